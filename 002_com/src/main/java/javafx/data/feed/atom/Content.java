/*
 * Holds the type, src and text of an Atom content element, fills them from pull-parser events and
 * writes them back as an XML fragment. The three values take the last three variable slots after
 * Atom's. get$, set$, invalidate$ and varChangeBits$ route a slot number to the matching accessor
 * by its distance from the end, and pass any other number to Atom. Each setter runs invalidation
 * around the assignment so dependents are notified. fromXML is driven one event at a time: a start
 * element opens a text buffer, text and CDATA events append to it, and the end element stores the
 * joined text.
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

/**
 * Specifies the content of an Atom entry.
 */
@Public
public class Content extends Atom implements FXObject {
    /**
     * Total variable count, computed once by VCNT$(); -1 means it has not been computed yet.
     */
    private static int VCNT$ = -1;
    public static int VOFF$type;
    public static int VOFF$src;
    public static int VOFF$text;
    /**
     * Per-variable flag words, starting at 1; the low three bits hold a state that the setters and
     * invalidate methods read and rewrite.
     */
    public short VFLG$type = 1;
    public short VFLG$src = 1;
    public short VFLG$text = 1;

    /**
     * Resource media type specifying the type of content.
     *
     * Possible values: plain text, html and xhtml.
     */
    @Public
    @SourceName("type")
    public String $type = "";

    /**
     * It can be used as an alternative to providing the content inline.
     *
     * When specified, the entry should not contain the content-element.
     */
    @Public
    @SourceName("src")
    public String $src = "";

    /**
     * Specifies the content inline.
     */
    @Public
    @SourceName("text")
    public String $text = "";

    /**
     * Collects text between a start and an end element across separate fromXML calls; it is null
     * outside that span.
     */
    @ScriptPrivate
    @SourceName("textBuffer")
    private StringBuffer $textBuffer;

    /**
     * Appends three slots after Atom's. Example: if Atom.VCNT$() returns 10, the count becomes 13
     * and type, src and text get offsets 10, 11 and 12.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int $count = VCNT$ = Atom.VCNT$() + 3;
            VOFF$type = $count - 3;
            VOFF$src = $count - 2;
            VOFF$text = $count - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public String get$type() {
        return $type;
    }

    /**
     * Example trace from the initial flags of 1: the first invalidate sees state 1, which lies
     * within 97, so it notifies and moves the state to 97 >> 4 = 6. The second sees 6 within 94
     * and moves the state to 5. The final line puts the state back to 1.
     */
    public String set$type(String varNewValue$) {
        // restrictSet$ is consulted only when bit 0x200 is set on this variable.
        if ((VFLG$type & 0x200) != 0) {
            restrictSet$(VFLG$type);
        }
        String varOldValue$ = $type;
        int varFlags$ = VFLG$type;
        VFLG$type |= 0x18;
        // Takes the change path when the value differs by Checks.equals, or when bit 0x10 was
        // clear before this call. The first assignment therefore fires even if it equals the
        // default; 0x10 stays set afterwards, so later equal values are skipped.
        if (!Checks.equals(varOldValue$, varNewValue$) || (varFlags$ & 0x10) == 0) {
            // Invalidating both before and after the assignment lets dependents see both phases;
            // onReplace runs only once the new value is stored.
            invalidate$type(97);
            $type = varNewValue$;
            invalidate$type(94);
            onReplace$type(varOldValue$, varNewValue$);
        }
        VFLG$type = (short) (VFLG$type & ~7 | 1);
        return $type;
    }

    /**
     * Notifies only when all current state bits lie within phase$. It then stores phase$ >> 4 as
     * the new state and forwards phase$ with bits 0x22 cleared, e.g. 97 is forwarded as 65 and 94
     * as 92.
     */
    public void invalidate$type(int phase$) {
        int varState$ = VFLG$type & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$type = (short) (VFLG$type & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$type, phase$);
        }
    }

    /**
     * Empty hook called after each effective change to type.
     */
    public void onReplace$type(String varOldValue$, String varNewValue$) {}

    public String get$src() {
        return $src;
    }

    public String set$src(String varNewValue$) {
        if ((VFLG$src & 0x200) != 0) {
            restrictSet$(VFLG$src);
        }
        String varOldValue$ = $src;
        int varFlags$ = VFLG$src;
        VFLG$src |= 0x18;
        if (!Checks.equals(varOldValue$, varNewValue$) || (varFlags$ & 0x10) == 0) {
            invalidate$src(97);
            $src = varNewValue$;
            invalidate$src(94);
            onReplace$src(varOldValue$, varNewValue$);
        }
        VFLG$src = (short) (VFLG$src & ~7 | 1);
        return $src;
    }

    public void invalidate$src(int phase$) {
        int varState$ = VFLG$src & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$src = (short) (VFLG$src & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$src, phase$);
        }
    }

    public void onReplace$src(String varOldValue$, String varNewValue$) {}

    public String get$text() {
        return $text;
    }

    public String set$text(String varNewValue$) {
        if ((VFLG$text & 0x200) != 0) {
            restrictSet$(VFLG$text);
        }
        String varOldValue$ = $text;
        int varFlags$ = VFLG$text;
        VFLG$text |= 0x18;
        if (!Checks.equals(varOldValue$, varNewValue$) || (varFlags$ & 0x10) == 0) {
            invalidate$text(97);
            $text = varNewValue$;
            invalidate$text(94);
            onReplace$text(varOldValue$, varNewValue$);
        }
        VFLG$text = (short) (VFLG$text & ~7 | 1);
        return $text;
    }

    public void invalidate$text(int phase$) {
        int varState$ = VFLG$text & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$text = (short) (VFLG$text & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$text, phase$);
        }
    }

    public void onReplace$text(String varOldValue$, String varNewValue$) {}

    /**
     * Slot numbers map by offset from the end: VCNT$ - 3 is type, VCNT$ - 2 is src, VCNT$ - 1 is
     * text, and anything else belongs to Atom.
     */
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -3:
                return get$type();
            case -2:
                return get$src();
            case -1:
                return get$text();
            default:
                return super.get$(varNum$);
        }
    }

    /**
     * Casts to String, so a non-String object for these three slots throws ClassCastException.
     */
    public void set$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -3:
                {
                    set$type((String) object$);
                    return;
                }
            case -2:
                {
                    set$src((String) object$);
                    return;
                }
            case -1:
                {
                    set$text((String) object$);
                    return;
                }
            default:
                super.set$(varNum$, object$);
                return;
        }
    }

    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -3:
                invalidate$type(phase$);
                return;
            case -2:
                invalidate$src(phase$);
                return;
            case -1:
                invalidate$text(phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }

    /**
     * Clears clearBits$ and then sets setBits$ on the chosen flag word, returning the new flags.
     */
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -3:
                return VFLG$type = (short) (VFLG$type & ~clearBits$ | setBits$);
            case -2:
                return VFLG$src = (short) (VFLG$src & ~clearBits$ | setBits$);
            case -1:
                return VFLG$text = (short) (VFLG$text & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * Runs full initialization. The boolean constructor below does not call initialize$; it only
     * makes sure the slot offsets are computed.
     */
    public Content() {
        this(false);
        initialize$(true);
    }

    public Content(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Protected
    public String toXML() {
        // The result starts inside an open tag: the type and src attributes when present, then '>'
        // and the escaped text, with no element name and no end tag. Example: type html, src null
        // and text a<b give the mapped type name with 'html', then '>' and the escaped text.
        String typeXML = Checks.isNull(get$type()) ? ""
                : com.sun.fxme.java.lang.String_.format(" %s='%s'",
                new Object[]{map(Atom.get$LINK_TYPE()), escape(get$type())});
        String srcXML = Checks.isNull(get$src()) ? ""
                : com.sun.fxme.java.lang.String_.format(" %s='%s'",
                new Object[]{map(Atom.get$SRC()), escape(get$src())});
        String textXML = Checks.isNull(get$text()) ? "" : escape(get$text());
        return com.sun.fxme.java.lang.String_.format("%s%s>%s", new Object[]{typeXML, srcXML, textXML});
    }

    @Protected
    public void fromXML(PullParser parser) {
        // Each call handles the parser's current event; a null parser or event reads as type 0.
        Event event = parser != null ? parser.get$event() : null;
        if ((event != null ? event.get$type() : 0) == PullParser.get$START_ELEMENT()) {
            // A fresh buffer discards any text left from an earlier element that never ended.
            $textBuffer = new StringBuffer();
            Event typeEvent = parser != null ? parser.get$event() : null;
            set$type(typeEvent != null ? typeEvent.getAttributeValue(Atom.get$LINK_TYPE()) : "");
            Event srcEvent = parser != null ? parser.get$event() : null;
            set$src(srcEvent != null ? srcEvent.getAttributeValue(Atom.get$SRC()) : "");
        } else {
            Event textCheckEvent = parser != null ? parser.get$event() : null;
            Event cdataCheckEvent = parser != null ? parser.get$event() : null;
            // Events that are neither TEXT nor CDATA are ignored unless they end the element.
            if ((textCheckEvent != null ? textCheckEvent.get$type() : 0) != PullParser.get$TEXT()
                    && (cdataCheckEvent != null ? cdataCheckEvent.get$type() : 0) != PullParser.get$CDATA()) {
                Event endEvent = parser != null ? parser.get$event() : null;
                if ((endEvent != null ? endEvent.get$type() : 0) == PullParser.get$END_ELEMENT()) {
                    // strip CDATA
                    set$text(stripCDATA($textBuffer != null ? $textBuffer.toString() : ""));
                    // With the buffer dropped, text after the end element is not collected until
                    // another start element arrives.
                    $textBuffer = null;
                }
            } else {
                Event textEvent = parser != null ? parser.get$event() : null;
                String text = textEvent != null ? textEvent.get$text() : "";
                // Text that arrives before any start element finds no buffer and is dropped.
                if ($textBuffer != null) {
                    $textBuffer.append(text);
                }
            }
        }
    }
}
