/*
 * Builds region borders drawn as strokes, and converts CSS border keys into such borders. Each
 * scalar variable has a getter, a setter and an invalidator that work over a short flags word; the
 * dash array has sequence accessors instead. Generic dispatchers (get$, set$, invalidate$,
 * varChangeBits$) route a runtime variable number to those methods by its distance from VCNT$. A
 * nested script holder keeps the class-level key list and TYPE, which the static initializer fills
 * once. StrokeBorderType.convert gathers the keys, whose colours and styles come from
 * BorderPaintType and BorderStyleType, and builds one StrokeBorder per colour layer through an
 * init map, defaulting whatever a layer leaves out.
 */
package com.sun.javafx.scene.layout.region;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.runtime.sequence.SequencesBase;
import com.sun.javafx.scene.shape.StrokeType;
import com.sun.stylesheet.css.BorderPaint;
import com.sun.stylesheet.css.BorderStyleParams;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;
import com.sun.stylesheet.css.Value;

import javafx.geometry.Insets;
import javafx.scene.paint.Paint;
import javafx.scene.shape.StrokeLineCap;
import javafx.scene.shape.StrokeLineJoin;
import javafx.scene.text.Font;

/**
 * A border drawn as a stroke, with per-corner radii, per-side fills and
 * stroke settings that can be supplied through CSS.
 */
@Public
public class StrokeBorder extends Border implements FXObject {
    // Variable counts, offsets and flags used by the JavaFX runtime.
    private static int VCNT$;
    /**
     * Runtime variable numbers for this class's fourteen variables. They stay 0 until VCNT$()
     * runs, and then they sit after all of Border's numbers.
     */
    public static int VOFF$topLeftCornerRadius;
    public static int VOFF$topRightCornerRadius;
    public static int VOFF$bottomLeftCornerRadius;
    public static int VOFF$bottomRightCornerRadius;
    public static int VOFF$leftFill;
    public static int VOFF$topFill;
    public static int VOFF$rightFill;
    public static int VOFF$bottomFill;
    public static int VOFF$strokeType;
    public static int VOFF$strokeLineJoin;
    public static int VOFF$strokeLineCap;
    public static int VOFF$strokeMiterLimit;
    public static int VOFF$strokeDashOffset;
    public static int VOFF$strokeDashArray;
    /**
     * Per-instance flags words. The low three bits are a state that invalidation steps through,
     * each setter sets bits 0x10 and 0x08, and bit 0x200 makes a setter call restrictSet$ before
     * doing anything else. Starting at 1 leaves 0x10 clear, so the first set always notifies, even
     * when the value equals the field default.
     */
    public short VFLG$topLeftCornerRadius = 1;
    public short VFLG$topRightCornerRadius = 1;
    public short VFLG$bottomLeftCornerRadius = 1;
    public short VFLG$bottomRightCornerRadius = 1;
    public short VFLG$leftFill = 1;
    public short VFLG$topFill = 1;
    public short VFLG$rightFill = 1;
    public short VFLG$bottomFill = 1;
    public short VFLG$strokeType = 1;
    public short VFLG$strokeLineJoin = 1;
    public short VFLG$strokeLineCap = 1;
    public short VFLG$strokeMiterLimit = 1;
    public short VFLG$strokeDashOffset = 1;
    /**
     * Starts at 0x81: state 1 plus bit 0x80, which nothing in this class reads or changes on its
     * own.
     */
    public short VFLG$strokeDashArray = 129;
    /**
     * Backing fields read by the get$ methods. Assigning one directly skips the restrictSet$
     * check, the flag update and the dependent notification that the matching set$ performs.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("topLeftCornerRadius")
    public float $topLeftCornerRadius;
    @PublicInitable
    @ScriptPrivate
    @SourceName("topRightCornerRadius")
    public float $topRightCornerRadius;
    @PublicInitable
    @ScriptPrivate
    @SourceName("bottomLeftCornerRadius")
    public float $bottomLeftCornerRadius;
    @PublicInitable
    @ScriptPrivate
    @SourceName("bottomRightCornerRadius")
    public float $bottomRightCornerRadius;
    @PublicInitable
    @ScriptPrivate
    @SourceName("leftFill")
    public Paint $leftFill;
    @PublicInitable
    @ScriptPrivate
    @SourceName("topFill")
    public Paint $topFill;
    @PublicInitable
    @ScriptPrivate
    @SourceName("rightFill")
    public Paint $rightFill;
    @PublicInitable
    @ScriptPrivate
    @SourceName("bottomFill")
    public Paint $bottomFill;
    @PublicInitable
    @ScriptPrivate
    @SourceName("strokeType")
    public StrokeType $strokeType;
    @PublicInitable
    @ScriptPrivate
    @SourceName("strokeLineJoin")
    public StrokeLineJoin $strokeLineJoin;
    @PublicInitable
    @ScriptPrivate
    @SourceName("strokeLineCap")
    public StrokeLineCap $strokeLineCap;
    @PublicInitable
    @ScriptPrivate
    @SourceName("strokeMiterLimit")
    public float $strokeMiterLimit;
    @PublicInitable
    @ScriptPrivate
    @SourceName("strokeDashOffset")
    public float $strokeDashOffset;
    /**
     * Starts as the shared empty Float sequence, so size and element reads work before any dash
     * pattern is given.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("strokeDashArray")
    public Sequence<? extends Float> $strokeDashArray = TypeInfo.Float.emptySequence;
    /**
     * Init maps, built and cached on their first use by the GETMAP methods below; the convert code
     * switches on their entries.
     */
    static short[] MAP$com$sun$stylesheet$css$BorderPaint;
    static short[] MAP$com$sun$javafx$scene$layout$region$StrokeBorder;
    /**
     * The CSS keys this border understands.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.<Key>getTypeInfo().emptySequence;
    /**
     * Set to a StrokeBorderType by the script holder's applyDefaults$, so a whole set of border
     * keys is converted by StrokeBorderType.convert.
     */
    @Static
    @Def
    @Public
    @SourceName("TYPE")
    public static Type $TYPE;
    /**
     * Created when the class loads. Its constructor calls its own VCNT$(), so the script offsets 0
     * and 1 exist before any default is applied.
     */
    public static StrokeBorder$Script $script$com$sun$javafx$scene$layout$region$StrokeBorder$ = new StrokeBorder$Script(false);
    static {
        // Runs after the field initializers above, because static initializers run in textual
        // order. If this block came before them, the empty-sequence initializer of $impl_CSS_KEYS
        // would overwrite the keys and TYPE that the holder's defaults set here.
        $script$com$sun$javafx$scene$layout$region$StrokeBorder$.initialize$(false);
        $script$com$sun$javafx$scene$layout$region$StrokeBorder$.applyDefaults$();
    }

    /**
     * The fourteen variables follow Border's six, in declaration order.
     */
    public static int VCNT$() {
        // Computed once, since VCNT$ is 0 only before the first call. For example, if
        // Border.VCNT$() returns 6, count is 20 and the offsets run from 6 for topLeftCornerRadius
        // to 19 for strokeDashArray. The dispatchers then see varNum - VCNT$ from -14 to -1.
        if (VCNT$ == 0) {
            final int count = VCNT$ = Border.VCNT$() + 14;
            VOFF$topLeftCornerRadius = count - 14;
            VOFF$topRightCornerRadius = count - 13;
            VOFF$bottomLeftCornerRadius = count - 12;
            VOFF$bottomRightCornerRadius = count - 11;
            VOFF$leftFill = count - 10;
            VOFF$topFill = count - 9;
            VOFF$rightFill = count - 8;
            VOFF$bottomFill = count - 7;
            VOFF$strokeType = count - 6;
            VOFF$strokeLineJoin = count - 5;
            VOFF$strokeLineCap = count - 4;
            VOFF$strokeMiterLimit = count - 3;
            VOFF$strokeDashOffset = count - 2;
            VOFF$strokeDashArray = count - 1;
        }
        return VCNT$;
    }

    /**
     * Includes Border's variables, so a loop from 0 to count$() visits every inherited variable
     * and every one of this class's own.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Filled from the top value of -fx-border-radius in StrokeBorderType.convert.
     */
    public float get$topLeftCornerRadius() {
        return $topLeftCornerRadius;
    }

    /**
     * Sets flag bits 0x18, then runs the two invalidation phases around the assignment, but only
     * when the value differs or this is the first set (0x10 was clear). Floats compare with !=, so
     * a NaN always counts as changed. Afterwards the state bits go back to 1 whatever the phases
     * left, and the stored value is returned.
     */
    public float set$topLeftCornerRadius(float value) {
        if ((VFLG$topLeftCornerRadius & 0x200) != 0) { restrictSet$(VFLG$topLeftCornerRadius); }
        final float old = $topLeftCornerRadius; final short flags = VFLG$topLeftCornerRadius; VFLG$topLeftCornerRadius |= 0x18;
        // Phase 97 (0x61) moves state 1 to 6 and notifies with 65. Phase 94 (0x5E) then moves
        // state 6 to 5 and notifies with 92. Both happen before onReplace sees the old and new
        // values.
        if (old != value || (flags & 0x10) == 0) { invalidate$topLeftCornerRadius(97); $topLeftCornerRadius = value; invalidate$topLeftCornerRadius(94); onReplace$topLeftCornerRadius(old, value); }
        VFLG$topLeftCornerRadius = (short) (VFLG$topLeftCornerRadius & ~7 | 1);
        return $topLeftCornerRadius;
    }

    /**
     * Acts only when every bit of the current state is also in phase; it then stores phase >> 4 as
     * the new state and notifies with bits 0x22 cleared. A repeat of the same phase is dropped: in
     * state 6, 6 & 97 is 0, so a second phase-97 call does nothing.
     */
    public void invalidate$topLeftCornerRadius(int phase) {
        final int state = VFLG$topLeftCornerRadius & 7;
        if ((state & phase) == state) {
            VFLG$topLeftCornerRadius = (short) (VFLG$topLeftCornerRadius & ~7 | phase >> 4);
            notifyDependents$(VOFF$topLeftCornerRadius, phase & ~0x22);
        }
    }

    /**
     * Empty hook, called after each set that changes the value; a subclass may override it to
     * react.
     */
    public void onReplace$topLeftCornerRadius(float oldValue, float newValue) {}

    public float get$topRightCornerRadius() {
        return $topRightCornerRadius;
    }

    /**
     * Filled from the right value of -fx-border-radius; otherwise the set sequence matches the one
     * above.
     */
    public float set$topRightCornerRadius(float value) {
        if ((VFLG$topRightCornerRadius & 0x200) != 0) { restrictSet$(VFLG$topRightCornerRadius); }
        final float old = $topRightCornerRadius; final short flags = VFLG$topRightCornerRadius; VFLG$topRightCornerRadius |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$topRightCornerRadius(97); $topRightCornerRadius = value; invalidate$topRightCornerRadius(94); onReplace$topRightCornerRadius(old, value); }
        VFLG$topRightCornerRadius = (short) (VFLG$topRightCornerRadius & ~7 | 1);
        return $topRightCornerRadius;
    }

    public void invalidate$topRightCornerRadius(int phase) {
        final int state = VFLG$topRightCornerRadius & 7;
        if ((state & phase) == state) {
            VFLG$topRightCornerRadius = (short) (VFLG$topRightCornerRadius & ~7 | phase >> 4);
            notifyDependents$(VOFF$topRightCornerRadius, phase & ~0x22);
        }
    }

    public void onReplace$topRightCornerRadius(float oldValue, float newValue) {}

    public float get$bottomLeftCornerRadius() {
        return $bottomLeftCornerRadius;
    }

    /**
     * Filled from the left value of -fx-border-radius, because the radius sides map to the corners
     * clockwise.
     */
    public float set$bottomLeftCornerRadius(float value) {
        if ((VFLG$bottomLeftCornerRadius & 0x200) != 0) { restrictSet$(VFLG$bottomLeftCornerRadius); }
        final float old = $bottomLeftCornerRadius; final short flags = VFLG$bottomLeftCornerRadius; VFLG$bottomLeftCornerRadius |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$bottomLeftCornerRadius(97); $bottomLeftCornerRadius = value; invalidate$bottomLeftCornerRadius(94); onReplace$bottomLeftCornerRadius(old, value); }
        VFLG$bottomLeftCornerRadius = (short) (VFLG$bottomLeftCornerRadius & ~7 | 1);
        return $bottomLeftCornerRadius;
    }

    public void invalidate$bottomLeftCornerRadius(int phase) {
        final int state = VFLG$bottomLeftCornerRadius & 7;
        if ((state & phase) == state) {
            VFLG$bottomLeftCornerRadius = (short) (VFLG$bottomLeftCornerRadius & ~7 | phase >> 4);
            notifyDependents$(VOFF$bottomLeftCornerRadius, phase & ~0x22);
        }
    }

    public void onReplace$bottomLeftCornerRadius(float oldValue, float newValue) {}

    public float get$bottomRightCornerRadius() {
        return $bottomRightCornerRadius;
    }

    /**
     * Filled from the bottom value of -fx-border-radius.
     */
    public float set$bottomRightCornerRadius(float value) {
        if ((VFLG$bottomRightCornerRadius & 0x200) != 0) { restrictSet$(VFLG$bottomRightCornerRadius); }
        final float old = $bottomRightCornerRadius; final short flags = VFLG$bottomRightCornerRadius; VFLG$bottomRightCornerRadius |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$bottomRightCornerRadius(97); $bottomRightCornerRadius = value; invalidate$bottomRightCornerRadius(94); onReplace$bottomRightCornerRadius(old, value); }
        VFLG$bottomRightCornerRadius = (short) (VFLG$bottomRightCornerRadius & ~7 | 1);
        return $bottomRightCornerRadius;
    }

    public void invalidate$bottomRightCornerRadius(int phase) {
        final int state = VFLG$bottomRightCornerRadius & 7;
        if ((state & phase) == state) {
            VFLG$bottomRightCornerRadius = (short) (VFLG$bottomRightCornerRadius & ~7 | phase >> 4);
            notifyDependents$(VOFF$bottomRightCornerRadius, phase & ~0x22);
        }
    }

    public void onReplace$bottomRightCornerRadius(float oldValue, float newValue) {}

    public Paint get$leftFill() {
        return $leftFill;
    }

    /**
     * Paints compare by reference, so a distinct but equal Paint object still invalidates and
     * still reaches onReplace.
     */
    public Paint set$leftFill(Paint paint) {
        if ((VFLG$leftFill & 0x200) != 0) { restrictSet$(VFLG$leftFill); }
        final Paint old = $leftFill; final short flags = VFLG$leftFill; VFLG$leftFill |= 0x18;
        if (old != paint || (flags & 0x10) == 0) { invalidate$leftFill(97); $leftFill = paint; invalidate$leftFill(94); onReplace$leftFill(old, paint); }
        VFLG$leftFill = (short) (VFLG$leftFill & ~7 | 1);
        return $leftFill;
    }

    public void invalidate$leftFill(int phase) {
        final int state = VFLG$leftFill & 7;
        if ((state & phase) == state) {
            VFLG$leftFill = (short) (VFLG$leftFill & ~7 | phase >> 4);
            notifyDependents$(VOFF$leftFill, phase & ~0x22);
        }
    }

    public void onReplace$leftFill(Paint oldValue, Paint newValue) {}

    public Paint get$topFill() {
        return $topFill;
    }

    /**
     * Filled from the top paint of a BorderPaint layer; a null layer gives a null fill.
     */
    public Paint set$topFill(Paint paint) {
        if ((VFLG$topFill & 0x200) != 0) { restrictSet$(VFLG$topFill); }
        final Paint old = $topFill; final short flags = VFLG$topFill; VFLG$topFill |= 0x18;
        if (old != paint || (flags & 0x10) == 0) { invalidate$topFill(97); $topFill = paint; invalidate$topFill(94); onReplace$topFill(old, paint); }
        VFLG$topFill = (short) (VFLG$topFill & ~7 | 1);
        return $topFill;
    }

    public void invalidate$topFill(int phase) {
        final int state = VFLG$topFill & 7;
        if ((state & phase) == state) {
            VFLG$topFill = (short) (VFLG$topFill & ~7 | phase >> 4);
            notifyDependents$(VOFF$topFill, phase & ~0x22);
        }
    }

    public void onReplace$topFill(Paint oldValue, Paint newValue) {}

    public Paint get$rightFill() {
        return $rightFill;
    }

    public Paint set$rightFill(Paint paint) {
        if ((VFLG$rightFill & 0x200) != 0) { restrictSet$(VFLG$rightFill); }
        final Paint old = $rightFill; final short flags = VFLG$rightFill; VFLG$rightFill |= 0x18;
        if (old != paint || (flags & 0x10) == 0) { invalidate$rightFill(97); $rightFill = paint; invalidate$rightFill(94); onReplace$rightFill(old, paint); }
        VFLG$rightFill = (short) (VFLG$rightFill & ~7 | 1);
        return $rightFill;
    }

    public void invalidate$rightFill(int phase) {
        final int state = VFLG$rightFill & 7;
        if ((state & phase) == state) {
            VFLG$rightFill = (short) (VFLG$rightFill & ~7 | phase >> 4);
            notifyDependents$(VOFF$rightFill, phase & ~0x22);
        }
    }

    public void onReplace$rightFill(Paint oldValue, Paint newValue) {}

    public Paint get$bottomFill() {
        return $bottomFill;
    }

    public Paint set$bottomFill(Paint paint) {
        if ((VFLG$bottomFill & 0x200) != 0) { restrictSet$(VFLG$bottomFill); }
        final Paint old = $bottomFill; final short flags = VFLG$bottomFill; VFLG$bottomFill |= 0x18;
        if (old != paint || (flags & 0x10) == 0) { invalidate$bottomFill(97); $bottomFill = paint; invalidate$bottomFill(94); onReplace$bottomFill(old, paint); }
        VFLG$bottomFill = (short) (VFLG$bottomFill & ~7 | 1);
        return $bottomFill;
    }

    public void invalidate$bottomFill(int phase) {
        final int state = VFLG$bottomFill & 7;
        if ((state & phase) == state) {
            VFLG$bottomFill = (short) (VFLG$bottomFill & ~7 | phase >> 4);
            notifyDependents$(VOFF$bottomFill, phase & ~0x22);
        }
    }

    public void onReplace$bottomFill(Paint oldValue, Paint newValue) {}

    public StrokeType get$strokeType() {
        return $strokeType;
    }

    /**
     * Enum constants are singletons, so != here is an exact test for a change.
     */
    public StrokeType set$strokeType(StrokeType type) {
        if ((VFLG$strokeType & 0x200) != 0) { restrictSet$(VFLG$strokeType); }
        final StrokeType old = $strokeType; final short flags = VFLG$strokeType; VFLG$strokeType |= 0x18;
        if (old != type || (flags & 0x10) == 0) { invalidate$strokeType(97); $strokeType = type; invalidate$strokeType(94); onReplace$strokeType(old, type); }
        VFLG$strokeType = (short) (VFLG$strokeType & ~7 | 1);
        return $strokeType;
    }

    public void invalidate$strokeType(int phase) {
        final int state = VFLG$strokeType & 7;
        if ((state & phase) == state) {
            VFLG$strokeType = (short) (VFLG$strokeType & ~7 | phase >> 4);
            notifyDependents$(VOFF$strokeType, phase & ~0x22);
        }
    }

    public void onReplace$strokeType(StrokeType oldValue, StrokeType newValue) {}

    public StrokeLineJoin get$strokeLineJoin() {
        return $strokeLineJoin;
    }

    public StrokeLineJoin set$strokeLineJoin(StrokeLineJoin join) {
        if ((VFLG$strokeLineJoin & 0x200) != 0) { restrictSet$(VFLG$strokeLineJoin); }
        final StrokeLineJoin old = $strokeLineJoin; final short flags = VFLG$strokeLineJoin; VFLG$strokeLineJoin |= 0x18;
        if (old != join || (flags & 0x10) == 0) { invalidate$strokeLineJoin(97); $strokeLineJoin = join; invalidate$strokeLineJoin(94); onReplace$strokeLineJoin(old, join); }
        VFLG$strokeLineJoin = (short) (VFLG$strokeLineJoin & ~7 | 1);
        return $strokeLineJoin;
    }

    public void invalidate$strokeLineJoin(int phase) {
        final int state = VFLG$strokeLineJoin & 7;
        if ((state & phase) == state) {
            VFLG$strokeLineJoin = (short) (VFLG$strokeLineJoin & ~7 | phase >> 4);
            notifyDependents$(VOFF$strokeLineJoin, phase & ~0x22);
        }
    }

    public void onReplace$strokeLineJoin(StrokeLineJoin oldValue, StrokeLineJoin newValue) {}

    public StrokeLineCap get$strokeLineCap() {
        return $strokeLineCap;
    }

    public StrokeLineCap set$strokeLineCap(StrokeLineCap cap) {
        if ((VFLG$strokeLineCap & 0x200) != 0) { restrictSet$(VFLG$strokeLineCap); }
        final StrokeLineCap old = $strokeLineCap; final short flags = VFLG$strokeLineCap; VFLG$strokeLineCap |= 0x18;
        if (old != cap || (flags & 0x10) == 0) { invalidate$strokeLineCap(97); $strokeLineCap = cap; invalidate$strokeLineCap(94); onReplace$strokeLineCap(old, cap); }
        VFLG$strokeLineCap = (short) (VFLG$strokeLineCap & ~7 | 1);
        return $strokeLineCap;
    }

    public void invalidate$strokeLineCap(int phase) {
        final int state = VFLG$strokeLineCap & 7;
        if ((state & phase) == state) {
            VFLG$strokeLineCap = (short) (VFLG$strokeLineCap & ~7 | phase >> 4);
            notifyDependents$(VOFF$strokeLineCap, phase & ~0x22);
        }
    }

    public void onReplace$strokeLineCap(StrokeLineCap oldValue, StrokeLineCap newValue) {}

    public float get$strokeMiterLimit() {
        return $strokeMiterLimit;
    }

    /**
     * Defaults to 10 through applyDefaults$ when a border layer has no style.
     */
    public float set$strokeMiterLimit(float value) {
        if ((VFLG$strokeMiterLimit & 0x200) != 0) { restrictSet$(VFLG$strokeMiterLimit); }
        final float old = $strokeMiterLimit; final short flags = VFLG$strokeMiterLimit; VFLG$strokeMiterLimit |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$strokeMiterLimit(97); $strokeMiterLimit = value; invalidate$strokeMiterLimit(94); onReplace$strokeMiterLimit(old, value); }
        VFLG$strokeMiterLimit = (short) (VFLG$strokeMiterLimit & ~7 | 1);
        return $strokeMiterLimit;
    }

    public void invalidate$strokeMiterLimit(int phase) {
        final int state = VFLG$strokeMiterLimit & 7;
        if ((state & phase) == state) {
            VFLG$strokeMiterLimit = (short) (VFLG$strokeMiterLimit & ~7 | phase >> 4);
            notifyDependents$(VOFF$strokeMiterLimit, phase & ~0x22);
        }
    }

    public void onReplace$strokeMiterLimit(float oldValue, float newValue) {}

    public float get$strokeDashOffset() {
        return $strokeDashOffset;
    }

    /**
     * No case in this class's applyDefaults$ covers this variable, so its default comes from
     * super.applyDefaults$.
     */
    public float set$strokeDashOffset(float value) {
        if ((VFLG$strokeDashOffset & 0x200) != 0) { restrictSet$(VFLG$strokeDashOffset); }
        final float old = $strokeDashOffset; final short flags = VFLG$strokeDashOffset; VFLG$strokeDashOffset |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$strokeDashOffset(97); $strokeDashOffset = value; invalidate$strokeDashOffset(94); onReplace$strokeDashOffset(old, value); }
        VFLG$strokeDashOffset = (short) (VFLG$strokeDashOffset & ~7 | 1);
        return $strokeDashOffset;
    }

    public void invalidate$strokeDashOffset(int phase) {
        final int state = VFLG$strokeDashOffset & 7;
        if ((state & phase) == state) {
            VFLG$strokeDashOffset = (short) (VFLG$strokeDashOffset & ~7 | phase >> 4);
            notifyDependents$(VOFF$strokeDashOffset, phase & ~0x22);
        }
    }

    public void onReplace$strokeDashOffset(float oldValue, float newValue) {}

    /**
     * Returns the sequence field itself, so callers see whatever sequence seq$ last stored.
     */
    public Sequence<? extends Float> get$strokeDashArray() {
        return $strokeDashArray;
    }

    /**
     * Out-of-range indices read as 0.0 instead of throwing: with a two-element array, both index 2
     * and index -1 give 0.0.
     */
    public float elem$strokeDashArray(int index) {
        return index >= 0 && index < $strokeDashArray.size() ? $strokeDashArray.get(index) : 0.0F;
    }

    public int size$strokeDashArray() {
        return $strokeDashArray.size();
    }

    /**
     * Acts only after something has set bit 0x10 on this flags word. onReplace runs only for
     * phases that include bit 8 and for a real position range (startPos >= 0).
     */
    public void invalidate$strokeDashArray(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$strokeDashArray & 0x10) != 0) {
            notifyDependents$(VOFF$strokeDashArray, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0) {
                onReplace$strokeDashArray(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$strokeDashArray(int startPos, int endPos, int newLength) {}

    /**
     * A stroke border defaults to an inside, mitered, square-capped solid line with a miter limit
     * of 10; the corners are square.
     */
    public void applyDefaults$(int varNum) {
        // Only the stroke-style variables get defaults here. The radii, the fills and the dash
        // offset fall through to the superclass, as Border's own variables do.
        if (varTestBits$(varNum, 0x38, 8)) {
            // varNum - VCNT$ is negative for this class's variables: -6 to -3 are the stroke type,
            // join, cap and miter limit, and -1 is the dash array.
            switch (varNum - VCNT$) {
                case -6: set$strokeType(StrokeType.INSIDE); return;
                case -5: set$strokeLineJoin(StrokeLineJoin.MITER); return;
                case -4: set$strokeLineCap(StrokeLineCap.SQUARE); return;
                case -3: set$strokeMiterLimit(10.0F); return;
                // Hands the current, initially empty, dash sequence to Sequences.replaceSlice over
                // range 0 to 0, instead of assigning the field.
                case -1: Sequences.replaceSlice(this, VOFF$strokeDashArray, $strokeDashArray, 0, 0); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Relies on the static VCNT$ being filled in, which each constructor ensures by calling
     * VCNT$(). Any number outside -14 to -1 goes to Border.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -14: return get$topLeftCornerRadius();
            case -13: return get$topRightCornerRadius();
            case -12: return get$bottomLeftCornerRadius();
            case -11: return get$bottomRightCornerRadius();
            case -10: return get$leftFill();
            case -9: return get$topFill();
            case -8: return get$rightFill();
            case -7: return get$bottomFill();
            case -6: return get$strokeType();
            case -5: return get$strokeLineJoin();
            case -4: return get$strokeLineCap();
            case -3: return get$strokeMiterLimit();
            case -2: return get$strokeDashOffset();
            case -1: return get$strokeDashArray();
            default: return super.get$(varNum);
        }
    }

    /**
     * Boxes the float element; any other variable number falls through to Border.
     */
    public Object elem$(int varNum, int index) {
        return varNum == VOFF$strokeDashArray ? (Object) elem$strokeDashArray(index) : super.elem$(varNum, index);
    }

    public float getAsFloat$(int varNum, int index) {
        return varNum == VOFF$strokeDashArray ? elem$strokeDashArray(index) : super.getAsFloat$(varNum, index);
    }

    public int size$(int varNum) {
        return varNum == VOFF$strokeDashArray ? size$strokeDashArray() : super.size$(varNum);
    }

    /**
     * Floats are unboxed with Util.objectToFloat and other values are cast, so a value of the
     * wrong type throws ClassCastException. The dash array goes through Sequences.set, since it
     * has no setter.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -14: set$topLeftCornerRadius(Util.objectToFloat(value)); return;
            case -13: set$topRightCornerRadius(Util.objectToFloat(value)); return;
            case -12: set$bottomLeftCornerRadius(Util.objectToFloat(value)); return;
            case -11: set$bottomRightCornerRadius(Util.objectToFloat(value)); return;
            case -10: set$leftFill((Paint) value); return;
            case -9: set$topFill((Paint) value); return;
            case -8: set$rightFill((Paint) value); return;
            case -7: set$bottomFill((Paint) value); return;
            case -6: set$strokeType((StrokeType) value); return;
            case -5: set$strokeLineJoin((StrokeLineJoin) value); return;
            case -4: set$strokeLineCap((StrokeLineCap) value); return;
            case -3: set$strokeMiterLimit(Util.objectToFloat(value)); return;
            case -2: set$strokeDashOffset(Util.objectToFloat(value)); return;
            case -1: Sequences.set(this, VOFF$strokeDashArray, (Sequence) value); return;
            default: super.set$(varNum, value);
        }
    }

    /**
     * Stores the sequence as given, without touching flags or notifying dependents.
     */
    public void seq$(int varNum, Object value) {
        if (varNum == VOFF$strokeDashArray) {
            $strokeDashArray = (Sequence<? extends Float>) value;
        } else {
            super.seq$(varNum, value);
        }
    }

    /**
     * startPos, endPos and newLength matter only to the dash array; the scalar variables use just
     * the phase.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -14: invalidate$topLeftCornerRadius(phase); return;
            case -13: invalidate$topRightCornerRadius(phase); return;
            case -12: invalidate$bottomLeftCornerRadius(phase); return;
            case -11: invalidate$bottomRightCornerRadius(phase); return;
            case -10: invalidate$leftFill(phase); return;
            case -9: invalidate$topFill(phase); return;
            case -8: invalidate$rightFill(phase); return;
            case -7: invalidate$bottomFill(phase); return;
            case -6: invalidate$strokeType(phase); return;
            case -5: invalidate$strokeLineJoin(phase); return;
            case -4: invalidate$strokeLineCap(phase); return;
            case -3: invalidate$strokeMiterLimit(phase); return;
            case -2: invalidate$strokeDashOffset(phase); return;
            case -1: invalidate$strokeDashArray(startPos, endPos, newLength, phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears the given bits, then sets the others, and returns the new flags word widened to int.
     * With flags 1, clearBits 0 and setBits 8, the result is 9.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -14: return VFLG$topLeftCornerRadius = (short) (VFLG$topLeftCornerRadius & ~clearBits | setBits);
            case -13: return VFLG$topRightCornerRadius = (short) (VFLG$topRightCornerRadius & ~clearBits | setBits);
            case -12: return VFLG$bottomLeftCornerRadius = (short) (VFLG$bottomLeftCornerRadius & ~clearBits | setBits);
            case -11: return VFLG$bottomRightCornerRadius = (short) (VFLG$bottomRightCornerRadius & ~clearBits | setBits);
            case -10: return VFLG$leftFill = (short) (VFLG$leftFill & ~clearBits | setBits);
            case -9: return VFLG$topFill = (short) (VFLG$topFill & ~clearBits | setBits);
            case -8: return VFLG$rightFill = (short) (VFLG$rightFill & ~clearBits | setBits);
            case -7: return VFLG$bottomFill = (short) (VFLG$bottomFill & ~clearBits | setBits);
            case -6: return VFLG$strokeType = (short) (VFLG$strokeType & ~clearBits | setBits);
            case -5: return VFLG$strokeLineJoin = (short) (VFLG$strokeLineJoin & ~clearBits | setBits);
            case -4: return VFLG$strokeLineCap = (short) (VFLG$strokeLineCap & ~clearBits | setBits);
            case -3: return VFLG$strokeMiterLimit = (short) (VFLG$strokeMiterLimit & ~clearBits | setBits);
            case -2: return VFLG$strokeDashOffset = (short) (VFLG$strokeDashOffset & ~clearBits | setBits);
            case -1: return VFLG$strokeDashArray = (short) (VFLG$strokeDashArray & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Full construction: builds with false, then calls initialize$(true). StrokeBorderType.convert
     * instead uses the boolean constructor with initVars$ and complete$, so that it can set each
     * variable itself.
     */
    public StrokeBorder() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so the offsets exist before any dispatcher subtracts VCNT$.
     */
    public StrokeBorder(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * The case numbers in makeBorderPaint follow the order of the offsets passed here: top is 1,
     * right 2, bottom 3 and left 4.
     */
    public static short[] GETMAP$com$sun$stylesheet$css$BorderPaint() {
        return MAP$com$sun$stylesheet$css$BorderPaint == null
                ? MAP$com$sun$stylesheet$css$BorderPaint = FXBase.makeInitMap$(BorderPaint.VCNT$(), BorderPaint.VOFF$top,
                        BorderPaint.VOFF$right, BorderPaint.VOFF$bottom, BorderPaint.VOFF$left)
                : MAP$com$sun$stylesheet$css$BorderPaint;
    }

    /**
     * The switch in StrokeBorderType.convert follows this argument order: fills 1 to 4 (top,
     * right, bottom, left), widths 5 to 8, radii 9 to 12 clockwise from the top left, offsets 13,
     * and stroke settings 14 to 19. Reordering these arguments means renumbering those cases. The
     * widths and offsets belong to Border.
     */
    public static short[] GETMAP$com$sun$javafx$scene$layout$region$StrokeBorder() {
        return MAP$com$sun$javafx$scene$layout$region$StrokeBorder == null
                ? MAP$com$sun$javafx$scene$layout$region$StrokeBorder = FXBase.makeInitMap$(VCNT$(), VOFF$topFill, VOFF$rightFill,
                        VOFF$bottomFill, VOFF$leftFill, VOFF$topWidth, VOFF$rightWidth, VOFF$bottomWidth, VOFF$leftWidth,
                        VOFF$topLeftCornerRadius, VOFF$topRightCornerRadius, VOFF$bottomRightCornerRadius,
                        VOFF$bottomLeftCornerRadius, VOFF$offsets, VOFF$strokeType, VOFF$strokeLineJoin, VOFF$strokeLineCap,
                        VOFF$strokeMiterLimit, VOFF$strokeDashOffset, VOFF$strokeDashArray)
                : MAP$com$sun$javafx$scene$layout$region$StrokeBorder;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int index) {
        return $impl_CSS_KEYS.get(index);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    /**
     * The class-level key list notifies through the script holder, using the holder's own
     * numbering.
     */
    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        $script$com$sun$javafx$scene$layout$region$StrokeBorder$.notifyDependents$(StrokeBorder$Script.VOFF$impl_CSS_KEYS, startPos,
                endPos, newLength, phase);
    }

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}

    public static Type get$TYPE() {
        return $TYPE;
    }

    /**
     * Unlike the instance setters, there is no old-value test: every call runs both phases, so
     * setting the same Type again still notifies.
     */
    public static Type set$TYPE(Type type) {
        if ((StrokeBorder$Script.VFLG$TYPE & 0x200) != 0) {
            $script$com$sun$javafx$scene$layout$region$StrokeBorder$.restrictSet$(StrokeBorder$Script.VFLG$TYPE);
        }
        StrokeBorder$Script.VFLG$TYPE |= 0x18;
        invalidate$TYPE(97);
        $TYPE = type;
        invalidate$TYPE(94);
        StrokeBorder$Script.VFLG$TYPE = (short) (StrokeBorder$Script.VFLG$TYPE & ~7 | 1);
        return $TYPE;
    }

    /**
     * Same state test as the instance invalidators, applied to the static TYPE flags kept by the
     * script holder.
     */
    public static void invalidate$TYPE(int phase) {
        final int state = StrokeBorder$Script.VFLG$TYPE & 7;
        if ((state & phase) == state) {
            StrokeBorder$Script.VFLG$TYPE = (short) (StrokeBorder$Script.VFLG$TYPE & ~7 | phase >> 4);
            $script$com$sun$javafx$scene$layout$region$StrokeBorder$.notifyDependents$(StrokeBorder$Script.VOFF$TYPE, phase & ~0x22);
        }
    }

    /**
     * Holder for the script-level variables of this class.
     */
    @Static
    @Public
    public static class StrokeBorder$Script extends FXBase implements FXObject {
        /**
         * The holder's variables are numbered 0 and 1 with no superclass count added, unlike
         * StrokeBorder, whose numbers start after Border's.
         */
        private static int VCNT$;
        public static int VOFF$impl_CSS_KEYS;
        public static int VOFF$TYPE;
        /**
         * The flags are static because these variables belong to the class, not to an instance.
         */
        public static short VFLG$impl_CSS_KEYS = 0x81;
        public static short VFLG$TYPE = 1;

        public static int VCNT$() {
            if (VCNT$ == 0) {
                VCNT$ = 2;
                VOFF$impl_CSS_KEYS = 0;
                VOFF$TYPE = 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * The border keys: colours (one border per comma-separated colour), widths, corner radii,
         * insets and style, each converted per layer.
         */
        public void applyDefaults$(int varNum) {
            // Builds the key list during holder start-up. The conversion reads back these five
            // property names exactly, so a renamed key here must also be renamed in
            // StrokeBorderType.convert.
            if (varTestBits$(varNum, 0x38, 8)) {
                if (varNum == VOFF$impl_CSS_KEYS) {
                    // Capacity 5 matches the five keys added below.
                    final ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(5, TypeInfo.<Key>getTypeInfo());
                    keys.add(Key.createKey("-fx-border-color", new BorderPaintType(), null));
                    keys.add(Key.createKey("-fx-border-width", Type.get$INSETS(), null));
                    keys.add(Key.createKey("-fx-border-radius", Type.get$INSETS(), null));
                    keys.add(Key.createKey("-fx-border-insets", Type.get$INSETS(), null));
                    keys.add(Key.createKey("-fx-border-style", new BorderStyleType(), null));
                    Sequences.set(this, VOFF$impl_CSS_KEYS, keys);
                } else if (varNum == VOFF$TYPE) {
                    // $TYPE is static, so this single StrokeBorderType serves every border rule.
                    set$TYPE(new StrokeBorderType());
                } else {
                    super.applyDefaults$(varNum);
                }
            }
        }

        public Object get$(int varNum) {
            // Holder number 0 is the key list and 1 is TYPE; any other number goes to FXBase.
            return varNum == VOFF$impl_CSS_KEYS ? get$impl_CSS_KEYS() : varNum == VOFF$TYPE ? get$TYPE() : super.get$(varNum);
        }

        public Object elem$(int varNum, int index) {
            return varNum == VOFF$impl_CSS_KEYS ? elem$impl_CSS_KEYS(index) : super.elem$(varNum, index);
        }

        public int size$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? size$impl_CSS_KEYS() : super.size$(varNum);
        }

        public void seq$(int varNum, Object value) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                $impl_CSS_KEYS = (Sequence<? extends Key>) value;
            } else {
                super.seq$(varNum, value);
            }
        }

        /**
         * Sequence ranges matter only for the key list; TYPE uses just the phase.
         */
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                invalidate$impl_CSS_KEYS(startPos, endPos, newLength, phase);
            } else if (varNum == VOFF$TYPE) {
                invalidate$TYPE(phase);
            } else {
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        /**
         * Same clear-then-set rule as the instance version, on the static flags.
         */
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits);
            }
            if (varNum == VOFF$TYPE) {
                return VFLG$TYPE = (short) (VFLG$TYPE & ~clearBits | setBits);
            }
            return super.varChangeBits$(varNum, clearBits, setBits);
        }

        public StrokeBorder$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }

    @Static
    @ScriptPrivate
    public static class StrokeBorderType extends Type implements FXObject {
        public StrokeBorderType() {
            this(false);
            initialize$(true);
        }

        public StrokeBorderType(boolean dummy) {
            super(dummy);
        }

        /**
         * Converts from the whole sequence of keys at once. BorderPaintType and BorderStyleType
         * instead convert one Value at a time with a Font. One border is made per colour layer;
         * a layer without its own width, radius, insets or style takes the last one given.
         */
        @Public
        public Object convert(Sequence<? extends Key> keys) {
            // All five start as the same empty sequence. A key only rebinds its own variable, so
            // the sharing is harmless. If a property appears twice, the later key wins.
            Sequence colors = TypeInfo.getTypeInfo().emptySequence;
            Sequence widths = colors, radii = colors, insets = colors, styles = colors;
            for (int i = 0; i < Sequences.size(keys); i++) {
                final Key key = keys.get(i);
                final Sequence value = SequencesBase.convertObjectToSequence(key != null ? key.get$value() : null);
                // A null key gets an empty property name, which matches none of the border
                // properties, so the key is skipped.
                final String property = key != null ? key.get$property() : "";
                if (Checks.equals(property, "-fx-border-color")) {
                    colors = value;
                } else if (Checks.equals(property, "-fx-border-width")) {
                    widths = value;
                } else if (Checks.equals(property, "-fx-border-radius")) {
                    radii = value;
                } else if (Checks.equals(property, "-fx-border-insets")) {
                    insets = value;
                } else if (Checks.equals(property, "-fx-border-style")) {
                    styles = value;
                }
            }
            final ObjectArraySequence<StrokeBorder> borders = new ObjectArraySequence<StrokeBorder>(TypeInfo.<StrokeBorder>getTypeInfo());
            // Borders come only from colour layers: with no -fx-border-color key the result is
            // empty, whatever widths or styles were given.
            for (int i = 0; i < colors.size(); i++) {
                // convertObjectToSequence makes a single BorderPaint and a sequence of them work
                // alike: one BorderPaint is one layer.
                final BorderPaint paint = (BorderPaint) colors.get(i);
                // Worked example: with two colour layers and one width, layer(widths, 1) reads
                // widths[min(1, 0)], which is widths[0], so both borders share that width.
                final Insets width = (Insets) layer(widths, i);
                final Insets radius = (Insets) layer(radii, i);
                final BorderStyleParams style = (BorderStyleParams) layer(styles, i);
                // Built by hand rather than with the no-arg constructor. Each variable gets bit 8
                // and is then either given its CSS value or passed to applyDefaults$; complete$
                // runs once all have been handled.
                final StrokeBorder border = new StrokeBorder(true);
                border.initVars$();
                final short[] map = GETMAP$com$sun$javafx$scene$layout$region$StrokeBorder();
                for (int varNum = 0; varNum < border.count$(); varNum++) {
                    // Sets bit 8, the value that applyDefaults$ tests for under mask 0x38, before
                    // the variable receives anything.
                    border.varChangeBits$(varNum, 0, 8);
                    switch (map[varNum]) {
                        case 1: border.set$topFill(paint != null ? paint.get$top() : null); break;
                        case 2: border.set$rightFill(paint != null ? paint.get$right() : null); break;
                        case 3: border.set$bottomFill(paint != null ? paint.get$bottom() : null); break;
                        case 4: border.set$leftFill(paint != null ? paint.get$left() : null); break;
                        // A missing width gives 1.0 on each side, and a missing radius gives 0.0
                        // on each corner.
                        case 5: border.set$topWidth(width != null ? width.get$top() : 1.0F); break;
                        case 6: border.set$rightWidth(width != null ? width.get$right() : 1.0F); break;
                        case 7: border.set$bottomWidth(width != null ? width.get$bottom() : 1.0F); break;
                        case 8: border.set$leftWidth(width != null ? width.get$left() : 1.0F); break;
                        // the sides of the radius insets map to the corners clockwise from the top left
                        case 9: border.set$topLeftCornerRadius(radius != null ? radius.get$top() : 0.0F); break;
                        case 10: border.set$topRightCornerRadius(radius != null ? radius.get$right() : 0.0F); break;
                        case 11: border.set$bottomRightCornerRadius(radius != null ? radius.get$bottom() : 0.0F); break;
                        case 12: border.set$bottomLeftCornerRadius(radius != null ? radius.get$left() : 0.0F); break;
                        // The insets layer is passed as it is, so a rule without -fx-border-insets
                        // gives null offsets.
                        case 13: border.set$offsets((Insets) layer(insets, i)); break;
                        // Without a style layer, the stroke settings take applyDefaults$: inside,
                        // miter joins, square caps and a miter limit of 10, while the dash offset
                        // and array get their own defaults.
                        case 14: if (style != null) { border.set$strokeType(style.get$strokeType()); } else { border.applyDefaults$(varNum); } break;
                        case 15: if (style != null) { border.set$strokeLineJoin(style.get$strokeLineJoin()); } else { border.applyDefaults$(varNum); } break;
                        case 16: if (style != null) { border.set$strokeLineCap(style.get$strokeLineCap()); } else { border.applyDefaults$(varNum); } break;
                        case 17: if (style != null) { border.set$strokeMiterLimit(style.get$strokeMiterLimit()); } else { border.applyDefaults$(varNum); } break;
                        case 18: if (style != null) { border.set$strokeDashOffset(style.get$strokeDashOffset()); } else { border.applyDefaults$(varNum); } break;
                        // The dash array goes through Sequences.set with its offset, matching what
                        // set$ does for this variable.
                        case 19: if (style != null) { Sequences.set(border, VOFF$strokeDashArray, style.get$strokeDashArray()); } else { border.applyDefaults$(varNum); } break;
                        default: border.applyDefaults$(varNum);
                    }
                }
                border.complete$();
                borders.add(border);
            }
            return borders;
        }

        /**
         * Clamps to the last entry: for three values, i = 5 reads index 2. An empty sequence gives
         * null, so callers fall back to their defaults.
         */
        private static Object layer(Sequence values, int i) {
            return values.size() == 0 ? null : values.get(Math.min(i, values.size() - 1));
        }

        @Public
        public String toString() {
            return "StrokeBorderType";
        }
    }

    @Static
    @ScriptPrivate
    public static class BorderPaintType extends Type implements FXObject {
        public boolean get$mightHaveLookups() {
            return $mightHaveLookups;
        }

        /**
         * Stores the value and sets flag bits 0x18 without invalidating or notifying dependents.
         */
        public boolean set$mightHaveLookups(boolean value) {
            if ((VFLG$mightHaveLookups & 0x200) != 0) {
                restrictSet$(VFLG$mightHaveLookups);
            }
            VFLG$mightHaveLookups = (short) (VFLG$mightHaveLookups | 0x18);
            return $mightHaveLookups = value;
        }

        /**
         * Border colours may name other properties, like any paint.
         */
        public void applyDefaults$(int varNum) {
            // Defaults mightHaveLookups to true; every other variable goes to Type.
            if (varTestBits$(varNum, 0x38, 8) && varNum == VOFF$mightHaveLookups) {
                set$mightHaveLookups(true);
            } else {
                super.applyDefaults$(varNum);
            }
        }

        public BorderPaintType() {
            this(false);
            initialize$(true);
        }

        public BorderPaintType(boolean dummy) {
            super(dummy);
            // Keeps only bit 0x40 of the flags that Type's constructor left, and resets the state
            // to 1.
            VFLG$mightHaveLookups = (short) (VFLG$mightHaveLookups & 0x40 | 1);
        }

        /**
         * Takes the Font alongside the Value, so a conversion can depend on the font in effect.
         * One to four paints give one BorderPaint; comma-separated layers give one each. Each paint
         * (a derived colour or a gradient too) converts as a PAINT.
         */
        @Public
        public Object convert(Value value, Font font) {
            // A derived value is taken whole, as a single-element sequence, rather than split into
            // its parts.
            if (value == null) {
                return null;
            }
            final Sequence<? extends Value> values = value.get$derive() ? SequencesBase.convertObjectToSequence(value) : value.get$values();
            // When the first element has no parsed paint and is not derived, each element is
            // treated as a layer whose own values are its paints. The result is then a sequence of
            // BorderPaint rather than one BorderPaint.
            if (values.size() > 0 && values.get(0).get$parsed() == null && !values.get(0).get$derive()) {
                final ObjectArraySequence<BorderPaint> layers = new ObjectArraySequence<BorderPaint>(TypeInfo.<BorderPaint>getTypeInfo());
                for (int i = 0; i < values.size(); i++) {
                    layers.add(makeBorderPaint(paints(values.get(i).get$values(), (Paint) values.get(i).get$parsed(), font)));
                }
                return layers;
            }
            // Otherwise the values are the one to four paints of a single border; with no values,
            // the parsed paint of the whole value is used.
            return makeBorderPaint(paints(values, (Paint) value.get$parsed(), font));
        }

        /**
         * Converts each part with the PAINT type and the given font. Empty parts yield a single
         * entry, the parsed paint (null if there is none), so makeBorderPaint always gets at least
         * one.
         */
        private static Sequence<? extends Paint> paints(Sequence<? extends Value> parts, Paint parsed, Font font) {
            final ObjectArraySequence<Paint> paints = new ObjectArraySequence<Paint>(TypeInfo.<Paint>getTypeInfo());
            for (int i = 0; i < parts.size(); i++) {
                paints.add((Paint) Type.get$PAINT().convert(parts.get(i), font));
            }
            if (parts.size() == 0) {
                paints.add(parsed);
            }
            return paints;
        }

        /**
         * The paints in CSS order (top, right, bottom, left); a missing side repeats its opposite,
         * or the top.
         */
        @ScriptPrivate
        public BorderPaint makeBorderPaint(Sequence<? extends Paint> paints) {
            // Worked example: with paints a and b, top is a, right b, bottom a and left b. With a,
            // b and c, left falls back to b. With no paints, all four sides are null.
            final int n = paints.size();
            final BorderPaint paint = new BorderPaint(true);
            paint.initVars$();
            final short[] map = GETMAP$com$sun$stylesheet$css$BorderPaint();
            for (int varNum = 0; varNum < paint.count$(); varNum++) {
                // Same pattern as StrokeBorderType.convert: bit 8 first, then either a side paint
                // or the default.
                paint.varChangeBits$(varNum, 0, 8);
                switch (map[varNum]) {
                    case 1: paint.set$top(n > 0 ? paints.get(0) : null); break;
                    case 2: paint.set$right(n > 1 ? paints.get(1) : n > 0 ? paints.get(0) : null); break;
                    case 3: paint.set$bottom(n > 2 ? paints.get(2) : n > 0 ? paints.get(0) : null); break;
                    case 4: paint.set$left(n > 3 ? paints.get(3) : n > 1 ? paints.get(1) : n > 0 ? paints.get(0) : null); break;
                    default: paint.applyDefaults$(varNum);
                }
            }
            paint.complete$();
            return paint;
        }

        @Public
        public String toString() {
            return "BorderPaintType";
        }
    }

    @Static
    @ScriptPrivate
    public static class BorderStyleType extends Type implements FXObject {
        public BorderStyleType() {
            this(false);
            initialize$(true);
        }

        public BorderStyleType(boolean dummy) {
            super(dummy);
        }

        /**
         * The parser reads a border style into BorderStyleParams; comma-separated layers give one
         * each.
         */
        @Public
        public Object convert(Value value, Font font) {
            // A value that already has a parsed result is returned directly, as a single style.
            if (value == null || value.get$parsed() != null) {
                return value != null ? value.get$parsed() : null;
            }
            final ObjectArraySequence<Object> layers = new ObjectArraySequence<Object>(TypeInfo.getTypeInfo());
            for (int i = 0; i < value.size$values(); i++) {
                final Value layer = value.get$values().get(i);
                // Each layer yields its own parsed result or, lacking one, the parsed result of
                // its first sub-value. A layer with neither yields null, which
                // StrokeBorderType.convert treats as no style.
                layers.add(layer.get$parsed() != null || layer.size$values() == 0 ? layer.get$parsed() : layer.get$values().get(0).get$parsed());
            }
            return layers;
        }

        @Public
        public String toString() {
            return "BorderStyleType";
        }
    }
}
