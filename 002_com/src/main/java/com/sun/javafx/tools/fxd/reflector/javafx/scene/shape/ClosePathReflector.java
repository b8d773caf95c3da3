/*
 * Describes the ClosePath path element, which declares no properties and no functions. Its own
 * levels are therefore empty, and only the PathElementReflector levels carry entries. A ClosePath
 * is still built through construct() and registered with PathElement as its single super class.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.shape.ClosePath;

public class ClosePathReflector extends FXClassReflector {

    static Class closePathClass;
    static Class pathElementClass;

    /** Accessor */
    protected static final Accessor ACCESSOR;

    /** Properties */
    public static final FXProperty[] DECLARED_PROPERTIES;
    protected static final FXProperty[][] ALL_PROPERTIES;

    /** Functions */
    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;

    /** Super classes */
    protected static final Class[] SUPPER_CLASSES;

    static {
        try {
            ClosePath.VCNT$();

            // Both switches have no cases, so every slot number throws a RuntimeException with no
            // message.
            ACCESSOR = new Accessor() {
                public Object getValue(FXObject obj, int varIndex) {
                    switch (varIndex) {
                    }
                    throw new RuntimeException();
                }
                public void setValue(FXObject obj, Object value, int varIndex) {
                    switch (varIndex) {
                    }
                    throw new RuntimeException();
                }
            };

            // The empty own level still comes before the inherited one, so PathElement's entries
            // stay at the second level.
            DECLARED_PROPERTIES = new FXProperty[] {
            };

            ALL_PROPERTIES = new FXProperty[][] {
                DECLARED_PROPERTIES,
                PathElementReflector.DECLARED_PROPERTIES,
            };

            DECLARED_FUNCTIONS = new FXFunction[] {
            };
            ALL_FUNCTIONS = new FXFunction[][] {
                DECLARED_FUNCTIONS,
                PathElementReflector.DECLARED_FUNCTIONS,
            };

            SUPPER_CLASSES = new Class[] { pathElementClass != null ? pathElementClass : (pathElementClass = Class.forName("javafx.scene.shape.PathElement")),
            };
        } catch (Throwable undeclared) {
            // The throw keyword keeps the final fields definitely assigned on this path, and the
            // original throwable escapes unwrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Only the lookup of the ClosePath class can fail, with ClassNotFoundException.
     */
    public ClosePathReflector() throws ClassNotFoundException {
        super( closePathClass != null ? closePathClass :
                (closePathClass = Class.forName("javafx.scene.shape.ClosePath")),
                SUPPER_CLASSES, Profile.common          );
    }

    protected FXObject construct() {
        return new ClosePath(true);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable without wrapping it, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast is not checked at run time.
        throw (T) thrown;
    }
}
