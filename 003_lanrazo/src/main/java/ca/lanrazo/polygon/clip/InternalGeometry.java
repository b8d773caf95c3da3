package ca.lanrazo.polygon.clip;

import ca.lanrazo.polygon.ArcGeometry;
import ca.lanrazo.polygon.EdgeArc;
import ca.lanrazo.polygon.GeometryUtil;
import ca.lanrazo.polygon.Point;

/**
 * Point and segment predicates of the sweep's input and output stages.
 */
final class InternalGeometry {

	private InternalGeometry() {
	}

	static boolean pointsEqual(Point a, Point b, double eps) {
		return GeometryUtil.pointsEqual(a, b, eps);
	}

	static EdgeArc activeArc(EdgeArc edgeArc) {
		return ArcGeometry.activeArc(edgeArc);
	}

	/**
	 * Dot product of the edge a→b with the edge b→c; negative where the path doubles back at b.
	 */
	static double dotProduct(Point a, Point b, Point c) {
		return (b.x() - a.x()) * (c.x() - b.x()) + (b.y() - a.y()) * (c.y() - b.y());
	}

	/**
	 * True if b deviates from the direction a→b→c by at most eps, measured as the cross product
	 * of the two edges over the longer one.
	 */
	static boolean isCollinear(Point a, Point b, Point c, double epsilon) {
		double ux = b.x() - a.x(), uy = b.y() - a.y();
		double vx = c.x() - b.x(), vy = c.y() - b.y();
		double cross = ux * vy - uy * vx;
		double maxLen = Math.max(Math.hypot(ux, uy), Math.hypot(vx, vy));
		// Dividing by the longer edge turns the cross product into a distance: a cross of 0.5 with
		// a longest edge of 10 is a deviation of 0.05, compared with epsilon.
		return Math.abs(cross) <= epsilon * maxLen;
	}

	/**
	 * True if the segments a1–a2 and b1–b2 cross at a point inside both.
	 */
	static boolean segsIntersect(Point a1, Point a2, Point b1, Point b2) {
		double d1 = cross(b1, b2, a1), d2 = cross(b1, b2, a2);
		double d3 = cross(a1, a2, b1), d4 = cross(a1, a2, b2);
		// Strict signs mean that touching at an end or overlapping on one line is not a crossing.
		return d1 * d2 < 0 && d3 * d4 < 0;
	}

	/**
	 * Writes the intersection of the lines a1–a2 and b1–b2 into ip; for parallel lines the
	 * point between a2 and b1 is used.
	 */
	static void getIntersectPoint(Point a1, Point a2, Point b1, Point b2, double[] ip, double epsilon) {
		Point p = GeometryUtil.lineLineIntersection(a1, a2, b1, b2);
		// A null result stands for lines without a single meeting point.
		if (p == null) {
			ip[0] = (a2.x() + b1.x()) / 2.0;
			ip[1] = (a2.y() + b1.y()) / 2.0;
		} else {
			ip[0] = p.x();
			ip[1] = p.y();
		}
	}

	/**
	 * Positive when p lies left of the directed line a→b, negative when right, zero on it.
	 */
	private static double cross(Point a, Point b, Point p) {
		return (b.x() - a.x()) * (p.y() - a.y()) - (b.y() - a.y()) * (p.x() - a.x());
	}
}
