/*
 * Adds four variables to Axis: the category names, a start and an end margin, and a gap switch.
 * Each variable has a flag short and a static slot offset; VCNT$ assigns the offsets once, after
 * Axis's own slots, and the generic get$, set$, invalidate$ and similar methods route a slot
 * number to the matching variable. A change reaching the phase with bit 8 calls requestLayout.
 * updateTickMarks turns the categories into Axis's tick marks, and getDisplayPosition maps a
 * category name to a coordinate along the width or height.
 */
package javafx.scene.chart.part;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

/**
 * An axis of named categories, spread evenly over its length in the order given. A tick mark
 * stands at each category, labelled with its name.
 */
@Public
public class CategoryAxis extends Axis implements FXObject {
    /**
     * Stays -1 until the first VCNT$() call computes and caches the slot count.
     */
    private static int VCNT$ = -1;

    /** The categories along the axis, in order. */
    @Public
    @SourceName("categories")
    public Sequence<? extends String> $categories = TypeInfo.<String>getTypeInfo().emptySequence;
    public short VFLG$categories = (short) 129;
    /**
     * Assigned by VCNT$(), which the constructors call before any access.
     */
    public static int VOFF$categories;
    public Sequence<? extends String> get$categories() {
        // If the field still holds the shared empty sequence and flag bit 0x100 is set, the field
        // is swapped for a SequenceRef on this object's slot, so later reads go through that
        // reference instead of the empty constant.
        if ($categories == TypeInfo.<String>getTypeInfo().emptySequence && (VFLG$categories & 0x100) == 0x100) {
            size$categories();
            if ($categories == TypeInfo.<String>getTypeInfo().emptySequence) { $categories = new SequenceRef<String>(TypeInfo.<String>getTypeInfo(), this, VOFF$categories); }
        }
        return $categories;
    }
    /**
     * Reads the field directly, skipping the lazy SequenceRef step in get$categories.
     */
    public String elem$categories(int index) { return $categories.get(index); }
    public int size$categories() { return $categories.size(); }
    /**
     * Only acts when flag bit 0x10 is set. It passes the changed slice to dependents, and in a
     * bit-8 phase it also requests layout. onReplace runs only for a real slice (startPos >= 0)
     * and when both 0x10 and 0x08 are set.
     */
    public void invalidate$categories(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$categories & 0x10) == 0x10) {
            notifyDependents$(VOFF$categories, startPos, endPos, newLength, phase);
            if ((phase & 8) == 8) {
                requestLayout();
                if (startPos >= 0 && (VFLG$categories & 0x18) == 0x18) { onReplace$categories(startPos, endPos, newLength); }
            }
        }
    }
    public void onReplace$categories(int startPos, int endPos, int newLength) {}

    /** Space kept free before the first category. */
    @Public
    @SourceName("startMargin")
    public float $startMargin;
    public short VFLG$startMargin = (short) 1;
    public static int VOFF$startMargin;
    public float get$startMargin() { return $startMargin; }
    /**
     * The old value is held, and 0x18 is ORed into the flags. The two invalidations and onReplace
     * run when the value differs or when 0x10 was clear before this call, so the first set always
     * notifies. NaN never equals itself, so setting NaN notifies every time. The low three bits
     * end back at 1.
     */
    public float set$startMargin(float value) {
        if ((VFLG$startMargin & 0x200) != 0) { restrictSet$(VFLG$startMargin); }
        float old = $startMargin; short flags = VFLG$startMargin; VFLG$startMargin |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$startMargin(97); $startMargin = value; invalidate$startMargin(94); onReplace$startMargin(old, value); }
        VFLG$startMargin = (short) (VFLG$startMargin & ~7 | 1);
        return $startMargin;
    }
    /**
     * Proceeds only when the stored low-three-bit state is contained in phase. Trace from state 1:
     * phase 97 passes and stores 97>>4 = 6. Phase 94 then passes (6 & 94 = 6) and stores 5, and
     * set$ resets it to 1. Only 94 has bit 8, so layout is requested once per set.
     */
    public void invalidate$startMargin(int phase) {
        int state = VFLG$startMargin & 7;
        if ((state & phase) == state) {
            VFLG$startMargin = (short) (VFLG$startMargin & ~7 | phase >> 4);
            notifyDependents$(VOFF$startMargin, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }
    public void onReplace$startMargin(float oldValue, float newValue) {}

    /** Space kept free after the last category. */
    @Public
    @SourceName("endMargin")
    public float $endMargin;
    public short VFLG$endMargin = (short) 1;
    public static int VOFF$endMargin;
    public float get$endMargin() { return $endMargin; }
    /**
     * Works like set$startMargin, on the end margin's flags.
     */
    public float set$endMargin(float value) {
        if ((VFLG$endMargin & 0x200) != 0) { restrictSet$(VFLG$endMargin); }
        float old = $endMargin; short flags = VFLG$endMargin; VFLG$endMargin |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$endMargin(97); $endMargin = value; invalidate$endMargin(94); onReplace$endMargin(old, value); }
        VFLG$endMargin = (short) (VFLG$endMargin & ~7 | 1);
        return $endMargin;
    }
    /**
     * Same state check as invalidate$startMargin.
     */
    public void invalidate$endMargin(int phase) {
        int state = VFLG$endMargin & 7;
        if ((state & phase) == state) {
            VFLG$endMargin = (short) (VFLG$endMargin & ~7 | phase >> 4);
            notifyDependents$(VOFF$endMargin, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }
    public void onReplace$endMargin(float oldValue, float newValue) {}

    /** Whether half a category's space is left before the first and after the last category. */
    @Public
    @SourceName("gapStartAndEnd")
    public boolean $gapStartAndEnd;
    public short VFLG$gapStartAndEnd = (short) 1;
    public static int VOFF$gapStartAndEnd;
    public boolean get$gapStartAndEnd() { return $gapStartAndEnd; }
    /**
     * Same flow as set$startMargin for the boolean.
     */
    public boolean set$gapStartAndEnd(boolean value) {
        if ((VFLG$gapStartAndEnd & 0x200) != 0) { restrictSet$(VFLG$gapStartAndEnd); }
        boolean old = $gapStartAndEnd; short flags = VFLG$gapStartAndEnd; VFLG$gapStartAndEnd |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$gapStartAndEnd(97); $gapStartAndEnd = value; invalidate$gapStartAndEnd(94); onReplace$gapStartAndEnd(old, value); }
        VFLG$gapStartAndEnd = (short) (VFLG$gapStartAndEnd & ~7 | 1);
        return $gapStartAndEnd;
    }
    public void invalidate$gapStartAndEnd(int phase) {
        int state = VFLG$gapStartAndEnd & 7;
        if ((state & phase) == state) {
            VFLG$gapStartAndEnd = (short) (VFLG$gapStartAndEnd & ~7 | phase >> 4);
            notifyDependents$(VOFF$gapStartAndEnd, phase & ~0x22);
            if ((phase & 8) == 8) { requestLayout(); }
        }
    }
    public void onReplace$gapStartAndEnd(boolean oldValue, boolean newValue) {}

    /**
     * The four variables take the last four slots. For example, if Axis.VCNT$() gives 20, the
     * count is 24, categories is slot 20 and gapStartAndEnd is slot 23, so varNum - VCNT$ runs
     * from -4 to -1 in every switch below.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Axis.VCNT$() + 4;
            VOFF$categories = count - 4;
            VOFF$startMargin = count - 3;
            VOFF$endMargin = count - 2;
            VOFF$gapStartAndEnd = count - 1;
        }
        return VCNT$;
    }
    public int count$() { return VCNT$(); }
    /**
     * When varTestBits$ passes, categories re-applies its current value as an empty-slice
     * replacement at position 0, and gapStartAndEnd defaults to true. The margins go to the
     * default branch and are handed to Axis.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 0x38, 8)) {
            switch (varNum - VCNT$) {
                case -4: Sequences.replaceSlice(this, VOFF$categories, $categories, 0, 0); return;
                case -1: set$gapStartAndEnd(true); return;
                default: super.applyDefaults$(varNum);
            }
        }
    }
    /**
     * Primitive values are boxed so every slot can be read as Object.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -4: return get$categories();
            case -3: return Float.valueOf(get$startMargin());
            case -2: return Float.valueOf(get$endMargin());
            case -1: return Boolean.valueOf(get$gapStartAndEnd());
            default: return super.get$(varNum);
        }
    }
    public Object elem$(int varNum, int index) {
        switch (varNum - VCNT$) {
            case -4: return elem$categories(index);
            default: return super.elem$(varNum, index);
        }
    }
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -4: return size$categories();
            default: return super.size$(varNum);
        }
    }
    /**
     * Stores the sequence with no invalidation, unlike set$, which goes through Sequences.set.
     */
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4: $categories = (Sequence<? extends String>) value; return;
            default: super.seq$(varNum, value);
        }
    }
    /**
     * Values arrive as Object and are converted with Util before the typed setter runs.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -4: Sequences.set(this, VOFF$categories, (Sequence<? extends String>) value); return;
            case -3: set$startMargin(Util.objectToFloat(value)); return;
            case -2: set$endMargin(Util.objectToFloat(value)); return;
            case -1: set$gapStartAndEnd(Util.objectToBoolean(value)); return;
            default: super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -4: invalidate$categories(startPos, endPos, newLength, phase); return;
            case -3: invalidate$startMargin(phase); return;
            case -2: invalidate$endMargin(phase); return;
            case -1: invalidate$gapStartAndEnd(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    /**
     * Clears clearBits, then sets setBits, and returns the new flags widened from short.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -4: return VFLG$categories = (short) (VFLG$categories & ~clearBits | setBits);
            case -3: return VFLG$startMargin = (short) (VFLG$startMargin & ~clearBits | setBits);
            case -2: return VFLG$endMargin = (short) (VFLG$endMargin & ~clearBits | setBits);
            case -1: return VFLG$gapStartAndEnd = (short) (VFLG$gapStartAndEnd & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds the object through the boolean constructor, then calls initialize$(true).
     */
    public CategoryAxis() {
        this(false);
        initialize$(true);
    }

    public CategoryAxis(boolean dummy) {
        // VCNT$() runs here so the offsets exist before initialization touches any slot.
        super(dummy);
        VCNT$();
    }

    /** One mark per category, standing at it and labelled with it. */
    public void updateTickMarks() {
        // Reads the field's size directly. An empty category list yields an empty tick sequence.
        final int count = size$categories();
        final ObjectArraySequence<TickMark> marks = new ObjectArraySequence<TickMark>(count, TypeInfo.<TickMark>getTypeInfo());
        for (int i = 0; i < count; i++) {
            final TickMark mark = new TickMark();
            // The name serves as both label and value. Duplicate names give duplicate marks.
            mark.set$label(elem$categories(i));
            mark.set$value(elem$categories(i));
            marks.add(mark);
        }
        // Replaces Axis's whole tickMarks sequence through its slot, so dependents are notified.
        Sequences.set(this, Axis.VOFF$tickMarks, marks);
        requestLayout();
    }

    /**
     * The centre of the category named value; NaN for a value that is no category. With
     * gapStartAndEnd each category owns an equal share of the length between the margins,
     * otherwise the first and last ones sit on the margins. A vertical axis counts from its bottom.
     */
    @Public
    public float getDisplayPosition(Object value) {
        // indexOf returns the first match, so a repeated name always maps to its first position.
        final int index = javafx.util.Sequences.indexOf(get$categories(), value);
        if (index < 0) {
            return Float.NaN;
        }
        final int count = size$categories();
        // LEFT and RIGHT count as vertical; any other side, including null, uses the width.
        final boolean vertical = Checks.equals(get$side(), Side.LEFT) || Checks.equals(get$side(), Side.RIGHT);
        final float length = vertical ? get$height() : get$width();
        // Margins larger than the length make room negative. It is not clamped.
        final float room = length - get$startMargin() - get$endMargin();
        final float position;
        if (get$gapStartAndEnd()) {
            // For example, with length 400, no margins and 4 categories, each category gets 100,
            // so index 1 sits at 150.
            position = get$startMargin() + room / count * (index + 0.5F);
        } else {
            // With the same 4 categories and no gap, the step is 400/3 ≈ 133.3, so index 1 sits at
            // 133.3. A single category sits at the middle of the room.
            position = get$startMargin() + (count > 1 ? room / (count - 1) * index : room / 2);
        }
        // A vertical position is flipped to count from the bottom. For example, at height 300, 100
        // becomes 200.
        return vertical ? length - position : position;
    }
}
