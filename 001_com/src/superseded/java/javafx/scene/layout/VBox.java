/*
 * Declares a column container's attributes: padding, spacing between children, a fillWidth flag,
 * and alignment of the column and of each node, plus a script-private sequence of area heights
 * that starts empty. Each attribute has a static VOFF$ offset, a VFLG$ short starting at 65, a
 * backing $ field, and get$, set$, invalidate$ and onReplace$ methods. Numbered get$, set$ and
 * invalidate$ methods address attributes by offset. As shown, every getter, setter and sizing
 * method returns null, false or zero, and each void method is empty, so a setter's value never
 * comes back from its getter. The no-argument constructor runs VBox(boolean) before
 * initialize$(true), and CSS keys shared across instances live behind the static VBox$Script
 * reference.
 */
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
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;

/**
 * Lays out its resizable content vertically in a column.
 */
@Public
public class VBox extends Container implements FXObject {

    /**
     * Attribute count holder; VCNT$() returns 0 without touching it.
     */
    private static int VCNT$;
    /**
     * Static offsets that name each attribute to the numbered accessors. This class never assigns
     * them, so all of them stay 0.
     */
    public static int VOFF$padding;
    public static int VOFF$spacing;
    public static int VOFF$fillWidth;
    public static int VOFF$hpos;
    public static int VOFF$vpos;
    public static int VOFF$nodeHPos;
    public static int VOFF$nodeVPos;
    /**
     * Per-instance flag words, all starting at 65. varChangeBits$ returns 0 and alters none of
     * them.
     */
    public short VFLG$padding = 65;
    public short VFLG$spacing = 65;
    public short VFLG$fillWidth = 65;
    public short VFLG$hpos = 65;
    public short VFLG$vpos = 65;
    public short VFLG$nodeHPos = 65;
    public short VFLG$nodeVPos = 65;
    @Public
    @SourceName("padding")
    public Insets $padding;
    @Public
    @SourceName("spacing")
    public float $spacing;
    @Public
    @SourceName("fillWidth")
    public boolean $fillWidth;
    @Public
    @SourceName("hpos")
    public HPos $hpos;
    @Public
    @SourceName("vpos")
    public VPos $vpos;
    @Public
    @SourceName("nodeHPos")
    public HPos $nodeHPos;
    @Public
    @SourceName("nodeVPos")
    public VPos $nodeVPos;
    /**
     * Starts as the shared empty Float sequence from TypeInfo rather than null, so a read before
     * any assignment sees zero elements. No method here replaces it.
     */
    @ScriptPrivate
    @SourceName("areaHeights")
    private Sequence<? extends Float> $areaHeights = TypeInfo.Float.emptySequence;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * Static link to the script-level object, which this class does not assign.
     */
    public static VBox$Script $script$javafx$scene$layout$VBox$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public Insets get$padding() {
        return null;
    }

    /**
     * Returns null and leaves $padding as it was. The later set$ methods likewise return false or
     * 0 without storing anything.
     */
    public Insets set$padding(Insets value) {
        return null;
    }

    /**
     * Empty, like every invalidate$ and onReplace$ here, so a change to padding, spacing or
     * alignment causes no relayout from this class.
     */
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

    public boolean get$fillWidth() {
        return false;
    }

    public boolean set$fillWidth(boolean value) {
        return false;
    }

    public void invalidate$fillWidth(int phase) {}

    public void onReplace$fillWidth(boolean oldValue, boolean newValue) {}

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

    public void applyDefaults$(int varNum) {}

    /**
     * get$ gives null for any attribute number, set$ drops its value, and invalidate$ ignores its
     * range and phase.
     */
    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * this(false) runs Container's boolean constructor and VCNT$() before initialize$(true).
     * Calling VBox(boolean) alone skips initialize$.
     */
    public VBox() {
        this(false);
        initialize$(true);
    }

    public VBox(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * All four minimum and preferred size queries return 0.0 for any argument.
     */
    @Public
    public float getMinWidth() {
        return 0.0F;
    }

    @Public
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

    /**
     * Both area-height queries return null rather than an empty sequence, unlike the empty
     * sequence areaHeights starts with, so callers must handle null.
     */
    @ScriptPrivate
    public Sequence<? extends Float> getMinAreaHeights() {
        return null;
    }

    @ScriptPrivate
    public Sequence<? extends Float> getPrefAreaHeights() {
        return null;
    }

    @ScriptPrivate
    public float computeContentWidth() {
        return 0.0F;
    }

    /**
     * Returns 0.0 for any heights sequence; heights of 20, 30 and 50, for example, give 0.0.
     * computeContentWidth above also returns 0.0.
     */
    @ScriptPrivate
    public float computeContentHeight(Sequence<? extends Float> heights) {
        return 0.0F;
    }

    /**
     * Empty, so no child is placed or sized here.
     */
    @Protected
    public void doLayout() {}

    /**
     * Returns 0.0 for any policy and available amount, so (policy, 120.0) gives 0.0, and
     * areaHeights is left unchanged.
     */
    @ScriptPrivate
    public float adjustAreaHeights(Priority policy, float available) {
        return 0.0F;
    }

    /**
     * impl_cssKeys returns null, while impl_cssSet and impl_cssSettable return false for every
     * property, so CSS sets nothing on this container.
     */
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return null;
    }

    @Public
    public boolean impl_cssSet(String cssProperty, Object value) {
        return false;
    }

    @Public
    public boolean impl_cssSettable(String cssProperty) {
        return false;
    }

    /**
     * Static key accessors: get$ and elem$ return null at any index, size$ returns 0, and
     * invalidate$ and onReplace$ do nothing.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return null;
    }

    public static Key elem$impl_CSS_KEYS(int index) {
        return null;
    }

    public static int size$impl_CSS_KEYS() {
        return 0;
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    /**
     * Script-level companion with the CSS key offset and flag and three Class slots. Its methods
     * return null or 0 or do nothing.
     */
    @Static
    @Public
    public static class VBox$Script extends FXBase implements FXObject {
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
         * Same order as VBox(boolean): FXBase's boolean constructor first, then VCNT$().
         */
        public VBox$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
