package ca.lanrazo.application.view.visualization.layer;

import ca.lanrazo.cam.gcode.ToolMove;
import ca.lanrazo.cam.gcode.Toolpath;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.project.Project;

import javafx.beans.property.BooleanProperty;
import javafx.beans.property.SimpleBooleanProperty;
import javafx.scene.Group;
import javafx.scene.paint.Color;
import javafx.scene.paint.PhongMaterial;
import javafx.scene.shape.Cylinder;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Translate;

/**
 * Layer that renders rapid (non-cutting) moves.
 *
 * <p>Rapid moves are rendered as yellow lines so they can be easily
 * distinguished from cutting moves. These are the G0 moves that
 * position the tool before/between cuts.</p>
 */
public class RapidsLayer implements VisualizationLayer {

    // Thin lines for rapids
    private static final double LINE_RADIUS = 0.15; // 0.3mm diameter

    // Yellow color for rapid moves
    private static final Color RAPID_COLOR = Color.YELLOW;

    // Minimum segment length for rendering
    private static final double MIN_SEGMENT_LENGTH = 0.001;

    private final Group node = new Group();
    private final BooleanProperty visible = new SimpleBooleanProperty(true);
    private final PhongMaterial rapidMaterial;

    private boolean dirty = true;

    public RapidsLayer() {
        node.visibleProperty().bind(visible);

        // Initialize material for rapids
        rapidMaterial = new PhongMaterial();
        rapidMaterial.setDiffuseColor(RAPID_COLOR);
        rapidMaterial.setSpecularColor(Color.WHITE);
    }

    @Override
    public LayerType getType() {
        return LayerType.RAPIDS;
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

        // Rapids are only drawn when at least one operation exists, even if a toolpath is present.
        if (project == null || project.getOperations().isEmpty()) {
            dirty = false;
            return;
        }

        Toolpath toolpath = project.getToolpath();
        if (toolpath == null) {
            dirty = false;
            return;
        }

        // Tool starts at the origin
        Point3D currentPos = new Point3D(0, 0, 0);

        // Render all rapid moves in project
        renderRapids(toolpath, currentPos);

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

    private Point3D renderRapids(Toolpath toolpath, Point3D startPos) {
        Point3D currentPos = startPos;

        for (ToolMove move : toolpath.getMoves()) {
            // Skip non-rapid moves (cutting moves)
            if (move.isCutting()) {
                // Cutting moves are not drawn but still advance the position, so the next rapid
                // starts where the cut ended.
                currentPos = move.getTarget();
                continue;
            }

            // Render rapid move
            renderRapid(currentPos, move.getTarget());
            // The first rapid is drawn from the origin because update starts the position at
            // (0,0,0).
            currentPos = move.getTarget();
        }

        return currentPos;
    }

    private void renderRapid(Point3D from, Point3D to) {
        double x1 = from.x();
        double y1 = from.y();
        double z1 = from.z();
        double x2 = to.x();
        double y2 = to.y();
        double z2 = to.z();

        createLineSegment3D(x1, y1, z1, x2, y2, z2);
    }

    /**
     * Creates a 3D cylinder line segment from (x1,y1,z1) to (x2,y2,z2).
     */
    private void createLineSegment3D(double x1, double y1, double z1, double x2, double y2, double z2) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double dz = z2 - z1;
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);

        // Repeated targets give zero-length moves, which are skipped.
        if (length < MIN_SEGMENT_LENGTH) {
            return;
        }

        Cylinder cylinder = new Cylinder(LINE_RADIUS, length);
        cylinder.setMaterial(rapidMaterial);

        // Position at midpoint
        double midX = (x1 + x2) / 2;
        double midY = (y1 + y2) / 2;
        double midZ = (z1 + z2) / 2;

        // Cylinder default is along Y axis; rotate it onto the line direction
        double axisX = -dz;
        double axisZ = dx;
        double axisLength = Math.sqrt(axisX * axisX + axisZ * axisZ);

        // The axis is zero only when dx and dz are both near zero, meaning the line runs along Y;
        // atan2 would have no XZ direction to use there.
        if (axisLength > 0.001) {
            axisX /= axisLength;
            axisZ /= axisLength;

            // Rotate around Y into the XZ direction, then tilt away from Y
            double horizontalLength = Math.sqrt(dx * dx + dz * dz);
            // Pitch is the angle between the line and +Y: for a line straight along +X it is 90
            // degrees.
            double pitchAngle = Math.toDegrees(Math.atan2(horizontalLength, dy)); // angle from Y
            double angleXZ = Math.toDegrees(Math.atan2(dx, dz)); // angle in XZ plane

            // The X tilt is applied first and the Y turn then swings the tilted axis into the
            // line's XZ heading before the move to the midpoint.
            cylinder.getTransforms().addAll(
                new Translate(midX, midY, midZ),
                new Rotate(angleXZ, Rotate.Y_AXIS),
                new Rotate(pitchAngle, Rotate.X_AXIS)
            );
        } else if (dy < 0) {
            // Line along -Y - flip the cylinder
            cylinder.getTransforms().addAll(
                new Translate(midX, midY, midZ),
                new Rotate(180, Rotate.X_AXIS)
            );
        } else {
            // Line along +Y - no rotation needed
            cylinder.getTransforms().add(new Translate(midX, midY, midZ));
        }

        node.getChildren().add(cylinder);
    }
}
