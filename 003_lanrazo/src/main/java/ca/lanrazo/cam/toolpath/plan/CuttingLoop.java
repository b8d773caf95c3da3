package ca.lanrazo.cam.toolpath.plan;

import ca.lanrazo.cam.geometry.Point3D;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A closed-loop cutting path.
 *
 * <p>Optionally carries arc data for each segment. When {@code arcs} is non-null,
 * each entry corresponds to the segment starting at the same vertex index.
 * For closed loops the arcs list has the same size as vertices (including
 * the closing segment).</p>
 *
 * @param vertices The polygon vertices
 * @param arcs     Arc data for each segment (including the closing segment),
 *                 or null for all-linear. Size must be {@code vertices.size()}
 *                 when non-null. Rotated together with vertices by {@link #rotateFrom}
 */
public record CuttingLoop(
        List<Point3D> vertices,
        @Nullable List<ArcInfo> arcs
) implements CuttingPath {

    public CuttingLoop {
        if (vertices == null || vertices.size() < 2) {
            throw new IllegalArgumentException("CuttingLoop requires at least 2 vertices");
        }
        vertices = List.copyOf(vertices);
        if (arcs != null) {
            // A loop has one more segment than an open line, the closing one from the last vertex
            // back to the first, so the arcs count equals the vertex count.
            if (arcs.size() != vertices.size()) {
                throw new IllegalArgumentException(
                        "arcs size (" + arcs.size() + ") must equal vertices size (" + vertices.size() + ")");
            }
            // The arcs are copied into an unmodifiable list rather than using List.copyOf, so null
            // entries are allowed.
            arcs = Collections.unmodifiableList(new ArrayList<>(arcs));
        }
    }

    /** Convenience constructor for all-linear loops (no arc data). */
    public CuttingLoop(List<Point3D> vertices) {
        this(vertices, null);
    }

    /**
     * Rotate this loop so that {@code startIndex} becomes the first vertex.
     *
     * <p>Both vertices and arcs are rotated together so they stay aligned.</p>
     *
     * @param startIndex Index of the new starting vertex (0-based)
     * @return This loop if {@code startIndex} is 0, otherwise a new rotated loop
     */
    public CuttingLoop rotateFrom(int startIndex) {
        if (startIndex < 0 || startIndex >= vertices.size()) {
            throw new IndexOutOfBoundsException(
                    "startIndex " + startIndex + " out of range [0, " + vertices.size() + ")");
        }
        if (startIndex == 0) {
            return this;
        }
        int n = vertices.size();

        // Rotate vertices
        var rotated = new ArrayList<Point3D>(n);
        for (int i = 0; i < n; i++) {
            // Example: n=4 and start 2 give the order 2,3,0,1. Arcs use the same index mapping so
            // each arc stays with the segment that starts at its vertex.
            rotated.add(vertices.get((startIndex + i) % n));
        }

        // Rotate arcs if present
        List<ArcInfo> rotatedArcs = null;
        if (arcs != null) {
            rotatedArcs = new ArrayList<>(n);
            for (int i = 0; i < n; i++) {
                rotatedArcs.add(arcs.get((startIndex + i) % n));
            }
        }

        return new CuttingLoop(rotated, rotatedArcs);
    }

    /**
     * Find the index of the closest vertex to a given point in 2D (XY).
     *
     * @param point The reference point
     * @return Index of the closest vertex (first match if tied)
     */
    public int closestVertexIndex(Point3D point) {
        int bestIndex = 0;
        // Squared distance is compared to avoid a square root; only strict less-than replaces the
        // best, so the first vertex wins on ties.
        double bestDist = Double.MAX_VALUE;
        double px = point.x();
        double py = point.y();
        for (int i = 0; i < vertices.size(); i++) {
            var v = vertices.get(i);
            double dx = v.x() - px;
            double dy = v.y() - py;
            double dist = dx * dx + dy * dy;
            if (dist < bestDist) {
                bestDist = dist;
                bestIndex = i;
            }
        }
        return bestIndex;
    }

    @Override
    public CuttingLoop atDepth(double z) {
        var mapped = vertices.stream()
                .map(v -> v.withZ(z))
                .toList();
        // The arcs are reused unchanged; only vertex Z values are replaced.
        return new CuttingLoop(mapped, arcs);
    }
}
