/*
 * Prism-toolkit performance tracker that uses the desktop package's PerformanceTrackerHelper for
 * event logging, log output and nanoTime, and copies the helper's logging flag into
 * isPerfLoggingEnabled in userInit$. It claims one slot beyond PerformanceTracker's variables for
 * helper. The overrides compare varNum - varCount against -1 to handle that slot and pass all
 * other numbers to the superclass. The no-argument constructor runs the boolean constructor first,
 * which computes the counts, then initialize$(true).
 */
package com.sun.javafx.tk.prism;

import com.sun.javafx.perf.PerformanceTracker;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.tk.desktop.PerformanceTrackerHelper;

@Public
public class PerformanceTrackerImpl extends PerformanceTracker implements FXObject {
    /**
     * The sentinel -1 marks the count as not yet computed; after the first VCNT$ call it never
     * changes.
     */
    private static int varCount = -1;
    public static int VOFF$helper;
    /**
     * State bits for the helper slot, tested by varTestBits$ and changed only through
     * varChangeBits$.
     */
    private short helperFlags = 513;
    @Def
    @ScriptPrivate @SourceName("helper")
    private PerformanceTrackerHelper helper;

    public static int VCNT$() {
        if (varCount == -1) {
            // The new slot is the last index: with 7 inherited variables, varCount is 8 and
            // VOFF$helper is 7.
            varCount = PerformanceTracker.VCNT$() + 1;
            VOFF$helper = varCount - 1;
        }
        return varCount;
    }

    public int count$() {
        return VCNT$();
    }

    private PerformanceTrackerHelper getHelper() {
        return this.helper;
    }

    @Override
    public void applyDefaults$(int varNum) {
        // Leaves helper unset unless varTestBits$ approves the default for this slot.
        if (!varTestBits$(varNum, 56, 8)) {
            return;
        }
        switch (varNum - varCount) {
            case -1:
                // Only this slot gets a fresh helper; other numbers fall to the superclass
                // defaults.
                this.helper = new PerformanceTrackerHelper();
                return;
            default:
                super.applyDefaults$(varNum);
                return;
        }
    }

    @Override
    public Object get$(int varNum) {
        switch (varNum - varCount) {
            case -1:
                return getHelper();
            default:
                return super.get$(varNum);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int lobits, int hibits) {
        switch (varNum - varCount) {
            case -1:
                // Masks out lobits, then ORs in hibits: flags 0111, lobits 0011 and hibits 1000
                // give 1100.
                this.helperFlags = (short) ((this.helperFlags & (lobits ^ (-1))) | hibits);
                return this.helperFlags;
            default:
                return super.varChangeBits$(varNum, lobits, hibits);
        }
    }

    public PerformanceTrackerImpl() {
        this(false);
        initialize$(true);
    }

    @Override
    public void userInit$() {
        super.userInit$();
        set$isPerfLoggingEnabled(PerformanceTrackerHelper.isPerfLoggingEnabled);
    }

    @Public
    public void doLogEvent(String event) {
        PerformanceTrackerHelper.logEvent(event);
    }

    @Public
    public void doOutputLog() {
        PerformanceTrackerHelper.outputLog();
    }

    @Protected
    public long nanoTime() {
        return PerformanceTrackerHelper.nanoTime();
    }

    public PerformanceTrackerImpl(boolean nowrapInstance) {
        super(nowrapInstance);
        // Forces the slot count before initialization so the varNum - varCount arithmetic uses the
        // computed value.
        VCNT$();
    }
}
