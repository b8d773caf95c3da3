package ca.lanrazo.voxel;

import java.util.List;

/**
 * Operations on {@link Volume}s.
 */
public final class Volumes {

    private Volumes() {}

    /**
     * Union of volumes of the same stock grid.
     *
     * @param volumes the volumes (at least one)
     * @return a volume holding every voxel of any of them
     * @throws IllegalArgumentException if the list is empty or the volumes belong to different grids
     */
    public static Volume union(List<Volume> volumes) {
        if (volumes.isEmpty()) {
            throw new IllegalArgumentException("No volumes to unite");
        }
        Volume first = volumes.getFirst();
        // Sentinels; only non-empty volumes set the box, so the box stays inverted if all are
        // empty.
        int ix0 = Integer.MAX_VALUE;
        int iy0 = Integer.MAX_VALUE;
        int ix1 = Integer.MIN_VALUE;
        int iy1 = Integer.MIN_VALUE;
        for (Volume v : volumes) {
            // Only the grid sizes are compared.
            if (v.nx != first.nx || v.ny != first.ny || v.nz != first.nz) {
                throw new IllegalArgumentException("Volumes belong to different stock grids");
            }
            // A volume with no columns must not widen the box.
            if (v.w > 0 && v.h > 0) {
                ix0 = Math.min(ix0, v.ix0);
                iy0 = Math.min(iy0, v.iy0);
                ix1 = Math.max(ix1, v.ix0 + v.w - 1);
                iy1 = Math.max(iy1, v.iy0 + v.h - 1);
            }
        }
        if (ix0 > ix1) {
            // Only empty volumes: an empty column box.
            ix0 = iy0 = 0;
            // ix1 = -1 makes the builder's width 0, giving an empty result.
            ix1 = iy1 = -1;
        }
        // The box covers every input column, so no run is clipped away; the builder merges runs
        // that overlap across inputs.
        Volume.Builder builder = new Volume.Builder(first.nx, first.ny, first.nz, ix0, iy0, ix1, iy1);
        for (Volume v : volumes) {
            for (int cy = 0; cy < v.h; cy++) {
                for (int cx = 0; cx < v.w; cx++) {
                    int[] r = v.runs[cy * v.w + cx];
                    if (r != null) {
                        for (int i = 0; i < r.length; i += 2) {
                            builder.add(v.ix0 + cx, v.iy0 + cy, r[i], r[i + 1]);
                        }
                    }
                }
            }
        }
        return builder.build();
    }
}
