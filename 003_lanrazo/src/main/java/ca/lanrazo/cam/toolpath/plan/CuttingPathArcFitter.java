package ca.lanrazo.cam.toolpath.plan;

import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.toolpath.optimizer.OptimizationConfig;
import ca.lanrazo.polygon.ArcPartitioner;
import ca.lanrazo.polygon.CircleFit;
import ca.lanrazo.polygon.Point;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/// Converts polyline cutting paths into paths with arcs by detecting
/// circular arc patterns in the point sequence.
public class CuttingPathArcFitter {

    /**
     * Tolerances are in the same units as the point coordinates; minArcAngleRad is stored in
     * radians, converted once here.
     */
    private final double xyTolerance;
    private final double zTolerance;
    private final double minArcLengthMm;
    private final double minArcAngleRad;

    /// Radii that vary less than this are considered to come from the same circle.
    private static final double ARC_RADIUS_TOLERANCE = 0.001;

    /// Minimum arc radius to prevent degenerate G2/G3 commands (mm).
    private static final double MIN_ARC_RADIUS = 0.001;

    /// Minimum number of points needed to form an arc.
    @SuppressWarnings("unused")
    private static final int MIN_POINTS_FOR_ARC = 3;

    /// Maximum arc span (in points) considered by the partitioner.
    private static final int MAX_ARC_SPAN = 200;

    /// Minimum Z-inflection amplitude (mm) required to split a segment.
    /// Must exceed this much total Z-reversal between direction changes
    /// to be spatially significant. Prevents micro-noise from creating boundaries.
    private static final double MIN_INFLECTION_THRESHOLD = 0.1;

    /// Move type: straight-line (G1).
    private static final int MOVE_LINEAR = 0;
    /// Move type: clockwise or counterclockwise arc (G2 or G3).
    private static final int MOVE_ARC = 1;

    public CuttingPathArcFitter(double xyTolerance, double zTolerance,
                                 double minArcLengthMm, double minArcAngleDegrees) {
        this.xyTolerance = xyTolerance;
        this.zTolerance = zTolerance;
        this.minArcLengthMm = minArcLengthMm;
        this.minArcAngleRad = Math.toRadians(minArcAngleDegrees);
    }

    /**
     * Arguments are taken straight from the config; the min arc angle is passed through as degrees
     * and converted by the constructor.
     */
    public static CuttingPathArcFitter fromConfig(OptimizationConfig config) {
        return new CuttingPathArcFitter(
                config.getArcFitXYTolerance(),
                config.getArcFitZTolerance(),
                config.getArcFitMinArcLength(),
                config.getArcFitMinArcAngle());
    }

    // ------------------------------------------------------------------
    // Public API
    // ------------------------------------------------------------------

    /// Fit arcs into all cutting paths across groups.
    ///
    /// @return a new list with fitted paths, or the input list itself
    ///         if no path could be improved
    public List<CuttingGroup> fitArcs(List<CuttingGroup> groups) {
        // The input list is returned as-is when nothing changed, so callers can detect "no change"
        // by reference equality.
        boolean anyChanged = false;
        List<CuttingGroup> result = new ArrayList<>(groups.size());

        for (CuttingGroup group : groups) {
            List<CuttingPath> paths = group.paths();
            boolean groupChanged = false;
            List<CuttingPath> newPaths = new ArrayList<>(paths.size());

            for (CuttingPath path : paths) {
                CuttingPath fitted = fitArcs(path);
                // Identity comparison is intended: fitArcs returns the same instance when a path
                // could not be improved.
                if (fitted != path) groupChanged = true;
                newPaths.add(fitted);
            }

            if (groupChanged) {
                anyChanged = true;
                result.add(group.withPaths(newPaths));
            } else {
                result.add(group);
            }
        }

        return anyChanged ? result : groups;
    }

    /// Fit arcs into a single path.
    ///
    /// Paths that already carry arc metadata are returned unchanged.
    public CuttingPath fitArcs(CuttingPath path) {
        // A non-null arcs list means arc metadata is already present, so the path is never
        // refitted.
        if (path.arcs() != null) return path;

        if (path instanceof CuttingLine cl) return fitLine(cl);
        if (path instanceof CuttingLoop cl) return fitLoop(cl);
        return path;
    }

    // ------------------------------------------------------------------
    // Private: type-specific fitters
    // ------------------------------------------------------------------

    private CuttingLine fitLine(CuttingLine line) {
        List<Point3D> vertices = line.vertices();
        if (vertices.size() < 3) return line;

        FitResult result = fitVertices(vertices);
        if (result == null) return line;

        return new CuttingLine(result.vertices, result.arcs);
    }

    private CuttingLoop fitLoop(CuttingLoop loop) {
        List<Point3D> vertices = loop.vertices();
        // A loop needs at least four vertices; with the closing vertex appended that gives five
        // points for fitting.
        if (vertices.size() < 4) return loop;

        // Append the first vertex so the closing edge is fitted too
        List<Point3D> unrolled = new ArrayList<>(vertices.size() + 1);
        unrolled.addAll(vertices);
        // Appending the start makes the closing edge an ordinary last edge, e.g. vertices A,B,C,D
        // become A,B,C,D,A.
        unrolled.add(vertices.getFirst());

        FitResult result = fitVertices(unrolled);
        if (result == null) return loop;

        // Drops the duplicated closing vertex; the arcs list keeps its last entry, which describes
        // the closing edge back to the first vertex.
        List<Point3D> loopVerts = result.vertices.subList(0, result.vertices.size() - 1);
        // A loop with fewer than two vertices after reduction is rejected and the original kept.
        if (loopVerts.size() < 2) return loop;

        return new CuttingLoop(loopVerts, result.arcs);
    }

    // ------------------------------------------------------------------
    // Private: core algorithm
    // ------------------------------------------------------------------

    /// Result of arc fitting: a (possibly reduced) vertex list and the parallel
    /// arc metadata list (null entries correspond to linear moves).
    private record FitResult(List<Point3D> vertices, List<ArcInfo> arcs) {}

    /// Fit arcs into a vertex sequence. Detects Z-inflection boundaries,
    /// partitions each segment between them into arc and linear moves,
    /// and constructs a reduced vertex list with arc metadata.
    /// Returns null if no arc was found.
    @Nullable
    private FitResult fitVertices(List<Point3D> points) {
        int n = points.size();
        // Fewer than three points cannot define a circle.
        if (n < 3) return null;

        // Z-reversal boundaries: force segment splits at Z direction changes
        List<Integer> inflections = findZInflections(points);
        List<Integer> boundaries = new ArrayList<>();
        boundaries.add(0);
        for (int idx : inflections) {
            // Boundaries must be strictly increasing; an inflection at index 0 or a repeated index
            // would create an empty segment.
            if (idx > boundaries.getLast()) boundaries.add(idx);
        }
        // The last point always closes the final segment, e.g. n=10 with inflection 4 gives
        // boundaries 0,4,9.
        if (boundaries.getLast() != n - 1) boundaries.add(n - 1);

        // Optimize each segment between boundaries
        List<int[]> allParts = new ArrayList<>();
        for (int b = 0; b < boundaries.size() - 1; b++) {
            int lo = boundaries.get(b);
            int hi = boundaries.get(b + 1);
            // Defensive skip; with strictly increasing boundaries hi-lo is always at least 1.
            if (hi - lo < 1) continue;
            if (hi - lo < 2) {
                // Single-edge sub-segment: just a linear edge
                for (int i = lo; i < hi; i++) {
                    allParts.add(new int[]{i, i + 1, MOVE_LINEAR});
                }
            } else {
                optimizeSegment(points, lo, hi, allParts);
            }
        }
        // Every part starts where the previous one ended, so the first part's start index seeds
        // the output vertex list.
        if (allParts.isEmpty()) return null;

        // Build reduced vertex list with arc metadata.
        List<Point3D> outVerts = new ArrayList<>();
        List<ArcInfo> outArcs = new ArrayList<>();
        outVerts.add(points.get(allParts.getFirst()[0]));
        boolean anyArc = false;

        for (int[] part : allParts) {
            int jAbs = part[0];
            int iAbs = part[1];
            int type = part[2];

            if (type == MOVE_ARC) {
                // The partitioner accepted the span with the strict Kasa check; the final arc is
                // refitted with more strategies and can still be rejected.
                ArcInfo arc = tryFitFinalArc(points, jAbs, iAbs);
                if (arc != null) {
                    outVerts.add(points.get(iAbs));
                    outArcs.add(arc);
                    anyArc = true;
                } else {
                    // Arc move that didn't fit on final curve: add each point as plain line vertex
                    for (int i = jAbs + 1; i <= iAbs; i++) {
                        outVerts.add(points.get(i));
                        outArcs.add(null);
                    }
                }
            } else {
                outVerts.add(points.get(iAbs));
                outArcs.add(null);
            }
        }

        // Returning null signals "no improvement" so callers keep the original path instance.
        if (!anyArc) return null;
        return new FitResult(outVerts, outArcs);
    }

    /// Partition a single segment [lo..hi], appending (from, to, type) triplets
    /// to result in absolute indices.
    private void optimizeSegment(List<Point3D> points, int lo, int hi,
                                  List<int[]> result) {
        // ArcPartitioner works in indices relative to the segment, so lambdas add lo to map back
        // to absolute indices.
        int segPointCount = hi - lo + 1;

        // Partition via ArcPartitioner
        List<ArcPartitioner.Segment> partition = ArcPartitioner.partition(segPointCount,
                (s, e) -> e - s < 2 || canFitArcInSegment(points, lo + s, lo + e),
                (s, e) -> allPointsNearLine3D(points, lo + s, lo + e),
                MAX_ARC_SPAN);

        // Convert segment-relative partition to absolute triplets
        for (ArcPartitioner.Segment seg : partition) {
            result.add(new int[]{lo + seg.from(), lo + seg.to(), seg.isArc() ? MOVE_ARC : MOVE_LINEAR});
        }
    }

    /// Check whether a circular arc could fit in the absolute point range
    /// [startIdx..endIdx] within all tolerances. Uses Kasa fit with validation.
    private boolean canFitArcInSegment(List<Point3D> points, int startIdx, int endIdx) {
        int count = endIdx - startIdx + 1;
        if (count < 3) return false;

        Point3D start = points.get(startIdx);
        Point3D end = points.get(endIdx);

        // Chord length check
        double dx = end.x() - start.x();
        double dy = end.y() - start.y();
        // Squared comparison avoids a square root; e.g. a chord of 0.3 with minimum 0.5 gives 0.09
        // < 0.25 and is rejected.
        if (dx * dx + dy * dy < minArcLengthMm * minArcLengthMm) return false;

        // Fit circle to this segment's points
        CircleFit.Result circle;
        try {
            // fitKasa takes an exclusive end index, hence endIdx + 1; degenerate input such as
            // collinear points throws IllegalArgumentException.
            circle = CircleFit.fitKasa(polyList(points), startIdx, endIdx + 1);
        } catch (IllegalArgumentException e) {
            return false;
        }
        if (circle.radius() < MIN_ARC_RADIUS) return false;

        return validateCircle(points, startIdx, endIdx,
                circle.center().x(), circle.center().y(), circle.radius());
    }

    /// Try to fit an arc for the final move covering points [startIdx..endIdx].
    ///
    /// Uses multi-strategy circle fitting via {@link CircleFit#fitMultiStrategy},
    /// with each candidate filtered by {@link #canBuildArc}: center projection,
    /// sweep angle, and midpoint deviation.
    @Nullable
    private ArcInfo tryFitFinalArc(List<Point3D> points, int startIdx, int endIdx) {
        if (endIdx - startIdx + 1 < 3) return null;

        // subList end is exclusive, so endIdx + 1 includes the last point.
        List<Point> subList = polyList(points).subList(startIdx, endIdx + 1);

        CircleFit.Result circle = CircleFit.fitMultiStrategy(subList,
                (center, r) -> canBuildArc(points, startIdx, endIdx,
                        center.x(), center.y(), r));

        if (circle == null) return null;

        return buildArc(points, startIdx, endIdx,
                circle.center().x(), circle.center().y());
    }

    /// Check whether a candidate circle passes arc geometric admission criteria:
    /// center resolution, sweep angle >= minimum,
    /// midpoint deviation within XY tolerance, and Z profile linearity.
    private boolean canBuildArc(List<Point3D> points, int startIdx, int endIdx,
                                 double cx, double cy, double radius) {
        // The candidate center may be moved so both endpoints sit on the same radius; later checks
        // use the resolved center and radius.
        double[] resolved = resolveCenter(points, startIdx, endIdx, cx, cy);
        if (resolved == null) return false;
        double rcx = resolved[0];
        double rcy = resolved[1];
        double rr = resolved[2];

        // Direction and sweep angle
        List<Point> subList = polyList(points).subList(startIdx, endIdx + 1);
        Point center = new Point(rcx, rcy);
        boolean clockwise = CircleFit.isClockwise(subList, center);
        double totalAngle = Math.abs(CircleFit.sweepAngle(
                points.get(startIdx), points.get(endIdx), center, clockwise));
        // Short sweeps are rejected to avoid tiny arcs that add no benefit over a line.
        if (totalAngle < minArcAngleRad) return false;

        // Midpoint deviation check
        double midDev = CircleFit.arcMidpointDeviation(subList, center, rr, clockwise);
        if (midDev > xyTolerance) return false;

        // Per-point validation: radius + Z profile
        return validateCircle(points, startIdx, endIdx, rcx, rcy, rr);
    }

    /// Build an ArcInfo for the arc covering [startIdx..endIdx] with
    /// center (cx, cy). Returns null if the radii at the endpoints differ
    /// beyond tolerance (after projection).
    @Nullable
    private ArcInfo buildArc(List<Point3D> points, int startIdx, int endIdx, double cx, double cy) {
        // Resolved again with the chosen circle so the stored center matches what canBuildArc
        // validated.
        double[] resolved = resolveCenter(points, startIdx, endIdx, cx, cy);
        if (resolved == null) return null;

        // Compute direction from the resolved center using the actual
        // subarray of points, not endpoint-only approximation.
        List<Point> subList = polyList(points).subList(startIdx, endIdx + 1);
        Point center = new Point(resolved[0], resolved[1]);
        boolean clockwise = CircleFit.isClockwise(subList, center);

        // Z of the center is set to 0 here; the arc keeps Z from the endpoint vertices.
        return new ArcInfo(new Point3D(resolved[0], resolved[1], 0.0), clockwise);
    }

    /// Check that endpoint radii agree within tolerance. If they don't,
    /// project the center with respect to the chord.
    /// Returns [cx, cy, radius] or null if an endpoint lies on the center
    /// or projection also fails.
    @Nullable
    private double[] resolveCenter(List<Point3D> points, int startIdx, int endIdx,
                                     double cx, double cy) {
        Point3D start = points.get(startIdx);
        Point3D end = points.get(endIdx);

        double startR = dist(start.x() - cx, start.y() - cy);
        double endR = dist(end.x() - cx, end.y() - cy);

        // An endpoint on the center leaves no defined radius or direction.
        if (startR < MIN_ARC_RADIUS || endR < MIN_ARC_RADIUS) return null;

        if (Math.abs(startR - endR) > ARC_RADIUS_TOLERANCE) {
            // Projection moves the center onto the chord's perpendicular bisector region so the
            // endpoint radii can match; if they still differ the circle is rejected.
            Point proj = CircleFit.projectCenterOnChord(start, end, new Point(cx, cy));
            cx = proj.x();
            cy = proj.y();
            startR = dist(start.x() - cx, start.y() - cy);
            endR = dist(end.x() - cx, end.y() - cy);
            if (Math.abs(startR - endR) > ARC_RADIUS_TOLERANCE) return null;
        }

        // Radius is the mean of the endpoint radii, e.g. 4.9995 and 5.0005 give 5.0.
        return new double[]{cx, cy, (startR + endR) / 2.0};
    }

    /// Check that all points in [startIdx..endIdx] have radii matching the
    /// circle within xy tolerance, and Z values vary linearly between the
    /// endpoints within Z tolerance.
    private boolean validateCircle(List<Point3D> points, int startIdx, int endIdx,
                                     double cx, double cy, double radius) {
        double z1 = points.get(startIdx).z();
        double z2 = points.get(endIdx).z();
        // Number of edges, used to interpolate Z by index; e.g. 4 edges make the middle point t =
        // 0.5.
        int count = endIdx - startIdx;

        for (int i = startIdx; i <= endIdx; i++) {
            Point3D p = points.get(i);
            double d = dist(p.x() - cx, p.y() - cy);
            if (Math.abs(d - radius) > xyTolerance) return false;

            // Z is interpolated by point index rather than arc length, so it assumes roughly even
            // spacing.
            double t = (double) (i - startIdx) / count;
            double expectedZ = z1 + t * (z2 - z1);
            if (Math.abs(p.z() - expectedZ) > zTolerance) return false;
        }
        return true;
    }

    /// Detect Z reversal points in the point sequence that should force
    /// segment boundaries. Only reversals whose accumulated Z-reversal exceeds
    /// the larger of MIN_INFLECTION_THRESHOLD and zTolerance are reported.
    ///
    /// Steps with no Z change are ignored.
    /// Returns indices of points where Z reversal began.
    private List<Integer> findZInflections(List<Point3D> points) {
        int n = points.size();
        // zTolerance raises the threshold when larger than 0.1, so reversals within tolerance
        // never split.
        double inflectionThreshold = Math.max(MIN_INFLECTION_THRESHOLD, zTolerance);
        List<Integer> inflections = new ArrayList<>();
        if (n < 3) return inflections;

        int estDirection = 0;
        double reversalMag = 0;
        int reversalStart = -1;
        for (int i = 1; i < n; i++) {
            double dz = points.get(i).z() - points.get(i - 1).z();
            int dir = dz > 0 ? 1 : (dz < 0 ? -1 : 0);
            // Flat steps neither confirm nor break the current direction.
            if (dir == 0) continue;

            if (estDirection == 0) {
                estDirection = dir;
            } else if (dir != estDirection) {
                // The reversal is recorded at the point before the first opposing step, i.e. the Z
                // peak or valley.
                if (reversalStart < 0) reversalStart = i - 1;
                reversalMag += Math.abs(dz);
                // Only accumulated reversal beyond the threshold counts; e.g. steps of 0.04 and
                // 0.07 against the direction total 0.11 > 0.1.
                if (reversalMag > inflectionThreshold) {
                    inflections.add(reversalStart);
                    estDirection = dir;
                    reversalMag = 0;
                    reversalStart = -1;
                }
            } else {
                // A step back in the established direction cancels any partial reversal.
                reversalMag = 0;
                reversalStart = -1;
            }
        }
        return inflections;
    }

    /// Return true when every vertex in [lo+1..hi-1] lies within xyTolerance
    /// of the chord from points[lo] to points[hi], and each vertex's Z falls
    /// within zTolerance of the linear Z interpolation between endpoints.
    /// Used to decide whether a span can be emitted as a single G1.
    private boolean allPointsNearLine3D(List<Point3D> points, int lo, int hi) {
        if (hi - lo <= 1) return true;

        Point3D start = points.get(lo);
        Point3D end = points.get(hi);
        double lineDx = end.x() - start.x();
        double lineDy = end.y() - start.y();
        double lineDz = end.z() - start.z();
        double lineLenSq = lineDx * lineDx + lineDy * lineDy;

        // Start and end coincide in XY; projection would divide by near zero, so Z is not checked
        // in this branch.
        if (lineLenSq < 1e-20) {
            // Degenerate chord: check XY distance from the start point only.
            for (int i = lo + 1; i < hi; i++) {
                Point3D p = points.get(i);
                if (Math.hypot(p.x() - start.x(), p.y() - start.y()) > xyTolerance) return false;
            }
            return true;
        }

        double invLenSq = 1.0 / lineLenSq;
        for (int i = lo + 1; i < hi; i++) {
            Point3D p = points.get(i);
            // Project onto the 2D chord to get parameter t along the chord
            double dx = p.x() - start.x();
            double dy = p.y() - start.y();
            // t is clamped to the chord, so points beyond an endpoint are measured to that
            // endpoint.
            double t = Math.max(0, Math.min(1, (dx * lineDx + dy * lineDy) * invLenSq));
            double projX = start.x() + t * lineDx;
            double projY = start.y() + t * lineDy;
            if (Math.hypot(p.x() - projX, p.y() - projY) > xyTolerance) return false;
            // Check Z against linear interpolation at the same t
            double expectedZ = start.z() + t * lineDz;
            if (Math.abs(p.z() - expectedZ) > zTolerance) return false;
        }
        return true;
    }

    // ------------------------------------------------------------------
    // Utilities
    // ------------------------------------------------------------------

    private static double dist(double dx, double dy) {
        return Math.sqrt(dx * dx + dy * dy);
    }

    /// Reinterpret a list of Point subtypes as List<Point> for CircleFit API compatibility.
    @SuppressWarnings("unchecked")
    private static List<Point> polyList(List<? extends Point> points) {
        // Unchecked cast of the same list; Point3D elements are relied on being Points.
        return (List<Point>) (List<?>) points;
    }
}
