/*
 * Names four mouse button values, with NONE at ordinal 0 ahead of the primary, middle and
 * secondary buttons, as singletons on the runtime Enum base. Each call to values() copies $VALUES
 * into a new array, and valueOf resolves a name through the base class, passing any throwable
 * through rethrow$ unchanged.
 */
package javafx.scene.input;

public final class MouseButton extends com.sun.tools.linker.runtime.Enum<MouseButton> {

    public static final MouseButton NONE = new MouseButton("NONE", 0);

    public static final MouseButton PRIMARY = new MouseButton("PRIMARY", 1);

    public static final MouseButton MIDDLE = new MouseButton("MIDDLE", 2);

    public static final MouseButton SECONDARY = new MouseButton("SECONDARY", 3);

    /**
     * Ordinals 0 to 3 equal the positions in this array; keep both in step when adding a button.
     */
    private static final MouseButton[] $VALUES = {
        NONE, PRIMARY, MIDDLE, SECONDARY
    };

    public static MouseButton[] values() {
        MouseButton[] result = new MouseButton[$VALUES.length];
        System.arraycopy($VALUES, 0, result, 0, $VALUES.length);
        return result;
    }

    public static MouseButton valueOf(final String $name) {
        try {
            return (MouseButton) com.sun.tools.linker.runtime.Enum.valueOf(MouseButton.class, $name);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private MouseButton(final String $name, final int $ordinal) {
        super($name, $ordinal);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

   }
