/*
 * Lists the kinds of mouse event (pressed, released, clicked, entered, exited, moved, dragged,
 * wheel) as eight static constants on a runtime Enum base, with values and valueOf lookups and a
 * private name-and-ordinal constructor.
 */
package javafx.scene.input;

public final class MouseEventID extends com.sun.tools.linker.runtime.Enum<MouseEventID> {
    public static MouseEventID PRESSED;
    public static MouseEventID RELEASED;
    public static MouseEventID CLICKED;
    public static MouseEventID ENTERED;
    public static MouseEventID EXITED;
    public static MouseEventID MOVED;
    public static MouseEventID DRAGGED;
    public static MouseEventID WHEEL;
    private static MouseEventID[] $VALUES;
    static Class class$0;

    public static MouseEventID[] values() {
        return null;
    }

    public static MouseEventID valueOf(String name) {
        return null;
    }

    private MouseEventID(String name, int ordinal) {
        super(name, ordinal);
    }
}
