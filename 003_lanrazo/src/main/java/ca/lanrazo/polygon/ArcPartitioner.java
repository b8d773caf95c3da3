package ca.lanrazo.polygon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiPredicate;

/**
 * Splits the index range 0..n-1 of a point run into the fewest arc and line moves.
 */
public final class ArcPartitioner {

    private ArcPartitioner() {
    }

    /**
     * One move over points {@code from..to} (inclusive): an arc, or a straight line.
     */
    public record Segment(int from, int to, boolean isArc) {
    }

    /**
     * Covers 0..pointCount-1 with consecutive segments, fewest first and arcs preferred on a tie.
     * A segment of one step is always a line; a longer one must pass {@code isStraight} as a line
     * or {@code canFitArc} (at least two steps) as an arc, and spans at most {@code maxArcSpan}
     * steps. Once a span fails a test, longer spans ending at the same point are not tried.
     */
    public static List<Segment> partition(int pointCount, BiPredicate<Integer, Integer> canFitArc,
                                          BiPredicate<Integer, Integer> isStraight, int maxArcSpan) {
        // Fewer than two points give no moves.
        if (pointCount < 2) return List.of();
        int[] cost = new int[pointCount];
        int[] from = new int[pointCount];
        boolean[] arc = new boolean[pointCount];
        for (int e = 1; e < pointCount; e++) {
            // The single-step line from the previous point always exists, so cost[e] never exceeds
            // e.
            cost[e] = cost[e - 1] + 1;
            from[e] = e - 1;
            arc[e] = false;
            boolean arcAlive = true, lineAlive = true;
            // Spans start at two steps and grow as s falls. The scan stops at maxArcSpan or once
            // both tests have failed.
            for (int s = e - 2; s >= 0 && e - s <= maxArcSpan && (arcAlive || lineAlive); s--) {
                if (arcAlive) {
                    if (canFitArc.test(s, e)) {
                        // An arc of equal cost replaces a line, so arcs win ties.
                        if (cost[s] + 1 < cost[e] || cost[s] + 1 == cost[e] && !arc[e]) {
                            cost[e] = cost[s] + 1;
                            from[e] = s;
                            arc[e] = true;
                        }
                    } else {
                        arcAlive = false;
                    }
                }
                if (lineAlive) {
                    if (isStraight.test(s, e)) {
                        // A line must be strictly cheaper, so it never displaces an arc of equal
                        // cost.
                        if (cost[s] + 1 < cost[e]) {
                            cost[e] = cost[s] + 1;
                            from[e] = s;
                            arc[e] = false;
                        }
                    } else {
                        lineAlive = false;
                    }
                }
            }
        }
        List<Segment> result = new ArrayList<>();
        // Walk back through from; cost[0] = 0 ends the chain at point 0.
        for (int e = pointCount - 1; e > 0; e = from[e]) {
            result.add(new Segment(from[e], e, arc[e]));
        }
        Collections.reverse(result);
        return result;
    }
}
