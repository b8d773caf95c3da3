/*
 * Enumerates the three key event kinds, pressed, released and typed, as singleton constants with
 * ordinals 0 to 2 on the runtime Enum base. values() returns a copy of $VALUES, so changing the
 * result leaves the constants' order intact, and valueOf defers to the base-class lookup by name,
 * rethrowing its throwable untouched.
 */
package javafx.scene.input;

public final class KeyEventID extends com.sun.tools.linker.runtime.Enum<KeyEventID> {

    public static final KeyEventID PRESSED = new KeyEventID("PRESSED", 0);
    public static final KeyEventID RELEASED = new KeyEventID("RELEASED", 1);
    public static final KeyEventID TYPED = new KeyEventID("TYPED", 2);

    private static final KeyEventID[] $VALUES = {
        PRESSED, RELEASED, TYPED
    };

    public static KeyEventID[] values() {
        KeyEventID[] result = new KeyEventID[$VALUES.length];
        System.arraycopy($VALUES, 0, result, 0, $VALUES.length);
        return result;
    }

    public static KeyEventID valueOf(final String $name) {
        try {
            return (KeyEventID) com.sun.tools.linker.runtime.Enum.valueOf(KeyEventID.class, $name);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private KeyEventID(final String $name, final int $ordinal) {
        super($name, $ordinal);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because the cast is erased, the throwable leaves unchanged, checked or not; callers
        // still write throw so their branch ends there.
        throw (T) thrown;
    }

   }
