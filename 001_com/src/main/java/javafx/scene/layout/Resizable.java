package javafx.scene.layout;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXMixin;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/** 
 * A mixin class to make a Node resizable and positionable.
 */
@Public
public abstract class Resizable extends FXBase implements FXObject, FXMixin {
    /**
     * These flag words are static, unlike the per-object flag fields of Panel and Stack, so every
     * Resizable shares them.
     */
    public static short VFLG$width;
    public static short VFLG$height;

    /**
     * The Resizable node width.
     */
    @Public
    @SourceName("width")
    public float $width;

    /**
     * The Resizable node height.
     */
    @Public
    @SourceName("height")
    public float $height;
    private static int DCNT$;
    private static int FCNT$;

    /**
     * Mixin members are static and take the object they act on as mixin, because a mixin is not a
     * superclass of the classes that use it.
     */
    public static float get$width(Resizable$Mixin mixin) {
        return mixin.getMixin$width();
    }

    public static float set$width(Resizable$Mixin mixin, float value) {
        final int varNum = mixin.getVOFF$width();
        final int flags = mixin.varChangeBits$(varNum, 0, 0);
        if ((flags & 0x200) != 0) {
            mixin.restrictSet$(flags);
        }
        final float old = mixin.getMixin$width();
        mixin.varChangeBits$(varNum, 0, 0x18);
        if (old != value || (flags & 0x10) == 0) {
            mixin.invalidate$width(97);
            mixin.setMixin$width(value);
            mixin.invalidate$width(94);
            mixin.onReplace$width(old, value);
        }
        mixin.varChangeBits$(varNum, 7, 1);
        return mixin.getMixin$width();
    }

    public static void invalidate$width(Resizable$Mixin mixin, int phase) {
        invalidate(mixin, mixin.getVOFF$width(), phase);
    }

    public static void onReplace$width(Resizable$Mixin mixin, float oldValue, float newValue) {}

    public static float get$height(Resizable$Mixin mixin) {
        return mixin.getMixin$height();
    }

    public static float set$height(Resizable$Mixin mixin, float value) {
        final int varNum = mixin.getVOFF$height();
        final int flags = mixin.varChangeBits$(varNum, 0, 0);
        if ((flags & 0x200) != 0) {
            mixin.restrictSet$(flags);
        }
        final float old = mixin.getMixin$height();
        mixin.varChangeBits$(varNum, 0, 0x18);
        if (old != value || (flags & 0x10) == 0) {
            mixin.invalidate$height(97);
            mixin.setMixin$height(value);
            mixin.invalidate$height(94);
            mixin.onReplace$height(old, value);
        }
        mixin.varChangeBits$(varNum, 7, 1);
        return mixin.getMixin$height();
    }

    public static void invalidate$height(Resizable$Mixin mixin, int phase) {
        invalidate(mixin, mixin.getVOFF$height(), phase);
    }

    /** A phase applies when it covers the variable's state; dependents hear it without bits 0x22. */
    private static void invalidate(Resizable$Mixin mixin, int varNum, int phase) {
        final int state = mixin.varChangeBits$(varNum, 0, 0) & 7;
        if ((state & phase) == state) {
            mixin.varChangeBits$(varNum, 7, phase >> 4);
            mixin.notifyDependents$(varNum, phase & ~0x22);
        }
    }

    public static void onReplace$height(Resizable$Mixin mixin, float oldValue, float newValue) {}

    public static int DCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    /**
     * width and height have no initial values and the mixin declares no dependencies and no
     * functions (DCNT$ and FCNT$ are 0), so these have nothing to assign, register, run or handle.
     */
    public static void applyDefaults$(Resizable$Mixin mixin, int varNum) {}

    public static void initVars$(FXObject mixin) {}

    public static Object invoke$(Resizable$Mixin mixin, int number, Object arg1, Object arg2, Object[] args) {
        return null;
    }

    public static boolean update$(Resizable$Mixin mixin, FXObject source, int depNum, int startPos, int endPos, int newLength,
            int phase) {
        return false;
    }

    /**
     * The initialization hooks are likewise static and take the mixin.
     */
    public static void userInit$(Resizable$Mixin mixin) {}

    public static void postInit$(Resizable$Mixin mixin) {}

    /**
     * The minimum width at which the Resizable can be compressed without clipping contents.
     */
    @Public
    public static float getMinWidth$impl(Resizable$Mixin mixin) {
        // Only getPrefWidth and getPrefHeight are abstract. The min, max, grow, shrink and fill
        // queries have static $impl forms that take the mixin.
        return 0.0F;
    }

    /**
     * The minimum height at which the Resizable can be compressed without clipping contents.
     */
    @Public
    public static float getMinHeight$impl(Resizable$Mixin mixin) {
        return 0.0F;
    }

    /**
     * The ideal width at which the Resizable should be laid out.
     */
    @Public
    public abstract float getPrefWidth(float height);

    /**
     * The ideal height at which the Resizable should be laid out.
     */
    @Public
    public abstract float getPrefHeight(float width);

    /**
     * The maximum width at which the Resizable can be expanded without clipping contents.
     */
    @Public
    public static float getMaxWidth$impl(Resizable$Mixin mixin) {
        return Float.MAX_VALUE;
    }

    /**
     * The maximum height at which the Resizable can be expanded without clipping contents.
     */
    @Public
    public static float getMaxHeight$impl(Resizable$Mixin mixin) {
        return Float.MAX_VALUE;
    }

    /**
     * The {@code Priority} value of the resizable's horizontal grow hints
     */
    @Public
    public static Priority getHGrow$impl(Resizable$Mixin mixin) {
        // Grow and shrink hints are Priority values, kept separately for each axis.
        return null;
    }

    /**
     * The {@code Priority} value of the resizable's vertical grow hints
     */
    @Public
    public static Priority getVGrow$impl(Resizable$Mixin mixin) {
        return null;
    }

    /**
     * The {@code Priority} value of the resizable's horizontal shrink hints
     */
    @Public
    public static Priority getHShrink$impl(Resizable$Mixin mixin) {
        return null;
    }

    /**
     * The {@code Priority} value of the resizable's vertical shrink hints
     */
    @Public
    public static Priority getVShrink$impl(Resizable$Mixin mixin) {
        return null;
    }

    /**
     * The {@code Boolean} value specifying whether the resizable's horizontal size was filled
     */
    @Public
    public static boolean getHFill$impl(Resizable$Mixin mixin) {
        return false;
    }

    /**
     * The {@code Boolean} value specifying whether the resizable's vertical size was filled
     */
    @Public
    public static boolean getVFill$impl(Resizable$Mixin mixin) {
        return false;
    }
}
