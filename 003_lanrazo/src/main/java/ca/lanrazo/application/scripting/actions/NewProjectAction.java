/*
 * A script step that resets the application to an empty project. With a controller, it clears the
 * selection, undo history, modifiers and visibility, creates the project, then resets the view.
 * With only a project service, it just creates the project. With neither, it throws.
 */
package ca.lanrazo.application.scripting.actions;

import ca.lanrazo.application.scripting.ScriptAction;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;

/**
 * Resets the application to a new empty project state.
 */
public class NewProjectAction implements ScriptAction {
    @Override
    public void execute(ScriptContext context) throws ScriptException {
        if (context.getController() != null) {
            // Use controller to reset everything
            if (context.getSelectionManager() != null) {
                context.getSelectionManager().clearSelection();
            }
            if (context.getUndoManager() != null) {
                context.getUndoManager().clear();
            }
            // The modifier and visibility managers are reached through the controller without the
            // null checks the selection and undo managers get.
            context.getController().getModifierManager().clear();
            context.getController().getVisibilityManager().clear();
            context.getProjectService().newProject();

            if (context.getView() != null) {
                context.getView().resetView();
            }
        } else if (context.getProjectService() != null) {
            context.getProjectService().newProject();
        } else {
            throw new ScriptException("No controller or ProjectService available");
        }
    }
    @Override public String describe() { return "New Project"; }
}
