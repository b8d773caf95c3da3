package ca.lanrazo.cam.operation.engrave.image;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * A grayscale raster for laser engraving, decoded from encoded image bytes (PNG, JPEG, BMP, GIF).
 * Intensity runs from 0 (black, full burn) to 1 (white, no burn).
 */
public final class EngravingImage {

    private final int width;
    private final int height;
    private final float[] intensities;

    /**
     * @param data the encoded image file contents
     * @throws IllegalArgumentException if the bytes are not a readable image
     */
    public EngravingImage(byte[] data) {
        BufferedImage img;
        try {
            img = ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException e) {
            // A read failure becomes unchecked, while data that no reader accepts comes back as
            // null and is handled below.
            throw new UncheckedIOException("Cannot decode engraving image", e);
        }
        if (img == null) {
            throw new IllegalArgumentException("Unsupported or corrupt image data");
        }
        this.width = img.getWidth();
        this.height = img.getHeight();
        this.intensities = new float[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // getRGB gives the pixel in the default ARGB model, whatever the source format.
                int argb = img.getRGB(x, y);
                float alpha = ((argb >>> 24) & 0xFF) / 255f;
                // Luma of the pixel; transparent pixels count as white background.
                float luma = (0.299f * ((argb >> 16) & 0xFF) + 0.587f * ((argb >> 8) & 0xFF)
                        + 0.114f * (argb & 0xFF)) / 255f;
                // The pixel is blended over white: alpha 0 gives 1 (white), and a half-transparent
                // black pixel gives 0.5.
                intensities[y * width + x] = luma * alpha + (1 - alpha);
            }
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * @param col column in pixels (fractions select the pixel they fall in, clamped to the image)
     * @param row row in pixels, row 0 first
     * @return intensity of the pixel, 0 = black to 1 = white
     */
    public float getIntensity(double col, double row) {
        // Out-of-range positions take the nearest edge pixel, for example -0.5 floors to -1 and
        // becomes column 0.
        int x = Math.clamp((long) Math.floor(col), 0, width - 1);
        int y = Math.clamp((long) Math.floor(row), 0, height - 1);
        return intensities[y * width + x];
    }

    /**
     * @return mean darkness (1 - intensity) over all pixels, 0 for a white image
     */
    public double averageDarkness() {
        double sum = 0;
        for (float v : intensities) {
            sum += 1.0 - v;
        }
        // An image with no pixels gives 0 instead of dividing by zero.
        return intensities.length == 0 ? 0 : sum / intensities.length;
    }
}
