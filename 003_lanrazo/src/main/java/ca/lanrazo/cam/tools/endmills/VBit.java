/*
 * Models a V-bit as a cone that widens from a flat tip at a rate set by its included angle, up to
 * the cutting height. The static coneWidth gives that width: the constructor uses it for the
 * diameter, getWidthAtHeight evaluates it with the height clamped, and getHeightForWidth inverts
 * it.
 */
package ca.lanrazo.cam.tools.endmills;

import ca.lanrazo.cam.tools.Tool;

import java.util.UUID;

/**
 * V-bit: a cone with the given included angle above a flat tip, cutting up to its cutting height.
 * The diameter is the cone's width at that height.
 */
public class VBit extends AbstractEndmill {

    private final double vAngle;
    private final double tipDiameter;

    /**
     * @param vAngle      included angle of the cone in degrees
     * @param tipDiameter width of the flat tip
     * @param height      cutting height of the cone
     */
    public VBit(String name, double vAngle, double tipDiameter, double height, double shankWidth, int flutes) {
        this(UUID.randomUUID(), name, vAngle, tipDiameter, height, height, shankWidth, flutes);
    }

    public VBit(UUID id, String name, double vAngle, double tipDiameter, double height, double shankWidth,
                int flutes) {
        this(id, name, vAngle, tipDiameter, height, height, shankWidth, flutes);
    }

    public VBit(UUID id, String name, double vAngle, double tipDiameter, double height, double overallHeight,
                 double shankWidth, int flutes) {
        // The diameter is the cone's width at the cutting height: a 60° bit with a sharp tip and a
        // 5 mm height gives 0 + 2·5·tan 30° ≈ 5.77 mm.
        super(id, name, coneWidth(vAngle, tipDiameter, height), height, overallHeight, shankWidth, flutes);
        // Both ends are excluded: at 180° the half-angle tangent in coneWidth is unbounded, and at
        // 0° the cone has no slope to invert.
        if (vAngle <= 0 || vAngle >= 180) {
            throw new IllegalArgumentException("V angle must be between 0 and 180 degrees, got: " + vAngle);
        }
        if (tipDiameter < 0) {
            throw new IllegalArgumentException("Tip diameter must not be negative, got: " + tipDiameter);
        }
        this.vAngle = vAngle;
        this.tipDiameter = tipDiameter;
    }

    private static double coneWidth(double vAngle, double tipDiameter, double height) {
        return tipDiameter + 2.0 * height * Math.tan(Math.toRadians(vAngle) / 2.0);
    }

    /**
     * @return the included angle in degrees
     */
    public double getVAngle() {
        return vAngle;
    }

    @Override
    public double getWidthAtHeight(double height) {
        if (height < 0) {
            return 0;
        }
        // Heights past the cutting height are clamped, so the width never exceeds the diameter.
        return coneWidth(vAngle, tipDiameter, Math.min(height, this.height));
    }

    @Override
    public double getHeightForWidth(double width) {
        if (width > diameter + 1e-9) {
            return -1;
        }
        // Any width up to the flat tip is cut at the tip itself.
        if (width <= tipDiameter) {
            return 0;
        }
        // This is the inverse of coneWidth, capped at the cutting height: with the 60° bit, width
        // 3 gives 3 / (2·0.577) ≈ 2.60 mm.
        return Math.min(this.height, (width - tipDiameter) / (2.0 * Math.tan(Math.toRadians(vAngle) / 2.0)));
    }

    @Override
    public double getEndRadius() {
        return 0;
    }

    @Override
    public double getTipDiameter() {
        return tipDiameter;
    }

    @Override
    public double getAngle() {
        return vAngle;
    }

    @Override
    public boolean hasSharpCorners() {
        return true;
    }

    @Override
    public boolean isVariableWidth() {
        return true;
    }

    @Override
    public Tool copy() {
        VBit copy = new VBit(UUID.randomUUID(), getName(), vAngle, tipDiameter, height, overallHeight,
                shankWidth, flutes);
        copyPresetsTo(copy);
        return copy;
    }

    @Override
    public String toString() {
        return "VBit[name=" + getName() + ", angle=" + vAngle + ", tip=" + tipDiameter + "]";
    }
}
