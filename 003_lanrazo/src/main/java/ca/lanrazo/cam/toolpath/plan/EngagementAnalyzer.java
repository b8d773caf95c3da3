package ca.lanrazo.cam.toolpath.plan;

import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.voxel.StockVolume;

/**
 * Estimates how much of the tool is in material from the voxel stock, for feed-rate scaling.
 * Material is the stock's material bit (bit 0), as the project fills it.
 */
public class EngagementAnalyzer {

    private static final byte MATERIAL = 1;
    /** Points sampled on the leading half of the tool circle */
    private static final int SAMPLES = 24;

    private final StockVolume stockVolume;
    private final SweepProfile profile;
    private final double maxDepth;

    /**
     * @param stockVolume the stock as cut so far
     * @param profile     the tool's silhouette
     * @param maxDepth    deepest cutting depth below the stock top in this group
     */
    public EngagementAnalyzer(StockVolume stockVolume, SweepProfile profile, double maxDepth) {
        this.stockVolume = stockVolume;
        this.profile = profile;
        this.maxDepth = maxDepth;
    }

    /**
     * Radial engagement of a move: the fraction of the leading half of the tool's circumference
     * that lies in material when the tool is at the middle of the move. The circle is taken half
     * way up the cut, just inside the tool's radius there; a full-width slot gives 1, air gives 0.
     *
     * @return engagement from 0 to 1
     */
    public double radialEngagementAtMidpoint(Point3D from, Point3D to) {
        double dx = to.x() - from.x();
        double dy = to.y() - from.y();
        double len = Math.hypot(dx, dy);
        // A null profile or a move with no XY length gives no direction to sample from, so
        // engagement is 0.
        if (profile == null || len < 1e-9) {
            return 0;
        }
        double mx = (from.x() + to.x()) / 2;
        double my = (from.y() + to.y()) / 2;
        double mz = (from.z() + to.z()) / 2;
        // Depth in material, measured down from the stock top at Z=0.
        double depth = Math.min(-mz, maxDepth);
        // Moves at or above the stock top, and a non-positive maxDepth, read as air.
        if (depth <= 0) {
            return 0;
        }
        double h = depth / 2;
        // Shrinking by half a voxel keeps samples inside the cut. With 0.2 mm resolution and a 3
        // mm tool radius, the circle is 2.9 mm.
        double radius = Math.max(profile.radiusAtHeight(h), profile.cornerRadius())
                - stockVolume.getResolution() / 2;
        if (radius <= 0) {
            return 0;
        }
        double ux = dx / len;
        double uy = dy / len;
        int inMaterial = 0;
        for (int i = 0; i < SAMPLES; i++) {
            // Angles run from -90° to +90° about the move direction. They are offset by half a
            // step so neither side point is sampled; with 24 samples the first is at -86.25°.
            double a = -Math.PI / 2 + Math.PI * (i + 0.5) / SAMPLES;
            double cos = Math.cos(a);
            double sin = Math.sin(a);
            double px = mx + radius * (ux * cos - uy * sin);
            double py = my + radius * (ux * sin + uy * cos);
            // mz + h is half way between the tool tip and the stock top, the height the radius was
            // taken at.
            if ((stockVolume.get(px, py, mz + h) & MATERIAL) != 0) {
                inMaterial++;
            }
        }
        return (double) inMaterial / SAMPLES;
    }
}
