package ca.lanrazo.cam.operation.contour;

import ca.lanrazo.cam.geometry.ArcSegment;
import ca.lanrazo.cam.geometry.JoinStyle;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.toolpath.plan.ArcInfo;
import ca.lanrazo.cam.toolpath.plan.CuttingGroup;
import ca.lanrazo.cam.toolpath.plan.CuttingLine;
import ca.lanrazo.cam.toolpath.plan.CuttingLoop;
import ca.lanrazo.cam.toolpath.plan.CuttingPathConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Contour operation that cuts in helical passes.
 * <p>
 * For each tool path the following cutting groups are produced:
 * <ol>
 *   <li>Helical roughing pass</li>
 *   <li>Helical finishing pass</li>
 *   <li>Cleanup loop at final depth (with tabs if needed)</li>
 *   <li>Optional spring pass (with tabs if needed)</li>
 * </ol>
 */
public class HelicalContourOperation extends ContourOperation {

    /**
     * Create a new helical contour operation.
     *
     * @param id    unique identifier
     * @param name  display name
     * @param edge  the edge path (may be null for new operations)
     * @param islands optional island paths
     */
    public HelicalContourOperation(UUID id, String name, @Nullable Path edge, @Nullable List<Path> islands) {
        super(id, name, edge, islands);
    }

    /** Create a new helical contour operation with all parameters. */
    public HelicalContourOperation(String name, Path edge, List<Path> islands) {
        super(name, edge, islands);
    }

    /** Create a helical contour with name only (no geometry). */
    public HelicalContourOperation(String name) {
        super(name);
    }

    @Override
    public boolean supportsIslands() {
        // Island paths are accepted by the constructors, but this operation reports no island
        // support.
        return false;
    }

    @Override
    protected List<CuttingGroup> createCuttingGroups() {
        List<ContourParams> allParams = resolveAllParams();
        if (allParams.isEmpty()) {
            throw new IllegalStateException("No valid tool paths could be generated");
        }

        List<CuttingGroup> groups = new ArrayList<>();

        for (ContourParams params : allParams) {
            // Depths are negative Z values that fall as the cut goes deeper, so startDepth minus
            // endDepth is positive. For example, 0 to -6 gives 6.
            double totalDepth = params.startDepth() - params.endDepth();
            double finishPass = params.finishPass();
            double roughingDepth = totalDepth - finishPass;
            // Roughing stops finishPass above the final depth and the finishing helix covers the
            // rest. For example, end -6 with finish 0.5 stops roughing at -5.5.
            double roughingEndZ = params.endDepth() + finishPass;
            double finalZ = params.endDepth();

            // Roughing passes (excluding final pass depth)
            int fullRevolutions = roughingDepth > 0
                    ? (int) Math.ceil(roughingDepth / params.depthOfCut())
                    : 0;
            if (fullRevolutions > 0) {
                CuttingLine roughingLine = buildHelicalLine(
                        params.toolPath(), params.startDepth(), roughingEndZ,
                        fullRevolutions, params.tabZ(), params.tabIntervals());
                groups.add(new CuttingGroup(List.of(roughingLine)));
            }

            // Finishing pass
            if (finishPass > 0) {
                CuttingLine finishLine = buildHelicalLine(
                        params.toolPath(), roughingEndZ, finalZ,
                        1, params.tabZ(), params.tabIntervals());
                groups.add(new CuttingGroup(List.of(finishLine)));
            }

            // Cleanup pass
            boolean needsTabs = params.tabZ() != null
                    && !params.tabIntervals().isEmpty()
                    && finalZ <= params.tabZ();

            CuttingLoop cleanupLoop = buildLoopWithOptionalTabs(params, finalZ, needsTabs);
            groups.add(new CuttingGroup(List.of(cleanupLoop)));

            // Spring pass
            if (params.springPass()) {
                // The spring pass repeats the cleanup loop at the same depth with the same tab
                // choice.
                CuttingLoop springLoop = buildLoopWithOptionalTabs(params, finalZ, needsTabs);
                groups.add(new CuttingGroup(List.of(springLoop)));
            }
        }

        return groups;
    }

    /** Build a loop at the given depth, with tabs if needed. */
    private CuttingLoop buildLoopWithOptionalTabs(ContourParams params, double depth, boolean needsTabs) {
        // No tabs: simple loop
        if (!needsTabs) {
            return CuttingPathConverter.toLoop(params.toolPath(), depth);
        }

        // Variable-width tool: compute tabZ-specific tool path for accurate tab widths
        if (params.tool() != null && params.tool().isVariableWidth() && params.tabZ() != null) {
            // Tool width is looked up by positive height, so negative Z values are negated.
            double tabHeight = -params.tabZ(); // Convert tabZ (negative) to height (positive)
            double tabToolWidth = params.tool().getWidthAtHeight(tabHeight);
            double tabToolRadius = tabToolWidth / 2.0;
            double tabOffset = computeTotalOffset(params.side(), tabToolRadius, params.userOffset());

            // Check if tab offset differs from depth-specific offset
            double depthToolWidth = params.tool().getWidthAtHeight(-depth);
            double depthToolRadius = depthToolWidth / 2.0;
            double depthOffset = computeTotalOffset(params.side(), depthToolRadius, params.userOffset());

            // If offsets differ significantly, compute tabZ tool path
            if (Math.abs(tabOffset - depthOffset) > 0.001) {
                Path edge = getEdge().orElseThrow(() ->
                        new IllegalStateException("Contour operation requires an edge path"));
                List<Path> tabPaths = edge.offsetToMultiple(tabOffset, JoinStyle.ROUND);
                if (tabPaths != null && !tabPaths.isEmpty()) {
                    // Only the first offset piece is used. The same direction and entry rules are
                    // applied so that distances line up with the cutting path.
                    Path tabPath = prepareToolPath(tabPaths.get(0), params.wantCCW(), params.entryPoint());
                    return CuttingPathConverter.toLoopWithVariableWidthTabs(
                            params.toolPath(), tabPath, depth, params.tabZ(), params.tabIntervals());
                }
            }
        }

        // Standard tabs or offsets match - use existing toLoopWithTabs
        return CuttingPathConverter.toLoopWithTabs(
                params.toolPath(), depth, params.tabZ(), params.tabIntervals());
    }

    /**
     * Build a helical cutting line that descends over multiple revolutions.
     * Z interpolates linearly from startZ to endZ over the total horizontal path length.
     * Tab intervals are applied using horizontal path position.
     * Arc metadata is tracked per segment.
     */
    private CuttingLine buildHelicalLine(Path toolPath, double startZ, double endZ, int revolutions,
            Double tabZ, List<TabCalculator.TabInterval> tabIntervals) {
        List<Point3D> vertices = new ArrayList<>();
        List<ArcInfo> arcInfos = new ArrayList<>();
        boolean hasArcs = false;
        double pathLength = toolPath.getLength();
        // Z is spread over all revolutions at once, so the descent is continuous across revolution
        // boundaries and not reset each lap. For example, a 100 long path over 3 revolutions gives
        // totalLength 300.
        double totalLength = pathLength * revolutions;
        double zDrop = startZ - endZ;

        boolean hasTabs = (tabZ != null && tabIntervals != null && !tabIntervals.isEmpty());
        double globalDistance = 0;

        for (int rev = 0; rev < revolutions; rev++) {
            // Tab intervals are distances within one revolution, so the tab cursor and tab state
            // restart on every lap. Only globalDistance carries over.
            int tabIndex = 0;
            boolean inTab = false;

            // A tab starting at the path origin has no crossing inside the segment loop, so tab
            // state is set before the first segment. The start of each revolution is checked
            // against the tab height.
            if (hasTabs && tabIntervals.get(0).startDistance() <= 0.001) {
                double helicalZ = calculateHelicalZ(startZ, zDrop, globalDistance, totalLength);
                if (helicalZ <= tabZ) {
                    inTab = true;
                    if (!vertices.isEmpty()) {
                        vertices.add(vertices.get(vertices.size() - 1).withZ(tabZ));
                        arcInfos.add(null); // entering tab — null (vertical step)
                    }
                }
            }

            double revDistance = 0;

            List<PathSegment> segments = toolPath.getSegments();
            for (int s = 0; s < segments.size(); s++) {
                PathSegment seg = segments.get(s);
                double segLen = seg.getLength();
                double segStart = revDistance;
                double segEnd = revDistance + segLen;

                ArcInfo segArc = arcInfoForSeg(seg);
                if (segArc != null) hasArcs = true;

                // The start vertex is emitted only once. Later segments and revolutions begin at
                // the previous segment's end vertex.
                if (vertices.isEmpty()) {
                    double z = calculateHelicalZ(startZ, zDrop, globalDistance, totalLength);
                    if (inTab) {
                        vertices.add(seg.start().withZ(tabZ));
                    } else {
                        vertices.add(seg.start().withZ(z));
                    }
                }

                if (hasTabs) {
                    double processedTo = segStart;

                    while (tabIndex < tabIntervals.size()) {
                        TabCalculator.TabInterval tab = tabIntervals.get(tabIndex);

                        // Skips intervals already passed, including ones that ended in an earlier
                        // segment.
                        if (tab.endDistance() <= processedTo) {
                            tabIndex++;
                            continue;
                        }

                        if (tab.startDistance() >= segEnd) break;

                        double helicalZAtTabStart = calculateHelicalZ(startZ, zDrop,
                                globalDistance + (tab.startDistance() - segStart), totalLength);
                        // A tab is raised only where the helix has already gone below tabZ. Higher
                        // up, the cut passes over the tab unchanged.
                        boolean shouldApplyTab = helicalZAtTabStart <= tabZ;

                        // The tab entry is two vertices at the same XY point, helical Z then tabZ,
                        // which makes a vertical step. Its arcInfo pairs the arc with the approach
                        // to pt and null with the vertical move.
                        if (!inTab && shouldApplyTab && tab.startDistance() > processedTo && tab.startDistance() < segEnd) {
                            // The parameter is clamped to 0..1 so rounding at the segment ends
                            // cannot place a point off the segment.
                            double t = Math.max(0, Math.min(1, (tab.startDistance() - segStart) / segLen));
                            Point3D pt = seg.getPointAt(t);
                            vertices.add(pt.withZ(helicalZAtTabStart));
                            arcInfos.add(segArc); // exiting before tab — use segment arc
                            vertices.add(pt.withZ(tabZ));
                            arcInfos.add(null); // entering tab — null (vertical descent)
                            inTab = true;
                            processedTo = tab.startDistance();
                        }

                        // A tab not entered that ends within this segment is passed over
                        if (!inTab && tab.endDistance() <= segEnd) {
                            tabIndex++;
                            continue;
                        }

                        // Stop unless the current tab also ends within this segment
                        if (!inTab || !(tab.endDistance() > processedTo) || !(tab.endDistance() <= segEnd)) {
                            break;
                        }

                        double t = Math.max(0, Math.min(1, (tab.endDistance() - segStart) / segLen));
                        Point3D pt = seg.getPointAt(t);
                        double helicalZAtTabEnd = calculateHelicalZ(startZ, zDrop,
                                globalDistance + (tab.endDistance() - segStart), totalLength);
                        vertices.add(pt.withZ(tabZ));
                        arcInfos.add(segArc); // pt is on arc — use segment arc
                        // Leaving a tab climbs back up vertically to the helix height at that
                        // distance. It is not the height where the tab was entered.
                        vertices.add(pt.withZ(helicalZAtTabEnd));
                        arcInfos.add(null); // exiting tab — null (vertical ascent)
                        inTab = false;
                        processedTo = tab.endDistance();
                        tabIndex++;
                    }

                    // globalDistance advances only after the tab points, because those are
                    // computed from the segment start plus an offset.
                    globalDistance += segLen;
                    if (inTab) {
                        vertices.add(seg.end().withZ(tabZ));
                    } else {
                        double z = calculateHelicalZ(startZ, zDrop, globalDistance, totalLength);
                        vertices.add(seg.end().withZ(z));
                    }
                    arcInfos.add(segArc);
                } else {
                    globalDistance += segLen;
                    double z = calculateHelicalZ(startZ, zDrop, globalDistance, totalLength);
                    vertices.add(seg.end().withZ(z));
                    arcInfos.add(segArc);
                }

                revDistance = segEnd;
            }
        }

        // Arc metadata is attached only if some segment was an arc. Otherwise the plain line form
        // is used.
        return hasArcs ? new CuttingLine(vertices, arcInfos) : new CuttingLine(vertices);
    }

    /** Return ArcInfo for an arc segment, or null for linear segments. */
    @Nullable
    private static ArcInfo arcInfoForSeg(PathSegment seg) {
        return seg instanceof ArcSegment arc
                ? new ArcInfo(arc.getCenter(), arc.isClockwise())
                : null;
    }

    /** Calculate Z for a helical pass. */
    private double calculateHelicalZ(double startZ, double zDrop, double distance, double totalLength) {
        // This divides by totalLength, so a zero-length path gives NaN. Progress runs 0..1 over
        // the whole helix.
        double progress = distance / totalLength;
        return startZ - zDrop * progress;
    }

    @Override
    public HelicalContourOperation copy() {
        HelicalContourOperation copy = new HelicalContourOperation(getName() + " (Copy)");
        copyStateTo(copy);
        return copy;
    }

    @Override
    public String toString() {
        return "HelicalContourOperation[name=" + getName() + ", side=" + getSide() + "]";
    }
}
