/*
 * Drives a scenario InnerShadow object from nine observable vars: input, radius, width, height,
 * blurType, choke, color, offsetX and offsetY. Each setter runs the restrictSet$ check, a
 * two-stage invalidation and the write. It then calls a handler that updates the scenario object
 * or, for radius, the coupled width and height. A radius change sets width and height to 2 ×
 * radius + 1, and a width or height change derives radius from their mean. The private
 * $changeIsLocal flag stops those handlers from re-entering each other. The scenario object is
 * created in applyDefaults$, and slots -10 to -1 relative to VCNT$ map to it and the nine vars.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.scenario.effect.AbstractShadow;
import com.sun.scenario.effect.Color4f;

import javafx.scene.paint.Color;

@Public
public class InnerShadow extends Effect implements com.sun.javafx.runtime.FXObject {

    /**
     * Returns $shadow directly; each handler that touches it checks for null, because it is
     * assigned only in applyDefaults$.
     */
    private com.sun.scenario.effect.InnerShadow get$shadow() {
        return $shadow;
    } 
    public Effect get$input() {
        return $input;
    } 
    public Effect set$input(Effect $value) {
        if ((VFLG$input & 0x200) != 0) {
            restrictSet$(VFLG$input);
        }
        final Effect old$ = $input;
        final short flags$ = VFLG$input;
        VFLG$input |= 0x18;
        if (old$ != $value || (flags$ & 0x10) == 0) {
            invalidate$input(97);
            $input = $value;
            invalidate$input(94);
            onReplace$input(old$, $value);
        }
        // Only the low three bits are reset to 1 here; bits 0x10 and 0x08 set above stay set.
        VFLG$input = (short) (VFLG$input & ~7 | 1);
        return $input;
    } 
    public void invalidate$input(int flags) {
        final int state$ = VFLG$input & 7;
        if ((state$ & flags) == state$) {
            VFLG$input = (short) (VFLG$input & ~7 | flags >> 4);
            notifyDependents$(VOFF$input, flags & ~0x22);
        }
    } 
    /**
     * The scenario shadow takes this effect through setContentInput. A null input clears it;
     * otherwise the new effect's impl_getImpl object is linked.
     */
    public void onReplace$input(Effect $old, Effect $new) {
        if (get$shadow() != null) {
            get$shadow().setContentInput($new != null ? $new.impl_getImpl() : null);
        }
        impl_effectBoundsChanged();
    } 
    public float get$radius() {
        return $radius;
    } 
    /**
     * Once 0x10 is set, a radius equal to the current one skips onReplace$radius, so width and
     * height are not re-derived. After set$width(41) with height 21, the radius becomes 15.
     * set$radius(15) then leaves width 41 and height 21, while set$radius(10) resets both to 21.
     */
    public float set$radius(float $value) {
        if ((VFLG$radius & 0x200) != 0) {
            restrictSet$(VFLG$radius);
        }
        final float old$ = $radius;
        final short flags$ = VFLG$radius;
        VFLG$radius |= 0x18;
        if (old$ != $value || (flags$ & 0x10) == 0) {
            invalidate$radius(97);
            $radius = $value;
            invalidate$radius(94);
            onReplace$radius(old$, $value);
        }
        VFLG$radius = (short) (VFLG$radius & ~7 | 1);
        return $radius;
    } 
    public void invalidate$radius(int flags) {
        final int state$ = VFLG$radius & 7;
        if ((state$ & flags) == state$) {
            VFLG$radius = (short) (VFLG$radius & ~7 | flags >> 4);
            notifyDependents$(VOFF$radius, flags & ~0x22);
        }
    } 
    /**
     * Height is set first, and set$height returns the stored height, which set$width then takes,
     * so both end equal. Radius 10 gives 2 × 10 + 1 = 21, and radius 0 gives 1. Their handlers run
     * with $changeIsLocal true, so they push the Gaussian sizes without deriving a radius back.
     */
    public void onReplace$radius(float $old, float $new) {
        // the kernel follows the radius; $changeIsLocal keeps the two from setting each other in turn
        if (!$changeIsLocal) {
            $changeIsLocal = true;
            set$width(set$height($new * 2.0f + 1.0f));
            $changeIsLocal = false;
            // Runs only for a non-local change; when width or height drove this radius, their own
            // handler flags the bounds change instead.
            impl_effectBoundsChanged();
        }
    } 
    public float get$width() {
        return $width;
    } 
    public float set$width(float $value) {
        if ((VFLG$width & 0x200) != 0) {
            restrictSet$(VFLG$width);
        }
        final float old$ = $width;
        final short flags$ = VFLG$width;
        VFLG$width |= 0x18;
        if (old$ != $value || (flags$ & 0x10) == 0) {
            invalidate$width(97);
            $width = $value;
            invalidate$width(94);
            onReplace$width(old$, $value);
        }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    } 
    public void invalidate$width(int flags) {
        final int state$ = VFLG$width & 7;
        if ((state$ & flags) == state$) {
            VFLG$width = (short) (VFLG$width & ~7 | flags >> 4);
            notifyDependents$(VOFF$width, flags & ~0x22);
        }
    } 
    /**
     * When width changes on its own, radius becomes half of (the mean of width and height, minus
     * 1). Width 31 and height 11 give a mean of 21 and a radius of 10. Height is not adjusted, so
     * width and height can differ, and the radius handler does nothing because the flag is set.
     */
    public void onReplace$width(float $old, float $new) {
        if (!$changeIsLocal) {
            $changeIsLocal = true;
            // Math.max keeps the radius at 0 when the mean is below 1; width and height of 0 would
            // otherwise give -0.5.
            set$radius(Math.max(0.0f, ((get$width() + get$height()) / 2.0f - 1.0f) / 2.0f));
            $changeIsLocal = false;
        }
        // The Gaussian width is pushed whether the change came from outside or from
        // onReplace$radius.
        if (get$shadow() != null) {
            get$shadow().setGaussianWidth($new);
        }
        impl_effectBoundsChanged();
    } 
    public float get$height() {
        return $height;
    } 
    public float set$height(float $value) {
        if ((VFLG$height & 0x200) != 0) {
            restrictSet$(VFLG$height);
        }
        final float old$ = $height;
        final short flags$ = VFLG$height;
        VFLG$height |= 0x18;
        if (old$ != $value || (flags$ & 0x10) == 0) {
            invalidate$height(97);
            $height = $value;
            invalidate$height(94);
            onReplace$height(old$, $value);
        }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    } 
    public void invalidate$height(int flags) {
        final int state$ = VFLG$height & 7;
        if ((state$ & flags) == state$) {
            VFLG$height = (short) (VFLG$height & ~7 | flags >> 4);
            notifyDependents$(VOFF$height, flags & ~0x22);
        }
    } 
    /**
     * Mirrors onReplace$width for height. The same mean-based radius is derived, and the new
     * height goes to setGaussianHeight in both cases.
     */
    public void onReplace$height(float $old, float $new) {
        if (!$changeIsLocal) {
            $changeIsLocal = true;
            set$radius(Math.max(0.0f, ((get$width() + get$height()) / 2.0f - 1.0f) / 2.0f));
            $changeIsLocal = false;
        }
        if (get$shadow() != null) {
            get$shadow().setGaussianHeight($new);
        }
        impl_effectBoundsChanged();
    } 
    public BlurType get$blurType() {
        return $blurType;
    } 
    public BlurType set$blurType(BlurType $value) {
        if ((VFLG$blurType & 0x200) != 0) {
            restrictSet$(VFLG$blurType);
        }
        final BlurType old$ = $blurType;
        final short flags$ = VFLG$blurType;
        VFLG$blurType |= 0x18;
        // BlurType values are compared by reference, so setting the same constant again skips the
        // handler once 0x10 is set.
        if (old$ != $value || (flags$ & 0x10) == 0) {
            invalidate$blurType(97);
            $blurType = $value;
            invalidate$blurType(94);
            onReplace$blurType(old$, $value);
        }
        VFLG$blurType = (short) (VFLG$blurType & ~7 | 1);
        return $blurType;
    } 
    public void invalidate$blurType(int flags) {
        final int state$ = VFLG$blurType & 7;
        if ((state$ & flags) == state$) {
            VFLG$blurType = (short) (VFLG$blurType & ~7 | flags >> 4);
            notifyDependents$(VOFF$blurType, flags & ~0x22);
        }
    } 
    /**
     * Checks.equals tests ONE_PASS_BOX, TWO_PASS_BOX and THREE_PASS_BOX in turn; a value matching
     * none of them, GAUSSIAN included, maps to the GAUSSIAN mode. The mode is worked out even when
     * no scenario shadow exists yet.
     */
    public void onReplace$blurType(BlurType $old, BlurType $new) {
        final AbstractShadow.ShadowMode mode$ = Checks.equals($new, BlurType.ONE_PASS_BOX) ? AbstractShadow.ShadowMode.ONE_PASS_BOX
                : Checks.equals($new, BlurType.TWO_PASS_BOX) ? AbstractShadow.ShadowMode.TWO_PASS_BOX
                : Checks.equals($new, BlurType.THREE_PASS_BOX) ? AbstractShadow.ShadowMode.THREE_PASS_BOX : AbstractShadow.ShadowMode.GAUSSIAN;
        if (get$shadow() != null) {
            get$shadow().setShadowMode(mode$);
        }
        impl_effectBoundsChanged();
    } 
    public float get$choke() {
        return $choke;
    } 
    public float set$choke(float $value) {
        if ((VFLG$choke & 0x200) != 0) {
            restrictSet$(VFLG$choke);
        }
        final float old$ = $choke;
        final short flags$ = VFLG$choke;
        VFLG$choke |= 0x18;
        if (old$ != $value || (flags$ & 0x10) == 0) {
            invalidate$choke(97);
            $choke = $value;
            invalidate$choke(94);
            onReplace$choke(old$, $value);
        }
        VFLG$choke = (short) (VFLG$choke & ~7 | 1);
        return $choke;
    } 
    public void invalidate$choke(int flags) {
        final int state$ = VFLG$choke & 7;
        if ((state$ & flags) == state$) {
            VFLG$choke = (short) (VFLG$choke & ~7 | flags >> 4);
            notifyDependents$(VOFF$choke, flags & ~0x22);
        }
    } 
    /**
     * Choke is passed as given; no range is enforced here.
     */
    public void onReplace$choke(float $old, float $new) {
        if (get$shadow() != null) {
            get$shadow().setChoke($new);
        }
        impl_effectBoundsChanged();
    } 
    public Color get$color() {
        return $color;
    } 
    public Color set$color(Color $value) {
        if ((VFLG$color & 0x200) != 0) {
            restrictSet$(VFLG$color);
        }
        final Color old$ = $color;
        final short flags$ = VFLG$color;
        VFLG$color |= 0x18;
        // Colors are compared by reference, so a new Color with equal components still pushes a
        // fresh Color4f.
        if (old$ != $value || (flags$ & 0x10) == 0) {
            invalidate$color(97);
            $color = $value;
            invalidate$color(94);
            onReplace$color(old$, $value);
        }
        VFLG$color = (short) (VFLG$color & ~7 | 1);
        return $color;
    } 
    public void invalidate$color(int flags) {
        final int state$ = VFLG$color & 7;
        if ((state$ & flags) == state$) {
            VFLG$color = (short) (VFLG$color & ~7 | flags >> 4);
            notifyDependents$(VOFF$color, flags & ~0x22);
        }
    } 
    /**
     * Components go across as red, green, blue and opacity. A null color becomes Color4f(0, 0, 0,
     * 0), with all channels and alpha at zero.
     */
    public void onReplace$color(Color $old, Color $new) {
        if (get$shadow() != null) {
            get$shadow().setColor($new != null ? new Color4f($new.get$red(), $new.get$green(), $new.get$blue(), $new.get$opacity()) : new Color4f(0, 0, 0, 0));
        }
        impl_effectBoundsChanged();
    } 
    public float get$offsetX() {
        return $offsetX;
    } 
    public float set$offsetX(float $value) {
        if ((VFLG$offsetX & 0x200) != 0) {
            restrictSet$(VFLG$offsetX);
        }
        final float old$ = $offsetX;
        final short flags$ = VFLG$offsetX;
        VFLG$offsetX |= 0x18;
        if (old$ != $value || (flags$ & 0x10) == 0) {
            invalidate$offsetX(97);
            $offsetX = $value;
            invalidate$offsetX(94);
            onReplace$offsetX(old$, $value);
        }
        VFLG$offsetX = (short) (VFLG$offsetX & ~7 | 1);
        return $offsetX;
    } 
    public void invalidate$offsetX(int flags) {
        final int state$ = VFLG$offsetX & 7;
        if ((state$ & flags) == state$) {
            VFLG$offsetX = (short) (VFLG$offsetX & ~7 | flags >> 4);
            notifyDependents$(VOFF$offsetX, flags & ~0x22);
        }
    } 
    /**
     * The (int) cast truncates toward zero, so 2.7 becomes 2 and -2.7 becomes -2; fractional
     * offsets are lost.
     */
    public void onReplace$offsetX(float $old, float $new) {
        if (get$shadow() != null) {
            get$shadow().setOffsetX((int) $new);
        }
        impl_effectBoundsChanged();
    } 
    public float get$offsetY() {
        return $offsetY;
    } 
    public float set$offsetY(float $value) {
        if ((VFLG$offsetY & 0x200) != 0) {
            restrictSet$(VFLG$offsetY);
        }
        final float old$ = $offsetY;
        final short flags$ = VFLG$offsetY;
        VFLG$offsetY |= 0x18;
        if (old$ != $value || (flags$ & 0x10) == 0) {
            invalidate$offsetY(97);
            $offsetY = $value;
            invalidate$offsetY(94);
            onReplace$offsetY(old$, $value);
        }
        VFLG$offsetY = (short) (VFLG$offsetY & ~7 | 1);
        return $offsetY;
    } 
    public void invalidate$offsetY(int flags) {
        final int state$ = VFLG$offsetY & 7;
        if ((state$ & flags) == state$) {
            VFLG$offsetY = (short) (VFLG$offsetY & ~7 | flags >> 4);
            notifyDependents$(VOFF$offsetY, flags & ~0x22);
        }
    } 
    /**
     * offsetY is truncated the same way before setOffsetY.
     */
    public void onReplace$offsetY(float $old, float $new) {
        if (get$shadow() != null) {
            get$shadow().setOffsetY((int) $new);
        }
        impl_effectBoundsChanged();
    } 
    /**
     * shadow gets a new scenario InnerShadow by direct assignment, so no handler runs for it. The
     * radius default of 10 drives width and height to 21, matching their own defaults. blurType
     * defaults to THREE_PASS_BOX and color to black from Color.get$BLACK(). input, choke, offsetX
     * and offsetY have no case and are handed to Effect.
     */
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -10:
                    $shadow = new com.sun.scenario.effect.InnerShadow();
                    return;
                case -8:
                    set$radius(10.0f);
                    return;
                case -7:
                    set$width(21.0f);
                    return;
                case -6:
                    set$height(21.0f);
                    return;
                case -5:
                    set$blurType(BlurType.THREE_PASS_BOX);
                    return;
                case -3:
                    set$color(Color.get$BLACK());
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }
    /**
     * Each of the ten slots -10 to -1 returns its getter's value, with floats boxed by
     * Float.valueOf; other slots go to Effect.
     */
    public Object get$(final int varNum) {
        switch (varNum - VCNT$) {
            case -10:
                return get$shadow();
            case -9:
                return get$input();
            case -8:
                return Float.valueOf(get$radius());
            case -7:
                return Float.valueOf(get$width());
            case -6:
                return Float.valueOf(get$height());
            case -5:
                return get$blurType();
            case -4:
                return Float.valueOf(get$choke());
            case -3:
                return get$color();
            case -2:
                return Float.valueOf(get$offsetX());
            case -1:
                return Float.valueOf(get$offsetY());
            default:
                return super.get$(varNum);
        }
    }
    /**
     * Slot -10, the scenario shadow, has no case and goes to Effect. A value of the wrong type
     * fails its cast with ClassCastException, and floats are unboxed by Util.objectToFloat.
     */
    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -9:
                set$input((Effect) value);
                return;
            case -8:
                set$radius(Util.objectToFloat(value));
                return;
            case -7:
                set$width(Util.objectToFloat(value));
                return;
            case -6:
                set$height(Util.objectToFloat(value));
                return;
            case -5:
                set$blurType((BlurType) value);
                return;
            case -4:
                set$choke(Util.objectToFloat(value));
                return;
            case -3:
                set$color((Color) value);
                return;
            case -2:
                set$offsetX(Util.objectToFloat(value));
                return;
            case -1:
                set$offsetY(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }
    @Def
    @ScriptPrivate
    @SourceName("shadow")
    private com.sun.scenario.effect.InnerShadow $shadow;
    /**
     * No VOFF or VFLG entry exists for this flag, so it has no slot. get$, set$ and dependents
     * never see it, and only the radius, width and height handlers read and write it.
     */
    @ScriptPrivate
    @SourceName("changeIsLocal")
    private boolean $changeIsLocal;
    private static int VCNT$;
    public static int VOFF$shadow;
    public static int VOFF$input;
    public static int VOFF$radius;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$blurType;
    public static int VOFF$choke;
    public static int VOFF$color;
    public static int VOFF$offsetX;
    public static int VOFF$offsetY;

    /**
     * Starts at 513, which has bit 0x200 set, unlike the 65 of the public vars; shadow has no
     * setter that would test that bit.
     */
    private short VFLG$shadow = 513;
    @Public
    @SourceName("input")
    public Effect $input;
    public short VFLG$input = 65;
    @Public
    @SourceName("radius")
    public float $radius;
    public short VFLG$radius = 65;
    @Public
    @SourceName("width")
    public float $width;
    public short VFLG$width = 65;
    @Public
    @SourceName("height")
    public float $height;
    public short VFLG$height = 65;
    @Public
    @SourceName("blurType")
    public BlurType $blurType;
    public short VFLG$blurType = 65;
    @Public
    @SourceName("choke")
    public float $choke;
    public short VFLG$choke = 65;
    @Public
    @SourceName("color")
    public Color $color;
    public short VFLG$color = 65;
    @Public
    @SourceName("offsetX")
    public float $offsetX;
    public short VFLG$offsetX = 65;
    @Public
    @SourceName("offsetY")
    public float $offsetY;
    public short VFLG$offsetY = 65;
    /**
     * Only endPos is forwarded as the flags; shadow at -10 has no case and goes to Effect.
     */
    public void invalidate$(final int varNum, final int phase, final int ind, final int startPos, final  int endPos) {
        switch (varNum - VCNT$) {
            case -9:
                invalidate$input(endPos);
                return;
            case -8:
                invalidate$radius(endPos);
                return;
            case -7:
                invalidate$width(endPos);
                return;
            case -6:
                invalidate$height(endPos);
                return;
            case -5:
                invalidate$blurType(endPos);
                return;
            case -4:
                invalidate$choke(endPos);
                return;
            case -3:
                invalidate$color(endPos);
                return;
            case -2:
                invalidate$offsetX(endPos);
                return;
            case -1:
                invalidate$offsetY(endPos);
                return;
            default:
                super.invalidate$(varNum, phase, ind, startPos, endPos);
        }
    }

    /**
     * Clears the phase bits, ORs in flags and returns the new short widened to int. A VFLG value
     * of 94 with phase 7 and flags 1 becomes 88 | 1 = 89.
     */
    public int varChangeBits$(final int varNum, final int phase, final int flags) {
        switch (varNum - VCNT$) {
            case -10:
                return VFLG$shadow = (short) (VFLG$shadow & ~phase | flags);
            case -9:
                return VFLG$input = (short) (VFLG$input & ~phase | flags);
            case -8:
                return VFLG$radius = (short) (VFLG$radius & ~phase | flags);
            case -7:
                return VFLG$width = (short) (VFLG$width & ~phase | flags);
            case -6:
                return VFLG$height = (short) (VFLG$height & ~phase | flags);
            case -5:
                return VFLG$blurType = (short) (VFLG$blurType & ~phase | flags);
            case -4:
                return VFLG$choke = (short) (VFLG$choke & ~phase | flags);
            case -3:
                return VFLG$color = (short) (VFLG$color & ~phase | flags);
            case -2:
                return VFLG$offsetX = (short) (VFLG$offsetX & ~phase | flags);
            case -1:
                return VFLG$offsetY = (short) (VFLG$offsetY & ~phase | flags);
            default:
                return super.varChangeBits$(varNum, phase, flags);
        }
    }

    /**
     * Effect's count plus ten. With Effect.VCNT$() at 5, VCNT$ is 15, shadow sits at 5 and offsetY
     * at 14, and 14 - 15 = -1 selects offsetY in the switches.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            VCNT$ = Effect.VCNT$() + 10;
            VOFF$shadow = VCNT$ - 10;
            VOFF$input = VCNT$ - 9;
            VOFF$radius = VCNT$ - 8;
            VOFF$width = VCNT$ - 7;
            VOFF$height = VCNT$ - 6;
            VOFF$blurType = VCNT$ - 5;
            VOFF$choke = VCNT$ - 4;
            VOFF$color = VCNT$ - 3;
            VOFF$offsetX = VCNT$ - 2;
            VOFF$offsetY = VCNT$ - 1;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }

    /**
     * Builds through the boolean constructor, which chains to Effect and computes VCNT$, then
     * calls initialize$(true).
     */
    public InnerShadow() {
        this(false);
        initialize$(true);
    }
    public InnerShadow(final boolean thisIsActuallySuper) {
        super(thisIsActuallySuper);
        VCNT$();
    }
    
    /**
     * Returns null until applyDefaults$ has created the scenario shadow; another effect's
     * onReplace$input links whatever this returns.
     */
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl() {
        return get$shadow();
    } 
}
