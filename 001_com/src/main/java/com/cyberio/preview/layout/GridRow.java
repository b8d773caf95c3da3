/*
 * Adds one property, cells, a sequence of nodes that starts empty, to JavaFX LayoutInfo. Element
 * and size reads go straight to the held sequence; writes through set$ and applyDefaults$ go
 * through the Sequences helpers, while seq$ stores a sequence directly. Range invalidations are
 * passed on to dependents and, in the right phase, to onReplace, which requests a new layout. Its
 * variable number follows the inherited ones and the generic accessors dispatch on it.
 */
package com.cyberio.preview.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;
import javafx.scene.layout.LayoutInfo;

@Public public class GridRow extends LayoutInfo implements FXObject {
    /**
     * Zero until VCNT$() first runs; if LayoutInfo.VCNT$() returns N, cells gets number N.
     */
    private static int VCNT$;
    public static int VOFF$cells;
    public short VFLG$cells = 129;
    public static int VCNT$() {
        if (VCNT$ == 0) {
            VCNT$ = LayoutInfo.VCNT$() + 1;
            VOFF$cells = VCNT$ - 1;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    @SourceName("cells") @Public public Sequence<? extends Node> $cells = TypeInfo.getTypeInfo().emptySequence;
    public Sequence<? extends Node> get$cells() {
        return $cells;
    }
    public Node elem$cells(int pos) {
        return $cells.get(pos);
    }
    public int size$cells() {
        return $cells.size();
    }
    public void invalidate$cells(int startPos, int endPos, int newLength, int phase) {
        // onReplace runs once, in the phase with bit 8
        if ((VFLG$cells & 0x10) == 0x10) {
            notifyDependents$(VOFF$cells, startPos, endPos, newLength, phase);
            // Besides the phase bit, onReplace needs bit 0x08 of the flags and a start position of
            // zero or more; with bit 0x10 set but a negative startPos, only dependents are
            // notified.
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$cells & 0x18) == 0x18) {
                onReplace$cells(startPos, endPos, newLength);
            }
        }
    }
    public void onReplace$cells(int i, int j, int k) {
        requestLayout();
    }
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (varNum == VOFF$cells) {
                // The default is applied by passing the current sequence to replaceSlice with
                // start and end 0, not by assigning the field as seq$ does.
                Sequences.replaceSlice(this, VOFF$cells, $cells, 0, 0);
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }
    public Object get$(int varNum) {
        return varNum == VOFF$cells ? get$cells() : super.get$(varNum);
    }
    public Object elem$(int varNum, int pos) {
        return varNum == VOFF$cells ? elem$cells(pos) : super.elem$(varNum, pos);
    }
    public int size$(int varNum) {
        return varNum == VOFF$cells ? size$cells() : super.size$(varNum);
    }
    public void set$(int varNum, Object $value) {
        if (varNum == VOFF$cells) {
            Sequences.set(this, VOFF$cells, (Sequence) $value);
        } else {
            super.set$(varNum, $value);
        }
    }
    /**
     * Assigns the field with no invalidation, notification or onReplace, unlike set$.
     */
    public void seq$(int varNum, Object value) {
        if (varNum == VOFF$cells) {
            $cells = (Sequence) value;
        } else {
            super.seq$(varNum, value);
        }
    }
    /**
     * The four ints are forwarded in order as startPos, endPos, newLength and phase, so phaseId
     * arrives as the start position.
     */
    public void invalidate$(int varNum, int phaseId, int arg1, int arg2, int flags) {
        if (varNum == VOFF$cells) {
            invalidate$cells(phaseId, arg1, arg2, flags);
        } else {
            super.invalidate$(varNum, phaseId, arg1, arg2, flags);
        }
    }
    public int varChangeBits$(int varNum, int phaseId, int changeBits) {
        if (varNum == VOFF$cells) {
            return VFLG$cells = (short) (VFLG$cells & ~phaseId | changeBits);
        }
        return super.varChangeBits$(varNum, phaseId, changeBits);
    }
    public GridRow() {
        this (false);
        initialize$(true);
    }
    public GridRow(boolean arg0) {
        super (arg0);
        VCNT$();
    }
    @Public public String toString() {
        return "GridRow cells=" + get$cells() + "\n" + super.toString();
    }
}
