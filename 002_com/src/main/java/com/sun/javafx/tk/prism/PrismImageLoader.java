package com.sun.javafx.tk.prism;

import com.sun.javafx.runtime.async.AbstractRemoteResource;
import com.sun.javafx.runtime.async.AsyncOperationListener;
import com.sun.javafx.tk.ImageLoader;
import com.sun.prism.Image;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Loads an image (from a URL, a stream, or a java.awt.Image of the platform) with the JDK's image
 * readers into a Prism image, scaled to the requested size: a requested width or height of 0
 * keeps the image's own; with preserveRatio the image is fitted into the requested box (one given
 * side sets the other by the ratio). smooth picks bilinear over nearest-neighbour scaling. The
 * load happens in the constructor; a failure is kept as the loader's exception.
 */
public class PrismImageLoader implements ImageLoader {
    protected final List<Image> frames = new ArrayList<Image>();
    protected final List<Integer> delays = new ArrayList<Integer>();
    private final int requestedWidth, requestedHeight;
    private final boolean preserveRatio, smooth;
    private Exception exception;

    public PrismImageLoader(Object source, int requestedWidth, int requestedHeight, boolean preserveRatio, boolean smooth) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.preserveRatio = preserveRatio;
        this.smooth = smooth;
        // Any failure, including a source of an unexpected type failing the String cast, is kept
        // in exception instead of thrown. The caller reads getException, and the frame count is
        // then 0.
        try {
            if (source instanceof java.awt.Image) {
                addFrame((java.awt.Image) source, 0);
            } else if (source instanceof InputStream) {
                load((InputStream) source);
            } else {
                // A String source is a URL. This stream is opened here, so it is closed here; a
                // stream given by the caller is left open.
                InputStream in = new URL((String) source).openStream();
                try {
                    load(in);
                } finally {
                    in.close();
                }
            }
        } catch (Exception e) {
            exception = e;
        }
    }

    /** Reads the frames of the image data; here only the first image. */
    protected void load(InputStream in) throws IOException {
        BufferedImage bi = ImageIO.read(in);
        if (bi == null) {
            throw new IOException("unsupported image format");
        }
        addFrame(bi, 0);
    }

    /**
     * Example: a 200x100 image with a requested 50x50 and preserveRatio gives a scale of min(0.25,
     * 0.5) = 0.25, so 50x25. Without preserveRatio the same request stretches it to 50x50, and
     * 50x0 gives 50x100.
     */
    protected void addFrame(java.awt.Image img, int delay) {
        int w = img.getWidth(null), h = img.getHeight(null);
        int tw = requestedWidth > 0 ? requestedWidth : w;
        int th = requestedHeight > 0 ? requestedHeight : h;
        // A size of 0 or less from the image skips the ratio step and leaves the requested or
        // reported size as it is.
        if (preserveRatio && w > 0 && h > 0) {
            float scale = requestedWidth > 0 && requestedHeight > 0
                    ? Math.min((float) requestedWidth / w, (float) requestedHeight / h)
                    : requestedWidth > 0 ? (float) requestedWidth / w : requestedHeight > 0 ? (float) requestedHeight / h : 1;
            // Kept at 1 or more, so a very thin image scaled down never gets a side of 0.
            tw = Math.max(1, Math.round(w * scale));
            th = Math.max(1, Math.round(h * scale));
        }
        // Premultiplied ARGB so the raster ints match what fromIntArgbPreData expects.
        BufferedImage scaled = new BufferedImage(tw, th, BufferedImage.TYPE_INT_ARGB_PRE);
        Graphics2D g = scaled.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, smooth
                ? RenderingHints.VALUE_INTERPOLATION_BILINEAR : RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
        g.drawImage(img, 0, 0, tw, th, null);
        g.dispose();
        int[] pixels = new int[tw * th];
        // Copies the whole raster, row by row, into tw * th ints.
        scaled.getRaster().getDataElements(0, 0, tw, th, pixels);
        frames.add(Image.fromIntArgbPreData(IntBuffer.wrap(pixels), tw, th));
        // delays is indexed the same as frames: delay i belongs to frame i.
        delays.add(delay);
    }

    public Exception getException() {
        return exception;
    }

    public int getFrameCount() {
        return frames.size();
    }

    public Object getFrame(int index) {
        return frames.get(index);
    }

    public int getFrameDelay(int index) {
        return delays.get(index);
    }

    public int getWidth() {
        // 0 when nothing was loaded, for example after a failed load.
        return frames.isEmpty() ? 0 : frames.get(0).getWidth();
    }

    public int getHeight() {
        return frames.isEmpty() ? 0 : frames.get(0).getHeight();
    }

    /**
     * Loads from a URL on a thread of its own and hands the loader to the listener.
     */
    public static class AsyncImageLoader extends AbstractRemoteResource<ImageLoader> {
        private final int requestedWidth, requestedHeight;
        private final boolean preserveRatio, smooth;

        public AsyncImageLoader(AsyncOperationListener<ImageLoader> listener, String url, int requestedWidth,
                                int requestedHeight, boolean preserveRatio, boolean smooth) {
            super(listener, url);
            this.requestedWidth = requestedWidth;
            this.requestedHeight = requestedHeight;
            this.preserveRatio = preserveRatio;
            this.smooth = smooth;
        }

        /**
         * A failed read does not throw here; the loader comes back with the failure in
         * getException.
         */
        protected ImageLoader processStream(InputStream stream) throws IOException {
            return newLoader(stream, requestedWidth, requestedHeight, preserveRatio, smooth);
        }

        /**
         * Subclasses override this to return their own loader type for the same stream.
         */
        protected ImageLoader newLoader(InputStream stream, int w, int h, boolean preserveRatio, boolean smooth) {
            return new PrismImageLoader(stream, w, h, preserveRatio, smooth);
        }
    }
}
