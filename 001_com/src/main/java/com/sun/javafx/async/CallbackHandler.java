/*
 * Holds a task reference for the script runtime and forwards lifecycle notices (started, stopped,
 * done, cause of failure) to it. The runtime reaches the single variable through a numbered slot:
 * VCNT$ places this class's slot after the base class's slots, and get$, set$, invalidate$ and
 * varChangeBits$ send that slot number to the task accessors and pass any other number to the base
 * class. Setting the task registers this handler as the task's callback handler, so task and
 * handler refer to each other. The four forwarding methods dereference the task directly, so a
 * task has to be set before they are called.
 */
package com.sun.javafx.async;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.async.Task;

@Public
public class CallbackHandler extends FXBase
    implements FXObject, TaskInterface {

    private static int VCNT$;
    public static int VOFF$task;
    /**
     * Flag bits for the task slot, read and rewritten by varChangeBits$; they start at 1.
     */
    public short VFLG$task = 1;
    @ScriptPrivate
    @SourceName("task")
    @PublicInitable
    public Task $task;

    public static int VCNT$() {
        // variable slots are assigned lazily after those of the base class
        if (VCNT$ == 0) {
            // Example: if the base class reports 3 slots, the count becomes 4 and the task takes
            // offset 3.
            VCNT$ = FXBase.VCNT$() + 1;
            VOFF$task = VCNT$ - 1;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    public Task get$task() {
        return $task;
    }
    public Task set$task(final Task value) {
        Task oldValue = $task;
        $task = value;
        // The hook runs after the field is written, so it reads the new task from the field rather
        // than from its arguments.
        onReplace$task(oldValue, value);
        return $task;
    }
    public void invalidate$task(final int phase) {
    }
    public void onReplace$task(final Task oldValue, final Task newValue) {
        Task task = $task;
        // Clearing the task to null registers nothing, and the old task is not told.
        if (task != null) {
            task.setCallbackHandler(this);
        }
    }
    public Object get$(final int varNum) {
        if (varNum == VOFF$task) {
            return get$task();
        }
        return super.get$(varNum);
    }
    public void set$(final int varNum, final Object value) {
        if (varNum == VOFF$task) {
            set$task((Task) value);
        } else {
            super.set$(varNum, value);
        }
    }
    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase) {
        if (varNum == VOFF$task) {
            invalidate$task(phase);
        } else {
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        if (varNum == VOFF$task) {
            int bits = VFLG$task;
            // Clears, then sets: with flags 0b0101, clearBits 0b0001 and setBits 0b0010 the flags
            // become 0b0110, and the old 0b0101 is returned.
            VFLG$task = (short) ((bits & ~clearBits) | setBits);
            return bits;
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    public CallbackHandler() {
        // Builds through the flag-taking constructor, then runs initialize$ once construction is
        // complete.
        this(false);
        initialize$(true);
    }

    public CallbackHandler(final boolean arg$$dummy) {
        super(arg$$dummy);
    }


                /**
                 * Forwarded unchanged to the current task.
                 */
                @Public
                public  void setStarted() {
                    $task.setStarted();
                        }


                    @Public
                    public  void setStopped() {
                    $task.setStopped();
                        }

                    @Public
                    public  void setDone() {
                    $task.setDone();
                        }


                    @Public
                    public  void setCauseOfFailure(Throwable reason) {
                    $task.setCauseOfFailure(reason);
                        }



}
