/*
 * Abstract skin factory: each subclass returns a Skin for every control type, and the static
 * getTheme hands out one shared instance, creating a CaspianTVTheme on first use. Each theme also
 * holds two variables, defaultTextFill (var 0) and defaultFont (var 1), under the runtime's
 * variable-flag protocol; applyDefaults$ sets them to black and the default font through their
 * setters. The generic get$, set$, invalidate$ and varChangeBits$ methods send numbers 0 and 1 to
 * these and pass the rest to FXBase. A script-level companion object is built and given defaults
 * when the class is initialized.
 */
package com.sun.javafx.scene.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.scene.control.skin.caspian.CaspianTVTheme;

import javafx.scene.control.Skin;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;

@SuppressWarnings("all")
@Public
public abstract class Theme extends FXBase implements FXObject {

    /**
     * Cached theme returned by getTheme; null until the first call.
     */
    @Static
    @ScriptPrivate
    @SourceName("theme")
    public static Theme $theme;

    /**
     * Created with initVars$ false; the static block below completes its setup.
     */
    public static Theme$Script $script$com$sun$javafx$scene$control$Theme$ = new Theme$Script(false);

    static {
        // Runs once during class initialization: initialize$ first, then the defaults.
        $script$com$sun$javafx$scene$control$Theme$.initialize$(false);
        $script$com$sun$javafx$scene$control$Theme$.applyDefaults$();
    }

    @Static
    @Public
    public static Theme getTheme() {
        // Later calls return the same object while $theme stays non-null.
        if ($theme == null) {
                    $theme = new CaspianTVTheme();
                }
                return $theme;
    }

    /**
     * Declares no variables of its own and only passes construction on to FXBase.
     */
    @Static
    @Public
    public static class Theme$Script extends FXBase implements FXObject {

        public Theme$Script(boolean initVars$) {
            super(initVars$);
        }

    }

    /**
     * Two variables, numbered 0 and 1; VCNT$ and count$ report the same count.
     */
    private static int varCount = 2;

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return 2;
    }

    public static int VOFF$defaultTextFill = 0;

    @PublicReadable
    @Protected
    @SourceName("defaultTextFill")
    public Paint $defaultTextFill;

    public Paint get$defaultTextFill()
    {
        return $defaultTextFill;
    }

    public Paint set$defaultTextFill(Paint $value)
    {
        // Bit 512 sends the assignment through restrictSet$ first.
        if ((VFLG$defaultTextFill & 512) != 0) {
            restrictSet$(VFLG$defaultTextFill);
        }
        final Paint $oldValue$12 = $defaultTextFill;
        final short $flags$13 = VFLG$defaultTextFill;
        // Flags are read before 24 is OR-ed in, so the first set runs the change path even when
        // both old and new are null. The compare is by reference, so an equal but distinct Paint
        // still counts as a change.
        VFLG$defaultTextFill |= 24;
        if ($oldValue$12 != ($value) || ($flags$13 & 16) == 0)
        {
            // Invalidation runs with phase 97 before the store and with phase 94 after it.
            invalidate$defaultTextFill(97);
            $defaultTextFill = $value;
            invalidate$defaultTextFill(94);
            onReplace$defaultTextFill($oldValue$12, $value);
        }
        // State bits go back to 1, matching the initial flags.
        VFLG$defaultTextFill = (short) ((VFLG$defaultTextFill & -8) | 1);
        return this.$defaultTextFill;
    }

    public void onReplace$defaultTextFill(Paint $oldValue, Paint $newValue)
    {
    }

    public short VFLG$defaultTextFill = 1;

    /**
     * Acts only when every state bit is also in phase$: in state 6, phase 97 gives 6 & 97 = 0, so
     * nothing changes; in state 1 it moves to 97 >> 4 = 6 and notifies with 97 & ~34 = 65.
     */
    public void invalidate$defaultTextFill(int phase$)
    {
        final int state$ = VFLG$defaultTextFill & 7;
        boolean zero$;
        zero$ = (state$ & phase$) == state$;
        if (zero$)
        {
            VFLG$defaultTextFill = (short) ((VFLG$defaultTextFill &-8) | phase$ >> 4);
            notifyDependents$(VOFF$defaultTextFill, phase$ & ~34);
        }
    }

    public static int VOFF$defaultFont = 1;

    @PublicReadable
    @Protected
    @SourceName("defaultFont")
    public Font $defaultFont;

    public Font get$defaultFont()
    {
        return $defaultFont;
    }

    /**
     * Same protocol as set$defaultTextFill, with its own flags so the two variables change
     * independently.
     */
    public Font set$defaultFont(Font $value)
    {
        if ((VFLG$defaultFont & 512) != 0) {
            restrictSet$(VFLG$defaultFont);
        }
        final Font $oldValue$18 = $defaultFont;
        final short $flags$19 = VFLG$defaultFont;
        VFLG$defaultFont |= 24;
        if ($oldValue$18 != ($value) || ($flags$19 & 16) == 0)
        {
            invalidate$defaultFont(97);
            $defaultFont = $value;
            invalidate$defaultFont(94);
            onReplace$defaultFont($oldValue$18, $value);
        }
        VFLG$defaultFont = (short) ((VFLG$defaultFont & -8) | 1);
        return this.$defaultFont;
    }

    public void onReplace$defaultFont(Font $oldValue, Font $newValue)
    {
    }

    public short VFLG$defaultFont = 1;

    public void invalidate$defaultFont(int phase$)
    {
        // Same check as invalidate$defaultTextFill, applied to the font's flags.
        final int state$ = VFLG$defaultFont & 7;
        boolean zero$;
        zero$ = (state$ & phase$) == state$;
        if (zero$)
        {
            VFLG$defaultFont = (short) ((VFLG$defaultFont &-8) | phase$ >> 4);
            notifyDependents$(VOFF$defaultFont, phase$ & ~34);
        }
    }

    /**
     * Every create method is abstract, so each concrete theme must supply a skin for each control.
     */
    @Public
    public abstract Skin createButtonSkin();

    @Public
    public abstract Skin createCheckBoxSkin();

    @Public
    public abstract Skin createHyperlinkSkin();

    @Public
    public abstract Skin createLabelSkin();

    @Public
    public abstract Skin createListCellSkin();

    @Public
    public abstract Skin createListViewSkin();

    @Public
    public abstract Skin createPasswordBoxSkin();

    @Public
    public abstract Skin createProgressBarSkin();

    @Public
    public abstract Skin createProgressIndicatorSkin();

    @Public
    public abstract Skin createRadioButtonSkin();

    @Public
    public abstract Skin createScrollBarSkin();

    @Public
    public abstract Skin createScrollViewSkin();

    @Public
    public abstract Skin createSliderSkin();

    @Public
    public abstract Skin createTextBoxSkin();

    @Public
    public abstract Skin createToggleButtonSkin();

    @Public
    public abstract Skin createTreeCellSkin();

    @Public
    public abstract Skin createTreeViewSkin();

    @Public
    public abstract Skin createToolBarSkin();

    @Public
    public abstract Skin createChoiceBoxSkin();

    @Public
    public abstract Skin createTooltipSkin();

    @Public
    public abstract Skin createMenuBarSkin();

    @Public
    public abstract Skin createPopupMenuSkin();

    @Public
    public abstract Skin createMenuSkin();

    @Public
    public abstract Skin createCustomMenuItemSkin();

    @Public
    public abstract Skin createMenuItemSkin();

    @Public
    public abstract Skin createCheckMenuItemSkin();

    @Public
    public abstract Skin createRadioMenuItemSkin();

    @Public
    public abstract Skin createMenuButtonSkin();

    @Public
    public abstract Skin createSplitMenuButtonSkin();

    @Public
    public abstract Skin createSeparatorSkin();

    /**
     * Acts only when varTestBits$ accepts the number: var 0 becomes Color BLACK and var 1 Font
     * DEFAULT, both through the setters so invalidation and onReplace still run.
     */
    public void applyDefaults$(int varNum$)
    {
        if (varTestBits$(varNum$, 56, 8/*(1 << 3)*/))
        {
            switch (varNum$)
            {
                case 0 : 
                    set$defaultTextFill(Color.get$BLACK());
                    return;
                case 1 : 
                    set$defaultFont(Font.get$DEFAULT());
                    return;
                default : 
                    super.applyDefaults$(varNum$);
                    return;
            }
        }
    }

    public Object get$(int varNum$)
    {
        switch (varNum$)
        {
            case 0 : 
                // Both values are already objects, so no boxing is needed.
                return get$defaultTextFill();
            case 1 : 
                return get$defaultFont();
            default : 
                return super.get$(varNum$);
        }
    }

    public void set$(int varNum$, Object $value$3)
    {
        switch (varNum$)
        {
            case 0 : 
                // A value of the wrong type throws ClassCastException before the setter runs.
                set$defaultTextFill((Paint)$value$3);
                return;
            case 1 : 
                set$defaultFont((Font)$value$3);
                return;
            default : 
                super.set$(varNum$, $value$3);
                return;
        }
    }

    public void invalidate$(int varNum$, int methodNum$, int pos$, int phase$, int op$)
    {
        switch (varNum$)
        {
            case 0 : 
                // Only op$ is used for these variables.
                invalidate$defaultTextFill(op$);
                return;
            case 1 : 
                invalidate$defaultFont(op$);
                return;
            default : 
                super.invalidate$(varNum$, methodNum$, pos$, phase$, op$);
                return;
        }
    }

    public int varChangeBits$(int varNum$, int changeBits$, int phase$)
    {
        switch (varNum$)
        {
            case 0 : 
                // Example: flags 25 with changeBits$ 24 and phase$ 1 give (25 & ~24) | 1 = 1.
                return VFLG$defaultTextFill = (short) (VFLG$defaultTextFill & ~changeBits$ | phase$);
            case 1 : 
                return VFLG$defaultFont = (short) (VFLG$defaultFont & ~changeBits$ | phase$);
            default : 
                return super.varChangeBits$(varNum$, changeBits$, phase$);
        }
    }

    /**
     * Builds without setting up the variables, then runs initialize$(true) itself.
     */
    public Theme() {
        this(false);
        initialize$(true);
    }

    public Theme(boolean initVars$) {
        super(initVars$);
    
    }
}
