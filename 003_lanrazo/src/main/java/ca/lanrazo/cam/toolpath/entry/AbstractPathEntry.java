package ca.lanrazo.cam.toolpath.entry;

import ca.lanrazo.cam.gcode.BaseToolMove;
import ca.lanrazo.cam.gcode.ToolMove;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathPoint;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base class for entry strategies that follow the path.
 *
 * <p>Provides common functionality for calculating ramp lengths and generating
 * moves that follow the path profile.</p>
 *
 * <p>The helix angle parameter controls how steep the ramping motion is.
 * A smaller angle (e.g., 3 degrees) creates a gentler, longer ramp.
 * A larger angle (e.g., 10 degrees) creates a steeper, shorter ramp.</p>
 */
public abstract class AbstractPathEntry implements EntryStrategy {

    /** Default ramp helix angle in degrees. */
    private double rampAngle = 3.0;

    /**
     * Protected constructor for subclasses.
     */
    protected AbstractPathEntry() {
    }

    /**
     * Creates an entry strategy with the specified ramp angle.
     *
     * @param rampAngle Helix angle in degrees (must be positive)
     */
    protected AbstractPathEntry(double rampAngle) {
        // Uses the setter so the positive-angle check also applies at construction.
        setRampAngle(rampAngle);
    }

    /**
     * Gets the current ramp angle in degrees.
     *
     * @return The helix angle in degrees
     */
    public double getRampAngle() {
        return rampAngle;
    }

    /**
     * Sets the ramp angle in degrees.
     *
     * @param angle Helix angle in degrees (must be positive)
     * @throws IllegalArgumentException if angle is not positive
     */
    public void setRampAngle(double angle) {
        // A non-positive angle would give a zero or negative tangent and so a meaningless ramp
        // distance.
        if (angle <= 0) {
            throw new IllegalArgumentException(
                    "Ramp angle must be positive, got: " + angle);
        }
        this.rampAngle = angle;
    }

    /**
     * Calculates the horizontal distance needed to ramp to the target depth.
     *
     * <p>Formula: horizontalDistance = |startZ - targetZ| / tan(angle)</p>
     *
     * @param startZ Starting Z position (typically above clearance plane)
     * @param targetZ Target Z position (final cut depth)
     * @return Horizontal distance in mm along the toolpath
     */
    protected double calculateRampDistance(double startZ, double targetZ) {
        double deltaZ = Math.abs(startZ - targetZ);
        double angleRadians = Math.toRadians(rampAngle);
        double tanAngle = Math.tan(angleRadians);

        // Caps the ramp length at 1000 times the depth for very small angles: 3 mm of depth gives
        // at most 3000 mm.
        if (tanAngle < 0.001) {
            tanAngle = 0.001;
        }

        // At the default 3 degrees, 1 mm of depth needs about 19.1 mm of travel.
        return deltaZ / tanAngle;
    }

    /**
     * Generates ToolMoves along the path from one distance to another.
     *
     * <p>Interpolates points along the path and assigns Z values that
     * linearly transition from startZ to targetZ based on distance traveled.</p>
     *
     * @param path The path to generate moves along
     * @param startDistance Starting distance along the path
     * @param endDistance Ending distance along the path
     * @param startZ Z at the start distance
     * @param targetZ Z at the end distance
     * @param feedRate Feed rate for the moves
     * @return List of ToolMoves following the path
     */
    protected List<ToolMove> generatePathMoves(Path path,
                                                double startDistance,
                                                double endDistance,
                                                double startZ,
                                                double targetZ,
                                                double feedRate) {
        List<ToolMove> moves = new ArrayList<>();
        double pathLength = path.getLength();

        // Handle the case where startDistance > endDistance (crosses 0 for closed paths)
        double travelDistance;
        boolean goingForward;

        if (startDistance < endDistance) {
            // Normal case: moving forward from start to end
            travelDistance = endDistance - startDistance;
            goingForward = true;
        } else if (startDistance > endDistance) {
            // Crosses index 0 for closed paths
            if (path.isClosed()) {
                // For closed paths, calculate both directions
                double forwardDist = pathLength - startDistance + endDistance;
                double backwardDist = startDistance - endDistance;

                // On a closed path the shorter way round is taken, and a tie goes backward.
                // Example: length 100, start 90, end 10 gives forward 20 versus backward 80.
                if (forwardDist < backwardDist) {
                    travelDistance = forwardDist;
                    goingForward = true;
                } else {
                    travelDistance = backwardDist;
                    goingForward = false;
                }
            } else {
                // Open paths can't wrap around
                travelDistance = startDistance - endDistance;
                goingForward = false;
            }
        } else {
            // Same point, no movement needed
            return moves;
        }

        // Collect all waypoints between start and end
        List<Waypoint> waypoints = collectWaypoints(path, startDistance, endDistance, goingForward);

        if (waypoints.isEmpty()) {
            return moves;
        }

        // Calculate Z delta
        double deltaZ = targetZ - startZ;

        // Generate moves for each waypoint
        for (Waypoint wp : waypoints) {
            // Calculate progress along the entire move (0 to 1)
            double progress = travelDistance > 0 ? wp.distanceTraveled / travelDistance : 1.0;
            // The clamp keeps Z between startZ and targetZ even if the last waypoint's distance
            // slightly exceeds the total.
            progress = Math.max(0.0, Math.min(1.0, progress));

            // Interpolate Z based on progress
            double currentZ = startZ + deltaZ * progress;

            moves.add(BaseToolMove.linear(
                    new Point3D(wp.x, wp.y, currentZ),
                    feedRate));
        }

        return moves;
    }

    /**
     * A waypoint along the path (a segment vertex or an interpolated point).
     */
    protected static class Waypoint {
        final double x;
        final double y;
        final double distanceTraveled;

        Waypoint(double x, double y, double distanceTraveled) {
            this.x = x;
            this.y = y;
            this.distanceTraveled = distanceTraveled;
        }
    }

    /** Maximum step size in mm for interpolated waypoints. */
    protected static final double MAX_STEP_SIZE = 5.0;

    /**
     * Collects all waypoints between start and end distances on a path.
     *
     * <p>Waypoints include the segment endpoints and any interpolated points
     * needed to keep steps near MAX_STEP_SIZE.</p>
     */
    private List<Waypoint> collectWaypoints(Path path, double startDistance,
                                             double endDistance, boolean goingForward) {
        List<Waypoint> waypoints = new ArrayList<>();
        List<PathSegment> segments = path.getSegments();

        if (segments.isEmpty()) {
            return waypoints;
        }

        double pathLength = path.getLength();

        // Get the points at start and end
        PathPoint startPP = path.getPointAtDistance(startDistance);
        PathPoint endPP = path.getPointAtDistance(endDistance);

        // Calculate cumulative distances to each segment
        double[] segmentEndDistances = new double[segments.size()];
        double cumulative = 0;
        for (int i = 0; i < segments.size(); i++) {
            cumulative += segments.get(i).getLength();
            segmentEndDistances[i] = cumulative;
        }

        if (goingForward) {
            collectForwardWaypoints(waypoints, segments, segmentEndDistances,
                    startPP, endPP, startDistance, endDistance, pathLength, path);
        } else {
            collectBackwardWaypoints(waypoints, segments, segmentEndDistances,
                    startPP, endPP, startDistance, endDistance, pathLength, path);
        }

        return waypoints;
    }

    /**
     * Collects waypoints going forward along the path.
     * Adds intermediate points if steps would exceed MAX_STEP_SIZE.
     */
    private void collectForwardWaypoints(List<Waypoint> waypoints, List<PathSegment> segments,
                                          double[] segmentEndDistances, PathPoint startPP,
                                          PathPoint endPP, double startDistance,
                                          double endDistance, double pathLength, Path path) {
        // A closed path wraps around when the end lies before the start
        boolean wrapsAround = endDistance < startDistance && path.isClosed();

        int startSegIdx = startPP.getSegmentIndex();
        int endSegIdx = endPP.getSegmentIndex();

        // Calculate segment start distances
        double[] segmentStartDistances = new double[segments.size()];
        // A segment starts where the previous one ends; the first starts at 0.
        segmentStartDistances[0] = 0;
        for (int i = 1; i < segments.size(); i++) {
            segmentStartDistances[i] = segmentEndDistances[i - 1];
        }

        // Start point
        // Only add start if not at a vertex (parameter < 1.0), otherwise wait for segment end
        double startParam = startPP.getSegmentParameter();
        // A start parameter of 1.0 means the start sits on the segment's end vertex, so this
        // partial segment is skipped and the loop begins on the next one.
        if (startParam < 1.0) {
            PathSegment seg = segments.get(startSegIdx);
            double segEndDist = segmentEndDistances[startSegIdx];
            // Only add if segment end is in range
            if (isDistanceInRange(segEndDist, startDistance, endDistance, wrapsAround, pathLength)) {
                double partialLength = segEndDist - startDistance;
                addIntermediatePoints(waypoints, seg, startParam, 1.0,
                        0.0, partialLength);
            }
        }

        // Intermediate and end segments
        int numSegments = segments.size();
        int currentIdx = (startSegIdx + 1) % numSegments;
        int loopCount = 0;
        // Bounds the walk to one pass round the segments plus one, in case the end segment is
        // never matched.
        int maxLoops = numSegments + 1; // Prevent infinite loop

        while (loopCount < maxLoops) {
            double segStartDist = segmentStartDistances[currentIdx];
            double segEndDist = segmentEndDistances[currentIdx];
            PathSegment seg = segments.get(currentIdx);

            double distToSegStart;
            // A segment starting before startDistance can only be reached by wrapping, so its
            // offset includes the rest of the loop.
            if (segStartDist >= startDistance) {
                distToSegStart = segStartDist - startDistance;
            } else {
                // Wrapping around for closed paths
                distToSegStart = pathLength - startDistance + segStartDist;
            }

            // The end segment is the first one whose cumulative end reaches endDistance.
            if (!wrapsAround && segEndDist >= endDistance) {
                // This segment contains the end point
                if (currentIdx == endSegIdx) {
                    double endParam = endPP.getSegmentParameter();
                    // Segment length * end parameter
                    double segLength = seg.getLength();
                    double partialLength = segLength * endParam;
                    addIntermediatePoints(waypoints, seg, 0.0, endParam,
                            distToSegStart, partialLength);
                }
                break;
            } else if (wrapsAround && currentIdx == endSegIdx) {
                // Handle wrap-around case
                double endParam = endPP.getSegmentParameter();
                double segLength = seg.getLength();
                double partialLength = segLength * endParam;
                addIntermediatePoints(waypoints, seg, 0.0, endParam,
                        distToSegStart, partialLength);
                break;
            } else {
                // Take the entire segment
                double segLength = seg.getLength();
                addIntermediatePoints(waypoints, seg, 0.0, 1.0,
                        distToSegStart, segLength);
                currentIdx = (currentIdx + 1) % numSegments;
            }

            loopCount++;

            // Check if we've arrived at the end segment (linear) or wrapped back (closed with wrap)
            if ((wrapsAround && currentIdx == (endSegIdx + 1) % numSegments) ||
                    (!wrapsAround && currentIdx > endSegIdx)) {
                break;
            }
        }

        // Add end point if not already added
        Point3D endXY = endPP.getPoint(path);
        double totalTravel = wrapsAround ? pathLength - startDistance + endDistance
                                         : endDistance - startDistance;
        // Check if we already have this point (avoid duplicate)
        if (waypoints.isEmpty() || !pointsMatch(waypoints.get(waypoints.size() - 1), endXY)) {
            waypoints.add(new Waypoint(endXY.x(), endXY.y(), totalTravel));
        }
    }

    /**
     * Adds intermediate waypoints to keep steps near MAX_STEP_SIZE.
     */
    private void addIntermediatePoints(List<Waypoint> waypoints, PathSegment segment,
                                        double startParam, double endParam,
                                        double startDistTraveled, double segmentTravel) {
        if (segmentTravel <= 0) return;

        // Calculate how many intermediate points needed
        int numSteps = Math.max(1, (int) (segmentTravel / MAX_STEP_SIZE));
        Point3D segStart = segment.start();
        Point3D segEnd = segment.end();
        double dx = segEnd.x() - segStart.x();
        double dy = segEnd.y() - segStart.y();
        double paramRange = endParam - startParam;

        // i starts at 1, so the segment's starting point is never added. The previous waypoint or
        // the tool position covers it.
        for (int i = 1; i <= numSteps; i++) {
            double t = (double) i / numSteps;
            double param = startParam + paramRange * t;
            // Points are linear in XY between segment.start() and segment.end(), so curved
            // segments are followed by their chord.
            double x = segStart.x() + dx * param;
            double y = segStart.y() + dy * param;
            double distTraveled = startDistTraveled + segmentTravel * t;

            waypoints.add(new Waypoint(x, y, distTraveled));
        }
    }

    /**
     * Checks if a waypoint and a point are at the same XY position.
     */
    private boolean pointsMatch(Waypoint wp, Point3D p) {
        double dx = Math.abs(wp.x - p.x());
        double dy = Math.abs(wp.y - p.y());
        // A 0.01 tolerance on each axis, not a Euclidean distance.
        return dx < 0.01 && dy < 0.01;
    }

    /**
     * Collects waypoints going backward along the path.
     * Adds intermediate points if steps would exceed MAX_STEP_SIZE.
     */
    private void collectBackwardWaypoints(List<Waypoint> waypoints, List<PathSegment> segments,
                                           double[] segmentEndDistances, PathPoint startPP,
                                           PathPoint endPP, double startDistance,
                                           double endDistance, double pathLength, Path path) {
        int startSegIdx = startPP.getSegmentIndex();
        int endSegIdx = endPP.getSegmentIndex();

        // Calculate segment start distances
        double[] segmentStartDistances = new double[segments.size()];
        segmentStartDistances[0] = 0;
        for (int i = 1; i < segments.size(); i++) {
            segmentStartDistances[i] = segmentEndDistances[i - 1];
        }

        // Start point
        // Only add start if not at a vertex (parameter > 0), otherwise wait for segment start
        double startParam = startPP.getSegmentParameter();
        // A start parameter of 0 means the start sits on the segment's start vertex, so this
        // partial segment is skipped.
        if (startParam > 0.0) {
            PathSegment seg = segments.get(startSegIdx);
            double segStartDist = segmentStartDistances[startSegIdx];
            if (startSegIdx == endSegIdx) {
                // Start and end share this segment, so the ramp stays within it
                addIntermediatePointsBackward(waypoints, seg, startParam,
                        endPP.getSegmentParameter(), 0.0, startDistance - endDistance);
                return;
            }
            // Only add if segment start is in range
            if (segStartDist >= endDistance) {
                double partialLength = startDistance - segStartDist;
                addIntermediatePointsBackward(waypoints, seg, startParam, 0.0,
                        0.0, partialLength);
            }
        }

        // Intermediate and end segments
        int currentIdx = startSegIdx - 1;
        // On a closed path, stepping back from segment 0 wraps to the last segment.
        if (currentIdx < 0 && path.isClosed()) {
            currentIdx = segments.size() - 1;
        }

        int loopCount = 0;
        int maxLoops = segments.size() + 1; // Prevent infinite loop

        // On an open path, currentIdx going below 0 ends the walk once the first segment has been
        // used.
        while (currentIdx >= 0 && loopCount < maxLoops) {
            double segStartDist = segmentStartDistances[currentIdx];
            double segEndDist = segmentEndDistances[currentIdx];
            PathSegment seg = segments.get(currentIdx);
            double segLength = seg.getLength();

            double distToSegEnd = startDistance - segEndDist;
            // A negative value means the walk has wrapped past 0 on a closed path, so a full loop
            // length is added.
            if (distToSegEnd < 0) {
                distToSegEnd += pathLength;
            }

            if (currentIdx == endSegIdx) {
                // This segment contains the end point
                double endParam = endPP.getSegmentParameter();
                // Backward travel within the end segment runs from its end vertex down to
                // endParam, which is (1 - endParam) of the segment.
                double partialLength = segLength * (1.0 - endParam);
                addIntermediatePointsBackward(waypoints, seg, 1.0, endParam,
                        distToSegEnd, partialLength);
                break;
            } else if (segStartDist > endDistance || path.isClosed()) {
                // Take the entire segment (in reverse)
                addIntermediatePointsBackward(waypoints, seg, 1.0, 0.0,
                        distToSegEnd, segLength);
                currentIdx--;
                if (currentIdx < 0 && path.isClosed()) {
                    currentIdx = segments.size() - 1;
                }
            } else {
                break;
            }

            loopCount++;

            // Protection for open paths
            if (!path.isClosed() && currentIdx < endSegIdx) {
                break;
            }
        }

        // Add end point if not already added
        Point3D endXY = endPP.getPoint(path);
        double totalTravel = startDistance - endDistance;
        if (totalTravel < 0) {
            totalTravel += pathLength;
        }
        // Check if we already have this point (avoid duplicate)
        if (waypoints.isEmpty() || !pointsMatch(waypoints.get(waypoints.size() - 1), endXY)) {
            waypoints.add(new Waypoint(endXY.x(), endXY.y(), totalTravel));
        }
    }

    /**
     * Adds intermediate waypoints going backward along a segment.
     */
    private void addIntermediatePointsBackward(List<Waypoint> waypoints, PathSegment segment,
                                                double startParam, double endParam,
                                                double startDistTraveled, double segmentTravel) {
        if (segmentTravel <= 0) return;

        // Calculate how many intermediate points needed
        int numSteps = Math.max(1, (int) (segmentTravel / MAX_STEP_SIZE));
        Point3D segStart = segment.start();
        Point3D segEnd = segment.end();
        double dx = segEnd.x() - segStart.x();
        double dy = segEnd.y() - segStart.y();
        // The parameter moves from startParam down to endParam, e.g. 1.0 to 0.25 takes 0.75 of the
        // segment.
        double paramRange = startParam - endParam; // Going backward

        for (int i = 1; i <= numSteps; i++) {
            double t = (double) i / numSteps;
            double param = startParam - paramRange * t; // Going backward
            double x = segStart.x() + dx * param;
            double y = segStart.y() + dy * param;
            double distTraveled = startDistTraveled + segmentTravel * t;

            waypoints.add(new Waypoint(x, y, distTraveled));
        }
    }

    /**
     * Checks if a distance falls within the range from start to end,
     * accounting for wrap-around on closed paths.
     */
    private boolean isDistanceInRange(double distance, double startDist,
                                       double endDist, boolean wrapsAround, double pathLength) {
        if (wrapsAround) {
            // Wrapping case: valid if distance > startDist OR distance <= endDist
            return distance > startDist || distance <= endDist;
        } else {
            // Normal case: valid if startDist < distance <= endDist
            return distance > startDist && distance <= endDist;
        }
    }
}
