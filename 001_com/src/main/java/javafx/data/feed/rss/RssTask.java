/*
 * Runs the RSS side of a feed task, holding onChannel and onItem callbacks and a factory that
 * builds Channel objects. impl_parse walks the parser's events to the end of the document. At each
 * start element matching RSS's CHANNEL name, it asks the factory for a Channel bound to this task
 * and lets that Channel take in the element. The factory gets a new Factory in the defaults pass.
 * All three properties use the same flag-and-notify setter pattern as RSS.
 */
package javafx.data.feed.rss;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.data.feed.FeedTask;
import javafx.data.pull.Event;
import javafx.data.pull.PullParser;

/**
 * RSS feed task.
 */
@Public
public class RssTask extends FeedTask implements FXObject {
    /**
     * Slot total for this class on top of FeedTask's; zero until VCNT$() runs.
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
     * Factory that impl_parse uses to create channels; applyDefaults$ gives it a new Factory when
     * that slot's defaults apply.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("factory")
    public Factory $factory;

    /**
     * FeedTask's count plus three. onChannel, onItem and factory take the next three numbers, so
     * get$ and the other dispatchers see them as -3, -2 and -1.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            int i = VCNT$ = FeedTask.VCNT$();
            VCNT$ += 3;
            VOFF$onChannel = i; i++;
            VOFF$onItem = i; i++;
            VOFF$factory = i; i++;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Function1<Void, ? super Channel> get$onChannel() {
        return $onChannel;
    }

    /**
     * Replaces the channel callback, comparing by reference: a new function object counts as a
     * change even if it does the same thing, so dependents are notified.
     */
    public Function1<Void, ? super Channel> set$onChannel(Function1<Void, ? super Channel> value) {
        if ((VFLG$onChannel & 512) != 0) {
            restrictSet$(VFLG$onChannel);
        }
        Function1<Void, ? super Channel> oldValue = $onChannel;
        int flags = VFLG$onChannel;
        VFLG$onChannel = (short) (VFLG$onChannel | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$onChannel(97);
            $onChannel = value;
            invalidate$onChannel(94);
            onReplace$onChannel(oldValue, value);
        }
        VFLG$onChannel = (short) (VFLG$onChannel & -8 | 1);
        return $onChannel;
    }

    /**
     * Same three-bit state test as the other invalidators; notices go out under VOFF$onChannel.
     */
    public void invalidate$onChannel(int phase) {
        int state = VFLG$onChannel & 7;
        if ((state & phase) == state) {
            VFLG$onChannel = (short) (VFLG$onChannel & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$onChannel, phase);
        }
    }

    public void onReplace$onChannel(Function1<Void, ? super Channel> oldValue,
            Function1<Void, ? super Channel> newValue) {}

    public Function1<Void, ? super Item> get$onItem() {
        return $onItem;
    }

    /**
     * Same steps as set$onChannel, applied to the item callback and its own flag word.
     */
    public Function1<Void, ? super Item> set$onItem(Function1<Void, ? super Item> value) {
        if ((VFLG$onItem & 512) != 0) {
            restrictSet$(VFLG$onItem);
        }
        Function1<Void, ? super Item> oldValue = $onItem;
        int flags = VFLG$onItem;
        VFLG$onItem = (short) (VFLG$onItem | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$onItem(97);
            $onItem = value;
            invalidate$onItem(94);
            onReplace$onItem(oldValue, value);
        }
        VFLG$onItem = (short) (VFLG$onItem & -8 | 1);
        return $onItem;
    }

    public void invalidate$onItem(int phase) {
        int state = VFLG$onItem & 7;
        if ((state & phase) == state) {
            VFLG$onItem = (short) (VFLG$onItem & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$onItem, phase);
        }
    }

    public void onReplace$onItem(Function1<Void, ? super Item> oldValue, Function1<Void, ? super Item> newValue) {}

    public Factory get$factory() {
        return $factory;
    }

    /**
     * impl_parse reads the factory again at each channel element, so a replacement takes effect
     * for channels created after it.
     */
    public Factory set$factory(Factory value) {
        if ((VFLG$factory & 512) != 0) {
            restrictSet$(VFLG$factory);
        }
        Factory oldValue = $factory;
        int flags = VFLG$factory;
        VFLG$factory = (short) (VFLG$factory | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$factory(97);
            $factory = value;
            invalidate$factory(94);
            onReplace$factory(oldValue, value);
        }
        VFLG$factory = (short) (VFLG$factory & -8 | 1);
        return $factory;
    }

    public void invalidate$factory(int phase) {
        int state = VFLG$factory & 7;
        if ((state & phase) == state) {
            VFLG$factory = (short) (VFLG$factory & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$factory, phase);
        }
    }

    public void onReplace$factory(Factory oldValue, Factory newValue) {}

    /**
     * Only the factory slot (-1) gets a default here. The callbacks and FeedTask's slots fall
     * through to FeedTask, and only when varTestBits$(varNum, 56, 8) holds.
     */
    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -1:
                    set$factory(new Factory());
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }

    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return get$onChannel();
            case -2: return get$onItem();
            case -1: return get$factory();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // Because of erasure, only the Function1 class is checked at run time, not its type
            // arguments.
            case -3: set$onChannel((Function1<Void, ? super Channel>) value); return;
            case -2: set$onItem((Function1<Void, ? super Item>) value); return;
            case -1: set$factory((Factory) value); return;
            default:
                super.set$(varNum, value);
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -3: invalidate$onChannel(phase); return;
            case -2: invalidate$onItem(phase); return;
            case -1: invalidate$factory(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -3: return VFLG$onChannel = (short) (VFLG$onChannel & ~clearBits | setBits);
            case -2: return VFLG$onItem = (short) (VFLG$onItem & ~clearBits | setBits);
            case -1: return VFLG$factory = (short) (VFLG$factory & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Two-step construction: the boolean constructor, then initialize$(true).
     */
    public RssTask() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so the three offsets exist before any generic slot method subtracts VCNT$.
     */
    public RssTask(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * The root element is rss; its channel reports itself to onChannel and its items to onItem.
     */
    @Protected
    public void impl_parse(PullParser parser) {
        // Starts from the parser's current event and moves forward one event per turn until
        // END_DOCUMENT.
        Event event = parser.get$event();
        while (event.get$type() != PullParser.get$END_DOCUMENT()) {
            if (event.get$type() == PullParser.get$START_ELEMENT() && RSS.get$CHANNEL().equals(event.get$qname())) {
                // The factory is passed both as receiver and as argument, along with this task. A
                // null factory or a null channel means the element is not handed on, and the loop
                // keeps reading its inner events as ordinary events.
                Channel channel = get$factory() != null ? get$factory().newChannel(get$factory(), this) : null;
                if (channel != null) {
                    channel.impl_parse(parser);
                }
            }
            // After a Channel returns from impl_parse, this moves past the event it stopped on.
            event = parser.forward().get$event();
        }
    }
}
