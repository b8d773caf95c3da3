package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import javafx.animation.Timeline;
import javafx.geometry.Insets;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Path;

/**
 * Base skin for text input controls. It holds text colours, caret visibility and caret placement.
 * Each variable's VFLG word keeps an invalidation state in its low three bits plus marker bits
 * above them.
 */
@Public
public abstract class TextInputControlSkinBase extends SkinBase implements FXObject {
  public static int VOFF$textTranslateX;
  public static int VOFF$textTranslateY;
  public static int VOFF$textFill;
  public static int VOFF$promptTextFill;
  public static int VOFF$highlightFill;
  public static int VOFF$highlightTextFill;
  public static int VOFF$_$C3;
  public static int VOFF$_$D3;
  public static int VOFF$_$E3;
  public static int VOFF$caretVisible;
  public static int VOFF$caret;
  public static int VOFF$_$F3;

  public short VFLG$textInputControl = 769;
  public short VFLG$textTranslateX = 1;
  public short VFLG$textTranslateY = 1;
  public short VFLG$textFill = 1;
  public short VFLG$promptTextFill = 1;
  public short VFLG$highlightFill = 1;
  public short VFLG$highlightTextFill = 1;
  private short VFLG$_$C3 = 781;
  private short VFLG$_$D3 = 781;
  private short VFLG$_$E3 = 781;
  public short VFLG$caretVisible = 833;
  public short VFLG$caret = 1;
  private short VFLG$caretAnim = 1;
  private short VFLG$dot = 833;
  private short VFLG$dotForwardBias = 65;
  private short VFLG$_$F3 = 781;
  public short VFLG$textLeft = 833;
  public short VFLG$textRegion = 1;

public void invalidate$textTranslateX(int phase) {
int state = VFLG$textTranslateX & 7;
if ((state & phase) == state) {
// Invalidation comes in two passes. Phase 97 stores state 6 (97 >> 4) and phase 94 stores state 5.
// A pass applies only when every current state bit is also in the phase. For example, state 1
// ignores 94 and state 6 ignores a repeated 97.
VFLG$textTranslateX = (short) (VFLG$textTranslateX & ~7 | phase >> 4);
notifyDependents$(VOFF$textTranslateX, phase & ~0x22);
}
}
/**
 * This empty hook is public, so a subclass can override it to react after the new value is stored.
 */
public void onReplace$textTranslateX(float oldValue, float newValue) {
}
@Protected
@SourceName("textTranslateY")
public float $textTranslateY;
public float get$textTranslateY() {
    return $textTranslateY;
}
public float set$textTranslateY(float $value) {
    if ((VFLG$textTranslateY & 0x200) != 0) {
    restrictSet$(VFLG$textTranslateY);
} 
float $oldValue = $textTranslateY;
short $flags = VFLG$textTranslateY;
VFLG$textTranslateY |= 0x18;
// The comparison uses the flags saved before 0x18 was set. So the first write fires the
// invalidation and the trigger even for an equal value, and later equal writes do nothing.
if ($oldValue != $value || ( $flags & 0x10) == 0) {
invalidate$textTranslateY(97);
$textTranslateY = $value;
invalidate$textTranslateY(94);
onReplace$textTranslateY($oldValue, $value);
}
// The state returns to 1 after every write, changed or not, ready for the next two-pass
// invalidation.
VFLG$textTranslateY = (short) (VFLG$textTranslateY & ~7 | 1);
return $textTranslateY;
}
public void invalidate$textTranslateY(int phase) {
int state = VFLG$textTranslateY & 7;
if ((state & phase) == state) {
VFLG$textTranslateY = (short) (VFLG$textTranslateY & ~7 | phase >> 4);
notifyDependents$(VOFF$textTranslateY, phase & ~0x22);
}
}
public void onReplace$textTranslateY(float oldValue, float newValue) {
}
@Protected
@SourceName("textFill")
public Paint $textFill;
public Paint get$textFill() {
    return $textFill;
}
public Paint set$textFill(Paint $value) {
    if ((VFLG$textFill & 0x200) != 0) {
    restrictSet$(VFLG$textFill);
} 
Paint $oldValue = $textFill;
short $flags = VFLG$textFill;
VFLG$textFill |= 0x18;
if ($oldValue != $value || ( $flags & 0x10) == 0) {
invalidate$textFill(97);
$textFill = $value;
invalidate$textFill(94);
onReplace$textFill($oldValue, $value);
}
VFLG$textFill = (short) (VFLG$textFill & ~7 | 1);
return $textFill;
}
public void invalidate$textFill(int phase) {
int state = VFLG$textFill & 7;
if ((state & phase) == state) {
VFLG$textFill = (short) (VFLG$textFill & ~7 | phase >> 4);
notifyDependents$(VOFF$textFill, phase & ~0x22);
}
}
public void onReplace$textFill(Paint oldValue, Paint newValue) {
}
@Protected
@SourceName("promptTextFill")
public Paint $promptTextFill;
public Paint get$promptTextFill() {
    return $promptTextFill;
}
public Paint set$promptTextFill(Paint $value) {
    if ((VFLG$promptTextFill & 0x200) != 0) {
    restrictSet$(VFLG$promptTextFill);
} 
Paint $oldValue = $promptTextFill;
short $flags = VFLG$promptTextFill;
VFLG$promptTextFill |= 0x18;
if ($oldValue != $value || ( $flags & 0x10) == 0) {
invalidate$promptTextFill(97);
$promptTextFill = $value;
invalidate$promptTextFill(94);
onReplace$promptTextFill($oldValue, $value);
}
VFLG$promptTextFill = (short) (VFLG$promptTextFill & ~7 | 1);
return $promptTextFill;
}
public void invalidate$promptTextFill(int phase) {
int state = VFLG$promptTextFill & 7;
if ((state & phase) == state) {
VFLG$promptTextFill = (short) (VFLG$promptTextFill & ~7 | phase >> 4);
notifyDependents$(VOFF$promptTextFill, phase & ~0x22);
}
}
public void onReplace$promptTextFill(Paint oldValue, Paint newValue) {
}
@Protected
@SourceName("highlightFill")
public Paint $highlightFill;
public Paint get$highlightFill() {
    return $highlightFill;
}
public Paint set$highlightFill(Paint $value) {
    if ((VFLG$highlightFill & 0x200) != 0) {
    restrictSet$(VFLG$highlightFill);
} 
Paint $oldValue = $highlightFill;
short $flags = VFLG$highlightFill;
VFLG$highlightFill |= 0x18;
if ($oldValue != $value || ( $flags & 0x10) == 0) {
invalidate$highlightFill(97);
$highlightFill = $value;
invalidate$highlightFill(94);
onReplace$highlightFill($oldValue, $value);
}
VFLG$highlightFill = (short) (VFLG$highlightFill & ~7 | 1);
return $highlightFill;
}
public void invalidate$highlightFill(int phase) {
int state = VFLG$highlightFill & 7;
if ((state & phase) == state) {
VFLG$highlightFill = (short) (VFLG$highlightFill & ~7 | phase >> 4);
notifyDependents$(VOFF$highlightFill, phase & ~0x22);
}
}
public void onReplace$highlightFill(Paint oldValue, Paint newValue) {
}
@Protected
@SourceName("highlightTextFill")
public Paint $highlightTextFill;
public Paint get$highlightTextFill() {
    return $highlightTextFill;
}
public Paint set$highlightTextFill(Paint $value) {
    if ((VFLG$highlightTextFill & 0x200) != 0) {
    restrictSet$(VFLG$highlightTextFill);
} 
Paint $oldValue = $highlightTextFill;
short $flags = VFLG$highlightTextFill;
VFLG$highlightTextFill |= 0x18;
if ($oldValue != $value || ( $flags & 0x10) == 0) {
invalidate$highlightTextFill(97);
$highlightTextFill = $value;
invalidate$highlightTextFill(94);
onReplace$highlightTextFill($oldValue, $value);
}
VFLG$highlightTextFill = (short) (VFLG$highlightTextFill & ~7 | 1);
return $highlightTextFill;
}
public void invalidate$highlightTextFill(int phase) {
int state = VFLG$highlightTextFill & 7;
if ((state & phase) == state) {
VFLG$highlightTextFill = (short) (VFLG$highlightTextFill & ~7 | phase >> 4);
notifyDependents$(VOFF$highlightTextFill, phase & ~0x22);
}
}
public void onReplace$highlightTextFill(Paint oldValue, Paint newValue) {
}
@ScriptPrivate
@SourceName("_$C3")
private boolean $_$C3;
// true while nothing is selected (dot equals mark)
private boolean get$_$C3() {
    // With neither 0x8 nor 0x10 set, the read only records 0x400 and returns the stored field
    // without computing.
    if ((VFLG$_$C3 & 0x18) == 0) VFLG$_$C3 |= 0x400;
    else if ((VFLG$_$C3 & 0x104) == 260) {
        short $flags = VFLG$_$C3;
        // 0x18 is cleared during the computation and restored by either exit below.
        VFLG$_$C3 = (short) (VFLG$_$C3 & ~0x18);
        // With no control, both sides read 0, so this counts as no selection.
        boolean get$_$C3$value = ((get$textInputControl() != null ? get$textInputControl().get$dot() : 0) == (get$textInputControl() != null ? get$textInputControl().get$mark() : 0));
        VFLG$_$C3 |= 0x200;
        // If an invalidation reached this variable while the value was being computed, the state
        // now reads 4 or 6 under mask 5. The fresh value is returned but not cached, and the saved
        // flags are put back so the pending invalidation still completes.
        if ((VFLG$_$C3 & 5) == 4) {
            VFLG$_$C3 = $flags;
            return get$_$C3$value;
        }
        // 0x19 sets state 1 together with bits 0x18, marking the cached value valid.
        VFLG$_$C3 = (short) (VFLG$_$C3 & ~7 | 0x19);
        $_$C3 = get$_$C3$value;
    }
    return $_$C3;
}
private void invalidate$_$C3(int phase) {
int state = VFLG$_$C3 & 7;
if ((state & phase) == state) {
// The second pass is skipped while textInputControl is itself still mid-invalidation (state 4 or 6
// under mask 5).
if ((phase & 8) == 8 && (VFLG$textInputControl & 5) == 4) return;
VFLG$_$C3 = (short) (VFLG$_$C3 & ~7 | phase >> 4);
phase &= ~0x22;
notifyDependents$(VOFF$_$C3, phase);
// Each condition forwards its invalidation to caretVisible, the one variable here derived from it.
invalidate$caretVisible(phase);
}
}
@ScriptPrivate
@SourceName("_$D3")
private boolean $_$D3;
// true unless the control is disabled
private boolean get$_$D3() {
    if ((VFLG$_$D3 & 0x18) == 0) VFLG$_$D3 |= 0x400;
    else if ((VFLG$_$D3 & 0x104) == 260) {
        short $flags = VFLG$_$D3;
        VFLG$_$D3 = (short) (VFLG$_$D3 & ~0x18);
        // A null control reads as enabled.
        boolean get$_$D3$value = ((get$textInputControl()==null)? true : !((get$textInputControl() != null ? get$textInputControl().get$disabled() : false)));
        VFLG$_$D3 |= 0x200;
        if ((VFLG$_$D3 & 5) == 4) {
            VFLG$_$D3 = $flags;
            return get$_$D3$value;
        }
        VFLG$_$D3 = (short) (VFLG$_$D3 & ~7 | 0x19);
        $_$D3 = get$_$D3$value;
    }
    return $_$D3;
}
private void invalidate$_$D3(int phase) {
int state = VFLG$_$D3 & 7;
if ((state & phase) == state) {
if ((phase & 8) == 8 && (VFLG$textInputControl & 5) == 4) return;
VFLG$_$D3 = (short) (VFLG$_$D3 & ~7 | phase >> 4);
phase &= ~0x22;
notifyDependents$(VOFF$_$D3, phase);
invalidate$caretVisible(phase);
}
}
@ScriptPrivate
@SourceName("_$E3")
private boolean $_$E3;
// true when the control is editable
private boolean get$_$E3() {
    if ((VFLG$_$E3 & 0x18) == 0) VFLG$_$E3 |= 0x400;
    else if ((VFLG$_$E3 & 0x104) == 260) {
        short $flags = VFLG$_$E3;
        VFLG$_$E3 = (short) (VFLG$_$E3 & ~0x18);
        // A null control reads as not editable, which keeps caretVisible false.
        boolean get$_$E3$value = (get$textInputControl() != null ? get$textInputControl().get$editable() : false);
        VFLG$_$E3 |= 0x200;
        if ((VFLG$_$E3 & 5) == 4) {
            VFLG$_$E3 = $flags;
            return get$_$E3$value;
        }
        VFLG$_$E3 = (short) (VFLG$_$E3 & ~7 | 0x19);
        $_$E3 = get$_$E3$value;
    }
    return $_$E3;
}
private void invalidate$_$E3(int phase) {
int state = VFLG$_$E3 & 7;
if ((state & phase) == state) {
if ((phase & 8) == 8 && (VFLG$textInputControl & 5) == 4) return;
VFLG$_$E3 = (short) (VFLG$_$E3 & ~7 | phase >> 4);
phase &= ~0x22;
notifyDependents$(VOFF$_$E3, phase);
invalidate$caretVisible(phase);
}
}
@Def
@Protected
@SourceName("caretVisible")
public boolean $caretVisible;
public boolean get$caretVisible() {
    if ((VFLG$caretVisible & 0x18) == 0) VFLG$caretVisible |= 0x400;
    else if ((VFLG$caretVisible & 0x104) == 260) {
        short $flags = VFLG$caretVisible;
        VFLG$caretVisible = (short) (VFLG$caretVisible & ~0x18);
        // This is false whenever the control is null, unfocused, has a selection, is disabled or
        // is not editable.
        boolean get$caretVisible$value = ((get$textInputControl() != null ? get$textInputControl().get$focused() : false) && get$_$C3() && get$_$D3() && get$_$E3());
        VFLG$caretVisible |= 0x200;
        if ((VFLG$caretVisible & 5) == 4) {
            VFLG$caretVisible = $flags;
            return get$caretVisible$value;
        }
        boolean $oldValue$caretVisible = $caretVisible;
        VFLG$caretVisible = (short) (VFLG$caretVisible & ~7 | 0x19);
        // The replace trigger runs only on a real change, or on the first computation when 0x10
        // was not yet set.
        if ($oldValue$caretVisible != get$caretVisible$value || ($flags & 0x10) == 0) {
            $caretVisible = get$caretVisible$value;
            onReplace$caretVisible($oldValue$caretVisible, get$caretVisible$value);
        }
    }
    return $caretVisible;
}
public boolean set$caretVisible(boolean $value) {
// Unlike the other setters, this one calls restrictSet$ on every write, and only then sets 0x200.
restrictSet$(VFLG$caretVisible);
VFLG$caretVisible |= 0x200;
boolean $oldValue = $caretVisible;
short $flags = VFLG$caretVisible;
VFLG$caretVisible |= 0x18;
if ($oldValue != $value || ( $flags & 0x10) == 0) {
invalidate$caretVisible(97);
$caretVisible = $value;
invalidate$caretVisible(94);
onReplace$caretVisible($oldValue, $value);
}
VFLG$caretVisible = (short) (VFLG$caretVisible & ~7 | 1);
return $caretVisible;
}
public void invalidate$caretVisible(int phase) {
int state = VFLG$caretVisible & 7;
if ((state & phase) == state) {
// The second pass (bit 8) is dropped while any of the four inputs is still between its own two
// passes (state 4 or 6 under mask 5). This way caretVisible settles once after all of them, not
// once per input.
if ((phase & 8) == 8 && ((VFLG$textInputControl & 5) == 4 || (VFLG$_$C3 & 5) == 4 || (VFLG$_$D3 & 5) == 4 || (VFLG$_$E3 & 5) == 4)) return;
VFLG$caretVisible = (short) (VFLG$caretVisible & ~7 | phase >> 4);
phase &= ~0x22;
notifyDependents$(VOFF$caretVisible, phase);
// eager variable: recompute at once so the replace trigger runs
if ((phase & 8) == 8 && (VFLG$caretVisible & 0x40) == 64) get$caretVisible();
}
}
public void onReplace$caretVisible(boolean oldValue, boolean newValue) {
    // The caret animation is left alone while the control reports adjustingSelection. A null
    // control counts as not adjusting.
    if ((get$textInputControl() == null) || !get$textInputControl().get$adjustingSelection()) {
        if (get$caretVisible()) {
            if (get$caretAnim() != null) {
                get$caretAnim().play();
            }
        } else {
            if (get$caretAnim() != null) {
                get$caretAnim().stop();
            }
            if (get$caret() != null) {
                // Stopping the timeline does not reset the caret's opacity, so a hidden caret is
                // forced to 0 here instead of staying at whatever the blink left.
                get$caret().set$opacity(0);
            }
        }
    }
}
@Protected
@SourceName("caret")
public Path $caret;
public Path get$caret() {
    return $caret;
}
public Path set$caret(Path $value) {
    if ((VFLG$caret & 0x200) != 0) {
    restrictSet$(VFLG$caret);
} 
Path $oldValue = $caret;
short $flags = VFLG$caret;
VFLG$caret |= 0x18;
if ($oldValue != $value || ( $flags & 0x10) == 0) {
invalidate$caret(97);
$caret = $value;
invalidate$caret(94);
onReplace$caret($oldValue, $value);
}
VFLG$caret = (short) (VFLG$caret & ~7 | 1);
return $caret;
}
public void invalidate$caret(int phase) {
int state = VFLG$caret & 7;
if ((state & phase) == state) {
VFLG$caret = (short) (VFLG$caret & ~7 | phase >> 4);
notifyDependents$(VOFF$caret, phase & ~0x22);
}
}
public void onReplace$caret(Path oldValue, Path newValue) {
}
@ScriptPrivate
@SourceName("caretAnim")
private Timeline $caretAnim;
private Timeline get$caretAnim() {
    return $caretAnim;
}
private Timeline set$caretAnim(Timeline $value) {
VFLG$caretAnim |= 0x18;
return $caretAnim = $value;
}
@ScriptPrivate
@SourceName("dot")
private int $dot;
private int get$dot() {
    if ((VFLG$dot & 0x18) == 0) VFLG$dot |= 0x400;
    else if ((VFLG$dot & 0x104) == 260) {
        short $flags = VFLG$dot;
        VFLG$dot = (short) (VFLG$dot & ~0x18);
        int get$dot$value = (get$textInputControl() != null ? get$textInputControl().get$dot() : 0);
        VFLG$dot |= 0x200;
        if ((VFLG$dot & 5) == 4) {
            VFLG$dot = $flags;
            return get$dot$value;
        }
        int $oldValue$dot = $dot;
        VFLG$dot = (short) (VFLG$dot & ~7 | 0x19);
        if ($oldValue$dot != get$dot$value || ($flags & 0x10) == 0) {
            $dot = get$dot$value;
            onReplace$dot($oldValue$dot, get$dot$value);
        }
    }
    return $dot;
}
private void invalidate$dot(int phase) {
int state = VFLG$dot & 7;
if ((state & phase) == state) {
if ((phase & 8) == 8 && (VFLG$textInputControl & 5) == 4) return;
VFLG$dot = (short) (VFLG$dot & ~7 | phase >> 4);
phase &= ~0x22;
// No dependents are notified here. dot only recomputes eagerly on the second pass so that
// onReplace$dot runs.
if ((phase & 8) == 8 && (VFLG$dot & 0x40) == 64) get$dot();
}
}
private void onReplace$dot(int oldValue, int newValue) {
    // Caret placement is skipped entirely while the width is 0 or less.
    if (get$width() > 0) {
        int translatedPos = translateCaretPosition(get$dot());
        if (get$text() != null) {
            get$text().set$impl_caretPosition(translatedPos);
        }
        // The bias is only set when it is false. The first call to set$dotForwardBias fires its
        // trigger even for an equal value, and that trigger calls updateCaretOff as well.
        if (!get$dotForwardBias()) {
            set$dotForwardBias(true);
        }
        updateCaretOff();
    }
}
@ScriptPrivate
@SourceName("dotForwardBias")
private boolean $dotForwardBias;
private boolean get$dotForwardBias() {
    return $dotForwardBias;
}
private boolean set$dotForwardBias(boolean $value) {
    boolean $oldValue = $dotForwardBias;
    short $flags = VFLG$dotForwardBias;
    VFLG$dotForwardBias |= 0x18;
    if ($oldValue != $value || ( $flags & 0x10) == 0) {
    $dotForwardBias = $value;
    onReplace$dotForwardBias($oldValue, $value);
}
return $dotForwardBias;
}
private void onReplace$dotForwardBias(boolean oldValue, boolean newValue) {
    if (get$width() > 0) {
        if (get$text() != null) {
            // The bias is pushed to the text node before the caret offset is recomputed.
            get$text().set$impl_caretBias(get$dotForwardBias());
        }
        updateCaretOff();
    }
}
@ScriptPrivate
@SourceName("_$F3")
private Insets $_$F3;
// padding of the text region
private Insets get$_$F3() {
    if ((VFLG$_$F3 & 0x18) == 0) VFLG$_$F3 |= 0x400;
    else if ((VFLG$_$F3 & 0x104) == 260) {
        short $flags = VFLG$_$F3;
        VFLG$_$F3 = (short) (VFLG$_$F3 & ~0x18);
        Insets get$_$F3$value = (get$textRegion() != null ? get$textRegion().get$padding() : null);
        VFLG$_$F3 |= 0x200;
        if ((VFLG$_$F3 & 5) == 4) {
            VFLG$_$F3 = $flags;
            return get$_$F3$value;
        }
        Insets $oldValue$_$F3 = $_$F3;
        VFLG$_$F3 = (short) (VFLG$_$F3 & ~7 | 0x19);
        if ($oldValue$_$F3 != get$_$F3$value || ($flags & 0x10) == 0) {
            $_$F3 = get$_$F3$value;
            onReplace$_$F3($oldValue$_$F3, get$_$F3$value);
        }
    }
    return $_$F3;
}
private void invalidate$_$F3(int phase) {
int state = VFLG$_$F3 & 7;
if ((state & phase) == state) {
if ((phase & 8) == 8 && (VFLG$textRegion & 5) == 4) return;
VFLG$_$F3 = (short) (VFLG$_$F3 & ~7 | phase >> 4);
phase &= ~0x22;
notifyDependents$(VOFF$_$F3, phase);
// A padding change propagates to textLeft.
invalidate$textLeft(phase);
}
}
public static int DEP$_$F3$_$left;
// move the dependency on "left" from the old insets to the new ones
private void onReplace$_$F3(Insets $oldValue, Insets $newValue) {
    int leftOffset = Insets.VOFF$left;
    FXBase.switchDependence$(this, $oldValue, leftOffset, $newValue, leftOffset, DEP$_$F3$_$left);
}
@Protected
@SourceName("textLeft")
public float $textLeft;
public float get$textLeft() {
    if ((VFLG$textLeft & 0x18) == 0) VFLG$textLeft |= 0x400;
    else if ((VFLG$textLeft & 0x104) == 260) {
        short $flags = VFLG$textLeft;
        VFLG$textLeft = (short) (VFLG$textLeft & ~0x18);
        // Falls back to 0 when the region or its padding is null.
        float get$textLeft$value = (get$_$F3() != null ? get$_$F3().get$left() : 0);
        VFLG$textLeft |= 0x200;
        if ((VFLG$textLeft & 5) == 4) {
            VFLG$textLeft = $flags;
            return get$textLeft$value;
        }
        float $oldValue$textLeft = $textLeft;
        VFLG$textLeft = (short) (VFLG$textLeft & ~7 | 0x19);
        if ($oldValue$textLeft != get$textLeft$value || ($flags & 0x10) == 0) {
            $textLeft = get$textLeft$value;
            onReplace$textLeft($oldValue$textLeft, get$textLeft$value);
        }
    }
    return $textLeft;
}
public float set$textLeft(float $value) {
if ((VFLG$textLeft & 0x200) != 0) {
    restrictSet$(VFLG$textLeft);
} 
// After the first explicit write, 0x200 stays set, so every later write goes through restrictSet$
// first.
VFLG$textLeft |= 0x200;
float $oldValue = $textLeft;
short $flags = VFLG$textLeft;
VFLG$textLeft |= 0x18;
if ($oldValue != $value || ( $flags & 0x10) == 0) {
invalidate$textLeft(97);
$textLeft = $value;
invalidate$textLeft(94);
onReplace$textLeft($oldValue, $value);
}
VFLG$textLeft = (short) (VFLG$textLeft & ~7 | 1);
return $textLeft;
}

}
