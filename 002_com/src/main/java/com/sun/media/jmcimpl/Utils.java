/*
 * Static helpers for the player code: range clamping, synchronous execution on the Swing event
 * dispatch thread, and two image tweaks. The thread helpers come in checked, typed and
 * exception-free forms. All of them funnel into runOnEDT(Runnable), so its threading rule applies
 * to every variant.
 */
package com.sun.media.jmcimpl;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;

import javax.swing.SwingUtilities;

public class Utils {

    /**
     * Clamps value into [floor, ceiling], e.g. (1.5, 0, 1) gives 1. NaN fails both comparisons and
     * is returned unchanged.
     */
    public static float reduceValue(float value, float floor, float ceiling) {
        return value < floor ? floor : value > ceiling ? ceiling : value;
    }

    public static double reduceValue(double value, double floor, double ceiling) {
        return value < floor ? floor : value > ceiling ? ceiling : value;
    }

    /**
     * Runs directly when already on the event dispatch thread, because invokeAndWait refuses to be
     * called from it; otherwise it blocks until the runnable has finished there.
     */
    public static void runOnEDT(final Runnable runnable) throws InterruptedException, InvocationTargetException {
        if (SwingUtilities.isEventDispatchThread()) {
            try {
                runnable.run();
            } catch (Throwable t) {
                // Run-time exceptions coming off runnable will be reported to the caller.
                throw new InvocationTargetException(t);
            }
        } else {
            SwingUtilities.invokeAndWait(runnable);
        }
    }

    public interface TypedRunnable<T> {
        public T run();
    }

    /**
     * The result field is read only after runOnEDT returns, which waits for run to complete. If
     * doRun throws, the exception propagates and no result is returned.
     */
    public static <T> T runOnEDT(final TypedRunnable<T> runnable) throws InterruptedException, InvocationTargetException {
        class TypedRunnableImpl<T> implements Runnable {

            TypedRunnable<T> doRun;
            T result;

            TypedRunnableImpl(TypedRunnable<T> doRun) {
                this.doRun = doRun;
            }

            public void run() {
                result = doRun.run();
            }
        }
        TypedRunnableImpl<T> inner = new TypedRunnableImpl<T>(runnable);
        runOnEDT(inner);
        return inner.result;
    }
    
    public static void runOnEDT_NE(final Runnable runnable) {
        try {
            runOnEDT(runnable);
        } catch (Exception ex) {
        }
    }
    
    /**
     * Returns defaultResult when anything fails, but a null returned by the runnable comes back as
     * null.
     */
    public static <T> T runOnEDT_NE(final TypedRunnable<T> runnable, T defaultResult) {
        T result = defaultResult;
        try {
            result = runOnEDT(runnable);
        } catch (Exception ex) {
        }
        return result;
    }
    
    private static boolean accThresholdSet = false;
    /**
     * Reaches an internal JDK class by reflection; where it is absent or access is denied, the
     * caught Throwable turns the call into a no-op. The Class object is passed where an instance
     * would go, so this works only if both members are static.
     */
    public static void restoreImageAcceleration(final Image img) {
        try {
            AccessController.doPrivileged(new PrivilegedExceptionAction() {
                Class cachedClass;
                public Object run() throws Exception {
                    Class CachingSurfaceManager = Class.forName("sun.awt.image.CachingSurfaceManager");

                    // The flag is set before the field write, so the threshold change is attempted
                    // at most once per class load, even if that write fails.
                    if (!Utils.accThresholdSet) {
                        Utils.accThresholdSet = true;
                        // Force immediate use of accelerated surface.
                        Field f = CachingSurfaceManager.getDeclaredField("accelerationThreshold");
                        f.setAccessible(true);
                        f.setInt(CachingSurfaceManager, 0);
                    }

                    Method m = CachingSurfaceManager.getDeclaredMethod("restoreLocalAcceleration",
                            new Class[]{(cachedClass != null) ? cachedClass : (cachedClass = Class.forName("java.awt.Image"))});
                    m.setAccessible(true);
                    m.invoke(CachingSurfaceManager, new Object[] {img});
                    return null;
                }
            });
        } catch (Throwable t) {
        }
    }


    private final static Color translucentColor = new Color(0, 0, 0, 0);
    /**
     * Paints one fully transparent pixel at the origin. Under default source-over compositing the
     * pixels stay as they were while the image is still written to. A null image is ignored.
     */
    public static void markImageDirty(Image img) {
        if (img == null)
            return;

        Graphics g = img.getGraphics();
        g.setColor(translucentColor);
        g.fillRect(0, 0, 1, 1);
    }

}
