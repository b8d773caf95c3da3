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
 * Visualization layer that displays toolpaths as 3D line segments.
 * 
 * Uses thin cylinders (Shape3D) to represent toolpath moves in 3D space.
 */
public class ToolpathsLayer implements VisualizationLayer {
    
    private static final double LINE_RADIUS = 0.25;  // mm
    /**
     * 72 segments over a full circle gives one per 5 degrees; shorter sweeps get a proportional
     * share.
     */
    private static final int ARC_SEGMENTS = 72;  // One segment per 5 degrees
    private static final double MIN_SEGMENT_LENGTH = 0.001;  // mm
    
    private static final Color LINEAR_COLOR = Color.ROYALBLUE;
    private static final Color ARC_COLOR = Color.CYAN;
    
    private final Group node;
    private final BooleanProperty visible;
    private final PhongMaterial linearMaterial;
    private final PhongMaterial arcMaterial;
    private boolean dirty;
    
    /**
     * Creates a new toolpaths layer.
     */
    public ToolpathsLayer() {
        this.node = new Group();
        this.visible = new SimpleBooleanProperty(true);
        this.dirty = true;
        
        // Bind node visibility to the visible property
        node.visibleProperty().bind(visible);
        
        // Create materials for different move types
        this.linearMaterial = new PhongMaterial();
        linearMaterial.setDiffuseColor(LINEAR_COLOR);
        linearMaterial.setSpecularColor(Color.WHITE);
        
        this.arcMaterial = new PhongMaterial();
        arcMaterial.setDiffuseColor(ARC_COLOR);
        arcMaterial.setSpecularColor(Color.WHITE);
    }
    
    @Override
    public LayerType getType() {
        return LayerType.TOOLPATHS;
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
        
        // A project with no operations shows no toolpath, even if one is still stored.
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
        renderToolpath(toolpath, new Point3D(0, 0, 0));
        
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
     * Renders the cutting moves of a toolpath.
     * 
     * @param toolpath the toolpath to render
     * @param startPos the position before the first move
     * @return the position after the last move
     */
    private Point3D renderToolpath(Toolpath toolpath, Point3D startPos) {
        // Track the current position for moves
        Point3D currentPos = startPos;
        
        // Iterate through moves
        for (ToolMove move : toolpath.getMoves()) {
            // A non-cutting move is not drawn but still moves the current position, so the next
            // cut starts from the right place.
            if (!move.isCutting()) {
                // Non-cutting moves are skipped - only rendering actual cutting moves
                currentPos = move.getTarget();
                continue;
            }
            
            if (move.isArc()) {
                renderArc(currentPos, move);
            } else {
                renderLinear(currentPos, move.getTarget());
            }
            
            currentPos = move.getTarget();
        }
        
        return currentPos;
    }
    
    /**
     * Renders a linear move as a cylinder.
     * 
     * @param from start position
     * @param to end position
     */
    private void renderLinear(Point3D from, Point3D to) {
        double x1 = from.x();
        double y1 = from.y();
        double z1 = from.z();
        double x2 = to.x();
        double y2 = to.y();
        double z2 = to.z();
        createLineSegment3D(x1, y1, z1, x2, y2, z2, linearMaterial);
    }
    
    /**
     * Renders an arc move as a series of cylinder segments.
     * 
     * @param from start position
     * @param arcMove the arc move with center and direction
     */
    private void renderArc(Point3D from, ToolMove arcMove) {
        Point3D to = arcMove.getTarget();
        Point3D center = arcMove.getArcCenter();
        boolean clockwise = arcMove.getType() == ToolMove.MoveType.ARC_CW;
        
        // Without a center the arc is drawn as one straight segment.
        if (center == null) {
            // If we don't have arc center, fall back to linear interpolation
            renderLinear(from, to);
            return;
        }
        
        // Calculate start and end angles from center
        double cx = center.x();
        double cy = center.y();
        double z1 = from.z();
        double z2 = to.z();
        
        double x1 = from.x();
        double y1 = from.y();
        double x2 = to.x();
        double y2 = to.y();
        
        double startAngle = Math.atan2(y1 - cy, x1 - cx);
        double endAngle = Math.atan2(y2 - cy, x2 - cx);
        
        // Calculate radius
        double radius = Math.sqrt((x1 - cx) * (x1 - cx) + (y1 - cy) * (y1 - cy));
        
        // Calculate angle span
        double sweep;
        if (clockwise) {
            sweep = startAngle - endAngle;
            // Using <= makes an arc whose start and end coincide a full circle, not zero length.
            if (sweep <= 0) {
                sweep += 2 * Math.PI;
            }
        } else {
            sweep = endAngle - startAngle;
            if (sweep <= 0) {
                sweep += 2 * Math.PI;
            }
        }
        
        // Generate segments along the arc
        int numSegments = Math.max(3, (int)(ARC_SEGMENTS * (sweep / (2 * Math.PI))));
        double prevX = x1;
        double prevY = y1;
        double prevZ = z1;
        
        for (int i = 1; i <= numSegments; i++) {
            double t = (double)i / numSegments;
            double angle;
            if (clockwise) {
                angle = startAngle - sweep * t;
            } else {
                angle = startAngle + sweep * t;
            }
            double nextX = cx + radius * Math.cos(angle);
            double nextY = cy + radius * Math.sin(angle);
            // Z changes linearly along the sweep, so helical moves are drawn as spirals.
            double nextZ = z1 + (z2 - z1) * t;  // Interpolate Z
            
            // Create a cylinder for this segment
            createLineSegment3D(prevX, prevY, prevZ, nextX, nextY, nextZ, arcMaterial);
            
            prevX = nextX;
            prevY = nextY;
            prevZ = nextZ;
        }
    }
    
    /**
     * Creates a 3D line segment as a cylinder and adds it to the layer.
     * Segments shorter than the minimum length are skipped.
     * 
     * @param x1 start x
     * @param y1 start y
     * @param z1 start z
     * @param x2 end x
     * @param y2 end y
     * @param z2 end z
     * @param material the material to apply
     */
    private void createLineSegment3D(double x1, double y1, double z1, double x2, double y2, double z2,
            PhongMaterial material) {
        // Calculate direction and length
        double dx = x2 - x1;
        double dy = y2 - y1;
        double dz = z2 - z1;
        
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        
        // Segments under 0.001 mm are dropped, which also avoids a zero-length cylinder with no
        // defined direction.
        if (length < MIN_SEGMENT_LENGTH) {
            // Segment too short to render
            return;
        }
        
        // Create cylinder
        Cylinder cylinder = new Cylinder(LINE_RADIUS, length);
        cylinder.setMaterial(material);
        
        // Calculate midpoint for positioning
        double midX = (x1 + x2) / 2.0;
        double midY = (y1 + y2) / 2.0;
        double midZ = (z1 + z2) / 2.0;
        
        // In JavaFX 3D, cylinders are along the Y axis by default;
        // rotate to align with (dx, dy, dz)
        double axisX = -dz;
        double axisY = 0;
        double axisZ = dx;
        
        double axisLength = Math.sqrt(axisX * axisX + axisZ * axisZ);
        
        if (axisLength > 0.001) {
            // Not parallel to the Y axis - rotate around Y, then tilt around X
            axisX /= axisLength;
            axisZ /= axisLength;
            
            double projXY = Math.sqrt(dx * dx + dz * dz);
            // The tilt is the angle between +Y and the direction; a horizontal segment along +X
            // gives 90 degrees.
            double angleFromY = Math.toDegrees(Math.atan2(projXY, dy));
            double angleXZ = Math.toDegrees(Math.atan2(dx, dz));
            
            // Transforms apply right to left: tilt from Y about X, then turn about Y, then move to
            // the midpoint. This order must be kept.
            cylinder.getTransforms().addAll(
                new Translate(midX, midY, midZ),
                new Rotate(angleXZ, Rotate.Y_AXIS),
                new Rotate(angleFromY, Rotate.X_AXIS)
            );
        } else if (dy < 0) {
            // Pointing along -Y, flip around X
            cylinder.getTransforms().addAll(
                new Translate(midX, midY, midZ),
                new Rotate(180, Rotate.X_AXIS)
            );
        } else {
            // Pointing along +Y (default) - no rotation needed
            cylinder.getTransforms().add(new Translate(midX, midY, midZ));
        }
        
        node.getChildren().add(cylinder);
    }
}
