/*
 * Keeps an RSS guid as two variables, its identifier text and whether it is a permanent link, with
 * the runtime's numbered-variable dispatch. fromXML reads the flag from the start tag and the
 * identifier from text events. toString writes both back as the tail of a guid start tag followed
 * by its content.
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
 * The unique identifier of an RSS item.
 */
@Public
public class Guid extends RSS implements FXObject {

    /**
     * Minus one until VCNT$() runs; after that it is the RSS count plus two, which get$ and the
     * other dispatchers subtract from.
     */
    private static int VCNT$ = -1;
    public static int VOFF$value;
    public static int VOFF$isPermaLink;
    public short VFLG$value = 1;
    /**
     * The identifier of the item.
     */
    @Public
    @SourceName("value")
    public String $value = "";
    public short VFLG$isPermaLink = 1;
    /**
     * True when the value is also a URL at which the item can be read.
     */
    @Public
    @SourceName("isPermaLink")
    public boolean $isPermaLink = true;

    /**
     * With n variables in RSS, value gets number n and isPermaLink gets n+1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int i = VCNT$ = RSS.VCNT$();
            VCNT$ += 2;
            VOFF$value = i; i++;
            VOFF$isPermaLink = i; i++;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    public String get$value() {
        return $value;
    }
    public String set$value(String value) {
        if ((VFLG$value & 512) != 0) {
            restrictSet$(VFLG$value);
        }
        String oldValue = $value;
        int flags = VFLG$value;
        VFLG$value = (short) (VFLG$value | 24);
        // The first write always goes through because bit 16 is still clear in the saved flags.
        // After that, a write of a value that Checks.equals calls equal changes nothing.
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$value(97);
            $value = value;
            invalidate$value(94);
            onReplace$value(oldValue, value);
        }
        VFLG$value = (short) (VFLG$value & -8 | 1);
        return $value;
    }
    public void invalidate$value(int phase) {
        int state = VFLG$value & 7;
        if ((state & phase) == state) {
            VFLG$value = (short) (VFLG$value & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$value, phase);
        }
    }
    public void onReplace$value(String oldValue, String value) {
    }
    public boolean get$isPermaLink() {
        return $isPermaLink;
    }
    public boolean set$isPermaLink(boolean value) {
        if ((VFLG$isPermaLink & 512) != 0) {
            restrictSet$(VFLG$isPermaLink);
        }
        boolean oldValue = $isPermaLink;
        int flags = VFLG$isPermaLink;
        VFLG$isPermaLink = (short) (VFLG$isPermaLink | 24);
        // Booleans compare with !=, so rewriting the same flag only resets the state bits.
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$isPermaLink(97);
            $isPermaLink = value;
            invalidate$isPermaLink(94);
            onReplace$isPermaLink(oldValue, value);
        }
        VFLG$isPermaLink = (short) (VFLG$isPermaLink & -8 | 1);
        return $isPermaLink;
    }
    public void invalidate$isPermaLink(int phase) {
        int state = VFLG$isPermaLink & 7;
        if ((state & phase) == state) {
            VFLG$isPermaLink = (short) (VFLG$isPermaLink & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$isPermaLink, phase);
        }
    }
    public void onReplace$isPermaLink(boolean oldValue, boolean value) {
    }
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            // value is VCNT$-2 and isPermaLink is VCNT$-1; any other number belongs to RSS.
            case -2: return get$value();
            case -1: return get$isPermaLink();
            default:
                return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2: set$value((String) value); return;
            // Util.objectToBoolean unboxes the generic value for the typed setter.
            case -1: set$isPermaLink(Util.objectToBoolean(value)); return;
            default:
                super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2: invalidate$value(phase); return;
            case -1: invalidate$isPermaLink(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2: return VFLG$value = (short) (VFLG$value & ~clearBits | setBits);
            case -1: return VFLG$isPermaLink = (short) (VFLG$isPermaLink & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Guid() {
        this(false);
        initialize$(true);
    }

    public Guid(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * The attributes and content of the guid element, which the item writes after "<guid ".
     */
    public String toString() {
        // With the flag true and value a&b, the result is the mapped attribute name, then
        // ='true'>, then the escaped value. No closing tag is written here.
        return map(RSS.get$IS_PERMA_LINK()) + "='" + get$isPermaLink() + "'>" + escape(get$value());
    }

    @Protected
    public void fromXML(PullParser parser) {
        Event event = parser.get$event();
        if (event.get$type() == PullParser.get$START_ELEMENT()) {
            // Only the exact lowercase "false" clears the flag; a missing attribute (null),
            // "FALSE" or "no" all give true.
            set$isPermaLink(!"false".equals(event.getAttributeValue(RSS.get$IS_PERMA_LINK())));
        } else if (event.get$type() == PullParser.get$TEXT()) {
            // Every text event handed here replaces the value, so if the text arrives in several
            // events only the last one remains.
            set$value(event.get$text());
        }
    }
}
