package ca.lanrazo.polygon;

import java.util.ArrayList;
import java.util.List;

/**
 * A rational B-spline (NURBS) curve in the plane, as read from DXF SPLINE entities with weights.
 */
public class Nurbs {

    private final int degree;
    private final List<Point> controlPoints;
    private final List<Double> weights;
    private final List<Double> knots;

    /**
     * @throws IllegalArgumentException if the degree is below 1, there are not more control points
     *                                  than the degree, or the weight and knot counts do not fit
     */
    public Nurbs(int degree, List<Point> controlPoints, List<Double> weights, List<Double> knots) {
        if (degree < 1) throw new IllegalArgumentException("degree must be >= 1, got " + degree);
        // At least degree + 1 control points are needed for one span.
        if (controlPoints.size() <= degree) {
            throw new IllegalArgumentException("need more than " + degree + " control points, got " + controlPoints.size());
        }
        if (weights.size() != controlPoints.size()) {
            throw new IllegalArgumentException("need one weight per control point");
        }
        // Knot count is points + degree + 1; for example, degree 3 with 5 control points needs 9.
        if (knots.size() != controlPoints.size() + degree + 1) {
            throw new IllegalArgumentException("need " + (controlPoints.size() + degree + 1) + " knots, got " + knots.size());
        }
        this.degree = degree;
        // List.copyOf makes unmodifiable lists and rejects null elements.
        this.controlPoints = List.copyOf(controlPoints);
        this.weights = List.copyOf(weights);
        this.knots = List.copyOf(knots);
    }

    /**
     * A curve that starts at the first and ends at the last control point, with uniform inner
     * knots.
     */
    public static Nurbs clamped(int degree, List<Point> controlPoints, List<Double> weights) {
        return new Nurbs(degree, controlPoints, weights, clampedKnots(degree, controlPoints.size()));
    }

    static List<Double> clampedKnots(int degree, int count) {
        List<Double> knots = new ArrayList<>(count + degree + 1);
        // For example, degree 2 with 5 points gives inner = 3 and knots 0,0,0,1/3,2/3,1,1,1, which
        // is 8 values.
        int inner = count - degree;
        for (int i = 0; i <= degree; i++) knots.add(0.0);
        for (int i = 1; i < inner; i++) knots.add((double) i / inner);
        for (int i = 0; i <= degree; i++) knots.add(1.0);
        return knots;
    }

    /**
     * Evaluates the curve at parameter u (clamped to the valid range) with de Boor's algorithm in
     * homogeneous coordinates.
     */
    Point pointAt(double u) {
        int n = controlPoints.size();
        // The valid parameter range runs from knots[degree] to knots[n].
        double lo = knots.get(degree), hi = knots.get(n);
        u = Math.max(lo, Math.min(hi, u));
        int span = degree;
        while (span < n - 1 && u >= knots.get(span + 1)) span++;
        double[] x = new double[degree + 1], y = new double[degree + 1], w = new double[degree + 1];
        for (int j = 0; j <= degree; j++) {
            // Loads the degree + 1 control points that affect this span in homogeneous form (w·x,
            // w·y, w).
            int i = span - degree + j;
            double wi = weights.get(i);
            x[j] = controlPoints.get(i).x() * wi;
            y[j] = controlPoints.get(i).y() * wi;
            w[j] = wi;
        }
        for (int r = 1; r <= degree; r++) {
            // j descends so that x[j − 1] still holds the previous level when it is read.
            for (int j = degree; j >= r; j--) {
                int i = span - degree + j;
                double denom = knots.get(i + degree - r + 1) - knots.get(i);
                // A zero-length knot interval from repeated knots gives alpha 0 instead of
                // dividing by zero.
                double alpha = denom == 0 ? 0 : (u - knots.get(i)) / denom;
                x[j] = (1 - alpha) * x[j - 1] + alpha * x[j];
                y[j] = (1 - alpha) * y[j - 1] + alpha * y[j];
                w[j] = (1 - alpha) * w[j - 1] + alpha * w[j];
            }
        }
        // Dividing by the weight leaves homogeneous form. With all weights 1, w stays 1.
        return new Point(x[degree] / w[degree], y[degree] / w[degree]);
    }

    /**
     * Samples the curve and fits it with lines and arcs within the tolerance.
     */
    public PathFitter.FittedPath toFittedPath(double tolerance) {
        // Samples only the valid range, knots[degree] to knots[count].
        List<Point> pts = CurveSampler.sample(this::pointAt, knots.get(degree),
                knots.get(controlPoints.size()), tolerance / 4);
        return PathFitter.fit(pts, tolerance, false);
    }
}
