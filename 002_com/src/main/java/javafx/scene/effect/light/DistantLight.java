/*
 * Wraps a scenario-level DistantLight and exposes two float properties, azimuth and elevation,
 * both defaulting to 45. Each property setter runs a two-phase invalidation that notifies
 * dependents, stores the value and then copies it to the wrapped light in its onReplace method,
 * which skips the copy while the wrapped light is null. The get$, set$, invalidate$ and
 * varChangeBits$ methods map a slot number to a property by its distance from VCNT$ and pass any
 * other slot to Light. The slot numbers are fixed lazily by VCNT$(), which the constructor calls
 * before any of that dispatch can run.
 */
package javafx.scene.effect.light;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@Public()
public class DistantLight extends Light implements FXObject
{
    public static int VOFF$azimuth;

    public static int VOFF$elevation;

    /**
     * The wrapped scenario light, created in applyDefaults$, returned by impl_getImpl and written
     * by both onReplace methods; it has no setter and no case in set$ or invalidate$.
     */
    @Def()
    @ScriptPrivate()
    @SourceName("distant")
    private com.sun.scenario.effect.light.DistantLight $distant;

    private com.sun.scenario.effect.light.DistantLight get$distant()
    {
        return this.$distant;
    }

    public static int VOFF$distant;

    @Public()
    @SourceName("azimuth")
    public float $azimuth;

    /**
     * The initial 65 sets bits 0x40 and 0x01 and leaves 0x10 clear, so the first set$azimuth runs
     * its change path even when the value equals the field.
     */
    public short VFLG$azimuth = 65;

    @Public()
    @SourceName("elevation")
    public float $elevation;

    public short VFLG$elevation = 65;

    /**
     * 513 includes bit 0x200, the bit each setter tests before calling restrictSet$.
     */
    private short VFLG$distant = 513;

    /**
     * -1 marks the slot numbers as not yet computed.
     */
    private static int VCNT$ = -1;

    public static int VCNT$()
    {
        // Computed once: Light.VCNT$() is 1, so VCNT$ becomes 4 and the offsets are distant 1,
        // azimuth 2 and elevation 3, following Light's color at 0. The dispatch methods read the
        // static field directly and rely on this having run.
        if ( DistantLight.VCNT$ == -1 )
        {
        	DistantLight.VCNT$ = Light.VCNT$() + 3;
            DistantLight.VOFF$distant = DistantLight.VCNT$ -  3;
            DistantLight.VOFF$azimuth = DistantLight.VCNT$ -  2;
            DistantLight.VOFF$elevation = DistantLight.VCNT$ -  1;
        }

        return DistantLight.VCNT$;
    }

    public int count$()
    {
        // Reports this class's slot total, 4, rather than Light's 1.
        return DistantLight.VCNT$();
    }

    public float get$azimuth()
    {
        return this.$azimuth;
    }

    public float set$azimuth(float $value)
    {
        // When bit 0x200 is set, restrictSet$ is called before anything is read or written.
        if ((this.VFLG$azimuth & 0x200) != 0)
        {
            this.restrictSet$(this.VFLG$azimuth);
        }

        final float $oldValue = this.$azimuth;
        final short $flags = this.VFLG$azimuth;
        // Bits 0x18 are set before the comparison; the saved $flags still hold the earlier 0x10
        // bit for the first-set test.
        this.VFLG$azimuth |= 0x18;

        // The change path runs when the value differs or on the first set, so set$azimuth(45.0F)
        // from the defaults reaches the wrapped light; since != is a float comparison, NaN always
        // counts as changed.
        if ($oldValue != $value || ($flags & 0x10) == 0)
        {
            // Phase 97 before the write and phase 94 after it; each moves the low three state
            // bits, as traced in invalidate$azimuth.
            this.invalidate$azimuth(97);
            this.$azimuth = $value;
            this.invalidate$azimuth(94);
            this.onReplace$azimuth($oldValue, $value);
        }

        // The low three state bits are reset to 1 on every exit, whether or not the value changed.
        this.VFLG$azimuth = (short)((this.VFLG$azimuth & -8) | 0x1);
        return this.$azimuth;
    }

    public void invalidate$azimuth(final int __phase$)
    {
        // The call goes on only if the current low three bits are a subset of the phase's low
        // three bits, and the state then becomes phase >> 4. Traced for a set: state 1 with phase
        // 97 (low bits 001) passes and becomes 6; phase 94 (low bits 110) then accepts 6 and
        // leaves 5.
        final int $flags = this.VFLG$azimuth & 0x7;

        if (((($flags & __phase$) == $flags) ? true : false))
        {
            this.VFLG$azimuth = (short)((this.VFLG$azimuth & -8) | (__phase$ >> 4));
        }
        else
        {
            return;
        }

        // Clearing bits 0x20 and 0x02 gives 65 for phase 97 and 92 for phase 94; dependents
        // receive that value.
        final int $flags1 = __phase$ & -35;
        this.notifyDependents$(DistantLight.VOFF$azimuth, $flags1);

        if (($flags1 & 8) == 8 && (this.VFLG$azimuth & 0x40) == 64)
        {
            this.get$azimuth();
        }
    }

    public void onReplace$azimuth(final float $oldValue, final float $newValue)
    {
        // Copies the stored value, read back through the getter, to the wrapped light.
        final float $i$value = this.get$azimuth();
        final Float $value = new Float($i$value);

        // Before applyDefaults$ has created the wrapped light, the value stays only in the field.
        if (this.get$distant() != null)
        {
            this.get$distant().setAzimuth($value.floatValue());
        }
    }

    public float get$elevation()
    {
        return this.$elevation;
    }

    public float set$elevation(float $value)
    {
        if ((this.VFLG$elevation & 0x200) != 0)
        {
            this.restrictSet$(this.VFLG$elevation);
        }

        final float $oldValue = this.$elevation;
        final short $flags = this.VFLG$elevation;
        this.VFLG$elevation |= 0x18;

        if ($oldValue != $value || ($flags & 0x10) == 0)
        {
            this.invalidate$elevation(97);
            this.$elevation = $value;
            this.invalidate$elevation(94);
            this.onReplace$elevation($oldValue, $value);
        }

        this.VFLG$elevation = (short)((this.VFLG$elevation & -8) | 0x1);
        return this.$elevation;
    }

    public void invalidate$elevation(final int __phase$)
    {
        final int $flags = this.VFLG$elevation & 0x7;

        if (((($flags & __phase$) == $flags) ? true : false))
        {
            this.VFLG$elevation = (short)((this.VFLG$elevation & -8) | (__phase$ >> 4));
        }
        else
        {
            return;
        }

        final int $flags1 = __phase$ & -35;
        this.notifyDependents$(DistantLight.VOFF$elevation, $flags1);

        if (($flags1 & 8) == 8 && (this.VFLG$elevation & 0x40) == 64)
        {
            this.get$elevation();
        }
    }

    public void onReplace$elevation(final float $oldValue, final float $newValue)
    {
        final float $i$value = this.get$elevation();
        final Float $value = new Float($i$value);

        if (this.get$distant() != null)
        {
            this.get$distant().setElevation($value.floatValue());
        }
    }

    public void applyDefaults$(final int varNum)
    {
        // The slot is filled only when varTestBits$ passes for mask 56 and value 8. With VCNT$ at
        // 4, offsets -3 to -1 are slots 1 to 3. The wrapped light is stored directly, while
        // azimuth and elevation go through their setters so that dependents are notified.
        if (varTestBits$(varNum, 56, 8))
        {
            switch (varNum - DistantLight.VCNT$ )
            {
                case  -3:
                    this.$distant = new com.sun.scenario.effect.light.DistantLight();
                    break;
                case  -2:
                    this.set$azimuth(45.0F);
                    break;
                case  -1:
                    this.set$elevation(45.0F);
                    break;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }

    public Object get$(final int varNum)
    {
        // The float properties are returned boxed as Float, and lower slots go to Light.
        switch (varNum - DistantLight.VCNT$ )
        {
            case  -3:
                return get$distant();
            case  -2:
                {
                    final float $i$value = this.get$azimuth();
                    return new Float($i$value);
                }

            case  -1:
                {
                    final float $i$value = this.get$elevation();
                    return new Float($i$value);
                }

            default:
                return super.get$(varNum);
        }
    }

    public void set$(final int varNum, final Object value)
    {
        // Only azimuth and elevation have cases; values pass through Util.objectToFloat, and other
        // slots go to Light.set$.
        switch (varNum - DistantLight.VCNT$ )
        {
            case  -2:
                this.set$azimuth(Util.objectToFloat(value));
                break;
            case  -1:
                this.set$elevation(Util.objectToFloat(value));
                break;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(final int varNum,
    	                    final int phase,
    	                    final int flags,
    	                    final int inval,
    	                    final int cascade)
    {
        // Only the cascade argument reaches the per-property invalidation.
        switch (varNum - DistantLight.VCNT$ )
        {
            case  -2:
                this.invalidate$azimuth(cascade);
                break;
            case  -1:
                this.invalidate$elevation(cascade);
                break;
            default:
                super.invalidate$(varNum, phase, flags, inval, cascade);
        }
    }

    public int varChangeBits$(final int varNum, final int $FLAGS, final int newFlags)
    {
        // Clears the $FLAGS bits, ORs in newFlags and returns the stored short widened to int; for
        // example, flags 65 with $FLAGS 1 and newFlags 8 give (65 & ~1) | 8 = 72.
        switch (varNum - DistantLight.VCNT$ )
        {
            case  -3:
                return this.VFLG$distant = (short)((this.VFLG$distant & (short)~$FLAGS) | newFlags);
            case  -2:
                return this.VFLG$azimuth = (short)((this.VFLG$azimuth & (short)~$FLAGS) | newFlags);
            case  -1:
                return this.VFLG$elevation = (short)((this.VFLG$elevation & (short)~$FLAGS) | newFlags);
            default:
                return super.varChangeBits$(varNum, $FLAGS, newFlags);
        }
    }

    public DistantLight()
    {
        // initialize$(true) runs only after the boolean constructor has numbered the slots.
        this(false);
        initialize$(true);
    }
    
    public DistantLight(boolean vFlag)
    {
        super(vFlag);
        // Fixes the slot numbers before any dispatch method reads VCNT$.
        DistantLight.VCNT$();
    }

    @Public()
    public com.sun.scenario.effect.light.Light impl_getImpl()
    {
        // Returns null until the slot 1 default has been applied.
        return this.get$distant();
    }

}
