package javafx.scene.effect;

/**
 * Four blur types. The private constructor keeps the set closed to these constants.
 */
public final class BlurType extends com.sun.tools.linker.runtime.Enum<BlurType>
{
    public static BlurType ONE_PASS_BOX;
    public static BlurType TWO_PASS_BOX;
    public static BlurType THREE_PASS_BOX;
    public static BlurType GAUSSIAN;
    private static BlurType[] $VALUES;
    static Class classRef;
    public static BlurType[] values()
    {
        return null;
    }
    public static BlurType valueOf(String name)
    {
        return null;
    }
    private BlurType(String $name, int $ordinal)
    {
        super($name, $ordinal);
    }
}
