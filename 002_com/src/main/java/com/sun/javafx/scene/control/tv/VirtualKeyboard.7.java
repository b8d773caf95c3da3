package com.sun.javafx.scene.control.tv;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.stage.Popup;

@Public
public class VirtualKeyboard extends Popup implements FXObject {
    private static int VCNT$ = -1;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEYBOARD_HEIGHT")
    public static int $KEYBOARD_HEIGHT = 480;
    /**
     * Each key sequence starts empty and changes only when seq$ assigns it. Until then, size$
     * reports the size of an empty sequence for it.
     */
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
    @SourceName("STROKE_WIDTH")
    public static int $STROKE_WIDTH = 3;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("WINDOW_OPACITY")
    public static float $WINDOW_OPACITY = 0.9F;

    // Gives index-based access to the script-level variables, offset from VCNT$.
    @Static
    @Public
    public static class VirtualKeyboard$Script extends FXBase implements FXObject {
        /**
         * This counter is separate from the outer class's VCNT$. Only this one is used to turn an
         * index into an offset.
         */
        private static int VCNT$ = -1;
        /**
         * Returns a variable's value by index. Primitive constants come back boxed as Integer or
         * Float, so callers must unbox them. The other offsets go through the outer class's
         * getters.
         */
        public Object get$(int index) {
            // Each case is an offset below VCNT$, from -1 to -28; any index outside that range
            // goes to the superclass. Case order does not matter, but each offset must name the
            // same variable in every switch of this class.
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
            case -7: {
                    // The float is boxed from the static field directly. Unlike offsets such as
                    // -13 or -28, it does not go through a getter.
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
            // Indexes that are not handled here are passed up unchanged, so superclass variables
            // stay reachable through the same method.
            default: return super.get$(index);
            }
        }
        /**
         * Only the four key sequences (offsets -23 to -26) support access by element. Any other
         * index, including the scalar constants, goes to the superclass.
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
         * The size lookup covers the same four sequences as elem$. Change the two together.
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
         * Replaces a whole key sequence. The raw cast checks only that the value is a Sequence,
         * not that it holds Strings. A value that is not a Sequence throws ClassCastException.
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
         * Only variables that have invalidate methods are listed here. Plain constants such as
         * KEY_HEIGHT or KEYS_PER_ROW fall through to the superclass.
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
            // Only sequences receive the changed range, startPos to endPos, and newLength. Scalar
            // variables receive just the phase.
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
    }
}
