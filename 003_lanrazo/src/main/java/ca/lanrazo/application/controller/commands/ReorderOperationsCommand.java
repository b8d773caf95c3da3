/*
 * Sets the order of the project's top-level operations to a given list, and restores the earlier
 * order on undo. Both orders are snapshotted in the constructor, so the command must be built
 * while the project still holds the order that undo should bring back.
 */
package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.project.Project;

import java.util.List;

/**
 * Command to reorder top-level operations in the project.
 *
 * <p>Supports undo by restoring the previous order.
 */
public class ReorderOperationsCommand implements UndoableCommand {

    private final Project project;
    private final List<Operation> newOrder;
    private final List<Operation> oldOrder;
    private final String description;

    public ReorderOperationsCommand(Project project, List<Operation> newOrder, String description) {
        this.project = project;
        // List.copyOf makes an unmodifiable copy, so later changes to the caller's list do not
        // affect redo. It throws NullPointerException for null elements.
        this.newOrder = List.copyOf(newOrder);
        this.oldOrder = List.copyOf(project.getOperations());
        this.description = description;
    }

    @Override
    public void execute() {
        project.reorderOperations(newOrder);
    }

    @Override
    public void undo() {
        project.reorderOperations(oldOrder);
    }

    @Override
    public String getDescription() {
        // The caller supplies this label.
        return description;
    }
}
