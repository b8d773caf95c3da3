/*
 * Models a scroll bar's range and position: min, max and value, with unit and block steps, a
 * click-to-position mode, a visible amount, an orientation and an optional callback on value
 * changes. Each variable has a field, a short of flag bits and a slot after Control's slots. The
 * typed setters invalidate dependents in two phases around the store and then call onReplace, and
 * get$, set$, invalidate$ and varChangeBits$ route slot numbers to them. Changes to min, max or
 * value go through adjustValues, which pulls the value back into range with a nested set.
 * increment, decrement and adjustValue hand their result to set$value, so the same clamping
 * applies.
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

import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;

/**
 * Defaults are min 0, max 100, unit step 1, block step 10 and visible amount 15. value has no
 * default of its own in this class.
 */
@Public
public class ScrollBar extends Control implements FXObject {
    /**
     * Total slot count including Control's slots; zero means VCNT$() has not computed it yet.
     */
    private static int VCNT$;
    /**
     * Slots in order, with N = Control.VCNT$(): min N, max N+1, value N+2, impl_onValueChanged
     * N+3, vertical N+4, unitIncrement N+5, blockIncrement N+6, clickToPosition N+7, visibleAmount
     * N+8.
     */
    public static int VOFF$min;
    public static int VOFF$max;
    public static int VOFF$value;
    public static int VOFF$impl_onValueChanged;
    public static int VOFF$vertical;
    public static int VOFF$unitIncrement;
    public static int VOFF$blockIncrement;
    public static int VOFF$clickToPosition;
    public static int VOFF$visibleAmount;
    /**
     * The invalidate$ methods test and rewrite the low three bits, and the setters reset them to 1
     * on exit.
     */
    public short VFLG$min = 65;
    public short VFLG$max = 65;
    public short VFLG$value = 65;
    public short VFLG$impl_onValueChanged = 1;
    public short VFLG$vertical = 65;
    public short VFLG$unitIncrement = 1;
    public short VFLG$blockIncrement = 1;
    public short VFLG$clickToPosition = 1;
    public short VFLG$visibleAmount = 1;
    @Public
    @SourceName("min")
    public float $min;
    @Public
    @SourceName("max")
    public float $max;
    @Public
    @SourceName("value")
    public float $value;
    /**
     * Called with (old, new) after a value change that needed no clamping; when it is null,
     * nothing is called.
     */
    @Public
    @SourceName("impl_onValueChanged")
    public Function2<Void, ? super Float, ? super Float> $impl_onValueChanged;
    @Public
    @SourceName("vertical")
    public boolean $vertical;
    /**
     * Read by increment and decrement as the step size.
     */
    @Public
    @SourceName("unitIncrement")
    public float $unitIncrement;
    /**
     * Read by adjustValue as the largest step towards the target when clickToPosition is off.
     */
    @Public
    @SourceName("blockIncrement")
    public float $blockIncrement;
    /**
     * When true, adjustValue jumps straight to the target instead of stepping by blockIncrement.
     */
    @Public
    @SourceName("clickToPosition")
    public boolean $clickToPosition;
    /**
     * Only stored, reported and defaulted to 15 here; no code in this class reads it for clamping.
     */
    @Public
    @SourceName("visibleAmount")
    public float $visibleAmount;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    public static ScrollBar$Script $script$javafx$scene$control$ScrollBar$ = new ScrollBar$Script(false);
    static {
        $script$javafx$scene$control$ScrollBar$.initialize$(false);
        $script$javafx$scene$control$ScrollBar$.applyDefaults$();
    }

    public static int VCNT$() {
        if (VCNT$ == 0) {
            // Computed once; the nine variables are appended after Control's slots.
            VCNT$ = Control.VCNT$() + 9;
            VOFF$min = VCNT$ - 9;
            VOFF$max = VCNT$ - 8;
            VOFF$value = VCNT$ - 7;
            VOFF$impl_onValueChanged = VCNT$ - 6;
            VOFF$vertical = VCNT$ - 5;
            VOFF$unitIncrement = VCNT$ - 4;
            VOFF$blockIncrement = VCNT$ - 3;
            VOFF$clickToPosition = VCNT$ - 2;
            VOFF$visibleAmount = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$min() {
        return $min;
    }

    public float set$min(float value) {
        // restrictSet$ runs when bit 0x200 is on. Bits 0x18 are set, and the store happens if the
        // value differs or if bit 0x10 was clear in the saved flags. Phases 97 and 94 surround the
        // store, onReplace follows, and the low bits end at 1.
        if ((VFLG$min & 0x200) != 0)
            restrictSet$(VFLG$min);
        final float old = $min;
        final short flags = VFLG$min;
        VFLG$min |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$min(97);
            $min = value;
            invalidate$min(94);
            onReplace$min(old, value);
        }
        VFLG$min = (short) (VFLG$min & ~7 | 1);
        return $min;
    }

    public void invalidate$min(int phase) {
        // From state 1, phase 97 moves the state to 6 and notifies with 65, and phase 94 then
        // moves it to 5 and notifies with 92. A repeated 97 at state 6 is dropped, since 6 & 97 =
        // 0.
        final int state = VFLG$min & 7;
        if ((state & phase) == state) {
            VFLG$min = (short) (VFLG$min & ~7 | phase >> 4);
            notifyDependents$(VOFF$min, phase & ~0x22);
        }
    }

    public void onReplace$min(float oldValue, float newValue) {
        // A new min can leave value below it, so value is re-clamped. For example, raising min to
        // 20 with value 5 sets value to 20.
        adjustValues();
    }

    public float get$max() {
        return $max;
    }

    public float set$max(float value) {
        if ((VFLG$max & 0x200) != 0)
            restrictSet$(VFLG$max);
        final float old = $max;
        final short flags = VFLG$max;
        VFLG$max |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$max(97);
            $max = value;
            invalidate$max(94);
            onReplace$max(old, value);
        }
        VFLG$max = (short) (VFLG$max & ~7 | 1);
        return $max;
    }

    public void invalidate$max(int phase) {
        final int state = VFLG$max & 7;
        if ((state & phase) == state) {
            VFLG$max = (short) (VFLG$max & ~7 | phase >> 4);
            notifyDependents$(VOFF$max, phase & ~0x22);
        }
    }

    public void onReplace$max(float oldValue, float newValue) {
        // Lowering max to 60 with value 80 sets value to 60 through adjustValues.
        adjustValues();
    }

    public float get$value() {
        return $value;
    }

    public float set$value(float value) {
        if ((VFLG$value & 0x200) != 0)
            restrictSet$(VFLG$value);
        final float old = $value;
        final short flags = VFLG$value;
        VFLG$value |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$value(97);
            $value = value;
            invalidate$value(94);
            onReplace$value(old, value);
        }
        VFLG$value = (short) (VFLG$value & ~7 | 1);
        return $value;
    }

    public void invalidate$value(int phase) {
        final int state = VFLG$value & 7;
        if ((state & phase) == state) {
            VFLG$value = (short) (VFLG$value & ~7 | phase >> 4);
            notifyDependents$(VOFF$value, phase & ~0x22);
        }
    }

    public void onReplace$value(float oldValue, float newValue) {
        // adjustValues both clamps the value and returns the in-range result. With min 0 and max
        // 100, a set from 50 to 40 calls the callback once with (50, 40). A set to 150 makes
        // adjustValues set 100. The nested onReplace finds 100 in range and calls the callback
        // with (150, 100). Back here 100 != 150, so the outer call adds no second call.
        if (adjustValues() == newValue && get$impl_onValueChanged() != null) {
            get$impl_onValueChanged().invoke(oldValue, newValue);
        }
    }

    public Function2<Void, ? super Float, ? super Float> get$impl_onValueChanged() {
        return $impl_onValueChanged;
    }

    public Function2<Void, ? super Float, ? super Float> set$impl_onValueChanged(Function2<Void, ? super Float, ? super Float> function) {
        if ((VFLG$impl_onValueChanged & 0x200) != 0)
            restrictSet$(VFLG$impl_onValueChanged);
        final Function2<Void, ? super Float, ? super Float> old = $impl_onValueChanged;
        final short flags = VFLG$impl_onValueChanged;
        VFLG$impl_onValueChanged |= 0x18;
        // Functions are compared by reference, so setting the same instance again notifies only
        // while bit 0x10 was clear.
        if (old != function || (flags & 0x10) == 0) {
            invalidate$impl_onValueChanged(97);
            $impl_onValueChanged = function;
            invalidate$impl_onValueChanged(94);
            onReplace$impl_onValueChanged(old, function);
        }
        VFLG$impl_onValueChanged = (short) (VFLG$impl_onValueChanged & ~7 | 1);
        return $impl_onValueChanged;
    }

    public void invalidate$impl_onValueChanged(int phase) {
        final int state = VFLG$impl_onValueChanged & 7;
        if ((state & phase) == state) {
            VFLG$impl_onValueChanged = (short) (VFLG$impl_onValueChanged & ~7 | phase >> 4);
            notifyDependents$(VOFF$impl_onValueChanged, phase & ~0x22);
        }
    }

    public void onReplace$impl_onValueChanged(Function2<Void, ? super Float, ? super Float> oldFunction,
            Function2<Void, ? super Float, ? super Float> newFunction) {}

    public boolean get$vertical() {
        return $vertical;
    }

    public boolean set$vertical(boolean value) {
        if ((VFLG$vertical & 0x200) != 0)
            restrictSet$(VFLG$vertical);
        final boolean old = $vertical;
        final short flags = VFLG$vertical;
        VFLG$vertical |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$vertical(97);
            $vertical = value;
            invalidate$vertical(94);
            onReplace$vertical(old, value);
        }
        VFLG$vertical = (short) (VFLG$vertical & ~7 | 1);
        return $vertical;
    }

    public void invalidate$vertical(int phase) {
        final int state = VFLG$vertical & 7;
        if ((state & phase) == state) {
            VFLG$vertical = (short) (VFLG$vertical & ~7 | phase >> 4);
            notifyDependents$(VOFF$vertical, phase & ~0x22);
        }
    }

    public void onReplace$vertical(boolean oldValue, boolean newValue) {
        // Both names are passed because one pseudo-class turns on and the other turns off;
        // impl_getPseudoClassState reports whichever holds.
        impl_pseudoClassStateChanged("vertical");
        impl_pseudoClassStateChanged("horizontal");
    }

    public float get$unitIncrement() {
        return $unitIncrement;
    }

    public float set$unitIncrement(float value) {
        if ((VFLG$unitIncrement & 0x200) != 0)
            restrictSet$(VFLG$unitIncrement);
        final float old = $unitIncrement;
        final short flags = VFLG$unitIncrement;
        VFLG$unitIncrement |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$unitIncrement(97);
            $unitIncrement = value;
            invalidate$unitIncrement(94);
            onReplace$unitIncrement(old, value);
        }
        VFLG$unitIncrement = (short) (VFLG$unitIncrement & ~7 | 1);
        return $unitIncrement;
    }

    public void invalidate$unitIncrement(int phase) {
        final int state = VFLG$unitIncrement & 7;
        if ((state & phase) == state) {
            VFLG$unitIncrement = (short) (VFLG$unitIncrement & ~7 | phase >> 4);
            notifyDependents$(VOFF$unitIncrement, phase & ~0x22);
        }
    }

    /**
     * No follow-up is needed here; the new step is read at the next increment or decrement.
     */
    public void onReplace$unitIncrement(float oldValue, float newValue) {}

    public float get$blockIncrement() {
        return $blockIncrement;
    }

    public float set$blockIncrement(float value) {
        if ((VFLG$blockIncrement & 0x200) != 0)
            restrictSet$(VFLG$blockIncrement);
        final float old = $blockIncrement;
        final short flags = VFLG$blockIncrement;
        VFLG$blockIncrement |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$blockIncrement(97);
            $blockIncrement = value;
            invalidate$blockIncrement(94);
            onReplace$blockIncrement(old, value);
        }
        VFLG$blockIncrement = (short) (VFLG$blockIncrement & ~7 | 1);
        return $blockIncrement;
    }

    public void invalidate$blockIncrement(int phase) {
        final int state = VFLG$blockIncrement & 7;
        if ((state & phase) == state) {
            VFLG$blockIncrement = (short) (VFLG$blockIncrement & ~7 | phase >> 4);
            notifyDependents$(VOFF$blockIncrement, phase & ~0x22);
        }
    }

    /**
     * No follow-up is needed here; the new step is read at the next non-positioning adjustValue.
     */
    public void onReplace$blockIncrement(float oldValue, float newValue) {}

    public boolean get$clickToPosition() {
        return $clickToPosition;
    }

    public boolean set$clickToPosition(boolean value) {
        if ((VFLG$clickToPosition & 0x200) != 0)
            restrictSet$(VFLG$clickToPosition);
        final boolean old = $clickToPosition;
        final short flags = VFLG$clickToPosition;
        VFLG$clickToPosition |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$clickToPosition(97);
            $clickToPosition = value;
            invalidate$clickToPosition(94);
            onReplace$clickToPosition(old, value);
        }
        VFLG$clickToPosition = (short) (VFLG$clickToPosition & ~7 | 1);
        return $clickToPosition;
    }

    public void invalidate$clickToPosition(int phase) {
        final int state = VFLG$clickToPosition & 7;
        if ((state & phase) == state) {
            VFLG$clickToPosition = (short) (VFLG$clickToPosition & ~7 | phase >> 4);
            notifyDependents$(VOFF$clickToPosition, phase & ~0x22);
        }
    }

    public void onReplace$clickToPosition(boolean oldValue, boolean newValue) {}

    public float get$visibleAmount() {
        return $visibleAmount;
    }

    public float set$visibleAmount(float value) {
        if ((VFLG$visibleAmount & 0x200) != 0)
            restrictSet$(VFLG$visibleAmount);
        final float old = $visibleAmount;
        final short flags = VFLG$visibleAmount;
        VFLG$visibleAmount |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$visibleAmount(97);
            $visibleAmount = value;
            invalidate$visibleAmount(94);
            onReplace$visibleAmount(old, value);
        }
        VFLG$visibleAmount = (short) (VFLG$visibleAmount & ~7 | 1);
        return $visibleAmount;
    }

    public void invalidate$visibleAmount(int phase) {
        final int state = VFLG$visibleAmount & 7;
        if ((state & phase) == state) {
            VFLG$visibleAmount = (short) (VFLG$visibleAmount & ~7 | phase >> 4);
            notifyDependents$(VOFF$visibleAmount, phase & ~0x22);
        }
    }

    public void onReplace$visibleAmount(float oldValue, float newValue) {}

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

    public String get$styleClass() {
        return $styleClass;
    }

    public String set$styleClass(String value) {
        if ((VFLG$styleClass & 0x200) != 0)
            restrictSet$(VFLG$styleClass);
        final String old = $styleClass;
        final short flags = VFLG$styleClass;
        VFLG$styleClass |= 0x18;
        // Style class strings are compared with Checks.equals rather than by reference.
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            invalidate$styleClass(97);
            $styleClass = value;
            invalidate$styleClass(94);
            onReplace$styleClass(old, value);
        }
        VFLG$styleClass = (short) (VFLG$styleClass & ~7 | 1);
        return $styleClass;
    }

    public void applyDefaults$(int varNum) {
        // Slots with a case get their defaults here. value, impl_onValueChanged, vertical and
        // clickToPosition have no case, so they fall to the default branch. That branch matches
        // only Node's styleClass, which becomes "scroll-bar", and focusTraversable, which becomes
        // false, before passing the slot to Control.
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
            case -9:
                set$min(0.0F);
                return;
            case -8:
                set$max(100.0F);
                return;
            case -4:
                set$unitIncrement(1.0F);
                return;
            case -3:
                set$blockIncrement(10.0F);
                return;
            case -1:
                set$visibleAmount(15.0F);
                return;
            default:
                if (Node.VOFF$styleClass == varNum) {
                    set$styleClass("scroll-bar");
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
        // Offsets from VCNT$ run from -9 (min) to -1 (visibleAmount), in slot order. Lower slots
        // go to Control, and primitives come back boxed.
        switch (varNum - VCNT$) {
        case -9:
            return get$min();
        case -8:
            return get$max();
        case -7:
            return get$value();
        case -6:
            return get$impl_onValueChanged();
        case -5:
            return get$vertical();
        case -4:
            return get$unitIncrement();
        case -3:
            return get$blockIncrement();
        case -2:
            return get$clickToPosition();
        case -1:
            return get$visibleAmount();
        default:
            return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
        case -9:
            set$min(Util.objectToFloat(value));
            return;
        case -8:
            set$max(Util.objectToFloat(value));
            return;
        case -7:
            set$value(Util.objectToFloat(value));
            return;
        case -6:
            // The cast is unchecked for the type arguments; an object that is not a Function2
            // throws ClassCastException.
            set$impl_onValueChanged((Function2<Void, ? super Float, ? super Float>) value);
            return;
        case -5:
            set$vertical(Util.objectToBoolean(value));
            return;
        case -4:
            set$unitIncrement(Util.objectToFloat(value));
            return;
        case -3:
            set$blockIncrement(Util.objectToFloat(value));
            return;
        case -2:
            set$clickToPosition(Util.objectToBoolean(value));
            return;
        case -1:
            set$visibleAmount(Util.objectToFloat(value));
            return;
        default:
            super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
        case -9:
            invalidate$min(phase);
            return;
        case -8:
            invalidate$max(phase);
            return;
        case -7:
            invalidate$value(phase);
            return;
        case -6:
            invalidate$impl_onValueChanged(phase);
            return;
        case -5:
            invalidate$vertical(phase);
            return;
        case -4:
            invalidate$unitIncrement(phase);
            return;
        case -3:
            invalidate$blockIncrement(phase);
            return;
        case -2:
            invalidate$clickToPosition(phase);
            return;
        case -1:
            invalidate$visibleAmount(phase);
            return;
        default:
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        // Clears clearBits, then sets setBits on the chosen variable's flags, and returns the
        // result widened to int.
        switch (varNum - VCNT$) {
        case -9:
            return VFLG$min = (short) (VFLG$min & ~clearBits | setBits);
        case -8:
            return VFLG$max = (short) (VFLG$max & ~clearBits | setBits);
        case -7:
            return VFLG$value = (short) (VFLG$value & ~clearBits | setBits);
        case -6:
            return VFLG$impl_onValueChanged = (short) (VFLG$impl_onValueChanged & ~clearBits | setBits);
        case -5:
            return VFLG$vertical = (short) (VFLG$vertical & ~clearBits | setBits);
        case -4:
            return VFLG$unitIncrement = (short) (VFLG$unitIncrement & ~clearBits | setBits);
        case -3:
            return VFLG$blockIncrement = (short) (VFLG$blockIncrement & ~clearBits | setBits);
        case -2:
            return VFLG$clickToPosition = (short) (VFLG$clickToPosition & ~clearBits | setBits);
        case -1:
            return VFLG$visibleAmount = (short) (VFLG$visibleAmount & ~clearBits | setBits);
        default:
            return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public ScrollBar() {
        // The boolean constructor lays out slots and flags first, and initialize$(true) then runs
        // on the built object.
        this(false);
        initialize$(true);
    }

    public ScrollBar(boolean dummy) {
        super(dummy);
        // Offsets must exist before applyDefaults$ and the dispatch switches compare slot numbers.
        VCNT$();
        // Keeps only bit 0x40 of each inherited flag set and restarts the low bits at 1. Both
        // variables get new defaults in applyDefaults$.
        VFLG$focusTraversable = (short) (VFLG$focusTraversable & 0x40 | 1);
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
    }

    @Public
    public void adjustValue(float amount) {
        // amount is a position along the track, 0 at min and 1 at max: the value goes there when
        // clickToPosition, else a block towards it without passing it.
        final float target = get$min() + amount * (get$max() - get$min());
        if (get$clickToPosition()) {
            set$value(target);
        } else if (target > get$value()) {
            set$value(Math.min(target, get$value() + get$blockIncrement()));
        } else if (target < get$value()) {
            set$value(Math.max(target, get$value() - get$blockIncrement()));
        }
    }

    @Public
    public void increment() {
        // Example: value 99.5 with unitIncrement 1 and max 100 gives 100. Only max is checked
        // here; set$value's clamping handles min.
        set$value(Math.min(get$max(), get$value() + get$unitIncrement()));
    }

    @Public
    public void decrement() {
        // Example: value 0.4 with unitIncrement 1 and min 0 gives 0.
        set$value(Math.max(get$min(), get$value() - get$unitIncrement()));
    }

    @ScriptPrivate
    public float adjustValues() {
        // keeps the value between min and max (max below min counts as min)
        final float value = Math.max(get$min(), Math.min(Math.max(get$min(), get$max()), get$value()));
        // An in-range value skips the set, which ends the nesting started from onReplace$value.
        // The clamped value is returned either way for onReplace$value to compare.
        if (value != get$value()) {
            set$value(value);
        }
        return value;
    }

    @ScriptPrivate
    public Skin createDefaultSkin() {
        final Theme theme = Theme.getTheme();
        // Without a theme, null is returned and no skin is made.
        return theme != null ? theme.createScrollBarSkin() : null;
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        // Instance access to the static key sequence, including its lazy path.
        return ScrollBar.get$impl_CSS_KEYS();
    }

    @Public
    public boolean impl_cssSet(String key, Object value) {
        // No CSS keys are handled here; both CSS methods pass straight to Control.
        return super.impl_cssSet(key, value);
    }

    @Public
    public boolean impl_cssSettable(String key) {
        return super.impl_cssSettable(key);
    }

    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        // The first element is the orientation state, followed by the superclass states.
        final ObjectArraySequence<String> states = new ObjectArraySequence<String>(2, TypeInfo.String);
        states.add(get$vertical() ? "vertical" : "horizontal");
        states.add(super.impl_getPseudoClassState());
        return states;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // Runs only while the field is still the empty sequence and bit 0x100 is set in the Script
        // flags, which the start value 129 lacks. If the field is still empty after the size call,
        // it becomes a SequenceRef over the Script object's slot.
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence && (ScrollBar$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
            size$impl_CSS_KEYS();
            if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                $impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.getTypeInfo(), $script$javafx$scene$control$ScrollBar$, ScrollBar$Script.VOFF$impl_CSS_KEYS);
            }
        }
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int pos) {
        // There is no bounds check; pos goes straight to the sequence.
        return $impl_CSS_KEYS.get(pos);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        // Acts only with bit 0x10 set in the Script flags. The empty onReplace needs phase bit 8,
        // a non-negative startPos and both bits 0x18 set.
        if ((ScrollBar$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$javafx$scene$control$ScrollBar$.notifyDependents$(ScrollBar$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (ScrollBar$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
            }
        }
    }

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    // Holds the script-level (static) variables of ScrollBar.
    @Static
    @Public
    public static class ScrollBar$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS = 129;

        public static int VCNT$() {
            if (VCNT$ == 0) {
                // The one script variable takes the slot after Control's count.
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
                    // The default keys are built from Control's keys and stored on this object's
                    // own slot.
                    final ObjectArraySequence keys = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
                    keys.add(Control.get$impl_CSS_KEYS());
                    Sequences.set(this, VOFF$impl_CSS_KEYS, keys);
                    return;
                }
                super.applyDefaults$(varNum);
            }
        }

        public Object get$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? ScrollBar.get$impl_CSS_KEYS() : super.get$(varNum);
        }

        public Object elem$(int varNum, int pos) {
            return varNum == VOFF$impl_CSS_KEYS ? ScrollBar.elem$impl_CSS_KEYS(pos) : super.elem$(varNum, pos);
        }

        public int size$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? ScrollBar.size$impl_CSS_KEYS() : super.size$(varNum);
        }

        public void seq$(int varNum, Object value) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                // Stores the slot straight into the outer static field; the cast is unchecked.
                ScrollBar.$impl_CSS_KEYS = (Sequence) value;
            } else {
                super.seq$(varNum, value);
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                ScrollBar.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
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

        public ScrollBar$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
