/*
 * Holds a name and a value, both strings that start empty, as two observable variables with the
 * same getter, setter and invalidation steps as the other FXBase classes here; toString joins them
 * for display.
 */
package javafx.data;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * A name with its value.
 */
@Public
public class Pair extends FXBase implements FXObject {

    /**
     * Count of variables through this class's: FXBase's count plus 2, with name at the first new
     * index and value at the second.
     */
    private static int VCNT$ = -1;
    public static int VOFF$name;
    public static int VOFF$value;
    public short VFLG$name = 1;
    @Public
    @SourceName("name")
    public String $name = "";
    public short VFLG$value = 1;
    @Public
    @SourceName("value")
    public String $value = "";

    public static int VCNT$() {
        if (VCNT$ == -1) {
            int i = VCNT$ = FXBase.VCNT$();
            VCNT$ += 2;
            VOFF$name = i; i++;
            VOFF$value = i; i++;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    public String get$name() {
        return $name;
    }
    public String set$name(String value) {
        if ((VFLG$name & 512) != 0) {
            restrictSet$(VFLG$name);
        }
        String oldValue = $name;
        int flags = VFLG$name;
        VFLG$name = (short) (VFLG$name | 24);
        // Strings are compared with Checks.equals rather than by identity, so once bit 16 is set,
        // setting an equal string built elsewhere does nothing.
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$name(97);
            $name = value;
            invalidate$name(94);
            onReplace$name(oldValue, value);
        }
        VFLG$name = (short) (VFLG$name & -8 | 1);
        return $name;
    }
    public void invalidate$name(int phase) {
        int state = VFLG$name & 7;
        if ((state & phase) == state) {
            VFLG$name = (short) (VFLG$name & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$name, phase);
        }
    }
    public void onReplace$name(String oldValue, String value) {
    }
    public String get$value() {
        return $value;
    }
    public String set$value(String value) {
        if ((VFLG$value & 512) != 0) {
            restrictSet$(VFLG$value);
        }
        String oldValue = $value;
        int flags = VFLG$value;
        VFLG$value = (short) (VFLG$value | 24);
        if (!Checks.equals(oldValue, value) || (flags & 16) == 0) {
            invalidate$value(97);
            $value = value;
            invalidate$value(94);
            onReplace$value(oldValue, value);
        }
        VFLG$value = (short) (VFLG$value & -8 | 1);
        return $value;
    }
    public void invalidate$value(int phase) {
        int state = VFLG$value & 7;
        if ((state & phase) == state) {
            VFLG$value = (short) (VFLG$value & -8 | phase >> 4);
            phase &= -35;
            notifyDependents$(VOFF$value, phase);
        }
    }
    public void onReplace$value(String oldValue, String value) {
    }
    /**
     * Index relative to VCNT$: -2 is name, -1 is value, and anything lower goes to FXBase.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -2: return get$name();
            case -1: return get$value();
            default:
                return super.get$(varNum);
        }
    }
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            // A value that is not a String fails the cast with a ClassCastException.
            case -2: set$name((String) value); return;
            case -1: set$value((String) value); return;
            default:
                super.set$(varNum, value);
        }
    }
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -2: invalidate$name(phase); return;
            case -1: invalidate$value(phase); return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -2: return VFLG$name = (short) (VFLG$name & ~clearBits | setBits);
            case -1: return VFLG$value = (short) (VFLG$value & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Pair() {
        this(false);
        initialize$(true);
    }

    /**
     * Assigns the offsets on first construction so get$ and set$ can use VCNT$.
     */
    public Pair(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Name, colon, space and value: name "lang" and value "en" give "lang: en"; a null name is
     * written as "null" by Java's string concatenation.
     */
    public String toString() {
        return get$name() + ": " + get$value();
    }
}
