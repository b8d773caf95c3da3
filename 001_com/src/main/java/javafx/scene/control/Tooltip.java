package javafx.scene.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

/**
 * Tooltip is a Control that carries the Labeled mixin. Each mixin variable below comes as one
 * group: a $field plus get$, set$, getMixin$, setMixin$, invalidate$, onReplace$ and getVOFF$
 * members. Add or remove a variable as a whole group, together with its VOFF$ and VFLG$ entries.
 */
@Public
public class Tooltip extends Control implements FXObject, Labeled$Mixin {
    /**
     * There is one VOFF$ slot per variable. Java sets these statics to 0 and nothing in this class
     * assigns them.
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
     * Each mixin flag starts from the matching static flag in Labeled with bit 1 forced on, so
     * Labeled's per-variable bits carry over. For example, a Labeled flag of 0x40 gives 0x41 here.
     * The short cast is needed because | widens to int.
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
     * activated and showing belong to Tooltip alone, so their flags start at bit 1 only, with no
     * Labeled bits merged in.
     */
    public short VFLG$activated = 1;
    public short VFLG$showing = 1;
    
    /**
     * $text starts as the empty string, while the other object-typed mixin fields here start null.
     * Code that reads the field directly gets a non-null initial text.
     */
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("text")
    public String $text = "";

    public String getMixin$text() {
        return null;
    }
    
    public String get$text() { return null; }
    
    public String set$text(final String vval) { return null; }
    
    public void invalidate$text(int flags) {}
    public void onReplace$text(final String oldText, final String newText) {}
    
    public int getVOFF$text() {
        return 0;
    }
    
    public String setMixin$text(final String vval) {
        return null;
    }
    
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("hpos")
    public HPos $hpos;

    public HPos getMixin$hpos() {
        return null;
    }
    
    public HPos get$hpos() { return null; }
    
    public HPos set$hpos(final HPos vval) { return null; }
    
    public void invalidate$hpos(int flags) {}
    public void onReplace$hpos(final HPos oldHpos, final HPos newHpos) {}
    
    public int getVOFF$hpos() {
        return 0;
    }
    
    public HPos setMixin$hpos(final HPos vval) {
        return null;
    }
    
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("vpos")
    public VPos $vpos;

    public VPos getMixin$vpos() {
        return null;
    }
    
    public VPos get$vpos() { return null; }
    
    public VPos set$vpos(final VPos vval) { return null; }
    
    public void invalidate$vpos(int flags) {}
    public void onReplace$vpos(final VPos oldVpos, final VPos newVpos) {}
    
    public int getVOFF$vpos() {
        return 0;
    }
    
    public VPos setMixin$vpos(final VPos vval) {
        return null;
    }
    
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("textAlignment")
    public TextAlignment $textAlignment;

    public TextAlignment getMixin$textAlignment() {
        return null;
    }
    
    public TextAlignment get$textAlignment() { return null; }
    
    public TextAlignment set$textAlignment(final TextAlignment vval) { return null; }
    
    public void invalidate$textAlignment(int flags) {}
    public void onReplace$textAlignment(final TextAlignment oldTextAlignment, final TextAlignment newTextAlignment) {}
    
    public int getVOFF$textAlignment() {
        return 0;
    }
    
    public TextAlignment setMixin$textAlignment(final TextAlignment vval) {
        return null;
    }
    
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("textOverrun")
    public OverrunStyle $textOverrun;

    public OverrunStyle getMixin$textOverrun() {
        return null;
    }
    
    public OverrunStyle get$textOverrun() { return null; }
    
    public OverrunStyle set$textOverrun(final OverrunStyle vval) { return null; }
    
    public void invalidate$textOverrun(int flags) {}
    public void onReplace$textOverrun(final OverrunStyle oldTextOverrun, final OverrunStyle newTextOverrun) {}
    
    public int getVOFF$textOverrun() {
        return 0;
    }
    
    public OverrunStyle setMixin$textOverrun(final OverrunStyle vval) {
        return null;
    }
    
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("textWrap")
    public boolean $textWrap;

    public boolean getMixin$textWrap() {
        return false;
    }
    
    public boolean get$textWrap() { return false; }
    
    public boolean set$textWrap(final boolean vval) { return false; }
    
    public void invalidate$textWrap(int flags) {}
    public void onReplace$textWrap(final boolean oldTextWrap, final boolean newTextWrap) {}
    
    public int getVOFF$textWrap() {
        return 0;
    }
    
    public boolean setMixin$textWrap(final boolean vval) {
        return false;
    }
    
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("font")
    public Font $font;

    public Font getMixin$font() {
        return null;
    }
    
    public Font get$font() { return null; }
    
    public Font set$font(final Font vval) { return null; }
    
    public void invalidate$font(int flags) {}
    public void onReplace$font(final Font oldFont, final Font newFont) {}
    
    public int getVOFF$font() {
        return 0;
    }
    
    public Font setMixin$font(final Font vval) {
        return null;
    }
    
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("graphic")
    public Node $graphic;

    public Node getMixin$graphic() {
        return null;
    }
    
    public Node get$graphic() { return null; }
    
    public Node set$graphic(final Node vval) { return null; }
    
    public void invalidate$graphic(int flags) {}
    public void onReplace$graphic(final Node oldGraphic, final Node newGraphic) {}
    
    public int getVOFF$graphic() {
        return 0;
    }
    
    public Node setMixin$graphic(final Node vval) {
        return null;
    }
    
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("graphicHPos")
    public HPos $graphicHPos;

    public HPos getMixin$graphicHPos() {
        return null;
    }
    
    public HPos get$graphicHPos() { return null; }
    
    public HPos set$graphicHPos(final HPos vval) { return null; }
    
    public void invalidate$graphicHPos(int flags) {}
    public void onReplace$graphicHPos(final HPos oldGraphicHPos, final HPos newGraphicHPos) {}
    
    public int getVOFF$graphicHPos() {
        return 0;
    }
    
    public HPos setMixin$graphicHPos(final HPos vval) {
        return null;
    }
    
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("graphicVPos")
    public VPos $graphicVPos;

    public VPos getMixin$graphicVPos() {
        return null;
    }
    
    public VPos get$graphicVPos() { return null; }
    
    public VPos set$graphicVPos(final VPos vval) { return null; }
    
    public void invalidate$graphicVPos(int flags) {}
    public void onReplace$graphicVPos(final VPos oldGraphicVPos, final VPos newGraphicVPos) {}
    
    public int getVOFF$graphicVPos() {
        return 0;
    }
    
    public VPos setMixin$graphicVPos(final VPos vval) {
        return null;
    }
    
    @Public
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("graphicTextGap")
    public float $graphicTextGap;

    public float getMixin$graphicTextGap() {
        return 0.0F;
    }
    
    public float get$graphicTextGap() { return 0.0F; }
    
    public float set$graphicTextGap(final float vval) { return 0.0F; }
    
    public void invalidate$graphicTextGap(int flags) {}
    public void onReplace$graphicTextGap(final float oldGraphicTextGap, final float newGraphicTextGap) {}
    
    public int getVOFF$graphicTextGap() {
        return 0;
    }
    
    public float setMixin$graphicTextGap(final float vval) {
        return 0.0F;
    }
    
    /**
     * The three SetByUser variables are script-private to Labeled, which the Labeled$ prefix in
     * their names marks. Tooltip still needs per-instance storage for them because it carries the
     * mixin.
     */
    @ScriptPrivate
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("fontSetByUser")
    public boolean $Labeled$fontSetByUser;

    public boolean getMixin$Labeled$fontSetByUser() {
        return false;
    }
    
    public boolean get$Labeled$fontSetByUser() { return false; }
    
    public boolean set$Labeled$fontSetByUser(final boolean vval) { return false; }
    
    public void invalidate$Labeled$fontSetByUser(int flags) {}
    public void onReplace$Labeled$fontSetByUser(final boolean oldFontSetByUser, final boolean newFontSetByUser) {}
    
    public int getVOFF$Labeled$fontSetByUser() {
        return 0;
    }
    
    public boolean setMixin$Labeled$fontSetByUser(final boolean vval) {
        return false;
    }
    
    @ScriptPrivate
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("vposSetByUser")
    public boolean $Labeled$vposSetByUser;

    public boolean getMixin$Labeled$vposSetByUser() {
        return false;
    }
    
    public boolean get$Labeled$vposSetByUser() { return false; }
    
    public boolean set$Labeled$vposSetByUser(final boolean vval) { return false; }
    
    public void invalidate$Labeled$vposSetByUser(int flags) {}
    public void onReplace$Labeled$vposSetByUser(final boolean oldVposSetByUser, final boolean newVposSetByUser) {}
    
    public int getVOFF$Labeled$vposSetByUser() {
        return 0;
    }
    
    public boolean setMixin$Labeled$vposSetByUser(final boolean vval) {
        return false;
    }
    
    @ScriptPrivate
    @com.sun.javafx.runtime.annotation.Inherited
    @SourceName("graphicVPosSetByUser")
    public boolean $Labeled$graphicVPosSetByUser;

    public boolean getMixin$Labeled$graphicVPosSetByUser() {
        return false;
    }
    
    public boolean get$Labeled$graphicVPosSetByUser() { return false; }
    
    public boolean set$Labeled$graphicVPosSetByUser(final boolean vval) { return false; }
    
    public void invalidate$Labeled$graphicVPosSetByUser(int flags) {}
    public void onReplace$Labeled$graphicVPosSetByUser(final boolean oldGraphicVPosSetByUser, final boolean newGraphicVPosSetByUser) {}
    
    public int getVOFF$Labeled$graphicVPosSetByUser() {
        return 0;
    }
    
    public boolean setMixin$Labeled$graphicVPosSetByUser(final boolean vval) {
        return false;
    }
    
    /**
     * activated and showing are readable from outside but written only from script code. They have
     * no getMixin$ or setMixin$ pair because they are not mixin variables.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("activated")
    public boolean $activated;
    
    public boolean get$activated() { return false; }
    
    public boolean set$activated(final boolean vval) { return false; }
    
    public void invalidate$activated(int flags) {}
    public void onReplace$activated(final boolean oldActivated, final boolean newActivated) {}
    
    @PublicReadable
    @ScriptPrivate
    @SourceName("showing")
    public boolean $showing;
    
    public boolean get$showing() { return false; }
    
    public boolean set$showing(final boolean vval) { return false; }
    
    public void invalidate$showing(int flags) {}
    public void onReplace$showing(final boolean oldShowing, final boolean newShowing) {}

    public boolean get$focusTraversable() { return false; }

    public boolean set$focusTraversable(final boolean vval) { return false; }

    public String get$styleClass() { return null; }

    public String set$styleClass(final String vval) { return null; }
    
        /**
         * impl_CSS_KEYS is a static sequence. Besides get$, it is reached one element at a time
         * through elem$ and size$. Its invalidation reports a range (startPos, $mod$, $pos$,
         * $newLength$) rather than a single value.
         */
        @Static
        @Def
        @Public
        @SourceName("impl_CSS_KEYS")
        public static Sequence<? extends com.sun.stylesheet.css.Key> $impl_CSS_KEYS;

        public static Tooltip$Script $script$javafx$scene$control$Tooltip$;
    
        public static Sequence<? extends com.sun.stylesheet.css.Key> get$impl_CSS_KEYS() { return null; }
    
        public static com.sun.stylesheet.css.Key elem$impl_CSS_KEYS(final int index) {
        return null;
    }
    
        public static int size$impl_CSS_KEYS() {
            return 0;
        }
    
        public static void invalidate$impl_CSS_KEYS(int startPos, int $mod$, int $pos$, int $newLength$) {}
        public static void onReplace$impl_CSS_KEYS(final int $start, final int $end, final int $newLength) {}
    
    /**
     * Tooltip$Script holds the script-level static state, apart from any Tooltip instance. Its
     * constructor passes the no-init flag to FXBase first and only then calls VCNT$().
     */
    @Static
    @Public
    public static class Tooltip$Script extends FXBase implements FXObject
    {
    private static int VCNT$;
    public static int VOFF$impl_CSS_KEYS;
    public static short VFLG$impl_CSS_KEYS;
    
    public static int VCNT$() { return 0; }
    
    public int count$() { return 0; }
    
    @Override
    public void applyDefaults$(int __cnt$) {}
    @Override
    public void initVars$() {}

    
    
    @Override
        public Object get$(int varNum) {
            return null;
        }
    
        @Override
        public Object elem$(int varNum, int index) {
            return null;
        }
    
        @Override
        public int size$(int varNum) {
            return 0;
        }
    
        @Override
        public void seq$(int varNum, Object vals) {}
        @Override
        public void invalidate$(int varNum, int startPos, int $mod$, int $start$, int $end$) {}
        @Override
        public int varChangeBits$(int varNum, int n, int $mod$) {
            return 0;
        }
    
        public Tooltip$Script(final boolean arg$$noInit$$) {
        super(arg$$noInit$$);
        VCNT$();
    }
    
    
    }
    
    private static int VCNT$;
    
    private static int DCNT$, FCNT$;
    public static int DCNT$javafx$scene$control$Labeled;
    public static int FCNT$javafx$scene$control$Labeled;
    
    public static int VCNT$() {
        return 0;
    }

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
    
    public int count$() {
        return 0;
    }
    
    /**
     * The no-arg constructor builds with the flag false and only then calls initialize$(true).
     * That order means the flag adjustments in the boolean constructor are already in place when
     * initialize$ runs.
     */
    public Tooltip() {
        this(false);
        initialize$(true);
    }
    
    /**
     * This constructor runs the superclass setup first, then the three count methods, then the
     * flag edits below. Keep the flag edits last so nothing in the superclass constructor
     * overwrites them.
     */
    public Tooltip(final boolean $impl_AS$noSet) {
        super($impl_AS$noSet);
        VCNT$();
        DCNT$();
        FCNT$();
        // & binds tighter than |, so this keeps only the 0x40 bit of the inherited flag and sets
        // bit 1, clearing every other bit. For example, 0x47 becomes 0x41 and 0x06 becomes 0x01.
        VFLG$focusTraversable = (short) (VFLG$focusTraversable & 0x40 | 1);
        // styleClass gets the same reset as focusTraversable: the 0x40 bit survives, bit 1 is set,
        // and the rest are cleared.
        VFLG$styleClass = (short) (VFLG$styleClass & 0x40 | 1);
    }
    
    public void userInit$() {}

    public void postInit$() {}
    
    public void initVars$() {
    }
    
    public void applyDefaults$(int __cnt$) {
        
    }
    
        public boolean update$(final FXObject arg$source, final int startPos, final int $mod$, final int $start$, final int $end$, final int $newLength$) {
            return false;
        }
    
        public Object get$(final int varNum) {
            return null;
        }
    
        public void set$(final int varNum, final Object vals) {}
    
        public void invalidate$(int varNum, int startPos, int $mod$, int $start$, int $end$) {}
    
        public int varChangeBits$(int varNum, int n, int $mod$) {
            return 0;
        }
    
        public Object invoke$(final int MethodID, final Object $result$0, final Object $result$1, final Object[] $args$) {
            return null;
        }
    
    
    @Public
    public void show() {
    }
    
    
    @Public
    public void hide() {
    }
    
    
    @Public
    public void activate() {
    }
    
    
    @Public
    public void deactivate() {
    }
    
    
    @ScriptPrivate
    public Skin createDefaultSkin() {
        return null;
    }
    
    
    @Public
    @Override
    public Sequence<? extends com.sun.stylesheet.css.Key> impl_cssKeys() {
        return null;
    }
    
    
    @Public
    @Override
    public Sequence<? extends String> impl_getPseudoClassState() {
        return null;
    }
    
    /**
     * The Labeled mixin has its own CSS entry points, separate from Tooltip's impl_cssSet and
     * impl_cssSettable below. Both pairs take a property name and report through their boolean
     * result.
     */
    @com.sun.javafx.runtime.annotation.Inherited
    public boolean impl_labeledCssSet(final String name, final Object val) {
        return false;
    }
    
    @com.sun.javafx.runtime.annotation.Inherited
    public boolean impl_labeledCssSettable(final String name) {
        return false;
    }
    
    
    @Public
    public boolean impl_cssSet(final String name, final Object val) {
        return false;
    }
    
    @Public
    public boolean impl_cssSettable(final String name) {
        return false;
    }
}
