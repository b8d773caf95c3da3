/*
 * Masks a PasswordBox's text for display, keeping a Text node in step with the control, the box's
 * echo string and the behavior's display string. Each source the skin listens to is registered as
 * one of eight dependency numbers through FXBase.switchDependence$ in an onReplace handler.
 * Notices then arrive in update$, which redraws through updateText; the onReplace handlers and
 * postInit$ call updateText as well. updateText hands either the prompt or the masked string to
 * TextBoxSkin.showText. The default behavior is a PasswordBoxBehavior whose seven callbacks are
 * Function objects numbered from FCNT$ and dispatched back to skin methods by invoke$.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.scene.control.behavior.PasswordBoxBehavior;
import com.sun.javafx.scene.control.behavior.TextInputControlBehavior;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.scene.text.HitInfo;

import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.control.Behavior;
import javafx.scene.control.PasswordBox;
import javafx.scene.control.TextInputControl;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextOrigin;

/**
 * Default skin of {@link PasswordBox}: a one-line text box whose text node shows the behavior's
 * display string, every character echoed by the box's echoChar (the one just typed on a virtual
 * keyboard may show for the hide delay), or the prompt text while the box is empty and
 * unfocused.
 */
@Public
public class PasswordBoxSkin extends TextInputControlSkinBase implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs; -1 marks the count as not yet computed, and the same
     * holds for DCNT$ and FCNT$ below.
     */
    private static int VCNT$ = -1;
    public static int VOFF$passwordBox;
    public short VFLG$passwordBox = 769;
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("passwordBox")
    public PasswordBox $passwordBox;
    private static int DCNT$ = -1;
    /** What the text node shows: the control's text, prompt, focus, caret and selection. */
    public static int DEP$textInputControl$_$rawText;
    public static int DEP$textInputControl$_$promptText;
    public static int DEP$textInputControl$_$focused;
    public static int DEP$textInputControl$_$dot;
    public static int DEP$textInputControl$_$mark;
    public static int DEP$passwordBox$_$echoChar;
    public static int DEP$behavior$_$displayString;
    public static int DEP$textRegion$_$padding;
    private static int FCNT$ = -1;
    /**
     * Built lazily by the matching GETMAP methods and then reused by every instance.
     */
    static short[] MAP$com$sun$javafx$scene$control$behavior$PasswordBoxBehavior;
    static short[] MAP$Text$ObjLit$18;
    static short[] MAP$javafx$geometry$Point2D;

    /**
     * The skin adds one variable after all of TextInputControlSkinBase's, so passwordBox takes the
     * last index: with N base variables the count is N+1 and VOFF$passwordBox is N.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = TextInputControlSkinBase.VCNT$() + 1;
            VOFF$passwordBox = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * passwordBox is derived from control, so invalidating control also invalidates passwordBox,
     * with bits 0x22 cleared from the phase; nothing happens unless control's state bits all lie
     * within the phase.
     */
    public void invalidate$control(final int phase) {
        final int state = VFLG$control & 7;
        if ((state & phase) == state) {
            super.invalidate$control(phase);
            invalidate$passwordBox(phase & ~0x22);
        }
    }

    /**
     * With both 0x18 bits clear it only sets 0x400 and returns the stored value; with the 0x104
     * bits both set it recomputes the value from get$control().
     */
    public PasswordBox get$passwordBox() {
        if ((VFLG$passwordBox & 0x18) == 0) {
            VFLG$passwordBox |= 0x400;
        } else if ((VFLG$passwordBox & 0x104) == 260) {
            final short oldFlags = VFLG$passwordBox;
            VFLG$passwordBox = (short) (VFLG$passwordBox & ~0x18);
            // A control that is not a PasswordBox, including null, yields null rather than a cast
            // failure.
            final PasswordBox value = get$control() instanceof PasswordBox ? (PasswordBox) get$control() : null;
            VFLG$passwordBox |= 0x200;
            // In this case the computed value is returned but not stored, and the old flags are
            // restored.
            if ((VFLG$passwordBox & 5) == 4) {
                VFLG$passwordBox = oldFlags;
                return value;
            }
            final PasswordBox old = $passwordBox;
            VFLG$passwordBox = (short) (VFLG$passwordBox & ~7 | 0x19);
            // onReplace$passwordBox also runs when the value is unchanged if bit 0x10 was clear,
            // so the first value always wires the echoChar dependency.
            if (old != value || (oldFlags & 0x10) == 0) {
                $passwordBox = value;
                onReplace$passwordBox(old, value);
            }
        }
        return $passwordBox;
    }

    /**
     * Dependents are invalidated in two phases around the store, 97 before and 94 after, and
     * onReplace$passwordBox runs only when the value changes or bit 0x10 was clear.
     */
    public PasswordBox set$passwordBox(PasswordBox passwordBox$newValue) {
        if ((VFLG$passwordBox & 0x200) != 0) {
            restrictSet$(VFLG$passwordBox);
        }
        VFLG$passwordBox |= 0x200;
        final PasswordBox old = $passwordBox;
        final short flags = VFLG$passwordBox;
        VFLG$passwordBox |= 0x18;
        if (old != passwordBox$newValue || (flags & 0x10) == 0) {
            invalidate$passwordBox(97);
            $passwordBox = passwordBox$newValue;
            invalidate$passwordBox(94);
            onReplace$passwordBox(old, passwordBox$newValue);
        }
        VFLG$passwordBox = (short) (VFLG$passwordBox & ~7 | 1);
        return $passwordBox;
    }

    /**
     * The state becomes phase >> 4: phase 97 (0x61) gives 6 and phase 94 (0x5E) gives 5.
     * Dependents get the phase with 0x22 cleared, 65 or 92. Only 94 has bit 8, so only the second
     * phase recomputes the value at once.
     */
    public void invalidate$passwordBox(final int phase) {
        final int state = VFLG$passwordBox & 7;
        if ((state & phase) == state) {
            VFLG$passwordBox = (short) (VFLG$passwordBox & ~7 | phase >> 4);
            notifyDependents$(VOFF$passwordBox, phase & ~0x22);
            if ((phase & 8) == 8) {
                get$passwordBox();
            }
        }
    }

    public void onReplace$passwordBox(PasswordBox oldValue, PasswordBox newValue) {
        // Moves the echoChar listener from the old box to the new one, so update$ hears echo
        // changes only from the current box.
        FXBase.switchDependence$(this, oldValue, PasswordBox.VOFF$echoChar, newValue, PasswordBox.VOFF$echoChar, DEP$passwordBox$_$echoChar);
        updateText();
    }

    /**
     * Returns the field directly, with no lazy recomputation.
     */
    public Behavior get$behavior() {
        return $behavior;
    }

    /**
     * Same two-phase pattern as set$passwordBox, except that bit 0x200 is not set here.
     */
    public Behavior set$behavior(final Behavior newValue) {
        if ((VFLG$behavior & 0x200) != 0) {
            restrictSet$(VFLG$behavior);
        }
        final Behavior old = $behavior;
        final short flags = VFLG$behavior;
        VFLG$behavior |= 0x18;
        if (old != newValue || (flags & 0x10) == 0) {
            invalidate$behavior(97);
            $behavior = newValue;
            invalidate$behavior(94);
            onReplace$behavior(old, newValue);
        }
        VFLG$behavior = (short) (VFLG$behavior & ~7 | 1);
        return $behavior;
    }

    /** The display string comes from a PasswordBoxBehavior; the skin hears when it changes. */
    public void onReplace$behavior(Behavior oldValue, Behavior newValue) {
        super.onReplace$behavior(oldValue, newValue);
        // A behavior of another kind becomes null, so the old listener is dropped and no new one
        // is added.
        final PasswordBoxBehavior oldB = oldValue instanceof PasswordBoxBehavior ? (PasswordBoxBehavior) oldValue : null;
        final PasswordBoxBehavior newB = newValue instanceof PasswordBoxBehavior ? (PasswordBoxBehavior) newValue : null;
        FXBase.switchDependence$(this, oldB, PasswordBoxBehavior.VOFF$displayString, newB, PasswordBoxBehavior.VOFF$displayString,
                DEP$behavior$_$displayString);
        updateText();
    }

    /**
     * The default behavior is a PasswordBoxBehavior whose callbacks come back to this skin; the
     * bound passwordBox is computed when first read.
     */
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (SkinBase.VOFF$behavior == varNum) {
                final PasswordBoxBehavior behavior = new PasswordBoxBehavior(true);
                behavior.initVars$();
                // The seven callback variables are flagged first; the loop below gives each one a
                // Function whose number picks its method in invoke$.
                final int[] assigned = {TextInputControlBehavior.VOFF$deleteChar, TextInputControlBehavior.VOFF$fnCaretAnim,
                    TextInputControlBehavior.VOFF$setCaretOpacity, TextInputControlBehavior.VOFF$getIndex,
                    TextInputControlBehavior.VOFF$setCaretBias, TextInputControlBehavior.VOFF$fnInputMethodTextChange,
                    TextInputControlBehavior.VOFF$positionCaret};
                for (int v : assigned) {
                    behavior.varChangeBits$(v, -1, 8);
                }
                final int count = behavior.count$();
                final short[] map = GETMAP$com$sun$javafx$scene$control$behavior$PasswordBoxBehavior();
                // map[i] is 1 to 7 for the callback variables, in the order given to makeInitMap$;
                // every other variable takes the behavior's own default. For example, getIndex
                // gets FCNT$ + 3, and invoke$ case 3 calls getIndex.
                for (int i = 0; i < count; i++) {
                    behavior.varChangeBits$(i, 0, 8);
                    switch (map[i]) {
                        case 1: behavior.set$deleteChar(new Function1<>(this, FCNT$ + 0)); break;
                        case 2: behavior.set$fnCaretAnim(new Function1<>(this, FCNT$ + 1)); break;
                        case 3: behavior.set$setCaretOpacity(new Function1<>(this, FCNT$ + 2)); break;
                        case 4: behavior.set$getIndex(new Function1<>(this, FCNT$ + 3)); break;
                        case 5: behavior.set$setCaretBias(new Function1<>(this, FCNT$ + 4)); break;
                        case 6: behavior.set$fnInputMethodTextChange(new Function1<>(this, FCNT$ + 5)); break;
                        case 7: behavior.set$positionCaret(new Function2<>(this, FCNT$ + 6)); break;
                        default: behavior.applyDefaults$(i); break;
                    }
                }
                // complete$ must come before set$behavior, because set$behavior fires
                // onReplace$behavior, which reads the behavior's displayString.
                behavior.complete$();
                set$behavior(behavior);
                return;
            }
            if (varNum == VOFF$passwordBox) {
                varChangeBits$(varNum, 7, 5);
                return;
            }
            super.applyDefaults$(varNum);
        }
    }

    /**
     * number - FCNT$ selects one of this skin's seven callbacks, with boxed arguments unwrapped
     * through Util. Only getIndex returns a value; numbers outside 0 to 6 go to the superclass.
     */
    public Object invoke$(final int number, final Object arg1, Object arg2, Object[] rest) {
        switch (number - FCNT$) {
            case 0: deleteChar(Util.objectToBoolean(arg1)); return null;
            case 1: fnCaretAnim(Util.objectToBoolean(arg1)); return null;
            case 2: setCaretOpacity(Util.objectToFloat(arg1)); return null;
            case 3: return getIndex((MouseEvent) arg1);
            case 4: setCaretBias(Util.objectToBoolean(arg1)); return null;
            case 5: inputMethodTextChange((InputMethodEvent) arg1); return null;
            case 6: positionCaret((HitInfo) arg1, Util.objectToBoolean(arg2)); return null;
            default: return super.invoke$(number, arg1, arg2, rest);
        }
    }

    /**
     * Eight dependency numbers follow the base class's: with a base count D, DCNT$ becomes D+8,
     * rawText is D and padding is D+7.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            final int count = DCNT$ = TextInputControlSkinBase.DCNT$() + 8;
            DEP$textInputControl$_$rawText = count - 8;
            DEP$textInputControl$_$promptText = count - 7;
            DEP$textInputControl$_$focused = count - 6;
            DEP$textInputControl$_$dot = count - 5;
            DEP$textInputControl$_$mark = count - 4;
            DEP$passwordBox$_$echoChar = count - 3;
            DEP$behavior$_$displayString = count - 2;
            DEP$textRegion$_$padding = count - 1;
        }
        return DCNT$;
    }

    /**
     * The field keeps the base count, and the result adds this skin's seven functions, numbered
     * FCNT$ through FCNT$ + 6.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = TextInputControlSkinBase.FCNT$();
        }
        return FCNT$ + 7;
    }

    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        // local runs from -8 (rawText) to -1 (padding). Numbers -8 to -4 must come from
        // $textInputControl, -3 from $passwordBox, -2 from $behavior and -1 from $textRegion; a
        // notice from any other object returns false.
        final int local = depNum - DCNT$;
        if (local >= -8 && local < 0) {
            final FXObject expected = local >= -4 ? (local == -3 ? $passwordBox : local == -2 ? $behavior : local == -1 ? $textRegion : $textInputControl)
                    : $textInputControl;
            if (src != expected) {
                return false;
            }
            // Only phases with bit 8 redraw; other phases are acknowledged with true.
            if ((phase & 8) == 8) {
                updateText();
            }
            return true;
        }
        return super.update$(src, depNum, startPos, endPos, newLength, phase);
    }

    /**
     * Index-based access to passwordBox goes to its typed accessor; every other index is passed to
     * the superclass, and the same holds for set$, invalidate$ and varChangeBits$.
     */
    public Object get$(final int varNum) {
        return varNum == VOFF$passwordBox ? get$passwordBox() : super.get$(varNum);
    }

    public void set$(final int varNum, final Object value) {
        if (varNum == VOFF$passwordBox) {
            set$passwordBox((PasswordBox) value);
        } else {
            super.set$(varNum, value);
        }
    }

    public void invalidate$(final int varNum, final int begin, final int end, final int inserted, final int phase) {
        if (varNum == VOFF$passwordBox) {
            invalidate$passwordBox(phase);
        } else {
            super.invalidate$(varNum, begin, end, inserted, phase);
        }
    }

    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        if (varNum == VOFF$passwordBox) {
            // Returns the new flag word after clearing clearBits and setting setBits.
            return VFLG$passwordBox = (short) (VFLG$passwordBox & ~clearBits | setBits);
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    /**
     * Builds the skin through the $dummy constructor, then runs the full initialization.
     */
    public PasswordBoxSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * Only sets up the static counts and the behavior flags; initialize$ is left to the caller.
     */
    public PasswordBoxSkin(final boolean $dummy) {
        super($dummy);
        VCNT$();
        DCNT$();
        FCNT$();
        // Behavior flags become 1, keeping only bit 64 of their earlier value.
        VFLG$behavior = (short) ((1) | VFLG$behavior & 64);
    }

    /**
     * Draws the text once the whole initialization has finished.
     */
    public void postInit$() {
        super.postInit$();
        updateText();
    }

    // ---- the text node follows the control, the display string and the skin's looks ----

    public void onReplace$textInputControl(TextInputControl oldControl, TextInputControl newControl) {
        // All five control variables are re-registered from the old control to the new one;
        // focused is a Node variable.
        super.onReplace$textInputControl(oldControl, newControl);
        FXBase.switchDependence$(this, oldControl, TextInputControl.VOFF$rawText, newControl, TextInputControl.VOFF$rawText,
                DEP$textInputControl$_$rawText);
        FXBase.switchDependence$(this, oldControl, TextInputControl.VOFF$promptText, newControl, TextInputControl.VOFF$promptText,
                DEP$textInputControl$_$promptText);
        FXBase.switchDependence$(this, oldControl, Node.VOFF$focused, newControl, Node.VOFF$focused, DEP$textInputControl$_$focused);
        FXBase.switchDependence$(this, oldControl, TextInputControl.VOFF$dot, newControl, TextInputControl.VOFF$dot,
                DEP$textInputControl$_$dot);
        FXBase.switchDependence$(this, oldControl, TextInputControl.VOFF$mark, newControl, TextInputControl.VOFF$mark,
                DEP$textInputControl$_$mark);
        updateText();
    }

    public void onReplace$textRegion(Region oldValue, Region newValue) {
        super.onReplace$textRegion(oldValue, newValue);
        FXBase.switchDependence$(this, oldValue, Region.VOFF$padding, newValue, Region.VOFF$padding, DEP$textRegion$_$padding);
        updateText();
    }

    public void onReplace$text(Text oldValue, Text newValue) {
        super.onReplace$text(oldValue, newValue);
        updateText();
    }

    public void onReplace$font(Font oldValue, Font newValue) {
        super.onReplace$font(oldValue, newValue);
        updateText();
    }

    /**
     * Fill, prompt fill, highlight fill and translate changes only redraw the text.
     */
    public void onReplace$textFill(Paint oldValue, Paint newValue) {
        updateText();
    }

    public void onReplace$promptTextFill(Paint oldValue, Paint newValue) {
        updateText();
    }

    public void onReplace$highlightTextFill(Paint oldValue, Paint newValue) {
        updateText();
    }

    public void onReplace$textTranslateX(float oldValue, float newValue) {
        updateText();
    }

    public void onReplace$textLeft(float oldValue, float newValue) {
        super.onReplace$textLeft(oldValue, newValue);
        updateText();
    }

    /**
     * Falls back to "*" when there is no box or its echoChar is null; the echo may be longer than
     * one character.
     */
    private String echo() {
        final PasswordBox box = get$passwordBox();
        return box != null && box.get$echoChar() != null ? box.get$echoChar() : "*";
    }

    /**
     * The masked text: the behavior's display string when it has one for the whole text, else
     * every character echoed.
     */
    private String displayString() {
        final TextInputControl control = get$textInputControl();
        // A null control or null text is treated as "".
        final String raw = control != null && control.get$rawText() != null ? control.get$rawText() : "";
        if (get$behavior() instanceof PasswordBoxBehavior) {
            final PasswordBoxBehavior behavior = (PasswordBoxBehavior) get$behavior();
            if ((behavior.VFLG$displayString & 0x10) == 0) {
                // computed on the first read, then recomputed as the text and echo change
                behavior.varChangeBits$(PasswordBoxBehavior.VOFF$displayString, 7, 5);
            }
            final String shown = behavior.get$displayString();
            // The behavior's string is used only when it agrees with the text on emptiness: text
            // "abc" with shown "" falls back to echoes, and text "" with shown "**" falls back to
            // "".
            if (shown != null && (raw.length() == 0) == (shown.length() == 0)) {
                return shown;
            }
        }
        // One echo per character: text "abc" with echoChar "#" gives "###".
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            sb.append(echo());
        }
        return sb.toString();
    }

    private void updateText() {
        final TextInputControl control = get$textInputControl();
        // A null control shows ""; otherwise the prompt is shown when TextBoxSkin.showingPrompt
        // says so, and the masked string is shown in every other case.
        TextBoxSkin.showText(this, control == null ? "" : TextBoxSkin.showingPrompt(this) ? control.get$promptText() : displayString(), false);
    }

    /**
     * The text node shown while the box is empty shows the prompt; otherwise its characters
     * stand for the text's one to one (as many echo strings as characters).
     */
    @Protected
    public Text createTextNode() {
        // Built like the default behavior: variables are flagged, then map[i] 1 sets textOrigin to
        // TOP, 2 sets managed to false, and every other variable takes its default before
        // complete$.
        final Text text = new Text(true);
        text.initVars$();
        text.varChangeBits$(Text.VOFF$textOrigin, -1, 8);
        text.varChangeBits$(Node.VOFF$managed, -1, 8);
        final int count = text.count$();
        final short[] map = GETMAP$Text$ObjLit$18();
        for (int i = 0; i < count; i++) {
            text.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1: text.set$textOrigin(TextOrigin.TOP); break;
                case 2: text.set$managed(false); break;
                default: text.applyDefaults$(i); break;
            }
        }
        text.complete$();
        return text;
    }

    /** A caret position in the text is that many echo strings into the shown text. */
    @Protected
    public int translateCaretPosition(final int i) {
        // Caret 3 with echo "*" maps to 3, and with a two-character echo it maps to 6. Math.max
        // keeps an empty echo from sending every position to 0.
        return i * Math.max(1, echo().length());
    }

    /** Points are the same in the text and in what is shown. */
    @Protected
    public Point2D translateCaretPosition(final Point2D point) {
        return point;
    }

    /**
     * The order of offsets passed to makeInitMap$ fixes the case numbers 1 to 7 used in
     * applyDefaults$.
     */
    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$PasswordBoxBehavior() {
        if (MAP$com$sun$javafx$scene$control$behavior$PasswordBoxBehavior == null) {
            MAP$com$sun$javafx$scene$control$behavior$PasswordBoxBehavior = FXBase.makeInitMap$(PasswordBoxBehavior.VCNT$(),
                    TextInputControlBehavior.VOFF$deleteChar, TextInputControlBehavior.VOFF$fnCaretAnim,
                    TextInputControlBehavior.VOFF$setCaretOpacity, TextInputControlBehavior.VOFF$getIndex,
                    TextInputControlBehavior.VOFF$setCaretBias, TextInputControlBehavior.VOFF$fnInputMethodTextChange,
                    TextInputControlBehavior.VOFF$positionCaret);
        }
        return MAP$com$sun$javafx$scene$control$behavior$PasswordBoxBehavior;
    }

    /**
     * Gives textOrigin case 1 and managed case 2 in createTextNode.
     */
    public static short[] GETMAP$Text$ObjLit$18() {
        if (MAP$Text$ObjLit$18 == null) {
            MAP$Text$ObjLit$18 = FXBase.makeInitMap$(Text.VCNT$(), Text.VOFF$textOrigin, Node.VOFF$managed);
        }
        return MAP$Text$ObjLit$18;
    }

    /**
     * Gives x index 1 and y index 2 in the returned map.
     */
    public static short[] GETMAP$javafx$geometry$Point2D() {
        if (MAP$javafx$geometry$Point2D == null) {
            MAP$javafx$geometry$Point2D = FXBase.makeInitMap$(Point2D.VCNT$(), Point2D.VOFF$x, Point2D.VOFF$y);
        }
        return MAP$javafx$geometry$Point2D;
    }
}
