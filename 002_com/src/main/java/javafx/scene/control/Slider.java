/*
 * Keeps a float value between min and max and, when snapToTicks is on, on a grid of tick marks,
 * and exposes every slider setting through one reactive-variable pattern. Each of the eleven
 * variables has a flag short, a value field, a getter, a setter and an invalidate method, and a
 * case in the slot switches get$, set$, invalidate$ and varChangeBits$; each setter invalidates
 * dependents before and after storing, then runs an onReplace hook. Changes to min, max or value
 * all end in adjustValues, which clamps value. increment, decrement and adjustValue go through
 * clamp and, with snapToTicks, snapValueToTicks. VCNT$() must run before the switches are used,
 * which the constructor ensures, and the nested script class holds the CSS key list that
 * impl_cssKeys returns.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;
import com.sun.stylesheet.css.Key;

import javafx.scene.Node;

/**
 * Lets the user pick a value between min and max by moving a thumb along a track, optionally
 * with tick marks that the value snaps to.
 */
@Public
public class Slider extends Control implements FXObject {
    /**
     * Lazily filled slot count; -1 means VCNT$() has not yet computed it or the VOFF$ offsets
     * below.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of the eleven variables, valid only after VCNT$() has run; the switches compare
     * a slot with the private VCNT$ rather than with these.
     */
    public static int VOFF$max;
    public static int VOFF$min;
    public static int VOFF$value;
    public static int VOFF$vertical;
    public static int VOFF$showTickLabels;
    public static int VOFF$showTickMarks;
    public static int VOFF$snapToTicks;
    public static int VOFF$majorTickUnit;
    public static int VOFF$minorTickCount;
    public static int VOFF$blockIncrement;
    public static int VOFF$clickToPosition;

    /**
     * Each variable pairs a flag short, starting at 1, with its value field; the setter and
     * invalidate methods read and rewrite the flag's low three bits and its bits 0x8, 0x10 and
     * 0x200.
     */
    public short VFLG$max = 1;
    @Public @SourceName("max") public float $max;
    public short VFLG$min = 1;
    @Public @SourceName("min") public float $min;
    /**
     * value has no case in applyDefaults$, so it starts at the field's Java default 0 and is
     * clamped whenever min, max or value changes.
     */
    public short VFLG$value = 1;
    @Public @SourceName("value") public float $value;
    public short VFLG$vertical = 1;
    @Public @SourceName("vertical") public boolean $vertical;
    public short VFLG$showTickLabels = 1;
    @Public @SourceName("showTickLabels") public boolean $showTickLabels;
    public short VFLG$showTickMarks = 1;
    @Public @SourceName("showTickMarks") public boolean $showTickMarks;
    public short VFLG$snapToTicks = 1;
    @Public @SourceName("snapToTicks") public boolean $snapToTicks;
    public short VFLG$majorTickUnit = 1;
    @Public @SourceName("majorTickUnit") public float $majorTickUnit;
    public short VFLG$minorTickCount = 1;
    @Public @SourceName("minorTickCount") public int $minorTickCount;
    public short VFLG$blockIncrement = 1;
    @Public @SourceName("blockIncrement") public float $blockIncrement;
    public short VFLG$clickToPosition = 1;
    @Public @SourceName("clickToPosition") public boolean $clickToPosition;

    /**
     * Computes the offsets once, giving the eleven variables the slots right after Control's. If
     * Control.VCNT$() returns 40, VCNT$ becomes 51, max is slot 40 and clickToPosition is slot 50.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Control.VCNT$() + 11;
            VOFF$max = VCNT$ - 11;
            VOFF$min = VCNT$ - 10;
            VOFF$value = VCNT$ - 9;
            VOFF$vertical = VCNT$ - 8;
            VOFF$showTickLabels = VCNT$ - 7;
            VOFF$showTickMarks = VCNT$ - 6;
            VOFF$snapToTicks = VCNT$ - 5;
            VOFF$majorTickUnit = VCNT$ - 4;
            VOFF$minorTickCount = VCNT$ - 3;
            VOFF$blockIncrement = VCNT$ - 2;
            VOFF$clickToPosition = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$max() {
        return $max;
    }

    /**
     * The change runs only if the value differs or bit 0x10 was clear before this call. flags$ is
     * read before the |= 24, so the first set after that bit is cleared goes through even with an
     * equal value. Dependents are invalidated once before and once after the field is written,
     * then onReplace$max runs, and on every path the low three flag bits end at 1.
     */
    public float set$max(float value) {
        // A flag with bit 0x200 set sends the call through restrictSet$ before anything else
        // happens.
        if ((VFLG$max & 0x200) != 0)
            restrictSet$(VFLG$max);
        float oldValue$ = $max;
        short flags$ = VFLG$max;
        VFLG$max |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$max(97);
            $max = value;
            invalidate$max(94);
            onReplace$max(oldValue$, value);
        }
        VFLG$max = (short) ((VFLG$max & ~7) | 1);
        return $max;
    }

    /**
     * Acts only when every bit among the flag's low three bits is also set in phase$, then stores
     * phase$ >> 4 there. Traced through set$max: from 1, phase 97 passes (1 & 97 = 1) and leaves
     * 6; phase 94 passes (6 & 94 = 6) and leaves 5; the setter then puts 1 back. A second call
     * with the same phase is dropped, because 6 & 97 = 0 and 5 & 94 = 4.
     */
    public void invalidate$max(int phase$) {
        int m$ = VFLG$max & 7;
        if ((m$ & phase$) == m$) {
            VFLG$max = (short) ((VFLG$max & ~7) | phase$ >> 4);
            // Dependents get the phase with bits 0x20 and 0x02 cleared, so 97 reaches them as 65
            // and 94 as 92.
            notifyDependents$(VOFF$max, phase$ & ~0x22);
        }
    }

    /**
     * A new max may leave value above it, so value is clamped again.
     */
    public void onReplace$max(float o$, float n$) {
        adjustValues();
    }

    public float get$min() {
        return $min;
    }

    /**
     * Same pattern as set$max; the min hook also ends in adjustValues.
     */
    public float set$min(float value) {
        if ((VFLG$min & 0x200) != 0)
            restrictSet$(VFLG$min);
        float oldValue$ = $min;
        short flags$ = VFLG$min;
        VFLG$min |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$min(97);
            $min = value;
            invalidate$min(94);
            onReplace$min(oldValue$, value);
        }
        VFLG$min = (short) ((VFLG$min & ~7) | 1);
        return $min;
    }

    public void invalidate$min(int phase$) {
        int m$ = VFLG$min & 7;
        if ((m$ & phase$) == m$) {
            VFLG$min = (short) ((VFLG$min & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$min, phase$ & ~0x22);
        }
    }

    /**
     * A new min may leave value below it, so value is clamped again.
     */
    public void onReplace$min(float o$, float n$) {
        adjustValues();
    }

    public float get$value() {
        return $value;
    }

    /**
     * Same pattern as set$max, but its hook may call this setter once more from inside
     * adjustValues.
     */
    public float set$value(float value) {
        if ((VFLG$value & 0x200) != 0)
            restrictSet$(VFLG$value);
        float oldValue$ = $value;
        short flags$ = VFLG$value;
        VFLG$value |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$value(97);
            $value = value;
            invalidate$value(94);
            onReplace$value(oldValue$, value);
        }
        VFLG$value = (short) ((VFLG$value & ~7) | 1);
        return $value;
    }

    public void invalidate$value(int phase$) {
        int m$ = VFLG$value & 7;
        if ((m$ & phase$) == m$) {
            VFLG$value = (short) ((VFLG$value & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$value, phase$ & ~0x22);
        }
    }

    /**
     * Clamps the value just stored. With max 100, setting 150 leads adjustValues to set 100; that
     * second set finds clamp(100) = 100 and stops. A value set directly is clamped but not snapped
     * to ticks.
     */
    public void onReplace$value(float o$, float n$) {
        adjustValues();
    }

    public boolean get$vertical() {
        return $vertical;
    }

    public boolean set$vertical(boolean value) {
        if ((VFLG$vertical & 0x200) != 0)
            restrictSet$(VFLG$vertical);
        boolean oldValue$ = $vertical;
        short flags$ = VFLG$vertical;
        VFLG$vertical |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$vertical(97);
            $vertical = value;
            invalidate$vertical(94);
            onReplace$vertical(oldValue$, value);
        }
        VFLG$vertical = (short) ((VFLG$vertical & ~7) | 1);
        return $vertical;
    }

    public void invalidate$vertical(int phase$) {
        int m$ = VFLG$vertical & 7;
        if ((m$ & phase$) == m$) {
            VFLG$vertical = (short) ((VFLG$vertical & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$vertical, phase$ & ~0x22);
        }
    }

    /**
     * Both pseudo-class names are reported because one of them turns on and the other off with
     * every change.
     */
    public void onReplace$vertical(boolean o$, boolean n$) {
        impl_pseudoClassStateChanged("vertical");
        impl_pseudoClassStateChanged("horizontal");
    }

    public boolean get$showTickLabels() {
        return $showTickLabels;
    }

    public boolean set$showTickLabels(boolean value) {
        if ((VFLG$showTickLabels & 0x200) != 0)
            restrictSet$(VFLG$showTickLabels);
        boolean oldValue$ = $showTickLabels;
        short flags$ = VFLG$showTickLabels;
        VFLG$showTickLabels |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$showTickLabels(97);
            $showTickLabels = value;
            invalidate$showTickLabels(94);
            onReplace$showTickLabels(oldValue$, value);
        }
        VFLG$showTickLabels = (short) ((VFLG$showTickLabels & ~7) | 1);
        return $showTickLabels;
    }

    public void invalidate$showTickLabels(int phase$) {
        int m$ = VFLG$showTickLabels & 7;
        if ((m$ & phase$) == m$) {
            VFLG$showTickLabels = (short) ((VFLG$showTickLabels & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$showTickLabels, phase$ & ~0x22);
        }
    }

    public void onReplace$showTickLabels(boolean o$, boolean n$) {
    }

    public boolean get$showTickMarks() {
        return $showTickMarks;
    }

    public boolean set$showTickMarks(boolean value) {
        if ((VFLG$showTickMarks & 0x200) != 0)
            restrictSet$(VFLG$showTickMarks);
        boolean oldValue$ = $showTickMarks;
        short flags$ = VFLG$showTickMarks;
        VFLG$showTickMarks |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$showTickMarks(97);
            $showTickMarks = value;
            invalidate$showTickMarks(94);
            onReplace$showTickMarks(oldValue$, value);
        }
        VFLG$showTickMarks = (short) ((VFLG$showTickMarks & ~7) | 1);
        return $showTickMarks;
    }

    public void invalidate$showTickMarks(int phase$) {
        int m$ = VFLG$showTickMarks & 7;
        if ((m$ & phase$) == m$) {
            VFLG$showTickMarks = (short) ((VFLG$showTickMarks & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$showTickMarks, phase$ & ~0x22);
        }
    }

    public void onReplace$showTickMarks(boolean o$, boolean n$) {
    }

    public boolean get$snapToTicks() {
        return $snapToTicks;
    }

    public boolean set$snapToTicks(boolean value) {
        if ((VFLG$snapToTicks & 0x200) != 0)
            restrictSet$(VFLG$snapToTicks);
        boolean oldValue$ = $snapToTicks;
        short flags$ = VFLG$snapToTicks;
        VFLG$snapToTicks |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$snapToTicks(97);
            $snapToTicks = value;
            invalidate$snapToTicks(94);
            onReplace$snapToTicks(oldValue$, value);
        }
        VFLG$snapToTicks = (short) ((VFLG$snapToTicks & ~7) | 1);
        return $snapToTicks;
    }

    public void invalidate$snapToTicks(int phase$) {
        int m$ = VFLG$snapToTicks & 7;
        if ((m$ & phase$) == m$) {
            VFLG$snapToTicks = (short) ((VFLG$snapToTicks & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$snapToTicks, phase$ & ~0x22);
        }
    }

    public void onReplace$snapToTicks(boolean o$, boolean n$) {
    }

    public float get$majorTickUnit() {
        return $majorTickUnit;
    }

    public float set$majorTickUnit(float value) {
        if ((VFLG$majorTickUnit & 0x200) != 0)
            restrictSet$(VFLG$majorTickUnit);
        float oldValue$ = $majorTickUnit;
        short flags$ = VFLG$majorTickUnit;
        VFLG$majorTickUnit |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$majorTickUnit(97);
            $majorTickUnit = value;
            invalidate$majorTickUnit(94);
            onReplace$majorTickUnit(oldValue$, value);
        }
        VFLG$majorTickUnit = (short) ((VFLG$majorTickUnit & ~7) | 1);
        return $majorTickUnit;
    }

    public void invalidate$majorTickUnit(int phase$) {
        int m$ = VFLG$majorTickUnit & 7;
        if ((m$ & phase$) == m$) {
            VFLG$majorTickUnit = (short) ((VFLG$majorTickUnit & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$majorTickUnit, phase$ & ~0x22);
        }
    }

    public void onReplace$majorTickUnit(float o$, float n$) {
    }

    public int get$minorTickCount() {
        return $minorTickCount;
    }

    public int set$minorTickCount(int value) {
        if ((VFLG$minorTickCount & 0x200) != 0)
            restrictSet$(VFLG$minorTickCount);
        int oldValue$ = $minorTickCount;
        short flags$ = VFLG$minorTickCount;
        VFLG$minorTickCount |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$minorTickCount(97);
            $minorTickCount = value;
            invalidate$minorTickCount(94);
            onReplace$minorTickCount(oldValue$, value);
        }
        VFLG$minorTickCount = (short) ((VFLG$minorTickCount & ~7) | 1);
        return $minorTickCount;
    }

    public void invalidate$minorTickCount(int phase$) {
        int m$ = VFLG$minorTickCount & 7;
        if ((m$ & phase$) == m$) {
            VFLG$minorTickCount = (short) ((VFLG$minorTickCount & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$minorTickCount, phase$ & ~0x22);
        }
    }

    public void onReplace$minorTickCount(int o$, int n$) {
    }

    public float get$blockIncrement() {
        return $blockIncrement;
    }

    public float set$blockIncrement(float value) {
        if ((VFLG$blockIncrement & 0x200) != 0)
            restrictSet$(VFLG$blockIncrement);
        float oldValue$ = $blockIncrement;
        short flags$ = VFLG$blockIncrement;
        VFLG$blockIncrement |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$blockIncrement(97);
            $blockIncrement = value;
            invalidate$blockIncrement(94);
            onReplace$blockIncrement(oldValue$, value);
        }
        VFLG$blockIncrement = (short) ((VFLG$blockIncrement & ~7) | 1);
        return $blockIncrement;
    }

    public void invalidate$blockIncrement(int phase$) {
        int m$ = VFLG$blockIncrement & 7;
        if ((m$ & phase$) == m$) {
            VFLG$blockIncrement = (short) ((VFLG$blockIncrement & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$blockIncrement, phase$ & ~0x22);
        }
    }

    public void onReplace$blockIncrement(float o$, float n$) {
    }

    public boolean get$clickToPosition() {
        return $clickToPosition;
    }

    public boolean set$clickToPosition(boolean value) {
        if ((VFLG$clickToPosition & 0x200) != 0)
            restrictSet$(VFLG$clickToPosition);
        boolean oldValue$ = $clickToPosition;
        short flags$ = VFLG$clickToPosition;
        VFLG$clickToPosition |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$clickToPosition(97);
            $clickToPosition = value;
            invalidate$clickToPosition(94);
            onReplace$clickToPosition(oldValue$, value);
        }
        VFLG$clickToPosition = (short) ((VFLG$clickToPosition & ~7) | 1);
        return $clickToPosition;
    }

    public void invalidate$clickToPosition(int phase$) {
        int m$ = VFLG$clickToPosition & 7;
        if ((m$ & phase$) == m$) {
            VFLG$clickToPosition = (short) ((VFLG$clickToPosition & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$clickToPosition, phase$ & ~0x22);
        }
    }

    public void onReplace$clickToPosition(boolean o$, boolean n$) {
    }

    /**
     * Gives defaults only when varTestBits$ accepts the slot with mask 56 and bits 8: max 100, min
     * 0, majorTickUnit 25, minorTickCount 3, blockIncrement 10 and styleClass "slider". Slots
     * without a case here, including value and the booleans, reach the default branch.
     */
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            // Slot minus VCNT$ maps this class's variables to -11 through -1; any other result is
            // a slot of Control or its ancestors.
            switch (varNum$ - VCNT$) {
            case -11:
                set$max(100.0F);
                return;
            case -10:
                set$min(0.0F);
                return;
            case -4:
                set$majorTickUnit(25.0F);
                return;
            case -3:
                set$minorTickCount(3);
                return;
            case -2:
                set$blockIncrement(10.0F);
                return;
            default:
                // styleClass belongs to Node, so it is matched by its own offset rather than by a
                // case.
                if (Node.VOFF$styleClass == varNum$) {
                    set$styleClass("slider");
                    return;
                }
                super.applyDefaults$(varNum$);
                return;
            }
        }
    }

    /**
     * Boxes the primitive fields for slot-number access; unmatched slots go to Control.
     */
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
        case -11:
            return (Object) get$max();
        case -10:
            return (Object) get$min();
        case -9:
            return (Object) get$value();
        case -8:
            return (Object) get$vertical();
        case -7:
            return (Object) get$showTickLabels();
        case -6:
            return (Object) get$showTickMarks();
        case -5:
            return (Object) get$snapToTicks();
        case -4:
            return (Object) get$majorTickUnit();
        case -3:
            return (Object) get$minorTickCount();
        case -2:
            return (Object) get$blockIncrement();
        case -1:
            return (Object) get$clickToPosition();
        default:
            return super.get$(varNum$);
        }
    }

    /**
     * Unboxes with Util's converters and then calls the typed setter, so flags, dependents and
     * onReplace hooks run just as for a direct set.
     */
    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
        case -11:
            set$max(Util.objectToFloat(value$));
            return;
        case -10:
            set$min(Util.objectToFloat(value$));
            return;
        case -9:
            set$value(Util.objectToFloat(value$));
            return;
        case -8:
            set$vertical(Util.objectToBoolean(value$));
            return;
        case -7:
            set$showTickLabels(Util.objectToBoolean(value$));
            return;
        case -6:
            set$showTickMarks(Util.objectToBoolean(value$));
            return;
        case -5:
            set$snapToTicks(Util.objectToBoolean(value$));
            return;
        case -4:
            set$majorTickUnit(Util.objectToFloat(value$));
            return;
        case -3:
            set$minorTickCount(Util.objectToInt(value$));
            return;
        case -2:
            set$blockIncrement(Util.objectToFloat(value$));
            return;
        case -1:
            set$clickToPosition(Util.objectToBoolean(value$));
            return;
        default:
            super.set$(varNum$, value$);
            return;
        }
    }

    /**
     * Routes a slot invalidation to the per-variable method; the range arguments are ignored for
     * these scalar variables and passed on for other slots.
     */
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
        case -11:
            invalidate$max(phase$);
            return;
        case -10:
            invalidate$min(phase$);
            return;
        case -9:
            invalidate$value(phase$);
            return;
        case -8:
            invalidate$vertical(phase$);
            return;
        case -7:
            invalidate$showTickLabels(phase$);
            return;
        case -6:
            invalidate$showTickMarks(phase$);
            return;
        case -5:
            invalidate$snapToTicks(phase$);
            return;
        case -4:
            invalidate$majorTickUnit(phase$);
            return;
        case -3:
            invalidate$minorTickCount(phase$);
            return;
        case -2:
            invalidate$blockIncrement(phase$);
            return;
        case -1:
            invalidate$clickToPosition(phase$);
            return;
        default:
            super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            return;
        }
    }

    /**
     * Replaces the bits in mask$ with bits$ in the slot's flag and returns the new flag. For
     * example, flag 0x1E with mask 7 and bits 1 gives 0x19.
     */
    public int varChangeBits$(int varNum$, int mask$, int bits$) {
        switch (varNum$ - VCNT$) {
        case -11:
            return VFLG$max = (short) ((VFLG$max & ~mask$) | bits$);
        case -10:
            return VFLG$min = (short) ((VFLG$min & ~mask$) | bits$);
        case -9:
            return VFLG$value = (short) ((VFLG$value & ~mask$) | bits$);
        case -8:
            return VFLG$vertical = (short) ((VFLG$vertical & ~mask$) | bits$);
        case -7:
            return VFLG$showTickLabels = (short) ((VFLG$showTickLabels & ~mask$) | bits$);
        case -6:
            return VFLG$showTickMarks = (short) ((VFLG$showTickMarks & ~mask$) | bits$);
        case -5:
            return VFLG$snapToTicks = (short) ((VFLG$snapToTicks & ~mask$) | bits$);
        case -4:
            return VFLG$majorTickUnit = (short) ((VFLG$majorTickUnit & ~mask$) | bits$);
        case -3:
            return VFLG$minorTickCount = (short) ((VFLG$minorTickCount & ~mask$) | bits$);
        case -2:
            return VFLG$blockIncrement = (short) ((VFLG$blockIncrement & ~mask$) | bits$);
        case -1:
            return VFLG$clickToPosition = (short) ((VFLG$clickToPosition & ~mask$) | bits$);
        default:
            return super.varChangeBits$(varNum$, mask$, bits$);
        }
    }

    /**
     * Builds with initialization deferred, then finishes it with initialize$(true) once the
     * constructor chain has returned.
     */
    public Slider() {
        this(false);
        initialize$(true);
    }

    public Slider(boolean init$Complete) {
        super(init$Complete);
        // Computes the slot offsets before anything uses the switches, which compare against the
        // static VCNT$.
        VCNT$();
        // Keeps only bit 0x40 of styleClass's flag and sets the low bits to 1.
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
    }

    /**
     * Moves the value up by blockIncrement, snapped and kept within min and max.
     */
    @Public
    public void increment() {
        // Example: value 50 with blockIncrement 10, min 0, max 100 and snapToTicks on with the
        // default ticks (spacing 25 / 4 = 6.25). The sum 60 snaps to 62.5, since 60 / 6.25 = 9.6
        // rounds to 10.
        adjustValue(get$value() + get$blockIncrement());
    }

    /**
     * Moves the value down by blockIncrement, snapped and kept within min and max. For example,
     * value 5 with blockIncrement 10 gives -5, which clamp turns into min 0.
     */
    @Public
    public void decrement() {
        adjustValue(get$value() - get$blockIncrement());
    }

    /**
     * Sets the value nearest to newValue that lies between min and max, on a tick mark when
     * snapToTicks.
     */
    @Public
    public void adjustValue(float newValue) {
        // Clamps before snapping, and snapValueToTicks clamps again, because rounding to the
        // nearest tick can land past max.
        final float value = clamp(newValue);
        set$value(get$snapToTicks() ? snapValueToTicks(value) : value);
    }

    /**
     * The tick mark nearest to value: the major ticks lie majorTickUnit apart from min, and
     * minorTickCount minor ticks divide each gap evenly.
     */
    @ScriptPrivate
    public float snapValueToTicks(float value) {
        // With the defaults, 25 / (3 + 1) gives 6.25 between ticks. A negative minorTickCount
        // counts as 0, so ticks then fall every majorTickUnit.
        final float spacing = get$majorTickUnit() / (Math.max(get$minorTickCount(), 0) + 1);
        // A zero or negative majorTickUnit leaves no grid, so the value is returned as given.
        if (spacing <= 0) {
            return value;
        }
        // Ticks are counted from min, not from 0. Example with min 0, max 99 and spacing 6.25: 98
        // / 6.25 = 15.68 rounds to 16, giving 100, which the outer clamp cuts to 99.
        return clamp(get$min() + Math.round((value - get$min()) / spacing) * spacing);
    }

    @ScriptPrivate
    public float clamp(float value) {
        // Below min gives min, and above max gives the larger of max and min. So when max is under
        // min, every value comes out as min: with min 10 and max 5, both 7 and 12 become 10.
        return value < get$min() ? get$min() : value > get$max() ? Math.max(get$max(), get$min()) : value;
    }

    /**
     * Brings the value back between min and max when one of the three changes.
     */
    @ScriptPrivate
    public void adjustValues() {
        // Clamps without snapping to ticks.
        final float value = clamp(get$value());
        // Setting only on a real change ends the loop through onReplace$value, which calls back
        // into this method.
        if (value != get$value()) {
            set$value(value);
        }
    }

    @ScriptPrivate
    public Skin createDefaultSkin() {
        // Without a theme there is no skin, and this returns null.
        final Theme theme = Theme.getTheme();
        return theme != null ? theme.createSliderSkin() : null;
    }

    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        // Exactly one of "vertical" and "horizontal" is added, ahead of the states Control
        // reports.
        final ObjectArraySequence<String> states = new ObjectArraySequence<String>(TypeInfo.String);
        if (get$vertical()) {
            states.add("vertical");
        }
        if (!get$vertical()) {
            states.add("horizontal");
        }
        states.add(super.impl_getPseudoClassState());
        return states;
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        // Every slider returns the one script-level list built by Slider$Script.
        return Slider.get$impl_CSS_KEYS();
    }

    /**
     * Starts as the shared empty sequence; get$impl_CSS_KEYS compares by identity with that
     * sequence to tell whether the field is still unfilled.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;

    /**
     * The script object is created first, and the static block then runs initialize$ and
     * applyDefaults$ on it, which builds the key list.
     */
    public static Slider$Script $script$javafx$scene$control$Slider$ = new Slider$Script(false);
    static {
        $script$javafx$scene$control$Slider$.initialize$(false);
        $script$javafx$scene$control$Slider$.applyDefaults$();
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // Fills lazily, only while the field is still the shared empty sequence and bit 0x100 of
        // the script flag is set.
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence && (Slider$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
            // After size$impl_CSS_KEYS, a field that still holds the empty sequence is replaced by
            // a SequenceRef onto the script object's slot, so later reads follow that slot.
            size$impl_CSS_KEYS();
            if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                $impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.getTypeInfo(), $script$javafx$scene$control$Slider$, Slider$Script.VOFF$impl_CSS_KEYS);
            }
        }
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int index$) {
        // Reads the static field as it stands, without the lazy step in get$impl_CSS_KEYS.
        return $impl_CSS_KEYS.get(index$);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    public static void invalidate$impl_CSS_KEYS(int startPos$, int endPos$, int newLength$, int phase$) {
        // Does nothing unless bit 0x10 of the script flag is set. The hook runs only for a phase
        // with bit 8, a non-negative start and both bits of 0x18 set in the flag.
        if ((Slider$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$javafx$scene$control$Slider$.notifyDependents$(Slider$Script.VOFF$impl_CSS_KEYS, startPos$, endPos$, newLength$, phase$);
            if ((phase$ & 8) == 8 && startPos$ >= 0 && (Slider$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                onReplace$impl_CSS_KEYS(startPos$, endPos$, newLength$);
            }
        }
    }

    public static void onReplace$impl_CSS_KEYS(int startPos$, int endPos$, int newLength$) {
    }

    /**
     * Holds the script-level key list impl_CSS_KEYS in the slot after Control's variables.
     */
    @Static
    @Public
    public static class Slider$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * One static flag serves the key list for every script instance; get$impl_CSS_KEYS and
         * invalidate$impl_CSS_KEYS test its bits.
         */
        public static short VFLG$impl_CSS_KEYS = 129;

        /**
         * Reserves a single slot just past Control's count for the key list.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = Control.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * For the key-list slot, builds a list holding Control's keys and stores it into this
         * object's slot with Sequences.set; other slots go to FXBase.
         */
        public void applyDefaults$(int varNum$) {
            if (varTestBits$(varNum$, 56, 8)) {
                switch (varNum$ - VCNT$) {
                case -1:
                    ObjectArraySequence keys = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
                    keys.add(Control.get$impl_CSS_KEYS());
                    Sequences.set(this, VOFF$impl_CSS_KEYS, keys);
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    return;
                }
            }
        }

        /**
         * Slot VCNT$ - 1 maps to Slider's static key-list methods; other slots go to FXBase.
         */
        public Object get$(int varNum$) {
            switch (varNum$ - VCNT$) {
            case -1:
                return Slider.get$impl_CSS_KEYS();
            default:
                return super.get$(varNum$);
            }
        }

        public Object elem$(int varNum$, int index$) {
            switch (varNum$ - VCNT$) {
            case -1:
                return Slider.elem$impl_CSS_KEYS(index$);
            default:
                return super.elem$(varNum$, index$);
            }
        }

        public int size$(int varNum$) {
            switch (varNum$ - VCNT$) {
            case -1:
                return Slider.size$impl_CSS_KEYS();
            default:
                return super.size$(varNum$);
            }
        }

        public void seq$(int varNum$, Object value$) {
            switch (varNum$ - VCNT$) {
            case -1:
                // Assigns the static field directly, replacing whatever list or SequenceRef it
                // held.
                Slider.$impl_CSS_KEYS = (Sequence) value$;
                return;
            default:
                super.seq$(varNum$, value$);
                return;
            }
        }

        public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
            switch (varNum$ - VCNT$) {
            case -1:
                Slider.invalidate$impl_CSS_KEYS(startPos$, endPos$, newLength$, phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
            }
        }

        /**
         * Updates the static flag, so the change is seen through every script instance.
         */
        public int varChangeBits$(int varNum$, int mask$, int bits$) {
            switch (varNum$ - VCNT$) {
            case -1:
                return VFLG$impl_CSS_KEYS = (short) ((VFLG$impl_CSS_KEYS & ~mask$) | bits$);
            default:
                return super.varChangeBits$(varNum$, mask$, bits$);
            }
        }

        /**
         * Computes the slot offset before Slider's static block calls initialize$ and
         * applyDefaults$.
         */
        public Slider$Script(boolean init$Complete) {
            super(init$Complete);
            VCNT$();
        }
    }
}
