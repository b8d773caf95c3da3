package ca.lanrazo.cam.gcode;

/**
 * Supported G-code dialect variants.
 * <p>
 * Each dialect defines which commands and features the generator should use.
 * {@link GrblGCodeGenerator} is used for {@link #GRBL} and {@link #GRBLHAL}.
 *
 * @see GCodeGenerator
 */
public enum GCodeDialect {

  /**
   * GRBL.
   * <ul>
   *   <li>No cutter compensation (G41/G42)</li>
   *   <li>No tool wear compensation</li>
   *   <li>No canned cycles</li>
   *   <li>Spindle, coolant, tool change, probing and work coordinate systems supported</li>
   * </ul>
   */
  GRBL(true, true, false, true, false, true, true, true, false),

  /**
   * grblHAL — GRBL-compatible controllers.
   * <ul>
   *   <li>All features supported, including tool change (M6),
   *       tool length offset (G43/G49), cutter compensation and canned cycles</li>
   * </ul>
   */
  GRBLHAL(true, true, true, true, true, true, true, true, true),

  /**
   * LinuxCNC.
   * <ul>
   *   <li>All features supported, including tool change, probing (G38.x), work coordinates,
   *       cutter compensation and canned cycles (G81–G89)</li>
   * </ul>
   */
  LINUXCNC(true, true, true, true, true, true, true, true, true);

  /**
   * Constructor arguments map to these fields in declaration order, so each enum constant's nine
   * booleans must follow this order exactly.
   */
  private final boolean spindleControl;
  private final boolean coolantControl;
  private final boolean cutterCompensation;
  private final boolean toolLengthOffset;
  private final boolean toolWearCompensation;
  private final boolean toolChange;
  private final boolean probing;
  private final boolean workCoordinateSystems;
  private final boolean cannedCycles;

  /**
   * The GRBL row is true, true, false, true, false, true, true, true, false: no cutter
   * compensation, no wear compensation and no canned cycles, but tool length offset is reported as
   * supported.
   */
  GCodeDialect(
      boolean spindleControl,
      boolean coolantControl,
      boolean cutterCompensation,
      boolean toolLengthOffset,
      boolean toolWearCompensation,
      boolean toolChange,
      boolean probing,
      boolean workCoordinateSystems,
      boolean cannedCycles
  ) {
    this.spindleControl         = spindleControl;
    this.coolantControl         = coolantControl;
    this.cutterCompensation     = cutterCompensation;
    this.toolLengthOffset       = toolLengthOffset;
    this.toolWearCompensation   = toolWearCompensation;
    this.toolChange             = toolChange;
    this.probing                = probing;
    this.workCoordinateSystems  = workCoordinateSystems;
    this.cannedCycles           = cannedCycles;
  }

  /** Whether spindle control (M3/M4/M5) is supported. */
  public boolean supportsSpindleControl()        { return spindleControl; }

  /** Whether coolant control (M7/M8/M9) is supported. */
  public boolean supportsCoolantControl()        { return coolantControl; }

  /** Whether cutter radius compensation (G41/G42) is supported. */
  public boolean supportsCutterCompensation()    { return cutterCompensation; }

  /** Whether tool length offset (G43/G49) is supported. */
  public boolean supportsToolLengthOffset()      { return toolLengthOffset; }

  /** Whether tool wear compensation is supported. */
  public boolean supportsToolWearCompensation()  { return toolWearCompensation; }

  /** Whether tool change (M6) is supported. */
  public boolean supportsToolChange()            { return toolChange; }

  /** Whether G38.x probing cycles are supported. */
  public boolean supportsProbing()               { return probing; }

  /** Whether G54–G59 work coordinate systems are supported. */
  public boolean supportsWorkCoordinateSystems() { return workCoordinateSystems; }

  /** Whether G81–G89 canned drilling cycles are supported. */
  public boolean supportsCannedCycles()          { return cannedCycles; }
}
