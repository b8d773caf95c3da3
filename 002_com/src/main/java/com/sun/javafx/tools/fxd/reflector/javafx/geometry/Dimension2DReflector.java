package com.sun.javafx.tools.fxd.reflector.javafx.geometry;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.geometry.Dimension2D;

/**
 * Reflector for Dimension2D
 */
public class Dimension2DReflector extends FXClassReflector {

    static {
        // Initializes Dimension2D first so that VOFF$width and VOFF$height hold their values when
        // DECLARED_PROPERTIES is built.
        Dimension2D.VCNT$();
    }

    /**
     * accessor to read/write properties
     */
    protected static final Accessor ACCESSOR = new Accessor() {
        // The case numbers must match the last argument of each FXProperty below: 0 is width, 1 is
        // height.
        public Object getValue(FXObject self, int index) {
            switch (index) {
                case 0: { // width
float value = ((Dimension2D)self).get$width();
// The float is boxed as a Float, the same type that widthClass() reports.
return new Float (value);
}
                case 1: { // height
float value = ((Dimension2D)self).get$height();
return new Float (value);
}
                default: throw new RuntimeException();
            }
        }
    
        // Takes any Number and narrows it to float, so a Double 2.5 is stored as 2.5f; a value
        // that is not a Number throws ClassCastException.
        public void setValue(FXObject self, Object value, int index) {
            switch (index) {
                case 0: { // width
((Dimension2D)self).set$width(((Number)value).floatValue());
break;}
                case 1: { // height
((Dimension2D)self).set$height(((Number)value).floatValue());
break;}
                // Indexes other than 0 and 1 throw, for example when a property table and this
                // switch fall out of step.
                default: throw new RuntimeException();
            }
        }
    
    };
                                    
    /**
     * Declared properties for Dimension2D
     */
    public static final FXProperty[] DECLARED_PROPERTIES =  new FXProperty[] {
        new FXProperty("width", widthClass(), Dimension2D.VOFF$width, false, Profile.common, 0, ACCESSOR, 0),
        new FXProperty("height", heightClass(), Dimension2D.VOFF$height, false, Profile.common, 0, ACCESSOR, 1),
    };
    /**
     * Declared and inherited properties for Dimension2D
     */
    protected static final FXProperty[][] ALL_PROPERTIES = new FXProperty[][] {
        DECLARED_PROPERTIES,
    };
    
    /**
     * Declared functions for Dimension2D
     */
    public static final FXFunction[] DECLARED_FUNCTIONS =  new FXFunction[] {
    };
    /**
     * Declared and inherited functions for Dimension2D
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
     * Cache of the Dimension2D class
     */
    static Class dimension2DClass;
    /**
     * Lazily caches the Dimension2D class for the constructor.
     */
    private static Class loadDimension2DClass() 
            throws ClassNotFoundException {
        if (dimension2DClass == null) {
            dimension2DClass = Class.forName("javafx.geometry.Dimension2D");
        }
        return dimension2DClass;
    }

    /**
     * Cache of the width property type
     */
    static Class widthClass;
    /**
     * Runs during static initialization of DECLARED_PROPERTIES, which is why failures are rethrown
     * unchecked instead of declared.
     */
    private static Class widthClass() {
        try {
            if (widthClass == null) {
                widthClass = Class.forName("java.lang.Float");
            }
            return widthClass;
        } catch (ClassNotFoundException e) {
            // rethrown unchecked so it can be used in static initializers
            throw rethrow(e);
        }
    }

    /**
     * Cache of the height property type
     */
    static Class heightClass;
    /**
     * Same Float lookup as widthClass(), kept in its own cache.
     */
    private static Class heightClass() {
        try {
            if (heightClass == null) {
                heightClass = Class.forName("java.lang.Float");
            }
            return heightClass;
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    /**
     * Constructor
     */
    public Dimension2DReflector() throws ClassNotFoundException {
        // Dimension2D has no reflected super classes, so ALL_PROPERTIES holds only its own row.
        super (loadDimension2DClass(), SUPPER_CLASSES, Profile.common);
    }

    /**
     * Constructs a new variable of the represented type
     */
    @Override 
    protected FXObject construct() {
        // Instance created through the boolean constructor; its width and height are set
        // afterwards through the ACCESSOR.
        return new Dimension2D(true);
    }

    /** 
     * Get properties of Dimension2D
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    
    /**
     * Get functions of Dimension2D
     */
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    /**
     * Rethrows a checked exception without wrapping it, so callers see the original
     * ClassNotFoundException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
