package ca.lanrazo.cam.operation.engrave;

import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.geometry.PolygonConverter;
import ca.lanrazo.cam.operation.BaseOperation;
import ca.lanrazo.cam.operation.DepthCalculator;
import ca.lanrazo.cam.operation.Operation;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.toolpath.entry.EntryStrategy;
import ca.lanrazo.cam.toolpath.plan.CuttingGroup;
import ca.lanrazo.cam.toolpath.plan.CuttingPath;
import ca.lanrazo.cam.toolpath.plan.CuttingPathConverter;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.polygon.FillRule;
import ca.lanrazo.polygon.Point;
import ca.lanrazo.polygon.Polygon;
import ca.lanrazo.polygon.PolygonSet;
import ca.lanrazo.polygon.offset.BufferOptions;
import ca.lanrazo.polygon.offset.OffsetOptions;
import ca.lanrazo.voxel.StockVolume;
import ca.lanrazo.voxel.Volume;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Operation that represents engraving along vector paths.
 * <p>
 * Engrave operations cut along a sequence of paths at a specified depth. They support
 * multiple depth passes and optional spring passes at the final depth. The operation
 * includes path optimization to minimize rapid moves between paths.
 *
 * @see Operation
 * @see BaseOperation
 */
public class EngraveOperation extends BaseOperation {
    /**
     * Record containing all resolved parameters for engrave operation processing.
     *
     * @param paths          The paths to engrave
     * @param startDepth     Starting depth for cutting
     * @param endDepth       Final depth for cutting
     * @param depthOfCut     Maximum depth per pass
     * @param hFeedRate      Horizontal feed rate for cutting
     * @param vFeedRate      Vertical feed rate for depth changes
     * @param entryStrategy  Strategy for entering material
     * @param finishPass     Optional finish pass depth offset (can be null)
     * @param springPass     Whether to make a spring pass at final depth
     * @param safeZ          Safe height for rapid moves
     * @param clearance      Clearance above material for initial plunge
     */
    protected record EngraveParams(
        java.util.List<Path> paths,
        double startDepth,
        double endDepth,
        double depthOfCut,
        double hFeedRate,
        double vFeedRate,
        EntryStrategy entryStrategy,
        @Nullable java.lang.Double finishPass,
        boolean springPass,
        double safeZ,
        double clearance
    ) {}

    /**
     * Creates a new engrave operation with the given ID, name, edge, and islands.
     *
     * @param id      Unique identifier for the operation
     * @param name    Display name for the operation
     * @param edge    The edge path (typically a multi-segment path for engraving)
     * @param islands List of additional paths to engrave
     */
    public EngraveOperation(UUID id, String name, @Nullable Path edge, @Nullable List<Path> islands) {
        super(id, name, edge, islands);
    }

    /**
     * Creates a new engrave operation.
     *
     * @param name    Display name for the operation
     * @param edge    The edge path
     * @param islands List of paths to engrave
     */
    public EngraveOperation(String name, Path edge, List<Path> islands) {
        super(name, edge, islands);
    }

    /**
     * Creates a new engrave operation with just a name.
     *
     * @param name Display name for the operation
     */
    public EngraveOperation(String name) {
        super(name);
    }

    @Override
    public boolean supportsIslands() {
        // Islands are not treated as holes here. They are engraved as more paths alongside the
        // edge.
        return false;
    }

    /**
     * Get the operation region as a PolygonSet.
     * <p>
     * For closed paths, uses band subtraction (outer - inner) to create a region
     * reflecting the actual engraved groove area. For open paths, uses a buffer
     * (thick line) around the path.
     * <p>
     * This is used in the 3D viewer to visualize which stock will be cut
     * by this operation.
     *
     * @return PolygonSet representing the operation region, or null if no paths to engrave or no tool preset set
     */
    @Override
    public @Nullable PolygonSet getOperationRegion() {
        // Combine edge and islands for region calculation
        List<Path> allPaths = new ArrayList<>();
        @Nullable Path edge = getEdge().orElse(null);
        if (edge != null) {
            allPaths.add(edge);
        }
        allPaths.addAll(getIslands());
        if (allPaths.isEmpty()) {
            return null;
        }

        @Nullable ToolPreset preset = getToolPreset().orElse(null);
        // The tool is looked up before use. A missing project, preset or tool means no region, and
        // no exception is thrown.
        if (preset == null || getProject() == null || getProject().getTool(preset.getToolId()) == null) {
            return null;
        }

        Tool tool = getProject().getTool(preset.getToolId());
        // At the operation's full cutting depth, sample the tool's profile
        double toolRadius = tool.getWidthAtHeight(resolveCuttingHeight()) / 2.0;

        List<PolygonSet> corridors = new ArrayList<>();
        for (Path path : allPaths) {
            @Nullable PolygonSet corridor = null;
            if (path.isClosed()) {
                // Closed path: band subtraction (outer offset - inner offset)
                @Nullable Polygon polygon = PolygonConverter.toPolygon(path);
                if (polygon == null) {
                    continue; // Skip paths that do not form a polygon
                }
                // Offsetting assumes counter-clockwise winding, so that a positive distance grows
                // the polygon outward. Reversing a clockwise ring keeps "outer" truly outside and
                // "inner" inside.
                if (polygon.isClockwise()) {
                    polygon = polygon.reversed();
                }
                PolygonSet polySet = new PolygonSet(polygon);
                PolygonSet outer = polySet.offset(toolRadius, OffsetOptions.defaults().withStrategy(executionStrategy()));
                PolygonSet inner = polySet.offset(-toolRadius, OffsetOptions.defaults().withStrategy(executionStrategy()));
                // An empty outer offset leaves the corridor null, so the path is dropped rather
                // than yielding a band.
                if (!outer.isEmpty()) {
                    // Outer minus inner gives a band of width 2 * toolRadius centred on the path.
                    // A radius of 1.5 gives a 3.0-wide groove. When the inner offset collapses on
                    // a small shape, the whole outer area is kept.
                    corridor = outer.difference(inner, FillRule.NON_ZERO);
                }
            } else {
                // Open path: use PolygonSet.bufferPath()
                List<Point> points = PolygonConverter.toPointList(path, true);
                // The true flag is passed to the point-list conversion. A thick line of half-width
                // toolRadius surrounds the open path.
                corridor = PolygonSet.bufferPath(points, toolRadius, BufferOptions.defaults());
            }

            if (corridor != null && !corridor.isEmpty()) {
                corridors.add(corridor);
            }
        }

        if (corridors.isEmpty()) {
            return null;
        }

        // Union all corridors together
        if (corridors.size() == 1) {
            return corridors.get(0);
        }

        PolygonSet result = corridors.get(0);
        for (int i = 1; i < corridors.size(); i++) {
            result = result.union(corridors.get(i), FillRule.NON_ZERO);
        }
        // The union of non-empty corridors can still come out empty, and the caller gets null
        // rather than an empty set.
        return result.isEmpty() ? null : result;
    }

    /**
     * Get the 3D volume representing the material this operation will cut.
     * <p>
     * For engrave operations, this is the polygon subtracted vertically from the
     * stock volume between the start and end depths. The polygon represents
     * the actual operation region (i.e. the groove the tool profile will remove).
     *
     * @param stockVolume The stock volume to compute from
     * @return Volume containing only the material cut by this operation, or null if there is no region
     */
    @Override
    public @Nullable Volume getOperationVolume(StockVolume stockVolume) {
        @Nullable PolygonSet region = getOperationRegion();
        if (region == null) {
            return null;
        }

        @Nullable Double startDepth = resolveStartDepthValue();
        @Nullable Double endDepth = resolveEndDepthValue();

        // Missing depths fall back to the top at 0 and the full cutting height below it. Min and
        // max then order the Z range, whichever sign convention the depths use.
        double sd = (startDepth != null) ? startDepth : 0.0;
        double ed = (endDepth != null) ? endDepth : -resolveCuttingHeight();

        double topZ = Math.max(sd, ed);
        double bottomZ = Math.min(sd, ed);

        return stockVolume.polygon(region, bottomZ, topZ);
    }

    /**
     * Create cutting groups for the operation.
     * <p>
     * Each depth pass becomes a separate cutting group to ensure proper ordering
     * (all paths at depth 1 before any at depth 2, etc.).
     *
     * @return List of cutting groups, one for each depth pass
     */
    @Override
    protected List<CuttingGroup> createCuttingGroups() {
        EngraveParams params = resolveParams();

        // The check runs after resolveParams, so a missing project or preset raises
        // IllegalArgumentException before the no-paths error.
        if (params.paths().isEmpty()) {
            throw new IllegalStateException("Engrave operation has no paths to engrave");
        }

        // Calculate all depth passes including the finish pass
        java.util.List<java.lang.Double> depths = DepthCalculator.calculatePassesWithFinish(
            params.startDepth(),
            params.endDepth(),
            params.depthOfCut(),
            params.finishPass()
        );

        // Add spring pass if enabled
        if (params.springPass() && !depths.isEmpty()) {
            // The list is copied because the list the depth calculator returns may not be
            // modifiable.
            depths = new ArrayList<>(depths);
            depths.add(params.endDepth());
        }

        // Create a cutting group for each depth pass
        List<CuttingGroup> groups = new ArrayList<>();
        for (java.lang.Double depth : depths) {
            List<CuttingPath> cuttingPaths = new ArrayList<>();

            for (Path path : params.paths()) {
                // Paths with no segments are skipped. A depth where every path is empty adds no
                // group, so there can be fewer groups than depths.
                if (!path.getSegments().isEmpty()) {
                    CuttingPath cuttingPath = CuttingPathConverter.toCuttingPath(path, depth);
                    cuttingPaths.add(cuttingPath);
                }
            }

            if (!cuttingPaths.isEmpty()) {
                groups.add(new CuttingGroup(cuttingPaths));
            }
        }

        return groups;
    }

    /**
     * Resolve and validate all parameters for engrave processing.
     *
     * @return resolved parameters ready for use
     * @throws IllegalArgumentException if the project or tool preset is missing
     * @throws IllegalStateException if required parameters are missing or invalid
     */
    protected EngraveParams resolveParams() {
        Project project = getProject();
        if (project == null) {
            throw new IllegalArgumentException("Operation must be associated with a project");
        }

        @Nullable ToolPreset preset = getToolPreset().orElse(null);
        if (preset == null) {
            throw new IllegalArgumentException("Operation must have a tool preset");
        }

        // Collect paths (edge + islands)
        List<Path> paths = new ArrayList<>();
        @Nullable Path edge = getEdge().orElse(null);
        if (edge != null) {
            paths.add(edge);
        }
        paths.addAll(getIslands());

        @Nullable Double startDepth = resolveStartDepthValue();
        @Nullable Double endDepth = resolveEndDepthValue();
        @Nullable Double depthOfCut = resolveDepthOfCutValue();
        @Nullable Double hFeedRate = resolveHFeedRateValue();
        @Nullable Double vFeedRate = resolveVFeedRateValue();
        // The entry strategy is neither validated nor defaulted, so it may stay null in the
        // params.
        @Nullable EntryStrategy entryStrategy = resolveEntryStrategyValue();
        @Nullable Double finishPass = resolveFinishPassValue();
        @Nullable Boolean springPassObj = resolveSpringPassValue();

        // Safe Z and clearance always come from the project, never from the operation.
        double safeZ = project.getSafeZ();
        double clearance = project.getClearance();

        // Validate
        if (endDepth == null) {
            throw new IllegalStateException("End depth must be specified");
        }
        // A zero or negative depth of cut is rejected, since pass counting divides the depth span
        // by it.
        if (depthOfCut == null || depthOfCut <= 0) {
            throw new IllegalStateException("Depth of cut must be specified and positive");
        }
        if (hFeedRate == null) {
            throw new IllegalStateException("Horizontal feed rate must be specified");
        }
        if (vFeedRate == null) {
            throw new IllegalStateException("Vertical feed rate must be specified");
        }

        // Apply defaults for optional parameters
        if (startDepth == null) {
            startDepth = 0.0;  // Default: start at Z=0
        }

        // A missing finish pass becomes 0.0 rather than null, so the finish-pass value is always
        // non-null.
        if (finishPass == null) {
            finishPass = 0.0;
        }

        if (springPassObj == null) {
            springPassObj = false;
        }

        return new EngraveParams(
            paths,
            startDepth,
            endDepth,
            depthOfCut,
            hFeedRate,
            vFeedRate,
            entryStrategy,
            finishPass,
            springPassObj,
            safeZ,
            clearance
        );
    }

    /**
     * Optimize path order using nearest-neighbor heuristic.
     * <p>
     * Starts from the origin (0,0,0) and repeatedly selects the nearest unvisited path
     * (considering both its start and end points), then moves to the end of that path.
     * </p>
     * <p>
     * This reduces rapid move time between paths.
     * </p>
     *
     * @param paths The paths to optimize
     * @return Reordered list of paths (may have reversed paths for better connectivity)
     */
    protected List<Path> optimizePathOrder(List<Path> paths) {
        // The search starts from the XY origin. Z is ignored by distance2D anyway.
        return optimizePathOrder(paths, new Point3D(0, 0, 0));
    }

    /**
     * Optimize path order using nearest-neighbor heuristic with configurable start position.
     *
     * @param paths         The paths to optimize
     * @param startPosition The starting position for optimization
     * @return Reordered list of paths (may have reversed paths for better connectivity)
     */
    protected List<Path> optimizePathOrder(List<Path> paths, Point3D startPosition) {
        if (paths.isEmpty()) {
            return new ArrayList<>();
        }

        // Create a set of unvisited paths
        List<Path> remaining = new ArrayList<>(paths);
        List<Path> ordered = new ArrayList<>();

        // Start from the given position
        Point3D currentPos = startPosition;

        while (!remaining.isEmpty()) {
            // Find nearest path to current position
            @Nullable Path bestPath = null;
            boolean shouldReverse = false;
            // Starting at MAX_VALUE means any non-empty path beats it. bestPath stays null only
            // when every remaining path has no segments.
            double bestDistance = Double.MAX_VALUE;

            for (Path path : remaining) {
                List<PathSegment> segments = path.getSegments();
                if (segments.isEmpty()) {
                    continue;
                }

                Point3D pathStart = segments.get(0).start();
                Point3D pathEnd = segments.get(segments.size() - 1).end();

                // Check distance to start
                double distToStart = distance2D(currentPos, pathStart);
                // The start is tested before the end with a strict less-than. On ties, the earlier
                // path and its forward direction win.
                if (distToStart < bestDistance) {
                    bestDistance = distToStart;
                    bestPath = path;
                    shouldReverse = false;
                }

                // Check distance to end (if reversed, we'd end at the path's start)
                double distToEnd = distance2D(currentPos, pathEnd);
                // Reaching the path's end first means cutting it reversed, which finishes at its
                // original start.
                if (distToEnd < bestDistance) {
                    bestDistance = distToEnd;
                    bestPath = path;
                    shouldReverse = true;
                }
            }

            if (bestPath != null) {
                // Remove from remaining and add to ordered
                remaining.remove(bestPath);
                Path pathToAdd = shouldReverse ? bestPath.reverse() : bestPath;
                ordered.add(pathToAdd);

                // Update current position to end of this path
                List<PathSegment> segments = pathToAdd.getSegments();
                if (!segments.isEmpty()) {
                    currentPos = segments.get(segments.size() - 1).end();
                }
            } else {
                // Only paths without segments are left; keep them in their original order
                ordered.addAll(remaining);
                break;
            }
        }

        return ordered;
    }

    /**
     * Calculate 2D Euclidean distance (X, Y only) between two points.
     * Ignores Z coordinate since engraving follows a 2D plane.
     */
    private double distance2D(Point3D a, Point3D b) {
        double dx = a.x() - b.x();
        double dy = a.y() - b.y();
        return Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public String toString() {
        return "EngraveOperation[name=" + getName() + "]";
    }

    @Override
    public Operation copy() {
        // A fresh ID comes from the name-only constructor. The edge, islands and settings are then
        // copied by copyStateTo.
        EngraveOperation copy = new EngraveOperation(getName() + " (Copy)");
        copyStateTo(copy);
        return copy;
    }
}
