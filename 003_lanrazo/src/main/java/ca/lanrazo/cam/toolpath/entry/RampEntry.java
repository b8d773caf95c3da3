package ca.lanrazo.cam.toolpath.entry;

import ca.lanrazo.cam.gcode.ToolMove;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Ramp entry - gradual descent following the cutting path direction.
 *
 * <p>The tool descends while moving along the cutting path.
 *
 * <p>Generated moves:
 * <ol>
 *   <li>Forward along the path at start Z (1 × ramp length)</li>
 *   <li>Back along the same stretch, ramping from start Z to target Z</li>
 * </ol>
 *
 * <p>On a closed path the ramp end wraps around past the path end;
 * on an open path it is clamped to the path end.
 */
public class RampEntry extends AbstractPathEntry {

    /**
     * Create a ramp entry with the default angle.
     */
    public RampEntry() {
        super();
    }

    /**
     * Create a ramp entry with specified angle.
     *
     * @param rampAngle ramp angle in degrees
     */
    public RampEntry(double rampAngle) {
        super(rampAngle);
    }

    @Override
    public String getName() {
        return "Ramp";
    }

    @Override
    public List<ToolMove> generateEntry(EntryContext context) {
        // Path-following entry requires path information in the context
        if (!context.hasPath()) {
            throw new UnsupportedOperationException(
                "Ramp entry requires path information. Use an operation that provides path context."
            );
        }

        Path path = context.getPath();
        PathPoint entryPathPoint = context.getPathPoint();
        double startZ = context.getStartZ();
        double targetZ = context.getTargetZ();
        double feedRate = context.getFeedRate();

        List<ToolMove> moves = new ArrayList<>();

        // Calculate positions in distance space
        double rampDistance = calculateRampDistance(startZ, targetZ);
        double pathLength = path.getLength();
        double entryDistance = entryPathPoint.getDistanceFromStart();

        // Ramp end: one ramp length after entry (wrapping if closed)
        double rampEndDistance = entryDistance + rampDistance;
        // On a closed path the end wraps once by subtracting the length, so the end distance can
        // come out smaller than the entry distance; this assumes the ramp is shorter than one full
        // lap. Example: length 100, entry 90, ramp 25 gives an end at 15.
        if (path.isClosed() && rampEndDistance >= pathLength) {
            rampEndDistance -= pathLength;
        } else if (rampEndDistance > pathLength) {
            rampEndDistance = pathLength;
        }

        // Leg 1: Forward at start Z (entry to rampEnd)
        List<ToolMove> forwardMoves = generatePathMoves(
            path,
            entryDistance, rampEndDistance,
            startZ, startZ,
            feedRate
        );
        moves.addAll(forwardMoves);

        // Leg 2: Ramp from start Z to target Z (rampEnd back to entry)
        List<ToolMove> rampMoves = generatePathMoves(
            path,
            rampEndDistance, entryDistance,
            startZ, targetZ,
            feedRate
        );
        moves.addAll(rampMoves);

        return moves;
    }

    @Override
    public String toString() {
        return "RampEntry[angle=" + getRampAngle() + "°]";
    }
}
