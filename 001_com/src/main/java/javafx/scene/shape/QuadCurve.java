package javafx.scene.shape;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.QuadCurve2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.sg.PGQuadCurve;

@Public
public class QuadCurve extends Shape implements FXObject {
    private static int VCNT$;
    public static int VOFF$startX;
    public static int VOFF$startY;
    public static int VOFF$controlX;
    public static int VOFF$controlY;
    public static int VOFF$endX;
    public static int VOFF$endY;
    /**
     * Six flag words, one per coordinate, all starting at 1 like the path element coordinates.
     */
    public short VFLG$startX = 1;
    public short VFLG$startY = 1;
    public short VFLG$controlX = 1;
    public short VFLG$controlY = 1;
    public short VFLG$endX = 1;
    public short VFLG$endY = 1;

    /**
     * The six coordinates define the start, control and end points of one quadratic segment. The
     * curve passes through start and end, but generally not through control.
     */
    @Public
    @SourceName("startX")
    public float $startX;

    @Public
    @SourceName("startY")
    public float $startY;

    @Public
    @SourceName("controlX")
    public float $controlX;

    @Public
    @SourceName("controlY")
    public float $controlY;

    @Public
    @SourceName("endX")
    public float $endX;

    @Public
    @SourceName("endY")
    public float $endY;

    @Static
    @Def
    @ScriptPrivate
    @SourceName("shape")
    public static QuadCurve2D $shape;

    /**
     * Holds the script-level companion object, whose class carries the offset and flag for the
     * static shape variable.
     */
    public static QuadCurve$Script $script$javafx$scene$shape$QuadCurve$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public float get$startX() {
        return 0.0F;
    }

    public float set$startX(float value) {
        return 0.0F;
    }

    public void invalidate$startX(int phase) {}

    public void onReplace$startX(float newValue, float oldValue) { /*empty*/ }

    public float get$startY() {
        return 0.0F;
    }

    public float set$startY(float value) {
        return 0.0F;
    }

    public void invalidate$startY(int phase) {}

    public void onReplace$startY(float newValue, float oldValue) { /*empty*/ }

    public float get$controlX() {
        return 0.0F;
    }

    public float set$controlX(float value) {
        return 0.0F;
    }

    public void invalidate$controlX(int phase) {}

    public void onReplace$controlX(float newValue, float oldValue) { /*empty*/ }

    public float get$controlY() {
        return 0.0F;
    }

    public float set$controlY(float value) {
        return 0.0F;
    }

    public void invalidate$controlY(int phase) {}

    public void onReplace$controlY(float newValue, float oldValue) { /*empty*/ }

    public float get$endX() {
        return 0.0F;
    }

    public float set$endX(float value) {
        return 0.0F;
    }

    public void invalidate$endX(int phase) {}

    public void onReplace$endX(float newValue, float oldValue) { /*empty*/ }

    public float get$endY() {
        return 0.0F;
    }

    public float set$endY(float value) {
        return 0.0F;
    }

    public void invalidate$endY(int phase) {}

    public void onReplace$endY(float newValue, float oldValue) { /*empty*/ }

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int phase, int startPos, int endPos, int newLength) {}

    public int varChangeBits$(int varNum, int phase, int newBits) {
        return 0;
    }

    /**
     * Follows the same pattern as the path elements: this(false), then initialize$(true), so
     * initialization runs only after Shape's constructor chain completes.
     */
    public  QuadCurve() {
        this(false);
        initialize$(true);
    }

    public  QuadCurve(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Protected
    public PGNode impl_createPGNode() {
        return null;
    }

    @ScriptPrivate
    public PGQuadCurve getPGQuadCurve() {
        return null;
    }

    @Protected
    public Bounds2D impl_computeGeomBounds(Bounds2D bounds, BaseTransform tx) {
        return null;
    }

    @Protected
    public boolean impl_computeContains(float localX, float localY) {
        return false;
    }

    @ScriptPrivate
    public QuadCurve2D configShape() {
        return null;
    }

    @Public
    public void impl_updatePG() {
    }

    /**
     * Static accessor, matching the static shape field rather than any per-instance state.
     */
    public static QuadCurve2D get$shape() {
        return null;
    }

    /**
     * Script-level holder for shape. Its flag word is static because the variable belongs to the
     * class, not to each curve.
     */
    @Static
    @Public
    public static class QuadCurve$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$shape;
        public static short VFLG$shape;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void applyDefaults$(int varNum) {}

        public Object get$(int varNum) {
            return null;
        }

        public int varChangeBits$(int varNum, int phase, int newBits) {
            return 0;
        }

        public  QuadCurve$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }

    }

}
