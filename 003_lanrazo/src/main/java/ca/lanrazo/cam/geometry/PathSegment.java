package ca.lanrazo.cam.geometry;

/**
 * One piece of a {@link Path}: a straight line or a circular arc, parameterised by t in [0, 1]
 * from start to end.
 */
public sealed interface PathSegment permits LineSegment, ArcSegment {

    Point3D start();

    Point3D end();

    /**
     * Length in 3D, so a Z change counts for both lines and arcs.
     */
    double getLength();

    /**
     * Returns the point at parameter t (0 = start, 1 = end).
     */
    Point3D getPointAt(double t);

    /**
     * Returns the parameter of the segment point nearest to the given point, measured in XY.
     */
    double getClosestParameter(Point3D point);
}
