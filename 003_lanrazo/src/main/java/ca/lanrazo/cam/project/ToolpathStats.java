package ca.lanrazo.cam.project;

import ca.lanrazo.cam.gcode.Machine;
import ca.lanrazo.cam.gcode.ToolMove;
import ca.lanrazo.cam.gcode.Toolpath;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.voxel.StockVolume;
import ca.lanrazo.voxel.Volume;

/**
 * Statistics about a toolpath and its effect on a stock volume.
 *
 * <p>All volume measurements are in cubic millimeters. Distance measurements are
 * in millimeters. Time measurements are in seconds.</p>
 *
 * @param totalCuttingDistanceMm   Total distance traveled during cutting moves
 * @param totalRapidDistanceMm     Total distance traveled during rapid moves
 * @param totalTraverseDistanceMm  Total distance traveled during traverse moves
 * @param estimatedDurationSeconds Estimated total machining time
 * @param estimatedCuttingTimeSeconds Estimated cutting time only
 * @param estimatedRapidTimeSeconds   Estimated rapid time only
 * @param totalMoves               Total number of moves in the toolpath
 * @param cuttingMoves             Number of cutting moves
 * @param rapidMoves               Number of rapid and traverse moves
 * @param toolChanges              Number of tool change operations
 * @param operationVolumeMm3       Volume that will be affected by cutting
 * @param cutVolumeMm3             Volume of marked empty voxels, excluding overcut
 * @param overcutVolumeMm3         Volume of overcut voxels
 * @param resolutionLimited        True if detected cutting is limited by voxel resolution
 */
public record ToolpathStats(
        // Distances (mm)
        double totalCuttingDistanceMm,
        double totalRapidDistanceMm,
        double totalTraverseDistanceMm,

        // Times (seconds)
        double estimatedDurationSeconds,
        double estimatedCuttingTimeSeconds,
        double estimatedRapidTimeSeconds,

        // Move counts
        int totalMoves,
        int cuttingMoves,
        int rapidMoves,
        int toolChanges,

        // Volume metrics (mm^3)
        double operationVolumeMm3,
        double cutVolumeMm3,
        double overcutVolumeMm3,

        // Flag for resolution limitation
        boolean resolutionLimited
) {
    /**
     * Empty statistics with all zeros.
     */
    public static final ToolpathStats EMPTY = new ToolpathStats(
            0, 0, 0,      // distances
            0, 0, 0,      // times
            0, 0, 0, 0,   // move counts
            0, 0, 0,      // volumes
            false         // resolution limited
    );

    /**
     * @return Total distance traveled (cutting + rapid + traverse)
     */
    public double totalDistanceMm() {
        return totalCuttingDistanceMm + totalRapidDistanceMm + totalTraverseDistanceMm;
    }

    /**
     * @return Total estimated machining time as a human-readable string (h m format)
     */
    public String formattedTotalTime() {
        // Truncates toward zero, so fractions of a millisecond are dropped before rounding to
        // minutes.
        long totalMs = (long)(estimatedDurationSeconds * 1000);
        long seconds = totalMs / 1000;
        // Rounds to the nearest minute: 89 s gives 1m, 90 s gives 2m.
        long minutes = (seconds + 30) / 60;
        // Any run of 1 to 29 seconds would round to 0m, so it is shown as 1m to avoid reporting a
        // nonzero job as zero.
        if (minutes == 0 && seconds > 0) minutes = 1;

        // Hours come from the rounded minutes, so 3599 s rounds to 60 minutes and prints as "1h
        // 0m".
        long hours = minutes / 60;

        if (hours > 0) {
            return String.format("%dh %dm", hours, minutes % 60);
        } else {
            return String.format("%dm", minutes);
        }
    }

    /**
     * @return Cutting distance formatted for display, in meters from 1000 mm upward, otherwise in millimeters
     */
    public String formattedCuttingDistance() {
        // At exactly 1000 mm the output switches to metres, e.g. 1234.5 mm prints as "1.23 m".
        if (totalCuttingDistanceMm >= 1000) {
            return String.format("%.2f m", totalCuttingDistanceMm / 1000);
        } else {
            return String.format("%.1f mm", totalCuttingDistanceMm);
        }
    }

    /**
     * Creates ToolpathStats for a toolpath without stock simulation.
     * Volume metrics are set to zero.
     *
     * @param toolpath The toolpath to analyze
     * @param machine  The machine for calculating move times
     * @return Statistics with distance and time metrics populated, volumes zero
     */
    public static ToolpathStats compute(Toolpath toolpath, Machine machine) {
        // No stock is given, so the volume fields stay zero and the resolution flag stays false,
        // the same as in EMPTY.
        var ms = computeMoveStats(toolpath, machine);
        return new ToolpathStats(
                ms.cuttingDist, ms.rapidDist, ms.traverseDist,
                ms.cuttingTime + ms.rapidTime, ms.cuttingTime, ms.rapidTime,
                ms.totalMoves, ms.cuttingMoves, ms.rapidMoves, ms.toolChanges,
                0, 0, 0,  // no voxel data
                false
        );
    }

    /**
     * Computes statistics for a toolpath's effect on a stock volume.
     *
     * <p>Measures the operation size from the voxels marked in the stock volume.
     * Detects if resolution is limiting cut precision by checking if marked voxels
     * are on the boundary vs interior of the region.</p>
     *
     * @param toolpath         The toolpath to analyze
     * @param stockVolume      The current stock volume (before cutting)
     * @param machine          The machine for calculating move times
     * @param markedFlag       The flag bit used to mark affected voxels
     * @param materialFlag     The flag bit representing material presence
     * @param overcutVoxelCount Pre-computed count of voxels being re-cut
     * @return Statistics with both distance/time and volume metrics populated
     */
    public static ToolpathStats compute(
            Toolpath toolpath,
            StockVolume stockVolume,
            Machine machine,
            byte markedFlag,
            byte materialFlag,
            long overcutVoxelCount) {

        var ms = computeMoveStats(toolpath, machine);

        // Compute volume metrics from simulation results
        double res = stockVolume.getResolution();
        // Each voxel is a cube of side res, e.g. res 0.5 mm gives 0.125 mm^3 per voxel.
        double voxelVolume = res * res * res;

        // Create volume covering entire stock for querying
        Volume fullStock = stockVolume.box(
                stockVolume.getMinX(), stockVolume.getMinY(), stockVolume.getMinZ(),
                stockVolume.getMaxX(), stockVolume.getMaxY(), stockVolume.getMaxZ());

        // Count marked voxels that HAVE material
        long markedCount = stockVolume.count(fullStock,
                v -> (v & markedFlag) != 0 && (v & materialFlag) != 0);

        // Count marked voxels that are EMPTY
        long emptyCount = stockVolume.count(fullStock,
                v -> (v & markedFlag) != 0 && (v & materialFlag) == 0);

        // Use pre-computed overcut count
        long overcutCount = overcutVoxelCount;

        // Detect resolution limitation:
        // a large fraction of marked voxels on the boundary suggests resolution is limiting precision
        boolean resLimited = false;
        // Skipping this when nothing is marked avoids a division by zero in the boundary ratio.
        if (markedCount > 0) {
            // Query directly: marked+material voxels with NO neighbor that is marked+empty
            // This finds "interior" marked voxels
            long interiorMarkedCount = stockVolume.countWithNoMatchingNeighbor(
                    fullStock,
                    // First predicate: marked AND has material (interior candidates)
                    v -> (v & markedFlag) != 0 && (v & materialFlag) != 0,
                    // Blocking predicate: marked but no material (finds boundary)
                    v -> (v & markedFlag) != 0 && (v & materialFlag) == 0);

            // Boundary count = total marked - interior marked
            long boundaryMarkedCount = markedCount - interiorMarkedCount;

            // If more than half are on boundary, resolution is limiting
            resLimited = (double) boundaryMarkedCount / markedCount > 0.5;
        }

        // Volume calculations:
        // Operation volume = marked with material + actual cut (excluding overcut)
        // Cut volume = actual cut = empty - overcut
        // Overcut volume = overcut voxels
        long correctlyCut = emptyCount - overcutCount;
        // Example: 100 marked-with-material, 40 empty, 10 overcut at 1 mm^3 per voxel gives
        // operation 130, cut 30 and overcut 10.
        double operationVol = (markedCount + correctlyCut) * voxelVolume;
        double cutVol = correctlyCut * voxelVolume;
        double overcutVol = overcutCount * voxelVolume;

        return new ToolpathStats(
                ms.cuttingDist, ms.rapidDist, ms.traverseDist,
                ms.cuttingTime + ms.rapidTime, ms.cuttingTime, ms.rapidTime,
                ms.totalMoves, ms.cuttingMoves, ms.rapidMoves, ms.toolChanges,
                operationVol, cutVol, overcutVol,
                resLimited
        );
    }

    // Helper class to hold move statistics calculation results
    private static final class MoveStats {
        double cuttingDist, rapidDist, traverseDist;
        double cuttingTime, rapidTime;
        int totalMoves, cuttingMoves, rapidMoves, toolChanges;
    }

    // Calculate move distances and times from toolpath. Uses trapezoidal velocity profiling when
    // machine acceleration is configured, otherwise uses simple distance/feedRate.
    private static MoveStats computeMoveStats(Toolpath toolpath, Machine machine) {
        // Every field starts at zero, so an empty toolpath yields all-zero distances, times and
        // counts.
        var ms = new MoveStats();

        double xAccel = machine.getXAcceleration();
        double yAccel = machine.getYAcceleration();
        double zAccel = machine.getZAcceleration();
        // One configured axis is enough to enable the trapezoid model; axes at zero are then
        // skipped inside the weighting.
        boolean hasAcceleration = xAccel > 0 || yAccel > 0 || zAccel > 0;
        double maxRapidRate = machine.getMaxFeedRate();
        if (maxRapidRate <= 0) {
            // Rapids, and feeds with no positive rate, fall back to 5000 in the machine's feed
            // units (treated as per minute below).
            maxRapidRate = 5000; // Default if not configured
        }

        // The first move is measured from the origin, so a first move to a far point counts that
        // full distance.
        Point3D current = new Point3D(0, 0, 0);
        for (ToolMove move : toolpath.getMoves()) {
            ms.totalMoves++;
            Point3D target = move.getTarget();

            // Dwells add their time to the rapid total and leave the position unchanged.
            if (move.isDwell()) {
                ms.rapidTime += move.getDwellTimeMs() / 1000.0;
                continue;
            }
            // Tool changes count but add no distance or time, and they do not update the current
            // position.
            if (move.getType() == ToolMove.MoveType.TOOL_CHANGE) {
                ms.toolChanges++;
                continue;
            }

            double dist = moveDistance(current, target, move);
            switch (move.getType()) {
                case RAPID -> {
                    ms.rapidDist += dist;
                    ms.rapidMoves++;
                }
                case TRAVERSE -> {
                    ms.traverseDist += dist;
                    ms.rapidMoves++;
                }
                case LINEAR, ARC_CW, ARC_CCW -> {
                    ms.cuttingDist += dist;
                    ms.cuttingMoves++;
                }
                // Any other move type adds no distance to the totals, but its time is still
                // estimated below and the position still advances.
                default -> {}
            }

            // Zero-length moves are skipped here so their feed rate is never used as a divisor.
            if (dist > 1e-9) {
                double feedRate;
                if (move.isRapid()) {
                    feedRate = maxRapidRate;
                } else {
                    feedRate = move.getFeedRate();
                    // A feed move with no positive feed rate is timed at the rapid rate.
                    if (feedRate <= 0) feedRate = maxRapidRate;
                }

                double moveTime;
                if (hasAcceleration) {
                    double dx = Math.abs(target.x() - current.x());
                    double dy = Math.abs(target.y() - current.y());
                    double dz = Math.abs(target.z() - current.z());
                    double accel = axisWeightedAcceleration(dx, dy, dz, dist,
                            xAccel, yAccel, zAccel);
                    // Feed rates are per minute; dividing by 60 gives per second to match the time
                    // units. E.g. 600 mm/min over 10 mm takes 1 s.
                    moveTime = accel > 0
                            ? trapezoidalTime(dist, feedRate / 60.0, accel)
                            : dist / (feedRate / 60.0);
                } else {
                    moveTime = dist / (feedRate / 60.0);
                }

                // Time is split by isCutting() while distance is split by move type, so the two
                // breakdowns need not line up for every type.
                if (move.isCutting()) {
                    ms.cuttingTime += moveTime;
                } else {
                    ms.rapidTime += moveTime;
                }
            }

            // Only moves that reach this point advance the position; dwells and tool changes
            // return early.
            current = target;
        }

        return ms;
    }

    // Distance from current to target, accounting for arc moves
    private static double moveDistance(Point3D current, Point3D target, ToolMove move) {
        // Dwells and tool changes have no travel length.
        if (move.isDwell() || move.getType() == ToolMove.MoveType.TOOL_CHANGE) {
            return 0;
        }

        // Arcs with no center are measured as straight lines.
        if (move.isArc() && move.getArcCenter() != null) {
            Point3D center = move.getArcCenter();
            double r1 = Math.hypot(current.x() - center.x(), current.y() - center.y());
            double r2 = Math.hypot(target.x() - center.x(), target.y() - center.y());
            // The radius is the mean of the start and end radii, which evens out small mismatches
            // between the two endpoints.
            double radius = (r1 + r2) / 2.0;

            double startAngle = Math.atan2(current.y() - center.y(), current.x() - center.x());
            double endAngle = Math.atan2(target.y() - center.y(), target.x() - center.x());

            double sweep = endAngle - startAngle;
            boolean clockwise = move.getType() == ToolMove.MoveType.ARC_CW;
            // Turns atan2's range of -pi to pi into a signed sweep: negative for clockwise,
            // positive for counter-clockwise. A quarter-turn counter-clockwise gives +pi/2.
            if (clockwise) {
                // Equal start and end angles give a full circle, not a sweep of 0.
                if (sweep >= 0) sweep -= 2 * Math.PI;
            } else {
                if (sweep <= 0) sweep += 2 * Math.PI;
            }

            double arcLen = Math.abs(sweep) * radius;
            double dz = target.z() - current.z();
            // A helix is treated as the arc unrolled with the Z rise as the other side: arc 3 and
            // dz 4 give 5.
            return Math.sqrt(arcLen * arcLen + dz * dz);
        }

        return current.distance(target);
    }

    // Axis-weighted acceleration based on move direction: weighted harmonic mean of the
    // per-axis accelerations, weighted by each axis' share of the move.
    private static double axisWeightedAcceleration(double dx, double dy, double dz,
            double dist, double xAccel, double yAccel, double zAccel) {
        // Guards the divisions by dist below.
        if (dist < 1e-9) return 0;
        double wx = dx / dist;
        double wy = dy / dist;
        double wz = dz / dist;

        double weightedSum = 0;
        double totalWeight = 0;
        // Axes with under 1% of the move's direction, or with no configured acceleration, are left
        // out. The weights are absolute axis components, so they can add up to more than 1 on
        // diagonal moves.
        if (wx > 0.01 && xAccel > 0) { weightedSum += wx / xAccel; totalWeight += wx; }
        if (wy > 0.01 && yAccel > 0) { weightedSum += wy / yAccel; totalWeight += wy; }
        if (wz > 0.01 && zAccel > 0) { weightedSum += wz / zAccel; totalWeight += wz; }

        // A zero result makes the caller fall back to plain distance over feed.
        if (totalWeight < 0.01 || weightedSum < 1e-12) return 0;
        // Weighted harmonic mean: 100% X at 500 gives 500, while an equal X/Y diagonal at 500 and
        // 1000 gives about 667.
        return totalWeight / weightedSum;
    }

    // Trapezoidal velocity profiling: time to traverse a distance with accel/decel and cruise.
    private static double trapezoidalTime(double dist, double vMax, double accel) {
        // Distance to reach vMax is v squared over 2a: 50 mm/s at 500 mm/s^2 gives 2.5 mm.
        double accelDist = (vMax * vMax) / (2 * accel);
        // If accelerating and decelerating need at least the whole distance, the move never
        // cruises at vMax.
        if (2 * accelDist >= dist) {
            // Triangle profile: never reaches cruise velocity
            double vPeak = Math.sqrt(dist * accel);
            return 2 * vPeak / accel;
        }
        double accelTime = vMax / accel;
        double cruiseDist = dist - 2 * accelDist;
        double cruiseTime = cruiseDist / vMax;
        // Example: 100 mm at 50 mm/s and 500 mm/s^2 gives 2 * 0.1 s + 95 mm / 50 = 2.1 s.
        return 2 * accelTime + cruiseTime;
    }
}
