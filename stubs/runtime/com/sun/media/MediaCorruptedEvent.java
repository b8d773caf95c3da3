/*
 * Stand-in for the platform JMF engine's error event (com.sun.media.MediaCorruptedEvent) that a
 * player posts, and then closes, when it finds its media corrupted while playing. The stand-in
 * engine decodes nothing, so it never posts it.
 */
package com.sun.media;

import javax.media.Controller;
import javax.media.ControllerErrorEvent;

public class MediaCorruptedEvent extends ControllerErrorEvent {
    public MediaCorruptedEvent(Controller from, String message) {
        super(from, message);
    }
}
