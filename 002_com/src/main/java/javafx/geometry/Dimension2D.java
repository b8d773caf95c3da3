/*
 * Holds a width and a height as two float slots, each with a flag short, getter, setter,
 * invalidate method and onReplace hook that follow the Bounds change protocol. It adds value
 * equality, a hash and a readable string built from the two floats. The generic get$, set$,
 * invalidate$ and varChangeBits$ map indexes 0 and 1 to the typed methods and hand any other index
 * to FXBase.
 */
package javafx.geometry;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.lang.FX;

@Public public class Dimension2D extends FXBase implements FXObject {

    /**
     * Two slots, matching VOFF$width 0 and VOFF$height 1, which are the only cases the dispatchers
     * handle here.
     */
    private static int VCNT$ = 2;

    public static int VOFF$width = 0;
    public static int VOFF$height = 1;

    public static int VCNT$() {
        return VCNT$;
    }

    public int count$() {
        return VCNT$;
    }

    public short VFLG$width = 0x0001;
    public short VFLG$height = 0x0001;

    @PublicInitable @ScriptPrivate
    @SourceName("width")
    public float $width;
    public float get$width() {
        return $width;
    }
    /**
     * An optional restrictSet$ runs when bit 0x0200 is set, then the 0x0061 and 0x005e passes
     * surround the write. The first call fires even for an equal value because bit 0x0010 starts
     * clear.
     */
    public float set$width(final float $value) {
        {
            if ((VFLG$width & 0x0200) != 0) {
                restrictSet$(VFLG$width);
            }
            final float oldValue$ = $width;
            final short flags$ = VFLG$width;
            VFLG$width |= 0x0018;
            if (oldValue$ != $value || (flags$ & 0x0010) == 0) {
                invalidate$width(0x0061);
                $width = $value;
                invalidate$width(0x005e);
                onReplace$width(oldValue$, $value);
            }
            VFLG$width = (short)(VFLG$width & ~0x0007 | 0x0001);
        }
        return $width;
    }

    /**
     * Acts only when every current low-state bit is in phase$, so with state 6 after the first
     * pass a repeated 0x0061 is dropped (6 & 0x61 = 0).
     */
    public void invalidate$width(final int phase$) {
        final int flags$ = VFLG$width & 0x0007;
        if (((flags$ & phase$) == flags$ ? 1 : 0) != 0) {
            VFLG$width = (short)(VFLG$width & ~0x0007 | phase$ >> 4);
            notifyDependents$(VOFF$width, phase$ & ~(0x0002 | 0x0020));
        }
    }
    public void onReplace$width(final float oldValue$, final float $value) {}

    @PublicInitable @ScriptPrivate
    @SourceName("height")
    public float $height;
    public float get$height() {
        return $height;
    }
    /**
     * Height follows the same update sequence as width.
     */
    public float set$height(final float $value) {
        {
            if ((VFLG$height & 0x0200) != 0) {
                restrictSet$(VFLG$height);
            }
            final float oldValue$ = $height;
            final short flags$ = VFLG$height;
            VFLG$height |= 0x0018;
            if (oldValue$ != $value || (flags$ & 0x0010) == 0) {
                invalidate$height(0x0061);
                $height = $value;
                invalidate$height(0x005e);
                onReplace$height(oldValue$, $value);
            }
            VFLG$height = (short)(VFLG$height & ~0x0007 | 0x0001);
        }
        return $height;
    }

    public void invalidate$height(final int phase$) {
        final int flags$ = VFLG$height & 0x0007;
        if (((flags$ & phase$) == flags$ ? 1 : 0) != 0) {
            VFLG$height = (short)(VFLG$height & ~0x0007 | phase$ >> 4);
            notifyDependents$(VOFF$height, phase$ & ~(0x0002 | 0x0020));
        }
    }
    public void onReplace$height(final float oldValue$, final float $value) {}

    /**
     * Index 0 boxes width and index 1 boxes height into a Float.
     */
    public java.lang.Object get$(final int VOFF$) {
        switch (VOFF$) {
            case 0: {
                final float value$ = get$width();
                return new java.lang.Float(value$);
            }
            case 1: {
                final float value$ = get$height();
                return new java.lang.Float(value$);
            }
            default: return super.get$(VOFF$);
        }
    }

    /**
     * Index writes are unboxed with Util.objectToFloat and go through the typed setters, keeping
     * notification and hooks intact.
     */
    public void set$(final int VOFF$, final java.lang.Object $value) {
        switch (VOFF$) {
            case 0: {
                set$width(Util.objectToFloat($value));
                return;
            }
            case 1: {
                set$height(Util.objectToFloat($value));
                return;
            }
            default: super.set$(VOFF$, $value);
            return;
        }
    }

    public void invalidate$(final int VOFF$, final int startPos, final int endPos, final int newLength, final int phase$) {
        switch (VOFF$) {
            case 0: {
                invalidate$width(phase$);
                return;
            }
            case 1: {
                invalidate$height(phase$);
                return;
            }
            default: super.invalidate$(VOFF$, startPos, endPos, newLength, phase$);
            return;
        }
    }

    public int varChangeBits$(final int VOFF$, final int flags$, final int phase$) {
        switch (VOFF$) {
            case 0: {
                return VFLG$width = (short)(VFLG$width & ~flags$ | phase$);
            }
            case 1: {
                return VFLG$height = (short)(VFLG$height & ~flags$ | phase$);
            }
            default: return super.varChangeBits$(VOFF$, flags$, phase$);
        }
    }

    /**
     * Builds with initialization deferred, then runs initialize$(true).
     */
    public Dimension2D() {
        this( false );
        initialize$( true );
    }

    public Dimension2D(final boolean initVars$) {
        super( initVars$ );
    }

    /**
     * Equal when other is this same object, or another Dimension2D whose width and height match.
     */
    @Public
    public boolean equals(final java.lang.Object other) {
        if (FX.isSameObject(other, this)) {
            return true;
        }
        if (other instanceof javafx.geometry.Dimension2D) {
            {
                final javafx.geometry.Dimension2D that = (javafx.geometry.Dimension2D) other;
                // The fields are compared with ==, so a NaN in either field makes two different
                // instances unequal; the identity check above still makes an instance equal to
                // itself.
                return get$width() == (that != null ? that.get$width() : 0.0f) && get$height() == (that != null ? that.get$height() : 0.0f);
            }
        } else {
            return false;
        }
    }

    @Public
    public int hashCode() {
        // Combines the two Float hashes with seed 7 and factor 31; e.g. width 0 and height 0 give
        // 31 * 217 + 0 = 6727.
        return 31 * (31 * 7 + new java.lang.Float(get$width()).hashCode()) + new java.lang.Float(get$height()).hashCode();
    }

    @Public
    public java.lang.String toString() {
        {
            final java.lang.Object[] tmp$0 = new java.lang.Object[2];
            tmp$0[0] = new java.lang.Float(get$width());
            tmp$0[1] = new java.lang.Float(get$height());
            // Boxes both values into an array that fills the two %s slots of the pattern, width
            // first and then height.
            return com.sun.fxme.java.lang.String_.format("Dimension2D [width = %s, height = %s]", tmp$0);
        }
    }

}
