/*
 * Draws a quadratic Bézier curve, from a start point through a control point to an end point, as a
 * Shape node. Each of the six coordinates is set through the same two-pass scheme; the second pass
 * marks NODE_GEOMETRY dirty and calls impl_geomChanged. Bounds and hit tests copy the coordinates
 * into one QuadCurve2D held in a static field and shared by all instances. impl_updatePG copies
 * them to the PGQuadCurve peer when geometry is dirty. QuadCurve$Script owns the slot for that
 * shared shape and creates it when defaulted.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.QuadCurve2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tk.Toolkit;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.runtime.Util;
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
    /**
     * Holds -1 until VCNT$() first runs; the six VOFF$ offsets below are valid only after that.
     */
    private static int VCNT$ = -1;
    public static int VOFF$startX;
    public static int VOFF$startY;
    public static int VOFF$controlX;
    public static int VOFF$controlY;
    public static int VOFF$endX;
    public static int VOFF$endY;
    /**
     * One flag word per coordinate. Each starts at 1 with bit 0x10 clear, so the first set of any
     * coordinate always invalidates.
     */
    public short VFLG$startX = 1;
    public short VFLG$startY = 1;
    public short VFLG$controlX = 1;
    public short VFLG$controlY = 1;
    public short VFLG$endX = 1;
    public short VFLG$endY = 1;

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

    /**
     * One curve object reused by every QuadCurve for geometry queries; read it through
     * get$shape(), which creates it on first use.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("shape")
    public static QuadCurve2D $shape;

    public static QuadCurve$Script $script$javafx$scene$shape$QuadCurve$;

    /**
     * The six coordinates follow Shape's slots. If Shape.VCNT$() returned 40, the count would be
     * 46, with startX at 40 and endY at 45.
     */
    public static int VCNT$() {
    if (VCNT$ == -1) {
        VCNT$ = Shape.VCNT$() + 6;
        VOFF$startX = VCNT$ - 6;
        VOFF$startY = VCNT$ - 5;
        VOFF$controlX = VCNT$ - 4;
        VOFF$controlY = VCNT$ - 3;
        VOFF$endX = VCNT$ - 2;
        VOFF$endY = VCNT$ - 1;
    }
    return VCNT$;
}

    public int count$() {
    return VCNT$();
}

    public float get$startX() {
        return $startX;
    }

    /**
     * Writes $startX between two invalidation passes, so dependents hear of the change both before
     * and after the store. An equal value skips both passes once bit 0x10 is set. restrictSet$
     * runs first when bit 0x200 is set.
     */
    public float set$startX(float value) {
        if ((VFLG$startX & 0x200) != 0) {
            restrictSet$(VFLG$startX);
        }
        float old = $startX;
        short flags = VFLG$startX;
        VFLG$startX |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$startX(97);
            $startX = value;
            invalidate$startX(94);
            onReplace$startX(old, value);
        }
        VFLG$startX = (short) (VFLG$startX & ~7 | 1);
        return $startX;
    }

    /**
     * For phase 97 dependents receive 65 and nothing is marked. For phase 94 they receive 92, and
     * because 94 has bit 8 the geometry is marked dirty and impl_geomChanged runs with the new
     * value already stored.
     */
    public void invalidate$startX(int phase) {
        int state = VFLG$startX & 7;
        if ((state & phase) == state) {
            VFLG$startX = (short) (VFLG$startX & ~7 | phase >> 4);
            notifyDependents$(VOFF$startX, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$startX(float newValue, float oldValue) { /*empty*/ }

    public float get$startY() {
        return $startY;
    }

    public float set$startY(float value) {
        if ((VFLG$startY & 0x200) != 0) {
            restrictSet$(VFLG$startY);
        }
        float old = $startY;
        short flags = VFLG$startY;
        VFLG$startY |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$startY(97);
            $startY = value;
            invalidate$startY(94);
            onReplace$startY(old, value);
        }
        VFLG$startY = (short) (VFLG$startY & ~7 | 1);
        return $startY;
    }

    /**
     * Same gate as the other coordinates: state 6 with phase 97 gives 6 & 97 = 0, which differs
     * from 6, so the call is ignored.
     */
    public void invalidate$startY(int phase) {
        int state = VFLG$startY & 7;
        if ((state & phase) == state) {
            VFLG$startY = (short) (VFLG$startY & ~7 | phase >> 4);
            notifyDependents$(VOFF$startY, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$startY(float newValue, float oldValue) { /*empty*/ }

    public float get$controlX() {
        return $controlX;
    }

    public float set$controlX(float value) {
        if ((VFLG$controlX & 0x200) != 0) {
            restrictSet$(VFLG$controlX);
        }
        float old = $controlX;
        short flags = VFLG$controlX;
        VFLG$controlX |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$controlX(97);
            $controlX = value;
            invalidate$controlX(94);
            onReplace$controlX(old, value);
        }
        VFLG$controlX = (short) (VFLG$controlX & ~7 | 1);
        return $controlX;
    }

    /**
     * A control point change is treated like an endpoint change: any single coordinate redirties
     * the whole geometry, and impl_updatePG then resends all six values.
     */
    public void invalidate$controlX(int phase) {
        int state = VFLG$controlX & 7;
        if ((state & phase) == state) {
            VFLG$controlX = (short) (VFLG$controlX & ~7 | phase >> 4);
            notifyDependents$(VOFF$controlX, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$controlX(float newValue, float oldValue) { /*empty*/ }

    public float get$controlY() {
        return $controlY;
    }

    public float set$controlY(float value) {
        if ((VFLG$controlY & 0x200) != 0) {
            restrictSet$(VFLG$controlY);
        }
        float old = $controlY;
        short flags = VFLG$controlY;
        VFLG$controlY |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$controlY(97);
            $controlY = value;
            invalidate$controlY(94);
            onReplace$controlY(old, value);
        }
        VFLG$controlY = (short) (VFLG$controlY & ~7 | 1);
        return $controlY;
    }

    public void invalidate$controlY(int phase) {
        int state = VFLG$controlY & 7;
        if ((state & phase) == state) {
            VFLG$controlY = (short) (VFLG$controlY & ~7 | phase >> 4);
            notifyDependents$(VOFF$controlY, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$controlY(float newValue, float oldValue) { /*empty*/ }

    public float get$endX() {
        return $endX;
    }

    public float set$endX(float value) {
        if ((VFLG$endX & 0x200) != 0) {
            restrictSet$(VFLG$endX);
        }
        float old = $endX;
        short flags = VFLG$endX;
        VFLG$endX |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$endX(97);
            $endX = value;
            invalidate$endX(94);
            onReplace$endX(old, value);
        }
        VFLG$endX = (short) (VFLG$endX & ~7 | 1);
        return $endX;
    }

    public void invalidate$endX(int phase) {
        int state = VFLG$endX & 7;
        if ((state & phase) == state) {
            VFLG$endX = (short) (VFLG$endX & ~7 | phase >> 4);
            notifyDependents$(VOFF$endX, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$endX(float newValue, float oldValue) { /*empty*/ }

    public float get$endY() {
        return $endY;
    }

    /**
     * The low state bits are reset to 1 at the end whether or not anything changed, so every later
     * call starts from the same state.
     */
    public float set$endY(float value) {
        if ((VFLG$endY & 0x200) != 0) {
            restrictSet$(VFLG$endY);
        }
        float old = $endY;
        short flags = VFLG$endY;
        VFLG$endY |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$endY(97);
            $endY = value;
            invalidate$endY(94);
            onReplace$endY(old, value);
        }
        VFLG$endY = (short) (VFLG$endY & ~7 | 1);
        return $endY;
    }

    public void invalidate$endY(int phase) {
        int state = VFLG$endY & 7;
        if ((state & phase) == state) {
            VFLG$endY = (short) (VFLG$endY & ~7 | phase >> 4);
            notifyDependents$(VOFF$endY, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$endY(float newValue, float oldValue) { /*empty*/ }

    /**
     * Each coordinate is boxed with Float.valueOf; any slot not listed here is resolved by Shape.
     */
    public Object get$(int varNum) {
    if (varNum == VOFF$startX) {
        return Float.valueOf(get$startX());
    }
    if (varNum == VOFF$startY) {
        return Float.valueOf(get$startY());
    }
    if (varNum == VOFF$controlX) {
        return Float.valueOf(get$controlX());
    }
    if (varNum == VOFF$controlY) {
        return Float.valueOf(get$controlY());
    }
    if (varNum == VOFF$endX) {
        return Float.valueOf(get$endX());
    }
    if (varNum == VOFF$endY) {
        return Float.valueOf(get$endY());
    }
    return super.get$(varNum);
}

    /**
     * Util.objectToFloat converts the boxed value, and the typed setter is used, so generic writes
     * still pass through restrictSet$ and both invalidation passes.
     */
    public void set$(int varNum, Object value) {
    if (varNum == VOFF$startX) {
        set$startX(Util.objectToFloat(value));
        return;
    }
    if (varNum == VOFF$startY) {
        set$startY(Util.objectToFloat(value));
        return;
    }
    if (varNum == VOFF$controlX) {
        set$controlX(Util.objectToFloat(value));
        return;
    }
    if (varNum == VOFF$controlY) {
        set$controlY(Util.objectToFloat(value));
        return;
    }
    if (varNum == VOFF$endX) {
        set$endX(Util.objectToFloat(value));
        return;
    }
    if (varNum == VOFF$endY) {
        set$endY(Util.objectToFloat(value));
        return;
    }
    super.set$(varNum, value);
}

    /**
     * startPos, endPos and newLength matter only to Shape; a coordinate slot uses phase alone.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
    if (varNum == VOFF$startX) {
        invalidate$startX(phase);
        return;
    }
    if (varNum == VOFF$startY) {
        invalidate$startY(phase);
        return;
    }
    if (varNum == VOFF$controlX) {
        invalidate$controlX(phase);
        return;
    }
    if (varNum == VOFF$controlY) {
        invalidate$controlY(phase);
        return;
    }
    if (varNum == VOFF$endX) {
        invalidate$endX(phase);
        return;
    }
    if (varNum == VOFF$endY) {
        invalidate$endY(phase);
        return;
    }
    super.invalidate$(varNum, startPos, endPos, newLength, phase);
}

    /**
     * Returns the updated flag word: with flags 1, clearBits 0x10 and setBits 0x10 the result is
     * 17.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
    if (varNum == VOFF$startX) {
        return VFLG$startX = (short) (VFLG$startX & ~clearBits | setBits);
    }
    if (varNum == VOFF$startY) {
        return VFLG$startY = (short) (VFLG$startY & ~clearBits | setBits);
    }
    if (varNum == VOFF$controlX) {
        return VFLG$controlX = (short) (VFLG$controlX & ~clearBits | setBits);
    }
    if (varNum == VOFF$controlY) {
        return VFLG$controlY = (short) (VFLG$controlY & ~clearBits | setBits);
    }
    if (varNum == VOFF$endX) {
        return VFLG$endX = (short) (VFLG$endX & ~clearBits | setBits);
    }
    if (varNum == VOFF$endY) {
        return VFLG$endY = (short) (VFLG$endY & ~clearBits | setBits);
    }
    return super.varChangeBits$(varNum, clearBits, setBits);
}

    /**
     * Goes through QuadCurve(boolean) so each ancestor runs only its boolean constructor, and
     * initialize$ is called once, after the slot layout exists.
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
        final Toolkit toolkit = Toolkit.getToolkit();
        // No peer is created when Toolkit.getToolkit() returns null.
        return toolkit != null ? toolkit.createPGQuadCurve() : null;
    }

    @ScriptPrivate
    public PGQuadCurve getPGQuadCurve() {
        // The cast succeeds only when the node's peer is a PGQuadCurve, which is what
        // impl_createPGNode creates.
        return (PGQuadCurve) impl_getPGNode();
    }

    @Protected
    public Bounds2D impl_computeGeomBounds(Bounds2D bounds, BaseTransform tx) {
        // Bounds and containment both call configShape first, so the shared curve holds this
        // node's coordinates at the moment of the query.
        return computeShapeBounds(bounds, tx, configShape());
    }

    @Protected
    public boolean impl_computeContains(float localX, float localY) {
        return computeShapeContains(localX, localY, configShape());
    }

    /**
     * Overwrites all six fields of the shared curve and returns it. The object reflects whichever
     * QuadCurve called last, so it must be used before another node configures it.
     */
    @ScriptPrivate
    public QuadCurve2D configShape() {
        final QuadCurve2D shape = get$shape();
        shape.x1 = get$startX();
        shape.y1 = get$startY();
        shape.ctrlx = get$controlX();
        shape.ctrly = get$controlY();
        shape.x2 = get$endX();
        shape.y2 = get$endY();
        return shape;
    }

    /**
     * Runs the Shape update first, then pushes all six coordinates only when NODE_GEOMETRY is
     * dirty; without a geometry change the peer keeps its old values.
     */
    @Public
    public void impl_updatePG() {
        super.impl_updatePG();
        if (impl_isDirty(DirtyBits.NODE_GEOMETRY)) {
            final PGQuadCurve pg = getPGQuadCurve();
            pg.setX1(get$startX());
            pg.setY1(get$startY());
            pg.setCtrlX(get$controlX());
            pg.setCtrlY(get$controlY());
            pg.setX2(get$endX());
            pg.setY2(get$endY());
        }
    }

    /**
     * Creates the shared curve with every coordinate at 0 on the first call; later calls return
     * the same object.
     */
    public static QuadCurve2D get$shape() {
        if ($shape == null) {
            $shape = new QuadCurve2D(0, 0, 0, 0, 0, 0);
        }
        return $shape;
    }

    @Static
    @Public
    public static class QuadCurve$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$shape;
        /**
         * Static, so a single flag word serves the shape slot for every holder instance.
         */
        public static short VFLG$shape;

        public static int VCNT$() {
    if (VCNT$ == -1) {
        VCNT$ = FXBase.VCNT$() + 1;
        VOFF$shape = VCNT$ - 1;
    }
    return VCNT$;
}

        public int count$() {
    return VCNT$();
}

        /**
         * Defaulting the shape slot only forces get$shape() to create the curve; all other slots
         * go to FXBase.
         */
        public void applyDefaults$(int varNum) {
    if (varNum == VOFF$shape) {
        QuadCurve.get$shape();
        return;
    }
    super.applyDefaults$(varNum);
}

        /**
         * Reads through get$shape(), so asking for the slot also creates the curve when it is
         * absent.
         */
        public Object get$(int varNum) {
    return varNum == VOFF$shape ? QuadCurve.get$shape() : super.get$(varNum);
}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
    if (varNum == VOFF$shape) {
        return VFLG$shape = (short) (VFLG$shape & ~clearBits | setBits);
    }
    return super.varChangeBits$(varNum, clearBits, setBits);
}

        /**
         * Only computes the slot layout; unlike QuadCurve(), no initialize$ call is made here.
         */
        public  QuadCurve$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }

    }

}
