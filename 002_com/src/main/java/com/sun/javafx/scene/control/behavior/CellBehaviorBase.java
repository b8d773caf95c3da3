package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

import javafx.scene.input.MouseEvent;

/**
 * Base of the behaviors of the cells of lists and trees; a release over a cell selects it in the
 * subclasses.
 */
@Public
public class CellBehaviorBase extends BehaviorBase implements FXObject {

    /**
     * Initialization is left pending by the boolean constructor and finished here with
     * initialize$(true).
     */
    public CellBehaviorBase() {
        this(false);
        initialize$(true);
    }

    public CellBehaviorBase(boolean init$Complete) {
        super(init$Complete);
    }

    /**
     * Does nothing here; only subclasses that override this react to a release.
     */
    @Public
    public void mouseReleased(MouseEvent e) {
    }
}
