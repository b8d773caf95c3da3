package com.sun.javafx.scene.transfer;

/**
 * A container class containing all the permitted transfer modes.
 *
 */
public final class TransferMode extends com.sun.tools.linker.runtime.Enum<TransferMode> {

    /**
     * No data transfer is allowed between the source node and the target node in the Drag and Drop gesture.
     */
    public static TransferMode NONE ;
    /**
     * The data can be copied from the source node to the target node.
     */
    public static TransferMode COPY ;
    /**
     * The data can be moved from the source node to the target node.
     */
    public static TransferMode MOVE ;
    /**
     * The data can be either copied or moved from the source node to the target node.
     */
    public static TransferMode COPY_OR_MOVE ;

    /**
     * A per-constant value kept apart from the ordinal. It is set once in the constructor and
     * never changes.
     */
    private final int value;
    private static TransferMode[] $VALUES;
    static Class cachedClass;

    public static TransferMode[] values() {
        return null;
    }

    public static TransferMode valueOf(final String name) {
        return null;
    }
    
    public boolean supports(final TransferMode tm) {
        return false;
    }

    /**
     * The constructor is private, so only this class can create modes. Each gets its name, ordinal
     * and value here.
     */
    private TransferMode(final String arg$$name, final int arg$$ordinal, final int value) {
        super(arg$$name, arg$$ordinal);
        this.value = value;
    }

}
