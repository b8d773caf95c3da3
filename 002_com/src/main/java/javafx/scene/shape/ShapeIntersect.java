/*
 * Combines two sequences of member shapes, a and b, into one shape node backed by a
 * PGShapeIntersect peer. Each script variable is addressed by a numeric slot that is appended
 * after Shape's slots. The generic accessors subtract VCNT$ from the slot number and forward any
 * other slot to Shape. When either sequence changes, invalidation marks SHAPE_SHAPE dirty, and a
 * later impl_updatePG syncs the member peers and passes their peer shapes to this node's peer as
 * two arrays. Bounds and hit testing use the geometric shape read back from that peer, and a
 * nested script object owns the static tempBounds slot, which the static initializer sets up.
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
import com.sun.javafx.sg.PGShapeIntersect;
import com.sun.javafx.tk.Toolkit;

import javafx.scene.Scene;

/**
 * Intersection of two shapes.
 */
@Public public class ShapeIntersect extends Shape implements FXObject {

    /**
     * Initialize the static class members
     */
    private static int VCNT$ = -1;

    /**
     * Slot number of a, assigned on the first VCNT$() call; it stays 0 until then.
     */
    public static int VOFF$a;

    public static int VOFF$b;

    /**
     * Per-instance flag bits for a: bit 16 gates invalidate$a, bits 8 and 16 together allow the
     * dirty marking and onReplace$a, and bit 256 enables the lazy SequenceRef in get$a;
     * varChangeBits$ rewrites this field.
     */
    public short VFLG$a = 129;

    public short VFLG$b = 129;

    /**
     * Starts as the shared empty sequence, and get$a compares against it by identity to decide
     * whether the value was never replaced.
     */
    @Public @SourceName("a")
    public Sequence<? extends Shape> $a = TypeInfo.getTypeInfo().emptySequence;

    @Public @SourceName("b")
    public Sequence<? extends Shape> $b = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Shared by all instances; the nested script object's applyDefaults$ assigns a new Bounds2D
     * here, so it is null before that runs.
     */
    @Static @Def @ScriptPrivate @SourceName("tempBounds")
    public static Bounds2D $tempBounds;

    /**
     * Computes the slot layout lazily, with -1 meaning not yet computed, and appends two slots
     * after Shape's. Example: if Shape.VCNT$() is 40, VCNT$ becomes 42, VOFF$a 40 and VOFF$b 41,
     * so a dispatches at offset -2 and b at offset -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Shape.VCNT$() + 2;
            VOFF$a = VCNT$ - 2;
            VOFF$b = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Reports the total slot count, inherited slots included, which the runtime uses to size
     * per-object tables.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Constructors
     */
    public ShapeIntersect() {
        // Builds with inited false, then calls initialize$(true) only after construction is
        // complete.
        this(false);
        initialize$(true);
    }

    public ShapeIntersect(final boolean inited) {
        super(inited);
        // Forces the static offsets to exist before any slot dispatch on this instance, because
        // VOFF$a and VOFF$b are still 0 until VCNT$() runs.
        VCNT$();
    }

    /**
     * Returns the stored sequence. If it is still the shared empty sequence and flag bit 256 is
     * set, size$a is called, and if $a is still empty it is replaced by a SequenceRef that reads
     * through this object's slot VOFF$a.
     */
    public Sequence<? extends Shape> get$a() {
        if ($a == TypeInfo.getTypeInfo().emptySequence && (VFLG$a & 256) == 256) {
            size$a();
            if ($a == TypeInfo.getTypeInfo().emptySequence) {
                $a = new SequenceRef<Shape>(TypeInfo.getTypeInfo(), this, VOFF$a);
            }
        }
        return $a;
    }

    /**
     * Reads $a directly, so unlike get$a it never installs the SequenceRef.
     */
    public Shape elem$a(final int xi) {
        return ($a.get(xi));
    }

    public int size$a() {
        return ($a.size());
    }

    /**
     * Does nothing unless flag bit 16 is set. It then notifies dependents in every phase, but it
     * marks the shape dirty, flags changed geometry and calls onReplace$a only in a phase with bit
     * 8, with startPos of zero or more, and with both flag bits 8 and 16 set. The dirty marking
     * happens before the hook, so an override already sees the node dirty.
     */
    public void invalidate$a(final int startPos, final int endPos,
                             final int newLength, final int phase) {
        if (((VFLG$a & 16) == 16)) {
            notifyDependents$(VOFF$a, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                if (startPos >= 0
                    && ((VFLG$a & 24) == 24)) {
                    impl_markDirty(DirtyBits.SHAPE_SHAPE);
                    impl_geomChanged();
                    onReplace$a(startPos, endPos, newLength);
                }
            }
        }
    }

    /**
     * Empty hook that a subclass can override to react after a changed; it receives the replaced
     * range and the new length.
     */
    public void onReplace$a(final int startPos, final int endPos,
                            final int newLength) {
    }

    /**
     * Same lazy SequenceRef logic as get$a, bound to slot VOFF$b.
     */
    public Sequence<? extends Shape> get$b() {
        if ($b == TypeInfo.getTypeInfo().emptySequence && (VFLG$b & 256) == 256) {
            size$b();
            if ($b == TypeInfo.getTypeInfo().emptySequence) {
                $b = new SequenceRef<Shape>(TypeInfo.getTypeInfo(), this, VOFF$b);
            }
        }
        return $b;
    }

    /**
     * Direct read of $b, bypassing the lazy logic in get$b.
     */
    public Shape elem$b(final int xi) {
        return ($b.get(xi));
    }

    public int size$b() {
        return ($b.size());
    }

    /**
     * Mirrors invalidate$a for b with the VFLG$b bits, so a change to either sequence marks
     * SHAPE_SHAPE dirty.
     */
    public void invalidate$b(final int startPos, final int endPos,
                             final int newLength, final int phase) {
        if (((VFLG$b & 16) == 16)) {
            notifyDependents$(VOFF$b, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                if (startPos >= 0
                    && ((VFLG$b & 24) == 24)) {
                    impl_markDirty(DirtyBits.SHAPE_SHAPE);
                    impl_geomChanged();
                    onReplace$b(startPos, endPos, newLength);
                }
            }
        }
    }

    public void onReplace$b(final int startPos, final int endPos,
                            final int newLength) {
    }

    /**
     * Runs only when varTestBits$(phaseId, 56, 8) holds for the slot. For a and b it routes the
     * current value through Sequences.replaceSlice at range 0..0 instead of assigning the field,
     * and other slots go to Shape.
     */
    public void applyDefaults$(final int phaseId) {
        if (varTestBits$(phaseId, 56, 8)) {
            final int offset$ = phaseId - VCNT$;
            switch (offset$) {
                case -2:
                    Sequences.replaceSlice(this, VOFF$a, $a, 0, 0);
                    break;
                case -1:
                    Sequences.replaceSlice(this, VOFF$b, $b, 0, 0);
                    break;
                default:
                    super.applyDefaults$(phaseId);
                    break;
            }
        }
    }

    /**
     * Dispatch example: with VCNT$ 42, varNum 40 gives offset -2 and returns get$a(), while varNum
     * 5 gives offset -37 and goes to Shape.
     */
    public Object get$(final int varNum) {
        final int offset$ = varNum - VCNT$;
        switch (offset$) {
            case -2:
                return get$a();
            case -1:
                return get$b();
            default:
                return super.get$(varNum);
        }
    }

    public Object elem$(final int varNum, final int index) {
        final int offset$ = varNum - VCNT$;
        switch (offset$) {
            case -2:
                return elem$a(index);
            case -1:
                return elem$b(index);
            default:
                return super.elem$(varNum, index);
        }
    }

    public int size$(final int varNum) {
        final int offset$ = varNum - VCNT$;
        switch (offset$) {
            case -2:
                return size$a();
            case -1:
                return size$b();
            default:
                return super.size$(varNum);
        }
    }

    /**
     * Unlike seq$, this writes through Sequences.set with the slot number, so the sequence-change
     * path for that slot is used.
     */
    public void set$(final int varNum, final Object value) {
        final int offset$ = varNum - VCNT$;
        switch (offset$) {
            case -2:
                Sequences.set(this, VOFF$a, (Sequence) value);
                return;
            case -1:
                Sequences.set(this, VOFF$b, (Sequence) value);
                return;
            default:
                super.set$(varNum, value);
                return;
        }
    }

    /**
     * Stores the value straight into the field with no flag update or invalidate$ call.
     */
    public void seq$(final int varNum, final Object value) {
        final int offset$ = varNum - VCNT$;
        switch (offset$) {
            case -2:
                $a = (Sequence) value;
                return;
            case -1:
                $b = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
                return;
        }
    }

    /**
     * Forwards to the per-variable invalidation, so a and b follow the gating rules of
     * invalidate$a and invalidate$b.
     */
    public void invalidate$(final int varNum, final int startPos, final int endPos,
                            final int newLength, final int phase) {
        final int offset$ = varNum - VCNT$;
        switch (offset$) {
            case -2:
                invalidate$a(startPos, endPos, newLength, phase);
                return;
            case -1:
                invalidate$b(startPos, endPos, newLength, phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    /**
     * Clears the given bits and then sets the others. Example: VFLG$a 129 with clearBits 1 and
     * setBits 16 gives (129 & ~1) | 16 = 144, which is stored as a short and returned.
     */
    public int varChangeBits$(final int varNum,
                              final int clearBits,
                              final int setBits) {
        final int offset$ = varNum - VCNT$;
        switch (offset$) {
            case -2:
                return VFLG$a = (short) ((VFLG$a & ~clearBits) | setBits);
            case -1:
                return VFLG$b = (short) ((VFLG$b & ~clearBits) | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Bounds come from the geometric shape that configShape reads back from the peer, so they
     * reflect the peer's state after syncing.
     */
    @Protected
    public Bounds2D impl_computeGeomBounds(final Bounds2D bounds,
                                           final BaseTransform tx) {
        final ShapeIntersect self = this;
        return computeShapeBounds(bounds, tx, self.configShape());
    }

    /**
     * Containment uses the same peer geometry as the bounds, so both agree with what the peer
     * holds.
     */
    @Protected
    public boolean impl_computeContains(final float localX,
                                        final float localY) {
        final ShapeIntersect self = this;
        return computeShapeContains(localX, localY, self.configShape());
    }

    /**
     * Enables peer access, syncs this node's peer, reads its geometric shape and then disables
     * access again. With no peer the result is null, and that null is passed to the compute
     * helpers.
     */
    @ScriptPrivate
    public com.sun.javafx.geom.Shape configShape() {
        final ShapeIntersect self = this;
        Scene.impl_setAllowPGAccess(true);
        self.impl_syncPGNodeDirect();
        @SuppressWarnings({"UnnecessaryLocalVariable", "redundant"})
        final PGShapeIntersect pgShape = self.getPGShapeIntersect();
        @SuppressWarnings({"UnnecessaryLocalVariable", "redundant"})
        final com.sun.javafx.geom.Shape newShape;
        {
            final com.sun.javafx.geom.Shape geomShape;
            if (pgShape != null) {
                geomShape = ((pgShape).getGeomShape());
            } else {
                geomShape = null;
            }
            newShape = geomShape;
        }
        Scene.impl_setAllowPGAccess(false);
        return newShape;
    }

    /**
     * Casts the peer, so a null peer yields null and a peer of any other type throws
     * ClassCastException.
     */
    @ScriptPrivate
    public PGShapeIntersect getPGShapeIntersect() {
        final ShapeIntersect self = this;
        return (PGShapeIntersect) self.impl_getPGNode();
    }

    /**
     * Does all of its work only while SHAPE_SHAPE is dirty. The first two loops sync every
     * non-null member's peer so that its geometry is current before it is handed over, and the
     * next two build parallel sequences of peer shapes.
     */
    @ScriptPrivate
    public void updatePGShapeIntersect() {
        final ShapeIntersect self = this;
        if (self.impl_isDirty(DirtyBits.SHAPE_SHAPE)) {
            {
                Shape shape;
                {
                    @SuppressWarnings({"UnnecessaryLocalVariable", "redundant"})
                    final Sequence<? extends Shape> shapes = self.get$a();
                    @SuppressWarnings({"UnnecessaryLocalVariable", "redundant"})
                    final int size = Sequences.size(shapes);
                    int i;
                    {
                        i = 0;
                        for (; (i < size); i += 1) {
                            shape = (Shape) shapes.get(i);
                            if (shape != null) {
                                shape.impl_syncPGNodeDirect();
                            }
                        }
                    }
                }
            }
            {
                Shape shape;
                {
                    @SuppressWarnings({"UnnecessaryLocalVariable", "redundant"})
                    final Sequence<? extends Shape> shapes = self.get$b();
                    @SuppressWarnings({"UnnecessaryLocalVariable", "redundant"})
                    final int size = Sequences.size(shapes);
                    int i;
                    {
                        i = 0;
                        for (; (i < size); i += 1) {
                            shape = (Shape) shapes.get(i);
                            if (shape != null) {
                                shape.impl_syncPGNodeDirect();
                            }
                        }
                    }
                }
            }
            final com.sun.javafx.runtime.sequence.Sequence<com.sun.javafx.sg.PGShape> pgShapesA;
            {
                @SuppressWarnings({"UnnecessaryLocalVariable", "redundant"})
                final ObjectArraySequence<com.sun.javafx.sg.PGShape> arraySeq = new ObjectArraySequence<com.sun.javafx.sg.PGShape>(TypeInfo.getTypeInfo());
                Shape shape;
                {
                    @SuppressWarnings({"UnnecessaryLocalVariable", "redundant"})
                    final Sequence<? extends Shape> shapes = self.get$a();
                    @SuppressWarnings({"UnnecessaryLocalVariable", "redundant"})
                    final int size = Sequences.size(shapes);
                    int i;
                    {
                        i = 0;
                        for (; (i < size); i += 1) {
                            shape = (Shape) shapes.get(i);
                            // A null member adds a null entry instead of being skipped, which
                            // keeps each peer array index aligned with the matching position in a
                            // or b.
                            arraySeq.add(((shape != null) ? shape.getPGShape() : null));
                        }
                    }
                }
                pgShapesA = Sequences.incrementSharing(arraySeq);
            }
            final com.sun.javafx.runtime.sequence.Sequence<com.sun.javafx.sg.PGShape> pgShapesB;
            {
                @SuppressWarnings({"UnnecessaryLocalVariable", "redundant"})
                final ObjectArraySequence<com.sun.javafx.sg.PGShape> arraySeq = new ObjectArraySequence<com.sun.javafx.sg.PGShape>(TypeInfo.getTypeInfo());
                Shape shape;
                {
                    @SuppressWarnings({"UnnecessaryLocalVariable", "redundant"})
                    final Sequence<? extends Shape> shapes = self.get$b();
                    @SuppressWarnings({"UnnecessaryLocalVariable", "redundant"})
                    final int size = Sequences.size(shapes);
                    int i;
                    {
                        i = 0;
                        for (; (i < size); i += 1) {
                            shape = (Shape) shapes.get(i);
                            arraySeq.add(((shape != null) ? shape.getPGShape() : null));
                        }
                    }
                }
                pgShapesB = Sequences.incrementSharing(arraySeq);
            }
            @SuppressWarnings({"UnnecessaryLocalVariable", "redundant"})
            final PGShapeIntersect pgShape = self.getPGShapeIntersect();
            if (pgShape != null) {
                // Example: if a holds three shapes with the middle one null, countA is 3 and
                // pgArrayA is [peer0, null, peer2]. If this node has no peer, nothing is passed
                // on, but the member peers were still synced above.
                final int countA = pgShapesA.size();
                final PGShape[] pgArrayA = new PGShape[countA];
                pgShapesA.toArray(0, countA, pgArrayA, 0);
                final int countB = pgShapesB.size();
                final PGShape[] pgArrayB = new PGShape[countB];
                pgShapesB.toArray(0, countB, pgArrayB, 0);
                (pgShape).update(pgArrayA, pgArrayB);
            }
        }
    }

    @Public
    public void impl_updatePG() {
        final ShapeIntersect self = this;
        super.impl_updatePG();
        self.updatePGShapeIntersect();
    }

    /**
     * Asks the current toolkit for a PGShapeIntersect node and returns null when there is no
     * toolkit, which leaves getPGShapeIntersect and configShape working with a null peer.
     */
    @Protected
    public PGNode impl_createPGNode() {
        final ShapeIntersect self = this;
        @SuppressWarnings({"UnnecessaryLocalVariable", "redundant"})
        final Toolkit toolkit;
        {
            final Toolkit currentToolkit = Toolkit.getToolkit();
            toolkit = currentToolkit;
        }
        @SuppressWarnings({"UnnecessaryLocalVariable", "redundant"})
        final PGNode newNode;
        if (toolkit != null) {
            final PGNode createdNode = (toolkit).createPGShapeIntersect();
            newNode = createdNode;
        } else {
            newNode = null;
        }
        return newNode;
    }

    /**
     * Returns the static field, which is null until the script object's defaults have run.
     */
    public static Bounds2D get$tempBounds() {
        return $tempBounds;
    }

    /**
     * Script-level object that holds the single tempBounds slot. Its VCNT$ is Shape.VCNT$() + 1,
     * so tempBounds dispatches at offset -1, separate from the outer class's a and b numbering.
     */
    @Static @Public
    public static class ShapeIntersect$Script extends FXBase implements FXObject {

        /**
         * Initialize the static class members
         */
        private static int VCNT$ = -1;

        public static int VOFF$tempBounds;

        /**
         * Static flag bits for tempBounds, shared because the slot itself is static;
         * varChangeBits$ below rewrites them.
         */
        public static short VFLG$tempBounds = 513;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = Shape.VCNT$() + 1;
                VOFF$tempBounds = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * Constructors
         */
        public ShapeIntersect$Script(final boolean inited) {
            super(inited);
            VCNT$();
        }

        /**
         * Under the same phase test as the outer class, it creates the shared Bounds2D for slot
         * offset -1, and every other slot goes to FXBase.
         */
        public void applyDefaults$(final int phaseId) {
            if (varTestBits$(phaseId, 56, 8)) {
                final int offset$ = phaseId - VCNT$;
                switch (offset$) {
                    case -1:
                        {
                            ShapeIntersect.$tempBounds = new Bounds2D();
                        }
                        break;
                    default:
                        super.applyDefaults$(phaseId);
                        break;
                }
            }
        }

        /**
         * The slot maps to the outer class's static field, so instance and script reads see the
         * same object.
         */
        public Object get$(final int varNum) {
            final int offset$ = varNum - VCNT$;
            switch (offset$) {
                case -1:
                    return ShapeIntersect.get$tempBounds();
                default:
                    return super.get$(varNum);
            }
        }

        /**
         * Same clear-then-set rule as the outer varChangeBits$, applied to the static flags.
         */
        public int varChangeBits$(final int varNum,
                                  final int clearBits,
                                  final int setBits) {
            final int offset$ = varNum - VCNT$;
            switch (offset$) {
                case -1:
                    return VFLG$tempBounds = (short) ((VFLG$tempBounds & ~clearBits) | setBits);
                default:
                    return super.varChangeBits$(varNum,
                                                clearBits,
                                                setBits);
            }
        }

    }

    /**
     * Single script instance, built with inited false so that the static block can control its
     * initialization.
     */
    public static ShapeIntersect.ShapeIntersect$Script $script$javafx$scene$shape$ShapeIntersect$ = new ShapeIntersect.ShapeIntersect$Script(false);

    /**
     * Static initializers of class ShapeIntersect
     */
    static {

        // Initializes and then applies defaults to the script object; $tempBounds is assigned only
        // by its applyDefaults$(int), so the field is null before this block.
        $script$javafx$scene$shape$ShapeIntersect$.initialize$(false);
        $script$javafx$scene$shape$ShapeIntersect$.applyDefaults$();

    }

}
