/*
 * Declares a container whose public attributes describe a grid of tiles: padding, a vertical flag,
 * requested rows and columns, tile width and height, an auto-size flag, horizontal and vertical
 * gaps, and how the grid and each node within its tile are aligned. Each attribute has a static
 * VOFF$ offset, a per-instance VFLG$ short and a backing $ field, along with get$, set$,
 * invalidate$ and onReplace$ methods. The generic get$, set$ and invalidate$ methods pick an
 * attribute by number instead of by name. As shown, every getter, setter and sizing method returns
 * null, false or zero, and every void method is empty, so a value passed to a setter does not come
 * back from its getter. Construction runs the boolean constructor first and initialize$(true)
 * after it, and the CSS key sequence shared across all instances hangs off the static Tile$Script
 * reference.
 */
package javafx.scene.layout;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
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

@Public
public class Tile extends Container implements FXObject {

    /**
     * Holds an attribute count, but VCNT$() below returns 0 without reading or writing this field.
     */
    private static int VCNT$;
    /**
     * Static offsets, one per public attribute, that name an attribute to the numbered get$, set$,
     * invalidate$ and varChangeBits$ methods. Nothing in this class assigns them, so each keeps
     * Java's static int default of 0.
     */
    public static int VOFF$padding;
    public static int VOFF$vertical;
    public static int VOFF$rows;
    public static int VOFF$columns;
    public static int VOFF$tileWidth;
    public static int VOFF$tileHeight;
    public static int VOFF$autoSizeTiles;
    public static int VOFF$hgap;
    public static int VOFF$vgap;
    public static int VOFF$hpos;
    public static int VOFF$vpos;
    public static int VOFF$nodeHPos;
    public static int VOFF$nodeVPos;
    /**
     * Per-instance flag words, one per attribute, each starting at the same value 65.
     * varChangeBits$ takes clear and set masks for such words, but here it returns 0 and changes
     * none of them.
     */
    public short VFLG$padding = 65;
    public short VFLG$vertical = 65;
    public short VFLG$rows = 65;
    public short VFLG$columns = 65;
    public short VFLG$tileWidth = 65;
    public short VFLG$tileHeight = 65;
    public short VFLG$autoSizeTiles = 65;
    public short VFLG$hgap = 65;
    public short VFLG$vgap = 65;
    public short VFLG$hpos = 65;
    public short VFLG$vpos = 65;
    public short VFLG$nodeHPos = 65;
    public short VFLG$nodeVPos = 65;
    /**
     * Backing fields for the public attributes. The accessors below neither read nor write them,
     * so a direct read sees Java defaults (null, false, 0) unless something else assigns them.
     */
    @Public
    @SourceName("padding")
    public Insets $padding;
    @Public
    @SourceName("vertical")
    public boolean $vertical;
    @Public
    @SourceName("rows")
    public int $rows;
    @Public
    @SourceName("columns")
    public int $columns;
    @Public
    @SourceName("tileWidth")
    public float $tileWidth;
    @Public
    @SourceName("tileHeight")
    public float $tileHeight;
    @Public
    @SourceName("autoSizeTiles")
    public boolean $autoSizeTiles;
    @Public
    @SourceName("hgap")
    public float $hgap;
    @Public
    @SourceName("vgap")
    public float $vgap;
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
     * Script-private row and column counts, both starting at 0. No method in this class reads or
     * updates them.
     */
    @ScriptPrivate
    @SourceName("actualRows")
    private int $actualRows = 0;
    @ScriptPrivate
    @SourceName("actualColumns")
    private int $actualColumns = 0;
    /**
     * A single static, def sequence of CSS keys shared by every instance, reached through
     * get$impl_CSS_KEYS, elem$impl_CSS_KEYS and size$impl_CSS_KEYS below.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * Static reference to the script-level object; this class never assigns it.
     */
    public static Tile$Script $script$javafx$scene$layout$Tile$;

    /**
     * Returns 0 as the count and leaves the VCNT$ field untouched; the constructor discards this
     * result.
     */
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
     * Returns null, not the stored or previous value, and leaves $padding unchanged. Every later
     * set$ method follows the same pattern, returning false or 0.
     */
    public Insets set$padding(Insets value) {
        return null;
    }

    /**
     * Empty, as is every invalidate$ and onReplace$ method that follows, so changing an attribute
     * triggers no relayout or callback from this class.
     */
    public void invalidate$padding(int phase) {}

    public void onReplace$padding(Insets oldValue, Insets newValue) {}

    public boolean get$vertical() {
        return false;
    }

    public boolean set$vertical(boolean value) {
        return false;
    }

    public void invalidate$vertical(int phase) {}

    public void onReplace$vertical(boolean oldValue, boolean newValue) {}

    public int get$rows() {
        return 0;
    }

    public int set$rows(int value) {
        return 0;
    }

    public void invalidate$rows(int phase) {}

    public void onReplace$rows(int oldValue, int newValue) {}

    public int get$columns() {
        return 0;
    }

    public int set$columns(int value) {
        return 0;
    }

    public void invalidate$columns(int phase) {}

    public void onReplace$columns(int oldValue, int newValue) {}

    public float get$tileWidth() {
        return 0.0F;
    }

    public float set$tileWidth(float value) {
        return 0.0F;
    }

    public void invalidate$tileWidth(int phase) {}

    public void onReplace$tileWidth(float oldValue, float newValue) {}

    public float get$tileHeight() {
        return 0.0F;
    }

    public float set$tileHeight(float value) {
        return 0.0F;
    }

    public void invalidate$tileHeight(int phase) {}

    public void onReplace$tileHeight(float oldValue, float newValue) {}

    public boolean get$autoSizeTiles() {
        return false;
    }

    public boolean set$autoSizeTiles(boolean value) {
        return false;
    }

    public void invalidate$autoSizeTiles(int phase) {}

    public void onReplace$autoSizeTiles(boolean oldValue, boolean newValue) {}

    public float get$hgap() {
        return 0.0F;
    }

    public float set$hgap(float value) {
        return 0.0F;
    }

    public void invalidate$hgap(int phase) {}

    public void onReplace$hgap(float oldValue, float newValue) {}

    public float get$vgap() {
        return 0.0F;
    }

    public float set$vgap(float value) {
        return 0.0F;
    }

    public void invalidate$vgap(int phase) {}

    public void onReplace$vgap(float oldValue, float newValue) {}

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

    /**
     * Takes an attribute number matching a VOFF$ offset. The body is empty, so no attribute
     * receives a default here.
     */
    public void applyDefaults$(int varNum) {}

    /**
     * Numbered access: get$ returns null for any number, set$ discards its value, and invalidate$
     * ignores its range and phase.
     */
    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    /**
     * Returns 0 for any attribute number and masks, and alters no VFLG$ word.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Order matters: this(false) runs Container's boolean constructor and VCNT$() before
     * initialize$(true), so whatever initialize$ does sees an already constructed object.
     */
    public Tile() {
        this(false);
        initialize$(true);
    }

    /**
     * Passes dummy to Container unchanged and calls VCNT$(), discarding its result. It does not
     * call initialize$, so a caller using this constructor directly skips that step.
     */
    public Tile(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    public void userInit$() {}

    /**
     * Each of the four minimum and preferred size methods returns 0.0 whatever width or height
     * argument it gets.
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
     * These sizing helpers return 0 or 0.0 for any inputs. For example, computeColumns(300, 200)
     * gives 0, and computeContentWidth(3, 50) gives 0.0.
     */
    @ScriptPrivate
    public float computeTileWidth() {
        return 0.0F;
    }

    @ScriptPrivate
    public float computeTileHeight() {
        return 0.0F;
    }

    /**
     * Returns 0 for any major and minor pair; computeOther(12, 4), for example, is 0.
     */
    @ScriptPrivate
    public int computeOther(int major, int minor) {
        return 0;
    }

    @ScriptPrivate
    public int computeColumns(float width, float height) {
        return 0;
    }

    @ScriptPrivate
    public int computeRows(float width, float height) {
        return 0;
    }

    @ScriptPrivate
    public float computeContentWidth(int numColumns, float tileWidth) {
        return 0.0F;
    }

    @ScriptPrivate
    public float computeContentHeight(int numRows, float tileHeight) {
        return 0.0F;
    }

    /**
     * Empty, so this method positions or resizes no child.
     */
    @Protected
    public void doLayout() {}

    /**
     * impl_cssKeys returns null, while impl_cssSet and impl_cssSettable return false for every
     * property name, so no CSS property is accepted.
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
     * Static CSS key accessors: get$ gives null, elem$ gives null for any index including negative
     * ones, size$ gives 0, and invalidate$ and onReplace$ ignore their range.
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
     * Script-level companion holding the CSS key sequence's offset and flag plus four Class slots.
     * Its methods return null or 0 or do nothing.
     */
    @Static
    @Public
    public static class Tile$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS;
        /**
         * Four Class slots that nothing here assigns.
         */
        static Class class$0;
        static Class class$1;
        static Class class$2;
        static Class class$3;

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

        /**
         * elem$ and size$ give null and 0 for any attribute and index, and seq$ discards the value
         * it receives.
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
         * Runs FXBase's boolean constructor and then VCNT$(), in the same order Tile(boolean)
         * uses.
         */
        public Tile$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
