/*
 * Lists the eight kinds of mouse event, from press and release through enter, exit, move and drag
 * to wheel, as singleton constants with ordinals 0 to 7 on the runtime Enum base. values() copies
 * $VALUES into a new array on every call so the shared order cannot be changed from outside, and
 * valueOf hands the name lookup to the base class, letting rethrow$ pass any failure out
 * unchanged.
 */
package javafx.scene.input;

public final class MouseEventID extends com.sun.tools.linker.runtime.Enum<MouseEventID> {

    public static final MouseEventID PRESSED = new MouseEventID("PRESSED", 0);

    public static final MouseEventID RELEASED = new MouseEventID("RELEASED", 1);

    public static final MouseEventID CLICKED = new MouseEventID("CLICKED", 2);

    public static final MouseEventID ENTERED = new MouseEventID("ENTERED", 3);

    public static final MouseEventID EXITED = new MouseEventID("EXITED", 4);

    public static final MouseEventID MOVED = new MouseEventID("MOVED", 5);

    public static final MouseEventID DRAGGED = new MouseEventID("DRAGGED", 6);

    public static final MouseEventID WHEEL = new MouseEventID("WHEEL", 7);

    /**
     * Each constant sits at the index equal to its ordinal, for example WHEEL at 7; a new constant
     * needs the next ordinal and the matching slot here.
     */
    private static final MouseEventID[] $VALUES = {
        PRESSED, RELEASED, CLICKED, ENTERED, EXITED, MOVED, DRAGGED, WHEEL
    };

    public static MouseEventID[] values() {
        MouseEventID[] result = new MouseEventID[$VALUES.length];
        System.arraycopy($VALUES, 0, result, 0, $VALUES.length);
        return result;
    }

    public static MouseEventID valueOf(final String $name) {
        try {
            return (MouseEventID) com.sun.tools.linker.runtime.Enum.valueOf(MouseEventID.class, $name);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * The constructor is private, so these eight instances are the only ones and can be compared
     * by identity.
     */
    private MouseEventID(final String $name, final int $ordinal) {
        super($name, $ordinal);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

   }
