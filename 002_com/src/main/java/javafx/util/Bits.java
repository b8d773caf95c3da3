package javafx.util;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;

/**
 * Bit operations on integers, which the script language has no operators for.
 */
@Public
public class Bits extends FXBase implements FXObject {

    public Bits() {
        this(false);
        initialize$(true);
    }

    public Bits(boolean dummy) {
        super(dummy);
    }

    @Static
    @Public
    public static int bitOr(int a, int b) {
        return a | b;
    }

    @Static
    @Public
    public static int bitXor(int a, int b) {
        return a ^ b;
    }

    @Static
    @Public
    public static int shiftLeft(int a, int n) {
        // Java uses only the low five bits of n, so shiftLeft(1, 32) is 1 and shiftLeft(1, 33) is
        // 2.
        return a << n;
    }

    /**
     * True when every bit of mask is set in value.
     */
    @Static
    @Public
    public static boolean contains(int value, int mask) {
        // An empty mask is always contained: contains(x, 0) is true.
        return (value & mask) == mask;
    }
}
