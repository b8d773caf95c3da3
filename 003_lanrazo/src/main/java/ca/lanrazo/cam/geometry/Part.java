package ca.lanrazo.cam.geometry;

import java.util.Collection;
import java.util.Optional;
import java.util.SortedSet;
import java.util.UUID;

/**
 * Interface representing a flat part with positional transforms.
 * <p>
 * A {@link Part} is an abstraction for a flat part having:
 * <ul>
 * <li>Position in the cartesian plane</li>
 * <li>Paths that define the geometry of the part</li>
 * <li>Scale factor for resizing all geometry uniformly</li>
 * </ul>
 * <p>
 * Implementations provide access to the base paths and to the paths
 * transformed by the current position and scale values.
 */
public interface Part {

    /**
     * Axis-aligned bounding box in the XY plane.
     *
     * @param minX Minimum X coordinate
     * @param minY Minimum Y coordinate
     * @param maxX Maximum X coordinate
     * @param maxY Maximum Y coordinate
     */
    public record BoundingBox(double minX, double minY, double maxX, double maxY) {

        /**
         * Width and height are plain differences, so a box whose min exceeds its max yields
         * negative values.
         */
        public double width() {
            return maxX - minX;
        }

        public double height() {
            return maxY - minY;
        }
    }

    /**
     * Returns the unique identifier for this part.
     *
     * @return the UUID identifying this part
     */
    public UUID getId();

    /**
     * Returns the human-readable name for this part.
     *
     * @return the part name
     */
    public String getName();

    /**
     * Returns the paths of this part.
     *
     * @return sorted set of paths
     */
    public SortedSet<Path> getPaths();

    /**
     * Returns the original source paths of this part.
     *
     * @return sorted set of source paths
     */
    public SortedSet<Path> getSourcePaths();

    /**
     * Returns the path with the specified ID, if it exists.
     *
     * @param id the ID of the path to retrieve
     * @return the path with the specified ID, or empty if not found
     */
    public Optional<Path> getPath(UUID id);

    /**
     * Returns paths that should be displayed as selectable in the UI.
     *
     * @return collection of paths for UI selection
     */
    public Collection<Path> getSelectablePaths();

    /**
     * Returns the X position of this part's origin.
     *
     * @return X coordinate in millimeters
     */
    public double getPositionX();

    /**
     * Returns the Y position of this part's origin.
     *
     * @return Y coordinate in millimeters
     */
    public double getPositionY();

    /**
     * Sets the X position of this part's origin.
     *
     * @param positionX new X position in millimeters
     */
    public void setPositionX(double positionX);

    /**
     * Sets the Y position of this part's origin.
     *
     * @param positionY new Y position in millimeters
     */
    public void setPositionY(double positionY);

    /**
     * Returns the current scale factor for this part.
     *
     * @return scale factor (e.g., 1.0 = original size, 0.5 = half size, 2.0 = double size)
     */
    public double getScale();

    /**
     * Sets the scale factor for this part.
     *
     * @param scale new scale factor
     */
    public void setScale(double scale);

    /**
     * Returns the paths after applying the position and scale transforms.
     *
     * @return sorted set of transformed paths
     */
    public SortedSet<Path> getTransformedPaths();

    /**
     * Returns the axis-aligned bounding box of this part.
     *
     * @return bounding box
     */
    public BoundingBox getBoundingBox();

    /**
     * Returns the width of the bounding box in millimeters.
     *
     * @return width in mm
     */
    public double getWidth();

    /**
     * Returns the height of the bounding box in millimeters.
     *
     * @return height in mm
     */
    public double getHeight();

    /**
     * Sets a listener to be notified whenever paths are regenerated.
     * <p>
     * Default implementation does nothing.
     *
     * @param listener the listener to call on path regeneration, or null
     */
    default void setChangeListener(Runnable listener) {}
}
