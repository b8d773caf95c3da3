package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.operation.OperationGroup;
import ca.lanrazo.cam.project.Project;

/**
 * Command to delete an operation group from a Project.
 */
public class DeleteGroupCommand implements UndoableCommand {

    private final Project project;
    private final OperationGroup group;

    public DeleteGroupCommand(Project project, OperationGroup group) {
        this.project = project;
        this.group = group;
    }

    @Override
    public void execute() {
        // Undo adds the group back through addOperation; its original position in the list is not
        // recorded.
        project.removeOperation(group);
    }

    @Override
    public void undo() {
        project.addOperation(group);
    }

    @Override
    public String getDescription() {
        return "Delete Group";
    }
}
