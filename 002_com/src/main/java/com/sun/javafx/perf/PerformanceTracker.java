/*
 * Holds one script variable, isPerfLoggingEnabled, and a static logEvent that passes a named event
 * to the current toolkit's tracker, calling its doLogEvent only while that tracker's flag is true.
 * The variable's number is VOFF$isPerfLoggingEnabled, counted after FXBase's variables by VCNT$.
 * The generic get$, set$, invalidate$ and varChangeBits$ map that number to the typed accessors
 * and to the flag word VFLG$isPerfLoggingEnabled. Assigning the flag notifies the dependents
 * registered through FXBase in two passes around the store.
 */
package com.sun.javafx.perf;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.tk.Toolkit;

/**
 * Logs named moments of start-up and rendering through the toolkit's tracker, when its
 * isPerfLoggingEnabled is true.
 */
@Public
public abstract class PerformanceTracker extends FXBase implements FXObject {
    private static int VCNT$ = -1;
    public static int VOFF$isPerfLoggingEnabled;

    public static int VCNT$() {
        // Computed once: FXBase counts 0 variables, so VCNT$ becomes 1 and the flag takes offset
        // 0.
        if (VCNT$ == -1) {
            VOFF$isPerfLoggingEnabled = (VCNT$ = FXBase.VCNT$() + 1) - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * The low three bits are what invalidate$isPerfLoggingEnabled checks and rewrites; set$ adds
     * 0x18, and 0x200 makes an assignment throw through restrictSet$.
     */
    public short VFLG$isPerfLoggingEnabled = 1;
    @PublicInitable
    @SourceName("isPerfLoggingEnabled")
    public boolean $isPerfLoggingEnabled;

    public boolean get$isPerfLoggingEnabled() {
        return $isPerfLoggingEnabled;
    }

    public boolean set$isPerfLoggingEnabled(boolean value) {
        if ((VFLG$isPerfLoggingEnabled & 0x200) != 0) {
            restrictSet$(VFLG$isPerfLoggingEnabled);
        }
        boolean old = $isPerfLoggingEnabled;
        short flags = VFLG$isPerfLoggingEnabled;
        VFLG$isPerfLoggingEnabled |= 0x18;
        // Dependents hear only of a changed value or of the first assignment, while 0x10 was still
        // clear; the same value again is silent.
        if (old != value || (flags & 0x10) == 0) {
            invalidate$isPerfLoggingEnabled(97);
            $isPerfLoggingEnabled = value;
            invalidate$isPerfLoggingEnabled(94);
        }
        // Low bits go back to 1, so the next assignment's first pass meets its check.
        VFLG$isPerfLoggingEnabled = (short) ((VFLG$isPerfLoggingEnabled & ~7) | 1);
        return $isPerfLoggingEnabled;
    }

    public void invalidate$isPerfLoggingEnabled(int phase$) {
        int bits = VFLG$isPerfLoggingEnabled & 7;
        // From low bits 1, phase 97 (0x61) passes since 1 & 0x61 == 1, leaves 6 and notifies with
        // 0x41; phase 94 (0x5E) then passes since 6 & 0x5E == 6, leaves 5 and notifies with 0x5C.
        if ((bits & phase$) == bits) {
            VFLG$isPerfLoggingEnabled = (short) ((VFLG$isPerfLoggingEnabled & ~7) | (phase$ >> 4));
            notifyDependents$(VOFF$isPerfLoggingEnabled, phase$ & ~0x22);
        }
    }

    public Object get$(int varNum) {
        // The flag is the last number counted here, so varNum - VCNT$ is -1 for it; every other
        // number goes to FXBase.
        switch (varNum - VCNT$) {
            case -1: return get$isPerfLoggingEnabled() ? Boolean.TRUE : Boolean.FALSE;
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -1: set$isPerfLoggingEnabled(Util.objectToBoolean(value)); return;
            default: super.set$(varNum, value);
        }
    }

    public void invalidate$(int varNum, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum - VCNT$) {
            case -1: invalidate$isPerfLoggingEnabled(phase$); return;
            default: super.invalidate$(varNum, startPos$, endPos$, newLength$, phase$);
        }
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -1: return VFLG$isPerfLoggingEnabled = (short) ((VFLG$isPerfLoggingEnabled & ~clearBits) | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    public PerformanceTracker() {
        // The boolean constructor only fixes the count; initialize$ then runs initVars$, the
        // defaults and complete$.
        this(false);
        initialize$(true);
    }

    public PerformanceTracker(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    /**
     * Logs the event with the toolkit's tracker; nothing happens without a toolkit or while its
     * tracker does not log.
     */
    @Static
    @Public
    public static void logEvent(String event) {
        Toolkit toolkit = Toolkit.getToolkit();
        PerformanceTracker tracker = toolkit != null ? toolkit.getPerformanceTracker() : null;
        // Read on every call, so a change of the flag holds from the next event.
        if (tracker != null && tracker.get$isPerfLoggingEnabled()) {
            tracker.doLogEvent(event);
        }
    }

    @Protected public abstract void doLogEvent(String event);
}
