/*
 * Wraps a scenario-level PointLight and exposes its position as three float properties, x, y and
 * z, each defaulting to 0. The wrapped light comes from createImpl() when its slot default is
 * applied. Each coordinate setter invalidates dependents in two phases, stores the value and
 * copies it to the wrapped light through setX, setY or setZ. Slot-numbered access through get$,
 * set$, invalidate$ and varChangeBits$ resolves offsets -4 to -1 from VCNT$ and hands every other
 * slot to Light, whose color is slot 0.
 */
package javafx.scene.effect.light;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@Public()
public class PointLight extends Light implements FXObject
{
    public static int VOFF$x;

    public static int VOFF$y;

    public static int VOFF$z;

    /**
     * The wrapped scenario light, created by createImpl() in applyDefaults$ and returned by
     * impl_getImpl; set$ and invalidate$ have no case for it.
     */
    @Def()
    @ScriptPrivate()
    @SourceName("point")
    private com.sun.scenario.effect.light.PointLight $point;

    private com.sun.scenario.effect.light.PointLight get$point()
    {
        return this.$point;
    }

    public static int VOFF$point;

    @Public()
    @SourceName("x")
    public float $x;

    /**
     * 65 leaves bit 0x10 clear, so the first set$x runs the change path even for a default 0.0
     * that equals the unset field.
     */
    public short VFLG$x = 65;

    @Public()
    @SourceName("y")
    public float $y;

    public short VFLG$y = 65;

    @Public()
    @SourceName("z")
    public float $z;

    public short VFLG$z = 65;

    /**
     * 513 includes bit 0x200, which each setter tests before calling restrictSet$.
     */
    private short VFLG$point = 513;

    /**
     * -1 marks the slots as not yet numbered.
     */
    private static int VCNT$ = -1;

    public static int VCNT$()
    {
        // Computed once from Light.VCNT$(), which is 1: VCNT$ becomes 5, point is slot 1, and x, y
        // and z are slots 2, 3 and 4. For example, slot 3 minus 5 gives -2, the y case in each
        // dispatch switch.
        if ( PointLight.VCNT$ == -1 )
        {
        	PointLight.VCNT$ = Light.VCNT$() + 4;
            PointLight.VOFF$point = PointLight.VCNT$ - 4;
            PointLight.VOFF$x = PointLight.VCNT$ - 3;
            PointLight.VOFF$y = PointLight.VCNT$ -  2;
            PointLight.VOFF$z = PointLight.VCNT$ -  1;
        }

        return PointLight.VCNT$;
    }

    public int count$()
    {
        // Reports 5, this class's slot total.
        return PointLight.VCNT$();
    }

    public float get$x()
    {
        return this.$x;
    }

    public float set$x(float $value)
    {
        // When bit 0x200 is set, restrictSet$ is consulted before the write.
        if ((this.VFLG$x & 0x200) != 0)
        {
            this.restrictSet$(this.VFLG$x);
        }

        final float $oldValue = this.$x;
        final short $flags = this.VFLG$x;
        // Bits 0x18 are set before the comparison; the saved $flags keep the earlier 0x10 bit for
        // the first-set test.
        this.VFLG$x |= 0x18;

        // Because == compares numerically, 0.0F and -0.0F count as equal once the property has
        // been set and skip the change path; NaN always counts as changed.
        if ($oldValue != $value || ($flags & 0x10) == 0)
        {
            // Phase 97 moves the state bits from 1 (or 0) to 6 and notifies with 65; phase 94 then
            // moves 6 to 5 and notifies with 92.
            this.invalidate$x(97);
            this.$x = $value;
            this.invalidate$x(94);
            this.onReplace$x($oldValue, $value);
        }

        // Resets the low state bits to 1 on every exit.
        this.VFLG$x = (short)((this.VFLG$x & -8) | 0x1);
        return this.$x;
    }

    public void invalidate$x(final int __phase$)
    {
        final int $flags = this.VFLG$x & 0x7;

        // A phase whose low three bits do not cover the current state is a no-op. For example,
        // while the state is 5, as it is during onReplace$x, phase 97 (low bits 001) fails and the
        // call returns without notifying dependents.
        if (((($flags & __phase$) == $flags) ? true : false))
        {
            this.VFLG$x = (short)((this.VFLG$x & -8) | (__phase$ >> 4));
        }
        else
        {
            return;
        }

        // Dependents see the phase without bits 0x20 and 0x02.
        final int $flags1 = __phase$ & -35;
        this.notifyDependents$(PointLight.VOFF$x, $flags1);

        // Bit 8 is present for phase 94 but not for 97, so this branch is reached only from the
        // post-write call.
        if (($flags1 & 8) == 8 && (this.VFLG$x & 0x40) == 64)
        {
            this.get$x();
        }
    }

    public void onReplace$x(final float $oldValue, final float $newValue)
    {
        // Copies the stored x, read back through the getter, to the wrapped light; until
        // createImpl() has run, the value stays only in the field.
        final float $i$value = this.get$x();
        final Float $value = new Float($i$value);

        if (this.get$point() != null)
        {
            this.get$point().setX($value.floatValue());
        }
    }

    public float get$y()
    {
        return this.$y;
    }

    public float set$y(float $value)
    {
        // Same two-phase change path as set$x, on the y flag word.
        if ((this.VFLG$y & 0x200) != 0)
        {
            this.restrictSet$(this.VFLG$y);
        }

        final float $oldValue = this.$y;
        final short $flags = this.VFLG$y;
        this.VFLG$y |= 0x18;

        if ($oldValue != $value || ($flags & 0x10) == 0)
        {
            this.invalidate$y(97);
            this.$y = $value;
            this.invalidate$y(94);
            this.onReplace$y($oldValue, $value);
        }

        this.VFLG$y = (short)((this.VFLG$y & -8) | 0x1);
        return this.$y;
    }

    public void invalidate$y(final int __phase$)
    {
        final int $flags = this.VFLG$y & 0x7;

        // Same subset test as invalidate$x, on y's state bits.
        if (((($flags & __phase$) == $flags) ? true : false))
        {
            this.VFLG$y = (short)((this.VFLG$y & -8) | (__phase$ >> 4));
        }
        else
        {
            return;
        }

        final int $flags1 = __phase$ & -35;
        this.notifyDependents$(PointLight.VOFF$y, $flags1);

        if (($flags1 & 8) == 8 && (this.VFLG$y & 0x40) == 64)
        {
            this.get$y();
        }
    }

    public void onReplace$y(final float $oldValue, final float $newValue)
    {
        // Copies y to the wrapped light when it exists.
        final float $i$value = this.get$y();
        final Float $value = new Float($i$value);

        if (this.get$point() != null)
        {
            this.get$point().setY($value.floatValue());
        }
    }

    public float get$z()
    {
        return this.$z;
    }

    public float set$z(float $value)
    {
        // Same two-phase change path as set$x, on the z flag word.
        if ((this.VFLG$z & 0x200) != 0)
        {
            this.restrictSet$(this.VFLG$z);
        }

        final float $oldValue = this.$z;
        final short $flags = this.VFLG$z;
        this.VFLG$z |= 0x18;

        if ($oldValue != $value || ($flags & 0x10) == 0)
        {
            this.invalidate$z(97);
            this.$z = $value;
            this.invalidate$z(94);
            this.onReplace$z($oldValue, $value);
        }

        this.VFLG$z = (short)((this.VFLG$z & -8) | 0x1);
        return this.$z;
    }

    public void invalidate$z(final int __phase$)
    {
        final int $flags = this.VFLG$z & 0x7;

        // Same subset test as invalidate$x, on z's state bits.
        if (((($flags & __phase$) == $flags) ? true : false))
        {
            this.VFLG$z = (short)((this.VFLG$z & -8) | (__phase$ >> 4));
        }
        else
        {
            return;
        }

        final int $flags1 = __phase$ & -35;
        this.notifyDependents$(PointLight.VOFF$z, $flags1);

        if (($flags1 & 8) == 8 && (this.VFLG$z & 0x40) == 64)
        {
            this.get$z();
        }
    }

    public void onReplace$z(final float $oldValue, final float $newValue)
    {
        // Copies z to the wrapped light when it exists.
        final float $i$value = this.get$z();
        final Float $value = new Float($i$value);

        if (this.get$point() != null)
        {
            this.get$point().setZ($value.floatValue());
        }
    }

    public void applyDefaults$(final int varNum)
    {
        // Runs only when varTestBits$ passes for mask 56 and value 8. With VCNT$ at 5, slot 1
        // gives -4 and stores createImpl()'s result directly. Slots 2 to 4 default to 0.0F through
        // the setters, which copy to the wrapped light only if it already exists.
        if (varTestBits$(varNum, 56, 8))
        {
            switch (varNum - PointLight.VCNT$ )
            {
                case  -4:
                    this.$point = this.createImpl();
                    break;
                case  -3:
                    this.set$x(0.0F);
                    break;
                case  -2:
                    this.set$y(0.0F);
                    break;
                case  -1:
                    this.set$z(0.0F);
                    break;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }

    public Object get$(final int varNum)
    {
        // The coordinates are boxed as Float; the wrapped light is returned as it is.
        switch (varNum - PointLight.VCNT$ )
        {
            case  -4:
                return get$point();
            case  -3:
                {
                    final float $i$value = this.get$x();
                    return new Float($i$value);
                }

            case  -2:
                {
                    final float $i$value = this.get$y();
                    return new Float($i$value);
                }

            case  -1:
                {
                    final float $i$value = this.get$z();
                    return new Float($i$value);
                }

            default:
                return super.get$(varNum);
        }
    }

    public void set$(final int varNum, final Object value)
    {
        // Values pass through Util.objectToFloat; any slot other than x, y or z goes to
        // Light.set$.
        switch (varNum - PointLight.VCNT$ )
        {
            case  -3:
                this.set$x(Util.objectToFloat(value));
                break;
            case  -2:
                this.set$y(Util.objectToFloat(value));
                break;
            case  -1:
                this.set$z(Util.objectToFloat(value));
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
        // Only cascade is forwarded; the other arguments matter only to the superclass.
        switch (varNum - PointLight.VCNT$ )
        {
            case  -3:
                this.invalidate$x(cascade);
                break;
            case  -2:
                this.invalidate$y(cascade);
                break;
            case  -1:
                this.invalidate$z(cascade);
                break;
            default:
                super.invalidate$(varNum, phase, flags, inval, cascade);
        }
    }

    public int varChangeBits$(final int varNum, final int $FLAGS, final int newFlags)
    {
        // The same clear-then-OR update on the chosen flag word; for example, z flags 65 with
        // $FLAGS 0x40 and newFlags 0 give 1.
        switch (varNum - PointLight.VCNT$ )
        {
            case  -4:
                return this.VFLG$point = (short)((this.VFLG$point & (short)~$FLAGS) | newFlags);
            case  -3:
                return this.VFLG$x = (short)((this.VFLG$x & (short)~$FLAGS) | newFlags);
            case  -2:
                return this.VFLG$y = (short)((this.VFLG$y & (short)~$FLAGS) | newFlags);
            case  -1:
                return this.VFLG$z = (short)((this.VFLG$z & (short)~$FLAGS) | newFlags);
            default:
                return super.varChangeBits$(varNum, $FLAGS, newFlags);
        }
    }

    public PointLight()
    {
        this(false);
        // initialize$(true) runs after the boolean constructor has numbered the slots.
        initialize$(true);
    }
    
    public PointLight(boolean vFlag)
    {
        super(vFlag);
        // Numbers the slots before any dispatch method reads VCNT$.
        PointLight.VCNT$();
    }

    /**
     * The factory for the wrapped light, called from applyDefaults$; because it is public and
     * non-final, a subclass can override it to supply another scenario PointLight.
     */
    @com.sun.javafx.runtime.annotation.Package()
    public com.sun.scenario.effect.light.PointLight createImpl()
    {
        return new com.sun.scenario.effect.light.PointLight();
    }

    @Public()
    public com.sun.scenario.effect.light.Light impl_getImpl()
    {

        // Returns null until applyDefaults$ has filled slot 1.
        return this.get$point();
    }

}
