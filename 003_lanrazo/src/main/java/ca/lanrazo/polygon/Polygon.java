package ca.lanrazo.polygon;

import ca.lanrazo.polygon.clip.PolygonClipper;
import ca.lanrazo.polygon.offset.JoinStyle;
import ca.lanrazo.polygon.offset.OffsetOptions;
import ca.lanrazo.polygon.offset.PolygonOffsetter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * An immutable 2D polygon defined by an ordered list of vertices, with optional arc edges.
 *
 * <p>Vertices may be in clockwise (CW) or counter-clockwise (CCW) order.
 * The polygon is implicitly closed: the last vertex connects back to the first.
 *
 * <p>Edges may be straight lines (default) or circular arcs. Arc edges are
 * specified via the {@link #edgeArc(int)} array, which is aligned with the
 * vertex list: {@code edgeArc(i) != null} means the edge from vertex {@code i}
 * to vertex {@code i+1} (mod n) is an arc with the given center and direction.
 *
 * <p>The regular constructors ({@link #Polygon(List)}, {@link #Polygon(Point...)})
 * create polygons with all straight edges. Use
 * {@link #Polygon(List, List)} with a non-null edge-arc list to create polygons
 * with arc edges.
 */
public final class Polygon {

    private final List<Point> vertices;
    private final List<EdgeArc> edgeArcs;
    private final boolean hasActiveArcs;
    private final boolean hasLinearizedArcTags;
    private final BoundingBox bounds;

    /**
     * Creates a polygon with all straight edges from the given vertices.
     *
     * @param vertices ordered list of vertices (CW or CCW)
     * @throws NullPointerException     if vertices is null or contains null entries
     * @throws IllegalArgumentException if fewer than 2 vertices are provided
     */
    public Polygon(List<Point> vertices) {
        this(vertices, (List<EdgeArc>) null);
    }

    /**
     * Convenience constructor accepting point coordinates directly.
     * Creates a polygon with all straight edges.
     */
    public Polygon(Point... vertices) {
        this(Arrays.asList(vertices), (List<EdgeArc>) null);
    }

    /**
     * Creates a polygon with optional arc edges.
     *
     * <p>If {@code edgeArcs} is null, all edges are straight lines.
     * Otherwise it must have the same size as {@code vertices}.
     * {@code edgeArcs.get(i) == null} means the edge from
     * {@code vertices.get(i)} to {@code vertices.get((i + 1) % n)} is
     * a straight line; a non-null value means it is an arc.
     *
     * @param vertices ordered list of vertices
     * @param edgeArcs arc data per edge, or null for all straight
     * @throws NullPointerException     if vertices is null or contains null entries
     * @throws IllegalArgumentException if fewer than 2 vertices, or edgeArcs size mismatch
     */
    public Polygon(List<Point> vertices, List<EdgeArc> edgeArcs) {
        Objects.requireNonNull(vertices, "vertices must not be null");
        for (int i = 0; i < vertices.size(); i++) {
            // A per-iteration copy, because the lambda needs an effectively final variable.
            int idx = i;
            Objects.requireNonNull(vertices.get(i), () -> "vertices[" + idx + "] must not be null");
        }
        if (vertices.size() < 2) {
            throw new IllegalArgumentException(
                    "Polygon requires at least 2 vertices, got " + vertices.size());
        }
        // Tags are positional per edge, so the count must equal the vertex count.
        if (edgeArcs != null && edgeArcs.size() != vertices.size()) {
            throw new IllegalArgumentException(
                    "edgeArcs size (" + edgeArcs.size() + ") must match vertices size ("
                    + vertices.size() + ")");
        }
        // Nulls were already rejected above. The copy is unmodifiable and detached from the
        // caller's list.
        this.vertices = List.copyOf(vertices);
        // All-null and null inputs both become an empty list. That keeps equals and hashCode from
        // telling an explicit all-straight tag list apart from a null one, and lets edgeArc skip
        // indexing.
        this.edgeArcs = copyEdgeArcs(edgeArcs);
        this.hasActiveArcs = ArcGeometry.anyActiveArcs(this.edgeArcs);
        this.hasLinearizedArcTags = ArcGeometry.anyLinearizedArcs(this.edgeArcs);
        this.bounds = computeBounds();
        // Assigned last because computeArea and computeBounds both go through edgeToArc, which
        // reads vertices and edgeArcs. Those two fields must be set before either computation
        // runs.
        this.area = computeArea();
    }

    /**
     * Returns an unmodifiable view of the vertex list.
     */
    public List<Point> vertices() {
        return vertices;
    }

    /**
     * Returns the number of vertices.
     */
    public int size() {
        return vertices.size();
    }

    /**
     * Returns the vertex at the given index.
     */
    public Point vertex(int index) {
        if (index < 0 || index >= vertices.size()) {
            throw new IndexOutOfBoundsException(
                    "vertex index " + index + " out of range for polygon with " + vertices.size() + " vertices");
        }
        return vertices.get(index);
    }

    // --- Arc queries ---

    /**
     * Returns true if this polygon has any active arc edges.
     */
    public boolean hasArcs() {
        return hasActiveArcs;
    }

    /**
     * Returns true if this polygon has any linearized-arc tags.
     */
    public boolean hasLinearizedArcs() {
        return hasLinearizedArcTags;
    }

    /**
     * Returns the {@link EdgeArc} for the given edge, or null if the edge is a straight line.
     *
     * <p>Note: this returns the raw tag stored on the polygon, which may be
     * inactive. Callers doing geometric work should prefer
     * {@link #edgeToArc(int)}, which collapses inactive tags to {@code null}.
     *
     * @param i edge index in [0, size)
     * @return the edge arc metadata (possibly inactive), or null for a straight edge
     */
    public EdgeArc edgeArc(int i) {
        // An empty tag list means every edge is straight, so any index returns null here.
        // Otherwise the index goes straight to the list, and an index outside [0, size) throws
        // from it.
        return edgeArcs.isEmpty() ? null : edgeArcs.get(i);
    }

    /**
     * Returns the {@link Arc} for the given edge, or null if the edge is a straight line.
     *
     * <p>Inactive {@link EdgeArc} tags, and tags whose center coincides with
     * the edge start, are normalized here to {@code null} so callers see either
     * a real {@link Arc} or a straight edge, never a degenerate arc.
     *
     * @param i edge index in [0, size)
     * @return the arc, or null if the edge is a straight line (or its tag is inactive)
     */
    public Arc edgeToArc(int i) {
        EdgeArc ea = ArcGeometry.activeArc(edgeArc(i));
        if (ea == null) return null;
        Point start = vertices.get(i);
        // The modulo wraps the last edge back to vertex 0, which is the implicit closing edge.
        Point end = vertices.get((i + 1) % vertices.size());
        // A squared distance of 1e-18 is a linear distance of 1e-9. A tag whose center sits that
        // close to the start would give an arc of effectively zero radius, so the edge is treated
        // as straight.
        if (ea.center().distanceSquaredTo(start) <= 1e-18) return null;
        return ArcGeometry.buildArc(ea, start, end);
    }

    /**
     * Returns a linearized copy of this polygon (no arc edges), using the default
     * maximum chord length of 0.1.
     *
     * <p>If this polygon has no arc edges, returns {@code this}.
     */
    public Polygon linearized() {
        return linearized(0.1);
    }

    /**
     * Returns a linearized copy of this polygon (no arc edges).
     *
     * <p>If this polygon has no arc edges, returns {@code this}.
     *
     * @param maxChordLength maximum length of the chords replacing an arc
     * @return a polygon with only straight edges
     */
    public Polygon linearized(double maxChordLength) {
        // Returns this rather than a copy when there is nothing to linearize.
        if (!hasArcs()) return this;
        return ArcGeometry.linearize(this, maxChordLength);
    }

    /**
     * Returns a new polygon with an extra vertex inserted on the given edge.
     *
     * <p>The new vertex is computed at parameter {@code t} along the edge:
     * {@code t=0} is the edge start, {@code t=1} is the edge end.
     * For arc edges, the split point follows the arc path.
     *
     * <p>Both resulting sub-edges inherit the original edge's {@link EdgeArc}.
     *
     * @param edgeIndex the edge to split, in [0, size)
     * @param t         parameter in (0, 1) on the edge
     * @return a new polygon with {@code size()+1} vertices
     */
    public Polygon splitEdge(int edgeIndex, double t) {
        int n = vertices.size();
        if (edgeIndex < 0 || edgeIndex >= n)
            throw new IndexOutOfBoundsException(
                    "edgeIndex " + edgeIndex + " out of range [0, " + n + ")");
        if (t <= 0.0 || t >= 1.0)
            throw new IllegalArgumentException(
                    "t must be in (0, 1), got " + t);

        Point a = vertices.get(edgeIndex);
        Point b = vertices.get((edgeIndex + 1) % n);

        Arc arc = edgeToArc(edgeIndex);
        Point mid;
        if (arc != null) {
            // Interpolates by angle, not by chord. A quarter arc with start 0 and sweep pi/2 at t
            // = 0.5 puts the point at pi/4 on the circle.
            double angle = arc.startAngle() + t * arc.sweepAngle();
            mid = new Point(
                    arc.center().x() + arc.radius() * Math.cos(angle),
                    arc.center().y() + arc.radius() * Math.sin(angle));
        } else {
            // Straight edges interpolate linearly: a = (0,0), b = (4,2), t = 0.25 gives (1, 0.5).
            mid = new Point(
                    a.x() + t * (b.x() - a.x()),
                    a.y() + t * (b.y() - a.y()));
        }

        List<Point> newVerts = new java.util.ArrayList<>(n + 1);
        List<EdgeArc> newArcs = new java.util.ArrayList<>(n + 1);
        // The new vertex goes directly after edgeIndex. For the last edge it is appended at the
        // end, between the old last vertex and vertex 0.
        for (int i = 0; i < n; i++) {
            newVerts.add(vertices.get(i));
            newArcs.add(edgeArc(i));
            if (i == edgeIndex) {
                newVerts.add(mid);
                // Both halves keep the same center. Since edgeToArc rebuilds the arc from the
                // center and each sub-edge's own endpoints, each half traces its part of the
                // original arc.
                newArcs.add(edgeArc(i)); // both sub-edges inherit the arc
            }
        }
        return new Polygon(newVerts, newArcs);
    }

    // --- Computed properties (precomputed at construction) ---

    private final double area;

    /**
     * Computes the signed area using the shoelace formula with arc edges.
     *
     * <p>Each straight edge contributes
     * {@code (x_i * y_{i+1} - x_{i+1} * y_i) / 2}; each arc edge contributes
     * {@link Arc#segmentArea()}.
     *
     * @return the signed area in vertex-winding units (CCW = positive)
     */
    private double computeArea() {
        double sum = 0;
        int n = vertices.size();

        for (int i = 0; i < n; i++) {
            Arc arc = edgeToArc(i);
            if (arc != null) {
                // The arc's contribution replaces the straight-chord term for this edge.
                sum += arc.segmentArea();
            } else {
                Point current = vertices.get(i);
                Point next = vertices.get((i + 1) % n);
                // Cross-product term for a straight edge. For the square (0,0),(1,0),(1,1),(0,1)
                // the terms are 0,1,1,0, so the area is 2 / 2 = 1.
                sum += (current.x() * next.y() - next.x() * current.y()) / 2;
            }
        }
        return sum;
    }

    /**
     * Returns the signed area computed via the shoelace formula.
     * Accounts for arc edges.
     */
    public double area() {
        return area;
    }

    /**
     * Returns the absolute area of this polygon.
     */
    public double absArea() {
        return Math.abs(area());
    }

    /**
     * Returns true if vertices are in clockwise order (negative signed area).
     */
    public boolean isClockwise() {
        return area() < 0;
    }

    /**
     * Returns true if vertices are in counter-clockwise order (positive signed area).
     */
    public boolean isCounterClockwise() {
        return area() > 0;
    }

    /**
     * Returns a new polygon with vertices in reverse order (flips CW/CCW).
     *
     * <p>Arc tags are reversed along with the edge geometry: the tag for
     * the reversed edge {@code j} (connecting {@code vertices[n-1-j]} to
     * {@code vertices[n-2-j]}) is copied from the original edge
     * {@code n-2-j}, with its direction flipped via {@link EdgeArc#reversed()}.
     */
    public Polygon reversed() {
        List<Point> rev = new ArrayList<>(vertices);
        Collections.reverse(rev);
        // Without tags only the vertex order needs flipping.
        if (edgeArcs.isEmpty()) {
            return new Polygon(rev);
        }
        int n = vertices.size();
        List<EdgeArc> revArcs = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            // Edge i of reversed polygon corresponds to edge (n-2-i) mod n of original
            int origEdge = Math.floorMod(n - 2 - i, n);
            EdgeArc ea = edgeArcs.get(origEdge);
            // Straight edges stay null; every tag, active or not, is flipped so it keeps
            // describing the same curve.
            revArcs.add(ea == null ? null : ea.reversed());
        }
        return new Polygon(rev, revArcs);
    }

    /**
     * Returns this polygon if CCW, or a reversed CCW copy if CW.
     */
    public Polygon ensureCCW() {
        // A zero-area polygon is neither CW nor CCW and is returned unchanged by both ensureCCW
        // and ensureCW.
        return isClockwise() ? reversed() : this;
    }

    /**
     * Returns this polygon if CW, or a reversed CW copy if CCW.
     */
    public Polygon ensureCW() {
        return isCounterClockwise() ? reversed() : this;
    }

    // --- Bounding box (cached) ---

    /**
     * Returns the bounding box of this polygon, accounting for arc edges.
     */
    public BoundingBox bounds() {
        return bounds;
    }

    private BoundingBox computeBounds() {
        // Infinite seeds are always replaced, since there are at least two vertices and every edge
        // contributes at least one point.
        double minX = Double.POSITIVE_INFINITY, minY = Double.POSITIVE_INFINITY;
        double maxX = Double.NEGATIVE_INFINITY, maxY = Double.NEGATIVE_INFINITY;
        int n = vertices.size();

        for (int i = 0; i < n; i++) {
            Arc arc = edgeToArc(i);
            // The arc's box is used because the curve can bulge past both endpoints.
            if (arc != null) {
                var ab = arc.boundingBox();
                minX = Math.min(minX, ab.minX());
                minY = Math.min(minY, ab.minY());
                maxX = Math.max(maxX, ab.maxX());
                maxY = Math.max(maxY, ab.maxY());
            } else {
                // Only the start vertex is added; the end vertex is the start of the next edge, so
                // every vertex is still covered.
                Point p = vertices.get(i);
                if (p.x() < minX) minX = p.x();
                if (p.y() < minY) minY = p.y();
                if (p.x() > maxX) maxX = p.x();
                if (p.y() > maxY) maxY = p.y();
            }
        }
        return new BoundingBox(minX, minY, maxX, maxY);
    }

    // --- Geometric properties ---

    /**
     * Returns the perimeter (sum of edge lengths).
     * Arc edges contribute their arc length.
     */
    public double perimeter() {
        double sum = 0;
        int n = vertices.size();
        for (int i = 0; i < n; i++) {
            Arc arc = edgeToArc(i);
            if (arc != null) {
                sum += arc.arcLength();
            } else {
                sum += vertices.get(i).distanceTo(vertices.get((i + 1) % n));
            }
        }
        return sum;
    }

    /**
     * Computes the centroid (center of mass) of this polygon.
     *
     * <p>Uses the standard formula based on the shoelace cross-products.
     * For polygons with very small area, the result may be inaccurate;
     * throws if the polygon is degenerate (area = 0).
     *
     * @return the centroid point
     * @throws IllegalStateException if the polygon has zero area
     */
    public Point centroid() {
        // A tolerance of 1e-9 on the absolute area guards the division below, which would
        // otherwise blow up or yield NaN.
        if (Math.abs(area) < 1e-9) {
            throw new IllegalStateException(
                    "centroid is undefined for a degenerate polygon with zero area");
        }
        double cx = 0, cy = 0, a = 0;
        int n = vertices.size();
        for (int i = 0; i < n; i++) {
            Arc arc = edgeToArc(i);
            if (arc != null) {
                // Same line integrals as the straight terms, taken along the arc's angle range.
                double ox = arc.center().x(), oy = arc.center().y(), r = arc.radius();
                double t0 = arc.startAngle(), phi = arc.sweepAngle(), t1 = t0 + phi;
                double ic = Math.sin(t1) - Math.sin(t0);
                double is = Math.cos(t0) - Math.cos(t1);
                double isc = (Math.sin(t1) * Math.sin(t1) - Math.sin(t0) * Math.sin(t0)) / 2;
                double d2 = (Math.sin(2 * t1) - Math.sin(2 * t0)) / 4;
                double w = r * ox * ic + r * oy * is + r * r * phi;
                cx += 2 * (ox * w + r * r * ox * (phi / 2 + d2) + r * r * oy * isc + r * r * r * ic);
                cy += 2 * (oy * w + r * r * ox * isc + r * r * oy * (phi / 2 - d2) + r * r * r * is);
                a += w;
                continue;
            }
            Point curr = vertices.get(i);
            Point next = vertices.get((i + 1) % n);
            double cross = curr.x() * next.y() - next.x() * curr.y();
            cx += (curr.x() + next.x()) * cross;
            cy += (curr.y() + next.y()) * cross;
            a += cross;
        }
        a /= 2;
        // The shoelace centroid divides by 6A. For the unit square the sums are cx = cy = 3 and A
        // = 1, giving (0.5, 0.5).
        double factor = 1.0 / (6.0 * a);
        return new Point(cx * factor, cy * factor);
    }

    /**
     * Returns true if this polygon is simple (no self-intersections).
     */
    public boolean isSimple() {
        return PathIntersector.isSimple(this);
    }

    // ========================================================================
    // Simplification
    // ========================================================================

    /**
     * Returns the simplified form of this polygon — the union of this polygon
     * with nothing, which splits at self-intersection points and resolves
     * overlaps to produce a simple polygon set.
     *
     * <p>If this polygon is already simple, returns a set equivalent to
     * {@code new PolygonSet(this)} (possibly with normalized ordering).
     *
     * <p>Uses the {@link FillRule#EVEN_ODD} fill rule.
     *
     * @return a polygon set with no self-intersections
     */
    public PolygonSet simplified() {
        // A union with an empty set makes the clipper resolve self-intersections of this polygon
        // alone.
        return PolygonClipper.union(new PolygonSet(this), PolygonSet.empty(),
                FillRule.EVEN_ODD);
    }

    // ========================================================================
    // Point-in-polygon
    // ========================================================================

    /**
     * Determines whether the point lies inside, on the boundary, or outside
     * of this polygon, using the default {@link FillRule#EVEN_ODD} fill rule.
     *
     * @param p the point to test
     * @return the location of the point relative to this polygon
     */
    public PointLocation contains(Point p) {
        return contains(p, FillRule.EVEN_ODD);
    }

    /**
     * Determines whether the point lies inside, on the boundary, or outside
     * of this polygon, using the specified fill rule.
     *
     * <p>For polygons with arc edges, boundary proximity is tested against each
     * arc. Winding number computation includes arc edges via
     * {@link ArcGeometry#arcWindingContribution}.
     *
     * @param p        the point to test
     * @param fillRule the fill rule for inside/outside determination
     * @return the location of the point relative to this polygon
     */
    public PointLocation contains(Point p, FillRule fillRule) {
        int n = vertices.size();

        // Check boundary first
        for (int i = 0; i < n; i++) {
            Arc arc = edgeToArc(i);
            if (arc != null) {
                if (ArcGeometry.pointOnArc(p, arc)) {
                    return PointLocation.ON_EDGE;
                }
            } else {
                if (GeometryUtil.pointOnSegment(p,
                        vertices.get(i), vertices.get((i + 1) % n))) {
                    return PointLocation.ON_EDGE;
                }
            }
        }

        int winding = windingNumber(p);
        return switch (fillRule) {
            case NON_ZERO -> winding != 0 ? PointLocation.INSIDE : PointLocation.OUTSIDE;
            // Java's remainder keeps the sign, so -1 % 2 is -1. Odd negative windings still count
            // as inside.
            case EVEN_ODD -> (winding % 2 != 0) ? PointLocation.INSIDE : PointLocation.OUTSIDE;
            case POSITIVE -> winding > 0 ? PointLocation.INSIDE : PointLocation.OUTSIDE;
            case NEGATIVE -> winding < 0 ? PointLocation.INSIDE : PointLocation.OUTSIDE;
        };
    }

    /**
     * Computes the winding number of a point with respect to this polygon.
     *
     * <p>Straight edges use {@link ArcGeometry#straightWindingContribution};
     * arc edges use {@link ArcGeometry#arcWindingContribution}.
     *
     * @param p the point to compute the winding number for
     * @return the winding number (positive = CCW wraps, negative = CW wraps)
     */
    public int windingNumber(Point p) {
        int winding = 0;
        int n = vertices.size();

        for (int i = 0; i < n; i++) {
            Point a = vertices.get(i);
            Point b = vertices.get((i + 1) % n);

            Arc arc = edgeToArc(i);
            if (arc != null) {
                winding += ArcGeometry.arcWindingContribution(p, arc);
            } else {
                winding += ArcGeometry.straightWindingContribution(p, a, b);
            }
        }
        return winding;
    }

    /**
     * Tests whether a point is inside this polygon using the specified fill rule.
     * Points outside the bounding box are never inside.
     *
     * @param p        the point to test
     * @param fillRule the fill rule for inside/outside determination
     * @return true if the point is inside
     */
    public boolean isInside(Point p, FillRule fillRule) {
        // The bounds test is a cheap rejection before the per-edge winding loop. Unlike contains,
        // this method has no separate on-edge result.
        if (!bounds.contains(p)) return false;

        int winding = windingNumber(p);
        return switch (fillRule) {
            case NON_ZERO -> winding != 0;
            case EVEN_ODD -> (winding % 2 != 0);
            case POSITIVE -> winding > 0;
            case NEGATIVE -> winding < 0;
        };
    }

    /**
     * Tests whether a point is inside this polygon using the default
     * {@link FillRule#EVEN_ODD} fill rule.
     *
     * @param p the point to test
     * @return true if the point is inside
     */
    public boolean isInside(Point p) {
        return isInside(p, FillRule.EVEN_ODD);
    }

    // --- Factory methods ---

    /**
     * Creates a circle with the given center and radius.
     *
     * <p>The polygon has 4 vertices and 4 circular arc edges (composite path).
     *
     * @param center the circle center
     * @param radius the radius (must be positive)
     * @return a circular polygon with arc edges
     */
    public static Polygon circle(Point center, double radius) {
        Objects.requireNonNull(center, "center must not be null");
        if (radius <= 0)
            throw new IllegalArgumentException("radius must be > 0, got " + radius);

        // 4 vertices: right, top, left, bottom; 4 counter-clockwise arcs
        List<Point> pts = List.of(
                new Point(center.x() + radius, center.y()),
                new Point(center.x(), center.y() + radius),
                new Point(center.x() - radius, center.y()),
                new Point(center.x(), center.y() - radius));
        // A single tag instance is shared by all four edges. Each edge builds its own arc from
        // that common center and its own endpoints.
        EdgeArc arc = new EdgeArc(center, false);
        List<EdgeArc> arcs = List.of(arc, arc, arc, arc);
        return new Polygon(pts, arcs);
    }

    /**
     * Creates a polygon approximating a circle with the given segment count.
     *
     * <p>Higher segment counts produce a more circular polygon at the cost of more vertices.
     *
     * @param center   the circle center
     * @param radius   the radius (must be positive)
     * @param segments the number of polygon sides (must be >= 3)
     * @return a circular polygon
     */
    public static Polygon circle(Point center, double radius, int segments) {
        if (radius <= 0)
            throw new IllegalArgumentException("radius must be > 0, got " + radius);
        if (segments < 3)
            throw new IllegalArgumentException("segments must be >= 3, got " + segments);
        List<Point> pts = new java.util.ArrayList<>(segments);
        for (int i = 0; i < segments; i++) {
            // Vertex 0 is always at angle 0, i.e. (center.x + radius, center.y). With segments = 4
            // the angles are 0, pi/2, pi and 3pi/2.
            double angle = 2 * Math.PI * i / segments;
            pts.add(new Point(
                    center.x() + radius * Math.cos(angle),
                    center.y() + radius * Math.sin(angle)));
        }
        return new Polygon(pts);
    }

    /**
     * Creates an axis-aligned rectangle polygon with the given origin and dimensions.
     *
     * @param x      the x coordinate of the bottom-left corner
     * @param y      the y coordinate of the bottom-left corner
     * @param width  the rectangle width (must be positive)
     * @param height the rectangle height (must be positive)
     * @return a rectangular polygon in CCW order
     */
    public static Polygon rectangle(double x, double y, double width, double height) {
        if (width <= 0)
            throw new IllegalArgumentException("width must be > 0, got " + width);
        if (height <= 0)
            throw new IllegalArgumentException("height must be > 0, got " + height);
        // Listed counter-clockwise, so area() is +width*height.
        return new Polygon(
                new Point(x, y),
                new Point(x + width, y),
                new Point(x + width, y + height),
                new Point(x, y + height));
    }

    // --- Buffer / offset ---

    /**
     * Offsets this polygon by the given distance using default parameters.
     *
     * @param distance the offset distance (positive = expand, negative = shrink)
     * @return a PolygonSet containing the offset result
     */
    public PolygonSet offset(double distance) {
        return PolygonOffsetter.offset(new PolygonSet(this), distance);
    }

    /**
     * Offsets this polygon by the given distance with the specified join style.
     *
     * @param distance  the offset distance
     * @param joinStyle the corner join style
     * @return a PolygonSet containing the offset result
     */
    public PolygonSet offset(double distance, JoinStyle joinStyle) {
        return PolygonOffsetter.offset(new PolygonSet(this), distance, joinStyle);
    }

    /**
     * Offsets this polygon using the join style, miter limit and strategy
     * from the given options.
     *
     * @param distance the offset distance
     * @param options  the full set of offset parameters
     * @return a PolygonSet containing the offset result
     */
    public PolygonSet offset(double distance, OffsetOptions options) {
        return PolygonOffsetter.offset(new PolygonSet(this), distance,
                options.joinStyle(), options.miterLimit(), options.strategy());
    }

    // --- Line intersection ---

    /**
     * Tests whether a line segment intersects this polygon's boundary or interior.
     *
     * @param start the start point of the segment
     * @param end   the end point of the segment
     * @return true if the segment intersects the polygon boundary or lies inside it
     */
    public boolean intersectsSegment(Point start, Point end) {
        return LineIntersector.segmentIntersectsPolygon(start, end, this);
    }

    /**
     * Tests whether a line segment intersects this polygon's boundary or interior.
     */
    public boolean intersectsSegment(Segment segment) {
        return LineIntersector.segmentIntersectsPolygon(segment.start(), segment.end(), this);
    }

    /**
     * Finds all intersection points between a line segment and this polygon's boundary.
     *
     * @param start the start point of the segment
     * @param end   the end point of the segment
     * @return list of intersections
     */
    public List<LinePolygonIntersection> findIntersections(Point start, Point end) {
        return LineIntersector.findSegmentIntersections(start, end, this);
    }

    /**
     * Finds all intersection points between a line segment and this polygon's boundary.
     */
    public List<LinePolygonIntersection> findIntersections(Segment segment) {
        return LineIntersector.findSegmentIntersections(segment.start(), segment.end(), this);
    }

    /**
     * Clips a line segment to this polygon using the default fill rule.
     *
     * @param start the start point of the segment
     * @param end   the end point of the segment
     * @return portions of the segment inside the polygon
     */
    public List<Segment> clipSegment(Point start, Point end) {
        return LineIntersector.clipSegmentToPolygon(start, end, this, FillRule.EVEN_ODD);
    }

    /**
     * Clips a line segment to this polygon using the default fill rule.
     */
    public List<Segment> clipSegment(Segment segment) {
        return LineIntersector.clipSegmentToPolygon(segment.start(), segment.end(), this, FillRule.EVEN_ODD);
    }

    /**
     * Clips a line segment to this polygon using the specified fill rule.
     *
     * @param start    the start point of the segment
     * @param end      the end point of the segment
     * @param fillRule the fill rule for polygon boundary determination
     * @return portions of the segment inside the polygon
     */
    public List<Segment> clipSegment(Point start, Point end, FillRule fillRule) {
        return LineIntersector.clipSegmentToPolygon(start, end, this, fillRule);
    }

    /**
     * Clips a line segment to this polygon using the specified fill rule.
     */
    public List<Segment> clipSegment(Segment segment, FillRule fillRule) {
        return LineIntersector.clipSegmentToPolygon(segment.start(), segment.end(), this, fillRule);
    }

    // ========================================================================
    // Arc metadata validation
    // ========================================================================

    /**
     * Validates the arc metadata on this polygon's edges.
     *
     * <p>Polygons without active arc edges are always valid. This method
     * performs validation only &mdash; it does not fix arc metadata.
     *
     * @return a list of validation error messages; empty if valid
     */
    public List<String> arcMetadataErrors() {
        // Polygons without active arcs are valid by definition, so the arc validation is skipped
        // for them.
        if (!hasActiveArcs) return java.util.List.of();
        return ArcGeometry.validateArcMetadata(vertices, this);
    }

    // --- Object methods ---

    @Override
    public String toString() {
        if (hasArcs()) {
            // This counts every non-null tag, inactive ones included, while hasArcs only looks at
            // active arcs.
            long arcCount = edgeArcs.stream().filter(Objects::nonNull).count();
            return "Polygon[" + vertices.size() + " vertices, "
                    + arcCount + " arc edges, area=" + area() + "]";
        }
        return "Polygon[" + vertices.size() + " vertices, area=" + area() + "]";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Polygon other)) return false;
        // Raw tags are compared, so an inactive tag makes two otherwise identical polygons
        // unequal. Vertex order also matters: rotated or reversed copies are not equal.
        return vertices.equals(other.vertices)
                && Objects.equals(edgeArcs, other.edgeArcs);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(vertices, edgeArcs);
    }

    /**
     * Defensive copy for edge arc data: returns {@link Collections#emptyList()}
     * for null input or when every element is null, otherwise an unmodifiable
     * list with the supplied tags preserved positionally (null entries for
     * straight edges).
     */
    private static List<EdgeArc> copyEdgeArcs(List<EdgeArc> arcs) {
        if (arcs == null) return Collections.emptyList();
        boolean any = false;
        for (EdgeArc ea : arcs) {
            if (ea != null) { any = true; break; }
        }
        if (!any) return Collections.emptyList();
        // Copies into an ArrayList so later changes to the caller's list cannot reach this
        // polygon. List.copyOf is not used here because it rejects the null entries that mark
        // straight edges.
        return Collections.unmodifiableList(new ArrayList<>(arcs));
    }
}
