/*
 * Backs SizeUnits.IN, so the unit prints as its CSS suffix.
 */
package com.sun.stylesheet.css;

final class SizeUnits$2 extends SizeUnits {
    SizeUnits$2(String name, int ordinal) {
        super(name, ordinal);
    }

    public String toString() {
        return "in";
    }
}
