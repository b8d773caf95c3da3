package javafx.scene.effect;

import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public class Glow extends Effect implements com.sun.javafx.runtime.FXObject {

    private com.sun.scenario.effect.Glow get$glow() { return null; } 
    public Effect get$input() { return null; } 
    public Effect set$input(Effect $value) { return null; } 
    public void invalidate$input(int flags) { } 
    public void onReplace$input(Effect $old, Effect $new) { } 
    public float get$level() { return 0.0F; } 
    public float set$level(float $value) { return 0.0F; } 
    public void invalidate$level(int flags) { } 
    public void onReplace$level(float $old, float $new) { } 
    public void applyDefaults$(final int varNum) { }
    public Object get$(final int varNum) { return null; }
    public void set$(final int varNum, final Object value) { }
    @Def
    @ScriptPrivate
    @SourceName("glow")
    private com.sun.scenario.effect.Glow $glow;
    private static int VCNT$;
    public static int VOFF$glow;
    public static int VOFF$input;
    public static int VOFF$level;

    private short VFLG$glow = 513;
    @Public
    @SourceName("input")
    public Effect $input;
    public short VFLG$input = 65;
    @Public
    @SourceName("level")
    public float $level;
    public short VFLG$level = 65;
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
     * The object is fully built by this(false) before initialize$(true) runs.
     */
    public Glow() {
        this(false);
        initialize$(true);
    }
    public Glow(final boolean thisIsActuallySuper) {
        super(thisIsActuallySuper);
        // The result of VCNT$() is ignored.
        VCNT$();
    }
    
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl() { return null; } 
}
