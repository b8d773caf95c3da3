/*
 * Tags each FXDNode property with an integer token so loader code can read and write it without
 * knowing the type: the shared ACCESSOR switches on that token to call the typed getter or setter.
 * Each table is built once when the class is initialized, and every instance returns those same
 * arrays.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.fxd;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.CustomNodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.fxd.FXDNode;
import javafx.scene.CustomNode;
import javafx.scene.Node;
import javafx.scene.Parent;

/**
 * Reflector for FXDNode in the common profile: its url and backgroundLoading, then the properties
 * of CustomNode, Parent and Node.
 */
public class FXDNodeReflector extends FXClassReflector {

    static {
        // the offsets are read by DECLARED_PROPERTIES below
        FXDNode.VCNT$();
    }

    /**
     * A single stateless instance serves every object. It casts obj to FXDNode, so another
     * FXObject with token 0 or 1 throws ClassCastException.
     */
    protected static Accessor ACCESSOR  = new Accessor() {

        @Override
        public void setValue(final FXObject obj, final Object value, int token) {

		    // Tokens follow DECLARED_PROPERTIES: 0 is url, 1 is backgroundLoading.
		    switch (token) { 
		        case 0:
		            ((FXDNode) obj).set$url((String) value);
		            break;
		        // Unboxing makes a null value throw NullPointerException and a non-Boolean throw
		        // ClassCastException. A null url in case 0 goes straight to the setter.
		        case 1:
		            ((FXDNode) obj).set$backgroundLoading(((Boolean) value).booleanValue());
		            break;
			}
        }

        @Override
        public Object getValue(final FXObject obj, final int token) {

		switch (token) {
		    case 0:
		        return ((FXDNode) obj).get$url();
		    case 1:
		        return Boolean.valueOf(((FXDNode) obj).get$backgroundLoading());
		}

	// Any other token reads as null.
	return null;
        }
    };

    /**
     * The last argument of each entry is the token that ACCESSOR switches on. A new property needs
     * a new index here and a matching case in both setValue and getValue.
     */
    public static FXProperty[] DECLARED_PROPERTIES  = new FXProperty[] { 
        new FXProperty("url", String.class, FXDNode.VOFF$url, false, Profile.common, 0, ACCESSOR, 0),
        new FXProperty("backgroundLoading", Boolean.class, FXDNode.VOFF$backgroundLoading, false, Profile.common, 0, ACCESSOR, 1)
	};

   /**
    * Reading the other reflectors' static arrays here initializes those classes along with this
    * one.
    */
   protected static FXProperty[][] ALL_PROPERTIES  = new FXProperty[][]{  
        DECLARED_PROPERTIES, CustomNodeReflector.DECLARED_PROPERTIES, ParentReflector.DECLARED_PROPERTIES, NodeReflector.DECLARED_PROPERTIES
	};

    public static FXFunction[] DECLARED_FUNCTIONS  =  new FXFunction[] { 
    }; 

    protected static FXFunction[][]  ALL_FUNCTIONS  = new FXFunction[][]{   
        DECLARED_FUNCTIONS, CustomNodeReflector.DECLARED_FUNCTIONS, ParentReflector.DECLARED_FUNCTIONS, NodeReflector.DECLARED_FUNCTIONS
    } ;

    protected static Class[] SUPPER_CLASSES  = new Class[]{
        CustomNode.class, Parent.class, Node.class
    } ;

    @Override
    protected FXObject construct() {

return new FXDNode(true);
    }

    public FXDNodeReflector() {
        // Superclasses run from CustomNode up to Node, in the order of ALL_PROPERTIES.
        super(FXDNode.class, SUPPER_CLASSES, Profile.common);
    }

    /**
     * Returns the static array itself, so a caller that changes it changes what every instance
     * reports.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

}
