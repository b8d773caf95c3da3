/*
 * Holds one raw video frame together with the layout needed to read it: pixel buffer, width,
 * height, line stride, pixel format and colour space. VideoRenderControl.getData fills a
 * caller-supplied instance, and getFormats and getColorSpaces list the values it may carry. Every
 * field is mutable and package-visible, and is set either all at once by the public constructor or
 * one at a time by its setter.
 */
package com.sun.media.jmc.control;

import java.awt.color.ColorSpace;
import java.nio.Buffer;

public class VideoDataBuffer {
    
    Buffer buffer; 
    /**
     * Values are stored exactly as given; nothing relates lineStride to width or checks that any
     * of them is positive.
     */
    int width, height, lineStride;
    Format format;
    ColorSpace colorSpace;
    
    /**
     * XRGB and XBGR are packed formats, while YV12 and I420 are planar YUV formats that differ
     * only in the order of their two chroma planes.
     */
    public static enum Format {
        XRGB,
        XBGR,
        YV12,
        I420
    }
    
    /**
     * Being private, this leaves the full constructor as the only way for outside code to create
     * an instance.
     */
    private VideoDataBuffer(){
    }
    
    public VideoDataBuffer(Buffer bb, int width, int height, int lineStride, Format format, ColorSpace colorSpace){
        this.buffer = bb;
        this.width = width;
        this.height = height;
        this.lineStride = lineStride;
        this.format = format; 
        this.colorSpace = colorSpace;
    } 
    
    public void setBuffer(Buffer b){
        this.buffer = b;
    }
    
    public Buffer getBuffer(){
        return this.buffer;
    }
    
    public void setWidth(int width){
        this.width = width;
    }
    
    public int getWidth(){
        return this.width;
    }

    public void setHeight(int height){
        this.height = height;
    }
    
    public int getHeight(){
        return this.height;
    }
    
    public void setFormat(Format format){
        this.format = format;
    }
    
    public Format getFormat(){
        return this.format;
    }
    
    public void setLineStride(int lineStride){
        this.lineStride = lineStride;
    }
    
    public int getLineStride(){
        return this.lineStride;
    }
    
    public void setColorSpace(ColorSpace space){
        this.colorSpace = space;
    }
    
    public ColorSpace getColorSpace(){
        return this.colorSpace;
    }
    
    /**
     * Only identity and size are shown, for example "VideoDataBuffer@<hash>, w:640, h:480";
     * stride, format and colour space are left out.
     */
    public String toString(){
        String s = new String("VideoDataBuffer@" + Integer.toHexString(this.hashCode()));
        s += ", w:" + this.width;
        s += ", h:" + this.height;
        return s;
    }
    
}
