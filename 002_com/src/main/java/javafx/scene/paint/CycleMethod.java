package javafx.scene.paint;

/**
 * Represents the method used to handle cycles by a Gradient.
 */
public final class CycleMethod extends com.sun.tools.linker.runtime.Enum<CycleMethod> {

    /**
     * The final colors are used to fill the color space beyond the
     * starting and ending bounds of the given color stops. 
     */
    public static final CycleMethod NO_CYCLE = new CycleMethod("NO_CYCLE", 0);
    
    /**
     * The given color stops are cycled forward and reversed and then
     * cycled again to fill the color space.
     */
    public static final CycleMethod REFLECT = new CycleMethod("REFLECT", 1);
    
    /**
     * The given color stops are cycled continuously to fill the
     * color space.
     */
    public static final CycleMethod REPEAT = new CycleMethod("REPEAT", 2);

    private static final CycleMethod[] $VALUES = {CycleMethod.NO_CYCLE, CycleMethod.REFLECT, CycleMethod.REPEAT};

    // Lazily resolved class object used by valueOf
    static Class class$0;

    public static CycleMethod[] values() {
        CycleMethod[] methods = new CycleMethod[$VALUES.length];
        // A fresh copy is returned, so callers cannot change the shared constants array.
        System.arraycopy($VALUES, 0, methods, 0, $VALUES.length);
        return methods;
    }

    public static CycleMethod valueOf(String name) {
        try {
            Class enumClass = class$0;
            // The class object is looked up by name once and cached for later calls.
            if (enumClass == null) {
                enumClass = Class.forName("javafx.scene.paint.CycleMethod");
                class$0 = enumClass;
            }
            return (CycleMethod) com.sun.tools.linker.runtime.Enum.valueOf(enumClass, name);
        } catch (Throwable undeclared$) {
            // Every failure, including an unknown name, is rethrown unchanged without being
            // declared.
            throw rethrow$(undeclared$);
        }
    }

    private CycleMethod(String name, int ordinal) {
        super(name, ordinal);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape; the return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}
