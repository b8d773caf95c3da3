/*
 * Holds one Paint per side of a border (top, right, bottom, left), so four paints can be stored
 * and serialized as one value. Each side has a getter, a setter that keeps per-side flag bits and
 * notifies dependents in two phases around the assignment, and an empty onReplace hook. The
 * index-based get$, set$, invalidate$ and varChangeBits$ map a variable number to a side by
 * subtracting VCNT$, while most other runtime operations are passed to FXBase. The static counts
 * and offsets are filled in lazily by VCNT$, which every constructor calls first. writeBinary and
 * readBinary use the same side order, so the two must change together.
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

import javafx.scene.paint.Paint;

@Public
public class BorderPaint extends CssSerializable
                         implements FXObject {
    /**
     * Clears the mask bits of the selected side's flags, ORs in newBits and returns the stored
     * result; for example VFLG$top = 1 with mask 7 and newBits 2 gives (1 & ~7) | 2 = 2.
     */
    public int varChangeBits$(int varNum,
                              final int mask, final int newBits) {
        switch (varNum - VCNT$) {
        case -4:
            return VFLG$top = (short) (VFLG$top & ~mask | newBits);
        case -3:
            return VFLG$right = (short) (VFLG$right & ~mask | newBits);
        case -2:
            return VFLG$bottom = (short) (VFLG$bottom & ~mask | newBits);
        case -1:
            return VFLG$left = (short) (VFLG$left & ~mask | newBits);
        default:
            while (true) {}
        }
    }

    public int getFlags$(int varNum) {
        return FXBase.getFlags$(this, varNum);
    }

    /**
     * The no-argument form runs the loopback constructor and then initialize$(true); code that
     * calls only the boolean constructor must call initialize$ itself.
     */
    public BorderPaint() {
        this(false);
        initialize$(true);
    }

    /**
     * Only makes sure the static counts and VOFF$ offsets exist before any instance method indexes
     * by them.
     */
    public BorderPaint(final boolean loopback) {
        VCNT$();
        DCNT$();
        FCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    /** Get the count of variables for this class. */
    public static int VCNT$() {
        // VCNT$ starts at -1, so the first call sets the count to 4 and the offsets to 0 through
        // 3; later calls return the cached 4.
        if (VCNT$ == -1) {
            VCNT$ = 4;
            int count = 4;
            VOFF$top = count - 4;
            VOFF$right = count - 3;
            VOFF$bottom = count - 2;
            VOFF$left = count - 1;
        }

        return VCNT$;
    }

    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = 0;
            int count = 0;
        }
        return DCNT$;
    }

    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = 0;
            int count = 0;
        }
        return FCNT$ + 0;
    }

    public boolean update$(final FXObject source, final int varNum,
                           final int startPos, final int endPos,
                           final int newLength, final int phase) {
        return FXBase.update$(this, source, varNum, startPos, endPos, newLength, phase);
    }

    public void restrictSet$(final int flags) {
        FXBase.restrictSet$(this, flags);
    }

    public void complete$() {
        FXBase.complete$(this);
    }

    public void initVars$() {
        FXBase.initVars$(this);
    }

    public void initialize$(final boolean instantiatingVariables$) {
        FXBase.initialize$(this, instantiatingVariables$);
    }

    public void postInit$() {
        FXBase.postInit$(this);
    }

    public void userInit$() {
        FXBase.userInit$(this);
    }

    public void applyDefaults$(int varNum) {
        FXBase.applyDefaults$(this, varNum);
    }

    public void applyDefaults$() {
        FXBase.applyDefaults$(this);
    }

    public DepChain getDepChain$internal$() {
        return DepChain$internal$;
    }

    public void setDepChain$internal$(DepChain value) {
        DepChain$internal$ = value;
    }

    public WeakBinderRef getThisRef$internal$() {
        return ThisRef$internal$;
    }

    public void setThisRef$internal$(WeakBinderRef value) {
        ThisRef$internal$ = value;
    }

    /** Public accessor: implements abstract method in {@link com.sun.javafx.runtime.FXObject} */
    public Object get$(final int varNum) {
        // Variable numbers 0 to 3 become offsets -4 to -1 here; for example top is variable 0, and
        // 0 - 4 = -4 selects get$top.
        switch (varNum - VCNT$) {
        case -4:
            return get$top();
        case -3:
            return get$right();
        case -2:
            return get$bottom();
        case -1:
            return get$left();
        default:
            while (true) {}
        }
    }

    /** Public accessor: implements abstract method in {@link com.sun.javafx.runtime.FXObject} */
    public void set$(final int varNum, final Object varValue) {
        // The value is cast to Paint, so a value of another type throws ClassCastException; an
        // unknown number returns without effect.
        switch (varNum - VCNT$) {
        case -4:
            set$top((Paint) varValue);
            return;
        case -3:
            set$right((Paint) varValue);
            return;
        case -2:
            set$bottom((Paint) varValue);
            return;
        case -1:
            set$left((Paint) varValue);
            return;
        default:
            return;
        }
    }

    /** Implements the {@code invalidate} operation in the {@link FXObject}. */
    public void invalidate$(final int ordinal, final int startPos,
                            final int endPos, final int newLength,
                            final int phase) {
        // Uses the same offset mapping as get$, but only the phase argument reaches the per-side
        // method; the position arguments are ignored.
        switch (ordinal - VCNT$) {
        case -4:
            invalidate$top(phase);
            return;
        case -3:
            invalidate$right(phase);
            return;
        case -2:
            invalidate$bottom(phase);
            return;
        case -1:
            invalidate$left(phase);
            return;
        default:
            return;
        }
    }

    public int size$(final int varNum) {
        return FXBase.size$(this, varNum);
    }

    /**
     * Holds the top paint; the setter below, not direct assignment, is what updates flags and
     * notifies dependents.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("top")
    public Paint $top;

    public Paint get$top() {
        return $top;
    }

    public Paint set$top(final Paint newLhsShadow$) {
        // When bit 512 is set in the flags, FXBase decides through restrictSet$ whether this
        // assignment is allowed.
        if ((VFLG$top & 512) != 0) {
            restrictSet$(VFLG$top);
        }
        // The old value and flags are captured before the flags change, because both the change
        // test and onReplace need the state from before this call.
        Paint oldValue$ = $top;
        short flags$ = VFLG$top;
        // 0x18 sets bits 8 and 16; bit 16 then stays set, so later calls can tell this side has
        // been set at least once.
        VFLG$top |= 0x18;
        // The comparison is by reference, not equals, and a clear bit 16 forces a change. Because
        // VFLG$top starts at 1, the first set always runs the block, even when null replaces null.
        boolean needsChange$ = (oldValue$ != newLhsShadow$) || ((flags$ & 16) == 0);
        if (needsChange$) {
            // Trace from low bits 1: phase 97 passes the test in invalidate$top and leaves the low
            // bits at 6; after the assignment, phase 94 passes (6 & 94 = 6) and leaves them at 5.
            invalidate$top(97);
            $top = newLhsShadow$;
            invalidate$top(94);
            onReplace$top(oldValue$, newLhsShadow$);
        }
        // Puts the low three bits back to 1 whether or not a change happened, so the next set
        // starts from the same state.
        VFLG$top = (short) (VFLG$top & ~7 | 1);
        return $top;
    }

    public void invalidate$top(final int phase$) {
        // The low three bits hold the current phase state of this side.
        int flags$ = VFLG$top & 0x7;
        // The phase goes ahead only if every current low bit is also set in phase$; for example
        // with low bits 6, a repeated phase 97 gives 6 & 97 = 0, so nothing is sent twice.
        boolean flag$ = (flags$ & phase$) == flags$;
        if (flag$) {
            // The new low bits come from phase$ shifted right by four: 97 >> 4 = 6 and 94 >> 4 =
            // 5.
            VFLG$top = (short) (VFLG$top & ~7 | phase$ >> 4);
            // Bits 2 and 32 are removed before dependents are told, so 97 is sent as 65 and 94 as
            // 92.
            notifyDependents$(VOFF$top, phase$ & ~34);
        }
    }

    /**
     * Runs after the new value is stored and only when the setter found a change; it is empty
     * here, so it has effect only where a subclass overrides it.
     */
    public void onReplace$top(final Paint oldValue$,
                              final Paint newValue$) {
    }

    /**
     * The initial value 1 sets the low state bit and leaves bit 16 clear, which is what forces the
     * first set through.
     */
    public short VFLG$top = 1;
    @PublicInitable
    @ScriptPrivate
    @SourceName("right")
    public Paint $right;

    public Paint get$right() {
        return $right;
    }

    /**
     * Follows the same steps as set$top, using the right side's flags and offset.
     */
    public Paint set$right(final Paint newLhsShadow$) {
        if ((VFLG$right & 512) != 0) {
            restrictSet$(VFLG$right);
        }
        Paint oldValue$ = $right;
        short flags$ = VFLG$right;
        VFLG$right |= 0x18;
        boolean needsChange$ = (oldValue$ != newLhsShadow$) || ((flags$ & 16) == 0);
        if (needsChange$) {
            invalidate$right(97);
            $right = newLhsShadow$;
            invalidate$right(94);
            onReplace$right(oldValue$, newLhsShadow$);
        }
        VFLG$right = (short) (VFLG$right & ~7 | 1);
        return $right;
    }

    /**
     * Follows the same phase test and flag update as invalidate$top, for the right side.
     */
    public void invalidate$right(final int phase$) {
        int flags$ = VFLG$right & 0x7;
        boolean flag$ = (flags$ & phase$) == flags$;
        if (flag$) {
            VFLG$right = (short) (VFLG$right & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$right, phase$ & ~34);
        }
    }

    public void onReplace$right(final Paint oldValue$,
                                final Paint newValue$) {
    }

    public short VFLG$right = 1;
    @PublicInitable
    @ScriptPrivate
    @SourceName("bottom")
    public Paint $bottom;

    public Paint get$bottom() {
        return $bottom;
    }

    /**
     * Follows the same steps as set$top, using the bottom side's flags and offset.
     */
    public Paint set$bottom(final Paint newLhsShadow$) {
        if ((VFLG$bottom & 512) != 0) {
            restrictSet$(VFLG$bottom);
        }
        Paint oldValue$ = $bottom;
        short flags$ = VFLG$bottom;
        VFLG$bottom |= 0x18;
        boolean needsChange$ = (oldValue$ != newLhsShadow$) || ((flags$ & 16) == 0);
        if (needsChange$) {
            invalidate$bottom(97);
            $bottom = newLhsShadow$;
            invalidate$bottom(94);
            onReplace$bottom(oldValue$, newLhsShadow$);
        }
        VFLG$bottom = (short) (VFLG$bottom & ~7 | 1);
        return $bottom;
    }

    /**
     * Follows the same phase test and flag update as invalidate$top, for the bottom side.
     */
    public void invalidate$bottom(final int phase$) {
        int flags$ = VFLG$bottom & 0x7;
        boolean flag$ = (flags$ & phase$) == flags$;
        if (flag$) {
            VFLG$bottom = (short) (VFLG$bottom & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$bottom, phase$ & ~34);
        }
    }

    public void onReplace$bottom(final Paint oldValue$,
                                 final Paint newValue$) {
    }

    public short VFLG$bottom = 1;
    @PublicInitable
    @ScriptPrivate
    @SourceName("left")
    public Paint $left;

    public Paint get$left() {
        return $left;
    }

    /**
     * Follows the same steps as set$top, using the left side's flags and offset.
     */
    public Paint set$left(final Paint newLhsShadow$) {
        if ((VFLG$left & 512) != 0) {
            restrictSet$(VFLG$left);
        }
        Paint oldValue$ = $left;
        short flags$ = VFLG$left;
        VFLG$left |= 0x18;
        boolean needsChange$ = (oldValue$ != newLhsShadow$) || ((flags$ & 16) == 0);
        if (needsChange$) {
            invalidate$left(97);
            $left = newLhsShadow$;
            invalidate$left(94);
            onReplace$left(oldValue$, newLhsShadow$);
        }
        VFLG$left = (short) (VFLG$left & ~7 | 1);
        return $left;
    }

    /**
     * Follows the same phase test and flag update as invalidate$top, for the left side.
     */
    public void invalidate$left(final int phase$) {
        int flags$ = VFLG$left & 0x7;
        boolean flag$ = (flags$ & phase$) == flags$;
        if (flag$) {
            VFLG$left = (short) (VFLG$left & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$left, phase$ & ~34);
        }
    }

    public void onReplace$left(final Paint oldValue$, final Paint newValue$
                              ) {
    }

    public short VFLG$left = 1;

    public void setFlags$(final int varNum, final int bits000) {
        FXBase.setFlags$(this, varNum, bits000);
    }

    public boolean varTestBits$(final int varNum, final int mask,
                                final int bits) {
        return FXBase.varTestBits$(this, varNum, mask, bits);
    }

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

    public void seq$(int varNum, Object value) {
        FXBase.seq$(this, varNum, value);
    }

    public Class getType$(int varNum) {
        return FXBase.getType$(this, varNum);
    }

    public int getListenerCount$() {
        return FXBase.getListenerCount$(this);
    }

    public void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase) {
        FXBase.notifyDependents$(this, varNum, startPos, endPos, newLength, phase);
    }

    /**
     * The per-side invalidate methods call this two-argument form, passing the side's VOFF$ offset
     * and the adjusted phase.
     */
    public void notifyDependents$(int varNum, int phase) {
        FXBase.notifyDependents$(this, varNum, phase);
    }

    public void switchDependence$(FXObject oldSource, int oldVarNum, FXObject newSource, int newVarNum, int depNum) {
        FXBase.switchDependence$(this, oldSource, oldVarNum, newSource, newVarNum, depNum);
    }

    public void removeDependent$(int varNum, FXObject dependent) {
        FXBase.removeDependent$(this, varNum, dependent);
    }

    public void addDependent$(int varNum, FXObject dependent, int depNum) {
        FXBase.addDependent$(this, varNum, dependent, depNum);
    }

    /**
     * -1 means the counts and offsets have not yet been computed; VCNT$() replaces it with 4 on
     * first use.
     */
    private static int VCNT$ = -1;

    public WeakBinderRef ThisRef$internal$;

    public DepChain DepChain$internal$;

    /**
     * Each side's offset is its variable number, from 0 for top to 3 for left, and is what
     * dependents are notified with.
     */
    public static int VOFF$top;

    public static int VOFF$right;

    public static int VOFF$bottom;

    public static int VOFF$left;

    private static int DCNT$ = -1;

    private static int FCNT$ = -1;

    @Public
    public String toString() {
        java.lang.String tmp$0;
        // Produces four lines in the order top, right, bottom, left, each showing one side's
        // getter result.
        tmp$0 = com.sun.fxme.java.lang.String_.format("top: %s" + "\n" + "right: %s" + "\n" + "bottom: %s" + "\n" + "left: %s", ( new java.lang.Object[] {get$top(), get$right(), get$bottom(), get$left()} ));
        return tmp$0;
    }

    @Public
    public void writeBinary(final DataOutputStream dataOutput, final StringStore stringStore) {
        // The write order top, right, bottom, left must match the read order in readBinary;
        // stringStore is not used.
        Type.writePaint(dataOutput, get$top());
        Type.writePaint(dataOutput, get$right());
        Type.writePaint(dataOutput, get$bottom());
        Type.writePaint(dataOutput, get$left());
    }

    @Public
    public Object readBinary(final DataInputStream dataInput, final String[] stringList) {
        // Each value goes through its setter, so reading fires the same invalidation and onReplace
        // steps as a normal assignment; stringList is not used, and the object itself is returned.
        set$top(Type.readPaint(dataInput));
        set$right(Type.readPaint(dataInput));
        set$bottom(Type.readPaint(dataInput));
        set$left(Type.readPaint(dataInput));
        return this;
    }

}
