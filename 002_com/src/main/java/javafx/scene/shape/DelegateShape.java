/*
 * Provides a shape whose geometry comes from another Shape held in the observable shape variable,
 * backed by a PGDelegateShape peer that is pointed at that shape's peer. Changing shape marks
 * SHAPE_SHAPE dirty and reports a geometry change, and on the next impl_updatePG the delegate is
 * synced and handed to the peer. Bounds and hit tests sync this node and read the peer's geometry
 * shape, and impl_morph syncs two source shapes and asks the peer to blend them by t. Direct peer
 * access is switched on with Scene.impl_setAllowPGAccess around each of these reads.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.sg.PGDelegateShape;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.sg.PGShape;
import com.sun.javafx.tk.Toolkit;

import javafx.scene.Scene;

/**
* DelegateShape is a shape whose geometry is delegated to an underlying shape.
*/
@Public
public class DelegateShape extends Shape implements FXObject {
    /**
     * Stays -1 until VCNT$() runs; the dispatch methods subtract this field, so it must be set
     * first.
     */
    private static int VCNT$ = -1;
    public static int VOFF$shape;
    public short VFLG$shape = 1;

    /**
    * The actual shape being delegated to.
    */
    @Public
    @SourceName("shape")
    public Shape $shape;

    // Assigns the variable offset after those of the superclass on first use.
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Adds one variable after Shape's: example, if Shape.VCNT$() returns 30, the count
            // becomes 31 and shape's offset is 30, which dispatch sees as -1.
            VOFF$shape = (VCNT$ = Shape.VCNT$() + 1) - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Shape get$shape() {
        VFLG$shape = (short) (VFLG$shape & ~7 | 1);
        return $shape;
    }

    public Shape set$shape(Shape value) {
        // Same flow as the CubicCurveTo setters: restrictSet$ on bit 0x200, the change path on a
        // new value or the first set, then the state reset to 1.
        if ((VFLG$shape & 0x200) != 0) {
            restrictSet$(VFLG$shape);
        }
        Shape oldValue = $shape;
        short oldFlags = VFLG$shape;
        VFLG$shape |= 0x18;
        // Shapes are compared by reference, so a different but equal instance still counts as a
        // change.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$shape(97);
            $shape = value;
            invalidate$shape(94);
            onReplace$shape(oldValue, value);
        }
        VFLG$shape = (short) (VFLG$shape & ~7 | 1);
        return $shape;
    }

    public void invalidate$shape(int phase) {
        int state = VFLG$shape & 7;
        int matches = (state & phase) == state ? 1 : 0;
        if (matches != 0) {
            VFLG$shape = (short) (VFLG$shape & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$shape, notifyPhase);
            // Only the phase with bit 8, the one after the store, flags SHAPE_SHAPE and reports
            // new geometry, so updatePGDelegateShape picks up the new delegate.
            if ((notifyPhase & 8) == 8 && (matches != 0 || (VFLG$shape & 0x100) == 0)) {
                impl_markDirty(DirtyBits.SHAPE_SHAPE);
                impl_geomChanged();
            }
        }
    }

    public void onReplace$shape(Shape oldValue, Shape newValue) {}

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1:
                return get$shape();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1:
                {
                    set$shape((Shape) value);
                    return;
                }
            default:
                super.set$(varNum, value);
                return;
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1:
                invalidate$shape(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1:
                return VFLG$shape = (short) (VFLG$shape & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public DelegateShape() {
        this(false);
        initialize$(true);
    }

    public DelegateShape(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Protected
    public PGNode impl_createPGNode() {
        // Without a toolkit no peer is created and null is returned.
        Toolkit toolkit = Toolkit.getToolkit();
        if (toolkit != null) {
            return toolkit.createPGDelegateShape();
        }
        return null;
    }

    @com.sun.javafx.runtime.annotation.Package
    public void impl_morph(Shape f1, Shape f2, float t) {
        // Peer access stays enabled while both sources and this node are synced, so their peers
        // hold current state before morph reads them; a null source is passed on as a null peer.
        Scene.impl_setAllowPGAccess(true);
        if (f1 != null) {
            f1.impl_syncPGNodeDirect();
        }
        if (f2 != null) {
            f2.impl_syncPGNodeDirect();
        }
        impl_syncPGNodeDirect();
        PGDelegateShape pgdshape = getPGDelegateShape();
        PGShape pgf1 = f1 != null ? f1.getPGShape() : null;
        PGShape pgf2 = f2 != null ? f2.getPGShape() : null;
        if (pgdshape != null) {
            pgdshape.morph(pgf1, pgf2, t);
        }
        Scene.impl_setAllowPGAccess(false);
    }

    @Protected
    public Bounds2D impl_computeGeomBounds(Bounds2D localBounds, BaseTransform localTx) {
        // Bounds come from the peer's geometry shape rather than from the shape variable.
        return computeShapeBounds(localBounds, localTx, configShape());
    }

    @Protected
    public boolean impl_computeContains(float localX, float localY) {
        // Hit testing uses the same peer geometry as the bounds.
        return computeShapeContains(localX, localY, configShape());
    }

    @ScriptPrivate
    public com.sun.javafx.geom.Shape configShape() {
        // This node is synced first so the peer reflects pending changes; the result is null when
        // there is no peer.
        Scene.impl_setAllowPGAccess(true);
        impl_syncPGNodeDirect();
        PGDelegateShape pgdshape = getPGDelegateShape();
        com.sun.javafx.geom.Shape geomShape = pgdshape != null ? pgdshape.getGeomShape() : null;
        Scene.impl_setAllowPGAccess(false);
        return geomShape;
    }

    @ScriptPrivate
    public PGDelegateShape getPGDelegateShape() {
        // The cast expects the peer that impl_createPGNode creates.
        return (PGDelegateShape) impl_getPGNode();
    }

    @ScriptPrivate
    public void updatePGDelegateShape() {
        // Runs only while SHAPE_SHAPE is dirty, as set by invalidate$shape.
        if (impl_isDirty(DirtyBits.SHAPE_SHAPE)) {
            // The delegate is synced before its peer is read, so the peer handed over is current;
            // with no delegate, the peer's delegate is set to null.
            if (get$shape() != null) {
                get$shape().impl_syncPGNodeDirect();
            }

            PGDelegateShape pgshape = getPGDelegateShape();
            PGShape pgd = get$shape() != null ? get$shape().getPGShape() : null;
            if (pgshape != null) {
                pgshape.setDelegate(pgd);
            }
        }
    }

    @Public
    public void impl_updatePG() {
        // The superclass update runs before the delegate is attached.
        super.impl_updatePG();
        updatePGDelegateShape();
    }

}
