package ca.lanrazo.polygon.clip;

/**
 * A local minimum of an input ring, with the role of the ring it belongs to.
 */
record SweepLocalMinima(SweepVertex vertex, PathType polytype, boolean isOpen) {
}
