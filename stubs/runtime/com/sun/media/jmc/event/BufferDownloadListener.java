/*
 * Stand-in for the media engine API (JMC, com.sun.media.jmc.event): hears that more of the media
 * has been downloaded.
 */
package com.sun.media.jmc.event;

import java.util.EventListener;

public interface BufferDownloadListener extends EventListener {
    void mediaDownloadProgressChanged(BufferDownloadedProgressChangedEvent event);
}
