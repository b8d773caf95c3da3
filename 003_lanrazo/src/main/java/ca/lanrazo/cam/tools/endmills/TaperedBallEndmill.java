/*
 * Models a tapered ball cutter whose profile is a spherical tip that blends into a cone where the
 * cone is tangent to the ball, so the radius grows continuously with height. The static radiusAt
 * holds that profile: the constructor uses it to derive the diameter handed to the superclass,
 * getWidthAtHeight evaluates it, and getHeightForWidth inverts it. For a 2 mm tip, a 20° taper and
 * a 10 mm cutting height, the tangent height is about 0.83 mm and the diameter about 5.20 mm.
 */
package ca.lanrazo.cam.tools.endmills;

import ca.lanrazo.cam.tools.Tool;

import java.util.UUID;

/**
 * Tapered ball end mill: a ball tip of the tip diameter continued by a cone of the given included
 * taper angle that is tangent to the ball.
 */
public class TaperedBallEndmill extends AbstractEndmill {

    private final double tipDiameter;
    private final double taperAngle;

    /**
     * @param tipDiameter diameter of the ball at the tip
     * @param taperAngle  included angle of the taper in degrees
     * @param height      cutting height
     */
    public TaperedBallEndmill(String name, double tipDiameter, double taperAngle, double height,
                              double shankWidth, int flutes) {
        // Overloads without an overall height use the cutting height for it, and those without an
        // ID draw a random one.
        this(UUID.randomUUID(), name, tipDiameter, taperAngle, height, height, shankWidth, flutes);
    }

    public TaperedBallEndmill(String name, double tipDiameter, double taperAngle, double height,
                              double overallHeight, double shankWidth, int flutes) {
        this(UUID.randomUUID(), name, tipDiameter, taperAngle, height, overallHeight, shankWidth, flutes);
    }

    public TaperedBallEndmill(UUID id, String name, double tipDiameter, double taperAngle, double height,
                              double shankWidth, int flutes) {
        this(id, name, tipDiameter, taperAngle, height, height, shankWidth, flutes);
    }

    public TaperedBallEndmill(UUID id, String name, double tipDiameter, double taperAngle, double height,
                               double overallHeight, double shankWidth, int flutes) {
        // The diameter given to the superclass is the profile's width at the full cutting height,
        // which is the widest point the tool cuts with.
        super(id, name, 2.0 * radiusAt(tipDiameter / 2.0, halfAngle(taperAngle), height), height,
                overallHeight, shankWidth, flutes);
        if (taperAngle < 0 || taperAngle >= 180) {
            throw new IllegalArgumentException("Taper angle must be between 0 and 180 degrees, got: " + taperAngle);
        }
        this.tipDiameter = tipDiameter;
        this.taperAngle = taperAngle;
    }

    private static double halfAngle(double taperAngle) {
        return Math.toRadians(taperAngle) / 2.0;
    }

    /**
     * Radius of the profile at height h: the ball up to the tangent height r·(1 - sin a), the cone
     * above it.
     */
    private static double radiusAt(double r, double a, double h) {
        if (h <= 0) {
            return 0;
        }
        // At the tangent height the ball's radius sqrt(r² - (r·sin a)²) equals r·cos a, which is
        // where the cone starts, so the two pieces meet without a step.
        double tangentHeight = r * (1 - Math.sin(a));
        if (h < tangentHeight) {
            double d = r - h;
            return Math.sqrt(r * r - d * d);
        }
        return r * Math.cos(a) + (h - tangentHeight) * Math.tan(a);
    }

    /**
     * @return the included taper angle in degrees
     */
    public double getTaperAngle() {
        return taperAngle;
    }

    @Override
    public double getWidthAtHeight(double height) {
        // Heights above the cutting height are clamped to it, so the width there stays at the
        // diameter; zero or negative heights give 0.
        return 2.0 * radiusAt(tipDiameter / 2.0, halfAngle(taperAngle), Math.min(height, this.height));
    }

    @Override
    public double getHeightForWidth(double width) {
        // The small tolerance lets the tool's own diameter, recomputed with rounding, still count
        // as reachable.
        if (width > diameter + 1e-9) {
            return -1;
        }
        double r = tipDiameter / 2.0;
        double a = halfAngle(taperAngle);
        double rho = Math.max(0, width / 2.0);
        double tangentRadius = r * Math.cos(a);
        // Inside the ball the height comes from the circle; beyond it the cone is inverted from
        // the tangent height. With the tool above, width 5.20 gives rho 2.60 and (2.60 - 0.98) /
        // 0.176 + 0.83 ≈ 10.
        if (rho <= tangentRadius) {
            return r - Math.sqrt(r * r - rho * rho);
        }
        return Math.min(height, r * (1 - Math.sin(a)) + (rho - tangentRadius) / Math.tan(a));
    }

    @Override
    public double getEndRadius() {
        return tipDiameter / 2.0;
    }

    @Override
    public double getTipDiameter() {
        return tipDiameter;
    }

    @Override
    public double getAngle() {
        return taperAngle;
    }

    @Override
    public boolean hasSharpCorners() {
        return false;
    }

    @Override
    public boolean isVariableWidth() {
        return true;
    }

    @Override
    public Tool copy() {
        // The copy gets a new random ID and the same geometry.
        TaperedBallEndmill copy = new TaperedBallEndmill(UUID.randomUUID(), getName(), tipDiameter, taperAngle,
                height, overallHeight, shankWidth, flutes);
        copyPresetsTo(copy);
        return copy;
    }

    @Override
    public String toString() {
        return "TaperedBallEndmill[name=" + getName() + ", tip=" + tipDiameter + ", angle=" + taperAngle + "]";
    }
}
