/*
 * Holds a media time and an action as observable variables of the JavaFX runtime, plus a listener
 * object of type Mtl whose mt variable points back at the timer. Each variable has a getter, a
 * setter that invalidates dependents before and after the store and then calls an onReplace hook,
 * and an invalidate method that moves the low three flag bits through a small state machine. The
 * runtime reaches the same variables by index through get$, set$, invalidate$ and varChangeBits$,
 * with indexes 0 to 2 for time, action and mtl and any other index sent to the superclass. The
 * listener is built in applyDefaults$ when mtl takes its default.
 */
package javafx.scene.media;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

import javafx.lang.Duration;

/**
 * A media time together with the action to run when that time is reached.
 */
@Public
public class MediaTimer extends FXBase implements FXObject  {
    public Duration get$time() {
        return $time;
    }
    /**
     * Sets bits 8 and 16, then stores only if the value differs by Checks.equals or bit 16 was
     * clear before, so the first assignment runs the invalidate and onReplace steps even when it
     * repeats the default; the low three bits end at 1 either way.
     */
    public Duration set$time(Duration value) {
        if ((VFLG$time & 0x200) != 0) restrictSet$(VFLG$time);
        Duration oldValue = $time;
        Duration newValue = value;
        short oldFlags = VFLG$time;
        VFLG$time |= 0x18;
        if (!Checks.equals(oldValue, newValue) || (oldFlags & 16) == 0) {
            invalidate$time(97);
            $time = value;
            invalidate$time(94);
            onReplace$time(oldValue, value);
        }
        VFLG$time = (short) ((VFLG$time & ~7) | 1);
        return $time;
    }
    public void invalidate$time(int phase) {
        // Worked trace from state 1: phase 97 passes since 97 & 1 == 1, sets the state to 97 >> 4
        // = 6 and sends 65 to dependents once bit 32 is cleared; phase 94 then passes since 94 & 6
        // == 6, sets the state to 5 and sends 92. A second 97 while the state is 6 fails its test,
        // since 97 & 6 == 0, and notifies nobody.
        int state = VFLG$time & 7;
        if ((state & phase) == state) {
            VFLG$time = (short) ((VFLG$time & ~7) | (phase >> 4));
            phase &= ~32;
            phase &= ~2;
            notifyDependents$(VOFF$time, phase);
        }
    }
    public Function1<Void, ? super MediaTimer> get$action() {
        return $action;
    }
    public Function1<Void, ? super MediaTimer> set$action(Function1<Void, ? super MediaTimer> value) {
        if ((VFLG$action & 0x200) != 0) restrictSet$(VFLG$action);
        Function1<Void, ? super MediaTimer> oldValue = $action;
        Function1<Void, ? super MediaTimer> newValue = value;
        short oldFlags = VFLG$action;
        VFLG$action |= 0x18;
        // Function values are compared by reference, not with Checks.equals.
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$action(97);
            $action = value;
            invalidate$action(94);
            onReplace$action(oldValue, value);
        }
        VFLG$action = (short) ((VFLG$action & ~7) | 1);
        return $action;
    }
    public void invalidate$action(int phase) {
        int state = VFLG$action & 7;
        if ((state & phase) == state) {
            VFLG$action = (short) ((VFLG$action & ~7) | (phase >> 4));
            phase &= ~32;
            phase &= ~2;
            notifyDependents$(VOFF$action, phase);
        }
    }
    public Mtl get$mtl() {
        return $mtl;
    }
    public Mtl set$mtl(Mtl value) {
        if ((VFLG$mtl & 0x200) != 0) restrictSet$(VFLG$mtl);
        Mtl oldValue = $mtl;
        Mtl newValue = value;
        short oldFlags = VFLG$mtl;
        VFLG$mtl |= 0x18;
        if (oldValue != newValue || (oldFlags & 16) == 0) {
            invalidate$mtl(97);
            $mtl = value;
            invalidate$mtl(94);
            onReplace$mtl(oldValue, value);
        }
        VFLG$mtl = (short) ((VFLG$mtl & ~7) | 1);
        return $mtl;
    }
    public void invalidate$mtl(int phase) {
        int state = VFLG$mtl & 7;
        if ((state & phase) == state) {
            VFLG$mtl = (short) ((VFLG$mtl & ~7) | (phase >> 4));
            phase &= ~32;
            phase &= ~2;
            notifyDependents$(VOFF$mtl, phase);
        }
    }
    @Public
    @SourceName("time")
    public Duration $time = Duration.$ZERO;
    public  void onReplace$time(final Duration $oldValue, final Duration $newValue) {
    }
    @Public
    @SourceName("action")
    public Function1<Void, ? super MediaTimer> $action;
    public  void onReplace$action(final Function1<Void, ? super MediaTimer> $oldValue, final Function1<Void, ? super MediaTimer> $newValue) {
    }
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("mtl")
    public Mtl $mtl;
    public  void onReplace$mtl(final Mtl $oldValue, final Mtl $newValue) {
    }
    /**
     * Nothing is applied unless varTestBits$ holds for mask 56 and value 8; index 2 is the only
     * variable with a custom default here.
     */
    public void applyDefaults$(int varNum) {
        if (!varTestBits$(varNum, 56, 8))
            return;
        switch (varNum) {
            case 2: {
                // The default listener is created with its mt variable bound back to this timer.
                Mtl listener = new Mtl(true);
                listener.initVars$();
                // Leaves the mt flags at exactly 8, since (flags & ~-1) | 8 is 8.
                listener.varChangeBits$(Mtl.VOFF$mt, -1, 8);
                // Mtl has one variable, so the loop runs once, for index 0, which is VOFF$mt, and
                // sets mt to this timer instead of applying Mtl's own default of null.
                int count = listener.count$();
                int mtOffset = Mtl.VOFF$mt;
                for (int index = 0; index < count; index += 1) {
                    listener.varChangeBits$(index, 0, 8);
                    if (index == mtOffset) {
                        listener.set$mt(this);
                    } else {
                        listener.applyDefaults$(index);
                    }
                }
                // complete$ runs after every listener variable is set, and only then is the
                // listener stored in mtl.
                listener.complete$();
                set$mtl(listener);
                break;
            }
            default:
            super.applyDefaults$(varNum);
        }
    }
    public Object get$(final int varNum) {
        switch (varNum) {
            case 0: 
            return get$time();
            case 1: 
            return get$action();
            case 2: 
            return get$mtl();
            default: 
            return super.get$(varNum);
        }
    }
    public void set$(final int varNum, final Object value) {
        switch (varNum) {
            case 0: 
            set$time((Duration) value);
            return;
            case 1: 
            set$action((Function1<Void, ? super MediaTimer>) value);
            return;
            case 2: 
            set$mtl((Mtl) value);
            return;
        }
        super.set$(varNum, value);
    }
    /**
     * Forwards the flags argument, not phase, as the phase of the per-variable invalidate method.
     */
    public void invalidate$(final int varNum, final int phase, final int lBegin, final int lEnd, final int flags) {
        switch (varNum) {
            case 0: 
            invalidate$time(flags);
            return;
            case 1: 
            invalidate$action(flags);
            return;
            case 2: 
            invalidate$mtl(flags);
            return;
        }
        super.invalidate$(varNum, phase, lBegin, lEnd, flags);
    }
    /**
     * Clears the bits given in flags and then sets those in phase; flags of -1 leaves only the
     * phase bits.
     */
    public int varChangeBits$(final int varNum, final int flags, final int phase) {
        switch (varNum) {
            case 0: 
            return VFLG$time = (short) ((VFLG$time & ~flags) | phase);
            case 1: 
            return VFLG$action = (short) ((VFLG$action & ~flags) | phase);
            case 2: 
            return VFLG$mtl = (short) ((VFLG$mtl & ~flags) | phase);
        }
        return super.varChangeBits$(varNum, flags, phase);
    }
    /**
     * Skips initialize$; the no-argument constructor calls it after this.
     */
    public MediaTimer(final boolean $$dummy$$) {
        super($$dummy$$);
    }
    public MediaTimer() {
        this(false);
        initialize$(true);
    }
    public static int VCNT$() {
        return 3;
    }
    public int count$() {
        return 3;
    }
    /**
     * Fixed indexes used by the dispatch methods above; VCNT$ is their count.
     */
    public static int VOFF$time = 0;
    public static int VOFF$action = 1;
    public static int VOFF$mtl = 2;
    private static int VCNT$ = 3;
    /**
     * Each flag short starts with state 1 in its low three bits and no other bit set.
     */
    public short VFLG$time = 1;
    public short VFLG$action = 1;
    public short VFLG$mtl = 1;
}
