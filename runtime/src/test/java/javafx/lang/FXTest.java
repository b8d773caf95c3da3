/*
 * Tests the runtime's action queue and property lookup: deferred actions and invokeAndWait
 * runnables run on one named runtime thread, in order, and a failing action does not stop later
 * ones. The execution lock must be free once the queue is idle, and FX.getProperty maps
 * javafx-prefixed keys to system properties.
 */
package javafx.lang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.fxme.runtime.FXRunner;
import com.sun.javafx.functions.Function0;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.jupiter.api.Test;

class FXTest {

    /**
     * Wraps a Runnable as a Function0 that returns null, so test lambdas can be handed to
     * FX.deferAction.
     */
    private static Function0<Void> action(final Runnable body) {
        return new Function0<Void>() {
            public Void invoke() {
                body.run();
                return null;
            }
        };
    }

    @Test
    void deferredActionsRunInOrderOnTheRuntimeThreadEvenAfterOneFails() throws Exception {
        // A copy-on-write list lets the runtime thread add entries while the test thread later
        // reads them.
        List<String> seen = new CopyOnWriteArrayList<>();
        CountDownLatch last = new CountDownLatch(1);
        FX.deferAction(action(() -> seen.add("first on " + Thread.currentThread().getName())));
        FX.deferAction(action(() -> {
            throw new IllegalStateException("a failing action");
        }));
        FX.deferAction(action(() -> {
            seen.add("third");
            last.countDown();
        }));

        // Only the third action releases the latch, so passing here shows the queue got past the
        // failing second action.
        assertTrue(last.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("first on com.sun.fxme.runtime.FXRunnerThread.sole", "third"), seen);
    }

    @Test
    void invokeAndWaitReturnsOnceTheRunnableHasRunOnTheQueue() {
        // The empty runnable is queued first, so invokeAndWait has to wait behind earlier work.
        FXRunner.invokeLater(() -> { });
        AtomicReference<String> thread = new AtomicReference<>();
        FXRunner.invokeAndWait(() -> thread.set(Thread.currentThread().getName()));
        assertEquals("com.sun.fxme.runtime.FXRunnerThread.sole", thread.get());
    }

    @Test
    void theExecutionLockIsFreeWhileTheQueueIsIdle() throws Exception {
        FXRunner.invokeLater(() -> { });
        // Once invokeAndWait returns, all work queued before it has finished, so the queue is idle
        // before the lock is tried.
        FXRunner.invokeAndWait(() -> { });
        CountDownLatch locked = new CountDownLatch(1);
        Thread other = new Thread(() -> {
            synchronized (FXRunner.getLock()) {
                locked.countDown();
            }
        });
        // If the lock is never freed, the blocked thread cannot keep the JVM running.
        other.setDaemon(true);
        other.start();
        assertTrue(locked.await(5, TimeUnit.SECONDS));
    }

    @Test
    void onlyTheJavafxPropertiesAreReadable() {
        assertEquals(System.getProperty("os.name"), FX.getProperty("javafx.os.name"));
        // Plain system keys give null.
        assertNull(FX.getProperty("os.name"));
    }
}
