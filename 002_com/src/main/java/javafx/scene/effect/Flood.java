/*
 * Exposes a paint and a rectangle (x, y, width, height) as observable properties and mirrors them
 * into a scenario Flood effect created during default application with red paint. The paint
 * trigger converts the paint to its platform form and hands it to that effect. Each of the four
 * geometry triggers calls ub(), which pushes the rectangle as flood bounds and signals an effect
 * bounds change. Property offsets follow those of Effect and are computed lazily by VCNT$(). The
 * constructor calls VCNT$() so the dispatch switches, which subtract VCNT$ from an offset, see the
 * final count.
 */
package javafx.scene.effect;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

@Public
public class Flood extends Effect implements FXObject {
    /**
     * -1 marks the offsets as not yet computed; VCNT$() replaces it with Effect's count plus six.
     */
    private static int VCNT$ = -1;
    public static int VOFF$flood;
    public static int VOFF$paint;
    public static int VOFF$x;
    public static int VOFF$y;
    public static int VOFF$width;
    public static int VOFF$height;
    /**
     * 513 is 512 | 1, and setters call restrictSet$ when bit 512 (0x200) is set. The flood's word
     * is the only one here that starts with that bit, and the flood has no setter.
     */
    private short VFLG$flood = 513;
    public short VFLG$paint = 65;
    public short VFLG$x = 65;
    public short VFLG$y = 65;
    public short VFLG$width = 65;
    public short VFLG$height = 65;
    /**
     * Created in applyDefaults$. The paint trigger and ub() null-check it, so changes made while
     * it is null are not forwarded at that moment.
     */
    @Def
    @ScriptPrivate
    @SourceName("flood")
    private com.sun.scenario.effect.Flood $flood;

    /**
     * Worked example: if Effect.VCNT$() returned 10, i is 16, so the offsets are flood 10, paint
     * 11, x 12, y 13, width 14 and height 15, and VCNT$ becomes 16. Height's offset minus VCNT$ is
     * then -1 and the flood's is -6, matching the switch cases below.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int i = Effect.VCNT$() + 6;
            VOFF$flood = i - 6;
            VOFF$paint = i - 5;
            VOFF$x = i - 4;
            VOFF$y = i - 3;
            VOFF$width = i - 2;
            VOFF$height = i - 1;
            VCNT$ = i;
        }
        return VCNT$;
    }

    public int count$() {
        return Flood.VCNT$();
    }

    private com.sun.scenario.effect.Flood get$flood() {
        return $flood;
    }

    @Public
    @SourceName("paint")
    public Paint $paint;

    public Paint get$paint() {
        return $paint;
    }

    /**
     * Paints are compared with != rather than equals, so assigning an equal but distinct Paint
     * still runs both invalidation phases and onReplace$paint.
     */
    public Paint set$paint(Paint value) {
        if ((VFLG$paint&0x200) != 0) {
            restrictSet$((int)VFLG$paint);
        }
        Paint oldValue = $paint;
        short flags = VFLG$paint;
        VFLG$paint |= (3 << 3);
        if ((oldValue != value || (flags & (1 << 4)) == 0)) {
            this.invalidate$paint(97);
            $paint = value;
            this.invalidate$paint(94);
            onReplace$paint(oldValue, value);
        }
        VFLG$paint = (short)((VFLG$paint & ~7 | 1));
        return $paint;
    }

    public void invalidate$paint(int phase) {
        final int VBIT$ = VFLG$paint & 7;
        if (((VBIT$ & phase) == VBIT$)) {
            {
            VFLG$paint = (short)((VFLG$paint & ~7 | (phase >> 4)));
            phase = ((phase & ~2) & ~32);
            this.notifyDependents$(VOFF$paint, phase);
            if ((phase & 8) == 8 && (VFLG$paint & 64) == 64) {
                this.get$paint();
            }
            }
        }
    }

    /**
     * Reads the paint through the getter rather than the argument and converts it with
     * impl_getPlatformPaint, passing null through for a null paint. The result reaches the effect
     * only if $flood already exists.
     */
    public void onReplace$paint(final Paint oldValue, final Paint value) {
        {
        final Object paint = (get$paint()!=null) ? get$paint().impl_getPlatformPaint() : null;
        if ((get$flood()!=null)) {
            get$flood().setPaint(paint);
        }
        }
    }

    @Public
    @SourceName("x")
    public float $x;

    public float get$x() {
        return $x;
    }

    public float set$x(float value) {
        if ((VFLG$x&0x200) != 0) {
            restrictSet$((int)VFLG$x);
        }
        float oldValue = $x;
        short flags = VFLG$x;
        VFLG$x |= (3 << 3);
        if ((oldValue != value || (flags & (1 << 4)) == 0)) {
            this.invalidate$x(97);
            $x = value;
            this.invalidate$x(94);
            onReplace$x(oldValue, value);
        }
        VFLG$x = (short)((VFLG$x & ~7 | 1));
        return $x;
    }

    /**
     * The gating is the same as for the other invalidators. Notification uses VOFF$x, which holds
     * a real offset only after VCNT$() has run.
     */
    public void invalidate$x(int phase) {
        final int VBIT$ = VFLG$x & 7;
        if (((VBIT$ & phase) == VBIT$)) {
            {
            VFLG$x = (short)((VFLG$x & ~7 | (phase >> 4)));
            phase = ((phase & ~2) & ~32);
            this.notifyDependents$(VOFF$x, phase);
            if ((phase & 8) == 8 && (VFLG$x & 64) == 64) {
                this.get$x();
            }
            }
        }
    }

    /**
     * Each geometry trigger rebuilds the whole rectangle, so setting x, y, width and height in
     * turn pushes four successive bounds.
     */
    public void onReplace$x(final float oldValue, final float value) {
        {
        ub();
        }
    }

    @Public
    @SourceName("y")
    public float $y;

    public float get$y() {
        return $y;
    }

    public float set$y(float value) {
        if ((VFLG$y&0x200) != 0) {
            restrictSet$((int)VFLG$y);
        }
        float oldValue = $y;
        short flags = VFLG$y;
        VFLG$y |= (3 << 3);
        if ((oldValue != value || (flags & (1 << 4)) == 0)) {
            this.invalidate$y(97);
            $y = value;
            this.invalidate$y(94);
            onReplace$y(oldValue, value);
        }
        VFLG$y = (short)((VFLG$y & ~7 | 1));
        return $y;
    }

    public void invalidate$y(int phase) {
        final int VBIT$ = VFLG$y & 7;
        if (((VBIT$ & phase) == VBIT$)) {
            {
            VFLG$y = (short)((VFLG$y & ~7 | (phase >> 4)));
            phase = ((phase & ~2) & ~32);
            this.notifyDependents$(VOFF$y, phase);
            if ((phase & 8) == 8 && (VFLG$y & 64) == 64) {
                this.get$y();
            }
            }
        }
    }

    public void onReplace$y(final float oldValue, final float value) {
        {
        ub();
        }
    }

    @Public
    @SourceName("width")
    public float $width;

    public float get$width() {
        return $width;
    }

    public float set$width(float value) {
        if ((VFLG$width&0x200) != 0) {
            restrictSet$((int)VFLG$width);
        }
        float oldValue = $width;
        short flags = VFLG$width;
        VFLG$width |= (3 << 3);
        if ((oldValue != value || (flags & (1 << 4)) == 0)) {
            this.invalidate$width(97);
            $width = value;
            this.invalidate$width(94);
            onReplace$width(oldValue, value);
        }
        VFLG$width = (short)((VFLG$width & ~7 | 1));
        return $width;
    }

    public void invalidate$width(int phase) {
        final int VBIT$ = VFLG$width & 7;
        if (((VBIT$ & phase) == VBIT$)) {
            {
            VFLG$width = (short)((VFLG$width & ~7 | (phase >> 4)));
            phase = ((phase & ~2) & ~32);
            this.notifyDependents$(VOFF$width, phase);
            if ((phase & 8) == 8 && (VFLG$width & 64) == 64) {
                this.get$width();
            }
            }
        }
    }

    /**
     * Width enters ub() only as an extent added to x, so the right edge is x + width.
     */
    public void onReplace$width(final float oldValue, final float value) {
        {
        ub();
        }
    }

    @Public
    @SourceName("height")
    public float $height;

    public float get$height() {
        return $height;
    }

    public float set$height(float value) {
        if ((VFLG$height&0x200) != 0) {
            restrictSet$((int)VFLG$height);
        }
        float oldValue = $height;
        short flags = VFLG$height;
        VFLG$height |= (3 << 3);
        if ((oldValue != value || (flags & (1 << 4)) == 0)) {
            this.invalidate$height(97);
            $height = value;
            this.invalidate$height(94);
            onReplace$height(oldValue, value);
        }
        VFLG$height = (short)((VFLG$height & ~7 | 1));
        return $height;
    }

    public void invalidate$height(int phase) {
        final int VBIT$ = VFLG$height & 7;
        if (((VBIT$ & phase) == VBIT$)) {
            {
            VFLG$height = (short)((VFLG$height & ~7 | (phase >> 4)));
            phase = ((phase & ~2) & ~32);
            this.notifyDependents$(VOFF$height, phase);
            if ((phase & 8) == 8 && (VFLG$height & 64) == 64) {
                this.get$height();
            }
            }
        }
    }

    /**
     * Height is added to y in ub(); a negative height puts the bottom edge above y.
     */
    public void onReplace$height(final float oldValue, final float value) {
        {
        ub();
        }
    }

    /**
     * Skipped unless varTestBits$ with mask 56 and value 8 holds. The flood case builds the effect
     * with Color.RED's platform paint, or null if RED is null. The paint case sets RED through
     * set$paint, so its trigger pushes the color when $flood exists. The geometry cases keep their
     * current values, 0 unless already assigned, and only run their triggers.
     */
    public void applyDefaults$(int VOFF$) {
        if (varTestBits$(VOFF$, 56, 8)) {
            switch (VOFF$ - VCNT$) {
                case -6/*VOFF$flood*/:
                {
                    this.$flood = new com.sun.scenario.effect.Flood((Color.get$RED()!=null) ? Color.get$RED().impl_getPlatformPaint() : null);
                }
                break;

                case -5/*VOFF$paint*/:
                {
                    this.set$paint(Color.get$RED());
                }
                break;

                // mark initialized and run the trigger with the current value
                case -4/*VOFF$x*/:
                {
                    // Clearing 0x18 and setting 0x10 leaves bit 16 on, so a later set$x with the
                    // same value skips invalidation and the trigger.
                    VFLG$x = (short)((VFLG$x & ~0x18) | 0x10);
                    this.onReplace$x($x, $x);
                }
                break;

                case -3/*VOFF$y*/:
                {
                    VFLG$y = (short)((VFLG$y & ~0x18) | 0x10);
                    this.onReplace$y($y, $y);
                }
                break;

                case -2/*VOFF$width*/:
                {
                    VFLG$width = (short)((VFLG$width & ~0x18) | 0x10);
                    this.onReplace$width($width, $width);
                }
                break;

                case -1/*VOFF$height*/:
                {
                    VFLG$height = (short)((VFLG$height & ~0x18) | 0x10);
                    this.onReplace$height($height, $height);
                }
                break;

                default:
                super.applyDefaults$(VOFF$);
            }
        }
    }

    /**
     * Float properties come back autoboxed; the flood offset returns the effect object itself.
     */
    @Override
    public Object get$(int VOFF$) {
        switch (VOFF$ - VCNT$) {
            case -6 /*VOFF$flood*/:
            return get$flood();

            case -5 /*VOFF$paint*/:
            return this.get$paint();

            case -4 /*VOFF$x*/:
            return (this.get$x());

            case -3 /*VOFF$y*/:
            return (this.get$y());

            case -2 /*VOFF$width*/:
            return (this.get$width());

            case -1 /*VOFF$height*/:
            return (this.get$height());

            default:
            return super.get$(VOFF$);
        }
    }

    /**
     * There is no case for -6, so a write to the flood's offset goes to Effect.set$ and leaves
     * $flood unchanged. Paint is cast, so a non-Paint value throws ClassCastException.
     */
    @Override
    public void set$(int VOFF$, Object __value) {
        switch (VOFF$ - VCNT$) {
            case -5 /*VOFF$paint*/:
            {
                this.set$paint(((Paint)__value));
            }
            return;

            case -4 /*VOFF$x*/:
            {
                this.set$x(Util.objectToFloat(__value));
            }
            return;

            case -3 /*VOFF$y*/:
            {
                this.set$y(Util.objectToFloat(__value));
            }
            return;

            case -2 /*VOFF$width*/:
            {
                this.set$width(Util.objectToFloat(__value));
            }
            return;

            case -1 /*VOFF$height*/:
            {
                this.set$height(Util.objectToFloat(__value));
            }
            return;

            default:
            super.set$(VOFF$, __value);
        }
    }

    /**
     * The flood offset has no case here either and is passed to Effect.invalidate$.
     */
    public void invalidate$(int VOFF$, int VFLGS$phaseShift, int __modified__, int __acceptingModifier__, int VFLGS$phase) {
        switch (VOFF$ - VCNT$) {
            case -5 /*VOFF$paint*/:
            this.invalidate$paint(VFLGS$phase);
            return;

            case -4 /*VOFF$x*/:
            this.invalidate$x(VFLGS$phase);
            return;

            case -3 /*VOFF$y*/:
            this.invalidate$y(VFLGS$phase);
            return;

            case -2 /*VOFF$width*/:
            this.invalidate$width(VFLGS$phase);
            return;

            case -1 /*VOFF$height*/:
            this.invalidate$height(VFLGS$phase);
            return;

            default:
            super.invalidate$(VOFF$, VFLGS$phaseShift, __modified__, __acceptingModifier__, VFLGS$phase);
        }
    }

    /**
     * Unlike set$ and invalidate$, this dispatcher also covers the flood's offset, masking
     * VFLG$flood the same way.
     */
    public int varChangeBits$(int VOFF$, int VFLGS$phaseShift, int VFLGS$changeBits) {
        switch (VOFF$ - VCNT$) {
            case -6 /*VOFF$flood*/:
            return VFLG$flood = (short)((VFLG$flood & ~VFLGS$phaseShift) | VFLGS$changeBits);

            case -5 /*VOFF$paint*/:
            return VFLG$paint = (short)((VFLG$paint & ~VFLGS$phaseShift) | VFLGS$changeBits);

            case -4 /*VOFF$x*/:
            return VFLG$x = (short)((VFLG$x & ~VFLGS$phaseShift) | VFLGS$changeBits);

            case -3 /*VOFF$y*/:
            return VFLG$y = (short)((VFLG$y & ~VFLGS$phaseShift) | VFLGS$changeBits);

            case -2 /*VOFF$width*/:
            return VFLG$width = (short)((VFLG$width & ~VFLGS$phaseShift) | VFLGS$changeBits);

            case -1 /*VOFF$height*/:
            return VFLG$height = (short)((VFLG$height & ~VFLGS$phaseShift) | VFLGS$changeBits);

            default:
            return super.varChangeBits$(VOFF$, VFLGS$phaseShift, VFLGS$changeBits);
        }
    }

    /**
     * Passes false to the one-argument constructor and then calls initialize$(true).
     */
    public Flood() {
        this(false);
        initialize$(true);
    }

    public Flood(final boolean fxInit$) {
        super(fxInit$);
        // Fills the static offsets before any switch subtracts VCNT$; while VCNT$ is still -1, an
        // offset minus -1 would not match the negative cases.
        VCNT$();
    }

    @Public
    public com.sun.scenario.effect.Effect impl_getImpl() {
        Flood _self = this;
        return get$flood();
    }

    // Pushes the current x/y/width/height as flood bounds to the implementation
    @ScriptPrivate
    public void ub() {
        Flood _self = this;
        // Built from the corners (x, y) and (x + width, y + height); for example, x 10, y 20,
        // width 100 and height 50 give Bounds2D(10, 20, 110, 70).
        final Bounds2D bounds = new Bounds2D(_self.get$x(), _self.get$y(), (_self.get$x()+_self.get$width()), (_self.get$y()+_self.get$height()));
        if ((get$flood()!=null)) {
            get$flood().setFloodBounds(bounds);
        }
        // Called even when $flood is null, so a bounds change is signaled for every geometry
        // update.
        impl_effectBoundsChanged();
    }
}
