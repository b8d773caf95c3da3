package com.sun.javafx.scene.control.skin;

// Lookup table for switching over KeyCode values
class KeyCodeUtils$1 {
    /**
     * Indexed by KeyCode ordinal; one static array is shared by all lookups.
     */
    static int[] $SwitchMap$javafx$scene$input$KeyCode;
}
