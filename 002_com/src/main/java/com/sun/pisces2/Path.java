package com.sun.pisces2;

import com.sun.pisces.PiscesPath;

import java.util.NoSuchElementException;

/**
 * This class represents a series of connected segments that comprise a
 * particular path. These segments can be lines, arcs, quad curves or cubic
 * curves. Each segment starts at the end point of the previous one. A path
 * may also be combined with following segments through an intersect or
 * subtract operation, optionally followed by a secondary fill rule.
 */
public final class Path extends PiscesPath {

    /**
     * An open arc does not create an additional segment to connect the end
     * points of the arc.
     */
    public static final int ARC_OPEN = 0;

    /**
     * An arc of type chord creates a line segment to connect the two end
     * points of the arc.
     */
    public static final int ARC_CHORD = 1;

    /**
     * An arc of type pie creates two line segments: the first connects the
     * starting point of the arc to its center, and the second connects the
     * center of the arc to its ending point.
     */
    public static final int ARC_PIE = 2;

    /**
     * The fill rule of type even odd, identifies areas as being inside the
     * path based on an even-odd winding rule. A point is inside the path if it
     * is on an odd winding span.
     */
    public static final int FILL_RULE_EVEN_ODD = 0;

    /**
     * The fill rule of type non-zero, identifies areas as being inside the
     * path based on a non-zero winding rule, which identifies all points on
     * non-zero winding spans as being in, and everything else as being out.
     */
    public static final int FILL_RULE_NON_ZERO = 1;

    /* Different types of path commands */
    static final byte CMD_MOVE_TO = 0;
    static final byte CMD_LINE_TO = 1;
    static final byte CMD_QUAD_TO = 2;
    static final byte CMD_CURVE_TO = 3;
    static final byte CMD_CLOSE = 4;
    static final byte CMD_ARC_TO = 5;
    static final byte CMD_INTERSECT = 10;
    static final byte CMD_SUBTRACT = 11;
    static final byte CMD_SECONDARY_EVEN_ODD = 12;
    static final byte CMD_SECONDARY_NON_ZERO = 13;

    static final float SQRT_2 = 1.4142135f;

    /**
     * Number of floats each command stores in data, indexed by command code. For example, a cubic
     * stores two control points and an end point, 3 * 2 = 6, and an arc stores x, y, rx, ry, phi,
     * largeArc and sweep, which is 7. Commands 10 to 13 have no entry and store no data.
     */
    public static final int[] COMMAND_OFFSET = {
        2, // Move
        2, // Line
        4, // Quad
        6, // Curve
        0, // Close
        7, // ArcTo
    };

    private boolean pathApproximationInvalid = true;
    private boolean pathBoundsInvalid = true;

    private PathEvaluator pathEvaluator;

    public Path() {
        this(FILL_RULE_NON_ZERO, null);
    }

    public Path(Path path) {
        this(path.fillRule, path);
    }

    /**
     * The given arrays are used directly, not copied, and their full lengths count as valid. Both
     * arrays must be consistent with COMMAND_OFFSET, and a later append may grow and replace them.
     */
    public Path(byte[] commands, float[] data) {
        this.commands = commands;
        nSegments = commands.length;
        this.data = data;
        nData = data.length;
        dirtyNative = true;
        pathApproximationInvalid = true;
        pathBoundsInvalid = true;

        setFillRule(FILL_RULE_NON_ZERO);
    }

    private Path(int fillRule, Path path) {
        this.commands_init();
        this.coords_init();

        setFillRule(fillRule);
        if (path != null) {
            append(path);
        }
    }

    public Path(PathIterator pi) {
        this(FILL_RULE_NON_ZERO, null);

        float[] coords = new float[7];
        while (pi.hasNext()) {
            int segment = pi.currentSegment(coords);
            switch (segment) {
                case CMD_MOVE_TO:
                    moveTo(coords[0], coords[1]);
                    break;
                case CMD_LINE_TO:
                    lineTo(coords[0], coords[1]);
                    break;
                case CMD_QUAD_TO:
                    quadCurveTo(coords[0], coords[1],
                            coords[2], coords[3]);
                    break;
                case CMD_CURVE_TO:
                    cubicCurveTo(coords[0], coords[1],
                            coords[2], coords[3],
                            coords[4], coords[5]);
                    break;
                case CMD_CLOSE:
                    close();
                    break;
                case CMD_ARC_TO:
                    arcTo(coords[0], coords[1], coords[2],
                            coords[3], coords[4],
                            coords[5] == 1f, coords[6] == 1f);
                    break;
                default:
                    throw new RuntimeException("Illegal path command: " + segment);
            }
            pi.next();
        }
    }

    public void setFillRule(int fillRule) {
        // Setting the same rule again returns early without validating it, so an invalid value
        // could only pass this way if it were already stored.
        if (this.fillRule == fillRule) {
            return;
        }
        if (fillRule == FILL_RULE_EVEN_ODD
                || fillRule == FILL_RULE_NON_ZERO) {
            this.fillRule = fillRule;
        } else {
            throw new IllegalArgumentException("Invalid fill rule: " + fillRule);
        }
    }

    public Path clear() {
        commands_clear();
        coords_clear();
        return this;
    }

    /**
     * Append the specified input path to this path.
     * @param path The path to be appended.
     */
    public Path append(Path path) {
        if (path.nSegments > 0) {
            // Only the first appended command is checked against this path's last one. The
            // remaining commands are copied as they are, because they were already checked when
            // they were added to the source path.
            this.canAdd(path.commands[0]);
            this.commands_addAll(path.commands, path.nSegments);
            this.coords_addAll(path.data, path.nData);
        }
        return this;
    }

    /**
     * Append a "moveTo" segment to the given path.
     * @param x1 The x-oordinate of the end point for this segment.
     * @param y1 The y-ordinate of the end point for this segment.
     */
    public Path moveTo(float x1, float y1) {
        canAdd(CMD_MOVE_TO);
        // Only a moveTo can be replaced in place. Its two coordinates are the last two floats of
        // data, so the previous start point is overwritten and no new command is added.
        if (nSegments > 0 && isLastCommand(CMD_MOVE_TO)) {
            // Two consecutive moveTo operations are equivalent to a single
            // moveTo
            coords_set(nData - 2, x1);
            coords_set(nData - 1, y1);
        } else {
            this.commands_add(CMD_MOVE_TO);
            coords_add(x1);
            coords_add(y1);
        }
        return this;
    }

    /**
     * Append a "lineTo" segment to the given path.
     * @param x1 The x-oordinate of the end point for this segment.
     * @param y1 The y-ordinate of the end point for this segment.
     */
    public Path lineTo(float x1, float y1) {
        canAdd(CMD_LINE_TO);
        commands_add(CMD_LINE_TO);
        coords_add(x1);
        coords_add(y1);
        return this;
    }

    public Path arcTo(float x1, float y1,
                      float xr, float yr, float phi,
                      boolean largeArc, boolean sweep) {
        canAdd(CMD_ARC_TO);
        commands_add(CMD_ARC_TO);
        coords_add(x1);
        coords_add(y1);
        coords_add(xr);
        coords_add(yr);
        coords_add((float) phi);
        coords_add(largeArc ? 1 : 0);
        coords_add(sweep ? 1 : 0);
        return this;
    }

    /**
     * Append a "quadCurveTo" segment to the given path.
     * @param xc The x-oordinate of the control point for this segment.
     * @param yc The y-ordinate of the control point for this segment.
     * @param xe The x-oordinate of the end point for this segment.
     * @param ye The y-ordinate of the end point for this segment.
     */
    public Path quadCurveTo(float xc, float yc, float xe, float ye) {
        canAdd(CMD_QUAD_TO);
        commands_add(CMD_QUAD_TO);
        coords_add(xc);
        coords_add(yc);
        coords_add(xe);
        coords_add(ye);
        return this;
    }

    /**
     * Append a "cubicCurveTo" segment to the given path.
     * @param xc0 The x-oordinate of the first control point for this segment.
     * @param yc0 The y-ordinate of the first control point for this segment.
     * @param xc1 The x-oordinate of the second control point for this segment.
     * @param yc1 The y-ordinate of the second control point for this segment.
     * @param xe The x-oordinate of the end point for this segment.
     * @param ye The y-ordinate of the end point for this segment.
     */
    public Path cubicCurveTo(float xc0, float yc0, float xc1, float yc1,
                             float xe, float ye) {
        canAdd(CMD_CURVE_TO);
        commands_add(CMD_CURVE_TO);
        coords_add(xc0);
        coords_add(yc0);
        coords_add(xc1);
        coords_add(yc1);
        coords_add(xe);
        coords_add(ye);
        return this;
    }

    /**
     * Append a "close" command to the given path.
     */
    public Path close() {
        canAdd(CMD_CLOSE);
        commands_add(CMD_CLOSE);
        return this;
    }

    public Path intersect() {
        canAdd(CMD_INTERSECT);
        commands_add(CMD_INTERSECT);
        return this;
    }

    public Path subtract() {
        canAdd(CMD_SUBTRACT);
        commands_add(CMD_SUBTRACT);
        return this;
    }

    public Path addSecondaryFillRule(int path2Rule) {
        byte cmd;
        if (path2Rule == FILL_RULE_EVEN_ODD) {
            cmd = CMD_SECONDARY_EVEN_ODD;
        } else if (path2Rule == FILL_RULE_NON_ZERO) {
            cmd = CMD_SECONDARY_NON_ZERO;
        } else {
            throw new IllegalArgumentException("Invalid fill rule: " + path2Rule);
        }
        canAdd(cmd);
        commands_add(cmd);
        return this;
    }

    /**
     * Check whether this path is a valid next atomic path. If it can't be added
     * as next atomic path based on the current one, an IllegalStateException
     * is thrown.
     * @param next The path to be checked for validity.
     * @exception IllegalStateException If this path can't be added as a valid
     * next atomic path.
     */
    private void canAdd(byte next) {

        switch (next) {
            case CMD_MOVE_TO:
                // Can go after anything
                break;
            case CMD_LINE_TO:
            case CMD_QUAD_TO:
            case CMD_CURVE_TO:
            case CMD_ARC_TO:
                // Drawing commands need a current point, so they cannot come first or follow a
                // close, a combine operator or a secondary fill rule. A move must come first to
                // start a new subpath.
                if (nSegments <= 0 || isLastCommand(CMD_CLOSE)
                        || isLastCommand(CMD_INTERSECT)
                        || isLastCommand(CMD_SUBTRACT)
                        || isLastCommand(CMD_SECONDARY_EVEN_ODD)
                        || isLastCommand(CMD_SECONDARY_NON_ZERO)) {
                    throw new IllegalStateException("Cannot add cmd: " + next + " to empty or closed path.");
                }
                // Can go after anything except a previous closePath
                break;
            case CMD_CLOSE:
                // Can go after anything except a previous closePath
                // Can't go first.
                if (nSegments <= 0 || isLastCommand(CMD_CLOSE)
                        || isLastCommand(CMD_INTERSECT)
                        || isLastCommand(CMD_SUBTRACT)
                        || isLastCommand(CMD_SECONDARY_EVEN_ODD)
                        || isLastCommand(CMD_SECONDARY_NON_ZERO)
                        || isLastCommand(CMD_MOVE_TO)) {
                    throw new IllegalStateException("Cannot close empty path.");
                }
                break;
            case CMD_SECONDARY_EVEN_ODD:
            case CMD_SECONDARY_NON_ZERO:
                // A secondary fill rule is only valid straight after intersect() or subtract(),
                // and at most once, since it is not itself one of those two.
                if (nSegments <= 0
                        || !(isLastCommand(CMD_INTERSECT)
                            || isLastCommand(CMD_SUBTRACT))) {
                    throw new IllegalStateException("Can only declare second winding rule after intersect() or subtract()");
                }
                break;
            case CMD_INTERSECT:
            case CMD_SUBTRACT:
                // Can go after anything
                break;

            default:
                throw new IllegalStateException("Invalid command: " + next);
        }

    }

    public Path addLine(float start_x, float start_y,
                        float end_x, float end_y) {
        moveTo(start_x, start_y);
        lineTo(end_x, end_y);
        return this;
    }

    public Path addRect(float x, float y,
                           float width, float height,
                           float arcW, float arcH) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException();
        }
        // Only a rectangle with both sides zero adds nothing. A rectangle with one side zero is
        // still drawn as a degenerate outline.
        if (width == 0 && height == 0) {
            return this;
        }

        // A negative corner size is treated as its magnitude. If both are 0 this draws a
        // square-cornered rectangle.
        arcW = (arcW > 0) ? arcW : -arcW;
        arcH = (arcH > 0) ? arcH : -arcH;

        if (arcW == 0 && arcH == 0) {
            return this
                    .moveTo(x, y)
                    .lineTo(x + width, y)
                    .lineTo(x + width, y + height)
                    .lineTo(x, y + height)
                    .close();
        } else if (arcW >= width && arcH >= height) {
            // The rounding will totally cover the Rectangle...
            // So, instead of trying to figure out an elliptical
            // ring, we just fill an ellipse that totally covers
            // the Rectangle.
            return addOval(x, y, width, height);
        } else {
            // arcW and arcH are already non-negative here. The clamp matters when only one radius
            // exceeds its side: for example, arcW 50 with width 40 gives _arcW 40, so the corners
            // meet at the middle of that edge.
            float _arcW = (arcW < 0) ? -arcW : arcW;
            _arcW = (_arcW > width) ? width : _arcW;
            float _arcH = (arcH < 0) ? -arcH : arcH;
            _arcH = (_arcH > height) ? height : _arcH;

            final float xe = x + width;
            final float ye = y + height;
            final float xArcHalf = _arcW / 2f;
            final float yArcHalf = _arcH / 2f;

            // ACV is (1 - 0.5522848) / 2 of the full arc width. For example, _arcW 20 puts the
            // control point 4.48 in from the edge, while the arc starts 10 in.
            final float xArcCtlPt = _arcW * ACV;
            final float yArcCtlPt = _arcH * ACV;

            final float xc0 = x + xArcCtlPt;
            final float xc1 = xe - xArcCtlPt;
            final float yc0 = y + yArcCtlPt;
            final float yc1 = ye - yArcCtlPt;
            final float xs0 = x + xArcHalf;
            final float xs1 = xe - xArcHalf;
            final float ys0 = y + yArcHalf;
            final float ys1 = ye - yArcHalf;

            moveTo(x, ys0);
            lineTo(x, ys1);
            cubicCurveTo(x, yc1, xc0, ye, xs0, ye);
            lineTo(xs1, ye);
            cubicCurveTo(xc1, ye, xe, yc1, xe, ys1);
            lineTo(xe, ys0);
            cubicCurveTo(xe, yc0, xc1, y, xs1, y);
            lineTo(xs0, y);
            cubicCurveTo(xc0, y, x, yc0, x, ys0);
            return close();
        }
    }

    private static final float ACV = 0.22385763f;
    /**
     * CTRL_VAL is the usual cubic circle constant 4(sqrt2 - 1)/3. In unit-oval terms PCV = 0.5 +
     * CTRL_VAL/2 and NCV = 0.5 - CTRL_VAL/2.
     */
    private static final float CTRL_VAL = 0.5522848f;
    private static final float PCV = 0.77614236f;
    private static final float NCV = 0.22385761f;
    // Bezier control points for the four quarter arcs of a unit oval
    private static final float[][] CTRL_PTS = {
        { 1, PCV, PCV, 1, 0.5f, 1 },
        { NCV, 1, 0, PCV, 0, 0.5f },
        { 0, NCV, NCV, 0, 0.5f, 0 },
        { PCV, 0, 1, NCV, 1, 0.5f }
    };

    public Path addOval(float x, float y, float w, float h) {
        if (w < 0 || h < 0) {
            throw new IllegalArgumentException();
        }
        if (w == 0 && h == 0) {
            return this;
        }

        // Starts at the end point of the last quarter, (1, 0.5) scaled, so that the four curves
        // form a closed loop back to the start.
        float[] pts = CTRL_PTS[3];
        moveTo(x + pts[4] * w, y + pts[5] * h);
        for (int i = 0; i < 4; i++) {
            pts = CTRL_PTS[i];
            cubicCurveTo(x + pts[0] * w, y + pts[1] * h,
                    x + pts[2] * w, y + pts[3] * h,
                    x + pts[4] * w, y + pts[5] * h);
        }
        close();
        return this;
    }

    public Path addArc(float x, float y, float rx, float ry,
                          float startAngle, float arcExtent,
                          int arcClosure) {
        // A sweep of more than 180 degrees in either direction needs the large arc flag. A
        // negative extent reverses the sweep, because the angles are negated below.
        float largeArc = arcExtent > 180 || arcExtent < -180 ? 1f : 0f;
        float sweep = arcExtent < 0 ? 1f : 0f;
        // Angles are negated to convert from counter-clockwise degrees with y up to radians in a
        // y-down space. For example, startAngle 90 gives beginAngle -pi/2, which is the top point
        // (x, y - ry).
        float beginAngle = (float) -Math.toRadians(startAngle);
        float extentAngle = (float) -Math.toRadians(arcExtent);

        moveTo(x + (float) Math.cos(beginAngle) * rx, y + (float) Math.sin(beginAngle) * ry);
        arcTo(x + (float) Math.cos(beginAngle + extentAngle) * rx, y + (float) Math.sin(beginAngle + extentAngle) * ry, rx, ry, 0f, (boolean)(largeArc == 1f ? true : false), (boolean)(sweep == 1f ? true : false));

        switch (arcClosure) {
            case ARC_CHORD:
                close();
                break;
            case ARC_PIE:
                lineTo(x, y);
                close();
                break;
            // ARC_OPEN, and any other value, leaves the arc open and adds nothing.
            default:
        }
        return this;
    }

    public Path addQuadCurve(float start_x, float start_y,
                                float control_x, float control_y,
                                float end_x, float end_y) {
        return moveTo(start_x, start_y).quadCurveTo(control_x, control_y,
                end_x, end_y);
    }

    public Path addCubicCurve(float start_x, float start_y,
                                 float control0_x, float control0_y,
                                 float control1_x, float control1_y,
                                 float end_x, float end_y) {
        return moveTo(start_x, start_y)
                .cubicCurveTo(control0_x, control0_y, control1_x, control1_y,
                end_x, end_y);
    }

    // commands methods

    private final void commands_init() {
        this.commands = new byte[0];
        this.nSegments = 0;
        dirtyNative = true;
        pathApproximationInvalid = true;
        pathBoundsInvalid = true;
    }

    private final void commands_add(byte cmd) {
        commands_ensureCapacity(nSegments + 1);
        commands[nSegments++] = cmd;
        dirtyNative = true;
        // Every change marks both the native copy and the cached approximation and bounds as
        // stale, so that later readers rebuild them.
        pathApproximationInvalid = true;
        pathBoundsInvalid = true;
    }

    /**
     * Only the count is reset. The backing array is kept and reused by later adds.
     */
    private final void commands_clear() {
        this.nSegments = 0;
        dirtyNative = true;
        pathApproximationInvalid = true;
        pathBoundsInvalid = true;
    }

    private final void commands_addAll(byte[] cmds, int nCmds) {
        commands_ensureCapacity(nSegments + nCmds);
        System.arraycopy(cmds, 0, commands, nSegments, nCmds);
        nSegments += nCmds;
        dirtyNative = true;
        pathApproximationInvalid = true;
        pathBoundsInvalid = true;
    }

    private final void commands_ensureCapacity(int minCapacity) {
        if (minCapacity > commands.length) {
            // Growth is 2n + 1 so that an empty array of length 0 can still grow. If minCapacity
            // is larger, for example after addAll, it is used instead.
            int newCapacity = (commands.length * 2) + 1;
            byte[] tmpCmds = new byte[(newCapacity < minCapacity)
                                      ? minCapacity : newCapacity];
            System.arraycopy(commands, 0, tmpCmds, 0, commands.length);
            commands = tmpCmds;
        }
    }

    private final boolean isLastCommand(byte command) {
        // The caller must make sure nSegments > 0, otherwise this reads index -1 and throws.
        return commands[nSegments - 1] == command;
    }

    // coords methods

    private final void coords_init() {
        this.data = new float[0];
        this.nData = 0;
        dirtyNative = true;
        pathApproximationInvalid = true;
        pathBoundsInvalid = true;
    }

    private final void coords_add(float coord) {
        coords_ensureCapacity(nData + 1);
        data[nData++] = coord;
        dirtyNative = true;
        pathApproximationInvalid = true;
        pathBoundsInvalid = true;
    }

    private final void coords_set(int idx, float val) {
        data[idx] = val;
        dirtyNative = true;
        pathApproximationInvalid = true;
        pathBoundsInvalid = true;
    }

    private final void coords_clear() {
        this.nData = 0;
        dirtyNative = true;
        pathApproximationInvalid = true;
        pathBoundsInvalid = true;
    }

    private final void coords_addAll(float[] coords_, int nCoords) {
        coords_ensureCapacity(nData + nCoords);
        System.arraycopy(coords_, 0, data, nData, nCoords);
        nData += nCoords;
        dirtyNative = true;
        pathApproximationInvalid = true;
        pathBoundsInvalid = true;
    }

    private final void coords_ensureCapacity(int minCapacity) {
        if (minCapacity > data.length) {
            int newCapacity = (data.length * 2) + 1;
            float[] tmpCoords = new float[(newCapacity < minCapacity)
                                          ? minCapacity : newCapacity];
            System.arraycopy(data, 0, tmpCoords, 0, data.length);
            data = tmpCoords;
        }
    }

    PathIterator iterator() {
        return new PathIteratorImpl();
    }

    public class PathIteratorImpl implements PathIterator {
        private int segmentIdx;
        private int dataIdx;

        public boolean hasNext() {
            return segmentIdx < nSegments;
        }

        public void next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // Each command's coordinate count in COMMAND_OFFSET advances dataIdx to the next
            // segment's data. Only commands 0 to 5 have an entry; a close, intersect, subtract or
            // secondary fill rule (codes 10 to 13) stores no data and advances by 0.
            dataIdx += commandOffset(commands[segmentIdx]);
            segmentIdx++;
        }

        public int currentSegment(float[] coords) {
            int command = commands[segmentIdx];
            // Copies exactly COMMAND_OFFSET[command] floats, so coords must hold at least 7 for an
            // arc. Commands 10 to 13 copy nothing.
            System.arraycopy(data, dataIdx, coords, 0, commandOffset(command));
            return command;
        }

        private int commandOffset(int command) {
            return command < COMMAND_OFFSET.length ? COMMAND_OFFSET[command] : 0;
        }

        public int getWindingRule() {
            return fillRule;
        }
    }
    
}
