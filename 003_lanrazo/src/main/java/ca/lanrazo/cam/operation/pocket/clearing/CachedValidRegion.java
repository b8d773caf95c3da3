package ca.lanrazo.cam.operation.pocket.clearing;

import ca.lanrazo.polygon.Point;
import ca.lanrazo.polygon.PointLocation;
import ca.lanrazo.polygon.PolygonSet;

import javax.annotation.Nullable;

/**
 * The region where the tool centre may enter the material (the pocket less its islands), with
 * its bounds kept for quick rejection of far points.
 */
public final class CachedValidRegion {

    private final PolygonSet region;

    /**
     * @param region the valid region, or null for none
     */
    public CachedValidRegion(@Nullable PolygonSet region) {
        // A null region is replaced by an empty set, so the field is never null.
        this.region = region != null ? region : PolygonSet.empty();
    }

    public boolean isEmpty() {
        return region.isEmpty();
    }

    /**
     * Points on a boundary (for example an island edge) count as outside.
     */
    public boolean containsPoint(double x, double y) {
        Point p = new Point(x, y);
        // The bounds test comes first to skip the full polygon test for points far from the
        // region.
        return !region.isEmpty() && region.bounds().contains(p) && region.contains(p) == PointLocation.INSIDE;
    }

    PolygonSet region() {
        return region;
    }
}
