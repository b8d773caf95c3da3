/*
 * Wraps a millisecond count in an immutable script object. valueOf builds every instance, and the
 * arithmetic and comparison methods work on the double and return new Durations or booleans.
 */
package javafx.lang;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;

/**
 * A length of time in milliseconds. Values are immutable: every operation gives a new Duration, and
 * two Durations of the same length are equal.
 */
@Public
public class Duration extends FXBase implements FXObject, Comparable<Duration> {

    public static final TypeInfo<Duration> $TYPE_INFO = TypeInfo.getTypeInfo();

    @Static
    @Public
    public static final Duration $ZERO = valueOf(0.0);

    private double millis;

    public Duration() {
        this(false);
        initialize$(true);
    }

    public Duration(boolean dummy) {
        super(dummy);
    }

    @Static
    @Public
    public static Duration valueOf(double millis) {
        // Uses the boolean constructor, so no initialize$ runs. millis is the only state and is
        // set directly.
        Duration d = new Duration(true);
        d.millis = millis;
        return d;
    }

    @Public
    public double toMillis() {
        return millis;
    }

    @Public
    public Duration add(Duration other) {
        return valueOf(millis + other.millis);
    }

    @Public
    public Duration sub(Duration other) {
        return valueOf(millis - other.millis);
    }

    @Public
    public Duration mul(double n) {
        return valueOf(millis * n);
    }

    @Public
    public Duration div(double n) {
        // Plain double division: dividing by 0 gives an infinite Duration, or NaN when millis is
        // also 0.
        return valueOf(millis / n);
    }

    @Public
    public Duration negate() {
        return valueOf(-millis);
    }

    @Public
    public boolean lt(Duration other) {
        return millis < other.millis;
    }

    @Public
    public boolean le(Duration other) {
        return millis <= other.millis;
    }

    @Public
    public boolean gt(Duration other) {
        return millis > other.millis;
    }

    @Public
    public boolean ge(Duration other) {
        return millis >= other.millis;
    }

    public int compareTo(Duration other) {
        return Double.compare(millis, other.millis);
    }

    public boolean equals(Object other) {
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. So
        // valueOf(0.0) does not equal valueOf(-0.0), and hashCode and compareTo follow the same
        // rule.
        return other instanceof Duration && Double.compare(millis, ((Duration) other).millis) == 0;
    }

    public int hashCode() {
        return Double.hashCode(millis);
    }

    public String toString() {
        // For example, valueOf(1500) prints as 1500.0ms.
        return millis + "ms";
    }
}
