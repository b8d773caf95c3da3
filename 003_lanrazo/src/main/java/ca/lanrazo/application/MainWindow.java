package ca.lanrazo.application;

import ca.lanrazo.application.controller.BackgroundTaskManager;
import ca.lanrazo.application.controller.MainController;
import ca.lanrazo.application.controller.SelectionManager;
import ca.lanrazo.application.controller.UndoManager;
import ca.lanrazo.application.service.ProjectContext;
import ca.lanrazo.application.service.ProjectTabManager;
import ca.lanrazo.application.service.UpdateCheckService;
import ca.lanrazo.application.service.UserPreferences;
import ca.lanrazo.application.view.KeyChordHandler;
import ca.lanrazo.application.view.MainView;
import ca.lanrazo.application.view.canvas.DrawingCanvas;
import ca.lanrazo.application.view.dialog.ToolPresetSelectionDialog;
import ca.lanrazo.application.view.property.ProjectStatsPanel;
import ca.lanrazo.application.view.property.PropertySheet;
import ca.lanrazo.application.view.tree.ProjectTreeView;
import ca.lanrazo.application.view.visualization.VisualizationCanvas;
import ca.lanrazo.cam.gcode.Machine;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.OperationGroup;
import ca.lanrazo.cam.project.Project;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.SortedSet;

import javafx.application.Platform;
import javafx.geometry.Insets;
import javafx.geometry.Orientation;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.CheckMenuItem;
import javafx.scene.control.Label;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.RadioMenuItem;
import javafx.scene.control.Separator;
import javafx.scene.control.SeparatorMenuItem;
import javafx.scene.control.SplitPane;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;
import javafx.scene.control.ToggleGroup;
import javafx.scene.control.ToolBar;
import javafx.scene.control.Tooltip;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;
import javafx.scene.input.DragEvent;
import javafx.scene.input.Dragboard;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyCodeCombination;
import javafx.scene.input.KeyCombination;
import javafx.scene.input.TransferMode;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main application window containing all UI components.
 * Implements MainView for MVC pattern.
 * Layout: Menu bar, toolbar, project tabs, main content (canvas + right panel).
 */
public class MainWindow implements MainView {
    private static final Logger log = LoggerFactory.getLogger(MainWindow.class);

    private static final int DEFAULT_WIDTH = 1280;
    private static final int DEFAULT_HEIGHT = 800;
    private static final int MIN_WIDTH = 800;
    private static final int MIN_HEIGHT = 600;

    private final Stage stage;
    private final MainController controller;

    private BorderPane root;

    // Center - 2D and 3D canvas views
    private DrawingCanvas canvas;
    private VisualizationCanvas canvas3D;
    private StackPane canvasContainer;
    private boolean showing3D = false;
    private Button toggle3DButton;
    private CheckMenuItem view3DMenuItem;

    // Right panel - Outline, Operations Trees and Properties
    private ProjectTreeView outlineTree;
    private ProjectTreeView operationsTree;
    private PropertySheet propertySheet;

    // Menus
    private Menu recentFilesMenu;
    private Menu machineMenu;

    // Split panes
    private SplitPane mainSplit;
    private SplitPane rightSplit;

    // Project statistics panel
    private ProjectStatsPanel statsPanel;
    private Button exportButton;

    // Multiple projects support
    private TabPane projectTabs;

    // Key chord handling for operation shortcuts
    private KeyChordHandler keyChordHandler;

    // Undo/Redo menu items (for binding to UndoManager state)
    private MenuItem undoMenuItem;
    private MenuItem redoMenuItem;

    // Machine capability visibility - toolbar items grouped by capability
    private final List<Button> endmillButtons = new ArrayList<>();
    private final List<Button> laserButtons = new ArrayList<>();
    private Separator endmillSeparator;
    private Label endmillLabel;
    private Separator laserSeparator;
    private Label laserLabel;

    // Store listener references for cleanup
    private javafx.beans.value.ChangeListener<Project> projectListener;
    private javafx.beans.property.ObjectProperty<Project> boundProjectProperty;

    // Reentrancy guard for bidirectional tree selection binding
    private boolean isUpdatingSelection = false;

    /**
     * Creates the main window with shared stage and controller.
     */
    public MainWindow(Stage stage, MainController controller) {
        this.stage = stage;
        this.controller = controller;
        createUI();
        setupStage();

        // Register as view with controller
        controller.setView(this);
    }


    private void createUI() {
        root = new BorderPane();

        // Top: Menu bar container (File etc. on left, Machine on right) and Tool bar
        VBox topSection = new VBox();
        topSection.getChildren().add(createMenuBarContainer());

        topSection.getChildren().add(createToolBar());

        // Project tabs for multiple project support
        projectTabs = createProjectTabPane();
        topSection.getChildren().add(projectTabs);

        root.setTop(topSection);

        // Center: Canvas + Right panel
        root.setCenter(createMainContent());
    }

    /**
     * Creates the project tab pane for multiple project support.
     */
    private TabPane createProjectTabPane() {
        TabPane tabs = new TabPane();
        tabs.setTabClosingPolicy(TabPane.TabClosingPolicy.ALL_TABS);
        tabs.getStyleClass().add("project-tabs");

        // Create initial tab for the default project context
        Tab initialTab = createProjectTab("New Project");
        tabs.getTabs().add(initialTab);

        // Bind initial tab to the first project context when it becomes available
        final boolean[] initialBound = {false};
        controller.getProjectTabManager().getActiveProject().addListener((obs, oldCtx, newCtx) -> {
            if (!initialBound[0] && newCtx != null) {
                initialBound[0] = true;
                initialTab.setUserData(newCtx);
                initialTab.setText(newCtx.getTabTitle());

                // Update tab title when project info changes
                newCtx.getDisplayName().addListener((o, oldName, newName) ->
                        initialTab.setText(newCtx.getTabTitle()));
                newCtx.getDirty().addListener((o, old, dirty) ->
                        initialTab.setText(newCtx.getTabTitle()));
            }
        });

        // Add a "+" tab for new projects (always last)
        Tab addTab = new Tab("+");
        addTab.setClosable(false);
        addTab.getStyleClass().add("add-project-tab");
        tabs.getTabs().add(addTab);

        // Handle tab selection - "+" tab triggers new project
        tabs.getSelectionModel().selectedItemProperty().addListener((obs, oldTab, newTab) -> {
            if (newTab == addTab) {
                // Create new project and switch to it
                Tab newProjectTab = createProjectTab("New Project");
                // The "+" tab is always last, so size() - 1 inserts the new tab just before it.
                // For example, with [A, B, +] the index is 2, giving [A, B, New, +].
                int insertIndex = tabs.getTabs().size() - 1;
                tabs.getTabs().add(insertIndex, newProjectTab);
                // Selecting the new tab moves the selection off "+", so clicking "+" again fires
                // this listener again instead of being ignored as an unchanged selection.
                tabs.getSelectionModel().select(newProjectTab);
                controller.onNew();
            }
        });

        // Mouse clicks on tabs do nothing themselves
        tabs.setOnMouseClicked(e -> {
            // Allow the selection listener to handle it
        });

        // Set up callbacks for project changes
        ProjectTabManager projectTabManager = controller.getProjectTabManager();

        projectTabManager.setOnProjectAdded(ctx -> {
            Platform.runLater(() -> {
                Tab tab = createProjectTab(ctx.getDisplayName().get());
                tab.setUserData(ctx);

                // Update tab title when project changes
                ctx.getDisplayName().addListener((o, oldName, newName) ->
                        tab.setText(ctx.getTabTitle()));
                ctx.getDirty().addListener((o, old, dirty) ->
                        tab.setText(ctx.getTabTitle()));

                // Insert before the "+" tab so it stays last. This runs later on the FX thread, so
                // it is placed relative to the tabs that exist at that moment.
                int insertIndex = tabs.getTabs().size() - 1; // Before the "+" tab
                tabs.getTabs().add(insertIndex, tab);
                tabs.getSelectionModel().select(tab);
            });
        });

        projectTabManager.setOnProjectRemoved(ctx -> {
            Platform.runLater(() -> {
                // Tabs are matched by the ProjectContext stored as user data. The "+" tab and an
                // initial tab that was never bound have no user data, so they are never removed
                // here.
                tabs.getTabs().removeIf(tab -> ctx.equals(tab.getUserData()));
            });
        });

        return tabs;
    }

    /**
     * Creates a new project tab with the given title.
     */
    private Tab createProjectTab(String title) {
        Tab tab = new Tab(title);
        tab.setOnCloseRequest(e -> {
            Object userData = tab.getUserData();
            // A tab with no bound context closes at once. A bound tab closes only if the tab
            // manager agrees, so a refusal keeps the tab open.
            if (userData instanceof ProjectContext ctx) {
                if (!controller.getProjectTabManager().close(ctx)) {
                    e.consume(); // Prevent default close if can't close context
                }
            }
        });
        return tab;
    }

    private SplitPane createMainContent() {
        // Left/center area - CAD canvas with selection support
        canvas = new DrawingCanvas();
        canvas.setSelectionManager(controller.getSelectionManager());
        canvas.setVisibilityManager(controller.getVisibilityManager());
        canvas.setToolpathObservable(controller.getToolpathObservable());
        canvas.setGridSpacing(controller.getApplicationContext().getUserPreferences().getGridSpacing());

        // Update property sheet when canvas selection changes
        canvas.setOnSelectionChanged(this::syncTreeToCanvasSelection);

        // Set up part move callback for undo support
        canvas.setOnPartMoved((part, origX, origY) -> {
            controller.onPartMoved(part, origX, origY);
            propertySheet.refresh();
        });

        // 3D visualization canvas (initially hidden)
        canvas3D = new VisualizationCanvas();
        canvas3D.setSelectionManager(controller.getSelectionManager());
        canvas3D.setVisible(false);
        // A node that is hidden but still managed would keep its layout space inside the
        // StackPane. toggle3DView flips both flags together for each canvas.
        canvas3D.setManaged(false);  // Don't take space when hidden

        // Container to hold both 2D and 3D views
        canvasContainer = new StackPane(canvas, canvas3D);

        // Set up drag-and-drop for file import
        setupDragAndDrop();

        // Right panel - Outline, Operations Trees and Properties
        VBox rightPanel = createRightPanel();

        // Load division positions from preferences
        UserPreferences prefs = controller.getApplicationContext().getUserPreferences();

        // Main split: canvas container (left) | tree + properties (right)
        mainSplit = new SplitPane(canvasContainer, rightPanel);
        mainSplit.setDividerPositions(prefs.getMainDivider());
        SplitPane.setResizableWithParent(rightPanel, false);

        return mainSplit;
    }

    private VBox createRightPanel() {
        VBox rightPanel = new VBox();
        rightPanel.setMinWidth(280);
        rightPanel.setPrefWidth(320);

        // Outline tree on top (parts and paths for selection)
        outlineTree = new ProjectTreeView(ProjectTreeView.TreeMode.OUTLINE);
        outlineTree.setSelectionManager(controller.getSelectionManager());
        outlineTree.setModifierManager(controller.getModifierManager());
        outlineTree.setVisibilityManager(controller.getVisibilityManager());
        outlineTree.setToolpathObservable(controller.getToolpathObservable());
        outlineTree.setOnVisibilityChanged(this::refreshCanvas);
        outlineTree.setOnCreateOperation(controller::onCreateOperation);
        outlineTree.setOnDeleteOperation(controller::onDeleteOperation);
        outlineTree.setOnOperationEnabled(controller::onToggleOperationEnabled);
        outlineTree.setOnMoveOperationUp(controller::onMoveOperationUp);
        outlineTree.setOnMoveOperationDown(controller::onMoveOperationDown);
        outlineTree.setOnReorderOperations(controller::onReorderOperations);
        outlineTree.setOnDeletePart(controller::onDeletePart);
        outlineTree.setOnCreateGroup(controller::onCreateGroup);
        outlineTree.setOnDeleteGroup(controller::onDeleteGroup);
        outlineTree.setOnRenameGroup(controller::onRenameGroup);
        outlineTree.setOnRenamePath(controller::onRenamePath);
        // Set up group operation handler for drag-and-drop
        outlineTree.setGroupOperationHandler(new ProjectTreeView.GroupOperationHandler() {
            @Override
            public void addOperationToGroup(Operation operation, OperationGroup group) {
                controller.onAddOperationToGroup(operation, group);
            }

            @Override
            public void removeOperationFromGroup(Operation operation, OperationGroup group) {
                controller.onRemoveOperationFromGroup(operation, group);
            }

            @Override
            public void moveOperationToGroup(Operation operation, OperationGroup targetGroup) {
                controller.onMoveOperationToGroup(operation, targetGroup);
            }
        });

        // Operations tree (parts and operations for pipeline management)
        operationsTree = new ProjectTreeView(ProjectTreeView.TreeMode.OPERATIONS);
        operationsTree.setSelectionManager(controller.getSelectionManager());
        operationsTree.setToolpathObservable(controller.getToolpathObservable());
        operationsTree.setOnCreateGroup(controller::onCreateGroup);
        operationsTree.setOnDeleteGroup(controller::onDeleteGroup);
        operationsTree.setOnRenameGroup(controller::onRenameGroup);
        operationsTree.setGroupOperationHandler(new ProjectTreeView.GroupOperationHandler() {
            @Override
            public void addOperationToGroup(Operation operation, OperationGroup group) {
                controller.onAddOperationToGroup(operation, group);
            }

            @Override
            public void removeOperationFromGroup(Operation operation, OperationGroup group) {
                controller.onRemoveOperationFromGroup(operation, group);
            }

            @Override
            public void moveOperationToGroup(Operation operation, OperationGroup targetGroup) {
                controller.onMoveOperationToGroup(operation, targetGroup);
            }
        });

        // Middle - Property sheet
        propertySheet = new PropertySheet();
        propertySheet.setMinHeight(200);
        propertySheet.setPrefHeight(250);
        propertySheet.setOnOperationModified(controller::onOperationModified);
        // Set up dialog owner window
        propertySheet.setParentWindow(stage);
        // Wire up undo manager (set again in bindToUndoManager)
        propertySheet.setUndoManager(controller.getUndoManager());
        // Set up PropertyOperations
        propertySheet.setPropertyOperations(controller);
        // Wire up project supplier
        propertySheet.setProjectSupplier(() -> controller.getProjectService().getProject());
        // Wire up material supplier for configurable material list
        propertySheet.setMaterialSupplier(() -> {
            var presets = controller.getApplicationContext().getPresets();
            // TreeSet sorts naturally and removes duplicates
            java.util.TreeSet<String> materials = new java.util.TreeSet<>();
            for (var preset : presets) {
                String mat = preset.getMaterial();
                if (mat != null && !mat.isBlank()) {
                    materials.add(mat);
                } else {
                    // No explicit material - extract from name by removing operation suffixes
                    String name = preset.getName();
                    if (name != null) {
                        materials.add(extractMaterialFromPresetName(name));
                    }
                }
            }
            // Remove empty string if present
            materials.remove("");
            return materials; // TreeSet returns in sorted order
        });
        // Wire up path modification callback
        propertySheet.setOnPathModified(() -> {
            controller.refreshOperationPaths();
            // Refresh canvas but NOT propertySheet (we're called from within property update)
            refreshCanvas();
        });

        // Set up entry point selection mode callbacks
        propertySheet.setOnEnterEntryPointSelectionMode(op -> {
            // Set callback for when entry point is selected
            canvas.setOnEntryPointSelected(distance -> {
                controller.onSetEntryPointDistance(op, distance);
                propertySheet.refresh();
            });
            canvas.setOnEntryPointSelectionCancelled(() -> {
                // Nothing to do on cancel
            });
            canvas.enterEntryPointSelectionMode(op);
        });

        // Set up tool preset change callback from property sheet
        propertySheet.setOnChangeToolPreset(op -> {
            Project project = controller.getProjectService().getProject();
            if (project == null) return;

            // Get operation type for context-sensitive matching
            String opType = op.getClass().getSimpleName();

            // Show tool selection dialog with context-sensitive filtering
            ToolPresetSelectionDialog dialog = new ToolPresetSelectionDialog(
                stage, project, controller.getToolService(), opType);
            dialog.showAndWait().ifPresent(preset -> {
                controller.onChangeToolPreset(op, preset);
                propertySheet.refresh();
            });
        });

        // Set up edge selection callbacks
        propertySheet.setOnEnterEdgeSelectionMode(op -> {
            // Enter edge selection mode on canvas
            canvas.enterEdgeSelectionMode(op);
            // Clear current selection and pre-select the current edge path
            controller.getSelectionManager().clearSelection();
            Path currentEdge = op.getEdge().orElse(null);
            if (currentEdge != null) {
                controller.getSelectionManager().addToSelection(currentEdge);
            }

            // Show overlay controls on property panel
            propertySheet.showEdgeSelectionControls(op,
                // Done callback - apply selected edge to operation
                () -> {
                    // Only the first selected path becomes the edge. If nothing is selected, the
                    // operation's edge is left unchanged.
                    List<Path> selectedPaths = controller.getSelectionManager().getSelectedPaths();
                    canvas.exitEdgeSelectionMode();
                    if (!selectedPaths.isEmpty()) {
                        controller.onSetEdge(op, selectedPaths.get(0));
                    }
                    propertySheet.refresh();
                },
                // Cancel callback
                () -> {
                    canvas.exitEdgeSelectionMode();
                    propertySheet.refresh();
                }
            );
        });

        // Set up island selection callbacks
        propertySheet.setOnEnterIslandSelectionMode(op -> {
            // Enter island selection mode on canvas
            canvas.enterIslandSelectionMode(op);
            // Clear current selection and pre-select the current islands
            controller.getSelectionManager().clearSelection();
            for (Path island : op.getIslands()) {
                controller.getSelectionManager().addToSelection(island);
            }

            // Show overlay controls on property panel
            propertySheet.showIslandSelectionControls(op,
                // Done callback - apply selected paths to operation as islands
                () -> {
                    // Islands are taken from the transformed paths of the current project. An
                    // empty selection is still passed on, which may clear the islands.
                    List<Path> selectedPaths = controller.getSelectionManager().getSelectedTransformedPaths(
                            controller.getProjectService().getProject());
                    canvas.exitIslandSelectionMode();
                    controller.onSetIslands(op, selectedPaths);
                    propertySheet.refresh();
                },
                // Cancel callback
                () -> {
                    canvas.exitIslandSelectionMode();
                    propertySheet.refresh();
                }
            );
        });

        // Load division positions from preferences
        UserPreferences prefs = controller.getApplicationContext().getUserPreferences();

        // ProjectStatsPanel at bottom of the split
        statsPanel = new ProjectStatsPanel();

        // Use vertical SplitPane for tree/property/stats division
        rightSplit = new SplitPane(outlineTree, propertySheet, statsPanel);
        rightSplit.setOrientation(Orientation.VERTICAL);
        // Three panes need two dividers: the outline/property boundary comes from preferences, and
        // the property/stats boundary is fixed at 85% of the height.
        rightSplit.setDividerPositions(prefs.getRightDivider(), 0.85);
        VBox.setVgrow(rightSplit, Priority.ALWAYS);
        rightPanel.getChildren().add(rightSplit);

        // Export button at bottom - disabled until toolpaths are generated
        exportButton = new Button("Export");
        exportButton.setMaxWidth(Double.MAX_VALUE);
        exportButton.setDisable(true);
        exportButton.setOnAction(e -> controller.onExport());

        HBox buttonBar = new HBox(8, exportButton);
        buttonBar.setPadding(new Insets(8));
        HBox.setHgrow(exportButton, Priority.ALWAYS);

        rightPanel.getChildren().add(buttonBar);

        // Set up bidirectional selection sync between the two trees
        setupTreeSelectionBindings();

        return rightPanel;
    }

    private HBox createMenuBarContainer() {
        MenuBar menuBar = new MenuBar();
        menuBar.getMenus().addAll(
                createFileMenu(),
                createEditMenu(),
                createViewMenu(),
                createLanraZoMenu()
        );

        // Machine menu (right side)
        machineMenu = new Menu("Machine");
        MenuBar rightMenuBar = new MenuBar();
        rightMenuBar.getMenus().add(machineMenu);

        // Container
        Region menuSpacer = new Region();
        HBox.setHgrow(menuSpacer, Priority.ALWAYS);

        HBox container = new HBox(menuBar, menuSpacer, rightMenuBar);
        container.setStyle("-fx-background-color: -fx-base;");

        return container;
    }

    private void rebuildMachineMenu() {
        machineMenu.getItems().clear();

        Machine activeMachine = controller.getApplicationContext().getActiveMachine();
        SortedSet<Machine> machines = controller.getApplicationContext().getMachines();

        ToggleGroup group = new ToggleGroup();
        for (Machine m : machines) {
            RadioMenuItem item = new RadioMenuItem(m.getName());
            item.setToggleGroup(group);
            if (m.equals(activeMachine)) {
                item.setSelected(true);
            }
            // Each item captures its own machine m. The ToggleGroup is rebuilt on every call, so
            // the selection always reflects the active machine at that time.
            item.setOnAction(e -> controller.onSelectMachine(m));
            machineMenu.getItems().add(item);
        }

        machineMenu.getItems().add(new SeparatorMenuItem());

        MenuItem manageItem = new MenuItem("Manage Machines...");
        manageItem.setOnAction(e -> controller.onShowMachineWindow());
        machineMenu.getItems().add(manageItem);

        // Update menu label to show active machine name
        machineMenu.setText(activeMachine != null ? activeMachine.getName() : "Machine");
    }

    private ToolBar createToolBar() {
        ToolBar toolbar = new ToolBar();
        toolbar.getStyleClass().add("main-toolbar");

        // File operations
        Button newBtn = createToolButton("New", "Create new project (Ctrl+N)", "new", () -> controller.onNew());
        Button openBtn = createToolButton("Open", "Open project (Ctrl+O)", "open", () -> controller.onOpen());
        Button saveBtn = createToolButton("Save", "Save project (Ctrl+S)", "save", () -> controller.onSave());

        // 2D/3D view toggle
        toggle3DButton = createToolButton("3D", "Switch to 3D view (F5)", () -> toggle3DView(null));

        // Part operations
        Button addPartBtn = createToolButton("Add Part", "Add part from SVG/DXF file", "add-part", () -> controller.onImportSvg());

        // Modifiers section with label
        Label pathLabel = new Label("Path:");
        pathLabel.getStyleClass().add("toolbar-section-label");
        Button dogboneBtn = createToolButton("Dogbone", "Apply dogbone modifier to selected path", "dogbone", () -> controller.onApplyDogbone());

        // Endmill operations (shown based on machine spindle capability)
        Button cutoutBtn = createToolButton("Contour", "Contour (Ctrl+E, C)", "contour", () -> controller.onCreateOperation("Contour"));
        Button helicalContourBtn = createToolButton("Helical", "Helical Contour (Ctrl+E, H)", "helical-contour", () -> controller.onCreateOperation("HelicalContour"));
        Button chamferBtn = createToolButton("Chamfer", "Chamfer (Ctrl+E, M)", "chamfer", () -> controller.onCreateOperation("Chamfer"));
        Button pocketBtn = createToolButton("Pocket", "Pocket (Ctrl+E, P)", "pocket", () -> controller.onCreateOperation("Pocket"));
        Button surfaceBtn = createToolButton("Face", "Face (Ctrl+E, F)", "face", () -> controller.onCreateOperation("Face"));
        Button engraveBtn = createToolButton("Engrave", "Engrave (Ctrl+E, N)", "engrave", () -> controller.onCreateOperation("Engrave"));
        Button vcarveBtn = createToolButton("V-Carve", "V-Carve (Ctrl+E, V)", "vcarve", () -> controller.onCreateOperation("VCarve"));

        // Track endmill buttons for machine capability visibility
        endmillButtons.clear();
        endmillButtons.addAll(List.of(cutoutBtn, helicalContourBtn, chamferBtn, pocketBtn, surfaceBtn, engraveBtn, vcarveBtn));

        // Separator before endmill section (track for visibility)
        endmillSeparator = new Separator();

        // Endmill label to distinguish from laser ops
        endmillLabel = new Label("Endmill:");
        endmillLabel.getStyleClass().add("toolbar-section-label");

        // Laser operations (shown based on machine laser capability)
        Button laserContourBtn = createToolButton("L-Contour", "Laser Contour (Ctrl+L, C)", "contour", () -> controller.onCreateOperation("LaserContour"));
        Button laserEngraveBtn = createToolButton("L-Engrave", "Laser Engrave (Ctrl+L, E)", "engrave", () -> controller.onCreateOperation("LaserEngrave"));
        Button laserHatchBtn = createToolButton("L-Hatch", "Laser Hatch (Ctrl+L, H)", "pocket", () -> controller.onCreateOperation("LaserHatch"));
        Button laserRasterBtn = createToolButton("L-Raster", "Laser Raster", "face", () -> controller.onCreateOperation("LaserRaster"));

        // Track laser buttons for machine capability visibility
        laserButtons.clear();
        laserButtons.addAll(List.of(laserContourBtn, laserEngraveBtn, laserHatchBtn, laserRasterBtn));

        // Separator before laser section (track for visibility)
        laserSeparator = new Separator();

        // Laser label
        laserLabel = new Label("Laser:");
        laserLabel.getStyleClass().add("toolbar-section-label");

        toolbar.getItems().addAll(
                newBtn, openBtn, saveBtn,
                new Separator(),
                toggle3DButton,
                new Separator(),
                addPartBtn,
                new Separator(),
                pathLabel, dogboneBtn,
                endmillSeparator, endmillLabel, cutoutBtn, helicalContourBtn, chamferBtn, pocketBtn, surfaceBtn, engraveBtn, vcarveBtn,
                laserSeparator, laserLabel, laserContourBtn, laserEngraveBtn, laserHatchBtn, laserRasterBtn
        );

        return toolbar;
    }

    private Button createToolButton(String text, String tooltip, Runnable action) {
        return createToolButton(text, tooltip, null, action);
    }

    private Button createToolButton(String text, String tooltip, String iconName, Runnable action) {
        Button btn = new Button();
        btn.setTooltip(new Tooltip(tooltip));
        btn.setOnAction(e -> action.run());
        btn.setFocusTraversable(false);

        // Try to load icon, fall back to text if not available
        if (iconName != null) {
            try {
                java.net.URL iconUrl = getClass().getResource("/ca/lanrazo/application/icons/" + iconName + ".png");
                if (iconUrl != null) {
                    javafx.scene.image.Image icon = new javafx.scene.image.Image(iconUrl.toExternalForm(), 24, 24, true, true);
                    javafx.scene.image.ImageView imageView = new javafx.scene.image.ImageView(icon);
                    btn.setGraphic(imageView);
                } else {
                    btn.setText(text);
                }
            } catch (Exception e) {
                btn.setText(text);
            }
        } else {
            btn.setText(text);
        }

        return btn;
    }

    private Menu createLanraZoMenu() {
        Menu menu = new Menu("_LanraZo");
        menu.setMnemonicParsing(true);

        // Setup Wizards submenu
        Menu wizardsMenu = new Menu("Setup _Wizards");

        MenuItem initialSetupItem = new MenuItem("_Initial Setup...");
        initialSetupItem.setOnAction(e -> controller.onShowInitialSetupWizard());

        MenuItem machineWizardItem = new MenuItem("_Machine Setup...");
        machineWizardItem.setOnAction(e -> controller.onShowMachineSetupWizard());

        wizardsMenu.getItems().addAll(
                initialSetupItem,
                new SeparatorMenuItem(),
                machineWizardItem
        );

        MenuItem toolsItem = new MenuItem("_Tool Library...");
        toolsItem.setOnAction(e -> controller.onShowToolsWindow());

        MenuItem projectSettingsItem = new MenuItem("_Project Settings...");
        projectSettingsItem.setOnAction(e -> controller.onShowProjectSettings());

        MenuItem preferencesItem = new MenuItem("Pre_ferences...");
        preferencesItem.setOnAction(e -> controller.onShowPreferences());

        MenuItem documentationItem = new MenuItem("_Documentation...");
        documentationItem.setOnAction(e -> controller.onShowDocumentation());

        MenuItem aboutItem = new MenuItem("_About LanraZo...");
        aboutItem.setOnAction(e -> controller.onAbout());

        // Supporter code entry item
        MenuItem supporterCodeItem = new MenuItem("Enter _Supporter Code...");
        supporterCodeItem.setOnAction(e -> {
            UpdateCheckService updateCheck = new UpdateCheckService(
                "0.9.9",
                controller.getApplicationContext().getUserPreferences(),
                stage);
            updateCheck.showSupporterCodeDialog();
        });

        menu.getItems().addAll(
                wizardsMenu,
                new SeparatorMenuItem(),
                toolsItem,
                new SeparatorMenuItem(),
                projectSettingsItem,
                preferencesItem,
                new SeparatorMenuItem(),
                documentationItem,
                aboutItem,
                new SeparatorMenuItem(),
                supporterCodeItem
        );

        return menu;
    }

    private Menu createFileMenu() {
        Menu menu = new Menu("_File");
        menu.setMnemonicParsing(true);

        MenuItem newItem = new MenuItem("_New Project");
        newItem.setAccelerator(new KeyCodeCombination(KeyCode.N, KeyCombination.SHORTCUT_DOWN));
        newItem.setOnAction(e -> controller.onNew());

        MenuItem openItem = new MenuItem("_Open...");
        openItem.setAccelerator(new KeyCodeCombination(KeyCode.O, KeyCombination.SHORTCUT_DOWN));
        openItem.setOnAction(e -> controller.onOpen());

        // Recent files submenu
        recentFilesMenu = new Menu("Open _Recent");
        rebuildRecentFilesMenu();

        // Register listener to update menu when recent files change
        controller.getRecentFilesManager().setOnChanged(this::rebuildRecentFilesMenu);

        MenuItem saveItem = new MenuItem("_Save");
        saveItem.setAccelerator(new KeyCodeCombination(KeyCode.S, KeyCombination.SHORTCUT_DOWN));
        saveItem.setOnAction(e -> controller.onSave());

        MenuItem saveAsItem = new MenuItem("Save _As...");
        saveAsItem.setAccelerator(new KeyCodeCombination(KeyCode.S, KeyCombination.SHORTCUT_DOWN, KeyCombination.SHIFT_DOWN));
        saveAsItem.setOnAction(e -> controller.onSaveAs());

        MenuItem importSvgItem = new MenuItem("Import S_VG...");
        importSvgItem.setOnAction(e -> controller.onImportSvg());

        MenuItem importDxfItem = new MenuItem("Import _DXF...");
        importDxfItem.setOnAction(e -> controller.onImportDxf());

        MenuItem exportGcodeItem = new MenuItem("Export _G-code...");
        exportGcodeItem.setOnAction(e -> controller.onExport());

        MenuItem exportSvgItem = new MenuItem("Export SVG...");
        exportSvgItem.setOnAction(e -> controller.onExportSvg());

        MenuItem exitItem = new MenuItem("E_xit");
        exitItem.setOnAction(e -> controller.onExit());

        menu.getItems().addAll(
                newItem, openItem, recentFilesMenu,
                new SeparatorMenuItem(),
                saveItem, saveAsItem,
                new SeparatorMenuItem(),
                importSvgItem, importDxfItem,
                new SeparatorMenuItem(),
                exportGcodeItem, exportSvgItem,
                new SeparatorMenuItem(),
                exitItem
        );

        return menu;
    }

    private void rebuildRecentFilesMenu() {
        // This is deferred because the recent-files change callback may fire off the FX thread;
        // setAll then replaces the menu contents in one step.
        Platform.runLater(() -> {
            List<MenuItem> newItems = new ArrayList<>();
            List<File> recentFiles = controller.getRecentFilesManager().getRecentFiles();

            if (recentFiles.isEmpty()) {
                MenuItem emptyItem = new MenuItem("(No recent files)");
                emptyItem.setDisable(true);
                newItems.add(emptyItem);
            } else {
                // Labels are numbered from 1, for example "1. part.svg", following the order the
                // recent-files manager returns.
                for (int i = 0; i < recentFiles.size(); i++) {
                    File file = recentFiles.get(i);
                    String label = (i + 1) + ". " + file.getName();
                    MenuItem item = new MenuItem(label);
                    item.setOnAction(e -> controller.onOpenRecentFile(file));
                    newItems.add(item);
                }
                newItems.add(new SeparatorMenuItem());
                MenuItem clearItem = new MenuItem("Clear Recent Files");
                clearItem.setOnAction(e -> controller.getRecentFilesManager().clearRecentFiles());
                newItems.add(clearItem);
            }

            recentFilesMenu.getItems().setAll(newItems);
        });
    }

    private Menu createEditMenu() {
        Menu menu = new Menu("_Edit");
        menu.setMnemonicParsing(true);

        undoMenuItem = new MenuItem("_Undo");
        undoMenuItem.setAccelerator(new KeyCodeCombination(KeyCode.Z, KeyCombination.SHORTCUT_DOWN));
        undoMenuItem.disableProperty().bind(controller.getUndoManager().canUndoProperty().not());
        undoMenuItem.setOnAction(e -> { controller.onUndo(); refreshPropertiesAfterUndo(); });

        redoMenuItem = new MenuItem("_Redo");
        redoMenuItem.setAccelerator(new KeyCodeCombination(KeyCode.Y, KeyCombination.SHORTCUT_DOWN));
        redoMenuItem.disableProperty().bind(controller.getUndoManager().canRedoProperty().not());
        redoMenuItem.setOnAction(e -> { controller.onRedo(); refreshPropertiesAfterUndo(); });

        menu.getItems().addAll(
                undoMenuItem,
                redoMenuItem
        );

        return menu;
    }

    /**
     * The property sheet is not rebuilt for an unchanged selection, so after an undo or redo it is
     * rebuilt here to show the restored values; the edge/island selection controls are kept.
     */
    private void refreshPropertiesAfterUndo() {
        if (!propertySheet.isEdgeSelectionActive() && !propertySheet.isIslandSelectionActive()) {
            propertySheet.refresh();
        }
    }

    private Menu createViewMenu() {
        Menu menu = new Menu("_View");
        menu.setMnemonicParsing(true);

        MenuItem zoomInItem = new MenuItem("Zoom _In");
        zoomInItem.setAccelerator(new KeyCodeCombination(KeyCode.EQUALS, KeyCombination.SHORTCUT_DOWN));
        zoomInItem.setOnAction(e -> controller.onZoomIn());

        MenuItem zoomOutItem = new MenuItem("Zoom _Out");
        zoomOutItem.setAccelerator(new KeyCodeCombination(KeyCode.MINUS, KeyCombination.SHORTCUT_DOWN));
        zoomOutItem.setOnAction(e -> controller.onZoomOut());

        MenuItem zoomFitItem = new MenuItem("Zoom to _Fit");
        zoomFitItem.setAccelerator(new KeyCodeCombination(KeyCode.DIGIT0, KeyCombination.SHORTCUT_DOWN));
        zoomFitItem.setOnAction(e -> controller.onZoomToFit());

        MenuItem resetViewItem = new MenuItem("Reset View");
        resetViewItem.setOnAction(e -> controller.onResetView());

        view3DMenuItem = new CheckMenuItem("_3D View");
        view3DMenuItem.setAccelerator(new KeyCodeCombination(KeyCode.F5));
        view3DMenuItem.setOnAction(e -> toggle3DView(view3DMenuItem));

        CheckMenuItem showToolpathsItem = new CheckMenuItem("Show _Toolpaths");
        showToolpathsItem.setSelected(true);
        showToolpathsItem.setOnAction(e -> {
            canvas.setShowToolpaths(showToolpathsItem.isSelected());
            canvas.redraw();
        });

        CheckMenuItem showRapidsItem = new CheckMenuItem("Show _Rapids");
        showRapidsItem.setSelected(true);
        showRapidsItem.setOnAction(e -> {
            canvas.setShowRapids(showRapidsItem.isSelected());
            canvas.redraw();
        });

        CheckMenuItem showCutAreasItem = new CheckMenuItem("Show _Cut Areas");
        showCutAreasItem.setSelected(true);
        showCutAreasItem.setOnAction(e -> {
            canvas.setShowCutAreas(showCutAreasItem.isSelected());
            canvas.redraw();
        });

        MenuItem recalculateItem = new MenuItem("_Recalculate Toolpaths");
        recalculateItem.setOnAction(e -> controller.onRecalculate());

        menu.getItems().addAll(
                zoomInItem,
                zoomOutItem,
                zoomFitItem,
                new SeparatorMenuItem(),
                resetViewItem,
                view3DMenuItem,
                new SeparatorMenuItem(),
                showToolpathsItem,
                showRapidsItem,
                showCutAreasItem,
                new SeparatorMenuItem(),
                recalculateItem
        );

        return menu;
    }

    /**
     * Sets up bidirectional selection binding between the two tree views.
     * When selection changes in one tree, the other is cleared and the property sheet is updated.
     */
    private void setupTreeSelectionBindings() {
        // Outline tree selection changes
        outlineTree.getSelectionModel().selectedItemProperty().addListener((obs, oldVal, newVal) -> {
            // This guard stops the clearSelection call on the other tree from firing that tree's
            // listener and wiping the property sheet we just set. The finally block resets it even
            // if a handler throws.
            if (isUpdatingSelection) return;
            // While the tree syncs from the SelectionManager, only the property sheet follows it,
            // as for a canvas selection; writing back would collapse a multi-selection.
            if (outlineTree.isSyncingSelection()) {
                if (!canvas.isInEdgeSelectionMode() && !canvas.isInIslandSelectionMode()) {
                    propertySheet.setSelectedItem(controller.getSelectionManager().getSingleSelection());
                }
                return;
            }
            isUpdatingSelection = true;
            try {
                if (newVal != null) {
                    // Clear operations tree selection to show focus on outline tree
                    operationsTree.getSelectionModel().clearSelection();
                    propertySheet.setSelectedItem(newVal.getValue());
                    // While the mouse is driving the outline tree, the SelectionManager is left
                    // alone, because it is presumably updated by the tree itself; calling select
                    // here would collapse any multi-selection.
                    if (!outlineTree.isMouseInteracting()) {
                        controller.getSelectionManager().select(newVal.getValue());
                    }
                } else {
                    propertySheet.setSelectedItem(null);
                    if (!outlineTree.isMouseInteracting()) {
                        controller.getSelectionManager().clearSelection();
                    }
                }
                // SelectionManager change listener triggers canvas refresh
            } finally {
                isUpdatingSelection = false;
            }
        });

        // Operations tree selection changes
        operationsTree.getSelectionModel().selectedItemProperty().addListener((obs, oldVal, newVal) -> {
            if (isUpdatingSelection) return;
            // Skip while the tree is syncing its own selection
            if (operationsTree.isSyncingSelection()) return;
            isUpdatingSelection = true;
            try {
                if (newVal != null) {
                    // Clear outline tree selection to show focus on operations tree
                    outlineTree.getSelectionModel().clearSelection();
                    propertySheet.setSelectedItem(newVal.getValue());
                    controller.getSelectionManager().select(newVal.getValue());
                } else {
                    propertySheet.setSelectedItem(null);
                    controller.getSelectionManager().clearSelection();
                }
                // SelectionManager change listener triggers canvas refresh
            } finally {
                isUpdatingSelection = false;
            }
        });

        // When selection changes, refresh the canvas to update highlighting
        controller.getSelectionManager().getSelectedItems().addListener(
                (javafx.collections.ListChangeListener<Object>) change -> refreshCanvas());
    }

    private void setupStage() {
        // Load window position and size from user preferences
        UserPreferences prefs = controller.getApplicationContext().getUserPreferences();

        double width = prefs.getWindowWidth();
        double height = prefs.getWindowHeight();

        Scene scene = new Scene(root, width, height);

        // Load stylesheet
        java.net.URL stylesheet = getClass().getResource("/ca/lanrazo/application/styles.css");
        if (stylesheet != null) {
            scene.getStylesheets().add(stylesheet.toExternalForm());
        }

        stage.setScene(scene);
        stage.setMinWidth(MIN_WIDTH);
        // The minimum size is applied after the scene, so the restored preference size can be
        // larger but never smaller.
        stage.setMinHeight(MIN_HEIGHT);

        // Restore window position if saved
        if (prefs.hasWindowPosition()) {
            stage.setX(prefs.getWindowX());
            stage.setY(prefs.getWindowY());
        }

        // Restore maximized state
        if (prefs.isWindowMaximized()) {
            stage.setMaximized(true);
        }

        // Set up key chord handling for operation shortcuts
        keyChordHandler = new KeyChordHandler();
        keyChordHandler.setOperationHandler(opType -> controller.onCreateOperation(opType));
        keyChordHandler.setStatusHandler(hint -> log.debug("Key chord: {}", hint));
        keyChordHandler.setSpindleEnabledSupplier(this::isMachineSpindleEnabled);
        keyChordHandler.setLaserEnabledSupplier(this::isMachineLaserEnabled);

        // Show or hide toolbar sections for the active machine
        updateMachineCapabilities();

        scene.setOnKeyPressed(e -> {
            // Don't handle keys if a text input control has focus (let it handle arrow keys, etc.)
            if (scene.getFocusOwner() instanceof javafx.scene.control.TextInputControl) {
                return;
            }

            // Chords such as Ctrl+E followed by C are tried first. If the handler uses the key,
            // nothing below runs, so a chord's second key never reaches the single-key cases.
            if (keyChordHandler.handleKeyPress(e)) {
                return;
            }

            // Ctrl+Shift+Z for redo (alternative)
            if (e.getCode() == KeyCode.Z && e.isShortcutDown() && e.isShiftDown()) {
                controller.onRedo();
                refreshPropertiesAfterUndo();
                e.consume();
                return;
            }

            // Ctrl+Shift+E for Export (Ctrl+E is reserved for operations)
            if (e.getCode() == KeyCode.E && e.isShortcutDown() && e.isShiftDown()) {
                controller.onExport();
                e.consume();
                return;
            }

            switch (e.getCode()) {
                case SPACE:
                    controller.onZoomToFit();
                    e.consume();
                    break;
                case ESCAPE:
                    // Exit edge selection mode if active
                    if (canvas.isInEdgeSelectionMode()) {
                        canvas.exitEdgeSelectionMode();
                        propertySheet.refresh();
                        e.consume();
                    } else if (canvas.isInIslandSelectionMode()) {
                        // Exit island selection mode if active
                        canvas.exitIslandSelectionMode();
                        propertySheet.refresh();
                        e.consume();
                    } else if (canvas.isInEntryPointSelectionMode()) {
                        // Exit entry point selection mode if active
                        canvas.exitEntryPointSelectionMode();
                        e.consume();
                    } else {
                        // Clear selection
                        controller.getSelectionManager().clearSelection();
                        outlineTree.getSelectionModel().clearSelection();
                        operationsTree.getSelectionModel().clearSelection();
                        // Selection manager change listener triggers canvas refresh when needed
                        e.consume();
                    }
                    break;
                case DELETE:
                case BACK_SPACE:
                    // If an operation is selected in the Operations tree, delete it
                    TreeItem<Object> selectedOp = operationsTree.getSelectionModel().getSelectedItem();
                    if (selectedOp != null) {
                        Object selectedValue = selectedOp.getValue();
                        if (selectedValue instanceof Operation op) {
                            controller.onDeleteOperation(op);
                            e.consume();
                        }
                    }
                    break;
                case A:
                    if (e.isShortcutDown()) {
                        // Select all in operations tree
                        operationsTree.getSelectionModel().selectAll();
                        e.consume();
                    }
                    break;
                case D:
                    if (e.isShortcutDown()) {
                        // Duplicate selected operation (Ctrl+D)
                        TreeItem<Object> selectedOpDup = operationsTree.getSelectionModel().getSelectedItem();
                        if (selectedOpDup != null) {
                            Object selectedValue = selectedOpDup.getValue();
                            if (selectedValue instanceof Operation op) {
                                controller.onDuplicateOperation(op);
                                e.consume();
                            }
                        }
                    }
                    break;
                case UP:
                    if (e.isAltDown()) {
                        // Move operation up in the pipeline (Alt+Up)
                        TreeItem<Object> selectedOpUp = operationsTree.getSelectionModel().getSelectedItem();
                        if (selectedOpUp != null) {
                            Object selectedValue = selectedOpUp.getValue();
                            if (selectedValue instanceof Operation op) {
                                controller.onMoveOperationUp(op);
                                e.consume();
                            }
                        }
                    }
                    break;
                case DOWN:
                    if (e.isAltDown()) {
                        // Move operation down in the pipeline (Alt+Down)
                        TreeItem<Object> selectedOpDown = operationsTree.getSelectionModel().getSelectedItem();
                        if (selectedOpDown != null) {
                            Object selectedValue = selectedOpDown.getValue();
                            if (selectedValue instanceof Operation op) {
                                controller.onMoveOperationDown(op);
                                e.consume();
                            }
                        }
                    }
                    break;
                // F5 is the accelerator of the 3D View menu item; this handler runs first and
                // consumes the key, so it toggles the view itself.
                case F5:
                    toggle3DView(null);
                    e.consume();
                    break;
            }
        });

        // Handle window close request
        stage.setOnCloseRequest(e -> {
            // Window geometry is saved before asking the controller, so it is stored even when the
            // close is then cancelled.
            saveWindowState();
            if (!controller.onCloseRequest()) {
                e.consume(); // Cancel close if the controller refuses
            }
        });
    }

    /**
     * Saves the current window state to user preferences.
     */
    private void saveWindowState() {
        UserPreferences prefs = controller.getApplicationContext().getUserPreferences();

        // The fallbacks 0.7 and 0.6 are used only when a split is missing or has no dividers. Only
        // the first divider of rightSplit is saved; the second is always reset to 0.85 in
        // createRightPanel.
        double mainDiv = mainSplit != null && !mainSplit.getDividers().isEmpty()
                ? mainSplit.getDividerPositions()[0] : 0.7;
        double rightDiv = rightSplit != null && !rightSplit.getDividers().isEmpty()
                ? rightSplit.getDividerPositions()[0] : 0.6;

        prefs.saveWindowState(
                stage.getX(), stage.getY(),
                stage.getWidth(), stage.getHeight(),
                stage.isMaximized(),
                mainDiv, rightDiv
        );
    }

    /**
     * Sets up drag-and-drop handlers for file import on the canvas.
     */
    private void setupDragAndDrop() {
        canvasContainer.setOnDragOver(this::onDragOver);
        canvasContainer.setOnDragDropped(this::onDragDropped);
        canvasContainer.setOnDragEntered(this::onDragEntered);
        canvasContainer.setOnDragExited(this::onDragExited);
    }

    private void onDragOver(DragEvent event) {
        Dragboard db = event.getDragboard();
        if (db.hasFiles() && controller.canImportFiles(db.getFiles())) {
            event.acceptTransferModes(TransferMode.COPY);
        }
        event.consume();
    }

    private void onDragEntered(DragEvent event) {
        Dragboard db = event.getDragboard();
        if (db.hasFiles() && controller.canImportFiles(db.getFiles())) {
            canvasContainer.setStyle("-fx-border-color: #4a9eff; -fx-border-width: 2;");
        }
        event.consume();
    }

    private void onDragExited(DragEvent event) {
        canvasContainer.setStyle("");
        event.consume();
    }

    private void onDragDropped(DragEvent event) {
        Dragboard db = event.getDragboard();
        boolean success = false;

        if (db.hasFiles()) {
            // Filter to only accepted file types
            List<File> importableFiles = db.getFiles().stream()
                    .filter(f -> controller.canImportFiles(List.of(f)))
                    .toList();

            if (!importableFiles.isEmpty()) {
                // Convert screen coordinates to world coordinates
                double worldX = canvas.screenToWorldX(event.getX());
                double worldY = canvas.screenToWorldY(event.getY());

                controller.onFilesDropped(importableFiles, worldX, worldY);
                success = true;
            }
        }

        event.setDropCompleted(success);
        canvasContainer.setStyle("");
        event.consume();
    }

    @Override
    public void bindToProject(javafx.beans.property.ObjectProperty<Project> projectProperty) {
        // Bind trees and canvas to project
        outlineTree.projectProperty().bind(projectProperty);
        operationsTree.projectProperty().bind(projectProperty);
        canvas.projectProperty().bind(projectProperty);
        canvas3D.projectProperty().bind(projectProperty);

        // Store property reference for cleanup and refresh trees on project changes
        this.boundProjectProperty = projectProperty;
        // This is deferred with runLater so the trees rebuild after the property change has
        // finished propagating. dispose() removes this listener.
        this.projectListener = (obs, oldVal, newVal) -> Platform.runLater(this::refreshTrees);
        projectProperty.addListener(projectListener);
    }

    @Override
    public void bindToTaskManager(BackgroundTaskManager taskManager) {
        // Enable/disable export button based on busy state and available toolpaths
        taskManager.busyProperty().addListener((obs, wasBusy, isBusy) -> {
            Project project = controller.getProjectService().getProject();
            // Export is enabled only when no task is running, a project exists, and it has a
            // toolpath. The toolpath listener below uses the same condition.
            exportButton.setDisable(isBusy || project == null || project.getToolpath() == null);
        });

        // Update stats panel and enable/disable export when toolpaths change
        controller.getToolpathObservable().addListener(observable -> {
            Project project = controller.getProjectService().getProject();
            statsPanel.update(project);
            // Enable export button only when we have toolpaths (And not busy)
            exportButton.setDisable(taskManager.isBusy() || project == null || project.getToolpath() == null);
        });
        rebuildMachineMenu();
    }

    @Override
    public void refreshTrees() {
        // Check if the currently focused control is in the property sheet
        // to preserve focus after tree refresh
        javafx.scene.Scene scene = stage != null ? stage.getScene() : null;
        javafx.scene.Node focusedNode = scene != null ? scene.getFocusOwner() : null;
        boolean focusInPropertySheet = focusedNode != null && isDescendantOf(focusedNode, propertySheet);

        // Remember current selection before refresh
        Object savedSelection = null;
        TreeItem<Object> preRefreshSel = outlineTree.getSelectionModel().getSelectedItem();
        if (preRefreshSel != null) {
            savedSelection = preRefreshSel.getValue();
        } else {
            TreeItem<Object> preRefreshOpsSel = operationsTree.getSelectionModel().getSelectedItem();
            if (preRefreshOpsSel != null) {
                savedSelection = preRefreshOpsSel.getValue();
            }
        }

        outlineTree.refreshTree();
        operationsTree.refreshTree();

        // Restore selection if we had one
        if (savedSelection != null) {
            outlineTree.selectItem(savedSelection);
        }

        // Get current selection AFTER refresh
        TreeItem<Object> outlineSel = outlineTree.getSelectionModel().getSelectedItem();
        TreeItem<Object> opsSel = operationsTree.getSelectionModel().getSelectedItem();

        // Update property sheet with whatever is currently selected
        if (outlineSel != null) {
            propertySheet.setSelectedItem(outlineSel.getValue());
        } else if (opsSel != null) {
            propertySheet.setSelectedItem(opsSel.getValue());
        } else {
            propertySheet.setSelectedItem(null);
        }

        // Restore focus to property sheet if it was focused before refresh
        if (focusInPropertySheet && focusedNode != null) {
            final javafx.scene.Node finalFocusedNode = focusedNode;
            Platform.runLater(() -> finalFocusedNode.requestFocus());
        }
    }

    @Override
    public void refreshTreeCells() {
        // Refresh the visual display of trees without clearing selection
        outlineTree.refresh();
        operationsTree.refresh();

        // Also refresh the canvas to update visual state
        canvas.redraw();
        if (showing3D) {
            canvas3D.redraw();
        }
    }

    /**
     * Checks if a node is a descendant of a parent node.
     */
    private boolean isDescendantOf(javafx.scene.Node node, javafx.scene.Node parent) {
        javafx.scene.Node current = node;
        while (current != null) {
            if (current == parent) {
                return true;
            }
            current = current.getParent();
        }
        return false;
    }

    /**
     * Updates the property sheet when selection changes from canvas,
     * then marks project dirty.
     */
    private void syncTreeToCanvasSelection() {
        SelectionManager sm = controller.getSelectionManager();
        // Clicks in edge/island selection mode pick paths; the sheet keeps the mode's controls
        if (canvas.isInEdgeSelectionMode() || canvas.isInIslandSelectionMode()) return;

        if (sm.isEmpty()) {
            propertySheet.setSelectedItem(null);
        } else if (sm.isSingleSelection()) {
            // Single selection - show its properties
            propertySheet.setSelectedItem(sm.getSingleSelection());
        } else {
            // Multiple selection - no single item to show
            propertySheet.setSelectedItem(null);
        }

        // Mark project dirty
        controller.markProjectDirty();
    }

    @Override
    public void refreshCanvas() {
        // Invalidate cached layer buffers so they get re-rendered
        canvas.invalidateBuffers();

        // Redraw the 2D canvas
        canvas.redraw();

        // Update 3D layers if visible
        if (showing3D) {
            canvas3D.getLayerManager().updateAll(controller.getProjectService().getProject());
        }
    }

    @Override
    public void selectPart(Part part) {
        outlineTree.selectItem(part);
    }

    @Override
    public void setStatus(String message) {
        // Status messages only go to the log
        log.debug("Status: {}", message);
    }

    @Override
    public void setMachineName(String name) {
        rebuildMachineMenu();
    }

    @Override
    public void zoomIn() {
        double oldZoom = canvas.getZoom();
        // Steps of ×1.25; setZoom clamps to the canvas's range, as zoom to fit and the wheel do.
        double newZoom = oldZoom * 1.25;
        canvas.setZoom(newZoom);
    }

    @Override
    public void zoomOut() {
        double oldZoom = canvas.getZoom();
        double newZoom = oldZoom / 1.25;
        canvas.setZoom(newZoom);
    }

    @Override
    public void zoomToFit() {
        canvas.zoomToFit();
    }

    @Override
    public void resetView() {
        if (showing3D) {
            canvas3D.viewIsometric();
        } else {
            canvas.resetView();
        }
    }

    /**
     * Toggles between 2D and 3D view modes.
     */
    private void toggle3DView(CheckMenuItem fromMenu) {
        // If called from menu, the selected state is already toggled
        // If called from toolbar button, toggle it ourselves
        if (fromMenu != null) {
            // CheckMenuItem has already flipped its selected state before onAction runs, so that
            // state is read rather than toggled again; toggling here would undo the user's click.
            showing3D = fromMenu.isSelected();
        } else {
            showing3D = !showing3D;
        }

        // Toggle visibility of 2D and 3D canvases
        canvas.setVisible(!showing3D);
        canvas.setManaged(!showing3D);
        canvas3D.setVisible(showing3D);
        canvas3D.setManaged(showing3D);

        // Update toolbar button text
        toggle3DButton.setText(showing3D ? "2D" : "3D");
        toggle3DButton.setTooltip(new Tooltip(showing3D ? "Switch to 2D view (F5)" : "Switch to 3D view (F5)"));

        // Update menu item if not already set
        if (view3DMenuItem != null && fromMenu == null) {
            view3DMenuItem.setSelected(showing3D);
        }

        // If switching to 3D view, build layers from current project
        if (showing3D) {
            Project project = controller.getProjectService().getProject();
            canvas3D.getLayerManager().updateAll(project);
        }
    }

    @Override
    public double getZoom() {
        return canvas.getZoom();
    }

    @Override
    public void setZoom(double zoom) {
        canvas.setZoom(zoom);
    }

    @Override
    public void onPreferencesChanged(UserPreferences preferences) {
        // Apply canvas-related preferences
        canvas.setShowToolpaths(preferences.isShowToolpaths());
        canvas.setShowRapids(preferences.isShowRapids());
        canvas.setGridSpacing(preferences.getGridSpacing());
        canvas.redraw();

        log.debug("Preferences applied: showToolpaths={}, showRapids={}, gridSpacing={}",
                preferences.isShowToolpaths(), preferences.isShowRapids(), preferences.getGridSpacing());
    }

    // ==================== Machine Capability Methods ====================

    /**
     * Checks if the active machine supports spindle operations.
     */
    private boolean isMachineSpindleEnabled() {
        ca.lanrazo.cam.gcode.Machine machine = controller.getApplicationContext().getActiveMachine();
        return machine != null && machine.supportsSpindle();
    }

    /**
     * Checks if the active machine supports laser operations.
     */
    private boolean isMachineLaserEnabled() {
        ca.lanrazo.cam.gcode.Machine machine = controller.getApplicationContext().getActiveMachine();
        return machine != null && machine.supportsLaser();
    }

    @Override
    public void onMachineChanged() {
        rebuildMachineMenu();
        updateMachineCapabilities();
    }

    /**
     * Updates UI visibility based on current machine capabilities.
     * Hides/shows toolbar buttons for endmill and laser operations.
     */
    private void updateMachineCapabilities() {
        boolean spindleEnabled = isMachineSpindleEnabled();
        boolean laserEnabled = isMachineLaserEnabled();

        // Endmill section (separator, label, and buttons)
        endmillSeparator.setVisible(spindleEnabled);
        endmillSeparator.setManaged(spindleEnabled);
        endmillLabel.setVisible(spindleEnabled);
        endmillLabel.setManaged(spindleEnabled);
        for (Button btn : endmillButtons) {
            btn.setVisible(spindleEnabled);
            btn.setManaged(spindleEnabled);
        }

        // Laser section (separator, label, and buttons)
        laserSeparator.setVisible(laserEnabled);
        laserSeparator.setManaged(laserEnabled);
        laserLabel.setVisible(laserEnabled);
        laserLabel.setManaged(laserEnabled);
        for (Button btn : laserButtons) {
            btn.setVisible(laserEnabled);
            btn.setManaged(laserEnabled);
        }

        log.debug("Machine capabilities updated: spindle={}, laser={}", spindleEnabled, laserEnabled);
    }

    public void show() {
        stage.show();
    }


    /**
     * Cycles focus forward: canvas -> outline tree -> operations tree -> property sheet -> canvas
     */
    private void cycleFocusForward() {
        Node focused = stage.getScene().getFocusOwner();

        // Determine which pane has focus and move to next
        if (focused == canvas || canvas.isFocused() || isChildOf(focused, canvas)) {
            outlineTree.requestFocus();
        } else if (focused == outlineTree || isChildOf(focused, outlineTree)) {
            operationsTree.requestFocus();
        } else if (focused == operationsTree || isChildOf(focused, operationsTree)) {
            propertySheet.requestFocus();
        } else {
            // Default: start with canvas
            canvas.requestFocus();
        }
    }

    /**
     * Cycles focus backward: property sheet -> operations tree -> outline tree -> canvas -> property sheet
     */
    private void cycleFocusBackward() {
        Node focused = stage.getScene().getFocusOwner();

        // Determine which pane has focus and move to previous
        if (focused == canvas || canvas.isFocused() || isChildOf(focused, canvas)) {
            propertySheet.requestFocus();
        } else if (focused == outlineTree || isChildOf(focused, outlineTree)) {
            canvas.requestFocus();
        } else if (focused == operationsTree || isChildOf(focused, operationsTree)) {
            outlineTree.requestFocus();
        } else {
            // Default: go to operations tree
            operationsTree.requestFocus();
        }
    }

    /**
     * Checks if a node is a child of a parent node.
     */
    private boolean isChildOf(Node node, Node parent) {
        if (node == null || parent == null) return false;
        // Unlike isDescendantOf, this returns false when either argument is null.
        if (node == parent) return true;

        Node current = node.getParent();
        while (current != null) {
            if (current == parent) return true;
            current = current.getParent();
        }
        return false;
    }

    /**
     * Checks if a node is within the property sheet (including inside ScrollPane).
     */
    private boolean isNodeInPropertySheet(javafx.scene.Node node) {
        if (node == null) return false;
        return containsNodeRecursive(propertySheet, node);
    }

    /**
     * Recursively searches for a node within a parent container.
     * Handles ScrollPane content specially.
     */
    private boolean containsNodeRecursive(javafx.scene.Parent parent, javafx.scene.Node target) {
        if (parent instanceof javafx.scene.control.ScrollPane scrollPane) {
            javafx.scene.Node content = scrollPane.getContent();
            if (content == target) return true;
            if (content instanceof javafx.scene.Parent contentParent) {
                return containsNodeRecursive(contentParent, target);
            }
            return false;
        }
        for (javafx.scene.Node child : parent.getChildrenUnmodifiable()) {
            if (child == target) return true;
            if (child instanceof javafx.scene.Parent childParent) {
                if (containsNodeRecursive(childParent, target)) return true;
            }
        }
        return false;
    }

    /**
     * Sets focus to the next focusable control in the property sheet.
     * Collects focusable nodes in tree order (depth-first)
     * rather than using visual bounds.
     */
    private void focusNextInPropertySheet(Node current) {
        List<Node> focusables = collectFocusableNodes(propertySheet);
        int idx = focusables.indexOf(current);
        // At the last control, or when current is not found (idx == -1), focus wraps to the first
        // control.
        if (idx >= 0 && idx < focusables.size() - 1) {
            focusables.get(idx + 1).requestFocus();
        } else if (!focusables.isEmpty()) {
            // Wrap around to first
            focusables.get(0).requestFocus();
        }
    }

    /**
     * Sets focus to the previous focusable control in the property sheet.
     */
    private void focusPreviousInPropertySheet(Node current) {
        List<Node> focusables = collectFocusableNodes(propertySheet);
        int idx = focusables.indexOf(current);
        // At the first control, or when current is not found, focus wraps to the last control.
        if (idx > 0) {
            focusables.get(idx - 1).requestFocus();
        } else if (!focusables.isEmpty()) {
            // Wrap around to last
            focusables.get(focusables.size() - 1).requestFocus();
        }
    }

    /**
     * Collects all focusable nodes in the property sheet in tree order.
     * Only includes input controls that need keyboard navigation.
     */
    private List<Node> collectFocusableNodes(javafx.scene.Parent parent) {
        List<Node> result = new ArrayList<>();
        collectFocusableNodesRecursive(parent, result);
        return result;
    }

    private void collectFocusableNodesRecursive(javafx.scene.Parent parent, List<Node> result) {
        // ScrollPane content is searched directly, because getChildrenUnmodifiable on a ScrollPane
        // returns skin nodes, not its content.
        if (parent instanceof javafx.scene.control.ScrollPane scrollPane) {
            javafx.scene.Node content = scrollPane.getContent();
            if (content instanceof javafx.scene.Parent contentParent) {
                collectFocusableNodesRecursive(contentParent, result);
            }
            return;
        }

        for (javafx.scene.Node child : parent.getChildrenUnmodifiable()) {
            // Only include visible, enabled, managed input controls
            if (child.isVisible() && !child.isDisabled() && child.isManaged()) {
                // Check if it's a focusable input control
                if (child instanceof javafx.scene.control.TextInputControl
                    || child instanceof javafx.scene.control.ComboBoxBase
                    || child instanceof javafx.scene.control.Spinner
                    || child instanceof javafx.scene.control.CheckBox) {
                    result.add(child);
                }
            }
            // Recurse into children
            if (child instanceof javafx.scene.Parent childParent) {
                collectFocusableNodesRecursive(childParent, result);
            }
        }
    }

    @Override
    public void selectInTree(Object item) {
        if (item instanceof Operation) {
            operationsTree.selectItem(item);
        } else {
            outlineTree.selectItem(item);
        }
    }

    @Override
    public void expandTreeNode(String nodeName) {
        expandNodeInTree(outlineTree, nodeName);
        expandNodeInTree(operationsTree, nodeName);
    }

    @Override
    public void collapseTreeNode(String nodeName) {
        collapseNodeInTree(outlineTree, nodeName);
        collapseNodeInTree(operationsTree, nodeName);
    }

    private void expandNodeInTree(TreeView<Object> tree, String nodeName) {
        findTreeItemByName(tree.getRoot(), nodeName).ifPresent(item -> item.setExpanded(true));
    }

    private void collapseNodeInTree(TreeView<Object> tree, String nodeName) {
        findTreeItemByName(tree.getRoot(), nodeName).ifPresent(item -> item.setExpanded(false));
    }

    private Optional<TreeItem<Object>> findTreeItemByName(TreeItem<Object> root, String name) {
        if (root == null) return Optional.empty();

        // Check if this node matches
        Object value = root.getValue();
        // The search is depth-first and the first match wins, so with duplicate names only the
        // earliest item in tree order is expanded or collapsed.
        if (value != null && name.equals(getNodeName(value))) {
            return Optional.of(root);
        }

        // Recursively search children
        for (TreeItem<Object> child : root.getChildren()) {
            Optional<TreeItem<Object>> found = findTreeItemByName(child, name);
            if (found.isPresent()) {
                return found;
            }
        }

        return Optional.empty();
    }

    private String getNodeName(Object value) {
        // Values of any type other than these map to null, and findTreeItemByName never matches a
        // null name.
        return switch (value) {
            case String s -> s;
            case Part p -> p.getName();
            case Path path -> path.getName();
            case OperationGroup g -> g.getName();
            case Operation op -> op.getName();
            case Project proj -> proj.getName();
            case null, default -> null;
        };
    }

    @Override
    public Node getCanvas() {
        return canvas;
    }

    @Override
    public Node getPropertySheet() {
        return propertySheet;
    }

    @Override
    public Node getOutlineTree() {
        return outlineTree;
    }

    @Override
    public Node getOperationsTree() {
        return operationsTree;
    }

    @Override
    public void bindToSelectionManager(SelectionManager selectionManager) {
        // Set shared selection manager on canvas and trees
        canvas.setSelectionManager(selectionManager);
        outlineTree.setSelectionManager(selectionManager);
        operationsTree.setSelectionManager(selectionManager);
        // The tree shows the modifiers of the same project context
        outlineTree.setModifierManager(controller.getModifierManager());
    }

    @Override
    public void bindToUndoManager(UndoManager undoManager) {
        // Set undo manager on property sheet for property undo/redo
        propertySheet.setUndoManager(undoManager);

        // Rebind menu items to the given undo manager
        // (Replaces the binding from createEditMenu)
        if (undoMenuItem != null) {
            // A bound property cannot be rebound without unbinding first; unbind drops the binding
            // set in createEditMenu.
            undoMenuItem.disableProperty().unbind();
            undoMenuItem.disableProperty().bind(undoManager.canUndoProperty().not());
        }
        if (redoMenuItem != null) {
            redoMenuItem.disableProperty().unbind();
            redoMenuItem.disableProperty().bind(undoManager.canRedoProperty().not());
        }
    }

    @Override
    public void dispose() {
        // Remove property listener
        if (boundProjectProperty != null && projectListener != null) {
            boundProjectProperty.removeListener(projectListener);
            projectListener = null;
        }
        outlineTree.dispose();
        operationsTree.dispose();
        canvas.dispose();
        canvas3D.dispose();
        log.debug("MainWindow disposed");
    }

    /**
     * Extract material name from preset name by removing operation suffixes.
     * Used for presets that don't have the material field populated.
     *
     * @param presetName The preset name
     * @return The preset name without a trailing operation suffix
     */
    private static String extractMaterialFromPresetName(String presetName) {
        // Common operation suffixes to strip (case-sensitive)
        String[] operationSuffixes = {
            "engraving", "V-carve", "v-carve", "3D finishing", "3D roughing",
            "finishing", "roughing", "profiling", "slotting", "(fine)", "(rough)"
        };

        // Suffixes are tried in array order and only the first match is removed, so "3D finishing"
        // must come before "finishing"; otherwise "Oak 3D finishing" would become "Oak 3D" instead
        // of "Oak". A name that is only a suffix, such as "roughing", becomes "" and is later
        // dropped from the material set.
        String name = presetName.trim();

        // Find and remove the operation suffix
        for (String suffix : operationSuffixes) {
            if (name.endsWith(suffix)) {
                name = name.substring(0, name.length() - suffix.length()).trim();
                // Stop after one suffix so a name like "Oak finishing (fine)" loses only "(fine)"
                // and keeps "Oak finishing".
                break;
            }
        }

        return name;
    }
}
