package ca.lanrazo.cam.operation.pocket.clearing;

import ca.lanrazo.cam.geometry.Point3D;

/**
 * Checks straight tool moves against a valid region.
 */
public final class RapidPathChecker {

    private RapidPathChecker() {}

    /**
     * A straight move is safe when both ends lie inside the region and the line crosses none of
     * its boundaries (outer edge or island edges).
     *
     * @return true if the move from startPoint to endPoint stays inside the region; an empty
     * region accepts every move
     */
    public static boolean isPathSafe(Point3D startPoint, Point3D endPoint, CachedValidRegion validRegion) {
        // With no region there is nothing to test against, so no move is rejected.
        if (validRegion == null || validRegion.isEmpty()) {
            return true;
        }
        // End points are tested first because the crossing test alone would pass a move lying
        // wholly outside the region.
        if (!validRegion.containsPoint(startPoint.x(), startPoint.y())
                || !validRegion.containsPoint(endPoint.x(), endPoint.y())) {
            return false;
        }
        // Both ends being inside is not enough, since the line may still cut across an island or a
        // concave stretch of the outer edge.
        return !validRegion.region().intersectsSegment(startPoint, endPoint);
    }
}
