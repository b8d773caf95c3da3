package ca.lanrazo.cam.toolpath.plan;

import ca.lanrazo.cam.geometry.Point3D;

/**
 * Arc tag on a cutting-path segment: the segment is a circular arc around the centre in the
 * given direction rather than a straight line.
 *
 * @param center    arc centre (its Z is not used for XY arcs)
 * @param clockwise true for a clockwise (G2) arc
 */
public record ArcInfo(Point3D center, boolean clockwise) {
}
