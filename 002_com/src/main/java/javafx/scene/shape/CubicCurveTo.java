/*
 * Holds the two control points and the end point of a cubic Bezier path segment as six observable
 * float variables, and appends that segment to a PGPath or a Path2D. Each variable has a flag word
 * whose low three bits hold a state, a getter, a setter that invalidates dependents in two phases
 * around the store, and an empty replace hook. The generic get$, set$, invalidate$ and
 * varChangeBits$ methods route a numeric variable index to these by its offset from VCNT$. The
 * second invalidation of a change calls u(), which marks the owning path dirty. addTo and
 * impl_addTo read the current values and, when absolute is false, shift all six coordinates by the
 * target's current point.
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
* Defines an element of a path represented by a cubic Bezier curve segment.
* The previous point on the path is the start point of the curve.
* 
* <ul>
* <li>
* For {@link PathElement#absolute} = {@code true}, the end point of the curve will be
* ({@code x,y}), and the two Bezier control points will be ({@code controlX1,controlY1})
* and ({@code controlX2,controlY2}).
* </li>
* <li>
* For {@link PathElement#absolute} = {@code false}, the end point of the curve will be
* ({@code previousX + x, previousY + y}), and the two Bezier control points will be
* ({@code controlX1 + previousX, controlY1 + previousY}) and
* ({@code controlX2 + previousX, controlY2 + previousY}).
* </li>
* </ul>
*/
@Public
public class CubicCurveTo extends PathElement implements FXObject {
    /**
     * Total variable count for this class including PathElement's; it stays -1 until VCNT$() first
     * runs, and the index dispatch methods subtract this field directly, so it must be set before
     * they are used.
     */
    private static int VCNT$ = -1;
    /**
     * Indexes of the six variables in the shared numbering that continues after PathElement's
     * variables; VCNT$() fills them in.
     */
    public static int VOFF$controlX1;
    public static int VOFF$controlY1;
    public static int VOFF$controlX2;
    public static int VOFF$controlY2;
    public static int VOFF$x;
    public static int VOFF$y;
    /**
     * Per-variable flag words, each starting at 1; getters and setters reset the low three state
     * bits to 1, invalidation overwrites them, the first store sets bits 0x10 and 0x08, and bits
     * 0x100 and 0x200 are tested.
     */
    public short VFLG$controlX1 = 1;
    public short VFLG$controlY1 = 1;
    public short VFLG$controlX2 = 1;
    public short VFLG$controlY2 = 1;
    public short VFLG$x = 1;
    public short VFLG$y = 1;

    /**
    * defaults to 0.0 
    */
    @Public
    @SourceName("controlX1")
    public float $controlX1;

    /**
    * defaults to 0.0 
    */
    @Public
    @SourceName("controlY1")
    public float $controlY1;

    /**
    * defaults to 0.0 
    */
    @Public
    @SourceName("controlX2")
    public float $controlX2;

    /**
    * defaults to 0.0 
    */
    @Public
    @SourceName("controlY2")
    public float $controlY2;

    /**
    * the x coordinate of the end point of the curve segment 
    * defaults to 0.0 
    */
    @Public
    @SourceName("x")
    public float $x;

    /**
    * the y coordinate of the end point of the curve segment 
    * defaults to 0.0 
    */
    @Public
    @SourceName("y")
    public float $y;

    // Assigns the variable offsets after those of the superclass on first use.
    public static int VCNT$() {
        // Example: if PathElement.VCNT$() returns 4, the count becomes 10 and the offsets run from
        // controlX1 at 4 to y at 9, which get$, set$ and invalidate$ see as -6 through -1.
        if (VCNT$ == -1) {
            int count = VCNT$ = PathElement.VCNT$() + 6;
            VOFF$controlX1 = count - 6;
            VOFF$controlY1 = count - 5;
            VOFF$controlX2 = count - 4;
            VOFF$controlY2 = count - 3;
            VOFF$x = count - 2;
            VOFF$y = count - 1;
        }
        return VCNT$;
    }

    /**
     * Instance form of VCNT$(), which also triggers the offset assignment.
     */
    public int count$() {
        return VCNT$();
    }

    public float get$controlX1() {
        // Reading resets only the state bits to 1; example: flags 0x1E become 0x19.
        VFLG$controlX1 = (short) (VFLG$controlX1 & ~7 | 1);
        return $controlX1;
    }

    public float set$controlX1(float value) {
        // When bit 0x200 is set, the flags go to restrictSet$ before anything is stored.
        if ((VFLG$controlX1 & 0x200) != 0) {
            restrictSet$(VFLG$controlX1);
        }
        float oldValue = $controlX1;
        short oldFlags = VFLG$controlX1;
        // Bit 0x10 marks the variable as set at least once; because oldFlags is read before this
        // line, the first set always takes the change path even when the value equals the default
        // 0.0.
        VFLG$controlX1 |= 0x18;
        // After the first set, equal values skip invalidation and the hook; NaN never equals
        // itself, so storing NaN always runs the change path.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Invalidation brackets the store: phase 97 (0x61) moves the state from 1 to 6 and
            // notifies with 0x41, whose bit 8 is clear, so u() is not called; phase 94 (0x5E) then
            // finds state 6 matching, sets state 5 and notifies with 0x5C, which has bit 8 set, so
            // u() runs after the new value is in place.
            invalidate$controlX1(97);
            $controlX1 = value;
            invalidate$controlX1(94);
            // Runs after both invalidations with the old and new values; it is empty here, and an
            // override sees both.
            onReplace$controlX1(oldValue, value);
        }
        // Whether or not the value changed, the state ends back at 1.
        VFLG$controlX1 = (short) (VFLG$controlX1 & ~7 | 1);
        return $controlX1;
    }

    public void invalidate$controlX1(int phase) {
        // An invalidation proceeds only when every state bit is also set in phase; example: state
        // 6 matches phase 94, but a second phase 97 would not match, since 6 & 97 is 0.
        int state = VFLG$controlX1 & 7;
        int matches = (state & phase) == state ? 1 : 0;
        if (matches != 0) {
            // The new state is taken from the phase bits above the low four, so the phase both
            // tests and advances the state.
            VFLG$controlX1 = (short) (VFLG$controlX1 & ~7 | phase >> 4);
            // Bits 0x20 and 0x02 are stripped before dependents are notified through this
            // variable's offset.
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$controlX1, notifyPhase);
            // Only a notification phase carrying bit 8 marks the path dirty.
            if ((notifyPhase & 8) == 8 && (matches != 0 || (VFLG$controlX1 & 0x100) == 0)) {
                u();
            }
        }
    }

    /**
     * Empty hook that set$controlX1 calls after a change.
     */
    public void onReplace$controlX1(float oldValue, float newValue) {}

    public float get$controlY1() {
        VFLG$controlY1 = (short) (VFLG$controlY1 & ~7 | 1);
        return $controlY1;
    }

    /**
     * Same set-and-invalidate flow as set$controlX1, for controlY1.
     */
    public float set$controlY1(float value) {
        if ((VFLG$controlY1 & 0x200) != 0) {
            restrictSet$(VFLG$controlY1);
        }
        float oldValue = $controlY1;
        short oldFlags = VFLG$controlY1;
        VFLG$controlY1 |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$controlY1(97);
            $controlY1 = value;
            invalidate$controlY1(94);
            onReplace$controlY1(oldValue, value);
        }
        VFLG$controlY1 = (short) (VFLG$controlY1 & ~7 | 1);
        return $controlY1;
    }

    /**
     * Same state test and notification as invalidate$controlX1, using controlY1's flags and
     * offset.
     */
    public void invalidate$controlY1(int phase) {
        int state = VFLG$controlY1 & 7;
        int matches = (state & phase) == state ? 1 : 0;
        if (matches != 0) {
            VFLG$controlY1 = (short) (VFLG$controlY1 & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$controlY1, notifyPhase);
            if ((notifyPhase & 8) == 8 && (matches != 0 || (VFLG$controlY1 & 0x100) == 0)) {
                u();
            }
        }
    }

    public void onReplace$controlY1(float oldValue, float newValue) {}

    public float get$controlX2() {
        VFLG$controlX2 = (short) (VFLG$controlX2 & ~7 | 1);
        return $controlX2;
    }

    /**
     * Same set-and-invalidate flow as set$controlX1, for controlX2.
     */
    public float set$controlX2(float value) {
        if ((VFLG$controlX2 & 0x200) != 0) {
            restrictSet$(VFLG$controlX2);
        }
        float oldValue = $controlX2;
        short oldFlags = VFLG$controlX2;
        VFLG$controlX2 |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$controlX2(97);
            $controlX2 = value;
            invalidate$controlX2(94);
            onReplace$controlX2(oldValue, value);
        }
        VFLG$controlX2 = (short) (VFLG$controlX2 & ~7 | 1);
        return $controlX2;
    }

    public void invalidate$controlX2(int phase) {
        int state = VFLG$controlX2 & 7;
        int matches = (state & phase) == state ? 1 : 0;
        if (matches != 0) {
            VFLG$controlX2 = (short) (VFLG$controlX2 & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$controlX2, notifyPhase);
            if ((notifyPhase & 8) == 8 && (matches != 0 || (VFLG$controlX2 & 0x100) == 0)) {
                u();
            }
        }
    }

    public void onReplace$controlX2(float oldValue, float newValue) {}

    public float get$controlY2() {
        VFLG$controlY2 = (short) (VFLG$controlY2 & ~7 | 1);
        return $controlY2;
    }

    /**
     * Same set-and-invalidate flow as set$controlX1, for controlY2.
     */
    public float set$controlY2(float value) {
        if ((VFLG$controlY2 & 0x200) != 0) {
            restrictSet$(VFLG$controlY2);
        }
        float oldValue = $controlY2;
        short oldFlags = VFLG$controlY2;
        VFLG$controlY2 |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$controlY2(97);
            $controlY2 = value;
            invalidate$controlY2(94);
            onReplace$controlY2(oldValue, value);
        }
        VFLG$controlY2 = (short) (VFLG$controlY2 & ~7 | 1);
        return $controlY2;
    }

    public void invalidate$controlY2(int phase) {
        int state = VFLG$controlY2 & 7;
        int matches = (state & phase) == state ? 1 : 0;
        if (matches != 0) {
            VFLG$controlY2 = (short) (VFLG$controlY2 & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$controlY2, notifyPhase);
            if ((notifyPhase & 8) == 8 && (matches != 0 || (VFLG$controlY2 & 0x100) == 0)) {
                u();
            }
        }
    }

    public void onReplace$controlY2(float oldValue, float newValue) {}

    public float get$x() {
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    /**
     * Same set-and-invalidate flow as set$controlX1, for the end point's x.
     */
    public float set$x(float value) {
        if ((VFLG$x & 0x200) != 0) {
            restrictSet$(VFLG$x);
        }
        float oldValue = $x;
        short oldFlags = VFLG$x;
        VFLG$x |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$x(97);
            $x = value;
            invalidate$x(94);
            onReplace$x(oldValue, value);
        }
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    public void invalidate$x(int phase) {
        int state = VFLG$x & 7;
        int matches = (state & phase) == state ? 1 : 0;
        if (matches != 0) {
            VFLG$x = (short) (VFLG$x & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$x, notifyPhase);
            if ((notifyPhase & 8) == 8 && (matches != 0 || (VFLG$x & 0x100) == 0)) {
                u();
            }
        }
    }

    public void onReplace$x(float oldValue, float newValue) {}

    public float get$y() {
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    /**
     * Same set-and-invalidate flow as set$controlX1, for the end point's y.
     */
    public float set$y(float value) {
        if ((VFLG$y & 0x200) != 0) {
            restrictSet$(VFLG$y);
        }
        float oldValue = $y;
        short oldFlags = VFLG$y;
        VFLG$y |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$y(97);
            $y = value;
            invalidate$y(94);
            onReplace$y(oldValue, value);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    public void invalidate$y(int phase) {
        int state = VFLG$y & 7;
        int matches = (state & phase) == state ? 1 : 0;
        if (matches != 0) {
            VFLG$y = (short) (VFLG$y & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$y, notifyPhase);
            if ((notifyPhase & 8) == 8 && (matches != 0 || (VFLG$y & 0x100) == 0)) {
                u();
            }
        }
    }

    public void onReplace$y(float oldValue, float newValue) {}

    /**
     * Boxes the value at a numeric index: varNum minus VCNT$ is -6 for controlX1 through -1 for y,
     * and any other index goes to PathElement; example: with VCNT$ at 10, index 7 gives -3 and
     * returns controlY2.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -6:
                {
                    float value = get$controlX1();
                    return new Float(value);
                }
            case -5:
                {
                    float value = get$controlY1();
                    return new Float(value);
                }
            case -4:
                {
                    float value = get$controlX2();
                    return new Float(value);
                }
            case -3:
                {
                    float value = get$controlY2();
                    return new Float(value);
                }
            case -2:
                {
                    float value = get$x();
                    return new Float(value);
                }
            case -1:
                {
                    float value = get$y();
                    return new Float(value);
                }
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Unboxes with Util.objectToFloat and stores through the typed setter, so indexed writes get
     * the same invalidation and u() call as direct ones.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6:
                {
                    set$controlX1(Util.objectToFloat(value));
                    return;
                }
            case -5:
                {
                    set$controlY1(Util.objectToFloat(value));
                    return;
                }
            case -4:
                {
                    set$controlX2(Util.objectToFloat(value));
                    return;
                }
            case -3:
                {
                    set$controlY2(Util.objectToFloat(value));
                    return;
                }
            case -2:
                {
                    set$x(Util.objectToFloat(value));
                    return;
                }
            case -1:
                {
                    set$y(Util.objectToFloat(value));
                    return;
                }
            default:
                super.set$(varNum, value);
                return;
        }
    }

    /**
     * The range arguments do not apply to these scalar variables; only phase is passed on.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6:
                invalidate$controlX1(phase);
                return;
            case -5:
                invalidate$controlY1(phase);
                return;
            case -4:
                invalidate$controlX2(phase);
                return;
            case -3:
                invalidate$controlY2(phase);
                return;
            case -2:
                invalidate$x(phase);
                return;
            case -1:
                invalidate$y(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    /**
     * Clears and then sets flag bits, and returns the result widened to int; example: flags 0x19
     * with clearBits 7 and setBits 2 become 0x1A.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6:
                return VFLG$controlX1 = (short) (VFLG$controlX1 & ~clearBits | setBits);
            case -5:
                return VFLG$controlY1 = (short) (VFLG$controlY1 & ~clearBits | setBits);
            case -4:
                return VFLG$controlX2 = (short) (VFLG$controlX2 & ~clearBits | setBits);
            case -3:
                return VFLG$controlY2 = (short) (VFLG$controlY2 & ~clearBits | setBits);
            case -2:
                return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
            case -1:
                return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The no-argument constructor ends with initialize$(true); the boolean constructor only runs
     * the superclass constructor and assigns offsets, leaving initialize$ to its caller.
     */
    public CubicCurveTo() {
        this(false);
        initialize$(true);
    }

    public CubicCurveTo(boolean dummy) {
        super(dummy);
        // Assigns the static offsets before any index-based dispatch on this instance.
        VCNT$();
    }

    // Marks the owning path dirty so that its geometry is rebuilt.
    @ScriptPrivate
    public void u() {
        // With no owning path there is nothing to mark, and the change is not reported.
        if (get$path() != null) {
            get$path().markPathDirty();
        }
    }

    @com.sun.javafx.runtime.annotation.Package
    public void addTo(PGPath path) {
        // In absolute mode the six stored values go to the path unchanged.
        if (get$absolute()) {
            // With a null path nothing is added in either branch.
            if (path != null) {
                path.addCubicTo(get$controlX1(), get$controlY1(), get$controlX2(), get$controlY2(), get$x(), get$y());
            }
        } else {
            // Relative mode offsets every coordinate by the path's current point; example: current
            // point (10, 20) with controlX1 1, controlY1 2, x 5 and y 5 gives a first control
            // point (11, 22) and an end point (15, 25).
            float x1 = path != null ? path.getCurrentX() : 0.0F;
            float y1 = path != null ? path.getCurrentY() : 0.0F;
            if (path != null) {
                path.addCubicTo(get$controlX1() + x1, get$controlY1() + y1, get$controlX2() + x1, get$controlY2() + y1,
                        get$x() + x1, get$y() + y1);
            }
        }
    }

    @Public
    public void impl_addTo(Path2D path2d) {
        // Same absolute and relative handling as addTo, written to a Path2D through curveTo.
        if (get$absolute()) {
            if (path2d != null) {
                path2d.curveTo(get$controlX1(), get$controlY1(), get$controlX2(), get$controlY2(), get$x(), get$y());
            }
        } else {
            float x1 = path2d != null ? path2d.getCurrentX() : 0.0F;
            float y1 = path2d != null ? path2d.getCurrentY() : 0.0F;
            if (path2d != null) {
                path2d.curveTo(get$controlX1() + x1, get$controlY1() + y1, get$controlX2() + x1, get$controlY2() + y1,
                        get$x() + x1, get$y() + y1);
            }
        }
    }

}
