/*
 * Holds the editing state shared by text controls and moves it between the edited text, the caret
 * and anchor, and the committed text. Selection and editing methods funnel into selectRange, which
 * clamps both ends to the edited text's length, and into replaceSelection, which rewrites the
 * edited text only when editable. A committed text that differs from the edited one overwrites it
 * and moves the caret to the end, so edits and outside sets stay in step. The TextInput mixin
 * supplies the input-method handler and popup positions, with its variables, dependency numbers
 * and function numbers placed after Control's; this class adds one function number that forwards
 * input-method events to the skin's behavior. CSS may set the font only until a font arrives some
 * other way, which fontSetByUser tracks.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.Theme;
import com.sun.stylesheet.css.Key;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.scene.control.behavior.TextInputControlBehavior;
import com.sun.javafx.scene.transfer.Clipboard;
import com.sun.stylesheet.Stylesheet;

import javafx.lang.Builtins;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.TextInput;
import javafx.scene.input.TextInput$Mixin;
import javafx.scene.text.Font;

/**
 * Base of the text controls. The user edits rawText, with the caret at dot and the selection
 * between mark and dot; commit() (Enter, or losing the focus) makes it the text.
 */
@Public
public abstract class TextInputControl extends Control implements FXObject, TextInput$Mixin {
    /**
     * Lazily computed count; the fifteen variables take the slots right after Control's.
     */
    private static int VCNT$ = -1;
    public static int VOFF$columns;
    public static int VOFF$text;
    public static int VOFF$promptText;
    public static int VOFF$selectOnFocus;
    public static int VOFF$editable;
    public static int VOFF$font;
    public static int VOFF$action;
    public static int VOFF$rawText;
    public static int VOFF$dot;
    public static int VOFF$mark;
    public static int VOFF$adjustingSelection;
    public static int VOFF$fontSetByUser;
    public static int VOFF$onInputMethodTextChanged;
    public static int VOFF$impl_popupPositionX;
    public static int VOFF$impl_popupPositionY;

    /**
     * columns, selectOnFocus and editable get 8, true and true from applyDefaults$, while text,
     * promptText and rawText start as empty strings.
     */
    public short VFLG$columns = 1;
    @Public @SourceName("columns") public float $columns;
    public short VFLG$text = 1;
    @Public @SourceName("text") public String $text = "";
    public short VFLG$promptText = 1;
    @Public @SourceName("promptText") public String $promptText = "";
    public short VFLG$selectOnFocus = 1;
    @Public @SourceName("selectOnFocus") public boolean $selectOnFocus;
    public short VFLG$editable = 1;
    @Public @SourceName("editable") public boolean $editable;
    public short VFLG$font = 1;
    @Public @SourceName("font") public Font $font;
    public short VFLG$action = 1;
    @Public @SourceName("action") public Function0<Void> $action;
    public short VFLG$rawText = 1;
    /**
     * selectRange keeps dot and mark between 0 and the length of rawText, and replaceSelection and
     * getSelectedText rely on that when they call substring.
     */
    @PublicReadable @ScriptPrivate @SourceName("rawText") public String $rawText = "";
    public short VFLG$dot = 1;
    @PublicReadable @ScriptPrivate @SourceName("dot") public int $dot;
    public short VFLG$mark = 1;
    @PublicReadable @ScriptPrivate @SourceName("mark") public int $mark;
    public short VFLG$adjustingSelection = 1;
    @PublicReadable @ScriptPrivate @SourceName("adjustingSelection") public boolean $adjustingSelection;
    public short VFLG$fontSetByUser = 1;
    @ScriptPrivate @SourceName("fontSetByUser") public boolean $fontSetByUser;
    /**
     * The three mixin variables start from TextInput's flags with bit 1 added, and their get and
     * set go through TextInput's static methods.
     */
    public short VFLG$onInputMethodTextChanged = (short) (TextInput.VFLG$onInputMethodTextChanged | 1);
    @Public @Inherited @SourceName("onInputMethodTextChanged") public Function1<Void, ? super InputMethodEvent> $onInputMethodTextChanged;
    public short VFLG$impl_popupPositionX = (short) (TextInput.VFLG$impl_popupPositionX | 1);
    @Public @Inherited @SourceName("impl_popupPositionX") public float $impl_popupPositionX;
    public short VFLG$impl_popupPositionY = (short) (TextInput.VFLG$impl_popupPositionY | 1);
    @Public @Inherited @SourceName("impl_popupPositionY") public float $impl_popupPositionY;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Control.VCNT$() + 15;
            VOFF$columns = VCNT$ - 15;
            VOFF$text = VCNT$ - 14;
            VOFF$promptText = VCNT$ - 13;
            VOFF$selectOnFocus = VCNT$ - 12;
            VOFF$editable = VCNT$ - 11;
            VOFF$font = VCNT$ - 10;
            VOFF$action = VCNT$ - 9;
            VOFF$rawText = VCNT$ - 8;
            VOFF$dot = VCNT$ - 7;
            VOFF$mark = VCNT$ - 6;
            VOFF$adjustingSelection = VCNT$ - 5;
            VOFF$fontSetByUser = VCNT$ - 4;
            VOFF$onInputMethodTextChanged = VCNT$ - 3;
            VOFF$impl_popupPositionX = VCNT$ - 2;
            VOFF$impl_popupPositionY = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }
    /**
     * Dependency and function numbers are laid out like slots, with Control's first and then the
     * TextInput mixin's; the mixin's starting numbers are kept in the two public fields below.
     */
    private static int DCNT$ = -1;
    private static int FCNT$ = -1;
    public static int DCNT$javafx$scene$input$TextInput;
    public static int FCNT$javafx$scene$input$TextInput;

    public static int DCNT$() {
        if (DCNT$ == -1) {
            DCNT$ = Control.DCNT$();
            DCNT$javafx$scene$input$TextInput = DCNT$;
            DCNT$ += TextInput.DCNT$();
        }
        return DCNT$;
    }

    /**
     * Reserves one number past the mixin's functions, so FCNT$ - 1 is this class's input-method
     * handler. If Control.FCNT$() is 10 and TextInput.FCNT$() is 4, the mixin starts at 10, the
     * total is 15 and the handler is 14.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = Control.FCNT$();
            FCNT$javafx$scene$input$TextInput = FCNT$;
            FCNT$ += TextInput.FCNT$() + 1;
        }
        return FCNT$;
    }

    public int DCNT$javafx$scene$input$TextInput() {
        return DCNT$javafx$scene$input$TextInput;
    }

    public int FCNT$javafx$scene$input$TextInput() {
        return FCNT$javafx$scene$input$TextInput;
    }

    /**
     * The input method events go to the behavior of the skin, which hands them to the skin.
     */
    public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
        // Checked before the mixin range, because FCNT$ - 1 also lies above the mixin's start and
        // would otherwise go to TextInput.
        if (number$ == FCNT$ - 1) {
            // With no skin, a behavior of another type, or a behavior without a handler, the event
            // is dropped; this branch always returns null.
            final Behavior behavior = get$skin() != null ? get$skin().get$behavior() : null;
            if (behavior instanceof TextInputControlBehavior && ((TextInputControlBehavior) behavior).get$fnInputMethodTextChange() != null) {
                ((TextInputControlBehavior) behavior).get$fnInputMethodTextChange().invoke((InputMethodEvent) arg1$);
            }
            return null;
        }
        // Numbers from the mixin's start upward go to TextInput, and lower ones to Control.
        if (number$ >= FCNT$javafx$scene$input$TextInput)
            return TextInput.invoke$(this, number$, arg1$, arg2$, args$);
        return super.invoke$(number$, arg1$, arg2$, args$);
    }

    public boolean update$(FXObject source$, int depNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        // Dependency numbers are split between the mixin and Control the same way as function
        // numbers.
        if (depNum$ >= DCNT$javafx$scene$input$TextInput)
            return TextInput.update$(this, source$, depNum$, startPos$, endPos$, newLength$, phase$);
        return super.update$(source$, depNum$, startPos$, endPos$, newLength$, phase$);
    }

    /**
     * In each of the three initialization steps, Control's work runs first and the mixin's second.
     */
    public void initVars$() {
        super.initVars$();
        TextInput.initVars$(this);
    }

    public void userInit$() {
        super.userInit$();
        TextInput.userInit$(this);
    }

    public void postInit$() {
        super.postInit$();
        TextInput.postInit$(this);
        // Only when font never received a value does it fall back to the theme's default font, or
        // to null when there is no theme.
        if (!Builtins.isInitialized(this, VOFF$font)) {
            final Theme theme = Theme.getTheme();
            set$font(theme != null ? theme.get$defaultFont() : null);
            // set$font's second invalidation (phase 94, which keeps bit 8 after masking) turns
            // fontSetByUser on. It is turned off here afterwards so that impl_cssSettable still
            // accepts -fx-font for the theme font.
            set$fontSetByUser(false);
        }
    }

    public float get$columns() {
        return $columns;
    }

    public float set$columns(float value) {
        if ((VFLG$columns & 0x200) != 0)
            restrictSet$(VFLG$columns);
        float oldValue$ = $columns;
        short flags$ = VFLG$columns;
        VFLG$columns |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$columns(97);
            $columns = value;
            invalidate$columns(94);
            onReplace$columns(oldValue$, value);
        }
        VFLG$columns = (short) ((VFLG$columns & ~7) | 1);
        return $columns;
    }

    public void invalidate$columns(int phase$) {
        int m$ = VFLG$columns & 7;
        if ((m$ & phase$) == m$) {
            VFLG$columns = (short) ((VFLG$columns & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$columns, phase$ & ~0x22);
        }
    }

    public void onReplace$columns(float o$, float n$) {
    }

    public String get$text() {
        return $text;
    }

    /**
     * Compared with Checks.equals instead of by reference, unlike font and action.
     */
    public String set$text(String value) {
        if ((VFLG$text & 0x200) != 0)
            restrictSet$(VFLG$text);
        String oldValue$ = $text;
        short flags$ = VFLG$text;
        VFLG$text |= 24;
        if (!Checks.equals(oldValue$, value) || (flags$ & 0x10) == 0) {
            invalidate$text(97);
            $text = value;
            invalidate$text(94);
            onReplace$text(oldValue$, value);
        }
        VFLG$text = (short) ((VFLG$text & ~7) | 1);
        return $text;
    }

    public void invalidate$text(int phase$) {
        int m$ = VFLG$text & 7;
        if ((m$ & phase$) == m$) {
            VFLG$text = (short) ((VFLG$text & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$text, phase$ & ~0x22);
        }
    }

    public void onReplace$text(String o$, String n$) {
        // A new text replaces what is being edited, with the caret after it.
        if (!Checks.equals(get$rawText(), n$)) {
            // A null text becomes an empty rawText, and the caret goes to its end with the
            // selection cleared. commit() sets text to rawText itself, so this branch is skipped
            // then and the caret stays where it was.
            set$rawText(n$ != null ? n$ : "");
            positionCaret(length());
        }
    }

    public String get$promptText() {
        return $promptText;
    }

    public String set$promptText(String value) {
        if ((VFLG$promptText & 0x200) != 0)
            restrictSet$(VFLG$promptText);
        String oldValue$ = $promptText;
        short flags$ = VFLG$promptText;
        VFLG$promptText |= 24;
        if (!Checks.equals(oldValue$, value) || (flags$ & 0x10) == 0) {
            invalidate$promptText(97);
            $promptText = value;
            invalidate$promptText(94);
            onReplace$promptText(oldValue$, value);
        }
        VFLG$promptText = (short) ((VFLG$promptText & ~7) | 1);
        return $promptText;
    }

    public void invalidate$promptText(int phase$) {
        int m$ = VFLG$promptText & 7;
        if ((m$ & phase$) == m$) {
            VFLG$promptText = (short) ((VFLG$promptText & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$promptText, phase$ & ~0x22);
        }
    }

    public void onReplace$promptText(String o$, String n$) {
    }

    public boolean get$selectOnFocus() {
        return $selectOnFocus;
    }

    public boolean set$selectOnFocus(boolean value) {
        if ((VFLG$selectOnFocus & 0x200) != 0)
            restrictSet$(VFLG$selectOnFocus);
        boolean oldValue$ = $selectOnFocus;
        short flags$ = VFLG$selectOnFocus;
        VFLG$selectOnFocus |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$selectOnFocus(97);
            $selectOnFocus = value;
            invalidate$selectOnFocus(94);
            onReplace$selectOnFocus(oldValue$, value);
        }
        VFLG$selectOnFocus = (short) ((VFLG$selectOnFocus & ~7) | 1);
        return $selectOnFocus;
    }

    public void invalidate$selectOnFocus(int phase$) {
        int m$ = VFLG$selectOnFocus & 7;
        if ((m$ & phase$) == m$) {
            VFLG$selectOnFocus = (short) ((VFLG$selectOnFocus & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$selectOnFocus, phase$ & ~0x22);
        }
    }

    public void onReplace$selectOnFocus(boolean o$, boolean n$) {
    }

    public boolean get$editable() {
        return $editable;
    }

    public boolean set$editable(boolean value) {
        if ((VFLG$editable & 0x200) != 0)
            restrictSet$(VFLG$editable);
        boolean oldValue$ = $editable;
        short flags$ = VFLG$editable;
        VFLG$editable |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$editable(97);
            $editable = value;
            invalidate$editable(94);
            onReplace$editable(oldValue$, value);
        }
        VFLG$editable = (short) ((VFLG$editable & ~7) | 1);
        return $editable;
    }

    public void invalidate$editable(int phase$) {
        int m$ = VFLG$editable & 7;
        if ((m$ & phase$) == m$) {
            VFLG$editable = (short) ((VFLG$editable & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$editable, phase$ & ~0x22);
        }
    }

    public void onReplace$editable(boolean o$, boolean n$) {
    }

    public Font get$font() {
        return $font;
    }

    /**
     * The font is compared by reference, unlike the string variables.
     */
    public Font set$font(Font value) {
        if ((VFLG$font & 0x200) != 0)
            restrictSet$(VFLG$font);
        Font oldValue$ = $font;
        short flags$ = VFLG$font;
        VFLG$font |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$font(97);
            $font = value;
            invalidate$font(94);
            onReplace$font(oldValue$, value);
        }
        VFLG$font = (short) ((VFLG$font & ~7) | 1);
        return $font;
    }

    /**
     * Besides the usual notification, a phase that still has bit 8 after clearing 0x22 marks the
     * font as set by the user: 94 gives 92 and does, 97 gives 65 and does not. So each font change
     * that passes the gate, including one arriving through a dependency with that phase, makes
     * impl_cssSettable refuse -fx-font until something clears the flag.
     */
    public void invalidate$font(int phase$) {
        int m$ = VFLG$font & 7;
        if ((m$ & phase$) == m$) {
            VFLG$font = (short) ((VFLG$font & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$font, phase$ & ~0x22);
            if (((phase$ & ~0x22) & 8) == 8) {
                set$fontSetByUser(true);
            }
        }
    }

    public void onReplace$font(Font o$, Font n$) {
    }

    public Function0<Void> get$action() {
        return $action;
    }

    public Function0<Void> set$action(Function0<Void> value) {
        if ((VFLG$action & 0x200) != 0)
            restrictSet$(VFLG$action);
        Function0<Void> oldValue$ = $action;
        short flags$ = VFLG$action;
        VFLG$action |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$action(97);
            $action = value;
            invalidate$action(94);
            onReplace$action(oldValue$, value);
        }
        VFLG$action = (short) ((VFLG$action & ~7) | 1);
        return $action;
    }

    public void invalidate$action(int phase$) {
        int m$ = VFLG$action & 7;
        if ((m$ & phase$) == m$) {
            VFLG$action = (short) ((VFLG$action & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$action, phase$ & ~0x22);
        }
    }

    public void onReplace$action(Function0<Void> o$, Function0<Void> n$) {
    }

    public String get$rawText() {
        return $rawText;
    }

    /**
     * Only the editing methods and generic slot access set rawText; its hook is empty, so text
     * stays unchanged until commit().
     */
    public String set$rawText(String value) {
        if ((VFLG$rawText & 0x200) != 0)
            restrictSet$(VFLG$rawText);
        String oldValue$ = $rawText;
        short flags$ = VFLG$rawText;
        VFLG$rawText |= 24;
        if (!Checks.equals(oldValue$, value) || (flags$ & 0x10) == 0) {
            invalidate$rawText(97);
            $rawText = value;
            invalidate$rawText(94);
            onReplace$rawText(oldValue$, value);
        }
        VFLG$rawText = (short) ((VFLG$rawText & ~7) | 1);
        return $rawText;
    }

    public void invalidate$rawText(int phase$) {
        int m$ = VFLG$rawText & 7;
        if ((m$ & phase$) == m$) {
            VFLG$rawText = (short) ((VFLG$rawText & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$rawText, phase$ & ~0x22);
        }
    }

    public void onReplace$rawText(String o$, String n$) {
    }

    public int get$dot() {
        return $dot;
    }

    public int set$dot(int value) {
        if ((VFLG$dot & 0x200) != 0)
            restrictSet$(VFLG$dot);
        int oldValue$ = $dot;
        short flags$ = VFLG$dot;
        VFLG$dot |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$dot(97);
            $dot = value;
            invalidate$dot(94);
            onReplace$dot(oldValue$, value);
        }
        VFLG$dot = (short) ((VFLG$dot & ~7) | 1);
        return $dot;
    }

    public void invalidate$dot(int phase$) {
        int m$ = VFLG$dot & 7;
        if ((m$ & phase$) == m$) {
            VFLG$dot = (short) ((VFLG$dot & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$dot, phase$ & ~0x22);
        }
    }

    public void onReplace$dot(int o$, int n$) {
    }

    public int get$mark() {
        return $mark;
    }

    public int set$mark(int value) {
        if ((VFLG$mark & 0x200) != 0)
            restrictSet$(VFLG$mark);
        int oldValue$ = $mark;
        short flags$ = VFLG$mark;
        VFLG$mark |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$mark(97);
            $mark = value;
            invalidate$mark(94);
            onReplace$mark(oldValue$, value);
        }
        VFLG$mark = (short) ((VFLG$mark & ~7) | 1);
        return $mark;
    }

    public void invalidate$mark(int phase$) {
        int m$ = VFLG$mark & 7;
        if ((m$ & phase$) == m$) {
            VFLG$mark = (short) ((VFLG$mark & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$mark, phase$ & ~0x22);
        }
    }

    public void onReplace$mark(int o$, int n$) {
    }

    public boolean get$adjustingSelection() {
        return $adjustingSelection;
    }

    /**
     * selectRange and replaceSelection turn this on before they change mark, dot or rawText and
     * off again afterwards.
     */
    public boolean set$adjustingSelection(boolean value) {
        if ((VFLG$adjustingSelection & 0x200) != 0)
            restrictSet$(VFLG$adjustingSelection);
        boolean oldValue$ = $adjustingSelection;
        short flags$ = VFLG$adjustingSelection;
        VFLG$adjustingSelection |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$adjustingSelection(97);
            $adjustingSelection = value;
            invalidate$adjustingSelection(94);
            onReplace$adjustingSelection(oldValue$, value);
        }
        VFLG$adjustingSelection = (short) ((VFLG$adjustingSelection & ~7) | 1);
        return $adjustingSelection;
    }

    public void invalidate$adjustingSelection(int phase$) {
        int m$ = VFLG$adjustingSelection & 7;
        if ((m$ & phase$) == m$) {
            VFLG$adjustingSelection = (short) ((VFLG$adjustingSelection & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$adjustingSelection, phase$ & ~0x22);
        }
    }

    public void onReplace$adjustingSelection(boolean o$, boolean n$) {
    }

    public boolean get$fontSetByUser() {
        return $fontSetByUser;
    }

    public boolean set$fontSetByUser(boolean value) {
        if ((VFLG$fontSetByUser & 0x200) != 0)
            restrictSet$(VFLG$fontSetByUser);
        boolean oldValue$ = $fontSetByUser;
        short flags$ = VFLG$fontSetByUser;
        VFLG$fontSetByUser |= 24;
        if (oldValue$ != value || (flags$ & 0x10) == 0) {
            invalidate$fontSetByUser(97);
            $fontSetByUser = value;
            invalidate$fontSetByUser(94);
            onReplace$fontSetByUser(oldValue$, value);
        }
        VFLG$fontSetByUser = (short) ((VFLG$fontSetByUser & ~7) | 1);
        return $fontSetByUser;
    }

    public void invalidate$fontSetByUser(int phase$) {
        int m$ = VFLG$fontSetByUser & 7;
        if ((m$ & phase$) == m$) {
            VFLG$fontSetByUser = (short) ((VFLG$fontSetByUser & ~7) | phase$ >> 4);
            notifyDependents$(VOFF$fontSetByUser, phase$ & ~0x22);
        }
    }

    public void onReplace$fontSetByUser(boolean o$, boolean n$) {
    }

    /**
     * TextInput keeps the flag handling for the mixin variables; this class only supplies the
     * field through getMixin$ and setMixin$ and the slot through getVOFF$.
     */
    public Function1<Void, ? super InputMethodEvent> get$onInputMethodTextChanged() {
        return TextInput.get$onInputMethodTextChanged(this);
    }

    public Function1<Void, ? super InputMethodEvent> set$onInputMethodTextChanged(Function1<Void, ? super InputMethodEvent> value) {
        return TextInput.set$onInputMethodTextChanged(this, value);
    }

    public void invalidate$onInputMethodTextChanged(int phase$) {
        TextInput.invalidate$onInputMethodTextChanged(this, phase$);
    }

    public void onReplace$onInputMethodTextChanged(Function1<Void, ? super InputMethodEvent> o$, Function1<Void, ? super InputMethodEvent> n$) {
        TextInput.onReplace$onInputMethodTextChanged(this, o$, n$);
    }

    public Function1<Void, ? super InputMethodEvent> getMixin$onInputMethodTextChanged() {
        return $onInputMethodTextChanged;
    }

    /**
     * A plain field write with no flag update or notification, unlike
     * set$onInputMethodTextChanged.
     */
    public Function1<Void, ? super InputMethodEvent> setMixin$onInputMethodTextChanged(Function1<Void, ? super InputMethodEvent> value) {
        return $onInputMethodTextChanged = value;
    }

    public int getVOFF$onInputMethodTextChanged() {
        return VOFF$onInputMethodTextChanged;
    }

    public float get$impl_popupPositionX() {
        return TextInput.get$impl_popupPositionX(this);
    }

    public float set$impl_popupPositionX(float value) {
        return TextInput.set$impl_popupPositionX(this, value);
    }

    public void invalidate$impl_popupPositionX(int phase$) {
        TextInput.invalidate$impl_popupPositionX(this, phase$);
    }

    public void onReplace$impl_popupPositionX(float o$, float n$) {
        TextInput.onReplace$impl_popupPositionX(this, o$, n$);
    }

    public float getMixin$impl_popupPositionX() {
        return $impl_popupPositionX;
    }

    public float setMixin$impl_popupPositionX(float value) {
        return $impl_popupPositionX = value;
    }

    public int getVOFF$impl_popupPositionX() {
        return VOFF$impl_popupPositionX;
    }

    public float get$impl_popupPositionY() {
        return TextInput.get$impl_popupPositionY(this);
    }

    public float set$impl_popupPositionY(float value) {
        return TextInput.set$impl_popupPositionY(this, value);
    }

    public void invalidate$impl_popupPositionY(int phase$) {
        TextInput.invalidate$impl_popupPositionY(this, phase$);
    }

    public void onReplace$impl_popupPositionY(float o$, float n$) {
        TextInput.onReplace$impl_popupPositionY(this, o$, n$);
    }

    public float getMixin$impl_popupPositionY() {
        return $impl_popupPositionY;
    }

    public float setMixin$impl_popupPositionY(float value) {
        return $impl_popupPositionY = value;
    }

    public int getVOFF$impl_popupPositionY() {
        return VOFF$impl_popupPositionY;
    }

    /**
     * The handler given to onInputMethodTextChanged is a Function1 bound to this object with
     * number FCNT$ - 1, which invoke$ routes to the behavior. The popup positions take TextInput's
     * defaults, and slots of this class without a case fall to Control.
     */
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
            case -15:
                set$columns(8.0F);
                return;
            case -12:
                set$selectOnFocus(true);
                return;
            case -11:
                set$editable(true);
                return;
            case -3:
                set$onInputMethodTextChanged(new Function1<Void, InputMethodEvent>(this, FCNT$ - 1));
                return;
            case -2:
                TextInput.applyDefaults$(this, varNum$);
                return;
            case -1:
                TextInput.applyDefaults$(this, varNum$);
                return;
            default:
                super.applyDefaults$(varNum$);
                return;
            }
        }
    }

    /**
     * Slot minus VCNT$ runs from -15 (columns) to -1 (impl_popupPositionY); primitive values are
     * boxed.
     */
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
        case -15:
            return (Object) get$columns();
        case -14:
            return get$text();
        case -13:
            return get$promptText();
        case -12:
            return (Object) get$selectOnFocus();
        case -11:
            return (Object) get$editable();
        case -10:
            return get$font();
        case -9:
            return get$action();
        case -8:
            return get$rawText();
        case -7:
            return (Object) get$dot();
        case -6:
            return (Object) get$mark();
        case -5:
            return (Object) get$adjustingSelection();
        case -4:
            return (Object) get$fontSetByUser();
        case -3:
            return get$onInputMethodTextChanged();
        case -2:
            return (Object) get$impl_popupPositionX();
        case -1:
            return (Object) get$impl_popupPositionY();
        default:
            return super.get$(varNum$);
        }
    }

    /**
     * Strings, fonts and functions are cast, so an object of another type throws
     * ClassCastException; numbers and booleans go through Util's converters. Every case calls the
     * typed setter, so onReplace$text still copies a new text into rawText.
     */
    public void set$(int varNum$, Object value$) {
        switch (varNum$ - VCNT$) {
        case -15:
            set$columns(Util.objectToFloat(value$));
            return;
        case -14:
            set$text((String) value$);
            return;
        case -13:
            set$promptText((String) value$);
            return;
        case -12:
            set$selectOnFocus(Util.objectToBoolean(value$));
            return;
        case -11:
            set$editable(Util.objectToBoolean(value$));
            return;
        case -10:
            set$font((Font) value$);
            return;
        case -9:
            set$action((Function0<Void>) value$);
            return;
        case -8:
            set$rawText((String) value$);
            return;
        case -7:
            set$dot(Util.objectToInt(value$));
            return;
        case -6:
            set$mark(Util.objectToInt(value$));
            return;
        case -5:
            set$adjustingSelection(Util.objectToBoolean(value$));
            return;
        case -4:
            set$fontSetByUser(Util.objectToBoolean(value$));
            return;
        case -3:
            set$onInputMethodTextChanged((Function1<Void, ? super InputMethodEvent>) value$);
            return;
        case -2:
            set$impl_popupPositionX(Util.objectToFloat(value$));
            return;
        case -1:
            set$impl_popupPositionY(Util.objectToFloat(value$));
            return;
        default:
            super.set$(varNum$, value$);
            return;
        }
    }

    /**
     * The range arguments are passed on only for slots this class does not own.
     */
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
        case -15:
            invalidate$columns(phase$);
            return;
        case -14:
            invalidate$text(phase$);
            return;
        case -13:
            invalidate$promptText(phase$);
            return;
        case -12:
            invalidate$selectOnFocus(phase$);
            return;
        case -11:
            invalidate$editable(phase$);
            return;
        case -10:
            invalidate$font(phase$);
            return;
        case -9:
            invalidate$action(phase$);
            return;
        case -8:
            invalidate$rawText(phase$);
            return;
        case -7:
            invalidate$dot(phase$);
            return;
        case -6:
            invalidate$mark(phase$);
            return;
        case -5:
            invalidate$adjustingSelection(phase$);
            return;
        case -4:
            invalidate$fontSetByUser(phase$);
            return;
        case -3:
            invalidate$onInputMethodTextChanged(phase$);
            return;
        case -2:
            invalidate$impl_popupPositionX(phase$);
            return;
        case -1:
            invalidate$impl_popupPositionY(phase$);
            return;
        default:
            super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            return;
        }
    }

    /**
     * Replaces the bits in mask$ with bits$ in the slot's flag; flag 0x1E with mask 7 and bits 1
     * gives 0x19.
     */
    public int varChangeBits$(int varNum$, int mask$, int bits$) {
        switch (varNum$ - VCNT$) {
        case -15:
            return VFLG$columns = (short) ((VFLG$columns & ~mask$) | bits$);
        case -14:
            return VFLG$text = (short) ((VFLG$text & ~mask$) | bits$);
        case -13:
            return VFLG$promptText = (short) ((VFLG$promptText & ~mask$) | bits$);
        case -12:
            return VFLG$selectOnFocus = (short) ((VFLG$selectOnFocus & ~mask$) | bits$);
        case -11:
            return VFLG$editable = (short) ((VFLG$editable & ~mask$) | bits$);
        case -10:
            return VFLG$font = (short) ((VFLG$font & ~mask$) | bits$);
        case -9:
            return VFLG$action = (short) ((VFLG$action & ~mask$) | bits$);
        case -8:
            return VFLG$rawText = (short) ((VFLG$rawText & ~mask$) | bits$);
        case -7:
            return VFLG$dot = (short) ((VFLG$dot & ~mask$) | bits$);
        case -6:
            return VFLG$mark = (short) ((VFLG$mark & ~mask$) | bits$);
        case -5:
            return VFLG$adjustingSelection = (short) ((VFLG$adjustingSelection & ~mask$) | bits$);
        case -4:
            return VFLG$fontSetByUser = (short) ((VFLG$fontSetByUser & ~mask$) | bits$);
        case -3:
            return VFLG$onInputMethodTextChanged = (short) ((VFLG$onInputMethodTextChanged & ~mask$) | bits$);
        case -2:
            return VFLG$impl_popupPositionX = (short) ((VFLG$impl_popupPositionX & ~mask$) | bits$);
        case -1:
            return VFLG$impl_popupPositionY = (short) ((VFLG$impl_popupPositionY & ~mask$) | bits$);
        default:
            return super.varChangeBits$(varNum$, mask$, bits$);
        }
    }

    /**
     * Defers initialization through the boolean constructor, then finishes it with
     * initialize$(true).
     */
    public TextInputControl() {
        this(false);
        initialize$(true);
    }

    public TextInputControl(boolean init$Complete) {
        super(init$Complete);
        // All three counts are computed here, so the static offsets and mixin starts exist before
        // any switch or invoke$ reads them.
        VCNT$();
        DCNT$();
        FCNT$();
    }

    /**
     * Control's own focus handling runs before the selection and commit steps.
     */
    public void onReplace$focused(boolean oldValue, boolean newValue) {
        super.onReplace$focused(oldValue, newValue);
        // Gaining the focus selects the whole text when selectOnFocus; losing it commits.
        if (newValue) {
            if (get$selectOnFocus()) {
                selectRange(0, length());
            }
        } else {
            // Focus loss commits even when nothing was edited; set$text then receives the same
            // string, and rawText and the caret are left alone.
            commit();
        }
    }

    @ScriptPrivate
    public int length() {
        // A null rawText counts as length 0, so the clamps in selectRange then pin both ends at 0.
        return get$rawText() != null ? get$rawText().length() : 0;
    }

    /**
     * Makes the edited text the control's text.
     */
    @Public
    public void commit() {
        // text receives the same String as rawText, so onReplace$text finds them equal and leaves
        // the caret and selection where they are.
        set$text(get$rawText());
    }

    /**
     * Moves the caret to pos (kept within the text) and clears the selection.
     */
    @Public
    public void positionCaret(int pos) {
        // Example: in "hello", positionCaret(9) leaves mark and dot both at 5.
        selectRange(pos, pos);
    }

    /**
     * Moves the caret to pos, selecting from the anchor (mark) to it.
     */
    @Public
    public void selectPositionCaret(int pos) {
        // The anchor stays at mark, so after selectRange(1, 3) a call with 5 gives mark 1 and dot
        // 5.
        selectRange(get$mark(), pos);
    }

    /**
     * Selects from anchor to caret; the caret (dot) ends at caret. Both are kept within the text.
     */
    @Public
    public void selectRange(int anchor, int caret) {
        // The length is read once, before either end is set.
        final int length = length();
        // adjustingSelection reads true from before mark changes until after dot has changed.
        set$adjustingSelection(true);
        // Each end is clamped to the range 0 through length: with length 5, selectRange(-2, 9)
        // gives mark 0 and dot 5.
        set$mark(Math.max(0, Math.min(anchor, length)));
        set$dot(Math.max(0, Math.min(caret, length)));
        set$adjustingSelection(false);
    }

    @Public
    public void selectAll() {
        // Mark goes to 0 and the caret to the end, as when the control gains the focus with
        // selectOnFocus on.
        selectRange(0, length());
    }

    /**
     * Replaces the selection (or inserts at the caret) with text, leaving the caret after it.
     * Nothing changes when the control is not editable.
     */
    @Public
    public void replaceSelection(String text) {
        // Checked first, so a read-only control keeps both its text and its selection.
        if (!get$editable()) {
            return;
        }
        final String raw = get$rawText() != null ? get$rawText() : "";
        // start and end put dot and mark in order, since the caret may sit before the anchor.
        final int start = Math.min(get$dot(), get$mark());
        final int end = Math.max(get$dot(), get$mark());
        // A null replacement inserts nothing, so the call only deletes the selection.
        final String inserted = text != null ? text : "";
        set$adjustingSelection(true);
        // Example: rawText "hello" with mark 1, dot 3 and text "XY" becomes "h" + "XY" + "lo" =
        // "hXYlo". Only rawText changes here; text waits for commit().
        set$rawText(raw.substring(0, start) + inserted + raw.substring(end));
        set$adjustingSelection(false);
        // Moves the caret to 1 + 2 = 3 in the example; positionCaret clears the selection and
        // clamps to the new length.
        positionCaret(start + inserted.length());
    }

    /**
     * Deletes the selection, or else the character before the caret; false when there is
     * nothing to delete or the control is not editable.
     */
    @Public
    public boolean deletePreviousChar() {
        // With no selection and the caret at 0, there is nothing before the caret to delete.
        if (!get$editable() || (get$dot() == get$mark() && get$dot() == 0)) {
            return false;
        }
        if (get$dot() == get$mark()) {
            // Turns the caret into a one-character selection: in "abc" with the caret at 2,
            // characters 1 to 2 are selected and removed, leaving "ac" with the caret at 1. An
            // existing selection is deleted as it stands.
            selectRange(get$dot() - 1, get$dot());
        }
        replaceSelection("");
        return true;
    }

    /**
     * Deletes the selection, or else the character after the caret.
     */
    @Public
    public boolean deleteNextChar() {
        // With no selection and the caret at the end, there is nothing after the caret to delete.
        if (!get$editable() || (get$dot() == get$mark() && get$dot() == length())) {
            return false;
        }
        if (get$dot() == get$mark()) {
            // In "abc" with the caret at 1, the character from 1 to 2 is removed and "ac" remains,
            // with the caret still at 1.
            selectRange(get$dot(), get$dot() + 1);
        }
        replaceSelection("");
        return true;
    }

    @ScriptPrivate
    public String getSelectedText() {
        // Empty when dot equals mark; a null rawText gives an empty string.
        final int start = Math.min(get$dot(), get$mark());
        final int end = Math.max(get$dot(), get$mark());
        return get$rawText() != null ? get$rawText().substring(start, end) : "";
    }

    /**
     * Places the selected text on the system clipboard.
     */
    @Public
    public void copy() {
        final Clipboard clipboard = Clipboard.getSystemClipboard();
        // With no clipboard or an empty selection, the clipboard is left as it was.
        if (clipboard != null && get$dot() != get$mark()) {
            clipboard.placeString(getSelectedText());
        }
    }

    @Public
    public void cut() {
        // Copies before deleting, since replaceSelection changes rawText and collapses the
        // selection. With no selection nothing is copied, and replaceSelection leaves the text
        // unchanged.
        if (get$editable()) {
            copy();
            replaceSelection("");
        }
    }

    /**
     * Replaces the selection with the text on the system clipboard.
     */
    @Public
    public void paste() {
        final Clipboard clipboard = Clipboard.getSystemClipboard();
        // Only string content is pasted, and replaceSelection still ignores it when the control is
        // not editable.
        if (clipboard != null && clipboard.hasString()) {
            replaceSelection(clipboard.getString());
        }
    }

    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        // Every text control returns the one script-level list, which adds a font key after
        // Control's keys.
        return TextInputControl.get$impl_CSS_KEYS();
    }

    /**
     * -fx-font applies unless the font was set by the user.
     */
    @Public
    public boolean impl_cssSet(String name, Object value) {
        // set$font turns fontSetByUser on through its invalidation, so clearing the flag must come
        // after it; that keeps CSS able to set the font again later.
        if (Checks.equals(name, "-fx-font")) {
            set$font((Font) value);
            set$fontSetByUser(false);
            return true;
        }
        return super.impl_cssSet(name, value);
    }

    @Public
    public boolean impl_cssSettable(String name) {
        // -fx-font is settable only while no font has come from elsewhere and the font variable is
        // not read-only; other names go to Control.
        if (Checks.equals(name, "-fx-font")) {
            return !get$fontSetByUser() && !Builtins.isReadOnly(this, VOFF$font);
        }
        return super.impl_cssSettable(name);
    }

    /**
     * Starts as the shared empty sequence, which get$impl_CSS_KEYS treats as not yet filled.
     */
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;

    /**
     * Created and given its defaults in the static block, so the key list is built when the class
     * is initialized.
     */
    public static TextInputControl$Script $script$javafx$scene$control$TextInputControl$ = new TextInputControl$Script(false);
    static {
        $script$javafx$scene$control$TextInputControl$.initialize$(false);
        $script$javafx$scene$control$TextInputControl$.applyDefaults$();
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // Fills lazily, while the field is still empty and bit 0x100 of the script flag is set:
        // after size$impl_CSS_KEYS, a field that is still empty becomes a SequenceRef onto the
        // script object's slot.
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence && (TextInputControl$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
            size$impl_CSS_KEYS();
            if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                $impl_CSS_KEYS = new SequenceRef<Key>(TypeInfo.getTypeInfo(), $script$javafx$scene$control$TextInputControl$, TextInputControl$Script.VOFF$impl_CSS_KEYS);
            }
        }
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int index$) {
        // Reads the field as it stands, without the lazy fill in get$impl_CSS_KEYS.
        return $impl_CSS_KEYS.get(index$);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    public static void invalidate$impl_CSS_KEYS(int startPos$, int endPos$, int newLength$, int phase$) {
        // Dependents are notified only when bit 0x10 of the script flag is set. The hook runs only
        // for a phase with bit 8, a non-negative start and both bits of 0x18 set in the flag.
        if ((TextInputControl$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$javafx$scene$control$TextInputControl$.notifyDependents$(TextInputControl$Script.VOFF$impl_CSS_KEYS, startPos$, endPos$, newLength$, phase$);
            if ((phase$ & 8) == 8 && startPos$ >= 0 && (TextInputControl$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                onReplace$impl_CSS_KEYS(startPos$, endPos$, newLength$);
            }
        }
    }

    public static void onReplace$impl_CSS_KEYS(int startPos$, int endPos$, int newLength$) {
    }

    /**
     * Holds the script-level key list impl_CSS_KEYS in the slot after Control's variables.
     */
    @Static
    @Public
    public static class TextInputControl$Script extends FXBase implements FXObject {
        private static int VCNT$ = -1;
        public static int VOFF$impl_CSS_KEYS;
        /**
         * A static flag shared by every script instance, read by the lazy fill and by
         * invalidate$impl_CSS_KEYS.
         */
        public static short VFLG$impl_CSS_KEYS = 129;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = Control.VCNT$() + 1;
                VOFF$impl_CSS_KEYS = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        /**
         * For the key-list slot, builds a list of Control's keys followed by a font key made with
         * Key.FONT from Stylesheet's INHERIT value, and stores it with Sequences.set.
         */
        public void applyDefaults$(int varNum$) {
            if (varTestBits$(varNum$, 56, 8)) {
                switch (varNum$ - VCNT$) {
                case -1:
                    ObjectArraySequence keys = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                    keys.add(Control.get$impl_CSS_KEYS());
                    keys.add(Key.FONT(Stylesheet.get$INHERIT()));
                    Sequences.set(this, VOFF$impl_CSS_KEYS, keys);
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    return;
                }
            }
        }

        /**
         * Slot VCNT$ - 1 maps to TextInputControl's static key-list methods; other slots go to
         * FXBase.
         */
        public Object get$(int varNum$) {
            switch (varNum$ - VCNT$) {
            case -1:
                return TextInputControl.get$impl_CSS_KEYS();
            default:
                return super.get$(varNum$);
            }
        }

        public Object elem$(int varNum$, int index$) {
            switch (varNum$ - VCNT$) {
            case -1:
                return TextInputControl.elem$impl_CSS_KEYS(index$);
            default:
                return super.elem$(varNum$, index$);
            }
        }

        public int size$(int varNum$) {
            switch (varNum$ - VCNT$) {
            case -1:
                return TextInputControl.size$impl_CSS_KEYS();
            default:
                return super.size$(varNum$);
            }
        }

        public void seq$(int varNum$, Object value$) {
            switch (varNum$ - VCNT$) {
            case -1:
                // Replaces the static list directly, including any SequenceRef it held.
                TextInputControl.$impl_CSS_KEYS = (Sequence) value$;
                return;
            default:
                super.seq$(varNum$, value$);
                return;
            }
        }

        public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
            switch (varNum$ - VCNT$) {
            case -1:
                TextInputControl.invalidate$impl_CSS_KEYS(startPos$, endPos$, newLength$, phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
            }
        }

        public int varChangeBits$(int varNum$, int mask$, int bits$) {
            switch (varNum$ - VCNT$) {
            case -1:
                // The flag is static, so the change is seen through every script instance.
                return VFLG$impl_CSS_KEYS = (short) ((VFLG$impl_CSS_KEYS & ~mask$) | bits$);
            default:
                return super.varChangeBits$(varNum$, mask$, bits$);
            }
        }

        /**
         * Computes the slot offset before the static block calls initialize$ and applyDefaults$.
         */
        public TextInputControl$Script(boolean init$Complete) {
            super(init$Complete);
            VCNT$();
        }
    }
}
