package ca.lanrazo.cam.gcode;

import ca.lanrazo.cam.geometry.Point3D;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.SequencedSet;

/**
 * Implementation of {@link Toolpath}.
 * Contains an ordered list of {@link ToolMove} operations that define
 * the complete tool path for machining.
 * <p>
 * This class also provides static utilities for combining multiple toolpaths
 * into a single program, with optional travel optimization.
 *
 * @see ToolMove
 * @see BaseToolMove
 */
public class BaseToolpath implements Toolpath {
  /**
   * Moves are kept in insertion order, which is the order in which they are emitted.
   */
  private final List<ToolMove> moves;
  private final ToolType toolType;

  /**
   * Creates an empty toolpath with default tool type (ROTARY).
   */
  public BaseToolpath() {
    this.moves = new ArrayList<>();
    this.toolType = ToolType.ROTARY;
  }

  /**
   * Creates an empty toolpath with specified tool type.
   *
   * @param toolType The tool type for this toolpath
   */
  public BaseToolpath(ToolType toolType) {
    this.moves = new ArrayList<>();
    // A null tool type falls back to ROTARY, so getToolType never returns null.
    this.toolType = toolType != null ? toolType : ToolType.ROTARY;
  }

  /**
   * Creates a toolpath with the given moves and default tool type (ROTARY).
   *
   * @param moves The list of moves (will be copied)
   */
  public BaseToolpath(List<ToolMove> moves) {
    // The list is copied, so later changes to the caller's list do not affect this toolpath; a
    // null list throws NullPointerException.
    this.moves = new ArrayList<>(moves);
    this.toolType = ToolType.ROTARY;
  }

  /**
   * Creates a toolpath with the given moves and tool type.
   *
   * @param moves The list of moves (will be copied)
   * @param toolType The tool type for this toolpath
   */
  public BaseToolpath(List<ToolMove> moves, ToolType toolType) {
    this.moves = new ArrayList<>(moves);
    this.toolType = toolType != null ? toolType : ToolType.ROTARY;
  }

  // ===== Toolpath Methods =====

  /**
   * {@inheritDoc}
   *
   * @return An unmodifiable list of all moves in this toolpath
   */
  @Override
  public List<ToolMove> getMoves() {
    // Callers get a read-only view that still reflects later addMove and clear calls.
    return Collections.unmodifiableList(moves);
  }

  // ===== Builder Methods =====

  /**
   * Adds a move to this toolpath.
   *
   * @param move The move to add
   */
  public void addMove(ToolMove move) {
    // Null moves are dropped silently, so getMoves never contains null from this path.
    if (move != null) {
      moves.add(move);
    }
  }

  /**
   * Adds multiple moves to this toolpath.
   *
   * @param newMoves The moves to add
   */
  public void addMoves(List<ToolMove> newMoves) {
    if (newMoves != null) {
      // Null elements inside newMoves are added as they are, unlike addMove.
      moves.addAll(newMoves);
    }
  }

  /**
   * Clears all moves from this toolpath.
   */
  public void clear() {
    moves.clear();
  }

  // ===== Info Methods =====

  @Override
  public ToolType getToolType() {
    return toolType;
  }

  // ===== Combining =====

  /**
   * Combines multiple Toolpaths into a single Toolpath.
   * <p>
   * Null and empty Toolpaths are skipped. If a pass ends below {@code safeZ}, a {@code RAPID}
   * retract to {@code safeZ} is inserted before the next pass.
   *
   * @param toolpaths The toolpaths to combine, in execution order
   * @param safeZ The safe retract height used when inserting inter-pass retract moves
   * @return A single combined Toolpath
   */
  public static Toolpath combine(List<Toolpath> toolpaths, double safeZ) {
    if (toolpaths == null) {
      return new BaseToolpath();
    }

    // Filter out null and empty Toolpaths
    List<Toolpath> valid = new ArrayList<>();
    for (Toolpath tp : toolpaths) {
      if (tp != null && !tp.isEmpty()) {
        valid.add(tp);
      }
    }

    if (valid.isEmpty()) {
      return new BaseToolpath();
    }

    if (valid.size() == 1) {
      // A single valid toolpath is returned as the same object, not copied, so changes to it show
      // in the result.
      return valid.get(0);
    }

    // Use the tool type from the first Toolpath
    ToolType toolType = valid.get(0).getToolType();
    List<ToolMove> combined = new ArrayList<>();

    for (int i = 0; i < valid.size(); i++) {
      Toolpath tp = valid.get(i);

      if (i > 0) {
        Point3D exitPoint = valid.get(i - 1).getExitPoint();
        // The retract keeps the previous exit X/Y and only lifts Z. For example, an exit at (10,
        // 5, -2) with safeZ 5 gives RAPID to (10, 5, 5). An exit already at or above safeZ gets no
        // retract.
        if (exitPoint.z() < safeZ) {
          // Was below safe height — insert retract to safeZ
          combined.add(BaseToolMove.rapid(exitPoint.withZ(safeZ)));
        }
      }

      combined.addAll(tp.getMoves());
    }

    return new BaseToolpath(combined, toolType);
  }

  // ===== Ordering =====

  /**
   * Reorders Toolpaths using a greedy nearest-neighbor heuristic to minimize travel time.
   * <p>
   * Starting from the given position, always picks the Toolpath whose first
   * move is closest to the current X/Y position, then advances the simulated position
   * to that Toolpath's exit point. Null or empty Toolpaths are taken as soon as they are met.
   * Toolpaths are referenced without copying.
   *
   * @param toolpaths The toolpaths to reorder
   * @param startPosition The starting position (only X/Y are used for distance)
   * @return A new List in optimized travel order
   */
  public static List<Toolpath> reorderForMinTravel(List<Toolpath> toolpaths, Point3D startPosition) {
    if (toolpaths == null || toolpaths.size() <= 1) {
      // Null input gives an immutable empty list; size 0 or 1 gives a mutable copy, so the result
      // is always a new list apart from the null case.
      return toolpaths == null ? List.of() : new ArrayList<>(toolpaths);
    }

    List<Toolpath> result = new ArrayList<>(toolpaths.size());
    // Insertion order is kept, so ties in distance go to the lowest index, and the order of null
    // or empty entries is kept.
    SequencedSet<Integer> remaining = new LinkedHashSet<>();
    for (int i = 0; i < toolpaths.size(); i++) {
      remaining.add(i);
    }

    double currentX = startPosition.x();
    double currentY = startPosition.y();

    while (!remaining.isEmpty()) {
      int nearest = -1;
      double nearestDist = Double.MAX_VALUE;
      for (int idx : remaining) {
        Toolpath tp = toolpaths.get(idx);
        // Null or empty toolpaths win at once, ahead of any real candidate, so they are output as
        // early as they appear in the remaining order.
        if (tp == null || tp.isEmpty()) {
          nearest = idx;
          nearestDist = -1;
          break;
        }
        Point3D firstTarget = tp.getMoves().get(0).getTarget();
        double dx = firstTarget.x() - currentX;
        double dy = firstTarget.y() - currentY;
        // Squared distance is enough to compare candidates and avoids a square root. For example,
        // from (0,0) a start at (3,4) scores 25 and one at (1,1) scores 2.
        double dist = dx * dx + dy * dy;
        if (dist < nearestDist) {
          nearestDist = dist;
          nearest = idx;
        }
      }

      remaining.remove(nearest);
      Toolpath chosen = toolpaths.get(nearest);
      result.add(chosen);

      // Null or empty picks leave the simulated position unchanged.
      if (chosen != null && !chosen.isEmpty()) {
        Point3D exit = chosen.getExitPoint();
        currentX = exit.x();
        currentY = exit.y();
      }
    }

    return result;
  }

  // ===== Object Methods =====

  @Override
  public String toString() {
    return "BaseToolpath[moves=" + moves.size() + ", cutting=" + getCuttingMoveCount() +
           ", rapid=" + getRapidMoveCount() + "]";
  }
}
