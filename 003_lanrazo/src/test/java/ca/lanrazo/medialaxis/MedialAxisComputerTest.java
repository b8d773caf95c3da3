package ca.lanrazo.medialaxis;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import ca.lanrazo.cam.geometry.BasePath;
import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.operation.vcarve.MedialAxisComputer;
import ca.lanrazo.cam.operation.vcarve.MedialAxisComputer.MedialPath;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The medial axis as the V-carve operation gets it: through {@link MedialAxisComputer}.
 */
class MedialAxisComputerTest {

    @Test
    void rectangleGivesMiddleLineAtHalfTheWidthAndFourCornerBranches() {
        // A 6 x 2 rectangle, counter-clockwise; the width of 2 puts the middle line at radius 1.
        double[][] corners = {{0, 0}, {6, 0}, {6, 2}, {0, 2}};
        List<PathSegment> sides = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            double[] a = corners[i];
            // The modulo closes the loop with the side from (0, 2) back to (0, 0).
            double[] b = corners[(i + 1) % 4];
            sides.add(new LineSegment(new Point3D(a[0], a[1]), new Point3D(b[0], b[1])));
        }

        List<MedialPath> paths = new MedialAxisComputer()
                .compute(new BasePath("rect", sides, true), List.of()).getPaths();

        // Chains break at the two branch points (1, 1) and (5, 1): the middle line between them
        // at radius 1 (half the width), and one branch from each corner (radius 0) to the nearer
        // branch point.
        assertEquals(5, paths.size());
        int middle = 0;
        for (MedialPath p : paths) {
            List<PathSegment> segs = p.path().getSegments();
            assertEquals(1, segs.size());
            double y0 = segs.get(0).start().y();
            double y1 = segs.get(0).end().y();
            // Only the middle line has y = 1 at both ends; each corner branch starts at y = 0 or y
            // = 2.
            if (y0 == 1 && y1 == 1) {
                middle++;
                // From (1, 1) to (5, 1), so it is 4 long, in either direction.
                assertEquals(4, Math.abs(segs.get(0).end().x() - segs.get(0).start().x()), 1e-12);
                assertArrayEquals(new double[]{1, 1}, p.radii(), 1e-12);
            } else {
                // A branch may run corner to branch point or the other way, so only the smaller
                // and larger radii are checked.
                double[] r = p.radii();
                assertEquals(0, Math.min(r[0], r[1]), 1e-12);
                assertEquals(1, Math.max(r[0], r[1]), 1e-12);
            }
        }
        assertEquals(1, middle);
    }
}
