package ca.lanrazo.application.controller;

import java.util.ArrayDeque;
import java.util.Deque;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.ReadOnlyBooleanProperty;
import javafx.beans.property.ReadOnlyStringProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.property.StringProperty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manages undo/redo stacks for command history.
 */
public class UndoManager {

    private static final Logger log = LoggerFactory.getLogger(UndoManager.class);

    private static final int MAX_UNDO_LEVELS = 100;

    private final Deque<UndoableCommand> undoStack = new ArrayDeque<>();
    private final Deque<UndoableCommand> redoStack = new ArrayDeque<>();

    private final BooleanProperty canUndo = new SimpleBooleanProperty(false);
    private final BooleanProperty canRedo = new SimpleBooleanProperty(false);
    private final StringProperty undoDescription = new SimpleStringProperty("");
    private final StringProperty redoDescription = new SimpleStringProperty("");

    private Runnable onStateChanged;

    /**
     * Executes a command and adds it to the undo stack.
     */
    public void execute(UndoableCommand command) {
        // The command runs before it is recorded, so if execute throws, neither stack nor the
        // properties change.
        command.execute();
        undoStack.push(command);
        // A new action invalidates every undone command, so redo history is discarded here and
        // never replayed over a changed state.
        redoStack.clear();

        // Limit undo stack size
        while (undoStack.size() > MAX_UNDO_LEVELS) {
            // Evicts from the tail, which holds the oldest commands because push adds at the head;
            // with the limit of 100, the 101st execute drops the first command ever recorded.
            undoStack.removeLast();
        }

        updateProperties();
        log.debug("Executed: {}", command.getDescription());
    }

    /**
     * Undoes the last command.
     */
    public void undo() {
        // Callers are expected to check canUndo first; an empty stack is treated as a programming
        // error, not a no-op.
        if (undoStack.isEmpty()) {
            throw new IllegalStateException("Nothing to undo");
        }

        UndoableCommand command = undoStack.pop();
        // If undo throws, the command has already been popped and is lost from both stacks.
        command.undo();
        redoStack.push(command);

        updateProperties();
        log.debug("Undone: {}", command.getDescription());
    }

    /**
     * Redoes the last undone command.
     */
    public void redo() {
        if (redoStack.isEmpty()) {
            throw new IllegalStateException("Nothing to redo");
        }

        UndoableCommand command = redoStack.pop();
        // Redo reuses execute, so commands must tolerate running execute again after undo.
        command.execute();
        undoStack.push(command);

        updateProperties();
        log.debug("Redone: {}", command.getDescription());
    }

    /**
     * Clears all undo/redo history.
     */
    public void clear() {
        undoStack.clear();
        redoStack.clear();
        updateProperties();
        log.debug("Undo history cleared");
    }

    /**
     * Property indicating whether undo is available.
     */
    public ReadOnlyBooleanProperty canUndoProperty() {
        return canUndo;
    }

    public boolean canUndo() {
        return canUndo.get();
    }

    /**
     * Property indicating whether redo is available.
     */
    public ReadOnlyBooleanProperty canRedoProperty() {
        return canRedo;
    }

    public boolean canRedo() {
        return canRedo.get();
    }

    /**
     * Returns the description of the command that would be undone.
     */
    public ReadOnlyStringProperty undoDescriptionProperty() {
        return undoDescription;
    }

    public String getUndoDescription() {
        return undoDescription.get();
    }

    /**
     * Returns the description of the command that would be redone.
     */
    public ReadOnlyStringProperty redoDescriptionProperty() {
        return redoDescription;
    }

    public String getRedoDescription() {
        return redoDescription.get();
    }

    /**
     * Sets a callback to invoke when undo/redo state changes.
     */
    public void setOnStateChanged(Runnable callback) {
        this.onStateChanged = callback;
    }

    /**
     * Returns the current undo stack size.
     */
    int getUndoStackSize() {
        return undoStack.size();
    }

    /**
     * Returns the current redo stack size.
     */
    int getRedoStackSize() {
        return redoStack.size();
    }

    /**
     * Called after every stack mutation so the bindable flags and descriptions always mirror the
     * stack heads; the callback runs last, after all properties hold their new values.
     */
    private void updateProperties() {
        canUndo.set(!undoStack.isEmpty());
        canRedo.set(!redoStack.isEmpty());

        // The empty string stands for no command.
        undoDescription.set(undoStack.isEmpty() ? "" : undoStack.peek().getDescription());
        redoDescription.set(redoStack.isEmpty() ? "" : redoStack.peek().getDescription());

        if (onStateChanged != null) {
            onStateChanged.run();
        }
    }
}
