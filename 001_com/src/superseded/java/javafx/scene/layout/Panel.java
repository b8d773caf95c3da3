/*
 * Declares a container whose size hints are function-valued variables: minWidth, minHeight,
 * maxWidth and maxHeight take no argument, while prefWidth and prefHeight take the other dimension
 * as a float. A float baseline and an onLayout callback sit alongside them. Each public variable
 * pairs a static VOFF$ offset and a per-instance VFLG$ flag short with get$, set$, invalidate$ and
 * onReplace$ methods, while the private ones have only get$ and invalidate$. As written, these
 * accessors, the generic get$/set$/invalidate$/varChangeBits$/update$/invoke$ hooks and the
 * size-hint getters return null, zero or false or do nothing.
 */
package javafx.scene.layout;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * A container whose size hints and layout are supplied through function variables.
 */
@Public
public class Panel extends Container implements FXObject {
    /**
     * Variable count for the class; the VCNT$() method below returns 0 rather than reading this
     * field.
     */
    private static int VCNT$;
    public static int VOFF$minWidth;
    public static int VOFF$minHeight;
    public static int VOFF$prefWidth;
    public static int VOFF$prefHeight;
    public static int VOFF$maxWidth;
    public static int VOFF$maxHeight;
    public static int VOFF$baseline;
    public static int VOFF$$bFuncRes$baselineOffset$$;
    public static int VOFF$baselineOffset$$;
    public static int VOFF$_$E2;
    public static int VOFF$onLayout;
    /**
     * Per-instance flag shorts for the public variables each start at 1, while the three private
     * variables below start at 781 (0x30D), a value that already contains the 0x301 bits the
     * boolean constructor forces onto the baselineOffset flag.
     */
    public short VFLG$minWidth = 1;
    public short VFLG$minHeight = 1;
    public short VFLG$prefWidth = 1;
    public short VFLG$prefHeight = 1;
    public short VFLG$maxWidth = 1;
    public short VFLG$maxHeight = 1;
    public short VFLG$baseline = 1;
    private short VFLG$$bFuncRes$baselineOffset$$ = 781;
    private short VFLG$baselineOffset$$ = 781;
    private short VFLG$_$E2 = 781;
    public short VFLG$onLayout = 1;

    /**
     * Defines the minimum width of this Panel that can be resized.
     */
    @Public
    @SourceName("minWidth")
    public Function0<? extends Float> $minWidth;

    /**
     * Defines the minimum height of this Panel that can be resized.
     */
    @Public
    @SourceName("minHeight")
    public Function0<? extends Float> $minHeight;

    /**
     * Defines the preferred width of this Panel that can be resized.
     */
    @Public
    @SourceName("prefWidth")
    public Function1<? extends Float, ? super Float> $prefWidth;

    /**
     * Defines the preferred height of this Panel that can be resized.
     */
    @Public
    @SourceName("prefHeight")
    public Function1<? extends Float, ? super Float> $prefHeight;

    /**
     * Defines the maximum width of this Panel that can be resized.
     */
    @Public
    @SourceName("maxWidth")
    public Function0<? extends Float> $maxWidth;

    /**
     * Defines the maximum height of this Panel that can be resized.
     */
    @Public
    @SourceName("maxHeight")
    public Function0<? extends Float> $maxHeight;

    /**
     * Baseline of this Panel to align its content.
     */
    @Public
    @SourceName("baseline")
    public float $baseline;
    /**
     * Holds a Pointer under the script-private name $bFuncRes$baselineOffset$$; its getter returns
     * null, and neither it nor the two private floats after it has a setter or onReplace$, so they
     * are only read and invalidated.
     */
    @ScriptPrivate
    @SourceName("$bFuncRes$baselineOffset$$")
    private Pointer $$bFuncRes$baselineOffset$$;
    @ScriptPrivate
    @SourceName("baselineOffset$$")
    private float $baselineOffset$$;
    @ScriptPrivate
    @SourceName("_$E2")
    private float $_$E2;

    /**
     * The panel's onLayout callback function event handler.
     */
    @Public
    @SourceName("onLayout")
    public Function0<Void> $onLayout;
    private static int DCNT$;
    /**
     * Static dependency number paired with $bFuncRes$baselineOffset$$; update$ receives a depNum
     * but returns false whatever value it is given.
     */
    public static int DEP$$_$$bFuncRes$baselineOffset$$;
    private static int FCNT$;

    /**
     * Returns 0 instead of the VCNT$ field, and the constructor discards the result of its call.
     */
    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    public Function0<? extends Float> get$minWidth() {
        return null;
    }

    /**
     * Returns null without storing the value or calling invalidate$minWidth or onReplace$minWidth;
     * each typed setter in this class follows the same pattern, returning null or 0.0F.
     */
    public Function0<? extends Float> set$minWidth(Function0<? extends Float> value) {
        return null;
    }

    public void invalidate$minWidth(int phase) {}

    public void onReplace$minWidth(Function0<? extends Float> oldValue, Function0<? extends Float> newValue) {}

    public Function0<? extends Float> get$minHeight() {
        return null;
    }

    public Function0<? extends Float> set$minHeight(Function0<? extends Float> value) {
        return null;
    }

    public void invalidate$minHeight(int phase) {}

    public void onReplace$minHeight(Function0<? extends Float> oldValue, Function0<? extends Float> newValue) {}

    public Function1<? extends Float, ? super Float> get$prefWidth() {
        return null;
    }

    public Function1<? extends Float, ? super Float> set$prefWidth(Function1<? extends Float, ? super Float> value) {
        return null;
    }

    public void invalidate$prefWidth(int phase) {}

    public void onReplace$prefWidth(Function1<? extends Float, ? super Float> oldValue,
            Function1<? extends Float, ? super Float> newValue) {}

    public Function1<? extends Float, ? super Float> get$prefHeight() {
        return null;
    }

    public Function1<? extends Float, ? super Float> set$prefHeight(Function1<? extends Float, ? super Float> value) {
        return null;
    }

    public void invalidate$prefHeight(int phase) {}

    public void onReplace$prefHeight(Function1<? extends Float, ? super Float> oldValue,
            Function1<? extends Float, ? super Float> newValue) {}

    public Function0<? extends Float> get$maxWidth() {
        return null;
    }

    public Function0<? extends Float> set$maxWidth(Function0<? extends Float> value) {
        return null;
    }

    public void invalidate$maxWidth(int phase) {}

    public void onReplace$maxWidth(Function0<? extends Float> oldValue, Function0<? extends Float> newValue) {}

    public Function0<? extends Float> get$maxHeight() {
        return null;
    }

    public Function0<? extends Float> set$maxHeight(Function0<? extends Float> value) {
        return null;
    }

    public void invalidate$maxHeight(int phase) {}

    public void onReplace$maxHeight(Function0<? extends Float> oldValue, Function0<? extends Float> newValue) {}

    public float get$baseline() {
        return 0.0F;
    }

    public float set$baseline(float value) {
        return 0.0F;
    }

    public void invalidate$baseline(int phase) {}

    public void onReplace$baseline(float oldValue, float newValue) {}

    private Pointer get$$bFuncRes$baselineOffset$$() {
        return null;
    }

    private void invalidate$$bFuncRes$baselineOffset$$(int phase) {}

    private float get$baselineOffset$$() {
        return 0.0F;
    }

    private void invalidate$baselineOffset$$(int phase) {}

    private float get$_$E2() {
        return 0.0F;
    }

    private void invalidate$_$E2(int phase) {}

    public Function0<Void> get$onLayout() {
        return null;
    }

    public Function0<Void> set$onLayout(Function0<Void> value) {
        return null;
    }

    public void invalidate$onLayout(int phase) {}

    public void onReplace$onLayout(Function0<Void> oldValue, Function0<Void> newValue) {}

    /**
     * Public accessors for baselineOffset, whose flag the constructor adjusts; the getter returns
     * 0.0F and the setter returns 0.0F without storing anything.
     */
    public float get$baselineOffset() {
        return 0.0F;
    }

    public float set$baselineOffset(float value) {
        return 0.0F;
    }

    public void invalidate$baselineOffset(int phase) {}

    public void applyDefaults$(int varNum) {}

    public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
        return null;
    }

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    /**
     * Returns 0 for every variable and bit mask, so a caller that reads flags with
     * varChangeBits$(varNum, 0, 0), as Resizable's setters do, sees no bits set.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Runs the boolean constructor first so counts and flags are in place before
     * initialize$(true); the boolean form never calls initialize$ itself, leaving that to whoever
     * calls it directly.
     */
    public Panel() {
        this(false);
        initialize$(true);
    }

    public Panel(boolean dummy) {
        super(dummy);
        // Each count call returns 0 here and its result is discarded.
        VCNT$();
        DCNT$();
        FCNT$();
        // & binds tighter than |, so only bit 0x40 of the existing flag survives and 0x301 is ORed
        // in: a flag of 0x41 becomes 0x341, and one of 0x01 becomes 0x301.
        VFLG$baselineOffset = (short) (VFLG$baselineOffset & 0x40 | 0x301);
    }

    /**
     * Lays out the children of this Panel.
     */
    @Protected
    public void doLayout() {}

    /**
     * Resize method to be overridden by the user.
     */
    @Public
    public void resizeContent() {}

    /**
    * {@inheritDoc}
    */
    @Public
    public float getMinWidth() {
        // Returns 0.0F without calling the minWidth function variable; the five size-hint getters
        // below likewise return 0.0F whatever their function variables or argument hold.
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
    * {@inheritDoc}
    */
    @Public
    public float getPrefWidth(float height) {
        return 0.0F;
    }

    /**
    * {@inheritDoc}
    */
    @Public
    public float getPrefHeight(float width) {
        return 0.0F;
    }

    /**
    * {@inheritDoc}
    */
    @Public
    public float getMaxWidth() {
        return 0.0F;
    }

    /**
    * {@inheritDoc}
    */
    @Public
    public float getMaxHeight() {
        return 0.0F;
    }
}
