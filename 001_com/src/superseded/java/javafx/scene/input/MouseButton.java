/*
 * Names the mouse buttons NONE, PRIMARY, MIDDLE and SECONDARY as constants of an enum-style class
 * built on the runtime Enum base, whose private constructor passes each constant's name and
 * ordinal to that base.
 */
package javafx.scene.input;

public final class MouseButton
        extends com.sun.tools.linker.runtime.Enum<MouseButton>
{

    public static MouseButton NONE;
    public static MouseButton PRIMARY;
    public static MouseButton MIDDLE;
    public static MouseButton SECONDARY;

    private static MouseButton[] allValues;

    public static MouseButton[] values()
    {
        return null;
    }

    public static MouseButton valueOf(String name)
    {
        return null;
    }

    private MouseButton(String name, int ordinal)
    {
        super(name, ordinal);
    }

    static Class cachedClass;
}
