/*
 * Pauses the script's thread for a fixed number of milliseconds and turns an interruption into a
 * ScriptException.
 */
package ca.lanrazo.application.scripting.actions;

import ca.lanrazo.application.scripting.ScriptAction;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;

/**
 * Script action that waits for a specified duration.
 */
public class WaitAction implements ScriptAction {

    private final long millis;

    @Override
    public void execute(ScriptContext context) throws ScriptException {
        try {
            // Blocks the calling thread; zero returns at once and a negative value makes
            // Thread.sleep throw IllegalArgumentException.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again because catching the exception cleared it, so callers
            // further up still see it.
            Thread.currentThread().interrupt();
            throw new ScriptException("Wait interrupted", e);
        }
    }

    @Override
    public String describe() {
        return "Wait " + millis + "ms";
    }

    public WaitAction(long millis) {
        this.millis = millis;
    }
}
