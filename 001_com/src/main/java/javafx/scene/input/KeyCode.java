/*
 * Declares a fixed set of keyboard, remote-control and game keys as constants, each with a name,
 * an ordinal, an integer key code and a one-character string derived from that code. Class
 * initialization runs in textual order: the constants are built first, then allValues collects
 * them in ordinal order, then the static block indexes them by code in map. values() hands out
 * copies of allValues and valueOf(String) defers to the runtime Enum base. The package-level
 * valueOf(int) turns a key code into its constant through map, falling back to VK_UNDEFINED, so it
 * needs the static block to have run.
 */
package javafx.scene.input;

import java.util.Map;

/**
 * Enum-style class built on a runtime Enum base rather than the language enum. Each constant carries
 * the platform key code of its key: the java.awt.event.KeyEvent code the windowing layer reports
 * (VK_CAPS is the caps lock key). The remote-control and game keys have no such code and take codes
 * of their own from 0x1000 on.
 */
public final class KeyCode extends com.sun.tools.linker.runtime.Enum<KeyCode> {
 
    /**
     * Constants are built in this order during class initialization, and each one's second
     * argument is its ordinal. The ordinals run 0 to 222 without gaps in declaration order, which
     * is also the order of allValues, so a new constant needs the next ordinal and a slot at the
     * same position in that array.
     */
    public static KeyCode VK_ENTER = new KeyCode("VK_ENTER", 0, 10);
    public static KeyCode VK_BACK_SPACE = new KeyCode("VK_BACK_SPACE", 1, 8);
    public static KeyCode VK_TAB = new KeyCode("VK_TAB", 2, 9);
    public static KeyCode VK_CANCEL = new KeyCode("VK_CANCEL", 3, 3);
    public static KeyCode VK_CLEAR = new KeyCode("VK_CLEAR", 4, 12);
    public static KeyCode VK_SHIFT = new KeyCode("VK_SHIFT", 5, 16);
    public static KeyCode VK_CONTROL = new KeyCode("VK_CONTROL", 6, 17);
    public static KeyCode VK_ALT = new KeyCode("VK_ALT", 7, 18);
    public static KeyCode VK_PAUSE = new KeyCode("VK_PAUSE", 8, 19);
    public static KeyCode VK_CAPS = new KeyCode("VK_CAPS", 9, 20);
    /**
     * Codes in this first run are small and mostly rise with the ordinal, but not strictly: after
     * VK_CAPS at 20, VK_ESCAPE jumps to 27 and VK_SPACE follows at 32, so a code cannot be
     * computed from an ordinal across the whole list.
     */
    public static KeyCode VK_ESCAPE = new KeyCode("VK_ESCAPE", 10, 27);
    public static KeyCode VK_SPACE = new KeyCode("VK_SPACE", 11, 32);
    public static KeyCode VK_PAGE_UP = new KeyCode("VK_PAGE_UP", 12, 33);
    public static KeyCode VK_PAGE_DOWN = new KeyCode("VK_PAGE_DOWN", 13, 34);
    public static KeyCode VK_END = new KeyCode("VK_END", 14, 35);
    public static KeyCode VK_HOME = new KeyCode("VK_HOME", 15, 36);
    public static KeyCode VK_LEFT = new KeyCode("VK_LEFT", 16, 37);
    public static KeyCode VK_UP = new KeyCode("VK_UP", 17, 38);
    public static KeyCode VK_RIGHT = new KeyCode("VK_RIGHT", 18, 39);
    public static KeyCode VK_DOWN = new KeyCode("VK_DOWN", 19, 40);
    public static KeyCode VK_COMMA = new KeyCode("VK_COMMA", 20, 44);
    public static KeyCode VK_MINUS = new KeyCode("VK_MINUS", 21, 45);
    public static KeyCode VK_PERIOD = new KeyCode("VK_PERIOD", 22, 46);
    public static KeyCode VK_SLASH = new KeyCode("VK_SLASH", 23, 47);
    /**
     * The digit keys take consecutive codes 48 to 57 and consecutive ordinals 24 to 33, so within
     * this block code equals ordinal plus 24. VK_7, ordinal 31, has code 55, and its ch is the
     * one-character string "7".
     */
    public static KeyCode VK_0 = new KeyCode("VK_0", 24, 48);
    public static KeyCode VK_1 = new KeyCode("VK_1", 25, 49);
    public static KeyCode VK_2 = new KeyCode("VK_2", 26, 50);
    public static KeyCode VK_3 = new KeyCode("VK_3", 27, 51);
    public static KeyCode VK_4 = new KeyCode("VK_4", 28, 52);
    public static KeyCode VK_5 = new KeyCode("VK_5", 29, 53);
    public static KeyCode VK_6 = new KeyCode("VK_6", 30, 54);
    public static KeyCode VK_7 = new KeyCode("VK_7", 31, 55);
    public static KeyCode VK_8 = new KeyCode("VK_8", 32, 56);
    public static KeyCode VK_9 = new KeyCode("VK_9", 33, 57);
    public static KeyCode VK_SEMICOLON = new KeyCode("VK_SEMICOLON", 34, 59);
    public static KeyCode VK_EQUALS = new KeyCode("VK_EQUALS", 35, 61);
    /**
     * Letters follow the same pattern with code equal to ordinal plus 29, from VK_A at ordinal 36
     * and code 65 to VK_Z at 61 and 90. Because ch is the code cast to char, each letter's ch is
     * the upper-case letter, for example "A" for VK_A.
     */
    public static KeyCode VK_A = new KeyCode("VK_A", 36, 65);
    public static KeyCode VK_B = new KeyCode("VK_B", 37, 66);
    public static KeyCode VK_C = new KeyCode("VK_C", 38, 67);
    public static KeyCode VK_D = new KeyCode("VK_D", 39, 68);
    public static KeyCode VK_E = new KeyCode("VK_E", 40, 69);
    public static KeyCode VK_F = new KeyCode("VK_F", 41, 70);
    public static KeyCode VK_G = new KeyCode("VK_G", 42, 71);
    public static KeyCode VK_H = new KeyCode("VK_H", 43, 72);
    public static KeyCode VK_I = new KeyCode("VK_I", 44, 73);
    public static KeyCode VK_J = new KeyCode("VK_J", 45, 74);
    public static KeyCode VK_K = new KeyCode("VK_K", 46, 75);
    public static KeyCode VK_L = new KeyCode("VK_L", 47, 76);
    public static KeyCode VK_M = new KeyCode("VK_M", 48, 77);
    public static KeyCode VK_N = new KeyCode("VK_N", 49, 78);
    public static KeyCode VK_O = new KeyCode("VK_O", 50, 79);
    public static KeyCode VK_P = new KeyCode("VK_P", 51, 80);
    public static KeyCode VK_Q = new KeyCode("VK_Q", 52, 81);
    public static KeyCode VK_R = new KeyCode("VK_R", 53, 82);
    public static KeyCode VK_S = new KeyCode("VK_S", 54, 83);
    public static KeyCode VK_T = new KeyCode("VK_T", 55, 84);
    public static KeyCode VK_U = new KeyCode("VK_U", 56, 85);
    public static KeyCode VK_V = new KeyCode("VK_V", 57, 86);
    public static KeyCode VK_W = new KeyCode("VK_W", 58, 87);
    public static KeyCode VK_X = new KeyCode("VK_X", 59, 88);
    public static KeyCode VK_Y = new KeyCode("VK_Y", 60, 89);
    public static KeyCode VK_Z = new KeyCode("VK_Z", 61, 90);
    public static KeyCode VK_OPEN_BRACKET = new KeyCode("VK_OPEN_BRACKET", 62, 91);
    public static KeyCode VK_BACK_SLASH = new KeyCode("VK_BACK_SLASH", 63, 92);
    public static KeyCode VK_CLOSE_BRACKET = new KeyCode("VK_CLOSE_BRACKET", 64, 93);
    /**
     * Keypad digits use codes 96 to 105, apart from the main digit codes, so valueOf(int) tells
     * them apart; their ch is therefore not the digit itself.
     */
    public static KeyCode VK_NUMPAD0 = new KeyCode("VK_NUMPAD0", 65, 96);
    public static KeyCode VK_NUMPAD1 = new KeyCode("VK_NUMPAD1", 66, 97);
    public static KeyCode VK_NUMPAD2 = new KeyCode("VK_NUMPAD2", 67, 98);
    public static KeyCode VK_NUMPAD3 = new KeyCode("VK_NUMPAD3", 68, 99);
    public static KeyCode VK_NUMPAD4 = new KeyCode("VK_NUMPAD4", 69, 100);
    public static KeyCode VK_NUMPAD5 = new KeyCode("VK_NUMPAD5", 70, 101);
    public static KeyCode VK_NUMPAD6 = new KeyCode("VK_NUMPAD6", 71, 102);
    public static KeyCode VK_NUMPAD7 = new KeyCode("VK_NUMPAD7", 72, 103);
    public static KeyCode VK_NUMPAD8 = new KeyCode("VK_NUMPAD8", 73, 104);
    public static KeyCode VK_NUMPAD9 = new KeyCode("VK_NUMPAD9", 74, 105);
    public static KeyCode VK_MULTIPLY = new KeyCode("VK_MULTIPLY", 75, 106);
    public static KeyCode VK_ADD = new KeyCode("VK_ADD", 76, 107);
    public static KeyCode VK_SEPARATOR = new KeyCode("VK_SEPARATOR", 77, 108);
    public static KeyCode VK_SUBTRACT = new KeyCode("VK_SUBTRACT", 78, 109);
    public static KeyCode VK_DECIMAL = new KeyCode("VK_DECIMAL", 79, 110);
    public static KeyCode VK_DIVIDE = new KeyCode("VK_DIVIDE", 80, 111);
    /**
     * VK_DELETE, VK_NUM_LOCK and VK_SCROLL_LOCK carry codes 127, 144 and 145, larger than the
     * function keys declared after them, so code order and ordinal order differ, and nothing here
     * relies on codes being sorted.
     */
    public static KeyCode VK_DELETE = new KeyCode("VK_DELETE", 81, 127);
    public static KeyCode VK_NUM_LOCK = new KeyCode("VK_NUM_LOCK", 82, 144);
    public static KeyCode VK_SCROLL_LOCK = new KeyCode("VK_SCROLL_LOCK", 83, 145);
    /**
     * VK_F1 to VK_F12 take consecutive codes 112 to 123, so within this run VK_F1 plus n gives the
     * code of the key n places further on.
     */
    public static KeyCode VK_F1 = new KeyCode("VK_F1", 84, 112);
    public static KeyCode VK_F2 = new KeyCode("VK_F2", 85, 113);
    public static KeyCode VK_F3 = new KeyCode("VK_F3", 86, 114);
    public static KeyCode VK_F4 = new KeyCode("VK_F4", 87, 115);
    public static KeyCode VK_F5 = new KeyCode("VK_F5", 88, 116);
    public static KeyCode VK_F6 = new KeyCode("VK_F6", 89, 117);
    public static KeyCode VK_F7 = new KeyCode("VK_F7", 90, 118);
    public static KeyCode VK_F8 = new KeyCode("VK_F8", 91, 119);
    public static KeyCode VK_F9 = new KeyCode("VK_F9", 92, 120);
    public static KeyCode VK_F10 = new KeyCode("VK_F10", 93, 121);
    public static KeyCode VK_F11 = new KeyCode("VK_F11", 94, 122);
    public static KeyCode VK_F12 = new KeyCode("VK_F12", 95, 123);
    /**
     * VK_F13 to VK_F24 continue from a separate base, 61440 to 61451, so code arithmetic across
     * the function keys holds only inside each of the two runs.
     */
    public static KeyCode VK_F13 = new KeyCode("VK_F13", 96, 61440);
    public static KeyCode VK_F14 = new KeyCode("VK_F14", 97, 61441);
    public static KeyCode VK_F15 = new KeyCode("VK_F15", 98, 61442);
    public static KeyCode VK_F16 = new KeyCode("VK_F16", 99, 61443);
    public static KeyCode VK_F17 = new KeyCode("VK_F17", 100, 61444);
    public static KeyCode VK_F18 = new KeyCode("VK_F18", 101, 61445);
    public static KeyCode VK_F19 = new KeyCode("VK_F19", 102, 61446);
    public static KeyCode VK_F20 = new KeyCode("VK_F20", 103, 61447);
    public static KeyCode VK_F21 = new KeyCode("VK_F21", 104, 61448);
    public static KeyCode VK_F22 = new KeyCode("VK_F22", 105, 61449);
    public static KeyCode VK_F23 = new KeyCode("VK_F23", 106, 61450);
    public static KeyCode VK_F24 = new KeyCode("VK_F24", 107, 61451);
    public static KeyCode VK_PRINTSCREEN = new KeyCode("VK_PRINTSCREEN", 108, 154);
    public static KeyCode VK_INSERT = new KeyCode("VK_INSERT", 109, 155);
    public static KeyCode VK_HELP = new KeyCode("VK_HELP", 110, 156);
    public static KeyCode VK_META = new KeyCode("VK_META", 111, 157);
    public static KeyCode VK_BACK_QUOTE = new KeyCode("VK_BACK_QUOTE", 112, 192);
    public static KeyCode VK_QUOTE = new KeyCode("VK_QUOTE", 113, 222);
    /**
     * The keypad arrows use codes 224 to 227, distinct from VK_LEFT to VK_DOWN at 37 to 40, so
     * each arrow and its keypad counterpart map to different constants.
     */
    public static KeyCode VK_KP_UP = new KeyCode("VK_KP_UP", 114, 224);
    public static KeyCode VK_KP_DOWN = new KeyCode("VK_KP_DOWN", 115, 225);
    public static KeyCode VK_KP_LEFT = new KeyCode("VK_KP_LEFT", 116, 226);
    public static KeyCode VK_KP_RIGHT = new KeyCode("VK_KP_RIGHT", 117, 227);
    /**
     * The dead keys take consecutive codes 128 to 143 at ordinals 118 to 133, so in this block
     * code equals ordinal plus 10.
     */
    public static KeyCode VK_DEAD_GRAVE = new KeyCode("VK_DEAD_GRAVE", 118, 128);
    public static KeyCode VK_DEAD_ACUTE = new KeyCode("VK_DEAD_ACUTE", 119, 129);
    public static KeyCode VK_DEAD_CIRCUMFLEX = new KeyCode("VK_DEAD_CIRCUMFLEX", 120, 130);
    public static KeyCode VK_DEAD_TILDE = new KeyCode("VK_DEAD_TILDE", 121, 131);
    public static KeyCode VK_DEAD_MACRON = new KeyCode("VK_DEAD_MACRON", 122, 132);
    public static KeyCode VK_DEAD_BREVE = new KeyCode("VK_DEAD_BREVE", 123, 133);
    public static KeyCode VK_DEAD_ABOVEDOT = new KeyCode("VK_DEAD_ABOVEDOT", 124, 134);
    public static KeyCode VK_DEAD_DIAERESIS = new KeyCode("VK_DEAD_DIAERESIS", 125, 135);
    public static KeyCode VK_DEAD_ABOVERING = new KeyCode("VK_DEAD_ABOVERING", 126, 136);
    public static KeyCode VK_DEAD_DOUBLEACUTE = new KeyCode("VK_DEAD_DOUBLEACUTE", 127, 137);
    public static KeyCode VK_DEAD_CARON = new KeyCode("VK_DEAD_CARON", 128, 138);
    public static KeyCode VK_DEAD_CEDILLA = new KeyCode("VK_DEAD_CEDILLA", 129, 139);
    public static KeyCode VK_DEAD_OGONEK = new KeyCode("VK_DEAD_OGONEK", 130, 140);
    public static KeyCode VK_DEAD_IOTA = new KeyCode("VK_DEAD_IOTA", 131, 141);
    public static KeyCode VK_DEAD_VOICED_SOUND = new KeyCode("VK_DEAD_VOICED_SOUND", 132, 142);
    public static KeyCode VK_DEAD_SEMIVOICED_SOUND = new KeyCode("VK_DEAD_SEMIVOICED_SOUND", 133, 143);
    /**
     * VK_AMPERSAND to VK_LESS use codes 150 to 153 and VK_GREATER to VK_BRACERIGHT use 160 to 162,
     * leaving a gap between them, while VK_AT starts a further run from 512 to 525.
     */
    public static KeyCode VK_AMPERSAND = new KeyCode("VK_AMPERSAND", 134, 150);
    public static KeyCode VK_ASTERISK = new KeyCode("VK_ASTERISK", 135, 151);
    public static KeyCode VK_QUOTEDBL = new KeyCode("VK_QUOTEDBL", 136, 152);
    public static KeyCode VK_LESS = new KeyCode("VK_LESS", 137, 153);
    public static KeyCode VK_GREATER = new KeyCode("VK_GREATER", 138, 160);
    public static KeyCode VK_BRACELEFT = new KeyCode("VK_BRACELEFT", 139, 161);
    public static KeyCode VK_BRACERIGHT = new KeyCode("VK_BRACERIGHT", 140, 162);
    public static KeyCode VK_AT = new KeyCode("VK_AT", 141, 512);
    public static KeyCode VK_COLON = new KeyCode("VK_COLON", 142, 513);
    public static KeyCode VK_CIRCUMFLEX = new KeyCode("VK_CIRCUMFLEX", 143, 514);
    public static KeyCode VK_DOLLAR = new KeyCode("VK_DOLLAR", 144, 515);
    public static KeyCode VK_EURO_SIGN = new KeyCode("VK_EURO_SIGN", 145, 516);
    public static KeyCode VK_EXCLAMATION_MARK = new KeyCode("VK_EXCLAMATION_MARK", 146, 517);
    public static KeyCode VK_INVERTED_EXCLAMATION_MARK = new KeyCode("VK_INVERTED_EXCLAMATION_MARK", 147, 518);
    public static KeyCode VK_LEFT_PARENTHESIS = new KeyCode("VK_LEFT_PARENTHESIS", 148, 519);
    public static KeyCode VK_NUMBER_SIGN = new KeyCode("VK_NUMBER_SIGN", 149, 520);
    public static KeyCode VK_PLUS = new KeyCode("VK_PLUS", 150, 521);
    public static KeyCode VK_RIGHT_PARENTHESIS = new KeyCode("VK_RIGHT_PARENTHESIS", 151, 522);
    public static KeyCode VK_UNDERSCORE = new KeyCode("VK_UNDERSCORE", 152, 523);
    public static KeyCode VK_WINDOWS = new KeyCode("VK_WINDOWS", 153, 524);
    public static KeyCode VK_CONTEXT_MENU = new KeyCode("VK_CONTEXT_MENU", 154, 525);
    /**
     * These input-method keys use small codes such as VK_KANA at 21 and VK_FINAL at 24, which fall
     * between codes of the first block. So valueOf(int) of 21 gives VK_KANA, though it is declared
     * far after VK_CAPS at 20. The rest form runs at 240 to 245 and 256 to 263.
     */
    public static KeyCode VK_FINAL = new KeyCode("VK_FINAL", 155, 24);
    public static KeyCode VK_CONVERT = new KeyCode("VK_CONVERT", 156, 28);
    public static KeyCode VK_NONCONVERT = new KeyCode("VK_NONCONVERT", 157, 29);
    public static KeyCode VK_ACCEPT = new KeyCode("VK_ACCEPT", 158, 30);
    public static KeyCode VK_MODECHANGE = new KeyCode("VK_MODECHANGE", 159, 31);
    public static KeyCode VK_KANA = new KeyCode("VK_KANA", 160, 21);
    public static KeyCode VK_KANJI = new KeyCode("VK_KANJI", 161, 25);
    public static KeyCode VK_ALPHANUMERIC = new KeyCode("VK_ALPHANUMERIC", 162, 240);
    public static KeyCode VK_KATAKANA = new KeyCode("VK_KATAKANA", 163, 241);
    public static KeyCode VK_HIRAGANA = new KeyCode("VK_HIRAGANA", 164, 242);
    public static KeyCode VK_FULL_WIDTH = new KeyCode("VK_FULL_WIDTH", 165, 243);
    public static KeyCode VK_HALF_WIDTH = new KeyCode("VK_HALF_WIDTH", 166, 244);
    public static KeyCode VK_ROMAN_CHARACTERS = new KeyCode("VK_ROMAN_CHARACTERS", 167, 245);
    public static KeyCode VK_ALL_CANDIDATES = new KeyCode("VK_ALL_CANDIDATES", 168, 256);
    public static KeyCode VK_PREVIOUS_CANDIDATE = new KeyCode("VK_PREVIOUS_CANDIDATE", 169, 257);
    public static KeyCode VK_CODE_INPUT = new KeyCode("VK_CODE_INPUT", 170, 258);
    public static KeyCode VK_JAPANESE_KATAKANA = new KeyCode("VK_JAPANESE_KATAKANA", 171, 259);
    public static KeyCode VK_JAPANESE_HIRAGANA = new KeyCode("VK_JAPANESE_HIRAGANA", 172, 260);
    public static KeyCode VK_JAPANESE_ROMAN = new KeyCode("VK_JAPANESE_ROMAN", 173, 261);
    public static KeyCode VK_KANA_LOCK = new KeyCode("VK_KANA_LOCK", 174, 262);
    public static KeyCode VK_INPUT_METHOD_ON_OFF = new KeyCode("VK_INPUT_METHOD_ON_OFF", 175, 263);
    /**
     * These editing keys have large codes in no order, VK_CUT at 65489 before VK_COPY at 65485.
     * All of them still fit in a char, so building ch loses no bits.
     */
    public static KeyCode VK_CUT = new KeyCode("VK_CUT", 176, 65489);
    public static KeyCode VK_COPY = new KeyCode("VK_COPY", 177, 65485);
    public static KeyCode VK_PASTE = new KeyCode("VK_PASTE", 178, 65487);
    public static KeyCode VK_UNDO = new KeyCode("VK_UNDO", 179, 65483);
    public static KeyCode VK_AGAIN = new KeyCode("VK_AGAIN", 180, 65481);
    public static KeyCode VK_FIND = new KeyCode("VK_FIND", 181, 65488);
    public static KeyCode VK_PROPS = new KeyCode("VK_PROPS", 182, 65482);
    public static KeyCode VK_STOP = new KeyCode("VK_STOP", 183, 65480);
    public static KeyCode VK_COMPOSE = new KeyCode("VK_COMPOSE", 184, 65312);
    public static KeyCode VK_ALT_GRAPH = new KeyCode("VK_ALT_GRAPH", 185, 65406);
    public static KeyCode VK_BEGIN = new KeyCode("VK_BEGIN", 186, 65368);
    /**
     * VK_UNDEFINED has code 0, so it is both map's entry for 0 and the fallback of valueOf(int); a
     * caller cannot tell a reported 0 from a code no constant has. Its ch is the one-character
     * string holding char 0.
     */
    public static KeyCode VK_UNDEFINED = new KeyCode("VK_UNDEFINED", 187, 0);
    /**
     * From here to the end, codes are consecutive from 0x1000, so code equals 0x1000 plus (ordinal
     * minus 188). For example, VK_GAME_A at ordinal 198 has code 0x100a, and VK_MUTE at ordinal
     * 222 has 0x1022.
     */
    public static KeyCode VK_SOFTKEY_0 = new KeyCode("VK_SOFTKEY_0", 188, 0x1000);
    public static KeyCode VK_SOFTKEY_1 = new KeyCode("VK_SOFTKEY_1", 189, 0x1001);
    public static KeyCode VK_SOFTKEY_2 = new KeyCode("VK_SOFTKEY_2", 190, 0x1002);
    public static KeyCode VK_SOFTKEY_3 = new KeyCode("VK_SOFTKEY_3", 191, 0x1003);
    public static KeyCode VK_SOFTKEY_4 = new KeyCode("VK_SOFTKEY_4", 192, 0x1004);
    public static KeyCode VK_SOFTKEY_5 = new KeyCode("VK_SOFTKEY_5", 193, 0x1005);
    public static KeyCode VK_SOFTKEY_6 = new KeyCode("VK_SOFTKEY_6", 194, 0x1006);
    public static KeyCode VK_SOFTKEY_7 = new KeyCode("VK_SOFTKEY_7", 195, 0x1007);
    public static KeyCode VK_SOFTKEY_8 = new KeyCode("VK_SOFTKEY_8", 196, 0x1008);
    public static KeyCode VK_SOFTKEY_9 = new KeyCode("VK_SOFTKEY_9", 197, 0x1009);
    public static KeyCode VK_GAME_A = new KeyCode("VK_GAME_A", 198, 0x100a);
    public static KeyCode VK_GAME_B = new KeyCode("VK_GAME_B", 199, 0x100b);
    public static KeyCode VK_GAME_C = new KeyCode("VK_GAME_C", 200, 0x100c);
    public static KeyCode VK_GAME_D = new KeyCode("VK_GAME_D", 201, 0x100d);
    public static KeyCode VK_STAR = new KeyCode("VK_STAR", 202, 0x100e);
    public static KeyCode VK_POUND = new KeyCode("VK_POUND", 203, 0x100f);
    public static KeyCode VK_POWER = new KeyCode("VK_POWER", 204, 0x1010);
    public static KeyCode VK_INFO = new KeyCode("VK_INFO", 205, 0x1011);
    public static KeyCode VK_BACK = new KeyCode("VK_BACK", 206, 0x1012);
    public static KeyCode VK_COLORED_KEY_0 = new KeyCode("VK_COLORED_KEY_0", 207, 0x1013);
    public static KeyCode VK_COLORED_KEY_1 = new KeyCode("VK_COLORED_KEY_1", 208, 0x1014);
    public static KeyCode VK_COLORED_KEY_2 = new KeyCode("VK_COLORED_KEY_2", 209, 0x1015);
    public static KeyCode VK_COLORED_KEY_3 = new KeyCode("VK_COLORED_KEY_3", 210, 0x1016);
    public static KeyCode VK_EJECT_TOGGLE = new KeyCode("VK_EJECT_TOGGLE", 211, 0x1017);
    public static KeyCode VK_PLAY = new KeyCode("VK_PLAY", 212, 0x1018);
    public static KeyCode VK_RECORD = new KeyCode("VK_RECORD", 213, 0x1019);
    public static KeyCode VK_FAST_FWD = new KeyCode("VK_FAST_FWD", 214, 0x101a);
    public static KeyCode VK_REWIND = new KeyCode("VK_REWIND", 215, 0x101b);
    public static KeyCode VK_TRACK_PREV = new KeyCode("VK_TRACK_PREV", 216, 0x101c);
    public static KeyCode VK_TRACK_NEXT = new KeyCode("VK_TRACK_NEXT", 217, 0x101d);
    public static KeyCode VK_CHANNEL_UP = new KeyCode("VK_CHANNEL_UP", 218, 0x101e);
    public static KeyCode VK_CHANNEL_DOWN = new KeyCode("VK_CHANNEL_DOWN", 219, 0x101f);

    public static KeyCode VK_VOLUME_UP = new KeyCode("VK_VOLUME_UP", 220, 0x1020);

    public static KeyCode VK_VOLUME_DOWN = new KeyCode("VK_VOLUME_DOWN", 221, 0x1021);

    /**
     * VK_MUTE is the last constant, at ordinal 222, making 223 constants in all, and allValues
     * lists it last too. No code in this 0x1000 run equals another constant's code, so each of
     * them gets its own map entry.
     */
    public static KeyCode VK_MUTE = new KeyCode("VK_MUTE", 222, 0x1022);
    
    /**
     * Fixed by the constructor. It is read by impl_getCode, used as the key in map and cast to
     * char to build ch.
     */
    final int code;
    
    /**
     * Returns the string computed once in the constructor rather than converting code on each
     * call.
     */
    public String impl_getChar() {
        return ch;
    }
    /**
     * One-character string holding (char) code. For codes such as VK_SHIFT's 16 that character is
     * a control character, not printable text.
     */
    final String ch;
    /**
     * Returns the code as passed to the constructor, the same int that valueOf(int) accepts. No
     * two constants here share a code, so valueOf(k.impl_getCode()) returns k for every constant
     * k.
     */
    public int impl_getCode() {
        return code;
    }

    /**
     * Returns a new shallow copy of allValues on each call, so callers may reorder or overwrite it
     * without affecting allValues or map; the KeyCode objects inside are the shared constants.
     */
    public static KeyCode[] values() {
        return allValues.clone();
    }

    /**
     * Looks a constant up by its name through the runtime Enum base and casts the result. The
     * names passed to the constructors equal the field names, for example "VK_ENTER".
     */
    public static KeyCode valueOf(String name) {
        return (KeyCode) com.sun.tools.linker.runtime.Enum.valueOf(KeyCode.class, name);
    }
    
     /**
      * Private, so only this class can create instances. Name and ordinal go to the runtime base,
      * code is stored here, and ch is derived at once, so neither field changes afterwards.
      */
     private KeyCode(String name, int ordinal, int code) {
        super(name, ordinal);
        this.code = code;
        // The cast keeps the low 16 bits of code. Every code here is at most 65489, so none is
        // truncated; for example, VK_BACK_SPACE with code 8 gets a string holding char 8.
        ch = String.valueOf((char)code);
    }

    /**
     * Each code's constant; where two constants share a code, the first declared.
     */
    private static Map<Integer, KeyCode> map;
    /**
     * The constant of a platform key code; VK_UNDEFINED for a code no constant has.
     */
    static KeyCode valueOf(int code) {
        // The int is boxed to Integer for the HashMap lookup, which compares keys by equals, so
        // any boxed instance finds the entry. For example, code 65 yields VK_A and 0x100a yields
        // VK_GAME_A.
        final KeyCode keyCode = map.get(code);
        // A code no constant has, such as 1, gives VK_UNDEFINED rather than null, so callers need
        // no null check.
        return keyCode != null ? keyCode : VK_UNDEFINED;
    }

    /**
     * Declared after all constants, so its initializer sees them already built; placed above them,
     * it would hold nulls. The static block that reads it must come after it for the same reason.
     */
    private static KeyCode[] allValues = {VK_ENTER, VK_BACK_SPACE, VK_TAB, VK_CANCEL, VK_CLEAR, VK_SHIFT, VK_CONTROL, VK_ALT, VK_PAUSE, VK_CAPS, VK_ESCAPE, VK_SPACE, VK_PAGE_UP, VK_PAGE_DOWN, VK_END, VK_HOME, VK_LEFT, VK_UP, VK_RIGHT, VK_DOWN, VK_COMMA, VK_MINUS, VK_PERIOD, VK_SLASH, VK_0, VK_1, VK_2, VK_3, VK_4, VK_5, VK_6, VK_7, VK_8, VK_9, VK_SEMICOLON, VK_EQUALS, VK_A, VK_B, VK_C, VK_D, VK_E, VK_F, VK_G, VK_H, VK_I, VK_J, VK_K, VK_L, VK_M, VK_N, VK_O, VK_P, VK_Q, VK_R, VK_S, VK_T, VK_U, VK_V, VK_W, VK_X, VK_Y, VK_Z, VK_OPEN_BRACKET, VK_BACK_SLASH, VK_CLOSE_BRACKET, VK_NUMPAD0, VK_NUMPAD1, VK_NUMPAD2, VK_NUMPAD3, VK_NUMPAD4, VK_NUMPAD5, VK_NUMPAD6, VK_NUMPAD7, VK_NUMPAD8, VK_NUMPAD9, VK_MULTIPLY, VK_ADD, VK_SEPARATOR, VK_SUBTRACT, VK_DECIMAL, VK_DIVIDE, VK_DELETE, VK_NUM_LOCK, VK_SCROLL_LOCK, VK_F1, VK_F2, VK_F3, VK_F4, VK_F5, VK_F6, VK_F7, VK_F8, VK_F9, VK_F10, VK_F11, VK_F12, VK_F13, VK_F14, VK_F15, VK_F16, VK_F17, VK_F18, VK_F19, VK_F20, VK_F21, VK_F22, VK_F23, VK_F24, VK_PRINTSCREEN, VK_INSERT, VK_HELP, VK_META, VK_BACK_QUOTE, VK_QUOTE, VK_KP_UP, VK_KP_DOWN, VK_KP_LEFT, VK_KP_RIGHT, VK_DEAD_GRAVE, VK_DEAD_ACUTE, VK_DEAD_CIRCUMFLEX, VK_DEAD_TILDE, VK_DEAD_MACRON, VK_DEAD_BREVE, VK_DEAD_ABOVEDOT, VK_DEAD_DIAERESIS, VK_DEAD_ABOVERING, VK_DEAD_DOUBLEACUTE, VK_DEAD_CARON, VK_DEAD_CEDILLA, VK_DEAD_OGONEK, VK_DEAD_IOTA, VK_DEAD_VOICED_SOUND, VK_DEAD_SEMIVOICED_SOUND, VK_AMPERSAND, VK_ASTERISK, VK_QUOTEDBL, VK_LESS, VK_GREATER, VK_BRACELEFT, VK_BRACERIGHT, VK_AT, VK_COLON, VK_CIRCUMFLEX, VK_DOLLAR, VK_EURO_SIGN, VK_EXCLAMATION_MARK, VK_INVERTED_EXCLAMATION_MARK, VK_LEFT_PARENTHESIS, VK_NUMBER_SIGN, VK_PLUS, VK_RIGHT_PARENTHESIS, VK_UNDERSCORE, VK_WINDOWS, VK_CONTEXT_MENU, VK_FINAL, VK_CONVERT, VK_NONCONVERT, VK_ACCEPT, VK_MODECHANGE, VK_KANA, VK_KANJI, VK_ALPHANUMERIC, VK_KATAKANA, VK_HIRAGANA, VK_FULL_WIDTH, VK_HALF_WIDTH, VK_ROMAN_CHARACTERS, VK_ALL_CANDIDATES, VK_PREVIOUS_CANDIDATE, VK_CODE_INPUT, VK_JAPANESE_KATAKANA, VK_JAPANESE_HIRAGANA, VK_JAPANESE_ROMAN, VK_KANA_LOCK, VK_INPUT_METHOD_ON_OFF, VK_CUT, VK_COPY, VK_PASTE, VK_UNDO, VK_AGAIN, VK_FIND, VK_PROPS, VK_STOP, VK_COMPOSE, VK_ALT_GRAPH, VK_BEGIN, VK_UNDEFINED, VK_SOFTKEY_0, VK_SOFTKEY_1, VK_SOFTKEY_2, VK_SOFTKEY_3, VK_SOFTKEY_4, VK_SOFTKEY_5, VK_SOFTKEY_6, VK_SOFTKEY_7, VK_SOFTKEY_8, VK_SOFTKEY_9, VK_GAME_A, VK_GAME_B, VK_GAME_C, VK_GAME_D, VK_STAR, VK_POUND, VK_POWER, VK_INFO, VK_BACK, VK_COLORED_KEY_0, VK_COLORED_KEY_1, VK_COLORED_KEY_2, VK_COLORED_KEY_3, VK_EJECT_TOGGLE, VK_PLAY, VK_RECORD, VK_FAST_FWD, VK_REWIND, VK_TRACK_PREV, VK_TRACK_NEXT, VK_CHANNEL_UP, VK_CHANNEL_DOWN, VK_VOLUME_UP, VK_VOLUME_DOWN, VK_MUTE};

    static {
        // Filled only here, once, during class initialization.
        map = new java.util.HashMap<Integer, KeyCode>();
        // Iterates in ordinal order, so "first" in map's rule means the lowest ordinal.
        for (KeyCode keyCode : allValues) {
            // The containsKey check keeps the earliest constant for a code; put alone would let a
            // later constant with the same code replace it.
            if (!map.containsKey(keyCode.code)) {
                map.put(keyCode.code, keyCode);
            }
        }
    }

    static Class cachedClass;
}
