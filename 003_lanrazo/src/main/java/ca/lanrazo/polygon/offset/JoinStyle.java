package ca.lanrazo.polygon.offset;

/**
 * Corner style of polygon offsets.
 */
public enum JoinStyle {
    /**
     * OpenPathOffsetter also uses this style for the end caps of a buffered path.
     */
    ROUND, MITER, SQUARE
}
