/*
 * A script step that saves the current project by calling the controller's save handler, with no
 * checks of its own.
 */
package ca.lanrazo.application.scripting.actions;

import ca.lanrazo.application.scripting.ScriptAction;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;

/**
 * Saves the current project.
 * Delegates to the controller's save handler.
 */
public class SaveProjectAction implements ScriptAction {
    @Override
    public void execute(ScriptContext context) throws ScriptException {
        context.getController().onSave();
    }
    @Override public String describe() { return "Save Project"; }
}
