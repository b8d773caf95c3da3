package javafx.async;

import com.sun.javafx.async.CallbackHandler;
import com.sun.javafx.async.TaskImpl;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * A task whose work is Java code: start() runs the {@link RunnableFuture} that create() makes on a
 * thread of the platform's task manager, and its end is reported back on the script thread.
 */
@Public
public abstract class JavaTaskBase extends Task implements FXObject {

    @ScriptPrivate
    @SourceName("peer")
    private TaskImpl $peer;

    public JavaTaskBase() {
        this(false);
        initialize$(true);
    }

    public JavaTaskBase(boolean dummy) {
        super(dummy);
    }

    @Protected
    public abstract RunnableFuture create();

    /**
     * Starts the work once; later calls do nothing until it is stopped.
     */
    @Public
    public void start() {
        // The peer and its handler are made on the first call only, and later starts reuse them.
        if ($peer == null) {
            CallbackHandler handler = new CallbackHandler();
            handler.set$task(this);
            $peer = new TaskImpl(handler);
        }
        // create() is called again on every start.
        $peer.start(create());
    }

    @Public
    public void stop() {
        // Before the first start there is no peer, so stop does nothing.
        if ($peer != null) {
            $peer.stop();
        }
    }
}
