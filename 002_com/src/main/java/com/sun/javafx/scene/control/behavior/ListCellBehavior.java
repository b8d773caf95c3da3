package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.input.MouseEvent;

/**
 * Behavior of a list cell: a release over a cell that shows an item selects that item in the list
 * and gives the list the focus.
 */
@Public
public class ListCellBehavior extends CellBehaviorBase implements FXObject {

    public ListCellBehavior() {
        this(false);
        initialize$(true);
    }

    public ListCellBehavior(boolean init$Complete) {
        super(init$Complete);
    }

    @Public
    public void mouseReleased(MouseEvent e) {
        final ListCell cell = (ListCell) getControl();
        final ListView listView = cell != null ? cell.get$listView() : null;
        // An empty cell, such as one below the last item, selects nothing, and a cell not attached
        // to a list is ignored.
        if (listView != null && !cell.get$empty()) {
            listView.select(cell.get$index());
            listView.focus(cell.get$index());
            // The list takes the keyboard focus, not the cell, and only after the selection and
            // focus index are set.
            listView.requestFocus();
        }
    }
}
