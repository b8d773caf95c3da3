package ca.lanrazo.cam.gcode;

/**
 * A generated G-code program, as returned by a {@link GCodeGenerator}.
 */
public interface GCode {

    /**
     * Returns the whole program as text, one block per line.
     *
     * @return the program text
     */
    String asString();

    /**
     * @return true if the program holds no lines
     */
    boolean isEmpty();
}
