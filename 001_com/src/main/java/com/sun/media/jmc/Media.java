package com.sun.media.jmc;

import com.sun.media.jmc.track.MediaTrack;
import com.sun.media.jmc.type.ContainerType;
import com.sun.media.jmc.type.ProtocolType;
import com.sun.media.jmcimpl.MediaPeer;
import com.sun.media.jmcimpl.PeerManager;
import com.sun.media.jmcimpl.PlayerPeer;

import java.awt.Dimension;
import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * Describes a media source by its URI; the player peer is created separately from the media peer.
 */
public class Media {    
    /**
     * Time constant indicating an unknown duration time.
     * @see #getDuration()
     */
    static public final double TIME_UNKNOWN = Double.NEGATIVE_INFINITY;

    /**
     * Media content uri
     */
    URI uri;

    /**
     * Peer of this {@link Media} object
     */
    private MediaPeer peer;

    /**
     * ProtocolType for the source of this {@link Media} object
     */
    private ProtocolType protocolType;

    /**
     * Protocol type starts as null on every construction path.
     */
    public Media(URI uri) throws MediaUnavailableException, MediaUnsupportedException, MediaCorruptedException {
        this.uri = uri;
        protocolType = null;
        // Only a plain Media looks up its peer here; subclasses get none from this constructor
        if (getClass() == Media.class) {
            peer = PeerManager.getMediaPeer(uri);
        }
    }

    public List<MediaTrack> getMediaTracks() {
        return null;
    }

    /**
     * Returns 0 here, not TIME_UNKNOWN, even when the duration is unknown.
     */
    public double getDuration() {
        return 0;
    }

    public ContainerType getContainerType() {
        return null;
    }

    public ProtocolType getProtocolType() {
        return null;
    }

    public URI getURI() {
        return null;
    }

    /**
     * Typed lookup of a single metadata entry; always returns null here.
     */
    public <T> T getMetadata(String id, Class<T> clazz) {
        return null;
    }

    public Map<String, Object> getMetadata() {
        return null;
    }

    public Dimension getFrameSize() {
        return null;
    }

    PlayerPeer getPlayerPeer() {
        return null;
    }
}
