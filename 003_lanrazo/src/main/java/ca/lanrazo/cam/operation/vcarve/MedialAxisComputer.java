package ca.lanrazo.cam.operation.vcarve;

import ca.lanrazo.cam.geometry.BasePath;
import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.geometry.PolygonConverter;
import ca.lanrazo.medialaxis.MedialAxis;
import ca.lanrazo.polygon.Point;
import ca.lanrazo.polygon.Polygon;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Computes the medial axis (Voronoi interior edges) using MedialAxis
 * for a polygon with optional islands. An optional {@link Executor}
 * is passed on to the medial axis computation.
 */
public final class MedialAxisComputer {

    private Executor executor;
    /**
     * Chord length used to approximate arcs with line segments before they are passed to
     * MedialAxis.
     */
    private static final double ARC_CHORD_LENGTH = 0.1;

    /**
     * Result of the medial axis computation for a V-Carve operation.
     *
     * <p>The result contains only the spine geometry (Voronoi interior edges).
     */
    public static final class MedialAxisResult {

        private final List<MedialPath> paths;

        MedialAxisResult(List<MedialPath> paths) {
            // The paths list is copied so it is immutable and later changes to the caller's list
            // do not show through.
            this.paths = List.copyOf(paths);
        }

        /**
         * The medial axis spine paths (Voronoi interior edges).
         */
        public List<MedialPath> getPaths() {
            return paths;
        }

        /**
         * Convenience — just the path geometry.
         */
        public List<Path> getPathsOnly() {
            return paths.stream()
                    .map(MedialPath::path)
                    .toList();
        }
    }

    /**
     * A path with optional per-vertex radius information.
     *
     * <p>Medial axis paths may include radii at each vertex, indicating
     * how far the spine point is from the nearest boundary edge.
     *
     * @param path   the medial axis path geometry
     * @param radii  per-vertex radii, one entry per path vertex (may be null)
     */
    public record MedialPath(Path path, double[] radii) {

        /** Creates a MedialPath with the defensive array copy. */
        public MedialPath {
            // The array is cloned on the way in and on the way out, so callers can never change
            // the stored radii.
            radii = radii != null ? radii.clone() : null;
        }

        /**
         * Returns a copy of the radii, or null if radii are not available.
         */
        @Nullable
        public double[] radii() {
            return radii != null ? radii.clone() : null;
        }

        /**
         * Returns the inscribed radius at a given position along the path segment.
         *
         * @param segmentIndex 0-based index of the path segment
         * @param t            parametric position along the segment (0..1)
         * @return linearly-interpolated radius, or 0.0 if radii data is unavailable
         */
        public double getRadiusAt(int segmentIndex, double t) {
            // Interpolation needs two radii, one at each end of the segment.
            if (radii == null || radii.length < 2) {
                return 0.0;
            }
            // For segment i, both radii[i] and radii[i + 1] must exist, so out-of-range indexes
            // return 0 instead of throwing.
            if (segmentIndex < 0 || segmentIndex + 1 >= radii.length) {
                return 0.0;
            }
            double r0 = radii[segmentIndex];
            double r1 = radii[segmentIndex + 1];
            // Linear interpolation: radii 2 and 4 at t = 0.25 give 2.5. t is not clamped, so
            // values outside 0..1 extrapolate.
            return r0 + (r1 - r0) * t;
        }

        /**
         * Returns the inscribed radius at a specific vertex.
         *
         * @param vertexIndex 0-based index of the path vertex (0 = start)
         * @return the radius at this vertex, or 0.0 if out of bounds or no data
         */
        public double getRadiusAtVertex(int vertexIndex) {
            if (radii == null || vertexIndex < 0 || vertexIndex >= radii.length) {
                return 0.0;
            }
            return radii[vertexIndex];
        }
    }

    public void setExecutor(Executor executor) {
        this.executor = executor;
    }

    /**
     * Compute the medial axis for a pocket polygon.
     *
     * @param edge    the outer boundary polygon
     * @param islands list of island polygons to subtract (optional, may be null)
     * @return the medial axis result containing the spine geometry
     */
    public MedialAxisResult compute(Path edge, List<Path> islands) {
        if (edge == null) {
            return new MedialAxisResult(List.of());
        }

        MedialAxis medialAxis = new MedialAxis();
        if (executor != null) {
            medialAxis.setExecutor(executor);
        }

        // Convert the outer boundary polygon, decomposing arcs for medial axis input
        Polygon boundary = PolygonConverter.toPolygon(edge);
        // If the boundary cannot be converted, the result is empty rather than an axis with no
        // outline.
        if (boundary == null) {
            return new MedialAxisResult(List.of());
        }
        // Boundaries with arcs go through the chord-length overload so the arcs are flattened
        // first.
        if (boundary.hasArcs()) {
            medialAxis.addBoundary(boundary, ARC_CHORD_LENGTH);
        } else {
            medialAxis.addBoundary(boundary.vertices());
        }

        // Add islands as holes, decomposing arcs
        if (islands != null) {
            for (Path island : islands) {
                Polygon hole = PolygonConverter.toPolygon(island);
                // Holes that cannot be converted or have fewer than three vertices are skipped
                // silently.
                if (hole != null && hole.size() >= 3) {
                    if (hole.hasArcs()) {
                        medialAxis.addHole(hole, ARC_CHORD_LENGTH);
                    } else {
                        medialAxis.addHole(hole.vertices());
                    }
                }
            }
        }

        // Compute the medial axis
        List<MedialAxis.MedialSegment> segments = medialAxis.compute();

        // Convert MedialSegments to polyline Paths via topology-based chaining.
        // Voronoi edges may be unsorted (end→start from one segment doesn't necessarily
        // match the start→end of the next), so chain them by matching endpoints.
        List<MedialPath> result = chainSegments(segments);

        return new MedialAxisResult(result);
    }

    /**
     * A point key for spatial lookup (rounded to avoid floating-point key mismatches).
     */
    private record PointKey(long x, long y) {
        static PointKey of(Point p) {
            // Coordinates are rounded to a 1e-6 grid so that endpoints differing only by
            // floating-point noise share a key.
            return new PointKey(Math.round(p.x() * 1e6), Math.round(p.y() * 1e6));
        }
    }

    /**
     * Chains unsorted Voronoi edge segments into polyline Paths by matching
     * rounded endpoints. Each segment knows its radii at both endpoints.
     *
     * <p>Algorithm:
     * <ol>
     *   <li>Build adjacency map: point key → list of (segment index, direction)</li>
     *   <li>Walk chains from each unvisited segment, following endpoints shared by exactly two segments</li>
     *   <li>For each chain, produce a BasePath with correct vertex ordering and radii</li>
     * </ol>
     */
    private List<MedialPath> chainSegments(List<MedialAxis.MedialSegment> segments) {
        if (segments.isEmpty()) {
            return List.of();
        }

        int n = segments.size();

        // Build adjacency: map each endpoint to [segmentIndex, direction]
        // direction 0 = the key is the segment's start, direction 1 = the key is its end
        Map<PointKey, List<int[]>> adjacency = new HashMap<>();
        PointKey[] startKeys = new PointKey[n];
        PointKey[] endKeys = new PointKey[n];

        for (int i = 0; i < n; i++) {
            MedialAxis.MedialSegment seg = segments.get(i);
            startKeys[i] = PointKey.of(seg.start().point());
            endKeys[i] = PointKey.of(seg.end().point());

            // Every segment is listed under both of its endpoint keys, so a shared vertex lists
            // each segment that touches it.
            adjacency.computeIfAbsent(startKeys[i], k -> new ArrayList<>())
                     .add(new int[]{i, 0});
            adjacency.computeIfAbsent(endKeys[i], k -> new ArrayList<>())
                     .add(new int[]{i, 1});
        }

        boolean[] visited = new boolean[n];
        List<MedialPath> result = new ArrayList<>();
        int pathIndex = 0;

        for (int i = 0; i < n; i++) {
            if (visited[i]) continue;

            // Build a chain starting from segment i.
            // Initial direction: start→end (0)
            visited[i] = true;
            ArrayDeque<int[]> chain = new ArrayDeque<>();
            chain.add(new int[]{i, 0}); // segment index, direction

            // Walk forward from the end point of segment i
            PointKey chainEnd = endKeys[i];
            PointKey chainStart = startKeys[i];

            // Extend forward
            while (true) {
                int[] next = findUnvisitedNeighbor(chainEnd, adjacency, visited);
                if (next == null) break;
                int nextIdx = next[0];
                visited[nextIdx] = true;
                // Going forward, a neighbor matched at its start keeps its direction. One matched
                // at its end is reversed, and the chain end moves to its start.
                if (next[1] == 0) {
                    // Matched at its start, segment stays forward
                    chain.addLast(new int[]{nextIdx, 0});
                    chainEnd = endKeys[nextIdx];
                } else {
                    // Matched at its end, need to reverse this segment
                    chain.addLast(new int[]{nextIdx, 1});
                    chainEnd = startKeys[nextIdx];
                }
            }

            // Extend backward from start of segment i
            while (true) {
                int[] next = findUnvisitedNeighbor(chainStart, adjacency, visited);
                if (next == null) break;
                int nextIdx = next[0];
                visited[nextIdx] = true;
                // Going backward, the rule flips: a neighbor matched at its end already leads into
                // chainStart, so it keeps its direction.
                if (next[1] == 1) {
                    // Matched at its end (segment stays forward)
                    chain.addFirst(new int[]{nextIdx, 0});
                    chainStart = startKeys[nextIdx];
                } else {
                    // Matched at its start, reverse segment
                    chain.addFirst(new int[]{nextIdx, 1});
                    chainStart = endKeys[nextIdx];
                }
            }

            // Convert chain to a BasePath with per-vertex radii
            // Build vertices: iterate over chain segments, using chain traversal direction
            List<PathSegment> pathSegments = new ArrayList<>(chain.size());
            // A chain of k segments has k + 1 vertices, so radii holds one entry per vertex.
            double[] radii = new double[chain.size() + 1];
            int j = 0;
            for (var entry : chain) {
                int idx = entry[0];
                boolean reversed = entry[1] == 1;
                MedialAxis.MedialSegment seg = segments.get(idx);

                Point3D start, end;
                double startRadius, endRadius;
                if (reversed) {
                    start = new Point3D(seg.end().point().x(), seg.end().point().y());
                    end = new Point3D(seg.start().point().x(), seg.start().point().y());
                    // Negative radii from MedialAxis are clamped to zero.
                    startRadius = Math.max(0, seg.end().radius());
                    endRadius = Math.max(0, seg.start().radius());
                } else {
                    start = new Point3D(seg.start().point().x(), seg.start().point().y());
                    end = new Point3D(seg.end().point().x(), seg.end().point().y());
                    startRadius = Math.max(0, seg.start().radius());
                    endRadius = Math.max(0, seg.end().radius());
                }

                // Create line segment
                if (j == 0) {
                    // Only the first segment adds its start radius. Each later segment's start
                    // matches the previous end, whose radius is already stored.
                    radii[0] = startRadius;
                }
                pathSegments.add(new LineSegment(start, end));
                radii[j + 1] = endRadius;
                j++;
            }

            // The path is open (false), and its name gets a running index that is unique within
            // this call.
            Path path = new BasePath("medial_" + pathIndex++, pathSegments, false);
            result.add(new MedialPath(path, radii));
        }

        return result;
    }

    /**
     * Finds an unvisited neighbor of the given point key. Only points shared by
     * exactly two segment endpoints continue a chain.
     *
     * @return int[] {segmentIndex, direction} or null if no unvisited neighbor
     */
    @Nullable
    private static int[] findUnvisitedNeighbor(PointKey vertex,
                                                Map<PointKey, List<int[]>> adjacency,
                                                boolean[] visited) {
        List<int[]> neighbors = adjacency.get(vertex);
        // A vertex with one segment is an endpoint of the chain, and one with three or more is a
        // branch point. Chains stop at both, so branches end up as separate paths.
        if (neighbors == null || neighbors.size() != 2) {
            return null;
        }
        for (int[] neighbor : neighbors) {
            if (!visited[neighbor[0]]) {
                return neighbor;
            }
        }
        return null;
    }
}
