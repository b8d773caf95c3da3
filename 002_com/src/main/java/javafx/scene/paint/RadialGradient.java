/*
 * Holds the eight script variables of a radial gradient (focus point, center, radius, proportional
 * flag, cycle method, stops) as plain fields, each with a short flag word, and lets the JavaFX
 * runtime read, write and invalidate them by slot number. VCNT$ appends the slots after Paint's,
 * and the generic methods subtract VCNT$ from a slot number to pick the typed getter, setter or
 * invalidator, passing other slots up to the superclass. A scalar set notifies dependents before
 * and after the store and then runs its trigger; stops changes go through the runtime's sequence
 * support instead. The toolkit paint is created lazily and cached, and equals and hashCode work by
 * value.
 */
package javafx.scene.paint;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tk.Toolkit;

/**
 * A gradient spreading out from the focus to the circle of the given center and radius. With
 * proportional true (the default) the values are fractions of the filled shape's bounds.
 */
@Public
public class RadialGradient extends Paint implements FXObject {

    /**
     * Holds -1 until VCNT$() first runs. From then on it holds the slot total, which is also the
     * base for varNum - VCNT$ in every switch below.
     */
    private static int VCNT$ = -1;

    /**
     * One slot number per variable, set once by VCNT$() and used both when notifying dependents
     * and when decoding varNum.
     */
    public static int VOFF$focusX;
    public static int VOFF$focusY;
    public static int VOFF$centerX;
    public static int VOFF$centerY;
    public static int VOFF$radius;
    public static int VOFF$proportional;
    public static int VOFF$cycleMethod;
    public static int VOFF$stops;

    /**
     * The 8 variables take the slots after Paint's, in declaration order.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Example: if Paint.VCNT$() returned 5, VCNT$ becomes 13, focusX gets 5 and stops 12.
            // A varNum of 9 then gives 9 - 13 = -4, the radius case in each switch.
            VCNT$ = Paint.VCNT$() + 8;
            VOFF$focusX = VCNT$ - 8;
            VOFF$focusY = VCNT$ - 7;
            VOFF$centerX = VCNT$ - 6;
            VOFF$centerY = VCNT$ - 5;
            VOFF$radius = VCNT$ - 4;
            VOFF$proportional = VCNT$ - 3;
            VOFF$cycleMethod = VCNT$ - 2;
            VOFF$stops = VCNT$ - 1;
        }
        return VCNT$;
    }

    static {
        // Runs during class initialisation, so the offsets exist before any constructor or
        // dispatch method needs them.
        VCNT$();
    }

    /**
     * Lets runtime code holding an FXObject ask the concrete class for its slot total.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * The low three bits hold the invalidation state (1 when idle). set$focusX sets 0x10 and 0x08,
     * and 0x200 routes the setter through restrictSet$. The other scalar flag words follow the
     * same rules.
     */
    public short VFLG$focusX = 1;
    /**
     * Starts at 0.0f; applyDefaults$ has no case for focusX and leaves that slot to the
     * superclass.
     */
    @PublicInitable @ScriptPrivate
    @SourceName("focusX")
    public float $focusX;

    public float get$focusX() {
        return $focusX;
    }

    public float set$focusX(final float value) {
        if ((VFLG$focusX & 0x200) != 0) {
            restrictSet$(VFLG$focusX);
        }
        final float oldValue$ = $focusX;
        // oldValue$ and flags$ are captured before 0x18 is set, so both the change test and the
        // trigger see the state from before this call.
        final short flags$ = VFLG$focusX;
        VFLG$focusX |= 0x18;
        // Example: applyDefaults$ never targets focusX, so a first set$focusX(0f) finds old and
        // new both 0 and still fires, only because flags$ & 0x10 is clear. A later set$focusX(0f)
        // does nothing.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            // Dependents are invalidated before the assignment and again after it, so the second
            // notice is sent with the new value already readable.
            invalidate$focusX(97);
            $focusX = value;
            invalidate$focusX(94);
            onReplace$focusX(oldValue$, value);
        }
        // Leaves 0x08 and 0x10 in place and resets only the state bits to 1.
        VFLG$focusX = (short) (VFLG$focusX & ~7 | 1);
        return $focusX;
    }

    public void invalidate$focusX(final int phase$) {
        final int flags$ = VFLG$focusX & 7;
        // A phase is forwarded only if it covers every current state bit. From idle 1, a lone
        // phase 94 fails (1 & 94 == 0) and is dropped. It passes only after 97 has moved the state
        // to 6 (6 & 94 == 6), and the state then becomes 94 >> 4 = 5. The forwarded phase has bits
        // 0x22 cleared.
        if ((flags$ & phase$) == flags$) {
            VFLG$focusX = (short) (VFLG$focusX & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$focusX, phase$ & ~0x22);
        }
    }

    /**
     * Trigger hook for focusX with old and new value; empty here, and reached only after both
     * phases of an effective set.
     */
    public void onReplace$focusX(final float oldValue, final float newValue) {
    }

    public short VFLG$focusY = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("focusY")
    public float $focusY;

    public float get$focusY() {
        return $focusY;
    }

    public float set$focusY(final float value) {
        if ((VFLG$focusY & 0x200) != 0) {
            restrictSet$(VFLG$focusY);
        }
        final float oldValue$ = $focusY;
        final short flags$ = VFLG$focusY;
        VFLG$focusY |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$focusY(97);
            $focusY = value;
            invalidate$focusY(94);
            onReplace$focusY(oldValue$, value);
        }
        VFLG$focusY = (short) (VFLG$focusY & ~7 | 1);
        return $focusY;
    }

    public void invalidate$focusY(final int phase$) {
        final int flags$ = VFLG$focusY & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$focusY = (short) (VFLG$focusY & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$focusY, phase$ & ~0x22);
        }
    }

    public void onReplace$focusY(final float oldValue, final float newValue) {
    }

    public short VFLG$centerX = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("centerX")
    public float $centerX;

    public float get$centerX() {
        return $centerX;
    }

    public float set$centerX(final float value) {
        if ((VFLG$centerX & 0x200) != 0) {
            restrictSet$(VFLG$centerX);
        }
        final float oldValue$ = $centerX;
        final short flags$ = VFLG$centerX;
        VFLG$centerX |= 0x18;
        // As with focusX, an equal value is skipped only after centerX has been initialised.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$centerX(97);
            $centerX = value;
            invalidate$centerX(94);
            onReplace$centerX(oldValue$, value);
        }
        VFLG$centerX = (short) (VFLG$centerX & ~7 | 1);
        return $centerX;
    }

    public void invalidate$centerX(final int phase$) {
        final int flags$ = VFLG$centerX & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$centerX = (short) (VFLG$centerX & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$centerX, phase$ & ~0x22);
        }
    }

    public void onReplace$centerX(final float oldValue, final float newValue) {
    }

    public short VFLG$centerY = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("centerY")
    public float $centerY;

    public float get$centerY() {
        return $centerY;
    }

    public float set$centerY(final float value) {
        if ((VFLG$centerY & 0x200) != 0) {
            restrictSet$(VFLG$centerY);
        }
        final float oldValue$ = $centerY;
        final short flags$ = VFLG$centerY;
        VFLG$centerY |= 0x18;
        // An unchanged centerY is ignored once 0x10 is set, so repeated writes of the same
        // coordinate send no notices.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$centerY(97);
            $centerY = value;
            invalidate$centerY(94);
            onReplace$centerY(oldValue$, value);
        }
        VFLG$centerY = (short) (VFLG$centerY & ~7 | 1);
        return $centerY;
    }

    public void invalidate$centerY(final int phase$) {
        final int flags$ = VFLG$centerY & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$centerY = (short) (VFLG$centerY & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$centerY, phase$ & ~0x22);
        }
    }

    public void onReplace$centerY(final float oldValue, final float newValue) {
    }

    public short VFLG$radius = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("radius")
    public float $radius;

    public float get$radius() {
        return $radius;
    }

    public float set$radius(final float value) {
        if ((VFLG$radius & 0x200) != 0) {
            restrictSet$(VFLG$radius);
        }
        final float oldValue$ = $radius;
        final short flags$ = VFLG$radius;
        VFLG$radius |= 0x18;
        // On a fresh object applyDefaults$ calls set$radius(1.0f). Old 0.0 and new 1.0 differ, so
        // it fires on the value test alone, as would any first non-zero radius.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$radius(97);
            $radius = value;
            invalidate$radius(94);
            onReplace$radius(oldValue$, value);
        }
        VFLG$radius = (short) (VFLG$radius & ~7 | 1);
        return $radius;
    }

    public void invalidate$radius(final int phase$) {
        final int flags$ = VFLG$radius & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$radius = (short) (VFLG$radius & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$radius, phase$ & ~0x22);
        }
    }

    public void onReplace$radius(final float oldValue, final float newValue) {
    }

    public short VFLG$proportional = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("proportional")
    public boolean $proportional;

    public boolean get$proportional() {
        return $proportional;
    }

    public boolean set$proportional(final boolean value) {
        if ((VFLG$proportional & 0x200) != 0) {
            restrictSet$(VFLG$proportional);
        }
        final boolean oldValue$ = $proportional;
        final short flags$ = VFLG$proportional;
        VFLG$proportional |= 0x18;
        // set$proportional(true) from applyDefaults$ turns the initial false into true, so this
        // branch runs. Setting false on a fresh object runs it too, through the 0x10 test.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$proportional(97);
            $proportional = value;
            invalidate$proportional(94);
            onReplace$proportional(oldValue$, value);
        }
        VFLG$proportional = (short) (VFLG$proportional & ~7 | 1);
        return $proportional;
    }

    public void invalidate$proportional(final int phase$) {
        final int flags$ = VFLG$proportional & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$proportional = (short) (VFLG$proportional & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$proportional, phase$ & ~0x22);
        }
    }

    public void onReplace$proportional(final boolean oldValue, final boolean newValue) {
    }

    public short VFLG$cycleMethod = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("cycleMethod")
    public CycleMethod $cycleMethod;

    public CycleMethod get$cycleMethod() {
        return $cycleMethod;
    }

    public CycleMethod set$cycleMethod(final CycleMethod value) {
        if ((VFLG$cycleMethod & 0x200) != 0) {
            restrictSet$(VFLG$cycleMethod);
        }
        final CycleMethod oldValue$ = $cycleMethod;
        final short flags$ = VFLG$cycleMethod;
        VFLG$cycleMethod |= 0x18;
        // The field starts null, and applyDefaults$ replaces it with CycleMethod.NO_CYCLE. That is
        // a different reference, so the branch runs; later values are likewise compared by
        // reference.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$cycleMethod(97);
            $cycleMethod = value;
            invalidate$cycleMethod(94);
            onReplace$cycleMethod(oldValue$, value);
        }
        VFLG$cycleMethod = (short) (VFLG$cycleMethod & ~7 | 1);
        return $cycleMethod;
    }

    public void invalidate$cycleMethod(final int phase$) {
        final int flags$ = VFLG$cycleMethod & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$cycleMethod = (short) (VFLG$cycleMethod & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$cycleMethod, phase$ & ~0x22);
        }
    }

    public void onReplace$cycleMethod(final CycleMethod oldValue, final CycleMethod newValue) {
    }

    /**
     * Begins at 129 (0x81): idle state 1 plus bit 0x80, a bit no scalar flag here starts with.
     */
    public short VFLG$stops = 129;
    /**
     * The default is TypeInfo's shared empty sequence, so reads work before any stops are
     * assigned.
     */
    @PublicInitable @ScriptPrivate
    @SourceName("stops")
    public Sequence<? extends Stop> $stops = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends Stop> get$stops() {
        return $stops;
    }

    public Stop elem$stops(final int index) {
        // The index goes straight to the sequence, with no copy or notification.
        return $stops.get(index);
    }

    public int size$stops() {
        return $stops.size();
    }

    /**
     * Dependents hear of a change once the variable has been initialised (0x10); the trigger runs
     * in the second phase (0x08) only.
     */
    public void invalidate$stops(final int startPos, final int endPos, final int newLength, final int phase$) {
        // Until 0x10 is set, changes to stops notify nobody.
        if ((VFLG$stops & 0x10) == 0x10) {
            notifyDependents$(VOFF$stops, startPos, endPos, newLength, phase$);
            // Dependents get every notice, but the trigger fires only for a phase with bit 0x08
            // (94 has it, 97 does not), a start position of 0 or more, and flags carrying both
            // 0x08 and 0x10.
            if ((phase$ & 0x08) == 0x08 && startPos >= 0 && (VFLG$stops & 0x18) == 0x18) {
                onReplace$stops(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$stops(final int startPos, final int endPos, final int newLength) {
    }

    public void applyDefaults$(final int varNum) {
        // The flags must match 0x08 under mask 0x38 per varTestBits$ before any default is
        // applied; otherwise the call does nothing.
        if (varTestBits$(varNum, 0x38, 0x08)) {
            // focusX, focusY, centerX and centerY (-8 to -5) have no case and go to the
            // superclass, so only radius, proportional, cycleMethod and stops get a default from
            // this class.
            switch (varNum - VCNT$) {
                case -4:
                    set$radius(1.0f);
                    return;
                case -3:
                    set$proportional(true);
                    return;
                case -2:
                    set$cycleMethod(CycleMethod.NO_CYCLE);
                    return;
                case -1:
                    // The stops default is applied by passing the current empty sequence through
                    // Sequences.replaceSlice for the empty slice 0..0, not by a field store.
                    Sequences.replaceSlice(this, VOFF$stops, $stops, 0, 0);
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }

    public Object get$(final int varNum) {
        // Example: varNum = VCNT$ - 8 returns Float.valueOf(get$focusX()). Primitives are boxed;
        // cycleMethod and stops are returned as they are.
        switch (varNum - VCNT$) {
            case -8:
                return Float.valueOf(get$focusX());
            case -7:
                return Float.valueOf(get$focusY());
            case -6:
                return Float.valueOf(get$centerX());
            case -5:
                return Float.valueOf(get$centerY());
            case -4:
                return Float.valueOf(get$radius());
            case -3:
                return Boolean.valueOf(get$proportional());
            case -2:
                return get$cycleMethod();
            case -1:
                return get$stops();
            default:
                return super.get$(varNum);
        }
    }

    public Object elem$(final int varNum, final int index) {
        // Only stops is a sequence here, so every other slot is left to the superclass.
        switch (varNum - VCNT$) {
            case -1:
                return elem$stops(index);
            default:
                return super.elem$(varNum, index);
        }
    }

    public int size$(final int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return size$stops();
            default:
                return super.size$(varNum);
        }
    }

    public void seq$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -1:
                // Stores the sequence directly, with no invalidation and no trigger; set$ for this
                // slot goes through Sequences.set instead.
                $stops = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
        }
    }

    public void set$(final int varNum, final Object value) {
        // Converts the boxed value with Util.objectToFloat or objectToBoolean and then uses the
        // typed setter, keeping its change test and trigger.
        switch (varNum - VCNT$) {
            case -8:
                set$focusX(Util.objectToFloat(value));
                return;
            case -7:
                set$focusY(Util.objectToFloat(value));
                return;
            case -6:
                set$centerX(Util.objectToFloat(value));
                return;
            case -5:
                set$centerY(Util.objectToFloat(value));
                return;
            case -4:
                set$radius(Util.objectToFloat(value));
                return;
            case -3:
                set$proportional(Util.objectToBoolean(value));
                return;
            case -2:
                // Any object that is not a CycleMethod throws ClassCastException here; null passes
                // the cast.
                set$cycleMethod((CycleMethod) value);
                return;
            case -1:
                Sequences.set(this, VOFF$stops, (Sequence) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase$) {
        // The range arguments reach only invalidate$stops; each scalar invalidator takes just the
        // phase.
        switch (varNum - VCNT$) {
            case -8:
                invalidate$focusX(phase$);
                return;
            case -7:
                invalidate$focusY(phase$);
                return;
            case -6:
                invalidate$centerX(phase$);
                return;
            case -5:
                invalidate$centerY(phase$);
                return;
            case -4:
                invalidate$radius(phase$);
                return;
            case -3:
                invalidate$proportional(phase$);
                return;
            case -2:
                invalidate$cycleMethod(phase$);
                return;
            case -1:
                invalidate$stops(startPos, endPos, newLength, phase$);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
        }
    }

    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        // The new word is (old & ~clearBits) | setBits, returned as int. Example: VFLG$stops at
        // 129 (0x81) with clearBits 7 and setBits 6 becomes 0x86 = 134.
        switch (varNum - VCNT$) {
            case -8:
                return VFLG$focusX = (short) (VFLG$focusX & ~clearBits | setBits);
            case -7:
                return VFLG$focusY = (short) (VFLG$focusY & ~clearBits | setBits);
            case -6:
                return VFLG$centerX = (short) (VFLG$centerX & ~clearBits | setBits);
            case -5:
                return VFLG$centerY = (short) (VFLG$centerY & ~clearBits | setBits);
            case -4:
                return VFLG$radius = (short) (VFLG$radius & ~clearBits | setBits);
            case -3:
                return VFLG$proportional = (short) (VFLG$proportional & ~clearBits | setBits);
            case -2:
                return VFLG$cycleMethod = (short) (VFLG$cycleMethod & ~clearBits | setBits);
            case -1:
                return VFLG$stops = (short) (VFLG$stops & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public RadialGradient() {
        // initialize$(true) runs only after this(false) has returned, so the initialisation step
        // waits until all constructors in the chain are done.
        this(false);
        initialize$(true);
    }

    public RadialGradient(final boolean initVars$) {
        super(initVars$);
        // Only returns the count already computed, since the static block ran first.
        VCNT$();
    }

    /**
     * Cache for the toolkit paint; no code in this class other than impl_getPlatformPaint writes
     * it.
     */
    @ScriptPrivate
    @SourceName("platformPaint")
    private Object $platformPaint;

    /**
     * The toolkit's gradient, made on first use.
     */
    @Public
    public Object impl_getPlatformPaint() {
        // Null means not created yet. With no toolkit the call returns null and tries again next
        // time; after a successful create, the cached object is returned on every call.
        if ($platformPaint == null) {
            final Toolkit tk = Toolkit.getToolkit();
            $platformPaint = tk != null ? tk.createPaint(this) : null;
        }
        return $platformPaint;
    }

    /**
     * Equal when the other RadialGradient has the same geometry, cycle method and stops.
     */
    @Public
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RadialGradient)) {
            return false;
        }
        final RadialGradient that = (RadialGradient) other;
        // Compares all five floats with ==, the flag directly, cycleMethod by reference and stops
        // via Checks.equals. A NaN in any float makes a distinct gradient with the same values
        // unequal.
        return get$focusX() == that.get$focusX() && get$focusY() == that.get$focusY() && get$centerX() == that.get$centerX() && get$centerY() == that.get$centerY() && get$radius() == that.get$radius()
                && get$proportional() == that.get$proportional() && get$cycleMethod() == that.get$cycleMethod()
                && Checks.equals(get$stops(), that.get$stops());
    }

    @Public
    public int hashCode() {
        // Folds the stops' hash, the five coordinate bit patterns and the flag with factor 31.
        // cycleMethod is not part of the hash, so it never moves a gradient to a different bucket.
        int hash = get$stops().hashCode();
        hash = 31 * hash + Float.floatToIntBits(get$focusX());
        hash = 31 * hash + Float.floatToIntBits(get$focusY());
        hash = 31 * hash + Float.floatToIntBits(get$centerX());
        hash = 31 * hash + Float.floatToIntBits(get$centerY());
        hash = 31 * hash + Float.floatToIntBits(get$radius());
        return 31 * hash + (get$proportional() ? 1 : 0);
    }
}
