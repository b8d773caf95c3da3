/*
 * Holds an Atom generator element: a uri and a version read from attributes, and the text between
 * the tags. fromXML runs once per parser event. The start event creates a new text buffer and
 * reads both attributes, text and CDATA events append to that buffer, and the element's own end
 * event passes the buffer through stripCDATA into text and then releases it. toXML writes the
 * element back with escaped attribute and text values. String setters compare with Checks.equals,
 * so storing an equal string again is skipped once bit 16 is set.
 */
package javafx.data.feed.atom;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.data.pull.Event;
import javafx.data.pull.PullParser;

@Public
public class Generator extends Atom implements FXObject {
    /**
     * Three slots follow Atom's, in the order uri, version, text, so they map to -3, -2 and -1 in
     * the dispatchers.
     */
    private static int VCNT$;
    public static int VOFF$uri;
    public static int VOFF$version;
    public static int VOFF$text;
    public short VFLG$uri = 1;
    public short VFLG$version = 1;
    public short VFLG$text = 1;
    /**
     * Defaults to the empty string. A start event replaces it with whatever getAttributeValue
     * returns.
     */
    @Public
    @SourceName("uri")
    public String $uri = "";
    @Public
    @SourceName("version")
    public String $version = "";
    /**
     * Final text of the element, assigned only at its own end event.
     */
    @Public
    @SourceName("text")
    public String $text = "";
    /**
     * Holds the text gathered between this element's start and end events. It is non-null only
     * inside that window.
     */
    @ScriptPrivate
    @SourceName("textBuffer")
    private StringBuffer $textBuffer;

    public static int VCNT$() {
        if (VCNT$ == 0) {
            int i = VCNT$ = Atom.VCNT$();
            VCNT$ += 3;
            VOFF$uri = i; i++;
            VOFF$version = i; i++;
            VOFF$text = i; i++;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public String get$uri() {
        return $uri;
    }

    /**
     * Unlike the reference test in Entry and Feed, Checks.equals compares contents, so a new but
     * equal string does not fire onReplace$uri after the first set.
     */
    public String set$uri(String value) {
        if ((VFLG$uri & 512) != 0) {
            restrictSet$(VFLG$uri);
        }
        String oldValue = $uri;
        int flags = VFLG$uri;
        VFLG$uri = (short) (VFLG$uri | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$uri(97);
            $uri = value;
            invalidate$uri(94);
            onReplace$uri(oldValue, value);
        }
        VFLG$uri = (short) (VFLG$uri & -8 | 1);
        return $uri;
    }

    public void invalidate$uri(int phase) {
        int state = VFLG$uri & 7;
        if ((state & phase) == state) {
            VFLG$uri = (short) (VFLG$uri & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$uri, phase);
        }
    }

    public void onReplace$uri(String oldValue, String newValue) {}

    public String get$version() {
        return $version;
    }

    public String set$version(String value) {
        if ((VFLG$version & 512) != 0) {
            restrictSet$(VFLG$version);
        }
        String oldValue = $version;
        int flags = VFLG$version;
        VFLG$version = (short) (VFLG$version | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$version(97);
            $version = value;
            invalidate$version(94);
            onReplace$version(oldValue, value);
        }
        VFLG$version = (short) (VFLG$version & -8 | 1);
        return $version;
    }

    public void invalidate$version(int phase) {
        int state = VFLG$version & 7;
        if ((state & phase) == state) {
            VFLG$version = (short) (VFLG$version & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$version, phase);
        }
    }

    public void onReplace$version(String oldValue, String newValue) {}

    public String get$text() {
        return $text;
    }

    /**
     * Set once per parsed element, from the buffer at the end event.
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

    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return get$uri();
            case -2: return get$version();
            case -1: return get$text();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3: set$uri((String) value); return;
            case -2: set$version((String) value); return;
            case -1: set$text((String) value); return;
            default:
                super.set$(varNum, value);
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3: invalidate$uri(phase); return;
            case -2: invalidate$version(phase); return;
            case -1: invalidate$text(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3: return VFLG$uri = (short) (VFLG$uri & ~clearBits | setBits);
            case -2: return VFLG$version = (short) (VFLG$version & ~clearBits | setBits);
            case -1: return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Generator() {
        this(false);
        initialize$(true);
    }

    // builds the object without running its initialization
    public Generator(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Override
    @Protected
    public String toXML() {
        // Each attribute is written only when Checks.isNull is false for its value. It is written
        // as a space, the mapped attribute name, and the escaped value in single quotes. The
        // element text is escaped the same way.
        String uri = Checks.isNull(get$uri()) ? "" : " " + map(Atom.get$GENERATOR_URI()) + "='" + escape(get$uri()) + "'";
        String version = Checks.isNull(get$version()) ? "" : " " + map(Atom.get$VERSION()) + "='" + escape(get$version()) + "'";
        return "<" + map(Atom.get$GENERATOR()) + uri + version + ">" + escape(get$text()) + "</" + map(Atom.get$GENERATOR()) + ">";
    }

    @Override
    @Protected
    public void fromXML(PullParser parser) {
        Event event = parser.get$event();
        if (event.get$type() == PullParser.get$START_ELEMENT()) {
            // A fresh buffer on each start event keeps text from an earlier generator element out
            // of this one.
            $textBuffer = new StringBuffer();
            set$uri(event.getAttributeValue(Atom.get$GENERATOR_URI()));
            set$version(event.getAttributeValue(Atom.get$VERSION()));
        } else if (event.get$type() == PullParser.get$TEXT() || event.get$type() == PullParser.get$CDATA()) {
            // Text that arrives before any start event finds no buffer and is ignored.
            if ($textBuffer != null) {
                $textBuffer.append(event.get$text());
            }
        } else if (event.get$type() == PullParser.get$END_ELEMENT() && event.get$level() == level) {
            // Only the end event at this element's own level commits the text; if no buffer
            // exists, stripCDATA receives an empty string. Clearing the buffer afterwards stops
            // any later text from being gathered.
            set$text(stripCDATA($textBuffer != null ? $textBuffer.toString() : ""));
            $textBuffer = null;
        }
    }
}
