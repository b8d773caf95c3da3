package ca.lanrazo.cam.tools;

import ca.lanrazo.cam.gcode.ToolType;

import java.util.SortedSet;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Represents a laser cutting tool.
 * Provides laser-specific properties beyond the generic Tool interface.
 */
public class LaserTool extends AbstractTool implements Tool {
    private final UUID id;
    private final String name;
    private final String manufacturer;
    private final String modelName;
    private final double powerWatts;      // Laser output power in Watts
    private final double wavelength;      // Wavelength in nm (e.g., 10600 for CO2)
    private final double spotSizeX;       // Parallel beam diameter in mm
    private final double spotSizeY;       // opposing beam diameter in mm
    private final double divergenceParallel;      // Beam divergence in the parallel axis
    private final double divergencePerpendicular;      // Beam divergence in the perpendicular axis

    private final int maxPower;           // 0-255
    private final double cuttingHeight;
    private final double overallHeight;
    /**
     * Ordered by the elements' natural ordering, so every preset added must be Comparable, or the
     * TreeSet throws ClassCastException.
     */
    private final SortedSet<ToolPreset> presets = new TreeSet<>();

    public LaserTool(
            UUID id, String name, String manufacturer, String modelName,
            double powerWatts, double wavelength, double spotSizeX, double spotSizeY, double divergenceParallel,
            double divergencePerpendicular, int maxPower, double cuttingHeight, double overallHeight
    ) {
        // A null ID is replaced with a random one, so getId never returns null.
        this.id = (id != null) ? id : UUID.randomUUID();
        this.name = name;
        this.manufacturer = manufacturer;
        this.modelName = modelName;
        this.powerWatts = powerWatts;
        this.wavelength = wavelength;
        this.spotSizeX = spotSizeX;
        this.spotSizeY = spotSizeY;
        this.divergenceParallel = divergenceParallel;
        this.divergencePerpendicular = divergencePerpendicular;
        this.maxPower = maxPower;
        this.cuttingHeight = cuttingHeight;
        this.overallHeight = overallHeight;
    }

    public LaserTool(String name, double powerWatts, double spotSizeX, double spotSizeY, int maxPower) {
        // Unknown laser details default to empty strings and zero values.
        this(UUID.randomUUID(), name, "", "", powerWatts, 0.0, spotSizeX, spotSizeY, 0, 0, maxPower, 0.0, 0.0);
    }

    /**
     * Convenience constructor with circular spot size.
     */
    public LaserTool(String name, double powerWatts, double spotSize) {
        // A round spot uses the same size on both axes and the top of the 0-255 power range.
        this(name, powerWatts, spotSize, spotSize, 255);
    }

    // --- Tool interface ---
    @Override
    public UUID getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    /** Returns a copy of this tool's presets */
    @Override
    public SortedSet<ToolPreset> getPresets() {
        // Callers get a new TreeSet; changing it does not touch this tool's presets.
        return new TreeSet<>(presets);
    }

    /** Adds a ToolPreset to this tool's presets list*/
    public void addPreset(ToolPreset preset){
        // A preset that compares equal to one already held is not added again.
        presets.add(preset);
    }

    /** Remove a ToolPreset */
    public boolean removePreset(ToolPreset preset){
        return presets.remove(preset);
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModelName() {
        return modelName;
    }

    /** Returns the laser's power output in Watts. */
    public double getPowerWatts() {
        return powerWatts;
    }

    /** Returns the wavelength in nanometers. */
    public double getWavelength() {
        return wavelength;
    }

    /** Returns spot size in the parallel axis in mm. */
    public double getSpotSizeX() {
        return spotSizeX;
    }

    /** Returns spot size in the opposing axis in mm. */
    public double getSpotSizeY() {
        return spotSizeY;
    }

    /** Returns beam divergence in the parallel axis. */
    public double getDivergenceParallel() {
        return divergenceParallel;
    }

    /** Returns beam divergence in the perpendicular axis. */
    public double getDivergencePerpendicular() {
        return divergencePerpendicular;
    }

    /** Returns the maximum power value. */
    public int getMaxPower() {
        return maxPower;
    }

    /** Returns the cutting height. */
    public double getCuttingHeight() {
        return cuttingHeight;
    }

    // --- Tool interface implementations ---

    @Override
    public double getWidthAtHeight(double heightFromTip) {
        // For laser, width is constant (spot size)
        return spotSizeX;
    }

    /**
     * Only the X spot size counts as achievable, within 1e-9 of it, e.g. 0.1 gives 0.0 and 0.2
     * gives -1.0; spotSizeY is ignored.
     */
    @Override
    public double getHeightForWidth(double width) {
        // Laser spot is at the surface only
        if (Math.abs(width - spotSizeX) < 1e-9) {
            return 0.0;
        }
        return -1.0; // No other widths achievable
    }

    @Override
    public double getHeight() {
        return cuttingHeight;
    }

    @Override
    public double getOverallHeight() {
        return overallHeight;
    }

    @Override
    public double getShankWidth() {
        return 0.0; // Lasers don't have shanks
    }

    @Override
    public double getEndRadius() {
        return 0.0; // Lasers have sharp cutting point
    }

    @Override
    public double getTipDiameter() {
        // For laser, "tip diameter" is the spot size
        return spotSizeX;
    }

    @Override
    public double getAngle() {
        return 0.0; // Lasers don't have angled cutting edges
    }

    @Override
    public boolean hasSharpCorners() {
        return true; // Laser always creates sharp corners
    }

    @Override
    public boolean isVariableWidth() {
        return false;
    }

    @Override
    public int getFlutes() {
        return 0; // Lasers don't have flutes
    }

    @Override
    public ToolType getToolType() {
        return ToolType.LASER;
    }

    @Override
    public boolean usesDynamicPower() {
        return true; // Lasers use dynamic power control
    }

    /**
     * Each preset is deep-copied with fresh IDs and origin IDs are carried over, but the copy has
     * its own new ID, so it is never equal to this tool.
     */
    @Override
    public Tool copy() {
        LaserTool copy = new LaserTool(
                UUID.randomUUID(), // New ID for copy
                name, manufacturer, modelName, powerWatts,
                wavelength, spotSizeX, spotSizeY, divergenceParallel, divergencePerpendicular, maxPower,
                cuttingHeight, overallHeight
        );
        for (ToolPreset preset : presets) {
            copy.addPreset(preset.copy());
        }
        copyOriginIdsTo(copy);
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {return true;}
        if (obj == null || getClass() != obj.getClass()) {return false;}
        LaserTool that = (LaserTool) obj;
        // Equality uses the ID only, so a copy with identical properties is not equal.
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "LaserTool[name=" + name + ", power=" + powerWatts + "W, spot=" + spotSizeX + "x" + spotSizeY + "mm]";
    }
}
