/*
 * Reflector for Font under the common profile; construct, getProperties and getFunctions each
 * return null, and none of the static tables are assigned here.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.text;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.text.Font;

public class FontReflector extends FXClassReflector {

    protected static FXClassReflector.Accessor ACCESSOR;

    public static FXProperty[] DECLARED_PROPERTIES;
    protected static FXProperty[][] ALL_PROPERTIES;
    public static FXFunction[] DECLARED_FUNCTIONS;
    protected static FXFunction[][] ALL_FUNCTIONS;
    protected static Class[] SUPPER_CLASSES;

    /**
     * The superclass list passed up is SUPPER_CLASSES as it stands when the reflector is created;
     * this class never sets it.
     */
    public FontReflector() {
        super(Font.class, SUPPER_CLASSES, Profile.common);
    }

    /**
     * Returns null rather than a Font, so a caller gets no instance to fill in.
     */
    protected FXObject construct() {
        return null;
    }

    public FXProperty[][] getProperties() {
        return null;
    }

    public FXFunction[][] getFunctions() {
        return null;
    }

}
