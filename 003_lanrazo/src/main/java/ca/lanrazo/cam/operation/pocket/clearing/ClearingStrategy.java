package ca.lanrazo.cam.operation.pocket.clearing;

import ca.lanrazo.cam.toolpath.plan.CuttingPath;
import ca.lanrazo.polygon.ExecutionStrategy;
import ca.lanrazo.polygon.PolygonSet;

import java.util.List;

/**
 * Pattern of tool-centre paths that clears the interior of a pocket.
 */
public interface ClearingStrategy {

    /**
     * Generates the clearing paths at Z=0 for the region the tool centre may reach.
     *
     * @param interiorShape region available to the tool centre
     * @param toolWidth     cutting width of the tool
     * @param stepover      distance between neighbouring passes
     * @return the clearing paths in cutting order; empty for an empty shape
     */
    List<CuttingPath> generateClearing(PolygonSet interiorShape, double toolWidth, double stepover);

    /**
     * @return the display name, also used to pick the strategy in the UI
     */
    String getName();

    /**
     * Sets how geometry work may be parallelised; null means serial.
     */
    void setExecutionStrategy(ExecutionStrategy strategy);
}
