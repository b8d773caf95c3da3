package ca.lanrazo.application.view.property;

import ca.lanrazo.application.controller.UndoManager;
import ca.lanrazo.application.controller.UndoableCommand;
import ca.lanrazo.application.controller.commands.CompoundCommand;
import ca.lanrazo.application.controller.commands.SetPropertyCommand;
import ca.lanrazo.application.view.tree.TreeItemMarker;
import ca.lanrazo.cam.gcode.Machine;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.geometry.Units;
import ca.lanrazo.cam.operation.BaseOperation;
import ca.lanrazo.cam.operation.CutDirection;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.OperationGroup;
import ca.lanrazo.cam.operation.chamfer.ChamferOperation;
import ca.lanrazo.cam.operation.chamfer.ChamferSide;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.contour.ContourSide;
import ca.lanrazo.cam.operation.contour.TabMode;
import ca.lanrazo.cam.operation.contour.Tabs;
import ca.lanrazo.cam.operation.pocket.BaseClearingOperation;
import ca.lanrazo.cam.operation.pocket.FacingOperation;
import ca.lanrazo.cam.operation.pocket.clearing.ClearingStrategy;
import ca.lanrazo.cam.operation.pocket.clearing.LineClearingStrategy;
import ca.lanrazo.cam.operation.pocket.clearing.OffsetClearingStrategy;
import ca.lanrazo.cam.operation.pocket.clearing.ZigZagClearingStrategy;
import ca.lanrazo.cam.operation.vcarve.MedialAxisOptimizer;
import ca.lanrazo.cam.operation.vcarve.VCarveOperation;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.toolpath.entry.EntryStrategy;
import ca.lanrazo.cam.toolpath.entry.PlungeEntry;
import ca.lanrazo.cam.toolpath.optimizer.OptimizationConfig;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolFilter;
import ca.lanrazo.cam.tools.ToolPreset;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javafx.geometry.Insets;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.ListCell;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TextField;
import javafx.scene.control.Tooltip;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.stage.Window;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Property sheet editor for the CAM application. Displays and edits properties of the selected
 * object (project, part, path, operation group, operation, or machine).
 */
public class PropertySheet extends ScrollPane {

    private static final Logger log = LoggerFactory.getLogger(PropertySheet.class);

    /** Depth must be zero or negative (below stock surface) */
    private static final Predicate<Double> DEPTH_VALIDATOR = v -> v <= 0;
    private static final String DEPTH_ERROR = "Depth must be zero or negative (below stock surface)";

    private final GridPane grid;
    private int currentRow = 0;
    private Object selectedItem;

    // Parent part of the selected item, if any
    private Part selectedItemPart;

    // Callback to notify when an operation is modified
    private Consumer<Operation> onOperationModified;

    // Callback to notify when a path transform is modified (position/scale)
    private Runnable onPathModified;

    // Callback to enter tab placement mode for a specific ContourOperation
    private Consumer<ContourOperation> onEnterTabPlacementMode;

    // Callback to enter island selection mode for an Operation
    private Consumer<Operation> onEnterIslandSelectionMode;

    // Callback to enter edge selection mode for an Operation
    private Consumer<Operation> onEnterEdgeSelectionMode;

    // Callback to enter entry point selection mode for a clearing operation
    private Consumer<BaseClearingOperation> onEnterEntryPointSelectionMode;

    // Callback to change tool preset for an Operation
    private Consumer<Operation> onChangeToolPreset;

    // Parent window
    private Window parentWindow;

    // Undo manager for command pattern
    private UndoManager undoManager;

    // Property operations for mutations
    private PropertyOperations propertyOps;

    // Island selection mode state
    private boolean islandSelectionActive = false;
    private Runnable islandSelectionCancelCallback;

    // Edge selection mode state
    private boolean edgeSelectionActive = false;
    private Runnable edgeSelectionCancelCallback;

    // Project supplier for editable fields in project properties
    private Supplier<Project> projectSupplier;

    // Material list supplier for combo box
    private Supplier<Collection<String>> materialSupplier;

    /**
     * Creates a new property sheet.
     */
    public PropertySheet() {
        grid = new GridPane();
        grid.setHgap(10);
        grid.setVgap(4);
        grid.setPadding(new Insets(10));

        // Column constraints
        ColumnConstraints labelCol = new ColumnConstraints();
        labelCol.setMinWidth(80);
        labelCol.setPrefWidth(100);

        ColumnConstraints valueCol = new ColumnConstraints();
        valueCol.setHgrow(Priority.ALWAYS);
        valueCol.setFillWidth(true);

        grid.getColumnConstraints().addAll(labelCol, valueCol);

        setContent(grid);
        setFitToWidth(true);
    }

    /**
     * Sets the property operations handler for mutations.
     *
     * @param propertyOps the property operations handler
     */
    public void setPropertyOperations(PropertyOperations propertyOps) {
        this.propertyOps = propertyOps;
    }

    /**
     * Sets the selected item to display properties for. The item can be a Part, Path, Operation,
     * Machine, or null.
     *
     * @param item the item to display properties for
     */
    public void setSelectedItem(Object item) {
        setSelectedItem(item, null);
    }

    /**
     * Sets the selected item with its parent context.
     *
     * @param item the item to display properties for
     * @param parent the parent object (Part for paths, null otherwise)
     */
    public void setSelectedItem(Object item, Object parent) {
        Part newParent = parent instanceof Part ? (Part) parent : null;
        // Skip rebuild if item and parent haven't changed
        if (item != null && isSameSelection(item, selectedItem) && isSameSelection(newParent, selectedItemPart)) {
            return;
        }

        // Clear selection modes if selection changes
        if (islandSelectionActive && islandSelectionCancelCallback != null) {
            // The callback is copied and both fields are cleared before it runs. If the cancel
            // callback re-enters this sheet, for example by setting a new selection, it then sees
            // island mode as already inactive and does not cancel twice.
            Runnable callback = islandSelectionCancelCallback;
            islandSelectionActive = false;
            islandSelectionCancelCallback = null;
            callback.run();
        }
        if (edgeSelectionActive && edgeSelectionCancelCallback != null) {
            // This uses the same copy, clear, then run order as island mode, so a re-entrant
            // cancel callback cannot run a second time.
            Runnable callback = edgeSelectionCancelCallback;
            edgeSelectionActive = false;
            edgeSelectionCancelCallback = null;
            callback.run();
        }

        this.selectedItem = item;
        this.selectedItemPart = newParent;
        rebuildProperties();
    }

    /**
     * Forces a rebuild of the properties display. Called when an external change occurs that affects
     * the currently selected item.
     */
    public void refresh() {
        rebuildProperties();
    }

    /**
     * Checks if two selected items represent the same selection. Handles null, identity, and loaded
     * objects (ID-based comparison)
     */
    private boolean isSameSelection(Object a, Object b) {
        // Identity is checked first, so two nulls count as the same selection and a null never
        // reaches the ID comparisons below.
        if (a == b) return true;
        if (a == null || b == null) return false;
        // Differing runtime classes are never equal, even when the IDs match. This means a Part
        // and a Path that share an ID stay distinct.
        if (a.getClass() != b.getClass()) return false;

        // Compare by ID for loaded objects
        if (a instanceof Part pa && b instanceof Part pb) {
            return pa.getId().equals(pb.getId());
        }
        if (a instanceof Path pathA && b instanceof Path pathB) {
            return pathA.getId().equals(pathB.getId());
        }
        if (a instanceof Operation opA && b instanceof Operation opB) {
            return opA.getId().equals(opB.getId());
        }
        if (a instanceof Machine ma && b instanceof Machine mb) {
            return ma.getId().equals(mb.getId());
        }
        if (a instanceof OperationGroup ga && b instanceof OperationGroup gb) {
            return ga.getId().equals(gb.getId());
        }

        // For other types (Project), rely on identity
        return a == b;
    }

    /**
     * Clears every row and resets the row cursor before adding new rows. Each add method places
     * its row at currentRow, so skipping the reset would append rows below old, removed positions.
     */
    private void rebuildProperties() {
        grid.getChildren().clear();
        currentRow = 0;

        // With no selection, the project properties are shown when a project supplier is set and
        // returns a project. Otherwise the sheet stays empty.
        if (selectedItem == null) {
            // No selection: show project properties
            Project project = projectSupplier != null ? projectSupplier.get() : null;
            if (project != null) {
                buildProjectProperties(project);
            }
            return;
        }

        // The order of these branches matters. OperationGroup is tested before Operation, so a
        // group is never shown with single-operation fields, even if it also implements Operation.
        if (selectedItem instanceof Project project) {
            buildProjectProperties(project);
        } else if (selectedItem instanceof Part part) {
            buildPartProperties(part);
        } else if (selectedItem instanceof Path path) {
            buildPathProperties(path);
        } else if (selectedItem instanceof OperationGroup group) {
            buildGroupProperties(group);
        } else if (selectedItem instanceof Operation op) {
            buildOperationProperties(op);
        } else if (selectedItem instanceof Machine machine) {
            buildMachineProperties(machine);
        } else if (selectedItem == TreeItemMarker.PROJECT_SETTINGS) {
            // When Operations > Settings is selected, show project properties
            Project project = projectSupplier != null ? projectSupplier.get() : null;
            if (project != null) {
                buildProjectProperties(project);
            }
        }
    }

    private void buildProjectProperties(Project project) {
        addTextField("Name", project.getName(), value -> {
            // Blank or whitespace-only names are ignored, so a project name can never be cleared
            // from here. The stored name is always trimmed.
            if (value != null && !value.trim().isEmpty() && propertyOps != null) {
                String trimmed = value.trim();
                propertyOps.updateProjectProperty("Set Project Name", project, project::getName,
                    project::setName, trimmed);
            }
        });
        // Material dropdown — populated from available material profiles
        addMaterialCombo("Material", project);

        Point3D stock = project.getStock();
        // A stock dimension of zero or less, or a missing stock, shows an empty field instead of a
        // number. The update helpers ignore an empty entry, so saving a blank field leaves the
        // stock unchanged.
        addNumberField("Stock X", stock != null && stock.x() > 0 ? Units.format(stock.x(), 2) : "",
            value -> updateStockX(project, value));
        addNumberField("Stock Y", stock != null && stock.y() > 0 ? Units.format(stock.y(), 2) : "",
            value -> updateStockY(project, value));
        addNumberField("Stock Z", stock != null && stock.z() > 0 ? Units.format(stock.z(), 2) : "",
            value -> updateStockZ(project, value));

        // Safe Z takes any parsed value and has no range check. Input that does not parse is
        // dropped without any change.
        addNumberField("Safe Z", Units.format(project.getSafeZ(), 2), value -> {
            if (propertyOps != null) {
                try {
                    double newValue = Units.parse(value);
                    propertyOps.updateProjectProperty("Set Safe Z", project, project::getSafeZ,
                        project::setSafeZ, newValue);
                }
                catch (NumberFormatException e) {
                    // Ignore invalid input
                }
            }
        });
        // Clearance works the same way as Safe Z
        addNumberField("Clearance", Units.format(project.getClearance(), 2), value -> {
            if (propertyOps != null) {
                try {
                    propertyOps.updateProjectProperty("Set Clearance", project, project::getClearance,
                        project::setClearance, Units.parse(value));
                }
                catch (NumberFormatException e) {
                    // Ignore invalid input
                }
            }
        });

        // Voxel resolution for toolpath optimization
        OptimizationConfig optConfig = project.getOptimizationConfig();
        addNumberField("Voxel Resolution (mm)", Units.format(optConfig.getVoxelResolution(), 2), value -> {
            if (propertyOps != null) {
                try {
                    double res = Units.parse(value);
                    // Written as a negated comparison, so NaN passes this test while zero and
                    // negative values are rejected. A resolution of exactly 0 is never stored.
                    if (!(res <= 0)) {
                        // The config object is fetched from the project, modified in place, and
                        // then passed back as the new value for the undo command. If the getter
                        // returns the same live object, the old value the command records may
                        // already carry the new resolution.
                        OptimizationConfig updated = project.getOptimizationConfig();
                        updated.setVoxelResolution(res);
                        propertyOps.updateProjectProperty("Set Voxel Resolution", project, project::getOptimizationConfig,
                            project::setOptimizationConfig, updated);
                    }
                }
                catch (NumberFormatException e) {
                    // Ignore invalid input
                }
            }
        });

        addReadOnly("Parts", String.valueOf(project.getParts().size()));
        addReadOnly("Operations", String.valueOf(project.getOperations().size()));
    }

    /**
     * Replaces the whole stock point with a new one and changes only X. A missing stock gets Y and
     * Z set to 0, so entering X = 300 on a project with no stock yields (300, 0, 0).
     */
    private void updateStockX(Project project, String value) {
        if (propertyOps == null) return;
        try {
            // An empty entry returns before parsing, so clearing the field never resets the
            // dimension.
            if (value.trim().isEmpty()) return;
            double newX = Units.parse(value);
            Point3D old = project.getStock();
            double y =  (old != null) ? old.y() : 0;
            double z =  (old != null) ? old.z() : 0;
            Point3D newStock = new Point3D(newX, y, z);
            propertyOps.updateProjectProperty("Set Stock X", project, project::getStock,
                project::setStock, newStock);
        }
        catch (NumberFormatException e) {
            // Ignore invalid input
        }
    }

    /**
     * This works like updateStockX but changes only Y. With no stock, entering 200 yields (0, 200,
     * 0).
     */
    private void updateStockY(Project project, String value) {
        if (propertyOps == null) return;
        try {
            if (value.trim().isEmpty()) return;
            double newY = Units.parse(value);
            Point3D old = project.getStock();
            double x = (old != null) ? old.x() : 0;
            double z = (old != null) ? old.z() : 0;
            Point3D newStock = new Point3D(x, newY, z);
            propertyOps.updateProjectProperty("Set Stock Y", project, project::getStock,
                project::setStock, newStock);
        }
        catch (NumberFormatException e) {
            // Ignore invalid input
        }
    }

    /**
     * This works like updateStockX but changes only Z. With no stock, entering 19 yields (0, 0,
     * 19).
     */
    private void updateStockZ(Project project, String value) {
        if (propertyOps == null) return;
        try {
            if (value.trim().isEmpty()) return;
            double newZ = Units.parse(value);
            Point3D old = project.getStock();
            double x = (old != null) ? old.x() : 0;
            double y = (old != null) ? old.y() : 0;
            Point3D newStock = new Point3D(x, y, newZ);
            propertyOps.updateProjectProperty("Set Stock Z", project, project::getStock,
                project::setStock, newStock);
        }
        catch (NumberFormatException e) {
            // Ignore invalid input
        }
    }

    /**
     * Adds an editable material combo box populated from the material supplier. The combo allows
     * selection from defined materials or manual entry of unknown names.
     */
    private void addMaterialCombo(String label, Project project) {
        Label labelWidget = createLabel(label);
        String current = project.getMaterial();

        ComboBox<String> combo = new ComboBox<>();
        // The combo is editable, so the user can type a material name that is not in the supplied
        // list and it is still saved.
        combo.setEditable(true);

        // Populate with registered material names
        if (materialSupplier != null) {
            Collection<String> materials = materialSupplier.get();
            if (materials != null) {
                combo.getItems().addAll(materials);
            }
        }

        // Set current value
        combo.setValue(current != null ? current : "");
        combo.setMaxWidth(Double.MAX_VALUE);

        // Save on selection change
        combo.setOnAction(e -> {
            String selected = combo.getValue();
            // This compares against the project's current material, not the combo's starting
            // value. Re-firing the action with an unchanged name records no undo step.
            if (selected != null && !selected.equals(project.getMaterial())) {
                if (propertyOps != null) {
                    // Whitespace-only input is stored as null, which clears the material. Any
                    // other input is trimmed. Typing only spaces therefore removes the material
                    // instead of saving a blank name.
                    String value = selected.trim().isEmpty() ? null : selected.trim();
                    propertyOps.updateProjectProperty("Set Project Material", project, project::getMaterial,
                        project::setMaterial, value);
                }
            }
        });

        // The label goes in column 0 and the control in column 1 at the shared row cursor. The
        // cursor then advances so the next add method starts a fresh row.
        grid.add(labelWidget, 0, currentRow);
        grid.add(combo, 1, currentRow);
        currentRow++;
    }

    private void buildPartProperties(Part part) {
        addReadOnly("Name", part.getName() != null ? part.getName() : "(unnamed)");
        addReadOnly("Paths", String.valueOf(part.getPaths().size()));

        // Position fields (mm)
        addNumberField("Position X", Units.format(part.getPositionX(), 2), value -> {
            if (propertyOps == null) return;
            try {
                double newValue = Units.parse(value);
                propertyOps.updatePartProperty("Set Part Position X", part, part::getPositionX,
                    part::setPositionX, newValue);
                // The path notification runs only after the undo command has been applied, so
                // listeners see the new position.
                notifyPathModified();
            }
            catch (NumberFormatException e) {
                // Ignore invalid input
            }
        });

        addNumberField("Position Y", Units.format(part.getPositionY(), 2), value -> {
            if (propertyOps == null) return;
            try {
                double newValue = Units.parse(value);
                propertyOps.updatePartProperty("Set Part Position Y", part, part::getPositionY,
                    part::setPositionY, newValue);
                notifyPathModified();
            }
            catch (NumberFormatException e) {
                // Ignore invalid input
            }
        });

        // Scale field (percentage, up to 10000%)
        double scalePct = part.getScale() * 100.0;
        addNumberField("Scale %", String.format("%.1f", scalePct), value -> {
            if (propertyOps == null) return;
            try {
                // The percentage is parsed with Double.parseDouble and not Units.parse, so it is a
                // plain unitless number.
                double pct = Double.parseDouble(value);
                // The range is (0, 10000]. Zero, negatives and anything above 10000% are dropped
                // without a change. An entry of 250 stores a scale of 2.5.
                if (pct > 0 && pct <= 10000.0) {
                    double newScale = pct / 100.0;
                    propertyOps.updatePartProperty("Set Part Scale", part, part::getScale,
                        part::setScale, newScale);
                    notifyPathModified();
                }
            }
            catch (NumberFormatException e) {
                // Ignore invalid input
            }
        });
    }

    private void buildPathProperties(Path path) {
        addTextField("Name", path.getName(), value -> {
            if (value != null && !value.trim().isEmpty() && propertyOps != null) {
                String trimmed = value.trim();
                // A name equal to the current one records no undo step. The path rename goes
                // through undoManager directly, then marks the project dirty and refreshes the
                // trees so the new name appears there.
                if (!trimmed.equals(path.getName())) {
                    // As in MainController.onRenamePath, the source path is renamed with the copy
                    UndoableCommand cmd = new SetPropertyCommand<>("Set Path Name", path::getName, name -> {
                        path.setName(name);
                        propertyOps.getProjectService().getProject().getParts().forEach(p -> java.util.stream.Stream.concat(
                            p.getSourcePaths().stream(), p.getPaths().stream()).filter(path::equals).forEach(c -> c.setName(name)));
                    }, trimmed);
                    undoManager.execute(cmd);
                    propertyOps.markProjectDirty();
                    propertyOps.refreshTrees();
                }
            }
        });
        addReadOnly("Closed", path.isClosed() ? "Yes" : "No");
        addReadOnly("Segments", String.valueOf(path.getSegments() != null ? path.getSegments().size() : 0));
    }

    private void buildOperationProperties(Operation op) {
        // Editable name for BaseOperation
        if (op instanceof BaseOperation baseOp) {
            addTextField("Name", op.getName(), value -> {
                if (value != null && !value.trim().isEmpty() && propertyOps != null) {
                    String trimmed = value.trim();
                    propertyOps.updateOperationProperty("Set Operation Name", op, baseOp::getName,
                        baseOp::setName, trimmed);
                    notifyOperationModified(op);
                }
            });
        } else {
            addReadOnly("Name", op.getName());
        }
        addReadOnly("Type", op.getClass().getSimpleName());

        // Use project for lookups when available
        Project project = op.getProject();

        // Tool Preset info (read-only)
        if (project != null) {
            // Project available — can show tool name and change button
            ToolPreset currentPreset = op.getToolPreset().orElse(null);
            if (currentPreset != null) {
                Tool tool = project.getTool(currentPreset.getToolId());
                // The width is measured at the tool's own height. For a tapered tool this is its
                // widest cut.
                String toolName = tool != null
                    ? tool.getName() + " (" + Units.formatDimension(tool.getWidthAtHeight(tool.getHeight())) +
                    "mm)"
                    : "(no tool)";
                addReadOnly("Tool", toolName);
                addReadOnly("Preset", currentPreset.getName());
            } else {
                addReadOnly("Tool", "(not set)");
                addReadOnly("Preset", "(not set)");
            }

            // Add button to change tool preset
            addButton("Change Tool...", () -> {
                if (onChangeToolPreset != null) {
                    onChangeToolPreset.accept(op);
                }
            });

            // Edge info and button for operations that use edge selection (all but FacingOperation)
            boolean showEdge = !(op instanceof FacingOperation);
            if (showEdge) {
                Path currentEdge = op.getEdge().orElse(null);
                String edgeName = currentEdge != null
                    ? (currentEdge.getName() != null ? currentEdge.getName() : "Path " + currentEdge.getId().toString().substring(0, 8))
                    : "(not set)";
                addReadOnly("Edge", edgeName);

                addButton("Select Edge...", () -> {
                    if (onEnterEdgeSelectionMode != null) {
                        onEnterEdgeSelectionMode.accept(op);
                    }
                });
            }

            // Islands info and button for operations that support islands
            if (operationSupportsIslands(op)) {
                int islandCount = op.getIslands().size();
                // The unit is singular only for exactly one island. For example, 0 shows "0 paths"
                // and 1 shows "1 path".
                addReadOnly("Islands", islandCount + (islandCount == 1 ? " path" : " paths"));

                addButton("Select Islands...", () -> {
                    if (onEnterIslandSelectionMode != null) {
                        onEnterIslandSelectionMode.accept(op);
                    }
                });
            }
        } else {
            // No project — just show IDs as fallback
            ToolPreset preset = op.getToolPreset().orElse(null);
            if (preset != null) {
                String toolInfo = preset.getToolId() != null
                    ? "(tool id: " + preset.getToolId().toString().substring(0, 8) + ")"
                    : "(no tool)";
                addReadOnly("Tool", toolInfo);
                addReadOnly("Preset", preset.getName());
            }
            // Edge path
            Path edge = op.getEdge().orElse(null);
            // Without a project, an unnamed edge is shown as plain "Path", with no ID suffix.
            addReadOnly("Edge", edge != null ? (edge.getName() != null ? edge.getName() : "Path") : "(not set)");
        }

        // Editable Side field for ContourOperation subclasses
        if (op instanceof ContourOperation contourOp) {
            ContourSide currentSide = contourOp.getSide();
            // The display switches over every enum constant with no default. Adding a constant to
            // ContourSide will not compile until a label is added here.
            addComboBox("Side", currentSide, List.of(ContourSide.values()),
                side -> switch (side) {
                    case OUTSIDE -> "Outside";
                    case INSIDE -> "Inside";
                    case ON_LINE -> "On Line";
                }, side -> {
                    if (propertyOps != null) {
                        propertyOps.updateOperationProperty("Set Contour Side", op,
                            contourOp::getSide, contourOp::setSide, side);
                        notifyOperationModified(op);
                    }
                });

            // Offset distance (default 0 = exact path)
            Double currentOffset = contourOp.getOffset();
            // A missing offset is shown as 0 to three decimals. Any parsed value is accepted,
            // including a negative one.
            addNumberField("Offset", Units.format(currentOffset != null ? currentOffset : 0, 3), value -> {
                if (propertyOps == null) return;
                try {
                    double offset = Units.parse(value);
                    propertyOps.updateOperationProperty("Set Contour Offset", op,
                        contourOp::getOffset, contourOp::setOffset, offset);
                    notifyOperationModified(op);
                } catch (NumberFormatException e) {
                    // Ignore invalid input
                }
            });

            // Tab mode controls for ContourOperations
            Tabs currentTabs = contourOp.getTabs();
            // A missing tabs object is treated as OFF.
            TabMode currentMode = currentTabs != null ? currentTabs.getMode() : TabMode.OFF;
            addComboBox("Tabs", currentMode, List.of(TabMode.OFF, TabMode.AUTO, TabMode.MANUAL),
                mode -> switch (mode) {
                    case OFF -> "Off";
                    case AUTO -> "Auto";
                    case MANUAL -> "Manual";
                }, mode -> {
                    if (propertyOps == null) return;
                    // MANUAL hands the contour over to tab placement mode, where the tabs are placed.
                    if (mode == TabMode.MANUAL && onEnterTabPlacementMode != null) {
                        onEnterTabPlacementMode.accept(contourOp);
                        return;
                    }
                    Tabs newTabs;
                    // OFF always replaces the tabs with Tabs.off(). Any other mode, MANUAL
                    // without tab placement mode included, builds auto tabs.
                    if (mode == TabMode.OFF) {
                        newTabs = Tabs.off();
                    } else {
                        // Preserve existing count/width/height, otherwise use defaults
                        Tabs existing = contourOp.getTabs();
                        // Existing positive values are kept. Otherwise the defaults are 4 tabs,
                        // 5.0 wide and 2.0 high, so switching a contour with no tabs to Auto gives
                        // Tabs.auto(4, 5.0, 2.0).
                        int count = (existing != null && existing.getCount() > 0) ? existing.getCount() : 4;
                        double width = (existing != null && existing.getWidth() > 0) ? existing.getWidth() : 5.0;
                        double height = (existing != null && existing.getHeight() > 0) ? existing.getHeight() : 2.0;
                        newTabs = Tabs.auto(count, width, height);
                    }
                    propertyOps.updateOperationProperty("Set Tabs", op,
                        contourOp::getTabs, contourOp::setTabs, newTabs);
                    notifyOperationModified(op);
                    // The sheet is rebuilt after the change so the tab parameter rows appear or
                    // disappear to match the new mode.
                    rebuildProperties(); // Rebuild to show/hide tab fields
                });

            // Show tab parameters for AUTO mode
            if (currentMode == TabMode.AUTO && currentTabs != null) {
                // The sheet is not rebuilt after a tab edit, so each edit rebuilds the tabs from
                // the contour's tabs at the time of the edit plus the one changed value, and uses
                // Tabs.auto.
                addNumberField("Tab Count", String.valueOf(currentTabs.getCount()), value -> {
                    if (propertyOps == null) return;
                    try {
                        // The count must parse as a plain integer, so "4.0" is rejected. A zero or
                        // negative count is ignored.
                        int count = Integer.parseInt(value.trim());
                        if (count > 0) {
                            Tabs newTabs = Tabs.auto(count, contourOp.getTabs().getWidth(), contourOp.getTabs().getHeight());
                            propertyOps.updateOperationProperty("Set Tab Count", op,
                                contourOp::getTabs, contourOp::setTabs, newTabs);
                            notifyOperationModified(op);
                        }
                    } catch (NumberFormatException e) {
                        // Ignore invalid input
                    }
                });
                addNumberField("Tab Width", Units.format(currentTabs.getWidth(), 2), value -> {
                    if (propertyOps == null) return;
                    try {
                        double width = Units.parse(value);
                        // Only a positive width is stored.
                        if (width > 0) {
                            Tabs newTabs = Tabs.auto(contourOp.getTabs().getCount(), width, contourOp.getTabs().getHeight());
                            propertyOps.updateOperationProperty("Set Tab Width", op,
                                contourOp::getTabs, contourOp::setTabs, newTabs);
                            notifyOperationModified(op);
                        }
                    } catch (NumberFormatException e) {
                        // Ignore invalid input
                    }
                });
                addNumberField("Tab Height", Units.format(currentTabs.getHeight(), 2), value -> {
                    if (propertyOps == null) return;
                    try {
                        double height = Units.parse(value);
                        // Only a positive height is stored.
                        if (height > 0) {
                            Tabs newTabs = Tabs.auto(contourOp.getTabs().getCount(), contourOp.getTabs().getWidth(), height);
                            propertyOps.updateOperationProperty("Set Tab Height", op,
                                contourOp::getTabs, contourOp::setTabs, newTabs);
                            notifyOperationModified(op);
                        }
                    } catch (NumberFormatException e) {
                        // Ignore invalid input
                    }
                });
            }
        }

        // Clearing strategy for pocket operations
        if (op instanceof BaseClearingOperation clearingOp) {
            ClearingStrategy currentStrategy = clearingOp.getClearingStrategy();
            // New strategy instances are made on every rebuild. They are matched to the
            // operation's strategy by name, not by identity.
            List<ClearingStrategy> strategies = List.of(
                new OffsetClearingStrategy(),
                new LineClearingStrategy(),
                new ZigZagClearingStrategy()
            );

            // Find current strategy in list (or use first as default)
            ClearingStrategy selected = strategies.stream()
                .filter(s -> currentStrategy != null && s.getName().equals(currentStrategy.getName()))
                .findFirst()
                .orElse(strategies.get(0));

            addComboBox("Clearing Strategy", selected, strategies,
                ClearingStrategy::getName, strategy -> {
                    if (propertyOps != null) {
                        propertyOps.updateOperationProperty("Set Clearing Strategy", op,
                            clearingOp::getClearingStrategy, clearingOp::setClearingStrategy, strategy);
                        notifyOperationModified(op);
                    }
                });

            // Entry point mode for clearing operations
            Double currentEntryDistance = clearingOp.getEntryPointDistance();
            // The mode is encoded in the distance itself: null means Auto, and any non-null value,
            // including 0, means Manual.
            boolean isManualEntryMode = currentEntryDistance != null;
            String currentEntryMode = isManualEntryMode ? "Manual" : "Auto";
            addComboBox("Entry Point", currentEntryMode, List.of("Auto", "Manual"),
                mode -> mode, mode -> {
                    if (propertyOps != null) {
                        // Choosing Manual stores 0.0, which starts the entry at distance zero.
                        // Choosing Auto stores null.
                        Double newValue = "Manual".equals(mode) ? 0.0 : null;
                        propertyOps.updateOperationProperty("Set Entry Point Mode", op,
                            clearingOp::getEntryPointDistance, clearingOp::setEntryPointDistance, newValue);
                        notifyOperationModified(op);
                        // The rebuild adds or removes the distance field and the canvas button to
                        // match the new mode.
                        rebuildProperties(); // Show/hide entry distance and select button
                    }
                });

            // Show entry distance and select button for manual mode
            if (isManualEntryMode) {
                addNumberField("Entry Distance", Units.format(currentEntryDistance, 2), value -> {
                    if (propertyOps == null) return;
                    try {
                        double newValue = Units.parse(value);
                        // Zero is allowed here, but negative distances are dropped.
                        if (newValue >= 0) {
                            propertyOps.updateOperationProperty("Set Entry Point Distance", op,
                                clearingOp::getEntryPointDistance, clearingOp::setEntryPointDistance, newValue);
                            notifyOperationModified(op);
                        }
                    } catch (NumberFormatException e) {
                        // Ignore invalid input
                    }
                });

                addButton("Select on Canvas...", () -> {
                    if (onEnterEntryPointSelectionMode != null) {
                        onEnterEntryPointSelectionMode.accept(clearingOp);
                    }
                });
            }
        }

        // Chamfer side for ChamferOperation
        if (op instanceof ChamferOperation chamferOp) {
            ChamferSide currentChamferSide = chamferOp.getSide();
            addComboBox("Chamfer Side", currentChamferSide, List.of(ChamferSide.values()),
                side -> switch (side) {
                    case OUTSIDE -> "Outside";
                    case INSIDE -> "Inside";
                }, side -> {
                    if (propertyOps != null) {
                        propertyOps.updateOperationProperty("Set Chamfer Side", op,
                            chamferOp::getSide, chamferOp::setSide, side);
                        notifyOperationModified(op);
                    }
                });

            // Chamfer depth
            Double chamferDepth = chamferOp.getChamferDepth();
            // A missing chamfer depth is shown as 1.0. That value is only displayed until the user
            // saves a new one.
            addNumberField("Chamfer Depth", Units.format(chamferDepth != null ? chamferDepth : 1.0, 2), value -> {
                if (propertyOps == null) return;
                try {
                    double newValue = Units.parse(value);
                    // Only a strictly positive chamfer depth is stored.
                    if (newValue > 0) {
                        propertyOps.updateOperationProperty("Set Chamfer Depth", op,
                            chamferOp::getChamferDepth, chamferOp::setChamferDepth, newValue);
                        notifyOperationModified(op);
                    }
                } catch (NumberFormatException e) {
                    // Ignore invalid input
                }
            });
        }

        // VCarve tolerance mode and per-operation overrides
        if (op instanceof VCarveOperation vcarveOp) {
            MedialAxisOptimizer.ToleranceMode currentMode = vcarveOp.getToleranceMode();
            // A null tolerance mode is shown as NORMAL. This copy is made effectively final so the
            // check below can read it.
            if (currentMode == null) currentMode = MedialAxisOptimizer.ToleranceMode.NORMAL;
            MedialAxisOptimizer.ToleranceMode finalCurrentMode = currentMode;
            addComboBox("Tolerance", currentMode,
                List.of(MedialAxisOptimizer.ToleranceMode.values()),
                mode -> switch (mode) {
                    case STRICT -> "Strict";
                    case NORMAL -> "Normal";
                    case SMOOTH -> "Smooth";
                    case CUSTOM -> "Custom";
                },
                mode -> {
                    if (propertyOps != null) {
                        propertyOps.updateOperationProperty("Set Tolerance Mode", op,
                            vcarveOp::getToleranceMode, vcarveOp::setToleranceMode, mode);
                        notifyOperationModified(op);
                        rebuildProperties(); // Show/hide custom tolerance fields
                    }
                });
            // The three tolerance overrides are shown only in CUSTOM mode. None of them has a
            // range check.
            if (finalCurrentMode == MedialAxisOptimizer.ToleranceMode.CUSTOM) {
                addNumberField("Z Tolerance", Units.format(vcarveOp.getZTolerance(), 3), value -> {
                    if (propertyOps == null) return;
                    try {
                        double newValue = Units.parse(value);
                        propertyOps.updateOperationProperty("Set Z Tolerance", op,
                            vcarveOp::getZTolerance, vcarveOp::setZTolerance, newValue);
                        notifyOperationModified(op);
                    } catch (NumberFormatException e) {
                        // Ignore invalid input
                    }
                });
                addNumberField("Max Z Raise", Units.format(vcarveOp.getMaxZRaise(), 3), value -> {
                    if (propertyOps == null) return;
                    try {
                        double newValue = Units.parse(value);
                        propertyOps.updateOperationProperty("Set Max Z Raise", op,
                            vcarveOp::getMaxZRaise, vcarveOp::setMaxZRaise, newValue);
                        notifyOperationModified(op);
                    } catch (NumberFormatException e) {
                        // Ignore invalid input
                    }
                });
                addNumberField("Significance", Units.format(vcarveOp.getSignificanceThreshold(), 3), value -> {
                    if (propertyOps == null) return;
                    try {
                        double newValue = Units.parse(value);
                        propertyOps.updateOperationProperty("Set Significance Threshold", op,
                            vcarveOp::getSignificanceThreshold, vcarveOp::setSignificanceThreshold, newValue);
                        notifyOperationModified(op);
                    } catch (NumberFormatException e) {
                        // Ignore invalid input
                    }
                });
            }
        }

        // Editable depth fields for BaseOperation subclasses
        Double startDepth = (op instanceof BaseOperation baseOp1) ? baseOp1.getStartDepth() : null;
        Double endDepth = (op instanceof BaseOperation baseOp2) ? baseOp2.getEndDepth() : null;

        // A missing start depth is shown as "0". The getter used for undo also maps null to 0.0,
        // so undoing records 0.0 instead of restoring null.
        addNumberField("Start Depth", startDepth != null ? Units.format(startDepth, 2) : "0", null, value -> {
            if (propertyOps == null) return;
            try {
                double newValue = Units.parse(value);
                propertyOps.updateOperationProperty("Set Start Depth", op,
                    () -> { Double v = ((BaseOperation) op).getStartDepth(); return v != null ? v : 0.0; },
                    v -> ((BaseOperation) op).setStartDepth(v),
                    newValue);
                notifyOperationModified(op);
            } catch (NumberFormatException e) {
                // Ignore invalid input
            }
        }, DEPTH_VALIDATOR, DEPTH_ERROR);

        addNumberField("End Depth", endDepth != null ? Units.format(endDepth, 2) : "", null, value -> {
            if (propertyOps == null) return;
            try {
                // Unlike start depth, an empty end depth saves null, which clears the override.
                Double newValue = value.trim().isEmpty() ? null : Units.parse(value);
                propertyOps.updateOperationProperty("Set End Depth", op,
                    () -> ((BaseOperation) op).getEndDepth(),
                    v -> ((BaseOperation) op).setEndDepth(v),
                    newValue);
                notifyOperationModified(op);
            } catch (NumberFormatException e) {
                // Ignore invalid input
            }
        }, DEPTH_VALIDATOR, DEPTH_ERROR);

        // Editable machining parameters for BaseOperation
        // Preset values are shown as prompt text when the operation doesn't override
        Double hFeed = (op instanceof BaseOperation baseOpH) ? baseOpH.getHFeedRate() : null;
        Double vFeed = (op instanceof BaseOperation baseOpV) ? baseOpV.getVFeedRate() : null;
        Double presetHFeed = resolveFromPreset(op, BaseToolPreset::getHFeedRate, null);
        Double presetVFeed = resolveFromPreset(op, BaseToolPreset::getVFeedRate, null);
        addNumberField("H Feed Rate", hFeed != null ? Units.format(hFeed, 0) : "",
            presetHFeed != null ? Units.format(presetHFeed, 0) : null,
            value -> {
                if (propertyOps == null) return;
                try {
                    // An empty field stores null, which removes the override and falls back to the
                    // preset.
                    Double newValue = value.trim().isEmpty() ? null : Units.parse(value);
                    propertyOps.updateOperationProperty("Set H Feed Rate", op,
                        () -> ((BaseOperation) op).getHFeedRate(),
                        v -> ((BaseOperation) op).setHFeedRate(v),
                        newValue);
                    notifyOperationModified(op);
                } catch (NumberFormatException e) {
                    // Ignore invalid input
                }
            });

        addNumberField("V Feed Rate", vFeed != null ? Units.format(vFeed, 0) : "",
            presetVFeed != null ? Units.format(presetVFeed, 0) : null,
            value -> {
                if (propertyOps == null) return;
                try {
                    Double newValue = value.trim().isEmpty() ? null : Units.parse(value);
                    propertyOps.updateOperationProperty("Set V Feed Rate", op,
                        () -> ((BaseOperation) op).getVFeedRate(),
                        v -> ((BaseOperation) op).setVFeedRate(v),
                        newValue);
                    notifyOperationModified(op);
                } catch (NumberFormatException e) {
                    // Ignore invalid input
                }
            });

        Integer rpm = (op instanceof BaseOperation baseOpRpm) ? baseOpRpm.getRpm() : null;
        Integer presetRpm = resolveFromPreset(op, BaseToolPreset::getRpm, null);
        addNumberField("Spindle RPM", rpm != null ? String.valueOf(rpm) : "",
            presetRpm != null ? String.valueOf(presetRpm) : null,
            value -> {
                if (propertyOps == null) return;
                try {
                    // RPM is parsed as a double and truncated toward zero, so "12000.9" stores
                    // 12000. An empty field stores null.
                    Integer newValue = value.trim().isEmpty() ? null : (int) Double.parseDouble(value.trim());
                    propertyOps.updateOperationProperty("Set Spindle RPM", op,
                        () -> ((BaseOperation) op).getRpm(),
                        v -> ((BaseOperation) op).setRpm(v),
                        newValue);
                    notifyOperationModified(op);
                } catch (NumberFormatException e) {
                    // Ignore invalid input
                }
            });

        Double doc = (op instanceof BaseOperation baseOpDoc) ? baseOpDoc.getDepthOfCut() : null;
        Double presetDoc = resolveFromPreset(op, BaseToolPreset::getDepthOfCut, null);
        addNumberField("Depth of Cut", doc != null ? Units.format(doc, 2) : "",
            presetDoc != null ? Units.format(presetDoc, 2) : null,
            value -> {
                if (propertyOps == null) return;
                try {
                    Double newValue = value.trim().isEmpty() ? null : Units.parse(value);
                    propertyOps.updateOperationProperty("Set Depth of Cut", op,
                        () -> ((BaseOperation) op).getDepthOfCut(),
                        v -> ((BaseOperation) op).setDepthOfCut(v),
                        newValue);
                    notifyOperationModified(op);
                } catch (NumberFormatException e) {
                    // Ignore invalid input
                }
            });

        // Stepover percentage for clearing operations
        if (op instanceof BaseClearingOperation) {
            BaseClearingOperation clearingOp = (BaseClearingOperation) op;
            Double stepover = clearingOp.getStepover();
            // Stepover is a fraction shown as a whole percentage. A stored 0.4 shows as "40". With
            // no preset value, the prompt shows "50".
            Double presetStepover = resolveFromPreset(op, BaseToolPreset::getStepover, 0.50);
            addNumberField("Stepover",
                stepover != null ? String.format("%.0f", stepover * 100) : "",
                presetStepover != null ? String.format("%.0f", presetStepover * 100) : "50",
                value -> {
                    if (propertyOps == null) return;
                    try {
                        // The entry is divided by 100 with no range check. For example, 35 stores
                        // 0.35.
                        Double newValue = value.trim().isEmpty() ? null : Double.parseDouble(value.trim()) / 100.0;
                        propertyOps.updateOperationProperty("Set Stepover", op,
                            () -> ((BaseOperation) op).getStepover(),
                            v -> ((BaseOperation) op).setStepover(v),
                            newValue);
                        notifyOperationModified(op);
                    } catch (NumberFormatException e) {
                        // Ignore invalid input
                    }
                });
        }

        CutDirection direction = (op instanceof BaseOperation baseOpDir) ? baseOpDir.getDirection() : null;
        // Resolve direction from preset if operation doesn't override
        CutDirection resolvedDirection = direction != null ? direction : resolveFromPreset(op, BaseToolPreset::getDirection, CutDirection.CLIMB);
        addComboBox("Cut Direction", resolvedDirection, List.of(CutDirection.values()),
            dir -> switch (dir) {
                case CLIMB -> "Climb";
                case CONVENTIONAL -> "Conventional";
            },
            dir -> {
                if (propertyOps != null) {
                    propertyOps.updateOperationProperty("Set Cut Direction", op,
                        () -> ((BaseOperation) op).getDirection(),
                        v -> ((BaseOperation) op).setDirection(v),
                        dir);
                    notifyOperationModified(op);
                }
            });

        // Entry strategy selection for BaseOperation
        EntryStrategy currentEntry = (op instanceof BaseOperation baseOpEntry) ? baseOpEntry.getOpEntryStrategy() : null;
        // Resolve from preset if operation doesn't override
        EntryStrategy resolvedEntry = currentEntry != null ? currentEntry : resolveFromPreset(op, BaseToolPreset::getEntryStrategy, new PlungeEntry());
        // Any resolved strategy that is not a PlungeEntry is shown as "Ramp".
        String currentDisplay = resolvedEntry instanceof PlungeEntry ? "Plunge" : "Ramp";
        java.util.List<String> entryOptions = java.util.List.of("Plunge", "Ramp");

        addComboBox("Entry Strategy", currentDisplay, entryOptions, name -> name, name -> {
            if (propertyOps != null) {
                EntryStrategy newEntry;
                if ("Ramp".equals(name)) {
                    // Use reflection to create RampEntry if available
                    newEntry = createRampEntry();
                } else {
                    newEntry = new PlungeEntry();
                }
                propertyOps.updateOperationProperty("Set Entry Strategy", op,
                    () -> ((BaseOperation) op).getOpEntryStrategy(),
                    v -> ((BaseOperation) op).setOpEntryStrategy(v),
                    newEntry);
                notifyOperationModified(op);
            }
        });

        // Finish pass thickness
        Double finishPass = (op instanceof BaseOperation baseOpFp) ? baseOpFp.getFinishPass() : null;
        Double presetFinishPass = resolveFromPreset(op, BaseToolPreset::getFinishPass, null);
        // A finish pass of zero or less shows as empty, the same as having no override.
        addNumberField("Finish Pass", finishPass != null && finishPass > 0 ? Units.format(finishPass, 3) : "",
            presetFinishPass != null && presetFinishPass > 0 ? Units.format(presetFinishPass, 3) : null,
            value -> {
                if (propertyOps == null) return;
                try {
                    Double newValue = value.trim().isEmpty() ? null : Units.parse(value);
                    propertyOps.updateOperationProperty("Set Finish Pass", op,
                        () -> ((BaseOperation) op).getFinishPass(),
                        v -> ((BaseOperation) op).setFinishPass(v),
                        newValue);
                    notifyOperationModified(op);
                } catch (NumberFormatException e) {
                    // Ignore invalid input
                }
            });

        // Spring pass checkbox
        Boolean springPass = (op instanceof BaseOperation baseOpSp) ? baseOpSp.getSpringPass() : null;
        // Resolve from preset if operation doesn't override (null = not overridden)
        Boolean resolvedSpringPass = springPass != null ? springPass : resolveFromPreset(op, BaseToolPreset::getSpringPass, false);
        addCheckBox("Spring Pass", resolvedSpringPass != null && resolvedSpringPass,
            (Boolean checked) -> {
                if (propertyOps != null) {
                    propertyOps.updateOperationProperty("Set Spring Pass", op,
                        () -> ((BaseOperation) op).getSpringPass(),
                        v -> ((BaseOperation) op).setSpringPass(v),
                        checked);
                    notifyOperationModified(op);
                }
            });
    }

    private static boolean operationSupportsIslands(Operation op) {
        return op.supportsIslands();
    }

    private void buildGroupProperties(OperationGroup group) {
        Project project = projectSupplier != null ? projectSupplier.get() : null;
        // With no project the group sheet stays completely empty, and the name and auto-optimize
        // rows are not shown either.
        if (project == null) return;

        // Collect the group's child operations
        List<Operation> ops = resolveGroupOperations(group, project);

        // Editable group name
        addTextField("Group Name", group.getName(), value -> {
            if (value != null && !value.trim().isEmpty() && propertyOps != null) {
                String trimmed = value.trim();
                String oldName = group.getName();
                // A name equal to the current one records no undo step.
                if (!trimmed.equals(oldName)) {
                    UndoableCommand cmd = new SetPropertyCommand<>("Set Group Name",
                        group::getName, group::setName, trimmed);
                    undoManager.execute(cmd);
                    propertyOps.markProjectDirty();
                    propertyOps.refreshTrees();
                }
            }
        });

        addReadOnly("Operations", String.valueOf(ops.size()));

        // Auto-optimize toggle
        addCheckBox("Auto-Optimize", group.isAutoOptimize(), checked -> {
            if (propertyOps != null) {
                UndoableCommand cmd = new SetPropertyCommand<>("Set Auto-Optimize",
                    group::isAutoOptimize, group::setAutoOptimize, checked);
                undoManager.execute(cmd);
                propertyOps.markProjectDirty();
            }
        });

        // An empty group shows only its name, count and auto-optimize rows. The preset and
        // machining fields need at least one operation.
        if (ops.isEmpty()) {
            return;
        }

        // Tool Preset selection
        // Use first operation as representative for compatibility filtering
        Operation firstOp = ops.get(0);
        List<ToolPreset> presets = new ArrayList<>();
        for (ToolPreset preset : project.getPresets()) {
            Tool presetTool = project.getTool(preset.getToolId());
            // Presets whose tool cannot be found in the project are left out.
            if (presetTool != null && ToolFilter.isCompatible(presetTool, firstOp)) {
                presets.add(preset);
            }
        }
        if (!presets.isEmpty()) {
            // Null means the operations disagree. The combo then shows "(mixed)", and that
            // selection is never written back.
            ToolPreset commonPreset = getCommonValue(ops, op -> op.getToolPreset().orElse(null));
            addComboBox("Tool Preset", commonPreset, presets, preset -> {
                if (preset == null) return "(mixed)";
                Tool tool = project.getTool(preset.getToolId());
                String toolInfo = tool != null ? " (" + Units.formatDimension(tool.getWidthAtHeight(tool.getHeight())) + "mm)" : "";
                return preset.getName() + toolInfo;
            }, preset -> {
                if (preset != null) {
                    updateGroupProperty("Set Group Tool Preset", ops,
                        Operation::getToolPresetId,
                        Operation::setToolPresetId,
                        preset.getId());
                }
            });
        }

        buildSpindleGroupProperties(ops);
    }

    private void buildSpindleGroupProperties(List<Operation> ops) {

        // Start Depth
        Double commonStartDepth = getCommonValue(ops, op ->
            op instanceof BaseOperation b ? b.getStartDepth() : null);
        addNumberField("Start Depth", commonStartDepth != null ? Units.format(commonStartDepth, 2) : "", null,
            value -> {
                if (propertyOps == null) return;
                try {
                    double newValue = Units.parse(value);
                    updateGroupProperty("Set Group Start Depth", ops,
                        op -> ((BaseOperation) op).getStartDepth(),
                        (op, v) -> ((BaseOperation) op).setStartDepth(v),
                        newValue);
                } catch (NumberFormatException e) {
                    // Ignore invalid input
                }
            }, DEPTH_VALIDATOR, DEPTH_ERROR);

        // End Depth
        Double commonEndDepth = getCommonValue(ops, op ->
            op instanceof BaseOperation b ? b.getEndDepth() : null);
        addNumberField("End Depth", commonEndDepth != null ? Units.format(commonEndDepth, 2) : "", null,
            value -> {
                if (propertyOps == null) return;
                try {
                    // An empty end depth is ignored here, so a group edit can never clear the end
                    // depth. The single-operation editor, by contrast, stores null.
                    if (value.trim().isEmpty()) return;
                    double newValue = Units.parse(value);
                    updateGroupProperty("Set Group End Depth", ops,
                        op -> ((BaseOperation) op).getEndDepth(),
                        (op, v) -> ((BaseOperation) op).setEndDepth(v),
                        newValue);
                } catch (NumberFormatException e) {
                    // Ignore invalid input
                }
            }, DEPTH_VALIDATOR, DEPTH_ERROR);

        // H Feed Rate
        Double commonHFeed = getCommonValue(ops, op ->
            op instanceof BaseOperation b ? b.getHFeedRate() : null);
        addNumberField("H Feed Rate", commonHFeed != null ? Units.format(commonHFeed, 0) : "", value -> {
            if (propertyOps == null) return;
            try {
                double newValue = Units.parse(value);
                updateGroupProperty("Set Group H Feed Rate", ops,
                    op -> ((BaseOperation) op).getHFeedRate(),
                    (op, v) -> ((BaseOperation) op).setHFeedRate(v),
                    newValue);
            } catch (NumberFormatException e) {
                // Ignore invalid input
            }
        });

        // V Feed Rate
        Double commonVFeed = getCommonValue(ops, op ->
            op instanceof BaseOperation b ? b.getVFeedRate() : null);
        addNumberField("V Feed Rate", commonVFeed != null ? Units.format(commonVFeed, 0) : "", value -> {
            if (propertyOps == null) return;
            try {
                double newValue = Units.parse(value);
                updateGroupProperty("Set Group V Feed Rate", ops,
                    op -> ((BaseOperation) op).getVFeedRate(),
                    (op, v) -> ((BaseOperation) op).setVFeedRate(v),
                    newValue);
            } catch (NumberFormatException e) {
                // Ignore invalid input
            }
        });

        // RPM
        Integer commonRpm = getCommonValue(ops, op ->
            op instanceof BaseOperation b ? b.getRpm() : null);
        addNumberField("Spindle RPM", commonRpm != null ? String.valueOf(commonRpm) : "", value -> {
            if (propertyOps == null) return;
            try {
                // RPM is truncated toward zero, as in the single-operation field.
                int newValue = (int) Double.parseDouble(value.trim());
                updateGroupProperty("Set Group RPM", ops,
                    op -> ((BaseOperation) op).getRpm(),
                    (op, v) -> ((BaseOperation) op).setRpm(v),
                    newValue);
            } catch (NumberFormatException e) {
                // Ignore invalid input
            }
        });

        // Depth of Cut
        Double commonDoc = getCommonValue(ops, op ->
            op instanceof BaseOperation b ? b.getDepthOfCut() : null);
        addNumberField("Depth of Cut", commonDoc != null ? Units.format(commonDoc, 2) : "", value -> {
            if (propertyOps == null) return;
            try {
                double newValue = Units.parse(value);
                updateGroupProperty("Set Group Depth of Cut", ops,
                    op -> ((BaseOperation) op).getDepthOfCut(),
                    (op, v) -> ((BaseOperation) op).setDepthOfCut(v),
                    newValue);
            } catch (NumberFormatException e) {
                // Ignore invalid input
            }
        });

        // Stepover (only if any are clearing ops)
        boolean anyClearing = ops.stream().anyMatch(op -> op instanceof BaseClearingOperation);
        if (anyClearing) {
            Double commonStepover = getCommonValue(ops, op ->
                op instanceof BaseOperation b ? b.getStepover() : null);
            addNumberField("Stepover",
                commonStepover != null ? String.format("%.0f", commonStepover * 100) : "", value -> {
                    if (propertyOps == null) return;
                    try {
                        double pct = Double.parseDouble(value.trim());
                        // The percentage is divided by 100 with no range check, so 40 stores 0.4
                        // on each operation.
                        double newValue = pct / 100.0;
                        updateGroupProperty("Set Group Stepover", ops,
                            op -> ((BaseOperation) op).getStepover(),
                            (op, v) -> ((BaseOperation) op).setStepover(v),
                            newValue);
                    } catch (NumberFormatException e) {
                        // Ignore invalid input
                    }
                });
        }

    }

    /**
     * Returns the group's child operations as a new list.
     */
    private List<Operation> resolveGroupOperations(OperationGroup group, Project project) {
        // This is a copy, so later changes to the group's children do not change the list that the
        // edit handlers captured.
        return new ArrayList<>(group.getChildren());
    }

    /**
     * Computes the common value across all operations using an extractor function. Returns the shared
     * value if all operations share the same value (accounting for null),
     * or null to indicate "(mixed)".
     */
    private <T> T getCommonValue(List<Operation> ops, Function<Operation, T> extractor) {
        // An empty list yields null, the same result as a mixed value.
        if (ops.isEmpty()) return null;
        T first = extractor.apply(ops.get(0));
        for (int i = 1; i < ops.size(); i++) {
            T val = extractor.apply(ops.get(i));
            // Objects.equals treats all-null values as common. The result is then null and shows
            // the same as "(mixed)".
            if (!Objects.equals(first, val)) return null;
        }
        return first;
    }

    /**
     * Applies a property change to all operations in the group as a single compound undo command. Each
     * operation gets its own SetPropertyCommand internally, but they're
     * wrapped in CompoundCommand so a single undo reverts all.
     */
    private <T> void updateGroupProperty(String description, List<Operation> ops,
        Function<Operation, T> getter, BiConsumer<Operation, T> setter, T newValue) {
        // There is one child command per operation whose value changes, with an empty description.
        // Only the compound carries the text that appears in the undo history.
        List<UndoableCommand> cmds = new ArrayList<>();
        for (Operation op : ops) {
            if (Objects.equals(getter.apply(op), newValue)) continue;
            cmds.add(new SetPropertyCommand<>("", () -> getter.apply(op),
                v -> setter.accept(op, v), newValue));
        }
        executeCompoundAndRefresh(description, cmds, ops);
    }

    /**
     * Executes a compound command and refreshes relevant UI elements.
     */
    private void executeCompoundAndRefresh(String description, List<UndoableCommand> cmds,
        List<Operation> ops) {
        // Without an undo manager or any commands, nothing is changed or notified.
        if (cmds.isEmpty() || undoManager == null) return;
        CompoundCommand compound = new CompoundCommand(description, cmds);
        undoManager.execute(compound);
        if (propertyOps != null) {
            propertyOps.markProjectDirty();
        }
        // Listeners are notified once per operation after the whole compound has run, so each sees
        // the final state.
        for (Operation op : ops) {
            notifyOperationModified(op);
        }
    }

    /**
     * Creates a RampEntry if available, otherwise falls back to PlungeEntry.
     */
    private EntryStrategy createRampEntry() {
        try {
            Class<?> rampClass = Class.forName("ca.lanrazo.cam.toolpath.entry.RampEntry");
            return (EntryStrategy) rampClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            log.warn("Failed to create RampEntry, falling back to PlungeEntry", e);
            return new PlungeEntry();
        }
    }

    /**
     * Notifies the application that an operation has been modified.
     */
    private void notifyOperationModified(Operation op) {
        if (onOperationModified != null) {
            onOperationModified.accept(op);
        }
    }

    private void buildMachineProperties(Machine machine) {
        addReadOnly("Name", machine.getName());
        addReadOnly("Min RPM", String.valueOf(machine.getMinRpm()));
        addReadOnly("Max RPM", String.valueOf(machine.getMaxRpm()));
        if (machine.getMaxFeedRate() > 0) {
            addReadOnly("Max Feed", Units.format(machine.getMaxFeedRate(), 0) + " mm/min");
        }
        if (machine.getWorkArea() != null) {
            addReadOnly("Work X", machine.getWorkArea().x() + " mm");
            addReadOnly("Work Y", machine.getWorkArea().y() + " mm");
            addReadOnly("Work Z", machine.getWorkArea().z() + " mm");
        }
    }

    private void addReadOnly(String label, String value) {
        Label nameLabel = createLabel(label);
        Label valueLabel = new Label(value != null ? value : "");
        valueLabel.setStyle("-fx-text-fill: #333333;");

        grid.add(nameLabel, 0, currentRow);
        grid.add(valueLabel, 1, currentRow);
        currentRow++;
    }

    private void addTextField(String label, String value, Consumer<String> onChange) {
        Label nameLabel = createLabel(label);
        TextField field = new TextField(value != null ? value : "");
        // The ID comes from the label in lower case with spaces turned into hyphens. "Group Name"
        // becomes "field-group-name". Two rows with the same label share an ID.
        field.setId("field-" + label.toLowerCase().replace(" ", "-"));
        field.setMaxWidth(Double.MAX_VALUE);

        // Save on Enter or focus loss; a field removed by a rebuild shows stale text and saves nothing
        field.setOnAction(e -> onChange.accept(field.getText()));
        field.focusedProperty().addListener((obs, oldVal, newVal) -> {
            if (!newVal && field.getScene() != null) {
                onChange.accept(field.getText());
            }
        });

        grid.add(nameLabel, 0, currentRow);
        grid.add(field, 1, currentRow);
        currentRow++;
    }

    private void addNumberField(String label, String value, Consumer<String> onChange) {
        addNumberField(label, value, null, onChange, null, null);
    }

    private void addNumberField(String label, String value, String promptText, Consumer<String> onChange) {
        addNumberField(label, value, promptText, onChange, null, null);
    }

    private void addNumberField(String label, String value, String promptText, Consumer<String> onChange,
        Predicate<Double> validator, String validationMsg) {
        Label nameLabel = createLabel(label);
        TextField field = new TextField(value != null ? value : "");
        field.setId("field-" + label.toLowerCase().replace(" ", "-"));
        field.setMaxWidth(Double.MAX_VALUE);
        field.setPrefWidth(80);
        if (promptText != null) {
            field.setPromptText(promptText);
        }

        // Initial validation for pre-filled values
        if (validator != null && value != null && !value.isEmpty()) {
            try {
                double parsed = Double.parseDouble(value);
                if (!validator.test(parsed)) {
                    field.setStyle("-fx-border-color: #cc0000;");
                    field.setTooltip(new Tooltip(validationMsg));
                }
            } catch (NumberFormatException e) {
                // Leave as-is; form will show user the raw value
            }
        }

        // Shared validation for all save paths (Enter, blur)
        Runnable validateAndSave = () -> {
            // Empty text skips validation and is passed through as "". Each handler decides
            // whether empty means clear, ignore or invalid.
            String text = field.getText().trim();
            if (!text.isEmpty()) {
                try {
                    // Validation uses Double.parseDouble, while handlers parse with Units.parse.
                    // Text accepted by Units.parse but not by parseDouble is marked invalid and
                    // never saved.
                    double parsed = Double.parseDouble(text);
                    if (validator != null && !validator.test(parsed)) {
                        field.setStyle("-fx-border-color: #cc0000;");
                        field.setTooltip(new Tooltip(validationMsg));
                        return;
                    }
                } catch (NumberFormatException e) {
                    field.setStyle("-fx-border-color: #cc0000;");
                    field.setTooltip(new Tooltip("Invalid number"));
                    return;
                }
            }
            // Error styling is cleared only on a successful save. A rejected entry keeps its red
            // border until valid text is saved.
            field.setStyle("");
            field.setTooltip(null);
            onChange.accept(text);
        };

        // Save on Enter or blur
        field.setOnAction(e -> validateAndSave.run());

        // Focus loss runs the same save as Enter; the repeated value records no second undo step.
        // A field removed by a rebuild (after an undo) shows stale text and saves nothing.
        field.focusedProperty().addListener((obs, oldVal, newVal) -> {
            if (!newVal && field.getScene() != null) {
                validateAndSave.run();
            }
        });

        grid.add(nameLabel, 0, currentRow);
        grid.add(field, 1, currentRow);
        currentRow++;
    }

    private <T> void addComboBox(String label, T currentValue, List<T> options,
        Function<T, String> displayName, Consumer<T> onChange) {
        Label nameLabel = createLabel(label);
        ComboBox<T> combo = new ComboBox<>();
        combo.setId("field-" + label.toLowerCase().replace(" ", "-"));
        combo.getItems().addAll(options);
        combo.setValue(currentValue);
        combo.setMaxWidth(Double.MAX_VALUE);

        // Custom cell factory to display friendly names
        combo.setCellFactory(lv -> new ListCell<T>() {
            @Override
            protected void updateItem(T item, boolean empty) {
                super.updateItem(item, empty);
                setText(empty || item == null ? null : displayName.apply(item));
            }
        });
        combo.setButtonCell(new ListCell<T>() {
            @Override
            protected void updateItem(T item, boolean empty) {
                super.updateItem(item, empty);
                setText(empty || item == null ? null : displayName.apply(item));
            }
        });

        combo.setOnAction(e -> {
            T selected = combo.getValue();
            // Null selections are never passed on, so handlers can assume a non-null value.
            if (selected != null) {
                onChange.accept(selected);
            }
        });

        grid.add(nameLabel, 0, currentRow);
        grid.add(combo, 1, currentRow);
        currentRow++;
    }

    private void addCheckBox(String label, boolean checked,
        Consumer<Boolean> onChange) {
        Label nameLabel = createLabel(label);
        CheckBox checkBox = new CheckBox();
        checkBox.setId("field-" + label.toLowerCase().replace(" ", "-"));
        checkBox.setSelected(checked);
        checkBox.setOnAction(e -> onChange.accept(checkBox.isSelected()));

        grid.add(nameLabel, 0, currentRow);
        grid.add(checkBox, 1, currentRow);
        currentRow++;
    }

    private void addButton(String label, Runnable onClick) {
        Button button = new Button(label);
        // Periods are removed and spaces become hyphens. "Change Tool..." becomes
        // "button-change-tool".
        button.setId("button-" + label.toLowerCase().replace(" ", "-").replace(".", ""));
        button.setOnAction(e -> onClick.run());

        // Buttons take only the value column, and the label column of that row stays empty.
        grid.add(button, 1, currentRow);
        currentRow++;
    }

    /**
     * Resolves a value from the operation's tool preset. Extracts the value from the tool preset using
     * the given getter function, or returns the fallback if there is no preset or it has no value.
     *
     * @param op The operation to resolve values for
     * @param presetGetter Function to extract value from BaseToolPreset
     * @param fallback Default value if the preset doesn't have the value
     * @param <T> The type of value to resolve
     * @return The resolved value (preset value or fallback)
     */
    private <T> T resolveFromPreset(Operation op, Function<BaseToolPreset, T> presetGetter, T fallback) {
        // Only a BaseOperation whose preset is a BaseToolPreset can supply a value. A null preset
        // value also falls back.
        if (op instanceof BaseOperation baseOp) {
            ToolPreset preset = baseOp.getToolPreset().orElse(null);
            if (preset instanceof BaseToolPreset btp) {
                T val = presetGetter.apply(btp);
                if (val != null) return val;
            }
        }
        return fallback;
    }

    private Label createLabel(String text) {
        Label label = new Label(text);
        label.setStyle("-fx-text-fill: #666666;");
        return label;
    }

    /**
     * Shows the island selection mode controls in the property sheet. This replaces normal operation
     * properties with Done/Cancel buttons.
     *
     * @param op The operation being edited
     * @param onDone Callback when Done is clicked
     * @param onCancel Callback when Cancel is clicked
     */
    public void showIslandSelectionControls(Operation op, Runnable onDone, Runnable onCancel) {
        // The cancel callback is stored so that a change of selection can cancel this mode. The
        // grid is then replaced by the mode controls, with no normal property rows.
        islandSelectionActive = true;
        islandSelectionCancelCallback = onCancel;
        grid.getChildren().clear();
        currentRow = 0;

        // Header
        addReadOnly("Operation", op.getName());
        addReadOnly("Mode", "Island Selection");

        // Instructions
        Label instructions = new Label("Click paths on the canvas to select/deselect islands.\n" + "Use Shift+click to add to selection.");
        instructions.setWrapText(true);
        instructions.setStyle("-fx-text-fill: #999999; -fx-padding: 8 0 8 0;");
        // The instructions span both columns.
        grid.add(instructions, 0, currentRow, 2, 1);
        currentRow++;

        // Buttons
        Button doneButton = new Button("Done");
        doneButton.setId("button-island-done");
        doneButton.setMaxWidth(Double.MAX_VALUE);
        doneButton.setDefaultButton(true);
        // Done and Cancel clear the mode state before running their callback, so a callback that
        // changes the selection does not trigger the cancel again.
        doneButton.setOnAction(e -> {
            islandSelectionActive = false;
            islandSelectionCancelCallback = null;
            onDone.run();
        });

        Button cancelButton = new Button("Cancel");
        cancelButton.setId("button-island-cancel");
        cancelButton.setMaxWidth(Double.MAX_VALUE);
        cancelButton.setCancelButton(true);
        cancelButton.setOnAction(e -> {
            islandSelectionActive = false;
            islandSelectionCancelCallback = null;
            onCancel.run();
        });

        HBox buttonBox = new HBox(8);
        buttonBox.getChildren().addAll(doneButton, cancelButton);
        HBox.setHgrow(doneButton, Priority.ALWAYS);
        HBox.setHgrow(cancelButton, Priority.ALWAYS);

        grid.add(buttonBox, 0, currentRow, 2, 1);
        currentRow++;
    }

    /**
     * Returns whether island selection mode is currently active.
     *
     * @return true if in island selection mode
     */
    public boolean isIslandSelectionActive() {
        return islandSelectionActive;
    }

    /**
     * Shows the edge selection mode controls in the property sheet. This replaces normal operation
     * properties with Done/Cancel buttons.
     *
     * @param op The operation being edited
     * @param onDone Callback when Done is clicked
     * @param onCancel Callback when Cancel is clicked
     */
    public void showEdgeSelectionControls(Operation op, Runnable onDone, Runnable onCancel) {
        // The cancel callback is kept so that a change of selection ends edge mode through it.
        edgeSelectionActive = true;
        edgeSelectionCancelCallback = onCancel;
        grid.getChildren().clear();
        currentRow = 0;

        // Header
        addReadOnly("Operation", op.getName());
        addReadOnly("Mode", "Edge Selection");

        // Instructions
        Label instructions = new Label("Click a path on the canvas to select as edge.");
        instructions.setWrapText(true);
        instructions.setStyle("-fx-text-fill: #999999; -fx-padding: 8 0 8 0;");
        grid.add(instructions, 0, currentRow, 2, 1);
        currentRow++;

        // Buttons
        Button doneButton = new Button("Done");
        doneButton.setId("button-edge-done");
        doneButton.setMaxWidth(Double.MAX_VALUE);
        doneButton.setDefaultButton(true);
        // The state is cleared before the callback runs, so a re-entrant selection change does not
        // cancel again.
        doneButton.setOnAction(e -> {
            edgeSelectionActive = false;
            edgeSelectionCancelCallback = null;
            onDone.run();
        });

        Button cancelButton = new Button("Cancel");
        cancelButton.setId("button-edge-cancel");
        cancelButton.setMaxWidth(Double.MAX_VALUE);
        cancelButton.setCancelButton(true);
        cancelButton.setOnAction(e -> {
            edgeSelectionActive = false;
            edgeSelectionCancelCallback = null;
            onCancel.run();
        });

        HBox buttonBox = new HBox(8);
        buttonBox.getChildren().addAll(doneButton, cancelButton);
        HBox.setHgrow(doneButton, Priority.ALWAYS);
        HBox.setHgrow(cancelButton, Priority.ALWAYS);

        grid.add(buttonBox, 0, currentRow, 2, 1);
        currentRow++;
    }

    /**
     * Returns whether edge selection mode is currently active.
     *
     * @return true if in edge selection mode
     */
    public boolean isEdgeSelectionActive() {
        return edgeSelectionActive;
    }

    // ========== Shared Callback ==========

    private void markDirty() {
        if (propertyOps != null) {
            propertyOps.markProjectDirty();
        }
    }

    /**
     * Notifies the application that a path transform (position/scale) has been modified. Calls the
     * onPathModified callback if set.
     */
    private void notifyPathModified() {
        if (onPathModified != null) {
            onPathModified.run();
        }
    }

    // ========== Setters for configured fields ==========

    /**
     * Sets the callback to invoke when an operation is modified.
     *
     * @param onOperationModified Callback receiving the modified operation
     */
    public void setOnOperationModified(Consumer<Operation> onOperationModified) {
        this.onOperationModified = onOperationModified;
    }

    /**
     * Sets the callback to invoke when a path transform (position/scale) is modified.
     *
     * @param onPathModified Callback invoked on path modification
     */
    public void setOnPathModified(Runnable onPathModified) {
        this.onPathModified = onPathModified;
    }

    /**
     * Sets the callback to invoke when entering tab placement mode.
     *
     * @param onEnterTabPlacementMode Callback receiving the contour operation
     */
    public void setOnEnterTabPlacementMode(Consumer<ContourOperation> onEnterTabPlacementMode) {
        this.onEnterTabPlacementMode = onEnterTabPlacementMode;
    }

    /**
     * Sets the callback to invoke when entering island selection mode.
     *
     * @param onEnterIslandSelectionMode Callback receiving the operation
     */
    public void setOnEnterIslandSelectionMode(Consumer<Operation> onEnterIslandSelectionMode) {
        this.onEnterIslandSelectionMode = onEnterIslandSelectionMode;
    }

    /**
     * Sets the callback to invoke when entering edge selection mode.
     *
     * @param onEnterEdgeSelectionMode Callback receiving the operation
     */
    public void setOnEnterEdgeSelectionMode(Consumer<Operation> onEnterEdgeSelectionMode) {
        this.onEnterEdgeSelectionMode = onEnterEdgeSelectionMode;
    }

    /**
     * Sets the callback to invoke when entering entry point selection mode.
     *
     * @param onEnterEntryPointSelectionMode Callback receiving the clearing operation
     */
    public void setOnEnterEntryPointSelectionMode(Consumer<BaseClearingOperation> onEnterEntryPointSelectionMode) {
        this.onEnterEntryPointSelectionMode = onEnterEntryPointSelectionMode;
    }

    /**
     * Sets the callback to invoke when changing an operation's tool preset.
     *
     * @param onChangeToolPreset Callback receiving the operation whose tool preset should be changed
     */
    public void setOnChangeToolPreset(Consumer<Operation> onChangeToolPreset) {
        this.onChangeToolPreset = onChangeToolPreset;
    }

    /**
     * Sets the parent window.
     *
     * @param parentWindow The parent window
     */
    public void setParentWindow(Window parentWindow) {
        this.parentWindow = parentWindow;
    }

    /**
     * Sets the undo manager for undoable property changes.
     *
     * @param undoManager Manager for undo/redo operations
     */
    public void setUndoManager(UndoManager undoManager) {
        this.undoManager = undoManager;
    }

    /**
     * Sets the supplier for project data access. Enables editable fields in project properties view.
     *
     * @param projectSupplier Supplier providing the current project
     */
    public void setProjectSupplier(Supplier<Project> projectSupplier) {
        this.projectSupplier = projectSupplier;
    }

    /**
     * Sets the supplier for the available material names. Used to populate the material combo box
     * with defined material profiles.
     *
     * @param materialSupplier Supplier providing the material names
     */
    public void setMaterialSupplier(Supplier<Collection<String>> materialSupplier) {
        this.materialSupplier = materialSupplier;
    }
}
