/*
 * Stores a path as two parallel arrays: one type byte per segment, and the segment's points packed
 * in order into a float array, where COORDS_PER_SEG gives how many floats each type uses. The
 * drawing methods append through add, which grows both arrays as needed. getPathIterator walks the
 * arrays with one cursor per array and applies the transform only as each segment is read. An
 * iterator keeps the arrays and segment count it saw when it was made.
 */
package com.sun.javafx.geom;

import com.sun.javafx.geom.transform.BaseTransform;

import java.util.Arrays;

/**
 * A general path of lines, quadratic and cubic curves in float coordinates. A moveTo right after
 * another one replaces it, so a path never holds two moves in a row.
 */
public class Path2D extends Shape {
    public static final int WIND_EVEN_ODD = PathIterator.WIND_EVEN_ODD;
    public static final int WIND_NON_ZERO = PathIterator.WIND_NON_ZERO;

    /**
     * Indexed by segment type: a move or line uses 2 floats, a quad 4, a cubic 6 and a close 0.
     */
    private static final int[] COORDS_PER_SEG = {2, 2, 4, 6, 0};

    /**
     * Starting room for 16 segments and 32 floats; add enlarges both when needed.
     */
    private byte[] types = new byte[16];
    private float[] coords = new float[32];
    private int numTypes;
    private int numCoords;
    private int windingRule;

    public Path2D() {
        this(WIND_NON_ZERO);
    }

    public Path2D(int windingRule) {
        setWindingRule(windingRule);
    }

    /**
     * A copy of the outline of s mapped through tx, with the winding rule of its path.
     */
    public Path2D(Shape s, BaseTransform tx) {
        PathIterator pi = s.getPathIterator(tx);
        setWindingRule(pi.getWindingRule());
        append(pi, false);
    }

    public final int getWindingRule() {
        return windingRule;
    }

    public final void setWindingRule(int rule) {
        if (rule != WIND_EVEN_ODD && rule != WIND_NON_ZERO) {
            throw new IllegalArgumentException("winding rule must be WIND_EVEN_ODD or WIND_NON_ZERO");
        }
        windingRule = rule;
    }

    private void add(int type, float... pts) {
        if (numTypes == types.length) {
            // Doubles the segment array when it is full, for example from 16 to 32 entries.
            types = Arrays.copyOf(types, numTypes * 2);
        }
        if (numCoords + pts.length > coords.length) {
            // Grows to double size or to the size required, whichever is larger: 30 of 32 floats
            // in use plus a cubic's 6 gives 64.
            coords = Arrays.copyOf(coords, Math.max(coords.length * 2, numCoords + pts.length));
        }
        types[numTypes++] = (byte) type;
        System.arraycopy(pts, 0, coords, numCoords, pts.length);
        numCoords += pts.length;
    }

    public final void moveTo(float x, float y) {
        // Overwrites the previous move instead of adding one: moveTo(1, 1) then moveTo(5, 5)
        // leaves a single move to (5, 5).
        if (numTypes > 0 && types[numTypes - 1] == PathIterator.SEG_MOVETO) {
            coords[numCoords - 2] = x;
            coords[numCoords - 1] = y;
        } else {
            add(PathIterator.SEG_MOVETO, x, y);
        }
    }

    /**
     * A segment with no current point starts with an implicit moveTo to (0, 0).
     */
    private void needMove() {
        if (numTypes == 0) {
            add(PathIterator.SEG_MOVETO, 0, 0);
        }
    }

    public final void lineTo(float x, float y) {
        needMove();
        add(PathIterator.SEG_LINETO, x, y);
    }

    public final void quadTo(float x1, float y1, float x2, float y2) {
        needMove();
        add(PathIterator.SEG_QUADTO, x1, y1, x2, y2);
    }

    public final void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        needMove();
        add(PathIterator.SEG_CUBICTO, x1, y1, x2, y2, x3, y3);
    }

    public final void closePath() {
        // Nothing is added to an empty path or right after a close, so closes never repeat.
        if (numTypes > 0 && types[numTypes - 1] != PathIterator.SEG_CLOSE) {
            add(PathIterator.SEG_CLOSE);
        }
    }

    public final void reset() {
        // Only the counts are cleared; the arrays keep their capacity and the winding rule stays
        // as it was.
        numTypes = numCoords = 0;
    }

    public final void append(Shape s, boolean connect) {
        append(s.getPathIterator(null), connect);
    }

    /**
     * Appends the segments of pi. With connect, its first moveTo becomes a lineTo joining the
     * open end of this path (or is dropped when it lands on the current point).
     */
    public final void append(PathIterator pi, boolean connect) {
        float[] c = new float[6];
        for (; !pi.isDone(); pi.next()) {
            int type = pi.currentSegment(c);
            switch (type) {
                case PathIterator.SEG_MOVETO:
                    // Joining needs an open subpath; on an empty path or after a close, the move
                    // is kept as a move.
                    if (connect && numTypes > 0 && types[numTypes - 1] != PathIterator.SEG_CLOSE) {
                        // Exact float comparison: a start point equal to the current point adds no
                        // zero-length line.
                        if (c[0] != getCurrentX() || c[1] != getCurrentY()) {
                            lineTo(c[0], c[1]);
                        }
                    } else {
                        moveTo(c[0], c[1]);
                    }
                    break;
                case PathIterator.SEG_LINETO:
                    lineTo(c[0], c[1]);
                    break;
                case PathIterator.SEG_QUADTO:
                    quadTo(c[0], c[1], c[2], c[3]);
                    break;
                case PathIterator.SEG_CUBICTO:
                    curveTo(c[0], c[1], c[2], c[3], c[4], c[5]);
                    break;
                default:
                    closePath();
                    break;
            }
            // Only the first segment of pi can be turned into a joining line.
            connect = false;
        }
    }

    /**
     * The current point: the last point given, or after a close the start of that subpath; 0
     * for an empty path.
     */
    public final float getCurrentX() {
        return currentPoint(0);
    }

    public final float getCurrentY() {
        return currentPoint(1);
    }

    private float currentPoint(int axis) {
        if (numTypes == 0) {
            return 0;
        }
        // An open last segment keeps its end point in the last two floats.
        if (types[numTypes - 1] != PathIterator.SEG_CLOSE) {
            return coords[numCoords - 2 + axis];
        }
        // Walks back from the end, subtracting each segment's float count until the opening move:
        // for move, line, line, close with 6 floats, ci goes 6, 6, 4, 2, 0 and coords[0 + axis] is
        // returned.
        int ci = numCoords;
        for (int i = numTypes - 1; i >= 0; i--) {
            ci -= COORDS_PER_SEG[types[i]];
            if (types[i] == PathIterator.SEG_MOVETO) {
                return coords[ci + axis];
            }
        }
        return 0;
    }

    @Override
    public PathIterator getPathIterator(final BaseTransform tx) {
        // Taken now, so the iterator reads this array and count even if the path grows later.
        final byte[] t = types;
        final float[] pts = coords;
        final int nt = numTypes;
        final int rule = windingRule;
        return new PathIterator() {
            int ti, ci;

            public int getWindingRule() {
                return rule;
            }

            public boolean isDone() {
                return ti >= nt;
            }

            public void next() {
                // Moves the coordinate cursor past the current segment's floats before stepping to
                // the next type.
                ci += COORDS_PER_SEG[t[ti++]];
            }

            public int currentSegment(float[] out) {
                int type = t[ti];
                int n = COORDS_PER_SEG[type];
                if (tx == null) {
                    System.arraycopy(pts, ci, out, 0, n);
                } else {
                    // Maps n / 2 points from the stored floats into out, so the path itself is
                    // never changed.
                    tx.transform(pts, ci, out, 0, n / 2);
                }
                return type;
            }
        };
    }
}
