package javafx.scene.input;

import java.util.Map;

/**
 * Enum-style class built on a runtime Enum base rather than the language enum. Each constant is a
 * public static field that this file never assigns, so every constant reads as null until some
 * other code sets it.
 */
public final class KeyCode extends com.sun.tools.linker.runtime.Enum<KeyCode> {
 
    public static KeyCode VK_ENTER;
    public static KeyCode VK_BACK_SPACE;
    public static KeyCode VK_TAB;
    public static KeyCode VK_CANCEL;
    public static KeyCode VK_CLEAR;
    public static KeyCode VK_SHIFT;
    public static KeyCode VK_CONTROL;
    public static KeyCode VK_ALT;
    public static KeyCode VK_PAUSE;
    public static KeyCode VK_CAPS;
    public static KeyCode VK_ESCAPE;
    public static KeyCode VK_SPACE;
    public static KeyCode VK_PAGE_UP;
    public static KeyCode VK_PAGE_DOWN;
    public static KeyCode VK_END;
    public static KeyCode VK_HOME;
    public static KeyCode VK_LEFT;
    public static KeyCode VK_UP;
    public static KeyCode VK_RIGHT;
    public static KeyCode VK_DOWN;
    public static KeyCode VK_COMMA;
    public static KeyCode VK_MINUS;
    public static KeyCode VK_PERIOD;
    public static KeyCode VK_SLASH;
    public static KeyCode VK_0;
    public static KeyCode VK_1;
    public static KeyCode VK_2;
    public static KeyCode VK_3;
    public static KeyCode VK_4;
    public static KeyCode VK_5;
    public static KeyCode VK_6;
    public static KeyCode VK_7;
    public static KeyCode VK_8;
    public static KeyCode VK_9;
    public static KeyCode VK_SEMICOLON;
    public static KeyCode VK_EQUALS;
    public static KeyCode VK_A;
    public static KeyCode VK_B;
    public static KeyCode VK_C;
    public static KeyCode VK_D;
    public static KeyCode VK_E;
    public static KeyCode VK_F;
    public static KeyCode VK_G;
    public static KeyCode VK_H;
    public static KeyCode VK_I;
    public static KeyCode VK_J;
    public static KeyCode VK_K;
    public static KeyCode VK_L;
    public static KeyCode VK_M;
    public static KeyCode VK_N;
    public static KeyCode VK_O;
    public static KeyCode VK_P;
    public static KeyCode VK_Q;
    public static KeyCode VK_R;
    public static KeyCode VK_S;
    public static KeyCode VK_T;
    public static KeyCode VK_U;
    public static KeyCode VK_V;
    public static KeyCode VK_W;
    public static KeyCode VK_X;
    public static KeyCode VK_Y;
    public static KeyCode VK_Z;
    public static KeyCode VK_OPEN_BRACKET;
    public static KeyCode VK_BACK_SLASH;
    public static KeyCode VK_CLOSE_BRACKET;
    public static KeyCode VK_NUMPAD0;
    public static KeyCode VK_NUMPAD1;
    public static KeyCode VK_NUMPAD2;
    public static KeyCode VK_NUMPAD3;
    public static KeyCode VK_NUMPAD4;
    public static KeyCode VK_NUMPAD5;
    public static KeyCode VK_NUMPAD6;
    public static KeyCode VK_NUMPAD7;
    public static KeyCode VK_NUMPAD8;
    public static KeyCode VK_NUMPAD9;
    public static KeyCode VK_MULTIPLY;
    public static KeyCode VK_ADD;
    public static KeyCode VK_SEPARATOR;
    public static KeyCode VK_SUBTRACT;
    public static KeyCode VK_DECIMAL;
    public static KeyCode VK_DIVIDE;
    public static KeyCode VK_DELETE;
    public static KeyCode VK_NUM_LOCK;
    public static KeyCode VK_SCROLL_LOCK;
    public static KeyCode VK_F1;
    public static KeyCode VK_F2;
    public static KeyCode VK_F3;
    public static KeyCode VK_F4;
    public static KeyCode VK_F5;
    public static KeyCode VK_F6;
    public static KeyCode VK_F7;
    public static KeyCode VK_F8;
    public static KeyCode VK_F9;
    public static KeyCode VK_F10;
    public static KeyCode VK_F11;
    public static KeyCode VK_F12;
    public static KeyCode VK_F13;
    public static KeyCode VK_F14;
    public static KeyCode VK_F15;
    public static KeyCode VK_F16;
    public static KeyCode VK_F17;
    public static KeyCode VK_F18;
    public static KeyCode VK_F19;
    public static KeyCode VK_F20;
    public static KeyCode VK_F21;
    public static KeyCode VK_F22;
    public static KeyCode VK_F23;
    public static KeyCode VK_F24;
    public static KeyCode VK_PRINTSCREEN;
    public static KeyCode VK_INSERT;
    public static KeyCode VK_HELP;
    public static KeyCode VK_META;
    public static KeyCode VK_BACK_QUOTE;
    public static KeyCode VK_QUOTE;
    public static KeyCode VK_KP_UP;
    public static KeyCode VK_KP_DOWN;
    public static KeyCode VK_KP_LEFT;
    public static KeyCode VK_KP_RIGHT;
    public static KeyCode VK_DEAD_GRAVE;
    public static KeyCode VK_DEAD_ACUTE;
    public static KeyCode VK_DEAD_CIRCUMFLEX;
    public static KeyCode VK_DEAD_TILDE;
    public static KeyCode VK_DEAD_MACRON;
    public static KeyCode VK_DEAD_BREVE;
    public static KeyCode VK_DEAD_ABOVEDOT;
    public static KeyCode VK_DEAD_DIAERESIS;
    public static KeyCode VK_DEAD_ABOVERING;
    public static KeyCode VK_DEAD_DOUBLEACUTE;
    public static KeyCode VK_DEAD_CARON;
    public static KeyCode VK_DEAD_CEDILLA;
    public static KeyCode VK_DEAD_OGONEK;
    public static KeyCode VK_DEAD_IOTA;
    public static KeyCode VK_DEAD_VOICED_SOUND;
    public static KeyCode VK_DEAD_SEMIVOICED_SOUND;
    public static KeyCode VK_AMPERSAND;
    public static KeyCode VK_ASTERISK;
    public static KeyCode VK_QUOTEDBL;
    public static KeyCode VK_LESS;
    public static KeyCode VK_GREATER;
    public static KeyCode VK_BRACELEFT;
    public static KeyCode VK_BRACERIGHT;
    public static KeyCode VK_AT;
    public static KeyCode VK_COLON;
    public static KeyCode VK_CIRCUMFLEX;
    public static KeyCode VK_DOLLAR;
    public static KeyCode VK_EURO_SIGN;
    public static KeyCode VK_EXCLAMATION_MARK;
    public static KeyCode VK_INVERTED_EXCLAMATION_MARK;
    public static KeyCode VK_LEFT_PARENTHESIS;
    public static KeyCode VK_NUMBER_SIGN;
    public static KeyCode VK_PLUS;
    public static KeyCode VK_RIGHT_PARENTHESIS;
    public static KeyCode VK_UNDERSCORE;
    public static KeyCode VK_WINDOWS;
    public static KeyCode VK_CONTEXT_MENU;
    public static KeyCode VK_FINAL;
    public static KeyCode VK_CONVERT;
    public static KeyCode VK_NONCONVERT;
    public static KeyCode VK_ACCEPT;
    public static KeyCode VK_MODECHANGE;
    public static KeyCode VK_KANA;
    public static KeyCode VK_KANJI;
    public static KeyCode VK_ALPHANUMERIC;
    public static KeyCode VK_KATAKANA;
    public static KeyCode VK_HIRAGANA;
    public static KeyCode VK_FULL_WIDTH;
    public static KeyCode VK_HALF_WIDTH;
    public static KeyCode VK_ROMAN_CHARACTERS;
    public static KeyCode VK_ALL_CANDIDATES;
    public static KeyCode VK_PREVIOUS_CANDIDATE;
    public static KeyCode VK_CODE_INPUT;
    public static KeyCode VK_JAPANESE_KATAKANA;
    public static KeyCode VK_JAPANESE_HIRAGANA;
    public static KeyCode VK_JAPANESE_ROMAN;
    public static KeyCode VK_KANA_LOCK;
    public static KeyCode VK_INPUT_METHOD_ON_OFF;
    public static KeyCode VK_CUT;
    public static KeyCode VK_COPY;
    public static KeyCode VK_PASTE;
    public static KeyCode VK_UNDO;
    public static KeyCode VK_AGAIN;
    public static KeyCode VK_FIND;
    public static KeyCode VK_PROPS;
    public static KeyCode VK_STOP;
    public static KeyCode VK_COMPOSE;
    public static KeyCode VK_ALT_GRAPH;
    public static KeyCode VK_BEGIN;
    public static KeyCode VK_UNDEFINED;
    public static KeyCode VK_SOFTKEY_0;
    public static KeyCode VK_SOFTKEY_1;
    public static KeyCode VK_SOFTKEY_2;
    public static KeyCode VK_SOFTKEY_3;
    public static KeyCode VK_SOFTKEY_4;
    public static KeyCode VK_SOFTKEY_5;
    public static KeyCode VK_SOFTKEY_6;
    public static KeyCode VK_SOFTKEY_7;
    public static KeyCode VK_SOFTKEY_8;
    public static KeyCode VK_SOFTKEY_9;
    public static KeyCode VK_GAME_A;
    public static KeyCode VK_GAME_B;
    public static KeyCode VK_GAME_C;
    public static KeyCode VK_GAME_D;
    public static KeyCode VK_STAR;
    public static KeyCode VK_POUND;
    public static KeyCode VK_POWER;
    public static KeyCode VK_INFO;
    public static KeyCode VK_BACK;
    public static KeyCode VK_COLORED_KEY_0;
    public static KeyCode VK_COLORED_KEY_1;
    public static KeyCode VK_COLORED_KEY_2;
    public static KeyCode VK_COLORED_KEY_3;
    public static KeyCode VK_EJECT_TOGGLE;
    public static KeyCode VK_PLAY;
    public static KeyCode VK_RECORD;
    public static KeyCode VK_FAST_FWD;
    public static KeyCode VK_REWIND;
    public static KeyCode VK_TRACK_PREV;
    public static KeyCode VK_TRACK_NEXT;
    public static KeyCode VK_CHANNEL_UP;
    public static KeyCode VK_CHANNEL_DOWN;

    public static KeyCode VK_VOLUME_UP;

    public static KeyCode VK_VOLUME_DOWN;

    public static KeyCode VK_MUTE;
    
    /**
     * Numeric key code given at construction. Two constants may share a value, since nothing here
     * checks for uniqueness.
     */
    final int code;
    
    /**
     * Returns null here, not the stored ch field, so callers must handle a null result.
     */
    public String impl_getChar() {
        return null;
    }
    /**
     * One-character string made by casting code to char. A code above 0xFFFF keeps only its low 16
     * bits, so 0x10041 yields the same string as 0x41.
     */
    final String ch;
    /**
     * Returns 0 for every constant, not the stored code field, so it cannot tell keys apart.
     */
    public int impl_getCode() {
        return 0;
    }

    /**
     * Returns null, not an array, even though allValues exists. Callers that iterate the result
     * without a null check will throw NullPointerException.
     */
    public static KeyCode[] values() {
        return null;
    }

    /**
     * Returns null for every name, whether or not it matches a constant, so a null result does not
     * mean the name is unknown.
     */
    public static KeyCode valueOf(String name) {
        return null;
    }
    
     /**
      * Private, so only this class can create constants. The name and ordinal go to the base Enum,
      * and ch is derived from code, so code must be assigned first.
      */
     private KeyCode(String name, int ordinal, int code) {
        super(name, ordinal);
        this.code = code;
        ch = String.valueOf((char)code);
    }

    /**
     * Meant to map a code to its constant, but nothing here fills it or reads it, so it stays
     * null.
     */
    private static Map<Integer, KeyCode> map;
    /**
     * Package-private lookup by numeric code that always returns null in this form, for known and
     * unknown codes alike.
     */
    static KeyCode valueOf(int code) {
        return null;
    }

    /**
     * Never assigned in this file, and values() does not return it.
     */
    private static KeyCode[] allValues;

    static Class cachedClass;
}
