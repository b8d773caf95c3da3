package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.OperationGroup;
import ca.lanrazo.cam.project.Project;

/**
 * Command to move an operation from one group to another (or to top-level).
 */
public class SetOperationGroupCommand implements UndoableCommand {

    private final Project project;
    private final Operation operation;
    private final OperationGroup newGroup;
    private final OperationGroup oldGroup;

    /**
     * Creates a command to move an operation to a group.
     *
     * @param project   The project containing the operation
     * @param operation The operation to move
     * @param newGroup  The group to move to (null for top-level)
     */
    public SetOperationGroupCommand(Project project, Operation operation, OperationGroup newGroup) {
        this.project = project;
        this.operation = operation;
        // The source group is resolved at construction; a null result means the operation is at
        // top level.
        this.oldGroup = findGroupForOperation(project, operation);
        this.newGroup = newGroup;
    }

    @Override
    public void execute() {
        if (oldGroup != null) {
            oldGroup.removeOperation(operation);
        }
        if (newGroup != null) {
            newGroup.addOperation(operation);
        } else {
            // A null newGroup means top level, so the operation is added to the project itself.
            // Removal from the project list is not done here when oldGroup is null.
            project.addOperation(operation);
        }
    }

    @Override
    public void undo() {
        if (newGroup != null) {
            newGroup.removeOperation(operation);
        }
        if (oldGroup != null) {
            oldGroup.addOperation(operation);
        } else {
            project.addOperation(operation);
        }
    }

    @Override
    public String getDescription() {
        return newGroup != null ? "Move to Group" : "Remove from Group";
    }

    /**
     * Searches only groups directly in the project's operation list, so a group nested inside
     * another group is never found.
     */
    private static OperationGroup findGroupForOperation(Project project, Operation operation) {
        for (Operation op : project.getOperations()) {
            if (op instanceof OperationGroup group && group.containsOperation(operation)) {
                return group;
            }
        }
        return null;
    }
}
