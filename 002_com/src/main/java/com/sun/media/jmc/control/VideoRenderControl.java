package com.sun.media.jmc.control;

import com.sun.javafx.geom.Rectangle;
import com.sun.media.jmc.event.VideoRendererListener;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.color.ColorSpace;
import java.util.List;

/**
 * VideoRenderControl is specialized MediaRenderControl for video streams.
 *
 */
public interface VideoRenderControl extends MediaRenderControl {

  /**
   * Paints the current content of media frame with set source region into
   * provided graphics region using provided graphics
   * @param g - Graphics to paint in
   * @param r - Graphics region to paint
   */
  public void paintVideoFrame(Graphics g, Rectangle r);


  /**
   * Paints the content of media frame scaled to the provided source region into
   * provided graphics region using provided graphics.
   * @param g - Graphics to paint in
   * @param source - Source region of the media frame
   * @param dest - Graphics region to paint
   */
  public void paintVideo(Graphics g, Rectangle source, Rectangle dest);

  /**
   * Add a VideoRendererListener.
   * 
   * @param listener  VideoRendererListener to register.
   */
  public void addVideoRendererListener(VideoRendererListener listener);

  /**
   * Remove a VideoRendererListener.
   * 
   * @param listener  VideoRendererListener to unregister.
   */
  public void removeVideoRendererListener(VideoRendererListener listener);
  
  /**
   * Acquires raw frame data into given video data buffer. This method does not involve rendering 
   * and can be called regardless of the visibility of the pane.
   */
  public void getData(VideoDataBuffer videoDataBuffer);
  
  /**
   * Returns the formats in which frame data can be acquired using the getData method.
   */
  public List<VideoDataBuffer.Format> getFormats();
  
  /**
   * Returns the supported color spaces for the data buffers retrieved using the getData method.
   */
  public List<ColorSpace> getColorSpaces(VideoDataBuffer.Format format);
  
    /**
     * Returns the physical frame size of the stream in pixels.
     */
    public Dimension getFrameSize();
}
