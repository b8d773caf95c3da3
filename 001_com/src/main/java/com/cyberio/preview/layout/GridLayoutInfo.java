/*
 * Adds two integer layout properties, hspan and vspan, to JavaFX LayoutInfo, each held in a public
 * field with its own short flag word. Both take variable numbers after the inherited ones, and the
 * generic get$, set$, invalidate$ and varChangeBits$ dispatch on those numbers, passing any other
 * number to the superclass. A setter invalidates dependents before and after storing the value,
 * then calls onReplace, which requests a new layout.
 */
package com.cyberio.preview.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.layout.LayoutInfo;

@Public public class GridLayoutInfo extends LayoutInfo implements FXObject {
    /**
     * Zero means not yet computed, so the first VCNT$() call fills it and both offsets; being
     * static, the offsets are shared by all instances.
     */
    private static int VCNT$;
    public static int VOFF$hspan;
    public static int VOFF$vspan;
    public short VFLG$hspan = 65;
    public short VFLG$vspan = 65;
    /**
     * If LayoutInfo.VCNT$() returns N, the count becomes N+2, hspan gets number N and vspan N+1.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            VCNT$ = LayoutInfo.VCNT$() + 2;
            VOFF$hspan = VCNT$ - 2;
            VOFF$vspan = VCNT$ - 1;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    @SourceName("hspan") @Public public int $hspan;
    public int get$hspan() {
        return $hspan;
    }
    /**
     * From the initial flags 65: OR with 0x18 gives 89, invalidate$hspan(97) leaves 94 and
     * notifies with 65, invalidate$hspan(94) leaves 93 and notifies with 92, and the last step
     * resets the low three bits to 1, giving 89 again.
     */
    public int set$hspan(int j) {
        if ((VFLG$hspan & 0x200) != 0) { restrictSet$(VFLG$hspan); }
        final int old = $hspan;
        final short flags = VFLG$hspan;
        VFLG$hspan |= 0x18;
        // While bit 0x10 is still clear in the flags read before the OR, as in the initial 65, a
        // set takes this path even when the value is unchanged.
        if (old != j || (flags & 0x10) == 0) {
            invalidate$hspan(97);
            $hspan = j;
            invalidate$hspan(94);
            onReplace$hspan(old, j);
        }
        VFLG$hspan = (short) (VFLG$hspan & ~7 | 1);
        return $hspan;
    }
    public void invalidate$hspan(int flags) {
        // Runs only when the flags argument covers every bit of the low three-bit state, which is
        // then replaced by flags shifted right four.
        final int state = VFLG$hspan & 7;
        if ((state & flags) == state) {
            VFLG$hspan = (short) (VFLG$hspan & ~7 | flags >> 4);
            notifyDependents$(VOFF$hspan, flags & ~0x22);
        }
    }
    public void onReplace$hspan(int i, int j) {
        requestLayout();
    }
    @SourceName("vspan") @Public public int $vspan;
    public int get$vspan() {
        return $vspan;
    }
    public int set$vspan(int j) {
        if ((VFLG$vspan & 0x200) != 0) { restrictSet$(VFLG$vspan); }
        final int old = $vspan;
        final short flags = VFLG$vspan;
        VFLG$vspan |= 0x18;
        if (old != j || (flags & 0x10) == 0) {
            invalidate$vspan(97);
            $vspan = j;
            invalidate$vspan(94);
            onReplace$vspan(old, j);
        }
        VFLG$vspan = (short) (VFLG$vspan & ~7 | 1);
        return $vspan;
    }
    public void invalidate$vspan(int flags) {
        final int state = VFLG$vspan & 7;
        if ((state & flags) == state) {
            VFLG$vspan = (short) (VFLG$vspan & ~7 | flags >> 4);
            notifyDependents$(VOFF$vspan, flags & ~0x22);
        }
    }
    public void onReplace$vspan(int i, int j) {
        requestLayout();
    }
    /**
     * Swaps bit 0x08 for 0x10 without changing the value, then calls onReplace with equal old and
     * new values so a layout is still requested.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (varNum == VOFF$hspan) {
                VFLG$hspan = (short) (VFLG$hspan & ~0x18 | 0x10);
                onReplace$hspan($hspan, $hspan);
            } else if (varNum == VOFF$vspan) {
                VFLG$vspan = (short) (VFLG$vspan & ~0x18 | 0x10);
                onReplace$vspan($vspan, $vspan);
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }
    public Object get$(int varNum) {
        return varNum == VOFF$hspan ? Integer.valueOf(get$hspan()) : varNum == VOFF$vspan ? Integer.valueOf(get$vspan()) : super.get$(varNum);
    }
    public void set$(int varNum, Object $value) {
        if (varNum == VOFF$hspan) {
            set$hspan(Util.objectToInt($value));
        } else if (varNum == VOFF$vspan) {
            set$vspan(Util.objectToInt($value));
        } else {
            super.set$(varNum, $value);
        }
    }
    public void invalidate$(int varNum, int phaseId, int arg1, int arg2, int flags) {
        if (varNum == VOFF$hspan) {
            invalidate$hspan(flags);
        } else if (varNum == VOFF$vspan) {
            invalidate$vspan(flags);
        } else {
            super.invalidate$(varNum, phaseId, arg1, arg2, flags);
        }
    }
    /**
     * phaseId serves as the mask of bits to clear before changeBits are ORed in; the new flag word
     * is returned widened to int.
     */
    public int varChangeBits$(int varNum, int phaseId, int changeBits) {
        if (varNum == VOFF$hspan) {
            return VFLG$hspan = (short) (VFLG$hspan & ~phaseId | changeBits);
        }
        if (varNum == VOFF$vspan) {
            return VFLG$vspan = (short) (VFLG$vspan & ~phaseId | changeBits);
        }
        return super.varChangeBits$(varNum, phaseId, changeBits);
    }
    public GridLayoutInfo() {
        this (false);
        initialize$(true);
    }
    /**
     * Calling VCNT$() here fixes the variable numbers before anything dispatches on them.
     */
    public GridLayoutInfo(boolean arg0) {
        super (arg0);
        VCNT$();
    }
    @Public public String toString() {
        return "GridLayoutInfo hspan=" + get$hspan() + ", vspan=" + get$vspan() + "\n" + super.toString();
    }
}
