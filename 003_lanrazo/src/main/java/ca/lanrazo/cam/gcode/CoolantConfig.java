package ca.lanrazo.cam.gcode;

/**
 * The M-codes a machine uses to switch one coolant system on and off.
 *
 * @param onCommand  the command that turns the coolant on (e.g. "M7")
 * @param offCommand the command that turns it off (e.g. "M9")
 */
public record CoolantConfig(String onCommand, String offCommand) {

    /** Mist coolant: M7 on, M9 off. */
    public static final CoolantConfig MIST = new CoolantConfig("M7", "M9");

    /** Air blast: M8 on, M9 off. */
    public static final CoolantConfig AIR = new CoolantConfig("M8", "M9");
}
