/*
 * Holds the family, size, weight and posture from a CSS font declaration as four runtime variables
 * that notify dependents when set, and writes and reads them in a compact binary form. Each
 * variable has an index (VOFF$), a flag word (VFLG$), a field and a getter and setter. The indexed
 * get$, set$ and varChangeBits$ switch on the same indexes, 0 to 3. Each setter changes the flag
 * bits, assigns, then notifies dependents. writeBinary and readBinary must agree on field order
 * and on the ordinal order of the FontUnits constants, and most remaining methods pass their work
 * to the static helpers of FXBase.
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
import java.io.IOException;

/**
 * The parts of a font given by a CSS font declaration: family, size, weight and posture (style).
 */
@Public
public class FontParams extends CssSerializable implements FXObject {
    /**
     * Variable indexes matched by the case labels of get$, set$ and varChangeBits$; VCNT$ and
     * count$ return their number, 4, so a new variable needs a new index, a new case in each
     * switch and a higher count.
     */
    public static int VOFF$family = 0;
    public static int VOFF$size = 1;
    public static int VOFF$weight = 2;
    public static int VOFF$posture = 3;
    /**
     * One flag word per variable, starting at 1; each setter ORs in 0x18 through varChangeBits$
     * with a clear mask of 0, so bits already set stay set.
     */
    public short VFLG$family = 1;
    public short VFLG$size = 1;
    public short VFLG$weight = 1;
    public short VFLG$posture = 1;
    /**
     * The family starts as the empty string and the other three as null; writeBinary writes a null
     * size, weight or posture as "none".
     */
    @PublicInitable @ScriptPrivate @SourceName("family")
    public String $family = "";
    @PublicInitable @ScriptPrivate @SourceName("size")
    public Size $size;
    @PublicInitable @ScriptPrivate @SourceName("weight")
    public FontUnits.Weight $weight;
    @PublicInitable @ScriptPrivate @SourceName("posture")
    public FontUnits.Style $posture;
    /**
     * Runtime bookkeeping for dependency tracking, read and replaced only through the accessor
     * pairs further down.
     */
    public DepChain DepChain$internal$;
    public WeakBinderRef ThisRef$internal$;

    public static int VCNT$() {
        return 4;
    }

    public int count$() {
        return 4;
    }

    public String get$family() {
        return $family;
    }

    /**
     * The flag bits change before the field is written, and dependents are notified only after it,
     * so anything they read back in response sees the new value; the stored value is returned.
     */
    public String set$family(String value) {
        varChangeBits$(VOFF$family, 0, 0x18);
        $family = value;
        notifyDependents$(VOFF$family, 0x5c);
        return $family;
    }

    public Size get$size() {
        return $size;
    }

    public Size set$size(Size value) {
        varChangeBits$(VOFF$size, 0, 0x18);
        $size = value;
        notifyDependents$(VOFF$size, 0x5c);
        return $size;
    }

    public FontUnits.Weight get$weight() {
        return $weight;
    }

    public FontUnits.Weight set$weight(FontUnits.Weight value) {
        varChangeBits$(VOFF$weight, 0, 0x18);
        $weight = value;
        notifyDependents$(VOFF$weight, 0x5c);
        return $weight;
    }

    public FontUnits.Style get$posture() {
        return $posture;
    }

    public FontUnits.Style set$posture(FontUnits.Style value) {
        varChangeBits$(VOFF$posture, 0, 0x18);
        $posture = value;
        notifyDependents$(VOFF$posture, 0x5c);
        return $posture;
    }

    /**
     * An index outside 0 to 3 gives null.
     */
    public Object get$(int varNum) {
        switch (varNum) {
            case 0:
                return get$family();
            case 1:
                return get$size();
            case 2:
                return get$weight();
            case 3:
                return get$posture();
        }
        return null;
    }

    /**
     * An index outside 0 to 3 is ignored; a value of the wrong class throws ClassCastException
     * from the cast before any flag or field changes.
     */
    public void set$(int varNum, Object value) {
        switch (varNum) {
            case 0:
                set$family((String) value);
                return;
            case 1:
                set$size((Size) value);
                return;
            case 2:
                set$weight((FontUnits.Weight) value);
                return;
            case 3:
                set$posture((FontUnits.Style) value);
                return;
        }
    }

    public void seq$(int varNum, Object value) {
        FXBase.seq$(this, varNum, value);
    }

    public Object elem$(int varNum, int position) {
        return FXBase.elem$(this, varNum, position);
    }

    public int size$(int varNum) {
        return FXBase.size$(this, varNum);
    }

    /**
     * The range positions and new length are dropped; only the variable index and phase reach
     * notifyDependents$.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        notifyDependents$(varNum, phase);
    }

    /**
     * The new flag word is old & ~clearBits | setBits, kept as a short and returned: from the
     * starting 1, a clear mask of 0 and set bits 0x18 give 0x19. An unknown index changes nothing
     * and returns 0.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum) {
            case 0:
                return VFLG$family = (short) (VFLG$family & ~clearBits | setBits);
            case 1:
                return VFLG$size = (short) (VFLG$size & ~clearBits | setBits);
            case 2:
                return VFLG$weight = (short) (VFLG$weight & ~clearBits | setBits);
            case 3:
                return VFLG$posture = (short) (VFLG$posture & ~clearBits | setBits);
        }
        return 0;
    }

    public void applyDefaults$(int varNum) {
        FXBase.applyDefaults$(this, varNum);
    }

    /**
     * Runs the full initialize$(true); the boolean constructor below does nothing, leaving
     * initialization to whoever calls it.
     */
    public FontParams() {
        this(false);
        initialize$(true);
    }

    public FontParams(boolean dummy) {
    }

    @Public
    public String toString() {
        return "FontParams[family: " + $family + ", size: " + $size + ", weight: " + $weight + ", posture: " + $posture + "]";
    }

    @Public
    public boolean equals(Object obj) {
        // Weight and posture are compared by identity, which works because each keyword is a
        // single shared constant.
        if (!(obj instanceof FontParams)) {
            return false;
        }
        FontParams other = (FontParams) obj;
        return $family.equals(other.$family) && ($size == null ? other.$size == null : $size.equals(other.$size))
                && $weight == other.$weight && $posture == other.$posture;
    }

    @Public
    public int hashCode() {
        // Only family and size enter the hash, so equal objects hash alike while objects differing
        // only in weight or posture collide; with family "" and no size the hash is 0.
        return $family.hashCode() * 31 + ($size != null ? $size.hashCode() : 0);
    }

    /**
     * The family as a string index, whether a size follows and the size, then the weight and
     * posture ordinals as bytes, -1 for none.
     */
    @Public
    public void writeBinary(DataOutputStream os, StringStore stringStore) throws IOException {
        // Without a store, index 0 is written for the family.
        int family = stringStore != null ? stringStore.addString($family) : 0;
        // A null stream writes nothing, but the family is still added to the store.
        if (os != null) {
            os.writeShort(family);
            os.writeBoolean($size != null);
            if ($size != null) {
                $size.writeBinary(os, stringStore);
            }
            // Ordinal as a byte: with Weight, NORMAL is 0, BOLD 1, BOLDER 2 and LIGHTER 3; none is
            // -1.
            os.writeByte($weight != null ? $weight.ordinal() : -1);
            os.writeByte($posture != null ? $posture.ordinal() : -1);
        }
    }

    @Public
    public Object readBinary(DataInputStream is, String[] strings) throws IOException {
        // Reads in exactly the order writeBinary wrote, with strings the table matching the
        // written indexes; going through the setters notifies dependents of each field.
        set$family(strings[is.readShort()]);
        set$size(is.readBoolean() ? (Size) new Size().readBinary(is, strings) : null);
        byte weight = is.readByte();
        // A byte of 1 gives Weight.values()[1], BOLD; any negative byte gives null.
        set$weight(weight >= 0 ? FontUnits.Weight.values()[weight] : null);
        byte posture = is.readByte();
        set$posture(posture >= 0 ? FontUnits.Style.values()[posture] : null);
        return this;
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
     * From here on each method forwards to the FXBase static of the same name, passing this object
     * first.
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

    public void initialize$(boolean applyDefaults) {
        FXBase.initialize$(this, applyDefaults);
    }

    public Class getType$(int varNum) {
        return FXBase.getType$(this, varNum);
    }

    public int getListenerCount$() {
        return FXBase.getListenerCount$(this);
    }

    public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
        return FXBase.update$(this, source, depNum, startPos, endPos, newLength, phase);
    }

    public void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase) {
        FXBase.notifyDependents$(this, varNum, startPos, endPos, newLength, phase);
    }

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

    public void restrictSet$(int flags) {
        FXBase.restrictSet$(this, flags);
    }

    public boolean varTestBits$(int varNum, int mask, int value) {
        return FXBase.varTestBits$(this, varNum, mask, value);
    }

    public void setFlags$(int varNum, int flags) {
        FXBase.setFlags$(this, varNum, flags);
    }

    public int getFlags$(int varNum) {
        return FXBase.getFlags$(this, varNum);
    }

}
