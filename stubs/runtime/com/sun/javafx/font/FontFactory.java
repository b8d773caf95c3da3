/*
 * Stand-in for the renderer's font factory: makes (and keeps) stand-in fonts from the JDK's fonts.
 * A name may be a face name ("DejaVu Sans Bold") or a family name; an unknown name gives the
 * JDK's default face.
 */
package com.sun.javafx.font;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class FontFactory {
    private final Map<String, Font> fonts = new HashMap<String, Font>();

    public synchronized Font createFont(String name, boolean bold, boolean italic, float size) {
        String key = name + '|' + bold + '|' + italic + '|' + size;
        Font f = fonts.get(key);
        if (f == null) {
            int style = (bold ? java.awt.Font.BOLD : 0) | (italic ? java.awt.Font.ITALIC : 0);
            f = new Font(new java.awt.Font(name, style, 1).deriveFont(style, size));
            fonts.put(key, f);
        }
        return f;
    }

    /**
     * Loads a TrueType font file; the face becomes known by its name to later createFont calls.
     */
    public Font loadFont(InputStream stream, float size) throws IOException {
        try {
            java.awt.Font loaded = java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, stream);
            java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().registerFont(loaded);
            return createFont(loaded.getFontName(), false, false, size);
        } catch (java.awt.FontFormatException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
