package javafx.scene.shape;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.transform.BaseTransform;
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
import com.sun.javafx.scene.shape.StrokeType;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.sg.PGShape;
import com.sun.stylesheet.css.Key;

import javafx.animation.Interpolatable$Mixin;
import javafx.scene.Node;
import javafx.scene.paint.Paint;

/**
 * Base for the geometric nodes. It holds the fill, stroke and stroke-style variables and maps them
 * onto a PGShape peer. It also mixes in Interpolatable, so ofTheWay can blend shapes.
 */
@Public
public abstract class Shape extends Node implements com.sun.javafx.runtime.FXObject, Interpolatable$Mixin {
    private static int VCNT$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }
    public short VFLG$impl_strokeType = 1;
    public static int VOFF$impl_strokeType;
    @Public
    @SourceName("impl_strokeType")
    public StrokeType $impl_strokeType;

    public StrokeType get$impl_strokeType() {
        return null;
    }

    public StrokeType set$impl_strokeType(final StrokeType value) {
        return null;
    }

    public void invalidate$impl_strokeType(final int flags) {
    }

    public void onReplace$impl_strokeType(final StrokeType o, final StrokeType n) {
    }
    public short VFLG$strokeWidth = 1;
    public static int VOFF$strokeWidth;
    @Public
    @SourceName("strokeWidth")
    public float $strokeWidth;

    public float get$strokeWidth() {
        return 0.0F;
    }

    public float set$strokeWidth(final float value) {
        return 0.0F;
    }

    public void invalidate$strokeWidth(final int flags) {
    }

    public void onReplace$strokeWidth(final float o, final float n) {
    }
    public short VFLG$strokeLineJoin = 1;
    public static int VOFF$strokeLineJoin;
    @Public
    @SourceName("strokeLineJoin")
    public StrokeLineJoin $strokeLineJoin;

    public StrokeLineJoin get$strokeLineJoin() {
        return null;
    }

    public StrokeLineJoin set$strokeLineJoin(final StrokeLineJoin value) {
        return null;
    }

    public void invalidate$strokeLineJoin(final int flags) {
    }

    public void onReplace$strokeLineJoin(final StrokeLineJoin o, final StrokeLineJoin n) {
    }
    public short VFLG$strokeLineCap = 1;
    public static int VOFF$strokeLineCap;
    @Public
    @SourceName("strokeLineCap")
    public StrokeLineCap $strokeLineCap;

    public StrokeLineCap get$strokeLineCap() {
        return null;
    }

    public StrokeLineCap set$strokeLineCap(final StrokeLineCap value) {
        return null;
    }

    public void invalidate$strokeLineCap(final int flags) {
    }

    public void onReplace$strokeLineCap(final StrokeLineCap o, final StrokeLineCap n) {
    }
    public short VFLG$strokeMiterLimit = 1;
    public static int VOFF$strokeMiterLimit;
    @Public
    @SourceName("strokeMiterLimit")
    public float $strokeMiterLimit;

    public float get$strokeMiterLimit() {
        return 0.0F;
    }

    public float set$strokeMiterLimit(final float value) {
        return 0.0F;
    }

    public void invalidate$strokeMiterLimit(final int flags) {
    }

    public void onReplace$strokeMiterLimit(final float o, final float n) {
    }
    public short VFLG$strokeDashOffset = 1;
    public static int VOFF$strokeDashOffset;
    @Public
    @SourceName("strokeDashOffset")
    public float $strokeDashOffset;

    public float get$strokeDashOffset() {
        return 0.0F;
    }

    public float set$strokeDashOffset(final float value) {
        return 0.0F;
    }

    public void invalidate$strokeDashOffset(final int flags) {
    }

    public void onReplace$strokeDashOffset(final float o, final float n) {
    }
    /**
     * This is a sequence variable. It starts as the shared empty Float sequence, never null, and
     * is read element by element through elem$ and size$. Its invalidate$ and onReplace$ carry the
     * start, end and new length of the changed slice rather than old and new values.
     */
    public short VFLG$strokeDashArray = 129;
    public static int VOFF$strokeDashArray;
    @Public
    @SourceName("strokeDashArray")
    public Sequence<? extends Float> $strokeDashArray = TypeInfo.Float.emptySequence;

    public Sequence<? extends Float> get$strokeDashArray() {
        return null;
    }

    public float elem$strokeDashArray(final int pos) {
        return 0.0F;
    }

    public int size$strokeDashArray() {
        return 0;
    }

    public void invalidate$strokeDashArray(final int flags, final int pos, final int endPos, final int newLength) {
    }

    public void onReplace$strokeDashArray(final int startPos, final int endPos, final int newLength) {
    }
    /**
     * Package-level rather than public. computeMode and checkModeChanged are the script-private
     * methods that deal with this mode.
     */
    public short VFLG$mode = 1;
    public static int VOFF$mode;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("mode")
    public PGShape.Mode $mode;

    public PGShape.Mode get$mode() {
        return null;
    }

    public PGShape.Mode set$mode(final PGShape.Mode value) {
        return null;
    }

    public void invalidate$mode(final int flags) {
    }

    public void onReplace$mode(final PGShape.Mode o, final PGShape.Mode n) {
    }
    /**
     * fill and stroke start with flag 65, while the other variables declared here start at 1. Keep
     * that split if variables are added or reordered.
     */
    public short VFLG$fill = 65;
    public static int VOFF$fill;
    @Public
    @SourceName("fill")
    public Paint $fill;

    public Paint get$fill() {
        return null;
    }

    public Paint set$fill(final Paint value) {
        return null;
    }

    public void invalidate$fill(final int flags) {
    }

    public void onReplace$fill(final Paint o, final Paint n) {
    }
    public short VFLG$stroke = 65;
    public static int VOFF$stroke;
    @Public
    @SourceName("stroke")
    public Paint $stroke;

    public Paint get$stroke() {
        return null;
    }

    public Paint set$stroke(final Paint value) {
        return null;
    }

    public void invalidate$stroke(final int flags) {
    }

    public void onReplace$stroke(final Paint o, final Paint n) {
    }
    public short VFLG$smooth = 1;
    public static int VOFF$smooth;
    @Public
    @SourceName("smooth")
    public boolean $smooth;

    public boolean get$smooth() {
        return false;
    }

    public boolean set$smooth(final boolean value) {
        return false;
    }

    public void invalidate$smooth(final int flags) {
    }

    public void onReplace$smooth(final boolean o, final boolean n) {
    }

    public void applyDefaults$(final int varNum) {
    }

    public Object invoke$(final int varNum, final Object arg$this, final Object arg$p, final Object[] rest$args) {
        return null;
    }

    public void initVars$() {
    }
    @Def
    @ScriptPrivate
    @SourceName("MIN_STROKE_WIDTH")
    private float $MIN_STROKE_WIDTH = 0.0F;
    @Def
    @ScriptPrivate
    @SourceName("MIN_STROKE_MITER_LIMIT")
    private float $MIN_STROKE_MITER_LIMIT = 1.0F;
    /**
     * The Interpolatable mixin gets its own counters beside VCNT$. DCNT$ and FCNT$ exist per
     * class, and a per-mixin variant exists as both a static field and an instance method.
     */
    private static int DCNT$;
    public static int DCNT$javafx$animation$Interpolatable;

    public static int DCNT$() {
        return 0;
    }
    private static int FCNT$;
    public static int FCNT$javafx$animation$Interpolatable;

    public static int FCNT$() {
        return 0;
    }

    public int DCNT$javafx$animation$Interpolatable() {
        return 0;
    }

    public int FCNT$javafx$animation$Interpolatable() {
        return 0;
    }

    /**
     * Receives the source object, the variable number, the phase, a position and the affected
     * start and end range.
     */
    public boolean update$(final com.sun.javafx.runtime.FXObject that, final int varNum, final int phase, final int pos, final int startPos, final int endPos) {
        return false;
    }

    public Object get$(final int varNum) {
        return null;
    }

    /**
     * These generic accessors select the variable by number. getAsFloat$ reads a float element
     * without boxing it to Object.
     */
    public Object elem$(final int varNum, final int pos) {
        return null;
    }

    public float getAsFloat$(final int varNum, final int pos) {
        return 0.0F;
    }

    public int size$(final int varNum) {
        return 0;
    }

    public void set$(final int varNum, final Object value) {
    }

    public void seq$(final int varNum, final Object value) {
    }

    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phaseId) {
    }

    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        return 0;
    }

    public Shape() {
        this(false);
        initialize$(true);
    }

    /**
     * Counts are touched in order after super(dummy): variables, then DCNT$, then FCNT$.
     * initialize$ is never called here, only from the no-arg constructor of the object actually
     * created.
     */
    public Shape(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
    }

    public void userInit$() {
    }

    public void postInit$() {
    }

    @Protected
    public PGNode impl_createPGNode() {
        return null;
    }

    @com.sun.javafx.runtime.annotation.Package
    public PGShape getPGShape() {
        return null;
    }

    /**
     * The parameter named pgType holds a scene StrokeType, and the method returns its PGShape
     * counterpart. The line-cap and line-join converters follow the same pattern.
     */
    @ScriptPrivate
    public PGShape.StrokeType toPGStrokeType(final StrokeType pgType) {
        return null;
    }

    @ScriptPrivate
    public PGShape.StrokeLineCap toPGLineCap(final StrokeLineCap pgLineCap) {
        return null;
    }

    @Protected
    public PGShape.StrokeLineJoin toPGLineJoin(final StrokeLineJoin pgLineJoin) {
        return null;
    }

    @ScriptPrivate
    public PGShape.Mode computeMode() {
        return null;
    }

    @ScriptPrivate
    public void checkModeChanged() {
    }

    /**
     * The target shape arrives as Object, together with a float fraction t.
     */
    @Public
    public Object ofTheWay(final Object a, final float t) {
        return null;
    }
    /**
     * Script-level state lives in one static Shape$Script instance. impl_CSS_KEYS is static, so
     * its offset and flag sit in Shape$Script rather than on each Shape.
     */
    public static Shape$Script $script$javafx$scene$shape$Shape$;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;

    @ScriptPrivate
    public float clampMin(final float val, final float min) {
        return 0.0F;
    }

    @ScriptPrivate
    public void updatePGShape() {
    }

    @Public
    public void impl_updatePG() {
    }

    /**
     * Join and cap arrive here as floats, while convertJoin and convertCap return int. An int
     * passed in widens to float with no cast. mitterLength_1_2 and strokeOffset come last and are
     * easy to swap, since every argument is a float.
     */
    @com.sun.javafx.runtime.annotation.Package
    public Bounds2D computeBounds(final Bounds2D bounds, final BaseTransform tx, final float lineWidth, final float lineJoin, final float lineCap, final float miterLimit, final float mitterLength_1_2, final float strokeOffset) {
        return null;
    }

    /**
     * The geometry is a com.sun.javafx.geom.Shape, a different type from this scene Shape, hence
     * the fully qualified name. computeShapeContains takes the same type.
     */
    @com.sun.javafx.runtime.annotation.Package
    public Bounds2D computeShapeBounds(final Bounds2D bounds, final BaseTransform tx, final com.sun.javafx.geom.Shape geomShape) {
        return null;
    }

    /**
     * Neither converter takes arguments, so each result depends on object state, not on a value
     * passed in.
     */
    @ScriptPrivate
    public int convertCap() {
        return 0;
    }

    @ScriptPrivate
    public int convertJoin() {
        return 0;
    }

    @com.sun.javafx.runtime.annotation.Package
    public boolean computeShapeContains(final float localX, final float localY, final com.sun.javafx.geom.Shape shape) {
        return false;
    }

    /**
     * These are static accessors for the static CSS key sequence, which is shared by every Shape.
     * They mirror the per-instance sequence accessors above.
     */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return null;
    }

    public static Key elem$impl_CSS_KEYS(final int pos) {
        return null;
    }

    public static int size$impl_CSS_KEYS() {
        return 0;
    }

    public static void invalidate$impl_CSS_KEYS(final int flags, final int pos, final int endPos, final int newLength) {
    }

    public static void onReplace$impl_CSS_KEYS(final int startPos, final int endPos, final int newLength) {
    }

    /**
     * The CSS hooks work by property name string. impl_cssSet and impl_cssSettable report their
     * outcome as a boolean.
     */
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return null;
    }

    @Public
    public boolean impl_cssSet(final String name, final Object value) {
        return false;
    }

    @Public
    public boolean impl_cssSettable(final String name) {
        return false;
    }

    /**
     * Holds the script-level statics for Shape. It is built only through the boolean constructor,
     * which touches the variable count but never calls initialize$.
     */
    @Static
    @Public
    public static class Shape$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void applyDefaults$(final int varNum) {
        }

        public void initVars$() {
        }

        public Object get$(final int varNum) {
            return null;
        }

        public Object elem$(final int varNum, final int pos) {
            return null;
        }

        public int size$(final int varNum) {
            return 0;
        }

        public void seq$(final int varNum, final Object value) {
        }

        public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phaseId) {
        }

        public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
            return 0;
        }

        public Shape$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
