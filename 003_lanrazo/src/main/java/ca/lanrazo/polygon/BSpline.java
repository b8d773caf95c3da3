package ca.lanrazo.polygon;

import java.util.Collections;
import java.util.List;

/**
 * A non-rational B-spline curve, as read from DXF SPLINE entities: a {@link Nurbs} whose
 * weights are all 1.
 */
public final class BSpline {

    private final Nurbs curve;

    public BSpline(int degree, List<Point> controlPoints, List<Double> knots) {
        // Setting every weight to 1 makes the NURBS non-rational. One weight is given per control
        // point.
        this.curve = new Nurbs(degree, controlPoints, Collections.nCopies(controlPoints.size(), 1.0), knots);
    }

    /**
     * A curve that starts at the first and ends at the last control point, with uniform inner
     * knots.
     */
    public static BSpline clamped(int degree, List<Point> controlPoints) {
        return new BSpline(degree, controlPoints, Nurbs.clampedKnots(degree, controlPoints.size()));
    }

    public PathFitter.FittedPath toFittedPath(double tolerance) {
        return curve.toFittedPath(tolerance);
    }
}
