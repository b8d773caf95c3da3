/*
 * Defines a menu item that adds one property to MenuItemBase: action, a no-argument callback of
 * type Function0<Void>. The slot-based accessors subtract VCNT$(), treat -1 as action, and pass
 * every other slot to MenuItemBase. VCNT$ is fixed by the instance initializer before any use. The
 * default skin is requested from the current Theme.
 */
package com.cyberio.preview.control;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.Theme;

import javafx.scene.control.Skin;

@Public
public class MenuItem extends MenuItemBase implements FXObject {
    @Public
    @SourceName("action")
    public Function0<java.lang.Void> $action;
    public static int VOFF$action;
    
    public com.sun.javafx.functions.Function0<java.lang.Void> get$action(){return this.$action;}
    
    public com.sun.javafx.functions.Function0<java.lang.Void> set$action(final com.sun.javafx.functions.Function0<java.lang.Void> arg$) {
        if ((this.VFLG$action & 0x200) != 0) {
            restrictSet$(this.VFLG$action);
        }
        com.sun.javafx.functions.Function0<java.lang.Void> oldValue = this.$action;
        short oldFlags = this.VFLG$action;
        this.VFLG$action |= 0x18;
        // Equality is by reference, so setting a different Function0 instance still notifies even
        // if it behaves the same. The first set always notifies because 0x10 is read from the
        // flags saved before they were changed.
        if (((oldValue != arg$) || ((oldFlags & 0x10) == 0))) {
            // Starting from state 1, phase 97 passes (1 & 97 = 1), sets state 97 >> 4 = 6 and
            // notifies with 97 & ~0x22 = 65. Phase 94 then passes (6 & 94 = 6), sets state 5 and
            // notifies with 92.
            invalidate$action(97);
            this.$action = arg$;
            invalidate$action(94);
            onReplace$action(oldValue, arg$);
        }
        // Resets the state bits to 1 afterwards, ready for the next set.
        this.VFLG$action = (short) ((this.VFLG$action & ~7) | 1);
        return this.$action;
    }
    
    public void onReplace$action(final com.sun.javafx.functions.Function0<java.lang.Void> oldValue, final com.sun.javafx.functions.Function0<java.lang.Void> newValue) {
    }
    
    public void invalidate$action(final int phaseId$) {
        {
            {
                // A phase is accepted only if every set bit of the current state is also set in
                // phaseId; otherwise the call does nothing.
                final int state = this.VFLG$action & 7;
                if (((state & phaseId$) == state)) {
                    this.VFLG$action = (short) ((this.VFLG$action & ~7) | (phaseId$ >> 4));
                    notifyDependents$(VOFF$action, phaseId$ & ~0x22);
                }
            }
        }
    }
    
    @Override
    public java.lang.Object get$(final int varNum) {
        switch (varNum - this.VCNT$()) {
            case -1:
                return get$action();
            default:
                return super.get$(varNum);
        }
    }
    
    @Override
    public void set$(final int varNum, final java.lang.Object varVal) {
        switch (varNum - this.VCNT$()) {
            case -1:
                set$action((Function0) varVal);
                break;
            default:
                super.set$(varNum, varVal);
                break;
        }
    }
    
    @Override
    public void invalidate$(final int varNum, final int phase, final int startPos, final int endPos, final int newLength) {
        switch (varNum-this.VCNT$()) {
            case -1:
                invalidate$action(newLength);
                break;
            default:
                super.invalidate$(varNum, phase, startPos, endPos, newLength);
                break;
        }
    }
    
    @Override
    public int varChangeBits$(final int varNum, final int phase, final int changeBits) {
        switch (varNum - this.VCNT$()) {
            case -1:
                // Clears the bits given by phase, merges in changeBits, and returns the new flags.
                return this.VFLG$action = (short) (this.VFLG$action & (phase^(~0)) | changeBits);
            default:
                return super.varChangeBits$(varNum, phase, changeBits);
        }
    }
    
    /**
     * Starts at state 1, the same state set$action restores after each set.
     */
    public short VFLG$action = 1;
    
    /**
     * The integer number of script vars
     * for this class
     */
    private static int VCNT$ = -1;
    
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // The action slot sits just past all of MenuItemBase's slots, and -1 means not yet
            // counted.
            VOFF$action = (VCNT$ = com.cyberio.preview.control.MenuItemBase.VCNT$() + 1) - 1;
        }
        return VCNT$;
    }
    
    @Override
    public int count$() {
        return VCNT$();
    }
    
    {
        VCNT$();
    }
    
    public MenuItem() {
        // Builds the object without initializing it, then completes it with initialize$(true).
        this(false);
        initialize$(true);
    }
    
    public MenuItem(final boolean arg$init$marker) {
        super(arg$init$marker);
    }
    
    @ScriptPrivate
    public Skin createDefaultSkin() {
        final com.cyberio.preview.control.MenuItem menuItem = this;
        Theme theme;
        Skin skin;
        // Null when no Theme is current; otherwise the theme builds the menu item skin.
        return ((skin = ((theme = com.sun.javafx.scene.control.Theme.getTheme()) != null ? theme.createMenuItemSkin() : null)));
    }
}
