package ca.lanrazo.cam.operation.contour;

import ca.lanrazo.cam.geometry.JoinStyle;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathPoint;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.geometry.PolygonConverter;
import ca.lanrazo.cam.geometry.WindingDirection;
import ca.lanrazo.cam.operation.BaseOperation;
import ca.lanrazo.cam.operation.CutDirection;
import ca.lanrazo.cam.operation.DepthCalculator;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.toolpath.entry.EntryStrategy;
import ca.lanrazo.cam.toolpath.plan.CuttingGroup;
import ca.lanrazo.cam.toolpath.plan.CuttingLoop;
import ca.lanrazo.cam.toolpath.plan.CuttingPathConverter;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.polygon.FillRule;
import ca.lanrazo.polygon.Polygon;
import ca.lanrazo.polygon.PolygonSet;
import ca.lanrazo.polygon.offset.OffsetOptions;
import ca.lanrazo.voxel.StockVolume;
import ca.lanrazo.voxel.Volume;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * An operation that cuts along the outside, inside, or on the line of a path.
 *
 * <p>Contour operations offset the edge path based on the cutting side
 * (inside, outside, or on-line) and generate multi-pass toolpaths using
 * depth-of-cut settings. The path can optionally include tabs (bridges)
 * that leave material uncut to hold the workpiece.
 *
 * <p>Tool compensation is done geometrically:
 * <ul>
 *   <li>OUTSIDE: tool center follows edge + toolRadius + offset</li>
 *   <li>ON_LINE: tool center follows edge + offset</li>
 *   <li>INSIDE: tool center follows edge - toolRadius + offset</li>
 * </ul>
 *
 * <p>Some optional parameters (depth of cut, feed rates, etc.) can be configured
 * on the operation; otherwise they are resolved at processing time.
 */
public class ContourOperation extends BaseOperation {

    /** Minimum waste clearance buffer in mm, ensuring even narrow tools leave some corridor beyond the cut. */
    private static final double MIN_WASTE_BUFFER_MM = 0.01;
    /** Fraction of tool width added to outer-boundary computation as a waste clearance buffer. */
    private static final double WASTE_BUFFER_RATIO = 0.05;

    // Operation-specific fields
    private ContourSide contourSide;
    private Double contourOffset;
    private Tabs tabs;

    public ContourOperation(final UUID id, final String name, @Nullable final Path edge,
                            @Nullable final List<Path> islands) {
        super(id, name, edge, islands);
    }

    public ContourOperation(final String name, final Path edge, final List<Path> islands) {
        super(name, edge, islands);
    }

    public ContourOperation(final String name) {
        super(name);
    }

    @Override
    public boolean supportsIslands() {
        // Contours cut only along the edge path, so islands are not used.
        return false;
    }

    /**
     * Gets the side to cut (inside, outside, or on-line).
     *
     * @return the contour side
     */
    public ContourSide getSide() {
        return contourSide;
    }

    /**
     * Sets the side to cut.
     *
     * @param side the contour side
     */
    public void setSide(final ContourSide side) {
        ContourSide old = contourSide;
        contourSide = side;
        firePropertyChange("side", old, side);
    }

    /**
     * Gets the additional offset from the path.
     *
     * @return the offset in millimeters
     */
    public Double getOffset() {
        return contourOffset;
    }

    /**
     * Sets the additional offset from the path.
     *
     * @param offset the offset in millimeters
     */
    public void setOffset(final double offset) {
        Double old = contourOffset;
        contourOffset = offset;
        firePropertyChange("offset", old, offset);
    }

    /**
     * Gets the tab configuration for this operation.
     *
     * @return the tabs configuration, or null if not set
     */
    public Tabs getTabs() {
        return tabs;
    }

    /**
     * Sets the tab configuration for this operation.
     *
     * @param tabs the tabs configuration
     */
    public void setTabs(final Tabs tabs) {
        Tabs old = this.tabs;
        this.tabs = tabs;
        firePropertyChange("tabs", old, tabs);
    }

    @Override
    public List<String> validateOperation() {
        final List<String> errors = new ArrayList<>(super.validateOperation());

        Double offset = contourOffset;
        // The bounds are inclusive, so exactly -100 or 100 is accepted. A null offset is not
        // checked and later resolves to 0.
        if (offset != null && (offset < -100 || offset > 100)) {
            errors.add("Offset must be between -100 and 100 mm");
        }

        // Validate tabs if enabled
        Tabs resolvedTabs = tabs != null ? tabs : Tabs.off();
        if (resolvedTabs != null && resolvedTabs.isEnabled()) {
            errors.addAll(resolvedTabs.validate());

            // Check tab height vs cut depth
            Double endDepth = resolveEndDepthValue();
            // End depth is negative Z, so it is negated to compare against the positive tab
            // height. For example, with an end depth of -6, a tab height of 5.9 passes, but 6
            // fails because the tab would reach the stock top.
            if (endDepth != null && resolvedTabs.getHeight() >= -endDepth) {
                errors.add("Tab height must be less than cut depth");
            }
        }

        return errors;
    }

    /**
     * Returns the area this operation will cut.
     * For CONTOUR, returns a polygon covering the band between the outer and
     * inner toolpath boundaries, widened by a small waste buffer.
     */
    @Override
    @Nullable
    public PolygonSet getOperationRegion() {
        Path edge = getEdge().orElse(null);
        if (edge == null) {
            return null;
        }

        ToolPreset preset = getToolPreset().orElse(null);
        if (preset == null || getProject() == null || getProject().getTool(preset.getToolId()) == null) {
            return null;
        }

        Tool tool = getProject().getTool(preset.getToolId());
        double cuttingHeight = resolveCuttingHeight();
        double toolWidth = tool.getWidthAtHeight(cuttingHeight);
        double toolRadius = toolWidth / 2.0;

        // The buffer is 5% of the tool width, but never less than 0.01 mm. For example, a 6 mm
        // tool gives 0.3 mm and a 0.1 mm tool gives 0.01 mm.
        double wasteBuffer = Math.max(MIN_WASTE_BUFFER_MM, toolWidth * WASTE_BUFFER_RATIO);

        double offset = contourOffset != null ? contourOffset : 0.0;
        ContourSide side = contourSide != null ? contourSide : ContourSide.OUTSIDE;

        // Compute outer and inner offsets of the band (positive is outward).
        // For OUTSIDE: edge is inside the toolpath, so both boundaries are outward offsets.
        // For ON_LINE: edge is on the midline of the toolpath.
        // For INSIDE: edge is outside the toolpath.
        double outerOffset = switch (side) {
            // For OUTSIDE, the band runs from the edge plus offset outward by one full tool width
            // plus the buffer. For example, a 6 mm tool with offset 0 gives an outer offset of 6.3
            // and an inner offset of 0.
            case OUTSIDE -> offset + toolWidth + wasteBuffer;
            // For ON_LINE, the band and the buffer are split evenly on both sides of the edge.
            case ON_LINE -> offset + toolRadius + wasteBuffer / 2.0;
            case INSIDE -> offset;
        };
        double innerOffset = switch (side) {
            case OUTSIDE -> offset;
            case ON_LINE -> offset - toolRadius - wasteBuffer / 2.0;
            // INSIDE mirrors OUTSIDE, so the band grows inward from the offset edge.
            case INSIDE -> offset - toolWidth - wasteBuffer;
        };

        // Convert path to polygon for offsetting
        Polygon edgePoly = PolygonConverter.toPolygon(edge);
        if (edgePoly == null) {
            return null;
        }
        // The polygon is forced to CCW so that a positive offset grows outward and a negative one
        // shrinks inward.
        PolygonSet edgePolySet = new PolygonSet(edgePoly.ensureCCW());

        PolygonSet outerRegion = edgePolySet.offset(outerOffset,
                OffsetOptions.defaults().withStrategy(executionStrategy()));
        PolygonSet innerRegion = edgePolySet.offset(innerOffset,
                OffsetOptions.defaults().withStrategy(executionStrategy()));

        // Subtracting the inner offset from the outer one leaves only the ring the cutter sweeps.
        // A ring that collapses to nothing yields null, the same as a missing edge or tool.
        PolygonSet corridor = outerRegion.difference(innerRegion, FillRule.NON_ZERO);
        return corridor.isEmpty() ? null : corridor;
    }

    @Override
    public Volume getOperationVolume(final StockVolume stockVolume) {
        PolygonSet region = getOperationRegion();
        if (region == null) {
            return null;
        }

        Double startDepth = resolveStartDepthValue();
        Double endDepth = resolveEndDepthValue();
        // A missing start depth defaults to the stock top (0). A missing end depth defaults to one
        // cutting height below it.
        double sd = startDepth != null ? startDepth : 0.0;
        double ed = endDepth != null ? endDepth : -resolveCuttingHeight();

        // Min and max are used so the volume is valid whichever depth is numerically lower.
        return stockVolume.polygon(region, Math.min(sd, ed), Math.max(sd, ed));
    }

    @Override
    protected List<CuttingGroup> createCuttingGroups() {
        BaseParams base = resolveBaseParams();
        List<Double> depths = DepthCalculator.calculatePassesWithFinish(
                base.startDepth(), base.endDepth(), base.depthOfCut(), base.finishPass());
        // A spring pass repeats the final depth once more. It is added only when there is at least
        // one pass, and the list is copied before adding to it.
        if (base.springPass() && !depths.isEmpty()) {
            depths = new ArrayList<>(depths);
            depths.add(base.endDepth());
        }

        // Tools whose width changes with height need a per-depth offset, so they take a separate
        // path.
        if (base.tool().isVariableWidth()) {
            return createVariableWidthGroups(base, depths);
        }
        return createConstantWidthGroups(base, depths);
    }

    private List<CuttingGroup> createConstantWidthGroups(BaseParams base, List<Double> depths) {
        // Geometric offset: tool center follows edge with offset based on side
        Path edge = getEdge()
                .orElseThrow(() -> new IllegalStateException("Contour operation requires an edge path"));
        // A single offset can split into several disjoint loops. Each loop gets its own tabs and
        // its own pass stack.
        List<Path> toolPaths = edge.offsetToMultiple(base.totalOffset(), JoinStyle.ROUND);

        if (toolPaths.isEmpty()) {
            throw new IllegalStateException("Path offset resulted in empty path - offset may be too large");
        }

        Point3D entryPoint = getEntryPoint().orElse(null);

        List<CuttingGroup> groups = new ArrayList<>();
        for (Path toolPath : toolPaths) {
            toolPath = prepareToolPath(toolPath, base.wantCCW(), entryPoint);

            List<TabCalculator.TabInterval> tabIntervals = TabCalculator.calculateIntervals(
                    toolPath, base.tabs(), base.toolRadius() * 2);
            // Depths are negative, so tab tops sit above the end depth. For example, an end depth
            // of -6 with 2 mm tabs gives a tabZ of -4.
            Double tabZ = base.tabs() != null && base.tabs().isEnabled()
                    ? base.endDepth() + base.tabs().getHeight()
                    : null;

            for (double depth : depths) {
                // Only passes at or below the tab top need to lift over tabs. With tabZ = -4, a
                // pass at -2 cuts the full loop.
                boolean passNeedsTabs = tabZ != null && !tabIntervals.isEmpty() && depth <= tabZ;
                CuttingLoop loop = passNeedsTabs
                        ? CuttingPathConverter.toLoopWithTabs(toolPath, depth, tabZ, tabIntervals)
                        : CuttingPathConverter.toLoop(toolPath, depth);
                // Every pass of every loop becomes its own group, ordered loop by loop and then
                // shallow to deep.
                groups.add(new CuttingGroup(List.of(loop)));
            }
        }
        return groups;
    }

    private List<CuttingGroup> createVariableWidthGroups(BaseParams base, List<Double> depths) {
        Path edge = getEdge()
                .orElseThrow(() -> new IllegalStateException("Contour operation requires an edge path"));
        Point3D entryPoint = getEntryPoint().orElse(null);

        Double tabZ = base.tabs() != null && base.tabs().isEnabled()
                ? base.endDepth() + base.tabs().getHeight()
                : null;

        Double stepoverFraction = resolveStepoverValue();
        if (stepoverFraction == null) {
            stepoverFraction = 0.5;
        }

        // Prepare edge polygon for shoulder clearing
        Polygon edgePoly = PolygonConverter.toPolygon(edge);
        // If the edge cannot be converted to a polygon, shoulder clearing is skipped and only the
        // contour passes are produced.
        PolygonSet edgePolySet = edgePoly != null ? new PolygonSet(edgePoly.ensureCCW()) : null;

        List<CuttingGroup> groups = new ArrayList<>();
        double prevToolWidth = 0.0;

        for (int depthIdx = 0; depthIdx < depths.size(); depthIdx++) {
            double depth = depths.get(depthIdx);
            // Depth is negative Z, so it is negated to get the height on the tool where its width
            // is measured.
            double toolWidth = base.tool().getWidthAtHeight(-depth);
            double toolRadius = toolWidth / 2.0;
            // The offset is recomputed at every depth because the tool radius differs at each
            // depth.
            double offset = computeTotalOffset(base.side(), toolRadius, base.userOffset());

            // Generate shoulder clearing if tool width increased since last depth
            if (depthIdx > 0 && edgePolySet != null && toolWidth > prevToolWidth + 0.01) {
                PolygonSet shoulderRing = computeShoulderRing(
                        edgePolySet, base.side(), base.userOffset(), prevToolWidth, toolWidth);

                if (shoulderRing != null && !shoulderRing.isEmpty()) {
                    double shoulderStepover = toolWidth * stepoverFraction;
                    List<CuttingLoop> shoulderLoops = generateShoulderClearing(shoulderRing, shoulderStepover);

                    // Clear the new shoulder at every previous depth
                    if (!shoulderLoops.isEmpty()) {
                        // Earlier, shallower passes were cut with a narrower tool section. The
                        // newly exposed ring is cleared at each of those depths before the current
                        // pass, so the wider part of the tool does not meet uncut stock.
                        for (int j = 0; j < depthIdx; j++) {
                            double clearingDepth = depths.get(j);
                            List<CuttingLoop> depthLoops = new ArrayList<>(shoulderLoops.size());
                            for (CuttingLoop loop : shoulderLoops) {
                                depthLoops.add(loop.atDepth(clearingDepth));
                            }
                            groups.add(new CuttingGroup(new ArrayList<>(depthLoops)));
                        }
                    }
                }
            }

            // Regular contour paths at this depth
            List<Path> toolPaths = edge.offsetToMultiple(offset, JoinStyle.ROUND);
            // Even when the offset vanishes at this depth, the width is still recorded so the next
            // shoulder ring is measured from it.
            if (toolPaths.isEmpty()) {
                prevToolWidth = toolWidth;
                continue;
            }

            // Compute a separate tab toolpath only when going below the tab plane
            // and the tool width there gives a different offset.
            double tabHeight = tabZ != null ? -tabZ : 0;
            double tabToolWidth = tabZ != null
                    ? base.tool().getWidthAtHeight(tabHeight) : 0.0;
            double tabToolRadius = tabToolWidth / 2.0;
            double tabOffset = tabZ != null
                    ? computeTotalOffset(base.side(), tabToolRadius, base.userOffset()) : 0.0;
            List<Path> tabPaths = null;
            // A separate tab path is built only when the tool width at the tab top shifts the
            // offset by more than 0.001 mm. Otherwise the main path serves for the tabs as well.
            if (tabZ != null && depth <= tabZ && Math.abs(tabOffset - offset) > 0.001) {
                tabPaths = edge.offsetToMultiple(tabOffset, JoinStyle.ROUND);
            }

            for (int i = 0; i < toolPaths.size(); i++) {
                Path toolPath = prepareToolPath(toolPaths.get(i), base.wantCCW(), entryPoint);

                boolean passNeedsTabs = tabZ != null && depth <= tabZ;
                CuttingLoop loop;
                if (passNeedsTabs) {
                    List<TabCalculator.TabInterval> tabIntervals = TabCalculator.calculateIntervals(
                            toolPath, base.tabs(), toolWidth);

                    if (tabPaths != null && !tabPaths.isEmpty()) {
                        Path tabPath = prepareToolPath(
                                tabPaths.get(Math.min(i, tabPaths.size() - 1)),
                                base.wantCCW(), entryPoint);
                        loop = CuttingPathConverter.toLoopWithVariableWidthTabs(
                                toolPath, tabPath, depth, tabZ, tabIntervals);
                    } else {
                        loop = CuttingPathConverter.toLoopWithTabs(toolPath, depth, tabZ, tabIntervals);
                    }
                } else {
                    loop = CuttingPathConverter.toLoop(toolPath, depth);
                }
                groups.add(new CuttingGroup(List.of(loop)));
            }

            prevToolWidth = toolWidth;
        }

        // Every depth may have produced no offset loop at all. In that case generation fails
        // rather than returning an empty plan.
        if (groups.isEmpty()) {
            throw new IllegalStateException("No valid tool paths could be generated");
        }

        return groups;
    }

    /**
     * Computes the shoulder ring polygon needed to clear material between two successive
     * tool envelopes. The envelope band at a given depth is the area between the outer
     * offset (edge boundary pushed outward) and the inner offset (edge boundary pulled
     * inward). The ring is the difference between the current and previous envelope bands.
     */
    private PolygonSet computeShoulderRing(PolygonSet edgePolySet,
                                           ContourSide side, double userOffset,
                                           double prevToolWidth, double currToolWidth) {
        double prevOuter = computeEnvelopeOffset(side, prevToolWidth, userOffset);
        double prevInner = computeEnvelopeInnerOffset(side, prevToolWidth, userOffset);
        double currOuter = computeEnvelopeOffset(side, currToolWidth, userOffset);
        double currInner = computeEnvelopeInnerOffset(side, currToolWidth, userOffset);

        OffsetOptions opts = OffsetOptions.defaults().withStrategy(executionStrategy());
        PolygonSet currEnvelope = edgePolySet.offset(currOuter, opts)
                .difference(edgePolySet.offset(currInner, opts), FillRule.NON_ZERO);
        PolygonSet prevEnvelope = edgePolySet.offset(prevOuter, opts)
                .difference(edgePolySet.offset(prevInner, opts), FillRule.NON_ZERO);

        // The ring is the part of the current envelope not already covered by the previous,
        // narrower one.
        return currEnvelope.difference(prevEnvelope, FillRule.NON_ZERO);
    }

    /** Outer boundary (toward the outside of the band). */
    private static double computeEnvelopeOffset(ContourSide side, double toolWidth, double userOffset) {
        return switch (side) {
            // This mirrors the band edges in getOperationRegion, without the waste buffer.
            case OUTSIDE -> toolWidth + userOffset;
            case ON_LINE -> userOffset + toolWidth / 2.0;
            case INSIDE -> userOffset;
        };
    }

    /** Inner boundary (toward the inside of the band). */
    private static double computeEnvelopeInnerOffset(ContourSide side, double toolWidth, double userOffset) {
        return switch (side) {
            case OUTSIDE -> userOffset;
            case ON_LINE -> userOffset - toolWidth / 2.0;
            case INSIDE -> userOffset - toolWidth;
        };
    }

    /**
     * Generates offset passes filling a shoulder ring polygon.
     * Repeatedly offsets inward by the stepover until the ring collapses.
     */
    private List<CuttingLoop> generateShoulderClearing(PolygonSet shoulderRing, double stepover) {
        List<CuttingLoop> loops = new ArrayList<>();
        if (shoulderRing.isEmpty() || stepover <= 0) {
            return loops;
        }

        // The loop is capped at 100 rings so an offset that never empties cannot loop forever.
        int maxIter = 100;
        int iter = 0;
        PolygonSet current = shoulderRing;

        while (iter < maxIter && !current.isEmpty()) {
            for (Polygon outer : current.outerBoundaries()) {
                Path path = PolygonConverter.toPath(outer, "shoulder-" + iter);
                if (path != null) {
                    // Rings are built at depth 0 and moved to each real depth by the caller
                    // through atDepth.
                    loops.add(CuttingPathConverter.toLoop(path, 0.0));
                }
            }
            // Each inward step shrinks the ring by one stepover until nothing is left.
            current = current.offset(-stepover);
            iter++;
        }

        return loops;
    }

    /**
     * Parameters for generating contour toolpaths.
     *
     * @param toolPath the offset tool path to cut (already adjusted for tool radius)
     * @param entryPoint the entry point on the tool path
     * @param startDepth the starting depth (Z)
     * @param endDepth the final depth (Z)
     * @param depthOfCut the depth per pass
     * @param hFeedRate horizontal feed rate
     * @param vFeedRate vertical feed rate
     * @param entryStrategy the entry strategy for cutting passes
     * @param finishPass finish pass thickness in mm
     * @param springPass whether to make a spring pass at the final depth
     * @param safeZ safe height for rapid moves
     * @param clearance clearance height above stock
     * @param tabs the tab configuration (may be {@link Tabs#off()} if disabled)
     * @param tabIntervals pre-computed tab intervals along the path
     * @param tabZ Z height for tab tops, or null if no tabs
     * @param tool the cutting tool
     * @param side the contour side (INSIDE, ON_LINE, or OUTSIDE)
     * @param userOffset the user's offset value in mm
     * @param wantCCW the desired rotation direction (true = CCW, false = CW)
     */
    protected record ContourParams(
            Path toolPath,
            Point3D entryPoint,
            double startDepth,
            double endDepth,
            double depthOfCut,
            double hFeedRate,
            double vFeedRate,
            EntryStrategy entryStrategy,
            @Nullable Double finishPass,
            boolean springPass,
            double safeZ,
            double clearance,
            Tabs tabs,
            @Nullable List<TabCalculator.TabInterval> tabIntervals,
            @Nullable Double tabZ,
            Tool tool,
            ContourSide side,
            double userOffset,
            boolean wantCCW
    ) {
    }

    /** Common parameters shared across all depth-group contour paths. */
    private record BaseParams(
            Tool tool,
            ContourSide side,
            double userOffset,
            double toolRadius,
            double startDepth,
            double endDepth,
            double depthOfCut,
            double hFeedRate,
            double vFeedRate,
            CutDirection direction,
            EntryStrategy entryStrategy,
            @Nullable Double finishPass,
            boolean springPass,
            double safeZ,
            double clearance,
            double totalOffset,
            boolean wantCCW,
            Tabs tabs
    ) {
    }

    /**
     * Computes the total geometric offset for a contour cut.
     *
     * <p>OUTSIDE: toolRadius + userOffset. ON_LINE: userOffset.
     * INSIDE: userOffset - toolRadius.
     *
     * @param side ON_LINE, INSIDE, or OUTSIDE
     * @param toolRadius the tool radius in mm
     * @param userOffset the user's offset value in mm
     * @return the total geometric offset to apply to the original path for the cutter center
     */
    protected static double computeTotalOffset(ContourSide side, double toolRadius, double userOffset) {
        return switch (side) {
            // This is the cutter-center offset: a positive value moves the center outward from a
            // CCW edge.
            case OUTSIDE -> toolRadius + userOffset;
            case ON_LINE -> userOffset;
            case INSIDE -> -toolRadius + userOffset;
        };
    }

    /** Resolves all base parameters (no tab interval calculation). */
    @SuppressWarnings("checkstyle:CyclomaticComplexity")
    private BaseParams resolveBaseParams() {
        if (getEdge().isEmpty()) {
            throw new IllegalArgumentException("Contour operation requires an edge path");
        }

        var project = getProject();
        if (project == null) {
            throw new IllegalArgumentException("Operation must be associated with a project");
        }

        var preset = getToolPreset().orElse(null);
        if (preset == null) {
            throw new IllegalArgumentException("Operation must have a tool preset");
        }

        var tool = project.getTool(preset.getToolId());
        if (tool == null) {
            throw new IllegalArgumentException("Tool preset must have a tool");
        }

        ContourSide side = contourSide != null ? contourSide : ContourSide.OUTSIDE;
        double offset = contourOffset != null ? contourOffset : 0.0;
        Tabs resolvedTabs = tabs != null ? tabs : Tabs.off();

        // Resolve optional parameters
        Double startDepth = resolveStartDepthValue();
        Double endDepth = resolveEndDepthValue();
        Double depthOfCut = resolveDepthOfCutValue();
        Double hFeedRate = resolveHFeedRateValue();
        Double vFeedRate = resolveVFeedRateValue();
        CutDirection direction = resolveDirectionValue();
        Double finishPass = resolveFinishPassValue();
        Boolean springPass = resolveSpringPassValue();
        double safeZ = project.getSafeZ();
        double clearance = project.getClearance();
        EntryStrategy entryStrategy = resolveEntryStrategyValue();
        if (entryStrategy == null) {
            entryStrategy = project.getEntryStrategy();
        }

        // endDepth inherits from project stock if not specified
        if (endDepth == null) {
            if (project.getStock() == null) {
                throw new IllegalStateException("End depth must be specified (no stock defined)");
            }
            // The stock Z is a thickness, so the default end depth is its negation, which cuts
            // through the full stock.
            endDepth = -project.getStock().z();
        }

        // Get tool radius using effective deepest depth for V-bit diameter
        double toolWidth = tool.getWidthAtHeight(-endDepth);
        double toolRadius = toolWidth / 2.0;

        // Validate we have required params after resolution
        if (depthOfCut == null || depthOfCut <= 0) {
            throw new IllegalStateException("Depth of cut must be specified and positive");
        }
        if (hFeedRate == null) {
            throw new IllegalStateException("Horizontal feed rate must be specified");
        }
        if (vFeedRate == null) {
            throw new IllegalStateException("Vertical feed rate must be specified");
        }

        // Compute geometric offset and rotation direction
        double totalOffset = computeTotalOffset(side, toolRadius, offset);
        // Climb on an outer contour and conventional on an inner one both run CCW. Every other
        // combination runs CW.
        boolean isOutside = (side == ContourSide.OUTSIDE || side == ContourSide.ON_LINE);
        boolean wantCCW = isOutside
                ? (direction == CutDirection.CLIMB)
                : (direction == CutDirection.CONVENTIONAL);

        return new BaseParams(tool, side, offset, toolRadius,
                startDepth != null ? startDepth : 0.0,
                endDepth, depthOfCut, hFeedRate, vFeedRate, direction,
                entryStrategy,
                finishPass != null ? finishPass : 0.0, springPass != null && springPass,
                safeZ, clearance, totalOffset, wantCCW, resolvedTabs);
    }

    /**
     * Prepares a tool path by enforcing climb/conventional direction and reordering
     * to start from the requested entry point.
     *
     * @param toolPath the raw offset tool path
     * @param wantCCW whether the path should run counter-clockwise
     * @param entryPoint the requested entry point, or null to use path start
     * @return the prepared tool path
     */
    protected Path prepareToolPath(final Path toolPath, final boolean wantCCW, final Point3D entryPoint) {
        final Path path;

        // Enforce desired winding direction
        boolean isCCW = toolPath.getDirection() == WindingDirection.CCW;
        // Reversing the path flips its winding, so the path ends up in the requested direction
        // whatever its offset produced.
        if (wantCCW != isCCW) {
            path = toolPath.reverse();
        } else {
            path = toolPath;
        }

        final PathPoint entryPathPoint;

        if (entryPoint != null) {
            entryPathPoint = path.closestPointTo(entryPoint);
        } else {
            // Distance 0 is the path's own start, which keeps the existing start point when no
            // entry is set.
            entryPathPoint = path.getPointAtDistance(0.0);
        }

        // Reordering keeps the loop closed but starts it at the chosen point.
        final Path reordered = path.reorderFrom(entryPathPoint);

        return reordered;
    }

    private ContourParams createContourParams(Path toolPath, BaseParams base) {
        // After prepareToolPath, the first segment starts at the chosen entry, so that start
        // becomes the entry point.
        Point3D entryPoint = toolPath.getSegments().get(0).start();

        // Single-width tab intervals
        List<TabCalculator.TabInterval> tabIntervals = TabCalculator.calculateIntervals(
                toolPath, base.tabs(), base.toolRadius() * 2);

        Double tabZ = base.tabs() != null && base.tabs().isEnabled()
                ? base.endDepth() + base.tabs().getHeight()
                : null;

        return new ContourParams(
                toolPath, entryPoint,
                base.startDepth(), base.endDepth(), base.depthOfCut(),
                base.hFeedRate(), base.vFeedRate(), base.entryStrategy(), base.finishPass(), base.springPass(),
                base.safeZ(), base.clearance(),
                base.tabs(), tabIntervals, tabZ, base.tool(),
                base.side(), base.userOffset(), base.wantCCW());
    }

    /**
     * Resolves all parameters needed for toolpath generation by looking up
     * effective values and offsetting the edge path.
     *
     * @return the contour parameters
     */
    protected ContourParams resolveParams() {
        BaseParams base = resolveBaseParams();

        Path toolPath = getEdge()
                .orElseThrow(() -> new IllegalStateException("Contour operation requires an edge path"))
                .offset(base.totalOffset());

        // A single offset returns null when the edge collapses. The multi-loop variant signals
        // this with an empty list instead.
        if (toolPath == null) {
            throw new IllegalStateException(
                    "Path offset resulted in empty path - offset may be too large");
        }

        // The same entry point is applied to every loop, and each loop starts at its own closest
        // point to it.
        toolPath = prepareToolPath(toolPath, base.wantCCW(), getEntryPoint().orElse(null));

        return createContourParams(toolPath, base);
    }

    /**
     * Resolves parameters for all disconnected tool paths.
     *
     * @return list of contour parameters, one per disconnected tool path
     */
    protected List<ContourParams> resolveAllParams() {
        BaseParams base = resolveBaseParams();

        // Geometric offset: tool center follows edge with offset based on side
        List<Path> toolPaths = getEdge()
                .orElseThrow(() -> new IllegalStateException("Contour operation requires an edge path"))
                .offsetToMultiple(base.totalOffset(), JoinStyle.ROUND);

        if (toolPaths.isEmpty()) {
            throw new IllegalStateException(
                    "Path offset resulted in empty path - offset may be too large");
        }

        Point3D entryPoint = getEntryPoint().orElse(null);
        List<ContourParams> allParams = new ArrayList<>();

        for (Path toolPath : toolPaths) {
            toolPath = prepareToolPath(toolPath, base.wantCCW(), entryPoint);
            allParams.add(createContourParams(toolPath, base));
        }

        return allParams;
    }

    @Override
    public String toString() {
        return "ContourOperation[name=" + getName() + ", side=" + contourSide + "]";
    }

    @Override
    public Operation copy() {
        // The copy gets a " (Copy)" suffix on its name, and its common state comes from
        // copyStateTo.
        ContourOperation copy = new ContourOperation(getName() + " (Copy)");

        // Copy common fields from BaseOperation
        copyStateTo(copy);

        // Copy operation-specific state
        copy.contourSide = this.contourSide;
        copy.contourOffset = this.contourOffset;
        // The same Tabs instance is assigned to the copy, not a new one.
        copy.tabs = this.tabs;

        return copy;
    }
}
