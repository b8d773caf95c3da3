/*
 * Adapts a Runnable to the no-argument Function0 type. Invoke delegates to invoke_2, which runs
 * the Runnable on the calling thread and returns null.
 */
package com.sun.javafx.io.http.impl.tv;

import com.sun.javafx.functions.Function0;

class RunnableFunction extends Function0 {

    final Runnable runnable;

    final TVProfile profile;

    RunnableFunction(final TVProfile profile, final Runnable runnable) {
        this.profile = profile;
        this.runnable = runnable;
    }

    public Void invoke_2() {
        runnable.run();
        return null;
    }

    public Object invoke() {
        return invoke_2();
    }
}
