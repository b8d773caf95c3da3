/*
 * Represents an RSS source element: the url attribute and the text naming the feed an item came
 * from. fromXML is driven event by event, as by RSS.impl_parse. The start tag resets a private
 * text buffer and reads url, text and CDATA events append to it, and the end tag turns the buffer
 * into the text property and drops it. toXML writes both values back as one element with escaped
 * content.
 */
package javafx.data.feed.rss;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.data.pull.Event;
import javafx.data.pull.PullParser;

@Public
public class Source extends RSS implements FXObject {
    private static int VCNT$;
    public static int VOFF$url;
    public static int VOFF$text;
    public short VFLG$url = 1;
    public short VFLG$text = 1;
    /**
     * Holds the url attribute; after fromXML reads a start tag it is the attribute's value, or
     * empty when the attribute is absent.
     */
    @Public
    @SourceName("url")
    public String $url = "";
    @Public
    @SourceName("text")
    public String $text = "";
    /**
     * Collects the text between start and end tags. It is null outside an element, so text events
     * that arrive before a start tag are ignored.
     */
    @ScriptPrivate
    @SourceName("textBuffer")
    private StringBuffer $textBuffer;

    /**
     * RSS's total plus two, for url and text.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            int i = VCNT$ = RSS.VCNT$();
            VCNT$ += 2;
            VOFF$url = i; i++;
            VOFF$text = i; i++;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public String get$url() {
        return $url;
    }

    /**
     * Compares with Checks.equals instead of by reference, so setting an equal string skips
     * notification once a value has already been set.
     */
    public String set$url(String value) {
        if ((VFLG$url & 512) != 0) {
            restrictSet$(VFLG$url);
        }
        String oldValue = $url;
        int flags = VFLG$url;
        VFLG$url = (short) (VFLG$url | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$url(97);
            $url = value;
            invalidate$url(94);
            onReplace$url(oldValue, value);
        }
        VFLG$url = (short) (VFLG$url & -8 | 1);
        return $url;
    }

    public void invalidate$url(int phase) {
        int state = VFLG$url & 7;
        if ((state & phase) == state) {
            VFLG$url = (short) (VFLG$url & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$url, phase);
        }
    }

    public void onReplace$url(String oldValue, String newValue) {}

    public String get$text() {
        return $text;
    }

    /**
     * Same steps as set$url, for the text content.
     */
    public String set$text(String value) {
        if ((VFLG$text & 512) != 0) {
            restrictSet$(VFLG$text);
        }
        String oldValue = $text;
        int flags = VFLG$text;
        VFLG$text = (short) (VFLG$text | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$text(97);
            $text = value;
            invalidate$text(94);
            onReplace$text(oldValue, value);
        }
        VFLG$text = (short) (VFLG$text & -8 | 1);
        return $text;
    }

    public void invalidate$text(int phase) {
        int state = VFLG$text & 7;
        if ((state & phase) == state) {
            VFLG$text = (short) (VFLG$text & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$text, phase);
        }
    }

    public void onReplace$text(String oldValue, String newValue) {}

    /**
     * Slot -2 is url and -1 is text; RSS's factory and task fall below and go to super.
     */
    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2: return get$url();
            case -1: return get$text();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2: set$url((String) value); return;
            case -1: set$text((String) value); return;
            default:
                super.set$(varNum, value);
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2: invalidate$url(phase); return;
            case -1: invalidate$text(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2: return VFLG$url = (short) (VFLG$url & ~clearBits | setBits);
            case -1: return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Source() {
        this(false);
        initialize$(true);
    }

    public Source(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Override
    @Protected
    public String toXML() {
        // The url goes in single quotes, which escape also covers through &apos;. With url a&b and
        // text x<y, the output carries a&amp;b as the attribute value and x&lt;y as the content;
        // the element and attribute names come from map applied to RSS's SOURCE and URL.
        return "<" + map(RSS.get$SOURCE()) + " " + map(RSS.get$URL()) + "='" + escape(get$url()) + "'>"
                + escape(get$text()) + "</" + map(RSS.get$SOURCE()) + ">";
    }

    @Override
    @Protected
    public void fromXML(PullParser parser) {
        Event event = parser.get$event();
        if (event.get$type() == PullParser.get$START_ELEMENT()) {
            // Every start tag gets a fresh buffer, so text from an earlier source element cannot
            // carry over.
            $textBuffer = new StringBuffer();
            String url = event.getAttributeValue(RSS.get$URL());
            set$url(url != null ? url : "");
        } else if (event.get$type() == PullParser.get$TEXT() || event.get$type() == PullParser.get$CDATA()) {
            if ($textBuffer != null) {
                $textBuffer.append(event.get$text());
            }
        } else if (event.get$type() == PullParser.get$END_ELEMENT()) {
            // Any end tag commits the buffer, and with no start tag before it the text becomes
            // empty. For text A followed by CDATA B, text becomes AB; the buffer is then dropped,
            // so later text is ignored until the next start tag.
            set$text($textBuffer != null ? $textBuffer.toString() : "");
            $textBuffer = null;
        }
    }
}
