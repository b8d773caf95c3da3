/*
 * Declares four blur types as single instances of the runtime's Enum base class, with ordinals 0
 * to 3. values() and valueOf give array access and lookup by name in the manner of a Java enum.
 */
package javafx.scene.effect;

public final class BlurType extends com.sun.tools.linker.runtime.Enum<BlurType>
{
    public static final BlurType ONE_PASS_BOX = new BlurType("ONE_PASS_BOX", 0);
    public static final BlurType TWO_PASS_BOX = new BlurType("TWO_PASS_BOX", 1);
    public static final BlurType THREE_PASS_BOX = new BlurType("THREE_PASS_BOX", 2);
    public static final BlurType GAUSSIAN = new BlurType("GAUSSIAN", 3);
    private static final BlurType[] $VALUES = { ONE_PASS_BOX, TWO_PASS_BOX, THREE_PASS_BOX, GAUSSIAN };
    static Class classRef;
    /**
     * Returns a clone, so callers cannot alter the shared $VALUES array.
     */
    public static BlurType[] values()
    {
        return $VALUES.clone();
    }
    public static BlurType valueOf(String name)
    {
        if (classRef == null)
            classRef = BlurType.class;
        return (BlurType) com.sun.tools.linker.runtime.Enum.valueOf(classRef, name);
    }
    private BlurType(String $name, int $ordinal)
    {
        super($name, $ordinal);
    }
}
