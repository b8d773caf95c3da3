/*
 * Holds a path as a sequence of path elements plus a fill rule, and turns them into geometry. When
 * the sequence changes and the phase-8 invalidation passes its checks, elementsChanged points each
 * non-null element at this path and marks the geometry dirty; a fill-rule change marks it dirty
 * directly. impl_updatePG then rebuilds the peer path from scratch, while configShape builds a
 * Path2D for bounds and hit tests. Both map EVEN_ODD to even-odd winding and anything else, null
 * included, to non-zero, and both skip null elements.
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
import com.sun.javafx.sg.PGPath;
import com.sun.javafx.tk.Toolkit;
import javafx.scene.paint.Color;

/**
 * An outline built from path elements (moves, lines, curves, arcs and closes); by default it is
 * stroked black and not filled.
 */
@Public
public class Path extends Shape implements FXObject {
    /**
     * Slot total through Path, Shape's slots included; -1 until VCNT$() runs.
     */
    private static int VCNT$ = -1;

    /** The moves, lines and curves of the path, in order. */
    @Public
    @SourceName("elements")
    public Sequence<? extends PathElement> $elements = TypeInfo.<PathElement>getTypeInfo().emptySequence;
    /**
     * Starts at 129, which is idle state 1 plus bit 0x80.
     */
    public short VFLG$elements = (short) 129;
    public static int VOFF$elements;
    public Sequence<? extends PathElement> get$elements() { return $elements; }
    public PathElement elem$elements(int index) { return $elements.get(index); }
    public int size$elements() { return $elements.size(); }
    public void invalidate$elements(int startPos, int endPos, int newLength, int phase) {
        // Nothing is reported while bit 0x10 of the flag word is clear.
        if ((VFLG$elements & 0x10) != 0) {
            // Unlike the fill rule, the range and the phase are forwarded to dependents unchanged.
            notifyDependents$(VOFF$elements, startPos, endPos, newLength, phase);
            // Element ownership and the hook run only on a phase with bit 8, only for a startPos
            // of 0 or more, and only when both 0x10 and 0x08 are set.
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$elements & 0x18) == 0x18) {
                // elementsChanged runs first, so onReplace$elements sees elements already pointing
                // at this path.
                elementsChanged();
                onReplace$elements(startPos, endPos, newLength);
            }
        }
    }
    public void onReplace$elements(int startPos, int endPos, int newLength) {}

    /** Which areas the path encloses: by winding count (NON_ZERO) or by crossing parity (EVEN_ODD). */
    @Public
    @SourceName("fillRule")
    public FillRule $fillRule;
    public short VFLG$fillRule = (short) 1;
    public static int VOFF$fillRule;
    public FillRule get$fillRule() { return $fillRule; }
    public FillRule set$fillRule(FillRule value) {
        if ((VFLG$fillRule & 0x200) != 0) { restrictSet$(VFLG$fillRule); }
        FillRule old = $fillRule; short flags = VFLG$fillRule; VFLG$fillRule |= 0x18;
        // The update runs for a new value, or for any value on the first set; the value is stored
        // between the 97 and 94 passes.
        if (old != value || (flags & 0x10) == 0) { invalidate$fillRule(97); $fillRule = value; invalidate$fillRule(94); onReplace$fillRule(old, value); }
        VFLG$fillRule = (short) (VFLG$fillRule & ~7 | 1);
        return $fillRule;
    }
    public void invalidate$fillRule(int phase) {
        int state = VFLG$fillRule & 7;
        if ((state & phase) == state) {
            VFLG$fillRule = (short) (VFLG$fillRule & ~7 | phase >> 4);
            notifyDependents$(VOFF$fillRule, phase & ~0x22);
            // A new fill rule changes which areas count as inside, so the geometry is marked dirty
            // just as for an element change.
            if ((phase & 8) == 8) { markPathDirty(); }
        }
    }
    public void onReplace$fillRule(FillRule oldValue, FillRule newValue) {}

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Example: Shape.VCNT$() of 40 gives VCNT$ 42, with elements at 40 and fillRule at 41.
            int count = VCNT$ = Shape.VCNT$() + 2;
            VOFF$elements = count - 2;
            VOFF$fillRule = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                // The elements slot passes its current sequence to Sequences.replaceSlice at
                // positions 0 to 0. The fill rule defaults to NON_ZERO, and fill and stroke are
                // then overridden as for Line.
                case -2: Sequences.replaceSlice(this, VOFF$elements, $elements, 0, 0); return;
                case -1: set$fillRule(FillRule.NON_ZERO); return;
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
            // The sequence is returned as is rather than boxed; the fill rule is already an
            // object.
            case -2: return get$elements();
            case -1: return get$fillRule();
            default: return super.get$(varNum);
        }
    }
    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -2: return elem$elements(index);
            default: return super.elem$(varNum, index);
        }
    }
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -2: return size$elements();
            default: return super.size$(varNum);
        }
    }
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // seq$ stores the sequence with no invalidation and no ownership step, while set$ goes
            // through Sequences.set.
            case -2: $elements = (Sequence<? extends PathElement>) value; return;
            default: super.seq$(varNum, value);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2: Sequences.set(this, VOFF$elements, (Sequence) value); return;
            case -1: set$fillRule((FillRule) value); return;
            default: super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2: invalidate$elements(startPos, endPos, newLength, phase); return;
            case -1: invalidate$fillRule(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2: return VFLG$elements = (short) (VFLG$elements & ~clearBits | setBits);
            case -1: return VFLG$fillRule = (short) (VFLG$fillRule & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Path() {
        this(false);
        initialize$(true);
    }

    public Path(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Protected
    public PGNode impl_createPGNode() {
        final Toolkit toolkit = Toolkit.getToolkit();
        return toolkit != null ? toolkit.createPGPath() : null;
    }

    @ScriptPrivate
    public com.sun.javafx.geom.Shape configShape() {
        // The rule is read on each call, so a fill-rule change takes effect in the next bounds or
        // hit test.
        final Path2D path = new Path2D(get$fillRule() == FillRule.EVEN_ODD ? Path2D.WIND_EVEN_ODD : Path2D.WIND_NON_ZERO);
        for (int i = 0; i < size$elements(); i++) {
            // Null entries are skipped and the rest are appended in sequence order;
            // size$elements() is read again on each iteration.
            if (elem$elements(i) != null) {
                elem$elements(i).impl_addTo(path);
            }
        }
        return path;
    }

    @Protected
    public Bounds2D impl_computeGeomBounds(Bounds2D bounds, BaseTransform tx) {
        return computeShapeBounds(bounds, tx, configShape());
    }

    @Protected
    public boolean impl_computeContains(float localX, float localY) {
        return computeShapeContains(localX, localY, configShape());
    }

    @Public
    public void impl_updatePG() {
        super.impl_updatePG();
        if (impl_isDirty(DirtyBits.NODE_GEOMETRY)) {
            final PGPath pg = (PGPath) impl_getPGNode();
            // The peer path is cleared first because it is rebuilt in full from the elements, then
            // closed off with pg.update() after the last element.
            pg.reset();
            pg.setFillRule(get$fillRule() == FillRule.EVEN_ODD ? Path2D.WIND_EVEN_ODD : Path2D.WIND_NON_ZERO);
            for (int i = 0; i < size$elements(); i++) {
                if (elem$elements(i) != null) {
                    elem$elements(i).addTo(pg);
                }
            }
            pg.update();
        }
    }

    /** The elements now in the path belong to it; any change redraws the path. */
    private void elementsChanged() {
        // Each non-null element is pointed at this path so that its own changes can reach
        // markPathDirty; null entries are left out.
        for (int i = 0; i < size$elements(); i++) {
            if (elem$elements(i) != null) {
                elem$elements(i).set$path(this);
            }
        }
        markPathDirty();
    }

    /** Called by the elements when they change. */
    @com.sun.javafx.runtime.annotation.Package
    public void markPathDirty() {
        impl_markDirty(DirtyBits.NODE_GEOMETRY);
        impl_geomChanged();
    }

}
