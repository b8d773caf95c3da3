package ca.lanrazo.application.controller;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.application.controller.commands.ApplyModifierCommand;
import ca.lanrazo.application.controller.commands.ClearModifierCommand;
import ca.lanrazo.application.controller.commands.CompoundCommand;
import ca.lanrazo.application.controller.commands.CreateGroupCommand;
import ca.lanrazo.application.controller.commands.CreateOperationCommand;
import ca.lanrazo.application.controller.commands.DeleteGroupCommand;
import ca.lanrazo.application.controller.commands.DeletePartCommand;
import ca.lanrazo.application.controller.commands.ReorderOperationsCommand;
import ca.lanrazo.application.controller.commands.SetIslandsCommand;
import ca.lanrazo.application.controller.commands.SetOperationGroupCommand;
import ca.lanrazo.application.controller.commands.SetPropertyCommand;
import ca.lanrazo.application.service.AutoSaveManager;
import ca.lanrazo.application.service.MachineService;
import ca.lanrazo.application.service.ProjectContext;
import ca.lanrazo.application.service.ProjectService;
import ca.lanrazo.application.service.ProjectTabManager;
import ca.lanrazo.application.service.RecentFilesManager;
import ca.lanrazo.application.service.ToolService;
import ca.lanrazo.application.service.UserPreferences;
import ca.lanrazo.application.service.ui.AlertService;
import ca.lanrazo.application.service.ui.DialogService;
import ca.lanrazo.application.service.ui.FileDialogService;
import ca.lanrazo.application.service.ui.JavaFxAlertService;
import ca.lanrazo.application.service.ui.JavaFxDialogService;
import ca.lanrazo.application.service.ui.JavaFxFileDialogService;
import ca.lanrazo.application.util.DialogHelper;
import ca.lanrazo.application.view.MainView;
import ca.lanrazo.application.view.dialog.MachineEditorDialog;
import ca.lanrazo.application.view.dialog.PreferencesDialog;
import ca.lanrazo.application.view.dialog.ProjectSettingsDialog;
import ca.lanrazo.application.view.dialog.ToolLibraryDialog;
import ca.lanrazo.application.view.property.PropertyOperations;
import ca.lanrazo.application.view.wizard.WizardContext;
import ca.lanrazo.application.view.wizard.machine.MachineSetupWizard;
import ca.lanrazo.application.view.wizard.setup.InitialSetupWizard;
import ca.lanrazo.cam.gcode.Machine;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.geometry.dogbone.CornerDogboneModifier;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.OperationGroup;
import ca.lanrazo.cam.operation.pocket.BaseClearingOperation;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.cam.validation.ProjectValidator;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javafx.application.Platform;
import javafx.beans.InvalidationListener;
import javafx.beans.Observable;
import javafx.stage.Stage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main application controller.
 *
 * <p>
 * The MainController is the central coordinator for the LanraZo
 * application, handling all user actions and coordinating between the view,
 * project service, file controller, and operation controller.
 *
 * <p>
 * <b>Architecture:</b>
 *
 * <pre>
 * ┌─────────────────────────────────────────────────────────────────────┐
 * │  MainController (coordinator)                                       │
 * ├─────────────────────────────────────────────────────────────────────┤
 * │  ProjectService        - In-memory project state + FX properties    │
 * │  FileController        - Project I/O operations                     │
 * │  OperationController   - Operation CRUD + undo commands             │
 * │  BackgroundTaskManager - Async task lifecycle                       │
 * │  MainView              - UI interface (can be mocked for testing)   │
 * └─────────────────────────────────────────────────────────────────────┘
 * </pre>
 *
 * <p>
 * <b>Testing:</b> Use {@link #setView(MainView)} to inject a mock view for
 * headless testing.
 */
public class MainController implements PropertyOperations {
    private static final Logger log = LoggerFactory.getLogger(MainController.class);

    // ========== Infrastructure ==========
    private final Stage stage;
    private final ApplicationContext applicationContext;
    private final ProjectService projectService;
    private final FileController fileController;
    private final OperationController operationController;
    private final BackgroundTaskManager taskManager;
    private final ProjectTabManager projectTabManager;
    private final MachineService machineService;
    private final ToolService toolService;
    private final DialogService dialogService;
    private final FileDialogService fileDialogService;
    /** Manages selection state between tree and canvas views. */
    private SelectionManager selectionManager;
    /** Manages undo/redo operation history for edit operations. */
    private UndoManager undoManager;
    /** Manages path modifiers (e.g. dogbone) for operations. */
    private ModifierManager modifierManager;
    /** Manages visibility of parts, groups, operations, and paths in canvas. */
    private final VisibilityManager visibilityManager;

    /** Observable that fires when toolpaths change. */
    private final ToolpathNotifier toolpathNotifier = new ToolpathNotifier();
    /** Guard to coalesce rapid-fire toolpath events into one Platform.runLater. */
    private final AtomicBoolean progressUpdatePending = new AtomicBoolean(false);
    /** Callbacks fired when generation completes (on FX thread, after toolpathNotifier). */
    private final CopyOnWriteArrayList<Runnable> onGenerationCompleteCallbacks = new CopyOnWriteArrayList<>();
    /** Current project the observable is listening to. */
    private volatile Project observedProject;
    /** Listener for generation status changes on observed project. */
    private final PropertyChangeListener generationStatusListener = this::onGenerationStatusChanged;
    /** Listener for toolpath changes on observed project. */
    private final PropertyChangeListener toolpathPropertyListener = this::onToolpathPropertyChanged;

    /** Auto-save manager for periodic project saves. */
    private final AutoSaveManager autoSaveManager;

    // ========== State ==========
    private Path lastExportFile;
    private volatile MainView view;

    // ========== Constants ==========
    private static final double DROP_OFFSET = 20;

    // ========== Constructor ==========

    /**
     * Creates a new MainController with the given dependencies.
     *
     * @param stage              the JavaFX stage (may be null for testing)
     * @param applicationContext the application context for persistent state
     */
    public MainController(Stage stage,
                          ApplicationContext applicationContext) {
        this.stage = stage;
        this.applicationContext = applicationContext;

        // Initialize infrastructure
        this.taskManager = new BackgroundTaskManager();
        this.projectTabManager = new ProjectTabManager();
        this.selectionManager = new SelectionManager();
        this.undoManager = new UndoManager();
        this.modifierManager = new ModifierManager();
        this.visibilityManager = new VisibilityManager();
        this.machineService = new MachineService(applicationContext, undoManager);
        this.toolService = new ToolService(applicationContext, undoManager);

        // Create FX-aware dialog services
        var fxFileDialogService = new JavaFxFileDialogService(stage, applicationContext.getUserPreferences());
        this.fileDialogService = fxFileDialogService;
        AlertService alertService = new JavaFxAlertService(stage);
        this.dialogService = new JavaFxDialogService(stage);
        this.dialogService.setApplicationContext(applicationContext);
        this.dialogService.setToolService(toolService);

        // Initialize controllers
        this.projectService = new ProjectService(applicationContext);
        this.fileController = new FileController(projectService, taskManager, fileDialogService);
        // The file dialog asks for the current project path lazily, since fileController is only
        // constructed just before this line.
        fxFileDialogService.setProjectPathSupplier(() -> fileController.getCurrentPath());

        // Wire undo manager, modifier manager, dialog service, and application context to file controller
        fileController.setUndoManager(undoManager);
        fileController.setApplicationContext(applicationContext);
        fileController.setModifierManager(modifierManager);
        fileController.setDialogService(dialogService);
        // These child controllers receive the constructor's initial managers; switchToContext
        // later replaces them per tab.
        this.operationController = new OperationController(applicationContext, projectService, undoManager,
                selectionManager, alertService, dialogService);

        // Initialize auto-save manager
        this.autoSaveManager = new AutoSaveManager(
                applicationContext.getConfigDir(),
                projectService::getProject,
                projectService::isDirty);

        // Wire up controller callbacks
        setupControllerCallbacks();
        setupProjectTabCallbacks();
    }

    /**
     * Sets the view for this controller.
     *
     * <p>This method creates a new project after the view is set,
     * ensuring the view has access to the project through projectService.</p>
     *
     * @param view the main view
     */
    public void setView(MainView view) {
        this.view = view;
        setupViewBindings();
        // Create new project after view is available
        projectService.newProject();

        // Register initial context with tab manager
        ProjectContext initialCtx = new ProjectContext();
        initialCtx.setProject(projectService.getProject());
        projectTabManager.getProjects().add(initialCtx);
        projectTabManager.setActive(initialCtx);

        // Reset the view once the FX thread has processed pending events.
        Platform.runLater(() -> view.resetView());

        // Start auto-save if enabled in preferences
        UserPreferences prefs = applicationContext.getUserPreferences();
        if (prefs.isAutoSaveEnabled()) {
            autoSaveManager.start(prefs.getAutoSaveIntervalMinutes());
        }
    }

    /**
     * Wires up callbacks from child controllers to update the view.
     */
    private void setupControllerCallbacks() {
        fileController.setOnStatusUpdate(this::updateStatus);
        fileController.setOnError(this::showError);
        fileController.setOnProjectLoaded(this::onProjectLoaded);
        fileController.setOnPartImported(this::onPartImported);

        operationController.setOnUIRefreshRequested(() ->
            Platform.runLater(() -> {
                if (view != null) {
                    view.refreshTrees();
                    view.refreshCanvas();
                }
            })
        );

        operationController.setOnOperationCreated(op ->
            Platform.runLater(() -> {
                if (view != null) {
                    view.selectInTree(op);
                }
            })
        );

        // Register default generation-complete callbacks
        onGenerationCompleteCallbacks.add(() -> { if (view != null) view.refreshTrees(); });
    }

    /**
     * Wires up project tab callbacks for save prompts and context switching.
     */
    private void setupProjectTabCallbacks() {
        projectTabManager.setOnCloseRequested(ctx -> {
            if (!ctx.isDirty()) return true;

            DialogHelper.SaveAction action = DialogHelper.showUnsavedChangesDialog(stage);
            return switch (action) {
                // A dirty tab with a file path is saved directly to that path. Returning false
                // keeps the tab open when the save throws.
                case SAVE -> {
                    // The tab being closed is made active so the save writes its own project
                    if (projectTabManager.getActive() != ctx) {
                        projectTabManager.setActive(ctx);
                    }
                    if (ctx.getFilePath() != null) {
                        try {
                            projectService.saveProject(ctx.getFilePath());
                            ctx.markClean();
                            yield true;
                        } catch (Exception e) {
                            showError("Failed to save: " + e.getMessage());
                            yield false;
                        }
                    }
                    // No path yet — fall through to Save As
                    onSave();
                    yield !projectService.isDirty();
                }
                case DISCARD -> true;
                // Any other choice, such as cancel, keeps the tab open.
                default -> false;
            };
        });

        projectTabManager.setOnActiveProjectChanged(ctx -> {
            log.info("Active project changed to: {}", ctx.getDisplayName().get());
            switchToContext(ctx);
        });

        // The active tab's "*" follows the project's dirty flag: set by each edit, cleared by a
        // save (and by a load or a new project)
        projectService.dirtyProperty().addListener((obs, wasDirty, dirty) -> {
            ProjectContext active = projectTabManager.getActive();
            if (active != null) active.getDirty().set(dirty);
        });
    }

    /**
     * Switches the controller's internal state to the given {@link ProjectContext}.
     *
     * <p>Swaps undoManager, selectionManager, modifierManager, and wires them
     * into child controllers (FileController, OperationController). Also sets
     * the ProjectService in-memory project reference and refreshes UI bindings.</p>
     *
     * <p>Must be called on the FX application thread.</p>
     *
     * @param ctx the project context to activate
     */
    private void switchToContext(ProjectContext ctx) {
        // Swap managers on this controller
        undoManager = ctx.getUndoManager();
        selectionManager = ctx.getSelectionManager();
        modifierManager = ctx.getModifierManager();

        // Wire into child controllers
        fileController.setUndoManager(undoManager);
        fileController.setModifierManager(modifierManager);
        operationController.setUndoManager(undoManager);
        operationController.setSelectionManager(selectionManager);

        // Set in-memory project (no disk I/O)
        if (ctx.getProject() != null) {
            projectService.setProject(ctx.getProject());
            observeProject(ctx.getProject());
        }

        // Update UI bindings
        if (view != null) {
            view.bindToSelectionManager(selectionManager);
            view.bindToUndoManager(undoManager);
            view.refreshTrees();
            view.refreshCanvas();
        }
    }

    /**
     * Sets up view bindings after setView is called.
     */
    private void setupViewBindings() {
        // Bind title
        if (stage != null) {
            stage.titleProperty().bind(projectService.titleProperty());
        }

        // Observe toolpath lifecycle on project changes
        projectService.getProjectProperty().addListener(
                (obs, oldProject, newProject) -> observeProject(newProject));

        // Bind views to observables
        view.bindToProject(projectService.getProjectProperty());
        view.bindToTaskManager(taskManager);

        // Set initial machine name
        if (applicationContext.getActiveMachine() != null) {
            String machineName = applicationContext.getActiveMachine().getName();
            view.setMachineName(machineName != null ? machineName : "Unknown Machine");
        }

        // Apply initial preferences
        view.onPreferencesChanged(applicationContext.getUserPreferences());

        // Notify the view whenever preferences change
        applicationContext.getUserPreferences().setOnChanged(() ->
            Platform.runLater(() -> view.onPreferencesChanged(applicationContext.getUserPreferences())));
    }

    // ========== Empty Project Handler ==========

    /**
     * Creates a new empty project.
     */
    public void onNew() {
        if (!confirmClose()) {
            return;
        }

        // Clear infrastructure state
        selectionManager.clearSelection();
        undoManager.clear();
        modifierManager.clear();
        visibilityManager.clear();

        fileController.newProject();
        view.resetView();
    }

    // ========== File Operation Handlers ==========

    /**
     * Opens a project from a file.
     */
    public void onOpen() {
        if (!confirmClose()) {
            return;
        }

        fileController.openProject();
    }

    /**
     * Opens a recent file.
     * @param file the file to open
     */
    public void onOpenRecentFile(File file) {
        if (!confirmClose()) {
            return;
        }
        // A missing file shows an error; the recent files list is then read again.
        if (file.exists()) {
            fileController.openProject(file.toPath());
        } else {
            showError("File not found: " + file.getAbsolutePath());
            // Refresh the recent files list
            getRecentFilesManager().getRecentFiles();
        }
    }

    /**
     * Handles the Save action.
     * Saves to the current file path if one exists, otherwise triggers Save As.
     */
    public void onSave() {
        // If no current path, delegate to Save As
        if (!fileController.hasCurrentPath()) {
            onSaveAs();
            return;
        }

        // Save to current path
        fileController.saveProject();

        // Update recent files list after save
        addCurrentFileToRecent();

        autoSaveManager.onManualSave();
    }

    /**
     * Saves the project to a new file.
     */
    public void onSaveAs() {
        if (fileController.saveProjectAs()) {
            addCurrentFileToRecent();
            autoSaveManager.onManualSave();
        }
    }

    /**
     * Adds the current project file to the recent files list.
     */
    private void addCurrentFileToRecent() {
        Path currentPath = fileController.getCurrentPath();
        if (currentPath != null) {
            getRecentFilesManager().addRecentFile(currentPath.toFile());
        }
    }

    /**
     * Imports an SVG file as a part.
     */
    public void onImportSvg() {
        fileController.importSvg();
    }

    /**
     * Imports a DXF file as a part.
     */
    public void onImportDxf() {
        fileController.importDxf();
    }

    // ========== Recalculate Handler ==========

    /**
     * Handles the Recalculate action.
     * Rebuilds operation paths, invalidates toolpaths and triggers regeneration.
     */
    public void onRecalculate() {
        var project = projectService.getProject();
        if (project == null) {
            return;
        }

        // Rebuild operation output paths from current parts/groups before clearing toolpaths
        refreshOperationPaths();

        // Invalidate all toolpaths
        project.invalidateToolpaths();

        // Refresh canvas to show cleared paths
        if (view != null) {
            view.refreshCanvas();
        }

        // Update status
        updateStatus("Recalculating toolpaths...");
    }

    // ========== Export Handler ==========

    /**
     * Handles the Export action.
     * Exports the project as G-code to a file.
     */
    public void onExport() {
        var project = projectService.getProject();
        if (project == null) {
            return;
        }

        // Run validation and show summary
        var validator = new ProjectValidator();
        var issues = validator.validate(project, applicationContext.getActiveMachine());
        // Export stops when the validation summary dialog returns false.
        if (!dialogService.showValidationSummary(issues)) {
            return;
        }

        String defaultName = (project.getName() != null ? project.getName() : "output") + ".nc";
        // Later exports offer the last exported file name instead of the project-based default,
        // which is "output.nc" for an unnamed project.
        String initialName = lastExportFile != null ? lastExportFile.getFileName().toString() : defaultName;

        fileDialogService.showSaveDialog("Save G-code", initialName,
                        "G-code files", "*.nc", "*.gcode", "*.ngc")
                .ifPresent(outputFile -> {
                    lastExportFile = outputFile;
                    fileController.exportGcode(outputFile);
                });
    }

    /**
     * Handles the Export SVG action.
     * Exports the project as SVG.
     */
    public void onExportSvg() {
        fileController.exportSvg();
    }

    // ========== Edit Operation Handlers ==========

    /**
     * Handles the Undo action.
     * Reverses the most recent edit operation.
     */
    public void onUndo() {
        // Undo and redo mark the project dirty even when the step returns it to the saved state.
        if (undoManager.canUndo()) {
            undoManager.undo();
            projectService.setDirty(true);
            refreshOperationPaths();
        }
    }

    /**
     * Handles the Redo action.
     * Re-applies the most recently undone edit operation.
     */
    public void onRedo() {
        if (undoManager.canRedo()) {
            undoManager.redo();
            projectService.setDirty(true);
            refreshOperationPaths();
        }
    }

    // ========== View Operation Handlers ==========

    /**
     * Zooms in on the canvas.
     */
    public void onZoomIn() {
        view.zoomIn();
    }

    /**
     * Zooms out on the canvas.
     */
    public void onZoomOut() {
        view.zoomOut();
    }

    /**
     * Zooms to fit all content.
     */
    public void onZoomToFit() {
        view.zoomToFit();
    }

    /**
     * Resets the canvas view to default.
     */
    public void onResetView() {
        view.resetView();
    }

    // ========== Operation Handlers (delegate to OperationController) ==========

    /**
     * Creates an operation of the given type.
     *
     * @param operationType the type of operation to create
     */
    public void onCreateOperation(String operationType) {
        log.info("onCreateOperation(operationType={})", operationType);
        try {
            operationController.createOperation(operationType);
            updateStatus("Created " + operationType + " operation");
        } catch (IllegalStateException | IllegalArgumentException e) {
            showError(e.getMessage());
        }
    }

    /**
     * Deletes the specified operation.
     *
     * @param operation the operation to delete
     */
    public void onDeleteOperation(Operation operation) {
        log.info("onDeleteOperation(operation={})", operation.getId());
        operationController.deleteOperation(operation);
        updateStatus("Deleted operation");
    }

    /**
     * Deletes a part from the project.
     *
     * @param part the part to delete
     */
    public void onDeletePart(Part part) {
        log.info("onDeletePart(part={})", part.getName());
        Project project = projectService.getProject();
        if (project == null) {
            return;
        }

        // Clear selection if this part was selected
        if (selectionManager.isSelected(part)) {
            selectionManager.clearSelection();
        }

        // Execute undoable deletion
        undoManager.execute(new DeletePartCommand(project, part));

        markProjectDirty();
        if (view != null) {
            view.refreshTrees();
            view.refreshCanvas();
        }
        updateStatus("Deleted part: " + part.getName());
    }

    /**
     * Duplicates an operation.
     *
     * @param operation the operation to duplicate
     */
    public void onDuplicateOperation(Operation operation) {
        log.info("onDuplicateOperation(operation={})", operation.getId());

        // Create a copy of the operation
        Operation copy = operation.copy();

        // Add the new operation to the project
        Project project = projectService.getProject();
        if (project != null) {
            // If the copy has a tool preset, add that preset to the project
            if (copy.getToolPresetId() != null && copy.getToolPreset().orElse(null) != null) {
                project.addPreset(copy.getToolPreset().orElse(null));
            }

            undoManager.execute(new CreateOperationCommand(project, copy, "Duplicate " + copy.getName()));
            markProjectDirty();
            if (view != null) {
                view.refreshTrees();
                view.refreshCanvas();
            }
            updateStatus("Duplicated operation: " + copy.getName());
        }
    }

    /**
     * Moves an operation up in the list.
     *
     * @param operation the operation to move up
     */
    public void onMoveOperationUp(Operation operation) {
        log.info("onMoveOperationUp(operation={})", operation.getId());
        Project project = projectService.getProject();
        if (project == null) {
            return;
        }
        // The reorder works on a copy, so the project list changes only through the undoable
        // command. Index 0 or an operation not in the list is ignored.
        List<Operation> ops = new java.util.ArrayList<>(project.getOperations());
        int idx = ops.indexOf(operation);
        if (idx <= 0) {
            return;
        }
        ops.remove(idx);
        ops.add(idx - 1, operation);
        undoManager.execute(new ReorderOperationsCommand(project, ops, "Move Operation Up"));
        markProjectDirty();
        if (view != null) {
            view.refreshTrees();
        }
    }

    /**
     * Moves an operation down in the list.
     *
     * @param operation the operation to move down
     */
    public void onMoveOperationDown(Operation operation) {
        log.info("onMoveOperationDown(operation={})", operation.getId());
        Project project = projectService.getProject();
        if (project == null) {
            return;
        }
        List<Operation> ops = new java.util.ArrayList<>(project.getOperations());
        int idx = ops.indexOf(operation);
        // Ignored when the operation is missing (-1) or already last; for 3 operations valid
        // indexes are 0 and 1.
        if (idx < 0 || idx >= ops.size() - 1) {
            return;
        }
        ops.remove(idx);
        ops.add(idx + 1, operation);
        undoManager.execute(new ReorderOperationsCommand(project, ops, "Move Operation Down"));
        markProjectDirty();
        if (view != null) {
            view.refreshTrees();
        }
    }

    /**
     * Reorders operations.
     *
     * @param orderedOperations the complete ordered list of operations after reorder
     */
    public void onReorderOperations(List<Operation> orderedOperations) {
        Project project = projectService.getProject();
        if (project == null) return;
        undoManager.execute(new ReorderOperationsCommand(project, orderedOperations, "Reorder Operations"));
        markProjectDirty();
        if (view != null) {
            view.refreshTrees();
        }
    }

    // ========== Group Operation Handlers ==========

    /**
     * Creates a new operation group with user-specified name.
     * Shows a dialog to get the group name before creating.
     *
     * @param initialName the initial name to show in the dialog (can be null)
     */
    public void onCreateGroup(String initialName) {
        log.info("onCreateGroup(initialName={})", initialName);
        Project project = projectService.getProject();
        if (project == null) {
            return;
        }

        // Show dialog to get group name
        String name = DialogHelper.showTextInputDialog(stage,
                "Create Group",
                "Enter a name for the new group:",
                initialName != null ? initialName : "New Group");

        // Whitespace-only names count as cancellation; the group gets the trimmed name, although
        // the status message shows the raw input.
        if (name == null || name.trim().isEmpty()) {
            return; // User cancelled or empty name
        }

        OperationGroup group = new OperationGroup(name.trim());

        // Execute undoable group creation
        undoManager.execute(new CreateGroupCommand(project, group));

        markProjectDirty();
        if (view != null) {
            view.refreshTrees();
        }
        updateStatus("Created group: " + name);
    }

    /**
     * Deletes an operation group and all its child operations.
     * Shows a confirmation dialog warning about deleting contained operations.
     *
     * @param group the group to delete
     */
    public void onDeleteGroup(OperationGroup group) {
        log.info("onDeleteGroup(group={})", group.getName());
        Project project = projectService.getProject();
        if (project == null) {
            return;
        }

        // Show confirmation dialog
        int opCount = group.getChildren().size();
        boolean confirmed = DialogHelper.showWarningConfirmation(stage,
                "Delete Group",
                "Delete group and all operations?",
                "This will delete the group '" + group.getName() + "' and its " + opCount + " operation(s).",
                "Delete");

        if (!confirmed) {
            return;
        }

        // Execute undoable group deletion
        undoManager.execute(new DeleteGroupCommand(project, group));

        markProjectDirty();
        if (view != null) {
            view.refreshTrees();
        }
        updateStatus("Deleted group: " + group.getName());
    }

    /**
     * Renames an operation group via dialog prompt.
     *
     * @param group the group to rename
     */
    public void onRenameGroup(OperationGroup group) {
        log.info("onRenameGroup(group={})", group.getName());
        Project project = projectService.getProject();
        if (project == null) {
            return;
        }

        String newName = DialogHelper.showTextInputDialog(stage,
                "Rename Group",
                "Enter a new name for the group:",
                group.getName());
        // A cancelled, blank or unchanged name records no command. A name that differs only by
        // surrounding spaces still passes this check and is then trimmed.
        if (newName == null || newName.trim().isEmpty() || newName.equals(group.getName())) {
            return;
        }

        undoManager.execute(new SetPropertyCommand<>("Rename Group",
                group::getName, group::setName, newName.trim()));
        markProjectDirty();
        if (view != null) { view.refreshTrees(); }
        updateStatus("Renamed group to: " + newName);
    }

    /**
     * Renames a geometry path via dialog prompt.
     *
     * @param path the path to rename
     */
    public void onRenamePath(ca.lanrazo.cam.geometry.Path path) {
        log.info("onRenamePath(path={})", path.getName());
        String newName = DialogHelper.showTextInputDialog(stage,
                "Rename Path",
                "Enter a new name for the path:",
                path.getName());
        if (newName == null || newName.trim().isEmpty() || newName.equals(path.getName())) {
            return;
        }

        // A moved or scaled part shows copies of its paths; the source path with the same ID,
        // which is saved and copied again, and the shown copy are renamed together.
        undoManager.execute(new SetPropertyCommand<>("Rename Path", path::getName, name -> {
            path.setName(name);
            projectService.getProject().getParts().forEach(p -> java.util.stream.Stream.concat(
                    p.getSourcePaths().stream(), p.getPaths().stream()).filter(path::equals).forEach(c -> c.setName(name)));
        }, newName.trim()));
        markProjectDirty();
        if (view != null) { view.refreshTrees(); }
        updateStatus("Renamed path to: " + newName);
    }

    /**
     * Adds an operation to a group.
     * Sets the operation's parent group to the specified group.
     *
     * @param operation the operation to add
     * @param group the target group
     */
    public void onAddOperationToGroup(Operation operation, OperationGroup group) {
        log.info("onAddOperationToGroup(operation={}, group={})", operation.getName(), group.getName());
        Project project = projectService.getProject();
        if (project == null) {
            return;
        }

        // Execute undoable operation-group assignment
        undoManager.execute(new SetOperationGroupCommand(project, operation, group));

        markProjectDirty();
        if (view != null) {
            view.refreshTrees();
        }
        updateStatus("Added '" + operation.getName() + "' to group: " + group.getName());
    }

    /**
     * Removes an operation from its group.
     * The operation becomes a top-level operation in the project.
     *
     * @param operation the operation to remove from its group
     * @param group the group to remove it from (for logging)
     */
    public void onRemoveOperationFromGroup(Operation operation, OperationGroup group) {
        log.info("onRemoveOperationFromGroup(operation={}, group={})", operation.getName(), group.getName());
        Project project = projectService.getProject();
        if (project == null) {
            return;
        }

        // Execute undoable operation-group removal (pass null to remove from group)
        undoManager.execute(new SetOperationGroupCommand(project, operation, null));

        markProjectDirty();
        if (view != null) {
            view.refreshTrees();
        }
        updateStatus("Removed '" + operation.getName() + "' from group: " + group.getName());
    }

    /**
     * Moves an operation to a different group.
     *
     * @param operation the operation to move
     * @param targetGroup the target group
     */
    public void onMoveOperationToGroup(Operation operation, OperationGroup targetGroup) {
        log.info("onMoveOperationToGroup(operation={}, targetGroup={})", operation.getName(), targetGroup.getName());
        Project project = projectService.getProject();
        if (project == null) {
            return;
        }

        // Execute undoable operation-group assignment
        undoManager.execute(new SetOperationGroupCommand(project, operation, targetGroup));

        markProjectDirty();
        if (view != null) {
            view.refreshTrees();
        }
        updateStatus("Moved '" + operation.getName() + "' to group: " + targetGroup.getName());
    }

    /**
     * Notifies the controller that an operation has been modified.
     *
     * @param operation the modified operation
     */
    public void onOperationModified(Operation operation) {
        log.debug("onOperationModified(operation={})", operation.getId());
        operationController.markOperationModified(operation);
    }

    /**
     * Handles part movement from drag in canvas.
     * Records an undoable command for the part movement.
     *
     * @param part the moved part
     * @param originalX the original X position
     * @param originalY the original Y position
     */
    public void onPartMoved(Part part, double originalX, double originalY) {
        // The part has already been moved to its new position.
        // We need to record the move with the original position for undo.
        double newX = part.getPositionX();
        double newY = part.getPositionY();

        // Temporarily restore to original for command execution
        part.setPositionX(originalX);
        part.setPositionY(originalY);

        // Execute undoable move (will set to new position)
        // Using two property commands in a compound for atomicity
        undoManager.execute(new CompoundCommand("Move Part", List.of(
                new SetPropertyCommand<>("Move Part X", part::getPositionX, part::setPositionX, newX),
                new SetPropertyCommand<>("Move Part Y", part::getPositionY, part::setPositionY, newY)
        )));

        markProjectDirty();
        refreshOperationPaths();
        if (view != null) {
            view.refreshCanvas();
        }
    }

    /**
     * Toggles the enabled state of an operation.
     * Records an undoable command for the toggle.
     *
     * @param operation the operation to toggle
     * @param enabled the new enabled state
     */
    public void onToggleOperationEnabled(Operation operation, boolean enabled) {
        undoManager.execute(new SetPropertyCommand<>(
                enabled ? "Enable Operation" : "Disable Operation",
                operation::isEnabled,
                operation::setEnabled,
                enabled
        ));
        markProjectDirty();
    }

    // ========== Operation Property Handlers ==========

    /**
     * Sets the edge path for an operation.
     * Records an undoable command for the edge assignment.
     *
     * @param operation the operation to update
     * @param path the edge path (can be null to unassign)
     */
    public void onSetEdge(Operation operation, ca.lanrazo.cam.geometry.Path path) {
        undoManager.execute(new SetPropertyCommand<>(
                "Set Edge",
                () -> operation.getEdge().orElse(null),
                operation::setEdge,
                path
        ));
        onOperationModified(operation);
    }

    /**
     * Sets the island paths for a pocket operation.
     * Records an undoable command for island changes.
     *
     * @param operation the operation to update
     * @param islands list of island paths to avoid
     */
    public void onSetIslands(Operation operation, List<ca.lanrazo.cam.geometry.Path> islands) {
        undoManager.execute(new SetIslandsCommand(operation, islands));
        onOperationModified(operation);
    }

    /**
     * Sets the entry point distance for an operation.
     * Records an undoable command for the entry point change.
     *
     * @param operation the operation to update (must be BaseClearingOperation)
     * @param distance the distance from path start (can be null for auto)
     */
    public void onSetEntryPointDistance(Operation operation, Double distance) {
        // This cast throws ClassCastException for any operation that is not a
        // BaseClearingOperation.
        BaseClearingOperation clearingOp = (BaseClearingOperation) operation;
        undoManager.execute(new SetPropertyCommand<>(
                "Set Entry Point",
                clearingOp::getEntryPointDistance,
                clearingOp::setEntryPointDistance,
                distance
        ));
        onOperationModified(operation);
    }

    /**
     * Changes the tool preset of an operation.
     * Registers the tool with the project (if not already registered), then
     * delegates to the undoable {@link SetPropertyCommand}.
     *
     * @param operation the operation to update
     * @param preset the preset to apply (never null)
     */
    public void onChangeToolPreset(Operation operation, ToolPreset preset) {
        Project project = projectService.getProject();
        if (project == null) return;

        // Ensure the tool referenced by the preset is registered in the project
        if (preset.getToolId() != null) {
            Tool tool = applicationContext.getTool(preset.getToolId());
            if (tool != null) {
                project.addTool(tool);
            }
        }
        // Ensure the preset itself is in the project
        if (!project.getProjectPresets().containsKey(preset.getId())) {
            project.addPreset(preset);
        }

        undoManager.execute(new SetPropertyCommand<>(
                "Change Tool Preset",
                operation::getToolPresetId,
                operation::setToolPresetId,
                preset.getId()));
        onOperationModified(operation);
    }

    /**
     * Rebuilds operation output paths from current part positions.
     */
    public void refreshOperationPaths() {
        operationController.refreshOperationPaths();
    }

    // ========== Machine Menu Handlers ==========

    /**
     * Selects a machine from the Machine menu list.
     *
     * @param machine the selected machine
     */
    public void onSelectMachine(Machine machine) {
        machineService.setActiveMachine(machine);
        Project project = projectService.getProject();
        if (project != null) {
            project.setMachine(machine);
        }
        if (view != null) {
            view.setMachineName(machine.getName());
            view.onMachineChanged();
        }
    }

    /**
     * Opens the Machine Management dialog for managing machines.
     */
    public void onShowMachineWindow() {
        MachineEditorDialog dialog = new MachineEditorDialog(stage, machineService, dialogService);
        dialog.showAndWait();

        if (view != null) {
            view.setMachineName(null);
            view.onMachineChanged();
        }
    }

    /**
     * Opens the Machine Setup Wizard for configuring a machine.
     * Supports session resume - if an incomplete session exists, offers to continue.
     */
    public void onShowMachineSetupWizard() {
        MachineSetupWizard wizard;

        // Check for existing session to resume
        if (MachineSetupWizard.hasIncompleteSessions()) {
            WizardContext existingContext = MachineSetupWizard.getMostRecentSession();
            if (existingContext != null) {
                // Ask user if they want to resume
                Optional<Boolean> result = DialogHelper.showConfirmation(
                    stage,
                    "Resume Previous Session?",
                    "You have an incomplete machine setup session. Would you like to resume where you left off?",
                    "Resume",
                    "Start Fresh"
                );

                if (result.orElse(false)) {
                    wizard = new MachineSetupWizard(stage, machineService, existingContext);
                } else {
                    wizard = new MachineSetupWizard(stage, machineService);
                }
            } else {
                wizard = new MachineSetupWizard(stage, machineService);
            }
        } else {
            wizard = new MachineSetupWizard(stage, machineService);
        }

        wizard.setDialogService(dialogService);
        wizard.showAndWait().ifPresent(machine -> {
            log.info("Machine setup wizard completed: {}", machine.getName());
            if (view != null) {
                view.setMachineName(machine.getName());
                view.onMachineChanged();
            }
        });
    }

    /**
     * Opens the Initial Setup Wizard for first-run configuration.
     * Supports session resume - if an incomplete session exists, offers to continue.
     */
    public void onShowInitialSetupWizard() {
        Runnable onSetupComplete = applicationContext::saveState;
        InitialSetupWizard wizard;

        // Check for existing session to resume
        if (InitialSetupWizard.hasIncompleteSessions()) {
            WizardContext existingContext = InitialSetupWizard.getMostRecentSession();
            if (existingContext != null) {
                // Ask user if they want to resume
                Optional<Boolean> result = DialogHelper.showConfirmation(
                    stage,
                    "Resume Previous Session?",
                    "You have an incomplete initial setup session. Would you like to resume where you left off?",
                    "Resume",
                    "Start Fresh"
                );

                if (result.orElse(false)) {
                    wizard = new InitialSetupWizard(stage, machineService, toolService, onSetupComplete, existingContext);
                } else {
                    wizard = new InitialSetupWizard(stage, machineService, toolService, onSetupComplete);
                }
            } else {
                wizard = new InitialSetupWizard(stage, machineService, toolService, onSetupComplete);
            }
        } else {
            wizard = new InitialSetupWizard(stage, machineService, toolService, onSetupComplete);
        }

        wizard.setDialogService(dialogService);
        wizard.showAndWait().ifPresent(result -> {
            log.info("Initial setup wizard completed");

            // If machine was created, update UI
            if (result.getMachine() != null) {
                log.info("Created machine: {}", result.getMachine().getName());

                if (view != null) {
                    view.setMachineName(result.getMachine().getName());
                    view.onMachineChanged();
                    view.refreshAll();
                }
            }
        });
    }

    // ========== Settings Menu Handlers ==========

    /**
     * Opens the Tool Library dialog for managing tools and presets.
     */
    public void onShowToolsWindow() {
        ToolLibraryDialog dialog = new ToolLibraryDialog(stage, toolService, dialogService);
        dialog.showAndWait();
    }

    /**
     * Opens the Project Settings dialog for editing stock, safe Z, and clearance.
     */
    public void onShowProjectSettings() {
        Project project = projectService.getProject();
        if (project == null) {
            DialogHelper.showInfo(stage, "No Project", null, "Please open or create a project first.");
            return;
        }

        Point3D oldStock = project.getStock();
        double oldSafeZ = project.getSafeZ();
        double oldClearance = project.getClearance();

        ProjectSettingsDialog dialog = new ProjectSettingsDialog(stage, project, dialogService);
        dialog.showAndWait().ifPresent(changed -> {
            if (changed) {
                Point3D newStock = project.getStock();
                double newSafeZ = project.getSafeZ();
                double newClearance = project.getClearance();

                // Cache new values before restoring old ones for undo
                project.setStock(oldStock);
                project.setSafeZ(oldSafeZ);
                project.setClearance(oldClearance);

                // Create compound command for properties that actually changed
                List<UndoableCommand> cmds = new ArrayList<>();
                if (!Objects.equals(oldStock, newStock)) {
                    cmds.add(new SetPropertyCommand<>("Set Stock", project::getStock, project::setStock, newStock));
                }
                // Safe Z and clearance are compared with plain !=, so any floating-point
                // difference counts as a change.
                if (oldSafeZ != newSafeZ) {
                    cmds.add(new SetPropertyCommand<>("Set Safe Z", project::getSafeZ, project::setSafeZ, newSafeZ));
                }
                if (oldClearance != newClearance) {
                    cmds.add(new SetPropertyCommand<>("Set Clearance", project::getClearance, project::setClearance, newClearance));
                }
                if (!cmds.isEmpty()) {
                    undoManager.execute(new CompoundCommand("Update Project Settings", cmds));
                }
                markProjectDirty();
                refreshUI();
            }
        });
    }

    /**
     * Opens the Preferences dialog.
     */
    public void onShowPreferences() {
        PreferencesDialog dialog = new PreferencesDialog(stage, applicationContext.getUserPreferences(), machineService);
        dialog.showAndWait();

        // Refresh the view to pick up any preference changes
        if (view != null) {
            view.onMachineChanged(); // Refreshes machine display if machine settings changed
        }
    }

    // ========== PropertyOperations Implementation ==========

    /**
     * Updates a Project property with undo/redo support.
     *
     * <p>Creates a SetPropertyCommand internally and executes it through the
     * UndoManager, enabling undo/redo for the property change.</p>
     *
     * @param description human-readable description for this change (e.g., "Project Name")
     * @param project the project being modified
     * @param getter getter for the current value
     * @param setter setter to apply the new value
     * @param newValue the new value to set
     */
    @Override
    public <T> void updateProjectProperty(String description, Project project,
                                          java.util.function.Supplier<T> getter,
                                          java.util.function.Consumer<T> setter, T newValue) {
        if (Objects.equals(getter.get(), newValue)) return; // an unchanged value records no undo step
        SetPropertyCommand<T> command = new SetPropertyCommand<>(description, getter, setter, newValue);
        undoManager.execute(command);
        projectService.setDirty(true);
        // Update tab display name for any project-level property change (e.g., Project Name)
        ProjectContext activeCtx = projectTabManager.getActive();
        if (activeCtx != null) {
            activeCtx.refreshDisplayName();
        }
        // Refresh tree cells to show updated display names
        if (view != null) {
            // Tree cells are refreshed later on the FX thread, after the tab display name has been
            // updated.
            Platform.runLater(view::refreshTreeCells);
        }
    }

    /**
     * Updates an Operation property.
     *
     * <p>Delegates to {@link OperationController#updateOperationProperty}.</p>
     *
     * @param description human-readable description for this change
     * @param operation the operation being modified
     * @param getter getter for the current value
     * @param setter setter to apply the new value
     * @param newValue the new value to set
     */
    @Override
    public <T> void updateOperationProperty(String description, Operation operation,
                                            java.util.function.Supplier<T> getter,
                                            java.util.function.Consumer<T> setter, T newValue) {
        operationController.updateOperationProperty(description, operation, getter, setter, newValue);
    }

    @Override
    public <T> void updatePartProperty(String description, Part part,
                                       java.util.function.Supplier<T> getter,
                                       java.util.function.Consumer<T> setter, T newValue) {
        if (Objects.equals(getter.get(), newValue)) return; // an unchanged value records no undo step
        SetPropertyCommand<T> command = new SetPropertyCommand<>(description, getter, setter, newValue);
        undoManager.execute(command);
        projectService.setDirty(true);
        // Refresh canvas to show the updated part
        Platform.runLater(() -> { if (view != null) view.refreshCanvas(); });
    }

    @Override
    public void applyPathModifier(Part part, ca.lanrazo.cam.geometry.Path basePath,
                                  ca.lanrazo.cam.geometry.dogbone.PathModifier modifier) {
        ApplyModifierCommand command = new ApplyModifierCommand(modifierManager, basePath, modifier);
        undoManager.execute(command);
        projectService.setDirty(true);
        Platform.runLater(() -> { if (view != null) { view.refreshCanvas(); view.refreshTrees(); } });
    }

    @Override
    public void clearPathModifier(Part part, ca.lanrazo.cam.geometry.Path basePath) {
        ClearModifierCommand command = new ClearModifierCommand(modifierManager, basePath);
        undoManager.execute(command);
        projectService.setDirty(true);
        Platform.runLater(() -> { if (view != null) { view.refreshCanvas(); view.refreshTrees(); } });
    }

    /**
     * Applies a {@link CornerDogboneModifier} to the currently selected path.
     * Prompts the user for tool diameter, then applies the modifier via undo.
     */
    public void onApplyDogbone() {
        var path = selectionManager.getCurrentPath();
        var part = selectionManager.getCurrentPart();
        if (path == null) {
            DialogHelper.showWarning(stage, "No Path Selected", "Select a path to apply the dogbone modifier.");
            return;
        }
        if (!path.isClosed()) {
            DialogHelper.showWarning(stage, "Invalid Path", "Dogbone modifier requires a closed path.");
            return;
        }
        // The default diameter is the 3.175 mm text, which the user can edit; non-numeric input
        // shows an error instead of throwing.
        dialogService.showTextInputDialog(
                "Dogbone Modifier", "Apply Dogbone Modifier", "Tool diameter (mm):", "3.175")
                .ifPresent(input -> {
                    try {
                        double diameter = Double.parseDouble(input);
                        // Zero and negative diameters are rejected; NaN passes this check because
                        // NaN <= 0 is false.
                        if (diameter <= 0) {
                            showError("Diameter must be positive.");
                            return;
                        }
                        var modifier = new ca.lanrazo.cam.geometry.dogbone.CornerDogboneModifier(path, diameter);
                        applyPathModifier(part, path, modifier);
                    } catch (NumberFormatException e) {
                        showError("Please enter a valid number.");
                    }
                });
    }

    @Override
    public void markProjectDirty() {
        projectService.setDirty(true);
    }

    @Override
    public void refreshTrees() {
        if (view != null) {
            view.refreshTrees();
        }
    }

    // ========== PropertyOperations: ModifierManager ==========

    @Override
    public ModifierManager getModifierManager() {
        return modifierManager;
    }

    /** Returns the visibility manager for canvas element visibility. */
    public VisibilityManager getVisibilityManager() { return visibilityManager; }

    // ========== Help Handlers ==========

    /**
     * Shows the About dialog.
     */
    public void onAbout() {
        DialogHelper.showInfo(stage,
                "About LanraZo",
                "LanraZo " + getApplicationVersion(),
                "A CAM application for generating toolpaths\nand G-code for CNC machines.\n\nBased on LibCAM library.");
    }

    /**
     * Opens the online documentation in the default browser.
     * The URL is versioned by the application version.
     */
    public void onShowDocumentation() {
        String version = getApplicationVersion();
        String url = "https://docs.example/documentation/" + version + "/";
        try {
            // Desktop browsing can fail on platforms without support; the URL is then shown in a
            // dialog instead.
            java.awt.Desktop.getDesktop().browse(new java.net.URI(url));
        } catch (Exception e) {
            log.warn("Could not open documentation: {}", e.getMessage());
            // Fallback: show URL in a dialog so the user can copy it
            DialogHelper.showInfo(stage, "Documentation", "Documentation",
                    "Documentation is available at:\n" + url);
        }
    }

    /**
     * Returns the application version, or a development fallback if not available.
     */
    private String getApplicationVersion() {
        Package pkg = getClass().getPackage();
        if (pkg != null && pkg.getImplementationVersion() != null) {
            return pkg.getImplementationVersion();
        }
        // Used when the package manifest has no Implementation-Version.
        return "1.0.0-SNAPSHOT"; // Development fallback
    }

    // ========== Drag-Drop Handlers ==========

    /**
     * Handles files dropped onto the main window or canvas.
     * Imports supported files as parts; the drop coordinates are not used.
     *
     * @param files the dropped files
     * @param worldX the world X coordinate where files were dropped
     * @param worldY the world Y coordinate where files were dropped
     */
    public void onFilesDropped(List<File> files, double worldX, double worldY) {
        int importCount = 0;
        for (File file : files) {
            if (fileController.isImportableFile(file)) {
                // No extra offset needed — importPartFile places at object origin
                fileController.importPartFile(file, 0, 0);
                importCount++;
            }
        }
        // Refresh canvas after all imports are complete
        view.refreshAll();
    }

    /**
     * Handles files dropped onto the main window (overload without coordinates).
     *
     * @param files the dropped files
     */
    public void onFilesDropped(List<File> files) {
        onFilesDropped(files, 0, 0);
    }

    /**
     * Checks if the given files can be imported.
     *
     * @param files the files to check
     * @return true if at least one file is importable
     */
    public boolean canImportFiles(List<File> files) {
        return files.stream().anyMatch(fileController::isImportableFile);
    }

    // ========== Window Handlers ==========

    /**
     * Handles the Exit action.
     * Prompts to save if there are unsaved changes.
     */
    public void onExit() {
        if (confirmClose()) {
            shutdown();
            Platform.exit();
        }
    }

    /**
     * Handles window close request.
     * Returns true if the window should close, false otherwise.
     *
     * @return true to allow closing, false to cancel
     */
    public boolean onCloseRequest() {
        if (!confirmClose()) {
            return false;
        }
        shutdown();
        return true;
    }

    /**
     * Releases application resources.
     * Stops auto-save, shuts down background tasks, releases the observed
     * project, and disposes the view.
     */
    public void shutdown() {
        autoSaveManager.stop();
        taskManager.shutdown();
        // Listeners are removed before shutdown so no late generation events reach the controller
        // after release.
        if (observedProject != null) {
            observedProject.removePropertyChangeListener("generationStatus", generationStatusListener);
            observedProject.removePropertyChangeListener("toolpath", toolpathPropertyListener);
            observedProject.shutdown();
            observedProject = null;
        }
        if (view != null) {
            view.dispose();
        }
    }

    /**
     * Opens a project file directly.
     *
     * @param filePath the path to the project file
     */
    public void openFile(java.nio.file.Path filePath) {
        fileController.openProject(filePath);
    }

    // ========== Accessors ==========

    /**
     * Gets the project service managing in-memory project state.
     * Used for FX property bindings.
     *
     * @return the project service
     */
    @Override
    public ProjectService getProjectService() {
        return projectService;
    }

    /**
     * Gets the file controller.
     *
     * @return the file controller
     */
    public FileController getFileController() {
        return fileController;
    }

    /**
     * Gets the recent files manager from ApplicationContext.
     *
     * @return the recent files manager
     */
    public RecentFilesManager getRecentFilesManager() {
        return applicationContext.getRecentFilesManager();
    }

    /**
     * Gets the selection manager.
     *
     * @return the selection manager
     */
    public SelectionManager getSelectionManager() {
        return selectionManager;
    }

    /**
     * Gets the undo manager.
     *
     * @return the undo manager
     */
    public UndoManager getUndoManager() {
        return undoManager;
    }

    /**
     * Callback invoked after a project is successfully loaded.
     * Clears selection, refreshes UI, and populates the canvas.
     */
    private void onProjectLoaded() {
        // All per-project editing state is reset before the loaded project is recorded in the
        // active tab, so undo history from the previous project cannot be applied to the new one.
        selectionManager.clearSelection();
        undoManager.clear();
        modifierManager.clear();
        visibilityManager.clear();

        ProjectContext activeCtx = projectTabManager.getActive();
        if (activeCtx != null) {
            activeCtx.setProject(projectService.getProject());
            activeCtx.setFilePath(fileController.getCurrentPath());
            activeCtx.markClean();
        }

        // Rebuild operation output paths
        refreshOperationPaths();

        // Repair projects where presets reference tools missing from the project
        var project = projectService.getProject();
        // Presets may name a tool the project lacks. The tool is copied from the application
        // library when it exists there; otherwise the preset is left unresolved.
        if (project != null) {
            for (var preset : project.getPresets()) {
                java.util.UUID toolId = preset.getToolId();
                if (toolId != null && project.getTool(toolId) == null) {
                    var tool = applicationContext.getTool(toolId);
                    if (tool != null) {
                        project.addTool(tool);
                        log.info("Repaired missing tool '{}' for preset '{}'",
                                tool.getName(), preset.getName());
                    }
                }
            }
            log.info("onProjectLoaded: {} ops, {} tools, {} presets",
                    project.getOperations().size(),
                    project.getTools().size(),
                    project.getPresets().size());
            // Toolpaths are invalidated once after the tools are repaired, so regeneration sees
            // the completed tool set.
            project.invalidateToolpaths();
        }

        // Refresh the UI on the FX thread after the current event cycle
        Platform.runLater(() -> {
            view.refreshTrees();
            view.refreshCanvas();
            view.zoomToFit();

            // Track in recent files after successful load
            Path currentPath = fileController.getCurrentPath();
            if (currentPath != null) {
                getRecentFilesManager().addRecentFile(currentPath.toFile());
            }
        });
    }

    /**
     * Callback invoked after a part is successfully imported.
     * Refreshes tree view and selects the imported part.
     *
     * @param part the imported part
     */
    private void onPartImported(Part part) {
        markProjectDirty();
        Platform.runLater(() -> {
            view.refreshTrees();
            view.refreshCanvas();
            view.selectPart(part);
            // Only zoom to fit when adding the first part to an empty project.
            // Subsequent imports should preserve the user's current view position.
            var project = projectService.getProject();
            // Exactly one part means this import was the first, so the view fits only then and
            // keeps the user's zoom for later imports.
            if (project != null && project.getParts().size() == 1) {
                view.zoomToFit();
            }
        });
    }

    /**
     * Checks if it's safe to close/create a new project.
     *
     * @return true if safe to proceed
     */
    private boolean confirmClose() {
        if (!projectService.isDirty()) {
            return true;
        }

        DialogHelper.SaveAction action = DialogHelper.showUnsavedChangesDialog(stage);
        return switch (action) {
            case SAVE -> {
                onSave();
                // Check if save was cancelled or failed - if so, project is still dirty
                if (projectService.isDirty()) {
                    // Save was cancelled or failed
                    DialogHelper.showError(stage,
                            "Failed to save the project. Please try again or choose 'Don't Save' to discard changes.");
                    yield false;
                }
                yield true;
            }
            case CANCEL -> false;
            // Every action other than SAVE and CANCEL, such as discard, allows closing without
            // saving.
            default -> true;
        };
    }

    /**
     * Updates the status display.
     *
     * @param message the status message
     */
    private void updateStatus(String message) {
        if (view != null) {
            view.setStatus(message);
        }
    }

    private boolean testMode = false;

    /**
     * Sets the controller to test mode.
     * In test mode, error dialogs auto-dismiss after a short delay.
     *
     * @param testMode true to enable test mode
     */
    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
        log.info("Test mode {}", testMode ? "enabled" : "disabled");
    }

    /**
     * Checks if the controller is in test mode.
     *
     * @return true if in test mode
     */
    public boolean isTestMode() {
        return testMode;
    }

    /**
     * Shows an error dialog.
     * In test mode, the dialog auto-dismisses after a short delay.
     *
     * @param message the error message
     */
    private void showError(String message) {
        if (testMode) {
            // Log the error and auto-dismiss the dialog
            log.warn("Error (will auto-dismiss): {}", message);
            // In test mode the error dialog closes itself after 500 ms instead of waiting for the
            // user.
            DialogHelper.showErrorAutoDismiss(stage, message, 500);
        } else {
            DialogHelper.showError(stage, message);
        }
    }

    /**
     * Refreshes all UI components in the view.
     */
    public void refreshUI() {
        if (view != null) {
            Platform.runLater(() -> view.refreshAll());
        }
    }

    /**
     * Gets the application context.
     *
     * @return the application context
     */
    public ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    /**
     * Gets the background task manager.
     *
     * @return the task manager
     */
    public BackgroundTaskManager getTaskManager() {
        return taskManager;
    }

    /**
     * Gets the project tab manager.
     *
     * @return the project tab manager
     */
    public ProjectTabManager getProjectTabManager() {
        return projectTabManager;
    }

    /**
     * Gets the machine service.
     *
     * @return the machine service
     */
    public MachineService getMachineService() {
        return machineService;
    }

    /**
     * Gets the tool service.
     *
     * @return the tool service
     */
    public ToolService getToolService() {
        return toolService;
    }

    /**
     * Returns an observable that fires when toolpaths change.
     *
     * @return the toolpath observable notifier
     */
    public Observable getToolpathObservable() {
        return toolpathNotifier;
    }

    /**
     * Switches observation to a new project instance.
     * Registers listeners for generation status and toolpath changes.
     */
    private void observeProject(Project project) {
        // Keeps at most one observed project; called from the project property listener and from
        // tab switches, including with null.
        Project old = this.observedProject;
        // Re-observing the same instance is a no-op; without this check the project would be shut
        // down and then re-registered with itself.
        if (old == project) {
            return;
        }
        // The previous project is detached and shut down before the new one is observed, so only
        // one project at a time holds these listeners.
        if (old != null) {
            old.removePropertyChangeListener("generationStatus", generationStatusListener);
            old.removePropertyChangeListener("toolpath", toolpathPropertyListener);
            old.shutdown();
        }
        this.observedProject = project;
        if (project != null) {
            project.addPropertyChangeListener("generationStatus", generationStatusListener);
            project.addPropertyChangeListener("toolpath", toolpathPropertyListener);
            // Trigger toolpath generation for existing operations
            if (!project.getOperations().isEmpty()) {
                project.invalidateToolpaths();
            }
        }
        // Notify listeners on the FX thread
        if (Platform.isFxApplicationThread()) {
            toolpathNotifier.fire();
        } else {
            Platform.runLater(toolpathNotifier::fire);
        }
    }

    private void onGenerationStatusChanged(PropertyChangeEvent evt) {
        // The event's new value is cast without a check, so a "generationStatus" event carrying a
        // non-GenerationStatus value throws ClassCastException here; a null value makes the switch
        // throw NullPointerException.
        var status = (ca.lanrazo.cam.project.GenerationStatus) evt.getNewValue();
        switch (status) {
            // On COMPLETE the notifier fires first and the completion callbacks run after it, both
            // inside one runLater, so callbacks see listeners already updated.
            case COMPLETE -> Platform.runLater(() -> {
                toolpathNotifier.fire();
                for (Runnable cb : onGenerationCompleteCallbacks) {
                    cb.run();
                }
            });
            case CANCELLED -> {
                // Cancelled generations are not treated as complete; no notification is fired.
            }
            // Every status other than COMPLETE and CANCELLED only fires the notifier, on the FX
            // thread; the completion callbacks are not run.
            default -> Platform.runLater(toolpathNotifier::fire);
        }
    }

    private void onToolpathPropertyChanged(PropertyChangeEvent evt) {
        // Coalesces bursts of "toolpath" events into a single FX-thread fire: only the first event
        // after the flag is cleared schedules a runLater, and later events are dropped until it
        // runs. Ten events arriving before the FX thread gets to it produce one fire, not ten.
        if (progressUpdatePending.compareAndSet(false, true)) {
            Platform.runLater(() -> {
                // The flag is cleared before firing so that an event arriving during fire()
                // schedules a fresh notification instead of being lost.
                progressUpdatePending.set(false);
                toolpathNotifier.fire();
            });
        }
    }

    /**
     * Simple observable that fires on toolpath changes.
     *
     * <p>Listeners are stored in a {@link CopyOnWriteArrayList} so they
     * are safe to iterate during fire() even if another thread adds/removes
     * listeners concurrently.</p>
     */
    private static class ToolpathNotifier implements Observable {
        private final java.util.concurrent.CopyOnWriteArrayList<InvalidationListener> listeners
                = new java.util.concurrent.CopyOnWriteArrayList<>();

        @Override
        public void addListener(InvalidationListener listener) {
            // Null and duplicate listeners are ignored, so each listener is invalidated at most
            // once per fire.
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        @Override
        public void removeListener(InvalidationListener listener) {
            listeners.remove(listener);
        }

        void fire() {
            for (InvalidationListener listener : listeners) {
                listener.invalidated(this);
            }
        }
    }
}
