/*
 * Holds the control point and end point of a quadratic curve segment as four observable float
 * variables and appends that segment to a path. Each setter invalidates dependents around the
 * store, then its onReplace hook calls updatePath so the owning path is marked dirty. The generic
 * accessors (get$, set$, invalidate$, varChangeBits$) map a variable number to one of the four
 * variables by subtracting VCNT$, so VCNT$() must have run first; the constructor ensures this.
 * addTo and impl_addTo emit the segment either as given or offset by the path's current point.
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
public class QuadCurveTo extends PathElement implements FXObject {

    /**
     * A value of -1 means the counts and offsets are not yet computed; VCNT$() fills them in once.
     */
    private static int VCNT$ = -1;
    public static int VOFF$controlX;
    public static int VOFF$controlY;
    public static int VOFF$x;
    public static int VOFF$y;
    /**
     * Numbers for this class's variables follow those of PathElement. For example, if
     * PathElement.VCNT$() returned 5, controlX, controlY, x and y get 5, 6, 7 and 8, and VCNT$
     * becomes 9. The dispatchers below compute varNum - VCNT$, which maps them to -4 through -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            final int $super = PathElement.VCNT$();
            VCNT$ = $super + 4;
            VOFF$controlX = $super + 0;
            VOFF$controlY = $super + 1;
            VOFF$x = $super + 2;
            VOFF$y = $super + 3;

        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    /**
     * Each variable keeps its own short of flag bits. The low three bits hold a state that the
     * setters and invalidate methods rewrite.
     */
    public short VFLG$controlX = 65;
    public short VFLG$controlY = 65;
    public short VFLG$x = 65;
    public short VFLG$y = 65;
    @Public
    @SourceName("controlX")
    public float $controlX;
    public float get$controlX() {
        return this.$controlX;
    }
    /**
     * If bit 0x200 is set, restrictSet$ runs before anything else. The store happens when the
     * value differs, or when bit 0x10 was clear before the call, so a first set with an equal
     * value still notifies. Invalidation brackets the assignment: phase 97 before it and phase 94
     * after it. The state is then reset to 1.
     */
    public float set$controlX(float value) {
        if ((VFLG$controlX & 0x200) != 0) {
            restrictSet$(VFLG$controlX);
        }
        float oldValue$ = this.$controlX;
        short flags$ = VFLG$controlX;
        VFLG$controlX |= 0x18;
        // The float comparison treats NaN as always different, so setting NaN repeatedly always
        // notifies. It treats 0.0 and -0.0 as equal, so switching between them is skipped once bit
        // 0x10 is set.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$controlX(97);
            this.$controlX = value;
            invalidate$controlX(94);
            onReplace$controlX(oldValue$, value);
        }
        VFLG$controlX = (short)((VFLG$controlX & ~7) | 1);
        return this.$controlX;
    }
    /**
     * Proceeds only when the current state bits are a subset of phase$. Traced from set$: state 1
     * with phase 97 passes and becomes 97>>4 = 6. State 6 with phase 94 passes (94 & 6 = 6) and
     * becomes 5. A second 97 while the state is 6 fails (6 & 97 = 0), so nested invalidation is
     * skipped.
     */
    public void invalidate$controlX(int phase$) {
        int state$ = VFLG$controlX & 7;
        if ((state$ & phase$) == state$) {
            VFLG$controlX = (short)((VFLG$controlX & ~7) | (phase$ >> 4));
            // Clearing bits 0x22 gives 65 for phase 97 and 92 for phase 94. Only the latter has
            // bit 8, so the getter call below can happen only on the post-store pass.
            int phase1$ = phase$ & ~0x22;
            notifyDependents$(VOFF$controlX, phase1$);
            if ((phase1$ & 8) == 8 && (VFLG$controlX & 0x40) == 64) {
                get$controlX();
            }
        }
    }
    /**
     * Every coordinate hook calls updatePath, so any change to one of the four values marks the
     * owning path dirty.
     */
    public void onReplace$controlX(float oldValue, float newValue) {
        updatePath();
    }
    @Public
    @SourceName("controlY")
    public float $controlY;
    public float get$controlY() {
        return this.$controlY;
    }
    public float set$controlY(float value) {
        if ((VFLG$controlY & 0x200) != 0) {
            restrictSet$(VFLG$controlY);
        }
        float oldValue$ = this.$controlY;
        short flags$ = VFLG$controlY;
        VFLG$controlY |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$controlY(97);
            this.$controlY = value;
            invalidate$controlY(94);
            onReplace$controlY(oldValue$, value);
        }
        VFLG$controlY = (short)((VFLG$controlY & ~7) | 1);
        return this.$controlY;
    }
    public void invalidate$controlY(int phase$) {
        int state$ = VFLG$controlY & 7;
        if ((state$ & phase$) == state$) {
            VFLG$controlY = (short)((VFLG$controlY & ~7) | (phase$ >> 4));
            int phase1$ = phase$ & ~0x22;
            notifyDependents$(VOFF$controlY, phase1$);
            if ((phase1$ & 8) == 8 && (VFLG$controlY & 0x40) == 64) {
                get$controlY();
            }
        }
    }
    public void onReplace$controlY(float oldValue, float newValue) {
        updatePath();
    }
    @Public
    @SourceName("x")
    public float $x;
    public float get$x() {
        return this.$x;
    }
    public float set$x(float value) {
        if ((VFLG$x & 0x200) != 0) {
            restrictSet$(VFLG$x);
        }
        float oldValue$ = this.$x;
        short flags$ = VFLG$x;
        VFLG$x |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$x(97);
            this.$x = value;
            invalidate$x(94);
            onReplace$x(oldValue$, value);
        }
        VFLG$x = (short)((VFLG$x & ~7) | 1);
        return this.$x;
    }
    public void invalidate$x(int phase$) {
        int state$ = VFLG$x & 7;
        if ((state$ & phase$) == state$) {
            VFLG$x = (short)((VFLG$x & ~7) | (phase$ >> 4));
            int phase1$ = phase$ & ~0x22;
            notifyDependents$(VOFF$x, phase1$);
            if ((phase1$ & 8) == 8 && (VFLG$x & 0x40) == 64) {
                get$x();
            }
        }
    }
    public void onReplace$x(float oldValue, float newValue) {
        updatePath();
    }
    @Public
    @SourceName("y")
    public float $y;
    public float get$y() {
        return this.$y;
    }
    public float set$y(float value) {
        if ((VFLG$y & 0x200) != 0) {
            restrictSet$(VFLG$y);
        }
        float oldValue$ = this.$y;
        short flags$ = VFLG$y;
        VFLG$y |= 0x18;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$y(97);
            this.$y = value;
            invalidate$y(94);
            onReplace$y(oldValue$, value);
        }
        VFLG$y = (short)((VFLG$y & ~7) | 1);
        return this.$y;
    }
    public void invalidate$y(int phase$) {
        int state$ = VFLG$y & 7;
        if ((state$ & phase$) == state$) {
            VFLG$y = (short)((VFLG$y & ~7) | (phase$ >> 4));
            int phase1$ = phase$ & ~0x22;
            notifyDependents$(VOFF$y, phase1$);
            if ((phase1$ & 8) == 8 && (VFLG$y & 0x40) == 64) {
                get$y();
            }
        }
    }
    public void onReplace$y(float oldValue, float newValue) {
        updatePath();
    }

    /**
     * Runs only when varTestBits$ accepts varNum. For this class's own variables, it sets bit 0x10
     * and clears 0x08 without changing the value. It then fires onReplace with identical old and
     * new values, so the path is marked dirty even for the default 0.0. Later equal-valued sets
     * are skipped because bit 0x10 is now set.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -4: { //controlX
                    VFLG$controlX = (short)((VFLG$controlX & ~0x18) | 0x10);
                    onReplace$controlX(this.$controlX, this.$controlX);
                    return;
                }
                case -3: { //controlY
                    VFLG$controlY = (short)((VFLG$controlY & ~0x18) | 0x10);
                    onReplace$controlY(this.$controlY, this.$controlY);
                    return;
                }
                case -2: { //x
                    VFLG$x = (short)((VFLG$x & ~0x18) | 0x10);
                    onReplace$x(this.$x, this.$x);
                    return;
                }
                case -1: { //y
                    VFLG$y = (short)((VFLG$y & ~0x18) | 0x10);
                    onReplace$y(this.$y, this.$y);
                    return;
                }
                default: super.applyDefaults$(varNum);
            }
        }
    }
    /**
     * Values are boxed with Float.valueOf. Numbers outside -4..-1 relative to VCNT$ fall through
     * to PathElement.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -4: { //controlX
                float x$ = get$controlX();
                return Float.valueOf(x$);
            }
            case -3: { //controlY
                float x$ = get$controlY();
                return Float.valueOf(x$);
            }
            case -2: { //x
                float x$ = get$x();
                return Float.valueOf(x$);
            }
            case -1: { //y
                float x$ = get$y();
                return Float.valueOf(x$);
            }
            default: return super.get$(varNum);
        }
    }
    /**
     * Converts the boxed value with Util.objectToFloat and routes it through the typed setter, so
     * flag checks and onReplace still apply.
     */
    public void set$(int varNum, Object varValue) {
        switch (varNum - VCNT$) {
            case -4: { //controlX
                set$controlX(Util.objectToFloat(varValue));
                return;
            }
            case -3: { //controlY
                set$controlY(Util.objectToFloat(varValue));
                return;
            }
            case -2: { //x
                set$x(Util.objectToFloat(varValue));
                return;
            }
            case -1: { //y
                set$y(Util.objectToFloat(varValue));
                return;
            }
            default: super.set$(varNum, varValue);
        }
    }
    /**
     * For this class's variables, only currentLazy is used, as the phase; the other arguments
     * matter only to the superclass.
     */
    public void invalidate$(int varNum, int phase$, int newLength, int currentLength, int currentLazy) {
        switch (varNum - VCNT$) {
            case -4: { //controlX
                invalidate$controlX(currentLazy);
                return;
            }
            case -3: { //controlY
                invalidate$controlY(currentLazy);
                return;
            }
            case -2: { //x
                invalidate$x(currentLazy);
                return;
            }
            case -1: { //y
                invalidate$y(currentLazy);
                return;
            }
            default: super.invalidate$(varNum, phase$, newLength, currentLength, currentLazy);
        }
    }
    /**
     * Clears the bits given in phase$, sets those in sizing$, and returns the resulting flags.
     */
    public int varChangeBits$(int varNum, int phase$, int sizing$) {
        switch (varNum - VCNT$) {
            case -4: { //controlX
                VFLG$controlX = (short)((VFLG$controlX & ~phase$) | sizing$);
                return VFLG$controlX;
            }
            case -3: { //controlY
                VFLG$controlY = (short)((VFLG$controlY & ~phase$) | sizing$);
                return VFLG$controlY;
            }
            case -2: { //x
                VFLG$x = (short)((VFLG$x & ~phase$) | sizing$);
                return VFLG$x;
            }
            case -1: { //y
                VFLG$y = (short)((VFLG$y & ~phase$) | sizing$);
                return VFLG$y;
            }
            default: return super.varChangeBits$(varNum, phase$, sizing$);
        }
    }
    /**
     * Passes false to the one-argument constructor, then calls initialize$(true) once the offsets
     * exist.
     */
    public QuadCurveTo() {
        this(false);
        initialize$(true);
    }
    /**
     * Calling VCNT$() here makes the static offsets valid before any generic dispatch on this
     * instance.
     */
    public QuadCurveTo(boolean present) {
        super(present);
        VCNT$();
    }

    /**
     * Does nothing when the element has no owning path.
     */
    @ScriptPrivate
    public void updatePath() {
        QuadCurveTo inst$ = this;
        if ((inst$.get$path()) != (null)) {
           (inst$.get$path()).markPathDirty();
        }
    }

    /**
     * In absolute mode the stored coordinates are used directly. Otherwise both points are offset
     * by the path's current point. For example, with a current point of (10, 20), controlX 5,
     * controlY 0, x 10 and y 10, the call is addQuadTo(15, 20, 20, 30). A null path adds nothing.
     */
    @com.sun.javafx.runtime.annotation.Package
    public void addTo(PGPath p) {
        QuadCurveTo inst$ = this;
        if (inst$.get$absolute()) {
            if (p != null) {
                p.addQuadTo(inst$.get$controlX(), inst$.get$controlY(), inst$.get$x(), inst$.get$y());
            }
        } else {
            float cx = p != null ? p.getCurrentX() : 0.0F;
            float cy = p != null ? p.getCurrentY() : 0.0F;
            if (p != null) {
                p.addQuadTo(inst$.get$controlX() + cx, inst$.get$controlY() + cy, inst$.get$x() + cx, inst$.get$y() + cy);
            }
        }
    }

    /**
     * Same logic as addTo, but it appends to a Path2D through quadTo.
     */
    @Public
    public void impl_addTo(Path2D p) {
        QuadCurveTo inst$ = this;
        if (inst$.get$absolute()) {
            if (p != null) {
                p.quadTo(inst$.get$controlX(), inst$.get$controlY(), inst$.get$x(), inst$.get$y());
            }
        } else {
            float cx = p != null ? p.getCurrentX() : 0.0F;
            float cy = p != null ? p.getCurrentY() : 0.0F;
            if (p != null) {
                p.quadTo(inst$.get$controlX() + cx, inst$.get$controlY() + cy, inst$.get$x() + cx, inst$.get$y() + cy);
            }
        }
    }

}
