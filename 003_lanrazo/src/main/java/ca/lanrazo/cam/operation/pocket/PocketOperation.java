package ca.lanrazo.cam.operation.pocket;

import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PolygonConverter;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.polygon.Polygon;
import ca.lanrazo.polygon.PolygonSet;
import ca.lanrazo.polygon.offset.OffsetOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Pocket operation for clearing material from within a boundary.
 * Generates toolpaths using a configurable pocket clearing strategy.
 */
public class PocketOperation extends BaseClearingOperation {

	private transient PolygonSet cachedClearingShape;

	public PocketOperation(UUID id, String name, @Nullable Path edge, @Nullable List<Path> islands) {
		super(id, name, edge, islands);
	}

	public PocketOperation(String name, Path edge, List<Path> islands) {
		super(name, edge, islands);
	}

	public PocketOperation(String name) {
		super(name);
	}

	/**
	 * Clears the kept clearing shape before each resolution, so the shape is computed again from
	 * the tool, depth, edge and islands as they are now.
	 */
	@Override
	protected ClearingParams resolveParams() {
		cachedClearingShape = null;
		return super.resolveParams();
	}

	// ========== Abstract Implementations ==========

	@Override
	protected PolygonSet getClearingShape() {
		// The shape is computed once per resolution and kept for the edge and islands derived from
		// it; resolveParams clears it first.
		if (cachedClearingShape != null) {
			return cachedClearingShape;
		}
		cachedClearingShape = computeClearingShape();
		return cachedClearingShape;
	}

	/**
	 * Returns the clearing edge: the largest outer boundary polygon of the
	 * clearing shape as a closed {@link Path}.
	 * Island boundaries (holes) are not included here.
	 */
	@Override
	protected Path getClearingEdge() {
		// Derive from the clearing shape for consistency with variable-tool-width path
		PolygonSet clearingShape = getClearingShape();
		List<Polygon> outers = clearingShape.outerBoundaries();
		if (outers.isEmpty()) {
			throw new IllegalStateException("Shape is too small for the selected tool");
		}
		Polygon largest = outers.get(0);
		for (int i = 1; i < outers.size(); i++) {
			if (outers.get(i).absArea() > largest.absArea()) {
				largest = outers.get(i);
			}
		}
		return PolygonConverter.toPath(largest, "clearing-edge");
	}

	/**
	 * Returns the clearing islands: the hole boundaries of the clearing shape
	 * as paths.
	 */
	@Override
	protected List<Path> getClearingIslands() {
		// Derive from the clearing shape for consistency with variable-tool-width path
		PolygonSet clearingShape = getClearingShape();
		List<Polygon> holes = clearingShape.holes();
		List<Path> islandPaths = new ArrayList<>();
		for (int i = 0; i < holes.size(); i++) {
			Path path = PolygonConverter.toPath(holes.get(i), "clearing-island-" + i);
			if (path != null) {
				islandPaths.add(path);
			}
		}
		return islandPaths;
	}

	@Override
	protected PolygonSet getClearingShapeForRadius(double toolRadius) {
		return computeClearingShapeForRadius(toolRadius);
	}

	/**
	 * Computes the clearing shape by offsetting the edge inward by the resolved
	 * tool radius.
	 */
	private PolygonSet computeClearingShape() {
		ToolPreset preset = getToolPreset().orElse(null);
		// Missing preset, project or tool all give the same error here, before any offset is
		// attempted.
		if (preset == null || getProject() == null
				|| getProject().getTool(preset.getToolId()) == null) {
			throw new IllegalStateException("Pocket operation requires a tool preset");
		}
		Tool tool = getProject().getTool(preset.getToolId());
		Double endDepth = resolveEndDepthValue();
		// Like the facing edge, the radius is taken at the end depth, with height 0 when it is
		// unset.
		double depth = endDepth != null ? -endDepth : 0;
		double toolRadius = tool.getWidthAtHeight(depth) / 2.0;
		return computeClearingShapeForRadius(toolRadius);
	}

	/**
	 * Computes the clearing shape by offsetting the edge inward by the given radius.
	 *
	 * @param toolRadius the tool radius for inward offset
	 * @return the clearing shape (edge offset inward by radius)
	 */
	private PolygonSet computeClearingShapeForRadius(double toolRadius) {
		// For FacingOperation this edge is already expanded outward, so offsetting inward by the
		// same radius brings the tool center back to roughly the original boundary.
		Path edge = getEdge().orElse(null);
		if (edge == null) {
			throw new IllegalArgumentException("Pocket operation requires an edge path");
		}

		// Islands are copied into a new list before conversion, so the converter cannot change the
		// operation's own list.
		PolygonSet cuttingRegion = PolygonConverter.toPolygonSet(edge, new ArrayList<>(getIslands()));
		PolygonSet clearingShape = cuttingRegion.offset(-toolRadius,
				OffsetOptions.defaults().withStrategy(executionStrategy()));
		// An empty result means the tool is wider than the pocket; this method never returns an
		// empty shape.
		if (clearingShape.isEmpty()) {
			throw new IllegalStateException("Shape is too small for the selected tool");
		}
		return clearingShape;
	}

	@Override
	public String toString() {
		return "PocketOperation[name=" + getName() + "]";
	}

	@Override
	public PocketOperation copy() {
		// The copy is built by name only; edge, islands and caches come from copyStateTo or are
		// recomputed, and the strategy object stays shared.
		PocketOperation copy = new PocketOperation(getName() + " (Copy)");
		copyStateTo(copy);
		copyClearingStateTo(copy);
		return copy;
	}
}
