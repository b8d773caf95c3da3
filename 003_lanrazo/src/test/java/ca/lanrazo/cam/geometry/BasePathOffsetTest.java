package ca.lanrazo.cam.geometry;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.junit.jupiter.api.Test;

class BasePathOffsetTest {

  private static Path square() {
    // A 10 x 10 square from (0, 0) to (10, 10), counter-clockwise a, b, c, d.
    Point3D a = new Point3D(0, 0), b = new Point3D(10, 0), c = new Point3D(10, 10), d = new Point3D(0, 10);
    return new BasePath("square", List.of(new LineSegment(a, b), new LineSegment(b, c),
        new LineSegment(c, d), new LineSegment(d, a)), true);
  }

  @Test
  void outwardRoundOffsetOfAClosedPathHasCornerArcs() {
    Path out = square().offset(2, JoinStyle.ROUND);
    assertNotNull(out);
    assertEquals(WindingDirection.CCW, out.getDirection());
    // Four sides of 10 and four quarter circles of radius 2.
    assertEquals(40 + 4 * Math.PI, out.getLength(), 1e-9);
    List<ArcSegment> arcs = out.getSegments().stream()
        .filter(ArcSegment.class::isInstance).map(ArcSegment.class::cast).toList();
    assertEquals(4, arcs.size());
    for (ArcSegment arc : arcs) {
      assertEquals(2, arc.getRadius(), 1e-9);
      assertEquals(Math.PI / 2, arc.getSweepAngle(), 1e-9);
      // The corner arcs turn counter-clockwise, like the path itself.
      assertFalse(arc.isClockwise());
    }

    // An inward miter offset is the 6 x 6 square from (2, 2) to (8, 8).
    Path in = square().offset(-2, JoinStyle.MITER);
    assertEquals(24, in.getLength(), 1e-9);
    for (PathSegment seg : in.getSegments()) {
      // Every segment starts 3 from the centre (5, 5) in both x and y, so every segment starts at
      // a corner and the miter join adds no arcs.
      assertTrue(Math.abs(seg.start().x() - 5) == 3 && Math.abs(seg.start().y() - 5) == 3, seg.toString());
    }
  }

  @Test
  void offsetOfAnOpenPathIsTheStrokeAroundIt() {
    Point3D a = new Point3D(0, 0), b = new Point3D(10, 0), c = new Point3D(10, 10);
    Path l = new BasePath("L", List.of(new LineSegment(a, b), new LineSegment(b, c)), false);
    Path stroke = l.offset(1);
    // Outline of the 2 mm wide L: straight sides 10, 10, 9 and 9, a quarter circle round the
    // outer corner and half circles round both ends.
    assertTrue(stroke.isClosed());
    // 10 + 10 + 9 + 9 = 38. Quarter circle of radius 1 = 0.5π; two half circles of radius 1 = 2π;
    // together 2.5π.
    assertEquals(38 + 2.5 * Math.PI, stroke.getLength(), 1e-9);
  }
}
