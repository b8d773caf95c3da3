package com.sun.media.jmc.control;

import com.sun.javafx.geom.Rectangle;
import com.sun.media.jmc.OperationUnsupportedException;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * VideoControl allows the user to change the behavior of a 
 * video stream. A video stream is associated with an instance 
 * of the VideoTrack class.
 * 
 */
public interface VideoControl extends MediaControl {
    
    /**
     * Sets the resizing behavior for this video stream.
     */
    public void setResizeBehavior(ResizeBehavior behavior);

    /**
     * Returns the physical frame size of the stream in pixels.
     */
    public Dimension getFrameSize();
    
    /**
     * Selects only a portion of the stream to be rendered into the viewport.
     */
    public void setSourceRegion(Rectangle region);

    /** 
     * Sets the current full screen mode.
     * @param fullScreen to use
     * @throws OperationUnsupportedException when fullscreen is
     * not supported
     */
    public void setFullScreen(boolean fullScreen) 
        throws OperationUnsupportedException;

    /**
     * Returns the video pane component that contains video stream 
     * rendered by this controller.
     * @return the video pane component
     */
    public JComponent getVideoPane();

    /**
     * Defines the VideoControl resizing behavior.
     * 
     * <ul>
     *      <li>
     *          None - image will be in its natural size.
     *      </li>
     *      <li>
     *          Preserve - resize the picture while preserving aspect ratio.
     *      </li>
     *      <li>
     *          Stretch - resize up and down without preserving aspect ratio.
     *      </li>
     * </ul>
     */
    public static enum ResizeBehavior {
        /**
         * Callers compare these by identity. Their name() and ordinal() come from the spelling and
         * the order of declaration, so renaming or reordering them changes any stored or
         * switched-on value.
         */
        None, Preserve, Stretch
    }
    
}
