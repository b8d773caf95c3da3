/*
 * Wraps a rendering-side reflection effect behind six numbered variables: the peer object, the
 * input effect and four float settings. Each public setter stores the value, runs two invalidation
 * passes that notify dependents, then calls an onReplace handler. That handler copies the value
 * into the peer; the input, topOffset and fraction handlers also call impl_effectBoundsChanged.
 * The peer is created only in applyDefaults$, and every handler checks it for null, so a handler
 * that runs before then updates nothing on the peer. The generic get$, set$, invalidate$ and
 * varChangeBits$ methods find a member by how far its variable number lies below VCNT$ and pass
 * other numbers to the superclass.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public class Reflection extends Effect implements FXObject {





    /**
     * Runs the boolean constructor for the base setup and numbering, then starts initialization
     * with initialize$(true); the boolean form alone leaves that call to its caller.
     */
    public Reflection() {
        this(false);
        initialize$(true);
    }
    /**
     * Calling VCNT$() here fills in the static VOFF$ offsets before any variable number is used.
     */
    public Reflection(final boolean $reference$) {
        super(($reference$ == true) ? true : false);
        VCNT$();
    }

    private static int VCNT$ = -1;
    public static int VCNT$() {
        // this class's variables are numbered right after those of Effect
        if (VCNT$ == -1) {
            // Six slots follow Effect's count in declaration order. For example, if Effect.VCNT$()
            // returned 10, VCNT$ becomes 16 and the offsets run from reflect = 10 to fraction =
            // 15, which is why the switches below use -6 through -1. The -1 sentinel makes this
            // run once.
            int count = VCNT$ = Effect.VCNT$() + 6;
            VOFF$reflect = count - 6;
            VOFF$input = count - 5;
            VOFF$topOffset = count - 4;
            VOFF$topOpacity = count - 3;
            VOFF$bottomOpacity = count - 2;
            VOFF$fraction = count - 1;
        }
        return VCNT$;
    }

    /**
     * Instance form of VCNT$(), giving the total number of variables including inherited ones.
     */
    public int count$() {
        return VCNT$();
    }
    
    /** Private implementation object */
    @Def
    @ScriptPrivate
    @SourceName(value="reflect")
    private com.sun.scenario.effect.Reflection $reflect;
    public static int VOFF$reflect;
    /**
     * Starts at 513 (0x201), which includes bit 0x200, the same bit that makes the set$ methods
     * below call restrictSet$.
     */
    private short VFLG$reflect = 513;

    /**
     * Returns null until applyDefaults$ has created the peer.
     */
    private com.sun.scenario.effect.Reflection get$reflect() {
        return this.$reflect;
    }

    /**
     * The input {@code Effect}
     */
    @com.sun.javafx.runtime.annotation.SourceName(value="input")
    @com.sun.javafx.runtime.annotation.Public
    public Effect $input;
    public static int VOFF$input;

    public Effect get$input() {
        return this.$input;
    }

    /**
     * If flag bit 0x200 is set, restrictSet$ is called first. Bits 0x18 are then set. The body
     * runs when the value differs by reference, or when bit 0x10 was clear beforehand, so the
     * first assignment always runs even with an equal value. The two invalidate$input passes
     * bracket the store, and the low three flag bits are reset to 1 at the end whether or not
     * anything changed.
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
     * Starts at 65 (0x41): low bits equal 1, and bit 0x40 makes the second invalidation pass call
     * get$input. Bit 0x10 is clear, so the first set$input always runs its body.
     */
    public short VFLG$input = 65;

    /**
     * A pass runs only when every low flag bit (need$update) is also present in phase$. Tracing
     * set$input from flags 65: phase 97 (0x61) matches need 1, stores 97>>4 = 6 in the low bits
     * and notifies with 97 & ~0x22 = 65, which lacks bit 8. Phase 94 (0x5E) then matches need 6,
     * stores 5 and notifies with 92, which has bit 8, so get$input is called because bit 0x40 is
     * set.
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
     * Reads the current field rather than its parameters, so applyDefaults$ can replay it with the
     * old value twice. The input's own peer, or null when there is no input, is pushed into this
     * peer. impl_effectBoundsChanged runs even when the peer is still null.
     */
    public void onReplace$input(final Effect $old$value, final Effect $value) {
        final com.sun.scenario.effect.Effect $in =
                get$input() != null? (get$input()).impl_getImpl() : null;
        com.sun.scenario.effect.Reflection $reflect = get$reflect();
        if ($reflect != null) {
            $reflect.setInput($in);
        }
        impl_effectBoundsChanged();
    }

    /**
     * The vertical offset of the reflection
     * from the base image.
     *
     * @defaultValue 0.0
     */
    @com.sun.javafx.runtime.annotation.SourceName(value="topOffset")
    @com.sun.javafx.runtime.annotation.Public
    public float $topOffset;
    public static int VOFF$topOffset;

    public float get$topOffset() {
        return this.$topOffset;
    }

    /**
     * Same protocol as set$input, but the change test compares floats with !=, so assigning NaN
     * always counts as a change.
     */
    public float set$topOffset(final float $value) {
        if ((VFLG$topOffset & 0x200) != 0) {
            restrictSet$(VFLG$topOffset);
        }
        final float $old$topOffset = $topOffset;
        short $flags = VFLG$topOffset;
        VFLG$topOffset |= 0x18;
        if (($old$topOffset != $value)
            ||  ($flags & 0x10) == 0) {
            invalidate$topOffset(97);
            $topOffset = $value;
            invalidate$topOffset(94);
            onReplace$topOffset($old$topOffset, $value);
        }
        VFLG$topOffset = (short) ((VFLG$topOffset & ~7) | 1);
        return this.$topOffset;
    }

    public short VFLG$topOffset = 65;

    /**
     * Same phase logic as invalidate$input, applied to topOffset's flag word and offset.
     */
    public void invalidate$topOffset(final int phase$) {
        final int need$update = (VFLG$topOffset & 7);
        if ((need$update & phase$) == need$update) {
            VFLG$topOffset = (short) ((VFLG$topOffset & ~7) | (phase$ >> 4));
            final int phase$Next = phase$ & ~0x22;
            notifyDependents$(VOFF$topOffset, phase$Next);
            if ((phase$Next & 8) == 8) {
                if ((VFLG$topOffset & 0x40) == 64) {
                    get$topOffset();
                }
            }
        }

    }

    /**
     * Copies the current offset into the peer and, unlike the opacity handlers, reports a bounds
     * change.
     */
    public void onReplace$topOffset(final float $old$value, final float $value) {
        final float $cur = get$topOffset();
        final float $val =
                java.lang.Float.valueOf($cur);
        com.sun.scenario.effect.Reflection $reflect = get$reflect();
        if ($reflect != null) {
            $reflect.setTopOffset($val);
        }
        impl_effectBoundsChanged();
    }

    /**
     * The opacity of the reflection at top of
     * the reflection.
     *
     * @defaultValue 0.5
     */
    @com.sun.javafx.runtime.annotation.SourceName(value="topOpacity")
    @com.sun.javafx.runtime.annotation.Public
    public float $topOpacity;
    public static int VOFF$topOpacity;

    public float get$topOpacity() {
        return this.$topOpacity;
    }

    /**
     * Same store-and-invalidate protocol as set$topOffset, for the top opacity.
     */
    public float set$topOpacity(final float $value) {
        if ((VFLG$topOpacity & 0x200) != 0) {
            restrictSet$(VFLG$topOpacity);
        }
        final float $old$topOpacity = $topOpacity;
        short $flags = VFLG$topOpacity;
        VFLG$topOpacity |= 0x18;
        if (($old$topOpacity != $value)
            ||  ($flags & 0x10) == 0) {
            invalidate$topOpacity(97);
            $topOpacity = $value;
            invalidate$topOpacity(94);
            onReplace$topOpacity($old$topOpacity, $value);
        }
        VFLG$topOpacity = (short) ((VFLG$topOpacity & ~7) | 1);
        return this.$topOpacity;
    }

    public short VFLG$topOpacity = 65;

    public void invalidate$topOpacity(final int phase$) {
        final int need$update = (VFLG$topOpacity & 7);
        if ((need$update & phase$) == need$update) {
            VFLG$topOpacity = (short) ((VFLG$topOpacity & ~7) | (phase$ >> 4));
            final int phase$Next = phase$ & ~0x22;
            notifyDependents$(VOFF$topOpacity, phase$Next);
            if ((phase$Next & 8) == 8) {
                if ((VFLG$topOpacity & 0x40) == 64) {
                    get$topOpacity();
                }
            }
        }

    }

    /**
     * Only updates the peer; unlike input, topOffset and fraction, no bounds change is reported.
     */
    public void onReplace$topOpacity(final float $old$value, final float $value) {
        final float $cur = get$topOpacity();
        final float $val =
                java.lang.Float.valueOf($cur);
        com.sun.scenario.effect.Reflection $reflect = get$reflect();
        if ($reflect != null) {
            $reflect.setTopOpacity($val);
        }
    }

    /**
     * The opacity of the reflection at bottom of
     * the reflection.
     *
     * @defaultValue 0.0
     */
    @com.sun.javafx.runtime.annotation.SourceName(value="bottomOpacity")
    @com.sun.javafx.runtime.annotation.Public
    public float $bottomOpacity;
    public static int VOFF$bottomOpacity;

    public float get$bottomOpacity() {
        return this.$bottomOpacity;
    }

    /**
     * Same store-and-invalidate protocol as set$topOffset, for the bottom opacity.
     */
    public float set$bottomOpacity(final float $value) {
        if ((VFLG$bottomOpacity & 0x200) != 0) {
            restrictSet$(VFLG$bottomOpacity);
        }
        final float $old$bottomOpacity = $bottomOpacity;
        short $flags = VFLG$bottomOpacity;
        VFLG$bottomOpacity |= 0x18;
        if (($old$bottomOpacity != $value)
            ||  ($flags & 0x10) == 0) {
            invalidate$bottomOpacity(97);
            $bottomOpacity = $value;
            invalidate$bottomOpacity(94);
            onReplace$bottomOpacity($old$bottomOpacity, $value);
        }
        VFLG$bottomOpacity = (short) ((VFLG$bottomOpacity & ~7) | 1);
        return this.$bottomOpacity;
    }

    public short VFLG$bottomOpacity = 65;

    public void invalidate$bottomOpacity(final int phase$) {
        final int need$update = (VFLG$bottomOpacity & 7);
        if ((need$update & phase$) == need$update) {
            VFLG$bottomOpacity = (short) ((VFLG$bottomOpacity & ~7) | (phase$ >> 4));
            final int phase$Next = phase$ & ~0x22;
            notifyDependents$(VOFF$bottomOpacity, phase$Next);
            if ((phase$Next & 8) == 8) {
                if ((VFLG$bottomOpacity & 0x40) == 64) {
                    get$bottomOpacity();
                }
            }
        }

    }

    /**
     * Only updates the peer's bottom opacity; no bounds change is reported.
     */
    public void onReplace$bottomOpacity(final float $old$value, final float $value) {
        final float $cur = get$bottomOpacity();
        final float $val =
                java.lang.Float.valueOf($cur);
        com.sun.scenario.effect.Reflection $reflect = get$reflect();
        if ($reflect != null) {
            $reflect.setBottomOpacity($val);
        }
    }

    /**
     * The fraction of the height of the source
     * that should be used for generating the reflection.
     *
     * @defaultValue 0.75
     */
    @com.sun.javafx.runtime.annotation.SourceName(value="fraction")
    @com.sun.javafx.runtime.annotation.Public
    public float $fraction;
    public static int VOFF$fraction;

    public float get$fraction() {
        return this.$fraction;
    }

    /**
     * Same store-and-invalidate protocol as set$topOffset, for the fraction.
     */
    public float set$fraction(final float $value) {
        if ((VFLG$fraction & 0x200) != 0) {
            restrictSet$(VFLG$fraction);
        }
        final float $old$fraction = $fraction;
        short $flags = VFLG$fraction;
        VFLG$fraction |= 0x18;
        if (($old$fraction != $value)
            ||  ($flags & 0x10) == 0) {
            invalidate$fraction(97);
            $fraction = $value;
            invalidate$fraction(94);
            onReplace$fraction($old$fraction, $value);
        }
        VFLG$fraction = (short) ((VFLG$fraction & ~7) | 1);
        return this.$fraction;
    }

    public short VFLG$fraction = 65;

    public void invalidate$fraction(final int phase$) {
        final int need$update = (VFLG$fraction & 7);
        if ((need$update & phase$) == need$update) {
            VFLG$fraction = (short) ((VFLG$fraction & ~7) | (phase$ >> 4));
            final int phase$Next = phase$ & ~0x22;
            notifyDependents$(VOFF$fraction, phase$Next);
            if ((phase$Next & 8) == 8) {
                if ((VFLG$fraction & 0x40) == 64) {
                    get$fraction();
                }
            }
        }

    }

    /**
     * Copies the fraction into the peer and reports a bounds change, as topOffset does.
     */
    public void onReplace$fraction(final float $old$value, final float $value) {
        final float $cur = get$fraction();
        final float $val =
                java.lang.Float.valueOf($cur);
        com.sun.scenario.effect.Reflection $reflect = get$reflect();
        if ($reflect != null) {
            $reflect.setFraction($val);
        }
        impl_effectBoundsChanged();
    }

    /**
     * Acts only when varTestBits$(varNum, 56, 8) holds. Case -6 creates the peer directly, without
     * the set$ protocol. Case -5 sets bit 0x10 and clears 0x08 without changing $input, then
     * replays onReplace$input so the peer picks up whatever input is already stored. The float
     * cases go through their setters, so the defaults 0.0, 0.5, 0.0 and 0.75 reach the peer and
     * notify dependents.
     */
    public void applyDefaults$(int varNum) {
        if (this.varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -6:
                    $reflect = new com.sun.scenario.effect.Reflection();
                    return;
                case -5:
                    VFLG$input = (short) ((VFLG$input & ~0x18) | 0x10);
                    onReplace$input($input, $input);
                    return;
                case -4:
                    set$topOffset((float) 0.0);
                    return;
                case -3:
                    set$topOpacity((float) 0.5);
                    return;
                case -2:
                    set$bottomOpacity((float) 0.0);
                    return;
                case -1:
                    set$fraction((float) 0.75);
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Boxes float values with Float.valueOf so each variable comes back as an Object; the peer at
     * -6 is readable here although its getter is private.
     */
    public java.lang.Object get$(final int varNum) {
        switch(varNum - VCNT$) {
            case -6: return (get$reflect());
            case -5: return (get$input());
            case -4: {
                final float $cur = get$topOffset();
                return java.lang.Float.valueOf($cur);
            }
            case -3: {
                final float $cur = get$topOpacity();
                return java.lang.Float.valueOf($cur);
            }
            case -2: {
                final float $cur = get$bottomOpacity();
                return java.lang.Float.valueOf($cur);
            }
            case -1: {
                final float $cur = get$fraction();
                return java.lang.Float.valueOf($cur);
            }
            default: return super.get$(varNum);
        }
    }

    /**
     * Float variables are converted with Util.objectToFloat; a value for input that is not an
     * Effect fails the cast with ClassCastException.
     */
    public void set$(final int varNum, final java.lang.Object $value) {
        switch(varNum - VCNT$) {
            case -5: set$input((Effect) ($value)); return;
            case -4: set$topOffset(Util.objectToFloat($value)); return;
            case -3: set$topOpacity(Util.objectToFloat($value)); return;
            case -2: set$bottomOpacity(Util.objectToFloat($value)); return;
            case -1: set$fraction(Util.objectToFloat($value)); return;
            default: super.set$(varNum, $value); return;
        }
    }

    /**
     * For this class's variables only the phase is used; the range and length arguments are passed
     * on only for inherited ones.
     */
    public void invalidate$(final int varNum, final int $startPos, final int $endPos, final int $newLength, final int $phase) {
        switch(varNum - VCNT$) {
            case -5: invalidate$input($phase); return;
            case -4: invalidate$topOffset($phase); return;
            case -3: invalidate$topOpacity($phase); return;
            case -2: invalidate$bottomOpacity($phase); return;
            case -1: invalidate$fraction($phase); return;
            default: super.invalidate$(varNum, $startPos, $endPos, $newLength, $phase); return;
        }
    }

    /**
     * Replaces the flag bits chosen by $mask with $phase and returns the new word; for example,
     * mask 7 and phase 1 turn flags 0x46 into 0x41.
     */
    public int varChangeBits$(final int varNum, final int $mask, final int $phase) {
        switch(varNum - VCNT$) {
            case -6:
                return VFLG$reflect = (short) ((VFLG$reflect & ~$mask) | $phase);
            case -5:
                return VFLG$input = (short) ((VFLG$input & ~$mask) | $phase);
            case -4:
                return VFLG$topOffset = (short) ((VFLG$topOffset & ~$mask) | $phase);
            case -3:
                return VFLG$topOpacity = (short) ((VFLG$topOpacity & ~$mask) | $phase);
            case -2:
                return VFLG$bottomOpacity = (short) ((VFLG$bottomOpacity & ~$mask) | $phase);
            case -1:
                return VFLG$fraction = (short) ((VFLG$fraction & ~$mask) | $phase);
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
        // Hands out the peer itself, so an effect that uses this one as input links to the same
        // object; it is null before applyDefaults$ has created it.
        Reflection $this = this;
        return $this.get$reflect();
    }


}
