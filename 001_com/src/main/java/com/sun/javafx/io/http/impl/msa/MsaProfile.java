/*
 * Implements the Profile interface for scheduling HTTP tasks and encoding URLs. The static queue,
 * thread, shutdown flag and current-task fields are shared by every instance, yet none of the
 * methods shown reads them. Schedule, cancel and both shutdowns return without effect, the
 * encoders, name and newConnection return null, and both chunk sizes are 0.
 */
package com.sun.javafx.io.http.impl.msa;

import com.sun.javafx.io.http.impl.Connection;
import com.sun.javafx.io.http.impl.Profile;
import com.sun.javafx.io.http.impl.Task;

import java.util.Vector;

public final class MsaProfile implements Profile {

    private static Vector ioQueue = null;

    private static Thread ioThread = null;

    /**
     * Volatile, so a write on one thread is visible to another without locking.
     */
    private static volatile boolean shutdown = false;

    private static volatile Task task = null;

    public void schedule(final Task task) {

    }

    public void cancel(final int requestKey) {

    }

    public void shutdown() {

    }

    public void shutdownNow() {

    }

    public void deferTask(final Runnable runnable) {
    }

    public String encodeURL(final String source) {
        return null;
    }

    public String encodeURL(final String source, final boolean encodeDelimitingChars,
                            final boolean escapePercent) {
        return null;
    }

    public String decodeURL(final String source) {
        return null;
    }

    public Connection newConnection() {

        return null;
    }

    public String name() {
        return null;
    }

    public int getMaxChunkSize() {

        return 0;
    }

    public int getMinChunkSize() {

        return 0;
    }

    /**
     * Static nested Runnable whose run returns at once without touching the profile's fields.
     */
    private static class RequestRunner implements Runnable {

        public void run() {



        }
    }

}
