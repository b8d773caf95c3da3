/*
 * Describes the start of a new subpath at an x,y point and applies it as a moveTo to a PGPath or a
 * Path2D. The point is either taken as is or offset from the target's current point, as chosen by
 * the inherited absolute flag. Setting x or y runs two invalidation passes around the store, and
 * the later pass makes u() mark the owning Path dirty. Slot-numbered access through get$, set$,
 * invalidate$ and varChangeBits$ reaches the two coordinates here and defers all other slots to
 * PathElement.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Path2D;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.sg.PGPath;

@Public
public class MoveTo extends PathElement implements FXObject {
    /**
     * Cached slot count, -1 meaning not computed yet; it is computed lazily so it can build on
     * PathElement's count.
     */
    private static int VCNT$ = -1;
    public static int VOFF$x;
    public static int VOFF$y;
    public short VFLG$x = 1;
    public short VFLG$y = 1;

    @Public
    @SourceName("x")
    public float $x;

    @Public
    @SourceName("y")
    public float $y;

    /**
     * x and y always occupy the last two slots, so their offsets shift if PathElement gains slots.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = PathElement.VCNT$() + 2;
            VOFF$x = VCNT$ - 2;
            VOFF$y = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$x() {
        return $x;
    }

    public float set$x(float value) {
        if ((VFLG$x & 0x200) != 0) {
            restrictSet$(VFLG$x);
        }
        float old = $x;
        short flags = VFLG$x;
        VFLG$x |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$x(97);
            $x = value;
            invalidate$x(94);
            onReplace$x(old, value);
        }
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    /**
     * Dependents are told phase with bits 0x22 removed: 65 for phase 97 and 92 for phase 94. A
     * call whose state is not contained in phase, such as state 6 with phase 97, does nothing.
     */
    public void invalidate$x(int phase) {
        int state = VFLG$x & 7;
        if ((state & phase) == state) {
            VFLG$x = (short) (VFLG$x & ~7 | phase >> 4);
            notifyDependents$(VOFF$x, phase & ~0x22);
            if ((phase & 8) == 8) {
                u();
            }
        }
    }

    public void onReplace$x(float newValue, float oldValue) { /*empty*/ }

    public float get$y() {
        return $y;
    }

    /**
     * A NaN value always counts as a change, because NaN != NaN in Java. restrictSet$ runs before
     * any field is touched when bit 0x200 is set.
     */
    public float set$y(float value) {
        if ((VFLG$y & 0x200) != 0) {
            restrictSet$(VFLG$y);
        }
        float old = $y;
        short flags = VFLG$y;
        VFLG$y |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$y(97);
            $y = value;
            invalidate$y(94);
            onReplace$y(old, value);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    public void invalidate$y(int phase) {
        int state = VFLG$y & 7;
        if ((state & phase) == state) {
            VFLG$y = (short) (VFLG$y & ~7 | phase >> 4);
            notifyDependents$(VOFF$y, phase & ~0x22);
            if ((phase & 8) == 8) {
                u();
            }
        }
    }

    public void onReplace$y(float newValue, float oldValue) { /*empty*/ }

    public Object get$(int varNum) {
        if (varNum == VOFF$x) {
            return Float.valueOf(get$x());
        }
        if (varNum == VOFF$y) {
            return Float.valueOf(get$y());
        }
        return super.get$(varNum);
    }

    /**
     * Boxed input is turned into a float by Util.objectToFloat and sent through the typed setter,
     * so generic writes still run both invalidation passes.
     */
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$x) {
            set$x(Util.objectToFloat(value));
            return;
        }
        if (varNum == VOFF$y) {
            set$y(Util.objectToFloat(value));
            return;
        }
        super.set$(varNum, value);
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum == VOFF$x) {
            invalidate$x(phase);
            return;
        }
        if (varNum == VOFF$y) {
            invalidate$y(phase);
            return;
        }
        super.invalidate$(varNum, startPos, endPos, newLength, phase);
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$x) {
            return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
        }
        if (varNum == VOFF$y) {
            return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    public  MoveTo() {
        this(false);
        initialize$(true);
    }

    /**
     * Only fixes the slot layout; an instance made this way relies on its caller to run
     * initialize$.
     */
    public  MoveTo(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @ScriptPrivate
    public void u() {
        if (get$path() != null) {
            get$path().markPathDirty();
        }
    }

    @com.sun.javafx.runtime.annotation.Package
    public  void addTo(PGPath path) {
        // For an absolute segment the current point is ignored: x 5 and y 7 move to (5, 7)
        // wherever the pen was.
        final float x = get$absolute() ? get$x() : path.getCurrentX() + get$x();
        final float y = get$absolute() ? get$y() : path.getCurrentY() + get$y();
        path.addMoveTo(x, y);
    }

    @Public
    public  void impl_addTo(Path2D path) {
        final float x = get$absolute() ? get$x() : path.getCurrentX() + get$x();
        final float y = get$absolute() ? get$y() : path.getCurrentY() + get$y();
        path.moveTo(x, y);
    }

}
