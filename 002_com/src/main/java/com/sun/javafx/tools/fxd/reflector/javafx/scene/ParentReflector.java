/*
 * Reflects javafx.scene.Parent, which declares no properties or functions of its own. Lookups
 * reach Node's properties through the second row of ALL_PROPERTIES, which is
 * NodeReflector.DECLARED_PROPERTIES, and SUPPER_CLASSES holds the javafx.scene.Node class.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.Parent;

public class ParentReflector extends FXClassReflector {

    protected static final Accessor ACCESSOR;
    
    /** Properties directly declared by this class */
    public static final FXProperty[] DECLARED_PROPERTIES;
    
    protected static final FXProperty[][] ALL_PROPERTIES;
    /** Functions directly declared by this class */
    public static final FXFunction[] DECLARED_FUNCTIONS;
    
    protected static final FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;
    static Class parentClassCache;
    /**
     * Separate from NodeReflector's cache of the same name; it is set only inside this class's
     * static block.
     */
    static Class nodeClassCache;
    
    /**
     * Throws ClassNotFoundException if javafx.scene.Parent cannot be loaded; SUPPER_CLASSES is
     * assigned by then.
     */
    public ParentReflector() throws ClassNotFoundException {
        super((parentClassCache != null) ? parentClassCache : (parentClassCache = Class.forName("javafx.scene.Parent")), SUPPER_CLASSES, Profile.common);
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
        Parent.VCNT$();
        // Both switches have only a default branch, so every index throws RuntimeException; Node's
        // properties are still served by NodeReflector's own accessor.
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
        // Reading NodeReflector.DECLARED_PROPERTIES initialises NodeReflector first if needed, so
        // a failure there stops this class from initialising too.
        ALL_PROPERTIES = (new FXProperty[][]{
                DECLARED_PROPERTIES,
                NodeReflector.DECLARED_PROPERTIES,
        });
        DECLARED_FUNCTIONS = (new FXFunction[]{    });
        ALL_FUNCTIONS = (new FXFunction[][]{
                DECLARED_FUNCTIONS,
                NodeReflector.DECLARED_FUNCTIONS,
        });
        SUPPER_CLASSES = (new Class[]{(nodeClassCache != null) ? nodeClassCache : (nodeClassCache = Class.forName("javafx.scene.Node"))});
        } catch (Throwable ex) {
            // Throws the caught throwable unchanged, so class initialisation fails.
            throw rethrow$(ex);
        }
        
    }
}
