/*
 * Wraps a native Direct3D texture handle in the generic texture base, attaching a disposer record
 * that carries the owning context, the handle and a render-target flag. Construction always ends
 * in the eight-argument constructor, which hands the record to the base and then reports the
 * creation to the trace facility.
 */
package com.sun.prism.d3d;

import com.sun.prism.PixelFormat;
import com.sun.prism.impl.BaseTexture;
import com.sun.prism.impl.PrismTrace;

import java.nio.Buffer;

class D3DTexture extends BaseTexture implements D3DContextSource {
    /**
     * Java runs this initializer after the superclass constructor returns, so it reads
     * disposerRecord as the base left it, and the cast expects the D3DTextureRecord built in the
     * constructor below.
     */
    protected D3DTextureRecord d3dResRecord = (D3DTextureRecord) disposerRecord;
    
    D3DTexture(D3DContext context, PixelFormat format,
               long texID, int width, int height, int physicalWidth, int physicalHeight)
    {
	// Ordinary textures take this path, which delegates with isRTT set to false.
	this(context, format, texID, width, height, physicalWidth, physicalHeight, false);
    }

    D3DTexture(D3DContext context, PixelFormat format,
               long texID, int width, int height, int physicalWidth, int physicalHeight, boolean isRTT)
    {
        super(format, width, height, 0, 0, physicalWidth, physicalHeight,
              new D3DTextureRecord(context, texID, isRTT));
	if(isRTT) {
            // Render targets are traced with a fixed 4 bytes per pixel, matching the premultiplied
            // RGBA format that D3DRTTexture passes, while other textures use their format's own
            // per-pixel size.
            PrismTrace.rttCreated(texID, width, height, 4);
	} else {
            PrismTrace.textureCreated(texID, width, height, format.getBytesPerPixelUnit());
	}
    }
    
    public long getNativeSourceHandle() {
        return 0l;
    }

    public D3DContext getContext() {
       //TODO
       return null;
    }

    public void 
    update(Buffer buffer, PixelFormat format,
           int dstx, int dsty, int srcx, int srcy, int srcw, int srch,
           int srcscan, boolean skipFlush)
    {
        //TODO
    }

    public void dispose() {
       //TODO
    }

    /**
     * Disposer record that adds the render-target flag to the context and handle kept by
     * D3DResource.D3DRecord.
     */
    protected static class D3DTextureRecord extends D3DResource.D3DRecord {
        private final boolean isRTT;
        private D3DTextureRecord(D3DContext context, long texID, boolean isRTT) {
            super(context, texID);
            this.isRTT = isRTT;
        }
                
        protected void markDisposed() {

        }

        @Override
        public void dispose() 
        {
         
        }
    }
}
