/*
 * Holds a 2D shear given by two factors and writes it into an Affine3D. Each factor has a slot
 * number, a flag short and get, set and invalidate methods. Generic access by slot number is
 * handled here for the last two slots and passed to Transform for the rest. A set calls
 * transformChanged after the new value has been stored.
 */
package javafx.scene.transform;

import com.sun.javafx.geom.transform.Affine3D;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public class Shear extends Transform implements FXObject {
    public static int VOFF$x;
    @Public @SourceName("x")
    public float $x;

    public static int VOFF$y;
    @Public @SourceName("y")
    public float $y;


    /**
     * Holds -1 until VCNT$ has assigned the two slot numbers.
     */
    private static int varCount = -1;
    // Numbers this class's variables after the ones inherited from Transform.
    public static int VCNT$() {
        if (varCount == -1) {
            // Example: with 3 inherited slots, varCount is 5, x is slot 3 and y is slot 4.
            varCount = Transform.VCNT$() + 2;
            VOFF$x = varCount-2;
            VOFF$y = varCount-1;
        }
        return varCount;
    }
    public int count$() { return VCNT$(); }

    public short VFLG$x = 1;
    public float get$x() {
        VFLG$x = (short)((VFLG$x & ~7) |(1));
        return $x;
    }
    /**
     * As in Scale, the first set always invalidates, because bit 0x10 starts clear; later sets
     * invalidate only on a changed value.
     */
    public float set$x(float value) {
    if ((VFLG$x & 0x200)!=0)
            restrictSet$(VFLG$x);
        float oldValue = $x;
        short flags = VFLG$x;
        VFLG$x |= 0x18;
        if (oldValue != value  || (flags & 0x10)==0) {
            invalidate$x(97);
            $x = value;
            invalidate$x(94);
            onReplace$x(oldValue, value);
        }
        VFLG$x = (short)((VFLG$x & ~7) |(1));
        return $x;
    }
    /**
     * Phase 97 becomes 65 once 0x22 is cleared, which has no bit 8; phase 94 becomes 92, so only
     * the second call made by a set reaches transformChanged.
     */
    public void invalidate$x(int phase) {
        int oldState = VFLG$x&7;
        boolean update = (oldState & phase) == oldState;
        if (update) {
            VFLG$x = (short)((VFLG$x & ~7) | (phase>>4));
            int invPhase = phase & ~0x22;
            notifyDependents$(VOFF$x,invPhase);
            if ((invPhase & 8) == 8 && (update || (VFLG$x&0x100) == 0))
                                transformChanged();
        }
    }
    public void onReplace$x(float old, float value) {}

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

    /**
     * Both factors default to 0, so a fresh Shear passes 0, 0 to shear; the defaults go through
     * the setters.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            // x is at varCount minus 2 and y at varCount minus 1; other slots fall to the default
            // branch.
            switch (varNum-varCount) {
                case -2: { set$x(0.0f); break; }
                case -1: { set$y(0.0f); break; }
                default: super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Returns the value boxed as a Float after reading it through its getter.
     */
    public Object get$(final int varNum) {
        switch (varNum-varCount) {
            case -2: { final float value = get$x(); return new Float(value); }
            case -1: { final float value = get$y(); return new Float(value); }
            default: return super.get$(varNum);
        }
    }

    public void set$(final int varNum, final Object value) {
        switch (varNum-varCount) {
            case -2: { set$x(Util.objectToFloat(value)); return; }
            case -1: { set$y(Util.objectToFloat(value)); return; }
            default: super.set$(varNum, value);
        }
    }

    /**
     * Only phase reaches this class's fields; the other arguments are used only by Transform.
     */
    public void invalidate$(int varNum, int offset, int count, int flags, int phase) {
        switch (varNum-varCount) {
            case -2: invalidate$x(phase); return;
            case -1: invalidate$y(phase); return;
            default: super.invalidate$(varNum, offset, count, flags, phase);
        }
    }
    /**
     * Replaces the bits in mask with bits and returns the resulting flags as an int.
     */
    public int varChangeBits$(int varNum, int mask, int bits) {
        switch (varNum-varCount) {
            case -2: return  VFLG$x = (short)((VFLG$x&~mask)|bits);
            case -1: return  VFLG$y = (short)((VFLG$y&~mask)|bits);
            default: return super.varChangeBits$(varNum, mask, bits);
        }
    }
    
    /**
     * Builds the object through the boolean form, so slot numbers exist, and then calls
     * initialize$(true).
     */
    public Shear() {
        this(false);
        initialize$(true);
    }
    public Shear(boolean isNewEnv$) {
        super(isNewEnv$);
        VCNT$();
    }
    
    
    /**
     * Passes x and y to Affine3D.shear; a null transform is left alone and the method returns.
     */
    @Public
    public void impl_apply(Affine3D transform) {
        final Shear self = this;
        {if (transform != null)
                       transform.shear(self.get$x(), self.get$y());return;}
    }
}
