package javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * Holds an Effect input, a FloatMap mapData, float scale and offset pairs for X and Y, and a
 * boolean wrap.
 */
@Public public class DisplacementMap extends Effect implements FXObject
{
    private short VFLG$displace = (short)513;
    public short VFLG$input = (short)65;
    public short VFLG$mapData = (short)65;
    public short VFLG$scaleX = (short)65;
    public short VFLG$scaleY = (short)65;
    public short VFLG$offsetX = (short)65;
    public short VFLG$offsetY = (short)65;
    public short VFLG$wrap = (short)65;
    @SourceName("input") @Public public Effect $input;
    /**
     * FloatMap is the only var type here that has a GETMAP$ method and a MAP$ table named after
     * it.
     */
    @SourceName("mapData") @Public public FloatMap $mapData;
    @SourceName("scaleX") @Public public float $scaleX;
    @SourceName("scaleY") @Public public float $scaleY;
    @SourceName("offsetX") @Public public float $offsetX;
    @SourceName("offsetY") @Public public float $offsetY;
    @SourceName("wrap") @Public public boolean $wrap;
    public static int VCNT$() {
        return 0;    }
    @Override
    public int count$() {
        return 0;    }
    @ScriptPrivate @SourceName("displace") @Def
    private com.sun.scenario.effect.DisplacementMap $displace;
    private com.sun.scenario.effect.DisplacementMap get$displace()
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
    public FloatMap get$mapData()
    {
        return null;
    }
    public FloatMap set$mapData(FloatMap mapData)
    {
        return null;
    }
    public void invalidate$mapData(int i)
    {
    }
    public void onReplace$mapData(FloatMap old, FloatMap mapData)
    {
    }
    public float get$scaleX()
    {
        return 0;
    }
    public float set$scaleX(float scaleX)
    {
        return 0;
    }
    public void invalidate$scaleX(int i)
    {
    }
    public void onReplace$scaleX(float old, float scaleX)
    {
    }
    public float get$scaleY()
    {
        return 0;
    }
    public float set$scaleY(float scaleY)
    {
        return 0;
    }
    public void invalidate$scaleY(int i)
    {
    }
    public void onReplace$scaleY(float old, float scaleY)
    {
    }
    public float get$offsetX()
    {
        return 0;
    }
    public float set$offsetX(float offsetX)
    {
        return 0;
    }
    public void invalidate$offsetX(int i)
    {
    }
    public void onReplace$offsetX(float old, float offsetX)
    {
    }
    public float get$offsetY()
    {
        return 0;
    }
    public float set$offsetY(float offsetY)
    {
        return 0;
    }
    public void invalidate$offsetY(int i)
    {
    }
    public void onReplace$offsetY(float old, float offsetY)
    {
    }
    public boolean get$wrap()
    {
        return false;
    }
    /**
     * wrap is the only boolean var in this class. Its setter returns boolean, matching the getter.
     */
    public boolean set$wrap(boolean wrap)
    {
        return false;
    }
    public void invalidate$wrap(int i)
    {
    }
    public void onReplace$wrap(boolean old, boolean wrap)
    {
    }
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl()
    {
        return null;
    }
    /**
     * This public static accessor is paired with the MAP$ array below; both names carry the
     * FloatMap class name.
     */
    public static short[] GETMAP$javafx$scene$effect$FloatMap()
    {
        return null;
    }
    /**
     * Package-private, so any class in javafx.scene.effect can read or replace the array directly,
     * not only through GETMAP$.
     */
    static short[] MAP$javafx$scene$effect$FloatMap;
    private static int VCNT$;
    public static int VOFF$displace;
    public static int VOFF$input;
    public static int VOFF$mapData;
    public static int VOFF$scaleX;
    public static int VOFF$scaleY;
    public static int VOFF$offsetX;
    public static int VOFF$offsetY;
    public static int VOFF$wrap;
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
     * Values arrive as Object, so the float and boolean vars can only come in boxed.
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
    public DisplacementMap()
    {
        this(false);
        initialize$(true);
    }
    /**
     * This form leaves initialize$ uncalled; VCNT$() runs only after super(pure) has returned.
     */
    public DisplacementMap(boolean pure)
    {
        super(pure);
        VCNT$();
    }
}
