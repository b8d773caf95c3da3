/*
 * Declares a final holder of static math functions with a private constructor. It has two real
 * constants, E and PI. Every trigonometric, hyperbolic, rounding, comparison, logarithm, power and
 * random method ignores its arguments and returns zero of its declared return type.
 */
package java.lang;

public final class Math {

    /**
     * E and PI are compile-time double constants, so their literal values are inlined wherever
     * they are used.
     */
    public static final double E = 2.7182818284590452354;
    public static final double PI = 3.14159265358979323846;

    /**
     * The private constructor keeps code outside this class from creating instances, so it is used
     * only through its static methods.
     */
    private Math() {
    }

    /**
     * sinh, cosh and tanh return 0.0 for every argument.
     */
    public static double sinh(double c) {
        return 0.0;
    }

    public static double cosh(double c) {
        return 0.0;
    }

    public static double tanh(double c) {
        return 0.0;
    }

    public static double cbrt(double value) {
        return 0.0;
    }

    /**
     * sin, cos and tan return 0.0 whatever angle is given, and toRadians and toDegrees return 0.0
     * too.
     */
    public static double sin(double a) {
        return 0.0;
    }

    public static double cos(double a) {
        return 0.0;
    }

    public static double tan(double a) {
        return 0.0;
    }

    public static double toRadians(double angdeg) {
        return 0.0;
    }

    public static double toDegrees(double angrad) {
        return 0.0;
    }

    /**
     * sqrt, ceil and floor return 0.0 for every input, negative, NaN and infinite ones included.
     */
    public static double sqrt(double a) {
        return 0.0;
    }

    public static double ceil(double a) {
        return 0.0;
    }

    public static double floor(double a) {
        return 0.0;
    }

    /**
     * Each abs overload returns zero of its own type, so abs(-5) and abs(5) both give 0.
     */
    public static int abs(int a) {
        return 0;
    }

    public static long abs(long a) {
        return 0L;
    }

    public static float abs(float a) {
        return 0.0F;
    }

    public static double abs(double a) {
        return 0.0;
    }

    /**
     * Every max and min overload returns zero of its type whatever the two arguments are, so
     * max(3, 7) gives 0.
     */
    public static int max(int a, int b) {
        return 0;
    }

    public static long max(long a, long b) {
        return 0L;
    }

    public static float max(float a, float b) {
        return 0.0F;
    }

    public static double max(double a, double b) {
        return 0.0;
    }

    public static int min(int a, int b) {
        return 0;
    }

    public static long min(long a, long b) {
        return 0L;
    }

    public static float min(float a, float b) {
        return 0.0F;
    }

    public static double min(double a, double b) {
        return 0.0;
    }

    public static double log(double dval2) {
        return 0.0;
    }

    /**
     * The private ln and exp(double, int) helpers return 0.0 and are reachable only from inside
     * this class.
     */
    private static double ln(double dval2, int gen) {
        return 0.0;
    }

    private static double exp(double d, int n) {
        return 0.0;
    }

    public static double acos(double d) {
        return 0.0;
    }

    public static double asin(double d) {
        return 0.0;
    }

    public static double atan(double p) {
        return 0.0;
    }

    public static double signum(double d) {
        return 0.0;
    }

    public static float signum(float f) {
        return 0.0F;
    }

    /**
     * pow returns 0.0 for any base and exponent, so pow(2.0, 3.0) gives 0.0.
     */
    public static double pow(double b, double pow) {
        return 0.0;
    }

    public static double rint(double d) {
        return 0.0;
    }

    /**
     * round(double) returns a long and round(float) returns an int, matching the width of the
     * argument; both return 0.
     */
    public static long round(double d) {
        return 0L;
    }

    public static int round(float c) {
        return 0;
    }

    public static double log10(double c) {
        return 0.0;
    }

    public static double exp(double c) {
        return 0.0;
    }

    public static double atan2(double c, double val) {
        return 0.0;
    }

    public static double IEEEremainder(double c, double val) {
        return 0.0;
    }

    /**
     * random returns 0.0 on every call, so repeated calls yield the same value.
     */
    public static double random() {
        return 0.0;
    }

    /**
     * ulp returns 0.0F for every float.
     */
    public static float ulp(float c) {
        return 0.0F;
    }
}
