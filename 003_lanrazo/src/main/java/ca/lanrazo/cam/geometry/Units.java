package ca.lanrazo.cam.geometry;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting and parsing for G-code output and UI text fields (millimetres).
 */
public final class Units {

    /** Decimals written to G-code. */
    private static final int GCODE_DECIMALS = 4;

    /** Decimals shown for tool and tab dimensions. */
    private static final int DIMENSION_DECIMALS = 3;

    private Units() {
    }

    /**
     * Formats a G-code number: rounded to 4 decimals, trailing zeros trimmed ("5", "-1.25").
     */
    public static String format(double value) {
        return format(value, GCODE_DECIMALS);
    }

    /**
     * Formats a number rounded to the given decimals, trailing zeros trimmed, with a dot as the
     * decimal separator whatever the locale.
     */
    public static String format(double value, int decimals) {
        // BigDecimal.valueOf uses the shortest decimal text of the double, so 1.23455 rounds
        // HALF_UP to 1.2346. NaN and infinity throw NumberFormatException.
        BigDecimal bd = BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros();
        // Values that round to zero, such as -0.00004, print as "0".
        if (bd.signum() == 0) return "0";
        // Stripping zeros from 100 gives 1E+2 with a negative scale; setScale(0) makes the text
        // "100".
        return bd.scale() < 0 ? bd.setScale(0).toPlainString() : bd.toPlainString();
    }

    /**
     * Formats a dimension for labels, e.g. a tool diameter of 3.175 as "3.175"; callers add the unit.
     */
    public static String formatDimension(double value) {
        return format(value, DIMENSION_DECIMALS);
    }

    /**
     * Parses user text as a number.
     *
     * @throws NumberFormatException if the text is not a number
     */
    public static double parse(String value) {
        // Surrounding spaces are ignored. Double.parseDouble takes only a dot as the decimal
        // separator and accepts exponents like "1e3". A null value throws NullPointerException.
        return Double.parseDouble(value.trim());
    }
}
