package ca.lanrazo.cam.tools;

import ca.lanrazo.cam.gcode.NamedEntityComparator;
import ca.lanrazo.cam.gcode.ToolType;
import ca.lanrazo.cam.toolpath.plan.SweepProfile;

import java.util.List;
import java.util.SortedSet;
import java.util.UUID;

/**
 * Represents a cutting tool with physical characteristics.
 */
public interface Tool extends Comparable<Tool> {

    /**
     * Minimum width for rotary tools.
     */
    double MIN_ROTARY_WIDTH = 0.01;

    /**
     * Minimum width for laser tools.
     */
    double MIN_LASER_WIDTH = 0.001;

    /**
     * Gets the unique ID.
     *
     * @return the ID
     */
    UUID getId();

    /**
     * Returns the tool's name.
     *
     * @return the tool name
     */
    String getName();

    /**
     * Gets the presets associated with this tool.
     *
     * @return a sorted set of ToolPreset objects
     */
    SortedSet<ToolPreset> getPresets();

    /**
     * Creates a copy of this tool.
     *
     * @return a new Tool with the same properties
     */
    Tool copy();

    // Geometry methods

    /**
     * Returns the tool diameter at a given height above the tip.
     * For a ball nose, this varies with height.
     * For a flat end mill it returns a constant diameter.
     *
     * @param heightFromTip height above the tool tip
     * @return diameter at that height
     */
    double getWidthAtHeight(double heightFromTip);

    /**
     * Returns the height above the tip where the tool has the specified width.
     * For ball nose: width=0 returns 0, width=diameter returns radius.
     * Returns -1 if the width is not achievable.
     *
     * @param width target width
     * @return height above tip, or -1 if width is not achievable
     */
    double getHeightForWidth(double width);

    /**
     * Returns the tool height (length from tip to where the cutting surface ends)
     *
     * @return the cutting height
     */
    double getHeight();

    /**
     * Returns the overall tool length.
     *
     * @return overall length, or 0 if not specified
     */
    double getOverallHeight();

    /**
     * Returns the width of the shank that sits above the cutting portion.
     *
     * @return shank width, or 0 if not specified
     */
    double getShankWidth();

    /**
     * Returns the end radius (roundness) of the tool, or 0 for sharp-edge tools.
     *
     * @return end radius, or 0 for end mills/lasers
     */
    double getEndRadius();

    /**
     * Returns the minimum diameter at zero height - typically the tip's center
     *
     * @return min diameter
     */
    double getTipDiameter();

    /**
     * Returns the angle of angled cutting edges.
     * For V-bits, returns the included angle in degrees.
     * Non-angled tools return 0.
     *
     * @return included angle in degrees
     */
    double getAngle();

    /**
     * @return true if the tool creates sharp internal corners,
     * false if not (e.g. ballnose)
     */
    boolean hasSharpCorners();

    /**
     * @return true if the tool's width varies with height,
     * false if it does not
     */
    boolean isVariableWidth();

    /**
     * Returns the computed sweep profile for collision detection and toolpath generation.
     * radiusPerMm = tan(angle/2) for angled tools, 0 otherwise.
     *
     * @return the computed sweep profile
     */
    default SweepProfile getSweepProfile() {
        // Worked example: a 90-degree tool with a 0.2 tip gives tipRadius 0.1 and radiusPerMm =
        // tan(45 degrees) = 1.0, so the radius grows 1 mm per mm of height.
        double tipRadius = getTipDiameter() / 2.0;
        double cornerRadius = getEndRadius();
        double radiusPerMm = 0.0;
        // A zero or negative angle leaves radiusPerMm at 0, which is a straight-sided profile.
        if (getAngle() > 0) {
            double halfAngleRad = Math.toRadians(getAngle()) / 2.0;
            radiusPerMm = Math.tan(halfAngleRad);
        }
        return new SweepProfile(tipRadius, radiusPerMm, cornerRadius);
    }

    /**
     * Returns the number of cutting flutes.
     * Lasers return 0.
     *
     * @return number of flutes
     */
    int getFlutes();

    /**
     * Returns the tool's type.
     *
     * @return the tool type
     */
    ToolType getToolType();

    /**
     * Returns whether this tool uses dynamic power control for G-code (M4).
     *
     * @return true for laser tools, false for CNC tools
     */
    default boolean usesDynamicPower() {
        return false;
    }

    /**
     * Gets the IDs of items that this Tool was created from.
     *
     * @return list of origin IDs
     */
    default List<UUID> getOriginIds() {
        // Implementations that don't track origins report an empty immutable list and ignore
        // addOriginId.
        return List.of();
    }

    /**
     * Records the ID of an item this Tool was created from.
     *
     * @param id the origin ID
     */
    default void addOriginId(UUID id) {}

    /**
     * Test if this Tool is the same by properties as another specified Tool.
     *
     * @param other another Tool that may or may not have identical properties to this one
     * @return true if the class, tool type and core physical properties
     * (width at height, height, overall height, shank width, flutes, end radius, tip diameter, angle)
     * are all identical, otherwise false
     */
    default boolean matchesProperties(Tool other) {
        if (other == null) {
            return false;
        }
        // Tools of different classes never match, even when all their measured values agree.
        if (!this.getClass().equals(other.getClass())) {
            return false;
        }
        if (this.getToolType() != other.getToolType()) {
            return false;
        }

        // Compare core physical properties
        return Double.compare(
                this.getWidthAtHeight(this.getHeight()),
                other.getWidthAtHeight(other.getHeight())
        ) == 0
                && Double.compare(this.getHeight(), other.getHeight()) == 0
                && Double.compare(this.getOverallHeight(), other.getOverallHeight()) == 0
                && Double.compare(this.getShankWidth(), other.getShankWidth()) == 0
                && this.getFlutes() == other.getFlutes()
                && Double.compare(this.getEndRadius(), other.getEndRadius()) == 0
                && Double.compare(this.getTipDiameter(), other.getTipDiameter()) == 0
                && Double.compare(this.getAngle(), other.getAngle()) == 0;
    }

    /**
     * Ordering is by name and ID through NamedEntityComparator, which is not the same as equals,
     * which uses the ID only.
     */
    default int compareTo(Tool other) {
        return NamedEntityComparator.compare(
                this.getName(), this.getId(),
                other.getName(), other.getId());
    }

}
