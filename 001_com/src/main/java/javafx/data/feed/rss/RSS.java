/*
 * Gives RSS feed objects two per-object properties, factory and task, and 29 class-wide values:
 * the feed MIME type and QNames for RSS element and attribute names. The class-wide values sit in
 * static fields but are registered with a single RSS$Script object. That object's VCNT$ numbers
 * their slots, its applyDefaults$(int) holds their defaults, and static setters send change
 * notices through it. Instance properties follow a get, set, invalidate and onReplace pattern over
 * per-variable flag words, and the generic slot methods find them by subtracting the class's slot
 * total. impl_parse feeds one element's events to fromXML, and tryParseDate and escape help
 * subclasses read and write XML.
 */
package javafx.data.feed.rss;

import com.sun.javafx.data.pull.impl.StreamException;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import javafx.data.feed.Base;
import javafx.data.feed.FeedTask;
import javafx.data.pull.Event;
import javafx.data.pull.PullParser;
import javafx.data.xml.QName;
import javafx.date.DateTime;

/**
 * RSS base class.
 */
@Public
public abstract class RSS extends Base implements FXObject {
    /**
     * Total number of variable slots up to and including this class; zero means not yet computed,
     * and VCNT$() fills it in once.
     */
    private static int VCNT$;
    /**
     * Slot numbers of factory and task, handed out by VCNT$() right after the slots that Base
     * reserves.
     */
    public static int VOFF$factory;
    public static int VOFF$task;
    /**
     * Per-object flag words for the two instance properties; they start at 1, the low three-bit
     * state that invalidate$factory and invalidate$task compare each phase against.
     */
    public short VFLG$factory = 1;
    public short VFLG$task = 1;

    /**
     * Factory to be used by default for objects parsed from this feed.
     */
    @Protected
    @SourceName("factory")
    public Factory $factory;

    /**
     * Current feed task.
     */
    @Protected
    @SourceName("task")
    public FeedTask $task;

    /**
     * RSS MIME type.
     */
    @Static
    @Def
    @Public
    @SourceName("MIME_TYPE")
    public static String $MIME_TYPE;

    /**
     * RSS root element.
     */
    @Static
    @Def
    @Public
    @SourceName("RSS")
    public static QName $RSS;

    /**
     * Feed version number.
     */
    @Static
    @Def
    @Public
    @SourceName("VERSION")
    public static QName $VERSION;

    /**
     * RSS channel element.
     */
    @Static
    @Def
    @Public
    @SourceName("CHANNEL")
    public static QName $CHANNEL;

    /**
     * RSS item element.
     */
    @Static
    @Def
    @Public
    @SourceName("ITEM")
    public static QName $ITEM;

    /**
     * RSS channel & item title element.
     */
    @Static
    @Def
    @Public
    @SourceName("TITLE")
    public static QName $TITLE;

    /**
     * RSS channel & item link element.
     */
    @Static
    @Def
    @Public
    @SourceName("LINK")
    public static QName $LINK;

    /**
     * RSS channel & item description element.
     */
    @Static
    @Def
    @Public
    @SourceName("DESCRIPTION")
    public static QName $DESCRIPTION;

    /**
     * RSS channel language element.
     */
    @Static
    @Def
    @Public
    @SourceName("LANGUAGE")
    public static QName $LANGUAGE;

    /**
     * RSS channel copyright element.
     */
    @Static
    @Def
    @Public
    @SourceName("COPYRIGHT")
    public static QName $COPYRIGHT;

    /**
     * RSS channel publication date element.
     */
    @Static
    @Def
    @Public
    @SourceName("PUB_DATE")
    public static QName $PUB_DATE;

    /**
     * RSS channel last build date element.
     */
    @Static
    @Def
    @Public
    @SourceName("LAST_BUILD_DATE")
    public static QName $LAST_BUILD_DATE;

    /**
     * RSS channel category element.
     */
    @Static
    @Def
    @Public
    @SourceName("CATEGORY")
    public static QName $CATEGORY;

    /**
     * RSS channel generator element.
     */
    @Static
    @Def
    @Public
    @SourceName("GENERATOR")
    public static QName $GENERATOR;

    /**
     * RSS channel docs element.
     */
    @Static
    @Def
    @Public
    @SourceName("DOCS")
    public static QName $DOCS;

    /**
     * RSS channel ttl element.
     */
    @Static
    @Def
    @Public
    @SourceName("TTL")
    public static QName $TTL;

    /**
     * RSS channel image element.
     */
    @Static
    @Def
    @Public
    @SourceName("IMAGE")
    public static QName $IMAGE;

    /**
     * RSS image url element.
     */
    @Static
    @Def
    @Public
    @SourceName("URL")
    public static QName $URL;

    /**
     * RSS item author element.
     */
    @Static
    @Def
    @Public
    @SourceName("AUTHOR")
    public static QName $AUTHOR;

    /**
     * RSS item comments element.
     */
    @Static
    @Def
    @Public
    @SourceName("COMMENTS")
    public static QName $COMMENTS;

    /**
     * RSS item enclosure element.
     */
    @Static
    @Def
    @Public
    @SourceName("ENCLOSURE")
    public static QName $ENCLOSURE;

    /**
     * RSS enclosure length element.
     */
    @Static
    @Def
    @Public
    @SourceName("LENGTH")
    public static QName $LENGTH;

    /**
     * Some common element.
     */
    @Static
    @Def
    @Public
    @SourceName("TYPE")
    public static QName $TYPE;

    /**
     * RSS item guid element.
     */
    @Static
    @Def
    @Public
    @SourceName("GUID")
    public static QName $GUID;

    /**
     * RSS isPermaLink attribute.
     */
    @Static
    @Def
    @Public
    @SourceName("IS_PERMA_LINK")
    public static QName $IS_PERMA_LINK;

    /**
     * RSS item source element.
     */
    @Static
    @Def
    @Public
    @SourceName("SOURCE")
    public static QName $SOURCE;

    /**
     * RSS domain element.
     */
    @Static
    @Def
    @Public
    @SourceName("DOMAIN")
    public static QName $DOMAIN;

    /**
     * RSS image width element.
     */
    @Static
    @Def
    @Public
    @SourceName("WIDTH")
    public static QName $WIDTH;

    /**
     * RSS image height element.
     */
    @Static
    @Def
    @Public
    @SourceName("HEIGHT")
    public static QName $HEIGHT;

    /**
     * The one script object that owns the static properties: static setters notify through it, and
     * its slot numbers key those notices. It is created before the static block runs, so its
     * constructor has already laid out the static slots.
     */
    public static RSS$Script $script$javafx$data$feed$rss$RSS$ = new RSS$Script(false);

    static {
        // initialize$ has to run before applyDefaults$. Until the defaults are applied, MIME_TYPE
        // and every QName field are still null, so anything that reads them before this point sees
        // null.
        $script$javafx$data$feed$rss$RSS$.initialize$(false);
        $script$javafx$data$feed$rss$RSS$.applyDefaults$();
    }

    /**
     * Computes this class's slot total once, starting from Base.VCNT$(). It adds the two slots
     * declared here and gives factory and task the first two numbers after Base's. For example, if
     * Base.VCNT$() returns 5, VCNT$ becomes 7 with factory at 5 and task at 6. Because 2 is always
     * added, the total is nonzero after the first call, so the guard prevents a second layout.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            int i = VCNT$ = Base.VCNT$();
            VCNT$ += 2;
            VOFF$factory = i; i++;
            VOFF$task = i; i++;
        }
        return VCNT$;
    }

    /**
     * Returns the slot total including Base's slots, computing it on the first request.
     */
    @Override
    public int count$() {
        return VCNT$();
    }

    public Factory get$factory() {
        return $factory;
    }

    /**
     * Stores a new factory and notifies dependents around the assignment; when bit 512 of the flag
     * word is set, restrictSet$ is consulted first. The body runs when the reference differs
     * (identity, not equals) or when bit 16 was clear before this call. Since the OR with 24 sets
     * bit 16, a later call with the same reference is skipped unless varChangeBits$ has cleared
     * that bit in between.
     */
    public Factory set$factory(Factory value) {
        if ((VFLG$factory & 512) != 0) {
            restrictSet$(VFLG$factory);
        }
        Factory oldValue = $factory;
        int flags = VFLG$factory;
        VFLG$factory = (short) (VFLG$factory | 24);
        if (oldValue != value || (flags & 16) == 0) {
            // Phase 97 goes out before the field changes and phase 94 after it, so dependents hear
            // about both sides of the assignment; onReplace$factory runs last and sees both the
            // old and the new value.
            invalidate$factory(97);
            $factory = value;
            invalidate$factory(94);
            onReplace$factory(oldValue, value);
        }
        // Clears the three low state bits and sets state 1, keeping the higher bits. The next
        // invalidate$factory cycle therefore starts from state 1 again.
        VFLG$factory = (short) (VFLG$factory & -8 | 1);
        return $factory;
    }

    /**
     * Acts only if the current three-bit state is contained in the phase. Traced from state 1:
     * phase 97 passes (1 & 97 = 1), the state becomes 97 >> 4 = 6, and dependents get 97 & -35 =
     * 65. Phase 94 then passes (6 & 94 = 6), the state becomes 5, and dependents get 92. A second
     * 97 arriving while in state 6 fails (6 & 97 = 0), so dependents are not told twice.
     */
    public void invalidate$factory(int phase) {
        int state = VFLG$factory & 7;
        if ((state & phase) == state) {
            VFLG$factory = (short) (VFLG$factory & -8 | phase >> 4);
            // -35 is every bit except 2 and 32, so those two bits are cleared before the phase is
            // passed on.
            phase &= -35;
            notifyDependents$(VOFF$factory, phase);
        }
    }

    /**
     * Empty hook that set$factory calls after storing the new value; it can be overridden to react
     * to a replacement.
     */
    public void onReplace$factory(Factory oldValue, Factory newValue) {}

    public FeedTask get$task() {
        return $task;
    }

    /**
     * Follows the same steps as set$factory, using VFLG$task. The value returned is read from the
     * field after onReplace$task runs, so an override that assigns $task changes what the caller
     * gets back.
     */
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

    /**
     * Same state test as invalidate$factory; notices carry VOFF$task, so listeners can tell the
     * two properties apart.
     */
    public void invalidate$task(int phase) {
        int state = VFLG$task & 7;
        if ((state & phase) == state) {
            VFLG$task = (short) (VFLG$task & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$task, phase);
        }
    }

    public void onReplace$task(FeedTask oldValue, FeedTask newValue) {}

    /**
     * Maps a global slot number to a property by subtracting this class's total, which makes
     * factory -2 and task -1; anything lower belongs to Base. With a total of 7, slot 5 gives -2
     * and returns the factory, while slot 3 gives -4 and goes to super. Each subclass keeps its
     * own private VCNT$, so every level resolves its own slots first and passes the rest up.
     */
    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2: return get$factory();
            case -1: return get$task();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Casts the value to the property's type and then calls the typed setter, so a value of the
     * wrong class fails with ClassCastException. The typed setter's change check and notifications
     * still run.
     */
    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2: set$factory((Factory) value); return;
            case -1: set$task((FeedTask) value); return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * These two properties hold single values, so the range arguments are dropped and only the
     * phase reaches the typed invalidator.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2: invalidate$factory(phase); return;
            case -1: invalidate$task(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits and then sets setBits in the chosen flag word, returning the new word. For
     * example, 25 with clearBits 16 and setBits 512 gives 521. This is how the 512 and 16 bits
     * that the setters test can change from outside.
     */
    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2: return VFLG$factory = (short) (VFLG$factory & ~clearBits | setBits);
            case -1: return VFLG$task = (short) (VFLG$task & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds through the boolean constructor, then calls initialize$(true) once the object exists.
     */
    public RSS() {
        this(false);
        initialize$(true);
    }

    /**
     * Leaves initialization to the caller. It still calls VCNT$() so that VCNT$ and the offsets
     * are set before get$ or set$ subtract the VCNT$ field.
     */
    public RSS(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Feeds one element's events to fromXML, starting with the parser's current event and
     * remembering its depth. The loop moves forward one event at a time. The end tag at that same
     * depth is passed to fromXML before the method returns, while end tags of nested elements are
     * deeper and do not stop it. For <source url='u'>t</source>, fromXML sees the start tag, the
     * text t and then the end tag, and the method returns.
     */
    @Public
    public void impl_parse(PullParser parser) {
        int level = parser.get$event().get$level();
        try {
            fromXML(parser);
            while (true) {
                Event event = parser.forward().get$event();
                // Tested before fromXML, so a document that ends before the element closes still
                // ends the walk, and END_DOCUMENT itself is never passed to fromXML.
                if (event.get$type() == PullParser.get$END_DOCUMENT()) {
                    return;
                }
                fromXML(parser);
                if (event.get$type() == PullParser.get$END_ELEMENT() && event.get$level() == level) {
                    return;
                }
            }
        } catch (StreamException e) {
            // the parser reports a broken document as its last event and throws nothing
            throw new IllegalStateException(e);
        }
    }

    /**
     * Tries to parse a date from the given text.
     */
    @Protected
    public DateTime tryParseDate(String value) {
        // This takes raw text and yields a DateTime, the type used by Item.pubDate. It is
        // Protected, so subclasses share it. RSS dates are RFC 822 dates; other text gives null.
        try {
            DateTime date = new DateTime();
            // The text is trimmed, parsed with the RFC 1123 formatter and reduced to epoch
            // milliseconds, so any offset written in the text is folded into the instant and not
            // kept. The formatter takes an optional weekday, a four-digit year and either GMT or a
            // numeric offset such as +0200; other zone names fail and give null.
            date.set$instant(ZonedDateTime.parse(value.trim(), DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli());
            return date;
        } catch (DateTimeParseException e) {
            return null;
        } catch (NullPointerException e) {
            // A null value fails at trim() with NullPointerException, which is turned into null
            // just like a parse failure.
            return null;
        }
    }

    /**
     * The text with the characters XML gives a meaning to written as references, so that it can
     * stand in element text and in a quoted attribute; null gives "null", as concatenation writes it.
     */
    static String escape(String text) {
        // Ampersands are replaced first; otherwise the & inside each &lt; made by a later step
        // would be escaped again into &amp;lt;. For example, a<b & 'c' becomes a&lt;b &amp;
        // &apos;c&apos;.
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("'", "&apos;").replace("\"", "&quot;");
    }

    /**
     * Reads the class field directly; it holds application/rss+xml once RSS$Script's defaults are
     * applied.
     */
    public static String get$MIME_TYPE() {
        return $MIME_TYPE;
    }

    /**
     * Unlike the instance setters, there is no equality check and no state flags. Every call sends
     * phase 97, stores the value and sends phase 94, even when the value is unchanged. Bit 512 of
     * the script's flag for this slot makes restrictSet$ run first.
     */
    public static String set$MIME_TYPE(String value) {
        if ((RSS$Script.VFLG$MIME_TYPE & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$MIME_TYPE);
        }
        invalidate$MIME_TYPE(97);
        $MIME_TYPE = value;
        invalidate$MIME_TYPE(94);
        return $MIME_TYPE;
    }

    /**
     * Static properties keep no three-bit state, so the phase goes unchanged to the script object
     * under this slot's number.
     */
    public static void invalidate$MIME_TYPE(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$MIME_TYPE, phase);
    }

    public static QName get$RSS() {
        return $RSS;
    }

    /**
     * Follows the same pattern as set$MIME_TYPE; every QName setter below repeats it, each with
     * its own script flag word and slot number.
     */
    public static QName set$RSS(QName value) {
        if ((RSS$Script.VFLG$RSS & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$RSS);
        }
        invalidate$RSS(97);
        $RSS = value;
        invalidate$RSS(94);
        return $RSS;
    }

    public static void invalidate$RSS(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$RSS, phase);
    }

    public static QName get$VERSION() {
        return $VERSION;
    }

    public static QName set$VERSION(QName value) {
        if ((RSS$Script.VFLG$VERSION & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$VERSION);
        }
        invalidate$VERSION(97);
        $VERSION = value;
        invalidate$VERSION(94);
        return $VERSION;
    }

    public static void invalidate$VERSION(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$VERSION, phase);
    }

    /**
     * RssTask.impl_parse compares start-element names with this value to decide which element to
     * hand to a Channel.
     */
    public static QName get$CHANNEL() {
        return $CHANNEL;
    }

    public static QName set$CHANNEL(QName value) {
        if ((RSS$Script.VFLG$CHANNEL & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$CHANNEL);
        }
        invalidate$CHANNEL(97);
        $CHANNEL = value;
        invalidate$CHANNEL(94);
        return $CHANNEL;
    }

    public static void invalidate$CHANNEL(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$CHANNEL, phase);
    }

    public static QName get$ITEM() {
        return $ITEM;
    }

    public static QName set$ITEM(QName value) {
        if ((RSS$Script.VFLG$ITEM & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$ITEM);
        }
        invalidate$ITEM(97);
        $ITEM = value;
        invalidate$ITEM(94);
        return $ITEM;
    }

    public static void invalidate$ITEM(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$ITEM, phase);
    }

    public static QName get$TITLE() {
        return $TITLE;
    }

    public static QName set$TITLE(QName value) {
        if ((RSS$Script.VFLG$TITLE & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$TITLE);
        }
        invalidate$TITLE(97);
        $TITLE = value;
        invalidate$TITLE(94);
        return $TITLE;
    }

    public static void invalidate$TITLE(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$TITLE, phase);
    }

    public static QName get$LINK() {
        return $LINK;
    }

    public static QName set$LINK(QName value) {
        if ((RSS$Script.VFLG$LINK & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$LINK);
        }
        invalidate$LINK(97);
        $LINK = value;
        invalidate$LINK(94);
        return $LINK;
    }

    public static void invalidate$LINK(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$LINK, phase);
    }

    public static QName get$DESCRIPTION() {
        return $DESCRIPTION;
    }

    public static QName set$DESCRIPTION(QName value) {
        if ((RSS$Script.VFLG$DESCRIPTION & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$DESCRIPTION);
        }
        invalidate$DESCRIPTION(97);
        $DESCRIPTION = value;
        invalidate$DESCRIPTION(94);
        return $DESCRIPTION;
    }

    public static void invalidate$DESCRIPTION(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$DESCRIPTION, phase);
    }

    public static QName get$LANGUAGE() {
        return $LANGUAGE;
    }

    public static QName set$LANGUAGE(QName value) {
        if ((RSS$Script.VFLG$LANGUAGE & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$LANGUAGE);
        }
        invalidate$LANGUAGE(97);
        $LANGUAGE = value;
        invalidate$LANGUAGE(94);
        return $LANGUAGE;
    }

    public static void invalidate$LANGUAGE(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$LANGUAGE, phase);
    }

    public static QName get$COPYRIGHT() {
        return $COPYRIGHT;
    }

    public static QName set$COPYRIGHT(QName value) {
        if ((RSS$Script.VFLG$COPYRIGHT & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$COPYRIGHT);
        }
        invalidate$COPYRIGHT(97);
        $COPYRIGHT = value;
        invalidate$COPYRIGHT(94);
        return $COPYRIGHT;
    }

    public static void invalidate$COPYRIGHT(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$COPYRIGHT, phase);
    }

    public static QName get$PUB_DATE() {
        return $PUB_DATE;
    }

    public static QName set$PUB_DATE(QName value) {
        if ((RSS$Script.VFLG$PUB_DATE & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$PUB_DATE);
        }
        invalidate$PUB_DATE(97);
        $PUB_DATE = value;
        invalidate$PUB_DATE(94);
        return $PUB_DATE;
    }

    public static void invalidate$PUB_DATE(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$PUB_DATE, phase);
    }

    public static QName get$LAST_BUILD_DATE() {
        return $LAST_BUILD_DATE;
    }

    public static QName set$LAST_BUILD_DATE(QName value) {
        if ((RSS$Script.VFLG$LAST_BUILD_DATE & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$LAST_BUILD_DATE);
        }
        invalidate$LAST_BUILD_DATE(97);
        $LAST_BUILD_DATE = value;
        invalidate$LAST_BUILD_DATE(94);
        return $LAST_BUILD_DATE;
    }

    public static void invalidate$LAST_BUILD_DATE(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$LAST_BUILD_DATE, phase);
    }

    public static QName get$CATEGORY() {
        return $CATEGORY;
    }

    public static QName set$CATEGORY(QName value) {
        if ((RSS$Script.VFLG$CATEGORY & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$CATEGORY);
        }
        invalidate$CATEGORY(97);
        $CATEGORY = value;
        invalidate$CATEGORY(94);
        return $CATEGORY;
    }

    public static void invalidate$CATEGORY(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$CATEGORY, phase);
    }

    public static QName get$GENERATOR() {
        return $GENERATOR;
    }

    public static QName set$GENERATOR(QName value) {
        if ((RSS$Script.VFLG$GENERATOR & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$GENERATOR);
        }
        invalidate$GENERATOR(97);
        $GENERATOR = value;
        invalidate$GENERATOR(94);
        return $GENERATOR;
    }

    public static void invalidate$GENERATOR(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$GENERATOR, phase);
    }

    public static QName get$DOCS() {
        return $DOCS;
    }

    public static QName set$DOCS(QName value) {
        if ((RSS$Script.VFLG$DOCS & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$DOCS);
        }
        invalidate$DOCS(97);
        $DOCS = value;
        invalidate$DOCS(94);
        return $DOCS;
    }

    public static void invalidate$DOCS(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$DOCS, phase);
    }

    public static QName get$TTL() {
        return $TTL;
    }

    public static QName set$TTL(QName value) {
        if ((RSS$Script.VFLG$TTL & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$TTL);
        }
        invalidate$TTL(97);
        $TTL = value;
        invalidate$TTL(94);
        return $TTL;
    }

    public static void invalidate$TTL(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$TTL, phase);
    }

    public static QName get$IMAGE() {
        return $IMAGE;
    }

    public static QName set$IMAGE(QName value) {
        if ((RSS$Script.VFLG$IMAGE & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$IMAGE);
        }
        invalidate$IMAGE(97);
        $IMAGE = value;
        invalidate$IMAGE(94);
        return $IMAGE;
    }

    public static void invalidate$IMAGE(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$IMAGE, phase);
    }

    /**
     * Source reads its url attribute under this name and writes it back under it.
     */
    public static QName get$URL() {
        return $URL;
    }

    public static QName set$URL(QName value) {
        if ((RSS$Script.VFLG$URL & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$URL);
        }
        invalidate$URL(97);
        $URL = value;
        invalidate$URL(94);
        return $URL;
    }

    public static void invalidate$URL(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$URL, phase);
    }

    public static QName get$AUTHOR() {
        return $AUTHOR;
    }

    public static QName set$AUTHOR(QName value) {
        if ((RSS$Script.VFLG$AUTHOR & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$AUTHOR);
        }
        invalidate$AUTHOR(97);
        $AUTHOR = value;
        invalidate$AUTHOR(94);
        return $AUTHOR;
    }

    public static void invalidate$AUTHOR(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$AUTHOR, phase);
    }

    public static QName get$COMMENTS() {
        return $COMMENTS;
    }

    public static QName set$COMMENTS(QName value) {
        if ((RSS$Script.VFLG$COMMENTS & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$COMMENTS);
        }
        invalidate$COMMENTS(97);
        $COMMENTS = value;
        invalidate$COMMENTS(94);
        return $COMMENTS;
    }

    public static void invalidate$COMMENTS(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$COMMENTS, phase);
    }

    public static QName get$ENCLOSURE() {
        return $ENCLOSURE;
    }

    public static QName set$ENCLOSURE(QName value) {
        if ((RSS$Script.VFLG$ENCLOSURE & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$ENCLOSURE);
        }
        invalidate$ENCLOSURE(97);
        $ENCLOSURE = value;
        invalidate$ENCLOSURE(94);
        return $ENCLOSURE;
    }

    public static void invalidate$ENCLOSURE(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$ENCLOSURE, phase);
    }

    public static QName get$LENGTH() {
        return $LENGTH;
    }

    public static QName set$LENGTH(QName value) {
        if ((RSS$Script.VFLG$LENGTH & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$LENGTH);
        }
        invalidate$LENGTH(97);
        $LENGTH = value;
        invalidate$LENGTH(94);
        return $LENGTH;
    }

    public static void invalidate$LENGTH(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$LENGTH, phase);
    }

    public static QName get$TYPE() {
        return $TYPE;
    }

    public static QName set$TYPE(QName value) {
        if ((RSS$Script.VFLG$TYPE & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$TYPE);
        }
        invalidate$TYPE(97);
        $TYPE = value;
        invalidate$TYPE(94);
        return $TYPE;
    }

    public static void invalidate$TYPE(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$TYPE, phase);
    }

    public static QName get$GUID() {
        return $GUID;
    }

    public static QName set$GUID(QName value) {
        if ((RSS$Script.VFLG$GUID & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$GUID);
        }
        invalidate$GUID(97);
        $GUID = value;
        invalidate$GUID(94);
        return $GUID;
    }

    public static void invalidate$GUID(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$GUID, phase);
    }

    /**
     * Names an attribute rather than an element, yet it is stored, defaulted and invalidated
     * through the same static QName machinery.
     */
    public static QName get$IS_PERMA_LINK() {
        return $IS_PERMA_LINK;
    }

    public static QName set$IS_PERMA_LINK(QName value) {
        if ((RSS$Script.VFLG$IS_PERMA_LINK & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$IS_PERMA_LINK);
        }
        invalidate$IS_PERMA_LINK(97);
        $IS_PERMA_LINK = value;
        invalidate$IS_PERMA_LINK(94);
        return $IS_PERMA_LINK;
    }

    public static void invalidate$IS_PERMA_LINK(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$IS_PERMA_LINK, phase);
    }

    /**
     * Source.toXML wraps its output in the element name mapped from this value.
     */
    public static QName get$SOURCE() {
        return $SOURCE;
    }

    public static QName set$SOURCE(QName value) {
        if ((RSS$Script.VFLG$SOURCE & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$SOURCE);
        }
        invalidate$SOURCE(97);
        $SOURCE = value;
        invalidate$SOURCE(94);
        return $SOURCE;
    }

    public static void invalidate$SOURCE(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$SOURCE, phase);
    }

    public static QName get$DOMAIN() {
        return $DOMAIN;
    }

    public static QName set$DOMAIN(QName value) {
        if ((RSS$Script.VFLG$DOMAIN & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$DOMAIN);
        }
        invalidate$DOMAIN(97);
        $DOMAIN = value;
        invalidate$DOMAIN(94);
        return $DOMAIN;
    }

    public static void invalidate$DOMAIN(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$DOMAIN, phase);
    }

    public static QName get$WIDTH() {
        return $WIDTH;
    }

    public static QName set$WIDTH(QName value) {
        if ((RSS$Script.VFLG$WIDTH & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$WIDTH);
        }
        invalidate$WIDTH(97);
        $WIDTH = value;
        invalidate$WIDTH(94);
        return $WIDTH;
    }

    public static void invalidate$WIDTH(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$WIDTH, phase);
    }

    public static QName get$HEIGHT() {
        return $HEIGHT;
    }

    /**
     * HEIGHT is the last static slot: VOFF$HEIGHT is FXBase's count plus 28, the final number that
     * RSS$Script.VCNT$() hands out.
     */
    public static QName set$HEIGHT(QName value) {
        if ((RSS$Script.VFLG$HEIGHT & 512) != 0) {
            $script$javafx$data$feed$rss$RSS$.restrictSet$(RSS$Script.VFLG$HEIGHT);
        }
        invalidate$HEIGHT(97);
        $HEIGHT = value;
        invalidate$HEIGHT(94);
        return $HEIGHT;
    }

    public static void invalidate$HEIGHT(int phase) {
        $script$javafx$data$feed$rss$RSS$.notifyDependents$(RSS$Script.VOFF$HEIGHT, phase);
    }

    /**
     * Holder object for the static properties. It extends FXBase directly, so its slots begin at
     * FXBase.VCNT$() and never share numbering with RSS instances. The outer class's static
     * accessors use its flags and offsets, and its generic methods route slot numbers back to
     * those static members.
     */
    @Static
    @Public
    public static class RSS$Script extends FXBase implements FXObject {
        /**
         * Slot total for the script object; zero until VCNT$() runs.
         */
        private static int VCNT$;
        /**
         * Slot numbers for the static properties, in declaration order counting up from FXBase's
         * count. The case numbers in applyDefaults$, get$, invalidate$ and varChangeBits$ rely on
         * this order.
         */
        public static int VOFF$MIME_TYPE;
        public static int VOFF$RSS;
        public static int VOFF$VERSION;
        public static int VOFF$CHANNEL;
        public static int VOFF$ITEM;
        public static int VOFF$TITLE;
        public static int VOFF$LINK;
        public static int VOFF$DESCRIPTION;
        public static int VOFF$LANGUAGE;
        public static int VOFF$COPYRIGHT;
        public static int VOFF$PUB_DATE;
        public static int VOFF$LAST_BUILD_DATE;
        public static int VOFF$CATEGORY;
        public static int VOFF$GENERATOR;
        public static int VOFF$DOCS;
        public static int VOFF$TTL;
        public static int VOFF$IMAGE;
        public static int VOFF$URL;
        public static int VOFF$AUTHOR;
        public static int VOFF$COMMENTS;
        public static int VOFF$ENCLOSURE;
        public static int VOFF$LENGTH;
        public static int VOFF$TYPE;
        public static int VOFF$GUID;
        public static int VOFF$IS_PERMA_LINK;
        public static int VOFF$SOURCE;
        public static int VOFF$DOMAIN;
        public static int VOFF$WIDTH;
        public static int VOFF$HEIGHT;
        /**
         * Flag words for the static properties, starting at 0. The static setters test only bit
         * 512, and varChangeBits$ is the only code here that changes them.
         */
        public static short VFLG$MIME_TYPE;
        public static short VFLG$RSS;
        public static short VFLG$VERSION;
        public static short VFLG$CHANNEL;
        public static short VFLG$ITEM;
        public static short VFLG$TITLE;
        public static short VFLG$LINK;
        public static short VFLG$DESCRIPTION;
        public static short VFLG$LANGUAGE;
        public static short VFLG$COPYRIGHT;
        public static short VFLG$PUB_DATE;
        public static short VFLG$LAST_BUILD_DATE;
        public static short VFLG$CATEGORY;
        public static short VFLG$GENERATOR;
        public static short VFLG$DOCS;
        public static short VFLG$TTL;
        public static short VFLG$IMAGE;
        public static short VFLG$URL;
        public static short VFLG$AUTHOR;
        public static short VFLG$COMMENTS;
        public static short VFLG$ENCLOSURE;
        public static short VFLG$LENGTH;
        public static short VFLG$TYPE;
        public static short VFLG$GUID;
        public static short VFLG$IS_PERMA_LINK;
        public static short VFLG$SOURCE;
        public static short VFLG$DOMAIN;
        public static short VFLG$WIDTH;
        public static short VFLG$HEIGHT;

        /**
         * Lays out the 29 static slots once. If FXBase.VCNT$() is 3, the total becomes 32,
         * MIME_TYPE gets 3 and HEIGHT gets 31.
         */
        public static int VCNT$() {
            if (VCNT$ == 0) {
                int i = VCNT$ = FXBase.VCNT$();
                VCNT$ += 29;
                VOFF$MIME_TYPE = i; i++;
                VOFF$RSS = i; i++;
                VOFF$VERSION = i; i++;
                VOFF$CHANNEL = i; i++;
                VOFF$ITEM = i; i++;
                VOFF$TITLE = i; i++;
                VOFF$LINK = i; i++;
                VOFF$DESCRIPTION = i; i++;
                VOFF$LANGUAGE = i; i++;
                VOFF$COPYRIGHT = i; i++;
                VOFF$PUB_DATE = i; i++;
                VOFF$LAST_BUILD_DATE = i; i++;
                VOFF$CATEGORY = i; i++;
                VOFF$GENERATOR = i; i++;
                VOFF$DOCS = i; i++;
                VOFF$TTL = i; i++;
                VOFF$IMAGE = i; i++;
                VOFF$URL = i; i++;
                VOFF$AUTHOR = i; i++;
                VOFF$COMMENTS = i; i++;
                VOFF$ENCLOSURE = i; i++;
                VOFF$LENGTH = i; i++;
                VOFF$TYPE = i; i++;
                VOFF$GUID = i; i++;
                VOFF$IS_PERMA_LINK = i; i++;
                VOFF$SOURCE = i; i++;
                VOFF$DOMAIN = i; i++;
                VOFF$WIDTH = i; i++;
                VOFF$HEIGHT = i; i++;
            }
            return VCNT$;
        }
        /**
         * Returns the script's own total, which is separate from any RSS instance's.
         */
        @Override
        public int count$() {
            return VCNT$();
        }

        /**
         * Assigns a default only when varTestBits$(varNum, 56, 8) holds; otherwise nothing
         * happens, not even the call to super. Numbers are offset by FXBase.VCNT$(), so case 0 is
         * MIME_TYPE and case 28 is HEIGHT. Each assignment goes through a static setter and so
         * sends both invalidation phases.
         */
        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - FXBase.VCNT$()) {
                    case 0:
                        set$MIME_TYPE("application/rss+xml");
                        return;
                    case 1:
                        set$RSS(qname("rss"));
                        return;
                    case 2:
                        set$VERSION(qname("version"));
                        return;
                    case 3:
                        set$CHANNEL(qname("channel"));
                        return;
                    case 4:
                        set$ITEM(qname("item"));
                        return;
                    case 5:
                        set$TITLE(qname("title"));
                        return;
                    case 6:
                        set$LINK(qname("link"));
                        return;
                    case 7:
                        set$DESCRIPTION(qname("description"));
                        return;
                    case 8:
                        set$LANGUAGE(qname("language"));
                        return;
                    case 9:
                        set$COPYRIGHT(qname("copyright"));
                        return;
                    case 10:
                        set$PUB_DATE(qname("pubDate"));
                        return;
                    case 11:
                        set$LAST_BUILD_DATE(qname("lastBuildDate"));
                        return;
                    case 12:
                        set$CATEGORY(qname("category"));
                        return;
                    case 13:
                        set$GENERATOR(qname("generator"));
                        return;
                    case 14:
                        set$DOCS(qname("docs"));
                        return;
                    case 15:
                        set$TTL(qname("ttl"));
                        return;
                    case 16:
                        set$IMAGE(qname("image"));
                        return;
                    case 17:
                        set$URL(qname("url"));
                        return;
                    case 18:
                        set$AUTHOR(qname("author"));
                        return;
                    case 19:
                        set$COMMENTS(qname("comments"));
                        return;
                    case 20:
                        set$ENCLOSURE(qname("enclosure"));
                        return;
                    case 21:
                        set$LENGTH(qname("length"));
                        return;
                    case 22:
                        set$TYPE(qname("type"));
                        return;
                    case 23:
                        set$GUID(qname("guid"));
                        return;
                    case 24:
                        set$IS_PERMA_LINK(qname("isPermaLink"));
                        return;
                    case 25:
                        set$SOURCE(qname("source"));
                        return;
                    case 26:
                        set$DOMAIN(qname("domain"));
                        return;
                    case 27:
                        set$WIDTH(qname("width"));
                        return;
                    case 28:
                        set$HEIGHT(qname("height"));
                        return;
                    // Numbers outside this class's 29 slots go to FXBase.
                    default:
                        super.applyDefaults$(varNum);
                }
            }
        }

        /**
         * Returns the raw class fields without going through the static getters; the case numbers
         * must stay in line with the VOFF$ order in VCNT$().
         */
        @Override
        public Object get$(int varNum) {
            switch (varNum - FXBase.VCNT$()) {
                case 0: return $MIME_TYPE;
                case 1: return $RSS;
                case 2: return $VERSION;
                case 3: return $CHANNEL;
                case 4: return $ITEM;
                case 5: return $TITLE;
                case 6: return $LINK;
                case 7: return $DESCRIPTION;
                case 8: return $LANGUAGE;
                case 9: return $COPYRIGHT;
                case 10: return $PUB_DATE;
                case 11: return $LAST_BUILD_DATE;
                case 12: return $CATEGORY;
                case 13: return $GENERATOR;
                case 14: return $DOCS;
                case 15: return $TTL;
                case 16: return $IMAGE;
                case 17: return $URL;
                case 18: return $AUTHOR;
                case 19: return $COMMENTS;
                case 20: return $ENCLOSURE;
                case 21: return $LENGTH;
                case 22: return $TYPE;
                case 23: return $GUID;
                case 24: return $IS_PERMA_LINK;
                case 25: return $SOURCE;
                case 26: return $DOMAIN;
                case 27: return $WIDTH;
                case 28: return $HEIGHT;
                default: return super.get$(varNum);
            }
        }

        /**
         * Sends a generic invalidation on to the matching static invalidator; the range arguments
         * do not apply to these single values and are dropped.
         */
        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - FXBase.VCNT$()) {
                case 0: invalidate$MIME_TYPE(phase); return;
                case 1: invalidate$RSS(phase); return;
                case 2: invalidate$VERSION(phase); return;
                case 3: invalidate$CHANNEL(phase); return;
                case 4: invalidate$ITEM(phase); return;
                case 5: invalidate$TITLE(phase); return;
                case 6: invalidate$LINK(phase); return;
                case 7: invalidate$DESCRIPTION(phase); return;
                case 8: invalidate$LANGUAGE(phase); return;
                case 9: invalidate$COPYRIGHT(phase); return;
                case 10: invalidate$PUB_DATE(phase); return;
                case 11: invalidate$LAST_BUILD_DATE(phase); return;
                case 12: invalidate$CATEGORY(phase); return;
                case 13: invalidate$GENERATOR(phase); return;
                case 14: invalidate$DOCS(phase); return;
                case 15: invalidate$TTL(phase); return;
                case 16: invalidate$IMAGE(phase); return;
                case 17: invalidate$URL(phase); return;
                case 18: invalidate$AUTHOR(phase); return;
                case 19: invalidate$COMMENTS(phase); return;
                case 20: invalidate$ENCLOSURE(phase); return;
                case 21: invalidate$LENGTH(phase); return;
                case 22: invalidate$TYPE(phase); return;
                case 23: invalidate$GUID(phase); return;
                case 24: invalidate$IS_PERMA_LINK(phase); return;
                case 25: invalidate$SOURCE(phase); return;
                case 26: invalidate$DOMAIN(phase); return;
                case 27: invalidate$WIDTH(phase); return;
                case 28: invalidate$HEIGHT(phase); return;
                default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        /**
         * Updates the static flag word for a slot. Because the words are static, a change holds
         * for the whole class, not for one object.
         */
        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - FXBase.VCNT$()) {
                case 0: return VFLG$MIME_TYPE = (short) (VFLG$MIME_TYPE & ~clearBits | setBits);
                case 1: return VFLG$RSS = (short) (VFLG$RSS & ~clearBits | setBits);
                case 2: return VFLG$VERSION = (short) (VFLG$VERSION & ~clearBits | setBits);
                case 3: return VFLG$CHANNEL = (short) (VFLG$CHANNEL & ~clearBits | setBits);
                case 4: return VFLG$ITEM = (short) (VFLG$ITEM & ~clearBits | setBits);
                case 5: return VFLG$TITLE = (short) (VFLG$TITLE & ~clearBits | setBits);
                case 6: return VFLG$LINK = (short) (VFLG$LINK & ~clearBits | setBits);
                case 7: return VFLG$DESCRIPTION = (short) (VFLG$DESCRIPTION & ~clearBits | setBits);
                case 8: return VFLG$LANGUAGE = (short) (VFLG$LANGUAGE & ~clearBits | setBits);
                case 9: return VFLG$COPYRIGHT = (short) (VFLG$COPYRIGHT & ~clearBits | setBits);
                case 10: return VFLG$PUB_DATE = (short) (VFLG$PUB_DATE & ~clearBits | setBits);
                case 11: return VFLG$LAST_BUILD_DATE = (short) (VFLG$LAST_BUILD_DATE & ~clearBits | setBits);
                case 12: return VFLG$CATEGORY = (short) (VFLG$CATEGORY & ~clearBits | setBits);
                case 13: return VFLG$GENERATOR = (short) (VFLG$GENERATOR & ~clearBits | setBits);
                case 14: return VFLG$DOCS = (short) (VFLG$DOCS & ~clearBits | setBits);
                case 15: return VFLG$TTL = (short) (VFLG$TTL & ~clearBits | setBits);
                case 16: return VFLG$IMAGE = (short) (VFLG$IMAGE & ~clearBits | setBits);
                case 17: return VFLG$URL = (short) (VFLG$URL & ~clearBits | setBits);
                case 18: return VFLG$AUTHOR = (short) (VFLG$AUTHOR & ~clearBits | setBits);
                case 19: return VFLG$COMMENTS = (short) (VFLG$COMMENTS & ~clearBits | setBits);
                case 20: return VFLG$ENCLOSURE = (short) (VFLG$ENCLOSURE & ~clearBits | setBits);
                case 21: return VFLG$LENGTH = (short) (VFLG$LENGTH & ~clearBits | setBits);
                case 22: return VFLG$TYPE = (short) (VFLG$TYPE & ~clearBits | setBits);
                case 23: return VFLG$GUID = (short) (VFLG$GUID & ~clearBits | setBits);
                case 24: return VFLG$IS_PERMA_LINK = (short) (VFLG$IS_PERMA_LINK & ~clearBits | setBits);
                case 25: return VFLG$SOURCE = (short) (VFLG$SOURCE & ~clearBits | setBits);
                case 26: return VFLG$DOMAIN = (short) (VFLG$DOMAIN & ~clearBits | setBits);
                case 27: return VFLG$WIDTH = (short) (VFLG$WIDTH & ~clearBits | setBits);
                case 28: return VFLG$HEIGHT = (short) (VFLG$HEIGHT & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        /**
         * Calls VCNT$() so that the static offsets exist before the static block calls initialize$
         * and applyDefaults$.
         */
        public RSS$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }

        /**
         * Builds a fresh QName with only its name set, so each static property gets its own
         * instance.
         */
        private static QName qname(String name) {
            QName q = new QName();
            q.set$name(name);
            return q;
        }
    }
}
