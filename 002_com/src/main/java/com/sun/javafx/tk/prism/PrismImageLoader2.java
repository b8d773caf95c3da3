/*
 * Reads every frame of an image through the JDK image readers and scales each one with the
 * inherited addFrame, pairing it with a delay in milliseconds taken from that frame's GIF
 * metadata. The superclass constructor does the whole load and dispatches to the load override
 * here; the nested async loader swaps in this class so URL loads take the same path.
 */
package com.sun.javafx.tk.prism;

import com.sun.javafx.runtime.async.AsyncOperationListener;
import com.sun.javafx.tk.ImageLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.stream.ImageInputStream;

import org.w3c.dom.Node;

/**
 * The image loader used when prism.newimageloader is set: it reads every frame of an animated
 * image, each with its display time (the GIF delay, in milliseconds; 0 when none is given).
 */
public class PrismImageLoader2 extends PrismImageLoader {
    public PrismImageLoader2(Object source, int requestedWidth, int requestedHeight, boolean preserveRatio, boolean smooth) {
        super(source, requestedWidth, requestedHeight, preserveRatio, smooth);
    }

    @Override
    protected void load(InputStream in) throws IOException {
        ImageInputStream iis = ImageIO.createImageInputStream(in);
        Iterator<ImageReader> readers = ImageIO.getImageReaders(iis);
        // With no reader for the data, the superclass constructor keeps this exception as the
        // loader's failure.
        if (!readers.hasNext()) {
            throw new IOException("unsupported image format");
        }
        // Only the first matching reader is tried.
        ImageReader reader = readers.next();
        try {
            reader.setInput(iis);
            // Passing true lets the reader search the whole stream for the count, so a multi-frame
            // image yields one frame per image.
            int count = reader.getNumImages(true);
            for (int i = 0; i < count; i++) {
                addFrame(reader.read(i), delayOf(reader.getImageMetadata(i)));
            }
        } finally {
            reader.dispose();
            iis.close();
        }
    }

    private static int delayOf(IIOMetadata meta) {
        if (meta != null && "javax_imageio_gif_image_1.0".equals(meta.getNativeMetadataFormatName())) {
            for (Node n = meta.getAsTree("javax_imageio_gif_image_1.0").getFirstChild(); n != null; n = n.getNextSibling()) {
                if ("GraphicControlExtension".equals(n.getNodeName())) {
                    // GIF delays are in hundredths of a second, so a delayTime of 7 becomes 70 ms;
                    // the first control extension found wins.
                    return 10 * Integer.parseInt(n.getAttributes().getNamedItem("delayTime").getNodeValue());
                }
            }
        }
        return 0;
    }

    public static class AsyncImageLoader extends PrismImageLoader.AsyncImageLoader {
        public AsyncImageLoader(AsyncOperationListener<ImageLoader> listener, String url, int requestedWidth,
                                int requestedHeight, boolean preserveRatio, boolean smooth) {
            super(listener, url, requestedWidth, requestedHeight, preserveRatio, smooth);
        }

        @Override
        protected ImageLoader newLoader(InputStream stream, int w, int h, boolean preserveRatio, boolean smooth) {
            return new PrismImageLoader2(stream, w, h, preserveRatio, smooth);
        }
    }
}
