package javafx.data.feed.rss;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.data.feed.FeedTask;

/**
 * RSS feed task.
 */
@Public
public class RssTask extends FeedTask implements FXObject {
    /**
     * RssTask has three variables, onChannel, onItem and factory, each with its own VOFF$ and
     * VFLG$ entry.
     */
    private static int VCNT$;
    public static int VOFF$onChannel;
    public static int VOFF$onItem;
    public static int VOFF$factory;
    public short VFLG$onChannel = 1;
    public short VFLG$onItem = 1;
    public short VFLG$factory = 1;

    /**
     * Callback function called when receiving RSS channel data.
     */
    @Public
    @SourceName("onChannel")
    public Function1<Void, ? super Channel> $onChannel;

    /**
     * Callback function called when receiving RSS item data.
     */
    @Public
    @SourceName("onItem")
    public Function1<Void, ? super Item> $onItem;

    /**
     * This factory is separate from the Protected RSS.factory. It is PublicInitable and
     * ScriptPrivate, so it does not take RSS's access rules.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("factory")
    public Factory $factory;

    public static int VCNT$() {
        return 0;
    }

    @Override
    public int count$() {
        return 0;
    }

    /**
     * The ? super Channel bound lets a function declared for a supertype of Channel be assigned.
     * The Void result means the callback returns nothing useful.
     */
    public Function1<Void, ? super Channel> get$onChannel() {
        return null;
    }

    public Function1<Void, ? super Channel> set$onChannel(Function1<Void, ? super Channel> function) {
        return null;
    }

    public void invalidate$onChannel(int phase) {}

    public void onReplace$onChannel(Function1<Void, ? super Channel> oldValue,
            Function1<Void, ? super Channel> newValue) {}

    /**
     * The same bound applies as for onChannel: a function accepting any supertype of Item fits.
     */
    public Function1<Void, ? super Item> get$onItem() {
        return null;
    }

    public Function1<Void, ? super Item> set$onItem(Function1<Void, ? super Item> function) {
        return null;
    }

    public void invalidate$onItem(int phase) {}

    public void onReplace$onItem(Function1<Void, ? super Item> oldValue, Function1<Void, ? super Item> newValue) {}

    public Factory get$factory() {
        return null;
    }

    public Factory set$factory(Factory factory) {
        return null;
    }

    public void invalidate$factory(int phase) {}

    public void onReplace$factory(Factory oldValue, Factory newValue) {}

    @Override
    public void applyDefaults$(int varNum) {}

    @Override
    public Object get$(int varNum) {
        return null;
    }

    @Override
    public void set$(int varNum, Object value) {}

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * initialize$(true) runs only after FeedTask and RssTask have finished their boolean
     * constructors.
     */
    public RssTask() {
        this(false);
        initialize$(true);
    }

    public RssTask(boolean dummy) {
        super(dummy);
        VCNT$();
    }
}
