package ca.lanrazo.polygon;

/**
 * A crossing between edge {@code edgeIndex1} of one path and edge {@code edgeIndex2} of another,
 * with the parameters (0 = edge start, 1 = edge end) of the point on each edge.
 */
public record PathIntersection(Point point, int edgeIndex1, double parameter1,
                               int edgeIndex2, double parameter2) {
}
