/*
 * A script step that empties the current selection through the context's selection manager; when
 * the context has no selection manager, the step does nothing rather than fail.
 */
package ca.lanrazo.application.scripting.actions;

import ca.lanrazo.application.controller.SelectionManager;
import ca.lanrazo.application.scripting.ScriptAction;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;

/**
 * Clears all selected paths.
 */
public class ClearSelectionAction implements ScriptAction {
    @Override
    public void execute(ScriptContext context) throws ScriptException {
        SelectionManager sm = context.getSelectionManager();
        if (sm != null) {
            sm.clearSelection();
        }
    }
    @Override public String describe() { return "Clear Selection"; }
}
