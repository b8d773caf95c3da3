/*
 * Exposes the four float fields of Insets to the generic loader by index. FXClassReflector
 * receives the class, an empty superclass list and a profile; the loader then reads getProperties,
 * whose FXProperty entries carry an index that ACCESSOR switches on to call the matching Insets
 * getter or setter. Property types are loaded once and cached in static fields, which must be
 * filled before DECLARED_PROPERTIES is built.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.geometry;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.geometry.Insets;

/**
 * Reflector for Insets
 */
public class InsetsReflector extends FXClassReflector {

    static {
        // Static initializers run in textual order, so this call makes Insets initialize before
        // DECLARED_PROPERTIES below reads Insets.VOFF$ fields.
        Insets.VCNT$();
    }

    /**
     * accessor to read/write properties
     */
    protected static final Accessor ACCESSOR = new Accessor() {
        public Object getValue(FXObject self, int index) {
            // Index is the last FXProperty argument: top=0, bottom=1, left=2, right=3; this order
            // must stay in step with DECLARED_PROPERTIES.
            switch (index) {
                case 0: { // top
// The primitive float is boxed, so callers always get a Float, for example 4.0f becomes Float 4.0.
float value = ((Insets)self).get$top();
return new Float (value);
}
                case 1: { // bottom
float value = ((Insets)self).get$bottom();
return new Float (value);
}
                case 2: { // left
float value = ((Insets)self).get$left();
return new Float (value);
}
                case 3: { // right
float value = ((Insets)self).get$right();
return new Float (value);
}
                // An index outside 0..3 has no property and fails with an unchecked exception.
                default: throw new RuntimeException();
            }
        }
    
        public void setValue(FXObject self, Object value, int index) {
            switch (index) {
                // Any Number is narrowed with floatValue, so setValue(insets, Integer 5, 2) stores
                // 5.0f in left; a null or non-Number value throws instead.
                case 0: { // top
((Insets)self).set$top(((Number)value).floatValue());
break;}
                case 1: { // bottom
((Insets)self).set$bottom(((Number)value).floatValue());
break;}
                case 2: { // left
((Insets)self).set$left(((Number)value).floatValue());
break;}
                case 3: { // right
((Insets)self).set$right(((Number)value).floatValue());
break;}
                default: throw new RuntimeException();
            }
        }
    
    };
                                    
    /**
     * Declared properties for Insets
     */
    public static final FXProperty[] DECLARED_PROPERTIES =  new FXProperty[] {
        new FXProperty("top", topClass(), Insets.VOFF$top, false, Profile.common, 0, ACCESSOR, 0),
        new FXProperty("bottom", bottomClass(), Insets.VOFF$bottom, false, Profile.common, 0, ACCESSOR, 1),
        new FXProperty("left", leftClass(), Insets.VOFF$left, false, Profile.common, 0, ACCESSOR, 2),
        new FXProperty("right", rightClass(), Insets.VOFF$right, false, Profile.common, 0, ACCESSOR, 3),
    };
    /**
     * Declared and inherited properties for Insets
     */
    protected static final FXProperty[][] ALL_PROPERTIES = new FXProperty[][] {
        DECLARED_PROPERTIES,
    };
    
    /**
     * Declared functions for Insets
     */
    public static final FXFunction[] DECLARED_FUNCTIONS =  new FXFunction[] {
    };
    /**
     * Declared and inherited functions for Insets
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
     * Cache of the Insets class
     */
    static Class insetsClass;
    private static Class loadInsetsClass() 
            throws ClassNotFoundException {
        // Class.forName runs only on the first call; later calls return the cached Class.
        if (insetsClass == null) {
            insetsClass = Class.forName("javafx.geometry.Insets");
        }
        return insetsClass;
    }

    /**
     * Cache of the top property type
     */
    static Class topClass;
    /**
     * Unlike loadInsetsClass, this hides the checked exception, because it is called from a static
     * field initializer that cannot declare one.
     */
    private static Class topClass() {
        try {
            if (topClass == null) {
                topClass = Class.forName("java.lang.Float");
            }
            return topClass;
        } catch (ClassNotFoundException e) {
            // rethrown unchecked so it can be used in static initializers
            throw rethrow(e);
        }
    }

    /**
     * Cache of the bottom property type
     */
    static Class bottomClass;
    private static Class bottomClass() {
        try {
            if (bottomClass == null) {
                bottomClass = Class.forName("java.lang.Float");
            }
            return bottomClass;
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    /**
     * Cache of the left property type
     */
    static Class leftClass;
    private static Class leftClass() {
        try {
            if (leftClass == null) {
                leftClass = Class.forName("java.lang.Float");
            }
            return leftClass;
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    /**
     * Cache of the right property type
     */
    static Class rightClass;
    private static Class rightClass() {
        try {
            if (rightClass == null) {
                rightClass = Class.forName("java.lang.Float");
            }
            return rightClass;
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }


    /**
     * Constructor
     */
    public InsetsReflector() throws ClassNotFoundException {
        // A ClassNotFoundException from the lookup leaves this constructor before the superclass
        // is built.
        super (loadInsetsClass(), SUPPER_CLASSES, Profile.common);
    }

    /**
     * Constructs a new variable of the represented type
     */
    @Override 
    protected FXObject construct() {
        // Creates the blank instance the loader fills through ACCESSOR setters.
        return new Insets(true);
    }

    /** 
     * Get properties of Insets
     */
    public FXProperty[][] getProperties() {
        // The same static array goes to every caller, so changes to it are seen by all
        // InsetsReflector users.
        return ALL_PROPERTIES;
    }
    
    /**
     * Get functions of Insets
     */
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception escapes undeclared; returning
        // RuntimeException lets callers write throw rethrow(e).
        throw (T) thrown;
    }

}
