/*
 * Path element with fields for two control points and an end point, in which every accessor and
 * dispatch method returns a constant or does nothing. The getters and setters return 0 without
 * reading or writing the fields, and the invalidate$ and onReplace methods have empty bodies. The
 * generic get$, set$, invalidate$ and varChangeBits$ give null, 0 or nothing for any offset. Both
 * addTo methods leave the given path unchanged, so adding this element contributes no segment.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Path2D;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.sg.PGPath;

@Public
public class CubicCurveTo extends PathElement implements FXObject {
    /**
     * Starts at 0, and VCNT$() never assigns it, so every VOFF$ offset stays 0.
     */
    private static int VCNT$;
    public static int VOFF$controlX1;
    public static int VOFF$controlY1;
    public static int VOFF$controlX2;
    public static int VOFF$controlY2;
    public static int VOFF$x;
    public static int VOFF$y;
    public short VFLG$controlX1 = 1;
    public short VFLG$controlY1 = 1;
    public short VFLG$controlX2 = 1;
    public short VFLG$controlY2 = 1;
    public short VFLG$x = 1;
    public short VFLG$y = 1;

    @Public
    @SourceName("controlX1")
    public float $controlX1;

    @Public
    @SourceName("controlY1")
    public float $controlY1;

    @Public
    @SourceName("controlX2")
    public float $controlX2;

    @Public
    @SourceName("controlY2")
    public float $controlY2;

    @Public
    @SourceName("x")
    public float $x;

    @Public
    @SourceName("y")
    public float $y;

    /**
     * Reports zero variables without consulting PathElement's count.
     */
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public float get$controlX1() {
        return 0.0F;
    }

    /**
     * Returns 0 and leaves $controlX1 and its flags as they were; the setters for the other five
     * variables behave the same way.
     */
    public float set$controlX1(float value) {
        return 0.0F;
    }

    public void invalidate$controlX1(int phase) {}

    public void onReplace$controlX1(float oldValue, float newValue) {}

    public float get$controlY1() {
        return 0.0F;
    }

    public float set$controlY1(float value) {
        return 0.0F;
    }

    public void invalidate$controlY1(int phase) {}

    public void onReplace$controlY1(float oldValue, float newValue) {}

    public float get$controlX2() {
        return 0.0F;
    }

    public float set$controlX2(float value) {
        return 0.0F;
    }

    public void invalidate$controlX2(int phase) {}

    public void onReplace$controlX2(float oldValue, float newValue) {}

    public float get$controlY2() {
        return 0.0F;
    }

    public float set$controlY2(float value) {
        return 0.0F;
    }

    public void invalidate$controlY2(int phase) {}

    public void onReplace$controlY2(float oldValue, float newValue) {}

    public float get$x() {
        return 0.0F;
    }

    public float set$x(float value) {
        return 0.0F;
    }

    public void invalidate$x(int phase) {}

    public void onReplace$x(float oldValue, float newValue) {}

    public float get$y() {
        return 0.0F;
    }

    public float set$y(float value) {
        return 0.0F;
    }

    public void invalidate$y(int phase) {}

    public void onReplace$y(float oldValue, float newValue) {}

    /**
     * Returns null for every offset, including those PathElement would handle, because nothing is
     * passed to super.
     */
    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    /**
     * Returns 0 without touching any flag word.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    public CubicCurveTo() {
        this(false);
        initialize$(true);
    }

    // Construction without running initialization; callers finish it via initialize$.
    public CubicCurveTo(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Empty, so no path is marked dirty from here.
     */
    @ScriptPrivate
    public void u() {}

    /**
     * Leaves p and its current point unchanged.
     */
    @Public
    public void impl_addTo ( Path2D p ) {
    }

    @com.sun.javafx.runtime.annotation.Package
    public void addTo ( PGPath p ) {
    }
}
