package javafx.data.feed.atom;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.data.pull.PullParser;

/**
 * Atom entry element. Authors, contributors, categories and links start as empty sequences. Every
 * other element variable, whether Id, Content, Date or Feed, starts as null until set.
 */
@Public
public class Entry extends Atom implements FXObject {
    private static int VCNT$;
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
     * 129 is the scalar start value 1 plus bit 128. Only the four sequence variables (authors,
     * contributors, categories, links) carry that extra bit.
     */
    public short VFLG$authors = 129;
    public short VFLG$contributors = 129;
    public short VFLG$categories = 129;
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
     * Starts as the shared empty sequence from TypeInfo, not null, so an entry without
     * contributors still holds a sequence.
     */
    @Public
    @SourceName("contributors")
    public Sequence<? extends Person> $contributors = TypeInfo.getTypeInfo().emptySequence;
    @Public
    @SourceName("categories")
    public Sequence<? extends Category> $categories = TypeInfo.getTypeInfo().emptySequence;
    @Public
    @SourceName("id")
    public Id $id;
    @Public
    @SourceName("links")
    public Sequence<? extends Link> $links = TypeInfo.getTypeInfo().emptySequence;
    /**
     * logo is typed Id, like id, so it holds a single uri string rather than Content.
     */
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
    /**
     * published and updated are both Date wrappers. Either one stays null when the entry never
     * sets it.
     */
    @Public
    @SourceName("published")
    public Date $published;
    @Public
    @SourceName("updated")
    public Date $updated;
    @Public
    @SourceName("summary")
    public Content $summary;
    @Public
    @SourceName("content")
    public Content $content;
    @Public
    @SourceName("source")
    public Feed $source;
    @PublicInitable
    @ScriptPrivate
    @SourceName("feed")
    public Feed $feed;

    public static int VCNT$() {
        return 0;
    }

    @Override
    public int count$() {
        return 0;
    }

    /**
     * Sequence variables get get$, elem$ and size$ accessors and range-based invalidate$ and
     * onReplace$, but no set$. Single-valued variables below instead have set$ returning their own
     * type.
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

    /**
     * startPos, endPos and newLength have the same meaning as in the generic invalidate$(varNum,
     * ...) further down, minus the variable number.
     */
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

    public Date get$published() {
        return null;
    }

    public Date set$published(Date value) {
        return null;
    }

    public void invalidate$published(int phase) {}

    public void onReplace$published(Date oldValue, Date newValue) {}

    public Date get$updated() {
        return null;
    }

    public Date set$updated(Date value) {
        return null;
    }

    public void invalidate$updated(int phase) {}

    public void onReplace$updated(Date oldValue, Date newValue) {}

    public Content get$summary() {
        return null;
    }

    public Content set$summary(Content value) {
        return null;
    }

    public void invalidate$summary(int phase) {}

    public void onReplace$summary(Content oldValue, Content newValue) {}

    public Content get$content() {
        return null;
    }

    public Content set$content(Content value) {
        return null;
    }

    public void invalidate$content(int phase) {}

    public void onReplace$content(Content oldValue, Content newValue) {}

    public Feed get$source() {
        return null;
    }

    public Feed set$source(Feed value) {
        return null;
    }

    public void invalidate$source(int phase) {}

    public void onReplace$source(Feed oldValue, Feed newValue) {}

    public Feed get$feed() {
        return null;
    }

    public Feed set$feed(Feed value) {
        return null;
    }

    public void invalidate$feed(int phase) {}

    public void onReplace$feed(Feed oldValue, Feed newValue) {}

    /**
     * applyDefaults$, elem$, size$ and seq$ are overridden only here and in Feed, the two classes
     * holding sequence variables. Content, Date, Generator and Id do not override them.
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
     * The boolean constructor, with its VCNT$() call, finishes before initialize$(true) runs.
     */
    public Entry() {
        this(false);
        initialize$(true);
    }

    // builds the object without running its initialization
    public Entry(boolean dummy) {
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
