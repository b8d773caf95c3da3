package ca.lanrazo.cam.operation.contour;

/**
 * How holding tabs are placed on a contour.
 */
public enum TabMode {
    /** No tabs */
    OFF,
    /** Tabs spaced evenly along the path */
    AUTO,
    /** Tabs at positions picked by the user */
    MANUAL
}
