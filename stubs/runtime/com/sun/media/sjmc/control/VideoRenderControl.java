/*
 * Stand-in for the platform JMF engine's video render control (com.sun.media.sjmc.control): a
 * player that renders video implements it to hand its frames to the runtime instead of drawing
 * them itself.
 */
package com.sun.media.sjmc.control;

import com.sun.media.sjmc.event.VideoRendererListener;

import java.awt.Dimension;

public interface VideoRenderControl {
    String getName();

    /** Whether frames can be had from this player. */
    boolean isRenderable();

    /** Whether the player draws its video itself (true) or only hands frames out. */
    void setDefaultRendering(boolean value);

    boolean getDefaultRendering();

    Dimension getFrameSize();

    /** Copies the current frame into the buffer, replacing the buffer when it is too small. */
    void getData(VideoDataBuffer buffer);

    void addVideoRendererListener(VideoRendererListener listener);

    void removeVideoRendererListener(VideoRendererListener listener);
}
