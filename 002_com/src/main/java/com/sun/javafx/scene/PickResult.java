/*
 * Holds one boolean, blocksMouseEncountered, under the runtime's variable-flag protocol: the
 * setter checks a restriction bit, invalidates dependents before and after storing, calls
 * onReplace and resets the state bits. The generic get$, set$, invalidate$ and varChangeBits$
 * methods send var number 0 to this variable and pass other numbers to FXBase. clear() resets the
 * value through the setter.
 */
package com.sun.javafx.scene;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

@SuppressWarnings("all")
@Public
public class PickResult extends FXBase implements FXObject {

    /**
     * Goes through the setter rather than the field, so the flags and dependents see the reset.
     */
    @Public
    public void clear() {
        final PickResult pickResult = this;
                set$blocksMouseEncountered(false);
    }

    private static int varCount = 1;

    public static int VCNT$() {
        return 1;
    }

    public int count$() {
        return 1;
    }

    public static int VOFF$blocksMouseEncountered = 0;

    @Public
    @SourceName("blocksMouseEncountered")
    public boolean $blocksMouseEncountered;

    public boolean get$blocksMouseEncountered()
    {
        return $blocksMouseEncountered;
    }

    public boolean set$blocksMouseEncountered(boolean $value)
    {
        if ((VFLG$blocksMouseEncountered & 512) != 0) {
            restrictSet$(VFLG$blocksMouseEncountered);
        }
        final boolean $oldValue$142 = $blocksMouseEncountered;
        final short $flags$143 = VFLG$blocksMouseEncountered;
        // Flags are saved before 24 is OR-ed in, so the first set ever takes the change branch
        // even when the value equals the current false.
        VFLG$blocksMouseEncountered |= 24;
        if ($oldValue$142 != ($value) || ($flags$143 & 16) == 0)
        {
            // The store is bracketed by phase 97 before it and phase 94 after it.
            invalidate$blocksMouseEncountered(97);
            $blocksMouseEncountered = $value;
            invalidate$blocksMouseEncountered(94);
            onReplace$blocksMouseEncountered($oldValue$142, $value);
        }
        // State bits return to 1, the starting value.
        VFLG$blocksMouseEncountered = (short) ((VFLG$blocksMouseEncountered & -8) | 1);
        return $blocksMouseEncountered;
    }

    public void onReplace$blocksMouseEncountered(boolean $oldValue, boolean $newValue)
    {
    }

    public short VFLG$blocksMouseEncountered = 1;

    public void invalidate$blocksMouseEncountered(int phase$)
    {
        // From state 1, phase 97 passes (1 & 97 == 1), the state becomes 97 >> 4 = 6 and
        // dependents get 65; then phase 94 passes (6 & 94 == 6), the state becomes 5 and
        // dependents get 92. A phase whose bits don't cover the state does nothing.
        final int state$ = VFLG$blocksMouseEncountered & 7;
        boolean zero$;
        zero$ = (state$ & phase$) == state$;
        if (zero$)
        {
            VFLG$blocksMouseEncountered = (short) ((VFLG$blocksMouseEncountered &-8) | phase$ >> 4);
            notifyDependents$(VOFF$blocksMouseEncountered, phase$ & ~34);
        }
    }

    public void applyDefaults$(int varNum$)
    {
        if (varTestBits$(varNum$, 56, 8/*(1 << 3)*/))
        {
            switch (varNum$)
            {
                case 0 : 
                    set$blocksMouseEncountered(false);
                    return;
                default : 
                    super.applyDefaults$(varNum$);
                    return;
            }
        }
    }

    public Object get$(int varNum$)
    {
        switch (varNum$)
        {
            case 0 : 
                final boolean $retVal$146 = get$blocksMouseEncountered();
                // Boxed so the generic accessor can return Object.
                return new Boolean($retVal$146);
            default : 
                return super.get$(varNum$);
        }
    }

    public void set$(int varNum$, Object $value$147)
    {
        switch (varNum$)
        {
            case 0 : 
                set$blocksMouseEncountered(Util.objectToBoolean($value$147));
                return;
            default : 
                super.set$(varNum$, $value$147);
                return;
        }
    }

    public void invalidate$(int varNum$, int methodNum$, int pos$, int phase$, int op$)
    {
        switch (varNum$)
        {
            case 0 : 
                // Only op$ matters here; the other arguments are just forwarded to FXBase.
                invalidate$blocksMouseEncountered(op$);
                return;
            default : 
                super.invalidate$(varNum$, methodNum$, pos$, phase$, op$);
                return;
        }
    }

    public int varChangeBits$(int varNum$, int changeBits$, int phase$)
    {
        switch (varNum$)
        {
            case 0 : 
                // Clears changeBits$, ORs in phase$, stores the result as a short and returns it
                // widened to int.
                return VFLG$blocksMouseEncountered = (short) (VFLG$blocksMouseEncountered & ~changeBits$ | phase$);
            default : 
                return super.varChangeBits$(varNum$, changeBits$, phase$);
        }
    }

    public PickResult() {
        this(false);
        initialize$(true);
    }

    public PickResult(boolean initVars$) {
        super(initVars$);
    
    }
}
