/*
 * Swaps a tool for its edited version in the application context and, if a display list was
 * passed, in the same slot of that list, and swaps back on undo. Execute must run first, since
 * undo reuses the list slot recorded then.
 */
package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.tools.Tool;

import javafx.collections.ObservableList;

/**
 * Command that updates a tool in the application context.
 * Stores the old tool for undo operations.
 */
public class UpdateToolCommand implements UndoableCommand {

  private final ApplicationContext applicationContext;
  private final Tool oldTool;
  private final Tool newTool;
  private final ObservableList<Tool> displayList;
  /**
   * Set to -1 to mean not found or not yet executed, which makes undo skip the display list.
   */
  private int displayIndex = -1;

  public UpdateToolCommand(ApplicationContext applicationContext, Tool oldTool, Tool newTool,
                            ObservableList<Tool> displayList) {
    this.applicationContext = applicationContext;
    this.oldTool = oldTool;
    this.newTool = newTool;
    this.displayList = displayList;
  }

  @Override
  public void execute() {
    applicationContext.updateTool(oldTool, newTool);

    if (displayList != null) {
      // The lookup runs on each execute, so after an undo a redo finds the restored old tool
      // again, e.g. still at index 3.
      displayIndex = displayList.indexOf(oldTool);
      if (displayIndex >= 0) {
        displayList.set(displayIndex, newTool);
      }
    }
  }

  @Override
  public void undo() {
    applicationContext.updateTool(newTool, oldTool);

    if (displayList != null && displayIndex >= 0) {
      displayList.set(displayIndex, oldTool);
    }
  }

  @Override
  public String getDescription() {
    return "Update Tool: " + newTool.getName();
  }
}
