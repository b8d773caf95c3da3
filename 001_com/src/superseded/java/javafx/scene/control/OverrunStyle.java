/*
 * Defines seven named text overrun style constants, CLIP through LEADING_WORD_ELLIPSES, as static
 * fields of a class built on the runtime Enum base. Its private constructor takes a name and an
 * ordinal, and values() and valueOf return null for any input.
 */
package javafx.scene.control;

public final class OverrunStyle extends com.sun.tools.linker.runtime.Enum<OverrunStyle> {

    public static OverrunStyle CLIP;

    public static OverrunStyle ELLIPSES;

    public static OverrunStyle WORD_ELLIPSES;

    public static OverrunStyle CENTER_ELLIPSES;

    public static OverrunStyle CENTER_WORD_ELLIPSES;

    public static OverrunStyle LEADING_ELLIPSES;

    public static OverrunStyle LEADING_WORD_ELLIPSES;

    private static OverrunStyle[] $VALUES;

    public static OverrunStyle[] values() {
        return null;
    }

    public static OverrunStyle valueOf(String $name) {
        return null;
    }

    private OverrunStyle(String $name, int $ordinal) {
        super($name, $ordinal);
    }
}
