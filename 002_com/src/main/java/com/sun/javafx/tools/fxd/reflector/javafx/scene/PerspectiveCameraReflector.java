/*
 * Exposes the single fieldOfView property of PerspectiveCamera to the FX class reflector by
 * pairing a property descriptor with an index-switched accessor that reads and writes it. The
 * static blocks run in source order: the accessor is built first, then the descriptor table that
 * carries it, then the superclass list. Inherited members come from appending CameraReflector's
 * declared arrays after this class's own, which matches the single Camera entry in SUPPER_CLASSES.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.PerspectiveCamera;

public class PerspectiveCameraReflector extends FXClassReflector {

    protected static final Accessor ACCESSOR;
    
    static {
        try {
            // Calling a static method forces PerspectiveCamera's class initialization before the
            // accessor is wired to its getters and setters.
            PerspectiveCamera.VCNT$();
            ACCESSOR = new FXClassReflector.Accessor() {
                @Override
                public Object getValue(FXObject fxobj, int index) {
                    switch (index) {
                        case 0: {
                            // Index 0 is the position given to fieldOfView in DECLARED_PROPERTIES.
                            // The primitive float is boxed to match its declared java.lang.Float
                            // type.
                            float val = ((PerspectiveCamera) fxobj).get$fieldOfView();
                            return new Float(val);
                        }
                        default: throw new RuntimeException();
                    }
                }
                @Override
                public void setValue(FXObject fxobj, Object value, int index) {
                    switch (index) {
                        // Any Number is accepted; for example, Integer 60 becomes 60.0f. A null
                        // value throws NullPointerException, and a non-Number throws
                        // ClassCastException.
                        case 0: {
                            ((PerspectiveCamera) fxobj).set$fieldOfView(((Number) value).floatValue());
                            return;
                        }
                        default: throw new RuntimeException();
                    }
                }
            };
        } catch (Throwable t) {
            // A ClassNotFoundException or other non-Error that escapes a static initializer
            // reaches the first user of this class as ExceptionInInitializerError.
            throw rethrow(t);
        }
    }

    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;

    static Class fL0;
    
    static {
        try {
            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[] {
                new FXClassReflector.FXProperty(
                        "fieldOfView",
                        (fL0 == null) ? (fL0 = Class.forName("java.lang.Float")) : fL0,
                        PerspectiveCamera.VOFF$fieldOfView,
                        false,
                        Profile.common,
                        0,
                        ACCESSOR,
                        0)
            };
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rows run from this class up to Camera, in the same order as SUPPER_CLASSES. Reading
     * CameraReflector.DECLARED_PROPERTIES initializes that class first.
     */
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES = new FXClassReflector.FXProperty[][] {
        DECLARED_PROPERTIES, CameraReflector.DECLARED_PROPERTIES
    };
    
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    
    static {
        DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[] { 
        };
    }

    protected static final FXFunction[][] ALL_FUNCTIONS = new FXFunction[][] {
        DECLARED_FUNCTIONS, CameraReflector.DECLARED_FUNCTIONS
    };

    protected static final Class[] SUPPER_CLASSES;

    static Class fL2;

    static {
        try {
            SUPPER_CLASSES = new Class[] {
                (fL2 == null) ? (fL2 = Class.forName("javafx.scene.Camera")) : fL2
            };
        } catch (Throwable t) {
            throw rethrow(t);
        }
        
    }
    
    static Class fL1;
    
    /**
     * The throws clause is required because Class.forName throws a checked exception. fL1 caches
     * the lookup, so later instances skip it.
     */
    public PerspectiveCameraReflector() throws ClassNotFoundException {
        super((fL1 == null) ? (fL1 = Class.forName("javafx.scene.PerspectiveCamera")) : fL1, SUPPER_CLASSES, Profile.common);
    }

    @Override
    protected FXObject construct() {
        return new PerspectiveCamera(true);
    }

    public FXProperty[][] getProperties() {
        // This returns the shared static array itself, so a change made through it is seen by
        // every instance.
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable unchanged, bypassing checked-exception rules.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This never returns normally. The RuntimeException return type only lets callers write
        // throw rethrow(t), so each catch block ends abruptly and the static final fields stay
        // definitely assigned.
        throw (T) thrown;
    }
}
