package com.sun.javafx.tools.fxd.container.misc;

/**
 * A time written in a document with a unit, such as "250ms", "2s", "1.5m" or "1h". Its number
 * value is the time in milliseconds.
 */
public final class FXDDuration extends Number {

    private final double m_millis;

    public FXDDuration(final double millis) {
        m_millis = millis;
    }

    /**
     * Reads a number followed by one of the units ms, s, m or h.
     */
    public static FXDDuration parse(final String text) {
        // The unit is the trailing run of letters and the rest is the number, e.g. "1.5m" splits
        // into 1.5 and "m" and gives 90000 ms.
        int i = text.length();
        while (i > 0 && Character.isLetter(text.charAt(i - 1))) {
            i--;
        }
        final String unit = text.substring(i);
        // A malformed or empty number throws NumberFormatException here, before the unit is
        // checked.
        final double value = Double.parseDouble(text.substring(0, i));
        if ("ms".equals(unit)) {
            return new FXDDuration(value);
        } else if ("s".equals(unit)) {
            return new FXDDuration(value * 1000);
        } else if ("m".equals(unit)) {
            return new FXDDuration(value * 60000);
        } else if ("h".equals(unit)) {
            return new FXDDuration(value * 3600000);
        }
        // Also reached by a bare number with no unit, whose unit is the empty text.
        throw new NumberFormatException("Invalid duration unit: " + text);
    }

    @Override
    public double doubleValue() { return m_millis; }

    @Override
    public float floatValue() { return (float) m_millis; }

    @Override
    public long longValue() { return (long) m_millis; }

    @Override
    public int intValue() { return (int) m_millis; }

    @Override
    public String toString() {
        return m_millis + "ms";
    }
}
