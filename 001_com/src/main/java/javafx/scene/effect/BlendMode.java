/*
 * Declares nineteen blend modes as single instances of the runtime's Enum base class, each with
 * its name and an ordinal from 0 to 18. $VALUES lists them in ordinal order, and values() and
 * valueOf give array access and lookup by name in the manner of a Java enum.
 */
package javafx.scene.effect;

public final class BlendMode extends com.sun.tools.linker.runtime.Enum<BlendMode>
{
    public static final BlendMode SRC_OVER = new BlendMode("SRC_OVER", 0);
    public static final BlendMode SRC_IN = new BlendMode("SRC_IN", 1);
    public static final BlendMode SRC_OUT = new BlendMode("SRC_OUT", 2);
    public static final BlendMode SRC_ATOP = new BlendMode("SRC_ATOP", 3);
    public static final BlendMode ADD = new BlendMode("ADD", 4);
    public static final BlendMode MULTIPLY = new BlendMode("MULTIPLY", 5);
    public static final BlendMode SCREEN = new BlendMode("SCREEN", 6);
    public static final BlendMode OVERLAY = new BlendMode("OVERLAY", 7);
    public static final BlendMode DARKEN = new BlendMode("DARKEN", 8);
    public static final BlendMode LIGHTEN = new BlendMode("LIGHTEN", 9);
    public static final BlendMode COLOR_DODGE = new BlendMode("COLOR_DODGE", 10);
    public static final BlendMode COLOR_BURN = new BlendMode("COLOR_BURN", 11);
    public static final BlendMode HARD_LIGHT = new BlendMode("HARD_LIGHT", 12);
    public static final BlendMode SOFT_LIGHT = new BlendMode("SOFT_LIGHT", 13);
    public static final BlendMode DIFFERENCE = new BlendMode("DIFFERENCE", 14);
    public static final BlendMode EXCLUSION = new BlendMode("EXCLUSION", 15);
    public static final BlendMode RED = new BlendMode("RED", 16);
    public static final BlendMode GREEN = new BlendMode("GREEN", 17);
    public static final BlendMode BLUE = new BlendMode("BLUE", 18);
    /**
     * Index i holds the constant whose ordinal is i.
     */
    private static final BlendMode[] $VALUES = { SRC_OVER, SRC_IN, SRC_OUT, SRC_ATOP, ADD, MULTIPLY, SCREEN, OVERLAY, DARKEN, LIGHTEN, COLOR_DODGE, COLOR_BURN, HARD_LIGHT, SOFT_LIGHT, DIFFERENCE, EXCLUSION, RED, GREEN, BLUE };
    static Class classRef;
    /**
     * Returns a clone, so a caller that writes into the result cannot change the shared array.
     */
    public static BlendMode[] values()
    {
        return $VALUES.clone();
    }
    /**
     * Caches the class reference on first use, then resolves the name through the runtime
     * Enum.valueOf. The same kind of lookup by name is what Blend.toPGMode uses to reach the
     * engine's modes.
     */
    public static BlendMode valueOf(String name)
    {
        if (classRef == null)
            classRef = BlendMode.class;
        return (BlendMode) com.sun.tools.linker.runtime.Enum.valueOf(classRef, name);
    }
    /**
     * Private, so the constants above are the only instances and comparing references identifies a
     * mode.
     */
    private BlendMode(String $name, int $ordinal)
    {
        super($name, $ordinal);
    }
}
