/*
 * Stand-in for the media engine API (JMC, com.sun.media.jmc.control): the tracks of a media and
 * which of them play.
 */
package com.sun.media.jmc.control;

import com.sun.media.jmc.track.MediaTrack;

import java.util.List;

public interface TrackControl extends MediaControl {
    List<MediaTrack> getMediaTracks();

    void enableTrack(MediaTrack track);

    void disableTrack(MediaTrack track);

    boolean isEnabled(MediaTrack track);
}
