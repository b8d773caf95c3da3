/*
 * Key and mouse handling for a TextBox control, built on TextInputControlBehavior. callAction
 * turns action names into calls to function-valued variables such as previousLine, or into text
 * put in place of the selection through TextBox.replaceSelection. A chain that is worked out again
 * on every read (skin, then the skin's control if it is a TextBox, then that box's multiline flag)
 * lets mouseTripleClick choose between selecting a line and the inherited behavior. Skin
 * invalidations flow down the same chain to multiline's dependents. Each variable has a flag word
 * whose low three bits hold a state that set$ and invalidate$ step through, and a slot number
 * fixed by VCNT$(). A static script object holds TEXT_BOX_BINDINGS, which applyDefaults$ gives to
 * keyBindings; its MultilineKeyBinding entries only match a multiline TextBox.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.fxme.java.lang.String_;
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
import com.sun.javafx.scene.text.HitInfo;

import javafx.scene.control.Control;
import javafx.scene.control.Skin;
import javafx.scene.control.TextBox;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;

@Public
public class TextBoxBehavior extends TextInputControlBehavior implements FXObject {
    /**
     * Number of slots up to and including this class, 0 until VCNT$() first runs. get$, set$,
     * invalidate$ and varChangeBits$ subtract this field from a slot number, so it must be filled
     * before they are called, which the constructor does.
     */
    private static int VCNT$;
    /**
     * Slot numbers of this class's fourteen variables, assigned by VCNT$() as the last fourteen
     * slots after the parent's.
     */
    public static int VOFF$previousLine;
    public static int VOFF$nextLine;
    public static int VOFF$selectPreviousLine;
    public static int VOFF$selectNextLine;
    public static int VOFF$previousPage;
    public static int VOFF$nextPage;
    public static int VOFF$lineStart;
    public static int VOFF$lineEnd;
    public static int VOFF$selectLineStart;
    public static int VOFF$selectLineEnd;
    public static int VOFF$scrollText;
    public static int VOFF$_$U;
    public static int VOFF$_$V;
    public static int VOFF$multiline;
    /**
     * Per-variable flag words. The low three bits are a state that set$ and invalidate$ read and
     * replace; other bits are tested as masks, such as 0x10 and 0x200, by the same methods.
     */
    public short VFLG$previousLine = 1;
    public short VFLG$nextLine = 1;
    public short VFLG$selectPreviousLine = 1;
    public short VFLG$selectNextLine = 1;
    public short VFLG$previousPage = 1;
    public short VFLG$nextPage = 1;
    public short VFLG$lineStart = 1;
    public short VFLG$lineEnd = 1;
    public short VFLG$selectLineStart = 1;
    public short VFLG$selectLineEnd = 1;
    public short VFLG$scrollText = 1;
    /**
     * The derived variables start from different flag words: 781 & 7 = 5 for _$U and _$V, and 769
     * & 7 = 1 for multiline. Their first invalidation therefore needs a phase whose bits cover
     * that state.
     */
    private short VFLG$_$U = 781;
    private short VFLG$_$V = 781;
    private short VFLG$multiline = 769;
    /**
     * Action functions that callAction and mouseTripleClick invoke without arguments; they get
     * values only through their set$ methods, and a null one makes callAction skip the action.
     */
    @Public
    @SourceName("previousLine")
    public Function0<Void> $previousLine;
    @Public
    @SourceName("nextLine")
    public Function0<Void> $nextLine;
    @Public
    @SourceName("selectPreviousLine")
    public Function0<Void> $selectPreviousLine;
    @Public
    @SourceName("selectNextLine")
    public Function0<Void> $selectNextLine;
    @Public
    @SourceName("previousPage")
    public Function0<Void> $previousPage;
    @Public
    @SourceName("nextPage")
    public Function0<Void> $nextPage;
    @Public
    @SourceName("lineStart")
    public Function0<Void> $lineStart;
    @Public
    @SourceName("lineEnd")
    public Function0<Void> $lineEnd;
    @Public
    @SourceName("selectLineStart")
    public Function0<Void> $selectLineStart;
    @Public
    @SourceName("selectLineEnd")
    public Function0<Void> $selectLineEnd;
    /**
     * Invoked by mouseWheelMove with true for a negative wheel rotation and false for a positive
     * one.
     */
    @Public
    @SourceName("scrollText")
    public Function1<Void, ? super Boolean> $scrollText;
    /**
     * Last skin read by get$_$U(), which reads the skin again on every call.
     */
    @ScriptPrivate
    @SourceName("_$U")
    private Skin $_$U;
    /**
     * The skin's control when it is a TextBox, else null; worked out again on every read.
     */
    @ScriptPrivate
    @SourceName("_$V")
    private TextBox $_$V;
    /**
     * True only when _$V is non-null and its multiline flag is set; worked out again on every
     * read.
     */
    @ScriptPrivate
    @SourceName("multiline")
    private boolean $multiline;
    private static int DCNT$;
    public static int DEP$_$V$_$multiline;
    public static int DEP$_$U$_$control;
    /**
     * Cache for GETMAP$...MultilineKeyBinding(), built on its first call.
     */
    static short[] MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior$MultilineKeyBinding;
    @Static
    @Def
    @Protected
    @SourceName("TEXT_BOX_BINDINGS")
    public static Sequence<? extends KeyBinding> $TEXT_BOX_BINDINGS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Declared after $TEXT_BOX_BINDINGS, and static initializers run in text order, so the field
     * already holds the empty sequence when the script object is built.
     */
    public static TextBoxBehavior$Script $script$com$sun$javafx$scene$control$behavior$TextBoxBehavior$ = new TextBoxBehavior$Script(false);
    static {
        // Prepares the script object at class load, before any TextBoxBehavior constructor can
        // run.
        $script$com$sun$javafx$scene$control$behavior$TextBoxBehavior$.initialize$(false);
        $script$com$sun$javafx$scene$control$behavior$TextBoxBehavior$.applyDefaults$();
    }

    /**
     * Computes the slot count once, as the parent's count plus 14; 0 marks it as not yet computed.
     * Example: if the parent reports 20, VCNT$ becomes 34, previousLine gets slot 20 and multiline
     * gets slot 33.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            VCNT$ = TextInputControlBehavior.VCNT$() + 14;
            VOFF$previousLine = VCNT$ - 14;
            VOFF$nextLine = VCNT$ - 13;
            VOFF$selectPreviousLine = VCNT$ - 12;
            VOFF$selectNextLine = VCNT$ - 11;
            VOFF$previousPage = VCNT$ - 10;
            VOFF$nextPage = VCNT$ - 9;
            VOFF$lineStart = VCNT$ - 8;
            VOFF$lineEnd = VCNT$ - 7;
            VOFF$selectLineStart = VCNT$ - 6;
            VOFF$selectLineEnd = VCNT$ - 5;
            VOFF$scrollText = VCNT$ - 4;
            VOFF$_$U = VCNT$ - 3;
            VOFF$_$V = VCNT$ - 2;
            VOFF$multiline = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * A skin invalidation also runs down the _$U, _$V, multiline chain. Bits 0x22 are cleared from
     * the phase, as the settable variables do before notifyDependents$; for example, phase 97
     * becomes 65.
     */
    public void invalidate$skin(int phase) {
        super.invalidate$skin(phase);
        invalidate$_$U(phase & ~0x22);
    }

    public Function0<Void> get$previousLine() {
        return $previousLine;
    }

    /**
     * Stores a new function and drives the change path. If bit 0x200 of the flag word is set,
     * restrictSet$ is called first. Bits 0x18 are then set, and the two invalidations and
     * onReplace run only when the value differs by reference or bit 0x10 was clear before this
     * call. Trace from state 1: phase 97 passes (1 & 97 = 1) and sets state 97 >> 4 = 6, the value
     * is stored, phase 94 passes (6 & 94 = 6) and sets state 5. The last step puts the state back
     * to 1 in every case.
     */
    public Function0<Void> set$previousLine(Function0<Void> value) {
        if ((VFLG$previousLine & 0x200) != 0)
            restrictSet$(VFLG$previousLine);
        final Function0<Void> old = $previousLine;
        final short flags = VFLG$previousLine;
        VFLG$previousLine |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$previousLine(97);
            $previousLine = value;
            invalidate$previousLine(94);
            onReplace$previousLine(old, value);
        }
        VFLG$previousLine = (short) (VFLG$previousLine & ~7 | 1);
        return $previousLine;
    }

    /**
     * Acts only when every bit of the current state is also set in phase. It then stores phase >>
     * 4 as the new state and passes the phase, minus bits 0x22, to dependents. A repeat of the
     * same phase is ignored: state 6 left by phase 97 fails a second 97, because 6 & 97 = 0.
     */
    public void invalidate$previousLine(int phase) {
        final int state = VFLG$previousLine & 7;
        if ((state & phase) == state) {
            VFLG$previousLine = (short) (VFLG$previousLine & ~7 | phase >> 4);
            notifyDependents$(VOFF$previousLine, phase & ~0x22);
        }
    }

    /**
     * Empty hook, called after each store that ran the change path.
     */
    public void onReplace$previousLine(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$nextLine() {
        return $nextLine;
    }

    /**
     * Same store and invalidation steps as set$previousLine, on nextLine's flag word and slot.
     */
    public Function0<Void> set$nextLine(Function0<Void> value) {
        if ((VFLG$nextLine & 0x200) != 0)
            restrictSet$(VFLG$nextLine);
        final Function0<Void> old = $nextLine;
        final short flags = VFLG$nextLine;
        VFLG$nextLine |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$nextLine(97);
            $nextLine = value;
            invalidate$nextLine(94);
            onReplace$nextLine(old, value);
        }
        VFLG$nextLine = (short) (VFLG$nextLine & ~7 | 1);
        return $nextLine;
    }

    public void invalidate$nextLine(int phase) {
        final int state = VFLG$nextLine & 7;
        if ((state & phase) == state) {
            VFLG$nextLine = (short) (VFLG$nextLine & ~7 | phase >> 4);
            notifyDependents$(VOFF$nextLine, phase & ~0x22);
        }
    }

    public void onReplace$nextLine(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$selectPreviousLine() {
        return $selectPreviousLine;
    }

    /**
     * Same steps as set$previousLine, on selectPreviousLine's flag word and slot.
     */
    public Function0<Void> set$selectPreviousLine(Function0<Void> value) {
        if ((VFLG$selectPreviousLine & 0x200) != 0)
            restrictSet$(VFLG$selectPreviousLine);
        final Function0<Void> old = $selectPreviousLine;
        final short flags = VFLG$selectPreviousLine;
        VFLG$selectPreviousLine |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$selectPreviousLine(97);
            $selectPreviousLine = value;
            invalidate$selectPreviousLine(94);
            onReplace$selectPreviousLine(old, value);
        }
        VFLG$selectPreviousLine = (short) (VFLG$selectPreviousLine & ~7 | 1);
        return $selectPreviousLine;
    }

    public void invalidate$selectPreviousLine(int phase) {
        final int state = VFLG$selectPreviousLine & 7;
        if ((state & phase) == state) {
            VFLG$selectPreviousLine = (short) (VFLG$selectPreviousLine & ~7 | phase >> 4);
            notifyDependents$(VOFF$selectPreviousLine, phase & ~0x22);
        }
    }

    public void onReplace$selectPreviousLine(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$selectNextLine() {
        return $selectNextLine;
    }

    /**
     * Same steps as set$previousLine, on selectNextLine's flag word and slot.
     */
    public Function0<Void> set$selectNextLine(Function0<Void> value) {
        if ((VFLG$selectNextLine & 0x200) != 0)
            restrictSet$(VFLG$selectNextLine);
        final Function0<Void> old = $selectNextLine;
        final short flags = VFLG$selectNextLine;
        VFLG$selectNextLine |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$selectNextLine(97);
            $selectNextLine = value;
            invalidate$selectNextLine(94);
            onReplace$selectNextLine(old, value);
        }
        VFLG$selectNextLine = (short) (VFLG$selectNextLine & ~7 | 1);
        return $selectNextLine;
    }

    public void invalidate$selectNextLine(int phase) {
        final int state = VFLG$selectNextLine & 7;
        if ((state & phase) == state) {
            VFLG$selectNextLine = (short) (VFLG$selectNextLine & ~7 | phase >> 4);
            notifyDependents$(VOFF$selectNextLine, phase & ~0x22);
        }
    }

    public void onReplace$selectNextLine(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$previousPage() {
        return $previousPage;
    }

    /**
     * Same steps as set$previousLine, on previousPage's flag word and slot.
     */
    public Function0<Void> set$previousPage(Function0<Void> value) {
        if ((VFLG$previousPage & 0x200) != 0)
            restrictSet$(VFLG$previousPage);
        final Function0<Void> old = $previousPage;
        final short flags = VFLG$previousPage;
        VFLG$previousPage |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$previousPage(97);
            $previousPage = value;
            invalidate$previousPage(94);
            onReplace$previousPage(old, value);
        }
        VFLG$previousPage = (short) (VFLG$previousPage & ~7 | 1);
        return $previousPage;
    }

    public void invalidate$previousPage(int phase) {
        final int state = VFLG$previousPage & 7;
        if ((state & phase) == state) {
            VFLG$previousPage = (short) (VFLG$previousPage & ~7 | phase >> 4);
            notifyDependents$(VOFF$previousPage, phase & ~0x22);
        }
    }

    public void onReplace$previousPage(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$nextPage() {
        return $nextPage;
    }

    /**
     * Same steps as set$previousLine, on nextPage's flag word and slot.
     */
    public Function0<Void> set$nextPage(Function0<Void> value) {
        if ((VFLG$nextPage & 0x200) != 0)
            restrictSet$(VFLG$nextPage);
        final Function0<Void> old = $nextPage;
        final short flags = VFLG$nextPage;
        VFLG$nextPage |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$nextPage(97);
            $nextPage = value;
            invalidate$nextPage(94);
            onReplace$nextPage(old, value);
        }
        VFLG$nextPage = (short) (VFLG$nextPage & ~7 | 1);
        return $nextPage;
    }

    public void invalidate$nextPage(int phase) {
        final int state = VFLG$nextPage & 7;
        if ((state & phase) == state) {
            VFLG$nextPage = (short) (VFLG$nextPage & ~7 | phase >> 4);
            notifyDependents$(VOFF$nextPage, phase & ~0x22);
        }
    }

    public void onReplace$nextPage(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$lineStart() {
        return $lineStart;
    }

    /**
     * Same steps as set$previousLine, on lineStart's flag word and slot.
     */
    public Function0<Void> set$lineStart(Function0<Void> value) {
        if ((VFLG$lineStart & 0x200) != 0)
            restrictSet$(VFLG$lineStart);
        final Function0<Void> old = $lineStart;
        final short flags = VFLG$lineStart;
        VFLG$lineStart |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$lineStart(97);
            $lineStart = value;
            invalidate$lineStart(94);
            onReplace$lineStart(old, value);
        }
        VFLG$lineStart = (short) (VFLG$lineStart & ~7 | 1);
        return $lineStart;
    }

    public void invalidate$lineStart(int phase) {
        final int state = VFLG$lineStart & 7;
        if ((state & phase) == state) {
            VFLG$lineStart = (short) (VFLG$lineStart & ~7 | phase >> 4);
            notifyDependents$(VOFF$lineStart, phase & ~0x22);
        }
    }

    public void onReplace$lineStart(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$lineEnd() {
        return $lineEnd;
    }

    /**
     * Same steps as set$previousLine, on lineEnd's flag word and slot.
     */
    public Function0<Void> set$lineEnd(Function0<Void> value) {
        if ((VFLG$lineEnd & 0x200) != 0)
            restrictSet$(VFLG$lineEnd);
        final Function0<Void> old = $lineEnd;
        final short flags = VFLG$lineEnd;
        VFLG$lineEnd |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$lineEnd(97);
            $lineEnd = value;
            invalidate$lineEnd(94);
            onReplace$lineEnd(old, value);
        }
        VFLG$lineEnd = (short) (VFLG$lineEnd & ~7 | 1);
        return $lineEnd;
    }

    public void invalidate$lineEnd(int phase) {
        final int state = VFLG$lineEnd & 7;
        if ((state & phase) == state) {
            VFLG$lineEnd = (short) (VFLG$lineEnd & ~7 | phase >> 4);
            notifyDependents$(VOFF$lineEnd, phase & ~0x22);
        }
    }

    public void onReplace$lineEnd(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$selectLineStart() {
        return $selectLineStart;
    }

    /**
     * Same steps as set$previousLine, on selectLineStart's flag word and slot.
     */
    public Function0<Void> set$selectLineStart(Function0<Void> value) {
        if ((VFLG$selectLineStart & 0x200) != 0)
            restrictSet$(VFLG$selectLineStart);
        final Function0<Void> old = $selectLineStart;
        final short flags = VFLG$selectLineStart;
        VFLG$selectLineStart |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$selectLineStart(97);
            $selectLineStart = value;
            invalidate$selectLineStart(94);
            onReplace$selectLineStart(old, value);
        }
        VFLG$selectLineStart = (short) (VFLG$selectLineStart & ~7 | 1);
        return $selectLineStart;
    }

    public void invalidate$selectLineStart(int phase) {
        final int state = VFLG$selectLineStart & 7;
        if ((state & phase) == state) {
            VFLG$selectLineStart = (short) (VFLG$selectLineStart & ~7 | phase >> 4);
            notifyDependents$(VOFF$selectLineStart, phase & ~0x22);
        }
    }

    public void onReplace$selectLineStart(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function0<Void> get$selectLineEnd() {
        return $selectLineEnd;
    }

    /**
     * Same steps as set$previousLine, on selectLineEnd's flag word and slot.
     */
    public Function0<Void> set$selectLineEnd(Function0<Void> value) {
        if ((VFLG$selectLineEnd & 0x200) != 0)
            restrictSet$(VFLG$selectLineEnd);
        final Function0<Void> old = $selectLineEnd;
        final short flags = VFLG$selectLineEnd;
        VFLG$selectLineEnd |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$selectLineEnd(97);
            $selectLineEnd = value;
            invalidate$selectLineEnd(94);
            onReplace$selectLineEnd(old, value);
        }
        VFLG$selectLineEnd = (short) (VFLG$selectLineEnd & ~7 | 1);
        return $selectLineEnd;
    }

    public void invalidate$selectLineEnd(int phase) {
        final int state = VFLG$selectLineEnd & 7;
        if ((state & phase) == state) {
            VFLG$selectLineEnd = (short) (VFLG$selectLineEnd & ~7 | phase >> 4);
            notifyDependents$(VOFF$selectLineEnd, phase & ~0x22);
        }
    }

    public void onReplace$selectLineEnd(Function0<Void> oldValue, Function0<Void> newValue) {}

    public Function1<Void, ? super Boolean> get$scrollText() {
        return $scrollText;
    }

    /**
     * Same steps as set$previousLine for the one-argument scroll function.
     */
    public Function1<Void, ? super Boolean> set$scrollText(Function1<Void, ? super Boolean> value) {
        if ((VFLG$scrollText & 0x200) != 0)
            restrictSet$(VFLG$scrollText);
        final Function1<Void, ? super Boolean> old = $scrollText;
        final short flags = VFLG$scrollText;
        VFLG$scrollText |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$scrollText(97);
            $scrollText = value;
            invalidate$scrollText(94);
            onReplace$scrollText(old, value);
        }
        VFLG$scrollText = (short) (VFLG$scrollText & ~7 | 1);
        return $scrollText;
    }

    public void invalidate$scrollText(int phase) {
        final int state = VFLG$scrollText & 7;
        if ((state & phase) == state) {
            VFLG$scrollText = (short) (VFLG$scrollText & ~7 | phase >> 4);
            notifyDependents$(VOFF$scrollText, phase & ~0x22);
        }
    }

    public void onReplace$scrollText(Function1<Void, ? super Boolean> oldValue,
            Function1<Void, ? super Boolean> newValue) {}

    /**
     * Calls get$skin() on every read and keeps the result in $_$U.
     */
    private Skin get$_$U() {
        return $_$U = get$skin();
    }

    /**
     * When the state check passes, hands the same phase to _$V, so a skin change reaches
     * multiline; it notifies nobody directly.
     */
    private void invalidate$_$U(int phase) {
        final int state = VFLG$_$U & 7;
        if ((state & phase) == state) {
            VFLG$_$U = (short) (VFLG$_$U & ~7 | phase >> 4);
            invalidate$_$V(phase);
        }
    }

    private void onReplace$_$U(Skin oldSkin, Skin newSkin) {}

    /**
     * Calls get$_$U() up to three times, reading the skin each time. A null skin, or a control
     * that is not a TextBox, gives null.
     */
    private TextBox get$_$V() {
        return $_$V = get$_$U() != null && get$_$U().get$control() instanceof TextBox ? (TextBox) get$_$U().get$control() : null;
    }

    /**
     * Forwards to invalidate$multiline under the same state check.
     */
    private void invalidate$_$V(int phase) {
        final int state = VFLG$_$V & 7;
        if ((state & phase) == state) {
            VFLG$_$V = (short) (VFLG$_$V & ~7 | phase >> 4);
            invalidate$multiline(phase);
        }
    }

    private void onReplace$_$V(TextBox oldBox, TextBox newBox) {}

    /**
     * False when there is no skin or the control is not a TextBox, else the box's own multiline
     * flag.
     */
    private boolean get$multiline() {
        return $multiline = get$_$V() != null && get$_$V().get$multiline();
    }

    /**
     * End of the chain. It notifies multiline's dependents with the phase unmasked, unlike the
     * settable variables, which drop bits 0x22.
     */
    private void invalidate$multiline(int phase) {
        final int state = VFLG$multiline & 7;
        if ((state & phase) == state) {
            VFLG$multiline = (short) (VFLG$multiline & ~7 | phase >> 4);
            notifyDependents$(VOFF$multiline, phase);
        }
    }

    /**
     * Read the inherited $keyBindings field directly.
     */
    public KeyBinding elem$keyBindings(int index) {
        return $keyBindings.get(index);
    }

    public int size$keyBindings() {
        return $keyBindings.size();
    }

    /**
     * When varTestBits$ passes for the slot, keyBindings gets the shared TEXT_BOX_BINDINGS
     * sequence and the method returns, so the parent's default for keyBindings is never applied.
     * Every other slot goes to the parent.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (BehaviorBase.VOFF$keyBindings == varNum) {
                Sequences.set(this, BehaviorBase.VOFF$keyBindings, get$TEXT_BOX_BINDINGS());
                return;
            }
            super.applyDefaults$(varNum);
        }
    }

    /**
     * Adds no dependency numbers of its own, so the count equals the parent's.
     */
    public static int DCNT$() {
        if (DCNT$ == 0) {
            DCNT$ = TextInputControlBehavior.DCNT$();
        }
        return DCNT$;
    }

    /**
     * There are no dependencies of its own, so every update goes to the parent.
     */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }

    /**
     * Maps a slot to its getter by its distance from VCNT$. previousLine at VCNT$ - 14 is case
     * -14, and multiline at VCNT$ - 1 is case -1; lower slots belong to the parent. Reading the
     * field rather than calling VCNT$() relies on the constructor having filled it.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
        case -14:
            return get$previousLine();
        case -13:
            return get$nextLine();
        case -12:
            return get$selectPreviousLine();
        case -11:
            return get$selectNextLine();
        case -10:
            return get$previousPage();
        case -9:
            return get$nextPage();
        case -8:
            return get$lineStart();
        case -7:
            return get$lineEnd();
        case -6:
            return get$selectLineStart();
        case -5:
            return get$selectLineEnd();
        case -4:
            return get$scrollText();
        case -3:
            return get$_$U();
        case -2:
            return get$_$V();
        case -1:
            return get$multiline();
        default:
            return super.get$(varNum);
        }
    }

    /**
     * Only the eleven action slots can be set here. _$U, _$V and multiline have no case, so they
     * go to the parent's set$. A value that is not a Function0 (or not a Function1 for scrollText)
     * throws ClassCastException at the cast.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
        case -14:
            set$previousLine((Function0<Void>) value);
            return;
        case -13:
            set$nextLine((Function0<Void>) value);
            return;
        case -12:
            set$selectPreviousLine((Function0<Void>) value);
            return;
        case -11:
            set$selectNextLine((Function0<Void>) value);
            return;
        case -10:
            set$previousPage((Function0<Void>) value);
            return;
        case -9:
            set$nextPage((Function0<Void>) value);
            return;
        case -8:
            set$lineStart((Function0<Void>) value);
            return;
        case -7:
            set$lineEnd((Function0<Void>) value);
            return;
        case -6:
            set$selectLineStart((Function0<Void>) value);
            return;
        case -5:
            set$selectLineEnd((Function0<Void>) value);
            return;
        case -4:
            set$scrollText((Function1<Void, ? super Boolean>) value);
            return;
        default:
            super.set$(varNum, value);
        }
    }

    /**
     * Routes an invalidation to the matching variable's method; startPos, endPos and newLength are
     * passed on only in the default case.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
        case -14:
            invalidate$previousLine(phase);
            return;
        case -13:
            invalidate$nextLine(phase);
            return;
        case -12:
            invalidate$selectPreviousLine(phase);
            return;
        case -11:
            invalidate$selectNextLine(phase);
            return;
        case -10:
            invalidate$previousPage(phase);
            return;
        case -9:
            invalidate$nextPage(phase);
            return;
        case -8:
            invalidate$lineStart(phase);
            return;
        case -7:
            invalidate$lineEnd(phase);
            return;
        case -6:
            invalidate$selectLineStart(phase);
            return;
        case -5:
            invalidate$selectLineEnd(phase);
            return;
        case -4:
            invalidate$scrollText(phase);
            return;
        case -3:
            invalidate$_$U(phase);
            return;
        case -2:
            invalidate$_$V(phase);
            return;
        case -1:
            invalidate$multiline(phase);
            return;
        default:
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits, in the chosen flag word and returns the result widened
     * to int. For example, flags 1 with clearBits -1 and setBits 8 become 8.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
        case -14:
            return VFLG$previousLine = (short) (VFLG$previousLine & ~clearBits | setBits);
        case -13:
            return VFLG$nextLine = (short) (VFLG$nextLine & ~clearBits | setBits);
        case -12:
            return VFLG$selectPreviousLine = (short) (VFLG$selectPreviousLine & ~clearBits | setBits);
        case -11:
            return VFLG$selectNextLine = (short) (VFLG$selectNextLine & ~clearBits | setBits);
        case -10:
            return VFLG$previousPage = (short) (VFLG$previousPage & ~clearBits | setBits);
        case -9:
            return VFLG$nextPage = (short) (VFLG$nextPage & ~clearBits | setBits);
        case -8:
            return VFLG$lineStart = (short) (VFLG$lineStart & ~clearBits | setBits);
        case -7:
            return VFLG$lineEnd = (short) (VFLG$lineEnd & ~clearBits | setBits);
        case -6:
            return VFLG$selectLineStart = (short) (VFLG$selectLineStart & ~clearBits | setBits);
        case -5:
            return VFLG$selectLineEnd = (short) (VFLG$selectLineEnd & ~clearBits | setBits);
        case -4:
            return VFLG$scrollText = (short) (VFLG$scrollText & ~clearBits | setBits);
        case -3:
            return VFLG$_$U = (short) (VFLG$_$U & ~clearBits | setBits);
        case -2:
            return VFLG$_$V = (short) (VFLG$_$V & ~clearBits | setBits);
        case -1:
            return VFLG$multiline = (short) (VFLG$multiline & ~clearBits | setBits);
        default:
            return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The dummy constructor first puts the counts and the keyBindings flag word in place, and then
     * initialize$(true) runs.
     */
    public TextBoxBehavior() {
        this(false);
        initialize$(true);
    }

    /**
     * Fills the slot and dependency counts before get$ or set$ can be used, and rewrites
     * keyBindings' flag word, keeping only bit 0x40 and adding 0x81.
     */
    public TextBoxBehavior(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        VFLG$keyBindings = (short) (VFLG$keyBindings & 0x40 | 0x81);
    }

    @Protected
    public void callAction(String actionName) {
        // The line and page moves are done by the skin, which knows the lines; a box without the
        // function for an action does nothing for it.
        final String[] names = {"PreviousLine", "NextLine", "SelectPreviousLine", "SelectNextLine", "PreviousPage", "NextPage", "LineStart",
                "LineEnd", "SelectLineStart", "SelectLineEnd"};
        // Entry i of names runs entry i of functions, so the two arrays must stay in the same
        // order; "NextPage" is index 5 and runs get$nextPage(). All ten getters are read on every
        // call, even for names outside the list.
        final Function0[] functions = {get$previousLine(), get$nextLine(), get$selectPreviousLine(), get$selectNextLine(), get$previousPage(),
                get$nextPage(), get$lineStart(), get$lineEnd(), get$selectLineStart(), get$selectLineEnd()};
        for (int i = 0; i < names.length; i++) {
            // A matched name returns even when its function is null, so a line action never falls
            // through to the parent.
            if (Checks.equals(actionName, names[i])) {
                if (functions[i] != null) {
                    functions[i].invoke();
                }
                return;
            }
        }
        // Names outside the ten: the two insert actions are handled here, and anything else goes
        // to the parent.
        if (Checks.equals(actionName, "InsertNewLine")) {
            insertNewLine();
        } else if (Checks.equals(actionName, "InsertTab")) {
            insertTab();
        } else {
            super.callAction(actionName);
        }
    }

    /**
     * Copies the wheel rotation into a local holder, using 0 for a null event, and lets the holder
     * decide. A null event therefore does nothing.
     */
    @Public
    public void mouseWheelMove(MouseEvent event) {
        @com.sun.javafx.runtime.annotation.Package
        final class Local$50 extends FXBase implements FXObject {
            private static int VCNT$;
            public static final int VOFF$_$W = 0;
            public static final int VOFF$Local$50$textBox = 1;
            public static final int VOFF$Local$50$rot = 2;
            private short VFLG$_$W = 781;
            public short VFLG$Local$50$textBox = 801;
            public short VFLG$Local$50$rot = 33;
            @ScriptPrivate
            @SourceName("_$W")
            private Skin $_$W;
            @Def
            @ScriptPrivate
            @SourceName("textBox")
            public TextBox $Local$50$textBox;
            @ScriptPrivate
            @SourceName("rot")
            public float $Local$50$rot;
            private static int DCNT$;
            public static final int DEP$_$W$_$control = 1;
            public static final int DEP$$_$skin = 0;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            private Skin get$_$W() {
                return $_$W = TextBoxBehavior.this.get$skin();
            }

            private void invalidate$_$W(int phase) {}

            private void onReplace$_$W(Skin oldSkin, Skin newSkin) {}

            /**
             * Worked out again from the outer behavior's skin on every read; null without a skin
             * or with a control that is not a TextBox.
             */
            public TextBox get$Local$50$textBox() {
                return $Local$50$textBox = get$_$W() != null && get$_$W().get$control() instanceof TextBox ? (TextBox) get$_$W().get$control() : null;
            }

            public void invalidate$Local$50$textBox(int phase) {}

            public float get$Local$50$rot() {
                return $Local$50$rot;
            }

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            public Object get$(int varNum) {
                return null;
            }

            public void set$(int varNum, Object value) {}

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            public Local$50() {
                this(false);
                initialize$(false);
            }

            public Local$50(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public void doit$$49() {
                // the wheel scrolls the text of a multiline box: up for a negative rotation
                if (get$Local$50$textBox() != null && get$Local$50$textBox().get$multiline() && get$scrollText() != null && get$Local$50$rot() != 0) {
                    // Worked example: a rotation of -3 calls scrollText(true), and 2 calls
                    // scrollText(false); a rotation of 0 was stopped by the check above.
                    get$scrollText().invoke(get$Local$50$rot() < 0);
                }
            }
        }
        final Local$50 local = new Local$50();
        // Set straight into the field, with no flags or notification, before doit$$49 reads it.
        local.$Local$50$rot = event != null ? event.get$wheelRotation() : 0;
        local.doit$$49();
    }

    /**
     * Checks only that the skin's control is a TextBox, not that it is multiline. The Enter
     * binding is a MultilineKeyBinding, which gives 0 for single-line boxes, but a direct
     * callAction("InsertNewLine") still inserts.
     */
    @ScriptPrivate
    public void insertNewLine() {
        // Same holder pattern as in mouseWheelMove, holding only the box.
        @com.sun.javafx.runtime.annotation.Package
        final class Local$52 extends FXBase implements FXObject {
            private static int VCNT$;
            public static final int VOFF$_$X = 0;
            public static final int VOFF$Local$52$textBox = 1;
            private short VFLG$_$X = 781;
            public short VFLG$Local$52$textBox = 801;
            @ScriptPrivate
            @SourceName("_$X")
            private Skin $_$X;
            @Def
            @ScriptPrivate
            @SourceName("textBox")
            public TextBox $Local$52$textBox;
            private static int DCNT$;
            public static final int DEP$_$X$_$control = 1;
            public static final int DEP$$_$skin = 0;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            private Skin get$_$X() {
                return $_$X = TextBoxBehavior.this.get$skin();
            }

            private void invalidate$_$X(int phase) {}

            private void onReplace$_$X(Skin oldSkin, Skin newSkin) {}

            public TextBox get$Local$52$textBox() {
                return $Local$52$textBox = get$_$X() != null && get$_$X().get$control() instanceof TextBox ? (TextBox) get$_$X().get$control() : null;
            }

            public void invalidate$Local$52$textBox(int phase) {}

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            public Object get$(int varNum) {
                return null;
            }

            public void set$(int varNum, Object value) {}

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            public Local$52() {
                this(false);
                initialize$(false);
            }

            public Local$52(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public void doit$$51() {
                if (get$Local$52$textBox() != null) {
                    get$Local$52$textBox().replaceSelection("\n");
                }
            }
        }
        new Local$52().doit$$51();
    }

    /**
     * Like insertNewLine, with a tab character put in place of the selection.
     */
    @ScriptPrivate
    public void insertTab() {
        @com.sun.javafx.runtime.annotation.Package
        final class Local$54 extends FXBase implements FXObject {
            private static int VCNT$;
            public static final int VOFF$_$Y = 0;
            public static final int VOFF$Local$54$textBox = 1;
            private short VFLG$_$Y = 781;
            public short VFLG$Local$54$textBox = 801;
            @ScriptPrivate
            @SourceName("_$Y")
            private Skin $_$Y;
            @Def
            @ScriptPrivate
            @SourceName("textBox")
            public TextBox $Local$54$textBox;
            private static int DCNT$;
            public static final int DEP$$_$skin = 0;
            public static final int DEP$_$Y$_$control = 1;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            private Skin get$_$Y() {
                return $_$Y = TextBoxBehavior.this.get$skin();
            }

            private void invalidate$_$Y(int phase) {}

            private void onReplace$_$Y(Skin oldSkin, Skin newSkin) {}

            public TextBox get$Local$54$textBox() {
                return $Local$54$textBox = get$_$Y() != null && get$_$Y().get$control() instanceof TextBox ? (TextBox) get$_$Y().get$control() : null;
            }

            public void invalidate$Local$54$textBox(int phase) {}

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            public Object get$(int varNum) {
                return null;
            }

            public void set$(int varNum, Object value) {}

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            public Local$54() {
                this(false);
                initialize$(false);
            }

            public Local$54(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public void doit$$53() {
                if (get$Local$54$textBox() != null) {
                    get$Local$54$textBox().replaceSelection("\t");
                }
            }
        }
        new Local$54().doit$$53();
    }

    @Protected
    public void mouseTripleClick(HitInfo hit) {
        // A triple click selects the clicked line of a multiline box, the whole text of a single line.
        if (get$multiline() && get$lineStart() != null && get$selectLineEnd() != null) {
            // Requires multiline plus both functions; if either function is null, or there is no
            // multiline TextBox, the parent's triple click runs instead. Order matters: the caret
            // goes to the line start first, so selectLineEnd extends from there.
            get$lineStart().invoke();
            get$selectLineEnd().invoke();
        } else {
            super.mouseTripleClick(hit);
        }
    }

    /**
     * Built on the first call and then cached. multiline() reads entries 1, 2 and 3 as code,
     * action and shift, the order in which the offsets are passed here, and treats any other entry
     * as a slot to default.
     */
    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior$MultilineKeyBinding() {
        return MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior$MultilineKeyBinding == null
                ? (MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior$MultilineKeyBinding = FXBase.makeInitMap$(KeyBinding.VCNT$(),
                        KeyBinding.VOFF$code, KeyBinding.VOFF$action, KeyBinding.VOFF$shift))
                : MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior$MultilineKeyBinding;
    }

    public static Sequence<? extends KeyBinding> get$TEXT_BOX_BINDINGS() {
        // While the field is still the shared empty sequence and bit 0x100 of the script's flag
        // word is set, it is replaced by a SequenceRef to the script's TEXT_BOX_BINDINGS slot, so
        // later reads skip this branch. Once a built sequence has been stored, the field is
        // returned as is.
        if ($TEXT_BOX_BINDINGS == TypeInfo.getTypeInfo().emptySequence && (TextBoxBehavior$Script.VFLG$TEXT_BOX_BINDINGS & 0x100) == 256) {
            size$TEXT_BOX_BINDINGS();
            if ($TEXT_BOX_BINDINGS == TypeInfo.getTypeInfo().emptySequence) {
                $TEXT_BOX_BINDINGS = new SequenceRef<KeyBinding>(TypeInfo.getTypeInfo(), $script$com$sun$javafx$scene$control$behavior$TextBoxBehavior$,
                        TextBoxBehavior$Script.VOFF$TEXT_BOX_BINDINGS);
            }
        }
        return $TEXT_BOX_BINDINGS;
    }

    /**
     * Read the field directly, without the replacement done by get$TEXT_BOX_BINDINGS().
     */
    public static KeyBinding elem$TEXT_BOX_BINDINGS(int index) {
        return $TEXT_BOX_BINDINGS.get(index);
    }

    public static int size$TEXT_BOX_BINDINGS() {
        return $TEXT_BOX_BINDINGS.size();
    }

    /**
     * Notifies the script object's dependents only when bit 0x10 of the script's flag word is set.
     * onReplace also needs phase bit 8, a start position of 0 or more, and both bits 0x18 set.
     */
    public static void invalidate$TEXT_BOX_BINDINGS(int startPos, int endPos, int newLength, int phase) {
        if ((TextBoxBehavior$Script.VFLG$TEXT_BOX_BINDINGS & 0x10) == 16) {
            $script$com$sun$javafx$scene$control$behavior$TextBoxBehavior$.notifyDependents$(TextBoxBehavior$Script.VOFF$TEXT_BOX_BINDINGS, startPos, endPos,
                    newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (TextBoxBehavior$Script.VFLG$TEXT_BOX_BINDINGS & 0x18) == 24) {
                onReplace$TEXT_BOX_BINDINGS(startPos, endPos, newLength);
            }
        }
    }

    public static void onReplace$TEXT_BOX_BINDINGS(int startPos, int endPos, int newLength) {}

    /**
     * Holds the slot and flags of TEXT_BOX_BINDINGS, while the value itself lives in
     * TextBoxBehavior's static field, which get$, elem$, size$ and seq$ here read or write.
     */
    @Static
    @Public
    public static class TextBoxBehavior$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$TEXT_BOX_BINDINGS;
        /**
         * Starts at 129, whose low three bits give state 1; varChangeBits$ below is where this
         * class changes it.
         */
        public static short VFLG$TEXT_BOX_BINDINGS = 129;

        /**
         * The slot number is TextInputControlBehavior's count, giving one slot past it.
         */
        public static int VCNT$() {
            if (VCNT$ == 0) {
                VCNT$ = TextInputControlBehavior.VCNT$() + 1;
                VOFF$TEXT_BOX_BINDINGS = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int varNum) {
            // The line keys of a multiline box come first: Up and Down, Page Up and Page Down, Home and End
            // (Shift selecting), Enter and Tab. In a single-line box they do not apply, and the editing and
            // traversal keys after them do.
            if (varTestBits$(varNum, 56, 8)) {
                if (varNum == VOFF$TEXT_BOX_BINDINGS) {
                    final ObjectArraySequence bindings = new ObjectArraySequence<>(14, TypeInfo.getTypeInfo());
                    // Each of Up, Down, Home and End appears once with shift false and once with
                    // shift true, for the move and select forms. The shared
                    // TextInputControlBindings and TraversalBindings sequences are added last.
                    bindings.add(multiline(KeyCode.VK_UP, "PreviousLine", false));
                    bindings.add(multiline(KeyCode.VK_DOWN, "NextLine", false));
                    bindings.add(multiline(KeyCode.VK_UP, "SelectPreviousLine", true));
                    bindings.add(multiline(KeyCode.VK_DOWN, "SelectNextLine", true));
                    bindings.add(multiline(KeyCode.VK_PAGE_UP, "PreviousPage", false));
                    bindings.add(multiline(KeyCode.VK_PAGE_DOWN, "NextPage", false));
                    bindings.add(multiline(KeyCode.VK_HOME, "LineStart", false));
                    bindings.add(multiline(KeyCode.VK_END, "LineEnd", false));
                    bindings.add(multiline(KeyCode.VK_HOME, "SelectLineStart", true));
                    bindings.add(multiline(KeyCode.VK_END, "SelectLineEnd", true));
                    bindings.add(multiline(KeyCode.VK_ENTER, "InsertNewLine", false));
                    bindings.add(multiline(KeyCode.VK_TAB, "InsertTab", false));
                    bindings.add(TextInputControlBindings.get$BINDINGS());
                    bindings.add(TraversalBindings.get$BINDINGS());
                    Sequences.set(this, VOFF$TEXT_BOX_BINDINGS, bindings);
                    // Returns right after storing, so the parent does not apply its own default to
                    // this slot.
                    return;
                }
                super.applyDefaults$(varNum);
            }
        }

        /**
         * This slot is sent to TextBoxBehavior's statics, and other slots go to the parent.
         */
        public Object get$(int varNum) {
            return varNum == VOFF$TEXT_BOX_BINDINGS ? TextBoxBehavior.get$TEXT_BOX_BINDINGS() : super.get$(varNum);
        }

        public Object elem$(int varNum, int index) {
            return varNum == VOFF$TEXT_BOX_BINDINGS ? TextBoxBehavior.elem$TEXT_BOX_BINDINGS(index) : super.elem$(varNum, index);
        }

        public int size$(int varNum) {
            return varNum == VOFF$TEXT_BOX_BINDINGS ? TextBoxBehavior.size$TEXT_BOX_BINDINGS() : super.size$(varNum);
        }

        public void seq$(int varNum, Object value) {
            if (varNum == VOFF$TEXT_BOX_BINDINGS) {
                // A value that is not a Sequence throws ClassCastException at the cast.
                TextBoxBehavior.$TEXT_BOX_BINDINGS = (Sequence) value;
            } else {
                super.seq$(varNum, value);
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            if (varNum == VOFF$TEXT_BOX_BINDINGS) {
                TextBoxBehavior.invalidate$TEXT_BOX_BINDINGS(startPos, endPos, newLength, phase);
            } else {
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            if (varNum == VOFF$TEXT_BOX_BINDINGS) {
                return VFLG$TEXT_BOX_BINDINGS = (short) (VFLG$TEXT_BOX_BINDINGS & ~clearBits | setBits);
            }
            return super.varChangeBits$(varNum, clearBits, setBits);
        }

        /**
         * A MultilineKeyBinding of code, with Shift down or up, to action, built as an object
         * literal is.
         */
        static MultilineKeyBinding multiline(KeyCode code, String action, boolean shift) {
            // Built with the dummy constructor, so that every slot can be set or defaulted below
            // before complete$ runs.
            final MultilineKeyBinding binding = new MultilineKeyBinding(true);
            binding.initVars$();
            // Clears every flag bit of the three given slots and sets only 8.
            binding.varChangeBits$(KeyBinding.VOFF$code, -1, 8);
            binding.varChangeBits$(KeyBinding.VOFF$action, -1, 8);
            binding.varChangeBits$(KeyBinding.VOFF$shift, -1, 8);
            final short[] map = GETMAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior$MultilineKeyBinding();
            // Each slot of the binding is visited once: bit 8 is added, then map entries 1 to 3
            // take the arguments and the rest take their defaults. Example: multiline(VK_HOME,
            // "SelectLineStart", true) stores VK_HOME, "SelectLineStart" and OptionalBoolean.TRUE.
            for (int i = 0; i < binding.count$(); i++) {
                binding.varChangeBits$(i, 0, 8);
                switch (map[i]) {
                case 1:
                    binding.set$code(code);
                    break;
                case 2:
                    binding.set$action(action);
                    break;
                case 3:
                    binding.set$shift(shift ? OptionalBoolean.TRUE : OptionalBoolean.FALSE);
                    break;
                default:
                    binding.applyDefaults$(i);
                    break;
                }
            }
            // Called only after every slot has a value.
            binding.complete$();
            return binding;
        }

        public TextBoxBehavior$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }

    /**
     * A KeyBinding that gives 0 for any control other than a multiline TextBox; TEXT_BOX_BINDINGS
     * uses it for the Up, Down, Page Up, Page Down, Home, End, Enter and Tab entries.
     */
    @Static
    @Public
    public static class MultilineKeyBinding extends KeyBinding implements FXObject {
        public MultilineKeyBinding() {
            this(false);
            initialize$(true);
        }

        public MultilineKeyBinding(boolean dummy) {
            super(dummy);
        }

        @Public
        public int getSpecificity(Control control, KeyEvent event) {
            // Applies only to a multiline text box, and then ranks above the plain binding of the key.
            if (!(control instanceof TextBox) || !((TextBox) control).get$multiline()) {
                return 0;
            }
            // Worked example: a match the parent rates 3 becomes 4, ranking above a plain binding
            // of the same key rated 3. A parent result of 0 stays 0 rather than becoming 1.
            final int specificity = super.getSpecificity(control, event);
            return specificity == 0 ? 0 : specificity + 1;
        }

        @Public
        public String toString() {
            // String_.format fills each %s in turn from the array, in the order code, shift, ctrl,
            // alt, meta, type, action.
            return String_.format("MultilineKeyBinding [code=%s, shift=%s, ctrl=%s, alt=%s, meta=%s, type=%s, action=%s]",
                    new Object[] {get$code(), get$shift(), get$ctrl(), get$alt(), get$meta(), get$eventType(), get$action()});
        }
    }
}
