package com.sun.javafx.runtime.async;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads a resource named by a URL on a thread of its own and tells its listener of the result,
 * of a failure or of a cancel. Subclasses turn the stream into the value.
 */
public abstract class AbstractRemoteResource<V> implements Runnable {

    protected final String url;
    protected final AsyncOperationListener<V> listener;
    /**
     * Volatile, because cancel is called from another thread than run.
     */
    private volatile boolean cancelled;

    protected AbstractRemoteResource(AsyncOperationListener<V> listener, String url) {
        this.listener = listener;
        this.url = url;
    }

    protected abstract V processStream(InputStream stream) throws IOException;

    public void start() {
        Thread thread = new Thread(this, "load " + url);
        // A daemon thread, so a pending load does not keep the JVM running.
        thread.setDaemon(true);
        thread.start();
    }

    public void cancel() {
        cancelled = true;
    }

    public void run() {
        V value;
        // The stream is closed whether processing ends normally or by an exception.
        try (InputStream stream = new URL(url).openStream()) {
            value = processStream(stream);
        } catch (Exception e) {
            // A failure after cancel is reported as a cancel, not an exception.
            if (cancelled) {
                listener.onCancel();
            } else {
                listener.onException(e);
            }
            return;
        }
        // Cancel is only seen once processStream returns, so a value finished after a cancel is
        // dropped. Exactly one listener method is called per run.
        if (cancelled) {
            listener.onCancel();
        } else {
            listener.onCompletion(value);
        }
    }
}
