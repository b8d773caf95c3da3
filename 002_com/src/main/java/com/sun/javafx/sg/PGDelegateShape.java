package com.sun.javafx.sg;

import com.sun.javafx.geom.Shape;

/**
 * A shape showing the outline of another shape peer, or a blend between two outlines.
 */
public interface PGDelegateShape extends PGShape {
    void setDelegate(PGShape delegate);

    /** The outline a fraction t of the way from shape1's outline to shape2's. */
    void morph(PGShape shape1, PGShape shape2, float t);

    /**
     * The outline currently shown, as last set by setDelegate or morph.
     */
    Shape getGeomShape();
}
