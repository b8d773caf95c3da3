/*
 * A menu item skin whose behavior defaults to a ToggleMenuItemBehavior and whose mark defaults to
 * a Region styled "menu-item-check". Any other offset is defaulted by MenuItemSkin.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.scene.control.behavior.ToggleMenuItemBehavior;
import com.sun.javafx.scene.layout.Region;

import javafx.scene.Node;
import javafx.scene.control.Behavior;

@Public
public class CheckMenuItemSkin extends MenuItemSkin implements FXObject {

    public Behavior get$behavior() {
        return this.$behavior;
    }

    /**
     * Guard, identity check and two-phase invalidation, as for the other variable setters.
     */
    public Behavior set$behavior(Behavior $behavior) {
        if ((VFLG$behavior & 0x200) != 0) {
            restrictSet$( VFLG$behavior);
        }
        final Behavior old$ = this.$behavior;
        final short flags$ = VFLG$behavior;
        VFLG$behavior |= 0x18;
        if (old$ !=  $behavior || (flags$ &  0x10) == 0) {
            invalidate$behavior(97);
            this.$behavior =  $behavior;
            invalidate$behavior(94);
            onReplace$behavior(old$, $behavior);
        }
        VFLG$behavior = (short) (VFLG$behavior & ~7 | 1);
        return this.$behavior;
    }

    public Region get$mark() {
        return this.$mark;
    }

    /**
     * Same set sequence for the mark region inherited from MenuItemSkin.
     */
    public Region set$mark(Region $mark) {
        if ((VFLG$mark & 0x200) != 0) {
            restrictSet$( VFLG$mark);
        }
        final Region old$ = this.$mark;
        final short flags$ = VFLG$mark;
        VFLG$mark |= 0x18;
        if (old$ !=  $mark || (flags$ &  0x10) == 0) {
            invalidate$mark(97);
            this.$mark =  $mark;
            invalidate$mark(94);
            onReplace$mark(old$, $mark);
        }
        VFLG$mark = (short) (VFLG$mark & ~7 | 1);
        return this.$mark;
    }

    /**
     * Acts only when varTestBits$ accepts the 0x38 bits against 8.
     */
    public void applyDefaults$(int VOFF$var) {
        if (varTestBits$(VOFF$var, 0x38, 8)) {
            if (MenuItemSkinBase.VOFF$mark == VOFF$var) {
                {
                    // Region with the "menu-item-check" style class; other vars keep their defaults
                    Region region = new Region(true);
                    region.initVars$();
                    // A mask of -1 clears every flag bit of styleClass, so its flags become
                    // exactly 8.
                    region.varChangeBits$(Node.VOFF$styleClass, -1, 8);

                    final int varCount = region.count$();
                    final int styleClassOffset = Node.VOFF$styleClass;
                    // Every offset up to count$ gets bit 8 first, because a startPos$ of 0 clears
                    // nothing. That lets styleClass take the explicit value and lets every other
                    // offset take its default.
                    for (int varOffset = 0; varOffset < varCount; varOffset++) {
                        region.varChangeBits$(varOffset, 0, 8);
                        if (varOffset == styleClassOffset) { region.set$styleClass("menu-item-check"); }
                        else { region.applyDefaults$(varOffset); }
                    }
                    // complete$ runs only after every variable has a value, and only then is the
                    // region stored as the mark.
                    region.complete$();
                    set$mark(region);
                }
            }
            else {
                if (SkinBase.VOFF$behavior == VOFF$var) {
                    set$behavior(new ToggleMenuItemBehavior());
                }
                else {
                    super.applyDefaults$(VOFF$var);
                }
            }
        }
    }

    public CheckMenuItemSkin(final boolean $dummy) {
        super($dummy);
        // The behavior and mark flags keep only bit 0x40 and set their low bits to 1.
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
        VFLG$mark = (short) (VFLG$mark & 0x40 | 1);
    }

    public CheckMenuItemSkin() {
        this(false);
        initialize$(true);
    }

}
