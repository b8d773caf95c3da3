package javafx.animation;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

/**
 * An interpolator given by a curve over the fraction of the time. Numbers move along it, values
 * that are Interpolatable move by their own ofTheWay, and any other value keeps the start value
 * until the curve reaches 1.
 */
@Public
public abstract class SimpleInterpolator extends Interpolator implements FXObject {
    private static int VCNT$ = -1;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // No variables of its own: it shares Interpolator's count and numbering.
            VCNT$ = Interpolator.VCNT$() + 0;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * A number comes back of the kind of startValue: Float and Double as they are, other numbers
     * rounded to whole ones.
     */
    @Public
    public Object interpolate(Object startValue, Object endValue, float fraction) {
        float t = curve(fraction);
        // Both ends must be numbers. The result takes startValue's kind, so a Float start with an
        // Integer end gives a Float.
        if (startValue instanceof Number && endValue instanceof Number) {
            double start = ((Number) startValue).doubleValue();
            double value = start + (((Number) endValue).doubleValue() - start) * t;
            if (startValue instanceof Float) {
                return new Float((float) value);
            } else if (startValue instanceof Double) {
                return new Double(value);
            } else if (startValue instanceof Long) {
                return new Long(Math.round(value));
            } else if (startValue instanceof Short) {
                return new Short((short) Math.round(value));
            } else if (startValue instanceof Byte) {
                return new Byte((byte) Math.round(value));
            }
            // Worked: Integer 10 to 20 at t 0.25 gives 12.5, rounded to 13. Math.round gives a
            // long, so the casts to int, short and byte wrap when out of range.
            return new Integer((int) Math.round(value));
        } else if (startValue instanceof Interpolatable$Mixin) {
            return ((Interpolatable$Mixin) startValue).ofTheWay(endValue, t);
        }
        // A null startValue also ends here. It flips to endValue only once the curve reaches 1.
        return t < 1.0F ? startValue : endValue;
    }

    /**
     * The fraction of the change made when the fraction t of the time has passed.
     */
    @Public
    public abstract float curve(float t);

    public SimpleInterpolator() {
        this(false);
        initialize$(true);
    }

    public SimpleInterpolator(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
