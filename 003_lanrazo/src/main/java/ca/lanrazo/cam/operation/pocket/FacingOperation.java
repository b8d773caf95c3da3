package ca.lanrazo.cam.operation.pocket;

import ca.lanrazo.cam.geometry.BasePath;
import ca.lanrazo.cam.geometry.JoinStyle;
import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.project.Project;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Facing operation for surface machining to flatten the top of stock material.
 * Extends {@link PocketOperation} to reuse the full clearing pipeline.
 * <p>
 * If no edge is assigned, the stock dimensions from the project are used as
 * default bounds. If an edge is assigned, it is used instead.
 * <p>
 * The key difference from {@link PocketOperation} is that the edge is
 * <em>expanded</em> by the tool radius, so the tool fully covers the edge area.
 */
public class FacingOperation extends PocketOperation {

	private transient Path cachedExpandedEdge;
	private transient Point3D cachedStock;
	private transient double cachedToolRadius;

	public FacingOperation(UUID id, String name, @Nullable Path edge, @Nullable List<Path> islands) {
		super(id, name, edge, islands);
	}

	public FacingOperation(String name, Path edge, List<Path> islands) {
		super(name, edge, islands);
	}

	public FacingOperation(String name) {
		super(name);
	}

	/**
	 * Returns the edge for facing, expanded outward by the (depth-aware) tool radius.
	 * If no edge is assigned, the stock bounds rectangle is used as the edge.
	 * Without a usable tool, or if the expansion yields nothing, the unexpanded
	 * edge is returned. The expanded edge is cached.
	 */
	@Override
	public Optional<Path> getEdge() {
		// Without an assigned edge the stock rectangle is used and then expanded, so facing covers
		// the whole stock plus one tool radius.
		Path edge = super.getEdge().orElse(null);
		Point3D stock = null;
		if (edge == null) {
			// No edge assigned — use stock dimensions
			edge = createStockBoundsPath();
			stock = getProject().getStock();
		}

		// Expand if we have a tool preset with a valid tool
		ToolPreset preset = getToolPreset().orElse(null);
		if (preset == null || getProject() == null
				|| getProject().getTool(preset.getToolId()) == null) {
			// Can't expand without a tool — return unexpanded edge
			return Optional.of(edge);
		}

		Tool tool = getProject().getTool(preset.getToolId());
		Double endDepth = resolveEndDepthValue();
		// End depth is negated because tool height is measured upward; an unset depth uses the
		// width at height 0.
		double depth = endDepth != null ? -endDepth : 0;
		double toolRadius = tool.getWidthAtHeight(depth) / 2.0;

		// Return cached expanded edge if computed for the same tool radius and stock size
		if (cachedExpandedEdge != null && cachedToolRadius == toolRadius
				&& Objects.equals(cachedStock, stock)) {
			return Optional.of(cachedExpandedEdge);
		}

		// Expand outward by the tool radius with round joins
		List<Path> expandedEdges = edge.offsetToMultiple(toolRadius, JoinStyle.ROUND);

		if (expandedEdges.isEmpty()) {
			// Offset produced nothing — return the original edge
			return Optional.of(edge);
		}

		// Select the largest expanded path as the effective edge
		Path expandedEdge = selectLargestPath(expandedEdges);
		cachedExpandedEdge = expandedEdge;
		cachedToolRadius = toolRadius;
		cachedStock = stock;
		return Optional.of(expandedEdge);
	}

	/**
	 * Clears the cached expanded edge before applying a new edge,
	 * otherwise the cache from a previous edge (e.g. stock-bounds fallback) would
	 * mask the newly assigned edge.
	 */
	@Override
	public void setEdge(Path edge) {
		// The cache is cleared first because getEdge would otherwise keep returning the expansion
		// of the previous edge.
		cachedExpandedEdge = null;
		super.setEdge(edge);
	}

	/**
	 * Creates a rectangular {@link Path} from stock dimensions as the default facing edge.
	 * No tool radius expansion is applied here; that is done in {@link #getEdge()}.
	 *
	 * @return Path representing the stock rectangle (no tool expansion)
	 * @throws IllegalStateException if project or stock is not defined
	 */
	private Path createStockBoundsPath() {
		Project project = getProject();
		if (project == null) {
			throw new IllegalStateException("Facing operation requires a project for stock bounds");
		}

		Point3D stockSize = project.getStock();
		if (stockSize == null) {
			throw new IllegalStateException("Project must have stock dimensions defined for facing operation");
		}

		double width = stockSize.x();
		double height = stockSize.y();

		// Raw rectangle from stock size — no tool expansion here
		Point3D p1 = new Point3D(0, 0, 0);
		Point3D p2 = new Point3D(width, 0, 0);
		Point3D p3 = new Point3D(width, height, 0);
		Point3D p4 = new Point3D(0, height, 0);

		List<PathSegment> segments = List.of(
				new LineSegment(p1, p2),
				new LineSegment(p2, p3),
				new LineSegment(p3, p4),
				new LineSegment(p4, p1)
		);

		return new BasePath("stock-bounds", segments, true);
	}

	/**
	 * Selects the largest path by total length.
	 *
	 * @param paths the paths to choose from
	 * @return the largest path
	 */
	private Path selectLargestPath(List<Path> paths) {
		if (paths.isEmpty()) {
			throw new IllegalStateException("Cannot select largest path from empty list");
		}
		Path largest = paths.get(0);
		double largestLength = calculatePathLength(largest);

		for (int i = 1; i < paths.size(); i++) {
			Path path = paths.get(i);
			double length = calculatePathLength(path);
			// Only a strictly longer path replaces the current one, so ties keep the first.
			if (length > largestLength) {
				largest = path;
				largestLength = length;
			}
		}
		return largest;
	}

	private double calculatePathLength(Path path) {
		double total = 0;
		for (PathSegment segment : path.getSegments()) {
			total += segment.getLength();
		}
		return total;
	}

	@Override
	public String toString() {
		return "FacingOperation[name=" + getName() + "]";
	}

	@Override
	public FacingOperation copy() {
		FacingOperation copy = new FacingOperation(getName() + " (Copy)");
		copyStateTo(copy);
		copyClearingStateTo(copy);
		return copy;
	}
}
