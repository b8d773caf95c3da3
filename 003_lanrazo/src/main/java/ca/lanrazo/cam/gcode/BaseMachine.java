package ca.lanrazo.cam.gcode;

import ca.lanrazo.cam.geometry.Point3D;

import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

/**
 * Default immutable implementation of Machine interface.
 *
 * <p>All fields are immutable after construction.</p>
 */
public class BaseMachine implements Machine {

    private final UUID id;
    private final String name;
    private final int minRpm;
    private final int maxRpm;
    private final double maxFeedRate;
    private final double maxCuttingRate;
    private final Point3D workArea;
    private final boolean spindleControl;
    private final double spinUpTime;
    private final CoolantConfig mistCoolant;
    private final CoolantConfig airCoolant;
    private final boolean supportsToolChange;
    private final boolean supportsSpindle;
    private final boolean supportsLaser;
    private final double xAcceleration;
    private final double yAcceleration;
    private final double zAcceleration;
    private final GCodeDialect gcodeDialect;

    /**
     * Create a machine configuration.
     *
     * @param id                  unique identifier
     * @param name                human-readable name
     * @param minRpm              minimum spindle speed in RPM
     * @param maxRpm              maximum spindle speed in RPM
     * @param maxFeedRate         maximum feed rate in mm/min
     * @param maxCuttingRate      maximum cutting feed rate in mm/min
     * @param workArea            work area dimensions
     * @param spindleControl      whether controller controls RPM
     * @param spinUpTime          spindle spin-up time in seconds
     * @param mistCoolant         mist coolant configuration (may be null)
     * @param airCoolant          air coolant configuration (may be null)
     * @param supportsToolChange  whether ATC is available (defaults to false if null)
     * @param supportsSpindle     whether spindle is used for this machine type (defaults to true if null)
     * @param supportsLaser       whether laser is used for this machine type (defaults to false if null)
     * @param gcodeDialect        G-code dialect for this machine type (may be null)
     * @param xAcceleration       X-axis acceleration (defaults to 0 if null)
     * @param yAcceleration       Y-axis acceleration (defaults to 0 if null)
     * @param zAcceleration       Z-axis acceleration (defaults to 0 if null)
     */
    public BaseMachine(
            UUID id,
            String name,
            int minRpm,
            int maxRpm,
            double maxFeedRate,
            double maxCuttingRate,
            Point3D workArea,
            boolean spindleControl,
            double spinUpTime,
            @Nullable CoolantConfig mistCoolant,
            @Nullable CoolantConfig airCoolant,
            @Nullable Boolean supportsToolChange,
            @Nullable Boolean supportsSpindle,
            @Nullable Boolean supportsLaser,
            @Nullable GCodeDialect gcodeDialect,
            @Nullable Double xAcceleration,
            @Nullable Double yAcceleration,
            @Nullable Double zAcceleration) {
        // Equality and hashing rely only on the id, so it must never be null.
        if (id == null) {
            throw new IllegalArgumentException("ID cannot be null");
        }
        this.id = id;
        this.name = Objects.requireNonNull(name, "Machine name must not be null");
        this.minRpm = minRpm;
        this.maxRpm = maxRpm;
        this.maxFeedRate = maxFeedRate;
        this.maxCuttingRate = maxCuttingRate;
        this.workArea = Objects.requireNonNull(workArea, "Work area must not be null");
        this.spindleControl = spindleControl;
        this.spinUpTime = spinUpTime;
        this.mistCoolant = mistCoolant;
        this.airCoolant = airCoolant;
        // A null flag falls back to a fixed default: tool change off, spindle on, laser off.
        this.supportsToolChange = supportsToolChange != null ? supportsToolChange : false;
        this.supportsSpindle = supportsSpindle != null ? supportsSpindle : true;
        this.supportsLaser = supportsLaser != null ? supportsLaser : false;
        // A null acceleration becomes 0.0, so getters never return null for these values.
        this.xAcceleration = xAcceleration != null ? xAcceleration : 0.0;
        this.yAcceleration = yAcceleration != null ? yAcceleration : 0.0;
        this.zAcceleration = zAcceleration != null ? zAcceleration : 0.0;
        // Dialect, mist and air coolant are stored as given and may be null; callers of their
        // getters must handle null.
        this.gcodeDialect = gcodeDialect;
    }

    /**
     * Create a default machine configuration.
     *
     * @param name machine name
     * @return a machine with default settings
     */
    public static BaseMachine createDefault(String name) {
        // Each call makes a new random id, so two defaults with the same name are never equal.
        return new BaseMachine(
            UUID.randomUUID(),
            name,
            10000,      // minRpm
            30000,      // maxRpm
            5000.0,     // maxFeedRate mm/min
            3000.0,     // maxCuttingRate mm/min
            new Point3D(300, 300, 100),  // workArea
            true,       // spindleControl
            2.0,        // spinUpTime seconds
            CoolantConfig.MIST,
            CoolantConfig.AIR,
            false,      // supportsToolChange
            true,       // supportsSpindle
            false,      // supportsLaser
            GCodeDialect.GRBL,  // gcodeDialect
            0.0,        // xAcceleration
            0.0,        // yAcceleration
            0.0         // zAcceleration
        );
    }

    @Override
    public UUID getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getMinRpm() {
        return minRpm;
    }

    @Override
    public int getMaxRpm() {
        return maxRpm;
    }

    @Override
    public double getMaxFeedRate() {
        return maxFeedRate;
    }

    @Override
    public double getMaxCuttingRate() {
        return maxCuttingRate;
    }

    @Override
    public Point3D getWorkArea() {
        return workArea;
    }

    @Override
    public boolean isSpindleControl() {
        return spindleControl;
    }

    @Override
    public double getSpinUpTime() {
        return spinUpTime;
    }

    @Override
    public CoolantConfig getMistCoolant() {
        return mistCoolant;
    }

    @Override
    public CoolantConfig getAirCoolant() {
        return airCoolant;
    }

    @Override
    public boolean supportsToolChange() {
        return supportsToolChange;
    }

    @Override
    public boolean supportsSpindle() {
        return supportsSpindle;
    }

    @Override
    public boolean supportsLaser() {
        return supportsLaser;
    }

    @Override
    public double getXAcceleration() {
        return xAcceleration;
    }

    @Override
    public double getYAcceleration() {
        return yAcceleration;
    }

    @Override
    public double getZAcceleration() {
        return zAcceleration;
    }

    @Override
    public GCodeDialect getGcodeDialect() {
        return gcodeDialect;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        BaseMachine that = (BaseMachine) obj;
        // Identity is the id alone: two machines with the same id but different settings are
        // equal, and a subclass instance never equals a BaseMachine.
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "BaseMachine[id=" + id + ", name=" + name + "]";
    }
}
