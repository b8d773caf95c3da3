/*
 * Replaces all the islands on an operation and brings back the previous set on undo. Both lists
 * are copied at construction, so the command must be created before the islands change.
 */
package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.operation.Operation;

import java.util.List;

/**
 * Command to set/replace the islands on an Operation.
 * Stores the old islands so it can be undone.
 */
public class SetIslandsCommand implements UndoableCommand {

    private final Operation operation;
    private final List<Path> oldIslands;
    private final List<Path> newIslands;

    public SetIslandsCommand(Operation operation, List<Path> newIslands) {
        this.operation = operation;
        // The old islands are captured here rather than in execute, so redo does not overwrite the
        // snapshot.
        this.oldIslands = List.copyOf(operation.getIslands());
        this.newIslands = List.copyOf(newIslands);
    }

    @Override
    public void execute() {
        // Clearing first means each run leaves exactly one list's islands, with no duplicates from
        // a previous run.
        operation.clearIslands();
        newIslands.forEach(operation::addIsland);
    }

    @Override
    public void undo() {
        operation.clearIslands();
        oldIslands.forEach(operation::addIsland);
    }

    @Override
    public String getDescription() {
        return "Set Islands";
    }
}
