/*
 * Describes RadioButton to the fxd loader's reflection layer. RadioButton declares no variables or
 * functions, so its declared tables are empty. All of its properties come from the ToggleButton,
 * ButtonBase, Control, Parent and Node rows of ALL_PROPERTIES. The static block runs once, calling
 * RadioButton.VCNT$() and then building the accessor, the tables and the five-entry supertype
 * list. construct makes instances, and the getters return the shared tables.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.control.RadioButton;

public class RadioButtonReflector extends FXClassReflector {
    protected static final Accessor ACCESSOR;    
    public static final FXProperty[] DECLARED_PROPERTIES;    
    protected static final FXProperty[][] ALL_PROPERTIES;    
    public static final FXFunction[] DECLARED_FUNCTIONS;    
    protected static final FXFunction[][] ALL_FUNCTIONS;    
    protected static final Class[] SUPPER_CLASSES;    
    static Class cachedRadioButtonClass;    
    static Class cachedToggleButtonClass;    
    static Class cachedButtonBaseClass;    
    static Class cachedControlClass;    
    static Class cachedParentClass;    
    static Class cachedNodeClass;    
    static {        
        try {            
            RadioButton.VCNT$();            
            // With no cases, both methods throw RuntimeException for every index, and no property
            // here uses this accessor.
            ACCESSOR = new Accessor() {
                public Object getValue(FXObject obj, int varIndex) {
                    switch(varIndex) {
                    }
                    throw new RuntimeException();
                }
            
                public void setValue(FXObject obj, Object value, int varIndex) {
                    switch(varIndex) {
                    }
                    throw new RuntimeException();
                }
            
            };            
            DECLARED_PROPERTIES = new FXProperty[] {  };            
            // Rows run from this class to Node. Reading the other reflectors' fields starts their
            // static initialization if it has not yet run.
            ALL_PROPERTIES = new FXProperty[][] { DECLARED_PROPERTIES, ToggleButtonReflector.DECLARED_PROPERTIES, ButtonBaseReflector.DECLARED_PROPERTIES, ControlReflector.DECLARED_PROPERTIES, ParentReflector.DECLARED_PROPERTIES, NodeReflector.DECLARED_PROPERTIES };            
            DECLARED_FUNCTIONS = new FXFunction[] {  };            
            // Function rows follow the same order as the property rows above.
            ALL_FUNCTIONS = new FXFunction[][] { DECLARED_FUNCTIONS, ToggleButtonReflector.DECLARED_FUNCTIONS, ButtonBaseReflector.DECLARED_FUNCTIONS, ControlReflector.DECLARED_FUNCTIONS, ParentReflector.DECLARED_FUNCTIONS, NodeReflector.DECLARED_FUNCTIONS };            
            // The supertypes are listed nearest first: ToggleButton, ButtonBase, Control, Parent,
            // then Node, matching the rows after the first in ALL_PROPERTIES.
            SUPPER_CLASSES = new Class[] { (cachedToggleButtonClass != null) ? cachedToggleButtonClass : (cachedToggleButtonClass = Class.forName("javafx.scene.control.ToggleButton")), (cachedButtonBaseClass != null) ? cachedButtonBaseClass : (cachedButtonBaseClass = Class.forName("javafx.scene.control.ButtonBase")), (cachedControlClass != null) ? cachedControlClass : (cachedControlClass = Class.forName("javafx.scene.control.Control")), (cachedParentClass != null) ? cachedParentClass : (cachedParentClass = Class.forName("javafx.scene.Parent")), (cachedNodeClass != null) ? cachedNodeClass : (cachedNodeClass = Class.forName("javafx.scene.Node")) };        
        } catch (Throwable e) {            
            // A failure such as ClassNotFoundException leaves RadioButtonReflector uninitialized.
            // The throw keyword only marks the end of the block for the compiler.
            throw rethrow(e);        }
    }
    
    public RadioButtonReflector() throws ClassNotFoundException {
        // Passes the RadioButton class, the supertype list and the common profile to the base
        // reflector.
        super((cachedRadioButtonClass != null) ? cachedRadioButtonClass : (cachedRadioButtonClass = Class.forName("javafx.scene.control.RadioButton")), SUPPER_CLASSES, Profile.common);
    }

    protected FXObject construct() {
        // Builds a new object on each call.
        return new RadioButton(true);
    }

    public FXProperty[][] getProperties() {
        // Returns the shared static table itself, not a copy.
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
