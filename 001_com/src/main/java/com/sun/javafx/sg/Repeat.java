package com.sun.javafx.sg;

/**
 * Tiling mode used per axis by BackgroundImage. The private constructor keeps these four constants
 * the only instances.
 */
public final class Repeat extends com.sun.tools.linker.runtime.Enum<com.sun.javafx.sg.Repeat> {
    public static com.sun.javafx.sg.Repeat NO_REPEAT;
    public static com.sun.javafx.sg.Repeat REPEAT;
    public static com.sun.javafx.sg.Repeat SPACE;
    public static com.sun.javafx.sg.Repeat ROUND;
    public static com.sun.javafx.sg.Repeat[] values() { return null; }
    public static com.sun.javafx.sg.Repeat valueOf(java.lang.String s) { return null; }
    private Repeat(java.lang.String s, int i) { super(s, i); }
}
