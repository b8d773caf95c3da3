package ca.lanrazo.cam.tools.endmills;

import ca.lanrazo.cam.tools.Tool;

import java.util.UUID;

/**
 * Ball nose end mill: a hemisphere of the cutter's radius at the tip, cylindrical above it.
 */
public class BallEndmill extends AbstractEndmill {

    /**
     * Creates a ball end mill with a cutting height of three diameters, a shank as wide as the
     * cutter and two flutes.
     */
    public BallEndmill(String name, double diameter) {
        this(name, diameter, 3 * diameter, diameter, 2);
    }

    public BallEndmill(String name, double diameter, double height, double shankWidth, int flutes) {
        super(name, diameter, height, shankWidth, flutes);
    }

    public BallEndmill(UUID id, String name, double diameter, double height, double shankWidth, int flutes) {
        super(id, name, diameter, height, shankWidth, flutes);
    }

    public BallEndmill(UUID id, String name, double diameter, double height, double overallHeight,
                        double shankWidth, int flutes) {
        super(id, name, diameter, height, overallHeight, shankWidth, flutes);
    }

    /**
     * Width of the ball's section at the given height: 2·sqrt(r² - (r - h)²) below the equator,
     * the full diameter above it.
     */
    @Override
    public double getWidthAtHeight(double height) {
        double r = diameter / 2.0;
        // There is no width at or below the tip.
        if (height <= 0) {
            return 0;
        }
        if (height >= r) {
            return diameter;
        }
        // d is the distance below the ball centre. For a 6 mm ball at h = 1, the width is 2·sqrt(9
        // - 4) ≈ 4.47.
        double d = r - height;
        return 2.0 * Math.sqrt(r * r - d * d);
    }

    @Override
    public double getHeightForWidth(double width) {
        // -1 marks a width the tool cannot cut at any height.
        if (width > diameter) {
            return -1;
        }
        double r = diameter / 2.0;
        // Negative widths are treated as 0, which gives height 0.
        double half = Math.max(0, width / 2.0);
        return r - Math.sqrt(r * r - half * half);
    }

    @Override
    public double getEndRadius() {
        return diameter / 2.0;
    }

    /**
     * The ball meets the work in a single point.
     */
    @Override
    public double getTipDiameter() {
        return 0;
    }

    @Override
    public double getAngle() {
        return 0;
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
        // The copy gets a new ID so it is a separate tool; presets are copied only after it is
        // built.
        BallEndmill copy = new BallEndmill(UUID.randomUUID(), getName(), diameter, height, overallHeight,
                shankWidth, flutes);
        copyPresetsTo(copy);
        return copy;
    }

    @Override
    public String toString() {
        return "BallEndmill[name=" + getName() + ", diameter=" + diameter + "]";
    }
}
