package com.sun.javafx.tools.fxd.reflector.javafx.geometry;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.geometry.Point2D;

/**
 * Reflector for Point2D
 */
public class Point2DReflector extends FXClassReflector {

    static {
        // Initializes Point2D so that VOFF$x and VOFF$y are ready before DECLARED_PROPERTIES is
        // built.
        Point2D.VCNT$();
    }

    /**
     * accessor to read/write properties
     */
    protected static final Accessor ACCESSOR = new Accessor() {
        // Index 0 is x and 1 is y, matching the last argument of each FXProperty.
        public Object getValue(FXObject self, int index) {
            switch (index) {
                case 0: { // x
float value = ((Point2D)self).get$x();
// Boxed as a Float to agree with xClass().
return new Float (value);
}
                case 1: { // y
float value = ((Point2D)self).get$y();
return new Float (value);
}
                default: throw new RuntimeException();
            }
        }
    
        // Narrows any Number to float, for example an Integer 3 becomes 3.0f; other types throw
        // ClassCastException.
        public void setValue(FXObject self, Object value, int index) {
            switch (index) {
                case 0: { // x
((Point2D)self).set$x(((Number)value).floatValue());
break;}
                case 1: { // y
((Point2D)self).set$y(((Number)value).floatValue());
break;}
                // An unknown index throws instead of being ignored.
                default: throw new RuntimeException();
            }
        }
    
    };
                                    
    /**
     * Declared properties for Point2D
     */
    public static final FXProperty[] DECLARED_PROPERTIES =  new FXProperty[] {
        new FXProperty("x", xClass(), Point2D.VOFF$x, false, Profile.common, 0, ACCESSOR, 0),
        new FXProperty("y", yClass(), Point2D.VOFF$y, false, Profile.common, 0, ACCESSOR, 1),
    };
    /**
     * Declared and inherited properties for Point2D
     */
    protected static final FXProperty[][] ALL_PROPERTIES = new FXProperty[][] {
        DECLARED_PROPERTIES,
    };
    
    /**
     * Declared functions for Point2D
     */
    public static final FXFunction[] DECLARED_FUNCTIONS =  new FXFunction[] {
    };
    /**
     * Declared and inherited functions for Point2D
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
     * Cache of the Point2D class
     */
    static Class point2DClass;
    /**
     * Lazily caches Point2D; the lookup has no locking, and repeated runs give the same class.
     */
    private static Class loadPoint2DClass() 
            throws ClassNotFoundException {
        if (point2DClass == null) {
            point2DClass = Class.forName("javafx.geometry.Point2D");
        }
        return point2DClass;
    }

    /**
     * Cache of the x property type
     */
    static Class xClass;
    /**
     * Used from a static field initializer, hence the unchecked rethrow.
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
     * Constructor
     */
    public Point2DReflector() throws ClassNotFoundException {
        // No reflected super classes for Point2D.
        super (loadPoint2DClass(), SUPPER_CLASSES, Profile.common);
    }

    /**
     * Constructs a new variable of the represented type
     */
    @Override 
    protected FXObject construct() {
        // Instance created through the boolean constructor; x and y are filled in afterwards.
        return new Point2D(true);
    }

    /** 
     * Get properties of Point2D
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    
    /**
     * Get functions of Point2D
     */
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    /**
     * Rethrows the checked exception as-is, with no wrapping.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
