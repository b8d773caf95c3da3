/*
 * Pairs a Runnable with the MsaProfile it belongs to as a no-argument Function0. Invoke returns
 * null without running the Runnable.
 */
package com.sun.javafx.io.http.impl.msa;

import com.sun.javafx.functions.Function0;

class RunnableFunction extends Function0 {

    private final Runnable runnable;

    private final MsaProfile profile;

    RunnableFunction(final MsaProfile profile, final Runnable runnable) {
        this.profile = profile;
        this.runnable = runnable;
    }

    public Object invoke() {

        return null;
    }
}
