package com.sun.javafx.async.tv;

import com.sun.javafx.functions.Function0;

/**
 * Function wrapper that holds a manager and a runnable. Invoking it runs the runnable and returns
 * null.
 */
class TVTaskManager$2 extends Function0 {
    final Runnable runnable;
    final TVTaskManager manager;

    TVTaskManager$2(TVTaskManager manager, Runnable runnable) {
        super();
        this.manager = manager;
        this.runnable = runnable;
    }

    public Void invoke_2() {
        runnable.run();
        return null;
    }

    public java.lang.Object invoke() {
        return invoke_2();
    }

}
