package ca.lanrazo.cam.operation.laser;

import ca.lanrazo.cam.geometry.JoinStyle;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathPoint;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.geometry.WindingDirection;
import ca.lanrazo.cam.operation.BaseOperation;
import ca.lanrazo.cam.operation.CutDirection;
import ca.lanrazo.cam.operation.DepthCalculator;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.operation.contour.ContourSide;
import ca.lanrazo.cam.operation.contour.TabCalculator;
import ca.lanrazo.cam.operation.contour.Tabs;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.toolpath.entry.EntryStrategy;
import ca.lanrazo.cam.toolpath.entry.LaserEntry;
import ca.lanrazo.cam.toolpath.plan.CuttingGroup;
import ca.lanrazo.cam.toolpath.plan.CuttingLoop;
import ca.lanrazo.cam.toolpath.plan.CuttingPathConverter;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Operation that follows a contour around a path.
 * Used to cut out shapes or profiles with a laser.
 */
public class LaserContourOperation extends BaseOperation {

    /**
     * Defaults to 255 and is only stored; nothing in this class reads it except toString.
     */
    private int power = 255;
    private double zStep = 0.0;

    // Multi-pass settings (null = not set)
    private Integer numPasses;
    private Double cutDepthPerPass;

    // Contour-specific fields (null = use default)
    private ContourSide contourSide;
    private Double contourOffset;
    private Tabs tabs;

    public LaserContourOperation(UUID id, String name, Path edge, List<Path> islands) {
        super(id, name, edge, islands);
    }

    public LaserContourOperation(String name, Path edge, List<Path> islands) {
        super(name, edge, islands);
    }

    public LaserContourOperation(String name) {
        super(name);
    }

    @Override
    public boolean supportsIslands() {
        // Islands are ignored; only the edge path is contoured.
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
     * @return the pass count override, or null to derive it from the cut depth per pass
     */
    public Integer getNumPasses() {
        return numPasses;
    }

    /**
     * Sets the number of passes override.
     *
     * @param numPasses the pass count, or null to derive it from the cut depth per pass
     */
    public void setNumPasses(Integer numPasses) {
        Integer old = this.numPasses;
        this.numPasses = numPasses;
        firePropertyChange("numPasses", old, numPasses);
    }

    /**
     * Gets the cut depth per pass override, or null if not set.
     *
     * @return the cut depth per pass override, or null if not set
     */
    public Double getCutDepthPerPass() {
        return cutDepthPerPass;
    }

    /**
     * Sets the cut depth per pass override.
     *
     * @param cutDepthPerPass the cut depth per pass, or null if not set
     */
    public void setCutDepthPerPass(Double cutDepthPerPass) {
        Double old = this.cutDepthPerPass;
        this.cutDepthPerPass = cutDepthPerPass;
        firePropertyChange("cutDepthPerPass", old, cutDepthPerPass);
    }

    /**
     * Gets the contour side override, or null if using the default value.
     *
     * @return the contour side, or null for default (ON_LINE)
     */
    public ContourSide getSide() {
        return contourSide;
    }

    /**
     * Sets the contour side.
     *
     * @param side the contour side, or null to use default
     */
    public void setSide(ContourSide side) {
        ContourSide old = this.contourSide;
        this.contourSide = side;
        firePropertyChange("side", old, side);
    }

    /**
     * Gets the offset override in mm, or null if using the default value.
     * Positive offset increases cut size, negative decreases.
     *
     * @return the offset in mm, or null for default (0.0)
     */
    public Double getOffset() {
        return contourOffset;
    }

    /**
     * Sets the offset in mm.
     * Positive offset increases cut size, negative decreases.
     *
     * @param offset the offset in mm, or null to use default
     */
    public void setOffset(Double offset) {
        Double old = this.contourOffset;
        this.contourOffset = offset;
        firePropertyChange("offset", old, offset);
    }

    /**
     * Gets the tab settings override, or null if using default settings.
     *
     * @return the tabs configuration, or null for defaults (disabled)
     */
    public Tabs getTabs() {
        return tabs;
    }

    /**
     * Sets the tab settings.
     *
     * @param tabs the tabs configuration, or null to use defaults
     */
    public void setTabs(Tabs tabs) {
        Tabs old = this.tabs;
        this.tabs = tabs;
        firePropertyChange("tabs", old, tabs);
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

        // Checked only when an offset is set; null means 0 and always passes. The bounds are
        // inclusive.
        if (contourOffset != null && (contourOffset < -100 || contourOffset > 100)) {
            errors.add("Offset must be between -100 and 100 mm");
        }

        // Validate tabs if enabled
        Tabs resolvedTabs = tabs != null ? tabs : Tabs.off();
        if (resolvedTabs.isEnabled()) {
            errors.addAll(resolvedTabs.validate());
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
        // Uses LaserEntry, where the line-operation base uses a plunge entry.
        return new LaserEntry();
    }

    /**
     * Creates cutting groups for this laser contour operation.
     * Offsets the tool path and creates one group per pass depth.
     * Optionally adds tabs if configured.
     * Orients the path winding and reorders starting point based on cut direction.
     */
    @Override
    protected List<CuttingGroup> createCuttingGroups() {
        Path edge = getEdge().orElseThrow(
            () -> new IllegalStateException("Laser contour operation requires an edge path"));

        Project project = getProject();
        if (project == null) {
            throw new IllegalStateException("Operation must be associated with a project");
        }

        ToolPreset preset = getToolPreset().orElseThrow(
            () -> new IllegalStateException("Operation must have a tool preset"));

        Tool tool = project.getTool(preset.getToolId());
        if (tool == null) {
            throw new IllegalStateException("Tool preset must have a tool");
        }

        ContourSide side = contourSide != null ? contourSide : ContourSide.ON_LINE;
        double offset = contourOffset != null ? contourOffset : 0.0;
        CutDirection direction = resolveDirectionValue();
        Tabs resolvedTabs = tabs != null ? tabs : Tabs.off();

        // Calculate tool radius at height 0
        double toolWidth = tool.getWidthAtHeight(0);
        double toolRadius = toolWidth / 2.0;

        // Calculate total offset
        // Positive offset increases cut size, negative decreases
        double totalOffset = switch (side) {
            case OUTSIDE -> toolRadius + offset;
            case ON_LINE -> offset;
            case INSIDE -> -toolRadius + offset;
        };

        // Offset the path with ROUND join style for smooth corners
        List<Path> toolPaths = edge.offsetToMultiple(totalOffset, JoinStyle.ROUND);
        if (toolPaths.isEmpty()) {
            throw new IllegalStateException(
                "Path offset resulted in empty path - offset may be too large");
        }

        // Calculate pass depths
        List<Double> passDepths = calculatePasses();

        // ON_LINE is treated as outside. Outside climb cuts and inside
        // conventional cuts run counterclockwise; the others run clockwise.
        boolean isOutside = side == ContourSide.OUTSIDE || side == ContourSide.ON_LINE;
        // Example: INSIDE with CLIMB gives false, so the path runs clockwise.
        boolean wantCCW = (isOutside && direction == CutDirection.CLIMB) ||
                          (!isOutside && direction == CutDirection.CONVENTIONAL);

        // Get entry point for starting position (if set)
        Point3D entryPoint = getEntryPoint().orElse(null);

        List<CuttingGroup> groups = new ArrayList<>();
        for (Path toolPath : toolPaths) {
            // Orient winding and reorder starting point based on cut direction
            toolPath = prepareToolPath(toolPath, wantCCW, entryPoint);

            // Calculate tab intervals once per tool path (reused across passes)
            List<TabCalculator.TabInterval> tabIntervals = TabCalculator.calculateIntervals(toolPath, resolvedTabs, toolWidth);

            // Groups are ordered loop by loop, each loop taking all of its passes before the next
            // loop starts.
            for (double depth : passDepths) {
                // Only create tabbed path when tabs are enabled AND intervals exist
                boolean passNeedsTabs = resolvedTabs.isEnabled() && !tabIntervals.isEmpty();

                CuttingLoop loop;
                if (passNeedsTabs) {
                    // The 0.0 is passed through unchanged to toLoopWithTabs for every tabbed pass.
                    loop = CuttingPathConverter.toLoopWithTabs(toolPath, depth, 0.0, tabIntervals);
                } else {
                    loop = CuttingPathConverter.toLoop(toolPath, depth);
                }
                // Each pass of each loop becomes its own group holding a single loop.
                groups.add(new CuttingGroup(List.of(loop)));
            }
        }

        return groups;
    }

    /**
     * Calculates the Z depths for each pass.
     * If numPasses is set, uses that directly; otherwise calculates the count from
     * cutDepthPerPass, falling back to a single pass.
     */
    private List<Double> calculatePasses() {
        List<Double> depths = new ArrayList<>();

        int passes;
        // An explicit positive pass count wins, even when cutDepthPerPass is also set.
        if (numPasses != null && numPasses > 0) {
            passes = numPasses;
        } else if (cutDepthPerPass != null && cutDepthPerPass > 0) {
            Double endDepth = resolveEndDepthValue();
            Double startDepth = resolveStartDepthValue();
            double sd = startDepth != null ? startDepth : 0.0;
            double ed = endDepth != null ? endDepth : 0.0;
            // The absolute value makes the order of start and end depth irrelevant. Example: 0 to
            // -3 mm at 1.2 mm per pass gives ceil(2.5) = 3 passes.
            passes = DepthCalculator.passCount(sd, ed, cutDepthPerPass);
        } else {
            passes = 1;
        }

        // Each pass steps down by zStep
        for (int i = 0; i < passes; i++) {
            // Depths are relative to 0 and use zStep, not cutDepthPerPass. Example: 3 passes with
            // zStep 0.5 give 0, -0.5 and -1.0.
            double z = -i * zStep;
            depths.add(z);
        }

        return depths;
    }

    /**
     * Prepares a tool path by orienting winding and reordering starting point based on cut direction.
     * Orients the path so winding matches the desired cut direction, then reorders starting point
     * to be closest to entry point. When no entry point is set, the first segment start is used.
     *
     * @param toolPath the offset path to prepare
     * @param wantCCW true for counterclockwise, false for clockwise
     * @param entryPoint the entry point for starting position, or null to use first segment start
     * @return the prepared path with correct winding and starting position
     */
    private Path prepareToolPath(Path toolPath, boolean wantCCW, Point3D entryPoint) {
        // Orient the path winding to match desired cut direction
        boolean isCCW = toolPath.getDirection() == WindingDirection.CCW;
        // Reverse first, so the start point chosen next lies on the path in its final direction.
        if (wantCCW != isCCW) {
            toolPath = toolPath.reverse();
        }

        // Determine reference point for reordering
        PathPoint entryPathPoint;
        if (entryPoint != null) {
            // Find point on path closest to entry point
            entryPathPoint = toolPath.closestPointTo(entryPoint);
        } else {
            // No entry point set - use beginning of path (first segment start)
            entryPathPoint = toolPath.getPointAtDistance(0.0);
        }

        // Reorder the path to start at our starting point
        return toolPath.reorderFrom(entryPathPoint);
    }

    @Override
    public String toString() {
        return "LaserContourOperation[name=" + getName() +
               ", power=" + power +
               ", side=" + contourSide + "]";
    }

    @Override
    public Operation copy() {
        // The copy gets a new name with " (Copy)" appended; copyStateTo handles the base-class
        // state.
        LaserContourOperation copy = new LaserContourOperation(getName() + " (Copy)");
        copyStateTo(copy);
        copy.power = power;
        copy.zStep = zStep;
        copy.numPasses = numPasses;
        copy.cutDepthPerPass = cutDepthPerPass;
        copy.contourSide = contourSide;
        copy.contourOffset = contourOffset;
        // The tabs object is shared with the copy, not duplicated.
        copy.tabs = tabs;
        return copy;
    }
}
