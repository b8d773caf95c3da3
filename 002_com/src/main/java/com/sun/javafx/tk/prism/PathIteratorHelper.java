package com.sun.javafx.tk.prism;

import com.sun.javafx.geom.PathIterator;

/**
 * A path iterator that hands the points of a segment out as named fields (f0 to f5) instead of
 * an array, for code that walks paths without arrays.
 */
public class PathIteratorHelper {
    /** The points of one segment, in the order the path iterator gives them. */
    public static class Struct {
        /**
         * Six floats hold up to three points, the most one segment can carry.
         */
        public float f0, f1, f2, f3, f4, f5;
    }

    private final PathIterator itr;
    /**
     * Reused on every call to receive the iterator's points before they are copied into the
     * Struct.
     */
    private final float[] f = new float[6];

    public PathIteratorHelper(PathIterator itr) {
        this.itr = itr;
    }

    public int getWindingRule() {
        return itr.getWindingRule();
    }

    public boolean isDone() {
        return itr.isDone();
    }

    public void next() {
        itr.next();
    }

    /**
     * Returns the iterator's segment type; the Struct must not be null.
     */
    public int currentSegment(Struct s) {
        int type = itr.currentSegment(f);
        s.f0 = f[0];
        s.f1 = f[1];
        s.f2 = f[2];
        s.f3 = f[3];
        s.f4 = f[4];
        s.f5 = f[5];
        return type;
    }
}
