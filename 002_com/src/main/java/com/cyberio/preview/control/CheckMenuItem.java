/*
 * Adds one boolean var, selected, to MenuItem through the runtime's var protocol. A static count
 * gives the var its slot number after the parent's, and the generic get$, set$, invalidate$ and
 * varChangeBits$ route that number to the typed methods. set$selected runs two invalidate passes
 * around the store, then onReplace$selected reports the pseudo-class change. The constructors run
 * VCNT$() before any slot number is read.
 */
package com.cyberio.preview.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.scene.control.Theme;

import javafx.scene.control.Skin;

/**
 * A menu item that is checked or not; its behavior turns it over when it is chosen.
 *
 * @profile preview
 */
@Public
public class CheckMenuItem extends MenuItem implements FXObject {
    /**
     * -1 until VCNT$() first runs, then MenuItem's var count plus one.
     */
    private static int VCNT$ = -1;
    public static int VOFF$selected;
    /**
     * set$selected resets the low three bits (VFLG & 7) to 1; invalidate$selected tests and
     * replaces them.
     */
    public short VFLG$selected = 1;

    /** Whether the item is checked. */
    @Public @SourceName("selected")
    public boolean $selected;

    public static int VCNT$() {
        // Computed once: with, say, 20 vars in MenuItem, VCNT$ becomes 21 and selected takes slot
        // 20, the last one.
        if (VCNT$ == -1) {
            VCNT$ = MenuItem.VCNT$() + 1;
            VOFF$selected = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public boolean get$selected() {
        return $selected;
    }

    public boolean set$selected(boolean value) {
        if ((VFLG$selected & 0x200) != 0) { restrictSet$(VFLG$selected); }
        // The flags are read before 0x18 is or-ed in. Once bit 0x10 is set, a later call with an
        // unchanged value skips invalidation and onReplace.
        final boolean old = $selected; final short flags = VFLG$selected; VFLG$selected |= 0x18;
        // Pass 97 runs before the store and pass 94 after it, so dependents see both sides of the
        // change.
        if (old != value || (flags & 0x10) == 0) { invalidate$selected(97); $selected = value; invalidate$selected(94); onReplace$selected(old, value); }
        VFLG$selected = (short) (VFLG$selected & ~7 | 1);
        return $selected;
    }

    public void invalidate$selected(int phase) {
        final int state = VFLG$selected & 7;
        // From state 1, pass 97 passes (1 & 97 == 1) and sets 97 >> 4 = 6. Pass 94 passes (6 & 94
        // == 6) and sets 5. A second 97 while at 6 fails (6 & 97 == 0), so there is no double
        // notice.
        if ((state & phase) == state) {
            VFLG$selected = (short) (VFLG$selected & ~7 | phase >> 4);
            // Dependents get the phase with bits 0x22 cleared: 97 becomes 65 and 94 becomes 92.
            notifyDependents$(VOFF$selected, phase & ~0x22);
        }
    }

    public void onReplace$selected(boolean oldValue, boolean newValue) {
        impl_pseudoClassStateChanged("selected");
    }

    public Object get$(int varNum) {
        // Only selected's slot is answered here, boxed to Boolean; any other slot goes to
        // MenuItem.
        return varNum == VOFF$selected ? (Object) get$selected() : super.get$(varNum);
    }

    public void set$(int varNum, Object value) {
        if (varNum == VOFF$selected) {
            set$selected(Util.objectToBoolean(value));
        } else {
            super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum == VOFF$selected) {
            invalidate$selected(phase);
        } else {
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        // Clears clearBits, then sets setBits, and returns the new flag word.
        return varNum == VOFF$selected ? (VFLG$selected = (short) (VFLG$selected & ~clearBits | setBits))
                : super.varChangeBits$(varNum, clearBits, setBits);
    }

    public CheckMenuItem() {
        // The boolean constructor fixes the slot numbers first; initialize$(true) runs only after
        // it.
        this(false);
        initialize$(true);
    }

    public CheckMenuItem(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    public Skin createDefaultSkin() {
        final Theme theme = Theme.getTheme();
        // Null when no Theme is set.
        return theme != null ? theme.createCheckMenuItemSkin() : null;
    }

    /** "selected" while checked, then the states of a menu item. */
    @Public
    public Sequence<? extends String> impl_getPseudoClassState() {
        final ObjectArraySequence<String> states = new ObjectArraySequence<String>(2, TypeInfo.String);
        // "selected" comes first, followed by every state MenuItem reports.
        if (get$selected()) {
            states.add("selected");
        }
        states.add(super.impl_getPseudoClassState());
        return states;
    }
}
