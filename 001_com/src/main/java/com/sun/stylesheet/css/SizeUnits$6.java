/*
 * Backs SizeUnits.EX, printing the CSS ex suffix in Size.toString.
 */
package com.sun.stylesheet.css;

final class SizeUnits$6 extends SizeUnits {
    SizeUnits$6(String name, int ordinal) {
        super(name, ordinal);
    }

    public String toString() {
        return "ex";
    }
}
