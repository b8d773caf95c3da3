/*
 * Defines a closed set of four highlight constants as an enum-like class on the runtime Enum base,
 * each created once with its name and an ordinal from 0 to 3. values() hands out a fresh copy of
 * the shared $VALUES array, and valueOf passes the name lookup to the base class and rethrows
 * whatever it throws unchanged.
 */
package javafx.scene.input;

public final class InputMethodHighlight extends com.sun.tools.linker.runtime.Enum<InputMethodHighlight> {

    public static final InputMethodHighlight UNSELECTED_RAW = new InputMethodHighlight("UNSELECTED_RAW", 0);

    public static final InputMethodHighlight SELECTED_RAW = new InputMethodHighlight("SELECTED_RAW", 1);

    public static final InputMethodHighlight UNSELECTED_CONVERTED = new InputMethodHighlight("UNSELECTED_CONVERTED", 2);

    public static final InputMethodHighlight SELECTED_CONVERTED = new InputMethodHighlight("SELECTED_CONVERTED", 3);

    /**
     * Array order matches the ordinals given to the constructors, so values()[i] has ordinal i; a
     * new constant must go in the same position here.
     */
    private static final InputMethodHighlight[] $VALUES = {
        UNSELECTED_RAW, SELECTED_RAW, UNSELECTED_CONVERTED, SELECTED_CONVERTED
    };

    public static InputMethodHighlight[] values() {
        InputMethodHighlight[] result = new InputMethodHighlight[$VALUES.length];
        System.arraycopy($VALUES, 0, result, 0, $VALUES.length);
        return result;
    }

    public static InputMethodHighlight valueOf(final String $name) {
        try {
            return (InputMethodHighlight) com.sun.tools.linker.runtime.Enum.valueOf(InputMethodHighlight.class, $name);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private InputMethodHighlight(final String $name, final int $ordinal) {
        super($name, $ordinal);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the original throwable
        // leaves as is; the return type only lets callers write throw rethrow$(t).
        throw (T) thrown;
    }

   }
