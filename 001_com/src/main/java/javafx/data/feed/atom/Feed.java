/*
 * Models an Atom feed, or an entry's source element when impl_source is true, as a reactive object
 * with slot-numbered fields, and converts it to and from XML. fromXML is driven by parser events.
 * Header children are built through the Factory and stored. Each entry child is built, parsed and
 * passed to the task's onEntry callback, and no field of this class keeps it. report() hands the
 * feed to onFeed at most once: as the first entry starts or when the feed's own end element
 * arrives, and never for a source. Setters, invalidation and slot dispatch follow the same flag
 * protocol as Entry.
 */
package javafx.data.feed.atom;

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

/**
 * Extends Atom, as Entry does, with 13 slots of its own. The only primitive slot, impl_source,
 * comes last.
 */
@Public
public class Feed extends Atom implements FXObject {
    /**
     * Lazily computed total slot count. Every dispatcher reads it directly, so it must be set by
     * the constructor's VCNT$() call first.
     */
    private static int VCNT$;
    /**
     * Static offsets shared by all Feed instances, assigned in declaration order by VCNT$().
     */
    public static int VOFF$authors;
    public static int VOFF$contributors;
    public static int VOFF$categories;
    public static int VOFF$generator;
    public static int VOFF$icon;
    public static int VOFF$id;
    public static int VOFF$links;
    public static int VOFF$logo;
    public static int VOFF$rights;
    public static int VOFF$title;
    public static int VOFF$subtitle;
    public static int VOFF$updated;
    public static int VOFF$impl_source;
    /**
     * Sequence flags start at 129 and single-valued ones at 1, with the low three bits and bits 16
     * and 512 used as in Entry.
     */
    public short VFLG$authors = 129;
    public short VFLG$contributors = 129;
    public short VFLG$categories = 129;
    public short VFLG$generator = 1;
    public short VFLG$icon = 1;
    public short VFLG$id = 1;
    public short VFLG$links = 129;
    public short VFLG$logo = 1;
    public short VFLG$rights = 1;
    public short VFLG$title = 1;
    public short VFLG$subtitle = 1;
    public short VFLG$updated = 1;
    /**
     * Flag short for impl_source. Its setter compares booleans by value but follows the same bit
     * 16 rule.
     */
    public short VFLG$impl_source = 1;
    // the spec mandates this element if the atom:source element is not included
    @Public
    @SourceName("authors")
    public Sequence<? extends Person> $authors = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Contributors, appended one Person per contributor element and wrapped in contributor
     * elements on output.
     */
    @Public
    @SourceName("contributors")
    public Sequence<? extends Person> $contributors = TypeInfo.getTypeInfo().emptySequence;
    @Public
    @SourceName("categories")
    public Sequence<? extends Category> $categories = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Optional generator. toXML writes it between the categories and the icon, and writes nothing
     * when it is null.
     */
    @Public
    @SourceName("generator")
    public Generator $generator;
    /**
     * Icon stored as an Id; its escaped uri becomes the text of the icon element.
     */
    @Public
    @SourceName("icon")
    public Id $icon;
    @Public
    @SourceName("id")
    public Id $id;
    /**
     * Links in document order. Here toXML writes them after the logo, whereas Entry writes them
     * before.
     */
    @Public
    @SourceName("links")
    public Sequence<? extends Link> $links = TypeInfo.getTypeInfo().emptySequence;
    @Public
    @SourceName("logo")
    public Id $logo;
    /**
     * Rights as a Content, the last child toXML writes.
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
     * The only date a feed holds; unlike Entry, there is no published field.
     */
    @Public
    @SourceName("updated")
    public Date $updated;
    // set when this feed is used as the source of an entry
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("impl_source")
    public boolean $impl_source;
    /**
     * Set once the feed has been handed to onFeed.
     */
    private boolean reported;

    /**
     * Same once-only layout as Entry, with 13 slots. If Atom.VCNT$() returned 5, authors would be
     * slot 5, impl_source slot 17 and VCNT$ 18. impl_source then maps to 17 - 18 = -1.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            int i = VCNT$ = Atom.VCNT$();
            VCNT$ += 13;
            VOFF$authors = i; i++;
            VOFF$contributors = i; i++;
            VOFF$categories = i; i++;
            VOFF$generator = i; i++;
            VOFF$icon = i; i++;
            VOFF$id = i; i++;
            VOFF$links = i; i++;
            VOFF$logo = i; i++;
            VOFF$rights = i; i++;
            VOFF$title = i; i++;
            VOFF$subtitle = i; i++;
            VOFF$updated = i; i++;
            // Last in the numbering, so the case labels in the dispatchers run from -13 for
            // authors to -1 for impl_source.
            VOFF$impl_source = i; i++;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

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
     * As in Entry, nothing is forwarded while bit 16 is clear, which is the case at the initial
     * 129.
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
     * Empty hook, called from invalidate$authors only when the phase and flag tests there both
     * pass.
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

    public void invalidate$categories(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$categories & 16) == 16) {
            notifyDependents$(VOFF$categories, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$categories & 24) == 24) {
                onReplace$categories(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$categories(int startPos, int endPos, int newLength) {}

    public Generator get$generator() {
        return $generator;
    }

    /**
     * Stores the Generator by reference comparison, even though Generator's own string fields
     * compare contents with Checks.equals.
     */
    public Generator set$generator(Generator value) {
        if ((VFLG$generator & 512) != 0) {
            restrictSet$(VFLG$generator);
        }
        Generator oldValue = $generator;
        int flags = VFLG$generator;
        VFLG$generator = (short) (VFLG$generator | 24);
        if (oldValue != value || (flags & 16) == 0) {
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

    public void onReplace$generator(Generator oldValue, Generator newValue) {}

    public Id get$icon() {
        return $icon;
    }

    /**
     * fromXML calls this with a fresh Id before an icon element is parsed into it, replacing any
     * earlier icon.
     */
    public Id set$icon(Id value) {
        if ((VFLG$icon & 512) != 0) {
            restrictSet$(VFLG$icon);
        }
        Id oldValue = $icon;
        int flags = VFLG$icon;
        VFLG$icon = (short) (VFLG$icon | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$icon(97);
            $icon = value;
            invalidate$icon(94);
            onReplace$icon(oldValue, value);
        }
        VFLG$icon = (short) (VFLG$icon & -8 | 1);
        return $icon;
    }

    public void invalidate$icon(int phase) {
        int state = VFLG$icon & 7;
        if ((state & phase) == state) {
            VFLG$icon = (short) (VFLG$icon & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$icon, phase);
        }
    }

    public void onReplace$icon(Id oldValue, Id newValue) {}

    public Id get$id() {
        return $id;
    }

    /**
     * Calling it twice with the same Id: the first call runs fully because bit 16 starts clear.
     * The second finds the same reference with bit 16 now set, skips both invalidations and
     * onReplace$id, and only resets the state to 1.
     */
    public Id set$id(Id value) {
        if ((VFLG$id & 512) != 0) {
            restrictSet$(VFLG$id);
        }
        Id oldValue = $id;
        int flags = VFLG$id;
        VFLG$id = (short) (VFLG$id | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$id(97);
            $id = value;
            invalidate$id(94);
            onReplace$id(oldValue, value);
        }
        VFLG$id = (short) (VFLG$id & -8 | 1);
        return $id;
    }

    /**
     * Updates the state and notifies only when the current state bits are a subset of phase. From
     * state 6, a phase of 94 passes (94 & 6 = 6), and dependents receive 94 & -35 = 92.
     */
    public void invalidate$id(int phase) {
        int state = VFLG$id & 7;
        if ((state & phase) == state) {
            VFLG$id = (short) (VFLG$id & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$id, phase);
        }
    }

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

    public boolean get$impl_source() {
        return $impl_source;
    }

    /**
     * Booleans compare by value, so once bit 16 is set, setting the current value is skipped. The
     * flag chooses toXML's element name and namespace, and while it is true report() and entry
     * handling in fromXML do nothing.
     */
    public boolean set$impl_source(boolean value) {
        if ((VFLG$impl_source & 512) != 0) {
            restrictSet$(VFLG$impl_source);
        }
        boolean oldValue = $impl_source;
        int flags = VFLG$impl_source;
        VFLG$impl_source = (short) (VFLG$impl_source | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$impl_source(97);
            $impl_source = value;
            invalidate$impl_source(94);
            onReplace$impl_source(oldValue, value);
        }
        VFLG$impl_source = (short) (VFLG$impl_source & -8 | 1);
        return $impl_source;
    }

    public void invalidate$impl_source(int phase) {
        int state = VFLG$impl_source & 7;
        if ((state & phase) == state) {
            VFLG$impl_source = (short) (VFLG$impl_source & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$impl_source, phase);
        }
    }

    public void onReplace$impl_source(boolean oldValue, boolean newValue) {}

    /**
     * The sequence slots are authors, contributors, categories and links at -13, -12, -11 and -7.
     * Every other slot, including generator and impl_source, defers to Atom.
     */
    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -13:
                    Sequences.replaceSlice(this, VOFF$authors, $authors, 0, 0);
                    return;
                case -12:
                    Sequences.replaceSlice(this, VOFF$contributors, $contributors, 0, 0);
                    return;
                case -11:
                    Sequences.replaceSlice(this, VOFF$categories, $categories, 0, 0);
                    return;
                case -7:
                    Sequences.replaceSlice(this, VOFF$links, $links, 0, 0);
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * The impl_source case returns a boolean, which Java autoboxes to a Boolean for the Object
     * result.
     */
    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -13: return get$authors();
            case -12: return get$contributors();
            case -11: return get$categories();
            case -10: return get$generator();
            case -9: return get$icon();
            case -8: return get$id();
            case -7: return get$links();
            case -6: return get$logo();
            case -5: return get$rights();
            case -4: return get$title();
            case -3: return get$subtitle();
            case -2: return get$updated();
            case -1: return get$impl_source();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Only the four sequence slots support element access; every other slot goes to Atom.
     */
    @Override
    public Object elem$(int varNum, int pos) {
        switch (varNum - VCNT$) {
            case -13: return elem$authors(pos);
            case -12: return elem$contributors(pos);
            case -11: return elem$categories(pos);
            case -7: return elem$links(pos);
            default:
                return super.elem$(varNum, pos);
        }
    }

    @Override
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -13: return size$authors();
            case -12: return size$contributors();
            case -11: return size$categories();
            case -7: return size$links();
            default:
                return super.size$(varNum);
        }
    }

    /**
     * impl_source converts value with Util.objectToBoolean instead of a cast because it is the one
     * primitive slot. Every other slot casts, as in Entry.
     */
    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -13: Sequences.set(this, VOFF$authors, (Sequence) value); return;
            case -12: Sequences.set(this, VOFF$contributors, (Sequence) value); return;
            case -11: Sequences.set(this, VOFF$categories, (Sequence) value); return;
            case -10: set$generator((Generator) value); return;
            case -9: set$icon((Id) value); return;
            case -8: set$id((Id) value); return;
            case -7: Sequences.set(this, VOFF$links, (Sequence) value); return;
            case -6: set$logo((Id) value); return;
            case -5: set$rights((Content) value); return;
            case -4: set$title((Content) value); return;
            case -3: set$subtitle((Content) value); return;
            case -2: set$updated((Date) value); return;
            case -1: set$impl_source(Util.objectToBoolean(value)); return;
            default:
                super.set$(varNum, value);
        }
    }

    /**
     * Stores the sequence reference directly, with no flag changes or notification.
     */
    @Override
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -13: $authors = (Sequence) value; return;
            case -12: $contributors = (Sequence) value; return;
            case -11: $categories = (Sequence) value; return;
            case -7: $links = (Sequence) value; return;
            default:
                super.seq$(varNum, value);
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -13: invalidate$authors(startPos, endPos, newLength, phase); return;
            case -12: invalidate$contributors(startPos, endPos, newLength, phase); return;
            case -11: invalidate$categories(startPos, endPos, newLength, phase); return;
            case -10: invalidate$generator(phase); return;
            case -9: invalidate$icon(phase); return;
            case -8: invalidate$id(phase); return;
            case -7: invalidate$links(startPos, endPos, newLength, phase); return;
            case -6: invalidate$logo(phase); return;
            case -5: invalidate$rights(phase); return;
            case -4: invalidate$title(phase); return;
            case -3: invalidate$subtitle(phase); return;
            case -2: invalidate$updated(phase); return;
            case -1: invalidate$impl_source(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Example: a flag of 145 (129 + 16) with clearBits 16 and setBits 0 gives 145 & ~16 = 129,
     * which turns off forwarding for a sequence field.
     */
    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -13: return VFLG$authors = (short) (VFLG$authors & ~clearBits | setBits);
            case -12: return VFLG$contributors = (short) (VFLG$contributors & ~clearBits | setBits);
            case -11: return VFLG$categories = (short) (VFLG$categories & ~clearBits | setBits);
            case -10: return VFLG$generator = (short) (VFLG$generator & ~clearBits | setBits);
            case -9: return VFLG$icon = (short) (VFLG$icon & ~clearBits | setBits);
            case -8: return VFLG$id = (short) (VFLG$id & ~clearBits | setBits);
            case -7: return VFLG$links = (short) (VFLG$links & ~clearBits | setBits);
            case -6: return VFLG$logo = (short) (VFLG$logo & ~clearBits | setBits);
            case -5: return VFLG$rights = (short) (VFLG$rights & ~clearBits | setBits);
            case -4: return VFLG$title = (short) (VFLG$title & ~clearBits | setBits);
            case -3: return VFLG$subtitle = (short) (VFLG$subtitle & ~clearBits | setBits);
            case -2: return VFLG$updated = (short) (VFLG$updated & ~clearBits | setBits);
            case -1: return VFLG$impl_source = (short) (VFLG$impl_source & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds the object and then runs initialize$. The boolean constructor leaves initialization
     * to its caller.
     */
    public Feed() {
        this(false);
        initialize$(true);
    }

    // builds the object without running its initialization
    public Feed(boolean dummy) {
        super(dummy);
        // Sets the slot layout before any dispatcher can use VCNT$.
        VCNT$();
    }

    /**
     * Children follow in a fixed order: id, title, subtitle, updated, authors, contributors,
     * categories, generator, icon, logo, links, rights. No entry elements are written.
     */
    @Override
    @Protected
    public String toXML() {
        // The name is chosen once and reused for the closing tag, so the start and end tags always
        // match.
        QName name = get$impl_source() ? Atom.get$SOURCE() : Atom.get$FEED();
        StringBuilder xml = new StringBuilder("<").append(map(name));
        if (!get$impl_source()) {
            // Only the top-level feed element carries the namespace declaration, in single quotes.
            // A source element is written without one.
            xml.append(" xmlns='").append(Atom.$NAMESPACE).append("'");
        }
        xml.append(super.toXML()).append('>');
        xml.append(element(Atom.get$ID(), get$id() != null ? get$id().toXML() : null));
        xml.append(element(Atom.get$TITLE(), get$title())).append(element(Atom.get$SUBTITLE(), get$subtitle()));
        xml.append(element(Atom.get$UPDATED(), get$updated() != null ? get$updated().toXML() : null));
        for (Person author : get$authors()) {
            xml.append(element(Atom.get$AUTHOR(), author.toXML()));
        }
        for (Person contributor : get$contributors()) {
            xml.append(element(Atom.get$CONTRIBUTOR(), contributor.toXML()));
        }
        for (Category category : get$categories()) {
            xml.append(category.toXML());
        }
        // The Generator writes its own element; a null generator contributes an empty string.
        xml.append(get$generator() != null ? get$generator().toXML() : "");
        xml.append(element(Atom.get$ICON(), get$icon() != null ? get$icon().toXML() : null));
        xml.append(element(Atom.get$LOGO(), get$logo() != null ? get$logo().toXML() : null));
        for (Link link : get$links()) {
            xml.append(link.toXML());
        }
        xml.append(element(Atom.get$RIGHTS(), get$rights()));
        return xml.append("</").append(map(name)).append('>').toString();
    }

    /**
     * The end-of-feed test comes before the factory test, so onFeed can still fire at the feed's
     * end without a factory. Header children follow Entry's pattern: build through the factory,
     * store or append, then parse, with the last occurrence of a single-valued child winning.
     */
    @Override
    @Protected
    public void fromXML(PullParser parser) {
        Event event = parser.get$event();
        Factory factory = get$factory();
        // Matches only this feed's own closing element, by comparing the event's level with level.
        // Closing events at any other level fall through to the checks below.
        if (event.get$type() == PullParser.get$END_ELEMENT() && event.get$level() == level) {
            report();
        } else if (factory == null) {
            // With no factory, header children and entries are skipped, but the report above still
            // happens at the feed's end.
            return;
        } else if (isChild(parser, Atom.get$AUTHOR())) {
            Person child = factory.newPerson(this);
            child.impl_parse(parser);
            Sequences.insert(this, VOFF$authors, child);
        } else if (isChild(parser, Atom.get$CONTRIBUTOR())) {
            Person child = factory.newPerson(this);
            child.impl_parse(parser);
            Sequences.insert(this, VOFF$contributors, child);
        } else if (isChild(parser, Atom.get$CATEGORY())) {
            Category child = factory.newCategory(this);
            child.impl_parse(parser);
            Sequences.insert(this, VOFF$categories, child);
        } else if (isChild(parser, Atom.get$GENERATOR())) {
            set$generator(factory.newGenerator(this));
            get$generator().impl_parse(parser);
        } else if (isChild(parser, Atom.get$ICON())) {
            set$icon(factory.newId(this));
            get$icon().impl_parse(parser);
        } else if (isChild(parser, Atom.get$ID())) {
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
        } else if (isChild(parser, Atom.get$UPDATED())) {
            set$updated(factory.newDate(this));
            get$updated().impl_parse(parser);
        } else if (isChild(parser, Atom.get$ENTRY()) && !get$impl_source()) {
            // Reports before the first entry is parsed, so onFeed sees the header elements read up
            // to that point. A header child that appears after the first entry still updates this
            // object, but onFeed has already run.
            report();
            Entry entry = factory.newEntry(this);
            entry.impl_parse(parser);
            // Both the task type and a non-null onEntry are checked. Without them, this method
            // hands the parsed entry to nothing.
            if (get$task() instanceof AtomTask && ((AtomTask) get$task()).get$onEntry() != null) {
                ((AtomTask) get$task()).get$onEntry().invoke(entry);
            }
        }
    }

    /**
     * Hands the feed to onFeed once: when its first entry begins, or at its end.
     */
    private void report() {
        // A feed with a title and two entries reports once, when the first entry starts; the
        // second entry and the closing tag find reported already true. A feed with no entries is
        // reported at its closing tag. A source never reports.
        if (!reported && !get$impl_source()) {
            // Set before the task is checked, so the one chance to report is used up even when the
            // task is not an AtomTask or has no onFeed.
            reported = true;
            if (get$task() instanceof AtomTask && ((AtomTask) get$task()).get$onFeed() != null) {
                ((AtomTask) get$task()).get$onFeed().invoke(this);
            }
        }
    }
}
