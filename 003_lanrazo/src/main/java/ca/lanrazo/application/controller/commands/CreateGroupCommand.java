/*
 * Adds an operation group to the project's operation list and removes it on undo. Redo adds the
 * same group object again, so the group keeps its identity through undo and redo.
 */
package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.operation.OperationGroup;
import ca.lanrazo.cam.project.Project;

/**
 * Command to create a new operation group in a Project.
 */
public class CreateGroupCommand implements UndoableCommand {

    private final Project project;
    private final OperationGroup group;

    public CreateGroupCommand(Project project, OperationGroup group) {
        this.project = project;
        this.group = group;
    }

    @Override
    public void execute() {
        // The group goes in through the same method used for plain operations.
        project.addOperation(group);
    }

    @Override
    public void undo() {
        project.removeOperation(group);
    }

    @Override
    public String getDescription() {
        return "Create Group";
    }
}
