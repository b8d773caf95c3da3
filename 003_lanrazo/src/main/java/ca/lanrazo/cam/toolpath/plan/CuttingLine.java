package ca.lanrazo.cam.toolpath.plan;

import ca.lanrazo.cam.geometry.Point3D;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

/**
 * An open polyline cutting path.
 *
 * <p>Optionally carries arc data for each segment. When {@code arcs} is non-null,
 * each entry corresponds to the segment starting at the same vertex index.</p>
 *
 * @param vertices The polyline vertices (at least 2 points)
 * @param arcs     Arc data for each segment, or null for all-linear.
 *                 Size must be {@code vertices.size() - 1} when non-null
 */
public record CuttingLine(
        List<Point3D> vertices,
        @Nullable List<ArcInfo> arcs
) implements CuttingPath {

    public CuttingLine {
        if (vertices == null || vertices.size() < 2) {
            throw new IllegalArgumentException("CuttingLine requires at least 2 vertices");
        }
        // List.copyOf rejects null vertices and freezes the list, so later edits to the caller's
        // list do not affect this line.
        vertices = List.copyOf(vertices);
        if (arcs != null) {
            // One arc per segment: n vertices make n-1 segments. Example: 4 vertices need 3 arcs.
            if (arcs.size() != vertices.size() - 1) {
                throw new IllegalArgumentException(
                        "arcs size (" + arcs.size() + ") must equal vertices size - 1 (" + (vertices.size() - 1) + ")");
            }
            // The arcs are copied into an unmodifiable list rather than using List.copyOf, so null
            // entries are allowed, which fits all-linear segments.
            arcs = Collections.unmodifiableList(new ArrayList<>(arcs));
        }
    }

    /** Convenience constructor for all-linear paths (no arc data). */
    public CuttingLine(List<Point3D> vertices) {
        this(vertices, null);
    }

    /** Start point of the polyline. */
    public Point3D start() {
        return vertices.getFirst();
    }

    /** End point of the polyline. */
    public Point3D end() {
        return vertices.getLast();
    }

    @Override
    public CuttingLine atDepth(double z) {
        var mapped = vertices.stream()
                .map(v -> v.withZ(z))
                .toList();
        // The arcs are reused unchanged; only vertex Z values are replaced.
        return new CuttingLine(mapped, arcs);
    }
}
