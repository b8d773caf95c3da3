/*
 * Describes one CSS background image layer and turns the -fx-background-* style keys into a
 * sequence of such layers. BackgroundImageType.convert gathers the image URL, repeat, position and
 * size keys, then builds one BackgroundImage per URL, taking each layer's repeat, position and
 * size from the same index, the last one given, or a shared default. Beforehand,
 * BackgroundRepeatType, BackgroundPositionType and BackgroundSizeType parse the repeat, position
 * and size values into BackgroundRepeat, BackgroundPosition and BackgroundSize objects. Every
 * variable of these classes has a public field, a flag word and a numeric offset; a lazy VCNT$
 * computation sets the offsets, and they drive the get$, set$, invalidate$ and varChangeBits$
 * switches. Shared constants, such as the default repeat, the 0%, 50% and 100% sizes and the auto,
 * cover and contain sizes, are built on first use and then reused.
 */
package com.sun.javafx.scene.layout.region;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.Checks;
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
import com.sun.stylesheet.css.Size;
import com.sun.stylesheet.css.SizeUnits;
import com.sun.stylesheet.css.Type;
import com.sun.stylesheet.css.Value;

import javafx.scene.image.Image;
import javafx.scene.text.Font;

/*
 * CSS3 background image layer.
 *
 * Wraps an Image together with the way it is repeated, positioned and
 * sized inside the background positioning area.
 */
@Public
public class BackgroundImage extends FXBase implements FXObject {
    /**
     * A value of -1 means the count is not computed yet. The first call to VCNT$() replaces it
     * with the real count and, in the same step, fills in every VOFF$ offset below.
     */
    private static int VCNT$ = -1;
    /**
     * Offsets of the thirteen instance variables. They are zero until VCNT$() runs. After that
     * they run one after another in declaration order, directly after the superclass's variables.
     */
    public static int VOFF$image;
    public static int VOFF$repeatX;
    public static int VOFF$repeatY;
    public static int VOFF$left;
    public static int VOFF$top;
    public static int VOFF$right;
    public static int VOFF$bottom;
    public static int VOFF$proportionalPosition;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$proportionalSize;
    public static int VOFF$contain;
    public static int VOFF$cover;
    /**
     * Per-variable flag words. Their low three bits hold the state that each invalidate$ method
     * tests and rewrites. Each word starts at 1, and every setter puts the state back to 1 when it
     * finishes. Each setter also ORs in bits 0x10 and 0x08, and a set bit 0x200 makes it call
     * restrictSet$ first.
     */
    public short VFLG$image = 1;
    public short VFLG$repeatX = 1;
    public short VFLG$repeatY = 1;
    public short VFLG$left = 1;
    public short VFLG$top = 1;
    public short VFLG$right = 1;
    public short VFLG$bottom = 1;
    public short VFLG$proportionalPosition = 1;
    public short VFLG$width = 1;
    public short VFLG$height = 1;
    public short VFLG$proportionalSize = 1;
    public short VFLG$contain = 1;
    public short VFLG$cover = 1;

    /**
     * The image used for this layer.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("image")
    public Image $image;

    /**
     * Repeat mode on x-axis
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("repeatX")
    public Repeat $repeatX;

    /**
     * Repeat mode on y-axis
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("repeatY")
    public Repeat $repeatY;

    /**
     * Offset from the left border.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("left")
    public float $left;

    /**
     * Offset from the top border.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("top")
    public float $top;

    /**
     * Offset from the right border.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("right")
    public float $right;

    /**
     * Offset from the bottom border.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("bottom")
    public float $bottom;

    /**
     * Whether the offsets are relative to the size of the background.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("proportionalPosition")
    public boolean $proportionalPosition;

    /**
     * Width the image is scaled to.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("width")
    public float $width;

    /**
     * Height the image is scaled to.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("height")
    public float $height;

    /**
     * Whether width and height are relative to the size of the background
     * or absolute values.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("proportionalSize")
    public boolean $proportionalSize;

    /**
     * Whether the image is scaled to fit inside the positioning area.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("contain")
    public boolean $contain;

    /**
     * Whether the image is scaled to cover the positioning area.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("cover")
    public boolean $cover;

    /**
     * Init maps, one for each class that the static factory methods build. Each stays null until
     * its GETMAP$ method first builds it with makeInitMap$, and is then reused for every later
     * build of that class.
     */
    static short[] MAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundRepeat;
    static short[] MAP$com$sun$stylesheet$css$Size;
    static short[] MAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundPosition;
    static short[] MAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundSize;
    static short[] MAP$com$sun$javafx$scene$layout$region$BackgroundImage;

    /**
     * Default repeat.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULT_REPEAT")
    public static BackgroundRepeat $DEFAULT_REPEAT;

    /**
     * Default position.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULT_POSITION")
    public static BackgroundPosition $DEFAULT_POSITION;

    /**
     * Default size of the image in the background positioning area.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULT_SIZE")
    public static BackgroundSize $DEFAULT_SIZE;

    // List of all sub-property keys.
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.<Key>getTypeInfo().emptySequence;

    /**
     * Convenience variable to specify only a repeat on x.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("REPEAT_X")
    public static BackgroundRepeat $REPEAT_X;

    /**
     * Convenience variable to specify only a repeat on y.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("REPEAT_Y")
    public static BackgroundRepeat $REPEAT_Y;

    /**
     * Convenience variable for 0% values.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("ZERO_PERCENT")
    public static Size $ZERO_PERCENT;

    /**
     * Convenience variable for 50% values.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("FIFTY_PERCENT")
    public static Size $FIFTY_PERCENT;

    /**
     * Convenience variable for 100% values. Can be used for a layer's position or size.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("ONE_HUNDRED_PERCENT")
    public static Size $ONE_HUNDRED_PERCENT;

    /**
     * Shared value for the common "auto" size.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("AUTO_SIZE")
    public static BackgroundSize $AUTO_SIZE;

    /**
     * Convenience variable for the smallest size that
     * covers the positioning area.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("COVER")
    public static BackgroundSize $COVER;

    /**
     * Convenience variable for the greatest size that
     * is contained in the positioning area.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("CONTAIN")
    public static BackgroundSize $CONTAIN;

    /**
     * CSS type for the BackgroundImage wrapper.
     */
    @Static
    @Def
    @Public
    @SourceName("TYPE")
    public static Type $TYPE;

    /**
     * The single script-level object. invalidate$TYPE notifies its dependents when TYPE is
     * replaced. It is built with false, so only its superclass constructor runs.
     */
    public static BackgroundImage$Script $script$com$sun$javafx$scene$layout$region$BackgroundImage$ = new BackgroundImage$Script(false);

    /**
     * Computes the count once: the superclass count plus 13, with image at count - 13 through
     * cover at count - 1. For example, if FXBase.VCNT$() returned 5, the count would be 18, image
     * would be 5, left 8 and cover 17. Later calls only return the cached count.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 13;
            VOFF$image = VCNT$ - 13;
            VOFF$repeatX = VCNT$ - 12;
            VOFF$repeatY = VCNT$ - 11;
            VOFF$left = VCNT$ - 10;
            VOFF$top = VCNT$ - 9;
            VOFF$right = VCNT$ - 8;
            VOFF$bottom = VCNT$ - 7;
            VOFF$proportionalPosition = VCNT$ - 6;
            VOFF$width = VCNT$ - 5;
            VOFF$height = VCNT$ - 4;
            VOFF$proportionalSize = VCNT$ - 3;
            VOFF$contain = VCNT$ - 2;
            VOFF$cover = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Instance form of the count. It lets code that holds only an FXObject loop over every
     * variable of the runtime class, superclass ones included, as the factory loops below do.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Reads the field directly; a get recomputes nothing and sends no notification.
     */
    public Image get$image() {
        return $image;
    }

    /**
     * Stores a new image and tells dependents in two phases. The flags are saved before 0x18 is
     * ORed in, so the first call for this variable (bit 0x10 still clear) always takes the branch,
     * even when the value equals the current one; later calls take it only for a different
     * reference. Inside the branch, invalidate$image(97) runs before the field changes and
     * invalidate$image(94) after, and then onReplace$image receives the old and new values.
     */
    public Image set$image(Image value) {
        // A set 0x200 bit sends the flag word to restrictSet$ before anything is changed.
        if ((VFLG$image & 0x200) != 0) { restrictSet$(VFLG$image); }
        final Image old = $image; final short flags = VFLG$image; VFLG$image |= 0x18;
        // Trace of a first set: state 1 passes invalidate$image(97) because 1 & 97 = 1, and
        // becomes 97 >> 4 = 6. Then 6 passes invalidate$image(94) because 6 & 94 = 6, and becomes
        // 94 >> 4 = 5.
        if (old != value || (flags & 0x10) == 0) { invalidate$image(97); $image = value; invalidate$image(94); onReplace$image(old, value); }
        // Clearing the low three bits and setting 1 resets the state for the next set, whether or
        // not the branch ran. The 0x18 bits set above are kept.
        VFLG$image = (short) (VFLG$image & ~7 | 1);
        return $image;
    }

    /**
     * Passes the invalidation on only when every current state bit is also set in phase. phase >>
     * 4 becomes the new state, and dependents get the phase with bits 0x20 and 0x02 cleared. Phase
     * 97 gives state 6 and notifies with 65; phase 94 gives state 5 and notifies with 92.
     */
    public void invalidate$image(int phase) {
        final int state = VFLG$image & 7;
        // A state bit missing from phase leaves both the variable and its dependents untouched.
        // For example, state 6 left by a 97 call fails a second 97 call, because 6 & 97 = 0.
        if ((state & phase) == state) {
            VFLG$image = (short) (VFLG$image & ~7 | phase >> 4);
            notifyDependents$(VOFF$image, phase & ~0x22);
        }
    }

    /**
     * Empty hook, called after each change that passes the test in set$image. A subclass can
     * override it to react to the new image.
     */
    public void onReplace$image(Image oldValue, Image newValue) {}

    public Repeat get$repeatX() {
        return $repeatX;
    }

    /**
     * Same two-phase pattern as set$image. Repeat values are compared by reference, so passing the
     * current object again after the first set changes nothing.
     */
    public Repeat set$repeatX(Repeat value) {
        if ((VFLG$repeatX & 0x200) != 0) { restrictSet$(VFLG$repeatX); }
        final Repeat old = $repeatX; final short flags = VFLG$repeatX; VFLG$repeatX |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$repeatX(97); $repeatX = value; invalidate$repeatX(94); onReplace$repeatX(old, value); }
        VFLG$repeatX = (short) (VFLG$repeatX & ~7 | 1);
        return $repeatX;
    }

    /**
     * Same state test and rewrite as invalidate$image, notifying dependents at VOFF$repeatX.
     */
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
     * Same pattern again for the y axis; the x and y repeats are independent variables with
     * separate flag words.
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

    public float get$left() {
        return $left;
    }

    /**
     * Floats are compared with !=, so setting the same number again after the first set does
     * nothing. NaN is never equal to itself, so a NaN value takes the branch on every call.
     */
    public float set$left(float value) {
        if ((VFLG$left & 0x200) != 0) { restrictSet$(VFLG$left); }
        final float old = $left; final short flags = VFLG$left; VFLG$left |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$left(97); $left = value; invalidate$left(94); onReplace$left(old, value); }
        VFLG$left = (short) (VFLG$left & ~7 | 1);
        return $left;
    }

    /**
     * Notifies dependents at VOFF$left with the reduced phase, under the same state rule as the
     * other variables.
     */
    public void invalidate$left(int phase) {
        final int state = VFLG$left & 7;
        if ((state & phase) == state) {
            VFLG$left = (short) (VFLG$left & ~7 | phase >> 4);
            notifyDependents$(VOFF$left, phase & ~0x22);
        }
    }

    public void onReplace$left(float oldValue, float newValue) {}

    public float get$top() {
        return $top;
    }

    /**
     * The top offset follows the same float rule as left.
     */
    public float set$top(float value) {
        if ((VFLG$top & 0x200) != 0) { restrictSet$(VFLG$top); }
        final float old = $top; final short flags = VFLG$top; VFLG$top |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$top(97); $top = value; invalidate$top(94); onReplace$top(old, value); }
        VFLG$top = (short) (VFLG$top & ~7 | 1);
        return $top;
    }

    public void invalidate$top(int phase) {
        final int state = VFLG$top & 7;
        if ((state & phase) == state) {
            VFLG$top = (short) (VFLG$top & ~7 | phase >> 4);
            notifyDependents$(VOFF$top, phase & ~0x22);
        }
    }

    public void onReplace$top(float oldValue, float newValue) {}

    public float get$right() {
        return $right;
    }

    /**
     * Same float rule as left. BackgroundImageType.convert never passes right a value, so it keeps
     * its default from applyDefaults$.
     */
    public float set$right(float value) {
        if ((VFLG$right & 0x200) != 0) { restrictSet$(VFLG$right); }
        final float old = $right; final short flags = VFLG$right; VFLG$right |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$right(97); $right = value; invalidate$right(94); onReplace$right(old, value); }
        VFLG$right = (short) (VFLG$right & ~7 | 1);
        return $right;
    }

    public void invalidate$right(int phase) {
        final int state = VFLG$right & 7;
        if ((state & phase) == state) {
            VFLG$right = (short) (VFLG$right & ~7 | phase >> 4);
            notifyDependents$(VOFF$right, phase & ~0x22);
        }
    }

    public void onReplace$right(float oldValue, float newValue) {}

    public float get$bottom() {
        return $bottom;
    }

    /**
     * Like right, bottom is only ever given a value here through applyDefaults$ or through the
     * untyped set$.
     */
    public float set$bottom(float value) {
        if ((VFLG$bottom & 0x200) != 0) { restrictSet$(VFLG$bottom); }
        final float old = $bottom; final short flags = VFLG$bottom; VFLG$bottom |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$bottom(97); $bottom = value; invalidate$bottom(94); onReplace$bottom(old, value); }
        VFLG$bottom = (short) (VFLG$bottom & ~7 | 1);
        return $bottom;
    }

    public void invalidate$bottom(int phase) {
        final int state = VFLG$bottom & 7;
        if ((state & phase) == state) {
            VFLG$bottom = (short) (VFLG$bottom & ~7 | phase >> 4);
            notifyDependents$(VOFF$bottom, phase & ~0x22);
        }
    }

    public void onReplace$bottom(float oldValue, float newValue) {}

    public boolean get$proportionalPosition() {
        return $proportionalPosition;
    }

    /**
     * Booleans are compared with !=. The first set still fires even when it stores false over the
     * initial false, because bit 0x10 is not yet set.
     */
    public boolean set$proportionalPosition(boolean value) {
        if ((VFLG$proportionalPosition & 0x200) != 0) { restrictSet$(VFLG$proportionalPosition); }
        final boolean old = $proportionalPosition; final short flags = VFLG$proportionalPosition; VFLG$proportionalPosition |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$proportionalPosition(97); $proportionalPosition = value; invalidate$proportionalPosition(94); onReplace$proportionalPosition(old, value); }
        VFLG$proportionalPosition = (short) (VFLG$proportionalPosition & ~7 | 1);
        return $proportionalPosition;
    }

    public void invalidate$proportionalPosition(int phase) {
        final int state = VFLG$proportionalPosition & 7;
        if ((state & phase) == state) {
            VFLG$proportionalPosition = (short) (VFLG$proportionalPosition & ~7 | phase >> 4);
            notifyDependents$(VOFF$proportionalPosition, phase & ~0x22);
        }
    }

    public void onReplace$proportionalPosition(boolean oldValue, boolean newValue) {}

    public float get$width() {
        return $width;
    }

    /**
     * Same float rule as left. For a proportional size the value is a fraction, for example 0.5
     * for 50%.
     */
    public float set$width(float value) {
        if ((VFLG$width & 0x200) != 0) { restrictSet$(VFLG$width); }
        final float old = $width; final short flags = VFLG$width; VFLG$width |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$width(97); $width = value; invalidate$width(94); onReplace$width(old, value); }
        VFLG$width = (short) (VFLG$width & ~7 | 1);
        return $width;
    }

    public void invalidate$width(int phase) {
        final int state = VFLG$width & 7;
        if ((state & phase) == state) {
            VFLG$width = (short) (VFLG$width & ~7 | phase >> 4);
            notifyDependents$(VOFF$width, phase & ~0x22);
        }
    }

    public void onReplace$width(float oldValue, float newValue) {}

    public float get$height() {
        return $height;
    }

    /**
     * Same float rule as width. A value of 0 means the image's own height, as with AUTO_SIZE.
     */
    public float set$height(float value) {
        if ((VFLG$height & 0x200) != 0) { restrictSet$(VFLG$height); }
        final float old = $height; final short flags = VFLG$height; VFLG$height |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$height(97); $height = value; invalidate$height(94); onReplace$height(old, value); }
        VFLG$height = (short) (VFLG$height & ~7 | 1);
        return $height;
    }

    public void invalidate$height(int phase) {
        final int state = VFLG$height & 7;
        if ((state & phase) == state) {
            VFLG$height = (short) (VFLG$height & ~7 | phase >> 4);
            notifyDependents$(VOFF$height, phase & ~0x22);
        }
    }

    public void onReplace$height(float oldValue, float newValue) {}

    public boolean get$proportionalSize() {
        return $proportionalSize;
    }

    /**
     * Decides whether width and height are read as fractions; set in the same build pass as those
     * two values.
     */
    public boolean set$proportionalSize(boolean value) {
        if ((VFLG$proportionalSize & 0x200) != 0) { restrictSet$(VFLG$proportionalSize); }
        final boolean old = $proportionalSize; final short flags = VFLG$proportionalSize; VFLG$proportionalSize |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$proportionalSize(97); $proportionalSize = value; invalidate$proportionalSize(94); onReplace$proportionalSize(old, value); }
        VFLG$proportionalSize = (short) (VFLG$proportionalSize & ~7 | 1);
        return $proportionalSize;
    }

    public void invalidate$proportionalSize(int phase) {
        final int state = VFLG$proportionalSize & 7;
        if ((state & phase) == state) {
            VFLG$proportionalSize = (short) (VFLG$proportionalSize & ~7 | phase >> 4);
            notifyDependents$(VOFF$proportionalSize, phase & ~0x22);
        }
    }

    public void onReplace$proportionalSize(boolean oldValue, boolean newValue) {}

    public boolean get$contain() {
        return $contain;
    }

    /**
     * Same boolean pattern as proportionalPosition.
     */
    public boolean set$contain(boolean value) {
        if ((VFLG$contain & 0x200) != 0) { restrictSet$(VFLG$contain); }
        final boolean old = $contain; final short flags = VFLG$contain; VFLG$contain |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$contain(97); $contain = value; invalidate$contain(94); onReplace$contain(old, value); }
        VFLG$contain = (short) (VFLG$contain & ~7 | 1);
        return $contain;
    }

    public void invalidate$contain(int phase) {
        final int state = VFLG$contain & 7;
        if ((state & phase) == state) {
            VFLG$contain = (short) (VFLG$contain & ~7 | phase >> 4);
            notifyDependents$(VOFF$contain, phase & ~0x22);
        }
    }

    public void onReplace$contain(boolean oldValue, boolean newValue) {}

    public boolean get$cover() {
        return $cover;
    }

    /**
     * Same boolean pattern; the CONTAIN and COVER constants each set exactly one of contain and
     * cover.
     */
    public boolean set$cover(boolean value) {
        if ((VFLG$cover & 0x200) != 0) { restrictSet$(VFLG$cover); }
        final boolean old = $cover; final short flags = VFLG$cover; VFLG$cover |= 0x18;
        if (old != value || (flags & 0x10) == 0) { invalidate$cover(97); $cover = value; invalidate$cover(94); onReplace$cover(old, value); }
        VFLG$cover = (short) (VFLG$cover & ~7 | 1);
        return $cover;
    }

    public void invalidate$cover(int phase) {
        final int state = VFLG$cover & 7;
        if ((state & phase) == state) {
            VFLG$cover = (short) (VFLG$cover & ~7 | phase >> 4);
            notifyDependents$(VOFF$cover, phase & ~0x22);
        }
    }

    public void onReplace$cover(boolean oldValue, boolean newValue) {}

    /** A layer repeats its image both ways, from its top left corner, at the image's own size. */
    public void applyDefaults$(int varNum) {
        // applyDefaults$ does anything only when varTestBits$ accepts mask 0x38 with bits 8 for
        // this variable. The build loops set bit 8 through varChangeBits$ just before calling
        // applyDefaults$.
        if (varTestBits$(varNum, 0x38, 8)) {
            // Both repeat offsets go through the untyped set$, whose switch routes them to
            // set$repeatX or set$repeatY with Repeat.REPEAT.
            if (varNum == VOFF$repeatX || varNum == VOFF$repeatY) {
                set$(varNum, Repeat.REPEAT);
            } else if (varNum == VOFF$proportionalPosition) {
                // Set through the typed setter, so the full change and notify pattern runs.
                // Without it, offsets given no other value would be read as absolute rather than
                // as fractions.
                set$proportionalPosition(true);
            } else {
                // Every other variable gets whatever default the superclass provides. That
                // includes image, the four offsets, width, height and the size flags.
                super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Dispatches on varNum - VCNT$. This class's thirteen variables map to -13 through -1 in
     * declaration order, and anything lower belongs to the superclass. For example, VOFF$top is
     * VCNT$ - 9, so it reaches case -9. Primitive results are boxed on return. The static VCNT$
     * field is read directly, which depends on the constructor's VCNT$() call having filled it in.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -13: return get$image();
            case -12: return get$repeatX();
            case -11: return get$repeatY();
            case -10: return get$left();
            case -9: return get$top();
            case -8: return get$right();
            case -7: return get$bottom();
            case -6: return get$proportionalPosition();
            case -5: return get$width();
            case -4: return get$height();
            case -3: return get$proportionalSize();
            case -2: return get$contain();
            case -1: return get$cover();
            default: return super.get$(varNum);
        }
    }

    /**
     * Untyped setter, used by applyDefaults$ for the repeat defaults. References are cast, and
     * primitives go through Util.objectToFloat or Util.objectToBoolean. The typed setter then runs
     * with its full change and notify pattern. A value of the wrong reference type fails the cast
     * with a ClassCastException.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -13: set$image((Image) value); return;
            case -12: set$repeatX((Repeat) value); return;
            case -11: set$repeatY((Repeat) value); return;
            case -10: set$left(Util.objectToFloat(value)); return;
            case -9: set$top(Util.objectToFloat(value)); return;
            case -8: set$right(Util.objectToFloat(value)); return;
            case -7: set$bottom(Util.objectToFloat(value)); return;
            case -6: set$proportionalPosition(Util.objectToBoolean(value)); return;
            case -5: set$width(Util.objectToFloat(value)); return;
            case -4: set$height(Util.objectToFloat(value)); return;
            case -3: set$proportionalSize(Util.objectToBoolean(value)); return;
            case -2: set$contain(Util.objectToBoolean(value)); return;
            case -1: set$cover(Util.objectToBoolean(value)); return;
            default: super.set$(varNum, value);
        }
    }

    /**
     * Only varNum and phase are used for this class's variables. The range and length arguments
     * are passed on only to the superclass, for variables it owns.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -13: invalidate$image(phase); return;
            case -12: invalidate$repeatX(phase); return;
            case -11: invalidate$repeatY(phase); return;
            case -10: invalidate$left(phase); return;
            case -9: invalidate$top(phase); return;
            case -8: invalidate$right(phase); return;
            case -7: invalidate$bottom(phase); return;
            case -6: invalidate$proportionalPosition(phase); return;
            case -5: invalidate$width(phase); return;
            case -4: invalidate$height(phase); return;
            case -3: invalidate$proportionalSize(phase); return;
            case -2: invalidate$contain(phase); return;
            case -1: invalidate$cover(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears clearBits, then sets setBits, and returns the new flag word widened to int. For
     * example, the build loops' call with 0 and 8 turns a fresh flag word of 1 into 9.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -13: return VFLG$image = (short) (VFLG$image & ~clearBits | setBits);
            case -12: return VFLG$repeatX = (short) (VFLG$repeatX & ~clearBits | setBits);
            case -11: return VFLG$repeatY = (short) (VFLG$repeatY & ~clearBits | setBits);
            case -10: return VFLG$left = (short) (VFLG$left & ~clearBits | setBits);
            case -9: return VFLG$top = (short) (VFLG$top & ~clearBits | setBits);
            case -8: return VFLG$right = (short) (VFLG$right & ~clearBits | setBits);
            case -7: return VFLG$bottom = (short) (VFLG$bottom & ~clearBits | setBits);
            case -6: return VFLG$proportionalPosition = (short) (VFLG$proportionalPosition & ~clearBits | setBits);
            case -5: return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
            case -4: return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
            case -3: return VFLG$proportionalSize = (short) (VFLG$proportionalSize & ~clearBits | setBits);
            case -2: return VFLG$contain = (short) (VFLG$contain & ~clearBits | setBits);
            case -1: return VFLG$cover = (short) (VFLG$cover & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The two-step construction (build, then initialize$) lets a subclass be built before anything
     * can initialize an object whose superclass part has not been built.
     */
    public BackgroundImage() {
        this(false);
        initialize$(true);
    }

    /**
     * This form only passes the flag to the superclass and never calls initialize$. An instance
     * built this way stays uninitialized until its builder runs the steps.
     */
    public BackgroundImage(boolean dummy) {
        super(dummy);
        // Fills in the offsets before any dispatch method reads the VCNT$ field, so even an
        // instance built with true dispatches correctly.
        VCNT$();
    }

    /**
     * Builds the BackgroundRepeat map from its full variable count and its two offsets, once, then
     * returns the cached array. The order of the offsets fixes the case numbers in repeat():
     * repeatX is 1 and repeatY is 2.
     */
    public static short[] GETMAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundRepeat() {
        return MAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundRepeat == null
                ? MAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundRepeat = makeInitMap$(BackgroundRepeat.VCNT$(), BackgroundRepeat.VOFF$repeatX,
                        BackgroundRepeat.VOFF$repeatY)
                : MAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundRepeat;
    }

    /**
     * Value comes first and units second, matching cases 1 and 2 in size().
     */
    public static short[] GETMAP$com$sun$stylesheet$css$Size() {
        return MAP$com$sun$stylesheet$css$Size == null
                ? MAP$com$sun$stylesheet$css$Size = makeInitMap$(Size.VCNT$(), Size.VOFF$value, Size.VOFF$units)
                : MAP$com$sun$stylesheet$css$Size;
    }

    /**
     * Only left and top are listed, as cases 1 and 2 in position(). BackgroundPosition's
     * proportional, right and bottom therefore fall to the default branch and get applyDefaults$.
     */
    public static short[] GETMAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundPosition() {
        return MAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundPosition == null
                ? MAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundPosition = makeInitMap$(BackgroundPosition.VCNT$(),
                        BackgroundPosition.VOFF$left, BackgroundPosition.VOFF$top)
                : MAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundPosition;
    }

    /**
     * All five BackgroundSize variables are listed, in the order proportional, width, height,
     * contain, cover, which are cases 1 to 5 in backgroundSize().
     */
    public static short[] GETMAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundSize() {
        return MAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundSize == null
                ? MAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundSize = makeInitMap$(BackgroundSize.VCNT$(), BackgroundSize.VOFF$proportional,
                        BackgroundSize.VOFF$width, BackgroundSize.VOFF$height, BackgroundSize.VOFF$contain, BackgroundSize.VOFF$cover)
                : MAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundSize;
    }

    /**
     * Lists eleven of the thirteen offsets, leaving out right and bottom. In
     * BackgroundImageType.convert, image through cover take cases 1 to 11 in the order given here,
     * and right and bottom go to applyDefaults$.
     */
    public static short[] GETMAP$com$sun$javafx$scene$layout$region$BackgroundImage() {
        return MAP$com$sun$javafx$scene$layout$region$BackgroundImage == null
                ? MAP$com$sun$javafx$scene$layout$region$BackgroundImage = makeInitMap$(VCNT$(), VOFF$image, VOFF$repeatX, VOFF$repeatY, VOFF$left,
                        VOFF$top, VOFF$proportionalPosition, VOFF$width, VOFF$height, VOFF$proportionalSize, VOFF$contain, VOFF$cover)
                : MAP$com$sun$javafx$scene$layout$region$BackgroundImage;
    }

    /** A repeat along each axis. */
    static BackgroundRepeat repeat(Repeat x, Repeat y) {
        // Built with true so that its constructor does not initialize it. initVars$, the loop over
        // every variable and complete$ then run in that order.
        final BackgroundRepeat repeat = new BackgroundRepeat(true);
        repeat.initVars$();
        final short[] map = GETMAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundRepeat();
        // Walks every variable, superclass ones included, because count$ is the full count. Each
        // one gets bit 8 through varChangeBits$ before it is set or defaulted.
        for (int varNum = 0; varNum < repeat.count$(); varNum++) {
            repeat.varChangeBits$(varNum, 0, 8);
            // Cases 1 and 2 come from the order of offsets in the BackgroundRepeat map; any other
            // entry is defaulted.
            switch (map[varNum]) {
                case 1: repeat.set$repeatX(x); break;
                case 2: repeat.set$repeatY(y); break;
                default: repeat.applyDefaults$(varNum);
            }
        }
        // complete$ runs only after every variable has been set or defaulted.
        repeat.complete$();
        return repeat;
    }

    /** A size of value units. */
    static Size size(float value, SizeUnits units) {
        // Same build sequence as repeat(), for a Size with value and units.
        final Size size = new Size(true);
        size.initVars$();
        final short[] map = GETMAP$com$sun$stylesheet$css$Size();
        // Each Size variable is marked with bit 8, then set from the arguments or defaulted,
        // following the Size map.
        for (int varNum = 0; varNum < size.count$(); varNum++) {
            size.varChangeBits$(varNum, 0, 8);
            switch (map[varNum]) {
                case 1: size.set$value(value); break;
                case 2: size.set$units(units); break;
                default: size.applyDefaults$(varNum);
            }
        }
        // The returned Size is fully built; the percentage constants below are made this way, for
        // example size(50, SizeUnits.PERCENT).
        size.complete$();
        return size;
    }

    /** A position by the left and top sizes. */
    static BackgroundPosition position(Size left, Size top) {
        // Same build sequence for a BackgroundPosition. The Size arguments are stored by
        // reference, so callers that pass a shared constant share that object.
        final BackgroundPosition position = new BackgroundPosition(true);
        position.initVars$();
        final short[] map = GETMAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundPosition();
        // Each variable is marked with bit 8, then left and top are set from the arguments and the
        // rest are defaulted.
        for (int varNum = 0; varNum < position.count$(); varNum++) {
            position.varChangeBits$(varNum, 0, 8);
            switch (map[varNum]) {
                case 1: position.set$left(left); break;
                case 2: position.set$top(top); break;
                default: position.applyDefaults$(varNum);
            }
        }
        // After complete$, the position holds left and top; its proportional, right and bottom
        // keep whatever applyDefaults$ gave them.
        position.complete$();
        return position;
    }

    /** A size: proportional (fractions of the area) or in points; or contain or cover. */
    static BackgroundSize backgroundSize(boolean proportional, float width, float height, boolean contain, boolean cover) {
        // Same build sequence for a BackgroundSize. For example, get$COVER calls
        // backgroundSize(false, 0, 0, false, true).
        final BackgroundSize size = new BackgroundSize(true);
        size.initVars$();
        final short[] map = GETMAP$com$sun$javafx$scene$layout$region$BackgroundImage$BackgroundSize();
        // All five BackgroundSize variables are mapped, so only superclass variables reach the
        // default branch.
        for (int varNum = 0; varNum < size.count$(); varNum++) {
            size.varChangeBits$(varNum, 0, 8);
            switch (map[varNum]) {
                case 1: size.set$proportional(proportional); break;
                case 2: size.set$width(width); break;
                case 3: size.set$height(height); break;
                case 4: size.set$contain(contain); break;
                case 5: size.set$cover(cover); break;
                default: size.applyDefaults$(varNum);
            }
        }
        // The finished size is returned as built; callers such as the AUTO_SIZE getter cache it.
        size.complete$();
        return size;
    }

    public static BackgroundRepeat get$DEFAULT_REPEAT() {
        // Repeats on both axes. It is built on the first call, and the same object is returned
        // afterwards.
        return $DEFAULT_REPEAT != null ? $DEFAULT_REPEAT : ($DEFAULT_REPEAT = repeat(Repeat.REPEAT, Repeat.REPEAT));
    }

    public static BackgroundPosition get$DEFAULT_POSITION() {
        // Both offsets are the shared ZERO_PERCENT Size, so the first call builds ZERO_PERCENT too
        // if it does not exist yet.
        return $DEFAULT_POSITION != null ? $DEFAULT_POSITION : ($DEFAULT_POSITION = position(get$ZERO_PERCENT(), get$ZERO_PERCENT()));
    }

    public static BackgroundSize get$DEFAULT_SIZE() {
        // Delegates to get$AUTO_SIZE, so the default size and AUTO_SIZE are one object.
        return get$AUTO_SIZE();
    }

    /** The keys of a background image layer: the image's URL, its repeat, position and size. */
    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // An empty sequence means the keys are not built yet. The first call builds all four and
        // replaces the field, so later calls skip this block.
        if ($impl_CSS_KEYS.size() == 0) {
            // Capacity 4 matches the four keys added below.
            final ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(4, TypeInfo.<Key>getTypeInfo());
            // The image key is given no default value. The other three carry the same shared
            // defaults that BackgroundImageType.convert falls back to when a key is missing.
            keys.add(Key.createKey("-fx-background-image", Type.get$URL(), null));
            keys.add(Key.createKey("-fx-background-repeat", new BackgroundRepeatType(), get$DEFAULT_REPEAT()));
            keys.add(Key.createKey("-fx-background-position", new BackgroundPositionType(), get$DEFAULT_POSITION()));
            keys.add(Key.createKey("-fx-background-size", new BackgroundSizeType(), get$DEFAULT_SIZE()));
            $impl_CSS_KEYS = keys;
        }
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int position) {
        // Builds the keys first if needed, then reads the one at position.
        return get$impl_CSS_KEYS().get(position);
    }

    public static int size$impl_CSS_KEYS() {
        // Builds the keys first if needed; once built there are four.
        return get$impl_CSS_KEYS().size();
    }

    public static BackgroundRepeat get$REPEAT_X() {
        // Repeats on x only. BackgroundRepeatType returns this shared object for repeat-x.
        return $REPEAT_X != null ? $REPEAT_X : ($REPEAT_X = repeat(Repeat.REPEAT, Repeat.NO_REPEAT));
    }

    public static BackgroundRepeat get$REPEAT_Y() {
        // Repeats on y only, and is shared for repeat-y in the same way.
        return $REPEAT_Y != null ? $REPEAT_Y : ($REPEAT_Y = repeat(Repeat.NO_REPEAT, Repeat.REPEAT));
    }

    public static Size get$ZERO_PERCENT() {
        // A Size of 0 in PERCENT units. The left and top keywords map to it, and DEFAULT_POSITION
        // uses it for both offsets.
        return $ZERO_PERCENT != null ? $ZERO_PERCENT : ($ZERO_PERCENT = size(0, SizeUnits.PERCENT));
    }

    public static Size get$FIFTY_PERCENT() {
        // Used for the center keyword on either axis; convert later turns it into the fraction 50
        // / 100 = 0.5.
        return $FIFTY_PERCENT != null ? $FIFTY_PERCENT : ($FIFTY_PERCENT = size(50, SizeUnits.PERCENT));
    }

    public static Size get$ONE_HUNDRED_PERCENT() {
        // Used for right on the x axis and bottom on the y axis, which becomes 1.0 once convert
        // divides it.
        return $ONE_HUNDRED_PERCENT != null ? $ONE_HUNDRED_PERCENT : ($ONE_HUNDRED_PERCENT = size(100, SizeUnits.PERCENT));
    }

    /** The image's own size. */
    public static BackgroundSize get$AUTO_SIZE() {
        // Width and height are 0, the size is not proportional, and neither contain nor cover is
        // set. BackgroundSizeType reads auto as 0 as well.
        return $AUTO_SIZE != null ? $AUTO_SIZE : ($AUTO_SIZE = backgroundSize(false, 0, 0, false, false));
    }

    public static BackgroundSize get$COVER() {
        // Only the cover flag is set; width and height stay 0.
        return $COVER != null ? $COVER : ($COVER = backgroundSize(false, 0, 0, false, true));
    }

    public static BackgroundSize get$CONTAIN() {
        // Only the contain flag is set; width and height stay 0.
        return $CONTAIN != null ? $CONTAIN : ($CONTAIN = backgroundSize(false, 0, 0, true, false));
    }

    public static Type get$TYPE() {
        // Built on first use. This type's convert takes the whole key sequence rather than one
        // value.
        return $TYPE != null ? $TYPE : ($TYPE = new BackgroundImageType());
    }

    public static Type set$TYPE(Type value) {
        // Replacing TYPE skips any change check. The script object's dependents at offset 12 are
        // then notified with phase 94, which reaches them as 92.
        $TYPE = value;
        invalidate$TYPE(94);
        return $TYPE;
    }

    public static void invalidate$TYPE(int phase) {
        $script$com$sun$javafx$scene$layout$region$BackgroundImage$.notifyDependents$(BackgroundImage$Script.VOFF$TYPE, phase & ~0x22);
    }

    /**
     * Holder of the script-level variables.
     */
    @Static
    @Public
    public static class BackgroundImage$Script extends FXBase implements FXObject {
        /**
         * These offsets run 0 to 12 with no gaps, in the same order the script-level variables are
         * declared in BackgroundImage.
         */
        public static final int VOFF$DEFAULT_REPEAT = 0;
        public static final int VOFF$DEFAULT_POSITION = 1;
        public static final int VOFF$DEFAULT_SIZE = 2;
        public static final int VOFF$impl_CSS_KEYS = 3;
        public static final int VOFF$REPEAT_X = 4;
        public static final int VOFF$REPEAT_Y = 5;
        public static final int VOFF$ZERO_PERCENT = 6;
        public static final int VOFF$FIFTY_PERCENT = 7;
        public static final int VOFF$ONE_HUNDRED_PERCENT = 8;
        public static final int VOFF$AUTO_SIZE = 9;
        public static final int VOFF$COVER = 10;
        public static final int VOFF$CONTAIN = 11;
        public static final int VOFF$TYPE = 12;

        /**
         * A fixed 13, with no superclass count added, unlike the instance classes. The offsets
         * above are therefore used as they are.
         */
        public static int VCNT$() {
            return 13;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * Each case calls the matching static getter, so reading a constant through here also
         * builds it on first use.
         */
        public Object get$(int varNum) {
            switch (varNum) {
                case 0: return get$DEFAULT_REPEAT();
                case 1: return get$DEFAULT_POSITION();
                case 2: return get$DEFAULT_SIZE();
                case 3: return get$impl_CSS_KEYS();
                case 4: return get$REPEAT_X();
                case 5: return get$REPEAT_Y();
                case 6: return get$ZERO_PERCENT();
                case 7: return get$FIFTY_PERCENT();
                case 8: return get$ONE_HUNDRED_PERCENT();
                case 9: return get$AUTO_SIZE();
                case 10: return get$COVER();
                case 11: return get$CONTAIN();
                case 12: return get$TYPE();
                default: return super.get$(varNum);
            }
        }

        public Object elem$(int varNum, int position) {
            // impl_CSS_KEYS is the only sequence among these variables, so only it is answered
            // here; any other varNum goes to the superclass.
            return varNum == VOFF$impl_CSS_KEYS ? elem$impl_CSS_KEYS(position) : super.elem$(varNum, position);
        }

        public int size$(int varNum) {
            // Like elem$, this answers only for impl_CSS_KEYS, which has four elements once built.
            return varNum == VOFF$impl_CSS_KEYS ? size$impl_CSS_KEYS() : super.size$(varNum);
        }

        public BackgroundImage$Script(boolean dummy) {
            // Only passes the flag on to the superclass; initialize$ is not called.
            super(dummy);
        }
    }

    /** The layer's value among values, the last one for layers beyond them. */
    static Object layer(Sequence values, int i) {
        // Returns null for an empty sequence. Otherwise the index is clamped to the last element,
        // so with two values, i = 0 gives the first and i = 1, 2 or 3 give the second.
        return values.size() == 0 ? null : values.get(Math.min(i, values.size() - 1));
    }

    /** The parts of one comma-separated layer of value (the value's own parts when not layered). */
    static Sequence<? extends Value> layers(Value value) {
        // Always holds the single item added below.
        final ObjectArraySequence<Value> layers = new ObjectArraySequence<Value>(TypeInfo.<Value>getTypeInfo());
        // A value whose first part has no parsed result is treated as holding comma-separated
        // layers, and its parts sequence is added. Otherwise the value itself is added as the one
        // layer. Only the first part is checked.
        if (value.size$values() > 0 && value.get$values().get(0).get$parsed() == null) {
            layers.add(value.get$values());
        } else {
            layers.add(value);
        }
        return layers;
    }

    /** The parsed parts of one layer. */
    static Object[] parts(Value layer) {
        // A value without parts yields a one-element array of its own parsed result. The array
        // therefore always has at least one element, and every convert method relies on that when
        // it reads parts[0].
        if (layer.size$values() == 0) {
            return new Object[] {layer.get$parsed()};
        }
        final Object[] parts = new Object[layer.size$values()];
        // The parts keep their order, so in a two-word layer the first word's parsed result is
        // parts[0] and the second's is parts[1].
        for (int i = 0; i < parts.length; i++) {
            parts[i] = layer.get$values().get(i).get$parsed();
        }
        return parts;
    }

    /**
     * CSS type for the BackgroundImage wrapper.
     */
    @Static
    @ScriptPrivate
    public static class BackgroundImageType extends Type implements FXObject {
        public BackgroundImageType() {
            // Builds the type and initializes it at once, in the same two steps as the outer
            // class.
            this(false);
            initialize$(true);
        }

        public BackgroundImageType(boolean dummy) {
            // Only passes the flag on to the superclass, without initializing.
            super(dummy);
        }

        /**
         * Unlike the other CSS types here, this one converts a whole sequence of sub-property keys
         * instead of a single value and font: one layer per image URL, with the repeat, position
         * and size of the same place (or the last one given).
         */
        @Public
        public Object convert(Sequence<? extends Key> keys) {
            // All four start as the same empty sequence. A property that never appears leaves its
            // sequence empty, and that later selects the shared default.
            Sequence urls = TypeInfo.getTypeInfo().emptySequence;
            Sequence repeats = urls, positions = urls, sizes = urls;
            // When a property appears more than once, the later key replaces the earlier one's
            // value. A null key is given no property that matches any of the four names, so it is
            // skipped.
            for (int i = 0; i < Sequences.size(keys); i++) {
                final Key key = keys.get(i);
                // Each key's value is taken as a sequence, so a single value and a list of layers
                // are indexed the same way.
                final Sequence value = SequencesBase.convertObjectToSequence(key != null ? key.get$value() : null);
                final String property = key != null ? key.get$property() : "";
                if (Checks.equals(property, "-fx-background-image")) {
                    urls = value;
                } else if (Checks.equals(property, "-fx-background-repeat")) {
                    repeats = value;
                } else if (Checks.equals(property, "-fx-background-position")) {
                    positions = value;
                } else if (Checks.equals(property, "-fx-background-size")) {
                    sizes = value;
                }
            }
            // One layer is built per URL, so with no image key the result is an empty sequence.
            final ObjectArraySequence<BackgroundImage> images = new ObjectArraySequence<BackgroundImage>(TypeInfo.<BackgroundImage>getTypeInfo());
            // Example: three URLs with one repeat and two positions give every layer that repeat,
            // layer 0 the first position, and layers 1 and 2 the second.
            for (int i = 0; i < urls.size(); i++) {
                // The size check ensures layer never gets an empty sequence here, so it never
                // returns null at this point.
                final BackgroundRepeat repeat = (BackgroundRepeat) (repeats.size() > 0 ? layer(repeats, i) : get$DEFAULT_REPEAT());
                final BackgroundPosition position = (BackgroundPosition) (positions.size() > 0 ? layer(positions, i) : get$DEFAULT_POSITION());
                final BackgroundSize size = (BackgroundSize) (sizes.size() > 0 ? layer(sizes, i) : get$DEFAULT_SIZE());
                // The Image is built like the other objects: only url is set, from the string form
                // of the URL value, and every other Image variable is defaulted.
                final Image image = new Image(true);
                image.initVars$();
                for (int varNum = 0; varNum < image.count$(); varNum++) {
                    image.varChangeBits$(varNum, 0, 8);
                    if (varNum == Image.VOFF$url) {
                        image.set$url(String.valueOf(urls.get(i)));
                    } else {
                        image.applyDefaults$(varNum);
                    }
                }
                image.complete$();
                // The layer is built with true and filled in through the BackgroundImage map, then
                // completed below.
                final BackgroundImage layer = new BackgroundImage(true);
                layer.initVars$();
                final short[] map = GETMAP$com$sun$javafx$scene$layout$region$BackgroundImage();
                // Whether the position is proportional is read from the left Size's units only,
                // and the result applies to both offsets. A left of 25% with a top of 75% becomes
                // 0.25 and 0.75 with proportionalPosition true. A left given in points sends both
                // left and top through points(null).
                final boolean proportional = position.get$left().get$units() == SizeUnits.PERCENT;
                for (int varNum = 0; varNum < layer.count$(); varNum++) {
                    layer.varChangeBits$(varNum, 0, 8);
                    switch (map[varNum]) {
                        case 1: layer.set$image(image); break;
                        case 2: layer.set$repeatX(repeat.get$repeatX()); break;
                        case 3: layer.set$repeatY(repeat.get$repeatY()); break;
                        case 4: layer.set$left(proportional ? position.get$left().get$value() / 100 : position.get$left().points(null)); break;
                        case 5: layer.set$top(proportional ? position.get$top().get$value() / 100 : position.get$top().points(null)); break;
                        case 6: layer.set$proportionalPosition(proportional); break;
                        // Width, height and the three size flags are copied from the
                        // BackgroundSize unchanged, so a proportional size is already a fraction
                        // when it arrives here.
                        case 7: layer.set$width(size.get$width()); break;
                        case 8: layer.set$height(size.get$height()); break;
                        case 9: layer.set$proportionalSize(size.get$proportional()); break;
                        case 10: layer.set$contain(size.get$contain()); break;
                        case 11: layer.set$cover(size.get$cover()); break;
                        // Variables the map leaves out, right and bottom among them, together with
                        // the superclass variables, are defaulted.
                        default: layer.applyDefaults$(varNum);
                    }
                }
                layer.complete$();
                // Layers are added in URL order, matching the order of the image key's values.
                images.add(layer);
            }
            return images;
        }
    }

    /**
     * CSS type for background's size.
     */
    @Static
    @Public
    public static class BackgroundSizeType extends Type implements FXObject {
        public BackgroundSizeType() {
            // Builds and initializes the type in the usual two steps.
            this(false);
            initialize$(true);
        }

        public BackgroundSizeType(boolean dummy) {
            // Only passes the flag on; it does not call initialize$.
            super(dummy);
        }

        /** cover, contain, or a width and a height (auto, a size, or a percentage); one per layer. */
        @Public
        public Object convert(Value value, Font font) {
            // One BackgroundSize is produced per layer, in layer order.
            final ObjectArraySequence<BackgroundSize> sizes = new ObjectArraySequence<BackgroundSize>(TypeInfo.<BackgroundSize>getTypeInfo());
            final Sequence<? extends Value> layers = layers(value);
            for (int i = 0; i < layers.size(); i++) {
                final Object[] parts = parts(layers.get(i));
                // Two or more parts are read as width then height, and any further parts are
                // ignored. A single part may also be cover or contain.
                sizes.add(parts.length > 1 ? _convert(parts[0], parts[1]) : _convert(parts[0]));
            }
            // A single layer is returned as the BackgroundSize itself and several as the sequence.
            // BackgroundImageType.convert turns either form into a sequence before indexing it.
            return sizes.size() == 1 ? sizes.get(0) : sizes;
        }

        @ScriptPrivate
        public BackgroundSize _convert(Object value) {
            // cover and contain return the shared objects, so every layer that uses them shares
            // one BackgroundSize.
            if (Checks.equals(value, "cover")) {
                return get$COVER();
            }
            if (Checks.equals(value, "contain")) {
                return get$CONTAIN();
            }
            // Any other single part is taken as the width, with an auto height.
            return _convert(value, "auto");
        }

        /** A size of width value and height fallback; auto is 0, a percentage a fraction of the area. */
        @ScriptPrivate
        public BackgroundSize _convert(Object value, Object fallback) {
            // The size is proportional when either side is a percentage Size. For 50% auto,
            // proportional is true, the width is 50 / 100 = 0.5 and the height is 0.
            final boolean proportional = value instanceof Size && ((Size) value).get$units() == SizeUnits.PERCENT
                    || fallback instanceof Size && ((Size) fallback).get$units() == SizeUnits.PERCENT;
            return backgroundSize(proportional, length(value, proportional), length(fallback, proportional), false, false);
        }

        /**
         * A keyword has no length and gives 0, the value that means the image's own size; auto is
         * one such keyword.
         */
        private static float length(Object value, boolean proportional) {
            if (!(value instanceof Size)) {
                return 0;
            }
            final Size size = (Size) value;
            // Only a percentage inside a proportional size is divided by 100. Any other Size goes
            // through points(null), even inside a proportional size, so 50% 20px keeps the 20px as
            // points next to a width of 0.5.
            return proportional && size.get$units() == SizeUnits.PERCENT ? size.get$value() / 100 : size.points(null);
        }

        @Override
        @Public
        public String toString() {
            // Returns a fixed name; it is the same for every instance.
            return "BackgroundSizeType";
        }
    }

    /**
     * The size of a background image: width and height (0 for the image's own), as fractions of the area when proportional; or contain or cover.
     */
    @Static
    @Public
    public static class BackgroundSize extends FXBase implements FXObject {
        /**
         * Same lazy count scheme as the outer class, with five variables.
         */
        private static int VCNT$ = -1;
        public static int VOFF$proportional;
        public static int VOFF$width;
        public static int VOFF$height;
        public static int VOFF$contain;
        public static int VOFF$cover;
        /**
         * Flag words with the same bit layout as the outer class's; each starts in state 1.
         */
        public short VFLG$proportional = 1;
        public short VFLG$width = 1;
        public short VFLG$height = 1;
        public short VFLG$contain = 1;
        public short VFLG$cover = 1;
        @PublicInitable @SourceName("proportional")
        public boolean $proportional;
        @PublicInitable @SourceName("width")
        public float $width;
        @PublicInitable @SourceName("height")
        public float $height;
        @PublicInitable @SourceName("contain")
        public boolean $contain;
        @PublicInitable @SourceName("cover")
        public boolean $cover;
        /**
         * Superclass count plus 5, with proportional at count - 5 and cover at count - 1, in the
         * order the size map lists them.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = FXBase.VCNT$() + 5;
                VOFF$proportional = VCNT$ - 5;
                VOFF$width = VCNT$ - 4;
                VOFF$height = VCNT$ - 3;
                VOFF$contain = VCNT$ - 2;
                VOFF$cover = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public boolean get$proportional() {
            return $proportional;
        }

        /**
         * Same two-phase set as the outer class. backgroundSize() calls it once per new object, so
         * the first-set rule always lets that call through.
         */
        public boolean set$proportional(boolean value) {
            if ((VFLG$proportional & 0x200) != 0) { restrictSet$(VFLG$proportional); }
            final boolean old = $proportional; final short flags = VFLG$proportional; VFLG$proportional |= 0x18;
            if (old != value || (flags & 0x10) == 0) { invalidate$proportional(97); $proportional = value; invalidate$proportional(94); onReplace$proportional(old, value); }
            VFLG$proportional = (short) (VFLG$proportional & ~7 | 1);
            return $proportional;
        }

        public void invalidate$proportional(int phase) {
            final int state = VFLG$proportional & 7;
            if ((state & phase) == state) {
                VFLG$proportional = (short) (VFLG$proportional & ~7 | phase >> 4);
                notifyDependents$(VOFF$proportional, phase & ~0x22);
            }
        }

        public void onReplace$proportional(boolean oldValue, boolean newValue) {}

        public float get$width() {
            return $width;
        }

        /**
         * Same float rule as the outer width: after the first set, an equal number changes
         * nothing.
         */
        public float set$width(float value) {
            if ((VFLG$width & 0x200) != 0) { restrictSet$(VFLG$width); }
            final float old = $width; final short flags = VFLG$width; VFLG$width |= 0x18;
            if (old != value || (flags & 0x10) == 0) { invalidate$width(97); $width = value; invalidate$width(94); onReplace$width(old, value); }
            VFLG$width = (short) (VFLG$width & ~7 | 1);
            return $width;
        }

        public void invalidate$width(int phase) {
            final int state = VFLG$width & 7;
            if ((state & phase) == state) {
                VFLG$width = (short) (VFLG$width & ~7 | phase >> 4);
                notifyDependents$(VOFF$width, phase & ~0x22);
            }
        }

        public void onReplace$width(float oldValue, float newValue) {}

        public float get$height() {
            return $height;
        }

        /**
         * Height follows the same float rule; 0 keeps the image's own height.
         */
        public float set$height(float value) {
            if ((VFLG$height & 0x200) != 0) { restrictSet$(VFLG$height); }
            final float old = $height; final short flags = VFLG$height; VFLG$height |= 0x18;
            if (old != value || (flags & 0x10) == 0) { invalidate$height(97); $height = value; invalidate$height(94); onReplace$height(old, value); }
            VFLG$height = (short) (VFLG$height & ~7 | 1);
            return $height;
        }

        public void invalidate$height(int phase) {
            final int state = VFLG$height & 7;
            if ((state & phase) == state) {
                VFLG$height = (short) (VFLG$height & ~7 | phase >> 4);
                notifyDependents$(VOFF$height, phase & ~0x22);
            }
        }

        public void onReplace$height(float oldValue, float newValue) {}

        public boolean get$contain() {
            return $contain;
        }

        /**
         * Contain and cover are separate booleans. BackgroundSizeType sets at most one of them,
         * through the shared constants.
         */
        public boolean set$contain(boolean value) {
            if ((VFLG$contain & 0x200) != 0) { restrictSet$(VFLG$contain); }
            final boolean old = $contain; final short flags = VFLG$contain; VFLG$contain |= 0x18;
            if (old != value || (flags & 0x10) == 0) { invalidate$contain(97); $contain = value; invalidate$contain(94); onReplace$contain(old, value); }
            VFLG$contain = (short) (VFLG$contain & ~7 | 1);
            return $contain;
        }

        public void invalidate$contain(int phase) {
            final int state = VFLG$contain & 7;
            if ((state & phase) == state) {
                VFLG$contain = (short) (VFLG$contain & ~7 | phase >> 4);
                notifyDependents$(VOFF$contain, phase & ~0x22);
            }
        }

        public void onReplace$contain(boolean oldValue, boolean newValue) {}

        public boolean get$cover() {
            return $cover;
        }

        /**
         * Same boolean pattern as contain.
         */
        public boolean set$cover(boolean value) {
            if ((VFLG$cover & 0x200) != 0) { restrictSet$(VFLG$cover); }
            final boolean old = $cover; final short flags = VFLG$cover; VFLG$cover |= 0x18;
            if (old != value || (flags & 0x10) == 0) { invalidate$cover(97); $cover = value; invalidate$cover(94); onReplace$cover(old, value); }
            VFLG$cover = (short) (VFLG$cover & ~7 | 1);
            return $cover;
        }

        public void invalidate$cover(int phase) {
            final int state = VFLG$cover & 7;
            if ((state & phase) == state) {
                VFLG$cover = (short) (VFLG$cover & ~7 | phase >> 4);
                notifyDependents$(VOFF$cover, phase & ~0x22);
            }
        }

        public void onReplace$cover(boolean oldValue, boolean newValue) {}

        /**
         * Dispatches -5 to -1 to the five variables in declaration order; anything lower goes to
         * the superclass.
         */
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -5: return get$proportional();
                case -4: return get$width();
                case -3: return get$height();
                case -2: return get$contain();
                case -1: return get$cover();
                default: return super.get$(varNum);
            }
        }

        /**
         * Primitives are unboxed through Util before the typed setter runs.
         */
        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -5: set$proportional(Util.objectToBoolean(value)); return;
                case -4: set$width(Util.objectToFloat(value)); return;
                case -3: set$height(Util.objectToFloat(value)); return;
                case -2: set$contain(Util.objectToBoolean(value)); return;
                case -1: set$cover(Util.objectToBoolean(value)); return;
                default: super.set$(varNum, value);
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -5: invalidate$proportional(phase); return;
                case -4: invalidate$width(phase); return;
                case -3: invalidate$height(phase); return;
                case -2: invalidate$contain(phase); return;
                case -1: invalidate$cover(phase); return;
                default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        /**
         * Same clear-then-set arithmetic as the outer class; the factory's 0 and 8 turn a fresh
         * word of 1 into 9.
         */
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -5: return VFLG$proportional = (short) (VFLG$proportional & ~clearBits | setBits);
                case -4: return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
                case -3: return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
                case -2: return VFLG$contain = (short) (VFLG$contain & ~clearBits | setBits);
                case -1: return VFLG$cover = (short) (VFLG$cover & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public BackgroundSize() {
            // The no-argument form initializes at once, while the factory passes true and
            // initializes step by step.
            this(false);
            initialize$(true);
        }

        public BackgroundSize(boolean dummy) {
            super(dummy);
            // Fills in the offsets before any dispatch method reads the VCNT$ field.
            VCNT$();
        }
    }

    /**
     * CSS type for background's position.
     */
    @Static
    @Public
    public static class BackgroundPositionType extends Type implements FXObject {
        public BackgroundPositionType() {
            // Builds and initializes the type in the usual two steps.
            this(false);
            initialize$(true);
        }

        public BackgroundPositionType(boolean dummy) {
            // Only passes the flag on, without initializing.
            super(dummy);
        }

        /** A horizontal then a vertical position (left, center, right; top, center, bottom; or sizes); one per layer. */
        @Public
        public Object convert(Value value, Font font) {
            // One BackgroundPosition is produced per layer, in layer order.
            final ObjectArraySequence<BackgroundPosition> positions = new ObjectArraySequence<BackgroundPosition>(TypeInfo.<BackgroundPosition>getTypeInfo());
            final Sequence<? extends Value> layers = layers(value);
            for (int i = 0; i < layers.size(); i++) {
                final Object[] parts = parts(layers.get(i));
                // A layer that starts with top or bottom gives the vertical word first, so the two
                // parts are swapped. For top right, x is right (100%) and y is top (0%). For
                // bottom alone, x is center (50%) and y is bottom (100%).
                boolean swap = Checks.equals(parts[0], "top") || Checks.equals(parts[0], "bottom");
                final Object x = swap ? (parts.length > 1 ? parts[1] : "center") : parts[0];
                // Without a swap, a missing second part makes the vertical position center. So
                // left alone gives 0% and 50%, and center alone gives 50% on both axes.
                final Object y = swap ? parts[0] : parts.length > 1 ? parts[1] : "center";
                // The Size objects returned by _convert are stored in the position as they are,
                // shared constants included.
                positions.add(position(_convert(x, false), _convert(y, true)));
            }
            // One layer is returned as the position itself and several as the sequence, as
            // BackgroundSizeType does.
            return positions.size() == 1 ? positions.get(0) : positions;
        }

        /** A keyword as a percentage (left and top 0%, center 50%, right and bottom 100%), or the size given. */
        @ScriptPrivate
        public Size _convert(Object value, boolean yAxis) {
            // A Size is passed through unchanged, so a percentage keeps its percent units, and
            // BackgroundImageType.convert later divides it by 100.
            if (value instanceof Size) {
                return (Size) value;
            }
            // center maps to 50% on either axis.
            if (Checks.equals(value, "center")) {
                return get$FIFTY_PERCENT();
            }
            // right counts only on x, and bottom only on y. Left, top and any unrecognized word,
            // such as right on the y axis, give 0%.
            if (Checks.equals(value, yAxis ? "bottom" : "right")) {
                return get$ONE_HUNDRED_PERCENT();
            }
            return get$ZERO_PERCENT();
        }

        @Public
        public String toString() {
            // Returns a fixed name for the type.
            return "BackgroundPositionType";
        }
    }

    /**
     * The position of a background image by its left and top offsets (sizes or percentages of the room left).
     */
    @Static
    @Public
    public static class BackgroundPosition extends FXBase implements FXObject {
        /**
         * Same lazy count scheme, with five variables.
         */
        private static int VCNT$ = -1;
        public static int VOFF$proportional;
        public static int VOFF$top;
        public static int VOFF$right;
        public static int VOFF$bottom;
        public static int VOFF$left;
        /**
         * Flag words with the same bit layout as the others, each starting in state 1.
         */
        public short VFLG$proportional = 1;
        public short VFLG$top = 1;
        public short VFLG$right = 1;
        public short VFLG$bottom = 1;
        public short VFLG$left = 1;
        @PublicInitable @SourceName("proportional")
        public boolean $proportional;
        @PublicInitable @SourceName("top")
        public Size $top;
        @PublicInitable @SourceName("right")
        public Size $right;
        @PublicInitable @SourceName("bottom")
        public Size $bottom;
        @PublicInitable @SourceName("left")
        public Size $left;
        /**
         * Superclass count plus 5, in the order proportional, top, right, bottom, left, with left
         * last at count - 1. Callers reach the variables through these offsets, never through
         * fixed numbers.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = FXBase.VCNT$() + 5;
                VOFF$proportional = VCNT$ - 5;
                VOFF$top = VCNT$ - 4;
                VOFF$right = VCNT$ - 3;
                VOFF$bottom = VCNT$ - 2;
                VOFF$left = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        public boolean get$proportional() {
            return $proportional;
        }

        /**
         * Same two-phase boolean set as the outer class. position() never sets proportional
         * directly, so it gets only its default.
         */
        public boolean set$proportional(boolean value) {
            if ((VFLG$proportional & 0x200) != 0) { restrictSet$(VFLG$proportional); }
            final boolean old = $proportional; final short flags = VFLG$proportional; VFLG$proportional |= 0x18;
            if (old != value || (flags & 0x10) == 0) { invalidate$proportional(97); $proportional = value; invalidate$proportional(94); onReplace$proportional(old, value); }
            VFLG$proportional = (short) (VFLG$proportional & ~7 | 1);
            return $proportional;
        }

        public void invalidate$proportional(int phase) {
            final int state = VFLG$proportional & 7;
            if ((state & phase) == state) {
                VFLG$proportional = (short) (VFLG$proportional & ~7 | phase >> 4);
                notifyDependents$(VOFF$proportional, phase & ~0x22);
            }
        }

        public void onReplace$proportional(boolean oldValue, boolean newValue) {}

        public Size get$top() {
            return $top;
        }

        /**
         * Size values are compared by reference, so two distinct Size objects with equal value and
         * units still count as a change.
         */
        public Size set$top(Size value) {
            if ((VFLG$top & 0x200) != 0) { restrictSet$(VFLG$top); }
            final Size old = $top; final short flags = VFLG$top; VFLG$top |= 0x18;
            if (old != value || (flags & 0x10) == 0) { invalidate$top(97); $top = value; invalidate$top(94); onReplace$top(old, value); }
            VFLG$top = (short) (VFLG$top & ~7 | 1);
            return $top;
        }

        public void invalidate$top(int phase) {
            final int state = VFLG$top & 7;
            if ((state & phase) == state) {
                VFLG$top = (short) (VFLG$top & ~7 | phase >> 4);
                notifyDependents$(VOFF$top, phase & ~0x22);
            }
        }

        public void onReplace$top(Size oldValue, Size newValue) {}

        public Size get$right() {
            return $right;
        }

        /**
         * Only the default build step and the untyped set$ reach right.
         */
        public Size set$right(Size value) {
            if ((VFLG$right & 0x200) != 0) { restrictSet$(VFLG$right); }
            final Size old = $right; final short flags = VFLG$right; VFLG$right |= 0x18;
            if (old != value || (flags & 0x10) == 0) { invalidate$right(97); $right = value; invalidate$right(94); onReplace$right(old, value); }
            VFLG$right = (short) (VFLG$right & ~7 | 1);
            return $right;
        }

        public void invalidate$right(int phase) {
            final int state = VFLG$right & 7;
            if ((state & phase) == state) {
                VFLG$right = (short) (VFLG$right & ~7 | phase >> 4);
                notifyDependents$(VOFF$right, phase & ~0x22);
            }
        }

        public void onReplace$right(Size oldValue, Size newValue) {}

        public Size get$bottom() {
            return $bottom;
        }

        /**
         * Like right, bottom is set only through defaults or the untyped set$.
         */
        public Size set$bottom(Size value) {
            if ((VFLG$bottom & 0x200) != 0) { restrictSet$(VFLG$bottom); }
            final Size old = $bottom; final short flags = VFLG$bottom; VFLG$bottom |= 0x18;
            if (old != value || (flags & 0x10) == 0) { invalidate$bottom(97); $bottom = value; invalidate$bottom(94); onReplace$bottom(old, value); }
            VFLG$bottom = (short) (VFLG$bottom & ~7 | 1);
            return $bottom;
        }

        public void invalidate$bottom(int phase) {
            final int state = VFLG$bottom & 7;
            if ((state & phase) == state) {
                VFLG$bottom = (short) (VFLG$bottom & ~7 | phase >> 4);
                notifyDependents$(VOFF$bottom, phase & ~0x22);
            }
        }

        public void onReplace$bottom(Size oldValue, Size newValue) {}

        public Size get$left() {
            return $left;
        }

        /**
         * Set from the horizontal part of the key. Its units decide proportionalPosition for the
         * whole layer in BackgroundImageType.convert.
         */
        public Size set$left(Size value) {
            if ((VFLG$left & 0x200) != 0) { restrictSet$(VFLG$left); }
            final Size old = $left; final short flags = VFLG$left; VFLG$left |= 0x18;
            if (old != value || (flags & 0x10) == 0) { invalidate$left(97); $left = value; invalidate$left(94); onReplace$left(old, value); }
            VFLG$left = (short) (VFLG$left & ~7 | 1);
            return $left;
        }

        public void invalidate$left(int phase) {
            final int state = VFLG$left & 7;
            if ((state & phase) == state) {
                VFLG$left = (short) (VFLG$left & ~7 | phase >> 4);
                notifyDependents$(VOFF$left, phase & ~0x22);
            }
        }

        public void onReplace$left(Size oldValue, Size newValue) {}

        /**
         * Dispatches -5 to -1 in declaration order, so left is -1 and proportional is -5.
         */
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -5: return get$proportional();
                case -4: return get$top();
                case -3: return get$right();
                case -2: return get$bottom();
                case -1: return get$left();
                default: return super.get$(varNum);
            }
        }

        /**
         * Size values are cast, and a wrong type fails with a ClassCastException; proportional
         * goes through Util.objectToBoolean.
         */
        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -5: set$proportional(Util.objectToBoolean(value)); return;
                case -4: set$top((Size) value); return;
                case -3: set$right((Size) value); return;
                case -2: set$bottom((Size) value); return;
                case -1: set$left((Size) value); return;
                default: super.set$(varNum, value);
            }
        }

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -5: invalidate$proportional(phase); return;
                case -4: invalidate$top(phase); return;
                case -3: invalidate$right(phase); return;
                case -2: invalidate$bottom(phase); return;
                case -1: invalidate$left(phase); return;
                default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
            }
        }

        /**
         * Same clear-then-set arithmetic as the other classes.
         */
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -5: return VFLG$proportional = (short) (VFLG$proportional & ~clearBits | setBits);
                case -4: return VFLG$top = (short) (VFLG$top & ~clearBits | setBits);
                case -3: return VFLG$right = (short) (VFLG$right & ~clearBits | setBits);
                case -2: return VFLG$bottom = (short) (VFLG$bottom & ~clearBits | setBits);
                case -1: return VFLG$left = (short) (VFLG$left & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public BackgroundPosition() {
            // The no-argument form initializes at once; position() instead passes true and runs
            // the steps itself.
            this(false);
            initialize$(true);
        }

        public BackgroundPosition(boolean dummy) {
            super(dummy);
            // Fills in the offsets before any dispatch method reads the VCNT$ field.
            VCNT$();
        }
    }

    /**
     * CSS type for background's repeat.
     */
    @Static
    @Public
    public static class BackgroundRepeatType extends Type implements FXObject {
        public BackgroundRepeatType() {
            // Builds and initializes the type in the usual two steps.
            this(false);
            initialize$(true);
        }

        public BackgroundRepeatType(boolean dummy) {
            // Only passes the flag on, without initializing.
            super(dummy);
        }

        /** repeat-x, repeat-y, or one repeat for both axes, or one for each; one per layer. */
        @Public
        public Object convert(Value value, Font font) {
            // One BackgroundRepeat is produced per layer, in layer order.
            final ObjectArraySequence<BackgroundRepeat> repeats = new ObjectArraySequence<BackgroundRepeat>(TypeInfo.<BackgroundRepeat>getTypeInfo());
            final Sequence<? extends Value> layers = layers(value);
            for (int i = 0; i < layers.size(); i++) {
                final Object[] parts = parts(layers.get(i));
                // repeat-x and repeat-y are checked only as the first part, and return the shared
                // objects, so any second part is ignored.
                if (Checks.equals(parts[0], "repeat-x")) {
                    repeats.add(get$REPEAT_X());
                } else if (Checks.equals(parts[0], "repeat-y")) {
                    repeats.add(get$REPEAT_Y());
                } else {
                    // One part sets both axes, and a second part sets y. For repeat no-repeat, x
                    // is REPEAT and y is NO_REPEAT; for space alone, both axes are SPACE.
                    repeats.add(repeat(_convert(parts[0]), _convert(parts.length > 1 ? parts[1] : parts[0])));
                }
            }
            // One layer is returned as the BackgroundRepeat itself and several as the sequence.
            return repeats.size() == 1 ? repeats.get(0) : repeats;
        }

        /** repeat, no-repeat, space or round. */
        @ScriptPrivate
        public Repeat _convert(Object value) {
            // Any word other than no-repeat, space or round gives REPEAT, including repeat-x or
            // repeat-y in second place.
            return Checks.equals(value, "no-repeat") ? Repeat.NO_REPEAT : Checks.equals(value, "space") ? Repeat.SPACE
                    : Checks.equals(value, "round") ? Repeat.ROUND : Repeat.REPEAT;
        }

        @Public
        public String toString() {
            // Returns a fixed name for the type.
            return "BackgroundRepeatType";
        }
    }

    /**
     * How a background image repeats along each axis.
     */
    @Static
    @Public
    public static class BackgroundRepeat extends FXBase implements FXObject {
        /**
         * Same lazy count scheme, with two variables.
         */
        private static int VCNT$ = -1;
        public static int VOFF$repeatX;
        public static int VOFF$repeatY;
        /**
         * Flag words for the two axes, each starting in state 1.
         */
        public short VFLG$repeatX = 1;
        public short VFLG$repeatY = 1;
        @PublicInitable @SourceName("repeatX")
        public Repeat $repeatX;
        @PublicInitable @SourceName("repeatY")
        public Repeat $repeatY;
        /**
         * Superclass count plus 2, with repeatX at count - 2 and repeatY at count - 1.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = FXBase.VCNT$() + 2;
                VOFF$repeatX = VCNT$ - 2;
                VOFF$repeatY = VCNT$ - 1;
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
         * Same two-phase set as the outer class. repeat() sets each axis once, right after
         * building the object.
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
         * Same pattern for the y axis.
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

        /**
         * Dispatches -2 and -1 to the two axes; anything else goes to the superclass.
         */
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -2: return get$repeatX();
                case -1: return get$repeatY();
                default: return super.get$(varNum);
            }
        }

        /**
         * Casts to Repeat; a value of another type fails with a ClassCastException.
         */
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
         * Same clear-then-set arithmetic as the other classes.
         */
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -2: return VFLG$repeatX = (short) (VFLG$repeatX & ~clearBits | setBits);
                case -1: return VFLG$repeatY = (short) (VFLG$repeatY & ~clearBits | setBits);
                default: return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public BackgroundRepeat() {
            // The no-argument form initializes at once; repeat() instead passes true and runs the
            // steps itself.
            this(false);
            initialize$(true);
        }

        public BackgroundRepeat(boolean dummy) {
            super(dummy);
            // Fills in the offsets before any dispatch method reads the VCNT$ field.
            VCNT$();
        }
    }
}
