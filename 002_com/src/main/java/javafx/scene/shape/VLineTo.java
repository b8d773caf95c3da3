/*
 * Represents a path step that draws a vertical line: x stays at the path's current x, and y
 * becomes $y when absolute or the current y plus $y when relative. Setting y runs invalidation,
 * which marks the owning path dirty through u(). addTo and impl_addTo write the step into a PGPath
 * or a Path2D with the same arithmetic.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Path2D;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.sg.PGPath;

/**
 * Draws the line a vertical direction from the previous point to the new point y.
 */
@SuppressWarnings({"all"})
@Public
public class VLineTo extends PathElement implements FXObject {

    // Slot count including PathElement's; y takes the last slot, so case -1 in the switches below
    // selects it.
    private static int VCNT$ = -1;
    public static int VOFF$y;
    public short VFLG$y = 1;

    @Public
    @SourceName("y")
    public float $y;

    // Assigns the variable offset once, on first use.
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VOFF$y = (VCNT$ = PathElement.VCNT$() + 1) - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$y() {
        // Resets the low three flag bits to 1 before returning; e.g. flags 29 become 25.
        this.VFLG$y = (short) (this.VFLG$y & ~7 | 1);
        return $y;
    }

    public float set$y(float $value) {
        if ((this.VFLG$y & 0x200) != 0) {
            restrictSet$(this.VFLG$y);
        }
        float $oldValue = $y;
        short $varFlags = this.VFLG$y;
        this.VFLG$y |= 0x18;
        // The test uses the flags saved before bits 0x18 were set, so a set made while bit 0x10
        // was clear runs even for an equal value; after that, setting an unchanged value skips
        // invalidation and onReplace$y.
        if (($oldValue != $value) || (($varFlags & 0x10) == 0)) {
            // Trace from low bits 1: phase 97 matches, sets the low bits to 6 and notifies with
            // 65, which lacks bit 8; phase 94 then matches, sets them to 5 and notifies with 92,
            // which has bit 8 and so calls u().
            invalidate$y(97);
            $y = $value;
            invalidate$y(94);
            onReplace$y($oldValue, $value);
        }
        this.VFLG$y = (short) (this.VFLG$y & ~7 | 1);
        return $y;
    }

    public void invalidate$y(int phase$) {
        // A phase applies only if every current low state bit is also set in it. The new state is
        // the phase shifted right by four, and bits 0x22 are stripped before dependents are
        // notified.
        int state$ = VFLG$y & 7;
        boolean matches$ = (state$ & phase$) == state$;
        if (matches$) {
            this.VFLG$y = (short) (this.VFLG$y & ~7 | phase$ >> 4);
            int notify$ = phase$ & ~0x22;
            notifyDependents$(VOFF$y, notify$);
            if ((notify$ & 8) == 8 && (matches$ || (VFLG$y & 0x100) == 0)) {
                u();
            }
        }
    }

    public void onReplace$y(float oldValue$y, final float value$y) {
    }

    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -1:
                return ((java.lang.Float) (get$y()));
            default:
                return super.get$(varNum$);
        }
    }

    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
            case -1:
                set$y(Util.objectToFloat(value$));
                return;
            default:
                super.set$(varNum$, value$);
                return;
        }
    }

    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -1:
                invalidate$y(phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }

    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -1:
                return VFLG$y = (short) (VFLG$y & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    public VLineTo() {
        this(false);
        initialize$(true);
    }

    public VLineTo(boolean withDefaults$) {
        super(withDefaults$);
        VCNT$();
    }

    // Marks the owning path dirty; with no path set it does nothing.
    @ScriptPrivate
    public void u() {
        final VLineTo __FXSHADOW__ = this;
        if (__FXSHADOW__.get$path() != null) {
            __FXSHADOW__.get$path().markPathDirty();
        }
    }

    @com.sun.javafx.runtime.annotation.Package
    public void addTo(final PGPath path) {
        final VLineTo __FXSHADOW__ = this;
        // Example: with the path's current point at (10, 20) and $y 5, absolute mode adds a line
        // to (10, 5) and relative mode to (10, 25). A null path adds nothing.
        if (__FXSHADOW__.get$absolute()) {
            float x$ = path != null ? path.getCurrentX() : 0.0f;
            if (path != null) {
                path.addLineTo(x$, __FXSHADOW__.get$y());
            }
        } else {
            float x$ = path != null ? path.getCurrentX() : 0.0f;
            float y$ = path != null ? path.getCurrentY() : 0.0f;
            y$ += __FXSHADOW__.get$y();
            if (path != null) {
                path.addLineTo(x$, y$);
            }
        }
    }

    // Same arithmetic as addTo, but appends to a Path2D through lineTo.
    @Public
    public void impl_addTo(final Path2D path) {
        final VLineTo __FXSHADOW__ = this;
        if (__FXSHADOW__.get$absolute()) {
            float x$ = path != null ? path.getCurrentX() : 0.0f;
            if (path != null) {
                path.lineTo(x$, __FXSHADOW__.get$y());
            }
        } else {
            float x$ = path != null ? path.getCurrentX() : 0.0f;
            float y$ = path != null ? path.getCurrentY() : 0.0f;
            y$ += __FXSHADOW__.get$y();
            if (path != null) {
                path.lineTo(x$, y$);
            }
        }
    }
}
