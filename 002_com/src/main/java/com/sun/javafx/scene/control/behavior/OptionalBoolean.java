/*
 * Models a yes, no or either constraint as three constants, TRUE, FALSE and ANY, which the static
 * block creates in that ordinal order and stores in $VALUES in the same order for values().
 * valueOf is served by the runtime Enum base.
 */
package com.sun.javafx.scene.control.behavior;

public final class OptionalBoolean extends com.sun.tools.linker.runtime.Enum<OptionalBoolean> {
    public static final OptionalBoolean TRUE;
    public static final OptionalBoolean FALSE;
    public static final OptionalBoolean ANY;
    private static final OptionalBoolean[] $VALUES;

    /**
     * Returns a fresh copy on each call, so changing the result cannot alter $VALUES.
     */
    public static OptionalBoolean[] values() {
        OptionalBoolean[] copy = new OptionalBoolean[$VALUES.length];
        System.arraycopy($VALUES, 0, copy, 0, $VALUES.length);
        return copy;
    }

    public static OptionalBoolean valueOf(String name) {
        try {
            return (OptionalBoolean) com.sun.tools.linker.runtime.Enum.valueOf(OptionalBoolean.class, name);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private OptionalBoolean(String name, int ordinal) {
        super(name, ordinal);
    }

    public boolean equals(boolean value) {
        // ANY matches both inputs. For instance, FALSE.equals(false) and ANY.equals(false) are
        // true, while TRUE.equals(false) falls through to false.
        if ((this) == (ANY)) {
            return (true);
        } else if ((value) && ((this) == (TRUE))) {
            return (true);
        } else if ((!(value)) && ((this) == (FALSE))) {
            return (true);
        }
        return (false);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        TRUE = new OptionalBoolean("TRUE", 0);
        FALSE = new OptionalBoolean("FALSE", 1);
        ANY = new OptionalBoolean("ANY", 2);
        $VALUES = new OptionalBoolean[] { TRUE, FALSE, ANY };
    }
}
