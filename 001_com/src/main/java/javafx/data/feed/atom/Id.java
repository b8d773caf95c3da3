/*
 * Holds one uri string, which Entry and Feed use for their id, logo and icon children. fromXML
 * stores the trimmed text of each text or CDATA event it receives. toXML returns only the escaped
 * uri and leaves the enclosing element to the caller. The setter and slot dispatch follow the
 * shared flag protocol with a string comparison.
 */
package javafx.data.feed.atom;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.data.pull.Event;
import javafx.data.pull.PullParser;

@Public
public class Id extends Atom implements FXObject {
    /**
     * One slot after Atom's, so uri maps to varNum - VCNT$ = -1.
     */
    private static int VCNT$;
    public static int VOFF$uri;
    public short VFLG$uri = 1;
    /**
     * Empty until a text event arrives.
     */
    @Public
    @SourceName("uri")
    public String $uri = "";

    public static int VCNT$() {
        if (VCNT$ == 0) {
            int i = VCNT$ = Atom.VCNT$();
            VCNT$ += 1;
            VOFF$uri = i; i++;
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
     * Compares contents with Checks.equals, so after the first call, setting an equal string skips
     * invalidation and onReplace$uri.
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

    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: return get$uri();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1: set$uri((String) value); return;
            default:
                super.set$(varNum, value);
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1: invalidate$uri(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1: return VFLG$uri = (short) (VFLG$uri & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Id() {
        this(false);
        initialize$(true);
    }

    // builds the object without running its initialization
    public Id(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Override
    @Protected
    public String toXML() {
        // Returns the text only, with no tags. Entry and Feed wrap it using element() with the ID,
        // LOGO or ICON name.
        return escape(get$uri());
    }

    @Override
    @Protected
    public void fromXML(PullParser parser) {
        Event event = parser.get$event();
        // Each text or CDATA event replaces uri with its own trimmed text; nothing is accumulated
        // across events.
        if (event.get$type() == PullParser.get$TEXT() || event.get$type() == PullParser.get$CDATA()) {
            set$uri(event.get$text().trim());
        }
    }
}
