/*
 * Adds a tool to the application library through the context and, if a display list is given, to
 * that list as well. Undo removes the tool from both places. A null displayList limits the command
 * to the context.
 */
package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.tools.Tool;

import javafx.collections.ObservableList;

/**
 * Command to add a tool to the application library.
 *
 * <p>Supports undo by removing the added tool.
 */
public class AddToolCommand implements UndoableCommand {

    private final ApplicationContext applicationContext;
    private final Tool tool;
    private final ObservableList<Tool> displayList;

    public AddToolCommand(ApplicationContext applicationContext, Tool tool,
                         ObservableList<Tool> displayList) {
        this.applicationContext = applicationContext;
        this.tool = tool;
        this.displayList = displayList;
    }

    @Override
    public void execute() {
        applicationContext.addTool(tool);
        // Skipping a tool already in the list keeps redo, which runs execute again, from showing
        // the tool twice.
        if (displayList != null && !displayList.contains(tool)) {
            displayList.add(tool);
        }
    }

    @Override
    public void undo() {
        applicationContext.removeTool(tool);
        if (displayList != null) {
            displayList.remove(tool);
        }
    }

    @Override
    public String getDescription() {
        // This label appears in the undo and redo descriptions that UndoManager publishes.
        return "Add Tool: " + tool.getName();
    }
}
