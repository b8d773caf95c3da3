package ca.lanrazo.cam.gcode;

import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.geometry.Units;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Abstract base class for G-code generators.
 */
public abstract class BaseGCodeGenerator implements GCodeGenerator {

    /** Minimum feed rate validation threshold (mm/min). */
    protected static final double MIN_FEED_RATE = 20.0;
    /** Default retract height in mm. */
    protected static final double DEFAULT_SAFE_Z = 25.0;
    /** Maximum tolerated center adjustment in mm. Larger gaps indicate invalid arc geometry. */
    protected static final double MAX_CENTER_ADJUSTMENT_MM = 0.1;

    protected final Machine machine;
    protected final double safeZ;
    /** Tool names by tool number, for the tool change comments. */
    protected Map<Integer, String> toolNames = Map.of();

    protected BaseGCodeGenerator(Machine machine, double safeZ) {
        this.machine = machine;
        this.safeZ = safeZ;
    }

    protected BaseGCodeGenerator(Machine machine) {
        this(machine, DEFAULT_SAFE_Z);
    }

    /**
     * Sets the names the tool changes give their tools.
     *
     * @param toolNames tool names by tool number
     */
    public void setToolNames(Map<Integer, String> toolNames) {
        this.toolNames = toolNames;
    }

    // ========== Bounds calculation with arc support ==========

    public record Bounds(double minX, double maxX, double minY, double maxY,
                         double minZ, double maxZ) {
        public String format() {
            return String.format("X[%.4f, %.4f] Y[%.4f, %.4f] Z[%.4f, %.4f]",
                minX, maxX, minY, maxY, minZ, maxZ);
        }
    }

    /**
     * Calculate the bounding box of a toolpath, including arc extremes.
     * G2/G3 arcs can extend beyond their endpoints, so we check for extrema
     * at the 4 cardinal directions (0°, 90°, 180°, 270° from center).
     *
     * @param toolpath the toolpath
     * @param startPosition the position before the first move
     * @return bounds of the toolpath, or null if the toolpath is null or has no moves
     */
    @Nullable
    protected Bounds calculateBounds(Toolpath toolpath, Point3D startPosition) {
        // Null here means there is nothing to measure; callers must handle the null return.
        if (toolpath == null || toolpath.getMoves().isEmpty()) {
            return null;
        }

        // The start position seeds the box, so it is always included even if no move reaches it.
        double minX = startPosition.x();
        double maxX = startPosition.x();
        double minY = startPosition.y();
        double maxY = startPosition.y();
        double minZ = startPosition.z();
        double maxZ = startPosition.z();

        Point3D currentPos = startPosition;

        for (ToolMove move : toolpath.getMoves()) {
            // Dwells and tool changes have no motion of their own, so their targets must not widen
            // the box or move the current position.
            if (move.isDwell() || move.getType() == ToolMove.MoveType.TOOL_CHANGE) {
                continue;
            }

            Point3D target = move.getTarget();

            // An arc without a center falls through to the straight-line case and counts only its
            // endpoint.
            if (move.isArc() && move.getArcCenter() != null) {
                ArcBounds arcBounds = calculateArcBounds(
                    currentPos, target, move.getArcCenter(), move.getType() == ToolMove.MoveType.ARC_CW);

                if (arcBounds.minX < minX) minX = arcBounds.minX;
                if (arcBounds.maxX > maxX) maxX = arcBounds.maxX;
                if (arcBounds.minY < minY) minY = arcBounds.minY;
                if (arcBounds.maxY > maxY) maxY = arcBounds.maxY;
            } else {
                if (target.x() < minX) minX = target.x();
                if (target.x() > maxX) maxX = target.x();
                if (target.y() < minY) minY = target.y();
                if (target.y() > maxY) maxY = target.y();
            }

            // Z comes only from the target; arcs are treated as planar in XY, so helical Z is
            // bounded by its endpoints.
            if (target.z() < minZ) minZ = target.z();
            if (target.z() > maxZ) maxZ = target.z();

            // Arc extents depend on where the move starts, so this must update after every counted
            // move.
            currentPos = target;
        }

        return new Bounds(minX, maxX, minY, maxY, minZ, maxZ);
    }

    private record ArcBounds(double minX, double maxX, double minY, double maxY) {}

    /**
     * Calculate the XY bounding box of an arc.
     * Arc extremes occur at the 4 cardinal directions if they fall within the arc's angle range.
     */
    private ArcBounds calculateArcBounds(Point3D start, Point3D end, Point3D center, boolean clockwise) {
        double cx = center.x();
        double cy = center.y();

        // The chord endpoints always bound the arc; cardinal points can only widen this.
        double minX = Math.min(start.x(), end.x());
        double maxX = Math.max(start.x(), end.x());
        double minY = Math.min(start.y(), end.y());
        double maxY = Math.max(start.y(), end.y());

        double dx = start.x() - cx;
        double dy = start.y() - cy;
        // Radius is taken from the start point; an end point at a different distance from the
        // center is not checked here.
        double radius = Math.sqrt(dx * dx + dy * dy);

        // A zero radius would make every angle test meaningless, so only the endpoints are used.
        if (radius == 0) {
            return new ArcBounds(minX, maxX, minY, maxY);
        }

        double startAngle = Math.atan2(start.y() - cy, start.x() - cx);
        double endAngle = Math.atan2(end.y() - cy, end.x() - cx);

        // Check East (0°)
        if (arcContainsAngle(startAngle, endAngle, 0, clockwise)) {
            double eastX = cx + radius;
            if (eastX > maxX) maxX = eastX;
        }

        // Check North (90°)
        if (arcContainsAngle(startAngle, endAngle, Math.PI / 2, clockwise)) {
            double northY = cy + radius;
            if (northY > maxY) maxY = northY;
        }

        // Check West (180°)
        if (arcContainsAngle(startAngle, endAngle, Math.PI, clockwise)) {
            double westX = cx - radius;
            if (westX < minX) minX = westX;
        }

        // Check South (270°)
        if (arcContainsAngle(startAngle, endAngle, -Math.PI / 2, clockwise)) {
            double southY = cy - radius;
            if (southY < minY) minY = southY;
        }

        return new ArcBounds(minX, maxX, minY, maxY);
    }

    /**
     * Check if an arc spans through a given angle.
     */
    private boolean arcContainsAngle(double startAngle, double endAngle, double angle, boolean clockwise) {
        // All angles are mapped into [0, 2π) so that -π/2 from atan2 and 3π/2 compare equal.
        double start = normalizeAngle(startAngle);
        double end = normalizeAngle(endAngle);
        double test = normalizeAngle(angle);

        // Equal start and end angles mean a full circle, which passes through every angle.
        if (start == end) {
            return true;
        }

        // Clockwise arcs run from start down to end. For example, start=π/2 and end=0 contain π/4;
        // if start < end the range wraps through 0.
        if (clockwise) {
            if (start >= end) {
                return test <= start && test >= end;
            } else {
                return test <= start || test >= end;
            }
        } else {
            if (end >= start) {
                return test >= start && test <= end;
            } else {
                return test >= start || test <= end;
            }
        }
    }

    /**
     * Java's % keeps the sign of the dividend, so a negative remainder is shifted up by 2π. For
     * example, -π/2 gives 3π/2.
     */
    private double normalizeAngle(double angle) {
        double twoPi = 2 * Math.PI;
        double normalized = angle % twoPi;
        if (normalized < 0) {
            normalized += twoPi;
        }
        return normalized;
    }

    // ========== Arc center validation ==========

    /**
     * Compute adjusted center from perpendicular bisector of start-end chord, then validate.
     * Throws if the center shift exceeds MAX_CENTER_ADJUSTMENT_MM.
     * Returns null if arc radius is below minimum.
     */
    @Nullable
    protected Point3D adjustArcCenter(Point3D start, Point3D end, Point3D center, double minRadiusMm) {
        // The true center must lie on the perpendicular bisector of the chord, so the given center
        // is projected onto that line through the midpoint.
        double mx = (start.x() + end.x()) / 2.0;
        double my = (start.y() + end.y()) / 2.0;
        double dx = end.x() - start.x();
        double dy = end.y() - start.y();
        double lenSq = dx * dx + dy * dy;

        // Start and end coincide (a full circle or degenerate move), so there is no chord to
        // project onto; only the radius check applies.
        if (lenSq < 1e-18) {
            double r = Math.hypot(start.x() - center.x(), start.y() - center.y());
            return r < minRadiusMm ? null : center;
        }

        double invLen = 1.0 / Math.sqrt(lenSq);
        // (nx, ny) is the unit normal to the chord, which is the bisector's direction.
        double nx = -dy * invLen;
        double ny = dx * invLen;

        // t is the signed distance along the normal. For example, chord (0,0)-(10,0) with center
        // (5.05, 3) gives adjusted center (5, 3) and a shift of 0.05.
        double t = (center.x() - mx) * nx + (center.y() - my) * ny;
        Point3D adjusted = new Point3D(mx + t * nx, my + t * ny, center.z());

        double shift = Math.hypot(adjusted.x() - center.x(), adjusted.y() - center.y());
        // Small shifts absorb rounding, but anything larger means start and end are not
        // equidistant from the given center.
        if (shift > MAX_CENTER_ADJUSTMENT_MM) {
            throw new IllegalStateException(
                String.format("Arc center adjustment %.4fmm exceeds maximum %.4fmm " +
                    "\u2014 arc geometry is invalid (start=%s, end=%s, center=%s)",
                    shift, MAX_CENTER_ADJUSTMENT_MM, start, end, center));
        }

        // Measured from the adjusted center, so start and end are at the same radius.
        double radius = Math.hypot(start.x() - adjusted.x(), start.y() - adjusted.y());
        if (radius < minRadiusMm) {
            return null;
        }

        return adjusted;
    }

    // ========== Feed rate formatting ==========

    /**
     * Format a feed rate value for G-code output.
     * Validates bounds before formatting.
     *
     * @param feedRate Feed rate in mm/min
     * @return Formatted feed rate string
     * @throws IllegalArgumentException if feed rate is invalid
     */
    protected String formatFeedRate(double feedRate) {
        if (Double.isNaN(feedRate) || Double.isInfinite(feedRate)) {
            throw new IllegalArgumentException("Feed rate must be a finite number, got: " + feedRate);
        }
        // Zero and negatives get their own message before the minimum check.
        if (feedRate <= 0) {
            throw new IllegalArgumentException("Feed rate must be positive");
        }
        if (feedRate < MIN_FEED_RATE) {
            throw new IllegalArgumentException(
                String.format("Feed rate %.4f mm/min is below minimum %.4f mm/min", feedRate, MIN_FEED_RATE));
        }

        // Clamp to machine maximum
        double effectiveRate = feedRate;
        // A maximum of zero or less means no limit is configured, so the rate passes through
        // unclamped.
        if (machine != null && machine.getMaxFeedRate() > 0) {
            effectiveRate = Math.min(feedRate, machine.getMaxFeedRate());
        }

        return Units.format(effectiveRate);
    }

    // ========== RPM clamping ==========

    /**
     * Clamp RPM to machine min/max range.
     *
     * @param requestedRpm Requested RPM
     * @return Clamped RPM value
     */
    protected int clampRpm(int requestedRpm) {
        if (machine == null) {
            return requestedRpm;
        }

        int rpm = requestedRpm;
        // A limit of zero or less is ignored; for example, minRpm 10000 raises a request of 5000
        // to 10000, and maxRpm 0 leaves any value uncapped.
        if (machine.getMinRpm() > 0 && rpm < machine.getMinRpm()) {
            rpm = machine.getMinRpm();
        }
        if (machine.getMaxRpm() > 0 && rpm > machine.getMaxRpm()) {
            rpm = machine.getMaxRpm();
        }
        return rpm;
    }

    // ========== Shared G-code generation helpers ==========

    /**
     * Generate a rapid traverse move (G0).
     * If Z is decreasing while X/Y also change, move XY first and then Z.
     *
     * @param gcode Target buffer
     * @param from Starting position
     * @param target Target position
     */
    protected void generateRapid(BaseGCode gcode, Point3D from, Point3D target) {
        double fromZ = from.z();
        double toZ = target.z();

        // Descending while moving in XY emits two lines, XY first, so the tool travels at the
        // current height before lowering.
        boolean zDescending = toZ < fromZ;
        // Tolerance of 0.0001 treats rounding-level XY differences as no XY motion.
        boolean xyChanging = Math.abs(target.x() - from.x()) > 0.0001 ||
                             Math.abs(target.y() - from.y()) > 0.0001;

        if (zDescending && xyChanging) {
            // Split XY and Z moves for a safer descent
            gcode.addLine("G0 X" + Units.format(target.x()) +
                         " Y" + Units.format(target.y()));
            gcode.addLine("G0 Z" + Units.format(toZ));
        } else {
            // Combined move otherwise
            gcode.addLine("G0 X" + Units.format(target.x()) +
                         " Y" + Units.format(target.y()) +
                         " Z" + Units.format(toZ));
        }
    }

    /**
     * Generate a tool change sequence.
     * Base implementation emits a comment, and M6 unless the machine has no tool changer.
     *
     * @param gcode Target buffer
     * @param toolNumber Tool number to change to
     * @param toolName Optional tool name for comment
     */
    protected void generateToolChange(BaseGCode gcode, int toolNumber, @Nullable String toolName) {
        // The comment line is left out when there is no name.
        if (toolName != null && !toolName.isEmpty()) {
            gcode.addComment("Tool " + toolNumber + ": " + toolName);
        }
        if (machine == null || machine.supportsToolChange()) {
            gcode.addLine("M6 T" + toolNumber);
        }
    }

    /**
     * Writes S0 on a move that does not cut (a traverse), as on a rapid, so it runs with the laser
     * off; on a cut, the move's own power, or after an S0 the program's power, so the cut runs lit.
     */
    protected void appendLaserPower(StringBuilder line, ToolMove move, GenerationState state, int power) {
        if (!move.isCutting()) {
            line.append(" S0");
            state.laserOff = true;
            return;
        }
        if (move.getPower() != null || state.laserOff) {
            line.append(" S").append(move.getPower() != null ? move.getPower() : power);
        }
        state.laserOff = false;
    }

    /**
     * Mutable state tracking the last emitted feed rate.
     */
    protected static class GenerationState {
        /**
         * Null means no feed rate has been emitted yet.
         */
        public String lastFeedRate = null;

        /**
         * True after a laser rapid or traverse has written S0, until a cutting move writes the
         * power again.
         */
        public boolean laserOff = false;
    }
}
