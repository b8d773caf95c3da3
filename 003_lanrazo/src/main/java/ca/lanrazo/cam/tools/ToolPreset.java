package ca.lanrazo.cam.tools;

import ca.lanrazo.cam.gcode.NamedEntityComparator;

import java.util.Optional;
import java.util.UUID;

/**
 * A named set of cutting parameters for one tool and material.
 * <p>
 * Presets are kept in natural-order sorted sets, ordered by name and ID.
 */
public interface ToolPreset extends Comparable<ToolPreset> {

    /**
     * Gets the Tool this preset is for.
     *
     * @return the Tool, or empty if it is not loaded
     */
    Optional<Tool> getTool();

    UUID getId();

    String getName();

    /**
     * @return the ID of the tool this preset is for, or null
     */
    UUID getToolId();

    /**
     * @return the material this preset was made for, or null
     */
    String getMaterial();

    /**
     * @return an independent copy with a new ID
     */
    ToolPreset copy();

    /**
     * Ordering is by name and ID through NamedEntityComparator, consistent with equals for
     * presets whose identity is their ID.
     */
    @Override
    default int compareTo(ToolPreset other) {
        // Name first, with the ID breaking ties, so two presets with the same name can both stay
        // in a sorted set.
        return NamedEntityComparator.compare(getName(), getId(), other.getName(), other.getId());
    }
}
