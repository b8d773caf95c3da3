/*
 * Reads SVG path data one character at a time and builds a Path2D from it. The field c always
 * holds the next unread character, or -1 at the end, so each reader method tests c before
 * consuming more. parse takes each command letter and calls segment once per argument group.
 * segment keeps the current point, the subpath start and the last control point in fields, so
 * relative coordinates, Z and the smooth S and T commands can refer back to them. arc turns SVG's
 * endpoint form of an arc into a centered Arc2D.
 */
package com.sun.javafx.svgpath.parser;

import com.sun.javafx.geom.Arc2D;
import com.sun.javafx.geom.Path2D;
import com.sun.javafx.geom.transform.Affine2D;

import java.io.IOException;
import java.io.Reader;

import javafx.scene.shape.FillRule;

/**
 * Turns SVG path data (http://www.w3.org/TR/SVG/paths.html#PathData) into a Path2D: the commands
 * M L H V C S Q T A Z in absolute (upper case) and relative (lower case) form, numbers separated
 * by white space and/or commas, and repeated argument groups (extra pairs after a move are lines).
 * A malformed path throws IllegalArgumentException.
 */
public class Path2DProducer {
    private final Reader in;
    private int c;
    private final Path2D path;
    /**
     * cx, cy is the current point; startX, startY is the start of the current subpath; ctrlX,
     * ctrlY is the last control point, which S and T mirror.
     */
    private float cx, cy, startX, startY, ctrlX, ctrlY;
    /**
     * Upper-case letter of the previous segment; it starts as the zero char, so an S or T at the
     * very start gets no mirrored control point.
     */
    private char lastCmd;

    private Path2DProducer(Reader in, FillRule rule) throws IOException {
        this.in = in;
        path = new Path2D(rule == FillRule.EVEN_ODD ? Path2D.WIND_EVEN_ODD : Path2D.WIND_NON_ZERO);
        c = in.read();
    }

    public static Path2D createPath(Reader in, FillRule rule) throws IOException {
        Path2DProducer p = new Path2DProducer(in, rule);
        p.parse();
        return p.path;
    }

    private void skipSpace() throws IOException {
        while (c == ' ' || c == ',' || c == '\t' || c == '\n' || c == '\r') {
            c = in.read();
        }
    }

    private boolean atNumber() throws IOException {
        skipSpace();
        return c == '-' || c == '+' || c == '.' || (c >= '0' && c <= '9');
    }

    private float number() throws IOException {
        if (!atNumber()) {
            throw new IllegalArgumentException("number expected at '" + (c < 0 ? "end" : String.valueOf((char) c)) + "'");
        }
        StringBuilder sb = new StringBuilder();
        boolean dot = false, exp = false;
        while (true) {
            if (c >= '0' && c <= '9') {
                sb.append((char) c);
            } else if ((c == '-' || c == '+') && (sb.length() == 0 || sb.charAt(sb.length() - 1) == 'e')) {
                sb.append((char) c);
            } else if (c == '.' && !dot && !exp) {
                dot = true;
                sb.append('.');
            } else if ((c == 'e' || c == 'E') && !exp && sb.length() > 0) {
                exp = true;
                sb.append('e');
            } else {
                break;
            }
            c = in.read();
        }
        // A lone "-" passes the start test but makes Float.parseFloat throw NumberFormatException,
        // which is itself an IllegalArgumentException.
        return Float.parseFloat(sb.toString());
    }

    private boolean flag() throws IOException {
        skipSpace();
        // Each flag is a single character and needs no separator, so "11" gives two true flags.
        if (c != '0' && c != '1') {
            throw new IllegalArgumentException("arc flag expected");
        }
        boolean f = c == '1';
        c = in.read();
        return f;
    }

    private void parse() throws IOException {
        skipSpace();
        while (c >= 0) {
            char cmd = (char) c;
            c = in.read();
            boolean rel = Character.isLowerCase(cmd);
            char op = Character.toUpperCase(cmd);
            if ("MLHVCSQTAZ".indexOf(op) < 0) {
                throw new IllegalArgumentException("unknown path command '" + cmd + "'");
            }
            if (op == 'Z') {
                path.closePath();
                // Z moves the current point back to the subpath start, so a following relative
                // command is measured from there.
                cx = startX;
                cy = startY;
                lastCmd = 'Z';
            } else {
                // At least one group is read per letter, and more groups follow while a number
                // comes next, so "L 1 2 3 4" draws two lines.
                do {
                    segment(op, rel);
                    if (op == 'M') {
                        op = 'L';
                    }
                } while (atNumber());
            }
            skipSpace();
        }
    }

    private void segment(char op, boolean rel) throws IOException {
        // Every coordinate of a relative segment is offset by the current point as it was before
        // the segment, including all three points of C: from (10,10), "c 1 1 2 2 3 3" ends at
        // (13,13).
        float ox = rel ? cx : 0, oy = rel ? cy : 0;
        switch (op) {
            case 'M':
                cx = startX = number() + ox;
                cy = startY = number() + oy;
                path.moveTo(cx, cy);
                break;
            case 'L':
                cx = number() + ox;
                cy = number() + oy;
                path.lineTo(cx, cy);
                break;
            case 'H':
                cx = number() + ox;
                path.lineTo(cx, cy);
                break;
            case 'V':
                cy = number() + oy;
                path.lineTo(cx, cy);
                break;
            case 'C': {
                float x1 = number() + ox, y1 = number() + oy;
                ctrlX = number() + ox;
                ctrlY = number() + oy;
                cx = number() + ox;
                cy = number() + oy;
                path.curveTo(x1, y1, ctrlX, ctrlY, cx, cy);
                break;
            }
            case 'S': {
                // the first control point mirrors the previous cubic's second one
                boolean smooth = lastCmd == 'C' || lastCmd == 'S';
                // Example: previous control point (4,6) and current point (5,5) give a first
                // control point of (6,4).
                float x1 = smooth ? 2 * cx - ctrlX : cx, y1 = smooth ? 2 * cy - ctrlY : cy;
                ctrlX = number() + ox;
                ctrlY = number() + oy;
                cx = number() + ox;
                cy = number() + oy;
                path.curveTo(x1, y1, ctrlX, ctrlY, cx, cy);
                break;
            }
            case 'Q':
                ctrlX = number() + ox;
                ctrlY = number() + oy;
                cx = number() + ox;
                cy = number() + oy;
                path.quadTo(ctrlX, ctrlY, cx, cy);
                break;
            case 'T': {
                boolean smooth = lastCmd == 'Q' || lastCmd == 'T';
                // The mirrored point is stored back in ctrlX, ctrlY, so a chain of T segments
                // keeps reflecting the latest control point.
                ctrlX = smooth ? 2 * cx - ctrlX : cx;
                ctrlY = smooth ? 2 * cy - ctrlY : cy;
                cx = number() + ox;
                cy = number() + oy;
                path.quadTo(ctrlX, ctrlY, cx, cy);
                break;
            }
            default:
                // Java evaluates the arguments left to right, so they are read in SVG order:
                // radii, rotation, large-arc flag, sweep flag, end point.
                arc(number(), number(), number(), flag(), flag(), number() + ox, number() + oy);
                break;
        }
        lastCmd = op;
    }

    /**
     * An elliptical arc to (x, y) by the endpoint-to-center conversion of the SVG specification,
     * drawn as an Arc2D turned by the x-axis rotation about its center. Zero radii give a line.
     */
    private void arc(float rx, float ry, float xAxisRotation, boolean largeArc, boolean sweep, float x, float y) {
        rx = Math.abs(rx);
        ry = Math.abs(ry);
        if (rx == 0 || ry == 0) {
            path.lineTo(x, y);
        } else if (x != cx || y != cy) {
            double phi = Math.toRadians(xAxisRotation % 360);
            double cos = Math.cos(phi), sin = Math.sin(phi);
            double hx = (cx - x) / 2.0, hy = (cy - y) / 2.0;
            double x1p = cos * hx + sin * hy, y1p = -sin * hx + cos * hy;
            double lambda = x1p * x1p / (rx * rx) + y1p * y1p / (ry * ry);
            // When the radii are too small to reach the end point, lambda is above 1 and both
            // radii are scaled by its square root so the ellipse just fits; rad then comes out
            // zero up to rounding, and the center is the chord's midpoint.
            if (lambda > 1) {
                rx *= Math.sqrt(lambda);
                ry *= Math.sqrt(lambda);
            }
            double rx2 = rx * rx, ry2 = ry * ry;
            double rad = (rx2 * ry2 - rx2 * y1p * y1p - ry2 * x1p * x1p) / (rx2 * y1p * y1p + ry2 * x1p * x1p);
            // The sign chooses which of the two possible centers is used, from the two flags;
            // Math.max keeps a slightly negative rad from giving NaN.
            double sq = (largeArc == sweep ? -1 : 1) * Math.sqrt(Math.max(0, rad));
            double cxp = sq * rx * y1p / ry, cyp = -sq * ry * x1p / rx;
            double centerX = (cx + x) / 2.0 + cos * cxp - sin * cyp;
            double centerY = (cy + y) / 2.0 + sin * cxp + cos * cyp;
            double start = Math.toDegrees(Math.atan2((y1p - cyp) / ry, (x1p - cxp) / rx));
            double end = Math.toDegrees(Math.atan2((-y1p - cyp) / ry, (-x1p - cxp) / rx));
            double extent = end - start;
            // The extent is forced to the sweep direction: start 0 and end 90 with sweep false
            // gives -270.
            if (!sweep && extent > 0) {
                extent -= 360;
            } else if (sweep && extent < 0) {
                extent += 360;
            }
            // Arc2D angles run counter-clockwise on screen, SVG's clockwise
            Arc2D a = new Arc2D((float) (centerX - rx), (float) (centerY - ry), 2 * rx, 2 * ry,
                                (float) -start, (float) -extent, Arc2D.OPEN);
            Affine2D rot = new Affine2D();
            rot.setToRotation(phi, centerX, centerY);
            path.append(a.getPathIterator(rot), true);
        }
        // The current point moves to the end point in every case, including zero radii and a
        // zero-length arc.
        cx = x;
        cy = y;
    }
}
