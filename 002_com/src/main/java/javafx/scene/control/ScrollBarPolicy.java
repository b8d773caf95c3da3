/*
 * Defines the three scroll bar policies, NEVER, ALWAYS and AS_NEEDED, as singleton instances of a
 * runtime Enum base class with ordinals 0, 1 and 2, and provides values() and valueOf() lookups
 * over them.
 */
package javafx.scene.control;

public final class ScrollBarPolicy extends com.sun.tools.linker.runtime.Enum<ScrollBarPolicy> {
    public static final ScrollBarPolicy NEVER = new ScrollBarPolicy("NEVER",
                                                                    0);

    public static final ScrollBarPolicy ALWAYS = new ScrollBarPolicy("ALWAYS",
                                                                     1);

    public static final ScrollBarPolicy AS_NEEDED = new ScrollBarPolicy("AS_NEEDED",
                                                                        2);

    private static final ScrollBarPolicy[] $VALUES = {NEVER, ALWAYS, AS_NEEDED};

    static Class cachedClass;

    public static ScrollBarPolicy[] values() {
        // A fresh array is returned on each call, so callers can modify their copy without
        // changing the shared $VALUES table.
        ScrollBarPolicy[] policies = new ScrollBarPolicy[$VALUES.length];
        System.arraycopy($VALUES, 0, policies, 0, $VALUES.length);
        return policies;
    }

    public static ScrollBarPolicy valueOf(String name) {
        try {
            // The Class object is looked up by name once and then reused from cachedClass.
            Class policyClass = cachedClass;
            if (policyClass == null) {
                policyClass = Class.forName("javafx.scene.control.ScrollBarPolicy");
                cachedClass = policyClass;
            }
            return (ScrollBarPolicy) com.sun.tools.linker.runtime.Enum.valueOf(policyClass, name);
        } catch (Throwable ex) {
            // Because the generic cast in rethrow is erased, the original Throwable is thrown
            // unwrapped, even when it is a checked exception.
            throw rethrow(ex);
        }
    }

    private ScrollBarPolicy(final java.lang.String $name,
                            final int $ordinal) {
        super($name, $ordinal);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
