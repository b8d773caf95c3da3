/*
 * Holds a CSS length as a float and a SizeUnits value, converts it to points or device pixels
 * against a font size and screen resolution, and serializes it as a float followed by one unit
 * byte. Construction is two-step: Size(true) only primes the static counts, and initialize$(true)
 * then fixes $hash in applyDefaults$ and derives $absolute from the units in postInit$. Equality
 * looks at value and units alone, while hashCode returns the stored hash. The static constants tie
 * physical units together at 72 points per inch, 2.54 cm per inch and 12 points per pica.
 */
package com.sun.stylesheet.css;

import com.sun.javafx.runtime.DepChain;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.WeakBinderRef;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.stylesheet.CssSerializable;
import com.sun.stylesheet.StringStore;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javafx.scene.text.Font;

@Public
public class Size extends CssSerializable implements FXObject {
    /**
     * Slot count, 0 until VCNT$() assigns value 0, units 1, absolute 2 and sets it to 3.
     */
    private static int VCNT$;
    public static int VOFF$value;
    public static int VOFF$units;
    public static int VOFF$absolute;
    public short VFLG$value = 1;
    public short VFLG$units = 1;
    public short VFLG$absolute = 1;

    @PublicInitable
    @ScriptPrivate
    @SourceName("value")
    public float $value;

    /**
     * May be null: points and pixels then return 0, but writeBinary calls ordinal() on it and
     * needs a unit.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("units")
    public SizeUnits $units;

    /**
     * Set by postInit$ from FontUtil.isAbsolute($units) during initialize$; set$absolute can
     * overwrite it afterwards.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("absolute")
    public boolean $absolute;

    /**
     * Filled only by applyDefaults$, so it stays 0 on an instance made with Size(true) and never
     * initialized with true.
     */
    @ScriptPrivate
    @SourceName("hash")
    private int $hash;

    private static int DCNT$;
    private static int FCNT$;
    public static Size$Script $script$com$sun$stylesheet$css$Size$;
    public DepChain DepChain$internal$;
    public WeakBinderRef ThisRef$internal$;

    public static int VCNT$() {
        if (VCNT$ == 0) {
            VOFF$value = 0;
            VOFF$units = 1;
            VOFF$absolute = 2;
            VCNT$ = 3;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public float get$value() {
        return $value;
    }

    /**
     * Stores the value only; $hash and $absolute keep what initialization computed from the
     * earlier value and units.
     */
    public float set$value(float value) {
        $value = value;
        return $value;
    }

    public void invalidate$value(int phase) {}

    public void onReplace$value(float oldValue, float newValue) {}

    public SizeUnits get$units() {
        return $units;
    }

    /**
     * Changing units here does not rerun postInit$, so $absolute reflects the units at
     * initialization.
     */
    public SizeUnits set$units(SizeUnits units) {
        $units = units;
        return $units;
    }

    public void invalidate$units(int phase) {}

    public void onReplace$units(SizeUnits oldValue, SizeUnits newValue) {}

    public boolean get$absolute() {
        return $absolute;
    }

    public boolean set$absolute(boolean absolute) {
        $absolute = absolute;
        return $absolute;
    }

    public void invalidate$absolute(int phase) {}

    public void onReplace$absolute(boolean oldValue, boolean newValue) {}

    public static int DCNT$() {
        return DCNT$;
    }

    public static int FCNT$() {
        return FCNT$;
    }

    /**
     * Slot lookup; value and absolute come back boxed, and slots outside 0 to 2 give null.
     */
    public Object get$(int varNum) {
        switch (varNum) {
            case 0:
                return get$value();
            case 1:
                return get$units();
            case 2:
                return get$absolute();
        }
        return null;
    }

    /**
     * Converts boxed input with Util.objectToFloat and objectToBoolean; units are cast, and
     * unknown slots are ignored.
     */
    public void set$(int varNum, Object value) {
        switch (varNum) {
            case 0:
                set$value(com.sun.javafx.runtime.Util.objectToFloat(value));
                return;
            case 1:
                set$units((SizeUnits) value);
                return;
            case 2:
                set$absolute(com.sun.javafx.runtime.Util.objectToBoolean(value));
                return;
        }
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    /**
     * Same clear-then-set update as Margins: (flags & ~clearBits) | setBits, cut to a short, and 0
     * for an unknown slot.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum) {
            case 0:
                return VFLG$value = (short) (VFLG$value & ~clearBits | setBits);
            case 1:
                return VFLG$units = (short) (VFLG$units & ~clearBits | setBits);
            case 2:
                return VFLG$absolute = (short) (VFLG$absolute & ~clearBits | setBits);
        }
        return 0;
    }

    /**
     * Ready to use but empty: value 0 and units null, so initialization sets absolute to
     * FontUtil.isAbsolute(null) and the hash to 5.
     */
    public Size() {
        this(false);
        initialize$(true);
    }

    /**
     * Only primes static counts; callers set $value and $units and then call initialize$(true), as
     * readBinary does.
     */
    public Size(boolean dummy) {
        VCNT$();
        DCNT$();
        FCNT$();
    }

    /**
     * Runs after applyDefaults$ inside initialize$, deriving absolute from the current units.
     */
    public void postInit$() {
        $absolute = FontUtil.isAbsolute($units);
    }

    /**
     * Only PERCENT is scaled, against the font size: 150 with a 12-size font gives 0.01 × 150 × 12
     * = 18. Every other unit, including CM or EM, returns the raw value untouched, and only the
     * PERCENT branch reads font.
     */
    @ScriptPrivate
    public float fsize(Font font) {
        if ($units == SizeUnits.PERCENT) {
            return 0.01f * $value * font.get$size();
        } else {
            return $value;
        }
    }

    /**
     * Converts to points at 72 per inch: 2 IN gives 144, 2.54 CM gives 72, 25.4 MM gives 72, 3 PC
     * gives 36. EM, EX and PERCENT scale by font.get$size(), so 2 EM with a 10-size font gives 20;
     * PT and PX return the value as is, and null units give 0. Only the font-relative branches
     * read font, so the others accept a null font.
     */
    @Public
    public float points(Font font) {
        if ($units == SizeUnits.EM) {
            return $value * font.get$size();
        } else if ($units == SizeUnits.EX) {
            // FIXME: determine the value correctly
            return $value * font.get$size();
        } else if ($units == SizeUnits.PERCENT) {
            return 0.01f * $value * font.get$size();
        } else if ($units == SizeUnits.IN) {
            return $POINTS_PER_INCH * $value;
        } else if ($units == SizeUnits.CM) {
            return $POINTS_PER_INCH * ($value / $CM_PER_INCH);
        } else if ($units == SizeUnits.MM) {
            return $POINTS_PER_INCH * ($value / $MM_PER_INCH);
        } else if ($units == SizeUnits.PC) {
            return $POINTS_PER_PICA * $value;
        } else if ($units == SizeUnits.PT) {
            return $value;
        } else if ($units == SizeUnits.PX) {
            return $value;
        } else {
            // null units
            return 0.0f;
        }
    }

    /**
     * Like points but to device pixels at screenDpi: 1 IN at 96 dpi gives 96, 72 PT gives 96 ×
     * 72/72 = 96, 2.54 CM gives 96. PX ignores screenDpi, and EM, EX and PERCENT use the font size
     * with no dpi factor.
     */
    @Public
    public float pixels(float screenDpi, Font font) {
        if ($units == SizeUnits.EM) {
            return $value * font.get$size();
        } else if ($units == SizeUnits.EX) {
            // FIXME: determine the value correctly
            return $value * font.get$size();
        } else if ($units == SizeUnits.PERCENT) {
            return 0.01f * $value * font.get$size();
        } else if ($units == SizeUnits.IN) {
            return screenDpi * $value;
        } else if ($units == SizeUnits.CM) {
            return screenDpi * ($value / $CM_PER_INCH);
        } else if ($units == SizeUnits.MM) {
            return screenDpi * ($value / $MM_PER_INCH);
        } else if ($units == SizeUnits.PC) {
            // The float cast stops 12/72 from being integer division, which would be 0; 6 PC at 96
            // dpi gives 96 × 6 × (12/72) = 96.
            return screenDpi * ($value * ((float) $POINTS_PER_PICA / $POINTS_PER_INCH));
        } else if ($units == SizeUnits.PT) {
            return screenDpi * ($value / $POINTS_PER_INCH);
        } else if ($units == SizeUnits.PX) {
            return $value;
        } else {
            // null units
            return 0.0f;
        }
    }

    /**
     * At 72 dpi, PT maps one to one onto pixels.
     */
    @Public
    public float pixels(Font font) {
        // default screen resolution
        int defaultScreenDpi = 72;
        return pixels(defaultScreenDpi, font);
    }

    /**
     * A default-constructed Font supplies the size for EM, EX and PERCENT.
     */
    @Public
    public float pixels(float screenDpi) {
        return pixels(screenDpi, new Font());
    }

    @Public
    public float pixels() {
        // default screen resolution
        int defaultScreenDpi = 72;
        return pixels(defaultScreenDpi);
    }

    /**
     * Units print through their own toString, for example % or px; absolute is left out.
     */
    @Public
    public String toString() {
        return "Size[value: " + $value + ", units: " + $units + "]";
    }

    /**
     * Returns the value computed in applyDefaults$ rather than recomputing from the fields.
     */
    @Public
    public int hashCode() {
        return $hash;
    }

    /**
     * Compares value with float == and units by reference, which works because each unit is one
     * shared instance; absolute plays no part.
     */
    @Public
    public boolean equals(Object obj) {
        return obj == this
            || obj != null
              && obj instanceof Size
              && ($value == ((Size) obj).$value)
              && ($units == ((Size) obj).$units);
    }

    /**
     * Five bytes per size: the 4-byte float, then the unit ordinal 0 to 8 as one byte. An
     * IOException is rethrown wrapped in RuntimeException.
     */
    @Public
    public void writeBinary(DataOutputStream stream, StringStore store) {
        try {
            stream.writeFloat($value);
            stream.writeByte($units.ordinal());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the float and unit byte in write order and returns a new Size, leaving this one
     * untouched. The byte is matched against each constant's ordinal; a byte with no match raises
     * IOException, which leaves as RuntimeException.
     */
    @Public
    public Object readBinary(DataInputStream stream, String[] strings) {
        try {
            float value = stream.readFloat();
            byte unitsOrdinal = stream.readByte();
            SizeUnits units;
            if (unitsOrdinal == SizeUnits.IN.ordinal()) units = SizeUnits.IN;
            else if (unitsOrdinal == SizeUnits.PX.ordinal()) units = SizeUnits.PX;
            else if (unitsOrdinal == SizeUnits.PERCENT.ordinal()) units = SizeUnits.PERCENT;
            else if (unitsOrdinal == SizeUnits.CM.ordinal()) units = SizeUnits.CM;
            else if (unitsOrdinal == SizeUnits.MM.ordinal()) units = SizeUnits.MM;
            else if (unitsOrdinal == SizeUnits.EM.ordinal()) units = SizeUnits.EM;
            else if (unitsOrdinal == SizeUnits.EX.ordinal()) units = SizeUnits.EX;
            else if (unitsOrdinal == SizeUnits.PT.ordinal()) units = SizeUnits.PT;
            else if (unitsOrdinal == SizeUnits.PC.ordinal()) units = SizeUnits.PC;
            else throw new IOException("Bad SizeUnit");

            // Fields go in before initialize$(true) so the hash and absolute come from the read
            // value and units.
            Size size = new Size(true);
            size.$value = value;
            size.$units = units;
            size.initialize$(true);
            return size;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static float get$MM_PER_INCH() {
        return $MM_PER_INCH;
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

    public void userInit$() {}

    public void applyDefaults$(int varNum) {}

    /**
     * Computes 5 + 17·hash(value) + 37·hash(units) in wrapping int arithmetic; for value 0 and
     * null units, Float.valueOf(0f).hashCode() is 0, giving 5.
     */
    public void applyDefaults$() {
        // the hash is fixed once value and units are set
        $hash = 5 + 17 * Float.valueOf($value).hashCode() + 37 * ($units != null ? $units.hashCode() : 0);
    }

    public void initVars$() {}

    /**
     * With true, the hash is computed before postInit$ sets absolute; with false, the hash is left
     * as it was.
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

    //
    // CONSTANTS
    //
    @Static
    @Def
    @ScriptPrivate
    @SourceName("POINTS_PER_INCH")
    public static int $POINTS_PER_INCH = 72;

    /**
     * Centimetres per inch, the CM divisor in points and pixels.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("CM_PER_INCH")
    public static float $CM_PER_INCH = 2.54f;

    /**
     * Must stay after CM_PER_INCH: static fields initialize in text order, so here it reads 2.54
     * and becomes 25.4; moved above, it would read 0 and become 0.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("MM_PER_INCH")
    public static float $MM_PER_INCH = $CM_PER_INCH * 10.0f;

    /**
     * Points per pica; with 72 points per inch a pica is 1/6 inch.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("POINTS_PER_PICA")
    public static int $POINTS_PER_PICA = 12;

    /**
     * Empty script-level holder: no slots, count$ 0, get$ null, flag changes return 0, and
     * VOFF$MM_PER_INCH is never assigned here.
     */
    @Static
    @Public
    public static class Size$Script extends FXBase implements FXObject {
        private static int VCNT$;
        public static int VOFF$MM_PER_INCH;
        public static short VFLG$MM_PER_INCH;
        private static int DCNT$;
        private static int FCNT$;

        public static int VCNT$() {
            return VCNT$;
        }

        public int count$() {
            return 0;
        }

        public void applyDefaults$(int varNum) {}

        public static int DCNT$() {
            return DCNT$;
        }

        public static int FCNT$() {
            return FCNT$;
        }

        public Object get$(int varNum) {
            return null;
        }

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        public Size$Script(boolean dummy) {
            super(dummy);
            VCNT$();
            DCNT$();
            FCNT$();
        }
    }
}
