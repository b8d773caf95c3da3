package ca.lanrazo.polygon;

/**
 * How the winding number of a point decides whether it is inside a filled region.
 */
public enum FillRule {
    /**
     * In terms of the winding number w: EVEN_ODD means w is odd, NON_ZERO means w ≠ 0, POSITIVE
     * means w > 0, and NEGATIVE means w < 0.
     */
    EVEN_ODD, NON_ZERO, POSITIVE, NEGATIVE
}
