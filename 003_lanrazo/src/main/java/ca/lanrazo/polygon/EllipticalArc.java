package ca.lanrazo.polygon;

import java.util.List;

/**
 * An arc of an ellipse (SVG {@code A}, DXF ELLIPSE): centre, radii, rotation of the first axis
 * and the parametric start angle and sweep, all in radians. Point at θ is
 * centre + rotate(φ)·(rx·cos θ, ry·sin θ).
 */
public final class EllipticalArc {

    private final Point center;
    private final double rx;
    private final double ry;
    private final double phi;
    private final double theta1;
    private final double dTheta;

    public EllipticalArc(Point center, double rx, double ry, double phi, double theta1, double dTheta) {
        this.center = center;
        this.rx = rx;
        this.ry = ry;
        this.phi = phi;
        this.theta1 = theta1;
        this.dTheta = dTheta;
    }

    /** The whole ellipse, counter-clockwise from the end of its first axis. */
    public static EllipticalArc full(Point center, double majorRadius, double minorRadius, double rotation) {
        // The first radius lies along the axis turned by the rotation, and the sweep runs from θ =
        // 0 through 2π.
        return new EllipticalArc(center, majorRadius, minorRadius, rotation, 0, 2 * Math.PI);
    }

    Point pointAt(double theta) {
        // The point on the unrotated ellipse, before turning by phi.
        double x = rx * Math.cos(theta), y = ry * Math.sin(theta);
        double c = Math.cos(phi), s = Math.sin(phi);
        // Rotation by phi about the centre. For example, phi = π/2 and θ = 0 give centre + (0,
        // rx).
        return new Point(center.x() + c * x - s * y, center.y() + s * x + c * y);
    }

    /**
     * Samples the arc and fits it with lines and arcs within the tolerance.
     */
    public PathFitter.FittedPath toFittedPath(double tolerance) {
        // A negative dTheta gives an end parameter below theta1, so the curve is sampled
        // backwards.
        return PathFitter.fit(CurveSampler.sample(this::pointAt, theta1, theta1 + dTheta, tolerance / 4),
                tolerance, false);
    }

    /**
     * Samples the whole sweep as a closed outline and fits it with lines and arcs.
     */
    public Polygon toPolygon(double tolerance) {
        // Samples at a quarter of the tolerance, as in toFittedPath.
        List<Point> pts = CurveSampler.sample(this::pointAt, theta1, theta1 + dTheta, tolerance / 4);
        return PathFitter.fitPolygon(pts, tolerance);
    }
}
