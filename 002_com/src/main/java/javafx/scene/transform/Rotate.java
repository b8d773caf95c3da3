/*
 * Represents a 3D rotation by an angle in degrees about an axis through a pivot point, and applies
 * it to an Affine3D in impl_apply. Each of the five properties is a float or Point3D field paired
 * with a short flag word and an integer slot offset. The typed getters and setters keep those
 * flags current, and the generic get$, set$, invalidate$ and varChangeBits$ methods route a slot
 * number to the right property by subtracting VCNT$. Setting a property runs two invalidate passes
 * around the store, and the second pass calls transformChanged so the inherited Transform can
 * react. The nested Rotate$Script holds flags for three shared axis constants; its
 * applyDefaults$(int) builds the unit points stored in X_AXIS, Y_AXIS and Z_AXIS, and the instance
 * default for axis reuses Z_AXIS.
 */
package javafx.scene.transform;

import com.sun.javafx.geom.transform.Affine3D;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

import javafx.geometry.Point3D;

/**
 * Slots belonging to Transform come first, and Rotate appends its five slots right after
 * Transform.VCNT$(), so any change in the base count shifts every VOFF$ value here.
 */
@Public
public class Rotate extends Transform implements FXObject {
    /**
     * A value of -1 marks the total as not yet computed, and VCNT$() replaces it once. The switch
     * statements read this field directly, so VCNT$() must have run first; both constructors
     * ensure that.
     */
    private static int VCNT$ = -1;
    /**
     * Slot numbers of the five properties, filled in by VCNT$(). angle gets the lowest and axis
     * the highest, and each equals VCNT$ plus its negative case label.
     */
    public static int VOFF$angle;
    public static int VOFF$pivotX;
    public static int VOFF$pivotY;
    public static int VOFF$pivotZ;
    public static int VOFF$axis;
    /**
     * Per-property flag words, each starting at 1. The low three bits hold a phase value, the
     * first setter call ORs in 24 (bits 0x10 and 0x08), and bit 512 makes the setter call
     * restrictSet$ before storing.
     */
    public short VFLG$angle = (short)1;
    public short VFLG$pivotX = (short)1;
    public short VFLG$pivotY = (short)1;
    public short VFLG$pivotZ = (short)1;
    public short VFLG$axis = (short)1;
    /**
     * Rotation amount in degrees; impl_apply converts it with Math.toRadians, so 90 becomes about
     * 1.5708 radians.
     */
    @Public
    @SourceName("angle")
    public float $angle;
    /**
     * Pivot coordinates. When all three are zero, impl_apply rotates about the origin without the
     * surrounding translations.
     */
    @Public
    @SourceName("pivotX")
    public float $pivotX;
    @Public
    @SourceName("pivotY")
    public float $pivotY;
    @Public
    @SourceName("pivotZ")
    public float $pivotZ;
    /**
     * Rotation axis, read component by component in impl_apply; a null axis gives components 0, 0,
     * 0. The default is the very Point3D instance held in Z_AXIS, not a copy.
     */
    @Public
    @SourceName("axis")
    public Point3D $axis;
    /**
     * Lazily built slot map for Point3D, shared by all three axis builders; it stays null until
     * GETMAP$javafx$geometry$Point3D first runs.
     */
    static short[] MAP$javafx$geometry$Point3D;
    /**
     * Unit vectors (1,0,0), (0,1,0) and (0,0,1), assigned only through their static setters from
     * Rotate$Script.applyDefaults$(int). Their flag words live in Rotate$Script rather than in
     * Rotate.
     */
    @Static@Def
    @Public
    @SourceName("X_AXIS")
    public static Point3D $X_AXIS;
    @Static@Def
    @Public
    @SourceName("Y_AXIS")
    public static Point3D $Y_AXIS;
    @Static@Def
    @Public
    @SourceName("Z_AXIS")
    public static Point3D $Z_AXIS;
    /**
     * Script-level holder for the three static axis constants, with its own slot count and flag
     * words. For the three axis slots its methods relay to the matching static getter, setter or
     * invalidate method on Rotate, and it hands every other slot number to its superclass.
     */
    @Static
    @Public
    public static class Rotate$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$X_AXIS;
        public static int VOFF$Y_AXIS;
        public static int VOFF$Z_AXIS;
        public static short VFLG$X_AXIS = (short)1;
        public static short VFLG$Y_AXIS = (short)1;
        public static short VFLG$Z_AXIS = (short)1;
        /**
         * Uses the same offset scheme as Rotate.VCNT$(): three slots on top of Transform.VCNT$(),
         * with X_AXIS first. With a base count of 10, the total is 13 and the axes take slots 10,
         * 11 and 12.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = javafx.scene.transform.Transform.VCNT$() + 3;
                VOFF$X_AXIS = -3+VCNT$;
                VOFF$Y_AXIS = -2+VCNT$;
                VOFF$Z_AXIS = -1+VCNT$;
            }
            return VCNT$;
        }
        public int count$() { return VCNT$(); }
        public void applyDefaults$(final int varNum) {
            // Defaults are applied only when the inherited varTestBits$ check, with mask 0x38 and
            // value 8, passes for this slot; otherwise nothing is done.
            if (varTestBits$(varNum, 0x38, 8)) {
                switch (varNum - VCNT$) {
     case -3: 
                    {
                    // Builds a fresh Point3D. varChangeBits$ with phase -1 clears every flag bit
                    // of x, y and z and leaves only 8, since old & ~(-1) is 0. The loop then ORs 8
                    // into every slot's flags and either sets a coordinate or falls back to that
                    // slot's own default.
                    final Point3D point = new Point3D(true);
                    point.initVars$();
                    point.varChangeBits$(Point3D.VOFF$x, -1, 8);
                    point.varChangeBits$(Point3D.VOFF$y, -1, 8);
                    point.varChangeBits$(Point3D.VOFF$z, -1, 8);
                    final int fieldCount = point.count$();
                    final short[] map = Rotate.GETMAP$javafx$geometry$Point3D();
                    // The switch relies on the map marking the x, y and z slots with 1, 2 and 3,
                    // the order in which they were passed to makeInitMap$. Any other entry sends
                    // the slot to Point3D's own default.
                    for (int index = 0; index < fieldCount; index++) {
                        point.varChangeBits$(index, 0x0, 8);
                        switch (map[index]) {
                            case 1:
                                point.set$x(1.0f);
                                break;
                            case 2:
                                point.set$y(0.0f);
                                break;
                            case 3:
                                point.set$z(0.0f);
                                break;
                            default:
                                point.applyDefaults$(index);
                                break;
                        }
                    }
                    // complete$ runs after every slot has a value, and only then is the point
                    // stored through set$X_AXIS, so the point is published only once all its slots
                    // are filled.
                    point.complete$();
                    javafx.scene.transform.Rotate.set$X_AXIS(point);
                }
                    break;
     case -2: 
                    {
                    // Same construction as the X axis case, but y is set to 1 and x and z to 0.
                    final Point3D point = new Point3D(true);
                    point.initVars$();
                    point.varChangeBits$(Point3D.VOFF$x, -1, 8);
                    point.varChangeBits$(Point3D.VOFF$y, -1, 8);
                    point.varChangeBits$(Point3D.VOFF$z, -1, 8);
                    final int fieldCount = point.count$();
                    final short[] map = Rotate.GETMAP$javafx$geometry$Point3D();
                    for (int index = 0; index < fieldCount; index++) {
                        point.varChangeBits$(index, 0x0, 8);
                        switch (map[index]) {
                            case 1:
                                point.set$x(0.0f);
                                break;
                            case 2:
                                point.set$y(1.0f);
                                break;
                            case 3:
                                point.set$z(0.0f);
                                break;
                            default:
                                point.applyDefaults$(index);
                                break;
                        }
                    }
                    point.complete$();
                    javafx.scene.transform.Rotate.set$Y_AXIS(point);
                }
                    break;
     case -1: 
                    {
                    // Same construction again, with z set to 1, giving the point that instance
                    // axis defaults share.
                    final Point3D point = new Point3D(true);
                    point.initVars$();
                    point.varChangeBits$(Point3D.VOFF$x, -1, 8);
                    point.varChangeBits$(Point3D.VOFF$y, -1, 8);
                    point.varChangeBits$(Point3D.VOFF$z, -1, 8);
                    final int fieldCount = point.count$();
                    final short[] map = Rotate.GETMAP$javafx$geometry$Point3D();
                    for (int index = 0; index < fieldCount; index++) {
                        point.varChangeBits$(index, 0x0, 8);
                        switch (map[index]) {
                            case 1:
                                point.set$x(0.0f);
                                break;
                            case 2:
                                point.set$y(0.0f);
                                break;
                            case 3:
                                point.set$z(1.0f);
                                break;
                            default:
                                point.applyDefaults$(index);
                                break;
                        }
                    }
                    point.complete$();
                    javafx.scene.transform.Rotate.set$Z_AXIS(point);
                }
                    break;
     // Slot numbers outside the three axis offsets belong to the superclass.
     default: 
                    super.applyDefaults$(varNum);
                    break;
                }
            }
        }
        /**
         * Returns the stored shared Point3D for each axis slot, the same object every Rotate sees,
         * rather than a new one.
         */
        public Object get$(final int varNum) {
            switch (varNum - VCNT$) {
     case -3: 
                return (javafx.scene.transform.Rotate.get$X_AXIS());
     case -2: 
                return (javafx.scene.transform.Rotate.get$Y_AXIS());
     case -1: 
                return (javafx.scene.transform.Rotate.get$Z_AXIS());
     default: 
                return super.get$(varNum);
            }
        }
        public void invalidate$(final int varNum, final int phase, final int inew, final int ishift, final int varbit) {
            switch (varNum - VCNT$) {
    case -3:
                javafx.scene.transform.Rotate.invalidate$X_AXIS(varbit);
                break;
    case -2:
                javafx.scene.transform.Rotate.invalidate$Y_AXIS(varbit);
                break;
    case -1:
                javafx.scene.transform.Rotate.invalidate$Z_AXIS(varbit);
                break;
    default:
                super.invalidate$(varNum, phase, inew, ishift, varbit);
            }
        }
        /**
         * The new flags are old & ~phase | varbit, and the updated word is returned. For example,
         * flags 30 with phase 7 and varbit 1 give 30 & ~7 = 24, then OR 1 gives 25.
         */
        public int varChangeBits$(final int varNum, final int phase, final int varbit) {
            switch (varNum - VCNT$) {
    case -3:
                VFLG$X_AXIS = (short)(VFLG$X_AXIS & ~phase | varbit);
                return VFLG$X_AXIS;
    case -2:
                VFLG$Y_AXIS = (short)(VFLG$Y_AXIS & ~phase | varbit);
                return VFLG$Y_AXIS;
    case -1:
                VFLG$Z_AXIS = (short)(VFLG$Z_AXIS & ~phase | varbit);
                return VFLG$Z_AXIS;
    default:
                return super.varChangeBits$(varNum, phase, varbit);
            }
        }
        
        /**
         * Calling VCNT$() here fixes the axis offsets before any slot dispatch compares against
         * VCNT$.
         */
        public Rotate$Script(final boolean flag) {
            super(flag);
            
            VCNT$();
        }
    }
    
    static {
        // Class initialization creates the script object and runs its initialize$ and
        // applyDefaults$ steps. Because static initialization finishes before any constructor
        // runs, these steps come before any instance reads Z_AXIS.
        Rotate.$script$javafx$scene$transform$Rotate$ = new Rotate.Rotate$Script(false);
        Rotate.$script$javafx$scene$transform$Rotate$.initialize$(false);
        Rotate.$script$javafx$scene$transform$Rotate$.applyDefaults$();
    }
    public static Rotate.Rotate$Script $script$javafx$scene$transform$Rotate$;
    /**
     * Computes the slot total once. With a base count of 10, VCNT$ becomes 15, and angle, pivotX,
     * pivotY, pivotZ and axis take slots 10 to 14, so case -5 in each switch is angle and case -1
     * is axis.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = javafx.scene.transform.Transform.VCNT$() + 5;
            VOFF$angle = -5+VCNT$;
            VOFF$pivotX = -4+VCNT$;
            VOFF$pivotY = -3+VCNT$;
            VOFF$pivotZ = -2+VCNT$;
            VOFF$axis = -1+VCNT$;
            
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    /**
     * Defaults are zero for angle and the three pivot coordinates, and the shared Z_AXIS point for
     * axis. With defaults applied, the rotation turns about the z axis through the origin by 0
     * degrees.
     */
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
    case -5:
                {
                    this.set$angle(0.0f);
                }
                break;
    case -4:
                {
                    this.set$pivotX(0.0f);
                }
                break;
    case -3:
                {
                    this.set$pivotY(0.0f);
                }
                break;
    case -2:
                {
                    this.set$pivotZ(0.0f);
                }
                break;
    case -1:
                {
                    this.set$axis(javafx.scene.transform.Rotate.get$Z_AXIS());
                }
                break;
    default:
                super.applyDefaults$(varNum);
                break;
            }
        }
    }
    /**
     * Reading a property resets its low three flag bits to 1 and returns the field directly. With
     * flags 29, this gives 29 & ~7 = 24, then OR 1 gives 25.
     */
    public float get$angle() {
        VFLG$angle = (short)(VFLG$angle & ~7 | 1);
        return $angle;
    }
    /**
     * When bit 512 is set, restrictSet$ is consulted first. The flags are then saved and 24 is
     * ORed in. The store proceeds if the value differs or if bit 0x10 was clear in the saved
     * flags, so the first call stores even an equal value. A later call with the same value only
     * resets the phase bits.
     */
    public float set$angle(float $value) {
        if ((VFLG$angle & 512) != 0) {
            restrictSet$(VFLG$angle);
        }
        float $oldValue = $angle;
        short $flags = VFLG$angle;
        VFLG$angle = (short)(VFLG$angle | 24);
        // Invalidation with 97 runs before the store and with 94 after it, then onReplace$angle
        // receives the old and new values. Only the 94 pass reaches transformChanged.
        if ($oldValue != $value || ($flags & 0x10) == 0) {
            invalidate$angle(97);
            $angle = $value;
            invalidate$angle(94);
            onReplace$angle($oldValue, $value);
        }
        VFLG$angle = (short)(VFLG$angle & ~7 | 1);
        return $angle;
    }
    /**
     * Runs only when the current phase bits are a subset of phase. In a setter that starts from
     * phase 1, the 97 pass proceeds because 1 & 97 = 1; it stores 97 >> 4 = 6 and sends 97 & ~34 =
     * 65 to dependents, which lacks bit 8. The 94 pass then proceeds because 6 & 94 = 6; it stores
     * 94 >> 4 = 5 and sends 92, which has bit 8, so transformChanged is called.
     */
    public void invalidate$angle(final int phase) {
        final int $phase = VFLG$angle & 0x7;
        final boolean $val$invalidate = (($phase & phase) == $phase);
        if ($val$invalidate) {
            VFLG$angle = (short)(VFLG$angle & ~7 | phase >> 4);
            final int phase$0 = phase & ~34;
            notifyDependents$(VOFF$angle, phase$0);
            // Only a masked phase that carries bit 8, such as 92 from the post-store pass, reports
            // the change to Transform.
            if ((phase$0 & 0x8) == 0x8) {
                if ($val$invalidate || (VFLG$angle & 0x100) == 0) {
                    {
                        this.transformChanged();
                    }
                }
            }
        }
    }
    /**
     * Empty hook called after each stored change with the previous and new value; a subclass can
     * override it to react.
     */
    public void onReplace$angle(final float $oldValue, final float $newValue) {
    }
    public float get$pivotX() {
        VFLG$pivotX = (short)(VFLG$pivotX & ~7 | 1);
        return $pivotX;
    }
    /**
     * Same flag handling as set$angle. Changing pivotX from 0 to a nonzero value switches
     * impl_apply to the branch with translations.
     */
    public float set$pivotX(float $value) {
        if ((VFLG$pivotX & 512) != 0) {
            restrictSet$(VFLG$pivotX);
        }
        float $oldValue = $pivotX;
        short $flags = VFLG$pivotX;
        VFLG$pivotX = (short)(VFLG$pivotX | 24);
        if ($oldValue != $value || ($flags & 0x10) == 0) {
            invalidate$pivotX(97);
            $pivotX = $value;
            invalidate$pivotX(94);
            onReplace$pivotX($oldValue, $value);
        }
        VFLG$pivotX = (short)(VFLG$pivotX & ~7 | 1);
        return $pivotX;
    }
    public void invalidate$pivotX(final int phase) {
        final int $phase = VFLG$pivotX & 0x7;
        final boolean $val$invalidate = (($phase & phase) == $phase);
        if ($val$invalidate) {
            VFLG$pivotX = (short)(VFLG$pivotX & ~7 | phase >> 4);
            final int phase$0 = phase & ~34;
            notifyDependents$(VOFF$pivotX, phase$0);
            if ((phase$0 & 0x8) == 0x8) {
                if ($val$invalidate || (VFLG$pivotX & 0x100) == 0) {
                    {
                        this.transformChanged();
                    }
                }
            }
        }
    }
    public void onReplace$pivotX(final float $oldValue, final float $newValue) {
    }
    public float get$pivotY() {
        VFLG$pivotY = (short)(VFLG$pivotY & ~7 | 1);
        return $pivotY;
    }
    /**
     * Same flag handling as set$angle. Any nonzero pivotY also sends impl_apply through the
     * translate, rotate, translate branch.
     */
    public float set$pivotY(float $value) {
        if ((VFLG$pivotY & 512) != 0) {
            restrictSet$(VFLG$pivotY);
        }
        float $oldValue = $pivotY;
        short $flags = VFLG$pivotY;
        VFLG$pivotY = (short)(VFLG$pivotY | 24);
        if ($oldValue != $value || ($flags & 0x10) == 0) {
            invalidate$pivotY(97);
            $pivotY = $value;
            invalidate$pivotY(94);
            onReplace$pivotY($oldValue, $value);
        }
        VFLG$pivotY = (short)(VFLG$pivotY & ~7 | 1);
        return $pivotY;
    }
    public void invalidate$pivotY(final int phase) {
        final int $phase = VFLG$pivotY & 0x7;
        final boolean $val$invalidate = (($phase & phase) == $phase);
        if ($val$invalidate) {
            VFLG$pivotY = (short)(VFLG$pivotY & ~7 | phase >> 4);
            final int phase$0 = phase & ~34;
            notifyDependents$(VOFF$pivotY, phase$0);
            if ((phase$0 & 0x8) == 0x8) {
                if ($val$invalidate || (VFLG$pivotY & 0x100) == 0) {
                    {
                        this.transformChanged();
                    }
                }
            }
        }
    }
    public void onReplace$pivotY(final float $oldValue, final float $newValue) {
    }
    public float get$pivotZ() {
        VFLG$pivotZ = (short)(VFLG$pivotZ & ~7 | 1);
        return $pivotZ;
    }
    /**
     * Same flag handling as set$angle, for the z coordinate of the pivot.
     */
    public float set$pivotZ(float $value) {
        if ((VFLG$pivotZ & 512) != 0) {
            restrictSet$(VFLG$pivotZ);
        }
        float $oldValue = $pivotZ;
        short $flags = VFLG$pivotZ;
        VFLG$pivotZ = (short)(VFLG$pivotZ | 24);
        if ($oldValue != $value || ($flags & 0x10) == 0) {
            invalidate$pivotZ(97);
            $pivotZ = $value;
            invalidate$pivotZ(94);
            onReplace$pivotZ($oldValue, $value);
        }
        VFLG$pivotZ = (short)(VFLG$pivotZ & ~7 | 1);
        return $pivotZ;
    }
    public void invalidate$pivotZ(final int phase) {
        final int $phase = VFLG$pivotZ & 0x7;
        final boolean $val$invalidate = (($phase & phase) == $phase);
        if ($val$invalidate) {
            VFLG$pivotZ = (short)(VFLG$pivotZ & ~7 | phase >> 4);
            final int phase$0 = phase & ~34;
            notifyDependents$(VOFF$pivotZ, phase$0);
            if ((phase$0 & 0x8) == 0x8) {
                if ($val$invalidate || (VFLG$pivotZ & 0x100) == 0) {
                    {
                        this.transformChanged();
                    }
                }
            }
        }
    }
    public void onReplace$pivotZ(final float $oldValue, final float $newValue) {
    }
    public Point3D get$axis() {
        VFLG$axis = (short)(VFLG$axis & ~7 | 1);
        return $axis;
    }
    /**
     * Compares with != on references, so a different Point3D object with equal coordinates still
     * counts as a change and triggers invalidation. Changing the coordinates of the stored point
     * does not pass through this setter at all.
     */
    public Point3D set$axis(Point3D $value) {
        if ((VFLG$axis & 512) != 0) {
            restrictSet$(VFLG$axis);
        }
        Point3D $oldValue = $axis;
        short $flags = VFLG$axis;
        VFLG$axis = (short)(VFLG$axis | 24);
        if ($oldValue != $value || ($flags & 0x10) == 0) {
            invalidate$axis(97);
            $axis = $value;
            invalidate$axis(94);
            onReplace$axis($oldValue, $value);
        }
        VFLG$axis = (short)(VFLG$axis & ~7 | 1);
        return $axis;
    }
    public void invalidate$axis(final int phase) {
        final int $phase = VFLG$axis & 0x7;
        final boolean $val$invalidate = (($phase & phase) == $phase);
        if ($val$invalidate) {
            VFLG$axis = (short)(VFLG$axis & ~7 | phase >> 4);
            final int phase$0 = phase & ~34;
            notifyDependents$(VOFF$axis, phase$0);
            if ((phase$0 & 0x8) == 0x8) {
                if ($val$invalidate || (VFLG$axis & 0x100) == 0) {
                    {
                        this.transformChanged();
                    }
                }
            }
        }
    }
    public void onReplace$axis(final Point3D $oldValue, final Point3D $newValue) {
    }
    /**
     * Generic read by slot number. Float properties come back boxed as Float, axis comes back as
     * the stored Point3D, and any other slot is delegated to Transform.
     */
    public Object get$(final int varNum) {
        switch (varNum - VCNT$) {
        case -5: {
        float $var$angle = (get$angle());
        return (Float)$var$angle;
        }
        case -4: {
        float $var$pivotX = (get$pivotX());
        return (Float)$var$pivotX;
        }
        case -3: {
        float $var$pivotY = (get$pivotY());
        return (Float)$var$pivotY;
        }
        case -2: {
        float $var$pivotZ = (get$pivotZ());
        return (Float)$var$pivotZ;
        }
        case -1: 
        return get$axis();
        default: 
        return super.get$(varNum);
        }
        
    }
    /**
     * Generic write by slot number. Floats are converted with Util.objectToFloat, and the axis is
     * cast to Point3D, so a non-Point3D value raises ClassCastException while null is stored as a
     * null axis. Each path goes through the typed setter, so flags and invalidation still apply.
     */
    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
        case -5: this.set$angle(Util.objectToFloat(value));
        return;
        case -4: this.set$pivotX(Util.objectToFloat(value));
        return;
        case -3: this.set$pivotY(Util.objectToFloat(value));
        return;
        case -2: this.set$pivotZ(Util.objectToFloat(value));
        return;
        case -1: this.set$axis((Point3D)value);
        return;
        default: super.set$(varNum, value);
        return;
        }
        
    }
    /**
     * Forwards only varbit to the matching typed invalidate method; phase, inew and ishift are
     * used only when the slot belongs to Transform.
     */
    public void invalidate$(final int varNum, final int phase, final int inew, final int ishift, final int varbit) {
        switch (varNum - VCNT$) {
    case -5:
                this.invalidate$angle(varbit);
                break;
    case -4:
                this.invalidate$pivotX(varbit);
                break;
    case -3:
                this.invalidate$pivotY(varbit);
                break;
    case -2:
                this.invalidate$pivotZ(varbit);
                break;
    case -1:
                this.invalidate$axis(varbit);
                break;
    default:
                super.invalidate$(varNum, phase, inew, ishift, varbit);
        }
    }
    /**
     * Same bit update as in Rotate$Script, applied to this instance's flag words.
     */
    public int varChangeBits$(final int varNum, final int phase, final int varbit) {
        switch (varNum - VCNT$) {
    case -5:
                this.VFLG$angle = (short)(VFLG$angle & ~phase | varbit);
                return this.VFLG$angle;
    case -4:
                this.VFLG$pivotX = (short)(VFLG$pivotX & ~phase | varbit);
                return this.VFLG$pivotX;
    case -3:
                this.VFLG$pivotY = (short)(VFLG$pivotY & ~phase | varbit);
                return this.VFLG$pivotY;
    case -2:
                this.VFLG$pivotZ = (short)(VFLG$pivotZ & ~phase | varbit);
                return this.VFLG$pivotZ;
    case -1:
                this.VFLG$axis = (short)(VFLG$axis & ~phase | varbit);
                return this.VFLG$axis;
    default:
                return super.varChangeBits$(varNum, phase, varbit);
        }
    }
    
    /**
     * Builds through the boolean constructor and then calls initialize$(true); the boolean
     * constructor on its own skips that step.
     */
    public Rotate() {
        this(false);
        initialize$(true);
    }
    /**
     * VCNT$() runs in every construction path, so VCNT$ and the VOFF$ slots are set before the
     * switches use them.
     */
    public Rotate(final boolean flag) {
        super(flag);
        
        VCNT$();
    }
    
    /**
     * Calls onto tx: with any nonzero pivot coordinate, it translates by the pivot, rotates by the
     * angle in radians about the axis, then translates by the negated pivot; otherwise it adds
     * only the rotation. For example, angle 90, pivot (10, 0, 0) and the default axis give
     * translate(10, 0, 0), rotate(about 1.5708, 0, 0, 1), translate(-10, 0, 0). A null tx turns
     * every step into a no-op.
     */
    @Public
        public void impl_apply(final Affine3D tx) {
                  final Rotate t = Rotate.this;
        // The test uses float comparison, so -0.0 counts as zero and a pivot of (0, 0, 0) takes
        // the rotation-only branch. Translating by zero would change nothing, so both branches
        // agree in that case.
        if ((t.get$pivotX() != 0 || t.get$pivotY() != 0) || t.get$pivotZ() != 0) {
                // move the pivot to the origin, rotate, then move it back
                Affine3D translateTarget = tx;
                double translateX = t.get$pivotX();
                double translateY = t.get$pivotY();
                double translateZ = t.get$pivotZ();
                if (translateTarget != null)
                    translateTarget.translate(translateX,
                                             translateY, translateZ);
                Affine3D rotateTarget = tx;
                double angle = t.get$angle();
                // Each component calls get$axis twice; a null axis yields 0 for that component,
                // and each getter call also resets the axis phase bits.
                double axisX = t.get$axis() != null ? t.get$axis
                                                                 ().get$x() :
                                                              0;
                double axisY = t.get$axis() != null ? t.get$axis
                                                                 ().get$y() :
                                                              0;
                double axisZ = t.get$axis() != null ? t.get$axis
                                                                 ().get$z() :
                                                              0;
                if (rotateTarget != null)
                    rotateTarget.rotate(java.lang.Math.
                                               toRadians(angle),
                                           axisX, axisY,
                                           axisZ);
                Affine3D untranslateTarget = tx;
                double untranslateX = -t.get$pivotX();
                double untranslateY = -t.get$pivotY();
                double untranslateZ = -t.get$pivotZ();
                if (untranslateTarget != null)
                    untranslateTarget.translate(untranslateX,
                                              untranslateY, untranslateZ);
            }
        else
        { Affine3D rotateTarget = tx;
          double angle = t.get$angle();
          double axisX = t.get$axis() != null ? t.get$axis().
                                                              get$x() :
                                                           0;
          double axisY = t.get$axis() != null ? t.get$axis().
                                                              get$y() :
                                                           0;
          double axisZ = t.get$axis() != null ? t.get$axis().
                                                              get$z() :
                                                           0;
          if (rotateTarget != null)
              rotateTarget.rotate(java.lang.Math.toRadians(angle),
                                     axisX, axisY,
                                     axisZ); }
    }
    /**
     * Builds the Point3D slot map on first use from Point3D's count and the x, y and z offsets,
     * then returns the same cached array on every later call. The axis builders index it for every
     * slot from 0 to count$() - 1.
     */
    public static short[] GETMAP$javafx$geometry$Point3D() {
        if (MAP$javafx$geometry$Point3D == null) {
            MAP$javafx$geometry$Point3D = FXBase.makeInitMap$(Point3D.VCNT$(), Point3D.VOFF$x, Point3D.VOFF$y, Point3D.VOFF$z);
        }
        return MAP$javafx$geometry$Point3D;
    }
    public static Point3D get$X_AXIS() {
        return javafx.scene.transform.Rotate.$X_AXIS;
    }
    public static Point3D set$X_AXIS(final Point3D $value) {
        // Unlike the instance setters, this calls restrictSet$ on every call with the current
        // flags, then sets bit 512. The rest follows the instance pattern, but with no onReplace
        // hook and no transformChanged.
        javafx.scene.transform.Rotate.$script$javafx$scene$transform$Rotate$.restrictSet$(Rotate.Rotate$Script.VFLG$X_AXIS);
        Rotate.Rotate$Script.VFLG$X_AXIS |= 512;
        final Point3D $oldValue = javafx.scene.transform.Rotate.$X_AXIS;
        final short $flags = (short)Rotate.Rotate$Script.VFLG$X_AXIS;
        Rotate.Rotate$Script.VFLG$X_AXIS |= 24;
        if ($oldValue != $value || ($flags & 0x10) == 0) {
            invalidate$X_AXIS(97);
            javafx.scene.transform.Rotate.$X_AXIS = $value;
            invalidate$X_AXIS(94);
        }
        Rotate.Rotate$Script.VFLG$X_AXIS = (short)(Rotate.Rotate$Script.VFLG$X_AXIS & ~7 | 1);
        return javafx.scene.transform.Rotate.$X_AXIS;
    }
    /**
     * Updates only the phase bits of the script-level flag word for X_AXIS; no dependents are
     * notified and nothing else is called.
     */
    public static void invalidate$X_AXIS(final int phase) {
        final int $phase = Rotate.Rotate$Script.VFLG$X_AXIS & 0x7;
        final boolean $val$invalidate = (($phase & phase) == $phase);
        if ($val$invalidate) {
            Rotate.Rotate$Script.VFLG$X_AXIS = (short)(Rotate.Rotate$Script.VFLG$X_AXIS & ~7 | phase >> 4);
            final int phase$0 = phase & ~34;
        }
    }
    public static Point3D get$Y_AXIS() {
        return javafx.scene.transform.Rotate.$Y_AXIS;
    }
    public static Point3D set$Y_AXIS(final Point3D $value) {
        javafx.scene.transform.Rotate.$script$javafx$scene$transform$Rotate$.restrictSet$(Rotate.Rotate$Script.VFLG$Y_AXIS);
        Rotate.Rotate$Script.VFLG$Y_AXIS |= 512;
        final Point3D $oldValue = javafx.scene.transform.Rotate.$Y_AXIS;
        final short $flags = (short)Rotate.Rotate$Script.VFLG$Y_AXIS;
        Rotate.Rotate$Script.VFLG$Y_AXIS |= 24;
        if ($oldValue != $value || ($flags & 0x10) == 0) {
            invalidate$Y_AXIS(97);
            javafx.scene.transform.Rotate.$Y_AXIS = $value;
            invalidate$Y_AXIS(94);
        }
        Rotate.Rotate$Script.VFLG$Y_AXIS = (short)(Rotate.Rotate$Script.VFLG$Y_AXIS & ~7 | 1);
        return javafx.scene.transform.Rotate.$Y_AXIS;
    }
    public static void invalidate$Y_AXIS(final int phase) {
        final int $phase = Rotate.Rotate$Script.VFLG$Y_AXIS & 0x7;
        final boolean $val$invalidate = (($phase & phase) == $phase);
        if ($val$invalidate) {
            Rotate.Rotate$Script.VFLG$Y_AXIS = (short)(Rotate.Rotate$Script.VFLG$Y_AXIS & ~7 | phase >> 4);
            final int phase$0 = phase & ~34;
        }
    }
    /**
     * Returns the shared point itself. Changing its coordinates affects every Rotate whose axis
     * defaulted to Z_AXIS.
     */
    public static Point3D get$Z_AXIS() {
        return javafx.scene.transform.Rotate.$Z_AXIS;
    }
    public static Point3D set$Z_AXIS(final Point3D $value) {
        javafx.scene.transform.Rotate.$script$javafx$scene$transform$Rotate$.restrictSet$(Rotate.Rotate$Script.VFLG$Z_AXIS);
        Rotate.Rotate$Script.VFLG$Z_AXIS |= 512;
        final Point3D $oldValue = javafx.scene.transform.Rotate.$Z_AXIS;
        final short $flags = (short)Rotate.Rotate$Script.VFLG$Z_AXIS;
        Rotate.Rotate$Script.VFLG$Z_AXIS |= 24;
        if ($oldValue != $value || ($flags & 0x10) == 0) {
            invalidate$Z_AXIS(97);
            javafx.scene.transform.Rotate.$Z_AXIS = $value;
            invalidate$Z_AXIS(94);
        }
        Rotate.Rotate$Script.VFLG$Z_AXIS = (short)(Rotate.Rotate$Script.VFLG$Z_AXIS & ~7 | 1);
        return javafx.scene.transform.Rotate.$Z_AXIS;
    }
    /**
     * Same phase update as invalidate$X_AXIS, applied to the Z_AXIS flag word.
     */
    public static void invalidate$Z_AXIS(final int phase) {
        final int $phase = Rotate.Rotate$Script.VFLG$Z_AXIS & 0x7;
        final boolean $val$invalidate = (($phase & phase) == $phase);
        if ($val$invalidate) {
            Rotate.Rotate$Script.VFLG$Z_AXIS = (short)(Rotate.Rotate$Script.VFLG$Z_AXIS & ~7 | phase >> 4);
            final int phase$0 = phase & ~34;
        }
    }
}
