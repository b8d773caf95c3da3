/*
 * Describes one gradient stop as two tracked variables, offset and color, kept in the FXBase
 * variable-slot scheme. VCNT$() gives each variable a slot number after the superclass's slots,
 * and the generic get$, set$, invalidate$ and varChangeBits$ route a slot number to the matching
 * typed accessor or flag field. Each setter checks whether the value really changes, then calls
 * its invalidate method twice around the store, and dependents are told through notifyDependents$.
 * Instances compare and hash by offset and color.
 */
package javafx.scene.paint;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

/**
 * One color of a gradient and where it falls along it, from 0 at the start to 1 at the end.
 */
@Public
public class Stop extends FXBase implements FXObject {

    /**
     * A value of -1 means the slot count has not been computed yet; VCNT$() fills it once and
     * later calls reuse it.
     */
    private static int VCNT$ = -1;

    /**
     * Slot numbers of the two variables, valid only after VCNT$() has run.
     */
    public static int VOFF$offset;
    public static int VOFF$color;

    /**
     * The 2 variables take the slots after FXBase's, in declaration order.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Example: if FXBase.VCNT$() returns 5, VCNT$ becomes 7, offset takes slot 5 and color
            // takes slot 6.
            VCNT$ = FXBase.VCNT$() + 2;
            VOFF$offset = VCNT$ - 2;
            VOFF$color = VCNT$ - 1;
        }
        return VCNT$;
    }

    static {
        // Runs VCNT$() at class load, so the VOFF$ slots and VCNT$ are set before any instance
        // uses them in a switch.
        VCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * The low three bits hold the invalidation state and start at 1; the setter and
     * invalidate$offset read and rewrite them.
     */
    public short VFLG$offset = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("offset")
    public float $offset;

    public float get$offset() {
        return $offset;
    }

    public float set$offset(final float value) {
        // When bit 0x200 is set, the flags go to restrictSet$ before anything changes.
        if ((VFLG$offset & 0x200) != 0) {
            restrictSet$(VFLG$offset);
        }
        final float oldValue$ = $offset;
        final short flags$ = VFLG$offset;
        VFLG$offset |= 0x18;
        // The store goes ahead on a real change, or when bit 0x10 was clear before this call, so
        // the first set always goes through. NaN never equals itself, so setting NaN always
        // proceeds.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            // Trace from state 1: the call with 97 passes because 1 & 97 == 1 and sets the state
            // to 97 >> 4 = 6, then the call with 94 passes because 6 & 94 == 6 and sets it to 5.
            invalidate$offset(97);
            $offset = value;
            invalidate$offset(94);
            onReplace$offset(oldValue$, value);
        }
        // Whether or not the value changed, the state goes back to 1, ready for the next set.
        VFLG$offset = (short) (VFLG$offset & ~7 | 1);
        return $offset;
    }

    public void invalidate$offset(final int phase$) {
        final int flags$ = VFLG$offset & 7;
        // Runs only when every current state bit is also in phase$. For example, at state 6 a
        // second call with 97 fails (6 & 97 == 0), so dependents are not told twice.
        if ((flags$ & phase$) == flags$) {
            VFLG$offset = (short) (VFLG$offset & ~7 | phase$ >> 4);
            // Removes bits 0x22 before notifying: 97 becomes 65 and 94 becomes 92.
            notifyDependents$(VOFF$offset, phase$ & ~0x22);
        }
    }

    public void onReplace$offset(final float oldValue, final float newValue) {
    }

    public short VFLG$color = 1;
    @PublicInitable @ScriptPrivate
    @SourceName("color")
    public Color $color;

    public Color get$color() {
        return $color;
    }

    public Color set$color(final Color value) {
        if ((VFLG$color & 0x200) != 0) {
            restrictSet$(VFLG$color);
        }
        final Color oldValue$ = $color;
        final short flags$ = VFLG$color;
        VFLG$color |= 0x18;
        // Color is compared by reference, so an equal but distinct Color still counts as a change.
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$color(97);
            $color = value;
            invalidate$color(94);
            onReplace$color(oldValue$, value);
        }
        VFLG$color = (short) (VFLG$color & ~7 | 1);
        return $color;
    }

    public void invalidate$color(final int phase$) {
        final int flags$ = VFLG$color & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$color = (short) (VFLG$color & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$color, phase$ & ~0x22);
        }
    }

    public void onReplace$color(final Color oldValue, final Color newValue) {
    }

    public void applyDefaults$(final int varNum) {
        // Only color gets a default here (BLACK); offset and the superclass slots go to super.
        // Either way the default applies only when varTestBits$ with mask 0x38 and value 0x08
        // allows it.
        if (varTestBits$(varNum, 0x38, 0x08)) {
            switch (varNum - VCNT$) {
                case -1:
                    set$color(Color.get$BLACK());
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }

    public Object get$(final int varNum) {
        // Subtracting VCNT$ maps color to -1 and offset to -2; lower numbers belong to the
        // superclass.
        switch (varNum - VCNT$) {
            case -2:
                return Float.valueOf(get$offset());
            case -1:
                return get$color();
            default:
                return super.get$(varNum);
        }
    }

    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -2:
                set$offset(Util.objectToFloat(value));
                return;
            case -1:
                // A non-null value that is not a Color throws ClassCastException.
                set$color((Color) value);
                return;
            default:
                super.set$(varNum, value);
        }
    }

    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase$) {
        switch (varNum - VCNT$) {
            case -2:
                invalidate$offset(phase$);
                return;
            case -1:
                invalidate$color(phase$);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase$);
        }
    }

    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum - VCNT$) {
            case -2:
                // Returns the flags after clearing clearBits and then setting setBits.
                return VFLG$offset = (short) (VFLG$offset & ~clearBits | setBits);
            case -1:
                return VFLG$color = (short) (VFLG$color & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public Stop() {
        // Builds without initializing variables, then calls initialize$(true), so defaults are
        // applied only after all constructors have run.
        this(false);
        initialize$(true);
    }

    public Stop(final boolean initVars$) {
        super(initVars$);
        VCNT$();
    }

    /**
     * Equal when the other Stop has the same offset and an equal color.
     */
    @Public
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Stop)) {
            return false;
        }
        final Stop that = (Stop) other;
        // Floats are compared with ==, so an offset of NaN never matches, even against the same
        // value in another Stop.
        return get$offset() == that.get$offset() && Checks.equals(get$color(), that.get$color());
    }

    @Public
    public int hashCode() {
        // Example: offset 0 gives floatToIntBits 0, so the hash is just the color's hash, or 0
        // when color is null.
        return 31 * Float.floatToIntBits(get$offset()) + (get$color() != null ? get$color().hashCode() : 0);
    }
}
