/*
 * Maps numeric data values onto pixel positions along a chart axis and draws minor tick marks at
 * given values. Bounds, minor tick settings and an optional label formatter are stored in
 * properties whose setters push invalidations through the runtime's dependency system. The derived
 * values (whether the axis is vertical, the offset and the scale) are recomputed from side, width,
 * height and the bounds each time they are read. Changes to bounds, size or side invalidate scale,
 * which requests a new layout; layoutAxis then turns each value in minorTickMarkValues into a
 * MoveTo/LineTo pair in a Path whose stroke and width follow the axis's tick mark stroke. A nested
 * script object holds the class's CSS keys, which impl_cssSet and impl_cssSettable serve for three
 * minor tick attributes.
 */
package javafx.scene.chart.part;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.JavafxSignature;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.lang.Builtins;
import javafx.scene.Parent;

import javafx.scene.paint.Paint;
import javafx.scene.shape.LineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;

/**
 * Abstract, so only subclasses are instantiated; each instance owns 14 runtime variable slots that
 * VCNT$ lays out directly after those of Axis.
 */
@Public
public abstract class ValueAxis extends Axis implements FXObject {
    /**
     * Total variable count for this class, inherited slots included; -1 marks that VCNT$ has not
     * yet computed it or the offsets below.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of each variable in the runtime's per-object tables, assigned by VCNT$; they
     * stay 0 until VCNT$ first runs.
     */
    public static int VOFF$minorTickPath;
    public static int VOFF$_$L5;
    public static int VOFF$offset;
    public static int VOFF$_$M5;
    public static int VOFF$scale;
    public static int VOFF$minorTickMarkValues;
    public static int VOFF$upperBound;
    public static int VOFF$lowerBound;
    public static int VOFF$formatTickLabel;
    public static int VOFF$minorTickLength;
    public static int VOFF$minorTickVisible;
    public static int VOFF$minorTickCount;
    public static int VOFF$ValueAxis$$stroke$ol$0;
    public static int VOFF$ValueAxis$$strokeWidth$ol$1;
    /**
     * Per-variable flag words: the low three bits hold the invalidation state that the invalidate$
     * methods test and replace, and other bits are tested by the setters, for example 0x200 before
     * a write and 0x10 to tell a first assignment from a later one.
     */
    private short VFLG$minorTickPath = 1;
    private short VFLG$_$L5 = 781;
    private short VFLG$offset = 833;
    private short VFLG$_$M5 = 781;
    public short VFLG$scale = 833;
    public short VFLG$minorTickMarkValues = 129;
    public short VFLG$upperBound = 65;
    public short VFLG$lowerBound = 65;
    public short VFLG$formatTickLabel = 65;
    public short VFLG$minorTickLength = 65;
    public short VFLG$minorTickVisible = 65;
    public short VFLG$minorTickCount = 65;
    public short VFLG$ValueAxis$$stroke$ol$0 = 781;
    public short VFLG$ValueAxis$$strokeWidth$ol$1 = 781;
    @ScriptPrivate
    @SourceName("initilizedValueAxis")
    private boolean $initilizedValueAxis = false;
    // The path for minor ticks
    @ScriptPrivate
    @SourceName("minorTickPath")
    private Path $minorTickPath;
    /**
     * Last result of the vertical-side test that feeds offset; it is recomputed on every read, so
     * the field only caches the latest value.
     */
    @ScriptPrivate
    @SourceName("_$L5")
    private boolean $_$L5;
    /**
     * Start of the axis in pixels: the height for a vertical axis, otherwise 0.
     */
    @ScriptPrivate
    @SourceName("offset")
    private float $offset;
    /**
     * Second copy of the vertical-side test; this one feeds scale, so a side change reaches scale
     * through this slot rather than through offset's.
     */
    @ScriptPrivate
    @SourceName("_$M5")
    private boolean $_$M5;
    /**
     * Pixels per data unit, derived from the bounds and the axis length; writes through set$scale
     * go to restrictSet$ and never store the argument.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("scale")
    public float $scale;
    /**
     * Data values at which layoutAxis draws minor ticks; starts as the shared empty sequence.
     */
    @Protected
    @SourceName("minorTickMarkValues")
    public Sequence<? extends Object> $minorTickMarkValues = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Data value at the far end of the axis; applyDefaults$ sets it to 100.
     */
    @Public
    @SourceName("upperBound")
    public float $upperBound;
    /**
     * Data value at the start of the axis; default 0. It may exceed upperBound, which makes the
     * range negative and reverses the direction of scale.
     */
    @Public
    @SourceName("lowerBound")
    public float $lowerBound;
    /**
     * Optional formatter used by formatTickLabelHelper; null selects the built-in number
     * formatting.
     */
    @Public
    @SourceName("formatTickLabel")
    public Function1<? extends String, ? super Float> $formatTickLabel;
    /** The value of the length of the minor tick mark line */
    @Public
    @SourceName("minorTickLength")
    public float $minorTickLength;
    /**
     * If true minor tick marks will be displayed on the Axis
     */
    @Public
    @SourceName("minorTickVisible")
    public boolean $minorTickVisible;
    /**
     * The number of minor tick divisions to be displayed between each major
     * tick mark.
     */
    @Public
    @SourceName("minorTickCount")
    public int $minorTickCount;
    /**
     * Mirror of the inherited tick mark stroke; the minor tick path reads its stroke from here and
     * listens on this slot for changes.
     */
    @ScriptPrivate
    @SourceName("$stroke$ol$0")
    public Paint $ValueAxis$$stroke$ol$0;
    /**
     * Mirror of the inherited tick mark stroke width, read and watched by the minor tick path in
     * the same way as the stroke mirror.
     */
    @ScriptPrivate
    @SourceName("$strokeWidth$ol$1")
    public float $ValueAxis$$strokeWidth$ol$1;
    /**
     * Init maps for MoveTo and LineTo over their x and y variables, built lazily by the GETMAP$
     * methods.
     */
    static short[] MAP$javafx$scene$shape$MoveTo;
    static short[] MAP$javafx$scene$shape$LineTo;
    /**
     * CSS keys for this class, filled by the script object's applyDefaults$ and shared by all
     * instances.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * Script-level object that owns the static impl_CSS_KEYS variable, its slot number and its
     * flags.
     */
    public static ValueAxis$Script $script$javafx$scene$chart$part$ValueAxis$;

    static {
        // Starting with the empty sequence keeps the field non-null before the script object
        // exists.
        $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
        // The script object is constructed, initialized and then given its defaults, in this
        // order; applyDefaults$ is the step that builds the key sequence.
        $script$javafx$scene$chart$part$ValueAxis$ = new ValueAxis$Script(false);
        $script$javafx$scene$chart$part$ValueAxis$.initialize$(false);
        $script$javafx$scene$chart$part$ValueAxis$.applyDefaults$();
    }

    /**
     * Lays out this class's 14 variables once, right after those of Axis. Example: if Axis.VCNT$()
     * returns 40, VCNT$ becomes 54, minorTickPath gets slot 40 and ValueAxis$$strokeWidth$ol$1
     * gets slot 53; the switch cases -14 to -1 in the dispatch methods are these same slots taken
     * relative to VCNT$.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Axis.VCNT$() + 14;
            VOFF$minorTickPath = count - 14;
            VOFF$_$L5 = count - 13;
            VOFF$offset = count - 12;
            VOFF$_$M5 = count - 11;
            VOFF$scale = count - 10;
            VOFF$minorTickMarkValues = count - 9;
            VOFF$upperBound = count - 8;
            VOFF$lowerBound = count - 7;
            VOFF$formatTickLabel = count - 6;
            VOFF$minorTickLength = count - 5;
            VOFF$minorTickVisible = count - 4;
            VOFF$minorTickCount = count - 3;
            VOFF$ValueAxis$$stroke$ol$0 = count - 2;
            VOFF$ValueAxis$$strokeWidth$ol$1 = count - 1;
        }
        return VCNT$;
    }

    /**
     * Reports the class's total slot count, inherited slots included.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * A new side changes both vertical-side tests, which in turn invalidate offset and scale.
     */
    public void invalidate$side(int phase) {
        super.invalidate$side(phase);
        invalidate$_$L5(phase);
        invalidate$_$M5(phase);
    }

    /**
     * Forwards tick mark stroke changes to the mirror slot that the minor tick path depends on.
     */
    public void invalidate$tickMarkStroke(int phase) {
        super.invalidate$tickMarkStroke(phase);
        invalidate$ValueAxis$$stroke$ol$0(phase);
    }

    /**
     * Forwards tick mark stroke width changes to the mirror slot that the minor tick path depends
     * on.
     */
    public void invalidate$tickMarkStrokeWidth(int phase) {
        super.invalidate$tickMarkStrokeWidth(phase);
        invalidate$ValueAxis$$strokeWidth$ol$1(phase);
    }

    /**
     * Width only affects the scale of a horizontal axis, so offset is left alone.
     */
    public void invalidate$width(int phase) {
        super.invalidate$width(phase);
        invalidate$scale(phase);
    }

    /**
     * Height sets both the start of a vertical axis and its scale, so both are invalidated.
     */
    public void invalidate$height(int phase) {
        super.invalidate$height(phase);
        invalidate$offset(phase);
        invalidate$scale(phase);
    }

    private Path get$minorTickPath() {
        return $minorTickPath;
    }

    private boolean get$_$L5() {
        // Vertical when side is LEFT or RIGHT; TOP, BOTTOM or any other side counts as horizontal.
        return $_$L5 = Checks.equals(get$side(), Side.LEFT) || Checks.equals(get$side(), Side.RIGHT);
    }

    /**
     * Runs only when every state bit held in the flag is also present in phase; the state is then
     * replaced by phase >> 4, dependents are notified with bits 0x22 cleared from phase, and the
     * change passes on to offset. Example: phase 97 stores state 6 and phase 94 stores state 5.
     */
    private void invalidate$_$L5(int phase) {
        int state = VFLG$_$L5 & 7;
        if ((state & phase) == state) {
            VFLG$_$L5 = (short) (VFLG$_$L5 & ~7 | phase >> 4);
            notifyDependents$(VOFF$_$L5, phase & ~0x22);
            invalidate$offset(phase);
        }
    }

    private float get$offset() {
        // For a vertical axis, lowerBound maps to y = height and upperBound to y = 0 because scale
        // is negative there; horizontal axes start at x = 0.
        return $offset = get$_$L5() ? get$height() : 0.0F;
    }

    private void invalidate$offset(int phase) {
        int state = VFLG$offset & 7;
        if ((state & phase) == state) {
            VFLG$offset = (short) (VFLG$offset & ~7 | phase >> 4);
            notifyDependents$(VOFF$offset, phase & ~0x22);
        }
    }

    private void onReplace$offset(float oldValue, float newValue) {

    }

    private boolean get$_$M5() {
        return $_$M5 = Checks.equals(get$side(), Side.LEFT) || Checks.equals(get$side(), Side.RIGHT);
    }

    /**
     * Same state check as the other vertical-side test, but the change passes on to scale.
     */
    private void invalidate$_$M5(int phase) {
        int state = VFLG$_$M5 & 7;
        if ((state & phase) == state) {
            VFLG$_$M5 = (short) (VFLG$_$M5 & ~7 | phase >> 4);
            notifyDependents$(VOFF$_$M5, phase & ~0x22);
            invalidate$scale(phase);
        }
    }

    public float get$scale() {
        // Example: bounds 0..100 on a horizontal axis of width 500 give 5 pixels per unit; on a
        // vertical axis of height 400 the scale is -4, negative because screen y grows downward. A
        // zero range returns 0 instead of dividing, so every value then maps to offset.
        final float range = get$upperBound() - get$lowerBound();
        return $scale = range == 0.0F ? 0.0F : get$_$M5() ? -get$height() / range : get$width() / range;
    }

    /**
     * scale is derived: the argument is never stored, and after restrictSet$ the freshly computed
     * value is returned.
     */
    public float set$scale(float value) {
        restrictSet$(VFLG$scale);
        return get$scale();
    }

    /**
     * Besides notifying dependents, a phase with bit 8 set requests a new layout so tick positions
     * are recomputed.
     */
    public void invalidate$scale(int phase) {
        int state = VFLG$scale & 7;
        if ((state & phase) == state) {
            VFLG$scale = (short) (VFLG$scale & ~7 | phase >> 4);
            notifyDependents$(VOFF$scale, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }

    public void onReplace$scale(float oldValue, float newValue) {

    }

    /**
     * While the value is still the shared empty sequence and flag bit 0x100 is set, the size is
     * read first; if the value is still empty afterwards it is replaced by a SequenceRef that
     * reads through this object's slot.
     */
    public Sequence<? extends Object> get$minorTickMarkValues() {
        if ($minorTickMarkValues == TypeInfo.getTypeInfo().emptySequence && (VFLG$minorTickMarkValues & 0x100) == 0x100) {
            size$minorTickMarkValues();
            if ($minorTickMarkValues == TypeInfo.getTypeInfo().emptySequence) {
                $minorTickMarkValues = new SequenceRef<Object>(TypeInfo.getTypeInfo(), this, VOFF$minorTickMarkValues);
            }
        }
        return $minorTickMarkValues;
    }

    /**
     * Reads the stored sequence directly, skipping the SequenceRef step of the getter.
     */
    public Object elem$minorTickMarkValues(int position) {
        return $minorTickMarkValues.get(position);
    }

    public int size$minorTickMarkValues() {
        return $minorTickMarkValues.size();
    }

    /**
     * Notifies only once bit 0x10 is set in the flag; onReplace additionally needs a phase with
     * bit 8, a non-negative startPos and both bits of 0x18 set.
     */
    public void invalidate$minorTickMarkValues(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$minorTickMarkValues & 0x10) == 0x10) {
            notifyDependents$(VOFF$minorTickMarkValues, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$minorTickMarkValues & 0x18) == 0x18) {
                onReplace$minorTickMarkValues(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$minorTickMarkValues(int startPos, int endPos, int newLength) {

    }

    public float get$upperBound() {
        return $upperBound;
    }

    /**
     * Setter pattern shared by the plain properties: the flag is saved, then 0x18 is set. If the
     * value differs, or bit 0x10 was clear so this is the first assignment, invalidation runs with
     * phase 97 before the store and 94 after, then onReplace fires; finally the state bits are
     * reset to 1. Float != treats -0.0 and 0.0 as equal and any NaN as a change.
     */
    public float set$upperBound(float value) {
        if ((VFLG$upperBound & 0x200) != 0) { restrictSet$(VFLG$upperBound); }
        float old = $upperBound; short flags = VFLG$upperBound; VFLG$upperBound |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$upperBound(97); $upperBound = value; invalidate$upperBound(94); onReplace$upperBound(old, value); }
        VFLG$upperBound = (short) (VFLG$upperBound & ~7 | 1);
        return $upperBound;
    }

    /**
     * A bound change invalidates scale and, on a phase with bit 8, requests layout.
     */
    public void invalidate$upperBound(int phase) {
        int state = VFLG$upperBound & 7;
        if ((state & phase) == state) {
            VFLG$upperBound = (short) (VFLG$upperBound & ~7 | phase >> 4);
            notifyDependents$(VOFF$upperBound, phase & ~0x22);
            invalidate$scale(phase);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }

    public void onReplace$upperBound(float oldValue, float newValue) {}

    public float get$lowerBound() {
        return $lowerBound;
    }

    /**
     * Same pattern as set$upperBound; the new bound reaches scale through invalidate$lowerBound.
     */
    public float set$lowerBound(float value) {
        if ((VFLG$lowerBound & 0x200) != 0) { restrictSet$(VFLG$lowerBound); }
        float old = $lowerBound; short flags = VFLG$lowerBound; VFLG$lowerBound |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$lowerBound(97); $lowerBound = value; invalidate$lowerBound(94); onReplace$lowerBound(old, value); }
        VFLG$lowerBound = (short) (VFLG$lowerBound & ~7 | 1);
        return $lowerBound;
    }

    public void invalidate$lowerBound(int phase) {
        int state = VFLG$lowerBound & 7;
        if ((state & phase) == state) {
            VFLG$lowerBound = (short) (VFLG$lowerBound & ~7 | phase >> 4);
            notifyDependents$(VOFF$lowerBound, phase & ~0x22);
            invalidate$scale(phase);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }

    public void onReplace$lowerBound(float oldValue, float newValue) {}

    public Function1<? extends String, ? super Float> get$formatTickLabel() {
        return $formatTickLabel;
    }

    /**
     * Functions are compared by reference, so passing the same function object again triggers
     * nothing after the first assignment.
     */
    public Function1<? extends String, ? super Float> set$formatTickLabel(Function1<? extends String, ? super Float> function) {
        if ((VFLG$formatTickLabel & 0x200) != 0) { restrictSet$(VFLG$formatTickLabel); }
        Function1<? extends String, ? super Float> old = $formatTickLabel; short flags = VFLG$formatTickLabel; VFLG$formatTickLabel |= 0x18;
        if (old != function || (flags & 0x10) == 0) { invalidate$formatTickLabel(97); $formatTickLabel = function; invalidate$formatTickLabel(94); onReplace$formatTickLabel(old, function); }
        VFLG$formatTickLabel = (short) (VFLG$formatTickLabel & ~7 | 1);
        return $formatTickLabel;
    }

    public void invalidate$formatTickLabel(int phase) {
        int state = VFLG$formatTickLabel & 7;
        if ((state & phase) == state) {
            VFLG$formatTickLabel = (short) (VFLG$formatTickLabel & ~7 | phase >> 4);
            notifyDependents$(VOFF$formatTickLabel, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }

    public void onReplace$formatTickLabel(Function1<? extends String, ? super Float> oldFunction,
            Function1<? extends String, ? super Float> newFunction) {}

    public float get$minorTickLength() {
        return $minorTickLength;
    }

    public float set$minorTickLength(float value) {
        if ((VFLG$minorTickLength & 0x200) != 0) { restrictSet$(VFLG$minorTickLength); }
        float old = $minorTickLength; short flags = VFLG$minorTickLength; VFLG$minorTickLength |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$minorTickLength(97); $minorTickLength = value; invalidate$minorTickLength(94); onReplace$minorTickLength(old, value); }
        VFLG$minorTickLength = (short) (VFLG$minorTickLength & ~7 | 1);
        return $minorTickLength;
    }

    /**
     * Length only matters to layoutAxis, so a layout request is enough; scale and offset are
     * unaffected.
     */
    public void invalidate$minorTickLength(int phase) {
        int state = VFLG$minorTickLength & 7;
        if ((state & phase) == state) {
            VFLG$minorTickLength = (short) (VFLG$minorTickLength & ~7 | phase >> 4);
            notifyDependents$(VOFF$minorTickLength, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }

    public void onReplace$minorTickLength(float oldValue, float newValue) {}

    public boolean get$minorTickVisible() {
        return $minorTickVisible;
    }

    public boolean set$minorTickVisible(boolean value) {
        if ((VFLG$minorTickVisible & 0x200) != 0) { restrictSet$(VFLG$minorTickVisible); }
        boolean old = $minorTickVisible; short flags = VFLG$minorTickVisible; VFLG$minorTickVisible |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$minorTickVisible(97); $minorTickVisible = value; invalidate$minorTickVisible(94); onReplace$minorTickVisible(old, value); }
        VFLG$minorTickVisible = (short) (VFLG$minorTickVisible & ~7 | 1);
        return $minorTickVisible;
    }

    /**
     * Visibility is applied to the minor tick path inside layoutAxis, hence the layout request.
     */
    public void invalidate$minorTickVisible(int phase) {
        int state = VFLG$minorTickVisible & 7;
        if ((state & phase) == state) {
            VFLG$minorTickVisible = (short) (VFLG$minorTickVisible & ~7 | phase >> 4);
            notifyDependents$(VOFF$minorTickVisible, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }

    public void onReplace$minorTickVisible(boolean oldValue, boolean newValue) {}

    public int get$minorTickCount() {
        return $minorTickCount;
    }

    /**
     * Same setter pattern; default 5, also settable through the -fx-minor-tick-count CSS
     * attribute.
     */
    public int set$minorTickCount(int value) {
        if ((VFLG$minorTickCount & 0x200) != 0) { restrictSet$(VFLG$minorTickCount); }
        int old = $minorTickCount; short flags = VFLG$minorTickCount; VFLG$minorTickCount |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$minorTickCount(97); $minorTickCount = value; invalidate$minorTickCount(94); onReplace$minorTickCount(old, value); }
        VFLG$minorTickCount = (short) (VFLG$minorTickCount & ~7 | 1);
        return $minorTickCount;
    }

    public void invalidate$minorTickCount(int phase) {
        int state = VFLG$minorTickCount & 7;
        if ((state & phase) == state) {
            VFLG$minorTickCount = (short) (VFLG$minorTickCount & ~7 | phase >> 4);
            notifyDependents$(VOFF$minorTickCount, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }

    public void onReplace$minorTickCount(int oldValue, int newValue) {}

    /**
     * Rereads the inherited tick mark stroke on each call, so the mirror always returns the axis's
     * current stroke.
     */
    public Paint get$ValueAxis$$stroke$ol$0() {
        return $ValueAxis$$stroke$ol$0 = get$tickMarkStroke();
    }

    public void invalidate$ValueAxis$$stroke$ol$0(int phase) {
        int state = VFLG$ValueAxis$$stroke$ol$0 & 7;
        if ((state & phase) == state) {
            VFLG$ValueAxis$$stroke$ol$0 = (short) (VFLG$ValueAxis$$stroke$ol$0 & ~7 | phase >> 4);
            notifyDependents$(VOFF$ValueAxis$$stroke$ol$0, phase & ~0x22);
        }
    }

    /**
     * Rereads the inherited tick mark stroke width on each call, like the stroke mirror.
     */
    public float get$ValueAxis$$strokeWidth$ol$1() {
        return $ValueAxis$$strokeWidth$ol$1 = get$tickMarkStrokeWidth();
    }

    public void invalidate$ValueAxis$$strokeWidth$ol$1(int phase) {
        int state = VFLG$ValueAxis$$strokeWidth$ol$1 & 7;
        if ((state & phase) == state) {
            VFLG$ValueAxis$$strokeWidth$ol$1 = (short) (VFLG$ValueAxis$$strokeWidth$ol$1 & ~7 | phase >> 4);
            notifyDependents$(VOFF$ValueAxis$$strokeWidth$ol$1, phase & ~0x22);
        }
    }

    /**
     * Assigns defaults for this class's slots when varTestBits$(varNum, 56, 8) passes: derived
     * slots are invalidated with phase 65 then 92, plain properties go through their setters
     * (upperBound 100, lowerBound 0, minor tick length 3, visible true, count 5), and any slot
     * without a case here, formatTickLabel included, goes to Axis.
     */
    public void applyDefaults$(int varNum) {
        // Object literal for the minor tick path, with stroke and strokeWidth bound to the axis
        @ScriptPrivate
        final class Path$ObjLit$83 extends Path implements FXObject {
            /**
             * Dependency number count, Path's plus two; 0 until DCNT$ first runs.
             */
            private static int DCNT$;
            public static int DEP$$_$$strokeWidth$ol$1;
            public static int DEP$$_$$stroke$ol$0;

            /**
             * The stroke is always taken from the axis mirror, so the minor ticks share the axis
             * tick mark stroke.
             */
            public Paint get$stroke() {
                return ValueAxis.this.get$ValueAxis$$stroke$ol$0();
            }

            /**
             * Writes go through restrictSet$ and the bound value is returned, never the argument.
             */
            public Paint set$stroke(Paint paint) {
                restrictSet$(VFLG$stroke);
                return get$stroke();
            }

            public float get$strokeWidth() {
                return ValueAxis.this.get$ValueAxis$$strokeWidth$ol$1();
            }

            public float set$strokeWidth(float value) {
                restrictSet$(VFLG$strokeWidth);
                return get$strokeWidth();
            }

            /**
             * The bound slots are invalidated instead of assigned, so their first read pulls the
             * value from the axis.
             */
            public void applyDefaults$(int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (varNum == VOFF$stroke) {
                        invalidate$stroke(65);
                        invalidate$stroke(92);
                        return;
                    }
                    if (varNum == VOFF$strokeWidth) {
                        invalidate$strokeWidth(65);
                        invalidate$strokeWidth(92);
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }

            /**
             * Registers this path as a dependent of the two mirror slots, so update$ is called
             * when either changes.
             */
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(ValueAxis.this, ValueAxis.VOFF$ValueAxis$$stroke$ol$0, this, DEP$$_$$stroke$ol$0);
                FXBase.addDependent$(ValueAxis.this, ValueAxis.VOFF$ValueAxis$$strokeWidth$ol$1, this, DEP$$_$$strokeWidth$ol$1);
            }

            /**
             * Example: if Path.DCNT$() returns 3, DCNT$ becomes 5, the stroke dependency is 3 and
             * the width dependency 4.
             */
            public static int DCNT$() {
                if (DCNT$ == 0) {
                    DCNT$ = Path.DCNT$() + 2;
                    DEP$$_$$stroke$ol$0 = DCNT$ - 2;
                    DEP$$_$$strokeWidth$ol$1 = DCNT$ - 1;
                }
                return DCNT$;
            }

            /**
             * Maps a notification from the owning axis back to the stroke or width variable it
             * concerns; other sources and numbers go to Path.
             */
            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                if (source == ValueAxis.this && depNum == DEP$$_$$stroke$ol$0) {
                    invalidate$stroke(phase);
                    return true;
                }
                if (source == ValueAxis.this && depNum == DEP$$_$$strokeWidth$ol$1) {
                    invalidate$strokeWidth(phase);
                    return true;
                }
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
            }

            /**
             * Full construction: dummy construction first, then initialize$.
             */
            public Path$ObjLit$83() {
                this(false);
                initialize$(false);
            }

            /**
             * DCNT$ runs first so the dependency numbers exist before initVars$ uses them; the
             * flag edits keep bit 0x40 and set 0x301 on stroke and strokeWidth.
             */
            public Path$ObjLit$83(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$stroke = (short) (VFLG$stroke & 0x40 | 0x301);
                VFLG$strokeWidth = (short) (VFLG$strokeWidth & 0x40 | 0x301);
            }
        }
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -14: {
                    // The path is built with the dummy constructor, initialized here, then stored
                    // directly without a setter, so no invalidation fires for minorTickPath.
                    final Path$ObjLit$83 path = new Path$ObjLit$83(true);
                    path.initialize$(true);
                    $minorTickPath = path;
                    return;
                }
                case -13: invalidate$_$L5(65); invalidate$_$L5(92); return;
                case -12: invalidate$offset(65); invalidate$offset(92); return;
                case -11: invalidate$_$M5(65); invalidate$_$M5(92); return;
                case -10: invalidate$scale(65); invalidate$scale(92); return;
                // Passes the current sequence through Sequences.replaceSlice over the empty range
                // 0..0 rather than assigning the field.
                case -9: Sequences.replaceSlice(this, VOFF$minorTickMarkValues, $minorTickMarkValues, 0, 0); return;
                case -8: set$upperBound(100.0F); return;
                case -7: set$lowerBound(0.0F); return;
                case -5: set$minorTickLength(3.0F); return;
                case -4: set$minorTickVisible(true); return;
                case -3: set$minorTickCount(5); return;
                case -2: invalidate$ValueAxis$$stroke$ol$0(65); invalidate$ValueAxis$$stroke$ol$0(92); return;
                case -1: invalidate$ValueAxis$$strokeWidth$ol$1(65); invalidate$ValueAxis$$strokeWidth$ol$1(92); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Boxes each slot's value for generic access; the case numbers are slots relative to VCNT$, as
     * laid out in VCNT$().
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -14: return get$minorTickPath();
            case -13: return Boolean.valueOf(get$_$L5());
            case -12: return Float.valueOf(get$offset());
            case -11: return Boolean.valueOf(get$_$M5());
            case -10: return Float.valueOf(get$scale());
            case -9: return get$minorTickMarkValues();
            case -8: return Float.valueOf(get$upperBound());
            case -7: return Float.valueOf(get$lowerBound());
            case -6: return get$formatTickLabel();
            case -5: return Float.valueOf(get$minorTickLength());
            case -4: return Boolean.valueOf(get$minorTickVisible());
            case -3: return Integer.valueOf(get$minorTickCount());
            case -2: return get$ValueAxis$$stroke$ol$0();
            case -1: return Float.valueOf(get$ValueAxis$$strokeWidth$ol$1());
            default: return super.get$(varNum);
        }
    }

    /**
     * minorTickMarkValues is the only sequence among this class's slots; any other slot goes to
     * Axis.
     */
    public Object elem$(int varNum, int position) {
        if (varNum == VOFF$minorTickMarkValues) {
            return elem$minorTickMarkValues(position);
        }
        return super.elem$(varNum, position);
    }

    public int size$(int varNum) {
        if (varNum == VOFF$minorTickMarkValues) {
            return size$minorTickMarkValues();
        }
        return super.size$(varNum);
    }

    /**
     * Only writable slots and the sequence are handled; derived slots such as scale and offset are
     * passed to Axis's set$. The formatter cast is unchecked.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -8: set$upperBound(Util.objectToFloat(value)); return;
            case -7: set$lowerBound(Util.objectToFloat(value)); return;
            case -6: set$formatTickLabel((Function1<? extends String, ? super Float>) value); return;
            case -5: set$minorTickLength(Util.objectToFloat(value)); return;
            case -4: set$minorTickVisible(Util.objectToBoolean(value)); return;
            case -3: set$minorTickCount(Util.objectToInt(value)); return;
            case -9: Sequences.set(this, VOFF$minorTickMarkValues, (Sequence<?>) value); return;
            default: super.set$(varNum, value);
        }
    }

    /**
     * Stores the sequence directly, with no invalidation or notification.
     */
    public void seq$(int varNum, Object value) {
        if (varNum == VOFF$minorTickMarkValues) {
            $minorTickMarkValues = (Sequence<? extends Object>) value;
            return;
        }
        super.seq$(varNum, value);
    }

    /**
     * Routes an invalidation to the slot's own method; minorTickPath has no case and goes to
     * Axis's invalidate$.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -13: invalidate$_$L5(phase); return;
            case -12: invalidate$offset(phase); return;
            case -11: invalidate$_$M5(phase); return;
            case -10: invalidate$scale(phase); return;
            case -9: invalidate$minorTickMarkValues(startPos, endPos, newLength, phase); return;
            case -8: invalidate$upperBound(phase); return;
            case -7: invalidate$lowerBound(phase); return;
            case -6: invalidate$formatTickLabel(phase); return;
            case -5: invalidate$minorTickLength(phase); return;
            case -4: invalidate$minorTickVisible(phase); return;
            case -3: invalidate$minorTickCount(phase); return;
            case -2: invalidate$ValueAxis$$stroke$ol$0(phase); return;
            case -1: invalidate$ValueAxis$$strokeWidth$ol$1(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears then sets bits in the slot's flag word and returns the new value; for example flag
     * 0x41 with clearBits 7 and setBits 2 becomes 0x42.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -14: return VFLG$minorTickPath = (short) (VFLG$minorTickPath & ~clearBits | setBits);
            case -13: return VFLG$_$L5 = (short) (VFLG$_$L5 & ~clearBits | setBits);
            case -12: return VFLG$offset = (short) (VFLG$offset & ~clearBits | setBits);
            case -11: return VFLG$_$M5 = (short) (VFLG$_$M5 & ~clearBits | setBits);
            case -10: return VFLG$scale = (short) (VFLG$scale & ~clearBits | setBits);
            case -9: return VFLG$minorTickMarkValues = (short) (VFLG$minorTickMarkValues & ~clearBits | setBits);
            case -8: return VFLG$upperBound = (short) (VFLG$upperBound & ~clearBits | setBits);
            case -7: return VFLG$lowerBound = (short) (VFLG$lowerBound & ~clearBits | setBits);
            case -6: return VFLG$formatTickLabel = (short) (VFLG$formatTickLabel & ~clearBits | setBits);
            case -5: return VFLG$minorTickLength = (short) (VFLG$minorTickLength & ~clearBits | setBits);
            case -4: return VFLG$minorTickVisible = (short) (VFLG$minorTickVisible & ~clearBits | setBits);
            case -3: return VFLG$minorTickCount = (short) (VFLG$minorTickCount & ~clearBits | setBits);
            case -2: return VFLG$ValueAxis$$stroke$ol$0 = (short) (VFLG$ValueAxis$$stroke$ol$0 & ~clearBits | setBits);
            case -1: return VFLG$ValueAxis$$strokeWidth$ol$1 = (short) (VFLG$ValueAxis$$strokeWidth$ol$1 & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Full construction: dummy construction, then initialize$(true).
     */
    public ValueAxis() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so every VOFF$ slot number is assigned before the rest of the object's code
     * uses one.
     */
    public ValueAxis(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Depends on minorTickPath having been created by applyDefaults$ for its slot before this
     * runs.
     */
    public void userInit$() {
        super.userInit$();
        // the minor marks are drawn under the axis's own nodes
        Sequences.insert(this, Parent.VOFF$children, get$minorTickPath());
    }

    /**
     * Maps a data value to a pixel coordinate as offset + (value - lowerBound) * scale, after
     * Util.objectToFloat. Example: horizontal, bounds 0..100, width 500: 20 maps to 100. Vertical
     * on LEFT, height 400: 25 maps to 400 + 25 * -4 = 300.
     */
    @Public
    public float getDisplayPosition(Object value) {
        return get$offset() + (Util.objectToFloat(value) - get$lowerBound()) * get$scale();
    }

    // Bound form of isValueOnAxis(value)
    @Public
    @JavafxSignature("(Ljava/lang/Object;)Z")
    public Pointer isValueOnAxis$bFunc$java_lang_Object(FXObject valueObject, int valueVarNum) {
        @com.sun.javafx.runtime.annotation.Package
        final class BFunc$355 extends FXBase implements FXObject {
            private static int VCNT$;
            public static final int VOFF$BFunc$355$value = 0;
            public static final int VOFF$_$N5 = 1;
            public static final int VOFF$_$O5 = 2;
            public static final int VOFF$_$P5 = 3;
            public static final int VOFF$$bFuncRes$ = 4;
            public short VFLG$BFunc$355$value = 801;
            private short VFLG$_$N5 = 781;
            private short VFLG$_$O5 = 781;
            private short VFLG$_$P5 = 781;
            public short VFLG$$bFuncRes$ = 801;
            @ScriptPrivate
            @SourceName("value")
            public Object $BFunc$355$value;
            @ScriptPrivate
            @SourceName("_$N5")
            private Object $_$N5;
            @ScriptPrivate
            @SourceName("_$O5")
            private float $_$O5;
            @ScriptPrivate
            @SourceName("_$P5")
            private float $_$P5;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$bFuncRes$")
            public boolean $$bFuncRes$;
            private static int DCNT$;
            public static final int DEP$$_$lowerBound = 1;
            public static final int DEP$$_$upperBound = 2;
            public static final int DEP$$_$value = 0;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            public Object get$BFunc$355$value() {
                return null;
            }

            public void invalidate$BFunc$355$value(int phase) {}

            private Object get$_$N5() {
                return null;
            }

            private void invalidate$_$N5(int phase) {}

            private float get$_$O5() {
                return 0.0F;
            }

            private void invalidate$_$O5(int phase) {}

            private float get$_$P5() {
                return 0.0F;
            }

            private void invalidate$_$P5(int phase) {}

            public boolean get$$bFuncRes$() {
                return false;
            }

            public boolean set$$bFuncRes$(boolean value) {
                return false;
            }

            public void invalidate$$bFuncRes$(int phase) {}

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

            public BFunc$355() {
                this(false);
                initialize$(false);
            }

            public BFunc$355(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public Pointer doit$$354() {
                return null;
            }
        }
        return null;
    }

    /**
     * Inclusive range test against the bounds passed in, not the stored ones; min and max let
     * reversed bounds work, so 50 with bounds 100 and 0 is on the axis and 101 is not.
     */
    @ScriptPrivate
    public boolean isValueOnAxis(Object value, float lowerBound, float upperBound) {
        final float v = Util.objectToFloat(value);
        return v >= Math.min(lowerBound, upperBound) && v <= Math.max(lowerBound, upperBound);
    }

    /**
     * A set formatter always takes precedence. Otherwise whole values below 1e9 in magnitude print
     * through long, and larger or fractional ones use Float's own text, so 1.0E9 prints as "1.0E9"
     * and NaN as "NaN".
     */
    @Protected
    public String formatTickLabelHelper(float value) {
        if (get$formatTickLabel() != null) {
            return get$formatTickLabel().invoke(Float.valueOf(value));
        }
        // whole values show no fraction: 20.0 gives "20", 2.5 gives "2.5"
        return value == Math.rint(value) && Math.abs(value) < 1.0E9F ? String.valueOf((long) value) : String.valueOf(value);
    }

    /**
     * Rebuilds the minor tick path from scratch after Axis has laid out: each value in
     * minorTickMarkValues becomes a MoveTo at the axis edge and a LineTo minorTickLength pixels
     * away from it.
     */
    @Protected
    public void layoutAxis() {
        super.layoutAxis();
        final float w = get$width();
        final float h = get$height();
        final float length = get$minorTickLength();
        final ObjectArraySequence<PathElement> elements = new ObjectArraySequence<PathElement>(TypeInfo.<PathElement>getTypeInfo());
        for (int i = 0; i < size$minorTickMarkValues(); i++) {
            final float p = getDisplayPosition(elem$minorTickMarkValues(i));
            // Vertical means side is LEFT or RIGHT, by the same test as the offset input.
            final boolean vertical = get$_$L5();
            // LEFT axes draw from their right edge x = w and RIGHT axes from x = 0; horizontal
            // axes use p as x. Example: LEFT, w = 50, length 3, p = 300 gives a move to (50, 300)
            // and a line to (47, 300).
            final float x = vertical ? (Checks.equals(get$side(), Side.LEFT) ? w : 0.0F) : p;
            // TOP axes draw from their bottom edge y = h and pull the line up by length; any other
            // horizontal side draws from y = 0 downward.
            final float y = vertical ? p : (Checks.equals(get$side(), Side.TOP) ? h : 0.0F);
            final MoveTo move = new MoveTo();
            move.set$x(x);
            move.set$y(y);
            elements.add(move);
            final LineTo line = new LineTo();
            line.set$x(vertical ? (Checks.equals(get$side(), Side.LEFT) ? x - length : x + length) : x);
            line.set$y(vertical ? y : (Checks.equals(get$side(), Side.TOP) ? y - length : y + length));
            elements.add(line);
        }
        // Replaces all elements at once, so ticks from an earlier layout are dropped.
        Sequences.set(get$minorTickPath(), Path.VOFF$elements, elements);
        // Minor ticks show only when both their own flag and the inherited tick mark flag are
        // true.
        get$minorTickPath().set$visible(get$minorTickVisible() && get$tickMarkVisible());
    }

    /**
     * Returns the static key list shared by all instances.
     */
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }

    /**
     * Returns true when one of the three minor tick attributes was applied, converting the CSS
     * value to float, int or boolean; any other attribute is left to Axis.
     */
    @Protected
    public boolean impl_cssSet(String attribute, Object value) {
        if (Checks.equals(attribute, "-fx-minor-tick-length")) {
            set$minorTickLength(Util.objectToFloat(value));
        } else if (Checks.equals(attribute, "-fx-minor-tick-count")) {
            set$minorTickCount(Util.objectToInt(value));
        } else if (Checks.equals(attribute, "-fx-minor-tick-visible")) {
            set$minorTickVisible(Util.objectToBoolean(value));
        } else {
            return super.impl_cssSet(attribute, value);
        }
        return true;
    }

    /**
     * Reports a minor tick attribute as settable by CSS unless Builtins.isReadOnly says its
     * variable is read-only; other attributes go to Axis.
     */
    @Protected
    public boolean impl_cssSettable(String attribute) {
        if (Checks.equals(attribute, "-fx-minor-tick-length")) {
            return !Builtins.isReadOnly(this, VOFF$minorTickLength);
        }
        if (Checks.equals(attribute, "-fx-minor-tick-count")) {
            return !Builtins.isReadOnly(this, VOFF$minorTickCount);
        }
        if (Checks.equals(attribute, "-fx-minor-tick-visible")) {
            return !Builtins.isReadOnly(this, VOFF$minorTickVisible);
        }
        return super.impl_cssSettable(attribute);
    }

    /**
     * Built on the first call and cached in the static field; the map spans MoveTo's variable
     * count and marks its x and y slots.
     */
    public static short[] GETMAP$javafx$scene$shape$MoveTo() {
        return MAP$javafx$scene$shape$MoveTo == null
                ? (MAP$javafx$scene$shape$MoveTo = FXBase.makeInitMap$(MoveTo.VCNT$(), MoveTo.VOFF$x, MoveTo.VOFF$y)) : MAP$javafx$scene$shape$MoveTo;
    }

    /**
     * Built on the first call and cached in the static field; the map spans LineTo's variable
     * count and marks its x and y slots.
     */
    public static short[] GETMAP$javafx$scene$shape$LineTo() {
        return MAP$javafx$scene$shape$LineTo == null
                ? (MAP$javafx$scene$shape$LineTo = FXBase.makeInitMap$(LineTo.VCNT$(), LineTo.VOFF$x, LineTo.VOFF$y)) : MAP$javafx$scene$shape$LineTo;
    }

    /**
     * Static accessors read the field that the script object's seq$ writes.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int position) {
        return $impl_CSS_KEYS.get(position);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    /**
     * Notifies through the script object, and only once the variable's flag has bit 0x10.
     */
    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        if ((ValueAxis$Script.VFLG$impl_CSS_KEYS & 0x10) == 0x10) {
            $script$javafx$scene$chart$part$ValueAxis$.notifyDependents$(ValueAxis$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength, phase);
        }
    }

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    /**
     * Holds the script-level variable impl_CSS_KEYS; its slot number and flag are static, shared
     * by every instance.
     */
    @Static
    @Public
    public static class ValueAxis$Script extends FXBase implements FXObject {
        /**
         * Slot count for the script object: FXBase's plus one, with impl_CSS_KEYS in the last
         * slot.
         */
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS = 129;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = FXBase.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * Builds the CSS key list: Axis's keys first, then the three minor tick keys with defaults
         * 3, 5 and true, matching ValueAxis's own property defaults; Sequences.set stores it in
         * the slot.
         */
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                if (varNum == VOFF$impl_CSS_KEYS) {
                    final ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(4, TypeInfo.<Key>getTypeInfo());
                    keys.add(Axis.get$impl_CSS_KEYS());
                    keys.add(Key.createKey("-fx-minor-tick-length", Type.get$SIZE(), new Float(3.0F)));
                    keys.add(Key.createKey("-fx-minor-tick-count", Type.get$SIZE(), new Integer(5)));
                    keys.add(Key.createKey("-fx-minor-tick-visible", Type.get$BOOLEAN(), Boolean.TRUE));
                    Sequences.set(this, VOFF$impl_CSS_KEYS, keys);
                    return;
                }
                super.applyDefaults$(varNum);
            }
        }

        public Object get$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? ValueAxis.get$impl_CSS_KEYS() : super.get$(varNum);
        }

        public Object elem$(int varNum, int position) {
            return varNum == VOFF$impl_CSS_KEYS ? ValueAxis.elem$impl_CSS_KEYS(position) : super.elem$(varNum, position);
        }

        public int size$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? ValueAxis.size$impl_CSS_KEYS() : super.size$(varNum);
        }

        /**
         * Writes straight into ValueAxis's static field, which is where get$impl_CSS_KEYS reads
         * from.
         */
        public void seq$(int varNum, Object value) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                ValueAxis.$impl_CSS_KEYS = (Sequence<? extends Key>) value;
                return;
            }
            super.seq$(varNum, value);
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                ValueAxis.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
                return;
            }
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits);
            }
            return super.varChangeBits$(varNum, clearBits, setBits);
        }

        /**
         * Assigns the slot numbers before the static initializer calls initialize$.
         */
        public ValueAxis$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
