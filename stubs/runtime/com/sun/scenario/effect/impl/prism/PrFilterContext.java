/*
 * Stand-in for the effects engine's renderers (com.sun.scenario.effect.impl), which are not
 * rebuilt here: the filter contexts of the Prism screens.
 */
package com.sun.scenario.effect.impl.prism;

import com.sun.javafx.newt.Screen;
import com.sun.scenario.effect.FilterContext;

import java.util.HashMap;
import java.util.Map;

public class PrFilterContext extends FilterContext {
    private static final PrFilterContext DEFAULT = new PrFilterContext();
    private static final Map<Screen, PrFilterContext> contexts = new HashMap<Screen, PrFilterContext>();

    private PrFilterContext() {
    }

    public static FilterContext getDefaultInstance() {
        return DEFAULT;
    }

    public static synchronized FilterContext getInstance(Screen screen) {
        PrFilterContext c = contexts.get(screen);
        if (c == null) {
            contexts.put(screen, c = new PrFilterContext());
        }
        return c;
    }
}
