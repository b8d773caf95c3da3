/*
 * Declares the fields of an RSS item. The title, link, description, author and comments are
 * strings starting empty, categories starts as an empty sequence, and enclosure, guid, pubDate,
 * source and channel start null. The accessors, slot dispatchers and XML methods declared here do
 * no work on these fields: getters and toXML return null, counts and sizes return 0, and setters,
 * invalidators and fromXML do nothing. Construction still goes through RSS(boolean), so the RSS
 * slots and static names are set up as for any other RSS object.
 */
package javafx.data.feed.rss;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.data.pull.PullParser;
import javafx.date.DateTime;

/**
 * RSS item.
 */
@Public
public class Item extends RSS implements FXObject {
    /**
     * VCNT$() here returns 0 without assigning the counter or any offset, so these fields keep
     * their initial value of 0.
     */
    private static int VCNT$;
    public static int VOFF$title;
    public static int VOFF$link;
    public static int VOFF$description;
    public static int VOFF$author;
    public static int VOFF$categories;
    public static int VOFF$comments;
    public static int VOFF$enclosure;
    public static int VOFF$guid;
    public static int VOFF$pubDate;
    public static int VOFF$source;
    public static int VOFF$channel;
    public short VFLG$title = 1;
    public short VFLG$link = 1;
    public short VFLG$description = 1;
    public short VFLG$author = 1;
    /**
     * Starts at 129, that is 1 plus bit 128, while every other flag word here starts at 1.
     */
    public short VFLG$categories = 129;
    public short VFLG$comments = 1;
    public short VFLG$enclosure = 1;
    public short VFLG$guid = 1;
    public short VFLG$pubDate = 1;
    public short VFLG$source = 1;
    public short VFLG$channel = 1;

    /**
     * The title of the item.
     */
    @Public
    @SourceName("title")
    public String $title = "";

    /**
     * The URL of the item.
     */
    @Public
    @SourceName("link")
    public String $link = "";

    /**
     * The item synopsis.
     */
    @Public
    @SourceName("description")
    public String $description = "";

    /**
     * The author of the item.
     */
    @Public
    @SourceName("author")
    public String $author = "";

    /**
     * Includes the item in one or more categories.
     */
    @Public
    @SourceName("categories")
    public Sequence<? extends Category> $categories = TypeInfo.getTypeInfo().emptySequence;

    /**
     * URL of a page for comments relating to the item.
     */
    @Public
    @SourceName("comments")
    public String $comments = "";

    /**
     * Describes a media object that is attached to the item.
     */
    @Public
    @SourceName("enclosure")
    public Enclosure $enclosure;

    /**
     * A string that uniquely identifies the item.
     */
    @Public
    @SourceName("guid")
    public Guid $guid;

    /**
     * Indicates when the item was published.
     */
    @Public
    @SourceName("pubDate")
    public DateTime $pubDate;

    /**
     * The RSS channel that the item came from.
     */
    @Public
    @SourceName("source")
    public Source $source;

    /**
     * The channel for this item.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("channel")
    public Channel $channel;

    /**
     * Returns 0 and leaves the private counter and offsets untouched, so count$ and the
     * constructor see no slots for this class.
     */
    public static int VCNT$() {
        return 0;
    }

    @Override
    public int count$() {
        return 0;
    }

    public String get$title() {
        return null;
    }

    public String set$title(String value) {
        return null;
    }

    public void invalidate$title(int phase) {}

    public void onReplace$title(String oldValue, String newValue) {}

    public String get$link() {
        return null;
    }

    public String set$link(String value) {
        return null;
    }

    public void invalidate$link(int phase) {}

    public void onReplace$link(String oldValue, String newValue) {}

    public String get$description() {
        return null;
    }

    public String set$description(String value) {
        return null;
    }

    public void invalidate$description(int phase) {}

    public void onReplace$description(String oldValue, String newValue) {}

    public String get$author() {
        return null;
    }

    public String set$author(String value) {
        return null;
    }

    public void invalidate$author(int phase) {}

    public void onReplace$author(String oldValue, String newValue) {}

    public Sequence<? extends Category> get$categories() {
        return null;
    }

    public Category elem$categories(int position) {
        return null;
    }

    public int size$categories() {
        return 0;
    }

    public void invalidate$categories(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$categories(int startPos, int endPos, int newLength) {}

    public String get$comments() {
        return null;
    }

    public String set$comments(String value) {
        return null;
    }

    public void invalidate$comments(int phase) {}

    public void onReplace$comments(String oldValue, String newValue) {}

    public Enclosure get$enclosure() {
        return null;
    }

    public Enclosure set$enclosure(Enclosure enclosure) {
        return null;
    }

    public void invalidate$enclosure(int phase) {}

    public void onReplace$enclosure(Enclosure oldValue, Enclosure newValue) {}

    public Guid get$guid() {
        return null;
    }

    public Guid set$guid(Guid guid) {
        return null;
    }

    public void invalidate$guid(int phase) {}

    public void onReplace$guid(Guid oldValue, Guid newValue) {}

    public DateTime get$pubDate() {
        return null;
    }

    public DateTime set$pubDate(DateTime time) {
        return null;
    }

    public void invalidate$pubDate(int phase) {}

    public void onReplace$pubDate(DateTime oldValue, DateTime newValue) {}

    public Source get$source() {
        return null;
    }

    public Source set$source(Source source) {
        return null;
    }

    public void invalidate$source(int phase) {}

    public void onReplace$source(Source oldValue, Source newValue) {}

    public Channel get$channel() {
        return null;
    }

    public Channel set$channel(Channel channel) {
        return null;
    }

    public void invalidate$channel(int phase) {}

    public void onReplace$channel(Channel oldValue, Channel newValue) {}

    @Override
    public void applyDefaults$(int varNum) {}

    /**
     * Returns null for every slot number, including the factory and task slots that RSS.get$ would
     * resolve.
     */
    @Override
    public Object get$(int varNum) {
        return null;
    }

    @Override
    public Object elem$(int varNum, int position) {
        return null;
    }

    @Override
    public int size$(int varNum) {
        return 0;
    }

    @Override
    public void set$(int varNum, Object value) {}

    @Override
    public void seq$(int varNum, Object value) {}

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    /**
     * Returns 0 and changes no flag word, whatever slot is named.
     */
    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Same two-step construction as RSS: the boolean constructor, then initialize$(true).
     */
    public Item() {
        this(false);
        initialize$(true);
    }

    /**
     * super(dummy) runs RSS(boolean), which lays out the RSS slots; the call to this class's
     * VCNT$() that follows returns 0.
     */
    public Item(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Override
    @Protected
    public String toXML() {
        // Returns null, not a string of markup.
        return null;
    }

    /**
     * Ignores every event, so RSS.impl_parse run on an Item walks past the element and leaves all
     * fields at their initial values.
     */
    @Override
    @Protected
    public void fromXML(PullParser parser) {}
}
