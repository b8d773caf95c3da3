package ca.lanrazo.polygon.clip;

import ca.lanrazo.polygon.EdgeArc;
import ca.lanrazo.polygon.Point;

/**
 * Node of an output ring (circular, doubly linked). {@code edgeArc} shapes the edge to
 * {@code next}; {@code arcInternal} marks a point inside an edge rather than a real vertex.
 */
final class SweepOutPt {

	Point pt;
	SweepOutPt next;
	SweepOutPt prev;
	SweepOutRec outrec;
	EdgeArc edgeArc;
	boolean arcInternal;

	SweepOutPt(Point pt, SweepOutRec outrec) {
		this.pt = pt;
		this.outrec = outrec;
		// A new node links to itself, a one-point ring until it is spliced into another.
		this.next = this;
		this.prev = this;
	}
}
