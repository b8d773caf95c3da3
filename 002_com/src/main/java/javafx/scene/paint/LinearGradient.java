/*
 * Holds the seven script variables of a linear gradient (start and end point, proportional flag,
 * cycle method, stops), each as a plain field paired with a short flag word, and exposes them to
 * the JavaFX runtime by slot number. VCNT$ places these slots after Paint's. The generic get$,
 * set$, invalidate$, varChangeBits$ and related methods subtract VCNT$ from the slot and dispatch
 * to the typed members, handing other slots to the superclass. Every scalar setter notifies
 * dependents in two phases around the store and then calls its onReplace$ trigger.
 * impl_getPlatformPaint converts the gradient to the toolkit's paint once and caches it, while
 * equals and hashCode compare gradients by value.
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
 * A gradient along the line from (startX, startY) to (endX, endY). With proportional true (the
 * default) the points are fractions of the filled shape's bounds, so the default runs from the
 * upper left to the lower right corner.
 */
@Public
public class LinearGradient extends Paint implements FXObject {

    /**
     * Sentinel -1 means the slot layout is not yet computed; the first VCNT$() call replaces it
     * with the total count, and later calls just return it.
     */
    private static int VCNT$ = -1;

    /**
     * Slot numbers filled in by VCNT$(); the runtime passes them back as varNum, and the typed
     * invalidate methods pass them to notifyDependents$.
     */
    public static int VOFF$startX;
    public static int VOFF$startY;
    public static int VOFF$endX;
    public static int VOFF$endY;
    public static int VOFF$proportional;
    public static int VOFF$cycleMethod;
    public static int VOFF$stops;

    /**
     * The 7 variables take the slots after Paint's, in declaration order.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Example: if Paint.VCNT$() returned 5, VCNT$ becomes 12 and the offsets run from 5
            // for startX to 11 for stops, so varNum - VCNT$ in the switches below is -7 for startX
            // up to -1 for stops.
            VCNT$ = Paint.VCNT$() + 7;
            VOFF$startX = VCNT$ - 7;
            VOFF$startY = VCNT$ - 6;
            VOFF$endX = VCNT$ - 5;
            VOFF$endY = VCNT$ - 4;
            VOFF$proportional = VCNT$ - 3;
            VOFF$cycleMethod = VCNT$ - 2;
            VOFF$stops = VCNT$ - 1;
        }
        return VCNT$;
    }

    static {
        // Computes the offsets while the class is initialised, so they are in place before any
        // instance exists or any code reads a VOFF$ field.
        VCNT$();
    }

    /**
     * Instance form of the count, so code holding only an FXObject gets the slot total of the
     * concrete class.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Flag word for startX, shared by the setter and invalidate$startX: the low three bits (& 7)
     * are the invalidation state, 1 when idle; 0x10 marks the variable initialised, the setter
     * sets 0x08 together with it, and 0x200 makes the setter call restrictSet$ first. Every VFLG$
     * field below uses the same layout.
     */
    public short VFLG$startX = 1;
    /**
     * Starts at 0.0f; applyDefaults$ here has no case for startX and leaves that slot to the
     * superclass.
     */
    @PublicInitable @ScriptPrivate
    @SourceName("startX")
    public float $startX;

    public float get$startX() {
        return $startX;
    }

    public float set$startX(final float value) {
        // With bit 0x200 set, the flag word goes to restrictSet$ before any state changes; what
        // follows depends on that runtime method.
        if ((VFLG$startX & 0x200) != 0) {
            restrictSet$(VFLG$startX);
        }
        final float oldValue$ = $startX;
        // The flags are saved before 0x18 is set, so the test below still sees whether the
        // variable had been initialised before this call.
        final short flags$ = VFLG$startX;
        VFLG$startX |= 0x18;
        // Runs when the value differs or on the first set. Example: on a fresh object
        // set$startX(0f) finds old 0 and new 0, but flags$ & 0x10 is 0, so dependents are told and
        // the trigger runs anyway. Float != is also true for NaN, so storing NaN counts as a
        // change every time.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            // Phase 97 (0x61) goes out before the store and 94 (0x5E) after it, so dependents
            // first learn that startX is about to change and then that the new value is in the
            // field.
            invalidate$startX(97);
            $startX = value;
            invalidate$startX(94);
            onReplace$startX(oldValue$, value);
        }
        // Puts the state bits back to idle 1 whichever branch ran, keeping 0x08 and 0x10, ready
        // for the next change.
        VFLG$startX = (short) (VFLG$startX & ~7 | 1);
        return $startX;
    }

    public void invalidate$startX(final int phase$) {
        final int flags$ = VFLG$startX & 7;
        // Trace from idle 1: phase 97 passes (1 & 97 == 1), the state becomes 97 >> 4 = 6 and
        // dependents get 97 & ~0x22 = 65. Phase 94 then passes (6 & 94 == 6), the state becomes 5
        // and they get 92. A second 97 while in state 6 fails (6 & 97 == 0), so a repeated phase
        // is not sent twice.
        if ((flags$ & phase$) == flags$) {
            VFLG$startX = (short) (VFLG$startX & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$startX, phase$ & ~0x22);
        }
    }

    /**
     * Trigger for startX, called by set$startX after both phases with the old and new value; empty
     * here, so only an override does anything. The other scalar onReplace$ methods work alike.
     */
    public void onReplace$startX(final float oldValue, final float newValue) {
    }

    public short VFLG$startY = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("startY")
    public float $startY;

    public float get$startY() {
        return $startY;
    }

    public float set$startY(final float value) {
        if ((VFLG$startY & 0x200) != 0) {
            restrictSet$(VFLG$startY);
        }
        final float oldValue$ = $startY;
        final short flags$ = VFLG$startY;
        VFLG$startY |= 0x18;
        // As for startX, an equal value is skipped only once startY has been initialised.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$startY(97);
            $startY = value;
            invalidate$startY(94);
            onReplace$startY(oldValue$, value);
        }
        VFLG$startY = (short) (VFLG$startY & ~7 | 1);
        return $startY;
    }

    public void invalidate$startY(final int phase$) {
        final int flags$ = VFLG$startY & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$startY = (short) (VFLG$startY & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$startY, phase$ & ~0x22);
        }
    }

    public void onReplace$startY(final float oldValue, final float newValue) {
    }

    public short VFLG$endX = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("endX")
    public float $endX;

    public float get$endX() {
        return $endX;
    }

    public float set$endX(final float value) {
        if ((VFLG$endX & 0x200) != 0) {
            restrictSet$(VFLG$endX);
        }
        final float oldValue$ = $endX;
        final short flags$ = VFLG$endX;
        VFLG$endX |= 0x18;
        // When applyDefaults$ calls set$endX(1.0f) on a fresh object, old 0.0 and new 1.0 differ,
        // so this branch fires on the value test alone.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$endX(97);
            $endX = value;
            invalidate$endX(94);
            onReplace$endX(oldValue$, value);
        }
        VFLG$endX = (short) (VFLG$endX & ~7 | 1);
        return $endX;
    }

    public void invalidate$endX(final int phase$) {
        final int flags$ = VFLG$endX & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$endX = (short) (VFLG$endX & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$endX, phase$ & ~0x22);
        }
    }

    public void onReplace$endX(final float oldValue, final float newValue) {
    }

    public short VFLG$endY = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("endY")
    public float $endY;

    public float get$endY() {
        return $endY;
    }

    public float set$endY(final float value) {
        if ((VFLG$endY & 0x200) != 0) {
            restrictSet$(VFLG$endY);
        }
        final float oldValue$ = $endY;
        final short flags$ = VFLG$endY;
        VFLG$endY |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$endY(97);
            $endY = value;
            invalidate$endY(94);
            onReplace$endY(oldValue$, value);
        }
        VFLG$endY = (short) (VFLG$endY & ~7 | 1);
        return $endY;
    }

    public void invalidate$endY(final int phase$) {
        final int flags$ = VFLG$endY & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$endY = (short) (VFLG$endY & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$endY, phase$ & ~0x22);
        }
    }

    public void onReplace$endY(final float oldValue, final float newValue) {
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
        // Booleans compare directly; set$proportional(true) from applyDefaults$ turns the initial
        // false into true, so this branch runs.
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
        // cycleMethod is compared with !=, by reference. The field starts null, so the NO_CYCLE
        // default from applyDefaults$ always counts as a change.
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
     * Starts at 129 (0x81), the idle state 1 plus bit 0x80, which no scalar flag word here starts
     * with.
     */
    public short VFLG$stops = 129;
    /**
     * Starts as TypeInfo's shared empty sequence rather than null, so size$stops, elem$stops and
     * hashCode can run before any stops are set.
     */
    @PublicInitable @ScriptPrivate
    @SourceName("stops")
    public Sequence<? extends Stop> $stops = TypeInfo.getTypeInfo().emptySequence;

    public Sequence<? extends Stop> get$stops() {
        return $stops;
    }

    public Stop elem$stops(final int index) {
        // Reads the current sequence directly, with no invalidation.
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
        // Nothing is sent while 0x10 is clear, so changes made before initialisation reach neither
        // dependents nor the trigger.
        if ((VFLG$stops & 0x10) == 0x10) {
            notifyDependents$(VOFF$stops, startPos, endPos, newLength, phase$);
            // The trigger also needs startPos >= 0 and both 0x08 and 0x10 in the flags; a notice
            // with a negative startPos goes to dependents only.
            if ((phase$ & 0x08) == 0x08 && startPos >= 0 && (VFLG$stops & 0x18) == 0x18) {
                onReplace$stops(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$stops(final int startPos, final int endPos, final int newLength) {
    }

    public void applyDefaults$(final int varNum) {
        // Defaults are applied only when varTestBits$(varNum, 0x38, 0x08) holds for the slot;
        // otherwise the current value is kept.
        if (varTestBits$(varNum, 0x38, 0x08)) {
            // startX and startY (-7 and -6) have no case and go to super.applyDefaults$, so this
            // class sets no default for them.
            switch (varNum - VCNT$) {
                case -5:
                    set$endX(1.0f);
                    return;
                case -4:
                    set$endY(1.0f);
                    return;
                case -3:
                    set$proportional(true);
                    return;
                case -2:
                    set$cycleMethod(CycleMethod.NO_CYCLE);
                    return;
                case -1:
                    // Hands the existing empty sequence to Sequences.replaceSlice for slice 0..0
                    // instead of assigning the field, so stops get their default through the
                    // runtime's sequence path rather than a typed setter.
                    Sequences.replaceSlice(this, VOFF$stops, $stops, 0, 0);
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }

    public Object get$(final int varNum) {
        // Boxes primitives for the generic caller. For example, varNum = VCNT$ - 3 yields
        // Boolean.valueOf(get$proportional()).
        switch (varNum - VCNT$) {
            case -7:
                return Float.valueOf(get$startX());
            case -6:
                return Float.valueOf(get$startY());
            case -5:
                return Float.valueOf(get$endX());
            case -4:
                return Float.valueOf(get$endY());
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
        // elem$ and size$ handle only stops; every other slot goes to the superclass.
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
                // Stores the sequence with no invalidation or trigger, unlike set$ for the same
                // slot, which passes it to Sequences.set.
                $stops = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
        }
    }

    public void set$(final int varNum, final Object value) {
        // Unboxes with Util.objectToFloat or objectToBoolean and calls the typed setter, so
        // generic writes get the same change test, phases and trigger.
        switch (varNum - VCNT$) {
            case -7:
                set$startX(Util.objectToFloat(value));
                return;
            case -6:
                set$startY(Util.objectToFloat(value));
                return;
            case -5:
                set$endX(Util.objectToFloat(value));
                return;
            case -4:
                set$endY(Util.objectToFloat(value));
                return;
            case -3:
                set$proportional(Util.objectToBoolean(value));
                return;
            case -2:
                // A value that is not a CycleMethod fails this cast with ClassCastException; null
                // passes the cast.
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
        // Scalar slots ignore startPos, endPos and newLength; only stops forwards them.
        switch (varNum - VCNT$) {
            case -7:
                invalidate$startX(phase$);
                return;
            case -6:
                invalidate$startY(phase$);
                return;
            case -5:
                invalidate$endX(phase$);
                return;
            case -4:
                invalidate$endY(phase$);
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
        // Clears, then sets, and returns the new word widened to int. Example: 0x19 with clearBits
        // 7 and setBits 2 gives 0x1A.
        switch (varNum - VCNT$) {
            case -7:
                return VFLG$startX = (short) (VFLG$startX & ~clearBits | setBits);
            case -6:
                return VFLG$startY = (short) (VFLG$startY & ~clearBits | setBits);
            case -5:
                return VFLG$endX = (short) (VFLG$endX & ~clearBits | setBits);
            case -4:
                return VFLG$endY = (short) (VFLG$endY & ~clearBits | setBits);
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

    public LinearGradient() {
        // Builds with initVars$ false and then calls initialize$(true), so initialisation starts
        // only once every constructor in the chain has returned.
        this(false);
        initialize$(true);
    }

    public LinearGradient(final boolean initVars$) {
        super(initVars$);
        // Once the static block has run, VCNT$ is no longer -1, so this call only returns the
        // count.
        VCNT$();
    }

    /**
     * Toolkit paint cache, private and written only by impl_getPlatformPaint.
     */
    @ScriptPrivate
    @SourceName("platformPaint")
    private Object $platformPaint;

    /**
     * The toolkit's gradient, made on first use.
     */
    @Public
    public Object impl_getPlatformPaint() {
        // While nothing is cached, each call asks the toolkit again. With no toolkit the result is
        // null and is not kept, so a later call can still create it. Once made, the same object
        // comes back on every call.
        if ($platformPaint == null) {
            final Toolkit tk = Toolkit.getToolkit();
            $platformPaint = tk != null ? tk.createPaint(this) : null;
        }
        return $platformPaint;
    }

    /**
     * Equal when the other LinearGradient has the same geometry, cycle method and stops.
     */
    @Public
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LinearGradient)) {
            return false;
        }
        final LinearGradient that = (LinearGradient) other;
        // Floats use ==, so a NaN coordinate never matches. cycleMethod is compared by reference
        // and stops through Checks.equals.
        return get$startX() == that.get$startX() && get$startY() == that.get$startY() && get$endX() == that.get$endX() && get$endY() == that.get$endY()
                && get$proportional() == that.get$proportional() && get$cycleMethod() == that.get$cycleMethod()
                && Checks.equals(get$stops(), that.get$stops());
    }

    @Public
    public int hashCode() {
        // Starts from the stops' hash and folds in each coordinate's bit pattern and the flag with
        // factor 31. cycleMethod is left out, so gradients differing only there share a hash while
        // equals still tells them apart.
        int hash = get$stops().hashCode();
        hash = 31 * hash + Float.floatToIntBits(get$startX());
        hash = 31 * hash + Float.floatToIntBits(get$startY());
        hash = 31 * hash + Float.floatToIntBits(get$endX());
        hash = 31 * hash + Float.floatToIntBits(get$endY());
        return 31 * hash + (get$proportional() ? 1 : 0);
    }
}
