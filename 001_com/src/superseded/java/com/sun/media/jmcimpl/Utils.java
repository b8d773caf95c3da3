/*
 * Static helpers: reduceValue in float and double forms takes a value with minimum and maximum
 * bounds, and runOnEDT comes in plain and value-returning forms. The _NE variants declare no
 * checked exceptions, and the typed _NE one takes a default result. Two image helpers take an
 * Image to restore acceleration or mark it dirty.
 */
package com.sun.media.jmcimpl;

import java.awt.Color;
import java.awt.Image;
import java.lang.reflect.InvocationTargetException;

public class Utils {
    private static boolean accThresholdSet;
    private static Color translucentColor;

    public static float reduceValue(float value, float minVal, float maxVal) {
        return 0f;
    }

    public static double reduceValue(double value, double minVal, double maxVal) {
        return 0.0;
    }

    public static void runOnEDT(final Runnable doRun) throws InterruptedException, InvocationTargetException {
    }

    /**
     * Like Runnable but returns a value of type T, so work run on the event thread can hand back a
     * result.
     */
    public interface TypedRunnable<T> {
        T run();
    }

    public static <T> T runOnEDT(TypedRunnable<T> doRun) throws InterruptedException, InvocationTargetException {
        // Holds the typed task plus a result slot so that a value-returning task can be passed
        // where only a plain Runnable fits.
        class TypedRunnableImpl<T> implements Runnable {
            TypedRunnable<T> doRun;
            T result;

            TypedRunnableImpl(TypedRunnable<T> doRun) {
                this.doRun = doRun;
            }

            public void run() {
            }
        }
        return null;
    }

    public static void runOnEDT_NE(Runnable doRun) {
    }

    /**
     * defaultResult is the value offered for the case where no result comes back from doRun.
     */
    public static <T> T runOnEDT_NE(TypedRunnable<T> doRun, T defaultResult) {
        return null;
    }

    public static void restoreImageAcceleration(final Image image) {
    }

    public static void markImageDirty(final Image image) {
    }
}
