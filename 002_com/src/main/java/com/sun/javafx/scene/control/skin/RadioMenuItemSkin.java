/*
 * Adds a radio-styled mark and a toggle behavior to MenuItemSkin by overriding applyDefaults$ for
 * just those two slots.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.scene.control.behavior.ToggleMenuItemBehavior;
import com.sun.javafx.scene.layout.Region;

import javafx.scene.Node;

/**
 * Skin of a RadioMenuItem: a menu item whose mark has the "menu-item-radio" style class, with a
 * ToggleMenuItemBehavior unless another behavior is given.
 */
@Public
public class RadioMenuItemSkin extends MenuItemSkin implements FXObject {

    /**
     * Mark and behavior get new defaults here; every other slot keeps MenuItemSkin's default.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            if (MenuItemSkinBase.VOFF$mark == varNum) {
                // The mark is built step by step: first its variables, then its style class is
                // flagged so the loop sets it instead of defaulting it, then every other slot is
                // defaulted, and complete$ runs last.
                final Region region = new Region(true);
                region.initVars$();
                region.varChangeBits$(Node.VOFF$styleClass, -1, 8);
                for (int i = 0; i < region.count$(); i++) {
                    region.varChangeBits$(i, 0, 8);
                    if (i == Node.VOFF$styleClass) {
                        region.set$styleClass("menu-item-radio");
                    } else {
                        region.applyDefaults$(i);
                    }
                }
                region.complete$();
                set$mark(region);
            } else if (SkinBase.VOFF$behavior == varNum) {
                set$behavior(new ToggleMenuItemBehavior());
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    public RadioMenuItemSkin(boolean dummy) {
        // Only bit 0x40 of the behavior and mark flags is kept, matching the two slots this class
        // defaults.
        super(dummy);
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
        VFLG$mark = (short) (VFLG$mark & 0x40 | 1);
    }

    public RadioMenuItemSkin() {
        this(false);
        initialize$(true);
    }
}
