package ca.lanrazo.cam.operation.pocket.clearing;

import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.toolpath.plan.CuttingLine;
import ca.lanrazo.cam.toolpath.plan.CuttingPath;
import ca.lanrazo.polygon.ExecutionStrategy;
import ca.lanrazo.polygon.PolygonSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Raster clearing in one direction: parallel lines at the given angle, clipped to the shape and
 * each cut the same way, so every pass has the same cut direction (unlike
 * {@link ZigZagClearingStrategy}, which alternates).
 */
public class LineClearingStrategy implements ClearingStrategy {

    /** Angle of the lines from the X axis, in degrees */
    private double angle = 0.0;
    private ExecutionStrategy strategy = ExecutionStrategy.serial();

    public LineClearingStrategy setAngle(double angle) {
        this.angle = angle;
        return this;
    }

    @Override
    public void setExecutionStrategy(ExecutionStrategy strategy) {
        // Null falls back to serial, as the interface specifies.
        this.strategy = strategy != null ? strategy : ExecutionStrategy.serial();
    }

    @Override
    public String getName() {
        return "Line";
    }

    @Override
    public List<CuttingPath> generateClearing(PolygonSet shape, double toolWidth, double stepover) {
        // A null or empty shape returns an empty list without calling the generator.
        if (shape == null || shape.isEmpty()) {
            return List.of();
        }
        LineGenerator.GeneratedLines generated = LineGenerator.generateLines(shape, stepover, angle, strategy);
        double dx = generated.directionX();
        double dy = generated.directionY();
        List<CuttingPath> result = new ArrayList<>();
        // The segments are ordered first; each one's direction is fixed afterwards, so the
        // ordering does not rely on the clip's orientation.
        for (LineSegment segment : LineGenerator.orderSegmentsForMachining(generated.segments(), dx, dy)) {
            // Every line runs along the generator's direction, whichever way the clip returned it.
            double along = (segment.end().x() - segment.start().x()) * dx
                    + (segment.end().y() - segment.start().y()) * dy;
            // Only the sign of the dot product is used, so the direction vector need not be unit
            // length; a zero result keeps the segment as returned.
            LineSegment oriented = along < 0 ? LineGenerator.reverse(segment) : segment;
            // Z is set to 0, as generateClearing promises.
            result.add(new CuttingLine(List.of(oriented.start().withZ(0), oriented.end().withZ(0))));
        }
        return result;
    }

    @Override
    public String toString() {
        return "LineClearingStrategy[angle=" + angle + "]";
    }
}
