package javafx.scene.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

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
     * Each VOFF$ field holds the slot number of one var, and VCNT$ holds how many slots the class
     * uses. Code that addresses vars by number, such as get$(int), set$ and invalidate$, goes
     * through these.
     */
    private static int VCNT$;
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
    /**
     * Names such as _$e1, _$f1 and the baselineOffset$$1 pair are kept exactly as they appear,
     * since they are the SourceName values used for lookup.
     */
    public static int VOFF$_$e1;
    public static int VOFF$_$f1;
    public static int VOFF$$bFuncRes$baselineOffset$$1;
    public static int VOFF$baselineOffset$$1;
    public static int VOFF$textFillSetByUser;
    /**
     * Every flag for a var that comes from Labeled starts from Labeled's own flag with bit 0
     * forced on. For example, a Labeled flag of 0x40 gives 0x41 here.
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
     * textFill is declared by Label itself, so its flag starts at plain 1 with no Labeled value to
     * copy.
     */
    public short VFLG$textFill = 1;
    /**
     * 769 is 0x301, which is bit 0 plus 0x300. It matches the value the constructor puts on
     * baselineOffset.
     */
    public short VFLG$impl_baseline = 769;
    /**
     * 781 is 0x30D, which is the 0x301 pattern of impl_baseline with bits 0x4 and 0x8 also set.
     * The same value is used for all four private vars below.
     */
    private short VFLG$_$e1 = 781;
    private short VFLG$_$f1 = 781;
    private short VFLG$$bFuncRes$baselineOffset$$1 = 781;
    private short VFLG$baselineOffset$$1 = 781;
    /**
     * The private textFillSetByUser flag starts at 1, like textFill.
     */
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
    @ScriptPrivate
    @SourceName("_$e1")
    private Skin $_$e1;
    @ScriptPrivate
    @SourceName("_$f1")
    private Node $_$f1;
    @ScriptPrivate
    @SourceName("$bFuncRes$baselineOffset$$1")
    private Pointer $$bFuncRes$baselineOffset$$1;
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
     * The DCNT$ and FCNT$ counters and the DEP$ numbers share the numbering scheme that update$
     * and invoke$ receive as depNum and funcNum.
     */
    private static int DCNT$;
    public static int DCNT$javafx$scene$control$Labeled;
    public static int DEP$$_$$bFuncRes$baselineOffset$$1;
    public static int DEP$_$e1$_$node;
    private static int FCNT$;
    public static int FCNT$javafx$scene$control$Labeled;
    /**
     * The CSS key list is static and belongs to the script class. It is read through
     * get$impl_CSS_KEYS, elem$impl_CSS_KEYS and size$impl_CSS_KEYS rather than through an
     * instance.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * This holds the single script-level object for Label, which carries the state of
     * impl_CSS_KEYS.
     */
    public static Label$Script $script$javafx$scene$control$Label$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void invalidate$skin(int phase) {}

    public String get$text() {
        return null;
    }

    public String set$text(String value) {
        return null;
    }

    public void invalidate$text(int phase) {}

    public void onReplace$text(String oldValue, String newValue) {}

    public String getMixin$text() {
        return null;
    }

    public int getVOFF$text() {
        return 0;
    }

    public String setMixin$text(String value) {
        return null;
    }

    public HPos get$hpos() {
        return null;
    }

    public HPos set$hpos(HPos value) {
        return null;
    }

    public void invalidate$hpos(int phase) {}

    public void onReplace$hpos(HPos oldValue, HPos newValue) {}

    public HPos getMixin$hpos() {
        return null;
    }

    public int getVOFF$hpos() {
        return 0;
    }

    public HPos setMixin$hpos(HPos value) {
        return null;
    }

    public VPos get$vpos() {
        return null;
    }

    public VPos set$vpos(VPos value) {
        return null;
    }

    public void invalidate$vpos(int phase) {}

    public void onReplace$vpos(VPos oldValue, VPos newValue) {}

    public VPos getMixin$vpos() {
        return null;
    }

    public int getVOFF$vpos() {
        return 0;
    }

    public VPos setMixin$vpos(VPos value) {
        return null;
    }

    public TextAlignment get$textAlignment() {
        return null;
    }

    public TextAlignment set$textAlignment(TextAlignment value) {
        return null;
    }

    public void invalidate$textAlignment(int phase) {}

    public void onReplace$textAlignment(TextAlignment oldValue, TextAlignment newValue) {}

    public TextAlignment getMixin$textAlignment() {
        return null;
    }

    public int getVOFF$textAlignment() {
        return 0;
    }

    public TextAlignment setMixin$textAlignment(TextAlignment value) {
        return null;
    }

    public OverrunStyle get$textOverrun() {
        return null;
    }

    public OverrunStyle set$textOverrun(OverrunStyle value) {
        return null;
    }

    public void invalidate$textOverrun(int phase) {}

    public void onReplace$textOverrun(OverrunStyle oldValue, OverrunStyle newValue) {}

    public OverrunStyle getMixin$textOverrun() {
        return null;
    }

    public int getVOFF$textOverrun() {
        return 0;
    }

    public OverrunStyle setMixin$textOverrun(OverrunStyle value) {
        return null;
    }

    public boolean get$textWrap() {
        return false;
    }

    public boolean set$textWrap(boolean value) {
        return false;
    }

    public void invalidate$textWrap(int phase) {}

    public void onReplace$textWrap(boolean oldValue, boolean newValue) {}

    public boolean getMixin$textWrap() {
        return false;
    }

    public int getVOFF$textWrap() {
        return 0;
    }

    public boolean setMixin$textWrap(boolean value) {
        return false;
    }

    public Font get$font() {
        return null;
    }

    public Font set$font(Font value) {
        return null;
    }

    public void invalidate$font(int phase) {}

    public void onReplace$font(Font oldValue, Font newValue) {}

    public Font getMixin$font() {
        return null;
    }

    public int getVOFF$font() {
        return 0;
    }

    public Font setMixin$font(Font value) {
        return null;
    }

    public Node get$graphic() {
        return null;
    }

    public Node set$graphic(Node value) {
        return null;
    }

    public void invalidate$graphic(int phase) {}

    public void onReplace$graphic(Node oldValue, Node newValue) {}

    public Node getMixin$graphic() {
        return null;
    }

    public int getVOFF$graphic() {
        return 0;
    }

    public Node setMixin$graphic(Node value) {
        return null;
    }

    public HPos get$graphicHPos() {
        return null;
    }

    public HPos set$graphicHPos(HPos value) {
        return null;
    }

    public void invalidate$graphicHPos(int phase) {}

    public void onReplace$graphicHPos(HPos oldValue, HPos newValue) {}

    public HPos getMixin$graphicHPos() {
        return null;
    }

    public int getVOFF$graphicHPos() {
        return 0;
    }

    public HPos setMixin$graphicHPos(HPos value) {
        return null;
    }

    public VPos get$graphicVPos() {
        return null;
    }

    public VPos set$graphicVPos(VPos value) {
        return null;
    }

    public void invalidate$graphicVPos(int phase) {}

    public void onReplace$graphicVPos(VPos oldValue, VPos newValue) {}

    public VPos getMixin$graphicVPos() {
        return null;
    }

    public int getVOFF$graphicVPos() {
        return 0;
    }

    public VPos setMixin$graphicVPos(VPos value) {
        return null;
    }

    public float get$graphicTextGap() {
        return 0.0F;
    }

    public float set$graphicTextGap(float value) {
        return 0.0F;
    }

    public void invalidate$graphicTextGap(int phase) {}

    public void onReplace$graphicTextGap(float oldValue, float newValue) {}

    public float getMixin$graphicTextGap() {
        return 0.0F;
    }

    public int getVOFF$graphicTextGap() {
        return 0;
    }

    public float setMixin$graphicTextGap(float value) {
        return 0.0F;
    }

    public boolean get$Labeled$fontSetByUser() {
        return false;
    }

    public boolean set$Labeled$fontSetByUser(boolean value) {
        return false;
    }

    public void invalidate$Labeled$fontSetByUser(int phase) {}

    public void onReplace$Labeled$fontSetByUser(boolean oldValue, boolean newValue) {}

    public boolean getMixin$Labeled$fontSetByUser() {
        return false;
    }

    public int getVOFF$Labeled$fontSetByUser() {
        return 0;
    }

    public boolean setMixin$Labeled$fontSetByUser(boolean value) {
        return false;
    }

    public boolean get$Labeled$vposSetByUser() {
        return false;
    }

    public boolean set$Labeled$vposSetByUser(boolean value) {
        return false;
    }

    public void invalidate$Labeled$vposSetByUser(int phase) {}

    public void onReplace$Labeled$vposSetByUser(boolean oldValue, boolean newValue) {}

    public boolean getMixin$Labeled$vposSetByUser() {
        return false;
    }

    public int getVOFF$Labeled$vposSetByUser() {
        return 0;
    }

    public boolean setMixin$Labeled$vposSetByUser(boolean value) {
        return false;
    }

    public boolean get$Labeled$graphicVPosSetByUser() {
        return false;
    }

    public boolean set$Labeled$graphicVPosSetByUser(boolean value) {
        return false;
    }

    public void invalidate$Labeled$graphicVPosSetByUser(int phase) {}

    public void onReplace$Labeled$graphicVPosSetByUser(boolean oldValue, boolean newValue) {}

    public boolean getMixin$Labeled$graphicVPosSetByUser() {
        return false;
    }

    public int getVOFF$Labeled$graphicVPosSetByUser() {
        return 0;
    }

    public boolean setMixin$Labeled$graphicVPosSetByUser(boolean value) {
        return false;
    }

    public Paint get$textFill() {
        return null;
    }

    public Paint set$textFill(Paint value) {
        return null;
    }

    public void invalidate$textFill(int phase) {}

    public void onReplace$textFill(Paint oldValue, Paint newValue) {}

    public float get$impl_baseline() {
        return 0.0F;
    }

    public float set$impl_baseline(float value) {
        return 0.0F;
    }

    public void invalidate$impl_baseline(int phase) {}

    public void onReplace$impl_baseline(float oldValue, float newValue) {}

    private Skin get$_$e1() {
        return null;
    }

    private void invalidate$_$e1(int phase) {}

    private void onReplace$_$e1(Skin oldValue, Skin newValue) {}

    private Node get$_$f1() {
        return null;
    }

    private void invalidate$_$f1(int phase) {}

    private Pointer get$$bFuncRes$baselineOffset$$1() {
        return null;
    }

    private void invalidate$$bFuncRes$baselineOffset$$1(int phase) {}

    private float get$baselineOffset$$1() {
        return 0.0F;
    }

    private void invalidate$baselineOffset$$1(int phase) {}

    private boolean get$textFillSetByUser() {
        return false;
    }

    private boolean set$textFillSetByUser(boolean value) {
        return false;
    }

    public String get$styleClass() {
        return null;
    }

    public String set$styleClass(String value) {
        return null;
    }

    public boolean get$focusTraversable() {
        return false;
    }

    public boolean set$focusTraversable(boolean value) {
        return false;
    }

    public boolean get$blocksMouse() {
        return false;
    }

    public boolean set$blocksMouse(boolean value) {
        return false;
    }

    public float get$baselineOffset() {
        return 0.0F;
    }

    public float set$baselineOffset(float value) {
        return 0.0F;
    }

    public void invalidate$baselineOffset(int phase) {}

    /**
     * varNum is a VOFF$ slot number. Only the var in that slot gets its default value.
     */
    public void applyDefaults$(int varNum) {}

    public Object invoke$(int funcNum, Object arg1, Object arg2, Object[] args) {
        return null;
    }

    public void initVars$() {}

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public int DCNT$javafx$scene$control$Labeled() {
        return 0;
    }

    public int FCNT$javafx$scene$control$Labeled() {
        return 0;
    }

    /**
     * startPos, endPos and newLength describe the changed range of a sequence dependency, and
     * phase tells which pass of the change is running.
     */
    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    /**
     * clearBits are removed from the var's flag and setBits are added to it, with the var chosen
     * by its VOFF$ number.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    public Label() {
        // The runtime constructor runs first, so the var counts and the overridden Control flags
        // are in place before initialize$ starts.
        this(false);
        // Passing true asks initialize$ to run the full initialization. The boolean constructor
        // alone leaves it undone.
        initialize$(true);
    }

    @Inherited
    public boolean impl_labeledCssSet(String key, Object value) {
        return false;
    }

    @Inherited
    public boolean impl_labeledCssSettable(String key) {
        return false;
    }

    /**
     * Constructor used by the runtime; sets up the var counts and
     * the flags of the overridden Control vars.
     */
    public Label(boolean dummy) {
        // The superclass must run its own flag setup first, because the lines below read the VFLG$
        // values it left and rewrite them.
        super(dummy);
        // The count results are not stored here. Only the calls are made, in the order vars,
        // dependencies, functions.
        VCNT$();
        DCNT$();
        FCNT$();
        // Each inherited Control flag keeps only its 0x40 bit and gets its low bits set, since &
        // binds tighter than |. For example, an inherited 0x7F becomes (0x7F & 0x40) | 1 = 0x41,
        // and an inherited 0x00 becomes 0x01.
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
        VFLG$focusTraversable = (short) (VFLG$focusTraversable & 0x40 | 1);
        VFLG$blocksMouse = (short) (VFLG$blocksMouse & 0x40 | 1);
        // baselineOffset gets 0x301 (769) instead of 1, the same starting value Label gives
        // impl_baseline. An inherited 0x40 becomes 0x341.
        VFLG$baselineOffset = (short) (VFLG$baselineOffset & 0x40 | 0x301);
    }

    public void userInit$() {}

    public void postInit$() {}

    /**
     * The annotation is written with its full package name because a bare Package would resolve to
     * java.lang.Package.
     */
    @com.sun.javafx.runtime.annotation.Package
    public Skin createDefaultSkin() {
        return null;
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return null;
    }

    @Public
    public boolean impl_cssSet(String key, Object value) {
        return false;
    }

    @Public
    public boolean impl_cssSettable(String key) {
        return false;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return null;
    }

    public static Key elem$impl_CSS_KEYS(int index) {
        return null;
    }

    public static int size$impl_CSS_KEYS() {
        return 0;
    }

    /**
     * The sequence form of invalidate takes the changed range in place of a var number, because
     * impl_CSS_KEYS is a static sequence.
     */
    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    /**
     * The script class holds the script-level vars of Label, which here is only impl_CSS_KEYS. It
     * keeps its own VCNT$ and VOFF$ numbering apart from the instance vars.
     */
    @Static
    @Public
    public static class Label$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * The flag is static because the var it describes is shared by the whole script, not owned
         * by each Label.
         */
        public static short VFLG$impl_CSS_KEYS;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void applyDefaults$(int varNum) {}

        public void initVars$() {}

        public Object get$(int varNum) {
            return null;
        }

        /**
         * elem$ and size$ give access to sequence vars one element at a time, and seq$ replaces
         * the whole sequence value.
         */
        public Object elem$(int varNum, int index) {
            return null;
        }

        public int size$(int varNum) {
            return 0;
        }

        public void seq$(int varNum, Object value) {}

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        /**
         * The script object uses the same boolean runtime constructor pattern as Label, so its var
         * count call comes after the superclass setup.
         */
        public Label$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
