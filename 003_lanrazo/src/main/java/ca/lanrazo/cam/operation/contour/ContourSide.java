package ca.lanrazo.cam.operation.contour;

/**
 * Where the tool runs relative to the contour edge.
 */
public enum ContourSide {
    /** Tool outside the edge (cutting a part out) */
    OUTSIDE,
    /** Tool inside the edge (cutting a hole) */
    INSIDE,
    /** Tool centre on the edge */
    ON_LINE
}
