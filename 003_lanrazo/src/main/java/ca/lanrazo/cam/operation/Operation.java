package ca.lanrazo.cam.operation;

import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.toolpath.plan.CuttingGroup;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.cam.tools.ToolRequirement;
import ca.lanrazo.cam.tools.ToolRequirements;
import ca.lanrazo.polygon.PolygonSet;
import ca.lanrazo.voxel.StockVolume;
import ca.lanrazo.voxel.Volume;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * A machining operation in the CAM project tree.
 * <p>
 * {@link OperationGroup} is the container node that holds multiple children.
 */
public interface Operation {

    /**
     * Stable identity of the node; implementations such as OperationGroup base equality on it.
     */
    UUID getId();

    String getName();

    UUID getToolPresetId();

    void setToolPresetId(UUID toolPresetId);

    Optional<ToolPreset> getToolPreset();

    Project getProject();

    /**
     * Implementations that hold children are expected to pass the project on to them, and null
     * detaches the operation from the project.
     */
    void setProject(@Nullable Project project);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    UUID getEdgeId();

    void setEdgeId(UUID edgeId);

    List<UUID> getIslandIds();

    void addIslandId(UUID islandId);

    void removeIslandId(UUID islandId);

    Optional<Path> getEdge();

    void setEdge(Path edge);

    List<Path> getIslands();

    void addIsland(Path island);

    void removeIsland(Path island);

    void clearIslands();

    /**
     * Returns the planned cutting groups produced by this operation.
     * Groups aggregate their children's output. An empty list means the
     * operation produced no paths. The default implementation returns empty.
     */
    default List<CuttingGroup> getPathGroups() {
        return List.of();
    }

    /**
     * The 2D region this operation cuts. Returns {@code null} when the
     * operation has no defined region. Groups aggregate their children via
     * {@code PolygonSet#union}.
     */
    @Nullable
    default PolygonSet getOperationRegion() { return null; }

    /**
     * The 3D volume this operation cuts. Returns {@code null} by default.
     * Groups aggregate their children via {@code Volumes#union} and return
     * {@code null} only if no enabled child returned a volume.
     */
    @Nullable
    default Volume getOperationVolume(StockVolume stockVolume) { return null; }

    /**
     * The cutter shape this operation demands. The default accepts any tool.
     */
    default ToolRequirement getToolRequirement() {
        // Operations that need a particular cutter shape override this method.
        return ToolRequirements.any();
    }

    /**
     * Validate project configuration specific to this operation.
     *
     * @return list of human-readable issue descriptions; empty if no problems
     */
    List<String> validateOperation();

    /**
     * Whether this operation accepts islands.
     * Groups return false; the default is true.
     */
    default boolean supportsIslands() {
        // Returning false tells callers not to attach islands; the island setters on such an
        // operation may do nothing.
        return true;
    }

    /**
     * Returns an independent operation; OperationGroup gives the copy a new id and deep-copies its
     * children.
     */
    Operation copy();
}
