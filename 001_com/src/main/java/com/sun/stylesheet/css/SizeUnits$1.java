/*
 * Backs SizeUnits.PERCENT, giving Size.toString the percent sign as unit text.
 */
package com.sun.stylesheet.css;

final class SizeUnits$1 extends SizeUnits {
    SizeUnits$1(String name, int ordinal) {
        super(name, ordinal);
    }

    public String toString() {
        return "%";
    }
}
