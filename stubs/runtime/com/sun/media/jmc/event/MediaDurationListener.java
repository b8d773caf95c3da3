/*
 * Stand-in for the media engine API (JMC, com.sun.media.jmc.event): hears that the duration of the
 * media changed.
 */
package com.sun.media.jmc.event;

import java.util.EventListener;

public interface MediaDurationListener extends EventListener {
    void mediaDurationChanged(DurationChangedEvent event);
}
