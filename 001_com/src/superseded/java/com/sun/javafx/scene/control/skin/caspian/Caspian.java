/*
 * Declares the public static constants of the Caspian look: one font, one int scale factor, eight
 * colors and six float offsets. Each constant has a static field and a get$, set$ and invalidate$
 * accessor. There are also script-private factories for selectors, declarations, background fills
 * and insets, and public methods that derive colors and paints from a base color. In the bodies
 * shown, every accessor, factory and paint method returns null, 0 or 0.0f, and every invalidate$
 * is empty, so no code here reads or writes the static fields. Caspian$Script numbers the same
 * sixteen variables in declaration order and keeps one flag word for each.
 */
package com.sun.javafx.scene.control.skin.caspian;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.scene.layout.region.BackgroundFill;
import com.sun.stylesheet.Combinator;
import com.sun.stylesheet.CompoundSelector;
import com.sun.stylesheet.Declaration;
import com.sun.stylesheet.SimpleSelector;
import com.sun.stylesheet.Stylesheet;

import javafx.geometry.Insets;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;

@Public()
public class Caspian extends FXBase implements FXObject
{
    /**
     * One short array for each type named in the field, paired with a GETMAP$ method below. No
     * code shown assigns these arrays, so they keep Java's default of null.
     */
    static short[] MAP$com$sun$stylesheet$SimpleSelector;
    static short[] MAP$com$sun$stylesheet$CompoundSelector;
    static short[] MAP$com$sun$stylesheet$Declaration;
    static short[] MAP$javafx$geometry$Insets;
    static short[] MAP$com$sun$javafx$scene$layout$region$BackgroundFill;
    static short[] MAP$com$sun$stylesheet$Rule;
    static short[] MAP$javafx$scene$paint$Stop;
    static short[] MAP$javafx$scene$paint$LinearGradient;
    
    @Static()
    @Def()
    @Public()
    @SourceName("DEFAULT_FONT")
    public static Font $DEFAULT_FONT;
    
    /**
     * The only int constant; get$SCALE_FACTOR and set$SCALE_FACTOR both return 0.
     */
    @Static()
    @Def()
    @Public()
    @SourceName("SCALE_FACTOR")
    public static int $SCALE_FACTOR;
    
    /**
     * First of the eight Color constants, which run through LIGHT_MARK_COLOR; each of their
     * getters and setters returns null.
     */
    @Static()
    @Def()
    @Public()
    @SourceName("ACCENT_COLOR")
    public static Color $ACCENT_COLOR;
    
    @Static()
    @Def()
    @Public()
    @SourceName("BASE_COLOR")
    public static Color $BASE_COLOR;
    
    @Static()
    @Def()
    @Public()
    @SourceName("STRONG_BASE_COLOR")
    public static Color $STRONG_BASE_COLOR;
    
    @Static()
    @Def()
    @Public()
    @SourceName("DARK_TEXT_COLOR")
    public static Color $DARK_TEXT_COLOR;
    
    @Static()
    @Def()
    @Public()
    @SourceName("TEXT_COLOR")
    public static Color $TEXT_COLOR;
    
    @Static()
    @Def()
    @Public()
    @SourceName("LIGHT_TEXT_COLOR")
    public static Color $LIGHT_TEXT_COLOR;
    
    @Static()
    @Def()
    @Public()
    @SourceName("MARK_COLOR")
    public static Color $MARK_COLOR;
    
    @Static()
    @Def()
    @Public()
    @SourceName("LIGHT_MARK_COLOR")
    public static Color $LIGHT_MARK_COLOR;
    
    /**
     * First of the six float constants, which run through FOCUS_SIZE; each of their getters and
     * setters returns 0.0f.
     */
    @Static()
    @Def()
    @Public()
    @SourceName("BORDER_OFFSET")
    public static float $BORDER_OFFSET;
    
    @Static()
    @Def()
    @Public()
    @SourceName("HIGHLIGHT_BORDER_TOP_OFFSET")
    public static float $HIGHLIGHT_BORDER_TOP_OFFSET;
    
    @Static()
    @Def()
    @Public()
    @SourceName("HIGHLIGHT_BORDER_BOTTOM_OFFSET")
    public static float $HIGHLIGHT_BORDER_BOTTOM_OFFSET;
    
    @Static()
    @Def()
    @Public()
    @SourceName("MAIN_TOP_OFFSET")
    public static float $MAIN_TOP_OFFSET;
    
    @Static()
    @Def()
    @Public()
    @SourceName("MAIN_BOTTOM_OFFSET")
    public static float $MAIN_BOTTOM_OFFSET;
    
    @Static()
    @Def()
    @Public()
    @SourceName("FOCUS_SIZE")
    public static float $FOCUS_SIZE;
    
    /**
     * Holds the shared Caspian$Script instance; no code shown assigns it, so it stays null.
     */
    public static Caspian$Script $script$com$sun$javafx$scene$control$skin$caspian$Caspian$;
    
    /**
     * Construction happens in two steps: this(false) runs the FXBase constructor without adding to
     * the script, and only then does initialize$(true) run. Java requires the this(...) call to
     * come first, so initialization always sees a fully constructed base.
     */
    public Caspian()
    {
        this(false);
        initialize$(true);
    }
    
    /**
     * Passes addToScript to FXBase unchanged; this constructor does no initialization of its own.
     */
    public Caspian(final boolean addToScript)
    {
        super(addToScript);
    }
    
    /**
     * Returns null and does not assign MAP$com$sun$stylesheet$SimpleSelector; the seven GETMAP$
     * methods that follow behave the same way.
     */
    public static short[] GETMAP$com$sun$stylesheet$SimpleSelector()
    {
        return null;
    }
    
    public static short[] GETMAP$com$sun$stylesheet$CompoundSelector()
    {
        return null;
    }
    
    public static short[] GETMAP$com$sun$stylesheet$Declaration()
    {
        return null;
    }
    
    public static short[] GETMAP$javafx$geometry$Insets()
    {
        return null;
    }
    
    public static short[] GETMAP$com$sun$javafx$scene$layout$region$BackgroundFill()
    {
        return null;
    }
    
    public static short[] GETMAP$com$sun$stylesheet$Rule()
    {
        return null;
    }
    
    public static short[] GETMAP$javafx$scene$paint$Stop()
    {
        return null;
    }
    
    public static short[] GETMAP$javafx$scene$paint$LinearGradient()
    {
        return null;
    }
    
    /**
     * Takes one name; this body returns null for any argument, null included.
     */
    @Static()
    @ScriptPrivate()
    public static SimpleSelector name(final String paramName)
    {
        return null;
    }
    
    /**
     * Overload that also takes a class string; it also returns null whatever the arguments are.
     */
    @Static()
    @ScriptPrivate()
    public static SimpleSelector name(final String paramName, final String paramClass)
    {
        return null;
    }
    
    /**
     * Takes only a class string; returns null.
     */
    @Static()
    @ScriptPrivate()
    public static SimpleSelector style(final String paramClass)
    {
        return null;
    }
    
    @Static()
    @ScriptPrivate()
    public static SimpleSelector style(final String paramName, final String paramClass)
    {
        return null;
    }
    
    /**
     * Takes an id string; returns null.
     */
    @Static()
    @ScriptPrivate()
    public static SimpleSelector id(final String paramId)
    {
        return null;
    }
    
    /**
     * Takes a left selector, a Combinator and a right selector, in that order; returns null for
     * any combination.
     */
    @Static()
    @ScriptPrivate()
    public static CompoundSelector selector(final SimpleSelector paramLeft, final Combinator paramRel, final SimpleSelector paramRight)
    {
        return null;
    }
    
    /**
     * Pairs a property name with an untyped Object value; returns null.
     */
    @Static()
    @ScriptPrivate()
    public static Declaration decl(final String paramProperty, final Object paramValue)
    {
        return null;
    }
    
    /**
     * This overload takes the inset as a single float, where the next one takes an Insets. A float
     * literal argument selects this one, and an Insets argument selects the other. Both return
     * null.
     */
    @Static()
    @ScriptPrivate()
    public static BackgroundFill bkfill(final float paramRadius, final float paramInset, final Paint paramPaint)
    {
        return null;
    }
    
    @Static()
    @ScriptPrivate()
    public static BackgroundFill bkfill(final float paramRadius, final Insets paramInsets, final Paint paramPaint)
    {
        return null;
    }
    
    /**
     * Arguments are given in top, right, bottom, left order; returns null.
     */
    @Static()
    @ScriptPrivate()
    public static Insets insets(final float paramTop, final float paramRight, final float paramBottom, final float paramLeft)
    {
        return null;
    }
    
    /**
     * Public entry point for the stylesheet; returns null.
     */
    @Static()
    @Public()
    public static Stylesheet load()
    {
        return null;
    }
    
    /**
     * Each of the color and paint methods from here through getBodyPaint takes a base Color and
     * returns null.
     */
    @Static()
    @Public()
    public static Color getOverColor(final Color paramBaseFill)
    {
        return null;
    }
    
    @Static()
    @Public()
    public static Color getPressedColor(final Color paramBaseFill)
    {
        return null;
    }
    
    @Static()
    @Public()
    public static Paint getShadowHighlightPaint(final Color paramBaseFill)
    {
        return null;
    }
    
    @Static()
    @Public()
    public static Paint getBorderPaint(final Color paramBaseFill)
    {
        return null;
    }
    
    @Static()
    @Public()
    public static Paint getHighlightLinePaint(final Color paramBaseFill)
    {
        return null;
    }
    
    @Static()
    @Public()
    public static Paint getBodyPaint(final Color paramBaseFill)
    {
        return null;
    }
    
    /**
     * Overloads are chosen at compile time by the argument's static type. A value declared as
     * Color goes to the Color overload below, even though a Color is also a Paint, because that
     * overload is the more specific one. A gradient held in a Paint variable comes here. Both
     * return null.
     */
    @Static()
    @Public()
    public static Paint getTextPaint(final Paint paramBackgroundPaint)
    {
        return null;
    }
    
    @Static()
    @Public()
    public static Paint getTextPaint(final Color paramBaseFill)
    {
        return null;
    }
    
    /**
     * Every constant has the same get$/set$/invalidate$ triple. set$ returns a value instead of
     * void, and invalidate$ takes a phase int. In these bodies the getter and setter return null,
     * and invalidate$ ignores the phase.
     */
    public static Font get$DEFAULT_FONT()
    {
        return null;
    }
    
    public static Font set$DEFAULT_FONT(final Font value)
    {
        return null;
    }
    
    public static void invalidate$DEFAULT_FONT(final int phase)
    {
    }
    
    /**
     * The int accessors return 0 whatever value set$ is passed.
     */
    public static int get$SCALE_FACTOR()
    {
        return 0;
    }
    
    public static int set$SCALE_FACTOR(final int value)
    {
        return 0;
    }
    
    public static void invalidate$SCALE_FACTOR(final int phase)
    {
    }
    
    public static Color get$ACCENT_COLOR()
    {
        return null;
    }
    
    public static Color set$ACCENT_COLOR(final Color value)
    {
        return null;
    }
    
    public static void invalidate$ACCENT_COLOR(final int phase)
    {
    }
    
    public static Color get$BASE_COLOR()
    {
        return null;
    }
    
    public static Color set$BASE_COLOR(final Color value)
    {
        return null;
    }
    
    public static void invalidate$BASE_COLOR(final int phase)
    {
    }
    
    public static Color get$STRONG_BASE_COLOR()
    {
        return null;
    }
    
    public static Color set$STRONG_BASE_COLOR(final Color value)
    {
        return null;
    }
    
    public static void invalidate$STRONG_BASE_COLOR(final int phase)
    {
    }
    
    public static Color get$DARK_TEXT_COLOR()
    {
        return null;
    }
    
    public static Color set$DARK_TEXT_COLOR(final Color value)
    {
        return null;
    }
    
    public static void invalidate$DARK_TEXT_COLOR(final int phase)
    {
    }
    
    public static Color get$TEXT_COLOR()
    {
        return null;
    }
    
    public static Color set$TEXT_COLOR(final Color value)
    {
        return null;
    }
    
    public static void invalidate$TEXT_COLOR(final int phase)
    {
    }
    
    public static Color get$LIGHT_TEXT_COLOR()
    {
        return null;
    }
    
    public static Color set$LIGHT_TEXT_COLOR(final Color value)
    {
        return null;
    }
    
    public static void invalidate$LIGHT_TEXT_COLOR(final int phase)
    {
    }
    
    public static Color get$MARK_COLOR()
    {
        return null;
    }
    
    public static Color set$MARK_COLOR(final Color value)
    {
        return null;
    }
    
    public static void invalidate$MARK_COLOR(final int phase)
    {
    }
    
    public static Color get$LIGHT_MARK_COLOR()
    {
        return null;
    }
    
    public static Color set$LIGHT_MARK_COLOR(final Color value)
    {
        return null;
    }
    
    public static void invalidate$LIGHT_MARK_COLOR(final int phase)
    {
    }
    
    /**
     * The float accessors, here and for the five offsets that follow, return 0.0f and never touch
     * the backing field.
     */
    public static float get$BORDER_OFFSET()
    {
        return 0.0f;
    }
    
    public static float set$BORDER_OFFSET(final float value)
    {
        return 0.0f;
    }
    
    public static void invalidate$BORDER_OFFSET(final int phase)
    {
    }
    
    public static float get$HIGHLIGHT_BORDER_TOP_OFFSET()
    {
        return 0.0f;
    }
    
    public static float set$HIGHLIGHT_BORDER_TOP_OFFSET(final float value)
    {
        return 0.0f;
    }
    
    public static void invalidate$HIGHLIGHT_BORDER_TOP_OFFSET(final int phase)
    {
    }
    
    public static float get$HIGHLIGHT_BORDER_BOTTOM_OFFSET()
    {
        return 0.0f;
    }
    
    public static float set$HIGHLIGHT_BORDER_BOTTOM_OFFSET(final float value)
    {
        return 0.0f;
    }
    
    public static void invalidate$HIGHLIGHT_BORDER_BOTTOM_OFFSET(final int phase)
    {
    }
    
    public static float get$MAIN_TOP_OFFSET()
    {
        return 0.0f;
    }
    
    public static float set$MAIN_TOP_OFFSET(final float value)
    {
        return 0.0f;
    }
    
    public static void invalidate$MAIN_TOP_OFFSET(final int phase)
    {
    }
    
    public static float get$MAIN_BOTTOM_OFFSET()
    {
        return 0.0f;
    }
    
    public static float set$MAIN_BOTTOM_OFFSET(final float value)
    {
        return 0.0f;
    }
    
    public static void invalidate$MAIN_BOTTOM_OFFSET(final int phase)
    {
    }
    
    public static float get$FOCUS_SIZE()
    {
        return 0.0f;
    }
    
    public static float set$FOCUS_SIZE(final float value)
    {
        return 0.0f;
    }
    
    public static void invalidate$FOCUS_SIZE(final int phase)
    {
    }
    
    /**
     * Nested script-level object for Caspian, built on FXBase like the outer class. It keeps an
     * offset constant and a flag word for each of the sixteen static variables.
     */
    @Static()
    @Public()
    public static class Caspian$Script extends FXBase implements FXObject
    {
        /**
         * Private counter field. The VCNT$() method below returns 0 rather than reading it.
         */
        private static int VCNT$;
        /**
         * Each offset is the previous one plus 1, which gives DEFAULT_FONT 0, SCALE_FACTOR 1, up
         * to FOCUS_SIZE 15. Inserting a variable in the chain shifts every offset after it.
         */
        public static final int VOFF$DEFAULT_FONT = 0;
        public static final int VOFF$SCALE_FACTOR = VOFF$DEFAULT_FONT + 1;
        public static final int VOFF$ACCENT_COLOR = VOFF$SCALE_FACTOR + 1;
        public static final int VOFF$BASE_COLOR = VOFF$ACCENT_COLOR + 1;
        public static final int VOFF$STRONG_BASE_COLOR = VOFF$BASE_COLOR + 1;
        public static final int VOFF$DARK_TEXT_COLOR = VOFF$STRONG_BASE_COLOR + 1;
        public static final int VOFF$TEXT_COLOR = VOFF$DARK_TEXT_COLOR + 1;
        public static final int VOFF$LIGHT_TEXT_COLOR = VOFF$TEXT_COLOR + 1;
        public static final int VOFF$MARK_COLOR = VOFF$LIGHT_TEXT_COLOR + 1;
        public static final int VOFF$LIGHT_MARK_COLOR = VOFF$MARK_COLOR + 1;
        public static final int VOFF$BORDER_OFFSET = VOFF$LIGHT_MARK_COLOR + 1;
        public static final int VOFF$HIGHLIGHT_BORDER_TOP_OFFSET = VOFF$BORDER_OFFSET + 1;
        public static final int VOFF$HIGHLIGHT_BORDER_BOTTOM_OFFSET = VOFF$HIGHLIGHT_BORDER_TOP_OFFSET + 1;
        public static final int VOFF$MAIN_TOP_OFFSET = VOFF$HIGHLIGHT_BORDER_BOTTOM_OFFSET + 1;
        public static final int VOFF$MAIN_BOTTOM_OFFSET = VOFF$MAIN_TOP_OFFSET + 1;
        public static final int VOFF$FOCUS_SIZE = VOFF$MAIN_BOTTOM_OFFSET + 1;
        /**
         * One short flag word per variable, in the same order as the offsets. Nothing shown
         * assigns them, so each starts at 0.
         */
        public static short VFLG$DEFAULT_FONT;
        public static short VFLG$SCALE_FACTOR;
        public static short VFLG$ACCENT_COLOR;
        public static short VFLG$BASE_COLOR;
        public static short VFLG$STRONG_BASE_COLOR;
        public static short VFLG$DARK_TEXT_COLOR;
        public static short VFLG$TEXT_COLOR;
        public static short VFLG$LIGHT_TEXT_COLOR;
        public static short VFLG$MARK_COLOR;
        public static short VFLG$LIGHT_MARK_COLOR;
        public static short VFLG$BORDER_OFFSET;
        public static short VFLG$HIGHLIGHT_BORDER_TOP_OFFSET;
        public static short VFLG$HIGHLIGHT_BORDER_BOTTOM_OFFSET;
        public static short VFLG$MAIN_TOP_OFFSET;
        public static short VFLG$MAIN_BOTTOM_OFFSET;
        public static short VFLG$FOCUS_SIZE;
        
        /**
         * Returns 0 without reading the VCNT$ field; count$ below also returns 0.
         */
        public static int VCNT$()
        {
            return 0;
        }
        
        public int count$()
        {
            return 0;
        }
        
        /**
         * Ignores varNum and does nothing for any variable number.
         */
        public void applyDefaults$(final int varNum)
        {
        }
        
        /**
         * Returns null for every varNum, including offsets outside 0 to 15.
         */
        public Object get$(final int varNum)
        {
            return null;
        }
        
        /**
         * Ignores all five arguments.
         */
        public void invalidate$(final int varNum, final int phase, final int cnt, final int index, final int insertCount)
        {
        }
        
        /**
         * Returns 0 whatever the variable, phase or default start is.
         */
        public int varChangeBits$(final int varNum, final int phase, final int defaultStart)
        {
            return 0;
        }
        
        /**
         * Hands addToScript straight to FXBase.
         */
        public Caspian$Script(final boolean addToScript)
        {
            super(addToScript);
        }
    }
}
