/*
 * Holds a line segment as four float variables, start and end coordinates, with per-variable flag
 * words, static slot numbers and get, set and invalidate methods. A set runs an invalidation pass
 * before the store and one after it; the second marks geometry dirty so impl_updatePG pushes the
 * endpoints to the peer. Unlike Shape, it replaces two inherited defaults, so a new line has no
 * fill and a black stroke. Slot-number dispatch covers its four slots directly and sends the rest
 * to Shape. Bounds and hit tests use a Line2D built from the current endpoints.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.Line2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.sg.PGLine;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.tk.Toolkit;
import javafx.scene.paint.Color;

/**
 * A straight line from (startX, startY) to (endX, endY); by default it is stroked black and not
 * filled.
 */
@Public
public class Line extends Shape implements FXObject {
    /**
     * Slot count through Line, Shape's slots included; -1 means VCNT$() has not run yet.
     */
    private static int VCNT$ = -1;

    @Public
    @SourceName("startX")
    public float $startX;
    /**
     * Flag word for startX: bits under mask 7 are the invalidation state (1 when idle), 0x18 is
     * ORed in by each set, and 0x200 routes a set through restrictSet$.
     */
    public short VFLG$startX = (short) 1;
    /**
     * Offset of startX in the slot table, filled by VCNT$(); it is static and shared by every
     * Line.
     */
    public static int VOFF$startX;
    public float get$startX() { return $startX; }
    public float set$startX(float value) {
        if ((VFLG$startX & 0x200) != 0) { restrictSet$(VFLG$startX); }
        float old = $startX; short flags = VFLG$startX; VFLG$startX |= 0x18;
        // An equal value skips the update only once bit 0x10 is set, so the first set always
        // notifies. From state 1, the 97 pass moves the state to 6 and notifies with 65; the 94
        // pass moves it to 5, notifies with 92 and, having bit 8, marks geometry dirty.
        if (old != value || (flags & 0x10) == 0) { invalidate$startX(97); $startX = value; invalidate$startX(94); onReplace$startX(old, value); }
        // Returning the state to 1 lets the next set pass the subset test again.
        VFLG$startX = (short) (VFLG$startX & ~7 | 1);
        return $startX;
    }
    public void invalidate$startX(int phase) {
        int state = VFLG$startX & 7;
        // A pass runs only when the stored state is a subset of phase; at state 6, a second 97
        // gives 6 & 97 == 0 and is dropped, so reentrant sets do not notify twice.
        if ((state & phase) == state) {
            VFLG$startX = (short) (VFLG$startX & ~7 | phase >> 4);
            // Dependents see the phase without bits 0x22.
            notifyDependents$(VOFF$startX, phase & ~0x22);
            // Only a phase with bit 8, as in 94, marks the line dirty, and that happens after the
            // store, so redraws see the new value.
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$startX(float oldValue, float newValue) {}

    @Public
    @SourceName("startY")
    public float $startY;
    public short VFLG$startY = (short) 1;
    public static int VOFF$startY;
    public float get$startY() { return $startY; }
    public float set$startY(float value) {
        if ((VFLG$startY & 0x200) != 0) { restrictSet$(VFLG$startY); }
        float old = $startY; short flags = VFLG$startY; VFLG$startY |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$startY(97); $startY = value; invalidate$startY(94); onReplace$startY(old, value); }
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

    @Public
    @SourceName("endX")
    public float $endX;
    public short VFLG$endX = (short) 1;
    public static int VOFF$endX;
    public float get$endX() { return $endX; }
    public float set$endX(float value) {
        if ((VFLG$endX & 0x200) != 0) { restrictSet$(VFLG$endX); }
        float old = $endX; short flags = VFLG$endX; VFLG$endX |= 0x18;
        // endX uses the same phases; any endpoint change moves both the bounds and the hit region.
        if (old != value || (flags & 0x10) == 0) { invalidate$endX(97); $endX = value; invalidate$endX(94); onReplace$endX(old, value); }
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

    @Public
    @SourceName("endY")
    public float $endY;
    public short VFLG$endY = (short) 1;
    public static int VOFF$endY;
    public float get$endY() { return $endY; }
    public float set$endY(float value) {
        if ((VFLG$endY & 0x200) != 0) { restrictSet$(VFLG$endY); }
        float old = $endY; short flags = VFLG$endY; VFLG$endY |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$endY(97); $endY = value; invalidate$endY(94); onReplace$endY(old, value); }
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

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Runs once and places Line's four slots after Shape's. Example: Shape.VCNT$() of 40
            // gives VCNT$ 44, with startX 40, startY 41, endX 42 and endY 43.
            int count = VCNT$ = Shape.VCNT$() + 4;
            VOFF$startX = count - 4;
            VOFF$startY = count - 3;
            VOFF$endX = count - 2;
            VOFF$endY = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    public void applyDefaults$(int varNum) {
        // Defaults run only for slots that pass the varTestBits$ check on mask 0x38 with value 8.
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                default:
                // Shape's fill and stroke slots are matched here by their offsets: a line gets a
                // null fill and a black stroke, and every other slot keeps Shape's default. The
                // four endpoint floats stay at 0.0f.
                if (varNum == VOFF$fill) {
                    set$fill(null);
                    return;
                }
                if (varNum == VOFF$stroke) {
                    set$stroke(Color.get$BLACK());
                    return;
                }
                super.applyDefaults$(varNum);
            }
        }
    }
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            // Own slots sit at -4 through -1 below VCNT$; with the numbers above, slot 42 gives
            // -2, which is endX. Values are boxed as Float.
            case -4: return new Float(get$startX());
            case -3: return new Float(get$startY());
            case -2: return new Float(get$endX());
            case -1: return new Float(get$endY());
            default: return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // Unboxes with Util.objectToFloat and calls the typed setter, so a set by slot number
            // behaves like a direct one.
            case -4: set$startX(Util.objectToFloat(value)); return;
            case -3: set$startY(Util.objectToFloat(value)); return;
            case -2: set$endX(Util.objectToFloat(value)); return;
            case -1: set$endY(Util.objectToFloat(value)); return;
            default: super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            // The range arguments matter only to Shape's slots; the endpoints take the phase
            // alone.
            case -4: invalidate$startX(phase); return;
            case -3: invalidate$startY(phase); return;
            case -2: invalidate$endX(phase); return;
            case -1: invalidate$endY(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            // The flag word becomes (old & ~clearBits) | setBits, and the result is returned as an
            // int.
            case -4: return VFLG$startX = (short) (VFLG$startX & ~clearBits | setBits);
            case -3: return VFLG$startY = (short) (VFLG$startY & ~clearBits | setBits);
            case -2: return VFLG$endX = (short) (VFLG$endX & ~clearBits | setBits);
            case -1: return VFLG$endY = (short) (VFLG$endY & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Line() {
        // The boolean constructor only builds the object; initialize$(true) then completes setup,
        // defaults included.
        this(false);
        initialize$(true);
    }

    public Line(boolean dummy) {
        super(dummy);
        // Must run before dispatch, because every switch subtracts VCNT$ and applyDefaults$
        // compares against VOFF$ values.
        VCNT$();
    }

    @Protected
    public PGNode impl_createPGNode() {
        final Toolkit toolkit = Toolkit.getToolkit();
        // Without a toolkit no peer is created and null is returned.
        return toolkit != null ? toolkit.createPGLine() : null;
    }

    @ScriptPrivate
    public com.sun.javafx.geom.Shape configShape() {
        // A zero-length line, where start equals end, is still passed through as a Line2D.
        return new Line2D(get$startX(), get$startY(), get$endX(), get$endY());
    }

    @Protected
    public Bounds2D impl_computeGeomBounds(Bounds2D bounds, BaseTransform tx) {
        // The segment is rebuilt on each call, so bounds track the latest endpoints.
        return computeShapeBounds(bounds, tx, configShape());
    }

    @Protected
    public boolean impl_computeContains(float localX, float localY) {
        // Containment is tested against the same freshly built segment.
        return computeShapeContains(localX, localY, configShape());
    }

    @Public
    public void impl_updatePG() {
        super.impl_updatePG();
        // All four endpoints are sent to the peer as X1, Y1, X2 and Y2 whenever geometry is dirty.
        if (impl_isDirty(DirtyBits.NODE_GEOMETRY)) {
            final PGLine pg = (PGLine) impl_getPGNode();
            pg.setX1(get$startX());
            pg.setY1(get$startY());
            pg.setX2(get$endX());
            pg.setY2(get$endY());
        }
    }
}
