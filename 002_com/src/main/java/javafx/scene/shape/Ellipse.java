/*
 * Holds an ellipse as four float variables, the center and two radii, each with a flag word, a
 * static slot number and get, set and invalidate methods. Setting any of them runs a pass before
 * the store and a pass after it, and only the later pass marks NODE_GEOMETRY dirty and calls
 * impl_geomChanged. impl_updatePG copies all four values to the peer when that bit is dirty.
 * Slot-number calls reach a variable through its offset below VCNT$, with lower slots going to
 * Shape. configShape turns the current values into an outline for bounds and hit tests.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.RoundRectangle2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.sg.PGEllipse;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.tk.Toolkit;

/**
 * An ellipse about (centerX, centerY) with the horizontal radius radiusX and the vertical radius
 * radiusY.
 */
@Public
public class Ellipse extends Shape implements FXObject {
    /**
     * Slot total for Ellipse, Shape's slots included; it stays -1 until VCNT$() first runs.
     */
    private static int VCNT$ = -1;

    @Public
    @SourceName("centerX")
    public float $centerX;
    /**
     * Per-variable flags: the bits under mask 7 are the invalidation state (idle is 1), set$ adds
     * 0x18, and bit 0x200 sends a set through restrictSet$.
     */
    public short VFLG$centerX = (short) 1;
    /**
     * Static offset of centerX in the slot table, shared by all instances.
     */
    public static int VOFF$centerX;
    public float get$centerX() { return $centerX; }
    public float set$centerX(float value) {
        if ((VFLG$centerX & 0x200) != 0) { restrictSet$(VFLG$centerX); }
        float old = $centerX; short flags = VFLG$centerX; VFLG$centerX |= 0x18;
        // The update also runs when the value is equal but bit 0x10 was clear, which holds only
        // before the first set. The two calls use phases 97 and 94: 97 >> 4 = 6 and 94 >> 4 = 5
        // are the states they leave, and only 94 carries bit 8.
        if (old != value || (flags & 0x10) == 0) { invalidate$centerX(97); $centerX = value; invalidate$centerX(94); onReplace$centerX(old, value); }
        // The state is reset to 1 after both passes, so later sets again pass the subset test in
        // the invalidate method.
        VFLG$centerX = (short) (VFLG$centerX & ~7 | 1);
        return $centerX;
    }
    public void invalidate$centerX(int phase) {
        int state = VFLG$centerX & 7;
        // The subset test lets a phase through only when the current state bits are all contained
        // in it. From idle 1 the 97 pass gets through, and the 94 pass then gets through from 6,
        // because 6 & 94 == 6.
        if ((state & phase) == state) {
            VFLG$centerX = (short) (VFLG$centerX & ~7 | phase >> 4);
            // Bits 0x22 are removed before dependents see the phase, so 97 reaches them as 65 and
            // 94 as 92.
            notifyDependents$(VOFF$centerX, phase & ~0x22);
            // Rendering is touched only on the phase with bit 8, after the new value is stored, so
            // the geometry read afterwards sees it.
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$centerX(float oldValue, float newValue) {}

    @Public
    @SourceName("centerY")
    public float $centerY;
    public short VFLG$centerY = (short) 1;
    public static int VOFF$centerY;
    public float get$centerY() { return $centerY; }
    public float set$centerY(float value) {
        if ((VFLG$centerY & 0x200) != 0) { restrictSet$(VFLG$centerY); }
        float old = $centerY; short flags = VFLG$centerY; VFLG$centerY |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$centerY(97); $centerY = value; invalidate$centerY(94); onReplace$centerY(old, value); }
        VFLG$centerY = (short) (VFLG$centerY & ~7 | 1);
        return $centerY;
    }
    public void invalidate$centerY(int phase) {
        int state = VFLG$centerY & 7;
        if ((state & phase) == state) {
            VFLG$centerY = (short) (VFLG$centerY & ~7 | phase >> 4);
            notifyDependents$(VOFF$centerY, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$centerY(float oldValue, float newValue) {}

    @Public
    @SourceName("radiusX")
    public float $radiusX;
    public short VFLG$radiusX = (short) 1;
    public static int VOFF$radiusX;
    public float get$radiusX() { return $radiusX; }
    public float set$radiusX(float value) {
        if ((VFLG$radiusX & 0x200) != 0) { restrictSet$(VFLG$radiusX); }
        float old = $radiusX; short flags = VFLG$radiusX; VFLG$radiusX |= 0x18;
        // radiusX follows the same two-pass pattern; a radius change alters both the bounds and
        // the hit area through configShape.
        if (old != value || (flags & 0x10) == 0) { invalidate$radiusX(97); $radiusX = value; invalidate$radiusX(94); onReplace$radiusX(old, value); }
        VFLG$radiusX = (short) (VFLG$radiusX & ~7 | 1);
        return $radiusX;
    }
    public void invalidate$radiusX(int phase) {
        int state = VFLG$radiusX & 7;
        if ((state & phase) == state) {
            VFLG$radiusX = (short) (VFLG$radiusX & ~7 | phase >> 4);
            notifyDependents$(VOFF$radiusX, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$radiusX(float oldValue, float newValue) {}

    @Public
    @SourceName("radiusY")
    public float $radiusY;
    public short VFLG$radiusY = (short) 1;
    public static int VOFF$radiusY;
    public float get$radiusY() { return $radiusY; }
    public float set$radiusY(float value) {
        if ((VFLG$radiusY & 0x200) != 0) { restrictSet$(VFLG$radiusY); }
        float old = $radiusY; short flags = VFLG$radiusY; VFLG$radiusY |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$radiusY(97); $radiusY = value; invalidate$radiusY(94); onReplace$radiusY(old, value); }
        VFLG$radiusY = (short) (VFLG$radiusY & ~7 | 1);
        return $radiusY;
    }
    public void invalidate$radiusY(int phase) {
        int state = VFLG$radiusY & 7;
        if ((state & phase) == state) {
            VFLG$radiusY = (short) (VFLG$radiusY & ~7 | phase >> 4);
            notifyDependents$(VOFF$radiusY, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$radiusY(float oldValue, float newValue) {}

    public static int VCNT$() {
        // Four slots are appended after Shape's on the first call only. Example: Shape.VCNT$() of
        // 40 gives VCNT$ 44, with centerX 40, centerY 41, radiusX 42 and radiusY 43.
        if (VCNT$ == -1) {
            int count = VCNT$ = Shape.VCNT$() + 4;
            VOFF$centerX = count - 4;
            VOFF$centerY = count - 3;
            VOFF$radiusX = count - 2;
            VOFF$radiusY = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    public void applyDefaults$(int varNum) {
        // Ellipse has no defaults of its own, so each passing slot is forwarded to Shape and the
        // four floats stay at 0.0f.
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                default: super.applyDefaults$(varNum);
            }
        }
    }
    public Object get$(int varNum) {
        // Own slots map to -4 through -1; with the numbers above, slot 43 gives 43 - 44 = -1,
        // which is radiusY. Anything lower is Shape's.
        switch (varNum - VCNT$) {
            case -4: return new Float(get$centerX());
            case -3: return new Float(get$centerY());
            case -2: return new Float(get$radiusX());
            case -1: return new Float(get$radiusY());
            default: return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // Util.objectToFloat unboxes the value before the typed setter, which keeps
            // restrictSet$ and both invalidation passes in effect.
            case -4: set$centerX(Util.objectToFloat(value)); return;
            case -3: set$centerY(Util.objectToFloat(value)); return;
            case -2: set$radiusX(Util.objectToFloat(value)); return;
            case -1: set$radiusY(Util.objectToFloat(value)); return;
            default: super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        // Only the phase is used for the four floats; the range arguments are passed on only for
        // Shape's slots.
        switch (varNum - VCNT$) {
            case -4: invalidate$centerX(phase); return;
            case -3: invalidate$centerY(phase); return;
            case -2: invalidate$radiusX(phase); return;
            case -1: invalidate$radiusY(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            // Applies the clear mask first and the set mask second, so a bit named in both ends up
            // set.
            case -4: return VFLG$centerX = (short) (VFLG$centerX & ~clearBits | setBits);
            case -3: return VFLG$centerY = (short) (VFLG$centerY & ~clearBits | setBits);
            case -2: return VFLG$radiusX = (short) (VFLG$radiusX & ~clearBits | setBits);
            case -1: return VFLG$radiusY = (short) (VFLG$radiusY & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Ellipse() {
        // Building and initializing are split: the boolean constructor fixes the slot table, and
        // initialize$(true) follows.
        this(false);
        initialize$(true);
    }

    public Ellipse(boolean dummy) {
        super(dummy);
        // Offsets must exist before any slot call, since each dispatch subtracts VCNT$ and
        // defaults are chosen by the VOFF$ offsets.
        VCNT$();
    }

    @Protected
    public PGNode impl_createPGNode() {
        final Toolkit toolkit = Toolkit.getToolkit();
        // Returns null when Toolkit.getToolkit() gives no toolkit.
        return toolkit != null ? toolkit.createPGEllipse() : null;
    }

    @ScriptPrivate
    public com.sun.javafx.geom.Shape configShape() {
        final float rx = get$radiusX(), ry = get$radiusY();
        // A rounded rectangle with arcs equal to its full width and height is the inscribed
        // ellipse. Example: center (0, 0), radiusX 4 and radiusY 2 give a box at (-4, -2), 8 by 4,
        // with arcs of 8 and 4.
        return new RoundRectangle2D(get$centerX() - rx, get$centerY() - ry, 2 * rx, 2 * ry, 2 * rx, 2 * ry);
    }

    @Protected
    public Bounds2D impl_computeGeomBounds(Bounds2D bounds, BaseTransform tx) {
        // Rebuilds the outline each call, so bounds always follow the latest four values.
        return computeShapeBounds(bounds, tx, configShape());
    }

    @Protected
    public boolean impl_computeContains(float localX, float localY) {
        // The hit test uses the same outline as the bounds, built from the values at call time.
        return computeShapeContains(localX, localY, configShape());
    }

    @Public
    public void impl_updatePG() {
        super.impl_updatePG();
        // All four values are pushed together whenever geometry is dirty, even if only one of them
        // changed.
        if (impl_isDirty(DirtyBits.NODE_GEOMETRY)) {
            final PGEllipse pg = (PGEllipse) impl_getPGNode();
            pg.setCenterX(get$centerX());
            pg.setCenterY(get$centerY());
            pg.setRadiusX(get$radiusX());
            pg.setRadiusY(get$radiusY());
        }
    }
}
