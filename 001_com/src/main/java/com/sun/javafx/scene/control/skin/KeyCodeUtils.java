package com.sun.javafx.scene.control.skin;

import javafx.scene.input.KeyCode;

/**
 * Utility class to convert key codes to strings.
 * Primarily useful for displaying accelerator labels on menu items.
 */
public class KeyCodeUtils {
    /**
     * Static, so accelerator text is built without an instance of KeyCodeUtils.
     */
    public static String getAccelerator(KeyCode code) {
        return null;
    }

    private static char getSingleChar(KeyCode code) {
        return '\0';
    }
}
