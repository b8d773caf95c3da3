/*
 * Tests JavaTaskBase, which runs the RunnableFuture returned by create() off the calling thread
 * and then calls onDone. The Work subclass records the thread onDone runs on and counts down a
 * latch, so each test can wait for completion with a 10-second limit. The cases cover success, a
 * thrown exception, and a stop issued from the script thread. Two cases run in a JVM of their own
 * through OwnJvm: a desktop profile whose start is refused, and a running toolkit whose event
 * thread carries onDone.
 */
package javafx.async;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.tk.Toolkit;
import com.sun.javafx.tk.prism.OwnJvm;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import javafx.lang.FX;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JavaTaskBaseTest {

    /** Background tasks run on the task manager of the tv platform. */
    @BeforeAll
    static void tvProfile() {
        // Set before any task starts, because the task manager is chosen from this profile and
        // kept once found.
        System.setProperty("javafx.profile", "tv");
    }

    /**
     * Wraps a given RunnableFuture as the work create() returns. onDone stores its thread's name
     * and then releases the done latch exactly once.
     */
    private static final class Work extends JavaTaskBase {
        final RunnableFuture work;
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<String> doneOn = new AtomicReference<>();

        Work(RunnableFuture work) {
            this.work = work;
            // onDone is set in the constructor, so it is in place before start() is ever called.
            set$onDone(new Function0<Void>() {
                public Void invoke() {
                    doneOn.set(Thread.currentThread().getName());
                    done.countDown();
                    return null;
                }
            });
        }

        public RunnableFuture create() {
            return work;
        }
    }

    @Test
    void onDoneFiresOnTheScriptThreadWhenTheWorkHasRun() throws Exception {
        AtomicReference<String> ranOn = new AtomicReference<>();
        // RunnableFuture's single method may throw checked exceptions, as the sleep here and the
        // Exception thrown below show.
        Work task = new Work(() -> {
            Thread.sleep(200);
            ranOn.set(Thread.currentThread().getName());
        });
        long start = System.nanoTime();
        task.start();
        assertTrue(task.get$started());
        assertTrue(task.done.await(10, TimeUnit.SECONDS));

        // At least 200,000,000 ns have passed, which shows onDone waited for the 200 ms of work.
        assertTrue(System.nanoTime() - start >= 200_000_000L);
        // The work runs on a worker thread whose name starts with "task.", not on the test thread.
        assertTrue(ranOn.get().startsWith("task."), ranOn.get());
        assertEquals("com.sun.fxme.runtime.FXRunnerThread.sole", task.doneOn.get());
        assertTrue(task.get$succeeded());
        assertNull(task.get$causeOfFailure());
    }

    @Test
    void failedAndStoppedTasksDoNotSucceed() throws Exception {
        Exception failure = new Exception("no luck");
        Work failing = new Work(() -> {
            throw failure;
        });
        failing.start();
        assertTrue(failing.done.await(10, TimeUnit.SECONDS));
        // The exception thrown by the work is reported as the same object.
        assertSame(failure, failing.get$causeOfFailure());
        assertFalse(failing.get$succeeded());

        // This latch ensures stop arrives while the work is asleep, not before it starts.
        CountDownLatch running = new CountDownLatch(1);
        Work stopped = new Work(() -> {
            running.countDown();
            Thread.sleep(10_000);
        });
        stopped.start();
        assertTrue(running.await(10, TimeUnit.SECONDS));
        // stopped as a script stops it, on the script thread
        FX.deferAction(new Function0<Void>() {
            public Void invoke() {
                stopped.stop();
                return null;
            }
        });
        // The stopped task still calls onDone.
        assertTrue(stopped.done.await(10, TimeUnit.SECONDS));
        assertTrue(stopped.get$stopped());
        assertFalse(stopped.get$succeeded());
        // the interruption of a stopped task is no failure
        assertNull(stopped.get$causeOfFailure());
    }

    /** The task manager is kept once found, so the desktop profile runs in a JVM of its own (OnDesktop below). */
    @Test
    void aTaskIsRefusedOnAPlatformWithoutATaskManagerAndCanStillBeStopped() throws Exception {
        // Runs OnDesktop's main in a new JVM with the desktop profile and returns what it prints.
        String out = OwnJvm.run(OnDesktop.class, List.of("-Djavafx.profile=desktop"));
        assertTrue(out.contains("start refused: java.lang.UnsupportedOperationException\nstopped true\n"), out);
    }

    /** Starts a task on the desktop profile, then stops it. */
    public static class OnDesktop {
        public static void main(String[] args) {
            JavaTaskBase task = new JavaTaskBase() {
                public RunnableFuture create() {
                    return () -> { };
                }
            };
            // start throws a RuntimeException here, so "started" is never printed and the class
            // name of the exception is printed instead.
            try {
                task.start();
                System.out.println("started");
            } catch (RuntimeException e) {
                System.out.println("start refused: " + e.getClass().getName());
            }
            // stop still marks the refused task as stopped.
            task.stop();
            System.out.println("stopped " + task.get$stopped());
            // Ends the JVM explicitly once the result is printed.
            System.exit(0);
        }
    }

    /** The running toolkit ends its process, so it runs in a JVM of its own (OnToolkit below). */
    @Test
    void onDoneFiresOnTheToolkitsEventThreadWhileAToolkitRuns() throws Exception {
        // The expected output puts both onDone and the action it defers on the toolkit's user
        // thread.
        String out = OwnJvm.run(OnToolkit.class, List.of("-Djavafx.profile=tv"));
        assertTrue(out.contains("done on JavaFX User Thread, deferred from there runs on JavaFX User Thread\n"), out);
    }

    /** Starts a task from the toolkit's start-up; its onDone defers one more action and ends the toolkit. */
    public static class OnToolkit {
        public static void main(String[] args) {
            final Toolkit tk = Toolkit.getToolkit();
            // The task is started from inside the toolkit's start-up runnable, so it runs while
            // the toolkit is active.
            tk.startup(new Runnable() {
                public void run() {
                    JavaTaskBase task = new JavaTaskBase() {
                        public RunnableFuture create() {
                            return () -> { };
                        }
                    };
                    task.set$onDone(new Function0<Void>() {
                        public Void invoke() {
                            // The thread name is captured before deferring, so one printed line
                            // can compare where onDone ran and where the deferred action ran.
                            final String doneOn = Thread.currentThread().getName();
                            FX.deferAction(new Function0<Void>() {
                                public Void invoke() {
                                    System.out.println("done on " + doneOn + ", deferred from there runs on "
                                                       + Thread.currentThread().getName());
                                    // Exiting the toolkit ends this process once the line is
                                    // printed.
                                    tk.exit();
                                    return null;
                                }
                            });
                            return null;
                        }
                    });
                    task.start();
                }
            });
        }
    }
}
