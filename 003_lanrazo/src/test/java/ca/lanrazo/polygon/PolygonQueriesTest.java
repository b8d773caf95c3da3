package ca.lanrazo.polygon;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class PolygonQueriesTest {

  @Test
  void segmentsAreClippedToTheFilledAreaAroundHoles() {
    // Reversing the circle makes it a hole of radius 2 round (5, 5) in the 10 x 10 plate.
    PolygonSet plate = new PolygonSet(Polygon.rectangle(0, 0, 10, 10), Polygon.circle(new Point(5, 5), 2).reversed());
    // The line at y = 5 starts and ends outside the plate and crosses the hole from x = 3 to x =
    // 7.
    List<Segment> parts = plate.clipSegment(new Point(-1, 5), new Point(11, 5));
    assertEquals(2, parts.size());
    // The straight sides are hit exactly; the points on the circle are only compared within a
    // tolerance.
    assertEquals(new Point(0, 5), parts.get(0).start());
    assertEquals(3, parts.get(0).end().x(), 1e-9);
    assertEquals(7, parts.get(1).start().x(), 1e-9);
    assertEquals(new Point(10, 5), parts.get(1).end());
    assertTrue(plate.intersectsSegment(new Point(1, 1), new Point(2, 2)));
    // This segment lies wholly inside the hole, so it meets no filled area.
    assertFalse(plate.intersectsSegment(new Point(4.5, 5), new Point(5.5, 5)));
  }

  @Test
  void windingIsExactAtTheHeightOfAnArcEndPoint() {
    // The right side bulges out round (0, 1.4); from its angles its lower end comes back a hair
    // off y = 0.7, but a ray at exactly that height must still see both sides or neither.
    Polygon d = new Polygon(List.of(new Point(1, 0.7), new Point(2.9, 0.7), new Point(2.9, 2.1), new Point(1, 2.1)),
        Arrays.asList(null, new EdgeArc(new Point(0, 1.4), false), null, null));
    assertEquals(0, d.windingNumber(new Point(-5, 0.7)));
    assertEquals(PointLocation.OUTSIDE, d.contains(new Point(-5, 0.7)));
    assertEquals(PointLocation.INSIDE, d.contains(new Point(2, 1.4)));
  }

  @Test
  void curvesAreFittedWithExactArcs() {
    // A half ellipse with equal radii is a half circle: one arc edge round the centre.
    PathFitter.FittedPath half = new EllipticalArc(new Point(1, 1), 5, 5, 0.3, 0, Math.PI).toFittedPath(0.01);
    assertEquals(2, half.size());
    assertEquals(0, half.edgeArcs().get(0).center().distanceTo(new Point(1, 1)), 1e-6);

    // Four points on the circle of radius 5 round the origin give that radius exactly.
    CircleFit.Result fit = CircleFit.fitKasa(List.of(new Point(5, 0), new Point(0, 5), new Point(-5, 0), new Point(0, -5)));
    assertEquals(5, fit.radius(), 1e-12);
    // Collinear points lie on no circle and are rejected.
    assertThrows(IllegalArgumentException.class,
        () -> CircleFit.fitKasa(List.of(new Point(0, 0), new Point(1, 1), new Point(2, 2))));
  }
}
