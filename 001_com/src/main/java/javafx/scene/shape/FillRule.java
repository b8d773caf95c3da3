package javafx.scene.shape;

public final class FillRule extends com.sun.tools.linker.runtime.Enum<FillRule> {

    public static FillRule EVEN_ODD;

    public static FillRule NON_ZERO;

    private static FillRule[] $VALUES;

    public static FillRule[] values() {
        return null;
    }

    public static FillRule valueOf(String name) {
        return null;
    }

    /**
     * The constructor is private, so EVEN_ODD and NON_ZERO are the only instances, each built with
     * its name and ordinal.
     */
    private FillRule(String name, int ordinal) {
        super(name, ordinal);
    }
}
