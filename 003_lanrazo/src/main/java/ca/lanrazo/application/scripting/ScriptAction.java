package ca.lanrazo.application.scripting;

/**
 * Interface for individual script actions.
 * <p>
 * Each action represents a single UI manipulation that can be executed
 * as part of a script. Actions receive a {@link ScriptContext} that
 * provides access to the application's UI components.
 */
@FunctionalInterface
public interface ScriptAction {

    /**
     * Execute this action.
     *
     * @param context The script context with access to UI components
     * @throws ScriptException if the action fails
     */
    void execute(ScriptContext context) throws ScriptException;

    /**
     * Get a human-readable description of this action for logging.
     *
     * @return Action description
     */
    default String describe() {
        // Anonymous and lambda actions get compiler-generated simple names, so UIScript's inline
        // actions override this to keep log lines and failure messages readable.
        return this.getClass().getSimpleName();
    }
}
