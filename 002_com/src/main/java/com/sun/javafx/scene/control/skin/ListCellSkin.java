/*
 * Skin for list cells that installs a new ListCellBehavior as its default behavior. It also
 * enlarges the preferred size along the list's orientation: height when the ListView is vertical,
 * width otherwise. Both size methods start from the superclass result and can only raise it, up to
 * get$cellSize().
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.scene.control.behavior.ListCellBehavior;

import javafx.scene.control.Behavior;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;

@Public
public class ListCellSkin extends CellSkinBase implements FXObject {
    
    public ListCellSkin() {
        this(false);
        initialize$(true);
    }
    
    public ListCellSkin(final boolean runClinit$) {
        super(runClinit$);
        // Keeps only bit 0x40 of the inherited behavior flags and sets the low state bits to 1.
        VFLG$behavior = (short)((VFLG$behavior & 0x40) | 0x01);
    }
    
    public Behavior get$behavior() {
        return $behavior;
    }
    
    public Behavior set$behavior(final Behavior $value) {
        if ((VFLG$behavior & 0x200) != 0) {
            restrictSet$(VFLG$behavior);
        }
        final Behavior $oldValue = $behavior;
        final short $flags = VFLG$behavior;
        VFLG$behavior |= 0x18;
        // Updates when the value differs by identity, or when bit 0x10 was still clear before this
        // call, so such a set runs even with an identical value.
        if (($oldValue != $value) || (($flags & 0x10) == 0)) {
            invalidate$behavior(97);
            ((SkinBase) this).$behavior = $value;
            invalidate$behavior(94); // invalidate after current value set
            onReplace$behavior($oldValue, $value);
        }
        VFLG$behavior = (short)((VFLG$behavior & ~0x07) | 0x01);
        return ((SkinBase) this).$behavior;
    }
    
    public void applyDefaults$(final int VOFF$varNum) {
        if (varTestBits$(VOFF$varNum, 56, 8)) {
            if (SkinBase.VOFF$behavior == VOFF$varNum) {
                // Each skin instance gets its own new ListCellBehavior when the behavior slot
                // takes its default.
                set$behavior(new ListCellBehavior());
            } else {
                super.applyDefaults$(VOFF$varNum);
            }
            return;
        }
    }
    
    @Protected
    public float impl_computePrefWidth(float extParam$Height) {
        float best = super.impl_computePrefWidth(extParam$Height);
        // With no cell there is no list, and a null list is then treated as not vertical.
        final ListView list = ((((ListCell) get$cell()) != null ? true : false) ? (((ListCell) get$cell()).get$listView()) : ((ListView) null));
        // Example: the superclass width is 40, cellSize is 60 and the list is horizontal or
        // absent, so the result is 60.
        if (!((list) != null ? list.get$vertical() : false)) {
            // unless the list is vertical, the width is not smaller than the cell size of the control
            best = javafx.util.Math.max(best, get$cellSize());
        }
        return best;
    }
    
    @Protected
    public float impl_computePrefHeight(float extParam$Width) {
        float best = super.impl_computePrefHeight(extParam$Width);
        final ListView list = ((((ListCell) get$cell()) != null ? true : false) ? (((ListCell) get$cell()).get$listView()) : ((ListView) null));
        // Unlike the width, the height is left unchanged when there is no list.
        if ((((list) != null ? true : false) ? list.get$vertical() : false)) {
            // in vertical mode the height is not smaller than the cell size of the control
            best = javafx.util.Math.max(best, get$cellSize());
        }
        return best;
    }
}
