package ca.lanrazo.cam.toolpath.plan;

/**
 * Silhouette of a tool for sweep and collision computations: the radius at the tip, how much the
 * radius grows per mm of height (tan of half the included angle, 0 for straight tools), and the
 * radius of the rounded corner at the bottom (ball or bull nose).
 *
 * @param tipRadius    radius at the tip
 * @param radiusPerMm  radius growth per mm above the tip
 * @param cornerRadius bottom corner radius, 0 for sharp corners
 */
public record SweepProfile(double tipRadius, double radiusPerMm, double cornerRadius) {

    /**
     * @param bitHeight height above the tip
     * @return the radius of the tool at that height
     */
    public double radiusAtHeight(double bitHeight) {
        // Heights below the tip are clamped to 0, so for a non-negative radiusPerMm the radius
        // never drops below tipRadius.
        return tipRadius + radiusPerMm * Math.max(0, bitHeight);
    }
}
