package javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * Holds one Effect input and four float adjustments: hue, saturation, brightness and contrast.
 */
@Public public class ColorAdjust extends Effect implements FXObject
{
    private short VFLG$adjust = (short)513;
    public short VFLG$input = (short)65;
    public short VFLG$hue = (short)65;
    public short VFLG$saturation = (short)65;
    public short VFLG$brightness = (short)65;
    public short VFLG$contrast = (short)65;
    @SourceName("input") @Public public Effect $input;
    @SourceName("hue") @Public public float $hue;
    @SourceName("saturation") @Public public float $saturation;
    @SourceName("brightness") @Public public float $brightness;
    @SourceName("contrast") @Public public float $contrast;
    public static int VCNT$() {
        return 0;    }
    @Override
    public int count$() {
        return 0;    }
    @ScriptPrivate @SourceName("adjust") @Def
    private com.sun.scenario.effect.ColorAdjust $adjust;
    private com.sun.scenario.effect.ColorAdjust get$adjust()
    {
        return null;
    }
    public Effect get$input()
    {
        return null;
    }
    public Effect set$input(Effect input)
    {
        return null;
    }
    public void invalidate$input(int i)
    {
    }
    /**
     * The old input comes before the new one, as in every onReplace$ method here.
     */
    public void onReplace$input(Effect old, Effect input)
    {
    }
    public float get$hue()
    {
        return 0;
    }
    public float set$hue(float hue)
    {
        return 0;
    }
    public void invalidate$hue(int i)
    {
    }
    public void onReplace$hue(float old, float hue)
    {
    }
    public float get$saturation()
    {
        return 0;
    }
    public float set$saturation(float saturation)
    {
        return 0;
    }
    public void invalidate$saturation(int i)
    {
    }
    public void onReplace$saturation(float old, float saturation)
    {
    }
    public float get$brightness()
    {
        return 0;
    }
    public float set$brightness(float brightness)
    {
        return 0;
    }
    public void invalidate$brightness(int i)
    {
    }
    public void onReplace$brightness(float old, float brightness)
    {
    }
    public float get$contrast()
    {
        return 0;
    }
    public float set$contrast(float contrast)
    {
        return 0;
    }
    public void invalidate$contrast(int i)
    {
    }
    public void onReplace$contrast(float old, float contrast)
    {
    }
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl()
    {
        return null;
    }
    private static int VCNT$;
    public static int VOFF$adjust;
    public static int VOFF$input;
    public static int VOFF$hue;
    public static int VOFF$saturation;
    public static int VOFF$brightness;
    public static int VOFF$contrast;
    @Override
    public void applyDefaults$(int varNum)
    {
    }
    /**
     * The return type is Object, so each of the four float vars can only come back boxed as a
     * Float.
     */
    @Override
    public Object get$(int varNum)
    {
        return null;
    }
    /**
     * Values arrive as Object, so the float vars can only be passed in boxed.
     */
    @Override
    public void set$(int varNum, Object value)
    {
    }
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase)
    {
    }
    @Override
    public int varChangeBits$(int varNum, int phase, int flags)
    {
        return 0;
    }
    /**
     * initialize$(true) runs only after this(false) and the superclass constructor have finished.
     */
    public ColorAdjust()
    {
        this(false);
        initialize$(true);
    }
    /**
     * This form leaves initialize$ uncalled.
     */
    public ColorAdjust(boolean pure)
    {
        super(pure);
        VCNT$();
    }
}
