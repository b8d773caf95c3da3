/*
 * Holds a 3D affine transform as twelve float matrix entries: three rows of linear coefficients,
 * each followed by a translation term. Each entry is an observable attribute with its own flag
 * word. A setter compares the new value with the old one, runs two invalidation passes around the
 * store, calls notifyDependents$ with the entry's slot index, and triggers transformChanged. A
 * getter resets the flag's low state bits. VCNT$() appends twelve slots after those of Transform,
 * and the generic get$, set$, invalidate$ and varChangeBits$ map a slot back to its entry by
 * subtracting VCNT$. impl_apply multiplies the current entries onto a supplied Affine3D.
 */
package javafx.scene.transform;

import com.sun.javafx.geom.transform.Affine3D;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

@Public public class Affine  extends Transform implements FXObject {

/**
 * -1 means the slot count has not been computed yet. The dispatch switches read this field
 * directly instead of calling VCNT$(), so the constructors call VCNT$() to make sure it is set
 * before any dispatch runs.
 */
private static int VCNT$ = -1;

/**
 * Slot indices of the twelve entries, assigned by VCNT$() and zero until then. Each invalidate
 * method passes its own index to notifyDependents$ to identify which entry changed.
 */
public static int VOFF$mxx;
public static int VOFF$mxy;
public static int VOFF$mxz;
public static int VOFF$tx;
public static int VOFF$myx;
public static int VOFF$myy;
public static int VOFF$myz;
public static int VOFF$ty;
public static int VOFF$mzx;
public static int VOFF$mzy;
public static int VOFF$mzz;
public static int VOFF$tz;

/**
 * Per-entry flag words. Getters and setters reset the low three bits to 1, and invalidation passes
 * rewrite them. Bit 0x10 records that a value was set at least once, and bit 0x200 makes the
 * setter call restrictSet$ before anything else. Starting at 1 puts each entry in the state that
 * accepts the first invalidation pass.
 */
public short VFLG$mxx = 1;
public short VFLG$mxy = 1;
public short VFLG$mxz = 1;
public short VFLG$tx = 1;
public short VFLG$myx = 1;
public short VFLG$myy = 1;
public short VFLG$myz = 1;
public short VFLG$ty = 1;
public short VFLG$mzx = 1;
public short VFLG$mzy = 1;
public short VFLG$mzz = 1;
public short VFLG$tz = 1;

/**
 * Stored entries in the order impl_apply passes them: row x is mxx, mxy, mxz, tx; row y is myx,
 * myy, myz, ty; row z is mzx, mzy, mzz, tz. Java starts them at 0, and applyDefaults$ supplies the
 * values it assigns.
 */
@Public
@SourceName("mxx")
public float $mxx;

@Public
@SourceName("mxy")
public float $mxy;

@Public
@SourceName("mxz")
public float $mxz;

@Public
@SourceName("tx")
public float $tx;

@Public
@SourceName("myx")
public float $myx;

@Public
@SourceName("myy")
public float $myy;

@Public
@SourceName("myz")
public float $myz;

@Public
@SourceName("ty")
public float $ty;

@Public
@SourceName("mzx")
public float $mzx;

@Public
@SourceName("mzy")
public float $mzy;

@Public
@SourceName("mzz")
public float $mzz;

@Public
@SourceName("tz")
public float $tz;

// The twelve attributes occupy the last slots after those of Transform.
public static int VCNT$() {
    // Runs once. For example, if Transform reports 5 slots, count becomes 17, mxx gets slot 5 and
    // tz gets slot 16, so subtracting VCNT$ in the dispatch switches yields -12 for mxx through -1
    // for tz.
    if (VCNT$ == -1) {
        int count = VCNT$ = Transform.VCNT$() + 12;
        VOFF$mxx = count - 12;
        VOFF$mxy = count - 11;
        VOFF$mxz = count - 10;
        VOFF$tx = count - 9;
        VOFF$myx = count - 8;
        VOFF$myy = count - 7;
        VOFF$myz = count - 6;
        VOFF$ty = count - 5;
        VOFF$mzx = count - 4;
        VOFF$mzy = count - 3;
        VOFF$mzz = count - 2;
        VOFF$tz = count - 1;
    }
    return VCNT$;
}

/**
 * Instance form of the total slot count, including the twelve entries declared here.
 */
public int count$() {
    return VCNT$();
}

/**
 * Clears the low three bits and sets them to 1, leaving the other bits intact. For example, 0x1E
 * becomes 0x19. This re-arms invalidate$mxx so that the next change notifies again.
 */
public float get$mxx() {
    VFLG$mxx = (short)(VFLG$mxx & ~7 | 1);
    return $mxx;
}

/**
 * Returns the stored value. The comparison uses float !=, so storing NaN always counts as a
 * change, while switching between 0.0f and -0.0f does not. The (__oFlags$ & 0x10) == 0 test lets
 * the first set through even when the value equals the current one.
 */
public float set$mxx(float __$value) {
    if ((VFLG$mxx & 0x200) != 0) { restrictSet$(VFLG$mxx); }
    float __$old$ = $mxx;
    short __oFlags$ = VFLG$mxx;
    // Sets 0x10 and 0x08 before the comparison; the copy taken just above keeps the earlier flags
    // so the first-set test sees the state from before this call.
    VFLG$mxx |= 0x18;
    if (__$old$ != __$value || (__oFlags$ & 0x10) == 0) {
        // Phase 97 runs before the store and phase 94 after it, so dependents are told both before
        // and after the value changes; onReplace$mxx comes last with the old and new values. From
        // state 1, the low bits become 97>>4 = 6, then 94>>4 = 5, and the reset below returns them
        // to 1.
        invalidate$mxx(97);
        $mxx = __$value;
        invalidate$mxx(94);
        onReplace$mxx(__$old$, __$value);
    }
    VFLG$mxx = (short)(VFLG$mxx & ~7 | 1);
    return $mxx;
}

public  void invalidate$mxx(final int __phase$) {
    // Notifies only when every bit of the current state is also in the phase. State 1 accepts 97
    // (1&97=1) and moves to 6. State 6 accepts 94 (6&94=6) and moves to 5. State 6 rejects another
    // 97 (6&97=0), so a repeated first pass is dropped until a get or set resets the state to 1.
    final int __curPhase$ = (VFLG$mxx & 7);
    boolean __doNotify$ = ((__curPhase$ & __phase$) == __curPhase$);
    if (__doNotify$) {
        VFLG$mxx = (short)(VFLG$mxx & ~7 | (__phase$ >> 4));
        // Clearing bits 0x22 turns phase 97 into 65 and phase 94 into 92. Only 92 contains bit 8,
        // so transformChanged runs on the pass after the store, not the one before it.
        final int __notifyPhase$ = (__phase$ & ~0x22);
        notifyDependents$(VOFF$mxx, __notifyPhase$);
        if ((__notifyPhase$ & 8) == 8 && (__doNotify$ || (VFLG$mxx & 0x100) == 0)) {
            transformChanged();
        }
    }
}

/**
 * Empty hook, called only when a set gets past the change test; it receives the old and new values
 * and can be overridden.
 */
public void onReplace$mxx(float __$old$value, float mxx) {}

/**
 * Same flag protocol as mxx, on slot VOFF$mxy (count - 11).
 */
public float get$mxy() {
    VFLG$mxy = (short)(VFLG$mxy & ~7 | 1);
    return $mxy;
}

/**
 * Same change test and two-pass order as set$mxx; the first set always passes, even when the value
 * is 0.
 */
public float set$mxy(float __$value) {
    if ((VFLG$mxy & 0x200) != 0) { restrictSet$(VFLG$mxy); }
    float __$old$ = $mxy;
    short __oFlags$ = VFLG$mxy;
    VFLG$mxy |= 0x18;
    if (__$old$ != __$value || (__oFlags$ & 0x10) == 0) {
        invalidate$mxy(97);
        $mxy = __$value;
        invalidate$mxy(94);
        onReplace$mxy(__$old$, __$value);
    }
    VFLG$mxy = (short)(VFLG$mxy & ~7 | 1);
    return $mxy;
}

public  void invalidate$mxy(final int __phase$) {
    final int __curPhase$ = (VFLG$mxy & 7);
    boolean __doNotify$ = ((__curPhase$ & __phase$) == __curPhase$);
    if (__doNotify$) {
        VFLG$mxy = (short)(VFLG$mxy & ~7 | (__phase$ >> 4));
        final int __notifyPhase$ = (__phase$ & ~0x22);
        notifyDependents$(VOFF$mxy, __notifyPhase$);
        if ((__notifyPhase$ & 8) == 8 && (__doNotify$ || (VFLG$mxy & 0x100) == 0)) {
            transformChanged();
        }
    }
}

public void onReplace$mxy(float __$old$value, float mxy) {}

/**
 * Same flag protocol as mxx, on slot VOFF$mxz (count - 10).
 */
public float get$mxz() {
    VFLG$mxz = (short)(VFLG$mxz & ~7 | 1);
    return $mxz;
}

public float set$mxz(float __$value) {
    if ((VFLG$mxz & 0x200) != 0) { restrictSet$(VFLG$mxz); }
    float __$old$ = $mxz;
    short __oFlags$ = VFLG$mxz;
    VFLG$mxz |= 0x18;
    if (__$old$ != __$value || (__oFlags$ & 0x10) == 0) {
        invalidate$mxz(97);
        $mxz = __$value;
        invalidate$mxz(94);
        onReplace$mxz(__$old$, __$value);
    }
    VFLG$mxz = (short)(VFLG$mxz & ~7 | 1);
    return $mxz;
}

public  void invalidate$mxz(final int __phase$) {
    final int __curPhase$ = (VFLG$mxz & 7);
    boolean __doNotify$ = ((__curPhase$ & __phase$) == __curPhase$);
    if (__doNotify$) {
        VFLG$mxz = (short)(VFLG$mxz & ~7 | (__phase$ >> 4));
        final int __notifyPhase$ = (__phase$ & ~0x22);
        notifyDependents$(VOFF$mxz, __notifyPhase$);
        if ((__notifyPhase$ & 8) == 8 && (__doNotify$ || (VFLG$mxz & 0x100) == 0)) {
            transformChanged();
        }
    }
}

public void onReplace$mxz(float __$old$value, float mxz) {}

/**
 * Translation term of the x row, on slot VOFF$tx (count - 9); same flag protocol as mxx.
 */
public float get$tx() {
    VFLG$tx = (short)(VFLG$tx & ~7 | 1);
    return $tx;
}

/**
 * Changing tx reaches transformChanged through the 94 pass in invalidate$tx, like every other
 * entry.
 */
public float set$tx(float __$value) {
    if ((VFLG$tx & 0x200) != 0) { restrictSet$(VFLG$tx); }
    float __$old$ = $tx;
    short __oFlags$ = VFLG$tx;
    VFLG$tx |= 0x18;
    if (__$old$ != __$value || (__oFlags$ & 0x10) == 0) {
        invalidate$tx(97);
        $tx = __$value;
        invalidate$tx(94);
        onReplace$tx(__$old$, __$value);
    }
    VFLG$tx = (short)(VFLG$tx & ~7 | 1);
    return $tx;
}

public  void invalidate$tx(final int __phase$) {
    final int __curPhase$ = (VFLG$tx & 7);
    boolean __doNotify$ = ((__curPhase$ & __phase$) == __curPhase$);
    if (__doNotify$) {
        VFLG$tx = (short)(VFLG$tx & ~7 | (__phase$ >> 4));
        final int __notifyPhase$ = (__phase$ & ~0x22);
        notifyDependents$(VOFF$tx, __notifyPhase$);
        if ((__notifyPhase$ & 8) == 8 && (__doNotify$ || (VFLG$tx & 0x100) == 0)) {
            transformChanged();
        }
    }
}

public void onReplace$tx(float __$old$value, float tx) {}

/**
 * First entry of the y row, on slot VOFF$myx (count - 8).
 */
public float get$myx() {
    VFLG$myx = (short)(VFLG$myx & ~7 | 1);
    return $myx;
}

public float set$myx(float __$value) {
    if ((VFLG$myx & 0x200) != 0) { restrictSet$(VFLG$myx); }
    float __$old$ = $myx;
    short __oFlags$ = VFLG$myx;
    VFLG$myx |= 0x18;
    if (__$old$ != __$value || (__oFlags$ & 0x10) == 0) {
        invalidate$myx(97);
        $myx = __$value;
        invalidate$myx(94);
        onReplace$myx(__$old$, __$value);
    }
    VFLG$myx = (short)(VFLG$myx & ~7 | 1);
    return $myx;
}

public  void invalidate$myx(final int __phase$) {
    final int __curPhase$ = (VFLG$myx & 7);
    boolean __doNotify$ = ((__curPhase$ & __phase$) == __curPhase$);
    if (__doNotify$) {
        VFLG$myx = (short)(VFLG$myx & ~7 | (__phase$ >> 4));
        final int __notifyPhase$ = (__phase$ & ~0x22);
        notifyDependents$(VOFF$myx, __notifyPhase$);
        if ((__notifyPhase$ & 8) == 8 && (__doNotify$ || (VFLG$myx & 0x100) == 0)) {
            transformChanged();
        }
    }
}

public void onReplace$myx(float __$old$value, float myx) {}

/**
 * Diagonal entry of the y row, on slot VOFF$myy (count - 7); its default is 1.0f.
 */
public float get$myy() {
    VFLG$myy = (short)(VFLG$myy & ~7 | 1);
    return $myy;
}

public float set$myy(float __$value) {
    if ((VFLG$myy & 0x200) != 0) { restrictSet$(VFLG$myy); }
    float __$old$ = $myy;
    short __oFlags$ = VFLG$myy;
    VFLG$myy |= 0x18;
    if (__$old$ != __$value || (__oFlags$ & 0x10) == 0) {
        invalidate$myy(97);
        $myy = __$value;
        invalidate$myy(94);
        onReplace$myy(__$old$, __$value);
    }
    VFLG$myy = (short)(VFLG$myy & ~7 | 1);
    return $myy;
}

public  void invalidate$myy(final int __phase$) {
    final int __curPhase$ = (VFLG$myy & 7);
    boolean __doNotify$ = ((__curPhase$ & __phase$) == __curPhase$);
    if (__doNotify$) {
        VFLG$myy = (short)(VFLG$myy & ~7 | (__phase$ >> 4));
        final int __notifyPhase$ = (__phase$ & ~0x22);
        notifyDependents$(VOFF$myy, __notifyPhase$);
        if ((__notifyPhase$ & 8) == 8 && (__doNotify$ || (VFLG$myy & 0x100) == 0)) {
            transformChanged();
        }
    }
}

public void onReplace$myy(float __$old$value, float myy) {}

/**
 * Slot VOFF$myz (count - 6); same flag protocol as mxx.
 */
public float get$myz() {
    VFLG$myz = (short)(VFLG$myz & ~7 | 1);
    return $myz;
}

public float set$myz(float __$value) {
    if ((VFLG$myz & 0x200) != 0) { restrictSet$(VFLG$myz); }
    float __$old$ = $myz;
    short __oFlags$ = VFLG$myz;
    VFLG$myz |= 0x18;
    if (__$old$ != __$value || (__oFlags$ & 0x10) == 0) {
        invalidate$myz(97);
        $myz = __$value;
        invalidate$myz(94);
        onReplace$myz(__$old$, __$value);
    }
    VFLG$myz = (short)(VFLG$myz & ~7 | 1);
    return $myz;
}

public  void invalidate$myz(final int __phase$) {
    final int __curPhase$ = (VFLG$myz & 7);
    boolean __doNotify$ = ((__curPhase$ & __phase$) == __curPhase$);
    if (__doNotify$) {
        VFLG$myz = (short)(VFLG$myz & ~7 | (__phase$ >> 4));
        final int __notifyPhase$ = (__phase$ & ~0x22);
        notifyDependents$(VOFF$myz, __notifyPhase$);
        if ((__notifyPhase$ & 8) == 8 && (__doNotify$ || (VFLG$myz & 0x100) == 0)) {
            transformChanged();
        }
    }
}

public void onReplace$myz(float __$old$value, float myz) {}

/**
 * Translation term of the y row, on slot VOFF$ty (count - 5).
 */
public float get$ty() {
    VFLG$ty = (short)(VFLG$ty & ~7 | 1);
    return $ty;
}

public float set$ty(float __$value) {
    if ((VFLG$ty & 0x200) != 0) { restrictSet$(VFLG$ty); }
    float __$old$ = $ty;
    short __oFlags$ = VFLG$ty;
    VFLG$ty |= 0x18;
    if (__$old$ != __$value || (__oFlags$ & 0x10) == 0) {
        invalidate$ty(97);
        $ty = __$value;
        invalidate$ty(94);
        onReplace$ty(__$old$, __$value);
    }
    VFLG$ty = (short)(VFLG$ty & ~7 | 1);
    return $ty;
}

public  void invalidate$ty(final int __phase$) {
    final int __curPhase$ = (VFLG$ty & 7);
    boolean __doNotify$ = ((__curPhase$ & __phase$) == __curPhase$);
    if (__doNotify$) {
        VFLG$ty = (short)(VFLG$ty & ~7 | (__phase$ >> 4));
        final int __notifyPhase$ = (__phase$ & ~0x22);
        notifyDependents$(VOFF$ty, __notifyPhase$);
        if ((__notifyPhase$ & 8) == 8 && (__doNotify$ || (VFLG$ty & 0x100) == 0)) {
            transformChanged();
        }
    }
}

public void onReplace$ty(float __$old$value, float ty) {}

/**
 * First entry of the z row, on slot VOFF$mzx (count - 4).
 */
public float get$mzx() {
    VFLG$mzx = (short)(VFLG$mzx & ~7 | 1);
    return $mzx;
}

public float set$mzx(float __$value) {
    if ((VFLG$mzx & 0x200) != 0) { restrictSet$(VFLG$mzx); }
    float __$old$ = $mzx;
    short __oFlags$ = VFLG$mzx;
    VFLG$mzx |= 0x18;
    if (__$old$ != __$value || (__oFlags$ & 0x10) == 0) {
        invalidate$mzx(97);
        $mzx = __$value;
        invalidate$mzx(94);
        onReplace$mzx(__$old$, __$value);
    }
    VFLG$mzx = (short)(VFLG$mzx & ~7 | 1);
    return $mzx;
}

public  void invalidate$mzx(final int __phase$) {
    final int __curPhase$ = (VFLG$mzx & 7);
    boolean __doNotify$ = ((__curPhase$ & __phase$) == __curPhase$);
    if (__doNotify$) {
        VFLG$mzx = (short)(VFLG$mzx & ~7 | (__phase$ >> 4));
        final int __notifyPhase$ = (__phase$ & ~0x22);
        notifyDependents$(VOFF$mzx, __notifyPhase$);
        if ((__notifyPhase$ & 8) == 8 && (__doNotify$ || (VFLG$mzx & 0x100) == 0)) {
            transformChanged();
        }
    }
}

public void onReplace$mzx(float __$old$value, float mzx) {}

/**
 * Slot VOFF$mzy (count - 3); same flag protocol as mxx.
 */
public float get$mzy() {
    VFLG$mzy = (short)(VFLG$mzy & ~7 | 1);
    return $mzy;
}

public float set$mzy(float __$value) {
    if ((VFLG$mzy & 0x200) != 0) { restrictSet$(VFLG$mzy); }
    float __$old$ = $mzy;
    short __oFlags$ = VFLG$mzy;
    VFLG$mzy |= 0x18;
    if (__$old$ != __$value || (__oFlags$ & 0x10) == 0) {
        invalidate$mzy(97);
        $mzy = __$value;
        invalidate$mzy(94);
        onReplace$mzy(__$old$, __$value);
    }
    VFLG$mzy = (short)(VFLG$mzy & ~7 | 1);
    return $mzy;
}

public  void invalidate$mzy(final int __phase$) {
    final int __curPhase$ = (VFLG$mzy & 7);
    boolean __doNotify$ = ((__curPhase$ & __phase$) == __curPhase$);
    if (__doNotify$) {
        VFLG$mzy = (short)(VFLG$mzy & ~7 | (__phase$ >> 4));
        final int __notifyPhase$ = (__phase$ & ~0x22);
        notifyDependents$(VOFF$mzy, __notifyPhase$);
        if ((__notifyPhase$ & 8) == 8 && (__doNotify$ || (VFLG$mzy & 0x100) == 0)) {
            transformChanged();
        }
    }
}

public void onReplace$mzy(float __$old$value, float mzy) {}

/**
 * Diagonal entry of the z row, on slot VOFF$mzz (count - 2); its default is 1.0f.
 */
public float get$mzz() {
    VFLG$mzz = (short)(VFLG$mzz & ~7 | 1);
    return $mzz;
}

public float set$mzz(float __$value) {
    if ((VFLG$mzz & 0x200) != 0) { restrictSet$(VFLG$mzz); }
    float __$old$ = $mzz;
    short __oFlags$ = VFLG$mzz;
    VFLG$mzz |= 0x18;
    if (__$old$ != __$value || (__oFlags$ & 0x10) == 0) {
        invalidate$mzz(97);
        $mzz = __$value;
        invalidate$mzz(94);
        onReplace$mzz(__$old$, __$value);
    }
    VFLG$mzz = (short)(VFLG$mzz & ~7 | 1);
    return $mzz;
}

public  void invalidate$mzz(final int __phase$) {
    final int __curPhase$ = (VFLG$mzz & 7);
    boolean __doNotify$ = ((__curPhase$ & __phase$) == __curPhase$);
    if (__doNotify$) {
        VFLG$mzz = (short)(VFLG$mzz & ~7 | (__phase$ >> 4));
        final int __notifyPhase$ = (__phase$ & ~0x22);
        notifyDependents$(VOFF$mzz, __notifyPhase$);
        if ((__notifyPhase$ & 8) == 8 && (__doNotify$ || (VFLG$mzz & 0x100) == 0)) {
            transformChanged();
        }
    }
}

public void onReplace$mzz(float __$old$value, float mzz) {}

/**
 * Translation term of the z row, on the last slot VOFF$tz (count - 1).
 */
public float get$tz() {
    VFLG$tz = (short)(VFLG$tz & ~7 | 1);
    return $tz;
}

public float set$tz(float __$value) {
    if ((VFLG$tz & 0x200) != 0) { restrictSet$(VFLG$tz); }
    float __$old$ = $tz;
    short __oFlags$ = VFLG$tz;
    VFLG$tz |= 0x18;
    if (__$old$ != __$value || (__oFlags$ & 0x10) == 0) {
        invalidate$tz(97);
        $tz = __$value;
        invalidate$tz(94);
        onReplace$tz(__$old$, __$value);
    }
    VFLG$tz = (short)(VFLG$tz & ~7 | 1);
    return $tz;
}

/**
 * Same state check as invalidate$mxx: only a state-1 entry accepts 97, and only a state-6 entry
 * accepts 94.
 */
public  void invalidate$tz(final int __phase$) {
    final int __curPhase$ = (VFLG$tz & 7);
    boolean __doNotify$ = ((__curPhase$ & __phase$) == __curPhase$);
    if (__doNotify$) {
        VFLG$tz = (short)(VFLG$tz & ~7 | (__phase$ >> 4));
        final int __notifyPhase$ = (__phase$ & ~0x22);
        notifyDependents$(VOFF$tz, __notifyPhase$);
        if ((__notifyPhase$ & 8) == 8 && (__doNotify$ || (VFLG$tz & 0x100) == 0)) {
            transformChanged();
        }
    }
}

public void onReplace$tz(float __$old$value, float tz) {}

// Defaults form the identity matrix.
public  void applyDefaults$(final int __layer$) {
    // Acts only when varTestBits$(__layer$, 56, 8) returns true; when it is false, nothing runs,
    // not even Transform's defaults. Otherwise layer minus VCNT$ picks the entry: for example,
    // layer VOFF$myy gives -7 and sets 1.0f. Each default goes through the setter, so it notifies
    // even though a zero default equals the field's starting value.
    if (varTestBits$(__layer$, 56, 8)) {
        switch (__layer$ - VCNT$) {
            case -12: set$mxx(1.0f); return;
            case -11: set$mxy(0.0f); return;
            case -10: set$mxz(0.0f); return;
            case -9: set$tx(0.0f); return;
            case -8: set$myx(0.0f); return;
            case -7: set$myy(1.0f); return;
            case -6: set$myz(0.0f); return;
            case -5: set$ty(0.0f); return;
            case -4: set$mzx(0.0f); return;
            case -3: set$mzy(0.0f); return;
            case -2: set$mzz(1.0f); return;
            case -1: set$tz(0.0f); return;
            // Any offset outside -12..-1 belongs to Transform and is handed to its version.
            default: super.applyDefaults$(__layer$); break;
        }
    }
}

/**
 * Boxes the getter's result, so reading through this path also resets the entry's state bits to 1.
 * Offsets outside this class's range are passed to Transform.
 */
public  Object get$(final int VOFFSET$) {
    switch (VOFFSET$ - VCNT$) {
        case -12: return new Float(get$mxx());
        case -11: return new Float(get$mxy());
        case -10: return new Float(get$mxz());
        case -9: return new Float(get$tx());
        case -8: return new Float(get$myx());
        case -7: return new Float(get$myy());
        case -6: return new Float(get$myz());
        case -5: return new Float(get$ty());
        case -4: return new Float(get$mzx());
        case -3: return new Float(get$mzy());
        case -2: return new Float(get$mzz());
        case -1: return new Float(get$tz());
        default:
        return super.get$(VOFFSET$);
    }
}

/**
 * Util.objectToFloat converts the boxed value, then the normal setter runs, so the 0x200 check,
 * change test and both invalidation passes all apply.
 */
public  void set$(final int VOFFSET$, final Object VAL$) {
    switch (VOFFSET$ - VCNT$) {
        case -12: set$mxx(Util.objectToFloat(VAL$)); return;
        case -11: set$mxy(Util.objectToFloat(VAL$)); return;
        case -10: set$mxz(Util.objectToFloat(VAL$)); return;
        case -9: set$tx(Util.objectToFloat(VAL$)); return;
        case -8: set$myx(Util.objectToFloat(VAL$)); return;
        case -7: set$myy(Util.objectToFloat(VAL$)); return;
        case -6: set$myz(Util.objectToFloat(VAL$)); return;
        case -5: set$ty(Util.objectToFloat(VAL$)); return;
        case -4: set$mzx(Util.objectToFloat(VAL$)); return;
        case -3: set$mzy(Util.objectToFloat(VAL$)); return;
        case -2: set$mzz(Util.objectToFloat(VAL$)); return;
        case -1: set$tz(Util.objectToFloat(VAL$)); return;
        default: super.set$(VOFFSET$, VAL$); return;
    }
}

/**
 * For the twelve entries, only PHASE$ is forwarded; FLAGS$, START$ and END$ reach only Transform's
 * inherited slots.
 */
public  void invalidate$(final int VOFFSET$, final int FLAGS$, final int START$, final int END$, final int PHASE$) {
    switch (VOFFSET$ - VCNT$) {
        case -12: invalidate$mxx(PHASE$); return;
        case -11: invalidate$mxy(PHASE$); return;
        case -10: invalidate$mxz(PHASE$); return;
        case -9: invalidate$tx(PHASE$); return;
        case -8: invalidate$myx(PHASE$); return;
        case -7: invalidate$myy(PHASE$); return;
        case -6: invalidate$myz(PHASE$); return;
        case -5: invalidate$ty(PHASE$); return;
        case -4: invalidate$mzx(PHASE$); return;
        case -3: invalidate$mzy(PHASE$); return;
        case -2: invalidate$mzz(PHASE$); return;
        case -1: invalidate$tz(PHASE$); return;
        default: super.invalidate$(VOFFSET$, FLAGS$, START$, END$, PHASE$); return;
    }
}

/**
 * Clears the __mask$ bits, ORs in __newbits$, stores the result and returns it widened to int. For
 * example, flags 0x19 with mask 7 and bits 6 give 0x1E. If bit 15 ends up set, the short
 * sign-extends to a negative int.
 */
public  int varChangeBits$(final int __ref$, final int __mask$, final int __newbits$) {
    switch (__ref$ - VCNT$) {
        case -12: return VFLG$mxx = (short)(VFLG$mxx & ~__mask$ | __newbits$);
        case -11: return VFLG$mxy = (short)(VFLG$mxy & ~__mask$ | __newbits$);
        case -10: return VFLG$mxz = (short)(VFLG$mxz & ~__mask$ | __newbits$);
        case -9: return VFLG$tx = (short)(VFLG$tx & ~__mask$ | __newbits$);
        case -8: return VFLG$myx = (short)(VFLG$myx & ~__mask$ | __newbits$);
        case -7: return VFLG$myy = (short)(VFLG$myy & ~__mask$ | __newbits$);
        case -6: return VFLG$myz = (short)(VFLG$myz & ~__mask$ | __newbits$);
        case -5: return VFLG$ty = (short)(VFLG$ty & ~__mask$ | __newbits$);
        case -4: return VFLG$mzx = (short)(VFLG$mzx & ~__mask$ | __newbits$);
        case -3: return VFLG$mzy = (short)(VFLG$mzy & ~__mask$ | __newbits$);
        case -2: return VFLG$mzz = (short)(VFLG$mzz & ~__mask$ | __newbits$);
        case -1: return VFLG$tz = (short)(VFLG$tz & ~__mask$ | __newbits$);
        default: return super.varChangeBits$(__ref$, __mask$, __newbits$);
    }
}

/**
 * Runs the boolean constructor and then initialize$(true); constructing with Affine(false)
 * directly skips the initialize$ call.
 */
public Affine() {
    this(false);
    initialize$(true);
}

public Affine(final boolean $dummy) {
    super($dummy);
    // Called after super($dummy) so that VCNT$ and the VOFF$ indices are set before any dispatch
    // method subtracts VCNT$.
    VCNT$();
}

/**
 * Concatenates the twelve entries row by row onto the given Affine3D; a null argument leaves it
 * untouched. Each getter call here also resets that entry's state bits to 1.
 */
@Public public void impl_apply(Affine3D transform) {
    Affine t = this;
    if (transform != null) {
        transform.concatenate(
        get$mxx(), get$mxy(), get$mxz(), get$tx(),
        get$myx(), get$myy(), get$myz(), get$ty(),
        get$mzx(), get$mzy(), get$mzz(), get$tz());
    }
}

}
