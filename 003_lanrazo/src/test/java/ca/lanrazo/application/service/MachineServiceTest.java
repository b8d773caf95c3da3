/*
 * Points user.home at a temporary directory and keeps preferences in memory. Each start() then
 * builds a fresh ApplicationContext that loads its state from them, as a new launch would. The
 * test adds a machine, fills it from form data, duplicates and deletes a copy, makes it active and
 * saves. A second start must list only the default and the edited machine and return the same
 * machine as active.
 */
package ca.lanrazo.application.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.application.controller.UndoManager;
import ca.lanrazo.cam.gcode.GCodeDialect;
import ca.lanrazo.cam.gcode.Machine;
import ca.lanrazo.cam.geometry.Point3D;

import java.nio.file.Path;
import java.util.List;
import java.util.prefs.Preferences;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Machines window's edits and machine choice, saved and found again at the next start. */
class MachineServiceTest {

    @TempDir
    Path home;
    /**
     * Restored after each test so later tests see the real home again.
     */
    private String realHome;
    /**
     * Both start() calls in a test share this store, so what the first saves the second reads.
     * JUnit makes a new instance, and so a new store, for each test.
     */
    private final Preferences prefs = new MemoryPreferences();

    @BeforeEach
    void useTempHome() {
        realHome = System.getProperty("user.home");
        System.setProperty("user.home", home.toString());
    }

    @AfterEach
    void restoreHome() {
        System.setProperty("user.home", realHome);
    }

    private MachineService start() {
        ApplicationContext context = new ApplicationContext();
        context.setUserPreferences(new UserPreferences(prefs));
        context.loadState();
        return new MachineService(context, new UndoManager());
    }

    @Test
    void anEditedMachineIsSavedAndStaysTheActiveOne() {
        MachineService machines = start();
        Machine added = machines.createDefaultMachine("New Machine");
        Machine laser = machines.updateMachineFromForm(added, new MachineService.MachineFormData("Laser Box", 0, 1000,
                6000, 4000, 400, 300, 50, true, 0, false, true, false, false, true, GCodeDialect.LINUXCNC, 0, 0, 0));
        // Duplicating and then deleting the copy leaves the list as it was, so only two machines
        // are expected after reopening.
        machines.deleteMachine(machines.duplicateMachine(laser));
        machines.setActiveMachine(laser);
        machines.save();

        MachineService reopened = start();
        Machine active = reopened.getActiveMachine();
        // Sorting makes the check independent of the order the service lists machines in.
        assertEquals(List.of("Default CNC", "Laser Box"), reopened.getMachineList().stream().map(Machine::getName).sorted().toList());
        // The id, dialect, laser and spindle flags, max rpm and work area built from the form's
        // 400, 300 and 50 must all survive the save and reload.
        assertEquals(List.of(laser.getId(), GCodeDialect.LINUXCNC, true, false, 1000, new Point3D(400, 300, 50)),
                List.of(active.getId(), active.getGcodeDialect(), active.supportsLaser(), active.supportsSpindle(),
                        active.getMaxRpm(), active.getWorkArea()));
        assertNull(active.getMistCoolant());
    }
}
