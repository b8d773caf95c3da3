/*
 * Holds the three attributes of an RSS enclosure element and converts them to and from a single
 * self-closing tag. Each attribute has a getter, a setter that notifies dependents, and a slot in
 * the runtime's numbered variable table. VCNT$() must run before the generic get$, set$,
 * invalidate$ and varChangeBits$ dispatchers, because they subtract the static count from the
 * variable number; the boolean constructor runs it. fromXML fills the variables from a parser's
 * start-element event, and toXML writes them back.
 */
package javafx.data.feed.rss;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.data.pull.Event;
import javafx.data.pull.PullParser;

/**
 * A media object attached to an RSS item.
 */
@Public
public class Enclosure extends RSS implements FXObject {

    /**
     * Minus one until VCNT$() first runs; after that it is the parent's variable count plus this
     * class's three.
     */
    private static int VCNT$ = -1;
    public static int VOFF$url;
    public static int VOFF$length;
    public static int VOFF$type;
    public short VFLG$url = 1;
    /**
     * Where the media object is.
     */
    @Public
    @SourceName("url")
    public String $url = "";
    public short VFLG$length = 1;
    /**
     * Its size in bytes.
     */
    @Public
    @SourceName("length")
    public long $length;
    public short VFLG$type = 1;
    /**
     * Its media type.
     */
    @Public
    @SourceName("type")
    public String $type = "";

    /**
     * Numbers this class's variables after those of RSS, once per class. If RSS has n variables,
     * url gets n, length n+1, type n+2, and the count becomes n+3.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int i = VCNT$ = RSS.VCNT$();
            VCNT$ += 3;
            VOFF$url = i; i++;
            VOFF$length = i; i++;
            VOFF$type = i; i++;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    public String get$url() {
        return $url;
    }
    public String set$url(String value) {
        // Bit 512 in the flags sends the write through restrictSet$ before anything changes.
        if ((VFLG$url & 512) != 0) {
            restrictSet$(VFLG$url);
        }
        String oldValue = $url;
        int flags = VFLG$url;
        // Bits 8 and 16 are set here and survive the reset at the end, so only the first write
        // skips the equality check below. Later writes of a value that Checks.equals calls equal
        // do nothing but reset the low flag bits.
        VFLG$url = (short) (VFLG$url | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            // The variable is invalidated in two phases, one on each side of the store, so
            // dependents get one notice before the new value is in place and one after.
            invalidate$url(97);
            $url = value;
            invalidate$url(94);
            onReplace$url(oldValue, value);
        }
        // Clears the three low state bits and leaves 1, the state the field starts with; the
        // higher bits set above remain.
        VFLG$url = (short) (VFLG$url & -8 | 1);
        return $url;
    }
    public void invalidate$url(int phase) {
        // Starting from state 1, phase 97 passes because 1 & 97 is 1; it sets the low bits to 97
        // >> 4 = 6 and notifies with 97 & -35 = 65. Phase 94 then passes because 6 & 94 is 6; it
        // sets them to 5 and notifies with 92.
        int state = VFLG$url & 7;
        if ((state & phase) == state) {
            VFLG$url = (short) (VFLG$url & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$url, phase);
        }
    }
    public void onReplace$url(String oldValue, String value) {
    }
    public long get$length() {
        return $length;
    }
    public long set$length(long value) {
        if ((VFLG$length & 512) != 0) {
            restrictSet$(VFLG$length);
        }
        long oldValue = $length;
        int flags = VFLG$length;
        VFLG$length = (short) (VFLG$length | 24);
        // A long compares by value, so the same number written twice notifies only on the first
        // write.
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$length(97);
            $length = value;
            invalidate$length(94);
            onReplace$length(oldValue, value);
        }
        VFLG$length = (short) (VFLG$length & -8 | 1);
        return $length;
    }
    public void invalidate$length(int phase) {
        int state = VFLG$length & 7;
        if ((state & phase) == state) {
            VFLG$length = (short) (VFLG$length & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$length, phase);
        }
    }
    public void onReplace$length(long oldValue, long value) {
    }
    public String get$type() {
        return $type;
    }
    public String set$type(String value) {
        if ((VFLG$type & 512) != 0) {
            restrictSet$(VFLG$type);
        }
        String oldValue = $type;
        int flags = VFLG$type;
        VFLG$type = (short) (VFLG$type | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$type(97);
            $type = value;
            invalidate$type(94);
            onReplace$type(oldValue, value);
        }
        VFLG$type = (short) (VFLG$type & -8 | 1);
        return $type;
    }
    public void invalidate$type(int phase) {
        int state = VFLG$type & 7;
        if ((state & phase) == state) {
            VFLG$type = (short) (VFLG$type & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$type, phase);
        }
    }
    public void onReplace$type(String oldValue, String value) {
    }
    public Object get$(int varNum) {
        // Offsets are negative because the count already includes this class's variables. With
        // VCNT$ at n+3, url's number n gives -3; numbers below n fall through to RSS.
        switch (varNum - VCNT$) {
            case -3: return get$url();
            case -2: return get$length();
            case -1: return get$type();
            default:
                return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3: set$url((String) value); return;
            // The generic setter unboxes the value with Util.objectToLong before calling the typed
            // setter.
            case -2: set$length(Util.objectToLong(value)); return;
            case -1: set$type((String) value); return;
            default:
                super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3: invalidate$url(phase); return;
            case -2: invalidate$length(phase); return;
            case -1: invalidate$type(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3: return VFLG$url = (short) (VFLG$url & ~clearBits | setBits);
            case -2: return VFLG$length = (short) (VFLG$length & ~clearBits | setBits);
            case -1: return VFLG$type = (short) (VFLG$type & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * This constructor builds the object and then runs initialize$(true); the boolean constructor
     * only builds it and fixes the variable numbering.
     */
    public Enclosure() {
        this(false);
        initialize$(true);
    }

    public Enclosure(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Protected
    public String toXML() {
        // The length is written as plain decimal without escaping, while url and type go through
        // escape. Every value is quoted with single quotes.
        return "<" + map(RSS.get$ENCLOSURE()) + " " + map(RSS.get$URL()) + "='" + escape(get$url()) + "' " + map(RSS.get$LENGTH()) + "='"
                + get$length() + "' " + map(RSS.get$TYPE()) + "='" + escape(get$type()) + "'/>";
    }

    /**
     * The enclosure has no content: its start tag holds it all. A length that is no number is 0.
     */
    @Protected
    public void fromXML(PullParser parser) {
        Event event = parser.get$event();
        // Only the start tag is read; any other event is ignored.
        if (event.get$type() == PullParser.get$START_ELEMENT()) {
            String url = event.getAttributeValue(RSS.get$URL());
            String type = event.getAttributeValue(RSS.get$TYPE());
            // A missing attribute becomes the empty string rather than null.
            set$url(url != null ? url : "");
            set$type(type != null ? type : "");
            // Url and type are already set when the length is parsed, so a bad length keeps them.
            // A missing length attribute makes trim throw a NullPointerException, and text such as
            // "12kb" or a number beyond the long range throws NumberFormatException; both land in
            // the catch and give 0. Input of " 2048 " gives 2048.
            try {
                set$length(Long.parseLong(event.getAttributeValue(RSS.get$LENGTH()).trim()));
            } catch (RuntimeException e) {
                set$length(0L);
            }
        }
    }
}
