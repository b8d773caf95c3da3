package com.sun.javafx.scene.control.tv;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.stage.Popup;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.PasswordBox;
import javafx.scene.control.TextBox;
import javafx.scene.control.TextInputControl;
import javafx.stage.Stage;

/**
 * VirtualKeyboard allows the user to interact with an input control via an
 * on-screen keyboard instead of a physical keyboard.
 */
@Public
public class VirtualKeyboard extends Popup implements FXObject {
    private static int VCNT$ = -1;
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
    @ScriptPrivate
    @SourceName("keys")
    public Sequence<? extends Key> $VirtualKeyboard$keys = TypeInfo.getTypeInfo().emptySequence;
    @ScriptPrivate
    @SourceName("vkTextInputControl")
    public TextInputControl $VirtualKeyboard$vkTextInputControl;
    @ScriptPrivate
    @SourceName("keyEnter")
    public Key $VirtualKeyboard$keyEnter;
    @ScriptPrivate
    @SourceName("keyUppercase")
    public Key $VirtualKeyboard$keyUppercase;
    @ScriptPrivate
    @SourceName("keySpace")
    public Key $VirtualKeyboard$keySpace;
    @ScriptPrivate
    @SourceName("keySpecial")
    public Key $VirtualKeyboard$keySpecial;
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
    @ScriptPrivate
    @SourceName("keyClear")
    public Key $VirtualKeyboard$keyClear;
    @ScriptPrivate
    @SourceName("keyDone")
    public Key $VirtualKeyboard$keyDone;
    @ScriptPrivate
    @SourceName("keyCancel")
    public Key $VirtualKeyboard$keyCancel;
    @ScriptPrivate
    @SourceName("numKeys")
    public int $VirtualKeyboard$numKeys;
    @ScriptPrivate
    @SourceName("keyLowercase")
    public Key $VirtualKeyboard$keyLowercase;
    @ScriptPrivate
    @SourceName("keyNumber")
    public Key $VirtualKeyboard$keyNumber;
    @Public
    @SourceName("textBox")
    public TextInputControl $textBox;
    private static int FCNT$ = -1;
    /**
     * Keyboard height in pixels, used by showCentered for vertical centring.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEYBOARD_HEIGHT")
    public static int $KEYBOARD_HEIGHT = 480;

    public TextInputControl set$textBox(TextInputControl control) {
        if ((VFLG$textBox & 0x200) != 0) {
            restrictSet$(VFLG$textBox);
        }
        TextInputControl oldValue = $textBox;
        short oldFlags = VFLG$textBox;
        // The flags were captured before 0x18 is ORed in, so the test below still sees whether
        // 0x10 came from an earlier assignment or default.
        VFLG$textBox |= 0x18;
        // Only propagate when the value changed or the variable was never initialized
        if (oldValue != control || (oldFlags & 0x10) == 0) {
            // Both phases bracket the assignment. Dependents are marked stale before the field
            // changes and told it is final afterwards, and onReplace$textBox runs only after both
            // have gone out.
            invalidate$textBox(97);
            $textBox = control;
            invalidate$textBox(94);
            onReplace$textBox(oldValue, control);
        }
        // Returns the low state bits to 1 so the next assignment can start a fresh 97/94 pair.
        VFLG$textBox = (short) (VFLG$textBox & ~7 | 1);
        return $textBox;
    }

    /**
     * Runs once per invalidation phase. The low three flag bits record the last phase, so a phase
     * whose bits do not cover the current state is dropped. After set$textBox leaves state 1,
     * phase 97 (0x61) passes and stores 6 (97 >> 4). Then 94 (0x5E) passes, since 6 & 94 == 6, and
     * stores 5. A second 97 while the state is 6 is dropped, because 6 & 97 == 0.
     */
    public void invalidate$textBox(int phase) {
        int state = VFLG$textBox & 7;
        if (((state & phase) == state ? 1 : 0) != 0) {
            VFLG$textBox = (short) (VFLG$textBox & ~7 | phase >> 4);
            // Clearing 0x22 turns 97 into 65 and 94 into 92. That is the same pair applyDefaults$
            // sends to vkTextInputControl, so the dependent sees one consistent two-phase
            // sequence.
            int dependentPhase = phase & ~0x22;
            notifyDependents$(VOFF$textBox, dependentPhase);
            invalidate$VirtualKeyboard$vkTextInputControl(dependentPhase);
            // Only the second phase forces an eager re-read: 92 has bit 8 and 65 does not. It also
            // needs the 0x40 bit, which VFLG$textBox carries from its initial value 65.
            if ((dependentPhase & 8) == 8 && (VFLG$textBox & 0x40) == 64) {
                get$textBox();
            }
        }
    }

    /**
     * Both values are ignored and the keyboard is rebuilt through init(). Because set$textBox
     * skips this when the same control is assigned again after initialisation, a rebuild happens
     * only on a real change or the first assignment.
     */
    public void onReplace$textBox(TextInputControl oldValue, TextInputControl newValue) {
        init();
    }

    public Node elem$content(int index) {
        return $content.get(index);
    }

    public int size$content() {
        return $content.size();
    }

    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -22:
                    {
                        set$VirtualKeyboard$mode(get$LOWER_CASE_MODE());
                        return;
                    }
                case -21:
                    // These cases only set the initialised bit 0x10 and clear 0x08. The fields
                    // keep their Java defaults: null, zero, or the empty keys sequence.
                    VFLG$VirtualKeyboard$keys = (short) (VFLG$VirtualKeyboard$keys & ~0x18 | 0x10);
                    return;
                case -18:
                    // Uses the same 65 then 92 pair as a textBox change, so the derived control is
                    // computed the same way on first use as after a later change.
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
                case -1:
                    // Marks textBox initialised without assigning it. onReplace$textBox is then
                    // called with the same value, so init() runs even when no control was
                    // supplied.
                    VFLG$textBox = (short) (VFLG$textBox & ~0x18 | 0x10);
                    onReplace$textBox($textBox, $textBox);
                    return;
                default:
                    // The Popup content defaults to a one-element sequence holding the node built
                    // by create().
                    if (Popup.VOFF$content == varNum) {
                        int contentOffset = Popup.VOFF$content;
                        ObjectArraySequence sequence = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
                        sequence.add(create());
                        Sequences.set(this, contentOffset, sequence);
                        return;
                    }
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Number FCNT$ + 0 is the default onCommit, which does nothing and returns null.
     */
    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        switch (number - FCNT$) {
            case 0:
                return null;
            default:
                return super.invoke$(number, arg1, arg2, args);
        }
    }

    /**
     * Reserves one function number after Popup's, used by the default onCommit. If Popup.FCNT$()
     * returns N, onCommit is N and a subclass starts numbering at N + 1.
     */
    public static int FCNT$() {
        if (FCNT$ == -1) {
            FCNT$ = Popup.FCNT$();
        }
        return FCNT$ + 1;
    }

    /**
     * Case numbers are offsets from VCNT$: this class owns slots -22 to -1, and every other number
     * is handed to Popup. The same numbering is used by set$, invalidate$ and varChangeBits$.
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

    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -22:
                {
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
     * Only this constructor calls initialize$(true). The boolean constructor just registers
     * variable and function counts and the content flags, and leaves initialisation to its caller.
     */
    public VirtualKeyboard() {
        this(false);
        initialize$(true);
    }

    public VirtualKeyboard(boolean dummy) {
        super(dummy);
        VCNT$();
        FCNT$();
        // Keeps only the 0x40 bit of the content flags set by Popup and replaces the rest with
        // 0x81.
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
    }

    @Public
    public void show() {
        VirtualKeyboard self = this;
        super.show();
        // init() runs after super.show(), so the keys are rebuilt every time the popup opens, not
        // only when textBox changes.
        init();
    }

    @Public
    public void showCentered() {
        VirtualKeyboard self = this;
        Object unused = null;
        Stage stage;
        // A Stage parent takes priority. Otherwise the stage of the textBox's scene is used, and
        // with neither, every stage term below counts as zero.
        if (get$parent() instanceof Stage) {
            stage = (Stage) get$parent();
        } else {
            Scene scene = get$textBox() != null ? get$textBox().get$scene() : null;
            stage = scene != null ? scene.get$stage() : null;
        }
        // Example: a 1280 by 720 stage at (100, 50) gives centerY = (720 - 480) / 2 = 120 and a
        // final y of 170. With no stage, the keyboard is placed at minus half its own width and
        // height.
        float centerX = ((stage != null ? stage.get$width() : 0.0F) - get$KEYBOARD_WIDTH()) / 2.0F;
        float centerY = ((stage != null ? stage.get$height() : 0.0F) - $KEYBOARD_HEIGHT) / 2.0F;
        show(centerX + (stage != null ? stage.get$x() : 0.0F), centerY + (stage != null ? stage.get$y() : 0.0F));
    }
}
