package com.sun.javafx.async;

import com.sun.javafx.runtime.PseudoVariables;

/**
 * The platform the background tasks run on: the profile of the runtime ("desktop", "mobile" or
 * "tv", system property javafx.profile).
 */
public final class PlatformUtil {

    /**
     * Compare getPlatform() against it with equals, not ==.
     */
    public static final String PLATFORM_TV = "tv";

    private PlatformUtil() {
    }

    public static String getPlatform() {
        return PseudoVariables.get__PROFILE__();
    }
}
