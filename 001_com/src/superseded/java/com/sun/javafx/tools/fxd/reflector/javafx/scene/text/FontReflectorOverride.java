/*
 * Font reflector subclass that replaces getFunctions and adds a static fontFromURL helper; both
 * return null, and its three static tables are never assigned here.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.text;

import com.sun.javafx.tools.fxd.loader.CreationContext;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;

import javafx.scene.text.Font;

public final class FontReflectorOverride extends FontReflector {

    protected static FXClassReflector.Accessor OVERIDDEN_ACCESSOR;
    protected static FXClassReflector.FXFunction[] ADDITIONAL_FUNCTIONS;
    protected static FXClassReflector.FXFunction[][] OVERRIDEN_FUNCTIONS;

    /**
     * Implicitly runs the FontReflector constructor, so Font.class, SUPPER_CLASSES and
     * Profile.common still reach FXClassReflector.
     */
    public FontReflectorOverride() {
    }

    public FXClassReflector.FXFunction[][] getFunctions() {
                return null;
            }

    /**
     * None of url, size or ctx is read; any input, including a null url, gives null.
     */
    public static Font fontFromURL(String url, float size, CreationContext ctx) {
        return null;
    }

}
