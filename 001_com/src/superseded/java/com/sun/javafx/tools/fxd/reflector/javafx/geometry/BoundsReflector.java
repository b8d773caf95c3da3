/*
 * Reflector for Bounds in the common profile, with empty property and function tables and no
 * superclasses. It does not override construct, so object creation is whatever FXClassReflector
 * provides.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.geometry;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.geometry.Bounds;

public class BoundsReflector extends FXClassReflector {

    protected static Accessor ACCESSOR  = new Accessor() {

        @Override
        public void setValue(final FXObject obj, final Object value, final int token) {
            // No case matches, so every token and value are ignored.
            switch (token) {
            }
        }

        @Override
        public Object getValue(final FXObject obj, final int token) {
            // With assertions enabled, any token raises AssertionError. Otherwise control leaves
            // the switch and null is returned.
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

    public BoundsReflector() {
        super(Bounds.class, SUPPER_CLASSES, Profile.common);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

}
