package ca.lanrazo.cam.toolpath.entry;

import ca.lanrazo.cam.gcode.BaseToolMove;
import ca.lanrazo.cam.gcode.ToolMove;
import ca.lanrazo.cam.geometry.Point3D;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical plunge entry for laser cutters.
 *
 * <p>Generates direct vertical moves:</p>
 *
 * <ol>
 *   <li>Rapid to the entry point at start Z</li>
 *   <li>Traverse move down to target Z at the entry point</li>
 * </ol>
 */
public class LaserEntry implements EntryStrategy {

    /**
     * Returns the name of this entry strategy.
     *
     * @return "Laser"
     */
    @Override
    public String getName() {
        // The name is fixed and does not depend on any setting.
        return "Laser";
    }

    /**
     * Generates laser plunge moves.
     *
     * <p>Produces a direct vertical plunge to target Z:</p>
     * <ol>
     *   <li>Rapid to entry point at startZ (laser head positioning)</li>
     *   <li>Traverse move to targetZ at the entry point</li>
     * </ol>
     *
     * @param context The entry context describing the entry scenario
     * @return List of moves for position then plunge
     */
    @Override
    public List<ToolMove> generateEntry(EntryContext context) {
        List<ToolMove> moves = new ArrayList<>();
        // The entry point is used only for XY; Z comes from the context.
        Point3D entryPoint = context.getEntryPoint();

        // Move 1: Rapid to entry point at start Z
        // This positions the laser head before plunging
        moves.add(BaseToolMove.rapid(
                new Point3D(entryPoint.x(), entryPoint.y(), context.getStartZ())
        ));

        // Move 2: Traverse (plunge) to target Z at entry point
        moves.add(BaseToolMove.traverse(
                new Point3D(entryPoint.x(), entryPoint.y(), context.getTargetZ()),
                context.getFeedRate()
        ));

        return moves;
    }

    /**
     * Returns a string representation of this entry strategy.
     *
     * @return Human-readable description
     */
    @Override
    public String toString() {
        return "LaserEntry";
    }
}
