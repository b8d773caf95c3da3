package ca.lanrazo.medialaxis;

import java.util.function.IntConsumer;

/**
 * Computes the true inscribed radius at any point: the radius of the largest circle centred there
 * that crosses no boundary edge, which is the distance to the nearest boundary edge.
 *
 * <p>The edges are kept in a uniform grid, so a query only reads the cells around the point.
 * Instances are not changed after construction and may be shared between threads.</p>
 */
final class InscribedRadiusCalculator {

    private static final int MAX_CELLS_PER_AXIS = 512;

    private final double[] ax;
    private final double[] ay;
    private final double[] bx;
    private final double[] by;
    private final double minX;
    private final double minY;
    private final double cellSize;
    private final int cols;
    private final int rows;
    // Edges of cell c are cellItems[cellStart[c]] .. cellItems[cellStart[c + 1] - 1].
    private final int[] cellStart;
    private final int[] cellItems;

    /**
     * Create a calculator for the edges (ax[i], ay[i]) to (bx[i], by[i]).
     */
    InscribedRadiusCalculator(double[] ax, double[] ay, double[] bx, double[] by) {
        // The arrays are kept by reference, not copied. Changing them later leaves the grid index
        // stale.
        this.ax = ax;
        this.ay = ay;
        this.bx = bx;
        this.by = by;
        int n = ax.length;
        double x0 = Double.POSITIVE_INFINITY;
        double y0 = Double.POSITIVE_INFINITY;
        double x1 = Double.NEGATIVE_INFINITY;
        double y1 = Double.NEGATIVE_INFINITY;
        for (int i = 0; i < n; i++) {
            x0 = Math.min(x0, Math.min(ax[i], bx[i]));
            y0 = Math.min(y0, Math.min(ay[i], by[i]));
            x1 = Math.max(x1, Math.max(ax[i], bx[i]));
            y1 = Math.max(y1, Math.max(ay[i], by[i]));
        }
        // With no edges the bounds would stay infinite, so they are reset to a single cell at the
        // origin.
        if (n == 0) {
            x0 = y0 = x1 = y1 = 0;
        }
        minX = x0;
        minY = y0;
        double extent = Math.max(x1 - x0, y1 - y0);
        // About one edge per cell along each axis of a square grid.
        int perAxis = Math.clamp((long) Math.ceil(Math.sqrt(n)), 1, MAX_CELLS_PER_AXIS);
        // A zero extent (no edges, or all at one point) uses a cell size of 1 to avoid dividing by
        // 0.
        cellSize = extent > 0 ? extent / perAxis : 1.0;
        // The +1 keeps the maximum coordinate inside the last cell.
        cols = (int) ((x1 - x0) / cellSize) + 1;
        rows = (int) ((y1 - y0) / cellSize) + 1;

        // Two passes: count the edges per cell, then fill them in.
        cellStart = new int[cols * rows + 1];
        for (int i = 0; i < n; i++) {
            for (int cell : cellsOf(i)) {
                cellStart[cell + 1]++;
            }
        }
        // Prefix sums turn counts into start offsets, and the last entry becomes the total.
        for (int c = 0; c < cols * rows; c++) {
            cellStart[c + 1] += cellStart[c];
        }
        cellItems = new int[cellStart[cols * rows]];
        // A separate cursor per cell, so cellStart keeps the start offsets.
        int[] fill = cellStart.clone();
        for (int i = 0; i < n; i++) {
            for (int cell : cellsOf(i)) {
                cellItems[fill[cell]++] = i;
            }
        }
    }

    /** The cells met by the bounding box of edge i. */
    private int[] cellsOf(int i) {
        // Uses the edge's bounding box, so a diagonal edge is also listed in cells it never
        // crosses. Distances stay exact because they are measured to the edge itself.
        int c0 = column(Math.min(ax[i], bx[i]));
        int c1 = column(Math.max(ax[i], bx[i]));
        int r0 = row(Math.min(ay[i], by[i]));
        int r1 = row(Math.max(ay[i], by[i]));
        int[] cells = new int[(c1 - c0 + 1) * (r1 - r0 + 1)];
        int k = 0;
        for (int r = r0; r <= r1; r++) {
            for (int c = c0; c <= c1; c++) {
                cells[k++] = r * cols + c;
            }
        }
        return cells;
    }

    /**
     * Returns the inscribed radius at (x, y): the distance to the nearest boundary edge.
     */
    double compute(double x, double y) {
        int cx = column(x);
        int cy = row(y);
        double best = Double.POSITIVE_INFINITY;
        int maxRing = Math.max(cols, rows);
        // Rings of cells around the point's cell. Edges not yet read lie in outer rings, at least
        // ring * cellSize away, so the search stops once the best distance is within that.
        for (int ring = 0; ring <= maxRing; ring++) {
            for (int r = cy - ring; r <= cy + ring; r++) {
                if (r < 0 || r >= rows) continue;
                boolean fullRow = r == cy - ring || r == cy + ring;
                // Middle rows of a ring have only their two end cells, and a step of 2·ring jumps
                // between them. Ring 0 uses step 1 to visit its one cell.
                int step = fullRow ? 1 : Math.max(1, 2 * ring);
                for (int c = cx - ring; c <= cx + ring; c += step) {
                    if (c < 0 || c >= cols) continue;
                    int cell = r * cols + c;
                    for (int k = cellStart[cell]; k < cellStart[cell + 1]; k++) {
                        best = Math.min(best, distanceSquared(cellItems[k], x, y));
                    }
                }
            }
            double reach = ring * cellSize;
            if (best <= reach * reach) break;
        }
        // With no edges, best is never lowered and the result is infinity.
        return Math.sqrt(best);
    }

    /**
     * Calls the action with the index of every edge stored in a cell that meets the box. An edge
     * may be reported more than once.
     */
    void forEachInBox(double x0, double y0, double x1, double y1, IntConsumer action) {
        // Corners outside the grid clamp to the border cells. The box must have x0 ≤ x1 and y0 ≤
        // y1, or nothing is visited.
        int c0 = column(x0);
        int c1 = column(x1);
        int r0 = row(y0);
        int r1 = row(y1);
        for (int r = r0; r <= r1; r++) {
            for (int c = c0; c <= c1; c++) {
                int cell = r * cols + c;
                for (int k = cellStart[cell]; k < cellStart[cell + 1]; k++) {
                    action.accept(cellItems[k]);
                }
            }
        }
    }

    private double distanceSquared(int i, double x, double y) {
        double dx = bx[i] - ax[i];
        double dy = by[i] - ay[i];
        double lenSq = dx * dx + dy * dy;
        // t is the projection onto the edge, clamped so the nearest point stays on the segment. A
        // zero-length edge is measured to its start.
        double t = lenSq > 0 ? ((x - ax[i]) * dx + (y - ay[i]) * dy) / lenSq : 0;
        t = Math.clamp(t, 0.0, 1.0);
        double px = ax[i] + t * dx - x;
        double py = ay[i] + t * dy - y;
        return px * px + py * py;
    }

    private int column(double x) {
        // Points outside the bounds clamp to border cells; the ring search still spreads inward
        // from there.
        return Math.clamp((long) Math.floor((x - minX) / cellSize), 0, cols - 1);
    }

    private int row(double y) {
        return Math.clamp((long) Math.floor((y - minY) / cellSize), 0, rows - 1);
    }
}
