/*
 * Enum-style class over a runtime Enum base with the three scroll bar policies NEVER, ALWAYS and
 * AS_NEEDED; values() and valueOf return null.
 */
package javafx.scene.control;

public final class ScrollBarPolicy extends com.sun.tools.linker.runtime.Enum<ScrollBarPolicy> {
    public static ScrollBarPolicy NEVER;
    public static ScrollBarPolicy ALWAYS;
    public static ScrollBarPolicy AS_NEEDED;
    private static ScrollBarPolicy[] $VALUES;
    static Class class$0;

    public static ScrollBarPolicy[] values() {
        return null;
    }

    public static ScrollBarPolicy valueOf(String name) {
        return null;
    }

    private ScrollBarPolicy(String name, int ordinal) {
        super(name, ordinal);
    }
}
