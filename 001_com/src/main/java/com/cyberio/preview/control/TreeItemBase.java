/*
 * Holds one node of a tree: a data object, a graphic, a children sequence and an expanded flag,
 * plus derived parent, leaf, level and itemCount values. Each value has a field and a short flag
 * word. Each setter runs two invalidate$ calls around the assignment, which notify dependents, and
 * then calls the onReplace$ hook. Replacing children sets each new child's parent. Setting a
 * parent moves the level dependency onto that parent, so get$level recomputes lazily. Changes to
 * children or expanded recount itemCount here and then in each ancestor up to the root, and the
 * numeric get$/set$/invalidate$/varChangeBits$ methods map a slot number onto these per-variable
 * methods.
 */
package com.cyberio.preview.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;

/**
 * Class representing a single data element within the TreeView control. This
 * class is visually represented by a label and a graphic, and may hold
 * a sequence of child TreeItem instances.
 *
 * @profile preview
 * @see TreeView
 */
@Public
public class TreeItemBase extends FXBase implements FXObject {
    /**
     * Stays -1 until VCNT$() is first called; the slot switches below subtract it from varNum, so
     * they rely on it having been computed first.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of the eight variables, assigned by VCNT$(); they read 0 until then.
     */
    public static int VOFF$data;
    public static int VOFF$parent;
    public static int VOFF$children;
    public static int VOFF$leaf;
    public static int VOFF$graphic;
    public static int VOFF$level;
    public static int VOFF$expanded;
    public static int VOFF$itemCount;
    /**
     * Per-instance flag words. The low three bits hold a state that invalidate$ methods replace
     * with phase >> 4 and setters reset to 1. Setters OR in 0x18 and, while 0x10 is still clear,
     * run the change even for an equal value. Leaf and level start from the same value and are the
     * two computed from bindings.
     */
    public short VFLG$data = 1;
    public short VFLG$parent = 65;
    public short VFLG$children = 193;
    public short VFLG$leaf = 769;
    public short VFLG$graphic = 1;
    public short VFLG$level = 769;
    public short VFLG$expanded = 65;
    public short VFLG$itemCount = 65;

    /**
     * Some data to be attached to this tree item.
     */
    @Public
    @SourceName("data")
    public Object $data;

    /**
     * The parent of this item.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("parent")
    public TreeItemBase $parent;

    /**
     * The actual children of the TreeItem.
     */
    @Public
    @SourceName("children")
    public Sequence<? extends TreeItemBase> $children = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Cache of whether children is empty, refreshed by get$leaf; read it through that getter
     * rather than the field.
     */
    @PublicReadable
    @Protected
    @SourceName("leaf")
    public boolean $leaf;

    /**
     * The graphic associated with this TreeItem.
     */
    @Public
    @SourceName("graphic")
    public Node $graphic;

    /**
     * A measure of ancestry; the root node would be at level 0, its children
     * at level 1, their children at level 2, etc.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("level")
    public int $level;

    /**
     * Whether or not this TreeItem is visually expanded.
     */
    @Public
    @SourceName("expanded")
    public boolean $expanded;

    /**
     * The number of items currently underneath and including this node.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("itemCount")
    public int $itemCount;
    /**
     * One dependency, numbered 0: this item's level on its parent's level, used by
     * switchDependence$ and update$.
     */
    private static int DCNT$ = 1;
    public static final int DEP$parent$_$level = 0;

    /**
     * Appends eight slots after FXBase's in declaration order: with FXBase.VCNT$() returning N,
     * VCNT$ becomes N+8, data gets N and itemCount N+7, matching cases -8 to -1 in the switches
     * below.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 8;
            VOFF$data = VCNT$ - 8;
            VOFF$parent = VCNT$ - 7;
            VOFF$children = VCNT$ - 6;
            VOFF$leaf = VCNT$ - 5;
            VOFF$graphic = VCNT$ - 4;
            VOFF$level = VCNT$ - 3;
            VOFF$expanded = VCNT$ - 2;
            VOFF$itemCount = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Object get$data() {
        return $data;
    }

    /**
     * Values are compared by reference, and an identical value is skipped except on the first set,
     * when 0x10 is still clear. Phases 97 and 94 go out as 65 and 92 after bits 0x22 are cleared,
     * and the state bits move 1, 6, 5, then back to 1. The parent, leaf, graphic, expanded and
     * itemCount setters follow the same steps.
     */
    public Object set$data(Object value) {
        // A set 0x200 bit sends the write through restrictSet$ first.
        if ((VFLG$data & 0x200) != 0) { restrictSet$(VFLG$data); }
        final Object old = $data; final short flags = VFLG$data; VFLG$data |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$data(97); $data = value; invalidate$data(94); onReplace$data(old, value); }
        VFLG$data = (short) (VFLG$data & ~7 | 1);
        return $data;
    }

    /**
     * Acts only when the current state bits are a subset of phase, so a repeat in the same phase
     * is dropped: with state 6 after phase 97, another 97 gives 6 & 97 = 0 and nobody is notified.
     */
    public void invalidate$data(int phase) {
        final int state = VFLG$data & 7;
        if ((state & phase) == state) {
            VFLG$data = (short) (VFLG$data & ~7 | phase >> 4);
            notifyDependents$(VOFF$data, phase & ~0x22);
        }
    }

    public void onReplace$data(Object oldValue, Object newValue) {}

    public TreeItemBase get$parent() {
        return $parent;
    }

    public TreeItemBase set$parent(TreeItemBase value) {
        if ((VFLG$parent & 0x200) != 0) { restrictSet$(VFLG$parent); }
        final TreeItemBase old = $parent; final short flags = VFLG$parent; VFLG$parent |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$parent(97); $parent = value; invalidate$parent(94); onReplace$parent(old, value); }
        VFLG$parent = (short) (VFLG$parent & ~7 | 1);
        return $parent;
    }

    public void invalidate$parent(int phase) {
        final int state = VFLG$parent & 7;
        if ((state & phase) == state) {
            VFLG$parent = (short) (VFLG$parent & ~7 | phase >> 4);
            notifyDependents$(VOFF$parent, phase & ~0x22);
        }
    }

    /**
     * Moves this item's dependency from the old parent's level slot to the new one's, so update$
     * hears level changes from the right parent. It then invalidates level in both phases so the
     * next get$level recomputes.
     */
    public void onReplace$parent(TreeItemBase oldValue, TreeItemBase newValue) {
        FXBase.switchDependence$(this, oldValue, VOFF$level, newValue, VOFF$level, DEP$parent$_$level);
        invalidate$level(65);
        invalidate$level(92);
    }

    public Sequence<? extends TreeItemBase> get$children() {
        return $children;
    }

    public TreeItemBase elem$children(int index) {
        return $children.get(index);
    }

    public int size$children() {
        return $children.size();
    }

    /**
     * Does nothing until children has been set (bit 0x10). It notifies with the changed range.
     * Only in a phase carrying bit 8 (92 does, 65 does not) does it also invalidate leaf and, for
     * a non-negative start with both 0x18 bits set, run onReplace$children.
     */
    public void invalidate$children(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$children & 0x10) != 0) {
            notifyDependents$(VOFF$children, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                invalidate$leaf(65);
                invalidate$leaf(92);
                if (startPos >= 0 && (VFLG$children & 0x18) == 0x18) {
                    onReplace$children(startPos, endPos, newLength);
                }
            }
        }
    }

    /** The new children have this item as their parent; the count of items changes. */
    public void onReplace$children(int startPos, int endPos, int newLength) {
        // Visits only the newLength inserted elements, capped at the current size; startPos 2 with
        // newLength 3 reparents indexes 2, 3 and 4. Null entries are skipped.
        for (int i = startPos; i < startPos + newLength && i < size$children(); i++) {
            if (elem$children(i) != null) {
                elem$children(i).set$parent(this);
            }
        }
        // Recounts this item and its ancestors with the new children.
        updateItemCount();
    }

    /** Bound: an item without children is a leaf. */
    public boolean get$leaf() {
        // Recomputes only when the flags hold 0x100 and state bit 4, that is after an invalidate
        // with phase 65 or 92. Otherwise the cached field is returned; with no children the value
        // is true.
        if ((VFLG$leaf & 0x104) == 0x104) {
            final boolean value = size$children() == 0;
            // With state exactly 4 (phase 65 alone) the fresh value is returned but not stored or
            // reported. With state 5 it is stored, onReplace$leaf runs on a change, and the state
            // becomes 1 again.
            if ((VFLG$leaf & 5) == 4) {
                return value;
            }
            final boolean old = $leaf;
            final short flags = VFLG$leaf;
            VFLG$leaf = (short) (VFLG$leaf & ~7 | 0x19);
            if (old != value || (flags & 0x10) == 0) {
                $leaf = value;
                onReplace$leaf(old, value);
            }
        }
        return $leaf;
    }

    public boolean set$leaf(boolean value) {
        if ((VFLG$leaf & 0x200) != 0) {
            restrictSet$(VFLG$leaf);
        }
        final boolean old = $leaf;
        final short flags = VFLG$leaf;
        VFLG$leaf |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$leaf(97);
            $leaf = value;
            invalidate$leaf(94);
            onReplace$leaf(old, value);
        }
        VFLG$leaf = (short) (VFLG$leaf & ~7 | 1);
        return $leaf;
    }

    public void invalidate$leaf(int phase) {
        final int state = VFLG$leaf & 7;
        if ((state & phase) == state) {
            VFLG$leaf = (short) (VFLG$leaf & ~7 | phase >> 4);
            notifyDependents$(VOFF$leaf, phase & ~0x22);
        }
    }

    public void onReplace$leaf(boolean oldValue, boolean newValue) {}

    public Node get$graphic() {
        return $graphic;
    }

    public Node set$graphic(Node value) {
        if ((VFLG$graphic & 0x200) != 0) { restrictSet$(VFLG$graphic); }
        final Node old = $graphic; final short flags = VFLG$graphic; VFLG$graphic |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$graphic(97); $graphic = value; invalidate$graphic(94); onReplace$graphic(old, value); }
        VFLG$graphic = (short) (VFLG$graphic & ~7 | 1);
        return $graphic;
    }

    public void invalidate$graphic(int phase) {
        final int state = VFLG$graphic & 7;
        if ((state & phase) == state) {
            VFLG$graphic = (short) (VFLG$graphic & ~7 | phase >> 4);
            notifyDependents$(VOFF$graphic, phase & ~0x22);
        }
    }

    public void onReplace$graphic(Node oldValue, Node newValue) {}

    /** Bound: one more than the parent's, 0 for the root. */
    public int get$level() {
        // Same caching as get$leaf, with the value being the parent's get$level plus 1, or 0
        // without a parent. A read can recurse to the root: a grandchild of the root gets 0 + 1 +
        // 1 = 2.
        if ((VFLG$level & 0x104) == 0x104) {
            final int value = get$parent() != null ? get$parent().get$level() + 1 : 0;
            if ((VFLG$level & 5) == 4) {
                return value;
            }
            final int old = $level;
            final short flags = VFLG$level;
            VFLG$level = (short) (VFLG$level & ~7 | 0x19);
            if (old != value || (flags & 0x10) == 0) {
                $level = value;
                onReplace$level(old, value);
            }
        }
        return $level;
    }

    public int set$level(int value) {
        // Calls restrictSet$ whatever the flags, never stores value, and returns the bound level.
        restrictSet$(VFLG$level);
        return get$level();
    }

    public void invalidate$level(int phase) {
        final int state = VFLG$level & 7;
        if ((state & phase) == state) {
            VFLG$level = (short) (VFLG$level & ~7 | phase >> 4);
            notifyDependents$(VOFF$level, phase & ~0x22);
        }
    }

    public void onReplace$level(int oldValue, int newValue) {}

    public boolean get$expanded() {
        return $expanded;
    }

    public boolean set$expanded(boolean value) {
        if ((VFLG$expanded & 0x200) != 0) { restrictSet$(VFLG$expanded); }
        final boolean old = $expanded; final short flags = VFLG$expanded; VFLG$expanded |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$expanded(97); $expanded = value; invalidate$expanded(94); onReplace$expanded(old, value); }
        VFLG$expanded = (short) (VFLG$expanded & ~7 | 1);
        return $expanded;
    }

    public void invalidate$expanded(int phase) {
        final int state = VFLG$expanded & 7;
        if ((state & phase) == state) {
            VFLG$expanded = (short) (VFLG$expanded & ~7 | phase >> 4);
            notifyDependents$(VOFF$expanded, phase & ~0x22);
        }
    }

    /**
     * Expanding or collapsing changes which descendants count, so the count is redone here and up
     * through the ancestors.
     */
    public void onReplace$expanded(boolean oldValue, boolean newValue) {
        updateItemCount();
    }

    public int get$itemCount() {
        return $itemCount;
    }

    public int set$itemCount(int value) {
        if ((VFLG$itemCount & 0x200) != 0) { restrictSet$(VFLG$itemCount); }
        final int old = $itemCount; final short flags = VFLG$itemCount; VFLG$itemCount |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$itemCount(97); $itemCount = value; invalidate$itemCount(94); onReplace$itemCount(old, value); }
        VFLG$itemCount = (short) (VFLG$itemCount & ~7 | 1);
        return $itemCount;
    }

    public void invalidate$itemCount(int phase) {
        final int state = VFLG$itemCount & 7;
        if ((state & phase) == state) {
            VFLG$itemCount = (short) (VFLG$itemCount & ~7 | phase >> 4);
            notifyDependents$(VOFF$itemCount, phase & ~0x22);
        }
    }

    public void onReplace$itemCount(int oldValue, int newValue) {}

    /** An item starts counting itself; leaf and level follow their bindings. */
    public void applyDefaults$(int varNum) {
        // Acts only for slots that varTestBits$ accepts with mask 0x38 and value 8.
        if (varTestBits$(varNum, 0x38, 8)) {
            if (varNum == VOFF$itemCount) {
                set$itemCount(1);
            } else if (varNum == VOFF$leaf || varNum == VOFF$level) {
                // Both phases run, leaving state 5 (92 >> 4), so the first get$ computes and
                // stores the bound value.
                invalidate$(varNum, -1000, -1000, -1000, 65);
                invalidate$(varNum, -1000, -1000, -1000, 92);
            } else if (varNum == VOFF$children) {
                // Sends the children given at creation through the sequence replace path over the
                // empty range 0 to 0, the path on which invalidate$children reaches
                // onReplace$children.
                Sequences.replaceSlice(this, VOFF$children, $children, 0, 0);
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    public static int DCNT$() {
        return DCNT$;
    }

    /**
     * For DEP$parent$_$level, a notice from any object other than the current parent is refused
     * with false, which drops notices from a replaced parent. Otherwise level is invalidated in
     * the same phase, so level changes cascade down the tree.
     */
    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
        if (depNum == DEP$parent$_$level) {
            if (instance != $parent) {
                return false;
            }
            invalidate$level(phase);
            return true;
        }
        return super.update$(instance, depNum, startPos, endPos, newLength, phase);
    }

    /**
     * Children is the only sequence here; other slots go to the superclass.
     */
    public Object elem$(int varNum, int index) {
        return varNum == VOFF$children ? elem$children(index) : super.elem$(varNum, index);
    }

    public int size$(int varNum) {
        return varNum == VOFF$children ? size$children() : super.size$(varNum);
    }

    /**
     * Stores the sequence straight into the field, with no invalidation, onReplace$children or
     * reparenting.
     */
    public void seq$(int varNum, Object value) {
        if (varNum == VOFF$children) {
            $children = (Sequence<? extends TreeItemBase>) value;
        } else {
            super.seq$(varNum, value);
        }
    }

    /**
     * Maps varNum by its offset from VCNT$, -8 being data and -1 itemCount, and boxes primitive
     * values.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -8: return get$data();
            case -7: return get$parent();
            case -6: return get$children();
            case -5: return get$leaf();
            case -4: return get$graphic();
            case -3: return get$level();
            case -2: return get$expanded();
            case -1: return get$itemCount();
            default: return super.get$(varNum);
        }
    }

    /**
     * Children goes through Sequences.set rather than a direct write, and primitives are converted
     * with Util; a level write reaches set$level, which does not store it.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -8: set$data(value); return;
            case -7: set$parent((TreeItemBase) value); return;
            case -6: Sequences.set(this, VOFF$children, (Sequence) value); return;
            case -5: set$leaf(Util.objectToBoolean(value)); return;
            case -4: set$graphic((Node) value); return;
            case -3: set$level(Util.objectToInt(value)); return;
            case -2: set$expanded(Util.objectToBoolean(value)); return;
            case -1: set$itemCount(Util.objectToInt(value)); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -8: invalidate$data(phase); return;
            case -7: invalidate$parent(phase); return;
            case -6: invalidate$children(startPos, endPos, newLength, phase); return;
            case -5: invalidate$leaf(phase); return;
            case -4: invalidate$graphic(phase); return;
            case -3: invalidate$level(phase); return;
            case -2: invalidate$expanded(phase); return;
            case -1: invalidate$itemCount(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits on the chosen flag word, and returns the new value
     * widened to int.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -8: return VFLG$data = (short) (VFLG$data & ~clearBits | setBits);
            case -7: return VFLG$parent = (short) (VFLG$parent & ~clearBits | setBits);
            case -6: return VFLG$children = (short) (VFLG$children & ~clearBits | setBits);
            case -5: return VFLG$leaf = (short) (VFLG$leaf & ~clearBits | setBits);
            case -4: return VFLG$graphic = (short) (VFLG$graphic & ~clearBits | setBits);
            case -3: return VFLG$level = (short) (VFLG$level & ~clearBits | setBits);
            case -2: return VFLG$expanded = (short) (VFLG$expanded & ~clearBits | setBits);
            case -1: return VFLG$itemCount = (short) (VFLG$itemCount & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The boolean form only builds the object; initialize$(true) then runs the setup. Subclasses
     * call the boolean form.
     */
    public TreeItemBase() {
        this(false);
        initialize$(true);
    }

    public TreeItemBase(boolean dummy) {
        super(dummy);
    }

    /** The items shown from here: this one and, when expanded, those of its children. */
    @ScriptPrivate
    public void updateItemCount() {
        // Counts 1 for this item plus, when expanded, each non-null child's stored itemCount. An
        // expanded item whose children hold 1 and 3 gets 5; a collapsed one gets 1. Child counts
        // are read, not recomputed, so they must already be current.
        int count = 1;
        for (int i = 0; get$expanded() && i < size$children(); i++) {
            count += elem$children(i) != null ? elem$children(i).get$itemCount() : 0;
        }
        set$itemCount(count);
        // Each ancestor recounts in turn, so one change costs work in proportion to depth.
        if (get$parent() != null) {
            get$parent().updateItemCount();
        }
    }

    @Public
    public TreeItemBase getPreviousSibling() {
        // A root has no siblings. The answer also depends on parent having been set when the
        // parent's children were replaced.
        return get$parent() != null ? get$parent().getPreviousSibling(this) : null;
    }

    /** The child before item, or null. */
    @Public
    public TreeItemBase getPreviousSibling(TreeItemBase item) {
        // With children [a, b, c], b gives a and a gives null; an item not among the children
        // (index -1) also gives null.
        final int i = indexOf(item);
        return i > 0 ? elem$children(i - 1) : null;
    }

    @Public
    public TreeItemBase getNextSibling() {
        return get$parent() != null ? get$parent().getNextSibling(this) : null;
    }

    /** The child after item, or null. */
    @Public
    public TreeItemBase getNextSibling(TreeItemBase item) {
        final int i = indexOf(item);
        // With [a, b, c], b gives c and c gives null, since 3 is not below size 3; index -1 fails
        // the first test.
        return i >= 0 && i + 1 < size$children() ? elem$children(i + 1) : null;
    }

    /**
     * Linear scan by reference, not equals; with duplicates the first match wins, and -1 means
     * absent.
     */
    private int indexOf(TreeItemBase item) {
        for (int i = 0; i < size$children(); i++) {
            if (elem$children(i) == item) {
                return i;
            }
        }
        return -1;
    }
}
