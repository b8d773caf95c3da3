package ca.lanrazo.cam.operation.engrave.image;

/**
 * How a grayscale image is reduced to black and white for halftone engraving.
 */
public enum DitherMethod {
    /** No dithering: pixels darker than half intensity burn */
    NONE,
    /** Floyd-Steinberg error diffusion */
    FLOYD_STEINBERG,
    /** Atkinson error diffusion */
    ATKINSON,
    /** Ordered (Bayer matrix) dithering */
    ORDERED
}
