package ca.lanrazo.polygon.offset;

import ca.lanrazo.polygon.FillRule;
import ca.lanrazo.polygon.Point;
import ca.lanrazo.polygon.Polygon;
import ca.lanrazo.polygon.PolygonSet;
import ca.lanrazo.polygon.clip.PolygonClipper;

import java.util.List;

/**
 * Buffers an open path (a stroke such as an engraving groove) into the closed region within the
 * distance of it. The path is walked out and back as one ring and offset like a polygon, so the
 * ends get the join style as caps.
 */
public final class OpenPathOffsetter {

    private OpenPathOffsetter() {
    }

    public static PolygonSet offset(List<Point> path, double distance) {
        return offset(path, distance, BufferOptions.defaults());
    }

    public static PolygonSet offset(Polygon path, double distance) {
        return offset(path, distance, BufferOptions.defaults());
    }

    public static PolygonSet offset(List<Point> path, double distance, BufferOptions options) {
        // Fewer than two points give no edge, so the buffer is empty.
        if (path.size() < 2) return PolygonSet.empty();
        return offset(new Polygon(path), distance, options);
    }

    /**
     * Buffers the open path through the polygon's vertices: its edges 0 to {@code size() - 2},
     * arcs included; the closing edge is not part of the path. The sign of the distance is
     * ignored.
     */
    public static PolygonSet offset(Polygon path, double distance, BufferOptions options) {
        double delta = Math.abs(distance);
        // A width this close to zero encloses nothing.
        if (delta < 1e-12) return PolygonSet.empty();
        double ml = options.miterLimit();
        // The offsetter takes 2 / limit² as its miter test value. For example, limit 2 gives 0.5,
        // and limits of 1 or less give 2, the same as a limit of 1.
        Polygon ring = PolygonOffsetter.offsetRing(path, false, delta, options.joinStyle(),
                ml <= 1 ? 2.0 : 2.0 / (ml * ml));
        if (ring == null) return PolygonSet.empty();
        // The union with the positive fill rule removes the loops where the out-and-back ring
        // overlaps itself.
        return PolygonClipper.union(new PolygonSet(ring), PolygonSet.empty(), FillRule.POSITIVE);
    }
}
