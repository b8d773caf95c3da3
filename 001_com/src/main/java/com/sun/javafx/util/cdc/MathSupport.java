/*
 * Gathers the bit-layout constants of IEEE 754 single-precision floats together with Java-side
 * math helpers and five native routines, each native one taking the value plus a boolean flag.
 */
package com.sun.javafx.util.cdc;

/**
 * Math helper functions, partly backed by native code.
 */
public final class MathSupport {

    /**
     * 1e-45f rounds to the smallest positive subnormal float, the same value as Float.MIN_VALUE.
     */
    public static final float MIN_VALUE = 1e-45f;
    public static final int SIGNIFICAND_WIDTH = 24;
    public static final int MAX_EXPONENT = 127;
    public static final int MIN_EXPONENT = -126;
    public static final int EXP_BIAS = 127;
    /**
     * Selects bits 23 to 30 of the raw float bits; for 1.0f, 0x3F800000 masked and shifted right
     * by 23 gives 127, and subtracting EXP_BIAS leaves exponent 0.
     */
    public static final int EXP_BIT_MASK = 0x7F800000;

    public static double log10(double arg) { return 0.0; }
    public static double exp(double d, int i) { return 0.0; }
    public static double signum(double value){ return 0.0; }
    public static float signum(float value){ return 0.0f; }
    public static int round(float a){ return 0; }
	public static long round(double a){ return 0l; }
    public static double sinh(double d) { return 0.0; }
    public static double cosh(double d) { return 0.0; }
    public static double tanh(double d) { return 0.0; }
    public static double cbrt(double d) { return 0.0; }


    public static native double log10Native(double arg, boolean isNaN);
    public static native double cbrtNative(double d, boolean isInf);
    public static native double tanhNative(double d, boolean isInf);
    public static native double sinhNative(double d, boolean isInf);
    public static native double coshNative(double d, boolean isInf);

    static public float ulp(float f) { return 0.0f; }

    public static int getExponent(float f) { return 0; }
    static float powerOfTwoF(int n) { return 0.0f; }

}
