/*
 * Holds one RSS category, a name with an optional domain, as two observable string properties and
 * converts it to and from XML. fromXML copies values from the parser's current event into the
 * properties through their setters, and toXML writes them back as a single element. Each setter
 * invalidates dependents around the store and then calls its onReplace hook.
 */
package javafx.data.feed.rss;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.data.pull.Event;
import javafx.data.pull.PullParser;

/**
 * A category of an RSS channel or item.
 */
@Public
public class Category extends RSS implements FXObject {

    /**
     * Property count up to and including this class, -1 until VCNT$() runs. The dispatch switches
     * subtract it from a variable number, so the constructor runs VCNT$() before any of them can
     * be used.
     */
    private static int VCNT$ = -1;
    public static int VOFF$domain;
    public static int VOFF$text;
    public short VFLG$domain = 1;
    /**
     * The taxonomy the category belongs to.
     */
    @Public
    @SourceName("domain")
    public String $domain = "";
    public short VFLG$text = 1;
    /**
     * The name of the category.
     */
    @Public
    @SourceName("text")
    public String $text = "";

    /**
     * Numbers this class's properties after those of RSS. If RSS.VCNT$() returns n, domain gets n,
     * text gets n+1 and the count becomes n+2.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int i = VCNT$ = RSS.VCNT$();
            VCNT$ += 2;
            VOFF$domain = i; i++;
            VOFF$text = i; i++;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    public String get$domain() {
        return $domain;
    }
    public String set$domain(String value) {
        if ((VFLG$domain & 512) != 0) {
            restrictSet$(VFLG$domain);
        }
        String oldValue = $domain;
        int flags = VFLG$domain;
        VFLG$domain = (short) (VFLG$domain | 24);
        // The first write always proceeds, because bit 16 is clear in the saved flags until the
        // line above sets it; later writes that Checks.equals the old value are skipped. Flags
        // start at 1, become 25 here and stay 25 after the reset below.
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$domain(97);
            $domain = value;
            invalidate$domain(94);
            onReplace$domain(oldValue, value);
        }
        VFLG$domain = (short) (VFLG$domain & -8 | 1);
        return $domain;
    }
    public void invalidate$domain(int phase) {
        // Acts only when the state bits lie within phase. In a setter, state 1 passes phase 97 and
        // becomes 97 >> 4 = 6, and dependents get 65 (bits 2 and 32 cleared); then 94 passes,
        // state becomes 5 and dependents get 60. Phase 97 against state 6 fails, since 6 & 97 = 0.
        int state = VFLG$domain & 7;
        if ((state & phase) == state) {
            VFLG$domain = (short) (VFLG$domain & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$domain, phase);
        }
    }
    public void onReplace$domain(String oldValue, String value) {
    }
    public String get$text() {
        return $text;
    }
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
    public void onReplace$text(String oldValue, String value) {
    }
    public Object get$(int varNum) {
        // With a count of n+2, domain (n) maps to -2 and text (n+1) maps to -1; all other numbers
        // go to RSS.
        switch (varNum - VCNT$) {
            case -2: return get$domain();
            case -1: return get$text();
            default:
                return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2: set$domain((String) value); return;
            case -1: set$text((String) value); return;
            default:
                super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2: invalidate$domain(phase); return;
            case -1: invalidate$text(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2: return VFLG$domain = (short) (VFLG$domain & ~clearBits | setBits);
            case -1: return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Category() {
        this(false);
        initialize$(true);
    }

    public Category(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Protected
    public String toXML() {
        // The domain attribute is written, single-quoted and escaped, only when Checks.isNull does
        // not report the domain.
        String domain = Checks.isNull(get$domain()) ? "" : " " + map(RSS.get$DOMAIN()) + "='" + escape(get$domain()) + "'";
        return "<" + map(RSS.get$CATEGORY()) + domain + ">" + escape(get$text()) + "</" + map(RSS.get$CATEGORY()) + ">";
    }

    @Protected
    public void fromXML(PullParser parser) {
        Event event = parser.get$event();
        // A start element supplies the domain attribute, kept as an empty string when it is
        // missing; a text event supplies the name; other events change nothing.
        if (event.get$type() == PullParser.get$START_ELEMENT()) {
            String domain = event.getAttributeValue(RSS.get$DOMAIN());
            set$domain(domain != null ? domain : "");
        } else if (event.get$type() == PullParser.get$TEXT()) {
            set$text(event.get$text());
        }
    }
}
