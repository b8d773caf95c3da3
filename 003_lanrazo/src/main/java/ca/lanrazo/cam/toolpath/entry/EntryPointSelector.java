package ca.lanrazo.cam.toolpath.entry;

import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.Point3D;

/**
 * Strategy for selecting the entry point on a path.
 *
 * <p>Different entry point selectors determine where on the path a tool
 * should begin its entry sequence. The selector returns a point on or near
 * the path where the entry sequence should start.</p>
 *
 * <p>The EntryStrategy is responsible for generating the sequence
 * of moves to transition from retract to path start.</p>
 */
public interface EntryPointSelector {

    /**
     * Selects the entry point on the given path.
     *
     * @param path The path to select an entry point on
     * @return A point on (or very near) the path
     */
    Point3D selectEntryPoint(Path path);
}
