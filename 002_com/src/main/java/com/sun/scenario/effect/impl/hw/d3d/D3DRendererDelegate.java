/*
 * Wraps a native Direct3D renderer behind the RendererDelegate interface. The constructor obtains
 * a native renderer pointer, and every draw, texture and shader call forwards that pointer, along
 * with native texture handles, to static native methods. The pointer in pd3dr is shared by all
 * calls, and dispose releases it and sets it to zero. enable and disable report a negative native
 * result to the registered listener as a lost device. Shader bytecode is read from classpath
 * resources into direct buffers before it is handed to the native side.
 */
package com.sun.scenario.effect.impl.hw.d3d;

import com.sun.scenario.effect.Effect;
import com.sun.scenario.effect.FloatMap;
import com.sun.scenario.effect.impl.hw.Drawable;
import com.sun.scenario.effect.impl.hw.RendererDelegate;
import com.sun.scenario.effect.impl.hw.Shader;
import com.sun.scenario.effect.impl.hw.Texture;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Map;

public class D3DRendererDelegate implements RendererDelegate {

    static {
        // load the native library
        AccessController.doPrivileged(
            new PrivilegedAction<Object>() {
            public Object run() {
                NativeLibLoader.loadLibrary("decora-d3d");
                return null;
            }
        });
    }

    /**
     * Native renderer pointer returned by init. It is the first argument of every native call and
     * is zero after dispose.
     */
    private long pd3dr;
    private Listener listener;

    /**
     * Direct3D antialiasing is on by default.
     */
    public D3DRendererDelegate(long hwnd) {
        this(hwnd, true);
    }

    public D3DRendererDelegate(long hwnd, boolean useD3DAA) {
        pd3dr = init(hwnd, useD3DAA);
    }

    public Effect.AccelType getAccelType() {
        return Effect.AccelType.DIRECT3D;
    }

    private static native long init(long hwnd, boolean useD3DAA);
    private static native long enable(long pd3dr);
    private static native long disable(long pd3dr);
    private static native long getDevicePtr(long pd3dr);
    private static native void dispose(long pd3dr);

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * With no listener set, a lost device goes unreported.
     */
    private void markLost() {
        if (listener != null) {
            listener.markLost();
        }
    }

    @Override
    public void enable() {
        // A negative native result signals a lost device; any other value is ignored.
        if (enable(pd3dr) < 0) {
            markLost();
        }
    }

    @Override
    public void disable() {
        if (disable(pd3dr) < 0) {
            markLost();
        }
    }

    @Override
    public void dispose() {
        // Zeroing the pointer makes a second dispose call do nothing, so the native renderer is
        // not freed twice.
        if (pd3dr != 0) {
            dispose(pd3dr);
            pd3dr = 0;
        }
    }

    @Override
    public Shader createShader(String name,
                               Map<String, Integer> samplers,
                               Map<String, Integer> params)
    {
        // Only name and params reach the shader. The compiled object is loaded from resource
        // hlsl/<name>.obj relative to this class.
        return new D3DShader(pd3dr, getBuffer(name), params);
    }

    private static ByteBuffer getBuffer(String name) {
        try {
            InputStream stream =
                D3DRendererDelegate.class.getResourceAsStream("hlsl/"+name+".obj");
            if (stream == null) {
                throw new RuntimeException("D3D shader object not found for "+name);
            }
            // Reads the whole stream into a heap array that doubles whenever it fills. For a
            // 5000-byte object, the first 4096 bytes fill the array, it grows to 8192, and the
            // remaining 904 bytes are placed after them.
            int bufSize = 4096;
            byte buf[] = new byte[bufSize];
            BufferedInputStream istream = new BufferedInputStream(stream, bufSize);
            int read = 0, offset = 0;
            while ((read = istream.read(buf, offset, bufSize-offset)) != -1) {
                offset += read;
                // double the buffer once it is full
                if ((bufSize-offset) == 0) {
                    bufSize *= 2;
                    byte nbuf[] = new byte[bufSize];
                    System.arraycopy(buf, 0, nbuf, 0, buf.length);
                    buf = nbuf;
                }
            }
            istream.close();
            // The direct buffer is sized to exactly the bytes read so native code can reach it. A
            // missing resource or a read error surfaces as an unchecked RuntimeException.
            ByteBuffer bbuf = ByteBuffer.allocateDirect(offset);
            bbuf.put(buf, 0, offset);
            return bbuf;
        } catch (IOException e) {
            throw new RuntimeException("Error loading D3D shader object", e);
        }
    }

    static native void setBlendMode(long pd3dCtx, int val);
    static native long createFloatTexture(long pd3dr, int width, int height);
    @Override
    public Texture createFloatTexture(int width, int height) {
        // The native handle is wrapped together with the requested size, which D3DTexture later
        // reports as its bounds.
        long r = createFloatTexture(pd3dr, width, height);
        return D3DTexture.create(r, width, height);
    }

    static native void updateFloatTexture(long pd3dr, long texID,
                                          float[] pixels, int width, int height);
    @Override
    public void updateFloatTexture(Object texture, FloatMap map) {
        // A non-Texture argument fails here with ClassCastException. The map's float data is
        // uploaded using the map's own width and height.
        Texture tex = (Texture)texture;
        updateFloatTexture(pd3dr, tex.getNativeSourceHandle(),
                           map.getData(), map.getWidth(), map.getHeight());
    }

    static native long drawQuad(long pd3dr, long destTexID,
                                  float dx1, float dy1,
                                  float dx2, float dy2);
    public void drawQuad(Drawable texture,
                           float dx1, float dy1, float dx2, float dy2)
    {
        // The native return value is discarded, so this path never reports a lost device.
        drawQuad(pd3dr, texture.getNativeDestHandle(), dx1, dy1, dx2, dy2);
    }

    static native long drawTexture(long pd3dr, long destTexID, long srcTexID,
                                   boolean linear,
                                   float dx1, float dy1, float dx2, float dy2,
                                   float sx1, float sy1, float sx2, float sy2);
    @Override
    public void drawTexture(Drawable dest, Texture tex,
                            boolean linear,
                            float dx1, float dy1, float dx2, float dy2,
                            float sx1, float sy1, float sx2, float sy2)
    {
        drawTexture(pd3dr, dest.getNativeDestHandle(), tex.getNativeSourceHandle(),
                    linear,
                    dx1, dy1, dx2, dy2,
                    sx1, sy1, sx2, sy2);
    }

    static native long drawTexture2(long pd3dr, long destTexID,
                                   long srcTexID, boolean l1,
                                   long maskTexID, boolean l2,
                                   float dx1, float dy1, float dx2, float dy2,
                                   float smx1, float smy1, float smx2, float smy2,
                                   float sx1, float sy1, float sx2, float sy2);
    @Override
    public void drawTexture(Drawable dest,
                            Texture srcTex, boolean l1,
                            Texture maskTex, boolean l2,
                            float dx1, float dy1, float dx2, float dy2,
                            float smx1, float smy1, float smx2, float smy2,
                            float sx1, float sy1, float sx2, float sy2)
    {
        // Besides the destination rectangle, this takes two source rectangles, passed in smx/smy
        // then sx/sy order. Each texture has its own linear-filtering flag.
        drawTexture2(pd3dr, dest.getNativeDestHandle(),
                     srcTex.getNativeSourceHandle(), l1, 
                     maskTex.getNativeSourceHandle(), l2,
                     dx1, dy1, dx2, dy2,
                     smx1, smy1, smx2, smy2,
                     sx1, sy1, sx2, sy2);
    }
}
