package ca.lanrazo.polygon.clip;

import ca.lanrazo.polygon.Arc;
import ca.lanrazo.polygon.ArcGeometry;
import ca.lanrazo.polygon.EdgeArc;
import ca.lanrazo.polygon.ExecutionStrategy;
import ca.lanrazo.polygon.FillRule;
import ca.lanrazo.polygon.Point;
import ca.lanrazo.polygon.PolygonSet;
import ca.lanrazo.polygon.Segment;
import ca.lanrazo.polygon.internal.ParallelExecutor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Boolean operations (union, intersection, difference, xor) on polygon sets whose edges may be
 * circular arcs, under a fill rule.
 *
 * <p>{@link SweepInputBuilder} turns both sets into vertex rings, splitting arcs at their top and
 * bottom so every edge piece runs monotonically in y. The pieces are then cut at all their
 * crossings and touching points, with points closer than epsilon merged. For each resulting piece
 * the winding numbers of subject and clip at two points just beside it are found with a ray;
 * a piece is kept when the operation's result differs between its two sides, oriented with the
 * result on its left. The kept pieces are chained into rings, turning as far left as possible at
 * junctions so touching rings come out separate, and {@link SweepOutputBuilder} turns the rings
 * into polygons. Outer rings come out counter-clockwise, holes clockwise.
 */
public final class PolygonClipper {

	/** Distance below which points are merged, in drawing units. */
	private static final double DEFAULT_EPSILON = 1e-7;

	private enum ClipType { UNION, INTERSECTION, DIFFERENCE, XOR }

	private PolygonClipper() {
	}

	public static PolygonSet union(PolygonSet subject, PolygonSet clip) {
		return union(subject, clip, FillRule.NON_ZERO);
	}

	public static PolygonSet union(PolygonSet subject, PolygonSet clip, FillRule fillRule) {
		return union(subject, clip, fillRule, DEFAULT_EPSILON);
	}

	public static PolygonSet union(PolygonSet subject, PolygonSet clip, FillRule fillRule, double epsilon) {
		return execute(ClipType.UNION, subject, clip, fillRule, epsilon);
	}

	public static PolygonSet intersection(PolygonSet subject, PolygonSet clip) {
		return intersection(subject, clip, FillRule.NON_ZERO);
	}

	public static PolygonSet intersection(PolygonSet subject, PolygonSet clip, FillRule fillRule) {
		return intersection(subject, clip, fillRule, DEFAULT_EPSILON);
	}

	public static PolygonSet intersection(PolygonSet subject, PolygonSet clip, FillRule fillRule, double epsilon) {
		return execute(ClipType.INTERSECTION, subject, clip, fillRule, epsilon);
	}

	public static PolygonSet difference(PolygonSet subject, PolygonSet clip) {
		return difference(subject, clip, FillRule.NON_ZERO);
	}

	public static PolygonSet difference(PolygonSet subject, PolygonSet clip, FillRule fillRule) {
		return difference(subject, clip, fillRule, DEFAULT_EPSILON);
	}

	public static PolygonSet difference(PolygonSet subject, PolygonSet clip, FillRule fillRule, double epsilon) {
		return execute(ClipType.DIFFERENCE, subject, clip, fillRule, epsilon);
	}

	public static PolygonSet xor(PolygonSet subject, PolygonSet clip) {
		return xor(subject, clip, FillRule.NON_ZERO);
	}

	public static PolygonSet xor(PolygonSet subject, PolygonSet clip, FillRule fillRule) {
		return xor(subject, clip, fillRule, DEFAULT_EPSILON);
	}

	public static PolygonSet xor(PolygonSet subject, PolygonSet clip, FillRule fillRule, double epsilon) {
		return execute(ClipType.XOR, subject, clip, fillRule, epsilon);
	}

	public static PolygonSet unionAll(List<PolygonSet> sets) {
		return unionAll(sets, FillRule.NON_ZERO);
	}

	public static PolygonSet unionAll(List<PolygonSet> sets, FillRule fillRule) {
		return unionAll(sets, fillRule, DEFAULT_EPSILON, ExecutionStrategy.serial());
	}

	/**
	 * Unions the sets pairwise, level by level; the pairs of one level run through the strategy.
	 * Each set is filled with the rule on its own before it joins the others.
	 */
	public static PolygonSet unionAll(List<PolygonSet> sets, FillRule fillRule, double epsilon,
		ExecutionStrategy strategy) {
		if (sets.isEmpty()) return PolygonSet.empty();
		List<PolygonSet> level = new ArrayList<>(sets);
		// A single set is still unioned with an empty set, so the fill rule is applied to it just
		// as it is with several sets.
		if (level.size() == 1) return union(level.get(0), PolygonSet.empty(), fillRule, epsilon);
		while (level.size() > 1) {
			List<PolygonSet[]> pairs = new ArrayList<>();
			for (int i = 0; i + 1 < level.size(); i += 2) {
				pairs.add(new PolygonSet[]{level.get(i), level.get(i + 1)});
			}
			// The pairs of one level are independent of each other, so the strategy may run them
			// concurrently.
			List<PolygonSet> next = new ArrayList<>(ParallelExecutor.parallelMap(pairs,
				pair -> union(pair[0], pair[1], fillRule, epsilon), strategy));
			// An odd set is carried to the next level unchanged; 5 sets become 3, then 2, then 1.
			if (level.size() % 2 == 1) next.add(level.getLast());
			level = next;
		}
		return level.get(0);
	}

	private static PolygonSet execute(ClipType op, PolygonSet subject, PolygonSet clip,
		FillRule fillRule, double epsilon) {
		List<SweepVertex> vertices = new ArrayList<>();
		List<SweepLocalMinima> minima = new ArrayList<>();
		SweepInputBuilder input = new SweepInputBuilder(epsilon, vertices, minima);
		input.addSubject(subject);
		// Vertices from this index on come from the clip set, and collectPieces tags pieces by it.
		int clipStart = vertices.size();
		input.addClip(clip);

		// The sweep tolerance never drops below 1e-12, so the PointPool cell size stays positive
		// even for a zero epsilon. The output stage gets the caller's epsilon unchanged.
		Sweep sweep = new Sweep(op, fillRule, Math.max(epsilon, 1e-12));
		sweep.collectPieces(vertices, clipStart);
		// No pieces at all, for example when both sets are empty, gives the empty set without
		// building any rings.
		if (sweep.pieces.isEmpty()) return PolygonSet.empty();
		sweep.splitAtCrossings();
		sweep.groupCoincident();
		List<SweepOutRec> outrecs = sweep.buildRings(sweep.classify());
		return new PolygonSet(new SweepOutputBuilder(epsilon, outrecs).buildPaths());
	}

	/** One y-monotone straight or arc piece of an input edge. */
	private static final class Piece {
		final Point a;
		final Point b;
		/** Arc centre, or null for a straight piece. */
		final Point center;
		/**
		 * Only meaningful for arcs.
		 */
		final boolean cw;
		final double radius;
		final boolean clip;
		/** Identifies the input edge the piece comes from. */
		final int source;
		/**
		 * Cut points gathered by splitAtCrossings; null until the first one.
		 */
		List<Point> splits;
		Group group;
		/**
		 * Point halfway along the curve, set by computeShape. It tells coincident pieces apart and
		 * picks the side of the centre in crossing.
		 */
		Point mid;
		double minX, minY, maxX, maxY;

		Piece(Point a, Point b, Point center, boolean cw, double radius, boolean clip, int source) {
			this.a = a;
			this.b = b;
			this.center = center;
			this.cw = cw;
			this.radius = radius;
			this.clip = clip;
			this.source = source;
		}

		double angleOf(Point p) {
			return Math.atan2(p.y() - center.y(), p.x() - center.x());
		}

		Arc arc() {
			double sa = angleOf(a);
			double ea = angleOf(b);
			// Clockwise pieces get a negative sweep and counter-clockwise pieces a positive one.
			double sweep = cw ? -Arc.normalizeAngle(sa - ea) : Arc.normalizeAngle(ea - sa);
			return new Arc(center, radius, sa, sweep, a, b);
		}

		void computeShape() {
			if (center == null) {
				mid = new Point((a.x() + b.x()) / 2, (a.y() + b.y()) / 2);
				minX = Math.min(a.x(), b.x());
				maxX = Math.max(a.x(), b.x());
				minY = Math.min(a.y(), b.y());
				maxY = Math.max(a.y(), b.y());
			} else {
				Arc arc = arc();
				// Taken at half the sweep, so the mid point lies on the curve, not on the chord.
				mid = arc.pointAt(arc.startAngle() + arc.sweepAngle() / 2);
				var bb = arc.boundingBox();
				// The ends are folded in because snapping and the averaged radius can leave them
				// slightly off the circle.
				minX = Math.min(bb.minX(), Math.min(a.x(), b.x()));
				maxX = Math.max(bb.maxX(), Math.max(a.x(), b.x()));
				minY = Math.min(bb.minY(), Math.min(a.y(), b.y()));
				maxY = Math.max(bb.maxY(), Math.max(a.y(), b.y()));
			}
		}

		/** Position of a point along the piece, 0 at a and 1 at b. */
		double param(Point p) {
			if (center == null) {
				double dx = b.x() - a.x(), dy = b.y() - a.y();
				// Unclamped projection, so points beyond the ends give values below 0 or above 1,
				// which split drops. The ends are distinct pooled points, so the length is never
				// zero.
				return ((p.x() - a.x()) * dx + (p.y() - a.y()) * dy) / (dx * dx + dy * dy);
			}
			Arc arc = arc();
			// Angle travelled from the start in the piece's direction, over the whole sweep; a
			// quarter turn into a half-circle piece gives 0.5.
			double off = cw ? Arc.normalizeAngle(arc.startAngle() - angleOf(p))
				: Arc.normalizeAngle(angleOf(p) - arc.startAngle());
			return off / Math.abs(arc.sweepAngle());
		}

		boolean near(Point p, double eps) {
			if (center == null) return new Segment(a, b).distanceSquaredTo(p) <= eps * eps;
			return Math.abs(p.distanceTo(center) - radius) <= eps && arc().containsAngle(angleOf(p));
		}

		void addSplit(Point p) {
			// Ends are pooled points, so a cut equal to an end is the same object.
			if (p == a || p == b) return;
			if (splits == null) splits = new ArrayList<>(2);
			splits.add(p);
		}

		/** Unit tangent in travel direction at a point of the piece. */
		double[] tangentAt(Point p) {
			if (center == null) {
				double dx = b.x() - a.x(), dy = b.y() - a.y();
				double len = Math.hypot(dx, dy);
				return new double[]{dx / len, dy / len};
			}
			double ang = angleOf(p);
			// The radius direction turned a quarter turn: counter-clockwise for counter-clockwise
			// travel, clockwise for clockwise travel.
			return cw ? new double[]{Math.sin(ang), -Math.cos(ang)} : new double[]{-Math.sin(ang), Math.cos(ang)};
		}

		/**
		 * Signed crossing of the ray from p towards +x: +1 upwards, -1 downwards; the lower end of
		 * the piece counts, the upper end does not.
		 */
		int crossing(Point p) {
			double ay = a.y(), by = b.y(), py = p.y();
			boolean up;
			// The half-open y range counts a vertex shared by two pieces once and never counts a
			// level piece.
			if (ay <= py && py < by) up = true;
			else if (by <= py && py < ay) up = false;
			else return 0;
			if (center == null) {
				// The ray crosses when p lies on the -x side of the piece, which is left of it
				// going up and right of it going down.
				double cross = (b.x() - a.x()) * (py - ay) - (p.x() - a.x()) * (by - ay);
				return up ? (cross > 0 ? 1 : 0) : (cross < 0 ? -1 : 0);
			}
			double x;
			// Only the lower end of an upward piece can sit at exactly p's height, so a's x is
			// used there without solving.
			if (py == ay) {
				x = a.x();
			} else {
				double dy = py - center.y();
				// Clamped at zero, so rounding at the arc's top or bottom gives dx = 0 rather than
				// NaN.
				double dx = Math.sqrt(Math.max(0, radius * radius - dy * dy));
				// A y-monotone arc lies on one side of its centre, and mid tells which root to
				// take.
				x = mid.x() >= center.x() ? center.x() + dx : center.x() - dx;
			}
			// A piece at or left of p, including one passing through p itself, is not crossed.
			if (x <= p.x()) return 0;
			return up ? 1 : -1;
		}
	}

	/** Pieces that cover the same curve between the same two points, with their net directions. */
	private static final class Group {
		final Piece rep;
		/**
		 * Pieces run from rep.a to rep.b minus pieces run back; two subject edges the same way
		 * give 2, and opposite ways give 0.
		 */
		int subjectDir;
		int clipDir;

		Group(Piece rep) {
			this.rep = rep;
		}
	}

	/** A group's curve taken one way, as a side of the faces of the arrangement. */
	private static final class Half {
		final Group group;
		final boolean forward;
		final Point from;
		final double angle;
		final double curvature;
		Half twin;
		Half next;
		int face = -1;

		Half(Group group, boolean forward) {
			this.group = group;
			this.forward = forward;
			Piece p = group.rep;
			this.from = forward ? p.a : p.b;
			double[] t = p.tangentAt(from);
			double a = forward ? Math.atan2(t[1], t[0]) : Math.atan2(-t[1], -t[0]);
			// Directions just below -π are taken as just above π, so all directions along -x sort
			// together and are ordered by their curvature.
			this.angle = a < -Math.PI + 1e-9 ? a + 2 * Math.PI : a;
			// Signed curvature in travel direction: positive turning left, 0 for a straight piece.
			// Reversing the half flips it.
			double k = p.center == null ? 0 : (p.cw ? -1 : 1) / p.radius;
			this.curvature = forward ? k : -k;
		}

		int subjectDir() {
			return forward ? group.subjectDir : -group.subjectDir;
		}

		int clipDir() {
			return forward ? group.clipDir : -group.clipDir;
		}

		/** Term of the signed area of the face on the left. */
		double area() {
			Piece p = group.rep;
			// Straight pieces add the shoelace term, and arcs use Arc.segmentArea instead.
			double a = p.center == null
				? (p.a.x() * p.b.y() - p.b.x() * p.a.y()) / 2
				: p.arc().segmentArea();
			return forward ? a : -a;
		}
	}

	/** A directed piece of the result boundary. */
	private static final class OutEdge {
		final Point from;
		final Point to;
		final Piece piece;
		final boolean forward;
		boolean used;

		OutEdge(Piece piece, boolean forward) {
			this.piece = piece;
			this.forward = forward;
			this.from = forward ? piece.a : piece.b;
			this.to = forward ? piece.b : piece.a;
		}

		EdgeArc tag() {
			// Travelling against the piece flips the arc's sense.
			return piece.center == null ? null : new EdgeArc(piece.center, forward == piece.cw);
		}

		double[] tangent(Point at) {
			double[] t = piece.tangentAt(at);
			return forward ? t : new double[]{-t[0], -t[1]};
		}

		double curvature() {
			if (piece.center == null) return 0;
			boolean cw = forward == piece.cw;
			return cw ? -1 / piece.radius : 1 / piece.radius;
		}
	}

	/** Merges points closer than epsilon into one canonical point. */
	private static final class PointPool {
		private final double eps;
		private final double cell;
		private final Map<Long, List<Point>> grid = new HashMap<>();
		final Map<Point, Integer> ids = new IdentityHashMap<>();

		PointPool(double eps) {
			this.eps = eps;
			// Cells four times epsilon wide ensure that any point within epsilon lies in the 3×3
			// block of cells around p's cell.
			this.cell = eps * 4;
		}

		Point snap(Point p) {
			// Math.floor keeps negative coordinates in the right cell, where a plain cast would
			// round toward zero.
			long cx = (long) Math.floor(p.x() / cell), cy = (long) Math.floor(p.y() / cell);
			for (long i = cx - 1; i <= cx + 1; i++) {
				for (long j = cy - 1; j <= cy + 1; j++) {
					// Cells are keyed by a hash, so colliding cells share a bucket; that only
					// costs extra distance checks.
					List<Point> bucket = grid.get(i * 73856093L ^ j * 19349663L);
					if (bucket == null) continue;
					for (Point q : bucket) {
						// The first pooled point within epsilon wins, so the result can depend on
						// the order of snapping.
						if (p.distanceSquaredTo(q) <= eps * eps) return q;
					}
				}
			}
			grid.computeIfAbsent(cx * 73856093L ^ cy * 19349663L, k -> new ArrayList<>(1)).add(p);
			// Pooled points are numbered 0, 1, 2… in first-seen order; groupCoincident and the
			// part union-find index by these ids.
			ids.put(p, ids.size());
			return p;
		}
	}

	/** Finds the pieces whose y range contains a given height. */
	private static final class Bands {
		private final double y0;
		private final double height;
		private final List<List<Piece>> bands;

		Bands(List<Piece> pieces) {
			double lo = Double.POSITIVE_INFINITY, hi = Double.NEGATIVE_INFINITY;
			for (Piece p : pieces) {
				lo = Math.min(lo, p.minY);
				hi = Math.max(hi, p.maxY);
			}
			// About √n bands; 100 pieces give 10.
			int count = Math.max(1, (int) Math.sqrt(pieces.size()));
			y0 = lo;
			// When all pieces sit at one height, a unit band height avoids dividing by zero, and
			// index puts everything in band 0.
			height = hi > lo ? (hi - lo) / count : 1;
			bands = new ArrayList<>(count);
			for (int i = 0; i < count; i++) bands.add(new ArrayList<>());
			for (Piece p : pieces) {
				// A piece is listed in every band its y range touches.
				for (int i = index(p.minY); i <= index(p.maxY); i++) bands.get(i).add(p);
			}
		}

		int index(double y) {
			return Math.max(0, Math.min(bands.size() - 1, (int) ((y - y0) / height)));
		}

		List<Piece> at(double y) {
			return bands.get(index(y));
		}
	}

	private static final class Sweep {
		final ClipType op;
		final FillRule fillRule;
		final double eps;
		final PointPool pool;
		List<Piece> pieces = new ArrayList<>();
		final List<Group> groups = new ArrayList<>();

		Sweep(ClipType op, FillRule fillRule, double eps) {
			this.op = op;
			this.fillRule = fillRule;
			this.eps = eps;
			this.pool = new PointPool(eps);
		}

		/**
		 * Walks every input ring and cuts each edge into its y-monotone pieces, following the arc
		 * phantom chains. Rings are taken from the vertex list rather than from their local
		 * minima, so rings whose vertices are all level (a half disc on its flat side) count too.
		 */
		void collectPieces(List<SweepVertex> vertices, int clipStart) {
			Map<SweepVertex, Boolean> visited = new IdentityHashMap<>();
			int source = 0;
			for (int i = 0; i < vertices.size(); i++) {
				SweepVertex start = vertices.get(i);
				// Phantoms are reached through their arcs; a vertex without a successor was
				// merged away or left alone.
				if ((start.flags & 16) != 0 || start.next == null || visited.containsKey(start)) continue;
				boolean clip = i >= clipStart;
				SweepVertex v = start;
				do {
					visited.put(v, Boolean.TRUE);
					EdgeArc ea = v.edgeArc;
					SweepVertex w = v;
					// An edge with phantoms runs from v through each phantom to v.next, and every
					// hop becomes its own piece.
					SweepVertex step = v.arcNextPhantom != null ? v.arcNextPhantom : v.next;
					while (true) {
						addPiece(w.pt, step.pt, ea, clip, source);
						if (step == v.next) break;
						w = step;
						step = step.next;
					}
					// All pieces of one input edge share a source number, which toOutRec uses to
					// drop points between them.
					source++;
					v = v.next;
				} while (v != start);
			}
		}

		private void addPiece(Point from, Point to, EdgeArc ea, boolean clip, int source) {
			Point a = pool.snap(from);
			Point b = pool.snap(to);
			// An edge shorter than epsilon collapses to one pooled point and is dropped.
			if (a == b) return;
			Piece p = ea == null
				? new Piece(a, b, null, false, 0, clip, source)
				: new Piece(a, b, ea.center(), ea.clockwise(),
					(ea.center().distanceTo(a) + ea.center().distanceTo(b)) / 2, clip, source);
			p.computeShape();
			pieces.add(p);
		}

		/** Cuts every piece at its crossings with, and touching points of, all other pieces. */
		void splitAtCrossings() {
			List<Piece> byX = new ArrayList<>(pieces);
			// Sorted by minX, so the inner loop stops at the first piece starting right of p's
			// box.
			byX.sort(Comparator.comparingDouble(p -> p.minX));
			for (int i = 0; i < byX.size(); i++) {
				Piece p = byX.get(i);
				for (int j = i + 1; j < byX.size(); j++) {
					Piece q = byX.get(j);
					if (q.minX > p.maxX + eps) break;
					// Boxes that are apart in y cannot meet.
					if (q.minY > p.maxY + eps || q.maxY < p.minY - eps) continue;
					intersect(p, q);
				}
			}
			List<Piece> result = new ArrayList<>(pieces.size());
			for (Piece p : pieces) split(p, result);
			pieces = result;
		}

		private void intersect(Piece p, Piece q) {
			List<Point> hits;
			if (p.center == null && q.center == null) {
				hits = ArcGeometry.segmentSegmentIntersections(p.a, p.b, q.a, q.b);
			} else if (p.center != null && q.center != null) {
				hits = ArcGeometry.arcArcIntersections(p.arc(), q.arc());
			} else if (p.center != null) {
				hits = ArcGeometry.arcSegmentIntersections(p.arc(), q.a, q.b);
			} else {
				hits = ArcGeometry.arcSegmentIntersections(q.arc(), p.a, p.b);
			}
			for (Point h : hits) {
				// Crossing points are pooled so both pieces cut at the same object.
				Point c = pool.snap(h);
				p.addSplit(c);
				q.addSplit(c);
			}
			// An end lying within epsilon of the other piece becomes a cut too, whether or not the
			// intersection routine returned it.
			if (p.near(q.a, eps)) p.addSplit(q.a);
			if (p.near(q.b, eps)) p.addSplit(q.b);
			if (q.near(p.a, eps)) q.addSplit(p.a);
			if (q.near(p.b, eps)) q.addSplit(p.b);
		}

		private void split(Piece p, List<Piece> out) {
			if (p.splits == null) {
				out.add(p);
				return;
			}
			// A cut that rounding put at or past an end of the piece is left out.
			List<Point> cuts = new ArrayList<>(p.splits);
			cuts.removeIf(c -> !(p.param(c) > 0 && p.param(c) < 1));
			cuts.sort(Comparator.comparingDouble(p::param));
			Point prev = p.a;
			for (Point c : cuts) {
				// Repeated cuts are the same pooled point and are skipped.
				if (c == prev || c == p.b) continue;
				addSub(p, prev, c, out);
				prev = c;
			}
			addSub(p, prev, p.b, out);
		}

		private static void addSub(Piece p, Point a, Point b, List<Piece> out) {
			if (a == b) return;
			Piece s = new Piece(a, b, p.center, p.cw, p.radius, p.clip, p.source);
			s.computeShape();
			out.add(s);
		}

		/** Puts pieces that cover the same curve into one group with their net directions. */
		void groupCoincident() {
			Map<Long, List<Group>> byEnds = new HashMap<>();
			// Mid points within 10·epsilon count as the same curve; epsilon 1e-7 gives 1e-6.
			double tolSq = 100 * eps * eps;
			for (Piece p : pieces) {
				long ia = pool.ids.get(p.a), ib = pool.ids.get(p.b);
				// Unordered key of both end ids, so a→b and b→a land together.
				long key = Math.min(ia, ib) << 32 | Math.max(ia, ib);
				List<Group> candidates = byEnds.computeIfAbsent(key, k -> new ArrayList<>(1));
				Group g = null;
				for (Group c : candidates) {
					if (c.rep.mid.distanceSquaredTo(p.mid) <= tolSq) {
						g = c;
						break;
					}
				}
				if (g == null) {
					g = new Group(p);
					candidates.add(g);
					groups.add(g);
				}
				p.group = g;
				// +1 when the piece runs the same way as the group's representative.
				int dir = p.a == g.rep.a ? 1 : -1;
				if (p.clip) g.clipDir += dir;
				else g.subjectDir += dir;
			}
		}

		/**
		 * Returns the directed result boundary: every group whose two sides differ in the result,
		 * oriented with the result on its left.
		 */
		List<OutEdge> classify() {
			// Two halves per group, one each way; the faces of the arrangement are the cycles of
			// halves, each face on the left of its halves.
			List<Half> halves = new ArrayList<>(2 * groups.size());
			Map<Point, List<Half>> outgoing = new IdentityHashMap<>();
			for (Group g : groups) {
				Half fwd = new Half(g, true);
				Half back = new Half(g, false);
				fwd.twin = back;
				back.twin = fwd;
				for (Half h : new Half[]{fwd, back}) {
					halves.add(h);
					outgoing.computeIfAbsent(h.from, k -> new ArrayList<>(2)).add(h);
				}
			}
			// Around every point the halves leave in counter-clockwise order; the face on the
			// left of an arriving half continues with the half clockwise next to its twin.
			for (List<Half> out : outgoing.values()) {
				sortAround(out);
				int k = out.size();
				for (int i = 0; i < k; i++) out.get(i).twin.next = out.get((i + k - 1) % k);
			}
			List<Half> faceStart = new ArrayList<>();
			List<Double> faceArea = new ArrayList<>();
			for (Half h : halves) {
				if (h.face >= 0) continue;
				int id = faceStart.size();
				double area = 0;
				Half e = h;
				do {
					e.face = id;
					area += e.area();
					e = e.next;
				} while (e != h && e.face < 0);
				faceStart.add(h);
				faceArea.add(area);
			}
			int faceCount = faceStart.size();

			// Each connected part of the arrangement is made of whole input rings, so they add
			// nothing to the winding around the part: its outer face (the one traced clockwise)
			// gets the winding of the other parts, found with a ray.
			int[] part = new int[pool.ids.size()];
			for (int i = 0; i < part.length; i++) part[i] = i;
			for (Group g : groups) joinParts(part, pool.ids.get(g.rep.a), pool.ids.get(g.rep.b));
			Map<Integer, Integer> outerFace = new HashMap<>();
			for (int f = 0; f < faceCount; f++) {
				int root = findPart(part, pool.ids.get(faceStart.get(f).from));
				Integer best = outerFace.get(root);
				// The smallest signed area is the most negative one, the part's clockwise outer
				// face.
				if (best == null || faceArea.get(f) < faceArea.get(best)) outerFace.put(root, f);
			}
			Bands bands = new Bands(pieces);
			int[] ws = new int[faceCount], wc = new int[faceCount];
			boolean[] known = new boolean[faceCount];
			ArrayDeque<Integer> queue = new ArrayDeque<>();
			for (Map.Entry<Integer, Integer> e : outerFace.entrySet()) {
				int f = e.getValue();
				Point v = faceStart.get(f).from;
				for (Piece p : bands.at(v.y())) {
					// Pieces wholly left of v, and pieces of v's own part, cannot change the
					// winding around the part.
					if (p.maxX <= v.x() || findPart(part, pool.ids.get(p.a)) == e.getKey()) continue;
					int c = p.crossing(v);
					if (p.clip) wc[f] += c;
					else ws[f] += c;
				}
				known[f] = true;
				queue.add(f);
			}
			// Crossing a half from its left to its right takes its net direction off the winding.
			while (!queue.isEmpty()) {
				int f = queue.poll();
				Half e = faceStart.get(f);
				do {
					int t = e.twin.face;
					if (!known[t]) {
						known[t] = true;
						// From the outer face (0) of a counter-clockwise subject ring, its halves
						// run against the ring (-1), so the inside gets 1.
						ws[t] = ws[f] - e.subjectDir();
						wc[t] = wc[f] - e.clipDir();
						queue.add(t);
					}
					e = e.next;
				} while (e != faceStart.get(f));
			}
			List<OutEdge> edges = new ArrayList<>();
			for (Half h : halves) {
				if (!h.forward) continue;
				boolean inLeft = result(ws[h.face], wc[h.face]);
				// Only forward halves are checked, so each group is tested once.
				if (inLeft != result(ws[h.twin.face], wc[h.twin.face])) edges.add(new OutEdge(h.group.rep, inLeft));
			}
			return edges;
		}

		/**
		 * Sorts halves leaving one point counter-clockwise by direction; halves leaving in the
		 * same direction are ordered by how much they curve to the left.
		 */
		private static void sortAround(List<Half> out) {
			if (out.size() < 2) return;
			// A stable sort by angle, then an insertion pass that orders near-equal angles by
			// ascending curvature.
			out.sort(Comparator.comparingDouble(h -> h.angle));
			for (int i = 1; i < out.size(); i++) {
				for (int j = i; j > 0 && out.get(j).angle - out.get(j - 1).angle < 1e-9
					&& out.get(j).curvature < out.get(j - 1).curvature; j--) {
					// out.set returns the old value, so this swaps entries j and j-1.
					out.set(j, out.set(j - 1, out.get(j)));
				}
			}
		}

		private static int findPart(int[] part, int i) {
			while (part[i] != i) {
				// Path halving keeps the chains short.
				part[i] = part[part[i]];
				i = part[i];
			}
			return i;
		}

		private static void joinParts(int[] part, int a, int b) {
			part[findPart(part, a)] = findPart(part, b);
		}

		private boolean result(int windingSubject, int windingClip) {
			boolean s = filled(windingSubject);
			boolean c = filled(windingClip);
			return switch (op) {
				case UNION -> s || c;
				case INTERSECTION -> s && c;
				case DIFFERENCE -> s && !c;
				case XOR -> s ^ c;
			};
		}

		private boolean filled(int winding) {
			return switch (fillRule) {
				// A negative odd winding gives -1 here, so the test is != 0 rather than == 1.
				case EVEN_ODD -> winding % 2 != 0;
				case NON_ZERO -> winding != 0;
				case POSITIVE -> winding > 0;
				case NEGATIVE -> winding < 0;
			};
		}

		/**
		 * Chains the directed edges into rings, taking the sharpest left turn at every junction,
		 * and stores each ring as an output record.
		 */
		List<SweepOutRec> buildRings(List<OutEdge> edges) {
			Map<Point, List<OutEdge>> outgoing = new IdentityHashMap<>();
			for (OutEdge e : edges) outgoing.computeIfAbsent(e.from, k -> new ArrayList<>(2)).add(e);
			List<SweepOutRec> outrecs = new ArrayList<>();
			for (OutEdge start : edges) {
				if (start.used) continue;
				start.used = true;
				List<OutEdge> ring = new ArrayList<>();
				ring.add(start);
				OutEdge cur = start;
				// Bounded by the edge count, so a chain that never returns to start cannot loop
				// forever.
				for (int guard = 0; guard <= edges.size(); guard++) {
					OutEdge next = pickNext(cur, outgoing.get(cur.to), start);
					// Reaching start closes the ring; null means no unused edge leaves the point.
					if (next == null || next == start) break;
					next.used = true;
					ring.add(next);
					cur = next;
				}
				outrecs.add(toOutRec(ring, outrecs.size()));
			}
			return outrecs;
		}

		private static OutEdge pickNext(OutEdge in, List<OutEdge> candidates, OutEdge start) {
			if (candidates == null) return null;
			double[] din = in.tangent(in.to);
			OutEdge best = null;
			double bestAngle = 0;
			for (OutEdge e : candidates) {
				// start stays eligible so the ring can close on it.
				if (e.used && e != start) continue;
				double[] d = e.tangent(e.from);
				// Clockwise angle from the reversed incoming direction: the smallest is the
				// sharpest left turn; a full reversal comes last.
				double ccw = Math.atan2(-din[0] * d[1] + din[1] * d[0], -din[0] * d[0] - din[1] * d[1]);
				double angle = Arc.normalizeAngle(-ccw);
				if (angle < 1e-12) angle = 2 * Math.PI;
				// Near-equal angles go to the larger curvature, the tighter left turn.
				if (best == null || angle < bestAngle - 1e-9
					|| (angle <= bestAngle + 1e-9 && e.curvature() > best.curvature())) {
					best = e;
					bestAngle = angle;
				}
			}
			return best;
		}

		private static SweepOutRec toOutRec(List<OutEdge> ring, int idx) {
			SweepOutRec rec = new SweepOutRec();
			rec.idx = idx;
			SweepOutPt first = null, last = null;
			int n = ring.size();
			for (int k = 0; k < n; k++) {
				OutEdge e = ring.get(k);
				OutEdge prev = ring.get((k + n - 1) % n);
				SweepOutPt op = new SweepOutPt(e.from, rec);
				op.edgeArc = e.tag();
				// A point between two pieces of the same input edge, run the same way, is no
				// vertex of the result.
				op.arcInternal = n > 1 && prev != e && prev.piece.source == e.piece.source && prev.forward == e.forward;
				if (first == null) {
					first = op;
				} else {
					last.next = op;
					op.prev = last;
				}
				last = op;
				// The ring enters at its first real vertex, or at any point when all of them are
				// arc-internal.
				if (rec.pts == null && !op.arcInternal) rec.pts = op;
			}
			last.next = first;
			first.prev = last;
			if (rec.pts == null) rec.pts = first;
			refineArcChords(rec);
			return rec;
		}

		/**
		 * The output stage looks for crossings between the chords of the ring's edges. Where the
		 * chord of an arc crosses a neighbouring chord although the curves do not, the arc gets
		 * arc-internal midpoints until its chords follow it closely enough.
		 */
		private static void refineArcChords(SweepOutRec rec) {
			boolean changed = true;
			// At most 64 passes; each split halves an arc's sweep.
			for (int pass = 0; changed && pass < 64; pass++) {
				changed = false;
				SweepOutPt op = rec.pts;
				do {
					// A ring of three points (or one) has no pair of chords left to test.
					if (op.prev == op.next.next) return;
					if (InternalGeometry.segsIntersect(op.prev.pt, op.pt, op.next.pt, op.next.next.pt)) {
						changed |= splitArc(op.prev);
						changed |= splitArc(op.next);
					}
					op = op.next;
				} while (op != rec.pts);
			}
		}

		private static boolean splitArc(SweepOutPt op) {
			if (op.edgeArc == null) return false;
			Arc arc = op.edgeArc.toArc(op.pt, op.next.pt);
			// Arcs under 1e-6 radians are not split further, which bounds the refinement.
			if (arc == null || Math.abs(arc.sweepAngle()) < 1e-6) return false;
			SweepOutPt mid = new SweepOutPt(arc.pointAt(arc.startAngle() + arc.sweepAngle() / 2), op.outrec);
			mid.edgeArc = op.edgeArc;
			mid.arcInternal = true;
			mid.prev = op;
			mid.next = op.next;
			op.next.prev = mid;
			op.next = mid;
			return true;
		}
	}
}
