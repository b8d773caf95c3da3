/*
 * The first test saves two sessions of one wizard type through WizardSessionManager into a
 * temporary directory, then resumes the most recent. It checks the id, step index, timestamp and
 * typed values, including a set and a missing key's default. The second test checks that
 * ImportDefaultsStep.loadData, given only a checked preset, also selects the tool each selected
 * preset belongs to.
 */
package ca.lanrazo.application.view.wizard;

import static org.junit.jupiter.api.Assertions.*;

import ca.lanrazo.application.defaults.DefaultToolLibrary;
import ca.lanrazo.application.view.wizard.setup.ImportDefaultsStep;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;
import java.nio.file.Path;
import java.util.Set;
import java.util.UUID;
import javafx.application.Platform;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WizardContextTest {

  @BeforeAll
  static void startFx() {
    try {
      // Platform.startup throws IllegalStateException when the JavaFX toolkit is already running
      // in this JVM, so that case is ignored.
      Platform.startup(() -> {});
    } catch (IllegalStateException alreadyRunning) {
      // another test class started it
    }
  }

  @Test
  void aSavedSessionIsResumedWithItsValuesAndStep(@TempDir Path dir) throws Exception {
    WizardSessionManager sessions = new WizardSessionManager(dir);
    WizardContext older = new WizardContext("machine-setup");
    sessions.save(older);
    // The sleep puts the two saves at different times, so the session saved next is the newer one.
    Thread.sleep(5);
    WizardContext context = new WizardContext("machine-setup");
    context.setData("machine.name", "Router");
    context.setData("machine.workArea.x", 300.0);
    context.setData("machine.maxRpm", 24000);
    context.setData("setup.selectedTools", Set.of("6mm Flat"));
    context.setCurrentStepIndex(2);
    sessions.save(context);

    WizardContext resumed = sessions.getMostRecentSession("machine-setup");
    assertEquals(context.getSessionId(), resumed.getSessionId());
    assertEquals(2, resumed.getCurrentStepIndex());
    // The last-modified time must come back unchanged, not be reset when the session is loaded.
    assertEquals(context.getLastModified(), resumed.getLastModified());
    assertEquals("Router", resumed.getData("machine.name", String.class, ""));
    assertEquals(300.0, resumed.getData("machine.workArea.x", Double.class, 0.0));
    assertEquals(24000, resumed.getData("machine.maxRpm", Integer.class, 0));
    // The set of tool names comes back as a Set equal to the one stored.
    assertEquals(Set.of("6mm Flat"), resumed.getData("setup.selectedTools", Set.class, Set.of()));
    // spindleControl was never set, so the default true is returned.
    assertTrue(resumed.getData("machine.spindleControl", Boolean.class, true));
    // Both saved sessions count as incomplete, and a different wizard type lists none.
    assertEquals(2, sessions.listIncompleteSessions("machine-setup").size());
    assertTrue(sessions.listIncompleteSessions("initial-setup").isEmpty());
  }

  @Test
  void aCheckedPresetIsImportedWithItsTool() {
    ImportDefaultsStep step = new ImportDefaultsStep();
    WizardContext context = new WizardContext("initial-setup");
    // Takes the first preset of the first tool in the first category of the default library.
    String preset = DefaultToolLibrary.getAllToolsByCategory().values().iterator().next().getFirst()
        .presets().getFirst().getName();
    // No tool is checked, so any selected tool has to come from the preset.
    context.setData(ImportDefaultsStep.KEY_SELECTED_TOOLS, Set.of());
    context.setData(ImportDefaultsStep.KEY_SELECTED_PRESETS, Set.of(preset));
    step.loadData(context);

    // Each selected preset's tool id must be among the ids of the selected tools.
    Set<UUID> tools = step.getSelectedTools().stream().map(Tool::getId).collect(java.util.stream.Collectors.toSet());
    assertFalse(step.getSelectedPresets().isEmpty());
    for (ToolPreset selected : step.getSelectedPresets()) {
      assertTrue(tools.contains(selected.getToolId()), selected.getName());
    }
  }
}
