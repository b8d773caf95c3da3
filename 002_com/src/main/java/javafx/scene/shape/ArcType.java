/*
 * Enumerates three arc kinds, OPEN, CHORD and ROUND, with no further behavior.
 */
package javafx.scene.shape;

public enum ArcType {
    OPEN,
    CHORD,
    ROUND
}
