/*
 * Keeps the state of a piece of background work as eight observable variables: onDone, started,
 * stopped, done, succeeded, causeOfFailure, progress and maxProgress. Each variable has a flag
 * word, a getter, and a setter that stores the value between two invalidation passes and then
 * calls an onReplace hook. The get$, set$, invalidate$ and varChangeBits$ functions reach the same
 * variables by number, through the offsets VCNT$() assigns. The impl_set functions, and the
 * plain-named ones that forward to them, move a task from started through stopped or failure to
 * done, while subclasses supply start and stop.
 */
package javafx.async;

import com.sun.javafx.async.CallbackHandler;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * Work that runs apart from the script thread. A task goes from started to done, and on the way
 * may be stopped or fail; these states are set on the script thread through the impl_set
 * functions, which subclasses and the task manager's callbacks call.
 */
@Public
public abstract class Task extends FXBase implements FXObject {

    /**
     * Number of variables up to and including this class's; -1 until VCNT$() has run, which also
     * fills the VOFF$ indexes below.
     */
    private static int VCNT$ = -1;
    public static int VOFF$onDone;
    public static int VOFF$started;
    public static int VOFF$stopped;
    public static int VOFF$done;
    public static int VOFF$succeeded;
    public static int VOFF$causeOfFailure;
    public static int VOFF$progress;
    public static int VOFF$maxProgress;
    /**
     * Flag word of onDone, starting at 1 like every VFLG$ field here; its setter, its invalidate
     * function and varChangeBits$ are what change it.
     */
    public short VFLG$onDone = 1;
    /**
     * Called on the script thread when the task has ended: succeeded, failed or stopped.
     */
    @Public
    @SourceName("onDone")
    public Function0<? extends Void> $onDone;
    public short VFLG$started = 1;
    @PublicReadable
    @Protected
    @SourceName("started")
    public boolean $started;
    public short VFLG$stopped = 1;
    @PublicReadable
    @Protected
    @SourceName("stopped")
    public boolean $stopped;
    public short VFLG$done = 1;
    @PublicReadable
    @Protected
    @SourceName("done")
    public boolean $done;
    public short VFLG$succeeded = 1;
    /**
     * True when the task ended without failure and without being stopped.
     */
    @PublicReadable
    @Protected
    @SourceName("succeeded")
    public boolean $succeeded;
    public short VFLG$causeOfFailure = 1;
    @PublicReadable
    @Protected
    @SourceName("causeOfFailure")
    public Throwable $causeOfFailure;
    public short VFLG$progress = 1;
    /**
     * How much of the work is done, in units of maxProgress; -1 while unknown.
     */
    @PublicReadable
    @Protected
    @SourceName("progress")
    public long $progress = -1L;
    public short VFLG$maxProgress = 1;
    /**
     * The amount of work in all; -1 while unknown.
     */
    @PublicReadable
    @Protected
    @SourceName("maxProgress")
    public long $maxProgress = -1L;

    /**
     * Forwards the task manager's callbacks to this task; kept as long as the task.
     */
    private CallbackHandler callbackHandler;

    /**
     * Numbers this class's variables after those of FXBase, once: if FXBase.VCNT$() gives 10,
     * onDone gets 10, started 11 and so on up to maxProgress at 17, and VCNT$ becomes 18. Later
     * calls just return the stored count.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int i = VCNT$ = FXBase.VCNT$();
            VCNT$ += 8;
            VOFF$onDone = i; i++;
            VOFF$started = i; i++;
            VOFF$stopped = i; i++;
            VOFF$done = i; i++;
            VOFF$succeeded = i; i++;
            VOFF$causeOfFailure = i; i++;
            VOFF$progress = i; i++;
            VOFF$maxProgress = i; i++;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    public Function0<? extends Void> get$onDone() {
        return $onDone;
    }
    /**
     * The flag word gets bits 8 and 16, dependents are invalidated with phase 97, the value is
     * stored, they are invalidated again with phase 94, and onReplace$onDone runs. Traced from the
     * starting flag word 1: it becomes 25, then 30 after the first pass, 29 after the second, and
     * 25 again at the end. The return value is the field as stored.
     */
    public Function0<? extends Void> set$onDone(Function0<? extends Void> value) {
        if ((VFLG$onDone & 512) != 0) {
            restrictSet$(VFLG$onDone);
        }
        Function0<? extends Void> oldValue = $onDone;
        int flags = VFLG$onDone;
        VFLG$onDone = (short) (VFLG$onDone | 24);
        // The update runs when the value changes by identity, or when bit 16 was clear before this
        // call; the setter leaves bit 16 set, so unless varChangeBits$ clears it, only the first
        // set goes through with an unchanged value.
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$onDone(97);
            $onDone = value;
            invalidate$onDone(94);
            onReplace$onDone(oldValue, value);
        }
        // Puts the low three bits back to 1 and keeps bits 8 and 16, e.g. 29 becomes 25, so the
        // next call starts from the same state.
        VFLG$onDone = (short) (VFLG$onDone & -8 | 1);
        return $onDone;
    }
    /**
     * Runs only when the low three bits of the flag word are all contained in phase. From state 1
     * a call with 97 passes (1 & 97 is 1) and sets the state to 97 >> 4, which is 6; a second 97
     * in state 6 is skipped (6 & 97 is 0), while 94 passes (6 & 94 is 6) and sets state 5.
     */
    public void invalidate$onDone(int phase) {
        int state = VFLG$onDone & 7;
        if ((state & phase) == state) {
            VFLG$onDone = (short) (VFLG$onDone & -8 | phase >> 4);
            // Clears bits 2 and 32 of phase before it goes to the dependents, so 97 arrives as 65
            // and 94 as 92.
            phase &= -35;
            notifyDependents$(VOFF$onDone, phase);
        }
    }
    /**
     * Hook for subclasses, empty here; it runs after the new value is stored and after both
     * invalidation passes, and not at all when the setter skips the update.
     */
    public void onReplace$onDone(Function0<? extends Void> oldValue, Function0<? extends Void> value) {
    }
    public boolean get$started() {
        return $started;
    }
    /**
     * Same steps as set$onDone; started, stopped, done and succeeded compare booleans, so setting
     * true again is skipped once bit 16 is set.
     */
    public boolean set$started(boolean value) {
        if ((VFLG$started & 512) != 0) {
            restrictSet$(VFLG$started);
        }
        boolean oldValue = $started;
        int flags = VFLG$started;
        VFLG$started = (short) (VFLG$started | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$started(97);
            $started = value;
            invalidate$started(94);
            onReplace$started(oldValue, value);
        }
        VFLG$started = (short) (VFLG$started & -8 | 1);
        return $started;
    }
    public void invalidate$started(int phase) {
        int state = VFLG$started & 7;
        if ((state & phase) == state) {
            VFLG$started = (short) (VFLG$started & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$started, phase);
        }
    }
    public void onReplace$started(boolean oldValue, boolean value) {
    }
    public boolean get$stopped() {
        return $stopped;
    }
    public boolean set$stopped(boolean value) {
        if ((VFLG$stopped & 512) != 0) {
            restrictSet$(VFLG$stopped);
        }
        boolean oldValue = $stopped;
        int flags = VFLG$stopped;
        VFLG$stopped = (short) (VFLG$stopped | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$stopped(97);
            $stopped = value;
            invalidate$stopped(94);
            onReplace$stopped(oldValue, value);
        }
        VFLG$stopped = (short) (VFLG$stopped & -8 | 1);
        return $stopped;
    }
    public void invalidate$stopped(int phase) {
        int state = VFLG$stopped & 7;
        if ((state & phase) == state) {
            VFLG$stopped = (short) (VFLG$stopped & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$stopped, phase);
        }
    }
    public void onReplace$stopped(boolean oldValue, boolean value) {
    }
    public boolean get$done() {
        return $done;
    }
    public boolean set$done(boolean value) {
        if ((VFLG$done & 512) != 0) {
            restrictSet$(VFLG$done);
        }
        boolean oldValue = $done;
        int flags = VFLG$done;
        VFLG$done = (short) (VFLG$done | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$done(97);
            $done = value;
            invalidate$done(94);
            onReplace$done(oldValue, value);
        }
        VFLG$done = (short) (VFLG$done & -8 | 1);
        return $done;
    }
    public void invalidate$done(int phase) {
        int state = VFLG$done & 7;
        if ((state & phase) == state) {
            VFLG$done = (short) (VFLG$done & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$done, phase);
        }
    }
    public void onReplace$done(boolean oldValue, boolean value) {
    }
    public boolean get$succeeded() {
        return $succeeded;
    }
    public boolean set$succeeded(boolean value) {
        if ((VFLG$succeeded & 512) != 0) {
            restrictSet$(VFLG$succeeded);
        }
        boolean oldValue = $succeeded;
        int flags = VFLG$succeeded;
        VFLG$succeeded = (short) (VFLG$succeeded | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$succeeded(97);
            $succeeded = value;
            invalidate$succeeded(94);
            onReplace$succeeded(oldValue, value);
        }
        VFLG$succeeded = (short) (VFLG$succeeded & -8 | 1);
        return $succeeded;
    }
    public void invalidate$succeeded(int phase) {
        int state = VFLG$succeeded & 7;
        if ((state & phase) == state) {
            VFLG$succeeded = (short) (VFLG$succeeded & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$succeeded, phase);
        }
    }
    public void onReplace$succeeded(boolean oldValue, boolean value) {
    }
    public Throwable get$causeOfFailure() {
        return $causeOfFailure;
    }
    /**
     * Compared by identity: setting the same Throwable again is skipped, while a different
     * exception with the same message still replaces it and notifies.
     */
    public Throwable set$causeOfFailure(Throwable value) {
        if ((VFLG$causeOfFailure & 512) != 0) {
            restrictSet$(VFLG$causeOfFailure);
        }
        Throwable oldValue = $causeOfFailure;
        int flags = VFLG$causeOfFailure;
        VFLG$causeOfFailure = (short) (VFLG$causeOfFailure | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$causeOfFailure(97);
            $causeOfFailure = value;
            invalidate$causeOfFailure(94);
            onReplace$causeOfFailure(oldValue, value);
        }
        VFLG$causeOfFailure = (short) (VFLG$causeOfFailure & -8 | 1);
        return $causeOfFailure;
    }
    public void invalidate$causeOfFailure(int phase) {
        int state = VFLG$causeOfFailure & 7;
        if ((state & phase) == state) {
            VFLG$causeOfFailure = (short) (VFLG$causeOfFailure & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$causeOfFailure, phase);
        }
    }
    public void onReplace$causeOfFailure(Throwable oldValue, Throwable value) {
    }
    public long get$progress() {
        return $progress;
    }
    /**
     * progress and maxProgress compare long values and both start at -1; no range is enforced
     * here, so any long, even one above maxProgress, is stored.
     */
    public long set$progress(long value) {
        if ((VFLG$progress & 512) != 0) {
            restrictSet$(VFLG$progress);
        }
        long oldValue = $progress;
        int flags = VFLG$progress;
        VFLG$progress = (short) (VFLG$progress | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$progress(97);
            $progress = value;
            invalidate$progress(94);
            onReplace$progress(oldValue, value);
        }
        VFLG$progress = (short) (VFLG$progress & -8 | 1);
        return $progress;
    }
    public void invalidate$progress(int phase) {
        int state = VFLG$progress & 7;
        if ((state & phase) == state) {
            VFLG$progress = (short) (VFLG$progress & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$progress, phase);
        }
    }
    public void onReplace$progress(long oldValue, long value) {
    }
    public long get$maxProgress() {
        return $maxProgress;
    }
    public long set$maxProgress(long value) {
        if ((VFLG$maxProgress & 512) != 0) {
            restrictSet$(VFLG$maxProgress);
        }
        long oldValue = $maxProgress;
        int flags = VFLG$maxProgress;
        VFLG$maxProgress = (short) (VFLG$maxProgress | 24);
        if (oldValue != value || (flags & 16) == 0) {
            invalidate$maxProgress(97);
            $maxProgress = value;
            invalidate$maxProgress(94);
            onReplace$maxProgress(oldValue, value);
        }
        VFLG$maxProgress = (short) (VFLG$maxProgress & -8 | 1);
        return $maxProgress;
    }
    public void invalidate$maxProgress(int phase) {
        int state = VFLG$maxProgress & 7;
        if ((state & phase) == state) {
            VFLG$maxProgress = (short) (VFLG$maxProgress & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$maxProgress, phase);
        }
    }
    public void onReplace$maxProgress(long oldValue, long value) {
    }
    /**
     * Reads a variable by number relative to this class's VCNT$: with VCNT$ at 18, variable 10
     * gives 10 - 18 = -8 and returns onDone, and variable 17 gives -1 and returns maxProgress.
     * Smaller numbers fall to FXBase, and primitive values come back boxed.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -8: return get$onDone();
            case -7: return get$started();
            case -6: return get$stopped();
            case -5: return get$done();
            case -4: return get$succeeded();
            case -3: return get$causeOfFailure();
            case -2: return get$progress();
            case -1: return get$maxProgress();
            default:
                return super.get$(varNum);
        }
    }
    /**
     * Writes by number the way get$ reads; boolean and long values are converted from the object
     * through Util, the others are cast, so a value of the wrong class fails with a
     * ClassCastException.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -8: set$onDone((Function0<? extends Void>) value); return;
            case -7: set$started(Util.objectToBoolean(value)); return;
            case -6: set$stopped(Util.objectToBoolean(value)); return;
            case -5: set$done(Util.objectToBoolean(value)); return;
            case -4: set$succeeded(Util.objectToBoolean(value)); return;
            case -3: set$causeOfFailure((Throwable) value); return;
            case -2: set$progress(Util.objectToLong(value)); return;
            case -1: set$maxProgress(Util.objectToLong(value)); return;
            default:
                super.set$(varNum, value);
        }
    }
    /**
     * The range arguments are not used for these single-valued variables; only phase is passed on.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -8: invalidate$onDone(phase); return;
            case -7: invalidate$started(phase); return;
            case -6: invalidate$stopped(phase); return;
            case -5: invalidate$done(phase); return;
            case -4: invalidate$succeeded(phase); return;
            case -3: invalidate$causeOfFailure(phase); return;
            case -2: invalidate$progress(phase); return;
            case -1: invalidate$maxProgress(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * Clears clearBits, then sets setBits in the flag word and returns the result: on 25, clearing
     * 24 and setting nothing leaves 1.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -8: return VFLG$onDone = (short) (VFLG$onDone & ~clearBits | setBits);
            case -7: return VFLG$started = (short) (VFLG$started & ~clearBits | setBits);
            case -6: return VFLG$stopped = (short) (VFLG$stopped & ~clearBits | setBits);
            case -5: return VFLG$done = (short) (VFLG$done & ~clearBits | setBits);
            case -4: return VFLG$succeeded = (short) (VFLG$succeeded & ~clearBits | setBits);
            case -3: return VFLG$causeOfFailure = (short) (VFLG$causeOfFailure & ~clearBits | setBits);
            case -2: return VFLG$progress = (short) (VFLG$progress & ~clearBits | setBits);
            case -1: return VFLG$maxProgress = (short) (VFLG$maxProgress & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds through the dummy constructor, then calls initialize$(true); subclass constructors
     * that pass a dummy flag reach only the other constructor and call initialize$ themselves, as
     * JavaTaskBase and FeedTask do.
     */
    public Task() {
        this(false);
        initialize$(true);
    }

    /**
     * Computes the offsets before the object is used, so get$ and set$ can rely on VCNT$ being
     * set.
     */
    public Task(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Public
    public abstract void start();

    @Public
    public abstract void stop();

    /**
     * The impl_set functions only ever set started and stopped to true; nothing here sets them
     * back.
     */
    @Public
    public void impl_setStarted() {
        set$started(true);
    }

    @Public
    public void impl_setStopped() {
        set$stopped(true);
    }

    @Public
    public void impl_setCauseOfFailure(Throwable cause) {
        set$causeOfFailure(cause);
    }

    /**
     * Marks the task done once; succeeded tells whether it failed or was stopped, then onDone runs.
     */
    @Public
    public void impl_setDone() {
        // Guarded by done, so while done is true a second call does nothing and onDone does not
        // run again.
        if (!get$done()) {
            // succeeded is settled before done, so anything that reacts to done already sees it: a
            // stopped task gets false, a task with a cause gets false, and only one with neither
            // gets true.
            set$succeeded(get$causeOfFailure() == null && !get$stopped());
            set$done(true);
            // onDone is optional; it runs after done is true, on the thread that called
            // impl_setDone.
            if (get$onDone() != null) {
                get$onDone().invoke();
            }
        }
    }

    public void setCallbackHandler(CallbackHandler handler) {
        callbackHandler = handler;
    }

    /**
     * Each of these four forwards to the impl_set function of the same state, so a subclass that
     * overrides an impl_set function also changes what these do.
     */
    public void setStarted() {
        impl_setStarted();
    }

    public void setStopped() {
        impl_setStopped();
    }

    public void setDone() {
        impl_setDone();
    }

    public void setCauseOfFailure(Throwable cause) {
        impl_setCauseOfFailure(cause);
    }
}
