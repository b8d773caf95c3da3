/*
 * Declares the DropShadow effect's public surface in the same shape as the other effects: nine
 * script properties (input, radius, width, height, blurType, spread, color, offsetX, offsetY),
 * their flag words, VOFF$ fields and slot dispatch methods. Every method body here is empty or
 * returns null or 0. Setters therefore store nothing and notify no dependents, and getters give
 * null or 0 whatever was passed in. VCNT$ and count$ return 0 without assigning any VOFF$ field.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.paint.Color;

@Public public class DropShadow extends Effect implements FXObject
{
    private short VFLG$shadow = (short)513;
    public short VFLG$input = (short)65;
    public short VFLG$radius = (short)65;
    public short VFLG$width = (short)65;
    public short VFLG$height = (short)65;
    public short VFLG$blurType = (short)65;
    public short VFLG$spread = (short)65;
    public short VFLG$color = (short)65;
    public short VFLG$offsetX = (short)65;
    public short VFLG$offsetY = (short)65;
    @SourceName("input") @Public public Effect $input;
    @SourceName("radius") @Public public float $radius;
    @SourceName("width") @Public public float $width;
    @SourceName("height") @Public public float $height;
    @SourceName("blurType") @Public public BlurType $blurType;
    @SourceName("spread") @Public public float $spread;
    @SourceName("color") @Public public Color $color;
    @SourceName("offsetX") @Public public float $offsetX;
    @SourceName("offsetY") @Public public float $offsetY;
    /**
     * Returns 0 without the lazy computation the other effects perform. So every VOFF$ field keeps
     * its Java default of 0 and count$ reports no slots.
     */
    public static int VCNT$() {
        return 0;    }
    @Override
    public int count$() {
        return 0;    }
    @ScriptPrivate @SourceName("shadow") @Def
    private com.sun.scenario.effect.DropShadow $shadow;
    @ScriptPrivate @SourceName("changeIsLocal")
    private boolean $changeIsLocal;
    /**
     * Returns null regardless of $shadow.
     */
    private com.sun.scenario.effect.DropShadow get$shadow()
    {
        return null;
    }
    public Effect get$input()
    {
        return null;
    }
    /**
     * Returns null and leaves $input untouched, so get$input still gives null after any call.
     */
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
    public float get$radius()
    {
        return 0;
    }
    /**
     * Returns 0 for any radius. Like every setter here, it neither stores its argument nor calls
     * invalidate$ or onReplace$.
     */
    public float set$radius(float radius)
    {
        return 0;
    }
    public void invalidate$radius(int i)
    {
    }
    public void onReplace$radius(float old, float radius)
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
    public BlurType get$blurType()
    {
        return null;
    }
    /**
     * Returns null for any type; get$blurType keeps returning null.
     */
    public BlurType set$blurType(BlurType type)
    {
        return null;
    }
    public void invalidate$blurType(int i)
    {
    }
    public void onReplace$blurType(BlurType old, BlurType type)
    {
    }
    public float get$spread()
    {
        return 0;
    }
    public float set$spread(float spread)
    {
        return 0;
    }
    public void invalidate$spread(int i)
    {
    }
    public void onReplace$spread(float old, float spread)
    {
    }
    public Color get$color()
    {
        return null;
    }
    /**
     * Returns null for any colour; get$color keeps returning null.
     */
    public Color set$color(Color color)
    {
        return null;
    }
    public void invalidate$color(int i)
    {
    }
    public void onReplace$color(Color old, Color color)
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
    /**
     * Returns null. An effect given this one as input therefore passes null to its engine setter,
     * because the onReplace$ input methods elsewhere call impl_getImpl on the input, the same as
     * clearing it.
     */
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl()
    {
        return null;
    }
    private static int VCNT$;
    public static int VOFF$shadow;
    public static int VOFF$input;
    public static int VOFF$radius;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$blurType;
    public static int VOFF$spread;
    public static int VOFF$color;
    public static int VOFF$offsetX;
    public static int VOFF$offsetY;
    /**
     * Empty, so no defaults are applied here and none are passed on to the superclass.
     */
    @Override
    public void applyDefaults$(int varNum)
    {
    }
    /**
     * Returns null for every slot number, including those of the superclass.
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
    /**
     * Returns 0 and changes no flag word.
     */
    @Override
    public int varChangeBits$(int varNum, int phase, int flags)
    {
        return 0;
    }
    /**
     * Same constructor pattern as the other effects: the pure constructor, then initialize$(true).
     */
    public DropShadow()
    {
        this(false);
        initialize$(true);
    }
    /**
     * VCNT$() here returns 0 and has no side effect.
     */
    public DropShadow(boolean pure)
    {
        super(pure);
        VCNT$();
    }
}
