package ca.lanrazo.cam.gcode;

/**
 * Factory for creating {@link GCodeGenerator} instances based on
 * tool type and G-code dialect.
 * <p>
 * This factory handles the selection of appropriate generator implementations.
 *
 * <h3>Usage Example:</h3>
 * <pre>
 * GCodeGenerator gen = GCodeGeneratorFactory.create(machine, 25.0, ToolType.ROTARY, GCodeDialect.GRBL);
 * </pre>
 *
 * @see GCodeGenerator
 * @see ToolType
 * @see GCodeDialect
 */
public final class GCodeGeneratorFactory {

  private GCodeGeneratorFactory() {
    // Static factory class
  }

  /**
   * Creates a {@link GCodeGenerator} for the specified tool type and dialect.
   *
   * @param machine The machine definition
   * @param safeZ The safe retract height in mm
   * @param toolType The tool type (rotary or laser)
   * @param dialect The G-code dialect (GRBL, GRBLHAL or LINUXCNC)
   * @return A new GCodeGenerator instance
   * @throws IllegalArgumentException if toolType or dialect is null
   */
  public static GCodeGenerator create(
      Machine machine, double safeZ, ToolType toolType, GCodeDialect dialect
  ) {
    if (toolType == null) {
      throw new IllegalArgumentException("Tool type cannot be null");
    }
    if (dialect == null) {
      throw new IllegalArgumentException("Dialect cannot be null");
    }

    // This switch and the dialect switches below list every enum constant with no default, so a
    // new ToolType or GCodeDialect fails compilation until it is handled.
    return switch (toolType) {
      case ROTARY -> createRotaryGenerator(machine, safeZ, dialect);
      case LASER -> createLaserGenerator(machine, safeZ, dialect);
    };
  }

  /**
   * Creates a rotary (milling) generator with spindle and coolant options.
   *
   * @param machine The machine definition
   * @param safeZ The safe retract height in mm
   * @param dialect The G-code dialect (GRBL, GRBLHAL, or LINUXCNC)
   * @param rpm Spindle RPM, or null to omit M3 S
   * @param coolant Coolant mode, or null for OFF
   * @return A new GCodeGenerator instance
   */
  public static GCodeGenerator createRotary(
      Machine machine, double safeZ, GCodeDialect dialect, Integer rpm, Coolant coolant
  ) {
    if (dialect == null) {
      throw new IllegalArgumentException("Dialect cannot be null");
    }
    return switch (dialect) {
      // GRBL and GRBLHAL share the same generator; their capability flags do not change its
      // output, and getDialect on that generator reports GRBL for both.
      case GRBL, GRBLHAL -> new GrblGCodeGenerator(machine, safeZ, rpm, coolant);
      case LINUXCNC -> new LinuxCncGCodeGenerator(machine, safeZ, rpm, coolant);
    };
  }

  /**
   * Creates a laser generator with a fixed laser power.
   *
   * @param machine The machine definition
   * @param safeZ The safe retract height in mm
   * @param dialect The G-code dialect (GRBL, GRBLHAL, or LINUXCNC)
   * @param power Laser power
   * @return A new GCodeGenerator instance
   */
  public static GCodeGenerator createLaser(
      Machine machine, double safeZ, GCodeDialect dialect, int power
  ) {
    if (dialect == null) {
      throw new IllegalArgumentException("Dialect cannot be null");
    }
    return switch (dialect) {
      case GRBL, GRBLHAL -> new GrblLaserGCodeGenerator(machine, safeZ, power);
      case LINUXCNC -> new LinuxCncLaserGCodeGenerator(machine, safeZ, power);
    };
  }

  /**
   * Creates a rotary CNC milling generator.
   */
  private static GCodeGenerator createRotaryGenerator(Machine machine, double safeZ, GCodeDialect dialect) {
    return switch (dialect) {
      // This path has no rpm or coolant, so the generated program has no spindle or coolant
      // commands.
      case GRBL, GRBLHAL -> new GrblGCodeGenerator(machine, safeZ);
      case LINUXCNC -> new LinuxCncGCodeGenerator(machine, safeZ);
    };
  }

  /**
   * Creates a laser cutting/engraving generator.
   */
  private static GCodeGenerator createLaserGenerator(Machine machine, double safeZ, GCodeDialect dialect) {
    return switch (dialect) {
      case GRBL, GRBLHAL -> new GrblLaserGCodeGenerator(machine, safeZ);
      case LINUXCNC -> new LinuxCncLaserGCodeGenerator(machine, safeZ);
    };
  }

  /**
   * Checks if a combination of tool type and dialect is supported.
   *
   * @param toolType The tool type
   * @param dialect The G-code dialect
   * @return true if the combination is supported
   */
  public static boolean isSupported(ToolType toolType, GCodeDialect dialect) {
    // Only null arguments are unsupported; every non-null pair returns true.
    if (toolType == null || dialect == null) {
      return false;
    }

    // All dialects currently support all tool types
    return true;
  }
}
