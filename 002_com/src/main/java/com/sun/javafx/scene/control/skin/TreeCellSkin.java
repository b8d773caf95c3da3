/*
 * Lays out one tree cell: an indent of 10 per level of depth, a disclosure region holding an
 * "arrow" region, the tree item's graphic, and then the cell's node or a Text with the item's
 * string. The skin follows the cell's item, node and treeItem, and the shown tree item's expanded.
 * Any of these changes rebuilds the content through update(). A press on the disclosure node
 * arrives in invoke$ and flips the item's expanded. That change returns through update$, which
 * rotates the disclosure node.
 */
package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.TreeCell;
import com.cyberio.preview.control.TreeItemBase;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.TreeCellBehavior;
import com.sun.javafx.scene.layout.Region;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Cell;
import javafx.scene.control.Control;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;
import javafx.scene.text.Text;

/**
 * Skin of a TreeCell: indented by the item's depth, a disclosure node ("tree-disclosure-node",
 * holding an "arrow") that opens and closes an item with children, the item's graphic, and then
 * the cell's node, or the item's text when the cell has no node. A press on the disclosure node
 * toggles the item's expanded.
 */
@Public
public class TreeCellSkin extends SkinBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$TreeCellSkin$disclosure;
    public static int VOFF$TreeCellSkin$text;
    public short VFLG$TreeCellSkin$disclosure = 0x221;
    public short VFLG$TreeCellSkin$text = 0x221;
    @Def @ScriptPrivate @SourceName("disclosure")
    public Region $TreeCellSkin$disclosure;
    @Def @ScriptPrivate @SourceName("text")
    public Text $TreeCellSkin$text;
    private static int DCNT$ = -1;
    public static int DEP$control$_$item;
    public static int DEP$control$_$node;
    public static int DEP$control$_$treeItem;
    public static int DEP$treeItem$_$expanded;
    /**
     * Stays -1 until FCNT$() runs, then holds the superclass's function count, which makes FCNT$ +
     * 0 this class's only function number.
     */
    private static int FCNT$ = -1;

    /** The item whose expanded this skin follows. */
    private TreeItemBase shownItem;

    /** Space per level of depth. */
    private static final float INDENT = 10;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = SkinBase.VCNT$() + 2;
            VOFF$TreeCellSkin$disclosure = VCNT$ - 2;
            VOFF$TreeCellSkin$text = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = SkinBase.DCNT$() + 4;
            DEP$control$_$item = DCNT$ - 4;
            DEP$control$_$node = DCNT$ - 3;
            DEP$control$_$treeItem = DCNT$ - 2;
            DEP$treeItem$_$expanded = DCNT$ - 1;
        }
        return DCNT$;
    }

    /** The disclosure node's press. */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = SkinBase.FCNT$();
        }
        return FCNT$ + 1;
    }

    /** The parts are made on first use, so the content can hold them before their own defaults run. */
    public Region get$TreeCellSkin$disclosure() {
        if ($TreeCellSkin$disclosure == null) {
            // The arrow is the disclosure node's only child, and rotating the disclosure node
            // turns it.
            final Region arrow = new Region();
            arrow.set$styleClass("arrow");
            $TreeCellSkin$disclosure = new Region();
            $TreeCellSkin$disclosure.set$styleClass("tree-disclosure-node");
            Sequences.set($TreeCellSkin$disclosure, Container.VOFF$content, com.sun.javafx.runtime.sequence.SequencesBase.convertObjectToSequence(arrow));
            // The press handler carries function number FCNT$ + 0, which invoke$ answers; the
            // constructor calls FCNT$() first, so the number is set before any press.
            $TreeCellSkin$disclosure.set$onMousePressed(new Function1<Void, MouseEvent>(this, FCNT$ + 0));
        }
        return $TreeCellSkin$disclosure;
    }

    public Text get$TreeCellSkin$text() {
        if ($TreeCellSkin$text == null) {
            $TreeCellSkin$text = new Text();
        }
        return $TreeCellSkin$text;
    }

    private TreeCell cell() {
        return (TreeCell) get$control();
    }

    /**
     * The two parts are made through their getters, and the behavior defaults to a
     * TreeCellBehavior; everything else goes to the superclass.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            if (varNum == VOFF$TreeCellSkin$disclosure || varNum == VOFF$TreeCellSkin$text) {
                get$(varNum);
            } else if (varNum == SkinBase.VOFF$behavior) {
                set$behavior(new TreeCellBehavior());
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2: return get$TreeCellSkin$disclosure();
            case -1: return get$TreeCellSkin$text();
            default: return super.get$(varNum);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2: return VFLG$TreeCellSkin$disclosure = (short) (VFLG$TreeCellSkin$disclosure & ~clearBits | setBits);
            case -1: return VFLG$TreeCellSkin$text = (short) (VFLG$TreeCellSkin$text & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Only the cell's item, node and treeItem are switched here; the tree item's expanded is
     * switched in update(), which runs last.
     */
    public void onReplace$control(Control oldValue, Control newValue) {
        super.onReplace$control(oldValue, newValue);
        FXBase.switchDependence$(this, oldValue, Cell.VOFF$item, newValue, Cell.VOFF$item, DEP$control$_$item);
        FXBase.switchDependence$(this, oldValue, Cell.VOFF$node, newValue, Cell.VOFF$node, DEP$control$_$node);
        FXBase.switchDependence$(this, oldValue, TreeCell.VOFF$treeItem, newValue, TreeCell.VOFF$treeItem, DEP$control$_$treeItem);
        update();
    }

    /**
     * The content: the disclosure node when the item has children, the item's graphic, and the
     * cell's node or the item's text.
     */
    private void update() {
        final TreeCell cell = cell();
        final TreeItemBase item = cell != null ? cell.get$treeItem() : null;
        // Must run before shownItem is overwritten, since shownItem names the item to stop
        // following.
        FXBase.switchDependence$(this, shownItem, TreeItemBase.VOFF$expanded, item, TreeItemBase.VOFF$expanded, DEP$treeItem$_$expanded);
        shownItem = item;
        final ObjectArraySequence<Node> parts = new ObjectArraySequence<Node>(3, TypeInfo.<Node>getTypeInfo());
        // The disclosure node appears only for a non-leaf item with at least one child; a non-leaf
        // item with no children gets none.
        if (item != null && !item.get$leaf() && item.size$children() > 0) {
            parts.add(get$TreeCellSkin$disclosure());
        }
        if (item != null && item.get$graphic() != null) {
            parts.add(item.get$graphic());
        }
        if (cell != null && cell.get$node() != null) {
            parts.add(cell.get$node());
        } else {
            // The text is empty with no cell, an empty cell or a null item, and otherwise is
            // String.valueOf(item); for example, an Integer 42 shows "42".
            get$TreeCellSkin$text().set$content(cell == null || cell.get$empty() || cell.get$item() == null ? "" : String.valueOf(cell.get$item()));
            parts.add(get$TreeCellSkin$text());
        }
        // The rotation is set even when the disclosure node is left out, so it is already right if
        // children appear later.
        get$TreeCellSkin$disclosure().set$rotate(item != null && item.get$expanded() ? 90 : 0);
        Sequences.set(this, Container.VOFF$content, parts);
        requestLayout();
    }

    /**
     * All four dependencies rebuild the whole row, but only in a phase with bit 8 set.
     */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        if (depNum >= DCNT$ - 4 && depNum < DCNT$) {
            if ((phase & 8) == 8) {
                update();
            }
            return true;
        }
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }

    public Object invoke$(int number, Object arg1, Object arg2, Object[] rest) {
        // The disclosure press toggles the cell's current tree item; the change of expanded comes
        // back through update$ and turns the arrow to 90 or 0 degrees.
        if (number - FCNT$ == 0) {
            final TreeItemBase item = cell() != null ? cell().get$treeItem() : null;
            if (item != null) {
                item.set$expanded(!item.get$expanded());
            }
            return null;
        }
        return super.invoke$(number, arg1, arg2, rest);
    }

    public TreeCellSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * The counts must be set before the disclosure getter uses FCNT$. The behavior's flags keep
     * only bit 0x40 and set 1, as in TreeViewSkin.
     */
    public TreeCellSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
    }

    /** The depth of the item below the tree's root (or the root's depth when it has no parent). */
    private int depth() {
        int depth = 0;
        // Counts parent links; for an item whose chain is item, A, root, the result is 2 and the
        // indent is 20.
        for (TreeItemBase item = cell() != null ? cell().get$treeItem() : null; item != null && item.get$parent() != null; item = item.get$parent()) {
            depth++;
        }
        return depth;
    }

    /** The parts in a row, after the indent and a disclosure-wide slot, centred across. */
    @Protected
    public void doLayout() {
        final Insets p = get$padding();
        final float top = p != null ? p.get$top() : 0, h = get$height() - top - (p != null ? p.get$bottom() : 0);
        // The disclosure node is laid out at its own preferred width; each other part uses its own
        // preferred width.
        final float slot = Container.getNodePrefWidth(get$TreeCellSkin$disclosure());
        float x = (p != null ? p.get$left() : 0) + depth() * INDENT;
        for (int i = 0; i < size$content(); i++) {
            final Node node = elem$content(i);
            final float w = Container.getNodePrefWidth(node);
            // Each part spans the inner height and is centred vertically; the parts are 3 pixels
            // apart. For example, depth 1, a 12-wide disclosure and 40-wide text place the
            // disclosure at 10 and the text at 25.
            Container.layoutNode(node, x, top, node == get$TreeCellSkin$disclosure() ? slot : w, h, HPos.LEFT, VPos.CENTER);
            x += (node == get$TreeCellSkin$disclosure() ? slot : w) + 3;
        }
    }

    @Protected
    public float impl_computePrefWidth(float height) {
        // Sums the indent, each part's width plus 3, and the horizontal padding; the example above
        // gives 10 + 15 + 43 = 68.
        float w = depth() * INDENT;
        for (int i = 0; i < size$content(); i++) {
            w += Container.getNodePrefWidth(elem$content(i)) + 3;
        }
        return w + padding(true);
    }

    /** As tall as its tallest part, with the padding. */
    @Protected
    public float impl_computePrefHeight(float width) {
        // Starts from the superclass height, so the result is never below it.
        float h = super.impl_computePrefHeight(width);
        for (int i = 0; i < size$content(); i++) {
            h = Math.max(h, Container.getNodePrefHeight(elem$content(i)) + padding(false));
        }
        return h;
    }

    /**
     * With across true, returns left plus right padding; with across false, returns top plus
     * bottom padding. Returns 0 when there is no padding.
     */
    private float padding(boolean across) {
        final Insets p = get$padding();
        return p == null ? 0 : across ? p.get$left() + p.get$right() : p.get$top() + p.get$bottom();
    }
}
