/*
 * Models an RSS channel as twelve observable properties, filled from a pull parser and written
 * back out as XML. fromXML is driven one event at a time: text at level 2 lands in the matching
 * property, while category, image and item start elements are parsed by objects from the factory.
 * Categories and the image are kept, but each item goes to the task's onItem and is not stored.
 * The private report method fires onChannel at most once, before the first item or at a level-1
 * end element, and toXML emits the stored fields in a fixed order.
 */
package javafx.data.feed.rss;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.data.pull.Event;
import javafx.data.pull.PullParser;
import javafx.data.xml.QName;
import javafx.date.DateTime;

/**
 * An RSS channel: its items are handed to the task one by one, as they are read.
 */
@Public
public class Channel extends RSS implements FXObject {

    /**
     * This count is separate from Category's and stays -1 until VCNT$() runs, which the
     * constructor does before any dispatch by variable number.
     */
    private static int VCNT$ = -1;
    public static int VOFF$title;
    public static int VOFF$link;
    public static int VOFF$description;
    public static int VOFF$language;
    public static int VOFF$copyright;
    public static int VOFF$pubDate;
    public static int VOFF$lastBuildDate;
    public static int VOFF$categories;
    public static int VOFF$generator;
    public static int VOFF$docs;
    public static int VOFF$ttl;
    public static int VOFF$image;
    public short VFLG$title = 1;
    /**
     * The name of the channel.
     */
    @Public
    @SourceName("title")
    public String $title = "";
    public short VFLG$link = 1;
    /**
     * The site the channel belongs to.
     */
    @Public
    @SourceName("link")
    public String $link = "";
    public short VFLG$description = 1;
    /**
     * What the channel is about.
     */
    @Public
    @SourceName("description")
    public String $description = "";
    public short VFLG$language = 1;
    @Public
    @SourceName("language")
    public String $language = "";
    public short VFLG$copyright = 1;
    @Public
    @SourceName("copyright")
    public String $copyright = "";
    /**
     * Has no initializer, so pubDate is null until a date is stored; toXML passes an empty string
     * in that case.
     */
    public short VFLG$pubDate = 1;
    /**
     * When the content was published.
     */
    @Public
    @SourceName("pubDate")
    public DateTime $pubDate;
    public short VFLG$lastBuildDate = 1;
    /**
     * When the content last changed.
     */
    @Public
    @SourceName("lastBuildDate")
    public DateTime $lastBuildDate;
    /**
     * Starts at 129 rather than 1, adding bit 128 to the usual initial state bit; the sequence
     * itself starts empty.
     */
    public short VFLG$categories = 129;
    @Public
    @SourceName("categories")
    public Sequence<? extends Category> $categories = TypeInfo.getTypeInfo().emptySequence;
    public short VFLG$generator = 1;
    @Public
    @SourceName("generator")
    public String $generator = "";
    public short VFLG$docs = 1;
    @Public
    @SourceName("docs")
    public String $docs = "";
    /**
     * The int defaults to 0, and toXML writes a number only when it is positive.
     */
    public short VFLG$ttl = 1;
    /**
     * How many minutes the channel may be cached; 0 when not given.
     */
    @Public
    @SourceName("ttl")
    public int $ttl;
    /**
     * Stays null until a level-2 image element arrives while a factory is set.
     */
    public short VFLG$image = 1;
    @Public
    @SourceName("image")
    public Image $image;

    /**
     * Set once the channel has been handed to onChannel.
     */
    private boolean reported;

    /**
     * Numbers the twelve properties after those of RSS in declaration order. With RSS.VCNT$() = n,
     * title is n, categories n+7 and image n+11, and the count becomes n+12.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int i = VCNT$ = RSS.VCNT$();
            VCNT$ += 12;
            VOFF$title = i; i++;
            VOFF$link = i; i++;
            VOFF$description = i; i++;
            VOFF$language = i; i++;
            VOFF$copyright = i; i++;
            VOFF$pubDate = i; i++;
            VOFF$lastBuildDate = i; i++;
            VOFF$categories = i; i++;
            VOFF$generator = i; i++;
            VOFF$docs = i; i++;
            VOFF$ttl = i; i++;
            VOFF$image = i; i++;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    public String get$title() {
        return $title;
    }
    public String set$title(String value) {
        // Bit 512 sends the write through restrictSet$ first, before the old value is read.
        if ((VFLG$title & 512) != 0) {
            restrictSet$(VFLG$title);
        }
        String oldValue = $title;
        int flags = VFLG$title;
        VFLG$title = (short) (VFLG$title | 24);
        // This is the same scheme as every scalar setter here. The first write always proceeds
        // because bit 16 is still clear in the saved flags, later equal writes are skipped, and
        // dependents are invalidated with phase 97 before the store and 94 after it.
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$title(97);
            $title = value;
            invalidate$title(94);
            onReplace$title(oldValue, value);
        }
        // Resets the state bits to 1, while bits 8 and 16 set above stay, so later equal writes
        // skip.
        VFLG$title = (short) (VFLG$title & -8 | 1);
        return $title;
    }
    /**
     * The state guard drops a repeated invalidation. After phase 97 the state bits hold 6, and 6 &
     * 97 = 0, so another 97 is ignored until the setter resets them to 1.
     */
    public void invalidate$title(int phase) {
        int state = VFLG$title & 7;
        if ((state & phase) == state) {
            VFLG$title = (short) (VFLG$title & -8 | phase >> 4);
            phase &= -35;
            // Dependents receive phase with bits 2 and 32 cleared: 97 becomes 65 and 94 becomes
            // 60.
            notifyDependents$(VOFF$title, phase);
        }
    }
    public void onReplace$title(String oldValue, String value) {
    }
    public String get$link() {
        return $link;
    }
    public String set$link(String value) {
        if ((VFLG$link & 512) != 0) {
            restrictSet$(VFLG$link);
        }
        String oldValue = $link;
        int flags = VFLG$link;
        VFLG$link = (short) (VFLG$link | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$link(97);
            $link = value;
            invalidate$link(94);
            onReplace$link(oldValue, value);
        }
        VFLG$link = (short) (VFLG$link & -8 | 1);
        return $link;
    }
    public void invalidate$link(int phase) {
        int state = VFLG$link & 7;
        if ((state & phase) == state) {
            VFLG$link = (short) (VFLG$link & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$link, phase);
        }
    }
    public void onReplace$link(String oldValue, String value) {
    }
    public String get$description() {
        return $description;
    }
    public String set$description(String value) {
        if ((VFLG$description & 512) != 0) {
            restrictSet$(VFLG$description);
        }
        String oldValue = $description;
        int flags = VFLG$description;
        VFLG$description = (short) (VFLG$description | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$description(97);
            $description = value;
            invalidate$description(94);
            onReplace$description(oldValue, value);
        }
        VFLG$description = (short) (VFLG$description & -8 | 1);
        return $description;
    }
    public void invalidate$description(int phase) {
        int state = VFLG$description & 7;
        if ((state & phase) == state) {
            VFLG$description = (short) (VFLG$description & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$description, phase);
        }
    }
    public void onReplace$description(String oldValue, String value) {
    }
    public String get$language() {
        return $language;
    }
    public String set$language(String value) {
        if ((VFLG$language & 512) != 0) {
            restrictSet$(VFLG$language);
        }
        String oldValue = $language;
        int flags = VFLG$language;
        VFLG$language = (short) (VFLG$language | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$language(97);
            $language = value;
            invalidate$language(94);
            onReplace$language(oldValue, value);
        }
        VFLG$language = (short) (VFLG$language & -8 | 1);
        return $language;
    }
    public void invalidate$language(int phase) {
        int state = VFLG$language & 7;
        if ((state & phase) == state) {
            VFLG$language = (short) (VFLG$language & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$language, phase);
        }
    }
    public void onReplace$language(String oldValue, String value) {
    }
    public String get$copyright() {
        return $copyright;
    }
    public String set$copyright(String value) {
        if ((VFLG$copyright & 512) != 0) {
            restrictSet$(VFLG$copyright);
        }
        String oldValue = $copyright;
        int flags = VFLG$copyright;
        VFLG$copyright = (short) (VFLG$copyright | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$copyright(97);
            $copyright = value;
            invalidate$copyright(94);
            onReplace$copyright(oldValue, value);
        }
        VFLG$copyright = (short) (VFLG$copyright & -8 | 1);
        return $copyright;
    }
    public void invalidate$copyright(int phase) {
        int state = VFLG$copyright & 7;
        if ((state & phase) == state) {
            VFLG$copyright = (short) (VFLG$copyright & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$copyright, phase);
        }
    }
    public void onReplace$copyright(String oldValue, String value) {
    }
    public DateTime get$pubDate() {
        return $pubDate;
    }
    public DateTime set$pubDate(DateTime value) {
        if ((VFLG$pubDate & 512) != 0) {
            restrictSet$(VFLG$pubDate);
        }
        DateTime oldValue = $pubDate;
        int flags = VFLG$pubDate;
        VFLG$pubDate = (short) (VFLG$pubDate | 24);
        // DateTime values are compared by reference, so a distinct but equal DateTime object still
        // counts as a change.
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$pubDate(97);
            $pubDate = value;
            invalidate$pubDate(94);
            onReplace$pubDate(oldValue, value);
        }
        VFLG$pubDate = (short) (VFLG$pubDate & -8 | 1);
        return $pubDate;
    }
    public void invalidate$pubDate(int phase) {
        int state = VFLG$pubDate & 7;
        if ((state & phase) == state) {
            VFLG$pubDate = (short) (VFLG$pubDate & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$pubDate, phase);
        }
    }
    public void onReplace$pubDate(DateTime oldValue, DateTime value) {
    }
    public DateTime get$lastBuildDate() {
        return $lastBuildDate;
    }
    public DateTime set$lastBuildDate(DateTime value) {
        if ((VFLG$lastBuildDate & 512) != 0) {
            restrictSet$(VFLG$lastBuildDate);
        }
        DateTime oldValue = $lastBuildDate;
        int flags = VFLG$lastBuildDate;
        VFLG$lastBuildDate = (short) (VFLG$lastBuildDate | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$lastBuildDate(97);
            $lastBuildDate = value;
            invalidate$lastBuildDate(94);
            onReplace$lastBuildDate(oldValue, value);
        }
        VFLG$lastBuildDate = (short) (VFLG$lastBuildDate & -8 | 1);
        return $lastBuildDate;
    }
    public void invalidate$lastBuildDate(int phase) {
        int state = VFLG$lastBuildDate & 7;
        if ((state & phase) == state) {
            VFLG$lastBuildDate = (short) (VFLG$lastBuildDate & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$lastBuildDate, phase);
        }
    }
    public void onReplace$lastBuildDate(DateTime oldValue, DateTime value) {
    }
    /**
     * Returns the sequence itself. Elements are added by Sequences.insert in fromXML, not by a
     * setter.
     */
    public Sequence<? extends Category> get$categories() {
        return $categories;
    }
    public Category elem$categories(int pos) {
        return $categories.get(pos);
    }
    public int size$categories() {
        return $categories.size();
    }
    /**
     * Notifies only once bit 16 is set. onReplace$categories runs only in a phase with bit 8, for
     * a range with startPos >= 0, and when bits 8 and 16 are both set.
     */
    public void invalidate$categories(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$categories & 16) == 16) {
            notifyDependents$(VOFF$categories, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$categories & 24) == 24) {
                onReplace$categories(startPos, endPos, newLength);
            }
        }
    }
    public void onReplace$categories(int startPos, int endPos, int newLength) {
    }
    public String get$generator() {
        return $generator;
    }
    public String set$generator(String value) {
        if ((VFLG$generator & 512) != 0) {
            restrictSet$(VFLG$generator);
        }
        String oldValue = $generator;
        int flags = VFLG$generator;
        VFLG$generator = (short) (VFLG$generator | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$generator(97);
            $generator = value;
            invalidate$generator(94);
            onReplace$generator(oldValue, value);
        }
        VFLG$generator = (short) (VFLG$generator & -8 | 1);
        return $generator;
    }
    public void invalidate$generator(int phase) {
        int state = VFLG$generator & 7;
        if ((state & phase) == state) {
            VFLG$generator = (short) (VFLG$generator & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$generator, phase);
        }
    }
    public void onReplace$generator(String oldValue, String value) {
    }
    public String get$docs() {
        return $docs;
    }
    public String set$docs(String value) {
        if ((VFLG$docs & 512) != 0) {
            restrictSet$(VFLG$docs);
        }
        String oldValue = $docs;
        int flags = VFLG$docs;
        VFLG$docs = (short) (VFLG$docs | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$docs(97);
            $docs = value;
            invalidate$docs(94);
            onReplace$docs(oldValue, value);
        }
        VFLG$docs = (short) (VFLG$docs & -8 | 1);
        return $docs;
    }
    public void invalidate$docs(int phase) {
        int state = VFLG$docs & 7;
        if ((state & phase) == state) {
            VFLG$docs = (short) (VFLG$docs & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$docs, phase);
        }
    }
    public void onReplace$docs(String oldValue, String value) {
    }
    public int get$ttl() {
        return $ttl;
    }
    public int set$ttl(int value) {
        if ((VFLG$ttl & 512) != 0) {
            restrictSet$(VFLG$ttl);
        }
        int oldValue = $ttl;
        int flags = VFLG$ttl;
        VFLG$ttl = (short) (VFLG$ttl | 24);
        // Values are compared as ints, so storing 60 over 60 after the first write does nothing.
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$ttl(97);
            $ttl = value;
            invalidate$ttl(94);
            onReplace$ttl(oldValue, value);
        }
        VFLG$ttl = (short) (VFLG$ttl & -8 | 1);
        return $ttl;
    }
    public void invalidate$ttl(int phase) {
        int state = VFLG$ttl & 7;
        if ((state & phase) == state) {
            VFLG$ttl = (short) (VFLG$ttl & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$ttl, phase);
        }
    }
    public void onReplace$ttl(int oldValue, int value) {
    }
    public Image get$image() {
        return $image;
    }
    public Image set$image(Image value) {
        if ((VFLG$image & 512) != 0) {
            restrictSet$(VFLG$image);
        }
        Image oldValue = $image;
        int flags = VFLG$image;
        VFLG$image = (short) (VFLG$image | 24);
        // The image is compared by reference, so a new Image object from the factory is always
        // treated as a change.
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$image(97);
            $image = value;
            invalidate$image(94);
            onReplace$image(oldValue, value);
        }
        VFLG$image = (short) (VFLG$image & -8 | 1);
        return $image;
    }
    public void invalidate$image(int phase) {
        int state = VFLG$image & 7;
        if ((state & phase) == state) {
            VFLG$image = (short) (VFLG$image & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$image, phase);
        }
    }
    public void onReplace$image(Image oldValue, Image value) {
    }
    /**
     * For categories (offset -5), when varTestBits$(varNum, 56, 8) passes, the current sequence is
     * installed through Sequences.replaceSlice over the empty range 0..0. Other variables that
     * pass the test go to RSS.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -5:
                    Sequences.replaceSlice(this, VOFF$categories, $categories, 0, 0);
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }
    public Object get$(int varNum) {
        // Offsets run from -12 for title to -1 for image. Categories is n+7 - (n+12) = -5.
        switch (varNum - VCNT$) {
            case -12: return get$title();
            case -11: return get$link();
            case -10: return get$description();
            case -9: return get$language();
            case -8: return get$copyright();
            case -7: return get$pubDate();
            case -6: return get$lastBuildDate();
            case -5: return get$categories();
            case -4: return get$generator();
            case -3: return get$docs();
            case -2: return get$ttl();
            case -1: return get$image();
            default:
                return super.get$(varNum);
        }
    }
    /**
     * Only categories is a sequence, so element and size lookups for any other number go to RSS.
     */
    public Object elem$(int varNum, int pos) {
        switch (varNum - VCNT$) {
            case -5: return elem$categories(pos);
            default:
                return super.elem$(varNum, pos);
        }
    }
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -5: return size$categories();
            default:
                return super.size$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -12: set$title((String) value); return;
            case -11: set$link((String) value); return;
            case -10: set$description((String) value); return;
            case -9: set$language((String) value); return;
            case -8: set$copyright((String) value); return;
            case -7: set$pubDate((DateTime) value); return;
            case -6: set$lastBuildDate((DateTime) value); return;
            // Whole-sequence replacement goes through Sequences.set so that dependents are
            // notified, while seq$ below stores the field directly.
            case -5: Sequences.set(this, VOFF$categories, (Sequence) value); return;
            case -4: set$generator((String) value); return;
            case -3: set$docs((String) value); return;
            // Util.objectToInt converts the boxed value for the int property.
            case -2: set$ttl(Util.objectToInt(value)); return;
            case -1: set$image((Image) value); return;
            default:
                super.set$(varNum, value);
        }
    }
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // This is a raw store, with no invalidation and no onReplace.
            case -5: $categories = (Sequence) value; return;
            default:
                super.seq$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -12: invalidate$title(phase); return;
            case -11: invalidate$link(phase); return;
            case -10: invalidate$description(phase); return;
            case -9: invalidate$language(phase); return;
            case -8: invalidate$copyright(phase); return;
            case -7: invalidate$pubDate(phase); return;
            case -6: invalidate$lastBuildDate(phase); return;
            case -5: invalidate$categories(startPos, endPos, newLength, phase); return;
            case -4: invalidate$generator(phase); return;
            case -3: invalidate$docs(phase); return;
            case -2: invalidate$ttl(phase); return;
            case -1: invalidate$image(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * Returns the updated flag word. For example, clearing 8 from 25 with setBits 0 yields 17.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -12: return VFLG$title = (short) (VFLG$title & ~clearBits | setBits);
            case -11: return VFLG$link = (short) (VFLG$link & ~clearBits | setBits);
            case -10: return VFLG$description = (short) (VFLG$description & ~clearBits | setBits);
            case -9: return VFLG$language = (short) (VFLG$language & ~clearBits | setBits);
            case -8: return VFLG$copyright = (short) (VFLG$copyright & ~clearBits | setBits);
            case -7: return VFLG$pubDate = (short) (VFLG$pubDate & ~clearBits | setBits);
            case -6: return VFLG$lastBuildDate = (short) (VFLG$lastBuildDate & ~clearBits | setBits);
            case -5: return VFLG$categories = (short) (VFLG$categories & ~clearBits | setBits);
            case -4: return VFLG$generator = (short) (VFLG$generator & ~clearBits | setBits);
            case -3: return VFLG$docs = (short) (VFLG$docs & ~clearBits | setBits);
            case -2: return VFLG$ttl = (short) (VFLG$ttl & ~clearBits | setBits);
            case -1: return VFLG$image = (short) (VFLG$image & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Channel() {
        this(false);
        initialize$(true);
    }

    /**
     * Numbers the properties so the switches have a valid VCNT$; the no-argument form then runs
     * initialize$(true).
     */
    public Channel(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * The channel's children are at level 2: its text values, categories, image and items. Each item
     * is read through the factory and handed to onItem; the channel is handed to onChannel before
     * its first item, or at its end.
     */
    @Protected
    public void fromXML(PullParser parser) {
        Event event = parser.get$event();
        // The name is read for every event, and text events are matched against it to pick their
        // property.
        QName name = event.get$qname();
        // A level-1 end element ends the channel and reports it, unless an item already did.
        if (event.get$type() == PullParser.get$END_ELEMENT() && event.get$level() == 1) {
            report();
        } else if (event.get$type() == PullParser.get$TEXT() && event.get$level() == 2) {
            String text = event.get$text();
            // Names are compared with QName.equals against the RSS constants, one branch per
            // property. A name that matches none sets nothing.
            if (RSS.get$TITLE().equals(name)) {
                set$title(text);
            } else if (RSS.get$LINK().equals(name)) {
                set$link(text);
            } else if (RSS.get$DESCRIPTION().equals(name)) {
                set$description(text);
            } else if (RSS.get$LANGUAGE().equals(name)) {
                set$language(text);
            } else if (RSS.get$COPYRIGHT().equals(name)) {
                set$copyright(text);
            } else if (RSS.get$GENERATOR().equals(name)) {
                set$generator(text);
            } else if (RSS.get$DOCS().equals(name)) {
                set$docs(text);
            } else if (RSS.get$PUB_DATE().equals(name)) {
                set$pubDate(tryParseDate(text));
            } else if (RSS.get$LAST_BUILD_DATE().equals(name)) {
                set$lastBuildDate(tryParseDate(text));
            } else if (RSS.get$TTL().equals(name)) {
                try {
                    // Surrounding whitespace is trimmed, so a padded value such as " 60 " parses
                    // to 60; a non-numeric value leaves ttl unchanged.
                    set$ttl(Integer.parseInt(text.trim()));
                } catch (NumberFormatException e) {
                    // keeps 0
                }
            }
        } else if (event.get$type() == PullParser.get$START_ELEMENT() && event.get$level() == 2 && get$factory() != null) {
            if (RSS.get$CATEGORY().equals(name)) {
                // Each category is built by the factory and parsed from the current position, then
                // appended to the end of categories with Sequences.insert, so document order is
                // kept.
                Category category = get$factory().newCategory(this);
                category.impl_parse(parser);
                Sequences.insert(this, VOFF$categories, category);
            } else if (RSS.get$IMAGE().equals(name)) {
                // A second image element replaces the first. The image is stored before it is
                // parsed, so it is already visible while it fills in.
                set$image(get$factory().newImage(this));
                get$image().impl_parse(parser);
            } else if (RSS.get$ITEM().equals(name)) {
                // Reporting first means onChannel sees the channel with whatever fields came
                // before the first item; fields that follow are set later but not reported again.
                report();
                Item item = get$factory().newItem(this);
                item.impl_parse(parser);
                // Items are handed to onItem and never kept in the channel. When the task is not
                // an RssTask or has no onItem, a parsed item is simply dropped.
                if (get$task() instanceof RssTask && ((RssTask) get$task()).get$onItem() != null) {
                    ((RssTask) get$task()).get$onItem().invoke(item);
                }
            }
        }
    }

    private void report() {
        // The flag makes this run once per Channel, whether the first item or the end element
        // comes first.
        if (!reported) {
            reported = true;
            // The channel is passed on only when the task is an RssTask with onChannel set, but
            // the flag is set in every case.
            if (get$task() instanceof RssTask && ((RssTask) get$task()).get$onChannel() != null) {
                ((RssTask) get$task()).get$onChannel().invoke(this);
            }
        }
    }

    @Protected
    public String toXML() {
        // super.toXML() is placed between the tag name and '>', so whatever RSS writes there
        // becomes part of the opening tag.
        StringBuilder xml = new StringBuilder("<").append(map(RSS.get$CHANNEL())).append(super.toXML()).append('>');
        xml.append(element(RSS.get$TITLE(), get$title()));
        xml.append(element(RSS.get$LINK(), get$link()));
        xml.append(element(RSS.get$DESCRIPTION(), get$description()));
        xml.append(element(RSS.get$LANGUAGE(), get$language()));
        xml.append(element(RSS.get$COPYRIGHT(), get$copyright()));
        // A null date becomes an empty string; otherwise the date is formatted with
        // impl_toRFC822String.
        xml.append(element(RSS.get$PUB_DATE(), get$pubDate() != null ? get$pubDate().impl_toRFC822String() : ""));
        xml.append(element(RSS.get$LAST_BUILD_DATE(), get$lastBuildDate() != null ? get$lastBuildDate().impl_toRFC822String() : ""));
        // Each category writes its own element, in sequence order.
        for (Category category : get$categories()) {
            xml.append(category.toXML());
        }
        xml.append(element(RSS.get$GENERATOR(), get$generator())).append(element(RSS.get$DOCS(), get$docs()));
        // A ttl of 0 or less is passed as an empty string.
        xml.append(element(RSS.get$TTL(), get$ttl() > 0 ? String.valueOf(get$ttl()) : ""));
        // The image writes its own element, and a null image adds nothing.
        xml.append(get$image() != null ? get$image().toXML() : "");
        return xml.append("</").append(map(RSS.get$CHANNEL())).append('>').toString();
    }

    private String element(QName name, String text) {
        // Text that Checks.isNull reports gives no element at all. Other text is escaped inside a
        // start and end tag named by map(name).
        return Checks.isNull(text) ? "" : "<" + map(name) + ">" + escape(text) + "</" + map(name) + ">";
    }
}
