/*
 * Defines the nine length units as shared instances, each a subclass that prints its CSS suffix.
 * Their ordinals 0 to 8 are the byte Size writes and matches on reading, so reordering or
 * inserting constants changes the binary form. values() returns a clone, so callers cannot change
 * the internal array.
 */
package com.sun.stylesheet.css;

public class SizeUnits extends com.sun.tools.linker.runtime.Enum<SizeUnits> {
    public static SizeUnits PERCENT = new SizeUnits$1("PERCENT", 0);
    public static SizeUnits IN = new SizeUnits$2("IN", 1);
    public static SizeUnits CM = new SizeUnits$3("CM", 2);
    public static SizeUnits MM = new SizeUnits$4("MM", 3);
    public static SizeUnits EM = new SizeUnits$5("EM", 4);
    public static SizeUnits EX = new SizeUnits$6("EX", 5);
    public static SizeUnits PT = new SizeUnits$7("PT", 6);
    public static SizeUnits PC = new SizeUnits$8("PC", 7);
    public static SizeUnits PX = new SizeUnits$9("PX", 8);

    private static SizeUnits[] $VALUES = { PERCENT, IN, CM, MM, EM, EX, PT, PC, PX };

    public static SizeUnits[] values() {
        return $VALUES.clone();
    }

    public static SizeUnits valueOf(String name) {
        return (SizeUnits) com.sun.tools.linker.runtime.Enum.valueOf(SizeUnits.class, name);
    }

    SizeUnits(String name, int ordinal) {
        super(name, ordinal);
    }
}
