/*
 * Stand-in for the platform JMF engine's video renderer listener (com.sun.media.sjmc.event): told
 * of each new video frame a player has rendered.
 */
package com.sun.media.sjmc.event;

public interface VideoRendererListener {
    void videoFrameUpdated(VideoRendererEvent event);
}
