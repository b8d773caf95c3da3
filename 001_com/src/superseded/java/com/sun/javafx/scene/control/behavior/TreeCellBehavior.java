/*
 * Declares a tree-cell behavior on CellBehaviorBase whose mouse-release handler is empty, built in
 * the same two steps as the other classes here.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

import javafx.scene.input.MouseEvent;

@Public
public class TreeCellBehavior extends CellBehaviorBase implements FXObject {
    public TreeCellBehavior() {
        this(false);
        initialize$(true);
    }

    public TreeCellBehavior(boolean dummy) {
        super(dummy);
    }

    @Public
    public void mouseReleased(MouseEvent event) {}
}
