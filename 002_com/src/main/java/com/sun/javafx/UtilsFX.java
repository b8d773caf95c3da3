package com.sun.javafx;

import javafx.scene.paint.Color;

/**
 * Color helpers for the skins.
 */
public class UtilsFX {

    private UtilsFX() {
    }

    /**
     * The perceived brightness of a color from 0 (black) to 1 (white): its red, green and blue
     * weighted 0.3, 0.59 and 0.11, as the eye sees green brightest and blue darkest.
     */
    public static float calculateBrightness(Color color) {
        return 0.3f * color.get$red() + 0.59f * color.get$green() + 0.11f * color.get$blue();
    }

    /**
     * A lighter or darker color of the same opacity: a positive brightness (up to 1) moves each of
     * red, green and blue that share of the way to 1 (white), a negative one (down to -1) that
     * share of the way to 0 (black). For example 0.5 turns pure red into (1, 0.5, 0.5).
     */
    public static Color deriveColor(Color color, float brightness) {
        // Brightness outside -1..1 is clamped first, so a component that starts between 0 and 1
        // stays there.
        final float f = Math.max(-1.0f, Math.min(1.0f, brightness));
        return Color.color(derive(color.get$red(), f), derive(color.get$green(), f), derive(color.get$blue(), f),
                color.get$opacity());
    }

    private static float derive(float component, float f) {
        // With f = -0.25, component 0.8 becomes 0.8 * 0.75 = 0.6. With f = 0.5, 0.2 becomes 0.2 +
        // 0.8 * 0.5 = 0.6.
        return f >= 0 ? component + (1.0f - component) * f : component * (1.0f + f);
    }
}
