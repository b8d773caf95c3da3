/*
 * Reflects javafx.scene.ParallelCamera, which declares no properties or functions of its own. Its
 * tables are empty rows followed by CameraReflector's declared arrays, and SUPPER_CLASSES holds
 * javafx.scene.Camera. Instances are created in construct() with new ParallelCamera(true).
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.ParallelCamera;

public class ParallelCameraReflector extends FXClassReflector {

    protected static final Accessor ACCESSOR;
    
    /** Properties directly declared by this class */
    public static final FXProperty[] DECLARED_PROPERTIES;
    
    protected static final FXProperty[][] ALL_PROPERTIES;
    /** Functions directly declared by this class */
    public static final FXFunction[] DECLARED_FUNCTIONS;
    
    protected static final FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;
    static Class parallelCameraClassCache;
    static Class cameraClassCache;
    
    /**
     * The static block sets SUPPER_CLASSES before any constructor runs, so the Camera class is
     * already in the array passed up.
     */
    public ParallelCameraReflector() throws ClassNotFoundException {
        super((parallelCameraClassCache != null) ? parallelCameraClassCache : (parallelCameraClassCache = Class.forName("javafx.scene.ParallelCamera")), SUPPER_CLASSES, Profile.common);
    }
    
    protected FXObject construct() {
        return new ParallelCamera(true);
    }
    
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
    
    /** Rethrows a checked exception without declaring it */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        try {
        ParallelCamera.VCNT$();
        // Both switches have only a default branch, so every index throws RuntimeException; no
        // entry in DECLARED_PROPERTIES refers to this accessor.
        ACCESSOR = new Accessor() {

            public Object getValue(FXObject obj, int varIndex) {
                switch(varIndex) {
                    default:
                        throw new RuntimeException();
                }
            }

            public void setValue(FXObject obj, Object v, int varIndex) {
                switch(varIndex) {
                    default:
                        throw new RuntimeException();
                }
            }

        }
        ;
        DECLARED_PROPERTIES = (new FXProperty[]{    });
        // Rows run from this class outward: its own empty row, then Camera's. Reading
        // CameraReflector.DECLARED_PROPERTIES initialises CameraReflector if it is not yet
        // initialised, so a failure there surfaces here.
        ALL_PROPERTIES = (new FXProperty[][]{
                DECLARED_PROPERTIES,
                CameraReflector.DECLARED_PROPERTIES,
        });
        DECLARED_FUNCTIONS = (new FXFunction[]{    });
        ALL_FUNCTIONS = (new FXFunction[][]{
                DECLARED_FUNCTIONS,
                CameraReflector.DECLARED_FUNCTIONS,
        });
        SUPPER_CLASSES = (new Class[]{(cameraClassCache != null) ? cameraClassCache : (cameraClassCache = Class.forName("javafx.scene.Camera"))});
        } catch (Throwable ex) {
            // Throws the caught throwable unchanged, so class initialisation fails.
            throw rethrow$(ex);
        }
        
    }
}
