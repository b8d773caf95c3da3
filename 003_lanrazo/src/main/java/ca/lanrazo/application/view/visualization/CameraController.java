package ca.lanrazo.application.view.visualization;

import javafx.geometry.Bounds;
import javafx.geometry.Point3D;
import javafx.scene.PerspectiveCamera;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Translate;

/**
 * Manages the 3D camera for the visualization canvas.
 *
 * <p>The camera orbits around an orbit center point, with the Z-axis
 * pointing up (CNC convention). Supports orbit, pan, and zoom operations.
 */
public class CameraController {

    /**
     * Zoom and zoom-to-fit both clamp the distance to this range, so the camera never passes
     * through the orbit center or drifts past the far clip.
     */
    private static final double MIN_DISTANCE = 10.0;
    private static final double MAX_DISTANCE = 2000.0;
    /**
     * Pitch stops short of ±90 degrees, so the view never reaches straight overhead; 89 is the
     * closest top-down view that orbit allows.
     */
    private static final double MIN_PITCH = -89.0;
    private static final double MAX_PITCH = 89.0;

    private static final double ORBIT_SENSITIVITY = 0.3;
    /**
     * Panning scales with distance, so a 100-pixel drag at distance 300 moves 100 * 300 * 0.002 =
     * 60 units.
     */
    private static final double PAN_SENSITIVITY = 0.002;
    private static final double ZOOM_SENSITIVITY = 0.1;

    private final PerspectiveCamera camera;
    private final Rotate yawRotate;
    private final Rotate pitchRotate;
    private final Translate distanceTranslate;
    private final Translate panTranslate;
    private final Translate centerTranslate;

    private Point3D orbitCenter = Point3D.ZERO;
    private double yaw = 0;            // Left-right rotation
    private double pitch = 89;         // Start in near top-down view
    private double distance = 300;
    private double panX = 0;
    private double panY = 0;

    /**
     * Creates a new camera controller with default settings.
     */
    public CameraController() {
        camera = new PerspectiveCamera(true);
        camera.setNearClip(0.1);
        camera.setFarClip(5000);
        camera.setFieldOfView(45);

        yawRotate = new Rotate(0, javafx.scene.transform.Rotate.Z_AXIS);
        pitchRotate = new Rotate(0, javafx.scene.transform.Rotate.X_AXIS);
        distanceTranslate = new Translate(0, 0, -distance);
        panTranslate = new Translate(0, 0, 0);
        centerTranslate = new Translate(0, 0, 0);

        // The order matters: move to the orbit center, yaw about Z, then pitch, then backing off
        // along the view axis, then the screen-space pan; reordering changes what orbit and pan mean.
        camera.getTransforms().addAll(centerTranslate, yawRotate, pitchRotate, distanceTranslate, panTranslate);
        updateTransforms();
    }

    /**
     * Returns the camera for use in a SubScene.
     */
    public PerspectiveCamera getCamera() {
        return camera;
    }

    /**
     * Orbits the camera around the orbit center.
     *
     * @param deltaYaw   change in yaw (degrees)
     * @param deltaPitch change in pitch (degrees)
     */
    public void orbit(double deltaYaw, double deltaPitch) {
        yaw += deltaYaw;
        // Yaw is left unbounded and may grow past 360, but pitch is clamped on every orbit.
        pitch = clamp(pitch + deltaPitch, MIN_PITCH, MAX_PITCH);
        updateTransforms();
    }

    /**
     * Orbits based on mouse drag pixel deltas.
     */
    public void orbitByPixels(double deltaX, double deltaY) {
        // Dragging right orbits with negative yaw; at 0.3 degrees per pixel, a 100-pixel drag
        // turns the view 30 degrees.
        orbit(-deltaX * ORBIT_SENSITIVITY, deltaY * ORBIT_SENSITIVITY);
    }

    /**
     * Pans the camera in screen space.
     *
     * @param deltaX horizontal pan
     * @param deltaY vertical pan
     */
    public void pan(double deltaX, double deltaY) {
        panX += deltaX;
        panY += deltaY;
        updateTransforms();
    }

    /**
     * Pans based on mouse drag pixel deltas.
     */
    public void panByPixels(double deltaX, double deltaY) {
        double scale = distance * PAN_SENSITIVITY;
        pan(-deltaX * scale, deltaY * scale);
    }

    /**
     * Zooms the camera (dolly).
     *
     * @param factor zoom factor (>1 = zoom in, <1 = zoom out)
     */
    public void zoom(double factor) {
        // Distance is divided by the factor, so 1.25 moves in (300 becomes 240) and 0.8 moves out
        // (300 becomes 375); a factor of zero or less is not checked.
        distance = clamp(distance / factor, MIN_DISTANCE, MAX_DISTANCE);
        updateTransforms();
    }

    /**
     * Zooms based on scroll wheel delta.
     */
    public void zoomByScroll(double scrollDelta) {
        // Only the sign of the scroll delta is used, so each wheel event scales by 1.1 or 0.9
        // whatever its size; a delta of zero zooms out.
        double factor = 1.0 + (scrollDelta > 0 ? ZOOM_SENSITIVITY : -ZOOM_SENSITIVITY);
        zoom(factor);
    }

    /**
     * Sets the orbit center point.
     */
    public void setOrbitCenter(Point3D center) {
        this.orbitCenter = center;
        updateTransforms();
    }

    /**
     * Frames the given bounding box in the view.
     */
    public void zoomToFit(Bounds bounds) {
        // Empty bounds would give a meaningless center and size, so the camera is left as it was.
        if (bounds == null || bounds.isEmpty()) return;

        orbitCenter = new Point3D(
                (bounds.getMinX() + bounds.getMaxX()) / 2,
                (bounds.getMinY() + bounds.getMaxY()) / 2,
                (bounds.getMinZ() + bounds.getMaxZ()) / 2
        );
        panX = 0;
        panY = 0;

        // Calculate distance to fit bounds in view
        double size = Math.max(Math.max(bounds.getWidth(), bounds.getHeight()), bounds.getDepth());
        double fovRadians = Math.toRadians(camera.getFieldOfView());
        // The largest box side divided by tan(fov/2), times 0.75. At 45 degrees, a 100-unit box
        // gives 100 / 0.414 * 0.75 ≈ 181.
        distance = clamp(size / Math.tan(fovRadians / 2) * 0.75, MIN_DISTANCE, MAX_DISTANCE);

        updateTransforms();
    }

    /**
     * Resets the camera to default view.
     */
    public void reset() {
        yaw = 0;
        pitch = 89;  // Start in near top-down view
        distance = 300;
        panX = 0;
        panY = 0;
        orbitCenter = Point3D.ZERO;
        updateTransforms();
    }

    /**
     * Sets a top-down view (looking down Z axis).
     */
    public void viewTop() {
        yaw = 0;
        // This sets pitch to the maximum that orbit allows.
        pitch = 89;  // Near 90°, the pitch limit
        panX = 0;
        panY = 0;
        updateTransforms();
    }

    /**
     * Sets a front view (looking along Y axis).
     */
    public void viewFront() {
        yaw = 0;
        pitch = 0;
        panX = 0;
        panY = 0;
        updateTransforms();
    }

    /**
     * Sets a right view (looking along X axis).
     */
    public void viewRight() {
        yaw = 90;
        pitch = 0;
        panX = 0;
        panY = 0;
        updateTransforms();
    }

    /**
     * Sets an isometric view.
     */
    public void viewIsometric() {
        yaw = -45;
        pitch = 35;
        panX = 0;
        panY = 0;
        updateTransforms();
    }

    // Getters
    public double getYaw() { return yaw; }
    public double getPitch() { return pitch; }
    public double getDistance() { return distance; }
    public Point3D getOrbitCenter() { return orbitCenter; }
    public double getPanX() { return panX; }
    public double getPanY() { return panY; }

    /**
     * Returns true if the camera is in a top-down or near top-down view.
     */
    public boolean isTopDownView() {
        // Screen-to-world conversion in VisualizationCanvas relies on this threshold.
        return pitch > 70;
    }

    private void updateTransforms() {
        yawRotate.setAngle(yaw);
        // Adjust pitch so 89° gives near top-down view
        pitchRotate.setAngle(90 - pitch);
        distanceTranslate.setZ(-distance);
        panTranslate.setX(panX);
        panTranslate.setY(panY);

        // Move the orbit origin to the center
        centerTranslate.setX(orbitCenter.getX());
        centerTranslate.setY(orbitCenter.getY());
        centerTranslate.setZ(orbitCenter.getZ());
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
