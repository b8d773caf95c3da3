/*
 * Declares the shared label properties of labeled controls as an abstract mixin class: text,
 * horizontal and vertical position, alignment, overrun, wrapping, font, and a graphic with its
 * position and gap, plus three private set-by-user markers. Each property has a public instance
 * field and static get, set, invalidate and onReplace methods that take a Labeled$Mixin as L_this.
 * The getters and setters return null, false or 0.0F without touching the fields, and the
 * invalidate and onReplace bodies are empty. The impl_CSS_KEYS sequence is a static field with
 * static accessors, and Labeled$Script carries its offset and flag.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXMixin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

/**
 * Provides a uniform API across all Labeled Controls, in particular providing
 * a uniform API for text, graphic, font and alignment.
 */
@Public
public abstract class Labeled extends FXBase implements FXObject, FXMixin {

    /**
     * These flag words are static, so one value is shared by every Labeled rather than held per
     * instance as in ListCell. With no initializer, each one starts at 0.
     */
    public static short VFLG$text;
    public static short VFLG$hpos;
    public static short VFLG$vpos;
    public static short VFLG$textAlignment;
    public static short VFLG$textOverrun;
    public static short VFLG$textWrap;
    public static short VFLG$font;
    public static short VFLG$graphic;
    public static short VFLG$graphicHPos;
    public static short VFLG$graphicVPos;
    public static short VFLG$graphicTextGap;
    /**
     * Flags for the three private set-by-user markers, named with the same Labeled$ prefix as
     * their fields.
     */
    public static short VFLG$Labeled$fontSetByUser;
    public static short VFLG$Labeled$vposSetByUser;
    public static short VFLG$Labeled$graphicVPosSetByUser;

    /**
     * Sets the label to display.
     */
    @Public @SourceName("text") public String $text = "";

    /**
     * Sets the horizontal position of the label.
     */
    @Public @SourceName("hpos") public HPos $hpos;

    /**
     * Sets the vertical position of the label.
     */
    @Public @SourceName("vpos") public VPos $vpos;

    /**
     * textAlignment, textOverrun and font have no initializer, so they start as null; textWrap
     * starts as false.
     */
    @Public @SourceName("textAlignment") public TextAlignment $textAlignment;

    @Public @SourceName("textOverrun") public OverrunStyle $textOverrun;

    @Public @SourceName("textWrap") public boolean $textWrap;

    @Public @SourceName("font") public Font $font;

    /**
     * Sets the Node to display as the graphic in the label.
     */
    @Public @SourceName("graphic") public Node $graphic;

    /**
     * Sets the horizontal position of the graphic relative to the label.
     */
    @Public @SourceName("graphicHPos") public HPos $graphicHPos;

    /**
     * Sets the vertical position of the graphic relative to the label.
     */
    @Public @SourceName("graphicVPos") public VPos $graphicVPos;

    /**
     * Sets the space between the graphic and the label
     */
    @Public @SourceName("graphicTextGap") public float $graphicTextGap;

    /**
     * Script-private marker stored under the Labeled$ prefix. get$Labeled$fontSetByUser returns
     * false without reading it.
     */
    @ScriptPrivate @SourceName("fontSetByUser") public boolean $Labeled$fontSetByUser;

    @ScriptPrivate @SourceName("vposSetByUser") public boolean $Labeled$vposSetByUser;

    @ScriptPrivate @SourceName("graphicVPosSetByUser") public boolean $Labeled$graphicVPosSetByUser;

    /**
     * Nothing here writes the DCNT$ and FCNT$ fields. The static DCNT$() and FCNT$() methods
     * return 0 without reading them.
     */
    private static int DCNT$;

    private static int FCNT$;

    /**
     * No code here assigns this array, and GETMAP$javafx$scene$image$Image() returns null without
     * reading it.
     */
    static short[] MAP$javafx$scene$image$Image;

    /**
     * Static holder for a Labeled$Script instance. Nothing here assigns it, so it reads as null.
     */
    public static Labeled$Script $script$javafx$scene$control$Labeled$;

// ---- getter and setter for text -----

    public static String get$text(final Labeled$Mixin L_this) {
        // Returns null for any L_this, including null. It does not read $text, so the empty-string
        // initializer is not what this reports.
        return null;
    }

    /**
     * Ignores _value and returns null. The value is not stored in $text or any other field.
     */
    public static String set$text(final Labeled$Mixin L_this, final String _value) {
        return null;
    }
// ---- trigger and replace for text -----

    public static void invalidate$text(final Labeled$Mixin L_this, final int phase$) {
    }

    /**
     * Empty for every old and new value, so a text replacement causes no follow-up work through
     * this method.
     */
    public static void onReplace$text(final Labeled$Mixin L_this, final String oldValue, final String text) {
    }
// ---- getter and setter for hpos -----

    public static HPos get$hpos(final Labeled$Mixin L_this) {
        return null;
    }

    public static HPos set$hpos(final Labeled$Mixin L_this, final HPos _value) {
        return null;
    }
// ---- trigger and replace for hpos -----

    public static void invalidate$hpos(final Labeled$Mixin L_this, final int phase$) {
    }

    public static void onReplace$hpos(final Labeled$Mixin L_this, final HPos oldValue, final HPos hpos) {
    }
// ---- getter and setter for vpos -----

    public static VPos get$vpos(final Labeled$Mixin L_this) {
        // Like the other reference-typed getters here, it returns null whatever L_this is.
        return null;
    }

    public static VPos set$vpos(final Labeled$Mixin L_this, final VPos _value) {
        return null;
    }
// ---- trigger and replace for vpos -----

    public static void invalidate$vpos(final Labeled$Mixin L_this, final int phase$) {
    }

    public static void onReplace$vpos(final Labeled$Mixin L_this, final VPos oldValue, final VPos vpos) {
    }
// ---- getter and setter for textAlignment -----

    public static TextAlignment get$textAlignment(final Labeled$Mixin L_this) {
        return null;
    }

    public static TextAlignment set$textAlignment(final Labeled$Mixin L_this, final TextAlignment _value) {
        return null;
    }
// ---- trigger and replace for textAlignment -----

    public static void invalidate$textAlignment(final Labeled$Mixin L_this, final int phase$) {
    }

    public static void onReplace$textAlignment(final Labeled$Mixin L_this, final TextAlignment oldValue, final TextAlignment textAlignment) {
    }
// ---- getter and setter for textOverrun -----

    public static OverrunStyle get$textOverrun(final Labeled$Mixin L_this) {
        return null;
    }

    public static OverrunStyle set$textOverrun(final Labeled$Mixin L_this, final OverrunStyle _value) {
        return null;
    }
// ---- trigger and replace for textOverrun -----

    public static void invalidate$textOverrun(final Labeled$Mixin L_this, final int phase$) {
    }

    public static void onReplace$textOverrun(final Labeled$Mixin L_this, final OverrunStyle oldValue, final OverrunStyle textOverrun) {
    }
// ---- getter and setter for textWrap -----

    public static boolean get$textWrap(final Labeled$Mixin L_this) {
        // The boolean getters here return false whatever the argument, so textWrap reads false
        // even after $textWrap is assigned.
        return false;
    }

    public static boolean set$textWrap(final Labeled$Mixin L_this, final boolean _value) {
        // Ignores _value, so setting true still yields false.
        return false;
    }
// ---- trigger and replace for textWrap -----

    public static void invalidate$textWrap(final Labeled$Mixin L_this, final int phase$) {
    }

    public static void onReplace$textWrap(final Labeled$Mixin L_this, final boolean oldValue, final boolean textWrap) {
    }
// ---- getter and setter for font -----

    public static Font get$font(final Labeled$Mixin L_this) {
        return null;
    }

    public static Font set$font(final Labeled$Mixin L_this, final Font _value) {
        return null;
    }
// ---- trigger and replace for font -----

    public static void invalidate$font(final Labeled$Mixin L_this, final int phase$) {
    }

    public static void onReplace$font(final Labeled$Mixin L_this, final Font oldValue, final Font font) {
    }
// ---- getter and setter for graphic -----

    public static Node get$graphic(final Labeled$Mixin L_this) {
        return null;
    }

    public static Node set$graphic(final Labeled$Mixin L_this, final Node _value) {
        return null;
    }
// ---- trigger and replace for graphic -----

    public static void invalidate$graphic(final Labeled$Mixin L_this, final int phase$) {
    }

    public static void onReplace$graphic(final Labeled$Mixin L_this, final Node oldValue, final Node graphic) {
    }
// ---- getter and setter for graphicHPos -----

    public static HPos get$graphicHPos(final Labeled$Mixin L_this) {
        return null;
    }

    public static HPos set$graphicHPos(final Labeled$Mixin L_this, final HPos _value) {
        return null;
    }
// ---- trigger and replace for graphicHPos -----

    public static void invalidate$graphicHPos(final Labeled$Mixin L_this, final int phase$) {
    }

    public static void onReplace$graphicHPos(final Labeled$Mixin L_this, final HPos oldValue, final HPos graphicHPos) {
    }
// ---- getter and setter for graphicVPos -----

    public static VPos get$graphicVPos(final Labeled$Mixin L_this) {
        return null;
    }

    public static VPos set$graphicVPos(final Labeled$Mixin L_this, final VPos _value) {
        return null;
    }
// ---- trigger and replace for graphicVPos -----

    public static void invalidate$graphicVPos(final Labeled$Mixin L_this, final int phase$) {
    }

    public static void onReplace$graphicVPos(final Labeled$Mixin L_this, final VPos oldValue, final VPos graphicVPos) {
    }
// ---- getter and setter for graphicTextGap -----

    public static float get$graphicTextGap(final Labeled$Mixin L_this) {
        // Returns the float zero rather than reading $graphicTextGap.
        return 0.0F;
    }

    public static float set$graphicTextGap(final Labeled$Mixin L_this, final float _value) {
        // Discards _value and returns 0.0F.
        return 0.0F;
    }
// ---- trigger and replace for graphicTextGap -----

    public static void invalidate$graphicTextGap(final Labeled$Mixin L_this, final int phase$) {
    }

    public static void onReplace$graphicTextGap(final Labeled$Mixin L_this, final float oldValue, final float graphicTextGap) {
    }
// ---- getter and setter for fontSetByUser -----

    public static boolean get$Labeled$fontSetByUser(final Labeled$Mixin L_this) {
        return false;
    }

    public static boolean set$Labeled$fontSetByUser(final Labeled$Mixin L_this, final boolean _value) {
        return false;
    }
// ---- trigger and replace for fontSetByUser -----

    public static void invalidate$Labeled$fontSetByUser(final Labeled$Mixin L_this, final int phase$) {
    }

    public static void onReplace$Labeled$fontSetByUser(final Labeled$Mixin L_this, final boolean oldValue, final boolean fontSetByUser) {
    }
// ---- getter and setter for vposSetByUser -----

    public static boolean get$Labeled$vposSetByUser(final Labeled$Mixin L_this) {
        return false;
    }

    public static boolean set$Labeled$vposSetByUser(final Labeled$Mixin L_this, final boolean _value) {
        return false;
    }
// ---- trigger and replace for vposSetByUser -----

    public static void invalidate$Labeled$vposSetByUser(final Labeled$Mixin L_this, final int phase$) {
    }

    public static void onReplace$Labeled$vposSetByUser(final Labeled$Mixin L_this, final boolean oldValue, final boolean vposSetByUser) {
    }
// ---- getter and setter for graphicVPosSetByUser -----

    public static boolean get$Labeled$graphicVPosSetByUser(final Labeled$Mixin L_this) {
        return false;
    }

    public static boolean set$Labeled$graphicVPosSetByUser(final Labeled$Mixin L_this, final boolean _value) {
        return false;
    }
// ---- trigger and replace for graphicVPosSetByUser -----

    public static void invalidate$Labeled$graphicVPosSetByUser(final Labeled$Mixin L_this, final int phase$) {
    }

    public static void onReplace$Labeled$graphicVPosSetByUser(final Labeled$Mixin L_this, final boolean oldValue, final boolean graphicVPosSetByUser) {
    }

    /**
     * Applies no default for any phase$, unlike ListCell.applyDefaults$, which fills in a style
     * class.
     */
    public static void applyDefaults$(final Labeled$Mixin L_this, final int phase$) {
    }

    /**
     * Returns 0 on every call, so no dependency numbers are reserved here.
     */
    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    /**
     * Returns null rather than the MAP$javafx$scene$image$Image field.
     */
    public static short[] GETMAP$javafx$scene$image$Image() {
        return null;
    }

    // Implementation of CSS keys
    /**
     * Additional CSS variables
     */
    @Static @Def @Public @SourceName("impl_CSS_KEYS") public static Sequence<? extends Key> $impl_CSS_KEYS;
// ---- getter, setter, text and observers for impl_CSS_KEYS -----

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // Returns null rather than an empty sequence.
        return null;
    }
// ---- element accessor for impl_CSS_KEYS -----

    public static Key elem$impl_CSS_KEYS(final int $index) {
        // Returns null for every index, negative or past the end, with no bounds check.
        return null;
    }
// ---- size operator for impl_CSS_KEYS -----

    public static int size$impl_CSS_KEYS() {
        // Reports 0 whatever $impl_CSS_KEYS holds.
        return 0;
    }
// ---- trigger and replace for impl_CSS_KEYS -----

    public static void invalidate$impl_CSS_KEYS(final int $modified, final int $start, final int $newLength, final int $phase) {
    }

    /**
     * Receives the replaced range as start, old end and new end, but does nothing with it.
     */
    public static void onReplace$impl_CSS_KEYS(final int $start, final int $endOld, final int $endNew) {
    }

    /**
     * Takes the mixing-in object and does nothing; postInit$ is empty as well, so neither step
     * adds initialization here.
     */
    public static void userInit$(final Labeled$Mixin L_this) {
    }

    public static void postInit$(final Labeled$Mixin L_this) {
    }

    @Public
    public static boolean impl_labeledCssSet$impl(final Labeled$Mixin L_this, final String arg0, final Object arg1) {
        // Reports false for every property name and value, null included, without consulting
        // L_this.
        return false;
    }

    @Public
    public static boolean impl_labeledCssSettable$impl(final Labeled$Mixin L_this, final String arg0) {
        // Likewise reports false for every property name.
        return false;
    }

    /**
     * Holds script-level state for Labeled. Its offset for impl_CSS_KEYS is the constant 0. Its
     * counting and dispatch methods return 0 or null, or do nothing.
     */
    @Static
    @Public
    public static class Labeled$Script extends FXBase implements FXObject {

        private static int VCNT$;

        /**
         * A compile-time constant fixed at 0, so it needs no lazy computation, unlike ListCell's
         * VOFF fields, which are set in VCNT$().
         */
        public static final int VOFF$impl_CSS_KEYS = 0;

        public static short VFLG$impl_CSS_KEYS;

        /**
         * Returns 0 without setting the private VCNT$ field.
         */
        public static int VCNT$() {
            return 0;
        }

        private static int DCNT$;

        private static int FCNT$;

        public int count$() {
            return 0;
        }

        public void applyDefaults$(final int phase$) {
        }

        public static int DCNT$() {
            return 0;
        }

        public static int FCNT$() {
            return 0;
        }

        /**
         * Returns null for any varNum$, including the impl_CSS_KEYS slot 0.
         */
        @Override
        public Object get$(final int varNum$) {
            return null;
        }

        @Override
        public Object elem$(final int varNum$, final int index) {
            return null;
        }

        @Override
        public int size$(final int varNum$) {
            // Reports size 0 for any slot.
            return 0;
        }

        /**
         * Discards the value for every slot.
         */
        @Override
        public void seq$(final int varNum$, final Object value) {
        }

        @Override
        public void invalidate$(final int varNum$, final int $modified, final int $start, final int $newLength, final int $phase) {
        }

        /**
         * Returns 0 and leaves VFLG$impl_CSS_KEYS untouched, whatever phase and change bits
         * arrive.
         */
        @Override
        public int varChangeBits$(final int varNum$, final int phase$, final int changeBits) {
            return 0;
        }

        /**
         * Passes arg0 straight to FXBase; no offset or count setup runs.
         */
        public Labeled$Script(boolean arg0) {
            super(arg0);
        }
    }
}
