/*
 * Implements MediaPeer by passing track, duration, container and metadata queries through to a
 * wrapped Media object, plus a seekable flag fixed at construction.
 */
package com.sun.media.jmcimpl;

import com.sun.media.jmc.Media;
import com.sun.media.jmc.MediaException;
import com.sun.media.jmc.track.MediaTrack;
import com.sun.media.jmc.track.VideoTrack;
import com.sun.media.jmc.type.ContainerType;

import java.awt.Dimension;
import java.util.List;
import java.util.Map;

public class MediaPeerImpl implements MediaPeer{

    private   Media   media      = null;    
    private   boolean isSeekable = false;

    /**
     * A null media is rejected at once, as a MediaException caused by IllegalArgumentException, so
     * every delegating method can use media without a check.
     */
    protected MediaPeerImpl(Media media, boolean isSeekable) {
        super();
        if(media == null) {
           throw new MediaException("Cannot create MediaPeerImpl.", new IllegalArgumentException("media == null!"));
          }
        this.media      = media;
        this.isSeekable = isSeekable;
    }

    public List<MediaTrack> getMediaTracks() { return media.getMediaTracks();}

    public double getDuration() { return media.getDuration();}

    public ContainerType getContainerType() { return media.getContainerType();}

    public <T> T getMetadata(String key, Class<T> tClass) { return media.getMetadata(key, tClass);}

    public Map<String,Object> getMetadata() { return media.getMetadata();}

    public boolean isSeekable() {
        return isSeekable;
    }

    /**
     * Scans tracks in order and returns the first non-null frame size reported by a VideoTrack;
     * with no such track the result is null.
     */
    public Dimension getFrameSize() 
    {
        Dimension res = null;
        for(MediaTrack t : getMediaTracks())
        {
            if( t instanceof VideoTrack)
            {
                res = ((VideoTrack)t).getFrameSize();
                if(res != null) break;
            }
        }
        return res;
    }

    /**
     * This implementation never supplies a player peer and always returns null.
     */
    public PlayerPeer getPlayerPeer() { return null; }
}
