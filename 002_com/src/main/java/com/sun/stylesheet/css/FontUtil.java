package com.sun.stylesheet.css;

/**
 * Font size helpers.
 */
public class FontUtil {

    /**
     * Whether a size in these units stands on its own; em, ex and percent sizes are relative to
     * the font in effect.
     */
    public static boolean isAbsolute(SizeUnits units) {
        // Any other unit, including null, counts as absolute.
        return units != SizeUnits.EM && units != SizeUnits.EX && units != SizeUnits.PERCENT;
    }
}
