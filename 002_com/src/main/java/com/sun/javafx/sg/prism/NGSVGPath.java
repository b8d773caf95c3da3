package com.sun.javafx.sg.prism;

import com.sun.javafx.geom.Path2D;
import com.sun.javafx.geom.Shape;
import com.sun.javafx.sg.PGSVGPath;

/**
 * The outline of SVG path data, parsed by the toolkit (Toolkit.createSVGPathObject).
 */
public class NGSVGPath extends NGShape implements PGSVGPath {
    /**
     * Never null: setContent swaps in an empty path for null.
     */
    private Path2D path = new Path2D();

    public void setContent(Object svgPath) {
        // A null path object gives an empty outline, and any other object must be a Path2D.
        path = svgPath != null ? (Path2D) svgPath : new Path2D();
        geomChanged();
    }

    @Override
    public Shape getShape() {
        return path;
    }
}
