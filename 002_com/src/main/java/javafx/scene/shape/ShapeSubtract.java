/*
 * Declares a shape whose geometry comes from two sequences of child shapes, a and b, and is kept
 * in step with a PGShapeSubtract scene-graph node. An edit to either sequence reaches invalidate$a
 * or invalidate$b, which can set the SHAPE_SHAPE dirty bit. On the next impl_updatePG,
 * updatePGShapeSubtract syncs every child, gathers the children's PG shapes and hands both arrays
 * to the node. Bounds and hit tests read the resulting geometry back through configShape. The
 * slot-based accessors map a variable number to a or b by its distance from VCNT$, and pass any
 * other number to Shape.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.sg.PGShape;
import com.sun.javafx.sg.PGShapeSubtract;
import com.sun.javafx.tk.Toolkit;

import javafx.scene.Scene;

/**
 * Defines a subtraction operation on two shapes.
 */
@SuppressWarnings({"all"})
@Public
public class ShapeSubtract extends Shape implements FXObject {

    // Total slot count including Shape's slots; it stays -1 until VCNT$() first runs, and every
    // switch below subtracts this field directly.
    private static int VCNT$ = -1;
    // Slot numbers of a and b, assigned by VCNT$() as the two slots right after Shape's.
    public static int VOFF$a;
    public static int VOFF$b;
    // Per-variable flag words; varChangeBits$ rewrites them, and get$a, invalidate$a and their b
    // twins test single bits of them.
    public short VFLG$a = 129;
    public short VFLG$b = 129;

    // Starts as the shared empty Shape sequence; get$a compares against that same instance by
    // identity.
    @Public
    @SourceName("a")
    public Sequence<? extends Shape> $a = TypeInfo.<Shape>getTypeInfo().emptySequence;

    @Public
    @SourceName("b")
    public Sequence<? extends Shape> $b = TypeInfo.<Shape>getTypeInfo().emptySequence;

    // Script-level Bounds2D, created by ShapeSubtract$Script.applyDefaults$.
    @Static
    @Def
    @ScriptPrivate
    @SourceName("tempBounds")
    public static Bounds2D $tempBounds;

    public static ShapeSubtract$Script $script$javafx$scene$shape$ShapeSubtract$ = new ShapeSubtract$Script(false);

    static {
        // The script object is built and initialized when the class loads, before any
        // ShapeSubtract instance exists.
        $script$javafx$scene$shape$ShapeSubtract$.initialize$(false);
        $script$javafx$scene$shape$ShapeSubtract$.applyDefaults$();
    }

    // Holds the script-level variable tempBounds in its own slot numbering, one slot past Shape's,
    // using the same offset-switch pattern as the outer class.
    @Static
    @Public
    public static class ShapeSubtract$Script extends FXBase implements FXObject {

        private static int VCNT$ = -1;
        public static int VOFF$tempBounds;
        public static short VFLG$tempBounds = 513;

        // Assigns the variable offsets once, on first use.
        public static int VCNT$() {
            if (VCNT$ == -1) {
                // Example: if Shape.VCNT$() returns 40, VCNT$ becomes 41 and VOFF$tempBounds 40,
                // so case -1 below selects tempBounds.
                VOFF$tempBounds = (VCNT$ = Shape.VCNT$() + 1) - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public void applyDefaults$(int varNum$) {
            // A slot gets a default only when varTestBits$ accepts it; for tempBounds that default
            // is a fresh Bounds2D.
            if (varTestBits$(varNum$, 56, 8)) {
                switch (varNum$ - VCNT$) {
                    case -1:
                        ShapeSubtract.$tempBounds = new Bounds2D();
                        return;
                    default:
                        super.applyDefaults$(varNum$);
                        break;
                }
            }
        }

        public Object get$(int varNum$) {
            switch (varNum$ - VCNT$) {
                case -1:
                    return ShapeSubtract.get$tempBounds();
                default:
                    return super.get$(varNum$);
            }
        }

        public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
            switch (varNum$ - VCNT$) {
                case -1:
                    // Clears the given bits, then sets the others; e.g. flags 513 with clear 1 and
                    // set 0 become 512.
                    return VFLG$tempBounds = (short) (VFLG$tempBounds & ~clearBits$ | setBits$);
                default:
                    return super.varChangeBits$(varNum$, clearBits$, setBits$);
            }
        }

        public ShapeSubtract$Script(boolean withDefaults$) {
            super(withDefaults$);
            // Sets the static count before any switch in this object subtracts it.
            VCNT$();
        }
    }

    // Assigns the variable offsets once, on first use.
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Example: with Shape.VCNT$() at 40, VCNT$ is 42, a gets slot 40 and b slot 41, so a
            // slot number minus 42 gives -2 for a and -1 for b in every switch below.
            int count = VCNT$ = Shape.VCNT$() + 2;
            VOFF$a = count - 2;
            VOFF$b = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Sequence<? extends Shape> get$a() {
        // Only while $a is still the shared empty instance and flag bit 0x100 is set: after size$a
        // runs, a still-empty $a is replaced by a SequenceRef that reads through this object at
        // slot VOFF$a, and later calls return that reference.
        if ($a == TypeInfo.<Shape>getTypeInfo().emptySequence && (VFLG$a & 0x100) == 256) {
            size$a();
            if ($a == TypeInfo.<Shape>getTypeInfo().emptySequence) {
                $a = new SequenceRef<Shape>(TypeInfo.<Shape>getTypeInfo(), this, VOFF$a);
            }
        }
        return $a;
    }

    public Shape elem$a(int target) {
        return $a.get(target);
    }

    public int size$a() {
        return $a.size();
    }

    public void invalidate$a(int startPos$, int endPos$, int newLength$, int phase$) {
        // Dependents hear of the change only when flag bit 0x10 is set. The dirty mark, the
        // geometry change and onReplace$a follow only for a phase with bit 8, a non-negative start
        // and both bits 0x18 set. The SHAPE_SHAPE mark is what lets updatePGShapeSubtract do its
        // work on the next update.
        if ((VFLG$a & 0x10) == 16) {
            notifyDependents$(VOFF$a, startPos$, endPos$, newLength$, phase$);
            if ((phase$ & 8) == 8 && startPos$ >= 0 && (VFLG$a & 0x18) == 24) {
                impl_markDirty(DirtyBits.SHAPE_SHAPE);
                impl_geomChanged();
                onReplace$a(startPos$, endPos$, newLength$);
            }
        }
    }

    // Empty hook, called from invalidate$a with the replaced range and the new length.
    public void onReplace$a(int startPos$, int endPos$, int newLength$) {
    }

    public Sequence<? extends Shape> get$b() {
        if ($b == TypeInfo.<Shape>getTypeInfo().emptySequence && (VFLG$b & 0x100) == 256) {
            size$b();
            if ($b == TypeInfo.<Shape>getTypeInfo().emptySequence) {
                $b = new SequenceRef<Shape>(TypeInfo.<Shape>getTypeInfo(), this, VOFF$b);
            }
        }
        return $b;
    }

    public Shape elem$b(int target) {
        return $b.get(target);
    }

    public int size$b() {
        return $b.size();
    }

    public void invalidate$b(int startPos$, int endPos$, int newLength$, int phase$) {
        // Same rules as invalidate$a, applied to b's flags and slot.
        if ((VFLG$b & 0x10) == 16) {
            notifyDependents$(VOFF$b, startPos$, endPos$, newLength$, phase$);
            if ((phase$ & 8) == 8 && startPos$ >= 0 && (VFLG$b & 0x18) == 24) {
                impl_markDirty(DirtyBits.SHAPE_SHAPE);
                impl_geomChanged();
                onReplace$b(startPos$, endPos$, newLength$);
            }
        }
    }

    public void onReplace$b(int startPos$, int endPos$, int newLength$) {
    }

    public void applyDefaults$(int varNum$) {
        // a and b take their defaults by passing their current sequence to Sequences.replaceSlice
        // for their slot with an empty 0..0 slice.
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
                case -2:
                    Sequences.replaceSlice(this, VOFF$a, $a, 0, 0);
                    return;
                case -1:
                    Sequences.replaceSlice(this, VOFF$b, $b, 0, 0);
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -2:
                return get$a();
            case -1:
                return get$b();
            default:
                return super.get$(varNum$);
        }
    }

    // Uses the same -2/-1 mapping as get$ and forwards to the per-sequence element and size
    // methods.
    public Object elem$(int seqNum$, int pos$) {
        switch (seqNum$ - VCNT$) {
            case -2:
                return elem$a(pos$);
            case -1:
                return elem$b(pos$);
            default:
                return super.elem$(seqNum$, pos$);
        }
    }

    public int size$(int seqNum$) {
        switch (seqNum$ - VCNT$) {
            case -2:
                return size$a();
            case -1:
                return size$b();
            default:
                return super.size$(seqNum$);
        }
    }

    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
            case -2:
                // Goes through Sequences.set for the slot; seq$ below instead stores the raw
                // reference into the field, with no invalidation call in that method.
                Sequences.set(this, VOFF$a, (Sequence) value$);
                return;
            case -1:
                Sequences.set(this, VOFF$b, (Sequence) value$);
                return;
            default:
                super.set$(varNum$, value$);
                return;
        }
    }

    public void seq$(int seqNum$, Object value$) {
        switch (seqNum$ - VCNT$) {
            case -2:
                $a = (Sequence) value$;
                return;
            case -1:
                $b = (Sequence) value$;
                return;
            default:
                super.seq$(seqNum$, value$);
                return;
        }
    }

    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -2:
                invalidate$a(startPos$, endPos$, newLength$, phase$);
                return;
            case -1:
                invalidate$b(startPos$, endPos$, newLength$, phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }

    // Example: VFLG$a starts at 129; clearing 1 and setting 16 gives 144, which is stored and
    // returned.
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -2:
                return VFLG$a = (short) (VFLG$a & ~clearBits$ | setBits$);
            case -1:
                return VFLG$b = (short) (VFLG$b & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    // Builds with defaults off, then runs initialize$(true) once the whole constructor chain has
    // finished.
    public ShapeSubtract() {
        this(false);
        initialize$(true);
    }

    public ShapeSubtract(boolean withDefaults$) {
        super(withDefaults$);
        // Sets VOFF$a, VOFF$b and VCNT$ before any slot switch runs on this object.
        VCNT$();
    }

    // Bounds come from computeShapeBounds applied to the geometry configShape produces, so they
    // follow the latest synced node; a null geometry is passed on as it is.
    @Protected
    public Bounds2D impl_computeGeomBounds(Bounds2D bounds, BaseTransform tx) {
        final ShapeSubtract __FXSHADOW__ = this;
        return computeShapeBounds(bounds, tx, __FXSHADOW__.configShape());
    }

    // Hit testing uses the same configShape geometry as the bounds do.
    @Protected
    public boolean impl_computeContains(float localX, float localY) {
        final ShapeSubtract __FXSHADOW__ = this;
        return computeShapeContains(localX, localY, __FXSHADOW__.configShape());
    }

    // Turns PG access on around the sync and the read, then off again. It returns null when no PG
    // node exists. impl_syncPGNodeDirect runs first so the geometry read matches the current a and
    // b.
    @ScriptPrivate
    public com.sun.javafx.geom.Shape configShape() {
        final ShapeSubtract __FXSHADOW__ = this;
        Scene.impl_setAllowPGAccess(true);
        impl_syncPGNodeDirect();
        final PGShapeSubtract shape = __FXSHADOW__.getPGShapeSubtract();
        com.sun.javafx.geom.Shape geomShape = shape != null ? shape.getGeomShape() : null;
        Scene.impl_setAllowPGAccess(false);
        return geomShape;
    }

    // The cast relies on impl_createPGNode, which makes a PGShapeSubtract, or null when there is
    // no toolkit.
    @ScriptPrivate
    public PGShapeSubtract getPGShapeSubtract() {
        final ShapeSubtract __FXSHADOW__ = this;
        return (PGShapeSubtract) __FXSHADOW__.impl_getPGNode();
    }

    @ScriptPrivate
    public void updatePGShapeSubtract() {
        final ShapeSubtract __FXSHADOW__ = this;
        // Does nothing unless SHAPE_SHAPE is dirty, which invalidate$a and invalidate$b set.
        if (__FXSHADOW__.impl_isDirty(DirtyBits.SHAPE_SHAPE)) {
            {
                // Each child is synced before its PG shape is read further down, so the arrays
                // hold current child nodes; null children are skipped here.
                final Sequence<? extends Shape> arr$ = __FXSHADOW__.get$a();
                final int len$ = Sequences.size(arr$);
                for (int index = 0; index < len$; ++index) {
                    final Shape e = (Shape) arr$.get(index);
                    if (e != null) {
                        e.impl_syncPGNodeDirect();
                    }
                }
            }
            {
                final Sequence<? extends Shape> arr$ = __FXSHADOW__.get$b();
                final int len$ = Sequences.size(arr$);
                for (int index = 0; index < len$; ++index) {
                    final Shape e = (Shape) arr$.get(index);
                    if (e != null) {
                        e.impl_syncPGNodeDirect();
                    }
                }
            }
            final Sequence<PGShape> pgShapes0$;
            {
                ObjectArraySequence<PGShape> seq$ = new ObjectArraySequence<PGShape>(TypeInfo.<PGShape>getTypeInfo());
                {
                    final Sequence<? extends Shape> arr$ = __FXSHADOW__.get$a();
                    final int len$ = Sequences.size(arr$);
                    for (int index = 0; index < len$; ++index) {
                        final Shape e = (Shape) arr$.get(index);
                        // A null child adds a null entry instead of being dropped, so positions in
                        // the array match positions in a.
                        seq$.add(e != null ? e.getPGShape() : null);
                    }
                }
                pgShapes0$ = Sequences.incrementSharing(seq$);
            }
            final Sequence<PGShape> pgShapes1$;
            {
                ObjectArraySequence<PGShape> seq$ = new ObjectArraySequence<PGShape>(TypeInfo.<PGShape>getTypeInfo());
                {
                    final Sequence<? extends Shape> arr$ = __FXSHADOW__.get$b();
                    final int len$ = Sequences.size(arr$);
                    for (int index = 0; index < len$; ++index) {
                        final Shape e = (Shape) arr$.get(index);
                        seq$.add(e != null ? e.getPGShape() : null);
                    }
                }
                pgShapes1$ = Sequences.incrementSharing(seq$);
            }
            final PGShapeSubtract shape = __FXSHADOW__.getPGShapeSubtract();
            // With no PG node, nothing is sent. Example: an a of 2 shapes and a b of 1 give arrays
            // of length 2 and 1 passed to update.
            if (shape != null) {
                int size0 = pgShapes0$.size();
                PGShape[] shapes0 = new PGShape[size0];
                pgShapes0$.toArray(0, size0, shapes0, 0);
                int size1 = pgShapes1$.size();
                PGShape[] shapes1 = new PGShape[size1];
                pgShapes1$.toArray(0, size1, shapes1, 0);
                shape.update(shapes0, shapes1);
            }
        }
    }

    @Public
    public void impl_updatePG() {
        final ShapeSubtract __FXSHADOW__ = this;
        // The base Shape update runs before the subtract-specific one.
        super.impl_updatePG();
        __FXSHADOW__.updatePGShapeSubtract();
    }

    @Protected
    public PGNode impl_createPGNode() {
        final ShapeSubtract __FXSHADOW__ = this;
        final Toolkit tk0$ = Toolkit.getToolkit();
        // Returns null when no toolkit is available.
        return tk0$ != null ? tk0$.createPGShapeSubtract() : null;
    }

    public static Bounds2D get$tempBounds() {
        return $tempBounds;
    }
}
