/*
 * Stand-in for the media engine API (JMC, com.sun.media.jmc.event): hears that the player started,
 * stopped, repeated, or reached its stop time or the end of the media.
 */
package com.sun.media.jmc.event;

import java.util.EventListener;

public interface MediaStateListener extends EventListener {
    void stopTimeReached(MediaStateEvent event);

    void endOfMediaReached(MediaStateEvent event);

    void playerStarted(MediaStateEvent event);

    void playerStopped(MediaStateEvent event);

    void playerRepeated(MediaStateEvent event);
}
