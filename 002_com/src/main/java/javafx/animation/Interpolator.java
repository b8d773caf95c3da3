/*
 * Holds five shared Interpolator constants in static fields, plus the abstract interpolate
 * contract that subclasses implement. The constants belong to a companion Interpolator$Script
 * object that the static initializer builds and sets up. Its applyDefaults$ creates each constant
 * as a Curve that wraps one of the runtime's curve objects from AnimationProviderImpl. Script
 * variables are addressed by number: VCNT$() fixes the count at five and the offsets at 0 to 4.
 * get$, applyDefaults$ and varChangeBits$ subtract the count to get -5 to -1 and switch on that
 * result, so their arms must follow the offset order.
 */
package javafx.animation;

import com.sun.javafx.animation.InterpolatorFactory;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.scenario.animation.AnimationProviderImpl;

/**
 * How a key value moves from the value before it to its own: interpolate gives the value a
 * fraction of the time between the two key frames. The script constants are the usual curves.
 */
@Public
public abstract class Interpolator extends FXBase implements FXObject {
    /**
     * -1 means not yet computed. Interpolator declares no instance variables of its own, so
     * VCNT$() sets this to 0.
     */
    private static int VCNT$ = -1;
    /**
     * Keeps the value before until the key frame is reached.
     */
    @Static
    @Def
    @Public
    @SourceName("DISCRETE")
    public static Interpolator $DISCRETE;
    /**
     * Moves at constant speed.
     */
    @Static
    @Def
    @Public
    @SourceName("LINEAR")
    public static Interpolator $LINEAR;
    /**
     * Speeds up over the first fifth of the time and slows down over the last fifth.
     */
    @Static
    @Def
    @Public
    @SourceName("EASEBOTH")
    public static Interpolator $EASEBOTH;
    /**
     * Speeds up over the first fifth of the time.
     */
    @Static
    @Def
    @Public
    @SourceName("EASEIN")
    public static Interpolator $EASEIN;
    /**
     * Slows down over the last fifth of the time.
     */
    @Static
    @Def
    @Public
    @SourceName("EASEOUT")
    public static Interpolator $EASEOUT;
    public static Interpolator$Script $script$javafx$animation$Interpolator$ = new Interpolator$Script(false);

    static {
        // The script object is set up as soon as Interpolator is initialised, calling initialize$
        // before applyDefaults$. Until a constant is filled, its static field and getter return
        // null.
        $script$javafx$animation$Interpolator$.initialize$(false);
        $script$javafx$animation$Interpolator$.applyDefaults$();
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 0;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static Interpolator get$DISCRETE() {
        return $DISCRETE;
    }

    public static Interpolator get$LINEAR() {
        return $LINEAR;
    }

    public static Interpolator get$EASEBOTH() {
        return $EASEBOTH;
    }

    public static Interpolator get$EASEIN() {
        return $EASEIN;
    }

    public static Interpolator get$EASEOUT() {
        return $EASEOUT;
    }

    /**
     * The value the fraction (0 to 1) of the time from startValue to endValue.
     */
    @Public
    public abstract Object interpolate(Object startValue, Object endValue, float fraction);

    /**
     * The no-argument path runs initialize$(true) after construction. The boolean constructor only
     * runs FXBase's constructor and VCNT$(), leaving initialization to whoever calls it.
     */
    public Interpolator() {
        this(false);
        initialize$(true);
    }

    public Interpolator(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * The script constants: simple interpolators on the runtime's curves.
     */
    static final class Curve extends SimpleInterpolator {
        private final com.sun.javafx.animation.Interpolator curve;

        /**
         * The curve is stored before initialize$(true), so initialization runs with the field
         * already set.
         */
        Curve(com.sun.javafx.animation.Interpolator curve) {
            super(false);
            this.curve = curve;
            initialize$(true);
        }

        @Public
        public float curve(float t) {
            // Maps the time fraction t through the wrapped runtime curve.
            return curve.interpolate(t);
        }
    }

    @Static
    @Public
    public static class Interpolator$Script extends FXBase implements FXObject {
        /**
         * Same lazy pattern as the outer class: -1 until VCNT$() sets the count to 5.
         */
        private static int VCNT$ = -1;
        public static int VOFF$DISCRETE;
        public static int VOFF$LINEAR;
        public static int VOFF$EASEBOTH;
        public static int VOFF$EASEIN;
        public static int VOFF$EASEOUT;
        /**
         * Each variable's flag bits start at 1 and are changed here only through varChangeBits$.
         */
        public static short VFLG$DISCRETE = 1;
        public static short VFLG$LINEAR = 1;
        public static short VFLG$EASEBOTH = 1;
        public static short VFLG$EASEIN = 1;
        public static short VFLG$EASEOUT = 1;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // The offsets run 0 to 4 in declaration order, so varNum minus 5 gives -5 for
                // DISCRETE up to -1 for EASEOUT.
                VCNT$ = 5;
                VOFF$DISCRETE = 0;
                VOFF$LINEAR = 1;
                VOFF$EASEBOTH = 2;
                VOFF$EASEIN = 3;
                VOFF$EASEOUT = 4;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int varNum) {
            // Only acts when varTestBits$ reports true for mask 56 and value 8. Each call builds a
            // new AnimationProviderImpl just to get its factory.
            if (varTestBits$(varNum, 56, 8)) {
                InterpolatorFactory factory = new AnimationProviderImpl().getInterpolatorFactory();
                // Uses the VCNT$ field directly, which is safe because the constructor has already
                // called VCNT$(). Example: VOFF$EASEIN is 3, and 3 - 5 = -2, so EASEIN is built
                // from getEasingInstance(0.2F, 0.0F).
                switch (varNum - VCNT$) {
                    case -5:
                        Interpolator.$DISCRETE = new Curve(factory.getDiscreteInstance());
                        return;
                    case -4:
                        Interpolator.$LINEAR = new Curve(factory.getLinearInstance());
                        return;
                    case -3:
                        Interpolator.$EASEBOTH = new Curve(factory.getEasingInstance());
                        return;
                    case -2:
                        Interpolator.$EASEIN = new Curve(factory.getEasingInstance(0.2F, 0.0F));
                        return;
                    case -1:
                        Interpolator.$EASEOUT = new Curve(factory.getEasingInstance(0.0F, 0.2F));
                        return;
                    default:
                        return;
                }
            }
        }

        public Object get$(int varNum) {
            // Any number outside 0 to 4 yields null.
            switch (varNum - VCNT$) {
                case -5:
                    return Interpolator.get$DISCRETE();
                case -4:
                    return Interpolator.get$LINEAR();
                case -3:
                    return Interpolator.get$EASEBOTH();
                case -2:
                    return Interpolator.get$EASEIN();
                case -1:
                    return Interpolator.get$EASEOUT();
                default:
                    return null;
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            // Clears clearBits, then sets setBits, and returns the new flags. Example: flags 1
            // with clear 1 and set 8 gives 8. An unknown variable number returns 0 and changes
            // nothing.
            switch (varNum - VCNT$) {
                case -5:
                    return VFLG$DISCRETE = (short) ((VFLG$DISCRETE & ~clearBits) | setBits);
                case -4:
                    return VFLG$LINEAR = (short) ((VFLG$LINEAR & ~clearBits) | setBits);
                case -3:
                    return VFLG$EASEBOTH = (short) ((VFLG$EASEBOTH & ~clearBits) | setBits);
                case -2:
                    return VFLG$EASEIN = (short) ((VFLG$EASEIN & ~clearBits) | setBits);
                case -1:
                    return VFLG$EASEOUT = (short) ((VFLG$EASEOUT & ~clearBits) | setBits);
                default:
                    return 0;
            }
        }

        public Interpolator$Script(boolean dummy) {
            super(dummy);
            // Computes the count and offsets before any numbered switch reads VCNT$.
            VCNT$();
        }
    }
}
