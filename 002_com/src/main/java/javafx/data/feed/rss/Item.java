/*
 * Holds the values of one RSS item: text fields, a list of categories, and references to
 * enclosure, guid, publication date, source and channel. It also moves those values to and from
 * XML. Each scalar field has a getter, a setter that guards, invalidates, stores and then calls an
 * empty onReplace hook, and an invalidate method that forwards to notifyDependents$. The generic
 * get$, set$, invalidate$ and related methods find a field by subtracting the static VCNT$ total
 * from a variable number, so VCNT$() must run before any of them, and the constructors make sure
 * it does. toXML builds an item element from the current values, and fromXML reads the parser's
 * current event and updates at most one field or child from it.
 */
package javafx.data.feed.rss;

import com.sun.javafx.data.pull.impl.StreamException;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.data.pull.Event;
import javafx.data.pull.PullParser;
import javafx.date.DateTime;

@Public
public class Item extends RSS implements FXObject {

    /**
     * Total variable count of RSS plus this class. The value -1 means VCNT$() has not yet computed
     * the total or the VOFF$ offsets.
     */
    private static int VCNT$ = -1;

    /**
     * Absolute variable numbers, one per field. VCNT$() fills them in, and until then each is 0.
     */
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

    /**
     * Per-field flag words. The low three bits hold the state that the invalidate methods test
     * against a phase, and every setter resets them to 1 after a write. Every field starts at 1.
     */
    public short VFLG$title = 1;
    public short VFLG$link = 1;
    public short VFLG$description = 1;
    public short VFLG$author = 1;
    /**
     * Starts at 129, which is 1 plus bit 0x80. Bit 0x100, which get$categories tests, is clear at
     * the start.
     */
    public short VFLG$categories = 129;
    public short VFLG$comments = 1;
    public short VFLG$enclosure = 1;
    public short VFLG$guid = 1;
    public short VFLG$pubDate = 1;
    public short VFLG$source = 1;
    public short VFLG$channel = 1;

    /**
     * Text fields start as empty strings, not null, so toXML writes an element for each of them
     * unless a caller sets the field to null.
     */
    @Public
    @SourceName("title")
    public String $title = "";

    @Public
    @SourceName("link")
    public String $link = "";

    @Public
    @SourceName("description")
    public String $description = "";

    @Public
    @SourceName("author")
    public String $author = "";

    /**
     * Starts as the shared empty sequence from TypeInfo. get$categories compares the field with
     * that same instance by reference.
     */
    @Public
    @SourceName("categories")
    public Sequence<? extends Category> $categories = TypeInfo.getTypeInfo().emptySequence;

    @Public
    @SourceName("comments")
    public String $comments = "";

    /**
     * Object fields start null, and toXML writes nothing for any that stay null.
     */
    @Public
    @SourceName("enclosure")
    public Enclosure $enclosure;

    @Public
    @SourceName("guid")
    public Guid $guid;

    @Public
    @SourceName("pubDate")
    public DateTime $pubDate;

    @Public
    @SourceName("source")
    public Source $source;

    /**
     * Unlike the other reference fields, channel is neither written by toXML nor read by fromXML.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("channel")
    public Channel $channel;

    // This class's variables are numbered after those of RSS.
    public static int VCNT$() {
        // Runs its body only once. It adds this class's eleven fields to RSS's count and lays out
        // the offsets in declaration order just below the new total. For example, if RSS.VCNT$()
        // returns 5, the total is 16, title gets 5 and channel gets 15.
        if (VCNT$ == -1) {
            int count = VCNT$ = RSS.VCNT$() + 11;
            VOFF$title = count - 11;
            VOFF$link = count - 10;
            VOFF$description = count - 9;
            VOFF$author = count - 8;
            VOFF$categories = count - 7;
            VOFF$comments = count - 6;
            VOFF$enclosure = count - 5;
            VOFF$guid = count - 4;
            VOFF$pubDate = count - 3;
            VOFF$source = count - 2;
            VOFF$channel = count - 1;
        }
        return VCNT$;
    }

    /**
     * Returns the shared class total and computes it on first use.
     */
    public int count$() {
        return VCNT$();
    }

    public String get$title() {
        return $title;
    }

    /**
     * Writes title in a fixed order: the optional restrictSet$ call, then bits 0x18, then two
     * invalidation passes around the store, then onReplace$title. The flags are read before bits
     * 0x18 are set, so the first write always takes the full path even when the value is
     * unchanged. Setting "" on a new item still notifies dependents and calls the hook, but later
     * writes of an equal string, as judged by Checks.equals, skip straight to the state reset.
     */
    public String set$title(String newValue) {
        // When bit 0x200 is set, restrictSet$ gets the current flags before anything is changed.
        if ((VFLG$title & 0x200) != 0) {
            restrictSet$(VFLG$title);
        }
        String oldValue = $title;
        int flags = VFLG$title;
        VFLG$title |= 0x18;
        if (!Checks.equals(oldValue, newValue) || (flags & 0x10) == 0) {
            // From state 1, the 97 pass is accepted and moves the state to 6. The 94 pass after
            // the store is then accepted, because 6 & 94 is 6, and moves the state to 5.
            // Dependents are therefore notified once before and once after the new value is in
            // place.
            invalidate$title(97);
            $title = newValue;
            invalidate$title(94);
            onReplace$title(oldValue, newValue);
        }
        // Resets the low three bits to 1 whatever the passes left there, and keeps bits 0x18, so
        // the next write starts again from state 1.
        VFLG$title = (short) (VFLG$title & ~7 | 1);
        // Returns the field as it stands after the hook has run, not the newValue argument.
        return $title;
    }

    /**
     * Acts only when the current three-bit state is a subset of the phase's low bits. The new
     * state is the phase shifted right by four, and bits 0x22 are cleared before notifying. With
     * phase 97 the state becomes 6 and dependents receive 65; with phase 94 the state becomes 5
     * and they receive 92. A state of 1 is rejected by phase 94, because 1 & 94 is 0.
     */
    public void invalidate$title(int phase) {
        int state = VFLG$title & 7;
        if ((state & phase) == state) {
            VFLG$title = (short) (VFLG$title & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$title, phase);
        }
    }

    /**
     * Empty hook that runs after each effective write of title. Because it is public and empty, a
     * subclass can override it to react to changes.
     */
    public void onReplace$title(String oldValue, String newValue) {}

    public String get$link() {
        return $link;
    }

    /**
     * Follows the same path as set$title, keyed to VFLG$link and VOFF$link. Strings are compared
     * with Checks.equals, so after the first write an equal but distinct string counts as
     * unchanged.
     */
    public String set$link(String newValue) {
        if ((VFLG$link & 0x200) != 0) {
            restrictSet$(VFLG$link);
        }
        String oldValue = $link;
        int flags = VFLG$link;
        VFLG$link |= 0x18;
        if (!Checks.equals(oldValue, newValue) || (flags & 0x10) == 0) {
            invalidate$link(97);
            $link = newValue;
            invalidate$link(94);
            onReplace$link(oldValue, newValue);
        }
        VFLG$link = (short) (VFLG$link & ~7 | 1);
        return $link;
    }

    /**
     * Notifies under VOFF$link, so only dependents keyed to link's variable number are told.
     */
    public void invalidate$link(int phase) {
        int state = VFLG$link & 7;
        if ((state & phase) == state) {
            VFLG$link = (short) (VFLG$link & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$link, phase);
        }
    }

    public void onReplace$link(String oldValue, String newValue) {}

    public String get$description() {
        return $description;
    }

    /**
     * Like the other string setters, it stores null as readily as text. toXML tests each string
     * field with Checks.isNull before writing its element.
     */
    public String set$description(String newValue) {
        if ((VFLG$description & 0x200) != 0) {
            restrictSet$(VFLG$description);
        }
        String oldValue = $description;
        int flags = VFLG$description;
        VFLG$description |= 0x18;
        if (!Checks.equals(oldValue, newValue) || (flags & 0x10) == 0) {
            invalidate$description(97);
            $description = newValue;
            invalidate$description(94);
            onReplace$description(oldValue, newValue);
        }
        VFLG$description = (short) (VFLG$description & ~7 | 1);
        return $description;
    }

    public void invalidate$description(int phase) {
        int state = VFLG$description & 7;
        if ((state & phase) == state) {
            VFLG$description = (short) (VFLG$description & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$description, phase);
        }
    }

    public void onReplace$description(String oldValue, String newValue) {}

    public String get$author() {
        return $author;
    }

    /**
     * fromXML calls this with the text of an author event.
     */
    public String set$author(String newValue) {
        if ((VFLG$author & 0x200) != 0) {
            restrictSet$(VFLG$author);
        }
        String oldValue = $author;
        int flags = VFLG$author;
        VFLG$author |= 0x18;
        if (!Checks.equals(oldValue, newValue) || (flags & 0x10) == 0) {
            invalidate$author(97);
            $author = newValue;
            invalidate$author(94);
            onReplace$author(oldValue, newValue);
        }
        VFLG$author = (short) (VFLG$author & ~7 | 1);
        return $author;
    }

    public void invalidate$author(int phase) {
        int state = VFLG$author & 7;
        if ((state & phase) == state) {
            VFLG$author = (short) (VFLG$author & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$author, phase);
        }
    }

    public void onReplace$author(String oldValue, String newValue) {}

    public Sequence<? extends Category> get$categories() {
        if ($categories == TypeInfo.getTypeInfo().emptySequence && (VFLG$categories & 0x100) == 256) {
            size$categories();
            if ($categories == TypeInfo.getTypeInfo().emptySequence) {
                $categories = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$categories);
            }
        }
        return $categories;
    }

    public Category elem$categories(int pos) {
        return $categories.get(pos);
    }

    public int size$categories() {
        return $categories.size();
    }

    public void invalidate$categories(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$categories & 0x10) == 16) {
            notifyDependents$(VOFF$categories, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$categories & 0x18) == 24) {
                onReplace$categories(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$categories(int startPos, int endPos, int newLength) {}

    public String get$comments() {
        return $comments;
    }

    /**
     * Same write path as the other strings. The comments value is written into XML through escape,
     * like the other text fields.
     */
    public String set$comments(String newValue) {
        if ((VFLG$comments & 0x200) != 0) {
            restrictSet$(VFLG$comments);
        }
        String oldValue = $comments;
        int flags = VFLG$comments;
        VFLG$comments |= 0x18;
        if (!Checks.equals(oldValue, newValue) || (flags & 0x10) == 0) {
            invalidate$comments(97);
            $comments = newValue;
            invalidate$comments(94);
            onReplace$comments(oldValue, newValue);
        }
        VFLG$comments = (short) (VFLG$comments & ~7 | 1);
        return $comments;
    }

    public void invalidate$comments(int phase) {
        int state = VFLG$comments & 7;
        if ((state & phase) == state) {
            VFLG$comments = (short) (VFLG$comments & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$comments, phase);
        }
    }

    public void onReplace$comments(String oldValue, String newValue) {}

    public Enclosure get$enclosure() {
        return $enclosure;
    }

    /**
     * Reference fields are compared with != instead of Checks.equals. A different Enclosure object
     * with the same content still counts as a change, and after the first write, assigning the
     * same object again is skipped.
     */
    public Enclosure set$enclosure(Enclosure newValue) {
        if ((VFLG$enclosure & 0x200) != 0) {
            restrictSet$(VFLG$enclosure);
        }
        Enclosure oldValue = $enclosure;
        int flags = VFLG$enclosure;
        VFLG$enclosure |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$enclosure(97);
            $enclosure = newValue;
            invalidate$enclosure(94);
            onReplace$enclosure(oldValue, newValue);
        }
        VFLG$enclosure = (short) (VFLG$enclosure & ~7 | 1);
        return $enclosure;
    }

    public void invalidate$enclosure(int phase) {
        int state = VFLG$enclosure & 7;
        if ((state & phase) == state) {
            VFLG$enclosure = (short) (VFLG$enclosure & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$enclosure, phase);
        }
    }

    public void onReplace$enclosure(Enclosure oldValue, Enclosure newValue) {}

    public Guid get$guid() {
        return $guid;
    }

    /**
     * fromXML calls this with a new factory object each time a guid start element arrives, so a
     * later guid element replaces the earlier one.
     */
    public Guid set$guid(Guid newValue) {
        if ((VFLG$guid & 0x200) != 0) {
            restrictSet$(VFLG$guid);
        }
        Guid oldValue = $guid;
        int flags = VFLG$guid;
        VFLG$guid |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$guid(97);
            $guid = newValue;
            invalidate$guid(94);
            onReplace$guid(oldValue, newValue);
        }
        VFLG$guid = (short) (VFLG$guid & ~7 | 1);
        return $guid;
    }

    public void invalidate$guid(int phase) {
        int state = VFLG$guid & 7;
        if ((state & phase) == state) {
            VFLG$guid = (short) (VFLG$guid & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$guid, phase);
        }
    }

    public void onReplace$guid(Guid oldValue, Guid newValue) {}

    public DateTime get$pubDate() {
        return $pubDate;
    }

    /**
     * Receives tryParseDate's result from fromXML. When the field is null, toXML writes no pubDate
     * element.
     */
    public DateTime set$pubDate(DateTime newValue) {
        if ((VFLG$pubDate & 0x200) != 0) {
            restrictSet$(VFLG$pubDate);
        }
        DateTime oldValue = $pubDate;
        int flags = VFLG$pubDate;
        VFLG$pubDate |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$pubDate(97);
            $pubDate = newValue;
            invalidate$pubDate(94);
            onReplace$pubDate(oldValue, newValue);
        }
        VFLG$pubDate = (short) (VFLG$pubDate & ~7 | 1);
        return $pubDate;
    }

    public void invalidate$pubDate(int phase) {
        int state = VFLG$pubDate & 7;
        if ((state & phase) == state) {
            VFLG$pubDate = (short) (VFLG$pubDate & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$pubDate, phase);
        }
    }

    public void onReplace$pubDate(DateTime oldValue, DateTime newValue) {}

    public Source get$source() {
        return $source;
    }

    /**
     * Set by fromXML when a source start element arrives, in the same way as guid and enclosure.
     */
    public Source set$source(Source newValue) {
        if ((VFLG$source & 0x200) != 0) {
            restrictSet$(VFLG$source);
        }
        Source oldValue = $source;
        int flags = VFLG$source;
        VFLG$source |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$source(97);
            $source = newValue;
            invalidate$source(94);
            onReplace$source(oldValue, newValue);
        }
        VFLG$source = (short) (VFLG$source & ~7 | 1);
        return $source;
    }

    public void invalidate$source(int phase) {
        int state = VFLG$source & 7;
        if ((state & phase) == state) {
            VFLG$source = (short) (VFLG$source & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$source, phase);
        }
    }

    public void onReplace$source(Source oldValue, Source newValue) {}

    public Channel get$channel() {
        return $channel;
    }

    /**
     * No method here assigns channel except this setter and the generic set$.
     */
    public Channel set$channel(Channel newValue) {
        if ((VFLG$channel & 0x200) != 0) {
            restrictSet$(VFLG$channel);
        }
        Channel oldValue = $channel;
        int flags = VFLG$channel;
        VFLG$channel |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$channel(97);
            $channel = newValue;
            invalidate$channel(94);
            onReplace$channel(oldValue, newValue);
        }
        VFLG$channel = (short) (VFLG$channel & ~7 | 1);
        return $channel;
    }

    public void invalidate$channel(int phase) {
        int state = VFLG$channel & 7;
        if ((state & phase) == state) {
            VFLG$channel = (short) (VFLG$channel & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$channel, phase);
        }
    }

    public void onReplace$channel(Channel oldValue, Channel newValue) {}

    /**
     * Acts only when varTestBits$ accepts the variable with arguments 56 and 8. Every number other
     * than categories, including Item's ten scalar fields, goes to RSS.applyDefaults$.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                // Categories sits seventh from the end of this class's block. Its default is
                // applied by passing the current $categories to Sequences.replaceSlice over the
                // slice 0 to 0.
                case -7:
                    Sequences.replaceSlice(this, VOFF$categories, $categories, 0, 0);
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Maps a variable number to its getter by its distance below VCNT$, from -11 for title to -1
     * for channel. Any other number, including RSS's own variables, goes to super. For example,
     * with a total of 16, varNum 11 gives -5 and returns enclosure.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -11: return get$title();
            case -10: return get$link();
            case -9: return get$description();
            case -8: return get$author();
            case -7: return get$categories();
            case -6: return get$comments();
            case -5: return get$enclosure();
            case -4: return get$guid();
            case -3: return get$pubDate();
            case -2: return get$source();
            case -1: return get$channel();
            default: return super.get$(varNum);
        }
    }

    /**
     * Categories is the only sequence field, so only -7 is handled here and every other number
     * goes to super.
     */
    public Object elem$(int varNum, int pos) {
        switch (varNum - VCNT$) {
            case -7: return elem$categories(pos);
            default: return super.elem$(varNum, pos);
        }
    }

    /**
     * Reports the categories size from the field directly, without the lazy setup done in
     * get$categories.
     */
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -7: return size$categories();
            default: return super.size$(varNum);
        }
    }

    /**
     * Routes through the typed setters, so the guard, invalidation and hook all run. Each cast
     * throws ClassCastException if newVal has the wrong type. Categories is replaced as a whole
     * through Sequences.set instead of through a setter.
     */
    public void set$(int varNum, Object newVal) {
        switch (varNum - VCNT$) {
            case -11: set$title((String) newVal);
            return;
            case -10: set$link((String) newVal);
            return;
            case -9: set$description((String) newVal);
            return;
            case -8: set$author((String) newVal);
            return;
            case -7: Sequences.set(this, VOFF$categories, (Sequence) newVal);
            return;
            case -6: set$comments((String) newVal);
            return;
            case -5: set$enclosure((Enclosure) newVal);
            return;
            case -4: set$guid((Guid) newVal);
            return;
            case -3: set$pubDate((DateTime) newVal);
            return;
            case -2: set$source((Source) newVal);
            return;
            case -1: set$channel((Channel) newVal);
            return;
            default: super.set$(varNum, newVal);
            return;
        }
    }

    /**
     * Stores a categories sequence directly, with no flag change, invalidation or hook. Other
     * numbers go to super.
     */
    public void seq$(int varNum, Object newVal) {
        switch (varNum - VCNT$) {
            case -7: $categories = (Sequence) newVal;
            return;
            default: super.seq$(varNum, newVal);
            return;
        }
    }

    /**
     * Scalar fields ignore the range arguments and receive only the phase, while categories
     * receives all four.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -11: invalidate$title(phase);
            return;
            case -10: invalidate$link(phase);
            return;
            case -9: invalidate$description(phase);
            return;
            case -8: invalidate$author(phase);
            return;
            case -7: invalidate$categories(startPos, endPos, newLength, phase);
            return;
            case -6: invalidate$comments(phase);
            return;
            case -5: invalidate$enclosure(phase);
            return;
            case -4: invalidate$guid(phase);
            return;
            case -3: invalidate$pubDate(phase);
            return;
            case -2: invalidate$source(phase);
            return;
            case -1: invalidate$channel(phase);
            return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
            return;
        }
    }

    /**
     * Clears and then sets bits in the chosen flag word, and returns the result widened to int.
     * For example, flags 0x19 with clear 7 and set 2 give 0x1A.
     */
    public int varChangeBits$(int varNum, int clear, int set) {
        switch (varNum - VCNT$) {
            case -11: return VFLG$title = (short) (VFLG$title & ~clear | set);
            case -10: return VFLG$link = (short) (VFLG$link & ~clear | set);
            case -9: return VFLG$description = (short) (VFLG$description & ~clear | set);
            case -8: return VFLG$author = (short) (VFLG$author & ~clear | set);
            case -7: return VFLG$categories = (short) (VFLG$categories & ~clear | set);
            case -6: return VFLG$comments = (short) (VFLG$comments & ~clear | set);
            case -5: return VFLG$enclosure = (short) (VFLG$enclosure & ~clear | set);
            case -4: return VFLG$guid = (short) (VFLG$guid & ~clear | set);
            case -3: return VFLG$pubDate = (short) (VFLG$pubDate & ~clear | set);
            case -2: return VFLG$source = (short) (VFLG$source & ~clear | set);
            case -1: return VFLG$channel = (short) (VFLG$channel & ~clear | set);
            default: return super.varChangeBits$(varNum, clear, set);
        }
    }

    /**
     * Full construction: builds the object through the boolean constructor, then calls
     * initialize$(true).
     */
    public Item() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so the static total and offsets exist before any dispatch method subtracts
     * VCNT$. The boolean is only passed on to RSS.
     */
    public Item(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Protected
    public String toXML() {
        String titleXml = Checks.isNull(get$title()) ? ""
                : com.sun.fxme.java.lang.String_.format("<%s>%s</%s>", new Object[] {
                    map(RSS.get$TITLE()), escape(get$title()), map(RSS.get$TITLE())});
        String linkXml = Checks.isNull(get$link()) ? ""
                : com.sun.fxme.java.lang.String_.format("<%s>%s</%s>", new Object[] {
                    map(RSS.get$LINK()), escape(get$link()), map(RSS.get$LINK())});
        String descriptionXml = Checks.isNull(get$description()) ? ""
                : com.sun.fxme.java.lang.String_.format("<%s>%s</%s>", new Object[] {
                    map(RSS.get$DESCRIPTION()), escape(get$description()), map(RSS.get$DESCRIPTION())});
        String authorXml = Checks.isNull(get$author()) ? ""
                : com.sun.fxme.java.lang.String_.format("<%s>%s</%s>", new Object[] {
                    map(RSS.get$AUTHOR()), escape(get$author()), map(RSS.get$AUTHOR())});
        String commentsXml = Checks.isNull(get$comments()) ? ""
                : com.sun.fxme.java.lang.String_.format("<%s>%s</%s>", new Object[] {
                    map(RSS.get$COMMENTS()), escape(get$comments()), map(RSS.get$COMMENTS())});
        // Enclosure and source render themselves through their own toXML.
        String enclosureXml = get$enclosure() == null ? "" : (get$enclosure() != null ? get$enclosure().toXML() : "");
        // The guid object itself is the format argument here, not the result of a toXML call.
        String guidXml = get$guid() == null ? ""
                : com.sun.fxme.java.lang.String_.format("<%s %s</%s>", new Object[] {
                    map(RSS.get$GUID()), get$guid(), map(RSS.get$GUID())});
        // The date is written with impl_toRFC822String and does not pass through escape.
        String pubDateXml = get$pubDate() == null ? ""
                : com.sun.fxme.java.lang.String_.format("<%s>%s</%s>", new Object[] {
                    map(RSS.get$PUB_DATE()), (get$pubDate() != null ? get$pubDate().impl_toRFC822String() : ""),
                    map(RSS.get$PUB_DATE())});
        String sourceXml = get$source() == null ? "" : (get$source() != null ? get$source().toXML() : "");
        // Categories are joined in sequence order, and a null element adds nothing.
        StringBuffer categoriesXml = new StringBuffer();
        Sequence<? extends Category> categorySeq = get$categories();
        int categoryCount = Sequences.size(categorySeq);
        for (int index = 0; index < categoryCount; index++) {
            Category category = categorySeq.get(index);
            String categoryXml = category != null ? category.toXML() : "";
            if (categoriesXml != null) {
                categoriesXml.append(categoryXml);
            }
        }
        // The item name is mapped twice from the same RSS.get$ITEM() value, once for the start tag
        // and once for the end tag.
        return com.sun.fxme.java.lang.String_.format("<%s%s>%s%s%s%s%s%s%s%s%s%s</%s>", new Object[] {
                map(RSS.get$ITEM()), super.toXML(), titleXml, linkXml, authorXml, commentsXml,
                enclosureXml, guidXml, pubDateXml, categoriesXml, descriptionXml, sourceXml, map(RSS.get$ITEM())});
    }

    @Protected
    public void fromXML(PullParser parser) throws StreamException {
        Event event = parser != null ? parser.get$event() : null;
        if ((event != null ? event.get$level() : 0) == 3) {
            event = parser != null ? parser.get$event() : null;
            if ((event != null ? event.get$type() : 0) == PullParser.get$START_ELEMENT()) {
                event = parser != null ? parser.get$event() : null;
                if (Checks.equals(event != null ? event.get$qname() : null, RSS.get$CATEGORY())) {
                    // Each category start element adds one more entry, so repeated category
                    // elements accumulate instead of replacing one another.
                    Category category = get$factory() != null ? get$factory().newCategory(this) : null;
                    if (category != null) {
                        category.impl_parse(parser);
                    }
                    Sequences.insert(this, VOFF$categories, category);
                }
                else {
                    event = parser != null ? parser.get$event() : null;
                    if (Checks.equals(event != null ? event.get$qname() : null, RSS.get$GUID())) {
                        // set$guid runs before impl_parse, so the field already holds the new
                        // object, or null when there is no factory, while parsing runs.
                        set$guid(get$factory() != null ? get$factory().newGuid(this) : null);
                        if (get$guid() != null) {
                            get$guid().impl_parse(parser);
                        }
                    }
                    else {
                        event = parser != null ? parser.get$event() : null;
                        if (Checks.equals(event != null ? event.get$qname() : null, RSS.get$ENCLOSURE())) {
                            set$enclosure(get$factory() != null ? get$factory().newEnclosure(this) : null);
                            if (get$enclosure() != null) {
                                get$enclosure().impl_parse(parser);
                            }
                        }
                        else {
                            event = parser != null ? parser.get$event() : null;
                            if (Checks.equals(event != null ? event.get$qname() : null, RSS.get$SOURCE())) {
                                set$source(get$factory() != null ? get$factory().newSource(this) : null);
                                if (get$source() != null) {
                                    get$source().impl_parse(parser);
                                }
                            }
                        }
                    }
                }
            }
            else {
                event = parser != null ? parser.get$event() : null;
                // Text events are matched by qname, in the same way as start elements.
                if ((event != null ? event.get$type() : 0) == PullParser.get$TEXT()) {
                    event = parser != null ? parser.get$event() : null;
                    if (Checks.equals(event != null ? event.get$qname() : null, RSS.get$TITLE())) {
                        event = parser != null ? parser.get$event() : null;
                        set$title(event != null ? event.get$text() : "");
                    }
                    else {
                        event = parser != null ? parser.get$event() : null;
                        if (Checks.equals(event != null ? event.get$qname() : null, RSS.get$LINK())) {
                            event = parser != null ? parser.get$event() : null;
                            set$link(event != null ? event.get$text() : "");
                        }
                        else {
                            event = parser != null ? parser.get$event() : null;
                            if (Checks.equals(event != null ? event.get$qname() : null, RSS.get$DESCRIPTION())) {
                                event = parser != null ? parser.get$event() : null;
                                set$description(event != null ? event.get$text() : "");
                            }
                            else {
                                event = parser != null ? parser.get$event() : null;
                                if (Checks.equals(event != null ? event.get$qname() : null, RSS.get$AUTHOR())) {
                                    event = parser != null ? parser.get$event() : null;
                                    set$author(event != null ? event.get$text() : "");
                                }
                                else {
                                    event = parser != null ? parser.get$event() : null;
                                    if (Checks.equals(event != null ? event.get$qname() : null, RSS.get$COMMENTS())) {
                                        event = parser != null ? parser.get$event() : null;
                                        set$comments(event != null ? event.get$text() : "");
                                    }
                                    else {
                                        event = parser != null ? parser.get$event() : null;
                                        if (Checks.equals(event != null ? event.get$qname() : null, RSS.get$PUB_DATE())) {
                                            event = parser != null ? parser.get$event() : null;
                                            // The text goes through tryParseDate, and its result
                                            // is stored as it is.
                                            set$pubDate(tryParseDate(event != null ? event.get$text() : ""));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
