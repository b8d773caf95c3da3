/*
 * Turns an XML or JSON input stream into a sequence of Event objects, one per call of forward(),
 * by wrapping a stream reader chosen from documentType when the first event is requested. read()
 * fills each event from the reader and keeps the parser's state between calls: a nesting depth for
 * levels, stacks of open XML elements and their namespace scopes, and a stack of JSON array
 * indexes. parse() calls forward() until the END_DOCUMENT event and hands every event, that last
 * one included, to onEvent. Because the reader is created lazily, documentType, input and encoding
 * must be set before the first forward() or parse().
 */
package javafx.data.pull;

import com.sun.javafx.data.json.JSONStreamReaderImpl;
import com.sun.javafx.data.pull.impl.StreamException;
import com.sun.javafx.data.pull.impl.StreamReader;
import com.sun.javafx.data.xml.XMLStreamReaderImpl;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Stack;

import javafx.data.xml.QName;

/**
 * Reads an XML or JSON document as a sequence of {@link Event}s: parse() hands each one to
 * onEvent, while forward() steps to the next one and leaves it in event. A document that cannot be
 * read ends with an END_DOCUMENT event whose exception tells why.
 */
@Public
public class PullParser extends FXBase implements FXObject {

    /**
     * These are the two document types. documentType is compared with JSON, and any other value
     * means XML.
     */
    @Static
    @Def
    @Public
    @SourceName("XML")
    public static String $XML = "xml";
    @Static
    @Def
    @Public
    @SourceName("JSON")
    public static String $JSON = "json";
    /**
     * The event type codes are copied from StreamReader, so Event types and reader codes compare
     * directly.
     */
    @Static
    @Def
    @Public
    @SourceName("START_DOCUMENT")
    public static int $START_DOCUMENT = StreamReader.START_DOCUMENT;
    @Static
    @Def
    @Public
    @SourceName("END_DOCUMENT")
    public static int $END_DOCUMENT = StreamReader.END_DOCUMENT;
    @Static
    @Def
    @Public
    @SourceName("START_ELEMENT")
    public static int $START_ELEMENT = StreamReader.START_ELEMENT;
    @Static
    @Def
    @Public
    @SourceName("END_ELEMENT")
    public static int $END_ELEMENT = StreamReader.END_ELEMENT;
    @Static
    @Def
    @Public
    @SourceName("TEXT")
    public static int $TEXT = StreamReader.TEXT;
    @Static
    @Def
    @Public
    @SourceName("CDATA")
    public static int $CDATA = StreamReader.CDATA;
    @Static
    @Def
    @Public
    @SourceName("START_ARRAY")
    public static int $START_ARRAY = StreamReader.START_ARRAY;
    @Static
    @Def
    @Public
    @SourceName("END_ARRAY")
    public static int $END_ARRAY = StreamReader.END_ARRAY;
    @Static
    @Def
    @Public
    @SourceName("START_ARRAY_ELEMENT")
    public static int $START_ARRAY_ELEMENT = StreamReader.START_ARRAY_ELEMENT;
    @Static
    @Def
    @Public
    @SourceName("END_ARRAY_ELEMENT")
    public static int $END_ARRAY_ELEMENT = StreamReader.END_ARRAY_ELEMENT;
    @Static
    @Def
    @Public
    @SourceName("START_VALUE")
    public static int $START_VALUE = StreamReader.START_VALUE;
    @Static
    @Def
    @Public
    @SourceName("END_VALUE")
    public static int $END_VALUE = StreamReader.END_VALUE;
    @Static
    @Def
    @Public
    @SourceName("TRUE")
    public static int $TRUE = StreamReader.TRUE;
    @Static
    @Def
    @Public
    @SourceName("FALSE")
    public static int $FALSE = StreamReader.FALSE;
    @Static
    @Def
    @Public
    @SourceName("NULL")
    public static int $NULL = StreamReader.NULL;
    @Static
    @Def
    @Public
    @SourceName("INTEGER")
    public static int $INTEGER = StreamReader.INTEGER;
    @Static
    @Def
    @Public
    @SourceName("NUMBER")
    public static int $NUMBER = StreamReader.NUMBER;

    /**
     * Minus one until VCNT$() runs; after that it is the FXBase count plus five.
     */
    private static int VCNT$ = -1;
    public static int VOFF$documentType;
    public static int VOFF$input;
    public static int VOFF$encoding;
    public static int VOFF$onEvent;
    public static int VOFF$event;
    public short VFLG$documentType = 1;
    /**
     * XML or JSON.
     */
    @Public
    @SourceName("documentType")
    public String $documentType = "xml";
    public short VFLG$input = 1;
    /**
     * The document; the parser reads it to its end but leaves closing it to its owner.
     */
    @Public
    @SourceName("input")
    public InputStream $input;
    /**
     * Passed to the stream reader, together with the input, when the reader is created; the reader
     * is never recreated, so a later change does not reach it.
     */
    public short VFLG$encoding = 1;
    @Public
    @SourceName("encoding")
    public String $encoding = "UTF-8";
    public short VFLG$onEvent = 1;
    /**
     * Called by parse() with each event, in document order.
     */
    @Public
    @SourceName("onEvent")
    public Function1<Void, ? super Event> $onEvent;
    public short VFLG$event = 1;
    /**
     * The event read last.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("event")
    public Event $event;

    /**
     * Created on the first forward() and kept for the rest of the document.
     */
    private StreamReader reader;
    /**
     * Set once an END_DOCUMENT event is produced; from then on forward() and parse() do nothing.
     */
    private boolean finished;
    /**
     * Counts the start elements and start arrays that are open. A start event takes its level
     * before the increment, an end event after the decrement.
     */
    private int depth;
    /** The open XML elements, innermost on top. */
    private final Stack<QName> elements = new Stack<QName>();
    /** The namespaces in scope at each open XML element. */
    private final Stack<HashMap<String, String>> scopes = new Stack<HashMap<String, String>>();
    /** The index of the current element in each open JSON array. */
    private final Stack<Integer> arrays = new Stack<Integer>();

    /**
     * With n variables in FXBase, documentType is n, input n+1, encoding n+2, onEvent n+3 and
     * event n+4, and the count becomes n+5.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int i = VCNT$ = FXBase.VCNT$();
            VCNT$ += 5;
            VOFF$documentType = i; i++;
            VOFF$input = i; i++;
            VOFF$encoding = i; i++;
            VOFF$onEvent = i; i++;
            VOFF$event = i; i++;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    public String get$documentType() {
        return $documentType;
    }
    public String set$documentType(String value) {
        if ((VFLG$documentType & 512) != 0) {
            restrictSet$(VFLG$documentType);
        }
        String oldValue = $documentType;
        int flags = VFLG$documentType;
        // As in every setter here, the first write notifies even for an equal value, because bit
        // 16 is still clear in the saved flags.
        VFLG$documentType = (short) (VFLG$documentType | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$documentType(97);
            $documentType = value;
            invalidate$documentType(94);
            onReplace$documentType(oldValue, value);
        }
        VFLG$documentType = (short) (VFLG$documentType & -8 | 1);
        return $documentType;
    }
    public void invalidate$documentType(int phase) {
        int state = VFLG$documentType & 7;
        if ((state & phase) == state) {
            VFLG$documentType = (short) (VFLG$documentType & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$documentType, phase);
        }
    }
    public void onReplace$documentType(String oldValue, String value) {
    }
    public InputStream get$input() {
        return $input;
    }
    public InputStream set$input(InputStream value) {
        if ((VFLG$input & 512) != 0) {
            restrictSet$(VFLG$input);
        }
        InputStream oldValue = $input;
        int flags = VFLG$input;
        VFLG$input = (short) (VFLG$input | 24);
        // The stream is compared by identity with !=, so setting the same stream object again
        // after the first write only resets the state bits.
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$input(97);
            $input = value;
            invalidate$input(94);
            onReplace$input(oldValue, value);
        }
        VFLG$input = (short) (VFLG$input & -8 | 1);
        return $input;
    }
    public void invalidate$input(int phase) {
        int state = VFLG$input & 7;
        if ((state & phase) == state) {
            VFLG$input = (short) (VFLG$input & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$input, phase);
        }
    }
    public void onReplace$input(InputStream oldValue, InputStream value) {
    }
    public String get$encoding() {
        return $encoding;
    }
    public String set$encoding(String value) {
        if ((VFLG$encoding & 512) != 0) {
            restrictSet$(VFLG$encoding);
        }
        String oldValue = $encoding;
        int flags = VFLG$encoding;
        VFLG$encoding = (short) (VFLG$encoding | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$encoding(97);
            $encoding = value;
            invalidate$encoding(94);
            onReplace$encoding(oldValue, value);
        }
        VFLG$encoding = (short) (VFLG$encoding & -8 | 1);
        return $encoding;
    }
    public void invalidate$encoding(int phase) {
        int state = VFLG$encoding & 7;
        if ((state & phase) == state) {
            VFLG$encoding = (short) (VFLG$encoding & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$encoding, phase);
        }
    }
    public void onReplace$encoding(String oldValue, String value) {
    }
    public Function1<Void, ? super Event> get$onEvent() {
        return $onEvent;
    }
    public Function1<Void, ? super Event> set$onEvent(Function1<Void, ? super Event> value) {
        if ((VFLG$onEvent & 512) != 0) {
            restrictSet$(VFLG$onEvent);
        }
        Function1<Void, ? super Event> oldValue = $onEvent;
        int flags = VFLG$onEvent;
        VFLG$onEvent = (short) (VFLG$onEvent | 24);
        // Functions are also compared by identity.
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$onEvent(97);
            $onEvent = value;
            invalidate$onEvent(94);
            onReplace$onEvent(oldValue, value);
        }
        VFLG$onEvent = (short) (VFLG$onEvent & -8 | 1);
        return $onEvent;
    }
    public void invalidate$onEvent(int phase) {
        int state = VFLG$onEvent & 7;
        if ((state & phase) == state) {
            VFLG$onEvent = (short) (VFLG$onEvent & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$onEvent, phase);
        }
    }
    public void onReplace$onEvent(Function1<Void, ? super Event> oldValue, Function1<Void, ? super Event> value) {
    }
    public Event get$event() {
        return $event;
    }
    public Event set$event(Event value) {
        if ((VFLG$event & 512) != 0) {
            restrictSet$(VFLG$event);
        }
        Event oldValue = $event;
        int flags = VFLG$event;
        VFLG$event = (short) (VFLG$event | 24);
        // Each forward() builds a new Event object, so after the first step this comparison always
        // finds a different object and every step notifies dependents of event.
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$event(97);
            $event = value;
            invalidate$event(94);
            onReplace$event(oldValue, value);
        }
        VFLG$event = (short) (VFLG$event & -8 | 1);
        return $event;
    }
    public void invalidate$event(int phase) {
        int state = VFLG$event & 7;
        if ((state & phase) == state) {
            VFLG$event = (short) (VFLG$event & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$event, phase);
        }
    }
    public void onReplace$event(Event oldValue, Event value) {
    }
    /**
     * Offsets run from -5 for documentType to -1 for event; other numbers go to FXBase.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -5: return get$documentType();
            case -4: return get$input();
            case -3: return get$encoding();
            case -2: return get$onEvent();
            case -1: return get$event();
            default:
                return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -5: set$documentType((String) value); return;
            case -4: set$input((InputStream) value); return;
            case -3: set$encoding((String) value); return;
            case -2: set$onEvent((Function1<Void, ? super Event>) value); return;
            case -1: set$event((Event) value); return;
            default:
                super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -5: invalidate$documentType(phase); return;
            case -4: invalidate$input(phase); return;
            case -3: invalidate$encoding(phase); return;
            case -2: invalidate$onEvent(phase); return;
            case -1: invalidate$event(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -5: return VFLG$documentType = (short) (VFLG$documentType & ~clearBits | setBits);
            case -4: return VFLG$input = (short) (VFLG$input & ~clearBits | setBits);
            case -3: return VFLG$encoding = (short) (VFLG$encoding & ~clearBits | setBits);
            case -2: return VFLG$onEvent = (short) (VFLG$onEvent & ~clearBits | setBits);
            case -1: return VFLG$event = (short) (VFLG$event & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * This constructor also runs initialize$(true); the boolean one only numbers the variables.
     */
    public PullParser() {
        this(false);
        initialize$(true);
    }

    public PullParser(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    public static String get$XML() {
        return $XML;
    }

    public static String get$JSON() {
        return $JSON;
    }

    public static int get$START_DOCUMENT() {
        return $START_DOCUMENT;
    }

    public static int get$END_DOCUMENT() {
        return $END_DOCUMENT;
    }

    public static int get$START_ELEMENT() {
        return $START_ELEMENT;
    }

    public static int get$END_ELEMENT() {
        return $END_ELEMENT;
    }

    public static int get$TEXT() {
        return $TEXT;
    }

    public static int get$CDATA() {
        return $CDATA;
    }

    public static int get$START_ARRAY() {
        return $START_ARRAY;
    }

    public static int get$END_ARRAY() {
        return $END_ARRAY;
    }

    public static int get$START_ARRAY_ELEMENT() {
        return $START_ARRAY_ELEMENT;
    }

    public static int get$END_ARRAY_ELEMENT() {
        return $END_ARRAY_ELEMENT;
    }

    public static int get$START_VALUE() {
        return $START_VALUE;
    }

    public static int get$END_VALUE() {
        return $END_VALUE;
    }

    public static int get$TRUE() {
        return $TRUE;
    }

    public static int get$FALSE() {
        return $FALSE;
    }

    public static int get$NULL() {
        return $NULL;
    }

    public static int get$INTEGER() {
        return $INTEGER;
    }

    public static int get$NUMBER() {
        return $NUMBER;
    }

    /**
     * Reads the document to its end, handing every event to onEvent.
     */
    @Public
    public void parse() {
        // The loop checks finished before each step, so it ends right after the END_DOCUMENT event
        // has been handed on. On a parser that has already finished, parse() returns at once.
        while (!finished) {
            forward();
            // Without an onEvent function, the document is still read through to its end.
            if (get$onEvent() != null) {
                get$onEvent().invoke(get$event());
            }
        }
    }

    /**
     * Steps to the next event; at the end of the document the event stays END_DOCUMENT.
     */
    @Public
    public PullParser forward() {
        if (finished) {
            return this;
        }
        // Each step gets a fresh Event stamped with the current document type, so events already
        // handed out are not changed by later steps.
        Event e = new Event();
        e.set$documentType(get$documentType());
        try {
            // The reader type is fixed on the first step, but read() checks documentType again on
            // every step.
            if (reader == null) {
                reader = Checks.equals(get$documentType(), $JSON) ? new JSONStreamReaderImpl(get$input(), get$encoding())
                        : new XMLStreamReaderImpl(get$input(), get$encoding());
            }
            read(e, reader.next());
        } catch (StreamException ex) {
            e.set$type($END_DOCUMENT);
            e.set$exception(ex);
        } catch (RuntimeException ex) {
            e.set$type($END_DOCUMENT);
            e.set$exception(ex);
        }
        // Reaching END_DOCUMENT, normally or through an error, stops all further reading.
        finished = e.get$type() == $END_DOCUMENT;
        // The event is published only after it is complete, so dependents of event never see a
        // half-filled one.
        set$event(e);
        return this;
    }

    private void read(Event e, int type) {
        // Any document type other than JSON is read as XML.
        boolean xml = !Checks.equals(get$documentType(), $JSON);
        e.set$type(type);
        // The start and end of one element share a level. For <rss><channel/></rss>, rss starts at
        // 0 and depth becomes 1, channel starts at 1 and depth becomes 2, channel ends at 1, and
        // rss ends at 0.
        if (type == $START_ELEMENT || type == $START_ARRAY) {
            e.set$level(depth++);
        } else if (type == $END_ELEMENT || type == $END_ARRAY) {
            e.set$level(--depth);
        } else {
            // XML text takes depth - 1, the level of the element it stands in. JSON events other
            // than starts and ends take depth itself, one more than the level of the enclosing
            // start.
            e.set$level(xml ? depth - 1 : depth);
        }
        if (!xml) {
            // Arrays start at index -1 so that the first START_ARRAY_ELEMENT raises it to 0. For
            // [a, b] the elements get indexes 0 and 1, and END_ARRAY drops the entry, returning to
            // the outer array's index or to -1.
            if (type == $START_ARRAY) {
                arrays.push(Integer.valueOf(-1));
            } else if (type == $END_ARRAY) {
                arrays.pop();
            } else if (type == $START_ARRAY_ELEMENT) {
                arrays.push(Integer.valueOf(arrays.pop().intValue() + 1));
            }
            // arrayLevel is the number of open arrays, 0 outside any array.
            e.set$arrayLevel(arrays.size());
            e.set$arrayIndex(arrays.isEmpty() ? -1 : arrays.peek().intValue());
            e.set$name(reader.getLocalName());
            // JSON names have no namespace or prefix, so both are empty strings in the qname.
            e.set$qname(qname("", reader.getLocalName(), ""));
        } else if (type == $START_ELEMENT) {
            QName q = qname(reader.getNamespaceURI(), reader.getLocalName(), reader.getPrefix());
            // Each element starts from a copy of its parent's namespace map, so its own
            // declarations disappear again when it is popped. A null prefix is stored under the
            // empty key.
            HashMap<String, String> scope = scopes.isEmpty() ? new HashMap<String, String>()
                    : new HashMap<String, String>(scopes.peek());
            for (int i = 0; i < reader.getNamespaceCount(); i++) {
                String prefix = reader.getNamespacePrefix(i);
                scope.put(prefix == null ? "" : prefix, reader.getNamespaceURI(i));
            }
            HashMap<QName, String> attrs = new HashMap<QName, String>();
            // Attributes are keyed by qualified name; if two share the same qualified name, only
            // the last value is kept.
            for (int i = 0; i < reader.getAttributeCount(); i++) {
                attrs.put(qname(reader.getAttributeNamespace(i), reader.getAttributeLocalName(i), reader.getAttributePrefix(i)),
                        reader.getAttributeValue(i));
            }
            // The element is pushed before the name is taken below, so a start event names its own
            // element.
            elements.push(q);
            scopes.push(scope);
            e.set$namespaces(scope);
            e.set$attrs(attrs);
        }
        // For text this gives the innermost open element's name. For an end event the element is
        // still on the stack, so the event names the element being closed.
        if (xml && !elements.isEmpty()) {
            // text belongs to the element it stands in
            e.set$qname(elements.peek());
            e.set$name(elements.peek().get$name());
        }
        // The pop comes after the naming above; swapping the two would give end events their
        // parent's name.
        if (xml && type == $END_ELEMENT) {
            elements.pop();
            scopes.pop();
        }
        // Text is copied for every value-carrying type, so a number event keeps its original
        // spelling as well as the parsed value.
        if (type == $TEXT || type == $CDATA || type == $INTEGER || type == $NUMBER || type == $TRUE || type == $FALSE
                || type == $NULL) {
            e.set$text(reader.getText());
        }
        if (type == $INTEGER) {
            // An integer too large for a long, such as 99999999999999999999, fails Long.parseLong.
            // The double fallback gives 1.0E20, and the cast to long clamps it to
            // 9223372036854775807. An integer also gets a float value, which can lose digits
            // beyond about seven significant ones.
            try {
                e.set$integerValue(Long.parseLong(reader.getText()));
            } catch (NumberFormatException tooLong) {
                e.set$integerValue((long) Double.parseDouble(reader.getText()));
            }
            e.set$numberValue(Float.parseFloat(reader.getText()));
        } else if (type == $NUMBER) {
            e.set$numberValue(Float.parseFloat(reader.getText()));
        } else if (type == $TRUE || type == $FALSE) {
            // TRUE and FALSE share one branch; booleanValue is true only for TRUE.
            e.set$booleanValue(type == $TRUE);
        }
    }

    /**
     * Nulls from the reader become empty strings, so every qname part can be compared without a
     * null check.
     */
    private static QName qname(String namespace, String name, String prefix) {
        QName q = new QName();
        q.set$namespace(namespace == null ? "" : namespace);
        q.set$name(name == null ? "" : name);
        q.set$prefix(prefix == null ? "" : prefix);
        return q;
    }
}
