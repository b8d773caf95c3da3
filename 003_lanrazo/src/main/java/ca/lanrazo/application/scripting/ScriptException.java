package ca.lanrazo.application.scripting;

/**
 * Thrown when a script action or a UI test step fails.
 */
public class ScriptException extends Exception {

    public ScriptException(String message) {
        super(message);
    }

    /**
     * Keeps the failure that caused this as the cause, so its stack trace is reported too.
     */
    public ScriptException(String message, Throwable cause) {
        super(message, cause);
    }
}
