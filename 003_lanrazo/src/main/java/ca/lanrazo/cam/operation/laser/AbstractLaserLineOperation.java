/*
 * Holds the laser settings (power, Z step, pass count, overscan) that laser line operations share,
 * and implements the common machining hooks for them. Each setter reports the old and new values
 * through firePropertyChange. validateOperation checks the tool preset, project, preset lookup,
 * tool and horizontal feed in that order. The resolve overrides fix the vertical feed,
 * microretract, entry and overscan values. Helpers turn 2D geometry into cutting paths at one
 * depth, and copyLaserStateTo carries the four settings over to another instance.
 */
package ca.lanrazo.cam.operation.laser;

import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.BaseOperation;
import ca.lanrazo.cam.toolpath.entry.EntryStrategy;
import ca.lanrazo.cam.toolpath.entry.PlungeEntry;
import ca.lanrazo.cam.toolpath.plan.CuttingLine;
import ca.lanrazo.cam.toolpath.plan.CuttingPath;
import ca.lanrazo.cam.toolpath.plan.CuttingPathConverter;
import ca.lanrazo.cam.tools.ToolRequirement;
import ca.lanrazo.cam.tools.ToolRequirements;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Shared base class for laser operations that emit open line segments.
 */
public abstract class AbstractLaserLineOperation extends BaseOperation {

    /**
     * Defaults give 255 power, no Z step and one pass; the setters store any value without
     * clamping or range checks.
     */
    private int power = 255;
    private double zStep = 0.0;
    private int numPasses = 1;
    // Distance to extend each line past the path bounds; 0 = off
    private double overscanDistance = 0;

    protected AbstractLaserLineOperation(UUID id, String name, Path edge, List<Path> islands) {
        super(id, name, edge, islands);
    }

    protected AbstractLaserLineOperation(String name, Path edge, List<Path> islands) {
        super(name, edge, islands);
    }

    protected AbstractLaserLineOperation(String name) {
        super(name);
    }

    @Override
    public boolean supportsIslands() {
        return true;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        // The old value is captured before assignment so listeners receive the before/after pair;
        // the other setters follow the same pattern.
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

    public int getNumPasses() {
        return numPasses;
    }

    public void setNumPasses(int numPasses) {
        int old = this.numPasses;
        this.numPasses = numPasses;
        firePropertyChange("numPasses", old, numPasses);
    }

    public double getOverscanDistance() {
        return overscanDistance;
    }

    public void setOverscanDistance(double overscanDistance) {
        double old = this.overscanDistance;
        this.overscanDistance = overscanDistance;
        firePropertyChange("overscanDistance", old, overscanDistance);
    }

    /**
     * Common laser validation.
     */
    @Override
    public List<String> validateOperation() {
        List<String> errors = new ArrayList<>();

        // The first three checks return early because each later lookup needs the earlier value; a
        // missing tool does not return, so the feed check still runs and both errors can be
        // reported.
        if (getToolPresetId() == null) {
            errors.add("Operation must have a tool preset");
            return errors;
        }

        var project = getProject();
        if (project == null) {
            errors.add("Operation must be associated with a project");
            return errors;
        }

        var preset = getToolPreset().orElse(null);
        if (preset == null) {
            errors.add("Tool preset not found in project");
            return errors;
        }

        var tool = project.getTool(preset.getToolId());
        if (tool == null) {
            errors.add("Tool preset must reference a tool");
        }

        Double hFeed = resolveHFeedRateValue();
        if (hFeed == null) {
            errors.add("Horizontal feed rate must be specified");
        } else if (hFeed <= 0) {
            errors.add("Horizontal Feed Rate must be greater than 0");
        }

        return errors;
    }

    /**
     * Laser operations require dynamic tool requirements to control power output.
     */
    @Override
    public ToolRequirement getToolRequirement() {
        return ToolRequirements.dynamicPower();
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
        // Vertical moves reuse the horizontal cutting feed, so plunges run at the same rate as
        // cuts.
        return resolveHFeedRate();
    }

    @Override
    protected EntryStrategy resolveEntryStrategy() {
        return new PlungeEntry();
    }

    @Override
    protected double resolveOverscanDistance() {
        return getOverscanDistance();
    }

    /**
     * Converts line segments into two-point cutting lines at the given depth.
     */
    protected List<CuttingPath> segmentsToCuttingPaths(List<LineSegment> segments, double depth) {
        List<CuttingPath> paths = new ArrayList<>(segments.size());
        for (LineSegment seg : segments) {
            // withZ replaces each endpoint's Z with the given depth, discarding any Z from the
            // segment; output keeps input order with one two-point line per segment.
            Point3D start = seg.start().withZ(depth);
            Point3D end = seg.end().withZ(depth);
            paths.add(new CuttingLine(List.of(start, end)));
        }
        return paths;
    }

    protected List<CuttingPath> pathsToCuttingPaths(List<Path> geometryPaths, double depth) {
        List<CuttingPath> paths = new ArrayList<>(geometryPaths.size());
        for (Path path : geometryPaths) {
            // Paths with no segments are skipped, so the result can be shorter than the input, or
            // empty.
            if (path.getSegments().isEmpty()) continue;
            paths.add(CuttingPathConverter.toCuttingPath(path, depth));
        }
        return paths;
    }

    protected void copyLaserStateTo(AbstractLaserLineOperation target) {
        // Fields are written directly, so the target fires no property change events while being
        // copied.
        target.power = power;
        target.zStep = zStep;
        target.numPasses = numPasses;
        target.overscanDistance = overscanDistance;
    }
}
