package com.sun.javafx.tk;

import java.io.InputStream;

import javafx.scene.text.Font;

/**
 * Finds platform fonts for the scene's fonts and measures text with them.
 */
public abstract class FontLoader {
    /**
     * The platform font for a font name (a face or family name) at a size in points; an unknown
     * name gives the default face.
     */
    public abstract Object getPlatformFont(String name, float size);

    /**
     * Loads a font from font file data; the result names the loaded face. The stream is not
     * closed.
     */
    public abstract Font font(InputStream stream, float size);

    public abstract FontMetrics getFontMetrics(Font font);

    /**
     * FontMetrics.computeStringWidth delegates here, so every toolkit must measure text through
     * this.
     */
    public abstract float computeStringWidth(String string, Font font);
}
