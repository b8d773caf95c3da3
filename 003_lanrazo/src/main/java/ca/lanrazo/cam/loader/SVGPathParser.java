/*
 * Turns an SVG path data string into one flat list of segments at Z=0, plus a flag saying whether
 * the path was closed. parse splits the string into command letters and their parameter runs,
 * reads the numbers, and walks the commands while tracking the current point, the subpath start
 * and the last curve control point. Straight commands become lines through createLine. Quadratic
 * curves are raised to cubics and fitted, while arcs are converted to centre form and become
 * either one ArcSegment or fitted segments. All parse state is local, so one instance can parse
 * many strings in turn.
 */
package ca.lanrazo.cam.loader;

import ca.lanrazo.cam.geometry.ArcSegment;
import ca.lanrazo.cam.geometry.LineSegment;
import ca.lanrazo.cam.geometry.PathSegment;
import ca.lanrazo.cam.geometry.Point3D;
import ca.lanrazo.cam.geometry.PolygonConverter;
import ca.lanrazo.polygon.CubicBezier;
import ca.lanrazo.polygon.EllipticalArc;
import ca.lanrazo.polygon.Point;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses SVG path data strings (the 'd' attribute) into path segments.
 * Supports all SVG path commands; curves are fitted to path segments.
 */
public class SVGPathParser {

    /** Tolerance for curve approximation. */
    private static final double CURVE_TOLERANCE = 0.01;

    /** Pattern for SVG path commands. */
    private static final Pattern COMMAND_PATTERN =
        Pattern.compile("([MmLlHhVvCcSsQqTtAaZz])([^MmLlHhVvCcSsQqTtAaZz]*)");

    /** Pattern for numbers in SVG paths. */
    private static final Pattern NUMBER_PATTERN =
        Pattern.compile("-?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][+-]?\\d+)?");

    /**
     * Result of parsing a path.
     */
    public static class ParseResult {
        /**
         * The segments from every subpath are held in drawing order; move commands add no segment,
         * so consecutive subpaths may not join end to start.
         */
        private final List<PathSegment> segments;
        private final boolean closed;

        /**
         * Stores the given list as it is, so the caller and the result share it.
         */
        public ParseResult(List<PathSegment> segments, boolean closed) {
            this.segments = segments;
            this.closed = closed;
        }

        public List<PathSegment> getSegments() {
            return segments;
        }

        /**
         * True if any Z or z appeared anywhere in the string, not only at its end.
         */
        public boolean isClosed() {
            return closed;
        }
    }

    /**
     * Parses an SVG path data string.
     *
     * @param d the path data (content of 'd' attribute)
     * @return parse result with segments and closed flag
     */
    public ParseResult parse(String d) {
        // Both values are returned as they stand when the input is null or blank: an empty list
        // and not closed.
        List<PathSegment> segments = new ArrayList<>();
        boolean closed = false;

        if (d == null || d.trim().isEmpty()) {
            return new ParseResult(segments, closed);
        }

        // Current position
        double currentX = 0, currentY = 0;
        // Start of current subpath (for Z command)
        double subpathStartX = 0, subpathStartY = 0;
        // Last control point (for S and T commands)
        double lastControlX = 0, lastControlY = 0;
        // Only the C, c, S, s, Q, q, T and t branches set this; every other branch clears it, so S
        // and T reflect only when the command before them was a curve.
        boolean hasLastControl = false;

        // Find all commands
        Matcher cmdMatcher = COMMAND_PATTERN.matcher(d);

        // Group 2 runs up to the next command letter; because e and E are not command letters,
        // exponents such as 1e-3 stay inside the parameter run.
        while (cmdMatcher.find()) {
            String command = cmdMatcher.group(1);
            String params = cmdMatcher.group(2);
            // Arc parameters need their own reader because the two flags may be packed with no
            // separator, as in "0 11 10 10".
            double[] coords = command.equalsIgnoreCase("A") ? parseArcNumbers(params) : parseNumbers(params);

            // The match is case sensitive: uppercase commands take absolute coordinates and
            // lowercase ones are offsets from the current point. Each loop reads whole groups and
            // ignores a trailing partial group, so "L 1 2 3" gives one line to (1,2) and drops the
            // 3.
            switch (command) {
                case "M": {  // MoveTo absolute
                    // With fewer than two numbers, the move is ignored and the position stays
                    // where it was.
                    if (coords.length >= 2) {
                        currentX = coords[0];
                        currentY = coords[1];
                        subpathStartX = currentX;
                        subpathStartY = currentY;

                        // Additional coordinate pairs are implicit LineTo
                        for (int i = 2; i + 1 < coords.length; i += 2) {
                            double nx = coords[i];
                            double ny = coords[i + 1];
                            segments.add(createLine(currentX, currentY, nx, ny));
                            currentX = nx;
                            currentY = ny;
                        }
                    }
                    // A move ends any curve chain, so an S that follows it uses the current point
                    // as its first control.
                    hasLastControl = false;
                    break;
                }

                // Pairs after the first are relative to the point just reached. For example, "m 10
                // 10 5 0" from (0,0) moves to (10,10) and then draws a line to (15,10).
                case "m": {  // MoveTo relative
                    if (coords.length >= 2) {
                        currentX += coords[0];
                        currentY += coords[1];
                        subpathStartX = currentX;
                        subpathStartY = currentY;

                        for (int i = 2; i + 1 < coords.length; i += 2) {
                            double nx = currentX + coords[i];
                            double ny = currentY + coords[i + 1];
                            segments.add(createLine(currentX, currentY, nx, ny));
                            currentX = nx;
                            currentY = ny;
                        }
                    }
                    hasLastControl = false;
                    break;
                }

                case "L": {  // LineTo absolute
                    for (int i = 0; i + 1 < coords.length; i += 2) {
                        double nx = coords[i];
                        double ny = coords[i + 1];
                        segments.add(createLine(currentX, currentY, nx, ny));
                        currentX = nx;
                        currentY = ny;
                    }
                    hasLastControl = false;
                    break;
                }

                case "l": {  // LineTo relative
                    for (int i = 0; i + 1 < coords.length; i += 2) {
                        double nx = currentX + coords[i];
                        double ny = currentY + coords[i + 1];
                        segments.add(createLine(currentX, currentY, nx, ny));
                        currentX = nx;
                        currentY = ny;
                    }
                    hasLastControl = false;
                    break;
                }

                // Each number is a new X with Y held, so "H 3 7" from (0,2) gives lines to (3,2)
                // and then (7,2).
                case "H": {  // Horizontal LineTo absolute
                    for (double nx : coords) {
                        segments.add(createLine(currentX, currentY, nx, currentY));
                        currentX = nx;
                    }
                    hasLastControl = false;
                    break;
                }

                case "h": {  // Horizontal LineTo relative
                    for (double dx : coords) {
                        double nx = currentX + dx;
                        segments.add(createLine(currentX, currentY, nx, currentY));
                        currentX = nx;
                    }
                    hasLastControl = false;
                    break;
                }

                case "V": {  // Vertical LineTo absolute
                    for (double ny : coords) {
                        segments.add(createLine(currentX, currentY, currentX, ny));
                        currentY = ny;
                    }
                    hasLastControl = false;
                    break;
                }

                case "v": {  // Vertical LineTo relative
                    for (double dy : coords) {
                        double ny = currentY + dy;
                        segments.add(createLine(currentX, currentY, currentX, ny));
                        currentY = ny;
                    }
                    hasLastControl = false;
                    break;
                }

                // Groups of six numbers are read. The second control point is kept so that a
                // following S or s can mirror it.
                case "C": {  // CurveTo absolute
                    for (int i = 0; i + 5 < coords.length; i += 6) {
                        double cp1x = coords[i];
                        double cp1y = coords[i + 1];
                        double cp2x = coords[i + 2];
                        double cp2y = coords[i + 3];
                        double ex = coords[i + 4];
                        double ey = coords[i + 5];

                        linearizeCubicBezier(segments, currentX, currentY, cp1x, cp1y, cp2x, cp2y, ex, ey);
                        lastControlX = cp2x;
                        lastControlY = cp2y;
                        hasLastControl = true;
                        currentX = ex;
                        currentY = ey;
                    }
                    break;
                }

                case "c": {  // CurveTo relative
                    for (int i = 0; i + 5 < coords.length; i += 6) {
                        double cp1x = currentX + coords[i];
                        double cp1y = currentY + coords[i + 1];
                        double cp2x = currentX + coords[i + 2];
                        double cp2y = currentY + coords[i + 3];
                        double ex = currentX + coords[i + 4];
                        double ey = currentY + coords[i + 5];

                        linearizeCubicBezier(segments, currentX, currentY, cp1x, cp1y, cp2x, cp2y, ex, ey);
                        lastControlX = cp2x;
                        lastControlY = cp2y;
                        hasLastControl = true;
                        currentX = ex;
                        currentY = ey;
                    }
                    break;
                }

                case "S": {  // Smooth CurveTo absolute
                    for (int i = 0; i + 3 < coords.length; i += 4) {
                        // Reflect last control point
                        double cp1x = hasLastControl ? 2 * currentX - lastControlX : currentX;
                        // The mirror is taken about the current point. With the current point at
                        // (10,0) and the last control at (8,2), the first control becomes (12,-2);
                        // with no prior curve it is the current point itself.
                        double cp1y = hasLastControl ? 2 * currentY - lastControlY : currentY;
                        double cp2x = coords[i];
                        double cp2y = coords[i + 1];
                        double ex = coords[i + 2];
                        double ey = coords[i + 3];

                        linearizeCubicBezier(segments, currentX, currentY, cp1x, cp1y, cp2x, cp2y, ex, ey);
                        lastControlX = cp2x;
                        lastControlY = cp2y;
                        hasLastControl = true;
                        currentX = ex;
                        currentY = ey;
                    }
                    break;
                }

                case "s": {  // Smooth CurveTo relative
                    for (int i = 0; i + 3 < coords.length; i += 4) {
                        double cp1x = hasLastControl ? 2 * currentX - lastControlX : currentX;
                        double cp1y = hasLastControl ? 2 * currentY - lastControlY : currentY;
                        double cp2x = currentX + coords[i];
                        double cp2y = currentY + coords[i + 1];
                        double ex = currentX + coords[i + 2];
                        double ey = currentY + coords[i + 3];

                        linearizeCubicBezier(segments, currentX, currentY, cp1x, cp1y, cp2x, cp2y, ex, ey);
                        lastControlX = cp2x;
                        lastControlY = cp2y;
                        hasLastControl = true;
                        currentX = ex;
                        currentY = ey;
                    }
                    break;
                }

                case "Q": {  // Quadratic CurveTo absolute
                    for (int i = 0; i + 3 < coords.length; i += 4) {
                        double cpx = coords[i];
                        double cpy = coords[i + 1];
                        double ex = coords[i + 2];
                        double ey = coords[i + 3];

                        linearizeQuadraticBezier(segments, currentX, currentY, cpx, cpy, ex, ey);
                        // The single quadratic control is kept so that a following T can mirror
                        // it.
                        lastControlX = cpx;
                        lastControlY = cpy;
                        hasLastControl = true;
                        currentX = ex;
                        currentY = ey;
                    }
                    break;
                }

                case "q": {  // Quadratic CurveTo relative
                    for (int i = 0; i + 3 < coords.length; i += 4) {
                        double cpx = currentX + coords[i];
                        double cpy = currentY + coords[i + 1];
                        double ex = currentX + coords[i + 2];
                        double ey = currentY + coords[i + 3];

                        linearizeQuadraticBezier(segments, currentX, currentY, cpx, cpy, ex, ey);
                        lastControlX = cpx;
                        lastControlY = cpy;
                        hasLastControl = true;
                        currentX = ex;
                        currentY = ey;
                    }
                    break;
                }

                case "T": {  // Smooth Quadratic CurveTo absolute
                    for (int i = 0; i + 1 < coords.length; i += 2) {
                        // The reflection uses whatever curve command came last, cubic or
                        // quadratic, because both store into the same last-control fields.
                        double cpx = hasLastControl ? 2 * currentX - lastControlX : currentX;
                        double cpy = hasLastControl ? 2 * currentY - lastControlY : currentY;
                        double ex = coords[i];
                        double ey = coords[i + 1];

                        linearizeQuadraticBezier(segments, currentX, currentY, cpx, cpy, ex, ey);
                        // The mirrored point is stored again, so a chain of T commands keeps
                        // reflecting from one to the next.
                        lastControlX = cpx;
                        lastControlY = cpy;
                        hasLastControl = true;
                        currentX = ex;
                        currentY = ey;
                    }
                    break;
                }

                case "t": {  // Smooth Quadratic CurveTo relative
                    for (int i = 0; i + 1 < coords.length; i += 2) {
                        double cpx = hasLastControl ? 2 * currentX - lastControlX : currentX;
                        double cpy = hasLastControl ? 2 * currentY - lastControlY : currentY;
                        double ex = currentX + coords[i];
                        double ey = currentY + coords[i + 1];

                        linearizeQuadraticBezier(segments, currentX, currentY, cpx, cpy, ex, ey);
                        lastControlX = cpx;
                        lastControlY = cpy;
                        hasLastControl = true;
                        currentX = ex;
                        currentY = ey;
                    }
                    break;
                }

                case "A": {  // Arc absolute
                    // Groups of seven numbers are read: rx, ry, rotation in degrees, the two flags
                    // and the end point.
                    for (int i = 0; i + 6 < coords.length; i += 7) {
                        double rx = coords[i];
                        double ry = coords[i + 1];
                        double xAxisRotation = coords[i + 2];
                        // Flags are read as single 0 or 1 characters, where any nonzero value
                        // means true. Compact flags written together as "11" are split into two
                        // flags.
                        boolean largeArcFlag = coords[i + 3] != 0;
                        boolean sweepFlag = coords[i + 4] != 0;
                        double ex = coords[i + 5];
                        double ey = coords[i + 6];

                        linearizeArc(segments, currentX, currentY, rx, ry, xAxisRotation,
                            largeArcFlag, sweepFlag, ex, ey);
                        currentX = ex;
                        currentY = ey;
                    }
                    hasLastControl = false;
                    break;
                }

                case "a": {  // Arc relative
                    for (int i = 0; i + 6 < coords.length; i += 7) {
                        double rx = coords[i];
                        double ry = coords[i + 1];
                        double xAxisRotation = coords[i + 2];
                        boolean largeArcFlag = coords[i + 3] != 0;
                        boolean sweepFlag = coords[i + 4] != 0;
                        // Only the end point is offset by the current point; the radii and
                        // rotation are the same in both the absolute and relative forms.
                        double ex = currentX + coords[i + 5];
                        double ey = currentY + coords[i + 6];

                        linearizeArc(segments, currentX, currentY, rx, ry, xAxisRotation,
                            largeArcFlag, sweepFlag, ex, ey);
                        currentX = ex;
                        currentY = ey;
                    }
                    hasLastControl = false;
                    break;
                }

                case "Z":
                case "z": {  // ClosePath
                    // Add closing line if not already at start
                    if (Math.abs(currentX - subpathStartX) > 1e-9 ||
                        Math.abs(currentY - subpathStartY) > 1e-9) {
                        segments.add(createLine(currentX, currentY, subpathStartX, subpathStartY));
                    }
                    closed = true;
                    // Moving back to the subpath start means that a relative command after Z is
                    // measured from that start.
                    currentX = subpathStartX;
                    currentY = subpathStartY;
                    hasLastControl = false;
                    break;
                }

                default:
                    hasLastControl = false;
                    break;
            }
        }

        return new ParseResult(segments, closed);
    }

    /**
     * Parses numbers from a parameter string.
     */
    private double[] parseNumbers(String input) {
        // Every regex match is taken, so commas, spaces and any other characters only act as
        // separators; "10-5" gives 10 and -5, and "1.5.5" gives 1.5 and .5.
        List<Double> numbers = new ArrayList<>();
        Matcher matcher = NUMBER_PATTERN.matcher(input);
        while (matcher.find()) {
            numbers.add(Double.parseDouble(matcher.group()));
        }
        return numbers.stream().mapToDouble(Double::doubleValue).toArray();
    }

    /**
     * Parses arc parameters, reading each flag as a single 0 or 1 character.
     */
    private double[] parseArcNumbers(String input) {
        List<Double> numbers = new ArrayList<>();
        Matcher matcher = NUMBER_PATTERN.matcher(input);
        int pos = 0;
        while (true) {
            // The position within the current seven-number arc group decides how the next value is
            // read; fields 3 and 4 are the large-arc and sweep flags.
            int field = numbers.size() % 7;
            if (field == 3 || field == 4) {
                while (pos < input.length()
                        && (Character.isWhitespace(input.charAt(pos)) || input.charAt(pos) == ',')) {
                    pos++;
                }
                // A flag is one character, so "5 5 0 11 10 10" reads as 5, 5, 0, 1, 1, 10, 10. If
                // the next character is not 0 or 1, the general number regex below reads it
                // instead.
                if (pos < input.length() && (input.charAt(pos) == '0' || input.charAt(pos) == '1')) {
                    numbers.add((double) (input.charAt(pos) - '0'));
                    pos++;
                    continue;
                }
            }
            // The search starts at pos so that the regex resumes right after any single-character
            // flags consumed by hand.
            if (!matcher.find(pos)) {
                break;
            }
            numbers.add(Double.parseDouble(matcher.group()));
            pos = matcher.end();
        }
        return numbers.stream().mapToDouble(Double::doubleValue).toArray();
    }

    /**
     * Creates a line segment at Z=0.
     */
    private PathSegment createLine(double x0, double y0, double x1, double y1) {
        // SVG is two-dimensional, so every point is placed at Z=0.
        return new LineSegment(new Point3D(x0, y0, 0), new Point3D(x1, y1, 0));
    }

    /**
     * Fits a cubic Bezier curve to path segments within the curve tolerance.
     */
    private void linearizeCubicBezier(List<PathSegment> segments,
                                       double x0, double y0,
                                       double x1, double y1,
                                       double x2, double y2,
                                       double x3, double y3) {
        CubicBezier bezier = new CubicBezier(
            new Point(x0, y0),
            new Point(x1, y1),
            new Point(x2, y2),
            new Point(x3, y3)
        );

        // The fitter returns points within CURVE_TOLERANCE of the curve, and these are turned into
        // segments and added after what the list already holds.
        List<PathSegment> fitted = PolygonConverter.toPathSegments(
            bezier.toFittedPath(CURVE_TOLERANCE), false
        );
        segments.addAll(fitted);
    }

    /**
     * Linearizes a quadratic Bezier curve by converting to cubic.
     */
    private void linearizeQuadraticBezier(List<PathSegment> segments,
                                           double x0, double y0,
                                           double cpx, double cpy,
                                           double x3, double y3) {
        // Convert quadratic to cubic:
        // CP1 = P0 + 2/3 * (CP - P0)
        // CP2 = P3 + 2/3 * (CP - P3)
        double cp1x = x0 + 2.0/3.0 * (cpx - x0);
        double cp1y = y0 + 2.0/3.0 * (cpy - y0);
        double cp2x = x3 + 2.0/3.0 * (cpx - x3);
        double cp2y = y3 + 2.0/3.0 * (cpy - y3);

        // This degree elevation is exact. For P0=(0,0), CP=(3,3) and P3=(6,0), it gives controls
        // (2,2) and (4,2), and the cubic traces the same curve as the quadratic.
        linearizeCubicBezier(segments, x0, y0, cp1x, cp1y, cp2x, cp2y, x3, y3);
    }

    /**
     * Converts an SVG arc; circular arcs become a single arc segment,
     * elliptical arcs are fitted to path segments.
     */
    private void linearizeArc(List<PathSegment> segments,
                              double x1, double y1,
                              double rx, double ry,
                              double xAxisRotation,
                              boolean largeArcFlag, boolean sweepFlag,
                              double x2, double y2) {
        // A zero radius arc is treated as a straight line
        if (rx == 0 || ry == 0) {
            // A zero radius is drawn as a straight line to the end point, and no arc geometry is
            // computed.
            segments.add(createLine(x1, y1, x2, y2));
            return;
        }

        // Ensure radii are positive
        rx = Math.abs(rx);
        ry = Math.abs(ry);

        // If start and end are the same, skip
        if (Math.abs(x1 - x2) < 1e-10 && Math.abs(y1 - y2) < 1e-10) {
            // An arc whose end equals its start adds nothing, so no zero-length segment is
            // produced.
            return;
        }

        // Convert to center parameterization
        double phi = Math.toRadians(xAxisRotation);
        double cosPhi = Math.cos(phi);
        double sinPhi = Math.sin(phi);

        // Step 1: Compute (x1', y1')
        double dx = (x1 - x2) / 2.0;
        double dy = (y1 - y2) / 2.0;
        // The half-difference of the end points is rotated by minus phi into the ellipse's own
        // axes, which gives the start point relative to the chord midpoint.
        double x1p = cosPhi * dx + sinPhi * dy;
        double y1p = -sinPhi * dx + cosPhi * dy;

        // Correct radii
        double lambda = (x1p * x1p) / (rx * rx) + (y1p * y1p) / (ry * ry);
        // A lambda above 1 means the radii are too small to span the chord, so both are scaled up
        // evenly until they just fit. For a chord from (0,0) to (10,0) with radius 2, lambda is
        // 6.25, so the radius becomes 5 and the arc is an exact half circle.
        if (lambda > 1) {
            double sqrtLambda = Math.sqrt(lambda);
            rx *= sqrtLambda;
            ry *= sqrtLambda;
        }

        // Step 2: Compute (cx', cy')
        double sq = ((rx * rx * ry * ry) - (rx * rx * y1p * y1p) - (ry * ry * x1p * x1p)) /
                    ((rx * rx * y1p * y1p) + (ry * ry * x1p * x1p));
        // The clamp keeps the square root defined when rounding leaves sq slightly negative, which
        // happens after the radii have been scaled to just fit.
        sq = Math.max(0, sq);
        // When the two flags are equal, the centre is placed on the other side of the chord. This
        // choice selects which of the two ellipses through both end points is used.
        double coef = (largeArcFlag == sweepFlag ? -1 : 1) * Math.sqrt(sq);
        double cxp = coef * (rx * y1p / ry);
        double cyp = coef * (-(ry * x1p / rx));

        // Step 3: Compute (cx, cy) from (cx', cy')
        double cx = cosPhi * cxp - sinPhi * cyp + (x1 + x2) / 2.0;
        // The centre is rotated back by phi and moved from the chord midpoint; in the half-circle
        // example above it lands at (5,0).
        double cy = sinPhi * cxp + cosPhi * cyp + (y1 + y2) / 2.0;

        // Step 4: Compute start and end angles
        double theta1 = Math.atan2((y1p - cyp) / ry, (x1p - cxp) / rx);
        // The angles are measured on the unit circle after dividing by the radii. In the
        // half-circle example, theta1 is pi and the raw dTheta is minus pi.
        double dTheta = Math.atan2((-y1p - cyp) / ry, (-x1p - cxp) / rx) - theta1;

        // Adjust sweep angle based on sweep flag
        if (sweepFlag && dTheta < 0) {
            dTheta += 2 * Math.PI;
        } else if (!sweepFlag && dTheta > 0) {
            dTheta -= 2 * Math.PI;
        }

        // Check if this is a circular arc
        boolean isCircular = Math.abs(rx - ry) < 1e-10 && Math.abs(phi) < 1e-10;

        if (isCircular) {
            // Circular arc - output as single PathSegment
            boolean clockwise = !sweepFlag;
            Point3D center = new Point3D(cx, cy, 0);
            segments.add(new ArcSegment(
                new Point3D(x1, y1, 0),
                new Point3D(x2, y2, 0),
                center,
                clockwise
            ));
        } else {
            // Elliptical arc - fit to path segments
            EllipticalArc arc = new EllipticalArc(new Point(cx, cy), rx, ry, phi, theta1, dTheta);
            List<PathSegment> fitted = PolygonConverter.toPathSegments(
                arc.toFittedPath(CURVE_TOLERANCE), false
            );
            segments.addAll(fitted);
        }
    }
}
