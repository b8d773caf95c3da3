/*
 * Supplies the objects that Entry and Feed build while parsing: one creator per element type, each
 * given the parent element, plus newFeed and newSource, which take a factory and a task, and two
 * setup helpers. Every method here returns null. Entry.fromXML and Feed.fromXML return early when
 * get$factory() is null, so a factory is needed before any child can be read.
 */
package javafx.data.feed.atom;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.data.feed.FeedTask;

@Public
public class Factory extends FXBase implements FXObject {
    /**
     * Extends FXBase directly and declares no slots, so unlike the Atom types it has no VCNT$ call
     * in its constructors.
     */
    public Factory() {
        this(false);
        initialize$(true);
    }

    // builds the object without running its initialization
    public Factory(boolean dummy) {
        super(dummy);
    }

    @ScriptPrivate
    public Atom setup(Atom atom, Factory factory, FeedTask task) {
        return null;
    }

    @ScriptPrivate
    public Atom setup(Atom atom, Atom element) {
        return null;
    }

    @Public
    public Feed newFeed(Factory factory, FeedTask task) {
        return null;
    }

    @Public
    public Feed newSource(Factory factory, FeedTask task) {
        return null;
    }

    @Public
    public Entry newEntry(Feed feed) {
        return null;
    }

    @Public
    public Category newCategory(Atom element) {
        return null;
    }

    @Public
    public Content newContent(Atom element) {
        return null;
    }

    @Public
    public Date newDate(Atom element) {
        return null;
    }

    @Public
    public Generator newGenerator(Atom element) {
        return null;
    }

    @Public
    public Id newId(Atom element) {
        return null;
    }

    @Public
    public Link newLink(Atom element) {
        return null;
    }

    @Public
    public Person newPerson(Atom element) {
        return null;
    }
}
