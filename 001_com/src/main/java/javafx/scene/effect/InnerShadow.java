package javafx.scene.effect;

import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.paint.Color;

/**
 * Shadow drawn inside an Effect input. Eight public vars (input, radius, width, height, blurType,
 * choke, color, offsetX, offsetY) each carry four accessors, a VOFF$ slot and a VFLG$ short.
 */
@Public
public class InnerShadow extends Effect implements com.sun.javafx.runtime.FXObject {

    private com.sun.scenario.effect.InnerShadow get$shadow() { return null; } 
    public Effect get$input() { return null; } 
    public Effect set$input(Effect $value) { return null; } 
    public void invalidate$input(int flags) { } 
    public void onReplace$input(Effect $old, Effect $new) { } 
    public float get$radius() { return 0.0F; } 
    public float set$radius(float $value) { return 0.0F; } 
    public void invalidate$radius(int flags) { } 
    public void onReplace$radius(float $old, float $new) { } 
    public float get$width() { return 0.0F; } 
    public float set$width(float $value) { return 0.0F; } 
    public void invalidate$width(int flags) { } 
    public void onReplace$width(float $old, float $new) { } 
    public float get$height() { return 0.0F; } 
    public float set$height(float $value) { return 0.0F; } 
    public void invalidate$height(int flags) { } 
    public void onReplace$height(float $old, float $new) { } 
    public BlurType get$blurType() { return null; } 
    public BlurType set$blurType(BlurType $value) { return null; } 
    public void invalidate$blurType(int flags) { } 
    public void onReplace$blurType(BlurType $old, BlurType $new) { } 
    public float get$choke() { return 0.0F; } 
    public float set$choke(float $value) { return 0.0F; } 
    public void invalidate$choke(int flags) { } 
    public void onReplace$choke(float $old, float $new) { } 
    public Color get$color() { return null; } 
    public Color set$color(Color $value) { return null; } 
    public void invalidate$color(int flags) { } 
    public void onReplace$color(Color $old, Color $new) { } 
    public float get$offsetX() { return 0.0F; } 
    public float set$offsetX(float $value) { return 0.0F; } 
    public void invalidate$offsetX(int flags) { } 
    public void onReplace$offsetX(float $old, float $new) { } 
    public float get$offsetY() { return 0.0F; } 
    public float set$offsetY(float $value) { return 0.0F; } 
    public void invalidate$offsetY(int flags) { } 
    public void onReplace$offsetY(float $old, float $new) { } 
    public void applyDefaults$(final int varNum) { }
    public Object get$(final int varNum) { return null; }
    public void set$(final int varNum, final Object value) { }
    @Def
    @ScriptPrivate
    @SourceName("shadow")
    private com.sun.scenario.effect.InnerShadow $shadow;
    /**
     * $changeIsLocal has no VOFF$ slot, VFLG$ short or accessors. It is not reachable through
     * get$, set$ or invalidate$ by var number.
     */
    @ScriptPrivate
    @SourceName("changeIsLocal")
    private boolean $changeIsLocal;
    private static int VCNT$;
    public static int VOFF$shadow;
    public static int VOFF$input;
    public static int VOFF$radius;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$blurType;
    public static int VOFF$choke;
    public static int VOFF$color;
    public static int VOFF$offsetX;
    public static int VOFF$offsetY;

    private short VFLG$shadow = 513;
    @Public
    @SourceName("input")
    public Effect $input;
    public short VFLG$input = 65;
    @Public
    @SourceName("radius")
    public float $radius;
    public short VFLG$radius = 65;
    @Public
    @SourceName("width")
    public float $width;
    public short VFLG$width = 65;
    @Public
    @SourceName("height")
    public float $height;
    public short VFLG$height = 65;
    /**
     * BlurType and Color are object-typed vars, so they can hold null, unlike the float vars.
     */
    @Public
    @SourceName("blurType")
    public BlurType $blurType;
    public short VFLG$blurType = 65;
    @Public
    @SourceName("choke")
    public float $choke;
    public short VFLG$choke = 65;
    @Public
    @SourceName("color")
    public Color $color;
    public short VFLG$color = 65;
    @Public
    @SourceName("offsetX")
    public float $offsetX;
    public short VFLG$offsetX = 65;
    @Public
    @SourceName("offsetY")
    public float $offsetY;
    public short VFLG$offsetY = 65;
    public void invalidate$(final int varNum, final int phase, final int ind, final int startPos, final  int endPos) {
    }

    public int varChangeBits$(final int varNum, final int phase, final int flags) {
        return 0;
    }

    public static int VCNT$() {
        return 0;
    }
    public int count$() {
        return 0;
    }

    /**
     * Construct via this(false) first; initialize$(true) must follow it, not precede it.
     */
    public InnerShadow() {
        this(false);
        initialize$(true);
    }
    /**
     * No initialization happens here; only the no-arg path runs initialize$. The VCNT$() result is
     * dropped.
     */
    public InnerShadow(final boolean thisIsActuallySuper) {
        super(thisIsActuallySuper);
        VCNT$();
    }
    
    /**
     * Returns the backing object typed as com.sun.scenario.effect.Effect.
     */
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl() { return null; } 
}
