/*
 * Deferred action that reports the captured throwable to the owning TaskImpl's task as its cause
 * of failure; TaskImpl.run queues it when a task that was not cancelled throws.
 */
package com.sun.javafx.async;

import com.sun.javafx.functions.Function0;

class TaskImpl$3 extends Function0 {
    final Throwable cause;
    final TaskImpl taskImpl;

    TaskImpl$3(TaskImpl impl, Throwable cause) {
        super();
        this.taskImpl = impl;
        this.cause = cause;
    }

    public Void invoke_2() {
        taskImpl.task.setCauseOfFailure(cause);
        return null;
    }

    public java.lang.Object invoke() {
        return invoke_2();
    }

}
