/*
 * Models one Atom entry as a reactive object whose fields can be reached by name or by a numeric
 * slot, and converts it to and from XML. VCNT$ gives each field a slot after the slots Atom
 * reserves. The generic get$, set$, seq$, size$, elem$, invalidate$ and varChangeBits$ methods
 * dispatch on that slot and fall back to Atom for any slot outside this class. Each single-valued
 * setter runs a fixed sequence of invalidate, store, invalidate and onReplace, guarded by its
 * VFLG$ short. fromXML builds child objects through the Factory for whichever child the parser is
 * on, and toXML writes the fields back in a fixed element order.
 */
package javafx.data.feed.atom;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.data.pull.PullParser;

/**
 * Extends Atom, so slot numbers continue after Atom.VCNT$(), and each dispatcher below passes any
 * slot it does not recognize to the Atom version of the same method.
 */
@Public
public class Entry extends Atom implements FXObject {
    /**
     * Total slot count, Atom's included. It stays 0 until VCNT$() runs. The dispatchers subtract
     * this field directly instead of calling VCNT$(), which is why the boolean constructor calls
     * VCNT$() before anything can dispatch.
     */
    private static int VCNT$;
    /**
     * Static slot offsets, one per field, assigned by VCNT$(). Because they are static, every
     * Entry instance shares the same numbering. fromXML relies on them, for example by passing
     * VOFF$authors to Sequences.insert.
     */
    public static int VOFF$authors;
    public static int VOFF$contributors;
    public static int VOFF$categories;
    public static int VOFF$id;
    public static int VOFF$links;
    public static int VOFF$logo;
    public static int VOFF$rights;
    public static int VOFF$title;
    public static int VOFF$subtitle;
    public static int VOFF$published;
    public static int VOFF$updated;
    public static int VOFF$summary;
    public static int VOFF$content;
    public static int VOFF$source;
    public static int VOFF$feed;
    /**
     * Per-field flag shorts. The low three bits (mask 7) hold the state that the invalidate
     * methods test against a phase. Bit 16 decides whether sequence changes are forwarded and
     * whether a setter may skip an unchanged value. Bit 512 makes a setter call restrictSet$
     * first. Sequence fields start at 129 (128 + 1), which has bit 16 clear.
     */
    public short VFLG$authors = 129;
    public short VFLG$contributors = 129;
    public short VFLG$categories = 129;
    /**
     * Single-valued fields start at 1, the same low-bit state that every setter restores when it
     * finishes.
     */
    public short VFLG$id = 1;
    public short VFLG$links = 129;
    public short VFLG$logo = 1;
    public short VFLG$rights = 1;
    public short VFLG$title = 1;
    public short VFLG$subtitle = 1;
    public short VFLG$published = 1;
    public short VFLG$updated = 1;
    public short VFLG$summary = 1;
    public short VFLG$content = 1;
    public short VFLG$source = 1;
    public short VFLG$feed = 1;
    // the spec mandates this element if the atom:source element is not included
    @Public
    @SourceName("authors")
    public Sequence<? extends Person> $authors = TypeInfo.getTypeInfo().emptySequence;
    /**
     * People credited as contributors. fromXML appends one Person per contributor element, and
     * toXML wraps each one in a contributor element.
     */
    @Public
    @SourceName("contributors")
    public Sequence<? extends Person> $contributors = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Categories in document order. Each Category writes its own markup in toXML, and no wrapper
     * element is added here.
     */
    @Public
    @SourceName("categories")
    public Sequence<? extends Category> $categories = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Entry identifier. Parsing an id element creates a new Id and replaces this one rather than
     * merging into it.
     */
    @Public
    @SourceName("id")
    public Id $id;
    /**
     * Links in document order. toXML writes them after the categories and before the logo.
     */
    @Public
    @SourceName("links")
    public Sequence<? extends Link> $links = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Logo stored as an Id, so only its escaped uri appears inside the logo element that toXML
     * writes.
     */
    @Public
    @SourceName("logo")
    public Id $logo;
    /**
     * Rights text as a Content. Content fields are passed to element() as objects, while Id and
     * Date fields pass the string from their own toXML().
     */
    @Public
    @SourceName("rights")
    public Content $rights;
    @Public
    @SourceName("title")
    public Content $title;
    @Public
    @SourceName("subtitle")
    public Content $subtitle;
    /**
     * Publication date. toXML writes it after updated even though it is declared first here.
     */
    @Public
    @SourceName("published")
    public Date $published;
    @Public
    @SourceName("updated")
    public Date $updated;
    /**
     * Summary as a Content, written by toXML after rights and before content.
     */
    @Public
    @SourceName("summary")
    public Content $summary;
    @Public
    @SourceName("content")
    public Content $content;
    /**
     * Feed parsed from a source child. Unlike every other child, it is created with newSource,
     * this entry's factory and its task, not with this entry as parent.
     */
    @Public
    @SourceName("source")
    public Feed $source;
    /**
     * Neither toXML nor fromXML reads or writes this field; it changes only through set$feed or
     * the generic set$.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("feed")
    public Feed $feed;

    /**
     * Computes the slot layout once. It takes Atom's count as the first free slot, reserves 15
     * more and numbers the fields in the order below. If Atom.VCNT$() returned 5, authors would
     * get slot 5, feed slot 19 and VCNT$ would be 20. varNum - VCNT$ would then run from -15 for
     * authors to -1 for feed, matching the case labels in every dispatcher.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            // VCNT$ is assigned before the offsets, so a nonzero value marks the layout as done.
            // Even if Atom's count were 0, the total would be 15 and the guard would hold.
            int i = VCNT$ = Atom.VCNT$();
            VCNT$ += 15;
            // This order must match the negative case labels in the dispatchers. Moving one line
            // shifts the slots and sends get$ and set$ to the wrong field.
            VOFF$authors = i; i++;
            VOFF$contributors = i; i++;
            VOFF$categories = i; i++;
            VOFF$id = i; i++;
            VOFF$links = i; i++;
            VOFF$logo = i; i++;
            VOFF$rights = i; i++;
            VOFF$title = i; i++;
            VOFF$subtitle = i; i++;
            VOFF$published = i; i++;
            VOFF$updated = i; i++;
            VOFF$summary = i; i++;
            VOFF$content = i; i++;
            VOFF$source = i; i++;
            VOFF$feed = i; i++;
        }
        return VCNT$;
    }

    /**
     * Reports the total slot count and computes the layout first if that has not happened yet.
     */
    @Override
    public int count$() {
        return VCNT$();
    }

    /**
     * Returns the live sequence. Sequence fields have no setter of their own; the generic set$
     * changes them through Sequences.set with the field's offset.
     */
    public Sequence<? extends Person> get$authors() {
        return $authors;
    }

    public Person elem$authors(int pos) {
        return $authors.get(pos);
    }

    public int size$authors() {
        return $authors.size();
    }

    /**
     * Forwards a range change to dependents only while bit 16 of the flags is set. At the initial
     * 129, 129 & 16 = 0, so nothing happens. onReplace$authors runs only when the phase has bit 8,
     * startPos is non-negative and the flags hold both 8 and 16.
     */
    public void invalidate$authors(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$authors & 16) == 16) {
            notifyDependents$(VOFF$authors, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$authors & 24) == 24) {
                onReplace$authors(startPos, endPos, newLength);
            }
        }
    }

    /**
     * Empty hook that invalidate$authors calls. Being public and non-final, it can be overridden
     * to react to changes in the author range.
     */
    public void onReplace$authors(int startPos, int endPos, int newLength) {}

    public Sequence<? extends Person> get$contributors() {
        return $contributors;
    }

    public Person elem$contributors(int pos) {
        return $contributors.get(pos);
    }

    public int size$contributors() {
        return $contributors.size();
    }

    /**
     * Same gating as invalidate$authors, applied to VFLG$contributors and reported under
     * VOFF$contributors.
     */
    public void invalidate$contributors(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$contributors & 16) == 16) {
            notifyDependents$(VOFF$contributors, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$contributors & 24) == 24) {
                onReplace$contributors(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$contributors(int startPos, int endPos, int newLength) {}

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
     * The phase needs bit 8, but the flags need both 8 and 16. With flags of 144 (128 + 16) and a
     * phase carrying 8, dependents are notified, but 144 & 24 = 16, so onReplace$categories is not
     * called.
     */
    public void invalidate$categories(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$categories & 16) == 16) {
            notifyDependents$(VOFF$categories, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$categories & 24) == 24) {
                onReplace$categories(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$categories(int startPos, int endPos, int newLength) {}

    public Id get$id() {
        return $id;
    }

    /**
     * Stores value and notifies dependents in two rounds. restrictSet$ runs first if bit 512 is
     * set. Bits 8 and 16 are then set for the whole call. The flags saved beforehand decide
     * whether any work is done. Phase 97 invalidates before the store, phase 94 after it, and
     * onReplace$id then sees the old and new values.
     */
    public Id set$id(Id value) {
        if ((VFLG$id & 512) != 0) {
            restrictSet$(VFLG$id);
        }
        Id oldValue = $id;
        int flags = VFLG$id;
        VFLG$id = (short) (VFLG$id | 24);
        // Compares references, not contents, so a different Id with the same uri still counts as a
        // change. Because bit 16 is clear before the first set, the first call always runs in
        // full, even with the reference already held.
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$id(97);
            $id = value;
            invalidate$id(94);
            onReplace$id(oldValue, value);
        }
        // -8 clears the low three bits and | 1 sets the lowest, so every call leaves the state at
        // 1 whatever the invalidations set. Bits 8 and 16 stay set.
        VFLG$id = (short) (VFLG$id & -8 | 1);
        return $id;
    }

    /**
     * Acts only when every bit of the current state also appears in phase. From state 1, phase 97
     * passes (97 & 1 = 1); the state becomes 97 >> 4 = 6 and dependents get 97 & -35 = 65. Phase
     * 94 then passes (94 & 6 = 6); the state becomes 5 and dependents get 92. A second 97 while
     * the state is 6 fails (97 & 6 = 0) and is dropped.
     */
    public void invalidate$id(int phase) {
        int state = VFLG$id & 7;
        if ((state & phase) == state) {
            VFLG$id = (short) (VFLG$id & -8 | phase >> 4);
            // -35 is the complement of 34, so this clears the bits worth 2 and 32 before the phase
            // goes to dependents.
            phase &= -35;
            notifyDependents$(VOFF$id, phase);
        }
    }

    /**
     * Empty hook called after the new id is stored, with the previous and new references. It is
     * not called when set$id skips an unchanged value.
     */
    public void onReplace$id(Id oldValue, Id newValue) {}

    public Sequence<? extends Link> get$links() {
        return $links;
    }

    public Link elem$links(int pos) {
        return $links.get(pos);
    }

    public int size$links() {
        return $links.size();
    }

    public void invalidate$links(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$links & 16) == 16) {
            notifyDependents$(VOFF$links, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$links & 24) == 24) {
                onReplace$links(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$links(int startPos, int endPos, int newLength) {}

    public Id get$logo() {
        return $logo;
    }

    /**
     * Same protocol as set$id. fromXML calls it with a fresh Id before a logo element is parsed
     * into that object.
     */
    public Id set$logo(Id value) {
        if ((VFLG$logo & 512) != 0) {
            restrictSet$(VFLG$logo);
        }
        Id oldValue = $logo;
        int flags = VFLG$logo;
        VFLG$logo = (short) (VFLG$logo | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$logo(97);
            $logo = value;
            invalidate$logo(94);
            onReplace$logo(oldValue, value);
        }
        VFLG$logo = (short) (VFLG$logo & -8 | 1);
        return $logo;
    }

    public void invalidate$logo(int phase) {
        int state = VFLG$logo & 7;
        if ((state & phase) == state) {
            VFLG$logo = (short) (VFLG$logo & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$logo, phase);
        }
    }

    public void onReplace$logo(Id oldValue, Id newValue) {}

    public Content get$rights() {
        return $rights;
    }

    /**
     * Runs the set$id protocol for a Content. fromXML stores the new Content before parsing, so
     * get$rights() returns the object that then receives the parsed rights.
     */
    public Content set$rights(Content value) {
        if ((VFLG$rights & 512) != 0) {
            restrictSet$(VFLG$rights);
        }
        Content oldValue = $rights;
        int flags = VFLG$rights;
        VFLG$rights = (short) (VFLG$rights | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$rights(97);
            $rights = value;
            invalidate$rights(94);
            onReplace$rights(oldValue, value);
        }
        VFLG$rights = (short) (VFLG$rights & -8 | 1);
        return $rights;
    }

    public void invalidate$rights(int phase) {
        int state = VFLG$rights & 7;
        if ((state & phase) == state) {
            VFLG$rights = (short) (VFLG$rights & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$rights, phase);
        }
    }

    public void onReplace$rights(Content oldValue, Content newValue) {}

    public Content get$title() {
        return $title;
    }

    public Content set$title(Content value) {
        if ((VFLG$title & 512) != 0) {
            restrictSet$(VFLG$title);
        }
        Content oldValue = $title;
        int flags = VFLG$title;
        VFLG$title = (short) (VFLG$title | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$title(97);
            $title = value;
            invalidate$title(94);
            onReplace$title(oldValue, value);
        }
        VFLG$title = (short) (VFLG$title & -8 | 1);
        return $title;
    }

    public void invalidate$title(int phase) {
        int state = VFLG$title & 7;
        if ((state & phase) == state) {
            VFLG$title = (short) (VFLG$title & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$title, phase);
        }
    }

    public void onReplace$title(Content oldValue, Content newValue) {}

    public Content get$subtitle() {
        return $subtitle;
    }

    public Content set$subtitle(Content value) {
        if ((VFLG$subtitle & 512) != 0) {
            restrictSet$(VFLG$subtitle);
        }
        Content oldValue = $subtitle;
        int flags = VFLG$subtitle;
        VFLG$subtitle = (short) (VFLG$subtitle | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$subtitle(97);
            $subtitle = value;
            invalidate$subtitle(94);
            onReplace$subtitle(oldValue, value);
        }
        VFLG$subtitle = (short) (VFLG$subtitle & -8 | 1);
        return $subtitle;
    }

    public void invalidate$subtitle(int phase) {
        int state = VFLG$subtitle & 7;
        if ((state & phase) == state) {
            VFLG$subtitle = (short) (VFLG$subtitle & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$subtitle, phase);
        }
    }

    public void onReplace$subtitle(Content oldValue, Content newValue) {}

    public Date get$published() {
        return $published;
    }

    /**
     * Date values are also compared by reference, so replacing one Date with another always fires
     * onReplace$published, even if both hold the same moment.
     */
    public Date set$published(Date value) {
        if ((VFLG$published & 512) != 0) {
            restrictSet$(VFLG$published);
        }
        Date oldValue = $published;
        int flags = VFLG$published;
        VFLG$published = (short) (VFLG$published | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$published(97);
            $published = value;
            invalidate$published(94);
            onReplace$published(oldValue, value);
        }
        VFLG$published = (short) (VFLG$published & -8 | 1);
        return $published;
    }

    public void invalidate$published(int phase) {
        int state = VFLG$published & 7;
        if ((state & phase) == state) {
            VFLG$published = (short) (VFLG$published & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$published, phase);
        }
    }

    public void onReplace$published(Date oldValue, Date newValue) {}

    public Date get$updated() {
        return $updated;
    }

    public Date set$updated(Date value) {
        if ((VFLG$updated & 512) != 0) {
            restrictSet$(VFLG$updated);
        }
        Date oldValue = $updated;
        int flags = VFLG$updated;
        VFLG$updated = (short) (VFLG$updated | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$updated(97);
            $updated = value;
            invalidate$updated(94);
            onReplace$updated(oldValue, value);
        }
        VFLG$updated = (short) (VFLG$updated & -8 | 1);
        return $updated;
    }

    public void invalidate$updated(int phase) {
        int state = VFLG$updated & 7;
        if ((state & phase) == state) {
            VFLG$updated = (short) (VFLG$updated & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$updated, phase);
        }
    }

    public void onReplace$updated(Date oldValue, Date newValue) {}

    public Content get$summary() {
        return $summary;
    }

    public Content set$summary(Content value) {
        if ((VFLG$summary & 512) != 0) {
            restrictSet$(VFLG$summary);
        }
        Content oldValue = $summary;
        int flags = VFLG$summary;
        VFLG$summary = (short) (VFLG$summary | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$summary(97);
            $summary = value;
            invalidate$summary(94);
            onReplace$summary(oldValue, value);
        }
        VFLG$summary = (short) (VFLG$summary & -8 | 1);
        return $summary;
    }

    public void invalidate$summary(int phase) {
        int state = VFLG$summary & 7;
        if ((state & phase) == state) {
            VFLG$summary = (short) (VFLG$summary & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$summary, phase);
        }
    }

    public void onReplace$summary(Content oldValue, Content newValue) {}

    public Content get$content() {
        return $content;
    }

    public Content set$content(Content value) {
        if ((VFLG$content & 512) != 0) {
            restrictSet$(VFLG$content);
        }
        Content oldValue = $content;
        int flags = VFLG$content;
        VFLG$content = (short) (VFLG$content | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$content(97);
            $content = value;
            invalidate$content(94);
            onReplace$content(oldValue, value);
        }
        VFLG$content = (short) (VFLG$content & -8 | 1);
        return $content;
    }

    public void invalidate$content(int phase) {
        int state = VFLG$content & 7;
        if ((state & phase) == state) {
            VFLG$content = (short) (VFLG$content & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$content, phase);
        }
    }

    public void onReplace$content(Content oldValue, Content newValue) {}

    public Feed get$source() {
        return $source;
    }

    /**
     * Holds the Feed that fromXML builds for a source child. toXML writes it through Feed.toXML,
     * or writes nothing when it is null.
     */
    public Feed set$source(Feed value) {
        if ((VFLG$source & 512) != 0) {
            restrictSet$(VFLG$source);
        }
        Feed oldValue = $source;
        int flags = VFLG$source;
        VFLG$source = (short) (VFLG$source | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$source(97);
            $source = value;
            invalidate$source(94);
            onReplace$source(oldValue, value);
        }
        VFLG$source = (short) (VFLG$source & -8 | 1);
        return $source;
    }

    public void invalidate$source(int phase) {
        int state = VFLG$source & 7;
        if ((state & phase) == state) {
            VFLG$source = (short) (VFLG$source & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$source, phase);
        }
    }

    public void onReplace$source(Feed oldValue, Feed newValue) {}

    public Feed get$feed() {
        return $feed;
    }

    /**
     * Same setter protocol as the other single-valued fields. No method in this class calls it
     * except the generic set$.
     */
    public Feed set$feed(Feed value) {
        if ((VFLG$feed & 512) != 0) {
            restrictSet$(VFLG$feed);
        }
        Feed oldValue = $feed;
        int flags = VFLG$feed;
        VFLG$feed = (short) (VFLG$feed | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$feed(97);
            $feed = value;
            invalidate$feed(94);
            onReplace$feed(oldValue, value);
        }
        VFLG$feed = (short) (VFLG$feed & -8 | 1);
        return $feed;
    }

    public void invalidate$feed(int phase) {
        int state = VFLG$feed & 7;
        if ((state & phase) == state) {
            VFLG$feed = (short) (VFLG$feed & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$feed, phase);
        }
    }

    public void onReplace$feed(Feed oldValue, Feed newValue) {}

    /**
     * Acts only when varTestBits$(varNum, 56, 8) holds. The four sequence slots pass their current
     * value to Sequences.replaceSlice over positions 0 to 0. Every other slot goes to Atom's
     * applyDefaults$, including the single-valued fields of this class.
     */
    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -15:
                    Sequences.replaceSlice(this, VOFF$authors, $authors, 0, 0);
                    return;
                case -14:
                    Sequences.replaceSlice(this, VOFF$contributors, $contributors, 0, 0);
                    return;
                case -13:
                    Sequences.replaceSlice(this, VOFF$categories, $categories, 0, 0);
                    return;
                case -11:
                    Sequences.replaceSlice(this, VOFF$links, $links, 0, 0);
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Maps a slot to its getter by its distance from VCNT$. With the earlier total of 20, id sits
     * at slot 8, so 8 - 20 = -12 and get$id() is returned.
     */
    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -15: return get$authors();
            case -14: return get$contributors();
            case -13: return get$categories();
            case -12: return get$id();
            case -11: return get$links();
            case -10: return get$logo();
            case -9: return get$rights();
            case -8: return get$title();
            case -7: return get$subtitle();
            case -6: return get$published();
            case -5: return get$updated();
            case -4: return get$summary();
            case -3: return get$content();
            case -2: return get$source();
            case -1: return get$feed();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Only the four sequence slots answer element reads here. Any other slot, including a
     * single-valued field of this class, goes to Atom's elem$.
     */
    @Override
    public Object elem$(int varNum, int pos) {
        switch (varNum - VCNT$) {
            case -15: return elem$authors(pos);
            case -14: return elem$contributors(pos);
            case -13: return elem$categories(pos);
            case -11: return elem$links(pos);
            default:
                return super.elem$(varNum, pos);
        }
    }

    /**
     * Sizes come only from the four sequence slots; any other slot is answered by Atom's size$.
     */
    @Override
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -15: return size$authors();
            case -14: return size$contributors();
            case -13: return size$categories();
            case -11: return size$links();
            default:
                return super.size$(varNum);
        }
    }

    /**
     * Sequence slots are replaced through Sequences.set, keyed by this object and the slot offset.
     * Single-valued slots cast value and call their setter, so an object of the wrong type throws
     * ClassCastException before anything is stored.
     */
    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -15: Sequences.set(this, VOFF$authors, (Sequence) value); return;
            case -14: Sequences.set(this, VOFF$contributors, (Sequence) value); return;
            case -13: Sequences.set(this, VOFF$categories, (Sequence) value); return;
            case -12: set$id((Id) value); return;
            case -11: Sequences.set(this, VOFF$links, (Sequence) value); return;
            case -10: set$logo((Id) value); return;
            case -9: set$rights((Content) value); return;
            case -8: set$title((Content) value); return;
            case -7: set$subtitle((Content) value); return;
            case -6: set$published((Date) value); return;
            case -5: set$updated((Date) value); return;
            case -4: set$summary((Content) value); return;
            case -3: set$content((Content) value); return;
            case -2: set$source((Feed) value); return;
            case -1: set$feed((Feed) value); return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Assigns the sequence field directly. Unlike set$, it skips the flags, restrictSet$ and every
     * notification.
     */
    @Override
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -15: $authors = (Sequence) value; return;
            case -14: $contributors = (Sequence) value; return;
            case -13: $categories = (Sequence) value; return;
            case -11: $links = (Sequence) value; return;
            default:
                super.seq$(varNum, value);
        }
    }

    /**
     * Sequence slots receive the full range arguments, while single-valued slots use only phase.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -15: invalidate$authors(startPos, endPos, newLength, phase); return;
            case -14: invalidate$contributors(startPos, endPos, newLength, phase); return;
            case -13: invalidate$categories(startPos, endPos, newLength, phase); return;
            case -12: invalidate$id(phase); return;
            case -11: invalidate$links(startPos, endPos, newLength, phase); return;
            case -10: invalidate$logo(phase); return;
            case -9: invalidate$rights(phase); return;
            case -8: invalidate$title(phase); return;
            case -7: invalidate$subtitle(phase); return;
            case -6: invalidate$published(phase); return;
            case -5: invalidate$updated(phase); return;
            case -4: invalidate$summary(phase); return;
            case -3: invalidate$content(phase); return;
            case -2: invalidate$source(phase); return;
            case -1: invalidate$feed(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits in the slot's flag short and returns the result. With
     * flags of 30, clearBits 7 and setBits 1, the result is 30 & ~7 | 1 = 25. The short cast drops
     * any bit above 15.
     */
    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -15: return VFLG$authors = (short) (VFLG$authors & ~clearBits | setBits);
            case -14: return VFLG$contributors = (short) (VFLG$contributors & ~clearBits | setBits);
            case -13: return VFLG$categories = (short) (VFLG$categories & ~clearBits | setBits);
            case -12: return VFLG$id = (short) (VFLG$id & ~clearBits | setBits);
            case -11: return VFLG$links = (short) (VFLG$links & ~clearBits | setBits);
            case -10: return VFLG$logo = (short) (VFLG$logo & ~clearBits | setBits);
            case -9: return VFLG$rights = (short) (VFLG$rights & ~clearBits | setBits);
            case -8: return VFLG$title = (short) (VFLG$title & ~clearBits | setBits);
            case -7: return VFLG$subtitle = (short) (VFLG$subtitle & ~clearBits | setBits);
            case -6: return VFLG$published = (short) (VFLG$published & ~clearBits | setBits);
            case -5: return VFLG$updated = (short) (VFLG$updated & ~clearBits | setBits);
            case -4: return VFLG$summary = (short) (VFLG$summary & ~clearBits | setBits);
            case -3: return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
            case -2: return VFLG$source = (short) (VFLG$source & ~clearBits | setBits);
            case -1: return VFLG$feed = (short) (VFLG$feed & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds the object and then runs initialize$. The boolean constructor alone leaves that step
     * to its caller.
     */
    public Entry() {
        this(false);
        initialize$(true);
    }

    // builds the object without running its initialization
    public Entry(boolean dummy) {
        super(dummy);
        // Fixes the slot layout before any dispatcher can read VCNT$.
        VCNT$();
    }

    /**
     * Writes the entry element, then its children in a fixed order: id, title, subtitle, updated,
     * published, authors, contributors, categories, links, logo, rights, summary, content, source.
     * Unset Id and Date fields pass null to element().
     */
    @Override
    @Protected
    public String toXML() {
        // super.toXML() is appended before the closing '>', so whatever Atom returns ends up
        // inside the start tag.
        StringBuilder xml = new StringBuilder("<").append(map(Atom.get$ENTRY())).append(super.toXML()).append('>');
        xml.append(element(Atom.get$ID(), get$id() != null ? get$id().toXML() : null));
        xml.append(element(Atom.get$TITLE(), get$title())).append(element(Atom.get$SUBTITLE(), get$subtitle()));
        xml.append(element(Atom.get$UPDATED(), get$updated() != null ? get$updated().toXML() : null));
        xml.append(element(Atom.get$PUBLISHED(), get$published() != null ? get$published().toXML() : null));
        // Each Person is wrapped in an author element here. Categories and links below are
        // appended as they render themselves, with no wrapper.
        for (Person author : get$authors()) {
            xml.append(element(Atom.get$AUTHOR(), author.toXML()));
        }
        for (Person contributor : get$contributors()) {
            xml.append(element(Atom.get$CONTRIBUTOR(), contributor.toXML()));
        }
        for (Category category : get$categories()) {
            xml.append(category.toXML());
        }
        for (Link link : get$links()) {
            xml.append(link.toXML());
        }
        xml.append(element(Atom.get$LOGO(), get$logo() != null ? get$logo().toXML() : null));
        xml.append(element(Atom.get$RIGHTS(), get$rights())).append(element(Atom.get$SUMMARY(), get$summary()));
        xml.append(element(Atom.get$CONTENT(), get$content()));
        // A null source adds nothing. Otherwise the Feed writes itself and chooses its element
        // name from its own impl_source flag.
        xml.append(get$source() != null ? get$source().toXML() : "");
        return xml.append("</").append(map(Atom.get$ENTRY())).append('>').toString();
    }

    /**
     * Tests the parser against one child element name at a time; the first match wins, and any
     * position that matches none is ignored. Repeated elements append to the sequences but replace
     * the single-valued fields, so only the last title, for example, survives.
     */
    @Override
    @Protected
    public void fromXML(PullParser parser) {
        Factory factory = get$factory();
        // Checked first, so with no factory nothing is created and every child is skipped.
        if (factory == null) {
            return;
        } else if (isChild(parser, Atom.get$AUTHOR())) {
            Person child = factory.newPerson(this);
            child.impl_parse(parser);
            // The Person is inserted only after impl_parse returns, so the authors sequence gains
            // a parsed child. Insertion goes through Sequences with the slot offset rather than by
            // touching $authors directly.
            Sequences.insert(this, VOFF$authors, child);
        } else if (isChild(parser, Atom.get$CONTRIBUTOR())) {
            Person child = factory.newPerson(this);
            child.impl_parse(parser);
            Sequences.insert(this, VOFF$contributors, child);
        } else if (isChild(parser, Atom.get$CATEGORY())) {
            Category child = factory.newCategory(this);
            child.impl_parse(parser);
            Sequences.insert(this, VOFF$categories, child);
        } else if (isChild(parser, Atom.get$ID())) {
            // The setter runs before parsing, so get$id() returns the new object and the parse
            // fills the stored instance.
            set$id(factory.newId(this));
            get$id().impl_parse(parser);
        } else if (isChild(parser, Atom.get$LINK())) {
            Link child = factory.newLink(this);
            child.impl_parse(parser);
            Sequences.insert(this, VOFF$links, child);
        } else if (isChild(parser, Atom.get$LOGO())) {
            set$logo(factory.newId(this));
            get$logo().impl_parse(parser);
        } else if (isChild(parser, Atom.get$RIGHTS())) {
            set$rights(factory.newContent(this));
            get$rights().impl_parse(parser);
        } else if (isChild(parser, Atom.get$TITLE())) {
            set$title(factory.newContent(this));
            get$title().impl_parse(parser);
        } else if (isChild(parser, Atom.get$SUBTITLE())) {
            set$subtitle(factory.newContent(this));
            get$subtitle().impl_parse(parser);
        } else if (isChild(parser, Atom.get$PUBLISHED())) {
            set$published(factory.newDate(this));
            get$published().impl_parse(parser);
        } else if (isChild(parser, Atom.get$UPDATED())) {
            set$updated(factory.newDate(this));
            get$updated().impl_parse(parser);
        } else if (isChild(parser, Atom.get$SUMMARY())) {
            set$summary(factory.newContent(this));
            get$summary().impl_parse(parser);
        } else if (isChild(parser, Atom.get$CONTENT())) {
            set$content(factory.newContent(this));
            get$content().impl_parse(parser);
        } else if (isChild(parser, Atom.get$SOURCE())) {
            // Passes the factory and this entry's task, so the source Feed is built the same way a
            // top-level feed would be, not as a child of this entry.
            set$source(factory.newSource(factory, get$task()));
            get$source().impl_parse(parser);
        }
    }
}
