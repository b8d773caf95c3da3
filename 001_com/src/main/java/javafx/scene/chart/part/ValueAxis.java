package javafx.scene.chart.part;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.JavafxSignature;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.stylesheet.css.Key;

import javafx.scene.paint.Paint;
import javafx.scene.shape.Path;

/**
 * Abstract axis that adds a numeric lowerBound and upperBound, a scale and offset, tick label
 * formatting and minor tick settings to Axis. Each variable has a value field ($name), a flag
 * short (VFLG$name) and an offset slot (VOFF$name), so adding or renaming a variable means
 * touching all three.
 */
@Public
public abstract class ValueAxis extends Axis implements FXObject {
    private static int VCNT$;
    public static int VOFF$minorTickPath;
    public static int VOFF$_$L5;
    public static int VOFF$offset;
    public static int VOFF$_$M5;
    public static int VOFF$scale;
    public static int VOFF$minorTickMarkValues;
    public static int VOFF$upperBound;
    public static int VOFF$lowerBound;
    public static int VOFF$formatTickLabel;
    public static int VOFF$minorTickLength;
    public static int VOFF$minorTickVisible;
    public static int VOFF$minorTickCount;
    public static int VOFF$ValueAxis$$stroke$ol$0;
    public static int VOFF$ValueAxis$$strokeWidth$ol$1;
    /**
     * Flag shorts start at a fixed pattern per kind of variable, e.g. 65 (0x41) for public ones,
     * 781 (0x30D) for private ones like _$L5, 833 (0x341) for offset and scale. A new variable
     * should copy the pattern of its kind.
     */
    private short VFLG$minorTickPath = 1;
    private short VFLG$_$L5 = 781;
    private short VFLG$offset = 833;
    private short VFLG$_$M5 = 781;
    public short VFLG$scale = 833;
    public short VFLG$minorTickMarkValues = 129;
    public short VFLG$upperBound = 65;
    public short VFLG$lowerBound = 65;
    public short VFLG$formatTickLabel = 65;
    public short VFLG$minorTickLength = 65;
    public short VFLG$minorTickVisible = 65;
    public short VFLG$minorTickCount = 65;
    public short VFLG$ValueAxis$$stroke$ol$0 = 781;
    public short VFLG$ValueAxis$$strokeWidth$ol$1 = 781;
    @ScriptPrivate
    @SourceName("initilizedValueAxis")
    private boolean $initilizedValueAxis = false;
    // The path for minor ticks
    @ScriptPrivate
    @SourceName("minorTickPath")
    private Path $minorTickPath;
    @ScriptPrivate
    @SourceName("_$L5")
    private boolean $_$L5;
    @ScriptPrivate
    @SourceName("offset")
    private float $offset;
    @ScriptPrivate
    @SourceName("_$M5")
    private boolean $_$M5;
    @PublicReadable
    @ScriptPrivate
    @SourceName("scale")
    public float $scale;
    /**
     * Starts as the empty sequence from TypeInfo rather than null, so size and element reads work
     * before any minor tick values are produced.
     */
    @Protected
    @SourceName("minorTickMarkValues")
    public Sequence<? extends Object> $minorTickMarkValues = TypeInfo.getTypeInfo().emptySequence;
    @Public
    @SourceName("upperBound")
    public float $upperBound;
    @Public
    @SourceName("lowerBound")
    public float $lowerBound;
    @Public
    @SourceName("formatTickLabel")
    public Function1<? extends String, ? super Float> $formatTickLabel;
    /** The value of the length of the minor tick mark line */
    @Public
    @SourceName("minorTickLength")
    public float $minorTickLength;
    /**
     * If true minor tick marks will be displayed on the Axis
     */
    @Public
    @SourceName("minorTickVisible")
    public boolean $minorTickVisible;
    /**
     * The number of minor tick divisions to be displayed between each major
     * tick mark.
     */
    @Public
    @SourceName("minorTickCount")
    public int $minorTickCount;
    @ScriptPrivate
    @SourceName("$stroke$ol$0")
    public Paint $ValueAxis$$stroke$ol$0;
    @ScriptPrivate
    @SourceName("$strokeWidth$ol$1")
    public float $ValueAxis$$strokeWidth$ol$1;
    /**
     * Read through the GETMAP methods of the same name.
     */
    static short[] MAP$javafx$scene$shape$MoveTo;
    static short[] MAP$javafx$scene$shape$LineTo;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS;
    /**
     * The script object holds class-level state such as impl_CSS_KEYS, which ValueAxis$Script
     * tracks with its own offset and flag.
     */
    public static ValueAxis$Script $script$javafx$scene$chart$part$ValueAxis$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public void invalidate$side(int phase) {}

    public void invalidate$tickMarkStroke(int phase) {}

    public void invalidate$tickMarkStrokeWidth(int phase) {}

    public void invalidate$width(int phase) {}

    public void invalidate$height(int phase) {}

    private Path get$minorTickPath() {
        return null;
    }

    private boolean get$_$L5() {
        return false;
    }

    private void invalidate$_$L5(int phase) {}

    private float get$offset() {
        return 0.0F;
    }

    private void invalidate$offset(int phase) {}

    private void onReplace$offset(float oldValue, float newValue) {}

    private boolean get$_$M5() {
        return false;
    }

    private void invalidate$_$M5(int phase) {}

    public float get$scale() {
        return 0.0F;
    }

    public float set$scale(float value) {
        return 0.0F;
    }

    public void invalidate$scale(int phase) {}

    public void onReplace$scale(float oldValue, float newValue) {}

    public Sequence<? extends Object> get$minorTickMarkValues() {
        return null;
    }

    public Object elem$minorTickMarkValues(int position) {
        return null;
    }

    public int size$minorTickMarkValues() {
        return 0;
    }

    public void invalidate$minorTickMarkValues(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$minorTickMarkValues(int startPos, int endPos, int newLength) {}

    public float get$upperBound() {
        return 0.0F;
    }

    public float set$upperBound(float value) {
        return 0.0F;
    }

    public void invalidate$upperBound(int phase) {}

    public void onReplace$upperBound(float oldValue, float newValue) {}

    public float get$lowerBound() {
        return 0.0F;
    }

    public float set$lowerBound(float value) {
        return 0.0F;
    }

    public void invalidate$lowerBound(int phase) {}

    public void onReplace$lowerBound(float oldValue, float newValue) {}

    public Function1<? extends String, ? super Float> get$formatTickLabel() {
        return null;
    }

    public Function1<? extends String, ? super Float> set$formatTickLabel(Function1<? extends String, ? super Float> function) {
        return null;
    }

    public void invalidate$formatTickLabel(int phase) {}

    public void onReplace$formatTickLabel(Function1<? extends String, ? super Float> oldFunction,
            Function1<? extends String, ? super Float> newFunction) {}

    public float get$minorTickLength() {
        return 0.0F;
    }

    public float set$minorTickLength(float value) {
        return 0.0F;
    }

    public void invalidate$minorTickLength(int phase) {}

    public void onReplace$minorTickLength(float oldValue, float newValue) {}

    public boolean get$minorTickVisible() {
        return false;
    }

    public boolean set$minorTickVisible(boolean value) {
        return false;
    }

    public void invalidate$minorTickVisible(int phase) {}

    public void onReplace$minorTickVisible(boolean oldValue, boolean newValue) {}

    public int get$minorTickCount() {
        return 0;
    }

    public int set$minorTickCount(int value) {
        return 0;
    }

    public void invalidate$minorTickCount(int phase) {}

    public void onReplace$minorTickCount(int oldValue, int newValue) {}

    public Paint get$ValueAxis$$stroke$ol$0() {
        return null;
    }

    public void invalidate$ValueAxis$$stroke$ol$0(int phase) {}

    public float get$ValueAxis$$strokeWidth$ol$1() {
        return 0.0F;
    }

    public void invalidate$ValueAxis$$strokeWidth$ol$1(int phase) {}

    /**
     * Because the path's object literal is a local class, it can only be created from inside this
     * method.
     */
    public void applyDefaults$(int varNum) {
        // Object literal for the minor tick path, with stroke and strokeWidth bound to the axis
        @ScriptPrivate
        final class Path$ObjLit$83 extends Path implements FXObject {
            private static int DCNT$;
            public static int DEP$$_$$strokeWidth$ol$1;
            public static int DEP$$_$$stroke$ol$0;

            public Paint get$stroke() {
                return null;
            }

            public Paint set$stroke(Paint paint) {
                return null;
            }

            public float get$strokeWidth() {
                return 0.0F;
            }

            public float set$strokeWidth(float value) {
                return 0.0F;
            }

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            /**
             * Chains to the boolean constructor first, so the Path superclass is built before
             * initialize$ runs. Local classes pass false here, the outer ValueAxis constructor
             * passes true.
             */
            public Path$ObjLit$83() {
                this(false);
                initialize$(false);
            }

            public Path$ObjLit$83(boolean dummy) {
                super(dummy);
                DCNT$();
                // & binds tighter than |, so this keeps only bit 0x40 of the old flags and sets
                // 0x301. From 65 (0x41) it gives 0x341 (833), the same value offset and scale
                // start with.
                VFLG$stroke = (short) (VFLG$stroke & 0x40 | 0x301);
                VFLG$strokeWidth = (short) (VFLG$strokeWidth & 0x40 | 0x301);
            }
        }
    }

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
     * The boolean constructor must run first so super(dummy) and VCNT$() come before
     * initialize$(true).
     */
    public ValueAxis() {
        this(false);
        initialize$(true);
    }

    /**
     * VCNT$ is static, so this always calls ValueAxis.VCNT$, even when a subclass is being built.
     */
    public ValueAxis(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    public void userInit$() {}

    @Public
    public float getDisplayPosition(Object value) {
        return 0.0F;
    }

    // Bound form of isValueOnAxis(value)
    @Public
    @JavafxSignature("(Ljava/lang/Object;)Z")
    public Pointer isValueOnAxis$bFunc$java_lang_Object(FXObject valueObject, int valueVarNum) {
        // The signature annotation above is a JVM descriptor for one Object parameter and a
        // boolean result, the shape of plain isValueOnAxis. The Java method instead takes an
        // (object, varNum) pair for the value and returns a Pointer. This local class holds the
        // value, two internal slots and the result.
        @com.sun.javafx.runtime.annotation.Package
        final class BFunc$355 extends FXBase implements FXObject {
            private static int VCNT$;
            /**
             * Slot offsets are fixed constants 0 to 4, with the value first and the result last.
             * Inserting a slot means renumbering every later offset.
             */
            public static final int VOFF$BFunc$355$value = 0;
            public static final int VOFF$_$N5 = 1;
            public static final int VOFF$_$O5 = 2;
            public static final int VOFF$_$P5 = 3;
            public static final int VOFF$$bFuncRes$ = 4;
            /**
             * The value and the result start at 801 (0x321), the three internal slots at 781
             * (0x30D).
             */
            public short VFLG$BFunc$355$value = 801;
            private short VFLG$_$N5 = 781;
            private short VFLG$_$O5 = 781;
            private short VFLG$_$P5 = 781;
            public short VFLG$$bFuncRes$ = 801;
            @ScriptPrivate
            @SourceName("value")
            public Object $BFunc$355$value;
            @ScriptPrivate
            @SourceName("_$N5")
            private Object $_$N5;
            @ScriptPrivate
            @SourceName("_$O5")
            private float $_$O5;
            @ScriptPrivate
            @SourceName("_$P5")
            private float $_$P5;
            @com.sun.javafx.runtime.annotation.Package
            @SourceName("$bFuncRes$")
            public boolean $$bFuncRes$;
            private static int DCNT$;
            /**
             * Dependency numbers are a separate numbering from slot offsets: value is 0,
             * lowerBound 1, upperBound 2. They must stay distinct because update$ tells
             * dependencies apart by depNum alone.
             */
            public static final int DEP$$_$lowerBound = 1;
            public static final int DEP$$_$upperBound = 2;
            public static final int DEP$$_$value = 0;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            public Object get$BFunc$355$value() {
                return null;
            }

            public void invalidate$BFunc$355$value(int phase) {}

            private Object get$_$N5() {
                return null;
            }

            private void invalidate$_$N5(int phase) {}

            private float get$_$O5() {
                return 0.0F;
            }

            private void invalidate$_$O5(int phase) {}

            private float get$_$P5() {
                return 0.0F;
            }

            private void invalidate$_$P5(int phase) {}

            public boolean get$$bFuncRes$() {
                return false;
            }

            public boolean set$$bFuncRes$(boolean value) {
                return false;
            }

            public void invalidate$$bFuncRes$(int phase) {}

            public void applyDefaults$(int varNum) {}

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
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

            public BFunc$355() {
                this(false);
                initialize$(false);
            }

            public BFunc$355(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public Pointer doit$$354() {
                return null;
            }
        }
        return null;
    }

    @ScriptPrivate
    public boolean isValueOnAxis(Object value, float lowerBound, float upperBound) {
        return false;
    }

    @Protected
    public String formatTickLabelHelper(float value) {
        return null;
    }

    @Protected
    public void layoutAxis() {}

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return null;
    }

    @Protected
    public boolean impl_cssSet(String attribute, Object value) {
        return false;
    }

    @Protected
    public boolean impl_cssSettable(String attribute) {
        return false;
    }

    public static short[] GETMAP$javafx$scene$shape$MoveTo() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$shape$LineTo() {
        return null;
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

    /**
     * Class-level counterpart holding the static impl_CSS_KEYS sequence. One instance is
     * referenced from the script field of ValueAxis.
     */
    @Static
    @Public
    public static class ValueAxis$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS;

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
         * This is the only constructor. Unlike the instance constructors, it never calls
         * initialize$ itself.
         */
        public ValueAxis$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
