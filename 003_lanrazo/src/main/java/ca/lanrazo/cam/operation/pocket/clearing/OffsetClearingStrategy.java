package ca.lanrazo.cam.operation.pocket.clearing;

import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.toolpath.plan.CuttingPath;
import ca.lanrazo.cam.toolpath.plan.CuttingPathConverter;
import ca.lanrazo.polygon.ExecutionStrategy;
import ca.lanrazo.polygon.PolygonSet;
import ca.lanrazo.polygon.offset.OffsetOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Concentric offset clearing strategy.
 * 
 * <p>Generates concentric rings that progressively offset inward from the boundary
 * to the center.</p>
 */
public class OffsetClearingStrategy implements ClearingStrategy {
    
    private static final Logger LOG = LoggerFactory.getLogger(OffsetClearingStrategy.class);
    
    private boolean insideOut = false;
    private ExecutionStrategy executionStrategy = ExecutionStrategy.serial();

    /**
     * Get whether inside-out mode is enabled.
     */
    public boolean isInsideOut() {
        return insideOut;
    }
    
    /**
     * Set inside-out mode.
     * 
     * <p>When false (default), rings are ordered from outside to inside.
     * When true, rings are ordered from inside to outside.</p>
     * 
     * @param insideOut true for inside-out ordering
     * @return this strategy for chaining
     */
    public OffsetClearingStrategy setInsideOut(boolean insideOut) {
        this.insideOut = insideOut;
        return this;
    }

    @Override
    public void setExecutionStrategy(ExecutionStrategy strategy) {
        // A null strategy falls back to serial, so the field is never null.
        this.executionStrategy = strategy != null ? strategy : ExecutionStrategy.serial();
    }

    @Override
    public String getName() {
        return insideOut ? "Offset (Inside Out)" : "Offset";
    }
    
    @Override
    public List<CuttingPath> generateClearing(
        PolygonSet shape,
        double toolWidth,
        double stepover
    ) {
        // Handle empty shape
        if (shape == null || shape.isEmpty()) {
            return List.of();
        }
        
        // Generate offset paths
        List<Path> offsetPaths = generateOffsetPaths(shape, stepover);
        
        if (offsetPaths.isEmpty()) {
            return List.of();
        }
        
        // Reverse order if inside-out mode
        if (insideOut) {
            // Reversing the flat list also reverses the order of paths within each ring.
            Collections.reverse(offsetPaths);
        }
        
        // Convert paths to CuttingPaths
        List<CuttingPath> result = new ArrayList<>();
        
        for (Path path : offsetPaths) {
            // Paths with no segments are dropped instead of being turned into empty loops.
            if (!path.getSegments().isEmpty()) {
                // Each ring becomes a closed loop starting at path parameter 0.
                result.add(CuttingPathConverter.toLoop(path, 0.0));
            }
        }
        
        return result;
    }
    
    /**
     * Generates all offset paths from the shape to the center.
     * 
     * <p>Returns ALL paths from all offsets (outer boundary and holes).</p>
     * 
     * @param shape The shape to generate offsets from
     * @param stepover Distance between successive offsets
     * @return List of all offset paths from boundary to center
     */
    private List<Path> generateOffsetPaths(PolygonSet shape, double stepover) {
        // Nothing to offset without outer boundaries
        var outerBoundaries = shape.outerBoundaries();
        // A shape with only holes and no outer boundary produces no rings.
        if (outerBoundaries.isEmpty()) {
            return List.of();
        }
        
        // Offset distance is negative (shrink inward) and equals stepover
        double offsetDistance = -stepover;
        
        // Maximum iterations (safety limit)
        int maxIterations = 1000;
        
        // Create offset options with execution strategy
        var options = OffsetOptions.defaults().withStrategy(executionStrategy);
        
        long t0 = System.nanoTime();
        
        List<Path> allPaths = new ArrayList<>();
        PolygonSet currentShape = shape;
        int iteration = 0;
        
        // Generate offsets until we reach the center
        while (!currentShape.isEmpty() && iteration < maxIterations) {
            // Convert current shape to paths (captures ALL paths: outer + holes)
            var ringPaths = ca.lanrazo.cam.geometry.PolygonConverter.toPaths(currentShape, "offset-" + iteration);
            // The first ring added is the original boundary itself, before any offset.
            allPaths.addAll(ringPaths);
            
            // Calculate next offset
            PolygonSet nextShape = currentShape.offset(offsetDistance, options);
            
            // Check if we've reached the center (shape became empty)
            if (nextShape.isEmpty()) {
                // Try a half-step offset as a final center pass
                PolygonSet lastShape = currentShape.offset(offsetDistance / 2.0, options);
                // A half step from the last ring can leave a small centre sliver, which is added
                // as one final pass.
                if (!lastShape.isEmpty()) {
                    allPaths.addAll(ca.lanrazo.cam.geometry.PolygonConverter.toPaths(lastShape, "offset-center-" + iteration));
                }
            }
            
            currentShape = nextShape;
            // Each offset starts from the previous result, not the original shape, so errors
            // accumulate ring by ring.
            iteration++;
        }
        
        long t1 = System.nanoTime();
        LOG.debug("Offset generation: {} paths in {} iterations, {}ms",
                allPaths.size(), iteration, (t1 - t0) / 1_000_000);
        
        return allPaths;
    }
    
    @Override
    public String toString() {
        return "OffsetClearingStrategy[insideOut=" + insideOut + "]";
    }
}
