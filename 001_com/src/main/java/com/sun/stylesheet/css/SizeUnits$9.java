/*
 * Backs SizeUnits.PX, printing the CSS pixel suffix in Size.toString.
 */
package com.sun.stylesheet.css;

final class SizeUnits$9 extends SizeUnits {
    SizeUnits$9(String name, int ordinal) {
        super(name, ordinal);
    }

    public String toString() {
        return "px";
    }
}
