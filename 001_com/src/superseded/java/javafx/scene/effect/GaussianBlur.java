/*
 * Declares a GaussianBlur effect with input and radius vars, and all its members return fixed null
 * or zero values or do nothing. Setters discard their value, and getters ignore $input and
 * $radius. applyDefaults$ leaves $blur null, and impl_getImpl returns null, so any effect that
 * links this one as input receives null.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public class GaussianBlur extends Effect implements com.sun.javafx.runtime.FXObject {

    private com.sun.scenario.effect.GaussianBlur get$blur() { return null; } 
    public Effect get$input() { return null; } 
    public Effect set$input(Effect $value) { return null; } 
    public void invalidate$input(int flags) { } 
    public void onReplace$input(Effect $old, Effect $new) { } 
    public float get$radius() { return 0.0F; } 
    public float set$radius(float $value) { return 0.0F; } 
    public void invalidate$radius(int flags) { } 
    public void onReplace$radius(float $old, float $new) { } 
    public void applyDefaults$(final int varNum) { }
    public Object get$(final int varNum) { return null; }
    public void set$(final int varNum, final Object value) { }
    @Def
    @ScriptPrivate
    @SourceName("blur")
    private com.sun.scenario.effect.GaussianBlur $blur;
    private static int VCNT$;
    public static int VOFF$blur;
    public static int VOFF$input;
    public static int VOFF$radius;

    /**
     * Starts at 513 and the public flags at 65; no method here reads or changes them.
     */
    private short VFLG$blur = 513;
    @Public
    @SourceName("input")
    public Effect $input;
    public short VFLG$input = 65;
    @Public
    @SourceName("radius")
    public float $radius;
    public short VFLG$radius = 65;
    public void invalidate$(final int varNum, final int phase, final int ind, final int startPos, final  int endPos) {
    }

    public int varChangeBits$(final int varNum, final int phase, final int flags) {
        return 0;
    }

    /**
     * Returns 0 without assigning VOFF$blur, VOFF$input or VOFF$radius, which therefore stay 0.
     */
    public static int VCNT$() {
        return 0;
    }
    public int count$() {
        return 0;
    }

    public GaussianBlur() {
        this(false);
        initialize$(true);
    }
    /**
     * The VCNT$ call after super computes nothing here.
     */
    public GaussianBlur(final boolean thisIsActuallySuper) {
        super(thisIsActuallySuper);
        VCNT$();
    }
    
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl() { return null; } 
}
