/*
 * Holds one observable long, instant, in milliseconds, using a slot and flag scheme: VCNT$ adds
 * one slot after those of FXBase, and each slot dispatcher maps varNum - VCNT$ == -1 to instant.
 * Both formatting methods turn instant into a java.time Instant with Instant.ofEpochMilli and
 * print it in UTC. toString returns the RFC 3339 form.
 */
package javafx.date;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/**
 * A point in time.
 */
@Public
public class DateTime extends FXBase implements FXObject {

    private static int VCNT$ = -1;
    public static int VOFF$instant;
    public short VFLG$instant = 1;
    /**
     * Milliseconds since 1970-01-01T00:00:00Z.
     */
    @Public
    @SourceName("instant")
    public long $instant;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int i = VCNT$ = FXBase.VCNT$();
            VCNT$ += 1;
            VOFF$instant = i; i++;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    public long get$instant() {
        return $instant;
    }
    /**
     * Compares with != since the value is primitive. A changed value, or a first set while bit 16
     * is clear, invalidates with phases 97 and 94 around the store and then calls
     * onReplace$instant.
     */
    public long set$instant(long value) {
        if ((VFLG$instant & 512) != 0) {
            restrictSet$(VFLG$instant);
        }
        long oldValue = $instant;
        int flags = VFLG$instant;
        VFLG$instant = (short) (VFLG$instant | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$instant(97);
            $instant = value;
            invalidate$instant(94);
            onReplace$instant(oldValue, value);
        }
        VFLG$instant = (short) (VFLG$instant & -8 | 1);
        return $instant;
    }
    public void invalidate$instant(int phase) {
        int state = VFLG$instant & 7;
        if ((state & phase) == state) {
            VFLG$instant = (short) (VFLG$instant & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$instant, phase);
        }
    }
    public void onReplace$instant(long oldValue, long value) {
    }
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: return get$instant();
            default:
                return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // The boxed value is turned into a long by Util.objectToLong before the typed setter
            // runs.
            case -1: set$instant(Util.objectToLong(value)); return;
            default:
                super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1: invalidate$instant(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1: return VFLG$instant = (short) (VFLG$instant & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public DateTime() {
        this(false);
        initialize$(true);
    }

    public DateTime(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * The time in UTC as RFC 3339 text, e.g. 2003-12-13T18:30:02Z.
     */
    @Public
    public String impl_toString() {
        // ISO_INSTANT prints a fraction only when it is not zero. Instant 0 gives
        // 1970-01-01T00:00:00Z, 1500 gives 1970-01-01T00:00:01.500Z, and negative values give
        // times before 1970.
        return DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(get$instant()));
    }

    /**
     * The time in UTC as RFC 822 text, e.g. Sat, 13 Dec 2003 18:30:02 GMT.
     */
    @Public
    public String impl_toRFC822String() {
        // The instant is fixed at offset UTC, which this formatter writes as GMT. Instant 0 gives
        // Thu, 1 Jan 1970 00:00:00 GMT, with the day of month unpadded.
        return DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochMilli(get$instant()).atOffset(ZoneOffset.UTC));
    }

    public String toString() {
        return impl_toString();
    }
}
