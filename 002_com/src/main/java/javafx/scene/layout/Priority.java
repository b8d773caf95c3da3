/*
 * Three ordered priorities, ALWAYS, SOMETIMES and NEVER, with ordinals 0 to 2, plus enum lookup
 * and a max and min that combine two of them. max returns the stronger of two, with ALWAYS
 * strongest, and min returns the weaker, with NEVER weakest.
 */
package javafx.scene.layout;

public  final class Priority extends com.sun.tools.linker.runtime.Enum<Priority>
 {
    
    public static final javafx.scene.layout.Priority ALWAYS = new javafx.scene.layout.Priority("ALWAYS",0);
    public static final javafx.scene.layout.Priority SOMETIMES = new javafx.scene.layout.Priority("SOMETIMES",1);
    public static final javafx.scene.layout.Priority NEVER = new javafx.scene.layout.Priority("NEVER",2);
    static Class priorityClass;
    
    public static javafx.scene.layout.Priority[] values() {
        // Hands back a copy so callers cannot change the shared table.
        Priority[] copy = new Priority[$VALUES.length];
        System.arraycopy($VALUES, 0, copy, 0, $VALUES.length);
        return copy;
    }
    
    public static javafx.scene.layout.Priority valueOf(String name) {
        try {
            // The Class object is loaded once and cached for later lookups; any Throwable from
            // loading or lookup is rethrown unchecked through rethrow$.
            Class c = priorityClass;
            if (c == null) {
                c = Class.forName("javafx.scene.layout.Priority");
                priorityClass = c;
            }
            return (Priority) com.sun.tools.linker.runtime.Enum.valueOf(c, name);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    private Priority(String name, int ordinal) {
        super(name, ordinal);
    }
    
    public static javafx.scene.layout.Priority max(javafx.scene.layout.Priority p1, javafx.scene.layout.Priority p2) {
        // A null argument matches no constant, so max(null, NEVER) gives NEVER, and max(SOMETIMES,
        // NEVER) gives SOMETIMES.
        if ((p1 == ALWAYS) || (p2 == ALWAYS)) {
            return ALWAYS;
        } else if ((p1 == SOMETIMES) || (p2 == SOMETIMES)) {
            return SOMETIMES;
        } else {
            return NEVER;
        }
    }
    
    public static javafx.scene.layout.Priority min(javafx.scene.layout.Priority p1, javafx.scene.layout.Priority p2) {
        // min(SOMETIMES, ALWAYS) gives SOMETIMES, and min(null, null) falls through to ALWAYS.
        if ((p1 == NEVER) || (p2 == NEVER)) {
            return NEVER;
        } else if ((p1 == SOMETIMES) || (p2 == SOMETIMES)) {
            return SOMETIMES;
        } else {
            return ALWAYS;
        }
    }
    
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    /**
     * Declared after the constants so that, by static initialization order, they already exist
     * when the array is built; placed above them it would hold nulls.
     */
    private static final Priority[] $VALUES = { ALWAYS, SOMETIMES, NEVER, };
}
