/*
 * Maps one ToggleGroup property, selectedToggle, through an index-switched Accessor. It reads the
 * property with its typed getter and writes it with the generic set$ call at the property's VOFF$
 * offset. No ancestor classes are listed, so the property and function tables hold only this
 * class's own entries. construct supplies a ToggleGroup built with a true argument.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.control.ToggleGroup;

public class ToggleGroupReflector extends FXClassReflector {

    // runs before the properties below are built
    static{
        // Placed before the property array, this call completes before VOFF$selectedToggle is
        // read, because static initializers run in textual order.
        ToggleGroup.VCNT$();
    }

    ///////////////////////////////////////////////////////////////////////////
    //                            Property Accessor                          //
    ///////////////////////////////////////////////////////////////////////////
    
    protected static final Accessor ACCESSOR = new Accessor() {
        
        @Override
        public Object getValue(final FXObject owner, final int index) {
            // Only index 0 is valid; any other index throws a RuntimeException with no message.
            switch(index) {
                case 0:
                    return ((ToggleGroup)owner).get$selectedToggle();
                default:
                    throw new RuntimeException();
            }
        }

        @Override
        public void setValue(final FXObject owner, final Object newValue,
                final int index) {
            // The write goes through set$ with the VOFF$selectedToggle offset and an uncast
            // newValue. Unlike the other reflectors, no cast here rejects a value of the wrong
            // type.
            switch(index) {
                case 0:
                    ((ToggleGroup)owner).set$(ToggleGroup.VOFF$selectedToggle,
                        newValue);
                    break;
                default:
                    throw new RuntimeException();
            }
        }
    };    
    
    ///////////////////////////////////////////////////////////////////////////
    //                             Properties                                //
    ///////////////////////////////////////////////////////////////////////////
    
    public static final FXProperty[] DECLARED_PROPERTIES = {
        new FXProperty("selectedToggle", javafx.scene.control.Toggle.class,
            ToggleGroup.VOFF$selectedToggle,
            false, Profile.common, 0, ACCESSOR, 0)
    };
                
    /**
     * Holds only this class's own table, because SUPPER_CLASSES is empty and no ancestor
     * reflector's table is chained.
     */
    protected static final FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES
    };
    
    ///////////////////////////////////////////////////////////////////////////
    //                             Functions                                 //
    ///////////////////////////////////////////////////////////////////////////
    
    public static final FXFunction[] DECLARED_FUNCTIONS = {
    };
    
    protected static final FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS
    };
    
    /////////////////////////////////////////////////////////////////////////////
    //                           Reflected FXClass                            //
    /////////////////////////////////////////////////////////////////////////////

    // cache for Class getClass() methods
    static Class toggleGroupClass;
    
    /**
     * An empty ancestor list, so no static block or Class.forName lookup is needed here.
     */
    protected static final Class[] SUPPER_CLASSES = new Class[] {};
    
    
    /**
     * Loads ToggleGroup by name on first use and reuses the cached Class afterwards. A failed load
     * throws ClassNotFoundException to the caller.
     */
    public ToggleGroupReflector() throws ClassNotFoundException {
        super(( toggleGroupClass != null ? toggleGroupClass : 
            (toggleGroupClass =
                Class.forName("javafx.scene.control.ToggleGroup"))),
            SUPPER_CLASSES,
            Profile.common);
    }

    /**
     * Creates the instance for this reflector by calling the ToggleGroup constructor with true.
     */
    @Override
    protected FXObject construct() {
        return new ToggleGroup(true);
    }
    
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
