package ca.lanrazo.polygon.clip;

import static org.junit.jupiter.api.Assertions.*;

import ca.lanrazo.polygon.FillRule;
import ca.lanrazo.polygon.Point;
import ca.lanrazo.polygon.PointLocation;
import ca.lanrazo.polygon.Polygon;
import ca.lanrazo.polygon.PolygonSet;
import org.junit.jupiter.api.Test;

class PolygonClipperTest {

  // A: square [0,10]² with the hole [4,6]²; B: square [5,15]², which covers a quarter of the hole.
  private static final PolygonSet A = new PolygonSet(Polygon.rectangle(0, 0, 10, 10),
      Polygon.rectangle(4, 4, 2, 2).ensureCW());
  private static final PolygonSet B = new PolygonSet(Polygon.rectangle(5, 5, 10, 10));

  @Test
  void booleanOperationsOfOverlappingShapesWithAHole() {
    // Union: 100 + 100 - 25, less what is left of the hole (4 - 1).
    PolygonSet union = A.union(B);
    assertEquals(172, union.area(), 1e-9);
    assertEquals(1, union.holes().size());
    // A hole has negative area: 4 less the quarter [5,6]² that B fills, so -3.
    assertEquals(-3, union.holes().get(0).area(), 1e-9);
    // (4.5, 4.5) is in the part of the hole that B leaves open.
    assertEquals(PointLocation.OUTSIDE, union.contains(new Point(4.5, 4.5)));
    // (5.5, 5.5) is in the quarter of the hole that B fills.
    assertEquals(PointLocation.INSIDE, union.contains(new Point(5.5, 5.5)));

    // Intersection: the overlap [5,10]² less the hole's corner [5,6]².
    PolygonSet inter = A.intersection(B);
    assertEquals(24, inter.area(), 1e-9);
    // The overlap less its corner is one L-shaped polygon, not a square with a hole.
    assertEquals(1, inter.size());
    assertEquals(PointLocation.OUTSIDE, inter.contains(new Point(5.5, 5.5)));

    // Difference: 96 - 24; the rest of the hole opens into the notch, so no hole is left.
    PolygonSet diff = A.difference(B);
    assertEquals(72, diff.area(), 1e-9);
    assertTrue(diff.holes().isEmpty());

    // The symmetric difference is the union less the intersection: 172 - 24 = 148.
    assertEquals(172 - 24, A.xor(B).area(), 1e-9);
  }

  @Test
  void fillRulesDecideOverlapsWithinOneSet() {
    PolygonSet overlapping = new PolygonSet(Polygon.rectangle(0, 0, 10, 10), Polygon.rectangle(5, 5, 10, 10));
    // The two squares overlap in [5,10]². NON_ZERO counts it once: 100 + 100 - 25 = 175.
    assertEquals(175, PolygonClipper.union(overlapping, PolygonSet.empty(), FillRule.NON_ZERO).area(), 1e-9);
    // EVEN_ODD drops the area covered twice: 175 - 25 = 150.
    assertEquals(150, PolygonClipper.union(overlapping, PolygonSet.empty(), FillRule.EVEN_ODD).area(), 1e-9);
    // Both squares wind positively, so no point has a negative winding number and nothing is kept.
    assertTrue(PolygonClipper.union(overlapping, PolygonSet.empty(), FillRule.NEGATIVE).isEmpty());

    // A bow-tie splits into its two triangles at the crossing (5,5).
    PolygonSet bowTie = new Polygon(new Point(0, 0), new Point(10, 10), new Point(10, 0), new Point(0, 10)).simplified();
    assertEquals(2, bowTie.size());
    // absArea keeps the check independent of which way each triangle winds; each is 25.
    assertEquals(50, bowTie.absArea(), 1e-9);
  }

  @Test
  void arcEdgesStayExactThroughClipping() {
    // Circle of radius 5 at the origin cut by the first quadrant square: a quarter disc.
    PolygonSet quarter = new PolygonSet(Polygon.circle(new Point(0, 0), 5))
        .intersection(new PolygonSet(Polygon.rectangle(0, 0, 10, 10)));
    assertEquals(1, quarter.size());
    Polygon p = quarter.polygon(0);
    // The arc edges stay arcs, which the 1e-9 tolerances on the exact areas below rely on.
    assertTrue(p.hasArcs());
    assertEquals(25 * Math.PI / 4, p.area(), 1e-9);
    // Two straight radii of 5 plus a quarter of the circumference 10π.
    assertEquals(10 + 2.5 * Math.PI, p.perimeter(), 1e-9);

    // Two unit discs one radius apart: the lens has area 2π/3 - √3/2 per unit radius squared.
    PolygonSet lens = new PolygonSet(Polygon.circle(new Point(0, 0), 2))
        .intersection(new PolygonSet(Polygon.circle(new Point(2, 0), 2)));
    // With radius 2 the unit-radius lens area is scaled by 2² = 4.
    assertEquals(4 * (2 * Math.PI / 3 - Math.sqrt(3) / 2), lens.area(), 1e-9);
    PolygonSet both = PolygonClipper.unionAll(java.util.List.of(new PolygonSet(Polygon.circle(new Point(0, 0), 2)),
        new PolygonSet(Polygon.circle(new Point(2, 0), 2))));
    // Two discs of 4π each, less the overlap counted twice.
    assertEquals(8 * Math.PI - lens.area(), both.area(), 1e-9);
  }
}
