package com.sun.javafx.tk;

/**
 * The result of loading an image: its frames as platform images (more than one for an animated
 * image, each with its delay in milliseconds), or the error that stopped the load.
 */
public interface ImageLoader {
    Exception getException();

    int getFrameCount();

    Object getFrame(int index);

    /**
     * The delay in milliseconds of the frame that getFrame returns for the same index.
     */
    int getFrameDelay(int index);

    int getWidth();

    int getHeight();
}
