/*
 * Holds six stroke settings for a border (stroke type, line join, line cap, miter limit, dash
 * offset and a float dash array) as bindable variables of the JavaFX runtime. Each variable has a
 * per-instance flag short and a static slot offset. Every typed setter wraps its store in two
 * invalidation passes that report to dependents through FXBase. The generic slot methods (get$,
 * set$, invalidate$, varChangeBits$ and the rest) pick a variable by subtracting the static count
 * from the offset, so VCNT$() must have run first; the constructors call it. writeBinary and
 * readBinary write and read the same fixed field order, and readBinary returns the same object,
 * now filled in.
 */
package com.sun.stylesheet.css;

import com.sun.fxme.java.lang.String_;
import com.sun.javafx.runtime.DepChain;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.WeakBinderRef;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.FloatArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.shape.StrokeType;
import com.sun.stylesheet.CssSerializable;
import com.sun.stylesheet.StringStore;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javafx.scene.shape.StrokeLineCap;
import javafx.scene.shape.StrokeLineJoin;

/**
 * Extends CssSerializable and implements FXObject, so the runtime can drive it through the slot
 * methods below while stylesheet code stores it with writeBinary and readBinary.
 */
@Public
public class BorderStyleParams extends CssSerializable implements FXObject {

    /**
     * -1 marks the count as not yet computed; VCNT$() replaces it on first call.
     */
    private static int VCNT$ = -1;
    /**
     * Slot offsets start at the int default 0 and get their real values only inside VCNT$(), so
     * they are not usable before that call.
     */
    public static int VOFF$strokeType;
    public static int VOFF$strokeLineJoin;
    public static int VOFF$strokeLineCap;
    public static int VOFF$strokeMiterLimit;
    public static int VOFF$strokeDashOffset;
    public static int VOFF$strokeDashArray;
    /**
     * The low three bits (0x1, 0x2, 0x4) are the state that the setters and invalidate methods
     * rewrite; the other bits are only tested or set as the code below shows. The dash array
     * starts with an extra 0x80 bit.
     */
    public short VFLG$strokeType = 0x0001;
    public short VFLG$strokeLineJoin = 0x0001;
    public short VFLG$strokeLineCap = 0x0001;
    public short VFLG$strokeMiterLimit = 0x0001;
    public short VFLG$strokeDashOffset = 0x0001;
    public short VFLG$strokeDashArray = 0x0081;

    /**
     * Fills the count and the six offsets once and returns 6. Because the offsets run 0 to 5,
     * every dispatcher computes offset minus count and gets -6 to -1. For example, offset 3 gives
     * -3, which selects strokeMiterLimit.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = 6;
            VOFF$strokeType = 0;
            VOFF$strokeLineJoin = 1;
            VOFF$strokeLineCap = 2;
            VOFF$strokeMiterLimit = 3;
            VOFF$strokeDashOffset = 4;
            VOFF$strokeDashArray = 5;
        }
        return VCNT$;
    }

    @PublicInitable
    @ScriptPrivate
    @SourceName("strokeType")
    public StrokeType $strokeType;

    public StrokeType get$strokeType() {
        return this.$strokeType;
    }

    /**
     * Stores the value between two invalidation passes and then calls onReplace. Flags start at
     * 0x0001, so the first call always does the work; a later call with the same reference does
     * nothing but reset the state bits.
     */
    public StrokeType set$strokeType(StrokeType value) {
        // Runs only when bit 0x200 is set. What restrictSet$ does is left to FXBase.
        if ((VFLG$strokeType & 0x200) != 0) {
            restrictSet$(VFLG$strokeType);
        }
        final StrokeType oldValue$ = this.$strokeType;
        final short flags$ = VFLG$strokeType;
        // flags$ keeps the bits from before this OR, so the test on 0x10 below sees whether an
        // earlier set already happened.
        VFLG$strokeType |= 0x18;
        if ((oldValue$ != value || (flags$ & 0x10) == 0)) {
            // Traced from state 0x1: 0x1 & 97 equals 0x1, so invalidation runs and the state
            // becomes 97 >> 4 = 6. Then 6 & 94 equals 6, so the second pass runs and the state
            // becomes 94 >> 4 = 5. Swapping the two calls would fail the mask test.
            invalidate$strokeType(97);
            this.$strokeType = value;
            invalidate$strokeType(94);
            onReplace$strokeType(oldValue$, value);
        }
        // Sets the three state bits back to 0x1 on both paths, so the next set starts again from
        // the state the trace above assumes.
        VFLG$strokeType = (short) ((VFLG$strokeType & ~(0x0001 | 0x0002 | 0x0004) )| 0x0001);
        return this.$strokeType;
    }

    /**
     * Acts only when every state bit now set also appears in phase$. The new state is phase$
     * shifted right by four. Dependents get the phase with 0x2 and 0x20 cleared: 97 becomes 65,
     * and 94 stays 92.
     */
    public void invalidate$strokeType(final int phase$) {
        {
            final int $mask$ = VFLG$strokeType & (0x0001 | 0x0002 | 0x0004);
            if ((($mask$ & phase$) == $mask$)) {
                VFLG$strokeType = (short) ((VFLG$strokeType & ~(0x0001 | 0x0002 | 0x0004) ) | (phase$ >> 4));
                notifyDependents$(VOFF$strokeType, phase$ & ~(0x0002 | 0x0020) );
            }
        }
    }

    /**
     * An empty hook, called after the new value is stored and both invalidation passes have run.
     */
    public void onReplace$strokeType(StrokeType oldValue, StrokeType newValue) {
    }
    @PublicInitable
    @ScriptPrivate
    @SourceName("strokeLineJoin")
    public StrokeLineJoin $strokeLineJoin;

    public StrokeLineJoin get$strokeLineJoin() {
        return this.$strokeLineJoin;
    }

    /**
     * Follows the same steps as set$strokeType. Values are compared by identity, so only a
     * different enum constant triggers the passes after the first set.
     */
    public StrokeLineJoin set$strokeLineJoin(StrokeLineJoin value) {
        if ((VFLG$strokeLineJoin & 0x200) != 0) {
            restrictSet$(VFLG$strokeLineJoin);
        }
        final StrokeLineJoin oldValue$ = this.$strokeLineJoin;
        final short flags$ = VFLG$strokeLineJoin;
        VFLG$strokeLineJoin |= 0x18;
        if ((oldValue$ != value || (flags$ & 0x10) == 0)) {
            invalidate$strokeLineJoin(97);
            this.$strokeLineJoin = value;
            invalidate$strokeLineJoin(94);
            onReplace$strokeLineJoin(oldValue$, value);
        }
        VFLG$strokeLineJoin = (short) ((VFLG$strokeLineJoin & ~(0x0001 | 0x0002 | 0x0004) )| 0x0001);
        return this.$strokeLineJoin;
    }

    public void invalidate$strokeLineJoin(final int phase$) {
        {
            final int $mask$ = VFLG$strokeLineJoin & (0x0001 | 0x0002 | 0x0004);
            if ((($mask$ & phase$) == $mask$)) {
                VFLG$strokeLineJoin = (short) ((VFLG$strokeLineJoin & ~(0x0001 | 0x0002 | 0x0004) ) | (phase$ >> 4));
                notifyDependents$(VOFF$strokeLineJoin, phase$ & ~(0x0002 | 0x0020) );
            }
        }
    }

    public void onReplace$strokeLineJoin(StrokeLineJoin oldValue, StrokeLineJoin newValue) {
    }
    @PublicInitable
    @ScriptPrivate
    @SourceName("strokeLineCap")
    public StrokeLineCap $strokeLineCap;

    public StrokeLineCap get$strokeLineCap() {
        return this.$strokeLineCap;
    }

    /**
     * Follows the same steps as set$strokeType, for the line cap.
     */
    public StrokeLineCap set$strokeLineCap(StrokeLineCap value) {
        if ((VFLG$strokeLineCap & 0x200) != 0) {
            restrictSet$(VFLG$strokeLineCap);
        }
        final StrokeLineCap oldValue$ = this.$strokeLineCap;
        final short flags$ = VFLG$strokeLineCap;
        VFLG$strokeLineCap |= 0x18;
        if ((oldValue$ != value || (flags$ & 0x10) == 0)) {
            invalidate$strokeLineCap(97);
            this.$strokeLineCap = value;
            invalidate$strokeLineCap(94);
            onReplace$strokeLineCap(oldValue$, value);
        }
        VFLG$strokeLineCap = (short) ((VFLG$strokeLineCap & ~(0x0001 | 0x0002 | 0x0004) )| 0x0001);
        return this.$strokeLineCap;
    }

    public void invalidate$strokeLineCap(final int phase$) {
        {
            final int $mask$ = VFLG$strokeLineCap & (0x0001 | 0x0002 | 0x0004);
            if ((($mask$ & phase$) == $mask$)) {
                VFLG$strokeLineCap = (short) ((VFLG$strokeLineCap & ~(0x0001 | 0x0002 | 0x0004) ) | (phase$ >> 4));
                notifyDependents$(VOFF$strokeLineCap, phase$ & ~(0x0002 | 0x0020) );
            }
        }
    }

    public void onReplace$strokeLineCap(StrokeLineCap oldValue, StrokeLineCap newValue) {
    }
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("strokeMiterLimit")
    public float $strokeMiterLimit;

    public float get$strokeMiterLimit() {
        return this.$strokeMiterLimit;
    }

    /**
     * Uses the primitive float comparison. Setting NaN always runs the passes, because NaN != NaN,
     * and switching between 0.0f and -0.0f never does, because they compare equal.
     */
    public float set$strokeMiterLimit(float value) {
        if ((VFLG$strokeMiterLimit & 0x200) != 0) {
            restrictSet$(VFLG$strokeMiterLimit);
        }
        final float oldValue$ = this.$strokeMiterLimit;
        final short flags$ = VFLG$strokeMiterLimit;
        VFLG$strokeMiterLimit |= 0x18;
        if ((oldValue$ != value || (flags$ & 0x10) == 0)) {
            invalidate$strokeMiterLimit(97);
            this.$strokeMiterLimit = value;
            invalidate$strokeMiterLimit(94);
            onReplace$strokeMiterLimit(oldValue$, value);
        }
        VFLG$strokeMiterLimit = (short) ((VFLG$strokeMiterLimit & ~(0x0001 | 0x0002 | 0x0004) )| 0x0001);
        return this.$strokeMiterLimit;
    }

    public void invalidate$strokeMiterLimit(final int phase$) {
        {
            final int $mask$ = VFLG$strokeMiterLimit & (0x0001 | 0x0002 | 0x0004);
            if ((($mask$ & phase$) == $mask$)) {
                VFLG$strokeMiterLimit = (short) ((VFLG$strokeMiterLimit & ~(0x0001 | 0x0002 | 0x0004) ) | (phase$ >> 4));
                notifyDependents$(VOFF$strokeMiterLimit, phase$ & ~(0x0002 | 0x0020) );
            }
        }
    }

    public void onReplace$strokeMiterLimit(float oldValue, float newValue) {
    }
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("strokeDashOffset")
    public float $strokeDashOffset;

    public float get$strokeDashOffset() {
        return this.$strokeDashOffset;
    }

    /**
     * Follows the same steps as set$strokeMiterLimit, with the same NaN and signed-zero behaviour.
     */
    public float set$strokeDashOffset(float value) {
        if ((VFLG$strokeDashOffset & 0x200) != 0) {
            restrictSet$(VFLG$strokeDashOffset);
        }
        final float oldValue$ = this.$strokeDashOffset;
        final short flags$ = VFLG$strokeDashOffset;
        VFLG$strokeDashOffset |= 0x18;
        if ((oldValue$ != value || (flags$ & 0x10) == 0)) {
            invalidate$strokeDashOffset(97);
            this.$strokeDashOffset = value;
            invalidate$strokeDashOffset(94);
            onReplace$strokeDashOffset(oldValue$, value);
        }
        VFLG$strokeDashOffset = (short) ((VFLG$strokeDashOffset & ~(0x0001 | 0x0002 | 0x0004) )| 0x0001);
        return this.$strokeDashOffset;
    }

    public void invalidate$strokeDashOffset(final int phase$) {
        {
            final int $mask$ = VFLG$strokeDashOffset & (0x0001 | 0x0002 | 0x0004);
            if ((($mask$ & phase$) == $mask$)) {
                VFLG$strokeDashOffset = (short) ((VFLG$strokeDashOffset & ~(0x0001 | 0x0002 | 0x0004) ) | (phase$ >> 4));
                notifyDependents$(VOFF$strokeDashOffset, phase$ & ~(0x0002 | 0x0020) );
            }
        }
    }

    public void onReplace$strokeDashOffset(float oldValue, float newValue) {
    }
    /**
     * Starts as the shared empty float sequence. get$strokeDashArray checks for that exact
     * instance by identity.
     */
    @PublicReadable
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("strokeDashArray")
    public Sequence<? extends Float> $strokeDashArray = TypeInfo.Float.emptySequence;

    /**
     * When the field still holds the shared empty instance and bit 0x100 is set, it calls size$
     * and discards the result. If the field is still the empty instance after that, it replaces it
     * with a SequenceRef tied to this object and this slot. Otherwise it returns the field
     * unchanged.
     */
    public Sequence<? extends Float> get$strokeDashArray() {
        if (this.$strokeDashArray == TypeInfo.Float.emptySequence && (VFLG$strokeDashArray & 0x100) == 0x100) {
            this.size$strokeDashArray();
            if (this.$strokeDashArray == TypeInfo.Float.emptySequence) {
                this.$strokeDashArray = new SequenceRef(TypeInfo.Float, this, VOFF$strokeDashArray);
            }
        }
        return this.$strokeDashArray;
    }

    /**
     * Reads the field directly and skips get$strokeDashArray, so no SequenceRef is installed here.
     * Index checks are left to the sequence.
     */
    public float elem$strokeDashArray(int index) {
        return (float) this.$strokeDashArray.getAsFloat(index);
    }

    /**
     * Also reads the field directly, so on an untouched object it reports the size of the shared
     * empty sequence.
     */
    public int size$strokeDashArray() {
        return (int) this.$strokeDashArray.size();
    }

    /**
     * Does nothing unless bit 0x10 is set. The range change goes to dependents on every such call.
     * onReplace runs only when the phase carries 0x8, startPos$ is not negative, and both 0x10 and
     * 0x8 are set on the variable.
     */
    public void invalidate$strokeDashArray(final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        {
            if ((VFLG$strokeDashArray & 0x10) == 0x10) {
                notifyDependents$(VOFF$strokeDashArray, startPos$, endPos$, newLength$, phase$);
                if ((phase$ & 0x8) == 0x8) {
                    if (startPos$ >= 0 && (VFLG$strokeDashArray & (0x10 | 0x8) ) == (0x10 | 0x8)) {
                        onReplace$strokeDashArray(startPos$, endPos$, newLength$);
                    }
                }
            }
        }
    }

    public void onReplace$strokeDashArray(int startPos, int endPos, int newLength) {
    }

    /**
     * The argument is a slot offset. Its default is applied through the normal setter, or through
     * Sequences.set, so the usual invalidation and notification happen.
     */
    public void applyDefaults$(final int VFLGS$0) {
        {
            // Of the bits 0x8, 0x10 and 0x20 on that slot, only 0x8 may be set for the default to
            // apply.
            if (varTestBits$(VFLGS$0, (short) (0x0008 | 0x0010 | 0x0020), (short) (0x0008) )) {
                // With count 6, slot 0 gives -6 and gets CENTERED, while slot 5 gives -1 and gets
                // the empty dash array. Any other offset matches no case and does nothing.
                switch (VFLGS$0 - VCNT$) {
                    case -6: {
                        set$strokeType(StrokeType.CENTERED);
                        break;
                    }
                    case -5: {
                        set$strokeLineJoin(StrokeLineJoin.MITER);
                        break;
                    }
                    case -4: {
                        set$strokeLineCap(StrokeLineCap.BUTT);
                        break;
                    }
                    case -3: {
                        set$strokeMiterLimit(10.0f);
                        break;
                    }
                    case -2: {
                        set$strokeDashOffset(0.0f);
                        break;
                    }
                    case -1: {
                        // Goes through Sequences.set, not a direct field write, so the sequence
                        // invalidation path runs.
                        Sequences.set(this, VOFF$strokeDashArray, TypeInfo.Float.emptySequence);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Always 6, and it also makes sure the static offsets are filled.
     */
    public int count$() {
        return VCNT$();
    }
    private static int DCNT$ = -1;

    /**
     * Always returns 0. The first call only replaces the -1 sentinel.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = 0;
        }
        return 0;
    }
    private static int FCNT$ = -1;

    /**
     * Also always returns 0, in the same way as DCNT$().
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = 0;
        }
        return 0 + 0;
    }

    /**
     * Returns the two float settings boxed as Float and the dash array through its getter, which
     * may install the SequenceRef.
     */
    public Object get$(int VOFF$) {
        switch (VOFF$ - VCNT$) {
            case -6:
                return get$strokeType();
            case -5:
                return get$strokeLineJoin();
            case -4:
                return get$strokeLineCap();
            case -3:
                return Float.valueOf(get$strokeMiterLimit());
            case -2:
                return Float.valueOf(get$strokeDashOffset());
            case -1:
                return get$strokeDashArray();
            default:
                while (true) {}
        }
    }

    /**
     * Only the dash array, at -1, has elements. Elements are boxed as Float.
     */
    public Object elem$(int VOFF$, int i$) {
        switch (VOFF$ - VCNT$) {
            case -1:
                return Float.valueOf(elem$strokeDashArray(i$));
            default:
                while (true) {}
        }
    }

    /**
     * Same as elem$, but returns the primitive float.
     */
    public float getAsFloat$(int VOFF$, int i$) {
        switch (VOFF$ - VCNT$) {
            case -1:
                return elem$strokeDashArray(i$);
            default:
                while (true) {}
        }
    }

    /**
     * Delegates to size$strokeDashArray, which reads the field without lazy set-up.
     */
    public int size$(int VOFF$) {
        switch (VOFF$ - VCNT$) {
            case -1:
                return size$strokeDashArray();
            default:
                while (true) {}
        }
    }

    /**
     * Casts the value to the slot's type, so a value of the wrong type throws ClassCastException.
     * An offset outside the six slots is ignored.
     */
    public void set$(int VOFF$, final Object VAL$) {
        switch (VOFF$ - VCNT$) {
            case -6: {
                set$strokeType((StrokeType) VAL$);
                break;
            }
            case -5: {
                set$strokeLineJoin((StrokeLineJoin) VAL$);
                break;
            }
            case -4: {
                set$strokeLineCap((StrokeLineCap) VAL$);
                break;
            }
            case -3: {
                // Floats arrive boxed and are converted with Util.objectToFloat before going
                // through the normal setter.
                set$strokeMiterLimit(Util.objectToFloat(VAL$));
                break;
            }
            case -2: {
                set$strokeDashOffset(Util.objectToFloat(VAL$));
                break;
            }
            case -1: {
                // The raw Sequence cast is unchecked, so element types are not verified here.
                Sequences.set(this, VOFF$strokeDashArray, (Sequence) VAL$);
                break;
            }
            default: {
                break;
            }

        }
    }

    /**
     * Assigns the dash array field directly, with no invalidation, notification or onReplace,
     * unlike set$ at -1.
     */
    public void seq$(int VOFF$, final Object seq$) {
        switch (VOFF$ - VCNT$) {
            case -1: {
                this.$strokeDashArray = (Sequence) seq$;
                break;
            }
            default: {
                break;
            }

        }
    }

    /**
     * The five scalar variables receive only the phase. The position and length arguments matter
     * only for the dash array.
     */
    public void invalidate$(int VOFF$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        switch (VOFF$ - VCNT$) {
            case -6: {
                invalidate$strokeType(phase$);
                break;
            }
            case -5: {
                invalidate$strokeLineJoin(phase$);
                break;
            }
            case -4: {
                invalidate$strokeLineCap(phase$);
                break;
            }
            case -3: {
                invalidate$strokeMiterLimit(phase$);
                break;
            }
            case -2: {
                invalidate$strokeDashOffset(phase$);
                break;
            }
            case -1: {
                invalidate$strokeDashArray(startPos$, endPos$, newLength$, phase$);
                break;
            }
            default: {
                break;
            }

        }
    }

    /**
     * Clears flags$ and then ORs in setBits$, returning the new short widened to int. For example,
     * starting from 0x0001 with flags 0x7 and setBits 0x2, the result is 0x0002.
     */
    public int varChangeBits$(int VOFF$, final int flags$, final int setBits$) {
        switch (VOFF$ - VCNT$) {
            case -6:
                return VFLG$strokeType = (short) (VFLG$strokeType & ~flags$ | setBits$);
            case -5:
                return VFLG$strokeLineJoin = (short) (VFLG$strokeLineJoin & ~flags$ | setBits$);
            case -4:
                return VFLG$strokeLineCap = (short) (VFLG$strokeLineCap & ~flags$ | setBits$);
            case -3:
                return VFLG$strokeMiterLimit = (short) (VFLG$strokeMiterLimit & ~flags$ | setBits$);
            case -2:
                return VFLG$strokeDashOffset = (short) (VFLG$strokeDashOffset & ~flags$ | setBits$);
            case -1:
                return VFLG$strokeDashArray = (short) (VFLG$strokeDashArray & ~flags$ | setBits$);
            default:
                while (true) {}
        }
    }

    /**
     * Runs the count set-up through this(false) and then initialize$(true). The flags and defaults
     * are handled by FXBase from there.
     */
    public BorderStyleParams() {
        this(false);
        initialize$(true);
    }

    /**
     * Only makes sure the static count, offset and zero counters are filled. It does not
     * initialize the object, so callers of this form must call initialize$ themselves.
     */
    public BorderStyleParams(final boolean dummy$) {

        this.VCNT$();
        this.DCNT$();
        this.FCNT$();
    }

        
    /**
     * Builds one string per dash value, each ending in ", ", and passes that sequence as the first
     * format argument, followed by the type, join, miter limit and cap.
     */
    @Public
    public String toString() {
    final BorderStyleParams _$local$me = this;
    final ObjectArraySequence<String> seq$ = new ObjectArraySequence<String>(TypeInfo.String);
        {
        // Reads through the getter, so printing an object whose 0x100 bit is set may install the
        // SequenceRef.
        final Sequence<? extends Float> arr$ = _$local$me.get$strokeDashArray();
        final int size$ = Sequences.size(arr$);
        for (int i$ = 0; i$ < size$; i$++) {
            final float x$ = arr$.getAsFloat(i$);
            {
                seq$.add(String_.format("%s, ", new Object[]{Float.valueOf(x$)}));
            }
        }
    }

        return String_.format("strokeDashArray: [%s], strokeType: %s, strokeLineJoin: %s, strokeMiterLimit: %s, strokeLineCap: %s", new Object[]{seq$, _$local$me.get$strokeType(), _$local$me.get$strokeLineJoin(), Float.valueOf(_$local$me.get$strokeMiterLimit()), _$local$me.get$strokeLineCap()});
    }

        
    /**
     * Writes the version int 1, three ints for type, join and cap, the miter limit and dash offset
     * as floats, then the dash count followed by each dash float. readBinary reads back in exactly
     * this order.
     */
    @Public
    public void writeBinary(final DataOutputStream dout, final StringStore strings) {
        try {
            final BorderStyleParams _$local$me = this;
            {
            // With a null stream nothing is written, but every getter is still called.
            if (dout != null) {
                dout.writeInt(1);
            }
            int num$;
            // A null enum is written as 0, the same int as the enum constant whose ordinal is 0,
            // so the two cannot be told apart on reading.
            num$ = ((_$local$me.get$strokeType() == null) ? 0 : _$local$me.get$strokeType().ordinal());
            if (dout != null) {
                dout.writeInt(num$);
            }
            num$ = ((_$local$me.get$strokeLineJoin() == null) ? 0 : _$local$me.get$strokeLineJoin().ordinal());
            if (dout != null) {
                dout.writeInt(num$);
            }
            num$ = ((_$local$me.get$strokeLineCap() == null) ? 0 : _$local$me.get$strokeLineCap().ordinal());
            if (dout != null) {
                dout.writeInt(num$);
            }
            if (dout != null) {
                dout.writeFloat(_$local$me.get$strokeMiterLimit());
            }
            if (dout != null) {
                dout.writeFloat(_$local$me.get$strokeDashOffset());
            }
            // The count comes first, so a reader knows how many floats follow.
            num$ = Sequences.size(_$local$me.get$strokeDashArray());
            if (dout != null) {
                dout.writeInt(num$);
            }
            {
                final Sequence stmt$0 = _$local$me.get$strokeDashArray();
                final int size$0 = Sequences.size(stmt$0);
                for (int n$0 = 0; n$0 < size$0; n$0++) {
                    final float elm$0 = stmt$0.getAsFloat(n$0);
                    if (dout != null) {
                        dout.writeFloat(elm$0);
                    }
                }
            }
        }
        } catch (Throwable undeclared$) {
            // Any failure, including a checked IOException, leaves as the original throwable.
            // Bytes already written stay in the stream.
            throw rethrow$(undeclared$);
        }
    }

        
    /**
     * Reads the fields in the same order writeBinary writes them and sets each one through its
     * setter, so the usual invalidation and onReplace calls happen. With a null stream every read
     * yields 0 or 0.0f.
     */
    @Public
    public Object readBinary(final DataInputStream din, final String[] strings) {
        try {
            final BorderStyleParams _$local$me = this;
            {
            // leading version number, consumed but not used
            final int _$ver$ = ((din != null) ? din.readInt() : 0);
            {
                final int num$1 = ((din != null) ? din.readInt() : 0);
                final int val$1 = num$1;
                // The read int is compared with the ordinals of INSIDE and OUTSIDE. Any other
                // value, including one out of range, becomes CENTERED.
                _$local$me.set$strokeType((val$1 == ((StrokeType.INSIDE == null) ? 0 : StrokeType.INSIDE.ordinal())) ? StrokeType.INSIDE : (val$1 == ((StrokeType.OUTSIDE == null) ? 0 : StrokeType.OUTSIDE.ordinal())) ? StrokeType.OUTSIDE : StrokeType.CENTERED);
            }
            {
                final int num$0;
                final int val$0;
                num$0 = ((din != null) ? din.readInt() : 0);
                val$0 = num$0;
                // BEVEL and ROUND are matched by ordinal, and any other int becomes MITER.
                _$local$me.set$strokeLineJoin((val$0 == ((StrokeLineJoin.BEVEL == null) ? 0 : StrokeLineJoin.BEVEL.ordinal())) ? StrokeLineJoin.BEVEL : (val$0 == ((StrokeLineJoin.ROUND == null) ? 0 : StrokeLineJoin.ROUND.ordinal())) ? StrokeLineJoin.ROUND : StrokeLineJoin.MITER);
            }
            {
                final int num$;
                final int val$;
                num$ = ((din != null) ? din.readInt() : 0);
                val$ = num$;
                // SQUARE and ROUND are matched by ordinal, and any other int becomes BUTT.
                _$local$me.set$strokeLineCap((val$ == ((StrokeLineCap.SQUARE == null) ? 0 : StrokeLineCap.SQUARE.ordinal())) ? StrokeLineCap.SQUARE : (val$ == ((StrokeLineCap.ROUND == null) ? 0 : StrokeLineCap.ROUND.ordinal())) ? StrokeLineCap.ROUND : StrokeLineCap.BUTT);
            }
            _$local$me.set$strokeMiterLimit(((din != null) ? din.readFloat() : 0.0f));
            _$local$me.set$strokeDashOffset(((din != null) ? din.readFloat() : 0.0f));
                // A zero or negative length skips the loop and gives an empty dash array.
                final int len0$ = ((din != null) ? din.readInt() : 0);
                final FloatArraySequence seq$ = new FloatArraySequence();
                for (int x$ = 0; x$ < len0$; x$++) {
                    seq$.add(((din != null) ? din.readFloat() : 0.0f));
                }
            // Replaces the whole dash array in one Sequences.set call, so dependents see a single
            // change.
            Sequences.set(_$local$me, VOFF$strokeDashArray, seq$);
        }

        // Returns this object, not a new one. If an exception is thrown partway, the fields read
        // before it keep their new values.
        return _$local$me;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Storage that the FXBase dependency code reads and writes through the accessors below.
     */
    public DepChain DepChain$internal$;
    public WeakBinderRef ThisRef$internal$;

    public DepChain getDepChain$internal$() {
        return DepChain$internal$;
    }

    public void setDepChain$internal$(DepChain chain) {
        DepChain$internal$ = chain;
    }

    public WeakBinderRef getThisRef$internal$() {
        return ThisRef$internal$;
    }

    public void setThisRef$internal$(WeakBinderRef ref) {
        ThisRef$internal$ = ref;
    }

    /**
     * This and the getAs methods below add no logic and pass this object to the matching FXBase
     * routine.
     */
    public Object invoke$(int ARGUMENT$, final Object receiver$, final Object arg1$, final Object[] arg2$) {
        final Object retval;
        retval = FXBase.invoke$(this, ARGUMENT$, receiver$, arg1$, arg2$);
        return retval;
    }

    public double getAsDouble$(int ARGUMENT$, final int i$) {
        final double retval;
        retval = FXBase.getAsDouble$(this, ARGUMENT$, i$);
        return retval;
    }

    public long getAsLong$(int ARGUMENT$, final int i$) {
        final long retval;
        retval = FXBase.getAsLong$(this, ARGUMENT$, i$);
        return retval;
    }

    public int getAsInt$(int ARGUMENT$, final int i$) {
        final int retval;
        retval = FXBase.getAsInt$(this, ARGUMENT$, i$);
        return retval;
    }

    public short getAsShort$(int ARGUMENT$, final int i$) {
        final short retval;
        retval = FXBase.getAsShort$(this, ARGUMENT$, i$);
        return retval;
    }

    public byte getAsByte$(int ARGUMENT$, final int i$) {
        final byte retval;
        retval = FXBase.getAsByte$(this, ARGUMENT$, i$);
        return retval;
    }

    public char getAsChar$(int ARGUMENT$, final int i$) {
        final char retval;
        retval = FXBase.getAsChar$(this, ARGUMENT$, i$);
        return retval;
    }

    public boolean getAsBoolean$(int ARGUMENT$, final int i$) {
        final boolean retval;
        retval = FXBase.getAsBoolean$(this, ARGUMENT$, i$);
        return retval;
    }

    /**
     * The lifecycle steps are passed to FXBase. That code decides their order and calls back into
     * applyDefaults$(int) per slot.
     */
    public void complete$() {
        FXBase.complete$(this);
    }

    public void postInit$() {
        FXBase.postInit$(this);
    }

    public void userInit$() {
        FXBase.userInit$(this);
    }

    public void applyDefaults$() {
        FXBase.applyDefaults$(this);
    }

    public void initVars$() {
        FXBase.initVars$(this);
    }

    /**
     * Called by the no-argument constructor with true.
     */
    public void initialize$(final boolean defaultsApplied$) {
        FXBase.initialize$(this, defaultsApplied$);
    }

    public Class getType$(int VOFF$) {
        final Class retval;
        retval = FXBase.getType$(this, VOFF$);
        return retval;
    }

    public int getListenerCount$() {
        final int retval;
        retval = FXBase.getListenerCount$(this);
        return retval;
    }

    /**
     * Forwards a dependency update with its range and phase to FXBase.
     */
    public boolean update$(final FXObject parent$, int parentOffset$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        final boolean retval;
        retval = FXBase.update$(this, parent$, parentOffset$, startPos$, endPos$, newLength$, phase$);
        return retval;
    }

    /**
     * Called from invalidate$strokeDashArray with the changed range.
     */
    public void notifyDependents$(final int varNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        FXBase.notifyDependents$(this, varNum$, startPos$, endPos$, newLength$, phase$);
    }

    /**
     * Called from each scalar invalidate method with the already masked phase.
     */
    public void notifyDependents$(final int varNum$, final int phase$) {
        FXBase.notifyDependents$(this, varNum$, phase$);
    }

    public void switchDependence$(final FXObject newDep$, int newOffset$, FXObject oldDep$, int oldOffset$, final int depNum$) {
        FXBase.switchDependence$(this, newDep$, newOffset$, oldDep$, oldOffset$, depNum$);
    }

    public void removeDependent$(int varNum$, FXObject oldDep$) {
        FXBase.removeDependent$(this, varNum$, oldDep$);
    }

    public void addDependent$(int varNum$, final FXObject dep$, int depOffset$) {
        FXBase.addDependent$(this, varNum$, dep$, depOffset$);
    }

    /**
     * Called by every typed setter when bit 0x200 is set on that variable.
     */
    public void restrictSet$(int varNum$) {
        FXBase.restrictSet$(this, varNum$);
    }

    /**
     * Used by applyDefaults$(int) to check the 0x8, 0x10 and 0x20 bits of a slot.
     */
    public boolean varTestBits$(final int varNum$, final int flags$, final int match$) {
        final boolean retval;
        retval = FXBase.varTestBits$(this, varNum$, flags$, match$);
        return retval;
    }

    public void setFlags$(final int varNum$, final int set$) {
        FXBase.setFlags$(this, varNum$, set$);
    }

    public int getFlags$(final int varNum$) {
        final int retval;
        retval = FXBase.getFlags$(this, varNum$);
        return retval;
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast leaves the throwable unchanged. The declared return type lets callers
        // write throw rethrow$(...), so each catch block ends in a throw and needs no return
        // value.
        throw (T) thrown;
    }
}
