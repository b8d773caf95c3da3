/*
 * A Swing view that paints the video frames of a MediaProvider. getVRC fetches the provider's
 * render control through a privileged action on each call and gives null when there is no
 * provider. setProvider registers the view as a renderer listener, so each frame update triggers a
 * repaint. The preferred size follows the viewport or, without one, the frame size.
 */
package com.sun.media.jmc;

import com.sun.javafx.geom.Rectangle;
import com.sun.media.jmc.control.VideoRenderControl;
import com.sun.media.jmc.event.VideoRendererEvent;
import com.sun.media.jmc.event.VideoRendererListener;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import java.security.AccessController;

import javax.swing.JComponent;

public class JMediaView extends JComponent implements MediaView, VideoRendererListener {

    Rectangle viewport = null;
    ResizeBehavior resizeBehavior = ResizeBehavior.None;
    MediaProvider myProvider = null;

    public JMediaView() {
        super();
         // No provider exists yet, so this leaves the preferred size unset.
         setPreferredSize();
    }                
    private final VideoRenderControl getVRC() {        
        return myProvider != null ? (VideoRenderControl) AccessController.doPrivileged(new JMediaViewAction(this)) : null;
    }  

    /**
     * The size of the video's frames, or of its viewport when one is set.
     */
    private void setPreferredSize() {
        final VideoRenderControl vrc = getVRC();
        final Dimension frame = vrc != null ? vrc.getFrameSize() : null;
        // A viewport takes precedence over the frame size.
        if (viewport != null) {
            setPreferredSize(new Dimension(viewport.width, viewport.height));
        } else if (frame != null) {
            setPreferredSize(frame);
        }
    }

    public void setViewport(Rectangle viewport) {
        this.viewport = viewport;
        setPreferredSize();
        repaint();
    }

    public Rectangle getViewport() {
        return viewport;
    }

    public void setResizeBehavior(ResizeBehavior resizeBehavior) {
        this.resizeBehavior = resizeBehavior;
        repaint();
    }

    public ResizeBehavior getResizeBehavior() {
        return resizeBehavior;
    }  

    /**
     * The override is empty, so children added through this method are ignored.
     */
    @Override
    public final void add( Component comp, Object constraints, int index) {
      
    }

    public void videoFrameUpdated(VideoRendererEvent event) {      
        repaint();
    }

    /**
     * The view hears of the new provider's frames and no longer of the old one's.
     */
    public void setProvider(MediaProvider provider) {
        // getVRC reads myProvider, so the old provider must be detached before the field is
        // reassigned below.
        VideoRenderControl vrc = getVRC();
        if (vrc != null) {
            vrc.removeVideoRendererListener(this);
            myProvider.removeView(this);
        }
        myProvider = provider;
        vrc = getVRC();
        if (vrc != null) {
            vrc.addVideoRendererListener(this);
            // The view joins the provider only when that provider offers a render control.
            provider.addView(this);
        }
        setPreferredSize();
        repaint();
        }

    /**
     * Draws the frame, or its viewport, into the view: at its own size (None), as large as fits
     * keeping its shape, centred (Preserve), or filling the view (Stretch).
     */
    @Override
    public void paint(Graphics g) {
        final VideoRenderControl vrc = getVRC();
        final Dimension frame = vrc != null ? vrc.getFrameSize() : null;
        if (frame == null) {
            return;
        }
        final int w = viewport != null ? viewport.width : frame.width;
        final int h = viewport != null ? viewport.height : frame.height;
        // Stretch, or a zero or negative source size, fills the whole view.
        if (resizeBehavior == ResizeBehavior.Stretch || w <= 0 || h <= 0) {
            dstRect.setBounds(0, 0, getWidth(), getHeight());
        } else if (resizeBehavior == ResizeBehavior.Preserve) {
            // For example, a 400x300 view with a 200x100 frame gives scale min(2,3)=2, so the
            // frame is drawn 400x200 at (0,50).
            final float scale = Math.min((float) getWidth() / w, (float) getHeight() / h);
            dstRect.setBounds((int) ((getWidth() - w * scale) / 2), (int) ((getHeight() - h * scale) / 2), (int) (w * scale), (int) (h * scale));
        } else {
            // With None, the frame is drawn at its own size in the top-left corner.
            dstRect.setBounds(0, 0, w, h);
        }
        if (viewport != null) {
            // With a viewport, only that region of the frame is drawn as the source.
            vrc.paintVideo(g, viewport, dstRect);
        } else {
            vrc.paintVideoFrame(g, dstRect);
        }
    }

    /**
     * The same rectangle is reused and reset on each paint.
     */
    Rectangle dstRect = new Rectangle(0,0,0,0);

}
