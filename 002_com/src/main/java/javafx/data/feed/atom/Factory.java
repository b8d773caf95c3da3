package javafx.data.feed.atom;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.data.feed.FeedTask;

/**
 * Atom Factory
 */
@Public
public class Factory extends FXBase implements FXObject {
    public Factory() {
        this(false);
        initialize$(true);
    }

    public Factory(boolean dummy) {
        super(dummy);
    }

    @ScriptPrivate
    public Atom setup(Atom target, Factory factory, FeedTask task) {
        if (target != null) {
            target.set$parent(null);
        }
        if (target != null) {
            target.set$factory(factory);
        }
        if (target != null) {
            target.set$task(task);
        }
        return target;
    }

    @ScriptPrivate
    public Atom setup(Atom target, Atom parent) {
        if (target != null) {
            target.set$parent(parent);
        }
        Factory parentFactory = parent != null ? parent.get$factory() : null;
        if (target != null) {
            target.set$factory(parentFactory);
        }
        FeedTask parentTask = parent != null ? parent.get$task() : null;
        if (target != null) {
            target.set$task(parentTask);
        }
        return target;
    }

    /**
     * Creates and configures a new feed.
     *
     * @param factory the factory for this feed, that will be communicated to any
     * subsequent atom objects created for this feed.
     * @param task the task to be used as pull parser filter class
     */
    @Public
    public Feed newFeed(Factory factory, FeedTask task) {
        return (Feed) setup(new Feed(), factory, task);
    }

    /**
     * Creates and configures a new feed source.
     * this is feed without any entries
     * this can be used to get metadata like title, description etc...
     *
     * @param factory the factory for this feed source, that will be communicated to any
     * subsequent atom objects created for this feed.
     * @param task the task used as pull parser filter class
     */
    @Public
    public Feed newSource(Factory factory, FeedTask task) {
        // The boolean constructor leaves the fields uninitialized, so impl_source can be set
        // before complete$ runs.
        Feed source = new Feed(true);
        source.initVars$();
        // Clearing every bit with -1 before setting 8 removes any flag impl_source already had.
        source.varChangeBits$(Feed.VOFF$impl_source, -1, 8);
        int count = source.count$();
        int sourceOffset = Feed.VOFF$impl_source;
        for (int varNum = 0; varNum < count; varNum++) {
            source.varChangeBits$(varNum, 0, 8);
            if (varNum == sourceOffset) {
                // impl_source gets true in place of its default. All other fields get their
                // defaults.
                source.set$impl_source(true);
            } else {
                source.applyDefaults$(varNum);
            }
        }
        // complete$ runs only after impl_source is true, so initialization already sees this Feed
        // as a source.
        source.complete$();
        return (Feed) setup(source, factory, task);
    }

    /**
     * Creates and configures a new feed entry.
     *
     * @param f the feed for this entry.
     */
    @Public
    public Entry newEntry(Feed f) {
        // Built the same way as newSource, so feed is already set to f before complete$ runs.
        Entry entry = new Entry(true);
        entry.initVars$();
        entry.varChangeBits$(Entry.VOFF$feed, -1, 8);
        int count = entry.count$();
        int feedOffset = Entry.VOFF$feed;
        for (int varNum = 0; varNum < count; varNum++) {
            entry.varChangeBits$(varNum, 0, 8);
            if (varNum == feedOffset) {
                entry.set$feed(f);
            } else {
                entry.applyDefaults$(varNum);
            }
        }
        entry.complete$();
        // The entry takes f as parent and inherits f's factory and task.
        return (Entry) setup(entry, f);
    }

    /**
     * Creates and configures a new feed Category.
     *
     * @param p the parent.
     */
    @Public
    public Category newCategory(Atom p) {
        return (Category) setup(new Category(), p);
    }

    /**
     * Creates and configures a new feed Content.
     *
     * @param p the parent Atom.
     */
    @Public
    public Content newContent(Atom p) {
        return (Content) setup(new Content(), p);
    }

    /**
     * Creates and configures a new feed Date.
     *
     * @param p the parent Atom.
     */
    @Public
    public Date newDate(Atom p) {
        return (Date) setup(new Date(), p);
    }

    /**
     * Creates and configures a new feed Generator.
     *
     * @param p the parent Atom.
     */
    @Public
    public Generator newGenerator(Atom p) {
        return (Generator) setup(new Generator(), p);
    }

    /**
     * Creates and configures a new feed Id.
     *
     * @param p the parent Atom.
     */
    @Public
    public Id newId(Atom p) {
        return (Id) setup(new Id(), p);
    }

    /**
     * Creates and configures a new feed Link.
     *
     * @param p the parent Atom.
     */
    @Public
    public Link newLink(Atom p) {
        return (Link) setup(new Link(), p);
    }

    /**
     * Creates and configures a new feed Person.
     *
     * @param p the parent Atom.
     */
    @Public
    public Person newPerson(Atom p) {
        return (Person) setup(new Person(), p);
    }
}
