/*
 * Holds a key code, an event type and four modifier flags (shift, control, alt, meta) as six
 * observable fields. Each field has its own flag word, a getter, a setter that brackets the write
 * with two invalidations, and an empty onReplace hook. VCNT$() gives the fields slots 0 through 5
 * the first time it runs. The generic get$, set$, invalidate$ and varChangeBits$ methods turn a
 * slot number into an offset from that count and pick the field. Slot numbers outside 0 to 5 are
 * passed to FXBase.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEventID;

/**
 * A key with its modifiers, as a menu item shows it for its accelerator.
 */
@Public
public class Keystroke extends FXBase implements FXObject {
    /**
     * Stays -1 until VCNT$() runs, and 6 after that. A constructor must have run VCNT$() before
     * any generic dispatch, because the switches subtract this field.
     */
    private static int VCNT$ = -1;
    /**
     * Slot offsets filled in by VCNT$(): shift 0, control 1, alt 2, meta 3, code 4, eventType 5.
     */
    public static int VOFF$shift;
    public static int VOFF$control;
    public static int VOFF$alt;
    public static int VOFF$meta;
    public static int VOFF$code;
    public static int VOFF$eventType;

    /**
     * Each flag word starts with state 1. In it, 0x10 marks that a value has been stored and 0x200
     * routes the setter through restrictSet$.
     */
    public short VFLG$shift = 1;
    @Public @SourceName("shift") public boolean $shift;
    public short VFLG$control = 1;
    @Public @SourceName("control") public boolean $control;
    public short VFLG$alt = 1;
    @Public @SourceName("alt") public boolean $alt;
    public short VFLG$meta = 1;
    @Public @SourceName("meta") public boolean $meta;
    public short VFLG$code = 1;
    @Public @SourceName("code") public KeyCode $code;
    public short VFLG$eventType = 1;
    @Public @SourceName("eventType") public KeyEventID $eventType;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // The count starts at 6 with nothing added from the superclass, so these six fields
            // take the lowest slot numbers.
            VCNT$ = 6;
            VOFF$shift = VCNT$ - 6;
            VOFF$control = VCNT$ - 5;
            VOFF$alt = VCNT$ - 4;
            VOFF$meta = VCNT$ - 3;
            VOFF$code = VCNT$ - 2;
            VOFF$eventType = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public boolean get$shift() {
        return $shift;
    }

    public boolean set$shift(boolean value) {
        if ((VFLG$shift & 0x200) != 0)
            restrictSet$(VFLG$shift);
        boolean oldValue$ = $shift;
        short flags$ = VFLG$shift;
        // Adding 24 sets bits 0x08 and 0x10. The copy in flags$ keeps the earlier bits, so a first
        // set is told apart from a later one.
        VFLG$shift |= 24;
        // A first set always runs the invalidate, write and onReplace sequence. After that,
        // setting an equal value is a no-op apart from the flag updates.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$shift(97);
            $shift = value;
            invalidate$shift(94);
            onReplace$shift(oldValue$, value);
        }
        // Resets the low three bits to state 1, so the next set starts from the state that
        // invalidate accepts for phase 97.
        VFLG$shift = (short) ((VFLG$shift & ~7) | 1);
        return $shift;
    }

    /**
     * From state 1, phase 97 moves to state 6 and notifies dependents with 97 & ~0x22 = 65. Phase
     * 94 then moves to state 5 and notifies with 92. A call whose phase does not contain every bit
     * of the current state changes nothing and sends nothing.
     */
    public void invalidate$shift(int phase$) {
        int m$ = VFLG$shift & 7;
        if ((m$ & phase$) == m$) {
            VFLG$shift = (short) ((VFLG$shift & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$shift, phase$ & ~0x22);
        }
    }

    public void onReplace$shift(boolean o$, boolean n$) {
    }

    public boolean get$control() {
        return $control;
    }

    public boolean set$control(boolean value) {
        if ((VFLG$control & 0x200) != 0)
            restrictSet$(VFLG$control);
        boolean oldValue$ = $control;
        short flags$ = VFLG$control;
        VFLG$control |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$control(97);
            $control = value;
            invalidate$control(94);
            onReplace$control(oldValue$, value);
        }
        VFLG$control = (short) ((VFLG$control & ~7) | 1);
        return $control;
    }

    public void invalidate$control(int phase$) {
        int m$ = VFLG$control & 7;
        if ((m$ & phase$) == m$) {
            VFLG$control = (short) ((VFLG$control & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$control, phase$ & ~0x22);
        }
    }

    public void onReplace$control(boolean o$, boolean n$) {
    }

    public boolean get$alt() {
        return $alt;
    }

    public boolean set$alt(boolean value) {
        if ((VFLG$alt & 0x200) != 0)
            restrictSet$(VFLG$alt);
        boolean oldValue$ = $alt;
        short flags$ = VFLG$alt;
        VFLG$alt |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$alt(97);
            $alt = value;
            invalidate$alt(94);
            onReplace$alt(oldValue$, value);
        }
        VFLG$alt = (short) ((VFLG$alt & ~7) | 1);
        return $alt;
    }

    public void invalidate$alt(int phase$) {
        int m$ = VFLG$alt & 7;
        if ((m$ & phase$) == m$) {
            VFLG$alt = (short) ((VFLG$alt & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$alt, phase$ & ~0x22);
        }
    }

    public void onReplace$alt(boolean o$, boolean n$) {
    }

    public boolean get$meta() {
        return $meta;
    }

    public boolean set$meta(boolean value) {
        if ((VFLG$meta & 0x200) != 0)
            restrictSet$(VFLG$meta);
        boolean oldValue$ = $meta;
        short flags$ = VFLG$meta;
        VFLG$meta |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$meta(97);
            $meta = value;
            invalidate$meta(94);
            onReplace$meta(oldValue$, value);
        }
        VFLG$meta = (short) ((VFLG$meta & ~7) | 1);
        return $meta;
    }

    public void invalidate$meta(int phase$) {
        int m$ = VFLG$meta & 7;
        if ((m$ & phase$) == m$) {
            VFLG$meta = (short) ((VFLG$meta & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$meta, phase$ & ~0x22);
        }
    }

    public void onReplace$meta(boolean o$, boolean n$) {
    }

    public KeyCode get$code() {
        return $code;
    }

    public KeyCode set$code(KeyCode value) {
        if ((VFLG$code & 0x200) != 0)
            restrictSet$(VFLG$code);
        KeyCode oldValue$ = $code;
        short flags$ = VFLG$code;
        VFLG$code |= 24;
        // KeyCode values are compared by reference here, so storing null after a non-null code
        // counts as a change.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$code(97);
            $code = value;
            invalidate$code(94);
            onReplace$code(oldValue$, value);
        }
        VFLG$code = (short) ((VFLG$code & ~7) | 1);
        return $code;
    }

    public void invalidate$code(int phase$) {
        int m$ = VFLG$code & 7;
        if ((m$ & phase$) == m$) {
            VFLG$code = (short) ((VFLG$code & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$code, phase$ & ~0x22);
        }
    }

    public void onReplace$code(KeyCode o$, KeyCode n$) {
    }

    public KeyEventID get$eventType() {
        return $eventType;
    }

    public KeyEventID set$eventType(KeyEventID value) {
        if ((VFLG$eventType & 0x200) != 0)
            restrictSet$(VFLG$eventType);
        KeyEventID oldValue$ = $eventType;
        short flags$ = VFLG$eventType;
        VFLG$eventType |= 24;
        // As with code, the event type is compared by reference, not with equals.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$eventType(97);
            $eventType = value;
            invalidate$eventType(94);
            onReplace$eventType(oldValue$, value);
        }
        VFLG$eventType = (short) ((VFLG$eventType & ~7) | 1);
        return $eventType;
    }

    public void invalidate$eventType(int phase$) {
        int m$ = VFLG$eventType & 7;
        if ((m$ & phase$) == m$) {
            VFLG$eventType = (short) ((VFLG$eventType & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$eventType, phase$ & ~0x22);
        }
    }

    public void onReplace$eventType(KeyEventID o$, KeyEventID n$) {
    }

    public Object get$(int varNum$) {
        // Offsets run from -6 for shift to -1 for eventType. The boolean fields come back boxed.
        switch (varNum$ - VCNT$) {
        case -6:
            return (Object) get$shift();
        case -5:
            return (Object) get$control();
        case -4:
            return (Object) get$alt();
        case -3:
            return (Object) get$meta();
        case -2:
            return get$code();
        case -1:
            return get$eventType();
        default:
            return super.get$(varNum$);
        }
    }

    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
        case -6:
            // The flags go through Util.objectToBoolean, while code and eventType are cast
            // directly. A value of the wrong type in those two slots throws ClassCastException.
            set$shift(Util.objectToBoolean(value$));
            return;
        case -5:
            set$control(Util.objectToBoolean(value$));
            return;
        case -4:
            set$alt(Util.objectToBoolean(value$));
            return;
        case -3:
            set$meta(Util.objectToBoolean(value$));
            return;
        case -2:
            set$code((KeyCode) value$);
            return;
        case -1:
            set$eventType((KeyEventID) value$);
            return;
        default:
            super.set$(varNum$, value$);
            return;
        }
    }

    /**
     * Only the phase is passed on for these fields. The start, end and length arguments are used
     * only by the superclass call.
     */
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
        case -6:
            invalidate$shift(phase$);
            return;
        case -5:
            invalidate$control(phase$);
            return;
        case -4:
            invalidate$alt(phase$);
            return;
        case -3:
            invalidate$meta(phase$);
            return;
        case -2:
            invalidate$code(phase$);
            return;
        case -1:
            invalidate$eventType(phase$);
            return;
        default:
            super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            return;
        }
    }

    /**
     * Replaces the bits chosen by mask$ with bits$ and returns the new flag word. For example,
     * mask 7 with bits 1 turns 0x1E into 0x19.
     */
    public int varChangeBits$(int varNum$, int mask$, int bits$) {
        switch (varNum$ - VCNT$) {
        case -6:
            return VFLG$shift = (short) ((VFLG$shift & ~mask$) | bits$);
        case -5:
            return VFLG$control = (short) ((VFLG$control & ~mask$) | bits$);
        case -4:
            return VFLG$alt = (short) ((VFLG$alt & ~mask$) | bits$);
        case -3:
            return VFLG$meta = (short) ((VFLG$meta & ~mask$) | bits$);
        case -2:
            return VFLG$code = (short) ((VFLG$code & ~mask$) | bits$);
        case -1:
            return VFLG$eventType = (short) ((VFLG$eventType & ~mask$) | bits$);
        default:
            return super.varChangeBits$(varNum$, mask$, bits$);
        }
    }

    public Keystroke() {
        // Builds the object with initialization deferred, then runs initialize$(true) once the
        // superclass state is in place.
        this(false);
        initialize$(true);
    }

    public Keystroke(boolean init$Complete) {
        super(init$Complete);
        // Fixes the slot offsets before any generic accessor can be called on this instance.
        VCNT$();
    }
}
