/*
 * Defines a render-target texture as a Direct3D texture in premultiplied byte RGBA format whose
 * logical and physical sizes are equal. It is flagged as a render target, so construction reports
 * it through the render-target trace call instead of the ordinary texture one.
 */
package com.sun.prism.d3d;

import com.sun.javafx.newt.Screen;
import com.sun.prism.Graphics;
import com.sun.prism.Image;
import com.sun.prism.PixelFormat;
import com.sun.prism.RTTexture;

import java.nio.Buffer;

class D3DRTTexture extends D3DTexture implements RTTexture {


  D3DRTTexture(D3DContext context, long texID, int width, int height) {
    // Giving width and height for both the logical and the physical size leaves no padding, and
    // the trailing true stores the RTT flag in the disposer record.
    super(context, PixelFormat.BYTE_RGBA_PRE,
          texID, width, height, width, height, true);
    

  }

  public long getNativeDestHandle() {
    // TODO
    return 0l;
  }

  public Graphics createGraphics() {
    // TODO
    return null;
  }

  public void readPixels(java.nio.Buffer pixels) {
    // TODO
  }


  public Screen getAssociatedScreen() {
    // TODO
    return null;
  }

  public void update(Image img) {
        // TODO
    }

    public void update(Image img, int dstx, int dsty) {
        // TODO
    }

    public void update(Image img, int dstx, int dsty, int srcw, int srch) {
         // TODO
    }

    public void update(Image img, int dstx, int dsty, int srcw, int srch, 
                       boolean skipFlush) {
         // TODO
    }

    public void 
    update(Buffer buf, PixelFormat format,
           int dstx, int dsty, int srcx, int srcy,
           int srcw, int srch, int srcscanstride, boolean skipFlush)
    {
         // TODO
    }
  
}
