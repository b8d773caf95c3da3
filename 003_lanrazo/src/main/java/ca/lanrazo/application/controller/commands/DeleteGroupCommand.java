package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.OperationGroup;
import ca.lanrazo.cam.project.Project;

import java.util.List;

/**
 * Command to delete an operation group from a Project.
 */
public class DeleteGroupCommand implements UndoableCommand {

    private final Project project;
    private final OperationGroup group;
    private List<Operation> order;

    public DeleteGroupCommand(Project project, OperationGroup group) {
        this.project = project;
        this.group = group;
    }

    @Override
    public void execute() {
        // The order is kept so undo puts the group back in its place
        order = List.copyOf(project.getOperations());
        project.removeOperation(group);
    }

    @Override
    public void undo() {
        project.addOperation(group);
        project.reorderOperations(order);
    }

    @Override
    public String getDescription() {
        return "Delete Group";
    }
}
