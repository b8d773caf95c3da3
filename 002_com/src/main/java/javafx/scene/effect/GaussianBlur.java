/*
 * Wraps a scenario GaussianBlur, created during default application, behind two observable
 * properties: an input effect and a float radius that defaults to 10. The input trigger unwraps
 * the input through impl_getImpl() and the radius trigger boxes the radius. Both forward to the
 * blur when it exists and then signal an effect bounds change. Offsets follow Effect's, are
 * computed once by VCNT$(), and are reached by the dispatch switches as negative distances from
 * the total.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public class GaussianBlur extends Effect implements FXObject {
    /**
     * -1 until VCNT$() runs; three offsets (blur, input, radius) are then appended after Effect's.
     */
    private static int VCNT$ = -1;
    public static int VOFF$blur;
    public static int VOFF$input;
    public static int VOFF$radius;
    /**
     * 513 includes bit 512 (0x200), which setters test before calling restrictSet$; the blur has
     * no setter.
     */
    private short VFLG$blur = 513;
    public short VFLG$input = 65;
    public short VFLG$radius = 65;
    /**
     * Null until applyDefaults$; the triggers skip forwarding while it is null.
     */
    @Def
    @ScriptPrivate
    @SourceName("blur")
    private com.sun.scenario.effect.GaussianBlur $blur;

    /**
     * Worked example: if Effect.VCNT$() returned 10, the offsets are blur 10, input 11 and radius
     * 12, and VCNT$ becomes 13. Radius minus 13 is -1, matching its case.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int i = Effect.VCNT$() + 3;
            VOFF$blur = i - 3;
            VOFF$input = i - 2;
            VOFF$radius = i - 1;
            VCNT$ = i;
        }
        return VCNT$;
    }

    public int count$() {
        return GaussianBlur.VCNT$();
    }

    private com.sun.scenario.effect.GaussianBlur get$blur() {
        return $blur;
    }

    @Public
    @SourceName("input")
    public Effect $input;

    public Effect get$input() {
        return $input;
    }

    /**
     * Effects are compared by reference, so assigning a distinct Effect reruns the trigger even if
     * it is configured identically.
     */
    public Effect set$input(Effect value) {
        if ((VFLG$input&0x200) != 0) {
            restrictSet$((int)VFLG$input);
        }
        Effect oldValue = $input;
        short flags = VFLG$input;
        VFLG$input |= (3 << 3);
        if ((oldValue != value || (flags & (1 << 4)) == 0)) {
            this.invalidate$input(97);
            $input = value;
            this.invalidate$input(94);
            onReplace$input(oldValue, value);
        }
        VFLG$input = (short)((VFLG$input & ~7 | 1));
        return $input;
    }

    public void invalidate$input(int phase) {
        final int VBIT$ = VFLG$input & 7;
        if (((VBIT$ & phase) == VBIT$)) {
            {
            VFLG$input = (short)((VFLG$input & ~7 | (phase >> 4)));
            phase = ((phase & ~2) & ~32);
            this.notifyDependents$(VOFF$input, phase);
            if ((phase & 8) == 8 && (VFLG$input & 64) == 64) {
                this.get$input();
            }
            }
        }
    }

    /**
     * A null input is forwarded as a null implementation effect. The bounds change is signaled
     * whether or not $blur exists.
     */
    public void onReplace$input(final Effect oldValue, final Effect value) {
        {
        final com.sun.scenario.effect.Effect implEffect = (get$input()!=null) ? get$input().impl_getImpl() : null;
        if ((get$blur()!=null)) {
            get$blur().setInput(implEffect);
        }
        impl_effectBoundsChanged();
        }
    }

    @Public
    @SourceName("radius")
    public float $radius;

    public float get$radius() {
        return $radius;
    }

    public float set$radius(float value) {
        if ((VFLG$radius&0x200) != 0) {
            restrictSet$((int)VFLG$radius);
        }
        float oldValue = $radius;
        short flags = VFLG$radius;
        VFLG$radius |= (3 << 3);
        // Floats are compared with !=, so setting NaN again counts as a change because NaN != NaN.
        if ((oldValue != value || (flags & (1 << 4)) == 0)) {
            this.invalidate$radius(97);
            $radius = value;
            this.invalidate$radius(94);
            onReplace$radius(oldValue, value);
        }
        VFLG$radius = (short)((VFLG$radius & ~7 | 1));
        return $radius;
    }

    public void invalidate$radius(int phase) {
        final int VBIT$ = VFLG$radius & 7;
        if (((VBIT$ & phase) == VBIT$)) {
            {
            VFLG$radius = (short)((VFLG$radius & ~7 | (phase >> 4)));
            phase = ((phase & ~2) & ~32);
            this.notifyDependents$(VOFF$radius, phase);
            if ((phase & 8) == 8 && (VFLG$radius & 64) == 64) {
                this.get$radius();
            }
            }
        }
    }

    public void onReplace$radius(final float oldValue, final float value) {
        {
        // Boxes the radius read through the getter rather than the argument; no range is enforced
        // here.
        final Float radius$ = new java.lang.Float(get$radius());
        if ((get$blur()!=null)) {
            get$blur().setRadius(radius$);
        }
        impl_effectBoundsChanged();
        }
    }

    /**
     * Skipped unless varTestBits$ with mask 56 and value 8 holds. The blur case creates the
     * effect, the input case reruns the trigger with the current input (null unless already
     * assigned), and the radius goes through set$radius with 10.0f so its trigger pushes the
     * value.
     */
    public void applyDefaults$(int VOFF$) {
        if (varTestBits$(VOFF$, 56, 8)) {
            switch (VOFF$ - VCNT$) {
                case -3/*VOFF$blur*/:
                {
                    this.$blur = new com.sun.scenario.effect.GaussianBlur();
                }
                break;

                // mark initialized and run the trigger with the current value
                case -2/*VOFF$input*/:
                {
                    // Setting 0x10 after clearing 0x18 means a later set$input with the same
                    // reference skips invalidation and the trigger.
                    VFLG$input = (short)((VFLG$input & ~0x18) | 0x10);
                    this.onReplace$input($input, $input);
                }
                break;

                case -1/*VOFF$radius*/:
                {
                    this.set$radius(10.0f);
                }
                break;

                default:
                super.applyDefaults$(VOFF$);
            }
        }
    }

    /**
     * The radius is returned autoboxed; the blur offset returns the effect object itself.
     */
    @Override
    public Object get$(int VOFF$) {
        switch (VOFF$ - VCNT$) {
            case -3 /*VOFF$blur*/:
            return get$blur();

            case -2 /*VOFF$input*/:
            return this.get$input();

            case -1 /*VOFF$radius*/:
            return (this.get$radius());

            default:
            return super.get$(VOFF$);
        }
    }

    /**
     * No case exists for -3, so the blur's offset goes to Effect.set$. The input is cast, so a
     * non-Effect value throws ClassCastException.
     */
    @Override
    public void set$(int VOFF$, Object __value) {
        switch (VOFF$ - VCNT$) {
            case -2 /*VOFF$input*/:
            {
                this.set$input(((Effect)__value));
            }
            return;

            case -1 /*VOFF$radius*/:
            {
                this.set$radius(Util.objectToFloat(__value));
            }
            return;

            default:
            super.set$(VOFF$, __value);
        }
    }

    public void invalidate$(int VOFF$, int VFLGS$phaseShift, int __modified__, int __acceptingModifier__, int VFLGS$phase) {
        switch (VOFF$ - VCNT$) {
            case -2 /*VOFF$input*/:
            this.invalidate$input(VFLGS$phase);
            return;

            case -1 /*VOFF$radius*/:
            this.invalidate$radius(VFLGS$phase);
            return;

            default:
            super.invalidate$(VOFF$, VFLGS$phaseShift, __modified__, __acceptingModifier__, VFLGS$phase);
        }
    }

    /**
     * Covers the blur offset as well, masking its flag word by phaseShift and OR-ing in the change
     * bits.
     */
    public int varChangeBits$(int VOFF$, int VFLGS$phaseShift, int VFLGS$changeBits) {
        switch (VOFF$ - VCNT$) {
            case -3 /*VOFF$blur*/:
            return VFLG$blur = (short)((VFLG$blur & ~VFLGS$phaseShift) | VFLGS$changeBits);

            case -2 /*VOFF$input*/:
            return VFLG$input = (short)((VFLG$input & ~VFLGS$phaseShift) | VFLGS$changeBits);

            case -1 /*VOFF$radius*/:
            return VFLG$radius = (short)((VFLG$radius & ~VFLGS$phaseShift) | VFLGS$changeBits);

            default:
            return super.varChangeBits$(VOFF$, VFLGS$phaseShift, VFLGS$changeBits);
        }
    }

    public GaussianBlur() {
        this(false);
        initialize$(true);
    }

    public GaussianBlur(final boolean fxInit$) {
        super(fxInit$);
        // Computes the static offsets before any dispatch switch subtracts VCNT$.
        VCNT$();
    }

    @Public
    public com.sun.scenario.effect.Effect impl_getImpl() {
        GaussianBlur _self = this;
        return get$blur();
    }
}
