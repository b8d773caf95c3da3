/*
 * Turns key, mouse and named actions into changes on a ListView and into calls to optional
 * callback fields. Key presses reach callAction through the shared LIST_VIEW_BINDINGS table. The
 * nested script object builds that table when the class loads, and applyDefaults$ puts it into an
 * instance's keyBindings slot. callAction sends each action name to a method that first moves the
 * list's focus or selection and then runs the matching callback if one is set. The eight callbacks
 * are numbered slots placed after BehaviorBase's own. Each has a flag word that its set$ and
 * invalidate$ methods read and rewrite, and the numbered get$, set$, invalidate$ and
 * varChangeBits$ route a slot number to them.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.control.Control;
import javafx.scene.control.ListView;
import javafx.scene.input.KeyCode;
import javafx.scene.input.MouseEvent;

@Public
public class ListViewBehavior extends BehaviorBase implements FXObject {
    /**
     * Zero means the slot count has not been computed yet; VCNT$() fills it in on first call.
     */
    private static int VCNT$;
    /**
     * Slot numbers of the eight callbacks; they stay 0 until VCNT$() assigns them as the last
     * eight numbers of this class.
     */
    public static int VOFF$onScrollPageUp;
    public static int VOFF$onScrollPageDown;
    public static int VOFF$onFocusPreviousRow;
    public static int VOFF$onFocusNextRow;
    public static int VOFF$onSelectPreviousRow;
    public static int VOFF$onSelectNextRow;
    public static int VOFF$onSelectFirstRow;
    public static int VOFF$onSelectLastRow;
    /**
     * One flag word per callback; the low three bits hold a state that set$ returns to 1 when it
     * finishes, and bit 0x10 is clear until the first set$.
     */
    public short VFLG$onScrollPageUp = 1;
    public short VFLG$onScrollPageDown = 1;
    public short VFLG$onFocusPreviousRow = 1;
    public short VFLG$onFocusNextRow = 1;
    public short VFLG$onSelectPreviousRow = 1;
    public short VFLG$onSelectNextRow = 1;
    public short VFLG$onSelectFirstRow = 1;
    public short VFLG$onSelectLastRow = 1;
    /**
     * A null callback is skipped by the action methods, so setting none leaves only the list's own
     * reaction.
     */
    @Public
    @SourceName("onScrollPageUp")
    public Function0<Void> $onScrollPageUp;
    @Public
    @SourceName("onScrollPageDown")
    public Function0<Void> $onScrollPageDown;
    @Public
    @SourceName("onFocusPreviousRow")
    public Function0<Void> $onFocusPreviousRow;
    @Public
    @SourceName("onFocusNextRow")
    public Function0<Void> $onFocusNextRow;
    /**
     * The two-argument callbacks receive the selected index before and after the move, in that
     * order.
     */
    @Public
    @SourceName("onSelectPreviousRow")
    public Function2<Void, ? super Integer, ? super Integer> $onSelectPreviousRow;
    @Public
    @SourceName("onSelectNextRow")
    public Function2<Void, ? super Integer, ? super Integer> $onSelectNextRow;
    @Public
    @SourceName("onSelectFirstRow")
    public Function0<Void> $onSelectFirstRow;
    @Public
    @SourceName("onSelectLastRow")
    public Function0<Void> $onSelectLastRow;
    /**
     * Cached slot maps for building bindings; null until the matching GETMAP method builds one,
     * then reused.
     */
    static short[] MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    static short[] MAP$com$sun$javafx$scene$control$behavior$ListViewBehavior$ListViewKeyBinding;
    /**
     * Starts as the shared empty sequence from TypeInfo, which get$LIST_VIEW_BINDINGS tests by
     * identity to decide whether to attach it to the script slot.
     */
    @Static
    @Def
    @Protected
    @SourceName("LIST_VIEW_BINDINGS")
    public static Sequence<? extends KeyBinding> $LIST_VIEW_BINDINGS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Created when the class loads; the static block then initializes it and runs its defaults,
     * which is where the bindings table is built.
     */
    public static ListViewBehavior$Script $script$com$sun$javafx$scene$control$behavior$ListViewBehavior$ = new ListViewBehavior$Script(false);
    static {
        $script$com$sun$javafx$scene$control$behavior$ListViewBehavior$.initialize$(false);
        $script$com$sun$javafx$scene$control$behavior$ListViewBehavior$.applyDefaults$();
    }

    /**
     * Computed once from the parent count: if BehaviorBase.VCNT$() returns 20, VCNT$ becomes 28,
     * onScrollPageUp gets 20 and onSelectLastRow gets 27.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            VCNT$ = BehaviorBase.VCNT$() + 8;
            VOFF$onScrollPageUp = VCNT$ - 8;
            VOFF$onScrollPageDown = VCNT$ - 7;
            VOFF$onFocusPreviousRow = VCNT$ - 6;
            VOFF$onFocusNextRow = VCNT$ - 5;
            VOFF$onSelectPreviousRow = VCNT$ - 4;
            VOFF$onSelectNextRow = VCNT$ - 3;
            VOFF$onSelectFirstRow = VCNT$ - 2;
            VOFF$onSelectLastRow = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Reports the same count for every instance, so the runtime sees the callback slots as the
     * last eight.
     */
    public int count$() {
        return VCNT$();
    }

    public Function0<Void> get$onScrollPageUp() {
        return $onScrollPageUp;
    }

    /**
     * Trace from the initial flags 1 with a new value: 0x18 is set, invalidate$ runs with 97 and
     * then with 94 around the store, onReplace runs, and the low bits go back to 1.
     */
    public Function0<Void> set$onScrollPageUp(Function0<Void> value) {
        // Bit 0x200 marks a slot whose writes must pass restrictSet$ first; that check runs before
        // any flag or value changes.
        if ((VFLG$onScrollPageUp & 0x200) != 0)
            restrictSet$(VFLG$onScrollPageUp);
        final Function0<Void> old = $onScrollPageUp;
        final short flags = VFLG$onScrollPageUp;
        VFLG$onScrollPageUp |= 0x18;
        // The first set goes through even when the value is the same reference, because bit 0x10
        // was still clear in the saved flags; later sets of the same reference skip invalidation
        // and onReplace.
        if (old != value || (flags & 0x10) == 0) {
            // With state 1, invalidate$(97) moves the state to 97>>4 = 6 and notifies with 97 &
            // ~0x22 = 65. After the store, invalidate$(94) finds state 6, moves it to 5 and
            // notifies with 92.
            invalidate$onScrollPageUp(97);
            $onScrollPageUp = value;
            invalidate$onScrollPageUp(94);
            onReplace$onScrollPageUp(old, value);
        }
        // Clears the three state bits and sets 1, so the next set$ starts from the same state
        // whether or not the value changed.
        VFLG$onScrollPageUp = (short) (VFLG$onScrollPageUp & ~7 | 1);
        return $onScrollPageUp;
    }

    /**
     * Notifies only when every current state bit is also in phase. If a state of 6 meets phase 97,
     * 6 & 97 is 0, so a repeated call in the same pass sends nothing.
     */
    public void invalidate$onScrollPageUp(int phase) {
        final int state = VFLG$onScrollPageUp & 7;
        if ((state & phase) == state) {
            VFLG$onScrollPageUp = (short) (VFLG$onScrollPageUp & ~7 | phase >> 4);
            notifyDependents$(VOFF$onScrollPageUp, phase & ~0x22);
        }
    }

    /**
     * Runs after each accepted change with the old and new callback; its body is empty here.
     */
    public void onReplace$onScrollPageUp(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onScrollPageDown() {
        return $onScrollPageDown;
    }

    /**
     * Same steps and flag arithmetic as set$onScrollPageUp, on this slot's own flag word.
     */
    public Function0<Void> set$onScrollPageDown(Function0<Void> value) {
        if ((VFLG$onScrollPageDown & 0x200) != 0)
            restrictSet$(VFLG$onScrollPageDown);
        final Function0<Void> old = $onScrollPageDown;
        final short flags = VFLG$onScrollPageDown;
        VFLG$onScrollPageDown |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$onScrollPageDown(97);
            $onScrollPageDown = value;
            invalidate$onScrollPageDown(94);
            onReplace$onScrollPageDown(old, value);
        }
        VFLG$onScrollPageDown = (short) (VFLG$onScrollPageDown & ~7 | 1);
        return $onScrollPageDown;
    }

    public void invalidate$onScrollPageDown(int phase) {
        final int state = VFLG$onScrollPageDown & 7;
        if ((state & phase) == state) {
            VFLG$onScrollPageDown = (short) (VFLG$onScrollPageDown & ~7 | phase >> 4);
            notifyDependents$(VOFF$onScrollPageDown, phase & ~0x22);
        }
    }

    public void onReplace$onScrollPageDown(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onFocusPreviousRow() {
        return $onFocusPreviousRow;
    }

    /**
     * Same steps as set$onScrollPageUp; the value is read by focusPreviousRow after the list has
     * moved its focus.
     */
    public Function0<Void> set$onFocusPreviousRow(Function0<Void> value) {
        if ((VFLG$onFocusPreviousRow & 0x200) != 0)
            restrictSet$(VFLG$onFocusPreviousRow);
        final Function0<Void> old = $onFocusPreviousRow;
        final short flags = VFLG$onFocusPreviousRow;
        VFLG$onFocusPreviousRow |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$onFocusPreviousRow(97);
            $onFocusPreviousRow = value;
            invalidate$onFocusPreviousRow(94);
            onReplace$onFocusPreviousRow(old, value);
        }
        VFLG$onFocusPreviousRow = (short) (VFLG$onFocusPreviousRow & ~7 | 1);
        return $onFocusPreviousRow;
    }

    public void invalidate$onFocusPreviousRow(int phase) {
        final int state = VFLG$onFocusPreviousRow & 7;
        if ((state & phase) == state) {
            VFLG$onFocusPreviousRow = (short) (VFLG$onFocusPreviousRow & ~7 | phase >> 4);
            notifyDependents$(VOFF$onFocusPreviousRow, phase & ~0x22);
        }
    }

    public void onReplace$onFocusPreviousRow(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onFocusNextRow() {
        return $onFocusNextRow;
    }

    public Function0<Void> set$onFocusNextRow(Function0<Void> value) {
        if ((VFLG$onFocusNextRow & 0x200) != 0)
            restrictSet$(VFLG$onFocusNextRow);
        final Function0<Void> old = $onFocusNextRow;
        final short flags = VFLG$onFocusNextRow;
        VFLG$onFocusNextRow |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$onFocusNextRow(97);
            $onFocusNextRow = value;
            invalidate$onFocusNextRow(94);
            onReplace$onFocusNextRow(old, value);
        }
        VFLG$onFocusNextRow = (short) (VFLG$onFocusNextRow & ~7 | 1);
        return $onFocusNextRow;
    }

    public void invalidate$onFocusNextRow(int phase) {
        final int state = VFLG$onFocusNextRow & 7;
        if ((state & phase) == state) {
            VFLG$onFocusNextRow = (short) (VFLG$onFocusNextRow & ~7 | phase >> 4);
            notifyDependents$(VOFF$onFocusNextRow, phase & ~0x22);
        }
    }

    public void onReplace$onFocusNextRow(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function2<Void, ? super Integer, ? super Integer> get$onSelectPreviousRow() {
        return $onSelectPreviousRow;
    }

    /**
     * Same steps as set$onScrollPageUp, typed for the two-index callback that selectPreviousRow
     * calls.
     */
    public Function2<Void, ? super Integer, ? super Integer> set$onSelectPreviousRow(Function2<Void, ? super Integer, ? super Integer> value) {
        if ((VFLG$onSelectPreviousRow & 0x200) != 0)
            restrictSet$(VFLG$onSelectPreviousRow);
        final Function2<Void, ? super Integer, ? super Integer> old = $onSelectPreviousRow;
        final short flags = VFLG$onSelectPreviousRow;
        VFLG$onSelectPreviousRow |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$onSelectPreviousRow(97);
            $onSelectPreviousRow = value;
            invalidate$onSelectPreviousRow(94);
            onReplace$onSelectPreviousRow(old, value);
        }
        VFLG$onSelectPreviousRow = (short) (VFLG$onSelectPreviousRow & ~7 | 1);
        return $onSelectPreviousRow;
    }

    public void invalidate$onSelectPreviousRow(int phase) {
        final int state = VFLG$onSelectPreviousRow & 7;
        if ((state & phase) == state) {
            VFLG$onSelectPreviousRow = (short) (VFLG$onSelectPreviousRow & ~7 | phase >> 4);
            notifyDependents$(VOFF$onSelectPreviousRow, phase & ~0x22);
        }
    }

    public void onReplace$onSelectPreviousRow(Function2<Void, ? super Integer, ? super Integer> oldValue,
            Function2<Void, ? super Integer, ? super Integer> newValue) {}

    public Function2<Void, ? super Integer, ? super Integer> get$onSelectNextRow() {
        return $onSelectNextRow;
    }

    public Function2<Void, ? super Integer, ? super Integer> set$onSelectNextRow(Function2<Void, ? super Integer, ? super Integer> value) {
        if ((VFLG$onSelectNextRow & 0x200) != 0)
            restrictSet$(VFLG$onSelectNextRow);
        final Function2<Void, ? super Integer, ? super Integer> old = $onSelectNextRow;
        final short flags = VFLG$onSelectNextRow;
        VFLG$onSelectNextRow |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$onSelectNextRow(97);
            $onSelectNextRow = value;
            invalidate$onSelectNextRow(94);
            onReplace$onSelectNextRow(old, value);
        }
        VFLG$onSelectNextRow = (short) (VFLG$onSelectNextRow & ~7 | 1);
        return $onSelectNextRow;
    }

    public void invalidate$onSelectNextRow(int phase) {
        final int state = VFLG$onSelectNextRow & 7;
        if ((state & phase) == state) {
            VFLG$onSelectNextRow = (short) (VFLG$onSelectNextRow & ~7 | phase >> 4);
            notifyDependents$(VOFF$onSelectNextRow, phase & ~0x22);
        }
    }

    public void onReplace$onSelectNextRow(Function2<Void, ? super Integer, ? super Integer> oldValue,
            Function2<Void, ? super Integer, ? super Integer> newValue) {}

    public Function0<Void> get$onSelectFirstRow() {
        return $onSelectFirstRow;
    }

    public Function0<Void> set$onSelectFirstRow(Function0<Void> value) {
        if ((VFLG$onSelectFirstRow & 0x200) != 0)
            restrictSet$(VFLG$onSelectFirstRow);
        final Function0<Void> old = $onSelectFirstRow;
        final short flags = VFLG$onSelectFirstRow;
        VFLG$onSelectFirstRow |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$onSelectFirstRow(97);
            $onSelectFirstRow = value;
            invalidate$onSelectFirstRow(94);
            onReplace$onSelectFirstRow(old, value);
        }
        VFLG$onSelectFirstRow = (short) (VFLG$onSelectFirstRow & ~7 | 1);
        return $onSelectFirstRow;
    }

    public void invalidate$onSelectFirstRow(int phase) {
        final int state = VFLG$onSelectFirstRow & 7;
        if ((state & phase) == state) {
            VFLG$onSelectFirstRow = (short) (VFLG$onSelectFirstRow & ~7 | phase >> 4);
            notifyDependents$(VOFF$onSelectFirstRow, phase & ~0x22);
        }
    }

    public void onReplace$onSelectFirstRow(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$onSelectLastRow() {
        return $onSelectLastRow;
    }

    public Function0<Void> set$onSelectLastRow(Function0<Void> value) {
        if ((VFLG$onSelectLastRow & 0x200) != 0)
            restrictSet$(VFLG$onSelectLastRow);
        final Function0<Void> old = $onSelectLastRow;
        final short flags = VFLG$onSelectLastRow;
        VFLG$onSelectLastRow |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$onSelectLastRow(97);
            $onSelectLastRow = value;
            invalidate$onSelectLastRow(94);
            onReplace$onSelectLastRow(old, value);
        }
        VFLG$onSelectLastRow = (short) (VFLG$onSelectLastRow & ~7 | 1);
        return $onSelectLastRow;
    }

    public void invalidate$onSelectLastRow(int phase) {
        final int state = VFLG$onSelectLastRow & 7;
        if ((state & phase) == state) {
            VFLG$onSelectLastRow = (short) (VFLG$onSelectLastRow & ~7 | phase >> 4);
            notifyDependents$(VOFF$onSelectLastRow, phase & ~0x22);
        }
    }

    public void onReplace$onSelectLastRow(Function0<Void> oldValue, Function0<Void> newValue) {}

    /**
     * Reads the inherited keyBindings sequence directly; a position outside it is handled by the
     * sequence's get.
     */
    public KeyBinding elem$keyBindings(int position) {
        return $keyBindings.get(position);
    }

    public int size$keyBindings() {
        return $keyBindings.size();
    }

    /**
     * When varTestBits$ accepts the slot, the keyBindings slot takes the shared LIST_VIEW_BINDINGS
     * table and returns early. Any other slot falls to BehaviorBase's defaults.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (BehaviorBase.VOFF$keyBindings == varNum) {
                Sequences.set(this, BehaviorBase.VOFF$keyBindings, get$LIST_VIEW_BINDINGS());
                return;
            }
            super.applyDefaults$(varNum);
        }
    }

    /**
     * Subtracting VCNT$ turns this class's slots into -8 to -1. For example, with VCNT$ 28, slot
     * 22 gives -6 and returns onFocusPreviousRow; slots below 20 go to the parent.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
        case -8:
            return get$onScrollPageUp();
        case -7:
            return get$onScrollPageDown();
        case -6:
            return get$onFocusPreviousRow();
        case -5:
            return get$onFocusNextRow();
        case -4:
            return get$onSelectPreviousRow();
        case -3:
            return get$onSelectNextRow();
        case -2:
            return get$onSelectFirstRow();
        case -1:
            return get$onSelectLastRow();
        default:
            return super.get$(varNum);
        }
    }

    /**
     * Each value is cast to the slot's function type, so a value of another type throws
     * ClassCastException before any flag changes.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
        case -8:
            set$onScrollPageUp((Function0<Void>) value);
            return;
        case -7:
            set$onScrollPageDown((Function0<Void>) value);
            return;
        case -6:
            set$onFocusPreviousRow((Function0<Void>) value);
            return;
        case -5:
            set$onFocusNextRow((Function0<Void>) value);
            return;
        case -4:
            set$onSelectPreviousRow((Function2<Void, ? super Integer, ? super Integer>) value);
            return;
        case -3:
            set$onSelectNextRow((Function2<Void, ? super Integer, ? super Integer>) value);
            return;
        case -2:
            set$onSelectFirstRow((Function0<Void>) value);
            return;
        case -1:
            set$onSelectLastRow((Function0<Void>) value);
            return;
        default:
            super.set$(varNum, value);
        }
    }

    /**
     * The range arguments only matter to sequence slots; for these scalar callbacks just the phase
     * is passed on.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
        case -8:
            invalidate$onScrollPageUp(phase);
            return;
        case -7:
            invalidate$onScrollPageDown(phase);
            return;
        case -6:
            invalidate$onFocusPreviousRow(phase);
            return;
        case -5:
            invalidate$onFocusNextRow(phase);
            return;
        case -4:
            invalidate$onSelectPreviousRow(phase);
            return;
        case -3:
            invalidate$onSelectNextRow(phase);
            return;
        case -2:
            invalidate$onSelectFirstRow(phase);
            return;
        case -1:
            invalidate$onSelectLastRow(phase);
            return;
        default:
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears then sets bits and returns the new word. For example, with flags 0x19, clearBits 7
     * and setBits 8 the result is 0x18.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
        case -8:
            return VFLG$onScrollPageUp = (short) (VFLG$onScrollPageUp & ~clearBits | setBits);
        case -7:
            return VFLG$onScrollPageDown = (short) (VFLG$onScrollPageDown & ~clearBits | setBits);
        case -6:
            return VFLG$onFocusPreviousRow = (short) (VFLG$onFocusPreviousRow & ~clearBits | setBits);
        case -5:
            return VFLG$onFocusNextRow = (short) (VFLG$onFocusNextRow & ~clearBits | setBits);
        case -4:
            return VFLG$onSelectPreviousRow = (short) (VFLG$onSelectPreviousRow & ~clearBits | setBits);
        case -3:
            return VFLG$onSelectNextRow = (short) (VFLG$onSelectNextRow & ~clearBits | setBits);
        case -2:
            return VFLG$onSelectFirstRow = (short) (VFLG$onSelectFirstRow & ~clearBits | setBits);
        case -1:
            return VFLG$onSelectLastRow = (short) (VFLG$onSelectLastRow & ~clearBits | setBits);
        default:
            return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Counts slots in the one-argument constructor before initialize$ runs, so every slot number
     * is fixed when defaults are applied.
     */
    public ListViewBehavior() {
        this(false);
        initialize$(true);
    }

    public ListViewBehavior(boolean dummy) {
        super(dummy);
        // get$, set$ and the other switches use the VCNT$ field rather than the method, so it must
        // be computed before any slot is addressed by number.
        VCNT$();
        // keep the inherited flag bit 0x40 and mark keyBindings as overridden here
        VFLG$keyBindings = (short) (VFLG$keyBindings & 0x40 | 0x81);
    }

    /**
     * The names match the action strings in LIST_VIEW_BINDINGS; a name not listed here, such as
     * one from the traversal bindings, goes to BehaviorBase.
     */
    @Protected
    public void callAction(String name) {
        if (Checks.equals(name, "ScrollUp")) {
            scrollUp();
        } else if (Checks.equals(name, "ScrollDown")) {
            scrollDown();
        } else if (Checks.equals(name, "FocusPreviousRow")) {
            focusPreviousRow();
        } else if (Checks.equals(name, "FocusNextRow")) {
            focusNextRow();
        } else if (Checks.equals(name, "SelectPreviousRow")) {
            selectPreviousRow();
        } else if (Checks.equals(name, "SelectNextRow")) {
            selectNextRow();
        } else if (Checks.equals(name, "SelectFirstRow")) {
            selectFirstRow();
        } else if (Checks.equals(name, "SelectLastRow")) {
            selectLastRow();
        } else if (Checks.equals(name, "Activate")) {
            activate();
        } else {
            super.callAction(name);
        }
    }

    @Public
    public void mousePressed(MouseEvent e) {
        // a press on the list gives it the focus
        if (getControl() != null && !getControl().get$focused()) {
            getControl().requestFocus();
        }
    }

    /**
     * Null when there is no control or the control is not a ListView, which turns each list step
     * below into nothing.
     */
    private ListView list() {
        return getControl() instanceof ListView ? (ListView) getControl() : null;
    }

    /**
     * Changes nothing on the list itself; Page Up only has an effect through the onScrollPageUp
     * callback.
     */
    @ScriptPrivate
    public void scrollUp() {
        if (get$onScrollPageUp() != null) {
            get$onScrollPageUp().invoke();
        }
    }

    @ScriptPrivate
    public void scrollDown() {
        if (get$onScrollPageDown() != null) {
            get$onScrollPageDown().invoke();
        }
    }

    /**
     * The list moves its focus first, so the callback sees the new focused row; the callback still
     * runs when there is no ListView.
     */
    @ScriptPrivate
    public void focusPreviousRow() {
        if (list() != null) {
            list().focusPreviousRow();
        }
        if (get$onFocusPreviousRow() != null) {
            get$onFocusPreviousRow().invoke();
        }
    }

    @ScriptPrivate
    public void focusNextRow() {
        if (list() != null) {
            list().focusNextRow();
        }
        if (get$onFocusNextRow() != null) {
            get$onFocusNextRow().invoke();
        }
    }

    @ScriptPrivate
    public void selectPreviousRow() {
        // the skin hears the rows the selection moved between, to bring the new one into view
        final int old = list() != null ? list().get$selectedIndex() : -1;
        if (list() != null) {
            list().selectPreviousRow();
        }
        // Unlike the focus actions, the callback is skipped when there is no ListView, so the -1
        // default for the old index is never passed on.
        if (get$onSelectPreviousRow() != null && list() != null) {
            get$onSelectPreviousRow().invoke(old, list().get$selectedIndex());
        }
    }

    /**
     * If the selection is at row 4 and moves to 5, onSelectNextRow receives (4, 5); at the last
     * row the two indexes are whatever selectNextRow leaves them.
     */
    @ScriptPrivate
    public void selectNextRow() {
        final int old = list() != null ? list().get$selectedIndex() : -1;
        if (list() != null) {
            list().selectNextRow();
        }
        if (get$onSelectNextRow() != null && list() != null) {
            get$onSelectNextRow().invoke(old, list().get$selectedIndex());
        }
    }

    /**
     * The callback takes no arguments and runs even without a ListView.
     */
    @ScriptPrivate
    public void selectFirstRow() {
        if (list() != null) {
            list().selectFirstRow();
        }
        if (get$onSelectFirstRow() != null) {
            get$onSelectFirstRow().invoke();
        }
    }

    @ScriptPrivate
    public void selectLastRow() {
        if (list() != null) {
            list().selectLastRow();
        }
        if (get$onSelectLastRow() != null) {
            get$onSelectLastRow().invoke();
        }
    }

    /**
     * Nothing is selected when the focused index is negative.
     */
    @ScriptPrivate
    public void activate() {
        // Enter or Space selects the focused row
        if (list() != null && list().get$focusedIndex() >= 0) {
            list().select(list().get$focusedIndex());
        }
    }

    /**
     * Builds the map from KeyBinding's slot count with the offsets in the order code, action,
     * ctrl. literal reads a nonzero entry as a 1-based position in its values, so plain must pass
     * its values in that order.
     */
    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding() {
        return MAP$com$sun$javafx$scene$control$behavior$KeyBinding == null ? (MAP$com$sun$javafx$scene$control$behavior$KeyBinding = FXBase.makeInitMap$(
                KeyBinding.VCNT$(), KeyBinding.VOFF$code, KeyBinding.VOFF$action, KeyBinding.VOFF$ctrl)) : MAP$com$sun$javafx$scene$control$behavior$KeyBinding;
    }

    /**
     * Adds the vertical offset as a fourth position, matching the four values that oriented
     * passes: code, action, ctrl, vertical.
     */
    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$ListViewBehavior$ListViewKeyBinding() {
        return MAP$com$sun$javafx$scene$control$behavior$ListViewBehavior$ListViewKeyBinding == null
                ? (MAP$com$sun$javafx$scene$control$behavior$ListViewBehavior$ListViewKeyBinding = FXBase.makeInitMap$(ListViewKeyBinding.VCNT$(),
                        KeyBinding.VOFF$code, KeyBinding.VOFF$action, KeyBinding.VOFF$ctrl, OrientedKeyBinding.VOFF$vertical))
                : MAP$com$sun$javafx$scene$control$behavior$ListViewBehavior$ListViewKeyBinding;
    }

    /**
     * If the field is still the empty sentinel and bit 0x100 of the script flags is set, it is
     * replaced by a SequenceRef that reads the script object's slot. Otherwise the field is
     * returned as it is.
     */
    public static Sequence<? extends KeyBinding> get$LIST_VIEW_BINDINGS() {
        if ($LIST_VIEW_BINDINGS == TypeInfo.getTypeInfo().emptySequence && (ListViewBehavior$Script.VFLG$LIST_VIEW_BINDINGS & 0x100) == 256) {
            size$LIST_VIEW_BINDINGS();
            if ($LIST_VIEW_BINDINGS == TypeInfo.getTypeInfo().emptySequence) {
                $LIST_VIEW_BINDINGS = new SequenceRef<KeyBinding>(TypeInfo.getTypeInfo(), $script$com$sun$javafx$scene$control$behavior$ListViewBehavior$,
                        ListViewBehavior$Script.VOFF$LIST_VIEW_BINDINGS);
            }
        }
        return $LIST_VIEW_BINDINGS;
    }

    /**
     * Reads the field directly, without get$LIST_VIEW_BINDINGS's replacement step.
     */
    public static KeyBinding elem$LIST_VIEW_BINDINGS(int position) {
        return $LIST_VIEW_BINDINGS.get(position);
    }

    public static int size$LIST_VIEW_BINDINGS() {
        return $LIST_VIEW_BINDINGS.size();
    }

    /**
     * Does nothing until bit 0x10 of the script flags is set. onReplace runs only for a phase with
     * bit 8, a non-negative start and both 0x08 and 0x10 set in the flags.
     */
    public static void invalidate$LIST_VIEW_BINDINGS(int startPos, int endPos, int newLength, int phase) {
        if ((ListViewBehavior$Script.VFLG$LIST_VIEW_BINDINGS & 0x10) == 16) {
            $script$com$sun$javafx$scene$control$behavior$ListViewBehavior$.notifyDependents$(ListViewBehavior$Script.VOFF$LIST_VIEW_BINDINGS, startPos,
                    endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (ListViewBehavior$Script.VFLG$LIST_VIEW_BINDINGS & 0x18) == 24) {
                onReplace$LIST_VIEW_BINDINGS(startPos, endPos, newLength);
            }
        }
    }

    /**
     * Runs with the changed range after a qualifying invalidation; its body is empty here.
     */
    public static void onReplace$LIST_VIEW_BINDINGS(int startPos, int endPos, int newLength) {}

    /**
     * Holds the script-level slot for LIST_VIEW_BINDINGS and builds its contents; its accessors
     * forward to ListViewBehavior's static methods.
     */
    @Static
    @Public
    public static class ListViewBehavior$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$LIST_VIEW_BINDINGS;
        /**
         * Starts at 129, the same 0x81 pattern the instance constructor writes for keyBindings.
         */
        public static short VFLG$LIST_VIEW_BINDINGS = 129;

        /**
         * Numbers the single slot one past BehaviorBase's count.
         */
        public static int VCNT$() {
            if (VCNT$ == 0) {
                VCNT$ = BehaviorBase.VCNT$() + 1;
                VOFF$LIST_VIEW_BINDINGS = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int varNum) {
            // The row keys run along the list's orientation (Up and Down, or Left and Right), with Ctrl
            // moving only the focus; Home, End, Page Up, Page Down, Enter and Space; then the traversal keys.
            if (varTestBits$(varNum, 56, 8)) {
                if (varNum == VOFF$LIST_VIEW_BINDINGS) {
                    // Fourteen own bindings are added, and the traversal bindings come last, so
                    // any earlier entry for the same key is listed before them.
                    final ObjectArraySequence bindings = new ObjectArraySequence<>(16, TypeInfo.getTypeInfo());
                    // Up and Down carry vertical true and Left and Right carry false, so each key
                    // pair is tied to one list orientation through ListViewKeyBinding.
                    bindings.add(oriented(KeyCode.VK_UP, "SelectPreviousRow", false, true));
                    bindings.add(oriented(KeyCode.VK_DOWN, "SelectNextRow", false, true));
                    bindings.add(oriented(KeyCode.VK_LEFT, "SelectPreviousRow", false, false));
                    bindings.add(oriented(KeyCode.VK_RIGHT, "SelectNextRow", false, false));
                    bindings.add(oriented(KeyCode.VK_UP, "FocusPreviousRow", true, true));
                    bindings.add(oriented(KeyCode.VK_DOWN, "FocusNextRow", true, true));
                    bindings.add(oriented(KeyCode.VK_LEFT, "FocusPreviousRow", true, false));
                    bindings.add(oriented(KeyCode.VK_RIGHT, "FocusNextRow", true, false));
                    bindings.add(plain(KeyCode.VK_HOME, "SelectFirstRow"));
                    bindings.add(plain(KeyCode.VK_END, "SelectLastRow"));
                    bindings.add(plain(KeyCode.VK_PAGE_UP, "ScrollUp"));
                    bindings.add(plain(KeyCode.VK_PAGE_DOWN, "ScrollDown"));
                    bindings.add(plain(KeyCode.VK_ENTER, "Activate"));
                    bindings.add(plain(KeyCode.VK_SPACE, "Activate"));
                    // The traversal bindings come from TraversalBindings, read when this table is
                    // built.
                    bindings.add(TraversalBindings.get$BINDINGS());
                    Sequences.set(this, VOFF$LIST_VIEW_BINDINGS, bindings);
                    return;
                }
                super.applyDefaults$(varNum);
            }
        }

        /**
         * Reading the slot goes through get$LIST_VIEW_BINDINGS, so it can return the SequenceRef
         * form.
         */
        public Object get$(int varNum) {
            return varNum == VOFF$LIST_VIEW_BINDINGS ? ListViewBehavior.get$LIST_VIEW_BINDINGS() : super.get$(varNum);
        }

        public Object elem$(int varNum, int position) {
            return varNum == VOFF$LIST_VIEW_BINDINGS ? ListViewBehavior.elem$LIST_VIEW_BINDINGS(position) : super.elem$(varNum, position);
        }

        public int size$(int varNum) {
            return varNum == VOFF$LIST_VIEW_BINDINGS ? ListViewBehavior.size$LIST_VIEW_BINDINGS() : super.size$(varNum);
        }

        /**
         * The slot has no storage in the script object; a stored value goes straight into
         * ListViewBehavior's static field.
         */
        public void seq$(int varNum, Object value) {
            if (varNum == VOFF$LIST_VIEW_BINDINGS) {
                ListViewBehavior.$LIST_VIEW_BINDINGS = (Sequence) value;
            } else {
                super.seq$(varNum, value);
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            if (varNum == VOFF$LIST_VIEW_BINDINGS) {
                ListViewBehavior.invalidate$LIST_VIEW_BINDINGS(startPos, endPos, newLength, phase);
            } else {
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            if (varNum == VOFF$LIST_VIEW_BINDINGS) {
                return VFLG$LIST_VIEW_BINDINGS = (short) (VFLG$LIST_VIEW_BINDINGS & ~clearBits | setBits);
            }
            return super.varChangeBits$(varNum, clearBits, setBits);
        }

        /**
         * Builds a KeyBinding with code, action and ctrl false; the order of the values matches
         * the KeyBinding map.
         */
        static KeyBinding plain(KeyCode code, String action) {
            return literal(new KeyBinding(true), GETMAP$com$sun$javafx$scene$control$behavior$KeyBinding(), code, action, OptionalBoolean.FALSE);
        }

        /** A binding for lists of one orientation; with ctrl the key must be pressed with Ctrl. */
        static KeyBinding oriented(KeyCode code, String action, boolean ctrl, boolean vertical) {
            // ctrl and vertical become OptionalBoolean TRUE or FALSE. The map's fourth position
            // puts vertical into the OrientedKeyBinding slot.
            return literal(new ListViewKeyBinding(true), GETMAP$com$sun$javafx$scene$control$behavior$ListViewBehavior$ListViewKeyBinding(), code,
                    action, ctrl ? OptionalBoolean.TRUE : OptionalBoolean.FALSE, vertical ? OptionalBoolean.TRUE : OptionalBoolean.FALSE);
        }

        /**
         * Fills a freshly made binding slot by slot and then completes it. Each slot either takes
         * the value the map points to or gets its default.
         */
        static KeyBinding literal(KeyBinding binding, short[] map, Object... values) {
            binding.initVars$();
            for (int i = 0; i < binding.count$(); i++) {
                // Bit 8 is set on each slot before it is filled, in the same pass.
                binding.varChangeBits$(i, 0, 8);
                // For plain(VK_HOME, "SelectFirstRow"), the slot mapped to 1 gets VK_HOME, the one
                // mapped to 2 gets "SelectFirstRow" and the one mapped to 3 gets FALSE. Unmapped
                // slots get their defaults.
                if (map[i] != 0) {
                    binding.set$(i, values[map[i] - 1]);
                } else {
                    binding.applyDefaults$(i);
                }
            }
            // Runs only after every slot has a value or a default.
            binding.complete$();
            return binding;
        }

        /**
         * Counts its slot in the constructor so VOFF$LIST_VIEW_BINDINGS is set before initialize$
         * and applyDefaults$ run in the static block.
         */
        public ListViewBehavior$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }

    /**
     * The binding type used for the arrow keys; it decides orientation from the control it is
     * checked against.
     */
    @Static
    @Public
    public static class ListViewKeyBinding extends OrientedKeyBinding implements FXObject {
        public ListViewKeyBinding() {
            this(false);
            initialize$(true);
        }

        public ListViewKeyBinding(boolean dummy) {
            super(dummy);
        }

        /**
         * Returns false for any control that is not a ListView, so such a control counts as
         * non-vertical.
         */
        @Protected
        public boolean getVertical(Control n) {
            return n instanceof ListView && ((ListView) n).get$vertical();
        }
    }
}
