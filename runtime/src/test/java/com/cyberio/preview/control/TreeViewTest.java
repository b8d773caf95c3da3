/*
 * Builds TreeItem trees, puts a TreeView into a Scene, and reads the rows back from the cells of
 * the skin's VirtualFlow after CSS and layout have run. The rows are written as index:item@level,
 * so one list checks order, numbering and depth together. The tests cover expanding, selecting,
 * hiding the root, and selecting by a mouse release together with the style that follows.
 */
package com.cyberio.preview.control;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.skin.SkinAdapter;
import com.sun.javafx.scene.control.skin.SkinBase;
import com.sun.javafx.scene.control.skin.TreeCellSkin;
import com.sun.javafx.scene.control.skin.TreeViewSkin;
import com.sun.javafx.scene.control.skin.VirtualFlow;
import java.util.ArrayList;
import java.util.List;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.MouseEventID;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;
import org.junit.jupiter.api.Test;

class TreeViewTest {

    static TreeItem item(String data, TreeItem... children) {
        TreeItem item = new TreeItem();
        item.set$data(data);
        // Children are written through the sequence slot VOFF$children rather than by a setter, so
        // the item gets the whole list in one assignment.
        ObjectArraySequence<TreeItemBase> seq = new ObjectArraySequence<>(TypeInfo.<TreeItemBase>getTypeInfo());
        for (TreeItem child : children) {
            seq.add(child);
        }
        Sequences.set(item, TreeItemBase.VOFF$children, seq);
        return item;
    }

    /** A tree of the root, shown in a scene. */
    static TreeView shown(TreeItem root) {
        TreeView tree = new TreeView();
        tree.set$root(root);
        Scene scene = new Scene();
        ObjectArraySequence<Node> content = new ObjectArraySequence<>(TypeInfo.<Node>getTypeInfo());
        content.add(tree);
        // The scene content gives the tree a parent, and rows relies on that parent to run CSS and
        // layout.
        Sequences.set(scene, Scene.VOFF$content, content);
        return tree;
    }

    static VirtualFlow flow(TreeView tree) {
        // The path through the skin assumes the TreeViewSkin root region holds the VirtualFlow as
        // its first content node; the casts fail if that changes.
        return (VirtualFlow) ((TreeViewSkin) ((SkinAdapter) tree.get$skin()).get$rootRegion()).elem$content(0);
    }

    /** The texts the tree's visible cells show, top to bottom. */
    static List<String> rows(TreeView tree) {
        Parent root = tree.get$parent();
        // CSS has to run before layout so the cells have skins and sizes when they are read;
        // without both steps the flow may still hold old or empty cells.
        root.impl_processCSS(true);
        root.layout();
        VirtualFlow flow = flow(tree);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < flow.size$content(); i++) {
            Node node = flow.elem$content(i);
            // Cells the flow keeps but hides are skipped, so only rows on screen are listed.
            if (node instanceof TreeCell && node.get$visible()) {
                TreeCell cell = (TreeCell) node;
                Text text = ((TreeCellSkin) ((SkinAdapter) cell.get$skin()).get$rootRegion()).get$TreeCellSkin$text();
                assertTrue(cell.get$height() >= text.get$layoutBounds().get$height(), "a row as tall as its text");
                rows.add(cell.get$index() + ":" + cell.get$item() + "@" + cell.get$treeItem().get$level());
            }
        }
        return rows;
    }

    @Test
    void theTreeShowsTheItemsOfExpandedItemsAndFollowsExpandingAndSelecting() {
        TreeItem b = item("b", item("b1"));
        TreeItem root = item("root", item("a"), b);
        TreeView tree = shown(root);

        // While collapsed, the root shows alone.
        assertEquals(List.of("0:root@0"), rows(tree));
        root.set$expanded(true);
        assertEquals(List.of("0:root@0", "1:a@1", "2:b@1"), rows(tree));
        // The count of 3 leaves out b1, since b is still collapsed.
        assertEquals(3, root.get$itemCount());

        // Selecting b1 expands b, so b1 appears as row 3 at level 2.
        tree.select(b.elem$children(0));
        assertEquals(List.of("0:root@0", "1:a@1", "2:b@1", "3:b1@2"), rows(tree));
        assertSame(b.elem$children(0), tree.get$selectedItem());
        assertSame(b, b.elem$children(0).get$parent());
        assertSame(b, root.elem$children(0).getNextSibling());

        // With the root hidden, row 0 is a, which keeps its level of 1.
        tree.set$showRoot(false);
        assertEquals("0:a@1", rows(tree).get(0));
    }

    @Test
    void aClickedRowTakesTheSelectedStyle() {
        TreeItem a = item("a");
        TreeView tree = shown(item("root", a));
        tree.get$root().set$expanded(true);
        // Called only for its CSS and layout, so the cells exist before they are searched.
        rows(tree);
        SkinBase row = null;
        for (int i = 0; i < flow(tree).size$content(); i++) {
            if (flow(tree).elem$content(i) instanceof TreeCell cell && cell.get$treeItem() == a) {
                row = ((SkinAdapter) cell.get$skin()).get$rootRegion();
            }
        }
        // A primary-button RELEASED event at (5, 5) is enough for the row's skin to select its
        // item.
        row.impl_processMouseEvent(MouseEvent.impl_mouseEvent(5, 5, 5, 5, 0, MouseButton.PRIMARY, 1, false, false, false, false, false, true,
                                                              false, false, MouseEventID.RELEASED));
        assertSame(a, tree.get$selectedItem());
        // CSS runs again so the new selection shows in the background fill.
        tree.get$parent().impl_processCSS(true);
        assertEquals(Color.web("#0093ff"), row.elem$backgroundFills(0).get$fill());
    }
}
