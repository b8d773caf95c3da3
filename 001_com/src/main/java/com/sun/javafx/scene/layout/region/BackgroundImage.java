package com.sun.javafx.scene.layout.region;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Size;
import com.sun.stylesheet.css.Type;
import com.sun.stylesheet.css.Value;

import javafx.scene.image.Image;
import javafx.scene.text.Font;

/*
 * CSS3 background image layer.
 *
 * Wraps an Image together with the way it is repeated, positioned and
 * sized inside the background positioning area.
 */
@Public
public class BackgroundImage extends FXBase implements FXObject {
    private static int VCNT$;
    public static int VOFF$image;
    public static int VOFF$repeatX;
    public static int VOFF$repeatY;
    public static int VOFF$left;
    public static int VOFF$top;
    public static int VOFF$right;
    public static int VOFF$bottom;
    public static int VOFF$proportionalPosition;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$proportionalSize;
    public static int VOFF$contain;
    public static int VOFF$cover;
    /**
     * Every new instance starts each of these flags at 1, whichever constructor is used. The
     * static flags in BackgroundImage$Script start at 0.
     */
    public short VFLG$image = 1;
    public short VFLG$repeatX = 1;
    public short VFLG$repeatY = 1;
    public short VFLG$left = 1;
    public short VFLG$top = 1;
    public short VFLG$right = 1;
    public short VFLG$bottom = 1;
    public short VFLG$proportionalPosition = 1;
    public short VFLG$width = 1;
    public short VFLG$height = 1;
    public short VFLG$proportionalSize = 1;
    public short VFLG$contain = 1;
    public short VFLG$cover = 1;

    /**
     * The image used for this layer.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("image")
    public Image $image;

    /**
     * Repeat mode on x-axis
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("repeatX")
    public Repeat $repeatX;

    /**
     * Repeat mode on y-axis
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("repeatY")
    public Repeat $repeatY;

    /**
     * Offset from the left border.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("left")
    public float $left;

    /**
     * Offset from the top border.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("top")
    public float $top;

    /**
     * Offset from the right border.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("right")
    public float $right;

    /**
     * Offset from the bottom border.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("bottom")
    public float $bottom;

    /**
     * Whether the offsets are relative to the size of the background.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("proportionalPosition")
    public boolean $proportionalPosition;

    /**
     * Width the image is scaled to.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("width")
    public float $width;

    /**
     * Height the image is scaled to.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("height")
    public float $height;

    /**
     * Whether width and height are relative to the size of the background
     * or absolute values.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("proportionalSize")
    public boolean $proportionalSize;

    /**
     * Whether the image is scaled to fit inside the positioning area.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("contain")
    public boolean $contain;

    /**
     * Whether the image is scaled to cover the positioning area.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("cover")
    public boolean $cover;

    static short[] MAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundRepeat;
    static short[] MAP$com$sun$stylesheet$css$Size;
    static short[] MAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundPosition;
    static short[] MAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundSize;
    static short[] MAP$com$sun$javafx$scene$layout$region$BackgroundImage;

    /**
     * Default repeat.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULT_REPEAT")
    public static BackgroundRepeat $DEFAULT_REPEAT;

    /**
     * Default position.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULT_POSITION")
    public static BackgroundPosition $DEFAULT_POSITION;

    /**
     * Default size of the image in the background positioning area.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULT_SIZE")
    public static BackgroundSize $DEFAULT_SIZE;

    // List of all sub-property keys.
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;

    /**
     * Convenience variable to specify only a repeat on x.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("REPEAT_X")
    public static BackgroundRepeat $REPEAT_X;

    /**
     * Convenience variable to specify only a repeat on y.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("REPEAT_Y")
    public static BackgroundRepeat $REPEAT_Y;

    /**
     * Convenience variable for 0% values.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("ZERO_PERCENT")
    public static Size $ZERO_PERCENT;

    /**
     * Convenience variable for 50% values.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("FIFTY_PERCENT")
    public static Size $FIFTY_PERCENT;

    /**
     * Convenience variable for 100% values. Can be used for a layer's position or size.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("ONE_HUNDRED_PERCENT")
    public static Size $ONE_HUNDRED_PERCENT;

    /**
     * Shared value for the common "auto" size.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("AUTO_SIZE")
    public static BackgroundSize $AUTO_SIZE;

    /**
     * Convenience variable for the smallest size that
     * covers the positioning area.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("COVER")
    public static BackgroundSize $COVER;

    /**
     * Convenience variable for the greatest size that
     * is contained in the positioning area.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("CONTAIN")
    public static BackgroundSize $CONTAIN;

    /**
     * CSS type for the BackgroundImage wrapper.
     */
    @Static
    @Def
    @Public
    @SourceName("TYPE")
    public static Type $TYPE;

    /**
     * There is one holder per class, not one per layer. Every BackgroundImage instance reads the
     * script-level values from this same object, and the field is null until it is assigned.
     */
    public static BackgroundImage$Script $script$com$sun$javafx$scene$layout$region$BackgroundImage$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public Image get$image() {
        return null;
    }

    public Image set$image(Image value) {
        return null;
    }

    public void invalidate$image(int phase) {}

    public void onReplace$image(Image oldValue, Image newValue) {}

    public Repeat get$repeatX() {
        return null;
    }

    public Repeat set$repeatX(Repeat value) {
        return null;
    }

    public void invalidate$repeatX(int phase) {}

    public void onReplace$repeatX(Repeat oldValue, Repeat newValue) {}

    public Repeat get$repeatY() {
        return null;
    }

    public Repeat set$repeatY(Repeat value) {
        return null;
    }

    public void invalidate$repeatY(int phase) {}

    public void onReplace$repeatY(Repeat oldValue, Repeat newValue) {}

    public float get$left() {
        return 0.0F;
    }

    public float set$left(float value) {
        return 0.0F;
    }

    public void invalidate$left(int phase) {}

    public void onReplace$left(float oldValue, float newValue) {}

    public float get$top() {
        return 0.0F;
    }

    public float set$top(float value) {
        return 0.0F;
    }

    public void invalidate$top(int phase) {}

    public void onReplace$top(float oldValue, float newValue) {}

    public float get$right() {
        return 0.0F;
    }

    public float set$right(float value) {
        return 0.0F;
    }

    public void invalidate$right(int phase) {}

    public void onReplace$right(float oldValue, float newValue) {}

    public float get$bottom() {
        return 0.0F;
    }

    public float set$bottom(float value) {
        return 0.0F;
    }

    public void invalidate$bottom(int phase) {}

    public void onReplace$bottom(float oldValue, float newValue) {}

    /**
     * A single flag controls all four offsets at once. Left, top, right and bottom are therefore
     * either all relative to the background size or all absolute, and cannot be mixed.
     */
    public boolean get$proportionalPosition() {
        return false;
    }

    public boolean set$proportionalPosition(boolean value) {
        return false;
    }

    public void invalidate$proportionalPosition(int phase) {}

    public void onReplace$proportionalPosition(boolean oldValue, boolean newValue) {}

    public float get$width() {
        return 0.0F;
    }

    public float set$width(float value) {
        return 0.0F;
    }

    public void invalidate$width(int phase) {}

    public void onReplace$width(float oldValue, float newValue) {}

    public float get$height() {
        return 0.0F;
    }

    public float set$height(float value) {
        return 0.0F;
    }

    public void invalidate$height(int phase) {}

    public void onReplace$height(float oldValue, float newValue) {}

    /**
     * This one flag decides how both width and height are read. One axis cannot be proportional
     * while the other is absolute.
     */
    public boolean get$proportionalSize() {
        return false;
    }

    public boolean set$proportionalSize(boolean value) {
        return false;
    }

    public void invalidate$proportionalSize(int phase) {}

    public void onReplace$proportionalSize(boolean oldValue, boolean newValue) {}

    public boolean get$contain() {
        return false;
    }

    public boolean set$contain(boolean value) {
        return false;
    }

    public void invalidate$contain(int phase) {}

    public void onReplace$contain(boolean oldValue, boolean newValue) {}

    public boolean get$cover() {
        return false;
    }

    public boolean set$cover(boolean value) {
        return false;
    }

    public void invalidate$cover(int phase) {}

    public void onReplace$cover(boolean oldValue, boolean newValue) {}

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
     * Construction happens in two steps: this(false) builds the object without initializing it,
     * then initialize$(true) runs once the object exists. Doing these in the other order would
     * initialize an object whose superclass part has not been built.
     */
    public BackgroundImage() {
        this(false);
        initialize$(true);
    }

    /**
     * This form only passes the flag to the superclass and never calls initialize$. An instance
     * made through it stays uninitialized until the caller runs initialize$ itself.
     */
    public BackgroundImage(boolean dummy) {
        super(dummy);
    }

    public static short[] GETMAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundRepeat() {
        return null;
    }

    public static short[] GETMAP$com$sun$stylesheet$css$Size() {
        return null;
    }

    public static short[] GETMAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundPosition() {
        return null;
    }

    public static short[] GETMAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundSize() {
        return null;
    }

    public static short[] GETMAP$com$sun$javafx$scene$layout$region$BackgroundImage() {
        return null;
    }

    public static BackgroundRepeat get$DEFAULT_REPEAT() {
        return null;
    }

    public static BackgroundPosition get$DEFAULT_POSITION() {
        return null;
    }

    public static BackgroundSize get$DEFAULT_SIZE() {
        return null;
    }

    /**
     * The wildcard type lets callers read Key elements but not insert into the sequence through
     * this reference. The list of sub-property keys therefore cannot be extended from outside via
     * this getter.
     */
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

    public static BackgroundRepeat get$REPEAT_X() {
        return null;
    }

    public static BackgroundRepeat get$REPEAT_Y() {
        return null;
    }

    public static Size get$ZERO_PERCENT() {
        return null;
    }

    /**
     * In CSS3 a percentage position lines up that point of the image with the same point of the
     * positioning area. For example, 50% with a 200-wide area and a 100-wide image puts the image
     * at (200 - 100) * 0.5 = 50.
     */
    public static Size get$FIFTY_PERCENT() {
        return null;
    }

    public static Size get$ONE_HUNDRED_PERCENT() {
        return null;
    }

    public static BackgroundSize get$AUTO_SIZE() {
        return null;
    }

    /**
     * In CSS3, cover scales the image by the larger of the two area-to-image ratios, so no part of
     * the area is left uncovered. For example, a 100x100 image in a 200x100 area gets max(200/100,
     * 100/100) = 2 and becomes 200x200, spilling over vertically.
     */
    public static BackgroundSize get$COVER() {
        return null;
    }

    /**
     * In CSS3, contain scales the image by the smaller of the two ratios, so the whole image fits.
     * With the same 100x100 image in a 200x100 area, min(2, 1) = 1 keeps it at 100x100 and leaves
     * a horizontal gap.
     */
    public static BackgroundSize get$CONTAIN() {
        return null;
    }

    public static Type get$TYPE() {
        return null;
    }

    public static Type set$TYPE(Type value) {
        return null;
    }

    public static void invalidate$TYPE(int phase) {}

    /**
     * Holder of the script-level variables.
     */
    @Static
    @Public
    public static class BackgroundImage$Script extends FXBase implements FXObject {
        private static int VCNT$;
        /**
         * These offsets run 0 to 12 with no gaps, in the same order the script-level variables are
         * declared in BackgroundImage. Adding or removing a script-level variable means
         * renumbering every constant after it, so the numbers stay distinct and contiguous.
         */
        public static final int VOFF$DEFAULT_REPEAT = 0;
        public static final int VOFF$DEFAULT_POSITION = 1;
        public static final int VOFF$DEFAULT_SIZE = 2;
        public static final int VOFF$impl_CSS_KEYS = 3;
        public static final int VOFF$REPEAT_X = 4;
        public static final int VOFF$REPEAT_Y = 5;
        public static final int VOFF$ZERO_PERCENT = 6;
        public static final int VOFF$FIFTY_PERCENT = 7;
        public static final int VOFF$ONE_HUNDRED_PERCENT = 8;
        public static final int VOFF$AUTO_SIZE = 9;
        public static final int VOFF$COVER = 10;
        public static final int VOFF$CONTAIN = 11;
        public static final int VOFF$TYPE = 12;
        /**
         * Being static with no initializer, these script-level flags start at 0. The per-instance
         * flags in BackgroundImage, BackgroundSize, BackgroundPosition and BackgroundRepeat start
         * at 1 instead.
         */
        public static short VFLG$DEFAULT_REPEAT;
        public static short VFLG$DEFAULT_POSITION;
        public static short VFLG$DEFAULT_SIZE;
        public static short VFLG$impl_CSS_KEYS;
        public static short VFLG$REPEAT_X;
        public static short VFLG$REPEAT_Y;
        public static short VFLG$ZERO_PERCENT;
        public static short VFLG$FIFTY_PERCENT;
        public static short VFLG$ONE_HUNDRED_PERCENT;
        public static short VFLG$AUTO_SIZE;
        public static short VFLG$COVER;
        public static short VFLG$CONTAIN;
        public static short VFLG$TYPE;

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
         * This is the only constructor, and it does not call initialize$. Whoever creates the
         * holder must initialize it separately.
         */
        public BackgroundImage$Script(boolean dummy) {
            super(dummy);
        }
    }

    /**
     * CSS type for the BackgroundImage wrapper.
     */
    @Static
    @ScriptPrivate
    public static class BackgroundImageType extends Type implements FXObject {
        /**
         * Same two-step construction as BackgroundImage: build without initializing, then call
         * initialize$.
         */
        public BackgroundImageType() {
            this(false);
            initialize$(true);
        }

        public BackgroundImageType(boolean dummy) {
            super(dummy);
        }

        /**
         * Unlike the other CSS types here, this one converts a whole sequence of sub-property keys
         * instead of a single value and font.
         */
        @Public
        public Object convert(Sequence<? extends Key> keys) {
            return null;
        }
    }

    /**
     * CSS type for background's size.
     */
    @Static
    @Public
    public static class BackgroundSizeType extends Type implements FXObject {
        /**
         * Same two-step construction as BackgroundImage: build without initializing, then call
         * initialize$.
         */
        public BackgroundSizeType() {
            this(false);
            initialize$(true);
        }

        public BackgroundSizeType(boolean dummy) {
            super(dummy);
        }

        @Public
        public Object convert(Value value, Font font) {
            return null;
        }

        @ScriptPrivate
        public BackgroundSize _convert(Object value) {
            return null;
        }

        @ScriptPrivate
        public BackgroundSize _convert(Object value, Object fallback) {
            return null;
        }

        @Override
        @Public
        public String toString() {
            return null;
        }
    }

    /**
     * Specifier for a background positioning area of size "w*h"
     */
    @Static
    @ScriptPrivate
    public static class BackgroundSize extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$proportional;
        public static int VOFF$width;
        public static int VOFF$height;
        public static int VOFF$contain;
        public static int VOFF$cover;
        public short VFLG$proportional = 1;
        public short VFLG$width = 1;
        public short VFLG$height = 1;
        public short VFLG$contain = 1;
        public short VFLG$cover = 1;

        /**
         * This box size is relative to the size of the surrounding box.
         */
        @PublicInitable
        @ScriptPrivate
        @SourceName("proportional")
        public boolean $proportional;

        /**
         * The width value.
         */
        @PublicInitable
        @ScriptPrivate
        @SourceName("width")
        public float $width;

        /**
         * The height value.
         */
        @PublicInitable
        @ScriptPrivate
        @SourceName("height")
        public float $height;

        /**
         * Whether the image is scaled to fit inside the positioning area.
         */
        @PublicInitable
        @ScriptPrivate
        @SourceName("contain")
        public boolean $contain;

        /**
         * Whether the image is scaled to cover the positioning area.
         */
        @PublicInitable
        @ScriptPrivate
        @SourceName("cover")
        public boolean $cover;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        /**
         * As in the outer class, this flag applies to width and height together.
         */
        public boolean get$proportional() {
            return false;
        }

        public boolean set$proportional(boolean value) {
            return false;
        }

        public void invalidate$proportional(int phase) {}

        public void onReplace$proportional(boolean oldValue, boolean newValue) {}

        public float get$width() {
            return 0.0F;
        }

        public float set$width(float value) {
            return 0.0F;
        }

        public void invalidate$width(int phase) {}

        public void onReplace$width(float oldValue, float newValue) {}

        public float get$height() {
            return 0.0F;
        }

        public float set$height(float value) {
            return 0.0F;
        }

        public void invalidate$height(int phase) {}

        public void onReplace$height(float oldValue, float newValue) {}

        public boolean get$contain() {
            return false;
        }

        public boolean set$contain(boolean value) {
            return false;
        }

        public void invalidate$contain(int phase) {}

        public void onReplace$contain(boolean oldValue, boolean newValue) {}

        public boolean get$cover() {
            return false;
        }

        public boolean set$cover(boolean value) {
            return false;
        }

        public void invalidate$cover(int phase) {}

        public void onReplace$cover(boolean oldValue, boolean newValue) {}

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
         * Same two-step construction as BackgroundImage: build without initializing, then call
         * initialize$.
         */
        public BackgroundSize() {
            this(false);
            initialize$(true);
        }

        public BackgroundSize(boolean dummy) {
            super(dummy);
        }
    }

    /**
     * CSS type for background's position.
     */
    @Static
    @Public
    public static class BackgroundPositionType extends Type implements FXObject {
        /**
         * Same two-step construction as BackgroundImage: build without initializing, then call
         * initialize$.
         */
        public BackgroundPositionType() {
            this(false);
            initialize$(true);
        }

        public BackgroundPositionType(boolean dummy) {
            super(dummy);
        }

        @Public
        public Object convert(Value value, Font font) {
            return null;
        }

        @ScriptPrivate
        public Size _convert(Object value, boolean yAxis) {
            return null;
        }

        @Override
        @Public
        public String toString() {
            return null;
        }
    }

    /**
     * Position of the image inside the background positioning area.
     */
    @Static
    @ScriptPrivate
    public static class BackgroundPosition extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$proportional;
        public static int VOFF$top;
        public static int VOFF$right;
        public static int VOFF$bottom;
        public static int VOFF$left;
        public short VFLG$proportional = 1;
        public short VFLG$top = 1;
        public short VFLG$right = 1;
        public short VFLG$bottom = 1;
        public short VFLG$left = 1;
        @PublicInitable
        @ScriptPrivate
        @SourceName("proportional")
        public boolean $proportional;
        /**
         * Unlike the outer class, which stores plain floats for its offsets, each side here is a
         * Size object.
         */
        @PublicInitable
        @ScriptPrivate
        @SourceName("top")
        public Size $top;
        @PublicInitable
        @ScriptPrivate
        @SourceName("right")
        public Size $right;
        @PublicInitable
        @ScriptPrivate
        @SourceName("bottom")
        public Size $bottom;
        @PublicInitable
        @ScriptPrivate
        @SourceName("left")
        public Size $left;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public boolean get$proportional() {
            return false;
        }

        public boolean set$proportional(boolean value) {
            return false;
        }

        public void invalidate$proportional(int phase) {}

        public void onReplace$proportional(boolean oldValue, boolean newValue) {}

        public Size get$top() {
            return null;
        }

        public Size set$top(Size value) {
            return null;
        }

        public void invalidate$top(int phase) {}

        public void onReplace$top(Size oldValue, Size newValue) {}

        public Size get$right() {
            return null;
        }

        public Size set$right(Size value) {
            return null;
        }

        public void invalidate$right(int phase) {}

        public void onReplace$right(Size oldValue, Size newValue) {}

        public Size get$bottom() {
            return null;
        }

        public Size set$bottom(Size value) {
            return null;
        }

        public void invalidate$bottom(int phase) {}

        public void onReplace$bottom(Size oldValue, Size newValue) {}

        public Size get$left() {
            return null;
        }

        public Size set$left(Size value) {
            return null;
        }

        public void invalidate$left(int phase) {}

        public void onReplace$left(Size oldValue, Size newValue) {}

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
         * Same two-step construction as BackgroundImage: build without initializing, then call
         * initialize$.
         */
        public BackgroundPosition() {
            this(false);
            initialize$(true);
        }

        public BackgroundPosition(boolean dummy) {
            super(dummy);
        }
    }

    /**
     * CSS type for background-repeat, repeat-x, repeat-y
     */
    @Static
    @Public
    public static class BackgroundRepeatType extends Type implements FXObject {
        /**
         * Same two-step construction as BackgroundImage: build without initializing, then call
         * initialize$.
         */
        public BackgroundRepeatType() {
            this(false);
            initialize$(true);
        }

        public BackgroundRepeatType(boolean dummy) {
            super(dummy);
        }

        @Public
        public Object convert(Value value, Font font) {
            return null;
        }

        @ScriptPrivate
        public Repeat _convert(Object value) {
            return null;
        }

        @Override
        @Public
        public String toString() {
            return null;
        }
    }

    /**
     * Background repeat defined on both x/y directions.
     */
    @Static
    @ScriptPrivate
    public static class BackgroundRepeat extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$repeatX;
        public static int VOFF$repeatY;
        public short VFLG$repeatX = 1;
        public short VFLG$repeatY = 1;

        /**
         * How the image is repeated (or not) on the x-axis
         */
        @PublicInitable
        @ScriptPrivate
        @SourceName("repeatX")
        public Repeat $repeatX;

        /**
         * How the image is repeated (or not) on the y-axis
         */
        @PublicInitable
        @ScriptPrivate
        @SourceName("repeatY")
        public Repeat $repeatY;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        /**
         * Each axis has its own repeat mode, so REPEAT_X and REPEAT_Y can repeat along one axis
         * while leaving the other unrepeated.
         */
        public Repeat get$repeatX() {
            return null;
        }

        public Repeat set$repeatX(Repeat value) {
            return null;
        }

        public void invalidate$repeatX(int phase) {}

        public void onReplace$repeatX(Repeat oldValue, Repeat newValue) {}

        public Repeat get$repeatY() {
            return null;
        }

        public Repeat set$repeatY(Repeat value) {
            return null;
        }

        public void invalidate$repeatY(int phase) {}

        public void onReplace$repeatY(Repeat oldValue, Repeat newValue) {}

        public Object get$(int varNum) {
            return null;
        }

        public void set$(int varNum, Object value) {}

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        /**
         * Same two-step construction as BackgroundImage: build without initializing, then call
         * initialize$.
         */
        public BackgroundRepeat() {
            this(false);
            initialize$(true);
        }

        public BackgroundRepeat(boolean dummy) {
            super(dummy);
        }
    }
}
