/*
 * Adds a machine to the application context and, if a display list is given, to that list.
 * UndoManager runs this through execute, undo and redo, and redo calls execute again on the same
 * machine. A null displayList is allowed and leaves only the context changed.
 */
package ca.lanrazo.application.controller.commands;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.gcode.Machine;

import javafx.collections.ObservableList;

/**
 * Command to add a machine to the application.
 *
 * <p>Supports undo by removing the added machine.
 */
public class AddMachineCommand implements UndoableCommand {

    private final ApplicationContext applicationContext;
    private final Machine machine;
    private final ObservableList<Machine> displayList;

    public AddMachineCommand(ApplicationContext applicationContext, Machine machine,
                            ObservableList<Machine> displayList) {
        this.applicationContext = applicationContext;
        this.machine = machine;
        this.displayList = displayList;
    }

    @Override
    public void execute() {
        applicationContext.addMachine(machine);
        // The contains check stops the machine from being listed twice if it is already shown when
        // execute runs, for example on a redo.
        if (displayList != null && !displayList.contains(machine)) {
            displayList.add(machine);
        }
    }

    @Override
    public void undo() {
        applicationContext.removeMachine(machine);
        if (displayList != null) {
            // ObservableList.remove returns false and changes nothing when the machine is not in
            // the list.
            displayList.remove(machine);
        }
    }

    @Override
    public String getDescription() {
        // UndoManager reads this text into its undo and redo description properties.
        return "Add Machine: " + machine.getName();
    }
}
