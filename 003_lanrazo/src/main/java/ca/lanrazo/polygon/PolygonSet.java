/*
 * Holds an unmodifiable, ordered list of polygons and caches its bounding box at construction.
 * Positive signed area marks an outer boundary and negative area marks a hole. Point queries add
 * up the winding numbers of all polygons and then apply a fill rule. connectedComponents groups
 * each hole under the smallest outer that contains it. Boolean operations, offsetting, path
 * buffering and segment clipping hand this set to PolygonClipper, PolygonOffsetter,
 * OpenPathOffsetter and LineIntersector. A Builder collects polygons and builds through the same
 * validating constructor.
 */
package ca.lanrazo.polygon;

import ca.lanrazo.polygon.clip.PolygonClipper;
import ca.lanrazo.polygon.offset.BufferOptions;
import ca.lanrazo.polygon.offset.JoinStyle;
import ca.lanrazo.polygon.offset.OffsetOptions;
import ca.lanrazo.polygon.offset.OpenPathOffsetter;
import ca.lanrazo.polygon.offset.PolygonOffsetter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * An immutable set of polygons.
 */
public final class PolygonSet {

    /**
     * The list from List.copyOf cannot be modified, so polygons() can return this field directly
     * without a defensive copy.
     */
    private final List<Polygon> polygons;
    /**
     * Computed once, since the polygon list never changes; isInside uses it to reject far-away
     * points before summing winding numbers.
     */
    private final BoundingBox bounds;

    public PolygonSet(List<Polygon> polygons) {
        Objects.requireNonNull(polygons, "polygons must not be null");
        // Elements are checked one by one so that the exception names the offending index before
        // List.copyOf sees the list.
        for (int i = 0; i < polygons.size(); i++) {
            final int idx = i;
            Objects.requireNonNull(polygons.get(i), () -> "polygons[" + idx + "] must not be null");
        }
        this.polygons = List.copyOf(polygons);
        this.bounds = computeBounds(this.polygons);
    }

    /**
     * List.of rejects a null array element itself, so a null passed here fails there, before the
     * indexed check runs.
     */
    public PolygonSet(Polygon... polygons) {
        this(List.of(polygons));
    }

    /**
     * JVM class initialization builds the shared empty instance once, on the first call to
     * empty(), with no explicit locking.
     */
    private static final class EmptyHolder {
        static final PolygonSet INSTANCE = new PolygonSet(List.of());
    }

    public static PolygonSet empty() {
        return EmptyHolder.INSTANCE;
    }

    public List<Polygon> polygons() {
        return polygons;
    }

    public int size() {
        return polygons.size();
    }

    public boolean isEmpty() {
        return polygons.isEmpty();
    }

    /**
     * The explicit range check gives a message that includes the set's size instead of the list's
     * default message.
     */
    public Polygon polygon(int index) {
        if (index < 0 || index >= polygons.size()) {
            throw new IndexOutOfBoundsException(
                    "polygon index " + index + " out of range for set with " + polygons.size() + " polygons");
        }
        return polygons.get(index);
    }

    /**
     * Signed sum: an outer of area 100 with a hole of area -25 gives 75, so holes are subtracted.
     */
    public double area() {
        double sum = 0;
        for (var p : polygons) {
            sum += p.area();
        }
        return sum;
    }

    /**
     * Takes the absolute value of the net sum, not the sum of absolute values: areas 100 and -25
     * give 75, not 125.
     */
    public double absArea() {
        return Math.abs(area());
    }

    public BoundingBox bounds() {
        return bounds;
    }

    /**
     * An empty set gets a zero-size box at the origin; isInside still returns false for it because
     * the winding total is zero.
     */
    private static BoundingBox computeBounds(List<Polygon> polygons) {
        if (polygons.isEmpty()) {
            return new BoundingBox(0, 0, 0, 0);
        }
        // Starts from the first polygon's box and merges each later one into it.
        BoundingBox bb = polygons.get(0).bounds();
        for (int i = 1; i < polygons.size(); i++) {
            bb = bb.merge(polygons.get(i).bounds());
        }
        return bb;
    }

    /**
     * Polygons with zero area are neither outers nor holes, so they appear in neither this list
     * nor holes().
     */
    public List<Polygon> outerBoundaries() {
        var result = new ArrayList<Polygon>();
        for (var p : polygons) {
            if (p.area() > 0) {
                result.add(p);
            }
        }
        return Collections.unmodifiableList(result);
    }

    public List<Polygon> holes() {
        var result = new ArrayList<Polygon>();
        for (var p : polygons) {
            if (p.area() < 0) {
                result.add(p);
            }
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * Returns one set per outer boundary, in the outers' original order, each holding that outer
     * and the holes assigned to it.
     */
    public List<PolygonSet> connectedComponents() {
        if (polygons.isEmpty()) {
            return List.of();
        }

        // Partition into outer boundaries and holes
        var outers = new ArrayList<Polygon>();
        var holeList = new ArrayList<Polygon>();
        for (var p : polygons) {
            if (p.area() > 0) {
                outers.add(p);
            } else if (p.area() < 0) {
                holeList.add(p);
            }
        }

        // With zero or one outer the whole set, including holes and zero-area polygons, comes back
        // as a single component; with two or more, zero-area polygons are dropped.
        if (outers.size() <= 1) {
            return List.of(this);
        }

        // Assign each hole to the outer that contains it
        var components = new ArrayList<List<Polygon>>(outers.size());
        for (int i = 0; i < outers.size(); i++) {
            var comp = new ArrayList<Polygon>();
            comp.add(outers.get(i));
            components.add(comp);
        }

        for (var hole : holeList) {
            // A hole's first vertex stands for the whole hole. A hole goes to the smallest outer
            // whose test does not say OUTSIDE, so ON_EDGE counts as contained. A hole that no
            // outer contains appears in no component.
            var testPoint = hole.vertices().get(0);
            int best = -1;
            for (int i = 0; i < outers.size(); i++) {
                var loc = outers.get(i).contains(testPoint, FillRule.NON_ZERO);
                // The strict less-than keeps the earlier outer on equal areas. Example: if outer A
                // (area 100) contains outer B (area 40) and B contains the hole's first vertex,
                // the hole goes to B.
                if (loc != PointLocation.OUTSIDE
                        && (best < 0 || outers.get(i).area() < outers.get(best).area())) {
                    best = i;
                }
            }
            if (best >= 0) {
                components.get(best).add(hole);
            }
        }

        // Each component goes back through the public constructor, which copies it and computes
        // its own bounds.
        var result = new ArrayList<PolygonSet>(components.size());
        for (var comp : components) {
            result.add(new PolygonSet(comp));
        }
        return result;
    }

    /**
     * Uses the even-odd rule by default.
     */
    public PointLocation contains(Point p) {
        return contains(p, FillRule.EVEN_ODD);
    }

    /**
     * Returns ON_EDGE, INSIDE or OUTSIDE. The edge test runs before any winding sum, so a boundary
     * point is ON_EDGE under every fill rule.
     */
    public PointLocation contains(Point p, FillRule fillRule) {
        // Check if point is on any boundary edge
        for (var poly : polygons) {
            var verts = poly.vertices();
            int n = verts.size();
            for (int i = 0; i < n; i++) {
                // The modulo closes the ring: for n = 4 the last edge joins vertex 3 back to
                // vertex 0.
                if (GeometryUtil.pointOnSegment(p, verts.get(i), verts.get((i + 1) % n))) {
                    return PointLocation.ON_EDGE;
                }
            }
        }

        int totalWinding = 0;
        for (var poly : polygons) {
            totalWinding += poly.windingNumber(p);
        }

        return switch (fillRule) {
            case NON_ZERO -> totalWinding != 0
                    ? PointLocation.INSIDE : PointLocation.OUTSIDE;
            // In Java, -1 % 2 is -1, which is not zero, so a negative odd total still counts as
            // inside.
            case EVEN_ODD -> totalWinding % 2 != 0
                    ? PointLocation.INSIDE : PointLocation.OUTSIDE;
            case POSITIVE -> totalWinding > 0
                    ? PointLocation.INSIDE : PointLocation.OUTSIDE;
            case NEGATIVE -> totalWinding < 0
                    ? PointLocation.INSIDE : PointLocation.OUTSIDE;
        };
    }

    public int windingNumber(Point p) {
        int total = 0;
        for (var poly : polygons) {
            total += poly.windingNumber(p);
        }
        return total;
    }

    /**
     * Unlike contains, there is no edge test here, so a boundary point's result depends only on
     * the winding number reported for it.
     */
    public boolean isInside(Point p, FillRule fillRule) {
        if (!bounds.contains(p)) return false;
        int totalWinding = windingNumber(p);
        return switch (fillRule) {
            case NON_ZERO -> totalWinding != 0;
            case EVEN_ODD -> totalWinding % 2 != 0;
            case POSITIVE -> totalWinding > 0;
            case NEGATIVE -> totalWinding < 0;
        };
    }

    public boolean isInside(Point p) {
        return isInside(p, FillRule.EVEN_ODD);
    }

    /**
     * A null polygon reaches the constructor's check and fails there with an indexed message.
     */
    public PolygonSet with(Polygon polygon) {
        var newList = new ArrayList<>(polygons);
        newList.add(polygon);
        return new PolygonSet(newList);
    }

    /**
     * Concatenates this set's polygons, then the other's, without merging overlaps; use union for
     * a geometric merge.
     */
    public PolygonSet with(PolygonSet other) {
        var newList = new ArrayList<Polygon>(polygons.size() + other.polygons.size());
        newList.addAll(polygons);
        newList.addAll(other.polygons);
        return new PolygonSet(newList);
    }

    /**
     * The boolean operations below pass both sets to PolygonClipper; overloads that omit a fill
     * rule or epsilon leave the defaults to PolygonClipper.
     */
    public PolygonSet union(PolygonSet other) {
        return PolygonClipper.union(this, other);
    }

    public PolygonSet union(PolygonSet other, FillRule fillRule) {
        return PolygonClipper.union(this, other, fillRule);
    }

    public PolygonSet union(PolygonSet other, FillRule fillRule, double epsilon) {
        return PolygonClipper.union(this, other, fillRule, epsilon);
    }

    public PolygonSet difference(PolygonSet other) {
        return PolygonClipper.difference(this, other);
    }

    public PolygonSet difference(PolygonSet other, FillRule fillRule) {
        return PolygonClipper.difference(this, other, fillRule);
    }

    public PolygonSet difference(PolygonSet other, FillRule fillRule, double epsilon) {
        return PolygonClipper.difference(this, other, fillRule, epsilon);
    }

    public PolygonSet intersection(PolygonSet other) {
        return PolygonClipper.intersection(this, other);
    }

    public PolygonSet intersection(PolygonSet other, FillRule fillRule) {
        return PolygonClipper.intersection(this, other, fillRule);
    }

    public PolygonSet intersection(PolygonSet other, FillRule fillRule, double epsilon) {
        return PolygonClipper.intersection(this, other, fillRule, epsilon);
    }

    public PolygonSet xor(PolygonSet other) {
        return PolygonClipper.xor(this, other);
    }

    public PolygonSet xor(PolygonSet other, FillRule fillRule) {
        return PolygonClipper.xor(this, other, fillRule);
    }

    public PolygonSet xor(PolygonSet other, FillRule fillRule, double epsilon) {
        return PolygonClipper.xor(this, other, fillRule, epsilon);
    }

    public static PolygonSet unionAll(List<PolygonSet> sets) {
        return PolygonClipper.unionAll(sets);
    }

    public static PolygonSet unionAll(List<PolygonSet> sets, FillRule fillRule) {
        return PolygonClipper.unionAll(sets, fillRule);
    }

    public static PolygonSet unionAll(List<PolygonSet> sets, FillRule fillRule,
                                       double epsilon, ExecutionStrategy strategy) {
        return PolygonClipper.unionAll(sets, fillRule, epsilon, strategy);
    }

    /**
     * Offsetting of closed polygons goes to PolygonOffsetter; the bufferPath overloads below treat
     * their input as an open path through OpenPathOffsetter.
     */
    public PolygonSet offset(double distance) {
        return PolygonOffsetter.offset(this, distance);
    }

    public PolygonSet offset(double distance, JoinStyle joinStyle) {
        return PolygonOffsetter.offset(this, distance, joinStyle);
    }

    public PolygonSet offset(double distance, OffsetOptions options) {
        return PolygonOffsetter.offset(this, distance, options);
    }

    public static PolygonSet bufferPath(List<Point> path, double distance) {
        return OpenPathOffsetter.offset(path, distance);
    }

    public static PolygonSet bufferPath(List<Point> path, double distance, BufferOptions options) {
        return OpenPathOffsetter.offset(path, distance, options);
    }

    public static PolygonSet bufferPath(Polygon path, double distance) {
        return OpenPathOffsetter.offset(path, distance);
    }

    public static PolygonSet bufferPath(Polygon path, double distance, BufferOptions options) {
        return OpenPathOffsetter.offset(path, distance, options);
    }

    public boolean intersectsSegment(Point start, Point end) {
        return LineIntersector.segmentIntersectsPolygonSet(start, end, this);
    }

    public boolean intersectsSegment(Segment segment) {
        return LineIntersector.segmentIntersectsPolygonSet(segment.start(), segment.end(), this);
    }

    public List<LinePolygonIntersection> findIntersections(Point start, Point end) {
        return LineIntersector.findSegmentIntersections(start, end, this);
    }

    public List<LinePolygonIntersection> findIntersections(Segment segment) {
        return LineIntersector.findSegmentIntersections(segment.start(), segment.end(), this);
    }

    /**
     * Without an explicit rule, clipping uses EVEN_ODD, the same default as contains and isInside.
     */
    public List<Segment> clipSegment(Point start, Point end) {
        return LineIntersector.clipSegmentToPolygonSet(start, end, this, FillRule.EVEN_ODD);
    }

    public List<Segment> clipSegment(Segment segment) {
        return LineIntersector.clipSegmentToPolygonSet(segment.start(), segment.end(), this, FillRule.EVEN_ODD);
    }

    public List<Segment> clipSegment(Point start, Point end, FillRule fillRule) {
        return LineIntersector.clipSegmentToPolygonSet(start, end, this, fillRule);
    }

    public List<Segment> clipSegment(Segment segment, FillRule fillRule) {
        return LineIntersector.clipSegmentToPolygonSet(segment.start(), segment.end(), this, fillRule);
    }

    public List<List<Segment>> clipSegments(List<Segment> segments) {
        return clipSegments(segments, FillRule.EVEN_ODD);
    }

    /**
     * The default strategy is serial; the overload below accepts another ExecutionStrategy.
     */
    public List<List<Segment>> clipSegments(List<Segment> segments, FillRule fillRule) {
        return clipSegments(segments, fillRule, ExecutionStrategy.serial());
    }

    public List<List<Segment>> clipSegments(List<Segment> segments, FillRule fillRule,
                                              ExecutionStrategy strategy) {
        return LineIntersector.clipSegmentsToPolygonSet(segments, this, fillRule, strategy);
    }

    /**
     * Mutable and separate from the set it builds: build() copies the current list, so later adds
     * do not change sets already built.
     */
    public static final class Builder {
        private final List<Polygon> polygons = new ArrayList<>();

        public Builder add(Polygon polygon) {
            Objects.requireNonNull(polygon, "polygon must not be null");
            polygons.add(polygon);
            return this;
        }

        public Builder addAll(List<Polygon> polygons) {
            Objects.requireNonNull(polygons, "polygons must not be null");
            // Every element is checked before any is added, so a failing call leaves the builder
            // unchanged.
            for (int i = 0; i < polygons.size(); i++) {
                final int idx = i;
                Objects.requireNonNull(polygons.get(i), () -> "polygons[" + idx + "] must not be null");
            }
            this.polygons.addAll(polygons);
            return this;
        }

        /**
         * No per-element check is needed, because a built set's constructor already rejected null
         * polygons.
         */
        public Builder addAll(PolygonSet set) {
            Objects.requireNonNull(set, "set must not be null");
            polygons.addAll(set.polygons());
            return this;
        }

        public PolygonSet build() {
            return new PolygonSet(polygons);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Prefixes each polygon's messages with its index in this set; the result is empty when no
     * polygon reports an error.
     */
    public List<String> arcMetadataErrors() {
        var errors = new ArrayList<String>();
        for (int i = 0; i < polygons.size(); i++) {
            for (var err : polygons.get(i).arcMetadataErrors()) {
                errors.add("polygon " + i + ": " + err);
            }
        }
        return errors;
    }

    @Override
    public String toString() {
        // The area is recomputed on each call, because it is not cached like the bounds.
        return "PolygonSet[" + polygons.size() + " polygons, area=" + area() + "]";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof PolygonSet other) {
            return polygons.equals(other.polygons);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return polygons.hashCode();
    }
}
