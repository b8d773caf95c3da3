package ca.lanrazo.cam.gcode;

/**
 * The kind of cutting tool, which selects the G-code generator family.
 */
public enum ToolType {
    /** Spindle-driven rotary cutter (endmills, V-bits, ...) */
    ROTARY,
    /** Laser head */
    LASER
}
