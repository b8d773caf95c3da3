/*
 * Keeps a circle's center and radius as three float variables, each with a flag word, a shared
 * slot number and its own get, set and invalidate methods. A set runs two invalidation passes
 * around the store, and the second pass marks the node's geometry dirty and reports a geometry
 * change. impl_updatePG later copies the three values to the scene-graph peer while that dirty bit
 * is set. The numeric-slot methods pick one of the three variables by its distance below VCNT$ and
 * hand every other slot to Shape. Bounds and hit tests both rebuild the outline from the current
 * values through configShape.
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
import com.sun.javafx.sg.PGCircle;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.tk.Toolkit;

/**
 * A circle of the given radius about (centerX, centerY).
 */
@Public
public class Circle extends Shape implements FXObject {
    /**
     * Total slot count for Circle, Shape's slots included; it is -1 until the first VCNT$() call
     * fills it and the three offsets.
     */
    private static int VCNT$ = -1;

    @Public
    @SourceName("centerX")
    public float $centerX;
    /**
     * Flag word for centerX: the low three bits hold the invalidation state, which is 1 when idle;
     * a set ORs in 0x18, and bit 0x200 makes set$centerX call restrictSet$ first.
     */
    public short VFLG$centerX = (short) 1;
    /**
     * Slot number of centerX, assigned by VCNT$(); it is static, so every Circle shares it.
     */
    public static int VOFF$centerX;
    public float get$centerX() { return $centerX; }
    public float set$centerX(float value) {
        if ((VFLG$centerX & 0x200) != 0) { restrictSet$(VFLG$centerX); }
        float old = $centerX; short flags = VFLG$centerX; VFLG$centerX |= 0x18;
        // The body also runs for an equal value while 0x10 was still clear, so the first set
        // always notifies. Traced from idle state 1: invalidate(97) passes (1 & 97 == 1), moves
        // the state to 97 >> 4 = 6 and notifies with 65. Then invalidate(94) passes (6 & 94 == 6),
        // moves the state to 5, notifies with 92 and marks geometry dirty, because 94 has bit 8.
        if (old != value || (flags & 0x10) == 0) { invalidate$centerX(97); $centerX = value; invalidate$centerX(94); onReplace$centerX(old, value); }
        // Whatever the two passes left, the state goes back to idle 1, so the next set starts from
        // the same point.
        VFLG$centerX = (short) (VFLG$centerX & ~7 | 1);
        return $centerX;
    }
    public void invalidate$centerX(int phase) {
        int state = VFLG$centerX & 7;
        // Proceeds only when every bit of the current state is also in phase. Between the two
        // passes the state is 6, so a nested 97 gives 6 & 97 == 0 and is skipped, and a value does
        // not notify twice within one set.
        if ((state & phase) == state) {
            VFLG$centerX = (short) (VFLG$centerX & ~7 | phase >> 4);
            // Dependents get the phase with bits 0x20 and 0x02 cleared.
            notifyDependents$(VOFF$centerX, phase & ~0x22);
            // Only the pass sent after the store (94) has bit 8, so only that pass touches
            // rendering.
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
    @SourceName("radius")
    public float $radius;
    public short VFLG$radius = (short) 1;
    public static int VOFF$radius;
    public float get$radius() { return $radius; }
    public float set$radius(float value) {
        if ((VFLG$radius & 0x200) != 0) { restrictSet$(VFLG$radius); }
        float old = $radius; short flags = VFLG$radius; VFLG$radius |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$radius(97); $radius = value; invalidate$radius(94); onReplace$radius(old, value); }
        VFLG$radius = (short) (VFLG$radius & ~7 | 1);
        return $radius;
    }
    public void invalidate$radius(int phase) {
        int state = VFLG$radius & 7;
        if ((state & phase) == state) {
            VFLG$radius = (short) (VFLG$radius & ~7 | phase >> 4);
            notifyDependents$(VOFF$radius, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$radius(float oldValue, float newValue) {}

    public static int VCNT$() {
        // Computed once, with Circle's three slots placed right after Shape's. Example: if
        // Shape.VCNT$() is 40, VCNT$ becomes 43, and centerX, centerY and radius get 40, 41 and
        // 42.
        if (VCNT$ == -1) {
            int count = VCNT$ = Shape.VCNT$() + 3;
            VOFF$centerX = count - 3;
            VOFF$centerY = count - 2;
            VOFF$radius = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    public void applyDefaults$(int varNum) {
        // Circle supplies no defaults of its own, so each slot that passes the test goes to Shape,
        // and the three floats keep Java's 0.0f.
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                default: super.applyDefaults$(varNum);
            }
        }
    }
    public Object get$(int varNum) {
        // varNum - VCNT$ falls in -3 to -1 only for Circle's own slots; with the numbers above, 41
        // - 43 = -2 selects centerY. The values are boxed as Float for the generic caller.
        switch (varNum - VCNT$) {
            case -3: return new Float(get$centerX());
            case -2: return new Float(get$centerY());
            case -1: return new Float(get$radius());
            default: return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // The typed setter is used so that a set by slot number still runs both invalidation
            // passes.
            case -3: set$centerX(Util.objectToFloat(value)); return;
            case -2: set$centerY(Util.objectToFloat(value)); return;
            case -1: set$radius(Util.objectToFloat(value)); return;
            default: super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3: invalidate$centerX(phase); return;
            case -2: invalidate$centerY(phase); return;
            case -1: invalidate$radius(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            // Clears, then sets, the given bits in the chosen flag word and returns the new word
            // widened to int.
            case -3: return VFLG$centerX = (short) (VFLG$centerX & ~clearBits | setBits);
            case -2: return VFLG$centerY = (short) (VFLG$centerY & ~clearBits | setBits);
            case -1: return VFLG$radius = (short) (VFLG$radius & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Circle() {
        // The boolean constructor only builds the object and fixes the slot table;
        // initialize$(true) runs after it.
        this(false);
        initialize$(true);
    }

    public Circle(boolean dummy) {
        super(dummy);
        // VCNT$() must run before any slot dispatch, because the switches subtract VCNT$ and
        // compare against the VOFF$ offsets.
        VCNT$();
    }

    @Protected
    public PGNode impl_createPGNode() {
        final Toolkit toolkit = Toolkit.getToolkit();
        // When no toolkit is available there is no peer, and the method returns null.
        return toolkit != null ? toolkit.createPGCircle() : null;
    }

    @ScriptPrivate
    public com.sun.javafx.geom.Shape configShape() {
        final float r = get$radius();
        // A rounded rectangle whose arcs equal its full width and height is an ellipse, and with
        // equal sides it is this circle. Example: center (10, 20) and radius 5 give a box at x 5,
        // y 15, 10 by 10, with arcs of 10.
        return new RoundRectangle2D(get$centerX() - r, get$centerY() - r, 2 * r, 2 * r, 2 * r, 2 * r);
    }

    @Protected
    public Bounds2D impl_computeGeomBounds(Bounds2D bounds, BaseTransform tx) {
        // The outline is rebuilt on every bounds request rather than cached, so it always reflects
        // the current values.
        return computeShapeBounds(bounds, tx, configShape());
    }

    @Protected
    public boolean impl_computeContains(float localX, float localY) {
        return computeShapeContains(localX, localY, configShape());
    }

    @Public
    public void impl_updatePG() {
        super.impl_updatePG();
        // The peer gets new geometry only while NODE_GEOMETRY is dirty, and the post-store pass of
        // any of the three setters sets that bit.
        if (impl_isDirty(DirtyBits.NODE_GEOMETRY)) {
            final PGCircle pg = (PGCircle) impl_getPGNode();
            pg.setCenterX(get$centerX());
            pg.setCenterY(get$centerY());
            pg.setRadius(get$radius());
        }
    }
}
