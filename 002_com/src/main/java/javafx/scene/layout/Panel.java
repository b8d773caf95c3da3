/*
 * Panel is a Container whose size limits, preferred sizes and layout action can each be supplied
 * as a function value. Each size getter calls the assigned function and falls back to the
 * superclass computation when none is set. Each property keeps a short flag word; setters and
 * invalidators move its low three bits through two invalidation phases, 97 then 94, and notify
 * dependents by variable offset. baselineOffset is derived through a chain: a Pointer from
 * computeBaselineOffset$bFunc$, that Pointer's float value, then a choice between that value and
 * baseline. Static counters place this class's variable, dependency and function slots after
 * Container's, and get$, set$, invalidate$, update$ and invoke$ route slot numbers to the typed
 * members.
 */
package javafx.scene.layout;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;

@Public
public class Panel extends Container implements FXObject {

/**
 * VCNT$ stays -1 until VCNT$() first runs, and the VOFF$ offsets below are filled at that same
 * moment, so before then they still read 0.
 */
private static int VCNT$ = -1;
public static int VOFF$minWidth;
public static int VOFF$minHeight;
public static int VOFF$prefWidth;
public static int VOFF$prefHeight;
public static int VOFF$maxWidth;
public static int VOFF$maxHeight;
public static int VOFF$baseline;
public static int VOFF$$bFuncRes$baselineOffset$$;
public static int VOFF$baselineOffset$$;
public static int VOFF$_$E2;
public static int VOFF$onLayout;

/**
 * Flag words start at 1, meaning low state 1 with neither init bit (0x18) set, so the first setter
 * call always runs its replace path, even for an equal value.
 */
public short VFLG$minWidth = 1;
public short VFLG$minHeight = 1;
public short VFLG$prefWidth = 1;
public short VFLG$prefHeight = 1;
public short VFLG$maxWidth = 1;
public short VFLG$maxHeight = 1;
public short VFLG$baseline = 1;
/**
 * 781 is 0x30D: bits 0x200 and 0x100, init bit 0x8 and low state 5. The first getter call
 * therefore finds (flags & 0x104) == 0x104 and computes a value instead of returning the zero
 * field.
 */
private short VFLG$$bFuncRes$baselineOffset$$ = 781;
private short VFLG$baselineOffset$$ = 781;
private short VFLG$_$E2 = 781;
public short VFLG$onLayout = 1;

@Public
@SourceName("minWidth")
public Function0<? extends Float> $minWidth;
public Function0<? extends Float> get$minWidth() {
return $minWidth;
}
public Function0<? extends Float> set$minWidth(final Function0<? extends Float> $newVal) {
// When bit 0x200 is set, the flags are handed to restrictSet$ before anything changes; the
// assignment continues if that call returns normally.
if ((VFLG$minWidth & 0x200) != 0) {
restrictSet$(VFLG$minWidth);
}
final Function0<? extends Float> $oldValue$ = $minWidth;
// The flags are saved before 0x18 is ORed in, so the test below can see whether an earlier
// assignment had already set bit 0x10. Values are compared by reference, so an equal but distinct
// function object still counts as a change.
short $flags$ = VFLG$minWidth;
VFLG$minWidth |= 0x18;
if ($oldValue$ != $newVal || (($flags$ & 0x10) == 0)) {
// Phase 97 runs before the field changes and phase 94 after it. Starting from state 1, phase 97
// moves the low bits to 97>>4 = 6 (flags 0x1E), and phase 94 then moves them to 94>>4 = 5 (0x1D).
invalidate$minWidth(97);
$minWidth = $newVal;

this.invalidate$minWidth(94);
onReplace$minWidth($oldValue$, $newVal);
}
// Whatever happened above, the low bits return to state 1 (for example 0x1D becomes 0x19), so the
// next assignment can pass the phase-97 test again.
VFLG$minWidth = (short) ((VFLG$minWidth & ~0x7) | 0x1);
return $minWidth;
}
public void invalidate$minWidth(final int phase$) {
final int flags$ = VFLG$minWidth & 0x7;
// A phase is accepted only when every current low bit is also set in phase$. State 1 passes 97
// (0x61) but not 94 (0x5E), and state 6 passes 94 but not a second 97, so repeated first-phase
// calls are ignored.
if ((flags$ & phase$) == flags$) {
VFLG$minWidth = (short)((VFLG$minWidth & ~0x7) | (phase$ >> 4));
// Clearing bits 0x20 and 0x2 turns 97 into 65 and 94 into 92; these are the phase numbers passed
// on to dependents.
int phase$1 = phase$ & ~(0x20 | 0x2);
notifyDependents$(VOFF$minWidth, phase$1);

}
}
/**
 * This hook runs after each accepted assignment with the old and new values; it is empty here, so
 * a subclass can override it.
 */
public void onReplace$minWidth(final Function0<? extends Float> $oldValue$, final Function0<? extends Float> $newVal) {
}

@Public
@SourceName("minHeight")
public Function0<? extends Float> $minHeight;
public Function0<? extends Float> get$minHeight() {
return $minHeight;
}
/**
 * Follows the same restrict check, two-phase invalidation and state reset as set$minWidth.
 */
public Function0<? extends Float> set$minHeight(final Function0<? extends Float> $newVal) {
if ((VFLG$minHeight & 0x200) != 0) {
restrictSet$(VFLG$minHeight);
}
final Function0<? extends Float> $oldValue$ = $minHeight;
short $flags$ = VFLG$minHeight;
VFLG$minHeight |= 0x18;
if ($oldValue$ != $newVal || (($flags$ & 0x10) == 0)) {
invalidate$minHeight(97);
$minHeight = $newVal;

this.invalidate$minHeight(94);
onReplace$minHeight($oldValue$, $newVal);
}
VFLG$minHeight = (short) ((VFLG$minHeight & ~0x7) | 0x1);
return $minHeight;
}
public void invalidate$minHeight(final int phase$) {
final int flags$ = VFLG$minHeight & 0x7;
if ((flags$ & phase$) == flags$) {
VFLG$minHeight = (short)((VFLG$minHeight & ~0x7) | (phase$ >> 4));
int phase$1 = phase$ & ~(0x20 | 0x2);
notifyDependents$(VOFF$minHeight, phase$1);

}
}
public void onReplace$minHeight(final Function0<? extends Float> $oldValue$, final Function0<? extends Float> $newVal) {
}

@Public
@SourceName("prefWidth")
public Function1<? extends Float,? super Float> $prefWidth;
public Function1<? extends Float,? super Float> get$prefWidth() {
return $prefWidth;
}
public Function1<? extends Float,? super Float> set$prefWidth(final Function1<? extends Float,? super Float> $newVal) {
if ((VFLG$prefWidth & 0x200) != 0) {
restrictSet$(VFLG$prefWidth);
}
final Function1<? extends Float,? super Float> $oldValue$ = $prefWidth;
short $flags$ = VFLG$prefWidth;
VFLG$prefWidth |= 0x18;
if ($oldValue$ != $newVal || (($flags$ & 0x10) == 0)) {
invalidate$prefWidth(97);
$prefWidth = $newVal;

this.invalidate$prefWidth(94);
onReplace$prefWidth($oldValue$, $newVal);
}
VFLG$prefWidth = (short) ((VFLG$prefWidth & ~0x7) | 0x1);
return $prefWidth;
}
public void invalidate$prefWidth(final int phase$) {
final int flags$ = VFLG$prefWidth & 0x7;
if ((flags$ & phase$) == flags$) {
VFLG$prefWidth = (short)((VFLG$prefWidth & ~0x7) | (phase$ >> 4));
int phase$1 = phase$ & ~(0x20 | 0x2);
notifyDependents$(VOFF$prefWidth, phase$1);

}
}
public void onReplace$prefWidth(final Function1<? extends Float,? super Float> $oldValue$, final Function1<? extends Float,? super Float> $newVal) {
}

@Public
@SourceName("prefHeight")
public Function1<? extends Float,? super Float> $prefHeight;
public Function1<? extends Float,? super Float> get$prefHeight() {
return $prefHeight;
}
public Function1<? extends Float,? super Float> set$prefHeight(final Function1<? extends Float,? super Float> $newVal) {
if ((VFLG$prefHeight & 0x200) != 0) {
restrictSet$(VFLG$prefHeight);
}
final Function1<? extends Float,? super Float> $oldValue$ = $prefHeight;
short $flags$ = VFLG$prefHeight;
VFLG$prefHeight |= 0x18;
if ($oldValue$ != $newVal || (($flags$ & 0x10) == 0)) {
invalidate$prefHeight(97);
$prefHeight = $newVal;

this.invalidate$prefHeight(94);
onReplace$prefHeight($oldValue$, $newVal);
}
VFLG$prefHeight = (short) ((VFLG$prefHeight & ~0x7) | 0x1);
return $prefHeight;
}
public void invalidate$prefHeight(final int phase$) {
final int flags$ = VFLG$prefHeight & 0x7;
if ((flags$ & phase$) == flags$) {
VFLG$prefHeight = (short)((VFLG$prefHeight & ~0x7) | (phase$ >> 4));
int phase$1 = phase$ & ~(0x20 | 0x2);
notifyDependents$(VOFF$prefHeight, phase$1);

}
}
public void onReplace$prefHeight(final Function1<? extends Float,? super Float> $oldValue$, final Function1<? extends Float,? super Float> $newVal) {
}

@Public
@SourceName("maxWidth")
public Function0<? extends Float> $maxWidth;
public Function0<? extends Float> get$maxWidth() {
return $maxWidth;
}
public Function0<? extends Float> set$maxWidth(final Function0<? extends Float> $newVal) {
if ((VFLG$maxWidth & 0x200) != 0) {
restrictSet$(VFLG$maxWidth);
}
final Function0<? extends Float> $oldValue$ = $maxWidth;
short $flags$ = VFLG$maxWidth;
VFLG$maxWidth |= 0x18;
if ($oldValue$ != $newVal || (($flags$ & 0x10) == 0)) {
invalidate$maxWidth(97);
$maxWidth = $newVal;

this.invalidate$maxWidth(94);
onReplace$maxWidth($oldValue$, $newVal);
}
VFLG$maxWidth = (short) ((VFLG$maxWidth & ~0x7) | 0x1);
return $maxWidth;
}
public void invalidate$maxWidth(final int phase$) {
final int flags$ = VFLG$maxWidth & 0x7;
if ((flags$ & phase$) == flags$) {
VFLG$maxWidth = (short)((VFLG$maxWidth & ~0x7) | (phase$ >> 4));
int phase$1 = phase$ & ~(0x20 | 0x2);
notifyDependents$(VOFF$maxWidth, phase$1);

}
}
public void onReplace$maxWidth(final Function0<? extends Float> $oldValue$, final Function0<? extends Float> $newVal) {
}

@Public
@SourceName("maxHeight")
public Function0<? extends Float> $maxHeight;
public Function0<? extends Float> get$maxHeight() {
return $maxHeight;
}
public Function0<? extends Float> set$maxHeight(final Function0<? extends Float> $newVal) {
if ((VFLG$maxHeight & 0x200) != 0) {
restrictSet$(VFLG$maxHeight);
}
final Function0<? extends Float> $oldValue$ = $maxHeight;
short $flags$ = VFLG$maxHeight;
VFLG$maxHeight |= 0x18;
if ($oldValue$ != $newVal || (($flags$ & 0x10) == 0)) {
invalidate$maxHeight(97);
$maxHeight = $newVal;

this.invalidate$maxHeight(94);
onReplace$maxHeight($oldValue$, $newVal);
}
VFLG$maxHeight = (short) ((VFLG$maxHeight & ~0x7) | 0x1);
return $maxHeight;
}
public void invalidate$maxHeight(final int phase$) {
final int flags$ = VFLG$maxHeight & 0x7;
if ((flags$ & phase$) == flags$) {
VFLG$maxHeight = (short)((VFLG$maxHeight & ~0x7) | (phase$ >> 4));
int phase$1 = phase$ & ~(0x20 | 0x2);
notifyDependents$(VOFF$maxHeight, phase$1);

}
}
public void onReplace$maxHeight(final Function0<? extends Float> $oldValue$, final Function0<? extends Float> $newVal) {
}

@Public
@SourceName("baseline")
public float $baseline;
public float get$baseline() {
return $baseline;
}
/**
 * Same sequence as set$minWidth, but floats are compared by value, so assigning the current number
 * again after the first assignment does nothing.
 */
public float set$baseline(final float $newVal) {
if ((VFLG$baseline & 0x200) != 0) {
restrictSet$(VFLG$baseline);
}
final float $oldValue$ = $baseline;
short $flags$ = VFLG$baseline;
VFLG$baseline |= 0x18;
if ($oldValue$ != $newVal || (($flags$ & 0x10) == 0)) {
invalidate$baseline(97);
$baseline = $newVal;

this.invalidate$baseline(94);
onReplace$baseline($oldValue$, $newVal);
}
VFLG$baseline = (short) ((VFLG$baseline & ~0x7) | 0x1);
return $baseline;
}
public void invalidate$baseline(final int phase$) {
final int flags$ = VFLG$baseline & 0x7;
if ((flags$ & phase$) == flags$) {
VFLG$baseline = (short)((VFLG$baseline & ~0x7) | (phase$ >> 4));
int phase$1 = phase$ & ~(0x20 | 0x2);
notifyDependents$(VOFF$baseline, phase$1);
// Among the public properties, only baseline forwards its invalidation to _$E2, which chooses
// between baseline and the computed offset.
invalidate$_$E2(phase$1);
}
}
public void onReplace$baseline(final float $oldValue$, final float $newVal) {
}

@ScriptPrivate
@SourceName("$bFuncRes$baselineOffset$$")
private Pointer $$bFuncRes$baselineOffset$$;
private Pointer get$$bFuncRes$baselineOffset$$() {
// With neither init bit set, the value counts as uninitialized: the getter only records the read
// in bit 0x400 and returns the stored field unchanged.
if ((VFLG$$bFuncRes$baselineOffset$$ & 0x18) == 0) {
VFLG$$bFuncRes$baselineOffset$$ |= 0x400;
}
else if ((VFLG$$bFuncRes$baselineOffset$$ & 0x104) == 0x104) {
short $flags$ = VFLG$$bFuncRes$baselineOffset$$;
// The init bits stay cleared during the computation, and the saved flags allow the result to be
// dropped if the state changes meanwhile.
VFLG$$bFuncRes$baselineOffset$$ = (short) ((VFLG$$bFuncRes$baselineOffset$$ & ~0x18) | 0);

Pointer $ret$ = null;
try {
$ret$ = computeBaselineOffset$bFunc$();
}
catch (java.lang.RuntimeException $e$) {
// A RuntimeException from the computation is passed to ErrorHandler.bindException, and the result
// stays null.
com.sun.javafx.runtime.ErrorHandler.bindException($e$);
}
VFLG$$bFuncRes$baselineOffset$$ |= 0x200;
// If the low bits end at 4 or 6 (6 is what a phase-97 invalidation leaves), the saved flags, which
// passed the 0x104 test, are restored. The fresh value is returned uncached, so a later read
// computes again.
if ((VFLG$$bFuncRes$baselineOffset$$ & 0x5) == 0x4) {
VFLG$$bFuncRes$baselineOffset$$ = (short)$flags$;
return $ret$;
}
// Otherwise the state becomes 1 with both init bits set (0x19), and the result is cached.
VFLG$$bFuncRes$baselineOffset$$ = (short) ((VFLG$$bFuncRes$baselineOffset$$ & ~0x7) | 0x19);
$$bFuncRes$baselineOffset$$ = $ret$;
}
return $$bFuncRes$baselineOffset$$;
}
private void invalidate$$bFuncRes$baselineOffset$$(final int phase$) {
final int flags$ = VFLG$$bFuncRes$baselineOffset$$ & 0x7;
if ((flags$ & phase$) == flags$) {
VFLG$$bFuncRes$baselineOffset$$ = (short)((VFLG$$bFuncRes$baselineOffset$$ & ~0x7) | (phase$ >> 4));
int phase$1 = phase$ & ~(0x20 | 0x2);
notifyDependents$(VOFF$$bFuncRes$baselineOffset$$, phase$1);
// The Pointer feeds baselineOffset$$, so that value is invalidated next with the masked phase.
invalidate$baselineOffset$$(phase$1);
}
}

@ScriptPrivate
@SourceName("baselineOffset$$")
private float $baselineOffset$$;
private float get$baselineOffset$$() {
if ((VFLG$baselineOffset$$ & 0x18) == 0) {
VFLG$baselineOffset$$ |= 0x400;
}
else if ((VFLG$baselineOffset$$ & 0x104) == 0x104) {
short $flags$ = VFLG$baselineOffset$$;
VFLG$baselineOffset$$ = (short) ((VFLG$baselineOffset$$ & ~0x18) | 0);
// The old Pointer is read before the getter replaces it, so switchDependence receives the old and
// new Pointers together with this object and the dependency slot that update$ checks.
Pointer $oldValue$ = $$bFuncRes$baselineOffset$$;
Pointer $newValue$ = get$$bFuncRes$baselineOffset$$();
Pointer.switchDependence($oldValue$, $newValue$, this, DEP$$_$$bFuncRes$baselineOffset$$);
    // A null Pointer yields 0.0f; otherwise the object the Pointer holds is unboxed as a Float.
    float $ret$ = $newValue$ != null ? ((Float) $newValue$.get()).floatValue() : 0.0f;
VFLG$baselineOffset$$ |= 0x200;
if ((VFLG$baselineOffset$$ & 0x5) == 0x4) {
VFLG$baselineOffset$$ = (short)$flags$;
return $ret$;
}
VFLG$baselineOffset$$ = (short) ((VFLG$baselineOffset$$ & ~0x7) | 0x19);
$baselineOffset$$ = $ret$;
}
return $baselineOffset$$;
}
private void invalidate$baselineOffset$$(final int phase$) {
final int flags$ = VFLG$baselineOffset$$ & 0x7;
if ((flags$ & phase$) == flags$) {
// During a second-phase call (bit 0x8, as in 92 or 94), the call is skipped while the Pointer
// value's low bits read 4 or 6. That source sets itself to state 5 before it forwards its own
// second phase, so that later call gets through.
if ((phase$ & 0x8) == 0x8
&& ((VFLG$$bFuncRes$baselineOffset$$ & 0x5) == 0x4)) {
return;
}
VFLG$baselineOffset$$ = (short)((VFLG$baselineOffset$$ & ~0x7) | (phase$ >> 4));
int phase$1 = phase$ & ~(0x20 | 0x2);
notifyDependents$(VOFF$baselineOffset$$, phase$1);
invalidate$_$E2(phase$1);
}
}

@ScriptPrivate
@SourceName("_$E2")
private float $_$E2;
private float get$_$E2() {
// Uses the same read, recompute and cache sequence as the Pointer getter above.
if ((VFLG$_$E2 & 0x18) == 0) {
VFLG$_$E2 |= 0x400;
}
else if ((VFLG$_$E2 & 0x104) == 0x104) {
short $flags$ = VFLG$_$E2;
VFLG$_$E2 = (short) ((VFLG$_$E2 & ~0x18) | 0);
    // a baseline of -1 means unset, so the computed offset is used instead
    float $ret$ = get$baseline() != -1.0f ? get$baseline() : get$baselineOffset$$();
VFLG$_$E2 |= 0x200;
if ((VFLG$_$E2 & 0x5) == 0x4) {
VFLG$_$E2 = (short)$flags$;
return $ret$;
}
VFLG$_$E2 = (short) ((VFLG$_$E2 & ~0x7) | 0x19);
$_$E2 = $ret$;
}
return $_$E2;
}
private void invalidate$_$E2(final int phase$) {
final int flags$ = VFLG$_$E2 & 0x7;
if ((flags$ & phase$) == flags$) {
// The second phase is deferred while baseline or baselineOffset$$ is still between phases (low
// bits 4 or 6). Each source sets itself to state 5 before forwarding, so the call from the last
// source to finish gets through.
if ((phase$ & 0x8) == 0x8
&& (((VFLG$baseline & 0x5) == 0x4)
|| ((VFLG$baselineOffset$$ & 0x5) == 0x4))) {
return;
}
VFLG$_$E2 = (short)((VFLG$_$E2 & ~0x7) | (phase$ >> 4));
int phase$1 = phase$ & ~(0x20 | 0x2);
notifyDependents$(VOFF$_$E2, phase$1);
// The public baselineOffset property is derived from this choice, so it is invalidated in turn.
invalidate$baselineOffset(phase$1);
}
}

@Public
@SourceName("onLayout")
public Function0<Void> $onLayout;
public Function0<Void> get$onLayout() {
return $onLayout;
}
public Function0<Void> set$onLayout(final Function0<Void> $newVal) {
if ((VFLG$onLayout & 0x200) != 0) {
restrictSet$(VFLG$onLayout);
}
final Function0<Void> $oldValue$ = $onLayout;
short $flags$ = VFLG$onLayout;
VFLG$onLayout |= 0x18;
if ($oldValue$ != $newVal || (($flags$ & 0x10) == 0)) {
invalidate$onLayout(97);
$onLayout = $newVal;

this.invalidate$onLayout(94);
onReplace$onLayout($oldValue$, $newVal);
}
VFLG$onLayout = (short) ((VFLG$onLayout & ~0x7) | 0x1);
return $onLayout;
}
public void invalidate$onLayout(final int phase$) {
final int flags$ = VFLG$onLayout & 0x7;
if ((flags$ & phase$) == flags$) {
VFLG$onLayout = (short)((VFLG$onLayout & ~0x7) | (phase$ >> 4));
int phase$1 = phase$ & ~(0x20 | 0x2);
notifyDependents$(VOFF$onLayout, phase$1);

}
}
public void onReplace$onLayout(final Function0<Void> $oldValue$, final Function0<Void> $newVal) {
}

public float get$baselineOffset() {
// Right after construction the flags are 0x301 plus any kept 0x40 bit, with both init bits clear.
// A read at that point only sets bit 0x400 and returns the stored value; applyDefaults$ later
// tests that bit.
if ((VFLG$baselineOffset & 0x18) == 0) {
VFLG$baselineOffset |= 0x400;
}
else if ((VFLG$baselineOffset & 0x104) == 0x104) {
short $flags$ = VFLG$baselineOffset;
VFLG$baselineOffset = (short) ((VFLG$baselineOffset & ~0x18) | 0);

float $ret$ = 0.0f;
try {
// If get$_$E2 throws a RuntimeException, it is reported to ErrorHandler.bindException and 0.0f is
// used.
$ret$ = get$_$E2();
}
catch (java.lang.RuntimeException $e$) {
com.sun.javafx.runtime.ErrorHandler.bindException($e$);
}
VFLG$baselineOffset |= 0x200;
if ((VFLG$baselineOffset & 0x5) == 0x4) {
VFLG$baselineOffset = (short)$flags$;
return $ret$;
}
// The stored value is reached through getMixin$ and setMixin$, not through a field of this class.
// It is replaced, and onReplace$baselineOffset is called, only when the number differs or bit 0x10
// was clear before this read.
float $oldValue$ = getMixin$baselineOffset();
VFLG$baselineOffset = (short) ((VFLG$baselineOffset & ~0x7) | 0x19);
if ($oldValue$ != $ret$ || (($flags$ & 0x10) == 0)) {
setMixin$baselineOffset($ret$);
onReplace$baselineOffset($oldValue$, $ret$);
}
}
return getMixin$baselineOffset();
}
public float set$baselineOffset(final float $newVal) {
if ((VFLG$baselineOffset & 0x200) != 0) {
restrictSet$(VFLG$baselineOffset);
}
// Bit 0x200 is set after the check, so every later call to this setter first hands the flags to
// restrictSet$.
VFLG$baselineOffset |= 0x200;
final float $oldValue$ = getMixin$baselineOffset();
short $flags$ = VFLG$baselineOffset;
VFLG$baselineOffset |= 0x18;
if ($oldValue$ != $newVal || (($flags$ & 0x10) == 0)) {
invalidate$baselineOffset(97);
setMixin$baselineOffset($newVal);

this.invalidate$baselineOffset(94);
onReplace$baselineOffset($oldValue$, $newVal);
}
VFLG$baselineOffset = (short) ((VFLG$baselineOffset & ~0x7) | 0x1);
return getMixin$baselineOffset();
}
public void invalidate$baselineOffset(final int phase$) {
final int flags$ = VFLG$baselineOffset & 0x7;
if ((flags$ & phase$) == flags$) {
// Uses the same second-phase deferral as invalidate$_$E2, here waiting on _$E2; otherwise the
// phase goes to the superclass version.
if ((phase$ & 0x8) == 0x8
&& ((VFLG$_$E2 & 0x5) == 0x4)) {
return;
}
super.invalidate$baselineOffset(phase$);
int phase$1 = phase$ & ~(0x20 | 0x2);
}
}



public void applyDefaults$(final int varNum) {
if (varTestBits$(varNum, 56, 8)) {
// Cases are offsets from VCNT$: -5 is baseline (Container.VCNT$() + 6 minus Container.VCNT$() +
// 11) and -1 is onLayout.
switch (varNum - VCNT$) {
case - 5:
// While baseline stays at -1.0f, _$E2 yields baselineOffset$$.
set$baseline(-1.0f);
break;
case - 1:
set$onLayout(new Function0<Void>(this, FCNT$ + 0));
break;
default:
// baselineOffset has no literal default here. Both masked phases, 65 and 92, run to mark it stale,
// and it is read at once only if bit 0x400 (an earlier read) or bit 0x40 is set.
if (getVOFF$baselineOffset() == varNum) {
invalidate$baselineOffset(65);
invalidate$baselineOffset(92);
if ((VFLG$baselineOffset & 0x440) != 0) {
get$baselineOffset();
}
}
else {
super.applyDefaults$(varNum);
}
break;
}
}
}

public Object invoke$(final int funcNum, final Object arg$0, final Object arg$1, final Object[] args$) {
// Function numbers are relative to FCNT$, which holds Container's count, so FCNT$ + 0 is this
// class's single function and runs resizeContent. The null return stands for Void.
switch (funcNum - FCNT$) {
case 0:
          resizeContent();
          return null;
default:
return super.invoke$(funcNum, arg$0, arg$1, args$);
}
}

private static int DCNT$ = -1;
/**
 * This is the dependency slot handed to switchDependence in get$baselineOffset$$ and matched in
 * update$.
 */
public static int DEP$$_$$bFuncRes$baselineOffset$$;


private static int FCNT$ = -1;

public static int VCNT$() {
// Numbers this class's 11 variables after Container's. If Container.VCNT$() returned 40, minWidth
// would get 40, onLayout 50, and VCNT$ 51, so get$ would map 40 - 51 = -11 to minWidth.
if (VCNT$ == -1) {
VCNT$ = Container.VCNT$() + 11;
VOFF$minWidth = Container.VCNT$() + 0;
VOFF$minHeight = Container.VCNT$() + 1;
VOFF$prefWidth = Container.VCNT$() + 2;
VOFF$prefHeight = Container.VCNT$() + 3;
VOFF$maxWidth = Container.VCNT$() + 4;
VOFF$maxHeight = Container.VCNT$() + 5;
VOFF$baseline = Container.VCNT$() + 6;
VOFF$$bFuncRes$baselineOffset$$ = Container.VCNT$() + 7;
VOFF$baselineOffset$$ = Container.VCNT$() + 8;
VOFF$_$E2 = Container.VCNT$() + 9;
VOFF$onLayout = Container.VCNT$() + 10;
}
return VCNT$;
}

/**
 * Returns the variable count including inherited slots, initializing the offsets if needed.
 */
public int count$() {
return VCNT$();
}

public static int DCNT$() {
if (DCNT$ == -1) {
// Adds one dependency slot after Container's.
DCNT$ = Container.DCNT$() + 1;
DEP$$_$$bFuncRes$baselineOffset$$ = Container.DCNT$() + 0;
}
return DCNT$;
}

public static int FCNT$() {
if (FCNT$ == -1) {
// Unlike VCNT$, the stored FCNT$ is Container's count and the +1 is added only on return: FCNT$ +
// 0 names this class's function, and FCNT$() gives the total for subclasses.
FCNT$ = Container.FCNT$();
}
return FCNT$ +
1;
}


public boolean update$(final FXObject arg$0, final int dep$, final int start$, final int end$, final int newLength$, final int phase$) {
switch (dep$ - DCNT$) {
case - 1:
// The notification is accepted only when it comes from the object behind the current Pointer.
// baselineOffset$$ is then invalidated with the given phase, and true reports that it was handled.
if (arg$0 == $$bFuncRes$baselineOffset$$.getFXObject()) {
invalidate$baselineOffset$$(phase$);
return true;
}
else {
return false;
}

default:
return super.update$(arg$0, dep$, start$, end$, newLength$, phase$);
}
}

public Object get$(final int varNum) {
switch (varNum - VCNT$) {
// Float values are boxed with Float.valueOf; slot -4 returns the Pointer through its recomputing
// getter.
case - 11:
return get$minWidth();
case - 10:
return get$minHeight();
case - 9:
return get$prefWidth();
case - 8:
return get$prefHeight();
case - 7:
return get$maxWidth();
case - 6:
return get$maxHeight();
case - 5:
{
float $value$ = get$baseline();
return Float.valueOf($value$);
}
case - 4:
return get$$bFuncRes$baselineOffset$$();
case - 3:
{
float $value$ = get$baselineOffset$$();
return Float.valueOf($value$);
}
case - 2:
{
float $value$ = get$_$E2();
return Float.valueOf($value$);
}
case - 1:
return get$onLayout();
default:
return super.get$(varNum);
}
}

public void set$(final int varNum, final Object varVal) {
switch (varNum - VCNT$) {
case - 11:
set$minWidth((Function0<? extends Float>)varVal);
return;
case - 10:
set$minHeight((Function0<? extends Float>)varVal);
return;
case - 9:
set$prefWidth((Function1<? extends Float,? super Float>)varVal);
return;
case - 8:
set$prefHeight((Function1<? extends Float,? super Float>)varVal);
return;
case - 7:
set$maxWidth((Function0<? extends Float>)varVal);
return;
case - 6:
set$maxHeight((Function0<? extends Float>)varVal);
return;
case - 5:
// Util.objectToFloat converts the boxed argument before the normal setter runs.
set$baseline(com.sun.javafx.runtime.Util.objectToFloat(varVal));
return;
case - 4:
// The three derived slots are written straight into their fields, without flag changes, onReplace
// calls or notification; the public slots go through their setters.
$$bFuncRes$baselineOffset$$ = (Pointer)varVal;
return;
case - 3:
$baselineOffset$$ = com.sun.javafx.runtime.Util.objectToFloat(varVal);
return;
case - 2:
$_$E2 = com.sun.javafx.runtime.Util.objectToFloat(varVal);
return;
case - 1:
set$onLayout((Function0<Void>)varVal);
return;
default:
super.set$(varNum, varVal);
return;
}
}

public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase$) {
// startPos, endPos and newLength are used only by the superclass; this class's variables take the
// phase alone.
switch (varNum - VCNT$) {
case - 11:
invalidate$minWidth(phase$);
return;
case - 10:
invalidate$minHeight(phase$);
return;
case - 9:
invalidate$prefWidth(phase$);
return;
case - 8:
invalidate$prefHeight(phase$);
return;
case - 7:
invalidate$maxWidth(phase$);
return;
case - 6:
invalidate$maxHeight(phase$);
return;
case - 5:
invalidate$baseline(phase$);
return;
case - 4:
invalidate$$bFuncRes$baselineOffset$$(phase$);
return;
case - 3:
invalidate$baselineOffset$$(phase$);
return;
case - 2:
invalidate$_$E2(phase$);
return;
case - 1:
invalidate$onLayout(phase$);
return;
default:
super.invalidate$(varNum, startPos, endPos, newLength, phase$);
return;
}
}

public int varChangeBits$(final int varNum, final int startPos, final int phase$) {
// Clears the bits named by startPos and sets those in phase$ on the chosen flag word, then returns
// the new word. For example, 0x1E with startPos 0x7 and phase$ 0x1 becomes 0x19.
switch (varNum - VCNT$) {
case - 11:
return VFLG$minWidth = (short)((VFLG$minWidth & ~startPos) | phase$);
case - 10:
return VFLG$minHeight = (short)((VFLG$minHeight & ~startPos) | phase$);
case - 9:
return VFLG$prefWidth = (short)((VFLG$prefWidth & ~startPos) | phase$);
case - 8:
return VFLG$prefHeight = (short)((VFLG$prefHeight & ~startPos) | phase$);
case - 7:
return VFLG$maxWidth = (short)((VFLG$maxWidth & ~startPos) | phase$);
case - 6:
return VFLG$maxHeight = (short)((VFLG$maxHeight & ~startPos) | phase$);
case - 5:
return VFLG$baseline = (short)((VFLG$baseline & ~startPos) | phase$);
case - 4:
return VFLG$$bFuncRes$baselineOffset$$ = (short)((VFLG$$bFuncRes$baselineOffset$$ & ~startPos) | phase$);
case - 3:
return VFLG$baselineOffset$$ = (short)((VFLG$baselineOffset$$ & ~startPos) | phase$);
case - 2:
return VFLG$_$E2 = (short)((VFLG$_$E2 & ~startPos) | phase$);
case - 1:
return VFLG$onLayout = (short)((VFLG$onLayout & ~startPos) | phase$);
default:
return super.varChangeBits$(varNum, startPos, phase$);
}
}


public Panel(final boolean $localDeferred$) {
super($localDeferred$);
// Calling the three counters here sets the static slot numbers before any instance uses them in
// get$, set$ or applyDefaults$.
VCNT$();
DCNT$();
FCNT$();
// Keeps only bit 0x40 of the inherited flag word and sets 0x301: state 1 plus bits 0x100 and
// 0x200. These let an invalidated read recompute and route setter calls through restrictSet$.
VFLG$baselineOffset = (short) ((VFLG$baselineOffset & 0x40) | 0x301);
}

public Panel() {
this(false);
// The no-argument form passes false and then calls initialize$(true) itself; the boolean
// constructor does not make that call.
initialize$(true);
}

@Protected
public void doLayout() {
final Panel panel = this;
        // Nothing happens when onLayout is null; by default it holds the function that runs
        // resizeContent.
        if (panel.get$onLayout() != null) {
            panel.get$onLayout()
                    .invoke$(null, null, null);
        }
}

@Public
public void resizeContent() {
final Panel panel = this;
        {
            // Only the nodes that Container.getManaged returns for content are resized; with an
            // empty sequence the loop does nothing.
            Sequence<? extends Node> nodes = Container.getManaged(panel.get$content());

            for (int i = 0, count = Sequences.size(nodes); i < count; i++) {
                Node node = nodes.get(i);
                {

                    // Each node is sized to its own preferred width and height, with snapToPixel
                    // passed through; this method does not set positions.
                    Container.resizeNode(node, Container.getNodePrefWidth(node), Container.getNodePrefHeight(node), panel.get$snapToPixel());
                }
            }
        }
}

@Public
public float getMinWidth() {
final Panel panel = this;
        // When a minWidth function is assigned, its result goes through Util.objectToFloat; with
        // none assigned, the superclass computes the value.
        if (panel.get$minWidth() != null) {
            if (panel.get$minWidth() != null) {
                return com.sun.javafx.runtime.Util.objectToFloat(panel.get$minWidth()
                        .invoke$(null, null, null));
            } else {
                return 0.0f;
            }
        } else {
            return super.getMinWidth();
        }
}

@Public
public float getMinHeight() {
final Panel panel = this;
        // Same choice as getMinWidth, using the minHeight function.
        if (panel.get$minHeight() != null) {
            if (panel.get$minHeight() != null) {
                return com.sun.javafx.runtime.Util.objectToFloat(panel.get$minHeight()
                        .invoke$(null, null, null));
            } else {
                return 0.0f;
            }
        } else {
            return super.getMinHeight();
        }
}

@Public
public float getPrefWidth(final float height) {
final Panel panel = this;
        if (panel.get$prefWidth() != null) {
            if (panel.get$prefWidth() != null) {
                // The height is boxed and passed as the function's only argument; the other
                // invoke$ slots are null.
                return com.sun.javafx.runtime.Util.objectToFloat(panel.get$prefWidth()
                        .invoke$(java.lang.Float.valueOf(height), null, null));
            } else {
                return 0.0f;
            }
        } else {
            return super.getPrefWidth(height);
        }
}

@Public
public float getPrefHeight(final float width) {
final Panel panel = this;
        if (panel.get$prefHeight() != null) {
            if (panel.get$prefHeight() != null) {
                // The width is boxed and passed as the prefHeight function's only argument.
                return com.sun.javafx.runtime.Util.objectToFloat(panel.get$prefHeight()
                        .invoke$(java.lang.Float.valueOf(width), null, null));
            } else {
                return 0.0f;
            }
        } else {
            return super.getPrefHeight(width);
        }
}

@Public
public float getMaxWidth() {
final Panel panel = this;
        // When a maxWidth function is assigned, it supplies the value; with none assigned, the
        // superclass does.
        if (panel.get$maxWidth() != null) {
            if (panel.get$maxWidth() != null) {
                return com.sun.javafx.runtime.Util.objectToFloat(panel.get$maxWidth()
                        .invoke$(null, null, null));
            } else {
                return 0.0f;
            }
        } else {
            return super.getMaxWidth();
        }
}

@Public
public float getMaxHeight() {
final Panel panel = this;
        // Same choice as getMaxWidth, using the maxHeight function.
        if (panel.get$maxHeight() != null) {
            if (panel.get$maxHeight() != null) {
                return com.sun.javafx.runtime.Util.objectToFloat(panel.get$maxHeight()
                        .invoke$(null, null, null));
            } else {
                return 0.0f;
            }
        } else {
            return super.getMaxHeight();
        }
}

}
