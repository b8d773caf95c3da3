/*
 * Lays out a cell's node inside the skin's padding and covers the whole skin with a transparent
 * Rectangle whose mouse releases go to a CellBehaviorBase, while the -fx-cell-size CSS key sets a
 * minimum preferred height. Each variable has a numbered slot and a flags short, and get$, set$,
 * invalidate$ and varChangeBits$ find the variable by subtracting VCNT$ from the slot. Container
 * content is bound to a two-part sequence, the cell node followed by the overlay. Changes to cell,
 * cell.node or overlay update that sequence in two passes: the first widens a dirty range, and the
 * second recomputes part counts and sends one combined change. The static initializer must run
 * first, because it fixes the slot counts and builds the script object that holds the shared CSS
 * key list.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.CellBehaviorBase;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.control.Cell;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;

@Public
public class CellSkinBase extends SkinBase implements FXObject {

    /**
     * Number of instance slots up to and including this class; it is -1 until VCNT$() first runs,
     * then SkinBase's count plus this class's eight slots.
     */
    private static int VCNT$;

    /**
     * Slot numbers for this class's eight variables, assigned by VCNT$() as consecutive values
     * right after SkinBase's slots; the dispatch methods subtract VCNT$, so _$g1 is case -8 and
     * $$rec$1 is case -1.
     */
    public static int VOFF$_$g1;

    public static int VOFF$_$i1;

    public static int VOFF$_$s1;

    public static int VOFF$cell;

    public static int VOFF$overlay;

    public static int VOFF$cellSize;

    public static int VOFF$CellSkinBase$b;

    public static int VOFF$$rec$1;

    /**
     * Per-variable flag words; the invalidate methods compare their low three bits with the
     * incoming value and replace them with that value shifted right by four, while higher bits
     * such as 0x10, 0x80 and 0x100 are tested to gate lazy reads and notification.
     */
    private short VFLG$_$g1;

    private short VFLG$_$i1;

    private short VFLG$_$s1;

    public short VFLG$cell;

    public short VFLG$overlay;

    public short VFLG$cellSize;

    public short VFLG$CellSkinBase$b;

    public short VFLG$$rec$1;

    /**
     * Cached first part of the content sequence: the current cell's node or null, stored only when
     * part counts are recomputed.
     */
    @ScriptPrivate
	@SourceName("_$g1")
    private Node cellNode;

    /**
     * Holds 1 when cellNode is non-null and otherwise 0; it is both the length of the cell part
     * and the start index of the overlay part.
     */
    @ScriptPrivate
	@SourceName("_$h1")
    private int cellNodeCount;

    /**
     * Cached overlay Rectangle for the second part of the content sequence, refreshed together
     * with overlayNodeCount.
     */
    @ScriptPrivate
	@SourceName("_$i1")
    private Rectangle overlayNode;

    /**
     * Holds 1 when overlayNode is non-null and otherwise 0.
     */
    @ScriptPrivate
	@SourceName("_$j1")
    private int overlayNodeCount;

    /**
     * Lowest part index touched by the pending change, 0 for the cell part and 1 for the overlay
     * part; -1000 when no change is pending.
     */
    @ScriptPrivate
	@SourceName("_$k1")
    private int dirtyStart;

    /**
     * Highest part index touched by the pending change; -1000 means none is pending, which the
     * first-pass branches detect with dirtyEnd < 0.
     */
    @ScriptPrivate
	@SourceName("_$l1")
    private int dirtyEnd;

    /**
     * Count of first-pass notifications not yet matched by a second pass; elemContentSeq and
     * sizeContentSeq trust the cached counts only while it is 0.
     */
    @ScriptPrivate
	@SourceName("_$m1")
    private int changeDepth;

    /**
     * Cached full length of the content sequence; it is -1000 until sizeContentSeq first runs and
     * is then kept current by adding each part's count delta.
     */
    @ScriptPrivate
	@SourceName("_$n1")
    private int totalCount;

    /**
     * Sum of count deltas during the pending change; added to the width of the old range, it gives
     * the new length reported when changeDepth returns to 0.
     */
    @ScriptPrivate
	@SourceName("_$o1")
    private int changeCount;

    /**
     * Start element index of the pending change range in the content sequence.
     */
    @ScriptPrivate
	@SourceName("_$p1")
    private int changeStart;

    /**
     * Exclusive end element index of the pending change range.
     */
    @ScriptPrivate
	@SourceName("_$q1")
    private int changeEnd;

    /**
     * Set while a second pass recomputes a part, so any invalidation the getter raises during that
     * recomputation is ignored instead of reopening the change.
     */
    @ScriptPrivate
	@SourceName("_$r1")
    private boolean inUpdate;

    // Bound content sequence made of cell.node followed by overlay
    @ScriptPrivate
	@SourceName("_$s1")
    private Sequence<? extends Node> contentSeq;

    /**
     * Cell being skinned; it is bound to the control, so get$cell recomputes it from
     * get$control(), and set$cell passes its flags through restrictSet$.
     */
    @Def
    @Protected
	@SourceName("cell")
    public Cell $cell;

    /**
     * Transparent Rectangle placed after the cell node in the content; it is sized to the whole
     * skin and receives mouse releases.
     */
    @PublicReadable
    @ScriptPrivate
	@SourceName("overlay")
    public Rectangle $overlay;

    /**
     * Minimum preferred height, set through the -fx-cell-size CSS key; it stays zero until set.
     */
    @PublicReadable
    @ScriptPrivate
	@SourceName("cellSize")
    public float $cellSize;

    /**
     * The skin's behavior cast to CellBehaviorBase, filled once in userInit$ through
     * applyDefaults$.
     */
    @Def
    @ScriptPrivate
	@SourceName("b")
    public CellBehaviorBase $CellSkinBase$b;

    /**
     * Copy of $CellSkinBase$b that the mouse-release handler reads; when it is null, no handler is
     * installed on the overlay.
     */
    @com.sun.javafx.runtime.annotation.Package
	@SourceName("$rec$1")
    public CellBehaviorBase $$rec$1;

    /**
     * Dependency-number counter: SkinBase's count plus one, reserving DEP$cell$_$node.
     */
    private static int DCNT$;

    /**
     * Dependency number used to listen to the current cell's node variable; update$ matches it to
     * send node changes into invalidateCellNode.
     */
    public static int DEP$cell$_$node;

    /**
     * Function-number base taken from SkinBase; FCNT$() reports one more, so number FCNT$ + 0
     * belongs to the mouse-release handler.
     */
    private static int FCNT$;

    /**
     * Lazily built init map for Rectangle that marks smooth and fill, so the overlay's defaults
     * loop can give those two variables their own values.
     */
    static short[] rectangleMap;

    /**
     * CSS keys shared by all instances; the field starts as the empty sequence and is resolved
     * through the script object on first read.
     */
    @Static
    @Def
    @Public
	@SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;

    /**
     * Script object holding the slot and flags for impl_CSS_KEYS; the static initializer creates
     * it.
     */
    public static CellSkinBase$Script $script$com$sun$javafx$scene$control$skin$CellSkinBase$;

    /**
     * True when Java assertions are disabled for this class; it guards every AssertionError check
     * in the content bookkeeping.
     */
    private static final boolean assertionsOff;

    /**
     * Class object cached by the static initializer so that the forName lookup runs only once.
     */
    static Class cachedClass;

    /**
     * Script-level object that owns the static impl_CSS_KEYS variable; giving it the slot right
     * after SkinBase's lets the same get$, size$ and invalidate$ dispatch work for the static
     * list.
     */
    @Static
    @Public
    public static class CellSkinBase$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS = 129;

        /**
         * If SkinBase reports N slots, this sets VCNT$ to N + 1 and VOFF$impl_CSS_KEYS to N, so
         * case -1 of each switch selects the key list.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VOFF$impl_CSS_KEYS = (VCNT$ = SkinBase.VCNT$() + 1) - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * Builds the default key list, SkinBase's keys followed by -fx-cell-size with type SIZE
         * and default 15, and stores it with Sequences.set.
         */
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -1:
                        {
                            int targetVar = VOFF$impl_CSS_KEYS;
                            ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(2, TypeInfo.getTypeInfo());
                            keys.add(SkinBase.get$impl_CSS_KEYS());
                            keys.add(Key.createKey("-fx-cell-size", Type.get$SIZE(), new Integer(15)));
                            Sequences.set(this, targetVar, keys);
                            return;
                        }
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return CellSkinBase.get$impl_CSS_KEYS();
                default:
                    return super.get$(varNum);
            }
        }

        public Object elem$(int varNum, int position) {
            switch (varNum - VCNT$) {
                case -1:
                    return CellSkinBase.elem$impl_CSS_KEYS(position);
                default:
                    return super.elem$(varNum, position);
            }
        }

        public int size$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return CellSkinBase.size$impl_CSS_KEYS();
                default:
                    return super.size$(varNum);
            }
        }

        /**
         * Replaces the static sequence field directly, without notifying anyone.
         */
        public void seq$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -1:
                    CellSkinBase.$impl_CSS_KEYS = (Sequence) value;
                    return;
                default:
                    super.seq$(varNum, value);
                    return;
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -1:
                    CellSkinBase.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        /**
         * Clears the clearMask bits, then sets the setMask bits on the static flags of
         * impl_CSS_KEYS, and returns the new flags.
         */
        public int varChangeBits$(int varNum, int clearMask, int setMask) {
            switch (varNum - VCNT$) {
                case -1:
                    {
                        CellSkinBase$Script script = CellSkinBase.$script$com$sun$javafx$scene$control$skin$CellSkinBase$;
                        CellSkinBase$Script sameScript = CellSkinBase.$script$com$sun$javafx$scene$control$skin$CellSkinBase$;
                        return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearMask | setMask);
                    }
                default:
                    return super.varChangeBits$(varNum, clearMask, setMask);
            }
        }

        /**
         * Calling VCNT$() here fixes the slot numbers before any dispatch reaches this object.
         */
        public CellSkinBase$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }

    /**
     * Assigns the eight slot numbers only once; for example, if SkinBase reports 20 slots, VCNT$
     * becomes 28, _$g1 is 20, _$s1 is 22, cell is 23 and $$rec$1 is 27.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = SkinBase.VCNT$() + 8;
            VOFF$_$g1 = count - 8;
            VOFF$_$i1 = count - 7;
            VOFF$_$s1 = count - 6;
            VOFF$cell = count - 5;
            VOFF$overlay = count - 4;
            VOFF$cellSize = count - 3;
            VOFF$CellSkinBase$b = count - 2;
            VOFF$$rec$1 = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Because cell is derived from control, a control invalidation that passes this mask check is
     * also forwarded to cell, with bits 0x22 cleared.
     */
    public void invalidate$control(int __dep__) {
        int mask = VFLG$control & 7;
        if ((mask & __dep__) == mask) {
            super.invalidate$control(__dep__);
            invalidate$cell(__dep__ & ~0x22);
        }
    }

    /**
     * Computes the cell part fresh from the current cell, returning null when there is no cell.
     */
    private Node getCellNode() {
        short flags = VFLG$_$g1;
        return get$cell() != null ? get$cell().get$node() : null;
    }

    /**
     * Keeps the cell part of the content sequence current in two passes. A call without bit 8
     * opens the pending change, or widens it to cover elements 0 to cellNodeCount, and increments
     * changeDepth. A call with bit 8 decrements changeDepth, recomputes cellNode and its count,
     * and sends one combined change once changeDepth reaches 0. Nothing happens before the content
     * sequence has been sized, or while inUpdate is set.
     */
    private void invalidateCellNode(int __dep__) {
        int mask = VFLG$_$g1 & 7;
        boolean __stale__ = (mask & __dep__) == mask;
        // A second-pass call is dropped while cell's flags have bit 4 set and bit 1 clear;
        // get$cell uses the same test to decide whether to store a freshly fetched value.
        if ((__dep__ & 8) == 8 && (VFLG$cell & 5) == 4) return;
        if (__stale__) {
            VFLG$_$g1 = (short)(VFLG$_$g1 & ~7 | __dep__ >> 4);
            int __dep$1__ = __dep__ & ~0x22;
            if ((VFLG$_$s1 & 0x80) == 128 && !inUpdate) {
                if ((__dep$1__ & 8) == 0) {
                    // When no change is pending, a new one starts covering only this part; for a
                    // present cell node that is the range 0 to 1. The content's listeners first
                    // get a notice with -1000 bounds.
                    if (dirtyEnd < 0) {
                        if (!assertionsOff && dirtyEnd != -1000) throw new AssertionError();
                        if (!assertionsOff && changeDepth != 0) throw new AssertionError();
                        dirtyEnd = 0;
                        dirtyStart = 0;
                        changeDepth = 1;
                        changeCount = 0;
                        changeStart = 0;
                        changeEnd = changeStart + cellNodeCount;
                        invalidateContentSeq(0, -1000, -1000, 65);
                    }
                    else {
                        // Another part already opened the change, so this only widens the range to
                        // cover this part as well.
                        changeDepth++;
                        if (0 < dirtyStart) {
                            changeStart = 0;
                            dirtyStart = 0;
                        }
                        if (0 > dirtyEnd) {
                            changeEnd = cellNodeCount;
                            dirtyEnd = 0;
                        }
                    }
                }
                else {
                    // Second pass: the assertions check that this part lies inside the dirty range
                    // and that a first pass is outstanding.
                    if (!assertionsOff && (0 < dirtyStart || 0 > dirtyEnd)) throw new AssertionError();
                    if (!assertionsOff && changeDepth <= 0) throw new AssertionError();
                    changeDepth--;
                    int __oldcnt__ = cellNodeCount;
                    inUpdate = true;
                    cellNodeCount = (cellNode = getCellNode()) == null ? 0 : 1;
                    VFLG$_$g1 = (short)(VFLG$_$g1 & ~7 | 0x19);
                    inUpdate = false;
                    int __newcnt__ = cellNodeCount;
                    // Example: when a cell node disappears, the old count is 1 and the new count
                    // is 0, so totalCount and changeCount each drop by 1. With range 0 to 1, the
                    // final notice reports a new length of -1 + (1 - 0) = 0, which removes one
                    // element at index 0.
                    totalCount += __newcnt__ - __oldcnt__;
                    changeCount += __newcnt__ - __oldcnt__;
                    // Only the last outstanding second pass reports, so simultaneous changes to
                    // cell and overlay reach listeners as a single replacement.
                    if (changeDepth == 0) {
                        dirtyEnd = -1000;
                        invalidateContentSeq(changeStart, changeEnd, changeCount + (changeEnd - changeStart), 92);
                    }
                }
            }
        }
    }

    /**
     * Returns the overlay as the second part.
     */
    private Rectangle getOverlayNode() {
        short flags = VFLG$_$i1;
        return get$overlay();
    }

    /**
     * Same two-pass bookkeeping as invalidateCellNode, applied to the overlay part, whose elements
     * start at index cellNodeCount.
     */
    private void invalidateOverlayNode(int __dep__) {
        int mask = VFLG$_$i1 & 7;
        boolean __stale__ = (mask & __dep__) == mask;
        if ((__dep__ & 8) == 8 && (VFLG$overlay & 5) == 4) return;
        if (__stale__) {
            VFLG$_$i1 = (short)(VFLG$_$i1 & ~7 | __dep__ >> 4);
            int __dep$1__ = __dep__ & ~0x22;
            if ((VFLG$_$s1 & 0x80) == 128 && !inUpdate) {
                if ((__dep$1__ & 8) == 0) {
                    // With a present cell node and a newly added overlay, the range is 1 to 1; the
                    // second pass raises changeCount to 1, so the final notice reports one element
                    // inserted at index 1.
                    if (dirtyEnd < 0) {
                        if (!assertionsOff && dirtyEnd != -1000) throw new AssertionError();
                        if (!assertionsOff && changeDepth != 0) throw new AssertionError();
                        dirtyEnd = 1;
                        dirtyStart = 1;
                        changeDepth = 1;
                        changeCount = 0;
                        changeStart = cellNodeCount;
                        changeEnd = changeStart + overlayNodeCount;
                        invalidateContentSeq(0, -1000, -1000, 65);
                    }
                    else {
                        // If the cell part opened the change, leaving dirtyStart and dirtyEnd at
                        // 0, this moves changeEnd to cellNodeCount + overlayNodeCount and dirtyEnd
                        // to 1, so the combined range spans both parts.
                        changeDepth++;
                        if (1 < dirtyStart) {
                            changeStart = cellNodeCount;
                            dirtyStart = 1;
                        }
                        if (1 > dirtyEnd) {
                            changeEnd = cellNodeCount + overlayNodeCount;
                            dirtyEnd = 1;
                        }
                    }
                }
                else {
                    if (!assertionsOff && (1 < dirtyStart || 1 > dirtyEnd)) throw new AssertionError();
                    if (!assertionsOff && changeDepth <= 0) throw new AssertionError();
                    changeDepth--;
                    int __oldcnt__ = overlayNodeCount;
                    inUpdate = true;
                    overlayNodeCount = (overlayNode = getOverlayNode()) == null ? 0 : 1;
                    VFLG$_$i1 = (short)(VFLG$_$i1 & ~7 | 0x19);
                    inUpdate = false;
                    int __newcnt__ = overlayNodeCount;
                    totalCount += __newcnt__ - __oldcnt__;
                    changeCount += __newcnt__ - __oldcnt__;
                    if (changeDepth == 0) {
                        dirtyEnd = -1000;
                        invalidateContentSeq(changeStart, changeEnd, changeCount + (changeEnd - changeStart), 92);
                    }
                }
            }
        }
    }

    /**
     * Returns the backing sequence object. If it is still the empty sequence and bit 0x100 is set,
     * it sizes the parts first, and if the field is still empty it hands out a SequenceRef that
     * reads elements back through slot _$s1.
     */
    private Sequence<? extends Node> getContentSeq() {
        if ((contentSeq == TypeInfo.getTypeInfo().emptySequence) && (VFLG$_$s1 & 0x100) == 256) {
            sizeContentSeq();
            if (contentSeq == TypeInfo.getTypeInfo().emptySequence) contentSeq = new SequenceRef<Node>(TypeInfo.getTypeInfo(), this, VOFF$_$s1);
        }
        return contentSeq;
    }

    /**
     * Looks up elements across the two parts in order: with both present, index 0 is the cell
     * node, 1 is the overlay and 2 gives null; with no cell node, index 0 is the overlay. Negative
     * indexes give null.
     */
    private Node elemContentSeq(int index) {
        if (index < 0) return null;
        if ((VFLG$_$s1 & 0x80) == 0) sizeContentSeq();
        if (changeDepth == 0) {
            int a0 = 0;
            int a1 = a0 + cellNodeCount;
            if (index < a1) return cellNode;
            int a3 = a1 + overlayNodeCount;
            if (index < a3) return overlayNode;
            return null;
        }
        else {
            // During a pending change, a part whose flags have bit 4 set is read fresh from its
            // getter rather than from the cached field.
            int a5 = 0;
            int a6 = a5 + (((VFLG$_$g1 & 4) == 4) ? (getCellNode() == null ? 0 : 1) : cellNodeCount);
            if (index < a6) return ((VFLG$_$g1 & 4) == 4) ? getCellNode() : cellNode;
            int a8 = a6 + (((VFLG$_$i1 & 4) == 4) ? (getOverlayNode() == null ? 0 : 1) : overlayNodeCount);
            if (index < a8) return ((VFLG$_$i1 & 4) == 4) ? getOverlayNode() : overlayNode;
            return null;
        }
    }

    /**
     * The first call, while bit 0x80 of VFLG$_$s1 is clear, computes both parts, records
     * totalCount, sets 0x98 and tells listeners a whole new sequence of that size has arrived.
     * Later calls return totalCount, or, while a change is pending, add up fresh or cached part
     * counts.
     */
    private int sizeContentSeq() {
        if ((VFLG$_$s1 & 0x80) == 0) {
            cellNodeCount = (cellNode = getCellNode()) == null ? 0 : 1;
            VFLG$_$g1 = (short)(VFLG$_$g1 & ~7 | 0x19);
            overlayNodeCount = (overlayNode = getOverlayNode()) == null ? 0 : 1;
            VFLG$_$i1 = (short)(VFLG$_$i1 & ~7 | 0x19);
            int size$ = cellNodeCount + overlayNodeCount;
            VFLG$_$s1 |= 0x98;
            totalCount = size$;
            invalidateContentSeq(0, -1000, -1000, 65);
            invalidateContentSeq(0, 0, size$, 92);
            return size$;
        }
        if (changeDepth == 0) return totalCount;
        else {
            return (((VFLG$_$g1 & 4) == 4) ? (getCellNode() == null ? 0 : 1) : cellNodeCount) + (((VFLG$_$i1 & 4) == 4) ? (getOverlayNode() == null ? 0 : 1) : overlayNodeCount);
        }
    }

    /**
     * Passes a content change to the Container content variable and to listeners of slot _$s1, but
     * only once bit 0x10 is set in the sequence's flags.
     */
    private void invalidateContentSeq(int start, int end, int newLength, int phase) {
        if ((VFLG$_$s1 & 0x10) == 16) {
            invalidate$content(start, end, newLength, phase);
            notifyDependents$(VOFF$_$s1, start, end, newLength, phase);
        }
    }

    /**
     * Recomputes cell from get$control() when flag bits 0x100 and 0x4 are both set; when neither
     * 0x08 nor 0x10 is set, it only records 0x400 and returns the stored value. A changed value,
     * or a store made while 0x10 was clear, triggers onReplace$cell. The cast throws
     * ClassCastException if the control is not a Cell.
     */
    public Cell get$cell() {
        if ((VFLG$cell & 0x18) == 0) VFLG$cell |= 0x400;
        else {
            if ((VFLG$cell & 0x104) == 260) {
                short __oFlags = VFLG$cell;
                VFLG$cell = (short)(VFLG$cell & ~0x18 | 0);
                Cell new$ = (Cell)get$control();
                VFLG$cell |= 0x200;
                // When this test matches after the fetch, the fresh value is returned without
                // being stored, and the old flags are restored.
                if ((VFLG$cell & 5) == 4) {
                    VFLG$cell = __oFlags;
                    return new$;
                }
                Cell old$ = $cell;
                VFLG$cell = (short)(VFLG$cell & ~7 | 0x19);
                if (old$ != new$ || (__oFlags & 0x10) == 0) {
                    $cell = new$;
                    onReplace$cell(old$, new$);
                }
            }
        }
        return $cell;
    }

    /**
     * Sets cell directly. Only when the value differs, or 0x10 was clear, does it send a first and
     * a second pass around the store. It then sets the low flag bits to 1.
     */
    public Cell set$cell(Cell new$) {
        restrictSet$(VFLG$cell);
        VFLG$cell |= 0x200;
        Cell old$ = $cell;
        short __oFlags = VFLG$cell;
        VFLG$cell |= 0x18;
        if (old$ != new$ || (__oFlags & 0x10) == 0) {
            invalidate$cell(97);
            $cell = new$;
            invalidate$cell(94);
            onReplace$cell(old$, new$);
        }
        VFLG$cell = (short)(VFLG$cell & ~7 | 1);
        return $cell;
    }

    /**
     * Passes a cell invalidation to listeners of slot cell and to the cell part of the content.
     * The low three bits become the incoming value shifted right by four: 97 gives 6 and 94 gives
     * 5.
     */
    public void invalidate$cell(int __dep__) {
        int mask = VFLG$cell & 7;
        boolean __stale__ = (mask & __dep__) == mask;
        if (__stale__) {
            if ((__dep__ & 8) == 8 && (VFLG$control & 5) == 4) return;
            VFLG$cell = (short)(VFLG$cell & ~7 | __dep__ >> 4);
            int __dep$1__ = __dep__ & ~0x22;
            notifyDependents$(VOFF$cell, __dep$1__);
            invalidateCellNode(__dep$1__);
        }
    }

    /**
     * Moves the DEP$cell$_$node listener from the old cell's node variable to the new cell's, so
     * update$ hears only about the current cell's node.
     */
    public void onReplace$cell(Cell old$, Cell new$) {
        int nodeVar = Cell.VOFF$node;
        FXBase.switchDependence$(this, old$, nodeVar, new$, nodeVar, DEP$cell$_$node);
    }

    public Rectangle get$overlay() {
        return $overlay;
    }

    /**
     * Setter pattern shared by overlay, cellSize and $$rec$1: restrictSet$ runs only when bit
     * 0x200 is set. The two invalidate calls bracket the store, so listeners see the first pass
     * before the value changes and the second pass after it.
     */
    public Rectangle set$overlay(Rectangle new$) {
        if ((VFLG$overlay & 0x200) != 0) restrictSet$(VFLG$overlay);
        Rectangle old$ = $overlay;
        short __oFlags = VFLG$overlay;
        VFLG$overlay |= 0x18;
        if (old$ != new$ || (__oFlags & 0x10) == 0) {
            invalidate$overlay(97);
            $overlay = new$;
            invalidate$overlay(94);
            onReplace$overlay(old$, new$);
        }
        VFLG$overlay = (short)(VFLG$overlay & ~7 | 1);
        return $overlay;
    }

    /**
     * An overlay change also reaches the overlay part of the content sequence.
     */
    public void invalidate$overlay(int __dep__) {
        int mask = VFLG$overlay & 7;
        boolean __stale__ = (mask & __dep__) == mask;
        if (__stale__) {
            VFLG$overlay = (short)(VFLG$overlay & ~7 | __dep__ >> 4);
            int __dep$1__ = __dep__ & ~0x22;
            notifyDependents$(VOFF$overlay, __dep$1__);
            invalidateOverlayNode(__dep$1__);
        }
    }

    public void onReplace$overlay(Rectangle old$, Rectangle new$) {
    }

    public float get$cellSize() {
        return $cellSize;
    }

    public float set$cellSize(float new$) {
        if ((VFLG$cellSize & 0x200) != 0) restrictSet$(VFLG$cellSize);
        float old$ = $cellSize;
        short __oFlags = VFLG$cellSize;
        VFLG$cellSize |= 0x18;
        if (old$ != new$ || (__oFlags & 0x10) == 0) {
            invalidate$cellSize(97);
            $cellSize = new$;
            invalidate$cellSize(94);
            onReplace$cellSize(old$, new$);
        }
        VFLG$cellSize = (short)(VFLG$cellSize & ~7 | 1);
        return $cellSize;
    }

    /**
     * cellSize has no part in the content sequence, so only the slot's listeners are notified.
     */
    public void invalidate$cellSize(int __dep__) {
        int mask = VFLG$cellSize & 7;
        boolean __stale__ = (mask & __dep__) == mask;
        if (__stale__) {
            VFLG$cellSize = (short)(VFLG$cellSize & ~7 | __dep__ >> 4);
            notifyDependents$(VOFF$cellSize, __dep__ & ~0x22);
        }
    }

    public void onReplace$cellSize(float old$, float new$) {
    }

    public CellBehaviorBase get$CellSkinBase$b() {
        return $CellSkinBase$b;
    }

    public CellBehaviorBase get$$rec$1() {
        return $$rec$1;
    }

    public CellBehaviorBase set$$rec$1(CellBehaviorBase new$) {
        if ((VFLG$$rec$1 & 0x200) != 0) restrictSet$(VFLG$$rec$1);
        CellBehaviorBase old$ = $$rec$1;
        short __oFlags = VFLG$$rec$1;
        VFLG$$rec$1 |= 0x18;
        if (old$ != new$ || (__oFlags & 0x10) == 0) {
            invalidate$$rec$1(97);
            $$rec$1 = new$;
            invalidate$$rec$1(94);
            onReplace$$rec$1(old$, new$);
        }
        VFLG$$rec$1 = (short)(VFLG$$rec$1 & ~7 | 1);
        return $$rec$1;
    }

    public void invalidate$$rec$1(int __dep__) {
        int mask = VFLG$$rec$1 & 7;
        boolean __stale__ = (mask & __dep__) == mask;
        if (__stale__) {
            VFLG$$rec$1 = (short)(VFLG$$rec$1 & ~7 | __dep__ >> 4);
            notifyDependents$(VOFF$$rec$1, __dep__ & ~0x22);
        }
    }

    public void onReplace$$rec$1(CellBehaviorBase old$, CellBehaviorBase new$) {
    }

    /**
     * When content is bound (bit 0x100, which the constructor sets), elements come from the
     * cell-node-plus-overlay sequence, which is sized first if needed; otherwise they come from
     * $content. While neither 0x08 nor 0x10 is set, the method records 0x400 and returns null.
     */
    public Node elem$content(int index) {
        if ((VFLG$content & 0x100) == 256) {
            if ((VFLG$content & 0x18) == 0) {
                VFLG$content |= 0x400;
                return null;
            }
            if ((VFLG$content & 0x80) == 0) size$content();
            return elemContentSeq(index);
        }
        return $content.get(index);
    }

    /**
     * Uses the same binding test as elem$content; the first sized read also marks content with
     * 0x98 and tells its listeners that a new sequence of size$ elements has replaced the old one.
     */
    public int size$content() {
        if ((VFLG$content & 0x100) == 256) {
            if ((VFLG$content & 0x18) == 0) {
                VFLG$content |= 0x400;
                return 0;
            }
            int size$ = sizeContentSeq();
            if ((VFLG$content & 0x80) == 0) {
                VFLG$content |= 0x98;
                invalidate$content(0, -1000, -1000, 65);
                invalidate$content(0, 0, size$, 92);
            }
            return size$;
        }
        return $content.size();
    }

    /**
     * Supplies default values per slot, chosen by the offset from VCNT$. The cell and content
     * cases read eagerly only when 0x440 bits are set; otherwise they leave the variable to be
     * read lazily.
     */
    public void applyDefaults$(int VOFF$var) {
        if (varTestBits$(VOFF$var, 56, 8)) {
            switch (VOFF$var - VCNT$) {
                case -6:
                    if ((VFLG$_$s1 & 0x440) != 0) sizeContentSeq();
                    else VFLG$_$s1 = (short)(VFLG$_$s1 & ~0x18 | 0x10);
                    return;
                case -5:
                    // Sends cell a first and a second pass, so its listeners and the cell part are
                    // refreshed before the optional eager read.
                    invalidate$cell(65);
                    invalidate$cell(92);
                    if ((VFLG$cell & 0x440) != 0) get$cell();
                    return;
                case -4:
                    {
                        // Builds the overlay: smooth and fill are marked through varChangeBits$,
                        // and the init map routes them to false and TRANSPARENT. Every other
                        // Rectangle variable takes its default, and complete$ finishes the
                        // rectangle before set$overlay stores it.
                        Rectangle rectangle = new Rectangle(true);
                        rectangle.initVars$();
                        rectangle.varChangeBits$(Shape.VOFF$smooth, -1, 8);
                        rectangle.varChangeBits$(Shape.VOFF$fill, -1, 8);
                        int varCount = rectangle.count$();
                        short[] initMap = GETMAP$javafx$scene$shape$Rectangle();
                        for (int varNum = 0; varNum < varCount; varNum++) {
                            rectangle.varChangeBits$(varNum, 0, 8);
                            switch (initMap[varNum]) {
                                case 1:
                                    rectangle.set$smooth(false);
                                    break;
                                case 2:
                                    rectangle.set$fill(Color.get$TRANSPARENT());
                                    break;
                                default:
                                    rectangle.applyDefaults$(varNum);
                                    break;
                            }
                        }
                        rectangle.complete$();
                        set$overlay(rectangle);
                        return;
                    }
                case -2:
                    // The cast throws ClassCastException if the behavior is not a
                    // CellBehaviorBase.
                    $CellSkinBase$b = (CellBehaviorBase)get$behavior();
                    return;
                case -1:
                    set$$rec$1(get$CellSkinBase$b());
                    return;
                default:
                    // Container content is bound to this class's two-part sequence; this case
                    // either sizes it at once or marks it for lazy sizing.
                    if (Container.VOFF$content == VOFF$var) {
                        if ((VFLG$content & 0x440) != 0) size$content();
                        else VFLG$content = (short)(VFLG$content & ~0x18 | 0x10);
                        return;
                    }
                    super.applyDefaults$(VOFF$var);
                    break;
            }
        }
    }

    /**
     * Function FCNT$ + 0 is the overlay's mouse-release handler; it forwards the event to $$rec$1
     * and does nothing when that is null. Other function numbers go to SkinBase.
     */
    public Object invoke$(int funcNum, Object arg1, Object arg2, Object[] args) {
        switch (funcNum - FCNT$) {
            case 0:
                {
                    MouseEvent event = (MouseEvent)arg1;
                    if (get$$rec$1() != null) get$$rec$1().mouseReleased(event);
                }
                return null;
            default:
                return super.invoke$(funcNum, arg1, arg2, args);
        }
    }

    /**
     * Reserves one dependency number after SkinBase's; if SkinBase reports 5, DCNT$ becomes 6 and
     * DEP$cell$_$node is 5.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DEP$cell$_$node = (DCNT$ = SkinBase.DCNT$() + 1) - 1;
        }
        return DCNT$;
    }

    /**
     * FCNT$ stores SkinBase's count, and the returned value adds one for the handler in invoke$.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = SkinBase.FCNT$();
        }
        return FCNT$ + 1;
    }

    /**
     * Node changes of a cell arrive here; the source check ignores a notice from a cell that is no
     * longer the current one.
     */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        switch (depNum - DCNT$) {
            case -1:
                if (source == $cell) {
                    invalidateCellNode(phase);
                    return true;
                }
                return false;
            default:
                return super.update$(source, depNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Reads a slot by its offset from VCNT$; cellSize is returned boxed as a Float.
     */
    public Object get$(int VOFF$var) {
        switch (VOFF$var - VCNT$) {
            case -6:
                return getContentSeq();
            case -5:
                return get$cell();
            case -4:
                return get$overlay();
            case -3:
                {
                    float size = get$cellSize();
                    return new Float(size);
                }
            case -2:
                return get$CellSkinBase$b();
            case -1:
                return get$$rec$1();
            default:
            	return super.get$(VOFF$var);
        }
    }

    public Object elem$(int VOFF$var, int position) {
        switch (VOFF$var - VCNT$) {
            case -6:
                return elemContentSeq(position);
            default:
            	return super.elem$(VOFF$var, position);
        }
    }

    public int size$(int VOFF$var) {
        switch (VOFF$var - VCNT$) {
            case -6:
                return sizeContentSeq();
            default:
            	return super.size$(VOFF$var);
        }
    }

    /**
     * Writes by slot; cell and $CellSkinBase$b have no case here and fall through to SkinBase.
     */
    public void set$(int VOFF$var, Object value) {
        switch (VOFF$var - VCNT$) {
            case -6:
                {
                    Sequences.set(this, VOFF$_$s1, (Sequence)value);
                    return;
                }
            case -4:
                {
                    set$overlay((Rectangle)value);
                    return;
                }
            case -3:
                {
                    set$cellSize(Util.objectToFloat(value));
                    return;
                }
            case -1:
                {
                    set$$rec$1((CellBehaviorBase)value);
                    return;
                }
            default:
            	super.set$(VOFF$var, value);
            	return;
        }
    }

    /**
     * Stores a new sequence object for _$s1 directly, without notification.
     */
    public void seq$(int VOFF$var, Object seq$) {
        switch (VOFF$var - VCNT$) {
            case -6:
                contentSeq = (Sequence)seq$;
                return;
            default:
            	super.seq$(VOFF$var, seq$);
            	return;
        }
    }

    public void invalidate$(int VOFF$var, int startPos, int endPos, int newLength, int phase) {
        switch (VOFF$var - VCNT$) {
            case -6:
                invalidateContentSeq(startPos, endPos, newLength, phase);
                return;
            case -5:
                invalidate$cell(phase);
                return;
            case -4:
                invalidate$overlay(phase);
                return;
            case -3:
                invalidate$cellSize(phase);
                return;
            case -1:
                invalidate$$rec$1(phase);
                return;
            default:
                super.invalidate$(VOFF$var, startPos, endPos, newLength, phase);
                return;
        }
    }

    /**
     * Clears the gMask bits, then sets the sMask bits on the chosen variable's flags, and returns
     * the result.
     */
    public int varChangeBits$(int VOFF$var, int gMask, int sMask) {
        switch (VOFF$var - VCNT$) {
            case -6:
                return VFLG$_$s1 = (short)((VFLG$_$s1 & ~gMask) | sMask);
            case -5:
                return VFLG$cell = (short)((VFLG$cell & ~gMask) | sMask);
            case -4:
                return VFLG$overlay = (short)((VFLG$overlay & ~gMask) | sMask);
            case -3:
                return VFLG$cellSize = (short)((VFLG$cellSize & ~gMask) | sMask);
            case -2:
                return VFLG$CellSkinBase$b = (short)((VFLG$CellSkinBase$b & ~gMask) | sMask);
            case -1:
                return VFLG$$rec$1 = (short)((VFLG$$rec$1 & ~gMask) | sMask);
            default:
            	return super.varChangeBits$(VOFF$var, gMask, sMask);
        }
    }

    /**
     * The no-argument constructor runs initialize$ once the fields are set up; the boolean
     * constructor leaves that step to the caller.
     */
    public CellSkinBase() {
        this(false);
        initialize$(true);
    }

    /**
     * dirtyEnd and totalCount start at -1000, so the first change and the first sizing take their
     * opening paths; contentSeq starts as the shared empty sequence, so getContentSeq can detect
     * the first read.
     */
    public CellSkinBase(boolean arg$) {
        super(arg$);
        VFLG$_$g1 = 781;
        VFLG$_$i1 = 781;
        VFLG$_$s1 = 781;
        VFLG$cell = 769;
        VFLG$overlay = 1;
        VFLG$cellSize = 1;
        VFLG$CellSkinBase$b = 545;
        VFLG$$rec$1 = 33;
        cellNodeCount = 0;
        overlayNodeCount = 0;
        dirtyStart = -1000;
        dirtyEnd = -1000;
        changeDepth = 0;
        totalCount = -1000;
        changeCount = 0;
        changeStart = 0;
        changeEnd = 0;
        inUpdate = false;
        contentSeq = TypeInfo.getTypeInfo().emptySequence;
        VCNT$();
        DCNT$();
        FCNT$();
        // Keeps only bit 0x40 of content's flags and sets 0x301, which turns on the binding tested
        // by elem$content and size$content.
        VFLG$content = (short)(VFLG$content & 0x40 | 0x301);
    }

    /**
     * Order matters: $CellSkinBase$b takes its value from the behavior before $$rec$1 copies it,
     * and only then is the handler created. If $$rec$1 is null, the overlay's onMouseReleased is
     * set to null.
     */
    public void userInit$() {
        super.userInit$();
        VFLG$CellSkinBase$b = (short)(VFLG$CellSkinBase$b & ~0x38 | 8);
        applyDefaults$(VOFF$CellSkinBase$b);
        VFLG$$rec$1 = (short)(VFLG$$rec$1 & ~0x38 | 8);
        applyDefaults$(VOFF$$rec$1);
        Function1 onReleased = get$$rec$1() == null ? null : new Function1<>(this, FCNT$ + 0);
        if (get$overlay() != null) get$overlay().set$onMouseReleased(onReleased);
    }

    /**
     * Lays out within the padding: with a width of 100 and left and right padding of 2 and 3, the
     * cell node is sized 95 wide and placed at x 2. A null padding counts as zero, and the overlay
     * takes the full width and height without inset.
     */
    @Protected
    public void doLayout() {
        CellSkinBase self = this;
        float x = (get$padding()) != null ? get$padding().get$left() : 0.0F;
        float y = (get$padding()) != null ? get$padding().get$top() : 0.0F;
        float w = get$width() - ((((get$padding()) != null ? get$padding().get$left() : 0.0F) + ((get$padding()) != null ? get$padding().get$right() : 0.0F)));
        float h = get$height() - ((((get$padding()) != null ? get$padding().get$top() : 0.0F) + ((get$padding()) != null ? get$padding().get$bottom() : 0.0F)));
        Node node = (get$cell()) != null ? get$cell().get$node() : null;
        Container.resizeNode(node, w, h);
        Container.positionNode(node, x, y);
        if (get$overlay() != null) get$overlay().set$width(get$width());
        if (get$overlay() != null) get$overlay().set$height(get$height());
    }

    /**
     * The preferred width is the cell node's preferred width plus the left and right padding.
     */
    @Protected
    public float impl_computePrefWidth(float height) {
        CellSkinBase self = this;
        return Container.getNodePrefWidth((get$cell()) != null ? get$cell().get$node() : null) + ((get$padding()) != null ? get$padding().get$left() : 0.0F) + ((get$padding()) != null ? get$padding().get$right() : 0.0F);
    }

    /**
     * The preferred height is never below cellSize: a node preferring 12 with padding of 1 on top
     * and 1 on bottom gives 14, which a cellSize of 15 raises to 15.
     */
    @Protected
    public float impl_computePrefHeight(float width) {
        CellSkinBase self = this;
        return javafx.util.Math.max(Container.getNodePrefHeight((get$cell()) != null ? get$cell().get$node() : null) + ((get$padding()) != null ? get$padding().get$top() : 0.0F) + ((get$padding()) != null ? get$padding().get$bottom() : 0.0F), get$cellSize());
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        CellSkinBase self = this;
        return get$impl_CSS_KEYS();
    }

    /**
     * Handles -fx-cell-size: a value of 0 or less becomes 15, so 0 gives 15 and 20 gives 20. Other
     * keys go to SkinBase.
     */
    @Protected
    public boolean impl_cssSet(String key, Object value) {
        CellSkinBase self = this;
        float unused = 0.0F;
        if (Checks.equals(key, "-fx-cell-size")) {
            float size = Util.objectToFloat(value);
            set$cellSize(size <= 0.0F ? 15.0F : size);
            return true;
        } else {
            return super.impl_cssSet(key, value);
        }
    }

    /**
     * -fx-cell-size is settable unless cellSize is read-only.
     */
    @Protected
    public boolean impl_cssSettable(String key) {
        CellSkinBase self = this;
        if (Checks.equals(key, "-fx-cell-size")) {
            return !Builtins.isReadOnly(this, VOFF$cellSize);
        } else {
            return super.impl_cssSettable(key);
        }
    }

    /**
     * The map is built on first use and then shared by every overlay.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        if (rectangleMap == null) rectangleMap = FXBase.makeInitMap$(Rectangle.VCNT$(), Rectangle.VOFF$smooth, Rectangle.VOFF$fill);
        return rectangleMap;
    }

    /**
     * On first read, while the field is still the empty sequence and the script flags have 0x100,
     * this calls size$impl_CSS_KEYS; if the field is still empty after that, it stores a
     * SequenceRef that reads through the script object's slot.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            CellSkinBase$Script script = $script$com$sun$javafx$scene$control$skin$CellSkinBase$;
            if ((CellSkinBase$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
                size$impl_CSS_KEYS();
                if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.getTypeInfo(), $script$com$sun$javafx$scene$control$skin$CellSkinBase$, CellSkinBase$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int pos) {
        return $impl_CSS_KEYS.get(pos);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    /**
     * Forwards changes to the script object's listeners; on a bit-8 pass with a non-negative start
     * and both 0x18 flag bits set, onReplace$impl_CSS_KEYS runs.
     */
    public static void invalidate$impl_CSS_KEYS(int start, int endPos, int newLength, int phase) {
        CellSkinBase$Script script = $script$com$sun$javafx$scene$control$skin$CellSkinBase$;
        if ((CellSkinBase$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$com$sun$javafx$scene$control$skin$CellSkinBase$.notifyDependents$(CellSkinBase$Script.VOFF$impl_CSS_KEYS, start, endPos, newLength, phase);
            if ((phase & 8) == 8 && start >= 0) {
                CellSkinBase$Script sameScript = $script$com$sun$javafx$scene$control$skin$CellSkinBase$;
                if ((CellSkinBase$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) onReplace$impl_CSS_KEYS(start, endPos, newLength);
            }
        }
    }

    public static void onReplace$impl_CSS_KEYS(int start, int endPos, int newLength) {
    }

    /**
     * Throws the given throwable unchanged; the unchecked cast to T means no checked-exception
     * declaration is needed.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Order matters: the counters are set to -1 so the lazy VCNT$, DCNT$ and FCNT$ methods
        // compute them, and impl_CSS_KEYS must be the empty sequence before the script object
        // applies its defaults and fills it in.
        try {
            Class c = cachedClass;
            if (c == null) {
                c = Class.forName("com.sun.javafx.scene.control.skin.CellSkinBase");
                cachedClass = c;
            }
            // Reads whether assertions are enabled for this class, which decides if the
            // AssertionError checks run.
            assertionsOff = !c.desiredAssertionStatus();
            VCNT$ = -1;
            DCNT$ = -1;
            FCNT$ = -1;
            $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
            $script$com$sun$javafx$scene$control$skin$CellSkinBase$ = new CellSkinBase$Script(false);
            $script$com$sun$javafx$scene$control$skin$CellSkinBase$.initialize$(false);
            $script$com$sun$javafx$scene$control$skin$CellSkinBase$.applyDefaults$();
        }
        catch(Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }
}
