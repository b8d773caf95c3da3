/*
 * Backs SizeUnits.EM, printing the CSS em suffix in Size.toString.
 */
package com.sun.stylesheet.css;

final class SizeUnits$5 extends SizeUnits {
    SizeUnits$5(String name, int ordinal) {
        super(name, ordinal);
    }

    public String toString() {
        return "em";
    }
}
