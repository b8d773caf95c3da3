/*
 * Label combines the generic Control with the shared Labeled behaviour, and adds a text fill paint
 * and a baseline of its own. Each var has a backing field prefixed with $, a short flag word
 * prefixed with VFLG$ and a slot number prefixed with VOFF$. Typed get$/set$/invalidate$ methods
 * do the work, while get$(int), set$(int, Object), invalidate$(int, ...) and varChangeBits$ find
 * them by a slot's distance from VCNT$. The eleven public Labeled vars and the three set-by-user
 * flags are forwarded to Labeled's static methods with this label as the target. The baseline
 * given to layout comes from the skin's node when that node keeps text offsets, and from
 * impl_baseline otherwise; skin invalidations reach it through two private caches.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;
import javafx.scene.text.TextOffsets$Mixin;

/**
 * Label is a non-editable text control.
 * @profile common
 * @Example The following example shows simple label.
 * Label{
 *         text: "Some Text"
 *         font: Font {
 *              name: "Amble Bold"
 *                 size:18
 *         }
 * }
 * @see javafx.scene.text.Font
 */
@Public
public class Label extends Control implements FXObject, Labeled$Mixin {
    /**
     * Label's total var count, Control's vars included; zero means VCNT$() has not computed it
     * yet.
     */
    private static int VCNT$;
    /**
     * Slot numbers assigned once by VCNT$(); being static, they are the same for every Label
     * instance.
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
    public static int VOFF$textFill;
    public static int VOFF$impl_baseline;
    public static int VOFF$_$e1;
    public static int VOFF$_$f1;
    public static int VOFF$$bFuncRes$baselineOffset$$1;
    public static int VOFF$baselineOffset$$1;
    public static int VOFF$textFillSetByUser;
    /**
     * Each forwarded Labeled var starts from Labeled's flag value for the same var with bit 1
     * added, so the setter protocol sees a low state of 1.
     */
    public short VFLG$text = (short) (Labeled.VFLG$text | 1);
    public short VFLG$hpos = (short) (Labeled.VFLG$hpos | 1);
    public short VFLG$vpos = (short) (Labeled.VFLG$vpos | 1);
    public short VFLG$textAlignment = (short) (Labeled.VFLG$textAlignment | 1);
    public short VFLG$textOverrun = (short) (Labeled.VFLG$textOverrun | 1);
    public short VFLG$textWrap = (short) (Labeled.VFLG$textWrap | 1);
    public short VFLG$font = (short) (Labeled.VFLG$font | 1);
    public short VFLG$graphic = (short) (Labeled.VFLG$graphic | 1);
    public short VFLG$graphicHPos = (short) (Labeled.VFLG$graphicHPos | 1);
    public short VFLG$graphicVPos = (short) (Labeled.VFLG$graphicVPos | 1);
    public short VFLG$graphicTextGap = (short) (Labeled.VFLG$graphicTextGap | 1);
    public short VFLG$Labeled$fontSetByUser = (short) (Labeled.VFLG$Labeled$fontSetByUser | 1);
    public short VFLG$Labeled$vposSetByUser = (short) (Labeled.VFLG$Labeled$vposSetByUser | 1);
    public short VFLG$Labeled$graphicVPosSetByUser = (short) (Labeled.VFLG$Labeled$graphicVPosSetByUser | 1);
    /**
     * Label's own vars start from fixed flag words; the four private derived vars all start at
     * 781.
     */
    public short VFLG$textFill = 1;
    public short VFLG$impl_baseline = 769;
    private short VFLG$_$e1 = 781;
    private short VFLG$_$f1 = 781;
    private short VFLG$$bFuncRes$baselineOffset$$1 = 781;
    private short VFLG$baselineOffset$$1 = 781;
    private short VFLG$textFillSetByUser = 1;

    /**
     * Specifies the text of a label.
     */
    @Public
    @Inherited
    @SourceName("text")
    public String $text = "";

    /**
     * Specifies the horizontal position of the content, both the text (if any)
     * and the graphic within the label bounds.
     */
    @Public
    @Inherited
    @SourceName("hpos")
    public HPos $hpos;

    /**
     * Controls the vertical position of the content.
     */
    @Public
    @Inherited
    @SourceName("vpos")
    public VPos $vpos;
    @Public
    @Inherited
    @SourceName("textAlignment")
    public TextAlignment $textAlignment;
    @Public
    @Inherited
    @SourceName("textOverrun")
    public OverrunStyle $textOverrun;
    @Public
    @Inherited
    @SourceName("textWrap")
    public boolean $textWrap;
    @Public
    @Inherited
    @SourceName("font")
    public Font $font;
    @Public
    @Inherited
    @SourceName("graphic")
    public Node $graphic;
    @Public
    @Inherited
    @SourceName("graphicHPos")
    public HPos $graphicHPos;
    @Public
    @Inherited
    @SourceName("graphicVPos")
    public VPos $graphicVPos;
    @Public
    @Inherited
    @SourceName("graphicTextGap")
    public float $graphicTextGap;

    /**
     * Specifies whether the font has been set by the user.
     */
    @ScriptPrivate
    @Inherited
    @SourceName("fontSetByUser")
    public boolean $Labeled$fontSetByUser;

    /**
     * Specifies whether the vpos has been set by the user.
     */
    @ScriptPrivate
    @Inherited
    @SourceName("vposSetByUser")
    public boolean $Labeled$vposSetByUser;

    /**
     * Specifies whether the graphicVPos has been set by the user.
     */
    @ScriptPrivate
    @Inherited
    @SourceName("graphicVPosSetByUser")
    public boolean $Labeled$graphicVPosSetByUser;

    /**
     * Specifies the Label text color.
     */
    @Public
    @SourceName("textFill")
    public Paint $textFill;

    /**
     * Specifies the text baseline for Label text.
     */
    @Public
    @SourceName("impl_baseline")
    public float $impl_baseline;
    /**
     * Copy of the skin, rewritten on every call to get$_$e1, so it is never older than the last
     * read.
     */
    @ScriptPrivate
    @SourceName("_$e1")
    private Skin $_$e1;
    /**
     * Copy of the current skin's node, or null while there is no skin; rewritten on every call to
     * get$_$f1.
     */
    @ScriptPrivate
    @SourceName("_$f1")
    private Node $_$f1;
    @ScriptPrivate
    @SourceName("$bFuncRes$baselineOffset$$1")
    private Pointer $$bFuncRes$baselineOffset$$1;
    /**
     * Last baseline produced by get$baselineOffset$$1; each read recomputes it rather than
     * trusting this copy.
     */
    @ScriptPrivate
    @SourceName("baselineOffset$$1")
    private float $baselineOffset$$1;

    /**
     * Indicates whether a text fill color is set by a user or not.
     */
    @ScriptPrivate
    @SourceName("textFillSetByUser")
    private boolean $textFillSetByUser;
    /**
     * Labeled's dependency and function numbers start right after Control's, at the
     * ...$javafx$scene$control$Labeled values; the unprefixed totals add Labeled's own counts on
     * top.
     */
    private static int DCNT$;
    public static int DCNT$javafx$scene$control$Labeled;
    public static int DEP$$_$$bFuncRes$baselineOffset$$1;
    public static int DEP$_$e1$_$node;
    private static int FCNT$;
    public static int FCNT$javafx$scene$control$Labeled;
    /**
     * Starts as the runtime's empty sequence, which get$impl_CSS_KEYS tests as a sentinel. Java
     * runs static initializers in text order, so this default is in place before the script object
     * below is built and its defaults applied.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    /**
     * The single script-level object that owns the impl_CSS_KEYS var; Label reaches the var
     * through this instance and its slot number.
     */
    public static Label$Script $script$javafx$scene$control$Label$ = new Label$Script(false);
    static {
        // initialize$ comes before applyDefaults$, and both run once, at class load.
        $script$javafx$scene$control$Label$.initialize$(false);
        $script$javafx$scene$control$Label$.applyDefaults$();
    }

    /**
     * Places Label's 21 vars after Control's. If Control.VCNT$() returned 50, VCNT$ would be 71,
     * text would get slot 50 and textFillSetByUser slot 70. The switches below use varNum - VCNT$,
     * which puts text at case -21 and textFillSetByUser at case -1. Because of the zero test,
     * Control's count is read only on the first call.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            VCNT$ = Control.VCNT$() + 21;
            VOFF$text = VCNT$ - 21;
            VOFF$hpos = VCNT$ - 20;
            VOFF$vpos = VCNT$ - 19;
            VOFF$textAlignment = VCNT$ - 18;
            VOFF$textOverrun = VCNT$ - 17;
            VOFF$textWrap = VCNT$ - 16;
            VOFF$font = VCNT$ - 15;
            VOFF$graphic = VCNT$ - 14;
            VOFF$graphicHPos = VCNT$ - 13;
            VOFF$graphicVPos = VCNT$ - 12;
            VOFF$graphicTextGap = VCNT$ - 11;
            VOFF$Labeled$fontSetByUser = VCNT$ - 10;
            VOFF$Labeled$vposSetByUser = VCNT$ - 9;
            VOFF$Labeled$graphicVPosSetByUser = VCNT$ - 8;
            VOFF$textFill = VCNT$ - 7;
            VOFF$impl_baseline = VCNT$ - 6;
            VOFF$_$e1 = VCNT$ - 5;
            VOFF$_$f1 = VCNT$ - 4;
            VOFF$$bFuncRes$baselineOffset$$1 = VCNT$ - 3;
            VOFF$baselineOffset$$1 = VCNT$ - 2;
            VOFF$textFillSetByUser = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Gives the runtime the full count through any instance, inherited vars included.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Control handles its own skin var first. The phase is then masked (97 becomes 65) and passed
     * to the skin copy, which passes it to the node copy and then to the baseline, so a new skin
     * leads to a fresh baselineOffset.
     */
    public void invalidate$skin(int phase) {
        // the skin (_$e1) and its node (_$f1) follow the skin
        super.invalidate$skin(phase);
        invalidate$_$e1(phase & ~0x22);
    }

    /**
     * Every forwarded Labeled var gets the same seven methods. get$, set$, invalidate$ and
     * onReplace$ call Labeled's static version with this label. getVOFF$ returns this class's
     * slot. getMixin$ and setMixin$ read or write the backing field directly, with no flag change,
     * restriction check or notification.
     */
    public String get$text() {
        return Labeled.get$text(this);
    }

    public String set$text(String value) {
        return Labeled.set$text(this, value);
    }

    public void invalidate$text(int phase) {
        Labeled.invalidate$text(this, phase);
    }

    public void onReplace$text(String oldValue, String newValue) {
        Labeled.onReplace$text(this, oldValue, newValue);
    }

    /**
     * Direct field read; it skips whatever Labeled.get$text adds.
     */
    public String getMixin$text() {
        return $text;
    }

    /**
     * Gives Labeled the slot of this var in Label's layout; the value depends on Control's var
     * count.
     */
    public int getVOFF$text() {
        return VOFF$text;
    }

    /**
     * Returns the stored value, as an assignment expression does. Dependents are not notified, so
     * changes that must propagate go through set$text.
     */
    public String setMixin$text(String value) {
        return $text = value;
    }

    public HPos get$hpos() {
        return Labeled.get$hpos(this);
    }

    public HPos set$hpos(HPos value) {
        return Labeled.set$hpos(this, value);
    }

    public void invalidate$hpos(int phase) {
        Labeled.invalidate$hpos(this, phase);
    }

    public void onReplace$hpos(HPos oldValue, HPos newValue) {
        Labeled.onReplace$hpos(this, oldValue, newValue);
    }

    public HPos getMixin$hpos() {
        return $hpos;
    }

    public int getVOFF$hpos() {
        return VOFF$hpos;
    }

    public HPos setMixin$hpos(HPos value) {
        return $hpos = value;
    }

    public VPos get$vpos() {
        return Labeled.get$vpos(this);
    }

    public VPos set$vpos(VPos value) {
        return Labeled.set$vpos(this, value);
    }

    public void invalidate$vpos(int phase) {
        Labeled.invalidate$vpos(this, phase);
    }

    public void onReplace$vpos(VPos oldValue, VPos newValue) {
        Labeled.onReplace$vpos(this, oldValue, newValue);
    }

    public VPos getMixin$vpos() {
        return $vpos;
    }

    public int getVOFF$vpos() {
        return VOFF$vpos;
    }

    public VPos setMixin$vpos(VPos value) {
        return $vpos = value;
    }

    public TextAlignment get$textAlignment() {
        return Labeled.get$textAlignment(this);
    }

    public TextAlignment set$textAlignment(TextAlignment value) {
        return Labeled.set$textAlignment(this, value);
    }

    public void invalidate$textAlignment(int phase) {
        Labeled.invalidate$textAlignment(this, phase);
    }

    public void onReplace$textAlignment(TextAlignment oldValue, TextAlignment newValue) {
        Labeled.onReplace$textAlignment(this, oldValue, newValue);
    }

    public TextAlignment getMixin$textAlignment() {
        return $textAlignment;
    }

    public int getVOFF$textAlignment() {
        return VOFF$textAlignment;
    }

    public TextAlignment setMixin$textAlignment(TextAlignment value) {
        return $textAlignment = value;
    }

    public OverrunStyle get$textOverrun() {
        return Labeled.get$textOverrun(this);
    }

    public OverrunStyle set$textOverrun(OverrunStyle value) {
        return Labeled.set$textOverrun(this, value);
    }

    public void invalidate$textOverrun(int phase) {
        Labeled.invalidate$textOverrun(this, phase);
    }

    public void onReplace$textOverrun(OverrunStyle oldValue, OverrunStyle newValue) {
        Labeled.onReplace$textOverrun(this, oldValue, newValue);
    }

    public OverrunStyle getMixin$textOverrun() {
        return $textOverrun;
    }

    public int getVOFF$textOverrun() {
        return VOFF$textOverrun;
    }

    public OverrunStyle setMixin$textOverrun(OverrunStyle value) {
        return $textOverrun = value;
    }

    /**
     * Boolean var; the generic set$ unboxes it with Util.objectToBoolean before it arrives here.
     */
    public boolean get$textWrap() {
        return Labeled.get$textWrap(this);
    }

    public boolean set$textWrap(boolean value) {
        return Labeled.set$textWrap(this, value);
    }

    public void invalidate$textWrap(int phase) {
        Labeled.invalidate$textWrap(this, phase);
    }

    public void onReplace$textWrap(boolean oldValue, boolean newValue) {
        Labeled.onReplace$textWrap(this, oldValue, newValue);
    }

    public boolean getMixin$textWrap() {
        return $textWrap;
    }

    public int getVOFF$textWrap() {
        return VOFF$textWrap;
    }

    public boolean setMixin$textWrap(boolean value) {
        return $textWrap = value;
    }

    public Font get$font() {
        return Labeled.get$font(this);
    }

    public Font set$font(Font value) {
        return Labeled.set$font(this, value);
    }

    public void invalidate$font(int phase) {
        Labeled.invalidate$font(this, phase);
    }

    public void onReplace$font(Font oldValue, Font newValue) {
        Labeled.onReplace$font(this, oldValue, newValue);
    }

    public Font getMixin$font() {
        return $font;
    }

    public int getVOFF$font() {
        return VOFF$font;
    }

    public Font setMixin$font(Font value) {
        return $font = value;
    }

    public Node get$graphic() {
        return Labeled.get$graphic(this);
    }

    public Node set$graphic(Node value) {
        return Labeled.set$graphic(this, value);
    }

    public void invalidate$graphic(int phase) {
        Labeled.invalidate$graphic(this, phase);
    }

    public void onReplace$graphic(Node oldValue, Node newValue) {
        Labeled.onReplace$graphic(this, oldValue, newValue);
    }

    public Node getMixin$graphic() {
        return $graphic;
    }

    public int getVOFF$graphic() {
        return VOFF$graphic;
    }

    public Node setMixin$graphic(Node value) {
        return $graphic = value;
    }

    public HPos get$graphicHPos() {
        return Labeled.get$graphicHPos(this);
    }

    public HPos set$graphicHPos(HPos value) {
        return Labeled.set$graphicHPos(this, value);
    }

    public void invalidate$graphicHPos(int phase) {
        Labeled.invalidate$graphicHPos(this, phase);
    }

    public void onReplace$graphicHPos(HPos oldValue, HPos newValue) {
        Labeled.onReplace$graphicHPos(this, oldValue, newValue);
    }

    public HPos getMixin$graphicHPos() {
        return $graphicHPos;
    }

    public int getVOFF$graphicHPos() {
        return VOFF$graphicHPos;
    }

    public HPos setMixin$graphicHPos(HPos value) {
        return $graphicHPos = value;
    }

    public VPos get$graphicVPos() {
        return Labeled.get$graphicVPos(this);
    }

    public VPos set$graphicVPos(VPos value) {
        return Labeled.set$graphicVPos(this, value);
    }

    public void invalidate$graphicVPos(int phase) {
        Labeled.invalidate$graphicVPos(this, phase);
    }

    public void onReplace$graphicVPos(VPos oldValue, VPos newValue) {
        Labeled.onReplace$graphicVPos(this, oldValue, newValue);
    }

    public VPos getMixin$graphicVPos() {
        return $graphicVPos;
    }

    public int getVOFF$graphicVPos() {
        return VOFF$graphicVPos;
    }

    public VPos setMixin$graphicVPos(VPos value) {
        return $graphicVPos = value;
    }

    /**
     * Float var; the generic set$ unboxes it with Util.objectToFloat.
     */
    public float get$graphicTextGap() {
        return Labeled.get$graphicTextGap(this);
    }

    public float set$graphicTextGap(float value) {
        return Labeled.set$graphicTextGap(this, value);
    }

    public void invalidate$graphicTextGap(int phase) {
        Labeled.invalidate$graphicTextGap(this, phase);
    }

    public void onReplace$graphicTextGap(float oldValue, float newValue) {
        Labeled.onReplace$graphicTextGap(this, oldValue, newValue);
    }

    public float getMixin$graphicTextGap() {
        return $graphicTextGap;
    }

    public int getVOFF$graphicTextGap() {
        return VOFF$graphicTextGap;
    }

    public float setMixin$graphicTextGap(float value) {
        return $graphicTextGap = value;
    }

    /**
     * The three set-by-user flags are forwarded like the public vars, so their get, set and
     * invalidate logic also lives in Labeled.
     */
    public boolean get$Labeled$fontSetByUser() {
        return Labeled.get$Labeled$fontSetByUser(this);
    }

    public boolean set$Labeled$fontSetByUser(boolean value) {
        return Labeled.set$Labeled$fontSetByUser(this, value);
    }

    public void invalidate$Labeled$fontSetByUser(int phase) {
        Labeled.invalidate$Labeled$fontSetByUser(this, phase);
    }

    public void onReplace$Labeled$fontSetByUser(boolean oldValue, boolean newValue) {
        Labeled.onReplace$Labeled$fontSetByUser(this, oldValue, newValue);
    }

    public boolean getMixin$Labeled$fontSetByUser() {
        return $Labeled$fontSetByUser;
    }

    public int getVOFF$Labeled$fontSetByUser() {
        return VOFF$Labeled$fontSetByUser;
    }

    public boolean setMixin$Labeled$fontSetByUser(boolean value) {
        return $Labeled$fontSetByUser = value;
    }

    public boolean get$Labeled$vposSetByUser() {
        return Labeled.get$Labeled$vposSetByUser(this);
    }

    public boolean set$Labeled$vposSetByUser(boolean value) {
        return Labeled.set$Labeled$vposSetByUser(this, value);
    }

    public void invalidate$Labeled$vposSetByUser(int phase) {
        Labeled.invalidate$Labeled$vposSetByUser(this, phase);
    }

    public void onReplace$Labeled$vposSetByUser(boolean oldValue, boolean newValue) {
        Labeled.onReplace$Labeled$vposSetByUser(this, oldValue, newValue);
    }

    public boolean getMixin$Labeled$vposSetByUser() {
        return $Labeled$vposSetByUser;
    }

    public int getVOFF$Labeled$vposSetByUser() {
        return VOFF$Labeled$vposSetByUser;
    }

    public boolean setMixin$Labeled$vposSetByUser(boolean value) {
        return $Labeled$vposSetByUser = value;
    }

    public boolean get$Labeled$graphicVPosSetByUser() {
        return Labeled.get$Labeled$graphicVPosSetByUser(this);
    }

    public boolean set$Labeled$graphicVPosSetByUser(boolean value) {
        return Labeled.set$Labeled$graphicVPosSetByUser(this, value);
    }

    public void invalidate$Labeled$graphicVPosSetByUser(int phase) {
        Labeled.invalidate$Labeled$graphicVPosSetByUser(this, phase);
    }

    public void onReplace$Labeled$graphicVPosSetByUser(boolean oldValue, boolean newValue) {
        Labeled.onReplace$Labeled$graphicVPosSetByUser(this, oldValue, newValue);
    }

    public boolean getMixin$Labeled$graphicVPosSetByUser() {
        return $Labeled$graphicVPosSetByUser;
    }

    public int getVOFF$Labeled$graphicVPosSetByUser() {
        return VOFF$Labeled$graphicVPosSetByUser;
    }

    public boolean setMixin$Labeled$graphicVPosSetByUser(boolean value) {
        return $Labeled$graphicVPosSetByUser = value;
    }

    /**
     * Plain read of the field; any theme default is written in postInit$, not computed here.
     */
    public Paint get$textFill() {
        return $textFill;
    }

    /**
     * Setter protocol also used by impl_baseline, styleClass, focusTraversable and blocksMouse. A
     * flag with bit 0x200 goes to restrictSet$ first. Bits 0x18 are then set, and the invalidate,
     * assign, invalidate, onReplace sequence runs only if the reference changed or bit 0x10 was
     * clear in the flags saved earlier. On a fresh label the flags are 1, so a first
     * set$textFill(null) runs the sequence even though null equals the stored null; an identical
     * second call skips it.
     */
    public Paint set$textFill(Paint value) {
        if ((VFLG$textFill & 0x200) != 0)
            restrictSet$(VFLG$textFill);
        final Paint old = $textFill;
        final short flags = VFLG$textFill;
        VFLG$textFill |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            // Two passes around the assignment: phase 97 before the field changes and 94 after.
            // invalidate$textFill stores 97 >> 4 = 6 and then 94 >> 4 = 5 as the low state.
            invalidate$textFill(97);
            $textFill = value;
            invalidate$textFill(94);
            onReplace$textFill(old, value);
        }
        // Puts the low three bits back to state 1 and keeps the 0x18 bits, so the next set's first
        // invalidation passes the state test again.
        VFLG$textFill = (short) (VFLG$textFill & ~7 | 1);
        return $textFill;
    }

    public void invalidate$textFill(int phase) {
        // Proceeds only when every bit of the current low state is also in the phase. Within one
        // set, state 1 passes for 97, and state 6 passes for 94 because 94 has bits 2 and 4. A
        // repeat call with 97 while the state is still 6 fails (97 & 6 is 0), so dependents are
        // not told twice.
        final int state = VFLG$textFill & 7;
        if ((state & phase) == state) {
            VFLG$textFill = (short) (VFLG$textFill & ~7 | phase >> 4);
            // Dependents get the phase with bits 0x22 cleared: 97 becomes 65 and 94 becomes 92.
            notifyDependents$(VOFF$textFill, phase & ~0x22);
            // a text fill set other than by CSS or the theme is the user's
            if (((phase & ~0x22) & 8) == 8) {
                // Only the second pass of a set gets here, since 92 & 8 is 8 while 65 & 8 is 0.
                // CSS and theme writes raise the flag too, so impl_cssSet and postInit$ lower it
                // again right after their set$textFill call.
                set$textFillSetByUser(true);
            }
        }
    }

    public void onReplace$textFill(Paint oldValue, Paint newValue) {}

    public float get$impl_baseline() {
        return $impl_baseline;
    }

    /**
     * Floats are compared with !=, so storing NaN over NaN counts as a change and reruns the
     * invalidations every time.
     */
    public float set$impl_baseline(float value) {
        if ((VFLG$impl_baseline & 0x200) != 0)
            restrictSet$(VFLG$impl_baseline);
        final float old = $impl_baseline;
        final short flags = VFLG$impl_baseline;
        VFLG$impl_baseline |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$impl_baseline(97);
            $impl_baseline = value;
            invalidate$impl_baseline(94);
            onReplace$impl_baseline(old, value);
        }
        VFLG$impl_baseline = (short) (VFLG$impl_baseline & ~7 | 1);
        return $impl_baseline;
    }

    public void invalidate$impl_baseline(int phase) {
        final int state = VFLG$impl_baseline & 7;
        if ((state & phase) == state) {
            VFLG$impl_baseline = (short) (VFLG$impl_baseline & ~7 | phase >> 4);
            notifyDependents$(VOFF$impl_baseline, phase & ~0x22);
            // A new impl_baseline also invalidates baselineOffset directly, because impl_baseline
            // is what the label reports when its skin's node keeps no text offsets.
            invalidate$baselineOffset(phase & ~0x22);
        }
    }

    public void onReplace$impl_baseline(float oldValue, float newValue) {}

    /**
     * Reads the current skin on every call and keeps a copy in $_$e1, so a changed skin shows up
     * on the next read.
     */
    private Skin get$_$e1() {
        return $_$e1 = get$skin();
    }

    /**
     * Uses the same state test as the public vars, and passes the unmasked phase to the node copy,
     * which passes it on to the baseline.
     */
    private void invalidate$_$e1(int phase) {
        final int state = VFLG$_$e1 & 7;
        if ((state & phase) == state) {
            VFLG$_$e1 = (short) (VFLG$_$e1 & ~7 | phase >> 4);
            invalidate$_$f1(phase);
        }
    }

    private void onReplace$_$e1(Skin oldValue, Skin newValue) {}

    /**
     * Gives the current skin's node, or null while the skin is null; get$_$e1 is called twice
     * here, and each call reads the skin again.
     */
    private Node get$_$f1() {
        return $_$f1 = get$_$e1() != null ? get$_$e1().get$node() : null;
    }

    private void invalidate$_$f1(int phase) {
        final int state = VFLG$_$f1 & 7;
        if ((state & phase) == state) {
            VFLG$_$f1 = (short) (VFLG$_$f1 & ~7 | phase >> 4);
            invalidate$baselineOffset$$1(phase);
        }
    }

    private Pointer get$$bFuncRes$baselineOffset$$1() {
        return $$bFuncRes$baselineOffset$$1;
    }

    private void invalidate$$bFuncRes$baselineOffset$$1(int phase) {}

    /**
     * A null node fails the instanceof test, so a label with no skin reports impl_baseline.
     */
    private float get$baselineOffset$$1() {
        // The skin's node reports the baseline when it keeps text offsets (the label's skin region);
        // the label's own impl_baseline is used otherwise.
        return $baselineOffset$$1 = get$_$f1() instanceof TextOffsets$Mixin ? ((TextOffsets$Mixin) get$_$f1()).get$baselineOffset() : get$impl_baseline();
    }

    /**
     * Last link of the skin chain: invalidates the inherited baselineOffset var with the same
     * phase so layout asks for the baseline again.
     */
    private void invalidate$baselineOffset$$1(int phase) {
        final int state = VFLG$baselineOffset$$1 & 7;
        if ((state & phase) == state) {
            VFLG$baselineOffset$$1 = (short) (VFLG$baselineOffset$$1 & ~7 | phase >> 4);
            invalidate$baselineOffset(phase);
        }
    }

    private boolean get$textFillSetByUser() {
        return $textFillSetByUser;
    }

    /**
     * Sets bits 0x18 and stores the value with no invalidation or notification; impl_cssSettable
     * reads the field directly on each call, so it always sees the latest value.
     */
    private boolean set$textFillSetByUser(boolean value) {
        VFLG$textFillSetByUser |= 0x18;
        return $textFillSetByUser = value;
    }

    public String get$styleClass() {
        return $styleClass;
    }

    /**
     * Same setter protocol as set$textFill, applied here to a var declared higher up whose flags
     * Label's constructor resets; this one compares with Checks.equals instead of by reference.
     */
    public String set$styleClass(String value) {
        if ((VFLG$styleClass & 0x200) != 0)
            restrictSet$(VFLG$styleClass);
        final String old = $styleClass;
        final short flags = VFLG$styleClass;
        VFLG$styleClass |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            invalidate$styleClass(97);
            $styleClass = value;
            invalidate$styleClass(94);
            onReplace$styleClass(old, value);
        }
        VFLG$styleClass = (short) (VFLG$styleClass & ~7 | 1);
        return $styleClass;
    }

    public boolean get$focusTraversable() {
        return $focusTraversable;
    }

    /**
     * Same protocol; applyDefaults$ uses it to make a label non-focusable by default.
     */
    public boolean set$focusTraversable(boolean value) {
        if ((VFLG$focusTraversable & 0x200) != 0)
            restrictSet$(VFLG$focusTraversable);
        final boolean old = $focusTraversable;
        final short flags = VFLG$focusTraversable;
        VFLG$focusTraversable |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$focusTraversable(97);
            $focusTraversable = value;
            invalidate$focusTraversable(94);
            onReplace$focusTraversable(old, value);
        }
        VFLG$focusTraversable = (short) (VFLG$focusTraversable & ~7 | 1);
        return $focusTraversable;
    }

    public boolean get$blocksMouse() {
        return $blocksMouse;
    }

    /**
     * Same protocol; applyDefaults$ uses it so that a label does not block mouse events by
     * default.
     */
    public boolean set$blocksMouse(boolean value) {
        if ((VFLG$blocksMouse & 0x200) != 0)
            restrictSet$(VFLG$blocksMouse);
        final boolean old = $blocksMouse;
        final short flags = VFLG$blocksMouse;
        VFLG$blocksMouse |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$blocksMouse(97);
            $blocksMouse = value;
            invalidate$blocksMouse(94);
            onReplace$blocksMouse(old, value);
        }
        VFLG$blocksMouse = (short) (VFLG$blocksMouse & ~7 | 1);
        return $blocksMouse;
    }

    /**
     * Nothing is cached at this level; each call runs the skin, node and fallback lookup again.
     */
    public float get$baselineOffset() {
        // A label's baseline is the one its skin's node reports, else impl_baseline.
        return get$baselineOffset$$1();
    }

    /**
     * Writing and invalidating stay with Control; Label changes only how the value is read.
     */
    public float set$baselineOffset(float value) {
        return super.set$baselineOffset(value);
    }

    public void invalidate$baselineOffset(int phase) {
        super.invalidate$baselineOffset(phase);
    }

    /**
     * Acts only when varTestBits$ with masks 56 and 8 passes for the slot. Slots -21 to -8 are the
     * Labeled vars and get Labeled's defaults. Every other slot, Label's own -7 to -1 included,
     * goes to default, where the three Control vars Label changes are set and the rest are passed
     * to Control.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
            case -21:
                Labeled.applyDefaults$(this, varNum);
                return;
            case -20:
                Labeled.applyDefaults$(this, varNum);
                return;
            case -19:
                Labeled.applyDefaults$(this, varNum);
                return;
            case -18:
                Labeled.applyDefaults$(this, varNum);
                return;
            case -17:
                Labeled.applyDefaults$(this, varNum);
                return;
            case -16:
                Labeled.applyDefaults$(this, varNum);
                return;
            case -15:
                Labeled.applyDefaults$(this, varNum);
                return;
            case -14:
                Labeled.applyDefaults$(this, varNum);
                return;
            case -13:
                Labeled.applyDefaults$(this, varNum);
                return;
            case -12:
                Labeled.applyDefaults$(this, varNum);
                return;
            case -11:
                Labeled.applyDefaults$(this, varNum);
                return;
            case -10:
                Labeled.applyDefaults$(this, varNum);
                return;
            case -9:
                Labeled.applyDefaults$(this, varNum);
                return;
            case -8:
                Labeled.applyDefaults$(this, varNum);
                return;
            default:
                // A label is plain text: style class "label", no focus, no mouse blocking.
                if (Node.VOFF$styleClass == varNum) {
                    set$styleClass("label");
                    return;
                }
                if (Node.VOFF$focusTraversable == varNum) {
                    set$focusTraversable(false);
                    return;
                }
                if (Node.VOFF$blocksMouse == varNum) {
                    set$blocksMouse(false);
                    return;
                }
                // No default is set here for textFill; postInit$ takes it from the theme when it
                // was never initialized.
                super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Function numbers at or above Control's function count belong to Labeled, and lower ones to
     * Control. If Control.FCNT$() were 10, number 10 and up would go to Labeled.
     */
    public Object invoke$(int funcNum, Object arg1, Object arg2, Object[] args) {
        if (funcNum >= FCNT$javafx$scene$control$Labeled) {
            return Labeled.invoke$(this, funcNum, arg1, arg2, args);
        }
        return super.invoke$(funcNum, arg1, arg2, args);
    }

    /**
     * Control's vars are initialized before Labeled's.
     */
    public void initVars$() {
        super.initVars$();
        Labeled.initVars$(this);
    }

    /**
     * If Control.DCNT$() were 12 and Labeled.DCNT$() 3, Labeled's dependencies would be 12 to 14
     * and the total 15; the zero test means each count is computed only once.
     */
    public static int DCNT$() {
        if (DCNT$ == 0) {
            DCNT$javafx$scene$control$Labeled = Control.DCNT$();
            DCNT$ = DCNT$javafx$scene$control$Labeled + Labeled.DCNT$();
        }
        return DCNT$;
    }

    /**
     * Function numbers use the same layout as dependency numbers: Labeled's start where Control's
     * end.
     */
    public static int FCNT$() {
        if (FCNT$ == 0) {
            FCNT$javafx$scene$control$Labeled = Control.FCNT$();
            FCNT$ = FCNT$javafx$scene$control$Labeled + Labeled.FCNT$();
        }
        return FCNT$;
    }

    /**
     * Instance access to the start of Labeled's number ranges, for code that only has an object.
     */
    public int DCNT$javafx$scene$control$Labeled() {
        return DCNT$javafx$scene$control$Labeled;
    }

    public int FCNT$javafx$scene$control$Labeled() {
        return FCNT$javafx$scene$control$Labeled;
    }

    /**
     * Routes dependency updates by number, like invoke$: Labeled's numbers go to Labeled and lower
     * ones to Control.
     */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        if (depNum >= DCNT$javafx$scene$control$Labeled) {
            return Labeled.update$(this, source, depNum, startPos, endPos, newLength, phase);
        }
        return super.update$(source, depNum, startPos, endPos, newLength, phase);
    }

    /**
     * Generic read by slot; boolean and float results are boxed. Slot -3 returns the raw Pointer
     * field, and slots below Label's range go to Control.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
        case -21:
            return get$text();
        case -20:
            return get$hpos();
        case -19:
            return get$vpos();
        case -18:
            return get$textAlignment();
        case -17:
            return get$textOverrun();
        case -16:
            return get$textWrap();
        case -15:
            return get$font();
        case -14:
            return get$graphic();
        case -13:
            return get$graphicHPos();
        case -12:
            return get$graphicVPos();
        case -11:
            return get$graphicTextGap();
        case -10:
            return get$Labeled$fontSetByUser();
        case -9:
            return get$Labeled$vposSetByUser();
        case -8:
            return get$Labeled$graphicVPosSetByUser();
        case -7:
            return get$textFill();
        case -6:
            return get$impl_baseline();
        case -5:
            return get$_$e1();
        case -4:
            return get$_$f1();
        case -3:
            return get$$bFuncRes$baselineOffset$$1();
        case -2:
            return get$baselineOffset$$1();
        case -1:
            return get$textFillSetByUser();
        default:
            return super.get$(varNum);
        }
    }

    /**
     * Generic write by slot through the typed setters, unboxing booleans and floats with Util.
     * Slots -5 to -2 have no case here, so writes to them go on to Control's set$.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
        case -21:
            set$text((String) value);
            return;
        case -20:
            set$hpos((HPos) value);
            return;
        case -19:
            set$vpos((VPos) value);
            return;
        case -18:
            set$textAlignment((TextAlignment) value);
            return;
        case -17:
            set$textOverrun((OverrunStyle) value);
            return;
        case -16:
            set$textWrap(Util.objectToBoolean(value));
            return;
        case -15:
            set$font((Font) value);
            return;
        case -14:
            set$graphic((Node) value);
            return;
        case -13:
            set$graphicHPos((HPos) value);
            return;
        case -12:
            set$graphicVPos((VPos) value);
            return;
        case -11:
            set$graphicTextGap(Util.objectToFloat(value));
            return;
        case -10:
            set$Labeled$fontSetByUser(Util.objectToBoolean(value));
            return;
        case -9:
            set$Labeled$vposSetByUser(Util.objectToBoolean(value));
            return;
        case -8:
            set$Labeled$graphicVPosSetByUser(Util.objectToBoolean(value));
            return;
        case -7:
            set$textFill((Paint) value);
            return;
        case -6:
            set$impl_baseline(Util.objectToFloat(value));
            return;
        // Uses the private setter, so the change is stored without any notification.
        case -1:
            set$textFillSetByUser(Util.objectToBoolean(value));
            return;
        default:
            super.set$(varNum, value);
        }
    }

    /**
     * Generic invalidation by slot. Slots -3 and -1 have no case and go on to Control; the range
     * arguments are used only by that fallback.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
        case -21:
            invalidate$text(phase);
            return;
        case -20:
            invalidate$hpos(phase);
            return;
        case -19:
            invalidate$vpos(phase);
            return;
        case -18:
            invalidate$textAlignment(phase);
            return;
        case -17:
            invalidate$textOverrun(phase);
            return;
        case -16:
            invalidate$textWrap(phase);
            return;
        case -15:
            invalidate$font(phase);
            return;
        case -14:
            invalidate$graphic(phase);
            return;
        case -13:
            invalidate$graphicHPos(phase);
            return;
        case -12:
            invalidate$graphicVPos(phase);
            return;
        case -11:
            invalidate$graphicTextGap(phase);
            return;
        case -10:
            invalidate$Labeled$fontSetByUser(phase);
            return;
        case -9:
            invalidate$Labeled$vposSetByUser(phase);
            return;
        case -8:
            invalidate$Labeled$graphicVPosSetByUser(phase);
            return;
        case -7:
            invalidate$textFill(phase);
            return;
        case -6:
            invalidate$impl_baseline(phase);
            return;
        case -5:
            invalidate$_$e1(phase);
            return;
        case -4:
            invalidate$_$f1(phase);
            return;
        case -2:
            invalidate$baselineOffset$$1(phase);
            return;
        default:
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears the bits in clearBits, then sets those in setBits, and returns the new flag word as
     * an int. For example, flags 0x1E with clearBits 7 and setBits 1 give 0x19.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
        case -21:
            return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
        case -20:
            return VFLG$hpos = (short) (VFLG$hpos & ~clearBits | setBits);
        case -19:
            return VFLG$vpos = (short) (VFLG$vpos & ~clearBits | setBits);
        case -18:
            return VFLG$textAlignment = (short) (VFLG$textAlignment & ~clearBits | setBits);
        case -17:
            return VFLG$textOverrun = (short) (VFLG$textOverrun & ~clearBits | setBits);
        case -16:
            return VFLG$textWrap = (short) (VFLG$textWrap & ~clearBits | setBits);
        case -15:
            return VFLG$font = (short) (VFLG$font & ~clearBits | setBits);
        case -14:
            return VFLG$graphic = (short) (VFLG$graphic & ~clearBits | setBits);
        case -13:
            return VFLG$graphicHPos = (short) (VFLG$graphicHPos & ~clearBits | setBits);
        case -12:
            return VFLG$graphicVPos = (short) (VFLG$graphicVPos & ~clearBits | setBits);
        case -11:
            return VFLG$graphicTextGap = (short) (VFLG$graphicTextGap & ~clearBits | setBits);
        case -10:
            return VFLG$Labeled$fontSetByUser = (short) (VFLG$Labeled$fontSetByUser & ~clearBits | setBits);
        case -9:
            return VFLG$Labeled$vposSetByUser = (short) (VFLG$Labeled$vposSetByUser & ~clearBits | setBits);
        case -8:
            return VFLG$Labeled$graphicVPosSetByUser = (short) (VFLG$Labeled$graphicVPosSetByUser & ~clearBits | setBits);
        case -7:
            return VFLG$textFill = (short) (VFLG$textFill & ~clearBits | setBits);
        case -6:
            return VFLG$impl_baseline = (short) (VFLG$impl_baseline & ~clearBits | setBits);
        case -5:
            return VFLG$_$e1 = (short) (VFLG$_$e1 & ~clearBits | setBits);
        case -4:
            return VFLG$_$f1 = (short) (VFLG$_$f1 & ~clearBits | setBits);
        case -3:
            return VFLG$$bFuncRes$baselineOffset$$1 = (short) (VFLG$$bFuncRes$baselineOffset$$1 & ~clearBits | setBits);
        case -2:
            return VFLG$baselineOffset$$1 = (short) (VFLG$baselineOffset$$1 & ~clearBits | setBits);
        case -1:
            return VFLG$textFillSetByUser = (short) (VFLG$textFillSetByUser & ~clearBits | setBits);
        default:
            return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Sets up counts and flags through Label(boolean), then calls initialize$(true).
     */
    public Label() {
        this(false);
        initialize$(true);
    }

    /**
     * Forwards to Labeled's CSS handling; impl_cssSet and impl_cssSettable ask these before asking
     * Control.
     */
    @Inherited
    public boolean impl_labeledCssSet(String key, Object value) {
        return Labeled.impl_labeledCssSet$impl(this, key, value);
    }

    @Inherited
    public boolean impl_labeledCssSettable(String key) {
        return Labeled.impl_labeledCssSettable$impl(this, key);
    }

    /**
     * Constructor used by the runtime; sets up the var counts and
     * the flags of the overridden Control vars.
     */
    public Label(boolean dummy) {
        // The counts come before any flag work, so every VOFF$ slot is assigned before the object
        // is used.
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
        // Keeps only bit 0x40 of each inherited flag word and sets the low state to 1;
        // baselineOffset gets 0x301 instead.
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
        VFLG$focusTraversable = (short) (VFLG$focusTraversable & 0x40 | 1);
        VFLG$blocksMouse = (short) (VFLG$blocksMouse & 0x40 | 1);
        VFLG$baselineOffset = (short) (VFLG$baselineOffset & 0x40 | 0x301);
    }

    /**
     * Control's user init runs before Labeled's.
     */
    public void userInit$() {
        super.userInit$();
        Labeled.userInit$(this);
    }

    /**
     * Control's and Labeled's post-init steps run before the text fill default is checked.
     */
    public void postInit$() {
        super.postInit$();
        Labeled.postInit$(this);
        // Without a text fill of its own the label takes the theme's.
        if (!Builtins.isInitialized(this, VOFF$textFill)) {
            final Theme theme = Theme.getTheme();
            // With no theme the fill is set to null.
            set$textFill(theme != null ? theme.get$defaultTextFill() : null);
            // set$textFill has just raised textFillSetByUser in its 94-phase pass. Lowering it
            // keeps a theme-supplied fill open to CSS in impl_cssSettable.
            set$textFillSetByUser(false);
        }
    }

    /**
     * The skin comes from the current theme; with no theme the label has no default skin.
     */
    @com.sun.javafx.runtime.annotation.Package
    public Skin createDefaultSkin() {
        final Theme theme = Theme.getTheme();
        return theme != null ? theme.createLabelSkin() : null;
    }

    /**
     * Every Label returns the same script-level key list.
     */
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return Label.get$impl_CSS_KEYS();
    }

    /**
     * The text fill key is handled here. Because set$textFill raises textFillSetByUser, the flag
     * is lowered straight after so the value counts as a style value. Other keys go to Labeled
     * first and reach Control only when Labeled returns false.
     */
    @Public
    public boolean impl_cssSet(String key, Object value) {
        if (Checks.equals(key, "-fx-text-fill")) {
            set$textFill((Paint) value);
            set$textFillSetByUser(false);
            return true;
        }
        return impl_labeledCssSet(key, value) || super.impl_cssSet(key, value);
    }

    /**
     * A style may set the text fill only while no user value is recorded and the var is not
     * read-only. After a direct set$textFill this returns false; after impl_cssSet or postInit$ it
     * stays true.
     */
    @Public
    public boolean impl_cssSettable(String key) {
        if (Checks.equals(key, "-fx-text-fill")) {
            return !get$textFillSetByUser() && !Builtins.isReadOnly(this, VOFF$textFill);
        }
        return impl_labeledCssSettable(key) || super.impl_cssSettable(key);
    }

    /**
     * While the field still holds the empty-sequence sentinel and bit 0x100 of the script var's
     * flags is set, the field is replaced by a SequenceRef over the script object and its slot.
     * This replacement happens at most once per load.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence && (Label$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
            size$impl_CSS_KEYS();
            if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                $impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.getTypeInfo(), $script$javafx$scene$control$Label$, Label$Script.VOFF$impl_CSS_KEYS);
            }
        }
        return $impl_CSS_KEYS;
    }

    /**
     * Reads the field directly, without the sentinel swap in get$impl_CSS_KEYS; index checks are
     * left to the sequence.
     */
    public static Key elem$impl_CSS_KEYS(int index) {
        return $impl_CSS_KEYS.get(index);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    /**
     * Does nothing until bit 0x10 of the script var's flags is set. onReplace is called only for
     * phases with bit 8, a start position of zero or more, and both 0x18 bits set.
     */
    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        if ((Label$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$javafx$scene$control$Label$.notifyDependents$(Label$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (Label$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
            }
        }
    }

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    /**
     * Holds the script-level impl_CSS_KEYS var in a single FXBase object. Its slot methods forward
     * to Label's static members, and the value itself lives in Label.$impl_CSS_KEYS.
     */
    @Static
    @Public
    public static class Label$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * Flag word for the key list; it is static like the list itself, and varChangeBits$
         * updates it.
         */
        public static short VFLG$impl_CSS_KEYS = 129;

        /**
         * The single var takes the slot just past Control's count, so VOFF$impl_CSS_KEYS equals
         * Control.VCNT$().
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

        /**
         * Builds the key list only when the default test passes for its slot; any other slot goes
         * to FXBase.
         */
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                if (varNum == VOFF$impl_CSS_KEYS) {
                    // Control's keys, Labeled's and the text fill
                    final ObjectArraySequence keys = new ObjectArraySequence<>(3, TypeInfo.getTypeInfo());
                    keys.add(Control.get$impl_CSS_KEYS());
                    keys.add(Labeled.get$impl_CSS_KEYS());
                    keys.add(Key.createKey("-fx-text-fill", Type.get$PAINT(), null));
                    // Stores the list in this object's slot through the runtime's sequence setter,
                    // not by assigning Label's field directly.
                    Sequences.set(this, VOFF$impl_CSS_KEYS, keys);
                    return;
                }
                super.applyDefaults$(varNum);
            }
        }

        public void initVars$() {
            super.initVars$();
        }

        /**
         * Reads by slot for the runtime; all three readers here go to Label's static accessors for
         * the key list and to FXBase for any other slot.
         */
        public Object get$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? Label.get$impl_CSS_KEYS() : super.get$(varNum);
        }

        public Object elem$(int varNum, int index) {
            return varNum == VOFF$impl_CSS_KEYS ? Label.elem$impl_CSS_KEYS(index) : super.elem$(varNum, index);
        }

        public int size$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? Label.size$impl_CSS_KEYS() : super.size$(varNum);
        }

        /**
         * Stores straight into Label's static field with an unchecked cast and no notification.
         */
        public void seq$(int varNum, Object value) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                Label.$impl_CSS_KEYS = (Sequence) value;
            } else {
                super.seq$(varNum, value);
            }
        }

        /**
         * Invalidations of the key list go to Label's static handler, which checks the flag bits
         * before doing anything.
         */
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                Label.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
            } else {
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits);
            }
            return super.varChangeBits$(varNum, clearBits, setBits);
        }

        /**
         * Computes the single var's slot before the object is used; the static block in Label then
         * calls initialize$ on it.
         */
        public Label$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
