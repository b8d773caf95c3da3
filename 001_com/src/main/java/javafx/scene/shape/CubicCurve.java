package javafx.scene.shape;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.CubicCurve2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.sg.PGCubicCurve;
import com.sun.javafx.sg.PGNode;

@Public
public class CubicCurve extends Shape implements FXObject {
    /**
     * Each of the eight coordinates has one static VOFF$ int and one per-instance VFLG$ short
     * named after it; adding a coordinate means adding both.
     */
    private static int VCNT$;
    public static int VOFF$startX;
    public static int VOFF$startY;
    public static int VOFF$controlX1;
    public static int VOFF$controlY1;
    public static int VOFF$controlX2;
    public static int VOFF$controlY2;
    public static int VOFF$endX;
    public static int VOFF$endY;
    /**
     * Each VFLG$ short starts at 1 and is set separately in every instance, unlike the static
     * VOFF$ ints that all instances share.
     */
    public short VFLG$startX = 1;
    public short VFLG$startY = 1;
    public short VFLG$controlX1 = 1;
    public short VFLG$controlY1 = 1;
    public short VFLG$controlX2 = 1;
    public short VFLG$controlY2 = 1;
    public short VFLG$endX = 1;
    public short VFLG$endY = 1;

    @Public
    @SourceName("startX")
    public float $startX;

    @Public
    @SourceName("startY")
    public float $startY;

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
    @SourceName("endX")
    public float $endX;

    @Public
    @SourceName("endY")
    public float $endY;

    /**
     * This is static, so one CubicCurve2D is shared by every CubicCurve instance and is read
     * through the static get$shape, not an instance getter.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("shape")
    public static CubicCurve2D $shape;

    public static CubicCurve$Script $script$javafx$scene$shape$CubicCurve$;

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

    public void onReplace$startX(float oldValue, float newValue) {}

    public float get$startY() {
        return 0.0F;
    }

    public float set$startY(float value) {
        return 0.0F;
    }

    public void invalidate$startY(int phase) {}

    public void onReplace$startY(float oldValue, float newValue) {}

    public float get$controlX1() {
        return 0.0F;
    }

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

    public float get$endX() {
        return 0.0F;
    }

    public float set$endX(float value) {
        return 0.0F;
    }

    public void invalidate$endX(int phase) {}

    public void onReplace$endX(float oldValue, float newValue) {}

    public float get$endY() {
        return 0.0F;
    }

    public float set$endY(float value) {
        return 0.0F;
    }

    public void invalidate$endY(int phase) {}

    public void onReplace$endY(float oldValue, float newValue) {}

    /**
     * These forms select a variable by number instead of by name and pass values as Object, so the
     * float coordinates cross them as boxed values.
     */
    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Construction runs this(false) first and then initialize$(true), so initialization never sees
     * a partly constructed object.
     */
    public CubicCurve() {
        this(false);
        initialize$(true);
    }

    // Construction without running initialization; callers finish it via initialize$.
    public CubicCurve(boolean dummy) {
        super(dummy);
        // This runs after super(dummy), so the superclass part already exists when VCNT$() is
        // called; its return value is not kept.
        VCNT$();
    }

    @Public
    public void impl_updatePG() {}

    @Protected
    public Bounds2D impl_computeGeomBounds ( Bounds2D bounds, BaseTransform tx ) {
        return null;
    }

    @Protected
    public boolean impl_computeContains(float localX, float localY) {
        return false;
    }

    @ScriptPrivate
    public CubicCurve2D configShape() {
        return null;
    }
    
    @Protected
    public PGNode impl_createPGNode() {
        return null;
    }

    @ScriptPrivate
    public PGCubicCurve getPGCubicCurve() {
        return null;
    }

    public static CubicCurve2D get$shape() {
        return null;
    }

    /**
     * This holds the script-level state. Its one variable, shape, has a static VFLG$ here,
     * matching the static $shape in the outer class.
     */
    @Static
    @Public
    public static class CubicCurve$Script extends FXBase implements FXObject {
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

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        /**
         * Only a boolean constructor exists, so this class never gets the initialize$ step that
         * the outer no-arg constructors add.
         */
        public CubicCurve$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
