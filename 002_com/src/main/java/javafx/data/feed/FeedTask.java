/*
 * Reads a feed over HTTP and, when an interval is set, reads it again after each wait. start
 * fetches once; each fetch makes a new HttpRequest whose input goes to read, where a pull parser
 * is moved to the root element and handed to the subclass's impl_parse. The request's end goes to
 * fetched, which either ends the task or schedules the next fetch on a shared timer. request and
 * next hold the reading under way and the waiting step, so that stop can end either.
 */
package javafx.data.feed;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import javafx.async.Task;
import javafx.data.pull.PullParser;
import javafx.io.http.HttpRequest;
import javafx.lang.Duration;
import javafx.lang.FX;

/**
 * Reads a feed from its location, and again after each interval until it is stopped. The document
 * is read on the script thread, where the subclass turns it into feed objects and reports them.
 * A feed that cannot be fetched or read becomes the cause of failure; with an interval the task
 * still goes on.
 */
@Public
public abstract class FeedTask extends Task implements FXObject {

    /**
     * One daemon timer shared by every feed task, so waiting feeds share a single thread and that
     * thread does not keep the JVM running.
     */
    private static final Timer TIMER = new Timer("feed interval", true);

    private static int VCNT$ = -1;
    public static int VOFF$location;
    public static int VOFF$interval;
    public short VFLG$location = 1;
    /**
     * The URL of the feed.
     */
    @Public
    @SourceName("location")
    public String $location = "";
    public short VFLG$interval = 1;
    /**
     * How long to wait between readings of the feed; the feed is read once when it is not
     * positive.
     */
    @Public
    @SourceName("interval")
    public Duration $interval;

    /**
     * The request under way, null between readings; fetched clears it, and stop uses it to tell
     * whether done will come from the request or must be set at once.
     */
    private HttpRequest request;
    /**
     * The scheduled next reading, kept so stop can cancel it; cancelling one that has already run
     * does nothing.
     */
    private TimerTask next;

    /**
     * Continues the numbering after Task's eight variables: if Task.VCNT$() gives 18, location is
     * 18, interval 19 and VCNT$ 20. A number such as 10 gives 10 - 20 = -10 here, falls to
     * Task.get$, and there gives -8, onDone.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int i = VCNT$ = Task.VCNT$();
            VCNT$ += 2;
            VOFF$location = i; i++;
            VOFF$interval = i; i++;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    public String get$location() {
        return $location;
    }
    public String set$location(String value) {
        if ((VFLG$location & 512) != 0) {
            restrictSet$(VFLG$location);
        }
        String oldValue = $location;
        int flags = VFLG$location;
        VFLG$location = (short) (VFLG$location | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$location(97);
            $location = value;
            invalidate$location(94);
            onReplace$location(oldValue, value);
        }
        VFLG$location = (short) (VFLG$location & -8 | 1);
        return $location;
    }
    public void invalidate$location(int phase) {
        int state = VFLG$location & 7;
        if ((state & phase) == state) {
            VFLG$location = (short) (VFLG$location & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$location, phase);
        }
    }
    public void onReplace$location(String oldValue, String value) {
    }
    public Duration get$interval() {
        return $interval;
    }
    public Duration set$interval(Duration value) {
        if ((VFLG$interval & 512) != 0) {
            restrictSet$(VFLG$interval);
        }
        Duration oldValue = $interval;
        int flags = VFLG$interval;
        VFLG$interval = (short) (VFLG$interval | 24);
        // interval is compared by identity, so an equal Duration in a new object still notifies.
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$interval(97);
            $interval = value;
            invalidate$interval(94);
            onReplace$interval(oldValue, value);
        }
        VFLG$interval = (short) (VFLG$interval & -8 | 1);
        return $interval;
    }
    public void invalidate$interval(int phase) {
        int state = VFLG$interval & 7;
        if ((state & phase) == state) {
            VFLG$interval = (short) (VFLG$interval & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$interval, phase);
        }
    }
    public void onReplace$interval(Duration oldValue, Duration value) {
    }
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2: return get$location();
            case -1: return get$interval();
            default:
                return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -2: set$location((String) value); return;
            case -1: set$interval((Duration) value); return;
            default:
                super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2: invalidate$location(phase); return;
            case -1: invalidate$interval(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2: return VFLG$location = (short) (VFLG$location & ~clearBits | setBits);
            case -1: return VFLG$interval = (short) (VFLG$interval & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public FeedTask() {
        this(false);
        initialize$(true);
    }

    public FeedTask(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public void start() {
        // started guards against a second start, and nothing here resets it, so a task is started
        // only once.
        if (!get$started()) {
            impl_setStarted();
            fetch();
        }
    }

    /**
     * Ends the task; a reading under way is given up.
     */
    @Public
    public void stop() {
        // Only a running task can be stopped: before start or after done this does nothing.
        if (get$started() && !get$done()) {
            impl_setStopped();
            if (next != null) {
                next.cancel();
            }
            // With a request under way, done is left to fetched, which sees stopped and calls
            // impl_setDone when that request's onDone runs; between readings no such callback is
            // coming, so done is set here.
            if (request != null) {
                request.stop();
            } else {
                impl_setDone();
            }
        }
    }

    /**
     * Reads the document from its root element on: makes the feed objects and reports them.
     */
    @Protected
    public abstract void impl_parse(PullParser parser);

    private void fetch() {
        // Each reading gets its own request, and the callbacks use r rather than the request
        // field, so they refer to the request that called them.
        final HttpRequest r = new HttpRequest();
        r.set$location(get$location());
        r.set$onInput(new Function1<Void, InputStream>() {
            public Void invoke(InputStream input) {
                read(r, input);
                return null;
            }
        });
        r.set$onDone(new Function0<Void>() {
            public Void invoke() {
                fetched(r);
                return null;
            }
        });
        // Set before start so that a stop during the reading finds it.
        request = r;
        r.start();
    }

    private void read(HttpRequest r, InputStream input) {
        // A status of 400 or more is recorded as a failure and the body is not parsed: a 404 for
        // location L gives an IOException with the message "L: HTTP response 404".
        if (r.get$responseCode() >= 400) {
            impl_setCauseOfFailure(new IOException(get$location() + ": HTTP response " + r.get$responseCode()));
            return;
        }
        PullParser parser = new PullParser();
        parser.set$input(input);
        // Moves at least once and skips every event that is neither a start tag nor the end of the
        // document, so the subclass starts at the root element.
        do {
            parser.forward();
        } while (parser.get$event().get$type() != PullParser.get$START_ELEMENT()
                && parser.get$event().get$type() != PullParser.get$END_DOCUMENT());
        if (parser.get$event().get$type() == PullParser.get$START_ELEMENT()) {
            impl_parse(parser);
        }
        // A parse error on the current event becomes the cause, after the subclass has handled
        // what was read before it.
        if (parser.get$event().get$exception() != null) {
            impl_setCauseOfFailure(parser.get$event().get$exception());
        }
    }

    private void fetched(HttpRequest r) {
        // Cleared first, so a stop that comes after this point sets done itself.
        request = null;
        // For a stopped task the request's failure is not recorded.
        if (r.get$causeOfFailure() != null && !get$stopped()) {
            impl_setCauseOfFailure(r.get$causeOfFailure());
        }
        // The task ends when stopped, or when interval is null or at most zero milliseconds;
        // otherwise any cause stays set while the next reading is scheduled.
        if (get$stopped() || get$interval() == null || get$interval().toMillis() <= 0) {
            impl_setDone();
            return;
        }
        next = new TimerTask() {
            public void run() {
                // The timer's thread only hands the work to FX.deferAction; fetch runs from there
                // and checks stopped again, since stop may have come after this reading was
                // scheduled.
                FX.deferAction(new Function0<Void>() {
                    public Void invoke() {
                        if (!get$stopped()) {
                            fetch();
                        }
                        return null;
                    }
                });
            }
        };
        // Waits the interval in whole milliseconds with any fraction dropped: an interval of 30 s
        // waits 30000 ms.
        TIMER.schedule(next, (long) get$interval().toMillis());
    }
}
