package com.sun.javafx.tools.fxd.reflector.javafx.geometry;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.geometry.Bounds;

/**
 * Reflector for Bounds
 */
public class BoundsReflector extends FXClassReflector {

    static {
        // Forces the Bounds class to initialize so its field data is ready before this reflector
        // is used.
        Bounds.VCNT$();
    }

    /**
     * accessor to read/write properties
     */
    protected static final Accessor ACCESSOR = new Accessor() {
        // Bounds exposes no properties, so every index reaches the default branch and throws.
        public Object getValue(FXObject self, int index) {
            switch (index) {
                default: throw new RuntimeException();
            }
        }
    
        // Writes are rejected for every index, matching the empty DECLARED_PROPERTIES.
        public void setValue(FXObject self, Object value, int index) {
            switch (index) {
                default: throw new RuntimeException();
            }
        }
    
    };
                                    
    /**
     * Declared properties for Bounds
     */
    public static final FXProperty[] DECLARED_PROPERTIES =  new FXProperty[] {
    };
    /**
     * Declared and inherited properties for Bounds
     */
    protected static final FXProperty[][] ALL_PROPERTIES = new FXProperty[][] {
        DECLARED_PROPERTIES,
    };
    
    /**
     * Declared functions for Bounds
     */
    public static final FXFunction[] DECLARED_FUNCTIONS =  new FXFunction[] {
    };
    /**
     * Declared and inherited functions for Bounds
     */
    protected static final FXFunction[][] ALL_FUNCTIONS = new FXFunction[][] {
        DECLARED_FUNCTIONS,
    };
    
    /**
     * Array of super classes
     */
    protected static final Class[] SUPPER_CLASSES = new Class[] {
    };

    /**
     * Cache of the Bounds class
     */
    static Class boundsClass;
    /**
     * Lazily caches the Bounds class; a failed lookup throws ClassNotFoundException out of the
     * constructor.
     */
    private static Class loadBoundsClass() 
            throws ClassNotFoundException {
        if (boundsClass == null) {
            boundsClass = Class.forName("javafx.geometry.Bounds");
        }
        return boundsClass;
    }


    /**
     * Constructor
     */
    public BoundsReflector() throws ClassNotFoundException {
        // Bounds has no reflected super classes, so it passes an empty array.
        super (loadBoundsClass(), SUPPER_CLASSES, Profile.common);
    }

    /** 
     * Get properties of Bounds
     */
    public FXProperty[][] getProperties() {
        // Only one row, because Bounds inherits no reflected properties.
        return ALL_PROPERTIES;
    }
    
    /**
     * Get functions of Bounds
     */
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

}
