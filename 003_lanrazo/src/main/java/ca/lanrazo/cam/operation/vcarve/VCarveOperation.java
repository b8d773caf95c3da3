package ca.lanrazo.cam.operation.vcarve;

import ca.lanrazo.cam.gcode.ToolMove;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.BaseOperation;
import ca.lanrazo.cam.toolpath.plan.ArcInfo;
import ca.lanrazo.cam.toolpath.plan.CuttingGroup;
import ca.lanrazo.cam.toolpath.plan.CuttingLine;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolRequirement;
import ca.lanrazo.cam.tools.ToolRequirements;
import ca.lanrazo.voxel.StockVolume;
import ca.lanrazo.voxel.Volume;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * V-carve operation. Carves closed shape paths with a V-bit, using medial axis
 * analysis to know the width of each region being cut.
 */
public class VCarveOperation extends BaseOperation {

    private static final double MIN_INSCRIBED_RADIUS_MM = 0.1;

    private volatile boolean flatBottom;

    private MedialAxisOptimizer.ToleranceMode toleranceMode;
    private Double zTolerance;
    private Double maxZRaise;
    private Double significanceThreshold;

    private transient volatile MedialAxisOptimizer lastMedialAxisOptimizer;
    /**
     * This lock guards all the cached medial-axis fields below, which must be read and written
     * together.
     */
    private transient Object cacheLock = new Object();
    private transient MedialAxisComputer.MedialAxisResult cachedResult;
    private transient List<Path> cachedPathsOnly;
    private transient Path cachedEdge;
    private transient List<Path> cachedIslands;

    /**
     * Transient fields are not restored by deserialization, so the lock is recreated here; without
     * it the synchronized blocks would lock on null and throw.
     */
    private Object readResolve() {
        cacheLock = new Object();
        return this;
    }

    private Object cacheLock() {
        return cacheLock;
    }

    /**
     * Creates a new V-carve operation with the given id.
     *
     * @param id unique identifier for this operation
     * @param name display name
     * @param edge outer edge path (must be closed)
     * @param islands optional island (hole) paths
     */
    public VCarveOperation(UUID id, String name, @Nullable Path edge, @Nullable List<Path> islands) {
        super(id, name, edge, islands);
    }

    /**
     * Creates a new V-carve operation with a generated UUID.
     *
     * @param name display name
     * @param edge outer edge path (must be closed)
     * @param islands optional island (hole) paths
     */
    public VCarveOperation(String name, Path edge, List<Path> islands) {
        super(name, edge, islands);
    }

    /**
     * Creates a new V-carve operation with only a name (no geometry).
     *
     * @param name display name
     */
    public VCarveOperation(String name) {
        super(name);
    }

    public boolean isFlatBottom() {
        return flatBottom;
    }

    public void setFlatBottom(boolean flatBottom) {
        final boolean old = this.flatBottom;
        this.flatBottom = flatBottom;
        firePropertyChange("flatBottom", old, flatBottom);
    }

    public MedialAxisOptimizer.ToleranceMode getToleranceMode() {
        return toleranceMode;
    }

    public void setToleranceMode(MedialAxisOptimizer.ToleranceMode toleranceMode) {
        final MedialAxisOptimizer.ToleranceMode old = this.toleranceMode;
        this.toleranceMode = toleranceMode;
        firePropertyChange("toleranceMode", old, toleranceMode);
    }

    public Double getZTolerance() {
        return zTolerance;
    }

    public void setZTolerance(Double zTolerance) {
        final Double old = this.zTolerance;
        this.zTolerance = zTolerance;
        firePropertyChange("zTolerance", old, zTolerance);
    }

    public Double getMaxZRaise() {
        return maxZRaise;
    }

    public void setMaxZRaise(Double maxZRaise) {
        final Double old = this.maxZRaise;
        this.maxZRaise = maxZRaise;
        firePropertyChange("maxZRaise", old, maxZRaise);
    }

    public Double getSignificanceThreshold() {
        return significanceThreshold;
    }

    public void setSignificanceThreshold(Double significanceThreshold) {
        final Double old = this.significanceThreshold;
        this.significanceThreshold = significanceThreshold;
        firePropertyChange("significanceThreshold", old, significanceThreshold);
    }

    @Nullable
    public String getMedialAxisDiagnostics() {
        return lastMedialAxisOptimizer != null ? lastMedialAxisOptimizer.getDiagnostics() : null;
    }

    /**
     * Returns the medial axis paths for visualization (without radii).
     *
     * @return list of medial axis paths, or an empty list if there is no closed edge
     */
    public List<Path> getMedialAxisPaths() {
        var result = getMedialAxisResult();
        if (result == null) {
            return List.of();
        }
        // The path-only list is built once per cached result. invalidateMedialAxisCache resets it
        // along with the result whenever the shape changes.
        synchronized (cacheLock()) {
            if (cachedPathsOnly == null) {
                cachedPathsOnly = result.getPathsOnly();
            }
            return cachedPathsOnly;
        }
    }

    /**
     * Returns the cached or computed medial axis result for the current shape configuration.
     *
     * @return MedialAxisResult or null if there is no closed edge
     */
    @Nullable
    private MedialAxisComputer.MedialAxisResult getMedialAxisResult() {
        var currentEdge = getEdge().orElse(null);
        if (currentEdge == null || !currentEdge.isClosed()) {
            return null;
        }
        var currentIslands = getIslands();

        synchronized (cacheLock()) {
            // A hit needs the very same edge instance and an equal island list. setEdge and the
            // island mutators also clear the cache, so a changed shape is never served from a
            // stale result.
            if (cachedResult != null &&
                cachedEdge == currentEdge &&
                cachedIslands != null &&
                cachedIslands.size() == currentIslands.size() &&
                cachedIslands.equals(currentIslands)) {
                return cachedResult;
            }

            var computer = new MedialAxisComputer();
            var strategy = executionStrategy();
            var executor = strategy.executor();
            computer.setExecutor(executor);

            // The compute call runs while the lock is held, so concurrent callers wait for one
            // result and never compute the same shape twice.
            cachedResult = computer.compute(currentEdge, currentIslands);
            cachedEdge = currentEdge;
            // A copy is stored so that later changes to the operation's island list can't alter
            // the key this result was computed for.
            cachedIslands = new ArrayList<>(currentIslands);
            return cachedResult;
        }
    }

    /**
     * Invalidates the cached medial axis computation.
     */
    private void invalidateMedialAxisCache() {
        synchronized (cacheLock()) {
            cachedResult = null;
            cachedPathsOnly = null;
            cachedEdge = null;
            cachedIslands = null;
        }
    }

    @Override
    public void setEdge(Path edge) {
        super.setEdge(edge);
        invalidateMedialAxisCache();
    }

    @Override
    public void addIsland(Path island) {
        super.addIsland(island);
        invalidateMedialAxisCache();
    }

    @Override
    public void removeIsland(Path island) {
        super.removeIsland(island);
        invalidateMedialAxisCache();
    }

    @Override
    public void clearIslands() {
        super.clearIslands();
        invalidateMedialAxisCache();
    }

    /**
     * Returns null instead of throwing when the region, tool or V-bit is missing, so the preview
     * simply shows nothing while the setup is incomplete.
     */
    @Override
    @Nullable
    public Volume getOperationVolume(StockVolume stockVolume) {
        var region = getOperationRegion();
        if (region == null) {
            return null;
        }

        var preset = getToolPreset().orElse(null);
        if (preset == null || getProject() == null || getProject().getTool(preset.getToolId()) == null) {
            return null;
        }
        var tool = getProject().getTool(preset.getToolId());

        // A non-positive angle gives no V-groove shape, so no volume is produced.
        if (!tool.isVariableWidth() || tool.getAngle() <= 0) {
            return null;
        }

        double surfaceZ = resolveStartDepthValue();
        double halfAngle = Math.toRadians(tool.getAngle() / 2.0);

        // Determine carving depth: explicit End Depth takes priority over Max Depth of Cut
        double maxDepth;
        Double endDepthZ = resolveEndDepthValue();
        if (endDepthZ != null) {
            // End depth is a Z value below the surface at 0, so the groove depth is its magnitude.
            // Example: -3 gives a depth of 3.
            maxDepth = -endDepthZ;
        } else {
            Double doc = resolveDepthOfCutValue();
            // Without an end depth or a positive depth of cut, the tool's full height bounds the
            // preview volume.
            maxDepth = (doc != null && doc > 0) ? doc : tool.getHeight();
        }

        return stockVolume.vGroove(region, surfaceZ, halfAngle, maxDepth);
    }

    /**
     * Resolved parameters for the operation.
     *
     * @param tool         The tool to use
     * @param maxDepth     Maximum depth of cut
     * @param depthOfCut   Depth per pass (for roughing)
     * @param hFeedRate    Horizontal feed rate
     * @param vFeedRate    Vertical feed rate
     * @param safeZ        Safe Z height
     * @param surfaceZ     Z coordinate of stock top
     */
    protected record VCarveParams(
        Tool tool,
        double maxDepth,
        Double depthOfCut,
        double hFeedRate,
        double vFeedRate,
        double safeZ,
        double surfaceZ) {
    }

    /**
     * Resolve parameters from the operation's own values.
     *
     * @return resolved parameters
     * @throws IllegalArgumentException if the project, tool preset or a suitable tool is missing
     * @throws IllegalStateException if depth or feed rates are missing or invalid
     */
    protected VCarveParams resolveParams() {
        var project = getProject();
        if (project == null) {
            throw new IllegalArgumentException("Operation must be associated with a project");
        }
        var preset = getToolPreset().orElse(null);
        if (preset == null) {
            throw new IllegalArgumentException("Operation must have a tool preset");
        }
        var tool = getProject().getTool(preset.getToolId());
        if (tool == null) {
            throw new IllegalArgumentException(
                "Tool preset must have a tool");
        }

        if (!tool.isVariableWidth()) {
            throw new IllegalArgumentException(
                "V-carve requires a variable-width tool (use a V-bit)");
        }

        final Double endDepthZ = resolveEndDepthValue();
        final Double hFeedRate = resolveHFeedRateValue();
        final Double vFeedRate = resolveVFeedRateValue();
        final double safeZ = project.getSafeZ();
        final double surfaceZ = resolveStartDepthValue();
        final double maxDepth;
        final Double depthOfCut;

        if (endDepthZ != null) {
            // Zero or a positive value would be at or above the surface, so it is rejected.
            if (endDepthZ >= 0) {
                throw new IllegalStateException(
                    "End depth must be a negative Z value (below surface), got " + endDepthZ);
            }
            // Negative Z below surface 0 -> depth of cut equals the magnitude
            maxDepth = -endDepthZ;
            // With an explicit end depth, the depth of cut becomes an optional per-pass step.
            // Without one, it is the full depth and only one pass is made.
            depthOfCut = resolveDepthOfCutValue();
        } else {
            var docValue = resolveDepthOfCutValue();
            if (docValue == null || docValue <= 0) {
                throw new IllegalStateException(
                    "End depth (max depth) must be specified");
            }
            maxDepth = docValue;
            depthOfCut = null;
        }

        if (hFeedRate == null) {
            throw new IllegalStateException(
                "Horizontal feed rate must be specified");
        }

        if (vFeedRate == null) {
            throw new IllegalStateException(
                "Vertical feed rate must be specified");
        }

        return new VCarveParams(
            tool,
            maxDepth,
            depthOfCut,
            hFeedRate,
            vFeedRate,
            safeZ,
            surfaceZ);
    }

    /**
     * Precomputed view of a single medial-axis branch used inside the multi-pass
     * loop: the XY path oriented to start at its narrower end, the matching radii,
     * and the deepest natural cut depth that any point of this branch reaches.
     *
     * @param path              XY path of the branch, narrower end first
     * @param radii             radii, parallel to {@code path}'s vertices
     * @param maxNaturalDepth   deepest cut depth reachable by any point on this branch
     */
    private record PreparedBranch(Path path, double[] radii, double maxNaturalDepth) {
    }

    /**
     * Prepares the branches produced for this shape. Skips empty branches,
     * reverses branches whose first radius is wider than their last radius, and
     * computes each branch's max natural depth once.
     *
     * @param medialPaths raw branches from the medial axis computer
     * @param tool        the active V-bit (only used for {@code getHeightForWidth})
     * @return list of cut-ready branches
     */
    private List<PreparedBranch> prepareBranches(List<MedialAxisComputer.MedialPath> medialPaths, Tool tool) {
        List<PreparedBranch> branches = new ArrayList<>();
        for (MedialAxisComputer.MedialPath medialPath : medialPaths) {
            Path path = medialPath.path();
            double[] radii = medialPath.radii();
            if (path.getSegments().isEmpty()) {
                continue;
            }

            // Orient the branch so it starts at its narrower end.
            boolean shouldReverse = radii.length >= 2 && radii[0] > radii[radii.length - 1];
            if (shouldReverse) {
                path = path.reverse();
                // Radii are reversed into a new array and the source array is never changed in
                // place, because it may be shared with the cached medial axis result.
                double[] reversedRadii = new double[radii.length];
                for (int i = 0; i < radii.length; i++) {
                    reversedRadii[i] = radii[radii.length - 1 - i];
                }
                radii = reversedRadii;
            }

            double maxNaturalDepth = 0;
            for (double r : radii) {
                // The inscribed radius is half the groove width, so the width passed to the tool
                // is twice the radius. Non-positive heights are ignored, so the depth stays at
                // least 0.
                double d = tool.getHeightForWidth(r * 2.0);
                if (d > 0) {
                    maxNaturalDepth = Math.max(maxNaturalDepth, d);
                }
            }
            branches.add(new PreparedBranch(path, radii, maxNaturalDepth));
        }

        return branches;
    }

    /**
     * Depth ladder for the passes. The final entry is always {@code maxDepth}
     * so the deepest pass uses the exact operation depth. When {@code depthOfCut}
     * is null/≤0 or at least {@code maxDepth}, a single full-depth pass is returned.
     *
     * @param maxDepth   The operation's final cut depth.
     * @param depthOfCut Optional incremental step (must be > 0 to apply).
     * @return Ordered pass depths ending in {@code maxDepth}.
     */
    static List<Double> computePassDepths(double maxDepth, Double depthOfCut) {
        // A step equal to or larger than the full depth would give no intermediate pass, so a
        // single pass at maxDepth is returned instead.
        if (depthOfCut == null || depthOfCut <= 0 || depthOfCut >= maxDepth) {
            return List.of(maxDepth);
        }
        List<Double> depths = new ArrayList<>();
        double depth = depthOfCut;
        // The 1e-9 slack keeps float drift from adding a near-duplicate pass just below maxDepth.
        // Example: maxDepth 3.0, depthOfCut 1.0 gives [1.0, 2.0, 3.0]; maxDepth 2.5 with step 1.0
        // gives [1.0, 2.0, 2.5], so the last step may be shorter than depthOfCut.
        while (depth < maxDepth - 1e-9) {
            depths.add(depth);
            depth += depthOfCut;
        }
        depths.add(maxDepth);
        return depths;
    }

    private MedialAxisOptimizer createOptimizer() {
        // With no mode set, NORMAL is used. Only CUSTOM reads the three user overrides, each
        // falling back to the mode's own default when null; other modes ignore them.
        MedialAxisOptimizer.ToleranceMode mode = toleranceMode != null ? toleranceMode : MedialAxisOptimizer.ToleranceMode.NORMAL;
        if (mode == MedialAxisOptimizer.ToleranceMode.CUSTOM) {
            double zTol = zTolerance != null ? zTolerance : mode.getZLinearTol();
            double maxRaise = maxZRaise != null ? maxZRaise : mode.getMaxRaise();
            double significance = significanceThreshold != null ? significanceThreshold : mode.getSignificanceThr();
            return new MedialAxisOptimizer(zTol, maxRaise, mode.getXyArcTol(), mode.getSagittaThr(), significance);
        }
        return new MedialAxisOptimizer(mode);
    }

    @Override
    public List<String> validateOperation() {
        List<String> errors = new ArrayList<>(super.validateOperation());

        var preset = getToolPreset().orElse(null);
        var vcarveCheckTool = preset != null && getProject() != null ? getProject().getTool(preset.getToolId()) : null;
        if (vcarveCheckTool != null && !vcarveCheckTool.isVariableWidth()) {
            errors.add("V-carve requires a variable-width tool (V-bit)");
        }

        var edge = getEdge().orElse(null);
        if (edge == null) {
            errors.add("V-carve operation requires an edge path");
        } else if (!edge.isClosed()) {
            errors.add("V-carve operation requires a closed edge path");
        }

        // The shape-width check against the tool's half-width is in createCuttingGroups()

        return errors;
    }

    @Override
    public ToolRequirement getToolRequirement() {
        return ToolRequirements.tapered();
    }

    @Override
    public String toString() {
        return "VCarveOperation[name=" + getName() + "]";
    }

    @Override
    protected List<CuttingGroup> createCuttingGroups() {
        VCarveParams params = resolveParams();

        var edge = getEdge();
        if (edge.isEmpty() || !edge.get().isClosed()) {
            throw new IllegalStateException(
                "V-carve operation has no valid shape");
        }

        // Depth cap is the smaller of the operation value and the tool's own height.
        final double toolMaxDepth = params.tool().getHeight();
        // The tool cannot cut deeper than its own height, so the smaller value bounds both the
        // widest groove and the pass ladder. Example: tool height 6, operation depth 10 gives an
        // effective depth of 6.
        double effectiveMaxDepth = Math.min(toolMaxDepth, params.maxDepth());
        // Widest groove the tool can make at the capped depth; any inscribed radius above half of
        // it can't be reached by the V alone.
        double maxWidth = params.tool().getWidthAtHeight(effectiveMaxDepth);
        double halfMaxWidth = maxWidth / 2.0;

        MedialAxisComputer.MedialAxisResult result = getMedialAxisResult();
        if (result == null) {
            throw new IllegalStateException(
                "V-carve operation produced no medial axis");
        }

        List<MedialAxisComputer.MedialPath> medialPaths = result.getPaths();
        if (medialPaths.isEmpty()) {
            throw new IllegalStateException(
                "V-carve operation produced no medial axis paths");
        }

        // Flat-bottom mode clamps radii to the tool's half-width; otherwise too-wide shapes are rejected.
        if (flatBottom) {
            List<MedialAxisComputer.MedialPath> clamped = new ArrayList<>(medialPaths.size());
            for (MedialAxisComputer.MedialPath medialPath : medialPaths) {
                double[] radii = medialPath.radii();
                boolean needsClamp = false;
                for (double r : radii) {
                    // The 1e-4 slack stops radii that sit on the tool half-width, give or take
                    // rounding, from counting as too wide. The same slack is used in the rejection
                    // check below so that both modes agree.
                    if (r > halfMaxWidth + 1e-4) {
                        needsClamp = true;
                        break;
                    }
                }
                if (needsClamp) {
                    double[] clampedRadii = new double[radii.length];
                    for (int i = 0; i < radii.length; i++) {
                        // Only radii above the half-width are changed; narrower parts keep their
                        // exact radius, so the cut flattens out only where the shape is wider than
                        // the tool can reach.
                        clampedRadii[i] = Math.min(radii[i], halfMaxWidth);
                    }
                    clamped.add(new MedialAxisComputer.MedialPath(medialPath.path(), clampedRadii));
                } else {
                    clamped.add(medialPath);
                }
            }
            medialPaths = clamped;
        } else {
            for (MedialAxisComputer.MedialPath medialPath : medialPaths) {
                for (double r : medialPath.radii()) {
                    if (r > halfMaxWidth + 1e-4) {
                        throw new IllegalStateException(
                            String.format("Shape is too wide for V-carving: inscribed radius %.2f mm exceeds tool's maximum half-width %.2f mm. Consider using a larger V-bit, increasing the maximum depth, or enabling flat-bottom mode.", r, halfMaxWidth));
                    }
                }
            }
        }

        // Smallest radius passed to the optimizer: half the tip diameter, at least MIN_INSCRIBED_RADIUS_MM.
        final double tipDiameter = params.tool().getTipDiameter();
        // Example: a 0.1 mm tip gives 0.05, which is raised to the 0.1 mm floor; a 0.5 mm tip
        // gives 0.25.
        final double minRadius = Math.max(tipDiameter / 2.0, MIN_INSCRIBED_RADIUS_MM);
        MedialAxisOptimizer maOptimizer = createOptimizer();
        // Kept so getMedialAxisDiagnostics can report on the most recent toolpath build. The field
        // is volatile because that getter may be called from another thread.
        lastMedialAxisOptimizer = maOptimizer;

        List<PreparedBranch> branches = prepareBranches(medialPaths, params.tool());

        List<Double> passDepths = computePassDepths(effectiveMaxDepth, params.depthOfCut());

        List<CuttingGroup> groups = new ArrayList<>();
        double previousPassDepth = 0.0;
        for (double passMaxDepth : passDepths) {
            double deepestZ = params.surfaceZ() - passMaxDepth;
            for (PreparedBranch branch : branches) {
                // Skip branches that don't reach deeper than the previous pass.
                if (branch.maxNaturalDepth() <= previousPassDepth + 1e-9) {
                    continue;
                }
                MedialAxisOptimizer.BranchResult branchResult = maOptimizer.optimizeBranchWithStart(
                    branch.path(), branch.radii(),
                    params.tool(), passMaxDepth, params.hFeedRate(),
                    params.surfaceZ(), minRadius);
                List<ToolMove> branchCuts = branchResult.moves();

                if (branchCuts.isEmpty()) {
                    continue;
                }

                // Entry point, not deeper than this pass's deepest Z, followed by the optimized moves.
                List<Point3D> vertices = new ArrayList<>();
                List<ArcInfo> arcs = new ArrayList<>();
                Point3D startPt = branchResult.startPoint();
                // Max is used because Z grows upward: the entry stays at or above deepestZ, so
                // plunging in never goes below this pass's floor. Example: surface 0, pass depth
                // 1.5 gives deepestZ -1.5; a start at Z -2.0 enters at -1.5.
                double entryZ = Math.max(startPt.z(), deepestZ);
                vertices.add(new Point3D(startPt.x(), startPt.y(), entryZ));
                for (ToolMove move : branchCuts) {
                    vertices.add(move.getTarget());
                    if (move.isArc() && move.getArcCenter() != null) {
                        arcs.add(new ArcInfo(move.getArcCenter(), move.getType() == ToolMove.MoveType.ARC_CW));
                    } else {
                        arcs.add(null);
                    }
                }

                groups.add(new CuttingGroup(List.of(new CuttingLine(vertices, arcs))));
            }
            previousPassDepth = passMaxDepth;
        }

        if (groups.isEmpty()) {
            throw new IllegalStateException(
                "V-carve operation produced no toolpath moves");
        }

        return groups;
    }

    @Override
    public VCarveOperation copy() {
        // The cache fields are not copied, so the copy computes its own medial axis on first use.
        VCarveOperation copy = new VCarveOperation(getName() + " (Copy)");
        copyStateTo(copy);
        copy.flatBottom = flatBottom;
        copy.toleranceMode = toleranceMode;
        copy.zTolerance = zTolerance;
        copy.maxZRaise = maxZRaise;
        copy.significanceThreshold = significanceThreshold;
        return copy;
    }
}
