/*
 * Backs SizeUnits.PC, printing the CSS pica suffix in Size.toString.
 */
package com.sun.stylesheet.css;

final class SizeUnits$8 extends SizeUnits {
    SizeUnits$8(String name, int ordinal) {
        super(name, ordinal);
    }

    public String toString() {
        return "pc";
    }
}
