package javafx.scene.layout;

/** 
 * The Priority enum is used to specify a particular Node's size hints within a layout.
 */
public final class Priority extends com.sun.tools.linker.runtime.Enum<Priority> {

    /**
     * Indicates that the area provided to a resizable node should grow in size
     * to take up available space in the parent layout.
     */
    public static Priority ALWAYS;

    /**
     * Indicates that the area provided to a resizable node should attempt
     * to grow in size to take up available space, but only if other nodes
     * aren't wanting it as well.
     */
    public static Priority SOMETIMES;

    /**
     * Indicates that a resizable node may be resized, but hints that it
     * really would prefer not to be.
     */
    public static Priority NEVER;
    /**
     * Backing array for values(). Since it is private, other classes reach it only through
     * values().
     */
    private static Priority[] $VALUES;
    static Class class$0;

    public static Priority[] values() {
        return null;
    }

    public static Priority valueOf(String name) {
        return null;
    }

    /**
     * Private, so no instance can be created outside this class. The name and ordinal go to the
     * enum base class.
     */
    private Priority(String name, int ordinal) {
        super(name, ordinal);
    }

    public static Priority max(Priority first, Priority second) {
        return null;
    }

    public static Priority min(Priority first, Priority second) {
        return null;
    }
}
