package ca.lanrazo.cam.operation.chamfer;

/**
 * Which side of the edge a chamfer is cut on.
 */
public enum ChamferSide {
    /** Chamfer the outside of the edge */
    OUTSIDE,
    /** Chamfer the inside of the edge */
    INSIDE
}
