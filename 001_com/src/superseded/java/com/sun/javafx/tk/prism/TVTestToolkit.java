/*
 * Declares a test toolkit that extends TVToolkit and declares its own startup and exit. It uses
 * the same two-stage construction as the other script-style classes here: boolean constructor
 * first, initialize$(true) after.
 */
package com.sun.javafx.tk.prism;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

@Public
public class TVTestToolkit extends TVToolkit implements FXObject {

    public TVTestToolkit() {
        this(false);
        initialize$(true);
    }

    /**
     * Unlike PrismToolkit's boolean constructor, this one only forwards the flag and does not call
     * VCNT$.
     */
    public TVTestToolkit(boolean full) {
        super(full);
    }


    @Public
    public void startup(Runnable r) {
        // The local StartupRunnable is scoped to startup and constructed with initialize$(false).
        @ScriptPrivate
        final class StartupRunnable extends FXBase implements FXObject, Runnable {
            public StartupRunnable() {
                this(false);
                initialize$(false);
            }

            public StartupRunnable(boolean full) {
                super(full);
            }

          @Public
          public void run() {
          }
        }
    }

    @Public
    public void exit() {
    }
}
