package ca.lanrazo.voxel;

/**
 * A set of voxels of one {@link StockVolume} grid, as built by its region methods (box, polygon,
 * groove, sweeps) and combined with {@link Volumes#union}. It is stored as runs of voxels along Z
 * for each (x, y) column of a column box, so tool sweeps and extrusions stay small.
 */
public final class Volume {

    /**
     * Grid size in voxels; a union checks that all three match before combining.
     */
    final int nx;
    final int ny;
    final int nz;
    /** First column of the box and its size in columns */
    final int ix0;
    final int iy0;
    final int w;
    final int h;
    /**
     * Runs per column, indexed (iy - iy0) * w + (ix - ix0): inclusive (lo, hi) pairs of z indexes,
     * sorted and disjoint; null for an empty column.
     */
    final int[][] runs;

    /**
     * The runs array is kept as passed, not copied; the builder hands over its own.
     */
    Volume(int nx, int ny, int nz, int ix0, int iy0, int w, int h, int[][] runs) {
        this.nx = nx;
        this.ny = ny;
        this.nz = nz;
        this.ix0 = ix0;
        this.iy0 = iy0;
        this.w = w;
        this.h = h;
        this.runs = runs;
    }

    /**
     * Collects runs column by column, merging those that overlap or touch.
     */
    static final class Builder {
        private final int nx;
        private final int ny;
        private final int nz;
        private final int ix0;
        private final int iy0;
        private final int w;
        private final int h;
        private final int[][] runs;

        /**
         * Builder over the column box [ix0, ix1] x [iy0, iy1], clipped to the grid.
         */
        Builder(int nx, int ny, int nz, int ix0, int iy0, int ix1, int iy1) {
            this.nx = nx;
            this.ny = ny;
            this.nz = nz;
            this.ix0 = Math.max(0, ix0);
            this.iy0 = Math.max(0, iy0);
            // Clipped width, e.g. ix0 = -3 and ix1 = 15 on nx = 10 gives min(9, 15) - 0 + 1 = 10
            // columns. When ix1 < ix0 the max with 0 gives an empty box, not a negative array
            // size.
            this.w = Math.max(0, Math.min(nx - 1, ix1) - this.ix0 + 1);
            this.h = Math.max(0, Math.min(ny - 1, iy1) - this.iy0 + 1);
            // Every column starts null, which means empty.
            this.runs = new int[w * h][];
        }

        /**
         * Adds voxels lo..hi (inclusive, clipped to the grid) to column (ix, iy); columns outside
         * the box are ignored.
         */
        void add(int ix, int iy, int lo, int hi) {
            // Clip to the z range first; a run wholly above or below the grid then has lo > hi and
            // is dropped.
            lo = Math.max(0, lo);
            hi = Math.min(nz - 1, hi);
            int cx = ix - ix0;
            int cy = iy - iy0;
            if (lo > hi || cx < 0 || cy < 0 || cx >= w || cy >= h) {
                return;
            }
            int c = cy * w + cx;
            runs[c] = merge(runs[c], lo, hi);
        }

        /**
         * Keeps the runs sorted and disjoint and merges runs that touch. For example, {2,4, 8,9}
         * plus 5..6 gives {2,6, 8,9}, since 4 touches 5; voxel 7 stays a gap.
         */
        private static int[] merge(int[] current, int lo, int hi) {
            if (current == null) {
                return new int[] {lo, hi};
            }
            // Room for every old run plus the new one; merges only shrink n, and the copy at the
            // end trims the rest.
            int[] out = new int[current.length + 2];
            int n = 0;
            boolean placed = false;
            for (int i = 0; i < current.length; i += 2) {
                int a = current[i];
                int b = current[i + 1];
                if (b < lo - 1) {
                    out[n++] = a;
                    out[n++] = b;
                } else if (a > hi + 1) {
                    if (!placed) {
                        out[n++] = lo;
                        out[n++] = hi;
                        placed = true;
                    }
                    out[n++] = a;
                    out[n++] = b;
                } else {
                    // Overlapping or touching runs widen the new one.
                    lo = Math.min(lo, a);
                    hi = Math.max(hi, b);
                }
            }
            // No old run lies past the new one, so it goes last.
            if (!placed) {
                out[n++] = lo;
                out[n++] = hi;
            }
            return n == out.length ? out : java.util.Arrays.copyOf(out, n);
        }

        Volume build() {
            return new Volume(nx, ny, nz, ix0, iy0, w, h, runs);
        }
    }
}
