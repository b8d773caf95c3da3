/*
 * Links an operation to a project and adds it to the project's operation list, then removes it on
 * undo. operationType only builds the label: "Contour" gives "Create Contour".
 */
package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.project.Project;

/**
 * Command to create a new Operation in a Project.
 */
public class CreateOperationCommand implements UndoableCommand {

    private final Project project;
    private final Operation operation;
    private final String operationType;

    public CreateOperationCommand(Project project, Operation operation, String operationType) {
        this.project = project;
        this.operation = operation;
        this.operationType = operationType;
    }

    @Override
    public void execute() {
        // The project link is set before the add. Undo leaves the link in place, and redo sets it
        // again to the same project.
        operation.setProject(project);
        project.addOperation(operation);
    }

    @Override
    public void undo() {
        project.removeOperation(operation);
    }

    @Override
    public String getDescription() {
        return "Create " + operationType;
    }
}
