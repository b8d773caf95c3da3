package ca.lanrazo.cam.toolpath.entry;

import ca.lanrazo.cam.gcode.ToolMove;

import java.util.List;

/**
 * Strategy for generating tool entry moves to a path.
 *
 * <p>Entry strategies define how a cutting tool transitions from a retract
 * position to the actual cutting path.</p>
 */
public interface EntryStrategy {

    /**
     * Generates the sequence of moves to transition from retract to path.
     *
     * <p>The returned moves include only the entry, not the path cut itself.</p>
     *
     * @param context Entry operation context
     * @return List of ToolMoves for the entry sequence
     */
    List<ToolMove> generateEntry(EntryContext context);

    /**
     * Returns a human-readable name for this entry strategy.
     *
     * @return Strategy name (e.g., "Laser")
     */
    String getName();
}
