/*
 * Deferred action bound to a TaskImpl whose invocation does nothing and returns null.
 */
package com.sun.javafx.async;

import com.sun.javafx.functions.Function0;

class TaskImpl$2 extends Function0 {

    final TaskImpl taskImpl;

    TaskImpl$2(TaskImpl impl) {
        super();
        this.taskImpl = impl;
    }

    public  Void invoke_2() {
        return null;
    }

    public java.lang.Object invoke() {
        return invoke_2();
    }

}
