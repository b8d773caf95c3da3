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
import com.sun.stylesheet.css.Margins;
import com.sun.stylesheet.css.Size;
import com.sun.stylesheet.css.Type;
import com.sun.stylesheet.css.Value;

import javafx.scene.image.Image;
import javafx.scene.text.Font;

/**
 * Border drawn from an image. It adds the image, four slice sizes, the proportionalSlice and
 * fillCenter flags, and a Repeat for each axis to the inherited widths and offsets.
 */
@Public
public class ImageBorder extends Border implements FXObject {

    private static int VCNT$;

    public static  int VOFF$image;

    public static  int VOFF$fillCenter;

    public static  int VOFF$leftSlice;

    public static  int VOFF$topSlice;

    public static  int VOFF$rightSlice;

    public static  int VOFF$bottomSlice;

    public static  int VOFF$proportionalSlice;

    public static  int VOFF$repeatX;

    public static  int VOFF$repeatY;

    /**
     * As in Border, every attribute's flag word starts at 1.
     */
    public  short VFLG$image = (short)1;

    public  short VFLG$fillCenter = (short)1;

    public  short VFLG$leftSlice = (short)1;

    public  short VFLG$topSlice = (short)1;

    public  short VFLG$rightSlice = (short)1;

    public  short VFLG$bottomSlice = (short)1;

    public  short VFLG$proportionalSlice = (short)1;

    public  short VFLG$repeatX = (short)1;

    public  short VFLG$repeatY = (short)1;

    @PublicInitable
    @ScriptPrivate
    @SourceName("image")
    public Image $image;

    @PublicInitable
    @ScriptPrivate
    @SourceName("fillCenter")
    public boolean $fillCenter;

    @PublicInitable
    @ScriptPrivate
    @SourceName("leftSlice")
    public float $leftSlice;

    @PublicInitable
    @ScriptPrivate
    @SourceName("topSlice")
    public float $topSlice;

    @PublicInitable
    @ScriptPrivate
    @SourceName("rightSlice")
    public float $rightSlice;

    @PublicInitable
    @ScriptPrivate
    @SourceName("bottomSlice")
    public float $bottomSlice;

    @PublicInitable
    @ScriptPrivate
    @SourceName("proportionalSlice")
    public boolean $proportionalSlice;

    /**
     * repeatX and repeatY are Repeat references and may be null, unlike the primitive slice and
     * flag fields.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("repeatX")
    public Repeat $repeatX;

    @PublicInitable
    @ScriptPrivate
    @SourceName("repeatY")
    public Repeat $repeatY;

    /**
     * One short array per class whose attributes this class looks up. Each array is read through
     * the GETMAP$ method with the same suffix.
     */
    static short[] MAP$com$sun$stylesheet$css$Size;

    static short[] MAP$com$sun$stylesheet$css$Margins;

    static short[] MAP$com$sun$javafx$scene$layout$region$ImageBorder$BorderImageRepeat;

    static short[] MAP$com$sun$javafx$scene$layout$region$ImageBorder$BorderImageSlice;

    static short[] MAP$com$sun$javafx$scene$layout$region$ImageBorder;

    /**
     * Script-level statics shared by every ImageBorder. Their offsets and flags live in
     * ImageBorder$Script, not in the instance fields above.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("ONE_HUNDRED_PERCENT")
    public static Size $ONE_HUNDRED_PERCENT;

    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULT_MARGINS")
    public static Margins $DEFAULT_MARGINS;

    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULT_SLICE")
    public static BorderImageSlice $DEFAULT_SLICE;

    /**
     * impl_CSS_KEYS and TYPE are the only public statics. The other constants are script-private.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;

    @Static
    @Def
    @ScriptPrivate
    @SourceName("REPEAT_X")
    public static BorderImageRepeat $REPEAT_X;

    @Static
    @Def
    @ScriptPrivate
    @SourceName("REPEAT_Y")
    public static BorderImageRepeat $REPEAT_Y;

    @Static
    @Def
    @Public
    @SourceName("TYPE")
    public static Type $TYPE;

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

    public void invalidate$image(int phase$) {
    }

    public void onReplace$image(Image old$value, Image new$value) {
    }

    public boolean get$fillCenter() {
        return false;
    }

    public boolean set$fillCenter(boolean value) {
        return false;
    }

    public void invalidate$fillCenter(int phase$) {
    }

    public void onReplace$fillCenter(boolean old$value, boolean new$value) {
    }

    public float get$leftSlice() {
        return (float)0.0;
    }

    public float set$leftSlice(float value) {
        return (float)0.0;
    }

    public void invalidate$leftSlice(int phase$) {
    }

    public void onReplace$leftSlice(float old$value, float new$value) {
    }

    public float get$topSlice() {
        return (float)0.0;
    }

    public float set$topSlice(float value) {
        return (float)0.0;
    }

    public void invalidate$topSlice(int phase$) {
    }

    public void onReplace$topSlice(float old$value, float new$value) {
    }

    public float get$rightSlice() {
        return (float)0.0;
    }

    public float set$rightSlice(float value) {
        return (float)0.0;
    }

    public void invalidate$rightSlice(int phase$) {
    }

    public void onReplace$rightSlice(float old$value, float new$value) {
    }

    public float get$bottomSlice() {
        return (float)0.0;
    }

    public float set$bottomSlice(float value) {
        return (float)0.0;
    }

    public void invalidate$bottomSlice(int phase$) {
    }

    public void onReplace$bottomSlice(float old$value, float new$value) {
    }

    public boolean get$proportionalSlice() {
        return false;
    }

    public boolean set$proportionalSlice(boolean value) {
        return false;
    }

    public void invalidate$proportionalSlice(int phase$) {
    }

    public void onReplace$proportionalSlice(boolean old$value, boolean new$value) {
    }

    public Repeat get$repeatX() {
        return null;
    }

    public Repeat set$repeatX(Repeat value) {
        return null;
    }

    public void invalidate$repeatX(int phase$) {
    }

    public void onReplace$repeatX(Repeat old$value, Repeat new$value) {
    }

    public Repeat get$repeatY() {
        return null;
    }

    public Repeat set$repeatY(Repeat value) {
        return null;
    }

    public void invalidate$repeatY(int phase$) {
    }

    public void onReplace$repeatY(Repeat old$value, Repeat new$value) {
    }

    public void applyDefaults$(int phaseId$) {
    }

    public Object get$(int varNum$) {
        return null;
    }

    public void set$(int varNum$, Object value) {
    }

    public void invalidate$(int phase$, int varNum$, int startPos$, int endPos$, int newLength$) {
    }

    public int varChangeBits$(int varNum$, int changeBits$, int phase$) {
        return 0;
    }

    /**
     * Same two-step construction as Border: chain up without initializing, then call
     * initialize$(true).
     */
    public ImageBorder() {
        this(false);
        initialize$(true);
    }

    /**
     * VCNT$() is called for its side effect after the superclass is built. Its return value is
     * discarded.
     */
    public ImageBorder(boolean $dummy) {
        super($dummy);
        VCNT$();
    }

    /**
     * Type for the whole border. Unlike the slice and repeat types, its convert receives a
     * sequence of Keys rather than one Value and a Font.
     */
    @Static
    @ScriptPrivate
    public static class ImageBorderType extends Type implements FXObject {

        @Public
        public Object convert(Sequence<? extends Key> keys) {
            return null;
        }

        public ImageBorderType() {
            this(false);
            initialize$(true);
        }

        public ImageBorderType(boolean $dummy) {
            super($dummy);
        }

    }

    /**
     * Type for the slice values. convert takes a single Value, _convert takes a list of Values,
     * and makeMargins builds Margins from a list of elements.
     */
    @Static
    @ScriptPrivate
    public static class BorderImageSliceType extends Type implements FXObject {

        @Public
        public Object convert(Value value, Font font) {
            return null;
        }

        @ScriptPrivate
        public Object _convert(Sequence<? extends Value> values, Font font) {
            return null;
        }

        @ScriptPrivate
        public Margins makeMargins(Sequence<? extends Value> elements) {
            return null;
        }

        @Public
        public String toString() {
            return null;
        }

        public BorderImageSliceType() {
            this(false);
            initialize$(true);
        }

        public BorderImageSliceType(boolean $dummy) {
            super($dummy);
        }

    }

    /**
     * Type for the repeat values. _convert maps one parsed object to a Repeat.
     */
    @Static
    @ScriptPrivate
    public static class BorderImageRepeatType extends Type implements FXObject {

        @Public
        public Object convert(Value value, Font font) {
            return null;
        }

        @ScriptPrivate
        public Repeat _convert(Object value) {
            return null;
        }

        @Public
        public String toString() {
            return null;
        }

        public BorderImageRepeatType() {
            this(false);
            initialize$(true);
        }

        public BorderImageRepeatType(boolean $dummy) {
            super($dummy);
        }

    }

    /**
     * Pairs a horizontal and a vertical Repeat. The REPEAT_X and REPEAT_Y constants are of this
     * type.
     */
    @Static
    @ScriptPrivate
    public static class BorderImageRepeat extends FXBase implements FXObject {

        private static int VCNT$;

        public static  int VOFF$repeatX;

        public static  int VOFF$repeatY;

        public  short VFLG$repeatX = (short)1;

        public  short VFLG$repeatY = (short)1;

        @PublicInitable
        @ScriptPrivate
        @SourceName("repeatX")
        public Repeat $repeatX;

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

        public Repeat get$repeatX() {
            return null;
        }

        public Repeat set$repeatX(Repeat value) {
            return null;
        }

        public void invalidate$repeatX(int phase$) {
        }

        public void onReplace$repeatX(Repeat old$value, Repeat new$value) {
        }

        public Repeat get$repeatY() {
            return null;
        }

        public Repeat set$repeatY(Repeat value) {
            return null;
        }

        public void invalidate$repeatY(int phase$) {
        }

        public void onReplace$repeatY(Repeat old$value, Repeat new$value) {
        }

        public Object get$(int varNum$) {
            return null;
        }

        public void set$(int varNum$, Object value) {
        }

        public void invalidate$(int phase$, int varNum$, int startPos$, int endPos$, int newLength$) {
        }

        public int varChangeBits$(int varNum$, int changeBits$, int phase$) {
            return 0;
        }

        public BorderImageRepeat() {
            this(false);
            initialize$(true);
        }

        public BorderImageRepeat(boolean $dummy) {
            super($dummy);
        }

    }

    /**
     * Holds slice margins and a fill flag. Unlike the other nested classes, its offsets are
     * compile-time constants: margins is slot 0 and fill is slot 1. Neither field carries
     * PublicInitable.
     */
    @Static
    @ScriptPrivate
    public static class BorderImageSlice extends FXBase implements FXObject {

        private static int VCNT$;

        public static final int VOFF$BorderImageSlice$margins = 0;

        public static final int VOFF$BorderImageSlice$fill = 1;

        public  short VFLG$BorderImageSlice$margins = (short)1;

        /**
         * This flag word starts at 25, unlike every other flag in this file, which starts at 1.
         * Keep it paired with fill.
         */
        public  short VFLG$BorderImageSlice$fill = (short)25;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        @ScriptPrivate
        @SourceName("margins")
        public Margins $BorderImageSlice$margins;

        /**
         * fill is explicitly false unless it is set later.
         */
        @ScriptPrivate
        @SourceName("fill")
        public boolean $BorderImageSlice$fill = false;

        public void applyDefaults$(int phaseId$) {
        }

        public Object get$(int varNum$) {
            return null;
        }

        public int varChangeBits$(int varNum$, int changeBits$, int phase$) {
            return 0;
        }

        public BorderImageSlice() {
            this(false);
            initialize$(true);
        }

        public BorderImageSlice(boolean $dummy) {
            super($dummy);
        }

    }

    /**
     * Holds the script-level statics of ImageBorder. Its single instance is kept in the static
     * field at the end of the outer class. It has only the boolean constructor.
     */
    @Static
    @Public
    public static class ImageBorder$Script extends FXBase implements FXObject {

        private static int VCNT$;

        public static  int VOFF$ONE_HUNDRED_PERCENT;

        public static  int VOFF$DEFAULT_MARGINS;

        public static  int VOFF$DEFAULT_SLICE;

        public static  int VOFF$impl_CSS_KEYS;

        public static  int VOFF$REPEAT_X;

        public static  int VOFF$REPEAT_Y;

        public static  int VOFF$TYPE;

        public static  short VFLG$ONE_HUNDRED_PERCENT;

        public static  short VFLG$DEFAULT_MARGINS;

        public static  short VFLG$DEFAULT_SLICE;

        public static  short VFLG$impl_CSS_KEYS;

        public static  short VFLG$REPEAT_X;

        public static  short VFLG$REPEAT_Y;

        public static  short VFLG$TYPE;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void applyDefaults$(int phaseId$) {
        }

        public Object get$(int varNum$) {
            return null;
        }

        /**
         * Element and size access for sequence attributes, addressed by attribute number.
         */
        public Object elem$(int varNum$, int index$) {
            return null;
        }

        public int size$(int varNum$) {
            return 0;
        }

        public void seq$(int varNum$, Object value) {
        }

        public void invalidate$(int phase$, int varNum$, int startPos$, int endPos$, int newLength$) {
        }

        public int varChangeBits$(int varNum$, int changeBits$, int phase$) {
            return 0;
        }

        public ImageBorder$Script(boolean $dummy) {
            super($dummy);
            VCNT$();
        }

    }

    public static short[] GETMAP$com$sun$stylesheet$css$Size() {
        return null;
    }

    public static short[] GETMAP$com$sun$stylesheet$css$Margins() {
        return null;
    }

    public static short[] GETMAP$com$sun$javafx$scene$layout$region$ImageBorder$BorderImageRepeat() {
        return null;
    }

    public static short[] GETMAP$com$sun$javafx$scene$layout$region$ImageBorder$BorderImageSlice() {
        return null;
    }

    public static short[] GETMAP$com$sun$javafx$scene$layout$region$ImageBorder() {
        return null;
    }

    public static Size get$ONE_HUNDRED_PERCENT() {
        return null;
    }

    public static Margins get$DEFAULT_MARGINS() {
        return null;
    }

    public static BorderImageSlice get$DEFAULT_SLICE() {
        return null;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return null;
    }

    /**
     * Per-element and size accessors for impl_CSS_KEYS, the only sequence-typed static.
     */
    public static Key elem$impl_CSS_KEYS(int index$) {
        return null;
    }

    public static int size$impl_CSS_KEYS() {
        return 0;
    }

    /**
     * Sequence notifications carry the changed range from startPos$ to endPos$ and the newLength$
     * of the replacement, not old and new values as the scalar onReplace methods do.
     */
    public static void invalidate$impl_CSS_KEYS(int phase$, int startPos$, int endPos$, int newLength$) {
    }

    public static void onReplace$impl_CSS_KEYS(int startPos$, int endPos$, int newLength$) {
    }

    public static BorderImageRepeat get$REPEAT_X() {
        return null;
    }

    public static BorderImageRepeat get$REPEAT_Y() {
        return null;
    }

    public static Type get$TYPE() {
        return null;
    }

    /**
     * TYPE is the only script static with a setter and an invalidator. The other constants expose
     * getters only.
     */
    public static Type set$TYPE(Type value) {
        return null;
    }

    public static void invalidate$TYPE(int phase$) {
    }

    /**
     * The single script object that carries ImageBorder's statics.
     */
    public static ImageBorder$Script $script$com$sun$javafx$scene$layout$region$ImageBorder$;

}
