package ca.lanrazo.cam.operation.pocket.clearing;

import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.toolpath.plan.CuttingLine;
import ca.lanrazo.cam.toolpath.plan.CuttingPath;
import ca.lanrazo.polygon.ExecutionStrategy;
import ca.lanrazo.polygon.PolygonSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Zigzag (boustrophedon) clearing for pockets, including pockets with islands.
 *
 * <p><b>How it works:</b>
 * <ol>
 *   <li>Generate parallel lines at the given angle, clipped to the shape.</li>
 *   <li>Order the lines for machining along the sweep direction.</li>
 *   <li>Cut the first segment, then repeatedly jump to the nearest endpoint of
 *       a not yet cut segment and cut that segment starting from that endpoint.</li>
 * </ol>
 */
public class ZigZagClearingStrategy implements ClearingStrategy {

    /**
     * Rotation of the scan lines, passed unchanged to LineGenerator; the unit is whatever
     * LineGenerator expects.
     */
    private double angle = 0.0;
    private ExecutionStrategy strategy = ExecutionStrategy.serial();

    public ZigZagClearingStrategy setAngle(double angle) {
        this.angle = angle;
        return this;
    }

    @Override
    public void setExecutionStrategy(ExecutionStrategy strategy) {
        // A null strategy falls back to serial execution, so the field is never null.
        this.strategy = strategy != null ? strategy : ExecutionStrategy.serial();
    }

    @Override
    public String getName() {
        return "ZigZag";
    }

    @Override
    public List<CuttingPath> generateClearing(PolygonSet shape, double toolWidth, double stepover) {
        if (shape == null || shape.isEmpty()) {
            return List.of();
        }

        // ── 1. Generate clipped parallel lines ──────────────────────────
        LineGenerator.GeneratedLines generated =
                LineGenerator.generateLines(shape, stepover, angle, strategy);
        // An empty result here means no scan line crossed the shape, so there is nothing to cut.
        List<LineSegment> segments = generated.segments();
        if (segments.isEmpty()) {
            return List.of();
        }

        // ── 2. Order for machining along the sweep direction ─────────────
        segments = LineGenerator.orderSegmentsForMachining(
                segments, generated.directionX(), generated.directionY());

        // ── 3. Build spatial index for efficient nearest-endpoint queries ─
        SpatialIndex spatialIndex = new SpatialIndex(segments);

        // ── 4. Walk through segments, always jumping to the nearest one ──
        Set<Integer> uncut = new HashSet<>();
        for (int i = 0; i < segments.size(); i++) {
            uncut.add(i);
        }

        List<CuttingPath> result = new ArrayList<>();

        // Start with the first segment in machining order
        int firstIdx = 0;
        // The walk always begins with the first segment in sweep order, cut start to end; only
        // later segments may be reversed.
        uncut.remove(firstIdx);
        LineSegment firstSeg = segments.get(firstIdx);
        result.add(segmentToCuttingLine(firstSeg, false)); // start → end
        Point3D currentPos = firstSeg.end();

        // Process remaining segments
        while (!uncut.isEmpty()) {
            // Only endpoints of segments still in uncut are candidates, so no segment is cut
            // twice.
            NearestSegment nearest = spatialIndex.findNearest(
                    currentPos.x(), currentPos.y(), uncut);
            // This is only reached if the index finds no uncut endpoint; breaking leaves those
            // segments out of the result.
            if (nearest == null) {
                break;
            }

            LineSegment segment = segments.get(nearest.index);
            boolean startFromEnd = nearest.startFromEnd;

            result.add(segmentToCuttingLine(segment, startFromEnd));

            // Update position to the end of the traversed segment
            currentPos = startFromEnd ? segment.start() : segment.end();

            // Removed after cutting so the next query cannot return this segment again.
            uncut.remove(nearest.index);
        }

        return result;
    }

    /**
     * Converts a LineSegment to a CuttingLine at Z=0, optionally reversing the direction.
     * The direction alternation is implicit in the traversal: each segment is cut
     * starting from the endpoint nearest to the previous position.
     */
    private static CuttingLine segmentToCuttingLine(LineSegment segment, boolean startFromEnd) {
        // Swapping the endpoints reverses the cut, which gives the zigzag without tracking line
        // parity.
        Point3D start = startFromEnd ? segment.end() : segment.start();
        Point3D end = startFromEnd ? segment.start() : segment.end();
        return new CuttingLine(List.of(
                start.withZ(0),
                end.withZ(0)
        ));
    }

    /**
     * distanceSquared is the squared distance from the query point to the chosen endpoint.
     */
    record NearestSegment(int index, boolean startFromEnd, double distanceSquared) {}

    /**
     * Spatial index for nearest-endpoint queries over line segments.
     *
     * <p>Uses a uniform-grid hash map whose cell size is derived from the bounding
     * box area and the number of segments. Nearest queries expand in square rings
     * from the current position's cell.
     */
    static class SpatialIndex {
        private final Map<Long, List<EndpointRef>> grid = new HashMap<>();
        private final double cellSize;
        private final double minX;
        private final double minY;
        private final int maxRadius;

        /**
         * isEnd marks the segment's end point, which becomes NearestSegment.startFromEnd.
         */
        private record EndpointRef(int segmentIndex, boolean isEnd, double x, double y) {}

        SpatialIndex(List<LineSegment> segments) {
            if (segments.isEmpty()) {
                cellSize = 1.0;
                minX = 0;
                minY = 0;
                maxRadius = 0;
                return;
            }

            // Compute bounding box from all endpoints
            double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE;
            double maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
            for (LineSegment seg : segments) {
                double sx = seg.start().x(), sy = seg.start().y();
                double ex = seg.end().x(), ey = seg.end().y();
                minX = Math.min(minX, Math.min(sx, ex));
                minY = Math.min(minY, Math.min(sy, ey));
                maxX = Math.max(maxX, Math.max(sx, ex));
                maxY = Math.max(maxY, Math.max(sy, ey));
            }
            this.minX = minX;
            this.minY = minY;

            // Adding 1 keeps width and height positive, so a box of zero extent still gets a
            // nonzero area and cell size.
            double width = maxX - minX + 1;
            double height = maxY - minY + 1;
            // One cell per ten segments (at least one cell)
            int targetCells = Math.max(1, segments.size() / 10);
            // The cell area is about the box area divided by size/10, giving roughly ten segments
            // per cell; the 0.001 floor keeps the division in cellKey finite. Example: a 99 by 99
            // box with 40 segments gives width = height = 100, 4 target cells and a cell size of
            // 50.
            this.cellSize = Math.max(0.001, Math.sqrt((width * height) / targetCells));

            // Ring radius that covers the whole bounding box
            double diagonal = Math.sqrt(width * width + height * height);
            // Enough rings to cover the whole box from any cell inside it; the +1 absorbs rounding
            // at the far edge. In the example above, a diagonal of 141.4 over 50 rounds up to 3,
            // giving a radius of 4.
            this.maxRadius = (int) Math.ceil(diagonal / cellSize) + 1;

            // Insert all endpoints into the grid
            for (int i = 0; i < segments.size(); i++) {
                LineSegment seg = segments.get(i);
                addEndpoint(i, false, seg.start());
                addEndpoint(i, true, seg.end());
            }
        }

        private void addEndpoint(int segmentIndex, boolean isEnd, Point3D p) {
            double x = p.x();
            double y = p.y();
            long cellKey = cellKey(x, y);
            grid.computeIfAbsent(cellKey, k -> new ArrayList<>())
                    .add(new EndpointRef(segmentIndex, isEnd, x, y));
        }

        private long cellKey(double x, double y) {
            long cellX = (long) ((x - minX) / cellSize);
            long cellY = (long) ((y - minY) / cellSize);
            // Packs the column into the high 32 bits and the row into the low 32 bits. The mask
            // keeps a negative row from overwriting the column bits. findNearest builds keys the
            // same way and must stay in step with this.
            return (cellX << 32) | (cellY & 0xFFFFFFFFL);
        }

        /**
         * Finds the nearest unvisited endpoint to (cx, cy), expanding outward
         * from the current position's grid cell.
         */
        @Nullable
        NearestSegment findNearest(double cx, double cy, Set<Integer> uncut) {
            if (uncut.isEmpty()) return null;

            // Uses the same cell mapping as cellKey, so the query cell lines up with the stored
            // endpoints.
            long cellX = (long) ((cx - minX) / cellSize);
            long cellY = (long) ((cy - minY) / cellSize);

            NearestSegment best = null;
            double bestDistSq = Double.MAX_VALUE;

            // Expand square rings from the current position's cell
            for (int radius = 0; radius <= maxRadius; radius++) {
                boolean foundInRing = false;

                for (long dy = -radius; dy <= radius; dy++) {
                    for (long dx = -radius; dx <= radius; dx++) {
                        // Only visit cells on the ring boundary (or all for radius 0)
                        if (radius > 0 && Math.abs(dx) != radius && Math.abs(dy) != radius) {
                            continue;
                        }

                        long key = ((cellX + dx) << 32) | ((cellY + dy) & 0xFFFFFFFFL);
                        List<EndpointRef> cell = grid.get(key);
                        if (cell == null) {
                            continue;
                        }

                        for (EndpointRef ref : cell) {
                            if (!uncut.contains(ref.segmentIndex)) {
                                continue;
                            }
                            foundInRing = true;
                            double distSq = (ref.x - cx) * (ref.x - cx)
                                          + (ref.y - cy) * (ref.y - cy);
                            if (distSq < bestDistSq) {
                                bestDistSq = distSq;
                                best = new NearestSegment(ref.segmentIndex, ref.isEnd, distSq);
                            }
                        }
                    }
                }

                // Early termination: stop once a candidate exists and this ring is empty
                if (best != null && !foundInRing) {
                    break;
                }
                // Or when the next ring is farther away than the best candidate
                if (best != null) {
                    // Any endpoint in a ring beyond this one is at least (radius + 1) cell sizes
                    // from the query cell's edge, so a closer best means the search can stop.
                    double minPossibleDist = (radius + 1) * cellSize;
                    if (minPossibleDist * minPossibleDist > bestDistSq) {
                        return best;
                    }
                }
            }

            // This is null only when no ring up to maxRadius held an uncut endpoint.
            return best;
        }
    }

    public double getAngle() {
        return angle;
    }

    @Override
    public String toString() {
        return "ZigZagClearingStrategy[angle=" + angle + "]";
    }
}
