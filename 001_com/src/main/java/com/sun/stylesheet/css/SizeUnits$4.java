/*
 * Backs SizeUnits.MM, printing the CSS millimetre suffix in Size.toString.
 */
package com.sun.stylesheet.css;

final class SizeUnits$4 extends SizeUnits {
    SizeUnits$4(String name, int ordinal) {
        super(name, ordinal);
    }

    public String toString() {
        return "mm";
    }
}
