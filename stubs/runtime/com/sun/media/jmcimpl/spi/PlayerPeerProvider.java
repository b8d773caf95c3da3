/*
 * Stand-in for the media engine's provider interface (JMC, com.sun.media.jmcimpl.spi): a source
 * of player peers, which says how it can play a URI and makes a peer for it.
 */
package com.sun.media.jmcimpl.spi;

import com.sun.media.jmc.MediaException;
import com.sun.media.jmc.type.ContainerType;
import com.sun.media.jmcimpl.PlayerPeer;

import java.net.URI;

public interface PlayerPeerProvider {
    /** How a provider's peer plays a URI: in a lightweight or a native component, either, or not at all. */
    enum PlaybackMode {
        Lightweight, Heavyweight, Unknown, None
    }

    PlaybackMode canPlay(URI uri);

    PlayerPeer createPlayerPeer(URI uri) throws MediaException;

    ContainerType[] getContainerTypes();

    Class<? extends PlayerPeer> getPlayerPeerClass();
}
