package com.sun.media.jmc;

import com.sun.javafx.geom.Rectangle;

/**
 *
 * The MediaView interface interface that allows to conrol the viewport's resize
 * behaviour
 */
public interface MediaView {

    /**
     * Resize behavior choice
     *
     */
    enum ResizeBehavior {

        /**
         * No Resize of Video
         */
        None,
        /**
         * Preserves media aspect ratio when resizing the window. Used by
         * default.
         */
        Preserve,
        /**
         * Stretches and centers video to fill view.
         */
        Stretch,
    };

    /*
     *  Video Resize Behavior.
     *  Transform the media based on this behavior into viewport.
     *
     * @param resizeBehavior Resize behavior.
     */
    public void setResizeBehavior(ResizeBehavior resizeBehavior);

    /*
     * Gets the resize behavior.
     *
     * @return resizeBehavior Resize behavior.
     */
    public ResizeBehavior getResizeBehavior();

    /**
     * Sets viewport coordinates within the media to be displayed.
     * <code>MediaView</code> should display only these viewport coordinates.
     * This call may be adjusted based on <code>ResizeBehavior.</code>
     *
     * @param viewport Viewport.
     */
    public void setViewport(final Rectangle viewport);

    /**
     * Gets the Viewport.
     *
     * @return viewport Viewport currently used.
     */
    public Rectangle getViewport();

    /**
     * Sets the media provider for this view.
     *
     * @param mediaProvider MediaProvider
     */
    public void setProvider(final MediaProvider mediaProvider);
}
