package ca.lanrazo.cam.operation.pocket.clearing;

import ca.lanrazo.cam.geometry.Path;

import java.util.List;

/**
 * Thrown when no entry point on a path passes the entry validation.
 */
public class NoSafeEntryPointException extends RuntimeException {

    /**
     * @param path     the path that was searched
     * @param attempts the failed checks, in the order tried
     */
    public NoSafeEntryPointException(Path path, List<EntryValidationResult> attempts) {
        // Only the first attempt's reason goes into the message. A null path shows as "null", but
        // attempts itself must not be null.
        super("No safe entry point on path '" + (path != null ? path.getName() : null) + "' after "
                + attempts.size() + " attempt(s)"
                + (attempts.isEmpty() ? "" : ": " + attempts.getFirst().reason()));
    }
}
