/*
 * Closed set of two fill rules, EVEN_ODD with ordinal 0 and NON_ZERO with ordinal 1, built on the
 * linker runtime's Enum base class. values() returns a copy, so callers cannot change the $VALUES
 * array; valueOf looks up a constant by name through that base class.
 */
package javafx.scene.shape;

public final class FillRule extends com.sun.tools.linker.runtime.Enum<FillRule> {

    public static FillRule EVEN_ODD = new FillRule("EVEN_ODD", 0);

    public static FillRule NON_ZERO = new FillRule("NON_ZERO", 1);

    private static FillRule[] $VALUES = {EVEN_ODD, NON_ZERO};

    public static FillRule[] values() {
        return $VALUES.clone();
    }

    public static FillRule valueOf(String name) {
        return (FillRule) com.sun.tools.linker.runtime.Enum.valueOf(FillRule.class, name);
    }

    private FillRule(String name, int ordinal) {
        super(name, ordinal);
    }
}
