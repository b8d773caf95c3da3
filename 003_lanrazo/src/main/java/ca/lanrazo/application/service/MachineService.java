package ca.lanrazo.application.service;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.application.controller.UndoManager;
import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.cam.gcode.BaseMachine;
import ca.lanrazo.cam.gcode.CoolantConfig;
import ca.lanrazo.cam.gcode.GCodeDialect;
import ca.lanrazo.cam.gcode.Machine;
import ca.lanrazo.cam.geometry.Point3D;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Application service for managing machine configurations.
 *
 * Manages the available machines in the ApplicationContext, wrapping mutations
 * with undo/redo commands. UI interaction should go through this service rather
 * than accessing ApplicationContext or UndoManager directly.
 *
 * Usage:
 * <pre>{@code
 *     MachineService machineService = new MachineService(applicationContext, undoManager);
 *
 *     // List machines
 *     SortedSet<Machine> machines = machineService.getMachines();
 *
 *     // Get active machine
 *     Machine active = machineService.getActiveMachine();
 *     machineService.setActiveMachine(machine);
 *
 *     // Mutations with undo support
 *     machineService.addMachine(machine);
 *     machineService.updateMachine(old, new);
 *     machineService.deleteMachine(machine);
 *
 *     // Create from form data
 *     Machine created = machineService.createMachineFromForm(formData);
 * }</pre>
 *
 * @see ApplicationContext for the underlying machine collection
 * @see UndoManager for undo/redo integration
 */
public class MachineService {

    private static final Logger log = LoggerFactory.getLogger(MachineService.class);

    private final ApplicationContext applicationContext;
    private final UndoManager undoManager;

    /**
     * Optional listener. Null means changes are applied without notification.
     */
    private Runnable onMachinesChanged;

    public MachineService(ApplicationContext applicationContext, UndoManager undoManager) {
        this.applicationContext = applicationContext;
        this.undoManager = undoManager;
    }

    /**
     * Set a callback for when the machine list changes (add/update/delete).
     * The callback receives no arguments — caller should refresh their view.
     */
    public void setOnMachinesChanged(Runnable callback) {
        this.onMachinesChanged = callback;
    }

    /**
     * Get all available machines.
     */
    public SortedSet<Machine> getMachines() {
        return applicationContext.getMachines();
    }

    /**
     * Get all available machines as a list.
     */
    public List<Machine> getMachineList() {
        // This is a snapshot copy, so callers can modify the list without touching the context's
        // machine set.
        return new ArrayList<>(applicationContext.getMachines());
    }

    /**
     * Get the currently active machine.
     */
    public Machine getActiveMachine() {
        return applicationContext.getActiveMachine();
    }

    /**
     * Set the active machine (not undoable).
     */
    public void setActiveMachine(Machine machine) {
        applicationContext.setActiveMachine(machine);
        // This notifies even though nothing is pushed to the undo stack, so views refresh on an
        // active-machine switch too.
        notifyChanged();
    }

    /**
     * Add a machine as an undoable command.
     */
    public void addMachine(Machine machine) {
        undoManager.execute(new AddMachineCommand(machine));
    }

    /**
     * Create a default machine and add it.
     */
    public Machine createDefaultMachine(String name) {
        BaseMachine machine = BaseMachine.createDefault(name);
        addMachine(machine);
        return machine;
    }

    /**
     * Duplicate an existing machine.
     */
    public Machine duplicateMachine(Machine source) {
        // The copy gets a fresh UUID so it is a distinct machine rather than an update of the
        // source. The other values, including the work area and coolant objects, are passed
        // through as returned by the source.
        BaseMachine copy = new BaseMachine(
            UUID.randomUUID(),
            source.getName() + " (Copy)",
            source.getMinRpm(),
            source.getMaxRpm(),
            source.getMaxFeedRate(),
            source.getMaxCuttingRate(),
            source.getWorkArea(),
            source.isSpindleControl(),
            source.getSpinUpTime(),
            source.getMistCoolant(),
            source.getAirCoolant(),
            source.supportsToolChange(),
            source.supportsSpindle(),
            source.supportsLaser(),
            source.getGcodeDialect(),
            source.getXAcceleration(),
            source.getYAcceleration(),
            source.getZAcceleration()
        );
        // Added through the undoable path, so undo removes the duplicate.
        addMachine(copy);
        return copy;
    }

    /**
     * Update an existing machine as an undoable command.
     * Executes the command immediately.
     */
    public Machine updateMachine(Machine oldMachine, Machine newMachine) {
        undoManager.execute(new UpdateMachineCommand(oldMachine, newMachine));
        // The command has already executed here, so the returned machine is the one now in the
        // context.
        return newMachine;
    }

    /**
     * Update an existing machine's properties from form data.
     * Preserves the original machine's ID.
     */
    public Machine updateMachineFromForm(Machine original, MachineFormData data) {
        // Keeping the original ID lets applicationContext.updateMachine replace the entry in place
        // rather than adding a new machine.
        BaseMachine newMachine = new BaseMachine(
            original.getId(),  // Preserve ID
            data.name(),
            data.minRpm(),
            data.maxRpm(),
            data.maxFeedRate(),
            data.maxCuttingRate(),
            new Point3D(data.workAreaX(), data.workAreaY(), data.workAreaZ()),
            data.spindleControl(),
            data.spinUpTime(),
            data.mistCoolant() ? CoolantConfig.MIST : null,
            data.airCoolant() ? CoolantConfig.AIR : null,
            data.supportsToolChange(),
            data.supportsSpindle(),
            data.supportsLaser(),
            data.gcodeDialect(),
            data.xAcceleration(),
            data.yAcceleration(),
            data.zAcceleration()
        );
        return updateMachine(original, newMachine);
    }

    /**
     * Delete a machine as an undoable command.
     */
    public void deleteMachine(Machine machine) {
        undoManager.execute(new DeleteMachineCommand(machine));
    }

    /**
     * Create a machine from form data.
     */
    public Machine createMachineFromForm(MachineFormData data) {
        // This builds the same way as updateMachineFromForm but with a new random ID, so saving a
        // form twice creates two machines.
        BaseMachine machine = new BaseMachine(
            UUID.randomUUID(),
            data.name(),
            data.minRpm(),
            data.maxRpm(),
            data.maxFeedRate(),
            data.maxCuttingRate(),
            new Point3D(data.workAreaX(), data.workAreaY(), data.workAreaZ()),
            data.spindleControl(),
            data.spinUpTime(),
            data.mistCoolant() ? CoolantConfig.MIST : null,
            data.airCoolant() ? CoolantConfig.AIR : null,
            data.supportsToolChange(),
            data.supportsSpindle(),
            data.supportsLaser(),
            data.gcodeDialect(),
            data.xAcceleration(),
            data.yAcceleration(),
            data.zAcceleration()
        );
        addMachine(machine);
        return machine;
    }

    private void notifyChanged() {
        if (onMachinesChanged != null) {
            onMachinesChanged.run();
        }
    }

    /**
     * Data transfer object for machine form fields.
     */
    public record MachineFormData(
        String name,
        int minRpm,
        int maxRpm,
        double maxFeedRate,
        double maxCuttingRate,
        double workAreaX,
        double workAreaY,
        double workAreaZ,
        boolean spindleControl,
        double spinUpTime,
        boolean mistCoolant,
        boolean airCoolant,
        boolean supportsToolChange,
        boolean supportsSpindle,
        boolean supportsLaser,
        GCodeDialect gcodeDialect,
        double xAcceleration,
        double yAcceleration,
        double zAcceleration
    ) {}

    // === Undoable Commands ===

    private class AddMachineCommand implements UndoableCommand {
        private final Machine machine;

        AddMachineCommand(Machine machine) {
            this.machine = machine;
        }

        @Override
        public void execute() {
            applicationContext.addMachine(machine);
            log.debug("Added machine: {}", machine.getName());
            notifyChanged();
        }

        @Override
        public void undo() {
            // Undo removes the same instance that was added, so equality in the context's set must
            // match that instance.
            applicationContext.removeMachine(machine);
            log.debug("Removed machine: {}", machine.getName());
            notifyChanged();
        }

        @Override
        public String getDescription() {
            return "Add Machine: " + machine.getName();
        }
    }

    private class UpdateMachineCommand implements UndoableCommand {
        private final Machine oldMachine;
        private final Machine newMachine;

        UpdateMachineCommand(Machine oldMachine, Machine newMachine) {
            this.oldMachine = oldMachine;
            this.newMachine = newMachine;
        }

        @Override
        public void execute() {
            applicationContext.updateMachine(oldMachine, newMachine);
            log.debug("Updated machine: {} -> {}", oldMachine.getName(), newMachine.getName());
            notifyChanged();
        }

        @Override
        public void undo() {
            // Undo swaps the arguments, restoring the old instance in place of the new one.
            applicationContext.updateMachine(newMachine, oldMachine);
            log.debug("Reverted machine: {} -> {}", newMachine.getName(), oldMachine.getName());
            notifyChanged();
        }

        @Override
        public String getDescription() {
            return "Update Machine: " + newMachine.getName();
        }
    }

    private class DeleteMachineCommand implements UndoableCommand {
        private final Machine machine;

        DeleteMachineCommand(Machine machine) {
            this.machine = machine;
        }

        @Override
        public void execute() {
            applicationContext.removeMachine(machine);
            log.debug("Deleted machine: {}", machine.getName());
            notifyChanged();
        }

        @Override
        public void undo() {
            // Undo re-adds the identical instance, keeping its ID, so later undo entries that
            // refer to it stay valid.
            applicationContext.addMachine(machine);
            log.debug("Restored machine: {}", machine.getName());
            notifyChanged();
        }

        @Override
        public String getDescription() {
            return "Delete Machine: " + machine.getName();
        }
    }

    /**
     * This persists the whole application state, not just the machine list, and is separate from
     * undo.
     */
    public void save() {
        applicationContext.saveState();
    }
}
