/*
 * Routes keyboard and mouse input to a TextInputControl. defaultKeyTyped inserts typed characters,
 * callAction carries out named actions from the keyBindings sequence (text bindings first, then
 * traversal bindings), and presses and drags place the caret. Caret placement, hit testing and
 * character deletion rely on eight function-valued variables supplied from outside this class.
 * VCNT$ numbers these variables after BehaviorBase's, and get$, set$, invalidate$ and
 * varChangeBits$ map a number to its accessor, passing other numbers up. Every setter takes the
 * same steps: a flag update, two invalidation passes, onReplace, then a flag reset.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Platform;
import com.sun.javafx.scene.text.HitInfo;

import javafx.scene.control.TextInputControl;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.KeyEventID;
import javafx.scene.input.MouseEvent;

/**
 * Behavior of the text controls: the editing keys act on the control, typed characters are
 * inserted, and the mouse places the caret. The skin hands in the functions (deleteChar,
 * getIndex, positionCaret, ...) that need its text layout.
 */
@Public
public class TextInputControlBehavior extends BehaviorBase implements FXObject {
    /**
     * Number of variables up to and including this class, -1 until VCNT$() fills it in; the
     * dispatchers read this field directly, so the constructor's VCNT$() call must come before
     * them.
     */
    private static int VCNT$ = -1;
    /**
     * Position of each function variable in the shared numbering, assigned by VCNT$().
     */
    public static int VOFF$deleteChar;
    public static int VOFF$fnCaretAnim;
    public static int VOFF$setCaretOpacity;
    public static int VOFF$getIndex;
    public static int VOFF$setCaretBias;
    public static int VOFF$fnInputMethodTextChange;
    public static int VOFF$positionCaret;
    public static int VOFF$displaySoftwareKeyboard;

    /**
     * Per-variable flag word; its low three bits hold a state that the setter and invalidate
     * methods read and rewrite, starting at 1, the same value a finished set leaves.
     */
    public short VFLG$deleteChar = 1;
    @Public @SourceName("deleteChar") public Function1<Void, ? super Boolean> $deleteChar;
    public short VFLG$fnCaretAnim = 1;
    @Public @SourceName("fnCaretAnim") public Function1<Void, ? super Boolean> $fnCaretAnim;
    public short VFLG$setCaretOpacity = 1;
    @Public @SourceName("setCaretOpacity") public Function1<Void, ? super Float> $setCaretOpacity;
    public short VFLG$getIndex = 1;
    @Public @SourceName("getIndex") public Function1<? extends Object, ? super MouseEvent> $getIndex;
    public short VFLG$setCaretBias = 1;
    @Public @SourceName("setCaretBias") public Function1<Void, ? super Boolean> $setCaretBias;
    public short VFLG$fnInputMethodTextChange = 1;
    @Public @SourceName("fnInputMethodTextChange") public Function1<Void, ? super InputMethodEvent> $fnInputMethodTextChange;
    public short VFLG$positionCaret = 1;
    @Public @SourceName("positionCaret") public Function2<Void, ? super HitInfo, ? super Boolean> $positionCaret;
    public short VFLG$displaySoftwareKeyboard = 1;
    @Public @SourceName("displaySoftwareKeyboard") public Function1<Void, ? super Boolean> $displaySoftwareKeyboard;

    /**
     * The eight variables take the numbers just after BehaviorBase's; if BehaviorBase.VCNT$()
     * returned 10, the count would be 18, with deleteChar at 10 and displaySoftwareKeyboard at 17.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = BehaviorBase.VCNT$() + 8;
            VOFF$deleteChar = VCNT$ - 8;
            VOFF$fnCaretAnim = VCNT$ - 7;
            VOFF$setCaretOpacity = VCNT$ - 6;
            VOFF$getIndex = VCNT$ - 5;
            VOFF$setCaretBias = VCNT$ - 4;
            VOFF$fnInputMethodTextChange = VCNT$ - 3;
            VOFF$positionCaret = VCNT$ - 2;
            VOFF$displaySoftwareKeyboard = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Function1<Void, ? super Boolean> get$deleteChar() {
        return $deleteChar;
    }

    /**
     * Sets the function that deletes one character, which callAction invokes with true for the
     * previous character and false for the next; a null value makes those actions do nothing.
     */
    public Function1<Void, ? super Boolean> set$deleteChar(Function1<Void, ? super Boolean> value) {
        // Bit 0x200 sends the write through restrictSet$ first.
        if ((VFLG$deleteChar & 0x200) != 0)
            restrictSet$(VFLG$deleteChar);
        Function1<Void, ? super Boolean> oldValue$ = $deleteChar;
        short flags$ = VFLG$deleteChar;
        // Sets bits 8 and 16; flags$ keeps the earlier bit 16 so the test below can tell a first
        // set from a later one.
        VFLG$deleteChar |= 24;
        // Work is skipped only when the same function object, compared by identity, is set again
        // after bit 16 was already on; a first set runs even if the value is null and unchanged.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            // Two passes surround the store: from state 1, phase 97 passes the test, moves the
            // state to 6 and notifies with 65; phase 94 then moves it to 5 and notifies with 92.
            invalidate$deleteChar(97);
            $deleteChar = value;
            invalidate$deleteChar(94);
            onReplace$deleteChar(oldValue$, value);
        }
        // Whatever the passes left, the state ends at 1 again, so the next set starts from the
        // same point.
        VFLG$deleteChar = (short) ((VFLG$deleteChar & ~7) | 1);
        return $deleteChar;
    }

    public void invalidate$deleteChar(int phase$) {
        int m$ = VFLG$deleteChar & 7;
        // Acts only when every bit of the current state is also set in phase$; the new state is
        // phase$ shifted right by four, and the notification drops bits 0x22 from phase$.
        if ((m$ & phase$) == m$) {
            VFLG$deleteChar = (short) ((VFLG$deleteChar & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$deleteChar, phase$ & ~0x22);
        }
    }

    /**
     * Empty hook, run with the old and new functions after the value is stored and both passes are
     * done.
     */
    public void onReplace$deleteChar(Function1<Void, ? super Boolean> o$, Function1<Void, ? super Boolean> n$) {
    }

    public Function1<Void, ? super Boolean> get$fnCaretAnim() {
        return $fnCaretAnim;
    }

    public Function1<Void, ? super Boolean> set$fnCaretAnim(Function1<Void, ? super Boolean> value) {
        if ((VFLG$fnCaretAnim & 0x200) != 0)
            restrictSet$(VFLG$fnCaretAnim);
        Function1<Void, ? super Boolean> oldValue$ = $fnCaretAnim;
        short flags$ = VFLG$fnCaretAnim;
        VFLG$fnCaretAnim |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$fnCaretAnim(97);
            $fnCaretAnim = value;
            invalidate$fnCaretAnim(94);
            onReplace$fnCaretAnim(oldValue$, value);
        }
        VFLG$fnCaretAnim = (short) ((VFLG$fnCaretAnim & ~7) | 1);
        return $fnCaretAnim;
    }

    public void invalidate$fnCaretAnim(int phase$) {
        int m$ = VFLG$fnCaretAnim & 7;
        if ((m$ & phase$) == m$) {
            VFLG$fnCaretAnim = (short) ((VFLG$fnCaretAnim & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$fnCaretAnim, phase$ & ~0x22);
        }
    }

    public void onReplace$fnCaretAnim(Function1<Void, ? super Boolean> o$, Function1<Void, ? super Boolean> n$) {
    }

    public Function1<Void, ? super Float> get$setCaretOpacity() {
        return $setCaretOpacity;
    }

    public Function1<Void, ? super Float> set$setCaretOpacity(Function1<Void, ? super Float> value) {
        if ((VFLG$setCaretOpacity & 0x200) != 0)
            restrictSet$(VFLG$setCaretOpacity);
        Function1<Void, ? super Float> oldValue$ = $setCaretOpacity;
        short flags$ = VFLG$setCaretOpacity;
        VFLG$setCaretOpacity |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$setCaretOpacity(97);
            $setCaretOpacity = value;
            invalidate$setCaretOpacity(94);
            onReplace$setCaretOpacity(oldValue$, value);
        }
        VFLG$setCaretOpacity = (short) ((VFLG$setCaretOpacity & ~7) | 1);
        return $setCaretOpacity;
    }

    public void invalidate$setCaretOpacity(int phase$) {
        int m$ = VFLG$setCaretOpacity & 7;
        if ((m$ & phase$) == m$) {
            VFLG$setCaretOpacity = (short) ((VFLG$setCaretOpacity & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$setCaretOpacity, phase$ & ~0x22);
        }
    }

    public void onReplace$setCaretOpacity(Function1<Void, ? super Float> o$, Function1<Void, ? super Float> n$) {
    }

    public Function1<? extends Object, ? super MouseEvent> get$getIndex() {
        return $getIndex;
    }

    /**
     * Sets the hit-test function read by hitInfo; it receives the mouse event, and its result is
     * cast to HitInfo there.
     */
    public Function1<? extends Object, ? super MouseEvent> set$getIndex(Function1<? extends Object, ? super MouseEvent> value) {
        if ((VFLG$getIndex & 0x200) != 0)
            restrictSet$(VFLG$getIndex);
        Function1<? extends Object, ? super MouseEvent> oldValue$ = $getIndex;
        short flags$ = VFLG$getIndex;
        VFLG$getIndex |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$getIndex(97);
            $getIndex = value;
            invalidate$getIndex(94);
            onReplace$getIndex(oldValue$, value);
        }
        VFLG$getIndex = (short) ((VFLG$getIndex & ~7) | 1);
        return $getIndex;
    }

    public void invalidate$getIndex(int phase$) {
        int m$ = VFLG$getIndex & 7;
        if ((m$ & phase$) == m$) {
            VFLG$getIndex = (short) ((VFLG$getIndex & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$getIndex, phase$ & ~0x22);
        }
    }

    public void onReplace$getIndex(Function1<? extends Object, ? super MouseEvent> o$, Function1<? extends Object, ? super MouseEvent> n$) {
    }

    public Function1<Void, ? super Boolean> get$setCaretBias() {
        return $setCaretBias;
    }

    public Function1<Void, ? super Boolean> set$setCaretBias(Function1<Void, ? super Boolean> value) {
        if ((VFLG$setCaretBias & 0x200) != 0)
            restrictSet$(VFLG$setCaretBias);
        Function1<Void, ? super Boolean> oldValue$ = $setCaretBias;
        short flags$ = VFLG$setCaretBias;
        VFLG$setCaretBias |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$setCaretBias(97);
            $setCaretBias = value;
            invalidate$setCaretBias(94);
            onReplace$setCaretBias(oldValue$, value);
        }
        VFLG$setCaretBias = (short) ((VFLG$setCaretBias & ~7) | 1);
        return $setCaretBias;
    }

    public void invalidate$setCaretBias(int phase$) {
        int m$ = VFLG$setCaretBias & 7;
        if ((m$ & phase$) == m$) {
            VFLG$setCaretBias = (short) ((VFLG$setCaretBias & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$setCaretBias, phase$ & ~0x22);
        }
    }

    public void onReplace$setCaretBias(Function1<Void, ? super Boolean> o$, Function1<Void, ? super Boolean> n$) {
    }

    public Function1<Void, ? super InputMethodEvent> get$fnInputMethodTextChange() {
        return $fnInputMethodTextChange;
    }

    public Function1<Void, ? super InputMethodEvent> set$fnInputMethodTextChange(Function1<Void, ? super InputMethodEvent> value) {
        if ((VFLG$fnInputMethodTextChange & 0x200) != 0)
            restrictSet$(VFLG$fnInputMethodTextChange);
        Function1<Void, ? super InputMethodEvent> oldValue$ = $fnInputMethodTextChange;
        short flags$ = VFLG$fnInputMethodTextChange;
        VFLG$fnInputMethodTextChange |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$fnInputMethodTextChange(97);
            $fnInputMethodTextChange = value;
            invalidate$fnInputMethodTextChange(94);
            onReplace$fnInputMethodTextChange(oldValue$, value);
        }
        VFLG$fnInputMethodTextChange = (short) ((VFLG$fnInputMethodTextChange & ~7) | 1);
        return $fnInputMethodTextChange;
    }

    public void invalidate$fnInputMethodTextChange(int phase$) {
        int m$ = VFLG$fnInputMethodTextChange & 7;
        if ((m$ & phase$) == m$) {
            VFLG$fnInputMethodTextChange = (short) ((VFLG$fnInputMethodTextChange & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$fnInputMethodTextChange, phase$ & ~0x22);
        }
    }

    public void onReplace$fnInputMethodTextChange(Function1<Void, ? super InputMethodEvent> o$, Function1<Void, ? super InputMethodEvent> n$) {
    }

    public Function2<Void, ? super HitInfo, ? super Boolean> get$positionCaret() {
        return $positionCaret;
    }

    /**
     * Sets the caret-placing function used by mousePressed, which passes the Shift state, and by
     * mouseDrag, which always extends; it receives the HitInfo, possibly null, and whether to
     * extend the selection.
     */
    public Function2<Void, ? super HitInfo, ? super Boolean> set$positionCaret(Function2<Void, ? super HitInfo, ? super Boolean> value) {
        if ((VFLG$positionCaret & 0x200) != 0)
            restrictSet$(VFLG$positionCaret);
        Function2<Void, ? super HitInfo, ? super Boolean> oldValue$ = $positionCaret;
        short flags$ = VFLG$positionCaret;
        VFLG$positionCaret |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$positionCaret(97);
            $positionCaret = value;
            invalidate$positionCaret(94);
            onReplace$positionCaret(oldValue$, value);
        }
        VFLG$positionCaret = (short) ((VFLG$positionCaret & ~7) | 1);
        return $positionCaret;
    }

    public void invalidate$positionCaret(int phase$) {
        int m$ = VFLG$positionCaret & 7;
        if ((m$ & phase$) == m$) {
            VFLG$positionCaret = (short) ((VFLG$positionCaret & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$positionCaret, phase$ & ~0x22);
        }
    }

    public void onReplace$positionCaret(Function2<Void, ? super HitInfo, ? super Boolean> o$, Function2<Void, ? super HitInfo, ? super Boolean> n$) {
    }

    public Function1<Void, ? super Boolean> get$displaySoftwareKeyboard() {
        return $displaySoftwareKeyboard;
    }

    /**
     * Sets a function that mousePressed calls with true, only on the mobile platform; when it is
     * null that step is skipped.
     */
    public Function1<Void, ? super Boolean> set$displaySoftwareKeyboard(Function1<Void, ? super Boolean> value) {
        if ((VFLG$displaySoftwareKeyboard & 0x200) != 0)
            restrictSet$(VFLG$displaySoftwareKeyboard);
        Function1<Void, ? super Boolean> oldValue$ = $displaySoftwareKeyboard;
        short flags$ = VFLG$displaySoftwareKeyboard;
        VFLG$displaySoftwareKeyboard |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$displaySoftwareKeyboard(97);
            $displaySoftwareKeyboard = value;
            invalidate$displaySoftwareKeyboard(94);
            onReplace$displaySoftwareKeyboard(oldValue$, value);
        }
        VFLG$displaySoftwareKeyboard = (short) ((VFLG$displaySoftwareKeyboard & ~7) | 1);
        return $displaySoftwareKeyboard;
    }

    public void invalidate$displaySoftwareKeyboard(int phase$) {
        int m$ = VFLG$displaySoftwareKeyboard & 7;
        if ((m$ & phase$) == m$) {
            VFLG$displaySoftwareKeyboard = (short) ((VFLG$displaySoftwareKeyboard & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$displaySoftwareKeyboard, phase$ & ~0x22);
        }
    }

    public void onReplace$displaySoftwareKeyboard(Function1<Void, ? super Boolean> o$, Function1<Void, ? super Boolean> n$) {
    }

    public void applyDefaults$(int varNum$) {
        // Proceeds only when varTestBits$ accepts the variable; the switch has only a default
        // branch, so every variable number takes the same path.
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
            default:
                // The editing keys come before the traversal keys, so of two equally specific
                // bindings of a key (Left, Right) the editing one wins.
                if (BehaviorBase.VOFF$keyBindings == varNum$) {
                    // Two entries, each one a whole bindings sequence.
                    final ObjectArraySequence bindings = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                    bindings.add(TextInputControlBindings.get$BINDINGS());
                    bindings.add(TraversalBindings.get$BINDINGS());
                    Sequences.set(this, BehaviorBase.VOFF$keyBindings, bindings);
                    return;
                }
                // Every other variable, the eight function variables included, gets BehaviorBase's
                // default handling.
                super.applyDefaults$(varNum$);
                return;
            }
        }
    }

    public Object get$(int varNum$) {
        // Subtracting the count maps this class's variables to -8 through -1, so deleteChar's
        // number minus the count is -8; lower numbers belong to base classes and go to super.
        switch (varNum$ - VCNT$) {
        case -8:
            return get$deleteChar();
        case -7:
            return get$fnCaretAnim();
        case -6:
            return get$setCaretOpacity();
        case -5:
            return get$getIndex();
        case -4:
            return get$setCaretBias();
        case -3:
            return get$fnInputMethodTextChange();
        case -2:
            return get$positionCaret();
        case -1:
            return get$displaySoftwareKeyboard();
        default:
            return super.get$(varNum$);
        }
    }

    public void set$(int varNum$, Object value$) {
        // value$ is cast to the variable's type, a Function2 for positionCaret and a Function1 for
        // the rest; any other object fails with ClassCastException before anything is stored.
        switch (varNum$ - VCNT$) {
        case -8:
            set$deleteChar((Function1<Void, ? super Boolean>) value$);
            return;
        case -7:
            set$fnCaretAnim((Function1<Void, ? super Boolean>) value$);
            return;
        case -6:
            set$setCaretOpacity((Function1<Void, ? super Float>) value$);
            return;
        case -5:
            set$getIndex((Function1<? extends Object, ? super MouseEvent>) value$);
            return;
        case -4:
            set$setCaretBias((Function1<Void, ? super Boolean>) value$);
            return;
        case -3:
            set$fnInputMethodTextChange((Function1<Void, ? super InputMethodEvent>) value$);
            return;
        case -2:
            set$positionCaret((Function2<Void, ? super HitInfo, ? super Boolean>) value$);
            return;
        case -1:
            set$displaySoftwareKeyboard((Function1<Void, ? super Boolean>) value$);
            return;
        default:
            super.set$(varNum$, value$);
            return;
        }
    }

    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        // Only phase$ reaches the per-variable methods; the range arguments are passed on only in
        // the default branch.
        switch (varNum$ - VCNT$) {
        case -8:
            invalidate$deleteChar(phase$);
            return;
        case -7:
            invalidate$fnCaretAnim(phase$);
            return;
        case -6:
            invalidate$setCaretOpacity(phase$);
            return;
        case -5:
            invalidate$getIndex(phase$);
            return;
        case -4:
            invalidate$setCaretBias(phase$);
            return;
        case -3:
            invalidate$fnInputMethodTextChange(phase$);
            return;
        case -2:
            invalidate$positionCaret(phase$);
            return;
        case -1:
            invalidate$displaySoftwareKeyboard(phase$);
            return;
        default:
            super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            return;
        }
    }

    public int varChangeBits$(int varNum$, int mask$, int bits$) {
        // Clears the bits in mask$, sets bits$ and returns the new flag word; flags 0x1F with mask
        // 7 and bits 1 give 0x19.
        switch (varNum$ - VCNT$) {
        case -8:
            return VFLG$deleteChar = (short) ((VFLG$deleteChar & ~mask$) | bits$);
        case -7:
            return VFLG$fnCaretAnim = (short) ((VFLG$fnCaretAnim & ~mask$) | bits$);
        case -6:
            return VFLG$setCaretOpacity = (short) ((VFLG$setCaretOpacity & ~mask$) | bits$);
        case -5:
            return VFLG$getIndex = (short) ((VFLG$getIndex & ~mask$) | bits$);
        case -4:
            return VFLG$setCaretBias = (short) ((VFLG$setCaretBias & ~mask$) | bits$);
        case -3:
            return VFLG$fnInputMethodTextChange = (short) ((VFLG$fnInputMethodTextChange & ~mask$) | bits$);
        case -2:
            return VFLG$positionCaret = (short) ((VFLG$positionCaret & ~mask$) | bits$);
        case -1:
            return VFLG$displaySoftwareKeyboard = (short) ((VFLG$displaySoftwareKeyboard & ~mask$) | bits$);
        default:
            return super.varChangeBits$(varNum$, mask$, bits$);
        }
    }

    public TextInputControlBehavior() {
        this(false);
        initialize$(true);
    }

    public TextInputControlBehavior(boolean init$Complete) {
        super(init$Complete);
        // Fills in the static numbering before any dispatcher reads VCNT$.
        VCNT$();
        // Only bit 0x40 of the keyBindings flags survives, and 0x81 is set.
        VFLG$keyBindings = (short) (VFLG$keyBindings & 0x40 | 0x81);
    }

    /**
     * A typed character goes to defaultKeyTyped; other key events run their binding's action.
     */
    @Public
    public void callActionForEvent(KeyEvent event) {
        // A null event is not TYPED, so it goes to the base class.
        if (event != null && event.get$impl_EventID() == KeyEventID.TYPED) {
            // The boolean result is dropped here.
            defaultKeyTyped(event);
        } else {
            super.callActionForEvent(event);
        }
    }

    /**
     * Inserts the typed character in place of the selection; false (nothing done) for a control
     * that is not editable or is disabled, for control characters and for characters typed with
     * Ctrl or Meta (those are commands).
     */
    @com.sun.javafx.runtime.annotation.Package
    public boolean defaultKeyTyped(KeyEvent event) {
        final TextInputControl control = (TextInputControl) getControl();
        // A missing event, a read-only or disabled control, or Ctrl or Meta held all return false
        // before the character is looked at.
        if (control == null || event == null || !control.get$editable() || control.get$disabled()
                || event.get$controlDown() || event.get$metaDown()) {
            return false;
        }
        final String character = event.get$char();
        // Only the first character is tested: anything below a space, such as Tab or Enter, is
        // refused, as are DEL and an empty or undefined character; "a" passes and replaces the
        // selection.
        if (character == null || character.length() == 0 || Checks.equals(character, KeyEvent.$CHAR_UNDEFINED)
                || character.charAt(0) < ' ' || character.charAt(0) == 0x7f) {
            return false;
        }
        control.replaceSelection(character);
        return true;
    }

    @Protected
    public void callAction(String action) {
        final TextInputControl control = (TextInputControl) getControl();
        if (control == null) {
            return;
        }
        // dot is the caret and mark the other end of the selection; the two are equal when nothing
        // is selected.
        final int dot = control.get$dot();
        final int mark = control.get$mark();
        if (Checks.equals(action, "Backward")) {
            // With a selection the caret collapses to its left end; otherwise it steps back one.
            // Dot 5 with mark 2 gives 2, and dot 5 with mark 5 gives 4.
            control.positionCaret(dot != mark ? Math.min(dot, mark) : dot - 1);
        } else if (Checks.equals(action, "Forward")) {
            // Mirror of Backward: dot 2 with mark 5 gives 5, and dot 5 with mark 5 gives 6.
            control.positionCaret(dot != mark ? Math.max(dot, mark) : dot + 1);
        } else if (Checks.equals(action, "SelectBackward")) {
            // The select variants move only the caret end, so the mark stays put and the selection
            // grows or shrinks.
            control.selectPositionCaret(dot - 1);
        } else if (Checks.equals(action, "SelectForward")) {
            control.selectPositionCaret(dot + 1);
        } else if (Checks.equals(action, "Home")) {
            control.positionCaret(0);
        } else if (Checks.equals(action, "End")) {
            control.positionCaret(control.length());
        } else if (Checks.equals(action, "SelectHome")) {
            control.selectPositionCaret(0);
        } else if (Checks.equals(action, "SelectEnd")) {
            control.selectPositionCaret(control.length());
        } else if (Checks.equals(action, "DeletePreviousChar")) {
            // Deletion depends on the supplied function; when none is set, these keys do nothing.
            if (get$deleteChar() != null) {
                get$deleteChar().invoke(true);
            }
        } else if (Checks.equals(action, "DeleteNextChar")) {
            if (get$deleteChar() != null) {
                get$deleteChar().invoke(false);
            }
        } else if (Checks.equals(action, "SelectAll")) {
            control.selectAll();
        } else if (Checks.equals(action, "Copy")) {
            control.copy();
        } else if (Checks.equals(action, "Cut")) {
            control.cut();
        } else if (Checks.equals(action, "Paste")) {
            control.paste();
        } else if (Checks.equals(action, "Fire")) {
            // Enter commits the edited text, then runs the control's action.
            control.commit();
            // The action runs only after commit, and only when one is set.
            if (control.get$action() != null) {
                control.get$action().invoke();
            }
        } else {
            // Names not handled here go to BehaviorBase.
            super.callAction(action);
        }
    }

    /**
     * A press takes the focus and places the caret where the skin finds the text hit (Shift
     * extends the selection); a triple click selects the whole text. On a mobile platform it
     * also asks for the software keyboard.
     */
    @Public
    public void mousePressed(MouseEvent e) {
        final TextInputControl control = (TextInputControl) getControl();
        // A disabled control ignores presses entirely, including the software keyboard request.
        if (control == null || control.get$disabled()) {
            return;
        }
        if (!control.get$focused()) {
            control.requestFocus();
        }
        // May be null when no getIndex function is set; positionCaret still receives it.
        final HitInfo hit = hitInfo(e);
        // A third or later click selects all instead of placing the caret; a missing event counts
        // as a single click without Shift.
        if (e != null && e.get$clickCount() >= 3) {
            mouseTripleClick(hit);
        } else if (get$positionCaret() != null) {
            get$positionCaret().invoke(hit, e != null && e.get$shiftDown());
        }
        // Runs after either branch, so a triple click on mobile also asks for the keyboard.
        if (get$displaySoftwareKeyboard() != null && Checks.equals(BehaviorBase.get$CURRENT_PLATFORM(), Platform.MOBILE)) {
            get$displaySoftwareKeyboard().invoke(true);
        }
    }

    /**
     * Dragging moves the caret, selecting from where the press put it.
     */
    @Public
    public void mouseDrag(MouseEvent e) {
        final TextInputControl control = (TextInputControl) getControl();
        if (control != null && !control.get$disabled() && get$positionCaret() != null) {
            // Always extends, so the mark stays where the press left it.
            get$positionCaret().invoke(hitInfo(e), true);
        }
    }

    /**
     * Releases do nothing in this behavior.
     */
    @Public
    public void mouseReleased(MouseEvent e) {
    }

    /**
     * Selects the whole text; hit is not used.
     */
    @Public
    public void mouseTripleClick(HitInfo hit) {
        final TextInputControl control = (TextInputControl) getControl();
        if (control != null) {
            control.selectAll();
        }
    }

    @ScriptPrivate
    public HitInfo hitInfo(MouseEvent e) {
        // Null when no getIndex function is set; otherwise the function's result must be a HitInfo
        // or the cast fails.
        return get$getIndex() != null ? (HitInfo) get$getIndex().invoke(e) : null;
    }
}
