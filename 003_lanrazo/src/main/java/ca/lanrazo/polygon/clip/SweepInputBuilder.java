package ca.lanrazo.polygon.clip;

import ca.lanrazo.polygon.Arc;
import ca.lanrazo.polygon.EdgeArc;
import ca.lanrazo.polygon.Point;
import ca.lanrazo.polygon.Polygon;
import ca.lanrazo.polygon.PolygonSet;

import java.util.List;

/**
 * Converts polygon input paths into vertex linked lists, detects local minima,
 * and handles arc phantom vertex creation at circular arc y-extremes.
 */
final class SweepInputBuilder {

	private final double epsilon;
	private final List<SweepVertex> vertexList;
	private final List<SweepLocalMinima> minimaList;

	SweepInputBuilder(double epsilon, List<SweepVertex> vertexList, List<SweepLocalMinima> minimaList) {
		this.epsilon = epsilon;
		this.vertexList = vertexList;
		this.minimaList = minimaList;
	}

	void addSubject(PolygonSet ps) {
		addPaths(ps, PathType.SUBJECT);
	}

	void addClip(PolygonSet ps) {
		addPaths(ps, PathType.CLIP);
	}

	private void addPaths(PolygonSet ps, PathType polytype) {
		for (Polygon polygon : ps.polygons()) {
			addPath(polygon, polytype);
		}
	}

	private void addPath(Polygon polygon, PathType polytype) {
		List<Point> pts = polygon.vertices();
		int n = pts.size();
		if (n < 2) return;

		// Build doubly-linked vertex list.
		// Each vertex's edgeArc describes the edge FROM that vertex to the NEXT one.
		SweepVertex v0 = null;
		SweepVertex prevV = null;

		for (int i = 0; i < n; i++) {
			Point pt = pts.get(i);

			if (v0 == null) {
				v0 = new SweepVertex(pt, 0, null);
				vertexList.add(v0);
				prevV = v0;
			} else if (!InternalGeometry.pointsEqual(pt, prevV.pt, epsilon)) {
				SweepVertex currV = new SweepVertex(pt, 0, prevV);
				vertexList.add(currV);
				prevV.next = currV;
				// Store edge arc info on prevV: describes edge from prevV -> currV
				prevV.edgeArc = InternalGeometry.activeArc(polygon.edgeArc(i - 1));
				prevV = currV;
			}
		}

		// Fewer than two distinct points after merging near-duplicates: nothing to link.
		if (prevV == null || prevV.prev == null) return;

		// Close the loop
		if (InternalGeometry.pointsEqual(v0.pt, prevV.pt, epsilon)) {
			prevV = prevV.prev;
		} else {
			// Store edge info on last vertex: edge from last pt -> v0
			prevV.edgeArc = InternalGeometry.activeArc(polygon.edgeArc(n - 1));
		}
		prevV.next = v0;
		v0.prev = prevV;

		if (prevV == prevV.next) return; // single vertex

		// Walk the edge list and create phantom vertices at arc y-extremes.
		createArcPhantoms(v0);

		// Detect local minima and create local minima entries.
		// Walk prev to find a non-horizontal predecessor.
		SweepVertex prevWalk = SweepVertex.walkPrev(v0);
		// Skip back over predecessors level with v0 so the starting direction comes from the first
		// real rise or drop; if every vertex is within epsilon of v0's y the path has no minima
		// and is skipped.
		while (prevWalk != v0 && Math.abs(prevWalk.pt.y() - v0.pt.y()) < epsilon) {
			prevWalk = SweepVertex.walkPrev(prevWalk);
		}
		if (prevWalk == v0) return; // all horizontal

		boolean goingUp = (prevWalk.pt.y() > v0.pt.y());
		boolean goingUp0 = goingUp;
		prevWalk = v0;
		SweepVertex currV = SweepVertex.walkNext(v0);

		while (currV != v0) {
			// Bit 4 marks a local maximum; bit 8 marks a local minimum (set in addLocalMin). A
			// vertex can gain bit 8 twice through the wrap-around check, so addLocalMin ignores
			// repeats.
			if (currV.pt.y() > prevWalk.pt.y() + epsilon && goingUp) {
				prevWalk.flags |= 4; // local maximum
				goingUp = false;
			} else if (currV.pt.y() < prevWalk.pt.y() - epsilon && !goingUp) {
				goingUp = true;
				addLocalMin(prevWalk, polytype);
			}
			prevWalk = currV;
			currV = SweepVertex.walkNext(currV);
		}

		// The walk starts mid-run at v0, so a direction change between the last vertex and v0 is
		// only seen here; this closes the turn at the wrap-around point.
		if (goingUp != goingUp0) {
			if (goingUp0) addLocalMin(prevWalk, polytype);
			else prevWalk.flags |= 4; // local maximum
		}
	}

	/**
	 * For each edge in the vertex list that has an arc geometry, create phantom
	 * vertices at the arc's y-extremes and link them into a chain between the
	 * edge's start and end vertices.
	 */
	private void createArcPhantoms(SweepVertex v0) {
		SweepVertex v = v0;
		do {
			if (v.edgeArc != null) {
				createPhantomChainForEdge(v);
			}
			v = v.next;
		} while (v != v0);
	}

	/**
	 * For a single edge with an arc (from vertex v to v.next), compute the arc's
	 * angular range, check for y-extremes, and create a phantom chain if needed.
	 */
	private void createPhantomChainForEdge(SweepVertex v) {
		Arc arc = v.edgeArc.toArc(v.pt, v.next.pt);
		if (arc == null) {
			// Linearized or straight line — handled as plain vertices.
			v.edgeArc = null;
			return;
		}

		// Check for y-extremes on the arc (angles pi/2 and 3*pi/2)
		boolean hasYmax = arc.containsAngle(1.5707963267948966);
		boolean hasYmin = arc.containsAngle(4.71238898038469);

		// Only consider phantoms at actual y-extremes, not at the shared endpoints.
		// An y-extreme that coincides with an endpoint doesn't need a phantom
		// because the vertex itself serves that role.
		Point ymaxPt = null;
		Point yminPt = null;
		if (hasYmax) {
			ymaxPt = new Point(
				arc.center().x() + arc.radius() * Math.cos(1.5707963267948966),
				arc.center().y() + arc.radius() * Math.sin(1.5707963267948966));
			if (InternalGeometry.pointsEqual(ymaxPt, v.pt, epsilon)
				|| InternalGeometry.pointsEqual(ymaxPt, v.next.pt, epsilon)) {
				// YMAX at endpoint — vertex handles it, no phantom needed
				hasYmax = false;
				ymaxPt = null;
			}
		}
		if (hasYmin) {
			yminPt = new Point(
				arc.center().x() + arc.radius() * Math.cos(4.71238898038469),
				arc.center().y() + arc.radius() * Math.sin(4.71238898038469));
			if (InternalGeometry.pointsEqual(yminPt, v.pt, epsilon)
				|| InternalGeometry.pointsEqual(yminPt, v.next.pt, epsilon)) {
				hasYmin = false;
				yminPt = null;
			}
		}

		if (!hasYmax && !hasYmin) return;

		// Compute arc parameter (0 to 2π) for ordering along the arc traversal
		double startAngle = arc.startAngle();
		double sweep = arc.sweepAngle();

		// Map y-extremes to arc parameters.
		double paramMax = hasYmax ? arcParam(1.5707963267948966, startAngle, sweep) : Double.MAX_VALUE;
		double paramMin = hasYmin ? arcParam(4.71238898038469, startAngle, sweep) : Double.MAX_VALUE;

		SweepVertex endV = v.next;

		// Phantoms go in the order the arc passes them, so the chain from v to endV follows the
		// traversal direction.
		if (hasYmax && hasYmin) {
			if (paramMax < paramMin) {
				SweepVertex p1 = createPhantom(ymaxPt, v.edgeArc);
				SweepVertex p2 = createPhantom(yminPt, v.edgeArc);
				linkPhantomChain(v, endV, p1, p2);
			} else {
				SweepVertex p1 = createPhantom(yminPt, v.edgeArc);
				SweepVertex p2 = createPhantom(ymaxPt, v.edgeArc);
				linkPhantomChain(v, endV, p1, p2);
			}
		} else {
			Point pt = hasYmax ? ymaxPt : yminPt;
			SweepVertex p = createPhantom(pt, v.edgeArc);
			linkPhantomChain(v, endV, p, null);
		}
	}

	private SweepVertex createPhantom(Point pt, EdgeArc edgeArc) {
		SweepVertex phantom = new SweepVertex(pt, 16, null); // arc phantom flag
		phantom.edgeArc = edgeArc;
		vertexList.add(phantom);
		return phantom;
	}

	/**
	 * Only the phantoms' own links and the arcNext/arcPrev pointers are set; start.next and
	 * end.prev keep pointing at each other, so the main ring is left as is.
	 */
	private static void linkPhantomChain(SweepVertex start, SweepVertex end,
		SweepVertex p1, SweepVertex p2) {
		if (p2 != null) {
			// Chain: start → p1 → p2 → end
			p1.prev = start;
			p1.next = p2;
			p2.prev = p1;
			p2.next = end;
			start.arcNextPhantom = p1;
			end.arcPrevPhantom = p2;
		} else {
			// Chain: start → p1 → end
			p1.prev = start;
			p1.next = end;
			start.arcNextPhantom = p1;
			end.arcPrevPhantom = p1;
		}
	}

	/**
	 * Maps an angle to the arc's parametric range [0, 2π). For a CCW arc starting
	 * at startAngle sweeping by sweepAngle, param = (angle - startAngle) mod 2π.
	 * For CW arcs (non-positive sweep), param = (startAngle - angle) mod 2π.
	 */
	private static double arcParam(double angle, double startAngle, double sweep) {
		// Example with sweep > 0 and startAngle 3*pi/2: angle pi/2 gives (pi/2 - 3*pi/2) mod 2pi =
		// -pi, shifted to pi. Java's % keeps the dividend's sign, hence the correction.
		if (sweep > 0) {
			double a = (angle - startAngle) % (2 * Math.PI);
			if (a < 0) a += 2 * Math.PI;
			return a;
		} else {
			double a = (startAngle - angle) % (2 * Math.PI);
			if (a < 0) a += 2 * Math.PI;
			return a;
		}
	}

	private void addLocalMin(SweepVertex vert, PathType polytype) {
		// The wrap-around check in addPath can revisit a vertex already added, so the flag
		// prevents a duplicate minima entry.
		if ((vert.flags & 8) != 0) return; // already a local minimum
		vert.flags |= 8;
		minimaList.add(new SweepLocalMinima(vert, polytype, false));
	}
}
