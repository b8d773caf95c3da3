/*
 * Removes a tool from an optional display list and from the library kept by the application
 * context. Undo adds the tool back to the context and returns it to the list at its old position
 * when that position still fits.
 */
package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.tools.Tool;

import javafx.collections.ObservableList;

/**
 * Command to delete a tool from the application library.
 *
 * <p>Supports undo by restoring the deleted tool at its original position.
 */
public class DeleteToolCommand implements UndoableCommand {

    private final ApplicationContext applicationContext;
    private final Tool tool;
    private final ObservableList<Tool> displayList;
    /**
     * -1 marks that no position was recorded, either because no list was given or because the tool
     * was not in it.
     */
    private int displayIndex = -1;

    public DeleteToolCommand(ApplicationContext applicationContext, Tool tool,
                            ObservableList<Tool> displayList) {
        this.applicationContext = applicationContext;
        this.tool = tool;
        this.displayList = displayList;
    }

    @Override
    public void execute() {
        if (displayList != null) {
            // The position is captured while the tool is still in the list, since indexOf gives -1
            // after remove.
            displayIndex = displayList.indexOf(tool);
            displayList.remove(tool);
        }
        applicationContext.removeTool(tool);
    }

    @Override
    public void undo() {
        applicationContext.addTool(tool);
        if (displayList != null) {
            // An index equal to size means append, so it is allowed. If the list shrank below the
            // recorded index, for example index 4 with 3 items, the tool is appended at the end.
            if (displayIndex >= 0 && displayIndex <= displayList.size()) {
                displayList.add(displayIndex, tool);
            } else {
                displayList.add(tool);
            }
        }
    }

    @Override
    public String getDescription() {
        return "Delete Tool: " + tool.getName();
    }
}
