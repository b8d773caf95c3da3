/*
 * Stores an open line's vertices as one flat float sequence, stroked black and left unfilled
 * unless set otherwise. Changes reach the sequence through set$ or seq$ by slot number.
 * invalidate$points notifies dependents and, in the later phase, flags NODE_GEOMETRY so the node
 * is refreshed. configShape builds an unclosed Path2D for bounds and hit tests, and impl_updatePG
 * sends the raw values to the toolkit's polyline node.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.Path2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.sg.PGPolyline;
import com.sun.javafx.tk.Toolkit;
import javafx.scene.paint.Color;

/**
 * An open line through the points; by default it is stroked black and not filled.
 */
@Public
public class Polyline extends Shape implements FXObject {
    private static int VCNT$ = -1;

    /** The corners, as x and y coordinates in turn. */
    @Public
    @SourceName("points")
    public Sequence<? extends Float> $points = TypeInfo.Float.emptySequence;
    /**
     * The initial 129 leaves bit 0x10 clear; until something sets it, for example varChangeBits$
     * giving 129 | 0x10 = 145, invalidate$points ignores every call.
     */
    public short VFLG$points = (short) 129;
    public static int VOFF$points;
    public Sequence<? extends Float> get$points() { return $points; }
    public float elem$points(int index) { return $points.getAsFloat(index); }
    public int size$points() { return $points.size(); }
    /**
     * The dirty mark and onReplace$points need bit 8 in the phase, a startPos of 0 or more, and
     * both 0x08 and 0x10 in the flags. Dependents are told whenever 0x10 is set.
     */
    public void invalidate$points(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$points & 0x10) != 0) {
            notifyDependents$(VOFF$points, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$points & 0x18) == 0x18) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
                onReplace$points(startPos, endPos, newLength);
            }
        }
    }
    public void onReplace$points(int startPos, int endPos, int newLength) {}

    /**
     * The -1 sentinel makes this run once, and points becomes the final slot after Shape's. With
     * Shape.VCNT$() at 40, VCNT$ is 41 and points is slot 40, the case -1 in each dispatcher.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Shape.VCNT$() + 1;
            VOFF$points = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    /**
     * Runs only when varTestBits$ accepts the slot. Besides its own points slot, this class also
     * overrides two of Shape's defaults: fill becomes null and stroke becomes black. It checks
     * them before falling back to Shape, so a plain line shows as a black stroke.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                case -1: Sequences.replaceSlice(this, VOFF$points, $points, 0, 0); return;
                default:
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
            case -1: return get$points();
            default: return super.get$(varNum);
        }
    }
    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -1: return elem$points(index);
            default: return super.elem$(varNum, index);
        }
    }
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: return size$points();
            default: return super.size$(varNum);
        }
    }
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // Assigns the field directly and skips the invalidation that Sequences.set in set$
            // goes through.
            case -1: $points = (Sequence<? extends Float>) value; return;
            default: super.seq$(varNum, value);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1: Sequences.set(this, VOFF$points, (Sequence) value); return;
            default: super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1: invalidate$points(startPos, endPos, newLength, phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1: return VFLG$points = (short) (VFLG$points & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The boolean constructor runs VCNT$() first, so the static slot offsets are ready before
     * initialize$(true) looks them up.
     */
    public Polyline() {
        this(false);
        initialize$(true);
    }

    public Polyline(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Protected
    public PGNode impl_createPGNode() {
        final Toolkit toolkit = Toolkit.getToolkit();
        return toolkit != null ? toolkit.createPGPolyline() : null;
    }

    /**
     * Pairs the values as (x, y) and ignores an odd last value. It never calls closePath, so [0,
     * 0, 10, 0, 10, 10] yields two segments, with no third back to (0, 0). Fewer than two values
     * give an empty path.
     */
    @ScriptPrivate
    public com.sun.javafx.geom.Shape configShape() {
        final Path2D path = new Path2D();
        for (int i = 0; i + 1 < size$points(); i += 2) {
            if (i == 0) {
                path.moveTo(elem$points(i), elem$points(i + 1));
            } else {
                path.lineTo(elem$points(i), elem$points(i + 1));
            }
        }
        return path;
    }

    /**
     * A new path is built from the current points on every bounds or contains call.
     */
    @Protected
    public Bounds2D impl_computeGeomBounds(Bounds2D bounds, BaseTransform tx) {
        return computeShapeBounds(bounds, tx, configShape());
    }

    @Protected
    public boolean impl_computeContains(float localX, float localY) {
        return computeShapeContains(localX, localY, configShape());
    }

    /**
     * Only while NODE_GEOMETRY is dirty, and after the superclass update, every stored value,
     * including an unpaired trailing one, is copied into a new array for the node.
     */
    @Public
    public void impl_updatePG() {
        super.impl_updatePG();
        if (impl_isDirty(DirtyBits.NODE_GEOMETRY)) {
            final PGPolyline pg = (PGPolyline) impl_getPGNode();
            final float[] points = new float[size$points()];
            for (int i = 0; i < points.length; i++) {
                points[i] = elem$points(i);
            }
            pg.setPoints(points);
        }
    }
}
