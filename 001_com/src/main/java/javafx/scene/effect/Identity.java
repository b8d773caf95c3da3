package javafx.scene.effect;

import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.image.Image;

/**
 * Effect sourced from an Image placed at (x, y). It has no Effect input var, unlike the other
 * effects in this package.
 */
@Public
public class Identity extends Effect implements com.sun.javafx.runtime.FXObject {

    private com.sun.scenario.effect.Identity get$identity() { return null; } 
    public Image get$source() { return null; } 
    public Image set$source(Image $value) { return null; } 
    public void invalidate$source(int flags) { } 
    public void onReplace$source(Image $old, Image $new) { } 
    public float get$x() { return 0.0F; } 
    public float set$x(float $value) { return 0.0F; } 
    public void invalidate$x(int flags) { } 
    public void onReplace$x(float $old, float $new) { } 
    public float get$y() { return 0.0F; } 
    public float set$y(float $value) { return 0.0F; } 
    public void invalidate$y(int flags) { } 
    public void onReplace$y(float $old, float $new) { } 
    public void applyDefaults$(final int varNum) { }
    public Object get$(final int varNum) { return null; }
    public void set$(final int varNum, final Object value) { }
    @Def
    @ScriptPrivate
    @SourceName("identity")
    private com.sun.scenario.effect.Identity $identity;
    private static int VCNT$;
    public static int VOFF$identity;
    public static int VOFF$source;
    public static int VOFF$x;
    public static int VOFF$y;

    private short VFLG$identity = 513;
    @Public
    @SourceName("source")
    public Image $source;
    public short VFLG$source = 65;
    @Public
    @SourceName("x")
    public float $x;
    public short VFLG$x = 65;
    @Public
    @SourceName("y")
    public float $y;
    public short VFLG$y = 65;
    /**
     * Script-private, so script code outside this class cannot call it.
     */
    @ScriptPrivate
    public void update() {
    }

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
     * initialize$(true) runs after the boolean constructor has completed.
     */
    public Identity() {
        this(false);
        initialize$(true);
    }
    /**
     * This constructor skips initialize$; only the no-arg constructor calls it. The value VCNT$()
     * returns is not used.
     */
    public Identity(final boolean thisIsActuallySuper) {
        super(thisIsActuallySuper);
        VCNT$();
    }
    
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl() { return null; } 
}
