/*
 * Holds a 3D scale, made of three factors and a pivot point, and writes it into an Affine3D. Each
 * of the six float fields has a public static slot number, a flag short and get, set, invalidate
 * and onReplace methods. A set notifies dependents through the inherited notifyDependents$ and
 * calls transformChanged once the new value is stored. The generic get$, set$, invalidate$,
 * applyDefaults$ and varChangeBits$ take a slot number, measure it from varCount and forward slots
 * they don't own to Transform. VCNT$ must run before any slot number is read, and the constructors
 * make sure of this.
 */
package javafx.scene.transform;

import com.sun.javafx.geom.transform.Affine3D;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public class Scale extends Transform implements FXObject {
    public static int VOFF$x;
    @Public @SourceName("x")
    public float $x;

    public static int VOFF$y;
    @Public @SourceName("y")
    public float $y;

    public static int VOFF$z;
    @Public @SourceName("z")
    public float $z;

    public static int VOFF$pivotX;
    @Public @SourceName("pivotX")
    public float $pivotX;

    public static int VOFF$pivotY;
    @Public @SourceName("pivotY")
    public float $pivotY;

    public static int VOFF$pivotZ;
    @Public @SourceName("pivotZ")
    public float $pivotZ;


    /**
     * Set to -1 until VCNT$ first runs; -1 marks that the slot numbers have not yet been assigned,
     * so that work happens only once.
     */
    private static int varCount = -1;
    // Numbers this class's variables after the ones inherited from Transform.
    public static int VCNT$() {
        // Example: if Transform.VCNT$() returns 3, varCount becomes 9 and x through pivotZ take
        // slots 3 to 8.
        if (varCount == -1) {
            varCount = Transform.VCNT$() + 6;
            VOFF$x = varCount-6;
            VOFF$y = varCount-5;
            VOFF$z = varCount-4;
            VOFF$pivotX = varCount-3;
            VOFF$pivotY = varCount-2;
            VOFF$pivotZ = varCount-1;
        }
        return varCount;
    }
    /**
     * Gives the class-wide slot total for any instance, including the inherited slots.
     */
    public int count$() { return VCNT$(); }

    /**
     * The low three bits hold a state that get, set and invalidate rewrite; the higher bits are
     * tested as single flags.
     */
    public short VFLG$x = 1;
    public float get$x() {
        // Reading resets the low three bits to 1 and leaves every higher bit as it was.
        VFLG$x = (short)((VFLG$x & ~7) |(1));
        return $x;
    }
    public float set$x(float value) {
    // restrictSet$ is called when bit 0x200 is set, before the old value or the flags are read.
    if ((VFLG$x & 0x200)!=0)
            restrictSet$(VFLG$x);
        float oldValue = $x;
        // The flags are saved before 0x18 is ORed in, so the test below sees the bits as they were
        // before this call.
        short flags = VFLG$x;
        VFLG$x |= 0x18;
        // The flag starts at 1, so bit 0x10 is clear and the first set runs the body even if the
        // value is unchanged; after that only a different value does, unless varChangeBits$ clears
        // the bit.
        if (oldValue != value  || (flags & 0x10)==0) {
            invalidate$x(97);
            $x = value;
            invalidate$x(94);
            // Runs only after the field holds the new value; the hook is empty here.
            onReplace$x(oldValue, value);
        }
        VFLG$x = (short)((VFLG$x & ~7) |(1));
        return $x;
    }
    public void invalidate$x(int phase) {
        int oldState = VFLG$x&7;
        // The phase is accepted when every bit of the current three-bit state is also set in it.
        // Example: state 6 and phase 94 gives 94 & 6 = 6.
        boolean update = (oldState & phase) == oldState;
        if (update) {
            VFLG$x = (short)((VFLG$x & ~7) | (phase>>4));
            // Clearing 0x22 gives 65 for phase 97 and 92 for phase 94; only 92 has bit 8 set.
            int invPhase = phase & ~0x22;
            notifyDependents$(VOFF$x,invPhase);
            // transformChanged is therefore called from the second invalidation, after the field
            // has been written, and not from the first.
            if ((invPhase & 8) == 8 && (update || (VFLG$x&0x100) == 0))
                                transformChanged();
        }
    }
    public void onReplace$x(float old, float value) {}

    /**
     * y, z and the three pivot fields copy the x pattern exactly, each with its own flag short and
     * slot number.
     */
    public short VFLG$y = 1;
    public float get$y() {
        VFLG$y = (short)((VFLG$y & ~7) |(1));
        return $y;
    }
    public float set$y(float value) {
    if ((VFLG$y & 0x200)!=0)
            restrictSet$(VFLG$y);
        float oldValue = $y;
        short flags = VFLG$y;
        VFLG$y |= 0x18;
        if (oldValue != value  || (flags & 0x10)==0) {
            invalidate$y(97);
            $y = value;
            invalidate$y(94);
            onReplace$y(oldValue, value);
        }
        VFLG$y = (short)((VFLG$y & ~7) |(1));
        return $y;
    }
    public void invalidate$y(int phase) {
        int oldState = VFLG$y&7;
        boolean update = (oldState & phase) == oldState;
        if (update) {
            VFLG$y = (short)((VFLG$y & ~7) | (phase>>4));
            int invPhase = phase & ~0x22;
            notifyDependents$(VOFF$y,invPhase);
            if ((invPhase & 8) == 8 && (update || (VFLG$y&0x100) == 0))
                                transformChanged();
        }
    }
    public void onReplace$y(float old, float value) {}

    public short VFLG$z = 1;
    public float get$z() {
        VFLG$z = (short)((VFLG$z & ~7) |(1));
        return $z;
    }
    public float set$z(float value) {
    if ((VFLG$z & 0x200)!=0)
            restrictSet$(VFLG$z);
        float oldValue = $z;
        short flags = VFLG$z;
        VFLG$z |= 0x18;
        if (oldValue != value  || (flags & 0x10)==0) {
            invalidate$z(97);
            $z = value;
            invalidate$z(94);
            onReplace$z(oldValue, value);
        }
        VFLG$z = (short)((VFLG$z & ~7) |(1));
        return $z;
    }
    public void invalidate$z(int phase) {
        int oldState = VFLG$z&7;
        boolean update = (oldState & phase) == oldState;
        if (update) {
            VFLG$z = (short)((VFLG$z & ~7) | (phase>>4));
            int invPhase = phase & ~0x22;
            notifyDependents$(VOFF$z,invPhase);
            if ((invPhase & 8) == 8 && (update || (VFLG$z&0x100) == 0))
                                transformChanged();
        }
    }
    public void onReplace$z(float old, float value) {}

    public short VFLG$pivotX = 1;
    public float get$pivotX() {
        VFLG$pivotX = (short)((VFLG$pivotX & ~7) |(1));
        return $pivotX;
    }
    public float set$pivotX(float value) {
    if ((VFLG$pivotX & 0x200)!=0)
            restrictSet$(VFLG$pivotX);
        float oldValue = $pivotX;
        short flags = VFLG$pivotX;
        VFLG$pivotX |= 0x18;
        if (oldValue != value  || (flags & 0x10)==0) {
            invalidate$pivotX(97);
            $pivotX = value;
            invalidate$pivotX(94);
            onReplace$pivotX(oldValue, value);
        }
        VFLG$pivotX = (short)((VFLG$pivotX & ~7) |(1));
        return $pivotX;
    }
    public void invalidate$pivotX(int phase) {
        int oldState = VFLG$pivotX&7;
        boolean update = (oldState & phase) == oldState;
        if (update) {
            VFLG$pivotX = (short)((VFLG$pivotX & ~7) | (phase>>4));
            int invPhase = phase & ~0x22;
            notifyDependents$(VOFF$pivotX,invPhase);
            if ((invPhase & 8) == 8 && (update || (VFLG$pivotX&0x100) == 0))
                                transformChanged();
        }
    }
    public void onReplace$pivotX(float old, float value) {}

    public short VFLG$pivotY = 1;
    public float get$pivotY() {
        VFLG$pivotY = (short)((VFLG$pivotY & ~7) |(1));
        return $pivotY;
    }
    public float set$pivotY(float value) {
    if ((VFLG$pivotY & 0x200)!=0)
            restrictSet$(VFLG$pivotY);
        float oldValue = $pivotY;
        short flags = VFLG$pivotY;
        VFLG$pivotY |= 0x18;
        if (oldValue != value  || (flags & 0x10)==0) {
            invalidate$pivotY(97);
            $pivotY = value;
            invalidate$pivotY(94);
            onReplace$pivotY(oldValue, value);
        }
        VFLG$pivotY = (short)((VFLG$pivotY & ~7) |(1));
        return $pivotY;
    }
    public void invalidate$pivotY(int phase) {
        int oldState = VFLG$pivotY&7;
        boolean update = (oldState & phase) == oldState;
        if (update) {
            VFLG$pivotY = (short)((VFLG$pivotY & ~7) | (phase>>4));
            int invPhase = phase & ~0x22;
            notifyDependents$(VOFF$pivotY,invPhase);
            if ((invPhase & 8) == 8 && (update || (VFLG$pivotY&0x100) == 0))
                                transformChanged();
        }
    }
    public void onReplace$pivotY(float old, float value) {}

    public short VFLG$pivotZ = 1;
    public float get$pivotZ() {
        VFLG$pivotZ = (short)((VFLG$pivotZ & ~7) |(1));
        return $pivotZ;
    }
    public float set$pivotZ(float value) {
    if ((VFLG$pivotZ & 0x200)!=0)
            restrictSet$(VFLG$pivotZ);
        float oldValue = $pivotZ;
        short flags = VFLG$pivotZ;
        VFLG$pivotZ |= 0x18;
        if (oldValue != value  || (flags & 0x10)==0) {
            invalidate$pivotZ(97);
            $pivotZ = value;
            invalidate$pivotZ(94);
            onReplace$pivotZ(oldValue, value);
        }
        VFLG$pivotZ = (short)((VFLG$pivotZ & ~7) |(1));
        return $pivotZ;
    }
    public void invalidate$pivotZ(int phase) {
        int oldState = VFLG$pivotZ&7;
        boolean update = (oldState & phase) == oldState;
        if (update) {
            VFLG$pivotZ = (short)((VFLG$pivotZ & ~7) | (phase>>4));
            int invPhase = phase & ~0x22;
            notifyDependents$(VOFF$pivotZ,invPhase);
            if ((invPhase & 8) == 8 && (update || (VFLG$pivotZ&0x100) == 0))
                                transformChanged();
        }
    }
    public void onReplace$pivotZ(float old, float value) {}

    /**
     * Default values are applied only to slots for which varTestBits$ returns true: factors
     * default to 1 and pivots to 0. The values go through the setters, so dependents are notified.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            // The slot minus varCount runs from -6 for x to -1 for pivotZ; any other result
            // belongs to Transform.
            switch (varNum-varCount) {
                case -6: { set$x(1.0f); break; }
                case -5: { set$y(1.0f); break; }
                case -4: { set$z(1.0f); break; }
                case -3: { set$pivotX(0.0f); break; }
                case -2: { set$pivotY(0.0f); break; }
                case -1: { set$pivotZ(0.0f); break; }
                default: super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Each value is read through its getter, so its state bits are reset, and returned boxed as a
     * Float.
     */
    public Object get$(final int varNum) {
        switch (varNum-varCount) {
            case -6: { final float value = get$x(); return new Float(value); }
            case -5: { final float value = get$y(); return new Float(value); }
            case -4: { final float value = get$z(); return new Float(value); }
            case -3: { final float value = get$pivotX(); return new Float(value); }
            case -2: { final float value = get$pivotY(); return new Float(value); }
            case -1: { final float value = get$pivotZ(); return new Float(value); }
            default: return super.get$(varNum);
        }
    }

    /**
     * The value is unboxed with Util.objectToFloat and passed through the typed setter, so the
     * same checks and notifications run.
     */
    public void set$(final int varNum, final Object value) {
        switch (varNum-varCount) {
            case -6: { set$x(Util.objectToFloat(value)); return; }
            case -5: { set$y(Util.objectToFloat(value)); return; }
            case -4: { set$z(Util.objectToFloat(value)); return; }
            case -3: { set$pivotX(Util.objectToFloat(value)); return; }
            case -2: { set$pivotY(Util.objectToFloat(value)); return; }
            case -1: { set$pivotZ(Util.objectToFloat(value)); return; }
            default: super.set$(varNum, value);
        }
    }

    /**
     * Only phase reaches this class's fields; offset, count and flags are passed on only to
     * Transform.
     */
    public void invalidate$(int varNum, int offset, int count, int flags, int phase) {
        switch (varNum-varCount) {
            case -6: invalidate$x(phase); return;
            case -5: invalidate$y(phase); return;
            case -4: invalidate$z(phase); return;
            case -3: invalidate$pivotX(phase); return;
            case -2: invalidate$pivotY(phase); return;
            case -1: invalidate$pivotZ(phase); return;
            default: super.invalidate$(varNum, offset, count, flags, phase);
        }
    }
    /**
     * Clears the mask bits, sets the given bits and returns the new flag short widened to int.
     */
    public int varChangeBits$(int varNum, int mask, int bits) {
        switch (varNum-varCount) {
            case -6: return  VFLG$x = (short)((VFLG$x&~mask)|bits);
            case -5: return  VFLG$y = (short)((VFLG$y&~mask)|bits);
            case -4: return  VFLG$z = (short)((VFLG$z&~mask)|bits);
            case -3: return  VFLG$pivotX = (short)((VFLG$pivotX&~mask)|bits);
            case -2: return  VFLG$pivotY = (short)((VFLG$pivotY&~mask)|bits);
            case -1: return  VFLG$pivotZ = (short)((VFLG$pivotZ&~mask)|bits);
            default: return super.varChangeBits$(varNum, mask, bits);
        }
    }
    
    /**
     * The no-argument form builds the object and then calls initialize$(true).
     */
    public Scale() {
        this(false);
        initialize$(true);
    }
    public Scale(boolean isNewEnv$) {
        super(isNewEnv$);
        // Assigns the slot numbers before any accessor can use them.
        VCNT$();
    }
    
    
    @Public
    public void impl_apply(Affine3D transform) {
        final Scale self = this;
        {
        // With all three pivot coordinates at 0 the two translations would be by zero, so a single
        // scale is applied.
        if (((self.get$pivotX() == 0.0F) && (self.get$pivotY() == 0.0F)) && (self.get$pivotZ() == 0.0F)) {
                if (transform != null)
                       transform.scale(self.get$x(), self.get$y(), self.get$z());
        }
        else {
                // scale about the pivot point
                if (transform != null)
                       transform.translate(self.get$pivotX(), self.get$pivotY(), self.get$pivotZ());
                // A translation by the pivot before the scale and by its negation after it is the
                // usual way to scale about a point other than the origin.
                if (transform != null)
                       transform.scale(self.get$x(), self.get$y(), self.get$z());
                // The negated pivots are widened to double before being passed to translate.
                final double txn = -self.get$pivotX();
                final double tyn = -self.get$pivotY();
                final double tzn = -self.get$pivotZ();
                if (transform != null)
                       transform.translate(txn, tyn, tzn);
        };
        // When transform is null each step is skipped and nothing happens.
        return;
        }
    }
}
