package ca.lanrazo.cam.toolpath;

/**
 * Thrown inside a toolpath generation run when it has been cancelled or superseded, to unwind it.
 */
public class CancelledException extends RuntimeException {

    public CancelledException() {
        // Unchecked, so it can unwind through generation code that declares no throws clauses.
        super("Toolpath generation cancelled");
    }
}
