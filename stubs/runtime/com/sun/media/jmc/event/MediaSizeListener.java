/*
 * Stand-in for the media engine API (JMC, com.sun.media.jmc.event): hears that the video size of
 * the media changed.
 */
package com.sun.media.jmc.event;

import java.util.EventListener;

public interface MediaSizeListener extends EventListener {
    void mediaSizeChanged(SizeChangedEvent event);
}
