package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.JavafxSignature;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.control.Theme;

import javafx.geometry.Bounds;
import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.OverrunStyle;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;

@Public
public class LabelSkin extends SkinBase implements FXObject {
    private static int VCNT$;
    /**
     * Unlike the final constants in the nested function class, these offsets are mutable statics.
     * They read as 0 until assigned, so code must read the fields and not copy fixed numbers.
     */
    public static int VOFF$LabelSkin$label;
    public static int VOFF$underline;
    public static int VOFF$_$f2;
    public static int VOFF$font;
    public static int VOFF$$bFuncRes$displayedText;
    public static int VOFF$displayedText;
    public static int VOFF$graphicHPos;
    public static int VOFF$graphicVPos;
    public static int VOFF$graphicTextGap;
    public static int VOFF$hTextAlign;
    public static int VOFF$vTextAlign;
    public static int VOFF$textOverrun;
    public static int VOFF$LabelSkin$textWrap;
    public static int VOFF$labelText;
    public static int VOFF$labelGraphic;
    public static int VOFF$_$g2;
    public static int VOFF$_$h2;
    public static int VOFF$text;
    public static int VOFF$_$i2;
    public static int VOFF$_$k2;
    public static int VOFF$_$u2;
    public static int VOFF$$bFuncRes$$content$ol$0;
    public static int VOFF$LabelSkin$$content$ol$0;
    public static int VOFF$LabelSkin$$fill$ol$1;
    public static int VOFF$LabelSkin$$font$ol$2;
    public static int VOFF$LabelSkin$$wrappingWidth$ol$3;
    public static int VOFF$LabelSkin$$textAlignment$ol$4;
    public static int VOFF$LabelSkin$$underline$ol$5;
    /**
     * Initial flag words differ by variable (1, 769, 781 and 833 appear). Only the constructors'
     * masks rewrite the inherited ones, so these literals are the values a fresh instance starts
     * from.
     */
    public short VFLG$LabelSkin$label = 769;
    public short VFLG$underline = 1;
    private short VFLG$_$f2 = 781;
    public short VFLG$font = 833;
    private short VFLG$$bFuncRes$displayedText = 781;
    private short VFLG$displayedText = 833;
    private short VFLG$graphicHPos = 833;
    private short VFLG$graphicVPos = 833;
    private short VFLG$graphicTextGap = 833;
    private short VFLG$hTextAlign = 833;
    private short VFLG$vTextAlign = 833;
    private short VFLG$textOverrun = 833;
    public short VFLG$LabelSkin$textWrap = 833;
    private short VFLG$labelText = 833;
    private short VFLG$labelGraphic = 833;
    private short VFLG$_$g2 = 781;
    private short VFLG$_$h2 = 781;
    public short VFLG$text = 1;
    private short VFLG$_$i2 = 781;
    private short VFLG$_$k2 = 781;
    private short VFLG$_$u2 = 781;
    private short VFLG$$bFuncRes$$content$ol$0 = 781;
    public short VFLG$LabelSkin$$content$ol$0 = 781;
    public short VFLG$LabelSkin$$fill$ol$1 = 781;
    public short VFLG$LabelSkin$$font$ol$2 = 781;
    public short VFLG$LabelSkin$$wrappingWidth$ol$3 = 781;
    public short VFLG$LabelSkin$$textAlignment$ol$4 = 781;
    public short VFLG$LabelSkin$$underline$ol$5 = 781;
    @ScriptPrivate
    @SourceName("label")
    public Label $LabelSkin$label;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("underline")
    public boolean $underline;
    @ScriptPrivate
    @SourceName("_$f2")
    private Theme $_$f2;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("font")
    public Font $font;
    @ScriptPrivate
    @SourceName("$bFuncRes$displayedText")
    private Pointer $$bFuncRes$displayedText;
    /**
     * This field and labelText start as the empty string, not null, so a read before the first
     * assignment yields "".
     */
    @ScriptPrivate
    @SourceName("displayedText")
    private String $displayedText = "";
    @ScriptPrivate
    @SourceName("graphicHPos")
    private HPos $graphicHPos;
    @ScriptPrivate
    @SourceName("graphicVPos")
    private VPos $graphicVPos;
    @ScriptPrivate
    @SourceName("graphicTextGap")
    private float $graphicTextGap;
    @ScriptPrivate
    @SourceName("hTextAlign")
    private HPos $hTextAlign;
    @ScriptPrivate
    @SourceName("vTextAlign")
    private VPos $vTextAlign;
    @ScriptPrivate
    @SourceName("textOverrun")
    private OverrunStyle $textOverrun;
    @ScriptPrivate
    @SourceName("textWrap")
    public boolean $LabelSkin$textWrap;
    @ScriptPrivate
    @SourceName("labelText")
    private String $labelText = "";
    @ScriptPrivate
    @SourceName("labelGraphic")
    private Node $labelGraphic;
    @ScriptPrivate
    @SourceName("_$g2")
    private Bounds $_$g2;
    @ScriptPrivate
    @SourceName("_$h2")
    private float $_$h2;
    @Def
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("text")
    public Text $text;
    @ScriptPrivate
    @SourceName("_$i2")
    private Node $_$i2;
    /**
     * This int and the fields after it down to _$t2 have no VOFF or VFLG entry, unlike the fields
     * around them. They therefore sit outside the numbered-variable scheme used by get$, set$ and
     * varChangeBits$.
     */
    @ScriptPrivate
    @SourceName("_$j2")
    private int $_$j2 = 0;
    @ScriptPrivate
    @SourceName("_$k2")
    private Text $_$k2;
    @ScriptPrivate
    @SourceName("_$l2")
    private int $_$l2 = 0;
    @ScriptPrivate
    @SourceName("_$m2")
    private int $_$m2 = -1000;
    @ScriptPrivate
    @SourceName("_$n2")
    private int $_$n2 = -1000;
    @ScriptPrivate
    @SourceName("_$o2")
    private int $_$o2 = 0;
    @ScriptPrivate
    @SourceName("_$p2")
    private int $_$p2 = -1000;
    @ScriptPrivate
    @SourceName("_$q2")
    private int $_$q2 = 0;
    @ScriptPrivate
    @SourceName("_$r2")
    private int $_$r2 = 0;
    @ScriptPrivate
    @SourceName("_$s2")
    private int $_$s2 = 0;
    @ScriptPrivate
    @SourceName("_$t2")
    private boolean $_$t2 = false;
    /**
     * Starts as the shared empty sequence rather than null, so the node list is never null before
     * it is first filled.
     */
    @ScriptPrivate
    @SourceName("_$u2")
    private Sequence<? extends Node> $_$u2 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("$bFuncRes$$content$ol$0")
    private Pointer $$bFuncRes$$content$ol$0;
    /**
     * Starts as "", matching displayedText, so the text node's content is never null before the
     * first update.
     */
    @ScriptPrivate
    @SourceName("$content$ol$0")
    public String $LabelSkin$$content$ol$0 = "";
    @ScriptPrivate
    @SourceName("$fill$ol$1")
    public Paint $LabelSkin$$fill$ol$1;
    @ScriptPrivate
    @SourceName("$font$ol$2")
    public Font $LabelSkin$$font$ol$2;
    @ScriptPrivate
    @SourceName("$wrappingWidth$ol$3")
    public float $LabelSkin$$wrappingWidth$ol$3;
    @ScriptPrivate
    @SourceName("$textAlignment$ol$4")
    public TextAlignment $LabelSkin$$textAlignment$ol$4;
    @ScriptPrivate
    @SourceName("$underline$ol$5")
    public boolean $LabelSkin$$underline$ol$5;
    /**
     * Dependency numbers here are mutable statics too and read 0 until assigned. Each name pairs
     * an object, label, text, _$f2 or _$g2, with one of its properties.
     */
    private static int DCNT$;
    public static int DEP$label$_$width;
    public static int DEP$label$_$hpos;
    public static int DEP$text$_$translateY;
    public static int DEP$label$_$graphicHPos;
    public static int DEP$label$_$vpos;
    public static int DEP$label$_$text;
    public static int DEP$$_$$bFuncRes$$content$ol$0;
    public static int DEP$label$_$textWrap;
    public static int DEP$text$_$layoutBounds;
    public static int DEP$label$_$textAlignment;
    public static int DEP$_$f2$_$defaultFont;
    public static int DEP$label$_$graphicVPos;
    public static int DEP$label$_$textFill;
    public static int DEP$label$_$graphic;
    public static int DEP$label$_$font;
    public static int DEP$label$_$textOverrun;
    public static int DEP$text$_$layoutY;
    public static int DEP$_$g2$_$minY;
    public static int DEP$text$_$baselineOffset;
    public static int DEP$$_$$bFuncRes$displayedText;
    public static int DEP$label$_$graphicTextGap;
    static Class class$0;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void invalidate$control(int phase) {}

    public Label get$LabelSkin$label() {
        return null;
    }

    public void invalidate$LabelSkin$label(int phase) {}

    public void onReplace$LabelSkin$label(Label oldValue, Label newValue) {}

    public boolean get$underline() {
        return false;
    }

    public boolean set$underline(boolean value) {
        return false;
    }

    public void invalidate$underline(int phase) {}

    public void onReplace$underline(boolean oldValue, boolean newValue) {}

    private Theme get$_$f2() {
        return null;
    }

    private void invalidate$_$f2(int phase) {}

    private void onReplace$_$f2(Theme oldValue, Theme newValue) {}

    public Font get$font() {
        return null;
    }

    public Font set$font(Font value) {
        return null;
    }

    public void invalidate$font(int phase) {}

    public void onReplace$font(Font oldValue, Font newValue) {}

    private Pointer get$$bFuncRes$displayedText() {
        return null;
    }

    private void invalidate$$bFuncRes$displayedText(int phase) {}

    private String get$displayedText() {
        return null;
    }

    private void invalidate$displayedText(int phase) {}

    private void onReplace$displayedText(String oldValue, String newValue) {}

    private HPos get$graphicHPos() {
        return null;
    }

    private void invalidate$graphicHPos(int phase) {}

    private void onReplace$graphicHPos(HPos oldValue, HPos newValue) {}

    private VPos get$graphicVPos() {
        return null;
    }

    private void invalidate$graphicVPos(int phase) {}

    private void onReplace$graphicVPos(VPos oldValue, VPos newValue) {}

    private float get$graphicTextGap() {
        return 0.0F;
    }

    private void invalidate$graphicTextGap(int phase) {}

    private void onReplace$graphicTextGap(float oldValue, float newValue) {}

    private HPos get$hTextAlign() {
        return null;
    }

    private void invalidate$hTextAlign(int phase) {}

    private void onReplace$hTextAlign(HPos oldValue, HPos newValue) {}

    private VPos get$vTextAlign() {
        return null;
    }

    private void invalidate$vTextAlign(int phase) {}

    private void onReplace$vTextAlign(VPos oldValue, VPos newValue) {}

    private OverrunStyle get$textOverrun() {
        return null;
    }

    private void invalidate$textOverrun(int phase) {}

    private void onReplace$textOverrun(OverrunStyle oldValue, OverrunStyle newValue) {}

    public boolean get$LabelSkin$textWrap() {
        return false;
    }

    public void invalidate$LabelSkin$textWrap(int phase) {}

    public void onReplace$LabelSkin$textWrap(boolean oldValue, boolean newValue) {}

    private String get$labelText() {
        return null;
    }

    private void invalidate$labelText(int phase) {}

    private void onReplace$labelText(String oldValue, String newValue) {}

    private Node get$labelGraphic() {
        return null;
    }

    private void invalidate$labelGraphic(int phase) {}

    private void onReplace$labelGraphic(Node oldValue, Node newValue) {}

    private Bounds get$_$g2() {
        return null;
    }

    private void invalidate$_$g2(int phase) {}

    private void onReplace$_$g2(Bounds oldValue, Bounds newValue) {}

    private float get$_$h2() {
        return 0.0F;
    }

    private void invalidate$_$h2(int phase) {}

    public Text get$text() {
        return null;
    }

    public Text set$text(Text value) {
        return null;
    }

    public void invalidate$text(int phase) {}

    public void onReplace$text(Text oldValue, Text newValue) {}

    private Node get$_$i2() {
        return null;
    }

    private void invalidate$_$i2(int phase) {}

    private Text get$_$k2() {
        return null;
    }

    private void invalidate$_$k2(int phase) {}

    private Sequence<? extends Node> get$_$u2() {
        return null;
    }

    private Node elem$_$u2(int index) {
        return null;
    }

    private int size$_$u2() {
        return 0;
    }

    private void invalidate$_$u2(int startPos, int endPos, int newLength, int phase) {}

    private Pointer get$$bFuncRes$$content$ol$0() {
        return null;
    }

    private void invalidate$$bFuncRes$$content$ol$0(int phase) {}

    public String get$LabelSkin$$content$ol$0() {
        return null;
    }

    public void invalidate$LabelSkin$$content$ol$0(int phase) {}

    public Paint get$LabelSkin$$fill$ol$1() {
        return null;
    }

    public void invalidate$LabelSkin$$fill$ol$1(int phase) {}

    public Font get$LabelSkin$$font$ol$2() {
        return null;
    }

    public void invalidate$LabelSkin$$font$ol$2(int phase) {}

    public float get$LabelSkin$$wrappingWidth$ol$3() {
        return 0.0F;
    }

    public void invalidate$LabelSkin$$wrappingWidth$ol$3(int phase) {}

    public TextAlignment get$LabelSkin$$textAlignment$ol$4() {
        return null;
    }

    public void invalidate$LabelSkin$$textAlignment$ol$4(int phase) {}

    public boolean get$LabelSkin$$underline$ol$5() {
        return false;
    }

    public void invalidate$LabelSkin$$underline$ol$5(int phase) {}

    public float get$baselineOffset() {
        return 0.0F;
    }

    public float set$baselineOffset(float value) {
        return 0.0F;
    }

    public void invalidate$baselineOffset(int phase) {}

    public Node elem$content(int index) {
        return null;
    }

    public int size$content() {
        return 0;
    }

    public void applyDefaults$(int varNum) {
        // Object literal for the text node, with its properties bound to this skin
        @ScriptPrivate
        final class Text$ObjLit$9 extends Text implements FXObject {
            /**
             * The six dependency numbers pair by name with LabelSkin's $content$ol$0 to
             * $underline$ol$5 fields, covering content, fill, font, wrappingWidth, textAlignment
             * and underline. Add or remove them together.
             */
            private static int DCNT$;
            public static int DEP$$_$$textAlignment$ol$4;
            public static int DEP$$_$$fill$ol$1;
            public static int DEP$$_$$font$ol$2;
            public static int DEP$$_$$content$ol$0;
            public static int DEP$$_$$wrappingWidth$ol$3;
            public static int DEP$$_$$underline$ol$5;

            public String get$content() {
                return null;
            }

            public String set$content(String value) {
                return null;
            }

            public Paint get$fill() {
                return null;
            }

            public Paint set$fill(Paint value) {
                return null;
            }

            public Font get$font() {
                return null;
            }

            public Font set$font(Font value) {
                return null;
            }

            public float get$wrappingWidth() {
                return 0.0F;
            }

            public float set$wrappingWidth(float value) {
                return 0.0F;
            }

            public TextAlignment get$textAlignment() {
                return null;
            }

            public TextAlignment set$textAlignment(TextAlignment value) {
                return null;
            }

            public boolean get$underline() {
                return false;
            }

            public boolean set$underline(boolean value) {
                return false;
            }

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            /**
             * initialize$ runs only after the one-argument constructor has rewritten the six flag
             * words, so initialization sees the adjusted flags. Reordering these two lines would
             * undo that.
             */
            public Text$ObjLit$9() {
                this(false);
                initialize$(false);
            }

            public Text$ObjLit$9(boolean dummy) {
                super(dummy);
                DCNT$();
                // Same mask as in the LabelSkin constructor: bit 0x40 of the old word survives and
                // 0x301 is set, so 1 becomes 769. There is one line per property that has a
                // dependency number above. A newly bound property needs both a dependency number
                // and a line here.
                VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                VFLG$font = (short) (VFLG$font & 0x40 | 0x301);
                VFLG$wrappingWidth = (short) (VFLG$wrappingWidth & 0x40 | 0x301);
                VFLG$textAlignment = (short) (VFLG$textAlignment & 0x40 | 0x301);
                VFLG$underline = (short) (VFLG$underline & 0x40 | 0x301);
            }
        }
    }

    public static int DCNT$() {
        return 0;
    }

    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    public Object get$(int varNum) {
        return null;
    }

    public Object elem$(int varNum, int index) {
        return null;
    }

    public int size$(int varNum) {
        return 0;
    }

    public void set$(int varNum, Object value) {}

    public void seq$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * The chained constructor adjusts the flags before initialize$(true) runs here. The text-node
     * literal passes false at the same step.
     */
    public LabelSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * The boolean is only handed to the superclass, and this constructor never calls initialize$.
     * A caller using it directly must run initialization itself, or the object stays
     * uninitialized.
     */
    public LabelSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        // Keeps only bit 0x40 of the inherited flag word and forces bits 0x301 on. Worked: a
        // starting value of 833 (0x341) stays 833, since 0x341 & 0x40 = 0x40 and 0x40 | 0x301 =
        // 0x341; a starting value of 1 becomes 769 (0x301). Only baselineOffset and content are
        // adjusted, the two inherited variables whose accessors this class overrides.
        VFLG$baselineOffset = (short) (VFLG$baselineOffset & 0x40 | 0x301);
        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
    }

    @Protected
    public void doLayout() {}

    @ScriptPrivate
    @JavafxSignature("()Ljava/lang/String;")
    public Pointer computeDisplayedTitle$bFunc$() {
        // Holder for the bound state of computeDisplayedTitle
        @com.sun.javafx.runtime.annotation.Package
        final class BFunc$137 extends FXBase implements FXObject {
            private static int VCNT$;
            /**
             * Slot numbers run from 0 to 13 in declaration order with no gaps, and each is final.
             * A new variable takes 14. Renumbering an existing slot changes every lookup made by
             * that number.
             */
            public static final int VOFF$_$v2 = 0;
            public static final int VOFF$_$w2 = 1;
            public static final int VOFF$_$x2 = 2;
            public static final int VOFF$_$y2 = 3;
            public static final int VOFF$_$z2 = 4;
            public static final int VOFF$_$A2 = 5;
            public static final int VOFF$_$B2 = 6;
            public static final int VOFF$_$C2 = 7;
            public static final int VOFF$$bFuncRes$ = 8;
            public static final int VOFF$BFunc$137$horizontalPosition = 9;
            public static final int VOFF$_$D2 = 10;
            public static final int VOFF$_$E2 = 11;
            public static final int VOFF$_$F2 = 12;
            public static final int VOFF$BFunc$137$w = 13;
            private short VFLG$_$v2 = 781;
            private short VFLG$_$w2 = 781;
            private short VFLG$_$x2 = 781;
            private short VFLG$_$y2 = 781;
            private short VFLG$_$z2 = 781;
            private short VFLG$_$A2 = 781;
            private short VFLG$_$B2 = 781;
            private short VFLG$_$C2 = 781;
            public short VFLG$$bFuncRes$ = 801;
            public short VFLG$BFunc$137$horizontalPosition = 801;
            private short VFLG$_$D2 = 781;
            private short VFLG$_$E2 = 781;
            private short VFLG$_$F2 = 781;
            public short VFLG$BFunc$137$w = 801;
            @ScriptPrivate
            @SourceName("_$v2")
            private Label $_$v2;
            @ScriptPrivate
            @SourceName("_$w2")
            private String $_$w2 = "";
            @ScriptPrivate
            @SourceName("_$x2")
            private String $_$x2 = "";
            @ScriptPrivate
            @SourceName("_$y2")
            private boolean $_$y2;
            @ScriptPrivate
            @SourceName("_$z2")
            private Font $_$z2;
            @ScriptPrivate
            @SourceName("_$A2")
            private String $_$A2 = "";
            @ScriptPrivate
            @SourceName("_$B2")
            private float $_$B2;
            @ScriptPrivate
            @SourceName("_$C2")
            private OverrunStyle $_$C2;
            /**
             * The String result lives in slot 8 and starts as "". It matches the empty starting
             * value of displayedText in the enclosing skin.
             */
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$bFuncRes$")
            public String $$bFuncRes$ = "";
            @Def
            @ScriptPrivate
            @SourceName("horizontalPosition")
            public boolean $BFunc$137$horizontalPosition;
            @ScriptPrivate
            @SourceName("_$D2")
            private boolean $_$D2;
            @ScriptPrivate
            @SourceName("_$E2")
            private Node $_$E2;
            @ScriptPrivate
            @SourceName("_$F2")
            private Bounds $_$F2;
            @ScriptPrivate
            @SourceName("w")
            public float $BFunc$137$w;
            private static int DCNT$;
            /**
             * Dependency numbers 0 through 10 are each used exactly once, though they are not
             * declared in numeric order. A new dependency takes 11, and no two may share a number.
             */
            public static final int DEP$$_$textWrap = 2;
            public static final int DEP$_$E2$_$layoutBounds = 9;
            public static final int DEP$_$v2$_$graphic = 6;
            public static final int DEP$_$v2$_$textOverrun = 4;
            public static final int DEP$$_$label = 0;
            public static final int DEP$_$v2$_$text = 3;
            public static final int DEP$_$v2$_$graphicHPos = 5;
            public static final int DEP$_$F2$_$width = 10;
            public static final int DEP$$_$font = 1;
            public static final int DEP$_$v2$_$width = 7;
            public static final int DEP$_$v2$_$graphicTextGap = 8;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            private Label get$_$v2() {
                return null;
            }

            private void invalidate$_$v2(int phase) {}

            private void onReplace$_$v2(Label oldValue, Label newValue) {}

            private String get$_$w2() {
                return null;
            }

            private void invalidate$_$w2(int phase) {}

            private String get$_$x2() {
                return null;
            }

            private void invalidate$_$x2(int phase) {}

            private boolean get$_$y2() {
                return false;
            }

            private void invalidate$_$y2(int phase) {}

            private Font get$_$z2() {
                return null;
            }

            private void invalidate$_$z2(int phase) {}

            private String get$_$A2() {
                return null;
            }

            private void invalidate$_$A2(int phase) {}

            private float get$_$B2() {
                return 0.0F;
            }

            private void invalidate$_$B2(int phase) {}

            private OverrunStyle get$_$C2() {
                return null;
            }

            private void invalidate$_$C2(int phase) {}

            public String get$$bFuncRes$() {
                return null;
            }

            public String set$$bFuncRes$(String value) {
                return null;
            }

            public void invalidate$$bFuncRes$(int phase) {}

            public boolean get$BFunc$137$horizontalPosition() {
                return false;
            }

            public void invalidate$BFunc$137$horizontalPosition(int phase) {}

            private boolean get$_$D2() {
                return false;
            }

            private void invalidate$_$D2(int phase) {}

            private Node get$_$E2() {
                return null;
            }

            private void invalidate$_$E2(int phase) {}

            private void onReplace$_$E2(Node oldValue, Node newValue) {}

            private Bounds get$_$F2() {
                return null;
            }

            private void invalidate$_$F2(int phase) {}

            private void onReplace$_$F2(Bounds oldValue, Bounds newValue) {}

            public float get$BFunc$137$w() {
                return 0.0F;
            }

            public void invalidate$BFunc$137$w(int phase) {}

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            public Object get$(int varNum) {
                return null;
            }

            public void set$(int varNum, Object value) {}

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            public BFunc$137() {
                this(false);
                initialize$(false);
            }

            /**
             * Does nothing beyond the superclass call. Initialization happens only through the
             * no-argument constructor above.
             */
            public BFunc$137(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public Pointer doit$$136() {
                return null;
            }
        }
        return null;
    }

    @Protected
    public float getMinWidth() {
        return 0.0F;
    }

    @Protected
    public float getMinHeight() {
        return 0.0F;
    }

    @Protected
    public float impl_computePrefWidth(float height) {
        return 0.0F;
    }

    @Protected
    public float impl_computePrefHeight(float width) {
        return 0.0F;
    }

    @ScriptPrivate
    public HPos normalizeHPos(HPos pos) {
        return null;
    }

    @ScriptPrivate
    public VPos normalizeVPos(VPos pos) {
        return null;
    }
}
