/*
 * Stand-in for the effects engine's renderers (com.sun.scenario.effect.impl), which are not
 * rebuilt here: the renderer of a filter context. It holds no images, so its purgatory of
 * images kept for reuse is always empty.
 */
package com.sun.scenario.effect.impl;

import com.sun.scenario.effect.FilterContext;

import java.util.HashMap;
import java.util.Map;

public class Renderer {
    private static final Map<FilterContext, Renderer> renderers = new HashMap<FilterContext, Renderer>();

    public static synchronized Renderer getRenderer(FilterContext context) {
        Renderer r = renderers.get(context);
        if (r == null) {
            renderers.put(context, r = new Renderer());
        }
        return r;
    }

    /** Frees the images kept for reuse. */
    public void releasePurgatory() {
    }
}
