package ca.lanrazo.polygon.offset;

import static org.junit.jupiter.api.Assertions.*;

import ca.lanrazo.polygon.Arc;
import ca.lanrazo.polygon.Point;
import ca.lanrazo.polygon.Polygon;
import ca.lanrazo.polygon.PolygonSet;
import org.junit.jupiter.api.Test;

class PolygonOffsetterTest {

  private static final Polygon SQUARE = Polygon.rectangle(0, 0, 10, 10);

  @Test
  void squareGrowsWithEachJoinAndShrinksToTheInnerSquare() {
    // Round: four side strips of 10 x 1 plus four quarter discs of radius 1.
    PolygonSet round = SQUARE.offset(1, JoinStyle.ROUND);
    // 100 + 4 x 10 + π: the square, the four side strips and the four quarter discs.
    assertEquals(140 + Math.PI, round.area(), 1e-9);
    Arc corner = cornerArc(round.polygon(0));
    assertEquals(1, corner.radius(), 1e-9);
    // The round join is centred on the original vertex.
    assertEquals(new Point(10, 10), corner.center());

    // Miter: the 12 x 12 square with the corner (11, 11).
    PolygonSet miter = SQUARE.offset(1, JoinStyle.MITER);
    // The 10 x 10 square grows by 1 on every side: 12 x 12 = 144.
    assertEquals(144, miter.area(), 1e-9);
    assertTrue(miter.polygon(0).vertices().stream().anyMatch(v -> v.distanceTo(new Point(11, 11)) < 1e-9));

    // Square: each corner is cut 1 from the vertex, leaving 1 - (√2 - 1)² of the miter square.
    assertEquals(140 + 4 * (2 * Math.sqrt(2) - 2), SQUARE.offset(1, JoinStyle.SQUARE).area(), 1e-9);

    for (JoinStyle style : JoinStyle.values()) {
      // Shrinking a square needs no joins, so every style gives the 8 x 8 inner square.
      assertEquals(64, SQUARE.offset(-1, style).area(), 1e-9, style.name());
    }
    // Half the side is 5, so an inward offset of 5.5 leaves nothing.
    assertTrue(SQUARE.offset(-5.5).isEmpty());
  }

  @Test
  void circleKeepsItsCentreAndChangesItsRadius() {
    Polygon circle = Polygon.circle(new Point(3, 4), 5);
    for (double d : new double[]{1, -1}) {
      PolygonSet out = circle.offset(d);
      assertEquals(1, out.size());
      Polygon p = out.polygon(0);
      // π (5 + d)², for d = 1 and d = -1.
      assertEquals(Math.PI * (5 + d) * (5 + d), p.area(), 1e-9);
      for (Point v : p.vertices()) assertEquals(5 + d, v.distanceTo(new Point(3, 4)), 1e-9);
    }
    // The radius is 5, so an inward offset of 5.5 leaves nothing.
    assertTrue(circle.offset(-5.5).isEmpty());

    // A circular hole shrinks when the material around it grows, and closes when it grows enough.
    PolygonSet plate = new PolygonSet(Polygon.rectangle(-10, -10, 30, 30), circle.reversed());
    PolygonSet grown = plate.offset(1, OffsetOptions.defaults());
    assertEquals(16 * Math.PI, grown.holes().get(0).absArea(), 1e-9);
    // The outer square grows to 900 + 4 x 30 + π = 1020 + π; the hole shrinks to radius 4, area
    // 16π.
    assertEquals(1020 + Math.PI - 16 * Math.PI, grown.area(), 1e-9);
    // An offset of 6 is more than the hole's radius of 5, so it closes.
    assertTrue(plate.offset(6).holes().isEmpty());
  }

  private static Arc cornerArc(Polygon p) {
    for (int i = 0; i < p.size(); i++) {
      Arc arc = p.edgeToArc(i);
      if (arc != null && arc.center().distanceTo(new Point(10, 10)) < 1e-9) return arc;
    }
    // fail is generic over its return type, so its call can be returned here.
    return fail("no corner arc around (10, 10)");
  }
}
