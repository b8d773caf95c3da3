/*
 * Keeps a flat list of the tree items shown, built depth first from the root, and drives a
 * VirtualFlow with it. The flow's cell count is the list size, and its callbacks, function numbers
 * FCNT$ + 0 and + 1, make cells and bind each to the item at its index. The behavior gets
 * callbacks for item and row lookups and page scrolling, plus the item count. Any change of root,
 * showRoot, cellFactory or selectedItem, or of any listed item's expanded or children, rebuilds
 * the whole list in updateRows. A selectedItem change also scrolls the flow to that item's row.
 */
package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.TreeCell;
import com.cyberio.preview.control.TreeItemBase;
import com.cyberio.preview.control.TreeView;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.runtime.sequence.SequencesBase;
import com.sun.javafx.scene.control.behavior.TreeViewBehavior;

import java.util.ArrayList;

import javafx.geometry.Insets;
import javafx.scene.control.Control;
import javafx.scene.control.IndexedCell;
import javafx.scene.layout.Container;
import javafx.scene.layout.Priority;

/**
 * Skin of a TreeView: a VirtualFlow of tree cells, one per item shown: the root (when showRoot),
 * then depth first the children of every expanded item shown. Cells come from the tree's
 * cellFactory (plain TreeCells without one). Expanding, collapsing or changing the children of a
 * shown item changes the rows; the selected item is kept in view.
 */
@Public
public class TreeViewSkin extends SkinBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$TreeViewSkin$flow;
    public short VFLG$TreeViewSkin$flow = 0x221;
    @Def @ScriptPrivate @SourceName("flow")
    public VirtualFlow $TreeViewSkin$flow;
    private static int DCNT$ = -1;
    public static int DEP$control$_$root;
    public static int DEP$control$_$showRoot;
    public static int DEP$control$_$cellFactory;
    public static int DEP$control$_$selectedItem;
    public static int DEP$item$_$expanded;
    public static int DEP$item$_$children;
    /**
     * Stays -1 until FCNT$() runs, then holds the superclass count; this class uses numbers FCNT$
     * + 0 through + 5.
     */
    private static int FCNT$ = -1;

    /** The items shown, in row order. */
    private final ArrayList<TreeItemBase> rows = new ArrayList<TreeItemBase>();

    /** The hidden root whose children are followed, when showRoot is false. */
    private TreeItemBase hiddenRoot;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = SkinBase.VCNT$() + 1;
            VOFF$TreeViewSkin$flow = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = SkinBase.DCNT$() + 6;
            DEP$control$_$root = DCNT$ - 6;
            DEP$control$_$showRoot = DCNT$ - 5;
            DEP$control$_$cellFactory = DCNT$ - 4;
            DEP$control$_$selectedItem = DCNT$ - 3;
            DEP$item$_$expanded = DCNT$ - 2;
            DEP$item$_$children = DCNT$ - 1;
        }
        return DCNT$;
    }

    /** Making a cell, updating a cell, the item at a row, the row of an item, and the page moves. */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = SkinBase.FCNT$();
        }
        return FCNT$ + 6;
    }

    public VirtualFlow get$TreeViewSkin$flow() {
        if ($TreeViewSkin$flow == null) {
            $TreeViewSkin$flow = new VirtualFlow();
            $TreeViewSkin$flow.set$createCell(new Function0<IndexedCell>(this, FCNT$ + 0));
            // The cell callbacks are set once here; a cellFactory change only replaces createCell,
            // in update$.
            $TreeViewSkin$flow.set$updateCell(new Function1<Void, IndexedCell>(this, FCNT$ + 1));
        }
        return $TreeViewSkin$flow;
    }

    private TreeView tree() {
        return (TreeView) get$control();
    }

    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            if (varNum == VOFF$TreeViewSkin$flow) {
                get$TreeViewSkin$flow();
            } else if (varNum == Container.VOFF$content) {
                Sequences.set(this, Container.VOFF$content, SequencesBase.convertObjectToSequence(get$TreeViewSkin$flow()));
            } else if (varNum == SkinBase.VOFF$behavior) {
                final TreeViewBehavior behavior = new TreeViewBehavior();
                // getItem maps a row to its item, getRow maps an item to its row, and the two page
                // callbacks scroll the flow.
                behavior.set$getItem(new Function1<TreeItemBase, Integer>(this, FCNT$ + 2));
                behavior.set$getRow(new Function1<Integer, TreeItemBase>(this, FCNT$ + 3));
                behavior.set$onScrollPageUp(new Function0<Void>(this, FCNT$ + 4));
                behavior.set$onScrollPageDown(new Function0<Void>(this, FCNT$ + 5));
                set$behavior(behavior);
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    public Object get$(int varNum) {
        return varNum == VOFF$TreeViewSkin$flow ? get$TreeViewSkin$flow() : super.get$(varNum);
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return varNum == VOFF$TreeViewSkin$flow ? (VFLG$TreeViewSkin$flow = (short) (VFLG$TreeViewSkin$flow & ~clearBits | setBits))
                : super.varChangeBits$(varNum, clearBits, setBits);
    }

    /**
     * Moves the four control dependencies to the new tree, then rebuilds the rows for it.
     */
    public void onReplace$control(Control oldValue, Control newValue) {
        super.onReplace$control(oldValue, newValue);
        FXBase.switchDependence$(this, oldValue, TreeView.VOFF$root, newValue, TreeView.VOFF$root, DEP$control$_$root);
        FXBase.switchDependence$(this, oldValue, TreeView.VOFF$showRoot, newValue, TreeView.VOFF$showRoot, DEP$control$_$showRoot);
        FXBase.switchDependence$(this, oldValue, TreeView.VOFF$cellFactory, newValue, TreeView.VOFF$cellFactory, DEP$control$_$cellFactory);
        FXBase.switchDependence$(this, oldValue, TreeView.VOFF$selectedItem, newValue, TreeView.VOFF$selectedItem, DEP$control$_$selectedItem);
        updateRows();
    }

    /** Lists the items shown and follows their expanded and children. */
    private void updateRows() {
        // Every previous row is unregistered before the list is cleared; otherwise items no longer
        // shown would still trigger rebuilds.
        for (TreeItemBase item : rows) {
            FXBase.removeDependent$(item, TreeItemBase.VOFF$expanded, this);
            FXBase.removeDependent$(item, TreeItemBase.VOFF$children, this);
        }
        if (hiddenRoot != null) {
            FXBase.removeDependent$(hiddenRoot, TreeItemBase.VOFF$children, this);
            hiddenRoot = null;
        }
        rows.clear();
        final TreeItemBase root = tree() != null ? tree().get$root() : null;
        if (root != null) {
            // With showRoot, the root is row 0 and its expanded decides whether its children
            // follow. Without it, the children start at row 0 regardless of the root's expanded.
            if (tree().get$showRoot()) {
                add(root);
            } else {
                FXBase.addDependent$(root, TreeItemBase.VOFF$children, this, DEP$item$_$children);
                hiddenRoot = root;
                addChildren(root);
            }
        }
        // The flow's count and the behavior's item count both follow rows.size(); the behavior is
        // updated only when it is a TreeViewBehavior.
        get$TreeViewSkin$flow().set$cellCount(rows.size());
        get$TreeViewSkin$flow().requestLayout();
        if (get$behavior() instanceof TreeViewBehavior) {
            ((TreeViewBehavior) get$behavior()).set$itemCount(rows.size());
        }
    }

    private void add(TreeItemBase item) {
        rows.add(item);
        // Collapsed items are followed too, so expanding one triggers a rebuild.
        FXBase.addDependent$(item, TreeItemBase.VOFF$expanded, this, DEP$item$_$expanded);
        FXBase.addDependent$(item, TreeItemBase.VOFF$children, this, DEP$item$_$children);
        if (item.get$expanded()) {
            // Depth first, each item comes before its children. For an expanded root with children
            // A and B, where A is expanded with child A1, the rows are root, A, A1, B.
            addChildren(item);
        }
    }

    private void addChildren(TreeItemBase item) {
        for (int i = 0; i < item.size$children(); i++) {
            add(item.elem$children(i));
        }
    }

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        if (depNum >= DCNT$ - 6 && depNum < DCNT$) {
            if ((phase & 8) == 8) {
                // A fresh createCell function is set before the rebuild; every handled change then
                // rebuilds all rows.
                if (depNum == DEP$control$_$cellFactory) {
                    get$TreeViewSkin$flow().set$createCell(new Function0<IndexedCell>(this, FCNT$ + 0));
                }
                updateRows();
                if (depNum == DEP$control$_$selectedItem && tree() != null) {
                    // ArrayList.indexOf gives -1 when the selected item is null or is not among
                    // the rows shown.
                    get$TreeViewSkin$flow().show(rows.indexOf(tree().get$selectedItem()));
                }
            }
            return true;
        }
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }

    public Object invoke$(int number, Object arg1, Object arg2, Object[] rest) {
        switch (number - FCNT$) {
            case 0: {
                // Uses the tree's cellFactory when there is one, otherwise a plain TreeCell, and
                // ties the cell to this tree.
                TreeCell cell = tree() != null && tree().get$cellFactory() != null ? tree().get$cellFactory().invoke() : null;
                if (cell == null) {
                    cell = new TreeCell();
                }
                cell.updateTreeView(tree());
                return cell;
            }
            case 1: {
                final TreeCell cell = (TreeCell) arg1;
                final int index = cell.get$index();
                // An index outside the rows binds no item; for example, index 5 with 3 rows gives
                // null.
                cell.updateTreeItem(index >= 0 && index < rows.size() ? rows.get(index) : null);
                return null;
            }
            case 2: {
                final int row = com.sun.javafx.runtime.Util.objectToInt(arg1);
                // A row outside the list gives null.
                return row >= 0 && row < rows.size() ? rows.get(row) : null;
            }
            case 3:
                // Gives -1 for an item that is not shown.
                return rows.indexOf(arg1);
            case 4:
            case 5: {
                final VirtualFlow flow = get$TreeViewSkin$flow();
                // Scrolls by one viewport length along the flow's axis; for example, a vertical
                // flow 300 high moves -300 for page up and +300 for page down.
                flow.adjustPixels((number - FCNT$ == 4 ? -1 : 1) * (flow.get$vertical() ? flow.get$height() : flow.get$width()));
                return null;
            }
            default:
                return super.invoke$(number, arg1, arg2, rest);
        }
    }

    public TreeViewSkin() {
        this(false);
        initialize$(true);
    }

    public TreeViewSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
        // Both the content flags and the behavior flags keep only bit 0x40; content then sets 0x81
        // and behavior sets 1.
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
    }

    @Protected
    public void doLayout() {
        final Insets p = get$padding();
        final float x = p != null ? p.get$left() : 0, y = p != null ? p.get$top() : 0;
        // The flow fills the area inside the padding; a 200x100 skin with padding 5 on every side
        // gives a flow at 5,5 sized 190x90.
        Container.layoutNode(get$TreeViewSkin$flow(), x, y, get$width() - x - (p != null ? p.get$right() : 0),
                get$height() - y - (p != null ? p.get$bottom() : 0));
    }

    @Protected
    public Priority getHGrow() {
        // The skin grows SOMETIMES on both axes and fills the space it is given.
        return Priority.SOMETIMES;
    }

    @Protected
    public Priority getVGrow() {
        return Priority.SOMETIMES;
    }

    @Protected
    public boolean getHFill() {
        return true;
    }

    @Protected
    public boolean getVFill() {
        return true;
    }
}
