package ca.lanrazo.cam.operation.engrave.image;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Image dithering algorithms for converting grayscale images to binary (black/white).
 * <p>
 * Dithering simulates grayscale tones using patterns of black and white pixels.
 */
public final class Ditherer {
    private Ditherer() {
    }

    /**
     * Apply Floyd-Steinberg dithering algorithm.
     * <p>
     * This is the classic error-diffusion dithering algorithm. It distributes
     * quantization error to neighboring pixels.
     * <p>
     * The error is distributed as follows when processing pixel at (x, y):
     * <pre>
     *         [x+1,y]  7/16
     * [x-1,y+1] 3/16  [x,y+1] 5/16  [x+1,y+1] 1/16
     * </pre>
     *
     * @param image The input image to dither
     * @return A new dithered image
     */
    public static EngravingImage floydSteinberg(EngravingImage image) {
        int w = image.getWidth();
        int h = image.getHeight();

        // Copy pixel values to mutable array
        float[][] errors = initializeErrors(image);

        // Result array
        float[] result = new float[w * h];

        // Process each pixel in row-major order
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // This holds the original intensity plus any error already pushed in from earlier
                // pixels. It can fall outside 0 to 1.
                float oldVal = errors[y][x];

                // Quantize to binary threshold
                float newVal = oldVal < 0.5f ? 0.0f : 1.0f;
                result[y * w + x] = newVal;

                // Calculate error to distribute
                float error = oldVal - newVal;

                // Distribute error to neighbors that haven't been processed yet
                // (to the right and below in raster order)

                // Right neighbor: 7/16
                if (x + 1 < w) {
                    // Errors only go to pixels not yet visited in raster order. At the edges a
                    // share is simply dropped, so some error is lost there.
                    errors[y][x + 1] += error * (7.0f / 16.0f);
                }

                // Bottom-left neighbor: 3/16
                if (y + 1 < h) {
                    if (x - 1 >= 0) {
                        errors[y + 1][x - 1] += error * (3.0f / 16.0f);
                    }

                    // Bottom neighbor: 5/16
                    errors[y + 1][x] += error * (5.0f / 16.0f);

                    // Bottom-right neighbor: 1/16
                    if (x + 1 < w) {
                        errors[y + 1][x + 1] += error * (1.0f / 16.0f);
                    }
                }
            }
        }

        return new EngravingImageBuilder(w, h, result).build();
    }

    /**
     * Apply Atkinson dithering algorithm.
     * <p>
     * It distributes only 6/8 of the error, so some tonal information
     * is intentionally lost.
     * <p>
     * The error is distributed equally (1/8 each) to:
     * <pre>
     *              [x+1,y]  1/8  [x+2,y]  1/8
     * [x-1,y+1] 1/8  [x,y+1] 1/8  [x+1,y+1] 1/8
     *                [x,y+2] 1/8
     * </pre>
     *
     * @param image The input image to dither
     * @return A new dithered image
     */
    public static EngravingImage atkinson(EngravingImage image) {
        int w = image.getWidth();
        int h = image.getHeight();

        // Copy pixel values to mutable array
        float[][] errors = initializeErrors(image);

        // Result array
        float[] result = new float[w * h];

        // Process each pixel in row-major order
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float oldVal = errors[y][x];

                // Quantize to binary threshold
                float newVal = oldVal < 0.5f ? 0.0f : 1.0f;
                result[y * w + x] = newVal;

                // Calculate error to distribute (1/8 to each of 6 neighbors)
                float error = oldVal - newVal;
                // Six shares of 1/8 are pushed, so 2/8 of the error is lost on purpose. For
                // example, an error of 0.4 sends 0.05 to each neighbour.
                float share = error / 8.0f;

                // Distribute to neighbors in a 3-row pattern

                // Same row: right and 2-right
                if (x + 1 < w) {
                    errors[y][x + 1] += share;
                }
                if (x + 2 < w) {
                    errors[y][x + 2] += share;
                }

                // Next row: 3 pixels centered at x
                if (y + 1 < h) {
                    if (x - 1 >= 0) {
                        errors[y + 1][x - 1] += share;
                    }
                    errors[y + 1][x] += share;
                    if (x + 1 < w) {
                        errors[y + 1][x + 1] += share;
                    }
                }

                // Row after next: single pixel below
                if (y + 2 < h) {
                    errors[y + 2][x] += share;
                }
            }
        }

        return new EngravingImageBuilder(w, h, result).build();
    }

    /**
     * Apply ordered (Bayer matrix) dithering.
     * <p>
     * This is a fast, pattern-based dithering that uses a threshold matrix.
     * It produces a more regular, cross-hatch pattern but is very efficient.
     * <p>
     * Uses a 4x4 Bayer matrix for the dithering pattern.
     *
     * @param image The input image to dither
     * @return A new dithered image
     */
    public static EngravingImage ordered(EngravingImage image) {
        // 4x4 Bayer matrix normalized to 0-1 range
        float[][] threshold = {
            {0.0f / 16, 8.0f / 16, 2.0f / 16, 10.0f / 16},
            {12.0f / 16, 4.0f / 16, 14.0f / 16, 6.0f / 16},
            {3.0f / 16, 11.0f / 16, 1.0f / 16, 9.0f / 16},
            {15.0f / 16, 7.0f / 16, 13.0f / 16, 5.0f / 16}
        };

        int w = image.getWidth();
        int h = image.getHeight();

        float[] result = new float[w * h];

        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float intensity = image.getIntensity(x, y);
                // The tile repeats every 4 pixels in each direction. Strict greater-than means
                // intensity 0 never sets a pixel, while an intensity above 15/16 always does.
                float t = threshold[y % 4][x % 4];
                result[y * w + x] = intensity > t ? 1.0f : 0.0f;
            }
        }

        return new EngravingImageBuilder(w, h, result).build();
    }

    /**
     * Initialize error array from image intensities.
     */
    private static float[][] initializeErrors(EngravingImage image) {
        int w = image.getWidth();
        int h = image.getHeight();
        // The array is indexed [y][x], while intensities are read as (x, y).
        float[][] errors = new float[h][w];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                errors[y][x] = image.getIntensity(x, y);
            }
        }
        return errors;
    }

    /**
     * Builder to create an EngravingImage from a float array.
     */
    private record EngravingImageBuilder(int width, int height, float[] pixels) {

        EngravingImage build() {
            // Create a grayscale image and encode to PNG
            BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Accumulated values can go outside 0 to 1, so the gray level is clamped to 0
                    // to 255 after scaling.
                    int gray = java.lang.Math.round(pixels[y * width + x] * 255f);
                    gray = java.lang.Math.max(0, java.lang.Math.min(255, gray));
                    // Pack the gray value into all three RGB channels for setRGB
                    int rgb = (gray << 16) | (gray << 8) | gray;
                    img.setRGB(x, y, rgb);
                }
            }

            // Encode to PNG and create a new EngravingImage
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The dithered result goes back out as PNG bytes, because the image type is built
                // from encoded bytes.
                ImageIO.write(img, "png", baos);
                return new EngravingImage(baos.toByteArray());
            } catch (IOException e) {
                // An IOException from an in-memory stream is rethrown unchecked, so callers don't
                // have to handle it.
                throw new RuntimeException("Failed to encode dithered image", e);
            }
        }
    }
}
