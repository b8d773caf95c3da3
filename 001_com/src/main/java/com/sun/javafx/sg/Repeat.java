/*
 * Enumerates four repeat modes as fixed constants; this is the type of BackgroundImage's repeatX
 * and repeatY fields.
 */
package com.sun.javafx.sg;

public final class Repeat extends com.sun.tools.linker.runtime.Enum<com.sun.javafx.sg.Repeat> {
    public static final com.sun.javafx.sg.Repeat NO_REPEAT = new com.sun.javafx.sg.Repeat("NO_REPEAT", 0);
    public static final com.sun.javafx.sg.Repeat REPEAT = new com.sun.javafx.sg.Repeat("REPEAT", 1);
    public static final com.sun.javafx.sg.Repeat SPACE = new com.sun.javafx.sg.Repeat("SPACE", 2);
    public static final com.sun.javafx.sg.Repeat ROUND = new com.sun.javafx.sg.Repeat("ROUND", 3);
    /**
     * Returns a new array on each call, ordered NO_REPEAT, REPEAT, SPACE, ROUND, with ordinals 0
     * to 3 matching the constructor arguments above.
     */
    public static com.sun.javafx.sg.Repeat[] values() { return new com.sun.javafx.sg.Repeat[] {NO_REPEAT, REPEAT, SPACE, ROUND}; }
    public static com.sun.javafx.sg.Repeat valueOf(java.lang.String s) { return (com.sun.javafx.sg.Repeat) com.sun.tools.linker.runtime.Enum.valueOf(com.sun.javafx.sg.Repeat.class, s); }
    /**
     * Private, so code outside this class cannot create instances beyond the four constants.
     */
    private Repeat(java.lang.String s, int i) { super(s, i); }
}
