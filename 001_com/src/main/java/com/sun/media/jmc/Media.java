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
        return peer != null ? peer.getMediaTracks() : null;
    }

    /**
     * The peer's duration, or TIME_UNKNOWN without a peer.
     */
    public double getDuration() {
        return peer != null ? peer.getDuration() : TIME_UNKNOWN;
    }

    public ContainerType getContainerType() {
        return peer != null ? peer.getContainerType() : null;
    }

    /**
     * The protocol of the URI's scheme, worked out on first use.
     */
    public ProtocolType getProtocolType() {
        if (protocolType == null && uri != null) {
            protocolType = ProtocolType.getTypeForScheme(uri.getScheme());
        }
        return protocolType;
    }

    public URI getURI() {
        return uri;
    }

    /**
     * Typed lookup of a single metadata entry: null when there is none or it has another type.
     */
    public <T> T getMetadata(String id, Class<T> clazz) {
        final Map<String, Object> metadata = getMetadata();
        final Object value = metadata != null ? metadata.get(id) : null;
        return clazz.isInstance(value) ? clazz.cast(value) : null;
    }

    public Map<String, Object> getMetadata() {
        return peer != null ? peer.getMetadata() : null;
    }

    public Dimension getFrameSize() {
        return peer != null ? peer.getFrameSize() : null;
    }

    PlayerPeer getPlayerPeer() {
        return peer != null ? peer.getPlayerPeer() : null;
    }
}
