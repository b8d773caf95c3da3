package ca.lanrazo.cam.geometry;

/**
 * Direction in which a closed path runs.
 */
public enum WindingDirection {
    /**
     * Mirroring a path, for example flipping Y, swaps the two.
     */
    CW, CCW
}
