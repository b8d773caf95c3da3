package javafx.stage;

/**
 * Constants that define the JavaFX window style for a stage.
 */
public final class StageStyle extends com.sun.tools.linker.runtime.Enum<StageStyle> {
    /**
     * A stage with all decorations offered by the native system.
     */
    public static StageStyle DECORATED;

    /**
     * A stage without any additional decorations.
     */
    public static StageStyle UNDECORATED;

    /**
     * A transparent stage without decorations.
     */
    public static StageStyle TRANSPARENT;
    /**
     * Backing array for values(). It stays private.
     */
    private static StageStyle[] $VALUES;
    static Class class$0;

    /**
     * Returns null, not a copy of the constants.
     */
    public static StageStyle[] values() {
        return null;
    }

    /**
     * Returns null for every name, known or not.
     */
    public static StageStyle valueOf(String name) {
        return null;
    }

    /**
     * Private constructor: the only instances are the declared constants, each with a name and an
     * ordinal.
     */
    private StageStyle(String name, int ordinal) {
        super(name, ordinal);
    }
}
