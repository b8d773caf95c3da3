/*
 * Holds an Atom person's name, uri and email as observable string variables, using the same flag,
 * setter, invalidation and index-dispatch scheme as Link. VCNT$() places the three offsets after
 * Atom's variables. fromXML is fed parser events one at a time and picks up the text of direct
 * child elements. toXML writes only those child elements, leaving the enclosing tag to the caller.
 */
package javafx.data.feed.atom;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.data.pull.Event;
import javafx.data.pull.PullParser;

/**
 * An Atom person construct: the author or a contributor of a feed or entry. Its element is named by
 * the element holding it, which writes the tags around toXML().
 */
@Public
public class Person extends Atom implements FXObject {

    /**
     * Atom's variable count plus three. It is computed once by VCNT$() and is -1 until then.
     */
    private static int VCNT$ = -1;
    public static int VOFF$name;
    public static int VOFF$uri;
    public static int VOFF$email;
    public short VFLG$name = 1;
    /**
     * The name of the person.
     */
    @Public
    @SourceName("name")
    public String $name = "";
    public short VFLG$uri = 1;
    /**
     * A web address of the person.
     */
    @Public
    @SourceName("uri")
    public String $uri = "";
    public short VFLG$email = 1;
    /**
     * The e-mail address of the person.
     */
    @Public
    @SourceName("email")
    public String $email = "";

    /**
     * If Atom.VCNT$() returns 10, name, uri and email get 10, 11 and 12, and the count becomes 13.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int i = VCNT$ = Atom.VCNT$();
            VCNT$ += 3;
            VOFF$name = i; i++;
            VOFF$uri = i; i++;
            VOFF$email = i; i++;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    public String get$name() {
        return $name;
    }
    public String set$name(String value) {
        if ((VFLG$name & 512) != 0) {
            restrictSet$(VFLG$name);
        }
        String oldValue = $name;
        int flags = VFLG$name;
        // Bits 8 and 16 stay set after the first call. So only that first call runs when the value
        // is equal, and later equal values are skipped.
        VFLG$name = (short) (VFLG$name | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            // State 1 passes phase 97 and becomes 6, then state 6 passes phase 94 and becomes 5.
            // Dependents are thus told both before and after the field changes.
            invalidate$name(97);
            $name = value;
            invalidate$name(94);
            onReplace$name(oldValue, value);
        }
        // Returns the low three bits to the idle state 1, keeping the higher bits.
        VFLG$name = (short) (VFLG$name & -8 | 1);
        return $name;
    }
    public void invalidate$name(int phase) {
        // The phase is applied only when it covers the current state. The stored state is the
        // phase shifted right by four, and bits 2 and 32 are stripped before notifying dependents.
        int state = VFLG$name & 7;
        if ((state & phase) == state) {
            VFLG$name = (short) (VFLG$name & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$name, phase);
        }
    }
    public void onReplace$name(String oldValue, String value) {
    }
    public String get$uri() {
        return $uri;
    }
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
    public void onReplace$uri(String oldValue, String value) {
    }
    public String get$email() {
        return $email;
    }
    public String set$email(String value) {
        if ((VFLG$email & 512) != 0) {
            restrictSet$(VFLG$email);
        }
        String oldValue = $email;
        int flags = VFLG$email;
        VFLG$email = (short) (VFLG$email | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$email(97);
            $email = value;
            invalidate$email(94);
            onReplace$email(oldValue, value);
        }
        VFLG$email = (short) (VFLG$email & -8 | 1);
        return $email;
    }
    public void invalidate$email(int phase) {
        int state = VFLG$email & 7;
        if ((state & phase) == state) {
            VFLG$email = (short) (VFLG$email & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$email, phase);
        }
    }
    public void onReplace$email(String oldValue, String value) {
    }
    /**
     * Name sits 3 below VCNT$ and email 1 below; every other index goes to Atom.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return get$name();
            case -2: return get$uri();
            case -1: return get$email();
            default:
                return super.get$(varNum);
        }
    }
    /**
     * A non-String value for one of these three indexes throws ClassCastException from the cast.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3: set$name((String) value); return;
            case -2: set$uri((String) value); return;
            case -1: set$email((String) value); return;
            default:
                super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3: invalidate$name(phase); return;
            case -2: invalidate$uri(phase); return;
            case -1: invalidate$email(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * Applies clear-then-set to the selected flag word and returns the new word.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3: return VFLG$name = (short) (VFLG$name & ~clearBits | setBits);
            case -2: return VFLG$uri = (short) (VFLG$uri & ~clearBits | setBits);
            case -1: return VFLG$email = (short) (VFLG$email & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Person() {
        this(false);
        initialize$(true);
    }

    /**
     * Offsets are computed right after Atom's constructor, before any index-based access. Unlike
     * the no-argument constructor, this one does not call initialize$.
     */
    public Person(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Protected
    public String toXML() {
        // The name element is always written. Uri and email are dropped when Checks.isNull reports
        // them as null, and all text is escaped before it is wrapped.
        return element(Atom.get$NAME(), escape(get$name()))
                + (Checks.isNull(get$uri()) ? "" : element(Atom.get$URI(), escape(get$uri())))
                + (Checks.isNull(get$email()) ? "" : element(Atom.get$EMAIL(), escape(get$email())));
    }

    /**
     * Takes the text of the name, uri and email children.
     */
    @Protected
    public void fromXML(PullParser parser) {
        Event event = parser.get$event();
        // Only text at one level below this object's level field is taken, which is the content of
        // its direct children. Deeper text and all other event types are ignored.
        if (event.get$type() == PullParser.get$TEXT() && event.get$level() == level + 1) {
            // A later text event for the same child replaces the earlier value, and children with
            // other names are skipped.
            if (Atom.get$NAME().equals(event.get$qname())) {
                set$name(event.get$text());
            } else if (Atom.get$URI().equals(event.get$qname())) {
                set$uri(event.get$text());
            } else if (Atom.get$EMAIL().equals(event.get$qname())) {
                set$email(event.get$text());
            }
        }
    }
}
