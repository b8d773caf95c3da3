package ca.lanrazo.cam.toolpath.plan;

import ca.lanrazo.cam.geometry.ArcSegment;
import ca.lanrazo.cam.geometry.BasePath;
import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.contour.TabCalculator;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/// Converts between {@link Path} (segments: lines and arcs)
/// and {@link CuttingPath} (Point3D vertices with per-edge arc metadata).
///
/// All operations are static and stateless. The converter handles:
/// - Detecting arcs from {@link ArcSegment} in the source path
/// - Inserting vertices at tab window boundaries, raising tab spans to tab height
/// - Converting back from {@link CuttingPath} to {@link Path}
public final class CuttingPathConverter {

    private CuttingPathConverter() {
    }

    /// Convert a {@link Path} to a {@link CuttingLoop} at the given depth.
    /// Arc segments are carried as {@link ArcInfo} metadata on the vertices.
    /// Closedness is not checked — the caller must know the path is closed.
    public static CuttingLoop toLoop(Path path, double depth) {
        // A loop stores one vertex per segment start; the closing edge back to the first vertex is
        // implicit.
        List<PathSegment> segments = path.getSegments();
        List<Point3D> vertices = new ArrayList<>(segments.size());
        List<ArcInfo> arcs = null;
        boolean hasArcs = false;

        for (PathSegment seg : segments) {
            vertices.add(seg.start().withZ(depth));
            if (seg instanceof ArcSegment arc) {
                if (!hasArcs) {
                    arcs = new ArrayList<>(segments.size());
                    // The arcs list is created lazily; earlier segments were lines, so it is
                    // back-filled with nulls to stay aligned with vertices.
                    for (int j = 0; j < vertices.size() - 1; j++) arcs.add(null);
                    hasArcs = true;
                }
                arcs.add(new ArcInfo(arc.getCenter().withZ(depth), arc.isClockwise()));
            } else if (hasArcs) {
                arcs.add(null);
            }
        }

        // Without arcs the loop is built without an arcs list, so fitArcs may later fit arcs into
        // it.
        return hasArcs ? new CuttingLoop(vertices, arcs) : new CuttingLoop(vertices);
    }

    /// Convert a {@link Path} to a {@link CuttingLoop} with tab refinement.
    ///
    /// Boundary vertices are inserted at each tab enter/exit point so that the
    /// path alternates between spans at cutting depth and spans at tab height.
    /// The {@code vertices} and {@code arcs} lists always have equal size.
    ///
    /// @param depth the cutting depth (Z for non-tab segments)
    /// @param tabZ the tab top Z value; each vertex within a tab window gets this Z
    /// @param tabIntervals the tab windows sorted by start distance
    /// @return a CuttingLoop with depth/tabZ vertices, or the plain loop from
    ///         {@link #toLoop} if there are no tabs
    public static CuttingLoop toLoopWithTabs(Path path, double depth, double tabZ,
                                              List<TabCalculator.TabInterval> tabIntervals) {
        if (tabIntervals == null || tabIntervals.isEmpty()) return toLoop(path, depth);

        List<Point3D> verts = new ArrayList<>();
        List<ArcInfo> arcs = new ArrayList<>();
        boolean hasArcs = false;

        double dist = 0;
        int tabIdx = 0;
        // A tab starting within 1e-4 of the path start means cutting begins at tab height.
        boolean inTab = tabIntervals.get(0).startDistance() <= 1e-4;

        for (PathSegment seg : path.getSegments()) {
            double segLen = seg.getLength();
            double segEnd = dist + segLen;
            @Nullable ArcInfo arc = arcInfoFor(seg, depth);
            if (arc != null) hasArcs = true;

            double t = 0; // parameter along segment: 0..1

            while (tabIdx < tabIntervals.size()) {
                TabCalculator.TabInterval tab = tabIntervals.get(tabIdx);
                double boundary = inTab ? tab.endDistance() : tab.startDistance();

                // Boundaries exactly at a segment end are handled by the next segment, where they
                // count as already passed.
                if (boundary >= segEnd) break; // boundary beyond this segment

                // A passed boundary toggles state without a vertex; exiting a tab advances to the
                // next interval.
                if (boundary <= dist) { // boundary before segment start (already passed)
                    inTab = !inTab;
                    if (!inTab) tabIdx++;
                    continue;
                }

                // Boundary inside this segment — split
                double tSplit = (boundary - dist) / segLen;

                // Vertex for completed span (ends at boundary)
                verts.add(seg.getPointAt(t).withZ(inTab ? tabZ : depth));
                arcs.add(arc);

                // Boundary vertex at the current Z; the next vertex has the same XY at the other Z
                verts.add(seg.getPointAt(tSplit).withZ(inTab ? tabZ : depth));
                // The edge from the boundary vertex to the next vertex is the vertical step
                // between depth and tab height, so it is linear.
                arcs.add(null);

                t = tSplit;
                inTab = !inTab;
                // Leaving a tab moves on to the next interval; entering only switches to watching
                // its end.
                if (!inTab) tabIdx++;
            }

            // Remaining portion of segment after all tab splits
            verts.add(seg.getPointAt(t).withZ(inTab ? tabZ : depth));
            arcs.add(arc);

            dist = segEnd;
        }

        return hasArcs ? new CuttingLoop(verts, arcs) : new CuttingLoop(verts);
    }

    /// Convert a {@link Path} to a {@link CuttingLoop} with variable-width tab support.
    ///
    /// Like {@link #toLoopWithTabs}, but vertices inside tab windows are taken from
    /// the closest points on {@code tabPath} at {@code tabZ}, while vertices outside
    /// tab windows follow {@code depthPath} at {@code depth}. Spans inside tab windows
    /// are always linear.
    ///
    /// The {@code vertices} and {@code arcs} lists always have equal size.
    public static CuttingLoop toLoopWithVariableWidthTabs(
            Path depthPath, Path tabPath, double depth, double tabZ,
            List<TabCalculator.TabInterval> tabIntervals) {

        if (tabIntervals == null || tabIntervals.isEmpty()) {
            return toLoop(depthPath, depth);
        }

        List<Point3D> verts = new ArrayList<>();
        List<ArcInfo> arcs = new ArrayList<>();
        boolean hasArcs = false;

        double dist = 0;
        int tabIdx = 0;
        // Path starts within a tab window (tab interval covers distance 0..endDistance)
        boolean inTab = tabIntervals.get(0).startDistance() <= 1e-4;

        for (PathSegment seg : depthPath.getSegments()) {
            double segLen = seg.getLength();
            double segEnd = dist + segLen;
            @Nullable ArcInfo arc = arcInfoFor(seg, depth);
            if (arc != null) hasArcs = true;

            double t = 0; // parameter along segment: 0..1

            while (tabIdx < tabIntervals.size()) {
                TabCalculator.TabInterval tab = tabIntervals.get(tabIdx);
                double boundary = inTab ? tab.endDistance() : tab.startDistance();

                if (boundary >= segEnd) break; // boundary beyond this segment

                if (boundary <= dist) { // boundary before segment start (already passed)
                    inTab = !inTab;
                    if (!inTab) tabIdx++;
                    continue;
                }

                // Boundary inside this segment — split
                double tSplit = (boundary - dist) / segLen;
                Point3D splitPt = seg.getPointAt(tSplit);

                // Tab-window vertices come from tabPath, so the source arc no longer applies and
                // both edges are linear.
                if (inTab) {
                    // Span from t to tSplit is fully inside a tab window:
                    // both vertices are projected onto the tab path at tab height.
                    verts.add(tabPath.closestPointTo(seg.getPointAt(t)).getPoint(tabPath).withZ(tabZ));
                    arcs.add(null);
                    verts.add(tabPath.closestPointTo(splitPt).getPoint(tabPath).withZ(tabZ));
                    arcs.add(null);
                } else {
                    // Normal cutting at depth Z
                    verts.add(seg.getPointAt(t).withZ(depth));
                    arcs.add(arc);
                    // The boundary vertex stays on depthPath; the next vertex, on tabPath at tabZ,
                    // forms the step edge.
                    verts.add(splitPt.withZ(depth));
                    arcs.add(null);
                }

                t = tSplit;
                inTab = !inTab;
                if (!inTab) tabIdx++;
            }

            // Remaining portion of segment after all tab splits
            if (inTab) {
                verts.add(tabPath.closestPointTo(seg.getPointAt(t)).getPoint(tabPath).withZ(tabZ));
                arcs.add(null);
            } else {
                verts.add(seg.getPointAt(t).withZ(depth));
                arcs.add(arc);
            }

            dist = segEnd;
        }

        return hasArcs ? new CuttingLoop(verts, arcs) : new CuttingLoop(verts);
    }

    /// Convert a {@link Path} to a {@link CuttingLine} at the given depth.
    public static CuttingLine toLine(Path path, double depth) {
        List<PathSegment> segments = path.getSegments();
        List<Point3D> vertices = new ArrayList<>(segments.size() + 1);
        List<ArcInfo> arcs = null;
        boolean hasArcs = false;

        // A line has segments+1 vertices; an empty path throws here.
        vertices.add(segments.get(0).start().withZ(depth));
        for (PathSegment seg : segments) {
            vertices.add(seg.end().withZ(depth));
            if (seg instanceof ArcSegment arc) {
                if (!hasArcs) {
                    arcs = new ArrayList<>(segments.size());
                    // Back-fill nulls for earlier line segments so arcs stay aligned with edges.
                    for (int j = 0; j < vertices.size() - 2; j++) arcs.add(null);
                    hasArcs = true;
                }
                arcs.add(new ArcInfo(arc.getCenter().withZ(depth), arc.isClockwise()));
            } else if (hasArcs) {
                arcs.add(null);
            }
        }

        return hasArcs ? new CuttingLine(vertices, arcs) : new CuttingLine(vertices);
    }

    /// Convert a closed {@link Path} to a {@link CuttingLoop}; open path to a {@link CuttingLine}.
    public static CuttingPath toCuttingPath(Path path, double depth) {
        if (path.isClosed()) return toLoop(path, depth);
        return toLine(path, depth);
    }

    /// Convert a {@link CuttingPath} back to a {@link Path}.
    ///
    /// If {@code cuttingPath} is a CuttingLoop, the result Path is closed.
    public static Path toPath(CuttingPath cuttingPath) {
        List<Point3D> vertices = cuttingPath.vertices();
        @Nullable List<ArcInfo> arcs = cuttingPath.arcs();
        boolean closed = cuttingPath instanceof CuttingLoop;

        List<PathSegment> segments = new ArrayList<>(vertices.size());
        // A loop has one edge per vertex including the closing edge; a line has one fewer.
        int edgeCount = closed ? vertices.size() : vertices.size() - 1;

        for (int i = 0; i < edgeCount; i++) {
            Point3D start = vertices.get(i);
            Point3D end = vertices.get(closed ? (i + 1) % vertices.size() : i + 1);
            // A missing or shorter arcs list means the remaining edges are lines.
            @Nullable ArcInfo arc = (arcs != null && i < arcs.size()) ? arcs.get(i) : null;

            if (arc != null) {
                segments.add(new ArcSegment(start, end, arc.center(), arc.clockwise()));
            } else {
                segments.add(new LineSegment(start, end));
            }
        }

        return new BasePath("cutting-path", segments, closed);
    }

    // ------------------------------------------------------------------
    // Internal helpers
    // ------------------------------------------------------------------

    @Nullable
    private static ArcInfo arcInfoFor(PathSegment segment, double depth) {
        if (segment instanceof ArcSegment arc) {
            return new ArcInfo(arc.getCenter().withZ(depth), arc.isClockwise());
        }
        return null;
    }
}
