/*
 * Abstract base for lights that keeps one color property in slot 0, defaulting to white, and
 * mirrors it onto the scenario light that the subclass returns from impl_getImpl. Color changes
 * reach that light only after userInit$ has set $initializedLight, so values assigned during
 * initialization stay in the field until userInit$ pushes the current one. Subclasses number their
 * own slots after VCNT$ (1) and pass slot 0 down to the switches here.
 */
package javafx.scene.effect.light;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.scenario.effect.Color4f;

import javafx.scene.paint.Color;

@Public()
public abstract class Light extends FXBase implements FXObject
{
    public static int VOFF$color = 0;

    @Public()
    public abstract com.sun.scenario.effect.light.Light impl_getImpl();

    @Public()
    @SourceName("color")
    public Color $color;

    public short VFLG$color = 65;

    /**
     * Stays false until userInit$; while it is false, onReplace$color pushes nothing.
     */
    @ScriptPrivate()
    @SourceName("initializedLight")
    private boolean $initializedLight = false;

    /**
     * Fixed at 1, so subclass slots start at 1.
     */
    private static int VCNT$ = 1;

    public static int VCNT$()
    {
        return Light.VCNT$;
    }

    public int count$()
    {
        return Light.VCNT$();
    }

    public Color get$color()
    {
        return this.$color;
    }

    public Color set$color(Color $value)
    {
        if ((this.VFLG$color & 0x200) != 0)
        {
            this.restrictSet$(this.VFLG$color);
        }

        final Color $oldValue = this.$color;
        final short $flags = this.VFLG$color;
        this.VFLG$color |= 0x18;

        // Colors are compared by reference, so a different Color instance with equal components
        // still runs the change path; the first set always does, since 0x10 is clear in 65.
        if ($oldValue != $value || ($flags & 0x10) == 0)
        {
            this.invalidate$color(97);
            this.$color = $value;
            this.invalidate$color(94);
            this.onReplace$color($oldValue, $value);
        }

        this.VFLG$color = (short)((this.VFLG$color & -8) | 0x1);
        return this.$color;
    }

    public void invalidate$color(final int __phase$)
    {
        final int $flags = this.VFLG$color & 0x7;

        if (((($flags & __phase$) == $flags) ? true : false))
        {
            this.VFLG$color = (short)((this.VFLG$color & -8) | (__phase$ >> 4));
        }
        else
        {
            return;
        }

        final int $flags1 = __phase$ & -35;
        this.notifyDependents$(Light.VOFF$color, $flags1);

        if (($flags1 & 8) == 8 && (this.VFLG$color & 0x40) == 64)
        {
            this.get$color();
        }
    }

    public void onReplace$color(final Color $oldValue, final Color $newValue)
    {
        if (this.$initializedLight)
        {
            final com.sun.scenario.effect.light.Light impl = this.impl_getImpl();
            final Color4f c4f = this.toColor4f(this.get$color());

            // impl_getImpl can return null if the subclass has not yet created its scenario light.
            if (impl != null)
            {
                impl.setColor(c4f);
            }
        }
    }

    @ScriptPrivate()
    public Color4f toColor4f(final Color color)
    {
        // A null color maps to 0 for red, green, blue and opacity; otherwise each component is
        // copied from the Color getters.
        return new Color4f(color != null ? color.get$red() : 0.0f, color != null ? color.get$green() : 0.0f, color != null ? color.get$blue() : 0.0f, color != null ? color.get$opacity() : 0.0f);
    }

    public void userInit$()
    {
        // The superclass initialization runs first. The flag is then set, so later changes push
        // live, and the color already stored is pushed here once.
        super.userInit$();
        this.$initializedLight = true;

        final com.sun.scenario.effect.light.Light impl = this.impl_getImpl();
        final Color4f c4f = this.toColor4f(this.get$color());

        if (impl != null)
        {
            impl.setColor(c4f);
        }
    }

    public void applyDefaults$(final int varNum)
    {
        // Uses the same varTestBits$ gate as the subclasses; slot 0 defaults to Color.get$WHITE()
        // through the setter, which is why the push is deferred.
        if (varTestBits$(varNum, 56, 8))
        {
            switch (varNum)
            {
            case 0:
                this.set$color(Color.get$WHITE());
                break;
            default:
                super.applyDefaults$(varNum);
            }
        }
    }

    public Object get$(final int varNum)
    {
        switch (varNum)
        {
        case 0:
            return this.get$color();
        default:
            return super.get$(varNum);
        }
    }

    public void set$(final int varNum, final Object $value)
    {
        switch (varNum)
        {
        case 0:
            // A non-Color value throws ClassCastException; null is accepted and becomes a zero
            // Color4f when pushed.
            this.set$color((Color)$value);
            break;
        default:
            super.set$(varNum, $value);
        }
    }

    public void invalidate$(final int varNum,
    	                    final int phase,
    	                    final int flags,
    	                    final int inval,
    	                    final int cascade)
    {
        switch (varNum)
        {
        case 0:
            this.invalidate$color(cascade);
            break;
        default:
            super.invalidate$(varNum, phase, flags, inval, cascade);
        }
    }

    public int varChangeBits$(final int varNum, final int $FLAGS, final int newFlags)
    {
        switch (varNum)
        {
        case 0:
            // Clears the $FLAGS bits, ORs in newFlags and returns the result widened to int.
            return this.VFLG$color = (short)((this.VFLG$color & (short)~$FLAGS) | newFlags);
        default:
            return super.varChangeBits$(varNum, $FLAGS, newFlags);
        }
    }

    public Light()
    {
        // initialize$(true) follows the FXBase construction done by Light(boolean).
        this(false);
        initialize$(true);
    }
    
    public Light(boolean vFlag)
    {
        super(vFlag);
    }

}
