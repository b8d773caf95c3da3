package ca.lanrazo.polygon;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

/**
 * Serial or parallel execution policy for polygon work that splits into independent parts.
 */
public final class ExecutionStrategy {

    /**
     * One shared instance; a null executor is what marks serial execution.
     */
    private static final ExecutionStrategy SERIAL = new ExecutionStrategy(null);

    private final Executor executor;

    private ExecutionStrategy(Executor executor) {
        this.executor = executor;
    }

    /** Runs everything on the calling thread. */
    public static ExecutionStrategy serial() {
        return SERIAL;
    }

    /** Runs independent parts on the common fork-join pool. */
    public static ExecutionStrategy commonPool() {
        // Each call returns a new strategy, but all of them wrap the same common pool.
        return new ExecutionStrategy(ForkJoinPool.commonPool());
    }

    /**
     * Returns the executor to submit work to, or null for serial execution.
     */
    public Executor executor() {
        return executor;
    }

    @Override
    public String toString() {
        return executor == null ? "ExecutionStrategy[serial]" : "ExecutionStrategy[" + executor + "]";
    }
}
