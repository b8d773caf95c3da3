package ca.lanrazo.cam.geometry;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Interface for a path that wraps a list of PathSegment objects.
 * These paths can be combined with others to form a SortedSet,
 * typically representing external and internal paths of a single part.
 */
public interface Path extends Comparable<Path> {

	/**
	 * Gets the unique identifier for this path.
	 *
	 * @return The UUID identifying this path
	 */
	UUID getId();

	/**
	 * Gets the name of this path.
	 *
	 * @return The path name
	 */
	String getName();

	/**
	 * Sets the name of this path.
	 *
	 * @param name The new path name
	 */
	void setName(String name);

	/**
	 * Contains list of path segments, all connected. Implementations may not allow
	 * gaps between segments, and may enforce other validations.
	 * @return list of segments.
	 */
	List<PathSegment> getSegments();

	/**
	 * Indicates whether a shape is closed or not
	 * @return true if closed
	 */
	boolean isClosed();

	/**
	 * Indicates which winding direction the path follows
	 * @return winding direction
	 */
	WindingDirection getDirection();

	/**
	 * Creates a new Path with the same segments but reversed direction.
	 * Start becomes end and vice versa. Arcs have their clockwise flag toggled.
	 *
	 * @return A new Path with reversed direction
	 */
	Path reverse();

	/**
	 * Calculates the arc length of a path
	 * @return distance traversed by the path.
	 */
	double getLength();

	/**
	 * Finds a point on the path at the specified arc length from start.
	 *
	 * @param distance Distance from the start of the path (in mm)
	 * @return PathPoint representing the location
	 */
	PathPoint getPointAtDistance(double distance);

	/**
	 * Finds a point on the path at the specified parameter (0-1) from start.
	 *
	 * @param t Parameter value from 0 to 1
	 * @return PathPoint representing the location
	 */
	PathPoint getPointAtParameter(double t);

	/**
	 * Finds the closest point on the path to the given point.
	 *
	 * @param point Target point to find closest location for
	 * @return PathPoint representing the closest location
	 */
	PathPoint closestPointTo(Point3D point);

	/**
	 * Distributes N points evenly along the path at equal arc-length intervals.
	 * <p>
	 * For closed paths, points are distributed around the loop without
	 * duplicating the starting point at the end.
	 * For open paths, points are distributed from start to end inclusive.
	 *
	 * @param count Number of points to distribute
	 * @return List of N PathPoints at equal intervals
	 */
	List<PathPoint> distributePoints(int count);

	/**
	 * Reorders a closed path to start from a different point.
	 *
	 * @param startPoint The point on the path where the new ordering should begin
	 * @return A new Path with segments reordered to start at the given point
	 * @throws IllegalArgumentException if the path is not closed
	 */
	Path reorderFrom(PathPoint startPoint);

	/**
	 * Creates an offset version of this path with the specified distance.
	 * Uses ROUND join style by default for smooth outer corners.
	 * <p>
	 * For open paths, this creates a closed buffer region around the path.
	 *
	 * @param distance Offset distance in mm (positive = outer, negative = inner)
	 * @return A new Path offset by the specified distance, or null if offset fails
	 */
	@Nullable
	Path offset(double distance);

	/**
	 * Creates an offset version of this path with the specified distance and join style.
	 * <p>
	 * For open paths, positive distance creates a buffer region around the path.
	 * <p>
	 * For paths with arbitrary shapes, use {@link #offsetToMultiple} which can return
	 * multiple disconnected paths when offsetting causes the path to split.
	 *
	 * @param distance Offset distance in mm (positive = outer, negative = inner)
	 * @param joinStyle Style of corners
	 * @return A new Path offset by the specified distance, or null if offset fails
	 */
	@Nullable
	Path offset(double distance, JoinStyle joinStyle);

	/**
	 * Creates offset versions of this path, potentially returning multiple
	 * disconnected paths if the offset causes the path to split.
	 * <p>
	 * Use this method when the path shape may cause self-intersection or
	 * division during offsetting (e.g., paths with sharp concave corners,
	 * dumbbells, figure-8s, or large inward offsets).
	 *
	 * @param distance Offset distance in mm (positive = outer, negative = inner)
	 * @param joinStyle Style of corners (ROUND, MITER, SQUARE)
	 * @return List of resulting paths (empty if offset collapses to nothing)
	 */
	List<Path> offsetToMultiple(double distance, JoinStyle joinStyle);

	/**
	 * Creates a copy of this path with a new ID.
	 *
	 * @return A new Path instance with the same segments and name but a different ID
	 */
	Path copy();
}
