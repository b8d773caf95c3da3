/*
 * Keeps a scenario Glow object in step with two observable vars, input and level. Each setter runs
 * the same sequence: restrictSet$ when bit 0x200 is set, a two-stage invalidation that notifies
 * dependents, the field write, and an onReplace handler that pushes the value to the scenario
 * object and calls impl_effectBoundsChanged. The scenario object is created in applyDefaults$ by a
 * direct field write, and impl_getImpl hands it out so another effect can use it as input. Slot
 * numbers map to members by their offset from VCNT$, and any other slot is passed to Effect.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public class Glow extends Effect implements com.sun.javafx.runtime.FXObject {

    private com.sun.scenario.effect.Glow get$glow() {
        return $glow;
    } 
    public Effect get$input() {
        return $input;
    } 
    /**
     * With the starting flags 65, a first call traces as follows. 65 | 0x18 = 89.
     * invalidate$input(97) sees state 1, which lies inside 97, and sets the state to 97 >> 4 = 6.
     * invalidate$input(94) sees 6 inside 94 and sets 5. The closing line puts the state back to 1,
     * leaving 89.
     */
    public Effect set$input(Effect $value) {
        if ((VFLG$input & 0x200) != 0) {
            restrictSet$(VFLG$input);
        }
        final Effect old$ = $input;
        final short flags$ = VFLG$input;
        VFLG$input |= 0x18;
        // flags$ is read before 0x10 is set, so the first call runs the handler even for an
        // unchanged value. While 0x10 stays set, a later call with the same Effect reference skips
        // the handler, because the closing line rewrites only the low three bits.
        if (old$ != $value || (flags$ & 0x10) == 0) {
            invalidate$input(97);
            $input = $value;
            invalidate$input(94);
            onReplace$input(old$, $value);
        }
        VFLG$input = (short) (VFLG$input & ~7 | 1);
        return $input;
    } 
    /**
     * Acts only when every bit of the current three-bit state is also set in flags. The low three
     * bits then become flags >> 4, and dependents receive flags with bits 0x22 cleared, so 97 goes
     * out as 65 and 94 as 92.
     */
    public void invalidate$input(int flags) {
        final int state$ = VFLG$input & 7;
        if ((state$ & flags) == state$) {
            VFLG$input = (short) (VFLG$input & ~7 | flags >> 4);
            notifyDependents$(VOFF$input, flags & ~0x22);
        }
    } 
    public void onReplace$input(Effect $old, Effect $new) {
        // A null input clears the scenario input; otherwise the new effect's impl_getImpl object
        // is linked, so chained effects connect through their scenario objects.
        if (get$glow() != null) {
            get$glow().setInput($new != null ? $new.impl_getImpl() : null);
        }
        impl_effectBoundsChanged();
    } 
    public float get$level() {
        return $level;
    } 
    public float set$level(float $value) {
        if ((VFLG$level & 0x200) != 0) {
            restrictSet$(VFLG$level);
        }
        final float old$ = $level;
        final short flags$ = VFLG$level;
        VFLG$level |= 0x18;
        if (old$ != $value || (flags$ & 0x10) == 0) {
            invalidate$level(97);
            $level = $value;
            invalidate$level(94);
            onReplace$level(old$, $value);
        }
        VFLG$level = (short) (VFLG$level & ~7 | 1);
        return $level;
    } 
    public void invalidate$level(int flags) {
        final int state$ = VFLG$level & 7;
        if ((state$ & flags) == state$) {
            VFLG$level = (short) (VFLG$level & ~7 | flags >> 4);
            notifyDependents$(VOFF$level, flags & ~0x22);
        }
    } 
    public void onReplace$level(float $old, float $new) {
        if (get$glow() != null) {
            get$glow().setLevel($new);
        }
        impl_effectBoundsChanged();
    } 
    /**
     * glow gets a new scenario Glow by direct assignment, so no handler runs for it. level's 0.3
     * goes through set$level, whose handler skips the push while glow is null but still flags a
     * bounds change. input has no case and goes to Effect.
     */
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -3:
                    $glow = new com.sun.scenario.effect.Glow();
                    return;
                case -1:
                    set$level(0.3f);
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }
    public Object get$(final int varNum) {
        switch (varNum - VCNT$) {
            case -3:
                return get$glow();
            case -2:
                return get$input();
            case -1:
                return Float.valueOf(get$level());
            default:
                return super.get$(varNum);
        }
    }
    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -2:
                set$input((Effect) value);
                return;
            case -1:
                set$level(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }
    @Def
    @ScriptPrivate
    @SourceName("glow")
    private com.sun.scenario.effect.Glow $glow;
    private static int VCNT$;
    public static int VOFF$glow;
    public static int VOFF$input;
    public static int VOFF$level;

    private short VFLG$glow = 513;
    @Public
    @SourceName("input")
    public Effect $input;
    public short VFLG$input = 65;
    @Public
    @SourceName("level")
    public float $level;
    public short VFLG$level = 65;
    public void invalidate$(final int varNum, final int phase, final int ind, final int startPos, final  int endPos) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$input(endPos);
                return;
            case -1:
                invalidate$level(endPos);
                return;
            default:
                super.invalidate$(varNum, phase, ind, startPos, endPos);
        }
    }

    public int varChangeBits$(final int varNum, final int phase, final int flags) {
        switch (varNum - VCNT$) {
            case -3:
                return VFLG$glow = (short) (VFLG$glow & ~phase | flags);
            case -2:
                return VFLG$input = (short) (VFLG$input & ~phase | flags);
            case -1:
                return VFLG$level = (short) (VFLG$level & ~phase | flags);
            default:
                return super.varChangeBits$(varNum, phase, flags);
        }
    }

    /**
     * Computed once; this class takes the three slots after Effect's. If Effect.VCNT$() returned
     * 5, VCNT$ would be 8 and glow, input and level would sit at 5, 6 and 7, giving the offsets
     * -3, -2 and -1 used by the switches.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            VCNT$ = Effect.VCNT$() + 3;
            VOFF$glow = VCNT$ - 3;
            VOFF$input = VCNT$ - 2;
            VOFF$level = VCNT$ - 1;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }

    public Glow() {
        this(false);
        initialize$(true);
    }
    public Glow(final boolean thisIsActuallySuper) {
        super(thisIsActuallySuper);
        VCNT$();
    }
    
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl() {
        return get$glow();
    } 
}
