/*
 * Replaces a machine with an edited copy in the application context and, when a display list is
 * given, in the same slot of that list, and reverses both on undo. Call execute before undo,
 * because undo restores the list only at the slot that execute recorded.
 */
package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.gcode.Machine;

import javafx.collections.ObservableList;

/**
 * Command that updates a machine in the application context.
 * Stores the old machine for undo operations.
 */
public class UpdateMachineCommand implements UndoableCommand {

  private final ApplicationContext applicationContext;
  private final Machine oldMachine;
  private final Machine newMachine;
  private final ObservableList<Machine> displayList;
  /**
   * Stays -1 until execute finds the old machine in the list, so undo leaves the list alone when
   * it was never found.
   */
  private int displayIndex = -1;

  public UpdateMachineCommand(ApplicationContext applicationContext, Machine oldMachine,
                              Machine newMachine, ObservableList<Machine> displayList) {
    this.applicationContext = applicationContext;
    this.oldMachine = oldMachine;
    this.newMachine = newMachine;
    this.displayList = displayList;
  }

  @Override
  public void execute() {
    applicationContext.updateMachine(oldMachine, newMachine);

    if (displayList != null) {
      // The slot is looked up at execute time: if the old machine sits at index 2, index 2 gets
      // the new machine, and undo later puts the old one back at index 2.
      displayIndex = displayList.indexOf(oldMachine);
      if (displayIndex >= 0) {
        displayList.set(displayIndex, newMachine);
      }
    }
  }

  @Override
  public void undo() {
    applicationContext.updateMachine(newMachine, oldMachine);

    if (displayList != null && displayIndex >= 0) {
      displayList.set(displayIndex, oldMachine);
    }
  }

  @Override
  public String getDescription() {
    return "Update Machine: " + newMachine.getName();
  }
}
