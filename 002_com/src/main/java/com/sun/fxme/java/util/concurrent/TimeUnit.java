package com.sun.fxme.java.util.concurrent;

/**
 * Unit of a time duration; stands for the java.util.concurrent.TimeUnit of the same name.
 */
public final class TimeUnit {

    public static final TimeUnit SECONDS = new TimeUnit(java.util.concurrent.TimeUnit.SECONDS);

    /**
     * Package-private so ThreadPoolExecutor can hand the platform unit on.
     */
    final java.util.concurrent.TimeUnit unit;

    private TimeUnit(java.util.concurrent.TimeUnit unit) {
        this.unit = unit;
    }
}
