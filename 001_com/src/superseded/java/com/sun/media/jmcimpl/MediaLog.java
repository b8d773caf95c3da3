/*
 * Records timed entries in an array of LogEntry objects, each holding a media time, a current time
 * and a text, with read and write positions and an entry count kept as bookkeeping. A single
 * shared instance is reached through getSysLog. reset, start, pause, the long logEvent and both
 * synchronize methods lock the instance.
 */
package com.sun.media.jmcimpl;

import java.io.PrintStream;

public class MediaLog {

    LogEntry[] logEntries;

    class LogEntry {

        long mediaTime;

        long currentTime;

        String what;

        LogEntry() {
        }
    }

    int readPosition = 0;

    int writePosition = 0;

    int numEntries = 0;

    long nanoOffset = 0;

    boolean logging = false;

    /**
     * Only the constructors set this field; new MediaLog() passes 5000, so it matches new
     * MediaLog(5000).
     */
    int requestedSize = 5000;

    /**
     * Static and read through the static synchronized getSysLog, so reads through that method hold
     * the class lock.
     */
    private static MediaLog sysLog = null;

    public MediaLog() {
        this(5000);
    }

    public MediaLog(int size) {
        this.requestedSize = size;
    }

    public static synchronized MediaLog getSysLog() {
        return null;
    }

    public synchronized void reset() {
    }

    public synchronized void start() {
    }

    public synchronized void pause() {
    }

    public boolean isLogging() {
        return false;
    }

    public void logEvent(double mt, String what) {
    }

    public synchronized void logEvent(long mt, String what) {
    }

    public synchronized void sychronizeToMediaTime(double mt) {
    }

    public synchronized void synchronizeToMediaTime(long mt) {
    }

    public void printLog() {
    }

    String toString(long nano) {
        return null;
    }

    public void printLog(PrintStream ps) {
    }
}
