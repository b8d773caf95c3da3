/*
 * Backs SizeUnits.CM, so the unit prints as its CSS suffix.
 */
package com.sun.stylesheet.css;

final class SizeUnits$3 extends SizeUnits {
    SizeUnits$3(String name, int ordinal) {
        super(name, ordinal);
    }

    public String toString() {
        return "cm";
    }
}
