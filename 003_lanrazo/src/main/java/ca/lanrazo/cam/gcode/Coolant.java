package ca.lanrazo.cam.gcode;

/**
 * Coolant mode of an operation or tool preset; stored by name.
 */
public enum Coolant {
    /** No coolant */
    OFF,
    /** Mist coolant */
    MIST,
    /** Flood (stream) coolant */
    STREAM,
    /** Air blast */
    AIR
}
