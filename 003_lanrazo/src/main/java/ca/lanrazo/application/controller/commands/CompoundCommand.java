package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.controller.UndoableCommand;

import java.util.List;

/**
 * Runs several commands as one undo step.
 *
 * <p>Execute runs the commands in order; undo reverts them in reverse order.</p>
 */
public class CompoundCommand implements UndoableCommand {

    /**
     * Copied once at construction, so later changes to the caller's list do not change what this
     * command runs.
     */
    private final String description;
    private final List<UndoableCommand> commands;

    /**
     * Creates a compound command.
     *
     * @param description human-readable description for the undo/redo menu
     * @param commands    the commands to run together
     */
    public CompoundCommand(String description, List<? extends UndoableCommand> commands) {
        this.description = description;
        // List.copyOf throws NullPointerException for a null list or a null element.
        this.commands = List.copyOf(commands);
    }

    @Override
    public void execute() {
        for (UndoableCommand command : commands) {
            // An exception here stops the loop; the commands that already ran are not undone here.
            command.execute();
        }
    }

    @Override
    public void undo() {
        // Reverse order, so each command is undone in the state its own execute left behind.
        for (UndoableCommand command : commands.reversed()) {
            command.undo();
        }
    }

    @Override
    public String getDescription() {
        return description;
    }
}
