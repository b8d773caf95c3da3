/*
 * Reflector for BoundingBox in the common profile. Each table is empty, the accessor acts on no
 * token, and construct yields no instance. Its only link to another type is SUPPER_CLASSES, which
 * names the BoundsReflector class.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.geometry;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.geometry.BoundingBox;

public class BoundingBoxReflector extends FXClassReflector {

    protected static Accessor ACCESSOR  = new Accessor() {

        @Override
        public void setValue(final FXObject obj, final Object value, final int token) {
            // With no cases in the switch, every token and value are ignored.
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
    {com.sun.javafx.tools.fxd.reflector.javafx.geometry.BoundsReflector.class
    } ;

    @Override
    protected FXObject construct() {
	// Returns null, so this reflector makes no BoundingBox object.
	return null;
    }

    public BoundingBoxReflector() {
        super(BoundingBox.class, SUPPER_CLASSES, Profile.common);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

}
