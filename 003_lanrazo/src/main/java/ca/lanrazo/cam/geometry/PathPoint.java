package ca.lanrazo.cam.geometry;

/**
 * A location along a {@link Path}: a segment index, the parameter within that segment and the
 * arc length from the path start.
 */
public final class PathPoint {

    private final int segmentIndex;
    private final double segmentParameter;
    private final double distanceFromStart;

    /**
     * No checks: the index, parameter and distance are stored as given and must agree with the
     * path they are used on.
     */
    public PathPoint(int segmentIndex, double segmentParameter, double distanceFromStart) {
        this.segmentIndex = segmentIndex;
        this.segmentParameter = segmentParameter;
        this.distanceFromStart = distanceFromStart;
    }

    public int getSegmentIndex() {
        return segmentIndex;
    }

    public double getSegmentParameter() {
        return segmentParameter;
    }

    public double getDistanceFromStart() {
        return distanceFromStart;
    }

    /**
     * Evaluates this location on the given path.
     */
    public Point3D getPoint(Path path) {
        // The index must be valid for the path's segment list; the distance is not used here.
        return path.getSegments().get(segmentIndex).getPointAt(segmentParameter);
    }

    @Override
    public String toString() {
        return "PathPoint[segment=" + segmentIndex + ", t=" + segmentParameter
                + ", distance=" + distanceFromStart + "]";
    }
}
