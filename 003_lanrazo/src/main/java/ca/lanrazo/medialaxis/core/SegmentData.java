package ca.lanrazo.medialaxis.core;

import ca.lanrazo.polygon.Point;

/**
 * A segment site of the medial axis: one straight boundary edge, running from {@code low} to
 * {@code high}.
 *
 * @param low  first end point of the edge
 * @param high second end point of the edge
 */
public record SegmentData(Point low, Point high) {
}
