package ca.lanrazo.cam.gcode;

import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.geometry.Units;

import javax.annotation.Nullable;

/**
 * LinuxCNC-specific G-code generator for spindle (mill/router) operations.
 *
 * <p>Generates G-code for LinuxCNC controllers with support for:</p>
 * <ul>
 *   <li>Spindle control via M3/M5 with RPM and spin-up delay</li>
 *   <li>Coolant control (M7 mist, M8 flood, M9 off)</li>
 *   <li>Path blending via G64</li>
 *   <li>Tape markers (%)</li>
 *   <li>Program numbers (O-words)</li>
 * </ul>
 *
 * <p>Comments are written in parentheses.</p>
 *
 * @see LinuxCncLaserGCodeGenerator for laser engraving operations
 */
public class LinuxCncGCodeGenerator extends BaseGCodeGenerator {

    /** The LinuxCNC dialect identifier. */
    public static final GCodeDialect DIALECT = GCodeDialect.LINUXCNC;

    /** Minimum arc radius in mm passed to the arc center adjustment. */
    private static final double MIN_ARC_RADIUS_MM = 0.001;

    /**
     * RPM of 0 or less is treated the same as null: no spindle commands are written.
     */
    private final Integer rpm;  // null = don't set RPM (user must set manually)
    private final Coolant coolant;  // null = no coolant commands
    private final boolean useTapeMarkers;
    private final Integer programNumber;  // null = no O-word
    /**
     * The sign of this value picks the G64 form: below 0 no G64, 0 plain G64, above 0 G64 with P.
     */
    private final double pathBlendingTolerance;  // <0 = no G64, 0 = naive blend, >0 = with tolerance
    private final boolean usePathBlending;

    /**
     * Creates a new LinuxCNC spindle G-code generator with full configuration.
     *
     * @param machine the target machine definition
     * @param safeZ the safe Z height for rapids
     * @param rpm the spindle RPM (null to require manual setting)
     * @param coolant the coolant mode (null for no coolant commands)
     * @param useTapeMarkers true to wrap output with % markers
     * @param programNumber the O-word program number (null for no O-word)
     * @param pathBlendingTolerance tolerance in mm for G64 path blending (<0 = disabled, 0 = naive, >0 = with tolerance)
     */
    public LinuxCncGCodeGenerator(Machine machine, double safeZ, @Nullable Integer rpm,
                           @Nullable Coolant coolant, boolean useTapeMarkers,
                           @Nullable Integer programNumber, double pathBlendingTolerance) {
        super(machine, safeZ);
        this.rpm = rpm;
        this.coolant = coolant;
        this.useTapeMarkers = useTapeMarkers;
        this.programNumber = programNumber;
        this.pathBlendingTolerance = pathBlendingTolerance;
        this.usePathBlending = pathBlendingTolerance >= 0;
    }

    /**
     * Creates a new LinuxCNC spindle G-code generator with basic parameters.
     *
     * @param machine the target machine definition
     * @param safeZ the safe Z height for rapids
     * @param rpm the spindle RPM (null to require manual setting)
     * @param coolant the coolant mode (null for no coolant commands)
     */
    public LinuxCncGCodeGenerator(Machine machine, double safeZ, Integer rpm, Coolant coolant) {
        // Defaults are no tape markers, no O-word and plain G64 blending.
        this(machine, safeZ, rpm, coolant, false, null, 0.0);
    }

    /**
     * Creates a new LinuxCNC spindle G-code generator without RPM or coolant.
     *
     * @param machine the target machine definition
     * @param safeZ the safe Z height for rapids
     */
    public LinuxCncGCodeGenerator(Machine machine, double safeZ) {
        this(machine, safeZ, null, null, false, null, 0.0);
    }

    /**
     * Creates a new LinuxCNC spindle G-code generator with all defaults.
     *
     * @param machine the target machine definition
     */
    public LinuxCncGCodeGenerator(Machine machine) {
        this(machine, 25.0, null, null, false, null, 0.0);
    }

    @Override
    public GCode generate(Toolpath toolpath) {
        BaseGCode gcode = new BaseGCode();
        GenerationState state = new GenerationState();

        Point3D startPosition = new Point3D(0, 0, safeZ);
        Bounds bounds = calculateBounds(toolpath, startPosition);

        // The opening % comes before every other line, including the header comments.
        if (useTapeMarkers) {
            gcode.addLine("%");
        }

        generatePreamble(gcode, bounds);
        generateSpindleStart(gcode);
        generateCoolantStart(gcode);

        gcode.addBlankLine();

        Point3D currentPosition = startPosition;
        for (ToolMove move : toolpath.getMoves()) {
            generateMove(gcode, move, currentPosition, state);
            if (!move.isDwell() && move.getType() != ToolMove.MoveType.TOOL_CHANGE) {
                currentPosition = move.getTarget();
            }
        }

        gcode.addBlankLine();

        generateCoolantStop(gcode);
        generateSpindleStop(gcode);
        generatePostamble(gcode);

        if (useTapeMarkers) {
            gcode.addLine("%");
        }

        return gcode;
    }

    private void generatePreamble(BaseGCode gcode, Bounds bounds) {
        addComment(gcode, "Generated by lib-cam");
        if (bounds != null) {
            addComment(gcode, "Bounds: " + bounds.format());
        }

        // O-word program number
        if (programNumber != null) {
            // The O-word comes after the header comments and before the modal setup codes.
            gcode.addLine("O" + programNumber);
        }

        gcode.addLine("G21 (mm mode)");
        gcode.addLine("G90 (absolute positioning)");
        gcode.addLine("G17 (XY plane)");

        // Path blending via G64
        if (usePathBlending) {
            if (pathBlendingTolerance > 0) {
                gcode.addLine("G64 P" + Units.format(pathBlendingTolerance) + " (path blending with tolerance)");
            } else {
                gcode.addLine("G64 (path blending - naive mode)");
            }
        }
    }

    private void generateSpindleStart(BaseGCode gcode) {
        // The same RPM test appears in generateSpindleStop, so M5 is written only when M3 was.
        if (rpm != null && rpm > 0) {
            // The requested RPM is clamped first, so the M3 S word or M0 prompt can differ from
            // the configured value.
            int effectiveRpm = clampRpm(rpm);

            // Check if machine has spindle control
            if (machine != null && machine.isSpindleControl()) {
                gcode.addLine("M3 S" + effectiveRpm + " (spindle on CW)");

                // Add spin-up delay if configured
                double spinUpTime = machine.getSpinUpTime();
                // The spin-up wait is in seconds and is skipped when 0 or negative, so cutting can
                // start before full speed.
                if (spinUpTime > 0) {
                    gcode.addLine("G4 P" + Units.format(spinUpTime) + " (spindle spin-up delay)");
                }
            } else {
                // Manual control - add pause
                gcode.addLine("M0 (Set spindle to " + effectiveRpm + " RPM and press cycle start)");
            }
        }
        // If rpm is null/0, user must set manually - don't add any commands
    }

    private void generateCoolantStart(BaseGCode gcode) {
        if (coolant == null || coolant == Coolant.OFF) {
            return;
        }

        // MIST and AIR both emit M7; only the comment text differs.
        String coolantCommand = switch (coolant) {
            case MIST -> "M7 (mist coolant on)";
            case STREAM -> "M8 (flood coolant on)";
            case AIR -> "M7 (air blast on)";
            // OFF returns early above, so this case never yields a line and exists to cover every
            // value.
            case OFF -> null;
        };

        if (coolantCommand != null) {
            gcode.addLine(coolantCommand);
        }
    }

    private void generateCoolantStop(BaseGCode gcode) {
        // M9 is written under the same test as the coolant start, so it only follows a coolant on
        // command.
        if (coolant != null && coolant != Coolant.OFF) {
            gcode.addLine("M9 (coolant off)");
        }
    }

    private void generateSpindleStop(BaseGCode gcode) {
        if (rpm != null && rpm > 0 && machine != null && machine.isSpindleControl()) {
            gcode.addLine("M5 (spindle off)");
        }
    }

    private void generatePostamble(BaseGCode gcode) {
        gcode.addLine("G0 Z" + Units.format(safeZ) + " (retract)");
        gcode.addLine("G0 X0 Y0 (return to origin)");
        // M2 ends the program here, where the Grbl generator uses M30.
        gcode.addLine("M2 (program end)");
    }

    private void generateMove(BaseGCode gcode, ToolMove move, Point3D from, GenerationState state) {
        Point3D target = move.getTarget();

        switch (move.getType()) {
            case RAPID:
                generateRapid(gcode, from, target);
                break;

            case LINEAR:
            case TRAVERSE:
                generateLinear(gcode, target, move.getFeedRate(), state);
                break;

            case ARC_CW:
                generateArc(gcode, "G2", move, from, state);
                break;

            case ARC_CCW:
                generateArc(gcode, "G3", move, from, state);
                break;

            case DWELL:
                generateDwell(gcode, move);
                break;

            case TOOL_CHANGE:
                generateToolChange(gcode, move.getToolNumber(), toolNames.get(move.getToolNumber()));
                break;

            default:
                // Other move types produce no output
                break;
        }
    }

    private void generateDwell(BaseGCode gcode, ToolMove move) {
        // Milliseconds are turned into seconds for G4 P; 250 ms becomes P0.25.
        double seconds = move.getDwellTimeMs() / 1000.0;
        gcode.addLine("G4 P" + Units.format(seconds));
    }

    /**
     * Unlike the laser generators, linear moves here never carry an S word.
     */
    private void generateLinear(BaseGCode gcode, Point3D target, double feedRate, GenerationState state) {
        String feedRateStr = formatFeedRate(feedRate);

        StringBuilder line = new StringBuilder();
        line.append("G1 X").append(Units.format(target.x()))
            .append(" Y").append(Units.format(target.y()))
            .append(" Z").append(Units.format(target.z()));

        if (!feedRateStr.equals(state.lastFeedRate)) {
            line.append(" F").append(feedRateStr);
            state.lastFeedRate = feedRateStr;
        }

        gcode.addLine(line.toString());
    }

    private void generateArc(BaseGCode gcode, String gcodeCmd, ToolMove move, Point3D from, GenerationState state) {
        Point3D target = move.getTarget();
        Point3D center = move.getArcCenter();

        // Validate and adjust arc parameters
        Point3D adjustedCenter = adjustArcCenter(from, target, center, MIN_ARC_RADIUS_MM);

        if (adjustedCenter == null) {
            // No usable arc center - emit a line instead
            generateLinear(gcode, target, move.getFeedRate(), state);
            return;
        }

        double i = adjustedCenter.x() - from.x();
        double j = adjustedCenter.y() - from.y();

        String feedRateStr = formatFeedRate(move.getFeedRate());

        StringBuilder line = new StringBuilder();
        line.append(gcodeCmd).append(" X").append(Units.format(target.x()))
            .append(" Y").append(Units.format(target.y()))
            .append(" Z").append(Units.format(target.z()))
            .append(" I").append(Units.format(i))
            .append(" J").append(Units.format(j));

        if (!feedRateStr.equals(state.lastFeedRate)) {
            line.append(" F").append(feedRateStr);
            state.lastFeedRate = feedRateStr;
        }

        gcode.addLine(line.toString());
    }

    /**
     * Adds a comment to the G-code using parentheses.
     */
    private void addComment(BaseGCode gcode, String comment) {
        // The comment text is not escaped, so a parenthesis in it ends the comment early.
        gcode.addLine("(" + comment + ")");
    }

    @Override
    public GCodeDialect getDialect() {
        return DIALECT;
    }

    @Override
    public String toString() {
        return "LinuxCncGCodeGenerator[machine=" +
               (machine != null ? machine.getName() : "null") + "]";
    }
}
