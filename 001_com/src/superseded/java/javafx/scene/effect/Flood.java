/*
 * Declares a Flood effect with paint, x, y, width and height vars, and every member body returns a
 * fixed null or zero or does nothing. Getters ignore the public fields, so writing $x directly
 * still leaves get$x at 0. Setters discard their value without invalidation or handler calls.
 * applyDefaults$ is empty, so $flood stays null and impl_getImpl returns null.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public class Flood extends Effect implements com.sun.javafx.runtime.FXObject {

    private com.sun.scenario.effect.Flood get$flood() { return null; } 
    public javafx.scene.paint.Paint get$paint() { return null; } 
    public javafx.scene.paint.Paint set$paint(javafx.scene.paint.Paint $value) { return null; } 
    public void invalidate$paint(int flags) { } 
    public void onReplace$paint(javafx.scene.paint.Paint $old, javafx.scene.paint.Paint $new) { } 
    public float get$x() { return 0.0F; } 
    public float set$x(float $value) { return 0.0F; } 
    public void invalidate$x(int flags) { } 
    public void onReplace$x(float $old, float $new) { } 
    public float get$y() { return 0.0F; } 
    public float set$y(float $value) { return 0.0F; } 
    public void invalidate$y(int flags) { } 
    public void onReplace$y(float $old, float $new) { } 
    public float get$width() { return 0.0F; } 
    public float set$width(float $value) { return 0.0F; } 
    public void invalidate$width(int flags) { } 
    public void onReplace$width(float $old, float $new) { } 
    public float get$height() { return 0.0F; } 
    public float set$height(float $value) { return 0.0F; } 
    public void invalidate$height(int flags) { } 
    public void onReplace$height(float $old, float $new) { } 
    public void applyDefaults$(final int varNum) { }
    public Object get$(final int varNum) { return null; }
    public void set$(final int varNum, final Object value) { }
    @Def
    @ScriptPrivate
    @SourceName("flood")
    private com.sun.scenario.effect.Flood $flood;
    private static int VCNT$;
    public static int VOFF$flood;
    public static int VOFF$paint;
    public static int VOFF$x;
    public static int VOFF$y;
    public static int VOFF$width;
    public static int VOFF$height;

    /**
     * VFLG$flood starts at 513 and the public flags at 65, though no method here reads or changes
     * any of them.
     */
    private short VFLG$flood = 513;
    @Public
    @SourceName("paint")
    public javafx.scene.paint.Paint $paint;
    public short VFLG$paint = 65;
    @Public
    @SourceName("x")
    public float $x;
    public short VFLG$x = 65;
    @Public
    @SourceName("y")
    public float $y;
    public short VFLG$y = 65;
    @Public
    @SourceName("width")
    public float $width;
    public short VFLG$width = 65;
    @Public
    @SourceName("height")
    public float $height;
    public short VFLG$height = 65;
    /**
     * update has an empty body, and none of the empty handlers calls it.
     */
    @ScriptPrivate
    public void update() {
    }

    /**
     * Ignores all arguments; varChangeBits$ likewise leaves every flag as it was and returns 0.
     */
    public void invalidate$(final int varNum, final int phase, final int ind, final int startPos, final  int endPos) {
    }

    public int varChangeBits$(final int varNum, final int phase, final int flags) {
        return 0;
    }

    /**
     * Returns 0 without assigning the VOFF fields, so all six stay 0 and count$ also reports 0.
     */
    public static int VCNT$() {
        return 0;
    }
    public int count$() {
        return 0;
    }

    public Flood() {
        this(false);
        initialize$(true);
    }
    /**
     * The VCNT$ call after super has no effect here, since VCNT$ computes nothing.
     */
    public Flood(final boolean thisIsActuallySuper) {
        super(thisIsActuallySuper);
        VCNT$();
    }
    
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl() { return null; } 
}
