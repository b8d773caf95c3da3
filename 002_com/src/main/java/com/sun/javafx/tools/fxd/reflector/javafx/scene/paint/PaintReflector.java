/*
 * Describes Paint to the FXD loader as a type with no properties, no functions and no supertypes.
 * Its public DECLARED_PROPERTIES and DECLARED_FUNCTIONS, both empty, are the rows that the
 * gradient reflectors add after their own.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.paint;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.paint.Paint;

/**
 * PaintReflector
 * 
 * Reflector class for Paint
 */
public class PaintReflector extends FXClassReflector {
    protected static final  Accessor   ACCESSOR;
    public static final  FXProperty[] DECLARED_PROPERTIES;
    protected static final  FXProperty[][] ALL_PROPERTIES;
    public static final  FXFunction[] DECLARED_FUNCTIONS;
    protected static final  FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES; 
    
    static {
        // Called first in the static block; this block has no try, so any failure here stops class
        // initialization with its own error.
        Paint.VCNT$ ();
            
        // With no properties, every index reaches the default branch, so any get or set through
        // this accessor throws.
        ACCESSOR = new Accessor() {
            public Object getValue(FXObject obj, int varIndex) {
                switch (varIndex) {
                    default:
                        throw new RuntimeException();
                }
            }

            public void setValue(FXObject obj, Object value, int varIndex) {
                switch (varIndex) {
                    default:
                        throw new RuntimeException();
                }
            }
        };

        DECLARED_PROPERTIES = new FXProperty[] {
        };
            
        // A single row, because SUPPER_CLASSES below is empty.
        ALL_PROPERTIES = new FXProperty[][] {
            DECLARED_PROPERTIES
        };
        
        DECLARED_FUNCTIONS = new FXFunction[] {
        };
        
        ALL_FUNCTIONS = new FXFunction[][] {
            DECLARED_FUNCTIONS
        };
        
        SUPPER_CLASSES = new Class[] {
        };
    }

    // classes holders
    static Class paintClass;   
    
    /**
     * Get class of reflected java class.
     */
    static Class findPaintClass()  throws ClassNotFoundException {
        // The holder is declared after the static block but has no initializer, so it stays null
        // until the first call fills it.
        return (paintClass != null) ?
            paintClass :
            (paintClass = Class.forName("javafx.scene.paint.Paint"));
    }
   
    /**
     * constructor.
     */
    public PaintReflector()  throws ClassNotFoundException {
        // findPaintClass is static so it can run inside the super(...) arguments.
        super(findPaintClass(), SUPPER_CLASSES, Profile.common);
    }
    
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
