package ca.lanrazo.medialaxis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.lanrazo.medialaxis.MedialAxis.MedialSegment;
import ca.lanrazo.medialaxis.MedialAxis.MedialVertex;
import ca.lanrazo.polygon.Point;

import java.util.List;

import org.junit.jupiter.api.Test;

class MedialAxisTest {

    /**
     * Tolerance for both positions and radii.
     */
    private static final double EPS = 1e-9;

    private static List<Point> square(double x0, double y0, double x1, double y1) {
        return List.of(new Point(x0, y0), new Point(x1, y0), new Point(x1, y1), new Point(x0, y1));
    }

    private static boolean at(MedialVertex v, double x, double y, double r) {
        return Math.abs(v.point().x() - x) < EPS && Math.abs(v.point().y() - y) < EPS
                && Math.abs(v.radius() - r) < EPS;
    }

    /**
     * A segment may come out in either direction, so both orders match.
     */
    private static boolean joins(MedialSegment s, double x0, double y0, double r0, double x1, double y1, double r1) {
        return at(s.start(), x0, y0, r0) && at(s.end(), x1, y1, r1)
                || at(s.start(), x1, y1, r1) && at(s.end(), x0, y0, r0);
    }

    @Test
    void squareGivenClockwiseHasFourSpokesToTheCentreAtHalfTheSide() {
        MedialAxis axis = new MedialAxis();
        // square() gives the corners counter-clockwise; reversing them checks that a clockwise
        // boundary gives the same axis.
        axis.addBoundary(square(0, 0, 10, 10).reversed());

        List<MedialSegment> segments = axis.compute();

        // Exactly four: a spoke from each corner at radius 0 to the centre (5, 5) at radius 5, and
        // nothing else.
        assertEquals(4, segments.size());
        for (double[] c : new double[][]{{0, 0}, {10, 0}, {10, 10}, {0, 10}}) {
            assertTrue(segments.stream().anyMatch(s -> joins(s, c[0], c[1], 0, 5, 5, 5)), "spoke from " + c[0] + "," + c[1]);
        }
    }

    @Test
    void holeIsRingedByMiddleLinesAndParabolasAroundItsCorners() {
        MedialAxis axis = new MedialAxis();
        axis.addBoundary(square(0, 0, 10, 10));
        // The hole has the same orientation as the boundary here; addHole alone marks it as a
        // hole.
        axis.addHole(square(4, 4, 6, 6));

        List<MedialSegment> segments = axis.compute();

        // Between the outer left side and the hole's left side: the middle line x = 2, radius 2.
        assertTrue(segments.stream().anyMatch(s -> joins(s, 2, 4, 2, 2, 6, 2)));
        // The spoke from corner (0, 0) meets the circle through hole corner (4, 4) at
        // x = y = r with 2 (4 - r)^2 = r^2, so r = 8 - 4 sqrt(2).
        double r = 8 - 4 * Math.sqrt(2);
        assertTrue(segments.stream().anyMatch(s -> joins(s, 0, 0, 0, r, r, r)));
        for (MedialSegment s : segments) {
            for (MedialVertex v : List.of(s.start(), s.end())) {
                double x = v.point().x();
                double y = v.point().y();
                // The bounds are strict, so vertices on the hole's edge are allowed.
                assertFalse(x > 4 && x < 6 && y > 4 && y < 6, "vertex inside the hole");
                // Every vertex is as far from the boundary as its radius: the nearer of the outer
                // sides and the hole, whose distance outside it is that to the box [4, 6]^2.
                double toHole = Math.hypot(Math.max(Math.max(4 - x, x - 6), 0), Math.max(Math.max(4 - y, y - 6), 0));
                // The distances to the four outer sides are x, y, 10 - x and 10 - y.
                double d = Math.min(Math.min(Math.min(x, y), Math.min(10 - x, 10 - y)), toHole);
                assertEquals(d, v.radius(), 1e-9);
            }
        }
    }
}
