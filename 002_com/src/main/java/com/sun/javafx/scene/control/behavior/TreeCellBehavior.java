/*
 * Handles a mouse release on a tree cell. The release selects the cell's tree item in the cell's
 * tree view, and a release with a click count of exactly 2 also flips that item's expanded state.
 * The cell is the skin's control; a missing skin, cell, tree view or item makes the step that
 * needs it do nothing.
 */
package com.sun.javafx.scene.control.behavior;

@com.sun.javafx.runtime.annotation.Public
public class TreeCellBehavior extends com.sun.javafx.scene.control.behavior.CellBehaviorBase implements com.sun.javafx.runtime.FXObject {
    @com.sun.javafx.runtime.annotation.Public
    public void mouseReleased(javafx.scene.input.MouseEvent me) {
        final com.cyberio.preview.control.TreeCell cell = (com.cyberio.preview.control.TreeCell) (get$skin() != null ? get$skin().get$control() : null);
        {
            com.cyberio.preview.control.TreeView treeView = null;
            if (cell != null) {
                treeView = cell.get$treeView();
            }
            com.cyberio.preview.control.TreeItemBase treeItem = null;
            if (cell != null) {
                treeItem = cell.get$treeItem();
            }
            if (treeView != null) {
                treeView.select(treeItem);
            }
        }
        int clickCount = 0;
        if (me != null) {
            clickCount = me.get$clickCount();
        }
        // A double click toggles the expanded state of the cell's item
        if (clickCount == 2) {
            com.cyberio.preview.control.TreeItemBase item =  null;
            if (cell != null) {
                item = cell.get$treeItem();
            }
            boolean toggled = true;
            // With no item the flag stays true, but nothing is set below, because the target is
            // then null as well.
            if (item != null) {
                toggled = !item.get$expanded();
            }
            boolean isExpanded = toggled;
            {
                com.cyberio.preview.control.TreeItemBase target = null;
                if (cell != null) {
                    target = cell.get$treeItem();
                }
                if (target != null) {
                    target.set$expanded(isExpanded);
                }
            }
        }
    }
    /**
     * The $present constructor only passes the flag to the superclass; the no-argument form also
     * calls initialize$(true).
     */
    public TreeCellBehavior(final boolean $present) {
        super($present);
    }
    public TreeCellBehavior() {
        this(false);
        initialize$(true);
    }
}
