/*
 * Points user.home at a temporary directory and keeps preferences in memory, so start() gives a
 * fresh ApplicationContext loaded as at launch. The first test creates a flat endmill and its
 * default preset, and saves the preset from form data. It then deletes the tool and walks undo and
 * redo. Finally it saves and checks the preset's values in a new ToolService. The second test puts
 * unparseable text in the tool library file and checks that save leaves it as it was.
 */
package ca.lanrazo.application.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.application.controller.UndoManager;
import ca.lanrazo.cam.gcode.Coolant;
import ca.lanrazo.cam.operation.CutDirection;
import ca.lanrazo.cam.toolpath.entry.RampEntry;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.prefs.Preferences;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Tool Library window's edits, made through the service it calls, and the library file they are saved to. */
class ToolServiceTest {

    @TempDir
    Path home;
    private String realHome;
    /**
     * Shared by both start() calls in a test so the reopened service reads what the first one
     * saved.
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

    private ApplicationContext start() {
        ApplicationContext context = new ApplicationContext();
        context.setUserPreferences(new UserPreferences(prefs));
        context.loadState();
        return context;
    }

    @Test
    void toolAndPresetEditsAreUndoneAndSavedForTheNextStart() {
        UndoManager undo = new UndoManager();
        ToolService tools = new ToolService(start(), undo);
        Tool tool = tools.createDefaultTool(ToolService.ToolType.FLAT_ENDMILL);
        ToolPreset added = tools.createDefaultPreset(tool);
        // The stepover is a fraction of the tool width, as the operations read it
        assertEquals(0.5, ((BaseToolPreset) added).getStepover());

        // Save Preset with the form's 40 % stepover, mist coolant and a ramp entry
        tools.updatePreset(added, tools.createPresetFromForm(added, new ToolService.PresetFormData("Oak", "Oak",
                900.0, 300.0, 16000, 2.0, 0.4, CutDirection.CONVENTIONAL, null, false, Coolant.MIST), new RampEntry()));
        assertEquals("Oak", tools.getPresetsForTool(tool).getFirst().getName());
        // Deleting the tool also takes away its presets.
        tools.deleteTool(tool);
        assertTrue(tools.getPresetsForTool(tool).isEmpty());
        // The first undo brings back the deleted tool with its Oak preset. The second reverts the
        // preset update, so the name is "New Preset" again.
        undo.undo();
        undo.undo();
        assertEquals("New Preset", tools.getPresetsForTool(tool).getFirst().getName());
        // Redo reapplies the Oak update, so Oak is the version that gets saved.
        undo.redo();
        // The library is written under the temporary home, so the user's real tool library is not
        // touched.
        tools.save();

        ToolService reopened = new ToolService(start(), new UndoManager());
        // A new service with its own UndoManager can only see the preset through the saved
        // library.
        List<ToolPreset> saved = reopened.getPresetsForTool(reopened.findById(tool.getId()));
        BaseToolPreset oak = (BaseToolPreset) saved.getFirst();
        // The name, stepover, coolant, rpm and horizontal feed given in the form must all be read
        // back from the file.
        assertEquals(List.of("Oak", 0.4, Coolant.MIST, 16000, 900.0),
                List.of(oak.getName(), oak.getStepover(), oak.getCoolant(), oak.getRpm(), oak.getHFeedRate()));
        assertInstanceOf(RampEntry.class, oak.getEntryStrategy());
    }

    @Test
    void anUnreadableToolLibraryIsNotWrittenOverOnSave() throws Exception {
        // The library lives at .lanrazo/tools.yml under the home directory, which start() points
        // at the temporary one.
        Path file = Files.createDirectories(home.resolve(".lanrazo")).resolve("tools.yml");
        Files.writeString(file, "tools: [unclosed");
        // The unclosed list cannot be read, and the save must leave the text exactly as it was.
        new ToolService(start(), new UndoManager()).save();
        assertEquals("tools: [unclosed", Files.readString(file));
    }
}
