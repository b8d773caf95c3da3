/*
 * Holds the six settings of an image fill pattern (image, origin x and y, width, height and a
 * proportional flag) and hands itself to the toolkit to build a platform paint, which is cached on
 * first request. Each setting has a flag word, a getter, a setter that runs two invalidation
 * passes around the store and then a replace hook, and an invalidate method that forwards to
 * notifyDependents$. The generic get$, set$, invalidate$, varChangeBits$ and applyDefaults$
 * methods route a numeric slot to these members by subtracting VCNT$ from it. So VCNT$() must have
 * run to fix the offsets first, and the constructors make sure of this.
 */
package com.sun.javafx.scene.paint;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.tk.Toolkit;

import javafx.scene.paint.Paint;

/**
 * Creates a fill pattern from an image.
 */
@Public
public class ImagePattern extends Paint implements FXObject {

    /**
     * -1 marks the count as not yet computed; VCNT$() replaces it on its first call.
     */
    private static int VCNT$ = -1;

    /**
     * Appends six slots after the superclass's count and assigns the offsets in declaration order.
     * For example, if Paint.VCNT$() returned 3, the count becomes 9, image gets 3 and proportional
     * gets 8. Later calls return the cached count.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Paint.VCNT$() + 6;
            VOFF$image = VCNT$ - 6;
            VOFF$x = VCNT$ - 5;
            VOFF$y = VCNT$ - 4;
            VOFF$width = VCNT$ - 3;
            VOFF$height = VCNT$ - 2;
            VOFF$proportional = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Every instance reports the same static count, so slot numbers agree across instances.
     */
    public int count$() { return VCNT$(); }

    /**
     * Starts with the low three bits equal to 1, the same state each setter restores when it
     * finishes, so the first invalidation pass is accepted.
     */
    public short VFLG$image = 1;
    /**
     * A valid Image object to use as a pattern.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("image")
    public javafx.scene.image.Image $image;
    public static int VOFF$image;

    /**
     * A valid Image object to use as a pattern.
     */
    public javafx.scene.image.Image get$image() {
        return $image;
    }

    /**
     * A valid Image object to use as a pattern.
     */
    public javafx.scene.image.Image set$image(final javafx.scene.image.Image value) {
        // When the 0x200 bit is set, restrictSet$ is called with the flags before anything is
        // stored.
        if ((VFLG$image & 0x200) != 0) {
            restrictSet$(VFLG$image);
        }
        final javafx.scene.image.Image oldValue$ = $image;
        final short flags$ = VFLG$image;
        // Setting 0x18 here makes a later call with an equal value skip the block below. The copy
        // kept in flags$ lets the first call run even if the value matches the field's current
        // content.
        VFLG$image |= 0x18;
        // This is a reference comparison, so a different Image object with the same content still
        // counts as a change.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            // With the low bits at 1, phase 97 passes the check in invalidate$image and moves the
            // low bits to 6 (97 >> 4). Phase 94 then passes because 6 & 94 is 6, and it moves them
            // to 5. The store sits between the two passes, so dependents are notified once before
            // and once after the field changes.
            invalidate$image(97);
            $image = value;
            invalidate$image(94);
            // Runs only when the value changed or on the first set, after both passes, with the
            // old and new values. The hook is empty in this class.
            onReplace$image(oldValue$, value);
        }
        // Resets the low three bits to 1 whether or not the value changed, so the next set starts
        // the same two-pass sequence.
        VFLG$image = (short) (VFLG$image & ~7 | 1);
        return $image;
    }

    /**
     * Sequence of deferred operations to perform dependent on image
     */
    public void invalidate$image(final int phase$) {
        // Only the low three bits take part in the phase test.
        final int flags$ = VFLG$image & 7;
        // Passes only if every low bit in the current state is also set in the phase. With state
        // 6, a nested phase 97 call fails because 6 & 97 is 0, so re-entry during a set is
        // dropped.
        if ((flags$ & phase$) == flags$) {
            VFLG$image = (short) (VFLG$image & ~7 | phase$ >> 4);
            // The 0x22 bits are cleared from the phase before it is passed on: 97 becomes 65 and
            // 94 becomes 92.
            notifyDependents$(VOFF$image, phase$ & ~0x22);
        }
    }

    /**
     * Trigger to notify when image is modified.
     */
    public void onReplace$image(final javafx.scene.image.Image oldValue, final javafx.scene.image.Image newValue) {
    }

    public short VFLG$x = 1;
    /**
     * x-origin of image
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("x")
    public float $x;
    public static int VOFF$x;

    /**
     * x-origin of image
     */
    public float get$x() {
        return $x;
    }

    /**
     * x-origin of image
     */
    public float set$x(final float value) {
        if ((VFLG$x & 0x200) != 0) {
            restrictSet$(VFLG$x);
        }
        final float oldValue$ = $x;
        final short flags$ = VFLG$x;
        VFLG$x |= 0x18;
        // Float != makes NaN always count as a change, since NaN never equals itself, while 0.0f
        // and -0.0f count as equal and are skipped.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$x(97);
            $x = value;
            invalidate$x(94);
            onReplace$x(oldValue$, value);
        }
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    /**
     * Sequence of deferred operations to perform dependent on x
     */
    public void invalidate$x(final int phase$) {
        final int flags$ = VFLG$x & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$x = (short) (VFLG$x & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$x, phase$ & ~0x22);
        }
    }

    /**
     * Trigger to notify when x is modified.
     */
    public void onReplace$x(final float oldValue, final float newValue) {
    }

    public short VFLG$y = 1;
    /**
     * y-origin of image
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("y")
    public float $y;
    public static int VOFF$y;

    /**
     * y-origin of image
     */
    public float get$y() {
        return $y;
    }

    /**
     * y-origin of image
     */
    public float set$y(final float value) {
        if ((VFLG$y & 0x200) != 0) {
            restrictSet$(VFLG$y);
        }
        final float oldValue$ = $y;
        final short flags$ = VFLG$y;
        VFLG$y |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$y(97);
            $y = value;
            invalidate$y(94);
            onReplace$y(oldValue$, value);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    /**
     * Sequence of deferred operations to perform dependent on y
     */
    public void invalidate$y(final int phase$) {
        final int flags$ = VFLG$y & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$y = (short) (VFLG$y & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$y, phase$ & ~0x22);
        }
    }

    /**
     * Trigger to notify when y is modified.
     */
    public void onReplace$y(final float oldValue, final float newValue) {
    }

    public short VFLG$width = 1;
    /**
     * Width of the pattern.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("width")
    public float $width;
    public static int VOFF$width;

    /**
     * Width of the pattern.
     */
    public float get$width() {
        return $width;
    }

    /**
     * Width of the pattern.
     */
    public float set$width(final float value) {
        if ((VFLG$width & 0x200) != 0) {
            restrictSet$(VFLG$width);
        }
        final float oldValue$ = $width;
        final short flags$ = VFLG$width;
        VFLG$width |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$width(97);
            $width = value;
            invalidate$width(94);
            onReplace$width(oldValue$, value);
        }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }

    /**
     * Sequence of deferred operations to perform dependent on width
     */
    public void invalidate$width(final int phase$) {
        final int flags$ = VFLG$width & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$width = (short) (VFLG$width & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$width, phase$ & ~0x22);
        }
    }

    /**
     * Trigger to notify when width is modified.
     */
    public void onReplace$width(final float oldValue, final float newValue) {
    }

    public short VFLG$height = 1;
    /**
     * Height of the pattern.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("height")
    public float $height;
    public static int VOFF$height;

    /**
     * Height of the pattern.
     */
    public float get$height() {
        return $height;
    }

    /**
     * Height of the pattern.
     */
    public float set$height(final float value) {
        if ((VFLG$height & 0x200) != 0) {
            restrictSet$(VFLG$height);
        }
        final float oldValue$ = $height;
        final short flags$ = VFLG$height;
        VFLG$height |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$height(97);
            $height = value;
            invalidate$height(94);
            onReplace$height(oldValue$, value);
        }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }

    /**
     * Sequence of deferred operations to perform dependent on height
     */
    public void invalidate$height(final int phase$) {
        final int flags$ = VFLG$height & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$height = (short) (VFLG$height & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$height, phase$ & ~0x22);
        }
    }

    /**
     * Trigger to notify when height is modified.
     */
    public void onReplace$height(final float oldValue, final float newValue) {
    }

    public short VFLG$proportional = 1;
    /**
     * If true indicates that width and height are proportional.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("proportional")
    public boolean $proportional;
    public static int VOFF$proportional;

    /**
     * If true indicates that width and height are proportional.
     */
    public boolean get$proportional() {
        return $proportional;
    }

    /**
     * If true indicates that width and height are proportional.
     */
    public boolean set$proportional(final boolean value) {
        if ((VFLG$proportional & 0x200) != 0) {
            restrictSet$(VFLG$proportional);
        }
        final boolean oldValue$ = $proportional;
        final short flags$ = VFLG$proportional;
        VFLG$proportional |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$proportional(97);
            $proportional = value;
            invalidate$proportional(94);
            onReplace$proportional(oldValue$, value);
        }
        VFLG$proportional = (short) (VFLG$proportional & ~7 | 1);
        return $proportional;
    }

    /**
     * Sequence of deferred operations to perform dependent on proportional
     */
    public void invalidate$proportional(final int phase$) {
        final int flags$ = VFLG$proportional & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$proportional = (short) (VFLG$proportional & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$proportional, phase$ & ~0x22);
        }
    }

    /**
     * Trigger to notify when proportional is modified.
     */
    public void onReplace$proportional(final boolean oldValue, final boolean newValue) {
    }

    @Override
    public void applyDefaults$(final int __VAR_NUM__) {
        // Defaults are written only when varTestBits$ accepts the slot with these masks. Each
        // default goes through its setter, so the invalidation passes and replace hooks run as for
        // any other assignment.
        if (varTestBits$(__VAR_NUM__, 56, 8)) {
            switch (__VAR_NUM__ - VCNT$) {
                // x and y default to 0, width and height to 1, and proportional to true. Image has
                // no case here, so its slot reaches the superclass call.
                case -5:
                    set$x((float)(0.0f));
                    return;
                case -4:
                    set$y((float)(0.0f));
                    return;
                case -3:
                    set$width((float)(1.0f));
                    return;
                case -2:
                    set$height((float)(1.0f));
                    return;
                case -1:
                    set$proportional((boolean)(true));
                    return;
                default:
                    super.applyDefaults$(__VAR_NUM__);
                    break;
            }
        }
    }

    @Override
    public Object get$(final int __VAR_NUM__) {
        // The primitive settings are boxed into Float or Boolean, and image returns the stored
        // reference.
        switch (__VAR_NUM__ - VCNT$) {
            case -6: return get$image();
            case -5: return new Float(get$x());
            case -4: return new Float(get$y());
            case -3: return new Float(get$width());
            case -2: return new Float(get$height());
            case -1: return new Boolean(get$proportional());
            default: return super.get$(__VAR_NUM__);
        }
    }

    @Override
    public void set$(final int __VAR_NUM__, final Object __VAL__) {
        // The primitives are converted with the Util helpers and image is cast, so a value that is
        // not an Image for slot -6 throws ClassCastException.
        switch (__VAR_NUM__ - VCNT$) {
            case -6: set$image((javafx.scene.image.Image) __VAL__);return;
            case -5: set$x(Util.objectToFloat(__VAL__));return;
            case -4: set$y(Util.objectToFloat(__VAL__));return;
            case -3: set$width(Util.objectToFloat(__VAL__));return;
            case -2: set$height(Util.objectToFloat(__VAL__));return;
            case -1: set$proportional(Util.objectToBoolean(__VAL__));return;
            default: super.set$(__VAR_NUM__, __VAL__); return;
        }
    }

    @Override
    public void invalidate$(final int __VAR_NUM__, final int ARG$1, final int ARG$2, final int ARG$3, final int ARG$4) {
        // Only the fourth argument, the phase, is used for this class's settings; the first three
        // are passed on only to the superclass.
        switch (__VAR_NUM__ - VCNT$) {
            case -6: invalidate$image(ARG$4); return;
            case -5: invalidate$x(ARG$4); return;
            case -4: invalidate$y(ARG$4); return;
            case -3: invalidate$width(ARG$4); return;
            case -2: invalidate$height(ARG$4); return;
            case -1: invalidate$proportional(ARG$4); return;
            default: super.invalidate$(__VAR_NUM__, ARG$1, ARG$2, ARG$3, ARG$4); return;
        }
    }

    @Override
    public int varChangeBits$(final int __VAR_NUM__, final int ARG$1, final int ARG$2) {
        // Clears the ARG$1 bits, sets the ARG$2 bits and returns the new flag word. For example,
        // flags 0x1E with ARG$1 7 and ARG$2 1 give 0x19.
        switch (__VAR_NUM__ - VCNT$) {
            case -6: return VFLG$image = (short) (VFLG$image & ~ARG$1 | ARG$2);
            case -5: return VFLG$x = (short) (VFLG$x & ~ARG$1 | ARG$2);
            case -4: return VFLG$y = (short) (VFLG$y & ~ARG$1 | ARG$2);
            case -3: return VFLG$width = (short) (VFLG$width & ~ARG$1 | ARG$2);
            case -2: return VFLG$height = (short) (VFLG$height & ~ARG$1 | ARG$2);
            case -1: return VFLG$proportional = (short) (VFLG$proportional & ~ARG$1 | ARG$2);
            default: return super.varChangeBits$(__VAR_NUM__, ARG$1, ARG$2);
        }
    }

    /**
     * Passes false to the boolean constructor, then calls initialize$(true) itself once
     * construction is done.
     */
    public ImagePattern() {
        this(false);
        initialize$(true);
    }

    public ImagePattern(final boolean arg$0) {
        super(arg$0);
        // Fixes the VOFF$ offsets before any setter or dispatch method can use them.
        VCNT$();
    }

    /**
     * Cached toolkit paint; it stays null until a toolkit has created one.
     */
    @ScriptPrivate
    @SourceName("platformPaint")
    private Object $platformPaint;

    @Public
    public Object impl_getPlatformPaint() {
        ImagePattern pattern = this;
        // If no toolkit is available, the field stays null, so a later call tries again.
        if ($platformPaint == null) {
            Toolkit tk = Toolkit.getToolkit();
            // Passes this pattern to the toolkit. Nothing in this class clears the cache, so
            // changing a setting afterwards does not rebuild the cached paint.
            $platformPaint = tk != null ? tk.createPaint(this) : null;
        }
        return $platformPaint;
    }
}
