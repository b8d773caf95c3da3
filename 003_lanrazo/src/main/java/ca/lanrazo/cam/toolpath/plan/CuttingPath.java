package ca.lanrazo.cam.toolpath.plan;

import ca.lanrazo.cam.geometry.Point3D;

import java.util.List;

/**
 * A single cutting path.
 *
 * <p>The sealed permits ensure exhaustive handling of loops and
 * single polylines.</p>
 */
public sealed interface CuttingPath permits CuttingLine, CuttingLoop {

    List<Point3D> vertices();

    /**
     * Arc data for each segment, or null if all segments are linear.
     *
     * <p>For {@link CuttingLine}: size is {@code vertices.size() - 1}.
     * For {@link CuttingLoop}: size is {@code vertices.size()} (includes closing segment).</p>
     */
    List<ArcInfo> arcs();

    /**
     * Return a copy with all vertices at the given Z depth.
     */
    CuttingPath atDepth(double z);
}
