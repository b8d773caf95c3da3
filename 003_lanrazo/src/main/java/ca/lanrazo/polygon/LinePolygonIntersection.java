package ca.lanrazo.polygon;

/**
 * A crossing of a segment with a polygon boundary: the point, its parameter along the segment
 * (0 = start, 1 = end) and the index of the boundary edge crossed.
 */
public record LinePolygonIntersection(Point point, double t, int edgeIndex) {
}
