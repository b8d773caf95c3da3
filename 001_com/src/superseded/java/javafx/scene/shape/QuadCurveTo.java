/*
 * Declares a path element with controlX, controlY, x and y fields and flags, but keeps no live
 * state. Each getter and set$ returns 0.0F whatever is stored or passed. The by-number accessors
 * return null or 0, and applyDefaults$, the invalidates and onReplace hooks do nothing. Neither
 * addTo nor impl_addTo adds anything to the path it is given.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Path2D;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.sg.PGPath;

@Public
public class QuadCurveTo extends PathElement implements FXObject {
    private static int VCNT$;

    /**
     * Returns 0 and assigns no offsets, so every VOFF field here stays 0.
     */
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }
    public short VFLG$controlX = 65;
    public static int VOFF$controlX;
    @Public
    @SourceName("controlX")
    public float $controlX;

    /**
     * Ignores $controlX and returns 0.0F; the other getters do the same with their fields.
     */
    public float get$controlX() {
        return 0.0F;
    }

    /**
     * The value is discarded and $controlX is unchanged.
     */
    public float set$controlX(float value) {
        return 0.0F;
    }

    public void invalidate$controlX(final int flags) {
    }

    public void onReplace$controlX(final float o, final float n) {
    }
    public short VFLG$controlY = 65;
    public static int VOFF$controlY;
    @Public
    @SourceName("controlY")
    public float $controlY;

    public float get$controlY() {
        return 0.0F;
    }

    public float set$controlY(float value) {
        return 0.0F;
    }

    public void invalidate$controlY(final int flags) {
    }

    public void onReplace$controlY(final float o, final float n) {
    }
    public short VFLG$x = 65;
    public static int VOFF$x;
    @Public
    @SourceName("x")
    public float $x;

    public float get$x() {
        return 0.0F;
    }

    public float set$x(float value) {
        return 0.0F;
    }

    public void invalidate$x(final int flags) {
    }

    public void onReplace$x(final float o, final float n) {
    }
    public short VFLG$y = 65;
    public static int VOFF$y;
    @Public
    @SourceName("y")
    public float $y;

    public float get$y() {
        return 0.0F;
    }

    public float set$y(float value) {
        return 0.0F;
    }

    public void invalidate$y(final int flags) {
    }

    public void onReplace$y(final float o, final float n) {
    }

    public void applyDefaults$(final int varNum) {
    }

    public Object get$(final int varNum) {
        return null;
    }

    public void set$(final int varNum, final Object value) {
    }

    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phaseId) {
    }

    /**
     * Returns 0 rather than new flags for any variable number.
     */
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        return 0;
    }

    /**
     * Runs PathElement's setup and initialize$(true); there are no defaults of its own to apply.
     */
    public QuadCurveTo() {
        this(false);
        initialize$(true);
    }

    public QuadCurveTo(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @ScriptPrivate
    public void init() {
    }

    /**
     * Leaves the peer path unchanged.
     */
    @com.sun.javafx.runtime.annotation.Package
    public void addTo(final PGPath path) {
    }

    /**
     * Leaves the Path2D unchanged.
     */
    @Public
    public void impl_addTo(final Path2D path) {
    }
}
