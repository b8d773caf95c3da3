/*
 * Declares the read-only view of a loaded media item: its tracks, duration, container, metadata
 * map, video frame size and associated player peer.
 */
package com.sun.media.jmcimpl;

import com.sun.media.jmc.track.MediaTrack;
import com.sun.media.jmc.type.ContainerType;

import java.awt.Dimension;
import java.util.List;
import java.util.Map;

    public interface  MediaPeer  // define MC Media interface
{
    List<MediaTrack>   getMediaTracks();
    double             getDuration();
    ContainerType      getContainerType();
    Map<String,Object> getMetadata(); // pairs[name,Object(value)]
    Dimension           getFrameSize();
    PlayerPeer          getPlayerPeer();
}
