package javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * Holds one Effect input, float width and height, and an int iterations count.
 */
@Public public class BoxBlur extends Effect implements FXObject
{
    private short VFLG$blur = (short)513;
    public short VFLG$input = (short)65;
    public short VFLG$width = (short)65;
    public short VFLG$height = (short)65;
    public short VFLG$iterations = (short)65;
    @SourceName("input") @Public public Effect $input;
    @SourceName("width") @Public public float $width;
    @SourceName("height") @Public public float $height;
    /**
     * This is the only int var here, so set$iterations and onReplace$iterations take int where
     * width and height take float.
     */
    @SourceName("iterations") @Public public int $iterations;
    public static int VCNT$() {
        return 0;    }
    @Override
    public int count$() {
        return 0;    }
    @ScriptPrivate @SourceName("blur") @Def
    private com.sun.scenario.effect.BoxBlur $blur;
    private com.sun.scenario.effect.BoxBlur get$blur()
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
    public void onReplace$input(Effect old, Effect input)
    {
    }
    public float get$width()
    {
        return 0;
    }
    public float set$width(float width)
    {
        return 0;
    }
    public void invalidate$width(int i)
    {
    }
    public void onReplace$width(float old, float width)
    {
    }
    public float get$height()
    {
        return 0;
    }
    public float set$height(float height)
    {
        return 0;
    }
    public void invalidate$height(int i)
    {
    }
    public void onReplace$height(float old, float height)
    {
    }
    public int get$iterations()
    {
        return 0;
    }
    public int set$iterations(int iterations)
    {
        return 0;
    }
    public void invalidate$iterations(int i)
    {
    }
    public void onReplace$iterations(int old, int iterations)
    {
    }
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl()
    {
        return null;
    }
    private static int VCNT$;
    public static int VOFF$blur;
    public static int VOFF$input;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$iterations;
    @Override
    public void applyDefaults$(int varNum)
    {
    }
    @Override
    public Object get$(int varNum)
    {
        return null;
    }
    /**
     * Values arrive as Object, so width, height and iterations can only come in boxed as Float or
     * Integer.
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
    public BoxBlur()
    {
        this(false);
        initialize$(true);
    }
    /**
     * This form leaves initialize$ uncalled.
     */
    public BoxBlur(boolean pure)
    {
        super(pure);
        VCNT$();
    }
}
