package ca.lanrazo.cam.gcode;

/**
 * Interface for generating G-code from a {@link Toolpath}.
 * Implementations are responsible for producing valid G-code for specific
 * G-code dialects and machine types.
 *
 * @see GrblGCodeGenerator
 * @see Toolpath
 */
public interface GCodeGenerator {

  /**
   * Generates G-code from the given toolpath.
   *
   * @param toolpath The toolpath containing moves
   * @return The generated G-code program
   */
  GCode generate(Toolpath toolpath);

  /**
   * Returns the G-code dialect this generator produces.
   *
   * @return The dialect
   */
  GCodeDialect getDialect();
}
