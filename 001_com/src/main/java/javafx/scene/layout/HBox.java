package javafx.scene.layout;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.BoundForOverSingleton;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.scene.Node;

/**
 * Lays out its content nodes in one horizontal row.
 * <p>
 * HBox lays out its managed children in a row, left to right.  If there is
 * extra horizontal space, the children are aligned according to {@code hpos};
 * if there is extra vertical space, they are aligned according to {@code vpos}.
 */
@Public
public class HBox extends Container implements FXObject {
    /**
     * The VOFF$ slots below are static and shared by every HBox, while each VFLG$ flag word
     * belongs to one instance. A new property needs a slot, a flag word, a field and its set of
     * accessors.
     */
    private static int VCNT$;
    public static int VOFF$padding;
    public static int VOFF$spacing;
    public static int VOFF$fillHeight;
    public static int VOFF$hpos;
    public static int VOFF$vpos;
    public static int VOFF$nodeHPos;
    public static int VOFF$nodeVPos;
    public static int VOFF$_$w2;
    public static int VOFF$_$z2;
    public static int VOFF$_$A2;
    public static int VOFF$_$B2;
    public static int VOFF$_$C2;
    public static int VOFF$childBaselines;
    /**
     * The seven public properties share one starting flag value, and the five private _$ variables
     * share another. childBaselines starts with a third value of its own.
     */
    public short VFLG$padding = 65;
    public short VFLG$spacing = 65;
    public short VFLG$fillHeight = 65;
    public short VFLG$hpos = 65;
    public short VFLG$vpos = 65;
    public short VFLG$nodeHPos = 65;
    public short VFLG$nodeVPos = 65;
    private short VFLG$_$w2 = 781;
    private short VFLG$_$z2 = 781;
    private short VFLG$_$A2 = 781;
    private short VFLG$_$B2 = 781;
    private short VFLG$_$C2 = 781;
    private short VFLG$childBaselines = 833;

    /**
     * Defines padding around the content. Padding space is the area inside this
     * HBox's border. The children will be laid out within this padding.
     */
    @Public
    @SourceName("padding")
    public Insets $padding;

    /**
     * Defines spacing around the content, this space is in addition to the
     * padding specified.
     */
    @Public
    @SourceName("spacing")
    public float $spacing;

    /**
     * Determines whether children should be resized to fill
     * all of the available vertical space.
     */
    @Public
    @SourceName("fillHeight")
    public boolean $fillHeight;

    /**
     * Defines the horizontal alignment of the entire content in case of extra horizontal space.
     */
    @Public
    @SourceName("hpos")
    public HPos $hpos;

    /**
     * Defines the vertical alignment of the entire content in case of extra vertical space.
     */
    @Public
    @SourceName("vpos")
    public VPos $vpos;

    /**
     * Defines the horizontal alignment of children in case of extra horizontal space in an area.
     */
    @Public
    @SourceName("nodeHPos")
    public HPos $nodeHPos;

    /**
     * Defines the vertical alignment of children in case of extra vertical space in an area.
     */
    @Public
    @SourceName("nodeVPos")
    public VPos $nodeVPos;

    /**
     * This starts as the empty Float sequence rather than null, so reading it before any
     * assignment still yields a sequence.
     */
    @ScriptPrivate
    @SourceName("areaWidths")
    private Sequence<? extends Float> $areaWidths = TypeInfo.Float.emptySequence;
    /**
     * Like the other private sequences here, this starts empty rather than null.
     */
    @ScriptPrivate
    @SourceName("_$w2")
    private Sequence<? extends Node> $_$w2 = TypeInfo.getTypeInfo().emptySequence;
    /**
     * This stays null until the loop helper is created. Code outside this class reaches it through
     * access$000.
     */
    @ScriptPrivate
    @SourceName("helper$childBaselines")
    private BoundForOverSingleton<Float, Node> $helper$childBaselines = null;
    @ScriptPrivate
    @SourceName("_$z2")
    private Sequence<? extends Float> $_$z2 = TypeInfo.Float.emptySequence;
    @ScriptPrivate
    @SourceName("_$A2")
    private boolean $_$A2;
    @ScriptPrivate
    @SourceName("_$B2")
    private Sequence<? extends Float> $_$B2 = TypeInfo.Float.emptySequence;
    @ScriptPrivate
    @SourceName("_$C2")
    private Sequence<? extends Float> $_$C2 = TypeInfo.Float.emptySequence;
    @ScriptPrivate
    @SourceName("_$D2")
    private int $_$D2 = -1000;

    // baseline offsets of the managed children
    @ScriptPrivate
    @SourceName("childBaselines")
    private Sequence<? extends Float> $childBaselines = TypeInfo.Float.emptySequence;

    /**
     * This is static, so one key sequence serves every HBox. It is read through get$impl_CSS_KEYS
     * or through the size$/elem$ pair.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * This static field holds one script object for the whole class, not one per instance.
     */
    public static HBox$Script $script$javafx$scene$layout$HBox$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void invalidate$managedContent(int startPos, int endPos, int newLength, int phase) {}

    public Insets get$padding() {
        return null;
    }

    public Insets set$padding(Insets value) {
        return null;
    }

    public void invalidate$padding(int phase) {}

    public void onReplace$padding(Insets oldValue, Insets newValue) {}

    public float get$spacing() {
        return 0.0F;
    }

    public float set$spacing(float value) {
        return 0.0F;
    }

    public void invalidate$spacing(int phase) {}

    public void onReplace$spacing(float oldValue, float newValue) {}

    public boolean get$fillHeight() {
        return false;
    }

    public boolean set$fillHeight(boolean value) {
        return false;
    }

    public void invalidate$fillHeight(int phase) {}

    public void onReplace$fillHeight(boolean oldValue, boolean newValue) {}

    public HPos get$hpos() {
        return null;
    }

    public HPos set$hpos(HPos value) {
        return null;
    }

    public void invalidate$hpos(int phase) {}

    public void onReplace$hpos(HPos oldValue, HPos newValue) {}

    public VPos get$vpos() {
        return null;
    }

    public VPos set$vpos(VPos value) {
        return null;
    }

    public void invalidate$vpos(int phase) {}

    public void onReplace$vpos(VPos oldValue, VPos newValue) {}

    public HPos get$nodeHPos() {
        return null;
    }

    public HPos set$nodeHPos(HPos value) {
        return null;
    }

    public void invalidate$nodeHPos(int phase) {}

    public void onReplace$nodeHPos(HPos oldValue, HPos newValue) {}

    public VPos get$nodeVPos() {
        return null;
    }

    public VPos set$nodeVPos(VPos value) {
        return null;
    }

    public void invalidate$nodeVPos(int phase) {}

    public void onReplace$nodeVPos(VPos oldValue, VPos newValue) {}

    private Sequence<? extends Node> get$_$w2() {
        return null;
    }

    private Node elem$_$w2(int position) {
        return null;
    }

    private int size$_$w2() {
        return 0;
    }

    private void invalidate$_$w2(int startPos, int endPos, int newLength, int phase) {}

    private Sequence<? extends Float> get$_$z2() {
        return null;
    }

    private float elem$_$z2(int position) {
        return 0.0F;
    }

    private int size$_$z2() {
        return 0;
    }

    private void invalidate$_$z2(int startPos, int endPos, int newLength, int phase) {}

    private boolean get$_$A2() {
        return false;
    }

    private void invalidate$_$A2(int phase) {}

    private Sequence<? extends Float> get$_$B2() {
        return null;
    }

    private float elem$_$B2(int position) {
        return 0.0F;
    }

    private int size$_$B2() {
        return 0;
    }

    private void invalidate$_$B2(int startPos, int endPos, int newLength, int phase) {}

    private Sequence<? extends Float> get$_$C2() {
        return null;
    }

    private float elem$_$C2(int position) {
        return 0.0F;
    }

    private int size$_$C2() {
        return 0;
    }

    private void invalidate$_$C2(int startPos, int endPos, int newLength, int phase) {}

    private Sequence<? extends Float> get$childBaselines() {
        return null;
    }

    private float elem$childBaselines(int position) {
        return 0.0F;
    }

    private int size$childBaselines() {
        return 0;
    }

    private void invalidate$childBaselines(int startPos, int endPos, int newLength, int phase) {}

    private void onReplace$childBaselines(int startPos, int endPos, int newLength) {}

    public void applyDefaults$(int varNum) {}

    public Object get$(int varNum) {
        return null;
    }

    public Object elem$(int varNum, int position) {
        return null;
    }

    public float getAsFloat$(int varNum, int position) {
        return 0.0F;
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
     * The whole constructor chain is built first through the boolean constructor. Only after that
     * does initialize$(true) run, exactly once.
     */
    public HBox() {
        this(false);
        initialize$(true);
    }

    /**
     * This only builds the object and calls VCNT$(). The dummy value is passed to the superclass
     * and not read here, and no initialization runs, so a caller using this constructor must start
     * initialization itself.
     */
    public HBox(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public float getMinWidth() {
        return 0.0F;
    }

    @Public
    public float getMinHeight() {
        return 0.0F;
    }

    /**
     * Computes and returns the preferred width of this HBox.
     *
     * @treatAsPrivate implementation detail
     */
    @Protected
    public float impl_computePrefWidth(float height) {
        return 0.0F;
    }

    /**
     * Computes and returns the preferred height of this HBox.
     *
     * @treatAsPrivate implementation detail
     */
    @Protected
    public float impl_computePrefHeight(float width) {
        return 0.0F;
    }

    /**
     * Calculates minimum area width needed for each managed child.
     */
    @ScriptPrivate
    public Sequence<? extends Float> getMinAreaWidths() {
        return null;
    }

    /**
     * Calculates preferred area width needed for each managed child.
     */
    @ScriptPrivate
    public Sequence<? extends Float> getPrefAreaWidths() {
        return null;
    }

    /**
     * Returns the content width for the given area widths.
     */
    @ScriptPrivate
    public float computeContentWidth(Sequence<? extends Float> areaWidths) {
        return 0.0F;
    }

    @ScriptPrivate
    public float computeContentHeight() {
        return 0.0F;
    }

    /**
     * Positions and resizes each managed child in the hbox
     */
    @Protected
    public void doLayout() {}

    @ScriptPrivate
    public float adjustAreaWidths(Priority priority, float availContentWidth) {
        return 0.0F;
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

    public static Key elem$impl_CSS_KEYS(int position) {
        return null;
    }

    public static int size$impl_CSS_KEYS() {
        return 0;
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    // gives the bound-for helper access to the childBaselines helper
    static BoundForOverSingleton access$000(HBox hbox) {
        return null;
    }

    /**
     * This holds the script-level state, such as impl_CSS_KEYS, apart from any HBox instance.
     */
    @Static
    @Public
    public static class HBox$Script extends FXBase implements FXObject {
        /**
         * The script class keeps its own slot and flag for impl_CSS_KEYS, separate from the
         * instance slots of HBox.
         */
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS;
        static Class class$0;
        static Class class$1;
        static Class class$2;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void applyDefaults$(int varNum) {}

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
         * As with HBox(boolean), this builds the object without running initialization.
         */
        public HBox$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
