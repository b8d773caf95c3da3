/*
 * Holds a character index together with a flag saying whether a hit fell on that character's
 * leading or trailing edge, and turns the pair into an insertion index. Each value is a
 * runtime-managed variable with its own flag word, a typed getter and setter, and an invalidate
 * method. The generic get$, set$, invalidate$ and varChangeBits$ route a numeric slot, 0 or 1, to
 * those typed members. A setter wraps its store between two invalidation passes so that dependents
 * registered with the runtime base are notified.
 */
package com.sun.javafx.scene.text;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public class HitInfo extends FXBase implements FXObject {
    private static int VCNT$ = 2;
    /**
     * Slot 0 is charIndex and slot 1 is isLeading, matching the cases in get$, set$, invalidate$
     * and varChangeBits$.
     */
    public static int VOFF$charIndex = 0;
    public static int VOFF$isLeading = 1;
    /**
     * Per-variable flag words whose low three bits hold a state that the setter and invalidate
     * method rewrite; both start at 1, with bit 0x10 clear.
     */
    public short VFLG$charIndex = 1;
    public short VFLG$isLeading = 1;

    /**
     * The index of a character in text. May not be valid index when hit occurs outside the text.
     */
    @Public
    @SourceName("charIndex")
    public int $charIndex;

    /**
     * The hit is either leading or trailing edge of the character at particular index.
     */
    @Public
    @SourceName("isLeading")
    public boolean $isLeading;

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return 2;
    }

    public int get$charIndex() {
        return $charIndex;
    }

    /**
     * A set 0x200 flag routes through restrictSet$ first. Bits 0x18 are set on every call, and the
     * update body runs when the value differs or when 0x10 was clear beforehand, so the first
     * assignment notifies even if it equals the default 0. On every path the low state bits end at
     * 1.
     */
    public int set$charIndex(int value) {
        if ((VFLG$charIndex & 0x200) != 0) {
            restrictSet$(VFLG$charIndex);
        }
        int oldValue = $charIndex;
        short oldFlags = VFLG$charIndex;
        VFLG$charIndex |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Trace from state 1: phase 97 passes (1 & 97 == 1), sets the state to 97 >> 4 = 6 and
            // notifies with 97 & ~0x22 = 65. Phase 94 then passes (6 & 94 == 6), sets state 5 and
            // notifies with 92. The first pass runs before the store and the second after it.
            invalidate$charIndex(97);
            $charIndex = value;
            invalidate$charIndex(94);
            onReplace$charIndex(oldValue, value);
        }
        VFLG$charIndex = (short) (VFLG$charIndex & ~7 | 1);
        return $charIndex;
    }

    public void invalidate$charIndex(int phase) {
        // Acts only when every bit of the current state is also in phase. It then replaces the
        // state with phase >> 4 and forwards phase without bits 0x22 for slot VOFF$charIndex, so a
        // phase lacking the state's bits does nothing.
        int state = VFLG$charIndex & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            VFLG$charIndex = (short) (VFLG$charIndex & ~7 | phase >> 4);
            notifyDependents$(VOFF$charIndex, phase & ~0x22);
        }
    }

    public void onReplace$charIndex(int oldValue, int newValue) {}

    public boolean get$isLeading() {
        return $isLeading;
    }

    public boolean set$isLeading(boolean value) {
        // Same sequence as set$charIndex. A first assignment of false still notifies because 0x10
        // starts clear.
        if ((VFLG$isLeading & 0x200) != 0) {
            restrictSet$(VFLG$isLeading);
        }
        boolean oldValue = $isLeading;
        short oldFlags = VFLG$isLeading;
        VFLG$isLeading |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$isLeading(97);
            $isLeading = value;
            invalidate$isLeading(94);
            onReplace$isLeading(oldValue, value);
        }
        VFLG$isLeading = (short) (VFLG$isLeading & ~7 | 1);
        return $isLeading;
    }

    public void invalidate$isLeading(int phase) {
        int state = VFLG$isLeading & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            VFLG$isLeading = (short) (VFLG$isLeading & ~7 | phase >> 4);
            notifyDependents$(VOFF$isLeading, phase & ~0x22);
        }
    }

    public void onReplace$isLeading(boolean oldValue, boolean newValue) {}

    /**
     * Boxes the typed value for slot 0 or 1; any other slot goes to the base class.
     */
    public Object get$(int varNum) {
        switch (varNum) {
            case 0:
                {
                    int charIndex = get$charIndex();
                    return new Integer(charIndex);
                }
            case 1:
                {
                    boolean leading = get$isLeading();
                    return new Boolean(leading);
                }
            default:
                return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum) {
            case 0:
                {
                    // Util converts the boxed object before the typed setter runs, so
                    // notifications fire just as for a direct set.
                    set$charIndex(Util.objectToInt(value));
                    return;
                }
            case 1:
                {
                    set$isLeading(Util.objectToBoolean(value));
                    return;
                }
            default:
                super.set$(varNum, value);
                return;
        }
    }

    public void invalidate$(int varNum, int begin, int end, int inserted, int phase) {
        switch (varNum) {
            case 0:
                invalidate$charIndex(phase);
                return;
            case 1:
                invalidate$isLeading(phase);
                return;
            default:
                super.invalidate$(varNum, begin, end, inserted, phase);
                return;
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum) {
            case 0:
                // Clears and then sets the given bits, returning the new flag word widened from
                // short.
                return VFLG$charIndex = (short) (VFLG$charIndex & ~clearBits | setBits);
            case 1:
                return VFLG$isLeading = (short) (VFLG$isLeading & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * This path runs initialize$(true) after construction; the boolean constructor leaves that
     * call to its caller.
     */
    public HitInfo() {
        this(false);
        initialize$(true);
    }

    public HitInfo(boolean dummy) {
        super(dummy);
    }

    @Public
    public int getInsertionIndex() {
        HitInfo info = this;
        // A leading edge yields the index itself and a trailing edge the next one: charIndex 4
        // gives 4 when leading and 5 when not. A trailing hit at Integer.MAX_VALUE wraps to
        // Integer.MIN_VALUE.
        if (get$isLeading()) {
            return get$charIndex();
        }
        return get$charIndex() + 1;
    }

    @Public
    public String toString() {
        HitInfo info = this;
        // Both values are boxed into a two-element array and fill the pattern's two %s slots in
        // order.
        Object[] args = new Object[2];
        int charIndex = get$charIndex();
        args[0] = new Integer(charIndex);
        boolean leading = get$isLeading();
        args[1] = new Boolean(leading);
        return com.sun.fxme.java.lang.String_.format("charIndex: %s, isLeading: %s", args);
    }
}
