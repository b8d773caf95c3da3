package javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * Holds one Effect input and a float threshold.
 */
@Public public class Bloom extends Effect implements FXObject
{
    private short VFLG$bloom = (short)513;
    public short VFLG$input = (short)65;
    public short VFLG$threshold = (short)65;
    @SourceName("input") @Public public Effect $input;
    @SourceName("threshold") @Public public float $threshold;
    public static int VCNT$() {
        return 0;    }
    @Override
    public int count$() {
        return 0;    }
    @ScriptPrivate @SourceName("bloom") @Def
    private com.sun.scenario.effect.Bloom $bloom;
    private com.sun.scenario.effect.Bloom get$bloom()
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
    public float get$threshold()
    {
        return 0;
    }
    public float set$threshold(float threshold)
    {
        return 0;
    }
    public void invalidate$threshold(int i)
    {
    }
    public void onReplace$threshold(float old, float threshold)
    {
    }
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl()
    {
        return null;
    }
    private static int VCNT$;
    public static int VOFF$bloom;
    public static int VOFF$input;
    public static int VOFF$threshold;
    @Override
    public void applyDefaults$(int varNum)
    {
    }
    /**
     * The return type is Object, so the float threshold can only come back boxed as a Float.
     */
    @Override
    public Object get$(int varNum)
    {
        return null;
    }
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
    public Bloom()
    {
        this(false);
        initialize$(true);
    }
    /**
     * This form leaves initialize$ uncalled.
     */
    public Bloom(boolean pure)
    {
        super(pure);
        VCNT$();
    }
}
