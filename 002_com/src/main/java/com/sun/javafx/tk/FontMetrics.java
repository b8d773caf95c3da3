package com.sun.javafx.tk;

import javafx.scene.text.Font;

/**
 * Measurements of one font: the distance between baselines, and the width of a string.
 */
public class FontMetrics {
    private final float lineHeight;
    private final Font font;

    public FontMetrics(float lineHeight, Font font) {
        this.lineHeight = lineHeight;
        this.font = font;
    }

    public float get$lineHeight() {
        return lineHeight;
    }

    public float computeStringWidth(String string) {
        // This looks up the toolkit and its font loader on every call.
        return Toolkit.getToolkit().getFontLoader().computeStringWidth(string, font);
    }
}
