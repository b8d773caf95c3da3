/*
 * Stand-in for the media engine API (JMC, com.sun.media.jmc.event): hears that a new video frame
 * is ready to be drawn.
 */
package com.sun.media.jmc.event;

import java.util.EventListener;

public interface VideoRendererListener extends EventListener {
    void videoFrameUpdated(VideoRendererEvent event);
}
