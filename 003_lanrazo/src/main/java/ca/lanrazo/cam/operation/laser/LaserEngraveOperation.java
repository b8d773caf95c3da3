package ca.lanrazo.cam.operation.laser;

import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.BaseOperation;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.toolpath.entry.EntryStrategy;
import ca.lanrazo.cam.toolpath.entry.PlungeEntry;
import ca.lanrazo.cam.toolpath.plan.CuttingGroup;
import ca.lanrazo.cam.toolpath.plan.CuttingPath;
import ca.lanrazo.cam.toolpath.plan.CuttingPathConverter;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Operation that engraves paths with a laser.
 * Engraving follows the paths directly (no cut depth, no contour offset).
 */
public class LaserEngraveOperation extends BaseOperation {

    /**
     * Defaults to 255; it is stored and shown in toString but not read here.
     */
    private int power = 255;
    private double zStep = 0.0;

    // Multi-pass settings (null = single pass)
    private Integer numPasses;

    public LaserEngraveOperation(UUID id, String name, Path edge, List<Path> islands) {
        super(id, name, edge, islands);
    }

    public LaserEngraveOperation(String name, Path edge, List<Path> islands) {
        super(name, edge, islands);
    }

    public LaserEngraveOperation(String name) {
        super(name);
    }

    @Override
    public boolean supportsIslands() {
        return false;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        int old = this.power;
        this.power = power;
        firePropertyChange("power", old, power);
    }

    public double getZStep() {
        return zStep;
    }

    public void setZStep(double zStep) {
        double old = this.zStep;
        this.zStep = zStep;
        firePropertyChange("zStep", old, zStep);
    }

    /**
     * Gets the number of passes override, or null if not set.
     *
     * @return the pass count override, or null for a single pass
     */
    public Integer getNumPasses() {
        return numPasses;
    }

    /**
     * Sets the number of passes override.
     *
     * @param numPasses the pass count, or null for a single pass
     */
    public void setNumPasses(Integer numPasses) {
        Integer old = this.numPasses;
        this.numPasses = numPasses;
        firePropertyChange("numPasses", old, numPasses);
    }

    @Override
    public List<String> validateOperation() {
        List<String> errors = new ArrayList<>();

        if (getToolPresetId() == null) {
            errors.add("Operation must have a tool preset");
            return errors;
        }

        Project project = getProject();
        if (project == null) {
            errors.add("Operation must be associated with a project");
            return errors;
        }

        ToolPreset preset = getToolPreset().orElse(null);
        if (preset == null) {
            errors.add("Tool preset not found in project");
            return errors;
        }

        Tool tool = project.getTool(preset.getToolId());
        if (tool == null) {
            errors.add("Tool preset must reference a tool");
        }

        // Resolve horizontal feed rate
        Double hFeed = resolveHFeedRateValue();
        if (hFeed == null) {
            errors.add("Horizontal feed rate must be specified");
        } else if (hFeed <= 0) {
            errors.add("Horizontal Feed Rate must be greater than 0");
        }

        return errors;
    }

    /**
     * Lasers don't use microretract.
     */
    @Override
    protected double resolveMicroRetract() {
        return 0.0;
    }

    @Override
    protected double resolveVFeedRate() {
        return resolveHFeedRate();
    }

    @Override
    protected EntryStrategy resolveEntryStrategy() {
        return new PlungeEntry();
    }

    /**
     * Creates cutting groups for this laser engrave operation.
     * Each pass cuts all paths at a depth stepped down by zStep.
     * Included paths are ordered to minimize rapid motion between them.
     */
    @Override
    protected List<CuttingGroup> createCuttingGroups() {
        Project project = getProject();
        if (project == null) {
            throw new IllegalStateException("Operation must be associated with a project");
        }

        // Only the preset's presence is required; unlike validation, a missing tool does not stop
        // generation.
        getToolPreset().orElseThrow(
            () -> new IllegalStateException("Operation must have a tool preset"));

        // Collect all paths to engrave
        List<Path> paths = new ArrayList<>();
        Path edge = getEdge().orElse(null);
        if (edge != null) {
            paths.add(edge);
        }
        // The edge and the islands are all engraved as plain paths, with no inside or outside
        // meaning.
        paths.addAll(getIslands());

        // Reached when there is no edge and no islands; paths that exist but have no segments pass
        // this check.
        if (paths.isEmpty()) {
            throw new IllegalStateException("Laser engrave operation has no paths to engrave");
        }

        // Order paths to minimize rapid travel between them (greedy nearest-neighbor)
        paths = optimizePathOrder(paths);

        // A null, zero or negative count falls back to one pass.
        int passes = (numPasses != null && numPasses > 0) ? numPasses : 1;

        List<CuttingGroup> groups = new ArrayList<>();

        for (int i = 0; i < passes; i++) {
            // Example: with zStep 0.2, pass 2 (i = 2) runs at -0.4.
            double depth = -i * zStep;
            // Convert all paths to a single cutting group per pass
            List<CuttingPath> cuttingPaths = new ArrayList<>();
            for (Path path : paths) {
                // Empty paths are filtered here, because the ordering step may still have placed
                // them in the list.
                if (!path.getSegments().isEmpty()) {
                    cuttingPaths.add(CuttingPathConverter.toCuttingPath(path, depth));
                }
            }
            // A pass whose paths are all empty adds no group, so fewer groups than passes can come
            // back.
            if (!cuttingPaths.isEmpty()) {
                groups.add(new CuttingGroup(cuttingPaths));
            }
        }

        return groups;
    }

    /**
     * Orders paths using greedy nearest-neighbor algorithm to minimize rapid motion.
     * Starting from the origin (0,0), repeatedly selects the closest remaining path
     * and adds it to the result.
     *
     * @param paths the paths to order
     * @return the paths in optimized order
     */
    private List<Path> optimizePathOrder(List<Path> paths) {
        if (paths.isEmpty()) {
            // Returns a new list so the caller never gets the input list back.
            return new ArrayList<>();
        }

        List<Path> remaining = new ArrayList<>(paths);
        List<Path> ordered = new ArrayList<>();
        Point3D currentPos = new Point3D(0, 0, 0); // Start from origin

        while (!remaining.isEmpty()) {
            Path bestPath = null;
            // Ties keep the earlier candidate; a start beats an end at equal distance because of
            // the strict comparison.
            double bestDistance = Double.MAX_VALUE;
            boolean shouldReverse = false;

            // Find nearest path (considering both start and end points)
            for (Path path : remaining) {
                List<PathSegment> segments = path.getSegments();
                // Empty paths are never picked here; see the note below on how the loop still
                // ends.
                if (segments.isEmpty()) {
                    continue;
                }
                Point3D pathStart = segments.get(0).start();
                Point3D pathEnd = segments.get(segments.size() - 1).end();

                double distToStart = distance2D(currentPos, pathStart);
                double distToEnd = distance2D(currentPos, pathEnd);

                if (distToStart < bestDistance) {
                    bestDistance = distToStart;
                    bestPath = path;
                    shouldReverse = false;
                }

                if (distToEnd < bestDistance) {
                    bestDistance = distToEnd;
                    bestPath = path;
                    shouldReverse = true;
                }
            }

            // If only empty paths remain, bestPath stays null and the loop stops, leaving the
            // empty paths out of the result.
            if (bestPath == null) {
                break;
            }
            if (bestPath != null) {
                remaining.remove(bestPath);
                // Reversing a path lets it start at its nearer end, and the new position becomes
                // its far end.
                Path pathToAdd = shouldReverse ? bestPath.reverse() : bestPath;
                ordered.add(pathToAdd);

                // Update current position to path end
                List<PathSegment> segments = pathToAdd.getSegments();
                if (!segments.isEmpty()) {
                    currentPos = segments.get(segments.size() - 1).end();
                }
            }
        }

        return ordered;
    }

    /**
     * Calculates 2D distance for XY motion planning.
     */
    private double distance2D(Point3D a, Point3D b) {
        // Z is ignored because the paths are compared only by rapid XY travel.
        double dx = a.x() - b.x();
        double dy = a.y() - b.y();
        return Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public String toString() {
        return "LaserEngraveOperation[name=" + getName() +
               ", power=" + power + "]";
    }

    @Override
    public Operation copy() {
        LaserEngraveOperation copy = new LaserEngraveOperation(getName() + " (Copy)");
        copyStateTo(copy);
        // Direct field copies fire no property change events on the copy.
        copy.power = power;
        copy.zStep = zStep;
        copy.numPasses = numPasses;
        return copy;
    }
}
