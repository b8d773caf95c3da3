package ca.lanrazo.cam.operation.vcarve;

import ca.lanrazo.cam.gcode.BaseToolMove;
import ca.lanrazo.cam.gcode.ToolMove;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.tools.Tool;
import ca.lanrazo.polygon.CircleFit;
import ca.lanrazo.polygon.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Optimizes V-carve medial axis branches into G1/G2/G3 moves.
 * <p>
 * <b>Step 1 - Z Reduction:</b> Key points are chosen at significant Z extremes, the max-radius vertex and
 * wherever Z deviates from linear interpolation by more than the tolerance. Control Z values are raised
 * where needed so no vertex is overcut, then interior control points are greedily consolidated.
 * <b>Step 2 - XY-Optimization for Arc Moves (G2/G3):</b> A dynamic program over the vertices picks the
 * fewest line or arc pieces that stay within the per-vertex XY headroom.
 */
public class MedialAxisOptimizer {

	private final double zLinearTolerance;
	private final double maxRaise;
	private final double xyArcTolerance;
	private final double sagittaThreshold;
	private final double significanceThreshold;

	// Diagnostic counters (reset via resetDiagnostics)
	private int diagBranches;
	private int diagTotalPoints;
	private int diagTotalControlPoints;
	private int diagTotalDPParts;
	private int diagDPArcs;
	private int diagDPLines;
	private int diagSingleSegParts;
	private int diagEmittedArcs;
	private int diagEmittedLines;
	private int diagSubArcFails;
	private int diagTightHeadroom;

	private static final double MIN_ARC_RADIUS = 0.001;
	private static final int MAX_OVERCUT_PASSES = 50;
	private static final int MIN_POINTS_FOR_ARC = 3;
	private static final double MIN_ARC_CHORD = 0.1;
	private static final double OVERCUT_EPSILON = 1e-6;
	private static final double NUMERIC_EPSILON = 1e-9;
	private static final double LENGTH_EPSILON = 1e-12;
	private static final double ZERO_LENGTH_SQ = 1e-20;
	private static final int MAX_LINE_FAILURES = 5;

	/**
	 * Result of branch optimization: the entry point (retract position) and the optimized tool moves.
	 */
	public record BranchResult(@Nullable Point3D startPoint, List<ToolMove> moves) {
		public static final BranchResult EMPTY = new BranchResult(null, List.of());
	}

	/**
	 * Preset tolerance modes for V-carve optimization. Each mode bundles Z and XY tolerance values,
	 * controlling the corner-accuracy vs. retract-reduction tradeoff.
	 */
	public enum ToleranceMode {
		/** Tightest tolerances, more retracts */
		STRICT(0.02, 0.02, 0.003, 0.003, 0.005),
		/** Balanced (default) */
		NORMAL(0.05, 0.05, 0.005, 0.005, 0.01),
		/** Loosest tolerances, fewest retracts */
		SMOOTH(0.1, 0.1, 0.008, 0.008, 0.02),
		/** Custom preset, same values as NORMAL */
		CUSTOM(0.05, 0.05, 0.005, 0.005, 0.01);
		final double zLinearTol;
		final double maxRaise;
		final double xyArcTol;
		final double sagittaThr;
		final double significanceThr;
		ToleranceMode(double z, double raise, double xy, double sag, double sig) {
			zLinearTol = z; maxRaise = raise; xyArcTol = xy; sagittaThr = sag; significanceThr = sig;
		}
		public double getZLinearTol() { return zLinearTol; }
		public double getMaxRaise() { return maxRaise; }
		public double getXyArcTol() { return xyArcTol; }
		public double getSagittaThr() { return sagittaThr; }
		public double getSignificanceThr() { return significanceThr; }
	}

	/**
	 * Creates optimizer with custom tolerances.
	 *
	 * @param zLinearTolerance max Z deviation from linear interpolation between control points
	 * @param maxRaise maximum Z raise of a control point for overcut compensation
	 * @param xyArcTolerance max XY deviation from a fitted arc or line
	 * @param sagittaThreshold minimum sagitta for G2/G3 emission
	 * @param significanceThreshold minimum Z reversal for a Z extreme to become a key point
	 */
	public MedialAxisOptimizer(double zLinearTolerance, double maxRaise, double xyArcTolerance,
			double sagittaThreshold, double significanceThreshold) {
		this.zLinearTolerance = zLinearTolerance;
		this.maxRaise = maxRaise;
		this.xyArcTolerance = xyArcTolerance;
		this.sagittaThreshold = sagittaThreshold;
		this.significanceThreshold = significanceThreshold;
	}

	/**
	 * Creates optimizer using a preset tolerance mode.
	 */
	public MedialAxisOptimizer(ToleranceMode mode) {
		this(mode.zLinearTol, mode.maxRaise, mode.xyArcTol, mode.sagittaThr, mode.significanceThr);
	}

	/**
	 * Creates optimizer with default tolerances (NORMAL mode).
	 */
	public MedialAxisOptimizer() {
		this(ToleranceMode.NORMAL);
	}

	/**
	 * Resets diagnostic counters. Call before a batch of optimizeBranch calls.
	 */
	public void resetDiagnostics() {
		diagBranches = diagTotalPoints = diagTotalControlPoints = diagTotalDPParts = 0;
		diagDPArcs = diagDPLines = diagSingleSegParts = diagEmittedArcs = diagEmittedLines = 0;
		diagSubArcFails = diagTightHeadroom = 0;
	}

	/**
	 * Returns diagnostic summary of the counters accumulated since the last reset.
	 */
	public String getDiagnostics() {
		return String.format(
			"branches=%d pts=%d ctrlPts=%d dpParts=%d(arcs=%d lines=%d single=%d) emitted(arcs=%d lines=%d subArcFails=%d) tightHeadroom=%d",
			diagBranches, diagTotalPoints, diagTotalControlPoints, diagTotalDPParts,
			diagDPArcs, diagDPLines, diagSingleSegParts,
			diagEmittedArcs, diagEmittedLines, diagSubArcFails, diagTightHeadroom);
	}

	/**
	 * Optimizes a single V-carve branch path into G1/G2/G3 move list.
	 *
	 * @param path the medial-axis path
	 * @param radii per-vertex radii (one per path vertex)
	 * @param tool the V-bit tool for depth/width lookups
	 * @param maxDepth maximum allowed depth
	 * @param feedRate feed rate for cut moves
	 * @param surfaceZ Z coordinate of the work surface
	 * @param minCutRadius minimum radius for valid cuts (0 = no limit)
	 * @return the optimized tool moves (G1/G2/G3 only)
	 */
	public List<ToolMove> optimizeBranch(Path path, double[] radii,
	                                 Tool tool, double maxDepth, double feedRate,
	                                 double surfaceZ, double minCutRadius) {
		return optimizeBranchWithStart(path, radii, tool, maxDepth, feedRate, surfaceZ, minCutRadius).moves();
	}

	/**
	 * Optimizes a V-carve branch and returns both the entry point and tool moves.
	 * The entry point is the start of the first move.
	 *
	 * @return BranchResult with startPoint and moves, or {@link BranchResult#EMPTY} if nothing is cuttable
	 */
	public BranchResult optimizeBranchWithStart(Path path, double[] radii,
	                                 Tool tool, double maxDepth, double feedRate,
	                                 double surfaceZ, double minCutRadius) {
		// Extract geometry
		List<PathSegment> segments = path.getSegments();
		if (segments.isEmpty() || radii.length == 0) {
			return BranchResult.EMPTY;
		}

		// Build arrays of XY positions and radii
		int n = segments.size() + 1;
		double[] px = new double[n], py = new double[n], pr = new double[n];
		px[0] = segments.get(0).start().x();
		py[0] = segments.get(0).start().y();
		// The guard is always true here since empty radii returned early above.
		pr[0] = radii.length > 0 ? radii[0] : 0;
		for (int i = 0; i < segments.size(); i++) {
			Point3D segEnd = segments.get(i).end();
			px[i + 1] = segEnd.x();
			py[i + 1] = segEnd.y();
			// When radii is shorter than the path, missing radii repeat the previous vertex's
			// radius.
			pr[i + 1] = radii.length > i + 1 ? radii[i + 1] : pr[i];
		}

		// Trim branch to cuttable region (r >= minCutRadius)
		if (minCutRadius > 0) {
			int[] trimmed = trimToMinRadius(px, py, pr, n, minCutRadius);
			if (trimmed == null) return BranchResult.EMPTY;

			int trimStart = trimmed[0], trimEnd = trimmed[1];
			int trimN = trimEnd - trimStart + 1;
			// Two extra slots leave room for the interpolated entry and exit points.
			double[] tpx = new double[trimN + 2], tpy = new double[trimN + 2], tpr = new double[trimN + 2];

			int idx = 0;
			// Optional boundary point entering cuttable region
			if (trimStart > 0 && pr[trimStart - 1] < minCutRadius) {
				double t = interpolateRadiusCrossing(pr[trimStart - 1], pr[trimStart], minCutRadius);
				tpx[idx] = px[trimStart - 1] + t * (px[trimStart] - px[trimStart - 1]);
				tpy[idx] = py[trimStart - 1] + t * (py[trimStart] - py[trimStart - 1]);
				tpr[idx] = minCutRadius;
				idx++;
			}
			// Original points in cuttable region
			for (int i = trimStart; i <= trimEnd; i++) {
				tpx[idx] = px[i]; tpy[idx] = py[i]; tpr[idx] = pr[i];
				idx++;
			}
			// Optional boundary point exiting cuttable region
			if (trimEnd < n-1 && pr[trimEnd + 1] < minCutRadius) {
				double t = interpolateRadiusCrossing(pr[trimEnd], pr[trimEnd + 1], minCutRadius);
				tpx[idx] = px[trimEnd] + t * (px[trimEnd + 1] - px[trimEnd]);
				tpy[idx] = py[trimEnd] + t * (py[trimEnd + 1] - py[trimEnd]);
				tpr[idx] = minCutRadius;
				idx++;
			}

			// Replace arrays with trimmed versions
			n = idx;
			px = new double[n]; py = new double[n]; pr = new double[n];
			System.arraycopy(tpx, 0, px, 0, n);
			System.arraycopy(tpy, 0, py, 0, n);
			System.arraycopy(tpr, 0, pr, 0, n);
		}

		// Trimming can leave a single vertex, which gives no move.
		if (n < 2) return BranchResult.EMPTY;

		// Per-vertex Z from radius, depth rounded down to depthStep
		double[] pz = new double[n];
		// Depth is floored to this step, so Z is always at or above the ideal depth. Example:
		// ideal depth 0.137 becomes 0.10, which gives Z = surfaceZ - 0.10.
		double depthStep = 0.05;
		for (int i = 0; i < n; i++) {
			double idealDepth = tool.getHeightForWidth(2.0 * pr[i]);
			if (idealDepth < 0) idealDepth = 0;
			if (idealDepth > maxDepth) idealDepth = maxDepth;
			// Round down to nearest depthStep
			double snappedDepth = Math.floor(idealDepth / depthStep) * depthStep;
			pz[i] = surfaceZ - snappedDepth;
		}

		// Cumulative arc-length
		double[] arcLen = new double[n];
		for (int i = 1; i < n; i++) {
			double dx = px[i] - px[i - 1], dy = py[i] - py[i - 1];
			arcLen[i] = arcLen[i - 1] + Math.sqrt(dx * dx + dy * dy);
		}

		// Peak detection: find local Z extremes above significanceThreshold.
		// Always keep: start (0), end (n-1), max-radius vertex.
		// Handles both peaks (Z rises then falls) and valleys (Z falls then rises).
		List<Integer> keyPoints = new ArrayList<>();
		keyPoints.add(0);
		int maxRadiusIdx = 0;
		double maxRadius = 0;
		for (int i = 0; i < n; i++) {
			if (pr[i] > maxRadius) { maxRadius = pr[i]; maxRadiusIdx = i; }
		}

		// Direction-tracking peak detection. Track current direction and running extreme Z:
		//   - In rise mode: update extreme if Z rises; if Z drops more than threshold from extreme, record extreme as peak, switch to fall.
		//   - In fall mode: update extreme if Z falls; if Z rises more than threshold from extreme, record extreme as valley, switch to rise.
		//   - In neutral mode: switch to rise/fall when Z differs from the start Z by more than threshold.
		int direction = 0; // 0=neutral, 1=rising, -1=falling
		// The baseline for neutral mode is the start Z; the first departure beyond the threshold
		// fixes the initial direction.
		double extremeZ = pz[0];
		int extremeIdx = 0;
		for (int i = 1; i < n; i++) {
			double z = pz[i];
			double dz = z - extremeZ;
			if (direction == 0) {
				// Neutral: wait for meaningful departure from baseline
				if (Math.abs(dz) > significanceThreshold) {
					direction = dz > 0 ? 1 : -1;
					extremeZ = z;
					extremeIdx = i;
				}
			} else if (direction == 1) {
				// Rising: track highest point
				if (z > extremeZ) {
					extremeZ = z; extremeIdx = i;
				} else if (extremeZ - z > significanceThreshold) {
					// Z has dropped significantly from the extreme; record peak and switch to falling
					keyPoints.add(extremeIdx);
					direction = -1;
					extremeZ = z; extremeIdx = i;
				}
			} else {
				// Falling: track lowest point
				if (z < extremeZ) {
					extremeZ = z; extremeIdx = i;
				} else if (z - extremeZ > significanceThreshold) {
					// Z has risen significantly from the extreme; record valley and switch to rising
					keyPoints.add(extremeIdx);
					direction = 1;
					extremeZ = z; extremeIdx = i;
				}
			}
		}
		keyPoints.add(n - 1);
		// The max-radius vertex is the deepest cut, so it is kept unless it is already an end
		// point.
		if (maxRadiusIdx > 0 && maxRadiusIdx < n - 1) {
			keyPoints.add(maxRadiusIdx);
		}
		keyPoints.sort(Integer::compareTo);
		// Sorting then dedup is needed because the max-radius vertex may equal a recorded extreme.
		keyPoints = dedup(keyPoints);

		// Iterative refinement: for each consecutive pair (key i, key i+1),
		// find the intermediate vertex with max Z deviation from linear interpolation.
		// If that deviation exceeds zLinearTolerance, add it as a new key point and repeat.
		boolean changed = true;
		// Each pass adds at most one vertex per span and only when it is strictly inside, so the
		// loop ends once every span is within zLinearTolerance.
		while (changed) {
			changed = false;
			List<Integer> newKeys = new ArrayList<>();
			newKeys.add(keyPoints.get(0));
			for (int seg = 0; seg < keyPoints.size() - 1; seg++) {
				int from = keyPoints.get(seg);
				int to = keyPoints.get(seg + 1);
				double z1 = pz[from], z2 = pz[to];
				double s1 = arcLen[from], s2 = arcLen[to];
				double spanLen = s2 - s1;
				// Find intermediate vertex with max Z deviation from linear
				double maxAbsDev = 0;
				int maxDevIdx = -1;
				for (int i = from + 1; i < to; i++) {
					// A zero-length span (coincident key points) puts every interior vertex at t
					// 0.
					double t = spanLen > 0 ? (arcLen[i] - s1) / spanLen : 0;
					double expectedZ = z1 + t * (z2 - z1);
					double dev = Math.abs(pz[i] - expectedZ);
					if (dev > maxAbsDev) { maxAbsDev = dev; maxDevIdx = i; }
				}
				// The index checks also reject maxDevIdx of -1 when the span has no interior
				// vertex.
				if (maxAbsDev > zLinearTolerance && maxDevIdx > from && maxDevIdx < to) {
					newKeys.add(maxDevIdx);
					changed = true;
				}
				newKeys.add(to);
			}
			keyPoints = newKeys;
		}

		// Initialize control Z from actuals
		double[] controlZ = new double[keyPoints.size()];
		for (int i = 0; i < keyPoints.size(); i++) {
			controlZ[i] = pz[keyPoints.get(i)];
		}

		// Overcut compensation: repeat until no new overcuts (bounded by MAX_OVERCUT_PASSES).
		// Each pass inserts the worst-overcut vertex of each segment as a control point, raised if needed.
		boolean hasOvercut = true;
		int overcutPass = 0;
		while (hasOvercut) {
			hasOvercut = false;
			overcutPass++;
			List<Integer> newKeys = new ArrayList<>();
			List<Double> newControlZ = new ArrayList<>();
			newKeys.add(keyPoints.get(0));
			newControlZ.add(controlZ[0]);
			for (int seg = 0; seg < keyPoints.size() - 1; seg++) {
				int from = keyPoints.get(seg);
				int to = keyPoints.get(seg + 1);
				double z1 = controlZ[seg];
				double z2 = controlZ[seg + 1];
				double s1 = arcLen[from], s2 = arcLen[to];
				double spanLen = s2 - s1;
				// Find worst overcut vertex (actual Z > linear Z between CPs)
				double maxOC = 0;
				int maxOCIdx = -1;
				for (int i = from + 1; i < to; i++) {
					double t = spanLen > 0 ? (arcLen[i] - s1) / spanLen : 0;
					double linearZ = z1 + t * (z2 - z1);
					double overcut = pz[i] - linearZ;
					if (overcut > maxOC) { maxOC = overcut; maxOCIdx = i; }
				}
				// Only overcut counts here (vertex above the planned line means cutting too deep);
				// vertices below the line are left alone.
				if (maxOC > OVERCUT_EPSILON && maxOCIdx > from && maxOCIdx < to) {
					// Insert the worst-overcut vertex as a control point at its actual Z, and compute
					// the raise needed so no vertex in either sub-segment ends up above its linear line.
					double midActualZ = pz[maxOCIdx];
					double sMid = arcLen[maxOCIdx];
					double requiredRaise = 0;
					// Check left sub-segment vertices (z1 → midZ)
					double spanLeft = sMid - s1;
					for (int i = from + 1; i < maxOCIdx; i++) {
						double t = (spanLeft > 0) ? (arcLen[i] - s1) / spanLeft : 0;
						double linearZ = z1 + t * (midActualZ - z1);
						double oc = pz[i] - linearZ;
						if (oc > NUMERIC_EPSILON && t > NUMERIC_EPSILON) {
							// Raising the mid control point by d lifts a left vertex's line by
							// t*d, so clearing overcut oc needs d >= oc/t. Example: oc 0.02 at t
							// 0.5 needs a raise of 0.04.
							requiredRaise = Math.max(requiredRaise, oc / t);
						}
					}
					// Check right sub-segment vertices (midZ → z2)
					double spanRight = s2 - sMid;
					for (int i = maxOCIdx + 1; i < to; i++) {
						double t = (spanRight > 0) ? (arcLen[i] - sMid) / spanRight : 0;
						double linearZ = midActualZ + t * (z2 - midActualZ);
						double oc = pz[i] - linearZ;
						if (oc > NUMERIC_EPSILON && (1.0 - t) > NUMERIC_EPSILON) {
							// On the right sub-segment the mid point's weight is (1 - t), so the
							// raise needed is oc/(1 - t).
							requiredRaise = Math.max(requiredRaise, oc / (1.0 - t));
						}
					}
					// A raise above maxRaise is not applied at all; the vertex is still inserted
					// at its actual Z and hasOvercut forces another pass to split the sub-segments
					// further.
					double actualRaise = (requiredRaise <= maxRaise) ? requiredRaise : 0;
					if (requiredRaise > maxRaise) hasOvercut = true;
					newKeys.add(maxOCIdx);
					newControlZ.add(midActualZ + actualRaise);
					if (actualRaise > 0) {
						// Verify raised Z leaves no overcut in either sub-segment
						double midZ = midActualZ + actualRaise;
						for (int i = from + 1; i < maxOCIdx && !hasOvercut; i++) {
							double t = spanLeft > 0 ? (arcLen[i] - s1) / spanLeft : 0;
							double linearZ = z1 + t * (midZ - z1);
							if (pz[i] - linearZ > OVERCUT_EPSILON) hasOvercut = true;
						}
						for (int i = maxOCIdx + 1; i < to && !hasOvercut; i++) {
							double t = spanRight > 0 ? (arcLen[i] - sMid) / spanRight : 0;
							double linearZ = midZ + t * (z2 - midZ);
							if (pz[i] - linearZ > OVERCUT_EPSILON) hasOvercut = true;
						}
					}
				}
				newKeys.add(to);
				newControlZ.add(controlZ[seg + 1]);
			}
			keyPoints = newKeys;
			controlZ = new double[newControlZ.size()];
			for (int i = 0; i < newControlZ.size(); i++) controlZ[i] = newControlZ.get(i);
			// Hard cap so a branch whose overcut can never be cleared within maxRaise still
			// terminates; the last keyPoints and controlZ are kept as they are.
			if (overcutPass > MAX_OVERCUT_PASSES) break;
		}

		// Step 1: Consolidation pass — remove interior control points where possible.
		// For each interior control point B (with A before and C after), try:
		// 1. Drop B entirely (0 cost) — A→C line leaves no overcut
		// 2. Raise both A and C by the same amount
		// 3. Raise A only
		// 4. Raise C only
		// Each candidate is verified: no overcut, Z deviation within tolerance, neighbouring segments still valid.
		// The cheapest removal is applied; repeat until none is found.
		boolean didConsolidate = true;
		while (didConsolidate) {
			didConsolidate = false;
			double bestCost = Double.MAX_VALUE;
			int bestRemoveIdx = -1;
			double bestRaiseLeft = 0, bestRaiseRight = 0;

			for (int b = 1; b < keyPoints.size() - 1; b++) {
				int idxA = keyPoints.get(b - 1);
				int idxC = keyPoints.get(b + 1);
				double zA = controlZ[b - 1];
				double zC = controlZ[b + 1];
				double sA = arcLen[idxA], sC = arcLen[idxC];
				double spanAC = sC - sA;

				// Pre-check: A→C must stay within Z tolerance
				double maxOCMerged = 0;
				double maxAbsDevMerged = 0;
				for (int i = idxA + 1; i < idxC; i++) {
					double t = (spanAC > 0) ? (arcLen[i] - sA) / spanAC : 0;
					double linearZ = zA + t * (zC - zA);
					double dev = pz[i] - linearZ;
					if (dev > maxOCMerged) maxOCMerged = dev;
					if (Math.abs(dev) > maxAbsDevMerged) maxAbsDevMerged = Math.abs(dev);
				}
				// Removing B must keep the A→C line within zLinearTolerance on both sides, before
				// any raise.
				if (maxAbsDevMerged > zLinearTolerance) continue;

				// A→C already lies on or above every vertex, so B is removed at no cost and the
				// scan stops at the first such B.
				if (maxOCMerged <= OVERCUT_EPSILON) {
					// Case 1: Drop B — free removal
					bestCost = 0;
					bestRemoveIdx = b;
					bestRaiseLeft = bestRaiseRight = 0;
					break;
				}

				// Case 2: Raise A and C equally by the largest overcut
				double bestLocalCost = Double.MAX_VALUE;
				double bestLocalA = 0, bestLocalC = 0;

				double reqDelta = 0;
				for (int i = idxA + 1; i < idxC; i++) {
					double t = (spanAC > 0) ? (arcLen[i] - sA) / spanAC : 0;
					double linearZ = zA + t * (zC - zA);
					double oc = pz[i] - linearZ;
					if (oc > NUMERIC_EPSILON) {
						reqDelta = Math.max(reqDelta, oc);
					}
				}
				if (reqDelta <= maxRaise) {
					// Cost is the total Z raised, so an equal raise of both ends counts twice.
					double cost = reqDelta * 2; // two raises of reqDelta each
					if (cost < bestLocalCost) {
						bestLocalCost = cost;
						bestLocalA = reqDelta;
						bestLocalC = reqDelta;
					}
				}

				// Case 3: Raise A only — required raise scales with (1 - t)
				double reqDelta1 = 0;
				for (int i = idxA + 1; i < idxC; i++) {
					double t = (spanAC > 0) ? (arcLen[i] - sA) / spanAC : 0;
					double linearZ = zA + t * (zC - zA);
					double oc = pz[i] - linearZ;
					if (oc > NUMERIC_EPSILON && (1.0 - t) > NUMERIC_EPSILON) {
						// Raising A alone lifts the line at a vertex by (1 - t)*delta, so the
						// needed raise is oc/(1 - t); vertices at t near 1 are skipped because A
						// has almost no effect there.
						reqDelta1 = Math.max(reqDelta1, oc / (1.0 - t));
					}
				}
				if (reqDelta1 <= maxRaise && reqDelta1 < bestLocalCost) {
					bestLocalCost = reqDelta1;
					bestLocalA = reqDelta1;
					bestLocalC = 0;
				}

				// Case 4: Raise C only — required raise scales with t
				double reqDelta2 = 0;
				for (int i = idxA + 1; i < idxC; i++) {
					double t = (spanAC > 0) ? (arcLen[i] - sA) / spanAC : 0;
					double linearZ = zA + t * (zC - zA);
					double oc = pz[i] - linearZ;
					if (oc > NUMERIC_EPSILON && t > NUMERIC_EPSILON) {
						// Raising C alone lifts the line by t*delta; vertices with t near 0 are
						// skipped for the same reason.
						reqDelta2 = Math.max(reqDelta2, oc / t);
					}
				}
				if (reqDelta2 <= maxRaise && reqDelta2 < bestLocalCost) {
					bestLocalCost = reqDelta2;
					bestLocalA = 0;
					bestLocalC = reqDelta2;
				}

				if (bestLocalCost < Double.MAX_VALUE) {
					// Verify the chosen option: A→C must not overcut with raised Z
					double newZA = zA + bestLocalA;
					double newZC = zC + bestLocalC;
					boolean mergedOk = true;
					for (int i = idxA + 1; i < idxC; i++) {
						double t = (spanAC > 0) ? (arcLen[i] - sA) / spanAC : 0;
						double linearZ = newZA + t * (newZC - newZA);
						double dev = pz[i] - linearZ;
						if (dev > OVERCUT_EPSILON || Math.abs(dev) > zLinearTolerance) { mergedOk = false; break; }
					}
					// Raising A or C can still overcut the previous or next sub-segment, so check those too.
					boolean safeLeft = mergedOk;
					// The segment before A only exists when b >= 2; with b == 1, A is the branch
					// start and has no earlier segment.
					if (safeLeft && bestLocalA > NUMERIC_EPSILON && b >= 2) {
						int idxPrev = keyPoints.get(b - 2);
						double zPrev = controlZ[b - 2];
						double sP = arcLen[idxPrev], spanPA = sA - sP;
						for (int i = idxPrev + 1; i < idxA; i++) {
							double t = (spanPA > 0) ? (arcLen[i] - sP) / spanPA : 0;
							double linearZ = zPrev + t * (newZA - zPrev);
							double dev = pz[i] - linearZ;
							if (dev > OVERCUT_EPSILON || Math.abs(dev) > zLinearTolerance) { safeLeft = false; break; }
						}
					}
					boolean safeRight = mergedOk;
					if (safeRight && bestLocalC > NUMERIC_EPSILON && b < keyPoints.size() - 2) {
						int idxNext = keyPoints.get(b + 2);
						double zNext = controlZ[b + 2];
						double sN = arcLen[idxNext], spanCN = sN - sC;
						for (int i = idxC + 1; i < idxNext; i++) {
							double t = (spanCN > 0) ? (arcLen[i] - sC) / spanCN : 0;
							double linearZ = newZC + t * (zNext - newZC);
							double dev = pz[i] - linearZ;
							if (dev > OVERCUT_EPSILON || Math.abs(dev) > zLinearTolerance) { safeRight = false; break; }
						}
					}
					// Only the cheapest valid removal over all B is applied per round, then every
					// B is re-evaluated against the updated control Z.
					if (safeLeft && safeRight && bestLocalCost < bestCost) {
						bestCost = bestLocalCost;
						bestRemoveIdx = b;
						bestRaiseLeft = bestLocalA;
						bestRaiseRight = bestLocalC;
					}
				}
			}

			if (bestRemoveIdx >= 0) {
				// Apply the best consolidation
				controlZ[bestRemoveIdx - 1] += bestRaiseLeft;
				controlZ[bestRemoveIdx + 1] += bestRaiseRight;
				keyPoints.remove(bestRemoveIdx);
				double[] newCZ = new double[controlZ.length - 1];
				for (int i = 0; i < bestRemoveIdx; i++) newCZ[i] = controlZ[i];
				for (int i = bestRemoveIdx; i < newCZ.length; i++) newCZ[i] = controlZ[i + 1];
				controlZ = newCZ;
				didConsolidate = true;
			}
		}

		// Diagnostics: accumulate key point and vertex counts
		diagBranches++;
		diagTotalPoints += n;
		diagTotalControlPoints += keyPoints.size();

		// Arc-length of each control point, for Z lookup
		double[] cpArcLen = new double[keyPoints.size()];
		for (int i = 0; i < keyPoints.size(); i++) cpArcLen[i] = arcLen[keyPoints.get(i)];

		// === XY arc-fitting DP (Step 2) ===

		// Per-vertex headroom: half-width of the cut at the vertex's actual Z minus half-width at the
		// planned (control-point interpolated) Z, never less than xyArcTolerance.
		double[] headroom = new double[n];
		for (int i = 0; i < n; i++) {
			double linearZ = lookupZ(arcLen[i], keyPoints, controlZ, cpArcLen);
			double actualHalfWidth = tool.getWidthAtHeight(surfaceZ - pz[i]) / 2.0;
			double linearHalfWidth = tool.getWidthAtHeight(surfaceZ - linearZ) / 2.0;
			// Headroom is how far XY may drift before the wider cut at the actual depth is lost;
			// since the planned Z is never below the actual Z, this is normally non-negative, and
			// it is floored at xyArcTolerance.
			headroom[i] = Math.max(actualHalfWidth - linearHalfWidth, xyArcTolerance);
			if (headroom[i] <= xyArcTolerance) diagTightHeadroom++;
		}

		// Build move-boundary arrays for the DP.
		int nMoves = n - 1;
		int[] cpIndices = new int[keyPoints.size()];
		for (int i = 0; i < keyPoints.size(); i++) cpIndices[i] = keyPoints.get(i);

		// Pre-build Point list for circle fitting (reused across DP calls).
		List<Point> xyPoints = new ArrayList<>(n);
		for (int i = 0; i < n; i++) xyPoints.add(new Point(px[i], py[i]));

		// DP: cost[k] = min total pieces (lines, arcs and control-point splits) to reach vertex k.
		int[] cost = new int[nMoves + 1];
		int[] dpFrom = new int[nMoves + 1];
		boolean[] dpArc = new boolean[nMoves + 1]; // true = arc from dpFrom[k] to k

		// arcReach[j] = largest end k such that an arc over [j, k] fits (j itself if none).
		int[] arcReach = new int[nMoves + 1];
		// Ranges shorter than three vertices can never be arcs, so the last two starts keep
		// arcReach 0 and are never taken as arc starts in the DP.
		for (int j = 0; j <= nMoves - 2; j++) {
			arcReach[j] = findLongestArcEnd(j, n - 1, (s, e) -> canFitArc(xyPoints, s, e, headroom));
		}

		cost[0] = 0;
		for (int k = 1; k <= nMoves; k++) {
			cost[k] = cost[k - 1] + 1;
			dpFrom[k] = k - 1;
			dpArc[k] = false;
			// Arc candidates first; on equal cost an arc replaces a line.
			for (int j = 0; j < k; j++) {
				// arcReach only gives the longest fitting end; every shorter k up to it is taken
				// to fit as well, which is what makes a single reach per start enough.
				if (k - j >= 2 && arcReach[j] >= k) {
					// Skip arcs whose chord is shorter than MIN_ARC_CHORD
					double dx = px[k] - px[j], dy = py[k] - py[j];
					if (dx * dx + dy * dy < MIN_ARC_CHORD * MIN_ARC_CHORD) continue;
					// Each interior control point splits the piece into a further move when
					// emitted, so it adds one to the cost.
					int numSplits = countInteriorControlPoints(cpIndices, j, k);
					int candidateCost = cost[j] + numSplits + 1; // +1 for the arc move itself
					// At equal cost an arc wins over a line already chosen for k, but not over
					// another arc with a smaller j.
					if (candidateCost < cost[k] || (candidateCost == cost[k] && !dpArc[k])) {
						cost[k] = candidateCost;
						dpFrom[k] = j;
						dpArc[k] = true;
					}
				}
			}
			// Linear: j from k-2 down to 0 (j=k-1 already set above).
			// Bail after MAX_LINE_FAILURES consecutive rejects.
			int lineFails = 0;
			for (int j = k - 2; j >= 0; j--) {
				int numSplits = countInteriorControlPoints(cpIndices, j, k);
				int candidateCost = cost[j] + numSplits + 1;
				// The DP cost is pruned before the geometry test; past MAX_LINE_FAILURES
				// consecutive rejects the scan of longer lines stops, so a longer valid line
				// beyond that gap can be missed.
				if (candidateCost > cost[k]) {
					if (++lineFails >= MAX_LINE_FAILURES) break;
					continue;
				}
				if (allPointsNearLine(px, py, j, k, headroom)) {
					if (candidateCost < cost[k]) {
						cost[k] = candidateCost;
						dpFrom[k] = j;
						dpArc[k] = false;
					}
					lineFails = 0;
				} else {
					if (++lineFails >= MAX_LINE_FAILURES) break;
				}
			}
		}

		// Reconstruct DP parts forward
		List<int[]> parts = new ArrayList<>();
		// Walks dpFrom back from the last vertex; dpFrom[k] is always less than k, so the loop
		// reaches 0 and stops.
		for (int k = nMoves; k > 0; k = dpFrom[k]) parts.add(new int[]{dpFrom[k], k, dpArc[k] ? 1 : 0});
		Collections.reverse(parts);

		// Diagnostics: part counts
		for (int[] part : parts) {
			diagTotalDPParts++;
			boolean isPartArc = (part[2] == 1);
			if (isPartArc) diagDPArcs++; else diagDPLines++;
			if (part[1] - part[0] == 1) {
				diagSingleSegParts++;
			}
		}

		// Expansion loop to output G1/G2/G3 moves
		List<ToolMove> moves = new ArrayList<>();
		for (int[] part : parts) {
			int geoStart = part[0];
			int geoEnd = part[1];
			boolean isArc = (part[2] == 1);

			// === Per-sub-segment expansion ===
			// Split geo range at interior control points for exact emission per sub-segment
			List<Integer> splits = new ArrayList<>();
			for (int cp = 0; cp < keyPoints.size(); cp++) {
				int cpIdx = keyPoints.get(cp);
				if (cpIdx > geoStart && cpIdx < geoEnd) splits.add(cp);
			}

			int subStart = geoStart;
			// Emit one move per sub-segment [subStart, subEnd]
			for (int si = 0; si <= splits.size(); si++) {
				int subEnd = (si < splits.size()) ? keyPoints.get(splits.get(si)) : geoEnd;
				// Only the end Z of each sub-segment is used: the start position is the previous
				// move's target, so this start lookup has no effect on the output.
				lookupZ(arcLen[subStart], keyPoints, controlZ, cpArcLen);
				double endZ = lookupZ(arcLen[subEnd], keyPoints, controlZ, cpArcLen);
				Point3D target = new Point3D(px[subEnd], py[subEnd], endZ);
				boolean emitted = false;

				// A two-vertex sub-segment cannot hold an arc, so an arc part split by control
				// points can still emit G1 pieces.
				if (isArc && subEnd - subStart >= 2) {
					ToolMove arcMove = tryEmitArc(xyPoints, subStart, subEnd, target, feedRate, headroom);
					if (arcMove != null) {
						moves.add(arcMove);
						emitted = true;
						diagEmittedArcs++;
					} else {
						diagSubArcFails++;
					}
				}
				if (!emitted) {
					moves.add(BaseToolMove.linear(target, feedRate));
					diagEmittedLines++;
				}
				subStart = subEnd;
			}
		}
		// Entry point of the branch
		double startZ = lookupZ(arcLen[0], keyPoints, controlZ, cpArcLen);
		Point3D startPoint = new Point3D(px[0], py[0], startZ);
		return new BranchResult(startPoint, moves);
	}

	// ========== Z interpolation ==========

	/** Interpolates Z at an arc-length position using linear interpolation between control points. */
	private static double lookupZ(double s, List<Integer> keyPoints, double[] controlZ, double[] cpArcLen) {
		// Positions outside the control range clamp to the end control Z values.
		if (s <= cpArcLen[0]) return controlZ[0];
		if (s >= cpArcLen[cpArcLen.length - 1]) return controlZ[controlZ.length - 1];
		// Binary search for the segment containing s
		int lo = 0, hi = cpArcLen.length - 2;
		while (lo < hi) {
			// Rounds mid up so lo always advances; the result is the last control point with
			// cpArcLen <= s.
			int mid = (lo + hi + 1) / 2;
			if (cpArcLen[mid] <= s) lo = mid;
			else hi = mid - 1;
		}
		// Interpolate between controlZ[lo] and controlZ[lo+1]
		double s1 = cpArcLen[lo], s2 = cpArcLen[lo + 1];
		double span = s2 - s1;
		// Coincident control points yield the first one's Z instead of dividing by zero.
		if (span < LENGTH_EPSILON) return controlZ[lo];
		double t = (s - s1) / span;
		return controlZ[lo] + t * (controlZ[lo + 1] - controlZ[lo]);
	}

	// ========== Core Business Logic ==========

	/**
	 * Tests if the points in [start..end] can be fitted by a circle accepted by {@link #validateCircleFit}.
	 */
	private boolean canFitArc(List<Point> xyPoints, int start, int end, double[] headroom) {
		// Need at least 3 points total to define a circle
		if (end - start + 1 < MIN_POINTS_FOR_ARC) return false;

		// Reject coincident chord endpoints
		Point startPt = xyPoints.get(start);
		Point endPt = xyPoints.get(end);
		double chordDx = endPt.x() - startPt.x();
		double chordDy = endPt.y() - startPt.y();
		if (chordDx * chordDx + chordDy * chordDy < LENGTH_EPSILON) return false;

		return CircleFit.fitMultiStrategy(xyPoints.subList(start, end + 1),
			(center, r) -> validateCircleFit(xyPoints, start, end, center, r, headroom)) != null;
	}

	// Accepts a circle if the radius is large enough, the sagitta exceeds the threshold, the arc midpoint
	// is near the middle vertex and every vertex lies within min(xyArcTolerance, headroom[i]) of the circle.
	private boolean validateCircleFit(List<Point> xyPoints, int start, int end, Point center, double r, double[] headroom) {
		if (r < MIN_ARC_RADIUS) return false;
		double cx = center.x(), cy = center.y();
		// Sagitta check: reject nearly-straight arcs.
		Point sp = xyPoints.get(start), ep = xyPoints.get(end);
		double chordDx = ep.x() - sp.x(), chordDy = ep.y() - sp.y();
		double chord = Math.sqrt(chordDx * chordDx + chordDy * chordDy);
		// When the chord is at least the diameter the arc is treated as a half circle and the
		// sagitta is r.
		double sagitta = (chord < 2.0 * r) ? r - Math.sqrt(r * r - chord * chord / 4.0) : r;
		if (sagitta <= sagittaThreshold) return false;
		// Deviation of the arc midpoint from the middle vertex
		List<Point> pts = xyPoints.subList(start, end + 1);
		boolean usCW = CircleFit.isClockwise(pts, center);
		double sweep = Math.abs(CircleFit.sweepAngle(sp, ep, center, usCW));
		double startAngle = java.lang.Math.atan2(sp.y() - cy, sp.x() - cx);
		// The midpoint of the arc is found by turning half the sweep from the start in the arc's
		// direction; it must lie near the middle vertex, which rejects fits whose arc goes round
		// the wrong way.
		double midAngle = usCW ? startAngle - sweep / 2.0 : startAngle + sweep / 2.0;
		double arcMidX = cx + r * java.lang.Math.cos(midAngle);
		double arcMidY = cy + r * java.lang.Math.sin(midAngle);
		// For an even vertex count this takes the lower of the two middle vertices.
		int midIdx = start + (end - start) / 2;
		Point midPt = xyPoints.get(midIdx);
		double midDev = Math.sqrt((arcMidX - midPt.x()) * (arcMidX - midPt.x()) + (arcMidY - midPt.y()) * (arcMidY - midPt.y()));
		double midMaxDev = Math.min(xyArcTolerance, headroom[midIdx]);
		if (midDev > midMaxDev) return false;
		for (int i = start; i <= end; i++) {
			Point p = xyPoints.get(i);
			double dist = Math.sqrt((p.x() - cx) * (p.x() - cx) + (p.y() - cy) * (p.y() - cy));
			double dev = Math.abs(dist - r);
			double maxDev = Math.min(xyArcTolerance, headroom[i]);
			if (dev > maxDev) return false;
		}
		return true;
	}

	/**
	 * Fits a circle through [start..end] and builds a G2/G3 move to the target.
	 * Returns null if no fitted circle passes {@link #canEmitWithCircle} — the move should be emitted as G1.
	 */
	@Nullable private ToolMove tryEmitArc(List<Point> xyPoints, int start, int end, Point3D target,
	                                 double feedRate, double[] headroom) {
		if (end - start + 1 < MIN_POINTS_FOR_ARC) return null;

		CircleFit.Result fit = CircleFit.fitMultiStrategy(xyPoints.subList(start, end + 1),
			(center, r) -> canEmitWithCircle(xyPoints, start, end, center.x(), center.y(), r, headroom));
		if (fit == null) return null;

		return buildEmitArc(xyPoints, start, end, fit.center().x(), fit.center().y(), target, feedRate);
	}

	/**
	 * Emission check for a fitted circle. Returns true iff all interior vertices are within
	 * {@code min(xyArcTolerance, headroom[i])} of the circle, the chord is not degenerate and
	 * the sagitta exceeds the threshold.
	 */
	private boolean canEmitWithCircle(List<Point> xyPoints, int start, int end, double cx, double cy, double r, double[] headroom) {
		// Unlike validateCircleFit, the end vertices are not checked, since the move ends exactly
		// at the target.
		for (int i = start + 1; i < end; i++) {
			Point p = xyPoints.get(i);
			double dist = Math.sqrt((p.x() - cx) * (p.x() - cx) + (p.y() - cy) * (p.y() - cy));
			double maxDev = Math.min(xyArcTolerance, headroom[i]);
			if (Math.abs(dist - r) > maxDev) return false;
		}
		Point startPt = xyPoints.get(start);
		Point endPt = xyPoints.get(end);
		double chordDx = endPt.x() - startPt.x(), chordDy = endPt.y() - startPt.y();
		double chord = Math.sqrt(chordDx * chordDx + chordDy * chordDy);
		if (chord < 1e-6) return false; // degenerate chord (coincident endpoints)
		double sagitta = (chord < 2.0 * r) ? r - Math.sqrt(r * r - chord * chord / 4.0) : r;
		return sagitta > sagittaThreshold;
	}

	/** Builds a CW or CCW arc move to the target around the fitted center projected onto the chord bisector. */
	private ToolMove buildEmitArc(List<Point> xyPoints, int start, int end, double rawCx, double rawCy,
	                          Point3D target, double feedRate) {
		// The center is moved onto the chord's perpendicular bisector so it is equidistant from
		// both ends, as G2/G3 need.
		Point proj = CircleFit.projectCenterOnChord(xyPoints.get(start), xyPoints.get(end), new Point(rawCx, rawCy));
		boolean isCW = CircleFit.isClockwise(xyPoints.subList(start, end + 1), proj);
		// The center carries the target Z; any Z change over the arc is a helical move.
		Point3D center = new Point3D(proj.x(), proj.y(), target.z());
		return isCW ? BaseToolMove.arcCW(target, center, feedRate) : BaseToolMove.arcCCW(target, center, feedRate);
	}

	/**
	 * Checks whether all vertices in [lo+1..hi-1] are within {@code min(xyArcTolerance, headroom[i])}
	 * of the line from lo to hi.
	 */
	private boolean allPointsNearLine(double[] px, double[] py, int lo, int hi, double[] headroom) {
		if (hi - lo <= 1) return true;  // no vertex between lo and hi
		double dx = px[hi] - px[lo], dy = py[hi] - py[lo];
		double lenSq = dx * dx + dy * dy;
		// Below this squared length the direction is undefined, so distance to the start point is
		// used.
		if (lenSq < ZERO_LENGTH_SQ) {
			// Coincident endpoints: use distance to the start point instead
			for (int i = lo + 1; i < hi; i++) {
				double d = Math.sqrt((px[i]-px[lo])*(px[i]-px[lo])+(py[i]-py[lo])*(py[i]-py[lo]));
				if (d > Math.min(xyArcTolerance, headroom[i])) return false;
			}
			return true;
		}
		// Perpendicular distance via cross product
		double invLen = 1.0 / Math.sqrt(lenSq);
		for (int i = lo + 1; i < hi; i++) {
			double vx = px[i] - px[lo], vy = py[i] - py[lo];
			// The cross product divided by the chord length gives the perpendicular distance from
			// the line.
			double perpDist = Math.abs(vx * dy - vy * dx) * invLen;
			if (perpDist > Math.min(xyArcTolerance, headroom[i])) return false;
		}
		return true;
	}

	// ========== Internal Helpers ==========

	/**
	 * Counts control points strictly between start and end (exclusive).
	 */
	private static int countInteriorControlPoints(int[] cpIndices, int start, int end) {
		int count = 0;
		for (int cp : cpIndices) {
			if (cp > start && cp < end) count++;
			// Assumes cpIndices is sorted ascending, which holds because keyPoints stays sorted.
			if (cp >= end) break;
		}
		return count;
	}

	/**
	 * Removes consecutive duplicates from a sorted list.
	 */
	private static List<Integer> dedup(List<Integer> sorted) {
		List<Integer> result = new ArrayList<>();
		for (int idx : sorted) {
			// Unboxes idx before comparing, so values are compared rather than Integer references.
			if (result.isEmpty() || result.get(result.size() - 1) != idx) {
				result.add(idx);
			}
		}
		return result;
	}

	/**
	 * Finds the first and last indices where pr[i] >= minRadius.
	 * Returns {first, last} or null if nothing is cuttable.
	 */
	@Nullable
	private static int[] trimToMinRadius(double[] px, double[] py, double[] pr, int n, double minRadius) {
		int trimStart = -1;
		for (int i = 0; i < n; i++) {
			if (pr[i] >= minRadius) { trimStart = i; break; }
		}
		if (trimStart < 0) return null; // nothing is cuttable

		int trimEnd = trimStart;
		// Scans from the end back to trimStart, which always qualifies, so trimEnd >= trimStart.
		for (int i = n - 1; i >= trimStart; i--) {
			if (pr[i] >= minRadius) { trimEnd = i; break; }
		}
		return new int[]{trimStart, trimEnd};
	}

	/**
	 * Linear interpolation to find where radius crosses the threshold between two endpoints.
	 */
	private static double interpolateRadiusCrossing(double r0, double r1, double minRadius) {
		double dr = r1 - r0;
		// Equal radii give no crossing point, so the midpoint of the segment is used.
		if (Math.abs(dr) < LENGTH_EPSILON) return 0.5; // flat radius
		double t = (minRadius - r0) / dr;
		// Clamped to [0, 1] so the boundary point always lies on the segment.
		return Math.max(0, Math.min(1, t));
	}

	@FunctionalInterface private interface RangeValidator { boolean test(int start, int end); }

	/**
	 * Finds the largest end such that the range [start, end] is valid, or start if none is found.
	 *
	 * <p>Three phases: (A) probe ends start+2, start+4, start+8, ... until the first valid one;
	 * (B) gallop forward from the last valid end with doubling steps until a probe fails or maxEnd
	 * is reached; (C) scan forward one end at a time up to the last probe.
	 */
	private static int findLongestArcEnd(int start, int maxEnd, RangeValidator validator) {
		if (start >= maxEnd) return start;
		// Minimum qualifying arc has MIN_POINTS_FOR_ARC points
		int minEnd = start + MIN_POINTS_FOR_ARC - 1;
		if (minEnd > maxEnd) return start;

		// Phase A: find a first valid end
		int lastValid = start;
		// Probes start+2, +4, +8, ... and takes the first that fits; a valid end lying only
		// between probes is missed if none of the probes fits.
		for (int dist = 2; start + dist <= maxEnd; dist *= 2) {
			if (validator.test(start, start + dist)) {
				lastValid = start + dist;
				break;
			}
		}
		if (lastValid == start) return start;

		// Phase B: gallop forward from the last valid end
		int step = 1;
		int probe = lastValid;
		// Assumes validity is monotone in end, so once a probe fails no longer end is tried.
		while (probe < maxEnd) {
			step *= 2;
			probe = Math.min(lastValid + step, maxEnd);
			if (!validator.test(start, probe)) break;
			lastValid = probe;
		}

		// Phase C: linear scan up to the last probe
		int searchEnd = Math.min(probe, maxEnd);
		// Checks ends between the last valid end and the failed probe one by one, stopping at the
		// first that fails.
		for (int j = lastValid + 1; j <= searchEnd && validator.test(start, j); j++) {
			lastValid = j;
		}
		return lastValid;
	}
}
