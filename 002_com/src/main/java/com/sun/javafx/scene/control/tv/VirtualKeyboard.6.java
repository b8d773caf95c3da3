package com.sun.javafx.scene.control.tv;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.stage.Popup;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Paint;
import javafx.scene.paint.Stop;
import javafx.scene.text.Font;

/**
 * VirtualKeyboard is a <code>Popup</code> window that shows a QWERTY grid of
 * keys for entering textual input.
 */
@Public
public class VirtualKeyboard extends Popup implements FXObject {

    private static int VCNT$ = -1;

    /**
     * The default size (in pixels) of the virtual keyboard. The value is 640.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("KEYBOARD_WIDTH")
    public static int $KEYBOARD_WIDTH;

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
     * The arc size (in pixels) of the rounded corners.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("ARC")
    public static int $ARC;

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

    public static VirtualKeyboard$Script $script$com$sun$javafx$scene$control$tv$VirtualKeyboard$ = new VirtualKeyboard$Script(false);

    @Static
    @Public
    public static class VirtualKeyboard$Script extends FXBase implements FXObject {

        private static int VCNT$ = -1;

        public static int VOFF$lowerCaseKeys;

        public static int VOFF$upperCaseKeys;

        public static int VOFF$specialKeys;

        public static int VOFF$numberKeys;

        public static short VFLG$KEYBOARD_WIDTH = 1;

        public static short VFLG$LOWER_CASE_MODE = 1;

        public static short VFLG$UPPER_CASE_MODE = 1;

        public static short VFLG$SPECIAL_CHAR_MODE = 1;

        public static short VFLG$ARC = 1;

        public static short VFLG$KEY_STROKE = 1;

        public static short VFLG$KEY_FOCUS = 1;

        public static short VFLG$KEY_FONT = 1;

        /**
         * Applies the default for one script-level variable, selected by varNum. Only the offsets
         * listed below get a value here; any other offset is passed to the superclass, and nothing
         * at all happens when the bit test on varNum fails.
         */
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                // script variables are numbered backwards from VCNT$
                switch (varNum - VCNT$) {
                    case -28:
                        {
                            // Every flagged constant in this method follows the same order. Set
                            // 0x200, read the old value and flags, set 0x18, store only when
                            // needed, then reset the low three bits to 1.
                            VFLG$KEYBOARD_WIDTH |= 0x200;
                            int oldValue = VirtualKeyboard.$KEYBOARD_WIDTH;
                            // oldFlags is captured before 0x18 is OR-ed in, so the test below sees
                            // only what earlier calls left, not the bits this call just set.
                            short oldFlags = VFLG$KEYBOARD_WIDTH;
                            VFLG$KEYBOARD_WIDTH |= 0x18;
                            // The store is skipped only when the field already holds 640 and bit
                            // 0x10 was set by an earlier call. On the first call that bit is
                            // clear, so the value is always written and both invalidations always
                            // run at least once.
                            if (oldValue != 640 || (oldFlags & 0x10) == 0) {
                                // The first invalidation runs while the old value is still in the
                                // field, and the second runs after the new one is stored. Keep the
                                // store between them.
                                VirtualKeyboard.invalidate$KEYBOARD_WIDTH(97);
                                VirtualKeyboard.$KEYBOARD_WIDTH = 640;
                                VirtualKeyboard.invalidate$KEYBOARD_WIDTH(94);
                            }
                            // Only bits 0 to 2 are reset, so 0x200 and 0x18 stay set after return.
                            // Starting from the initial flag value 1, the word goes 1, then 0x201,
                            // then 0x219; 0x219 & ~7 is 0x218, and | 1 gives 0x219.
                            VFLG$KEYBOARD_WIDTH = (short) (VFLG$KEYBOARD_WIDTH & ~7 | 1);
                            return;
                        }
                    case -26:
                        {
                            int offset = VOFF$lowerCaseKeys;
                            // Each key set is created with capacity 30 and filled with exactly 30
                            // entries. Entry i of one set therefore lines up with entry i of every
                            // other set.
                            ObjectArraySequence sequence = new ObjectArraySequence<>(30, TypeInfo.String);
                            // Entries 0-9, 10-19 and 20-29 are the top, middle and bottom rows of
                            // a QWERTY letter layout, each row extended with punctuation up to 10
                            // keys.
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
                            // The finished sequence is stored into the slot at offset, which must
                            // be the VOFF$ value of the set being built.
                            Sequences.set(this, offset, sequence);
                            return;
                        }
                    case -25:
                        {
                            int offset = VOFF$upperCaseKeys;
                            ObjectArraySequence sequence = new ObjectArraySequence<>(30, TypeInfo.String);
                            // Same order as the lowercase set. Each index holds the capital letter
                            // or the symbol that replaces the lowercase entry at that index; for
                            // example, index 19 is "\"" where lowercase has "'", and index 27 is
                            // "<" where lowercase has ",".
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
                            // This is a single backslash character.
                            sequence.add("\\");
                            sequence.add("<");
                            sequence.add(">");
                            sequence.add("/");
                            sequence.add("\"");
                            // The two single-space entries bring this set up to 30 entries.
                            // Removing them would break its alignment with the other sets.
                            sequence.add(" ");
                            sequence.add(" ");
                            Sequences.set(this, offset, sequence);
                            return;
                        }
                    case -23:
                        {
                            int offset = VOFF$numberKeys;
                            ObjectArraySequence sequence = new ObjectArraySequence<>(30, TypeInfo.String);
                            // Digits take indexes 0-9. Indexes 10-29 repeat the first 20 entries
                            // of specialKeys in the same order.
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
                    case -21:
                        {
                            VFLG$LOWER_CASE_MODE |= 0x200;
                            int oldValue = VirtualKeyboard.$LOWER_CASE_MODE;
                            short oldFlags = VFLG$LOWER_CASE_MODE;
                            VFLG$LOWER_CASE_MODE |= 0x18;
                            // The three mode constants are 0, 1 and 2, so each mode has its own
                            // value. This case uses the same store-and-flag order as
                            // KEYBOARD_WIDTH.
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
                    case -13:
                        {
                            VFLG$ARC |= 0x200;
                            int oldValue = VirtualKeyboard.$ARC;
                            short oldFlags = VFLG$ARC;
                            VFLG$ARC |= 0x18;
                            // Same store-and-flag order as KEYBOARD_WIDTH, with 20 as the default
                            // arc.
                            if (oldValue != 20 || (oldFlags & 0x10) == 0) {
                                VirtualKeyboard.invalidate$ARC(97);
                                VirtualKeyboard.$ARC = 20;
                                VirtualKeyboard.invalidate$ARC(94);
                            }
                            VFLG$ARC = (short) (VFLG$ARC & ~7 | 1);
                            return;
                        }
                    // WINDOW_STROKE, WINDOW_FILL, both key fills and ARMED_KEY_FILL have no VFLG$
                    // word. Their defaults are plain assignments, with no flag update and no
                    // invalidation.
                    case -9:
                        VirtualKeyboard.$WINDOW_STROKE = Color.rgb(169, 167, 167);
                        return;
                    case -8:
                        VirtualKeyboard.$WINDOW_FILL = Color.rgb(69, 69, 69);
                        return;
                    case -6:
                        {
                            // Builds a vertical gradient from (0,0) to (0,1). It has two stops:
                            // rgb(185,184,184) at offset 0 and the darker rgb(119,119,119) at
                            // offset 1.
                            LinearGradient gradient = new LinearGradient(true);
                            gradient.initVars$();
                            ObjectArraySequence stops = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
                            // Each Stop goes through the same steps. It is initialized, offset and
                            // color are marked with varChangeBits$, every variable index is
                            // visited once to receive either a literal or its own default, and
                            // then complete$ runs. The stop is added to the sequence only after
                            // complete$.
                            Stop startStop = new Stop(true);
                            startStop.initVars$();
                            startStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                            startStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                            int startVarCount = startStop.count$();
                            short[] startMap = VirtualKeyboard.GETMAP$javafx$scene$paint$Stop();
                            for (int varIndex = 0; varIndex < startVarCount; varIndex++) {
                                startStop.varChangeBits$(varIndex, 0, 8);
                                // An entry of 1 in the map selects offset and 2 selects color. Any
                                // other entry falls to the Stop's own default.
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
                            // Built like startStop, but at offset 1 with the darker color.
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
                            // The stops variable is marked with 136 rather than the 8 used for the
                            // four coordinates.
                            gradient.varChangeBits$(LinearGradient.VOFF$stops, -1, 136);
                            // stops must be fully built before this loop, because case 5 installs
                            // it into the gradient.
                            int gradientVarCount = gradient.count$();
                            short[] gradientMap = VirtualKeyboard.GETMAP$javafx$scene$paint$LinearGradient();
                            for (int varIndex = 0; varIndex < gradientVarCount; varIndex++) {
                                gradient.varChangeBits$(varIndex, 0, 8);
                                // Map entries 1 to 4 select the coordinates and 5 selects stops.
                                // Any other entry takes the gradient's own default.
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
                            // complete$ runs only after every gradient variable has been set. Only
                            // then is the gradient published in the static field.
                            gradient.complete$();
                            VirtualKeyboard.$CHARACTER_KEY_FILL = gradient;
                            return;
                        }
                    case -5:
                        {
                            // Same construction as CHARACTER_KEY_FILL, but with the darker stops
                            // rgb(122,122,122) at 0 and rgb(68,68,68) at 1.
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
                    case -4:
                        VirtualKeyboard.$ARMED_KEY_FILL = Color.rgb(75, 75, 75);
                        return;
                    case -3:
                        {
                            Color newColor = Color.get$BLACK();
                            VFLG$KEY_STROKE |= 0x200;
                            Color oldColor = VirtualKeyboard.$KEY_STROKE;
                            short oldFlags = VFLG$KEY_STROKE;
                            VFLG$KEY_STROKE |= 0x18;
                            // The comparison is by reference. The store and both invalidations are
                            // skipped only when the field already holds the very object returned
                            // by Color.get$BLACK() and bit 0x10 was set earlier.
                            if (oldColor != newColor || (oldFlags & 0x10) == 0) {
                                VirtualKeyboard.invalidate$KEY_STROKE(97);
                                VirtualKeyboard.$KEY_STROKE = newColor;
                                VirtualKeyboard.invalidate$KEY_STROKE(94);
                            }
                            VFLG$KEY_STROKE = (short) (VFLG$KEY_STROKE & ~7 | 1);
                            return;
                        }
                    case -2:
                        {
                            Color newColor = Color.rgb(49, 186, 237);
                            VFLG$KEY_FOCUS |= 0x200;
                            Color oldColor = VirtualKeyboard.$KEY_FOCUS;
                            short oldFlags = VFLG$KEY_FOCUS;
                            VFLG$KEY_FOCUS |= 0x18;
                            // Same order as KEY_STROKE. The reference comparison skips the update
                            // only when the stored object is the one returned by Color.rgb(49,
                            // 186, 237) here.
                            if (oldColor != newColor || (oldFlags & 0x10) == 0) {
                                VirtualKeyboard.invalidate$KEY_FOCUS(97);
                                VirtualKeyboard.$KEY_FOCUS = newColor;
                                VirtualKeyboard.invalidate$KEY_FOCUS(94);
                            }
                            VFLG$KEY_FOCUS = (short) (VFLG$KEY_FOCUS & ~7 | 1);
                            return;
                        }
                    case -1:
                        {
                            // The font is built with only size set explicitly, to 26. Every other
                            // variable takes the Font's own default.
                            Font font = new Font(true);
                            font.initVars$();
                            font.varChangeBits$(Font.VOFF$size, -1, 8);
                            int fontVarCount = font.count$();
                            int sizeOffset = Font.VOFF$size;
                            for (int varIndex = 0; varIndex < fontVarCount; varIndex++) {
                                font.varChangeBits$(varIndex, 0, 8);
                                // size is picked out by comparing the index with Font.VOFF$size
                                // directly, not through a map as for Stop and LinearGradient.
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
                            // newFont was created just above, so it is never the same reference as
                            // the stored font. This branch therefore always runs, and KEY_FONT is
                            // replaced by a new Font on every call.
                            if (oldFont != newFont || (oldFlags & 0x10) == 0) {
                                VirtualKeyboard.invalidate$KEY_FONT(97);
                                VirtualKeyboard.$KEY_FONT = newFont;
                                VirtualKeyboard.invalidate$KEY_FONT(94);
                            }
                            VFLG$KEY_FONT = (short) (VFLG$KEY_FONT & ~7 | 1);
                            return;
                        }
                    default:
                        // Offsets with no case here, such as -27, -22 or -7, are handled by the
                        // superclass.
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }
    }
}
