package com.sun.javafx.sg;

import com.sun.javafx.scene.layout.region.BackgroundFill;
import com.sun.javafx.scene.layout.region.ImageBorder;
import com.sun.javafx.scene.layout.region.StrokeBorder;

/**
 * The background of a region: fills, then images, then strokes, over a box of the given size.
 */
public interface PGRegion extends PGGroup {
    /**
     * The width and height of the box that the fills, images and strokes are laid over.
     */
    void setSize(float width, float height);

    void setBackgroundFills(BackgroundFill[] fills);

    void setBackgroundImages(BackgroundImage[] images);

    void setStrokeBorders(StrokeBorder[] borders);

    void setImageBorders(ImageBorder[] borders);
}
