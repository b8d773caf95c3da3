/*
 * Deferred action that reports completion to the owning TaskImpl's task; TaskImpl.callDone queues
 * it through FX.deferAction.
 */
package com.sun.javafx.async;

import com.sun.javafx.functions.Function0;

class TaskImpl$5 extends Function0 {
    final TaskImpl taskImpl;

    TaskImpl$5(TaskImpl impl) {
        super();
        this.taskImpl = impl;
    }

    public Void invoke_2() {
        taskImpl.task.setDone();
        return null;
    }

    public java.lang.Object invoke() {
        return invoke_2();
    }

}
