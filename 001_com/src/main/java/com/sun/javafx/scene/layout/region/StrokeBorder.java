package com.sun.javafx.scene.layout.region;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.shape.StrokeType;
import com.sun.stylesheet.css.BorderPaint;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;
import com.sun.stylesheet.css.Value;

import javafx.scene.paint.Paint;
import javafx.scene.shape.StrokeLineCap;
import javafx.scene.shape.StrokeLineJoin;
import javafx.scene.text.Font;

/**
 * A border drawn as a stroke, with per-corner radii, per-side fills and
 * stroke settings that can be supplied through CSS.
 */
@Public
public class StrokeBorder extends Border implements FXObject {
    // Variable counts, offsets and flags used by the JavaFX runtime.
    private static int VCNT$;
    /**
     * Offsets are static, so every instance shares one slot number per variable. The VFLG fields
     * below are per instance.
     */
    public static int VOFF$topLeftCornerRadius;
    public static int VOFF$topRightCornerRadius;
    public static int VOFF$bottomLeftCornerRadius;
    public static int VOFF$bottomRightCornerRadius;
    public static int VOFF$leftFill;
    public static int VOFF$topFill;
    public static int VOFF$rightFill;
    public static int VOFF$bottomFill;
    public static int VOFF$strokeType;
    public static int VOFF$strokeLineJoin;
    public static int VOFF$strokeLineCap;
    public static int VOFF$strokeMiterLimit;
    public static int VOFF$strokeDashOffset;
    public static int VOFF$strokeDashArray;
    /**
     * Every scalar variable's flags start at 1.
     */
    public short VFLG$topLeftCornerRadius = 1;
    public short VFLG$topRightCornerRadius = 1;
    public short VFLG$bottomLeftCornerRadius = 1;
    public short VFLG$bottomRightCornerRadius = 1;
    public short VFLG$leftFill = 1;
    public short VFLG$topFill = 1;
    public short VFLG$rightFill = 1;
    public short VFLG$bottomFill = 1;
    public short VFLG$strokeType = 1;
    public short VFLG$strokeLineJoin = 1;
    public short VFLG$strokeLineCap = 1;
    public short VFLG$strokeMiterLimit = 1;
    public short VFLG$strokeDashOffset = 1;
    /**
     * 129 is 0x80 | 1. This is the scalar starting value plus bit 0x80, and only the one
     * sequence-typed variable gets it.
     */
    public short VFLG$strokeDashArray = 129;
    @PublicInitable
    @ScriptPrivate
    @SourceName("topLeftCornerRadius")
    public float $topLeftCornerRadius;
    @PublicInitable
    @ScriptPrivate
    @SourceName("topRightCornerRadius")
    public float $topRightCornerRadius;
    @PublicInitable
    @ScriptPrivate
    @SourceName("bottomLeftCornerRadius")
    public float $bottomLeftCornerRadius;
    @PublicInitable
    @ScriptPrivate
    @SourceName("bottomRightCornerRadius")
    public float $bottomRightCornerRadius;
    @PublicInitable
    @ScriptPrivate
    @SourceName("leftFill")
    public Paint $leftFill;
    @PublicInitable
    @ScriptPrivate
    @SourceName("topFill")
    public Paint $topFill;
    @PublicInitable
    @ScriptPrivate
    @SourceName("rightFill")
    public Paint $rightFill;
    @PublicInitable
    @ScriptPrivate
    @SourceName("bottomFill")
    public Paint $bottomFill;
    @PublicInitable
    @ScriptPrivate
    @SourceName("strokeType")
    public StrokeType $strokeType;
    @PublicInitable
    @ScriptPrivate
    @SourceName("strokeLineJoin")
    public StrokeLineJoin $strokeLineJoin;
    @PublicInitable
    @ScriptPrivate
    @SourceName("strokeLineCap")
    public StrokeLineCap $strokeLineCap;
    @PublicInitable
    @ScriptPrivate
    @SourceName("strokeMiterLimit")
    public float $strokeMiterLimit;
    @PublicInitable
    @ScriptPrivate
    @SourceName("strokeDashOffset")
    public float $strokeDashOffset;
    @PublicInitable
    @ScriptPrivate
    @SourceName("strokeDashArray")
    public Sequence<? extends Float> $strokeDashArray = TypeInfo.Float.emptySequence;
    static short[] MAP$com$sun$stylesheet$css$BorderPaint;
    static short[] MAP$com$sun$javafx$scene$layout$region$StrokeBorder;
    /**
     * The CSS keys this border understands.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    @Static
    @Def
    @Public
    @SourceName("TYPE")
    public static Type $TYPE;
    /**
     * Single holder for the script-level variables impl_CSS_KEYS and TYPE, which the
     * StrokeBorder$Script class declares.
     */
    public static StrokeBorder$Script $script$com$sun$javafx$scene$layout$region$StrokeBorder$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public float get$topLeftCornerRadius() {
        return 0.0F;
    }

    public float set$topLeftCornerRadius(float value) {
        return 0.0F;
    }

    public void invalidate$topLeftCornerRadius(int phase) {}

    public void onReplace$topLeftCornerRadius(float oldValue, float newValue) {}

    public float get$topRightCornerRadius() {
        return 0.0F;
    }

    public float set$topRightCornerRadius(float value) {
        return 0.0F;
    }

    public void invalidate$topRightCornerRadius(int phase) {}

    public void onReplace$topRightCornerRadius(float oldValue, float newValue) {}

    public float get$bottomLeftCornerRadius() {
        return 0.0F;
    }

    public float set$bottomLeftCornerRadius(float value) {
        return 0.0F;
    }

    public void invalidate$bottomLeftCornerRadius(int phase) {}

    public void onReplace$bottomLeftCornerRadius(float oldValue, float newValue) {}

    public float get$bottomRightCornerRadius() {
        return 0.0F;
    }

    public float set$bottomRightCornerRadius(float value) {
        return 0.0F;
    }

    public void invalidate$bottomRightCornerRadius(int phase) {}

    public void onReplace$bottomRightCornerRadius(float oldValue, float newValue) {}

    public Paint get$leftFill() {
        return null;
    }

    public Paint set$leftFill(Paint paint) {
        return null;
    }

    public void invalidate$leftFill(int phase) {}

    public void onReplace$leftFill(Paint oldValue, Paint newValue) {}

    public Paint get$topFill() {
        return null;
    }

    public Paint set$topFill(Paint paint) {
        return null;
    }

    public void invalidate$topFill(int phase) {}

    public void onReplace$topFill(Paint oldValue, Paint newValue) {}

    public Paint get$rightFill() {
        return null;
    }

    public Paint set$rightFill(Paint paint) {
        return null;
    }

    public void invalidate$rightFill(int phase) {}

    public void onReplace$rightFill(Paint oldValue, Paint newValue) {}

    public Paint get$bottomFill() {
        return null;
    }

    public Paint set$bottomFill(Paint paint) {
        return null;
    }

    public void invalidate$bottomFill(int phase) {}

    public void onReplace$bottomFill(Paint oldValue, Paint newValue) {}

    public StrokeType get$strokeType() {
        return null;
    }

    public StrokeType set$strokeType(StrokeType type) {
        return null;
    }

    public void invalidate$strokeType(int phase) {}

    public void onReplace$strokeType(StrokeType oldValue, StrokeType newValue) {}

    public StrokeLineJoin get$strokeLineJoin() {
        return null;
    }

    public StrokeLineJoin set$strokeLineJoin(StrokeLineJoin join) {
        return null;
    }

    public void invalidate$strokeLineJoin(int phase) {}

    public void onReplace$strokeLineJoin(StrokeLineJoin oldValue, StrokeLineJoin newValue) {}

    public StrokeLineCap get$strokeLineCap() {
        return null;
    }

    public StrokeLineCap set$strokeLineCap(StrokeLineCap cap) {
        return null;
    }

    public void invalidate$strokeLineCap(int phase) {}

    public void onReplace$strokeLineCap(StrokeLineCap oldValue, StrokeLineCap newValue) {}

    public float get$strokeMiterLimit() {
        return 0.0F;
    }

    public float set$strokeMiterLimit(float value) {
        return 0.0F;
    }

    public void invalidate$strokeMiterLimit(int phase) {}

    public void onReplace$strokeMiterLimit(float oldValue, float newValue) {}

    public float get$strokeDashOffset() {
        return 0.0F;
    }

    public float set$strokeDashOffset(float value) {
        return 0.0F;
    }

    public void invalidate$strokeDashOffset(int phase) {}

    public void onReplace$strokeDashOffset(float oldValue, float newValue) {}

    public Sequence<? extends Float> get$strokeDashArray() {
        return null;
    }

    public float elem$strokeDashArray(int index) {
        return 0.0F;
    }

    public int size$strokeDashArray() {
        return 0;
    }

    /**
     * Sequence variables take a range and a new length rather than a single phase, unlike the
     * scalar invalidate methods.
     */
    public void invalidate$strokeDashArray(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$strokeDashArray(int startPos, int endPos, int newLength) {}

    public void applyDefaults$(int varNum) {}

    public Object get$(int varNum) {
        return null;
    }

    public Object elem$(int varNum, int index) {
        return null;
    }

    public float getAsFloat$(int varNum, int index) {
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
     * The no-arg constructor builds through the boolean constructor first and calls
     * initialize$(true) only after that whole chain has returned. Moving the call earlier would
     * run initialization before the superclass and VCNT$() setup are done.
     */
    public StrokeBorder() {
        this(false);
        initialize$(true);
    }

    /**
     * Performs construction only and never calls initialize$. Callers using this form must
     * initialize the object themselves.
     */
    public StrokeBorder(boolean dummy) {
        super(dummy);
        // Called before any initialize$ call, so the variable count is requested before the no-arg
        // constructor initializes the object.
        VCNT$();
    }

    public static short[] GETMAP$com$sun$stylesheet$css$BorderPaint() {
        return null;
    }

    public static short[] GETMAP$com$sun$javafx$scene$layout$region$StrokeBorder() {
        return null;
    }

    /**
     * Static accessors, because impl_CSS_KEYS belongs to the class rather than to an instance.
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

    public static Type get$TYPE() {
        return null;
    }

    public static Type set$TYPE(Type type) {
        return null;
    }

    public static void invalidate$TYPE(int phase) {}

    /**
     * Holder for the script-level variables of this class.
     */
    @Static
    @Public
    public static class StrokeBorder$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * The script-level offsets and flags are static here, while the outer class keeps its VFLG
         * fields per instance. Only one set of flags exists for impl_CSS_KEYS and TYPE.
         */
        public static int VOFF$TYPE;
        public static short VFLG$impl_CSS_KEYS;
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
         * Like the outer class, this constructor requests VCNT$() but does not call initialize$.
         */
        public StrokeBorder$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }

    @Static
    @ScriptPrivate
    public static class StrokeBorderType extends Type implements FXObject {
        public StrokeBorderType() {
            this(false);
            initialize$(true);
        }

        public StrokeBorderType(boolean dummy) {
            super(dummy);
        }

        /**
         * Converts from the whole sequence of keys at once. BorderPaintType and BorderStyleType
         * instead convert one Value at a time with a Font.
         */
        @Public
        public Object convert(Sequence<? extends Key> keys) {
            return null;
        }

        @Public
        public String toString() {
            return null;
        }
    }

    @Static
    @ScriptPrivate
    public static class BorderPaintType extends Type implements FXObject {
        public boolean get$mightHaveLookups() {
            return false;
        }

        public boolean set$mightHaveLookups(boolean value) {
            return false;
        }

        public void applyDefaults$(int varNum) {}

        /**
         * Same order as the outer class: full construction through the boolean constructor, then
         * initialize$(true).
         */
        public BorderPaintType() {
            this(false);
            initialize$(true);
        }

        public BorderPaintType(boolean dummy) {
            super(dummy);
            // Keeps only bit 0x40 of the existing flags and forces bit 0x01, clearing every other
            // bit. For example, 0x4F becomes 0x41 and 0x0E becomes 0x01. This must run after
            // super(dummy) so that it overrides whatever the superclass set.
            VFLG$mightHaveLookups = (short) (VFLG$mightHaveLookups & 0x40 | 1);
        }

        /**
         * Takes the Font alongside the Value, so a conversion can depend on the font in effect.
         */
        @Public
        public Object convert(Value value, Font font) {
            return null;
        }

        @ScriptPrivate
        public BorderPaint makeBorderPaint(Sequence<? extends Paint> paints) {
            return null;
        }

        @Public
        public String toString() {
            return null;
        }
    }

    @Static
    @ScriptPrivate
    public static class BorderStyleType extends Type implements FXObject {
        /**
         * Same construction pattern as the other Type subclasses.
         */
        public BorderStyleType() {
            this(false);
            initialize$(true);
        }

        public BorderStyleType(boolean dummy) {
            super(dummy);
        }

        @Public
        public Object convert(Value value, Font font) {
            return null;
        }

        @Public
        public String toString() {
            return null;
        }
    }
}
