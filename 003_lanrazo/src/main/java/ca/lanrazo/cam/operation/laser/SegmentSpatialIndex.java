/*
 * Finds the segment with an endpoint nearest to a query point, using squared distance. The
 * constructor buckets segment indexes into square cells keyed by the cell of each segment's
 * midpoint. findNearest scans rings of cells outward from the query's cell and falls back to a
 * full scan if no cell held anything. findNearestSegment is the static entry: it does a linear
 * scan for short lists, otherwise builds an index with an estimated cell size and queries it once.
 */
package ca.lanrazo.cam.operation.laser;

import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.Point3D;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Spatial index for fast nearest-segment lookups.
 * Uses a simple grid over segment midpoints to find candidates
 * without scanning all segments.
 */
class SegmentSpatialIndex {
    /**
     * Held as given; indexes in the grid and in results refer to positions in this list.
     */
    private final List<LineSegment> segments;
    /**
     * Row-major cell key mapped to the indexes of segments whose midpoint falls in that cell.
     */
    private final Map<Long, List<Integer>> grid;
    private final double cellSize;
    private final double minX;
    private final double minY;
    private final int gridWidth;

    /**
     * distanceSquared is measured to the nearer endpoint of the segment.
     */
    public record NearestResult(LineSegment segment, int index, double distanceSquared) {}

    SegmentSpatialIndex(List<LineSegment> segments, double cellSize) {
        this.segments = segments;
        this.cellSize = cellSize;
        this.grid = new HashMap<>();

        // Compute bounds from segment midpoints
        double bMinX = Double.MAX_VALUE;
        double bMinY = Double.MAX_VALUE;
        double bMaxX = -Double.MAX_VALUE;
        double bMaxY = -Double.MAX_VALUE;
        for (LineSegment seg : segments) {
            double mx = (seg.start().x() + seg.end().x()) * 0.5;
            double my = (seg.start().y() + seg.end().y()) * 0.5;
            if (mx < bMinX) bMinX = mx;
            if (my < bMinY) bMinY = my;
            if (mx > bMaxX) bMaxX = mx;
            if (my > bMaxY) bMaxY = my;
        }
        this.minX = bMinX;
        this.minY = bMinY;
        // Columns needed to cover the midpoint span, e.g. x from 0 to 10 with cell size 2 gives
        // ceil(5) + 1 = 6 columns; the extra column holds the largest midpoint, whose floor index
        // is 5.
        this.gridWidth = Math.max(1, (int) Math.ceil((bMaxX - bMinX) / cellSize) + 1);

        for (int i = 0; i < segments.size(); i++) {
            LineSegment seg = segments.get(i);
            double mx = (seg.start().x() + seg.end().x()) * 0.5;
            double my = (seg.start().y() + seg.end().y()) * 0.5;
            long key = cellKey(mx, my);
            grid.computeIfAbsent(key, k -> new ArrayList<>()).add(i);
        }
    }

    private long cellKey(double x, double y) {
        int cx = (int) Math.floor((x - minX) / cellSize);
        int cy = (int) Math.floor((y - minY) / cellSize);
        // E.g. with gridWidth 6, cell column 2, row 3 gives key 3 * 6 + 2 = 20.
        return (long) cy * gridWidth + cx;
    }

    @Nullable
    NearestResult findNearest(Point3D point) {
        if (segments.isEmpty()) return null;

        double px = point.x();
        double py = point.y();
        int cx = (int) Math.floor((px - minX) / cellSize);
        int cy = (int) Math.floor((py - minY) / cellSize);

        double bestDistSq = Double.MAX_VALUE;
        int bestIndex = -1;

        // Search in expanding rings until a candidate is found
        for (int ring = 0; ring <= gridWidth + 1; ring++) {
            // Stop once the ring lies farther away than the best distance so far
            if (ring > 0) {
                // Cells in this ring are at least (ring - 1) cell widths from the query, so once
                // that distance squared exceeds the best found, no closer candidate can remain;
                // e.g. ring 3 with cell size 2 stops when the best is under 16.
                double ringDist = (ring - 1) * cellSize;
                if (ringDist * ringDist > bestDistSq) {
                    break;
                }
            }

            for (int dy = -ring; dy <= ring; dy++) {
                for (int dx = -ring; dx <= ring; dx++) {
                    // Only the border of the (2 * ring + 1) square is visited; ring 2 visits 25 -
                    // 9 = 16 cells.
                    if (ring > 0 && Math.abs(dx) < ring && Math.abs(dy) < ring) {
                        continue; // Already searched inner cells
                    }
                    // Same row-major formula as cellKey, applied to neighbouring cell coordinates.
                    long key = (long) (cy + dy) * gridWidth + (cx + dx);
                    List<Integer> cell = grid.get(key);
                    if (cell == null) continue;
                    for (int idx : cell) {
                        LineSegment seg = segments.get(idx);
                        // Buckets are chosen by midpoint, but ranking uses the nearer endpoint.
                        double dSq = minEndpointDistSq(px, py, seg);
                        if (dSq < bestDistSq) {
                            bestDistSq = dSq;
                            bestIndex = idx;
                        }
                    }
                }
            }
            // Stopping needs a candidate plus ring 1 searched, so at least the 3 by 3 block around
            // the query is covered.
            if (bestIndex >= 0 && ring >= 1) {
                // A candidate is known and at least the first ring was searched
                break;
            }
        }

        // Fallback: if grid didn't find anything, do full scan
        if (bestIndex < 0) {
            // Reached only when every searched cell was empty, e.g. for a query far outside the
            // indexed area.
            for (int i = 0; i < segments.size(); i++) {
                LineSegment seg = segments.get(i);
                double dSq = minEndpointDistSq(px, py, seg);
                if (dSq < bestDistSq) {
                    bestDistSq = dSq;
                    bestIndex = i;
                }
            }
        }

        if (bestIndex < 0) return null;
        return new NearestResult(segments.get(bestIndex), bestIndex, bestDistSq);
    }

    /**
     * Convenience: build index and find nearest in one call.
     * Falls back to linear scan for small lists (up to 16 segments).
     */
    @Nullable
    static NearestResult findNearestSegment(Point3D point, List<LineSegment> segments) {
        if (segments == null || segments.isEmpty()) {
            return null;
        }
        // Up to 16 segments are scanned directly, with no grid built.
        if (segments.size() <= 16) {
            // Linear scan for small lists
            double bestDistSq = Double.MAX_VALUE;
            int bestIndex = -1;
            for (int i = 0; i < segments.size(); i++) {
                LineSegment seg = segments.get(i);
                double dSq = minEndpointDistSq(point.x(), point.y(), seg);
                if (dSq < bestDistSq) {
                    bestDistSq = dSq;
                    bestIndex = i;
                }
            }
            if (bestIndex < 0) return null;
            return new NearestResult(segments.get(bestIndex), bestIndex, bestDistSq);
        }
        // The index is built for this single query and discarded afterwards.
        SegmentSpatialIndex index = new SegmentSpatialIndex(segments, estimateCellSize(segments));
        return index.findNearest(point);
    }

    /**
     * E.g. point (0, 0) and segment (3, 4) to (6, 8) give min(25, 100) = 25.
     */
    private static double minEndpointDistSq(double px, double py, LineSegment seg) {
        double dx1 = px - seg.start().x();
        double dy1 = py - seg.start().y();
        double d1 = dx1 * dx1 + dy1 * dy1;
        double dx2 = px - seg.end().x();
        double dy2 = py - seg.end().y();
        double d2 = dx2 * dx2 + dy2 * dy2;
        return Math.min(d1, d2);
    }

    private static double estimateCellSize(List<LineSegment> segments) {
        // Compute bounds from segment midpoints
        double bMinX = Double.MAX_VALUE;
        double bMinY = Double.MAX_VALUE;
        double bMaxX = -Double.MAX_VALUE;
        double bMaxY = -Double.MAX_VALUE;
        for (LineSegment seg : segments) {
            double mx = (seg.start().x() + seg.end().x()) * 0.5;
            double my = (seg.start().y() + seg.end().y()) * 0.5;
            if (mx < bMinX) bMinX = mx;
            if (my < bMinY) bMinY = my;
            if (mx > bMaxX) bMaxX = mx;
            if (my > bMaxY) bMaxY = my;
        }
        // The larger of the midpoint spans in x and y, so cells stay square.
        double extent = Math.max(bMaxX - bMinX, bMaxY - bMinY);
        // All midpoints coincide, e.g. a single segment, so any positive size works.
        if (extent <= 0) return 1.0;
        // sqrt(N) cells per axis, each covering extent/sqrt(N)
        int cellsPerAxis = Math.max(1, (int) Math.sqrt(segments.size()));
        return extent / cellsPerAxis;
    }
}
