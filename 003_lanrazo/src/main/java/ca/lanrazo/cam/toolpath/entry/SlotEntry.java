package ca.lanrazo.cam.toolpath.entry;

import ca.lanrazo.cam.gcode.ToolMove;
import ca.lanrazo.cam.geometry.Path;
import ca.lanrazo.cam.geometry.PathPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Slot entry - descent during forward and backward passes.
 *
 * <p>The tool descends halfway while moving forward along the cutting
 * path, then completes the descent on the way back to the entry point.
 *
 * <p>Generated moves:
 * <ol>
 *   <li>Forward along the path descending to mid Z (½ × ramp length)</li>
 *   <li>Back along the same stretch descending to target Z (½ × ramp length)</li>
 * </ol>
 *
 * <p>On a closed path the forward end wraps around past the path end;
 * on an open path it is clamped to the path end.
 */
public class SlotEntry extends AbstractPathEntry {

    /**
     * Create a slot entry with the default angle.
     */
    public SlotEntry() {
        super();
    }

    /**
     * Create a slot entry with specified angle.
     *
     * @param rampAngle ramp angle in degrees
     */
    public SlotEntry(double rampAngle) {
        super(rampAngle);
    }

    @Override
    public String getName() {
        return "Slot";
    }

    @Override
    public List<ToolMove> generateEntry(EntryContext context) {
        // Path-following entry requires path information in the context
        if (!context.hasPath()) {
            throw new UnsupportedOperationException(
                "Slot entry requires path information. Use an operation that provides path context."
            );
        }

        Path path = context.getPath();
        PathPoint entryPathPoint = context.getPathPoint();
        double startZ = context.getStartZ();
        double targetZ = context.getTargetZ();
        double feedRate = context.getFeedRate();

        List<ToolMove> moves = new ArrayList<>();

        // Calculate positions in distance space
        // Slot covers half the ramp distance in each direction
        double fullRampDistance = calculateRampDistance(startZ, targetZ);
        // Each leg covers half the ramp distance and half the depth, so the total travel equals
        // one full ramp length. Example: ramp 8 gives legs of 4 each.
        double halfRampDistance = fullRampDistance / 2.0;
        double pathLength = path.getLength();
        double entryDistance = entryPathPoint.getDistanceFromStart();

        // Forward end position: halfRampDistance from entry
        double forwardDistance = entryDistance + halfRampDistance;
        // The wrap subtracts the length only once, so this assumes half the ramp is shorter than
        // one loop. Example: length 100, entry 95, half ramp 10 gives a forward end at 5.
        if (path.isClosed() && forwardDistance >= pathLength) {
            forwardDistance -= pathLength;
        } else if (forwardDistance > pathLength) {
            forwardDistance = pathLength;
        }

        // Mid Z for slot entry
        double midZ = (startZ + targetZ) / 2.0;

        // Leg 1: Forward from entry descending from startZ to midZ (entry to forwardDistance)
        List<ToolMove> forwardMoves = generatePathMoves(
            path,
            entryDistance, forwardDistance,
            startZ, midZ,
            feedRate
        );
        moves.addAll(forwardMoves);

        // Leg 2: Backward from forward position descending to target Z
        // Retrace the forward path back to entry, descending to targetZ
        List<ToolMove> backwardMoves = generatePathMoves(
            path,
            forwardDistance, entryDistance,
            midZ, targetZ,
            feedRate
        );
        moves.addAll(backwardMoves);

        return moves;
    }

    @Override
    public String toString() {
        return "SlotEntry[angle=" + getRampAngle() + "°]";
    }
}
