package ca.lanrazo.cam.geometry;

import ca.lanrazo.cam.geometry.validation.PathValidator;
import ca.lanrazo.polygon.CircleFit;
import ca.lanrazo.polygon.PathFitter;
import ca.lanrazo.polygon.Point;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base implementation of a part — a named collection of CAD paths.
 *
 * <p>Source paths are simplified on construction to reduce polylines made of
 * many short segments into cleaner geometry suitable for machining.</p>
 *
 * <p>Each part has X/Y position and scale transforms.
 * Paths are stored unmodified and transformed on-demand for display.
 * Simplification and validation happen at construction time.</p>
 */
public class BasePart implements Part
{
	private static final Logger LOG = LoggerFactory.getLogger(BasePart.class);
	private final UUID id;
	private final String name;
	/**
	 * These are the simplified paths in part-local coordinates; transforms are applied on read and
	 * never stored here.
	 */
	private final SortedSet<Path> sourcePaths;
	private double positionX = 0.0;
	private double positionY = 0.0;
	private double scale = 1.0;
	private transient Runnable changeListener;
	/**
	 * The cache is cleared by fireChangeListener; any setter that changes the position or scale
	 * must go through it, or stale geometry is returned.
	 */
	private transient SortedSet<Path> cachedTransformedPaths;

	/** Maximum deviation allowed when simplifying polylines (mm). */
	private static final double SIMPLIFY_TOLERANCE = 0.01;

	/**
	 * Creates a BasePart with a specific UUID, name, and collection of paths.
	 * Paths are validated and simplified at construction time.
	 *
	 * @param id the UUID for this part (must not be null)
	 * @param name the name of the part
	 * @param paths the paths that make up this part (may be null for empty)
	 * @throws IllegalArgumentException if id is null
	 */
	public BasePart(UUID id, String name, SortedSet<Path> paths)
	{
		if (id == null)
		{
			throw new IllegalArgumentException("ID cannot be null");
		}
		this.id = id;
		this.name = name;
		// Input paths pass through validation and fitting, so the stored set may differ in segment
		// count from what the caller passed.
		this.sourcePaths = paths != null ? simplifyPaths(paths) : new TreeSet<>();
	}

	/**
	 * Validates and simplifies paths: removes degenerate segments, fixes connectivity,
	 * and reduces polylines with many short segments.
	 *
	 * @param paths paths to process
	 * @return sorted set of cleaned paths
	 */
	private static TreeSet<Path> simplifyPaths(SortedSet<Path> paths)
	{
		TreeSet<Path> result = new TreeSet<>();
		for (Path path : paths)
		{
			// Only BasePath instances are cleaned; other Path implementations are stored exactly
			// as given.
			if (path instanceof BasePath basePath)
			{
				for (BasePath fixed : validateAndFix(basePath))
				{
					// The result is a TreeSet, so paths that compare equal after fixing collapse
					// into one.
					result.add(simplifyPath(fixed));
				}
			}
			else
			{
				result.add(path);
			}
		}
		return result;
	}

	/**
	 * Validates a BasePath for topological correctness and fixes where possible.
	 * Logs self-intersecting paths at debug level.
	 *
	 * @param path the path to validate
	 * @return a list with the cleaned path, or an empty list if nothing usable remains
	 */
	private static List<BasePath> validateAndFix(BasePath path)
	{
		List<PathSegment> segments = path.getSegments();
		if (segments == null || segments.isEmpty())
		{
			return List.of();
		}

		// Remove degenerate segments (near-zero length)
		List<PathSegment> cleaned = new ArrayList<>(segments.size());
		for (PathSegment seg : segments)
		{
			// Segments of 1e-4 or shorter are dropped. If every segment is that short, the whole
			// path is discarded.
			if (seg.start().distance(seg.end()) > 1e-4)
			{
				cleaned.add(seg);
			}
		}
		if (cleaned.isEmpty())
		{
			return List.of();
		}

		// Ensure segment connectivity (each segment starts where the previous ends)
		boolean bridged = false;
		List<PathSegment> connected = new ArrayList<>(cleaned.size());
		connected.add(cleaned.get(0));
		for (int i = 1; i < cleaned.size(); i++)
		{
			PathSegment prev = connected.get(connected.size() - 1);
			PathSegment curr = cleaned.get(i);
			// A gap is closed by stretching the current segment back to the previous end, not by
			// inserting a new segment. This keeps the count unchanged, which is why the flag is
			// needed below.
			if (prev.end().distance(curr.start()) > 1e-4)
			{
				// Gap between segments: restart the segment at the previous end
				if (curr instanceof ArcSegment arc)
				{
					// The arc keeps its old centre with a moved start, so the start and end radii
					// may then differ.
					connected.add(new ArcSegment(prev.end(),
						arc.end(), arc.getCenter(), arc.isClockwise()));
				}
				else
				{
					connected.add(new LineSegment(prev.end(), curr.end()));
				}
				bridged = true;
			}
			else
			{
				connected.add(curr);
			}
		}

		// Fix closure for closed paths
		if (path.isClosed() && connected.size() > 1)
		{
			PathSegment last = connected.get(connected.size() - 1);
			PathSegment first = connected.get(0);
			// The last segment is redirected to the first start instead of appending a closing
			// segment.
			if (last.end().distance(first.start()) > 1e-4)
			{
				PathSegment fixedLast;
				if (last instanceof ArcSegment arc)
				{
					fixedLast = new ArcSegment(arc.start(),
						first.start(), arc.getCenter(), arc.isClockwise());
				}
				else
				{
					fixedLast = new LineSegment(last.start(), first.start());
				}
				connected.set(connected.size() - 1, fixedLast);
				bridged = true;
			}
		}

		// Rebuild path if segments changed
		boolean changed = bridged || connected.size() != segments.size();
		BasePath cleanedPath = changed
			? new BasePath(path.getId(), path.getName(), connected, path.isClosed())
			: path;

		// Log self-intersecting paths (they may produce unexpected toolpaths)
		if (PathValidator.isSelfIntersecting(cleanedPath))
		{
			// Self-intersection is only logged; such paths are still kept.
			LOG.debug("Path '{}' is self-intersecting", path.getName());
		}

		return List.of(cleanedPath);
	}

	/**
	 * Simplifies a BasePath by replacing polyline segments with fitted geometry.
	 *
	 * @param path the path to simplify
	 * @return simplified path, or original if simplification doesn't reduce segment count
	 */
	private static BasePath simplifyPath(BasePath path)
	{
		List<PathSegment> segments = path.getSegments();
		// With fewer than 3 segments the fit cannot reduce the count enough to matter, so the path
		// is returned unchanged.
		if (segments.size() < 3)
		{
			return path; // Too few segments to simplify
		}

		// Check if the path contains ArcSegments
		boolean hasArcs = false;
		for (PathSegment seg : segments)
		{
			if (seg instanceof ArcSegment)
			{
				hasArcs = true;
				break;
			}
		}

		// For paths with arc segments, use a mixed strategy:
		// - Consolidate adjacent compatible arcs
		// - Fit line runs between arcs
		PathFitter.FittedPath fitted;
		List<PathSegment> optimized;

		if (hasArcs)
		{
			// Already has exact arcs; consolidate and simplify line runs
			return simplifyWithArcs(path);
		}

		List<Point> points;
		boolean closed = path.isClosed();
		if (closed)
		{
			// A closed path's last end equals its first start, so only the start points are passed
			// and the fitter is told the path is closed.
			points = new ArrayList<>(segments.size());
			for (PathSegment seg : segments)
			{
				points.add(seg.start());
			}
		}
		else
		{
			// An open path needs n + 1 points for n segments: the first start plus every end.
			points = new ArrayList<>(segments.size() + 1);
			points.add(segments.get(0).start());
			for (PathSegment seg : segments)
			{
				points.add(seg.end());
			}
		}

		fitted = PathFitter.fit(points, SIMPLIFY_TOLERANCE, closed);
		optimized = PolygonConverter.toPathSegments(fitted, closed);

		// Only use simplified version if it actually reduces complexity
		if (optimized.size() >= segments.size())
		{
			return path;
		}

		return new BasePath(path.getId(), path.getName(), optimized, path.isClosed());
	}

	/**
	 * Simplifies a path that contains ArcSegments.
	 * Consolidates adjacent compatible arcs and fits the non-arc runs between them.
	 */
	private static BasePath simplifyWithArcs(BasePath path)
	{
		List<PathSegment> segments = path.getSegments();

		// Consolidate adjacent compatible arcs
		List<PathSegment> consolidated = consolidateArcs(segments);

		// For non-arc runs, try simplifying with PathFitter
		List<PathSegment> result = new ArrayList<>();
		List<PathSegment> lineRun = new ArrayList<>();

		for (PathSegment seg : consolidated)
		{
			if (seg instanceof ArcSegment)
			{
				// Flush any accumulated line run
				if (!lineRun.isEmpty())
				{
					result.addAll(simplifyLineRun(lineRun));
					lineRun.clear();
				}
				result.add(seg);
			}
			else
			{
				lineRun.add(seg);
			}
		}
		// Flush trailing line run
		if (!lineRun.isEmpty())
		{
			result.addAll(simplifyLineRun(lineRun));
		}

		// Only use simplified version if it actually reduces complexity
		if (result.size() >= segments.size())
		{
			return path;
		}

		return new BasePath(path.getId(), path.getName(), result, path.isClosed());
	}

	/**
	 * Consolidates runs of adjacent ArcSegments with the same direction and similar radii.
	 * Merges a run if the combined sweep is &le; &pi; and all points fit one circle.
	 */
	private static List<PathSegment> consolidateArcs(List<PathSegment> segments)
	{
		List<PathSegment> result = new ArrayList<>();
		int i = 0;

		while (i < segments.size())
		{
			if (segments.get(i) instanceof ArcSegment firstArc)
			{
				// Collect run of compatible arcs
				int runEnd = i + 1;
				// Compatibility is checked against the immediately preceding arc, so radii can
				// drift along a long run as long as each neighbour pair stays within a ratio of 2.
				while (runEnd < segments.size() && segments.get(runEnd) instanceof ArcSegment nextArc
					&& nextArc.isClockwise() == firstArc.isClockwise()
					&& areCompatibleArcs((ArcSegment) segments.get(runEnd - 1), nextArc))
				{
					runEnd++;
				}

				// A lone arc has nothing to merge with.
				if (runEnd - i < 2)
				{
					result.add(segments.get(i));
					i++;
					continue;
				}

				// Combine sweep angles
				double totalSweep = 0;
				for (int j = i; j < runEnd; j++)
				{
					// This sums the sweep angles as returned by getSweepAngle(). A combined sweep
					// above pi keeps the arcs separate, since a single start/end/centre arc over
					// more than half a circle is kept out of this merge.
					totalSweep += ((ArcSegment) segments.get(j)).getSweepAngle();
				}

				// Keep the original arcs if the combined sweep exceeds pi
				if (totalSweep > Math.PI)
				{
					for (int j = i; j < runEnd; j++)
					{
						result.add(segments.get(j));
					}
					i = runEnd;
					continue;
				}

				// Collect all points from the run for circle fitting
				List<Point> points = new ArrayList<>();
				// A run of k arcs gives k + 1 points, because consecutive arcs are assumed to
				// share endpoints after the connectivity pass.
				points.add(segments.get(i).start());
				for (int j = i; j < runEnd; j++)
				{
					points.add(segments.get(j).end());
				}

				// Try to fit a single circle to all points
				try
				{
					CircleFit.Result fit = CircleFit.fitKasa(points);

					// Verify fit quality: all points within tolerance
					double maxDev = 0;
					for (Point p : points)
					{
						double dev = Math.abs(Math.hypot(p.x() - fit.center().x(),
							p.y() - fit.center().y()) - fit.radius());
						maxDev = Math.max(maxDev, dev);
					}

					// The merge happens only if every point lies within SIMPLIFY_TOLERANCE of the
					// fitted circle; the new arc takes the first arc's direction.
					if (maxDev <= SIMPLIFY_TOLERANCE)
					{
						// Points fit one circle: create consolidated arc
						Point3D start = PolygonConverter.toLibcamPoint(points.get(0));
						Point3D end = PolygonConverter.toLibcamPoint(points.get(points.size() - 1));
						Point3D center = PolygonConverter.toLibcamPoint(fit.center());
						result.add(new ArcSegment(start, end, center, firstArc.isClockwise()));
						i = runEnd;
						continue;
					}
				}
				catch (IllegalArgumentException e)
				{
					// Not enough points or degenerate; fall through to keep originals
				}

				// Can't consolidate; keep original arcs
				for (int j = i; j < runEnd; j++)
				{
					result.add(segments.get(j));
				}
				i = runEnd;
			}
			else
			{
				result.add(segments.get(i));
				i++;
			}
		}

		return result;
	}

	/**
	 * Checks if two adjacent arcs have positive radii whose ratio is below 2.
	 */
	private static boolean areCompatibleArcs(ArcSegment a, ArcSegment b)
	{
		double r1 = a.getRadius();
		double r2 = b.getRadius();
		// A zero or negative radius never merges, which also keeps the ratio below from dividing
		// by zero.
		if (r1 <= 0 || r2 <= 0) return false;

		// Radii should be similar
		double ratio = Math.max(r1, r2) / Math.min(r1, r2);
		return ratio < 2.0;
	}

	/**
	 * Simplifies a run of line segments using PathFitter.
	 * Converts lines to points, fits, then converts back.
	 */
	private static List<PathSegment> simplifyLineRun(List<PathSegment> lineSegments)
	{
		// Runs of 1 or 2 lines are returned as they are, matching the whole-path threshold.
		if (lineSegments.size() < 3)
		{
			return lineSegments;
		}

		List<Point> points = new ArrayList<>(lineSegments.size() + 1);
		points.add(lineSegments.get(0).start());
		for (PathSegment seg : lineSegments)
		{
			points.add(seg.end());
		}

		// Each run is fitted as open so that its endpoints stay fixed where it meets the
		// neighbouring arcs.
		PathFitter.FittedPath fitted = PathFitter.fit(points, SIMPLIFY_TOLERANCE, false);
		List<PathSegment> optimized = PolygonConverter.toPathSegments(fitted, false);

		// Only return simplified if it reduced segment count
		if (optimized.size() >= lineSegments.size())
		{
			return lineSegments;
		}
		return optimized;
	}

	/**
	 * Creates a BasePart with a random UUID, name, and collection of paths.
	 *
	 * @param name the name of the part
	 * @param paths the paths that make up this part (may be null for empty)
	 */
	public BasePart(String name, SortedSet<Path> paths)
	{
		this(UUID.randomUUID(), name, paths);
	}

	@Override
	public UUID getId()
	{
		return id;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public SortedSet<Path> getPaths()
	{
		return getTransformedPaths();
	}

	@Override
	public SortedSet<Path> getSourcePaths()
	{
		return Collections.unmodifiableSortedSet(sourcePaths);
	}

	@Override
	public Optional<Path> getPath(UUID pathId)
	{
		for (Path path : getTransformedPaths())
		{
			if (path.getId().equals(pathId))
			{
				return Optional.of(path);
			}
		}
		return Optional.empty();
	}

	@Override
	public Collection<Path> getSelectablePaths()
	{
		// BasePart doesn't mark inner paths as non-selectable by default
		return Collections.unmodifiableCollection(getTransformedPaths());
	}

	@Override
	public double getPositionX()
	{
		return positionX;
	}

	@Override
	public double getPositionY()
	{
		return positionY;
	}

	@Override
	public void setPositionX(double x)
	{
		this.positionX = x;
		fireChangeListener();
	}

	@Override
	public void setPositionY(double y)
	{
		this.positionY = y;
		fireChangeListener();
	}

	@Override
	public double getScale()
	{
		return scale;
	}

	@Override
	public void setScale(double scale)
	{
		// Zero or negative scale is rejected before any state changes, so the cache and listener
		// are left as they were.
		if (scale <= 0.0)
		{
			throw new IllegalArgumentException("Scale must be positive");
		}
		this.scale = scale;
		fireChangeListener();
	}

	@Override
	public void setChangeListener(Runnable listener)
	{
		this.changeListener = listener;
	}

	private void fireChangeListener()
	{
		// The cache is cleared before the listener runs, so a listener that reads paths sees the
		// new transform.
		cachedTransformedPaths = null;
		Runnable listener = this.changeListener;
		if (listener != null)
		{
			listener.run();
		}
	}

	@Override
	public SortedSet<Path> getTransformedPaths()
	{
		SortedSet<Path> cached = cachedTransformedPaths;
		if (cached != null)
		{
			return cached;
		}

		// Identity transform: the source set is shared read-only instead of being copied.
		if (positionX == 0.0 && positionY == 0.0 && scale == 1.0)
		{
			SortedSet<Path> result = Collections.unmodifiableSortedSet(sourcePaths);
			cachedTransformedPaths = result;
			return result;
		}
		TreeSet<Path> transformed = new TreeSet<>();
		for (Path path : sourcePaths)
		{
			List<PathSegment> transformedSegments = new ArrayList<>();
			for (PathSegment segment : path.getSegments())
			{
				Point3D start = transformPoint(segment.start());
				Point3D end = transformPoint(segment.end());
				if (segment instanceof ArcSegment arc)
				{
					// Transform center point for arcs
					Point3D center = transformPoint(arc.getCenter());
					// The arc centre goes through the same scale and offset, so the radius scales
					// with the part and the direction is unchanged because scale is positive.
					transformedSegments.add(new ArcSegment(start, end, center, arc.isClockwise()));
				}
				else
				{
					transformedSegments.add(new LineSegment(start, end));
				}
			}
			transformed.add(new BasePath(path.getId(), path.getName(), transformedSegments, path.isClosed()));
		}
		SortedSet<Path> result = Collections.unmodifiableSortedSet(transformed);
		cachedTransformedPaths = result;
		return result;
	}

	/**
	 * Transforms a point by scaling it relative to the origin,
	 * then translating X and Y by the part position.
	 *
	 * @param p the original point
	 * @return the transformed point
	 */
	private Point3D transformPoint(Point3D p)
	{
		// Scaling is about the part-local origin and happens before translation. Example: x = 2,
		// scale 3, positionX 10 gives 16.
		double x = p.x() * scale + positionX;
		double y = p.y() * scale + positionY;
		// Z is scaled but never offset.
		double z = p.z() * scale;
		return new Point3D(x, y, z);
	}

	@Override
	public Part.BoundingBox getBoundingBox()
	{
		double minX = Double.MAX_VALUE;
		double minY = Double.MAX_VALUE;
		double maxX = -Double.MAX_VALUE;
		double maxY = -Double.MAX_VALUE;
		boolean hasPoints = false;

		for (Path path : getTransformedPaths())
		{
			for (PathSegment segment : path.getSegments())
			{
				double x1 = segment.start().x();
				double y1 = segment.start().y();
				double x2 = segment.end().x();
				double y2 = segment.end().y();

				minX = Math.min(minX, Math.min(x1, x2));
				minY = Math.min(minY, Math.min(y1, y2));
				maxX = Math.max(maxX, Math.max(x1, x2));
				maxY = Math.max(maxY, Math.max(y1, y2));
				hasPoints = true;

				// For arcs, use analytical bounding box for accurate computation
				if (segment instanceof ArcSegment arc)
				{
					// Endpoints alone can miss an arc's extreme points, such as the top of a
					// semicircle, so the arc's own box is also folded in.
					ca.lanrazo.polygon.BoundingBox ab = arc.boundingBox();
					minX = Math.min(minX, ab.minX());
					minY = Math.min(minY, ab.minY());
					maxX = Math.max(maxX, ab.maxX());
					maxY = Math.max(maxY, ab.maxY());
				}
			}
		}

		// A part with no segments reports a zero box at the origin, not the MAX_VALUE sentinels.
		return hasPoints ? new Part.BoundingBox(minX, minY, maxX, maxY) : new Part.BoundingBox(0, 0, 0, 0);
	}

	@Override
	public double getWidth()
	{
		return getBoundingBox().width();
	}

	@Override
	public double getHeight()
	{
		return getBoundingBox().height();
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null || getClass() != obj.getClass())
		{
			return false;
		}
		BasePart that = (BasePart) obj;
		// Identity is by id only, so parts with the same id are equal even if their name, paths or
		// transform differ.
		return id.equals(that.id);
	}

	@Override
	public int hashCode()
	{
		return id.hashCode();
	}

	@Override
	public String toString()
	{
		return "BasePart[id=" + id + ", name=" + name + ", paths=" + sourcePaths.size() + "]";
	}
}
