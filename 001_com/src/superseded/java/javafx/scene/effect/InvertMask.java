/*
 * Declares an InvertMask effect with input and pad vars, and each member returns a fixed null or
 * zero or does nothing. get$pad reports 0 whatever $pad holds, and set$pad and set$input discard
 * their argument. With applyDefaults$ empty, the $invert field stays null, so impl_getImpl returns
 * null.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public class InvertMask extends Effect implements com.sun.javafx.runtime.FXObject {

    private com.sun.scenario.effect.InvertMask get$invert() { return null; } 
    public Effect get$input() { return null; } 
    public Effect set$input(Effect $value) { return null; } 
    public void invalidate$input(int flags) { } 
    public void onReplace$input(Effect $old, Effect $new) { } 
    public float get$pad() { return 0.0F; } 
    public float set$pad(float $value) { return 0.0F; } 
    public void invalidate$pad(int flags) { } 
    public void onReplace$pad(float $old, float $new) { } 
    public void applyDefaults$(final int varNum) { }
    public Object get$(final int varNum) { return null; }
    public void set$(final int varNum, final Object value) { }
    @Def
    @ScriptPrivate
    @SourceName("invert")
    private com.sun.scenario.effect.InvertMask $invert;
    private static int VCNT$;
    public static int VOFF$invert;
    public static int VOFF$input;
    public static int VOFF$pad;

    /**
     * Starts at 513 and the public flags at 65; none of the methods here read or change them.
     */
    private short VFLG$invert = 513;
    @Public
    @SourceName("input")
    public Effect $input;
    public short VFLG$input = 65;
    @Public
    @SourceName("pad")
    public float $pad;
    public short VFLG$pad = 65;
    public void invalidate$(final int varNum, final int phase, final int ind, final int startPos, final  int endPos) {
    }

    /**
     * Returns 0 and leaves the flag fields untouched, as invalidate$ does too.
     */
    public int varChangeBits$(final int varNum, final int phase, final int flags) {
        return 0;
    }

    /**
     * Returns 0 without assigning the three VOFF fields, so count$ also reports 0.
     */
    public static int VCNT$() {
        return 0;
    }
    public int count$() {
        return 0;
    }

    public InvertMask() {
        this(false);
        initialize$(true);
    }
    public InvertMask(final boolean thisIsActuallySuper) {
        super(thisIsActuallySuper);
        VCNT$();
    }
    
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl() { return null; } 
}
