package ca.lanrazo.polygon.clip;

import ca.lanrazo.polygon.EdgeArc;
import ca.lanrazo.polygon.Point;

/**
 * Node of an input vertex ring. {@code edgeArc} shapes the edge to {@code next}; flag bits:
 * 4 = local maximum, 8 = local minimum, 16 = arc phantom (a point added inside an arc at its
 * top or bottom, linked only through the arc's phantom chain).
 */
final class SweepVertex {

	final Point pt;
	int flags;
	SweepVertex next;
	SweepVertex prev;
	EdgeArc edgeArc;
	SweepVertex arcNextPhantom;
	SweepVertex arcPrevPhantom;

	SweepVertex(Point pt, int flags, SweepVertex prev) {
		this.pt = pt;
		this.flags = flags;
		this.prev = prev;
	}

	/**
	 * Returns the next vertex whose point differs from v's (v itself after a full turn).
	 */
	static SweepVertex walkNext(SweepVertex v) {
		// Points are compared by value, and the w != v test ends the walk after one full turn when
		// every point of the ring is equal.
		SweepVertex w = v.next;
		while (w != v && w.pt.equals(v.pt)) w = w.next;
		return w;
	}

	/**
	 * Returns the previous vertex whose point differs from v's (v itself after a full turn).
	 */
	static SweepVertex walkPrev(SweepVertex v) {
		// The same walk as walkNext, along the prev links.
		SweepVertex w = v.prev;
		while (w != v && w.pt.equals(v.pt)) w = w.prev;
		return w;
	}
}
