/*
 * Declares a PrismToolkit subclass that also implements FXObject and keeps a quit flag and an
 * animation DelayedRunnable as script-private state.
 */
package com.sun.javafx.tk.prism;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.scenario.DelayedRunnable;

@Public
public class TVToolkit extends PrismToolkit implements FXObject {

    @ScriptPrivate
    @SourceName("_timeToQuit")
    private boolean _timeToQuit = false;

    @ScriptPrivate
    @SourceName("_animationRunnable")
    private DelayedRunnable _animationRunnable;

    /**
     * Delegates to the boolean constructor and then calls initialize$(true), so a single
     * no-argument construction also completes initialization.
     */
    public TVToolkit() {
        this(false);
        initialize$(true);
    }

    /**
     * Passes the flag straight to the PrismToolkit constructor without calling initialize$.
     */
    public TVToolkit(boolean dummy) {
        super(dummy);
    }

    @Public
    public void runEventLoop() { }

    @ScriptPrivate
    public void _processFXEvents() { }

    @ScriptPrivate
    public void _handleAnimation(long time) { }

    @Public
    public void setAnimationRunnable(DelayedRunnable animationRunnable) { }

}
