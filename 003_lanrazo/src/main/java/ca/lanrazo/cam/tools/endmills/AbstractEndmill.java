/*
 * Base for endmill tools: it holds a name, an id and fixed dimensions that are checked once at
 * construction, plus a mutable sorted set of presets. Callers change presets only through
 * addPreset and removePreset, because getPresets hands out a copy. Identity and equality rest on
 * the id alone. Subclasses supply the shape queries and copy(), and they can use copyPresetsTo to
 * carry presets over to the new instance.
 */
package ca.lanrazo.cam.tools.endmills;

import ca.lanrazo.cam.gcode.ToolType;
import ca.lanrazo.cam.tools.AbstractTool;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;

import java.util.SortedSet;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Abstract base class for endmill tools.
 * Contains ID, name, presets, dimensions, and geometry queries.
 */
public abstract class AbstractEndmill extends AbstractTool {

    private final UUID id;
    private final String name;
    /**
     * A TreeSet with no comparator orders presets by their natural ordering, so two presets that
     * compare as equal are kept only once.
     */
    private final SortedSet<ToolPreset> presets = new TreeSet<>();

    protected final double diameter;
    protected final double height;
    protected final double overallHeight;
    protected final double shankWidth;
    protected final int flutes;

    /**
     * Without an overall height, the cutting height is used for both, e.g. height 20 gives
     * overallHeight 20.
     */
    protected AbstractEndmill(String name, double diameter, double height, double shankWidth, int flutes) {
        this(name, diameter, height, height, shankWidth, flutes);
    }

    protected AbstractEndmill(String name, double diameter, double height, double overallHeight,
                             double shankWidth, int flutes) {
        // Diameter, height and shank width must be above zero and flutes at least 1; any failure
        // throws before an instance exists.
        if (diameter <= 0) {
            throw new IllegalArgumentException("Diameter must be positive, got: " + diameter);
        }
        if (height <= 0) {
            throw new IllegalArgumentException("Height must be positive, got: " + height);
        }
        if (shankWidth <= 0) {
            throw new IllegalArgumentException("Shank width must be positive, got: " + shankWidth);
        }
        if (flutes < 1) {
            throw new IllegalArgumentException("Flute count must be at least 1, got: " + flutes);
        }

        // Each tool built through this path gets a fresh random id, so two endmills with identical
        // dimensions are still unequal.
        this.id = UUID.randomUUID();
        this.name = name;
        this.diameter = diameter;
        this.height = height;
        this.overallHeight = overallHeight;
        this.shankWidth = shankWidth;
        this.flutes = flutes;
    }

    protected AbstractEndmill(UUID id, String name, double diameter, double height,
                             double shankWidth, int flutes) {
        this(id, name, diameter, height, height, shankWidth, flutes);
    }

    /**
     * Keeps the caller's id, so the new instance equals any same-class endmill carrying that id.
     */
    protected AbstractEndmill(UUID id, String name, double diameter, double height,
                             double overallHeight, double shankWidth, int flutes) {
        if (diameter <= 0) {
            throw new IllegalArgumentException("Diameter must be positive, got: " + diameter);
        }
        if (height <= 0) {
            throw new IllegalArgumentException("Height must be positive, got: " + height);
        }
        if (shankWidth <= 0) {
            throw new IllegalArgumentException("Shank width must be positive, got: " + shankWidth);
        }
        if (flutes < 1) {
            throw new IllegalArgumentException("Flute count must be at least 1, got: " + flutes);
        }

        this.id = id;
        this.name = name;
        this.diameter = diameter;
        this.height = height;
        this.overallHeight = overallHeight;
        this.shankWidth = shankWidth;
        this.flutes = flutes;
    }

    @Override
    public UUID getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public SortedSet<ToolPreset> getPresets() {
        // Returns a new set, so a caller's edits never reach this tool's presets.
        return new TreeSet<>(presets);
    }

    public void addPreset(ToolPreset preset) {
        presets.add(preset);
    }

    public boolean removePreset(ToolPreset preset) {
        return presets.remove(preset);
    }

    @Override
    public double getHeight() {
        return height;
    }

    @Override
    public double getOverallHeight() {
        return overallHeight;
    }

    @Override
    public double getShankWidth() {
        return shankWidth;
    }

    @Override
    public int getFlutes() {
        return flutes;
    }

    @Override
    public ToolType getToolType() {
        // Every endmill subclass reports the same rotary tool type.
        return ToolType.ROTARY;
    }

    /**
     * Each preset is duplicated with copy() so the target owns separate preset objects rather than
     * shared ones, then the origin ids are copied too.
     */
    protected void copyPresetsTo(AbstractEndmill target) {
        for (ToolPreset preset : presets) {
            target.addPreset(preset.copy());
        }
        copyOriginIdsTo(target);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The class must match exactly, so two different endmill subclasses with the same id are
        // unequal.
        if (obj == null || getClass() != obj.getClass()) return false;
        AbstractEndmill that = (AbstractEndmill) obj;
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // Hashes only the id, which keeps it consistent with equals.
        return id.hashCode();
    }

    // --- Abstract geometry query methods ---

    @Override
    public abstract double getWidthAtHeight(double height);

    @Override
    public abstract double getHeightForWidth(double width);

    @Override
    public abstract double getEndRadius();

    @Override
    public abstract double getTipDiameter();

    @Override
    public abstract double getAngle();

    @Override
    public abstract boolean hasSharpCorners();

    @Override
    public abstract boolean isVariableWidth();

    @Override
    public abstract Tool copy();
}
