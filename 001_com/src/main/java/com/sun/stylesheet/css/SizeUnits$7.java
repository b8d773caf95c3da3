/*
 * Backs SizeUnits.PT, printing the CSS point suffix in Size.toString.
 */
package com.sun.stylesheet.css;

final class SizeUnits$7 extends SizeUnits {
    SizeUnits$7(String name, int ordinal) {
        super(name, ordinal);
    }

    public String toString() {
        return "pt";
    }
}
