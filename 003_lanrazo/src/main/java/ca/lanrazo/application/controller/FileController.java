package ca.lanrazo.application.controller;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.application.controller.handler.GCodeExportHandler;
import ca.lanrazo.application.controller.handler.PartImportHandler;
import ca.lanrazo.application.controller.handler.SvgExportHandler;
import ca.lanrazo.application.service.ProjectService;
import ca.lanrazo.application.service.ui.DialogService;
import ca.lanrazo.application.service.ui.FileDialogService;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.project.GenerationStatus;
import ca.lanrazo.cam.project.Project;

import java.beans.PropertyChangeListener;
import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the File menu: new, open, save and save as, part import and
 * G-code/SVG export.
 *
 * <p>Project I/O goes through {@link ProjectService}; import and export are
 * delegated to {@link PartImportHandler}, {@link GCodeExportHandler} and
 * {@link SvgExportHandler}. Results and failures are reported through the
 * callbacks set by the owner.</p>
 */
public class FileController {

    private static final Logger log = LoggerFactory.getLogger(FileController.class);

    /** Longest wait for a pending toolpath generation before G-code export. */
    private static final long GENERATION_TIMEOUT_SECONDS = 120;

    private final ProjectService projectService;
    private final BackgroundTaskManager taskManager;
    private final FileDialogService fileDialogService;
    private final PartImportHandler partImportHandler;
    private final GCodeExportHandler gcodeExportHandler;
    private final SvgExportHandler svgExportHandler;

    private ModifierManager modifierManager;
    private Path currentPath;

    private Consumer<String> onStatusUpdate;
    private Consumer<String> onError;
    private Runnable onProjectLoaded;

    /**
     * Creates a new FileController.
     *
     * @param projectService    the project service holding the current project
     * @param taskManager       runs the G-code export off the FX thread
     * @param fileDialogService the file chooser service
     */
    public FileController(ProjectService projectService, BackgroundTaskManager taskManager,
                          FileDialogService fileDialogService) {
        this.projectService = projectService;
        this.taskManager = taskManager;
        this.fileDialogService = fileDialogService;
        this.partImportHandler = new PartImportHandler(projectService, fileDialogService);
        this.gcodeExportHandler = new GCodeExportHandler(projectService, fileDialogService);
        this.svgExportHandler = new SvgExportHandler(projectService, fileDialogService);
    }

    // ========== Project files ==========

    /**
     * Replaces the current project with a new empty one.
     */
    public void newProject() {
        projectService.newProject();
        currentPath = null;
        // Modifiers are keyed by path IDs of the replaced project. The manager is optional.
        if (modifierManager != null) {
            modifierManager.clear();
        }
        updateStatus("New project created");
    }

    /**
     * Shows a file chooser and opens the chosen project.
     */
    public void openProject() {
        fileDialogService.showOpenDialog("Open Project", projectService.getFormatDescription(),
                "*." + projectService.getFileExtension()).ifPresent(this::openProject);
    }

    /**
     * Opens a project file; it becomes the current path.
     *
     * @param path the project file
     */
    public void openProject(Path path) {
        // On failure, currentPath and the loaded callback are left as they were.
        try {
            projectService.loadProject(path);
        } catch (Exception e) {
            log.error("Failed to open project: {}", path, e);
            showError("Failed to open project: " + e.getMessage());
            return;
        }
        currentPath = path;
        if (onProjectLoaded != null) {
            onProjectLoaded.run();
        }
        updateStatus("Opened " + path.getFileName());
    }

    /**
     * Opens an auto-saved project as one not yet saved anywhere, so that Save asks for a file
     * instead of writing into the auto-save folder, whose files a manual save deletes.
     *
     * @param autoSave the auto-save file
     */
    public void recoverProject(Path autoSave) {
        openProject(autoSave);
        // openProject reports failure only through showError, so the path check tells success. A
        // failed load keeps the earlier path.
        if (autoSave.equals(currentPath)) {
            currentPath = null;
            projectService.setDirty(true);
        }
    }

    /**
     * Saves the project to the current path, or asks for one if there is none.
     */
    public void saveProject() {
        if (currentPath == null) {
            saveProjectAs();
        } else {
            saveTo(currentPath);
        }
    }

    /**
     * Asks for a file and saves the project there.
     *
     * @return false if the dialog was cancelled or the save failed
     */
    public boolean saveProjectAs() {
        Project project = projectService.getProject();
        // A project with no name gets this default file name.
        String name = project != null && project.getName() != null ? project.getName() : "project";
        String extension = "." + projectService.getFileExtension();
        var selected = fileDialogService.showSaveDialog("Save Project As", name + extension,
                projectService.getFormatDescription(), "*" + extension);
        if (selected.isEmpty()) {
            return false;
        }
        Path path = selected.get();
        // A name lacking the extension gets it added in the same folder. Only the file name is
        // lowercased for the test.
        if (!path.getFileName().toString().toLowerCase().endsWith(extension)) {
            path = path.resolveSibling(path.getFileName() + extension);
        }
        return saveTo(path);
    }

    /**
     * currentPath changes only after a successful save, so a failed Save As keeps the old file as
     * target.
     */
    private boolean saveTo(Path path) {
        try {
            projectService.saveProject(path);
        } catch (Exception e) {
            log.error("Failed to save project: {}", path, e);
            showError("Failed to save project: " + e.getMessage());
            return false;
        }
        currentPath = path;
        updateStatus("Saved " + path.getFileName());
        return true;
    }

    public Path getCurrentPath() {
        return currentPath;
    }

    public boolean hasCurrentPath() {
        return currentPath != null;
    }

    // ========== Import ==========

    public void importSvg() {
        partImportHandler.importSvg();
    }

    public void importDxf() {
        partImportHandler.importDxf();
    }

    public void importPartFile(File file) {
        partImportHandler.importPartFile(file);
    }

    public void importPartFile(File file, double x, double y) {
        partImportHandler.importPartFile(file, x, y);
    }

    public boolean isImportableFile(File file) {
        return partImportHandler.isImportableFile(file);
    }

    // ========== Export ==========

    /**
     * Writes the project's G-code to a file.
     *
     * <p>A toolpath that is still being generated is waited for; a project that has none
     * yet gets one generated first. The work runs on the background task manager.</p>
     *
     * @param outputFile the G-code file to write
     */
    public void exportGcode(Path outputFile) {
        Project project = projectService.getProject();
        if (project == null) {
            showError("No project open. Create or open a project first.");
            return;
        }
        // A runtime exception from the wait or the export is rethrown by runAndWait to this
        // method's caller, not sent to onError here.
        taskManager.runAndWait("Export G-code", () -> {
            // The wait runs on the worker thread, not the FX thread.
            awaitToolpath(project);
            gcodeExportHandler.exportToFile(project, outputFile);
        });
    }

    /**
     * Shows a file chooser and exports the project's parts as SVG.
     */
    public void exportSvg() {
        svgExportHandler.exportSvg();
    }

    /**
     * Blocks until the project has a finished toolpath, generating one if none exists.
     */
    private void awaitToolpath(Project project) {
        CountDownLatch finished = new CountDownLatch(1);
        PropertyChangeListener listener = evt -> {
            // CANCELLED does not count down, so a cancelled run holds the wait until the timeout.
            if (evt.getNewValue() == GenerationStatus.COMPLETE || evt.getNewValue() == GenerationStatus.FAILED) {
                finished.countDown();
            }
        };
        // Added before the status is read, so a generation finishing between the read and the wait
        // still releases it.
        project.addPropertyChangeListener("generationStatus", listener);
        try {
            GenerationStatus status = project.getGenerationStatus();
            boolean idle = switch (status) {
                // Any other status means a generation is running, and the code waits for it.
                case IDLE, COMPLETE, FAILED, CANCELLED -> true;
                default -> false;
            };
            // A finished toolpath means no wait and no new generation.
            if (idle && project.getToolpath() != null) {
                return;
            }
            if (idle) {
                // With no toolpath, invalidation starts the generation waited for below.
                project.invalidateToolpaths();
            }
            // A timeout only logs; the export then runs with whatever toolpath exists.
            if (!finished.await(GENERATION_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                log.warn("Toolpath generation did not finish within {} s", GENERATION_TIMEOUT_SECONDS);
            }
        } catch (InterruptedException e) {
            // The interrupt status is restored, and the export still runs.
            Thread.currentThread().interrupt();
        } finally {
            // Removed on every exit, including the early return.
            project.removePropertyChangeListener("generationStatus", listener);
        }
    }

    // ========== Wiring ==========

    public void setOnStatusUpdate(Consumer<String> onStatusUpdate) {
        this.onStatusUpdate = onStatusUpdate;
        // The handlers get the callback as passed now; a later call replaces theirs too.
        partImportHandler.setOnStatusUpdate(onStatusUpdate);
        gcodeExportHandler.setOnStatusUpdate(onStatusUpdate);
        svgExportHandler.setOnStatusUpdate(onStatusUpdate);
    }

    public void setOnError(Consumer<String> onError) {
        this.onError = onError;
        partImportHandler.setOnError(onError);
        gcodeExportHandler.setOnError(onError);
        svgExportHandler.setOnError(onError);
    }

    public void setOnProjectLoaded(Runnable onProjectLoaded) {
        this.onProjectLoaded = onProjectLoaded;
    }

    public void setOnPartImported(Consumer<Part> onPartImported) {
        partImportHandler.setOnPartImported(onPartImported);
    }

    /**
     * Sets the undo manager that records part imports.
     */
    public void setUndoManager(UndoManager undoManager) {
        partImportHandler.setUndoManager(undoManager);
    }

    /**
     * Sets the modifier manager, cleared when a new project replaces the current one.
     */
    public void setModifierManager(ModifierManager modifierManager) {
        this.modifierManager = modifierManager;
    }

    /**
     * Sets the application context; G-code is generated for its active machine.
     */
    public void setApplicationContext(ApplicationContext applicationContext) {
        // The method reference reads the active machine each time it is called. A null context
        // throws here already.
        gcodeExportHandler.setMachineSupplier(applicationContext::getActiveMachine);
    }

    public void setDialogService(DialogService dialogService) {
        gcodeExportHandler.setDialogService(dialogService);
    }

    private void updateStatus(String message) {
        // Messages are dropped when no callback is set.
        if (onStatusUpdate != null) {
            onStatusUpdate.accept(message);
        }
    }

    private void showError(String message) {
        if (onError != null) {
            onError.accept(message);
        }
    }
}
