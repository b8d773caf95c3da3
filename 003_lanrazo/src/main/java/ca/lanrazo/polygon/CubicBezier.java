package ca.lanrazo.polygon;

/**
 * A cubic Bézier curve (SVG {@code C}/{@code S}).
 */
public final class CubicBezier {

    private final Point p0, p1, p2, p3;

    public CubicBezier(Point p0, Point p1, Point p2, Point p3) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
    }

    Point pointAt(double t) {
        double u = 1 - t;
        // Bernstein weights, which sum to 1 for any t. For example, t = 0.5 gives 1/8, 3/8, 3/8,
        // 1/8.
        double b0 = u * u * u, b1 = 3 * u * u * t, b2 = 3 * u * t * t, b3 = t * t * t;
        return new Point(b0 * p0.x() + b1 * p1.x() + b2 * p2.x() + b3 * p3.x(),
                b0 * p0.y() + b1 * p1.y() + b2 * p2.y() + b3 * p3.y());
    }

    /**
     * Samples the curve and fits it with lines and arcs within the tolerance.
     */
    public PathFitter.FittedPath toFittedPath(double tolerance) {
        // Samples at a quarter of the tolerance, so chord error from sampling takes only a part of
        // what the fit may deviate.
        return PathFitter.fit(CurveSampler.sample(this::pointAt, 0, 1, tolerance / 4), tolerance, false);
    }
}
