/*
 * Stand-in for the effects engine's renderers (com.sun.scenario.effect.impl), which are not
 * rebuilt here: a Prism image as an effect input.
 */
package com.sun.scenario.effect.impl.prism;

import com.sun.prism.Image;
import com.sun.scenario.effect.Filterable;

public class PrImage implements Filterable {
    private final Image image;

    private PrImage(Image image) {
        this.image = image;
    }

    public static Filterable create(Image image) {
        return new PrImage(image);
    }
}
