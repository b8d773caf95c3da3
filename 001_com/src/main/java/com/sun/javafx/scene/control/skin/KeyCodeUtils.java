package com.sun.javafx.scene.control.skin;

import java.util.HashMap;
import java.util.Map;
import javafx.scene.input.KeyCode;

/**
 * Utility class to convert key codes to strings.
 * Primarily useful for displaying accelerator labels on menu items.
 */
public class KeyCodeUtils {
    /** Keys shown as a single character, by constant name. */
    private static final Map<String, Character> CHARS = new HashMap<String, Character>();

    static {
        final String[] names = {"VK_ENTER", "VK_LEFT", "VK_UP", "VK_RIGHT", "VK_DOWN", "VK_COMMA", "VK_MINUS",
            "VK_PERIOD", "VK_SLASH", "VK_SEMICOLON", "VK_EQUALS", "VK_OPEN_BRACKET", "VK_BACK_SLASH",
            "VK_CLOSE_BRACKET", "VK_MULTIPLY", "VK_ADD", "VK_SUBTRACT", "VK_DECIMAL", "VK_DIVIDE", "VK_BACK_QUOTE",
            "VK_QUOTE", "VK_QUOTEDBL", "VK_AMPERSAND", "VK_ASTERISK", "VK_LESS", "VK_GREATER", "VK_BRACELEFT",
            "VK_BRACERIGHT", "VK_AT", "VK_COLON", "VK_CIRCUMFLEX", "VK_DOLLAR", "VK_EURO_SIGN",
            "VK_EXCLAMATION_MARK", "VK_INVERTED_EXCLAMATION_MARK", "VK_LEFT_PARENTHESIS", "VK_NUMBER_SIGN",
            "VK_PLUS", "VK_RIGHT_PARENTHESIS", "VK_UNDERSCORE", "VK_STAR", "VK_POUND"};
        final String chars = "\u21b5\u2190\u2191\u2192\u2193,-./;=[\\]*+-./`'\"&*<>{}@:^$\u20ac!\u00a1(#+)_*#";
        for (int i = 0; i < names.length; i++) {
            CHARS.put(names[i], chars.charAt(i));
        }
    }

    /**
     * Static, so accelerator text is built without an instance of KeyCodeUtils. Punctuation and
     * arrows give their character; letters and digits themselves; other keys their constant name
     * without VK_, each word capitalized ("Page Down", "F5").
     */
    public static String getAccelerator(KeyCode code) {
        if (code == null) {
            return "";
        }
        final char c = getSingleChar(code);
        if (c != '\0') {
            return String.valueOf(c);
        }
        String name = code.toString();
        if (name.startsWith("VK_")) {
            name = name.substring(3);
        }
        final StringBuilder sb = new StringBuilder();
        for (String word : name.split("_")) {
            if (word.length() == 0) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(word.charAt(0)).append(word.substring(1).toLowerCase());
        }
        return sb.toString();
    }

    private static char getSingleChar(KeyCode code) {
        final Character c = CHARS.get(code.toString());
        return c != null ? c.charValue() : '\0';
    }
}
