/*
 * Holds the six attribute values of an Atom link as observable string variables and converts them
 * to and from one XML element. Each variable has a flag word, a getter, a setter that notifies
 * dependents through its invalidate method and then calls an empty onReplace hook, and a slot in
 * the index-based get$, set$, invalidate$ and varChangeBits$ dispatchers. VCNT$() sets up those
 * indexes by placing this class's six variables after the ones Atom counts, and the constructor
 * runs it before any index-based access. fromXML fills the variables from a single start-element
 * event, and toXML writes them back as one empty element.
 */
package javafx.data.feed.atom;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.data.pull.Event;
import javafx.data.pull.PullParser;
import javafx.data.xml.QName;

/**
 * An Atom link element: a reference from a feed or entry to a web resource.
 */
@Public
public class Link extends Atom implements FXObject {

    /**
     * Total variable count of Atom plus this class. It stays -1 until VCNT$() computes it once;
     * after that, the offsets below are valid.
     */
    private static int VCNT$ = -1;
    public static int VOFF$href;
    public static int VOFF$rel;
    public static int VOFF$type;
    public static int VOFF$hreflang;
    public static int VOFF$title;
    public static int VOFF$length;
    /**
     * Flag word for href. Its low three bits hold a state that starts at 1 and is rewritten by
     * set$href and invalidate$href. The setter also tests higher bits.
     */
    public short VFLG$href = 1;
    /**
     * The URI the link points to.
     */
    @Public
    @SourceName("href")
    public String $href = "";
    public short VFLG$rel = 1;
    /**
     * How the linked resource relates to the feed or entry, e.g. alternate or enclosure.
     */
    @Public
    @SourceName("rel")
    public String $rel = "";
    public short VFLG$type = 1;
    /**
     * The media type of the linked resource.
     */
    @Public
    @SourceName("type")
    public String $type = "";
    public short VFLG$hreflang = 1;
    /**
     * The language of the linked resource.
     */
    @Public
    @SourceName("hreflang")
    public String $hreflang = "";
    public short VFLG$title = 1;
    /**
     * A readable title of the link.
     */
    @Public
    @SourceName("title")
    public String $title = "";
    public short VFLG$length = 1;
    /**
     * The size of the linked resource in bytes.
     */
    @Public
    @SourceName("length")
    public String $length = "";

    /**
     * Offsets follow Atom's variables in declaration order. If Atom.VCNT$() returns 10, href gets
     * 10, rel 11, and so on up to length at 15, and the count becomes 16. Later calls return the
     * cached count without recomputing it.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int i = VCNT$ = Atom.VCNT$();
            VCNT$ += 6;
            VOFF$href = i; i++;
            VOFF$rel = i; i++;
            VOFF$type = i; i++;
            VOFF$hreflang = i; i++;
            VOFF$title = i; i++;
            VOFF$length = i; i++;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    public String get$href() {
        return $href;
    }
    public String set$href(String value) {
        // When bit 512 of the flag word is set, restrictSet$ is called with the flags before
        // anything is changed.
        if ((VFLG$href & 512) != 0) {
            restrictSet$(VFLG$href);
        }
        String oldValue = $href;
        int flags = VFLG$href;
        // Bits 8 and 16 are set here and survive the reset at the end, which clears only the low
        // three bits. So the first call always goes through, even with an equal value, while later
        // calls with an equal value skip notification and the hook.
        VFLG$href = (short) (VFLG$href | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            // Dependents are notified on both sides of the write. From the starting state 1, phase
            // 97 passes the check and stores state 6. Phase 94 then passes because 6 & 94 is 6,
            // and it stores state 5.
            invalidate$href(97);
            $href = value;
            invalidate$href(94);
            onReplace$href(oldValue, value);
        }
        // Restores the idle state 1 whether or not the value changed, keeping every higher flag
        // bit.
        VFLG$href = (short) (VFLG$href & -8 | 1);
        return $href;
    }
    /**
     * A phase applies only when it contains every bit of the current state; otherwise nothing is
     * stored or sent. The new state is the phase shifted right by four. Bits 2 and 32 are cleared
     * before dependents see the phase, so 97 is passed on as 65 and 94 as 92.
     */
    public void invalidate$href(int phase) {
        int state = VFLG$href & 7;
        if ((state & phase) == state) {
            VFLG$href = (short) (VFLG$href & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$href, phase);
        }
    }
    /**
     * Empty hook, called after each effective change of href with the old and new value. The hooks
     * for the other five variables behave the same way.
     */
    public void onReplace$href(String oldValue, String value) {
    }
    public String get$rel() {
        return $rel;
    }
    /**
     * Same sequence as set$href, but on rel's own flag word, offset and hook.
     */
    public String set$rel(String value) {
        if ((VFLG$rel & 512) != 0) {
            restrictSet$(VFLG$rel);
        }
        String oldValue = $rel;
        int flags = VFLG$rel;
        VFLG$rel = (short) (VFLG$rel | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$rel(97);
            $rel = value;
            invalidate$rel(94);
            onReplace$rel(oldValue, value);
        }
        VFLG$rel = (short) (VFLG$rel & -8 | 1);
        return $rel;
    }
    public void invalidate$rel(int phase) {
        int state = VFLG$rel & 7;
        if ((state & phase) == state) {
            VFLG$rel = (short) (VFLG$rel & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$rel, phase);
        }
    }
    public void onReplace$rel(String oldValue, String value) {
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
    public String get$hreflang() {
        return $hreflang;
    }
    public String set$hreflang(String value) {
        if ((VFLG$hreflang & 512) != 0) {
            restrictSet$(VFLG$hreflang);
        }
        String oldValue = $hreflang;
        int flags = VFLG$hreflang;
        VFLG$hreflang = (short) (VFLG$hreflang | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$hreflang(97);
            $hreflang = value;
            invalidate$hreflang(94);
            onReplace$hreflang(oldValue, value);
        }
        VFLG$hreflang = (short) (VFLG$hreflang & -8 | 1);
        return $hreflang;
    }
    public void invalidate$hreflang(int phase) {
        int state = VFLG$hreflang & 7;
        if ((state & phase) == state) {
            VFLG$hreflang = (short) (VFLG$hreflang & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$hreflang, phase);
        }
    }
    public void onReplace$hreflang(String oldValue, String value) {
    }
    public String get$title() {
        return $title;
    }
    public String set$title(String value) {
        if ((VFLG$title & 512) != 0) {
            restrictSet$(VFLG$title);
        }
        String oldValue = $title;
        int flags = VFLG$title;
        VFLG$title = (short) (VFLG$title | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$title(97);
            $title = value;
            invalidate$title(94);
            onReplace$title(oldValue, value);
        }
        VFLG$title = (short) (VFLG$title & -8 | 1);
        return $title;
    }
    public void invalidate$title(int phase) {
        int state = VFLG$title & 7;
        if ((state & phase) == state) {
            VFLG$title = (short) (VFLG$title & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$title, phase);
        }
    }
    public void onReplace$title(String oldValue, String value) {
    }
    public String get$length() {
        return $length;
    }
    public String set$length(String value) {
        if ((VFLG$length & 512) != 0) {
            restrictSet$(VFLG$length);
        }
        String oldValue = $length;
        int flags = VFLG$length;
        VFLG$length = (short) (VFLG$length | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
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
    public void onReplace$length(String oldValue, String value) {
    }
    /**
     * Maps a global variable index to this class's getters by its distance below VCNT$. The first
     * of the six, href, sits at -6 and length at -1. Every other index, including Atom's own
     * variables, is passed to the superclass.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -6: return get$href();
            case -5: return get$rel();
            case -4: return get$type();
            case -3: return get$hreflang();
            case -2: return get$title();
            case -1: return get$length();
            default:
                return super.get$(varNum);
        }
    }
    /**
     * The value is cast to String, so passing a non-String for one of these six indexes throws
     * ClassCastException.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6: set$href((String) value); return;
            case -5: set$rel((String) value); return;
            case -4: set$type((String) value); return;
            case -3: set$hreflang((String) value); return;
            case -2: set$title((String) value); return;
            case -1: set$length((String) value); return;
            default:
                super.set$(varNum, value);
        }
    }
    /**
     * For these six variables only the phase matters; the range arguments are used only when the
     * call is forwarded to the superclass.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6: invalidate$href(phase); return;
            case -5: invalidate$rel(phase); return;
            case -4: invalidate$type(phase); return;
            case -3: invalidate$hreflang(phase); return;
            case -2: invalidate$title(phase); return;
            case -1: invalidate$length(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * Clears clearBits and then sets setBits on the chosen flag word, stores the result as a short
     * and returns it widened to int.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6: return VFLG$href = (short) (VFLG$href & ~clearBits | setBits);
            case -5: return VFLG$rel = (short) (VFLG$rel & ~clearBits | setBits);
            case -4: return VFLG$type = (short) (VFLG$type & ~clearBits | setBits);
            case -3: return VFLG$hreflang = (short) (VFLG$hreflang & ~clearBits | setBits);
            case -2: return VFLG$title = (short) (VFLG$title & ~clearBits | setBits);
            case -1: return VFLG$length = (short) (VFLG$length & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Delegates to the boolean constructor and then calls initialize$(true).
     */
    public Link() {
        this(false);
        initialize$(true);
    }

    /**
     * Computes the offsets right after the superclass is built, so the dispatchers find VCNT$ set.
     * This constructor does not call initialize$ itself.
     */
    public Link(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Protected
    public String toXML() {
        // Each attribute whose value Checks.isNull reports as null is left out. The others are
        // escaped and wrapped in single quotes, and the element is closed with /> because a link
        // carries no content.
        return "<" + map(Atom.get$LINK()) + attribute(Atom.get$HREF(), get$href()) + attribute(Atom.get$REL(), get$rel())
                + attribute(Atom.get$LINK_TYPE(), get$type()) + attribute(Atom.get$HREFLANG(), get$hreflang())
                + attribute(Atom.get$LINK_TITLE(), get$title()) + attribute(Atom.get$LENGTH(), get$length()) + "/>";
    }

    /**
     * The link has no content: its start tag holds it all.
     */
    @Protected
    public void fromXML(PullParser parser) {
        Event event = parser.get$event();
        // Every other event type is ignored, so end or text events leave the fields unchanged.
        if (event.get$type() == PullParser.get$START_ELEMENT()) {
            // An attribute missing from the tag yields the empty string. So all six fields are
            // overwritten on each start element rather than keeping earlier values.
            set$href(value(event, Atom.get$HREF()));
            set$rel(value(event, Atom.get$REL()));
            set$type(value(event, Atom.get$LINK_TYPE()));
            set$hreflang(value(event, Atom.get$HREFLANG()));
            set$title(value(event, Atom.get$LINK_TITLE()));
            set$length(value(event, Atom.get$LENGTH()));
        }
    }

    /**
     * Returns the empty string for a null value, so toXML can concatenate every attribute without
     * its own checks.
     */
    private String attribute(QName name, String value) {
        return Checks.isNull(value) ? "" : " " + map(name) + "='" + escape(value) + "'";
    }

    /**
     * Turns a missing attribute, which getAttributeValue reports as null, into the empty string.
     */
    private static String value(Event event, QName name) {
        String value = event.getAttributeValue(name);
        return value != null ? value : "";
    }
}
