package ca.lanrazo.application.controller;

import ca.lanrazo.application.ApplicationContext;
import ca.lanrazo.application.controller.commands.CompoundCommand;
import ca.lanrazo.application.controller.commands.CreateGroupCommand;
import ca.lanrazo.application.controller.commands.CreateOperationCommand;
import ca.lanrazo.application.controller.commands.DeleteOperationCommand;
import ca.lanrazo.application.controller.commands.SetPropertyCommand;
import ca.lanrazo.application.service.ProjectService;
import ca.lanrazo.application.service.ui.AlertService;
import ca.lanrazo.application.service.ui.DialogService;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.geometry.PolygonConverter;
import ca.lanrazo.cam.operation.BaseOperation;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.OperationGroup;
import ca.lanrazo.cam.operation.chamfer.ChamferOperation;
import ca.lanrazo.cam.operation.contour.ContourOperation;
import ca.lanrazo.cam.operation.contour.ContourSide;
import ca.lanrazo.cam.operation.contour.HelicalContourOperation;
import ca.lanrazo.cam.operation.engrave.EngraveOperation;
import ca.lanrazo.cam.operation.laser.LaserContourOperation;
import ca.lanrazo.cam.operation.laser.LaserEngraveOperation;
import ca.lanrazo.cam.operation.laser.LaserHalftoneOperation;
import ca.lanrazo.cam.operation.laser.LaserHatchOperation;
import ca.lanrazo.cam.operation.laser.LaserRasterOperation;
import ca.lanrazo.cam.operation.laser.LaserStipplingOperation;
import ca.lanrazo.cam.operation.pocket.FacingOperation;
import ca.lanrazo.cam.operation.pocket.PocketOperation;
import ca.lanrazo.cam.operation.pocket.clearing.OffsetClearingStrategy;
import ca.lanrazo.cam.operation.vcarve.VCarveOperation;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.toolpath.entry.PlungeEntry;
import ca.lanrazo.cam.tools.BaseToolPreset;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.polygon.Point;
import ca.lanrazo.polygon.PointLocation;
import ca.lanrazo.polygon.Polygon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for Operation business logic.
 * Handles operation creation and modifications.
 */
public class OperationController {

    private static final Logger log = LoggerFactory.getLogger(OperationController.class);

    private final ApplicationContext applicationContext;

    private final ProjectService projectService;
    private UndoManager undoManager;
    private SelectionManager selectionManager;

    // UI services for dialogs and alerts
    private final AlertService alertService;
    private final DialogService dialogService;

    // Callbacks for UI refresh
    private Runnable onUIRefreshRequested;
    private Consumer<Operation> onOperationCreated;

    public OperationController(ApplicationContext applicationContext, ProjectService projectService,
                               UndoManager undoManager, SelectionManager selectionManager,
                               AlertService alertService, DialogService dialogService) {
        this.applicationContext = applicationContext;
        this.projectService = projectService;
        this.undoManager = undoManager;
        this.selectionManager = selectionManager;
        this.alertService = alertService;
        this.dialogService = dialogService;
    }

    // ==================== Operation Creation ====================

    /**
     * Result of operation creation — may contain multiple operations from hierarchy detection.
     */
    private record HierarchyResult(List<Operation> operations, OperationGroup group) {
        Operation first() { return operations.get(0); }
    }

    /**
     * Creates an operation of the specified type from the currently selected path.
     * If multiple nested closed paths are selected and the operation type supports hierarchy
     * detection (Pocket, V-Carve), creates multiple operations automatically.
     */
    public void createOperation(String operationType) {
        log.info("Creating operation of type: {}", operationType);

        Project project = projectService.getProject();
        if (project == null) {
            showError("No project open. Create or open a project first.");
            return;
        }

        // Get transformed paths for selection
        List<Path> selectedPaths = selectionManager.getSelectedTransformedPaths(project);

        // Validate selection for path-based operations
        if (selectedPaths.isEmpty() && requiresPath(operationType)) {
            showError("Select a path to create a " + operationType + " operation.");
            return;
        }

        // Let the user select (or create) a tool preset
        Optional<ToolPreset> result = dialogService.showToolPresetSelection(project, operationType);

        if (result.isEmpty()) {
            log.info("Operation creation cancelled by user");
            return;
        }

        ToolPreset selectedPreset = result.get();

        // Create operation(s) — may produce multiple from hierarchy detection
        HierarchyResult hierarchy = createOperationByType(operationType, selectedPaths);

        if (hierarchy == null) {
            return;
        }

        // Register tool and preset with the project, and assign IDs to operations
        if (selectedPreset.getToolId() != null) {
            Tool tool = applicationContext.getTool(selectedPreset.getToolId());
            if (tool != null) {
                project.addTool(tool);
            }
        }
        // The preset is added only when its id is new, so reusing a preset that is already in the
        // project leaves the stored copy unchanged.
        if (!project.getProjectPresets().containsKey(selectedPreset.getId())) {
            project.addPreset(selectedPreset);
        }
        for (Operation op : hierarchy.operations()) {
            op.setToolPresetId(selectedPreset.getId());
            // Set default end depth from preset or stock
            applyDefaultDepths(project, op, selectedPreset);
        }
        log.info("Applied preset '{}' to {} operation(s)", selectedPreset.getName(), hierarchy.operations().size());

        // Build undoable commands
        List<UndoableCommand> cmds = new ArrayList<>();
        // The group already holds its operations, so adding it adds them in it and a single undo
        // removes the group together with all of its operations.
        if (hierarchy.group() != null) {
            cmds.add(new CreateGroupCommand(project, hierarchy.group()));
        } else {
            for (Operation op : hierarchy.operations()) {
                cmds.add(new CreateOperationCommand(project, op, operationType));
            }
        }
        // A lone command is run as it is; two or more are wrapped in one CompoundCommand.
        UndoableCommand command = cmds.size() == 1 ? cmds.get(0) : new CompoundCommand(operationType, cmds);
        undoManager.execute(command);
        projectService.setDirty(true);

        log.info("Created {} operation(s) of type {}", hierarchy.operations().size(), operationType);

        requestUIRefresh();

        // Notify with the first operation created
        if (onOperationCreated != null) {
            // Only the first operation is reported, even when a hierarchy produced several.
            onOperationCreated.accept(hierarchy.first());
        }
    }

    /**
     * Creates operations of the specified type from selected paths.
     * Returns the created operations (may be multiple for hierarchy operations).
     * Returns null if creation fails (after showing an error).
     */
    private HierarchyResult createOperationByType(String operationType, List<Path> selectedPaths) {
        // Only "Face" may reach here with no selected paths; every other type is turned away
        // earlier by requiresPath, so the isEmpty checks inside the cases are a second guard. A
        // null result means creation was refused and an error has already been shown.
        return switch (operationType) {
            case "Contour" -> {
                if (selectedPaths.isEmpty()) {
                    showError("Select a path to create a Contour operation.");
                    yield null;
                }
                // Contour doesn't support hierarchy detection — uses first path
                ContourOperation contour = new ContourOperation("Contour");
                contour.setEdge(selectedPaths.get(0));
                contour.setSide(ContourSide.OUTSIDE);
                yield single(contour);
            }
            case "HelicalContour" -> {
                if (selectedPaths.isEmpty()) {
                    showError("Select a path to create a Helical Contour operation.");
                    yield null;
                }
                HelicalContourOperation helical = new HelicalContourOperation("Helical Contour");
                helical.setEdge(selectedPaths.get(0));
                yield single(helical);
            }
            case "Pocket" -> {
                if (selectedPaths.isEmpty()) {
                    showError("Select a path to create a Pocket operation.");
                    yield null;
                }
                // A single path skips hierarchy detection, so it becomes one operation even when
                // it is open; with two or more paths, only closed ones are kept.
                if (selectedPaths.size() == 1) {
                    // Single path — create one operation
                    PocketOperation pocket = new PocketOperation("Pocket");
                    pocket.setEdge(selectedPaths.get(0));
                    pocket.setClearingStrategy(new OffsetClearingStrategy());
                    pocket.setOpEntryStrategy(new PlungeEntry());
                    yield single(pocket);
                }
                // With several paths, each even-depth closed path becomes its own Pocket and the
                // odd-depth paths directly inside it become its islands. For example, an outer
                // square holding a ring of two circles gives one Pocket for the square, with the
                // larger circle as an island, plus a second Pocket for the smaller circle.
                yield createWithHierarchy("Pocket", selectedPaths, edge -> {
                    PocketOperation pocket = new PocketOperation("Pocket");
                    pocket.setEdge(edge);
                    pocket.setClearingStrategy(new OffsetClearingStrategy());
                    pocket.setOpEntryStrategy(new PlungeEntry());
                    return pocket;
                });
            }
            case "Face" -> {
                // Face is the one type that accepts an empty selection; every selected path, open
                // or closed, becomes an island and none is used as an edge.
                FacingOperation face = new FacingOperation("Face");
                // Add selected paths as islands
                for (Path path : selectedPaths) {
                    face.addIsland(path);
                }
                face.setClearingStrategy(new OffsetClearingStrategy());
                face.setOpEntryStrategy(new PlungeEntry());
                yield single(face);
            }
            case "Engrave" -> {
                if (selectedPaths.isEmpty()) {
                    showError("Select a path to create an Engrave operation.");
                    yield null;
                }
                // Engrave doesn't support hierarchy detection — uses first path
                EngraveOperation engrave = new EngraveOperation("Engrave");
                engrave.setEdge(selectedPaths.get(0));
                yield single(engrave);
            }
            case "VCarve" -> {
                if (selectedPaths.isEmpty()) {
                    showError("Select a path to create a V-Carve operation.");
                    yield null;
                }
                if (selectedPaths.size() == 1) {
                    VCarveOperation vcarve = new VCarveOperation("V-Carve");
                    vcarve.setEdge(selectedPaths.get(0));
                    yield single(vcarve);
                }
                yield createWithHierarchy("V-Carve", selectedPaths, edge -> {
                    VCarveOperation vcarve = new VCarveOperation("V-Carve");
                    vcarve.setEdge(edge);
                    return vcarve;
                });
            }
            case "Chamfer" -> {
                if (selectedPaths.isEmpty()) {
                    showError("Select a path to create a Chamfer operation.");
                    yield null;
                }
                // Chamfer doesn't support hierarchy detection — uses first path
                ChamferOperation chamfer = new ChamferOperation("Chamfer");
                chamfer.setEdge(selectedPaths.get(0));
                yield single(chamfer);
            }
            case "LaserContour" -> {
                if (selectedPaths.isEmpty()) {
                    showError("Select a path to create a Laser Contour operation.");
                    yield null;
                }
                LaserContourOperation laserContour = new LaserContourOperation("Laser Contour");
                laserContour.setEdge(selectedPaths.get(0));
                yield single(laserContour);
            }
            case "LaserEngrave" -> {
                if (selectedPaths.isEmpty()) {
                    showError("Select a path to create a Laser Engrave operation.");
                    yield null;
                }
                LaserEngraveOperation laserEngrave = new LaserEngraveOperation("Laser Engrave");
                laserEngrave.setEdge(selectedPaths.get(0));
                yield single(laserEngrave);
            }
            case "LaserHatch" -> {
                if (selectedPaths.isEmpty()) {
                    showError("Select a path to create a Laser Hatch operation.");
                    yield null;
                }
                LaserHatchOperation laserHatch = new LaserHatchOperation("Laser Hatch");
                laserHatch.setEdge(selectedPaths.get(0));
                yield single(laserHatch);
            }
            case "LaserRaster" -> {
                if (selectedPaths.isEmpty()) {
                    showError("Select a path to create a Laser Raster operation.");
                    yield null;
                }
                LaserRasterOperation laserRaster = new LaserRasterOperation("Laser Raster");
                laserRaster.setEdge(selectedPaths.get(0));
                yield single(laserRaster);
            }
            case "LaserHalftone" -> {
                if (selectedPaths.isEmpty()) {
                    showError("Select a path to create a Laser Halftone operation.");
                    yield null;
                }
                LaserHalftoneOperation laserHalftone = new LaserHalftoneOperation("Laser Halftone");
                laserHalftone.setEdge(selectedPaths.get(0));
                yield single(laserHalftone);
            }
            case "LaserStippling" -> {
                if (selectedPaths.isEmpty()) {
                    showError("Select a path to create a Laser Stippling operation.");
                    yield null;
                }
                LaserStipplingOperation laserStippling = new LaserStipplingOperation("Laser Stippling");
                laserStippling.setEdge(selectedPaths.get(0));
                yield single(laserStippling);
            }
            default -> {
                showError("Unknown operation type: " + operationType);
                yield null;
            }
        };
    }

    private HierarchyResult single(Operation op) {
        return new HierarchyResult(List.of(op), null);
    }

    /**
     * Returns true if the operation type requires an edge/path selection.
     */
    private boolean requiresPath(String operationType) {
        return switch (operationType) {
            case "Face" -> false;
            default -> true;
        };
    }

    /**
     * Sets default end depth on the operation based on the selected preset and stock setup.
     * - Pocket/Face: use DepthOfCut as end depth (cuts the pocket/face to that depth)
     * - Contour/Helical Contour with stock set: use stock Z as end depth
     */
    private void applyDefaultDepths(Project project, Operation operation, ToolPreset preset) {
        if (!(operation instanceof BaseOperation baseOp)) return;

        // Profile-type operations: default to part-through (stock Z)
        if (operation instanceof ContourOperation || operation instanceof HelicalContourOperation) {
            if (project.getStock() != null && project.getStock().z() > 0) {
                baseOp.setEndDepth(-project.getStock().z());
            }
        }

        // Pocket/Face: default to depth of cut from preset
        if (operation instanceof PocketOperation || operation instanceof FacingOperation) {
            // Only BaseToolPreset provides a depth of cut. A depth of 3 gives an end depth of -3,
            // while a null or non-positive depth leaves the default in place.
            Double depthOfCut = preset instanceof BaseToolPreset bp ? bp.getDepthOfCut() : null;
            if (depthOfCut != null && depthOfCut > 0) {
                baseOp.setEndDepth(-depthOfCut);
            }
        }
    }

    private void showError(String message) {
        alertService.showError("Error", message);
    }

    // ==================== Operation Editing ====================

    /**
     * Deletes an operation from the project.
     * Uses commands for undo/redo support.
     *
     * @param operation The operation to delete
     */
    public void deleteOperation(Operation operation) {
        if (operation == null) {
            log.warn("Cannot delete null operation");
            return;
        }

        Project project = projectService.getProject();
        if (project == null) {
            log.warn("Cannot delete operation: no project open");
            return;
        }

        log.info("Deleting operation: {} ({})", operation.getName(), operation.getId());

        // Clear selection if deleting selected operation
        if (selectionManager.isSelected(operation)) {
            selectionManager.clearSelection();
        }

        // Use command pattern for undo support
        DeleteOperationCommand command = new DeleteOperationCommand(project, operation);
        undoManager.execute(command);
        projectService.setDirty(true);

        // Refresh UI
        requestUIRefresh();

        log.info("Operation deleted successfully");
    }

    /**
     * Called when an operation property is modified.
     * Marks the project as dirty and requests UI refresh.
     * Note: Property modifications should use commands directly.
     */
    public void markOperationModified(Operation operation) {
        log.debug("Operation modified: {}", operation.getId());
        projectService.setDirty(true);
        requestUIRefresh();
    }

    /**
     * Called when a path used by operations is modified (moved, scaled, rotated).
     * Updates the display to reflect the new path positions.
     */
    public void refreshOperationPaths() {
        Project project = projectService.getProject();
        if (project == null) {
            return;
        }

        // Paths may have been transformed, so request a full refresh
        requestUIRefresh();
    }

    /**
     * Updates an operation property with undo support.
     * Use this for property changes to enable undo/redo.
     *
     * @param description Human-readable description for the undo stack
     * @param operation   The operation being modified
     * @param getter      Supplier to get the current property value
     * @param setter      Consumer to set the new property value
     * @param newValue    The new value to set
     * @param <T>         The type of the property value
     */
    public <T> void updateOperationProperty(String description, Operation operation,
                                            Supplier<T> getter, Consumer<T> setter, T newValue) {
        log.debug("Updating operation property: {} to {}", description, newValue);
        if (java.util.Objects.equals(getter.get(), newValue)) return; // an unchanged value records no undo step

        // The getter is passed to SetPropertyCommand along with the setter, presumably so it can
        // record the old value for undo; the dirty flag and the UI refresh follow each execute.
        SetPropertyCommand<T> command = new SetPropertyCommand<>(description, getter, setter, newValue);
        undoManager.execute(command);
        projectService.setDirty(true);
        requestUIRefresh();
    }

    /**
     * Requests a UI refresh through the callback.
     */
    private void requestUIRefresh() {
        if (onUIRefreshRequested != null) {
            onUIRefreshRequested.run();
        }
    }

    // ==================== Hierarchy Detection ====================

    /**
     * Creates operations from multiple selected paths using hierarchy detection.
     * Paths are organized into parent-child relationships based on geometric containment.
     * - Paths with even depth (0, 2, 4...) become operation boundaries
     * - Paths with odd depth (1, 3, 5...) become islands within their parent operation
     * Operations are automatically grouped when multiple are created.
     *
     * @param typeName       Operation type name for logging and group naming
     * @param paths          The selected paths
     * @param operationFactory Factory that creates an operation for a given outer path
     * @return HierarchyResult with created operations and optional group, or null on failure
     */
    private HierarchyResult createWithHierarchy(String typeName, List<Path> paths,
                                                Function<Path, Operation> operationFactory) {
        // Filter to only closed paths
        List<Path> closedPaths = new ArrayList<>();
        for (Path path : paths) {
            if (path.isClosed()) {
                closedPaths.add(path);
            }
        }

        if (closedPaths.isEmpty()) {
            showError("No closed paths selected. " + typeName + " operations require closed paths.");
            return null;
        }

        // Build parent-child relationships based on containment
        // For each path, find the smallest enclosing path (its immediate parent)
        Map<Path, Path> parentMap = new HashMap<>();
        for (int i = 0; i < closedPaths.size(); i++) {
            Path inner = closedPaths.get(i);
            Path smallestParent = null;
            // MAX_VALUE as the starting area means the first containing path always wins; a path
            // that nothing contains keeps a null parent and counts as top level.
            double smallestParentArea = Double.MAX_VALUE;

            for (int j = 0; j < closedPaths.size(); j++) {
                Path outer = closedPaths.get(j);
                if (inner == outer) continue;

                // Two identical outlines each test as inside the other, because points on the
                // boundary count as inside; such a pair is nested only under the path listed
                // earlier. Ties on area keep the path found first in the list.
                if (isPathInsidePath(inner, outer) && (j < i || !isPathInsidePath(outer, inner))) {
                    double outerArea = calculatePathArea(outer);
                    if (outerArea < smallestParentArea) {
                        smallestParentArea = outerArea;
                        smallestParent = outer;
                    }
                }
            }

            parentMap.put(inner, smallestParent);
        }

        // Calculate depth (nesting level) for each path
        Map<Path, Integer> depthMap = new HashMap<>();
        for (Path path : closedPaths) {
            int depth = 0;
            Path current = parentMap.get(path);
            while (current != null) {
                depth++;
                current = parentMap.get(current);
            }
            depthMap.put(path, depth);
        }

        // Paths with even depth become operations, odd depth become islands
        List<Path> operationBoundaries = new ArrayList<>();
        for (Path path : closedPaths) {
            // Even depths (0, 2, ...) are material boundaries and odd depths (1, 3, ...) are
            // holes, so a path at depth 2 starts a new operation inside the hole at depth 1.
            if (depthMap.get(path) % 2 == 0) {
                operationBoundaries.add(path);
            }
        }

        // This is reached only when no path has even depth, which a parent chain that loops back
        // on itself could cause.
        if (operationBoundaries.isEmpty()) {
            showError("Could not determine outer boundary from selected paths.");
            return null;
        }

        // Create the operations
        List<Operation> createdOps = new ArrayList<>();

        for (Path edge : operationBoundaries) {
            Operation op = operationFactory.apply(edge);

            // Add islands: children of this operation.
            // Children are paths with odd depth whose immediate parent is this specific edge path.
            for (var entry : parentMap.entrySet()) {
                // The reference check (==) matches parentMap values to the same Path instances
                // held in closedPaths. Only direct children become islands; deeper descendants
                // belong to their own operations.
                if (entry.getValue() == edge && depthMap.get(entry.getKey()) % 2 == 1) {
                    op.addIsland(entry.getKey());
                }
            }

            createdOps.add(op);
        }

        // Group multiple operations
        OperationGroup group = null;
        // A group is made only for two or more operations; one operation gets no group, and
        // createOperation then runs a single command rather than a compound one.
        if (createdOps.size() > 1) {
            log.info("Created {} {} operations from {} paths",
                    createdOps.size(), typeName, closedPaths.size());
            group = new OperationGroup(typeName);
            for (Operation op : createdOps) {
                group.addOperation(op);
            }
        }

        return new HierarchyResult(createdOps, group);
    }

    /**
     * Calculates the area of a closed path using the shoelace formula.
     */
    private double calculatePathArea(Path path) {
        if (path == null || !path.isClosed() || path.getSegments() == null) {
            return 0;
        }

        double area = 0;
        List<PathSegment> segments = path.getSegments();

        for (PathSegment segment : segments) {
            Point3D start = segment.start();
            Point3D end = segment.end();
            // The shoelace term is taken from the straight chord between each segment's end
            // points, so curved segments are measured as their chords. Taking the absolute value
            // lets clockwise and counter-clockwise outlines compare equally.
            area += (start.x() * end.y() - end.x() * start.y());
        }

        return Math.abs(area) / 2.0;
    }

    /**
     * Checks if the inner path is completely inside the outer path.
     * Tests that all segment start points of the inner path fall inside/on the outer boundary.
     */
    private boolean isPathInsidePath(Path inner, Path outer) {
        if (inner == null || outer == null) return false;
        if (!inner.isClosed() || !outer.isClosed()) return false;

        Polygon outerPoly = PolygonConverter.toPolygon(outer);
        if (outerPoly == null) return false;

        for (PathSegment segment : inner.getSegments()) {
            Point3D pt = segment.start();
            Point p = new Point(pt.x(), pt.y());
            PointLocation loc = outerPoly.contains(p);
            if (loc == PointLocation.OUTSIDE) {
                return false;
            }
        }

        return true;
    }

    /**
     * Sets a callback for UI refresh requests.
     */
    public void setOnUIRefreshRequested(Runnable onUIRefreshRequested) {
        this.onUIRefreshRequested = onUIRefreshRequested;
    }

    /**
     * Sets a callback for when an operation is created.
     */
    public void setOnOperationCreated(Consumer<Operation> onOperationCreated) {
        this.onOperationCreated = onOperationCreated;
    }

    /**
     * Sets the UndoManager.
     */
    public void setUndoManager(UndoManager undoManager) {
        this.undoManager = undoManager;
    }

    /**
     * Sets the SelectionManager.
     */
    public void setSelectionManager(SelectionManager selectionManager) {
        this.selectionManager = selectionManager;
    }
}
