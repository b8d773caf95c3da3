/*
 * Deferred action that tells the owning TaskImpl's task it has stopped when invoked; invoke
 * returns the null from invoke_2.
 */
package com.sun.javafx.async;

import com.sun.javafx.functions.Function0;

class TaskImpl$1 extends Function0 {
    final TaskImpl taskImpl;

    TaskImpl$1(TaskImpl impl) {
        super();
        this.taskImpl = impl;
    }

    public Void invoke_2() {

 taskImpl.task.setStopped();
            return null;

    }

    public java.lang.Object invoke() {
        return invoke_2();
    }

}
