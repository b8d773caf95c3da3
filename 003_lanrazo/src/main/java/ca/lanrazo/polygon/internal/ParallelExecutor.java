/*
 * Applies a function to every element of a list and returns the results in input order. When the
 * strategy supplies an executor and there are at least two items, each item runs as its own
 * asynchronous task on that executor. Otherwise every item runs in turn on the calling thread.
 */
package ca.lanrazo.polygon.internal;

import ca.lanrazo.polygon.ExecutionStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class ParallelExecutor {
    private ParallelExecutor() {
    }

    public static <S, T> List<T> parallelMap(List<S> items, Function<S, T> fn, ExecutionStrategy strategy) {
        if (items.isEmpty()) {
            return List.of();
        }
        Executor executor = strategy.executor();
        // A null executor or a single item takes the sequential loop below, so no task is created
        // for a one-element list.
        if (executor != null && items.size() > 1) {
            List<CompletableFuture<T>> futures = new ArrayList<>(items.size());
            for (S item : items) {
                futures.add(CompletableFuture.supplyAsync(() -> fn.apply(item), executor));
            }
            List<T> result = new ArrayList<>(items.size());
            // Futures are joined in submission order, so result index i always matches input index
            // i. The first failure in list order is thrown, and later tasks are not cancelled.
            for (CompletableFuture<T> future : futures) {
                try {
                    result.add(future.join());
                } catch (CompletionException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException re) {
                        // The unwrapped cause is rethrown so callers see the function's own
                        // exception type, with the CompletionException kept as a suppressed entry.
                        re.addSuppressed(e);
                        throw re;
                    } else if (cause instanceof Error err) {
                        err.addSuppressed(e);
                        throw err;
                    }
                    // A checked cause cannot be rethrown unchecked, so it stays inside its
                    // CompletionException wrapper.
                    throw e;
                }
            }
            return result;
        }
        List<T> result = new ArrayList<>(items.size());
        for (S item : items) {
            result.add(fn.apply(item));
        }
        return result;
    }
}
