/*
 * A skin for a split menu button that reuses the menu button skin's label and arrow button but
 * sends their mouse events to a SplitMenuButtonBehavior. The label's press, release, enter and
 * exit go to button-style handlers, and the arrow button's go to menu-style handlers. Variable
 * slots and function numbers follow on from the parent skin's: VCNT$ adds one slot for
 * splitMenuButton, and FCNT$ reserves eight numbers that invoke$ maps back to behavior calls.
 * After initialization, postInit$ calls wireUpBehavior, which installs eight function objects
 * built from this skin and numbers in that reserved range.
 */
package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.SplitMenuButton;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.behavior.SplitMenuButtonBehavior;

import javafx.scene.control.Behavior;
import javafx.scene.Node;
import javafx.scene.control.Control;
import javafx.scene.input.MouseEvent;

/**
 * Skin for the SplitMenuButton control.
 */
@Public
public class SplitMenuButtonSkin extends MenuButtonSkin implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$splitMenuButton;
    private short VFLG$splitMenuButton = 769;
    @ScriptPrivate
    @SourceName("splitMenuButton")
    private SplitMenuButton $splitMenuButton;
    private static int FCNT$ = -1;

    public static int VCNT$() {
        // Computed once and cached. The new slot is the last one, so if the parent counts 10
        // slots, VCNT$ becomes 11 and the offset is 10.
        if (VCNT$ == -1) {
            VCNT$ = MenuButtonSkin.VCNT$() + 1;
            VOFF$splitMenuButton = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public void invalidate$control(int phase) {
        super.invalidate$control(phase);
        // The split button view is derived from control, so it is invalidated whenever control is.
        // Bits 0x20 and 0x02 are cleared from the phase before it is passed on.
        invalidate$splitMenuButton(phase & ~0x22);
    }

    /** The control, as a split menu button. */
    private SplitMenuButton get$splitMenuButton() {
        // Recomputed from control on every read. It is null when the control is not a
        // SplitMenuButton, including when the control is null, since instanceof is false for null.
        return $splitMenuButton = get$control() instanceof SplitMenuButton ? (SplitMenuButton) get$control() : null;
    }

    private void invalidate$splitMenuButton(int phase) {
        // The low three bits of the flags hold a state, and the method acts only when every state
        // bit is also set in the phase. For example, control phases 97 and then 94 arrive masked
        // as 65 and 92: 65 moves the state from 1 to 65>>4 = 4. Then 92 passes the check (4 & 92 =
        // 4), stores 5, notifies dependents, and, because 92 has bit 8, resets the state to 1.
        final int state = VFLG$splitMenuButton & 7;
        if ((state & phase) == state) {
            VFLG$splitMenuButton = (short) (VFLG$splitMenuButton & ~7 | phase >> 4);
            notifyDependents$(VOFF$splitMenuButton, phase & ~0x22);
            if ((phase & 8) == 8) {
                VFLG$splitMenuButton = (short) (VFLG$splitMenuButton & ~7 | 1);
            }
        }
    }

    public Behavior get$behavior() {
        return $behavior;
    }

    public Behavior set$behavior(Behavior behavior) {
        // When flag bit 0x200 is set, restrictSet$ is consulted before anything is stored.
        if ((VFLG$behavior & 0x200) != 0) {
            restrictSet$(VFLG$behavior);
        }
        final Behavior old = $behavior;
        final short flags = VFLG$behavior;
        VFLG$behavior |= 0x18;
        if (old != behavior || (flags & 0x10) == 0) {
            // Dependents are invalidated with phase 97 before the store and phase 94 after it, and
            // onReplace$behavior sees the old and new values only after both.
            invalidate$behavior(97);
            $behavior = behavior;
            invalidate$behavior(94);
            onReplace$behavior(old, behavior);
        }
        VFLG$behavior = (short) (VFLG$behavior & ~7 | 1);
        return $behavior;
    }

    /** The behavior is a SplitMenuButtonBehavior unless another is given. */
    public void applyDefaults$(int varNum) {
        // Defaults apply only when varTestBits$ accepts mask 0x38 against 8.
        if (varTestBits$(varNum, 0x38, 8)) {
            if (varNum == SkinBase.VOFF$behavior) {
                set$behavior(new SplitMenuButtonBehavior());
            } else if (varNum == VOFF$splitMenuButton) {
                // Reading the value is enough to fill the field from the control.
                get$splitMenuButton();
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * 0 to 3: the label's press, release, enter and exit, handled as a button's; 4 to 7: the arrow
     * button's, handled as the menu's.
     */
    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        final SplitMenuButtonBehavior b = get$behavior() instanceof SplitMenuButtonBehavior ? (SplitMenuButtonBehavior) get$behavior() : null;
        final MouseEvent e = (MouseEvent) arg1;
        // Numbers are relative to the parent's function count. If FCNT$ is 5, numbers 5 to 12 are
        // handled here, and 9 (offset 4) is the arrow button's press.
        if (number - FCNT$ >= 0 && number - FCNT$ < 8) {
            // If the behavior is not a SplitMenuButtonBehavior, in-range events are dropped and
            // null is returned.
            if (b != null) {
                switch (number - FCNT$) {
                    case 0: b.mousePressed(e); break;
                    case 1: b.mouseReleased(e); break;
                    case 2: b.mouseEntered(e); break;
                    case 3: b.mouseExited(e); break;
                    case 4: b.mousePressedMnuBtn(e); break;
                    case 5: b.mouseReleasedMnuBtn(e); break;
                    case 6: b.mouseEnteredMnuBtn(e); break;
                    default: b.mouseExitedMnuBtn(e); break;
                }
            }
            return null;
        }
        return super.invoke$(number, arg1, arg2, args);
    }

    public static int FCNT$() {
        if (FCNT$ == -1) {
            // FCNT$ stores the parent's count, and the method returns that count plus 8, so any
            // subclass numbers start after these eight.
            FCNT$ = MenuButtonSkin.FCNT$();
        }
        return FCNT$ + 8;
    }

    public Object get$(int varNum) {
        return varNum == VOFF$splitMenuButton ? get$splitMenuButton() : super.get$(varNum);
    }

    public void set$(int varNum, Object value) {
        super.set$(varNum, value);
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum == VOFF$splitMenuButton) {
            invalidate$splitMenuButton(phase);
        } else {
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return varNum == VOFF$splitMenuButton ? (VFLG$splitMenuButton = (short) (VFLG$splitMenuButton & ~clearBits | setBits))
                : super.varChangeBits$(varNum, clearBits, setBits);
    }

    public SplitMenuButtonSkin() {
        // The boolean constructor only sets up counts and flags, and initialize$(true) then runs
        // the full initialization.
        this(false);
        initialize$(true);
    }

    public SplitMenuButtonSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        FCNT$();
        // Keeps only bit 0x40 of the behavior flags and sets the state to 1.
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
    }

    public void postInit$() {
        super.postInit$();
        // Wiring happens after the parent's post-initialization step.
        wireUpBehavior();
    }

    /**
     * The label acts as a button (its action fires) and the arrow button opens the menu; the
     * skin's own handlers go, so that each press is handled once. Gives the label's press handler.
     */
    @ScriptPrivate
    public Function1<Void, ? super MouseEvent> wireUpBehavior() {
        set$onMousePressed(null);
        set$onMouseReleased(null);
        set$onMouseEntered(null);
        set$onMouseExited(null);
        // With i = 0, the label gets numbers FCNT$+0 to FCNT$+3. With i = 1, the arrow button gets
        // FCNT$+4 to FCNT$+7, which matches invoke$'s cases 0–3 and 4–7.
        final Node[] parts = {get$MenuButtonSkin$label(), get$MenuButtonSkin$arrowButton()};
        for (int i = 0; i < 2; i++) {
            parts[i].set$onMousePressed(new Function1<Void, MouseEvent>(this, FCNT$ + 4 * i));
            parts[i].set$onMouseReleased(new Function1<Void, MouseEvent>(this, FCNT$ + 4 * i + 1));
            parts[i].set$onMouseEntered(new Function1<Void, MouseEvent>(this, FCNT$ + 4 * i + 2));
            parts[i].set$onMouseExited(new Function1<Void, MouseEvent>(this, FCNT$ + 4 * i + 3));
        }
        return parts[0].get$onMousePressed();
    }
}
