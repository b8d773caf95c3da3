package ca.lanrazo.cam.geometry;

/**
 * Corner style of path offsets; mapped to the polygon library style by {@link PolygonConverter}.
 */
public enum JoinStyle {
    /**
     * A new constant also needs a mapping in PolygonConverter.
     */
    ROUND, MITER, SQUARE
}
