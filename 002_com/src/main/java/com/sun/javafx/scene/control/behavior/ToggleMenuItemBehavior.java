/*
 * Adds selection toggling to the menu-item action before the inherited action runs. A check item
 * flips its selection. A radio item flips only when it has no toggle group; inside a group,
 * activating it always selects it.
 */
package com.sun.javafx.scene.control.behavior;

import com.cyberio.preview.control.CheckMenuItem;
import com.cyberio.preview.control.RadioMenuItem;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;

@Public
public class ToggleMenuItemBehavior extends MenuItemBehavior implements FXObject {
    public ToggleMenuItemBehavior() {
        this(false);
        initialize$(true);
    }

    public ToggleMenuItemBehavior(boolean dummy) {
        super(dummy);
    }

    /**
     * The control is looked up from the skin on each call. With no skin, or a control of another
     * type, only the inherited action runs. Selection is updated before super.performAction runs.
     */
    @Protected
    public void performAction() {
        if ((get$skin() != null ? get$skin().get$control() : null) instanceof CheckMenuItem) {
            CheckMenuItem item = (CheckMenuItem) (get$skin() != null ? get$skin().get$control() : null);
            boolean selected = item == null || !item.get$selected();
            if (item != null) {
                item.set$selected(selected);
            }
        } else if ((get$skin() != null ? get$skin().get$control() : null) instanceof RadioMenuItem) {
            RadioMenuItem item = (RadioMenuItem) (get$skin() != null ? get$skin().get$control() : null);
            // A radio item in a toggle group is always selected; otherwise it toggles
            boolean selected = (item != null ? item.get$toggleGroup() : null) != null ? true
                    : item == null || !item.get$selected();
            if (item != null) {
                item.set$selected(selected);
            }
        }
        super.performAction();
    }
}
