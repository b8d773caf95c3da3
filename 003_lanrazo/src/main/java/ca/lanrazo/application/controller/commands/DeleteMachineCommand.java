/*
 * Removes a machine from an optional display list and from the application context. It records the
 * machine's list position first, so undo can put it back where it was. On redo, execute runs again
 * and records the index again.
 */
package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.gcode.Machine;

import javafx.collections.ObservableList;

/**
 * Command to delete a machine from the application.
 *
 * <p>Supports undo by restoring the deleted machine at its original position.
 */
public class DeleteMachineCommand implements UndoableCommand {

    private final ApplicationContext applicationContext;
    private final Machine machine;
    private final ObservableList<Machine> displayList;
    /**
     * -1 means no position was recorded, either because no list was given or because indexOf did
     * not find the machine.
     */
    private int displayIndex = -1;

    public DeleteMachineCommand(ApplicationContext applicationContext, Machine machine,
                               ObservableList<Machine> displayList) {
        this.applicationContext = applicationContext;
        this.machine = machine;
        this.displayList = displayList;
    }

    @Override
    public void execute() {
        if (displayList != null) {
            // The index must be read before the removal, because indexOf returns -1 once the
            // machine is gone.
            displayIndex = displayList.indexOf(machine);
            displayList.remove(machine);
        }
        applicationContext.removeMachine(machine);
    }

    @Override
    public void undo() {
        applicationContext.addMachine(machine);
        if (displayList != null) {
            // The <= size bound works because add(index, e) accepts size as an append slot.
            // Suppose index 3 was recorded and the list has since shrunk to 2 items: 3 > 2, so the
            // machine is appended rather than triggering IndexOutOfBoundsException.
            if (displayIndex >= 0 && displayIndex <= displayList.size()) {
                displayList.add(displayIndex, machine);
            } else {
                displayList.add(machine);
            }
        }
    }

    @Override
    public String getDescription() {
        return "Delete Machine: " + machine.getName();
    }
}
