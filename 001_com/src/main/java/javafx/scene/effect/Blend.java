package javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

/**
 * Holds two Effect inputs, bottomInput and topInput, plus a BlendMode and a float opacity, so each
 * input can itself be a chain of effects.
 */
@Public public class Blend extends Effect implements FXObject
{
    private short VFLG$blend = (short)513;
    public short VFLG$mode = (short)65;
    public short VFLG$opacity = (short)65;
    public short VFLG$bottomInput = (short)65;
    public short VFLG$topInput = (short)65;
    @SourceName("mode") @Public public BlendMode $mode;
    @SourceName("opacity") @Public public float $opacity;
    @SourceName("bottomInput") @Public public Effect $bottomInput;
    @SourceName("topInput") @Public public Effect $topInput;
    /**
     * The static method VCNT$() and the static field VCNT$ below share one name; Java keeps method
     * and field names apart, so both compile.
     */
    public static int VCNT$() {
        return 0;    }
    @Override
    public int count$() {
        return 0;    }
    @ScriptPrivate @SourceName("blend") @Def
    private com.sun.scenario.effect.Blend $blend;
    private com.sun.scenario.effect.Blend get$blend()
    {
        return null;
    }
    public BlendMode get$mode()
    {
        return null;
    }
    public BlendMode set$mode(BlendMode mode)
    {
        return null;
    }
    public void invalidate$mode(int i)
    {
    }
    /**
     * The previous value comes first and the new value second; every onReplace$ method in these
     * classes uses that order.
     */
    public void onReplace$mode(BlendMode old, BlendMode mode)
    {
    }
    public float get$opacity()
    {
        return 0;
    }
    public float set$opacity(float opacity)
    {
        return 0;
    }
    public void invalidate$opacity(int i)
    {
    }
    public void onReplace$opacity(float old, float opacity)
    {
    }
    public Effect get$bottomInput()
    {
        return null;
    }
    public Effect set$bottomInput(Effect input)
    {
        return null;
    }
    public void invalidate$bottomInput(int i)
    {
    }
    public void onReplace$bottomInput(Effect old, Effect input)
    {
    }
    public Effect get$topInput()
    {
        return null;
    }
    public Effect set$topInput(Effect input)
    {
        return null;
    }
    public void invalidate$topInput(int i)
    {
    }
    public void onReplace$topInput(Effect old, Effect input)
    {
    }
    @Static @ScriptPrivate
    public static com.sun.scenario.effect.Blend.Mode toPGMode(BlendMode mode)
    {
        return null;
    }
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl()
    {
        return null;
    }
    @Static @Public
    public static com.sun.scenario.effect.Blend.Mode impl_getToolkitMode(BlendMode mode)
    {
        return null;
    }
    private static int VCNT$;
    public static int VOFF$blend;
    public static int VOFF$mode;
    public static int VOFF$opacity;
    public static int VOFF$bottomInput;
    public static int VOFF$topInput;
    @Override
    public void applyDefaults$(int varNum)
    {
    }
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
     * initialize$(true) runs only after the whole constructor chain, including super(false), has
     * finished.
     */
    public Blend()
    {
        this(false);
        initialize$(true);
    }
    /**
     * Unlike the no-arg form, this constructor never calls initialize$.
     */
    public Blend(boolean pure)
    {
        super(pure);
        VCNT$();
    }
}
