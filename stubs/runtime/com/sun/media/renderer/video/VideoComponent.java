/*
 * Stand-in for the platform JMF engine's video component (com.sun.media.renderer.video.VideoComponent),
 * which places the player's video on the screen's video plane. Here it only keeps the video size
 * (its preferred size) and the bounds it is given.
 */
package com.sun.media.renderer.video;

import java.awt.Component;
import java.awt.Dimension;

public class VideoComponent extends Component {
    public VideoComponent(Dimension videoSize) {
        setPreferredSize(new Dimension(videoSize));
    }

    /** Where the video is to be shown, in screen pixels. */
    public void videoSetBounds(int x, int y, int width, int height) {
        setBounds(x, y, width, height);
    }
}
