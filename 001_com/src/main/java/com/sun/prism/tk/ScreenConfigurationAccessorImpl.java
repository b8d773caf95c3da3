/*
 * Answers screen-geometry queries for TKScreenConfigurationListener on behalf of a
 * PrismToolkitImpl; each getter takes an opaque screen object and returns an integer bound or a
 * DPI value.
 */
package com.sun.prism.tk;

import com.sun.javafx.tk.TKScreenConfigurationListener;

class ScreenConfigurationAccessorImpl implements TKScreenConfigurationListener.ScreenConfigurationAccessor {
    final PrismToolkitImpl toolkit;

    ScreenConfigurationAccessorImpl(final PrismToolkitImpl toolkit) {
        this.toolkit = toolkit;
    }

    public int getMinX(final Object screen) {
        return 0;
    }

    public int getMinY(final Object screen) {
        return 0;
    }

    public int getWidth(final Object screen) {
        return 0;
    }

    public int getHeight(final Object screen) {
        return 0;
    }

    /**
     * The Visual getters form a second set of bounds, separate from the full bounds above, and
     * each takes the same opaque screen argument.
     */
    public int getVisualMinX(final Object screen) {
        return 0;
    }

    public int getVisualMinY(final Object screen) {
        return 0;
    }

    public int getVisualWidth(final Object screen) {
        return 0;
    }

    public int getVisualHeight(final Object screen) {
        return 0;
    }

    public float getDPI(final Object screen) {
        return 0;
    }
}
