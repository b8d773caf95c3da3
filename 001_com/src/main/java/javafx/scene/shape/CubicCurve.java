/*
 * Cubic Bézier curve node whose eight float coordinates (start point, two control points, end
 * point) each live in a field with its own flag word and its own offset in the variable numbering.
 * Each set$ call runs a two-phase invalidation that notifies dependents; the second phase also
 * marks the node's geometry dirty. impl_updatePG later copies all eight values to the scene-graph
 * peer, but only while that dirty bit is set. Bounds and hit tests go through configShape, which
 * loads the coordinates into one CubicCurve2D shared by every instance. The generic get$, set$,
 * invalidate$ and varChangeBits$ methods route by offset to these fields and pass any other offset
 * to Shape.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.CubicCurve2D;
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
import com.sun.javafx.sg.PGCubicCurve;
import com.sun.javafx.sg.PGNode;

@Public
public class CubicCurve extends Shape implements FXObject {
    /**
     * Cached total variable count for this class and its ancestors; -1 means the offsets below
     * have not been computed yet.
     */
    private static int VCNT$ = -1;
    /**
     * Offsets of the eight coordinates within the inherited variable numbering, assigned once by
     * VCNT$().
     */
    public static int VOFF$startX;
    public static int VOFF$startY;
    public static int VOFF$controlX1;
    public static int VOFF$controlY1;
    public static int VOFF$controlX2;
    public static int VOFF$controlY2;
    public static int VOFF$endX;
    public static int VOFF$endY;
    /**
     * Per-coordinate flag words whose low three bits hold a state that set$ and invalidate$
     * rewrite; all eight start at 1.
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
     * One geometry object shared by all CubicCurve instances, created on first use by get$shape().
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("shape")
    public static CubicCurve2D $shape;

    public static CubicCurve$Script $script$javafx$scene$shape$CubicCurve$;

    /**
     * Computes the count once as Shape's count plus eight, and the eight coordinates take the last
     * eight slots in declaration order. For example, if Shape.VCNT$() returned 40, VCNT$ becomes
     * 48, startX gets 40 and endY gets 47. Later calls return the cached value without touching
     * the offsets.
     */
    public static int VCNT$() {
    if (VCNT$ == -1) {
        VCNT$ = Shape.VCNT$() + 8;
        VOFF$startX = VCNT$ - 8;
        VOFF$startY = VCNT$ - 7;
        VOFF$controlX1 = VCNT$ - 6;
        VOFF$controlY1 = VCNT$ - 5;
        VOFF$controlX2 = VCNT$ - 4;
        VOFF$controlY2 = VCNT$ - 3;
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
     * When bit 0x200 of the flag word is set, restrictSet$ is consulted first. The invalidate,
     * store, invalidate, onReplace sequence runs when the value differs or when bit 0x10 was clear
     * before the call, so the first assignment always propagates even if it equals the current
     * value. A NaN value also always propagates, because NaN != NaN in Java.
     */
    public float set$startX(float value) {
        if ((VFLG$startX & 0x200) != 0) {
            restrictSet$(VFLG$startX);
        }
        float old = $startX;
        short flags = VFLG$startX;
        // Sets bits 0x10 and 0x08 before the comparison; the 0x10 test below reads the saved copy
        // in flags, so it sees the state from before this call.
        VFLG$startX |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            // Dependents are notified once before and once after the store. Only the second phase
            // value, 94, includes bit 8, so the geometry is marked dirty only after the new value
            // is in place.
            invalidate$startX(97);
            $startX = value;
            invalidate$startX(94);
            onReplace$startX(old, value);
        }
        // Clears the three state bits and sets 1, the state each flag word starts with, so the
        // next invalidation can begin again; this happens whether or not the value changed.
        VFLG$startX = (short) (VFLG$startX & ~7 | 1);
        return $startX;
    }

    /**
     * Runs only if the current state bits are a subset of phase's low bits. Traced from a fresh
     * set: state 1 with phase 97 (0x61) passes, the state becomes 97>>4 = 6 and dependents get 97
     * & ~0x22 = 65. Then state 6 with phase 94 (0x5E) passes, the state becomes 5, dependents get
     * 92, and because 94 has bit 8 the geometry is marked dirty. A phase whose low bits do not
     * cover the state is ignored.
     */
    public void invalidate$startX(int phase) {
        int state = VFLG$startX & 7;
        if ((state & phase) == state) {
            VFLG$startX = (short) (VFLG$startX & ~7 | phase >> 4);
            notifyDependents$(VOFF$startX, phase & ~0x22);
            if ((phase & 8) == 8) {
                // Sets the NODE_GEOMETRY bit that impl_updatePG checks before pushing the
                // coordinates to the peer.
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    /**
     * Empty hook called after each propagated change with the old and new value; subclasses may
     * override it.
     */
    public void onReplace$startX(float oldValue, float newValue) {}

    public float get$startY() {
        return $startY;
    }

    /**
     * startY through endY follow the same set and invalidate steps as startX, each with its own
     * flag word and offset, so a change to these steps has to be repeated in all eight pairs to
     * keep them consistent.
     */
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

    public void onReplace$startY(float oldValue, float newValue) {}

    public float get$controlX1() {
        return $controlX1;
    }

    /**
     * A control point triggers the same geometry invalidation as an endpoint, so bounds and the
     * peer update follow a change to any of the eight values.
     */
    public float set$controlX1(float value) {
        if ((VFLG$controlX1 & 0x200) != 0) {
            restrictSet$(VFLG$controlX1);
        }
        float old = $controlX1;
        short flags = VFLG$controlX1;
        VFLG$controlX1 |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$controlX1(97);
            $controlX1 = value;
            invalidate$controlX1(94);
            onReplace$controlX1(old, value);
        }
        VFLG$controlX1 = (short) (VFLG$controlX1 & ~7 | 1);
        return $controlX1;
    }

    public void invalidate$controlX1(int phase) {
        int state = VFLG$controlX1 & 7;
        if ((state & phase) == state) {
            VFLG$controlX1 = (short) (VFLG$controlX1 & ~7 | phase >> 4);
            notifyDependents$(VOFF$controlX1, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$controlX1(float oldValue, float newValue) {}

    public float get$controlY1() {
        return $controlY1;
    }

    public float set$controlY1(float value) {
        if ((VFLG$controlY1 & 0x200) != 0) {
            restrictSet$(VFLG$controlY1);
        }
        float old = $controlY1;
        short flags = VFLG$controlY1;
        VFLG$controlY1 |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$controlY1(97);
            $controlY1 = value;
            invalidate$controlY1(94);
            onReplace$controlY1(old, value);
        }
        VFLG$controlY1 = (short) (VFLG$controlY1 & ~7 | 1);
        return $controlY1;
    }

    public void invalidate$controlY1(int phase) {
        int state = VFLG$controlY1 & 7;
        if ((state & phase) == state) {
            VFLG$controlY1 = (short) (VFLG$controlY1 & ~7 | phase >> 4);
            notifyDependents$(VOFF$controlY1, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$controlY1(float oldValue, float newValue) {}

    public float get$controlX2() {
        return $controlX2;
    }

    public float set$controlX2(float value) {
        if ((VFLG$controlX2 & 0x200) != 0) {
            restrictSet$(VFLG$controlX2);
        }
        float old = $controlX2;
        short flags = VFLG$controlX2;
        VFLG$controlX2 |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$controlX2(97);
            $controlX2 = value;
            invalidate$controlX2(94);
            onReplace$controlX2(old, value);
        }
        VFLG$controlX2 = (short) (VFLG$controlX2 & ~7 | 1);
        return $controlX2;
    }

    public void invalidate$controlX2(int phase) {
        int state = VFLG$controlX2 & 7;
        if ((state & phase) == state) {
            VFLG$controlX2 = (short) (VFLG$controlX2 & ~7 | phase >> 4);
            notifyDependents$(VOFF$controlX2, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$controlX2(float oldValue, float newValue) {}

    public float get$controlY2() {
        return $controlY2;
    }

    public float set$controlY2(float value) {
        if ((VFLG$controlY2 & 0x200) != 0) {
            restrictSet$(VFLG$controlY2);
        }
        float old = $controlY2;
        short flags = VFLG$controlY2;
        VFLG$controlY2 |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$controlY2(97);
            $controlY2 = value;
            invalidate$controlY2(94);
            onReplace$controlY2(old, value);
        }
        VFLG$controlY2 = (short) (VFLG$controlY2 & ~7 | 1);
        return $controlY2;
    }

    public void invalidate$controlY2(int phase) {
        int state = VFLG$controlY2 & 7;
        if ((state & phase) == state) {
            VFLG$controlY2 = (short) (VFLG$controlY2 & ~7 | phase >> 4);
            notifyDependents$(VOFF$controlY2, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$controlY2(float oldValue, float newValue) {}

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

    public void onReplace$endX(float oldValue, float newValue) {}

    public float get$endY() {
        return $endY;
    }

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

    public void onReplace$endY(float oldValue, float newValue) {}

    /**
     * Returns a coordinate boxed as a Float for the generic accessor; offsets not owned here fall
     * through to Shape. A chain of comparisons is used because the offsets are computed at run
     * time and so cannot be switch labels.
     */
    public Object get$(int varNum) {
         if (varNum == VOFF$startX) {
             return Float.valueOf(get$startX());
         }
         if (varNum == VOFF$startY) {
             return Float.valueOf(get$startY());
         }
         if (varNum == VOFF$controlX1) {
             return Float.valueOf(get$controlX1());
         }
         if (varNum == VOFF$controlY1) {
             return Float.valueOf(get$controlY1());
         }
         if (varNum == VOFF$controlX2) {
             return Float.valueOf(get$controlX2());
         }
         if (varNum == VOFF$controlY2) {
             return Float.valueOf(get$controlY2());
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
     * Unboxes through Util.objectToFloat and then calls the typed setter, so a generic write gets
     * the same invalidation and onReplace call as a direct one.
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
    if (varNum == VOFF$controlX1) {
        set$controlX1(Util.objectToFloat(value));
        return;
    }
    if (varNum == VOFF$controlY1) {
        set$controlY1(Util.objectToFloat(value));
        return;
    }
    if (varNum == VOFF$controlX2) {
        set$controlX2(Util.objectToFloat(value));
        return;
    }
    if (varNum == VOFF$controlY2) {
        set$controlY2(Util.objectToFloat(value));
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
     * Only phase matters for these scalar coordinates; the range arguments are used only when the
     * offset is passed on to Shape.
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
    if (varNum == VOFF$controlX1) {
        invalidate$controlX1(phase);
        return;
    }
    if (varNum == VOFF$controlY1) {
        invalidate$controlY1(phase);
        return;
    }
    if (varNum == VOFF$controlX2) {
        invalidate$controlX2(phase);
        return;
    }
    if (varNum == VOFF$controlY2) {
        invalidate$controlY2(phase);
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
     * Clears and then sets bits in one flag word, and returns the new value widened to int. For
     * example, flags 0x19 with clearBits 7 and setBits 2 give 0x1A. Because the result is cast to
     * short first, it is sign-extended if bit 15 is set.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
    if (varNum == VOFF$startX) {
        return VFLG$startX = (short) (VFLG$startX & ~clearBits | setBits);
    }
    if (varNum == VOFF$startY) {
        return VFLG$startY = (short) (VFLG$startY & ~clearBits | setBits);
    }
    if (varNum == VOFF$controlX1) {
        return VFLG$controlX1 = (short) (VFLG$controlX1 & ~clearBits | setBits);
    }
    if (varNum == VOFF$controlY1) {
        return VFLG$controlY1 = (short) (VFLG$controlY1 & ~clearBits | setBits);
    }
    if (varNum == VOFF$controlX2) {
        return VFLG$controlX2 = (short) (VFLG$controlX2 & ~clearBits | setBits);
    }
    if (varNum == VOFF$controlY2) {
        return VFLG$controlY2 = (short) (VFLG$controlY2 & ~clearBits | setBits);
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
     * Builds the object without initialization, then runs initialize$(true) to finish it.
     */
    public CubicCurve() {
        this(false);
        initialize$(true);
    }

    // Construction without running initialization; callers finish it via initialize$.
    public CubicCurve(boolean dummy) {
        // Forces the offset computation, so the VOFF$ values are valid before any generic accessor
        // is used on this instance.
        super(dummy);
        VCNT$();
    }

    /**
     * Lets Shape update its own state first, then copies all eight coordinates to the peer, but
     * only while NODE_GEOMETRY is dirty. This method does not clear that bit itself.
     */
    @Public
    public void impl_updatePG() {
        super.impl_updatePG();
        if (impl_isDirty(DirtyBits.NODE_GEOMETRY)) {
            // The peer comes from impl_getPGNode and is cast to PGCubicCurve, the type
            // impl_createPGNode asks the toolkit for.
            final PGCubicCurve pg = getPGCubicCurve();
            pg.setX1(get$startX());
            pg.setY1(get$startY());
            pg.setCtrlX1(get$controlX1());
            pg.setCtrlY1(get$controlY1());
            pg.setCtrlX2(get$controlX2());
            pg.setCtrlY2(get$controlY2());
            pg.setX2(get$endX());
            pg.setY2(get$endY());
        }
    }

    @Protected
    public Bounds2D impl_computeGeomBounds ( Bounds2D bounds, BaseTransform tx ) {
        return computeShapeBounds(bounds, tx, configShape());
    }

    @Protected
    public boolean impl_computeContains(float localX, float localY) {
        return computeShapeContains(localX, localY, configShape());
    }

    /**
     * Overwrites every coordinate of the single shared CubicCurve2D with this node's values and
     * returns that object. The object changes whenever any CubicCurve calls configShape, so the
     * bounds and contains methods pass it straight on rather than keep it.
     */
    @ScriptPrivate
    public CubicCurve2D configShape() {
        final CubicCurve2D shape = get$shape();
        shape.x1 = get$startX();
        shape.y1 = get$startY();
        shape.ctrlx1 = get$controlX1();
        shape.ctrly1 = get$controlY1();
        shape.ctrlx2 = get$controlX2();
        shape.ctrly2 = get$controlY2();
        shape.x2 = get$endX();
        shape.y2 = get$endY();
        return shape;
    }
    
    @Protected
    public PGNode impl_createPGNode() {
        // Returns null when no toolkit is available, so no peer is created in that case.
        final Toolkit toolkit = Toolkit.getToolkit();
        return toolkit != null ? toolkit.createPGCubicCurve() : null;
    }

    @ScriptPrivate
    public PGCubicCurve getPGCubicCurve() {
        return (PGCubicCurve) impl_getPGNode();
    }

    /**
     * Creates the shared curve lazily at all-zero coordinates; each later call returns the same
     * object.
     */
    public static CubicCurve2D get$shape() {
        if ($shape == null) {
            $shape = new CubicCurve2D(0, 0, 0, 0, 0, 0, 0, 0);
        }
        return $shape;
    }

    /**
     * Script-level holder for the static shape variable, with its own variable numbering that
     * starts after FXBase's.
     */
    @Static
    @Public
    public static class CubicCurve$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$shape;
        public static short VFLG$shape;

        /**
         * Reserves one slot after FXBase's variables, and shape gets that slot.
         */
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
         * Applying the default for shape only forces get$shape() to create the shared curve.
         */
        public void applyDefaults$(int varNum) {
    if (varNum == VOFF$shape) {
        CubicCurve.get$shape();
        return;
    }
    super.applyDefaults$(varNum);
}

        /**
         * Reading shape returns the same shared object that CubicCurve.get$shape() gives.
         */
        public Object get$(int varNum) {
    return varNum == VOFF$shape ? CubicCurve.get$shape() : super.get$(varNum);
}

        /**
         * VFLG$shape is static, so its flag bits are shared by every script object.
         */
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
    if (varNum == VOFF$shape) {
        return VFLG$shape = (short) (VFLG$shape & ~clearBits | setBits);
    }
    return super.varChangeBits$(varNum, clearBits, setBits);
}

        public CubicCurve$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
