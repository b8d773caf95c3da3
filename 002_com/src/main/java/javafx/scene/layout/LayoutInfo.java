/*
 * Stores fifteen values (six float sizes, two boolean fill flags, an HPos, a VPos, four Priority
 * values and an Insets margin) as observable variables that can be addressed by slot number. Each
 * variable has a public field, a getter, a setter, an invalidate method and a short flag word. A
 * setter invalidates the variable before and after writing it, so dependents are notified through
 * notifyDependents$. It then runs an onReplace hook, and every hook calls requestLayout. The
 * generic methods get$, set$, invalidate$, varChangeBits$ and applyDefaults$ subtract varCount
 * from a slot number to pick the variable, and pass unmatched slots to LayoutInfoBase; VCNT$ must
 * have run first, which the constructor ensures.
 */
package javafx.scene.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;

/**
 * Each of the fifteen variables can be reached directly through its field and its get$/set$ pair,
 * or by slot number through the generic dispatchers. In every dispatcher the case offsets -15 to
 * -1 must match the offsets that VCNT$ gives the VOFF$ fields, or a slot would reach the wrong
 * variable.
 */
@Public
public class LayoutInfo extends LayoutInfoBase implements FXObject {
    /**
     * Returns a variable by slot number. The slot is turned into an offset from varCount, so -15
     * is minWidth and -1 is margin. For example, with varCount 25, slot 10 gives -15 and returns
     * minWidth. Float and boolean values are wrapped in a new Float or Boolean on each call.
     * Reference-typed values are returned as stored, which may be null.
     */
    public Object get$(int varNum) {
        switch (varNum - varCount) {
            case -15
                    : {
                float $value = get$minWidth();
                return new Float($value);
            }
            case -14
                    : {
                float $value = get$minHeight();
                return new Float($value);
            }
            case -13
                    : {
                float $value = get$width();
                return new Float($value);
            }
            case -12
                    : {
                float $value = get$height();
                return new Float($value);
            }
            case -11
                    : {
                float $value = get$maxWidth();
                return new Float($value);
            }
            case -10
                    : {
                float $value = get$maxHeight();
                return new Float($value);
            }
            case -9
                    : {
                boolean $value = get$hfill();
                return new Boolean($value);
            }
            case -8
                    : {
                boolean $value = get$vfill();
                return new Boolean($value);
            }
            // Reference-typed variables need no boxing, so these cases return the getter's result
            // directly.
            case -7
                    : return get$hpos();
            case -6
                    : return get$vpos();
            case -5
                    : return get$hgrow();
            case -4
                    : return get$vgrow();
            case -3
                    : return get$hshrink();
            case -2
                    : return get$vshrink();
            case -1
                    : return get$margin();
            // Any offset outside -15..-1 belongs to a variable declared higher up, so
            // LayoutInfoBase resolves it.
            default
                    : return super.get$(varNum);
        }
    }

    /**
     * Writes a variable by slot number through its normal setter, so invalidation, notification
     * and the onReplace hook all run exactly as for a direct call. Float and boolean slots convert
     * the Object with Util.objectToFloat or Util.objectToBoolean. Reference slots use a plain
     * cast: a value of the wrong class throws ClassCastException, and null passes the cast and is
     * stored.
     */
    public void set$(int varNum, Object newVal) {
        switch (varNum - varCount) {
            case -15
                    : {
                float $value = Util.objectToFloat(newVal);
                set$minWidth($value);
                return;
            }
            case -14
                    : {
                float $value = Util.objectToFloat(newVal);
                set$minHeight($value);
                return;
            }
            case -13
                    : {
                float $value = Util.objectToFloat(newVal);
                set$width($value);
                return;
            }
            case -12
                    : {
                float $value = Util.objectToFloat(newVal);
                set$height($value);
                return;
            }
            case -11
                    : {
                float $value = Util.objectToFloat(newVal);
                set$maxWidth($value);
                return;
            }
            case -10
                    : {
                float $value = Util.objectToFloat(newVal);
                set$maxHeight($value);
                return;
            }
            case -9
                    : {
                boolean $value = Util.objectToBoolean(newVal);
                set$hfill($value);
                return;
            }
            case -8
                    : {
                boolean $value = Util.objectToBoolean(newVal);
                set$vfill($value);
                return;
            }
            // The cast to HPos is unchecked before it runs, so a caller must pass an HPos or null
            // for this slot.
            case -7
                    : {
                final HPos $value = (HPos) newVal;
                set$hpos($value);
                return;
            }
            case -6
                    : {
                final VPos $value = (VPos) newVal;
                set$vpos($value);
                return;
            }
            case -5
                    : {
                final Priority $value = (Priority) newVal;
                set$hgrow($value);
                return;
            }
            case -4
                    : {
                final Priority $value = (Priority) newVal;
                set$vgrow($value);
                return;
            }
            case -3
                    : {
                final Priority $value = (Priority) newVal;
                set$hshrink($value);
                return;
            }
            case -2
                    : {
                final Priority $value = (Priority) newVal;
                set$vshrink($value);
                return;
            }
            case -1
                    : {
                final Insets $value = (Insets) newVal;
                set$margin($value);
                return;
            }
            // Unmatched slots are handed to the base class, which owns their storage.
            default
                    : super.set$(varNum, newVal);
            return;
        }
    }

    /**
     * Routes an invalidation by slot number. For this class's variables only sn is forwarded, and
     * it becomes the per-variable method's phaseId. The lazy, phaseId and dep arguments matter
     * only on the default branch, where all five go to LayoutInfoBase.
     */
    public void invalidate$(final int varNum, final int lazy, final int phaseId, final int dep, final int sn) {
        switch (varNum - varCount) {
            case -15
                    :
                invalidate$minWidth(sn);
                return;
            case -14
                    :
                invalidate$minHeight(sn);
                return;
            case -13
                    :
                invalidate$width(sn);
                return;
            case -12
                    :
                invalidate$height(sn);
                return;
            case -11
                    :
                invalidate$maxWidth(sn);
                return;
            case -10
                    :
                invalidate$maxHeight(sn);
                return;
            case -9
                    :
                invalidate$hfill(sn);
                return;
            case -8
                    :
                invalidate$vfill(sn);
                return;
            case -7
                    :
                invalidate$hpos(sn);
                return;
            case -6
                    :
                invalidate$vpos(sn);
                return;
            case -5
                    :
                invalidate$hgrow(sn);
                return;
            case -4
                    :
                invalidate$vgrow(sn);
                return;
            case -3
                    :
                invalidate$hshrink(sn);
                return;
            case -2
                    :
                invalidate$vshrink(sn);
                return;
            case -1
                    :
                invalidate$margin(sn);
                return;
            // Slots not in this class are invalidated by the base class with the full argument
            // list.
            default
                    :
                super.invalidate$(varNum, lazy, phaseId, dep, sn);
        }
    }

    /**
     * Static, so it is shared by every instance. It holds the total slot count including the base
     * class. The value -1 means VCNT$ has not computed it yet, and until then every dispatcher's
     * offset arithmetic is meaningless.
     */
    private static int varCount = -1;

    // The fifteen variables of this class take the slots after those of the base class.
    public static int VCNT$() {
        // Computed only on the first call; later calls return the cached total. Example: if
        // LayoutInfoBase.VCNT$() returns 10, then varCount becomes 25, VOFF$minWidth 10, VOFF$hpos
        // 18 and VOFF$margin 24.
        if (varCount == -1) {
            varCount = LayoutInfoBase.VCNT$() + 15;
            VOFF$minWidth = varCount - 15;
            VOFF$minHeight = varCount - 14;
            VOFF$width = varCount - 13;
            VOFF$height = varCount - 12;
            VOFF$maxWidth = varCount - 11;
            VOFF$maxHeight = varCount - 10;
            VOFF$hfill = varCount - 9;
            VOFF$vfill = varCount - 8;
            VOFF$hpos = varCount - 7;
            VOFF$vpos = varCount - 6;
            VOFF$hgrow = varCount - 5;
            VOFF$vgrow = varCount - 4;
            VOFF$hshrink = varCount - 3;
            VOFF$vshrink = varCount - 2;
            VOFF$margin = varCount - 1;
        }
        return varCount;
    }

    /**
     * Instance view of the static total, so a caller holding any object can ask for its slot
     * count.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * These stay 0 until VCNT$ assigns them. Each invalidate method passes its field to
     * notifyDependents$ to name the changed slot, so notifications sent before VCNT$ runs would
     * name slot 0.
     */
    public static int VOFF$minWidth;
    public static int VOFF$minHeight;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$maxWidth;
    public static int VOFF$maxHeight;
    public static int VOFF$hfill;
    public static int VOFF$vfill;
    public static int VOFF$hpos;
    public static int VOFF$vpos;
    public static int VOFF$hgrow;
    public static int VOFF$vgrow;
    public static int VOFF$hshrink;
    public static int VOFF$vshrink;
    public static int VOFF$margin;

    /**
     * Every flag word starts at 65, which is 0x41: the low three bits hold 1 and bit 0x40 is set.
     * A low state of 1 lets the first invalidation with phaseId 97 through. Bit 0x40 makes
     * invalidation call the getter when the notification bits include 8. Bit 0x10 is clear, so the
     * first set$ counts as a change even when the value is equal.
     */
    public short VFLG$minWidth = 65;

    /**
     * Updates one variable's flag word by slot number. It clears the bits in mask, ORs in value
     * and keeps the low 16 bits, then returns the new word. Value is not masked, so any bits it
     * has outside mask are set as well. Example: flags 0x41, mask 0x18, value 0x10 gives 0x51
     * (81).
     */
    public int varChangeBits$(final int varNum, final int mask, final int value) {
        switch (varNum - varCount) {
            case -15
                    :
                VFLG$minWidth = (short) (VFLG$minWidth & ~mask | value);
                return VFLG$minWidth;
            case -14
                    :
                VFLG$minHeight = (short) (VFLG$minHeight & ~mask | value);
                return VFLG$minHeight;
            case -13
                    :
                VFLG$width = (short) (VFLG$width & ~mask | value);
                return VFLG$width;
            case -12
                    :
                VFLG$height = (short) (VFLG$height & ~mask | value);
                return VFLG$height;
            case -11
                    :
                VFLG$maxWidth = (short) (VFLG$maxWidth & ~mask | value);
                return VFLG$maxWidth;
            case -10
                    :
                VFLG$maxHeight = (short) (VFLG$maxHeight & ~mask | value);
                return VFLG$maxHeight;
            case -9
                    :
                VFLG$hfill = (short) (VFLG$hfill & ~mask | value);
                return VFLG$hfill;
            case -8
                    :
                VFLG$vfill = (short) (VFLG$vfill & ~mask | value);
                return VFLG$vfill;
            case -7
                    :
                VFLG$hpos = (short) (VFLG$hpos & ~mask | value);
                return VFLG$hpos;
            case -6
                    :
                VFLG$vpos = (short) (VFLG$vpos & ~mask | value);
                return VFLG$vpos;
            case -5
                    :
                VFLG$hgrow = (short) (VFLG$hgrow & ~mask | value);
                return VFLG$hgrow;
            case -4
                    :
                VFLG$vgrow = (short) (VFLG$vgrow & ~mask | value);
                return VFLG$vgrow;
            case -3
                    :
                VFLG$hshrink = (short) (VFLG$hshrink & ~mask | value);
                return VFLG$hshrink;
            case -2
                    :
                VFLG$vshrink = (short) (VFLG$vshrink & ~mask | value);
                return VFLG$vshrink;
            case -1
                    :
                VFLG$margin = (short) (VFLG$margin & ~mask | value);
                return VFLG$margin;
            // Flags of variables declared in the base class are stored and changed there.
            default
                    :
                return super.varChangeBits$(varNum, mask, value);
        }
    }

    /**
     * Backing storage, public so it can be read directly. Writing it directly skips the flags,
     * invalidation and requestLayout that set$minWidth performs.
     */
    @SourceName("minWidth")
    @Public
    public float $minWidth;

    /**
     * A plain read. The invalidate method also calls it when bit 0x40 is set and the notification
     * bits include 8.
     */
    public float get$minWidth() {
        return $minWidth;
    }

    /**
     * Same starting state 0x41 as every other flag word; see VFLG$minWidth.
     */
    public short VFLG$minHeight = 65;

    @SourceName("minHeight")
    @Public
    public float $minHeight;

    public float get$minHeight() {
        return $minHeight;
    }

    public short VFLG$width = 65;

    @SourceName("width")
    @Public
    public float $width;

    public float get$width() {
        return $width;
    }

    public short VFLG$height = 65;

    @SourceName("height")
    @Public
    public float $height;

    public float get$height() {
        return $height;
    }

    public short VFLG$maxWidth = 65;

    @SourceName("maxWidth")
    @Public
    public float $maxWidth;

    public float get$maxWidth() {
        return $maxWidth;
    }

    public short VFLG$maxHeight = 65;

    @SourceName("maxHeight")
    @Public
    public float $maxHeight;

    public float get$maxHeight() {
        return $maxHeight;
    }

    public short VFLG$hfill = 65;

    @SourceName("hfill")
    @Public
    public boolean $hfill;

    public boolean get$hfill() {
        return $hfill;
    }

    public short VFLG$vfill = 65;

    @SourceName("vfill")
    @Public
    public boolean $vfill;

    public boolean get$vfill() {
        return $vfill;
    }

    public short VFLG$hpos = 65;

    @SourceName("hpos")
    @Public
    public HPos $hpos;

    public HPos get$hpos() {
        return $hpos;
    }

    public short VFLG$vpos = 65;

    @SourceName("vpos")
    @Public
    public VPos $vpos;

    public VPos get$vpos() {
        return $vpos;
    }

    public short VFLG$hgrow = 65;

    @SourceName("hgrow")
    @Public
    public Priority $hgrow;

    public Priority get$hgrow() {
        return $hgrow;
    }

    public short VFLG$vgrow = 65;

    @SourceName("vgrow")
    @Public
    public Priority $vgrow;

    public Priority get$vgrow() {
        return $vgrow;
    }

    public short VFLG$hshrink = 65;

    @SourceName("hshrink")
    @Public
    public Priority $hshrink;

    public Priority get$hshrink() {
        return $hshrink;
    }

    public short VFLG$vshrink = 65;

    @SourceName("vshrink")
    @Public
    public Priority $vshrink;

    public Priority get$vshrink() {
        return $vshrink;
    }

    public short VFLG$margin = 65;

    @SourceName("margin")
    @Public
    public Insets $margin;

    public Insets get$margin() {
        return $margin;
    }

    /**
     * Runs this(false) first, so the base class is built and VCNT$ has run before
     * initialize$(true) is called.
     */
    public LayoutInfo() {
        this(false);
        initialize$(true);
    }

    /**
     * VCNT$ runs after the base constructor so that varCount and the VOFF$ offsets exist before
     * any slot dispatch or notification on this object.
     */
    public LayoutInfo(boolean FX$withDefaults) {
        super(FX$withDefaults);
        VCNT$();
    }

    /**
     * Sets minWidth and returns the field's value afterwards. When bit 0x200 is set the flag word
     * is handed to restrictSet$ first. An unchanged value that has already been set (bit 0x10 set)
     * causes no invalidation or hook. Either way the low state is put back to 1 at the end.
     */
    public float set$minWidth(float $value) {
        if ((VFLG$minWidth & 0x200) != 0) {
            restrictSet$(VFLG$minWidth);
        }
        // The value and flags are saved before 0x18 is ORed in, because the change test below must
        // see whether 0x10 was set before this call.
        float $old$minWidth = $minWidth;
        short $flags$minWidth = VFLG$minWidth;
        VFLG$minWidth |= 0x18;
        // Floats are compared with !=, so writing NaN counts as a change every time. Switching
        // between 0.0f and -0.0f does not count, since the two compare equal.
        if ($old$minWidth != $value || ($flags$minWidth & 0x10) == 0) {
            // The 97 pass must come before the 94 pass. From low state 1, phase 97 is accepted and
            // moves the state to 6, which phase 94 then accepts. Phase 94 alone would be rejected
            // from state 1. Dependents are notified with 65 before the write and with 92 after it.
            invalidate$minWidth(97);
            $minWidth = $value;
            invalidate$minWidth(94);
            // The hook runs after both invalidations, so the field already holds the new value
            // when requestLayout is called.
            onReplace$minWidth($old$minWidth, $value);
        }
        // Always resets the low state to 1, whether or not the value changed, so the next set$ or
        // invalidation is accepted again. Bits 0x18 stay set.
        VFLG$minWidth = (short) ((VFLG$minWidth & ~7) | 1);
        return $minWidth;
    }

    /**
     * Notifies dependents only if every bit of the current low state is also in phaseId. From
     * state 1, phase 97 passes because 1 & 97 is 1. From state 6, phase 97 fails because 6 & 97 is
     * 0, so a repeated 97 is dropped until set$ resets the state.
     */
    public void invalidate$minWidth(final int phaseId) {
        final int flgs = VFLG$minWidth & 7;
        final boolean isSet = ((flgs & phaseId) == flgs);
        if (isSet) {
            // The new state is phaseId shifted right by four: 97 gives 6 and 94 gives 5. From
            // state 5, neither 97 nor 94 is accepted again.
            VFLG$minWidth = (short) ((VFLG$minWidth & ~7) | (phaseId >> 4));
            // Clearing bits 0x22 gives the notification bits: 97 becomes 65 and 94 becomes 92.
            int $sn = phaseId & (~0x22);
            notifyDependents$(VOFF$minWidth, $sn);
            // Only the post-write pass qualifies here, since 92 & 8 is 8 while 65 & 8 is 0. The
            // getter is then called if bit 0x40 is still set in the flag word.
            if (($sn & 8) == 8 && (VFLG$minWidth & 0x40) == 64) {
                get$minWidth();
            }
        }
    }

    /**
     * Same steps and flag traces as set$minWidth, applied to minHeight, with the same NaN and
     * signed-zero behaviour of !=.
     */
    public float set$minHeight(float $value) {
        if ((VFLG$minHeight & 0x200) != 0) {
            restrictSet$(VFLG$minHeight);
        }
        float $old$minHeight = $minHeight;
        short $flags$minHeight = VFLG$minHeight;
        VFLG$minHeight |= 0x18;
        if ($old$minHeight != $value || ($flags$minHeight & 0x10) == 0) {
            invalidate$minHeight(97);
            $minHeight = $value;
            invalidate$minHeight(94);
            onReplace$minHeight($old$minHeight, $value);
        }
        VFLG$minHeight = (short) ((VFLG$minHeight & ~7) | 1);
        return $minHeight;
    }

    /**
     * Same phase guard as invalidate$minWidth: a 97/94 sequence from low state 1 notifies with 65
     * and then 92 on VOFF$minHeight.
     */
    public void invalidate$minHeight(final int phaseId) {
        final int flgs = VFLG$minHeight & 7;
        final boolean isSet = ((flgs & phaseId) == flgs);
        if (isSet) {
            VFLG$minHeight = (short) ((VFLG$minHeight & ~7) | (phaseId >> 4));
            int $sn = phaseId & (~0x22);
            notifyDependents$(VOFF$minHeight, $sn);
            if (($sn & 8) == 8 && (VFLG$minHeight & 0x40) == 64) {
                get$minHeight();
            }
        }
    }

    /**
     * Same protocol as set$minWidth; each of the fifteen setters keeps its own flag word, so their
     * states never mix.
     */
    public float set$width(float $value) {
        if ((VFLG$width & 0x200) != 0) {
            restrictSet$(VFLG$width);
        }
        float $old$width = $width;
        short $flags$width = VFLG$width;
        VFLG$width |= 0x18;
        if ($old$width != $value || ($flags$width & 0x10) == 0) {
            invalidate$width(97);
            $width = $value;
            invalidate$width(94);
            onReplace$width($old$width, $value);
        }
        VFLG$width = (short) ((VFLG$width & ~7) | 1);
        return $width;
    }

    /**
     * The slot reported to dependents is VOFF$width, which is fixed by VCNT$ at varCount - 13.
     */
    public void invalidate$width(final int phaseId) {
        final int flgs = VFLG$width & 7;
        final boolean isSet = ((flgs & phaseId) == flgs);
        if (isSet) {
            VFLG$width = (short) ((VFLG$width & ~7) | (phaseId >> 4));
            int $sn = phaseId & (~0x22);
            notifyDependents$(VOFF$width, $sn);
            if (($sn & 8) == 8 && (VFLG$width & 0x40) == 64) {
                get$width();
            }
        }
    }

    /**
     * Same protocol as set$minWidth for height: restrict check, saved flags, 97 before the write,
     * 94 after it, hook, then reset to state 1.
     */
    public float set$height(float $value) {
        if ((VFLG$height & 0x200) != 0) {
            restrictSet$(VFLG$height);
        }
        float $old$height = $height;
        short $flags$height = VFLG$height;
        VFLG$height |= 0x18;
        if ($old$height != $value || ($flags$height & 0x10) == 0) {
            invalidate$height(97);
            $height = $value;
            invalidate$height(94);
            onReplace$height($old$height, $value);
        }
        VFLG$height = (short) ((VFLG$height & ~7) | 1);
        return $height;
    }

    /**
     * Mirrors invalidate$minWidth; bit 0x40 of VFLG$height decides the eager getter call.
     */
    public void invalidate$height(final int phaseId) {
        final int flgs = VFLG$height & 7;
        final boolean isSet = ((flgs & phaseId) == flgs);
        if (isSet) {
            VFLG$height = (short) ((VFLG$height & ~7) | (phaseId >> 4));
            int $sn = phaseId & (~0x22);
            notifyDependents$(VOFF$height, $sn);
            if (($sn & 8) == 8 && (VFLG$height & 0x40) == 64) {
                get$height();
            }
        }
    }

    /**
     * Same protocol as set$minWidth for maxWidth. The code places no ordering constraint between
     * maxWidth and minWidth; any float is stored.
     */
    public float set$maxWidth(float $value) {
        if ((VFLG$maxWidth & 0x200) != 0) {
            restrictSet$(VFLG$maxWidth);
        }
        float $old$maxWidth = $maxWidth;
        short $flags$maxWidth = VFLG$maxWidth;
        VFLG$maxWidth |= 0x18;
        if ($old$maxWidth != $value || ($flags$maxWidth & 0x10) == 0) {
            invalidate$maxWidth(97);
            $maxWidth = $value;
            invalidate$maxWidth(94);
            onReplace$maxWidth($old$maxWidth, $value);
        }
        VFLG$maxWidth = (short) ((VFLG$maxWidth & ~7) | 1);
        return $maxWidth;
    }

    /**
     * Mirrors invalidate$minWidth for maxWidth, notifying slot VOFF$maxWidth.
     */
    public void invalidate$maxWidth(final int phaseId) {
        final int flgs = VFLG$maxWidth & 7;
        final boolean isSet = ((flgs & phaseId) == flgs);
        if (isSet) {
            VFLG$maxWidth = (short) ((VFLG$maxWidth & ~7) | (phaseId >> 4));
            int $sn = phaseId & (~0x22);
            notifyDependents$(VOFF$maxWidth, $sn);
            if (($sn & 8) == 8 && (VFLG$maxWidth & 0x40) == 64) {
                get$maxWidth();
            }
        }
    }

    /**
     * Same protocol as set$minWidth for maxHeight; the value is stored as given with no clamping.
     */
    public float set$maxHeight(float $value) {
        if ((VFLG$maxHeight & 0x200) != 0) {
            restrictSet$(VFLG$maxHeight);
        }
        float $old$maxHeight = $maxHeight;
        short $flags$maxHeight = VFLG$maxHeight;
        VFLG$maxHeight |= 0x18;
        if ($old$maxHeight != $value || ($flags$maxHeight & 0x10) == 0) {
            invalidate$maxHeight(97);
            $maxHeight = $value;
            invalidate$maxHeight(94);
            onReplace$maxHeight($old$maxHeight, $value);
        }
        VFLG$maxHeight = (short) ((VFLG$maxHeight & ~7) | 1);
        return $maxHeight;
    }

    /**
     * Mirrors invalidate$minWidth for maxHeight.
     */
    public void invalidate$maxHeight(final int phaseId) {
        final int flgs = VFLG$maxHeight & 7;
        final boolean isSet = ((flgs & phaseId) == flgs);
        if (isSet) {
            VFLG$maxHeight = (short) ((VFLG$maxHeight & ~7) | (phaseId >> 4));
            int $sn = phaseId & (~0x22);
            notifyDependents$(VOFF$maxHeight, $sn);
            if (($sn & 8) == 8 && (VFLG$maxHeight & 0x40) == 64) {
                get$maxHeight();
            }
        }
    }

    /**
     * Boolean version of the same protocol. Only a real flip, or the first set while 0x10 is
     * clear, invalidates and calls onReplace$hfill.
     */
    public boolean set$hfill(boolean $value) {
        if ((VFLG$hfill & 0x200) != 0) {
            restrictSet$(VFLG$hfill);
        }
        boolean $old$hfill = $hfill;
        short $flags$hfill = VFLG$hfill;
        VFLG$hfill |= 0x18;
        if ($old$hfill != $value || ($flags$hfill & 0x10) == 0) {
            invalidate$hfill(97);
            $hfill = $value;
            invalidate$hfill(94);
            onReplace$hfill($old$hfill, $value);
        }
        VFLG$hfill = (short) ((VFLG$hfill & ~7) | 1);
        return $hfill;
    }

    /**
     * Mirrors invalidate$minWidth for hfill.
     */
    public void invalidate$hfill(final int phaseId) {
        final int flgs = VFLG$hfill & 7;
        final boolean isSet = ((flgs & phaseId) == flgs);
        if (isSet) {
            VFLG$hfill = (short) ((VFLG$hfill & ~7) | (phaseId >> 4));
            int $sn = phaseId & (~0x22);
            notifyDependents$(VOFF$hfill, $sn);
            if (($sn & 8) == 8 && (VFLG$hfill & 0x40) == 64) {
                get$hfill();
            }
        }
    }

    /**
     * Boolean setter for vfill with the same steps as set$hfill.
     */
    public boolean set$vfill(boolean $value) {
        if ((VFLG$vfill & 0x200) != 0) {
            restrictSet$(VFLG$vfill);
        }
        boolean $old$vfill = $vfill;
        short $flags$vfill = VFLG$vfill;
        VFLG$vfill |= 0x18;
        if ($old$vfill != $value || ($flags$vfill & 0x10) == 0) {
            invalidate$vfill(97);
            $vfill = $value;
            invalidate$vfill(94);
            onReplace$vfill($old$vfill, $value);
        }
        VFLG$vfill = (short) ((VFLG$vfill & ~7) | 1);
        return $vfill;
    }

    /**
     * Mirrors invalidate$minWidth for vfill.
     */
    public void invalidate$vfill(final int phaseId) {
        final int flgs = VFLG$vfill & 7;
        final boolean isSet = ((flgs & phaseId) == flgs);
        if (isSet) {
            VFLG$vfill = (short) ((VFLG$vfill & ~7) | (phaseId >> 4));
            int $sn = phaseId & (~0x22);
            notifyDependents$(VOFF$vfill, $sn);
            if (($sn & 8) == 8 && (VFLG$vfill & 0x40) == 64) {
                get$vfill();
            }
        }
    }

    /**
     * For reference variables the change test is identity (!=), not equals. Passing the same HPos
     * object again is not a change once 0x10 is set. Null is stored like any other value.
     */
    public HPos set$hpos(HPos $value) {
        if ((VFLG$hpos & 0x200) != 0) {
            restrictSet$(VFLG$hpos);
        }
        HPos $old$hpos = $hpos;
        short $flags$hpos = VFLG$hpos;
        VFLG$hpos |= 0x18;
        if ($old$hpos != $value || ($flags$hpos & 0x10) == 0) {
            invalidate$hpos(97);
            $hpos = $value;
            invalidate$hpos(94);
            onReplace$hpos($old$hpos, $value);
        }
        VFLG$hpos = (short) ((VFLG$hpos & ~7) | 1);
        return $hpos;
    }

    /**
     * Mirrors invalidate$minWidth for hpos.
     */
    public void invalidate$hpos(final int phaseId) {
        final int flgs = VFLG$hpos & 7;
        final boolean isSet = ((flgs & phaseId) == flgs);
        if (isSet) {
            VFLG$hpos = (short) ((VFLG$hpos & ~7) | (phaseId >> 4));
            int $sn = phaseId & (~0x22);
            notifyDependents$(VOFF$hpos, $sn);
            if (($sn & 8) == 8 && (VFLG$hpos & 0x40) == 64) {
                get$hpos();
            }
        }
    }

    /**
     * Identity comparison as in set$hpos; a null VPos is accepted and stored.
     */
    public VPos set$vpos(VPos $value) {
        if ((VFLG$vpos & 0x200) != 0) {
            restrictSet$(VFLG$vpos);
        }
        VPos $old$vpos = $vpos;
        short $flags$vpos = VFLG$vpos;
        VFLG$vpos |= 0x18;
        if ($old$vpos != $value || ($flags$vpos & 0x10) == 0) {
            invalidate$vpos(97);
            $vpos = $value;
            invalidate$vpos(94);
            onReplace$vpos($old$vpos, $value);
        }
        VFLG$vpos = (short) ((VFLG$vpos & ~7) | 1);
        return $vpos;
    }

    /**
     * Mirrors invalidate$minWidth for vpos.
     */
    public void invalidate$vpos(final int phaseId) {
        final int flgs = VFLG$vpos & 7;
        final boolean isSet = ((flgs & phaseId) == flgs);
        if (isSet) {
            VFLG$vpos = (short) ((VFLG$vpos & ~7) | (phaseId >> 4));
            int $sn = phaseId & (~0x22);
            notifyDependents$(VOFF$vpos, $sn);
            if (($sn & 8) == 8 && (VFLG$vpos & 0x40) == 64) {
                get$vpos();
            }
        }
    }

    /**
     * Identity comparison on Priority; the same steps as set$minWidth otherwise.
     */
    public Priority set$hgrow(Priority $value) {
        if ((VFLG$hgrow & 0x200) != 0) {
            restrictSet$(VFLG$hgrow);
        }
        Priority $old$hgrow = $hgrow;
        short $flags$hgrow = VFLG$hgrow;
        VFLG$hgrow |= 0x18;
        if ($old$hgrow != $value || ($flags$hgrow & 0x10) == 0) {
            invalidate$hgrow(97);
            $hgrow = $value;
            invalidate$hgrow(94);
            onReplace$hgrow($old$hgrow, $value);
        }
        VFLG$hgrow = (short) ((VFLG$hgrow & ~7) | 1);
        return $hgrow;
    }

    /**
     * Mirrors invalidate$minWidth for hgrow.
     */
    public void invalidate$hgrow(final int phaseId) {
        final int flgs = VFLG$hgrow & 7;
        final boolean isSet = ((flgs & phaseId) == flgs);
        if (isSet) {
            VFLG$hgrow = (short) ((VFLG$hgrow & ~7) | (phaseId >> 4));
            int $sn = phaseId & (~0x22);
            notifyDependents$(VOFF$hgrow, $sn);
            if (($sn & 8) == 8 && (VFLG$hgrow & 0x40) == 64) {
                get$hgrow();
            }
        }
    }

    /**
     * Same protocol as set$hgrow, applied to vgrow.
     */
    public Priority set$vgrow(Priority $value) {
        if ((VFLG$vgrow & 0x200) != 0) {
            restrictSet$(VFLG$vgrow);
        }
        Priority $old$vgrow = $vgrow;
        short $flags$vgrow = VFLG$vgrow;
        VFLG$vgrow |= 0x18;
        if ($old$vgrow != $value || ($flags$vgrow & 0x10) == 0) {
            invalidate$vgrow(97);
            $vgrow = $value;
            invalidate$vgrow(94);
            onReplace$vgrow($old$vgrow, $value);
        }
        VFLG$vgrow = (short) ((VFLG$vgrow & ~7) | 1);
        return $vgrow;
    }

    /**
     * Mirrors invalidate$minWidth for vgrow.
     */
    public void invalidate$vgrow(final int phaseId) {
        final int flgs = VFLG$vgrow & 7;
        final boolean isSet = ((flgs & phaseId) == flgs);
        if (isSet) {
            VFLG$vgrow = (short) ((VFLG$vgrow & ~7) | (phaseId >> 4));
            int $sn = phaseId & (~0x22);
            notifyDependents$(VOFF$vgrow, $sn);
            if (($sn & 8) == 8 && (VFLG$vgrow & 0x40) == 64) {
                get$vgrow();
            }
        }
    }

    /**
     * Same protocol as set$hgrow, applied to hshrink.
     */
    public Priority set$hshrink(Priority $value) {
        if ((VFLG$hshrink & 0x200) != 0) {
            restrictSet$(VFLG$hshrink);
        }
        Priority $old$hshrink = $hshrink;
        short $flags$hshrink = VFLG$hshrink;
        VFLG$hshrink |= 0x18;
        if ($old$hshrink != $value || ($flags$hshrink & 0x10) == 0) {
            invalidate$hshrink(97);
            $hshrink = $value;
            invalidate$hshrink(94);
            onReplace$hshrink($old$hshrink, $value);
        }
        VFLG$hshrink = (short) ((VFLG$hshrink & ~7) | 1);
        return $hshrink;
    }

    /**
     * Mirrors invalidate$minWidth for hshrink.
     */
    public void invalidate$hshrink(final int phaseId) {
        final int flgs = VFLG$hshrink & 7;
        final boolean isSet = ((flgs & phaseId) == flgs);
        if (isSet) {
            VFLG$hshrink = (short) ((VFLG$hshrink & ~7) | (phaseId >> 4));
            int $sn = phaseId & (~0x22);
            notifyDependents$(VOFF$hshrink, $sn);
            if (($sn & 8) == 8 && (VFLG$hshrink & 0x40) == 64) {
                get$hshrink();
            }
        }
    }

    /**
     * Same protocol as set$hgrow, applied to vshrink.
     */
    public Priority set$vshrink(Priority $value) {
        if ((VFLG$vshrink & 0x200) != 0) {
            restrictSet$(VFLG$vshrink);
        }
        Priority $old$vshrink = $vshrink;
        short $flags$vshrink = VFLG$vshrink;
        VFLG$vshrink |= 0x18;
        if ($old$vshrink != $value || ($flags$vshrink & 0x10) == 0) {
            invalidate$vshrink(97);
            $vshrink = $value;
            invalidate$vshrink(94);
            onReplace$vshrink($old$vshrink, $value);
        }
        VFLG$vshrink = (short) ((VFLG$vshrink & ~7) | 1);
        return $vshrink;
    }

    /**
     * Mirrors invalidate$minWidth for vshrink.
     */
    public void invalidate$vshrink(final int phaseId) {
        final int flgs = VFLG$vshrink & 7;
        final boolean isSet = ((flgs & phaseId) == flgs);
        if (isSet) {
            VFLG$vshrink = (short) ((VFLG$vshrink & ~7) | (phaseId >> 4));
            int $sn = phaseId & (~0x22);
            notifyDependents$(VOFF$vshrink, $sn);
            if (($sn & 8) == 8 && (VFLG$vshrink & 0x40) == 64) {
                get$vshrink();
            }
        }
    }

    /**
     * Identity comparison means a different Insets object counts as a change even if it holds
     * equal values. That reinvalidates the margin and calls requestLayout again.
     */
    public Insets set$margin(Insets $value) {
        if ((VFLG$margin & 0x200) != 0) {
            restrictSet$(VFLG$margin);
        }
        Insets $old$margin = $margin;
        short $flags$margin = VFLG$margin;
        VFLG$margin |= 0x18;
        if ($old$margin != $value || ($flags$margin & 0x10) == 0) {
            invalidate$margin(97);
            $margin = $value;
            invalidate$margin(94);
            onReplace$margin($old$margin, $value);
        }
        VFLG$margin = (short) ((VFLG$margin & ~7) | 1);
        return $margin;
    }

    /**
     * Mirrors invalidate$minWidth for margin, notifying VOFF$margin.
     */
    public void invalidate$margin(final int phaseId) {
        final int flgs = VFLG$margin & 7;
        final boolean isSet = ((flgs & phaseId) == flgs);
        if (isSet) {
            VFLG$margin = (short) ((VFLG$margin & ~7) | (phaseId >> 4));
            int $sn = phaseId & (~0x22);
            notifyDependents$(VOFF$margin, $sn);
            if (($sn & 8) == 8 && (VFLG$margin & 0x40) == 64) {
                get$margin();
            }
        }
    }

    /**
     * Marks a variable as holding its value without calling its setter. The value stays whatever
     * the field already holds, which is 0, false or null unless it was written earlier. The step
     * runs only when varTestBits$ with mask 56 and value 8 returns true for the slot.
     */
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - varCount) {
                case -15
                        :
                    VFLG$minWidth = (short) ((VFLG$minWidth & ~0x18) | 0x10);
                    // The hook gets the current value as both old and new, so requestLayout still
                    // runs. No invalidate pass or notifyDependents$ happens on this path.
                    onReplace$minWidth($minWidth, $minWidth);
                    return;
                case -14
                        :
                    VFLG$minHeight = (short) ((VFLG$minHeight & ~0x18) | 0x10);
                    onReplace$minHeight($minHeight, $minHeight);
                    return;
                case -13
                        :
                    VFLG$width = (short) ((VFLG$width & ~0x18) | 0x10);
                    onReplace$width($width, $width);
                    return;
                case -12
                        :
                    VFLG$height = (short) ((VFLG$height & ~0x18) | 0x10);
                    onReplace$height($height, $height);
                    return;
                case -11
                        :
                    VFLG$maxWidth = (short) ((VFLG$maxWidth & ~0x18) | 0x10);
                    onReplace$maxWidth($maxWidth, $maxWidth);
                    return;
                case -10
                        :
                    VFLG$maxHeight = (short) ((VFLG$maxHeight & ~0x18) | 0x10);
                    onReplace$maxHeight($maxHeight, $maxHeight);
                    return;
                case -9
                        :
                    VFLG$hfill = (short) ((VFLG$hfill & ~0x18) | 0x10);
                    onReplace$hfill($hfill, $hfill);
                    return;
                case -8
                        :
                    VFLG$vfill = (short) ((VFLG$vfill & ~0x18) | 0x10);
                    onReplace$vfill($vfill, $vfill);
                    return;
                case -7
                        :
                    VFLG$hpos = (short) ((VFLG$hpos & ~0x18) | 0x10);
                    onReplace$hpos($hpos, $hpos);
                    return;
                case -6
                        :
                    VFLG$vpos = (short) ((VFLG$vpos & ~0x18) | 0x10);
                    onReplace$vpos($vpos, $vpos);
                    return;
                case -5
                        :
                    VFLG$hgrow = (short) ((VFLG$hgrow & ~0x18) | 0x10);
                    onReplace$hgrow($hgrow, $hgrow);
                    return;
                case -4
                        :
                    VFLG$vgrow = (short) ((VFLG$vgrow & ~0x18) | 0x10);
                    onReplace$vgrow($vgrow, $vgrow);
                    return;
                case -3
                        :
                    VFLG$hshrink = (short) ((VFLG$hshrink & ~0x18) | 0x10);
                    onReplace$hshrink($hshrink, $hshrink);
                    return;
                case -2
                        :
                    VFLG$vshrink = (short) ((VFLG$vshrink & ~0x18) | 0x10);
                    onReplace$vshrink($vshrink, $vshrink);
                    return;
                case -1
                        :
                    VFLG$margin = (short) ((VFLG$margin & ~0x18) | 0x10);
                    onReplace$margin($margin, $margin);
                    return;
                // Slots of base-class variables get their defaults applied by LayoutInfoBase.
                default
                        :
                    super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Ignores both arguments and calls requestLayout. It runs from set$minWidth only after a
     * detected change, and from applyDefaults$.
     */
    public void onReplace$minWidth(float $old, float $new) {
        {
            requestLayout();
        }
    }

    /**
     * Same hook body: any accepted change to minHeight calls requestLayout.
     */
    public void onReplace$minHeight(float $old, float $new) {
        {
            requestLayout();
        }
    }

    /**
     * Calls requestLayout whenever width is changed or its default is applied.
     */
    public void onReplace$width(float $old, float $new) {
        {
            requestLayout();
        }
    }

    /**
     * Calls requestLayout whenever height is changed or its default is applied.
     */
    public void onReplace$height(float $old, float $new) {
        {
            requestLayout();
        }
    }

    /**
     * Calls requestLayout on a change to maxWidth.
     */
    public void onReplace$maxWidth(float $old, float $new) {
        {
            requestLayout();
        }
    }

    /**
     * Calls requestLayout on a change to maxHeight.
     */
    public void onReplace$maxHeight(float $old, float $new) {
        {
            requestLayout();
        }
    }

    /**
     * Calls requestLayout on a change to hfill.
     */
    public void onReplace$hfill(boolean $old, boolean $new) {
        {
            requestLayout();
        }
    }

    /**
     * Calls requestLayout on a change to vfill.
     */
    public void onReplace$vfill(boolean $old, boolean $new) {
        {
            requestLayout();
        }
    }

    /**
     * Calls requestLayout on a change to hpos, including a change to or from null.
     */
    public void onReplace$hpos(HPos $old, HPos $new) {
        {
            requestLayout();
        }
    }

    /**
     * Calls requestLayout on a change to vpos.
     */
    public void onReplace$vpos(VPos $old, VPos $new) {
        {
            requestLayout();
        }
    }

    /**
     * Calls requestLayout on a change to hgrow.
     */
    public void onReplace$hgrow(Priority $old, Priority $new) {
        {
            requestLayout();
        }
    }

    /**
     * Calls requestLayout on a change to vgrow.
     */
    public void onReplace$vgrow(Priority $old, Priority $new) {
        {
            requestLayout();
        }
    }

    /**
     * Calls requestLayout on a change to hshrink.
     */
    public void onReplace$hshrink(Priority $old, Priority $new) {
        {
            requestLayout();
        }
    }

    /**
     * Calls requestLayout on a change to vshrink.
     */
    public void onReplace$vshrink(Priority $old, Priority $new) {
        {
            requestLayout();
        }
    }

    /**
     * Calls requestLayout on a change to margin, including a different but equal Insets object.
     */
    public void onReplace$margin(Insets $old, Insets $new) {
        {
            requestLayout();
        }
    }

    /**
     * Lists all fifteen values over three lines through the getters, so it shows exactly what get$
     * by slot would return.
     */
    @Public
    public String toString() {
        // The primitive values are boxed so that every %s placeholder receives an Object. The
        // argument order must match the format string's order, or labels and values would be
        // paired wrongly.
        return com.sun.fxme.java.lang.String_.format("LayoutInfo \n minWidth=%s, minHeight=%s, width=%s, height=%s, maxWidth=%s, maxHeight=%s,\nhfill=%s vfill=%s hpos=%s, vpos=%s, hgrow=%s, vgrow=%s, hshrink=%s, vshrink=%s\nmargin=%s", new Object[]{new Float(get$minWidth()), new Float(get$minHeight()), new Float(get$width()), new Float(get$height()), new Float(get$maxWidth()), new Float(get$maxHeight()), new Boolean(get$hfill()), new Boolean(get$vfill()), get$hpos(), get$vpos(), get$hgrow(), get$vgrow(), get$hshrink(), get$vshrink(), get$margin()});
    }
}
