package com.sun.javafx.scene.control.tv;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.stage.Popup;
import javafx.scene.control.PasswordBox;
import javafx.scene.control.TextBox;
import javafx.scene.control.TextInputControl;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.text.Font;

/**
 * A virtual keyboard to enter data into {@code TextBox} and
 * {@code PasswordBox} controls.
 */
@Public
public class VirtualKeyboard extends Popup implements FXObject {
    /**
     * -1 means the offsets are not assigned yet; VCNT$() replaces it on the first call.
     */
    private static int VCNT$ = -1;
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
    public short VFLG$VirtualKeyboard$mode = 1;
    public short VFLG$VirtualKeyboard$keys = 129;
    public short VFLG$VirtualKeyboard$vkTextBox = 1;
    public short VFLG$VirtualKeyboard$vkPasswordBox = 1;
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
    public short VFLG$textBox = 65;

    // mode: lowercase, uppercase, number, or special character
    @ScriptPrivate
    @SourceName("mode")
    public int $VirtualKeyboard$mode;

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
     * Derived from textBox, vkTextBox and vkPasswordBox. Read it through its getter, because the
     * field can hold a value that is no longer current.
     */
    @ScriptPrivate
    @SourceName("vkTextInputControl")
    public TextInputControl $VirtualKeyboard$vkTextInputControl;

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
    @ScriptPrivate
    @SourceName("keyUp")
    public Key $VirtualKeyboard$keyUp;
    @ScriptPrivate
    @SourceName("keyDown")
    public Key $VirtualKeyboard$keyDown;
    @ScriptPrivate
    @SourceName("keyLeft")
    public Key $VirtualKeyboard$keyLeft;
    @ScriptPrivate
    @SourceName("keyRight")
    public Key $VirtualKeyboard$keyRight;

    // the CLEAR key
    @ScriptPrivate
    @SourceName("keyClear")
    public Key $VirtualKeyboard$keyClear;
    @ScriptPrivate
    @SourceName("keyDone")
    public Key $VirtualKeyboard$keyDone;

    // the CANCEL key
    @ScriptPrivate
    @SourceName("keyCancel")
    public Key $VirtualKeyboard$keyCancel;
    @ScriptPrivate
    @SourceName("numKeys")
    public int $VirtualKeyboard$numKeys;

    // the LOWERCASE character key
    @ScriptPrivate
    @SourceName("keyLowercase")
    public Key $VirtualKeyboard$keyLowercase;
    @ScriptPrivate
    @SourceName("keyNumber")
    public Key $VirtualKeyboard$keyNumber;
    /**
     * Called when the entry is committed. A new value goes through set$onCommit, which may call
     * restrictSet$ first.
     */
    @Public
    @SourceName("onCommit")
    public Function0<Void> $onCommit;
    /**
     * The control being edited. Its type decides which of the keyboard's own boxes
     * vkTextInputControl returns.
     */
    @Public
    @SourceName("textBox")
    public TextInputControl $textBox;
    private static int FCNT$ = -1;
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
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEYBOARD_WIDTH")
    public static int $KEYBOARD_WIDTH;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEYBOARD_HEIGHT")
    public static int $KEYBOARD_HEIGHT = 480;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("lowerCaseKeys")
    public static Sequence<? extends String> $lowerCaseKeys = TypeInfo.String.emptySequence;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("upperCaseKeys")
    public static Sequence<? extends String> $upperCaseKeys = TypeInfo.String.emptySequence;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("specialKeys")
    public static Sequence<? extends String> $specialKeys = TypeInfo.String.emptySequence;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("numberKeys")
    public static Sequence<? extends String> $numberKeys = TypeInfo.String.emptySequence;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEYS_PER_ROW")
    public static int $KEYS_PER_ROW = 10;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("LOWER_CASE_MODE")
    public static int $LOWER_CASE_MODE;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("UPPER_CASE_MODE")
    public static int $UPPER_CASE_MODE;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("SPECIAL_CHAR_MODE")
    public static int $SPECIAL_CHAR_MODE;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("NUMBER_MODE")
    public static int $NUMBER_MODE = 3;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_HEIGHT")
    public static int $KEY_HEIGHT = 35;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_WIDTH")
    public static int $KEY_WIDTH = 35;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("HORIZONTAL_SPACING")
    public static int $HORIZONTAL_SPACING = 42;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("VERTICAL_SPACING")
    public static int $VERTICAL_SPACING = 45;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("ARC")
    public static int $ARC;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_OFFSET_X")
    public static int $KEY_OFFSET_X = 115;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_OFFSET_Y")
    public static int $KEY_OFFSET_Y = 275;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("FOCUS_WIDTH")
    public static int $FOCUS_WIDTH = 6;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("STROKE_WIDTH")
    public static int $STROKE_WIDTH = 3;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("WINDOW_STROKE")
    public static Color $WINDOW_STROKE;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("WINDOW_FILL")
    public static Color $WINDOW_FILL;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("WINDOW_OPACITY")
    public static float $WINDOW_OPACITY = 0.9F;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("CHARACTER_KEY_FILL")
    public static Paint $CHARACTER_KEY_FILL;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("SPECIAL_KEY_FILL")
    public static Paint $SPECIAL_KEY_FILL;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("ARMED_KEY_FILL")
    public static Paint $ARMED_KEY_FILL;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_STROKE")
    public static Color $KEY_STROKE;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_FOCUS")
    public static Color $KEY_FOCUS;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_FONT")
    public static Font $KEY_FONT;
    public static VirtualKeyboard$Script $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$ = new VirtualKeyboard$Script(false);

    static {
        // The static field initializers above run first in textual order, so constants such as
        // KEYBOARD_HEIGHT (480) already hold their values here. initialize$ runs before
        // applyDefaults$.
        $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.initialize$(false);
        $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$.applyDefaults$();
    }

    // assigns this class's variable offsets after the ones of Popup
    public static int VCNT$() {
        if (VCNT$ == -1) {
            // Runs once, guarded by the -1 sentinel. The 22 offsets follow the ones used by Popup.
            // For example, if Popup counts 100, mode gets 100 and textBox gets 121. Adding a
            // variable means raising 22 and shifting every offset below.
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
     * Returns the total variable count, including the ones inherited from Popup.
     */
    public int count$() {
        return VCNT$();
    }

    public int get$VirtualKeyboard$mode() {
        return $VirtualKeyboard$mode;
    }

    /**
     * Stores the mode and notifies dependents in two passes, once with phase 97 before the store
     * and once with 94 after it. The store and both passes run when the value differs or when bit
     * 0x10 was clear before this call, so the first set notifies even if the value is equal.
     */
    public int set$VirtualKeyboard$mode(int value) {
        int oldValue = $VirtualKeyboard$mode;
        short oldFlags = VFLG$VirtualKeyboard$mode;
        VFLG$VirtualKeyboard$mode |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$VirtualKeyboard$mode(97);
            $VirtualKeyboard$mode = value;
            invalidate$VirtualKeyboard$mode(94);
        }
        // Resets the low three state bits to 1. For example, state 1 becomes 6 after phase 97 (97
        // >> 4), then 5 after phase 94 (94 >> 4), then returns to 1 here.
        VFLG$VirtualKeyboard$mode = (short) (VFLG$VirtualKeyboard$mode & ~7 | 1);
        return $VirtualKeyboard$mode;
    }

    /**
     * Acts only when every set state bit is also in the low bits of phase. With state 6, phase 97
     * gives 6 & 97 = 0, so a repeated first pass is skipped. Dependents get phase with 0x22
     * cleared: 97 becomes 65 and 94 becomes 92.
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
     * Same two-pass store as the mode setter, with the same first-set rule.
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
            // vkTextInputControl is derived from this box, so every pass that reaches dependents
            // also reaches it, with the same mask.
            invalidate$VirtualKeyboard$vkTextInputControl(mask);
        }
    }

    public PasswordBox get$VirtualKeyboard$vkPasswordBox() {
        return $VirtualKeyboard$vkPasswordBox;
    }

    /**
     * Same two-pass store as the mode setter. It also invalidates vkTextInputControl through the
     * invalidation method.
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
            // The password box is the other input of vkTextInputControl, so it is invalidated here
            // in the same way.
            invalidate$VirtualKeyboard$vkTextInputControl(mask);
        }
    }

    // bound: the password box when the target control is a PasswordBox, otherwise the text box
    public TextInputControl get$VirtualKeyboard$vkTextInputControl() {
        // With neither 0x10 nor 0x08 set, the stored field is returned without being computed, and
        // only bit 0x400 is recorded.
        if ((VFLG$VirtualKeyboard$vkTextInputControl & 0x18) == 0) {
            VFLG$VirtualKeyboard$vkTextInputControl |= 0x400;
        } else if ((VFLG$VirtualKeyboard$vkTextInputControl & 0x104) == 260) {
            short oldFlags = VFLG$VirtualKeyboard$vkTextInputControl;
            // Clears 0x18 while the value is computed, so a read during the computation does not
            // take the branch above as though the value were up to date.
            VFLG$VirtualKeyboard$vkTextInputControl = (short) (VFLG$VirtualKeyboard$vkTextInputControl & ~0x18 | 0);
            TextInputControl control;
            // Only a PasswordBox target selects the password box. Any other control, including
            // null, selects the text box.
            if (get$textBox() instanceof PasswordBox) {
                control = get$VirtualKeyboard$vkPasswordBox();
            } else {
                control = get$VirtualKeyboard$vkTextBox();
            }
            TextInputControl result = control;
            VFLG$VirtualKeyboard$vkTextInputControl |= 0x200;
            // If the state bits read 4 once the value is computed, the old flags are restored and
            // the result is returned without being stored, so the next read computes it again.
            if ((VFLG$VirtualKeyboard$vkTextInputControl & 5) == 4) {
                VFLG$VirtualKeyboard$vkTextInputControl = (short) oldFlags;
                return result;
            }
            // Caches the result and sets state 1 with 0x18, so later reads return the field until
            // an invalidation clears the state.
            VFLG$VirtualKeyboard$vkTextInputControl = (short) (VFLG$VirtualKeyboard$vkTextInputControl & ~7 | 0x19);
            $VirtualKeyboard$vkTextInputControl = result;
        }
        return $VirtualKeyboard$vkTextInputControl;
    }

    public void invalidate$VirtualKeyboard$vkTextInputControl(int phase) {
        int state = VFLG$VirtualKeyboard$vkTextInputControl & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            // The second pass (bit 8 is set in 94 and 92) is held back while textBox,
            // vkPasswordBox or vkTextBox still shows state 4 under mask 5. The state then stays as
            // it is until all three inputs have moved on.
            if ((phase & 8) == 8 && ((VFLG$textBox & 5) == 4 || (VFLG$VirtualKeyboard$vkPasswordBox & 5) == 4
                    || (VFLG$VirtualKeyboard$vkTextBox & 5) == 4)) {
                return;
            }
            VFLG$VirtualKeyboard$vkTextInputControl = (short) (VFLG$VirtualKeyboard$vkTextInputControl & ~7 | phase >> 4);
            notifyDependents$(VOFF$VirtualKeyboard$vkTextInputControl, phase & ~0x22);
        }
    }

    public Function0<Void> get$onCommit() {
        return $onCommit;
    }

    public Function0<Void> set$onCommit(Function0<Void> function) {
        // The 0x200 check runs before any flag or value changes, so restrictSet$ sees the flags
        // exactly as they were.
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
            // Runs only when the store happened, after both notification passes, and receives the
            // replaced function as well as the new one.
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
     * Left empty so that a subclass can react to a new commit handler.
     */
    public void onReplace$onCommit(Function0<Void> oldFunction, Function0<Void> newFunction) {}

    public TextInputControl get$textBox() {
        return $textBox;
    }
}
