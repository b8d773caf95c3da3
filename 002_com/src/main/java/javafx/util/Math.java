/*
 * Gives the script float abs and int and float max and min, each returning java.lang.Math's result
 * unchanged.
 */
package javafx.util;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;

/**
 * The script's math functions, on the JDK's.
 */
@Public
public class Math extends FXBase implements FXObject {

    public Math() {
        // Passes false up the chain, then calls initialize$(true).
        this(false);
        initialize$(true);
    }

    public Math(boolean dummy) {
        super(dummy);
    }

    @Static
    @Public
    public static float abs(float a) {
        // -0.0f gives 0.0f, and NaN stays NaN.
        return java.lang.Math.abs(a);
    }

    @Static
    @Public
    public static int max(int a, int b) {
        return java.lang.Math.max(a, b);
    }

    @Static
    @Public
    public static float max(float a, float b) {
        // If either argument is NaN the result is NaN, and 0.0f counts as greater than -0.0f.
        return java.lang.Math.max(a, b);
    }

    @Static
    @Public
    public static int min(int a, int b) {
        return java.lang.Math.min(a, b);
    }

    @Static
    @Public
    public static float min(float a, float b) {
        return java.lang.Math.min(a, b);
    }
}
