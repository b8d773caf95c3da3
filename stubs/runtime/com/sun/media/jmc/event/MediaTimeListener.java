/*
 * Stand-in for the media engine API (JMC, com.sun.media.jmc.event): hears that the media time
 * reached a notification time.
 */
package com.sun.media.jmc.event;

import java.util.EventListener;

public interface MediaTimeListener extends EventListener {
    void notificationTimeReached(MediaTimeEvent event);
}
