/*
 * Stores the seven properties of an elliptical arc segment (two radii, an axis rotation, two flags
 * and an end point) and turns them into a path arc. Each property has a value field and a flag
 * word. Its setter runs the property's invalidate method twice around the store, and the second
 * pass calls updatePath, which marks the owning path dirty. The indexed get$, set$, invalidate$
 * and varChangeBits$ dispatch on the offsets that VCNT$ assigns after PathElement's variables, so
 * VCNT$ must run first, and the constructor makes sure it does. addTo and impl_addTo convert the
 * endpoint form into a center, a start angle and an extent, and append the arc to a PGPath or a
 * Path2D.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Arc2D;
import com.sun.javafx.geom.Path2D;
import com.sun.javafx.geom.PathIterator;
import com.sun.javafx.geom.transform.Affine2D;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.sg.PGPath;

/**
 * The path element which generates segment defined by an elliptical arc.
 */
@Public
public class ArcTo extends PathElement implements FXObject {
    /**
     * Total variable count, including PathElement's. It stays -1 until VCNT$() fills it and the
     * VOFF$ offsets on the first call.
     */
    private static int VCNT$ = -1;
    /**
     * Index of each property in the shared numbering. Each is 0 until VCNT$() runs.
     */
    public static int VOFF$radiusX;
    public static int VOFF$radiusY;
    public static int VOFF$xAxisRotation;
    public static int VOFF$largeArcFlag;
    public static int VOFF$sweepFlag;
    public static int VOFF$x;
    public static int VOFF$y;
    /**
     * Per-property flag words. They start at 1, the same low three bits the getters write. Bit
     * 0x10 stays clear until the first set, which lets that first set go through even if the value
     * is unchanged.
     */
    public short VFLG$radiusX = 1;
    public short VFLG$radiusY = 1;
    public short VFLG$xAxisRotation = 1;
    public short VFLG$largeArcFlag = 1;
    public short VFLG$sweepFlag = 1;
    public short VFLG$x = 1;
    public short VFLG$y = 1;

    /**
     * Radius X of the ellipse.
     *
     * @defaultvalue 0.0
     */
    @Public
    @SourceName("radiusX")
    public float $radiusX;

    /**
     * Radius Y of the ellipse.
     *
     * @defaultvalue 0.0
     */
    @Public
    @SourceName("radiusY")
    public float $radiusY;

    /**
     * The rotation in degrees of axes of the ellipse.
     *
     * @defaultvalue 0.0
     */
    @Public
    @SourceName("xAxisRotation")
    public float $xAxisRotation;

    /**
     * Controls the choice of arc.
     *
     * @defaultvalue false
     */
    @Public
    @SourceName("largeArcFlag")
    public boolean $largeArcFlag;

    /**
     * Controls the sweep direction of the arc.
     *
     * @defaultvalue false
     */
    @Public
    @SourceName("sweepFlag")
    public boolean $sweepFlag;

    /**
     * The end x location of the segment
     */
    @Public
    @SourceName("x")
    public float $x;

    /**
     * The end y location of the segment
     */
    @Public
    @SourceName("y")
    public float $y;

    // The variables of this class are numbered after those of PathElement.
    public static int VCNT$() {
        // The -1 sentinel makes the offsets be assigned only once; later calls just return the
        // cached count.
        if (VCNT$ == -1) {
            // If PathElement.VCNT$() returns N, count is N + 7, so radiusX gets N and y gets N +
            // 6, right after the parent's indexes.
            int count = VCNT$ = PathElement.VCNT$() + 7;
            VOFF$radiusX = count - 7;
            VOFF$radiusY = count - 6;
            VOFF$xAxisRotation = count - 5;
            VOFF$largeArcFlag = count - 4;
            VOFF$sweepFlag = count - 3;
            VOFF$x = count - 2;
            VOFF$y = count - 1;
        }
        return VCNT$;
    }

    /**
     * Returns the count that includes this class's seven properties.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Every getter sets the flag's low three bits to 1, keeps the other bits, and returns the
     * stored field.
     */
    public float get$radiusX() {
        VFLG$radiusX = (short) (VFLG$radiusX & ~7 | 1);
        return $radiusX;
    }

    /**
     * This setter pattern is shared by all seven properties.
     */
    public float set$radiusX(float value) {
        // When bit 0x200 is set, restrictSet$ receives the current flags before anything changes.
        if ((VFLG$radiusX & 0x200) != 0) {
            restrictSet$(VFLG$radiusX);
        }
        float oldValue = $radiusX;
        short oldFlags = VFLG$radiusX;
        // Bits 0x18 are set before the comparison, but oldFlags keeps the earlier word. So the
        // first set, with 0x10 still clear, always goes through, and later sets of an equal value
        // skip invalidation and onReplace. Because NaN != NaN, storing NaN always counts as a
        // change.
        VFLG$radiusX |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // Two passes run around the store. Phase 97 moves the state to 97 >> 4 = 6 and
            // notifies with 97 & ~0x22 = 65, which has no bit 8. Phase 94 moves the state to 5 and
            // notifies with 92, which has bit 8, so updatePath runs only after the new value is in
            // place.
            invalidate$radiusX(97);
            $radiusX = value;
            invalidate$radiusX(94);
            onReplace$radiusX(oldValue, value);
        }
        // The low three bits end at 1 whatever the passes left there.
        VFLG$radiusX = (short) (VFLG$radiusX & ~7 | 1);
        return $radiusX;
    }

    /**
     * Acts only when the current state's bits are a subset of the phase's low bits. With phase 97
     * (low bits 1) that holds for state 0 or 1. With phase 94 (low bits 6) it holds for 0, 2, 4 or
     * 6, including the 6 left by the first pass.
     */
    public void invalidate$radiusX(int phase) {
        int state = VFLG$radiusX & 7;
        int valid = (state & phase) == state ? 1 : 0;
        if (valid != 0) {
            VFLG$radiusX = (short) (VFLG$radiusX & ~7 | phase >> 4);
            // Bits 0x22 are stripped from the phase before it goes to dependents and before the
            // bit-8 test.
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$radiusX, notifyPhase);
            // During a set, bit 8 survives only from phase 94, so the path is marked dirty after
            // the store and not before it.
            if ((notifyPhase & 8) == 8 && (valid != 0 || (VFLG$radiusX & 0x100) == 0)) {
                updatePath();
            }
        }
    }

    /**
     * Empty hook called after a changed value is stored, with the old and new values; a subclass
     * can override it.
     */
    public void onReplace$radiusX(float oldValue, float newValue) {}

    /**
     * Same getter pattern as radiusX.
     */
    public float get$radiusY() {
        VFLG$radiusY = (short) (VFLG$radiusY & ~7 | 1);
        return $radiusY;
    }

    /**
     * Same guarded, two-pass setter as set$radiusX.
     */
    public float set$radiusY(float value) {
        if ((VFLG$radiusY & 0x200) != 0) {
            restrictSet$(VFLG$radiusY);
        }
        float oldValue = $radiusY;
        short oldFlags = VFLG$radiusY;
        VFLG$radiusY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$radiusY(97);
            $radiusY = value;
            invalidate$radiusY(94);
            onReplace$radiusY(oldValue, value);
        }
        VFLG$radiusY = (short) (VFLG$radiusY & ~7 | 1);
        return $radiusY;
    }

    /**
     * Same subset test and phase handling as invalidate$radiusX.
     */
    public void invalidate$radiusY(int phase) {
        int state = VFLG$radiusY & 7;
        int valid = (state & phase) == state ? 1 : 0;
        if (valid != 0) {
            VFLG$radiusY = (short) (VFLG$radiusY & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$radiusY, notifyPhase);
            if ((notifyPhase & 8) == 8 && (valid != 0 || (VFLG$radiusY & 0x100) == 0)) {
                updatePath();
            }
        }
    }

    public void onReplace$radiusY(float oldValue, float newValue) {}

    /**
     * Read in degrees by addTo and reduced modulo 360 there.
     */
    public float get$xAxisRotation() {
        VFLG$xAxisRotation = (short) (VFLG$xAxisRotation & ~7 | 1);
        return $xAxisRotation;
    }

    /**
     * Same setter pattern; any float is stored, and addTo reduces it modulo 360 later.
     */
    public float set$xAxisRotation(float value) {
        if ((VFLG$xAxisRotation & 0x200) != 0) {
            restrictSet$(VFLG$xAxisRotation);
        }
        float oldValue = $xAxisRotation;
        short oldFlags = VFLG$xAxisRotation;
        VFLG$xAxisRotation |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$xAxisRotation(97);
            $xAxisRotation = value;
            invalidate$xAxisRotation(94);
            onReplace$xAxisRotation(oldValue, value);
        }
        VFLG$xAxisRotation = (short) (VFLG$xAxisRotation & ~7 | 1);
        return $xAxisRotation;
    }

    public void invalidate$xAxisRotation(int phase) {
        int state = VFLG$xAxisRotation & 7;
        int valid = (state & phase) == state ? 1 : 0;
        if (valid != 0) {
            VFLG$xAxisRotation = (short) (VFLG$xAxisRotation & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$xAxisRotation, notifyPhase);
            if ((notifyPhase & 8) == 8 && (valid != 0 || (VFLG$xAxisRotation & 0x100) == 0)) {
                updatePath();
            }
        }
    }

    public void onReplace$xAxisRotation(float oldValue, float newValue) {}

    /**
     * Same getter pattern, here for a boolean.
     */
    public boolean get$largeArcFlag() {
        VFLG$largeArcFlag = (short) (VFLG$largeArcFlag & ~7 | 1);
        return $largeArcFlag;
    }

    /**
     * Booleans compare with !=, so only a real flip, or the first set, invalidates and calls
     * onReplace.
     */
    public boolean set$largeArcFlag(boolean value) {
        if ((VFLG$largeArcFlag & 0x200) != 0) {
            restrictSet$(VFLG$largeArcFlag);
        }
        boolean oldValue = $largeArcFlag;
        short oldFlags = VFLG$largeArcFlag;
        VFLG$largeArcFlag |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$largeArcFlag(97);
            $largeArcFlag = value;
            invalidate$largeArcFlag(94);
            onReplace$largeArcFlag(oldValue, value);
        }
        VFLG$largeArcFlag = (short) (VFLG$largeArcFlag & ~7 | 1);
        return $largeArcFlag;
    }

    /**
     * Same phase handling as the float properties.
     */
    public void invalidate$largeArcFlag(int phase) {
        int state = VFLG$largeArcFlag & 7;
        int valid = (state & phase) == state ? 1 : 0;
        if (valid != 0) {
            VFLG$largeArcFlag = (short) (VFLG$largeArcFlag & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$largeArcFlag, notifyPhase);
            if ((notifyPhase & 8) == 8 && (valid != 0 || (VFLG$largeArcFlag & 0x100) == 0)) {
                updatePath();
            }
        }
    }

    public void onReplace$largeArcFlag(boolean oldValue, boolean newValue) {}

    public boolean get$sweepFlag() {
        VFLG$sweepFlag = (short) (VFLG$sweepFlag & ~7 | 1);
        return $sweepFlag;
    }

    /**
     * Same setter pattern as set$largeArcFlag.
     */
    public boolean set$sweepFlag(boolean value) {
        if ((VFLG$sweepFlag & 0x200) != 0) {
            restrictSet$(VFLG$sweepFlag);
        }
        boolean oldValue = $sweepFlag;
        short oldFlags = VFLG$sweepFlag;
        VFLG$sweepFlag |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$sweepFlag(97);
            $sweepFlag = value;
            invalidate$sweepFlag(94);
            onReplace$sweepFlag(oldValue, value);
        }
        VFLG$sweepFlag = (short) (VFLG$sweepFlag & ~7 | 1);
        return $sweepFlag;
    }

    public void invalidate$sweepFlag(int phase) {
        int state = VFLG$sweepFlag & 7;
        int valid = (state & phase) == state ? 1 : 0;
        if (valid != 0) {
            VFLG$sweepFlag = (short) (VFLG$sweepFlag & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$sweepFlag, notifyPhase);
            if ((notifyPhase & 8) == 8 && (valid != 0 || (VFLG$sweepFlag & 0x100) == 0)) {
                updatePath();
            }
        }
    }

    public void onReplace$sweepFlag(boolean oldValue, boolean newValue) {}

    /**
     * End point, read by addTo as an offset from the current point unless absolute is set.
     */
    public float get$x() {
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    /**
     * Same setter pattern; it triggers the path update like the other properties.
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
        int valid = (state & phase) == state ? 1 : 0;
        if (valid != 0) {
            VFLG$x = (short) (VFLG$x & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$x, notifyPhase);
            if ((notifyPhase & 8) == 8 && (valid != 0 || (VFLG$x & 0x100) == 0)) {
                updatePath();
            }
        }
    }

    public void onReplace$x(float oldValue, float newValue) {}

    public float get$y() {
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    /**
     * Same setter pattern as set$x.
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

    /**
     * Same phase handling as invalidate$x.
     */
    public void invalidate$y(int phase) {
        int state = VFLG$y & 7;
        int valid = (state & phase) == state ? 1 : 0;
        if (valid != 0) {
            VFLG$y = (short) (VFLG$y & ~7 | phase >> 4);
            int notifyPhase = phase & ~0x22;
            notifyDependents$(VOFF$y, notifyPhase);
            if ((notifyPhase & 8) == 8 && (valid != 0 || (VFLG$y & 0x100) == 0)) {
                updatePath();
            }
        }
    }

    public void onReplace$y(float oldValue, float newValue) {}

    /**
     * Boxed read by index. varNum minus VCNT$ runs from -7 for radiusX up to -1 for y; for
     * example, VOFF$x = count - 2 lands on case -2. Any other index goes to PathElement.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -7:
                {
                    float value = get$radiusX();
                    // Floats are boxed as Float and the two flags as Boolean.
                    return new Float(value);
                }
            case -6:
                {
                    float value = get$radiusY();
                    return new Float(value);
                }
            case -5:
                {
                    float value = get$xAxisRotation();
                    return new Float(value);
                }
            case -4:
                {
                    boolean value = get$largeArcFlag();
                    return new Boolean(value);
                }
            case -3:
                {
                    boolean value = get$sweepFlag();
                    return new Boolean(value);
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
     * Indexed write with the same mapping as get$. The value is converted with Util.objectToFloat
     * or Util.objectToBoolean and then goes through the typed setter, so the guard, invalidation
     * and onReplace still run.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -7:
                {
                    set$radiusX(Util.objectToFloat(value));
                    return;
                }
            case -6:
                {
                    set$radiusY(Util.objectToFloat(value));
                    return;
                }
            case -5:
                {
                    set$xAxisRotation(Util.objectToFloat(value));
                    return;
                }
            case -4:
                {
                    set$largeArcFlag(Util.objectToBoolean(value));
                    return;
                }
            case -3:
                {
                    set$sweepFlag(Util.objectToBoolean(value));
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
     * Routes an invalidation to the property's own method. The range and length arguments are
     * passed on only in the default case.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -7:
                invalidate$radiusX(phase);
                return;
            case -6:
                invalidate$radiusY(phase);
                return;
            case -5:
                invalidate$xAxisRotation(phase);
                return;
            case -4:
                invalidate$largeArcFlag(phase);
                return;
            case -3:
                invalidate$sweepFlag(phase);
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
     * Clears clearBits, then sets setBits, in the chosen flag word and returns the new word. For
     * example, clearBits 7 with setBits 1 does what a getter does to the flags.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -7:
                return VFLG$radiusX = (short) (VFLG$radiusX & ~clearBits | setBits);
            case -6:
                return VFLG$radiusY = (short) (VFLG$radiusY & ~clearBits | setBits);
            case -5:
                return VFLG$xAxisRotation = (short) (VFLG$xAxisRotation & ~clearBits | setBits);
            case -4:
                return VFLG$largeArcFlag = (short) (VFLG$largeArcFlag & ~clearBits | setBits);
            case -3:
                return VFLG$sweepFlag = (short) (VFLG$sweepFlag & ~clearBits | setBits);
            case -2:
                return VFLG$x = (short) (VFLG$x & ~clearBits | setBits);
            case -1:
                return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds through the dummy constructor, then runs initialize$(true).
     */
    public ArcTo() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so the offsets exist before any indexed dispatch; this constructor does not
     * initialize.
     */
    public ArcTo(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Reached from the invalidate methods. It marks the containing path dirty and does nothing
     * while the element has no path.
     */
    @ScriptPrivate
    public void updatePath() {
        if (get$path() != null) {
            get$path().markPathDirty();
        }
    }

    /**
     * Converts the endpoint form into center form and adds it to underlying; a null underlying
     * computes from (0, 0) and adds nothing. Example: from (0, 0) to (10, 0), radii 2, rotation 0,
     * both flags false. Here x1 = -5 and lambda = 6.25, so both radii grow to 5. The radicand is
     * 0, so the center is (5, 0). u = (-1, 0) and v = (1, 0) give start 180 and extent 180, and
     * extent becomes -180 because sweepFlag is false. The call then gets box (0, -5, 10, 10),
     * start -180 and extent 180.
     */
    @com.sun.javafx.runtime.annotation.Package
    public void addTo(PGPath underlying) {
        float currentX = underlying != null ? underlying.getCurrentX() : 0.0F;
        float currentY = underlying != null ? underlying.getCurrentY() : 0.0F;
        // Unless absolute is set, x and y are offsets from the current point.
        float x = get$absolute() ? get$x() : get$x() + currentX;
        float y = get$absolute() ? get$y() : get$y() + currentY;

        // Half the vector from end to start, rotated by minus the axis rotation. The result, x1p
        // and y1p, is the start point seen from the chord midpoint in the ellipse's own frame.
        float x1 = (currentX - x) / 2.0F;
        float y1 = (currentY - y) / 2.0F;
        // Java's % keeps the sign, so -450 degrees becomes -90 before the conversion to radians.
        double rotation = Math.toRadians(get$xAxisRotation() % 360.0F);
        double cosPhi = Math.cos(rotation);
        double sinPhi = Math.sin(rotation);

        double x1p = cosPhi * x1 + sinPhi * y1;
        double y1p = -sinPhi * x1 + cosPhi * y1;

        // Negative radii are used by magnitude.
        float rx = Math.abs(get$radiusX());
        float ry = Math.abs(get$radiusY());

        float rx2 = rx * rx;
        float ry2 = ry * ry;
        double x1p2 = x1p * x1p;
        double y1p2 = y1p * y1p;
        // A lambda above 1 means the ellipse cannot reach both points. Scaling both radii by
        // sqrt(lambda) makes it just fit; for example, lambda 6.25 multiplies them by 2.5.
        double lambda = x1p2 / rx2 + y1p2 / ry2;
        if (lambda > 1.0) {
            rx = (float) (Math.sqrt(lambda) * rx);
            ry = (float) (Math.sqrt(lambda) * ry);
            if (rx != rx || ry != ry) {
                // a radius became NaN (e.g. a zero radius), so we use lineTo
                if (underlying != null) {
                    underlying.addLineTo(x, y);
                }
                return;
            }
            // The squares are recomputed from the enlarged radii for the center formula.
            rx2 = rx * rx;
            ry2 = ry * ry;
        }

        // Equal flags take the negative root, which puts the center on the other side of the chord
        // and so picks the other of the two candidate ellipses.
        int sign = get$largeArcFlag() == get$sweepFlag() ? -1 : 1;

        double radicand = (rx2 * ry2 - rx2 * y1p2 - ry2 * x1p2) / (rx2 * y1p2 + ry2 * x1p2);
        // A negative radicand, such as a rounding residue after the lambda scaling, is clamped to
        // 0 so the root is not NaN. The center then falls on the chord midpoint.
        double sq = sign * Math.sqrt(radicand < 0.0 ? 0.0 : radicand);

        // The center is found in the rotated frame, then rotated back by the axis rotation and
        // shifted to the chord midpoint.
        double cxp = sq * (rx * y1p / ry);
        double cyp = sq * -(ry * x1p / rx);

        float xmid = (currentX + x) / 2.0F;
        float ymid = (currentY + y) / 2.0F;

        double cx = xmid + (cosPhi * cxp - sinPhi * cyp);
        double cy = ymid + (sinPhi * cxp + cosPhi * cyp);
        // u and v point from the center to the start and end points, scaled so the ellipse becomes
        // a unit circle.
        double ux = (x1p - cxp) / rx;
        double uy = (y1p - cyp) / ry;
        double vx = (-x1p - cxp) / rx;
        double vy = (-y1p - cyp) / ry;
        // acos gives 0 to 180 degrees, so the sign of uy selects the lower half; for example, u =
        // (0, -1) gives -90.
        int sign2 = uy < 0.0 ? -1 : 1;
        double startAngle = sign2 * Math.acos(ux / Math.sqrt(ux * ux + uy * uy));
        startAngle = Math.toDegrees(startAngle);

        // The sign of the cross product of u and v orients the extent, and acos of their
        // normalized dot product gives its size.
        int sign3 = ux * vy - uy * vx < 0.0 ? -1 : 1;
        double extent = sign3 * Math.acos((ux * vx + uy * vy) / Math.sqrt((ux * ux + uy * uy) * (vx * vx + vy * vy)));

        extent = Math.toDegrees(extent);
        // Forces the extent's sign to match sweepFlag: false needs a negative extent and true a
        // positive one. For example, +90 with sweepFlag false becomes -270.
        if (!get$sweepFlag() && extent > 0.0) {
            extent -= 360.0;
        } else if (get$sweepFlag() && extent < 0.0) {
            extent += 360.0;
        }

        extent = extent % 360.0;
        startAngle = startAngle % 360.0;

        // The box passed on is the unrotated ellipse bounds, with its top-left at the center minus
        // the radii. Both angles are negated before the call, and the rotation is passed in
        // radians.
        double center_x = cx - rx;
        double center_y = cy - ry;
        float width = rx * 2.0F;
        float height = ry * 2.0F;
        double start_angle = -startAngle;
        double arc_angle = -extent;
        if (underlying != null) {
            underlying.addArcTo((float) center_x, (float) center_y, width, height, (float) start_angle, (float) arc_angle, (float) rotation);
        }
    }

    /**
     * The implementation function for addTo.
     */
    @Public
    public void impl_addTo(Path2D g2d) {
        // Same endpoint-to-center conversion as addTo, but the result is built as an open Arc2D,
        // rotated about its center with an Affine2D, and appended to g2d. A null g2d computes from
        // (0, 0) and appends nothing.
        float currentX = g2d != null ? g2d.getCurrentX() : 0.0F;
        float currentY = g2d != null ? g2d.getCurrentY() : 0.0F;
        float x = get$absolute() ? get$x() : get$x() + currentX;
        float y = get$absolute() ? get$y() : get$y() + currentY;

        float x1 = (currentX - x) / 2.0F;
        float y1 = (currentY - y) / 2.0F;
        double rotation = Math.toRadians(get$xAxisRotation() % 360.0F);
        double cosPhi = Math.cos(rotation);
        double sinPhi = Math.sin(rotation);

        double x1p = cosPhi * x1 + sinPhi * y1;
        double y1p = -sinPhi * x1 + cosPhi * y1;

        float rx = Math.abs(get$radiusX());
        float ry = Math.abs(get$radiusY());

        float rx2 = rx * rx;
        float ry2 = ry * ry;
        double x1p2 = x1p * x1p;
        double y1p2 = y1p * y1p;
        double lambda = x1p2 / rx2 + y1p2 / ry2;
        // Radii are enlarged by sqrt(lambda) exactly as in addTo.
        if (lambda > 1.0) {
            rx = (float) (Math.sqrt(lambda) * rx);
            ry = (float) (Math.sqrt(lambda) * ry);
            rx2 = rx * rx;
            ry2 = ry * ry;
        }

        int sign = get$largeArcFlag() == get$sweepFlag() ? -1 : 1;

        double radicand = (rx2 * ry2 - rx2 * y1p2 - ry2 * x1p2) / (rx2 * y1p2 + ry2 * x1p2);
        double sq = sign * Math.sqrt(radicand < 0.0 ? 0.0 : radicand);

        double cxp = sq * (rx * y1p / ry);
        double cyp = sq * -(ry * x1p / rx);

        float xmid = (currentX + x) / 2.0F;
        float ymid = (currentY + y) / 2.0F;

        double cx = xmid + (cosPhi * cxp - sinPhi * cyp);
        double cy = ymid + (sinPhi * cxp + cosPhi * cyp);
        double ux = (x1p - cxp) / rx;
        double uy = (y1p - cyp) / ry;
        double vx = (-x1p - cxp) / rx;
        double vy = (-y1p - cyp) / ry;
        int sign2 = uy < 0.0 ? -1 : 1;
        double startAngle = sign2 * Math.acos(ux / Math.sqrt(ux * ux + uy * uy));
        startAngle = Math.toDegrees(startAngle);

        int sign3 = ux * vy - uy * vx < 0.0 ? -1 : 1;
        double extent = sign3 * Math.acos((ux * vx + uy * vy) / Math.sqrt((ux * ux + uy * uy) * (vx * vx + vy * vy)));

        extent = Math.toDegrees(extent);
        if (!get$sweepFlag() && extent > 0.0) {
            extent -= 360.0;
        } else if (get$sweepFlag() && extent < 0.0) {
            extent += 360.0;
        }

        // The bounds are the unrotated ellipse box; the angles are reduced modulo 360 and negated,
        // matching what addTo passes.
        Arc2D arc = new Arc2D((float) (cx - rx), (float) (cy - ry), rx * 2.0F, ry * 2.0F,
                (float) -(startAngle % 360.0), (float) -(extent % 360.0), Arc2D.OPEN);
        Affine2D transform = new Affine2D();
        double cX = arc != null ? arc.getCenterX() : 0.0;
        double cY = arc != null ? arc.getCenterY() : 0.0;
        if (transform != null) {
            // The rotation pivots on the center of the arc's box, which is (cx, cy), so the box
            // can be built unrotated and turned afterwards.
            transform.setToRotation(rotation, cX, cY);
        }
        PathIterator iterator = arc != null ? arc.getPathIterator(transform) : null;
        if (g2d != null) {
            // connect is true, so the arc continues from the current point instead of starting a
            // separate subpath.
            g2d.append(iterator, true);
        }
    }
}
