/*
 * Shows an on-screen keyboard popup that edits its own copy of a target text control's text and
 * writes it back on Done, or on Enter outside a multiline TextBox. Setting textBox, showing the
 * popup or changing mode runs init. init rebuilds thirty character keys and fourteen function
 * keys, numbers them in the order they are created and links their arrow-key neighbours by those
 * numbers. Each key's action is a Function0 whose number is dispatched by the invoke$ of either
 * the keyboard or the Key. Shared constants, colours and character tables live in static fields,
 * filled once through the nested script object.
 */
package com.sun.javafx.scene.control.tv;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.stage.Popup;
import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.lang.Duration;
import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.PasswordBox;
import javafx.scene.control.TextBox;
import javafx.scene.control.TextInputControl;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Paint;
import javafx.scene.paint.Stop;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.SVGPath;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.text.TextOrigin;
import javafx.stage.Stage;

/**
 * A virtual keyboard to enter data into {@code TextBox} and
 * {@code PasswordBox} controls.
 */
@Public
public class VirtualKeyboard extends Popup implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs. The instance switches subtract this field directly rather
     * than calling VCNT$(), so the dummy constructor calls VCNT$() before any of those switches
     * can be reached.
     */
    private static int VCNT$ = -1;
    /**
     * Offsets of this class's 22 variables, assigned by VCNT$() from count - 22 up to count - 1.
     * get$, set$, invalidate$, varChangeBits$ and applyDefaults$ recover the variable by
     * subtracting VCNT$, so mode is case -22 and textBox is case -1 in every switch.
     */
    public static int VOFF$VirtualKeyboard$mode;
    public static int VOFF$VirtualKeyboard$keys;
    public static int VOFF$VirtualKeyboard$vkTextBox;
    public static int VOFF$VirtualKeyboard$vkPasswordBox;
    public static int VOFF$VirtualKeyboard$vkTextInputControl;
    public static int VOFF$VirtualKeyboard$keyEnter;
    public static int VOFF$VirtualKeyboard$keyUppercase;
    public static int VOFF$VirtualKeyboard$keySpace;
    public static int VOFF$VirtualKeyboard$keySpecial;
    public static int VOFF$VirtualKeyboard$keyDel;
    public static int VOFF$VirtualKeyboard$keyUp;
    public static int VOFF$VirtualKeyboard$keyDown;
    public static int VOFF$VirtualKeyboard$keyLeft;
    public static int VOFF$VirtualKeyboard$keyRight;
    public static int VOFF$VirtualKeyboard$keyClear;
    public static int VOFF$VirtualKeyboard$keyDone;
    public static int VOFF$VirtualKeyboard$keyCancel;
    public static int VOFF$VirtualKeyboard$numKeys;
    public static int VOFF$VirtualKeyboard$keyLowercase;
    public static int VOFF$VirtualKeyboard$keyNumber;
    public static int VOFF$onCommit;
    public static int VOFF$textBox;
    /**
     * One flag word per variable. The low three bits are the state that each invalidate method
     * compares with a phase, and every setter leaves them at 1. The other bits are tested by the
     * bound getter, applyDefaults$ and the restrictSet$ checks. The starting values that differ
     * from 1 are keys at 129 (0x81), vkTextInputControl at 769 (0x301) and textBox at 65 (0x41).
     */
    public short VFLG$VirtualKeyboard$mode = 1;
    public short VFLG$VirtualKeyboard$keys = 129;
    public short VFLG$VirtualKeyboard$vkTextBox = 1;
    public short VFLG$VirtualKeyboard$vkPasswordBox = 1;
    /**
     * 769 is 0x301: bits 0x100 and 0x200 plus state 1. The getter recomputes only when 0x100 and
     * state bit 4 are both set. That first happens after applyDefaults$ invalidates with 65 and
     * then 92, which leaves the state at 5.
     */
    public short VFLG$VirtualKeyboard$vkTextInputControl = 769;
    public short VFLG$VirtualKeyboard$keyEnter = 1;
    public short VFLG$VirtualKeyboard$keyUppercase = 1;
    public short VFLG$VirtualKeyboard$keySpace = 1;
    public short VFLG$VirtualKeyboard$keySpecial = 1;
    public short VFLG$VirtualKeyboard$keyDel = 1;
    public short VFLG$VirtualKeyboard$keyUp = 1;
    public short VFLG$VirtualKeyboard$keyDown = 1;
    public short VFLG$VirtualKeyboard$keyLeft = 1;
    public short VFLG$VirtualKeyboard$keyRight = 1;
    public short VFLG$VirtualKeyboard$keyClear = 1;
    public short VFLG$VirtualKeyboard$keyDone = 1;
    public short VFLG$VirtualKeyboard$keyCancel = 1;
    public short VFLG$VirtualKeyboard$numKeys = 1;
    public short VFLG$VirtualKeyboard$keyLowercase = 1;
    public short VFLG$VirtualKeyboard$keyNumber = 1;
    public short VFLG$onCommit = 1;
    /**
     * 65 is 0x41. invalidate$textBox reads bit 0x40 to decide whether to call get$textBox after a
     * phase that carries bit 8.
     */
    public short VFLG$textBox = 65;

    // mode: lowercase, uppercase, number, or special character
    @ScriptPrivate
    @SourceName("mode")
    public int $VirtualKeyboard$mode;

    // Sequence for key navigation
    /**
     * initFocusTraversal treats positions 0–29 as three rows of ten keys (0–9, 10–19, 20–29).
     * These keys must already be here when it runs, because the special keys are appended after
     * them.
     */
    // the keys of the virtual keyboard
    @ScriptPrivate
    @SourceName("keys")
    public Sequence<? extends Key> $VirtualKeyboard$keys = TypeInfo.getTypeInfo().emptySequence;

    // the virtual keyboard's text box
    @ScriptPrivate
    @SourceName("vkTextBox")
    public TextBox $VirtualKeyboard$vkTextBox;

    // the virtual keyboard's password box
    @ScriptPrivate
    @SourceName("vkPasswordBox")
    public PasswordBox $VirtualKeyboard$vkPasswordBox;
    /**
     * Cache for the value computed in get$VirtualKeyboard$vkTextInputControl. Read it through that
     * getter, which refreshes it after textBox, vkTextBox or vkPasswordBox change. set$ with case
     * -18 writes this field with no flag change and no invalidation.
     */
    @ScriptPrivate
    @SourceName("vkTextInputControl")
    public TextInputControl $VirtualKeyboard$vkTextInputControl;

    // The following key definitions are convenience variables used to set up
    // the focus neighbor relationships. initFocusTraversal appends them to the
    // sequence of keys.
    // the ENTER key
    @ScriptPrivate
    @SourceName("keyEnter")
    public Key $VirtualKeyboard$keyEnter;

    // the UPPER CASE key
    @ScriptPrivate
    @SourceName("keyUppercase")
    public Key $VirtualKeyboard$keyUppercase;

    // the SPACE key
    @ScriptPrivate
    @SourceName("keySpace")
    public Key $VirtualKeyboard$keySpace;

    // the SPECIAL CHARACTER key
    @ScriptPrivate
    @SourceName("keySpecial")
    public Key $VirtualKeyboard$keySpecial;

    // the DEL key
    @ScriptPrivate
    @SourceName("keyDel")
    public Key $VirtualKeyboard$keyDel;
    /**
     * Arrow key at column 10, row 2. Its function 13 puts the caret of the keyboard's own box at
     * position 0.
     */
    @ScriptPrivate
    @SourceName("keyUp")
    public Key $VirtualKeyboard$keyUp;
    /**
     * Arrow key at column 10, row 3. Its function 14 puts the caret after the last character of
     * the keyboard's own text.
     */
    @ScriptPrivate
    @SourceName("keyDown")
    public Key $VirtualKeyboard$keyDown;
    /**
     * Arrow key at column 9, row 3. Its function 11 moves the caret one character to the left.
     */
    @ScriptPrivate
    @SourceName("keyLeft")
    public Key $VirtualKeyboard$keyLeft;
    /**
     * Arrow key at column 11, row 3. Its function 12 moves the caret one character to the right.
     */
    @ScriptPrivate
    @SourceName("keyRight")
    public Key $VirtualKeyboard$keyRight;

    // the CLEAR key
    @ScriptPrivate
    @SourceName("keyClear")
    public Key $VirtualKeyboard$keyClear;
    /**
     * The Done key spans columns 3 to 6 in row -1, above the character rows. Its function 9 calls
     * commit.
     */
    @ScriptPrivate
    @SourceName("keyDone")
    public Key $VirtualKeyboard$keyDone;

    // the CANCEL key
    @ScriptPrivate
    @SourceName("keyCancel")
    public Key $VirtualKeyboard$keyCancel;
    // Running counter used to hand out an index to every Key created
    @ScriptPrivate
    @SourceName("numKeys")
    public int $VirtualKeyboard$numKeys;

    // the LOWERCASE character key
    @ScriptPrivate
    @SourceName("keyLowercase")
    public Key $VirtualKeyboard$keyLowercase;
    /**
     * The 123 key sits in the left column, row 0. Its function 4 switches the layout to
     * NUMBER_MODE.
     */
    @ScriptPrivate
    @SourceName("keyNumber")
    public Key $VirtualKeyboard$keyNumber;
    /**
     * Called by commit after the text has been copied back. The default set in applyDefaults$ is
     * function 0 of this keyboard, which invoke$ answers with null and nothing else.
     */
    @Public
    @SourceName("onCommit")
    public Function0<Void> $onCommit;
    /**
     * The control being edited. Its setter reaches init through onReplace$textBox, and its runtime
     * type decides between the keyboard's text box and its password box. Cancel sets it to null.
     */
    @Public
    @SourceName("textBox")
    public TextInputControl $textBox;
    /**
     * Holds Popup.FCNT$() once FCNT$() has run. This class numbers its functions from this value,
     * so invoke$ subtracts it to get 0 to 14.
     */
    private static int FCNT$ = -1;
    /**
     * Initialisation maps built on first use by the matching GETMAP methods and reused afterwards.
     * Each entry gives, for one variable offset, the 1-based position of that variable's value in
     * an object literal, or 0 when the variable takes its default.
     */
    static short[] MAP$javafx$scene$paint$Stop;
    static short[] MAP$javafx$scene$paint$LinearGradient;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$Rectangle$ObjLit$66;
    static short[] MAP$Text$ObjLit$67;
    static short[] MAP$javafx$scene$shape$SVGPath;
    static short[] MAP$Key$ObjLit$68;
    static short[] MAP$javafx$scene$shape$Rectangle;
    static short[] MAP$com$sun$javafx$scene$control$tv$VirtualKeyboard$Key;
    static short[] MAP$VKTextBox$ObjLit$69;
    static short[] MAP$VKPasswordBox$ObjLit$70;
    /**
     * The default size (in pixels) of the virtual keyboard. The value is 640.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEYBOARD_WIDTH")
    public static int $KEYBOARD_WIDTH;
    /**
     * Height of the window rectangle built in create, and the height that showCentered centres.
     * The script's applyDefaults$ has no case for it, so it keeps this initializer value.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEYBOARD_HEIGHT")
    public static int $KEYBOARD_HEIGHT = 480;
    /**
     * Thirty characters, filled in by the script's applyDefaults$ case -26. init reads them row by
     * row, ten per row: index i lands in column i % 10 and row i / 10.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("lowerCaseKeys")
    public static Sequence<? extends String> $lowerCaseKeys = TypeInfo.String.emptySequence;
    /**
     * Shifted counterparts, used when mode equals UPPER_CASE_MODE. This table also has thirty
     * entries, so the character-key positions 0 to 29 that initFocusTraversal relies on hold in
     * this mode too.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("upperCaseKeys")
    public static Sequence<? extends String> $upperCaseKeys = TypeInfo.String.emptySequence;
    /**
     * Used in SPECIAL_CHAR_MODE. Its last two entries are single spaces, so in this mode the last
     * two keys of row 2 type a space, just as the Space key does.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("specialKeys")
    public static Sequence<? extends String> $specialKeys = TypeInfo.String.emptySequence;
    /**
     * Used in NUMBER_MODE: digits on the first row and symbols on the two rows below.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("numberKeys")
    public static Sequence<? extends String> $numberKeys = TypeInfo.String.emptySequence;
    /**
     * Several calculations depend on this value. init uses it for the row split (i / 10 and i %
     * 10). A Key uses it for its default up and down neighbours (index - 10 and index + 10).
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEYS_PER_ROW")
    public static int $KEYS_PER_ROW = 10;
    /**
     * A constant for specifying the lowercase text input mode.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("LOWER_CASE_MODE")
    public static int $LOWER_CASE_MODE;
    /**
     * A constant for specifying the uppercase text input mode.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("UPPER_CASE_MODE")
    public static int $UPPER_CASE_MODE;
    /**
     * A constant for specifying the special character text input mode.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("SPECIAL_CHAR_MODE")
    public static int $SPECIAL_CHAR_MODE;
    /**
     * The other three modes get 0, 1 and 2 from the script's applyDefaults$. init treats any mode
     * that matches none of upper, special or number as lowercase.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("NUMBER_MODE")
    public static int $NUMBER_MODE = 3;
    /**
     * Default height of every Key. key() never passes a height, so every key it builds is 35
     * pixels tall.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_HEIGHT")
    public static int $KEY_HEIGHT = 35;
    /**
     * Width of a one-column key. key() computes columns * 42 - (42 - 35), so a one-column key is
     * 35 wide and Space, which spans six columns, is 245 wide.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_WIDTH")
    public static int $KEY_WIDTH = 35;
    /**
     * Distance between the left edges of adjacent columns. With 35-pixel keys this leaves a
     * 7-pixel gap between neighbours, including between multi-column keys.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("HORIZONTAL_SPACING")
    public static int $HORIZONTAL_SPACING = 42;
    /**
     * Distance between the tops of adjacent rows. With 35-pixel keys this leaves 10 pixels between
     * rows.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("VERTICAL_SPACING")
    public static int $VERTICAL_SPACING = 45;
    /**
     * The arc size (in pixels) of the rounded corners.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("ARC")
    public static int $ARC;
    /**
     * x of column 0. Negative columns reach left of it: the mode keys at column -2 start at 115 -
     * 84 = 31, and the text boxes share that left edge.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_OFFSET_X")
    public static int $KEY_OFFSET_X = 115;
    /**
     * y of row 0. Row -1 (Clear, Done, Cancel) sits at 230, row 3 (Space, Enter and the lower
     * arrows) at 410, and the text boxes at 275 - 135 = 140.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_OFFSET_Y")
    public static int $KEY_OFFSET_Y = 275;
    /**
     * Stroke width of a focused key's rectangle, set in Key.onReplace$focused. An unfocused key
     * goes back to STROKE_WIDTH.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("FOCUS_WIDTH")
    public static int $FOCUS_WIDTH = 6;
    /**
     * Stroke width of the window rectangle and of every unfocused key.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("STROKE_WIDTH")
    public static int $STROKE_WIDTH = 3;
    /**
     * The window's stroke color.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("WINDOW_STROKE")
    public static Color $WINDOW_STROKE;
    /**
     * The window's fill color.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("WINDOW_FILL")
    public static Color $WINDOW_FILL;
    /**
     * Opacity of the window rectangle in create. Keys are built with opacity 1.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("WINDOW_OPACITY")
    public static float $WINDOW_OPACITY = 0.9F;
    /**
     * The character keys' fill color, which is a linear gradient.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("CHARACTER_KEY_FILL")
    public static Paint $CHARACTER_KEY_FILL;
    /**
     * The special keys' fill color, which is a linear gradient.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("SPECIAL_KEY_FILL")
    public static Paint $SPECIAL_KEY_FILL;
    /**
     * The pressed keys' fill color.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("ARMED_KEY_FILL")
    public static Paint $ARMED_KEY_FILL;
    /**
     * The keys' stroke color.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_STROKE")
    public static Color $KEY_STROKE;
    /**
     * The keys' focus color.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_FOCUS")
    public static Color $KEY_FOCUS;
    /**
     * The keys' font.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_FONT")
    public static Font $KEY_FONT;
    /**
     * Created while the class initialises. Every static field with an initializer is declared
     * above this line, so Java has already assigned 480, 10, 35 and the other constants when the
     * static block below runs.
     */
    public static VirtualKeyboard$Script $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$ = new VirtualKeyboard$Script(false);

    static {
        // Runs once per class load, before any VirtualKeyboard instance can be built. The static
        // default values themselves are the cases of VirtualKeyboard$Script.applyDefaults$.
        $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.initialize$(false);
        $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.applyDefaults$();
    }

    // assigns this class's variable offsets after the ones of Popup
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Worked example: if Popup.VCNT$() returned 100, count becomes 122, mode gets offset
            // 100 and textBox gets 121. The result is cached in VCNT$, so later calls skip this
            // block.
            int count = VCNT$ = Popup.VCNT$() + 22;
            VOFF$VirtualKeyboard$mode = count - 22;
            VOFF$VirtualKeyboard$keys = count - 21;
            VOFF$VirtualKeyboard$vkTextBox = count - 20;
            VOFF$VirtualKeyboard$vkPasswordBox = count - 19;
            VOFF$VirtualKeyboard$vkTextInputControl = count - 18;
            VOFF$VirtualKeyboard$keyEnter = count - 17;
            VOFF$VirtualKeyboard$keyUppercase = count - 16;
            VOFF$VirtualKeyboard$keySpace = count - 15;
            VOFF$VirtualKeyboard$keySpecial = count - 14;
            VOFF$VirtualKeyboard$keyDel = count - 13;
            VOFF$VirtualKeyboard$keyUp = count - 12;
            VOFF$VirtualKeyboard$keyDown = count - 11;
            VOFF$VirtualKeyboard$keyLeft = count - 10;
            VOFF$VirtualKeyboard$keyRight = count - 9;
            VOFF$VirtualKeyboard$keyClear = count - 8;
            VOFF$VirtualKeyboard$keyDone = count - 7;
            VOFF$VirtualKeyboard$keyCancel = count - 6;
            VOFF$VirtualKeyboard$numKeys = count - 5;
            VOFF$VirtualKeyboard$keyLowercase = count - 4;
            VOFF$VirtualKeyboard$keyNumber = count - 3;
            VOFF$onCommit = count - 2;
            VOFF$textBox = count - 1;
        }
        return VCNT$;
    }

    /**
     * Returns the total variable count, Popup's included. Loops such as the one in literal use
     * this count as their bound.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * Current mode, one of the four mode constants (0 to 3). Set it through
     * set$VirtualKeyboard$mode so that dependents are notified, and then run init to redraw the
     * keys; changeMode does both.
     */
    public int get$VirtualKeyboard$mode() {
        return $VirtualKeyboard$mode;
    }

    public int set$VirtualKeyboard$mode(int value) {
        int oldValue = $VirtualKeyboard$mode;
        short oldFlags = VFLG$VirtualKeyboard$mode;
        // Trace from state 1: invalidate(97) passes because 1 & 97 == 1 and moves the state to 6.
        // invalidate(94) then passes because 6 & 94 == 6 and moves it to 5. The last line of the
        // method resets the state to 1, while bits 0x18 set here stay set.
        VFLG$VirtualKeyboard$mode |= 0x18;
        // The body runs when the value differs or when the old flags lacked 0x10. Setting the same
        // value again after the first set only rewrites the flags.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            // The invalidations come on both sides of the store. Dependents are told with mask 65
            // (97 & ~0x22) while the field still holds the old value, and with mask 92 (94 &
            // ~0x22) once it holds the new one.
            invalidate$VirtualKeyboard$mode(97);
            $VirtualKeyboard$mode = value;
            invalidate$VirtualKeyboard$mode(94);
        }
        VFLG$VirtualKeyboard$mode = (short) (VFLG$VirtualKeyboard$mode & ~7 | 1);
        return $VirtualKeyboard$mode;
    }

    /**
     * This is the pattern every invalidate method here follows. It acts only when all state bits
     * are also present in the phase; it then stores phase >> 4 as the new state and notifies with
     * bits 0x20 and 0x02 cleared. Example: state 6 against phase 97 gives 6 & 97 == 0, so a second
     * 97 in a row is ignored.
     */
    public void invalidate$VirtualKeyboard$mode(int phase) {
        int state = VFLG$VirtualKeyboard$mode & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            VFLG$VirtualKeyboard$mode = (short) (VFLG$VirtualKeyboard$mode & ~7 | phase >> 4);
            notifyDependents$(VOFF$VirtualKeyboard$mode, phase & ~0x22);
        }
    }

    public TextBox get$VirtualKeyboard$vkTextBox() {
        return $VirtualKeyboard$vkTextBox;
    }

    /**
     * Same change test and two invalidations as set$VirtualKeyboard$mode. create calls this setter
     * each time the content default runs, so the box built there becomes one candidate for the
     * bound control.
     */
    public TextBox set$VirtualKeyboard$vkTextBox(TextBox box) {
        TextBox oldBox = $VirtualKeyboard$vkTextBox;
        short oldFlags = VFLG$VirtualKeyboard$vkTextBox;
        VFLG$VirtualKeyboard$vkTextBox |= 0x18;
        if (oldBox != box || (oldFlags & 0x10) == 0) {
            invalidate$VirtualKeyboard$vkTextBox(97);
            $VirtualKeyboard$vkTextBox = box;
            invalidate$VirtualKeyboard$vkTextBox(94);
        }
        VFLG$VirtualKeyboard$vkTextBox = (short) (VFLG$VirtualKeyboard$vkTextBox & ~7 | 1);
        return $VirtualKeyboard$vkTextBox;
    }

    public void invalidate$VirtualKeyboard$vkTextBox(int phase) {
        int state = VFLG$VirtualKeyboard$vkTextBox & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            VFLG$VirtualKeyboard$vkTextBox = (short) (VFLG$VirtualKeyboard$vkTextBox & ~7 | phase >> 4);
            int mask = phase & ~0x22;
            notifyDependents$(VOFF$VirtualKeyboard$vkTextBox, mask);
            // Changing the text box also invalidates the bound vkTextInputControl with the same
            // mask, so the getter picks it up on the next read.
            invalidate$VirtualKeyboard$vkTextInputControl(mask);
        }
    }

    public PasswordBox get$VirtualKeyboard$vkPasswordBox() {
        return $VirtualKeyboard$vkPasswordBox;
    }

    /**
     * Stores the PasswordBox built in create. It is the candidate chosen whenever textBox is a
     * PasswordBox.
     */
    public PasswordBox set$VirtualKeyboard$vkPasswordBox(PasswordBox box) {
        PasswordBox oldBox = $VirtualKeyboard$vkPasswordBox;
        short oldFlags = VFLG$VirtualKeyboard$vkPasswordBox;
        VFLG$VirtualKeyboard$vkPasswordBox |= 0x18;
        if (oldBox != box || (oldFlags & 0x10) == 0) {
            invalidate$VirtualKeyboard$vkPasswordBox(97);
            $VirtualKeyboard$vkPasswordBox = box;
            invalidate$VirtualKeyboard$vkPasswordBox(94);
        }
        VFLG$VirtualKeyboard$vkPasswordBox = (short) (VFLG$VirtualKeyboard$vkPasswordBox & ~7 | 1);
        return $VirtualKeyboard$vkPasswordBox;
    }

    public void invalidate$VirtualKeyboard$vkPasswordBox(int phase) {
        int state = VFLG$VirtualKeyboard$vkPasswordBox & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            VFLG$VirtualKeyboard$vkPasswordBox = (short) (VFLG$VirtualKeyboard$vkPasswordBox & ~7 | phase >> 4);
            int mask = phase & ~0x22;
            notifyDependents$(VOFF$VirtualKeyboard$vkPasswordBox, mask);
            // Same propagation as for vkTextBox: a change to either candidate makes the bound
            // control stale.
            invalidate$VirtualKeyboard$vkTextInputControl(mask);
        }
    }

    // bound: the password box when the target control is a PasswordBox, otherwise the text box
    public TextInputControl get$VirtualKeyboard$vkTextInputControl() {
        // Until a default or a set has touched bits 0x18, the getter only records bit 0x400 and
        // returns the field as it is. applyDefaults$ case -18 tests for that bit (within 0x440)
        // and calls this getter again to compute the first real value.
        if ((VFLG$VirtualKeyboard$vkTextInputControl & 0x18) == 0) {
            VFLG$VirtualKeyboard$vkTextInputControl |= 0x400;
        } else if ((VFLG$VirtualKeyboard$vkTextInputControl & 0x104) == 260) {
            short oldFlags = VFLG$VirtualKeyboard$vkTextInputControl;
            VFLG$VirtualKeyboard$vkTextInputControl = (short) (VFLG$VirtualKeyboard$vkTextInputControl & ~0x18 | 0);
            TextInputControl control;
            // Chosen by the runtime type of the edited control. A PasswordBox selects the
            // keyboard's password box; anything else, null included, selects the text box.
            if (get$textBox() instanceof PasswordBox) {
                control = get$VirtualKeyboard$vkPasswordBox();
            } else {
                control = get$VirtualKeyboard$vkTextBox();
            }
            TextInputControl result = control;
            VFLG$VirtualKeyboard$vkTextInputControl |= 0x200;
            // If an invalidation arrived during the computation and left the state with bit 4 set
            // and bit 1 clear, the old flags are restored. The result is then returned without
            // being cached, so the next read computes it again.
            if ((VFLG$VirtualKeyboard$vkTextInputControl & 5) == 4) {
                VFLG$VirtualKeyboard$vkTextInputControl = (short) oldFlags;
                return result;
            }
            // Otherwise state 1 and bits 0x18 are stored (0x19), and the result becomes the cached
            // value. For example, 0x305 becomes 0x319, which fails the 0x104 test until the next
            // invalidation.
            VFLG$VirtualKeyboard$vkTextInputControl = (short) (VFLG$VirtualKeyboard$vkTextInputControl & ~7 | 0x19);
            $VirtualKeyboard$vkTextInputControl = result;
        }
        return $VirtualKeyboard$vkTextInputControl;
    }

    public void invalidate$VirtualKeyboard$vkTextInputControl(int phase) {
        int state = VFLG$VirtualKeyboard$vkTextInputControl & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            // When the phase carries bit 8, the invalidation stops early while any input's flags
            // have bit 4 set and bit 1 clear. For example, between a setter's two invalidate calls
            // textBox is at state 6 (97 >> 4), and 6 & 5 == 4. A phase with bit 8 that arrives at
            // that moment is dropped here.
            if ((phase & 8) == 8 && ((VFLG$textBox & 5) == 4 || (VFLG$VirtualKeyboard$vkPasswordBox & 5) == 4
                    || (VFLG$VirtualKeyboard$vkTextBox & 5) == 4)) {
                return;
            }
            // Otherwise the new state is phase >> 4. After phase 65 and then phase 92 that gives 4
            // and then 5, which is exactly the recompute condition the getter tests.
            VFLG$VirtualKeyboard$vkTextInputControl = (short) (VFLG$VirtualKeyboard$vkTextInputControl & ~7 | phase >> 4);
            notifyDependents$(VOFF$VirtualKeyboard$vkTextInputControl, phase & ~0x22);
        }
    }

    public Function0<Void> get$onCommit() {
        return $onCommit;
    }

    public Function0<Void> set$onCommit(Function0<Void> function) {
        // When bit 0x200 is set in the flags, they are handed to restrictSet$ before the value is
        // stored.
        if ((VFLG$onCommit & 0x200) != 0) {
            restrictSet$(VFLG$onCommit);
        }
        Function0 oldFunction = $onCommit;
        short oldFlags = VFLG$onCommit;
        VFLG$onCommit |= 0x18;
        if (oldFunction != function || (oldFlags & 0x10) == 0) {
            invalidate$onCommit(97);
            $onCommit = function;
            invalidate$onCommit(94);
            // The hook runs only when the body runs, after the new function has been stored.
            onReplace$onCommit(oldFunction, function);
        }
        VFLG$onCommit = (short) (VFLG$onCommit & ~7 | 1);
        return $onCommit;
    }

    public void invalidate$onCommit(int phase) {
        int state = VFLG$onCommit & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            VFLG$onCommit = (short) (VFLG$onCommit & ~7 | phase >> 4);
            notifyDependents$(VOFF$onCommit, phase & ~0x22);
        }
    }

    /**
     * Empty hook. set$onCommit calls it after each effective change.
     */
    public void onReplace$onCommit(Function0<Void> oldFunction, Function0<Void> newFunction) {}

    public TextInputControl get$textBox() {
        return $textBox;
    }
/*
 * VirtualKeyboard allows the user to interact with an input control via an
 * on-screen keyboard instead of a physical keyboard.
 */


    public TextInputControl set$textBox(TextInputControl control) {
        // Same restrictSet$ gate as the other public setters, decided by bit 0x200.
        if ((VFLG$textBox & 0x200) != 0) {
            restrictSet$(VFLG$textBox);
        }
        TextInputControl oldValue = $textBox;
        short oldFlags = VFLG$textBox;
        VFLG$textBox |= 0x18;
        // Only propagate when the value changed or the variable was never initialized
        if (oldValue != control || (oldFlags & 0x10) == 0) {
            invalidate$textBox(97);
            $textBox = control;
            invalidate$textBox(94);
            // Every effective change of the edited control reaches init, which rebuilds the keys
            // and copies the new control's text into the keyboard's box. Setting null, as Cancel
            // does, still rebuilds the keys but copies no text.
            onReplace$textBox(oldValue, control);
        }
        // The state ends at 1 whichever branch was taken.
        VFLG$textBox = (short) (VFLG$textBox & ~7 | 1);
        return $textBox;
    }

    public void invalidate$textBox(int phase) {
        int state = VFLG$textBox & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            VFLG$textBox = (short) (VFLG$textBox & ~7 | phase >> 4);
            int dependentPhase = phase & ~0x22;
            notifyDependents$(VOFF$textBox, dependentPhase);
            // textBox feeds the bound vkTextInputControl, so every phase is passed on to it with
            // the same mask.
            invalidate$VirtualKeyboard$vkTextInputControl(dependentPhase);
            // When the phase carries bit 8 and bit 0x40 is set in the flags (the starting value 65
            // has it), the getter is read straight after the dependents have been notified.
            if ((dependentPhase & 8) == 8 && (VFLG$textBox & 0x40) == 64) {
                get$textBox();
            }
        }
    }

    /**
     * Ignores both arguments, because init reads textBox and mode from the fields. This is why the
     * same call also works from applyDefaults$ case -1, where old and new are the same object.
     */
    public void onReplace$textBox(TextInputControl oldValue, TextInputControl newValue) {
        init();
    }

    /**
     * Indexed read of Popup's content. init uses it to reach the window group that create placed
     * at position 0.
     */
    public Node elem$content(int index) {
        return $content.get(index);
    }

    /**
     * Size of Popup's content. It is 0 before the content default has run, and init checks it
     * before indexing.
     */
    public int size$content() {
        return $content.size();
    }

    /**
     * Gives each of this keyboard's variables its default during initialisation. The outer test
     * lets a variable through only when its flags pass varTestBits$ with mask 56 and value 8.
     * Inside, varNum - VCNT$ selects this class's variables, and any other number goes to the
     * content case or on to Popup.
     */
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                // mode starts at LOWER_CASE_MODE. It goes through the setter, so dependents see it
                // like any other change.
                case -22:
                    {
                        set$VirtualKeyboard$mode(get$LOWER_CASE_MODE());
                        return;
                    }
                // keys and the named key fields get no default value here; only their flags change
                // (0x18 cleared, 0x10 set). Their values come from init, which assigns the fields
                // directly.
                case -21:
                    VFLG$VirtualKeyboard$keys = (short) (VFLG$VirtualKeyboard$keys & ~0x18 | 0x10);
                    return;
                // The bound control is invalidated with 65 and then 92, which moves its state from
                // 1 to 4 and then to 5. If the getter was read earlier (bit 0x400) or bit 0x40 is
                // set, the value is computed right away.
                case -18:
                    invalidate$VirtualKeyboard$vkTextInputControl(65);
                    invalidate$VirtualKeyboard$vkTextInputControl(92);
                    if ((VFLG$VirtualKeyboard$vkTextInputControl & 0x440) != 0) {
                        get$VirtualKeyboard$vkTextInputControl();
                    }
                    return;
                case -17:
                    VFLG$VirtualKeyboard$keyEnter = (short) (VFLG$VirtualKeyboard$keyEnter & ~0x18 | 0x10);
                    return;
                case -16:
                    VFLG$VirtualKeyboard$keyUppercase = (short) (VFLG$VirtualKeyboard$keyUppercase & ~0x18 | 0x10);
                    return;
                case -15:
                    VFLG$VirtualKeyboard$keySpace = (short) (VFLG$VirtualKeyboard$keySpace & ~0x18 | 0x10);
                    return;
                case -14:
                    VFLG$VirtualKeyboard$keySpecial = (short) (VFLG$VirtualKeyboard$keySpecial & ~0x18 | 0x10);
                    return;
                case -13:
                    VFLG$VirtualKeyboard$keyDel = (short) (VFLG$VirtualKeyboard$keyDel & ~0x18 | 0x10);
                    return;
                case -12:
                    VFLG$VirtualKeyboard$keyUp = (short) (VFLG$VirtualKeyboard$keyUp & ~0x18 | 0x10);
                    return;
                case -11:
                    VFLG$VirtualKeyboard$keyDown = (short) (VFLG$VirtualKeyboard$keyDown & ~0x18 | 0x10);
                    return;
                case -10:
                    VFLG$VirtualKeyboard$keyLeft = (short) (VFLG$VirtualKeyboard$keyLeft & ~0x18 | 0x10);
                    return;
                case -9:
                    VFLG$VirtualKeyboard$keyRight = (short) (VFLG$VirtualKeyboard$keyRight & ~0x18 | 0x10);
                    return;
                case -8:
                    VFLG$VirtualKeyboard$keyClear = (short) (VFLG$VirtualKeyboard$keyClear & ~0x18 | 0x10);
                    return;
                case -7:
                    VFLG$VirtualKeyboard$keyDone = (short) (VFLG$VirtualKeyboard$keyDone & ~0x18 | 0x10);
                    return;
                case -6:
                    VFLG$VirtualKeyboard$keyCancel = (short) (VFLG$VirtualKeyboard$keyCancel & ~0x18 | 0x10);
                    return;
                case -5:
                    VFLG$VirtualKeyboard$numKeys = (short) (VFLG$VirtualKeyboard$numKeys & ~0x18 | 0x10);
                    return;
                case -4:
                    VFLG$VirtualKeyboard$keyLowercase = (short) (VFLG$VirtualKeyboard$keyLowercase & ~0x18 | 0x10);
                    return;
                case -3:
                    VFLG$VirtualKeyboard$keyNumber = (short) (VFLG$VirtualKeyboard$keyNumber & ~0x18 | 0x10);
                    return;
                case -2:
                    {
                        // Default onCommit handler; its body is dispatched through invoke$
                        set$onCommit(new Function0<Void>(this, FCNT$ + 0));
                        return;
                    }
                // textBox has no default value of its own. Its flags are marked and
                // onReplace$textBox is called with the current value, so init runs here even when
                // no control was supplied.
                case -1:
                    VFLG$textBox = (short) (VFLG$textBox & ~0x18 | 0x10);
                    onReplace$textBox($textBox, $textBox);
                    return;
                default:
                    // Popup's content defaults to a one-element sequence holding the window built
                    // by create. create also sets vkTextBox and vkPasswordBox, which invalidates
                    // the bound control.
                    if (Popup.VOFF$content == varNum) {
                        int contentOffset = Popup.VOFF$content;
                        ObjectArraySequence sequence = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
                        sequence.add(create());
                        Sequences.set(this, contentOffset, sequence);
                        return;
                    }
                    // Every variable not handled above keeps Popup's default.
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Dispatches the Function0 objects owned by this keyboard, numbered relative to FCNT$. 0 is
     * the default onCommit and 1 to 4 change the mode. 5 types a space and 6 handles Enter. 7 to
     * 10 are Del, Clear, Done and Cancel, and 11 to 14 are the arrows. key() picks these numbers
     * when it builds each function key.
     */
    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        switch (number - FCNT$) {
            // Default onCommit: does nothing and returns null.
            case 0:
                return null;
            case 1:
                changeMode(get$UPPER_CASE_MODE());
                return null;
            case 2:
                changeMode(get$LOWER_CASE_MODE());
                return null;
            case 3:
                changeMode(get$SPECIAL_CHAR_MODE());
                return null;
            case 4:
                changeMode($NUMBER_MODE);
                return null;
            case 5:
                enterText(" ");
                return null;
            case 6:
                // Enter starts a new line in a multiline text box and commits anywhere else.
                if (get$textBox() instanceof TextBox && ((TextBox) get$textBox()).get$multiline()) {
                    enterText("\n");
                } else {
                    commit();
                }
                return null;
            // Del removes the character before the caret in the keyboard's own box. The edited
            // control is left untouched until commit.
            case 7:
                if (get$VirtualKeyboard$vkTextInputControl() != null) {
                    get$VirtualKeyboard$vkTextInputControl().deletePreviousChar();
                }
                return null;
            // Clear empties the keyboard's own box by selecting all of its text and replacing the
            // selection with the empty string.
            case 8:
                if (get$VirtualKeyboard$vkTextInputControl() != null) {
                    get$VirtualKeyboard$vkTextInputControl().selectAll();
                    get$VirtualKeyboard$vkTextInputControl().replaceSelection("");
                }
                return null;
            // Done: commit copies the text back and runs onCommit. Unlike Cancel, this case makes
            // no call to hideAll.
            case 9:
                commit();
                return null;
            case 10:
                // Cancel leaves the edited control as it was.
                set$textBox(null);
                // hideAll runs after textBox has been cleared, so by this point init has already
                // rebuilt the keys with no control attached.
                hideAll();
                return null;
            // The four arrows share one path: moveCaret receives the relative number 11 to 14 and
            // picks the caret move from it.
            case 11:
            case 12:
            case 13:
            case 14:
                moveCaret(number - FCNT$);
                return null;
            default:
                // Numbers below this class's range belong to Popup.
                return super.invoke$(number, arg1, arg2, args);
        }
    }

    /**
     * Done: the edited control takes the keyboard's text and commits it, and onCommit runs.
     */
    @ScriptPrivate
    public void commit() {
        final TextInputControl control = get$textBox();
        final TextInputControl vk = get$VirtualKeyboard$vkTextInputControl();
        // No text is copied when either the target or the bound box is missing, but onCommit below
        // still runs.
        if (control != null && vk != null) {
            // Selecting all before replacing makes the copy a full overwrite. For example, a
            // target holding "abc" with keyboard text "abd" ends up as "abd", not "abcabd".
            control.selectAll();
            control.replaceSelection(vk.get$rawText());
            // This is the edited control's own commit, run only after its text has been replaced.
            control.commit();
        }
        // The callback runs after the copy, so it sees the target's new text.
        if (get$onCommit() != null) {
            get$onCommit().invoke();
        }
    }

    /**
     * The arrow keys move the caret of the keyboard's own text: left and right by a character, up
     * and down to the start and the end.
     */
    @ScriptPrivate
    public void moveCaret(int function) {
        final TextInputControl vk = get$VirtualKeyboard$vkTextInputControl();
        if (vk != null) {
            // Worked example with the caret at 5 in a 9-character text: 11 gives 4, 12 gives 6, 13
            // gives 0, and 14, the remaining case, gives 9.
            vk.positionCaret(function == 11 ? vk.get$dot() - 1 : function == 12 ? vk.get$dot() + 1 : function == 13 ? 0 : vk.length());
        }
    }

    @ScriptPrivate
    public void changeMode(int mode) {
        // The mode is stored first because init reads it to choose the character table.
        set$VirtualKeyboard$mode(mode);
        init();
    }

    /**
     * Returns Popup's function count plus the 15 numbers this class uses (0 to 14). The dummy
     * constructor calls it, so FCNT$ is set before any Function0 is created.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = Popup.FCNT$();
        }
        return FCNT$ + 15;
    }

    /**
     * Boxed, index-based read of this class's variables. mode and numKeys are wrapped in Integer,
     * the bound control is read through its getter, and keys and the named key fields are returned
     * straight from their fields.
     */
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -22:
                {
                    int mode = get$VirtualKeyboard$mode();
                    return new Integer(mode);
                }
            case -21:
                return $VirtualKeyboard$keys;
            case -20:
                return get$VirtualKeyboard$vkTextBox();
            case -19:
                return get$VirtualKeyboard$vkPasswordBox();
            case -18:
                return get$VirtualKeyboard$vkTextInputControl();
            case -17:
                return $VirtualKeyboard$keyEnter;
            case -16:
                return $VirtualKeyboard$keyUppercase;
            case -15:
                return $VirtualKeyboard$keySpace;
            case -14:
                return $VirtualKeyboard$keySpecial;
            case -13:
                return $VirtualKeyboard$keyDel;
            case -12:
                return $VirtualKeyboard$keyUp;
            case -11:
                return $VirtualKeyboard$keyDown;
            case -10:
                return $VirtualKeyboard$keyLeft;
            case -9:
                return $VirtualKeyboard$keyRight;
            case -8:
                return $VirtualKeyboard$keyClear;
            case -7:
                return $VirtualKeyboard$keyDone;
            case -6:
                return $VirtualKeyboard$keyCancel;
            case -5:
                {
                    int numKeys = $VirtualKeyboard$numKeys;
                    return new Integer(numKeys);
                }
            case -4:
                return $VirtualKeyboard$keyLowercase;
            case -3:
                return $VirtualKeyboard$keyNumber;
            case -2:
                return get$onCommit();
            case -1:
                return get$textBox();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Index-based write. keys, the named key fields and numKeys have no case here; init and the
     * Key defaults write those fields directly.
     */
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -22:
                {
                    // Util.objectToInt unboxes the value before the ordinary setter runs.
                    set$VirtualKeyboard$mode(Util.objectToInt(value));
                    return;
                }
            case -20:
                {
                    set$VirtualKeyboard$vkTextBox((TextBox) value);
                    return;
                }
            case -19:
                {
                    set$VirtualKeyboard$vkPasswordBox((PasswordBox) value);
                    return;
                }
            case -18:
                // Writes the bound control's cache directly, with no flag change and no
                // invalidation.
                $VirtualKeyboard$vkTextInputControl = (TextInputControl) value;
                return;
            case -2:
                {
                    set$onCommit((Function0) value);
                    return;
                }
            case -1:
                {
                    set$textBox((TextInputControl) value);
                    return;
                }
            default:
                super.set$(varNum, value);
                return;
        }
    }

    /**
     * Only the six variables that have invalidate methods are routed here; all others go to Popup.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -22:
                invalidate$VirtualKeyboard$mode(phase);
                return;
            case -20:
                invalidate$VirtualKeyboard$vkTextBox(phase);
                return;
            case -19:
                invalidate$VirtualKeyboard$vkPasswordBox(phase);
                return;
            case -18:
                invalidate$VirtualKeyboard$vkTextInputControl(phase);
                return;
            case -2:
                invalidate$onCommit(phase);
                return;
            case -1:
                invalidate$textBox(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    /**
     * Clears clearBits and then sets setBits in one variable's flags, and returns the new flags.
     * Example: flags 0x41 with clearBits 0x18 and setBits 0x10 become 0x51.
     */
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -22:
                return VFLG$VirtualKeyboard$mode = (short) (VFLG$VirtualKeyboard$mode & ~clearBits | setBits);
            case -21:
                return VFLG$VirtualKeyboard$keys = (short) (VFLG$VirtualKeyboard$keys & ~clearBits | setBits);
            case -20:
                return VFLG$VirtualKeyboard$vkTextBox = (short) (VFLG$VirtualKeyboard$vkTextBox & ~clearBits | setBits);
            case -19:
                return VFLG$VirtualKeyboard$vkPasswordBox = (short) (VFLG$VirtualKeyboard$vkPasswordBox & ~clearBits | setBits);
            case -18:
                return VFLG$VirtualKeyboard$vkTextInputControl = (short) (VFLG$VirtualKeyboard$vkTextInputControl & ~clearBits
                        | setBits);
            case -17:
                return VFLG$VirtualKeyboard$keyEnter = (short) (VFLG$VirtualKeyboard$keyEnter & ~clearBits | setBits);
            case -16:
                return VFLG$VirtualKeyboard$keyUppercase = (short) (VFLG$VirtualKeyboard$keyUppercase & ~clearBits | setBits);
            case -15:
                return VFLG$VirtualKeyboard$keySpace = (short) (VFLG$VirtualKeyboard$keySpace & ~clearBits | setBits);
            case -14:
                return VFLG$VirtualKeyboard$keySpecial = (short) (VFLG$VirtualKeyboard$keySpecial & ~clearBits | setBits);
            case -13:
                return VFLG$VirtualKeyboard$keyDel = (short) (VFLG$VirtualKeyboard$keyDel & ~clearBits | setBits);
            case -12:
                return VFLG$VirtualKeyboard$keyUp = (short) (VFLG$VirtualKeyboard$keyUp & ~clearBits | setBits);
            case -11:
                return VFLG$VirtualKeyboard$keyDown = (short) (VFLG$VirtualKeyboard$keyDown & ~clearBits | setBits);
            case -10:
                return VFLG$VirtualKeyboard$keyLeft = (short) (VFLG$VirtualKeyboard$keyLeft & ~clearBits | setBits);
            case -9:
                return VFLG$VirtualKeyboard$keyRight = (short) (VFLG$VirtualKeyboard$keyRight & ~clearBits | setBits);
            case -8:
                return VFLG$VirtualKeyboard$keyClear = (short) (VFLG$VirtualKeyboard$keyClear & ~clearBits | setBits);
            case -7:
                return VFLG$VirtualKeyboard$keyDone = (short) (VFLG$VirtualKeyboard$keyDone & ~clearBits | setBits);
            case -6:
                return VFLG$VirtualKeyboard$keyCancel = (short) (VFLG$VirtualKeyboard$keyCancel & ~clearBits | setBits);
            case -5:
                return VFLG$VirtualKeyboard$numKeys = (short) (VFLG$VirtualKeyboard$numKeys & ~clearBits | setBits);
            case -4:
                return VFLG$VirtualKeyboard$keyLowercase = (short) (VFLG$VirtualKeyboard$keyLowercase & ~clearBits | setBits);
            case -3:
                return VFLG$VirtualKeyboard$keyNumber = (short) (VFLG$VirtualKeyboard$keyNumber & ~clearBits | setBits);
            case -2:
                return VFLG$onCommit = (short) (VFLG$onCommit & ~clearBits | setBits);
            case -1:
                return VFLG$textBox = (short) (VFLG$textBox & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Two-step construction: the dummy constructor counts offsets and functions and prepares the
     * content flags before initialize$(true) runs.
     */
    public VirtualKeyboard() {
        this(false);
        initialize$(true);
    }

    public VirtualKeyboard(boolean dummy) {
        // VCNT$() and FCNT$() run right after Popup's constructor, so the static offsets and FCNT$
        // are known before any switch subtracts them.
        super(dummy);
        VCNT$();
        FCNT$();
        // content's flags keep only bit 0x40 of what they held and get 0x81 added, the same
        // starting pattern that keys has.
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
    }

    @Public
    public void show() {
        VirtualKeyboard self = this;
        // Popup's show runs first. init then rebuilds the keys and copies the current text, so
        // every showing starts in the current mode with the first key focused.
        super.show();
        init();
    }

    @Public
    public void showCentered() {
        VirtualKeyboard self = this;
        Object unused = null;
        Stage stage;
        // A Stage parent wins. Otherwise the stage is found through the edited control's scene,
        // and any missing link leaves stage null.
        if (get$parent() instanceof Stage) {
            stage = (Stage) get$parent();
        } else {
            Scene scene = get$textBox() != null ? get$textBox().get$scene() : null;
            stage = scene != null ? scene.get$stage() : null;
        }
        // Example: a 1280 x 720 stage at (100, 50) gives centerX = (1280 - 640) / 2 = 320 and
        // centerY = (720 - 480) / 2 = 120, so the popup is shown at (420, 170). Without a stage,
        // every stage term is 0.
        float centerX = ((stage != null ? stage.get$width() : 0.0F) - get$KEYBOARD_WIDTH()) / 2.0F;
        float centerY = ((stage != null ? stage.get$height() : 0.0F) - $KEYBOARD_HEIGHT) / 2.0F;
        show(centerX + (stage != null ? stage.get$x() : 0.0F), centerY + (stage != null ? stage.get$y() : 0.0F));
    }


    /**
     * Builds object as an object literal does: the variables the map numbers get the values in
     * that order (a sequence through Sequences.set), every other variable its default.
     */
    static <T extends FXObject> T literal(final T object, final short[] map, final Object... values) {
        object.initVars$();
        for (int varNum = 0; varNum < map.length; varNum++) {
            // First pass: every mapped variable's flags are reduced to exactly 8 (clearBits -1,
            // setBits 8) before any value is assigned.
            if (map[varNum] != 0) {
                object.varChangeBits$(varNum, -1, 8);
            }
        }
        // Second pass, in ascending offset order: each variable gets bit 8 and then either its
        // default or its literal value. The order matters for Key, whose bgColor default reads
        // defaultFill and whose neighbour defaults read index, both at lower offsets.
        for (int varNum = 0; varNum < object.count$(); varNum++) {
            object.varChangeBits$(varNum, 0, 8);
            // map holds 1-based positions into values. For the window rectangle, strokeWidth maps
            // to 1 and takes values[0], which is 3.0. map must have at least count$() entries.
            final Object value = map[varNum] != 0 ? values[map[varNum] - 1] : null;
            if (map[varNum] == 0) {
                object.applyDefaults$(varNum);
            } else if (value instanceof Sequence) {
                // A sequence value, such as a Group's content, goes in through Sequences.set
                // rather than set$.
                Sequences.set(object, varNum, (Sequence) value);
            } else {
                object.set$(varNum, value);
            }
        }
        // complete$ runs only once every variable has a value.
        object.complete$();
        return object;
    }

    /**
     * The keyboard window: a rounded panel holding the keyboard's own text box and password box
     * (init shows the one that matches the edited control) above the keys.
     */
    @ScriptPrivate
    public Node create() {
        // The window rectangle is 640 x 480, with corner arcs of 20 (ARC), stroke width 3 and
        // opacity 0.9. The values are listed in the order of the Rectangle init map.
        final Rectangle window = literal(new Rectangle(true), GETMAP$javafx$scene$shape$Rectangle(), (float) $STROKE_WIDTH,
                get$WINDOW_STROKE(), get$WINDOW_FILL(), $WINDOW_OPACITY, (float) get$KEYBOARD_WIDTH(), (float) $KEYBOARD_HEIGHT,
                (float) get$ARC(), (float) get$ARC());
        // One map serves both boxes: layoutX, layoutY and columns, in that order.
        final short[] boxMap = FXBase.makeInitMap$(VKTextBox.VCNT$(), Node.VOFF$layoutX, Node.VOFF$layoutY, TextInputControl.VOFF$columns);
        // boxLeft = 115 - 2 * 42 = 31, level with the mode keys. boxTop = 275 - 3 * 45 = 140,
        // three row steps above the first character row.
        final int boxLeft = $KEY_OFFSET_X - 2 * $HORIZONTAL_SPACING;
        final int boxTop = $KEY_OFFSET_Y - 3 * $VERTICAL_SPACING;
        // Both boxes are created and stored each time the content default runs. init then makes
        // exactly one of them visible.
        set$VirtualKeyboard$vkTextBox(literal(new VKTextBox(true), boxMap, (float) boxLeft, (float) boxTop, 30.0F));
        final short[] passwordMap = FXBase.makeInitMap$(VKPasswordBox.VCNT$(), Node.VOFF$layoutX, Node.VOFF$layoutY, TextInputControl.VOFF$columns);
        set$VirtualKeyboard$vkPasswordBox(literal(new VKPasswordBox(true), passwordMap, (float) boxLeft, (float) boxTop, 30.0F));
        // An all-zero map gives the keys group only default values. init fills its content with
        // the keys later.
        final Group keys = literal(new Group(true), new short[Group.VCNT$()]);
        final ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(4, TypeInfo.<Node>getTypeInfo());
        nodes.add(window);
        nodes.add(get$VirtualKeyboard$vkTextBox());
        nodes.add(get$VirtualKeyboard$vkPasswordBox());
        // init relies on this order: it expects the keys group at index 3 of this group's content.
        nodes.add(keys);
        return literal(new Group(true), FXBase.makeInitMap$(Group.VCNT$(), Group.VOFF$content), nodes);
    }

    /**
     * Builds one key at a grid position: x = 115 + column * 42, y = 275 + row * 45, width =
     * columns * 42 - 7. Example: Enter at column 6, row 3, spanning 3 columns, lands at (367, 410)
     * and is 119 wide. function is a keyboard function number, or negative for a character key.
     */
    private Key key(float column, float row, float columns, String text, String shape, Paint fill, int function) {
        // The map names the six variables passed. height and index are not in it, so the Key
        // defaults give every key height 35 and the next index from numKeys.
        final Key key = literal(new Key(this, true), FXBase.makeInitMap$(Key.VCNT$(), Key.VOFF$translateX, Key.VOFF$translateY,
                Key.VOFF$width, Key.VOFF$text, Key.VOFF$shape, Key.VOFF$defaultFill),
                $KEY_OFFSET_X + column * $HORIZONTAL_SPACING, $KEY_OFFSET_Y + row * $VERTICAL_SPACING,
                columns * $HORIZONTAL_SPACING - ($HORIZONTAL_SPACING - $KEY_WIDTH), text, shape, fill);
        // action is the key's own variable, assigned as its initializer would
        key.$Key$action = function < 0 ? new Function0<Void>(key, Key.FCNT$() - 1) : new Function0<Void>(this, FCNT$ + function);
        return key;
    }

    /**
     * Lays out the keys of the current mode: three rows of ten character keys, the mode keys on
     * the left, Del and the arrows on the right, Clear, Done and Cancel above and Space and Enter
     * below; then links their focus neighbours, copies the edited control's text into the
     * keyboard's own box and focuses the first key.
     */
    @ScriptPrivate
    public void init() {
        // The mode is read once. Everything else in the layout is rebuilt from scratch on every
        // call, replacing the previous Key objects.
        final int mode = get$VirtualKeyboard$mode();
        // Mode 1 selects upperCaseKeys, 2 selects specialKeys, 3 selects numberKeys, and anything
        // else selects lowerCaseKeys.
        final Sequence<? extends String> chars = mode == get$UPPER_CASE_MODE() ? $upperCaseKeys
                : mode == get$SPECIAL_CHAR_MODE() ? $specialKeys : mode == $NUMBER_MODE ? $numberKeys : $lowerCaseKeys;
        // Restarting the counter gives the first character key index 0. Otherwise the indexes
        // would keep growing across calls and stop matching the keys' positions in keys.
        $VirtualKeyboard$numKeys = 0;
        final ObjectArraySequence<Key> keys = new ObjectArraySequence<Key>(30, TypeInfo.<Key>getTypeInfo());
        // Example: i = 13 gives column 3 and row 1, so in lowercase mode "f" is placed at (241,
        // 320).
        for (int i = 0; i < Sequences.size(chars); i++) {
            keys.add(key(i % $KEYS_PER_ROW, i / $KEYS_PER_ROW, 1, chars.get(i), "", get$CHARACTER_KEY_FILL(), -1));
        }
        // The thirty character keys are stored before the function keys are made, and
        // initFocusTraversal appends the function keys after them.
        $VirtualKeyboard$keys = keys;
        final Paint special = get$SPECIAL_KEY_FILL();
        // created in the order initFocusTraversal appends them, so each key's index is its place in keys
        $VirtualKeyboard$keyUppercase = key(-2, 2, 2, "ABC", "", special, 1);
        $VirtualKeyboard$keySpecial = key(-2, 1, 2, "#+=", "", special, 3);
        // Space spans columns 0 to 5 of row 3 (245 wide) and Enter spans columns 6 to 8 (119
        // wide), below the character rows.
        $VirtualKeyboard$keySpace = key(0, 3, 6, "Space", "", special, 5);
        $VirtualKeyboard$keyEnter = key(6, 3, 3, "Enter", "", special, 6);
        // The arrow keys carry an SVG path and empty text, which makes Key.create draw the path
        // instead of a text label.
        $VirtualKeyboard$keyLeft = key(9, 3, 1, "", "M 10 0 L 0 8 L 10 16 Z", special, 11);
        $VirtualKeyboard$keyDown = key(10, 3, 1, "", "M 0 0 L 8 10 L 16 0 Z", special, 14);
        $VirtualKeyboard$keyUp = key(10, 2, 1, "", "M 0 10 L 8 0 L 16 10 Z", special, 13);
        $VirtualKeyboard$keyRight = key(11, 3, 1, "", "M 0 0 L 10 8 L 0 16 Z", special, 12);
        // Del sits at column 10, to the right of the first character row.
        $VirtualKeyboard$keyDel = key(10, 0, 1, "Del", "", special, 7);
        // Row -1 puts Clear, Done and Cancel at y = 230, above the character rows. Their widths
        // are 119, 161 and 119.
        $VirtualKeyboard$keyClear = key(0, -1, 3, "Clear", "", special, 8);
        $VirtualKeyboard$keyDone = key(3, -1, 4, "Done", "", special, 9);
        $VirtualKeyboard$keyCancel = key(7, -1, 3, "Cancel", "", special, 10);
        // The mode keys fill column -2, rows 0 to 3, in the order 123, #+=, ABC and abc, each 77
        // wide (2 * 42 - 7).
        $VirtualKeyboard$keyNumber = key(-2, 0, 2, "123", "", special, 4);
        $VirtualKeyboard$keyLowercase = key(-2, 3, 2, "abc", "", special, 2);
        // Needs all fourteen function keys to exist, since it appends them and reads their
        // indexes.
        initFocusTraversal();
        // The first content node is the group that create returned. The test for more than 3
        // children guards the index 3 used for the keys group.
        final Node window = size$content() > 0 ? elem$content(0) : null;
        if (window instanceof Group && ((Group) window).size$content() > 3) {
            // Replaces the keys group's content, so the keys from the previous call leave the
            // scene.
            Sequences.set(((Group) window).elem$content(3), Group.VOFF$content, $VirtualKeyboard$keys);
        }
        // The box that matches the edited control shows its text, with the caret at the end.
        final boolean password = get$textBox() instanceof PasswordBox;
        // When both boxes exist, exactly one is visible: the password box for a PasswordBox
        // target, the text box for anything else.
        if (get$VirtualKeyboard$vkTextBox() != null) {
            get$VirtualKeyboard$vkTextBox().set$visible(!password);
        }
        if (get$VirtualKeyboard$vkPasswordBox() != null) {
            get$VirtualKeyboard$vkPasswordBox().set$visible(password);
        }
        // Reading the bound getter here picks the box that matches the target, because any change
        // to textBox has already invalidated it.
        final TextInputControl vk = get$VirtualKeyboard$vkTextInputControl();
        if (vk != null && get$textBox() != null) {
            // Copies the target's raw text into the keyboard's box and puts the caret after its
            // last character. For example, "hello" leaves the caret at 5.
            vk.set$text(get$textBox().get$rawText());
            vk.positionCaret(vk.length());
        }
        // Focus starts on key 0, the top-left character key.
        if (Sequences.size($VirtualKeyboard$keys) > 0) {
            $VirtualKeyboard$keys.get(0).requestFocus();
        }
    }

    /**
     * Types text into the keyboard's own input control at its caret, replacing any selection. A
     * keyboard without an input control ignores it.
     */
    @ScriptPrivate
    public void enterText(String text) {
        if (get$VirtualKeyboard$vkTextInputControl() != null) {
            // Space and the character keys both go through here, so typing changes the keyboard's
            // box and not the target.
            get$VirtualKeyboard$vkTextInputControl().replaceSelection(text);
        }
    }

    /**
     * Joins the fourteen function keys to the character keys and overrides the default neighbour
     * indexes where the grid wraps or meets a function key. Keys not listed keep the defaults
     * derived from their index: key 13 has left 12, right 14, up 3 and down 23.
     */
    @ScriptPrivate
    public int initFocusTraversal() {
        // Append the special keys to the sequence of keys
        ObjectArraySequence sequence = new ObjectArraySequence<>(14, TypeInfo.getTypeInfo());
        // The order must match the creation order in init, so that positions 30 to 43 in keys
        // equal each key's index.
        sequence.add($VirtualKeyboard$keyUppercase);
        sequence.add($VirtualKeyboard$keySpecial);
        sequence.add($VirtualKeyboard$keySpace);
        sequence.add($VirtualKeyboard$keyEnter);
        sequence.add($VirtualKeyboard$keyLeft);
        sequence.add($VirtualKeyboard$keyDown);
        sequence.add($VirtualKeyboard$keyUp);
        sequence.add($VirtualKeyboard$keyRight);
        sequence.add($VirtualKeyboard$keyDel);
        sequence.add($VirtualKeyboard$keyClear);
        sequence.add($VirtualKeyboard$keyDone);
        sequence.add($VirtualKeyboard$keyCancel);
        sequence.add($VirtualKeyboard$keyNumber);
        sequence.add($VirtualKeyboard$keyLowercase);
        // With thirty character keys the result holds 44 keys.
        $VirtualKeyboard$keys = Sequences.insert($VirtualKeyboard$keys, sequence);

        // Define key focus neighbors
        if ($VirtualKeyboard$keys.get(0) != null) $VirtualKeyboard$keys.get(0).set$upIndex($VirtualKeyboard$keyClear != null ? $VirtualKeyboard$keyClear.get$index() : 0);
        if ($VirtualKeyboard$keys.get(1) != null) $VirtualKeyboard$keys.get(1).set$upIndex($VirtualKeyboard$keyClear != null ? $VirtualKeyboard$keyClear.get$index() : 0);
        if ($VirtualKeyboard$keys.get(2) != null) $VirtualKeyboard$keys.get(2).set$upIndex($VirtualKeyboard$keyClear != null ? $VirtualKeyboard$keyClear.get$index() : 0);
        if ($VirtualKeyboard$keys.get(3) != null) $VirtualKeyboard$keys.get(3).set$upIndex($VirtualKeyboard$keyDone != null ? $VirtualKeyboard$keyDone.get$index() : 0);
        if ($VirtualKeyboard$keys.get(4) != null) $VirtualKeyboard$keys.get(4).set$upIndex($VirtualKeyboard$keyDone != null ? $VirtualKeyboard$keyDone.get$index() : 0);
        if ($VirtualKeyboard$keys.get(5) != null) $VirtualKeyboard$keys.get(5).set$upIndex($VirtualKeyboard$keyDone != null ? $VirtualKeyboard$keyDone.get$index() : 0);
        if ($VirtualKeyboard$keys.get(6) != null) $VirtualKeyboard$keys.get(6).set$upIndex($VirtualKeyboard$keyDone != null ? $VirtualKeyboard$keyDone.get$index() : 0);
        if ($VirtualKeyboard$keys.get(7) != null) $VirtualKeyboard$keys.get(7).set$upIndex($VirtualKeyboard$keyCancel != null ? $VirtualKeyboard$keyCancel.get$index() : 0);
        if ($VirtualKeyboard$keys.get(8) != null) $VirtualKeyboard$keys.get(8).set$upIndex($VirtualKeyboard$keyCancel != null ? $VirtualKeyboard$keyCancel.get$index() : 0);
        if ($VirtualKeyboard$keys.get(9) != null) $VirtualKeyboard$keys.get(9).set$upIndex($VirtualKeyboard$keyCancel != null ? $VirtualKeyboard$keyCancel.get$index() : 0);

        // Row 2's default down (30 to 39) would land, by index, on unrelated function keys, so it
        // is pointed at the key below instead: keys 20-25 to Space, 26-28 to Enter and 29 to the
        // left arrow.
        if ($VirtualKeyboard$keys.get(20) != null) $VirtualKeyboard$keys.get(20).set$downIndex($VirtualKeyboard$keySpace != null ? $VirtualKeyboard$keySpace.get$index() : 0);
        if ($VirtualKeyboard$keys.get(21) != null) $VirtualKeyboard$keys.get(21).set$downIndex($VirtualKeyboard$keySpace != null ? $VirtualKeyboard$keySpace.get$index() : 0);
        if ($VirtualKeyboard$keys.get(22) != null) $VirtualKeyboard$keys.get(22).set$downIndex($VirtualKeyboard$keySpace != null ? $VirtualKeyboard$keySpace.get$index() : 0);
        if ($VirtualKeyboard$keys.get(23) != null) $VirtualKeyboard$keys.get(23).set$downIndex($VirtualKeyboard$keySpace != null ? $VirtualKeyboard$keySpace.get$index() : 0);
        if ($VirtualKeyboard$keys.get(24) != null) $VirtualKeyboard$keys.get(24).set$downIndex($VirtualKeyboard$keySpace != null ? $VirtualKeyboard$keySpace.get$index() : 0);
        if ($VirtualKeyboard$keys.get(25) != null) $VirtualKeyboard$keys.get(25).set$downIndex($VirtualKeyboard$keySpace != null ? $VirtualKeyboard$keySpace.get$index() : 0);
        if ($VirtualKeyboard$keys.get(26) != null) $VirtualKeyboard$keys.get(26).set$downIndex($VirtualKeyboard$keyEnter != null ? $VirtualKeyboard$keyEnter.get$index() : 0);
        if ($VirtualKeyboard$keys.get(27) != null) $VirtualKeyboard$keys.get(27).set$downIndex($VirtualKeyboard$keyEnter != null ? $VirtualKeyboard$keyEnter.get$index() : 0);
        if ($VirtualKeyboard$keys.get(28) != null) $VirtualKeyboard$keys.get(28).set$downIndex($VirtualKeyboard$keyEnter != null ? $VirtualKeyboard$keyEnter.get$index() : 0);
        if ($VirtualKeyboard$keys.get(29) != null) $VirtualKeyboard$keys.get(29).set$downIndex($VirtualKeyboard$keyLeft != null ? $VirtualKeyboard$keyLeft.get$index() : 0);

        // Row ends: the default left of key 0 would be -1 and the default right of key 9 would be
        // 10, so the ends are pointed at 123, Del, #+= and the other side keys. Row 1's right end,
        // key 19, wraps to #+= in the left column.
        if ($VirtualKeyboard$keys.get(0) != null) $VirtualKeyboard$keys.get(0).set$leftIndex($VirtualKeyboard$keyNumber != null ? $VirtualKeyboard$keyNumber.get$index() : 0);
        if ($VirtualKeyboard$keys.get(9) != null) $VirtualKeyboard$keys.get(9).set$rightIndex($VirtualKeyboard$keyDel != null ? $VirtualKeyboard$keyDel.get$index() : 0);
        if ($VirtualKeyboard$keys.get(10) != null) $VirtualKeyboard$keys.get(10).set$leftIndex($VirtualKeyboard$keySpecial != null ? $VirtualKeyboard$keySpecial.get$index() : 0);
        if ($VirtualKeyboard$keys.get(19) != null) $VirtualKeyboard$keys.get(19).set$rightIndex($VirtualKeyboard$keySpecial != null ? $VirtualKeyboard$keySpecial.get$index() : 0);
        if ($VirtualKeyboard$keys.get(20) != null) $VirtualKeyboard$keys.get(20).set$leftIndex($VirtualKeyboard$keyUppercase != null ? $VirtualKeyboard$keyUppercase.get$index() : 0);
        if ($VirtualKeyboard$keys.get(29) != null) $VirtualKeyboard$keys.get(29).set$rightIndex($VirtualKeyboard$keyUp != null ? $VirtualKeyboard$keyUp.get$index() : 0);
        if ($VirtualKeyboard$keys.get(29) != null) $VirtualKeyboard$keys.get(29).set$downIndex($VirtualKeyboard$keyLeft != null ? $VirtualKeyboard$keyLeft.get$index() : 0);

        // Every function key gets all four neighbours set here, replacing the defaults from its
        // index; ABC at 30 would otherwise go up to 20 and down to 40. The literal numbers 20, 19
        // and 10 are character-key positions.
        if ($VirtualKeyboard$keyUppercase != null) $VirtualKeyboard$keyUppercase.set$upIndex($VirtualKeyboard$keySpecial != null ? $VirtualKeyboard$keySpecial.get$index() : 0);
        if ($VirtualKeyboard$keyUppercase != null) $VirtualKeyboard$keyUppercase.set$downIndex($VirtualKeyboard$keyLowercase != null ? $VirtualKeyboard$keyLowercase.get$index() : 0);
        if ($VirtualKeyboard$keyUppercase != null) $VirtualKeyboard$keyUppercase.set$leftIndex($VirtualKeyboard$keyUp != null ? $VirtualKeyboard$keyUp.get$index() : 0);
        if ($VirtualKeyboard$keyUppercase != null) $VirtualKeyboard$keyUppercase.set$rightIndex(20);
        if ($VirtualKeyboard$keySpecial != null) $VirtualKeyboard$keySpecial.set$upIndex($VirtualKeyboard$keyNumber != null ? $VirtualKeyboard$keyNumber.get$index() : 0);
        if ($VirtualKeyboard$keySpecial != null) $VirtualKeyboard$keySpecial.set$downIndex($VirtualKeyboard$keyUppercase != null ? $VirtualKeyboard$keyUppercase.get$index() : 0);
        if ($VirtualKeyboard$keySpecial != null) $VirtualKeyboard$keySpecial.set$leftIndex(19);
        if ($VirtualKeyboard$keySpecial != null) $VirtualKeyboard$keySpecial.set$rightIndex(10);
        // The left column wraps vertically: 123 goes up to abc, and abc goes down to 123.
        if ($VirtualKeyboard$keyNumber != null) $VirtualKeyboard$keyNumber.set$upIndex($VirtualKeyboard$keyLowercase != null ? $VirtualKeyboard$keyLowercase.get$index() : 0);
        if ($VirtualKeyboard$keyNumber != null) $VirtualKeyboard$keyNumber.set$downIndex($VirtualKeyboard$keySpecial != null ? $VirtualKeyboard$keySpecial.get$index() : 0);
        if ($VirtualKeyboard$keyNumber != null) $VirtualKeyboard$keyNumber.set$leftIndex($VirtualKeyboard$keyDel != null ? $VirtualKeyboard$keyDel.get$index() : 0);
        if ($VirtualKeyboard$keyNumber != null) $VirtualKeyboard$keyNumber.set$rightIndex(0);
        if ($VirtualKeyboard$keyLowercase != null) $VirtualKeyboard$keyLowercase.set$upIndex($VirtualKeyboard$keyUppercase != null ? $VirtualKeyboard$keyUppercase.get$index() : 0);
        if ($VirtualKeyboard$keyLowercase != null) $VirtualKeyboard$keyLowercase.set$downIndex($VirtualKeyboard$keyNumber != null ? $VirtualKeyboard$keyNumber.get$index() : 0);
        if ($VirtualKeyboard$keyLowercase != null) $VirtualKeyboard$keyLowercase.set$leftIndex($VirtualKeyboard$keyRight != null ? $VirtualKeyboard$keyRight.get$index() : 0);
        if ($VirtualKeyboard$keyLowercase != null) $VirtualKeyboard$keyLowercase.set$rightIndex($VirtualKeyboard$keySpace != null ? $VirtualKeyboard$keySpace.get$index() : 0);
        // Space goes up to key 23 and Enter to key 27, the keys above them in row 2. Going down
        // from either wraps to Done or Cancel in row -1.
        if ($VirtualKeyboard$keySpace != null) $VirtualKeyboard$keySpace.set$upIndex(23);
        if ($VirtualKeyboard$keySpace != null) $VirtualKeyboard$keySpace.set$downIndex($VirtualKeyboard$keyDone != null ? $VirtualKeyboard$keyDone.get$index() : 0);
        if ($VirtualKeyboard$keySpace != null) $VirtualKeyboard$keySpace.set$leftIndex($VirtualKeyboard$keyLowercase != null ? $VirtualKeyboard$keyLowercase.get$index() : 0);
        if ($VirtualKeyboard$keySpace != null) $VirtualKeyboard$keySpace.set$rightIndex($VirtualKeyboard$keyEnter != null ? $VirtualKeyboard$keyEnter.get$index() : 0);
        if ($VirtualKeyboard$keyEnter != null) $VirtualKeyboard$keyEnter.set$upIndex(27);
        if ($VirtualKeyboard$keyEnter != null) $VirtualKeyboard$keyEnter.set$downIndex($VirtualKeyboard$keyCancel != null ? $VirtualKeyboard$keyCancel.get$index() : 0);
        if ($VirtualKeyboard$keyEnter != null) $VirtualKeyboard$keyEnter.set$leftIndex($VirtualKeyboard$keySpace != null ? $VirtualKeyboard$keySpace.get$index() : 0);
        if ($VirtualKeyboard$keyEnter != null) $VirtualKeyboard$keyEnter.set$rightIndex($VirtualKeyboard$keyLeft != null ? $VirtualKeyboard$keyLeft.get$index() : 0);
        // Going down from the left arrow wraps to key 9, the right end of the top character row.
        if ($VirtualKeyboard$keyLeft != null) $VirtualKeyboard$keyLeft.set$upIndex(29);
        if ($VirtualKeyboard$keyLeft != null) $VirtualKeyboard$keyLeft.set$downIndex(9);
        if ($VirtualKeyboard$keyLeft != null) $VirtualKeyboard$keyLeft.set$leftIndex($VirtualKeyboard$keyEnter != null ? $VirtualKeyboard$keyEnter.get$index() : 0);
        if ($VirtualKeyboard$keyLeft != null) $VirtualKeyboard$keyLeft.set$rightIndex($VirtualKeyboard$keyDown != null ? $VirtualKeyboard$keyDown.get$index() : 0);
        // The up, down and right arrows and Del form their own loop: up and down cycle among Del
        // and the up and down arrows. Going right from the right arrow wraps to abc.
        if ($VirtualKeyboard$keyUp != null) $VirtualKeyboard$keyUp.set$upIndex($VirtualKeyboard$keyDel != null ? $VirtualKeyboard$keyDel.get$index() : 0);
        if ($VirtualKeyboard$keyUp != null) $VirtualKeyboard$keyUp.set$downIndex($VirtualKeyboard$keyDown != null ? $VirtualKeyboard$keyDown.get$index() : 0);
        if ($VirtualKeyboard$keyUp != null) $VirtualKeyboard$keyUp.set$leftIndex(29);
        if ($VirtualKeyboard$keyUp != null) $VirtualKeyboard$keyUp.set$rightIndex($VirtualKeyboard$keyUppercase != null ? $VirtualKeyboard$keyUppercase.get$index() : 0);
        if ($VirtualKeyboard$keyDown != null) $VirtualKeyboard$keyDown.set$upIndex($VirtualKeyboard$keyUp != null ? $VirtualKeyboard$keyUp.get$index() : 0);
        if ($VirtualKeyboard$keyDown != null) $VirtualKeyboard$keyDown.set$downIndex($VirtualKeyboard$keyDel != null ? $VirtualKeyboard$keyDel.get$index() : 0);
        if ($VirtualKeyboard$keyDown != null) $VirtualKeyboard$keyDown.set$leftIndex($VirtualKeyboard$keyLeft != null ? $VirtualKeyboard$keyLeft.get$index() : 0);
        if ($VirtualKeyboard$keyDown != null) $VirtualKeyboard$keyDown.set$rightIndex($VirtualKeyboard$keyRight != null ? $VirtualKeyboard$keyRight.get$index() : 0);
        if ($VirtualKeyboard$keyRight != null) $VirtualKeyboard$keyRight.set$upIndex($VirtualKeyboard$keyDel != null ? $VirtualKeyboard$keyDel.get$index() : 0);
        if ($VirtualKeyboard$keyRight != null) $VirtualKeyboard$keyRight.set$downIndex($VirtualKeyboard$keyDel != null ? $VirtualKeyboard$keyDel.get$index() : 0);
        if ($VirtualKeyboard$keyRight != null) $VirtualKeyboard$keyRight.set$leftIndex($VirtualKeyboard$keyDown != null ? $VirtualKeyboard$keyDown.get$index() : 0);
        if ($VirtualKeyboard$keyRight != null) $VirtualKeyboard$keyRight.set$rightIndex($VirtualKeyboard$keyLowercase != null ? $VirtualKeyboard$keyLowercase.get$index() : 0);
        if ($VirtualKeyboard$keyDel != null) $VirtualKeyboard$keyDel.set$upIndex($VirtualKeyboard$keyDown != null ? $VirtualKeyboard$keyDown.get$index() : 0);
        if ($VirtualKeyboard$keyDel != null) $VirtualKeyboard$keyDel.set$downIndex($VirtualKeyboard$keyUp != null ? $VirtualKeyboard$keyUp.get$index() : 0);
        if ($VirtualKeyboard$keyDel != null) $VirtualKeyboard$keyDel.set$leftIndex(9);
        if ($VirtualKeyboard$keyDel != null) $VirtualKeyboard$keyDel.set$rightIndex($VirtualKeyboard$keyNumber != null ? $VirtualKeyboard$keyNumber.get$index() : 0);
        // Clear, Done and Cancel point down into row 0 at keys 1, 5 and 8, and up, wrapping, to
        // Space or Enter. Left and right cycle among the three.
        if ($VirtualKeyboard$keyClear != null) $VirtualKeyboard$keyClear.set$upIndex($VirtualKeyboard$keySpace != null ? $VirtualKeyboard$keySpace.get$index() : 0);
        if ($VirtualKeyboard$keyClear != null) $VirtualKeyboard$keyClear.set$downIndex(1);
        if ($VirtualKeyboard$keyClear != null) $VirtualKeyboard$keyClear.set$leftIndex($VirtualKeyboard$keyCancel != null ? $VirtualKeyboard$keyCancel.get$index() : 0);
        if ($VirtualKeyboard$keyClear != null) $VirtualKeyboard$keyClear.set$rightIndex($VirtualKeyboard$keyDone != null ? $VirtualKeyboard$keyDone.get$index() : 0);
        if ($VirtualKeyboard$keyDone != null) $VirtualKeyboard$keyDone.set$upIndex($VirtualKeyboard$keySpace != null ? $VirtualKeyboard$keySpace.get$index() : 0);
        if ($VirtualKeyboard$keyDone != null) $VirtualKeyboard$keyDone.set$downIndex(5);
        if ($VirtualKeyboard$keyDone != null) $VirtualKeyboard$keyDone.set$leftIndex($VirtualKeyboard$keyClear != null ? $VirtualKeyboard$keyClear.get$index() : 0);
        if ($VirtualKeyboard$keyDone != null) $VirtualKeyboard$keyDone.set$rightIndex($VirtualKeyboard$keyCancel != null ? $VirtualKeyboard$keyCancel.get$index() : 0);
        if ($VirtualKeyboard$keyCancel != null) $VirtualKeyboard$keyCancel.set$upIndex($VirtualKeyboard$keyEnter != null ? $VirtualKeyboard$keyEnter.get$index() : 0);
        if ($VirtualKeyboard$keyCancel != null) $VirtualKeyboard$keyCancel.set$downIndex(8);
        if ($VirtualKeyboard$keyCancel != null) $VirtualKeyboard$keyCancel.set$leftIndex($VirtualKeyboard$keyDone != null ? $VirtualKeyboard$keyDone.get$index() : 0);
        // Returns what Cancel's right-neighbour setter returns, which is Clear's index (39 with
        // thirty character keys), or 0 when Cancel is null. init discards the result.
        if ($VirtualKeyboard$keyCancel != null) return $VirtualKeyboard$keyCancel.set$rightIndex($VirtualKeyboard$keyClear != null ? $VirtualKeyboard$keyClear.get$index() : 0);
        return 0;
    }
/*
 * Static state of the keyboard, the initialisation maps for the scene types it
 * builds, and the accessors and invalidation hooks for its static properties.
 */


    public static short[] GETMAP$javafx$scene$paint$Stop() {
        return (MAP$javafx$scene$paint$Stop == null) ? (MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(), Stop.VOFF$offset, Stop.VOFF$color)) : MAP$javafx$scene$paint$Stop;
    }

    /**
     * The order is startX, startY, endX, endY and stops, matching cases 1 to 5 in the gradient
     * defaults.
     */
    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        return (MAP$javafx$scene$paint$LinearGradient == null) ? (MAP$javafx$scene$paint$LinearGradient = FXBase.makeInitMap$(LinearGradient.VCNT$(), LinearGradient.VOFF$startX, LinearGradient.VOFF$startY, LinearGradient.VOFF$endX, LinearGradient.VOFF$endY, LinearGradient.VOFF$stops)) : MAP$javafx$scene$paint$LinearGradient;
    }

    /**
     * The order is time and then action, matching cases 1 and 2 in Key's timeline default.
     */
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return (MAP$javafx$animation$KeyFrame == null) ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time, KeyFrame.VOFF$action)) : MAP$javafx$animation$KeyFrame;
    }

    public static short[] GETMAP$Rectangle$ObjLit$66() {
        return MAP$Rectangle$ObjLit$66;
    }

    public static short[] GETMAP$Text$ObjLit$67() {
        return MAP$Text$ObjLit$67;
    }

    /**
     * The order is translateX, translateY, content and fill: the four values that Key.create
     * passes for an arrow key.
     */
    public static short[] GETMAP$javafx$scene$shape$SVGPath() {
        return (MAP$javafx$scene$shape$SVGPath == null) ? (MAP$javafx$scene$shape$SVGPath = FXBase.makeInitMap$(SVGPath.VCNT$(), SVGPath.VOFF$translateX, SVGPath.VOFF$translateY, SVGPath.VOFF$content, SVGPath.VOFF$fill)) : MAP$javafx$scene$shape$SVGPath;
    }

    public static short[] GETMAP$Key$ObjLit$68() {
        return MAP$Key$ObjLit$68;
    }

    /**
     * Eight offsets, in the order in which create and Key.create pass their values: strokeWidth,
     * stroke, fill, opacity, width, height, arcWidth and arcHeight.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return (MAP$javafx$scene$shape$Rectangle == null) ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), Rectangle.VOFF$strokeWidth, Rectangle.VOFF$stroke, Rectangle.VOFF$fill, Rectangle.VOFF$opacity, Rectangle.VOFF$width, Rectangle.VOFF$height, Rectangle.VOFF$arcWidth, Rectangle.VOFF$arcHeight)) : MAP$javafx$scene$shape$Rectangle;
    }

    /**
     * Key offsets in the listed order. key() builds a different map of its own rather than reading
     * this one.
     */
    public static short[] GETMAP$com$sun$javafx$scene$control$tv$VirtualKeyboard$Key() {
        return (MAP$com$sun$javafx$scene$control$tv$VirtualKeyboard$Key == null) ? (MAP$com$sun$javafx$scene$control$tv$VirtualKeyboard$Key = FXBase.makeInitMap$(Key.VCNT$(), Key.VOFF$translateX, Key.VOFF$translateY, Key.VOFF$width, Key.VOFF$height, Key.VOFF$text, Key.VOFF$Key$action, Key.VOFF$shape)) : MAP$com$sun$javafx$scene$control$tv$VirtualKeyboard$Key;
    }

    public static short[] GETMAP$VKTextBox$ObjLit$69() {
        return MAP$VKTextBox$ObjLit$69;
    }

    public static short[] GETMAP$VKPasswordBox$ObjLit$70() {
        return MAP$VKPasswordBox$ObjLit$70;
    }

    /**
     * Set to 640 by the script's default case -28. The field holds Java's 0 until then.
     */
    public static int get$KEYBOARD_WIDTH() {
        return $KEYBOARD_WIDTH;
    }

    // Moves the state bits (low three) to the next phase and notifies dependents
    // when every state bit is present in the given phase.
    public static void invalidate$KEYBOARD_WIDTH(int phase$) {
        int state = VirtualKeyboard$Script.VFLG$KEYBOARD_WIDTH & 7;
        if ((state & phase$) == state) {
            VirtualKeyboard$Script.VFLG$KEYBOARD_WIDTH = (short) (VirtualKeyboard$Script.VFLG$KEYBOARD_WIDTH & ~7 | phase$ >> 4);
            $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$KEYBOARD_WIDTH, phase$ & ~34);
        }
    }

    /**
     * Returns the field whenever it holds a table. Only while the field is still the shared empty
     * sequence and bit 0x100 is set in the script flags does it call size$, and then, if still
     * empty, replace the field with a SequenceRef on the script variable. The starting flags,
     * 0x81, lack 0x100.
     */
    public static Sequence<? extends String> get$lowerCaseKeys() {
        if (($lowerCaseKeys == TypeInfo.String.emptySequence)) {
            if ((VirtualKeyboard$Script.VFLG$lowerCaseKeys & 256) == 256) {
                size$lowerCaseKeys();
                if (($lowerCaseKeys == TypeInfo.String.emptySequence)) {
                    $lowerCaseKeys = new SequenceRef<String>(TypeInfo.String, $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$, VirtualKeyboard$Script.VOFF$lowerCaseKeys);
                }
            }
        }
        return $lowerCaseKeys;
    }

    /**
     * Element access used by the script's elem$ for case -26.
     */
    public static String elem$lowerCaseKeys(int index$) {
        return $lowerCaseKeys.get(index$);
    }

    /**
     * Size used by the script's size$ for case -26; 30 once the default has run.
     */
    public static int size$lowerCaseKeys() {
        return $lowerCaseKeys.size();
    }

    /**
     * Passes the changed range to dependents only when bit 16 is set in the script flags. Unlike
     * the scalar invalidate methods, it changes no state bits.
     */
    public static void invalidate$lowerCaseKeys(int phase$, int startPos$, int endPos$, int newLength$) {
        if ((VirtualKeyboard$Script.VFLG$lowerCaseKeys & 16) == 16) {
            $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$lowerCaseKeys, phase$, startPos$, endPos$, newLength$);
        }
    }

    /**
     * Same lazy replacement as get$lowerCaseKeys, applied to the uppercase table.
     */
    public static Sequence<? extends String> get$upperCaseKeys() {
        if (($upperCaseKeys == TypeInfo.String.emptySequence)) {
            if ((VirtualKeyboard$Script.VFLG$upperCaseKeys & 256) == 256) {
                size$upperCaseKeys();
                if (($upperCaseKeys == TypeInfo.String.emptySequence)) {
                    $upperCaseKeys = new SequenceRef<String>(TypeInfo.String, $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$, VirtualKeyboard$Script.VOFF$upperCaseKeys);
                }
            }
        }
        return $upperCaseKeys;
    }

    public static String elem$upperCaseKeys(int index$) {
        return $upperCaseKeys.get(index$);
    }

    public static int size$upperCaseKeys() {
        return $upperCaseKeys.size();
    }

    /**
     * Same rule as invalidate$lowerCaseKeys.
     */
    public static void invalidate$upperCaseKeys(int phase$, int startPos$, int endPos$, int newLength$) {
        if ((VirtualKeyboard$Script.VFLG$upperCaseKeys & 16) == 16) {
            $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$upperCaseKeys, phase$, startPos$, endPos$, newLength$);
        }
    }

    /**
     * Same lazy replacement, applied to the special-character table.
     */
    public static Sequence<? extends String> get$specialKeys() {
        if (($specialKeys == TypeInfo.String.emptySequence)) {
            if ((VirtualKeyboard$Script.VFLG$specialKeys & 256) == 256) {
                size$specialKeys();
                if (($specialKeys == TypeInfo.String.emptySequence)) {
                    $specialKeys = new SequenceRef<String>(TypeInfo.String, $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$, VirtualKeyboard$Script.VOFF$specialKeys);
                }
            }
        }
        return $specialKeys;
    }

    public static String elem$specialKeys(int index$) {
        return $specialKeys.get(index$);
    }

    public static int size$specialKeys() {
        return $specialKeys.size();
    }

    /**
     * Same rule as invalidate$lowerCaseKeys.
     */
    public static void invalidate$specialKeys(int phase$, int startPos$, int endPos$, int newLength$) {
        if ((VirtualKeyboard$Script.VFLG$specialKeys & 16) == 16) {
            $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$specialKeys, phase$, startPos$, endPos$, newLength$);
        }
    }

    /**
     * Same lazy replacement, applied to the number table.
     */
    public static Sequence<? extends String> get$numberKeys() {
        if (($numberKeys == TypeInfo.String.emptySequence)) {
            if ((VirtualKeyboard$Script.VFLG$numberKeys & 256) == 256) {
                size$numberKeys();
                if (($numberKeys == TypeInfo.String.emptySequence)) {
                    $numberKeys = new SequenceRef<String>(TypeInfo.String, $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$, VirtualKeyboard$Script.VOFF$numberKeys);
                }
            }
        }
        return $numberKeys;
    }

    public static String elem$numberKeys(int index$) {
        return $numberKeys.get(index$);
    }

    public static int size$numberKeys() {
        return $numberKeys.size();
    }

    /**
     * Same rule as invalidate$lowerCaseKeys.
     */
    public static void invalidate$numberKeys(int phase$, int startPos$, int endPos$, int newLength$) {
        if ((VirtualKeyboard$Script.VFLG$numberKeys & 16) == 16) {
            $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$numberKeys, phase$, startPos$, endPos$, newLength$);
        }
    }

    /**
     * 0 once the script default has run. init and the keyboard's mode default both compare against
     * it.
     */
    public static int get$LOWER_CASE_MODE() {
        return $LOWER_CASE_MODE;
    }

    /**
     * Same state-and-phase rule as the instance invalidate methods, but the flags live in the
     * script class and notifications go out from the script object.
     */
    public static void invalidate$LOWER_CASE_MODE(int phase$) {
        int state = VirtualKeyboard$Script.VFLG$LOWER_CASE_MODE & 7;
        if ((state & phase$) == state) {
            VirtualKeyboard$Script.VFLG$LOWER_CASE_MODE = (short) (VirtualKeyboard$Script.VFLG$LOWER_CASE_MODE & ~7 | phase$ >> 4);
            $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$LOWER_CASE_MODE, phase$ & ~34);
        }
    }

    /**
     * 1 once the script default has run. The ABC key's function 1 switches to it.
     */
    public static int get$UPPER_CASE_MODE() {
        return $UPPER_CASE_MODE;
    }

    public static void invalidate$UPPER_CASE_MODE(int phase$) {
        int state = VirtualKeyboard$Script.VFLG$UPPER_CASE_MODE & 7;
        if ((state & phase$) == state) {
            VirtualKeyboard$Script.VFLG$UPPER_CASE_MODE = (short) (VirtualKeyboard$Script.VFLG$UPPER_CASE_MODE & ~7 | phase$ >> 4);
            $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$UPPER_CASE_MODE, phase$ & ~34);
        }
    }

    /**
     * 2 once the script default has run. The #+= key switches to it.
     */
    public static int get$SPECIAL_CHAR_MODE() {
        return $SPECIAL_CHAR_MODE;
    }

    public static void invalidate$SPECIAL_CHAR_MODE(int phase$) {
        int state = VirtualKeyboard$Script.VFLG$SPECIAL_CHAR_MODE & 7;
        if ((state & phase$) == state) {
            VirtualKeyboard$Script.VFLG$SPECIAL_CHAR_MODE = (short) (VirtualKeyboard$Script.VFLG$SPECIAL_CHAR_MODE & ~7 | phase$ >> 4);
            $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$SPECIAL_CHAR_MODE, phase$ & ~34);
        }
    }

    /**
     * 20 once the script default has run. The window corners use it whole, and the key corners use
     * half of it, 10.
     */
    public static int get$ARC() {
        return $ARC;
    }

    public static void invalidate$ARC(int phase$) {
        int state = VirtualKeyboard$Script.VFLG$ARC & 7;
        if ((state & phase$) == state) {
            VirtualKeyboard$Script.VFLG$ARC = (short) (VirtualKeyboard$Script.VFLG$ARC & ~7 | phase$ >> 4);
            $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$ARC, phase$ & ~34);
        }
    }

    /**
     * Set by the script default case -9; create reads it for the window outline.
     */
    public static Color get$WINDOW_STROKE() {
        return $WINDOW_STROKE;
    }

    /**
     * Set by case -8; the window rectangle's fill.
     */
    public static Color get$WINDOW_FILL() {
        return $WINDOW_FILL;
    }

    /**
     * Vertical gradient from case -6, passed as the default fill of every character key.
     */
    public static Paint get$CHARACTER_KEY_FILL() {
        return $CHARACTER_KEY_FILL;
    }

    /**
     * Vertical gradient from case -5. It fills all fourteen function keys and is also Key's own
     * defaultFill default.
     */
    public static Paint get$SPECIAL_KEY_FILL() {
        return $SPECIAL_KEY_FILL;
    }

    /**
     * Set by case -4. The press animation shows it for the 200 ms between its two frames.
     */
    public static Paint get$ARMED_KEY_FILL() {
        return $ARMED_KEY_FILL;
    }

    /**
     * Black after case -3; the outline of unfocused keys.
     */
    public static Color get$KEY_STROKE() {
        return $KEY_STROKE;
    }

    /**
     * Same rule as invalidate$LOWER_CASE_MODE, applied to KEY_STROKE.
     */
    public static void invalidate$KEY_STROKE(int phase$) {
        int state = VirtualKeyboard$Script.VFLG$KEY_STROKE & 7;
        if ((state & phase$) == state) {
            VirtualKeyboard$Script.VFLG$KEY_STROKE = (short) (VirtualKeyboard$Script.VFLG$KEY_STROKE & ~7 | phase$ >> 4);
            $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$KEY_STROKE, phase$ & ~34);
        }
    }

    /**
     * Outline colour of the focused key, set by case -2.
     */
    public static Color get$KEY_FOCUS() {
        return $KEY_FOCUS;
    }

	/**
	 * Size-26 font from case -1. Key.create centres each label using the layout bounds of a Text
	 * in this font.
	 */
	public static Font	get$KEY_FONT()
	{
		return $KEY_FONT;
	}

	// Once every state bit of the variable is covered by the phase, store the
	// phase's new state and pass the invalidation on to the dependents.
	public static void invalidate$KEY_FONT(int i)
	{
		int state = VirtualKeyboard$Script.VFLG$KEY_FONT & 7;
		if ((state & i) == state)
		{
			VirtualKeyboard$Script.VFLG$KEY_FONT = (short) ((VirtualKeyboard$Script.VFLG$KEY_FONT & ~7) | (i >> 4));
			$script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$KEY_FONT, i & ~0x22);
		}
	}

	// Same invalidation as for KEY_FONT, applied to KEY_FOCUS.
	public static void invalidate$KEY_FOCUS(int i)
	{
		int state = VirtualKeyboard$Script.VFLG$KEY_FOCUS & 7;
		if ((state & i) == state)
		{
			VirtualKeyboard$Script.VFLG$KEY_FOCUS = (short) ((VirtualKeyboard$Script.VFLG$KEY_FOCUS & ~7) | (i >> 4));
			$script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.notifyDependents$(VirtualKeyboard$Script.VOFF$KEY_FOCUS, i & ~0x22);
		}
	}

	/**
	 * Holds the script-level variables. Their values live in VirtualKeyboard's static fields,
	 * while their flags and offsets live here. The single instance is the field in
	 * VirtualKeyboard, and its methods route index-based access back to the outer class's statics.
	 */
	@Static
	@Public
	public static class VirtualKeyboard$Script extends FXBase implements FXObject
	{
		/**
		 * Filled once by VCNT$(), which the constructor calls so that the switches below can
		 * subtract it.
		 */
		private static int VCNT$ = -1;

		// Lazily places the script's 28 variables after the ones Popup already counts.
		public static int VCNT$()
		{
			if (VCNT$ == -1)
			{
				// Worked example: if Popup.VCNT$() returned 100, count is 128, KEYBOARD_WIDTH gets
				// 100 and KEY_FONT gets 127. Case -28 in the switches then means KEYBOARD_WIDTH.
				int count = VCNT$ = Popup.VCNT$() + 28;

				VOFF$KEYBOARD_WIDTH = count - 28;
				VOFF$KEYBOARD_HEIGHT = count - 27;
				VOFF$lowerCaseKeys = count - 26;
				VOFF$upperCaseKeys = count - 25;
				VOFF$specialKeys = count - 24;
				VOFF$numberKeys = count - 23;
				VOFF$KEYS_PER_ROW = count - 22;
				VOFF$LOWER_CASE_MODE = count - 21;
				VOFF$UPPER_CASE_MODE = count - 20;
				VOFF$SPECIAL_CHAR_MODE = count - 19;
				VOFF$NUMBER_MODE = count - 18;
				VOFF$KEY_HEIGHT = count - 17;
				VOFF$KEY_WIDTH = count - 16;
				VOFF$HORIZONTAL_SPACING = count - 15;
				VOFF$VERTICAL_SPACING = count - 14;
				VOFF$ARC = count - 13;
				VOFF$KEY_OFFSET_X = count - 12;
				VOFF$KEY_OFFSET_Y = count - 11;
				VOFF$STROKE_WIDTH = count - 10;
				VOFF$WINDOW_STROKE = count - 9;
				VOFF$WINDOW_FILL = count - 8;
				VOFF$WINDOW_OPACITY = count - 7;
				VOFF$CHARACTER_KEY_FILL = count - 6;
				VOFF$SPECIAL_KEY_FILL = count - 5;
				VOFF$ARMED_KEY_FILL = count - 4;
				VOFF$KEY_STROKE = count - 3;
				VOFF$KEY_FOCUS = count - 2;
				VOFF$KEY_FONT = count - 1;
			}

			return VCNT$;

		}

		public int count$()
		{
			return VCNT$();

		}

		/**
		 * Flags of the static variables. Those at 0x219 have no case in applyDefaults$ and keep
		 * their Java field initializers. Those at 0x201 are assigned directly there, without
		 * invalidation. Those at 0x1 go through the change-and-invalidate sequence, and those at
		 * 0x81 are sequences stored with Sequences.set.
		 */
		public static short VFLG$KEYBOARD_WIDTH = 0x1;
		public static short VFLG$KEYBOARD_HEIGHT = 0x219;
		public static short VFLG$lowerCaseKeys = 0x81;
		public static short VFLG$upperCaseKeys = 0x81;
		public static short VFLG$specialKeys = 0x81;
		public static short VFLG$numberKeys = 0x81;
		public static short VFLG$KEYS_PER_ROW = 0x219;
		public static short VFLG$LOWER_CASE_MODE = 0x1;
		public static short VFLG$UPPER_CASE_MODE = 0x1;
		public static short VFLG$SPECIAL_CHAR_MODE = 0x1;
		public static short VFLG$NUMBER_MODE = 0x219;
		public static short VFLG$KEY_HEIGHT = 0x219;
		public static short VFLG$KEY_WIDTH = 0x219;
		public static short VFLG$HORIZONTAL_SPACING = 0x219;
		public static short VFLG$VERTICAL_SPACING = 0x219;
		public static short VFLG$ARC = 0x1;
		public static short VFLG$KEY_OFFSET_X = 0x219;
		public static short VFLG$KEY_OFFSET_Y = 0x219;
		public static short VFLG$STROKE_WIDTH = 0x219;
		public static short VFLG$WINDOW_STROKE = 0x201;
		public static short VFLG$WINDOW_FILL = 0x201;
		public static short VFLG$WINDOW_OPACITY = 0x219;
		public static short VFLG$CHARACTER_KEY_FILL = 0x201;
		public static short VFLG$SPECIAL_KEY_FILL = 0x201;
		public static short VFLG$ARMED_KEY_FILL = 0x201;
		public static short VFLG$KEY_STROKE = 0x1;
		public static short VFLG$KEY_FOCUS = 0x1;
		public static short VFLG$KEY_FONT = 0x1;

		/**
		 * Offsets of the 28 script variables, set by VCNT$(). The switches turn them back into
		 * cases -28 to -1.
		 */
		public static int VOFF$KEYBOARD_WIDTH;
		public static int VOFF$KEYBOARD_HEIGHT;
		public static int VOFF$lowerCaseKeys;
		public static int VOFF$upperCaseKeys;
		public static int VOFF$specialKeys;
		public static int VOFF$numberKeys;
		public static int VOFF$KEYS_PER_ROW;
		public static int VOFF$LOWER_CASE_MODE;
		public static int VOFF$UPPER_CASE_MODE;
		public static int VOFF$SPECIAL_CHAR_MODE;
		public static int VOFF$NUMBER_MODE;
		public static int VOFF$KEY_HEIGHT;
		public static int VOFF$KEY_WIDTH;
		public static int VOFF$HORIZONTAL_SPACING;
		public static int VOFF$VERTICAL_SPACING;
		public static int VOFF$ARC;
		public static int VOFF$KEY_OFFSET_X;
		public static int VOFF$KEY_OFFSET_Y;
		public static int VOFF$STROKE_WIDTH;
		public static int VOFF$WINDOW_STROKE;
		public static int VOFF$WINDOW_FILL;
		public static int VOFF$WINDOW_OPACITY;
		public static int VOFF$CHARACTER_KEY_FILL;
		public static int VOFF$SPECIAL_KEY_FILL;
		public static int VOFF$ARMED_KEY_FILL;
		public static int VOFF$KEY_STROKE;
		public static int VOFF$KEY_FOCUS;
		public static int VOFF$KEY_FONT;

        /**
         * Gives the static variables their values. Each case writes literal numbers such as 640,
         * 0, 1, 2 and 20, because the constant fields are exactly what it is setting.
         */
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                // script variables are numbered backwards from VCNT$
                switch (varNum - VCNT$) {
                    case -28:
                        {
                            // Bit 0x200 is set before the value is stored. The rest follows the
                            // same change test and two invalidations as the instance setters,
                            // ending at state 1.
                            VFLG$KEYBOARD_WIDTH |= 0x200;
                            int oldValue = VirtualKeyboard.$KEYBOARD_WIDTH;
                            short oldFlags = VFLG$KEYBOARD_WIDTH;
                            VFLG$KEYBOARD_WIDTH |= 0x18;
                            // On the first run the field holds 0, so 0 != 640 and the value is
                            // stored. A later run, with 0x10 already set and 640 stored, only
                            // rewrites the flags.
                            if (oldValue != 640 || (oldFlags & 0x10) == 0) {
                                VirtualKeyboard.invalidate$KEYBOARD_WIDTH(97);
                                VirtualKeyboard.$KEYBOARD_WIDTH = 640;
                                VirtualKeyboard.invalidate$KEYBOARD_WIDTH(94);
                            }
                            VFLG$KEYBOARD_WIDTH = (short) (VFLG$KEYBOARD_WIDTH & ~7 | 1);
                            return;
                        }
                    // Thirty entries in three rows of ten: the q row, the a row and the z row.
                    // Index 19, the last key of the middle row, is an apostrophe.
                    case -26:
                        {
                            int offset = VOFF$lowerCaseKeys;
                            ObjectArraySequence sequence = new ObjectArraySequence<>(30, TypeInfo.String);
                            sequence.add("q");
                            sequence.add("w");
                            sequence.add("e");
                            sequence.add("r");
                            sequence.add("t");
                            sequence.add("y");
                            sequence.add("u");
                            sequence.add("i");
                            sequence.add("o");
                            sequence.add("p");
                            sequence.add("a");
                            sequence.add("s");
                            sequence.add("d");
                            sequence.add("f");
                            sequence.add("g");
                            sequence.add("h");
                            sequence.add("j");
                            sequence.add("k");
                            sequence.add("l");
                            sequence.add("'");
                            sequence.add("z");
                            sequence.add("x");
                            sequence.add("c");
                            sequence.add("v");
                            sequence.add("b");
                            sequence.add("n");
                            sequence.add("m");
                            sequence.add(",");
                            sequence.add(".");
                            sequence.add("?");
                            // The table is stored with Sequences.set on the script object at this
                            // variable's offset. seq$ handles that offset by writing
                            // VirtualKeyboard.$lowerCaseKeys.
                            Sequences.set(this, offset, sequence);
                            return;
                        }
                    // The lowercase table shifted position by position. For example, index 19 is a
                    // double quote, and indexes 27 to 29 are <, > and /.
                    case -25:
                        {
                            int offset = VOFF$upperCaseKeys;
                            ObjectArraySequence sequence = new ObjectArraySequence<>(30, TypeInfo.String);
                            sequence.add("Q");
                            sequence.add("W");
                            sequence.add("E");
                            sequence.add("R");
                            sequence.add("T");
                            sequence.add("Y");
                            sequence.add("U");
                            sequence.add("I");
                            sequence.add("O");
                            sequence.add("P");
                            sequence.add("A");
                            sequence.add("S");
                            sequence.add("D");
                            sequence.add("F");
                            sequence.add("G");
                            sequence.add("H");
                            sequence.add("J");
                            sequence.add("K");
                            sequence.add("L");
                            sequence.add("\"");
                            sequence.add("Z");
                            sequence.add("X");
                            sequence.add("C");
                            sequence.add("V");
                            sequence.add("B");
                            sequence.add("N");
                            sequence.add("M");
                            sequence.add("<");
                            sequence.add(">");
                            sequence.add("/");
                            Sequences.set(this, offset, sequence);
                            return;
                        }
                    // Entries 28 and 29 are spaces, so the last two keys of row 2 type a space in
                    // this mode.
                    case -24:
                        {
                            int offset = VOFF$specialKeys;
                            ObjectArraySequence sequence = new ObjectArraySequence<>(30, TypeInfo.String);
                            sequence.add("!");
                            sequence.add("@");
                            sequence.add("#");
                            sequence.add("$");
                            sequence.add("%");
                            sequence.add("^");
                            sequence.add("&");
                            sequence.add("*");
                            sequence.add("(");
                            sequence.add(")");
                            sequence.add("-");
                            sequence.add("_");
                            sequence.add("+");
                            sequence.add("=");
                            sequence.add("`");
                            sequence.add("~");
                            sequence.add("[");
                            sequence.add("]");
                            sequence.add("{");
                            sequence.add("}");
                            sequence.add(":");
                            sequence.add(";");
                            sequence.add("|");
                            sequence.add("\\");
                            sequence.add("<");
                            sequence.add(">");
                            sequence.add("/");
                            sequence.add("\"");
                            sequence.add(" ");
                            sequence.add(" ");
                            Sequences.set(this, offset, sequence);
                            return;
                        }
                    // Digits 1 to 9 and then 0 fill the top row, followed by twenty symbols.
                    case -23:
                        {
                            int offset = VOFF$numberKeys;
                            ObjectArraySequence sequence = new ObjectArraySequence<>(30, TypeInfo.String);
                            sequence.add("1");
                            sequence.add("2");
                            sequence.add("3");
                            sequence.add("4");
                            sequence.add("5");
                            sequence.add("6");
                            sequence.add("7");
                            sequence.add("8");
                            sequence.add("9");
                            sequence.add("0");
                            sequence.add("!");
                            sequence.add("@");
                            sequence.add("#");
                            sequence.add("$");
                            sequence.add("%");
                            sequence.add("^");
                            sequence.add("&");
                            sequence.add("*");
                            sequence.add("(");
                            sequence.add(")");
                            sequence.add("-");
                            sequence.add("_");
                            sequence.add("+");
                            sequence.add("=");
                            sequence.add("`");
                            sequence.add("~");
                            sequence.add("[");
                            sequence.add("]");
                            sequence.add("{");
                            sequence.add("}");
                            Sequences.set(this, offset, sequence);
                            return;
                        }
                    // LOWER_CASE_MODE becomes 0 through the change-and-invalidate sequence. UPPER
                    // and SPECIAL follow below with 1 and 2, and NUMBER_MODE keeps its field
                    // initializer, 3.
                    case -21:
                        {
                            VFLG$LOWER_CASE_MODE |= 0x200;
                            int oldValue = VirtualKeyboard.$LOWER_CASE_MODE;
                            short oldFlags = VFLG$LOWER_CASE_MODE;
                            VFLG$LOWER_CASE_MODE |= 0x18;
                            if (oldValue != 0 || (oldFlags & 0x10) == 0) {
                                VirtualKeyboard.invalidate$LOWER_CASE_MODE(97);
                                VirtualKeyboard.$LOWER_CASE_MODE = 0;
                                VirtualKeyboard.invalidate$LOWER_CASE_MODE(94);
                            }
                            VFLG$LOWER_CASE_MODE = (short) (VFLG$LOWER_CASE_MODE & ~7 | 1);
                            return;
                        }
                    case -20:
                        {
                            VFLG$UPPER_CASE_MODE |= 0x200;
                            int oldValue = VirtualKeyboard.$UPPER_CASE_MODE;
                            short oldFlags = VFLG$UPPER_CASE_MODE;
                            VFLG$UPPER_CASE_MODE |= 0x18;
                            if (oldValue != 1 || (oldFlags & 0x10) == 0) {
                                VirtualKeyboard.invalidate$UPPER_CASE_MODE(97);
                                VirtualKeyboard.$UPPER_CASE_MODE = 1;
                                VirtualKeyboard.invalidate$UPPER_CASE_MODE(94);
                            }
                            VFLG$UPPER_CASE_MODE = (short) (VFLG$UPPER_CASE_MODE & ~7 | 1);
                            return;
                        }
                    case -19:
                        {
                            VFLG$SPECIAL_CHAR_MODE |= 0x200;
                            int oldValue = VirtualKeyboard.$SPECIAL_CHAR_MODE;
                            short oldFlags = VFLG$SPECIAL_CHAR_MODE;
                            VFLG$SPECIAL_CHAR_MODE |= 0x18;
                            if (oldValue != 2 || (oldFlags & 0x10) == 0) {
                                VirtualKeyboard.invalidate$SPECIAL_CHAR_MODE(97);
                                VirtualKeyboard.$SPECIAL_CHAR_MODE = 2;
                                VirtualKeyboard.invalidate$SPECIAL_CHAR_MODE(94);
                            }
                            VFLG$SPECIAL_CHAR_MODE = (short) (VFLG$SPECIAL_CHAR_MODE & ~7 | 1);
                            return;
                        }
                    // ARC becomes 20 through the same sequence.
                    case -13:
                        {
                            VFLG$ARC |= 0x200;
                            int oldValue = VirtualKeyboard.$ARC;
                            short oldFlags = VFLG$ARC;
                            VFLG$ARC |= 0x18;
                            if (oldValue != 20 || (oldFlags & 0x10) == 0) {
                                VirtualKeyboard.invalidate$ARC(97);
                                VirtualKeyboard.$ARC = 20;
                                VirtualKeyboard.invalidate$ARC(94);
                            }
                            VFLG$ARC = (short) (VFLG$ARC & ~7 | 1);
                            return;
                        }
                    // The window colours are assigned straight to the fields, with no flag change
                    // and no invalidation.
                    case -9:
                        VirtualKeyboard.$WINDOW_STROKE = Color.rgb(169, 167, 167);
                        return;
                    case -8:
                        VirtualKeyboard.$WINDOW_FILL = Color.rgb(69, 69, 69);
                        return;
                    // Builds the character-key gradient inline, with the same steps as literal:
                    // initVars$, a flag reset of the mapped variables, an ascending pass that sets
                    // the mapped variables and defaults the rest, and then complete$.
                    case -6:
                        {
                            LinearGradient gradient = new LinearGradient(true);
                            gradient.initVars$();
                            ObjectArraySequence stops = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                            Stop startStop = new Stop(true);
                            startStop.initVars$();
                            // offset and color are the mapped variables; their flags are reduced
                            // to 8 as in literal's first pass.
                            startStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                            startStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                            int startVarCount = startStop.count$();
                            short[] startMap = VirtualKeyboard.GETMAP$javafx$scene$paint$Stop();
                            // startMap gives 1 for offset and 2 for color, so the start stop gets
                            // offset 0 and the first colour, and every other Stop variable gets
                            // its default.
                            for (int varIndex = 0; varIndex < startVarCount; varIndex++) {
                                startStop.varChangeBits$(varIndex, 0, 8);
                                switch (startMap[varIndex]) {
                                    case 1:
                                        {
                                            startStop.set$offset(0.0F);
                                            break;
                                        }
                                    case 2:
                                        {
                                            startStop.set$color(Color.rgb(185, 184, 184));
                                            break;
                                        }
                                    default:
                                        startStop.applyDefaults$(varIndex);
                                        break;
                                }
                            }
                            startStop.complete$();
                            stops.add(startStop);
                            // The end stop repeats the same steps with offset 1 and the second
                            // colour.
                            Stop endStop = new Stop(true);
                            endStop.initVars$();
                            endStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                            endStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                            int endVarCount = endStop.count$();
                            short[] endMap = VirtualKeyboard.GETMAP$javafx$scene$paint$Stop();
                            for (int varIndex = 0; varIndex < endVarCount; varIndex++) {
                                endStop.varChangeBits$(varIndex, 0, 8);
                                switch (endMap[varIndex]) {
                                    case 1:
                                        {
                                            endStop.set$offset(1.0F);
                                            break;
                                        }
                                    case 2:
                                        {
                                            endStop.set$color(Color.rgb(119, 119, 119));
                                            break;
                                        }
                                    default:
                                        endStop.applyDefaults$(varIndex);
                                        break;
                                }
                            }
                            endStop.complete$();
                            stops.add(endStop);
                            gradient.varChangeBits$(LinearGradient.VOFF$startX, -1, 8);
                            gradient.varChangeBits$(LinearGradient.VOFF$startY, -1, 8);
                            gradient.varChangeBits$(LinearGradient.VOFF$endX, -1, 8);
                            gradient.varChangeBits$(LinearGradient.VOFF$endY, -1, 8);
                            // stops is a sequence, so its flags get 136 (0x88) rather than 8, and
                            // its value goes in through Sequences.set in case 5.
                            gradient.varChangeBits$(LinearGradient.VOFF$stops, -1, 136);
                            int gradientVarCount = gradient.count$();
                            short[] gradientMap = VirtualKeyboard.GETMAP$javafx$scene$paint$LinearGradient();
                            // Start (0, 0) and end (0, 1) differ only in y, so the colour changes
                            // from the top to the bottom of each key.
                            for (int varIndex = 0; varIndex < gradientVarCount; varIndex++) {
                                gradient.varChangeBits$(varIndex, 0, 8);
                                switch (gradientMap[varIndex]) {
                                    case 1:
                                        {
                                            gradient.set$startX(0.0F);
                                            break;
                                        }
                                    case 2:
                                        {
                                            gradient.set$startY(0.0F);
                                            break;
                                        }
                                    case 3:
                                        {
                                            gradient.set$endX(0.0F);
                                            break;
                                        }
                                    case 4:
                                        {
                                            gradient.set$endY(1.0F);
                                            break;
                                        }
                                    case 5:
                                        {
                                            Sequences.set(gradient, LinearGradient.VOFF$stops, stops);
                                            break;
                                        }
                                    default:
                                        gradient.applyDefaults$(varIndex);
                                        break;
                                }
                            }
                            gradient.complete$();
                            // Stored directly, so nothing is notified.
                            VirtualKeyboard.$CHARACTER_KEY_FILL = gradient;
                            return;
                        }
                    // The function-key gradient, built in the same way with its own two colours.
                    case -5:
                        {
                            LinearGradient gradient = new LinearGradient(true);
                            gradient.initVars$();
                            ObjectArraySequence stops = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                            Stop startStop = new Stop(true);
                            startStop.initVars$();
                            startStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                            startStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                            int startVarCount = startStop.count$();
                            short[] startMap = VirtualKeyboard.GETMAP$javafx$scene$paint$Stop();
                            for (int varIndex = 0; varIndex < startVarCount; varIndex++) {
                                startStop.varChangeBits$(varIndex, 0, 8);
                                switch (startMap[varIndex]) {
                                    case 1:
                                        {
                                            startStop.set$offset(0.0F);
                                            break;
                                        }
                                    case 2:
                                        {
                                            startStop.set$color(Color.rgb(122, 122, 122));
                                            break;
                                        }
                                    default:
                                        startStop.applyDefaults$(varIndex);
                                        break;
                                }
                            }
                            startStop.complete$();
                            stops.add(startStop);
                            Stop endStop = new Stop(true);
                            endStop.initVars$();
                            endStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                            endStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                            int endVarCount = endStop.count$();
                            short[] endMap = VirtualKeyboard.GETMAP$javafx$scene$paint$Stop();
                            for (int varIndex = 0; varIndex < endVarCount; varIndex++) {
                                endStop.varChangeBits$(varIndex, 0, 8);
                                switch (endMap[varIndex]) {
                                    case 1:
                                        {
                                            endStop.set$offset(1.0F);
                                            break;
                                        }
                                    case 2:
                                        {
                                            endStop.set$color(Color.rgb(68, 68, 68));
                                            break;
                                        }
                                    default:
                                        endStop.applyDefaults$(varIndex);
                                        break;
                                }
                            }
                            endStop.complete$();
                            stops.add(endStop);
                            gradient.varChangeBits$(LinearGradient.VOFF$startX, -1, 8);
                            gradient.varChangeBits$(LinearGradient.VOFF$startY, -1, 8);
                            gradient.varChangeBits$(LinearGradient.VOFF$endX, -1, 8);
                            gradient.varChangeBits$(LinearGradient.VOFF$endY, -1, 8);
                            gradient.varChangeBits$(LinearGradient.VOFF$stops, -1, 136);
                            int gradientVarCount = gradient.count$();
                            short[] gradientMap = VirtualKeyboard.GETMAP$javafx$scene$paint$LinearGradient();
                            for (int varIndex = 0; varIndex < gradientVarCount; varIndex++) {
                                gradient.varChangeBits$(varIndex, 0, 8);
                                switch (gradientMap[varIndex]) {
                                    case 1:
                                        {
                                            gradient.set$startX(0.0F);
                                            break;
                                        }
                                    case 2:
                                        {
                                            gradient.set$startY(0.0F);
                                            break;
                                        }
                                    case 3:
                                        {
                                            gradient.set$endX(0.0F);
                                            break;
                                        }
                                    case 4:
                                        {
                                            gradient.set$endY(1.0F);
                                            break;
                                        }
                                    case 5:
                                        {
                                            Sequences.set(gradient, LinearGradient.VOFF$stops, stops);
                                            break;
                                        }
                                    default:
                                        gradient.applyDefaults$(varIndex);
                                        break;
                                }
                            }
                            gradient.complete$();
                            VirtualKeyboard.$SPECIAL_KEY_FILL = gradient;
                            return;
                        }
                    // A plain colour for the pressed state, assigned directly.
                    case -4:
                        VirtualKeyboard.$ARMED_KEY_FILL = Color.rgb(75, 75, 75);
                        return;
                    case -3:
                        {
                            // Color.get$BLACK() is read once and compared by reference with the
                            // current value.
                            Color newColor = Color.get$BLACK();
                            VFLG$KEY_STROKE |= 0x200;
                            Color oldColor = VirtualKeyboard.$KEY_STROKE;
                            short oldFlags = VFLG$KEY_STROKE;
                            VFLG$KEY_STROKE |= 0x18;
                            if (oldColor != newColor || (oldFlags & 0x10) == 0) {
                                VirtualKeyboard.invalidate$KEY_STROKE(97);
                                VirtualKeyboard.$KEY_STROKE = newColor;
                                VirtualKeyboard.invalidate$KEY_STROKE(94);
                            }
                            VFLG$KEY_STROKE = (short) (VFLG$KEY_STROKE & ~7 | 1);
                            return;
                        }
                    // The focus outline colour, set through the same change-and-invalidate
                    // sequence.
                    case -2:
                        {
                            Color newColor = Color.rgb(49, 186, 237);
                            VFLG$KEY_FOCUS |= 0x200;
                            Color oldColor = VirtualKeyboard.$KEY_FOCUS;
                            short oldFlags = VFLG$KEY_FOCUS;
                            VFLG$KEY_FOCUS |= 0x18;
                            if (oldColor != newColor || (oldFlags & 0x10) == 0) {
                                VirtualKeyboard.invalidate$KEY_FOCUS(97);
                                VirtualKeyboard.$KEY_FOCUS = newColor;
                                VirtualKeyboard.invalidate$KEY_FOCUS(94);
                            }
                            VFLG$KEY_FOCUS = (short) (VFLG$KEY_FOCUS & ~7 | 1);
                            return;
                        }
                    // KEY_FONT is a Font whose only mapped variable is size, set to 26; every
                    // other Font variable gets its default.
                    case -1:
                        {
                            Font font = new Font(true);
                            font.initVars$();
                            font.varChangeBits$(Font.VOFF$size, -1, 8);
                            int fontVarCount = font.count$();
                            int sizeOffset = Font.VOFF$size;
                            for (int varIndex = 0; varIndex < fontVarCount; varIndex++) {
                                font.varChangeBits$(varIndex, 0, 8);
                                // The size variable is matched by its offset rather than through
                                // an init map.
                                if (varIndex == sizeOffset) {
                                    font.set$size(26.0F);
                                } else {
                                    font.applyDefaults$(varIndex);
                                }
                            }
                            font.complete$();
                            Font newFont = font;
                            VFLG$KEY_FONT |= 0x200;
                            Font oldFont = VirtualKeyboard.$KEY_FONT;
                            short oldFlags = VFLG$KEY_FONT;
                            VFLG$KEY_FONT |= 0x18;
                            if (oldFont != newFont || (oldFlags & 0x10) == 0) {
                                VirtualKeyboard.invalidate$KEY_FONT(97);
                                VirtualKeyboard.$KEY_FONT = newFont;
                                VirtualKeyboard.invalidate$KEY_FONT(94);
                            }
                            VFLG$KEY_FONT = (short) (VFLG$KEY_FONT & ~7 | 1);
                            return;
                        }
                    // Variables without a case, such as KEYBOARD_HEIGHT, KEYS_PER_ROW and the
                    // spacings, go to FXBase's applyDefaults$. Nothing in this class assigns them
                    // apart from their Java field initializers.
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }
// Gives index-based access to the script-level variables, offset from VCNT$.

        public Object get$(int index) {
            switch(index - VCNT$) {
            case -2: {
                    return VirtualKeyboard.get$KEY_FOCUS();
                }
            case -1: {
                    return VirtualKeyboard.get$KEY_FONT();
                }
            case -3: {
                    return VirtualKeyboard.get$KEY_STROKE();
                }
            case -4: {
                    return VirtualKeyboard.get$ARMED_KEY_FILL();
                }
            case -5: {
                    return VirtualKeyboard.get$SPECIAL_KEY_FILL();
                }
            case -6: {
                    return VirtualKeyboard.get$CHARACTER_KEY_FILL();
                }
            // The scalar constants are boxed: WINDOW_OPACITY as a Float, the integers as Integer.
            case -7: {
                    final float $value$ = VirtualKeyboard.$WINDOW_OPACITY;
                    return new Float($value$);
                }
            case -8: {
                    return VirtualKeyboard.get$WINDOW_FILL();
                }
            case -9: {
                    return VirtualKeyboard.get$WINDOW_STROKE();
                }
            case -10: {
                    final int $value$ = VirtualKeyboard.$STROKE_WIDTH;
                    return new Integer($value$);
                }
            case -11: {
                    final int $value$ = VirtualKeyboard.$KEY_OFFSET_Y;
                    return new Integer($value$);
                }
            case -12: {
                    final int $value$ = VirtualKeyboard.$KEY_OFFSET_X;
                    return new Integer($value$);
                }
            case -13: {
                    final int $value$ = VirtualKeyboard.get$ARC();
                    return new Integer($value$);
                }
            case -14: {
                    final int $value$ = VirtualKeyboard.$VERTICAL_SPACING;
                    return new Integer($value$);
                }
            case -15: {
                    final int $value$ = VirtualKeyboard.$HORIZONTAL_SPACING;
                    return new Integer($value$);
                }
            case -16: {
                    final int $value$ = VirtualKeyboard.$KEY_WIDTH;
                    return new Integer($value$);
                }
            case -17: {
                    final int $value$ = VirtualKeyboard.$KEY_HEIGHT;
                    return new Integer($value$);
                }
            case -18: {
                    final int $value$ = VirtualKeyboard.$NUMBER_MODE;
                    return new Integer($value$);
                }
            case -19: {
                    final int $value$ = VirtualKeyboard.get$SPECIAL_CHAR_MODE();
                    return new Integer($value$);
                }
            case -20: {
                    final int $value$ = VirtualKeyboard.get$UPPER_CASE_MODE();
                    return new Integer($value$);
                }
            case -21: {
                    final int $value$ = VirtualKeyboard.get$LOWER_CASE_MODE();
                    return new Integer($value$);
                }
            case -22: {
                    final int $value$ = VirtualKeyboard.$KEYS_PER_ROW;
                    return new Integer($value$);
                }
            // The table getters may swap in a SequenceRef; see get$lowerCaseKeys.
            case -23: {
                    return VirtualKeyboard.get$numberKeys();
                }
            case -24: {
                    return VirtualKeyboard.get$specialKeys();
                }
            case -25: {
                    return VirtualKeyboard.get$upperCaseKeys();
                }
            case -26: {
                    return VirtualKeyboard.get$lowerCaseKeys();
                }
            case -27: {
                    final int $value$ = VirtualKeyboard.$KEYBOARD_HEIGHT;
                    return new Integer($value$);
                }
            case -28: {
                    final int $value$ = VirtualKeyboard.get$KEYBOARD_WIDTH();
                    return new Integer($value$);
                }
            default: return super.get$(index);
            }
        }
        /**
         * Element access for the four tables only; other offsets go to FXBase.
         */
        public Object elem$(int index, int pos) {
            switch(index - VCNT$) {
            case -23: return VirtualKeyboard.elem$numberKeys(pos);
            case -24: return VirtualKeyboard.elem$specialKeys(pos);
            case -25: return VirtualKeyboard.elem$upperCaseKeys(pos);
            case -26: return VirtualKeyboard.elem$lowerCaseKeys(pos);
            default: return super.elem$(index, pos);
            }
        }
        /**
         * Sizes of the four tables; each is 30 once the defaults have run.
         */
        public int size$(int index) {
            switch(index - VCNT$) {
            case -23: return VirtualKeyboard.size$numberKeys();
            case -24: return VirtualKeyboard.size$specialKeys();
            case -25: return VirtualKeyboard.size$upperCaseKeys();
            case -26: return VirtualKeyboard.size$lowerCaseKeys();
            default: return super.size$(index);
            }
        }
        /**
         * Writes a whole table into the outer class's static field without invalidation. The
         * Sequences.set calls in applyDefaults$ target these offsets.
         */
        public void seq$(int index, Object value) {
            switch(index - VCNT$) {
            case -23:VirtualKeyboard.$numberKeys = (Sequence) value;
                return;
            case -24:VirtualKeyboard.$specialKeys = (Sequence) value;
                return;
            case -25:VirtualKeyboard.$upperCaseKeys = (Sequence) value;
                return;
            case -26:VirtualKeyboard.$lowerCaseKeys = (Sequence) value;
                return;
            default:super.seq$(index, value);
            }
        }
        /**
         * Routes invalidations to the outer class's static invalidate methods. Variables without
         * one, such as KEYBOARD_HEIGHT, fall through to FXBase.
         */
        public void invalidate$(int index, int startPos, int endPos, int newLength, int phase) {
            switch(index - VCNT$) {
            case -1:VirtualKeyboard.invalidate$KEY_FONT(phase);
                return;
            case -2:VirtualKeyboard.invalidate$KEY_FOCUS(phase);
                return;
            case -3:VirtualKeyboard.invalidate$KEY_STROKE(phase);
                return;
            case -13:VirtualKeyboard.invalidate$ARC(phase);
                return;
            case -19:VirtualKeyboard.invalidate$SPECIAL_CHAR_MODE(phase);
                return;
            case -20:VirtualKeyboard.invalidate$UPPER_CASE_MODE(phase);
                return;
            case -21:VirtualKeyboard.invalidate$LOWER_CASE_MODE(phase);
                return;
            case -23:VirtualKeyboard.invalidate$numberKeys(startPos, endPos, newLength, phase);
                return;
            case -24:VirtualKeyboard.invalidate$specialKeys(startPos, endPos, newLength, phase);
                return;
            case -25:VirtualKeyboard.invalidate$upperCaseKeys(startPos, endPos, newLength, phase);
                return;
            case -26:VirtualKeyboard.invalidate$lowerCaseKeys(startPos, endPos, newLength, phase);
                return;
            case -28:VirtualKeyboard.invalidate$KEYBOARD_WIDTH(phase);
                return;
            default:super.invalidate$(index, startPos, endPos, newLength, phase);
            }
        }

        /**
         * The flags of the static variables, which applyDefaults$ tests before giving each its
         * default.
         */
        public int varChangeBits$(int index, int clearBits, int setBits) {
            switch (index - VCNT$) {
            case -28:
                return VFLG$KEYBOARD_WIDTH = (short) (VFLG$KEYBOARD_WIDTH & ~clearBits | setBits);
            case -27:
                return VFLG$KEYBOARD_HEIGHT = (short) (VFLG$KEYBOARD_HEIGHT & ~clearBits | setBits);
            case -26:
                return VFLG$lowerCaseKeys = (short) (VFLG$lowerCaseKeys & ~clearBits | setBits);
            case -25:
                return VFLG$upperCaseKeys = (short) (VFLG$upperCaseKeys & ~clearBits | setBits);
            case -24:
                return VFLG$specialKeys = (short) (VFLG$specialKeys & ~clearBits | setBits);
            case -23:
                return VFLG$numberKeys = (short) (VFLG$numberKeys & ~clearBits | setBits);
            case -22:
                return VFLG$KEYS_PER_ROW = (short) (VFLG$KEYS_PER_ROW & ~clearBits | setBits);
            case -21:
                return VFLG$LOWER_CASE_MODE = (short) (VFLG$LOWER_CASE_MODE & ~clearBits | setBits);
            case -20:
                return VFLG$UPPER_CASE_MODE = (short) (VFLG$UPPER_CASE_MODE & ~clearBits | setBits);
            case -19:
                return VFLG$SPECIAL_CHAR_MODE = (short) (VFLG$SPECIAL_CHAR_MODE & ~clearBits | setBits);
            case -18:
                return VFLG$NUMBER_MODE = (short) (VFLG$NUMBER_MODE & ~clearBits | setBits);
            case -17:
                return VFLG$KEY_HEIGHT = (short) (VFLG$KEY_HEIGHT & ~clearBits | setBits);
            case -16:
                return VFLG$KEY_WIDTH = (short) (VFLG$KEY_WIDTH & ~clearBits | setBits);
            case -15:
                return VFLG$HORIZONTAL_SPACING = (short) (VFLG$HORIZONTAL_SPACING & ~clearBits | setBits);
            case -14:
                return VFLG$VERTICAL_SPACING = (short) (VFLG$VERTICAL_SPACING & ~clearBits | setBits);
            case -13:
                return VFLG$ARC = (short) (VFLG$ARC & ~clearBits | setBits);
            case -12:
                return VFLG$KEY_OFFSET_X = (short) (VFLG$KEY_OFFSET_X & ~clearBits | setBits);
            case -11:
                return VFLG$KEY_OFFSET_Y = (short) (VFLG$KEY_OFFSET_Y & ~clearBits | setBits);
            case -10:
                return VFLG$STROKE_WIDTH = (short) (VFLG$STROKE_WIDTH & ~clearBits | setBits);
            case -9:
                return VFLG$WINDOW_STROKE = (short) (VFLG$WINDOW_STROKE & ~clearBits | setBits);
            case -8:
                return VFLG$WINDOW_FILL = (short) (VFLG$WINDOW_FILL & ~clearBits | setBits);
            case -7:
                return VFLG$WINDOW_OPACITY = (short) (VFLG$WINDOW_OPACITY & ~clearBits | setBits);
            case -6:
                return VFLG$CHARACTER_KEY_FILL = (short) (VFLG$CHARACTER_KEY_FILL & ~clearBits | setBits);
            case -5:
                return VFLG$SPECIAL_KEY_FILL = (short) (VFLG$SPECIAL_KEY_FILL & ~clearBits | setBits);
            case -4:
                return VFLG$ARMED_KEY_FILL = (short) (VFLG$ARMED_KEY_FILL & ~clearBits | setBits);
            case -3:
                return VFLG$KEY_STROKE = (short) (VFLG$KEY_STROKE & ~clearBits | setBits);
            case -2:
                return VFLG$KEY_FOCUS = (short) (VFLG$KEY_FOCUS & ~clearBits | setBits);
            case -1:
                return VFLG$KEY_FONT = (short) (VFLG$KEY_FONT & ~clearBits | setBits);
            default:
                return super.varChangeBits$(index, clearBits, setBits);
            }
        }

		/**
		 * Used once, for the single script instance held in the outer class. It counts the
		 * variables, so their offsets are set before the static defaults run.
		 */
		public VirtualKeyboard$Script(boolean dummy)
		{
			super(dummy);
			VCNT$();
		}
	}


    
    /***************************
     * Key Class Definition
     ***************************/

    @Static @ScriptPrivate
    public static class Key extends CustomNode implements FXObject {
        /**
         * A Key is one focusable key node holding its keyboard in accessOuterField$. Its defaults
         * take an index from the keyboard's running counter and derive grid neighbours from it.
         * Key presses, typed characters and mouse presses run through its invoke$, and pressKey
         * plays a short colour flash before calling action. VCNT$ stays -1 until the constructor
         * calls VCNT$().
         */
        private static int VCNT$ = -1;

        public static int VOFF$text;
        public static int VOFF$shape;
        public static int VOFF$width;
        public static int VOFF$height;
        public static int VOFF$index;
        public static int VOFF$leftIndex;
        public static int VOFF$rightIndex;
        public static int VOFF$upIndex;
        public static int VOFF$downIndex;
        public static int VOFF$defaultFill;
        public static int VOFF$Key$bgColor;
        public static int VOFF$animatePress;
        public static int VOFF$Key$action;
    
        /**
         * Per-variable flag words laid out as the keyboard's are: the state is in the low three
         * bits and is 1 after every set.
         */
        public short VFLG$text = 1;
    
        public short VFLG$shape = 1;
        
        public short VFLG$width = 1;
        public short VFLG$height = 1;
    
        public short VFLG$index = 1;
        public short VFLG$leftIndex = 1;
        public short VFLG$rightIndex = 1;
        public short VFLG$upIndex = 1;
        public short VFLG$downIndex = 1;
        
        public short VFLG$Key$action = 1;

        /**
         * Holds CustomNode.FCNT$(); Key numbers its functions 0 to 5 from this value.
         */
        private static int FCNT$ = -1;
    
        /**
         * Assigns the offsets of Key's 13 variables after CustomNode's, in the order of the case
         * labels -13 (defaultFill) to -1 (action) used by get$, set$ and applyDefaults$.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                // Example: with 200 inherited variables, defaultFill is 200, index is 206 and
                // action is 212. index comes before the four neighbour offsets, so an ascending
                // literal pass stores index before the neighbours are derived from it.
                int count = VCNT$ = CustomNode.VCNT$() + 13;
                VOFF$defaultFill = count - 13;
                VOFF$Key$bgColor = count - 12;
                VOFF$text = count - 11;
                VOFF$shape = count - 10;
                VOFF$width = count - 9;
                VOFF$height = count - 8;
                VOFF$index = count - 7;
                VOFF$leftIndex = count - 6;
                VOFF$rightIndex = count - 5;
                VOFF$upIndex = count - 4;
                VOFF$downIndex = count - 3;
                VOFF$animatePress = count - 2;
                VOFF$Key$action = count - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

    // -------------- getter/setter for defaultFill -----------------

    @SourceName("defaultFill")
    @Public
    public Paint $defaultFill;

    /**
     * Fill shown while the key is not pressed. key() passes the character or function gradient,
     * and the press animation restores bgColor to it.
     */
    public Paint get$defaultFill() {
        return $defaultFill;
    }

    /**
     * The usual setter steps: restrictSet$ when 0x200 is set, a change test against the old value
     * or a missing 0x10, two invalidations around the store, and then the empty onReplace hook.
     */
    public Paint set$defaultFill(Paint nv) {
        if ((VFLG$defaultFill & 0x200) != 0) {
            restrictSet$(VFLG$defaultFill);
        }
        final Paint $old$defaultFill = $defaultFill;
        short $flags$defaultFill = VFLG$defaultFill;
        VFLG$defaultFill |= 0x18;
        if ($old$defaultFill != nv || ($flags$defaultFill & 0x10) == 0) {
            invalidate$defaultFill(97);
            $defaultFill = nv;
            invalidate$defaultFill(94);
            onReplace$defaultFill($old$defaultFill, nv);
        }
        VFLG$defaultFill = (short)((VFLG$defaultFill & ~7) | 1);
        return $defaultFill;
    }

    public void invalidate$defaultFill(int phase) {
        final int state = VFLG$defaultFill & 7;
        if ((state & phase) == state) {
            VFLG$defaultFill = (short)((VFLG$defaultFill & ~7) | (phase >> 4));
            notifyDependents$(VOFF$defaultFill , phase & ~0x22);
        }
    }

    public void onReplace$defaultFill(Paint oldVal, Paint newVal) {
        return;
    }

    // -------------- getter/setter for bgColor -----------------

    // the key's current fill: defaultFill, or ARMED_KEY_FILL while pressed
    @SourceName("bgColor")
    @ScriptPrivate
    public Paint $Key$bgColor;

    public Paint get$Key$bgColor() {
        return $Key$bgColor;
    }

    /**
     * Besides the usual steps, a changed value is pushed to the rectangle's fill, because create
     * copied bgColor into the rectangle once when it built it.
     */
    public Paint set$Key$bgColor(Paint nv) {
        if ((VFLG$Key$bgColor & 0x200) != 0) {
            restrictSet$(VFLG$Key$bgColor);
        }
        final Paint $old$bgColor = $Key$bgColor;
        short $flags$bgColor = VFLG$Key$bgColor;
        VFLG$Key$bgColor |= 0x18;
        if ($old$bgColor != nv || ($flags$bgColor & 0x10) == 0) {
            invalidate$Key$bgColor(97);
            $Key$bgColor = nv;
            invalidate$Key$bgColor(94);
            // the key's rectangle is filled with bgColor
            if (rectangle() != null) {
                rectangle().set$fill(nv);
            }
        }
        VFLG$Key$bgColor = (short)((VFLG$Key$bgColor & ~7) | 1);
        return $Key$bgColor;
    }

    public void invalidate$Key$bgColor(int phase) {
        final int state = VFLG$Key$bgColor & 7;
        if ((state & phase) == state) {
            VFLG$Key$bgColor = (short)((VFLG$Key$bgColor & ~7) | (phase >> 4));
            notifyDependents$(VOFF$Key$bgColor , phase & ~0x22);
        }
    }

        // -------------- setter for text -----------------
        
    @SourceName("text")
    @Public
    public String $text = "";

    /**
     * Label of the key. For a character key it is also the text that action case 5 types. It is
     * empty for arrow keys, which show a shape instead.
     */
    public String get$text() {
        return $text;
    }

    public String set$text(String nv) {
        if ((VFLG$text & 0x200) != 0) {
            restrictSet$(VFLG$text);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final String $_fxnewv$1 = nv;
        final String $old$text = $text;
        short $flags$text = VFLG$text;
        VFLG$text |= 0x18;
        // Strings are compared with Checks.equals rather than by reference. Setting equal text
        // after the first set therefore does not run onReplace$text again.
        if (!com.sun.javafx.runtime.Checks.equals($old$text, $_fxnewv$1) ||
            ($flags$text & 0x10) == 0) {
            invalidate$text(97);
            $text = $_fxnewv$1;
            invalidate$text(94);
            onReplace$text($old$text, $_fxnewv$1);
        }
        VFLG$text = (short)((VFLG$text & ~7) | 1);
        return $text;
    }
    
    public void invalidate$text(int phase) {
        final int state = VFLG$text & 7;
        if ((state & phase) == state) {
            VFLG$text = (short)((VFLG$text & ~7) | (phase >> 4));
            notifyDependents$(VOFF$text , phase & ~0x22);
        }
    }

    public void onReplace$text(String oldVal, String newVal) {
        return;
    }


    // -------------- getter/setter for shape -----------------
    
    @SourceName("shape")
    @Public
    public String $shape = "";

    /**
     * SVG path drawn instead of the text when it is non-empty; only the four arrow keys set one.
     */
    public String get$shape() {
        return $shape;
    }

    public String set$shape(String nv) {
        if ((VFLG$shape & 0x200) != 0) {
            restrictSet$(VFLG$shape);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final String $_fxnewv$2 = nv;
        final String $old$shape = $shape;
        short $flags$shape = VFLG$shape;
        VFLG$shape |= 0x18;
        if (!com.sun.javafx.runtime.Checks.equals($old$shape, $_fxnewv$2) ||
            ($flags$shape & 0x10) == 0) {
            invalidate$shape(97);
            $shape = $_fxnewv$2;
            invalidate$shape(94);
            onReplace$shape($old$shape, $_fxnewv$2);
        }
        VFLG$shape = (short)((VFLG$shape & ~7) | 1);
        return $shape;
    }
    
    public void invalidate$shape(int phase) {
        final int state = VFLG$shape & 7;
        if ((state & phase) == state) {
            VFLG$shape = (short)((VFLG$shape & ~7) | (phase >> 4));
            notifyDependents$(VOFF$shape , phase & ~0x22);
        }
    }

    public void onReplace$shape(String oldVal, String newVal) {
        return;
    }


    // -------------- getter/setter for width -----------------
    
    @SourceName("width")
    @Public
    public float $width;

    /**
     * Width of the key rectangle; key() passes columns * 42 - 7.
     */
    public float get$width() {
        return $width;
    }

    public float set$width(float nv) {
        if ((VFLG$width & 0x200) != 0) {
            restrictSet$(VFLG$width);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final float $_fxnewv$3 = nv;
        final float $old$width = $width;
        short $flags$width = VFLG$width;
        VFLG$width |= 0x18;
        if ($old$width != $_fxnewv$3 ||
            ($flags$width & 0x10) == 0) {
            invalidate$width(97);
            $width = $_fxnewv$3;
            invalidate$width(94);
            onReplace$width($old$width, $_fxnewv$3);
        }
        VFLG$width = (short)((VFLG$width & ~7) | 1);
        return $width;
    }
    
    public void invalidate$width(int phase) {
        final int state = VFLG$width & 7;
        if ((state & phase) == state) {
            VFLG$width = (short)((VFLG$width & ~7) | (phase >> 4));
            notifyDependents$(VOFF$width , phase & ~0x22);
        }
    }

    public void onReplace$width(float oldVal, float newVal) {
        return;
    }


    // -------------- getter/setter for height -----------------
    
    @SourceName("height")
    @Public
    public float $height;

    /**
     * Height of the key rectangle. It is 35 from the default, because key() never passes a height.
     */
    public float get$height() {
        return $height;
    }

    public float set$height(float nv) {
        if ((VFLG$height & 0x200) != 0) {
            restrictSet$(VFLG$height);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final float $_fxnewv$4 = nv;
        final float $old$height = $height;
        final short $flags$height = VFLG$height;
        VFLG$height |= 0x18;
        if ($old$height != $_fxnewv$4 ||
            ($flags$height & 0x10) == 0) {
            invalidate$height(97);
            $height = $_fxnewv$4;
            invalidate$height(94);
            onReplace$height($old$height, $_fxnewv$4);
        }
        VFLG$height = (short)((VFLG$height & ~7) | 1);
        return $height;
    }
    
    public void invalidate$height(int phase) {
        final int state = VFLG$height & 7;
        if ((state & phase) == state) {
            VFLG$height = (short)((VFLG$height & ~7) | (phase >> 4));
            notifyDependents$(VOFF$height , phase & ~0x22);
        }
    }

    public void onReplace$height(float oldVal, float newVal) {
        return;
    }


    
    // -------------- getter/setter for index -----------------
    
    @ScriptPrivate
    @SourceName("index")
    @PublicReadable
    public int $index;

    /**
     * Position of this key in the keyboard's keys sequence, taken from numKeys when the key's
     * defaults run. init resets numKeys, so the character keys get 0 to 29.
     */
    public int get$index() {
        return $index;
    }

    public int set$index(int nv) {
        if ((VFLG$index & 0x200) != 0) {
            restrictSet$(VFLG$index);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final int $_fxnewv$5 = nv;
        final int $old$index = $index;
        final short $flags$index = VFLG$index;
        VFLG$index |= 0x18;
        if ($old$index != $_fxnewv$5 ||
            ($flags$index & 0x10) == 0) {
            invalidate$index(97);
            $index = $_fxnewv$5;
            invalidate$index(94);
            onReplace$index($old$index, $_fxnewv$5);
        }
        VFLG$index = (short)((VFLG$index & ~7) | 1);
        return $index;
    }
    
    public void invalidate$index(int phase) {
        final int state = VFLG$index & 7;
        if ((state & phase) == state) {
            VFLG$index = (short)((VFLG$index & ~7) | (phase >> 4));
            notifyDependents$(VOFF$index , phase & ~0x22);
        }
    }

    public void onReplace$index(int oldVal, int newVal) {
        return;
    }


    
    // -------------- getter/setter for leftIndex -----------------
    
    @SourceName("leftIndex")
    @Public
    public int $leftIndex;

    /**
     * Index of the key that takes focus on a left-arrow press. The default is index - 1, which
     * initFocusTraversal often replaces.
     */
    public int get$leftIndex() {
        return $leftIndex;
    }

    public int set$leftIndex(int nv) {
        if ((VFLG$leftIndex & 0x200) != 0) {
            restrictSet$(VFLG$leftIndex);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final int $_fxnewv$6 = nv;
        final int $old$leftIndex = $leftIndex;
        final short $flags$leftIndex = VFLG$leftIndex;
        VFLG$leftIndex |= 0x18;
        if ($old$leftIndex != $_fxnewv$6 ||
            ($flags$leftIndex & 0x10) == 0) {
            invalidate$leftIndex(97);
            $leftIndex = $_fxnewv$6;
            invalidate$leftIndex(94);
            onReplace$leftIndex($old$leftIndex, $_fxnewv$6);
        }
        VFLG$leftIndex = (short)((VFLG$leftIndex & ~7) | 1);
        return $leftIndex;
    }
    
    public void invalidate$leftIndex(int phase) {
        final int state = VFLG$leftIndex & 7;
        if ((state & phase) == state) {
            VFLG$leftIndex = (short)((VFLG$leftIndex & ~7) | (phase >> 4));
            notifyDependents$(VOFF$leftIndex , phase & ~0x22);
        }
    }

    public void onReplace$leftIndex(int oldVal, int newVal) {
        return;
    }


    
    // -------------- getter/setter for rightIndex -----------------
    
    @SourceName("rightIndex")
    @Public
    public int $rightIndex;

    /**
     * Index focused on a right-arrow press; the default is index + 1.
     */
    public int get$rightIndex() {
        return $rightIndex;
    }

    public int set$rightIndex(int nv) {
        if ((VFLG$rightIndex & 0x200) != 0) {
            restrictSet$(VFLG$rightIndex);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final int $_fxnewv$7 = nv;
        final int $old$rightIndex = $rightIndex;
        final short $flags$rightIndex = VFLG$rightIndex;
        VFLG$rightIndex |= 0x18;
        if ($old$rightIndex != $_fxnewv$7 ||
            ($flags$rightIndex & 0x10) == 0) {
            invalidate$rightIndex(97);
            $rightIndex = $_fxnewv$7;
            invalidate$rightIndex(94);
            onReplace$rightIndex($old$rightIndex, $_fxnewv$7);
        }
        VFLG$rightIndex = (short)((VFLG$rightIndex & ~7) | 1);
        return $rightIndex;
    }
    
    public void invalidate$rightIndex(int phase) {
        final int state = VFLG$rightIndex & 7;
        if ((state & phase) == state) {
            VFLG$rightIndex = (short)((VFLG$rightIndex & ~7) | (phase >> 4));
            notifyDependents$(VOFF$rightIndex , phase & ~0x22);
        }
    }

    public void onReplace$rightIndex(int oldVal, int newVal) {
        return;
    }


    
    // -------------- getter/setter for upIndex -----------------
    
    @SourceName("upIndex")
    @Public
    public int $upIndex;

    /**
     * Index focused on an up-arrow press; the default is index - 10.
     */
    public int get$upIndex() {
        return $upIndex;
    }

    public int set$upIndex(int nv) {
        if ((VFLG$upIndex & 0x200) != 0) {
            restrictSet$(VFLG$upIndex);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final int $_fxnewv$8 = nv;
        final int $old$upIndex = $upIndex;
        final short $flags$upIndex = VFLG$upIndex;
        VFLG$upIndex |= 0x18;
        if ($old$upIndex != $_fxnewv$8 ||
            ($flags$upIndex & 0x10) == 0) {
            invalidate$upIndex(97);
            $upIndex = $_fxnewv$8;
            invalidate$upIndex(94);
            onReplace$upIndex($old$upIndex, $_fxnewv$8);
        }
        VFLG$upIndex = (short)((VFLG$upIndex & ~7) | 1);
        return $upIndex;
    }
    
    public void invalidate$upIndex(int phase) {
        final int state = VFLG$upIndex & 7;
        if ((state & phase) == state) {
            VFLG$upIndex = (short)((VFLG$upIndex & ~7) | (phase >> 4));
            notifyDependents$(VOFF$upIndex , phase & ~0x22);
        }
    }

    public void onReplace$upIndex(int oldVal, int newVal) {
        return;
    }


    
    // -------------- getter/setter for downIndex -----------------
    
    @SourceName("downIndex")
    @Public
    public int $downIndex;

    /**
     * Index focused on a down-arrow press; the default is index + 10.
     */
    public int get$downIndex() {
        return $downIndex;
    }

    public int set$downIndex(int nv) {
        if ((VFLG$downIndex & 0x200) != 0) {
            restrictSet$(VFLG$downIndex);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final int $_fxnewv$9 = nv;
        final int $old$downIndex = $downIndex;
        final short $flags$downIndex = VFLG$downIndex;
        VFLG$downIndex |= 0x18;
        if ($old$downIndex != $_fxnewv$9 ||
            ($flags$downIndex & 0x10) == 0) {
            invalidate$downIndex(97);
            $downIndex = $_fxnewv$9;
            invalidate$downIndex(94);
            onReplace$downIndex($old$downIndex, $_fxnewv$9);
        }
        VFLG$downIndex = (short)((VFLG$downIndex & ~7) | 1);
        return $downIndex;
    }
    
    public void invalidate$downIndex(int phase) {
        final int state = VFLG$downIndex & 7;
        if ((state & phase) == state) {
            VFLG$downIndex = (short)((VFLG$downIndex & ~7) | (phase >> 4));
            notifyDependents$(VOFF$downIndex , phase & ~0x22);
        }
    }

    public void onReplace$downIndex(int oldVal, int newVal) {
        return;
    }



    // ------------------ getter for animatePress --------------------
    
    @ScriptPrivate
    @SourceName("animatePress")
    private Timeline $animatePress;

    /**
     * Two-frame Timeline built by Key's defaults. pressKey restarts it on every press.
     */
    private Timeline get$animatePress() {
        return $animatePress;
    }
    
    // ------------------ getter/setter for focusTraversable --------------------

    public boolean get$focusTraversable() {
        return $focusTraversable;
    }
    
    /**
     * Same setter pattern as the Key variables. Key's default sets this to false.
     */
    public boolean set$focusTraversable(boolean nv) {
        if ((VFLG$focusTraversable & 0x200) != 0) {
            restrictSet$(VFLG$focusTraversable);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final boolean $_fxnewv$14 = nv;
        final boolean $old$focusTraversable = $focusTraversable;
        final short $flags$focusTraversable = VFLG$focusTraversable;
        VFLG$focusTraversable |= 0x18;
        if ($old$focusTraversable != $_fxnewv$14 ||
            ($flags$focusTraversable & 0x10) == 0) {
            invalidate$focusTraversable(97);
            $focusTraversable = $_fxnewv$14;
            invalidate$focusTraversable(94);
            onReplace$focusTraversable($old$focusTraversable, $_fxnewv$14);
        }
        VFLG$focusTraversable = (short)((VFLG$focusTraversable & ~7) | 1);
        return $focusTraversable;
    }


    // ------------------ getter/setter for onKeyPressed --------------------
    
    public Function1<Void, ? super KeyEvent> get$onKeyPressed() {
        return $onKeyPressed;
    }
    
    /**
     * The default handler is Key function 0. The constructor resets these flags to 1 while keeping
     * bit 0x40.
     */
    public Function1<Void, ? super KeyEvent> set$onKeyPressed(Function1<Void, ? super KeyEvent> nv) {
        if ((VFLG$onKeyPressed & 0x200) != 0) {
            restrictSet$(VFLG$onKeyPressed);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final Function1<Void, ? super KeyEvent> $_fxnewv$15 = nv;
        final Function1<Void, ? super KeyEvent> $old$onKeyPressed = $onKeyPressed;
        final short $flags$onKeyPressed = VFLG$onKeyPressed;
        VFLG$onKeyPressed |= 0x18;
        if ($old$onKeyPressed != $_fxnewv$15 ||
            ($flags$onKeyPressed & 0x10) == 0) {
            invalidate$onKeyPressed(97);
            $onKeyPressed = $_fxnewv$15;
            invalidate$onKeyPressed(94);
            onReplace$onKeyPressed($old$onKeyPressed, $_fxnewv$15);
        }
        VFLG$onKeyPressed = (short)((VFLG$onKeyPressed & ~7) | 1);
        return $onKeyPressed;
    }


    // ------------------ getter/setter for onKeyTyped --------------------
    
    public Function1<Void, ? super KeyEvent> get$onKeyTyped() {
        return $onKeyTyped;
    }
    
    /**
     * The default handler is Key function 1.
     */
    public Function1<Void, ? super KeyEvent> set$onKeyTyped(Function1<Void, ? super KeyEvent> nv) {
        if ((VFLG$onKeyTyped & 0x200) != 0) {
            restrictSet$(VFLG$onKeyTyped);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final Function1<Void, ? super KeyEvent> $_fxnewv$16 = nv;
        final Function1<Void, ? super KeyEvent> $old$onKeyTyped = $onKeyTyped;
        final short $flags$onKeyTyped = VFLG$onKeyTyped;
        VFLG$onKeyTyped |= 0x18;
        if ($old$onKeyTyped != $_fxnewv$16 ||
            ($flags$onKeyTyped & 0x10) == 0) {
            invalidate$onKeyTyped(97);
            $onKeyTyped = $_fxnewv$16;
            invalidate$onKeyTyped(94);
            onReplace$onKeyTyped($old$onKeyTyped, $_fxnewv$16);
        }
        VFLG$onKeyTyped = (short)((VFLG$onKeyTyped & ~7) | 1);
        return $onKeyTyped;
    }


    // ------------------ getter/setter for onMousePressed --------------------
    
    public Function1<Void, ? super MouseEvent> get$onMousePressed() {
        return $onMousePressed;
    }
    
    /**
     * The default handler is Key function 2.
     */
    public Function1<Void, ? super MouseEvent> set$onMousePressed(Function1<Void, ? super MouseEvent> nv) {
        if ((VFLG$onMousePressed & 0x200) != 0) {
            restrictSet$(VFLG$onMousePressed);
        }

        // If the new and old values are the same, treat the effective set to be a
        // no-op. The value does not actually change (so the code is not re-run).
        // However, the flag is potentially adjusted to account for explicit initialization.
        final Function1<Void, ? super MouseEvent> $_fxnewv$17 = nv;
        final Function1<Void, ? super MouseEvent> $old$onMousePressed = $onMousePressed;
        final short $flags$onMousePressed = VFLG$onMousePressed;
        VFLG$onMousePressed |= 0x18;
        if ($old$onMousePressed != $_fxnewv$17 ||
            ($flags$onMousePressed & 0x10) == 0) {
            invalidate$onMousePressed(97);
            $onMousePressed = $_fxnewv$17;
            invalidate$onMousePressed(94);
            onReplace$onMousePressed($old$onMousePressed, $_fxnewv$17);
        }
        VFLG$onMousePressed = (short)((VFLG$onMousePressed & ~7) | 1);
        return $onMousePressed;
    }


    /**
     * Key defaults, run in ascending offset order when literal builds the key. The offsets of
     * Node's handlers and of focusTraversable fall to the default branch, where the Key installs
     * its own values.
     */
    public void applyDefaults$(final int VOFF$varnum) {
        if (varTestBits$(VOFF$varnum, 0x38, 8)) {
            switch (VOFF$varnum - VCNT$) {
 // key() puts defaultFill in its map, so this default is skipped for the keys it builds.
 case -13: set$defaultFill(VirtualKeyboard.get$SPECIAL_KEY_FILL());
 break;
 // Runs after defaultFill, whose offset is one lower, so the key starts in its default fill.
 case -12: set$Key$bgColor(get$defaultFill());
 break;
 // Skipped for keys from key(), which pass a width.
 case -9: set$width(VirtualKeyboard.$KEY_WIDTH);
 break;
 case -8: set$height(VirtualKeyboard.$KEY_HEIGHT);
 break;
 // accessOuterField$ is set in the constructor, before literal reaches this default. Example: the
 // fifth key built after init resets the counter gets index 4 and leaves numKeys at 5.
 case -7: {
                                              // each new key takes the next free index of the keyboard
                                              int keyIndex = accessOuter$().$VirtualKeyboard$numKeys;
                                              accessOuter$().$VirtualKeyboard$numKeys = keyIndex + 1;
                                              set$index(keyIndex);
                                            }
 break;
 // The neighbour defaults read the index stored just above. For example, index 13 gives left 12,
 // right 14, up 3 and down 23.
 case -6: set$leftIndex(get$index() - 1);
 break;
 case -5: set$rightIndex(get$index() + 1);
 break;
 case -4: set$upIndex(get$index() - VirtualKeyboard.$KEYS_PER_ROW);
 break;
 case -3: set$downIndex(get$index() + VirtualKeyboard.$KEYS_PER_ROW);
 break;
 case -2: {
                                              // two-frame timeline: one action at 0ms, another at 200ms
                                              Timeline timeline = new Timeline(true);
                                              timeline.initVars$();
                                              ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence<KeyFrame>(2, TypeInfo.<KeyFrame>getTypeInfo());

                                              KeyFrame startFrame = new KeyFrame(true);
                                              startFrame.initVars$();
                                              startFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                                              startFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                                              int startCount = startFrame.count$();
                                              short[] startMap = VirtualKeyboard.GETMAP$javafx$animation$KeyFrame();
                                              for (int frameVar = 0; frameVar < startCount; frameVar++) {
                                                  startFrame.varChangeBits$(frameVar, 0, 8);
                                                  switch (startMap[frameVar]) {
                                                      case 1:
                                                          // The frame at 0 ms runs Key function 3, which
                                                          // paints the pressed fill.
                                                          startFrame.set$time(Duration.valueOf(0.0));
                                                          break;
                                                      case 2:
                                                          startFrame.set$action(new Function0<Void>(this, FCNT$ + 3));
                                                          break;
                                                      default:
                                                          startFrame.applyDefaults$(frameVar);
                                                          break;
                                                  }
                                              }
                                              startFrame.complete$();
                                              keyFrames.add(startFrame);

                                              KeyFrame endFrame = new KeyFrame(true);
                                              endFrame.initVars$();
                                              endFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                                              endFrame.varChangeBits$(KeyFrame.VOFF$action, -1, 8);
                                              int endCount = endFrame.count$();
                                              short[] endMap = VirtualKeyboard.GETMAP$javafx$animation$KeyFrame();
                                              for (int frameVar = 0; frameVar < endCount; frameVar++) {
                                                  endFrame.varChangeBits$(frameVar, 0, 8);
                                                  switch (endMap[frameVar]) {
                                                      case 1:
                                                          // The frame at 200 ms runs Key function 4, which
                                                          // restores defaultFill.
                                                          endFrame.set$time(Duration.valueOf(200.0));
                                                          break;
                                                      case 2:
                                                          endFrame.set$action(new Function0<Void>(this, FCNT$ + 4));
                                                          break;
                                                      default:
                                                          endFrame.applyDefaults$(frameVar);
                                                          break;
                                                  }
                                              }
                                              endFrame.complete$();
                                              keyFrames.add(endFrame);

                                              // keyFrames is a sequence, so its flags get 136 and
                                              // it is set through Sequences.set; every other
                                              // Timeline variable gets its default.
                                              timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
                                              int timelineCount = timeline.count$();
                                              int keyFramesOffset = Timeline.VOFF$keyFrames;
                                              for (int timelineVar = 0; timelineVar < timelineCount; timelineVar++) {
                                                  timeline.varChangeBits$(timelineVar, 0, 8);
                                                  if (timelineVar == keyFramesOffset) {
                                                      Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
                                                  } else {
                                                      timeline.applyDefaults$(timelineVar);
                                                  }
                                              }
                                              timeline.complete$();
                                              // Stored directly, since animatePress has no setter.
                                              $animatePress = timeline;
                                            }
 break;
 // action's value is assigned by key() after literal returns; here only its flags change.
 case -1: VFLG$Key$action = (short)((VFLG$Key$action & ~0x18) | 0x10);
 break;
                   default:
                       // Node's handler variables: a mouse press runs Key function 2, a typed key
                       // function 1 and a pressed key function 0.
                       if (Node.VOFF$onMousePressed == VOFF$varnum) {
                           set$onMousePressed(new Function1<Void, MouseEvent>(this, FCNT$ + 2));
                           break;
                       }
                       if (Node.VOFF$onKeyTyped == VOFF$varnum) {
                           set$onKeyTyped(new Function1<Void, KeyEvent>(this, FCNT$ + 1));
                           break;
                       }
                       if (Node.VOFF$onKeyPressed == VOFF$varnum) {
                           set$onKeyPressed(new Function1<Void, KeyEvent>(this, FCNT$ + 0));
                           break;
                       }
                       // Keys are not focus-traversable. Focus moves between them through the
                       // arrow handling in invoke$ case 0, and through requestFocus in init and on
                       // a mouse press.
                       if (Node.VOFF$focusTraversable == VOFF$varnum) {
                           set$focusTraversable(false);
                           break;
                       }
                       super.applyDefaults$(VOFF$varnum);
                       break;
            }
        }
    }
        /**
         * Flag words for the remaining variables. animatePress's flag word is private, because
         * only varChangeBits$ touches it.
         */
        public short VFLG$defaultFill = 1;
        public short VFLG$Key$bgColor = 1;
        private short VFLG$animatePress = 1;
        /**
         * Function run by pressKey. key() sets it to either the key's own case 5 or a keyboard
         * function.
         */
        @ScriptPrivate
        @SourceName("action")
        public Function0<Void> $Key$action;
        /**
         * The owning keyboard, set in the constructor. The defaults and handlers reach keys,
         * numKeys, enterText and the bound control through it.
         */
        public VirtualKeyboard accessOuterField$;

        /**
         * Dispatches the Key's functions relative to FCNT$: 0 is a key press, 1 a typed key and 2
         * a mouse press. 3 and 4 are the animation frames, and 5 is a character key's action.
         */
        public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
            switch (number - FCNT$) {
                case 0:
                    {
                        // key pressed: arrow navigation, enter and deletion
                        KeyEvent event = (KeyEvent) arg1;
                        // The arrow keys move focus to the neighbour index in the keyboard's keys
                        // sequence. A null entry at that index leaves focus where it is.
                        if (Checks.equals(event != null ? event.get$code() : null, KeyCode.VK_RIGHT)) {
                            if (accessOuter$().$VirtualKeyboard$keys.get(get$rightIndex()) != null) {
                                accessOuter$().$VirtualKeyboard$keys.get(get$rightIndex()).requestFocus();
                            }
                            break;
                        }
                        if (Checks.equals(event != null ? event.get$code() : null, KeyCode.VK_LEFT)) {
                            if (accessOuter$().$VirtualKeyboard$keys.get(get$leftIndex()) != null) {
                                accessOuter$().$VirtualKeyboard$keys.get(get$leftIndex()).requestFocus();
                            }
                            break;
                        }
                        if (Checks.equals(event != null ? event.get$code() : null, KeyCode.VK_UP)) {
                            if (accessOuter$().$VirtualKeyboard$keys.get(get$upIndex()) != null) {
                                accessOuter$().$VirtualKeyboard$keys.get(get$upIndex()).requestFocus();
                            }
                            break;
                        }
                        if (Checks.equals(event != null ? event.get$code() : null, KeyCode.VK_DOWN)) {
                            if (accessOuter$().$VirtualKeyboard$keys.get(get$downIndex()) != null) {
                                accessOuter$().$VirtualKeyboard$keys.get(get$downIndex()).requestFocus();
                            }
                            break;
                        }
                        // Enter presses the focused key as a click would: the animation first,
                        // then the action.
                        if (Checks.equals(event != null ? event.get$code() : null, KeyCode.VK_ENTER)) {
                            pressKey();
                            break;
                        }
                        // Backspace and Delete edit the keyboard's box directly, removing the
                        // character before or after its caret.
                        if (Checks.equals(event != null ? event.get$code() : null, KeyCode.VK_BACK_SPACE)) {
                            if (accessOuter$().get$VirtualKeyboard$vkTextInputControl() != null) {
                                accessOuter$().get$VirtualKeyboard$vkTextInputControl().deletePreviousChar();
                            }
                            break;
                        }
                        if (Checks.equals(event != null ? event.get$code() : null, KeyCode.VK_DELETE)
                                && accessOuter$().get$VirtualKeyboard$vkTextInputControl() != null) {
                            accessOuter$().get$VirtualKeyboard$vkTextInputControl().deleteNextChar();
                        }
                        break;
                    }
                case 1:
                    {
                        // key typed: enter printable characters, ignore control characters
                        KeyEvent event = (KeyEvent) arg1;
                        String typed = event != null ? event.get$char() : "";
                        if ((typed != null ? typed.length() : 0) != 0
                                && !Checks.equals(event != null ? event.get$char() : "", KeyEvent.get$CHAR_UNDEFINED())) {
                            String typedChars = event != null ? event.get$char() : "";
                            char firstChar = typedChars != null ? typedChars.charAt(0) : '\0';
                            // Only the first character is tested: it must be at least a space (32)
                            // and not DEL (127). Example: "a" (97) is typed, while a tab (9) is
                            // ignored.
                            if (firstChar >= ' ' && firstChar != '\u007f') {
                                accessOuter$().enterText(event != null ? event.get$char() : "");
                                break;
                            }
                            return null;
                        }
                        return null;
                    }
                // A mouse press first focuses the key, which changes its outline, and then presses
                // it.
                case 2:
                    {
                        MouseEvent event = (MouseEvent) arg1;
                        requestFocus();
                        pressKey();
                        break;
                    }
                // First animation frame: show the pressed fill. The setter also repaints the
                // rectangle.
                case 3:
                    {
                        set$Key$bgColor(VirtualKeyboard.get$ARMED_KEY_FILL());
                        break;
                    }
                // Last frame, 200 ms later: back to defaultFill.
                case 4:
                    {
                        set$Key$bgColor(get$defaultFill());
                        break;
                    }
                case 5:
                    {
                        // the action of a character key: its text is typed into the keyboard's box
                        accessOuter$().enterText(get$text());
                        break;
                    }
                default:
                    return super.invoke$(number, arg1, arg2, args);
            }
            return null;
        }

        /**
         * Returns CustomNode's count plus Key's six functions.
         */
        public static int FCNT$() {
            if (FCNT$ == -1) {
                FCNT$ = CustomNode.FCNT$();
            }
            return FCNT$ + 6;
        }

        /**
         * Boxed read by relative offset. float and int values are wrapped, and action is returned
         * from its field.
         */
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -13:
                    return get$defaultFill();
                case -12:
                    return get$Key$bgColor();
                case -11:
                    return get$text();
                case -10:
                    return get$shape();
                case -9:
                    {
                        float value = get$width();
                        return new Float(value);
                    }
                case -8:
                    {
                        float value = get$height();
                        return new Float(value);
                    }
                case -7:
                    {
                        int value = get$index();
                        return new Integer(value);
                    }
                case -6:
                    {
                        int value = get$leftIndex();
                        return new Integer(value);
                    }
                case -5:
                    {
                        int value = get$rightIndex();
                        return new Integer(value);
                    }
                case -4:
                    {
                        int value = get$upIndex();
                        return new Integer(value);
                    }
                case -3:
                    {
                        int value = get$downIndex();
                        return new Integer(value);
                    }
                case -2:
                    return get$animatePress();
                case -1:
                    return $Key$action;
                default:
                    return super.get$(varNum);
            }
        }

        /**
         * No cases for animatePress and action, since key() and Key's defaults write those fields
         * directly.
         */
        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -13:
                    {
                        set$defaultFill((Paint) value);
                        return;
                    }
                case -12:
                    {
                        set$Key$bgColor((Paint) value);
                        return;
                    }
                case -11:
                    {
                        set$text((String) value);
                        return;
                    }
                case -10:
                    {
                        set$shape((String) value);
                        return;
                    }
                case -9:
                    {
                        set$width(Util.objectToFloat(value));
                        return;
                    }
                case -8:
                    {
                        set$height(Util.objectToFloat(value));
                        return;
                    }
                case -7:
                    {
                        set$index(Util.objectToInt(value));
                        return;
                    }
                case -6:
                    {
                        set$leftIndex(Util.objectToInt(value));
                        return;
                    }
                case -5:
                    {
                        set$rightIndex(Util.objectToInt(value));
                        return;
                    }
                case -4:
                    {
                        set$upIndex(Util.objectToInt(value));
                        return;
                    }
                case -3:
                    {
                        set$downIndex(Util.objectToInt(value));
                        return;
                    }
                default:
                    super.set$(varNum, value);
                    return;
            }
        }

        /**
         * Only variables with an invalidate method are routed here; animatePress and action are
         * not among them.
         */
        public void invalidate$(int varNum, int begin, int end, int inserted, int phase) {
            switch (varNum - VCNT$) {
                case -13:
                    invalidate$defaultFill(phase);
                    return;
                case -12:
                    invalidate$Key$bgColor(phase);
                    return;
                case -11:
                    invalidate$text(phase);
                    return;
                case -10:
                    invalidate$shape(phase);
                    return;
                case -9:
                    invalidate$width(phase);
                    return;
                case -8:
                    invalidate$height(phase);
                    return;
                case -7:
                    invalidate$index(phase);
                    return;
                case -6:
                    invalidate$leftIndex(phase);
                    return;
                case -5:
                    invalidate$rightIndex(phase);
                    return;
                case -4:
                    invalidate$upIndex(phase);
                    return;
                case -3:
                    invalidate$downIndex(phase);
                    return;
                default:
                    super.invalidate$(varNum, begin, end, inserted, phase);
                    return;
            }
        }

        /**
         * Same clear-then-set as the keyboard's varChangeBits$, applied to Key's 13 variables.
         */
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum - VCNT$) {
                case -13:
                    return VFLG$defaultFill = (short) (VFLG$defaultFill & ~clearBits | setBits);
                case -12:
                    return VFLG$Key$bgColor = (short) (VFLG$Key$bgColor & ~clearBits | setBits);
                case -11:
                    return VFLG$text = (short) (VFLG$text & ~clearBits | setBits);
                case -10:
                    return VFLG$shape = (short) (VFLG$shape & ~clearBits | setBits);
                case -9:
                    return VFLG$width = (short) (VFLG$width & ~clearBits | setBits);
                case -8:
                    return VFLG$height = (short) (VFLG$height & ~clearBits | setBits);
                case -7:
                    return VFLG$index = (short) (VFLG$index & ~clearBits | setBits);
                case -6:
                    return VFLG$leftIndex = (short) (VFLG$leftIndex & ~clearBits | setBits);
                case -5:
                    return VFLG$rightIndex = (short) (VFLG$rightIndex & ~clearBits | setBits);
                case -4:
                    return VFLG$upIndex = (short) (VFLG$upIndex & ~clearBits | setBits);
                case -3:
                    return VFLG$downIndex = (short) (VFLG$downIndex & ~clearBits | setBits);
                case -2:
                    return VFLG$animatePress = (short) (VFLG$animatePress & ~clearBits | setBits);
                case -1:
                    return VFLG$Key$action = (short) (VFLG$Key$action & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        /**
         * Returns the keyboard passed to the constructor.
         */
        public VirtualKeyboard accessOuter$() {
            return accessOuterField$;
        }

        /**
         * The keyboard is stored last, but still before any of the defaults run, because literal
         * starts only once construction has finished.
         */
        public Key(VirtualKeyboard keyboard, boolean dummy) {
            super(dummy);
            VCNT$();
            FCNT$();
            // The flags of the four inherited variables that Key overrides are reset to 1 with bit
            // 0x40 kept, as the keyboard does for its content flags.
            VFLG$focusTraversable = (short) (VFLG$focusTraversable & 0x40 | 1);
            VFLG$onKeyPressed = (short) (VFLG$onKeyPressed & 0x40 | 1);
            VFLG$onKeyTyped = (short) (VFLG$onKeyTyped & 0x40 | 1);
            VFLG$onMousePressed = (short) (VFLG$onMousePressed & 0x40 | 1);
            accessOuterField$ = keyboard;
        }

        /**
         * The key: a rounded rectangle in bgColor, outlined in the focus colour while focused,
         * with its text or, for the arrow keys, its shape centred on it.
         */
        @com.sun.javafx.runtime.annotation.Protected
        public Node create() {
            // The key rectangle has stroke width 3 in KEY_STROKE, the current bgColor as fill,
            // opacity 1 and corner arcs of ARC / 2 = 10.
            final Rectangle rectangle = literal(new Rectangle(true), GETMAP$javafx$scene$shape$Rectangle(), (float) $STROKE_WIDTH,
                    get$KEY_STROKE(), get$Key$bgColor(), 1.0F, get$width(), get$height(), (float) get$ARC() / 2, (float) get$ARC() / 2);
            final Node label;
            // A non-empty shape wins over text; only the arrow keys have one.
            if (get$shape() != null && get$shape().length() > 0) {
                // The path is placed at (width / 2 - 8, height / 2 - 8), which is (9.5, 9.5) on a
                // 35-pixel key.
                label = literal(new SVGPath(true), GETMAP$javafx$scene$shape$SVGPath(), get$width() / 2 - 8, get$height() / 2 - 8,
                        get$shape(), Color.get$WHITE());
            } else {
                // Otherwise the label is a white Text in KEY_FONT with its origin at the top, so
                // the translate values position its top edge.
                final Text text = literal(new Text(true), FXBase.makeInitMap$(Text.VCNT$(), Text.VOFF$content, Text.VOFF$font,
                        Text.VOFF$fill, Text.VOFF$textOrigin), get$text(), get$KEY_FONT(), Color.get$WHITE(), TextOrigin.TOP);
                // Centres the label from its layout bounds. For example, a label 20 pixels wide on
                // a 35-pixel key gets translateX 7.5.
                text.set$translateX((get$width() - text.get$layoutBounds().get$width()) / 2);
                text.set$translateY((get$height() - text.get$layoutBounds().get$height()) / 2);
                label = text;
            }
            final ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(2, TypeInfo.<Node>getTypeInfo());
            nodes.add(rectangle);
            nodes.add(label);
            // The rectangle must stay first in the group, because rectangle() looks for it at
            // content index 0.
            return literal(new Group(true), FXBase.makeInitMap$(Group.VCNT$(), Group.VOFF$content), nodes);
        }

        /**
         * Returns the first content node of the group that create returned, or null when that
         * child or its content is not there yet. The bgColor setter and the focus hook both check
         * for null.
         */
        private Rectangle rectangle() {
            final Node group = size$children() > 0 ? elem$children(0) : null;
            return group instanceof Group && ((Group) group).size$content() > 0 ? (Rectangle) ((Group) group).elem$content(0) : null;
        }

        /**
         * Focus shows in the outline: KEY_FOCUS at width 6 when focus is gained, and KEY_STROKE at
         * width 3 when it is lost. super runs first.
         */
        public void onReplace$focused(boolean oldValue, boolean newValue) {
            super.onReplace$focused(oldValue, newValue);
            if (rectangle() != null) {
                rectangle().set$stroke(newValue ? get$KEY_FOCUS() : get$KEY_STROKE());
                rectangle().set$strokeWidth(newValue ? $FOCUS_WIDTH : $STROKE_WIDTH);
            }
        }

        /**
         * Shared by the mouse press and Enter: restarts the flash and then runs action.
         */
        @ScriptPrivate
        public void pressKey() {
            Key key = this;
            if (get$animatePress() != null) {
                get$animatePress().playFromStart();
            }
            // A key whose action was never assigned only flashes.
            if ($Key$action != null) {
                $Key$action.invoke$(null, null, null);
            }
        }

    }
}
