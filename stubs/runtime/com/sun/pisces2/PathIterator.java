/*
 * Stand-in for the Pisces rasteriser's path iterator (com.sun.pisces2.PathIterator): walks the
 * commands of a path; currentSegment copies the command's coordinates.
 */
package com.sun.pisces2;

public interface PathIterator {
    boolean hasNext();

    void next();

    int currentSegment(float[] coords);

    int getWindingRule();
}
