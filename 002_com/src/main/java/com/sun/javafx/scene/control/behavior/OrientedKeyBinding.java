/*
 * Adds an orientation constraint to a key binding. The vertical field holds an OptionalBoolean,
 * subclasses report a control's actual orientation through getVertical, and getSpecificity rejects
 * a binding whose constraint does not match before deferring to the base score. The class reserves
 * one variable slot after KeyBinding's. The generic get$, set$, invalidate$ and varChangeBits$
 * dispatchers route that slot to the vertical accessors and pass every other offset to the
 * superclass.
 */
package com.sun.javafx.scene.control.behavior;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.control.Control;
import javafx.scene.input.KeyEvent;

@Public
public abstract class OrientedKeyBinding extends KeyBinding implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$vertical;
    public short VFLG$vertical = 1;

    @PublicInitable
    @ScriptPrivate
    @SourceName("vertical")
    public OptionalBoolean $vertical;

    /**
     * Computed once. The slot count is KeyBinding's count plus one, and vertical takes the last
     * slot. If KeyBinding.VCNT$() were 7, VCNT$ becomes 8 and VOFF$vertical becomes 7, which is
     * why the dispatchers test for the offset minus VCNT$ being -1.
     */
    public static int VCNT$() {
        if (VCNT$ == (-1)) {
            VOFF$vertical = (VCNT$ = (KeyBinding.VCNT$()) + 1) - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public OptionalBoolean get$vertical() {
        return $vertical;
    }

    public OptionalBoolean set$vertical(final OptionalBoolean value) {
        if ((VFLG$vertical & 0x200) != 0) {
            restrictSet$(VFLG$vertical);
        }
        final OptionalBoolean old$vertical =
                $vertical;
        final short flags$ =
                VFLG$vertical;
        VFLG$vertical |= 0x18;
        // The invalidations, assignment and listener run only when the value changes or the 0x10
        // flag was clear beforehand. A set made while 0x10 is still clear, as with the initial
        // flag value 1, therefore fires even for an equal value.
        if ((old$vertical != value) ||
                ((flags$ & 0x10) == 0)) {
            invalidate$vertical(97);
            $vertical = value;
            invalidate$vertical(94);
            onReplace$vertical(old$vertical, value);
        }
        // Ends with the low three flag bits reset to 1, whatever phase the invalidations left
        // there.
        VFLG$vertical = (short) ((VFLG$vertical & ~0x7) | 0x01);
        return $vertical;
    }

    public void invalidate$vertical(final int phase$) {
        final int $flags =
                VFLG$vertical & 0x7;
        // Notifies only when every low flag bit is also present in phase$. Starting from 1, phase
        // 97 notifies with 65 and leaves 6, then phase 94 notifies with 92 and leaves 5.
        final boolean doNotify$ = (($flags &
                (phase$)) ==
                ($flags));
        if (doNotify$) {
            VFLG$vertical = (short) ((VFLG$vertical & ~0x7) | ((phase$) >> 4));
            notifyDependents$(VOFF$vertical, (phase$) & ~0x22);
        }
    }

    public void onReplace$vertical(final OptionalBoolean old$,
            final OptionalBoolean new$) {
        // Default handler.
    }

    @Override
    public Object get$(final int VOFF$) {
        switch ((VOFF$) - VCNT$) {
            case -1: return get$vertical();
            default: return super.get$(VOFF$);
        }
    }

    @Override
    public void set$(final int VOFF$,
            final Object v$) {
        switch ((VOFF$) - VCNT$) {
            case -1: {
                set$vertical((OptionalBoolean) v$);
            }
            break;
            default: {
                super.set$(VOFF$, v$);
            }
            break;
        }
    }

    @Override
    public void invalidate$(final int VOFF$,
            final int lb$, final int ub$,
            final int pos$,
            final int phase$) {
        switch ((VOFF$) - VCNT$) {
            case -1: {
                invalidate$vertical(phase$);
            }
            break;
            default: {
                super.invalidate$(VOFF$, lb$, ub$, pos$, phase$);
            }
            break;
        }
    }

    @Override
    public int varChangeBits$(final int VOFF$,
            final int clear$,
            final int set$) {
        switch ((VOFF$) - VCNT$) {
            case -1: return VFLG$vertical = (short) ((VFLG$vertical & ~(clear$)) | (set$));
            default: return super.varChangeBits$(VOFF$, clear$, set$);
        }
    }

    public OrientedKeyBinding() {
        this(false);
        initialize$(true);
    }

    public OrientedKeyBinding(final boolean $javafx$run$$) {
        super($javafx$run$$);
        VCNT$();
    }

    @Protected
    public abstract boolean getVertical(final Control control);

    @Public
    public int getSpecificity(final Control control, final KeyEvent event) {
        final OrientedKeyBinding this$ = this;
        // The binding's constraint is compared with the orientation the subclass reports. An unset
        // constraint or a mismatch scores 0 at once, before the base score is computed.
        final boolean vertical = this$.getVertical(control);
        if ((this$.get$vertical() == (null)) ||
                (!(this$.get$vertical().equals(vertical)))) {
            return 0;
        }
        final int specificity = super.getSpecificity(control, event);
        if ((specificity) == (0)) {
            return 0;
        } else if (Checks.equals(this$.get$vertical(), OptionalBoolean.ANY)) {
            return specificity;
        }
        // A concrete orientation makes the binding more specific.
        return (specificity) + (1);
    }

    @Public
    public String toString() {
        final OrientedKeyBinding this$ = this;
        return (String) com.sun.fxme.java.lang.String_.format("OrientedKeyBinding [code=%s, shift=%s, ctrl=%s, alt=%s, meta=%s, type=%s, vertical=%s, action=%s]", new Object[] { this$.get$code(), this$.get$shift(), this$.get$ctrl(), this$.get$alt(), this$.get$meta(), this$.get$eventType(), this$.get$vertical(), this$.get$action() });
    }
}
