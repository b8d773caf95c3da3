package com.sun.media.jmc;

import com.sun.javafx.geom.Rectangle;
import com.sun.media.jmc.control.VideoRenderControl;
import com.sun.media.jmc.event.VideoRendererEvent;
import com.sun.media.jmc.event.VideoRendererListener;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * Swing view that receives video frame events from a media provider.
 */
public class JMediaView extends JComponent implements MediaView, VideoRendererListener {

    Rectangle viewport = null;
    /**
     * Starts with no viewport and ResizeBehavior.None until the setters are called.
     */
    ResizeBehavior resizeBehavior = ResizeBehavior.None;
    private MediaProvider myProvider = null;

    /**
     * Sets the preferred size during construction, before any provider is attached.
     */
    public JMediaView() {
        super();
         setPreferredSize();
    }                
    private final VideoRenderControl getVRC() {        
        return null;
    }  

    private void setPreferredSize() {
      
    }

    public void setViewport(Rectangle viewport) {
       
    }

    public Rectangle getViewport() {
        return null;
    }

    public void setResizeBehavior(ResizeBehavior resizeBehavior) {
        
    }

    public ResizeBehavior getResizeBehavior() {
        return null;
    }  

    /**
     * Final, so subclasses cannot change how children are added to this view.
     */
    @Override
    public final void add( Component comp, Object constraints, int index) {
      
    }

    public void videoFrameUpdated(VideoRendererEvent event) {      
        
    }

    public void setProvider(MediaProvider provider) {
       


        }

    @Override
    public void paint(Graphics g) {
       
    }

    /**
     * Starts as an empty 0x0 rectangle at the origin.
     */
    Rectangle dstRect = new Rectangle(0,0,0,0);

}
