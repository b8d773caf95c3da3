package com.sun.javafx.scene.text;

import java.util.Properties;

/**
 * Singleton that maps font names to font file paths.
 */
public class FontManager {

    // The singleton instance of the FontManager object.
    private static FontManager instance;

    // Contains a mapping of font names to their file paths.
    private  Properties map = new Properties();
    static Class cachedClass;
    
    public static FontManager getInstance() {
        return null;
    }

    /**
     * The constructor is private, so getInstance is the only way to get an instance. Embedded font
     * definitions are loaded during construction.
     */
    private FontManager() {
        /* Loads the properties with embedded font definitions. */
        loadEmbeddedFontDefinitions();
    }

    void loadEmbeddedFontDefinitions() {
    }

    public String findPathByName(String fontName) {
        return null;
    }

    public String[] getAllPaths() {
        return null;
    }

    public String[] getAllNames() {
        return null;
    }
}
