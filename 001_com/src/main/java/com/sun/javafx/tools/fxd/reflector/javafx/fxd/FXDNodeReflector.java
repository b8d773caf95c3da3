package com.sun.javafx.tools.fxd.reflector.javafx.fxd;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.fxd.FXDNode;

/**
 * Reflector for FXDNode in the common profile; it declares no properties, functions or
 * superclasses of its own.
 */
public class FXDNodeReflector extends FXClassReflector {

    protected static Accessor ACCESSOR  = new Accessor() {

        @Override
        public void setValue(final FXObject obj, final Object value, int token) {

		    // No property tokens are declared, so every token falls through and nothing is set.
		    switch (token) { 

			}
        }

        @Override
        public Object getValue(final FXObject obj, final int token) {

		switch (token) {

		}

	// Every token reads as null because the switch has no cases.
	return null;
        }
    };

    public static FXProperty[] DECLARED_PROPERTIES  = new FXProperty[] { 
	};

   protected static FXProperty[][] ALL_PROPERTIES  = new FXProperty[][]{  
	};

    public static FXFunction[] DECLARED_FUNCTIONS  =  new FXFunction[] { 
    }; 

    protected static FXFunction[][]  ALL_FUNCTIONS  = new FXFunction[][]{   
    } ;

    protected static Class[] SUPPER_CLASSES  = new Class[]{
    } ;

    /**
     * Returns null rather than a new FXDNode instance.
     */
    @Override
    protected FXObject construct() {

return null;
    }

    public FXDNodeReflector() {
        // SUPPER_CLASSES is empty, so no inherited reflector contributes properties or functions.
        super(FXDNode.class, SUPPER_CLASSES, Profile.common);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

}
