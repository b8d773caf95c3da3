/*
 * An immutable value for one machine move. Each static factory picks a MoveType and passes only
 * the fields that type uses into one validating constructor, and the fields it leaves out default
 * to 0 or null. Getters return the stored fields. equals and hashCode compare all seven fields,
 * and toString formats the move according to its type.
 */
package ca.lanrazo.cam.gcode;

import ca.lanrazo.cam.geometry.Point3D;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Base implementation of {@link ToolMove}.
 * Consumers can use this class directly or create their own implementation that
 * provides additional metadata relevant to their specific use case.
 *
 * @see ToolMove
 */
public class BaseToolMove implements ToolMove {
  private final MoveType type;
  private final Point3D target;
  private final double feedRate;
  private final Point3D arcCenter;  // For G2/G3 arcs
  private final long dwellTimeMs;   // For G4 dwells
  /**
   * Null means no power was set; only linearWithPower stores a value here.
   */
  private final Integer power;      // For laser operations
  private final int toolNumber;     // Tool number for TOOL_CHANGE moves

  /**
   * The shorter constructors delegate to the full one, filling dwell 0, power null and tool number
   * 0.
   */
  private BaseToolMove(MoveType type, Point3D target, double feedRate, Point3D arcCenter) {
    this(type, target, feedRate, arcCenter, 0, null, 0);
  }

  private BaseToolMove(MoveType type, Point3D target, double feedRate, Point3D arcCenter, long dwellTimeMs) {
    this(type, target, feedRate, arcCenter, dwellTimeMs, null, 0);
  }

  private BaseToolMove(MoveType type, Point3D target, double feedRate, Point3D arcCenter, long dwellTimeMs, Integer power) {
    this(type, target, feedRate, arcCenter, dwellTimeMs, power, 0);
  }

  /**
   * The checks run before any field is set, so no invalid instance exists. arcCW(target, null,
   * 100) throws, as does dwell(0). Feed rate is not checked, and dwell time is only checked for
   * DWELL moves.
   */
  private BaseToolMove(MoveType type, Point3D target, double feedRate, @Nullable Point3D arcCenter,
                   long dwellTimeMs, @Nullable Integer power, int toolNumber) {
    if (type == null) {
      throw new IllegalArgumentException("Move type cannot be null");
    }
    if (target == null) {
      throw new IllegalArgumentException("Target cannot be null");
    }
    if ((type == MoveType.ARC_CW || type == MoveType.ARC_CCW) && arcCenter == null) {
      throw new IllegalArgumentException("Arc moves require an arc center");
    }
    if (type == MoveType.DWELL && dwellTimeMs <= 0) {
      throw new IllegalArgumentException("Dwell moves require dwellTimeMs > 0");
    }
    this.type = type;
    this.target = target;
    this.feedRate = feedRate;
    this.arcCenter = arcCenter;
    this.dwellTimeMs = dwellTimeMs;
    this.power = power;
    this.toolNumber = toolNumber;
  }

  // ===== Factory Methods =====

  /**
   * Creates a rapid positioning move (G0).
   */
  public static BaseToolMove rapid(Point3D target) {
    // A rapid move stores feed rate 0.
    return new BaseToolMove(MoveType.RAPID, target, 0, null);
  }

  /**
   * Creates a linear cutting move (G1).
   */
  public static BaseToolMove linear(Point3D target, double feedRate) {
    return new BaseToolMove(MoveType.LINEAR, target, feedRate, null);
  }

  /**
   * Creates a traverse move at the given feed rate.
   */
  public static BaseToolMove traverse(Point3D target, double feedRate) {
    return new BaseToolMove(MoveType.TRAVERSE, target, feedRate, null);
  }

  /**
   * Creates a clockwise arc move (G2).
   */
  public static BaseToolMove arcCW(Point3D target, Point3D center, double feedRate) {
    return new BaseToolMove(MoveType.ARC_CW, target, feedRate, center);
  }

  /**
   * Creates a counter-clockwise arc move (G3).
   */
  public static BaseToolMove arcCCW(Point3D target, Point3D center, double feedRate) {
    return new BaseToolMove(MoveType.ARC_CCW, target, feedRate, center);
  }

  /**
   * Creates a laser cutting move with power.
   */
  public static BaseToolMove linearWithPower(Point3D target, double feedRate, int power) {
    // Integer.valueOf boxes the power, so getPower is non-null and toString appends " S" plus the
    // power. A plain linear() move leaves power null.
    return new BaseToolMove(MoveType.LINEAR, target, feedRate, null, 0, Integer.valueOf(power));
  }

  /**
   * Creates a dwell (pause) move (G4).
   */
  public static BaseToolMove dwell(long milliseconds) {
    // The target is fixed at the origin because the constructor rejects a null target. Two dwells
    // are therefore equal exactly when their times match.
    return new BaseToolMove(MoveType.DWELL, new Point3D(0, 0, 0), 0, null, milliseconds);
  }

  /**
   * Creates a tool change move.
   */
  public static BaseToolMove toolChange(Point3D position, int toolNumber) {
    // The position is stored as the target, while feed rate, dwell time and power stay at 0 or
    // null.
    return new BaseToolMove(MoveType.TOOL_CHANGE, position, 0, null, 0, null, toolNumber);
  }

  // ===== Getters =====

  @Override
  public long getDwellTimeMs() {
    return dwellTimeMs;
  }

  @Override
  public MoveType getType() {
    return type;
  }

  @Override
  public Point3D getTarget() {
    return target;
  }

  @Override
  public double getFeedRate() {
    return feedRate;
  }

  @Override
  public Point3D getArcCenter() {
    return arcCenter;
  }

  @Override
  public Integer getPower() {
    return power;
  }

  @Override
  public int getToolNumber() {
    return toolNumber;
  }

  // ===== Object Methods =====

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    BaseToolMove that = (BaseToolMove) obj;
    // Double.compare makes NaN feed rates equal to each other and 0.0 unequal to -0.0, unlike ==.
    return type == that.type &&
           Double.compare(feedRate, that.feedRate) == 0 &&
           dwellTimeMs == that.dwellTimeMs &&
           toolNumber == that.toolNumber &&
           Objects.equals(target, that.target) &&
           Objects.equals(arcCenter, that.arcCenter) &&
           Objects.equals(power, that.power);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal moves get equal hashes.
    return Objects.hash(type, target, feedRate, arcCenter, dwellTimeMs, power, toolNumber);
  }

  @Override
  public String toString() {
    // This switch expression has no default, so adding a MoveType constant without a case here
    // fails to compile. Arc strings omit the feed rate, and LINEAR shows power only when it is
    // set.
    return switch (type) {
      case RAPID -> "RAPID -> " + target;
      case LINEAR -> "LINEAR -> " + target + " F" + feedRate +
                     (power != null ? " S" + power : "");
      case TRAVERSE -> "TRAVERSE -> " + target + " F" + feedRate;
      case ARC_CW -> "ARC_CW -> " + target + " center=" + arcCenter;
      case ARC_CCW -> "ARC_CCW -> " + target + " center=" + arcCenter;
      case DWELL -> "DWELL " + dwellTimeMs + "ms";
      case TOOL_CHANGE -> "TOOL_CHANGE T" + toolNumber;
    };
  }
}
