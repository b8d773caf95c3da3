/*
 * Models an elliptical arc node whose seven geometry variables (center, radii, start angle,
 * angular length and closure type) live in the same slot scheme as Shape. Each setter checks for a
 * real change, stores the value between two invalidations, and in the second pass marks
 * NODE_GEOMETRY dirty and signals a geometry change. configShape turns the current values into an
 * Arc2D, which bounds and hit testing use. impl_updatePG copies the values to the toolkit's PGArc
 * node only when geometry is dirty, so any number of sets between updates cost one push.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Arc2D;
import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.sg.PGArc;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.tk.Toolkit;

/**
 * Part of the ellipse about (centerX, centerY) with radii radiusX and radiusY: length degrees from
 * startAngle, counter-clockwise.
 */
@Public
public class Arc extends Shape implements FXObject {
    /**
     * A value of -1 means not yet computed. Arc has no static initializer, so the constructor's
     * call to VCNT$() sets the slots.
     */
    private static int VCNT$ = -1;

    @Public
    @SourceName("centerX")
    public float $centerX;
    /**
     * As in every variable here, the low three bits are the invalidation state, starting at 1.
     */
    public short VFLG$centerX = (short) 1;
    public static int VOFF$centerX;
    public float get$centerX() { return $centerX; }
    public float set$centerX(float value) {
        // Flags carrying bit 0x200 go to restrictSet$ before anything is read or stored.
        if ((VFLG$centerX & 0x200) != 0) { restrictSet$(VFLG$centerX); }
        float old = $centerX; short flags = VFLG$centerX; VFLG$centerX |= 0x18;
        // On a real change, or on the first set when bit 0x10 was clear, invalidation runs with
        // 97, then the value is stored, then invalidation runs with 94, then the hook. The new
        // value is stored before the geometry is marked dirty.
        if (old != value || (flags & 0x10) == 0) { invalidate$centerX(97); $centerX = value; invalidate$centerX(94); onReplace$centerX(old, value); }
        // The state always returns to 1 on exit, whether or not the value changed.
        VFLG$centerX = (short) (VFLG$centerX & ~7 | 1);
        return $centerX;
    }
    public void invalidate$centerX(int phase) {
        int state = VFLG$centerX & 7;
        // Passes only if the current state bits are a subset of phase; this blocks a repeated
        // notice in the same pass.
        if ((state & phase) == state) {
            VFLG$centerX = (short) (VFLG$centerX & ~7 | phase >> 4);
            notifyDependents$(VOFF$centerX, phase & ~0x22);
            // Of the two phases the setter uses, only 94 has bit 8 set (97 does not), so geometry
            // is marked dirty once per set, after the new value is in place.
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }
    /**
     * Empty hook, called only after a real change; a subclass can override it to react to the old
     * and new values.
     */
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
    /**
     * radiusX is both the distance from centerX to the box edge and half the box width in
     * configShape.
     */
    public float set$radiusX(float value) {
        if ((VFLG$radiusX & 0x200) != 0) { restrictSet$(VFLG$radiusX); }
        float old = $radiusX; short flags = VFLG$radiusX; VFLG$radiusX |= 0x18;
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

    @Public
    @SourceName("startAngle")
    public float $startAngle;
    public short VFLG$startAngle = (short) 1;
    public static int VOFF$startAngle;
    public float get$startAngle() { return $startAngle; }
    /**
     * In degrees, passed as is to Arc2D and to PGArc as the start of the angle.
     */
    public float set$startAngle(float value) {
        if ((VFLG$startAngle & 0x200) != 0) { restrictSet$(VFLG$startAngle); }
        float old = $startAngle; short flags = VFLG$startAngle; VFLG$startAngle |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$startAngle(97); $startAngle = value; invalidate$startAngle(94); onReplace$startAngle(old, value); }
        VFLG$startAngle = (short) (VFLG$startAngle & ~7 | 1);
        return $startAngle;
    }
    public void invalidate$startAngle(int phase) {
        int state = VFLG$startAngle & 7;
        if ((state & phase) == state) {
            VFLG$startAngle = (short) (VFLG$startAngle & ~7 | phase >> 4);
            notifyDependents$(VOFF$startAngle, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$startAngle(float oldValue, float newValue) {}

    @Public
    @SourceName("length")
    public float $length;
    public short VFLG$length = (short) 1;
    public static int VOFF$length;
    public float get$length() { return $length; }
    /**
     * Becomes the angle extent in both Arc2D and PGArc; the sign is passed through unchanged.
     */
    public float set$length(float value) {
        if ((VFLG$length & 0x200) != 0) { restrictSet$(VFLG$length); }
        float old = $length; short flags = VFLG$length; VFLG$length |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$length(97); $length = value; invalidate$length(94); onReplace$length(old, value); }
        VFLG$length = (short) (VFLG$length & ~7 | 1);
        return $length;
    }
    public void invalidate$length(int phase) {
        int state = VFLG$length & 7;
        if ((state & phase) == state) {
            VFLG$length = (short) (VFLG$length & ~7 | phase >> 4);
            notifyDependents$(VOFF$length, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$length(float oldValue, float newValue) {}

    /** How the arc is closed: not (OPEN), by a straight line (CHORD) or by lines to the center (ROUND). */
    @Public
    @SourceName("type")
    public ArcType $type;
    public short VFLG$type = (short) 1;
    public static int VOFF$type;
    public ArcType get$type() { return $type; }
    public ArcType set$type(ArcType value) {
        if ((VFLG$type & 0x200) != 0) { restrictSet$(VFLG$type); }
        ArcType old = $type; short flags = VFLG$type; VFLG$type |= 0x18;
        // ArcType is compared by reference, which is exact for enum constants.
        if (old != value || (flags & 0x10) == 0) { invalidate$type(97); $type = value; invalidate$type(94); onReplace$type(old, value); }
        VFLG$type = (short) (VFLG$type & ~7 | 1);
        return $type;
    }
    public void invalidate$type(int phase) {
        int state = VFLG$type & 7;
        if ((state & phase) == state) {
            VFLG$type = (short) (VFLG$type & ~7 | phase >> 4);
            notifyDependents$(VOFF$type, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$type(ArcType oldValue, ArcType newValue) {}

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Example: if Shape.VCNT$() returns 20, count is 27, centerX gets slot 20, and the
            // slots run up to type at 26.
            int count = VCNT$ = Shape.VCNT$() + 7;
            VOFF$centerX = count - 7;
            VOFF$centerY = count - 6;
            VOFF$radiusX = count - 5;
            VOFF$radiusY = count - 4;
            VOFF$startAngle = count - 3;
            VOFF$length = count - 2;
            VOFF$type = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    public void applyDefaults$(int varNum) {
        // Only type gets a default here (OPEN); the six floats and the Shape slots go to super,
        // each only when varTestBits$ allows it.
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                case -1: set$type(ArcType.OPEN); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            // Boxes float values so every slot can be read as an Object.
            case -7: return new Float(get$centerX());
            case -6: return new Float(get$centerY());
            case -5: return new Float(get$radiusX());
            case -4: return new Float(get$radiusY());
            case -3: return new Float(get$startAngle());
            case -2: return new Float(get$length());
            case -1: return get$type();
            default: return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // Util.objectToFloat converts the boxed value before the typed setter runs, so the
            // setter's change check and invalidation apply.
            case -7: set$centerX(Util.objectToFloat(value)); return;
            case -6: set$centerY(Util.objectToFloat(value)); return;
            case -5: set$radiusX(Util.objectToFloat(value)); return;
            case -4: set$radiusY(Util.objectToFloat(value)); return;
            case -3: set$startAngle(Util.objectToFloat(value)); return;
            case -2: set$length(Util.objectToFloat(value)); return;
            // A non-null value that is not an ArcType throws ClassCastException.
            case -1: set$type((ArcType) value); return;
            default: super.set$(varNum, value);
        }
    }
    /**
     * startPos, endPos and newLength are not used for these slots; they are passed on only for
     * slots that belong to the superclass.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -7: invalidate$centerX(phase); return;
            case -6: invalidate$centerY(phase); return;
            case -5: invalidate$radiusX(phase); return;
            case -4: invalidate$radiusY(phase); return;
            case -3: invalidate$startAngle(phase); return;
            case -2: invalidate$length(phase); return;
            case -1: invalidate$type(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            // Returns the updated flags so callers can test the result without reading the field
            // again.
            case -7: return VFLG$centerX = (short) (VFLG$centerX & ~clearBits | setBits);
            case -6: return VFLG$centerY = (short) (VFLG$centerY & ~clearBits | setBits);
            case -5: return VFLG$radiusX = (short) (VFLG$radiusX & ~clearBits | setBits);
            case -4: return VFLG$radiusY = (short) (VFLG$radiusY & ~clearBits | setBits);
            case -3: return VFLG$startAngle = (short) (VFLG$startAngle & ~clearBits | setBits);
            case -2: return VFLG$length = (short) (VFLG$length & ~clearBits | setBits);
            case -1: return VFLG$type = (short) (VFLG$type & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Arc() {
        // Variable initialization is held back until the constructor chain finishes, then
        // initialize$(true) runs it.
        this(false);
        initialize$(true);
    }

    public Arc(boolean dummy) {
        super(dummy);
        // Makes sure the slot numbers exist before any switch subtracts VCNT$.
        VCNT$();
    }

    @Protected
    public PGNode impl_createPGNode() {
        final Toolkit toolkit = Toolkit.getToolkit();
        // Returns null when no toolkit is available.
        return toolkit != null ? toolkit.createPGArc() : null;
    }

    @ScriptPrivate
    public com.sun.javafx.geom.Shape configShape() {
        // Builds the bounding box from the center and radii. Example: center (100, 50) with radii
        // 40 and 20 gives x 60, y 30, width 80, height 40. CHORD maps to Arc2D.CHORD, ROUND to
        // PIE, and anything else, null included, to OPEN.
        final float rx = get$radiusX(), ry = get$radiusY();
        return new Arc2D(get$centerX() - rx, get$centerY() - ry, 2 * rx, 2 * ry, get$startAngle(), get$length(),
                get$type() == ArcType.CHORD ? Arc2D.CHORD : get$type() == ArcType.ROUND ? Arc2D.PIE : Arc2D.OPEN);
    }

    @Protected
    public Bounds2D impl_computeGeomBounds(Bounds2D bounds, BaseTransform tx) {
        // A fresh Arc2D is built on each call, so bounds always match the current values.
        return computeShapeBounds(bounds, tx, configShape());
    }

    @Protected
    public boolean impl_computeContains(float localX, float localY) {
        // Hit testing also builds a fresh Arc2D, in local coordinates.
        return computeShapeContains(localX, localY, configShape());
    }

    @Public
    public void impl_updatePG() {
        // The superclass pushes its own state first, and only then the arc-specific geometry.
        super.impl_updatePG();
        // NODE_GEOMETRY is set by any of the seven invalidate methods, so a change to one variable
        // resends all seven.
        if (impl_isDirty(DirtyBits.NODE_GEOMETRY)) {
            // Assumes the peer made by impl_createPGNode is a PGArc.
            final PGArc pg = (PGArc) impl_getPGNode();
            pg.setCenterX(get$centerX());
            pg.setCenterY(get$centerY());
            pg.setRadiusX(get$radiusX());
            pg.setRadiusY(get$radiusY());
            pg.setAngleStart(get$startAngle());
            pg.setAngleExtent(get$length());
            // Same mapping as configShape: CHORD to CHORD, ROUND to ROUND, and anything else, null
            // included, to OPEN.
            pg.setArcType(get$type() == ArcType.CHORD ? PGArc.ArcType.CHORD : get$type() == ArcType.ROUND ? PGArc.ArcType.ROUND : PGArc.ArcType.OPEN);
        }
    }
}
