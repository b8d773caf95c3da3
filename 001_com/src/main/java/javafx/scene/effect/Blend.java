/*
 * Wraps an engine-side com.sun.scenario.effect.Blend, which applyDefaults$ creates, and exposes
 * four script properties: mode, opacity, bottomInput and topInput. Each property lives in a public
 * field with its own short flag word. Each set$ method writes its field between two invalidate$
 * calls that notify dependents, then its onReplace$ method copies the value into the engine object
 * and calls impl_effectBoundsChanged. The generic get$, set$, invalidate$ and varChangeBits$
 * methods route a slot number to one of these properties by its offset from VCNT$, and pass other
 * slots to the superclass. VCNT$ must have run, as the constructors ensure, before any VOFF$ field
 * is read.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

@Public public class Blend extends Effect implements FXObject
{
    /**
     * Flag word for the engine-object slot. 513 is 0x201, so it carries the 0x200 bit that the
     * setters test before calling restrictSet$, and its low three state bits start at 1.
     */
    private short VFLG$blend = (short)513;
    /**
     * Each property flag word starts at 65 (0x41): state bits 1 and no 0x10 bit. So the first set$
     * call on a property always runs its replace path, even when the new value equals the field's
     * current Java default.
     */
    public short VFLG$mode = (short)65;
    public short VFLG$opacity = (short)65;
    public short VFLG$bottomInput = (short)65;
    public short VFLG$topInput = (short)65;
    @SourceName("mode") @Public public BlendMode $mode;
    @SourceName("opacity") @Public public float $opacity;
    @SourceName("bottomInput") @Public public Effect $bottomInput;
    @SourceName("topInput") @Public public Effect $topInput;
    /**
     * Computes this class's slot total lazily: the parent's count plus five, handed out in order
     * to blend, mode, opacity, bottomInput and topInput. For example, if Effect.VCNT$() returned
     * 3, VCNT$ would be 8, blend would get slot 3 and topInput slot 7. Zero in the static field
     * means not yet computed; a sum of five or more never reads as zero again.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            VCNT$ = Effect.VCNT$() + 5;
            VOFF$blend = VCNT$ - 5;
            VOFF$mode = VCNT$ - 4;
            VOFF$opacity = VCNT$ - 3;
            VOFF$bottomInput = VCNT$ - 2;
            VOFF$topInput = VCNT$ - 1;
        }
        return VCNT$;
    }
    /**
     * Reports the same total through VCNT$, so it also fills the VOFF$ fields if they are still
     * unset.
     */
    @Override
    public int count$() {
        return VCNT$();
    }
    /**
     * Engine object that every onReplace$ method writes into. It has no setter and is assigned
     * only in applyDefaults$; until then the onReplace$ methods skip the engine call and only
     * report a bounds change.
     */
    @ScriptPrivate @SourceName("blend") @Def
    private com.sun.scenario.effect.Blend $blend;
    private com.sun.scenario.effect.Blend get$blend()
    {
        return $blend;
    }
    public BlendMode get$mode()
    {
        return $mode;
    }
    /**
     * Stores a new mode and pushes it to the engine. On a first call the state bits are 1.
     * invalidate$mode(97) passes its check, sets the state to 6 (97 >> 4) and notifies with 65 (97
     * without its 0x22 bits). Then the field changes, and invalidate$mode(94) passes with state 6,
     * sets 5 and notifies with 92. Finally the mask resets the state to 1.
     */
    public BlendMode set$mode(BlendMode mode)
    {
        // Any flag word carrying the 0x200 bit, as 513 does, is handed to restrictSet$ before
        // anything changes.
        if ((VFLG$mode & 0x200) != 0) {
            restrictSet$(VFLG$mode);
        }
        final BlendMode old$ = $mode;
        final short flags$ = VFLG$mode;
        // 0x18 is ORed in after the saved copy is taken, so the test below still sees whether 0x10
        // was clear on entry. After this call the bit stays set, and a repeat with the same mode
        // changes nothing unless varChangeBits$ clears it.
        VFLG$mode |= 0x18;
        // Reference comparison. The BlendMode constants are single instances behind a private
        // constructor, so any other constant counts as a change.
        if (old$ != mode || (flags$ & 0x10) == 0) {
            invalidate$mode(97);
            $mode = mode;
            invalidate$mode(94);
            onReplace$mode(old$, mode);
        }
        // Runs whether or not the value changed, leaving the low three state bits at 1.
        VFLG$mode = (short) (VFLG$mode & ~7 | 1);
        return $mode;
    }
    /**
     * Runs only when every state bit now set is also among i's low three bits. For example, state
     * 6 with i = 97 (low bits 001) fails, so no notification goes out. On a pass the state becomes
     * i >> 4, and dependents of VOFF$mode are notified with i minus its 0x22 bits.
     */
    public void invalidate$mode(int i)
    {
        final int state$ = VFLG$mode & 7;
        if ((state$ & i) == state$) {
            VFLG$mode = (short) (VFLG$mode & ~7 | i >> 4);
            notifyDependents$(VOFF$mode, i & ~0x22);
        }
    }
    /**
     * Converts the mode through toPGMode, so a null mode becomes a null engine mode. The engine
     * call is skipped while $blend is null, but impl_effectBoundsChanged runs in both cases.
     */
    public void onReplace$mode(BlendMode old, BlendMode mode)
    {
        if (get$blend() != null) {
            get$blend().setMode(toPGMode(mode));
        }
        impl_effectBoundsChanged();
    }
    public float get$opacity()
    {
        return $opacity;
    }
    /**
     * Same sequence as set$mode. Because != is used on floats, NaN always counts as a change,
     * while 0.0f after -0.0f compares equal and counts as none.
     */
    public float set$opacity(float opacity)
    {
        if ((VFLG$opacity & 0x200) != 0) {
            restrictSet$(VFLG$opacity);
        }
        final float old$ = $opacity;
        final short flags$ = VFLG$opacity;
        VFLG$opacity |= 0x18;
        if (old$ != opacity || (flags$ & 0x10) == 0) {
            invalidate$opacity(97);
            $opacity = opacity;
            invalidate$opacity(94);
            onReplace$opacity(old$, opacity);
        }
        VFLG$opacity = (short) (VFLG$opacity & ~7 | 1);
        return $opacity;
    }
    public void invalidate$opacity(int i)
    {
        final int state$ = VFLG$opacity & 7;
        if ((state$ & i) == state$) {
            VFLG$opacity = (short) (VFLG$opacity & ~7 | i >> 4);
            notifyDependents$(VOFF$opacity, i & ~0x22);
        }
    }
    /**
     * Opacity goes to the engine as given; no range check happens here, so a value outside 0 to 1
     * is passed through unchanged.
     */
    public void onReplace$opacity(float old, float opacity)
    {
        if (get$blend() != null) {
            get$blend().setOpacity(opacity);
        }
        impl_effectBoundsChanged();
    }
    public Effect get$bottomInput()
    {
        return $bottomInput;
    }
    /**
     * Same sequence as set$mode, comparing Effect references. A different Effect with identical
     * settings therefore still counts as a change.
     */
    public Effect set$bottomInput(Effect input)
    {
        if ((VFLG$bottomInput & 0x200) != 0) {
            restrictSet$(VFLG$bottomInput);
        }
        final Effect old$ = $bottomInput;
        final short flags$ = VFLG$bottomInput;
        VFLG$bottomInput |= 0x18;
        if (old$ != input || (flags$ & 0x10) == 0) {
            invalidate$bottomInput(97);
            $bottomInput = input;
            invalidate$bottomInput(94);
            onReplace$bottomInput(old$, input);
        }
        VFLG$bottomInput = (short) (VFLG$bottomInput & ~7 | 1);
        return $bottomInput;
    }
    public void invalidate$bottomInput(int i)
    {
        final int state$ = VFLG$bottomInput & 7;
        if ((state$ & i) == state$) {
            VFLG$bottomInput = (short) (VFLG$bottomInput & ~7 | i >> 4);
            notifyDependents$(VOFF$bottomInput, i & ~0x22);
        }
    }
    /**
     * The engine receives the input's own engine object from impl_getImpl, not the wrapper, or
     * null when the input is cleared.
     */
    public void onReplace$bottomInput(Effect old, Effect input)
    {
        if (get$blend() != null) {
            get$blend().setBottomInput(input != null ? input.impl_getImpl() : null);
        }
        impl_effectBoundsChanged();
    }
    public Effect get$topInput()
    {
        return $topInput;
    }
    public Effect set$topInput(Effect input)
    {
        if ((VFLG$topInput & 0x200) != 0) {
            restrictSet$(VFLG$topInput);
        }
        final Effect old$ = $topInput;
        final short flags$ = VFLG$topInput;
        VFLG$topInput |= 0x18;
        if (old$ != input || (flags$ & 0x10) == 0) {
            invalidate$topInput(97);
            $topInput = input;
            invalidate$topInput(94);
            onReplace$topInput(old$, input);
        }
        VFLG$topInput = (short) (VFLG$topInput & ~7 | 1);
        return $topInput;
    }
    public void invalidate$topInput(int i)
    {
        final int state$ = VFLG$topInput & 7;
        if ((state$ & i) == state$) {
            VFLG$topInput = (short) (VFLG$topInput & ~7 | i >> 4);
            notifyDependents$(VOFF$topInput, i & ~0x22);
        }
    }
    /**
     * Same pattern for the top layer, sent through setTopInput.
     */
    public void onReplace$topInput(Effect old, Effect input)
    {
        if (get$blend() != null) {
            get$blend().setTopInput(input != null ? input.impl_getImpl() : null);
        }
        impl_effectBoundsChanged();
    }
    /**
     * Maps by name: the string from mode.toString() is looked up among the engine's Mode constants
     * through the runtime Enum.valueOf. A null mode gives null without any lookup.
     */
    @Static @ScriptPrivate
    public static com.sun.scenario.effect.Blend.Mode toPGMode(BlendMode mode)
    {
        // the engine's modes carry the same names as BlendMode's
        return mode != null ? (com.sun.scenario.effect.Blend.Mode) com.sun.tools.linker.runtime.Enum.valueOf(
                com.sun.scenario.effect.Blend.Mode.class, mode.toString()) : null;
    }
    /**
     * Hands out the engine object so another effect can use this one as its input. It is null
     * until applyDefaults$ has created it.
     */
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl()
    {
        return get$blend();
    }
    /**
     * Static entry to toPGMode for callers outside this script; null in gives null out.
     */
    @Static @Public
    public static com.sun.scenario.effect.Blend.Mode impl_getToolkitMode(BlendMode mode)
    {
        return toPGMode(mode);
    }
    /**
     * Zero until VCNT$() first runs; the VOFF$ fields below are filled in the same step.
     */
    private static int VCNT$;
    public static int VOFF$blend;
    public static int VOFF$mode;
    public static int VOFF$opacity;
    public static int VOFF$bottomInput;
    public static int VOFF$topInput;
    /**
     * Supplies a default only when varTestBits$ passes on masks 56 and 8. The engine object is
     * assigned directly. SRC_OVER and 1.0 go through their setters, so their onReplace$ methods
     * copy them into $blend if it already exists. bottomInput and topInput have no case and fall
     * through to the superclass, so they stay null until set.
     */
    @Override
    public void applyDefaults$(int varNum)
    {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -5:
                    $blend = new com.sun.scenario.effect.Blend();
                    return;
                case -4:
                    set$mode(BlendMode.SRC_OVER);
                    return;
                case -3:
                    set$opacity(1.0f);
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }
    /**
     * Boxes opacity as a Float so every slot can be read through one call. For example, with VCNT$
     * at 8, slot 5 gives 5 - 8 = -3 and returns opacity.
     */
    @Override
    public Object get$(int varNum)
    {
        switch (varNum - VCNT$) {
            case -5:
                return get$blend();
            case -4:
                return get$mode();
            case -3:
                return Float.valueOf(get$opacity());
            case -2:
                return get$bottomInput();
            case -1:
                return get$topInput();
            default:
                return super.get$(varNum);
        }
    }
    /**
     * Converts opacity with Util.objectToFloat and casts the other values. The blend slot has no
     * case, so a write to it goes to the superclass.
     */
    @Override
    public void set$(int varNum, Object value)
    {
        switch (varNum - VCNT$) {
            case -4:
                set$mode((BlendMode) value);
                return;
            case -3:
                set$opacity(Util.objectToFloat(value));
                return;
            case -2:
                set$bottomInput((Effect) value);
                return;
            case -1:
                set$topInput((Effect) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }
    /**
     * Only phase reaches this class's own properties; startPos, endPos and newLength are used only
     * when the slot belongs to the superclass.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase)
    {
        switch (varNum - VCNT$) {
            case -4:
                invalidate$mode(phase);
                return;
            case -3:
                invalidate$opacity(phase);
                return;
            case -2:
                invalidate$bottomInput(phase);
                return;
            case -1:
                invalidate$topInput(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * Clears the phase bits in the chosen flag word, ORs in flags and returns the stored result.
     * For example, 65 with phase -1 and flags 8 becomes 8, and 65 with phase 0 and flags 8 becomes
     * 73.
     */
    @Override
    public int varChangeBits$(int varNum, int phase, int flags)
    {
        switch (varNum - VCNT$) {
            case -5:
                return VFLG$blend = (short) (VFLG$blend & ~phase | flags);
            case -4:
                return VFLG$mode = (short) (VFLG$mode & ~phase | flags);
            case -3:
                return VFLG$opacity = (short) (VFLG$opacity & ~phase | flags);
            case -2:
                return VFLG$bottomInput = (short) (VFLG$bottomInput & ~phase | flags);
            case -1:
                return VFLG$topInput = (short) (VFLG$topInput & ~phase | flags);
            default:
                return super.varChangeBits$(varNum, phase, flags);
        }
    }
    /**
     * Builds through the pure constructor and only then runs initialize$(true).
     */
    public Blend()
    {
        this(false);
        initialize$(true);
    }
    /**
     * Calls VCNT$() so the static slot offsets exist before anything dispatches on this instance.
     */
    public Blend(boolean pure)
    {
        super(pure);
        VCNT$();
    }
}
