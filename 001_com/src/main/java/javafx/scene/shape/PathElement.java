/*
 * Forms the base of path segments: holds the owning Path and the absolute flag shared by every
 * segment. It declares addTo and impl_addTo, through which each subclass appends itself to a
 * PGPath or a Path2D. Both fields follow the same set-then-invalidate scheme as the subclass
 * coordinates. A change to absolute also marks the owning Path dirty on the second pass. Subclass
 * slots are numbered after this class's two, which come after FXBase's.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Path2D;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.sg.PGPath;

@Public
public abstract class PathElement extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$path;
    public static int VOFF$absolute;
    public short VFLG$path = 1;
    /**
     * Starts at 65, that is 0x41: low state 1 like the other flags, plus bit 0x40.
     */
    public short VFLG$absolute = 65;

    @com.sun.javafx.runtime.annotation.Package
    @SourceName("path")
    public Path $path;

    @Public
    @SourceName("absolute")
    public boolean $absolute;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 2;
            VOFF$path = VCNT$ - 2;
            VOFF$absolute = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Path get$path() {
        return $path;
    }

    /**
     * Compares by reference, so assigning a distinct Path object always counts as a change.
     */
    public Path set$path(Path value) {
        if ((VFLG$path & 0x200) != 0) {
            restrictSet$(VFLG$path);
        }
        Path old = $path;
        short flags = VFLG$path;
        VFLG$path |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$path(97);
            $path = value;
            invalidate$path(94);
            onReplace$path(old, value);
        }
        VFLG$path = (short) (VFLG$path & ~7 | 1);
        return $path;
    }

    /**
     * Unlike invalidate$absolute, a change of owner only notifies dependents and marks no path
     * dirty.
     */
    public void invalidate$path(int phase) {
        int state = VFLG$path & 7;
        if ((state & phase) == state) {
            VFLG$path = (short) (VFLG$path & ~7 | phase >> 4);
            notifyDependents$(VOFF$path, phase & ~0x22);
        }
    }

    public void onReplace$path(Path newValue, Path oldValue) { /*empty*/ }

    public boolean get$absolute() {
        return $absolute;
    }

    public boolean set$absolute(boolean value) {
        if ((VFLG$absolute & 0x200) != 0) {
            restrictSet$(VFLG$absolute);
        }
        boolean old = $absolute;
        short flags = VFLG$absolute;
        VFLG$absolute |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$absolute(97);
            $absolute = value;
            invalidate$absolute(94);
            onReplace$absolute(old, value);
        }
        VFLG$absolute = (short) (VFLG$absolute & ~7 | 1);
        return $absolute;
    }

    public void invalidate$absolute(int phase) {
        int state = VFLG$absolute & 7;
        if ((state & phase) == state) {
            VFLG$absolute = (short) (VFLG$absolute & ~7 | phase >> 4);
            notifyDependents$(VOFF$absolute, phase & ~0x22);
            if ((phase & 8) == 8) {
                if (get$path() != null) { get$path().markPathDirty(); }
            }
        }
    }

    public void onReplace$absolute(boolean newValue, boolean oldValue) { /*empty*/ }

    /**
     * When varTestBits$ accepts mask 0x38 with value 8, absolute receives its default of true, so
     * segments use absolute coordinates unless set otherwise. Other slots are defaulted by FXBase,
     * under the same check.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            if (varNum == VOFF$absolute) {
                set$absolute(true);
                return;
            }
            super.applyDefaults$(varNum);
        }
    }

    public Object get$(int varNum) {
        return varNum == VOFF$path ? get$path() : varNum == VOFF$absolute ? Boolean.valueOf(get$absolute()) : super.get$(varNum);
    }

    public void set$(int varNum, Object value) {
        if (varNum == VOFF$path) {
            set$path((Path) value);
        } else if (varNum == VOFF$absolute) {
            set$absolute(Util.objectToBoolean(value));
        } else {
            super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum == VOFF$path) {
            invalidate$path(phase);
        } else if (varNum == VOFF$absolute) {
            invalidate$absolute(phase);
        } else {
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears first, then sets, and returns the result widened to int. Flags 65 with clearBits 7
     * and setBits 4 give 68.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$path) {
            return VFLG$path = (short) (VFLG$path & ~clearBits | setBits);
        }
        if (varNum == VOFF$absolute) {
            return VFLG$absolute = (short) (VFLG$absolute & ~clearBits | setBits);
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    public  PathElement() {
        this(false);
        initialize$(true);
    }

    /**
     * Computes the slot layout before initialize$ or any slot dispatch can use the offsets.
     */
    public  PathElement(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Relative coordinates are resolved against the target's current point, so the result depends
     * on the segments appended before this one.
     */
    @com.sun.javafx.runtime.annotation.Package
    public abstract void addTo(PGPath pgPath);

    @Public
    public abstract void impl_addTo(Path2D p2d);

}
