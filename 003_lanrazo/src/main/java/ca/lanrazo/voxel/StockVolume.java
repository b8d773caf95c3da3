package ca.lanrazo.voxel;

import ca.lanrazo.polygon.BoundingBox;
import ca.lanrazo.polygon.Point;
import ca.lanrazo.polygon.Polygon;
import ca.lanrazo.polygon.PolygonSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Voxel simulation of the stock: a grid of cubic voxels of the given resolution over an axis box,
 * one state byte per voxel. The meaning of the state bits belongs to the caller (material,
 * marked, boundary, ...).
 * <p>
 * Regions are built as {@link Volume}s (boxes, extruded polygons, V-grooves, tool sweeps along
 * lines and arcs); a voxel belongs to a region when its centre does. States in a region are then
 * set, cleared, counted, tested, or updated from their neighbours.
 */
public class StockVolume {

    /** Test on a voxel state. */
    @FunctionalInterface
    public interface BytePredicate {
        boolean test(byte state);
    }

    /** Maps a voxel state to the bits to set on it. */
    @FunctionalInterface
    public interface ByteUnaryOperator {
        byte apply(byte state);
    }

    /** Test on the neighbourhood of a voxel. */
    @FunctionalInterface
    public interface NeighborPredicate {
        boolean test(Neighborhood neighbors);
    }

    /** The neighbours of one voxel inside the grid. */
    public interface Neighborhood {
        /**
         * @return true if any of the (up to) 26 face, edge and corner neighbours matches
         */
        boolean anyMatch26(BytePredicate p);
    }

    /** Samples per sweep segment when searching the lowest point the tool reaches in a column */
    private static final int SWEEP_SAMPLES = 8;
    /** Tolerance in cell units for coordinates that fall on cell boundaries */
    private static final double CELL_EPS = 1e-7;

    private final double minX;
    private final double minY;
    private final double minZ;
    private final double maxX;
    private final double maxY;
    private final double maxZ;
    private final double resolution;
    private final int nx;
    private final int ny;
    private final int nz;
    /** States, indexed ((iy * nx) + ix) * nz + iz so that a column is contiguous */
    private final byte[] cells;

    /**
     * @param resolution   edge length of a voxel
     * @param initialState state every voxel starts with
     * @throws IllegalArgumentException for an empty box, a non-positive resolution or a grid too
     *                                  large to hold
     */
    public StockVolume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ,
                       double resolution, byte initialState) {
        // Written as a negated test so that NaN is rejected too.
        if (!(resolution > 0)) {
            throw new IllegalArgumentException("Resolution must be positive, got: " + resolution);
        }
        // Negated for the same reason: NaN bounds fail this check.
        if (!(maxX > minX && maxY > minY && maxZ > minZ)) {
            throw new IllegalArgumentException("Stock box is empty");
        }
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
        this.resolution = resolution;
        // Each axis gets at least one cell; the last cell may reach past the max by up to one
        // resolution.
        this.nx = cellsAlong(maxX - minX);
        this.ny = cellsAlong(maxY - minY);
        this.nz = cellsAlong(maxZ - minZ);
        // The product is taken in long so the size check sees the true count rather than a wrapped
        // int.
        long total = (long) nx * ny * nz;
        if (total > Integer.MAX_VALUE - 8) {
            throw new IllegalArgumentException("Stock grid too large: " + total + " voxels");
        }
        this.cells = new byte[(int) total];
        // A new array is already all zero, so only another state needs filling.
        if (initialState != 0) {
            Arrays.fill(cells, initialState);
        }
    }

    private int cellsAlong(double extent) {
        // CELL_EPS keeps rounding from adding a cell when the extent is a whole multiple of the
        // resolution. Extent 10 at resolution 0.1 gives 100 cells even if the quotient comes out
        // slightly above 100.
        return Math.max(1, (int) Math.ceil(extent / resolution - CELL_EPS));
    }

    public double getMinX() {
        return minX;
    }

    public double getMinY() {
        return minY;
    }

    public double getMinZ() {
        return minZ;
    }

    public double getMaxX() {
        return maxX;
    }

    public double getMaxY() {
        return maxY;
    }

    public double getMaxZ() {
        return maxZ;
    }

    public double getResolution() {
        return resolution;
    }

    // ===== Point access =====

    /**
     * State of the voxel holding a point. A point on the far face of the box belongs to the last
     * voxel; points outside the box read as 0.
     */
    public byte get(double x, double y, double z) {
        int ix = cellOf(x, minX, maxX, nx);
        int iy = cellOf(y, minY, maxY, ny);
        int iz = cellOf(z, minZ, maxZ, nz);
        if (ix < 0 || iy < 0 || iz < 0) {
            return 0;
        }
        return cells[index(ix, iy, iz)];
    }

    private int cellOf(double c, double min, double max, int n) {
        double tolerance = CELL_EPS * resolution;
        // Points up to a tiny tolerance outside still count and are clamped to the edge cell.
        if (c < min - tolerance || c > max + tolerance) {
            return -1;
        }
        // A point on a cell boundary, within rounding, goes to the upper cell, and the clamp puts
        // the far face into the last cell. With min 0 and resolution 1, c = 3 gives cell 3.
        int i = (int) Math.floor((c - min) / resolution + CELL_EPS);
        return Math.max(0, Math.min(n - 1, i));
    }

    private int index(int ix, int iy, int iz) {
        // iz varies fastest, so a z run in one column is a contiguous index range.
        return (iy * nx + ix) * nz + iz;
    }

    /** First cell whose centre is at or above coordinate c */
    private int lowCell(double c, double min) {
        // With min 0 and resolution 1, c = 1.2 gives cell 1 (centre 1.5), and c = 1.5 also gives
        // 1. The result may lie outside 0..n-1, so callers clamp.
        return (int) Math.ceil((c - min) / resolution - 0.5 - CELL_EPS);
    }

    /** Last cell whose centre is at or below coordinate c */
    private int highCell(double c, double min) {
        // With min 0 and resolution 1, c = 1.2 gives cell 0 (centre 0.5). The result may be
        // negative or past the grid.
        return (int) Math.floor((c - min) / resolution - 0.5 + CELL_EPS);
    }

    private double centre(int i, double min) {
        return min + (i + 0.5) * resolution;
    }

    /**
     * Passes this grid's size so forEach can reject a volume built for another stock.
     */
    private Volume.Builder builder(double x0, double y0, double x1, double y1) {
        return new Volume.Builder(nx, ny, nz, lowCell(x0, minX), lowCell(y0, minY),
                highCell(x1, minX), highCell(y1, minY));
    }

    // ===== Region builders =====

    /**
     * Voxels whose centres lie in the axis box.
     */
    public Volume box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        Volume.Builder b = builder(minX, minY, maxX, maxY);
        int lo = lowCell(minZ, this.minZ);
        int hi = highCell(maxZ, this.minZ);
        for (int iy = Math.max(0, lowCell(minY, this.minY)); iy <= Math.min(ny - 1, highCell(maxY, this.minY)); iy++) {
            for (int ix = Math.max(0, lowCell(minX, this.minX)); ix <= Math.min(nx - 1, highCell(maxX, this.minX)); ix++) {
                b.add(ix, iy, lo, hi);
            }
        }
        return b.build();
    }

    /**
     * The region extruded between two heights. The region's rings are filled even-odd, so
     * islands and holes stay empty.
     */
    public Volume polygon(PolygonSet region, double bottomZ, double topZ) {
        int lo = lowCell(bottomZ, minZ);
        int hi = highCell(topZ, minZ);
        if (region == null || region.isEmpty()) {
            // builder(0, 0, -1, -1) gives a window holding no cell centres, so the volume is empty
            // but still tied to this grid.
            return builder(0, 0, -1, -1).build();
        }
        BoundingBox bb = region.bounds();
        Volume.Builder b = builder(bb.minX(), bb.minY(), bb.maxX(), bb.maxY());
        List<double[]> edges = edges(region);
        scan(bb, edges, (ix, iy) -> b.add(ix, iy, lo, hi));
        return b.build();
    }

    /**
     * The groove a V-bit with the given half angle cuts when its tip follows the medial axis of
     * the region: under each point, the depth at which the cone's width reaches the boundary,
     * capped at maxDepth, measured down from surfaceZ.
     *
     * @param halfAngle half the included angle of the bit, in radians
     */
    public Volume vGroove(PolygonSet region, double surfaceZ, double halfAngle, double maxDepth) {
        if (region == null || region.isEmpty() || maxDepth <= 0) {
            return builder(0, 0, -1, -1).build();
        }
        BoundingBox bb = region.bounds();
        Volume.Builder b = builder(bb.minX(), bb.minY(), bb.maxX(), bb.maxY());
        List<double[]> edges = edges(region);
        // When tan is not positive, the groove is at full depth everywhere.
        double tan = Math.tan(halfAngle);
        // Beyond this distance from the boundary the groove is at full depth.
        double capDistance = tan > 0 ? maxDepth * tan : 0;
        // Buckets are at least as large as the cap distance, so every edge nearer than the cap
        // lies in the 3×3 buckets around a point.
        EdgeIndex index = new EdgeIndex(edges, Math.max(capDistance, 2 * resolution));
        int hi = highCell(surfaceZ, minZ);
        scan(bb, edges, (ix, iy) -> {
            // Distances are capped where the depth reaches maxDepth anyway. For example, tan 0.5
            // and maxDepth 2 give a cap of 1; a centre 0.4 from an edge gets depth 0.8.
            double d = index.distance(centre(ix, minX), centre(iy, minY), capDistance);
            double depth = tan > 0 ? Math.min(maxDepth, d / tan) : maxDepth;
            b.add(ix, iy, lowCell(surfaceZ - depth, minZ), hi);
        });
        return b.build();
    }

    /**
     * Voxels a cylindrical tool of the given radius removes when its tip moves in a straight line
     * from (x1, y1, z1) to (x2, y2, z2); the shank reaches to the top of the grid.
     */
    public Volume lineSweep(double x1, double y1, double x2, double y2, double z1, double z2, double toolRadius) {
        // The cutting height runs from the lowest tip to one voxel above the top of the grid.
        double height = maxZ - Math.min(z1, z2) + resolution;
        // A flat-bottomed cylinder: equal bottom and top radius, no corner, no offset.
        return lineSweep(x1, y1, x2, y2, z1, z2, 0, height, toolRadius, toolRadius, 0);
    }

    /**
     * Voxels a tool removes when its tip moves in a straight line from (x1, y1, z1) to
     * (x2, y2, z2). The tool's cutting part starts bottomOffset above the tip and is bitHeight
     * tall; its radius grows linearly from bottomRadius to topRadius, with the bottom corner
     * rounded by cornerRadius (a ball when the corner radius equals the bottom radius).
     */
    public Volume lineSweep(double x1, double y1, double x2, double y2, double z1, double z2,
                            double bottomOffset, double bitHeight, double bottomRadius, double topRadius,
                            double cornerRadius) {
        ToolShape tool = new ToolShape(bottomOffset, bitHeight, bottomRadius, topRadius, cornerRadius);
        double r = tool.maxRadius();
        Volume.Builder b = builder(Math.min(x1, x2) - r, Math.min(y1, y2) - r,
                Math.max(x1, x2) + r, Math.max(y1, y2) + r);
        sweepSegment(b, tool, x1, y1, z1, x2, y2, z2);
        return b.build();
    }

    /**
     * Voxels a tool (shaped as for the line sweep) removes when its tip follows a circular arc
     * around (cx, cy) from startAngle through sweepAngle (radians, negative = clockwise), with Z
     * moving linearly from z1 to z2 (helix).
     */
    public Volume arcSweep(double cx, double cy, double radius, double startAngle, double sweepAngle,
                           double z1, double z2, double bottomOffset, double bitHeight, double bottomRadius,
                           double topRadius, double cornerRadius) {
        ToolShape tool = new ToolShape(bottomOffset, bitHeight, bottomRadius, topRadius, cornerRadius);
        double r = tool.maxRadius();
        Volume.Builder b = builder(cx - radius - r, cy - radius - r, cx + radius + r, cy + radius + r);
        // Chords short enough that they stay within a quarter voxel of the arc.
        double step = radius > resolution / 4
                ? 2 * Math.acos(1 - resolution / (4 * radius)) : Math.PI / 2;
        // At least one chord and at most 1024; beyond the cap, chords may stray more than a
        // quarter voxel.
        int n = (int) Math.max(1, Math.min(1024, Math.ceil(Math.abs(sweepAngle) / step)));
        double px = cx + radius * Math.cos(startAngle);
        double py = cy + radius * Math.sin(startAngle);
        double pz = z1;
        // Each chord starts where the previous one ended.
        for (int i = 1; i <= n; i++) {
            double t = (double) i / n;
            double a = startAngle + sweepAngle * t;
            double qx = cx + radius * Math.cos(a);
            double qy = cy + radius * Math.sin(a);
            double qz = z1 + (z2 - z1) * t;
            sweepSegment(b, tool, px, py, pz, qx, qy, qz);
            px = qx;
            py = qy;
            pz = qz;
        }
        return b.build();
    }

    /**
     * Adds the sweep of one straight tip move. In each column the tool covers, the removed voxels
     * form one run: from the lowest height the tool reaches there up to the top of the tool.
     */
    private void sweepSegment(Volume.Builder b, ToolShape tool, double ax, double ay, double az,
                              double bx, double by, double bz) {
        double r = tool.maxRadius();
        // A tool with no width or no height removes nothing.
        if (!(r > 0) || !(tool.height() > 0)) {
            return;
        }
        double vx = bx - ax;
        double vy = by - ay;
        double vz = bz - az;
        // Only the horizontal length decides reach; Z follows the same parameter t.
        double len2 = vx * vx + vy * vy;
        double r2 = r * r;
        int ixFrom = Math.max(0, lowCell(Math.min(ax, bx) - r, minX));
        int ixTo = Math.min(nx - 1, highCell(Math.max(ax, bx) + r, minX));
        int iyTo = Math.min(ny - 1, highCell(Math.max(ay, by) + r, minY));
        for (int iy = Math.max(0, lowCell(Math.min(ay, by) - r, minY)); iy <= iyTo; iy++) {
            double py = centre(iy, minY);
            for (int ix = ixFrom; ix <= ixTo; ix++) {
                double px = centre(ix, minX);
                double wx = px - ax;
                double wy = py - ay;
                double ta;
                double tb;
                double tClosest;
                // A vertical or stationary move reaches the column for the whole move or not at
                // all; the samples over t still find the lowest point of a plunge.
                if (len2 < 1e-18) {
                    if (wx * wx + wy * wy > r2) {
                        continue;
                    }
                    ta = 0;
                    tb = 1;
                    tClosest = 0;
                } else {
                    // The tip positions within reach of this column form one parameter interval.
                    double t0 = (wx * vx + wy * vy) / len2;
                    // dmin2 is the squared distance from the column centre to the move's line; s
                    // is the half-width in t within reach. For example, a move of length 10 at
                    // distance 3 with r 5 gives s = 0.4.
                    double dmin2 = wx * wx + wy * wy - t0 * t0 * len2;
                    if (dmin2 > r2) {
                        continue;
                    }
                    double s = Math.sqrt((r2 - dmin2) / len2);
                    // Clamped to the move; when the reach lies wholly beyond one end, ta > tb.
                    ta = Math.max(0, t0 - s);
                    tb = Math.min(1, t0 + s);
                    if (ta > tb) {
                        continue;
                    }
                    // The closest tip position, sampled separately so the deepest point is not
                    // missed between samples.
                    tClosest = Math.max(ta, Math.min(tb, t0));
                }
                // Tip Z is linear in t, so the highest tool top lies at one end of the interval.
                double top = Math.max(az + vz * ta, az + vz * tb) + tool.offset() + tool.height();
                double bottom = Double.POSITIVE_INFINITY;
                // Samples SWEEP_SAMPLES + 1 evenly spaced points plus the closest point; between
                // samples the lowest height is only approximated.
                for (int k = 0; k <= SWEEP_SAMPLES + 1; k++) {
                    double t = k <= SWEEP_SAMPLES ? ta + (tb - ta) * k / SWEEP_SAMPLES : tClosest;
                    double h = tool.heightFor(Math.hypot(px - (ax + vx * t), py - (ay + vy * t)));
                    // -1 means the tool is never that wide, so this sample adds nothing.
                    if (h >= 0) {
                        bottom = Math.min(bottom, az + vz * t + tool.offset() + h);
                    }
                }
                // A column within maxRadius that no sample touches gets no run.
                if (bottom < Double.POSITIVE_INFINITY) {
                    b.add(ix, iy, lowCell(bottom, minZ), highCell(top, minZ));
                }
            }
        }
    }

    /**
     * Silhouette of a tool above its tip.
     */
    private record ToolShape(double offset, double height, double bottom, double top, double corner) {

        /** Radius at height h above the bottom of the cutting part */
        double radius(double h) {
            // Linear taper, held at the top radius above height. For example, bottom 1, top 3,
            // height 4 and h = 2 give 2.
            double lin = height > 0 ? bottom + (top - bottom) * Math.min(h, height) / height : bottom;
            if (h < corner) {
                double d = corner - h;
                // The quarter circle pulls the radius in: at h = 0 it is lin − corner, at h =
                // corner it is lin. A corner equal to bottom gives a point at the tip.
                return lin - corner + Math.sqrt(corner * corner - d * d);
            }
            return lin;
        }

        double maxRadius() {
            // Taken at the top of the cutting part; a negative radius becomes 0, which
            // sweepSegment treats as no tool.
            return Math.max(0, radius(height));
        }

        /** Lowest height with at least radius d, or -1 if the tool is never that wide */
        double heightFor(double d) {
            if (radius(0) >= d) {
                return 0;
            }
            if (radius(height) < d) {
                return -1;
            }
            if (corner <= 0 || d >= radius(corner)) {
                // Straight part of the profile.
                return top > bottom ? (d - bottom) * height / (top - bottom) : corner;
            }
            if (top == bottom) {
                // Rounded corner of a straight-sided tool.
                double e = d - bottom + corner;
                // Solves bottom − corner + sqrt(corner² − (corner − h)²) = d for h.
                return corner - Math.sqrt(Math.max(0, corner * corner - e * e));
            }
            double lo = 0;
            double hi = corner;
            // Bisection over the corner band; 40 halvings narrow it to corner / 2^40, and
            // returning hi keeps radius(hi) ≥ d.
            for (int i = 0; i < 40; i++) {
                double mid = (lo + hi) / 2;
                if (radius(mid) >= d) {
                    hi = mid;
                } else {
                    lo = mid;
                }
            }
            return hi;
        }
    }

    // ===== Region scanning helpers =====

    private interface ColumnVisitor {
        void visit(int ix, int iy);
    }

    /** Straight edges (x1, y1, x2, y2) of the region's rings, arcs split into short chords */
    private List<double[]> edges(PolygonSet region) {
        List<double[]> edges = new ArrayList<>();
        for (Polygon polygon : region.polygons()) {
            // Chord tolerance is half a voxel but never below 1e-3. The edge from the last vertex
            // back to the first is included.
            List<Point> v = polygon.linearized(Math.max(resolution / 2, 1e-3)).vertices();
            for (int i = 0; i < v.size(); i++) {
                Point a = v.get(i);
                Point c = v.get((i + 1) % v.size());
                edges.add(new double[] {a.x(), a.y(), c.x(), c.y()});
            }
        }
        return edges;
    }

    /** Visits the columns whose centres lie inside the edges, filled even-odd, row by row */
    private void scan(BoundingBox bb, List<double[]> edges, ColumnVisitor visitor) {
        double[] xs = new double[16];
        for (int iy = Math.max(0, lowCell(bb.minY(), minY)); iy <= Math.min(ny - 1, highCell(bb.maxY(), minY)); iy++) {
            double y = centre(iy, minY);
            int n = 0;
            for (double[] e : edges) {
                // An edge counts when exactly one end is at or below y. A vertex on the scan line
                // is then counted once, and horizontal edges never count, so the division never
                // sees e[3] == e[1].
                if ((e[1] <= y) != (e[3] <= y)) {
                    if (n == xs.length) {
                        xs = Arrays.copyOf(xs, n * 2);
                    }
                    xs[n++] = e[0] + (y - e[1]) * (e[2] - e[0]) / (e[3] - e[1]);
                }
            }
            Arrays.sort(xs, 0, n);
            // Crossings pair up into inside spans (even-odd); an odd leftover crossing is ignored.
            for (int k = 0; k + 1 < n; k += 2) {
                int from = Math.max(0, lowCell(xs[k], minX));
                int to = Math.min(nx - 1, highCell(xs[k + 1], minX));
                for (int ix = from; ix <= to; ix++) {
                    visitor.visit(ix, iy);
                }
            }
        }
    }

    /**
     * Buckets edges in square cells so the distance to the nearest edge within a limit needs only
     * the neighbouring cells.
     */
    private static final class EdgeIndex {
        private final double cell;
        private final Map<Long, List<double[]>> buckets = new HashMap<>();

        EdgeIndex(List<double[]> edges, double cell) {
            this.cell = cell;
            for (double[] e : edges) {
                // An edge goes into every bucket its bounding box overlaps.
                long cx0 = (long) Math.floor(Math.min(e[0], e[2]) / cell);
                long cx1 = (long) Math.floor(Math.max(e[0], e[2]) / cell);
                long cy0 = (long) Math.floor(Math.min(e[1], e[3]) / cell);
                long cy1 = (long) Math.floor(Math.max(e[1], e[3]) / cell);
                for (long cy = cy0; cy <= cy1; cy++) {
                    for (long cx = cx0; cx <= cx1; cx++) {
                        buckets.computeIfAbsent(key(cx, cy), k -> new ArrayList<>()).add(e);
                    }
                }
            }
        }

        private static long key(long cx, long cy) {
            // cx fills the high 32 bits and the low 32 bits of cy fill the rest.
            return (cx << 32) ^ (cy & 0xFFFFFFFFL);
        }

        /** Distance to the nearest edge, or limit if none is nearer */
        double distance(double x, double y, double limit) {
            long cx = (long) Math.floor(x / cell);
            long cy = (long) Math.floor(y / cell);
            // Starting at limit² means edges farther than the limit never count.
            double best = limit * limit;
            for (long dy = -1; dy <= 1; dy++) {
                for (long dx = -1; dx <= 1; dx++) {
                    List<double[]> list = buckets.get(key(cx + dx, cy + dy));
                    if (list != null) {
                        for (double[] e : list) {
                            best = Math.min(best, distanceSquared(x, y, e));
                        }
                    }
                }
            }
            return Math.sqrt(best);
        }

        private static double distanceSquared(double x, double y, double[] e) {
            double vx = e[2] - e[0];
            double vy = e[3] - e[1];
            double len2 = vx * vx + vy * vy;
            // The projection is clamped to the segment; a zero-length edge is measured to its
            // start.
            double t = len2 > 0 ? Math.max(0, Math.min(1, ((x - e[0]) * vx + (y - e[1]) * vy) / len2)) : 0;
            double dx = x - (e[0] + t * vx);
            double dy = y - (e[1] + t * vy);
            return dx * dx + dy * dy;
        }
    }

    // ===== State operations =====

    private interface VoxelVisitor {
        void visit(int index, int ix, int iy, int iz);
    }

    private void forEach(Volume v, VoxelVisitor visitor) {
        // Volume indices only have meaning on a grid of the same size.
        if (v.nx != nx || v.ny != ny || v.nz != nz) {
            throw new IllegalArgumentException("Volume belongs to another stock grid");
        }
        for (int cy = 0; cy < v.h; cy++) {
            for (int cx = 0; cx < v.w; cx++) {
                // Each column holds inclusive [from, to] z pairs; null means the column is not in
                // the volume.
                int[] r = v.runs[cy * v.w + cx];
                if (r == null) {
                    continue;
                }
                int ix = v.ix0 + cx;
                int iy = v.iy0 + cy;
                int base = index(ix, iy, 0);
                for (int i = 0; i < r.length; i += 2) {
                    for (int iz = r[i]; iz <= r[i + 1]; iz++) {
                        visitor.visit(base + iz, ix, iy, iz);
                    }
                }
            }
        }
    }

    /**
     * Sets the given state bits on every voxel of the region.
     */
    public void fill(Volume region, byte bits) {
        forEach(region, (i, ix, iy, iz) -> cells[i] |= bits);
    }

    /**
     * Clears the given state bits on every voxel of the region.
     */
    public void clear(Volume region, byte bits) {
        forEach(region, (i, ix, iy, iz) -> cells[i] &= (byte) ~bits);
    }

    /**
     * @return the number of voxels in the region whose state matches
     */
    public long count(Volume region, BytePredicate p) {
        long[] n = {0};
        forEach(region, (i, ix, iy, iz) -> {
            if (p.test(cells[i])) {
                n[0]++;
            }
        });
        return n[0];
    }

    /**
     * @return true if any voxel in the region has a matching state
     */
    public boolean anyMatch(Volume region, BytePredicate p) {
        boolean[] found = {false};
        // Once a match is found, p is no longer called, but every voxel is still visited.
        forEach(region, (i, ix, iy, iz) -> found[0] |= !found[0] && p.test(cells[i]));
        return found[0];
    }

    /**
     * @return the number of voxels in the region whose state matches self and none of whose 26
     * neighbours matches neighbor (interior voxels of a set)
     */
    public long countWithNoMatchingNeighbor(Volume region, BytePredicate self, BytePredicate neighbor) {
        Neighbors n = new Neighbors();
        long[] count = {0};
        forEach(region, (i, ix, iy, iz) -> {
            if (self.test(cells[i]) && !n.at(ix, iy, iz).anyMatch26(neighbor)) {
                count[0]++;
            }
        });
        return count[0];
    }

    /**
     * Sets the bits update(s) on the state s of every voxel in the region for which self matches s
     * and the neighbourhood predicate holds, so that a voxel keeps its material and marks as it
     * gains a flag such as the boundary bit. When near is given, only voxels next to a voxel
     * whose state matches near are considered (the 26 neighbours when diagonal, else the 6 face
     * neighbours). All tests read the states from before the call, so the order of the voxels
     * does not matter.
     */
    public void updateByNeighbor(Volume region, BytePredicate self, NeighborPredicate neighbor,
                                 ByteUnaryOperator update, @Nullable BytePredicate near, boolean diagonal) {
        // The near mask is built over the whole grid, not only the region.
        BitSet nearMask = near != null ? neighboursOf(near, diagonal) : null;
        // Hits are collected first and applied afterwards, so an update never affects the tests of
        // later voxels.
        BitSet hits = new BitSet(cells.length);
        Neighbors n = new Neighbors();
        forEach(region, (i, ix, iy, iz) -> {
            if (self.test(cells[i]) && (nearMask == null || nearMask.get(i)) && neighbor.test(n.at(ix, iy, iz))) {
                hits.set(i);
            }
        });
        for (int i = hits.nextSetBit(0); i >= 0; i = hits.nextSetBit(i + 1)) {
            // OR keeps the existing bits; update can only add bits.
            cells[i] |= update.apply(cells[i]);
        }
    }

    /** Voxels that have a neighbour matching p */
    private BitSet neighboursOf(BytePredicate p, boolean diagonal) {
        BitSet mask = new BitSet(cells.length);
        for (int iy = 0; iy < ny; iy++) {
            for (int ix = 0; ix < nx; ix++) {
                for (int iz = 0; iz < nz; iz++) {
                    // Marks the neighbours of each matching voxel; the voxel itself is marked only
                    // through another matching neighbour.
                    if (!p.test(cells[index(ix, iy, iz)])) {
                        continue;
                    }
                    for (int dy = -1; dy <= 1; dy++) {
                        for (int dx = -1; dx <= 1; dx++) {
                            for (int dz = -1; dz <= 1; dz++) {
                                // steps counts the axes that change: 1 for a face, 2 for an edge,
                                // 3 for a corner neighbour.
                                int steps = Math.abs(dx) + Math.abs(dy) + Math.abs(dz);
                                int jx = ix + dx;
                                int jy = iy + dy;
                                int jz = iz + dz;
                                if (steps == 0 || (!diagonal && steps > 1) || jx < 0 || jy < 0 || jz < 0
                                        || jx >= nx || jy >= ny || jz >= nz) {
                                    continue;
                                }
                                mask.set(index(jx, jy, jz));
                            }
                        }
                    }
                }
            }
        }
        return mask;
    }

    /** Reusable view of the neighbours of one voxel */
    private final class Neighbors implements Neighborhood {
        private int ix;
        private int iy;
        private int iz;

        /**
         * Moves and returns this same instance, so a view is valid only until the next at().
         */
        Neighbors at(int ix, int iy, int iz) {
            this.ix = ix;
            this.iy = iy;
            this.iz = iz;
            return this;
        }

        @Override
        public boolean anyMatch26(BytePredicate p) {
            for (int jy = Math.max(0, iy - 1); jy <= Math.min(ny - 1, iy + 1); jy++) {
                for (int jx = Math.max(0, ix - 1); jx <= Math.min(nx - 1, ix + 1); jx++) {
                    for (int jz = Math.max(0, iz - 1); jz <= Math.min(nz - 1, iz + 1); jz++) {
                        // The voxel itself is skipped; at the grid border fewer than 26 neighbours
                        // are tested, and cells outside count as not matching.
                        if ((jx != ix || jy != iy || jz != iz) && p.test(cells[index(jx, jy, jz)])) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }
}
