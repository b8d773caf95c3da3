package ca.lanrazo.cam.toolpath.entry;

import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;

import java.util.List;

/**
 * Selects the start of the path as the entry point.
 *
 * <p>This is the simplest entry point selector. It returns the starting
 * point of the path's first segment.</p>
 */
public class PathEndSelector implements EntryPointSelector {

    /**
     * Creates a new PathEndSelector.
     */
    public PathEndSelector() {
    }

    /**
     * Selects the path start point as the entry point.
     *
     * <p>Returns the start point of the first segment in the path.</p>
     *
     * @param path The path to select entry point on
     * @return The start point of the first segment
     * @throws IllegalArgumentException if path is null or has no segments
     */
    @Override
    public Point3D selectEntryPoint(Path path) {
        if (path == null) {
            throw new IllegalArgumentException("Path cannot be null");
        }

        List<PathSegment> segments = path.getSegments();
        // A null segment list is rejected the same way as an empty one, so the error is always
        // IllegalArgumentException.
        if (segments == null || segments.isEmpty()) {
            throw new IllegalArgumentException("Path has no segments");
        }

        // Return the start point of the first segment
        return segments.get(0).start();
    }

    /**
     * Returns a string representation of this selector.
     *
     * @return Description of the selector
     */
    @Override
    public String toString() {
        return "PathEndSelector";
    }
}
