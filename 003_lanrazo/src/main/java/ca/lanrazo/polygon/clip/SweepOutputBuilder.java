package ca.lanrazo.polygon.clip;

import ca.lanrazo.polygon.EdgeArc;
import ca.lanrazo.polygon.Point;
import ca.lanrazo.polygon.Polygon;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts internal output records into output Polygon objects.
 * Handles collinear point cleanup and self-intersection fixing.
 */
final class SweepOutputBuilder {

	private final double epsilon;
	private final List<SweepOutRec> outrecList;

	SweepOutputBuilder(double epsilon, List<SweepOutRec> outrecList) {
		this.epsilon = epsilon;
		this.outrecList = outrecList;
	}

	/**
	 * Convert output records to Polygon objects with arc metadata.
	 * Validates arc metadata invariants and sanitizes geometry.
	 */
	List<Polygon> buildPaths() {
		List<Polygon> result = new ArrayList<>();
		for (int i = 0; i < outrecList.size(); i++) {
			SweepOutRec outrec = outrecList.get(i);
			// Records with no points were discarded earlier or during splitting.
			if (outrec.pts == null) continue;

			cleanCollinear(outrec);
			// cleanCollinear may null the points when the ring becomes degenerate.
			if (outrec.pts == null) continue;

			Polygon polygon = extractPolygon(outrec);
			if (polygon != null) {
				assert polygon.arcMetadataErrors().stream().noneMatch(e -> e.contains("mismatch"))
					: "Corrupted arc metadata in outrec " + i + ": " + polygon.arcMetadataErrors();
				result.add(polygon);
			}
		}
		return result;
	}

	/**
	 * Extracts vertices and arc metadata from an output record into a Polygon.
	 * Consecutive duplicate points are merged, and arcs on arc-internal points
	 * are carried over to the preceding kept edge.
	 */
	private Polygon extractPolygon(SweepOutRec outrec) {
		List<Point> path = new ArrayList<>();
		List<EdgeArc> arcs = new ArrayList<>();

		SweepOutPt start = outrec.pts;
		SweepOutPt op = start;
		EdgeArc deferredArc = null;
		Point lastPt = null;
		boolean anyArcs = false;
		do {
			if (!op.arcInternal) {
				// A repeated point replaces the outgoing arc of the kept point, so the later
				// edge's shape wins.
				if (lastPt != null && InternalGeometry.pointsEqual(op.pt, lastPt, epsilon)) {
					// Duplicate point: keep its outgoing edge arc on the previous point
					if (!arcs.isEmpty()) {
						arcs.set(arcs.size() - 1, op.edgeArc);
						anyArcs |= op.edgeArc != null;
					}
				} else {
					path.add(op.pt);
					arcs.add(op.edgeArc);
					anyArcs |= op.edgeArc != null;
					lastPt = op.pt;
				}
			} else if (op.edgeArc != null) {
				if (!arcs.isEmpty()) {
					arcs.set(arcs.size() - 1, op.edgeArc);
					anyArcs = true;
				} else {
					deferredArc = op.edgeArc;
				}
			}
			op = op.next;
		} while (op != start);

		// A held arc goes onto the last kept edge, which closes the ring back to the first point.
		if (deferredArc != null && !arcs.isEmpty()) {
			arcs.set(arcs.size() - 1, deferredArc);
			anyArcs = true;
		}

		// Fewer than two distinct points cannot form a polygon.
		if (path.size() < 2) return null;

		// Sanitize arc geometry: validate consistency and snap center
		if (anyArcs) anyArcs = sanitizeArcs(path, arcs);

		return new Polygon(path, anyArcs ? arcs : null);
	}

	/**
	 * Validates and sanitizes edge arc geometry. For each non-linearized arc:
	 * checks radius consistency, snaps center for exact symmetry, and drops
	 * the arc if degenerate. Returns whether any arcs survived.
	 */
	private static boolean sanitizeArcs(List<Point> path, List<EdgeArc> arcs) {
		boolean anyArcs = false;
		int n = path.size();
		for (int i = 0; i < n; i++) {
			EdgeArc ea = arcs.get(i);
			if (ea != null && !ea.linearized()) {
				Point start = path.get(i);
				Point end = path.get((i + 1) % n);
				double startR = ea.center().distanceTo(start);
				double endR = ea.center().distanceTo(end);
				// Relative radius check
				double maxR = Math.max(startR, endR);
				if (maxR > 1e-9) {
					double mismatch = Math.abs(startR - endR) / maxR;
					// The arc is dropped if its endpoint radii differ by more than 10% of the
					// larger radius, e.g. radii 10 and 8.5 give 0.15.
					if (mismatch > 0.1) {
						arcs.set(i, null);
						continue;
					}
				}
				// Snap center for exact equidistance
				ea = ea.snapCenter(start, end);
				arcs.set(i, ea);
				// Degenerate tiny arc check
				double chordLen = start.distanceTo(end);
				if (chordLen > 1e-9) {
					double halfChord = chordLen / 2.0;
					// When the half chord reaches the radius the square root would be negative, so
					// the sagitta test is skipped.
					if (halfChord < maxR) {
						// Sagitta in the form h^2 / (r + sqrt(r^2 - h^2)), which avoids
						// cancellation for shallow arcs. Example: r = 10, h = 1 gives about
						// 0.0501, above 0.002 * 2 = 0.004, so the arc is kept.
						double sagitta = (halfChord * halfChord) /
							(maxR + Math.sqrt(maxR * maxR - halfChord * halfChord));
						if (sagitta < chordLen * 0.002) {
							arcs.set(i, null);
							continue;
						}
					}
				}
				anyArcs = true;
			} else {
				anyArcs |= (ea != null);
			}
		}
		return anyArcs;
	}

	/**
	 * Removes zero-length/collinear vertices, with arc-aware guards.
	 */
	private void cleanCollinear(SweepOutRec outrec) {
		SweepOutPt op = outrec.pts;
		if (op == null) return;
		// Rings of one point, or two points with no arcs, enclose no area; a two-point ring with
		// an arc can still bound a lens.
		if (op.next == op || (op.next == op.prev && op.edgeArc == null && op.next.edgeArc == null)) {
			outrec.pts = null;
			return;
		}

		SweepOutPt startOp = op;
		while (true) {
			// A two-point polygon without arcs is degenerate
			if (op.prev == op.next && op.edgeArc == null && op.prev.edgeArc == null) {
				outrec.pts = null;
				return;
			}

			// Only remove points whose incoming and outgoing edges are both straight
			if (op.prev.edgeArc == null && op.edgeArc == null
				&& InternalGeometry.isCollinear(op.prev.pt, op.pt, op.next.pt, epsilon)
				&& (InternalGeometry.pointsEqual(op.pt, op.prev.pt, epsilon)
					|| InternalGeometry.pointsEqual(op.pt, op.next.pt, epsilon)
					|| InternalGeometry.dotProduct(op.prev.pt, op.pt, op.next.pt) < 0)) {

				// Move the ring head off op before unlinking it, so outrec.pts never points at a
				// removed point.
				if (op == outrec.pts) outrec.pts = op.prev;
				op = disposeOutPt(op);

				if (op == null || op.next == op
					|| (op.next == op.prev && op.edgeArc == null && op.next.edgeArc == null)) {
					outrec.pts = null;
					return;
				}
				// Removing a point can make its neighbours collinear, so the scan restarts from
				// the survivor.
				startOp = op;
				continue;
			}

			op = op.next;
			if (op == startOp) break;
		}

		fixSelfIntersects(outrec);
	}

	private void fixSelfIntersects(SweepOutRec outrec) {
		SweepOutPt op2 = outrec.pts;
		while (true) {
			// Stops once only three points remain, because a triangle cannot cross itself.
			if (op2.prev == op2.next.next) break;
			if (InternalGeometry.segsIntersect(op2.prev.pt, op2.pt, op2.next.pt, op2.next.next.pt)) {
				doSplitOp(outrec, op2);
				if (outrec.pts == null) return;
				op2 = outrec.pts;
			} else {
				op2 = op2.next;
				if (op2 == outrec.pts) break;
			}
		}
	}

	/**
	 * Splits off the small loop formed where the edges around splitOp cross,
	 * moving it into a new output record if it is large enough.
	 */
	private void doSplitOp(SweepOutRec outrec, SweepOutPt splitOp) {
		SweepOutPt prevOp = splitOp.prev;
		SweepOutPt nextNextOp = splitOp.next.next;
		outrec.pts = prevOp;

		double[] ip = new double[2];
		InternalGeometry.getIntersectPoint(prevOp.pt, splitOp.pt, splitOp.next.pt, nextNextOp.pt, ip, epsilon);
		Point ipPt = new Point(ip[0], ip[1]);

		double area1 = outPtArea(prevOp);
		double absArea1 = Math.abs(area1);
		// An area below 2 treats the whole ring as negligible and drops it.
		if (absArea1 < 2) {
			outrec.pts = null;
			return;
		}

		double area2 = areaTriangle(ipPt, splitOp.pt, splitOp.next.pt);
		double absArea2 = Math.abs(area2);

		if (InternalGeometry.pointsEqual(ipPt, prevOp.pt, epsilon)
			|| InternalGeometry.pointsEqual(ipPt, nextNextOp.pt, epsilon)) {
			nextNextOp.prev = prevOp;
			prevOp.next = nextNextOp;
			// The edge leaving prevOp now ends at a new point, so its arc no longer fits.
			prevOp.edgeArc = null;
		} else {
			SweepOutPt newOp2 = new SweepOutPt(ipPt, outrec);
			newOp2.prev = prevOp;
			newOp2.next = nextNextOp;
			nextNextOp.prev = newOp2;
			prevOp.next = newOp2;
			prevOp.edgeArc = null;
		}

		// The cut-off loop becomes its own record only if its area exceeds 1 and it is either
		// larger than the rest or has the same orientation; otherwise it is dropped.
		if (absArea2 > 1 && (absArea2 > absArea1 || (area2 > 0) == (area1 > 0))) {
			SweepOutRec newOutRec = newOutRec();
			newOutRec.owner = outrec.owner;
			splitOp.outrec = newOutRec;
			splitOp.next.outrec = newOutRec;

			SweepOutPt newOp = new SweepOutPt(ipPt, newOutRec);
			newOp.prev = splitOp.next;
			newOp.next = splitOp;
			newOutRec.pts = newOp;
			splitOp.prev = newOp;
			splitOp.next.next = newOp;
			splitOp.next.edgeArc = null;
		}
	}

	private SweepOutRec newOutRec() {
		SweepOutRec result = new SweepOutRec();
		result.idx = outrecList.size();
		outrecList.add(result);
		return result;
	}

	private static double outPtArea(SweepOutPt op) {
		double area = 0.0;
		SweepOutPt op2 = op;
		do {
			// Shoelace sum: each x times (previous y minus next y), halved; the sign depends on
			// the ring's orientation.
			area += (op2.prev.pt.y() - op2.next.pt.y()) * op2.pt.x();
			op2 = op2.next;
		} while (op2 != op);
		return area * 0.5;
	}

	private static double areaTriangle(Point pt1, Point pt2, Point pt3) {
		// Twice the signed area of the triangle, with sign following orientation.
		return (pt3.y() - pt1.y()) * (pt2.x() - pt1.x()) - (pt3.x() - pt1.x()) * (pt2.y() - pt1.y());
	}

	/**
	 * Unlinks the given outpt and returns the next one, or {@code null} when
	 * the disposed point was the only one left.
	 * Arc fields on surviving points are not modified.
	 */
	static SweepOutPt disposeOutPt(SweepOutPt op) {
		SweepOutPt result = (op.next == op) ? null : op.next;
		op.prev.next = op.next;
		op.next.prev = op.prev;
		return result;
	}
}
