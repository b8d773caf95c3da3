/*
 * Holds a rectangle's six floats (position, size and corner arc sizes) as observed variables that
 * redraw the node when they change. Each setter runs the same two-phase cycle: invalidate before
 * storing, store, invalidate again, then call the replace hook, and only the second phase marks
 * geometry dirty. Numbered slots let the runtime reach each float through get$, set$, invalidate$
 * and varChangeBits$. configShape turns the six values into a RoundRectangle2D for bounds and hit
 * tests, and impl_updatePG pushes all six to the toolkit node while geometry is dirty.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.RoundRectangle2D;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.sg.PGRectangle;
import com.sun.javafx.tk.Toolkit;

/**
 * A rectangle at (x, y) of the given width and height; arcWidth and arcHeight round its corners
 * (the full width and height of each corner's arc).
 */
@Public
public class Rectangle extends Shape implements FXObject {
    private static int VCNT$ = -1;

    @Public
    @SourceName("x")
    public float $x;
    /**
     * Starts at 1: the low three bits hold a state of 1 and bit 0x10 is clear, so the first set$x
     * always runs the full cycle, even when it stores 0 over the initial 0.
     */
    public short VFLG$x = (short) 1;
    public static int VOFF$x;
    public float get$x() { return $x; }
    /**
     * Calls restrictSet$ before any change when bit 0x200 is set. It saves the flags before OR-ing
     * in 0x18, so the test below sees whether 0x10 was set earlier. An equal value is skipped only
     * after a first set, and NaN never equals itself, so setting NaN always runs the cycle. The
     * low three bits end at 1 whether or not anything changed.
     */
    public float set$x(float value) {
        if ((VFLG$x & 0x200) != 0) { restrictSet$(VFLG$x); }
        float old = $x; short flags = VFLG$x; VFLG$x |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$x(97); $x = value; invalidate$x(94); onReplace$x(old, value); }
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }
    /**
     * Runs only when every bit of the current state is in the phase. From state 1, phase 97 passes
     * (97 & 1 = 1) and the state becomes 97 >> 4 = 6. Phase 94 then passes (94 & 6 = 6) and the
     * state becomes 5. A second 97 while the state is 6 fails (97 & 6 = 0) and does nothing.
     * Dependents receive the phase without bits 0x22: 65, then 92. Only 94 has bit 8, so only the
     * second call marks geometry dirty.
     */
    public void invalidate$x(int phase) {
        int state = VFLG$x & 7;
        if ((state & phase) == state) {
            VFLG$x = (short) (VFLG$x & ~7 | phase >> 4);
            notifyDependents$(VOFF$x, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$x(float oldValue, float newValue) {}

    @Public
    @SourceName("y")
    public float $y;
    public short VFLG$y = (short) 1;
    public static int VOFF$y;
    public float get$y() { return $y; }
    /**
     * Same cycle as set$x on the y flags: restrictSet$ on bit 0x200, skip an equal value after the
     * first set, and reset the state to 1.
     */
    public float set$y(float value) {
        if ((VFLG$y & 0x200) != 0) { restrictSet$(VFLG$y); }
        float old = $y; short flags = VFLG$y; VFLG$y |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$y(97); $y = value; invalidate$y(94); onReplace$y(old, value); }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }
    /**
     * The state and phase checks work as in invalidate$x; a passing phase that has bit 8 also
     * flags NODE_GEOMETRY.
     */
    public void invalidate$y(int phase) {
        int state = VFLG$y & 7;
        if ((state & phase) == state) {
            VFLG$y = (short) (VFLG$y & ~7 | phase >> 4);
            notifyDependents$(VOFF$y, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$y(float oldValue, float newValue) {}

    @Public
    @SourceName("width")
    public float $width;
    public short VFLG$width = (short) 1;
    public static int VOFF$width;
    public float get$width() { return $width; }
    /**
     * No range check: a negative or NaN width is stored and passed on to the shape and the node as
     * given.
     */
    public float set$width(float value) {
        if ((VFLG$width & 0x200) != 0) { restrictSet$(VFLG$width); }
        float old = $width; short flags = VFLG$width; VFLG$width |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$width(97); $width = value; invalidate$width(94); onReplace$width(old, value); }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }
    /**
     * Width changes mark geometry dirty in the second phase, just as position changes do.
     */
    public void invalidate$width(int phase) {
        int state = VFLG$width & 7;
        if ((state & phase) == state) {
            VFLG$width = (short) (VFLG$width & ~7 | phase >> 4);
            notifyDependents$(VOFF$width, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$width(float oldValue, float newValue) {}

    @Public
    @SourceName("height")
    public float $height;
    public short VFLG$height = (short) 1;
    public static int VOFF$height;
    public float get$height() { return $height; }
    /**
     * Accepts any float, like width; the value reaches RoundRectangle2D and PGRectangle unchanged.
     */
    public float set$height(float value) {
        if ((VFLG$height & 0x200) != 0) { restrictSet$(VFLG$height); }
        float old = $height; short flags = VFLG$height; VFLG$height |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$height(97); $height = value; invalidate$height(94); onReplace$height(old, value); }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }
    public void invalidate$height(int phase) {
        int state = VFLG$height & 7;
        if ((state & phase) == state) {
            VFLG$height = (short) (VFLG$height & ~7 | phase >> 4);
            notifyDependents$(VOFF$height, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$height(float oldValue, float newValue) {}

    @Public
    @SourceName("arcWidth")
    public float $arcWidth;
    public short VFLG$arcWidth = (short) 1;
    public static int VOFF$arcWidth;
    public float get$arcWidth() { return $arcWidth; }
    /**
     * This is the full width of a corner arc, so 10 rounds each corner 5 units along the
     * horizontal edges; 0 leaves the corners square.
     */
    public float set$arcWidth(float value) {
        if ((VFLG$arcWidth & 0x200) != 0) { restrictSet$(VFLG$arcWidth); }
        float old = $arcWidth; short flags = VFLG$arcWidth; VFLG$arcWidth |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$arcWidth(97); $arcWidth = value; invalidate$arcWidth(94); onReplace$arcWidth(old, value); }
        VFLG$arcWidth = (short) (VFLG$arcWidth & ~7 | 1);
        return $arcWidth;
    }
    public void invalidate$arcWidth(int phase) {
        int state = VFLG$arcWidth & 7;
        if ((state & phase) == state) {
            VFLG$arcWidth = (short) (VFLG$arcWidth & ~7 | phase >> 4);
            notifyDependents$(VOFF$arcWidth, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$arcWidth(float oldValue, float newValue) {}

    @Public
    @SourceName("arcHeight")
    public float $arcHeight;
    public short VFLG$arcHeight = (short) 1;
    public static int VOFF$arcHeight;
    public float get$arcHeight() { return $arcHeight; }
    /**
     * This is the full height of a corner arc and follows the same cycle as arcWidth; it rounds
     * corners only together with a non-zero arcWidth.
     */
    public float set$arcHeight(float value) {
        if ((VFLG$arcHeight & 0x200) != 0) { restrictSet$(VFLG$arcHeight); }
        float old = $arcHeight; short flags = VFLG$arcHeight; VFLG$arcHeight |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$arcHeight(97); $arcHeight = value; invalidate$arcHeight(94); onReplace$arcHeight(old, value); }
        VFLG$arcHeight = (short) (VFLG$arcHeight & ~7 | 1);
        return $arcHeight;
    }
    public void invalidate$arcHeight(int phase) {
        int state = VFLG$arcHeight & 7;
        if ((state & phase) == state) {
            VFLG$arcHeight = (short) (VFLG$arcHeight & ~7 | phase >> 4);
            notifyDependents$(VOFF$arcHeight, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.NODE_GEOMETRY);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$arcHeight(float oldValue, float newValue) {}

    /**
     * Gives the six floats the six slots after Shape's, in declaration order. If Shape.VCNT$()
     * returned 40, VCNT$ is 46, x is 40 and arcHeight is 45, so varNum - VCNT$ runs from -6 for x
     * to -1 for arcHeight in the dispatchers below.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Shape.VCNT$() + 6;
            VOFF$x = count - 6;
            VOFF$y = count - 5;
            VOFF$width = count - 4;
            VOFF$height = count - 3;
            VOFF$arcWidth = count - 2;
            VOFF$arcHeight = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    /**
     * Has no case of its own, so every slot that varTestBits$ accepts goes to Shape. The six
     * floats therefore keep Java's initial 0 unless they are set.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                default: super.applyDefaults$(varNum);
            }
        }
    }
    /**
     * Boxes each value in a new Float on every call; numbers outside -6..-1 go to Shape.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -6: return new Float(get$x());
            case -5: return new Float(get$y());
            case -4: return new Float(get$width());
            case -3: return new Float(get$height());
            case -2: return new Float(get$arcWidth());
            case -1: return new Float(get$arcHeight());
            default: return super.get$(varNum);
        }
    }
    /**
     * Converts the object with Util.objectToFloat, then uses the typed setter, so slot writes get
     * the same restrictSet$ check, equality skip and invalidation as direct calls.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6: set$x(Util.objectToFloat(value)); return;
            case -5: set$y(Util.objectToFloat(value)); return;
            case -4: set$width(Util.objectToFloat(value)); return;
            case -3: set$height(Util.objectToFloat(value)); return;
            case -2: set$arcWidth(Util.objectToFloat(value)); return;
            case -1: set$arcHeight(Util.objectToFloat(value)); return;
            default: super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6: invalidate$x(phase); return;
            case -5: invalidate$y(phase); return;
            case -4: invalidate$width(phase); return;
            case -3: invalidate$height(phase); return;
            case -2: invalidate$arcWidth(phase); return;
            case -1: invalidate$arcHeight(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * Clears before it sets, because & binds tighter than |: flags 0x19 with clearBits 7 and
     * setBits 1 give 0x19 & ~7 | 1 = 0x19. The new flags are returned.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6: return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
            case -5: return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
            case -4: return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -3: return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            case -2: return VFLG$arcWidth = (short) (VFLG$arcWidth & ~clearBits | setBits);
            case -1: return VFLG$arcHeight = (short) (VFLG$arcHeight & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Rectangle() {
        this(false);
        initialize$(true);
    }

    /**
     * Runs VCNT$() so the slot offsets are ready; the no-argument constructor then calls
     * initialize$(true).
     */
    public Rectangle(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Protected
    public PGNode impl_createPGNode() {
        final Toolkit toolkit = Toolkit.getToolkit();
        return toolkit != null ? toolkit.createPGRectangle() : null;
    }

    /**
     * Builds a new RoundRectangle2D from the current values on each call; bounds and contains both
     * rely on it.
     */
    @ScriptPrivate
    public com.sun.javafx.geom.Shape configShape() {
        return new RoundRectangle2D(get$x(), get$y(), get$width(), get$height(), get$arcWidth(), get$arcHeight());
    }

    @Protected
    public Bounds2D impl_computeGeomBounds(Bounds2D bounds, BaseTransform tx) {
        return computeShapeBounds(bounds, tx, configShape());
    }

    @Protected
    public boolean impl_computeContains(float localX, float localY) {
        return computeShapeContains(localX, localY, configShape());
    }

    /**
     * Sends all six values together, whichever one changed, and only while NODE_GEOMETRY is dirty
     * after the superclass update.
     */
    @Public
    public void impl_updatePG() {
        super.impl_updatePG();
        if (impl_isDirty(DirtyBits.NODE_GEOMETRY)) {
            final PGRectangle pg = (PGRectangle) impl_getPGNode();
            pg.setX(get$x());
            pg.setY(get$y());
            pg.setWidth(get$width());
            pg.setHeight(get$height());
            pg.setArcWidth(get$arcWidth());
            pg.setArcHeight(get$arcHeight());
        }
    }
}
