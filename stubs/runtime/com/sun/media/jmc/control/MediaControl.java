/*
 * Stand-in for the media engine API (JMC, com.sun.media.jmc.control): a control a media provider
 * offers (audio, video, tracks, subtitles, rendering), found by its type.
 */
package com.sun.media.jmc.control;

public interface MediaControl {
    String getName();
}
