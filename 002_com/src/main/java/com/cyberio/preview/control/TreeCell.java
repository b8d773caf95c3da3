package com.cyberio.preview.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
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
    private static int VCNT$ = -1;
    public static int VOFF$treeView;
    public static int VOFF$treeItem;
    public short VFLG$treeView = 1;
    public short VFLG$treeItem = 1;

    /** The tree this cell is in. */
    @PublicReadable @ScriptPrivate @SourceName("treeView")
    public TreeView $treeView;

    /** The tree item this cell shows. */
    @PublicReadable @ScriptPrivate @SourceName("treeItem")
    public TreeItemBase $treeItem;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = IndexedCell.VCNT$() + 2;
            VOFF$treeView = VCNT$ - 2;
            VOFF$treeItem = VCNT$ - 1;
        }
        return VCNT$;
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
        if (old != value || (flags & 0x10) == 0) { invalidate$treeView(97); $treeView = value; invalidate$treeView(94); onReplace$treeView(old, value); }
        VFLG$treeView = (short) (VFLG$treeView & ~7 | 1);
        return $treeView;
    }

    public void invalidate$treeView(int phase) {
        final int state = VFLG$treeView & 7;
        if ((state & phase) == state) {
            VFLG$treeView = (short) (VFLG$treeView & ~7 | phase >> 4);
            notifyDependents$(VOFF$treeView, phase & ~0x22);
        }
    }

    public void onReplace$treeView(TreeView oldValue, TreeView newValue) {}

    public TreeItemBase get$treeItem() {
        return $treeItem;
    }

    public TreeItemBase set$treeItem(TreeItemBase value) {
        if ((VFLG$treeItem & 0x200) != 0) { restrictSet$(VFLG$treeItem); }
        final TreeItemBase old = $treeItem; final short flags = VFLG$treeItem; VFLG$treeItem |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$treeItem(97); $treeItem = value; invalidate$treeItem(94); onReplace$treeItem(old, value); }
        VFLG$treeItem = (short) (VFLG$treeItem & ~7 | 1);
        return $treeItem;
    }

    public void invalidate$treeItem(int phase) {
        final int state = VFLG$treeItem & 7;
        if ((state & phase) == state) {
            VFLG$treeItem = (short) (VFLG$treeItem & ~7 | phase >> 4);
            notifyDependents$(VOFF$treeItem, phase & ~0x22);
        }
    }

    /** The cell's item is the tree item's data; a cell without a tree item is empty. */
    public void onReplace$treeItem(TreeItemBase oldValue, TreeItemBase newValue) {
        updateItem(newValue != null ? newValue.get$data() : null, newValue == null);
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2: return get$treeView();
            case -1: return get$treeItem();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2: set$treeView((TreeView) value); return;
            case -1: set$treeItem((TreeItemBase) value); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2: invalidate$treeView(phase); return;
            case -1: invalidate$treeItem(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2: return VFLG$treeView = (short) (VFLG$treeView & ~clearBits | setBits);
            case -1: return VFLG$treeItem = (short) (VFLG$treeItem & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public TreeCell() {
        this(false);
        initialize$(true);
    }

    public TreeCell(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public void updateTreeView(TreeView treeView) {
        set$treeView(treeView);
    }

    @Public
    public void updateTreeItem(TreeItemBase treeItem) {
        set$treeItem(treeItem);
    }

    @ScriptPrivate
    public Skin createDefaultSkin() {
        final Theme theme = Theme.getTheme();
        return theme != null ? theme.createTreeCellSkin() : null;
    }
}
