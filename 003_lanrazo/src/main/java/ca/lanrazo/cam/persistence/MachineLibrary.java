/*
 * Keeps machines in memory keyed by id, in the order they were first added, and can remember a
 * YAML file to load from and save to. The file constructor and load read every machine through
 * LibraryLoader, and the save methods write them all back in the same order. save() without a path
 * works only after a file has been set by loading or by save(Path).
 */
package ca.lanrazo.cam.persistence;

import ca.lanrazo.cam.gcode.BaseMachine;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * In-memory machine library.
 * <p>
 * Holds {@link BaseMachine} objects keyed by id, optionally backed by a YAML file.
 */
public class MachineLibrary {

    /**
     * LinkedHashMap fixes the order of listing and saving. Re-adding an id replaces the machine
     * but keeps its original position, and a duplicate id in the file keeps the later entry.
     */
    private final Map<UUID, BaseMachine> machines = new LinkedHashMap<>();
    private Path file;

    public MachineLibrary() {}

    public MachineLibrary(Path file) throws IOException {
        this.file = file;
        List<BaseMachine> loaded = LibraryLoader.loadMachines(file);
        for (BaseMachine machine : loaded) {
            machines.put(machine.getId(), machine);
        }
    }

    public Path getFile() {
        return file;
    }

    /**
     * A machine whose id is already present replaces the stored one.
     */
    public void addMachine(BaseMachine machine) {
        machines.put(machine.getId(), machine);
    }

    public boolean removeMachine(UUID machineId) {
        return machines.remove(machineId) != null;
    }

    public BaseMachine getMachine(UUID machineId) {
        return machines.get(machineId);
    }

    public Collection<BaseMachine> getMachines() {
        // This is a read-only live view, so it reflects later adds and removes.
        return Collections.unmodifiableCollection(machines.values());
    }

    public List<BaseMachine> getMachineList() {
        // Unlike getMachines, this copies the values, so the list does not change when the library
        // changes.
        return Collections.unmodifiableList(new ArrayList<>(machines.values()));
    }

    public int size() {
        return machines.size();
    }

    public void save(Path file) throws IOException {
        // The path is remembered before the write, so it stays set even when the write fails.
        this.file = file;
        LibraryLoader.saveMachines(new ArrayList<>(machines.values()), file);
    }

    public void save() throws IOException {
        // A library made with the no-argument constructor has no file until save(Path) is called.
        if (file == null) {
            throw new IllegalStateException("No file set \u2014 use save(Path) first");
        }
        save(file);
    }

    public static MachineLibrary load(Path file) throws IOException {
        return new MachineLibrary(file);
    }
}
