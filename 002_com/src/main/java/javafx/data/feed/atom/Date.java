/*
 * Holds one Atom date-time value, fills it from the text event of a date element and writes it
 * back as escaped text. Its single variable takes the slot after Atom's. The slot-number dispatch
 * methods route that slot to the datetime accessors and every other slot to Atom. Parsing is left
 * to tryParseDate and printing to the value's impl_toString.
 */
package javafx.data.feed.atom;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.data.pull.Event;
import javafx.data.pull.PullParser;
import javafx.date.DateTime;

/**
 * Represents Atom date-time construct
 */
@Public
public class Date extends Atom implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$datetime;
    /**
     * Flag word for datetime, starting at 1; the low three bits hold the state used by the setter
     * and invalidate method.
     */
    public short VFLG$datetime = 1;

    /**
     * Atom date-time construct
     */
    @Public
    @SourceName("datetime")
    public DateTime $datetime;

    /**
     * Adds one slot. Example: if Atom.VCNT$() returns 10, datetime gets offset 10 and the count
     * becomes 11.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int $count = VCNT$ = Atom.VCNT$() + 1;
            VOFF$datetime = $count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public DateTime get$datetime() {
        return $datetime;
    }

    public DateTime set$datetime(DateTime varNewValue$) {
        if ((VFLG$datetime & 0x200) != 0) {
            restrictSet$(VFLG$datetime);
        }
        DateTime varOldValue$ = $datetime;
        int varFlags$ = VFLG$datetime;
        VFLG$datetime |= 0x18;
        // Compares by reference, not equals, so assigning a different DateTime object, even one
        // that compares equal, still invalidates dependents and calls onReplace. The first
        // assignment always takes this path because bit 0x10 starts clear.
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$datetime(97);
            $datetime = varNewValue$;
            invalidate$datetime(94);
            onReplace$datetime(varOldValue$, varNewValue$);
        }
        VFLG$datetime = (short) (VFLG$datetime & ~7 | 1);
        return $datetime;
    }

    /**
     * Uses the same state rule as the Content setters: it notifies only when the state bits lie
     * within phase$.
     */
    public void invalidate$datetime(int phase$) {
        int varState$ = VFLG$datetime & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$datetime = (short) (VFLG$datetime & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$datetime, phase$);
        }
    }

    public void onReplace$datetime(DateTime varOldValue$, DateTime varNewValue$) {}

    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -1:
                return get$datetime();
            default:
                return super.get$(varNum$);
        }
    }

    public void set$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -1:
                {
                    // A value that is not a DateTime throws ClassCastException.
                    set$datetime((DateTime) object$);
                    return;
                }
            default:
                super.set$(varNum$, object$);
                return;
        }
    }

    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -1:
                invalidate$datetime(phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }

    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -1:
                return VFLG$datetime = (short) (VFLG$datetime & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    public Date() {
        this(false);
        initialize$(true);
    }

    /**
     * Does not call initialize$; a caller using this constructor must run initialization itself.
     */
    public Date(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Protected
    public String toXML() {
        // A missing date yields an empty fragment rather than text.
        if (get$datetime() == null) {
            return "";
        }
        return escape(get$datetime() != null ? get$datetime().impl_toString() : "");
    }

    @Protected
    public void fromXML(PullParser parser) {
        Event event = parser != null ? parser.get$event() : null;
        // Only TEXT events are used; start and end elements are ignored. If the date text arrives
        // in several TEXT events, each one replaces the value parsed from the one before.
        if ((event != null ? event.get$type() : 0) == PullParser.get$TEXT()) {
            Event textEvent = parser != null ? parser.get$event() : null;
            String date = textEvent != null ? textEvent.get$text() : "";
            set$datetime(tryParseDate(date));
        }
    }
}
