package ca.lanrazo.cam.toolpath.entry;

import ca.lanrazo.cam.gcode.BaseToolMove;
import ca.lanrazo.cam.gcode.ToolMove;
import ca.lanrazo.cam.geometry.Point3D;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple plunge entry - straight vertical plunge to target depth.
 *
 * <p>This is the simplest entry strategy.
 * The tool plunges straight down to the target depth
 * at the current XY position.
 *
 * <p>Generated moves:
 * <ol>
 *   <li>G1 at target depth (plunge at feed rate)</li>
 * </ol>
 */
public class PlungeEntry implements EntryStrategy {

    @Override
    public String getName() {
        return "Plunge";
    }

    @Override
    public List<ToolMove> generateEntry(EntryContext context) {
        List<ToolMove> moves = new ArrayList<>();
        // Only XY of the entry point is used; its Z is ignored and replaced by the context's
        // target depth.
        Point3D entryPoint = context.getEntryPoint();

        // Straight plunge to target Z at current XY
        Point3D targetPosition = new Point3D(
            entryPoint.x(),
            entryPoint.y(),
            context.getTargetZ()
        );
        // Only one feed move is emitted; XY is taken unchanged from the entry point, so the tool
        // must already sit above it at a safe height before this runs.
        moves.add(BaseToolMove.linear(targetPosition, context.getFeedRate()));

        return moves;
    }

    @Override
    public String toString() {
        return "PlungeEntry";
    }
}
