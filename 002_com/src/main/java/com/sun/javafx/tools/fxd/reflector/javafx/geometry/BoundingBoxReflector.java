package com.sun.javafx.tools.fxd.reflector.javafx.geometry;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.geometry.BoundingBox;

/**
 * Reflector for BoundingBox
 */
public class BoundingBoxReflector extends FXClassReflector {

    static {
        // Forces the BoundingBox class to initialize before the property tables below are built;
        // the reflector then also depends on that class loading.
        BoundingBox.VCNT$();
    }

    /**
     * accessor to read/write properties
     */
    protected static final Accessor ACCESSOR = new Accessor() {
        // BoundingBox declares no properties of its own, so every index is rejected here;
        // inherited ones are listed through BoundsReflector's table.
        public Object getValue(FXObject self, int index) {
            switch (index) {
                default: throw new RuntimeException();
            }
        }
    
        // No index is writable on this accessor, so any call throws.
        public void setValue(FXObject self, Object value, int index) {
            switch (index) {
                default: throw new RuntimeException();
            }
        }
    
    };
                                    
    /**
     * Declared properties for BoundingBox
     */
    public static final FXProperty[] DECLARED_PROPERTIES =  new FXProperty[] {
    };
    /**
     * Declared and inherited properties for BoundingBox
     */
    protected static final FXProperty[][] ALL_PROPERTIES = new FXProperty[][] {
        DECLARED_PROPERTIES,
BoundsReflector.DECLARED_PROPERTIES,
    };
    
    /**
     * Declared functions for BoundingBox
     */
    public static final FXFunction[] DECLARED_FUNCTIONS =  new FXFunction[] {
    };
    /**
     * Declared and inherited functions for BoundingBox
     */
    protected static final FXFunction[][] ALL_FUNCTIONS = new FXFunction[][] {
        DECLARED_FUNCTIONS,
BoundsReflector.DECLARED_FUNCTIONS,
    };
    
    /**
     * Array of super classes
     */
    protected static final Class[] SUPPER_CLASSES = new Class[] {
        loadBoundsClass(),
    };

    /**
     * Cache of the BoundingBox class
     */
    static Class boundingBoxClass;
    /**
     * Cached in a plain static field with no locking; concurrent first calls may each run
     * Class.forName, which resolves to the same class either way.
     */
    private static Class loadBoundingBoxClass() 
            throws ClassNotFoundException {
        if (boundingBoxClass == null) {
            boundingBoxClass = Class.forName("javafx.geometry.BoundingBox");
        }
        return boundingBoxClass;
    }

    /**
     * Cache of the Bounds class
     */
    static Class boundsClass;
    private static Class loadBoundsClass() {
        try {
            if (boundsClass == null) {
                boundsClass = Class.forName("javafx.geometry.Bounds");
            }
            return boundsClass;
        } catch (ClassNotFoundException e) {
            // rethrown unchecked so it can be used in static initializers
            throw rethrow(e);
        }
    }


    /**
     * Constructor
     */
    public BoundingBoxReflector() throws ClassNotFoundException {
        // The class and the super-class list are passed together, so SUPPER_CLASSES must stay in
        // the same order as the ALL_PROPERTIES rows after the first.
        super (loadBoundingBoxClass(), SUPPER_CLASSES, Profile.common);
    }

    /**
     * Constructs a new variable of the represented type
     */
    @Override 
    protected FXObject construct() {
        // Builds the instance through the boolean constructor; the caller fills in its values
        // afterwards.
        return new BoundingBox(true);
    }

    /** 
     * Get properties of BoundingBox
     */
    public FXProperty[][] getProperties() {
        // The first row holds declared properties and the following rows hold inherited ones, here
        // from Bounds.
        return ALL_PROPERTIES;
    }
    
    /**
     * Get functions of BoundingBox
     */
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    /**
     * Generic trick that lets a checked exception escape without a throws clause; the declared
     * return type only lets callers write "throw rethrow(e)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
