package ca.lanrazo.medialaxis;

import ca.lanrazo.medialaxis.core.SegmentData;
import ca.lanrazo.polygon.Point;
import ca.lanrazo.polygon.Polygon;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Medial axis of a region bounded by outer boundaries and holes, with the inscribed radius at
 * every point of the axis.
 *
 * <p>The axis is the part of the Voronoi diagram of the boundary sites that lies inside the
 * region. The sites are the straight boundary edges and the reflex vertices (convex corners are
 * where the axis ends, with radius 0). Two edges, or two vertices, have a straight bisector; an
 * edge and a vertex have a parabolic one.</p>
 *
 * <p>The axis is traced: every convex corner starts a branch along the bisector of its two edges.
 * A branch follows the bisector of its two nearest sites until a third site comes as close as they
 * are, or until the foot point of one site leaves it (the foot passing from an edge onto its reflex
 * end vertex, or back). That point is a vertex of the axis; the circle there touches three or more
 * sites, and one branch leaves into every gap between the touch points. Branches that reach a
 * vertex already found are joined to it.</p>
 *
 * <p>Straight branches are handed to {@link LinearEdgeSubdivider}, parabolic ones are flattened
 * with {@link ParabolicArcDiscretizer}, so the radius can be interpolated linearly along every
 * returned segment.</p>
 */
public class MedialAxis {

    private static final Logger LOGGER = Logger.getLogger(MedialAxis.class.getName());

    /** Geometric tolerance, as a fraction of the larger side of the input's bounding box. */
    private static final double RELATIVE_TOLERANCE = 1e-9;

    /** Number of branches converted by one task when an executor is set. */
    private static final int BRANCHES_PER_TASK = 256;

    private final List<List<Point>> boundaries = new ArrayList<>();
    private final List<List<Point>> holes = new ArrayList<>();
    private Executor executor;

    /**
     * A point of the medial axis.
     *
     * @param point  position
     * @param radius inscribed radius: distance from the point to the nearest boundary
     */
    public record MedialVertex(Point point, double radius) {
    }

    /**
     * A piece of the medial axis between two vertices.
     */
    public sealed interface MedialSegment permits MedialSegment.Line {

        MedialVertex start();

        MedialVertex end();

        /**
         * A straight piece; the radius varies linearly between its ends.
         */
        record Line(MedialVertex start, MedialVertex end) implements MedialSegment {
        }
    }

    /**
     * Sets the executor used to convert the traced branches into segments, or null to convert
     * them on the calling thread.
     */
    public void setExecutor(Executor executor) {
        this.executor = executor;
    }

    /**
     * Adds an outer boundary with straight edges.
     */
    public void addBoundary(List<Point> vertices) {
        boundaries.add(List.copyOf(vertices));
    }

    /**
     * Adds an outer boundary whose arc edges are replaced by chords of at most the given length.
     */
    public void addBoundary(Polygon boundary, double maxChordLength) {
        addBoundary(boundary.linearized(maxChordLength).vertices());
    }

    /**
     * Adds a hole with straight edges.
     */
    public void addHole(List<Point> vertices) {
        holes.add(List.copyOf(vertices));
    }

    /**
     * Adds a hole whose arc edges are replaced by chords of at most the given length.
     */
    public void addHole(Polygon hole, double maxChordLength) {
        addHole(hole.linearized(maxChordLength).vertices());
    }

    /**
     * Computes the medial axis of the boundaries and holes added so far.
     *
     * @return the axis as straight segments with the inscribed radius at their ends, in no
     *         particular order; empty if there is no valid boundary
     */
    public List<MedialSegment> compute() {
        double minX = Double.POSITIVE_INFINITY;
        double minY = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY;
        double maxY = Double.NEGATIVE_INFINITY;
        for (List<Point> ring : boundaries) {
            for (Point p : ring) {
                minX = Math.min(minX, p.x());
                minY = Math.min(minY, p.y());
                maxX = Math.max(maxX, p.x());
                maxY = Math.max(maxY, p.y());
            }
        }
        // Only outer boundaries set the scale. No boundaries gives a negative size and a NaN
        // coordinate gives NaN; both return empty. Example: a 200 by 50 box gives tol 2e-7.
        double size = Math.max(maxX - minX, maxY - minY);
        if (!(size > 0) || Double.isInfinite(size)) {
            return List.of();
        }
        double tol = size * RELATIVE_TOLERANCE;

        // Outer boundaries run counter-clockwise and holes clockwise, so the region is always on
        // the left of an edge.
        List<double[]> rings = new ArrayList<>();
        for (List<Point> ring : boundaries) {
            addRing(rings, ring, true, tol);
        }
        for (List<Point> ring : holes) {
            addRing(rings, ring, false, tol);
        }
        if (rings.isEmpty()) {
            return List.of();
        }

        Tracer tracer = new Tracer(rings, tol);
        tracer.run();
        return convert(tracer);
    }

    /**
     * Converts the traced branches into line segments: straight ones through the subdivider,
     * parabolic ones through the discretizer.
     */
    private List<MedialSegment> convert(Tracer tracer) {
        LinearEdgeSubdivider subdivider = new LinearEdgeSubdivider(tracer.calc, true);
        List<Branch> branches = tracer.branches;

        // Up to one task's worth of branches is converted on the calling thread.
        if (executor == null || branches.size() <= BRANCHES_PER_TASK) {
            return convert(tracer, branches, subdivider);
        }
        List<CompletableFuture<List<MedialSegment>>> parts = new ArrayList<>();
        for (int from = 0; from < branches.size(); from += BRANCHES_PER_TASK) {
            // Each task gets a view of the branch list, which tracing no longer changes. Joining
            // in order keeps the chunk order. Example: 600 branches give tasks of 256, 256 and 88.
            List<Branch> part = branches.subList(from, Math.min(branches.size(), from + BRANCHES_PER_TASK));
            parts.add(CompletableFuture.supplyAsync(() -> convert(tracer, part, subdivider), executor));
        }
        List<MedialSegment> result = new ArrayList<>();
        for (CompletableFuture<List<MedialSegment>> part : parts) {
            result.addAll(part.join());
        }
        return result;
    }

    private static List<MedialSegment> convert(Tracer tracer, List<Branch> branches,
                                               LinearEdgeSubdivider subdivider) {
        List<MedialSegment> result = new ArrayList<>();
        for (Branch b : branches) {
            Node s = b.start();
            Node e = b.end();
            if (b.focus() < 0) {
                // Only boundary vertices inside the box of the interpolated circles can lie on one.
                double r = Math.max(s.r, e.r);
                double x0 = Math.min(s.x, e.x) - r;
                double y0 = Math.min(s.y, e.y) - r;
                double x1 = Math.max(s.x, e.x) + r;
                double y1 = Math.max(s.y, e.y) + r;
                Set<Point> corners = new HashSet<>();
                tracer.calc.forEachInBox(x0, y0, x1, y1, k -> {
                    // Vertex k is the start of edge k, so only that point is tested against the
                    // box. The set holds each point once.
                    if (tracer.x[k] >= x0 && tracer.x[k] <= x1 && tracer.y[k] >= y0 && tracer.y[k] <= y1) {
                        corners.add(new Point(tracer.x[k], tracer.y[k]));
                    }
                });
                result.addAll(subdivider.subdivide(s.x, s.y, s.r, e.x, e.y, e.r, corners));
                continue;
            }
            int seg = b.segment();
            Point focus = new Point(tracer.x[b.focus()], tracer.y[b.focus()]);
            SegmentData site = new SegmentData(new Point(tracer.x[seg], tracer.y[seg]),
                    new Point(tracer.ex[seg], tracer.ey[seg]));
            List<double[]> pts = ParabolicArcDiscretizer.discretize(focus, site,
                    new double[]{s.x, s.y}, new double[]{e.x, e.y}, ParabolicArcDiscretizer.DEFAULT_THRESHOLD);
            // Points on the parabola are as far from its focus as from the edge, so the distance to
            // the focus is their radius; the end points keep the radii of the vertices.
            MedialVertex prev = new MedialVertex(new Point(s.x, s.y), s.r);
            // Point 0 is skipped; the start vertex stands for it.
            for (int i = 1; i < pts.size(); i++) {
                double[] p = pts.get(i);
                // The last point is replaced by the end vertex itself, so adjoining segments share
                // it exactly.
                MedialVertex next = i == pts.size() - 1
                        ? new MedialVertex(new Point(e.x, e.y), e.r)
                        : new MedialVertex(new Point(p[0], p[1]), Math.hypot(p[0] - focus.x(), p[1] - focus.y()));
                result.add(new MedialSegment.Line(prev, next));
                prev = next;
            }
        }
        return result;
    }

    /**
     * Cleans one ring (drops repeated points, straight-through and spike vertices), orients it and
     * adds it as {x0, y0, x1, y1, ...} if at least three vertices are left.
     */
    private static void addRing(List<double[]> rings, List<Point> points, boolean outer, double tol) {
        List<double[]> pts = new ArrayList<>();
        for (Point p : points) {
            pts.add(new double[]{p.x(), p.y()});
        }
        boolean removed = true;
        while (removed && pts.size() >= 3) {
            removed = false;
            for (int i = 0; i < pts.size() && pts.size() >= 3; i++) {
                int n = pts.size();
                double[] a = pts.get((i + n - 1) % n);
                double[] b = pts.get(i);
                double[] c = pts.get((i + 1) % n);
                double acx = c[0] - a[0];
                double acy = c[1] - a[1];
                double ac = Math.hypot(acx, acy);
                // Near-coincident neighbours give no usable chord, so the distance to a is taken
                // instead.
                double off = ac > tol
                        ? Math.abs(acx * (b[1] - a[1]) - acy * (b[0] - a[0])) / ac
                        : Math.hypot(b[0] - a[0], b[1] - a[1]);
                // A vertex goes if it lies within tol of its successor, or within tol of the chord
                // from its predecessor to its successor. A spike whose return runs back along its
                // outward leg also leaves b on that chord.
                if (Math.hypot(c[0] - b[0], c[1] - b[1]) <= tol || off <= tol) {
                    // i-- rechecks the vertex that moved into slot i. The outer loop repeats
                    // because a removal can make a neighbour straight.
                    pts.remove(i--);
                    removed = true;
                }
            }
        }
        if (pts.size() < 3) {
            return;
        }
        double area = 0;
        for (int i = 0; i < pts.size(); i++) {
            double[] a = pts.get(i);
            double[] b = pts.get((i + 1) % pts.size());
            // Shoelace sum, twice the signed area: positive for a counter-clockwise ring.
            area += a[0] * b[1] - b[0] * a[1];
        }
        if ((area > 0) != outer) {
            Collections.reverse(pts);
        }
        double[] ring = new double[pts.size() * 2];
        for (int i = 0; i < pts.size(); i++) {
            ring[2 * i] = pts.get(i)[0];
            ring[2 * i + 1] = pts.get(i)[1];
        }
        rings.add(ring);
    }

    /** A vertex of the traced axis and the gaps between its touch points, one branch each. */
    private static final class Node {
        final double x;
        final double y;
        final double r;
        int[] siteA = new int[0];
        int[] siteB = new int[0];
        double[] midX = new double[0];
        double[] midY = new double[0];
        boolean[] done = new boolean[0];

        Node(double x, double y, double r) {
            this.x = x;
            this.y = y;
            this.r = r;
        }

        /**
         * Marks the gap that a branch arriving from the given direction fills.
         *
         * @return false if that gap was already filled, so the branch is a duplicate
         */
        boolean claim(double dx, double dy) {
            int best = -1;
            double bestDot = Double.NEGATIVE_INFINITY;
            for (int g = 0; g < done.length; g++) {
                // Picks the gap whose mid direction is closest to the arrival direction.
                double dot = midX[g] * dx + midY[g] * dy;
                if (dot > bestDot) {
                    bestDot = dot;
                    best = g;
                }
            }
            // A node without gaps accepts every arriving branch. These are convex corners and
            // vertices with radius within tol or fewer than two touches.
            if (best < 0) {
                return true;
            }
            if (done[best]) {
                return false;
            }
            done[best] = true;
            return true;
        }
    }

    /**
     * A traced branch of the axis. A parabolic branch has the index of its focus vertex and of its
     * edge; a straight branch has focus -1.
     */
    private record Branch(Node start, Node end, int focus, int segment) {
    }

    /** A gap of a vertex whose branch is still to be traced. */
    private record Task(Node node, int gap) {
    }

    /**
     * A bisector of two sites, as polynomials of degree two in a parameter s that is 0 at the
     * start vertex and grows along the branch: position (X(s), Y(s)) and radius R(s). For two
     * vertices, R holds the square of the radius instead.
     */
    private static final class Bisector {
        final double[] x = new double[3];
        final double[] y = new double[3];
        final double[] r = new double[3];
        final int[] sites;
        boolean squared;
        // Parabolic bisectors: the edge, the focus vertex and t = t0 + sigma * s along the edge.
        int segment = -1;
        int focus = -1;
        double t0;
        double sigma;

        Bisector(int siteA, int siteB) {
            sites = new int[]{siteA, siteB};
        }

        double radius(double s) {
            double v = eval(r, s);
            // Clamped at 0 so rounding below zero cannot give NaN.
            return squared ? Math.sqrt(Math.max(0, v)) : v;
        }
    }

    /**
     * Horner evaluation of q0 + q1 s + q2 s^2.
     */
    private static double eval(double[] q, double s) {
        return q[0] + s * (q[1] + s * q[2]);
    }

    /**
     * Traces the medial axis over the boundary sites. Site ids below {@code count} are edges;
     * {@code count + k} is the reflex vertex k. Vertex k is the start of edge k.
     */
    private static final class Tracer {
        final int count;
        final double[] x;
        final double[] y;
        final double[] ex;
        final double[] ey;
        final double[] ux;
        final double[] uy;
        final double[] len;
        final int[] next;
        final int[] prev;
        final boolean[] reflex;
        final double minX;
        final double minY;
        final double maxX;
        final double maxY;
        final double tol;
        final double mergeTol;
        // First parameter range searched for an event: about one grid cell.
        final double firstReach;
        final InscribedRadiusCalculator calc;
        final List<Branch> branches = new ArrayList<>();

        private final Map<Long, List<Node>> nodeCells = new HashMap<>();
        private final ArrayDeque<Task> tasks = new ArrayDeque<>();
        private final int[] seen;
        private int stamp;
        private int nodeCount;
        // Event search state, shared by the candidate callbacks.
        private Bisector current;
        private double best;
        private final double[] roots = new double[2];

        Tracer(List<double[]> rings, double tol) {
            int n = 0;
            for (double[] ring : rings) {
                n += ring.length / 2;
            }
            count = n;
            x = new double[n];
            y = new double[n];
            ex = new double[n];
            ey = new double[n];
            ux = new double[n];
            uy = new double[n];
            len = new double[n];
            next = new int[n];
            prev = new int[n];
            reflex = new boolean[n];
            seen = new int[n];
            int o = 0;
            for (double[] ring : rings) {
                int size = ring.length / 2;
                for (int i = 0; i < size; i++) {
                    x[o + i] = ring[2 * i];
                    y[o + i] = ring[2 * i + 1];
                    // Rings are stored one after another, and next and prev wrap within a ring.
                    // Example: with rings of 4 and 3 vertices, vertex 4's prev is 6.
                    next[o + i] = o + (i + 1) % size;
                    prev[o + i] = o + (i + size - 1) % size;
                }
                o += size;
            }
            double x0 = Double.POSITIVE_INFINITY;
            double y0 = Double.POSITIVE_INFINITY;
            double x1 = Double.NEGATIVE_INFINITY;
            double y1 = Double.NEGATIVE_INFINITY;
            for (int k = 0; k < n; k++) {
                ex[k] = x[next[k]];
                ey[k] = y[next[k]];
                len[k] = Math.hypot(ex[k] - x[k], ey[k] - y[k]);
                // addRing leaves every edge longer than tol, so len is never 0 here.
                ux[k] = (ex[k] - x[k]) / len[k];
                uy[k] = (ey[k] - y[k]) / len[k];
                x0 = Math.min(x0, x[k]);
                y0 = Math.min(y0, y[k]);
                x1 = Math.max(x1, x[k]);
                y1 = Math.max(y1, y[k]);
            }
            for (int k = 0; k < n; k++) {
                // The region is on the left, so a right turn is a reflex corner.
                reflex[k] = ux[prev[k]] * uy[k] - uy[prev[k]] * ux[k] < 0;
            }
            minX = x0;
            minY = y0;
            maxX = x1;
            maxY = y1;
            this.tol = tol;
            // A site just outside the touch tolerance is reached at least tol / 2 further on, so
            // that vertex is never merged back into the one the branch started from.
            mergeTol = tol / 4;
            // Example: a 100-wide input with 100 edges starts at reach 10, then tries 40, 160 and
            // so on.
            firstReach = Math.max(x1 - x0, y1 - y0) / Math.sqrt(n);
            calc = new InscribedRadiusCalculator(x, y, ex, ey);
        }

        void run() {
            // Every convex corner is an end of the axis with radius 0.
            for (int k = 0; k < count; k++) {
                if (!reflex[k]) {
                    int a = prev[k];
                    // Sum of the two edges' left normals: the inward bisector of the corner.
                    double mx = -uy[a] - uy[k];
                    double my = ux[a] + ux[k];
                    double ml = Math.hypot(mx, my);
                    if (ml < 1e-9) {
                        // A needle tip: the edges run back along each other.
                        mx = ux[k] - ux[a];
                        my = uy[k] - uy[a];
                        ml = Math.hypot(mx, my);
                    }
                    Node leaf = new Node(x[k], y[k], 0);
                    setGaps(leaf, new int[]{a, k}, new double[]{mx / ml, my / ml}, 1);
                    register(leaf);
                    tasks.add(new Task(leaf, 0));
                }
            }
            // Caps the number of vertices traced. The branches found so far are still converted.
            int maxNodes = 16 * count + 64;
            while (!tasks.isEmpty()) {
                Task task = tasks.poll();
                Node node = task.node();
                int gap = task.gap();
                // A gap may have been filled by an arriving branch after it was queued.
                if (node.done[gap]) continue;
                node.done[gap] = true;
                if (nodeCount > maxNodes) {
                    LOGGER.warning("Medial axis tracing stopped after " + nodeCount + " vertices");
                    return;
                }
                trace(node, gap);
            }
        }

        private static void setGaps(Node node, int[] sites, double[] mids, int gaps) {
            node.siteA = new int[gaps];
            node.siteB = new int[gaps];
            node.midX = new double[gaps];
            node.midY = new double[gaps];
            node.done = new boolean[gaps];
            for (int g = 0; g < gaps; g++) {
                node.siteA[g] = sites[2 * g];
                node.siteB[g] = sites[2 * g + 1];
                node.midX[g] = mids[2 * g];
                node.midY[g] = mids[2 * g + 1];
            }
        }

        /** Follows the branch leaving the node through the given gap to its next vertex. */
        private void trace(Node node, int gap) {
            Bisector b = bisector(node, node.siteA[gap], node.siteB[gap], node.midX[gap], node.midY[gap]);
            if (b == null) return;
            double s = nextEvent(b);
            if (Double.isInfinite(s)) {
                LOGGER.fine(() -> "Medial axis branch from (" + node.x + ", " + node.y + ") has no end");
                return;
            }
            double px = eval(b.x, s);
            double py = eval(b.y, s);
            // An end vertex more than tol outside the input box drops the branch.
            if (px < minX - tol || px > maxX + tol || py < minY - tol || py > maxY + tol) {
                LOGGER.fine(() -> "Medial axis branch from (" + node.x + ", " + node.y + ") leaves the region");
                return;
            }
            // The branch arrives at its end vertex from the direction opposite to its tangent.
            double tx = b.x[1] + 2 * b.x[2] * s;
            double ty = b.y[1] + 2 * b.y[2] * s;
            double tl = Math.hypot(tx, ty);
            double ax = -tx / tl;
            double ay = -ty / tl;
            Node end = find(px, py);
            if (end == null) {
                end = createNode(px, py, ax, ay);
            } else if (end == node || !end.claim(ax, ay)) {
                return;
            }
            branches.add(new Branch(node, end, b.focus, b.segment));
        }

        /**
         * Builds the bisector of two sites that leaves the node along the gap's mid direction.
         */
        private Bisector bisector(Node node, int siteA, int siteB, double mx, double my) {
            // Edge first, so an edge and a vertex always take the parabola case below.
            if (siteA >= count && siteB < count) {
                int t = siteA;
                siteA = siteB;
                siteB = t;
            }
            // Both sides of the gap belong to one site, so there is no bisector and the branch is
            // not traced.
            if (siteA == siteB) return null;
            Bisector b = new Bisector(siteA, siteB);
            if (siteB < count) {
                // Two edges: the points with equal distance to both lines; the radius is linear.
                double sx = -uy[siteA] - uy[siteB];
                double sy = ux[siteA] + ux[siteB];
                double sl = Math.hypot(sx, sy);
                double dx;
                double dy;
                double k;
                if (sl < 1e-9) {
                    // Parallel edges facing each other: the middle line, at constant radius.
                    dx = ux[siteA];
                    dy = uy[siteA];
                    k = 0;
                } else {
                    dx = sx / sl;
                    dy = sy / sl;
                    // One unit along the unit bisector changes the distance to each line by |n1 +
                    // n2| / 2. Example: edges at a right angle give sl = sqrt(2) and a rate of
                    // about 0.707.
                    k = sl / 2;
                }
                if (dx * mx + dy * my < 0) {
                    dx = -dx;
                    dy = -dy;
                    // Going the other way makes the radius shrink at the same rate.
                    k = -k;
                }
                set(b.x, node.x, dx, 0);
                set(b.y, node.y, dy, 0);
                set(b.r, node.r, k, 0);
            } else if (siteA < count) {
                // An edge and a vertex: a parabola with the vertex as focus and the edge's line as
                // directrix. In the edge's frame the vertex is at (tv, h) and r(t) = ((t - tv)^2 + h^2) / 2h.
                int e = siteA;
                int v = siteB - count;
                double nx = -uy[e];
                double ny = ux[e];
                double h = (x[v] - x[e]) * nx + (y[v] - y[e]) * ny;
                // A vertex on or behind the edge's line has no parabola in the region.
                if (h <= tol) return null;
                double tv = (x[v] - x[e]) * ux[e] + (y[v] - y[e]) * uy[e];
                double t0 = (node.x - x[e]) * ux[e] + (node.y - y[e]) * uy[e];
                double d = t0 - tv;
                // The parabola's tangent with respect to t is u + (d / h) n. sigma makes s grow
                // towards the gap's mid direction.
                double sigma = (ux[e] + d / h * nx) * mx + (uy[e] + d / h * ny) * my < 0 ? -1 : 1;
                set(b.r, (d * d + h * h) / (2 * h), sigma * d / h, 1 / (2 * h));
                set(b.x, x[e] + t0 * ux[e] + b.r[0] * nx, sigma * ux[e] + b.r[1] * nx, b.r[2] * nx);
                set(b.y, y[e] + t0 * uy[e] + b.r[0] * ny, sigma * uy[e] + b.r[1] * ny, b.r[2] * ny);
                b.segment = e;
                b.focus = v;
                b.t0 = t0;
                b.sigma = sigma;
            } else {
                // Two vertices: their perpendicular bisector; r^2 = (s + s0)^2 + h^2.
                int v = siteA - count;
                int w = siteB - count;
                double vx = x[w] - x[v];
                double vy = y[w] - y[v];
                double dist = Math.hypot(vx, vy);
                double dx = -vy / dist;
                double dy = vx / dist;
                if (dx * mx + dy * my < 0) {
                    dx = -dx;
                    dy = -dy;
                }
                double cx = (x[v] + x[w]) / 2;
                double cy = (y[v] + y[w]) / 2;
                // s0 is the node's offset from the midpoint along the bisector. So the point is C
                // + (s0 + s) D and r^2 = (s0 + s)^2 + (dist / 2)^2.
                double s0 = (node.x - cx) * dx + (node.y - cy) * dy;
                set(b.x, cx + s0 * dx, dx, 0);
                set(b.y, cy + s0 * dy, dy, 0);
                set(b.r, s0 * s0 + dist * dist / 4, 2 * s0, 1);
                b.squared = true;
            }
            return b;
        }

        private static void set(double[] q, double c0, double c1, double c2) {
            q[0] = c0;
            q[1] = c1;
            q[2] = c2;
        }

        /**
         * Returns the parameter of the branch's next vertex, or infinity if there is none: the
         * first point where a site's foot leaves it, the radius reaches 0, or another site comes
         * as close as the bisector's own sites.
         */
        private double nextEvent(Bisector b) {
            current = b;
            best = Double.POSITIVE_INFINITY;
            // The radius reaching 0 ends the branch at a convex corner.
            crossing(b.r[0], b.r[1], b.r[2]);
            for (int site : b.sites) {
                if (site < count) {
                    // The foot point leaving the edge at either end.
                    double[] f = linear(b, ux[site], uy[site], -(ux[site] * x[site] + uy[site] * y[site]));
                    crossing(f[0], f[1], f[2]);
                    crossing(len[site] - f[0], -f[1], -f[2]);
                } else {
                    // The point leaving the wedge where the vertex is the nearest point of both
                    // of its edges.
                    int v = site - count;
                    int in = prev[v];
                    // Positive while the point is past the vertex along its incoming edge. In the
                    // second test it is positive while the point is behind the start of the
                    // outgoing edge.
                    double[] f = linear(b, ux[in], uy[in], -(ux[in] * x[v] + uy[in] * y[v]));
                    crossing(f[0], f[1], f[2]);
                    f = linear(b, -ux[v], -uy[v], ux[v] * x[v] + uy[v] * y[v]);
                    crossing(f[0], f[1], f[2]);
                }
            }

            // A site whose event lies at s <= reach meets one of the circles up to reach, so the
            // sites in their box are tested with a growing reach until the best event is within it.
            double limit = best;
            double reach = firstReach;
            // One stamp per search, so an edge already tested in a smaller box is skipped in the
            // larger ones.
            stamp++;
            while (true) {
                double[] box = circlesBox(b, Math.min(reach, limit));
                double bx0 = Math.max(minX, box[0] - tol);
                double by0 = Math.max(minY, box[1] - tol);
                double bx1 = Math.min(maxX, box[2] + tol);
                double by1 = Math.min(maxY, box[3] + tol);
                // Clamping to the input box makes this exact comparison hold once the box covers
                // it.
                boolean whole = bx0 == minX && by0 == minY && bx1 == maxX && by1 == maxY;
                calc.forEachInBox(bx0, by0, bx1, by1, this::candidate);
                // Stops when the best event lies within the searched reach, since every site with
                // an earlier event was in the box. It also stops when the reach has passed the
                // foot or zero-radius event already found, or when the box covers the whole input.
                if (best <= reach || reach >= limit || whole) return best;
                reach *= 4;
            }
        }

        /** Tests the edge c, and its start vertex if that is reflex, against the current bisector. */
        private void candidate(int c) {
            // seen holds the stamp of the last search that tested c.
            if (seen[c] == stamp) return;
            seen[c] = stamp;
            Bisector b = current;
            if (!nearOwnSite(b, c, false)) {
                edgeEvent(b, c);
            }
            if (reflex[c] && !nearOwnSite(b, c, true)) {
                vertexEvent(b, c);
            }
        }

        /**
         * True for the bisector's own sites, the edges at its own vertices and the reflex ends of
         * its own edges. None of these can come closer than the own sites while the foot points
         * stay on them; leaving is handled by the foot events.
         */
        private boolean nearOwnSite(Bisector b, int k, boolean vertex) {
            for (int site : b.sites) {
                if (site < count) {
                    if (vertex ? k == site || k == next[site] : k == site) return true;
                } else {
                    int v = site - count;
                    if (vertex ? k == v : k == v || k == prev[v]) return true;
                }
            }
            return false;
        }

        /** The edge c's line reaching the circle with its foot point on the edge. */
        private void edgeEvent(Bisector b, int c) {
            double nx = -uy[c];
            double ny = ux[c];
            double[] f = linear(b, nx, ny, -(nx * x[c] + ny * y[c]));
            // Signed distance to the edge's line minus the radius. For two vertices the radius is
            // held squared, so the distance is squared too; f has no square term on a straight
            // bisector.
            double[] q = b.squared
                    ? new double[]{f[0] * f[0] - b.r[0], 2 * f[0] * f[1] - b.r[1], f[1] * f[1] - b.r[2]}
                    : new double[]{f[0] - b.r[0], f[1] - b.r[1], f[2] - b.r[2]};
            int n = roots(q[0], q[1], q[2]);
            for (int i = 0; i < n; i++) {
                double s = roots[i];
                // Roots come in increasing order, so the first one not before best ends the
                // search.
                if (s >= best) break;
                double foot = (eval(b.x, s) - x[c]) * ux[c] + (eval(b.y, s) - y[c]) * uy[c];
                // Squaring loses the side of the line, so for a squared bisector a root with
                // negative signed distance touches the edge's line from outside the region and is
                // skipped. The foot must also land on the edge within tol.
                if (foot < -tol || foot > len[c] + tol || (b.squared && eval(f, s) < 0)) continue;
                best = s;
                break;
            }
        }

        /** The reflex vertex v reaching the circle. */
        private void vertexEvent(Bisector b, int v) {
            double c0;
            double c1;
            double c2;
            if (b.focus >= 0) {
                // In the frame of the parabola's edge: |p - w|^2 - r^2 = (t - tw)^2 - 2 r hw + hw^2.
                int e = b.segment;
                double tw = (x[v] - x[e]) * ux[e] + (y[v] - y[e]) * uy[e];
                double hw = (x[v] - x[e]) * -uy[e] + (y[v] - y[e]) * ux[e];
                double d = b.t0 - tw;
                c0 = d * d - 2 * hw * b.r[0] + hw * hw;
                c1 = 2 * d * b.sigma - 2 * hw * b.r[1];
                // Expands |p - w|^2 - r^2 with t = t0 + sigma s and r = R(s). The s^2 term of (t -
                // tw)^2 is sigma^2 = 1.
                c2 = 1 - 2 * hw * b.r[2];
            } else {
                double gx = b.x[0] - x[v];
                double gy = b.y[0] - y[v];
                double dx = b.x[1];
                double dy = b.y[1];
                c0 = gx * gx + gy * gy;
                c1 = 2 * (gx * dx + gy * dy);
                c2 = dx * dx + dy * dy;
                if (b.squared) {
                    c0 -= b.r[0];
                    c1 -= b.r[1];
                    // |D|^2 - 1 is zero; rounding must not make it a quadratic.
                    c2 = 0;
                } else {
                    // Straight bisector with unit direction D: |G + sD|^2 - (r0 + r1 s)^2.
                    c0 -= b.r[0] * b.r[0];
                    c1 -= 2 * b.r[0] * b.r[1];
                    c2 -= b.r[1] * b.r[1];
                }
            }
            crossing(c0, c1, c2);
        }

        /** Coefficients of a x + b y + c along the bisector. */
        private static double[] linear(Bisector b, double a, double bb, double c) {
            return new double[]{
                a * b.x[0] + bb * b.y[0] + c,
                a * b.x[1] + bb * b.y[1],
                a * b.x[2] + bb * b.y[2]};
        }

        /**
         * Lowers {@code best} to the first s where c0 + c1 s + c2 s^2 falls through zero. The
         * quantity is positive while the event has not happened.
         */
        private void crossing(double c0, double c1, double c2) {
            int n = roots(c0, c1, c2);
            if (n > 0) {
                best = Math.min(best, roots[0]);
            }
        }

        /**
         * Puts the roots s &gt; 0 where the quadratic falls through zero into {@code roots}, in
         * increasing order, and returns how many there are. Touching roots are ignored.
         */
        private int roots(double c0, double c1, double c2) {
            double minStep = mergeTol * 1e-3;
            int n = 0;
            // With no square term, only a falling line (c1 < 0) has a crossing.
            if (c2 == 0) {
                if (c1 < 0) {
                    double s = -c0 / c1;
                    if (s > minStep) roots[n++] = s;
                }
                return n;
            }
            double disc = c1 * c1 - 4 * c2 * c0;
            if (!(disc > 0)) return 0;
            // Computing q with the sign of c1 and taking the second root as c0 / q avoids
            // subtracting two nearly equal numbers. r2 falls back to r1 when q is 0.
            double q = -0.5 * (c1 + Math.copySign(Math.sqrt(disc), c1));
            double r1 = q / c2;
            double r2 = q != 0 ? c0 / q : r1;
            double lo = Math.min(r1, r2);
            double hi = Math.max(r1, r2);
            // A root counts only where the slope c1 + 2 c2 s is negative, that is, where the
            // quantity falls through zero. Roots at or below minStep belong to the start vertex
            // itself and are skipped.
            if (lo > minStep && c1 + 2 * c2 * lo < 0) roots[n++] = lo;
            if (hi > minStep && c1 + 2 * c2 * hi < 0) roots[n++] = hi;
            return n;
        }

        /** Bounding box of the circles of the bisector for s in [0, end]. */
        private double[] circlesBox(Bisector b, double end) {
            if (b.focus < 0) {
                // Centre moves on a line and the radius is linear or convex: the end circles bound
                // all others.
                double r = Math.max(b.radius(0), b.radius(end));
                double x0 = eval(b.x, 0);
                double x1 = eval(b.x, end);
                double y0 = eval(b.y, 0);
                double y1 = eval(b.y, end);
                return new double[]{Math.min(x0, x1) - r, Math.min(y0, y1) - r,
                    Math.max(x0, x1) + r, Math.max(y0, y1) + r};
            }
            // x - r and x + r (and the same for y) are themselves quadratics in s. Their extremes
            // on [0, end] therefore bound all circles of a parabolic branch.
            double[] lowX = {b.x[0] - b.r[0], b.x[1] - b.r[1], b.x[2] - b.r[2]};
            double[] highX = {b.x[0] + b.r[0], b.x[1] + b.r[1], b.x[2] + b.r[2]};
            double[] lowY = {b.y[0] - b.r[0], b.y[1] - b.r[1], b.y[2] - b.r[2]};
            double[] highY = {b.y[0] + b.r[0], b.y[1] + b.r[1], b.y[2] + b.r[2]};
            return new double[]{extreme(lowX, end, -1), extreme(lowY, end, -1),
                extreme(highX, end, 1), extreme(highY, end, 1)};
        }

        /** Minimum (sign -1) or maximum (sign 1) of a quadratic on [0, end]. */
        private static double extreme(double[] q, double end, int sign) {
            // For sign -1 this is the smaller end value. The turning point is added when it lies
            // inside the range.
            double v = sign * Math.max(sign * eval(q, 0), sign * eval(q, end));
            if (q[2] != 0) {
                double s = -q[1] / (2 * q[2]);
                if (s > 0 && s < end) {
                    v = sign * Math.max(sign * v, sign * eval(q, s));
                }
            }
            return v;
        }

        private Node find(double px, double py) {
            // Cells have side mergeTol, so any node within mergeTol lies in the 3 by 3 cells
            // around this one. Cells sharing a key only cost extra distance checks.
            long cx = (long) Math.floor(px / mergeTol);
            long cy = (long) Math.floor(py / mergeTol);
            for (long i = cx - 1; i <= cx + 1; i++) {
                for (long j = cy - 1; j <= cy + 1; j++) {
                    List<Node> nodes = nodeCells.get(i * 73856093L ^ j * 19349663L);
                    if (nodes == null) continue;
                    for (Node node : nodes) {
                        if (Math.hypot(node.x - px, node.y - py) <= mergeTol) return node;
                    }
                }
            }
            return null;
        }

        private void register(Node node) {
            long cx = (long) Math.floor(node.x / mergeTol);
            long cy = (long) Math.floor(node.y / mergeTol);
            nodeCells.computeIfAbsent(cx * 73856093L ^ cy * 19349663L, k -> new ArrayList<>()).add(node);
            nodeCount++;
        }

        /**
         * Creates the vertex where a branch arriving from direction (ax, ay) ends: finds the sites
         * its circle touches, makes one gap between each two neighbouring touch points, marks the
         * arriving branch's gap and queues the others.
         */
        private Node createNode(double px, double py, double ax, double ay) {
            double radius = calc.compute(px, py);
            Node node = new Node(px, py, radius);
            register(node);
            // A radius within tol puts the point on the boundary, an end of the axis with no
            // further branches.
            if (radius <= tol) {
                return node;
            }
            // Each touch: site id, angle of the touch direction, and the edges at a touched reflex
            // vertex whose foot is also on that vertex (-1 if none).
            List<double[]> touches = new ArrayList<>();
            double reach = radius + tol;
            calc.forEachInBox(px - reach, py - reach, px + reach, py + reach, c -> {
                double dx = px - x[c];
                double dy = py - y[c];
                double t = dx * ux[c] + dy * uy[c];
                double ft = Math.clamp(t, 0, len[c]);
                if (Math.hypot(dx - ft * ux[c], dy - ft * uy[c]) > reach) return;
                double site;
                double angle;
                // When the foot is at the start of edge c and that corner is reflex, the touch is
                // the vertex. The same vertex can be reached through both its edges; the duplicate
                // check below drops the second.
                if (t <= tol && reflex[c]) {
                    site = count + c;
                    angle = Math.atan2(-dy, -dx);
                } else if (t >= len[c] - tol && reflex[next[c]]) {
                    site = count + next[c];
                    angle = Math.atan2(ey[c] - py, ex[c] - px);
                } else if (-dx * uy[c] + dy * ux[c] > 0) {
                    site = c;
                    angle = Math.atan2(-ux[c], uy[c]);
                } else {
                    return;
                }
                for (double[] touch : touches) {
                    if (touch[0] == site) return;
                }
                touches.add(new double[]{site, angle});
            });
            int n = touches.size();
            if (n < 2) {
                return node;
            }
            touches.sort((a, b) -> Double.compare(a[1], b[1]));
            int[] sites = new int[2 * n];
            double[] mids = new double[2 * n];
            for (int g = 0; g < n; g++) {
                double[] a = touches.get(g);
                double[] b = touches.get((g + 1) % n);
                double span = b[1] - a[1];
                // The last gap wraps from the largest angle round to the smallest.
                if (span <= 0) span += 2 * Math.PI;
                double mid = a[1] + span / 2;
                mids[2 * g] = Math.cos(mid);
                mids[2 * g + 1] = Math.sin(mid);
                sites[2 * g] = siteFor((int) a[0], node, mids[2 * g], mids[2 * g + 1]);
                sites[2 * g + 1] = siteFor((int) b[0], node, mids[2 * g], mids[2 * g + 1]);
            }
            setGaps(node, sites, mids, n);
            // The arriving branch's gap is marked before the others are queued, so the branch is
            // not traced back.
            node.claim(ax, ay);
            for (int g = 0; g < n; g++) {
                if (!node.done[g]) tasks.add(new Task(node, g));
            }
            return node;
        }

        /**
         * The site a touch stands for in a gap. A touched reflex vertex stands for one of its
         * edges when the node is on that edge's normal through the vertex and the gap leads onto
         * the edge: there the branch changes from a parabola to a straight line.
         */
        private int siteFor(int site, Node node, double mx, double my) {
            if (site < count) return site;
            int v = site - count;
            int in = prev[v];
            double dx = node.x - x[v];
            double dy = node.y - y[v];
            if (Math.abs(dx * ux[in] + dy * uy[in]) <= tol && mx * ux[in] + my * uy[in] < 0) return in;
            if (Math.abs(dx * ux[v] + dy * uy[v]) <= tol && mx * ux[v] + my * uy[v] > 0) return v;
            return site;
        }
    }
}
