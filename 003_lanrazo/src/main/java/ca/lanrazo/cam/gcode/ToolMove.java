package ca.lanrazo.cam.gcode;

import ca.lanrazo.cam.geometry.Point3D;

import javax.annotation.Nullable;

/**
 * This interface represents a move of the tool.
 */
public interface ToolMove
{
	/**
	 * An enumeration of the different types of moves.
	 */
	public static enum MoveType
	{
		/** A rapid move (non-cutting). */
		RAPID,

		/** A cutting move along a straight line. */
		LINEAR,

		/** A non-cutting move with tool up. */
		TRAVERSE,

		/** A clockwise circular cutting arc. */
		ARC_CW,

		/** A counter-clockwise circular cutting arc. */
		ARC_CCW,

		/** A dwell pause. */
		DWELL,

		/** A tool change command. */
		TOOL_CHANGE
	}

	/**
	 * Gets the type of this move.
	 *
	 * @return the move type
	 */
	MoveType getType();

	/**
	 * Gets the target position of this move.
	 *
	 * @return the target point
	 */
	Point3D getTarget();

	/**
	 * Gets the feed rate for this move.
	 *
	 * @return the feed rate in units per minute
	 */
	double getFeedRate();

	/**
	 * Gets the arc center for circular moves.
	 *
	 * @return the arc center point, or null for non-arc moves
	 */
	Point3D getArcCenter();

	/**
	 * Checks if this is a rapid move.
	 *
	 * @return true if this is a rapid move
	 */
	default boolean isRapid()
	{
		return getType() == MoveType.RAPID;
	}

	/**
	 * Checks if this is a cutting move.
	 *
	 * @return true if this is a cutting move
	 */
	default boolean isCutting()
	{
		MoveType t = getType();
		// Cutting is defined by exclusion, so ARC_CW, ARC_CCW and LINEAR count as cutting; a new
		// non-cutting MoveType must be added to this list or it will be counted as cutting.
		return t != MoveType.RAPID && t != MoveType.DWELL && t != MoveType.TRAVERSE
				&& t != MoveType.TOOL_CHANGE;
	}

	/**
	 * Checks if this is a dwell move.
	 *
	 * @return true if this is a dwell move
	 */
	default boolean isDwell()
	{
		return getType() == MoveType.DWELL;
	}

	/**
	 * Checks if this is a circular arc move.
	 *
	 * @return true if this is an arc move
	 */
	default boolean isArc()
	{
		// Both arc directions qualify; callers that need the direction must still compare against
		// ARC_CW or ARC_CCW.
		return getType() == MoveType.ARC_CW || getType() == MoveType.ARC_CCW;
	}

	/**
	 * Gets the laser power for this move (for laser cutters).
	 *
	 * @return the power value, or null if not specified
	 */
	@Nullable
	default Integer getPower()
	{
		// Null means no power was given, which differs from an explicit power of 0.
		return null;
	}

	/**
	 * Gets the dwell duration in milliseconds (for DWELL moves).
	 *
	 * @return the dwell time in milliseconds, or 0 if not a dwell move
	 */
	default long getDwellTimeMs()
	{
		// Only meaningful for DWELL moves; implementations that dwell must override this, or the
		// dwell adds no time to duration estimates.
		return 0;
	}

	/**
	 * Gets the tool number (for TOOL_CHANGE moves).
	 *
	 * @return the tool number, or 0 if not specified
	 */
	default int getToolNumber()
	{
		// Zero is the "not specified" value, so tool number 0 cannot be told apart from no tool
		// number.
		return 0;
	}
}
