package ca.lanrazo.application.scripting.actions;

import ca.lanrazo.application.scripting.ScriptAction;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;

/**
 * Script action that waits for pending Platform.runLater() calls to complete.
 * This ensures UI updates have been processed before continuing the script.
 */
public class WaitForIdleAction implements ScriptAction {

    /**
     * Upper bound for the UI queue to drain; a longer stall fails the script instead of hanging
     * it.
     */
    private static final long TIMEOUT_SECONDS = 10;

    @Override
    public void execute(ScriptContext context) throws ScriptException {
        // If we're not on FX thread, wait for a runLater to complete
        if (Platform.isFxApplicationThread()) {
            // Already on FX thread - blocking here would stall the runLater
            return;
        }

        // Single-count latch released only by the queued FX task.
        CountDownLatch latch = new CountDownLatch(1);

        // This runLater will execute after any pending ones
        Platform.runLater(latch::countDown);

        try {
            // await returns false on timeout, which is reported as an error rather than silently
            // continuing.
            if (!latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                throw new ScriptException("Timeout waiting for UI to become idle");
            }
        } catch (InterruptedException e) {
            // Re-sets the interrupt flag before converting to a ScriptException.
            Thread.currentThread().interrupt();
            throw new ScriptException("Interrupted while waiting for UI idle", e);
        }
    }

    @Override
    public String describe() {
        return "Wait for UI idle";
    }
}
