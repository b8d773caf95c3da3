package ca.lanrazo.cam.operation.pocket;

import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PolygonConverter;
import ca.lanrazo.cam.operation.BaseOperation;
import ca.lanrazo.cam.operation.DepthCalculator;
import ca.lanrazo.cam.operation.pocket.clearing.ClearingStrategy;
import ca.lanrazo.cam.operation.pocket.clearing.LineClearingStrategy;
import ca.lanrazo.cam.operation.pocket.clearing.OffsetClearingStrategy;
import ca.lanrazo.cam.operation.pocket.clearing.ZigZagClearingStrategy;
import ca.lanrazo.cam.toolpath.entry.EntryStrategy;
import ca.lanrazo.cam.toolpath.plan.CuttingGroup;
import ca.lanrazo.cam.toolpath.plan.CuttingPath;
import ca.lanrazo.cam.toolpath.plan.CuttingPathConverter;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.cam.tools.ToolPreset;
import ca.lanrazo.polygon.Polygon;
import ca.lanrazo.polygon.PolygonSet;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Base class for operations that use a {@link ClearingStrategy} to clear material
 * from a shape. Extends {@link BaseOperation} with clearing-specific fields and
 * provides shared depth-pass generation via {@link BaseOperation#createCuttingGroups()}.
 * <p>
 * Abstract methods define how to obtain the clearing shape, clearing edge,
 * and islands.
 */
public abstract class BaseClearingOperation extends BaseOperation {

	private ClearingStrategy clearingStrategyField;
	private Double clearingAngle;
	private Boolean insideOut;
	private Double microRetract;
	private Double entryPointDistance;

	protected BaseClearingOperation(UUID id, String name, @Nullable Path edge,
	                                @Nullable List<Path> islands) {
		super(id, name, edge, islands);
	}

	protected BaseClearingOperation(String name, Path edge, List<Path> islands) {
		super(name, edge, islands);
	}

	protected BaseClearingOperation(String name) {
		super(name);
	}

	// ========== Clearing-Specific Properties ==========

	public void setClearingStrategy(ClearingStrategy strategy) {
		ClearingStrategy old = this.clearingStrategyField;
		this.clearingStrategyField = strategy;
		firePropertyChange("clearingStrategy", old, strategy);
	}

	public ClearingStrategy getClearingStrategy() {
		return clearingStrategyField;
	}

	public void setClearingAngle(double angle) {
		Double old = this.clearingAngle;
		this.clearingAngle = angle;
		firePropertyChange("clearingAngle", old, angle);
	}

	public Double getClearingAngle() {
		return clearingAngle;
	}

	public Boolean getInsideOut() {
		return insideOut;
	}

	public void setInsideOut(Boolean insideOut) {
		Boolean old = this.insideOut;
		this.insideOut = insideOut;
		firePropertyChange("insideOut", old, insideOut);
	}

	public Double getMicroRetract() {
		return microRetract;
	}

	public void setMicroRetract(Double microRetract) {
		Double old = this.microRetract;
		this.microRetract = microRetract;
		firePropertyChange("microRetract", old, microRetract);
	}

	public Double getEntryPointDistance() {
		return entryPointDistance;
	}

	public void setEntryPointDistance(Double entryPointDistance) {
		Double old = this.entryPointDistance;
		this.entryPointDistance = entryPointDistance;
		firePropertyChange("entryPointDistance", old, entryPointDistance);
	}

	/**
	 * Copies clearing-specific properties to the target operation.
	 */
	protected void copyClearingStateTo(BaseClearingOperation target) {
		// Fields are assigned directly without firing property changes; the strategy instance is
		// shared, not duplicated, so settings applied later in resolveParams affect both
		// operations.
		target.clearingStrategyField = this.clearingStrategyField;
		target.clearingAngle = this.clearingAngle;
		target.insideOut = this.insideOut;
		target.microRetract = this.microRetract;
		target.entryPointDistance = this.entryPointDistance;
	}

	// ========== Abstract Methods for Clearing Geometry ==========

	/**
	 * Returns the polygon defining the clearing shape, i.e. the region the
	 * tool center may cover.
	 *
	 * @return the clearing shape
	 */
	protected abstract PolygonSet getClearingShape();

	/**
	 * Returns the clearing edge path (the outer contour of the clearing region).
	 *
	 * @return the clearing edge path
	 */
	protected abstract Path getClearingEdge();

	/**
	 * Returns the island paths for the clearing region.
	 *
	 * @return list of island paths, or an empty list
	 */
	protected abstract List<Path> getClearingIslands();

	/**
	 * Returns the clearing shape computed for a specific tool radius.
	 * Used by {@link #createVariableWidthGroups} for variable-width tools like V-bits.
	 * By default this returns {@link #getClearingShape()}.
	 *
	 * @param toolRadius the tool radius to use for shape computation
	 * @return the clearing shape, may be empty
	 */
	protected PolygonSet getClearingShapeForRadius(double toolRadius) {
		return getClearingShape();
	}

	/**
	 * Extracts the largest outer boundary from a clearing shape and converts it to a Path.
	 * Useful in {@link #createVariableWidthGroups} where clearing edges must be
	 * derived from per-radius shapes.
	 *
	 * @param clearingShape the clearing shape to extract from
	 * @return the largest outer boundary as a closed Path, or null if none found
	 */
	@Nullable
	protected Path extractClearingEdge(PolygonSet clearingShape) {
		List<Polygon> outers = clearingShape.outerBoundaries();
		if (outers.isEmpty()) {
			return null;
		}
		// Ties in area keep the earlier polygon, since only a strictly larger area replaces it.
		Polygon largest = outers.get(0);
		for (int i = 1; i < outers.size(); i++) {
			if (outers.get(i).absArea() > largest.absArea()) {
				largest = outers.get(i);
			}
		}
		return PolygonConverter.toPath(largest, "clearing-edge");
	}

	/**
	 * Extracts all hole boundaries from a clearing shape and converts them to Paths.
	 * Useful in {@link #createVariableWidthGroups} where island paths must be
	 * derived from per-radius shapes.
	 *
	 * @param clearingShape the clearing shape to extract from
	 * @return list of island paths (holes), may be empty
	 */
	protected List<Path> extractClearingIslands(PolygonSet clearingShape) {
		List<Polygon> holes = clearingShape.holes();
		List<Path> islandPaths = new ArrayList<>();
		for (int i = 0; i < holes.size(); i++) {
			// Island names follow the hole index, so a skipped null conversion leaves a gap in the
			// numbering.
			Path path = PolygonConverter.toPath(holes.get(i), "clearing-island-" + i);
			if (path != null) {
				islandPaths.add(path);
			}
		}
		return islandPaths;
	}

	// ========== Implemented Abstract from BaseOperation ==========

	@Override
	protected double resolveMicroRetract() {
		return microRetract != null ? microRetract : 0.1;
	}

	@Override
	protected List<CuttingGroup> createCuttingGroups() {
		ClearingParams params = resolveParams();

		// Depth passes run from start to end depth in steps no larger than the depth of cut, with
		// the finish allowance passed through to the calculator.
		List<Double> depths = DepthCalculator.calculatePassesWithFinish(
				params.startDepth(), params.endDepth(), params.depthOfCut(), params.finishPass());

		// Variable-width tools such as V-bits change width with depth, so they need shapes and
		// stepovers per pass instead of one shared set.
		if (params.tool().isVariableWidth()) {
			return createVariableWidthGroups(params, depths);
		} else {
			return createConstantWidthGroups(params, depths);
		}
	}

	// ========== Clearing Params Record ==========

	/**
	 * Resolved parameters ready for shared depth-pass generation.
	 * {@link #resolveParams()} calls {@link #getClearingShape()} and
	 * {@link #getClearingEdge()} which are responsible for
	 * operation-specific geometric decisions.
	 */
	protected record ClearingParams(
			Tool tool,
			PolygonSet clearingShape,
			Path clearingEdge,
			List<Path> clearingIslands,
			ClearingStrategy clearingStrategy,
			double toolWidth,
			double stepoverFraction,
			double stepover,
			double startDepth,
			double endDepth,
			double depthOfCut,
			double hFeedRate,
			double vFeedRate,
			EntryStrategy entryStrategy,
			double finishPass,
			boolean springPass,
			double safeZ,
			double clearance,
			double microRetract) {
	}

	// ========== Parameter Resolution ==========

	/**
	 * Resolves all parameters from the tool library, project settings, and operation overrides.
	 * Sets up the clearing strategy with resolved parameters and computes the clearing shape.
	 *
	 * @return resolved clearing parameters ready for code generation
	 */
	protected ClearingParams resolveParams() {
		// Get clearing shape from subclass
		PolygonSet clearingShape = getClearingShape();
		if (clearingShape == null || clearingShape.isEmpty()) {
			throw new IllegalStateException("No valid clearing shape defined");
		}

		Path clearingEdge = getClearingEdge();
		List<Path> clearingIslands = getClearingIslands();

		// Get strategy — must be explicitly set
		ClearingStrategy strategy = clearingStrategyField;
		if (strategy == null) {
			throw new IllegalStateException("No clearing strategy defined");
		}

		// Apply strategy-specific settings from operation properties
		if (strategy instanceof OffsetClearingStrategy offsetStrategy) {
			// A null insideOut counts as false; the flag is written onto the strategy object
			// itself, so it persists on that shared instance.
			offsetStrategy.setInsideOut(insideOut != null && insideOut);
		}
		// The angle is applied only to line and zig-zag strategies; when it is unset, the strategy
		// keeps its own angle.
		if (clearingAngle != null) {
			if (strategy instanceof LineClearingStrategy lineStrategy) {
				lineStrategy.setAngle(clearingAngle);
			} else if (strategy instanceof ZigZagClearingStrategy zigZagStrategy) {
				zigZagStrategy.setAngle(clearingAngle);
			}
		}

		// Tool — resolve from tool preset
		ToolPreset preset = getToolPreset().orElse(null);
		if (preset == null) {
			throw new IllegalStateException("No tool preset assigned");
		}
		Tool tool = getProject().getTool(preset.getToolId());
		if (tool == null) {
			throw new IllegalStateException("Tool preset has no tool assigned");
		}

		// Stepover — resolve fraction and compute actual distance
		Double endDepthVal = resolveEndDepthValue();
		// Tool height is measured with positive Z up, so an end depth of 5 queries the width at
		// height -5; a missing end depth falls back to height 0 here, though it is rejected a few
		// lines below.
		double depth = endDepthVal != null ? -endDepthVal : 0;
		double toolWidth = tool.getWidthAtHeight(depth);
		Double stepoverFractionVal = resolveStepoverValue();
		double stepoverFraction = stepoverFractionVal != null ? stepoverFractionVal : 0.5;
		// The stepover is absolute and taken at the end depth, e.g. a 6.0 wide tool with the
		// default fraction 0.5 gives a stepover of 3.0.
		double stepover = toolWidth * stepoverFraction;

		// Entry strategy (with project fallback)
		EntryStrategy entryStrategy = resolveEntryStrategyValue();
		// The entry strategy may stay null when neither the operation nor the project supplies
		// one.
		if (entryStrategy == null && getProject() != null) {
			entryStrategy = getProject().getEntryStrategy();
		}

		Double startDepth = resolveStartDepthValue();
		if (startDepth == null) {
			startDepth = 0.0;
		}
		Double endDepth = resolveEndDepthValue();
		if (endDepth == null) {
			throw new IllegalStateException("End depth must be specified");
		}
		Double depthOfCut = resolveDepthOfCutValue();
		if (depthOfCut == null || depthOfCut <= 0) {
			throw new IllegalStateException("Depth of cut must be specified and positive");
		}
		Double hFeedRate = resolveHFeedRateValue();
		if (hFeedRate == null) {
			throw new IllegalStateException("Horizontal feed rate must be specified");
		}
		Double vFeedRate = resolveVFeedRateValue();
		if (vFeedRate == null) {
			throw new IllegalStateException("Vertical feed rate must be specified");
		}
		Double finishPass = resolveFinishPassValue();
		if (finishPass == null) {
			finishPass = 0.0;
		}
		Boolean springPassObj = resolveSpringPassValue();
		boolean springPass = springPassObj != null && springPassObj;

		// Project-level defaults
		double safeZ = getProject() != null ? getProject().getSafeZ() : 30.0;
		double clearance = getProject() != null ? getProject().getClearance() : 15.0;

		// This uses the same 0.1 default as resolveMicroRetract so the record and the override
		// agree.
		Double microRetractVal = microRetract;
		if (microRetractVal == null) {
			microRetractVal = 0.1;
		}

		return new ClearingParams(tool, clearingShape, clearingEdge, clearingIslands,
				strategy, toolWidth, stepoverFraction, stepover, startDepth, endDepth, depthOfCut,
				hFeedRate, vFeedRate, entryStrategy, finishPass, springPass,
				safeZ, clearance, microRetractVal);
	}

	/**
	 * Creates cutting groups for constant-width tools.
	 * The same clearing paths are generated at every depth level.
	 */
	private List<CuttingGroup> createConstantWidthGroups(ClearingParams params, List<Double> depths) {
		// Generate clearing paths (same at every depth)
		// Shrink by one stepover so the clearing paths lie inside the contour pass
		PolygonSet interiorShape = params.clearingShape().offset(-params.stepover());
		List<CuttingPath> clearingPaths;
		// A shape narrower than two stepovers vanishes after the shrink, and then only the contour
		// is cut at each depth.
		if (interiorShape.isEmpty()) {
			clearingPaths = List.of();
		} else {
			// The execution strategy is pushed into the shared strategy object before generation;
			// the same object is reused across calls.
			params.clearingStrategy().setExecutionStrategy(executionStrategy());
			clearingPaths = params.clearingStrategy().generateClearing(
					interiorShape,
					params.toolWidth(),
					params.stepover()
			);
		}

		List<CuttingGroup> groups = new ArrayList<>();

		// Add one group per depth: contour first (at depth), then clearing paths
		for (double depth : depths) {
			addContourAndClearingGroups(
					groups, params.clearingEdge(), params.clearingIslands(),
					clearingPaths, depth);
		}

		// Spring pass: repeat contours at final depth
		if (params.springPass() && !depths.isEmpty()) {
			addContourGroup(groups, params.clearingEdge(), params.clearingIslands(),
					params.endDepth());
		}

		// This guards the case where there are no depths and no edge or islands, so no group was
		// added.
		if (groups.isEmpty()) {
			throw new IllegalStateException("No cutting groups generated");
		}

		return groups;
	}

	/**
	 * Creates cutting groups for variable-width tools (like V-bits).
	 * At each depth, the tool width changes based on the defined profile,
	 * so the clearing paths are recalculated for each depth level.
	 */
	private List<CuttingGroup> createVariableWidthGroups(ClearingParams params, List<Double> depths) {
		List<CuttingGroup> groups = new ArrayList<>();
		ClearingStrategy strategy = params.clearingStrategy();
		strategy.setExecutionStrategy(executionStrategy());

		// For contour paths (edge/island), use the tool radius at the tool's full height
		double fullToolRadius = params.tool().getWidthAtHeight(params.tool().getHeight()) / 2.0;
		PolygonSet clearingShape = getClearingShapeForRadius(fullToolRadius);
		// A null or empty shape at full radius means the widest part of the tool does not fit
		// inside the edge.
		if (clearingShape == null || clearingShape.isEmpty()) {
			throw new IllegalStateException("Shape is too small for the selected tool");
		}
		Path clearingEdge = extractClearingEdge(clearingShape);
		List<Path> clearingIslands = extractClearingIslands(clearingShape);

		// Generate one group per depth level
		for (double depth : depths) {
			// Get tool width at this depth (positive Z goes up, so negate depth)
			double toolWidth = params.tool().getWidthAtHeight(-depth);
			// Stepover is recomputed per depth from the fraction, e.g. a V-bit 2.0 wide at this
			// depth with fraction 0.5 steps 1.0.
			double stepover = toolWidth * params.stepoverFraction();

			// Shrink the shape by this depth's stepover for the clearing paths
			PolygonSet interiorShape = clearingShape.offset(-stepover);
			List<CuttingPath> clearingPaths;
			if (interiorShape.isEmpty()) {
				clearingPaths = List.of();
			} else {
				// The strategy was configured once before the loop and is reused for every depth.
				clearingPaths = strategy.generateClearing(
						interiorShape,
						toolWidth,
						stepover
				);
			}

			// Add contour at full radius, clearing at current depth's width
			addContourAndClearingGroups(groups, clearingEdge, clearingIslands, clearingPaths, depth);
		}

		// Spring pass
		if (params.springPass() && !depths.isEmpty()) {
			addContourGroup(groups, clearingEdge, clearingIslands, params.endDepth());
		}

		if (groups.isEmpty()) {
			throw new IllegalStateException("No cutting groups generated");
		}

		return groups;
	}

	/**
	 * Adds a contour group (at the given depth) followed by a clearing group.
	 */
	private void addContourAndClearingGroups(
			List<CuttingGroup> groups,
			Path clearingEdge,
			List<Path> clearingIslands,
			List<CuttingPath> clearingPaths,
			double depth) {

		// Contour at this depth
		addContourGroup(groups, clearingEdge, clearingIslands, depth);

		// Clearing paths at this depth
		if (!clearingPaths.isEmpty()) {
			// Each depth gets fresh copies from atDepth, so the shared template paths are not tied
			// to one depth.
			List<CuttingPath> depthPaths = new ArrayList<>(clearingPaths.size());
			for (CuttingPath path : clearingPaths) {
				depthPaths.add(path.atDepth(depth));
			}
			groups.add(new CuttingGroup(depthPaths));
		}
	}

	/**
	 * Adds a contour group with the given depth for edge and all islands.
	 */
	private void addContourGroup(
			List<CuttingGroup> groups,
			Path clearingEdge,
			List<Path> clearingIslands,
			double depth) {

		List<CuttingPath> contourPaths = new ArrayList<>();

		// A null edge or null island list is skipped, and nothing is added when both give no
		// loops.
		if (clearingEdge != null) {
			contourPaths.add(CuttingPathConverter.toLoop(clearingEdge, depth));
		}

		if (clearingIslands != null) {
			for (Path island : clearingIslands) {
				contourPaths.add(CuttingPathConverter.toLoop(island, depth));
			}
		}

		if (!contourPaths.isEmpty()) {
			groups.add(new CuttingGroup(contourPaths));
		}
	}
}
