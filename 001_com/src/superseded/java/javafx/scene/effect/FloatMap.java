/*
 * Declares a FloatMap type on FXBase with width and height vars and methods for writing samples at
 * (x, y), and every body does nothing or returns a fixed zero or null. The getters ignore the
 * public $width and $height fields, the setters discard their argument, and getImpl returns null.
 * VCNT$ and count$ both return 0, so the VOFF fields keep their default of 0.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public class FloatMap extends com.sun.javafx.runtime.FXBase implements com.sun.javafx.runtime.FXObject {

    public int get$width() { return 0; } 
    public int set$width(int $value) { return 0; } 
    public void invalidate$width(int flags) { } 
    public void onReplace$width(int $old, int $new) { } 
    public int get$height() { return 0; } 
    public int set$height(int $value) { return 0; } 
    public void invalidate$height(int flags) { } 
    public void onReplace$height(int $old, int $new) { } 
    public void applyDefaults$(final int varNum) { }
    public Object get$(final int varNum) { return null; }
    public void set$(final int varNum, final Object value) { }
    private static int VCNT$;
    public static int VOFF$width;
    public static int VOFF$height;

    public short VFLG$width = 65;
    public short VFLG$height = 65;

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

    public FloatMap() {
        this(false);
        initialize$(true);
    }
    /**
     * Chains only to FXBase; it does not call initialize$, which the no-argument form adds.
     */
    public FloatMap(final boolean thisIsActuallySuper) {
        super(thisIsActuallySuper);
    }
    
    @ScriptPrivate
    @SourceName("map")
    private com.sun.scenario.effect.FloatMap $map;
    /**
     * Returns null whatever $map holds; nothing in this class assigns $map.
     */
    @com.sun.javafx.runtime.annotation.Package
    public com.sun.scenario.effect.FloatMap getImpl() { return null; } 
    @Public
    @SourceName("width")
    public int $width;
    @Public
    @SourceName("height")
    public int $height;
    @ScriptPrivate
    public void update() {
    }
    /**
     * Takes x, y, an element index and a sample value, but the body is empty, so no state changes;
     * the setSamples overloads below behave the same.
     */
    @Public
    public void setSample(
    int x, 
    int y, 
    int element, 
    float sample) {
    }
    @Public
    public void setSamples(
    int x, 
    int y, 
    float sample0) {
    }
    @Public
    public void setSamples(
    int x, 
    int y, 
    float sample0, 
    float sample1) {
    }
    @Public
    public void setSamples(
    int x, 
    int y, 
    float sample0, 
    float sample1, 
    float sample2) {
    }
    @Public
    public void setSamples(
    int x, 
    int y, 
    float sample0, 
    float sample1, 
    float sample2, 
    float sample3) {
    }
}
