/*
 * A button skin whose behavior defaults to a new ButtonBehavior and whose mouse-entered, exited,
 * pressed and released handlers forward each event to that behavior. postInit$ casts the behavior
 * into buttonBehavior and copies it into four slots. It then installs a handler for each slot that
 * is non-null. Each variable is reached through an integer offset laid out after SkinBase's own
 * offsets in VCNT$. get$, set$, invalidate$, varChangeBits$ and applyDefaults$ subtract VCNT$ to
 * pick a local case and pass anything else to SkinBase. The constructor computes VCNT$ and FCNT$
 * before postInit$ relies on those offsets.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.behavior.ButtonBehavior;

import javafx.scene.control.Behavior;
import javafx.scene.input.MouseEvent;

@Public
public class ButtonSkinBase extends SkinBase implements FXObject {

    /**
     * Holds the behavior cast to ButtonBehavior. applyDefaults$ writes this field directly instead
     * of going through a setter, so no dependents are notified. set$ has no case for it.
     */
    @Def@ScriptPrivate@SourceName("buttonBehavior")
    public ButtonBehavior $ButtonSkinBase$buttonBehavior;
    /**
     * Each of the four slots gets the value of buttonBehavior during postInit$. Each slot is read
     * by exactly one mouse handler in invoke$.
     */
    @com.sun.javafx.runtime.annotation.Package@SourceName("$rec$1")
    public ButtonBehavior $$rec$1;
    @com.sun.javafx.runtime.annotation.Package@SourceName("$rec$3")
    public ButtonBehavior $$rec$3;
    @com.sun.javafx.runtime.annotation.Package@SourceName("$rec$5")
    public ButtonBehavior $$rec$5;
    @com.sun.javafx.runtime.annotation.Package@SourceName("$rec$7")
    public ButtonBehavior $$rec$7;
    /**
     * -1 means the offsets below have not been computed yet.
     */
    private static int VCNT$ = -1;
    public static int VOFF$ButtonSkinBase$buttonBehavior;
    public static int VOFF$$rec$1;
    public static int VOFF$$rec$3;
    public static int VOFF$$rec$5;
    public static int VOFF$$rec$7;
    public short VFLG$ButtonSkinBase$buttonBehavior = 0x221;
    public short VFLG$$rec$1 = 0x021;
    public short VFLG$$rec$3 = 0x021;
    public short VFLG$$rec$5 = 0x021;
    public short VFLG$$rec$7 = 0x021;

    /**
     * Runs its body only once. If SkinBase.VCNT$() returned 20, VCNT$ becomes 25, buttonBehavior
     * gets 20 and the slots get 21, 22, 23 and 24, so every local offset minus VCNT$ falls in
     * -5..-1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = SkinBase.VCNT$() + 5;
            VOFF$ButtonSkinBase$buttonBehavior = VCNT$ - 5;
            VOFF$$rec$1 = VCNT$ - 4;
            VOFF$$rec$3 = VCNT$ - 3;
            VOFF$$rec$5 = VCNT$ - 2;
            VOFF$$rec$7 = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$(){
        return VCNT$();
    }

    public ButtonBehavior get$ButtonSkinBase$buttonBehavior() {
        return this.$ButtonSkinBase$buttonBehavior;
    }

    public ButtonBehavior get$$rec$1() {
        return this.$$rec$1;
    }

    /**
     * restrictSet$ runs first when bit 0x200 is set. The write and notifications happen if the
     * reference changed, or if 0x10 was clear before this call, so the first assignment of null
     * still notifies. The value is invalidated before and after the store, then onReplace runs,
     * and finally the low three bits are reset to 1.
     */
    public ButtonBehavior set$$rec$1(ButtonBehavior value) {
        if ((VFLG$$rec$1 & 0x200) != 0) {
            restrictSet$( VFLG$$rec$1);
        }
        final ButtonBehavior old$ = this.$$rec$1;
        final short flags$ = VFLG$$rec$1;
        VFLG$$rec$1 |= 0x18;
        if (old$ !=  value || (flags$ &  0x10) == 0) {
            invalidate$$rec$1(97);
            this.$$rec$1 =  value;
            invalidate$$rec$1(94);
            onReplace$$rec$1(old$, value);
        }
        VFLG$$rec$1 = (short) (VFLG$$rec$1 & ~7 | 1);
        return this.$$rec$1;
    }

    /**
     * This runs only when the current low three bits are a subset of phase$. Trace from the setter
     * with bits 1: phase 97 passes (97&1=1), the bits become 97>>4=6 and 97&~0x22=0x41 is sent.
     * Phase 94 passes (94&6=6), the bits become 5 and 0x5C is sent. A second 97 while the bits are
     * 6 fails, which stops re-entrant invalidation.
     */
    public void invalidate$$rec$1(int phase$) {
        final int $flags0$ = VFLG$$rec$1 & 7;
        final int $dep$ = phase$;
        final int $extra$ = phase$ & ~0x22;
        if (($flags0$ & $dep$) == $flags0$) {

            VFLG$$rec$1 = (short) (VFLG$$rec$1 & ~7 | $dep$ >> 4); 
            notifyDependents$(VOFF$$rec$1, $extra$);
        }
    }

    /**
     * Empty hook that runs after the new value is stored and both invalidations are done.
     */
    public void onReplace$$rec$1(ButtonBehavior old$, ButtonBehavior new$) {
    }

    public ButtonBehavior get$$rec$3() {
        return this.$$rec$3;
    }

    /**
     * Same flag and notification sequence as set$$rec$1, applied to the second slot.
     */
    public ButtonBehavior set$$rec$3(ButtonBehavior value) {
        if ((VFLG$$rec$3 & 0x200) != 0) {
            restrictSet$( VFLG$$rec$3);
        }
        final ButtonBehavior old$ = this.$$rec$3;
        final short flags$ = VFLG$$rec$3;
        VFLG$$rec$3 |= 0x18;
        if (old$ !=  value || (flags$ &  0x10) == 0) {
            invalidate$$rec$3(97);
            this.$$rec$3 =  value;
            invalidate$$rec$3(94);
            onReplace$$rec$3(old$, value);
        }
        VFLG$$rec$3 = (short) (VFLG$$rec$3 & ~7 | 1);
        return this.$$rec$3;
    }

    public void invalidate$$rec$3(int phase$) {
        final int $flags0$ = VFLG$$rec$3 & 7;
        final int $dep$ = phase$;
        final int $extra$ = phase$ & ~0x22;
        if (($flags0$ & $dep$) == $flags0$) {

            VFLG$$rec$3 = (short) (VFLG$$rec$3 & ~7 | $dep$ >> 4); 
            notifyDependents$(VOFF$$rec$3, $extra$);
        }
    }

    public void onReplace$$rec$3(ButtonBehavior old$, ButtonBehavior new$) {
    }

    public ButtonBehavior get$$rec$5() {
        return this.$$rec$5;
    }

    /**
     * Same sequence as set$$rec$1 for the third slot.
     */
    public ButtonBehavior set$$rec$5(ButtonBehavior value) {
        if ((VFLG$$rec$5 & 0x200) != 0) {
            restrictSet$( VFLG$$rec$5);
        }
        final ButtonBehavior old$ = this.$$rec$5;
        final short flags$ = VFLG$$rec$5;
        VFLG$$rec$5 |= 0x18;
        if (old$ !=  value || (flags$ &  0x10) == 0) {
            invalidate$$rec$5(97);
            this.$$rec$5 =  value;
            invalidate$$rec$5(94);
            onReplace$$rec$5(old$, value);
        }
        VFLG$$rec$5 = (short) (VFLG$$rec$5 & ~7 | 1);
        return this.$$rec$5;
    }

    public void invalidate$$rec$5(int phase$) {
        final int $flags0$ = VFLG$$rec$5 & 7;
        final int $dep$ = phase$;
        final int $extra$ = phase$ & ~0x22;
        if (($flags0$ & $dep$) == $flags0$) {

            VFLG$$rec$5 = (short) (VFLG$$rec$5 & ~7 | $dep$ >> 4); 
            notifyDependents$(VOFF$$rec$5, $extra$);
        }
    }

    public void onReplace$$rec$5(ButtonBehavior old$, ButtonBehavior new$) {
    }

    public ButtonBehavior get$$rec$7() {
        return this.$$rec$7;
    }

    /**
     * Same sequence as set$$rec$1 for the fourth slot.
     */
    public ButtonBehavior set$$rec$7(ButtonBehavior value) {
        if ((VFLG$$rec$7 & 0x200) != 0) {
            restrictSet$( VFLG$$rec$7);
        }
        final ButtonBehavior old$ = this.$$rec$7;
        final short flags$ = VFLG$$rec$7;
        VFLG$$rec$7 |= 0x18;
        if (old$ !=  value || (flags$ &  0x10) == 0) {
            invalidate$$rec$7(97);
            this.$$rec$7 =  value;
            invalidate$$rec$7(94);
            onReplace$$rec$7(old$, value);
        }
        VFLG$$rec$7 = (short) (VFLG$$rec$7 & ~7 | 1);
        return this.$$rec$7;
    }

    public void invalidate$$rec$7(int phase$) {
        final int $flags0$ = VFLG$$rec$7 & 7;
        final int $dep$ = phase$;
        final int $extra$ = phase$ & ~0x22;
        if (($flags0$ & $dep$) == $flags0$) {

            VFLG$$rec$7 = (short) (VFLG$$rec$7 & ~7 | $dep$ >> 4); 
            notifyDependents$(VOFF$$rec$7, $extra$);
        }
    }

    public void onReplace$$rec$7(ButtonBehavior old$, ButtonBehavior new$) {
    }

    public Behavior get$behavior() {
        return this.$behavior;
    }

    /**
     * Uses the slot setters' guard, identity check and two-phase invalidation for the behavior
     * field inherited from SkinBase.
     */
    public Behavior set$behavior(Behavior behavior) {
        if ((VFLG$behavior & 0x200) != 0) {
            restrictSet$( VFLG$behavior);
        }
        final Behavior old$ = this.$behavior;
        final short flags$ = VFLG$behavior;
        VFLG$behavior |= 0x18;
        if (old$ !=  behavior || (flags$ &  0x10) == 0) {
            invalidate$behavior(97);
            this.$behavior =  behavior;
            invalidate$behavior(94);
            onReplace$behavior(old$, behavior);
        }
        VFLG$behavior = (short) (VFLG$behavior & ~7 | 1);
        return this.$behavior;
    }

    /**
     * Acts only when varTestBits$ accepts the 0x38 bits against 8. postInit$ sets those bits just
     * before each call. Case -5 casts whatever get$behavior returns: null passes through, and a
     * behavior of another type throws ClassCastException.
     */
    public void applyDefaults$(int VOFF$var) {
        if (varTestBits$(VOFF$var, 0x38, 8)) {
            switch (VOFF$var - VCNT$) {
            case -5: {
                 this.$ButtonSkinBase$buttonBehavior = (ButtonBehavior)get$behavior();
            }
            return;
            // Each slot copies buttonBehavior, so buttonBehavior must already be defaulted or the
            // slot receives null.
            case -4: {
                set$$rec$1(get$ButtonSkinBase$buttonBehavior());
            }
            return;
            case -3: {
                set$$rec$3(get$ButtonSkinBase$buttonBehavior());
            }
            return;
            case -2: {
                set$$rec$5(get$ButtonSkinBase$buttonBehavior());
            }
            return;
            case -1: {
                set$$rec$7(get$ButtonSkinBase$buttonBehavior());
            }
            return;
            default:
            // Replaces SkinBase's default for behavior with a fresh ButtonBehavior. Other offsets
            // fall through to SkinBase.
            if (SkinBase.VOFF$behavior == VOFF$var) {
                set$behavior(new ButtonBehavior());
            }
            else {
                super.applyDefaults$(VOFF$var);
            }
            }
        }
    }
    /**
     * Caches SkinBase's function count. -1 until FCNT$() runs.
     */
    private static int FCNT$ = -1;

    // Mouse handlers forwarding the event to the button behavior
    public Object invoke$(int FOFF$$, Object arg1$$, Object arg2$$, Object[] args$$){
        // Indices 0..3 match the FCNT$ + n values given to the handlers in postInit$. Each case
        // re-reads its slot when it is called and does nothing if the slot is null.
        switch((FOFF$$-FCNT$)){
        case 0:
        {
            MouseEvent $$evt = (MouseEvent)arg1$$;
            if (get$$rec$1() != null) get$$rec$1().mouseEntered($$evt);
        }
        return null;
        case 1:
        {
            MouseEvent $$evt = (MouseEvent)arg1$$;
            if (get$$rec$3() != null) get$$rec$3().mouseExited($$evt);
        }
        return null;
        case 2:
        {
            MouseEvent $$evt = (MouseEvent)arg1$$;
            if (get$$rec$5() != null) get$$rec$5().mousePressed($$evt);
        }
        return null;
        case 3:
        {
            MouseEvent $$evt = (MouseEvent)arg1$$;
            if (get$$rec$7() != null) get$$rec$7().mouseReleased($$evt);
        }
        return null;
        // Function indices not in 0..3 belong to SkinBase.
        default: return super.invoke$(FOFF$$, arg1$$, arg2$$, args$$);
        }
    }

    /**
     * Only the superclass count is cached; the four local functions are added on return. With a
     * superclass count of 10, the field holds 10, 14 is returned, and the handlers use 10..13.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) FCNT$ = SkinBase.FCNT$();
        return FCNT$ + 4;
    }

    /**
     * With VCNT$ 25, offset 22 gives 22-25=-3, which returns the second slot.
     */
    public Object get$(int VOFF$$) {
        switch (VOFF$$ - VCNT$) {
            case -5: {
                return get$ButtonSkinBase$buttonBehavior();
            }
            case -4: {
                return get$$rec$1();
            }
            case -3: {
                return get$$rec$3();
            }
            case -2: {
                return get$$rec$5();
            }
            case -1: {
                return get$$rec$7();
            }
            default:
            return super.get$(VOFF$$);
        }
    }

    /**
     * There is no case -5, so a write to buttonBehavior's offset falls through to SkinBase.set$.
     */
    public void set$(int VOFF$$, Object $newval) {
        switch (VOFF$$ - VCNT$) {
            case -4: {
                set$$rec$1((ButtonBehavior)$newval);
            }
            return;
            case -3: {
                set$$rec$3((ButtonBehavior)$newval);
            }
            return;
            case -2: {
                set$$rec$5((ButtonBehavior)$newval);
            }
            return;
            case -1: {
                set$$rec$7((ButtonBehavior)$newval);
            }
            return;
            default:
            super.set$(VOFF$$, $newval);
            return;
        }
    }

    /**
     * Each slot's invalidate is driven by flags$. phase$, startPos$ and endPos$ are ignored for
     * local offsets.
     */
    public void invalidate$(int VOFF$$, int phase$, int startPos$, int endPos$, int flags$) {
        switch (VOFF$$ - VCNT$) {
            case -4: {
                invalidate$$rec$1(flags$);
            }
            return;
            case -3: {
                invalidate$$rec$3(flags$);
            }
            return;
            case -2: {
                invalidate$$rec$5(flags$);
            }
            return;
            case -1: {
                invalidate$$rec$7(flags$);
            }
            return;
            default:
            super.invalidate$(VOFF$$, phase$, startPos$, endPos$, flags$);
            return;
        }
    }

    /**
     * Clears the bits in startPos$, sets those in endPos$ and returns the new flags. For flags
     * 0x021 with (0x38, 8): 0x021&~0x38 is 0x001, and OR 8 gives 0x009.
     */
    public int varChangeBits$(int VOFF$$, int startPos$, int endPos$) {
        switch (VOFF$$ - VCNT$) {
            case -5: {
                return VFLG$ButtonSkinBase$buttonBehavior = (short)(VFLG$ButtonSkinBase$buttonBehavior & ~startPos$ | endPos$);
            }
            case -4: {
                return VFLG$$rec$1 = (short)(VFLG$$rec$1 & ~startPos$ | endPos$);
            }
            case -3: {
                return VFLG$$rec$3 = (short)(VFLG$$rec$3 & ~startPos$ | endPos$);
            }
            case -2: {
                return VFLG$$rec$5 = (short)(VFLG$$rec$5 & ~startPos$ | endPos$);
            }
            case -1: {
                return VFLG$$rec$7 = (short)(VFLG$$rec$7 & ~startPos$ | endPos$);
            }
            default:
            return super.varChangeBits$(VOFF$$, startPos$, endPos$);
        }
    }

    /**
     * Computing both counts here fixes the offsets and function base before any dispatch or
     * postInit$. The behavior flags keep only bit 0x40 and set the low bits to 1.
     */
    public ButtonSkinBase(final boolean $dummy) {
        super($dummy);
        VCNT$();
        FCNT$();
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
    }

    /**
     * The order matters: superclass init first, then buttonBehavior from behavior, then each slot
     * from buttonBehavior, then that slot's handler. Setting the 0x38 bits to 8 lets the
     * applyDefaults$ gate pass.
     */
    public void postInit$() {
        super.postInit$();
        VFLG$ButtonSkinBase$buttonBehavior = (short) (VFLG$ButtonSkinBase$buttonBehavior & ~0x38 | 8);
        applyDefaults$(VOFF$ButtonSkinBase$buttonBehavior);
        VFLG$$rec$1 = (short) (VFLG$$rec$1 & ~0x38 | 8);
        applyDefaults$(VOFF$$rec$1);
        // Installs a handler only if the slot is non-null at this point, so a null behavior leaves
        // onMouseEntered null. The Function1 carries this and FCNT$ + 0, which invoke$ routes to
        // mouseEntered.
        set$onMouseEntered( get$$rec$1() == null ?  null : 
          (new Function1<>(this,FCNT$ + 0))
        );
        VFLG$$rec$3 = (short) (VFLG$$rec$3 & ~0x38 | 8);
        applyDefaults$(VOFF$$rec$3);
        // Uses offset FCNT$ + 1, which routes to mouseExited.
        set$onMouseExited( get$$rec$3() == null ?  null : 
          (new Function1<>(this,FCNT$ + 1))
        );
        VFLG$$rec$5 = (short) (VFLG$$rec$5 & ~0x38 | 8);
        applyDefaults$(VOFF$$rec$5);
        // Uses offset FCNT$ + 2, which routes to mousePressed.
        set$onMousePressed( get$$rec$5() == null ?  null : 
          (new Function1<>(this,FCNT$ + 2))
        );
        VFLG$$rec$7 = (short) (VFLG$$rec$7 & ~0x38 | 8);
        applyDefaults$(VOFF$$rec$7);
        // Uses offset FCNT$ + 3, which routes to mouseReleased.
        set$onMouseReleased( get$$rec$7() == null ?  null : 
          (new Function1<>(this,FCNT$ + 3))
        );
    }

    /**
     * Sets up counts and flags through this(false), then completes construction with
     * initialize$(true).
     */
    public ButtonSkinBase() {
        this(false);
        initialize$(true);
    }

}
