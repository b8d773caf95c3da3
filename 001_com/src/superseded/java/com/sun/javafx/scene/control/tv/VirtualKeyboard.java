/*
 * Declares a popup that holds a mode, a sequence of Key nodes with fourteen named Key fields, a
 * text box, a password box, a text input control, a public textBox and an onCommit callback.
 * Script-level key-label sequences, mode numbers, sizes, paints and a font are static fields, and
 * their slot numbers and flags sit in the nested VirtualKeyboard$Script. Most variables have a
 * value field, a VOFF$ slot number and a VFLG$ flag short, reached through named
 * get$/set$/invalidate$ accessors or through the numbered dispatchers get$, set$, invalidate$ and
 * varChangeBits$. Local classes (Local$433, Local$435, Local$437) hold derived fields with DEP$
 * dependency numbers, and their object-literal subclasses of Rectangle, Text, Key, Group,
 * VKTextBox and VKPasswordBox override single properties and declare dependency slots named after
 * those fields. Objects are built in two steps: the boolean constructor sets flags and outer
 * links, and the no-argument constructor then calls initialize$.
 */
package com.sun.javafx.scene.control.tv;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.stage.Popup;

import javafx.animation.Timeline;
import javafx.geometry.Bounds;
import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.control.PasswordBox;
import javafx.scene.control.TextBox;
import javafx.scene.control.TextInputControl;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.Text;

/**
 * Popup subclass implementing FXObject. Its variables can be reached by name, as with get$textBox,
 * or by variable number through get$(int), set$(int, Object), invalidate$ and varChangeBits$.
 */
@Public
public class VirtualKeyboard extends Popup implements FXObject {
    /**
     * Static counter paired with the static VCNT$() method below. The boolean constructor calls
     * VCNT$() before it touches any flag.
     */
    private static int VCNT$;
    /**
     * Slot numbers, one per instance variable. Script-private variables carry the VirtualKeyboard$
     * prefix in their names. The two public ones, onCommit and textBox, have no prefix, and the
     * value fields further down follow the same naming.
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
     * Flag shorts with the same names and order as the VOFF$ slots above. Most start at 1, but
     * keys starts at 129, vkTextInputControl at 769 and textBox at 65. A new variable therefore
     * needs a starting flag chosen together with its slot.
     */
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
    @SourceName("mode")
    public int $VirtualKeyboard$mode;
    /**
     * Starts from the emptySequence held by TypeInfo instead of being left unset, so it holds a
     * sequence before any key is added.
     */
    @ScriptPrivate
    @SourceName("keys")
    public Sequence<? extends Key> $VirtualKeyboard$keys = TypeInfo.getTypeInfo().emptySequence;
    /**
     * vkTextBox and vkPasswordBox each have get$, set$ and invalidate$ accessors.
     * vkTextInputControl below has get$ and invalidate$ but no setter.
     */
    @ScriptPrivate
    @SourceName("vkTextBox")
    public TextBox $VirtualKeyboard$vkTextBox;
    @ScriptPrivate
    @SourceName("vkPasswordBox")
    public PasswordBox $VirtualKeyboard$vkPasswordBox;
    @ScriptPrivate
    @SourceName("vkTextInputControl")
    public TextInputControl $VirtualKeyboard$vkTextInputControl;
    /**
     * Fourteen single Key fields, from keyEnter to keyNumber, are held alongside the keys
     * sequence. Each has its own slot and flag, and none declares named accessors in this class.
     */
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
    /**
     * numKeys is an int that sits between keyCancel and keyLowercase in both the slot list and the
     * flag list.
     */
    @ScriptPrivate
    @SourceName("numKeys")
    public int $VirtualKeyboard$numKeys;
    @ScriptPrivate
    @SourceName("keyLowercase")
    public Key $VirtualKeyboard$keyLowercase;
    @ScriptPrivate
    @SourceName("keyNumber")
    public Key $VirtualKeyboard$keyNumber;
    /**
     * Public callback typed Function0<Void>. It has get$, set$, invalidate$ and an onReplace$ hook
     * that receives the old and new function.
     */
    @Public
    @SourceName("onCommit")
    public Function0<Void> $onCommit;
    /**
     * Public input control with the same four accessors as onCommit. onReplace$textBox is passed
     * both the replaced control and the new one.
     */
    @Public
    @SourceName("textBox")
    public TextInputControl $textBox;
    /**
     * Counter paired with the static FCNT$() method. The boolean constructor calls FCNT$() right
     * after VCNT$().
     */
    private static int FCNT$;
    /**
     * Eleven short[] maps, one for each listed class. Each map has a GETMAP$ method of matching
     * name further down.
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
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEYBOARD_WIDTH")
    public static int $KEYBOARD_WIDTH;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEYBOARD_HEIGHT")
    public static int $KEYBOARD_HEIGHT;
    /**
     * This sequence and the three that follow (upperCaseKeys, specialKeys, numberKeys) each have
     * get$, elem$ by index, size$ and a range invalidate$ taking startPos, endPos and newLength.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("lowerCaseKeys")
    public static Sequence<? extends String> $lowerCaseKeys;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("upperCaseKeys")
    public static Sequence<? extends String> $upperCaseKeys;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("specialKeys")
    public static Sequence<? extends String> $specialKeys;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("numberKeys")
    public static Sequence<? extends String> $numberKeys;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEYS_PER_ROW")
    public static int $KEYS_PER_ROW;
    /**
     * Four mode numbers sit next to the instance field mode. Local$435 inside initKey declares
     * dependencies on mode, on all four label sequences and on LOWER_CASE_MODE, UPPER_CASE_MODE
     * and SPECIAL_CHAR_MODE, but not on NUMBER_MODE.
     */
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
    public static int $NUMBER_MODE;
    /**
     * Key and layout geometry as ints. ARC has a getter and an invalidate$, and Local$437 in
     * create() lists it as dependency 5.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_HEIGHT")
    public static int $KEY_HEIGHT;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_WIDTH")
    public static int $KEY_WIDTH;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("HORIZONTAL_SPACING")
    public static int $HORIZONTAL_SPACING;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("VERTICAL_SPACING")
    public static int $VERTICAL_SPACING;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("ARC")
    public static int $ARC;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_OFFSET_X")
    public static int $KEY_OFFSET_X;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEY_OFFSET_Y")
    public static int $KEY_OFFSET_Y;
    /**
     * FOCUS_WIDTH and STROKE_WIDTH are static ints with no named accessors in this class.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("FOCUS_WIDTH")
    public static int $FOCUS_WIDTH;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("STROKE_WIDTH")
    public static int $STROKE_WIDTH;
    /**
     * Window and key paints. KEY_STROKE, KEY_FOCUS and KEY_FONT have invalidate$ methods and are
     * dependencies 2, 1 and 3 of Local$433 in Key.create(). The WINDOW_ and _KEY_FILL values have
     * only getters, and WINDOW_OPACITY has none.
     */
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
    public static float $WINDOW_OPACITY;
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
    /**
     * Single static holder of the VirtualKeyboard$Script object, which carries the slot numbers
     * and flags for the static fields above.
     */
    public static VirtualKeyboard$Script $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$;

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return 0;
    }

    /**
     * mode has get$, set$ and invalidate$ but no onReplace$ hook, unlike onCommit and textBox.
     */
    public int get$VirtualKeyboard$mode() {
        return 0;
    }

    public int set$VirtualKeyboard$mode(int value) {
        return 0;
    }

    public void invalidate$VirtualKeyboard$mode(int phase) {}

    public TextBox get$VirtualKeyboard$vkTextBox() {
        return null;
    }

    public TextBox set$VirtualKeyboard$vkTextBox(TextBox value) {
        return null;
    }

    public void invalidate$VirtualKeyboard$vkTextBox(int phase) {}

    public PasswordBox get$VirtualKeyboard$vkPasswordBox() {
        return null;
    }

    public PasswordBox set$VirtualKeyboard$vkPasswordBox(PasswordBox value) {
        return null;
    }

    public void invalidate$VirtualKeyboard$vkPasswordBox(int phase) {}

    public TextInputControl get$VirtualKeyboard$vkTextInputControl() {
        return null;
    }

    /**
     * vkTextInputControl can be read and invalidated here, but no set$ method is declared for it.
     */
    public void invalidate$VirtualKeyboard$vkTextInputControl(int phase) {}

    public Function0<Void> get$onCommit() {
        return null;
    }

    public Function0<Void> set$onCommit(Function0<Void> value) {
        return null;
    }

    public void invalidate$onCommit(int phase) {}

    /**
     * Hook that receives both the previous and the new callback when onCommit is replaced.
     */
    public void onReplace$onCommit(Function0<Void> oldValue, Function0<Void> newValue) {}

    public TextInputControl get$textBox() {
        return null;
    }

    public TextInputControl set$textBox(TextInputControl value) {
        return null;
    }

    public void invalidate$textBox(int phase) {}

    /**
     * Hook that receives the previous and new control when textBox is replaced.
     */
    public void onReplace$textBox(TextInputControl oldValue, TextInputControl newValue) {}

    /**
     * Content accessors by index and by count. The boolean constructor adjusts VFLG$content for
     * them.
     */
    public Node elem$content(int index) {
        return null;
    }

    public int size$content() {
        return 0;
    }

    /**
     * Applies the default for one variable, chosen by its VOFF$ slot number.
     */
    public void applyDefaults$(int varNum) {}

    /**
     * Function dispatcher taking a function number, two single arguments and an argument array.
     * The static FCNT$() sits next to it.
     */
    public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
        return null;
    }

    public static int FCNT$() {
        return 0;
    }

    /**
     * Numbered counterparts of the named accessors. varNum is a VOFF$ slot, and varChangeBits$
     * takes bits to clear and bits to set on that variable's flag.
     */
    public Object get$(int varNum) {
        return null;
    }

    public void set$(int varNum, Object value) {}

    /**
     * Range form of invalidation. startPos, endPos and newLength describe a changed span of a
     * sequence variable, and phase is passed through.
     */
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        return 0;
    }

    /**
     * Two-step construction. The flag adjustments in the boolean constructor are complete before
     * initialize$(true) is called. The local classes below pass false to initialize$ instead.
     */
    public VirtualKeyboard() {
        this(false);
        initialize$(true);
    }

    /**
     * Rebuilds the content flag as (old & 0x40) | 0x81, because & binds tighter than |. For
     * example, an old value of 0x41 gives 0xC1 and an old value of 0x05 gives 0x81, so only bit
     * 0x40 of the inherited value survives.
     */
    public VirtualKeyboard(boolean dummy) {
        super(dummy);
        // VCNT$() and FCNT$() are called only for their effects, and their return values are
        // discarded.
        VCNT$();
        FCNT$();
        // content is supplied by this class's own elem$content/size$content
        VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
    }

    @Public
    public void show() {}

    @Public
    public void showCentered() {}

    /**
     * Builds its Key inside the local class Local$435, whose result field and doit$$434() are both
     * typed Key. The Key$ObjLit$68 literal declared there takes its text from Local$435's
     * $text$ol$6 field.
     */
    @ScriptPrivate
    public Key initKey(int index) {
        @com.sun.javafx.runtime.annotation.Package
        final class Local$435 extends FXBase implements FXObject {
            private static int VCNT$;
            /**
             * Slots here are final constants 0 and 1, unlike the non-final VOFF$ ints of
             * VirtualKeyboard and Key.
             */
            public static final int VOFF$Local$435$result = 0;
            public static final int VOFF$Local$435$$text$ol$6 = 1;
            public short VFLG$Local$435$result = 33;
            public short VFLG$Local$435$$text$ol$6 = 781;
            @ScriptPrivate
            @SourceName("result")
            public Key $Local$435$result;
            /**
             * Starts as an empty string. It can be read through its getter and invalidated, and it
             * is the field that Key$ObjLit$68 names as its dependency.
             */
            @ScriptPrivate
            @SourceName("$text$ol$6")
            public String $Local$435$$text$ol$6 = "";
            private static int DCNT$;
            /**
             * Eight dependency numbers from 0 to 7 with no gaps: mode is 0, the three mode
             * constants are 1, 3 and 5, and the four label sequences are 2, 4, 6 and 7. update$
             * receives one of these as depNum.
             */
            public static final int DEP$VirtualKeyboard$_$numberKeys = 7;
            public static final int DEP$VirtualKeyboard$_$specialKeys = 6;
            public static final int DEP$VirtualKeyboard$_$SPECIAL_CHAR_MODE = 5;
            public static final int DEP$VirtualKeyboard$_$UPPER_CASE_MODE = 3;
            public static final int DEP$VirtualKeyboard$_$lowerCaseKeys = 2;
            public static final int DEP$$_$mode = 0;
            public static final int DEP$VirtualKeyboard$_$upperCaseKeys = 4;
            public static final int DEP$VirtualKeyboard$_$LOWER_CASE_MODE = 1;
            private static int FCNT$;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            public Key get$Local$435$result() {
                return null;
            }

            public String get$Local$435$$text$ol$6() {
                return null;
            }

            public void invalidate$Local$435$$text$ol$6(int phase) {}

            /**
             * Holds the Key$ObjLit$68 literal class, which is declared inside applyDefaults$ for
             * Local$435.
             */
            public void applyDefaults$(int varNum) {
                @ScriptPrivate
                final class Key$ObjLit$68 extends Key implements FXObject {
                    private static int DCNT$;
                    public static int DEP$$_$$text$ol$6;

                    public String get$text() {
                        return null;
                    }

                    public String set$text(String value) {
                        return null;
                    }

                    public void applyDefaults$(int varNum) {}

                    public void initVars$() {}

                    public static int DCNT$() {
                        return 0;
                    }

                    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
                        return false;
                    }

                    /**
                     * Same two-step pattern as the keyboard, but it ends with initialize$(false).
                     */
                    public Key$ObjLit$68() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Passes VirtualKeyboard.this, the keyboard on which initKey was called, to
                     * the Key constructor, which stores it in accessOuterField$. It then sets the
                     * text flag to (old & 0x40) | 0x301, so an old value of 0x41 becomes 0x341 and
                     * 0x01 becomes 0x301.
                     */
                    public Key$ObjLit$68(boolean dummy) {
                        super(VirtualKeyboard.this, dummy);
                        DCNT$();
                        VFLG$text = (short) (VFLG$text & 0x40 | 0x301);
                    }
                }
            }

            public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
                return null;
            }

            /**
             * initVars$ and update$ belong to the dependency handling. update$ is handed an
             * instance, a DEP$ number, a sequence range and a phase.
             */
            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public static int FCNT$() {
                return 0;
            }

            public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            public Object get$(int varNum) {
                return null;
            }

            public void set$(int varNum, Object value) {}

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            public Local$435() {
                this(false);
                initialize$(false);
            }

            public Local$435(boolean dummy) {
                super(dummy);
            }

            /**
             * Produces the Key for initKey. Its return type matches the result field at slot 0.
             */
            @ScriptPrivate
            public Key doit$$434() {
                return null;
            }
        }
        return null;
    }

    @ScriptPrivate
    public void init() {}

    @ScriptPrivate
    public void enterText(String text) {}

    /**
     * Returns an int, sitting next to init() and enterText(String) as the keyboard's
     * script-private helpers.
     */
    @ScriptPrivate
    public int initFocusTraversal() {
        return 0;
    }

    /**
     * Builds the keyboard's node tree through Local$437, whose result field and doit$$436() are
     * typed Group.
     */
    @Public
    public Node create() {
        @com.sun.javafx.runtime.annotation.Package
        final class Local$437 extends FXBase implements FXObject {
            private static int VCNT$;
            /**
             * Slots 0 to 13 alternate between a TextBox or PasswordBox field, its Bounds fields
             * and the translate values derived from them, ending with result at 11, _$c7 at 12 and
             * $content$ol$11 at 13.
             */
            public static final int VOFF$Local$437$VK_TEXT_BOX_WIDTH = 0;
            public static final int VOFF$_$67 = 1;
            public static final int VOFF$_$77 = 2;
            public static final int VOFF$Local$437$$translateX$ol$7 = 3;
            public static final int VOFF$_$87 = 4;
            public static final int VOFF$Local$437$$translateY$ol$8 = 5;
            public static final int VOFF$_$97 = 6;
            public static final int VOFF$_$a7 = 7;
            public static final int VOFF$Local$437$$translateX$ol$9 = 8;
            public static final int VOFF$_$b7 = 9;
            public static final int VOFF$Local$437$$translateY$ol$10 = 10;
            public static final int VOFF$Local$437$result = 11;
            public static final int VOFF$_$c7 = 12;
            public static final int VOFF$Local$437$$content$ol$11 = 13;
            /**
             * VK_TEXT_BOX_WIDTH starts at 545 and result at 33, while every other flag starts at
             * 781. Flags for private fields are themselves private.
             */
            public short VFLG$Local$437$VK_TEXT_BOX_WIDTH = 545;
            private short VFLG$_$67 = 781;
            private short VFLG$_$77 = 781;
            public short VFLG$Local$437$$translateX$ol$7 = 781;
            private short VFLG$_$87 = 781;
            public short VFLG$Local$437$$translateY$ol$8 = 781;
            private short VFLG$_$97 = 781;
            private short VFLG$_$a7 = 781;
            public short VFLG$Local$437$$translateX$ol$9 = 781;
            private short VFLG$_$b7 = 781;
            public short VFLG$Local$437$$translateY$ol$10 = 781;
            public short VFLG$Local$437$result = 33;
            private short VFLG$_$c7 = 781;
            public short VFLG$Local$437$$content$ol$11 = 781;
            @Def
            @ScriptPrivate
            @SourceName("VK_TEXT_BOX_WIDTH")
            public int $Local$437$VK_TEXT_BOX_WIDTH;
            /**
             * Private fields typed TextBox (_$67), PasswordBox (_$97) and TextInputControl (_$c7)
             * match the types of vkTextBox, vkPasswordBox and vkTextInputControl, which are
             * dependency numbers 0, 1 and 2.
             */
            @ScriptPrivate
            @SourceName("_$67")
            private TextBox $_$67;
            /**
             * _$77 and _$87 are Bounds fields whose width and height are dependencies 6 and 7,
             * placed before translateX$ol$7 and translateY$ol$8 in slot order.
             */
            @ScriptPrivate
            @SourceName("_$77")
            private Bounds $_$77;
            @ScriptPrivate
            @SourceName("$translateX$ol$7")
            public float $Local$437$$translateX$ol$7;
            @ScriptPrivate
            @SourceName("_$87")
            private Bounds $_$87;
            @ScriptPrivate
            @SourceName("$translateY$ol$8")
            public float $Local$437$$translateY$ol$8;
            @ScriptPrivate
            @SourceName("_$97")
            private PasswordBox $_$97;
            /**
             * Same arrangement for the password box: the width of _$a7 and the height of _$b7 are
             * dependencies 9 and 10, next to translateX$ol$9 and translateY$ol$10.
             */
            @ScriptPrivate
            @SourceName("_$a7")
            private Bounds $_$a7;
            @ScriptPrivate
            @SourceName("$translateX$ol$9")
            public float $Local$437$$translateX$ol$9;
            @ScriptPrivate
            @SourceName("_$b7")
            private Bounds $_$b7;
            @ScriptPrivate
            @SourceName("$translateY$ol$10")
            public float $Local$437$$translateY$ol$10;
            @ScriptPrivate
            @SourceName("result")
            public Group $Local$437$result;
            @ScriptPrivate
            @SourceName("_$c7")
            private TextInputControl $_$c7;
            /**
             * _$d7 and _$e7 start at 0 and false. They have no VOFF$ slot and no VFLG$ flag, so
             * the numbered dispatchers cannot reach them.
             */
            @ScriptPrivate
            @SourceName("_$d7")
            private int $_$d7 = 0;
            @ScriptPrivate
            @SourceName("_$e7")
            private boolean $_$e7 = false;
            /**
             * Starts from TypeInfo's emptySequence. It is read with get$, elem$ and size$ and
             * invalidated by range, and Group$ObjLit$71 declares it as the source of its content.
             */
            @ScriptPrivate
            @SourceName("$content$ol$11")
            public Sequence<? extends Node> $Local$437$$content$ol$11 = TypeInfo.getTypeInfo().emptySequence;
            private static int DCNT$;
            /**
             * Eleven dependency numbers from 0 to 10: the three keyboard controls, the
             * layoutBounds of _$67 and _$97, KEYBOARD_WIDTH, ARC, and the widths and heights of
             * the four Bounds fields.
             */
            public static final int DEP$_$97$_$layoutBounds = 8;
            public static final int DEP$_$87$_$height = 7;
            public static final int DEP$_$77$_$width = 6;
            public static final int DEP$$_$vkTextInputControl = 2;
            public static final int DEP$VirtualKeyboard$_$ARC = 5;
            public static final int DEP$_$67$_$layoutBounds = 3;
            public static final int DEP$_$a7$_$width = 9;
            public static final int DEP$VirtualKeyboard$_$KEYBOARD_WIDTH = 4;
            public static final int DEP$_$b7$_$height = 10;
            public static final int DEP$$_$vkTextBox = 0;
            public static final int DEP$$_$vkPasswordBox = 1;
            private static int FCNT$;

            public static int VCNT$() {
                return 0;
            }

            public int count$() {
                return 0;
            }

            public int get$Local$437$VK_TEXT_BOX_WIDTH() {
                return 0;
            }

            private TextBox get$_$67() {
                return null;
            }

            private void invalidate$_$67(int phase) {}

            /**
             * onReplace$ hooks are declared only for the private TextBox, PasswordBox and Bounds
             * fields, not for the translate or content values.
             */
            private void onReplace$_$67(TextBox oldValue, TextBox newValue) {}

            private Bounds get$_$77() {
                return null;
            }

            private void invalidate$_$77(int phase) {}

            private void onReplace$_$77(Bounds oldValue, Bounds newValue) {}

            public float get$Local$437$$translateX$ol$7() {
                return 0.0F;
            }

            public void invalidate$Local$437$$translateX$ol$7(int phase) {}

            private Bounds get$_$87() {
                return null;
            }

            private void invalidate$_$87(int phase) {}

            private void onReplace$_$87(Bounds oldValue, Bounds newValue) {}

            public float get$Local$437$$translateY$ol$8() {
                return 0.0F;
            }

            public void invalidate$Local$437$$translateY$ol$8(int phase) {}

            private PasswordBox get$_$97() {
                return null;
            }

            private void invalidate$_$97(int phase) {}

            private void onReplace$_$97(PasswordBox oldValue, PasswordBox newValue) {}

            private Bounds get$_$a7() {
                return null;
            }

            private void invalidate$_$a7(int phase) {}

            private void onReplace$_$a7(Bounds oldValue, Bounds newValue) {}

            public float get$Local$437$$translateX$ol$9() {
                return 0.0F;
            }

            public void invalidate$Local$437$$translateX$ol$9(int phase) {}

            private Bounds get$_$b7() {
                return null;
            }

            private void invalidate$_$b7(int phase) {}

            private void onReplace$_$b7(Bounds oldValue, Bounds newValue) {}

            public float get$Local$437$$translateY$ol$10() {
                return 0.0F;
            }

            public void invalidate$Local$437$$translateY$ol$10(int phase) {}

            public Group get$Local$437$result() {
                return null;
            }

            private TextInputControl get$_$c7() {
                return null;
            }

            private void invalidate$_$c7(int phase) {}

            public Sequence<? extends Node> get$Local$437$$content$ol$11() {
                return null;
            }

            public Node elem$Local$437$$content$ol$11(int index) {
                return null;
            }

            public int size$Local$437$$content$ol$11() {
                return 0;
            }

            public void invalidate$Local$437$$content$ol$11(int startPos, int endPos, int newLength, int phase) {}

            /**
             * Holds the Group$ObjLit$71 literal, whose content is tied to $content$ol$11.
             */
            public void applyDefaults$(int varNum) {
                // Group subclass that overrides elem$content and size$content. Its
                // DEP$$_$$content$ol$11 names the Local$437 sequence it follows.
                @ScriptPrivate
                final class Group$ObjLit$71 extends Group implements FXObject {
                    private static int DCNT$;
                    public static int DEP$$_$$content$ol$11;

                    public Node elem$content(int index) {
                        return null;
                    }

                    public int size$content() {
                        return 0;
                    }

                    public void applyDefaults$(int varNum) {}

                    public void initVars$() {}

                    public static int DCNT$() {
                        return 0;
                    }

                    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
                        return false;
                    }

                    public Group$ObjLit$71() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Sets the content flag to (old & 0x40) | 0x301. An old value of 0x40 gives
                     * 0x340.
                     */
                    public Group$ObjLit$71(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                    }
                }
            }

            public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
                return null;
            }

            public void initVars$() {}

            public static int DCNT$() {
                return 0;
            }

            public static int FCNT$() {
                return 0;
            }

            public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
                return false;
            }

            public Object get$(int varNum) {
                return null;
            }

            /**
             * Numbered sequence accessors. Local$437 declares them because it holds
             * $content$ol$11, while Local$435, which has no sequence variable, has none.
             */
            public Object elem$(int varNum, int index) {
                return null;
            }

            public int size$(int varNum) {
                return 0;
            }

            public void set$(int varNum, Object value) {}

            /**
             * seq$ replaces a whole sequence variable chosen by slot number, alongside the
             * single-value set$.
             */
            public void seq$(int varNum, Object value) {}

            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                return 0;
            }

            public Local$437() {
                this(false);
                initialize$(false);
            }

            public Local$437(boolean dummy) {
                super(dummy);
            }

            /**
             * Builds the result Group. It declares the two text-field literals, whose translate
             * values come from Local$437's $ol$ fields.
             */
            @ScriptPrivate
            public Group doit$$436() {
                // VKPasswordBox subclass that overrides translateX, translateY and getPrefWidth.
                // Its dependency slots name translateX$ol$9 and translateY$ol$10.
                @ScriptPrivate
                final class VKPasswordBox$ObjLit$70 extends VKPasswordBox implements FXObject {
                    private static int DCNT$;
                    public static int DEP$$_$$translateX$ol$9;
                    public static int DEP$$_$$translateY$ol$10;

                    public float get$translateX() {
                        return 0.0F;
                    }

                    public float set$translateX(float value) {
                        return 0.0F;
                    }

                    public float get$translateY() {
                        return 0.0F;
                    }

                    public float set$translateY(float value) {
                        return 0.0F;
                    }

                    public void applyDefaults$(int varNum) {}

                    public void initVars$() {}

                    public static int DCNT$() {
                        return 0;
                    }

                    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
                        return false;
                    }

                    public VKPasswordBox$ObjLit$70() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Both translate flags are rebuilt as (old & 0x40) | 0x301 before initialize$
                     * can run from the no-argument constructor.
                     */
                    public VKPasswordBox$ObjLit$70(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$translateX = (short) (VFLG$translateX & 0x40 | 0x301);
                        VFLG$translateY = (short) (VFLG$translateY & 0x40 | 0x301);
                    }

                    /**
                     * Preferred width for a given height, overridden in this literal only.
                     */
                    @Public
                    public float getPrefWidth(float height) {
                        return 0.0F;
                    }
                }
                // VKTextBox counterpart of the password literal. Its dependency slots name
                // translateX$ol$7 and translateY$ol$8.
                @ScriptPrivate
                final class VKTextBox$ObjLit$69 extends VKTextBox implements FXObject {
                    private static int DCNT$;
                    public static int DEP$$_$$translateX$ol$7;
                    public static int DEP$$_$$translateY$ol$8;

                    public float get$translateX() {
                        return 0.0F;
                    }

                    public float set$translateX(float value) {
                        return 0.0F;
                    }

                    public float get$translateY() {
                        return 0.0F;
                    }

                    public float set$translateY(float value) {
                        return 0.0F;
                    }

                    public void applyDefaults$(int varNum) {}

                    public void initVars$() {}

                    public static int DCNT$() {
                        return 0;
                    }

                    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
                        return false;
                    }

                    public VKTextBox$ObjLit$69() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Same flag rebuild as the password literal: bit 0x40 of the old value is kept
                     * and 0x301 is set on both translate flags.
                     */
                    public VKTextBox$ObjLit$69(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$translateX = (short) (VFLG$translateX & 0x40 | 0x301);
                        VFLG$translateY = (short) (VFLG$translateY & 0x40 | 0x301);
                    }

                    @Public
                    public float getPrefWidth(float height) {
                        return 0.0F;
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Accessors for the MAP$ arrays, one per listed class and named alike.
     */
    public static short[] GETMAP$javafx$scene$paint$Stop() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        return null;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return null;
    }

    public static short[] GETMAP$Rectangle$ObjLit$66() {
        return null;
    }

    public static short[] GETMAP$Text$ObjLit$67() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$shape$SVGPath() {
        return null;
    }

    public static short[] GETMAP$Key$ObjLit$68() {
        return null;
    }

    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return null;
    }

    public static short[] GETMAP$com$sun$javafx$scene$control$tv$VirtualKeyboard$Key() {
        return null;
    }

    public static short[] GETMAP$VKTextBox$ObjLit$69() {
        return null;
    }

    public static short[] GETMAP$VKPasswordBox$ObjLit$70() {
        return null;
    }

    /**
     * Static getters for script-level values. Only the ones declared here have named access, and
     * KEYBOARD_HEIGHT, KEYS_PER_ROW and NUMBER_MODE are not among them.
     */
    public static int get$KEYBOARD_WIDTH() {
        return 0;
    }

    public static void invalidate$KEYBOARD_WIDTH(int phase) {}

    public static Sequence<? extends String> get$lowerCaseKeys() {
        return null;
    }

    /**
     * Reads one label from lowerCaseKeys by position, with size$lowerCaseKeys giving the count.
     */
    public static String elem$lowerCaseKeys(int index) {
        return null;
    }

    public static int size$lowerCaseKeys() {
        return 0;
    }

    /**
     * Range invalidation for the label sequence: the span from startPos to endPos was replaced by
     * newLength elements.
     */
    public static void invalidate$lowerCaseKeys(int startPos, int endPos, int newLength, int phase) {}

    public static Sequence<? extends String> get$upperCaseKeys() {
        return null;
    }

    public static String elem$upperCaseKeys(int index) {
        return null;
    }

    public static int size$upperCaseKeys() {
        return 0;
    }

    public static void invalidate$upperCaseKeys(int startPos, int endPos, int newLength, int phase) {}

    public static Sequence<? extends String> get$specialKeys() {
        return null;
    }

    public static String elem$specialKeys(int index) {
        return null;
    }

    public static int size$specialKeys() {
        return 0;
    }

    public static void invalidate$specialKeys(int startPos, int endPos, int newLength, int phase) {}

    public static Sequence<? extends String> get$numberKeys() {
        return null;
    }

    public static String elem$numberKeys(int index) {
        return null;
    }

    public static int size$numberKeys() {
        return 0;
    }

    public static void invalidate$numberKeys(int startPos, int endPos, int newLength, int phase) {}

    public static int get$LOWER_CASE_MODE() {
        return 0;
    }

    public static void invalidate$LOWER_CASE_MODE(int phase) {}

    public static int get$UPPER_CASE_MODE() {
        return 0;
    }

    public static void invalidate$UPPER_CASE_MODE(int phase) {}

    public static int get$SPECIAL_CHAR_MODE() {
        return 0;
    }

    public static void invalidate$SPECIAL_CHAR_MODE(int phase) {}

    public static int get$ARC() {
        return 0;
    }

    public static void invalidate$ARC(int phase) {}

    public static Color get$WINDOW_STROKE() {
        return null;
    }

    public static Color get$WINDOW_FILL() {
        return null;
    }

    public static Paint get$CHARACTER_KEY_FILL() {
        return null;
    }

    public static Paint get$SPECIAL_KEY_FILL() {
        return null;
    }

    public static Paint get$ARMED_KEY_FILL() {
        return null;
    }

    public static Color get$KEY_STROKE() {
        return null;
    }

    public static void invalidate$KEY_STROKE(int phase) {}

    public static Color get$KEY_FOCUS() {
        return null;
    }

    public static void invalidate$KEY_FOCUS(int phase) {}

    public static Font get$KEY_FONT() {
        return null;
    }

    public static void invalidate$KEY_FONT(int phase) {}

    /**
     * Holds the slot numbers and flags for the keyboard's static variables, with the numbered
     * dispatchers for them. It declares no FCNT$, so its constructor calls only VCNT$().
     */
    @Static
    @Public
    public static class VirtualKeyboard$Script extends FXBase implements FXObject {
        private static int VCNT$;
        /**
         * Twenty-eight slots, one per static variable, matched one to one by the VFLG$ shorts
         * below.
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
         * These flags are static and uninitialized, so Java starts them at 0, unlike the instance
         * flags of VirtualKeyboard and Key, which start at 1 or more.
         */
        public static short VFLG$KEYBOARD_WIDTH;
        public static short VFLG$KEYBOARD_HEIGHT;
        public static short VFLG$lowerCaseKeys;
        public static short VFLG$upperCaseKeys;
        public static short VFLG$specialKeys;
        public static short VFLG$numberKeys;
        public static short VFLG$KEYS_PER_ROW;
        public static short VFLG$LOWER_CASE_MODE;
        public static short VFLG$UPPER_CASE_MODE;
        public static short VFLG$SPECIAL_CHAR_MODE;
        public static short VFLG$NUMBER_MODE;
        public static short VFLG$KEY_HEIGHT;
        public static short VFLG$KEY_WIDTH;
        public static short VFLG$HORIZONTAL_SPACING;
        public static short VFLG$VERTICAL_SPACING;
        public static short VFLG$ARC;
        public static short VFLG$KEY_OFFSET_X;
        public static short VFLG$KEY_OFFSET_Y;
        public static short VFLG$STROKE_WIDTH;
        public static short VFLG$WINDOW_STROKE;
        public static short VFLG$WINDOW_FILL;
        public static short VFLG$WINDOW_OPACITY;
        public static short VFLG$CHARACTER_KEY_FILL;
        public static short VFLG$SPECIAL_KEY_FILL;
        public static short VFLG$ARMED_KEY_FILL;
        public static short VFLG$KEY_STROKE;
        public static short VFLG$KEY_FOCUS;
        public static short VFLG$KEY_FONT;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public void applyDefaults$(int varNum) {}

        public Object get$(int varNum) {
            return null;
        }

        public Object elem$(int varNum, int index) {
            return null;
        }

        public int size$(int varNum) {
            return 0;
        }

        public void seq$(int varNum, Object value) {}

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        /**
         * Only a boolean constructor is declared, and it calls VCNT$() after super(dummy).
         */
        public VirtualKeyboard$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }

    /**
     * Script-private CustomNode for a single keyboard key. It holds its fill, label, shape path
     * string, size, index and neighbour indices, and it keeps a link to the keyboard that made it.
     */
    @Static
    @ScriptPrivate
    public static class Key extends CustomNode implements FXObject {
        private static int VCNT$;
        /**
         * Thirteen slots from defaultFill to Key$action, each with a flag that starts at 1. The
         * flag for animatePress is private, like its field.
         */
        public static int VOFF$defaultFill;
        public static int VOFF$Key$bgColor;
        public static int VOFF$text;
        public static int VOFF$shape;
        public static int VOFF$width;
        public static int VOFF$height;
        public static int VOFF$index;
        public static int VOFF$leftIndex;
        public static int VOFF$rightIndex;
        public static int VOFF$upIndex;
        public static int VOFF$downIndex;
        public static int VOFF$animatePress;
        public static int VOFF$Key$action;
        public short VFLG$defaultFill = 1;
        public short VFLG$Key$bgColor = 1;
        public short VFLG$text = 1;
        public short VFLG$shape = 1;
        public short VFLG$width = 1;
        public short VFLG$height = 1;
        public short VFLG$index = 1;
        public short VFLG$leftIndex = 1;
        public short VFLG$rightIndex = 1;
        public short VFLG$upIndex = 1;
        public short VFLG$downIndex = 1;
        private short VFLG$animatePress = 1;
        public short VFLG$Key$action = 1;
        /**
         * defaultFill is public and bgColor is script-private. Both have get$, set$ and
         * invalidate$, but only defaultFill has an onReplace$ hook.
         */
        @Public
        @SourceName("defaultFill")
        public Paint $defaultFill;
        @ScriptPrivate
        @SourceName("bgColor")
        public Paint $Key$bgColor;
        /**
         * text and shape start as empty strings and have onReplace$ hooks. Key$ObjLit$68 overrides
         * the text accessors.
         */
        @Public
        @SourceName("text")
        public String $text = "";
        @Public
        @SourceName("shape")
        public String $shape = "";
        /**
         * width and height are floats with full accessors and onReplace$ hooks. Local$433 lists
         * width as dependency 5.
         */
        @Public
        @SourceName("width")
        public float $width;
        @Public
        @SourceName("height")
        public float $height;
        /**
         * Readable from outside the script but settable only inside it, as the two annotations
         * together mark.
         */
        @PublicReadable
        @ScriptPrivate
        @SourceName("index")
        public int $index;
        /**
         * Four int fields of the same type as index, each with get$, set$, invalidate$ and
         * onReplace$.
         */
        @Public
        @SourceName("leftIndex")
        public int $leftIndex;
        @Public
        @SourceName("rightIndex")
        public int $rightIndex;
        @Public
        @SourceName("upIndex")
        public int $upIndex;
        @Public
        @SourceName("downIndex")
        public int $downIndex;
        /**
         * Private Timeline reached only through the private get$animatePress.
         */
        @ScriptPrivate
        @SourceName("animatePress")
        private Timeline $animatePress;
        /**
         * Script-private callback with no named accessors declared in Key.
         */
        @ScriptPrivate
        @SourceName("action")
        public Function0<Void> $Key$action;
        private static int FCNT$;
        /**
         * The keyboard passed to the constructor as outer. Key$ObjLit$68 supplies the enclosing
         * VirtualKeyboard instance here.
         */
        public VirtualKeyboard accessOuterField$;

        public static int VCNT$() {
            return 0;
        }

        public int count$() {
            return 0;
        }

        public Paint get$defaultFill() {
            return null;
        }

        public Paint set$defaultFill(Paint value) {
            return null;
        }

        public void invalidate$defaultFill(int phase) {}

        public void onReplace$defaultFill(Paint oldValue, Paint newValue) {}

        public Paint get$Key$bgColor() {
            return null;
        }

        public Paint set$Key$bgColor(Paint value) {
            return null;
        }

        public void invalidate$Key$bgColor(int phase) {}

        public String get$text() {
            return null;
        }

        public String set$text(String value) {
            return null;
        }

        public void invalidate$text(int phase) {}

        public void onReplace$text(String oldValue, String newValue) {}

        public String get$shape() {
            return null;
        }

        public String set$shape(String value) {
            return null;
        }

        public void invalidate$shape(int phase) {}

        public void onReplace$shape(String oldValue, String newValue) {}

        public float get$width() {
            return 0.0F;
        }

        public float set$width(float value) {
            return 0.0F;
        }

        public void invalidate$width(int phase) {}

        public void onReplace$width(float oldValue, float newValue) {}

        public float get$height() {
            return 0.0F;
        }

        public float set$height(float value) {
            return 0.0F;
        }

        public void invalidate$height(int phase) {}

        public void onReplace$height(float oldValue, float newValue) {}

        public int get$index() {
            return 0;
        }

        public int set$index(int value) {
            return 0;
        }

        public void invalidate$index(int phase) {}

        public void onReplace$index(int oldValue, int newValue) {}

        public int get$leftIndex() {
            return 0;
        }

        public int set$leftIndex(int value) {
            return 0;
        }

        public void invalidate$leftIndex(int phase) {}

        public void onReplace$leftIndex(int oldValue, int newValue) {}

        public int get$rightIndex() {
            return 0;
        }

        public int set$rightIndex(int value) {
            return 0;
        }

        public void invalidate$rightIndex(int phase) {}

        public void onReplace$rightIndex(int oldValue, int newValue) {}

        public int get$upIndex() {
            return 0;
        }

        public int set$upIndex(int value) {
            return 0;
        }

        public void invalidate$upIndex(int phase) {}

        public void onReplace$upIndex(int oldValue, int newValue) {}

        public int get$downIndex() {
            return 0;
        }

        public int set$downIndex(int value) {
            return 0;
        }

        public void invalidate$downIndex(int phase) {}

        public void onReplace$downIndex(int oldValue, int newValue) {}

        private Timeline get$animatePress() {
            return null;
        }

        /**
         * Overrides of inherited focusTraversable, onKeyPressed, onKeyTyped and onMousePressed
         * accessors. The constructor resets the flags of exactly these four.
         */
        public boolean get$focusTraversable() {
            return false;
        }

        public boolean set$focusTraversable(boolean value) {
            return false;
        }

        public Function1<Void, ? super KeyEvent> get$onKeyPressed() {
            return null;
        }

        public Function1<Void, ? super KeyEvent> set$onKeyPressed(Function1<Void, ? super KeyEvent> value) {
            return null;
        }

        public Function1<Void, ? super KeyEvent> get$onKeyTyped() {
            return null;
        }

        public Function1<Void, ? super KeyEvent> set$onKeyTyped(Function1<Void, ? super KeyEvent> value) {
            return null;
        }

        public Function1<Void, ? super MouseEvent> get$onMousePressed() {
            return null;
        }

        public Function1<Void, ? super MouseEvent> set$onMousePressed(Function1<Void, ? super MouseEvent> value) {
            return null;
        }

        public void applyDefaults$(int varNum) {}

        public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
            return null;
        }

        public static int FCNT$() {
            return 0;
        }

        public Object get$(int varNum) {
            return null;
        }

        public void set$(int varNum, Object value) {}

        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            return 0;
        }

        /**
         * Accessor paired with accessOuterField$.
         */
        public VirtualKeyboard accessOuter$() {
            return null;
        }

        /**
         * Each of the four inherited flags becomes (old & 0x40) | 1, so 0x45 turns into 0x41 and
         * 0x05 into 0x01. The outer link is stored last, after VCNT$(), FCNT$() and the flag
         * resets.
         */
        public Key(VirtualKeyboard outer, boolean dummy) {
            super(dummy);
            VCNT$();
            FCNT$();
            VFLG$focusTraversable = (short) (VFLG$focusTraversable & 0x40 | 1);
            VFLG$onKeyPressed = (short) (VFLG$onKeyPressed & 0x40 | 1);
            VFLG$onKeyTyped = (short) (VFLG$onKeyTyped & 0x40 | 1);
            VFLG$onMousePressed = (short) (VFLG$onMousePressed & 0x40 | 1);
            accessOuterField$ = outer;
        }

        @ScriptPrivate
        public void pressKey() {}

        /**
         * Builds the key's Group through Local$433, which declares a Rectangle literal and a Text
         * literal inside doit$$432.
         */
        @Public
        public Node create() {
            @com.sun.javafx.runtime.annotation.Package
            final class Local$433 extends FXBase implements FXObject {
                private static int VCNT$;
                /**
                 * Seven fixed slots from 0 to 6: textNode first, then the derived stroke, fill,
                 * bounds, x, content and font values.
                 */
                public static final int VOFF$Local$433$textNode = 0;
                public static final int VOFF$Local$433$$stroke$ol$1 = 1;
                public static final int VOFF$Local$433$$fill$ol$2 = 2;
                public static final int VOFF$_$57 = 3;
                public static final int VOFF$Local$433$$x$ol$3 = 4;
                public static final int VOFF$Local$433$$content$ol$4 = 5;
                public static final int VOFF$Local$433$$font$ol$5 = 6;
                /**
                 * textNode starts at 33, the same starting flag as result in the other local
                 * helpers, while the derived fields start at 781.
                 */
                public short VFLG$Local$433$textNode = 33;
                public short VFLG$Local$433$$stroke$ol$1 = 781;
                public short VFLG$Local$433$$fill$ol$2 = 781;
                private short VFLG$_$57 = 781;
                public short VFLG$Local$433$$x$ol$3 = 781;
                public short VFLG$Local$433$$content$ol$4 = 781;
                public short VFLG$Local$433$$font$ol$5 = 781;
                /**
                 * Of the seven variables, only textNode has a setter. The derived fields have get$
                 * and invalidate$, and _$57 also has onReplace$.
                 */
                @ScriptPrivate
                @SourceName("textNode")
                public Text $Local$433$textNode;
                @ScriptPrivate
                @SourceName("$stroke$ol$1")
                public Paint $Local$433$$stroke$ol$1;
                @ScriptPrivate
                @SourceName("$fill$ol$2")
                public Paint $Local$433$$fill$ol$2;
                /**
                 * Bounds field whose width is dependency 8. It sits before $x$ol$3 in slot order,
                 * next to textNode's layoutBounds, which is dependency 7.
                 */
                @ScriptPrivate
                @SourceName("_$57")
                private Bounds $_$57;
                @ScriptPrivate
                @SourceName("$x$ol$3")
                public float $Local$433$$x$ol$3;
                @ScriptPrivate
                @SourceName("$content$ol$4")
                public String $Local$433$$content$ol$4 = "";
                @ScriptPrivate
                @SourceName("$font$ol$5")
                public Font $Local$433$$font$ol$5;
                private static int DCNT$;
                /**
                 * Nine dependency numbers from 0 to 8: focused, KEY_FOCUS, KEY_STROKE, KEY_FONT,
                 * bgColor, width, text, textNode's layoutBounds and the width of _$57.
                 */
                public static final int DEP$$_$text = 6;
                public static final int DEP$_$57$_$width = 8;
                public static final int DEP$$_$bgColor = 4;
                public static final int DEP$textNode$_$layoutBounds = 7;
                public static final int DEP$$_$width = 5;
                public static final int DEP$VirtualKeyboard$_$KEY_FONT = 3;
                public static final int DEP$$_$focused = 0;
                public static final int DEP$VirtualKeyboard$_$KEY_STROKE = 2;
                public static final int DEP$VirtualKeyboard$_$KEY_FOCUS = 1;

                public static int VCNT$() {
                    return 0;
                }

                public int count$() {
                    return 0;
                }

                public Text get$Local$433$textNode() {
                    return null;
                }

                public Text set$Local$433$textNode(Text value) {
                    return null;
                }

                public void invalidate$Local$433$textNode(int phase) {}

                public void onReplace$Local$433$textNode(Text oldValue, Text newValue) {}

                public Paint get$Local$433$$stroke$ol$1() {
                    return null;
                }

                public void invalidate$Local$433$$stroke$ol$1(int phase) {}

                public Paint get$Local$433$$fill$ol$2() {
                    return null;
                }

                public void invalidate$Local$433$$fill$ol$2(int phase) {}

                private Bounds get$_$57() {
                    return null;
                }

                private void invalidate$_$57(int phase) {}

                private void onReplace$_$57(Bounds oldValue, Bounds newValue) {}

                public float get$Local$433$$x$ol$3() {
                    return 0.0F;
                }

                public void invalidate$Local$433$$x$ol$3(int phase) {}

                public String get$Local$433$$content$ol$4() {
                    return null;
                }

                public void invalidate$Local$433$$content$ol$4(int phase) {}

                public Font get$Local$433$$font$ol$5() {
                    return null;
                }

                public void invalidate$Local$433$$font$ol$5(int phase) {}

                public void initVars$() {}

                public static int DCNT$() {
                    return 0;
                }

                /**
                 * Receives one of the DEP$ numbers above as depNum, along with a sequence range
                 * and a phase.
                 */
                public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
                    return false;
                }

                public Object get$(int varNum) {
                    return null;
                }

                public void set$(int varNum, Object value) {}

                public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {}

                public int varChangeBits$(int varNum, int clearBits, int setBits) {
                    return 0;
                }

                /**
                 * Same two-step construction as the other local helpers, ending with
                 * initialize$(false).
                 */
                public Local$433() {
                    this(false);
                    initialize$(false);
                }

                public Local$433(boolean dummy) {
                    super(dummy);
                }

                /**
                 * Builds the key's Group from a Rectangle literal and a Text literal whose
                 * overridden properties follow Local$433's $ol$ fields.
                 */
                @ScriptPrivate
                public Group doit$$432() {
                    // Rectangle subclass that overrides stroke and fill. Its dependency slots name
                    // $stroke$ol$1 and $fill$ol$2.
                    @ScriptPrivate
                    final class Rectangle$ObjLit$66 extends Rectangle implements FXObject {
                        private static int DCNT$;
                        public static int DEP$$_$$stroke$ol$1;
                        public static int DEP$$_$$fill$ol$2;

                        public Paint get$stroke() {
                            return null;
                        }

                        public Paint set$stroke(Paint value) {
                            return null;
                        }

                        public Paint get$fill() {
                            return null;
                        }

                        public Paint set$fill(Paint value) {
                            return null;
                        }

                        public void applyDefaults$(int varNum) {}

                        public void initVars$() {}

                        public static int DCNT$() {
                            return 0;
                        }

                        public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
                            return false;
                        }

                        public Rectangle$ObjLit$66() {
                            this(false);
                            initialize$(false);
                        }

                        /**
                         * The stroke and fill flags each become (old & 0x40) | 0x301. An old value
                         * of 0x41 gives 0x341.
                         */
                        public Rectangle$ObjLit$66(boolean dummy) {
                            super(dummy);
                            DCNT$();
                            VFLG$stroke = (short) (VFLG$stroke & 0x40 | 0x301);
                            VFLG$fill = (short) (VFLG$fill & 0x40 | 0x301);
                        }
                    }
                    // Text subclass that overrides x, content and font. Its dependency slots name
                    // $x$ol$3, $content$ol$4 and $font$ol$5.
                    @ScriptPrivate
                    final class Text$ObjLit$67 extends Text implements FXObject {
                        private static int DCNT$;
                        public static int DEP$$_$$content$ol$4;
                        public static int DEP$$_$$x$ol$3;
                        public static int DEP$$_$$font$ol$5;

                        public float get$x() {
                            return 0.0F;
                        }

                        public float set$x(float value) {
                            return 0.0F;
                        }

                        public String get$content() {
                            return null;
                        }

                        public String set$content(String value) {
                            return null;
                        }

                        public Font get$font() {
                            return null;
                        }

                        public Font set$font(Font value) {
                            return null;
                        }

                        public void applyDefaults$(int varNum) {}

                        public void initVars$() {}

                        public static int DCNT$() {
                            return 0;
                        }

                        public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
                            return false;
                        }

                        public Text$ObjLit$67() {
                            this(false);
                            initialize$(false);
                        }

                        /**
                         * Rebuilds all three overridden flags the same way, keeping bit 0x40 and
                         * setting 0x301, before the no-argument constructor calls
                         * initialize$(false).
                         */
                        public Text$ObjLit$67(boolean dummy) {
                            super(dummy);
                            DCNT$();
                            VFLG$x = (short) (VFLG$x & 0x40 | 0x301);
                            VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
                            VFLG$font = (short) (VFLG$font & 0x40 | 0x301);
                        }
                    }
                    return null;
                }
            }
            return null;
        }
    }
}
