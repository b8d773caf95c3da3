/*
 * Binds the shader-based graphics base to a Direct3D context and render target, keeping the
 * context in its own field alongside what the base class receives.
 */
package com.sun.prism.d3d;

import com.sun.prism.Graphics;
import com.sun.prism.RenderTarget;
import com.sun.prism.impl.ps.BaseShaderGraphics;
import com.sun.prism.paint.Color;

class D3DGraphics extends BaseShaderGraphics implements D3DContextSource {

    private D3DContext context;

    private D3DGraphics(D3DContext ctx, RenderTarget target) 
    {
      super(ctx,target);
      this.context = ctx;
    }

  static Graphics create(RenderTarget target) {
    //TODO
    return null;
  }


   public void clearQuad(float x1, float y1, float x2, float y2) 
   {
       //TODO
     return;
  }

 
   public void clear(Color color) 
   {
    //TODO
     return;
   }

 
   public void sync() {

   }

  /**
   * Native clear entry point: takes a native context pointer and a color packed into an int, and
   * the two flags select whether the color and depth buffers are cleared.
   */
  private static native long nClear(long pContext,
                                    int color,
                                    boolean clearColor,
                                    boolean clearDepth);

  @Override
  public D3DContext getContext() {
    // TODO
    return null;
  }
}
