package javafx.stage;

/**
 * Constants that define the JavaFX window style for a stage.
 */
public final class StageStyle extends com.sun.tools.linker.runtime.Enum<StageStyle> {
    /**
     * A stage with all decorations offered by the native system.
     */
    public static final StageStyle DECORATED = new StageStyle("DECORATED", 0);

    /**
     * A stage without any additional decorations.
     */
    public static final StageStyle UNDECORATED = new StageStyle("UNDECORATED", 1);

    /**
     * A transparent stage without decorations.
     */
    public static final StageStyle TRANSPARENT = new StageStyle("TRANSPARENT", 2);
    /**
     * Backing array for values(). It stays private.
     */
    private static StageStyle[] $VALUES;
    static Class class$0;

    public static StageStyle[] values() {
        return new StageStyle[] {DECORATED, UNDECORATED, TRANSPARENT};
    }

    public static StageStyle valueOf(String name) {
        return (StageStyle) com.sun.tools.linker.runtime.Enum.valueOf(StageStyle.class, name);
    }

    /**
     * Private constructor: the only instances are the declared constants, each with a name and an
     * ordinal.
     */
    private StageStyle(String name, int ordinal) {
        super(name, ordinal);
    }
}
