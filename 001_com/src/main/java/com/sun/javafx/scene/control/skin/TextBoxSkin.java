/*
 * Skin of a text box: it keeps a Text node in step with the control's text, prompt, caret and
 * selection, and for a multiline box it adds a vertical scroll bar, wraps the text and scrolls it
 * by moving textTranslateY. Each bound value (textBox, multiline, scrollVisible, scrollValue) is
 * recomputed in its getter from the value it follows. The onReplace methods move dependency
 * records, so changes of the control, the text region and the scroll bar reach update$, which
 * invalidates those values or calls updateText. applyDefaults$ gives the skin a TextBoxBehavior
 * whose eighteen callbacks come back through invoke$ to the line, page, caret and scrolling
 * methods here. doLayout sizes the scroll bar to the hidden text height, while updateCaretOff and
 * onReplace$scrollValue keep textTranslateY and the bar's value in step, with doNotUpdateTransY
 * keeping them from driving each other.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.functions.Function2;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.TextBoxBehavior;
import com.sun.javafx.scene.control.behavior.TextInputControlBehavior;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.scene.text.HitInfo;
import com.sun.javafx.tk.FontMetrics;

import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.control.Behavior;
import javafx.scene.control.ScrollBar;
import javafx.scene.control.TextBox;
import javafx.scene.control.TextInputControl;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Container;
import javafx.scene.layout.Priority;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextOrigin;

/**
 * Default skin implementation for {@link TextBox}. The text node shows the control's text (its
 * prompt text while the box is empty and unfocused) from the top left of the text region's
 * padding, moved by textTranslateX/Y; a multiline box wraps its text to the region's width and
 * scrolls it with a vertical scroll bar at its right.
 */
@Public
public class TextBoxSkin extends TextInputControlSkinBase implements FXObject {
    /**
     * Number of variables of this class and its superclasses; stays -1 until VCNT$() first runs,
     * which also fills in the five VOFF$ offsets below.
     */
    private static int VCNT$ = -1;
    /**
     * Offsets of this class's five variables, which follow the superclass's variables in the
     * shared numbering that get$, set$, invalidate$ and varChangeBits$ switch on.
     */
    public static int VOFF$textBox;
    public static int VOFF$TextBoxSkin$scroll;
    public static int VOFF$TextBoxSkin$multiline;
    public static int VOFF$scrollVisible;
    public static int VOFF$scrollValue;
    /**
     * Per-variable flag words, read and changed only through bit masks in the getters, setters,
     * invalidators and varChangeBits$.
     */
    public short VFLG$textBox = 769;
    public short VFLG$TextBoxSkin$scroll = 1;
    public short VFLG$TextBoxSkin$multiline = 833;
    private short VFLG$scrollVisible = 833;
    private short VFLG$scrollValue = 833;
    /**
     * The control as a TextBox, or null when the control is some other TextInputControl.
     */
    @com.sun.javafx.runtime.annotation.Package
    @SourceName("textBox")
    public TextBox $textBox;
    /**
     * The vertical scroll bar; it exists only while the box is multiline, being made and dropped
     * in onReplace$TextBoxSkin$multiline.
     */
    @ScriptPrivate
    @SourceName("scroll")
    public ScrollBar $TextBoxSkin$scroll;
    /**
     * Follows textBox's multiline flag and is false while textBox is null.
     */
    @ScriptPrivate
    @SourceName("multiline")
    public boolean $TextBoxSkin$multiline;
    /**
     * Follows the scroll bar's visible flag and is false while there is no bar; its change asks
     * for a new layout.
     */
    @ScriptPrivate
    @SourceName("scrollVisible")
    private boolean $scrollVisible;
    /**
     * Set only while updateCaretOff moves the scroll bar, so that onReplace$scrollValue leaves
     * textTranslateY for updateCaretOff to set from the bar's value.
     */
    @ScriptPrivate
    @SourceName("doNotUpdateTransY")
    private boolean $doNotUpdateTransY = false;
    /**
     * Follows the scroll bar's value and is 0 while there is no bar.
     */
    @ScriptPrivate
    @SourceName("scrollValue")
    private float $scrollValue;
    /**
     * Number of dependency slots of this class and its superclasses; stays -1 until DCNT$() first
     * runs and fills in the DEP$ numbers.
     */
    private static int DCNT$ = -1;
    /**
     * Dependency numbers passed to switchDependence$ so that a change of the watched variable
     * arrives in update$ with this number.
     */
    public static int DEP$textBox$_$multiline;
    public static int DEP$scroll$_$visible;
    public static int DEP$scroll$_$value;
    /** The control's values the text node shows. */
    public static int DEP$textInputControl$_$rawText;
    public static int DEP$textInputControl$_$promptText;
    public static int DEP$textInputControl$_$focused;
    public static int DEP$textInputControl$_$dot;
    public static int DEP$textInputControl$_$mark;
    /** The text region's box, which places and wraps the text. */
    public static int DEP$textRegion$_$width;
    public static int DEP$textRegion$_$padding;
    /**
     * Number of callbacks of the superclasses; stays -1 until FCNT$() runs, and this class's
     * eighteen callbacks are numbered from it.
     */
    private static int FCNT$ = -1;
    /**
     * Initialisation maps for object literals, each built on its first use by the matching GETMAP$
     * method and then kept.
     */
    static short[] MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior;
    static short[] MAP$ScrollBar$ObjLit$48;
    static short[] MAP$Text$ObjLit$49;
    static short[] MAP$javafx$geometry$Point2D;

    /**
     * Adds this class's five variables after the superclass's: with a superclass count of 40 the
     * total is 45, textBox gets 40 and scrollValue 44. The count is computed once and kept in the
     * static field.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = TextInputControlSkinBase.VCNT$() + 5;
            VOFF$textBox = VCNT$ - 5;
            VOFF$TextBoxSkin$scroll = VCNT$ - 4;
            VOFF$TextBoxSkin$multiline = VCNT$ - 3;
            VOFF$scrollVisible = VCNT$ - 2;
            VOFF$scrollValue = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Every instance reports the class-wide count, so loops over its variables cover the
     * superclass's ones too.
     */
    public int count$() {
        return VCNT$();
    }

    /** textBox is the control seen as a TextBox, so it follows the control. */
    public void invalidate$control(int phase) {
        // The invalidation goes on only when the control's state bits are all within the incoming
        // phase, and textBox is invalidated with bits 0x22 cleared from that phase.
        final int state = VFLG$control & 7;
        if ((state & phase) == state) {
            super.invalidate$control(phase);
            invalidate$textBox(phase & ~0x22);
        }
    }

    /**
     * Recomputes textBox from the control when the flag tests allow it; if the flags then match
     * the early-return test, the old flags are put back and the fresh value is returned without
     * being stored. Otherwise the value is stored, and onReplace$textBox runs only when the object
     * changed or bit 0x10 of the old flags was clear.
     */
    public TextBox get$textBox() {
        if ((VFLG$textBox & 0x18) == 0) {
            VFLG$textBox |= 0x400;
        } else if ((VFLG$textBox & 0x104) == 260) {
            final short oldFlags = VFLG$textBox;
            VFLG$textBox = (short) (VFLG$textBox & ~0x18);
            final TextBox value = get$control() instanceof TextBox ? (TextBox) get$control() : null;
            VFLG$textBox |= 0x200;
            if ((VFLG$textBox & 5) == 4) {
                VFLG$textBox = oldFlags;
                return value;
            }
            final TextBox old = $textBox;
            VFLG$textBox = (short) (VFLG$textBox & ~7 | 0x19);
            if (old != value || (oldFlags & 0x10) == 0) {
                $textBox = value;
                onReplace$textBox(old, value);
            }
        }
        return $textBox;
    }

    /**
     * A set while bit 0x200 is already on goes through restrictSet$ first. The value is
     * invalidated with phase 97 before the store and 94 after it, so dependents see both phases,
     * and onReplace$textBox runs only on a real change or on the first assignment by the 0x10
     * test.
     */
    public TextBox set$textBox(TextBox value) {
        if ((VFLG$textBox & 0x200) != 0) {
            restrictSet$(VFLG$textBox);
        }
        VFLG$textBox |= 0x200;
        final TextBox old = $textBox;
        final short flags = VFLG$textBox;
        VFLG$textBox |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$textBox(97);
            $textBox = value;
            invalidate$textBox(94);
            onReplace$textBox(old, value);
        }
        VFLG$textBox = (short) (VFLG$textBox & ~7 | 1);
        return $textBox;
    }

    /**
     * Invalidation spreads to the skin's dependents and then to multiline, which is computed from
     * textBox, with bits 0x22 cleared from the phase passed on.
     */
    public void invalidate$textBox(int phase) {
        final int state = VFLG$textBox & 7;
        if ((state & phase) == state) {
            VFLG$textBox = (short) (VFLG$textBox & ~7 | phase >> 4);
            final int next = phase & ~0x22;
            notifyDependents$(VOFF$textBox, next);
            invalidate$TextBoxSkin$multiline(next);
        }
    }

    /**
     * Moves the watch on TextBox.multiline from the old text box to the new one, so a change of
     * that flag arrives in update$ as DEP$textBox$_$multiline.
     */
    public void onReplace$textBox(TextBox oldValue, TextBox newValue) {
        FXBase.switchDependence$(this, oldValue, TextBox.VOFF$multiline, newValue, TextBox.VOFF$multiline, DEP$textBox$_$multiline);
    }

    /**
     * Plain read: the scroll bar is only assigned, never computed from another value.
     */
    public ScrollBar get$TextBoxSkin$scroll() {
        return $TextBoxSkin$scroll;
    }

    /**
     * Same pattern as set$textBox; replacing the bar invalidates scrollVisible and scrollValue
     * through invalidate$TextBoxSkin$scroll and moves their watches in
     * onReplace$TextBoxSkin$scroll.
     */
    public ScrollBar set$TextBoxSkin$scroll(ScrollBar value) {
        if ((VFLG$TextBoxSkin$scroll & 0x200) != 0) {
            restrictSet$(VFLG$TextBoxSkin$scroll);
        }
        final ScrollBar old = $TextBoxSkin$scroll;
        final short flags = VFLG$TextBoxSkin$scroll;
        VFLG$TextBoxSkin$scroll |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$TextBoxSkin$scroll(97);
            $TextBoxSkin$scroll = value;
            invalidate$TextBoxSkin$scroll(94);
            onReplace$TextBoxSkin$scroll(old, value);
        }
        VFLG$TextBoxSkin$scroll = (short) (VFLG$TextBoxSkin$scroll & ~7 | 1);
        return $TextBoxSkin$scroll;
    }

    /**
     * Both scrollVisible and scrollValue are read from the bar, so a new bar makes both stale.
     */
    public void invalidate$TextBoxSkin$scroll(int phase) {
        final int state = VFLG$TextBoxSkin$scroll & 7;
        if ((state & phase) == state) {
            VFLG$TextBoxSkin$scroll = (short) (VFLG$TextBoxSkin$scroll & ~7 | phase >> 4);
            final int next = phase & ~0x22;
            notifyDependents$(VOFF$TextBoxSkin$scroll, next);
            invalidate$scrollVisible(next);
            invalidate$scrollValue(next);
        }
    }

    /**
     * Moves the watches on visible and value from the old bar to the new, so changes of the
     * current bar only reach update$; with a null bar nothing is watched.
     */
    public void onReplace$TextBoxSkin$scroll(ScrollBar oldValue, ScrollBar newValue) {
        FXBase.switchDependence$(this, oldValue, Node.VOFF$visible, newValue, Node.VOFF$visible, DEP$scroll$_$visible);
        FXBase.switchDependence$(this, oldValue, ScrollBar.VOFF$value, newValue, ScrollBar.VOFF$value, DEP$scroll$_$value);
    }

    /**
     * Same lazy pattern as get$textBox; the value is true only when textBox exists and its
     * multiline flag is set.
     */
    public boolean get$TextBoxSkin$multiline() {
        if ((VFLG$TextBoxSkin$multiline & 0x18) == 0) {
            VFLG$TextBoxSkin$multiline |= 0x400;
        } else if ((VFLG$TextBoxSkin$multiline & 0x104) == 260) {
            final short oldFlags = VFLG$TextBoxSkin$multiline;
            VFLG$TextBoxSkin$multiline = (short) (VFLG$TextBoxSkin$multiline & ~0x18);
            final boolean value = get$textBox() != null && get$textBox().get$multiline();
            VFLG$TextBoxSkin$multiline |= 0x200;
            if ((VFLG$TextBoxSkin$multiline & 5) == 4) {
                VFLG$TextBoxSkin$multiline = oldFlags;
                return value;
            }
            final boolean old = $TextBoxSkin$multiline;
            VFLG$TextBoxSkin$multiline = (short) (VFLG$TextBoxSkin$multiline & ~7 | 0x19);
            if (old != value || (oldFlags & 0x10) == 0) {
                $TextBoxSkin$multiline = value;
                onReplace$TextBoxSkin$multiline(old, value);
            }
        }
        return $TextBoxSkin$multiline;
    }

    /**
     * When the passed phase has bit 8 and the flags have bit 0x40, the getter runs at once so
     * onReplace$TextBoxSkin$multiline can add or drop the scroll bar without waiting for a reader.
     */
    public void invalidate$TextBoxSkin$multiline(int phase) {
        final int state = VFLG$TextBoxSkin$multiline & 7;
        if ((state & phase) == state) {
            VFLG$TextBoxSkin$multiline = (short) (VFLG$TextBoxSkin$multiline & ~7 | phase >> 4);
            final int next = phase & ~0x22;
            notifyDependents$(VOFF$TextBoxSkin$multiline, next);
            if ((next & 8) == 8 && (VFLG$TextBoxSkin$multiline & 0x40) == 64) {
                get$TextBoxSkin$multiline();
            }
        }
    }

    /**
     * A multiline box gets a vertical scroll bar beside its text region: one line a unit, the
     * shown height a block; a single-line box has only its text region.
     */
    public void onReplace$TextBoxSkin$multiline(boolean oldValue, boolean newValue) {
        // The bar is made only once per switch to multiline; its visible flag starts false and
        // doLayout turns it on when the text overflows. Switching off drops the bar, clears
        // doNotUpdateTransY and puts the text back at translate 0.
        if (newValue && get$TextBoxSkin$scroll() == null) {
            final ScrollBar bar = new ScrollBar(true);
            bar.initVars$();
            final int count = bar.count$();
            for (int i = 0; i < count; i++) {
                bar.varChangeBits$(i, 0, 8);
                bar.applyDefaults$(i);
            }
            bar.complete$();
            bar.set$vertical(true);
            bar.set$visible(false);
            set$TextBoxSkin$scroll(bar);
        } else if (!newValue && get$TextBoxSkin$scroll() != null) {
            set$TextBoxSkin$scroll(null);
            $doNotUpdateTransY = false;
            set$textTranslateY(0);
        }
        // The content is rebuilt from scratch: the text region first, then the bar if there is
        // one, so a single-line box ends up with the text region alone.
        final ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(2, TypeInfo.<Node>getTypeInfo());
        if (get$textRegion() != null) {
            nodes.add(get$textRegion());
        }
        if (get$TextBoxSkin$scroll() != null) {
            nodes.add(get$TextBoxSkin$scroll());
        }
        // updateText resets the wrapping width for the new mode, and requestLayout lets doLayout
        // place or remove the bar.
        Sequences.set(this, VOFF$content, nodes);
        updateText();
        requestLayout();
    }

    /**
     * Same lazy pattern as get$textBox, read from the scroll bar's visible flag.
     */
    private boolean get$scrollVisible() {
        if ((VFLG$scrollVisible & 0x18) == 0) {
            VFLG$scrollVisible |= 0x400;
        } else if ((VFLG$scrollVisible & 0x104) == 260) {
            final short oldFlags = VFLG$scrollVisible;
            VFLG$scrollVisible = (short) (VFLG$scrollVisible & ~0x18);
            final boolean value = get$TextBoxSkin$scroll() != null && get$TextBoxSkin$scroll().get$visible();
            VFLG$scrollVisible |= 0x200;
            if ((VFLG$scrollVisible & 5) == 4) {
                VFLG$scrollVisible = oldFlags;
                return value;
            }
            final boolean old = $scrollVisible;
            VFLG$scrollVisible = (short) (VFLG$scrollVisible & ~7 | 0x19);
            if (old != value || (oldFlags & 0x10) == 0) {
                $scrollVisible = value;
                onReplace$scrollVisible(old, value);
            }
        }
        return $scrollVisible;
    }

    /**
     * Same pattern as invalidate$TextBoxSkin$multiline, recomputing eagerly under the same bit
     * tests.
     */
    private void invalidate$scrollVisible(int phase) {
        final int state = VFLG$scrollVisible & 7;
        if ((state & phase) == state) {
            VFLG$scrollVisible = (short) (VFLG$scrollVisible & ~7 | phase >> 4);
            final int next = phase & ~0x22;
            notifyDependents$(VOFF$scrollVisible, next);
            if ((next & 8) == 8 && (VFLG$scrollVisible & 0x40) == 64) {
                get$scrollVisible();
            }
        }
    }

    /** The text region narrows or widens as the scroll bar comes and goes. */
    private void onReplace$scrollVisible(boolean oldValue, boolean newValue) {
        // doLayout subtracts the bar's width from the text region only while the bar is visible.
        requestLayout();
    }

    /**
     * Same lazy pattern, read from the scroll bar's value, 0 when there is no bar.
     */
    private float get$scrollValue() {
        if ((VFLG$scrollValue & 0x18) == 0) {
            VFLG$scrollValue |= 0x400;
        } else if ((VFLG$scrollValue & 0x104) == 260) {
            final short oldFlags = VFLG$scrollValue;
            VFLG$scrollValue = (short) (VFLG$scrollValue & ~0x18);
            final float value = get$TextBoxSkin$scroll() != null ? get$TextBoxSkin$scroll().get$value() : 0.0F;
            VFLG$scrollValue |= 0x200;
            if ((VFLG$scrollValue & 5) == 4) {
                VFLG$scrollValue = oldFlags;
                return value;
            }
            final float old = $scrollValue;
            VFLG$scrollValue = (short) (VFLG$scrollValue & ~7 | 0x19);
            if (old != value || (oldFlags & 0x10) == 0) {
                $scrollValue = value;
                onReplace$scrollValue(old, value);
            }
        }
        return $scrollValue;
    }

    /**
     * Recomputing eagerly here lets onReplace$scrollValue move the text as soon as the bar's value
     * changes.
     */
    private void invalidate$scrollValue(int phase) {
        final int state = VFLG$scrollValue & 7;
        if ((state & phase) == state) {
            VFLG$scrollValue = (short) (VFLG$scrollValue & ~7 | phase >> 4);
            final int next = phase & ~0x22;
            notifyDependents$(VOFF$scrollValue, next);
            if ((next & 8) == 8 && (VFLG$scrollValue & 0x40) == 64) {
                get$scrollValue();
            }
        }
    }

    /** Moving the scroll bar moves the text up, unless the skin itself is following the caret. */
    private void onReplace$scrollValue(float oldValue, float newValue) {
        // A bar value of 30 gives textTranslateY -30, moving the text up by 30.
        if (!$doNotUpdateTransY && get$TextBoxSkin$scroll() != null) {
            set$textTranslateY(-newValue);
        }
    }

    /**
     * Plain read of the behavior slot declared in a superclass.
     */
    public Behavior get$behavior() {
        return $behavior;
    }

    /**
     * Same set pattern as set$TextBoxSkin$scroll, applied to the inherited behavior variable.
     */
    public Behavior set$behavior(Behavior behavior) {
        if ((VFLG$behavior & 0x200) != 0) {
            restrictSet$(VFLG$behavior);
        }
        final Behavior old = $behavior;
        final short flags = VFLG$behavior;
        VFLG$behavior |= 0x18;
        if (old != behavior || (flags & 0x10) == 0) {
            invalidate$behavior(97);
            $behavior = behavior;
            invalidate$behavior(94);
            onReplace$behavior(old, behavior);
        }
        VFLG$behavior = (short) (VFLG$behavior & ~7 | 1);
        return $behavior;
    }

    /** The default behavior is a TextBoxBehavior whose callbacks come back to this skin. */
    public void applyDefaults$(int varNum) {
        // Defaults are applied only for variables whose flag bits pass this test; others keep what
        // they were given.
        if (varTestBits$(varNum, 56, 8)) {
            if (SkinBase.VOFF$behavior == varNum) {
                // The behavior is built as an object literal: constructed without its own
                // initialisation, given its variables, then completed.
                final TextBoxBehavior behavior = new TextBoxBehavior(true);
                behavior.initVars$();
                // The eighteen callback variables this skin assigns; their bits are set first,
                // before the loop below.
                final int[] assigned = {TextInputControlBehavior.VOFF$deleteChar, TextInputControlBehavior.VOFF$fnCaretAnim,
                    TextInputControlBehavior.VOFF$setCaretOpacity, TextInputControlBehavior.VOFF$getIndex,
                    TextInputControlBehavior.VOFF$setCaretBias, TextBoxBehavior.VOFF$previousLine, TextBoxBehavior.VOFF$nextLine,
                    TextBoxBehavior.VOFF$selectPreviousLine, TextBoxBehavior.VOFF$selectNextLine,
                    TextInputControlBehavior.VOFF$fnInputMethodTextChange, TextInputControlBehavior.VOFF$positionCaret,
                    TextBoxBehavior.VOFF$previousPage, TextBoxBehavior.VOFF$nextPage, TextBoxBehavior.VOFF$lineStart,
                    TextBoxBehavior.VOFF$lineEnd, TextBoxBehavior.VOFF$selectLineStart, TextBoxBehavior.VOFF$selectLineEnd,
                    TextBoxBehavior.VOFF$scrollText};
                // Every variable of the behavior passes through the loop. Each case number matches
                // the offset's position in the GETMAP list, and that case hands over a callback
                // numbered FCNT$ plus one less, so invoke$ can route it back; any other variable
                // takes the behavior's own default.
                for (int v : assigned) {
                    behavior.varChangeBits$(v, -1, 8);
                }
                final int count = behavior.count$();
                final short[] map = GETMAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior();
                for (int i = 0; i < count; i++) {
                    behavior.varChangeBits$(i, 0, 8);
                    switch (map[i]) {
                        case 1: behavior.set$deleteChar(new Function1<>(this, FCNT$ + 0)); break;
                        case 2: behavior.set$fnCaretAnim(new Function1<>(this, FCNT$ + 1)); break;
                        case 3: behavior.set$setCaretOpacity(new Function1<>(this, FCNT$ + 2)); break;
                        case 4: behavior.set$getIndex(new Function1<>(this, FCNT$ + 3)); break;
                        case 5: behavior.set$setCaretBias(new Function1<>(this, FCNT$ + 4)); break;
                        case 6: behavior.set$previousLine(new Function0<>(this, FCNT$ + 5)); break;
                        case 7: behavior.set$nextLine(new Function0<>(this, FCNT$ + 6)); break;
                        case 8: behavior.set$selectPreviousLine(new Function0<>(this, FCNT$ + 7)); break;
                        case 9: behavior.set$selectNextLine(new Function0<>(this, FCNT$ + 8)); break;
                        case 10: behavior.set$fnInputMethodTextChange(new Function1<>(this, FCNT$ + 9)); break;
                        case 11: behavior.set$positionCaret(new Function2<>(this, FCNT$ + 10)); break;
                        case 12: behavior.set$previousPage(new Function0<>(this, FCNT$ + 11)); break;
                        case 13: behavior.set$nextPage(new Function0<>(this, FCNT$ + 12)); break;
                        case 14: behavior.set$lineStart(new Function0<>(this, FCNT$ + 13)); break;
                        case 15: behavior.set$lineEnd(new Function0<>(this, FCNT$ + 14)); break;
                        case 16: behavior.set$selectLineStart(new Function0<>(this, FCNT$ + 15)); break;
                        case 17: behavior.set$selectLineEnd(new Function0<>(this, FCNT$ + 16)); break;
                        case 18: behavior.set$scrollText(new Function1<>(this, FCNT$ + 17)); break;
                        default: behavior.applyDefaults$(i); break;
                    }
                }
                // complete$ runs only after all callbacks are in place, and the finished behavior
                // then goes through set$behavior so its invalidation and onReplace run.
                behavior.complete$();
                set$behavior(behavior);
                return;
            }
            // Covers textBox, multiline, scrollVisible and scrollValue, while the scroll bar is
            // left null here.
            if (varNum >= VOFF$textBox && varNum < VCNT$ && varNum != VOFF$TextBoxSkin$scroll) {
                // bound: textBox computed when first read, multiline, scrollVisible and scrollValue now
                varChangeBits$(varNum, 7, 5);
                if (varNum != VOFF$textBox) {
                    get$(varNum);
                }
                return;
            }
            // Superclass variables keep the superclass's defaults.
            super.applyDefaults$(varNum);
        }
    }

    /** The behavior's callbacks, numbered from FCNT$ in the order applyDefaults$ hands them out. */
    public Object invoke$(int number, Object arg1, Object arg2, Object[] rargs) {
        // Callback numbers are relative to FCNT$, so callback 0 is the first one handed out in
        // applyDefaults$. Arguments arrive as Objects and are unboxed with Util before the call;
        // only getIndex returns a value, and numbers outside 0 to 17 go to the superclass.
        switch (number - FCNT$) {
            case 0: deleteChar(Util.objectToBoolean(arg1)); return null;
            case 1: fnCaretAnim(Util.objectToBoolean(arg1)); return null;
            case 2: setCaretOpacity(Util.objectToFloat(arg1)); return null;
            case 3: return getIndex((MouseEvent) arg1);
            case 4: setCaretBias(Util.objectToBoolean(arg1)); return null;
            case 5: previousLine(); return null;
            case 6: nextLine(); return null;
            case 7: selectPreviousLine(); return null;
            case 8: selectNextLine(); return null;
            case 9: inputMethodTextChange((InputMethodEvent) arg1); return null;
            case 10: positionCaret((HitInfo) arg1, Util.objectToBoolean(arg2)); return null;
            case 11: previousPage(); return null;
            case 12: nextPage(); return null;
            case 13: lineStart(); return null;
            case 14: lineEnd(); return null;
            case 15: selectLineStart(); return null;
            case 16: selectLineEnd(); return null;
            case 17: scrollText(Util.objectToBoolean(arg1)); return null;
            default: return super.invoke$(number, arg1, arg2, rargs);
        }
    }

    /**
     * Ten dependency numbers follow the superclass's: with a superclass count of 20 the total is
     * 30, DEP$textBox$_$multiline is 20 and DEP$textRegion$_$padding is 29.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            final int count = DCNT$ = TextInputControlSkinBase.DCNT$() + 10;
            DEP$textBox$_$multiline = count - 10;
            DEP$scroll$_$visible = count - 9;
            DEP$scroll$_$value = count - 8;
            DEP$textInputControl$_$rawText = count - 7;
            DEP$textInputControl$_$promptText = count - 6;
            DEP$textInputControl$_$focused = count - 5;
            DEP$textInputControl$_$dot = count - 4;
            DEP$textInputControl$_$mark = count - 3;
            DEP$textRegion$_$width = count - 2;
            DEP$textRegion$_$padding = count - 1;
        }
        return DCNT$;
    }

    /**
     * The field keeps the superclass's count, which is where this class's numbering starts; the
     * return adds its eighteen callbacks for any subclass numbering after them.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = TextInputControlSkinBase.FCNT$();
        }
        return FCNT$ + 18;
    }

    /**
     * Routes a change of a watched variable by its dependency number relative to DCNT$.
     */
    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        switch (depNum - DCNT$) {
            case -10:
                // The sender must be the object now held; a notice from a replaced text box or bar
                // is not this skin's and returns false.
                if (src == $textBox) {
                    invalidate$TextBoxSkin$multiline(phase);
                    return true;
                }
                return false;
            case -9:
                if (src == $TextBoxSkin$scroll) {
                    invalidate$scrollVisible(phase);
                    return true;
                }
                return false;
            case -8:
                if (src == $TextBoxSkin$scroll) {
                    invalidate$scrollValue(phase);
                    return true;
                }
                return false;
            // rawText, promptText, focused, dot and mark of the control all change what the text
            // node shows or selects.
            case -7: case -6: case -5: case -4: case -3:
                if (src == $textInputControl) {
                    // updateText runs only for the phase with bit 8 set, though the notice is
                    // taken as handled in either phase.
                    if ((phase & 8) == 8) {
                        updateText();
                    }
                    return true;
                }
                return false;
            // A change of the text region's width or padding changes the text node's place and
            // wrapping width.
            case -2: case -1:
                if (src == $textRegion) {
                    if ((phase & 8) == 8) {
                        updateText();
                    }
                    return true;
                }
                return false;
            default:
                return super.update$(src, depNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Indexes relative to VCNT$: -5 is textBox and -1 is scrollValue; lower numbers belong to the
     * superclass.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -5: return get$textBox();
            case -4: return get$TextBoxSkin$scroll();
            case -3: return get$TextBoxSkin$multiline();
            case -2: return get$scrollVisible();
            case -1: return get$scrollValue();
            default: return super.get$(varNum);
        }
    }

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -5: set$textBox((TextBox) value); return;
            case -4: set$TextBoxSkin$scroll((ScrollBar) value); return;
            // multiline, scrollVisible and scrollValue are computed from other values, so a set
            // through this generic path is dropped.
            case -3: case -2: case -1: return;
            default: super.set$(varNum, value);
        }
    }

    /**
     * Same index scheme as get$, routing to the matching invalidator.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -5: invalidate$textBox(phase); return;
            case -4: invalidate$TextBoxSkin$scroll(phase); return;
            case -3: invalidate$TextBoxSkin$multiline(phase); return;
            case -2: invalidate$scrollVisible(phase); return;
            case -1: invalidate$scrollValue(phase); return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Clears then sets bits in the chosen variable's flag word and returns the new flags as an
     * int.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -5: return VFLG$textBox = (short) (VFLG$textBox & ~clearBits | setBits);
            case -4: return VFLG$TextBoxSkin$scroll = (short) (VFLG$TextBoxSkin$scroll & ~clearBits | setBits);
            case -3: return VFLG$TextBoxSkin$multiline = (short) (VFLG$TextBoxSkin$multiline & ~clearBits | setBits);
            case -2: return VFLG$scrollVisible = (short) (VFLG$scrollVisible & ~clearBits | setBits);
            case -1: return VFLG$scrollValue = (short) (VFLG$scrollValue & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * The public constructor builds the object with the boolean constructor, then runs the full
     * initialisation.
     */
    public TextBoxSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * The three counts are computed before anything can look up an offset, dependency or callback
     * number.
     */
    public TextBoxSkin(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
        FCNT$();
        // Of the behavior's inherited flags, only bit 0x40 is kept and bit 1 is set.
        VFLG$behavior = (short) (VFLG$behavior & 0x40 | 1);
    }

    public void postInit$() {
        super.postInit$();
        // Gives the text node its first content, fill and place once initialisation has finished.
        updateText();
    }

    // ---- the text node follows the control and the skin's fills, font and offsets ----

    public void onReplace$textInputControl(TextInputControl oldControl, TextInputControl newControl) {
        // Moves the five watches of the shown text, prompt, focus, caret and anchor to the new
        // control, then shows its text; with a null new control updateText shows empty content.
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

    /**
     * The width offset is asked of each region instance, while padding uses the class offset; a
     * null side gets offset 0.
     */
    public void onReplace$textRegion(Region oldValue, Region newValue) {
        super.onReplace$textRegion(oldValue, newValue);
        FXBase.switchDependence$(this, oldValue, oldValue == null ? 0 : oldValue.getVOFF$width(), newValue,
                newValue == null ? 0 : newValue.getVOFF$width(), DEP$textRegion$_$width);
        FXBase.switchDependence$(this, oldValue, Region.VOFF$padding, newValue, Region.VOFF$padding, DEP$textRegion$_$padding);
        updateText();
    }

    /**
     * A new text node gets every value from the skin at once.
     */
    public void onReplace$text(Text oldValue, Text newValue) {
        super.onReplace$text(oldValue, newValue);
        updateText();
    }

    public void onReplace$font(Font oldValue, Font newValue) {
        super.onReplace$font(oldValue, newValue);
        updateText();
    }

    /**
     * These fills and offsets are not passed to a superclass here; each change just refreshes the
     * text node.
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

    public void onReplace$textTranslateY(float oldValue, float newValue) {
        updateText();
    }

    public void onReplace$textLeft(float oldValue, float newValue) {
        super.onReplace$textLeft(oldValue, newValue);
        updateText();
    }

    /** The prompt text shows while the box is empty and not focused. */
    static boolean showingPrompt(TextInputControlSkinBase skin) {
        // False with no control; true when the raw text is null or empty and the control is not
        // focused, so focusing an empty box hides the prompt.
        final TextInputControl control = skin.get$textInputControl();
        final String raw = control != null ? control.get$rawText() : null;
        return control != null && (raw == null || raw.length() == 0) && !control.get$focused();
    }

    /**
     * Content is empty with no control, the prompt while showingPrompt holds, otherwise the raw
     * text.
     */
    private void updateText() {
        final TextInputControl control = get$textInputControl();
        final String content = control == null ? "" : showingPrompt(this) ? control.get$promptText() : control.get$rawText();
        showText(this, content, get$TextBoxSkin$multiline());
        // A multiline box asks for a new layout after each refresh, since a change of text height
        // can show or hide the scroll bar.
        if (get$TextBoxSkin$multiline()) {
            requestLayout();
        }
    }

    /**
     * Gives a skin's text node its place (textLeft, the padding's top, moved by
     * textTranslateX/Y), its font, fill and content, its wrapping width when multiline, and the
     * selection, drawn in the highlight text fill while the box has the focus.
     */
    static void showText(TextInputControlSkinBase skin, String content, boolean multiline) {
        // Without a text node there is nothing to update.
        final Text text = skin.get$text();
        if (text == null) {
            return;
        }
        final TextInputControl control = skin.get$textInputControl();
        final Region region = skin.get$textRegion();
        final Insets padding = region != null ? region.get$padding() : null;
        final boolean prompt = showingPrompt(skin);
        // The origin is set to TOP each time, so y is the top of the first line.
        text.set$textOrigin(TextOrigin.TOP);
        text.set$x(skin.get$textLeft());
        // y starts at the region's top padding, or 0 without padding or region.
        text.set$y(padding != null ? padding.get$top() : 0.0F);
        if (skin.get$font() != null) {
            text.set$font(skin.get$font());
        }
        // The prompt uses promptTextFill and the real text textFill.
        text.set$fill(prompt ? skin.get$promptTextFill() : skin.get$textFill());
        text.set$content(content != null ? content : "");
        text.set$layoutX(skin.get$textTranslateX());
        text.set$layoutY(skin.get$textTranslateY());
        // Region width 200 with left and right padding 4 gives a wrapping width of 192; a
        // single-line box always gets 0, and a negative result is raised to 0.
        final float wrap = multiline && region != null
                ? region.get$width() - (padding != null ? padding.get$left() + padding.get$right() : 0.0F) : 0.0F;
        text.set$wrappingWidth(Math.max(0.0F, wrap));
        // The caret and the anchor are both passed through translateCaretPosition before they mark
        // the selection; without a control both are 0.
        final int dot = control != null ? skin.translateCaretPosition(control.get$dot()) : 0;
        final int mark = control != null ? skin.translateCaretPosition(control.get$mark()) : 0;
        final boolean focused = control != null && control.get$focused();
        // dot 7 and mark 3 select from 3 to 7 in either order; while the prompt shows both ends
        // are -1.
        text.set$impl_selectionStart(prompt ? -1 : Math.min(dot, mark));
        text.set$impl_selectionEnd(prompt ? -1 : Math.max(dot, mark));
        // The selection uses the highlight fill only while focused, otherwise the plain text fill.
        text.set$impl_selectionFill(focused ? skin.get$highlightTextFill() : skin.get$textFill());
    }

    /**
     * Keeps the caret in view: sideways as for every text input, and up and down in a multiline
     * box, whose scroll bar then follows the text.
     */
    @Protected
    public void updateCaretOff() {
        // The superclass keeps the sideways offset; the rest runs only for a multiline box that
        // has a caret and a text region.
        super.updateCaretOff();
        if (!get$TextBoxSkin$multiline() || get$caret() == null || get$textRegion() == null) {
            return;
        }
        final Bounds caret = get$caret().get$layoutBounds();
        if (caret == null) {
            return;
        }
        // The visible band runs from the region's top padding down to its height less the bottom
        // padding.
        final Insets padding = get$textRegion().get$padding();
        final float top = padding != null ? padding.get$top() : 0.0F;
        final float bottom = get$textRegion().get$height() - (padding != null ? padding.get$bottom() : 0.0F);
        // Caret bounds are in text coordinates, so adding textTranslateY gives where the caret
        // shows in the region.
        final float minY = caret.get$minY() + get$textTranslateY();
        final float maxY = caret.get$maxY() + get$textTranslateY();
        float dy = 0.0F;
        // Example: top 5, bottom 95, caret from 90 to 105 after translation, so maxY exceeds
        // bottom and dy is -10. A caret above the band is moved down by the gap instead; a band
        // with bottom not below top is not used for scrolling down.
        if (minY < top) {
            dy = top - minY;
        } else if (maxY > bottom && bottom > top) {
            dy = bottom - maxY;
        }
        if (dy != 0.0F) {
            // The translation never goes above 0, so the first line is never pushed below the top
            // padding.
            float ty = Math.min(0.0F, get$textTranslateY() + dy);
            final ScrollBar bar = get$TextBoxSkin$scroll();
            if (bar != null) {
                // no further than the scroll bar reaches
                $doNotUpdateTransY = true;
                try {
                    bar.set$value(-ty);
                } finally {
                    $doNotUpdateTransY = false;
                }
                // The translation is read back from the bar so text and bar end up at the same
                // offset.
                ty = -bar.get$value();
            }
            // Without a bar the computed translation is applied as it stands.
            set$textTranslateY(ty);
        }
    }

    /**
     * The text node. Its values are given by the skin as they change (see updateText); the
     * object's own defaults are taken first.
     */
    @Protected
    public Text createTextNode() {
        // Built as an object literal like the behavior, with textOrigin and managed marked before
        // the default loop.
        final Text text = new Text(true);
        text.initVars$();
        text.varChangeBits$(Text.VOFF$textOrigin, -1, 8);
        text.varChangeBits$(Node.VOFF$managed, -1, 8);
        final int count = text.count$();
        final short[] map = GETMAP$Text$ObjLit$49();
        for (int i = 0; i < count; i++) {
            text.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                // managed false keeps the parent's layout from placing the node, so showText alone
                // sets its position.
                case 1: text.set$textOrigin(TextOrigin.TOP); break;
                case 2: text.set$managed(false); break;
                default: text.applyDefaults$(i); break;
            }
        }
        text.complete$();
        return text;
    }

    /**
     * 0 when there are no font metrics, which turns line and page moves into no movement.
     */
    private float lineHeight() {
        final FontMetrics metrics = get$fontMetrics();
        return metrics != null ? metrics.get$lineHeight() : 0.0F;
    }

    /** A multiline box is as high as its lines; a single-line box one line. */
    @Protected
    public float getMinHeight() {
        // For a multiline box the extra lines are added to the superclass's minimum.
        if (!get$TextBoxSkin$multiline()) {
            return super.getMinHeight();
        }
        final float lines = get$textBox() != null && get$textBox().get$lines() > 0 ? get$textBox().get$lines() : 1.0F;
        return super.getMinHeight() + lineHeight() * (lines - 1);
    }

    /**
     * Both kinds of box may grow and shrink sideways; only a multiline box may also change height
     * and fill vertically.
     */
    @Protected
    public Priority getHGrow() {
        return Priority.SOMETIMES;
    }

    @Protected
    public Priority getVGrow() {
        return get$TextBoxSkin$multiline() ? Priority.SOMETIMES : Priority.NEVER;
    }

    @Protected
    public Priority getHShrink() {
        return Priority.SOMETIMES;
    }

    @Protected
    public Priority getVShrink() {
        return get$TextBoxSkin$multiline() ? Priority.SOMETIMES : Priority.NEVER;
    }

    @Protected
    public boolean getHFill() {
        return true;
    }

    @Protected
    public boolean getVFill() {
        return get$TextBoxSkin$multiline();
    }

    /**
     * The text region fills the skin inside its padding, less the scroll bar's width at the right
     * when the text is taller than the region; the scroll bar ranges over the hidden height.
     */
    @Protected
    public void doLayout() {
        // Width and height inside the skin's padding; with width 300 and left and right padding 10
        // the inner width is 280.
        final Insets padding = get$padding();
        final float left = padding != null ? padding.get$left() : 0.0F;
        final float top = padding != null ? padding.get$top() : 0.0F;
        final float right = padding != null ? padding.get$right() : 0.0F;
        final float bottom = padding != null ? padding.get$bottom() : 0.0F;
        final float w = get$width() - left - right;
        final float h = get$height() - top - bottom;
        final ScrollBar bar = get$TextBoxSkin$scroll();
        float barWidth = 0.0F;
        // The bar is sized only when bar, text node and text region all exist.
        if (bar != null && get$text() != null && get$textRegion() != null) {
            final Insets tp = get$textRegion().get$padding();
            // Example: inner height 100 and region padding 5 above and below leave 90 shown; text
            // 150 high hides 60, so the bar runs from 0 to 60 and its visible amount is 60 times
            // 90/150, that is 36.
            final float shown = h - (tp != null ? tp.get$top() + tp.get$bottom() : 0.0F);
            final Bounds tb = get$text().get$layoutBounds();
            final float textHeight = tb != null ? tb.get$height() : 0.0F;
            // Text no taller than the shown height hides nothing and leaves the bar invisible.
            final float hidden = Math.max(0.0F, textHeight - shown);
            bar.set$visible(hidden > 0.0F);
            bar.set$min(0.0F);
            bar.set$max(hidden);
            bar.set$visibleAmount(textHeight > 0 ? hidden * Math.min(1.0F, shown / textHeight) : 0.0F);
            // One arrow step is one line and one page step the shown height, never less than a
            // line.
            bar.set$unitIncrement(lineHeight());
            bar.set$blockIncrement(Math.max(lineHeight(), shown));
            // When the text shrinks, the bar's value and the text's translation are both cut back
            // to the new hidden height, so no empty space is scrolled into view.
            if (bar.get$value() > hidden) {
                bar.set$value(hidden);
            }
            if (-get$textTranslateY() > hidden) {
                set$textTranslateY(-hidden);
            }
            // A visible bar is placed at the right edge at its preferred width and full inner
            // height.
            if (bar.get$visible()) {
                barWidth = Container.getNodePrefWidth(bar);
                Container.layoutNode(bar, left + w - barWidth, top, barWidth, h);
            }
        }
        // The text region takes the rest of the width, never less than 0.
        Container.layoutNode(get$textRegion(), left, top, Math.max(0.0F, w - barWidth), h);
    }

    // ---- moving the caret by lines and pages ----

    private float caretCenterX() {
        // Middle of the caret's bounds, 11 for a caret from 10 to 12; 0 when there is no caret.
        final Bounds b = get$caret() != null ? get$caret().get$layoutBounds() : null;
        return b != null ? (b.get$minX() + b.get$maxX()) / 2 : 0.0F;
    }

    private float caretCenterY() {
        final Bounds b = get$caret() != null ? get$caret().get$layoutBounds() : null;
        return b != null ? (b.get$minY() + b.get$maxY()) / 2 : 0.0F;
    }

    /** Puts (or, selecting, drags) the caret at the character at dy from the caret's middle. */
    private void moveCaretBy(float dy, boolean select) {
        // Line and page moves work only in a multiline box with a text node.
        if (!get$TextBoxSkin$multiline() || get$text() == null) {
            return;
        }
        // The target point is built as an object literal: x at the caret's middle, y moved by dy
        // but never above 0, so a move up from the first line stays on it.
        final Point2D point = new Point2D(true);
        point.initVars$();
        point.varChangeBits$(Point2D.VOFF$x, -1, 8);
        point.varChangeBits$(Point2D.VOFF$y, -1, 8);
        final int count = point.count$();
        final short[] map = GETMAP$javafx$geometry$Point2D();
        for (int i = 0; i < count; i++) {
            point.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1: point.set$x(caretCenterX()); break;
                case 2: point.set$y(Math.max(0.0F, caretCenterY() + dy)); break;
                default: point.applyDefaults$(i); break;
            }
        }
        point.complete$();
        // The point goes through translateCaretPosition before the hit test; without a hit the
        // caret stays where it is.
        final HitInfo hit = get$text().impl_hitTestChar(translateCaretPosition(point));
        if (hit != null) {
            positionCaret(hit, select);
        }
    }

    /** The height of the shown text, in whole lines, at least one. */
    private float pageHeight() {
        final float line = lineHeight();
        final Region region = get$textRegion();
        final Insets padding = region != null ? region.get$padding() : null;
        final float shown = region != null ? region.get$height() - (padding != null ? padding.get$top() + padding.get$bottom() : 0.0F) : 0.0F;
        return line > 0 ? Math.max(1.0F, (float) Math.floor(shown / line)) * line : shown;
    }

    /**
     * A line up or down is one line height from the caret's middle, without selecting.
     */
    @Public
    public void previousLine() {
        moveCaretBy(-lineHeight(), false);
    }

    @Public
    public void nextLine() {
        moveCaretBy(lineHeight(), false);
    }

    /**
     * The select variants move the same distances and extend the selection.
     */
    @Public
    public void selectPreviousLine() {
        moveCaretBy(-lineHeight(), true);
    }

    @Public
    public void selectNextLine() {
        moveCaretBy(lineHeight(), true);
    }

    /**
     * Page moves use pageHeight so the caret lands on a whole line.
     */
    @Public
    public void previousPage() {
        moveCaretBy(-pageHeight(), false);
    }

    @Public
    public void nextPage() {
        moveCaretBy(pageHeight(), false);
    }

    /** The start of the caret's line: after the newline before the caret. */
    private int lineStartIndex() {
        // The caret is clamped to the text's length; no control or no text counts as empty text
        // with the caret at 0.
        final TextInputControl control = get$textInputControl();
        final String raw = control != null && control.get$rawText() != null ? control.get$rawText() : "";
        final int dot = Math.max(0, Math.min(raw.length(), control != null ? control.get$dot() : 0));
        // In "ab\ncd" with the caret at 4, the last newline before it is at 2, so the line starts
        // at 3; with no newline before, -1 gives 0.
        return raw.lastIndexOf('\n', dot - 1) + 1;
    }

    /** The end of the caret's line: at the newline after the caret, or the end of the text. */
    private int lineEndIndex() {
        final TextInputControl control = get$textInputControl();
        final String raw = control != null && control.get$rawText() != null ? control.get$rawText() : "";
        final int dot = Math.max(0, Math.min(raw.length(), control != null ? control.get$dot() : 0));
        // In "ab\ncd" a caret at 1 finds the newline at 2; a caret at 4 finds none, so the end is
        // 5, the text's length.
        final int nl = raw.indexOf('\n', dot);
        return nl < 0 ? raw.length() : nl;
    }

    /**
     * positionCaret moves the caret alone; the select variants use selectPositionCaret to extend
     * the selection.
     */
    @Public
    public void lineStart() {
        if (get$textInputControl() != null) {
            get$textInputControl().positionCaret(lineStartIndex());
        }
    }

    @Public
    public void lineEnd() {
        if (get$textInputControl() != null) {
            get$textInputControl().positionCaret(lineEndIndex());
        }
    }

    @Public
    public void selectLineStart() {
        if (get$textInputControl() != null) {
            get$textInputControl().selectPositionCaret(lineStartIndex());
        }
    }

    @Public
    public void selectLineEnd() {
        if (get$textInputControl() != null) {
            get$textInputControl().selectPositionCaret(lineEndIndex());
        }
    }

    /** The mouse wheel: a multiline box scrolls its text a line up or down. */
    @Public
    public void scrollText(boolean forward) {
        // Only a visible bar scrolls, so a single-line box or text that fits ignores the wheel.
        final ScrollBar bar = get$TextBoxSkin$scroll();
        if (bar != null && bar.get$visible()) {
            // A step that is not positive falls back to the line height.
            final float step = bar.get$unitIncrement() > 0 ? bar.get$unitIncrement() : lineHeight();
            final float value = bar.get$value() + (forward ? step : -step);
            // Value 30, step 15 and max 60 give 45 going forward; from 55 forward the result is
            // clamped to 60, and going back below min stops at min.
            bar.set$value(Math.max(bar.get$min(), Math.min(bar.get$max(), value)));
        }
    }

    /**
     * Built on first call from the eighteen callback offsets in the same order as the cases of
     * applyDefaults$, then kept.
     */
    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior() {
        if (MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior == null) {
            MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior = FXBase.makeInitMap$(TextBoxBehavior.VCNT$(),
                    TextInputControlBehavior.VOFF$deleteChar, TextInputControlBehavior.VOFF$fnCaretAnim,
                    TextInputControlBehavior.VOFF$setCaretOpacity, TextInputControlBehavior.VOFF$getIndex,
                    TextInputControlBehavior.VOFF$setCaretBias, TextBoxBehavior.VOFF$previousLine, TextBoxBehavior.VOFF$nextLine,
                    TextBoxBehavior.VOFF$selectPreviousLine, TextBoxBehavior.VOFF$selectNextLine,
                    TextInputControlBehavior.VOFF$fnInputMethodTextChange, TextInputControlBehavior.VOFF$positionCaret,
                    TextBoxBehavior.VOFF$previousPage, TextBoxBehavior.VOFF$nextPage, TextBoxBehavior.VOFF$lineStart,
                    TextBoxBehavior.VOFF$lineEnd, TextBoxBehavior.VOFF$selectLineStart, TextBoxBehavior.VOFF$selectLineEnd,
                    TextBoxBehavior.VOFF$scrollText);
        }
        return MAP$com$sun$javafx$scene$control$behavior$TextBoxBehavior;
    }

    /**
     * Built on first call from the vertical and visible offsets of ScrollBar, then kept.
     */
    public static short[] GETMAP$ScrollBar$ObjLit$48() {
        if (MAP$ScrollBar$ObjLit$48 == null) {
            MAP$ScrollBar$ObjLit$48 = FXBase.makeInitMap$(ScrollBar.VCNT$(), ScrollBar.VOFF$vertical, Node.VOFF$visible);
        }
        return MAP$ScrollBar$ObjLit$48;
    }

    /**
     * Built on first call from the textOrigin and managed offsets, matching cases 1 and 2 in
     * createTextNode.
     */
    public static short[] GETMAP$Text$ObjLit$49() {
        if (MAP$Text$ObjLit$49 == null) {
            MAP$Text$ObjLit$49 = FXBase.makeInitMap$(Text.VCNT$(), Text.VOFF$textOrigin, Node.VOFF$managed);
        }
        return MAP$Text$ObjLit$49;
    }

    /**
     * Built on first call from the x and y offsets, matching cases 1 and 2 in moveCaretBy.
     */
    public static short[] GETMAP$javafx$geometry$Point2D() {
        if (MAP$javafx$geometry$Point2D == null) {
            MAP$javafx$geometry$Point2D = FXBase.makeInitMap$(Point2D.VCNT$(), Point2D.VOFF$x, Point2D.VOFF$y);
        }
        return MAP$javafx$geometry$Point2D;
    }
}
