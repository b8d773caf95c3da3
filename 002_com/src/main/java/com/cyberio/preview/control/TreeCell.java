/*
 * Ties an IndexedCell to a TreeView and a TreeItemBase, and derives a boolean, selected, that is
 * true when the tree's selectedItem is this cell's item. Setting treeView or treeItem passes each
 * invalidation on to selected; the pass after the store recomputes it and fires onReplace$selected
 * on a change. onReplace$treeView moves the cell's dependency on selectedItem to the new tree, so
 * that tree's changes come back through update$ into invalidate$selected. onReplace$treeItem
 * pushes the item's data into the cell with updateItem. updateTreeView and updateTreeItem are the
 * public ways in.
 */
package com.cyberio.preview.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.control.Theme;

import javafx.scene.control.IndexedCell;
import javafx.scene.control.Skin;

/**
 * A cell of a TreeView: it shows the tree item at its index among the items the tree shows.
 *
 * @profile preview
 * @see TreeView
 */
@Public
public class TreeCell extends IndexedCell implements FXObject {
    /**
     * -1 until VCNT$() runs, then IndexedCell's count plus three.
     */
    private static int VCNT$ = -1;
    public static int VOFF$treeView;
    public static int VOFF$treeItem;
    public static int VOFF$selected;
    public short VFLG$treeView = 1;
    public short VFLG$treeItem = 1;
    public short VFLG$selected = 769;
    /**
     * Dependency numbers are counted the same way as var slots: the parent's count plus one, for
     * the tree's selectedItem.
     */
    private static int DCNT$ = -1;
    public static int DEP$treeView$_$selectedItem;

    /** The tree this cell is in. */
    @PublicReadable @ScriptPrivate @SourceName("treeView")
    public TreeView $treeView;

    /** The tree item this cell shows. */
    @PublicReadable @ScriptPrivate @SourceName("treeItem")
    public TreeItemBase $treeItem;

    /** True if this cell shows the tree's selected item. */
    @PublicReadable @ScriptPrivate @SourceName("selected")
    public boolean $selected;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // treeView, treeItem and selected take the last three slots: VCNT$ - 3, - 2 and - 1.
            VCNT$ = IndexedCell.VCNT$() + 3;
            VOFF$treeView = VCNT$ - 3;
            VOFF$treeItem = VCNT$ - 2;
            VOFF$selected = VCNT$ - 1;
        }
        return VCNT$;
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = IndexedCell.DCNT$() + 1;
            // update$ and onReplace$treeView both use this number to tell the selectedItem
            // dependency apart from the parent's.
            DEP$treeView$_$selectedItem = DCNT$ - 1;
        }
        return DCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public TreeView get$treeView() {
        return $treeView;
    }

    public TreeView set$treeView(TreeView value) {
        if ((VFLG$treeView & 0x200) != 0) { restrictSet$(VFLG$treeView); }
        final TreeView old = $treeView; final short flags = VFLG$treeView; VFLG$treeView |= 0x18;
        // Identity comparison; pass 97 before the store, pass 94 after it, then the dependency
        // switch in onReplace$treeView.
        if (old != value || (flags & 0x10) == 0) { invalidate$treeView(97); $treeView = value; invalidate$treeView(94); onReplace$treeView(old, value); }
        VFLG$treeView = (short) (VFLG$treeView & ~7 | 1);
        return $treeView;
    }

    public void invalidate$treeView(int phase) {
        final int state = VFLG$treeView & 7;
        if ((state & phase) == state) {
            VFLG$treeView = (short) (VFLG$treeView & ~7 | phase >> 4);
            notifyDependents$(VOFF$treeView, phase & ~0x22);
            // selected gets the phase with 0x22 cleared. Pass 94 arrives as 92, which makes
            // invalidate$selected recompute; pass 97 arrives as 65, which does not.
            invalidate$selected(phase & ~0x22);
        }
    }

    /** The cell follows the tree's selected item. */
    public void onReplace$treeView(TreeView oldValue, TreeView newValue) {
        // Runs after pass 94, so selected has already been recomputed against the new tree. The
        // dependency kept under DEP$treeView$_$selectedItem then moves from oldValue's
        // selectedItem to newValue's.
        FXBase.switchDependence$(this, oldValue, TreeView.VOFF$selectedItem, newValue, TreeView.VOFF$selectedItem, DEP$treeView$_$selectedItem);
    }

    public TreeItemBase get$treeItem() {
        return $treeItem;
    }

    public TreeItemBase set$treeItem(TreeItemBase value) {
        if ((VFLG$treeItem & 0x200) != 0) { restrictSet$(VFLG$treeItem); }
        final TreeItemBase old = $treeItem; final short flags = VFLG$treeItem; VFLG$treeItem |= 0x18;
        // Same order as set$treeView: selected is recomputed in pass 94, before updateItem runs in
        // onReplace$treeItem.
        if (old != value || (flags & 0x10) == 0) { invalidate$treeItem(97); $treeItem = value; invalidate$treeItem(94); onReplace$treeItem(old, value); }
        VFLG$treeItem = (short) (VFLG$treeItem & ~7 | 1);
        return $treeItem;
    }

    public void invalidate$treeItem(int phase) {
        final int state = VFLG$treeItem & 7;
        if ((state & phase) == state) {
            VFLG$treeItem = (short) (VFLG$treeItem & ~7 | phase >> 4);
            notifyDependents$(VOFF$treeItem, phase & ~0x22);
            // A new item can change selected even if the tree is unchanged, so every pass is
            // passed on here as well.
            invalidate$selected(phase & ~0x22);
        }
    }

    /** The cell's item is the tree item's data; a cell without a tree item is empty. */
    public void onReplace$treeItem(TreeItemBase oldValue, TreeItemBase newValue) {
        // A null tree item gives updateItem(null, true). Any other item passes its data with empty
        // false, even if that data is null.
        updateItem(newValue != null ? newValue.get$data() : null, newValue == null);
    }

    /** True when the tree's selected item is this cell's tree item. */
    public boolean get$selected() {
        final TreeView tree = get$treeView();
        // Recomputed on every read rather than taken from the field. It is false if the tree or
        // the item is null; otherwise the items are compared by identity.
        $selected = tree != null && get$treeItem() != null && tree.get$selectedItem() == get$treeItem();
        // Sets bits 0x18 and state 1, so the next invalidation pass starts from state 1.
        VFLG$selected = (short) (VFLG$selected & ~7 | 0x19);
        return $selected;
    }

    public void invalidate$selected(int phase) {
        final int state = VFLG$selected & 7;
        if ((state & phase) == state) {
            VFLG$selected = (short) (VFLG$selected & ~7 | phase >> 4);
            notifyDependents$(VOFF$selected, phase & ~0x22);
            // Only a phase whose bits, with 0x22 cleared, include 8 recomputes: 92 & 8 == 8, while
            // 65 & 8 == 0. So the value is read after the store, and onReplace fires only on a
            // real change.
            if (((phase & ~0x22) & 8) == 8) {
                final boolean old = $selected;
                if (get$selected() != old) {
                    onReplace$selected(old, $selected);
                }
            }
        }
    }

    public void onReplace$selected(boolean oldValue, boolean newValue) {
        impl_pseudoClassStateChanged("selected");
    }

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        // Answers true for a notice it handled: one from the current tree (by identity) under the
        // selectedItem dependency number. Anything else goes to IndexedCell.
        if (source == $treeView && depNum == DEP$treeView$_$selectedItem) {
            invalidate$selected(phase);
            return true;
        }
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }

    /** A tree cell is styled as "tree-cell". */
    public void applyDefaults$(int varNum) {
        // Nothing is applied when varTestBits$ answers false for mask 0x38 against 8. Otherwise
        // styleClass gets "tree-cell" and any other var gets IndexedCell's default.
        if (varTestBits$(varNum, 0x38, 8)) {
            if (varNum == VOFF$styleClass) {
                set$styleClass("tree-cell");
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return get$treeView();
            case -2: return get$treeItem();
            // selected can be read through get$, but set$ below has no case for it; it changes
            // only by recomputation.
            case -1: return get$selected();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // The value must be a TreeView or null; any other type throws ClassCastException.
            case -3: set$treeView((TreeView) value); return;
            case -2: set$treeItem((TreeItemBase) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3: invalidate$treeView(phase); return;
            case -2: invalidate$treeItem(phase); return;
            case -1: invalidate$selected(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3: return VFLG$treeView = (short) (VFLG$treeView & ~clearBits | setBits);
            case -2: return VFLG$treeItem = (short) (VFLG$treeItem & ~clearBits | setBits);
            // selected's flags can be changed here even though it has no setter.
            case -1: return VFLG$selected = (short) (VFLG$selected & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public TreeCell() {
        // Both var slots and dependency numbers are fixed by the boolean constructor before
        // initialize$(true) runs.
        this(false);
        initialize$(true);
    }

    public TreeCell(boolean dummy) {
        super(dummy);
        VCNT$();
        // DCNT$() must run as well, because update$ and onReplace$treeView read
        // DEP$treeView$_$selectedItem as a field.
        DCNT$();
    }

    @Public
    public void updateTreeView(TreeView treeView) {
        // Goes through set$treeView, so the invalidation, the recompute of selected and the
        // dependency switch all run.
        set$treeView(treeView);
    }

    @Public
    public void updateTreeItem(TreeItemBase treeItem) {
        // Goes through set$treeItem, so selected is recomputed and updateItem receives the item's
        // data.
        set$treeItem(treeItem);
    }

    @ScriptPrivate
    public Skin createDefaultSkin() {
        final Theme theme = Theme.getTheme();
        // Null when no Theme is set.
        return theme != null ? theme.createTreeCellSkin() : null;
    }

    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        final ObjectArraySequence<String> states = new ObjectArraySequence<String>(2, TypeInfo.String);
        // Reads through get$selected, so the state reflects the tree's current selectedItem.
        // "selected" goes before IndexedCell's states.
        if (get$selected()) {
            states.add("selected");
        }
        states.add(super.impl_getPseudoClassState());
        return states;
    }
}
