package com.sun.javafx.tk.desktop;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the start-up and rendering events logged by the toolkits with their times, when the
 * system property javafx.perflog is true, and prints them on request.
 */
public class PerformanceTrackerHelper {
    /**
     * Read once when the class loads: setting the property later neither turns logging on nor off.
     */
    public static final boolean isPerfLoggingEnabled = Boolean.getBoolean("javafx.perflog");

    private static final List<String> names = new ArrayList<String>();
    private static final List<Long> times = new ArrayList<Long>();

    public static void logEvent(String event) {
        if (isPerfLoggingEnabled) {
            // The names lock guards both lists, so the event at index i always has its time at
            // index i.
            synchronized (names) {
                names.add(event);
                times.add(nanoTime());
            }
        }
    }

    /**
     * Prints each event with its time in milliseconds after the first one, to standard error.
     */
    public static void outputLog() {
        synchronized (names) {
            for (int i = 0; i < names.size(); i++) {
                // Times are relative to the first event: events logged at 1000000 and 3500000 ns
                // print as 0.000 and 2.500 ms. With no events the loop never runs, so times.get(0)
                // is not reached.
                System.err.printf("PerfLog: %8.3f ms %s%n", (times.get(i) - times.get(0)) / 1e6, names.get(i));
            }
        }
    }

    public static long nanoTime() {
        return System.nanoTime();
    }
}
