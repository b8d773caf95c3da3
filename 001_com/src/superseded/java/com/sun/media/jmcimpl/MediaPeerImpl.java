/*
 * Implements MediaPeer for a single Media object that is given with a seekable flag when the peer
 * is created. The protected constructor lets only subclasses and classes in this package create a
 * peer, and it refuses a null media before any field is set. The remaining methods answer the
 * MediaPeer queries: tracks, duration, container type, metadata, frame size and the player peer.
 */
package com.sun.media.jmcimpl;

import com.sun.media.jmc.Media;
import com.sun.media.jmc.MediaException;
import com.sun.media.jmc.track.MediaTrack;
import com.sun.media.jmc.type.ContainerType;

import java.awt.Dimension;
import java.util.List;
import java.util.Map;

public class MediaPeerImpl implements MediaPeer {

    private Media media;
    /**
     * Holds the flag passed to the constructor, defaulting to false.
     */
    private boolean isSeekable = false;

    /**
     * Creates a new instance of MediaPeerImpl
     */
    protected MediaPeerImpl(Media media, boolean isSeekable) {
        // The constructor declares no throws clause, so MediaException must be unchecked; the
        // IllegalArgumentException rides along as its cause.
        if (media == null) {
            throw new MediaException("Cannot create MediaPeerImpl.",
                    new IllegalArgumentException("media == null!"));
        }
        this.media = media;
        this.isSeekable = isSeekable;
    }

    @Override
    public List<MediaTrack> getMediaTracks() {
        return null;
    }

    @Override
    public double getDuration() {
        return 0;
    }

    @Override
    public ContainerType getContainerType() {
        return null;
    }

    @Override
    public <T> T getMetadata(String key, Class<T> type) {
        return null;
    }

    @Override
    public Map<String, Object> getMetadata() {
        return null;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public Dimension getFrameSize() {
        return null;
    }

    @Override
    public PlayerPeer getPlayerPeer() {
        return null;
    }
}
