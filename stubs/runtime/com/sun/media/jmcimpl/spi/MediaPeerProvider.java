/*
 * Stand-in for the media engine's provider interface (JMC, com.sun.media.jmcimpl.spi): a source
 * of media peers (what a media holds), which says whether it reads a URI and makes a peer for it.
 */
package com.sun.media.jmcimpl.spi;

import com.sun.media.jmc.MediaException;
import com.sun.media.jmcimpl.MediaPeer;

import java.net.URI;

public interface MediaPeerProvider {
    boolean canDecode(URI uri);

    MediaPeer createMediaPeer(URI uri) throws MediaException;
}
