/*
 * Keeps four Size sides, answers whether any of them is a percentage, and serializes them as four
 * Size records in a fixed order. Each side can be reached by name or by slot number 0 to 3, and
 * VCNT$ assigns those slot offsets on its first call. Building an instance takes two steps:
 * Margins(true) only primes the static counts, and initialize$ has to follow once the sides are
 * filled in, which both the no-argument constructor and readBinary do. Most other runtime calls
 * are handed straight to FXBase together with this object.
 */
package com.sun.stylesheet.css;

import com.sun.javafx.runtime.DepChain;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.WeakBinderRef;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.stylesheet.CssSerializable;
import com.sun.stylesheet.StringStore;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Four-sided box of Size values in CSS order: top, right, bottom, left. The sides are plain fields
 * reached through get$/set$ pairs, which tell no dependents.
 */
@Public
public class Margins extends CssSerializable implements FXObject {
    /**
     * Number of variable slots; it stays 0 until VCNT$() runs, and that 0 is what tells VCNT$()
     * the offsets still need assigning.
     */
    private static int VCNT$;
    /**
     * Slot number of top, set to 0 by VCNT$(); the switches in get$, set$ and varChangeBits$ use
     * the same literal numbers rather than reading these offsets.
     */
    public static int VOFF$top;
    public static int VOFF$right;
    public static int VOFF$bottom;
    public static int VOFF$left;
    /**
     * Per-side flag bits, each starting at 1 and changed here only through varChangeBits$.
     */
    public short VFLG$top = 1;
    public short VFLG$right = 1;
    public short VFLG$bottom = 1;
    public short VFLG$left = 1;

    /**
     * Starts null; proportional and writeBinary dereference every side, so all four need a Size
     * before those are called.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("top")
    public Size $top;

    @PublicInitable
    @ScriptPrivate
    @SourceName("right")
    public Size $right;

    @PublicInitable
    @ScriptPrivate
    @SourceName("bottom")
    public Size $bottom;

    @PublicInitable
    @ScriptPrivate
    @SourceName("left")
    public Size $left;

    private static int DCNT$;
    private static int FCNT$;
    public DepChain DepChain$internal$;
    public WeakBinderRef ThisRef$internal$;

    /**
     * Assigns top 0, right 1, bottom 2, left 3 on the first call and returns 4 on every call;
     * later calls skip the block because VCNT$ is already non-zero.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            VOFF$top = 0;
            VOFF$right = 1;
            VOFF$bottom = 2;
            VOFF$left = 3;
            VCNT$ = 4;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public Size get$top() {
        return $top;
    }

    /**
     * Returns the stored value; neither invalidate$top nor onReplace$top is called, so those hooks
     * never run on a set.
     */
    public Size set$top(Size value) {
        $top = value;
        return $top;
    }

    public void invalidate$top(int phase) {}

    public void onReplace$top(Size oldValue, Size newValue) {}

    public Size get$right() {
        return $right;
    }

    public Size set$right(Size value) {
        $right = value;
        return $right;
    }

    public void invalidate$right(int phase) {}

    public void onReplace$right(Size oldValue, Size newValue) {}

    public Size get$bottom() {
        return $bottom;
    }

    public Size set$bottom(Size value) {
        $bottom = value;
        return $bottom;
    }

    public void invalidate$bottom(int phase) {}

    public void onReplace$bottom(Size oldValue, Size newValue) {}

    public Size get$left() {
        return $left;
    }

    public Size set$left(Size value) {
        $left = value;
        return $left;
    }

    public void invalidate$left(int phase) {}

    public void onReplace$left(Size oldValue, Size newValue) {}

    public static int DCNT$() {
        return DCNT$;
    }

    public static int FCNT$() {
        return FCNT$;
    }

    /**
     * Maps a slot number to its side; any number outside 0 to 3, such as 4 or -1, falls through to
     * null.
     */
    public Object get$(int varNum) {
        switch (varNum) {
            case 0:
                return get$top();
            case 1:
                return get$right();
            case 2:
                return get$bottom();
            case 3:
                return get$left();
        }
        return null;
    }

    /**
     * Casts value to Size, so a non-Size object throws ClassCastException while null clears the
     * side; slot numbers outside 0 to 3 are ignored.
     */
    public void set$(int varNum, Object value) {
        switch (varNum) {
            case 0:
                set$top((Size) value);
                return;
            case 1:
                set$right((Size) value);
                return;
            case 2:
                set$bottom((Size) value);
                return;
            case 3:
                set$left((Size) value);
                return;
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    /**
     * Clears then sets bits on the chosen side's flag short: with flags 1, clearBits 1 and setBits
     * 4 the result is (1 & ~1) | 4 = 4. The cast keeps only the low 16 bits, and an unknown slot
     * returns 0 without changing anything.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum) {
            case 0:
                return VFLG$top = (short) (VFLG$top & ~clearBits | setBits);
            case 1:
                return VFLG$right = (short) (VFLG$right & ~clearBits | setBits);
            case 2:
                return VFLG$bottom = (short) (VFLG$bottom & ~clearBits | setBits);
            case 3:
                return VFLG$left = (short) (VFLG$left & ~clearBits | setBits);
        }
        return 0;
    }

    /**
     * Builds a ready instance by priming the counts through this(false) and then running
     * initialize$(true); all four sides stay null.
     */
    public Margins() {
        this(false);
        initialize$(true);
    }

    /**
     * The flag is ignored; this only makes sure the static counts are set and leaves initialize$
     * to the caller, so fields can be filled in first.
     */
    public Margins(boolean dummy) {
        VCNT$();
        DCNT$();
        FCNT$();
    }

    /**
     * True when at least one side uses PERCENT units, e.g. top 10 PX with left 50 PERCENT gives
     * true. The checks stop at the first percentage side, but every side reached must be non-null.
     */
    @Public
    public boolean proportional() {
        return $top.$units == SizeUnits.PERCENT
            || $right.$units == SizeUnits.PERCENT
            || $bottom.$units == SizeUnits.PERCENT
            || $left.$units == SizeUnits.PERCENT;
    }

    /**
     * Joins each side's own toString; an unset side prints as null.
     */
    @Public
    public String toString() {
        return "Margins[top: " + $top + ", right: " + $right + ", bottom: " + $bottom + ", left: " + $left + "]";
    }

    /**
     * Writes top, right, bottom, left, the same order readBinary reads them; an IOException comes
     * out of Size.writeBinary as a RuntimeException.
     */
    @Public
    public void writeBinary(DataOutputStream stream, StringStore store) {
        $top.writeBinary(stream, store);
        $right.writeBinary(stream, store);
        $bottom.writeBinary(stream, store);
        $left.writeBinary(stream, store);
    }

    /**
     * Ignores this object's fields and returns a new Margins built from the next four Size records
     * in the stream.
     */
    @Public
    public Object readBinary(DataInputStream stream, String[] strings) {
        // only used to read the four sizes
        Size sizeReader = new Size(true);
        // Created with the dummy constructor so initialization waits until all four sides are in
        // place.
        Margins margins = new Margins(true);
        // Order must match writeBinary: top, right, bottom, left.
        margins.$top = (Size) sizeReader.readBinary(stream, strings);
        margins.$right = (Size) sizeReader.readBinary(stream, strings);
        margins.$bottom = (Size) sizeReader.readBinary(stream, strings);
        margins.$left = (Size) sizeReader.readBinary(stream, strings);
        margins.initialize$(true);
        return margins;
    }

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
     * Invoke, typed reads, element and size lookups all pass this object to the matching FXBase
     * static helper.
     */
    public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
        return FXBase.invoke$(this, number, arg1, arg2, rargs);
    }

    public double getAsDouble$(int varNum, int position) {
        return FXBase.getAsDouble$(this, varNum, position);
    }

    public float getAsFloat$(int varNum, int position) {
        return FXBase.getAsFloat$(this, varNum, position);
    }

    public long getAsLong$(int varNum, int position) {
        return FXBase.getAsLong$(this, varNum, position);
    }

    public int getAsInt$(int varNum, int position) {
        return FXBase.getAsInt$(this, varNum, position);
    }

    public short getAsShort$(int varNum, int position) {
        return FXBase.getAsShort$(this, varNum, position);
    }

    public byte getAsByte$(int varNum, int position) {
        return FXBase.getAsByte$(this, varNum, position);
    }

    public char getAsChar$(int varNum, int position) {
        return FXBase.getAsChar$(this, varNum, position);
    }

    public boolean getAsBoolean$(int varNum, int position) {
        return FXBase.getAsBoolean$(this, varNum, position);
    }

    public Object elem$(int varNum, int position) {
        return FXBase.elem$(this, varNum, position);
    }

    public int size$(int varNum) {
        return FXBase.size$(this, varNum);
    }

    public void complete$() {
        userInit$();
        postInit$();
    }

    public void postInit$() {}

    public void userInit$() {}

    public void applyDefaults$(int varNum) {}

    public void applyDefaults$() {}

    public void initVars$() {}

    /**
     * applyDefaults$ runs only when asked and complete$ always; for Margins both end in empty
     * hooks.
     */
    public void initialize$(boolean applyDefaults) {
        if (applyDefaults) {
            applyDefaults$();
        }
        complete$();
    }

    public void seq$(int varNum, Object value) {
        FXBase.seq$(this, varNum, value);
    }

    public Class getType$(int varNum) {
        return FXBase.getType$(this, varNum);
    }

    public int getListenerCount$() {
        return FXBase.getListenerCount$(this);
    }

    /**
     * Dependency updates and notifications go through FXBase; the per-side setters above never
     * call notifyDependents$.
     */
    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        return FXBase.update$(this, src, depNum, startPos, endPos, newLength, phase);
    }

    public void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase) {
        FXBase.notifyDependents$(this, varNum, startPos, endPos, newLength, phase);
    }

    public void notifyDependents$(int varNum, int phase) {
        FXBase.notifyDependents$(this, varNum, phase);
    }

    public void switchDependence$(FXObject oldBindee, int oldNum, FXObject newBindee, int newNum, int depNum) {
        FXBase.switchDependence$(this, oldBindee, oldNum, newBindee, newNum, depNum);
    }

    public void removeDependent$(int varNum, FXObject dep) {
        FXBase.removeDependent$(this, varNum, dep);
    }

    public void addDependent$(int varNum, FXObject dep, int depNum) {
        FXBase.addDependent$(this, varNum, dep, depNum);
    }

    /**
     * Flag reads and writes pass through FXBase, while varChangeBits$ above changes the local flag
     * shorts directly.
     */
    public void restrictSet$(int flags) {
        FXBase.restrictSet$(this, flags);
    }

    public boolean varTestBits$(int varNum, int maskBits, int testBits) {
        return FXBase.varTestBits$(this, varNum, maskBits, testBits);
    }

    public void setFlags$(int varNum, int flags) {
        FXBase.setFlags$(this, varNum, flags);
    }

    public int getFlags$(int varNum) {
        return FXBase.getFlags$(this, varNum);
    }
}
