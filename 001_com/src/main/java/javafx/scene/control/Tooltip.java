/*
 * Defines a popup label control that carries all of Labeled's text, font, graphic and alignment
 * variables plus two of its own, activated and showing, whose changes update CSS pseudo-class
 * state. Each Labeled variable is stored in a field here, but its get$, set$, invalidate$ and
 * onReplace$ calls are forwarded to static helpers on Labeled, which act on this object through
 * the getMixin$ and setMixin$ accessors. Every variable has a slot number (VOFF$) and a flag word
 * (VFLG$). VCNT$() computes the slot numbers once, placing them after Control's slots. The generic
 * get$, set$, invalidate$ and varChangeBits$ dispatchers map a slot number back to its typed
 * method. Construction sizes the counts and resets the focusTraversable and styleClass flags, and
 * applyDefaults$ then gives Labeled its defaults, styles the node as "tooltip" and makes it
 * non-focusable, while a nested script class holds the static impl_CSS_KEYS sequence built from
 * Control's and Labeled's keys when the class loads.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;
import com.sun.stylesheet.css.Key;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

/**
 * Implements Labeled$Mixin so that Labeled's static helpers can read and write the fields below;
 * the class itself adds only the activated and showing states, the show, hide, activate and
 * deactivate calls, and the CSS hooks.
 */
@Public
public class Tooltip extends Control implements FXObject, Labeled$Mixin {
    /**
     * Slot numbers for each variable, zero until VCNT$() assigns them in declaration order, text
     * first and showing last; they are static, so every instance shares one numbering.
     */
    public static int VOFF$text;
    public static int VOFF$hpos;
    public static int VOFF$vpos;
    public static int VOFF$textAlignment;
    public static int VOFF$textOverrun;
    public static int VOFF$textWrap;
    public static int VOFF$font;
    public static int VOFF$graphic;
    public static int VOFF$graphicHPos;
    public static int VOFF$graphicVPos;
    public static int VOFF$graphicTextGap;
    public static int VOFF$Labeled$fontSetByUser;
    public static int VOFF$Labeled$vposSetByUser;
    public static int VOFF$Labeled$graphicVPosSetByUser;
    public static int VOFF$activated;
    public static int VOFF$showing;
    /**
     * Per-instance flag words. Each inherited one starts from Labeled's flag for that variable
     * with the low bit forced on, so a Labeled flag of 0 becomes 1 and one of 0x41 stays 0x41; the
     * set$ and invalidate$ methods read and rewrite these bits.
     */
    public short VFLG$text = (short) (javafx.scene.control.Labeled.VFLG$text | 1);
    public short VFLG$hpos = (short) (javafx.scene.control.Labeled.VFLG$hpos | 1);
    public short VFLG$vpos = (short) (javafx.scene.control.Labeled.VFLG$vpos | 1);
    public short VFLG$textAlignment = (short) (javafx.scene.control.Labeled.VFLG$textAlignment | 1);
    public short VFLG$textOverrun = (short) (javafx.scene.control.Labeled.VFLG$textOverrun | 1);
    public short VFLG$textWrap = (short) (javafx.scene.control.Labeled.VFLG$textWrap | 1);
    public short VFLG$font = (short) (javafx.scene.control.Labeled.VFLG$font | 1);
    public short VFLG$graphic = (short) (javafx.scene.control.Labeled.VFLG$graphic | 1);
    public short VFLG$graphicHPos = (short) (javafx.scene.control.Labeled.VFLG$graphicHPos | 1);
    public short VFLG$graphicVPos = (short) (javafx.scene.control.Labeled.VFLG$graphicVPos | 1);
    public short VFLG$graphicTextGap = (short) (javafx.scene.control.Labeled.VFLG$graphicTextGap | 1);
    public short VFLG$Labeled$fontSetByUser = (short) (javafx.scene.control.Labeled.VFLG$Labeled$fontSetByUser | 1);
    public short VFLG$Labeled$vposSetByUser = (short) (javafx.scene.control.Labeled.VFLG$Labeled$vposSetByUser | 1);
    public short VFLG$Labeled$graphicVPosSetByUser = (short) (javafx.scene.control.Labeled.VFLG$Labeled$graphicVPosSetByUser | 1);
    /**
     * activated and showing have no Labeled counterpart and start at 1, the same low state that
     * the set$ methods restore after every write.
     */
    public short VFLG$activated = 1;
    public short VFLG$showing = 1;
    
    /**
     * Backing field for text, default empty. Labeled's helpers reach it through getMixin$text and
     * setMixin$text; writing the field directly skips whatever Labeled.set$text does around the
     * store.
     */
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("text")
    public String $text = "";

    /**
     * Raw read used by Labeled's helpers; unlike get$text it does no forwarding, so it cannot
     * recurse back into Labeled.
     */
    public String getMixin$text() {
        return $text;
    }
    
    /**
     * Forwards to Labeled with this object, so the behavior of text is written once in Labeled
     * rather than here.
     */
    public String get$text() {
        return Labeled.get$text(this);
    }
    
    public String set$text(final String vval) {
        return Labeled.set$text(this, vval);
    }
    
    public void invalidate$text(int flags) {
        Labeled.invalidate$text(this, flags);
    }
    public void onReplace$text(final String oldText, final String newText) {
        Labeled.onReplace$text(this, oldText, newText);
    }
    
    /**
     * Lets Labeled's static helpers find this class's slot for text, since they receive only the
     * object and need the slot to notify dependents or dispatch.
     */
    public int getVOFF$text() {
        return VOFF$text;
    }
    
    /**
     * Returns the value just stored, matching the set$ convention of returning the new value.
     */
    public String setMixin$text(final String vval) {
        return $text = vval;
    }
    
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("hpos")
    public HPos $hpos;

    /**
     * Same pattern as text; hpos has no initializer, so by Java rules it is null until
     * applyDefaults$ hands its slot to Labeled.
     */
    public HPos getMixin$hpos() {
        return $hpos;
    }
    
    public HPos get$hpos() {
        return Labeled.get$hpos(this);
    }
    
    public HPos set$hpos(final HPos vval) {
        return Labeled.set$hpos(this, vval);
    }
    
    public void invalidate$hpos(int flags) {
        Labeled.invalidate$hpos(this, flags);
    }
    public void onReplace$hpos(final HPos oldHpos, final HPos newHpos) {
        Labeled.onReplace$hpos(this, oldHpos, newHpos);
    }
    
    public int getVOFF$hpos() {
        return VOFF$hpos;
    }
    
    public HPos setMixin$hpos(final HPos vval) {
        return $hpos = vval;
    }
    
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("vpos")
    public VPos $vpos;

    /**
     * Raw read of vpos for Labeled's helpers, which also keep the vposSetByUser variable further
     * down.
     */
    public VPos getMixin$vpos() {
        return $vpos;
    }
    
    public VPos get$vpos() {
        return Labeled.get$vpos(this);
    }
    
    public VPos set$vpos(final VPos vval) {
        return Labeled.set$vpos(this, vval);
    }
    
    public void invalidate$vpos(int flags) {
        Labeled.invalidate$vpos(this, flags);
    }
    public void onReplace$vpos(final VPos oldVpos, final VPos newVpos) {
        Labeled.onReplace$vpos(this, oldVpos, newVpos);
    }
    
    public int getVOFF$vpos() {
        return VOFF$vpos;
    }
    
    public VPos setMixin$vpos(final VPos vval) {
        return $vpos = vval;
    }
    
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("textAlignment")
    public TextAlignment $textAlignment;

    /**
     * Raw read of textAlignment; like hpos and vpos it starts null until Labeled's defaults are
     * applied.
     */
    public TextAlignment getMixin$textAlignment() {
        return $textAlignment;
    }
    
    public TextAlignment get$textAlignment() {
        return Labeled.get$textAlignment(this);
    }
    
    public TextAlignment set$textAlignment(final TextAlignment vval) {
        return Labeled.set$textAlignment(this, vval);
    }
    
    public void invalidate$textAlignment(int flags) {
        Labeled.invalidate$textAlignment(this, flags);
    }
    public void onReplace$textAlignment(final TextAlignment oldTextAlignment, final TextAlignment newTextAlignment) {
        Labeled.onReplace$textAlignment(this, oldTextAlignment, newTextAlignment);
    }
    
    public int getVOFF$textAlignment() {
        return VOFF$textAlignment;
    }
    
    public TextAlignment setMixin$textAlignment(final TextAlignment vval) {
        return $textAlignment = vval;
    }
    
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("textOverrun")
    public OverrunStyle $textOverrun;

    /**
     * Raw read of textOverrun, an OverrunStyle reference that the generic set$ casts to before
     * calling set$textOverrun.
     */
    public OverrunStyle getMixin$textOverrun() {
        return $textOverrun;
    }
    
    public OverrunStyle get$textOverrun() {
        return Labeled.get$textOverrun(this);
    }
    
    public OverrunStyle set$textOverrun(final OverrunStyle vval) {
        return Labeled.set$textOverrun(this, vval);
    }
    
    public void invalidate$textOverrun(int flags) {
        Labeled.invalidate$textOverrun(this, flags);
    }
    public void onReplace$textOverrun(final OverrunStyle oldTextOverrun, final OverrunStyle newTextOverrun) {
        Labeled.onReplace$textOverrun(this, oldTextOverrun, newTextOverrun);
    }
    
    public int getVOFF$textOverrun() {
        return VOFF$textOverrun;
    }
    
    public OverrunStyle setMixin$textOverrun(final OverrunStyle vval) {
        return $textOverrun = vval;
    }
    
    /**
     * Primitive field, false by Java rules; the generic set$ converts a boxed value with
     * Util.objectToBoolean before calling set$textWrap.
     */
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("textWrap")
    public boolean $textWrap;

    public boolean getMixin$textWrap() {
        return $textWrap;
    }
    
    public boolean get$textWrap() {
        return Labeled.get$textWrap(this);
    }
    
    public boolean set$textWrap(final boolean vval) {
        return Labeled.set$textWrap(this, vval);
    }
    
    public void invalidate$textWrap(int flags) {
        Labeled.invalidate$textWrap(this, flags);
    }
    public void onReplace$textWrap(final boolean oldTextWrap, final boolean newTextWrap) {
        Labeled.onReplace$textWrap(this, oldTextWrap, newTextWrap);
    }
    
    public int getVOFF$textWrap() {
        return VOFF$textWrap;
    }
    
    public boolean setMixin$textWrap(final boolean vval) {
        return $textWrap = vval;
    }
    
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("font")
    public Font $font;

    /**
     * Raw read of font; Labeled's helpers work with it alongside the fontSetByUser variable below.
     */
    public Font getMixin$font() {
        return $font;
    }
    
    public Font get$font() {
        return Labeled.get$font(this);
    }
    
    public Font set$font(final Font vval) {
        return Labeled.set$font(this, vval);
    }
    
    public void invalidate$font(int flags) {
        Labeled.invalidate$font(this, flags);
    }
    public void onReplace$font(final Font oldFont, final Font newFont) {
        Labeled.onReplace$font(this, oldFont, newFont);
    }
    
    public int getVOFF$font() {
        return VOFF$font;
    }
    
    public Font setMixin$font(final Font vval) {
        return $font = vval;
    }
    
    /**
     * Holds a Node reference; the generic set$ casts the incoming object to Node before
     * forwarding.
     */
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("graphic")
    public Node $graphic;

    public Node getMixin$graphic() {
        return $graphic;
    }
    
    public Node get$graphic() {
        return Labeled.get$graphic(this);
    }
    
    public Node set$graphic(final Node vval) {
        return Labeled.set$graphic(this, vval);
    }
    
    public void invalidate$graphic(int flags) {
        Labeled.invalidate$graphic(this, flags);
    }
    public void onReplace$graphic(final Node oldGraphic, final Node newGraphic) {
        Labeled.onReplace$graphic(this, oldGraphic, newGraphic);
    }
    
    public int getVOFF$graphic() {
        return VOFF$graphic;
    }
    
    public Node setMixin$graphic(final Node vval) {
        return $graphic = vval;
    }
    
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("graphicHPos")
    public HPos $graphicHPos;

    /**
     * Raw read of graphicHPos, an HPos like hpos but stored in its own slot and flag word.
     */
    public HPos getMixin$graphicHPos() {
        return $graphicHPos;
    }
    
    public HPos get$graphicHPos() {
        return Labeled.get$graphicHPos(this);
    }
    
    public HPos set$graphicHPos(final HPos vval) {
        return Labeled.set$graphicHPos(this, vval);
    }
    
    public void invalidate$graphicHPos(int flags) {
        Labeled.invalidate$graphicHPos(this, flags);
    }
    public void onReplace$graphicHPos(final HPos oldGraphicHPos, final HPos newGraphicHPos) {
        Labeled.onReplace$graphicHPos(this, oldGraphicHPos, newGraphicHPos);
    }
    
    public int getVOFF$graphicHPos() {
        return VOFF$graphicHPos;
    }
    
    public HPos setMixin$graphicHPos(final HPos vval) {
        return $graphicHPos = vval;
    }
    
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("graphicVPos")
    public VPos $graphicVPos;

    /**
     * Raw read of graphicVPos; Labeled's helpers work with it alongside graphicVPosSetByUser
     * below.
     */
    public VPos getMixin$graphicVPos() {
        return $graphicVPos;
    }
    
    public VPos get$graphicVPos() {
        return Labeled.get$graphicVPos(this);
    }
    
    public VPos set$graphicVPos(final VPos vval) {
        return Labeled.set$graphicVPos(this, vval);
    }
    
    public void invalidate$graphicVPos(int flags) {
        Labeled.invalidate$graphicVPos(this, flags);
    }
    public void onReplace$graphicVPos(final VPos oldGraphicVPos, final VPos newGraphicVPos) {
        Labeled.onReplace$graphicVPos(this, oldGraphicVPos, newGraphicVPos);
    }
    
    public int getVOFF$graphicVPos() {
        return VOFF$graphicVPos;
    }
    
    public VPos setMixin$graphicVPos(final VPos vval) {
        return $graphicVPos = vval;
    }
    
    /**
     * Float field, 0 by Java rules; the generic get$ boxes it and the generic set$ unboxes with
     * Util.objectToFloat.
     */
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("graphicTextGap")
    public float $graphicTextGap;

    public float getMixin$graphicTextGap() {
        return $graphicTextGap;
    }
    
    public float get$graphicTextGap() {
        return Labeled.get$graphicTextGap(this);
    }
    
    public float set$graphicTextGap(final float vval) {
        return Labeled.set$graphicTextGap(this, vval);
    }
    
    public void invalidate$graphicTextGap(int flags) {
        Labeled.invalidate$graphicTextGap(this, flags);
    }
    public void onReplace$graphicTextGap(final float oldGraphicTextGap, final float newGraphicTextGap) {
        Labeled.onReplace$graphicTextGap(this, oldGraphicTextGap, newGraphicTextGap);
    }
    
    public int getVOFF$graphicTextGap() {
        return VOFF$graphicTextGap;
    }
    
    public float setMixin$graphicTextGap(final float vval) {
        return $graphicTextGap = vval;
    }
    
    /**
     * Script-private variables of Labeled, named with the Labeled$ prefix; they get slots and
     * flags like the public ones, so every dispatcher below treats them the same way.
     */
    @ScriptPrivate
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("fontSetByUser")
    public boolean $Labeled$fontSetByUser;

    public boolean getMixin$Labeled$fontSetByUser() {
        return $Labeled$fontSetByUser;
    }
    
    public boolean get$Labeled$fontSetByUser() {
        return Labeled.get$Labeled$fontSetByUser(this);
    }
    
    public boolean set$Labeled$fontSetByUser(final boolean vval) {
        return Labeled.set$Labeled$fontSetByUser(this, vval);
    }
    
    public void invalidate$Labeled$fontSetByUser(int flags) {
        Labeled.invalidate$Labeled$fontSetByUser(this, flags);
    }
    public void onReplace$Labeled$fontSetByUser(final boolean oldFontSetByUser, final boolean newFontSetByUser) {
        Labeled.onReplace$Labeled$fontSetByUser(this, oldFontSetByUser, newFontSetByUser);
    }
    
    public int getVOFF$Labeled$fontSetByUser() {
        return VOFF$Labeled$fontSetByUser;
    }
    
    public boolean setMixin$Labeled$fontSetByUser(final boolean vval) {
        return $Labeled$fontSetByUser = vval;
    }
    
    /**
     * Same forwarding pattern as fontSetByUser, for vposSetByUser.
     */
    @ScriptPrivate
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("vposSetByUser")
    public boolean $Labeled$vposSetByUser;

    public boolean getMixin$Labeled$vposSetByUser() {
        return $Labeled$vposSetByUser;
    }
    
    public boolean get$Labeled$vposSetByUser() {
        return Labeled.get$Labeled$vposSetByUser(this);
    }
    
    public boolean set$Labeled$vposSetByUser(final boolean vval) {
        return Labeled.set$Labeled$vposSetByUser(this, vval);
    }
    
    public void invalidate$Labeled$vposSetByUser(int flags) {
        Labeled.invalidate$Labeled$vposSetByUser(this, flags);
    }
    public void onReplace$Labeled$vposSetByUser(final boolean oldVposSetByUser, final boolean newVposSetByUser) {
        Labeled.onReplace$Labeled$vposSetByUser(this, oldVposSetByUser, newVposSetByUser);
    }
    
    public int getVOFF$Labeled$vposSetByUser() {
        return VOFF$Labeled$vposSetByUser;
    }
    
    public boolean setMixin$Labeled$vposSetByUser(final boolean vval) {
        return $Labeled$vposSetByUser = vval;
    }
    
    /**
     * Same forwarding pattern as fontSetByUser, for graphicVPosSetByUser.
     */
    @ScriptPrivate
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("graphicVPosSetByUser")
    public boolean $Labeled$graphicVPosSetByUser;

    public boolean getMixin$Labeled$graphicVPosSetByUser() {
        return $Labeled$graphicVPosSetByUser;
    }
    
    public boolean get$Labeled$graphicVPosSetByUser() {
        return Labeled.get$Labeled$graphicVPosSetByUser(this);
    }
    
    public boolean set$Labeled$graphicVPosSetByUser(final boolean vval) {
        return Labeled.set$Labeled$graphicVPosSetByUser(this, vval);
    }
    
    public void invalidate$Labeled$graphicVPosSetByUser(int flags) {
        Labeled.invalidate$Labeled$graphicVPosSetByUser(this, flags);
    }
    public void onReplace$Labeled$graphicVPosSetByUser(final boolean oldGraphicVPosSetByUser, final boolean newGraphicVPosSetByUser) {
        Labeled.onReplace$Labeled$graphicVPosSetByUser(this, oldGraphicVPosSetByUser, newGraphicVPosSetByUser);
    }
    
    public int getVOFF$Labeled$graphicVPosSetByUser() {
        return VOFF$Labeled$graphicVPosSetByUser;
    }
    
    public boolean setMixin$Labeled$graphicVPosSetByUser(final boolean vval) {
        return $Labeled$graphicVPosSetByUser = vval;
    }
    
    /**
     * Readable from outside but declared script-private; its accessors are written out here rather
     * than delegated, since Labeled has no such variable.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("activated")
    public boolean $activated;
    
    public boolean get$activated() {
        return $activated;
    }
    
    /**
     * Write protocol, traced from the initial flags 1 with vval true: flags becomes 0x19, the
     * change branch runs because 0x10 was clear, invalidate$activated(97) moves the low state to 6
     * and notifies with 65, the field is stored, invalidate$activated(94) moves the state to 5 and
     * notifies with 92, onReplace runs, and the low state returns to 1, leaving 0x19. A second
     * call with the same value skips the branch because 0x10 is now set.
     */
    public boolean set$activated(final boolean vval) {
        // When bit 0x200 is set, restrictSet$ receives the flags before the old value is read or
        // anything is written.
        if ((VFLG$activated & 0x200) != 0)
            restrictSet$(VFLG$activated);
        final boolean old = $activated;
        final short flags = VFLG$activated;
        VFLG$activated |= 0x18;
        // The 0x10 test makes the first set run its invalidation and onReplace even when the value
        // is unchanged, for example set$activated(false) on a fresh object.
        if (old != vval || (flags & 0x10) == 0) {
            invalidate$activated(97);
            $activated = vval;
            invalidate$activated(94);
            onReplace$activated(old, vval);
        }
        // Clears the low three state bits and sets 1 on both paths, so the next invalidate starts
        // from state 1.
        VFLG$activated = (short) (VFLG$activated & ~7 | 1);
        return $activated;
    }
    
    /**
     * Acts only when every bit of the current low state is also present in flags. From state 1, 97
     * passes because it has bit 1, and the state becomes 97 >> 4 = 6; a repeated 97 from state 6
     * fails since 97 & 6 is 0, so dependents are not notified twice.
     */
    public void invalidate$activated(int flags) {
        final int state = VFLG$activated & 7;
        if ((state & flags) == state) {
            VFLG$activated = (short) (VFLG$activated & ~7 | flags >> 4);
            // Bits 0x22 are removed from what dependents receive: 97 is passed on as 65 and 94 as
            // 92.
            notifyDependents$(VOFF$activated, flags & ~0x22);
        }
    }
    /**
     * Runs only from the change branch of set$activated, after the field holds the new value, so
     * anything that reads activated during the pseudo-class update sees the new state.
     */
    public void onReplace$activated(final boolean oldActivated, final boolean newActivated) {
        impl_pseudoClassStateChanged("activated");
    }
    
    /**
     * Same write and invalidate protocol as activated; the trace on set$activated applies with
     * these flags.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("showing")
    public boolean $showing;
    
    public boolean get$showing() {
        return $showing;
    }
    
    /**
     * Repeated show calls end here with the same value and, after the first write, skip the change
     * branch.
     */
    public boolean set$showing(final boolean vval) {
        if ((VFLG$showing & 0x200) != 0)
            restrictSet$(VFLG$showing);
        final boolean old = $showing;
        final short flags = VFLG$showing;
        VFLG$showing |= 0x18;
        if (old != vval || (flags & 0x10) == 0) {
            invalidate$showing(97);
            $showing = vval;
            invalidate$showing(94);
            onReplace$showing(old, vval);
        }
        VFLG$showing = (short) (VFLG$showing & ~7 | 1);
        return $showing;
    }
    
    /**
     * Identical gate to invalidate$activated: state 1 accepts 97 and moves to 6, and state 6
     * accepts 94 and moves to 5.
     */
    public void invalidate$showing(int flags) {
        final int state = VFLG$showing & 7;
        if ((state & flags) == state) {
            VFLG$showing = (short) (VFLG$showing & ~7 | flags >> 4);
            notifyDependents$(VOFF$showing, flags & ~0x22);
        }
    }
    /**
     * Fires after the field is stored, matching the order in set$activated.
     */
    public void onReplace$showing(final boolean oldShowing, final boolean newShowing) {
        impl_pseudoClassStateChanged("showing");
    }

    /**
     * Overrides Node's accessors with the same protocol as set$activated; the constructor clears
     * these flags, so the set$focusTraversable(false) in applyDefaults$ passes the 0x10 test and
     * fires onReplace.
     */
    public boolean get$focusTraversable() {
        return $focusTraversable;
    }

    public boolean set$focusTraversable(final boolean vval) {
        if ((VFLG$focusTraversable & 0x200) != 0)
            restrictSet$(VFLG$focusTraversable);
        final boolean old = $focusTraversable;
        final short flags = VFLG$focusTraversable;
        VFLG$focusTraversable |= 0x18;
        if (old != vval || (flags & 0x10) == 0) {
            invalidate$focusTraversable(97);
            $focusTraversable = vval;
            invalidate$focusTraversable(94);
            onReplace$focusTraversable(old, vval);
        }
        VFLG$focusTraversable = (short) (VFLG$focusTraversable & ~7 | 1);
        return $focusTraversable;
    }

    public String get$styleClass() {
        return $styleClass;
    }

    /**
     * Compares with Checks.equals rather than !=, so once 0x10 is set, two distinct String objects
     * with equal text count as no change.
     */
    public String set$styleClass(final String vval) {
        if ((VFLG$styleClass & 0x200) != 0)
            restrictSet$(VFLG$styleClass);
        final String old = $styleClass;
        final short flags = VFLG$styleClass;
        VFLG$styleClass |= 0x18;
        if (!Checks.equals(old, vval) || (flags & 0x10) == 0) {
            invalidate$styleClass(97);
            $styleClass = vval;
            invalidate$styleClass(94);
            onReplace$styleClass(old, vval);
        }
        VFLG$styleClass = (short) (VFLG$styleClass & ~7 | 1);
        return $styleClass;
    }
    
        /**
         * Starts as the shared empty sequence from TypeInfo; get$impl_CSS_KEYS compares by
         * identity against that instance to tell that nothing else has been stored.
         */
        @Static
        @Def
        @Public
        @SourceName("impl_CSS_KEYS")
        public static Sequence<? extends com.sun.stylesheet.css.Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;

        /**
         * The static block initializes the script object and applies its defaults;
         * Tooltip$Script.applyDefaults$(int) is where impl_CSS_KEYS gets its real value.
         */
        public static Tooltip$Script $script$javafx$scene$control$Tooltip$ = new Tooltip$Script(false);
        static {
            $script$javafx$scene$control$Tooltip$.initialize$(false);
            $script$javafx$scene$control$Tooltip$.applyDefaults$();
        }
    
        /**
         * Replaces the empty placeholder with a SequenceRef bound to the script's slot, but only
         * when flag bit 0x100 is set; with the initial flags 129 (0x81) that test fails and the
         * field is returned as is. size$impl_CSS_KEYS is called first with its result discarded,
         * and the field is checked again afterwards, so a value stored meanwhile is kept.
         */
        public static Sequence<? extends com.sun.stylesheet.css.Key> get$impl_CSS_KEYS() {
            if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence && (Tooltip$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
                size$impl_CSS_KEYS();
                if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.getTypeInfo(), $script$javafx$scene$control$Tooltip$, Tooltip$Script.VOFF$impl_CSS_KEYS);
                }
            }
            return $impl_CSS_KEYS;
        }
    
        /**
         * No bounds check here; the index goes straight to the sequence's own get.
         */
        public static com.sun.stylesheet.css.Key elem$impl_CSS_KEYS(final int index) {
            return $impl_CSS_KEYS.get(index);
        }
    
        public static int size$impl_CSS_KEYS() {
            return $impl_CSS_KEYS.size();
        }
    
        /**
         * Notifies only when bit 0x10 is set on the script flags, then calls onReplace only for a
         * new-length value with bit 8 set, a startPos of 0 or more, and both bits 0x18 set. The
         * script's invalidate$ passes its $start$ and $end$ in as $pos$ and $newLength$.
         */
        public static void invalidate$impl_CSS_KEYS(int startPos, int $mod$, int $pos$, int $newLength$) {
            if ((Tooltip$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
                $script$javafx$scene$control$Tooltip$.notifyDependents$(Tooltip$Script.VOFF$impl_CSS_KEYS, startPos, $mod$, $pos$, $newLength$);
                if (($newLength$ & 8) == 8 && startPos >= 0 && (Tooltip$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                    onReplace$impl_CSS_KEYS(startPos, $mod$, $pos$);
                }
            }
        }
        /**
         * Does nothing, so the onReplace step in invalidate$impl_CSS_KEYS has no effect.
         */
        public static void onReplace$impl_CSS_KEYS(final int $start, final int $end, final int $newLength) {}
    
    /**
     * Holds the single static CSS key variable in its own slot table, separate from the instance
     * slots of Tooltip.
     */
    @Static
    @Public
    public static class Tooltip$Script extends FXBase implements FXObject
    {
    private static int VCNT$;
    public static int VOFF$impl_CSS_KEYS;
    public static short VFLG$impl_CSS_KEYS = 129;
    
    /**
     * Computes the slot count once, one more than Control.VCNT$(), with impl_CSS_KEYS in the last
     * slot; if Control reported 40, the count would be 41 and the key slot 40. A zero count means
     * it has not been computed yet.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            VCNT$ = Control.VCNT$() + 1;
            VOFF$impl_CSS_KEYS = VCNT$ - 1;
        }
        return VCNT$;
    }
    
    public int count$() {
        return VCNT$();
    }
    
    @Override
    public void applyDefaults$(int __cnt$) {
        // Builds the key list for the impl_CSS_KEYS slot from Control's keys followed by Labeled's
        // and stores it through Sequences.set with the script object and slot; any other slot that
        // passes the varTestBits$ gate goes to FXBase.
        if (varTestBits$(__cnt$, 56, 8)) {
            if (__cnt$ == VOFF$impl_CSS_KEYS) {
                // 2 is the initial capacity, one for each added key source.
                final ObjectArraySequence keys = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                keys.add(Control.get$impl_CSS_KEYS());
                keys.add(Labeled.get$impl_CSS_KEYS());
                Sequences.set(this, VOFF$impl_CSS_KEYS, keys);
                return;
            }
            super.applyDefaults$(__cnt$);
        }
    }
    @Override
    public void initVars$() {
        super.initVars$();
    }

    
    
    /**
     * Only the key slot is handled here; every other number goes to FXBase.
     */
    @Override
        public Object get$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? Tooltip.get$impl_CSS_KEYS() : super.get$(varNum);
        }
    
        @Override
        public Object elem$(int varNum, int index) {
            // Indexes the key sequence without first resolving it through get$impl_CSS_KEYS.
            return varNum == VOFF$impl_CSS_KEYS ? Tooltip.elem$impl_CSS_KEYS(index) : super.elem$(varNum, index);
        }
    
        @Override
        public int size$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? Tooltip.size$impl_CSS_KEYS() : super.size$(varNum);
        }
    
        /**
         * Stores straight into Tooltip's static field with no flag change or notification.
         */
        @Override
        public void seq$(int varNum, Object vals) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                Tooltip.$impl_CSS_KEYS = (Sequence) vals;
            } else {
                super.seq$(varNum, vals);
            }
        }
        @Override
        public void invalidate$(int varNum, int startPos, int $mod$, int $start$, int $end$) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                Tooltip.invalidate$impl_CSS_KEYS(startPos, $mod$, $start$, $end$);
            } else {
                super.invalidate$(varNum, startPos, $mod$, $start$, $end$);
            }
        }
        /**
         * Masks out the bits in n and ORs in $mod$, returning the new flags; flags 129 with n
         * 0x100 and $mod$ 0x100 give 385.
         */
        @Override
        public int varChangeBits$(int varNum, int n, int $mod$) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~n | $mod$);
            }
            return super.varChangeBits$(varNum, n, $mod$);
        }
    
        /**
         * VCNT$() runs in the constructor, so the key slot number is set before the static block's
         * initialize$ and applyDefaults$ use it.
         */
        public Tooltip$Script(final boolean arg$$noInit$$) {
        super(arg$$noInit$$);
        VCNT$();
    }
    
    
    }
    
    /**
     * Lazily computed totals where 0 means not yet computed; the ...$Labeled values mark the base
     * at which Labeled's numbers start, which update$ and invoke$ use to route calls.
     */
    private static int VCNT$;
    
    private static int DCNT$, FCNT$;
    public static int DCNT$javafx$scene$control$Labeled;
    public static int FCNT$javafx$scene$control$Labeled;
    
    /**
     * Sixteen slots follow Control's: if Control.VCNT$() returned 40, the count would be 56, text
     * 40, graphicVPosSetByUser 53, activated 54 and showing 55. The get$, set$, invalidate$ and
     * varChangeBits$ switches rely on this same order through varNum - VCNT$.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            VCNT$ = Control.VCNT$() + 16;
            VOFF$text = VCNT$ - 16;
            VOFF$hpos = VCNT$ - 15;
            VOFF$vpos = VCNT$ - 14;
            VOFF$textAlignment = VCNT$ - 13;
            VOFF$textOverrun = VCNT$ - 12;
            VOFF$textWrap = VCNT$ - 11;
            VOFF$font = VCNT$ - 10;
            VOFF$graphic = VCNT$ - 9;
            VOFF$graphicHPos = VCNT$ - 8;
            VOFF$graphicVPos = VCNT$ - 7;
            VOFF$graphicTextGap = VCNT$ - 6;
            VOFF$Labeled$fontSetByUser = VCNT$ - 5;
            VOFF$Labeled$vposSetByUser = VCNT$ - 4;
            VOFF$Labeled$graphicVPosSetByUser = VCNT$ - 3;
            VOFF$activated = VCNT$ - 2;
            VOFF$showing = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Control's count comes first and becomes the base for Labeled's part; 10 from Control and 4
     * from Labeled would give a base of 10 and a total of 14.
     */
    public static int DCNT$() {
        if (DCNT$ == 0) {
            DCNT$javafx$scene$control$Labeled = Control.DCNT$();
            DCNT$ = DCNT$javafx$scene$control$Labeled + Labeled.DCNT$();
        }
        return DCNT$;
    }

    /**
     * Same layout as DCNT$: Control's count is the base, then Labeled's count is added on top.
     */
    public static int FCNT$() {
        if (FCNT$ == 0) {
            FCNT$javafx$scene$control$Labeled = Control.FCNT$();
            FCNT$ = FCNT$javafx$scene$control$Labeled + Labeled.FCNT$();
        }
        return FCNT$;
    }

    public int DCNT$javafx$scene$control$Labeled() {
        return DCNT$javafx$scene$control$Labeled;
    }

    public int FCNT$javafx$scene$control$Labeled() {
        return FCNT$javafx$scene$control$Labeled;
    }
    
    public int count$() {
        return VCNT$();
    }
    
    /**
     * Builds with false, then initialize$(true) runs the runtime's initialization on the fully
     * constructed object.
     */
    public Tooltip() {
        this(false);
        initialize$(true);
    }
    
    /**
     * Counts are forced here so the slot numbers and bases exist before any set$, update$ or
     * applyDefaults$ uses them.
     */
    public Tooltip(final boolean $impl_AS$noSet) {
        super($impl_AS$noSet);
        VCNT$();
        DCNT$();
        FCNT$();
        // Keeps only bit 0x40 of each flag and sets state 1, clearing 0x10 so the set$ calls in
        // applyDefaults$ take the change branch even when the value already matches.
        VFLG$focusTraversable = (short) (VFLG$focusTraversable & 0x40 | 1);
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
    }
    
    /**
     * Control's user init runs first, then Labeled's on this object; postInit$ and initVars$ below
     * keep that same order.
     */
    public void userInit$() {
        super.userInit$();
        Labeled.userInit$(this);
    }

    public void postInit$() {
        super.postInit$();
        Labeled.postInit$(this);
    }
    
    public void initVars$() {
        super.initVars$();
        Labeled.initVars$(this);
    }
    
    /**
     * Slots VCNT$ - 16 through VCNT$ - 3 (text through graphicVPosSetByUser) get Labeled's
     * defaults, while activated and showing at -2 and -1 fall through to the checks below and
     * reach Control's applyDefaults$.
     */
    public void applyDefaults$(int __cnt$) {
        if (varTestBits$(__cnt$, 56, 8)) {
            // With VCNT$ at 56, slots 40 to 53 match; slot 54 gives -2, which fails the < -2 test.
            if (__cnt$ - VCNT$ < -2 && __cnt$ - VCNT$ >= -16) {
                Labeled.applyDefaults$(this, __cnt$);
                return;
            }
            // a tooltip is styled "tooltip" and never takes the focus
            if (Node.VOFF$styleClass == __cnt$) {
                set$styleClass("tooltip");
                return;
            }
            if (Node.VOFF$focusTraversable == __cnt$) {
                set$focusTraversable(false);
                return;
            }
            super.applyDefaults$(__cnt$);
        }
    }
    
        public boolean update$(final FXObject arg$source, final int startPos, final int $mod$, final int $start$, final int $end$, final int $newLength$) {
            // Numbers at or above the Labeled base go to Labeled with this object; with a base of
            // 10, startPos 12 is routed to Labeled and 9 to Control.
            if (startPos >= DCNT$javafx$scene$control$Labeled) {
                return Labeled.update$(this, arg$source, startPos, $mod$, $start$, $end$, $newLength$);
            }
            return super.update$(arg$source, startPos, $mod$, $start$, $end$, $newLength$);
        }
    
        /**
         * Boxes primitive values such as textWrap and graphicTextGap; numbers outside the last
         * sixteen slots go to Control.
         */
        public Object get$(final int varNum) {
            switch (varNum - VCNT$) {
            case -16:
                return get$text();
            case -15:
                return get$hpos();
            case -14:
                return get$vpos();
            case -13:
                return get$textAlignment();
            case -12:
                return get$textOverrun();
            case -11:
                return get$textWrap();
            case -10:
                return get$font();
            case -9:
                return get$graphic();
            case -8:
                return get$graphicHPos();
            case -7:
                return get$graphicVPos();
            case -6:
                return get$graphicTextGap();
            case -5:
                return get$Labeled$fontSetByUser();
            case -4:
                return get$Labeled$vposSetByUser();
            case -3:
                return get$Labeled$graphicVPosSetByUser();
            case -2:
                return get$activated();
            case -1:
                return get$showing();
            default:
                return super.get$(varNum);
            }
        }
    
        /**
         * Unboxes primitives with Util.objectToBoolean or Util.objectToFloat and casts the rest,
         * so a value of the wrong reference type throws ClassCastException at the cast.
         */
        public void set$(final int varNum, final Object vals) {
            switch (varNum - VCNT$) {
            case -16:
                set$text((String) vals);
                return;
            case -15:
                set$hpos((HPos) vals);
                return;
            case -14:
                set$vpos((VPos) vals);
                return;
            case -13:
                set$textAlignment((TextAlignment) vals);
                return;
            case -12:
                set$textOverrun((OverrunStyle) vals);
                return;
            case -11:
                set$textWrap(Util.objectToBoolean(vals));
                return;
            case -10:
                set$font((Font) vals);
                return;
            case -9:
                set$graphic((Node) vals);
                return;
            case -8:
                set$graphicHPos((HPos) vals);
                return;
            case -7:
                set$graphicVPos((VPos) vals);
                return;
            case -6:
                set$graphicTextGap(Util.objectToFloat(vals));
                return;
            case -5:
                set$Labeled$fontSetByUser(Util.objectToBoolean(vals));
                return;
            case -4:
                set$Labeled$vposSetByUser(Util.objectToBoolean(vals));
                return;
            case -3:
                set$Labeled$graphicVPosSetByUser(Util.objectToBoolean(vals));
                return;
            case -2:
                set$activated(Util.objectToBoolean(vals));
                return;
            case -1:
                set$showing(Util.objectToBoolean(vals));
                return;
            default:
                super.set$(varNum, vals);
            }
        }
    
        /**
         * Only $end$ is passed on, as the flags argument of the typed invalidate method; startPos,
         * $mod$ and $start$ are used only by the Control fallback.
         */
        public void invalidate$(int varNum, int startPos, int $mod$, int $start$, int $end$) {
            switch (varNum - VCNT$) {
            case -16:
                invalidate$text($end$);
                return;
            case -15:
                invalidate$hpos($end$);
                return;
            case -14:
                invalidate$vpos($end$);
                return;
            case -13:
                invalidate$textAlignment($end$);
                return;
            case -12:
                invalidate$textOverrun($end$);
                return;
            case -11:
                invalidate$textWrap($end$);
                return;
            case -10:
                invalidate$font($end$);
                return;
            case -9:
                invalidate$graphic($end$);
                return;
            case -8:
                invalidate$graphicHPos($end$);
                return;
            case -7:
                invalidate$graphicVPos($end$);
                return;
            case -6:
                invalidate$graphicTextGap($end$);
                return;
            case -5:
                invalidate$Labeled$fontSetByUser($end$);
                return;
            case -4:
                invalidate$Labeled$vposSetByUser($end$);
                return;
            case -3:
                invalidate$Labeled$graphicVPosSetByUser($end$);
                return;
            case -2:
                invalidate$activated($end$);
                return;
            case -1:
                invalidate$showing($end$);
                return;
            default:
                super.invalidate$(varNum, startPos, $mod$, $start$, $end$);
            }
        }
    
        /**
         * Same mask-and-set rule as the script class, applied to the flag word chosen by the slot
         * offset.
         */
        public int varChangeBits$(int varNum, int n, int $mod$) {
            switch (varNum - VCNT$) {
            case -16:
                return VFLG$text = (short) (VFLG$text & ~n | $mod$);
            case -15:
                return VFLG$hpos = (short) (VFLG$hpos & ~n | $mod$);
            case -14:
                return VFLG$vpos = (short) (VFLG$vpos & ~n | $mod$);
            case -13:
                return VFLG$textAlignment = (short) (VFLG$textAlignment & ~n | $mod$);
            case -12:
                return VFLG$textOverrun = (short) (VFLG$textOverrun & ~n | $mod$);
            case -11:
                return VFLG$textWrap = (short) (VFLG$textWrap & ~n | $mod$);
            case -10:
                return VFLG$font = (short) (VFLG$font & ~n | $mod$);
            case -9:
                return VFLG$graphic = (short) (VFLG$graphic & ~n | $mod$);
            case -8:
                return VFLG$graphicHPos = (short) (VFLG$graphicHPos & ~n | $mod$);
            case -7:
                return VFLG$graphicVPos = (short) (VFLG$graphicVPos & ~n | $mod$);
            case -6:
                return VFLG$graphicTextGap = (short) (VFLG$graphicTextGap & ~n | $mod$);
            case -5:
                return VFLG$Labeled$fontSetByUser = (short) (VFLG$Labeled$fontSetByUser & ~n | $mod$);
            case -4:
                return VFLG$Labeled$vposSetByUser = (short) (VFLG$Labeled$vposSetByUser & ~n | $mod$);
            case -3:
                return VFLG$Labeled$graphicVPosSetByUser = (short) (VFLG$Labeled$graphicVPosSetByUser & ~n | $mod$);
            case -2:
                return VFLG$activated = (short) (VFLG$activated & ~n | $mod$);
            case -1:
                return VFLG$showing = (short) (VFLG$showing & ~n | $mod$);
            default:
                return super.varChangeBits$(varNum, n, $mod$);
            }
        }
    
        /**
         * Method numbers at or above FCNT$javafx$scene$control$Labeled belong to Labeled; lower
         * ones go to Control.
         */
        public Object invoke$(final int MethodID, final Object $result$0, final Object $result$1, final Object[] $args$) {
            if (MethodID >= FCNT$javafx$scene$control$Labeled) {
                return Labeled.invoke$(this, MethodID, $result$0, $result$1, $args$);
            }
            return super.invoke$(MethodID, $result$0, $result$1, $args$);
        }
    
    
    /**
     * Calling it again while showing changes nothing, since the value is equal and 0x10 is already
     * set from the first write.
     */
    @Public
    public void show() {
        // the skin shows the tooltip while showing is true
        set$showing(true);
    }
    
    
    /**
     * Clears showing, which fires onReplace$showing and the "showing" pseudo-class change when the
     * flag actually moves.
     */
    @Public
    public void hide() {
        set$showing(false);
    }
    
    
    /**
     * Leaves showing as it is; only activated changes here.
     */
    @Public
    public void activate() {
        // activated starts the skin's delay before the tooltip is shown
        set$activated(true);
    }
    
    
    /**
     * Clears activated before calling hide, so the two pseudo-class changes fire separately,
     * activated first and then showing.
     */
    @Public
    public void deactivate() {
        set$activated(false);
        hide();
    }
    
    
    /**
     * Returns null when Theme.getTheme() gives no theme, leaving the control without a default
     * skin.
     */
    @ScriptPrivate
    public Skin createDefaultSkin() {
        final Theme theme = Theme.getTheme();
        return theme != null ? theme.createTooltipSkin() : null;
    }
    
    
    /**
     * Returns the static script-level key list, which is shared by all Tooltip instances.
     */
    @Public
    @Override
    public Sequence<? extends com.sun.stylesheet.css.Key> impl_cssKeys() {
        return Tooltip.get$impl_CSS_KEYS();
    }
    
    
    /**
     * Orders the result as activated, then showing, then the states from super; an activated but
     * hidden tooltip gives "activated" followed by Control's states. The capacity of 3 is only an
     * initial size.
     */
    @Public
    @Override
    public Sequence<? extends String> impl_getPseudoClassState() {
        final ObjectArraySequence<String> states = new ObjectArraySequence<String>(3, TypeInfo.String);
        if (get$activated()) {
            states.add("activated");
        }
        if (get$showing()) {
            states.add("showing");
        }
        states.add(super.impl_getPseudoClassState());
        return states;
    }
    
    /**
     * Delegates to Labeled's implementation with this object; impl_cssSet consults it before
     * Control.
     */
    @com.sun.javafx.runtime.annotation.Inherited
    public boolean impl_labeledCssSet(final String name, final Object val) {
        return Labeled.impl_labeledCssSet$impl(this, name, val);
    }
    
    /**
     * Delegates to Labeled with this object; impl_cssSettable asks it first.
     */
    @com.sun.javafx.runtime.annotation.Inherited
    public boolean impl_labeledCssSettable(final String name) {
        return Labeled.impl_labeledCssSettable$impl(this, name);
    }
    
    
    /**
     * Labeled gets the property first, and Control's impl_cssSet runs only when Labeled returns
     * false, so a name that both accept is applied once, by Labeled.
     */
    @Public
    public boolean impl_cssSet(final String name, final Object val) {
        return impl_labeledCssSet(name, val) || super.impl_cssSet(name, val);
    }
    
    /**
     * Same order as impl_cssSet: a name is settable if Labeled or, failing that, Control accepts
     * it.
     */
    @Public
    public boolean impl_cssSettable(final String name) {
        return impl_labeledCssSettable(name) || super.impl_cssSettable(name);
    }
}
