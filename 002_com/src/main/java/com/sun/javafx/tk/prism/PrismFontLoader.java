package com.sun.javafx.tk.prism;

import com.sun.javafx.font.FontFactory;
import com.sun.javafx.tk.FontLoader;
import com.sun.javafx.tk.FontMetrics;
import com.sun.prism.GraphicsPipeline;

import java.io.IOException;
import java.io.InputStream;

import javafx.scene.text.Font;

/**
 * Font loader of the Prism toolkits: fonts come from the graphics pipeline's font factory. A font
 * name is a family followed by optional weight and posture words ("Verdana Bold Italic"); the
 * words are taken off the end and turned into the bold and italic styles.
 */
public class PrismFontLoader extends FontLoader {
    /**
     * Longer words come before "Bold", so "Arial Semi Bold" loses "Semi Bold" and not just "Bold".
     */
    private static final String[] BOLD_WORDS = {"Semi Bold", "Demi Bold", "Extra Bold", "Ultra Bold", "Medium", "Bold", "Heavy"};
    private static final String[] PLAIN_WORDS = {"Extra Light", "Demi Light", "Light", "Regular"};

    private static PrismFontLoader instance;

    public static synchronized FontLoader getInstance() {
        if (instance == null) {
            instance = new PrismFontLoader();
        }
        return instance;
    }

    private static FontFactory getFontFactory() {
        return GraphicsPipeline.getPipeline().getFontFactory();
    }

    @Override
    public Object getPlatformFont(String name, float size) {
        boolean bold = false, italic = false;
        String family = name;
        // The posture word is taken first and must be last: "Arial Bold Italic" is italic and
        // bold, but in "Arial Italic Bold" only "Bold" is removed, leaving "Arial Italic" as the
        // family.
        if (family.endsWith(" Italic") || family.endsWith(" Oblique")) {
            italic = true;
            family = family.substring(0, family.lastIndexOf(' '));
        }
        // At most one weight word is removed; the break stops "X Heavy Bold" from losing both.
        for (String w : BOLD_WORDS) {
            if (family.endsWith(" " + w)) {
                bold = true;
                family = family.substring(0, family.length() - w.length() - 1);
                break;
            }
        }
        // A light or regular word is dropped only when no bold word was found: "Verdana Light"
        // becomes the plain family "Verdana".
        for (String w : PLAIN_WORDS) {
            if (!bold && family.endsWith(" " + w)) {
                family = family.substring(0, family.length() - w.length() - 1);
                break;
            }
        }
        return getFontFactory().createFont(family, bold, italic, size);
    }

    /**
     * The loaded face at the size, or null when the data is not a font this loader can read.
     */
    @Override
    public Font font(InputStream stream, float size) {
        try {
            // Only an IOException turns into null; other failures of the factory reach the caller.
            return Font.font(getFontFactory().loadFont(stream, size).getName(), size);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public FontMetrics getFontMetrics(Font font) {
        // The font's platform font must be a Prism font, as getPlatformFont creates; any other
        // kind fails the cast.
        com.sun.javafx.font.Font f = (com.sun.javafx.font.Font) font.impl_getPlatformFont();
        return new FontMetrics(f.getMetrics().getLineHeight(), font);
    }

    @Override
    public float computeStringWidth(String string, Font font) {
        return ((com.sun.javafx.font.Font) font.impl_getPlatformFont()).getAdvance(string);
    }
}
