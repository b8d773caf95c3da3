package javafx.data.feed.atom;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.data.pull.PullParser;

/**
 * Atom feed element. It carries generator and icon, which Entry lacks, and lacks Entry's
 * published, summary, content, source and feed.
 */
@Public
public class Feed extends Atom implements FXObject {
    private static int VCNT$;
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
     * 129 is the scalar start value 1 plus bit 128. Only the sequence variables authors,
     * contributors, categories and links start with that extra bit.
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
    public short VFLG$impl_source = 1;
    // the spec mandates this element if the atom:source element is not included
    @Public
    @SourceName("authors")
    public Sequence<? extends Person> $authors = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Starts as the shared empty sequence from TypeInfo, not null, so a feed without contributors
     * still holds a sequence.
     */
    @Public
    @SourceName("contributors")
    public Sequence<? extends Person> $contributors = TypeInfo.getTypeInfo().emptySequence;
    @Public
    @SourceName("categories")
    public Sequence<? extends Category> $categories = TypeInfo.getTypeInfo().emptySequence;
    /**
     * A Generator holds uri, version and text strings, each starting as "".
     */
    @Public
    @SourceName("generator")
    public Generator $generator;
    /**
     * icon and logo are both Id, so each holds a single uri string.
     */
    @Public
    @SourceName("icon")
    public Id $icon;
    @Public
    @SourceName("id")
    public Id $id;
    @Public
    @SourceName("links")
    public Sequence<? extends Link> $links = TypeInfo.getTypeInfo().emptySequence;
    @Public
    @SourceName("logo")
    public Id $logo;
    @Public
    @SourceName("rights")
    public Content $rights;
    @Public
    @SourceName("title")
    public Content $title;
    @Public
    @SourceName("subtitle")
    public Content $subtitle;
    @Public
    @SourceName("updated")
    public Date $updated;
    // set when this feed is used as the source of an entry
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("impl_source")
    public boolean $impl_source;

    public static int VCNT$() {
        return 0;
    }

    @Override
    public int count$() {
        return 0;
    }

    /**
     * Sequence variables get get$, elem$ and size$ accessors and range-based invalidate$ and
     * onReplace$, but no set$. The scalar variables below have set$ instead.
     */
    public Sequence<? extends Person> get$authors() {
        return null;
    }

    public Person elem$authors(int pos) {
        return null;
    }

    public int size$authors() {
        return 0;
    }

    public void invalidate$authors(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$authors(int startPos, int endPos, int newLength) {}

    public Sequence<? extends Person> get$contributors() {
        return null;
    }

    public Person elem$contributors(int pos) {
        return null;
    }

    public int size$contributors() {
        return 0;
    }

    public void invalidate$contributors(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$contributors(int startPos, int endPos, int newLength) {}

    public Sequence<? extends Category> get$categories() {
        return null;
    }

    public Category elem$categories(int pos) {
        return null;
    }

    public int size$categories() {
        return 0;
    }

    public void invalidate$categories(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$categories(int startPos, int endPos, int newLength) {}

    public Generator get$generator() {
        return null;
    }

    public Generator set$generator(Generator value) {
        return null;
    }

    public void invalidate$generator(int phase) {}

    public void onReplace$generator(Generator oldValue, Generator newValue) {}

    public Id get$icon() {
        return null;
    }

    public Id set$icon(Id value) {
        return null;
    }

    public void invalidate$icon(int phase) {}

    public void onReplace$icon(Id oldValue, Id newValue) {}

    public Id get$id() {
        return null;
    }

    public Id set$id(Id value) {
        return null;
    }

    public void invalidate$id(int phase) {}

    public void onReplace$id(Id oldValue, Id newValue) {}

    public Sequence<? extends Link> get$links() {
        return null;
    }

    public Link elem$links(int pos) {
        return null;
    }

    public int size$links() {
        return 0;
    }

    public void invalidate$links(int startPos, int endPos, int newLength, int phase) {}

    public void onReplace$links(int startPos, int endPos, int newLength) {}

    public Id get$logo() {
        return null;
    }

    public Id set$logo(Id value) {
        return null;
    }

    public void invalidate$logo(int phase) {}

    public void onReplace$logo(Id oldValue, Id newValue) {}

    public Content get$rights() {
        return null;
    }

    public Content set$rights(Content value) {
        return null;
    }

    public void invalidate$rights(int phase) {}

    public void onReplace$rights(Content oldValue, Content newValue) {}

    public Content get$title() {
        return null;
    }

    public Content set$title(Content value) {
        return null;
    }

    public void invalidate$title(int phase) {}

    public void onReplace$title(Content oldValue, Content newValue) {}

    public Content get$subtitle() {
        return null;
    }

    public Content set$subtitle(Content value) {
        return null;
    }

    public void invalidate$subtitle(int phase) {}

    public void onReplace$subtitle(Content oldValue, Content newValue) {}

    public Date get$updated() {
        return null;
    }

    public Date set$updated(Date value) {
        return null;
    }

    public void invalidate$updated(int phase) {}

    public void onReplace$updated(Date oldValue, Date newValue) {}

    /**
     * Getter and setter use primitive boolean, so this variable has no null state, unlike the
     * element-typed ones.
     */
    public boolean get$impl_source() {
        return false;
    }

    public boolean set$impl_source(boolean value) {
        return false;
    }

    public void invalidate$impl_source(int phase) {}

    public void onReplace$impl_source(boolean oldValue, boolean newValue) {}

    /**
     * Overridden here and in Entry only, because these two classes hold sequence variables.
     */
    @Override
    public void applyDefaults$(int varNum) {}

    @Override
    public Object get$(int varNum) {
        return null;
    }

    @Override
    public Object elem$(int varNum, int pos) {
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

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * this(false) completes the superclass constructor and VCNT$() before initialize$(true) runs.
     */
    public Feed() {
        this(false);
        initialize$(true);
    }

    // builds the object without running its initialization
    public Feed(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Override
    @Protected
    public String toXML() {
        return null;
    }

    @Override
    @Protected
    public void fromXML(PullParser parser) {}
}
