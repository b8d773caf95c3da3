package com.sun.media.jmcimpl;

import com.sun.media.jmc.MediaException;
import com.sun.media.jmc.type.ContainerType;
import com.sun.media.jmcimpl.spi.MediaPeerProvider;
import com.sun.media.jmcimpl.spi.PlayerPeerProvider;
import com.sun.media.jmcimpl.spi.ProviderRegistry;

import java.net.URI;
import java.util.List;

/**
 * Obtains the appropriate Player and MediaPeer implementations for the various
 * supported protocols and container types.
 *
 */
public class PeerManager {
    /**
     * Static registries shared by all callers. Player peers and media peers are looked up
     * separately.
     */
    private static ProviderRegistry<PlayerPeerProvider> peerProviders;
    private static ProviderRegistry<MediaPeerProvider> mediaProviders;

    private PeerManager() {
    }

    private static void throwMediaException(final URI theURI, final MediaException e) throws MediaException {
    }

    public static PlayerPeer getPlayerPeer(final URI theURI) throws MediaException {
        return null;
    }

    /**
     * Unlike the one-argument overload, the caller chooses allowPreloader here.
     */
    public static PlayerPeer getPlayerPeer(final URI theURI, final boolean allowPreloader) throws MediaException {
        return null;
    }

    public static List<ContainerType> getSupportedContainerTypes() {
        return null;
    }

    /**
     * Returns true if the specified PlayerPeer implementation can handle
     * the specified URI.
     */
    public static boolean isPeerClassForURI(URI uri,
            Class<? extends PlayerPeer> pc) {
        return false;
    }

    /**
     * Returns a MediaPeer implementation to describe the specified URI.
     *
     * @param mediaURI the URI of the requested media
     * @return the MediaPeer implementation to describe the specified URI
     * @throws MediaException if the specified URI represents unknown or
     * unsupported media
     */
    public static MediaPeer getMediaPeer(final URI mediaURI) throws MediaException {
        MediaPeer mp = null;
        return mp;
    }
}
