package com.sun.javafx.tk;

import java.util.List;

/**
 * Hears the set of screens: once when registered, then on every change. The screens are opaque
 * platform objects read through the accessor.
 */
public interface TKScreenConfigurationListener {
    /**
     * This is also called on registration, so a listener gets the current screens without asking.
     * Screens are read only through the accessor.
     */
    void screenConfigurationChanged(Object primaryScreen, List<Object> screens, ScreenConfigurationAccessor accessor);

    /**
     * Reads a platform screen: its full bounds, its visual bounds (without task bars and the
     * like) and its resolution.
     */
    public interface ScreenConfigurationAccessor {
        int getMinX(Object screen);

        int getMinY(Object screen);

        int getWidth(Object screen);

        int getHeight(Object screen);

        int getVisualMinX(Object screen);

        int getVisualMinY(Object screen);

        int getVisualWidth(Object screen);

        int getVisualHeight(Object screen);

        /**
         * The resolution in dots per inch, which may be fractional.
         */
        float getDPI(Object screen);
    }
}
