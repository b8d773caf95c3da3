/*
 * Stand-in for the Prism renderer core (com.sun.prism.impl), which is not rebuilt here:
 * the glyph atlas a GPU context keeps per font.
 */
package com.sun.prism.impl;

import com.sun.javafx.font.Font;

public class GlyphCache {
    private final BaseContext context;
    private final Font font;

    public GlyphCache(BaseContext context, Font font) {
        this.context = context;
        this.font = font;
    }
}
