/*
 * Builds the objects of an RSS feed and wires each one to a factory and a feed task. A channel
 * takes the factory and task as given; every other object copies them from the parent it is built
 * for, so one channel's factory and task reach all its items and their children.
 */
package javafx.data.feed.rss;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.data.feed.FeedTask;

/**
 * Makes the objects of an RSS feed; each one takes the factory and the task of the object it
 * stands in.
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
    public RSS setup(RSS target, Factory factory, FeedTask task) {
        target.set$factory(factory);
        target.set$task(task);
        return target;
    }

    @Public
    public Channel newChannel(Factory factory, FeedTask task) {
        // The channel is the only object whose factory and task come from the arguments rather
        // than from a parent.
        return (Channel) setup(new Channel(), factory, task);
    }

    @Public
    public Item newItem(Channel channel) {
        // Besides the shared factory and task, an item keeps a link to its channel; none of the
        // other objects built here get a parent link.
        Item item = (Item) setup(new Item(), channel.get$factory(), channel.get$task());
        item.set$channel(channel);
        return item;
    }

    @Public
    public Image newImage(Channel channel) {
        return (Image) setup(new Image(), channel.get$factory(), channel.get$task());
    }

    @Public
    public Category newCategory(RSS parent) {
        // Category accepts any RSS parent, so it can hang under a channel or an item.
        return (Category) setup(new Category(), parent.get$factory(), parent.get$task());
    }

    @Public
    public Enclosure newEnclosure(Item item) {
        return (Enclosure) setup(new Enclosure(), item.get$factory(), item.get$task());
    }

    @Public
    public Guid newGuid(Item item) {
        return (Guid) setup(new Guid(), item.get$factory(), item.get$task());
    }

    @Public
    public Source newSource(Item item) {
        return (Source) setup(new Source(), item.get$factory(), item.get$task());
    }
}
