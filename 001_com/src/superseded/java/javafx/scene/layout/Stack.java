/*
 * Declares a container that draws its children on top of each other, with padding, default
 * horizontal and vertical child positions, and a static sequence of CSS keys. Each instance
 * variable has a static VOFF$ offset, a VFLG$ flag short starting at 65, and get$, set$,
 * invalidate$ and onReplace$ methods. The key sequence is reached through static get$, elem$ and
 * size$ methods and a nested Stack$Script object held in a static field. As written, the
 * accessors, size computations and CSS hooks return null, zero or false or do nothing.
 */
package javafx.scene.layout;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;

/**
 *  A layout where the children nodes are all rendered on-top of each other in the order specified
 *  by the node's array order.
 */
@Public
public class Stack extends Container implements FXObject {
    private static int VCNT$;
    public static int VOFF$padding;
    public static int VOFF$nodeHPos;
    public static int VOFF$nodeVPos;
    /**
     * 65 is 0x41, so these flags start with bit 0x40 set as well as bit 1, unlike Panel's public
     * flags, which start at 1.
     */
    public short VFLG$padding = 65;
    public short VFLG$nodeHPos = 65;
    public short VFLG$nodeVPos = 65;

    /**
     * Padding around the children nodes
     */
    @Public
    @SourceName("padding")
    public Insets $padding;

    /**
     * A default horizontal position of the children nodes inside layout area.
     *
     * @see javafx.geometry.HPos
     */
    @Public
    @SourceName("nodeHPos")
    public HPos $nodeHPos;

    /**
     * A default vertical position of the children nodes inside layout area.
     *
     * @see javafx.geometry.VPos
     */
    @Public
    @SourceName("nodeVPos")
    public VPos $nodeVPos;
    /**
     * Script-level, definition-only CSS key sequence shared by all Stack instances; its static
     * accessors below return null, null and 0.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * Holds a Stack$Script object, the class whose VOFF$impl_CSS_KEYS and VFLG$impl_CSS_KEYS
     * describe the static key sequence.
     */
    public static Stack$Script $script$javafx$scene$layout$Stack$;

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
     * Returns null without storing the insets or calling invalidate$padding or onReplace$padding;
     * set$nodeHPos and set$nodeVPos follow the same pattern.
     */
    public Insets set$padding(Insets value) {
        return null;
    }

    public void invalidate$padding(int phase) {}

    public void onReplace$padding(Insets oldValue, Insets newValue) {}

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

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Same two-step construction as Panel: the boolean constructor runs first, then
     * initialize$(true).
     */
    public Stack() {
        this(false);
        initialize$(true);
    }

    /**
     * Unlike Panel's boolean constructor, this one calls only VCNT$, which returns 0, and adjusts
     * no flags.
     */
    public Stack(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * {@inheritDoc}
     */
    @Public
    public float getMinWidth() {
        return 0.0F;
    }

    /**
     * {@inheritDoc}
     */
    @Public
    public float getMinHeight() {
        return 0.0F;
    }

    /**
     * Returns 0.0F whatever height is passed; impl_computePrefHeight likewise ignores width and
     * returns 0.0F.
     */
    @Protected
    public float impl_computePrefWidth(float height) {
        return 0.0F;
    }

    @Protected
    public float impl_computePrefHeight(float width) {
        return 0.0F;
    }

    @Protected
    public void doLayout() {}

    /**
     * {@inheritDoc}
     */
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Public
    public boolean impl_cssSet(String name, Object value) {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Public
    public boolean impl_cssSettable(String name) {
        return false;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return null;
    }

    /**
     * Returns null for any position, in line with size$impl_CSS_KEYS returning 0.
     */
    public static Key elem$impl_CSS_KEYS(int position) {
        return null;
    }

    public static int size$impl_CSS_KEYS() {
        return 0;
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {}

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    /**
     * Static script-level companion holding the offset and flag of impl_CSS_KEYS; unlike the
     * instance class it offers sequence-style elem$, size$ and seq$ hooks keyed by varNum, each
     * returning null or 0 or doing nothing.
     */
    @Static
    @Public
    public static class Stack$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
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
         * Only a boolean constructor is declared, so the object is built with super(dummy) and
         * then VCNT$(), whose result is discarded.
         */
        public Stack$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
