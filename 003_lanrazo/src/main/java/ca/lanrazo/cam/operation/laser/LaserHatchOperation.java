package ca.lanrazo.cam.operation.laser;

import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PolygonConverter;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.pocket.clearing.LineGenerator;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.toolpath.plan.CuttingGroup;
import ca.lanrazo.cam.toolpath.plan.CuttingPath;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.polygon.PolygonSet;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A laser operation that engraves parallel hatch lines within a closed edge path.
 */
public class LaserHatchOperation extends AbstractLaserLineOperation {

    private double hatchAngle = 0.0;

    /**
     * Create a new LaserHatchOperation with a specific UUID.
     *
     * @param id operation ID
     * @param name operation name
     * @param edge edge path
     * @param islands list of island paths
     */
    public LaserHatchOperation(UUID id, String name, Path edge, List<Path> islands) {
        super(id, name, edge, islands);
    }

    /**
     * Create a new LaserHatchOperation with a name, edge, and islands.
     *
     * @param name operation name
     * @param edge edge path
     * @param islands list of island paths
     */
    public LaserHatchOperation(String name, Path edge, List<Path> islands) {
        super(name, edge, islands);
    }

    /**
     * Create a LaserHatchOperation with only a name.
     *
     * @param name user-visible name
     */
    public LaserHatchOperation(String name) {
        super(name);
    }

    /**
     * Get the hatch angle.
     *
     * @return hatch angle
     */
    public double getHatchAngle() {
        return hatchAngle;
    }

    /**
     * Set the hatch angle.
     *
     * @param hatchAngle hatch angle
     */
    public void setHatchAngle(double hatchAngle) {
        double old = this.hatchAngle;
        this.hatchAngle = hatchAngle;
        firePropertyChange("hatchAngle", old, hatchAngle);
    }

    @Override
    protected List<CuttingGroup> createCuttingGroups() {
        // Each prerequisite throws instead of returning empty so a misconfigured operation fails
        // loudly during toolpath generation.
        Path edge = getEdge()
                .orElseThrow(() -> new IllegalStateException("Laser hatch operation requires an edge path"));
        Project project = getProject();
        if (project == null) {
            throw new IllegalStateException("Operation must be associated with a project");
        }
        ToolPreset preset = getToolPreset()
                .orElseThrow(() -> new IllegalStateException("Operation must have a tool preset"));
        Tool tool = project.getTool(preset.getToolId());
        if (tool == null) {
            throw new IllegalStateException("Tool preset must have a tool");
        }

        PolygonSet shape = PolygonConverter.toPolygonSet(edge, getIslands());
        if (shape == null || shape.isEmpty()) {
            throw new IllegalStateException("Edge path produced an empty polygon");
        }

        // Tool width at height 0 is the beam width at the work surface, which sets line spacing.
        double toolWidth = tool.getWidthAtHeight(0.0);
        Double stepoverFraction = resolveStepoverValue();
        if (stepoverFraction == null) {
            // Without an explicit stepover, lines are spaced at half the beam width, so
            // neighbouring lines overlap.
            stepoverFraction = 0.5;
        }
        // For example, a 0.2 mm beam with the default 0.5 fraction spaces lines 0.1 mm apart.
        double stepover = stepoverFraction * toolWidth;
        if (stepover <= 0) {
            throw new IllegalStateException("Stepover must be greater than 0");
        }

        LineGenerator.GeneratedLines generated = LineGenerator.generateLines(
                shape, stepover, hatchAngle, executionStrategy());
        List<LineSegment> segments = generated.segments();
        if (segments.isEmpty()) {
            return List.of();
        }

        // Ordering uses the generated line direction so consecutive segments link with short
        // travel moves.
        segments = LineGenerator.orderSegmentsForMachining(
                segments, generated.directionX(), generated.directionY());

        // At least one pass always runs, even if getNumPasses returns zero or less.
        int passes = Math.max(1, getNumPasses());
        List<CuttingGroup> groups = new ArrayList<>(passes);
        for (int i = 0; i < passes; i++) {
            // Pass 0 runs at the surface and each later pass steps down by getZStep; with a step
            // of 0.5, pass 2 is at -1.0.
            double depth = -i * getZStep();
            List<CuttingPath> cuttingPaths = segmentsToCuttingPaths(segments, depth);
            // A pass that yields no cutting paths is dropped, so the group count can be less than
            // passes.
            if (!cuttingPaths.isEmpty()) {
                groups.add(new CuttingGroup(cuttingPaths));
            }
        }
        return groups;
    }

    @Override
    public String toString() {
        return "LaserHatchOperation[name=" + getName() + ", power=" + getPower() +
                ", angle=" + hatchAngle + "]";
    }

    @Override
    public Operation copy() {
        LaserHatchOperation copy = new LaserHatchOperation(getName() + " (Copy)");
        copyStateTo(copy);
        // Laser settings such as power are held in the base laser class and copied separately from
        // the general operation state.
        copyLaserStateTo(copy);
        copy.hatchAngle = this.hatchAngle;
        return copy;
    }
}
