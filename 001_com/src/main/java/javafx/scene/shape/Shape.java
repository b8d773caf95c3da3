/*
 * Holds the stroke and fill settings that every drawn outline shares and keeps a PGShape peer in
 * step with them. Most of the eleven variables have a field, a flag short, a static offset and
 * get, set and invalidate methods. A set runs invalidate once before the store and once after it,
 * and the second pass marks a dirty bit. Fill and stroke changes recompute the drawing mode, and
 * impl_updatePG then sends only the dirty groups to the peer. The offsets come from VCNT$(), which
 * the constructor calls first; the generic get$, set$ and invalidate$ switches route by them.
 * Bounds and hit tests widen the geometry by how far the stroke reaches, and a nested script
 * object holds the static CSS keys.
 */
package javafx.scene.shape;

import com.sun.javafx.geom.Bounds2D;
import com.sun.javafx.geom.PathIterator;
import com.sun.javafx.geom.transform.BaseTransform;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.DirtyBits;
import com.sun.javafx.scene.shape.StrokeType;
import com.sun.javafx.sg.PGNode;
import com.sun.javafx.sg.PGShape;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;

import javafx.animation.Interpolatable$Mixin;
import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

@Public
public abstract class Shape extends Node implements com.sun.javafx.runtime.FXObject, Interpolatable$Mixin {
    /**
     * Stays at -1 until VCNT$() runs. The switches below subtract it from a variable number, so it
     * must be computed before any variable is read or written by number.
     */
    private static int VCNT$ = -1;

    @Public
    @SourceName("impl_strokeType")
    public StrokeType $impl_strokeType;
    /**
     * The low three bits are a state that invalidate checks and rewrites. Set ORs in 0x18, and
     * 0x200 makes set call restrictSet$ first. Every flag in this class starts with 0x10 clear.
     */
    public short VFLG$impl_strokeType = (short) 1;
    /**
     * Assigned in VCNT$(), where impl_strokeType takes the lowest of Shape's eleven offsets.
     */
    public static int VOFF$impl_strokeType;
    public StrokeType get$impl_strokeType() { return $impl_strokeType; }
    public StrokeType set$impl_strokeType(StrokeType value) {
        if ((VFLG$impl_strokeType & 0x200) != 0) { restrictSet$(VFLG$impl_strokeType); }
        // The flags are saved before 0x18 is ORed in, so the test below sees whether 0x10 was
        // already set.
        StrokeType old = $impl_strokeType; short flags = VFLG$impl_strokeType; VFLG$impl_strokeType |= 0x18;
        // While 0x10 was clear, the set invalidates even when the value is unchanged. After that,
        // an equal value skips both passes and onReplace. Phase 97 runs before the store and 94
        // after it, so dependents are notified on both sides of the change.
        if (old != value || (flags & 0x10) == 0) { invalidate$impl_strokeType(97); $impl_strokeType = value; invalidate$impl_strokeType(94); onReplace$impl_strokeType(old, value); }
        // Resets the state bits to 1, so the next set can invalidate again.
        VFLG$impl_strokeType = (short) (VFLG$impl_strokeType & ~7 | 1);
        return $impl_strokeType;
    }
    public void invalidate$impl_strokeType(int phase) {
        int state = VFLG$impl_strokeType & 7;
        // Trace: after a set the state is 1, and 1 & 97 is 1, so the pass runs and the state
        // becomes 97 >> 4 = 6. Then 6 & 94 is 6, so the second pass runs and the state becomes 5.
        // A repeated 97 while the state is 6 gives 6 & 97 = 0, so it is skipped.
        if ((state & phase) == state) {
            VFLG$impl_strokeType = (short) (VFLG$impl_strokeType & ~7 | phase >> 4);
            // Clearing 0x22 passes 65 on for phase 97 and 92 for phase 94.
            notifyDependents$(VOFF$impl_strokeType, phase & ~0x22);
            // Only 94 has bit 8 set, so the dirty mark happens once, after the new value is
            // stored.
            if ((phase & 8) == 8) {
                // SHAPE_STROKE makes updatePGShape resend the whole stroke. impl_geomChanged
                // follows because the stroke type feeds strokeOffset and so the bounds.
                impl_markDirty(DirtyBits.SHAPE_STROKE);
                impl_geomChanged();
            }
        }
    }
    /**
     * Empty hook, called after both passes with the old and new values.
     */
    public void onReplace$impl_strokeType(StrokeType oldValue, StrokeType newValue) {}

    /**
     * Read through clampMin, so a negative width reaches the peer, the bounds and the hit test as
     * 0.
     */
    @Public
    @SourceName("strokeWidth")
    public float $strokeWidth;
    public short VFLG$strokeWidth = (short) 1;
    public static int VOFF$strokeWidth;
    public float get$strokeWidth() { return $strokeWidth; }
    public float set$strokeWidth(float value) {
        if ((VFLG$strokeWidth & 0x200) != 0) { restrictSet$(VFLG$strokeWidth); }
        float old = $strokeWidth; short flags = VFLG$strokeWidth; VFLG$strokeWidth |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$strokeWidth(97); $strokeWidth = value; invalidate$strokeWidth(94); onReplace$strokeWidth(old, value); }
        VFLG$strokeWidth = (short) (VFLG$strokeWidth & ~7 | 1);
        return $strokeWidth;
    }
    public void invalidate$strokeWidth(int phase) {
        int state = VFLG$strokeWidth & 7;
        if ((state & phase) == state) {
            VFLG$strokeWidth = (short) (VFLG$strokeWidth & ~7 | phase >> 4);
            notifyDependents$(VOFF$strokeWidth, phase & ~0x22);
            if ((phase & 8) == 8) {
                // A width change moves the stroke's reach (strokeOffset), so the bounds are
                // recomputed as well as the stroke.
                impl_markDirty(DirtyBits.SHAPE_STROKE);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$strokeWidth(float oldValue, float newValue) {}

    @Public
    @SourceName("strokeLineJoin")
    public StrokeLineJoin $strokeLineJoin;
    public short VFLG$strokeLineJoin = (short) 1;
    public static int VOFF$strokeLineJoin;
    public StrokeLineJoin get$strokeLineJoin() { return $strokeLineJoin; }
    public StrokeLineJoin set$strokeLineJoin(StrokeLineJoin value) {
        if ((VFLG$strokeLineJoin & 0x200) != 0) { restrictSet$(VFLG$strokeLineJoin); }
        StrokeLineJoin old = $strokeLineJoin; short flags = VFLG$strokeLineJoin; VFLG$strokeLineJoin |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$strokeLineJoin(97); $strokeLineJoin = value; invalidate$strokeLineJoin(94); onReplace$strokeLineJoin(old, value); }
        VFLG$strokeLineJoin = (short) (VFLG$strokeLineJoin & ~7 | 1);
        return $strokeLineJoin;
    }
    public void invalidate$strokeLineJoin(int phase) {
        int state = VFLG$strokeLineJoin & 7;
        if ((state & phase) == state) {
            VFLG$strokeLineJoin = (short) (VFLG$strokeLineJoin & ~7 | phase >> 4);
            notifyDependents$(VOFF$strokeLineJoin, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.SHAPE_STROKE);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$strokeLineJoin(StrokeLineJoin oldValue, StrokeLineJoin newValue) {}

    @Public
    @SourceName("strokeLineCap")
    public StrokeLineCap $strokeLineCap;
    public short VFLG$strokeLineCap = (short) 1;
    public static int VOFF$strokeLineCap;
    public StrokeLineCap get$strokeLineCap() { return $strokeLineCap; }
    public StrokeLineCap set$strokeLineCap(StrokeLineCap value) {
        if ((VFLG$strokeLineCap & 0x200) != 0) { restrictSet$(VFLG$strokeLineCap); }
        StrokeLineCap old = $strokeLineCap; short flags = VFLG$strokeLineCap; VFLG$strokeLineCap |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$strokeLineCap(97); $strokeLineCap = value; invalidate$strokeLineCap(94); onReplace$strokeLineCap(old, value); }
        VFLG$strokeLineCap = (short) (VFLG$strokeLineCap & ~7 | 1);
        return $strokeLineCap;
    }
    public void invalidate$strokeLineCap(int phase) {
        int state = VFLG$strokeLineCap & 7;
        if ((state & phase) == state) {
            VFLG$strokeLineCap = (short) (VFLG$strokeLineCap & ~7 | phase >> 4);
            notifyDependents$(VOFF$strokeLineCap, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.SHAPE_STROKE);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$strokeLineCap(StrokeLineCap oldValue, StrokeLineCap newValue) {}

    /**
     * Raised to at least 1 by clampMin wherever it is read, so 0.5 is used as 1.
     */
    @Public
    @SourceName("strokeMiterLimit")
    public float $strokeMiterLimit;
    public short VFLG$strokeMiterLimit = (short) 1;
    public static int VOFF$strokeMiterLimit;
    public float get$strokeMiterLimit() { return $strokeMiterLimit; }
    public float set$strokeMiterLimit(float value) {
        if ((VFLG$strokeMiterLimit & 0x200) != 0) { restrictSet$(VFLG$strokeMiterLimit); }
        float old = $strokeMiterLimit; short flags = VFLG$strokeMiterLimit; VFLG$strokeMiterLimit |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$strokeMiterLimit(97); $strokeMiterLimit = value; invalidate$strokeMiterLimit(94); onReplace$strokeMiterLimit(old, value); }
        VFLG$strokeMiterLimit = (short) (VFLG$strokeMiterLimit & ~7 | 1);
        return $strokeMiterLimit;
    }
    public void invalidate$strokeMiterLimit(int phase) {
        int state = VFLG$strokeMiterLimit & 7;
        if ((state & phase) == state) {
            VFLG$strokeMiterLimit = (short) (VFLG$strokeMiterLimit & ~7 | phase >> 4);
            notifyDependents$(VOFF$strokeMiterLimit, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.SHAPE_STROKE);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$strokeMiterLimit(float oldValue, float newValue) {}

    @Public
    @SourceName("strokeDashOffset")
    public float $strokeDashOffset;
    public short VFLG$strokeDashOffset = (short) 1;
    public static int VOFF$strokeDashOffset;
    public float get$strokeDashOffset() { return $strokeDashOffset; }
    public float set$strokeDashOffset(float value) {
        if ((VFLG$strokeDashOffset & 0x200) != 0) { restrictSet$(VFLG$strokeDashOffset); }
        float old = $strokeDashOffset; short flags = VFLG$strokeDashOffset; VFLG$strokeDashOffset |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$strokeDashOffset(97); $strokeDashOffset = value; invalidate$strokeDashOffset(94); onReplace$strokeDashOffset(old, value); }
        VFLG$strokeDashOffset = (short) (VFLG$strokeDashOffset & ~7 | 1);
        return $strokeDashOffset;
    }
    public void invalidate$strokeDashOffset(int phase) {
        int state = VFLG$strokeDashOffset & 7;
        if ((state & phase) == state) {
            VFLG$strokeDashOffset = (short) (VFLG$strokeDashOffset & ~7 | phase >> 4);
            notifyDependents$(VOFF$strokeDashOffset, phase & ~0x22);
            // Only the peer's stroke is marked. impl_geomChanged is not called, and
            // computeShapeBounds never reads the dash offset.
            if ((phase & 8) == 8) { impl_markDirty(DirtyBits.SHAPE_STROKE); }
        }
    }
    public void onReplace$strokeDashOffset(float oldValue, float newValue) {}

    @Public
    @SourceName("strokeDashArray")
    public Sequence<? extends Float> $strokeDashArray = TypeInfo.Float.emptySequence;
    public short VFLG$strokeDashArray = (short) 129;
    public static int VOFF$strokeDashArray;
    public Sequence<? extends Float> get$strokeDashArray() { return $strokeDashArray; }
    public float elem$strokeDashArray(int index) { return $strokeDashArray.getAsFloat(index); }
    public int size$strokeDashArray() { return $strokeDashArray.size(); }
    public void invalidate$strokeDashArray(int startPos, int endPos, int newLength, int phase) {
        // Does nothing until 0x10 has been set, which applyDefaults$ does through
        // Sequences.replaceSlice.
        if ((VFLG$strokeDashArray & 0x10) != 0) {
            notifyDependents$(VOFF$strokeDashArray, startPos, endPos, newLength, phase);
            // Marks the stroke and calls onReplace only in the phase with bit 8, for a real range
            // (startPos >= 0), and once both 0x18 bits are set.
            if ((phase & 8) == 8 && startPos >= 0 && (VFLG$strokeDashArray & 0x18) == 0x18) {
                impl_markDirty(DirtyBits.SHAPE_STROKE);
                onReplace$strokeDashArray(startPos, endPos, newLength);
            }
        }
    }
    public void onReplace$strokeDashArray(int startPos, int endPos, int newLength) {}

    /**
     * Set only by checkModeChanged when fill or stroke changes; updatePGShape falls back to
     * computeMode while it is null.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("mode")
    public PGShape.Mode $mode;
    public short VFLG$mode = (short) 1;
    public static int VOFF$mode;
    public PGShape.Mode get$mode() { return $mode; }
    public PGShape.Mode set$mode(PGShape.Mode value) {
        if ((VFLG$mode & 0x200) != 0) { restrictSet$(VFLG$mode); }
        PGShape.Mode old = $mode; short flags = VFLG$mode; VFLG$mode |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$mode(97); $mode = value; invalidate$mode(94); onReplace$mode(old, value); }
        VFLG$mode = (short) (VFLG$mode & ~7 | 1);
        return $mode;
    }
    public void invalidate$mode(int phase) {
        int state = VFLG$mode & 7;
        if ((state & phase) == state) {
            VFLG$mode = (short) (VFLG$mode & ~7 | phase >> 4);
            notifyDependents$(VOFF$mode, phase & ~0x22);
            if ((phase & 8) == 8) {
                // A mode change can switch the stroke on or off, so the geometry is reported
                // changed as well.
                impl_markDirty(DirtyBits.SHAPE_MODE);
                impl_geomChanged();
            }
        }
    }
    public void onReplace$mode(PGShape.Mode oldValue, PGShape.Mode newValue) {}

    @Public
    @SourceName("fill")
    public Paint $fill;
    /**
     * Given BLACK by applyDefaults$, and that set runs checkModeChanged, so a new shape's mode is
     * FILL.
     */
    public short VFLG$fill = (short) 65;
    public static int VOFF$fill;
    public Paint get$fill() { return $fill; }
    public Paint set$fill(Paint value) {
        if ((VFLG$fill & 0x200) != 0) { restrictSet$(VFLG$fill); }
        Paint old = $fill; short flags = VFLG$fill; VFLG$fill |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$fill(97); $fill = value; invalidate$fill(94); onReplace$fill(old, value); }
        VFLG$fill = (short) (VFLG$fill & ~7 | 1);
        return $fill;
    }
    public void invalidate$fill(int phase) {
        int state = VFLG$fill & 7;
        if ((state & phase) == state) {
            VFLG$fill = (short) (VFLG$fill & ~7 | phase >> 4);
            notifyDependents$(VOFF$fill, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.SHAPE_FILL);
                // Keeps mode matching which paints are non-null.
                checkModeChanged();
            }
        }
    }
    public void onReplace$fill(Paint oldValue, Paint newValue) {}

    /**
     * applyDefaults$ has no case for it, so it stays null. In that case no stroke is drawn, the
     * bounds are not widened and the hit test ignores the outline.
     */
    @Public
    @SourceName("stroke")
    public Paint $stroke;
    public short VFLG$stroke = (short) 65;
    public static int VOFF$stroke;
    public Paint get$stroke() { return $stroke; }
    public Paint set$stroke(Paint value) {
        if ((VFLG$stroke & 0x200) != 0) { restrictSet$(VFLG$stroke); }
        Paint old = $stroke; short flags = VFLG$stroke; VFLG$stroke |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$stroke(97); $stroke = value; invalidate$stroke(94); onReplace$stroke(old, value); }
        VFLG$stroke = (short) (VFLG$stroke & ~7 | 1);
        return $stroke;
    }
    public void invalidate$stroke(int phase) {
        int state = VFLG$stroke & 7;
        if ((state & phase) == state) {
            VFLG$stroke = (short) (VFLG$stroke & ~7 | phase >> 4);
            notifyDependents$(VOFF$stroke, phase & ~0x22);
            if ((phase & 8) == 8) {
                impl_markDirty(DirtyBits.SHAPE_STROKE);
                checkModeChanged();
            }
        }
    }
    public void onReplace$stroke(Paint oldValue, Paint newValue) {}

    @Public
    @SourceName("smooth")
    public boolean $smooth;
    public short VFLG$smooth = (short) 1;
    public static int VOFF$smooth;
    public boolean get$smooth() { return $smooth; }
    public boolean set$smooth(boolean value) {
        if ((VFLG$smooth & 0x200) != 0) { restrictSet$(VFLG$smooth); }
        boolean old = $smooth; short flags = VFLG$smooth; VFLG$smooth |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$smooth(97); $smooth = value; invalidate$smooth(94); onReplace$smooth(old, value); }
        VFLG$smooth = (short) (VFLG$smooth & ~7 | 1);
        return $smooth;
    }
    public void invalidate$smooth(int phase) {
        int state = VFLG$smooth & 7;
        if ((state & phase) == state) {
            VFLG$smooth = (short) (VFLG$smooth & ~7 | phase >> 4);
            notifyDependents$(VOFF$smooth, phase & ~0x22);
            // Marks SHAPE_MODE rather than a separate bit, because updatePGShape sends the
            // antialias flag inside the mode block.
            if ((phase & 8) == 8) { impl_markDirty(DirtyBits.SHAPE_MODE); }
        }
    }
    public void onReplace$smooth(boolean oldValue, boolean newValue) {}

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Shape's variables come after Node's. If Node.VCNT$() is 40, the count is 51 and the
            // offsets run from 40 (impl_strokeType) to 50 (smooth), so varNum - VCNT$ runs from
            // -11 to -1.
            int count = VCNT$ = Node.VCNT$() + 11;
            VOFF$impl_strokeType = count - 11;
            VOFF$strokeWidth = count - 10;
            VOFF$strokeLineJoin = count - 9;
            VOFF$strokeLineCap = count - 8;
            VOFF$strokeMiterLimit = count - 7;
            VOFF$strokeDashOffset = count - 6;
            VOFF$strokeDashArray = count - 5;
            VOFF$mode = count - 4;
            VOFF$fill = count - 3;
            VOFF$stroke = count - 2;
            VOFF$smooth = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    public void applyDefaults$(int varNum) {
        // Cases exist for offsets -11, -10, -9, -8, -7, -5, -3 and -1. The others (dash offset,
        // mode and stroke) go to Node's applyDefaults$, and their fields start at 0.0F, null and
        // null.
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                case -11: set$impl_strokeType(StrokeType.CENTERED); return;
                case -10: set$strokeWidth(1.0F); return;
                case -9: set$strokeLineJoin(StrokeLineJoin.MITER); return;
                case -8: set$strokeLineCap(StrokeLineCap.SQUARE); return;
                case -7: set$strokeMiterLimit(10.0F); return;
                // The dash array has no set$ method, so its default goes through Sequences with
                // the field's own sequence.
                case -5: Sequences.replaceSlice(this, VOFF$strokeDashArray, $strokeDashArray, 0, 0); return;
                case -3: set$fill(Color.get$BLACK()); return;
                case -1: set$smooth(true); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }
    /**
     * Primitive values are boxed, so callers by number always get an Object.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -11: return get$impl_strokeType();
            case -10: return new Float(get$strokeWidth());
            case -9: return get$strokeLineJoin();
            case -8: return get$strokeLineCap();
            case -7: return new Float(get$strokeMiterLimit());
            case -6: return new Float(get$strokeDashOffset());
            case -5: return get$strokeDashArray();
            case -4: return get$mode();
            case -3: return get$fill();
            case -2: return get$stroke();
            case -1: return new Boolean(get$smooth());
            default: return super.get$(varNum);
        }
    }
    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            // The float is autoboxed to match the Object return type; getAsFloat$ reads it without
            // boxing.
            case -5: return elem$strokeDashArray(index);
            default: return super.elem$(varNum, index);
        }
    }
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -5: return size$strokeDashArray();
            default: return super.size$(varNum);
        }
    }
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // Stores the sequence directly, with no invalidation. set$ case -5 goes through
            // Sequences.set instead.
            case -5: $strokeDashArray = (Sequence<? extends Float>) value; return;
            default: super.seq$(varNum, value);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -11: set$impl_strokeType((StrokeType) value); return;
            // Util.objectToFloat unboxes whatever boxed value the caller passes.
            case -10: set$strokeWidth(Util.objectToFloat(value)); return;
            case -9: set$strokeLineJoin((StrokeLineJoin) value); return;
            case -8: set$strokeLineCap((StrokeLineCap) value); return;
            case -7: set$strokeMiterLimit(Util.objectToFloat(value)); return;
            case -6: set$strokeDashOffset(Util.objectToFloat(value)); return;
            case -5: Sequences.set(this, VOFF$strokeDashArray, (Sequence) value); return;
            case -4: set$mode((PGShape.Mode) value); return;
            case -3: set$fill((Paint) value); return;
            case -2: set$stroke((Paint) value); return;
            case -1: set$smooth(Util.objectToBoolean(value)); return;
            default: super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -11: invalidate$impl_strokeType(phase); return;
            case -10: invalidate$strokeWidth(phase); return;
            case -9: invalidate$strokeLineJoin(phase); return;
            case -8: invalidate$strokeLineCap(phase); return;
            case -7: invalidate$strokeMiterLimit(phase); return;
            case -6: invalidate$strokeDashOffset(phase); return;
            case -5: invalidate$strokeDashArray(startPos, endPos, newLength, phase); return;
            case -4: invalidate$mode(phase); return;
            case -3: invalidate$fill(phase); return;
            case -2: invalidate$stroke(phase); return;
            case -1: invalidate$smooth(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            // Example: clearBits 7 with setBits 1 resets the state bits the same way the end of
            // each set$ does, and returns the new flags.
            case -11: return VFLG$impl_strokeType = (short) (VFLG$impl_strokeType & ~clearBits | setBits);
            case -10: return VFLG$strokeWidth = (short) (VFLG$strokeWidth & ~clearBits | setBits);
            case -9: return VFLG$strokeLineJoin = (short) (VFLG$strokeLineJoin & ~clearBits | setBits);
            case -8: return VFLG$strokeLineCap = (short) (VFLG$strokeLineCap & ~clearBits | setBits);
            case -7: return VFLG$strokeMiterLimit = (short) (VFLG$strokeMiterLimit & ~clearBits | setBits);
            case -6: return VFLG$strokeDashOffset = (short) (VFLG$strokeDashOffset & ~clearBits | setBits);
            case -5: return VFLG$strokeDashArray = (short) (VFLG$strokeDashArray & ~clearBits | setBits);
            case -4: return VFLG$mode = (short) (VFLG$mode & ~clearBits | setBits);
            case -3: return VFLG$fill = (short) (VFLG$fill & ~clearBits | setBits);
            case -2: return VFLG$stroke = (short) (VFLG$stroke & ~clearBits | setBits);
            case -1: return VFLG$smooth = (short) (VFLG$smooth & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }
    /**
     * The floor for stroke width in clampMin; negative widths become 0.
     */
    @Def
    @ScriptPrivate
    @SourceName("MIN_STROKE_WIDTH")
    private float $MIN_STROKE_WIDTH = 0.0F;
    /**
     * The floor for the miter limit in clampMin.
     */
    @Def
    @ScriptPrivate
    @SourceName("MIN_STROKE_MITER_LIMIT")
    private float $MIN_STROKE_MITER_LIMIT = 1.0F;

    private static int DCNT$ = -1;
    public static int DCNT$javafx$animation$Interpolatable;
    /**
     * Shape adds no count of its own, so both the class count and the Interpolatable count equal
     * Node's.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$javafx$animation$Interpolatable = Node.DCNT$();
            DCNT$ = DCNT$javafx$animation$Interpolatable;
        }
        return DCNT$;
    }
    private static int FCNT$ = -1;
    public static int FCNT$javafx$animation$Interpolatable;
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$javafx$animation$Interpolatable = Node.FCNT$();
            FCNT$ = FCNT$javafx$animation$Interpolatable;
        }
        return FCNT$;
    }
    /**
     * Instance access to the static count, for callers that hold only an object.
     */
    public int DCNT$javafx$animation$Interpolatable() {
        return DCNT$javafx$animation$Interpolatable;
    }
    public int FCNT$javafx$animation$Interpolatable() {
        return FCNT$javafx$animation$Interpolatable;
    }

    /** The dash lengths are read as floats without boxing. */
    public float getAsFloat$(final int varNum, final int pos) {
        // Offsets other than the dash array's go to Node.
        if (varNum == VOFF$strokeDashArray) {
            return elem$strokeDashArray(pos);
        }
        return super.getAsFloat$(varNum, pos);
    }

    /**
     * Initializes fully; the boolean constructor only sets up the counts.
     */
    public Shape() {
        this(false);
        initialize$(true);
    }

    /**
     * Computes the offsets and counts right after Node's, before any variable can be reached by
     * number.
     */
    public Shape(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
    }

    @Protected
    public PGNode impl_createPGNode() {
        // Shape itself supplies no peer.
        return null;
    }

    @com.sun.javafx.runtime.annotation.Package
    public PGShape getPGShape() {
        // Casts whatever impl_getPGNode returns, so a peer that is not a PGShape fails here with
        // ClassCastException.
        return (PGShape) impl_getPGNode();
    }

    @ScriptPrivate
    public PGShape.StrokeType toPGStrokeType(final StrokeType pgType) {
        // Any value other than INSIDE or OUTSIDE, null included, maps to CENTERED.
        return pgType == StrokeType.INSIDE ? PGShape.StrokeType.INSIDE
                : pgType == StrokeType.OUTSIDE ? PGShape.StrokeType.OUTSIDE : PGShape.StrokeType.CENTERED;
    }
    @ScriptPrivate
    public PGShape.StrokeLineCap toPGLineCap(final StrokeLineCap pgLineCap) {
        // Anything other than BUTT or ROUND, null included, maps to SQUARE.
        return pgLineCap == StrokeLineCap.BUTT ? PGShape.StrokeLineCap.BUTT
                : pgLineCap == StrokeLineCap.ROUND ? PGShape.StrokeLineCap.ROUND : PGShape.StrokeLineCap.SQUARE;
    }
    @Protected
    public PGShape.StrokeLineJoin toPGLineJoin(final StrokeLineJoin pgLineJoin) {
        // Anything other than BEVEL or ROUND, null included, maps to MITER.
        return pgLineJoin == StrokeLineJoin.BEVEL ? PGShape.StrokeLineJoin.BEVEL
                : pgLineJoin == StrokeLineJoin.ROUND ? PGShape.StrokeLineJoin.ROUND : PGShape.StrokeLineJoin.MITER;
    }

    /** What the peer draws: the fill, the stroke, both or nothing, from which paints are set. */
    @ScriptPrivate
    public PGShape.Mode computeMode() {
        // Example: with fill BLACK and stroke null the mode is FILL; with both null it is EMPTY.
        return get$fill() != null && get$stroke() != null ? PGShape.Mode.STROKE_FILL
                : get$fill() != null ? PGShape.Mode.FILL : get$stroke() != null ? PGShape.Mode.STROKE : PGShape.Mode.EMPTY;
    }
    @ScriptPrivate
    public void checkModeChanged() {
        // set$mode skips invalidation when the value is unchanged, so SHAPE_MODE is marked only
        // when the mode really moves.
        set$mode(computeMode());
    }

    /** A shape the fraction t of the way from this shape's outline to that of the Shape a. */
    @Public
    public Object ofTheWay(final Object a, final float t) {
        final DelegateShape shape = new DelegateShape();
        // A non-Shape argument fails the cast with ClassCastException.
        shape.impl_morph(this, (Shape) a, t);
        return shape;
    }

    /**
     * Creating the script object runs Shape$Script.VCNT$(), which assigns the offset of the CSS
     * keys.
     */
    public static Shape$Script $script$javafx$scene$shape$Shape$ = new Shape$Script(false);
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.<Key>getTypeInfo().emptySequence;

    static {
        // Fills impl_CSS_KEYS through Shape$Script.applyDefaults$.
        $script$javafx$scene$shape$Shape$.initialize$(false);
        $script$javafx$scene$shape$Shape$.applyDefaults$();
    }

    @ScriptPrivate
    public float clampMin(final float val, final float min) {
        // Example: width -2 with min 0 gives 0; a miter limit of 0.5 with min 1 gives 1.
        return Math.max(val, min);
    }

    /** Pushes the drawing mode, paints and stroke that changed. */
    @ScriptPrivate
    public void updatePGShape() {
        // Each block below needs a peer; with none, the first dirty block throws
        // NullPointerException.
        final PGShape pg = getPGShape();
        if (impl_isDirty(DirtyBits.SHAPE_MODE)) {
            // The null-mode fallback covers a peer update before fill or stroke has set the mode.
            pg.setMode(get$mode() != null ? get$mode() : computeMode());
            // Sent with the mode because smooth marks SHAPE_MODE.
            pg.setAntialiased(get$smooth());
        }
        if (impl_isDirty(DirtyBits.SHAPE_FILL)) {
            // A null fill clears the peer's fill paint.
            pg.setFillPaint(get$fill() != null ? get$fill().impl_getPlatformPaint() : null);
        }
        if (impl_isDirty(DirtyBits.SHAPE_STROKE)) {
            pg.setDrawPaint(get$stroke() != null ? get$stroke().impl_getPlatformPaint() : null);
            // Copied into a new array on each stroke update; a dash array of 5 and 3 gives a
            // length-2 array, and the empty default gives length 0.
            final float[] dashes = new float[size$strokeDashArray()];
            for (int i = 0; i < dashes.length; i++) {
                dashes[i] = elem$strokeDashArray(i);
            }
            // The width and miter limit are clamped here, and the enums are converted by the
            // fallbacks above.
            pg.setDrawStroke(clampMin(get$strokeWidth(), $MIN_STROKE_WIDTH), toPGStrokeType(get$impl_strokeType()),
                    toPGLineCap(get$strokeLineCap()), toPGLineJoin(get$strokeLineJoin()),
                    clampMin(get$strokeMiterLimit(), $MIN_STROKE_MITER_LIMIT), dashes, get$strokeDashOffset());
        }
    }

    @Public
    public void impl_updatePG() {
        // Node's state is pushed first, then the shape groups whose dirty bits are set.
        super.impl_updatePG();
        updatePGShape();
    }

    /**
     * Join and cap arrive here as floats, while convertJoin and convertCap return int. An int
     * passed in widens to float with no cast. mitterLength_1_2 and strokeOffset come last and are
     * easy to swap, since every argument is a float.
     * <p>
     * Widens geometry bounds (already through tx) by strokeOffset, the distance the stroke reaches
     * past the outline, scaled by tx. Miter joins sharper than a right angle may reach past that,
     * up to mitterLength_1_2; they are not measured.
     */
    @com.sun.javafx.runtime.annotation.Package
    public Bounds2D computeBounds(final Bounds2D bounds, final BaseTransform tx, final float lineWidth, final float lineJoin, final float lineCap, final float miterLimit, final float mitterLength_1_2, final float strokeOffset) {
        if (bounds.isEmpty() || lineWidth <= 0) {
            return bounds;
        }
        // The square root of the absolute determinant scales a length by the transform's mean
        // scale. Example: scale 4 along x and 1 along y gives determinant 4 and factor 2, so
        // strokeOffset 3 pads by 6.
        final float pad = strokeOffset * (float) Math.sqrt(Math.abs(tx.getMxx() * tx.getMyy() - tx.getMxy() * tx.getMyx()));
        // Example: bounds (0,0,10,10) with pad 6 become (-6,-6,16,16).
        bounds.setBounds(bounds.x1 - pad, bounds.y1 - pad, bounds.x2 + pad, bounds.y2 + pad);
        return bounds;
    }

    /**
     * The geometry is a com.sun.javafx.geom.Shape, a different type from this scene Shape, hence
     * the fully qualified name. computeShapeContains takes the same type.
     * <p>
     * The bounds of geomShape through tx, widened by the stroke when one is drawn.
     */
    @com.sun.javafx.runtime.annotation.Package
    public Bounds2D computeShapeBounds(final Bounds2D bounds, final BaseTransform tx, final com.sun.javafx.geom.Shape geomShape) {
        // Cleared first, so a null geometry returns the bounds in their cleared state.
        bounds.invalidate();
        if (geomShape == null) {
            return bounds;
        }
        // The geometry is read through tx, so the bounds are already in tx's space when the stroke
        // pad is added.
        com.sun.javafx.geom.Shape.accumulate(bounds, geomShape.getPathIterator(tx));
        // With no stroke paint, the outline is not widened.
        if (get$stroke() == null) {
            return bounds;
        }
        final float width = clampMin(get$strokeWidth(), $MIN_STROKE_WIDTH);
        // Example: width 4, miter limit 10 and CENTERED give miterLimit 10, mitterLength_1_2 = 4 *
        // 10 / 2 = 20 and strokeOffset 2.
        return computeBounds(bounds, tx, width, convertJoin(), convertCap(), clampMin(get$strokeMiterLimit(), $MIN_STROKE_MITER_LIMIT),
                width * clampMin(get$strokeMiterLimit(), $MIN_STROKE_MITER_LIMIT) / 2, strokeOffset(width));
    }

    private float strokeOffset(float width) {
        // Example for width 6: INSIDE gives 0, OUTSIDE 6, and CENTERED or null 3.
        return get$impl_strokeType() == StrokeType.INSIDE ? 0 : get$impl_strokeType() == StrokeType.OUTSIDE ? width : width / 2;
    }

    /**
     * Neither converter takes arguments, so each result depends on object state, not on a value
     * passed in. Caps: 0 butt, 1 round, 2 square; joins: 0 miter, 1 round, 2 bevel.
     */
    @ScriptPrivate
    public int convertCap() {
        // A null cap counts as square (2).
        return get$strokeLineCap() == StrokeLineCap.BUTT ? 0 : get$strokeLineCap() == StrokeLineCap.ROUND ? 1 : 2;
    }
    @ScriptPrivate
    public int convertJoin() {
        // A null join counts as miter (0).
        return get$strokeLineJoin() == StrokeLineJoin.ROUND ? 1 : get$strokeLineJoin() == StrokeLineJoin.BEVEL ? 2 : 0;
    }

    /**
     * A point is on the shape when the fill covers it, or when it lies within the stroke's reach
     * of the outline (curves cut into short lines).
     */
    @com.sun.javafx.runtime.annotation.Package
    public boolean computeShapeContains(final float localX, final float localY, final com.sun.javafx.geom.Shape shape) {
        // A null geometry contains nothing, whatever the paints.
        if (shape == null) {
            return false;
        }
        // The fill is tested first; a point inside a filled shape needs no stroke test.
        if (get$fill() != null && shape.contains(localX, localY)) {
            return true;
        }
        if (get$stroke() == null) {
            return false;
        }
        // An INSIDE stroke gives a reach of 0, so only points on the sampled outline itself count.
        final float reach = strokeOffset(clampMin(get$strokeWidth(), $MIN_STROKE_WIDTH));
        // Six floats hold a cubic segment's three coordinate pairs, the most any segment type
        // returns.
        final float[] c = new float[6];
        // mx and my keep the start of the current subpath for SEG_CLOSE; cx and cy keep the
        // current point.
        float mx = 0, my = 0, cx = 0, cy = 0;
        // A null transform keeps the path in local coordinates, matching localX and localY.
        for (PathIterator pi = shape.getPathIterator(null); !pi.isDone(); pi.next()) {
            final int type = pi.currentSegment(c);
            if (type == PathIterator.SEG_MOVETO) {
                // A move only sets the current point and the subpath start; no stroke is tested
                // for it.
                mx = cx = c[0];
                my = cy = c[1];
                continue;
            }
            // Lines and closes are one chord; quad and cubic curves are cut into 16 chords, at t =
            // 1/16, 2/16 up to 1.
            final int steps = type == PathIterator.SEG_LINETO || type == PathIterator.SEG_CLOSE ? 1 : 16;
            float px = cx, py = cy;
            for (int i = 1; i <= steps; i++) {
                final float t = (float) i / steps, u = 1 - t;
                float x, y;
                if (type == PathIterator.SEG_QUADTO) {
                    x = u * u * cx + 2 * u * t * c[0] + t * t * c[2];
                    y = u * u * cy + 2 * u * t * c[1] + t * t * c[3];
                } else if (type == PathIterator.SEG_CUBICTO) {
                    x = u * u * u * cx + 3 * u * u * t * c[0] + 3 * u * t * t * c[2] + t * t * t * c[4];
                    y = u * u * u * cy + 3 * u * u * t * c[1] + 3 * u * t * t * c[3] + t * t * t * c[5];
                } else if (type == PathIterator.SEG_CLOSE) {
                    // Close draws back to the subpath start and uses mx and my rather than c.
                    x = mx;
                    y = my;
                } else {
                    x = c[0];
                    y = c[1];
                }
                // Example: a line from (0,0) to (10,0) with width 2 CENTERED gives reach 1; the
                // point (5,0.8) is 0.8 away, so it is on the stroke.
                if (distance(localX, localY, px, py, x, y) <= reach) {
                    return true;
                }
                px = x;
                py = y;
            }
            // The last sample is at t = 1, the segment's end point, which becomes the start of the
            // next segment.
            cx = px;
            cy = py;
        }
        return false;
    }

    private static float distance(float x, float y, float x1, float y1, float x2, float y2) {
        final float dx = x2 - x1, dy = y2 - y1;
        final float len2 = dx * dx + dy * dy;
        // t projects the point onto the segment and is clamped to the segment's ends. A
        // zero-length segment uses t = 0, its start. Example: the point (15,0) against (0,0) to
        // (10,0) gives 150/100 = 1.5, clamped to 1.
        final float t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((x - x1) * dx + (y - y1) * dy) / len2));
        // Distance to the closest point; in the example, (10,0), so 5.
        return (float) Math.hypot(x - (x1 + t * dx), y - (y1 + t * dy));
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return $impl_CSS_KEYS;
    }
    public static Key elem$impl_CSS_KEYS(final int pos) {
        return $impl_CSS_KEYS.get(pos);
    }
    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }
    public static void invalidate$impl_CSS_KEYS(final int startPos, final int endPos, final int newLength, final int phase) {
        // Uses the script object's flag, since the keys are static and are shared by every Shape.
        if ((Shape$Script.VFLG$impl_CSS_KEYS & 0x10) != 0) {
            $script$javafx$scene$shape$Shape$.notifyDependents$(Shape$Script.VOFF$impl_CSS_KEYS, startPos, endPos, newLength, phase);
        }
    }
    public static void onReplace$impl_CSS_KEYS(final int startPos, final int endPos, final int newLength) {
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }
    @Public
    public boolean impl_cssSet(final String name, final Object value) {
        // Only these three names are handled here; anything else goes to Node, and a handled name
        // returns true. A value of the wrong type fails the Paint cast.
        if (Checks.equals(name, "-fx-fill")) {
            set$fill((Paint) value);
        } else if (Checks.equals(name, "-fx-stroke")) {
            set$stroke((Paint) value);
        } else if (Checks.equals(name, "-fx-stroke-width")) {
            set$strokeWidth(Util.objectToFloat(value));
        } else {
            return super.impl_cssSet(name, value);
        }
        return true;
    }
    @Public
    public boolean impl_cssSettable(final String name) {
        // Maps each handled name to its variable offset, and -1 for any other name.
        final int varNum = Checks.equals(name, "-fx-fill") ? VOFF$fill : Checks.equals(name, "-fx-stroke") ? VOFF$stroke
                : Checks.equals(name, "-fx-stroke-width") ? VOFF$strokeWidth : -1;
        // A known name is settable only when its variable is not read-only.
        return varNum >= 0 ? !Builtins.isReadOnly(this, varNum) : super.impl_cssSettable(name);
    }

    @Static
    @Public
    public static class Shape$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        public static short VFLG$impl_CSS_KEYS = (short) 129;
        public static int VCNT$() {
            if (VCNT$ == -1) {
                // The keys take the single offset after FXBase's variables.
                VCNT$ = FXBase.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }
        public int count$() {
            return VCNT$();
        }
        /** Node's keys and those of fill, stroke and stroke width. */
        public void applyDefaults$(final int varNum) {
            if (varTestBits$(varNum, 0x38, 8)) {
                if (varNum == VOFF$impl_CSS_KEYS) {
                    // The defaults listed here match Shape's instance defaults: BLACK fill, no
                    // stroke and width 1.0. The capacity of 4 is only a starting size.
                    final ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(4, TypeInfo.<Key>getTypeInfo());
                    keys.add(Node.get$impl_CSS_KEYS());
                    keys.add(Key.createKey("-fx-fill", Type.get$PAINT(), Color.get$BLACK()));
                    keys.add(Key.createKey("-fx-stroke", Type.get$PAINT(), null));
                    keys.add(Key.createKey("-fx-stroke-width", Type.get$SIZE(), new Float(1.0F)));
                    // Stored through Sequences.set, so invalidate$impl_CSS_KEYS runs, rather than
                    // assigning the field.
                    Sequences.set(this, VOFF$impl_CSS_KEYS, keys);
                    return;
                }
                super.applyDefaults$(varNum);
            }
        }
        public Object get$(final int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? Shape.get$impl_CSS_KEYS() : super.get$(varNum);
        }
        public Object elem$(final int varNum, final int pos) {
            return varNum == VOFF$impl_CSS_KEYS ? Shape.elem$impl_CSS_KEYS(pos) : super.elem$(varNum, pos);
        }
        public int size$(final int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? Shape.size$impl_CSS_KEYS() : super.size$(varNum);
        }
        public void seq$(final int varNum, final Object value) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                // Writes Shape's static field directly, with no notification.
                Shape.$impl_CSS_KEYS = (Sequence<? extends Key>) value;
            } else {
                super.seq$(varNum, value);
            }
        }
        public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phaseId) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                Shape.invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phaseId);
            } else {
                super.invalidate$(varNum, startPos, endPos, newLength, phaseId);
            }
        }
        public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                // Changes the static flag, which every Shape shares.
                return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits);
            }
            return super.varChangeBits$(varNum, clearBits, setBits);
        }
        public Shape$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }
}
