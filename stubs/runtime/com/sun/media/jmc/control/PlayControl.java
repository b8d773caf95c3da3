/*
 * Stand-in for the media engine API (JMC, com.sun.media.jmc.control): the control of playing
 * itself, which a media provider is.
 */
package com.sun.media.jmc.control;

public interface PlayControl extends MediaControl {
}
