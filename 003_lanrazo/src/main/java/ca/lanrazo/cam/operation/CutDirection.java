package ca.lanrazo.cam.operation;

/**
 * Milling direction relative to the material; stored by name.
 */
public enum CutDirection {
    /** Climb milling: the cutter rolls into the material with the feed */
    CLIMB,
    /** Conventional milling: the cutter rotates against the feed */
    CONVENTIONAL
}
