/*
 * Theme subclass with two instance variables, defaultTextFill and defaultFont, each with get$ and
 * set$ accessors, plus one create...Skin factory per control type. The constructor sets the
 * starting flag words for both variables before any other hook runs. In the bodies shown, the
 * accessors and factories return null, update$ returns false, and applyDefaults$ and initVars$ are
 * empty. userInit$ declares a local PrivilegedAction class but creates no instance of it.
 */
package com.sun.javafx.scene.control.skin.caspian;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.scene.control.Theme;

import java.security.PrivilegedAction;

import javafx.scene.control.Skin;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;

@Public()
public class CaspianTheme extends Theme implements FXObject
{
    /**
     * DCNT$ is private and is not read by the DCNT$() method. No code shown assigns
     * DEP$Font$_$DEFAULT, so it stays 0.
     */
    private static int DCNT$;
    public static int DEP$Font$_$DEFAULT;
    
    public Paint get$defaultTextFill()
    {
        return null;
    }
    
    public Paint set$defaultTextFill(final Paint value)
    {
        return null;
    }
    
    public Font get$defaultFont()
    {
        return null;
    }
    
    public Font set$defaultFont(final Font value)
    {
        return null;
    }
    
    public void applyDefaults$(final int varNum)
    {
    }
    
    public void initVars$()
    {
    }
    
    public static int DCNT$()
    {
        return 0;
    }
    
    /**
     * Returns false for every combination of accessor, index, variable, phase, flags and count.
     */
    public boolean update$(final FXObject accessor, final int contextIndex, final int varNum, final int phase, final int flags, final int dependentCount)
    {
        return false;
    }
    
    /**
     * Calls this(false) and then initialize$(true), so the flag setup in the other constructor
     * runs before initialization.
     */
    public CaspianTheme()
    {
        this(false);
        initialize$(true);
    }
    
    public CaspianTheme(final boolean addToScript)
    {
        super(addToScript);
        // The result of DCNT$() is discarded; the call returns 0.
        DCNT$();
        // Masking with 0x40 keeps only that bit of the current flags, and then 0x1 is ORed in. A
        // starting value of 0x43 becomes 0x41, and a starting value of 0x02 becomes 0x01.
        VFLG$defaultTextFill = (short)(VFLG$defaultTextFill & 0x40 | 0x1);
        // Uses the same 0x40 mask but ORs in 0x301, so bits 0x100 and 0x200 are set as well as
        // 0x1. A starting value of 0 becomes 0x301, and 0x40 becomes 0x341.
        VFLG$defaultFont = (short)(VFLG$defaultFont & 0x40 | 0x301);
    }
    
    /**
     * The local class exists only inside this method's scope, and the method ends without creating
     * or running an instance of it.
     */
    public void userInit$()
    {
        @ScriptPrivate()
        final class PrivilegedActionImpl extends FXBase implements FXObject, PrivilegedAction
        {
            /**
             * Unlike the public classes' no-argument constructors, this one passes false to
             * initialize$.
             */
            public PrivilegedActionImpl()
            {
                this(false);
                initialize$(false);
            }
            
            public PrivilegedActionImpl(final boolean addToScript)
            {
                super(addToScript);
            }
            
            /**
             * Implements PrivilegedAction.run; returns null.
             */
            @Public()
            public Object run()
            {
                return null;
            }
        }
    }
    
    /**
     * Each create...Skin factory here returns null. CaspianTVTheme overrides only the text box and
     * password box factories.
     */
    @Public()
    public Skin createButtonSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createCheckBoxSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createHyperlinkSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createLabelSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createListViewSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createPasswordBoxSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createProgressBarSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createProgressIndicatorSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createRadioButtonSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createScrollBarSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createScrollViewSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createSliderSkin()
    {
        return null;
    }
    
    /**
     * Overridden by CaspianTVTheme, so a TV theme instance never reaches this body.
     */
    @Public()
    public Skin createTextBoxSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createToggleButtonSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createTreeViewSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createToolBarSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createChoiceBoxSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createTooltipSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createMenuBarSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createMenuButtonSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createSplitMenuButtonSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createMenuSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createPopupMenuSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createCustomMenuItemSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createMenuItemSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createCheckMenuItemSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createRadioMenuItemSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createSeparatorSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createListCellSkin()
    {
        return null;
    }
    
    @Public()
    public Skin createTreeCellSkin()
    {
        return null;
    }
}
