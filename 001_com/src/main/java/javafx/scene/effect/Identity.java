/*
 * Passes an Image and an (x, y) location to a scenario Identity object. The three vars share one
 * handler, update, which re-sends the source and the location together whenever any of them is
 * replaced, so each push reflects all three current fields. The scenario object is created only in
 * applyDefaults$, and impl_getImpl returns it, which is null before then. Slot numbers map to
 * members by offset from VCNT$, with the scenario object at -4 and every slot outside the range
 * passed to Effect.
 */
package javafx.scene.effect;

import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.tk.Toolkit;

import javafx.scene.image.Image;

@Public
public class Identity extends Effect implements com.sun.javafx.runtime.FXObject {

    private com.sun.scenario.effect.Identity get$identity() {
        return $identity;
    } 
    public Image get$source() {
        return $source;
    } 
    public Image set$source(Image $value) {
        if ((VFLG$source & 0x200) != 0) {
            restrictSet$(VFLG$source);
        }
        final Image old$ = $source;
        final short flags$ = VFLG$source;
        VFLG$source |= 0x18;
        // Images are compared by reference, so a distinct Image object runs update even if it
        // holds the same picture.
        if (old$ != $value || (flags$ & 0x10) == 0) {
            invalidate$source(97);
            $source = $value;
            invalidate$source(94);
            onReplace$source(old$, $value);
        }
        VFLG$source = (short) (VFLG$source & ~7 | 1);
        return $source;
    } 
    public void invalidate$source(int flags) {
        final int state$ = VFLG$source & 7;
        if ((state$ & flags) == state$) {
            VFLG$source = (short) (VFLG$source & ~7 | flags >> 4);
            notifyDependents$(VOFF$source, flags & ~0x22);
        }
    } 
    /**
     * Ignores old and new; update reads the fields, which already hold the new value.
     */
    public void onReplace$source(Image $old, Image $new) {
        update();
    } 
    public float get$x() {
        return $x;
    } 
    public float set$x(float $value) {
        if ((VFLG$x & 0x200) != 0) {
            restrictSet$(VFLG$x);
        }
        final float old$ = $x;
        final short flags$ = VFLG$x;
        VFLG$x |= 0x18;
        // Float != follows Java rules. Assigning NaN again still runs the handler, because NaN
        // never equals itself. Once 0x10 is set, switching between 0.0 and -0.0 does not, since
        // they compare equal.
        if (old$ != $value || (flags$ & 0x10) == 0) {
            invalidate$x(97);
            $x = $value;
            invalidate$x(94);
            onReplace$x(old$, $value);
        }
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    } 
    public void invalidate$x(int flags) {
        final int state$ = VFLG$x & 7;
        if ((state$ & flags) == state$) {
            VFLG$x = (short) (VFLG$x & ~7 | flags >> 4);
            notifyDependents$(VOFF$x, flags & ~0x22);
        }
    } 
    /**
     * Any x change also re-sends the source, so toFilterable is called again for the same Image.
     */
    public void onReplace$x(float $old, float $new) {
        update();
    } 
    public float get$y() {
        return $y;
    } 
    public float set$y(float $value) {
        if ((VFLG$y & 0x200) != 0) {
            restrictSet$(VFLG$y);
        }
        final float old$ = $y;
        final short flags$ = VFLG$y;
        VFLG$y |= 0x18;
        if (old$ != $value || (flags$ & 0x10) == 0) {
            invalidate$y(97);
            $y = $value;
            invalidate$y(94);
            onReplace$y(old$, $value);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    } 
    public void invalidate$y(int flags) {
        final int state$ = VFLG$y & 7;
        if ((state$ & flags) == state$) {
            VFLG$y = (short) (VFLG$y & ~7 | flags >> 4);
            notifyDependents$(VOFF$y, flags & ~0x22);
        }
    } 
    public void onReplace$y(float $old, float $new) {
        update();
    } 
    /**
     * Only identity has a default here. source, x and y are handed to Effect, and their fields
     * begin at null, 0 and 0.
     */
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -4:
                    $identity = new com.sun.scenario.effect.Identity();
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }
    }
    public Object get$(final int varNum) {
        switch (varNum - VCNT$) {
            case -4:
                return get$identity();
            case -3:
                return get$source();
            case -2:
                return Float.valueOf(get$x());
            case -1:
                return Float.valueOf(get$y());
            default:
                return super.get$(varNum);
        }
    }
    /**
     * A value that is not an Image makes the cast throw ClassCastException. For x and y, the boxed
     * value is converted by Util.objectToFloat.
     */
    public void set$(final int varNum, final Object value) {
        switch (varNum - VCNT$) {
            case -3:
                set$source((Image) value);
                return;
            case -2:
                set$x(Util.objectToFloat(value));
                return;
            case -1:
                set$y(Util.objectToFloat(value));
                return;
            default:
                super.set$(varNum, value);
        }
    }
    @Def
    @ScriptPrivate
    @SourceName("identity")
    private com.sun.scenario.effect.Identity $identity;
    private static int VCNT$;
    public static int VOFF$identity;
    public static int VOFF$source;
    public static int VOFF$x;
    public static int VOFF$y;

    /**
     * Starts at 513, with bit 0x200 set, where the public vars start at 65.
     */
    private short VFLG$identity = 513;
    @Public
    @SourceName("source")
    public Image $source;
    public short VFLG$source = 65;
    @Public
    @SourceName("x")
    public float $x;
    public short VFLG$x = 65;
    @Public
    @SourceName("y")
    public float $y;
    public short VFLG$y = 65;
    /**
     * Both pushes are skipped while identity is null, yet impl_effectBoundsChanged runs either
     * way. The Toolkit is fetched only when a source exists, and a null source clears the scenario
     * source.
     */
    @ScriptPrivate
    public void update() {
        // the engine takes the image as a filterable of the toolkit and (x, y) as its location
        final Toolkit tk$ = get$source() != null ? Toolkit.getToolkit() : null;
        if (get$identity() != null) {
            get$identity().setSource(tk$ != null ? tk$.toFilterable(get$source()) : null);
            get$identity().setLocation(new com.sun.javafx.geom.Point2D(get$x(), get$y()));
        }
        impl_effectBoundsChanged();
    }

    /**
     * Only endPos is passed on as the flags; identity at -4 has no case and goes to Effect.
     */
    public void invalidate$(final int varNum, final int phase, final int ind, final int startPos, final  int endPos) {
        switch (varNum - VCNT$) {
            case -3:
                invalidate$source(endPos);
                return;
            case -2:
                invalidate$x(endPos);
                return;
            case -1:
                invalidate$y(endPos);
                return;
            default:
                super.invalidate$(varNum, phase, ind, startPos, endPos);
        }
    }

    public int varChangeBits$(final int varNum, final int phase, final int flags) {
        switch (varNum - VCNT$) {
            case -4:
                return VFLG$identity = (short) (VFLG$identity & ~phase | flags);
            case -3:
                return VFLG$source = (short) (VFLG$source & ~phase | flags);
            case -2:
                return VFLG$x = (short) (VFLG$x & ~phase | flags);
            case -1:
                return VFLG$y = (short) (VFLG$y & ~phase | flags);
            default:
                return super.varChangeBits$(varNum, phase, flags);
        }
    }

    /**
     * With four slots added, an Effect.VCNT$() of 5 would give a VCNT$ of 9 and place identity,
     * source, x and y at 5 through 8.
     */
    public static int VCNT$() {
        if (VCNT$ == 0) {
            VCNT$ = Effect.VCNT$() + 4;
            VOFF$identity = VCNT$ - 4;
            VOFF$source = VCNT$ - 3;
            VOFF$x = VCNT$ - 2;
            VOFF$y = VCNT$ - 1;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }

    /**
     * The no-argument form builds through the boolean constructor, which computes VCNT$ so the
     * VOFF offsets exist, and then calls initialize$(true).
     */
    public Identity() {
        this(false);
        initialize$(true);
    }
    public Identity(final boolean thisIsActuallySuper) {
        super(thisIsActuallySuper);
        VCNT$();
    }
    
    @Public
    public com.sun.scenario.effect.Effect impl_getImpl() {
        return get$identity();
    } 
}
