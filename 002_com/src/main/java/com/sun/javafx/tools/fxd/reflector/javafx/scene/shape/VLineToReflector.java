/*
 * Gives the FXD loader access to the single y variable of VLineTo, using the same layout as
 * ShapeReflector. It has one Accessor that handles slot 0, a one-entry property table, and tables
 * that combine its own entries with PathElementReflector's declared entries. It declares no
 * functions of its own. Unlike ShapeReflector, it overrides construct so that the reflector can
 * create VLineTo instances itself.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.shape.VLineTo;

public class VLineToReflector extends FXClassReflector {
    
    public static final FXProperty[] DECLARED_PROPERTIES;
    protected static final FXProperty[][] ALL_PROPERTIES;
    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;
    /**
     * Handles only slot 0, which is the slot recorded in the single FXProperty below. Any other
     * index throws from both getValue and setValue.
     */
    protected static final Accessor ACCESSOR;
    
    static {
        VLineTo.VCNT$(); // Ensure the variables of VLineTo are initialized
        // Create special Accessor for set/get of generated fields of VLineTo class
        ACCESSOR = new Accessor() {
                @Override
                public Object getValue(final FXObject obj, final int index) {
                    switch(index) {
                        case 0: {
                            // The float is boxed, so a y of 4 comes back as a Float 4.0f.
                            final float root = ((VLineTo)obj).get$y();
                            return new Float(root);
                        }
                    }
                    throw new RuntimeException();
                }
                
                @Override
                public void setValue(final FXObject obj, final Object value, final int index) {
                    switch(index) {
                        // Any Number is narrowed with floatValue, so an Integer 10 sets y to
                        // 10.0f. A null value throws NullPointerException on unboxing.
                        case 0: {
                            ((VLineTo)obj).set$y(((Number)value).floatValue());
                            return;
                        }
                    }
                    throw new RuntimeException();
                }
            };
        
        // Create property info for each field
        DECLARED_PROPERTIES = new FXProperty[] {
            new FXProperty("y", Float.class, VLineTo.VOFF$y, false, Profile.common, 0, ACCESSOR, 0)
        };
        
        // Combine with properties from super classes
        ALL_PROPERTIES = new FXProperty[][] {
            DECLARED_PROPERTIES,
            PathElementReflector.DECLARED_PROPERTIES
        };
        
        // Create function info for each method
        DECLARED_FUNCTIONS = new FXFunction[] {
        };
        
        // Combine with functions from super classes
        ALL_FUNCTIONS = new FXFunction[][] {
            DECLARED_FUNCTIONS,
            PathElementReflector.DECLARED_FUNCTIONS
        };
        
        // Set class of super classes
        SUPPER_CLASSES = new Class[] {
            javafx.scene.shape.PathElement.class
        };
    }

    public VLineToReflector() throws ClassNotFoundException {
        super(VLineTo.class, SUPPER_CLASSES, Profile.common);
    }

    @Override
    protected FXObject construct() {
        // Returns a fresh VLineTo on each call, created through the constructor that takes a
        // boolean, with true passed.
        return new VLineTo(true);
    }
    
    /**
     * Level 0 holds y, and level 1 holds PathElementReflector's declared properties. The same
     * shared array is returned on every call.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
