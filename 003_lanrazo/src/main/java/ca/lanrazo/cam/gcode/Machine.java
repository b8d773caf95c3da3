package ca.lanrazo.cam.gcode;

import ca.lanrazo.cam.geometry.Point3D;

import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Defines the machine capabilities and constraints for CAM operations.
 * 
 * <p>Contains the machine's physical constraints like work area size,
 * spindle RPM range, and supported features like tool change.</p>
 */
public interface Machine extends Comparable<Machine> {

    /**
     * Returns the unique identifier for this machine.
     *
     * @return the UUID of this machine
     */
    UUID getId();

    /**
     * Returns the name of this machine.
     *
     * @return the machine name
     */
    String getName();

    /**
     * Returns the minimum spindle RPM.
     * 
     * @return minimum RPM
     */
    int getMinRpm();

    /**
     * Returns the maximum spindle RPM.
     * 
     * @return maximum RPM
     */
    int getMaxRpm();

    /**
     * Returns the maximum feed rate.
     * 
     * @return max feed rate in current units per minute
     */
    double getMaxFeedRate();

    /**
     * Returns the maximum cutting feed rate.
     * 
     * @return max cutting feed rate in current units per minute
     */
    double getMaxCuttingRate();

    /**
     * Returns the work area dimensions.
     * 
     * @return Point3D with x=width, y=depth, z=height
     */
    Point3D getWorkArea();

    /**
     * Returns whether this machine has spindle control via M3/M5.
     *
     * <p>When true, generators can use M3/M5 commands for automatic spindle control.
     * When false and rpm is set, generators will use M0 (pause) to let user manually
     * start the spindle after setting it to the desired RPM.</p>
     *
     * @return true if spindle is controllable via M3/M5
     */
    boolean isSpindleControl();

    /**
     * Returns the spindle spin-up time in seconds.
     * 
     * @return spin-up time in seconds, or 0 if not present/known
     */
    double getSpinUpTime();

    /**
     * Returns the mist coolant configuration.
     * 
     * @return mist coolant config
     */
    CoolantConfig getMistCoolant();

    /**
     * Returns the air coolant configuration.
     * 
     * @return air coolant config
     */
    CoolantConfig getAirCoolant();

    /**
     * Returns whether this machine supports tool changes.
     * 
     * @return true if tool change is supported
     */
    boolean supportsToolChange();

    /**
     * Returns whether this machine supports spindle (routing/milling) operations.
     * 
     * @return true if spindle control is available
     */
    boolean supportsSpindle();

    /**
     * Returns whether this machine supports laser operations.
     * 
     * @return true if laser control is available
     */
    boolean supportsLaser();

    /**
     * Returns the X-axis acceleration rate in current units per second squared.
     * Optional - returns 0 if not known.
     * 
     * @return X-axis acceleration
     */
    default double getXAcceleration() { return 0; }

    /**
     * Returns the Y-axis acceleration rate in current units per second squared.
     * Optional - returns 0 if not known.
     * 
     * @return Y-axis acceleration
     */
    default double getYAcceleration() { return 0; }

    /**
     * Returns the Z-axis acceleration rate in current units per second squared.
     * Optional - returns 0 if not known.
     * 
     * @return Z-axis acceleration
     */
    default double getZAcceleration() { return 0; }

    /**
     * Returns the G-code dialect preferred by this machine's controller.
     * 
     * @return the preferred G-code dialect, or null if not specified
     */
    default @Nullable GCodeDialect getGcodeDialect() { return null; }

    /**
     * Machines are ordered by name, with the ID used through the shared comparator so identical
     * names still compare consistently.
     */
    @Override
    default int compareTo(Machine o) {
        // Ordering depends only on name and ID, so two machines with the same name and ID compare
        // as equal even if their other settings differ.
        return NamedEntityComparator.compare(this.getName(), this.getId(), o.getName(), o.getId());
    }
}
