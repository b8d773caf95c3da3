/*
 * Writes two auto-saves with ProjectStore into the autosave folder under a temporary config
 * directory: first the empty new project, then the same project with an SVG part added.
 * AutoSaveManager is expected to offer the second one. A FileController with a stubbed dialog
 * service then recovers that file. The result must have the part, no file path and a dirty flag.
 * Saving goes to the stub's chosen path, and after onManualSave no auto-save is offered.
 */
package ca.lanrazo.application.service;

import static org.junit.jupiter.api.Assertions.*;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.application.controller.BackgroundTaskManager;
import ca.lanrazo.application.controller.FileController;
import ca.lanrazo.application.service.ui.FileDialogService;
import ca.lanrazo.cam.gcode.BaseMachine;
import ca.lanrazo.cam.loader.SVGPartLoader;
import ca.lanrazo.cam.persistence.ProjectStore;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Recovery at start: the newest auto-save comes back as an unsaved project, and saving it clears the auto-saves. */
class AutoSaveManagerTest {

    @TempDir Path config;

    @Test
    void theNewestAutoSaveIsRecoveredUnsavedAndAManualSaveClearsTheAutoSaves() throws Exception {
        ApplicationContext context = new ApplicationContext();
        context.setActiveMachine(BaseMachine.createDefault("Router"));
        ProjectService projects = new ProjectService(context);
        projects.newProject();
        Path autoSaveDir = Files.createDirectories(config.resolve("autosave"));
        // Adding a part between the two saves makes the files differ, so the part count after
        // recovery shows which one was loaded.
        new ProjectStore().save(projects.getProject(), autoSaveDir.resolve("autosave-1000.mcam").toFile());
        projects.getProject().addPart(new SVGPartLoader().load(Path.of("src/test/resources/test-files/circle.svg")));
        new ProjectStore().save(projects.getProject(), autoSaveDir.resolve("autosave-2000.mcam").toFile());
        // The manager is given the config root and finds the files in its autosave folder. It
        // reads the project and dirty flag through the suppliers.
        AutoSaveManager autoSaves = new AutoSaveManager(config, projects::getProject, projects::isDirty);
        Path newest = autoSaves.getRecoverableAutoSave();
        // autosave-2000 is expected over autosave-1000.
        assertEquals(autoSaveDir.resolve("autosave-2000.mcam"), newest);

        Path chosen = config.resolve("recovered.mcam");
        // The stub cancels every open dialog and answers both save dialogs with the chosen path,
        // so saving needs no user.
        FileController files = new FileController(projects, new BackgroundTaskManager(), new FileDialogService() {
            public Optional<Path> showOpenDialog(String title, String filter, String... extensions) {
                return Optional.empty();
            }

            public Optional<Path> showSaveDialog(String title, String name, String filter, String... extensions) {
                return Optional.of(chosen);
            }

            public Optional<Path> showSaveDialogMultiFilter(String title, String name, String[]... filters) {
                return Optional.of(chosen);
            }
        });
        files.newProject();
        files.recoverProject(newest);
        assertEquals(1, projects.getProject().getParts().size());
        // The recovered project has no path, so the later saveProject has to ask the stubbed save
        // dialog for one.
        assertFalse(files.hasCurrentPath());
        assertTrue(projects.isDirty());

        files.saveProject();
        // onManualSave is the call that removes the auto-saves; saving through FileController
        // alone is not relied on here.
        autoSaves.onManualSave();
        assertEquals(chosen, files.getCurrentPath());
        assertEquals(1, new ProjectStore().load(chosen.toFile()).getParts().size());
        assertNull(autoSaves.getRecoverableAutoSave());
    }
}
