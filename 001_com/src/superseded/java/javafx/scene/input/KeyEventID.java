package javafx.scene.input;

/**
 * EventIDs for key event: pressed, typed, or released.
 */
public final class KeyEventID
        extends com.sun.tools.linker.runtime.Enum<KeyEventID>
{

    /**
     * A keystroke that will report only as a key-pressed event.
     */
    public static KeyEventID PRESSED;

    /**
     * A keystroke that will only report as a key-released event.
     */
    public static KeyEventID RELEASED;

    /**
     * A keystroke that will report only as a key-typed event.
     */
    public static KeyEventID TYPED;

    /**
     * Never assigned here, and values() returns null instead of this array.
     */
    private static KeyEventID[] allValues;

    public static KeyEventID[] values()
    {
        return null;
    }

    /**
     * Returns null for any name, so a lookup of "PRESSED" gives null, not the PRESSED field.
     */
    public static KeyEventID valueOf(String name)
    {
        return null;
    }

    private KeyEventID(String name, int ordinal)
    {
        super(name, ordinal);
    }

    static Class cachedClass;

}
