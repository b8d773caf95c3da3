/*
 * Models a progress control whose progress number drives a derived indeterminate flag and the CSS
 * pseudo-class that matches it. Each variable has a value field, a short of flag bits and a slot
 * number placed after Control's slots. Typed getters and setters work on the flags, and get$,
 * set$, invalidate$ and varChangeBits$ route a slot number to them by its distance from VCNT$. A
 * setter invalidates dependents in two phases around the store and then runs onReplace. A progress
 * change that crosses zero also re-invalidates indeterminate and refreshes the pseudo-class. The
 * nested Script object holds the static CSS key sequence, which is filled at class load from
 * Control's keys.
 */
package javafx.scene.control;

import javafx.scene.Node;

import com.sun.javafx.scene.control.Theme;

import com.sun.javafx.runtime.sequence.Sequences;

import com.sun.javafx.runtime.sequence.SequenceRef;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;

import com.sun.javafx.runtime.Util;

import com.sun.javafx.runtime.TypeInfo;

import com.sun.javafx.runtime.Checks;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;

/**
 * The default progress is -1, so a new indicator reads as indeterminate until a progress of zero
 * or more is set.
 */
@Public
public class ProgressIndicator extends Control implements FXObject {
    /**
     * Total slot count including Control's slots; zero means VCNT$() has not computed it yet.
     */
    private static int VCNT$;
    /**
     * These two variables take the last two slots: with Control.VCNT$() = N, indeterminate is slot
     * N and progress is slot N+1.
     */
    public static int VOFF$indeterminate;
    public static int VOFF$progress;
    /**
     * The invalidate$ methods test and rewrite the low three bits, and the setters reset them to 1
     * on exit. The start value 833 includes bit 0x200, so set$indeterminate passes through
     * restrictSet$ first while that bit stays on.
     */
    public short VFLG$indeterminate = 833;
    public short VFLG$progress = 1;
    @Def
    @PublicReadable
    @ScriptPrivate
    @SourceName("indeterminate")
    public boolean $indeterminate;
    @Public
    @SourceName("progress")
    public float $progress;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Created before the static block runs, so initialize$ and applyDefaults$ can fill the
     * impl_CSS_KEYS slot at class load.
     */
    public static ProgressIndicator$Script $script$javafx$scene$control$ProgressIndicator$ = new ProgressIndicator$Script(false);
    static {
        $script$javafx$scene$control$ProgressIndicator$.initialize$(false);
        $script$javafx$scene$control$ProgressIndicator$.applyDefaults$();
    }

    public static int VCNT$() {
        // Computed once; this class's own variables are appended after Control's slots.
        if (VCNT$ == 0) {
            VCNT$ = Control.VCNT$() + 2;
            VOFF$indeterminate = VCNT$ - 2;
            VOFF$progress = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public boolean get$indeterminate() {
        // bound: a progress below zero means the work done is not known; read, it is valid again
        VFLG$indeterminate = (short) (VFLG$indeterminate & ~7 | 0x19);
        // Example: progress -1 gives true, while 0 or 0.4 gives false. A NaN progress fails the <
        // 0 test and reads as determinate.
        return $indeterminate = get$progress() < 0;
    }

    public boolean set$indeterminate(boolean value) {
        // A set first runs restrictSet$ when bit 0x200 is on in the flags.
        if ((VFLG$indeterminate & 0x200) != 0)
            restrictSet$(VFLG$indeterminate);
        final boolean old = $indeterminate;
        final short flags = VFLG$indeterminate;
        // Bits 0x18 are set before the compare, but the decision uses the saved flags. The store
        // happens on a changed value, or on an equal one while bit 0x10 was still clear.
        VFLG$indeterminate |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            // Dependents are invalidated in two phases around the store, 97 before it and 94 after
            // it, and then onReplace gets the old and new values.
            invalidate$indeterminate(97);
            $indeterminate = value;
            invalidate$indeterminate(94);
            onReplace$indeterminate(old, value);
        }
        // The low three bits end at 1 whichever branch was taken.
        VFLG$indeterminate = (short) (VFLG$indeterminate & ~7 | 1);
        return $indeterminate;
    }

    public void invalidate$indeterminate(int phase) {
        // This runs only when every bit of the current low-bit state is also in phase. From state
        // 1, phase 97 passes, moves the state to 97 >> 4 = 6 and notifies with 97 & ~0x22 = 65.
        // Phase 94 then passes (6 & 94 = 6), moves the state to 5 and notifies with 92. A second
        // 97 at state 6 is dropped, since 6 & 97 = 0.
        final int state = VFLG$indeterminate & 7;
        if ((state & phase) == state) {
            VFLG$indeterminate = (short) (VFLG$indeterminate & ~7 | phase >> 4);
            notifyDependents$(VOFF$indeterminate, phase & ~0x22);
        }
    }

    public void onReplace$indeterminate(boolean oldValue, boolean newValue) {
        // Only the pseudo-class name is passed; impl_getPseudoClassState picks indeterminate or
        // determinate when it is next read.
        impl_pseudoClassStateChanged("indeterminate");
    }

    public float get$progress() {
        return $progress;
    }

    public float set$progress(float value) {
        if ((VFLG$progress & 0x200) != 0)
            restrictSet$(VFLG$progress);
        final float old = $progress;
        final short flags = VFLG$progress;
        VFLG$progress |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$progress(97);
            $progress = value;
            invalidate$progress(94);
            onReplace$progress(old, value);
        }
        VFLG$progress = (short) (VFLG$progress & ~7 | 1);
        return $progress;
    }

    public void invalidate$progress(int phase) {
        final int state = VFLG$progress & 7;
        if ((state & phase) == state) {
            VFLG$progress = (short) (VFLG$progress & ~7 | phase >> 4);
            notifyDependents$(VOFF$progress, phase & ~0x22);
        }
    }

    public void onReplace$progress(float oldValue, float newValue) {
        // Indeterminate depends on progress only through its sign. A change such as -1 to 0.3
        // invalidates it, while 0.2 to 0.7 does nothing. The phases 65 and 92 are the values that
        // invalidate$progress passes on for 97 and 94.
        if ((oldValue < 0) != (newValue < 0)) {
            invalidate$indeterminate(65);
            invalidate$indeterminate(92);
            // The old and new flags are derived from the two progress values rather than read from
            // $indeterminate.
            onReplace$indeterminate(oldValue < 0, newValue < 0);
        }
    }

    public String get$styleClass() {
        return $styleClass;
    }

    /**
     * Same setter shape as the others, but the strings are compared with Checks.equals instead of
     * !=.
     */
    public String set$styleClass(String value) {
        if ((VFLG$styleClass & 0x200) != 0)
            restrictSet$(VFLG$styleClass);
        final String old = $styleClass;
        final short flags = VFLG$styleClass;
        VFLG$styleClass |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            invalidate$styleClass(97);
            $styleClass = value;
            invalidate$styleClass(94);
            onReplace$styleClass(old, value);
        }
        VFLG$styleClass = (short) (VFLG$styleClass & ~7 | 1);
        return $styleClass;
    }

    public boolean get$focusTraversable() {
        return $focusTraversable;
    }

    public boolean set$focusTraversable(boolean value) {
        if ((VFLG$focusTraversable & 0x200) != 0)
            restrictSet$(VFLG$focusTraversable);
        final boolean old = $focusTraversable;
        final short flags = VFLG$focusTraversable;
        VFLG$focusTraversable |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$focusTraversable(97);
            $focusTraversable = value;
            invalidate$focusTraversable(94);
            onReplace$focusTraversable(old, value);
        }
        VFLG$focusTraversable = (short) (VFLG$focusTraversable & ~7 | 1);
        return $focusTraversable;
    }

    public void applyDefaults$(int varNum) {
        // This acts only when varTestBits$ passes for the slot. Progress gets -1, the style class
        // becomes "progress-indicator", and focus traversal is turned off. Indeterminate has no
        // case, since its value comes from progress; every other slot goes to Control.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
            case -1:
                set$progress(-1.0F);
                return;
            default:
                if (Node.VOFF$styleClass == varNum) {
                    set$styleClass("progress-indicator");
                    return;
                }
                if (Node.VOFF$focusTraversable == varNum) {
                    set$focusTraversable(false);
                    return;
                }
                super.applyDefaults$(varNum);
            }
        }
    }

    public Object get$(int varNum) {
        // Slots are told apart by their distance from VCNT$: -2 is indeterminate, -1 is progress,
        // and lower slots belong to Control and go to super. Values come back boxed.
        switch (varNum - VCNT$) {
        case -2:
            return get$indeterminate();
        case -1:
            return get$progress();
        default:
            return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
        case -2:
            // Util converts the Object to the primitive type before the typed setter runs, so the
            // usual notification path applies.
            set$indeterminate(Util.objectToBoolean(value));
            return;
        case -1:
            set$progress(Util.objectToFloat(value));
            return;
        default:
            super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
        case -2:
            invalidate$indeterminate(phase);
            return;
        case -1:
            invalidate$progress(phase);
            return;
        default:
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits, and returns the new flags widened to int. For example,
     * flags 1 with clear 7 and set 0x19 give 0x19.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
        case -2:
            return VFLG$indeterminate = (short) (VFLG$indeterminate & ~clearBits | setBits);
        case -1:
            return VFLG$progress = (short) (VFLG$progress & ~clearBits | setBits);
        default:
            return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public ProgressIndicator() {
        // Construction is split: the boolean constructor only lays out slots and flags, and
        // initialize$(true) then runs over the finished object.
        this(false);
        initialize$(true);
    }

    public ProgressIndicator(boolean dummy) {
        super(dummy);
        // Computes the slot offsets so that applyDefaults$ and the dispatch methods have VOFF
        // values to compare against.
        VCNT$();
        // Keeps only bit 0x40 of the inherited flags and restarts the low bits at 1. Both
        // styleClass and focusTraversable get new defaults in applyDefaults$ here.
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
        VFLG$focusTraversable = (short) (VFLG$focusTraversable & 0x40 | 1);
    }

    @com.sun.javafx.runtime.annotation.Package
    public Skin createDefaultSkin() {
        // Without a theme, no skin is made and null is returned.
        final Theme theme = Theme.getTheme();
        return theme != null ? theme.createProgressIndicatorSkin() : null;
    }

    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        // The capacity of 2 covers this class's own state plus the sequence of superclass states.
        // Reading get$indeterminate here also refreshes its flag bits.
        final ObjectArraySequence<String> states = new ObjectArraySequence<String>(2, TypeInfo.String);
        states.add(get$indeterminate() ? "indeterminate" : "determinate");
        states.add(super.impl_getPseudoClassState());
        return states;
    }

    @Static
    @Public
    public static float computeProgress(float workDone, float max) {
        // the share of max done, between 0 and 1; -1 (not known) without a positive max or a work done
        if (max <= 0 || workDone < 0) {
            return -1;
        }
        // Examples: workDone 30 with max 120 gives 0.25, and 150 with max 100 gives min(1, 1.5) =
        // 1. Max 0 or workDone -5 returns -1 above. A NaN workDone passes the check and gives NaN.
        return Math.min(1, workDone / max);
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // The lazy path needs the field to still be the shared empty sequence and bit 0x100 to be
        // set in the Script flags; the start value 129 lacks that bit. The size call's result is
        // dropped. If the field is still empty afterwards, it becomes a SequenceRef that reads the
        // Script object's slot.
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence && (ProgressIndicator$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
            size$impl_CSS_KEYS();
            if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                $impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.getTypeInfo(), $script$javafx$scene$control$ProgressIndicator$, ProgressIndicator$Script.VOFF$impl_CSS_KEYS);
            }
        }
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int pos) {
        // There is no bounds check here; pos goes straight to the sequence's get.
        return $impl_CSS_KEYS.get(pos);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        // Nothing happens unless bit 0x10 is set in the Script flags. Dependents get the changed
        // range. The empty onReplace runs only for a phase with bit 8, a non-negative startPos and
        // both bits 0x18 set.
        if ((ProgressIndicator$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$javafx$scene$control$ProgressIndicator$.notifyDependents$(ProgressIndicator$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (ProgressIndicator$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
            }
        }
    }

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    // Holds the script-level (static) variables of ProgressIndicator.
    @Static
    @Public
    public static class ProgressIndicator$Script extends FXBase implements FXObject {
        /**
         * Script slot count; impl_CSS_KEYS takes the slot right after Control's count.
         */
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS = 129;

        public static int VCNT$() {
            if (VCNT$ == 0) {
                VCNT$ = Control.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                if (varNum == VOFF$impl_CSS_KEYS) {
                    // The default key sequence is built by adding Control's keys, and it is stored
                    // with Sequences.set on this object's own slot.
                    final ObjectArraySequence keys = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
                    keys.add(Control.get$impl_CSS_KEYS());
                    Sequences.set(this, VOFF$impl_CSS_KEYS, keys);
                    return;
                }
                super.applyDefaults$(varNum);
            }
        }

        public Object get$(int varNum) {
            // Reads of this slot go to the outer class's static getter, so the lazy path above
            // also applies to them.
            return varNum == VOFF$impl_CSS_KEYS ? ProgressIndicator.get$impl_CSS_KEYS() : super.get$(varNum);
        }

        public Object elem$(int varNum, int pos) {
            return varNum == VOFF$impl_CSS_KEYS ? ProgressIndicator.elem$impl_CSS_KEYS(pos) : super.elem$(varNum, pos);
        }

        public int size$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? ProgressIndicator.size$impl_CSS_KEYS() : super.size$(varNum);
        }

        public void seq$(int varNum, Object value) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                // Writes the slot straight into the outer class's static field; the cast is
                // unchecked.
                ProgressIndicator.$impl_CSS_KEYS = (Sequence) value;
            } else {
                super.seq$(varNum, value);
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                ProgressIndicator.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
            } else {
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits);
            }
            return super.varChangeBits$(varNum, clearBits, setBits);
        }

        public ProgressIndicator$Script(boolean dummy) {
            // The offsets are computed before any dispatch by slot number.
            super(dummy);
            VCNT$();
        }
    }
}
