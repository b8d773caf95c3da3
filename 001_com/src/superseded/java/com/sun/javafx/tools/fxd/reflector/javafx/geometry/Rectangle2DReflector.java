/*
 * Reflector for Rectangle2D in the common profile that declares no properties, functions or
 * superclasses. Its accessor changes and reads nothing, and construct returns null instead of an
 * instance.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.geometry;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.geometry.Rectangle2D;

public class Rectangle2DReflector extends FXClassReflector {

    protected static Accessor ACCESSOR  = new Accessor() {

        @Override
        public void setValue(final FXObject obj, final Object value, final int token) {
            // The switch has no cases, so every token and value are ignored.
            switch (token) {
            }
        }

        @Override
        public Object getValue(final FXObject obj, final int token) {
            // With assertions enabled, any token raises AssertionError. Otherwise execution
            // reaches the final return of null.
            switch (token) {
                default:
                    assert (false);
            }

            return null;
        }
    };

    public static FXProperty[] DECLARED_PROPERTIES  = new FXProperty[] 
	{ 
    };

   protected static FXProperty[][] ALL_PROPERTIES  = new FXProperty[][]
	{  
    };

    public static FXFunction[] DECLARED_FUNCTIONS  =  new FXFunction[] 
    { 
    }; 

    protected static FXFunction[][]  ALL_FUNCTIONS  = new FXFunction[][]
    {   
    } ;

    protected static Class[] SUPPER_CLASSES  = new Class[]
    {
    } ;

    @Override
    protected FXObject construct() {
	// Returns null, so this reflector creates no Rectangle2D object.
	return null;
    }

    public Rectangle2DReflector() {
        super(Rectangle2D.class, SUPPER_CLASSES, Profile.common);
    }

    /**
     * Returns the static empty outer array, which has no property rows.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

}
