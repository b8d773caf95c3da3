/*
 * Adds four float properties (pointsAtX, pointsAtY, pointsAtZ and specularExponent) to PointLight
 * and mirrors each accepted change onto the scenario SpotLight returned by getSpot(). Each
 * property has a raw field and a short flag word. A set call updates the flags, invalidates in two
 * steps around the write, then runs the onReplace hook that pushes the boxed value to the backing
 * object if one exists. The generic members get$, set$, invalidate$, varChangeBits$ and
 * applyDefaults$ find these four properties by their offset from VCNT$ and hand every other
 * variable number to PointLight. VCNT$() must have run, as the constructor makes sure, before the
 * VOFF$ offsets hold real indexes.
 */
package javafx.scene.effect.light;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@Public public class SpotLight extends PointLight implements FXObject {
    
    /**
     * Each flag word starts at 65 (0x41): the low three state bits are 1, and bit 0x40 is set,
     * which makes invalidate$pointsAtX call the getter after a notify whose phase has bit 8.
     */
    public short VFLG$pointsAtX = 65;
    
    public short VFLG$pointsAtY = 65;
    
    public short VFLG$pointsAtZ = 65;
    
    public short VFLG$specularExponent = 65;
    
    @Public
    @SourceName("pointsAtX")
    public float $pointsAtX;
    /**
     * Stays 0 until VCNT$() assigns it; notifyDependents$ uses it to name this variable.
     */
    public static int VOFF$pointsAtX;
     public float get$pointsAtX() {
        return this.$pointsAtX;
    }
     /**
      * The value comparison is bypassed while bit 0x10 is clear, and this method sets that bit on
      * every call. So the first set after the flags are reset always runs invalidation and
      * onReplace: applyDefaults$ writing 0.0f over the field's initial 0.0f still reaches the
      * backing light.
      */
     public float set$pointsAtX(final float $value) {
        // A set 0x200 bit hands the current flags to restrictSet$ before anything is written.
        if ((this.VFLG$pointsAtX & 0x200) != 0) {
            restrictSet$(this.VFLG$pointsAtX);
        }
        float $oldValue = this.$pointsAtX;
        short $flags = this.VFLG$pointsAtX;
        this.VFLG$pointsAtX |= 0x18;
        if (($oldValue != $value) || (($flags & 0x10) == 0))
        {
            // The two phases move the state bits in a fixed order: from 1, phase 97 (97 >> 4 = 6)
            // gives 6, then phase 94 (94 >> 4 = 5) gives 5, and the last line of this method
            // resets them to 1. Swapping the calls would fail the match test in
            // invalidate$pointsAtX.
            invalidate$pointsAtX(97);
            this.$pointsAtX = $value;
            invalidate$pointsAtX(94);
            this.onReplace$pointsAtX($oldValue, $value);
        }
        // Runs whether or not the value changed, so the state bits end at 1 after every call.
        this.VFLG$pointsAtX = (short) (this.VFLG$pointsAtX & ~7 | 1);
        return this.$pointsAtX;
    }
    /**
     * Acts only when every current state bit is also present in phase. Dependents are notified
     * with bits 0x22 removed: 97 becomes 65, which lacks bit 8, and 94 becomes 92, which has it,
     * so only the second call may trigger the eager getter.
     */
    public void invalidate$pointsAtX(final int phase) {
        final int stateBits = this.VFLG$pointsAtX & 7;
        final boolean matches = (((stateBits & phase)) == stateBits);
        if (matches) {
            this.VFLG$pointsAtX = (short) (this.VFLG$pointsAtX & ~7 | (phase >> 4));
            final int notifyPhase = phase & ~0x22;
            this.notifyDependents$(VOFF$pointsAtX, notifyPhase);
            if ((notifyPhase & 8) == 8 && (this.VFLG$pointsAtX & 0x40) == 0x40) {
                get$pointsAtX();
            }
        }
    }
    /**
     * Ignores $old and $new and rereads the getter. While getSpot() returns null the value lives
     * only in the field; it is not replayed later by this class.
     */
    public void onReplace$pointsAtX(final float $old,final float $new) {
        final com.sun.scenario.effect.light.SpotLight $impl = getSpot();
        final float value = get$pointsAtX();
        final Float boxed = new Float(value);
        if ($impl != null) {
            $impl.setPointsAtX(boxed);
        }
    }
    
    @Public
    @SourceName("pointsAtY")
    public float $pointsAtY;
    public static int VOFF$pointsAtY;
     public float get$pointsAtY() {
        return this.$pointsAtY;
    }
     public float set$pointsAtY(final float $value) {
        if ((this.VFLG$pointsAtY & 0x200) != 0) {
            restrictSet$(this.VFLG$pointsAtY);
        }
        float $oldValue = this.$pointsAtY;
        short $flags = this.VFLG$pointsAtY;
        this.VFLG$pointsAtY |= 0x18;
        if (($oldValue != $value) || (($flags & 0x10) == 0))
        {
            invalidate$pointsAtY(97);
            this.$pointsAtY = $value;
            invalidate$pointsAtY(94);
            this.onReplace$pointsAtY($oldValue, $value);
        }
        this.VFLG$pointsAtY = (short) (this.VFLG$pointsAtY & ~7 | 1);
        return this.$pointsAtY;
    }
    public void invalidate$pointsAtY(final int phase) {
        final int stateBits = this.VFLG$pointsAtY & 7;
        final boolean matches = (((stateBits & phase)) == stateBits);
        if (matches) {
            this.VFLG$pointsAtY = (short) (this.VFLG$pointsAtY & ~7 | (phase >> 4));
            final int notifyPhase = phase & ~0x22;
            this.notifyDependents$(VOFF$pointsAtY, notifyPhase);
            if ((notifyPhase & 8) == 8 && (this.VFLG$pointsAtY & 0x40) == 0x40) {
                get$pointsAtY();
            }
        }
    }
    /**
     * Same pattern as pointsAtX, sending the value to setPointsAtY.
     */
    public void onReplace$pointsAtY(final float $old,final float $new) {
        final com.sun.scenario.effect.light.SpotLight $impl = getSpot();
        final float value = get$pointsAtY();
        final Float boxed = new Float(value);
        if ($impl != null) {
            $impl.setPointsAtY(boxed);
        }
    }
    
    @Public
    @SourceName("pointsAtZ")
    public float $pointsAtZ;
    public static int VOFF$pointsAtZ;
     public float get$pointsAtZ() {
        return this.$pointsAtZ;
    }
     public float set$pointsAtZ(final float $value) {
        if ((this.VFLG$pointsAtZ & 0x200) != 0) {
            restrictSet$(this.VFLG$pointsAtZ);
        }
        float $oldValue = this.$pointsAtZ;
        short $flags = this.VFLG$pointsAtZ;
        this.VFLG$pointsAtZ |= 0x18;
        if (($oldValue != $value) || (($flags & 0x10) == 0))
        {
            invalidate$pointsAtZ(97);
            this.$pointsAtZ = $value;
            invalidate$pointsAtZ(94);
            this.onReplace$pointsAtZ($oldValue, $value);
        }
        this.VFLG$pointsAtZ = (short) (this.VFLG$pointsAtZ & ~7 | 1);
        return this.$pointsAtZ;
    }
    public void invalidate$pointsAtZ(final int phase) {
        final int stateBits = this.VFLG$pointsAtZ & 7;
        final boolean matches = (((stateBits & phase)) == stateBits);
        if (matches) {
            this.VFLG$pointsAtZ = (short) (this.VFLG$pointsAtZ & ~7 | (phase >> 4));
            final int notifyPhase = phase & ~0x22;
            this.notifyDependents$(VOFF$pointsAtZ, notifyPhase);
            if ((notifyPhase & 8) == 8 && (this.VFLG$pointsAtZ & 0x40) == 0x40) {
                get$pointsAtZ();
            }
        }
    }
    /**
     * Same pattern as pointsAtX, sending the value to setPointsAtZ.
     */
    public void onReplace$pointsAtZ(final float $old,final float $new) {
        final com.sun.scenario.effect.light.SpotLight $impl = getSpot();
        final float value = get$pointsAtZ();
        final Float boxed = new Float(value);
        if ($impl != null) {
            $impl.setPointsAtZ(boxed);
        }
    }
    
    @Public
    @SourceName("specularExponent")
    public float $specularExponent;
    public static int VOFF$specularExponent;
     public float get$specularExponent() {
        return this.$specularExponent;
    }
     /**
      * The field starts at 0, but applyDefaults$ sets 1.0f, and because bit 0x10 is still clear at
      * that point the backing light receives it.
      */
     public float set$specularExponent(final float $value) {
        if ((this.VFLG$specularExponent & 0x200) != 0) {
            restrictSet$(this.VFLG$specularExponent);
        }
        float $oldValue = this.$specularExponent;
        short $flags = this.VFLG$specularExponent;
        this.VFLG$specularExponent |= 0x18;
        if (($oldValue != $value) || (($flags & 0x10) == 0))
        {
            invalidate$specularExponent(97);
            this.$specularExponent = $value;
            invalidate$specularExponent(94);
            this.onReplace$specularExponent($oldValue, $value);
        }
        this.VFLG$specularExponent = (short) (this.VFLG$specularExponent & ~7 | 1);
        return this.$specularExponent;
    }
    public void invalidate$specularExponent(final int phase) {
        final int stateBits = this.VFLG$specularExponent & 7;
        final boolean matches = (((stateBits & phase)) == stateBits);
        if (matches) {
            this.VFLG$specularExponent = (short) (this.VFLG$specularExponent & ~7 | (phase >> 4));
            final int notifyPhase = phase & ~0x22;
            this.notifyDependents$(VOFF$specularExponent, notifyPhase);
            if ((notifyPhase & 8) == 8 && (this.VFLG$specularExponent & 0x40) == 0x40) {
                get$specularExponent();
            }
        }
    }
    public void onReplace$specularExponent(final float $old,final float $new) {
        final com.sun.scenario.effect.light.SpotLight $impl = getSpot();
        final float value = get$specularExponent();
        final Float boxed = new Float(value);
        if ($impl != null) {
            $impl.setSpecularExponent(boxed);
        }
    }
    
    /**
     * The four own variables are the last four numbers, so varNum - VCNT$ runs from -4 to -1.
     * Example: if PointLight.VCNT$() is 10, VCNT$ is 14 and pointsAtX is variable 10, case -4.
     * Nothing happens unless varTestBits$ accepts these arguments.
     */
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) switch (varNum - VCNT$) {
            case -4: 
            set$pointsAtX(0.0f);
            return ;
            case -3: 
            set$pointsAtY(0.0f);
            return ;
            case -2: 
            set$pointsAtZ(0.0f);
            return ;
            case -1: 
            set$specularExponent(1.0f);
            return ;
            default: 
            super.applyDefaults$(varNum);
            return ;
        }
    }
    /**
     * Floats are boxed because the generic accessor returns Object.
     */
    public Object get$(final int varNum) {
        switch (varNum - VCNT$) {
            case -4: {
                final Float boxed = new Float(get$pointsAtX());
                return boxed;
            }
            case -3: {
                final Float boxed = new Float(get$pointsAtY());
                return boxed;
            }
            case -2: {
                final Float boxed = new Float(get$pointsAtZ());
                return boxed;
            }
            case -1: {
                final Float boxed = new Float(get$specularExponent());
                return boxed;
            }
            default: 
            return super.get$(varNum);
        }
    }
    /**
     * Util.objectToFloat turns the Object into the primitive that the typed setter needs.
     */
    public void set$(final int varNum, final Object $value) {
        switch (varNum - VCNT$) {
            case -4: 
            set$pointsAtX(Util.objectToFloat($value));
            return ;
            case -3: 
            set$pointsAtY(Util.objectToFloat($value));
            return ;
            case -2: 
            set$pointsAtZ(Util.objectToFloat($value));
            return ;
            case -1: 
            set$specularExponent(Util.objectToFloat($value));
            return ;
            default: 
            super.set$(varNum, $value);
            return ;
        }
    }
    /**
     * Scalar properties use only phase; phaseId, start and endx matter only to the superclass.
     */
    public void invalidate$(final int varNum,final int phaseId,int start,int endx,int phase) {
        switch (varNum - VCNT$) {
            case -4: 
            invalidate$pointsAtX(phase);
            return ;
            case -3: 
            invalidate$pointsAtY(phase);
            return ;
            case -2: 
            invalidate$pointsAtZ(phase);
            return ;
            case -1: 
            invalidate$specularExponent(phase);
            return ;
            default: 
            super.invalidate$(varNum, phaseId, start, endx, phase);
            return ;
        }
    }
    /**
     * Clears the lobit bits, ORs in phase, stores the result as a short and returns it widened to
     * int. With lobit -1 the whole word is replaced by phase.
     */
    public int varChangeBits$(final int varNum,final int lobit,final int phase) {
        switch (varNum - VCNT$) {
            case -4: 
            return this.VFLG$pointsAtX = (short) (this.VFLG$pointsAtX & ~(lobit) | phase);
            case -3: 
            return this.VFLG$pointsAtY = (short) (this.VFLG$pointsAtY & ~(lobit) | phase);
            case -2: 
            return this.VFLG$pointsAtZ = (short) (this.VFLG$pointsAtZ & ~(lobit) | phase);
            case -1: 
            return this.VFLG$specularExponent = (short) (this.VFLG$specularExponent & ~(lobit) | phase);
            default: 
            return super.varChangeBits$(varNum, lobit, phase);
        }
    }
    /**
     * Computed once, when VCNT$ is still -1. Each offset is VCNT$ - 4 plus its position minus one,
     * so with a parent count of 10 the offsets are 10, 11, 12 and 13, matching cases -4 to -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            {
                VCNT$ = PointLight.VCNT$() + 4;
                VOFF$pointsAtX = VCNT$ - 4+1-1;
                VOFF$pointsAtY = VCNT$ - 4+2-1;
                VOFF$pointsAtZ = VCNT$ - 4+3-1;
                VOFF$specularExponent = VCNT$ - 4+4-1;
            }
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    
    /**
     * Calls VCNT$() so the VOFF$ offsets are set before any property notifies dependents.
     */
    public SpotLight(boolean init$Instance) {
        super(init$Instance);
        VCNT$();
    }
    
    /**
     * Builds the object uninitialized, then runs initialize$(true).
     */
    public  SpotLight() {
        this(false);
        initialize$(true);
    }
    /**
     * Creates the scenario SpotLight that getSpot() later casts to; a backing object of any other
     * type would make that cast throw ClassCastException.
     */
    @com.sun.javafx.runtime.annotation.Package
    public com.sun.scenario.effect.light.PointLight createImpl() {
        return new com.sun.scenario.effect.light.SpotLight();
    }
    @ScriptPrivate
    public com.sun.scenario.effect.light.SpotLight getSpot() {
        return ((com.sun.scenario.effect.light.SpotLight)impl_getImpl());
    }
    /**
     * -1 marks the count as not yet computed.
     */
    private static int VCNT$ = -1;
}
