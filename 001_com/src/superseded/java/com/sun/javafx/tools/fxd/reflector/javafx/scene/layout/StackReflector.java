/*
 * Reflector that registers Stack under the common profile, yet reports null for its property and
 * function tables and builds no instance.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.layout;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.layout.Stack;

public class StackReflector extends FXClassReflector
{
    protected static Accessor ACCESSOR;
    public static FXProperty[] DECLARED_PROPERTIES;
    protected static FXProperty[][] ALL_PROPERTIES;
    public static FXFunction[] DECLARED_FUNCTIONS;
    protected static FXFunction[][] ALL_FUNCTIONS;
    /**
     * Read when the constructor runs, so whatever this holds at that moment is what the base class
     * receives.
     */
    protected static Class[] SUPPER_CLASSES;

    public StackReflector()
    {
        super(Stack.class, SUPPER_CLASSES, Profile.common);
    }

    public FXProperty[][] getProperties()
    {
        return null;
    }

    public FXFunction[][] getFunctions()
    {
        return null;
    }

    /**
     * Gives null in place of a new object.
     */
    protected FXObject construct()
    {
        return null;
    }
}
