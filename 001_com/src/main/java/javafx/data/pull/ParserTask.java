/*
 * Runs a PullParser as an asynchronous Task. start marks the task started and queues a Function0
 * bound to this object and to function number FCNT$ + 0, which invoke$ maps to parseAsync.
 * parseAsync runs the whole parse, turns any exception on the parser's current event into the
 * task's failure cause, and marks the task done. stop only sets the stopped state, which
 * parseAsync checks once before parsing.
 */
package javafx.data.pull;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.async.Task;
import javafx.lang.FX;

/**
 * Task wrapper around a {@link PullParser}.
 */
@Public
public class ParserTask extends Task implements FXObject {
    /**
     * One slot more than Task's count; parser takes that last slot.
     */
    private static int VCNT$;
    public static int VOFF$parser;
    public short VFLG$parser = 1;
    @PublicInitable
    @ScriptPrivate
    @SourceName("parser")
    public PullParser $parser;
    /**
     * Base for this class's function numbers. invoke$ subtracts it, so the number built in start
     * lands on case 0.
     */
    private static int FCNT$;

    /**
     * For a Task count of t, VCNT$ becomes t + 1 and parser's slot is t, which get$ reaches as
     * offset -1.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            VCNT$ = Task.VCNT$() + 1;
            VOFF$parser = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public PullParser get$parser() {
        return $parser;
    }

    public PullParser set$parser(PullParser value) {
        if ((VFLG$parser & 512) != 0) {
            restrictSet$(VFLG$parser);
        }
        PullParser oldValue = $parser;
        int flags = VFLG$parser;
        VFLG$parser = (short) (VFLG$parser | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$parser(97);
            $parser = value;
            invalidate$parser(94);
            onReplace$parser(oldValue, value);
        }
        VFLG$parser = (short) (VFLG$parser & -8 | 1);
        return $parser;
    }

    public void invalidate$parser(int phase) {
        int state = VFLG$parser & 7;
        if ((state & phase) == state) {
            VFLG$parser = (short) (VFLG$parser & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$parser, phase);
        }
    }

    public void onReplace$parser(PullParser oldValue, PullParser newValue) {}

    @Override
    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        switch (number - FCNT$) {
            case 0:
                parseAsync();
                return null;
            default:
                return super.invoke$(number, arg1, arg2, args);
        }
    }

    public static int FCNT$() {
        return FCNT$ + 1;
    }

    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: return get$parser();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1: set$parser((PullParser) value); return;
            default:
                super.set$(varNum, value);
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -1: invalidate$parser(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1: return VFLG$parser = (short) (VFLG$parser & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public ParserTask() {
        this(false);
        initialize$(true);
    }

    /**
     * Computes the counts during construction so that VCNT$ is set before get$ and set$ subtract
     * it.
     */
    public ParserTask(boolean dummy) {
        super(dummy);
        VCNT$();
        FCNT$();
    }

    @Override
    @Public
    public void start() {
        impl_setStarted();
        // Queues the parse instead of running it here, so start returns without parsing.
        FX.deferAction(new Function0<Void>(this, FCNT$ + 0));
    }

    @Override
    @Public
    public void stop() {
        // Only sets the stopped state. A parse already running is not interrupted, but a queued
        // one sees the flag and skips parsing.
        impl_setStopped();
    }

    /**
     * Script-private, unlike start and stop, which are public overrides from Task. Runs the whole
     * parse on the script thread, unless the task was stopped before its turn came.
     */
    @ScriptPrivate
    public void parseAsync() {
        if (!get$stopped() && get$parser() != null) {
            get$parser().parse();
            Event end = get$parser().get$event();
            // Only the event left on the parser after parse returns is checked. A null event, or
            // one with no exception, leaves no failure cause.
            if (end != null && end.get$exception() != null) {
                impl_setCauseOfFailure(end.get$exception());
            }
        }
        // Done is set on every path, including when the task was stopped or had no parser.
        impl_setDone();
    }
}
