/*
 * Declares a Runnable thread class whose constructors store neither target nor name. start, run,
 * join, sleep, interrupt and the setters return without effect, isAlive and isInterrupted report
 * false, and the getters return 0 or null.
 */
package java.lang;

public class Thread implements Runnable {

    /**
     * Compile-time priority constants, inlined at each place they are read.
     */
    public static final int MIN_PRIORITY = 1;
    public static final int NORM_PRIORITY = 5;
    public static final int MAX_PRIORITY = 10;

    /**
     * currentThread returns null on every call.
     */
    public static Thread currentThread() {
        return null;
    }

    public static void yield() {
    }

    /**
     * sleep returns at once without pausing and never throws InterruptedException.
     */
    public static void sleep(long millis) throws InterruptedException {
    }

    public Thread() {
    }

    public Thread(String s) {
    }

    /**
     * The Runnable passed to this or any other constructor is discarded, so neither start nor run
     * ever calls it.
     */
    public Thread(Runnable target) {
    }

    public Thread(Runnable target, String name) {
    }

    public Thread(ThreadGroup group, Runnable target) {
    }

    public Thread(ThreadGroup group, Runnable target, String name) {
    }

    /**
     * start returns at once without starting anything, so isAlive stays false afterwards.
     */
    public synchronized void start() {
    }

    public void run() {
    }

    public void interrupt() {
    }

    public final boolean isAlive() {
        return false;
    }

    /**
     * setPriority accepts any value, including ones outside 1 to 10, and getPriority still returns
     * 0.
     */
    public final void setPriority(int newPriority) {
    }

    public final int getPriority() {
        return 0;
    }

    public final String getName() {
        return null;
    }

    public void setName(String c) {
    }

    public static int activeCount() {
        return 0;
    }

    /**
     * join returns at once, since no thread is ever running to wait for.
     */
    public final synchronized void join() throws InterruptedException {
    }

    @Override
    public String toString() {
        return null;
    }

    /**
     * The static setDaemon and the instance setDaemon both ignore their flag.
     */
    public static void setDaemon(Thread t, boolean v) {
    }

    public final void setDaemon(boolean v) {
    }

    public boolean isInterrupted() {
        return false;
    }

    public ThreadGroup getThreadGroup() {
        return null;
    }

    public static void dumpStack() {
    }

    public ClassLoader getContextClassLoader() {
        return null;
    }

    public void setContextClassLoader(ClassLoader c) {
    }
}
