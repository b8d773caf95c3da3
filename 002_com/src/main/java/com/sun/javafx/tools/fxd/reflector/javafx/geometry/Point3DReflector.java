package com.sun.javafx.tools.fxd.reflector.javafx.geometry;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.geometry.Point3D;

/**
 * Reflector for Point3D
 */
public class Point3DReflector extends FXClassReflector {

    static {
        // Initializes Point3D so that the VOFF$ offsets for x, y and z exist before the table is
        // built.
        Point3D.VCNT$();
    }

    /**
     * accessor to read/write properties
     */
    protected static final Accessor ACCESSOR = new Accessor() {
        // Indexes 0, 1 and 2 map to x, y and z and must stay aligned with DECLARED_PROPERTIES.
        public Object getValue(FXObject self, int index) {
            switch (index) {
                case 0: { // x
float value = ((Point3D)self).get$x();
return new Float (value);
}
                case 1: { // y
float value = ((Point3D)self).get$y();
return new Float (value);
}
                case 2: { // z
float value = ((Point3D)self).get$z();
return new Float (value);
}
                default: throw new RuntimeException();
            }
        }
    
        // Narrows any Number to float; a non-Number value throws ClassCastException.
        public void setValue(FXObject self, Object value, int index) {
            switch (index) {
                case 0: { // x
((Point3D)self).set$x(((Number)value).floatValue());
break;}
                case 1: { // y
((Point3D)self).set$y(((Number)value).floatValue());
break;}
                case 2: { // z
((Point3D)self).set$z(((Number)value).floatValue());
break;}
                // Indexes above 2 or below 0 throw.
                default: throw new RuntimeException();
            }
        }
    
    };
                                    
    /**
     * Declared properties for Point3D
     */
    public static final FXProperty[] DECLARED_PROPERTIES =  new FXProperty[] {
        new FXProperty("x", xClass(), Point3D.VOFF$x, false, Profile.common, 0, ACCESSOR, 0),
        new FXProperty("y", yClass(), Point3D.VOFF$y, false, Profile.common, 0, ACCESSOR, 1),
        new FXProperty("z", zClass(), Point3D.VOFF$z, false, Profile.common, 0, ACCESSOR, 2),
    };
    /**
     * Declared and inherited properties for Point3D
     */
    protected static final FXProperty[][] ALL_PROPERTIES = new FXProperty[][] {
        DECLARED_PROPERTIES,
    };
    
    /**
     * Declared functions for Point3D
     */
    public static final FXFunction[] DECLARED_FUNCTIONS =  new FXFunction[] {
    };
    /**
     * Declared and inherited functions for Point3D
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
     * Cache of the Point3D class
     */
    static Class point3DClass;
    /**
     * Lazily caches the Point3D class for the constructor.
     */
    private static Class loadPoint3DClass() 
            throws ClassNotFoundException {
        if (point3DClass == null) {
            point3DClass = Class.forName("javafx.geometry.Point3D");
        }
        return point3DClass;
    }

    /**
     * Cache of the x property type
     */
    static Class xClass;
    /**
     * Runs during static initialization, so a failure is rethrown unchecked.
     */
    private static Class xClass() {
        try {
            if (xClass == null) {
                xClass = Class.forName("java.lang.Float");
            }
            return xClass;
        } catch (ClassNotFoundException e) {
            // rethrown unchecked so it can be used in static initializers
            throw rethrow(e);
        }
    }

    /**
     * Cache of the y property type
     */
    static Class yClass;
    private static Class yClass() {
        try {
            if (yClass == null) {
                yClass = Class.forName("java.lang.Float");
            }
            return yClass;
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    /**
     * Cache of the z property type
     */
    static Class zClass;
    /**
     * Separate cache for z even though it resolves to Float like x and y.
     */
    private static Class zClass() {
        try {
            if (zClass == null) {
                zClass = Class.forName("java.lang.Float");
            }
            return zClass;
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }


    /**
     * Constructor
     */
    public Point3DReflector() throws ClassNotFoundException {
        // Point3D passes no reflected super classes.
        super (loadPoint3DClass(), SUPPER_CLASSES, Profile.common);
    }

    /**
     * Constructs a new variable of the represented type
     */
    @Override 
    protected FXObject construct() {
        // Instance created through the boolean constructor; its coordinates are set afterwards
        // through the ACCESSOR.
        return new Point3D(true);
    }

    /** 
     * Get properties of Point3D
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    
    /**
     * Get functions of Point3D
     */
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    /**
     * Throws the checked exception unchecked so the static initializers can call these lookups.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
