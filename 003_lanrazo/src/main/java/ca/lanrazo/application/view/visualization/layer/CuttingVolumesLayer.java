package ca.lanrazo.application.view.visualization.layer;

import ca.lanrazo.application.view.visualization.VisualizationColors;
import ca.lanrazo.cam.gcode.ToolMove;
import ca.lanrazo.cam.gcode.Toolpath;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.scene.Group;
import javafx.scene.paint.Color;
import javafx.scene.paint.PhongMaterial;
import javafx.scene.shape.CullFace;
import javafx.scene.shape.Cylinder;
import javafx.scene.shape.Sphere;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Transform;
import javafx.scene.transform.Translate;

/**
 * Renders material removal volumes for each cutting move in toolpaths.
 * Shows the stock material swept by the tool.
 */
public class CuttingVolumesLayer implements VisualizationLayer {

    /**
     * All cylinders and spheres for every cutting move are children of this group; update clears
     * and rebuilds it in full.
     */
    private final Group node;
    private final BooleanProperty visible;
    private final PhongMaterial volumeMaterial;

    /**
     * Starts true so the first update is not skipped by a dirty check; every return path in update
     * resets it to false.
     */
    private boolean dirty = true;

    // Minimum segment length to render (skip tiny moves)
    private static final double MIN_SEGMENT_LENGTH = 0.001;

    // Number of segments for a full-circle arc approximation
    private static final int ARC_SEGMENTS = 24;

    public CuttingVolumesLayer() {
        this.node = new Group();
        // The node's visibility is bound to this property, so set the property rather than the
        // node, which would throw while bound.
        this.visible = new SimpleBooleanProperty(false); // Off by default
        this.node.visibleProperty().bind(visible);

        // Material for cutting volumes
        this.volumeMaterial = new PhongMaterial();
        this.volumeMaterial.setDiffuseColor(VisualizationColors.CUTTING_VOLUME);
        this.volumeMaterial.setSpecularColor(Color.rgb(255, 150, 100, 0.1));
    }

    @Override
    public LayerType getType() {
        return LayerType.CUTTING_VOLUMES;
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
        // Children are cleared before the early returns, so a null project, no operations or no
        // toolpath leaves the layer empty rather than stale.
        node.getChildren().clear();
        if (project == null || project.getOperations().isEmpty()) {
            dirty = false;
            return;
        }

        Toolpath toolpath = project.getToolpath();
        if (toolpath == null) {
            dirty = false;
            return;
        }

        // Moves start from the origin, so a first cutting move is drawn from (0, 0, 0).
        Point3D currentPos = new Point3D(0, 0, 0);

        for (Operation operation : project.getOperations()) {
            double toolDiameter = getToolDiameter(project, operation);
            // Operations with no resolvable preset or tool, or a zero diameter, are passed over.
            if (toolDiameter <= 0) {
                continue;
            }

            // The project toolpath holds the moves of every operation, so it is drawn once,
            // starting at the first usable operation's diameter; each tool change in it switches
            // to the diameter of the tool it loads.
            renderCuttingVolume(project, toolpath, currentPos, toolDiameter);
            break;
        }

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

    /**
     * Gets the tool diameter for an operation, or -1 if it cannot be determined.
     */
    private double getToolDiameter(Project project, Operation operation) {
        if (operation.getToolPresetId() == null) {
            return -1;
        }

        ToolPreset preset = project.getPreset(operation.getToolPresetId());
        if (preset == null || preset.getToolId() == null) {
            return -1;
        }

        Tool tool = project.getTool(preset.getToolId());
        if (tool == null) {
            return -1;
        }

        // Diameter at the tool's full height
        return tool.getWidthAtHeight(tool.getHeight());
    }

    /**
     * Renders cutting volumes for a toolpath.
     *
     * @param project the project whose tools the toolpath's tool changes load
     * @param toolpath the toolpath to render
     * @param startPos starting position
     * @param toolDiameter the tool diameter until the first tool change
     * @return the final position after the toolpath
     */
    private Point3D renderCuttingVolume(Project project, Toolpath toolpath, Point3D startPos, double toolDiameter) {
        Point3D currentPos = startPos;
        Point3D lastCuttingPos = null;
        double toolRadius = toolDiameter / 2.0;

        for (ToolMove move : toolpath.getMoves()) {
            // Any non-cutting move closes the current cut with a sphere at its last point, so
            // every run of cuts ends rounded.
            if (!move.isCutting()) {
                // Not a cutting move - track position and add endcap
                if (lastCuttingPos != null) {
                    addEndcap(lastCuttingPos.x(), lastCuttingPos.y(), lastCuttingPos.z(), toolRadius);
                    lastCuttingPos = null;
                }
                if (move.getType() == ToolMove.MoveType.TOOL_CHANGE) {
                    for (Tool tool : project.getTools()) {
                        if (project.getToolNumber(tool.getId()) == move.getToolNumber()) {
                            toolRadius = tool.getWidthAtHeight(tool.getHeight()) / 2.0;
                        }
                    }
                }
                // Non-cutting targets still move the position so the next cut starts from the
                // right place.
                currentPos = move.getTarget();
                continue;
            }

            // Cutting move - render the volume
            if (move.isArc()) {
                renderArcVolume(currentPos, move, toolRadius);
            } else {
                renderLinearVolume(currentPos, move.getTarget(), toolRadius);
            }

            // Arcs and lines both end at the move target, so the next cylinder joins this one
            // without a gap.
            lastCuttingPos = move.getTarget();
            currentPos = move.getTarget();
        }

        // Add final endcap
        if (lastCuttingPos != null) {
            addEndcap(lastCuttingPos.x(), lastCuttingPos.y(), lastCuttingPos.z(), toolRadius);
        }

        return currentPos;
    }

    /**
     * Renders a volume for a linear cutting move.
     */
    private void renderLinearVolume(Point3D from, Point3D to, double toolRadius) {
        double x1 = from.x(), y1 = from.y(), z1 = from.z();
        double x2 = to.x(), y2 = to.y(), z2 = to.z();

        // Calculate length
        double dx = x2 - x1;
        double dy = y2 - y1;
        double dz = z2 - z1;
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);

        // Moves under 0.001 units are skipped, and so is their start endcap; this avoids
        // zero-height cylinders.
        if (length < MIN_SEGMENT_LENGTH) {
            return;
        }

        // Create cylinder along the move path
        Cylinder cylinder = new Cylinder(toolRadius, length);
        cylinder.setMaterial(volumeMaterial);
        cylinder.setCullFace(CullFace.BACK);

        // Midpoint
        double midX = (x1 + x2) / 2.0;
        double midY = (y1 + y2) / 2.0;
        double midZ = (z1 + z2) / 2.0;

        // Calculate direction for orientation
        double axisX = -dz;
        double axisZ = dx;
        double axisLength = Math.sqrt(axisX * axisX + axisZ * axisZ);

        // With little XZ travel the move is close to vertical, and atan2 of two near-zero values
        // would give an unstable angle, so the rotation is skipped.
        if (axisLength > MIN_SEGMENT_LENGTH) {
            double projXY = Math.sqrt(dx * dx + dz * dz);
            // Tilt away from +Y; for example dx=1, dy=0, dz=0 gives 90 degrees, laying the
            // cylinder flat.
            double angleFromY = Math.toDegrees(Math.atan2(projXY, dy));
            double angleXZ = Math.toDegrees(Math.atan2(dx, dz));

            // Transforms apply right to left on the shape: it is tilted about X, turned about Y,
            // then moved to the midpoint of the segment.
            cylinder.getTransforms().addAll(
                new Translate(midX, midY, midZ),
                new Rotate(angleXZ, Rotate.Y_AXIS),
                new Rotate(angleFromY, Rotate.X_AXIS)
            );
        } else {
            // A cylinder is symmetric end to end, so this 180 degree flip for downward moves
            // leaves its shape unchanged.
            if (dy < 0) {
                cylinder.getTransforms().addAll(
                    new Translate(midX, midY, midZ),
                    new Rotate(180, Rotate.X_AXIS)
                );
            } else {
                cylinder.getTransforms().add(new Translate(midX, midY, midZ));
            }
        }

        node.getChildren().add(cylinder);

        // Add endcap at start
        addEndcap(x1, y1, z1, toolRadius);
    }

    /**
     * Renders a volume for an arc move as multiple segments.
     */
    private void renderArcVolume(Point3D from, ToolMove arcMove, double toolRadius) {
        Point3D to = arcMove.getTarget();
        Point3D center = arcMove.getArcCenter();
        // Any move type other than ARC_CW is swept counter-clockwise.
        boolean clockwise = arcMove.getType() == ToolMove.MoveType.ARC_CW;

        // Without a center the sweep cannot be found, so the chord is drawn as one straight cut.
        if (center == null) {
            // No center - render as linear
            renderLinearVolume(from, to, toolRadius);
            return;
        }

        double cx = center.x(), cy = center.y();
        double x1 = from.x(), y1 = from.y(), z1 = from.z();
        double x2 = to.x(), y2 = to.y(), z2 = to.z();

        // Calculate arc parameters
        double radius = Math.sqrt((x1 - cx) * (x1 - cx) + (y1 - cy) * (y1 - cy));
        double startAngle = Math.atan2(y1 - cy, x1 - cx);
        double endAngle = Math.atan2(y2 - cy, x2 - cx);

        // Calculate sweep angle
        double sweep;
        if (clockwise) {
            sweep = startAngle - endAngle;
            // The <= 0 test turns equal start and end angles into a full 2π circle instead of a
            // zero sweep.
            if (sweep <= 0) sweep += 2 * Math.PI;
        } else {
            sweep = endAngle - startAngle;
            if (sweep <= 0) sweep += 2 * Math.PI;
        }

        // Number of segments for this arc
        int numSegments = Math.max(3, (int)(sweep / (2 * Math.PI) * ARC_SEGMENTS));

        // Generate segments
        double prevX = x1, prevY = y1, prevZ = z1;

        for (int i = 1; i <= numSegments; i++) {
            double t = (double) i / numSegments;
            double angle;

            if (clockwise) {
                angle = startAngle - sweep * t;
            } else {
                angle = startAngle + sweep * t;
            }

            double nextX = cx + radius * Math.cos(angle);
            double nextY = cy + radius * Math.sin(angle);
            // Z is interpolated with t, so a helical move climbs or drops evenly along its
            // segments.
            double nextZ = z1 + (z2 - z1) * t;

            // Render this segment
            renderLinearVolumeSegment(prevX, prevY, prevZ, nextX, nextY, nextZ, toolRadius);

            prevX = nextX;
            prevY = nextY;
            prevZ = nextZ;
        }
    }

    /**
     * Renders a single segment without endcaps (internal helper for arcs).
     */
    private void renderLinearVolumeSegment(double x1, double y1, double z1,
                                           double x2, double y2, double z2,
                                           double toolRadius) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double dz = z2 - z1;
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);

        if (length < MIN_SEGMENT_LENGTH) {
            return;
        }

        Cylinder cylinder = new Cylinder(toolRadius, length);
        cylinder.setMaterial(volumeMaterial);
        cylinder.setCullFace(CullFace.BACK);

        double midX = (x1 + x2) / 2.0;
        double midY = (y1 + y2) / 2.0;
        double midZ = (z1 + z2) / 2.0;

        double axisX = -dz;
        double axisZ = dx;
        double axisLength = Math.sqrt(axisX * axisX + axisZ * axisZ);

        if (axisLength > MIN_SEGMENT_LENGTH) {
            double projXY = Math.sqrt(dx * dx + dz * dz);
            double angleFromY = Math.toDegrees(Math.atan2(projXY, dy));
            double angleXZ = Math.toDegrees(Math.atan2(dx, dz));

            cylinder.getTransforms().addAll(
                new Translate(midX, midY, midZ),
                new Rotate(angleXZ, Rotate.Y_AXIS),
                new Rotate(angleFromY, Rotate.X_AXIS)
            );
        } else {
            // Unlike renderLinearVolume, there is no flip for downward near-vertical segments, and
            // none is needed because the cylinder is symmetric.
            cylinder.getTransforms().add(new Translate(midX, midY, midZ));
        }

        node.getChildren().add(cylinder);
    }

    /**
     * Adds a spherical endcap at the given position.
     */
    private void addEndcap(double x, double y, double z, double radius) {
        // Sphere radius matches the cylinder radius, so the cap blends smoothly into the ends of
        // the swept tube.
        Sphere sphere = new Sphere(radius);
        sphere.setMaterial(volumeMaterial);
        sphere.setCullFace(CullFace.BACK);
        sphere.setTranslateX(x);
        sphere.setTranslateY(y);
        sphere.setTranslateZ(z);
        node.getChildren().add(sphere);
    }
}
