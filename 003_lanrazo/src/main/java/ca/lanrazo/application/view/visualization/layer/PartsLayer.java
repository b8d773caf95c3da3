package ca.lanrazo.application.view.visualization.layer;

import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.Part;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.project.Project;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.scene.Group;
import javafx.scene.paint.Color;
import javafx.scene.paint.PhongMaterial;
import javafx.scene.shape.Cylinder;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Translate;

/**
 * Layer that renders part geometry.
 *
 * <p>Part lines are rendered as thin blue tubes in the 3D view.
 * Selected parts and paths are highlighted.</p>
 */
public class PartsLayer implements VisualizationLayer {

    // Line rendering
    private static final double LINE_RADIUS = 0.4; // 0.8mm diameter tubes

    // 3D representation - thin extrusion along Z for line-like appearance
    private static final double EXTRUSION_DEPTH = 1.5;

    // Minimum segment length for rendering (skip degenerate segments)
    private static final double MIN_SEGMENT_LENGTH = 0.001; // 1 micron

    private static final Color PART_COLOR = Color.DODGERBLUE;
    private static final Color SELECTED_COLOR = Color.ORANGE;

    private final Group node = new Group();
    private final BooleanProperty visible = new SimpleBooleanProperty(true);
    private final PhongMaterial partMaterial;
    private final PhongMaterial selectedMaterial;

    private boolean dirty = true;

    // Map part/path IDs to their nodes for highlighting
    private final Map<UUID, javafx.scene.Group> partNodes = new HashMap<>();
    private final Map<UUID, javafx.scene.Group> pathNodes = new HashMap<>();

    private Set<UUID> selectedPartIds = Set.of();
    private Set<UUID> selectedPathIds = Set.of();

    // Last project passed to update
    private Project currentProject;

    public PartsLayer() {
        node.visibleProperty().bind(visible);

        // Initialize materials
        partMaterial = new PhongMaterial();
        partMaterial.setDiffuseColor(PART_COLOR);
        partMaterial.setSpecularColor(Color.WHITE);

        selectedMaterial = new PhongMaterial();
        selectedMaterial.setDiffuseColor(SELECTED_COLOR);
        selectedMaterial.setSpecularColor(Color.WHITE);
    }

    @Override
    public LayerType getType() {
        return LayerType.PARTS;
    }

    @Override
    public Group getNode() {
        return node;
    }

    @Override
    public BooleanProperty visibleProperty() {
        return visible;
    }

    @Override
    public void update(Project project) {
        node.getChildren().clear();
        partNodes.clear();
        pathNodes.clear();
        currentProject = project;

        // A null project or part list leaves the layer empty but still clean, so it is not rebuilt
        // until invalidated again.
        if (project == null || project.getParts() == null) {
            dirty = false;
            return;
        }

        for (Part part : project.getParts()) {
            renderPart(part);
        }

        // Runs after every rebuild because the fresh cylinders all start with the plain part
        // material; the stored selection is reapplied to them.
        applySelectionHighlighting();
        dirty = false;
    }

    @Override
    public void invalidate() {
        dirty = true;
    }

    @Override
    public boolean isDirty() {
        return dirty;
    }

    private void renderPart(Part part) {
        Group partGroup = new Group();
        // The group is registered before its paths are added, and the same group objects are what
        // highlighting later walks.
        partNodes.put(part.getId(), partGroup);

        Collection<Path> paths = part.getSelectablePaths();
        for (Path path : paths) {
            javafx.scene.Group pathGroup = renderPath(path);
            // Path IDs share one map across all parts; a duplicate ID replaces the earlier entry
            // and only the last group gets highlighted.
            pathNodes.put(path.getId(), pathGroup);
            partGroup.getChildren().add(pathGroup);
        }

        node.getChildren().add(partGroup);
    }

    private javafx.scene.Group renderPath(Path path) {
        javafx.scene.Group pathGroup = new javafx.scene.Group();

        if (path.getSegments() == null || path.getSegments().isEmpty()) {
            return pathGroup;
        }

        // Render all segments as cylinders (line segments represented as thin cylinders)
        for (PathSegment segment : path.getSegments()) {
            if (segment instanceof LineSegment line) {
                Point3D start = line.start();
                Point3D end = line.end();

                Cylinder cylinder = createLineSegment(start.x(), start.y(), end.x(), end.y());
                if (cylinder != null) {
                    pathGroup.getChildren().add(cylinder);
                }
            } else {
                // For non-line segments, linearize and create multiple cylinders
                renderLinearizedSegment(pathGroup, segment);
            }
        }

        return pathGroup;
    }

    /**
     * Creates a cylinder representing a line segment from (x1,y1) to (x2,y2).
     *
     * @return the cylinder, or null if the segment is too short
     */
    private Cylinder createLineSegment(double x1, double y1, double x2, double y2) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double length = Math.sqrt(dx * dx + dy * dy);

        // Zero or near-zero lengths would make a cylinder with no height; returning null means
        // callers must check before adding.
        if (length < MIN_SEGMENT_LENGTH) {
            return null; // Skip degenerate segments
        }

        Cylinder cylinder = new Cylinder(LINE_RADIUS, length);
        cylinder.setMaterial(partMaterial);

        // Position at midpoint
        double midX = (x1 + x2) / 2;
        double midY = (y1 + y2) / 2;
        // Every part tube sits at the same depth below Z=0, so part lines draw as a flat layer
        // rather than following the segment's Z values.
        double midZ = -EXTRUSION_DEPTH / 2;

        // Rotation: cylinder default axis is Y, we need to rotate to align with line direction
        double angle = Math.toDegrees(Math.atan2(dy, dx));

        // Transforms apply right to left to the cylinder: the 90 degree turn first swings its Y
        // axis onto X, then the atan2 angle aims it along the line, then it moves to the midpoint.
        // For a line from (0,0) to (0,10) the angle is 90, giving 180 in total, which lies along Y
        // as needed.
        cylinder.getTransforms().addAll(
                new Translate(midX, midY, midZ),
                new Rotate(angle, Rotate.Z_AXIS),
                new Rotate(90, Rotate.Z_AXIS)
        );

        return cylinder;
    }

    /**
     * Renders a non-line segment (arc, bezier, etc.) by linearizing it.
     * Creates short cylinders between sampled points for ANY non-LineSegment.
     */
    private void renderLinearizedSegment(javafx.scene.Group pathGroup, PathSegment segment) {
        // Determine sample count based on segment length - more samples for longer segments
        double lengthMm = segment.getLength();
        // Example: a 10mm arc gives 5 pieces, a 4mm arc gives the minimum 4, and a 100mm arc is
        // capped at 32.
        int subdivisions = Math.max(4, Math.min(32, (int) (lengthMm / 2))); // ~1 sample per 2mm, min 4, max 32

        // Sample points along the segment and create cylinders between consecutive samples
        Point3D prevPoint = segment.start();
        double prevX = prevPoint.x();
        double prevY = prevPoint.y();

        // Starts at t = 1/subdivisions because the previous point is the segment start; ends at t
        // = 1 so the last piece reaches the end point.
        for (int i = 1; i <= subdivisions; i++) {
            double t = (double) i / subdivisions;
            Point3D currPoint = segment.getPointAt(t);
            double currX = currPoint.x();
            double currY = currPoint.y();

            Cylinder cylinder = createLineSegment(prevX, prevY, currX, currY);
            if (cylinder != null) {
                pathGroup.getChildren().add(cylinder);
            }

            prevX = currX;
            prevY = currY;
        }
    }

    /**
     * Sets the selected items to highlight.
     */
    public void setSelectedItems(Set<UUID> partIds, Set<UUID> pathIds) {
        // Null sets become empty sets so contains() in highlighting never sees null.
        this.selectedPartIds = partIds != null ? partIds : Set.of();
        this.selectedPathIds = pathIds != null ? pathIds : Set.of();
        applySelectionHighlighting();
    }

    private void applySelectionHighlighting() {
        // Update part materials based on selection
        for (var entry : partNodes.entrySet()) {
            // Part pass runs first and resets every cylinder of a part; the path pass then only
            // overrides selected paths, so a selected path inside an unselected part still shows
            // orange.
            boolean isSelected = selectedPartIds.contains(entry.getKey());
            PhongMaterial material = isSelected ? selectedMaterial : partMaterial;
            applyMaterialToGroup(entry.getValue(), material);
        }

        // Update path materials based on selection
        for (var entry : pathNodes.entrySet()) {
            boolean isSelected = selectedPathIds.contains(entry.getKey());
            // Deselected paths are left alone here because the part pass above already gave them
            // the part's material.
            if (isSelected) {
                applyMaterialToGroup(entry.getValue(), selectedMaterial);
            }
            // Note: Deselected paths keep their parent part's material
        }
    }

    private void applyMaterialToGroup(javafx.scene.Group group, PhongMaterial material) {
        for (javafx.scene.Node child : group.getChildren()) {
            // Recurses into nested groups so a part group reaches the cylinders inside its path
            // groups.
            if (child instanceof Cylinder) {
                ((Cylinder) child).setMaterial(material);
            } else if (child instanceof javafx.scene.Group) {
                applyMaterialToGroup((javafx.scene.Group) child, material);
            }
        }
    }

    /**
     * Highlights nodes for a specific part.
     */
    public void highlightPart(UUID partId) {
        // Null clears both part and path selection rather than highlighting nothing new.
        if (partId == null) {
            setSelectedItems(Set.of(), Set.of());
        } else {
            setSelectedItems(Set.of(partId), Set.of());
        }
    }
}
