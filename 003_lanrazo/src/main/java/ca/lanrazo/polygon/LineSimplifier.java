package ca.lanrazo.polygon;

import java.util.ArrayList;
import java.util.List;

/**
 * Ramer–Douglas–Peucker simplification of open polylines.
 */
public final class LineSimplifier {

    private LineSimplifier() {
    }

    /**
     * Returns the points of the polyline that are needed to stay within {@code tolerance} of
     * it; the first and last points are always kept.
     */
    public static List<Point> simplify(List<Point> points, double tolerance) {
        int n = points.size();
        // With fewer than 3 points there is nothing to drop; the result is a new list.
        if (n < 3) return new ArrayList<>(points);
        boolean[] keep = new boolean[n];
        keep[0] = true;
        keep[n - 1] = true;
        double tolSq = tolerance * tolerance;
        // An explicit stack of index ranges replaces recursion, so long inputs cannot overflow.
        int[] stack = new int[2 * n];
        int top = 0;
        stack[top++] = 0;
        stack[top++] = n - 1;
        while (top > 0) {
            int last = stack[--top];
            int first = stack[--top];
            // Starting below zero makes the first interior point a candidate. idx stays −1 only
            // when first and last are adjacent.
            double maxSq = -1;
            int idx = -1;
            for (int i = first + 1; i < last; i++) {
                double d = perpendicularDistanceSq(points.get(i), points.get(first), points.get(last));
                if (d > maxSq) {
                    maxSq = d;
                    idx = i;
                }
            }
            // Strict comparison: a point exactly at the tolerance is dropped.
            if (idx >= 0 && maxSq > tolSq) {
                keep[idx] = true;
                stack[top++] = first;
                // idx closes the left range and opens the right one.
                stack[top++] = idx;
                stack[top++] = idx;
                stack[top++] = last;
            }
        }
        List<Point> result = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            if (keep[i]) result.add(points.get(i));
        }
        return result;
    }

    /**
     * Squared distance of p from the infinite line through a and b (from a when a equals b).
     */
    public static double perpendicularDistanceSq(Point p, Point a, Point b) {
        double dx = b.x() - a.x(), dy = b.y() - a.y();
        double lenSq = dx * dx + dy * dy;
        // A chord shorter than about 1e-12 falls back to the distance from a.
        if (lenSq < 1e-24) return p.distanceSquaredTo(a);
        double cross = dx * (p.y() - a.y()) - dy * (p.x() - a.x());
        // cross² / len² is the squared perpendicular distance. For example, a = (0,0), b = (2,0),
        // p = (1,3) give cross = 6 and 36 / 4 = 9, i.e. distance 3.
        return cross * cross / lenSq;
    }
}
