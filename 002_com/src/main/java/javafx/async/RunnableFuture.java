package javafx.async;

/**
 * The work of a {@link JavaTaskBase}, run once on a background thread; what it throws becomes the
 * task's cause of failure.
 */
public interface RunnableFuture {

    /**
     * JavaTaskBase.start calls create() for one of these on every start.
     */
    void run() throws Exception;
}
