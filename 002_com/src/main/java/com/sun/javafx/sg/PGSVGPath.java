package com.sun.javafx.sg;

/**
 * Draws a path that the toolkit built beforehand; nothing is parsed here.
 */
public interface PGSVGPath extends PGShape {
    /** The path object made by Toolkit.createSVGPathObject. */
    void setContent(Object svgPath);
}
