/*
 * Declares an abstract chart node that extends Parent and mixes in Resizable. It holds the state
 * every chart shares: title text, font, fill and side, insets, background fill and stroke, a
 * legend with its side, gap and visibility, a hover stroke and a protected content node. Each
 * public property has a static VOFF$ slot number, a per-instance VFLG$ flag short, a $-prefixed
 * value field and get$, set$, invalidate$ and onReplace$ methods, while methods taking a varNum
 * reach variables by number instead of by name. The public constructor runs the boolean
 * constructor and then initialize$(true), and the nested Chart$Script holds the slot and flag data
 * of the two static sequences, DEFAULT_PALETTE and impl_CSS_KEYS.
 */
package javafx.scene.chart;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.layout.Region;
import com.sun.stylesheet.css.Key;

import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.chart.part.Legend;
import javafx.scene.chart.part.Side;
import javafx.scene.control.Label;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Resizable;
import javafx.scene.layout.Resizable$Mixin;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;

@Public
public abstract class Chart extends Parent implements FXObject, Resizable$Mixin {
    /**
     * Private slot count for the class; the VOFF$ fields below have no initializer, so Java starts
     * each at 0.
     */
    private static int VCNT$;
    /**
     * The slot list runs over the public properties, then the script-private fields, then the
     * three $ol$ slots, for 30 entries in all.
     */
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$title;
    public static int VOFF$titleFont;
    public static int VOFF$titleFill;
    public static int VOFF$insets;
    public static int VOFF$titleGap;
    public static int VOFF$titleSide;
    public static int VOFF$chartBackgroundFill;
    public static int VOFF$chartBackgroundStroke;
    public static int VOFF$chartBackgroundStrokeWidth;
    public static int VOFF$legend;
    public static int VOFF$legendVisible;
    public static int VOFF$legendSide;
    public static int VOFF$legendGap;
    public static int VOFF$hoverStroke;
    public static int VOFF$hoverStrokeWidth;
    public static int VOFF$chartContent;
    public static int VOFF$background;
    public static int VOFF$titleLabel;
    public static int VOFF$_$L2;
    public static int VOFF$_$N2;
    public static int VOFF$_$P2;
    public static int VOFF$_$R2;
    public static int VOFF$_$T2;
    public static int VOFF$_$V2;
    public static int VOFF$_$53;
    /**
     * The three $ol$ slots are named after the text, font and fill of a label, with a Chart$$
     * prefix, and have public get$ and invalidate$ methods.
     */
    public static int VOFF$Chart$$text$ol$0;
    public static int VOFF$Chart$$font$ol$1;
    public static int VOFF$Chart$$textFill$ol$2;
    /**
     * Width and height OR the starting flags of Resizable with 0x41, so any bits that mixin sets
     * stay set; 0x41 is 65, bit 0x40 plus bit 0x01, the value eleven of the other sixteen public
     * properties start with.
     */
    public short VFLG$width = (short) (Resizable.VFLG$width | 0x41);
    public short VFLG$height = (short) (Resizable.VFLG$height | 0x41);
    public short VFLG$title = 65;
    public short VFLG$titleFont = 65;
    /**
     * titleFill, legend, hoverStroke, hoverStrokeWidth and chartContent start with only bit 0x01,
     * without the 0x40 bit their neighbours carry.
     */
    public short VFLG$titleFill = 1;
    public short VFLG$insets = 65;
    public short VFLG$titleGap = 65;
    public short VFLG$titleSide = 65;
    public short VFLG$chartBackgroundFill = 65;
    public short VFLG$chartBackgroundStroke = 65;
    public short VFLG$chartBackgroundStrokeWidth = 65;
    public short VFLG$legend = 1;
    public short VFLG$legendVisible = 65;
    public short VFLG$legendSide = 65;
    public short VFLG$legendGap = 65;
    public short VFLG$hoverStroke = 1;
    public short VFLG$hoverStrokeWidth = 1;
    public short VFLG$chartContent = 1;
    /**
     * The two ScriptPrivate node fields keep private flags, also starting at 1.
     */
    private short VFLG$background = 1;
    private short VFLG$titleLabel = 1;
    /**
     * 781 is 0x30D, that is bits 0x200, 0x100, 0x08, 0x04 and 0x01; all seven underscore slots and
     * the three $ol$ slots start from it, so none of them carries bit 0x40.
     */
    private short VFLG$_$L2 = 781;
    private short VFLG$_$N2 = 781;
    private short VFLG$_$P2 = 781;
    private short VFLG$_$R2 = 781;
    private short VFLG$_$T2 = 781;
    private short VFLG$_$V2 = 781;
    private short VFLG$_$53 = 781;
    public short VFLG$Chart$$text$ol$0 = 781;
    public short VFLG$Chart$$font$ol$1 = 781;
    public short VFLG$Chart$$textFill$ol$2 = 781;
    /**
     * width and height are marked Inherited and are the only properties that also have getMixin$,
     * setMixin$ and getVOFF$ methods besides the usual four accessors.
     */
    @Public
    @Inherited
    @SourceName("width")
    public float $width;
    @Public
    @Inherited
    @SourceName("height")
    public float $height;
    /**
     * Title starts as the empty string rather than null, as does the $text$ol$0 slot further down.
     */
    @Public
    @SourceName("title")
    public String $title = "";
    @Public
    @SourceName("titleFont")
    public Font $titleFont;
    @Public
    @SourceName("titleFill")
    public Paint $titleFill;
    @Public
    @SourceName("insets")
    public Insets $insets;
    @Public
    @SourceName("titleGap")
    public float $titleGap;
    @Public
    @SourceName("titleSide")
    public Side $titleSide;
    @Public
    @SourceName("chartBackgroundFill")
    public Paint $chartBackgroundFill;
    @Public
    @SourceName("chartBackgroundStroke")
    public Paint $chartBackgroundStroke;
    @Public
    @SourceName("chartBackgroundStrokeWidth")
    public float $chartBackgroundStrokeWidth;
    /**
     * legend is the one property marked both PublicReadable and Protected; the other chart
     * settings are marked Public, and chartContent Protected only.
     */
    @PublicReadable
    @Protected
    @SourceName("legend")
    public Legend $legend;
    @Public
    @SourceName("legendVisible")
    public boolean $legendVisible;
    @Public
    @SourceName("legendSide")
    public Side $legendSide;
    @Public
    @SourceName("legendGap")
    public float $legendGap;
    @Public
    @SourceName("hoverStroke")
    public Paint $hoverStroke;
    @Public
    @SourceName("hoverStrokeWidth")
    public float $hoverStrokeWidth;
    @Protected
    @SourceName("chartContent")
    public Node $chartContent;
    /**
     * background and titleLabel are private Region and Label fields with only get$ and invalidate$
     * methods, no set$ or onReplace$.
     */
    @ScriptPrivate
    @SourceName("background")
    private Region $background;
    @ScriptPrivate
    @SourceName("titleLabel")
    private Label $titleLabel;
    /**
     * The object-typed underscore fields (_$L2, _$N2, _$P2, _$R2, _$T2, _$V2, _$53) each have a
     * VOFF$ and VFLG$ entry, while the int and boolean ones (_$M2, _$O2 and on) have neither;
     * _$S2, _$X2, _$Y2 and _$03 start at -1000 and the other ints at 0.
     */
    @ScriptPrivate
    @SourceName("_$L2")
    private Region $_$L2;
    @ScriptPrivate
    @SourceName("_$M2")
    private int $_$M2 = 0;
    @ScriptPrivate
    @SourceName("_$N2")
    private Label $_$N2;
    @ScriptPrivate
    @SourceName("_$O2")
    private int $_$O2 = 0;
    @ScriptPrivate
    @SourceName("_$P2")
    private Legend $_$P2;
    @ScriptPrivate
    @SourceName("_$Q2")
    private int $_$Q2 = 0;
    /**
     * _$R2, _$T2 and _$53 start as the empty sequence from the generic TypeInfo; only _$T2 and
     * _$53 also get elem$ and size$ methods and a range form of invalidate$.
     */
    @ScriptPrivate
    @SourceName("_$R2")
    private Sequence<? extends Node> $_$R2 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$S2")
    private int $_$S2 = -1000;
    @ScriptPrivate
    @SourceName("_$T2")
    private Sequence<? extends Node> $_$T2 = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("_$U2")
    private int $_$U2 = 0;
    @ScriptPrivate
    @SourceName("_$V2")
    private Node $_$V2;
    @ScriptPrivate
    @SourceName("_$W2")
    private int $_$W2 = 0;
    @ScriptPrivate
    @SourceName("_$X2")
    private int $_$X2 = -1000;
    @ScriptPrivate
    @SourceName("_$Y2")
    private int $_$Y2 = -1000;
    @ScriptPrivate
    @SourceName("_$Z2")
    private int $_$Z2 = 0;
    @ScriptPrivate
    @SourceName("_$03")
    private int $_$03 = -1000;
    @ScriptPrivate
    @SourceName("_$13")
    private int $_$13 = 0;
    @ScriptPrivate
    @SourceName("_$23")
    private int $_$23 = 0;
    @ScriptPrivate
    @SourceName("_$33")
    private int $_$33 = 0;
    @ScriptPrivate
    @SourceName("_$43")
    private boolean $_$43 = false;
    @ScriptPrivate
    @SourceName("_$53")
    private Sequence<? extends Node> $_$53 = TypeInfo.getTypeInfo().emptySequence;
    /**
     * These three fields are public despite the ScriptPrivate mark, in line with their public get$
     * and invalidate$ methods; the DEP$ statics of the title label class carry the same three
     * names.
     */
    @ScriptPrivate
    @SourceName("$text$ol$0")
    public String $Chart$$text$ol$0 = "";
    @ScriptPrivate
    @SourceName("$font$ol$1")
    public Font $Chart$$font$ol$1;
    @ScriptPrivate
    @SourceName("$textFill$ol$2")
    public Paint $Chart$$textFill$ol$2;
    /**
     * DCNT$ and FCNT$ sit beside copies suffixed javafx$scene$layout$Resizable, each with an
     * instance method of the same name further down.
     */
    private static int DCNT$;
    public static int DCNT$javafx$scene$layout$Resizable;
    private static int FCNT$;
    public static int FCNT$javafx$scene$layout$Resizable;
    /**
     * Static short[] maps named for Insets, the title label class and StrokeBorder, each paired
     * with a GETMAP$ method of matching name.
     */
    static short[] MAP$javafx$geometry$Insets;
    static short[] MAP$Label$ObjLit$21;
    static short[] MAP$com$sun$javafx$scene$layout$region$StrokeBorder;
    /**
     * DEFAULT_PALETTE is a static Def sequence of Paint with Package access, reached through
     * static get$, elem$ by position and size$, plus a range invalidate$ and onReplace$.
     */
    @Static
    @Def
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("DEFAULT_PALETTE")
    public static Sequence<? extends Paint> $DEFAULT_PALETTE;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * Static holder for the script-level object of type Chart$Script.
     */
    public static Chart$Script $script$javafx$scene$chart$Chart$;
    static Class class$0;

    /**
     * Static slot count, called first in the boolean constructor; count$ below is its instance
     * form.
     */
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public float get$width() {
        return 0.0F;
    }

    public float set$width(float value) {
        return 0.0F;
    }

    /**
     * invalidate$ takes a phase and onReplace$ the old and new value; each public property repeats
     * this set of get$, set$, invalidate$ and onReplace$.
     */
    public void invalidate$width(int phase) {}

    public void onReplace$width(float oldValue, float newValue) {}

    /**
     * getMixin$ and setMixin$ are width accessors beside get$width and set$width, and
     * getVOFF$width gives the slot number through an instance method.
     */
    public float getMixin$width() {
        return 0.0F;
    }

    public int getVOFF$width() {
        return 0;
    }

    public float setMixin$width(float value) {
        return 0.0F;
    }

    public float get$height() {
        return 0.0F;
    }

    public float set$height(float value) {
        return 0.0F;
    }

    public void invalidate$height(int phase) {}

    public void onReplace$height(float oldValue, float newValue) {}

    public float getMixin$height() {
        return 0.0F;
    }

    public int getVOFF$height() {
        return 0;
    }

    public float setMixin$height(float value) {
        return 0.0F;
    }

    public String get$title() {
        return null;
    }

    public String set$title(String value) {
        return null;
    }

    public void invalidate$title(int phase) {}

    public void onReplace$title(String oldValue, String newValue) {}

    public Font get$titleFont() {
        return null;
    }

    public Font set$titleFont(Font value) {
        return null;
    }

    public void invalidate$titleFont(int phase) {}

    public void onReplace$titleFont(Font oldValue, Font newValue) {}

    public Paint get$titleFill() {
        return null;
    }

    public Paint set$titleFill(Paint value) {
        return null;
    }

    public void invalidate$titleFill(int phase) {}

    public void onReplace$titleFill(Paint oldValue, Paint newValue) {}

    public Insets get$insets() {
        return null;
    }

    public Insets set$insets(Insets value) {
        return null;
    }

    public void invalidate$insets(int phase) {}

    public void onReplace$insets(Insets oldValue, Insets newValue) {}

    public float get$titleGap() {
        return 0.0F;
    }

    public float set$titleGap(float value) {
        return 0.0F;
    }

    public void invalidate$titleGap(int phase) {}

    public void onReplace$titleGap(float oldValue, float newValue) {}

    public Side get$titleSide() {
        return null;
    }

    public Side set$titleSide(Side value) {
        return null;
    }

    public void invalidate$titleSide(int phase) {}

    public void onReplace$titleSide(Side oldValue, Side newValue) {}

    public Paint get$chartBackgroundFill() {
        return null;
    }

    public Paint set$chartBackgroundFill(Paint value) {
        return null;
    }

    public void invalidate$chartBackgroundFill(int phase) {}

    public void onReplace$chartBackgroundFill(Paint oldValue, Paint newValue) {}

    public Paint get$chartBackgroundStroke() {
        return null;
    }

    public Paint set$chartBackgroundStroke(Paint value) {
        return null;
    }

    public void invalidate$chartBackgroundStroke(int phase) {}

    public void onReplace$chartBackgroundStroke(Paint oldValue, Paint newValue) {}

    public float get$chartBackgroundStrokeWidth() {
        return 0.0F;
    }

    public float set$chartBackgroundStrokeWidth(float value) {
        return 0.0F;
    }

    public void invalidate$chartBackgroundStrokeWidth(int phase) {}

    public void onReplace$chartBackgroundStrokeWidth(float oldValue, float newValue) {}

    public Legend get$legend() {
        return null;
    }

    public Legend set$legend(Legend value) {
        return null;
    }

    public void invalidate$legend(int phase) {}

    public void onReplace$legend(Legend oldValue, Legend newValue) {}

    public boolean get$legendVisible() {
        return false;
    }

    public boolean set$legendVisible(boolean value) {
        return false;
    }

    public void invalidate$legendVisible(int phase) {}

    public void onReplace$legendVisible(boolean oldValue, boolean newValue) {}

    public Side get$legendSide() {
        return null;
    }

    public Side set$legendSide(Side value) {
        return null;
    }

    public void invalidate$legendSide(int phase) {}

    public void onReplace$legendSide(Side oldValue, Side newValue) {}

    public float get$legendGap() {
        return 0.0F;
    }

    public float set$legendGap(float value) {
        return 0.0F;
    }

    public void invalidate$legendGap(int phase) {}

    public void onReplace$legendGap(float oldValue, float newValue) {}

    public Paint get$hoverStroke() {
        return null;
    }

    public Paint set$hoverStroke(Paint value) {
        return null;
    }

    public void invalidate$hoverStroke(int phase) {}

    public void onReplace$hoverStroke(Paint oldValue, Paint newValue) {}

    public float get$hoverStrokeWidth() {
        return 0.0F;
    }

    public float set$hoverStrokeWidth(float value) {
        return 0.0F;
    }

    public void invalidate$hoverStrokeWidth(int phase) {}

    public void onReplace$hoverStrokeWidth(float oldValue, float newValue) {}

    public Node get$chartContent() {
        return null;
    }

    public Node set$chartContent(Node value) {
        return null;
    }

    public void invalidate$chartContent(int phase) {}

    public void onReplace$chartContent(Node oldValue, Node newValue) {}

    /**
     * background is read-only here, with a getter and an invalidate$ but no set$; titleLabel below
     * follows the same shape.
     */
    private Region get$background() {
        return null;
    }

    private void invalidate$background(int phase) {}

    private Label get$titleLabel() {
        return null;
    }

    private void invalidate$titleLabel(int phase) {}

    private Region get$_$L2() {
        return null;
    }

    private void invalidate$_$L2(int phase) {}

    private Label get$_$N2() {
        return null;
    }

    private void invalidate$_$N2(int phase) {}

    private Legend get$_$P2() {
        return null;
    }

    private void invalidate$_$P2(int phase) {}

    private Sequence<? extends Node> get$_$R2() {
        return null;
    }

    private void invalidate$_$R2(int phase) {}

    private Sequence<? extends Node> get$_$T2() {
        return null;
    }

    /**
     * elem$ takes a position and size$ gives the length, so callers can read one element or the
     * count without fetching the whole sequence through get$.
     */
    private Node elem$_$T2(int position) {
        return null;
    }

    private int size$_$T2() {
        return 0;
    }

    /**
     * Range invalidation: startPos and endPos mark the changed span and newLength its new size,
     * unlike the scalar invalidate$ methods that take only a phase.
     */
    private void invalidate$_$T2(int startPos, int endPos, int newLength, int phase) {}

    private Node get$_$V2() {
        return null;
    }

    private void invalidate$_$V2(int phase) {}

    private Sequence<? extends Node> get$_$53() {
        return null;
    }

    private Node elem$_$53(int position) {
        return null;
    }

    private int size$_$53() {
        return 0;
    }

    private void invalidate$_$53(int startPos, int endPos, int newLength, int phase) {}

    public String get$Chart$$text$ol$0() {
        return null;
    }

    public void invalidate$Chart$$text$ol$0(int phase) {}

    public Font get$Chart$$font$ol$1() {
        return null;
    }

    public void invalidate$Chart$$font$ol$1(int phase) {}

    public Paint get$Chart$$textFill$ol$2() {
        return null;
    }

    public void invalidate$Chart$$textFill$ol$2(int phase) {}

    /**
     * Indexed and length access to the children inherited from Parent, whose flags the boolean
     * constructor adjusts.
     */
    public Node elem$children(int position) {
        return null;
    }

    public int size$children() {
        return 0;
    }

    /**
     * applyDefaults$ takes a variable number; the title label class is declared locally inside it,
     * so the class name is visible only within this method.
     */
    public void applyDefaults$(int varNum) {
        // Title label whose text, font and fill follow the chart's title properties
        @ScriptPrivate
        final class Label$ObjLit$21 extends Label implements FXObject {
            /**
             * Its own DCNT$ counter plus three DEP$ numbers, one named after each of the $ol$
             * slots for textFill, font and text.
             */
            private static int DCNT$;
            public static int DEP$$_$$textFill$ol$2;
            public static int DEP$$_$$font$ol$1;
            public static int DEP$$_$$text$ol$0;

            /**
             * text, font and textFill are each given get$, set$ and invalidate$ in this class.
             */
            public String get$text() {
                return null;
            }

            public String set$text(String value) {
                return null;
            }

            public void invalidate$text(int phase) {}

            public Font get$font() {
                return null;
            }

            public Font set$font(Font value) {
                return null;
            }

            public void invalidate$font(int phase) {}

            public Paint get$textFill() {
                return null;
            }

            public Paint set$textFill(Paint value) {
                return null;
            }

            public void applyDefaults$(int labelVarNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            /**
             * update$ takes the source object, a dependency number, a changed range with its new
             * length and a phase, and returns a boolean.
             */
            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            /**
             * Chart's own no-arg constructor passes true to initialize$; this one passes false.
             */
            public Label$ObjLit$21() {
                this(false);
                initialize$(false);
            }

            /**
             * Each of text, font and textFill keeps only bit 0x40 of its inherited flags and gains
             * 0x301; & binds tighter than |, so 65 (0x41) becomes 0x341, which is 833, and 1
             * becomes 0x301, which is 769.
             */
            public Label$ObjLit$21(boolean dummy) {
                super(dummy);
                DCNT$();
                VFLG$text = (short) (VFLG$text & 0x40 | 0x301);
                VFLG$font = (short) (VFLG$font & 0x40 | 0x301);
                VFLG$textFill = (short) (VFLG$textFill & 0x40 | 0x301);
            }
        }
    }

    /**
     * invoke$ takes a function number, two arguments and an array for the rest, and returns an
     * Object.
     */
    public Object invoke$(int number, Object arg1, Object arg2, Object[] restArgs) {
        return null;
    }

    public void initVars$() {}

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public int DCNT$javafx$scene$layout$Resizable() {
        return 0;
    }

    public int FCNT$javafx$scene$layout$Resizable() {
        return 0;
    }

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    /**
     * get$, elem$, size$, set$, seq$ and invalidate$ take a variable number in place of a property
     * name; varChangeBits$ takes bits to clear and bits to set for one variable and returns an
     * int.
     */
    public Object get$(int varNum) {
        return null;
    }

    public Object elem$(int varNum, int position) {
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
     * The boolean constructor runs before initialize$(true), so the slot, dependency and function
     * counts and the children flag change are in place before initialization starts.
     */
    public Chart() {
        this(false);
        initialize$(true);
    }

    /**
     * Minimum and maximum sizes, grow, shrink and fill settings are marked Inherited, like width
     * and height.
     */
    @Inherited
    public float getMinWidth() {
        return 0.0F;
    }

    @Inherited
    public float getMinHeight() {
        return 0.0F;
    }

    @Inherited
    public float getMaxWidth() {
        return 0.0F;
    }

    @Inherited
    public float getMaxHeight() {
        return 0.0F;
    }

    @Inherited
    public Priority getHGrow() {
        return null;
    }

    @Inherited
    public Priority getVGrow() {
        return null;
    }

    @Inherited
    public Priority getHShrink() {
        return null;
    }

    @Inherited
    public Priority getVShrink() {
        return null;
    }

    @Inherited
    public boolean getHFill() {
        return false;
    }

    @Inherited
    public boolean getVFill() {
        return false;
    }

    /**
     * After super(dummy) it calls VCNT$, DCNT$ and FCNT$ in that order, then keeps only bit 0x40
     * of the children flags and sets 0x301, the same mask the title label class applies to its
     * three properties.
     */
    public Chart(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
        VFLG$children = (short) (VFLG$children & 0x40 | 0x301);
    }

    public void userInit$() {}

    public void postInit$() {}

    /**
     * updateBackground, layoutChart and getDebugGraphics are public methods marked ScriptPrivate,
     * while impl_layoutChildren between them is marked Protected.
     */
    @ScriptPrivate
    public void updateBackground() {}

    @Protected
    public void impl_layoutChildren() {}

    @ScriptPrivate
    public void layoutChart() {}

    /**
     * getPrefWidth takes a height and getPrefHeight a width, so each preferred size is asked for
     * against a given size in the other direction.
     */
    @Public
    public float getPrefWidth(float height) {
        return 0.0F;
    }

    @Public
    public float getPrefHeight(float width) {
        return 0.0F;
    }

    @ScriptPrivate
    public Sequence<? extends Node> getDebugGraphics() {
        return null;
    }

    /**
     * impl_cssKeys returns a Key sequence, the same element type as the static impl_CSS_KEYS;
     * impl_cssSettable takes a key string, impl_cssSet a key and a value, and each returns a
     * boolean.
     */
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return null;
    }

    @Protected
    public boolean impl_cssSet(String key, Object value) {
        return false;
    }

    @Protected
    public boolean impl_cssSettable(String key) {
        return false;
    }

    public static short[] GETMAP$javafx$geometry$Insets() {
        return null;
    }

    public static short[] GETMAP$Label$ObjLit$21() {
        return null;
    }

    public static short[] GETMAP$com$sun$javafx$scene$layout$region$StrokeBorder() {
        return null;
    }

    public static Sequence<? extends Paint> get$DEFAULT_PALETTE() {
        return null;
    }

    public static Paint elem$DEFAULT_PALETTE(int position) {
        return null;
    }

    public static int size$DEFAULT_PALETTE() {
        return 0;
    }

    /**
     * The static range invalidate$ takes startPos, endPos, newLength and a phase, and onReplace$
     * the same range without a phase.
     */
    public static void invalidate$DEFAULT_PALETTE(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$DEFAULT_PALETTE(int startPos, int endPos, int newLength) {}

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return null;
    }

    public static Key elem$impl_CSS_KEYS(int position) {
        return null;
    }

    public static int size$impl_CSS_KEYS() {
        return 0;
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    /**
     * Chart$Script extends FXBase and keeps the slot numbers and flags of the two static
     * sequences; unlike Chart's per-instance VFLG$ shorts its two flags are static and, having no
     * initializer, start at 0.
     */
    @Static
    @Public
    public static class Chart$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$DEFAULT_PALETTE;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$DEFAULT_PALETTE;
        public static short VFLG$impl_CSS_KEYS;
        static Class class$0;
        static Class class$1;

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

        public Object elem$(int varNum, int position) {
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
         * Its only constructor takes the boolean form and calls VCNT$ after super, with no DCNT$
         * or FCNT$ call as Chart's boolean constructor makes.
         */
        public Chart$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
