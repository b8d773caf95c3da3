package com.sun.media.jmcimpl;

import com.sun.media.jmc.MediaException;
import com.sun.media.jmc.MediaUnavailableException;
import com.sun.media.jmc.MediaUnsupportedException;
import com.sun.media.jmc.type.ContainerType;
import com.sun.media.jmcimpl.spi.MediaPeerProvider;
import com.sun.media.jmcimpl.spi.PlayerPeerProvider;
import com.sun.media.jmcimpl.spi.ProviderRegistry;

import java.io.IOException;
import java.net.URI;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// The PeerManager is an internal class whose job it is
// to determine the appropriate concrete *Peer class and
// instantiate an object of that class.
 public class PeerManager {

    private PeerManager() {};

    private static ProviderRegistry<PlayerPeerProvider> peerProviders
        = new ProviderRegistry<PlayerPeerProvider>(PlayerPeerProvider.class);
    private static ProviderRegistry<MediaPeerProvider> mediaProviders
        = new ProviderRegistry<MediaPeerProvider>(MediaPeerProvider.class);

    /**
     * Never returns normally: it throws the saved exception, or else MediaUnavailableException
     * when the URI cannot be opened, or MediaUnsupportedException when it can.
     */
    private static void throwMediaException(final URI theURI, MediaException possibleNetfault) throws MediaException {
        if (possibleNetfault != null) {
            throw possibleNetfault;
        } else {
            // If we're here, then we have enough of a problem that we should try and
            // analyze the URL.
            // a) if we can't open the input stream
            // Throw MediaUnavailableException

            // b) if the input stream is fine but we can't parse it into a valid media format:
            // Throw MediaUnsupportedException
            AccessController.doPrivileged(new PrivilegedAction(){
                public Object run() {
                    try {
                        // The stream opened here is never closed.
                        theURI.toURL().openStream();
                    } catch (IOException ex) {
                        throw new MediaUnavailableException("Media unavailable: "+theURI, ex);
                    }
                    throw new MediaUnsupportedException("Unsupported media: "+theURI);
                }
            });
        }
    }

    // getPlayerPeer - same as getPlayerPeer(uri, false).
    public static PlayerPeer getPlayerPeer(URI uri) throws MediaException {
        return getPlayerPeer(uri, false);
    }

    // getPlayerPeer -  a static method which looks over all of the
    // available PlayerPeerProviders asking each of them
    // if they can play the specified URI.
    // Providers with Lightweight playback mode are tried first,
    // then those with Unknown mode and then, unless
    // 'lightweightOnly' is set to 'true', those with Heavyweight mode.
    public static PlayerPeer getPlayerPeer(URI uri, boolean lightweightOnly) throws MediaException {
        // Each canPlay answer is stored so that the later passes do not ask again.
        PlayerPeerProvider[] providers = peerProviders.getProviderArray();
        int numProviders = providers.length;
        PlayerPeerProvider.PlaybackMode[] modes = new PlayerPeerProvider.PlaybackMode[numProviders];

        MediaException savedException = null;

        for (int i = 0; i < numProviders; ++i) {
            PlayerPeerProvider provider = providers[i];
            modes[i] = provider.canPlay(uri);

            // If this provider can create a lightweight implementation for this
            // URI, then we'll start with that provider..
            if (modes[i] == PlayerPeerProvider.PlaybackMode.Lightweight) {
                try { return provider.createPlayerPeer(uri); }
                catch(MediaException ex) {
                    // Only the first failure is kept, since it is the one reported.
                    if (savedException == null) savedException = ex;
                }
            }
        }

        // try the providers with Unknown mode, then those with Heavyweight mode
        for(PlayerPeerProvider.PlaybackMode playbackMode = PlayerPeerProvider.PlaybackMode.Unknown;
                    ; playbackMode = PlayerPeerProvider.PlaybackMode.Heavyweight) {
            for (int i = 0; i < numProviders; ++i) {
                if (modes[i] == playbackMode) {
                    try {
                        PlayerPeer p = providers[i].createPlayerPeer(uri);
                        // When lightweightOnly is set, a peer that is not lightweight is disposed
                        // and the search continues.
                        if ((lightweightOnly &&
                             !p.getCapabilities().
                                    contains(PlayerPeer.Capabilities.isLightweight))) {
                            // if this player is not lightweight and 'lightweightOnly' flag is set, dispose it
                            p.dispose();
                        } else {
                            return p;
                        }
                    } catch(MediaException ex) {
                        if (savedException == null) savedException = ex;
                    }
                }
            }
            if (playbackMode == PlayerPeerProvider.PlaybackMode.Unknown && !lightweightOnly)
                // try second pass
                continue;
            else break;
        }

        // Always throws, so the return below is never reached.
        throwMediaException(uri, savedException);
        return null;
    }

    // getSupportedContainerTypes - a static method which looks over all of the
    // available PlayerPeerProviders asking each of them for their
    // supported container types.
    public static List<ContainerType> getSupportedContainerTypes() {
        // Keeps the first occurrence of each type, in provider order.
        List<ContainerType> result = new ArrayList<ContainerType>(10);

        Iterator iter = peerProviders.getProviders();
        while (iter.hasNext()) {
            PlayerPeerProvider provider = (PlayerPeerProvider)iter.next();
            ContainerType[] types = provider.getContainerTypes();
            if (types == null) {
                continue;
            }
            for (int i = 0; i < types.length; i++) {
                // append a type to the end of the result list, but check for duplicates first
                if (result.indexOf(types[i]) == -1) {
                    result.add(types[i]);
                }
            }
        }
        return result;
    }

    // isPeerClassForURI: Finds the peer provider of the specified peer class
    // and tests whether it can play this URI.
    public static boolean isPeerClassForURI(URI uri, Class<? extends PlayerPeer> clazz) {
        PlayerPeerProvider[] providers = peerProviders.getProviderArray();
        PlayerPeerProvider provider;
        boolean result = false;

        int i;
        for (i = 0; i < providers.length; ++i) {
            provider = providers[i];
            if (provider.getPlayerPeerClass() == clazz) {
                result = (provider.canPlay(uri) != PlayerPeerProvider.PlaybackMode.None);
                break;
            }
        }
        // Reaching the end of the loop means no provider owns the class; the method still returns
        // false.
        if (i == providers.length) {
            System.err.println("Orphan Peer:" + clazz);
            }
        return result;
    }

    /**
     * Returns the first provider that decodes the URI, otherwise throws the first creation failure
     * or a diagnosis of the URI.
     */
    public static MediaPeer getMediaPeer(URI uri) throws MediaException {
        Iterator iter = mediaProviders.getProviders();
        MediaException savedException = null;

        while (iter.hasNext()) {
            MediaPeerProvider provider = (MediaPeerProvider)iter.next();
            if (provider.canDecode(uri)) {
                try {
                    return provider.createMediaPeer(uri);
                } catch (MediaException ex) {
                    if (savedException == null)
                        savedException = ex;
                }
            }
        }

        throwMediaException(uri, savedException);
        return null;
    }
}
