/*
 * Stand-in for the media engine API (JMC, com.sun.media.jmc.control): a control through which the
 * caller draws a stream's frames itself instead of the player.
 */
package com.sun.media.jmc.control;

public interface MediaRenderControl extends MediaControl {
    boolean isRenderable();

    void setDefaultRendering(boolean value);

    boolean getDefaultRendering();
}
