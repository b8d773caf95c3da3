/*
 * Keeps the one selected toggle of a group and keeps each toggle's own selected flag in step with
 * it. Setting selectedToggle runs two invalidation passes around the store and then calls
 * onReplace$selectedToggle, which clears the old toggle's flag and sets the new one's. The generic
 * get$, set$, invalidate$ and varChangeBits$ route this class's single variable slot by number to
 * its typed methods and hand every other number to FXBase.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * Holds the one selected toggle of a group of toggles (toggle buttons, radio buttons, radio menu
 * items); a toggle joins it through its toggleGroup variable.
 */
@Public
public class ToggleGroup extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$selectedToggle;

    /**
     * Flag bits of selectedToggle; the low three bits hold the state that
     * invalidate$selectedToggle checks, starting at 1 and put back to 1 at the end of each set.
     */
    public short VFLG$selectedToggle = 1;
    @Public @SourceName("selectedToggle") public Toggle$Mixin $selectedToggle;

    /**
     * Computed on the first call only; after that the count and selectedToggle's slot number stay
     * fixed.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 1;
            VOFF$selectedToggle = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Toggle$Mixin get$selectedToggle() {
        return $selectedToggle;
    }

    public Toggle$Mixin set$selectedToggle(Toggle$Mixin value) {
        if ((VFLG$selectedToggle & 0x200) != 0)
            restrictSet$(VFLG$selectedToggle);
        Toggle$Mixin oldValue$ = $selectedToggle;
        short flags$ = VFLG$selectedToggle;
        VFLG$selectedToggle |= 24;
        // Bit 0x10 is turned on just above and stays on, so a later set with the same toggle does
        // nothing, while the very first set runs through even if the value is unchanged.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            // The two passes move the state bits from 1 to 6 (97 >> 4) and then to 5 (94 >> 4);
            // notifyDependents$ gets 65 and 92, which are 97 and 94 with bits 0x22 cleared.
            invalidate$selectedToggle(97);
            $selectedToggle = value;
            invalidate$selectedToggle(94);
            onReplace$selectedToggle(oldValue$, value);
        }
        // Resetting the state to 1 lets the first pass of the next set be accepted.
        VFLG$selectedToggle = (short) ((VFLG$selectedToggle & ~7) | 1);
        return $selectedToggle;
    }

    public void invalidate$selectedToggle(int phase$) {
        int m$ = VFLG$selectedToggle & 7;
        // A pass runs only if every current state bit is also in phase$: in state 6 a second 97
        // gives 97 & 6 = 0, so a repeated first pass is dropped until the 94 pass.
        if ((m$ & phase$) == m$) {
            VFLG$selectedToggle = (short) ((VFLG$selectedToggle & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$selectedToggle, phase$ & ~0x22);
        }
    }

    public void onReplace$selectedToggle(Toggle$Mixin o$, Toggle$Mixin n$) {
        // The toggle selected before is deselected, and the new one selected; each tells this
        // group again, which finds the group already in that state.
        if (o$ != null) {
            o$.set$selected(false);
        }
        if (n$ != null) {
            n$.set$selected(true);
        }
    }

    public Object get$(int varNum$) {
        // Subtracting VCNT$ maps selectedToggle's slot to -1; any other number goes to FXBase.
        switch (varNum$ - VCNT$) {
        case -1:
            return get$selectedToggle();
        default:
            return super.get$(varNum$);
        }
    }

    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
        case -1:
            set$selectedToggle((Toggle$Mixin) value$);
            return;
        default:
            super.set$(varNum$, value$);
            return;
        }
    }

    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
        case -1:
            invalidate$selectedToggle(phase$);
            return;
        default:
            super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            return;
        }
    }

    public int varChangeBits$(int varNum$, int mask$, int bits$) {
        switch (varNum$ - VCNT$) {
        case -1:
            return VFLG$selectedToggle = (short) ((VFLG$selectedToggle & ~mask$) | bits$);
        default:
            return super.varChangeBits$(varNum$, mask$, bits$);
        }
    }

    public ToggleGroup() {
        this(false);
        initialize$(true);
    }

    public ToggleGroup(boolean init$Complete) {
        super(init$Complete);
        // This class has no static block, so the constructor computes the slot numbers if no
        // earlier call has.
        VCNT$();
    }
}
