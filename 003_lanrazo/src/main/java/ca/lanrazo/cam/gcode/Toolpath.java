package ca.lanrazo.cam.gcode;

import ca.lanrazo.cam.geometry.Point3D;

import java.util.List;

/**
 * This contains the sequence of moves for a tool.
 */
public interface Toolpath
{
	/**
	 * Gets the sequence of moves for the tool.
	 *
	 * @return a list of tool moves
	 */
	List<ToolMove> getMoves();

	/**
	 * Gets the total number of moves in this toolpath.
	 *
	 * @return the move count
	 */
	default int getMoveCount()
	{
		return getMoves().size();
	}

	/**
	 * Checks if this toolpath is empty.
	 *
	 * @return true if there are no moves
	 */
	default boolean isEmpty()
	{
		return getMoves().isEmpty();
	}

	/**
	 * Gets the exit point of this toolpath (last move target).
	 *
	 * @return the exit point
	 * @throws IllegalStateException if the toolpath is empty
	 */
	default Point3D getExitPoint()
	{
		List<ToolMove> moves = getMoves();
		if (moves.isEmpty())
		{
			// Fails fast rather than returning null, so callers must check isEmpty() first.
			throw new IllegalStateException("Cannot get exit point from empty toolpath");
		}
		return moves.get(moves.size() - 1).getTarget();
	}

	/**
	 * Gets the number of cutting moves.
	 *
	 * @return the cutting move count
	 */
	default int getCuttingMoveCount()
	{
		// The count is narrowed from long to int, which is only exact below Integer.MAX_VALUE
		// moves.
		return (int) getMoves().stream()
			.filter(ToolMove::isCutting)
			.count();
	}

	/**
	 * Gets the number of rapid moves.
	 *
	 * @return the rapid move count
	 */
	default int getRapidMoveCount()
	{
		return (int) getMoves().stream()
			.filter(ToolMove::isRapid)
			.count();
	}

	/**
	 * Gets the estimated duration of this toolpath in seconds.
	 * Accounts for different rapid (G0) and cutting (G1/G2/G3) feed rates,
	 * and actual arc geometry for G2/G3 moves.
	 *
	 * @return the estimated duration in seconds
	 */
	default double getEstimatedDurationSeconds()
	{
		double totalSeconds = 0.0;
		// All rapids use this fixed rate; the move's own feed rate is ignored for RAPID. Example:
		// 100 mm at 5000 mm/min is 100 / 5000 * 60 = 1.2 s.
		double rapidFeedRate = 5000.0; // mm/min

		// Track position for distance calculation
		Point3D current = new Point3D(0, 0, 0);

		for (ToolMove move : getMoves())
		{
			Point3D target = move.getTarget();

			// Tool changes are skipped before the position update, so the next move measures from
			// the point before the change.
			if (move.getType() == ToolMove.MoveType.TOOL_CHANGE)
			{
				// Tool changes add no time and do not move the tracked position
				continue;
			}

			if (move.isDwell())
			{
				totalSeconds += move.getDwellTimeMs() / 1000.0;
			}
			else if (move.isRapid())
			{
				double dist = current.distance(target);
				totalSeconds += dist / rapidFeedRate * 60.0; // Convert min to sec
			}
			else if (move.isArc() && move.getArcCenter() != null)
			{
				// Calculate arc length for circular interpolation
				Point3D center = move.getArcCenter();
				double r1 = Math.hypot(current.x() - center.x(), current.y() - center.y());
				double r2 = Math.hypot(target.x() - center.x(), target.y() - center.y());
				// Averaging the two radii tolerates small mismatches between the start and end
				// distances from the centre.
				double radius = (r1 + r2) / 2.0; // Average radius (should be equal)

				// Calculate sweep angle
				double startAngle = Math.atan2(current.y() - center.y(), current.x() - center.x());
				double endAngle = Math.atan2(target.y() - center.y(), target.x() - center.x());
				double sweep = endAngle - startAngle;

				// Normalize for CW/CCW
				boolean clockwise = (move.getType() == ToolMove.MoveType.ARC_CW);
				// atan2 gives angles in (-pi, pi], so the raw difference can point the wrong way.
				// A clockwise sweep is forced to be negative and a counter-clockwise one positive.
				// Example: a CCW sweep of -pi/2 becomes 3pi/2.
				if (clockwise)
				{
					if (sweep >= 0) sweep -= 2 * Math.PI;
				}
				else
				{
					// An arc whose start equals its end is a full circle, not zero length.
					if (sweep <= 0) sweep += 2 * Math.PI;
				}

				double arcLen = Math.abs(sweep) * radius;
				// Add Z component if helical interpolation
				double dz = target.z() - current.z();
				// Helical arcs are treated as the hypotenuse of the arc length and the Z change.
				double totalDist = Math.sqrt(arcLen * arcLen + dz * dz);

				double feedRate = move.getFeedRate();
				// A zero or negative feed adds no time instead of dividing by zero, so such moves
				// are silently free.
				if (feedRate > 0)
				{
					totalSeconds += totalDist / feedRate * 60.0;
				}
			}
			else
			{
				// Linear move
				double dist = current.distance(target);
				// TRAVERSE moves and arcs with no centre fall through to here and are timed at
				// their own feed rate, not the rapid rate.
				double feedRate = move.getFeedRate();
				if (feedRate > 0)
				{
					totalSeconds += dist / feedRate * 60.0;
				}
			}

			// Dwells also reach this line, so a dwell's target becomes the new tracked position.
			current = target;
		}

		return totalSeconds;
	}

	/**
	 * Gets the type of tool for this toolpath.
	 *
	 * @return the tool type
	 */
	default ToolType getToolType()
	{
		// Implementations for other tool types must override this default.
		return ToolType.ROTARY;
	}
}
