package com.sun.stylesheet;

import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;

/**
 * Holds the stylesheets that style the scene graph. The theme installs the user-agent stylesheet,
 * the lowest in the cascade; its rules are not the user's.
 */
@Public
public class StyleManager {
    /**
     * The user-agent sheet is marked as not the user's before it is stored. Null clears the sheet
     * and skips the marking.
     */
    private static Stylesheet userAgentStylesheet;

    @Static
    @Public
    public static void setUserAgentStylesheet(Stylesheet stylesheet) {
        if (stylesheet != null) {
            stylesheet.set$user(false);
        }
        userAgentStylesheet = stylesheet;
    }

    @Static
    @Public
    public static Stylesheet getUserAgentStylesheet() {
        return userAgentStylesheet;
    }
}
