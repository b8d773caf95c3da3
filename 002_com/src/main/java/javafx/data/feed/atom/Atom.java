/*
 * Base class for the elements of an Atom feed. Each element reads itself through impl_parse, which
 * records the level of its start tag and hands that tag and every later event up to the matching
 * end tag to the subclass's fromXML, where isChild picks out the start tags of direct children by
 * level and name. The static QName constants name the Atom elements, in the Atom namespace, and
 * their attributes, in no namespace. parent, factory and task link an element to its container, to
 * what makes its children and to the reading task, while escape, stripCDATA, tryParseDate and the
 * element functions help read and write text.
 */
package javafx.data.feed.atom;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

import javafx.data.feed.Base;
import javafx.data.feed.FeedTask;
import javafx.data.pull.Event;
import javafx.data.pull.PullParser;
import javafx.data.xml.QName;
import javafx.date.DateTime;

/**
 * An element of an Atom feed (RFC 4287). It reads itself from its start tag to its end tag through
 * impl_parse, which hands each event to fromXML; the names of the Atom elements and attributes are
 * the QName constants here.
 */
@Public
public abstract class Atom extends Base implements FXObject {

    /**
     * The Atom namespace; every element constant below is built in it.
     */
    @Static
    @Def
    @Public
    @SourceName("NAMESPACE")
    public static final String $NAMESPACE = "http://www.w3.org/2005/Atom";
    @Static
    @Def
    @Public
    @SourceName("FEED")
    public static final QName $FEED = qname($NAMESPACE, "feed");
    @Static
    @Def
    @Public
    @SourceName("ENTRY")
    public static final QName $ENTRY = qname($NAMESPACE, "entry");
    @Static
    @Def
    @Public
    @SourceName("AUTHOR")
    public static final QName $AUTHOR = qname($NAMESPACE, "author");
    @Static
    @Def
    @Public
    @SourceName("CONTRIBUTOR")
    public static final QName $CONTRIBUTOR = qname($NAMESPACE, "contributor");
    @Static
    @Def
    @Public
    @SourceName("CATEGORY")
    public static final QName $CATEGORY = qname($NAMESPACE, "category");
    @Static
    @Def
    @Public
    @SourceName("GENERATOR")
    public static final QName $GENERATOR = qname($NAMESPACE, "generator");
    @Static
    @Def
    @Public
    @SourceName("ICON")
    public static final QName $ICON = qname($NAMESPACE, "icon");
    @Static
    @Def
    @Public
    @SourceName("ID")
    public static final QName $ID = qname($NAMESPACE, "id");
    @Static
    @Def
    @Public
    @SourceName("LINK")
    public static final QName $LINK = qname($NAMESPACE, "link");
    @Static
    @Def
    @Public
    @SourceName("LOGO")
    public static final QName $LOGO = qname($NAMESPACE, "logo");
    @Static
    @Def
    @Public
    @SourceName("RIGHTS")
    public static final QName $RIGHTS = qname($NAMESPACE, "rights");
    @Static
    @Def
    @Public
    @SourceName("TITLE")
    public static final QName $TITLE = qname($NAMESPACE, "title");
    @Static
    @Def
    @Public
    @SourceName("SUBTITLE")
    public static final QName $SUBTITLE = qname($NAMESPACE, "subtitle");
    @Static
    @Def
    @Public
    @SourceName("UPDATED")
    public static final QName $UPDATED = qname($NAMESPACE, "updated");
    @Static
    @Def
    @Public
    @SourceName("PUBLISHED")
    public static final QName $PUBLISHED = qname($NAMESPACE, "published");
    @Static
    @Def
    @Public
    @SourceName("SUMMARY")
    public static final QName $SUMMARY = qname($NAMESPACE, "summary");
    @Static
    @Def
    @Public
    @SourceName("CONTENT")
    public static final QName $CONTENT = qname($NAMESPACE, "content");
    @Static
    @Def
    @Public
    @SourceName("SOURCE")
    public static final QName $SOURCE = qname($NAMESPACE, "source");
    @Static
    @Def
    @Public
    @SourceName("NAME")
    public static final QName $NAME = qname($NAMESPACE, "name");
    @Static
    @Def
    @Public
    @SourceName("EMAIL")
    public static final QName $EMAIL = qname($NAMESPACE, "email");
    @Static
    @Def
    @Public
    @SourceName("URI")
    public static final QName $URI = qname($NAMESPACE, "uri");
    /**
     * Unprefixed XML attributes are in no namespace, so the attribute names from here on are built
     * with an empty namespace.
     */
    @Static
    @Def
    @Public
    @SourceName("TERM")
    public static final QName $TERM = qname("", "term");
    @Static
    @Def
    @Public
    @SourceName("SCHEME")
    public static final QName $SCHEME = qname("", "scheme");
    @Static
    @Def
    @Public
    @SourceName("LABEL")
    public static final QName $LABEL = qname("", "label");
    @Static
    @Def
    @Public
    @SourceName("LINK_TYPE")
    public static final QName $LINK_TYPE = qname("", "type");
    @Static
    @Def
    @Public
    @SourceName("SRC")
    public static final QName $SRC = qname("", "src");
    @Static
    @Def
    @Public
    @SourceName("HREF")
    public static final QName $HREF = qname("", "href");
    @Static
    @Def
    @Public
    @SourceName("REL")
    public static final QName $REL = qname("", "rel");
    @Static
    @Def
    @Public
    @SourceName("HREFLANG")
    public static final QName $HREFLANG = qname("", "hreflang");
    /**
     * Shares the local name title with $TITLE and differs only in namespace, as $GENERATOR_URI
     * does from $URI.
     */
    @Static
    @Def
    @Public
    @SourceName("LINK_TITLE")
    public static final QName $LINK_TITLE = qname("", "title");
    @Static
    @Def
    @Public
    @SourceName("LENGTH")
    public static final QName $LENGTH = qname("", "length");
    @Static
    @Def
    @Public
    @SourceName("VERSION")
    public static final QName $VERSION = qname("", "version");
    @Static
    @Def
    @Public
    @SourceName("GENERATOR_URI")
    public static final QName $GENERATOR_URI = qname("", "uri");

    /**
     * Count of variables through this class's: Base's count plus 3, for parent, factory and task.
     */
    private static int VCNT$ = -1;
    public static int VOFF$parent;
    public static int VOFF$factory;
    public static int VOFF$task;
    public short VFLG$parent = 1;
    /**
     * The element this one stands in; null for a feed.
     */
    @Protected
    @SourceName("parent")
    public Atom $parent;
    public short VFLG$factory = 1;
    /**
     * Makes the child elements; handed on from parent to child.
     */
    @Protected
    @SourceName("factory")
    public Factory $factory;
    public short VFLG$task = 1;
    /**
     * The task that reads the feed; handed on from parent to child.
     */
    @Protected
    @SourceName("task")
    public FeedTask $task;

    /**
     * The level of this element's start tag in the document.
     */
    int level;

    /**
     * Numbered after Base: if Base.VCNT$() gives 10, parent is 10, factory 11, task 12 and VCNT$
     * 13.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int i = VCNT$ = Base.VCNT$();
            VCNT$ += 3;
            VOFF$parent = i; i++;
            VOFF$factory = i; i++;
            VOFF$task = i; i++;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    public Atom get$parent() {
        return $parent;
    }
    /**
     * parent, factory and task go through the same setter steps as Task's variables, compared by
     * identity.
     */
    public Atom set$parent(Atom value) {
        if ((VFLG$parent & 512) != 0) {
            restrictSet$(VFLG$parent);
        }
        Atom oldValue = $parent;
        int flags = VFLG$parent;
        VFLG$parent = (short) (VFLG$parent | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$parent(97);
            $parent = value;
            invalidate$parent(94);
            onReplace$parent(oldValue, value);
        }
        VFLG$parent = (short) (VFLG$parent & -8 | 1);
        return $parent;
    }
    public void invalidate$parent(int phase) {
        int state = VFLG$parent & 7;
        if ((state & phase) == state) {
            VFLG$parent = (short) (VFLG$parent & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$parent, phase);
        }
    }
    public void onReplace$parent(Atom oldValue, Atom value) {
    }
    public Factory get$factory() {
        return $factory;
    }
    public Factory set$factory(Factory value) {
        if ((VFLG$factory & 512) != 0) {
            restrictSet$(VFLG$factory);
        }
        Factory oldValue = $factory;
        int flags = VFLG$factory;
        VFLG$factory = (short) (VFLG$factory | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$factory(97);
            $factory = value;
            invalidate$factory(94);
            onReplace$factory(oldValue, value);
        }
        VFLG$factory = (short) (VFLG$factory & -8 | 1);
        return $factory;
    }
    public void invalidate$factory(int phase) {
        int state = VFLG$factory & 7;
        if ((state & phase) == state) {
            VFLG$factory = (short) (VFLG$factory & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$factory, phase);
        }
    }
    public void onReplace$factory(Factory oldValue, Factory value) {
    }
    public FeedTask get$task() {
        return $task;
    }
    public FeedTask set$task(FeedTask value) {
        if ((VFLG$task & 512) != 0) {
            restrictSet$(VFLG$task);
        }
        FeedTask oldValue = $task;
        int flags = VFLG$task;
        VFLG$task = (short) (VFLG$task | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$task(97);
            $task = value;
            invalidate$task(94);
            onReplace$task(oldValue, value);
        }
        VFLG$task = (short) (VFLG$task & -8 | 1);
        return $task;
    }
    public void invalidate$task(int phase) {
        int state = VFLG$task & 7;
        if ((state & phase) == state) {
            VFLG$task = (short) (VFLG$task & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$task, phase);
        }
    }
    public void onReplace$task(FeedTask oldValue, FeedTask value) {
    }
    /**
     * Relative index: -3 is parent, -2 factory, -1 task, and lower numbers go to Base.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return get$parent();
            case -2: return get$factory();
            case -1: return get$task();
            default:
                return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3: set$parent((Atom) value); return;
            case -2: set$factory((Factory) value); return;
            case -1: set$task((FeedTask) value); return;
            default:
                super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3: invalidate$parent(phase); return;
            case -2: invalidate$factory(phase); return;
            case -1: invalidate$task(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3: return VFLG$parent = (short) (VFLG$parent & ~clearBits | setBits);
            case -2: return VFLG$factory = (short) (VFLG$factory & ~clearBits | setBits);
            case -1: return VFLG$task = (short) (VFLG$task & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Atom() {
        this(false);
        initialize$(true);
    }

    /**
     * Assigns the offsets on the first construction of any Atom, before get$ and set$ are used.
     */
    public Atom(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Each of these getters returns the one shared QName object built when the class was loaded.
     */
    public static QName get$FEED() {
        return $FEED;
    }

    public static QName get$ENTRY() {
        return $ENTRY;
    }

    public static QName get$AUTHOR() {
        return $AUTHOR;
    }

    public static QName get$CONTRIBUTOR() {
        return $CONTRIBUTOR;
    }

    public static QName get$CATEGORY() {
        return $CATEGORY;
    }

    public static QName get$GENERATOR() {
        return $GENERATOR;
    }

    public static QName get$ICON() {
        return $ICON;
    }

    public static QName get$ID() {
        return $ID;
    }

    public static QName get$LINK() {
        return $LINK;
    }

    public static QName get$LOGO() {
        return $LOGO;
    }

    public static QName get$RIGHTS() {
        return $RIGHTS;
    }

    public static QName get$TITLE() {
        return $TITLE;
    }

    public static QName get$SUBTITLE() {
        return $SUBTITLE;
    }

    public static QName get$UPDATED() {
        return $UPDATED;
    }

    public static QName get$PUBLISHED() {
        return $PUBLISHED;
    }

    public static QName get$SUMMARY() {
        return $SUMMARY;
    }

    public static QName get$CONTENT() {
        return $CONTENT;
    }

    public static QName get$SOURCE() {
        return $SOURCE;
    }

    public static QName get$NAME() {
        return $NAME;
    }

    public static QName get$EMAIL() {
        return $EMAIL;
    }

    public static QName get$URI() {
        return $URI;
    }

    public static QName get$TERM() {
        return $TERM;
    }

    public static QName get$SCHEME() {
        return $SCHEME;
    }

    public static QName get$LABEL() {
        return $LABEL;
    }

    public static QName get$LINK_TYPE() {
        return $LINK_TYPE;
    }

    public static QName get$SRC() {
        return $SRC;
    }

    public static QName get$HREF() {
        return $HREF;
    }

    public static QName get$REL() {
        return $REL;
    }

    public static QName get$HREFLANG() {
        return $HREFLANG;
    }

    public static QName get$LINK_TITLE() {
        return $LINK_TITLE;
    }

    public static QName get$LENGTH() {
        return $LENGTH;
    }

    public static QName get$VERSION() {
        return $VERSION;
    }

    public static QName get$GENERATOR_URI() {
        return $GENERATOR_URI;
    }

    /**
     * Reads this element: the current event is its start tag, and every event up to its end tag
     * is handed to fromXML, where an element makes and reads its children in turn.
     */
    @Public
    public void impl_parse(PullParser parser) {
        // level must be set before fromXML runs, since isChild compares against it while this
        // element's own start tag is handed over.
        level = parser.get$event().get$level();
        // The start tag goes to fromXML first, like every later event of this element.
        fromXML(parser);
        while (true) {
            // forward moves the parser one event; the event taken here is the one tested after
            // fromXML, whatever fromXML does with the parser meanwhile.
            Event event = parser.forward().get$event();
            // At the end of the document the loop returns without calling fromXML, so a document
            // cut short before the end tag still ends the reading.
            if (event.get$type() == PullParser.get$END_DOCUMENT()) {
                return;
            }
            fromXML(parser);
            // Only the end tag at this element's own level ends it: for a start tag at level 2,
            // end tags of children at level 3 go to fromXML and the loop goes on, and the first
            // level-2 end tag is handed over before the loop returns.
            if (event.get$type() == PullParser.get$END_ELEMENT() && event.get$level() == level) {
                return;
            }
        }
    }

    @Protected
    public abstract void fromXML(PullParser parser);

    /**
     * The text with the characters XML gives a meaning to written as references.
     */
    @Protected
    public String escape(String text) {
        // null gives an empty string, so callers can write missing text without a check.
        if (text == null) {
            return "";
        }
        // Sized to the input; replacements only lengthen the text and the builder grows as needed,
        // e.g. a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * The text without the markers of CDATA sections around parts of it.
     */
    @Protected
    public String stripCDATA(String text) {
        // Every marker is removed wherever it stands, not just at the ends, and the text between
        // is kept: "<![CDATA[a]]> b" becomes "a b", and null gives "".
        return text == null ? "" : text.replace("<![CDATA[", "").replace("]]>", "");
    }

    /**
     * The time of an RFC 3339 date, e.g. 2003-12-13T18:30:02Z; null when the text is not one.
     */
    @Protected
    public DateTime tryParseDate(String text) {
        // Needs a date, a time and an offset, after spaces around the text are trimmed:
        // "2003-12-13T18:30:02Z" gives instant 1071340202000 ms, while "2003-12-13T18:30:02"
        // without an offset, or a bare date, throws a parse exception and gives null.
        try {
            DateTime date = new DateTime();
            date.set$instant(OffsetDateTime.parse(text.trim()).toInstant().toEpochMilli());
            return date;
        } catch (DateTimeParseException e) {
            return null;
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * True when the current event is the start tag of a child of this element named name.
     */
    boolean isChild(PullParser parser, QName name) {
        // A direct child's start tag is one level deeper than this element's: with level 2, only
        // START_ELEMENT events at level 3 whose name equals name match, and deeper descendants
        // with the same name do not.
        Event event = parser.get$event();
        return event.get$type() == PullParser.get$START_ELEMENT() && event.get$level() == level + 1
                && name.equals(event.get$qname());
    }

    /**
     * The element name with inner as its content; "" without content.
     */
    String element(QName name, String inner) {
        // A null inner writes nothing, while an empty string still writes both tags: with map
        // giving title, "Hi" gives <title>Hi</title> and "" gives <title></title>. inner is
        // written unchanged, so it must already be escaped.
        return inner == null ? "" : "<" + map(name) + ">" + inner + "</" + map(name) + ">";
    }

    /**
     * The element name with content written by a Content: its attributes, '>' and its text.
     */
    String element(QName name, Content content) {
        // No '>' is added after the name, so content.toXML must close the start tag itself; a null
        // content writes nothing.
        return content == null ? "" : "<" + map(name) + content.toXML() + "</" + map(name) + ">";
    }

    /**
     * Builds a QName from a namespace and a local name, leaving its other variables at their
     * defaults.
     */
    private static QName qname(String namespace, String name) {
        QName q = new QName();
        q.set$namespace(namespace);
        q.set$name(name);
        return q;
    }
}
