package ca.lanrazo.application.scripting.actions;

import ca.lanrazo.application.scripting.ScriptAction;
import ca.lanrazo.application.scripting.ScriptContext;
import ca.lanrazo.application.scripting.ScriptException;

/**
 * Action for creating machining operations.
 *
 * Example usage:
 *   new CreateOperationAction("Custom Operation Type")
 */
public class CreateOperationAction implements ScriptAction {

    private final String operationType;

    /**
     * Create an operation with the given type name.
     */
    public CreateOperationAction(String operationType) {
        this.operationType = operationType;
    }

    @Override
    public void execute(ScriptContext context) throws ScriptException {
        // Verify we have a project open
        if (context.getProjectService().getProject() == null) {
            // The action fails early when no project is open, so the controller is never asked to
            // add an operation with no target.
            throw new ScriptException("No project open");
        }

        // Delegate to the controller's operation handler
        context.getController().onCreateOperation(operationType);
    }

    @Override
    public String describe() {
        // A null type would be shown here as the text "null".
        return "Create Operation: " + operationType;
    }
}
