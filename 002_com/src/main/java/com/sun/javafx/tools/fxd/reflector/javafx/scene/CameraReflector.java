/*
 * Registers the Camera class with the FXD loader with no properties, no functions and no
 * superclass tables. Camera.VCNT$() runs when the class initialises, and then the accessor and the
 * empty tables are built. The constructor resolves the Camera class by name and hands it to the
 * superclass.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.Camera;

/**
 * Reflection data for {@link Camera}.
 */
 public class CameraReflector extends FXClassReflector {

    protected static final Accessor ACCESSOR;
    public static final FXProperty[] DECLARED_PROPERTIES;
    protected static final FXProperty[][] ALL_PROPERTIES;

    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;

    protected static final Class[] SUPPER_CLASSES = new Class[]{
        
    };

    static {
        Camera.VCNT$();
        ACCESSOR = new Accessor() {

            // The switch has no cases, so any index ends in RuntimeException.
            public Object getValue(FXObject obj, int varIndex) {
                switch (varIndex) {
                }
                throw new RuntimeException();
            }

            // Every write takes the default branch and throws RuntimeException.
            public void setValue(FXObject obj, Object value, int varIndex) {
                switch (varIndex) {
                    default:
                        throw new RuntimeException();
                }
            }
        };
        
        DECLARED_PROPERTIES = new FXProperty[]{
            
        };
        // getProperties() and getFunctions() return these shared nested arrays, each holding one
        // empty table.
        ALL_PROPERTIES = new FXProperty[][]{
            DECLARED_PROPERTIES,
        };
        
        DECLARED_FUNCTIONS = new FXFunction[]{
            
        };
        ALL_FUNCTIONS = new FXFunction[][] {
            DECLARED_FUNCTIONS
        };
    }

    public CameraReflector() throws java.lang.ClassNotFoundException {
        super(loadCameraClass(), SUPPER_CLASSES, Profile.common);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    static Class cameraClass;
    /**
     * Caches the result of Class.forName in cameraClass, so later constructions skip the lookup; a
     * failed lookup throws ClassNotFoundException from the constructor.
     */
    private static Class loadCameraClass() throws java.lang.ClassNotFoundException {
        return (cameraClass != null)
            ? cameraClass 
            : (cameraClass = Class.forName("javafx.scene.Camera"));
    }

}
