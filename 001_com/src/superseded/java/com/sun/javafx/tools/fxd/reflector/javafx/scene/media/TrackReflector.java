/*
 * Registers Track with the FXD loader under the common profile, reporting no property or function
 * tables; it does not override construct, and all its static tables start as null.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.media;

import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.media.Track;

public class TrackReflector extends FXClassReflector {
    protected static FXClassReflector.Accessor ACCESSOR = null;
    public static FXClassReflector.FXProperty[] DECLARED_PROPERTIES = null;
    protected static FXClassReflector.FXProperty[][] ALL_PROPERTIES = null;
    public static FXClassReflector.FXFunction[] DECLARED_FUNCTIONS = null;
    protected static FXClassReflector.FXFunction[][] ALL_FUNCTIONS = null;
    protected static Class[] SUPPER_CLASSES;

    /**
     * Passes SUPPER_CLASSES as it stands when the constructor runs; it has no initializer, so by
     * default it is null.
     */
    public TrackReflector() {
        super(Track.class, SUPPER_CLASSES, Profile.common);
    }

    /**
     * Returns null, not a property table; getFunctions below does the same.
     */
    public FXProperty[][] getProperties() {
        return null;
    }

    public FXFunction[][] getFunctions() {
        return null;
    }
}
