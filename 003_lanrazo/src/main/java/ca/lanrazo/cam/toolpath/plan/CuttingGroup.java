package ca.lanrazo.cam.toolpath.plan;

import ca.lanrazo.cam.toolpath.entry.EntryStrategy;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * A group of cutting paths that share operation parameters.
 *
 * <p>Paths in a group share the same feed rates, entry strategy and tool.
 *
 * <p>Groups without feed rates or entry strategy are transit-only
 * (see {@link #hasSettings()}).
 *
 * @param paths             The paths to cut (at least one)
 * @param hFeedRate         Horizontal feed rate (0 for transit-only)
 * @param vFeedRate         Vertical (plunge) feed rate (0 for transit-only)
 * @param microRetract      Retract distance between paths
 * @param overscan          Overscan distance
 * @param entryStrategy     Entry strategy for this group (null for transit-only)
 * @param toolId            ID of the tool (null if none)
 * @param toolNumber        Tool number
 * @param targetEngagement  Target radial engagement
 * @param sweepProfile      Sweep profile (null if none)
 */
public record CuttingGroup(
        List<CuttingPath> paths,
        double hFeedRate,
        double vFeedRate,
        double microRetract,
        double overscan,
        @Nullable EntryStrategy entryStrategy,
        @Nullable UUID toolId,
        int toolNumber,
        double targetEngagement,
        @Nullable SweepProfile sweepProfile
) {
    public CuttingGroup {
        if (paths == null || paths.isEmpty()) {
            throw new IllegalArgumentException("CuttingGroup requires at least one path");
        }
        // The list is copied and made unmodifiable so later changes to the caller's list cannot
        // reach the group; List.copyOf also rejects null elements.
        paths = List.copyOf(paths);
    }

    /**
     * Convenience constructor for transit-only groups (no tool data).
     *
     * @param paths The toolpath segments to cut (must have at least one)
     */
    public CuttingGroup(List<CuttingPath> paths) {
        // Zero feeds and a null strategy make hasSettings() false for this group.
        this(paths, 0, 0, 0, 0, null, null, 0, 0, null);
    }

    /**
     * Whether this group has cutting settings (true cutting group vs. transit-only).
     */
    public boolean hasSettings() {
        // All three must hold; a group with feeds but no entry strategy still counts as
        // transit-only.
        return hFeedRate > 0 && vFeedRate > 0 && entryStrategy != null;
    }

    /**
     * Create a copy with a different paths list, preserving all other fields.
     */
    public CuttingGroup withPaths(List<CuttingPath> newPaths) {
        // This runs through the canonical constructor, so an empty list is rejected here too.
        return new CuttingGroup(
                newPaths, hFeedRate, vFeedRate, microRetract, overscan,
                entryStrategy, toolId, toolNumber, targetEngagement, sweepProfile);
    }
}
