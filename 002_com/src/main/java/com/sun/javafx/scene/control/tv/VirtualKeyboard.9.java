package com.sun.javafx.scene.control.tv;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.stage.Popup;
import javafx.scene.CustomNode;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Paint;

/**
 * A popup keyboard whose keys are navigated with arrow keys and type into the outer text input
 * control.
 */
@Public
public class VirtualKeyboard extends Popup implements FXObject {
    private static int VCNT$ = -1;

    // Sequence for key navigation
    @ScriptPrivate
    @SourceName("keys")
    public Sequence<? extends Key> $VirtualKeyboard$keys = TypeInfo.getTypeInfo().emptySequence;
    /**
     * -1 means not yet computed. FCNT$() fills it in lazily from the superclass count.
     */
    private static int FCNT$ = -1;

    @Static
    @ScriptPrivate
    public static class Key extends CustomNode implements FXObject {
        private static int VCNT$ = -1;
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
        @ScriptPrivate
        @SourceName("action")
        public Function0<Void> $Key$action;
        private static int FCNT$ = -1;
        public VirtualKeyboard accessOuterField$;

        public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
            // Local functions are numbered from FCNT$. Cases 0 to 4 are this class's own five
            // slots, and any other number is passed to the superclass.
            switch (number - FCNT$) {
                case 0:
                    {
                        // key pressed: arrow navigation, enter and deletion
                        KeyEvent event = (KeyEvent) arg1;
                        // Each arrow key moves focus to the key stored at this key's neighbour
                        // index in the outer keys sequence. A null entry means there is no
                        // neighbour, so focus stays put. Each branch breaks even then, so an arrow
                        // key never reaches the Enter or deletion checks below.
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
                        if (Checks.equals(event != null ? event.get$code() : null, KeyCode.VK_ENTER)) {
                            pressKey();
                            break;
                        }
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
                        // Empty input and CHAR_UNDEFINED are ignored. Only the first character
                        // decides, so a multi-character string is entered whole or dropped.
                        if ((typed != null ? typed.length() : 0) != 0
                                && !Checks.equals(event != null ? event.get$char() : "", KeyEvent.get$CHAR_UNDEFINED())) {
                            String typedChars = event != null ? event.get$char() : "";
                            char firstChar = typedChars != null ? typedChars.charAt(0) : '\0';
                            // Rejects control characters below space and DEL (0x7f). For example,
                            // "\n" (0x0a) is ignored, while "a" (0x61) is passed to enterText.
                            if (firstChar >= ' ' && firstChar != '\u007f') {
                                accessOuter$().enterText(event != null ? event.get$char() : "");
                                break;
                            }
                            // Returning null here ends the same way as the break above, so nothing
                            // further runs for ignored characters.
                            return null;
                        }
                        return null;
                    }
                case 2:
                    {
                        MouseEvent event = (MouseEvent) arg1;
                        // Focus moves to the clicked key before pressing it, so arrow navigation
                        // continues from the key the user clicked.
                        requestFocus();
                        pressKey();
                        break;
                    }
                case 3:
                    {
                        // Shows the armed colour while pressed. Case 4 restores defaultFill rather
                        // than a saved colour, so any other bgColor set earlier is lost on
                        // release.
                        set$Key$bgColor(VirtualKeyboard.get$ARMED_KEY_FILL());
                        break;
                    }
                case 4:
                    {
                        set$Key$bgColor(get$defaultFill());
                        break;
                    }
                default:
                    return super.invoke$(number, arg1, arg2, args);
            }
            return null;
        }

        /**
         * Reserves five function numbers after those of CustomNode, matching cases 0 to 4 in
         * invoke$. Adding a local function means raising the 5 and adding a case.
         */
        public static int FCNT$() {
            if (FCNT$ == -1) {
                FCNT$ = CustomNode.FCNT$();
            }
            return FCNT$ + 5;
        }

        /**
         * Variable numbers are negative offsets from VCNT$: -13 is defaultFill and -1 is action.
         * The order must match set$, invalidate$ and varChangeBits$.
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
                        // Primitive values are boxed because get$ returns Object.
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
         * animatePress (-2) and action (-1) have no case here, so set$ passes them to the
         * superclass.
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
         * New flags are (old & ~clearBits) | setBits, truncated to short. For example, old 0x0005
         * with clear 0x0001 and set 0x0008 gives 0x000C, which is stored and returned.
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

        public VirtualKeyboard accessOuter$() {
            return accessOuterField$;
        }

        /**
         * VCNT$() and FCNT$() run first so the offsets used by the dispatch switches are known.
         * accessOuterField$ is set last, so accessOuter$() returns null until the constructor
         * finishes.
         */
        public Key(VirtualKeyboard keyboard, boolean dummy) {
            super(dummy);
            VCNT$();
            FCNT$();
            // Keeps only bit 0x40 of each inherited flag and sets bit 1. For example, 0x45 becomes
            // 0x41.
            VFLG$focusTraversable = (short) (VFLG$focusTraversable & 0x40 | 1);
            VFLG$onKeyPressed = (short) (VFLG$onKeyPressed & 0x40 | 1);
            VFLG$onKeyTyped = (short) (VFLG$onKeyTyped & 0x40 | 1);
            VFLG$onMousePressed = (short) (VFLG$onMousePressed & 0x40 | 1);
            accessOuterField$ = keyboard;
        }

        /**
         * Starts the press animation, if any, from the beginning so repeated presses restart it.
         * The action runs afterwards, and a key without an action only animates.
         */
        @ScriptPrivate
        public void pressKey() {
            Key key = this;
            if (get$animatePress() != null) {
                get$animatePress().playFromStart();
            }
            if ($Key$action != null) {
                $Key$action.invoke$(null, null, null);
            }
        }
    }
}
