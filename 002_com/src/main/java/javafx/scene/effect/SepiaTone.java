/*
 * Wraps a rendering-side sepia effect behind three numbered variables: the peer, the input effect
 * and the level. Each setter stores the value, runs two invalidation passes and calls its
 * onReplace handler. Setting input links the input's peer into the sepia peer and reports a bounds
 * change; setting level only updates the peer. The peer is created in applyDefaults$, and both
 * handlers skip it while it is null. The generic numbered accessors cover offsets -3 to -1 below
 * VCNT$ and pass other numbers to the superclass.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * SepiaTone is a preset Effect, which transforms the input into a sepia image.
 */
@Public
public class SepiaTone extends Effect implements FXObject {





    /**
     * Builds a fully initialized instance by running the boolean constructor and then
     * initialize$(true).
     */
    public SepiaTone() {
        this(false);
        initialize$(true);
    }
    /**
     * Calling VCNT$() here fills in the VOFF$ offsets before any variable number is used.
     */
    public SepiaTone(final boolean $reference$) {
        super(($reference$ == true) ? true : false);
        VCNT$();
    }

    private static int VCNT$ = -1;
    public static int VCNT$() {
        // this class's variables are numbered right after those of Effect
        if (VCNT$ == -1) {
            // If Effect.VCNT$() returned 10, VCNT$ is 13, and sepia, input and level get 10, 11
            // and 12.
            int count = VCNT$ = Effect.VCNT$() + 3;
            VOFF$sepia = count - 3;
            VOFF$input = count - 2;
            VOFF$level = count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }
    
    /** Private implementation object */
    @Def
    @ScriptPrivate
    @SourceName(value="sepia")
    private com.sun.scenario.effect.SepiaTone $sepia;
    public static int VOFF$sepia;
    /**
     * 513 is 0x201 and includes bit 0x200, the bit that makes the setters call restrictSet$.
     */
    private short VFLG$sepia = 513;

    private com.sun.scenario.effect.SepiaTone get$sepia() {
        return this.$sepia;
    }

    /**
     * The {@code Effect} whose color should be modified
     */
    @com.sun.javafx.runtime.annotation.SourceName(value="input")
    @com.sun.javafx.runtime.annotation.Public
    public Effect $input;
    public static int VOFF$input;

    public Effect get$input() {
        return this.$input;
    }

    /**
     * Runs restrictSet$ when bit 0x200 is set. The body runs if the reference differs or bit 0x10
     * was still clear, so the first call always runs. Afterwards the low three flag bits are reset
     * to 1.
     */
    public Effect set$input(final Effect $value) {
        if ((VFLG$input & 0x200) != 0) {
            restrictSet$(VFLG$input);
        }
        final Effect $old$input = $input;
        short $flags = VFLG$input;
        VFLG$input |= 0x18;
        if (($old$input != $value)
            ||  ($flags & 0x10) == 0) {
            invalidate$input(97);
            $input = $value;
            invalidate$input(94);
            onReplace$input($old$input, $value);
        }
        VFLG$input = (short) ((VFLG$input & ~7) | 1);
        return this.$input;
    }

    /**
     * 65 is 0x41: low bits 1, and bit 0x40 makes the second invalidation pass read the value back.
     */
    public short VFLG$input = 65;

    /**
     * From flags 65, phase 97 leaves low bits 6 and notifies with 65; phase 94 leaves 5 and
     * notifies with 92, whose bit 8 triggers get$input.
     */
    public void invalidate$input(final int phase$) {
        final int need$update = (VFLG$input & 7);
        if ((need$update & phase$) == need$update) {
            VFLG$input = (short) ((VFLG$input & ~7) | (phase$ >> 4));
            final int phase$Next = phase$ & ~0x22;
            notifyDependents$(VOFF$input, phase$Next);
            if ((phase$Next & 8) == 8) {
                if ((VFLG$input & 0x40) == 64) {
                    get$input();
                }
            }
        }

    }

    /**
     * Uses the current field, so applyDefaults$ can replay it; it pushes the input's peer, or null
     * when there is no input, and always reports a bounds change.
     */
    public void onReplace$input(final Effect $old$value, final Effect $value) {
        final com.sun.scenario.effect.Effect $in =
                get$input() != null? (get$input()).impl_getImpl() : null;
        com.sun.scenario.effect.SepiaTone $sepia = get$sepia();
        if ($sepia != null) {
            $sepia.setInput($in);
        }
        impl_effectBoundsChanged();
    }

    /**
     * The level of the sepia tone effect to apply.
     *
     * @defaultValue 1
     */
    @com.sun.javafx.runtime.annotation.SourceName(value="level")
    @com.sun.javafx.runtime.annotation.Public
    public float $level;
    public static int VOFF$level;

    public float get$level() {
        return this.$level;
    }

    /**
     * Float comparison with != means assigning NaN always runs the body.
     */
    public float set$level(final float $value) {
        if ((VFLG$level & 0x200) != 0) {
            restrictSet$(VFLG$level);
        }
        final float $old$level = $level;
        short $flags = VFLG$level;
        VFLG$level |= 0x18;
        if (($old$level != $value)
            ||  ($flags & 0x10) == 0) {
            invalidate$level(97);
            $level = $value;
            invalidate$level(94);
            onReplace$level($old$level, $value);
        }
        VFLG$level = (short) ((VFLG$level & ~7) | 1);
        return this.$level;
    }

    public short VFLG$level = 65;

    public void invalidate$level(final int phase$) {
        final int need$update = (VFLG$level & 7);
        if ((need$update & phase$) == need$update) {
            VFLG$level = (short) ((VFLG$level & ~7) | (phase$ >> 4));
            final int phase$Next = phase$ & ~0x22;
            notifyDependents$(VOFF$level, phase$Next);
            if ((phase$Next & 8) == 8) {
                if ((VFLG$level & 0x40) == 64) {
                    get$level();
                }
            }
        }

    }

    /**
     * Only updates the peer's level; no bounds change is reported.
     */
    public void onReplace$level(final float $old$value, final float $value) {
        final float $cur = get$level();
        final float $val =
                java.lang.Float.valueOf($cur);
        com.sun.scenario.effect.SepiaTone $sepia = get$sepia();
        if ($sepia != null) {
            $sepia.setLevel($val);
        }
    }

    /**
     * Acts only when varTestBits$(varNum, 56, 8) holds. It creates the peer, replays
     * onReplace$input with the stored input after setting bit 0x10, and sets level to 1.0 through
     * its setter.
     */
    public void applyDefaults$(int varNum) {
        if (this.varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -3:
                    $sepia = new com.sun.scenario.effect.SepiaTone();
                    return;
                case -2:
                    VFLG$input = (short) ((VFLG$input & ~0x18) | 0x10);
                    onReplace$input($input, $input);
                    return;
                case -1:
                    set$level((float) 1.0);
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Float values are boxed so that each variable comes back as an Object.
     */
    public java.lang.Object get$(final int varNum) {
        switch(varNum - VCNT$) {
            case -3: return (get$sepia());
            case -2: return (get$input());
            case -1: {
                final float $cur = get$level();
                return java.lang.Float.valueOf($cur);
            }
            default: return super.get$(varNum);
        }
    }

    /**
     * Input values must be Effects or the cast throws ClassCastException; level goes through
     * Util.objectToFloat.
     */
    public void set$(final int varNum, final java.lang.Object $value) {
        switch(varNum - VCNT$) {
            case -2: set$input((Effect) ($value)); return;
            case -1: set$level(Util.objectToFloat($value)); return;
            default: super.set$(varNum, $value); return;
        }
    }

    public void invalidate$(final int varNum, final int $startPos, final int $endPos, final int $newLength, final int $phase) {
        switch(varNum - VCNT$) {
            case -2: invalidate$input($phase); return;
            case -1: invalidate$level($phase); return;
            default: super.invalidate$(varNum, $startPos, $endPos, $newLength, $phase); return;
        }
    }

    /**
     * Swaps the masked flag bits for $phase and returns the new word.
     */
    public int varChangeBits$(final int varNum, final int $mask, final int $phase) {
        switch(varNum - VCNT$) {
            case -3:
                return VFLG$sepia = (short) ((VFLG$sepia & ~$mask) | $phase);
            case -2:
                return VFLG$input = (short) ((VFLG$input & ~$mask) | $phase);
            case -1:
                return VFLG$level = (short) ((VFLG$level & ~$mask) | $phase);
            default:
                return super.varChangeBits$(varNum, $mask, $phase);
        }
    }


    /**
     * Implementation method for {@link Effect#impl_getImpl()}.
     *
     * @return an implementation object suitable for passing to the
     * rendering pipeline.
     */
    @com.sun.javafx.runtime.annotation.Public
    public com.sun.scenario.effect.Effect impl_getImpl() {
        // Returns the peer itself, which is null before applyDefaults$ has created it.
        SepiaTone $this = this;
        return $this.get$sepia();
    }


}
