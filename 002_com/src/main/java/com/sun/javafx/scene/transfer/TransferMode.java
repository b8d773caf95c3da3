/*
 * Defines four transfer modes as enum-like constants on a runtime Enum base, each carrying a bit
 * value, and tests whether one mode covers another by comparing those bits.
 */
package com.sun.javafx.scene.transfer;

public final class TransferMode extends com.sun.tools.linker.runtime.Enum<TransferMode> {
    public static final TransferMode NONE = new TransferMode("NONE", 0, 0);
    public static final TransferMode COPY = new TransferMode("COPY", 1, 1);
    public static final TransferMode MOVE = new TransferMode("MOVE", 2, 2);
    /**
     * Combines the two single bits: 1 | 2 = 3.
     */
    public static final TransferMode COPY_OR_MOVE = new TransferMode("COPY_OR_MOVE", 3,
            TransferMode.COPY.value | TransferMode.MOVE.value);
    private final int value;
    private static final TransferMode[] $VALUES = {TransferMode.NONE, TransferMode.COPY, TransferMode.MOVE,
            TransferMode.COPY_OR_MOVE};
    static Class transferModeClass;

    /**
     * Returns a fresh copy, so changes to the result leave the shared constant array untouched.
     */
    public static TransferMode[] values() {
        TransferMode[] modes = new TransferMode[$VALUES.length];
        System.arraycopy($VALUES, 0, modes, 0, $VALUES.length);
        return modes;
    }

    public static TransferMode valueOf(String name) {
        // Any Throwable from the class lookup or Enum.valueOf is rethrown unchanged through
        // rethrow$, without a checked throws clause.
        try {
            Class c = transferModeClass;
            if (c == null) {
                c = Class.forName("com.sun.javafx.scene.transfer.TransferMode");
                transferModeClass = c;
            }
            return (TransferMode) com.sun.tools.linker.runtime.Enum.valueOf(c, name);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public boolean supports(TransferMode mode) {
        // NONE is never supported, not even by NONE itself.
        if (mode == NONE) {
            return false;
        }
        // True when every bit of mode is in value: COPY_OR_MOVE (3) supports COPY (1) because 3 &
        // 1 == 1, while COPY (1) does not support COPY_OR_MOVE (3) because 1 & 3 == 1, not 3.
        return (value & mode.value) == mode.value && (~value & mode.value) == 0;
    }

    private TransferMode(String name, int ordinal, int value) {
        super(name, ordinal);
        this.value = value;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
