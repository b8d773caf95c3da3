package ca.lanrazo.cam.operation.pocket.clearing;

import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.polygon.ExecutionStrategy;
import ca.lanrazo.polygon.PolygonSet;
import ca.lanrazo.polygon.Segment;

import javax.annotation.Nullable;

/**
 * Generates parallel line segments for pocket clearing operations.
 * 
 * <p>Creates long parallel lines at the specified angle, spaced by the stepover distance,
 * to cover the target shape. This is the first step in geometric clearing strategies.</p>
 */
public final class LineGenerator {
    
    private LineGenerator() {
        // Utility class
    }
    
    /**
     * Result of line generation containing both segments and direction.
     * 
     * @param segments line segments
     * @param directionX X component of line direction (for ordering)
     * @param directionY Y component of line direction (for ordering)
     */
    public record GeneratedLines(
        java.util.List<LineSegment> segments,
        double directionX,
        double directionY
    ) {}
    
    /**
     * Generates parallel line segments at the specified angle to cover the given shape.
     * 
     * <p>The algorithm:
     * <ol>
     *   <li>Calculate the shape's bounding box</li>
     *   <li>Rotate by the angle to determine line direction</li>
     *   <li>Project the bounding box onto the perpendicular direction to find the range to cover</li>
     *   <li>Generate long parallel lines spaced by stepover</li>
     *   <li>Clip each line to the shape boundary</li>
     * </ol>
     * </p>
     * 
     * @param shape the shape to cover with lines
     * @param stepover distance between parallel lines (in XY plane)
     * @param angleDegrees angle of lines from X axis (0° = horizontal, 90° = vertical)
     * @return generated lines clipped to the shape, with direction information
     */
    public static GeneratedLines generateLines(PolygonSet shape, double stepover, double angleDegrees) {
        // The default overload always clips serially.
        return generateLines(shape, stepover, angleDegrees, ExecutionStrategy.serial());
    }
    
    /**
     * Generate cutting lines using a custom execution strategy.
     *
     * <p>The strategy is passed on to the line clipping step.</p>
     *
     * @param shape the region to generate lines within
     * @param stepover spacing between parallel lines
     * @param angleDegrees angle of lines from X-axis in degrees
     * @param strategy execution strategy for line clipping
     * @return generated lines with direction information
     */
    public static GeneratedLines generateLines(PolygonSet shape, double stepover, double angleDegrees,
            ExecutionStrategy strategy) {
        if (shape == null || shape.isEmpty()) {
            // The direction (1, 0) is a placeholder for empty input so callers can still read a
            // direction.
            return new GeneratedLines(java.util.List.of(), 1.0, 0.0);
        }

        // Convert angle to radians
        double angleRad = Math.toRadians(angleDegrees);
        double dirX = Math.cos(angleRad);
        double dirY = Math.sin(angleRad);

        // Perpendicular direction for stepping
        double perpX = -Math.sin(angleRad);
        // Stepping direction is the line direction rotated 90 degrees counterclockwise, so a 0
        // degree angle steps in +Y.
        double perpY = Math.cos(angleRad);

        // Calculate axis-aligned bounding box
        var bbox = calculateBoundingBox(shape);
        if (bbox == null) {
            return new GeneratedLines(java.util.List.of(), dirX, dirY);
        }

        // Project all bbox corners onto perpendicular axis to find range
        double minProj = projectPoint(bbox.minX, bbox.minY, perpX, perpY);
        double maxProj = minProj;

        double proj2 = projectPoint(bbox.maxX, bbox.minY, perpX, perpY);
        double proj3 = projectPoint(bbox.minX, bbox.maxY, perpX, perpY);
        double proj4 = projectPoint(bbox.maxX, bbox.maxY, perpX, perpY);

        if (proj2 < minProj) minProj = proj2;
        if (proj3 < minProj) minProj = proj3;
        if (proj4 < minProj) minProj = proj4;

        if (proj2 > maxProj) maxProj = proj2;
        if (proj3 > maxProj) maxProj = proj3;
        if (proj4 > maxProj) maxProj = proj4;

        // Twice the longer bbox side, used as a half length, so each line is 4x the longer side
        // and always spans the box at any angle.
        double extent = bbox.diagonal();

        // Get bounding box center
        var bboxCenter = bbox.center();
        // Lines are placed by their offset from the centre's projection, so each one passes
        // through the stepping axis at perpendicular distance dist.
        double centerProj = projectPoint(bboxCenter.x(), bboxCenter.y(), perpX, perpY);

        // Generate all line segments (phase 1: create lines without clipping)
        java.util.List<Segment> unclippedSegments = new java.util.ArrayList<>();
        // Caps the line count so a tiny or zero stepover cannot loop forever; very fine stepovers
        // silently leave the far side uncovered.
        int maxIterations = 10000;

        int iteration = 0;
        // The first line sits exactly on the lowest projected corner and the last one may stop
        // short of maxProj by up to one stepover.
        for (double dist = minProj; dist <= maxProj && iteration < maxIterations; dist += stepover, iteration++) {
            // Calculate line position
            double offset = dist - centerProj;
            double cx = bboxCenter.x() + perpX * offset;
            double cy = bboxCenter.y() + perpY * offset;

            // Create line well beyond bbox ends
            double lineX1 = cx - dirX * extent;
            double lineY1 = cy - dirY * extent;
            double lineX2 = cx + dirX * extent;
            double lineY2 = cy + dirY * extent;

            // All lines are built first, so clipping can run as one batch under the chosen
            // strategy.
            unclippedSegments.add(new Segment(
                new ca.lanrazo.polygon.Point(lineX1, lineY1),
                new ca.lanrazo.polygon.Point(lineX2, lineY2)
            ));
        }

        // Phase 2: Clip all lines using the given strategy
        java.util.List<java.util.List<Segment>> clippedPerLine =
            shape.clipSegments(unclippedSegments, ca.lanrazo.polygon.FillRule.NON_ZERO, strategy);

        // Phase 3: Flatten results and convert to LineSegment
        java.util.List<LineSegment> allSegments = new java.util.ArrayList<>();
        for (java.util.List<Segment> lineClipped : clippedPerLine) {
            for (Segment seg : lineClipped) {
                // Clipped pieces of one line stay adjacent in the output, and lines stay in
                // increasing perpendicular order.
                var start = ca.lanrazo.cam.geometry.PolygonConverter.toLibcamPoint(seg.start());
                var end = ca.lanrazo.cam.geometry.PolygonConverter.toLibcamPoint(seg.end());
                allSegments.add(new LineSegment(start, end));
            }
        }

        return new GeneratedLines(allSegments, dirX, dirY);
    }
    
    /**
     * Projects a point onto a perpendicular direction.
     * 
     * @param x point X coordinate
     * @param y point Y coordinate
     * @param perpX perpendicular direction X component
     * @param perpY perpendicular direction Y component
     * @return projected distance along perpendicular direction
     */
    private static double projectPoint(double x, double y, double perpX, double perpY) {
        return x * perpX + y * perpY;
    }
    
    /**
     * Bounding box in XY plane.
     */
    private record BoundingBox(double minX, double minY, double maxX, double maxY) {
        double diagonal() {
            double dx = maxX - minX;
            double dy = maxY - minY;
            // Returns twice the larger side, not the true diagonal; it only has to be at least
            // half the true diagonal.
            return 2.0 * (dx > dy ? dx : dy);
        }
        
        Point3D center() {
            return new Point3D(
                (minX + maxX) / 2.0,
                (minY + maxY) / 2.0,
                0.0
            );
        }
    }
    
    /**
     * Calculates bounding box for the shape.
     * 
     * @param shape the shape
     * @return bounding box, or null if shape has no polygons
     */
    @Nullable
    private static BoundingBox calculateBoundingBox(PolygonSet shape) {
        Double minX = null;
        Double minY = null;
        Double maxX = null;
        Double maxY = null;
        
        for (var polygon : shape.polygons()) {
            var pb = polygon.bounds();
            // Null marks "no value yet", so the first polygon seeds all four bounds.
            if (minX == null || pb.minX() < minX) minX = pb.minX();
            if (minY == null || pb.minY() < minY) minY = pb.minY();
            if (maxX == null || pb.maxX() > maxX) maxX = pb.maxX();
            if (maxY == null || pb.maxY() > maxY) maxY = pb.maxY();
        }
        
        // Only a shape with no polygons leaves the bounds unset.
        if (minX == null) {
            return null; // Empty shape
        }
        
        return new BoundingBox(minX, minY, maxX, maxY);
    }
    
    /**
     * Clips a long line to a shape boundary, returning only the portions inside.
     * 
     * <p>Uses PolygonSet.clipSegment() which returns ALL segments inside the shape
     * (including segments separated by holes).</p>
     * 
     * @param dist perpendicular distance of line
     * @param perpX perpendicular direction X
     * @param perpY perpendicular direction Y
     * @param dirX line direction X
     * @param dirY line direction Y
     * @param extent line extent for clipping
     * @param shape the shape to clip to
     * @param bboxCenter center for line generation
     * @return list of line segments inside the shape (may be empty)
     */
    private static java.util.List<LineSegment> clipLineToShape(
        double dist, double perpX, double perpY, double dirX, double dirY,
        double extent, PolygonSet shape, Point3D bboxCenter
    ) {
        // Calculate the line position
        double centerProj = projectPoint(bboxCenter.x(), bboxCenter.y(), perpX, perpY);
        // Builds the same line as the batch loop in generateLines, but clips it alone.
        double offset = dist - centerProj;
        double cx = bboxCenter.x() + perpX * offset;
        double cy = bboxCenter.y() + perpY * offset;
        
        // Create line well beyond bbox ends
        double lineX1 = cx - dirX * extent;
        double lineY1 = cy - dirY * extent;
        double lineX2 = cx + dirX * extent;
        double lineY2 = cy + dirY * extent;
        
        // Convert to polygon library points
        var segStart = new ca.lanrazo.polygon.Point(lineX1, lineY1);
        var segEnd = new ca.lanrazo.polygon.Point(lineX2, lineY2);
        
        // Clip segment to shape - returns ALL intersections
        var clipped = shape.clipSegment(segStart, segEnd, ca.lanrazo.polygon.FillRule.NON_ZERO);
        
        // Convert all clipped segments to LineSegments
        java.util.List<LineSegment> result = new java.util.ArrayList<>(clipped.size());
        for (var seg : clipped) {
            var start = ca.lanrazo.cam.geometry.PolygonConverter.toLibcamPoint(seg.start());
            var end = ca.lanrazo.cam.geometry.PolygonConverter.toLibcamPoint(seg.end());
            result.add(new LineSegment(start, end));
        }
        
        return result;
    }
    
    /**
     * Orders line segments for machining.
     * 
     * <p>Sorts segments by the projection of their midpoints onto the direction
     * perpendicular to the lines.</p>
     * 
     * @param segments the segments to order
     * @param dirX line direction X
     * @param dirY line direction Y
     * @return ordered list of segments
     */
    public static java.util.List<LineSegment> orderSegmentsForMachining(
        java.util.List<LineSegment> segments, double dirX, double dirY
    ) {
        // An empty input is returned as is rather than copied.
        if (segments.isEmpty()) {
            return segments;
        }
        
        // Perpendicular direction for sorting
        double perpX = -dirY;
        double perpY = dirX;
        
        // Sort by perpendicular projection of the midpoints
        java.util.List<LineSegment> sorted = new java.util.ArrayList<>(segments);
        // Segments from the same line share a projection, and List.sort is stable, so they keep
        // their input order.
        sorted.sort((a, b) -> {
            double midAx = (a.start().x() + a.end().x()) / 2.0;
            double midAy = (a.start().y() + a.end().y()) / 2.0;
            double midBx = (b.start().x() + b.end().x()) / 2.0;
            double midBy = (b.start().y() + b.end().y()) / 2.0;
            
            double projA = projectPoint(midAx, midAy, perpX, perpY);
            double projB = projectPoint(midBx, midBy, perpX, perpY);
            
            return Double.compare(projA, projB);
        });
        
        return sorted;
    }
    
    /**
     * Reverses a line segment (swaps start and end).
     * 
     * @param segment the segment to reverse
     * @return reversed segment
     */
    public static LineSegment reverse(LineSegment segment) {
        // Builds a new segment; the input is left unchanged.
        return new LineSegment(segment.end(), segment.start());
    }
}
