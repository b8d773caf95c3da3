/*
 * Turns the -fx-border-image-* style keys into ImageBorder objects and keeps each border's vars
 * behind change-tracking accessors. BorderImageSliceType and BorderImageRepeatType parse single
 * keys into BorderImageSlice and BorderImageRepeat holders. ImageBorderType.convert then lines
 * those lists up by layer index with the sources, widths and insets, and builds one border per
 * non-null source. Every var has a value field, a short flags field and a static offset; get$,
 * set$, invalidate$ and varChangeBits$ route an offset to its accessor and pass any other offset
 * to Border. Script-level constants, the key list and TYPE are statics filled by
 * ImageBorder$Script while the class loads. Objects here are built in a fixed order: construct
 * with true, initVars$, set or default each var in offset order, then complete$.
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
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Margins;
import com.sun.stylesheet.css.Size;
import com.sun.stylesheet.css.SizeUnits;
import com.sun.stylesheet.css.Type;
import com.sun.stylesheet.css.Value;

import javafx.geometry.Insets;
import javafx.scene.image.Image;
import javafx.scene.text.Font;

/**
 * Border drawn from an image. It adds the image, four slice sizes, the proportionalSlice and
 * fillCenter flags, and a Repeat for each axis to the inherited widths and offsets. The image is
 * cut by the slices into nine parts: the corners are drawn in the corners of the border's box
 * (its widths wide), the edges along its sides, stretched (NO_REPEAT) or tiled, and the middle
 * over the inside when fillCenter is set. Slices are pixels of the image, or fractions of its
 * size when proportionalSlice is set.
 */
@Public
public class ImageBorder extends Border implements FXObject {
    /**
     * Total var count including Border's; 0 means it has not been computed yet, and VCNT$() fills
     * it on first call.
     */
    private static int VCNT$;
    /**
     * Offsets of this class's nine vars among all vars of an ImageBorder, assigned by VCNT$() as
     * the last nine slots after Border's.
     */
    public static int VOFF$image;
    public static int VOFF$fillCenter;
    public static int VOFF$leftSlice;
    public static int VOFF$topSlice;
    public static int VOFF$rightSlice;
    public static int VOFF$bottomSlice;
    public static int VOFF$proportionalSlice;
    public static int VOFF$repeatX;
    public static int VOFF$repeatY;
    /**
     * One flag word per var, each starting at 1; the setters and invalidate methods keep a state
     * in the low three bits (mask 7) and test bits 0x10 and 0x200 above it.
     */
    public short VFLG$image = (short) 1;
    public short VFLG$fillCenter = (short) 1;
    public short VFLG$leftSlice = (short) 1;
    public short VFLG$topSlice = (short) 1;
    public short VFLG$rightSlice = (short) 1;
    public short VFLG$bottomSlice = (short) 1;
    public short VFLG$proportionalSlice = (short) 1;
    public short VFLG$repeatX = (short) 1;
    public short VFLG$repeatY = (short) 1;
    /**
     * Stays null when not set during building, because applyDefaults$ hands it to Border's
     * applyDefaults$, whose body is empty.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("image")
    public Image $image;
    /**
     * Set by ImageBorderType from the slice's fill word.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("fillCenter")
    public boolean $fillCenter;
    /**
     * Slice sizes are pixels, or fractions such as 0.25 for 25% when proportionalSlice is set, as
     * computed by ImageBorderType.amount.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("leftSlice")
    public float $leftSlice;
    @PublicInitable
    @ScriptPrivate
    @SourceName("topSlice")
    public float $topSlice;
    @PublicInitable
    @ScriptPrivate
    @SourceName("rightSlice")
    public float $rightSlice;
    @PublicInitable
    @ScriptPrivate
    @SourceName("bottomSlice")
    public float $bottomSlice;
    /**
     * True when the slice's top side was a percentage; every side is then read as a fraction, and
     * a pixel side becomes 0.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("proportionalSlice")
    public boolean $proportionalSlice;
    /**
     * Taken from the layer's BorderImageRepeat, or NO_REPEAT from applyDefaults$ when no repeat
     * key was given.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("repeatX")
    public Repeat $repeatX;
    @PublicInitable
    @ScriptPrivate
    @SourceName("repeatY")
    public Repeat $repeatY;
    /**
     * Init maps, one per class built in this file; each stays null until its GETMAP$ method first
     * builds it, and is reused after that.
     */
    static short[] MAP$com$sun$stylesheet$css$Size;
    static short[] MAP$com$sun$stylesheet$css$Margins;
    static short[] MAP$com$sun$javafx$scene$layout$region$ImageBorder$BorderImageRepeat;
    static short[] MAP$com$sun$javafx$scene$layout$region$ImageBorder$BorderImageSlice;
    static short[] MAP$com$sun$javafx$scene$layout$region$ImageBorder;
    /**
     * A 100 PERCENT Size shared by all four sides of DEFAULT_MARGINS.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("ONE_HUNDRED_PERCENT")
    public static Size $ONE_HUNDRED_PERCENT;
    /**
     * makeMargins returns this same instance for an empty size list, and BorderImageSlice takes it
     * as its default margins, so it is shared rather than copied.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULT_MARGINS")
    public static Margins $DEFAULT_MARGINS;
    /**
     * Used by ImageBorderType.convert when no slice key was given.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULT_SLICE")
    public static BorderImageSlice $DEFAULT_SLICE;
    /**
     * Empty from this initializer until ImageBorder$Script.applyDefaults$ fills it with the five
     * border-image keys during class loading.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.<Key>getTypeInfo().emptySequence;
    /**
     * BorderImageRepeatType returns this instance itself for every repeat-x word, so all such
     * layers share one object.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("REPEAT_X")
    public static BorderImageRepeat $REPEAT_X;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("REPEAT_Y")
    public static BorderImageRepeat $REPEAT_Y;
    /**
     * The ImageBorderType instance, stored through set$TYPE while the class loads.
     */
    @Static
    @Def
    @Public
    @SourceName("TYPE")
    public static Type $TYPE;

    /**
     * The single script object that owns the static vars' dependents. It is created before the
     * static block runs, because field initializers and static blocks run in text order.
     */
    public static ImageBorder$Script $script$com$sun$javafx$scene$layout$region$ImageBorder$ = new ImageBorder$Script(false);

    static {
        // initialize$ and then applyDefaults$ fill the statics; DEFAULT_SLICE, the repeats, the
        // keys and TYPE are only set once this block has run.
        $script$com$sun$javafx$scene$layout$region$ImageBorder$.initialize$(false);
        $script$com$sun$javafx$scene$layout$region$ImageBorder$.applyDefaults$();
    }

    /**
     * Computes the count once. Border.VCNT$() returns 0, so count is 9, image gets offset 0,
     * fillCenter 1, and so on up to repeatY at 8; later calls return the cached 9.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            final int count = VCNT$ = Border.VCNT$() + 9;
            VOFF$image = count - 9;
            VOFF$fillCenter = count - 8;
            VOFF$leftSlice = count - 7;
            VOFF$topSlice = count - 6;
            VOFF$rightSlice = count - 5;
            VOFF$bottomSlice = count - 4;
            VOFF$proportionalSlice = count - 3;
            VOFF$repeatX = count - 2;
            VOFF$repeatY = count - 1;
        }
        return VCNT$;
    }

    /**
     * The instance view of VCNT$(); the build loops use it as the number of vars to visit.
     */
    public int count$() {
        return VCNT$();
    }


    public Image get$image() {
        return $image;
    }

    /**
     * Setter pattern shared by every var here. If flag bit 0x200 is set, restrictSet$ gets the
     * flags first. Bits 0x18 are then set. When the value differs, or bit 0x10 was still clear
     * before this call, dependents are invalidated with phase 97, the field is stored, they are
     * invalidated with 94, and onReplace runs. The low three bits go back to 1 in every case.
     */
    public Image set$image(Image value) {
        if ((VFLG$image & 0x200) != 0) { restrictSet$(VFLG$image); }
        final Image old = $image; final short flags = VFLG$image; VFLG$image |= 0x18;
        // Image is compared by reference, so an equal but distinct object still counts as a
        // change; the 0x10 test makes the first assignment notify even when it matches the current
        // value.
        if (old != value || (flags & 0x10) == 0) { invalidate$image(97); $image = value; invalidate$image(94); onReplace$image(old, value); }
        VFLG$image = (short) (VFLG$image & ~7 | 1);
        return $image;
    }

    /**
     * Acts only when all bits of the current state appear in phase. Starting from state 1, phase
     * 97 (0x61) passes, the state becomes 97 >> 4 = 6, and dependents get 97 & ~0x22 = 65. A
     * second 97 then finds 6 & 97 = 0 and is skipped, while 94 passes with 6 & 94 = 6, leaving
     * state 5 and sending 92.
     */
    public void invalidate$image(int phase) {
        final int state = VFLG$image & 7;
        if ((state & phase) == state) {
            VFLG$image = (short) (VFLG$image & ~7 | phase >> 4);
            notifyDependents$(VOFF$image, phase & ~0x22);
        }
    }

    /**
     * Empty hook, called after each accepted change with the old and new values; subclasses may
     * override it.
     */
    public void onReplace$image(Image oldValue, Image newValue) {}

    public boolean get$fillCenter() {
        return $fillCenter;
    }

    /**
     * Booleans compare by value, so setting the flag it already holds does nothing once an earlier
     * call has set bit 0x10.
     */
    public boolean set$fillCenter(boolean value) {
        if ((VFLG$fillCenter & 0x200) != 0) { restrictSet$(VFLG$fillCenter); }
        final boolean old = $fillCenter; final short flags = VFLG$fillCenter; VFLG$fillCenter |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$fillCenter(97); $fillCenter = value; invalidate$fillCenter(94); onReplace$fillCenter(old, value); }
        VFLG$fillCenter = (short) (VFLG$fillCenter & ~7 | 1);
        return $fillCenter;
    }

    /**
     * Same state test as invalidate$image, reporting offset VOFF$fillCenter to dependents.
     */
    public void invalidate$fillCenter(int phase) {
        final int state = VFLG$fillCenter & 7;
        if ((state & phase) == state) {
            VFLG$fillCenter = (short) (VFLG$fillCenter & ~7 | phase >> 4);
            notifyDependents$(VOFF$fillCenter, phase & ~0x22);
        }
    }

    public void onReplace$fillCenter(boolean oldValue, boolean newValue) {}

    public float get$leftSlice() {
        return $leftSlice;
    }

    /**
     * Receives s[3], the left side, from ImageBorderType.convert as map case 6. Floats compare
     * with !=, so NaN always counts as a change, while 0.0 and -0.0 count as equal.
     */
    public float set$leftSlice(float value) {
        if ((VFLG$leftSlice & 0x200) != 0) { restrictSet$(VFLG$leftSlice); }
        final float old = $leftSlice; final short flags = VFLG$leftSlice; VFLG$leftSlice |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$leftSlice(97); $leftSlice = value; invalidate$leftSlice(94); onReplace$leftSlice(old, value); }
        VFLG$leftSlice = (short) (VFLG$leftSlice & ~7 | 1);
        return $leftSlice;
    }

    public void invalidate$leftSlice(int phase) {
        final int state = VFLG$leftSlice & 7;
        if ((state & phase) == state) {
            VFLG$leftSlice = (short) (VFLG$leftSlice & ~7 | phase >> 4);
            notifyDependents$(VOFF$leftSlice, phase & ~0x22);
        }
    }

    public void onReplace$leftSlice(float oldValue, float newValue) {}

    public float get$topSlice() {
        return $topSlice;
    }

    /**
     * Receives s[0], the top side, from ImageBorderType.convert as map case 3.
     */
    public float set$topSlice(float value) {
        if ((VFLG$topSlice & 0x200) != 0) { restrictSet$(VFLG$topSlice); }
        final float old = $topSlice; final short flags = VFLG$topSlice; VFLG$topSlice |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$topSlice(97); $topSlice = value; invalidate$topSlice(94); onReplace$topSlice(old, value); }
        VFLG$topSlice = (short) (VFLG$topSlice & ~7 | 1);
        return $topSlice;
    }

    public void invalidate$topSlice(int phase) {
        final int state = VFLG$topSlice & 7;
        if ((state & phase) == state) {
            VFLG$topSlice = (short) (VFLG$topSlice & ~7 | phase >> 4);
            notifyDependents$(VOFF$topSlice, phase & ~0x22);
        }
    }

    public void onReplace$topSlice(float oldValue, float newValue) {}

    public float get$rightSlice() {
        return $rightSlice;
    }

    /**
     * Receives s[1], the right side, as map case 4 in ImageBorderType.convert.
     */
    public float set$rightSlice(float value) {
        if ((VFLG$rightSlice & 0x200) != 0) { restrictSet$(VFLG$rightSlice); }
        final float old = $rightSlice; final short flags = VFLG$rightSlice; VFLG$rightSlice |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$rightSlice(97); $rightSlice = value; invalidate$rightSlice(94); onReplace$rightSlice(old, value); }
        VFLG$rightSlice = (short) (VFLG$rightSlice & ~7 | 1);
        return $rightSlice;
    }

    public void invalidate$rightSlice(int phase) {
        final int state = VFLG$rightSlice & 7;
        if ((state & phase) == state) {
            VFLG$rightSlice = (short) (VFLG$rightSlice & ~7 | phase >> 4);
            notifyDependents$(VOFF$rightSlice, phase & ~0x22);
        }
    }

    public void onReplace$rightSlice(float oldValue, float newValue) {}

    public float get$bottomSlice() {
        return $bottomSlice;
    }

    /**
     * Receives s[2], the bottom side, as map case 5 in ImageBorderType.convert.
     */
    public float set$bottomSlice(float value) {
        if ((VFLG$bottomSlice & 0x200) != 0) { restrictSet$(VFLG$bottomSlice); }
        final float old = $bottomSlice; final short flags = VFLG$bottomSlice; VFLG$bottomSlice |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$bottomSlice(97); $bottomSlice = value; invalidate$bottomSlice(94); onReplace$bottomSlice(old, value); }
        VFLG$bottomSlice = (short) (VFLG$bottomSlice & ~7 | 1);
        return $bottomSlice;
    }

    public void invalidate$bottomSlice(int phase) {
        final int state = VFLG$bottomSlice & 7;
        if ((state & phase) == state) {
            VFLG$bottomSlice = (short) (VFLG$bottomSlice & ~7 | phase >> 4);
            notifyDependents$(VOFF$bottomSlice, phase & ~0x22);
        }
    }

    public void onReplace$bottomSlice(float oldValue, float newValue) {}

    public boolean get$proportionalSlice() {
        return $proportionalSlice;
    }

    /**
     * Set from the proportional test in ImageBorderType.convert as map case 7.
     */
    public boolean set$proportionalSlice(boolean value) {
        if ((VFLG$proportionalSlice & 0x200) != 0) { restrictSet$(VFLG$proportionalSlice); }
        final boolean old = $proportionalSlice; final short flags = VFLG$proportionalSlice; VFLG$proportionalSlice |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$proportionalSlice(97); $proportionalSlice = value; invalidate$proportionalSlice(94); onReplace$proportionalSlice(old, value); }
        VFLG$proportionalSlice = (short) (VFLG$proportionalSlice & ~7 | 1);
        return $proportionalSlice;
    }

    public void invalidate$proportionalSlice(int phase) {
        final int state = VFLG$proportionalSlice & 7;
        if ((state & phase) == state) {
            VFLG$proportionalSlice = (short) (VFLG$proportionalSlice & ~7 | phase >> 4);
            notifyDependents$(VOFF$proportionalSlice, phase & ~0x22);
        }
    }

    public void onReplace$proportionalSlice(boolean oldValue, boolean newValue) {}

    public Repeat get$repeatX() {
        return $repeatX;
    }

    /**
     * Set in map case 13 from the layer's repeat; Repeat values compare by reference.
     */
    public Repeat set$repeatX(Repeat value) {
        if ((VFLG$repeatX & 0x200) != 0) { restrictSet$(VFLG$repeatX); }
        final Repeat old = $repeatX; final short flags = VFLG$repeatX; VFLG$repeatX |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$repeatX(97); $repeatX = value; invalidate$repeatX(94); onReplace$repeatX(old, value); }
        VFLG$repeatX = (short) (VFLG$repeatX & ~7 | 1);
        return $repeatX;
    }

    public void invalidate$repeatX(int phase) {
        final int state = VFLG$repeatX & 7;
        if ((state & phase) == state) {
            VFLG$repeatX = (short) (VFLG$repeatX & ~7 | phase >> 4);
            notifyDependents$(VOFF$repeatX, phase & ~0x22);
        }
    }

    public void onReplace$repeatX(Repeat oldValue, Repeat newValue) {}

    public Repeat get$repeatY() {
        return $repeatY;
    }

    /**
     * Set in map case 14, or defaulted to NO_REPEAT by applyDefaults$.
     */
    public Repeat set$repeatY(Repeat value) {
        if ((VFLG$repeatY & 0x200) != 0) { restrictSet$(VFLG$repeatY); }
        final Repeat old = $repeatY; final short flags = VFLG$repeatY; VFLG$repeatY |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$repeatY(97); $repeatY = value; invalidate$repeatY(94); onReplace$repeatY(old, value); }
        VFLG$repeatY = (short) (VFLG$repeatY & ~7 | 1);
        return $repeatY;
    }

    public void invalidate$repeatY(int phase) {
        final int state = VFLG$repeatY & 7;
        if ((state & phase) == state) {
            VFLG$repeatY = (short) (VFLG$repeatY & ~7 | phase >> 4);
            notifyDependents$(VOFF$repeatY, phase & ~0x22);
        }
    }

    public void onReplace$repeatY(Repeat oldValue, Repeat newValue) {}

    /** The repeats default to stretching (NO_REPEAT) along both axes. */
    public void applyDefaults$(int varNum) {
        // Runs only when varTestBits$ with mask 0x38 and value 8 holds for this var; each build
        // loop sets bit 8 on a var with varChangeBits$ just before it calls here.
        if (varTestBits$(varNum, 0x38, 8)) {
            if (varNum == VOFF$repeatX) {
                set$repeatX(Repeat.NO_REPEAT);
            } else if (varNum == VOFF$repeatY) {
                set$repeatY(Repeat.NO_REPEAT);
            } else {
                // Every other var, including image, the slices, fillCenter and proportionalSlice,
                // goes to Border.applyDefaults$, whose body is empty, so it keeps null, 0 or
                // false.
                super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Offsets are read relative to the VCNT$ field. With 9 vars, offset 0 gives -9 (image) and
     * offset 8 gives -1 (repeatY); anything else belongs to Border. The field must already hold 9,
     * which the boolean constructor ensures by calling VCNT$().
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -9: return get$image();
            case -8: return get$fillCenter();
            case -7: return get$leftSlice();
            case -6: return get$topSlice();
            case -5: return get$rightSlice();
            case -4: return get$bottomSlice();
            case -3: return get$proportionalSlice();
            case -2: return get$repeatX();
            case -1: return get$repeatY();
            default: return super.get$(varNum);
        }
    }

    /**
     * Boxed values for the boolean and float vars go through Util.objectToBoolean and
     * Util.objectToFloat. Object vars are cast, so a value of the wrong type throws
     * ClassCastException.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -9: set$image((Image) value); return;
            case -8: set$fillCenter(Util.objectToBoolean(value)); return;
            case -7: set$leftSlice(Util.objectToFloat(value)); return;
            case -6: set$topSlice(Util.objectToFloat(value)); return;
            case -5: set$rightSlice(Util.objectToFloat(value)); return;
            case -4: set$bottomSlice(Util.objectToFloat(value)); return;
            case -3: set$proportionalSlice(Util.objectToBoolean(value)); return;
            case -2: set$repeatX((Repeat) value); return;
            case -1: set$repeatY((Repeat) value); return;
            default: super.set$(varNum, value);
        }
    }

    /**
     * Only phase reaches the per-var methods; the start, end and length arguments matter only for
     * sequence vars, which this class does not have, so only Border receives them.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -9: invalidate$image(phase); return;
            case -8: invalidate$fillCenter(phase); return;
            case -7: invalidate$leftSlice(phase); return;
            case -6: invalidate$topSlice(phase); return;
            case -5: invalidate$rightSlice(phase); return;
            case -4: invalidate$bottomSlice(phase); return;
            case -3: invalidate$proportionalSlice(phase); return;
            case -2: invalidate$repeatX(phase); return;
            case -1: invalidate$repeatY(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears, then sets, and returns the new flags; for example, flags 1 with clearBits 0 and
     * setBits 8 become 9.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -9: return VFLG$image = (short) (VFLG$image & ~clearBits | setBits);
            case -8: return VFLG$fillCenter = (short) (VFLG$fillCenter & ~clearBits | setBits);
            case -7: return VFLG$leftSlice = (short) (VFLG$leftSlice & ~clearBits | setBits);
            case -6: return VFLG$topSlice = (short) (VFLG$topSlice & ~clearBits | setBits);
            case -5: return VFLG$rightSlice = (short) (VFLG$rightSlice & ~clearBits | setBits);
            case -4: return VFLG$bottomSlice = (short) (VFLG$bottomSlice & ~clearBits | setBits);
            case -3: return VFLG$proportionalSlice = (short) (VFLG$proportionalSlice & ~clearBits | setBits);
            case -2: return VFLG$repeatX = (short) (VFLG$repeatX & ~clearBits | setBits);
            case -1: return VFLG$repeatY = (short) (VFLG$repeatY & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Goes through the boolean constructor and then runs initialize$(true) for all vars. The build
     * helpers instead use the boolean constructor and drive each var themselves.
     */
    public ImageBorder() {
        this(false);
        initialize$(true);
    }

    /**
     * VCNT$() is called for its side effect after the superclass is built. Its return value is
     * not used.
     */
    public ImageBorder(boolean $dummy) {
        super($dummy);
        VCNT$();
    }

    /** A size of value in units. */
    static Size size(float value, SizeUnits units) {
        // Each build helper follows the same steps: construct with true, run initVars$, visit each
        // var in offset order, set bit 8 on it, then either assign it or take its default, and
        // finish with complete$.
        final Size size = new Size(true);
        size.initVars$();
        final short[] map = GETMAP$com$sun$stylesheet$css$Size();
        for (int i = 0; i < size.count$(); i++) {
            size.varChangeBits$(i, 0, 8);
            // map[i] gives var i's position among the offsets passed to the matching GETMAP$ call
            // (value first, units second), so these case numbers must follow that order.
            switch (map[i]) {
                case 1: size.set$value(value); break;
                case 2: size.set$units(units); break;
                default: size.applyDefaults$(i);
            }
        }
        size.complete$();
        return size;
    }

    /** Margins of the four sizes, clockwise from the top. */
    static Margins margins(Size top, Size right, Size bottom, Size left) {
        // Same loop as size; cases 1 to 4 follow the top, right, bottom, left order of the Margins
        // GETMAP$ call.
        final Margins margins = new Margins(true);
        margins.initVars$();
        final short[] map = GETMAP$com$sun$stylesheet$css$Margins();
        for (int i = 0; i < margins.count$(); i++) {
            margins.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1: margins.set$top(top); break;
                case 2: margins.set$right(right); break;
                case 3: margins.set$bottom(bottom); break;
                case 4: margins.set$left(left); break;
                default: margins.applyDefaults$(i);
            }
        }
        margins.complete$();
        return margins;
    }

    /**
     * BorderImageSlice has no setters, so both fields are written directly and no dependents hear
     * of it. The margins flag has its low three bits replaced and 0x19 ORed in, which turns its
     * starting 1 into 25, the value the fill flag starts with.
     */
    static BorderImageSlice slice(Margins margins, boolean fill) {
        final BorderImageSlice slice = new BorderImageSlice(true);
        slice.initVars$();
        slice.$BorderImageSlice$margins = margins;
        slice.$BorderImageSlice$fill = fill;
        slice.VFLG$BorderImageSlice$margins = (short) (slice.VFLG$BorderImageSlice$margins & ~7 | 0x19);
        slice.complete$();
        return slice;
    }

    /**
     * Same loop as size, with case 1 for repeatX and case 2 for repeatY. It is called for the
     * REPEAT_X and REPEAT_Y constants and by BorderImageRepeatType.
     */
    static BorderImageRepeat repeat(Repeat x, Repeat y) {
        final BorderImageRepeat repeat = new BorderImageRepeat(true);
        repeat.initVars$();
        final short[] map = GETMAP$com$sun$javafx$scene$layout$region$ImageBorder$BorderImageRepeat();
        for (int i = 0; i < repeat.count$(); i++) {
            repeat.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1: repeat.set$repeatX(x); break;
                case 2: repeat.set$repeatY(y); break;
                default: repeat.applyDefaults$(i);
            }
        }
        repeat.complete$();
        return repeat;
    }

    /** The parsed parts of a value: its own parsed object, or each of its sub-values'. */
    static Object[] parts(Value value) {
        // A value with no sub-values yields one part, its own parsed object. One with three
        // sub-values yields their three parsed objects, in order.
        if (value.size$values() == 0) {
            return new Object[] {value.get$parsed()};
        }
        final Object[] parts = new Object[value.size$values()];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = value.get$values().get(i).get$parsed();
        }
        return parts;
    }

    /** The comma-separated layers of a value (the value itself when it has one layer). */
    static Sequence<? extends Value> layers(Value value) {
        // When the first sub-value has no parsed object of its own, the sub-values are taken as
        // the layers and returned directly. Any other value, including one whose sub-values are
        // parsed, is wrapped as a single layer. Only the first sub-value is checked.
        if (value.size$values() > 0 && value.get$values().get(0).get$parsed() == null) {
            return value.get$values();
        }
        final ObjectArraySequence<Value> layers = new ObjectArraySequence<Value>(TypeInfo.<Value>getTypeInfo());
        layers.add(value);
        return layers;
    }

    /**
     * Null for an empty list; otherwise index i clamped to the last entry. With two slices and
     * three sources, the third source (i = 2) reuses the second slice (index 1).
     */
    static Object layer(Sequence values, int i) {
        return values.size() == 0 ? null : values.get(Math.min(i, values.size() - 1));
    }

    /**
     * The type of the whole border image: converts the -fx-border-image-* keys together into one
     * ImageBorder per source image.
     */
    @Static
    @ScriptPrivate
    public static class ImageBorderType extends Type implements FXObject {

        /**
         * A layer without its own slice, width, insets or repeat takes the last one given; the
         * slice defaults to the whole image (100%), the widths to the sliced parts' own sizes.
         */
        @Public
        public Object convert(Sequence<? extends Key> keys) {
            // All five lists start as the same empty sequence. A key whose property matches none
            // of the five names is ignored, and when a property appears twice the later key wins.
            Sequence sources = TypeInfo.getTypeInfo().emptySequence;
            Sequence slices = sources, widths = sources, insets = sources, repeats = sources;
            for (int i = 0; i < Sequences.size(keys); i++) {
                final Key key = keys.get(i);
                // A null key gives a null value and an empty property, so it matches nothing.
                final Sequence value = SequencesBase.convertObjectToSequence(key != null ? key.get$value() : null);
                final String property = key != null ? key.get$property() : "";
                if (Checks.equals(property, "-fx-border-image-source")) {
                    sources = value;
                } else if (Checks.equals(property, "-fx-border-image-slice")) {
                    slices = value;
                } else if (Checks.equals(property, "-fx-border-image-width")) {
                    widths = value;
                } else if (Checks.equals(property, "-fx-border-image-insets")) {
                    insets = value;
                } else if (Checks.equals(property, "-fx-border-image-repeat")) {
                    repeats = value;
                }
            }
            final ObjectArraySequence<ImageBorder> borders = new ObjectArraySequence<ImageBorder>(TypeInfo.<ImageBorder>getTypeInfo());
            // Sources drive the output, one border per non-null source. A null source is skipped
            // but still uses up index i, so later sources keep their own slice, width, insets and
            // repeat layers.
            for (int i = 0; i < sources.size(); i++) {
                if (sources.get(i) == null) {
                    continue;
                }
                // Built with the same steps as the helpers, but matching on Image.VOFF$url instead
                // of a map: the url is the source's String.valueOf form, and every other Image var
                // takes its default.
                final Image image = new Image(true);
                image.initVars$();
                for (int varNum = 0; varNum < image.count$(); varNum++) {
                    image.varChangeBits$(varNum, 0, 8);
                    if (varNum == Image.VOFF$url) {
                        image.set$url(String.valueOf(sources.get(i)));
                    } else {
                        image.applyDefaults$(varNum);
                    }
                }
                image.complete$();
                // With no slice key, DEFAULT_SLICE (100% on every side, no fill) is used;
                // otherwise the slice layer for i. The cast expects the BorderImageSlice objects
                // that BorderImageSliceType produces.
                final BorderImageSlice slice = (BorderImageSlice) (slices.size() > 0 ? layer(slices, i) : get$DEFAULT_SLICE());
                final Margins m = slice.get$BorderImageSlice$margins();
                // The top side alone decides proportion. For slice 25% 10, makeMargins gives top
                // 25%, right 10 px, bottom 25% and left 10 px; top is a percentage, so s becomes
                // {0.25, 0, 0.25, 0}, because amount drops the pixel sides to 0.
                final boolean proportional = m.get$top() != null && m.get$top().get$units() == SizeUnits.PERCENT;
                final float[] s = {amount(m.get$top(), proportional), amount(m.get$right(), proportional),
                    amount(m.get$bottom(), proportional), amount(m.get$left(), proportional)};
                // Null either when no width key was given or when that layer's entry is null; both
                // cases fall back to widths computed from the slice.
                final Insets width = (Insets) layer(widths, i);
                // With no repeat key, repeat stays null, and cases 13 and 14 then take NO_REPEAT
                // from applyDefaults$.
                final BorderImageRepeat repeat = (BorderImageRepeat) (repeats.size() > 0 ? layer(repeats, i) : null);
                // The image size is read after complete$ and is used only for proportional widths.
                final float iw = image.get$width(), ih = image.get$height();
                final ImageBorder border = new ImageBorder(true);
                border.initVars$();
                final short[] map = GETMAP$com$sun$javafx$scene$layout$region$ImageBorder();
                // Case numbers follow the ImageBorder GETMAP$ order: image, fillCenter, the top,
                // right, bottom and left slices, proportionalSlice, the four widths, offsets,
                // repeatX, repeatY. The slices run top first here, while their offsets run left
                // first.
                for (int varNum = 0; varNum < border.count$(); varNum++) {
                    border.varChangeBits$(varNum, 0, 8);
                    switch (map[varNum]) {
                        case 1: border.set$image(image); break;
                        case 2: border.set$fillCenter(slice.get$BorderImageSlice$fill()); break;
                        case 3: border.set$topSlice(s[0]); break;
                        case 4: border.set$rightSlice(s[1]); break;
                        case 5: border.set$bottomSlice(s[2]); break;
                        case 6: border.set$leftSlice(s[3]); break;
                        case 7: border.set$proportionalSlice(proportional); break;
                        // Without a width layer, the width is the slice size: its pixels as given,
                        // or its fraction times the image height for top and bottom and times the
                        // image width for left and right. For a 60 by 40 image and a 25% slice,
                        // top and bottom get 10 and left and right get 15.
                        case 8: border.set$topWidth(width != null ? width.get$top() : proportional ? s[0] * ih : s[0]); break;
                        case 9: border.set$rightWidth(width != null ? width.get$right() : proportional ? s[1] * iw : s[1]); break;
                        case 10: border.set$bottomWidth(width != null ? width.get$bottom() : proportional ? s[2] * ih : s[2]); break;
                        case 11: border.set$leftWidth(width != null ? width.get$left() : proportional ? s[3] * iw : s[3]); break;
                        // Offsets come straight from the insets layer and are null when no insets
                        // key was given.
                        case 12: border.set$offsets((Insets) layer(insets, i)); break;
                        case 13: if (repeat != null) { border.set$repeatX(repeat.get$repeatX()); } else { border.applyDefaults$(varNum); } break;
                        case 14: if (repeat != null) { border.set$repeatY(repeat.get$repeatY()); } else { border.applyDefaults$(varNum); } break;
                        default: border.applyDefaults$(varNum);
                    }
                }
                border.complete$();
                borders.add(border);
            }
            // Always a sequence, even for a single border, whereas the slice and repeat types
            // return a bare object for a single layer.
            return borders;
        }

        /** A slice as pixels, or as a fraction of the image for percentages. */
        private static float amount(Size size, boolean proportional) {
            // A missing side counts as 0.
            if (size == null) {
                return 0.0F;
            }
            // In proportional mode only percentages count, as value / 100, so 25% gives 0.25 and a
            // pixel size gives 0. Otherwise the raw value is used whatever its units, so a
            // percentage side in a pixel slice keeps its number: 25% gives 25.
            return proportional ? (size.get$units() == SizeUnits.PERCENT ? size.get$value() / 100 : 0.0F) : size.get$value();
        }

        @Public
        public String toString() {
            return "ImageBorderType";
        }

        public ImageBorderType() {
            this(false);
            initialize$(true);
        }

        public ImageBorderType(boolean $dummy) {
            super($dummy);
        }
    }

    /**
     * One to four slice sizes (numbers are pixels, or percentages of the image) in CSS order, and
     * the word fill to draw the middle too; a comma separates the slices of layers.
     */
    @Static
    @ScriptPrivate
    public static class BorderImageSliceType extends Type implements FXObject {

        @Public
        public Object convert(Value value, Font font) {
            // Each layer is wrapped into a sequence and converted on its own. A single layer
            // returns the bare BorderImageSlice and several return a sequence, which
            // ImageBorderType then indexes through layer.
            final Sequence<? extends Value> layers = layers(value);
            final ObjectArraySequence<BorderImageSlice> slices = new ObjectArraySequence<BorderImageSlice>(TypeInfo.<BorderImageSlice>getTypeInfo());
            for (int i = 0; i < layers.size(); i++) {
                slices.add((BorderImageSlice) _convert(SequencesBase.convertObjectToSequence(layers.get(i)), font));
            }
            return slices.size() == 1 ? slices.get(0) : slices;
        }

        @ScriptPrivate
        public Object _convert(Sequence<? extends Value> values, Font font) {
            // Only the first value of the sequence is read.
            final Value layer = values.get(0);
            final Object[] parts = parts(layer);
            boolean fill = false;
            final ObjectArraySequence<Value> sizes = new ObjectArraySequence<Value>(TypeInfo.<Value>getTypeInfo());
            for (int i = 0; i < parts.length; i++) {
                // fill may appear anywhere among the parts and is not passed on as a size; a layer
                // that holds only fill ends up with the default 100% margins and fill set.
                if (Checks.equals(parts[i], "fill")) {
                    fill = true;
                } else {
                    // For a single plain value the layer itself is the size; otherwise it is the
                    // sub-value at the same index as its part.
                    sizes.add(layer.size$values() == 0 ? layer : layer.get$values().get(i));
                }
            }
            return slice(makeMargins(sizes), fill);
        }

        /** Top, right, bottom, left; a missing side repeats its opposite, or the top. */
        @ScriptPrivate
        public Margins makeMargins(Sequence<? extends Value> elements) {
            final int n = elements.size();
            // An empty list returns the shared DEFAULT_MARGINS instance, not a copy.
            if (n == 0) {
                return get$DEFAULT_MARGINS();
            }
            final Size[] s = new Size[n];
            for (int i = 0; i < n; i++) {
                final Object parsed = elements.get(i).get$parsed();
                // A parsed Size is used as it is; anything else is converted to a float and taken
                // as pixels.
                s[i] = parsed instanceof Size ? (Size) parsed : size(Util.objectToFloat(parsed), SizeUnits.PX);
            }
            // One size gives all four sides s[0]. Two give s[0], s[1], s[0], s[1]. Three give
            // s[0], s[1], s[2], s[1]. Sizes after the fourth are ignored.
            return margins(s[0], s[n > 1 ? 1 : 0], s[n > 2 ? 2 : 0], s[n > 3 ? 3 : n > 1 ? 1 : 0]);
        }

        @Public
        public String toString() {
            return "BorderImageSliceType";
        }

        public BorderImageSliceType() {
            this(false);
            initialize$(true);
        }

        public BorderImageSliceType(boolean $dummy) {
            super($dummy);
        }
    }

    /**
     * Parses -fx-border-image-repeat into BorderImageRepeat holders, one per comma layer.
     */
    @Static
    @ScriptPrivate
    public static class BorderImageRepeatType extends Type implements FXObject {

        /** repeat-x, repeat-y, or one repeat for both axes, or one for each; one per layer. */
        @Public
        public Object convert(Value value, Font font) {
            final Sequence<? extends Value> layers = layers(value);
            final ObjectArraySequence<BorderImageRepeat> repeats = new ObjectArraySequence<BorderImageRepeat>(TypeInfo.<BorderImageRepeat>getTypeInfo());
            for (int i = 0; i < layers.size(); i++) {
                final Object[] parts = parts(layers.get(i));
                // Only the first part is checked for repeat-x and repeat-y, which return the
                // shared REPEAT_X and REPEAT_Y objects; any further words are then ignored.
                if (Checks.equals(parts[0], "repeat-x")) {
                    repeats.add(get$REPEAT_X());
                } else if (Checks.equals(parts[0], "repeat-y")) {
                    repeats.add(get$REPEAT_Y());
                } else {
                    // A second word sets the y repeat, and with a single word both axes use it;
                    // for round stretch, x is ROUND and y is NO_REPEAT.
                    repeats.add(repeat(_convert(parts[0]), _convert(parts.length > 1 ? parts[1] : parts[0])));
                }
            }
            return repeats.size() == 1 ? repeats.get(0) : repeats;
        }

        /** stretch (or no-repeat), repeat, space or round. */
        @ScriptPrivate
        public Repeat _convert(Object value) {
            // Any other word, null included, falls through to NO_REPEAT.
            return Checks.equals(value, "repeat") ? Repeat.REPEAT : Checks.equals(value, "space") ? Repeat.SPACE
                    : Checks.equals(value, "round") ? Repeat.ROUND : Repeat.NO_REPEAT;
        }

        @Public
        public String toString() {
            return "BorderImageRepeatType";
        }

        public BorderImageRepeatType() {
            this(false);
            initialize$(true);
        }

        public BorderImageRepeatType(boolean $dummy) {
            super($dummy);
        }
    }

    /**
     * Holds one x and y repeat pair with only its own two vars, at offsets 0 and 1.
     */
    @Static
    @ScriptPrivate
    public static class BorderImageRepeat extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$repeatX;
        public static int VOFF$repeatY;
        public short VFLG$repeatX = (short) 1;
        public short VFLG$repeatY = (short) 1;
        @PublicInitable
        @ScriptPrivate
        @SourceName("repeatX")
        public Repeat $repeatX;
        @PublicInitable
        @ScriptPrivate
        @SourceName("repeatY")
        public Repeat $repeatY;

        /**
         * Fixed count 2, with the same lazy pattern as the outer class but no superclass vars to
         * add.
         */
        public static int VCNT$() {
            if (VCNT$ == 0) {
                VCNT$ = 2;
                VOFF$repeatX = 0;
                VOFF$repeatY = 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public Repeat get$repeatX() {
            return $repeatX;
        }

        /**
         * Same setter steps and flag bits as the outer set$repeatX, with a reference comparison.
         */
        public Repeat set$repeatX(Repeat value) {
            if ((VFLG$repeatX & 0x200) != 0) { restrictSet$(VFLG$repeatX); }
            final Repeat old = $repeatX; final short flags = VFLG$repeatX; VFLG$repeatX |= 0x18;
            if (old != value || (flags & 0x10) == 0) { invalidate$repeatX(97); $repeatX = value; invalidate$repeatX(94); onReplace$repeatX(old, value); }
            VFLG$repeatX = (short) (VFLG$repeatX & ~7 | 1);
            return $repeatX;
        }

        public void invalidate$repeatX(int phase) {
            final int state = VFLG$repeatX & 7;
            if ((state & phase) == state) {
                VFLG$repeatX = (short) (VFLG$repeatX & ~7 | phase >> 4);
                notifyDependents$(VOFF$repeatX, phase & ~0x22);
            }
        }

        public void onReplace$repeatX(Repeat oldValue, Repeat newValue) {}

        public Repeat get$repeatY() {
            return $repeatY;
        }

        public Repeat set$repeatY(Repeat value) {
            if ((VFLG$repeatY & 0x200) != 0) { restrictSet$(VFLG$repeatY); }
            final Repeat old = $repeatY; final short flags = VFLG$repeatY; VFLG$repeatY |= 0x18;
            if (old != value || (flags & 0x10) == 0) { invalidate$repeatY(97); $repeatY = value; invalidate$repeatY(94); onReplace$repeatY(old, value); }
            VFLG$repeatY = (short) (VFLG$repeatY & ~7 | 1);
            return $repeatY;
        }

        public void invalidate$repeatY(int phase) {
            final int state = VFLG$repeatY & 7;
            if ((state & phase) == state) {
                VFLG$repeatY = (short) (VFLG$repeatY & ~7 | phase >> 4);
                notifyDependents$(VOFF$repeatY, phase & ~0x22);
            }
        }

        public void onReplace$repeatY(Repeat oldValue, Repeat newValue) {}

    /**
     * varNum 0 gives -2 and maps to repeatX, and 1 gives -1 and maps to repeatY; like the outer
     * class, this needs VCNT$ set by the constructor first.
     */
    public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -2: return get$repeatX();
                case -1: return get$repeatY();
                default: return super.get$(varNum);
            }
        }

        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -2: set$repeatX((Repeat) value); return;
                case -1: set$repeatY((Repeat) value); return;
                default: super.set$(varNum, value);
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -2: invalidate$repeatX(phase); return;
                case -1: invalidate$repeatY(phase); return;
                default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        /**
         * Clears and sets bits exactly like the outer varChangeBits$, returning the new flags.
         */
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -2: return VFLG$repeatX = (short) (VFLG$repeatX & ~clearBits | setBits);
                case -1: return VFLG$repeatY = (short) (VFLG$repeatY & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public BorderImageRepeat() {
            this(false);
            initialize$(true);
        }

        public BorderImageRepeat(boolean $dummy) {
            super($dummy);
            // Fills the count and offsets before any dispatch method reads them.
            VCNT$();
        }
    }

    /**
     * Holds a slice's margins and fill word. It has no setters or invalidation, so both fields are
     * written directly, and a later change notifies no one.
     */
    @Static
    @ScriptPrivate
    public static class BorderImageSlice extends FXBase implements FXObject {
        /**
         * The count and offsets are fixed at declaration, so VCNT$() and count$ just return 2.
         */
        private static int VCNT$ = 2;
        public static final int VOFF$BorderImageSlice$margins = 0;
        public static final int VOFF$BorderImageSlice$fill = 1;
        public short VFLG$BorderImageSlice$margins = (short) 1;
        /**
         * The fill flags start at 25 (0x19), the same value the slice helper and applyDefaults$
         * leave in the margins flags.
         */
        public short VFLG$BorderImageSlice$fill = (short) 25;

        public static int VCNT$() {
            return 2;
        }

        public int count$() {
            return 2;
        }

        @ScriptPrivate
        @SourceName("margins")
        public Margins $BorderImageSlice$margins;
        @ScriptPrivate
        @SourceName("fill")
        public boolean $BorderImageSlice$fill = false;

        public Margins get$BorderImageSlice$margins() {
            return $BorderImageSlice$margins;
        }

        public boolean get$BorderImageSlice$fill() {
            return $BorderImageSlice$fill;
        }

        /**
         * Only margins has a default, DEFAULT_MARGINS; fill keeps false.
         */
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 0x38, 8) && varNum == VOFF$BorderImageSlice$margins) {
                $BorderImageSlice$margins = get$DEFAULT_MARGINS();
                VFLG$BorderImageSlice$margins = (short) (VFLG$BorderImageSlice$margins & ~7 | 0x19);
            }
        }

        /**
         * Switches on the offsets directly, because there are no superclass vars to subtract.
         */
        public Object get$(int varNum) {
            switch (varNum) {
                case VOFF$BorderImageSlice$margins: return $BorderImageSlice$margins;
                case VOFF$BorderImageSlice$fill: return $BorderImageSlice$fill;
                default: return super.get$(varNum);
            }
        }

        /**
         * The second argument's bits are cleared and the third's set, as in the other
         * varChangeBits$ methods.
         */
        public int varChangeBits$(int varNum, int changeBits$, int phase$) {
            switch (varNum) {
                case VOFF$BorderImageSlice$margins:
                    return VFLG$BorderImageSlice$margins = (short) (VFLG$BorderImageSlice$margins & ~changeBits$ | phase$);
                case VOFF$BorderImageSlice$fill:
                    return VFLG$BorderImageSlice$fill = (short) (VFLG$BorderImageSlice$fill & ~changeBits$ | phase$);
                default:
                    return super.varChangeBits$(varNum, changeBits$, phase$);
            }
        }

        public BorderImageSlice() {
            this(false);
            initialize$(true);
        }

        public BorderImageSlice(boolean $dummy) {
            super($dummy);
        }
    }

    /**
     * Owns the script-level statics: their flags are static fields here, and the single instance
     * made by the outer class routes their defaults, reads and invalidations by offsets 0 to 6.
     */
    @Static
    @Public
    public static class ImageBorder$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$ONE_HUNDRED_PERCENT;
        public static int VOFF$DEFAULT_MARGINS;
        public static int VOFF$DEFAULT_SLICE;
        public static int VOFF$impl_CSS_KEYS;
        public static int VOFF$REPEAT_X;
        public static int VOFF$REPEAT_Y;
        public static int VOFF$TYPE;
        public static short VFLG$ONE_HUNDRED_PERCENT = 1;
        public static short VFLG$DEFAULT_MARGINS = 1;
        public static short VFLG$DEFAULT_SLICE = 1;
        /**
         * The key list's flags start at 0x81, unlike the 1 of the other statics.
         */
        public static short VFLG$impl_CSS_KEYS = 0x81;
        public static short VFLG$REPEAT_X = 1;
        public static short VFLG$REPEAT_Y = 1;
        public static short VFLG$TYPE = 1;

        /**
         * Offsets follow the order of the outer statics, from 0 for ONE_HUNDRED_PERCENT to 6 for
         * TYPE.
         */
        public static int VCNT$() {
            if (VCNT$ == 0) {
                VCNT$ = 7;
                VOFF$ONE_HUNDRED_PERCENT = 0;
                VOFF$DEFAULT_MARGINS = 1;
                VOFF$DEFAULT_SLICE = 2;
                VOFF$impl_CSS_KEYS = 3;
                VOFF$REPEAT_X = 4;
                VOFF$REPEAT_Y = 5;
                VOFF$TYPE = 6;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * The whole image as the slice (100% on every side, no fill); repeat-x and repeat-y; the
         * border image keys: source, slice, width, insets and repeat.
         */
        public void applyDefaults$(int varNum) {
            // Case 1 reads the value made in case 0, and case 2 the one made in case 1, so the
            // defaults must run in offset order. Each constant is written directly with flags
            // 0x219.
            if (varTestBits$(varNum, 0x38, 8)) {
                switch (varNum) {
                    case 0: $ONE_HUNDRED_PERCENT = size(100, SizeUnits.PERCENT); VFLG$ONE_HUNDRED_PERCENT = 0x219; return;
                    case 1:
                        $DEFAULT_MARGINS = margins($ONE_HUNDRED_PERCENT, $ONE_HUNDRED_PERCENT, $ONE_HUNDRED_PERCENT, $ONE_HUNDRED_PERCENT);
                        VFLG$DEFAULT_MARGINS = 0x219;
                        return;
                    case 2: $DEFAULT_SLICE = slice($DEFAULT_MARGINS, false); VFLG$DEFAULT_SLICE = 0x219; return;
                    case 3: {
                        // Sized for five keys, in the order source, slice, width, insets, repeat;
                        // ImageBorderType matches them by property name, not by position.
                        final ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(5, TypeInfo.<Key>getTypeInfo());
                        keys.add(Key.createKey("-fx-border-image-source", Type.get$URL(), null));
                        keys.add(Key.createKey("-fx-border-image-slice", new BorderImageSliceType(), null));
                        keys.add(Key.createKey("-fx-border-image-width", Type.get$INSETS(), null));
                        keys.add(Key.createKey("-fx-border-image-insets", Type.get$INSETS(), null));
                        keys.add(Key.createKey("-fx-border-image-repeat", new BorderImageRepeatType(), null));
                        // The list is stored through Sequences.set with this object and the key
                        // list's offset, rather than by assigning the field.
                        Sequences.set(this, VOFF$impl_CSS_KEYS, keys);
                        return;
                    }
                    // REPEAT_X repeats along x and stretches along y; REPEAT_Y does the reverse.
                    case 4: $REPEAT_X = repeat(Repeat.REPEAT, Repeat.NO_REPEAT); VFLG$REPEAT_X = 0x219; return;
                    case 5: $REPEAT_Y = repeat(Repeat.NO_REPEAT, Repeat.REPEAT); VFLG$REPEAT_Y = 0x219; return;
                    // TYPE goes through set$TYPE, so its dependents are notified, unlike the
                    // directly written constants.
                    case 6: set$TYPE(new ImageBorderType()); return;
                    default: super.applyDefaults$(varNum);
                }
            }
        }

        public Object get$(int varNum) {
            switch (varNum) {
                case 0: return get$ONE_HUNDRED_PERCENT();
                case 1: return get$DEFAULT_MARGINS();
                case 2: return get$DEFAULT_SLICE();
                case 3: return get$impl_CSS_KEYS();
                case 4: return get$REPEAT_X();
                case 5: return get$REPEAT_Y();
                case 6: return get$TYPE();
                default: return super.get$(varNum);
            }
        }

        /**
         * impl_CSS_KEYS is the only sequence var, so it alone gets element and size access here.
         */
        public Object elem$(int varNum, int index) {
            return varNum == VOFF$impl_CSS_KEYS ? elem$impl_CSS_KEYS(index) : super.elem$(varNum, index);
        }

        public int size$(int varNum) {
            return varNum == VOFF$impl_CSS_KEYS ? size$impl_CSS_KEYS() : super.size$(varNum);
        }

        /**
         * Replaces the key list field with the given sequence through an unchecked cast.
         */
        public void seq$(int varNum, Object value) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                $impl_CSS_KEYS = (Sequence<? extends Key>) value;
            } else {
                super.seq$(varNum, value);
            }
        }

        /**
         * Only the key list and TYPE have invalidate methods; every other offset is handed to the
         * superclass.
         */
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            if (varNum == VOFF$impl_CSS_KEYS) {
                invalidate$impl_CSS_KEYS(phase, startPos, endPos, newLength);
            } else if (varNum == VOFF$TYPE) {
                invalidate$TYPE(phase);
            } else {
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum) {
                case 0: return VFLG$ONE_HUNDRED_PERCENT = (short) (VFLG$ONE_HUNDRED_PERCENT & ~clearBits | setBits);
                case 1: return VFLG$DEFAULT_MARGINS = (short) (VFLG$DEFAULT_MARGINS & ~clearBits | setBits);
                case 2: return VFLG$DEFAULT_SLICE = (short) (VFLG$DEFAULT_SLICE & ~clearBits | setBits);
                case 3: return VFLG$impl_CSS_KEYS = (short) (VFLG$impl_CSS_KEYS & ~clearBits | setBits);
                case 4: return VFLG$REPEAT_X = (short) (VFLG$REPEAT_X & ~clearBits | setBits);
                case 5: return VFLG$REPEAT_Y = (short) (VFLG$REPEAT_Y & ~clearBits | setBits);
                case 6: return VFLG$TYPE = (short) (VFLG$TYPE & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public ImageBorder$Script(boolean $dummy) {
            super($dummy);
            // Fills the static offsets as soon as the single script object is made.
            VCNT$();
        }
    }

    /**
     * Each GETMAP$ method builds its map on the first call and returns the cached array
     * afterwards; the offsets are passed in the order the case numbers of the matching build loop
     * expect.
     */
    public static short[] GETMAP$com$sun$stylesheet$css$Size() {
        return MAP$com$sun$stylesheet$css$Size == null
                ? MAP$com$sun$stylesheet$css$Size = FXBase.makeInitMap$(Size.VCNT$(), Size.VOFF$value, Size.VOFF$units)
                : MAP$com$sun$stylesheet$css$Size;
    }

    public static short[] GETMAP$com$sun$stylesheet$css$Margins() {
        return MAP$com$sun$stylesheet$css$Margins == null
                ? MAP$com$sun$stylesheet$css$Margins = FXBase.makeInitMap$(Margins.VCNT$(), Margins.VOFF$top, Margins.VOFF$right,
                        Margins.VOFF$bottom, Margins.VOFF$left)
                : MAP$com$sun$stylesheet$css$Margins;
    }

    public static short[] GETMAP$com$sun$javafx$scene$layout$region$ImageBorder$BorderImageRepeat() {
        return MAP$com$sun$javafx$scene$layout$region$ImageBorder$BorderImageRepeat == null
                ? MAP$com$sun$javafx$scene$layout$region$ImageBorder$BorderImageRepeat = FXBase.makeInitMap$(BorderImageRepeat.VCNT$(),
                        BorderImageRepeat.VOFF$repeatX, BorderImageRepeat.VOFF$repeatY)
                : MAP$com$sun$javafx$scene$layout$region$ImageBorder$BorderImageRepeat;
    }

    public static short[] GETMAP$com$sun$javafx$scene$layout$region$ImageBorder$BorderImageSlice() {
        return MAP$com$sun$javafx$scene$layout$region$ImageBorder$BorderImageSlice == null
                ? MAP$com$sun$javafx$scene$layout$region$ImageBorder$BorderImageSlice = FXBase.makeInitMap$(BorderImageSlice.VCNT$(),
                        BorderImageSlice.VOFF$BorderImageSlice$margins, BorderImageSlice.VOFF$BorderImageSlice$fill)
                : MAP$com$sun$javafx$scene$layout$region$ImageBorder$BorderImageSlice;
    }

    /**
     * This argument order sets the case numbers in ImageBorderType.convert: image 1, fillCenter 2,
     * topSlice 3 through leftSlice 6, proportionalSlice 7, topWidth 8 through leftWidth 11,
     * offsets 12, repeatX 13 and repeatY 14. Reordering these arguments changes which value each
     * var receives.
     */
    public static short[] GETMAP$com$sun$javafx$scene$layout$region$ImageBorder() {
        return MAP$com$sun$javafx$scene$layout$region$ImageBorder == null
                ? MAP$com$sun$javafx$scene$layout$region$ImageBorder = FXBase.makeInitMap$(VCNT$(), VOFF$image, VOFF$fillCenter,
                        VOFF$topSlice, VOFF$rightSlice, VOFF$bottomSlice, VOFF$leftSlice, VOFF$proportionalSlice, VOFF$topWidth,
                        VOFF$rightWidth, VOFF$bottomWidth, VOFF$leftWidth, VOFF$offsets, VOFF$repeatX, VOFF$repeatY)
                : MAP$com$sun$javafx$scene$layout$region$ImageBorder;
    }

    public static Size get$ONE_HUNDRED_PERCENT() {
        return $ONE_HUNDRED_PERCENT;
    }

    public static Margins get$DEFAULT_MARGINS() {
        return $DEFAULT_MARGINS;
    }

    public static BorderImageSlice get$DEFAULT_SLICE() {
        return $DEFAULT_SLICE;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        return $impl_CSS_KEYS;
    }

    /**
     * Passes the index straight to the sequence's get.
     */
    public static Key elem$impl_CSS_KEYS(int index$) {
        return $impl_CSS_KEYS.get(index$);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    /**
     * Sends the changed range to the script object's dependents, with phase last in that call.
     */
    public static void invalidate$impl_CSS_KEYS(int phase$, int startPos$, int endPos$, int newLength$) {
        $script$com$sun$javafx$scene$layout$region$ImageBorder$.notifyDependents$(ImageBorder$Script.VOFF$impl_CSS_KEYS, startPos$,
                endPos$, newLength$, phase$);
    }

    public static void onReplace$impl_CSS_KEYS(int startPos$, int endPos$, int newLength$) {
    }

    public static BorderImageRepeat get$REPEAT_X() {
        return $REPEAT_X;
    }

    public static BorderImageRepeat get$REPEAT_Y() {
        return $REPEAT_Y;
    }

    public static Type get$TYPE() {
        return $TYPE;
    }

    /**
     * Unlike the instance setters, this has no old-value check and no onReplace call: each call
     * invalidates with 97, stores the value, invalidates with 94 and resets the low bits to 1.
     */
    public static Type set$TYPE(Type value) {
        if ((ImageBorder$Script.VFLG$TYPE & 0x200) != 0) {
            $script$com$sun$javafx$scene$layout$region$ImageBorder$.restrictSet$(ImageBorder$Script.VFLG$TYPE);
        }
        ImageBorder$Script.VFLG$TYPE |= 0x18;
        invalidate$TYPE(97);
        $TYPE = value;
        invalidate$TYPE(94);
        ImageBorder$Script.VFLG$TYPE = (short) (ImageBorder$Script.VFLG$TYPE & ~7 | 1);
        return $TYPE;
    }

    /**
     * Same state test as the instance invalidate methods, but on the static flags and notifying
     * through the script object.
     */
    public static void invalidate$TYPE(int phase$) {
        final int state = ImageBorder$Script.VFLG$TYPE & 7;
        if ((state & phase$) == state) {
            ImageBorder$Script.VFLG$TYPE = (short) (ImageBorder$Script.VFLG$TYPE & ~7 | phase$ >> 4);
            $script$com$sun$javafx$scene$layout$region$ImageBorder$.notifyDependents$(ImageBorder$Script.VOFF$TYPE, phase$ & ~0x22);
        }
    }
}
