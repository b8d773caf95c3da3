package ca.lanrazo.cam.toolpath.plan;

import ca.lanrazo.cam.gcode.BaseToolMove;
import ca.lanrazo.cam.gcode.BaseToolpath;
import ca.lanrazo.cam.gcode.ToolMove;
import ca.lanrazo.cam.gcode.Toolpath;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathPoint;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.toolpath.entry.EntryContext;
import ca.lanrazo.cam.toolpath.entry.EntryStrategy;
import ca.lanrazo.voxel.StockVolume;
import ca.lanrazo.voxel.Volume;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import javax.annotation.Nullable;

/**
 * Generates an XYZ toolpath from {@link CuttingGroup}s, ordering the paths of each group to
 * reduce rapid travel, then applying entry and movement strategies for each contour.
 *
 * <p>For lines, the planner considers both the start point and the closest point on the line,
 * and may split the line there.
 */
public class ToolpathPlanner {

    /** Minimum threshold width in world units, prevents zero-width on flat surfaces. */
    private static final double MIN_THRESHOLD_WIDTH = 1.0;

    /** Lower bound for the engagement-based feed scale. */
    private static final double MIN_ENGAGEMENT_FEED_SCALE = 0.25;

    /** Tolerance used when merging collinear moves and matching minimum Z. */
    private static final double COLLINEAR_TOLERANCE = 0.001;

    /** Safe height for rapid XY travel. */
    private final double safeZ;

    /** Stock volume used for undercutting detection and carving. */
    private final StockVolume stockVolume;

    /** Bitmask identifying material voxels for undercutting detection. */
    private final byte materialState;

    /** Bitmask identifying voxels already cut by this operation. */
    private final byte markedState;

    /** Running count of swept voxels whose state equals the material state. */
    private long overcutVoxelCount;

    /**
     * Creates a new toolpath planner for undercutting detection.
     *
     * @param safeZ         safe height for rapid moves and between cutting groups
     * @param stockVolume   voxel grid for validating cutting sweeps
     * @param materialState bitmask identifying material voxels
     */
    public ToolpathPlanner(double safeZ, StockVolume stockVolume, byte materialState) {
        // A marked state of 0 means over-cut checks treat only voxels exactly equal to the
        // material state as uncut.
        this(safeZ, stockVolume, materialState, (byte) 0);
    }

    /**
     * Creates a new toolpath planner for undercutting and over-cut detection.
     *
     * @param safeZ         safe height for rapid moves and between cutting groups
     * @param stockVolume   voxel grid for validating cutting sweeps
     * @param materialState bitmask identifying material voxels
     * @param markedState   bitmask identifying already-cut voxels, or 0 for none
     */
    public ToolpathPlanner(double safeZ, StockVolume stockVolume, byte materialState, byte markedState) {
        // Other nulls are not checked here; safeZ is taken as given.
        if (stockVolume == null) {
            throw new IllegalArgumentException("stockVolume must not be null");
        }
        this.safeZ = safeZ;
        this.stockVolume = stockVolume;
        this.materialState = materialState;
        this.markedState = markedState;
        this.overcutVoxelCount = 0;
    }

    /**
     * Returns the running count of swept voxels that still matched the material state when
     * they were carved.
     *
     * @return over-cut voxel count
     */
    public long getOvercutVoxelCount() {
        return overcutVoxelCount;
    }

    /**
     * Plans a toolpath from groups with computed depth runs and selected entry strategies.
     *
     * @param groups        cutting groups with populated settings and depth-planned paths
     * @param startPosition starting position of the tool
     * @return the planned toolpath
     */
    public Toolpath plan(List<CuttingGroup> groups, Point3D startPosition) {
        return plan(groups, startPosition, null);
    }

    /**
     * Plans a toolpath with progress callbacks after each group completes.
     *
     * @param groups           cutting groups with populated settings and depth-planned paths
     * @param startPosition    starting position of the tool
     * @param progressCallback called after each group with the accumulated toolpath, or null
     * @return the planned toolpath
     */
    public Toolpath plan(List<CuttingGroup> groups, Point3D startPosition,
                         @Nullable Consumer<Toolpath> progressCallback) {
        // An empty group list yields an empty toolpath, with no final retract.
        if (groups.isEmpty()) {
            return new BaseToolpath();
        }

        List<ToolMove> moves = new ArrayList<>();
        double currentX = startPosition.x();
        double currentY = startPosition.y();
        // Z starts at safe height regardless of startPosition.z; the first path then travels at
        // safeZ.
        double currentZ = safeZ;

        boolean firstPath = true;
        CuttingPath previousCutPath = null;
        UUID currentToolId = null;

        for (CuttingGroup group : groups) {
            if (!group.hasSettings()) {
                throw new IllegalStateException("Group must have settings populated");
            }
            double groupHFeedRate = group.hFeedRate();
            double groupVFeedRate = group.vFeedRate();
            double groupMicroRetract = group.microRetract();
            double groupOverscan = group.overscan();
            EntryStrategy groupEntryStrategy = group.entryStrategy();
            double targetEngagement = group.targetEngagement();
            SweepProfile groupSweepProfile = group.sweepProfile();

            if (groupEntryStrategy == null) {
                throw new IllegalStateException("Group must have an entry strategy");
            }

            // Engagement analyzer for this group
            double maxGroupDepth = maxCuttingHeight(group.paths());
            EngagementAnalyzer engagementAnalyzer = new EngagementAnalyzer(stockVolume, groupSweepProfile, maxGroupDepth);

            // Emit tool change if this group uses a different tool than current
            if (group.toolId() != null && !group.toolId().equals(currentToolId)) {
                // The first tool gets its tool change too, so that the program names and loads it.
                // Retract to safe Z before tool change
                if (currentZ < safeZ) {
                    moves.add(BaseToolMove.rapid(new Point3D(currentX, currentY, safeZ)));
                    currentZ = safeZ;
                }
                moves.add(BaseToolMove.toolChange(new Point3D(currentX, currentY, safeZ),
                        group.toolNumber()));
                currentToolId = group.toolId();
            }

            // Paths are ordered from where the previous group ended, so the ordering spans group
            // boundaries and starts from the start XY.
            List<CuttingPath> orderedPaths = orderPaths(group.paths(), new Point3D(currentX, currentY));

            for (CuttingPath path : orderedPaths) {
                PathEntry entry = resolveEntry(path, currentX, currentY);
                CuttingPath orientedPath = entry.orientedPath;
                Point3D entryPoint = entry.entryPoint;

                // 1. TRAVERSE
                boolean useOverscan = groupOverscan > 0 && orientedPath instanceof CuttingLine;
                if (useOverscan) {
                    emitOverscanEntry(moves, orientedPath, entryPoint, firstPath, currentX, currentY, currentZ, groupOverscan);
                } else {
                    double xyDist = xyDistance(currentX, currentY, entryPoint);
                    double thresholdWidth = toolWidthAtZ(entryPoint.z(), groupSweepProfile);
                    Point3D targetEntry = entryPoint;
                    CuttingPath targetPath = orientedPath;
                    double targetDist = xyDist;
                    if (!firstPath && orientedPath instanceof CuttingLoop loop) {
                        ClosestOnPath midSeg = closestPointOnPath(loop, currentX, currentY);
                        double midSegDist = Math.sqrt(midSeg.distSq());
                        // A loop is entered mid-segment only if that point is closer than its
                        // entry vertex by more than a tenth of the tool width. For example, with a
                        // width of 4, the gain must exceed 0.4.
                        if (midSegDist < xyDist - thresholdWidth * 0.1) {
                            int segIdx = midSeg.segmentStartIdx();
                            java.util.List<ArcInfo> loopArcs = loop.arcs();
                            // This assumes the arc list, when present, has one entry per segment,
                            // including the closing segment.
                            ArcInfo segArc = loopArcs != null ? loopArcs.get(segIdx) : null;
                            if (segArc == null) {
                                targetPath = splitLoopAtPoint(loop, segIdx, midSeg.point());
                                targetEntry = midSeg.point();
                                targetDist = midSegDist;
                            }
                        }
                    }

                    if (firstPath) {
                        // First path: retract and plunge normally
                        emitRetractAndEntry(moves, orientedPath, entryPoint, currentX, currentY, currentZ,
                                !firstPath, groupVFeedRate, groupEntryStrategy);
                    } else if (groupMicroRetract == 0 && currentZ < safeZ) {
                        // No micro-retract: feed straight to the entry point
                        moves.add(BaseToolMove.traverse(targetEntry, groupHFeedRate));
                        // Commit the midpoint split (plan-only, no plunge needed)
                        orientedPath = targetPath;
                        entryPoint = targetEntry;
                    } else {
                        double liftZ = currentZ + groupMicroRetract;
                        double liftThreshold = toolWidthAtZ(currentZ, groupSweepProfile);

                        // Shallow traverse: try follow-the-perimeter (previous loops)
                        FollowPlan follow = null;
                        if (previousCutPath instanceof CuttingLoop) {
                            // The follow point is where the previous loop passes closest to the
                            // target entry. Rising there first shortens the lifted straight
                            // traverse that must be collision-checked.
                            follow = computeFollowPlan(previousCutPath, currentX, currentY, targetEntry);
                            // A perimeter walk longer than 1.5 tool widths is dropped in favour of
                            // a straight lifted move from the current position.
                            if (follow != null && follow.walkDistance > liftThreshold * 1.5) {
                                follow = null;
                            }
                        }

                        // Mid-loop entry: re-target interior point on follow boundary
                        if (follow != null && targetPath instanceof CuttingLoop refineLoop) {
                            ClosestOnPath refined = closestPointOnPath(refineLoop, follow.point.x(), follow.point.y());
                            double refinedDist = Math.sqrt(refined.distSq());
                            // The 0.1-width margin stops a split for a negligible gain. Arc
                            // segments are never split, because splitLoopAtPoint makes both pieces
                            // linear.
                            if (refinedDist < targetDist - liftThreshold * 0.1) {
                                ArcInfo refArc = refineLoop.arcs() != null
                                        ? refineLoop.arcs().get(refined.segmentStartIdx()) : null;
                                if (refArc == null) {
                                    targetPath = splitLoopAtPoint(refineLoop, refined.segmentStartIdx(), refined.point());
                                    targetEntry = refined.point();
                                    targetDist = refinedDist;
                                }
                            }
                        }

                        double launchX = follow != null ? follow.point.x() : currentX;
                        double launchY = follow != null ? follow.point.y() : currentY;

                        boolean traverseSafe = false;

                        // Lifted straight traverse is only checked while the lift height is below Z=0
                        if (liftZ < 0) {
                            traverseSafe = isTraverseSafe(launchX, launchY,
                                    targetEntry.x(), targetEntry.y(), liftZ, groupSweepProfile);
                        }

                        if (traverseSafe) {
                            // Emit lift and follow path
                            if (follow != null) {
                                emitLiftedFollow(previousCutPath, currentX, currentY,
                                        follow.point, liftZ, moves, groupHFeedRate);
                            } else {
                                moves.add(BaseToolMove.rapid(new Point3D(currentX, currentY, liftZ)));
                            }
                            // G0 traverse XY to entry point at lift height
                            Point3D traverseFrom = new Point3D(launchX, launchY, liftZ);
                            Point3D traverseTo = targetEntry.withZ(liftZ);
                            moves.add(BaseToolMove.rapid(traverseTo));
                            // Plunge to the entry point, then carve the lifted traverse sweep
                            moves.add(BaseToolMove.linear(targetEntry, groupVFeedRate));
                            // The lifted traverse is carved after its moves are emitted, so later
                            // isTraverseSafe checks see those voxels as cleared.
                            carveSegment(traverseFrom, traverseTo, null, groupSweepProfile);
                            // Commit the midpoint split in the plan
                            orientedPath = targetPath;
                            entryPoint = targetEntry;
                        } else {
                            emitRetractAndEntry(moves, targetPath, targetEntry, currentX, currentY, currentZ,
                                    true, groupVFeedRate, groupEntryStrategy);
                            // Commit the midpoint split in the plan
                            orientedPath = targetPath;
                            entryPoint = targetEntry;
                        }
                    }
                }

                // 2. CUTTING MOVES
                List<Point3D> vertices = orientedPath.vertices();
                List<ArcInfo> arcs = orientedPath.arcs();
                // Segment i-1 → i uses arcs[i-1]; the arc list must be index-aligned with
                // segments.
                for (int i = 1; i < vertices.size(); i++) {
                    Point3D from = vertices.get(i - 1);
                    Point3D target = vertices.get(i);
                    ArcInfo arc = arcs != null ? arcs.get(i - 1) : null;
                    double feedRate = engagementAdjustedFeed(engagementAnalyzer, from, target, groupHFeedRate, targetEngagement);
                    emitCuttingMove(moves, target, arc, feedRate);
                    carveSegment(from, target, arc, groupSweepProfile);
                }

                // Explicitly close loop goes back to start vertex
                if (orientedPath instanceof CuttingLoop && !vertices.isEmpty()) {
                    Point3D from = vertices.getLast();
                    Point3D closeTo = vertices.getFirst();
                    // A loop's closing segment uses the last arc entry, so a loop's arc list holds
                    // vertices.size() entries.
                    ArcInfo closingArc = arcs != null ? arcs.get(vertices.size() - 1) : null;
                    double feedRate = engagementAdjustedFeed(engagementAnalyzer, from, closeTo, groupHFeedRate, targetEngagement);
                    emitCuttingMove(moves, closeTo, closingArc, feedRate);
                    carveSegment(from, closeTo, closingArc, groupSweepProfile);
                }

                // 3. EXIT — overscan past the end
                if (useOverscan) {
                    emitOverscanExit(moves, orientedPath, groupOverscan);
                }

                // Update position tracking
                Point3D exitPt = exitPoint(orientedPath, groupOverscan);
                currentX = exitPt.x();
                currentY = exitPt.y();
                currentZ = exitPt.z();
                firstPath = false;
                previousCutPath = orientedPath;
            }

            //Fire progress after each group completes
            if (progressCallback != null) {
                // The callback gets a snapshot holding every move planned so far, not just this
                // group's.
                progressCallback.accept(new BaseToolpath(moves));
            }
        }

        // Final retract
        if (!moves.isEmpty() && currentZ < safeZ) {
            moves.add(BaseToolMove.rapid(new Point3D(currentX, currentY, safeZ)));
        }

        return new BaseToolpath(moves);
    }

    /**
     * Checks whether a lifted traverse path between two XY points is free of collisions.
     */
    private boolean isTraverseSafe(double x1, double y1, double x2, double y2,
                                    double liftZ, SweepProfile profile) {
        double dx = x2 - x1, dy = y2 - y1;
        // A move of under 0.001 units in XY has no sweep worth testing and is accepted.
        if (dx * dx + dy * dy < 1e-6) return true;
        // The lifted tool spans from Z=0 down to liftZ, so its height is -liftZ. This method is
        // called only when liftZ < 0, which keeps the height positive.
        double bitHeight = -liftZ;
        double cornerRadius = profile.cornerRadius();
        double bottomRadius = Math.max(profile.tipRadius(), cornerRadius);
        double topRadius = Math.max(profile.radiusAtHeight(bitHeight), cornerRadius);
        Volume sweep = stockVolume.lineSweep(x1, y1, x2, y2, liftZ, liftZ,
                0, -liftZ, bottomRadius, topRadius, cornerRadius);
        if (markedState != (byte) 0) {
            // With a marked state set, a voxel blocks the traverse only if it has a material bit
            // and no marked bit, so voxels this operation already cut do not block it. Without a
            // marked state, only an exact material-state match blocks.
            return !stockVolume.anyMatch(sweep, s -> (s & materialState) != 0 && (s & markedState) == 0);
        } else {
            return !stockVolume.anyMatch(sweep, s -> s == materialState);
        }
    }

    /**
     * Walks the voxel grid downward from Z=0 at the given XY, returning the Z one resolution
     * step above the first material voxel (capped at 0), or the grid's minimum Z if none is found.
     */
    private double findMaterialSurface(double x, double y) {
        double resolution = stockVolume.getResolution();
        double minZ = stockVolume.getMinZ();
        // Z=0 is taken as the top of stock. The walk steps one resolution at a time down to minZ.
        // The result is capped at 0, so it is never above the top.
        for (double z = 0; z >= minZ; z -= resolution) {
            byte state = stockVolume.get(x, y, z);
            if ((state & materialState) != 0) {
                // One step above the first material voxel gives a surface height, so the entry
                // strategy starts in air.
                return Math.min(z + resolution, 0);
            }
        }
        return minZ;
    }

    /**
     * Orders paths for minimal rapid travel using nearest-neighbor from the current position.
     *
     * <p>For lines, considers the start point and the closest point on the line. If the
     * closest point is nearer than the start and lies well inside the line, the line is split
     * there; the nearer piece is taken and the other piece is returned to the candidates.
     *
     * @param paths           paths in original order
     * @param currentPosition tool's current position
     * @return ordered copy of paths
     */
    private List<CuttingPath> orderPaths(List<CuttingPath> paths, Point3D currentPosition) {
        if (paths.size() <= 1) {
            return new ArrayList<>(paths);
        }

        List<CuttingPath> remaining = new ArrayList<>(paths);
        List<CuttingPath> result = new ArrayList<>(paths.size());
        double cx = currentPosition.x(), cy = currentPosition.y();

        while (!remaining.isEmpty()) {
            int bestIdx = 0;
            double bestDist = Double.MAX_VALUE;

            for (int i = 0; i < remaining.size(); i++) {
                CuttingPath path = remaining.get(i);
                double dist;
                if (path instanceof CuttingLine line) {
                    double startDist = xyDistanceSq(cx, cy, line.start());
                    ClosestOnPath closest = closestPointOnPath(line, cx, cy);
                    // A line ranks by whichever is nearer, its start or its closest point, so a
                    // long line passing close by is picked early.
                    dist = Math.min(startDist, closest.distSq());
                } else {
                    dist = closestVertexDistSq(path.vertices(), cx, cy);
                }
                if (dist < bestDist) {
                    bestDist = dist;
                    bestIdx = i;
                }
            }

            CuttingPath chosen = remaining.remove(bestIdx);
            if (chosen instanceof CuttingLine line) {
                double startDistSq = xyDistanceSq(cx, cy, line.start());
                ClosestOnPath closest = closestPointOnPath(line, cx, cy);
                Point3D sp = closest.point();

                // Only split if it skips a meaningful fraction
                double lineLen = pathLength(line);
                double distFromStart = pathLengthTo(line, closest.segmentStartIdx(), sp);
                double fraction = lineLen > 1e-6 ? distFromStart / lineLen : 0;
                // A split needs a strict gain over entering at the start, and the split point must
                // fall in the middle 75% of the length. This avoids stub pieces. For example, on a
                // 10-unit line the point must lie between 1.25 and 8.75.
                boolean splitBeneficial = closest.distSq() < startDistSq - 1e-6
                        && fraction > 0.125 && fraction < 0.875;

                if (splitBeneficial) {
                    LineSplit split = splitLineAtPoint(line, closest.segmentStartIdx(), closest.point());
                    double beforeStartDist = xyDistanceSq(cx, cy, split.before.start());
                    double afterStartDist = xyDistanceSq(cx, cy, split.after.start());
                    if (beforeStartDist <= afterStartDist) {
                        result.add(split.before);
                        // The unused piece goes back into the candidates, so the loop still ends:
                        // every line is eventually placed whole or as pieces.
                        remaining.add(split.after);
                        cx = split.before.end().x();
                        cy = split.before.end().y();
                    } else {
                        result.add(split.after);
                        remaining.add(split.before);
                        cx = split.after.end().x();
                        cy = split.after.end().y();
                    }
                } else {
                    result.add(line);
                    cx = line.end().x();
                    cy = line.end().y();
                }
            } else {
                result.add(chosen);
                // Loops are entered and left at their closest vertex (resolveEntry rotates to
                // start there), so that vertex becomes the next position.
                Point3D closest = closestVertex(chosen.vertices(), cx, cy);
                cx = closest.x();
                cy = closest.y();
            }
        }

        return result;
    }

    /** Computes total path length through vertices. */
    private static double pathLength(CuttingPath path) {
        List<Point3D> verts = path.vertices();
        double len = 0;
        for (int i = 1; i < verts.size(); i++) {
            len += xyDistance(verts.get(i - 1).x(), verts.get(i - 1).y(), verts.get(i));
        }
        return len;
    }

    /** Computes path length up to a split point on the given segment. */
    private static double pathLengthTo(CuttingPath path, int segIdx, Point3D point) {
        List<Point3D> verts = path.vertices();
        double len = 0;
        // The segment lengths before segIdx are added, then the partial length along segment
        // segIdx. All lengths are XY only.
        for (int i = 1; i <= segIdx; i++) {
            len += xyDistance(verts.get(i - 1).x(), verts.get(i - 1).y(), verts.get(i));
        }
        len += xyDistance(verts.get(segIdx).x(), verts.get(segIdx).y(), point);
        return len;
    }

    private record LineSplit(CuttingLine before, CuttingLine after) {}

    /** Splits a CuttingLine at a point on segment segIdx → segIdx+1, returning two lines. */
    private static LineSplit splitLineAtPoint(CuttingLine line, int segIdx, Point3D splitPoint) {
        List<Point3D> verts = line.vertices();
        List<ArcInfo> arcs = line.arcs();

        // "Before" line: verts 0..segIdx + splitPoint
        List<Point3D> beforeVerts = new ArrayList<>(segIdx + 2);
        List<ArcInfo> beforeArcs = arcs != null ? new ArrayList<>(segIdx + 1) : null;
        for (int i = 0; i <= segIdx; i++) {
            beforeVerts.add(verts.get(i));
            if (beforeArcs != null && i < segIdx) {
                beforeArcs.add(arcs.get(i)); // arc for segment i→i+1
            }
        }
        beforeVerts.add(splitPoint);
        // The two pieces of the split segment are linear, so their arc entries are null.
        if (beforeArcs != null) beforeArcs.add(null); // last segment is the split piece

        // "After" line: splitPoint + verts segIdx+1..end
        int afterVertCount = verts.size() - (segIdx + 1) + 1; // splitPoint + remaining
        List<Point3D> afterVerts = new ArrayList<>(afterVertCount);
        List<ArcInfo> afterArcs = arcs != null ? new ArrayList<>(afterVertCount - 1) : null;
        afterVerts.add(splitPoint);
        if (afterArcs != null) afterArcs.add(null); // first segment is the split piece
        for (int i = segIdx + 1; i < verts.size(); i++) {
            afterVerts.add(verts.get(i));
            if (afterArcs != null && i < verts.size() - 1) {
                afterArcs.add(arcs.get(i)); // arc for segment i→i+1
            }
        }

        return new LineSplit(
                new CuttingLine(beforeVerts, beforeArcs),
                new CuttingLine(afterVerts, afterArcs));
    }
    /** Returns the minimum squared XY distance from (cx, cy) to any vertex. */
    private static double closestVertexDistSq(List<Point3D> vertices, double cx, double cy) {
        double best = Double.MAX_VALUE;
        for (Point3D v : vertices) {
            double d = xyDistanceSq(cx, cy, v);
            if (d < best) {
                best = d;
            }
        }
        return best;
    }

    /** Returns the vertex closest in XY to (cx, cy). */
    private static Point3D closestVertex(List<Point3D> vertices, double cx, double cy) {
        // Starts from the first vertex so a single-vertex list still returns it; throws on an
        // empty list.
        Point3D best = vertices.getFirst();
        double bestDist = Double.MAX_VALUE;
        for (Point3D v : vertices) {
            double d = xyDistanceSq(cx, cy, v);
            if (d < bestDist) {
                bestDist = d;
                best = v;
            }
        }
        return best;
    }

    /** A path oriented for travel, paired with its entry point. */
    private record PathEntry(CuttingPath orientedPath, Point3D entryPoint) {}

    /**
     * Resolves a path's oriented geometry and entry point.
     * <ul>
     *   <li>CuttingLine — entry point is start, orientation unchanged</li>
     *   <li>CuttingLoop — rotates so the closest vertex at the lowest Z is first, entry point is that vertex</li>
     * </ul>
     */
    private PathEntry resolveEntry(CuttingPath path, double cx, double cy) {
        if (path instanceof CuttingLine line) {
            return new PathEntry(line, line.start());
        }
        if (path instanceof CuttingLoop loop) {
            // Loops are entered at their deepest level, so the entry strategy plunges straight to
            // full loop depth.
            int idx = closestVertexAtMinZ(loop, cx, cy);
            CuttingLoop rotated = loop.rotateFrom(idx);
            return new PathEntry(rotated, rotated.vertices().getFirst());
        }
        throw new IllegalArgumentException("Unknown CuttingPath type: " + path.getClass().getName());
    }

    /**
     * Emits retract, traverse, and entry plunge — all using the plan's own entry point.
     *
     * <p>The tool is positioned above the entry point at safe Z, then lowered to the material
     * surface, from where the entry strategy generates its moves down to the target Z.
     */
    private void emitRetractAndEntry(List<ToolMove> moves, CuttingPath targetPath,
                                     Point3D entryPoint, double fromX, double fromY, double fromZ,
                                     boolean needRetract, double groupVFeedRate,
                                     EntryStrategy groupEntryStrategy) {
        // Retract to safe height
        if (needRetract && fromZ < safeZ) {
            moves.add(BaseToolMove.rapid(new Point3D(fromX, fromY, safeZ)));
        }

        // START position: where we are after retract
        double curZ = (needRetract && fromZ < safeZ) ? safeZ : fromZ;

        // STEP 1: TRAVERSE TO PLAN'S ENTRY POINT AT SAFE Z
        double exx = entryPoint.x(), exy = entryPoint.y();
        if (Math.abs(exx - fromX) > 1e-6 || Math.abs(exy - fromY) > 1e-6
                || Math.abs(safeZ - curZ) > 1e-6) {
            moves.add(BaseToolMove.rapid(new Point3D(exx, exy, safeZ)));
        }

        // Build geometry path and compute entry params
        Path geometryPath = CuttingPathConverter.toPath(targetPath);
        PathPoint pathPoint = geometryPath.getPointAtDistance(0);
        // For loops the entry goes to the loop's minimum Z, which for a rotated loop matches the
        // entry vertex.
        double targetZ = resolveTargetZ(targetPath, entryPoint);

        // Build entry context — the plan IS the entry point
        // Start Z = material surface at entry XY, not below target Z (where the entry strategy's plunge begins)
        double entryStartZ = Math.max(findMaterialSurface(exx, exy), targetZ);

        // Position at material surface (or stay at safeZ if the surface is not below it)
        if (entryStartZ < safeZ - 1e-6) {
            moves.add(BaseToolMove.rapid(new Point3D(exx, exy, entryStartZ)));
        }
        EntryContext entryContext = EntryContext.builder()
                .entryPoint(entryPoint)
                .startZ(entryStartZ)
                .targetZ(targetZ)
                .feedRate(groupVFeedRate)
                .path(geometryPath)
                .pathPoint(pathPoint)
                .build();

        // Generate entry moves — the strategy goes from start Z to target Z
        List<ToolMove> entryMoves = groupEntryStrategy.generateEntry(entryContext);
        moves.addAll(entryMoves);
    }

    /** Result of follow-the-perimeter path computation. */
    private record FollowPlan(Point3D point, int segmentIdx, double walkDistance) {}

    /**
     * Finds the projection point on a loop boundary nearest to the target entry,
     * then computes the walk distance along the loop from its first vertex to that point.
     * Returns null if previousPath is not a loop or the projection is at/near the current position.
     */
    @Nullable
    private static FollowPlan computeFollowPlan(CuttingPath previousPath,
                                                 double currentX, double currentY,
                                                 Point3D targetEntry) {
        if (!(previousPath instanceof CuttingLoop)) return null;
        ClosestOnPath closest = closestPointOnPath(previousPath, targetEntry.x(), targetEntry.y());
        Point3D closestPt = closest.point();
        // Skip if projection is near the current position (same as normal retract)
        double dx = closestPt.x() - currentX, dy = closestPt.y() - currentY;
        // A projection within 0.001 of the current position means no follow walk is needed.
        if (dx * dx + dy * dy < 1e-6) return null;

        // Walk distance: along the loop from its first vertex to the projection point
        List<Point3D> verts = previousPath.vertices();
        int n = verts.size();
        double walkDist = 0;
        // The walk starts from the previous loop's first vertex, which is where that loop ended
        // its cut.
        for (int i = 0; i < closest.segmentStartIdx(); i++) {
            int next = (i + 1) % n;
            double sdx = verts.get(next).x() - verts.get(i).x();
            double sdy = verts.get(next).y() - verts.get(i).y();
            walkDist += Math.sqrt(sdx * sdx + sdy * sdy);
        }
        Point3D segStart = verts.get(closest.segmentStartIdx());
        double pdx = closestPt.x() - segStart.x(), pdy = closestPt.y() - segStart.y();
        walkDist += Math.sqrt(pdx * pdx + pdy * pdy);

        return new FollowPlan(closestPt, closest.segmentStartIdx(), walkDist);
    }

    /**
     * Emits a move to liftZ at the current position, then walks along the previousPath
     * boundary at liftZ to followPoint. Arc segments between vertices are preserved.
     */
    private static void emitLiftedFollow(CuttingPath previousPath, double currentX, double currentY,
                                          Point3D followPoint, double liftZ, List<ToolMove> moves,
                                          double feedRate) {
        List<Point3D> verts = previousPath.vertices();
        List<ArcInfo> arcs = previousPath.arcs();
        int n = verts.size();

        ClosestOnPath closest = closestPointOnPath(previousPath, followPoint.x(), followPoint.y());
        int targetSegIdx = closest.segmentStartIdx();

        // Lift to liftZ at current position
        moves.add(BaseToolMove.traverse(new Point3D(currentX, currentY, liftZ), feedRate));

        // Walk segments from 0 to targetSegIdx
        for (int i = 0; i < targetSegIdx; i++) {
            int next = (i + 1) % n;
            Point3D target = verts.get(next).withZ(liftZ);
            ArcInfo arc = arcs != null ? arcs.get(i) : null;
            if (arc != null) {
                if (arc.clockwise()) {
                    moves.add(BaseToolMove.arcCW(target, arc.center().withZ(liftZ), feedRate));
                } else {
                    moves.add(BaseToolMove.arcCCW(target, arc.center().withZ(liftZ), feedRate));
                }
            } else {
                moves.add(BaseToolMove.traverse(target, feedRate));
            }
        }

        // Final move to followPoint at liftZ
        Point3D followAtLiftZ = followPoint.withZ(liftZ);
        ArcInfo segArc = arcs != null ? arcs.get(targetSegIdx) : null;
        if (segArc != null) {
            // Follow point on an arc segment: move straight to it
            moves.add(BaseToolMove.traverse(followAtLiftZ, feedRate));
        } else {
            // Linear segment: add final move if not already at target
            Point3D segStart = verts.get(targetSegIdx).withZ(liftZ);
            double dx = followAtLiftZ.x() - segStart.x(), dy = followAtLiftZ.y() - segStart.y();
            if (dx * dx + dy * dy > 1e-6) {
                moves.add(BaseToolMove.traverse(followAtLiftZ, feedRate));
            }
        }
    }

    /** Result of closest-point-on-path projection. */
    private record ClosestOnPath(int segmentStartIdx, Point3D point, double distSq) {}

    /**
     * Finds nearest point on any segment of the path's perimeter (vertices + closing edge
     * for loops). Skips arc segments.
     * Returns segment start index, interpolated Z point, and squared distance.
     */
    private static ClosestOnPath closestPointOnPath(CuttingPath path, double cx, double cy) {
        List<Point3D> verts = path.vertices();
        List<ArcInfo> arcs = path.arcs();
        int n = verts.size();
        boolean isLoop = path instanceof CuttingLoop;
        // Loops include the closing segment from the last vertex back to vertex 0.
        int segCount = isLoop ? n : n - 1;

        int bestSegIdx = 0;
        Point3D bestPoint = verts.getFirst();
        double bestDistSq = xyDistanceSq(cx, cy, bestPoint);

        for (int i = 0; i < segCount; i++) {
            // Skip arcs
            ArcInfo arc = arcs != null ? arcs.get(i) : null;
            if (arc != null) continue;

            int j = (i + 1) % n;
            Point3D a = verts.get(i), b = verts.get(j);
            double abx = b.x() - a.x(), aby = b.y() - a.y();
            double lenSq = abx * abx + aby * aby;
            // Zero-length segments are skipped, to avoid dividing by zero.
            if (lenSq < 1e-12) continue;

            double t = ((cx - a.x()) * abx + (cy - a.y()) * aby) / lenSq;
            // Clamping t to [0,1] keeps the point on the segment rather than on its infinite line.
            t = Math.max(0, Math.min(1, t));
            double px = a.x() + t * abx, py = a.y() + t * aby;
            // Z is interpolated linearly along the segment, so a split point keeps the slope of a
            // ramped segment.
            double pz = a.z() + t * (b.z() - a.z());
            double dSq = (px - cx) * (px - cx) + (py - cy) * (py - cy);
            if (dSq < bestDistSq) {
                bestDistSq = dSq;
                bestSegIdx = i;
                bestPoint = new Point3D(px, py, pz);
            }
        }

        return new ClosestOnPath(bestSegIdx, bestPoint, bestDistSq);
    }

    /**
     * Splits a CuttingLoop at the given point on segment segIdx→(segIdx+1)%n and
     * rotates so the split vertex becomes the starting vertex.
     */
    private static CuttingLoop splitLoopAtPoint(CuttingLoop loop, int segIdx, Point3D splitPoint) {
        List<Point3D> verts = loop.vertices();
        int n = verts.size();

        // Build split vertices: verts[0..segIdx], splitPoint, verts[segIdx+1..n-1]
        List<Point3D> newVerts = new ArrayList<>(n + 1);
        for (int i = 0; i <= segIdx; i++) {
            newVerts.add(verts.get(i));
        }
        newVerts.add(splitPoint);
        for (int i = segIdx + 1; i < n; i++) {
            newVerts.add(verts.get(i));
        }

        // Build matching arc list: each arc entry corresponds to a segment
        List<ArcInfo> newArcs = null;
        List<ArcInfo> oldArcs = loop.arcs();
        if (oldArcs != null) {
            newArcs = new ArrayList<>(n + 1);
            // The loop has n segments (including the closing one), so n+1 arc entries result and
            // stay aligned with the n+1 vertices.
            for (int i = 0; i < n; i++) {
                if (i == segIdx) {
                    // Split segment becomes two linear pieces
                    newArcs.add(null);
                    newArcs.add(null);
                } else {
                    newArcs.add(oldArcs.get(i));
                }
            }
        }

        CuttingLoop newLoop = new CuttingLoop(newVerts, newArcs);
        // The split point sits at index segIdx+1, so this rotation makes it the loop's first
        // vertex.
        return newLoop.rotateFrom(segIdx + 1);
    }

    private void emitOverscanEntry(List<ToolMove> moves, CuttingPath path, Point3D entryPoint,
                                    boolean firstPath, double currentX, double currentY, double currentZ, double groupOverscan) {
        // Computes extended start point before the path begins
        Point3D extStart = computeOverscanStart(path, groupOverscan);
        // For the first path, the current Z is not retracted before the rapid to the overscan
        // start.
        if (!firstPath && currentZ < safeZ) {
            moves.add(BaseToolMove.rapid(new Point3D(currentX, currentY, safeZ)));
        }
        // Rapid to extended start
        moves.add(BaseToolMove.rapid(extStart.withZ(safeZ)));
        // The overscan run-in is at the path's start Z. It is emitted as a rapid, as is the move
        // onto the entry point.
        moves.add(BaseToolMove.rapid(extStart));
        // Rapid to path start (entry point)
        moves.add(BaseToolMove.rapid(entryPoint));
    }

    private void emitOverscanExit(List<ToolMove> moves, CuttingPath path, double groupOverscan) {
        // Extend past the end vertex
        Point3D extEnd = computeOverscanEnd(path, groupOverscan);
        moves.add(BaseToolMove.rapid(extEnd));
    }

    /**
     * Computes the position before the first vertex, extended backward by {@code overscan}
     * along the first segment direction.
     */
    private static Point3D computeOverscanStart(CuttingPath path, double groupOverscan) {
        List<Point3D> vertices = path.vertices();
        Point3D start = vertices.getFirst();

        // Not enough vertices for a direction — return start unchanged
        if (vertices.size() < 2) {
            return start;
        }

        Point3D next = vertices.get(1);
        double dx = next.x() - start.x();
        double dy = next.y() - start.y();
        double len = Math.sqrt(dx * dx + dy * dy);

        // Path is tiny or degenerate — return start unchanged
        if (len < 1e-9) {
            return start;
        }

        return new Point3D(
                start.x() - (dx / len) * groupOverscan,
                start.y() - (dy / len) * groupOverscan,
                start.z()
        );
    }

    /**
     * Computes the position after the last vertex, extended forward by {@code overscan}
     * along the last segment direction.
     */
    private static Point3D computeOverscanEnd(CuttingPath path, double groupOverscan) {
        List<Point3D> vertices = path.vertices();
        Point3D end = vertices.getLast();

        // Not enough vertices for a direction — return end unchanged
        if (vertices.size() < 2) {
            return end;
        }

        Point3D prev = vertices.get(vertices.size() - 2);
        double dx = end.x() - prev.x();
        double dy = end.y() - prev.y();
        double len = Math.sqrt(dx * dx + dy * dy);

        // Path is tiny or degenerate — return end unchanged
        if (len < 1e-9) {
            return end;
        }

        return new Point3D(
                end.x() + (dx / len) * groupOverscan,
                end.y() + (dy / len) * groupOverscan,
                end.z()
        );
    }

    private static Point3D exitPoint(CuttingPath path, double groupOverscan) {
        if (groupOverscan > 0 && path instanceof CuttingLine) {
            return computeOverscanEnd(path, groupOverscan);
        }
        if (path instanceof CuttingLoop) {
            return path.vertices().getFirst();
        }
        return path.vertices().getLast();
    }

    /** Picks the closest vertex among those at the lowest Z (bottom of the loop). */
    private static int closestVertexAtMinZ(CuttingLoop loop, double cx, double cy) {
        List<Point3D> vertices = loop.vertices();
        // The empty-list default leaves no vertex within tolerance, so the closestVertexIndex
        // fallback runs.
        double minZ = vertices.stream().mapToDouble(Point3D::z).min().orElse(Double.NEGATIVE_INFINITY);
        int bestIdx = -1;
        double bestDist = Double.MAX_VALUE;

        for (int i = 0; i < vertices.size(); i++) {
            Point3D v = vertices.get(i);
            // Vertices within 0.001 of the minimum Z count as bottom vertices.
            if (Math.abs(v.z() - minZ) <= COLLINEAR_TOLERANCE) {
                double dist = xyDistanceSq(cx, cy, v);
                if (dist < bestDist) {
                    bestDist = dist;
                    bestIdx = i;
                }
            }
        }

        // Fallback to absolute closest if no vertex found at min Z
        return bestIdx >= 0 ? bestIdx : loop.closestVertexIndex(new Point3D(cx, cy));
    }

    /** Lines use their own Z; loops use the minimum vertex Z. */
    private static double resolveTargetZ(CuttingPath path, Point3D entryPoint) {
        if (path instanceof CuttingLine) {
            return entryPoint.z();
        }
        return path.vertices().stream().mapToDouble(Point3D::z).min().orElse(entryPoint.z());
    }

    /**
     * Estimates the effective tool contact width at a vertex depth.
     * Uses 2 * radiusAtHeight clamped to avoid zero-width on flat surfaces.
     */
    private static double toolWidthAtZ(double z, SweepProfile profile) {
        if (profile == null) {
            return MIN_THRESHOLD_WIDTH;
        }
        double cuttingHeight = -z;
        // At or above Z=0 the tool engages only its tip; the width never drops below 1 unit.
        if (cuttingHeight <= 0) {
            return Math.max(2.0 * profile.tipRadius(), MIN_THRESHOLD_WIDTH);
        }
        return Math.max(2.0 * profile.radiusAtHeight(cuttingHeight), MIN_THRESHOLD_WIDTH);
    }

    /**
     * Returns the maximum cutting depth (max below-surface height) across all vertices.
     */
    private static double maxCuttingHeight(List<CuttingPath> paths) {
        // Starting at 0 makes the result never negative; paths entirely above Z=0 give 0.
        double minZ = 0;
        for (CuttingPath path : paths) {
            for (Point3D v : path.vertices()) {
                if (v.z() < minZ) {
                    minZ = v.z();
                }
            }
        }
        return -minZ;
    }

    private static double xyDistance(double cx, double cy, Point3D p) {
        double dx = p.x() - cx, dy = p.y() - cy;
        return Math.sqrt(dx * dx + dy * dy);
    }

    private static double xyDistanceSq(double cx, double cy, Point3D p) {
        double dx = p.x() - cx, dy = p.y() - cy;
        return dx * dx + dy * dy;
    }

    private static void emitCuttingMove(List<ToolMove> moves, Point3D target, @Nullable ArcInfo arc,
                                     double feedRate) {
        if (arc != null) {
            if (arc.clockwise()) {
                moves.add(BaseToolMove.arcCW(target, arc.center(), feedRate));
            } else {
                moves.add(BaseToolMove.arcCCW(target, arc.center(), feedRate));
            }
        } else {
            // Collinear detection: if the three points are (nearly) collinear and the feed
            // matches, extend the previous linear move instead of emitting a new one.
            if (moves.size() >= 2) {
                ToolMove last = moves.getLast();
                if (last.getType() == ToolMove.MoveType.LINEAR
                        && Math.abs(last.getFeedRate() - feedRate) < COLLINEAR_TOLERANCE) {
                    Point3D prevStart = moves.get(moves.size() - 2).getTarget();
                    if (isCollinear(prevStart, last.getTarget(), target)) {
                        // The previous linear move is replaced by one reaching the new target. The
                        // run stays straight because the three points were collinear.
                        moves.set(moves.size() - 1, BaseToolMove.linear(target, feedRate));
                        return;
                    }
                }
            }
            moves.add(BaseToolMove.linear(target, feedRate));
        }
    }

    /**
     * Returns {@code true} when three points lie (nearly) on the same line.
     * Uses the 3D cross-product: |AB x AC|^2 < 1e-6 * |AB|^2.
     */
    private static boolean isCollinear(Point3D a, Point3D b, Point3D c) {
        double abx = b.x() - a.x(), aby = b.y() - a.y(), abz = b.z() - a.z();
        double acx = c.x() - a.x(), acy = c.y() - a.y(), acz = c.z() - a.z();
        // Cross product AB x AC
        double cx = aby * acz - abz * acy;
        double cy = abz * acx - abx * acz;
        double cz = abx * acy - aby * acx;
        double crossMagSq = cx * cx + cy * cy + cz * cz;
        // Segment AB squared length
        double abLenSq = abx * abx + aby * aby + abz * abz;
        // If A and B coincide, the direction is undefined and C is accepted as collinear.
        if (abLenSq < 1e-12) {
            // Degenerate segment (zero length): treat AB as a point, C is collinear with A
            return true;
        }
        // The tolerance is relative to |AB|². For |AB| = 10, the cross product squared must be
        // under 1e-4, which is a deviation of C of roughly 0.001 per unit of AC.
        return crossMagSq < 1e-6 * abLenSq;
    }

    /**
     * Computes engagement-adjusted feed rate for a cutting segment. When engagement
     * control is active ({@code targetEngagement > 0}), scales the feed to maintain
     * the target radial engagement, clamped between 25% and 100% of the base feed.
     * When engagement control is disabled or no engagement is found, returns the
     * base feed rate unchanged.
     *
     * @param analyzer         engagement analyzer
     * @param from             segment start
     * @param to               segment end
     * @param baseFeedRate     baseline feed rate from settings
     * @param targetEngagement target radial engagement fraction (0.0 = disabled)
     * @return adjusted feed rate
     */
    private static double engagementAdjustedFeed(EngagementAnalyzer analyzer, Point3D from,
                                                 Point3D to, double baseFeedRate,
                                                 double targetEngagement) {
        if (targetEngagement <= 0) {
            return baseFeedRate;
        }
        // Use segment midpoint to reflect engagement over the segment
        double engagement = analyzer.radialEngagementAtMidpoint(from, to);
        if (engagement <= 0) {
            return baseFeedRate;
        }
        // More engagement than the target slows the feed proportionally. For example, target 0.3
        // at engagement 0.6 gives a scale of 0.5. Less engagement than the target never speeds it
        // above base.
        double scale = targetEngagement / engagement;
        // Floor at 25%, never above the base feed
        scale = Math.max(MIN_ENGAGEMENT_FEED_SCALE, Math.min(1.0, scale));
        return baseFeedRate * scale;
    }

    /**
     * Clears the swept volume of a cutting move from the voxel grid. For arcs, uses
     * {@link StockVolume#arcSweep} with the arc center; for linear moves, uses
     * {@link StockVolume#lineSweep}. Both use vertical sweep profiling for tapered tool shapes.
     *
     * @param from          start point
     * @param to            end point
     * @param arc           arc geometry, or null for linear moves
     * @param sweepProfile  tool sweep profile for shape parameters
     */
    private void carveSegment(Point3D from, Point3D to, @Nullable ArcInfo arc,
                               @Nullable SweepProfile sweepProfile) {
        if (sweepProfile == null) {
            return;
        }
        // The sweep height is the depth of the deeper endpoint below Z=0; a segment at or above
        // Z=0 carves nothing. For example, endpoints at Z=-2 and Z=-5 give a bit height of 5.
        double bitHeight = -Math.min(from.z(), to.z());
        if (bitHeight <= 0) {
            return;
        }
        double cornerRadius = sweepProfile.cornerRadius();
        double bottomRadius = Math.max(sweepProfile.tipRadius(), cornerRadius);
        double topRadius = Math.max(sweepProfile.radiusAtHeight(bitHeight), cornerRadius);
        Volume sweep;
        if (arc != null) {
            double cx = arc.center().x();
            double cy = arc.center().y();
            // The arc radius comes from the start point only; the end point is assumed to lie on
            // the same circle.
            double arcRadius = Math.hypot(from.x() - cx, from.y() - cy);
            double startAngle = Math.atan2(from.y() - cy, from.x() - cx);
            double endAngle = Math.atan2(to.y() - cy, to.x() - cx);
            // atan2 gives angles in (-π, π], so the raw difference can have the wrong sign for the
            // arc direction. Clockwise sweeps are forced negative and counter-clockwise sweeps
            // positive. For example, a counter-clockwise arc from 170° to -170° gives -340°, which
            // becomes +20°. Equal start and end angles give a full circle.
            double sweepAngle = endAngle - startAngle;
            if (arc.clockwise()) {
                if (sweepAngle >= 0) {
                    sweepAngle -= 2 * Math.PI;
                }
            } else {
                if (sweepAngle <= 0) {
                    sweepAngle += 2 * Math.PI;
                }
            }
            sweep = stockVolume.arcSweep(cx, cy, arcRadius, startAngle, sweepAngle,
                    from.z(), to.z(), 0, bitHeight, bottomRadius, topRadius, cornerRadius);
        } else {
            sweep = stockVolume.lineSweep(from.x(), from.y(), to.x(), to.y(),
                    from.z(), to.z(), 0, bitHeight, bottomRadius, topRadius, cornerRadius);
        }
        // Count swept voxels matching the material state; must be counted before clear
        overcutVoxelCount += stockVolume.count(sweep, s -> s == materialState);
        // Clear the material state from all swept voxels
        stockVolume.clear(sweep, materialState);
    }

}
