package com.sun.javafx.sg;

import com.sun.javafx.scene.layout.region.BackgroundFill;
import com.sun.javafx.scene.layout.region.ImageBorder;
import com.sun.javafx.scene.layout.region.StrokeBorder;

/**
 * The background of a region: fills, then images, then strokes, over a box of the given size (the
 * fills over the shape instead, when one is given).
 */
public interface PGRegion extends PGGroup {
    void setSize(float width, float height);

    /** The outline the fills take in place of the box; null for the box. */
    void setShape(PGShape shape);

    void setBackgroundFills(BackgroundFill[] fills);

    void setBackgroundImages(BackgroundImage[] images);

    void setStrokeBorders(StrokeBorder[] borders);

    void setImageBorders(ImageBorder[] borders);
}
