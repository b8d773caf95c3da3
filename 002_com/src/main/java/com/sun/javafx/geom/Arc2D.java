package com.sun.javafx.geom;

import com.sun.javafx.geom.transform.BaseTransform;

/**
 * A part of the ellipse inscribed in the frame (x, y, width, height). Angles are in degrees,
 * counter-clockwise on screen from the 3 o'clock direction (so 90 is straight up), and a negative
 * extent runs clockwise. OPEN leaves the arc open, CHORD closes it with a straight line, PIE
 * through the center.
 */
public class Arc2D extends Shape {
    public static final int OPEN = 0;
    public static final int CHORD = 1;
    public static final int PIE = 2;

    public float x, y, width, height, start, extent;
    public int type;

    public Arc2D(float x, float y, float width, float height, float start, float extent, int type) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.start = start;
        this.extent = extent;
        this.type = type;
    }

    public double getCenterX() {
        return x + width / 2.0;
    }

    public double getCenterY() {
        return y + height / 2.0;
    }

    @Override
    public PathIterator getPathIterator(BaseTransform tx) {
        Path2D p = new Path2D();
        double cx = getCenterX(), cy = getCenterY(), rx = width / 2.0, ry = height / 2.0;
        // Extents past a full turn are cut to one, so 720 draws one circle.
        double ext = Math.max(-360, Math.min(360, extent));
        // One cubic per quarter turn or less, so 90 gives 1 and 100 gives 2. The 1e-9 keeps an
        // extent a hair over a multiple of 90 from adding a segment.
        int n = Math.max(1, (int) Math.ceil(Math.abs(ext) / 90 - 1e-9));
        double step = Math.toRadians(ext) / n;
        // Control-arm length for a circular arc of step radians. A quarter turn gives 4/3 *
        // tan(pi/8), about 0.5523.
        double k = 4.0 / 3.0 * Math.tan(step / 4);
        double a = Math.toRadians(start);
        // y is subtracted because screen y grows downward while angles run counter-clockwise.
        p.moveTo((float) (cx + rx * Math.cos(a)), (float) (cy - ry * Math.sin(a)));
        // A zero extent leaves just the start point.
        for (int i = 0; i < n && ext != 0; i++) {
            double b = a + step;
            double ca = Math.cos(a), sa = Math.sin(a), cb = Math.cos(b), sb = Math.sin(b);
            p.curveTo((float) (cx + rx * (ca - k * sa)), (float) (cy - ry * (sa + k * ca)),
                      (float) (cx + rx * (cb + k * sb)), (float) (cy - ry * (sb - k * cb)),
                      (float) (cx + rx * cb), (float) (cy - ry * sb));
            a = b;
        }
        // PIE runs from the arc end to the center; the closePath below then goes back to the
        // start.
        if (type == PIE) {
            p.lineTo((float) cx, (float) cy);
        }
        if (type != OPEN) {
            p.closePath();
        }
        return p.getPathIterator(tx);
    }
}
