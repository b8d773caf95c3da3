package ca.lanrazo.polygon.offset;

import java.util.Objects;

/**
 * Settings for buffering open paths: the style of the corners and of the two ends (round ends
 * for ROUND, square ends otherwise) and the miter limit as a multiple of the distance.
 */
public record BufferOptions(JoinStyle joinStyle, double miterLimit) {

    /**
     * Only the join style is checked; a miter limit of 1 or less is treated as a limit of 1 by the
     * offsetters.
     */
    public BufferOptions {
        Objects.requireNonNull(joinStyle, "joinStyle must not be null");
    }

    /** Round corners and ends, miter limit 2. */
    public static BufferOptions defaults() {
        return new BufferOptions(JoinStyle.ROUND, 2.0);
    }
}
