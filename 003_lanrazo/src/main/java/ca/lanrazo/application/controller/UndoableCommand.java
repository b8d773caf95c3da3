package ca.lanrazo.application.controller;

/**
 * Interface for commands that support undo/redo.
 */
public interface UndoableCommand {

    /**
     * Executes the command.
     */
    void execute();

    /**
     * Undoes the command.
     */
    void undo();

    /**
     * Returns a user-friendly description of this command.
     */
    String getDescription();
}
