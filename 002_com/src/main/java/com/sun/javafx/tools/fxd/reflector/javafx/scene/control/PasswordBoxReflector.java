/*
 * Describes the PasswordBox type to the fxd loader's reflection layer: which variables it
 * declares, how to read and write them, which supertypes it has, and how to make an instance. The
 * static block runs once and calls PasswordBox.VCNT$() first. It then builds the accessor, the
 * property and function tables and the supertype list, so every field is ready before the
 * constructor or any getter runs. Property lookups go through ALL_PROPERTIES, whose rows run from
 * this class up through TextInputControl, Control and Parent to Node. Reads and writes pass from
 * an FXProperty to ACCESSOR, which switches on the index stored in that property.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.control.PasswordBox;

public class PasswordBoxReflector extends FXClassReflector {
    /**
     * One accessor is shared by both properties, and its switch index matches the final FXProperty
     * argument below: 0 for echoChar, 1 for hideDelay.
     */
    protected static final Accessor ACCESSOR;    
    public static final FXProperty[] DECLARED_PROPERTIES;    
    protected static final FXProperty[][] ALL_PROPERTIES;    
    public static final FXFunction[] DECLARED_FUNCTIONS;    
    protected static final FXFunction[][] ALL_FUNCTIONS;    
    protected static final Class[] SUPPER_CLASSES;    
    /**
     * Each of these Class fields is filled by Class.forName the first time its ternary runs and is
     * reused after that.
     */
    static Class cachedPasswordBoxClass;    
    static Class cachedStringClass;    
    static Class cachedIntegerClass;    
    static Class cachedTextInputControlClass;    
    static Class cachedControlClass;    
    static Class cachedParentClass;    
    static Class cachedNodeClass;    
    static {        
        try {            
            // This call is made before the VOFF$ offsets are read in the property table below.
            PasswordBox.VCNT$();            
            ACCESSOR = new Accessor() {
                public Object getValue(FXObject obj, int varIndex) {
                    switch(varIndex) {
                        case 0: return ((PasswordBox)obj).get$echoChar();
                        // hideDelay comes back as a primitive int, so it is boxed to fit the
                        // Object return type.
                        case 1: return new Integer(((PasswordBox)obj).get$hideDelay());
                    }
                    // Any index other than 0 or 1 ends here, so a property with a wrong index
                    // throws instead of returning null.
                    throw new RuntimeException();
                }
            
                public void setValue(FXObject obj, Object value, int varIndex) {
                    switch(varIndex) {
                        case 0: ((PasswordBox)obj).set$echoChar((String)(value)); return;
                        // The value must be an Integer; any other type, such as a Long 5L, fails
                        // the cast with ClassCastException.
                        case 1: ((PasswordBox)obj).set$hideDelay((Integer)(value)); return;
                    }
                    throw new RuntimeException();
                }
            
            };            
            DECLARED_PROPERTIES = new FXProperty[] { new FXProperty("echoChar", (cachedStringClass != null) ? cachedStringClass : (cachedStringClass = Class.forName("java.lang.String")), PasswordBox.VOFF$echoChar, false, Profile.common, 0, ACCESSOR, 0), new FXProperty("hideDelay", (cachedIntegerClass != null) ? cachedIntegerClass : (cachedIntegerClass = Class.forName("java.lang.Integer")), PasswordBox.VOFF$hideDelay, false, Profile.common, 0, ACCESSOR, 1) };            
            // Rows run from this class to Node, so this class's own properties come first. Reading
            // the other reflectors' fields starts their static initialization if it has not yet
            // run.
            ALL_PROPERTIES = new FXProperty[][] { DECLARED_PROPERTIES, TextInputControlReflector.DECLARED_PROPERTIES, ControlReflector.DECLARED_PROPERTIES, ParentReflector.DECLARED_PROPERTIES, NodeReflector.DECLARED_PROPERTIES };            
            DECLARED_FUNCTIONS = new FXFunction[] {  };            
            ALL_FUNCTIONS = new FXFunction[][] { DECLARED_FUNCTIONS, TextInputControlReflector.DECLARED_FUNCTIONS, ControlReflector.DECLARED_FUNCTIONS, ParentReflector.DECLARED_FUNCTIONS, NodeReflector.DECLARED_FUNCTIONS };            
            // The supertypes are listed nearest first, in the same order as the rows after the
            // first in ALL_PROPERTIES.
            SUPPER_CLASSES = new Class[] { (cachedTextInputControlClass != null) ? cachedTextInputControlClass : (cachedTextInputControlClass = Class.forName("javafx.scene.control.TextInputControl")), (cachedControlClass != null) ? cachedControlClass : (cachedControlClass = Class.forName("javafx.scene.control.Control")), (cachedParentClass != null) ? cachedParentClass : (cachedParentClass = Class.forName("javafx.scene.Parent")), (cachedNodeClass != null) ? cachedNodeClass : (cachedNodeClass = Class.forName("javafx.scene.Node")) };        
        } catch (Throwable e) {            
            // Any failure, including a checked ClassNotFoundException from Class.forName, leaves
            // the block through rethrow, so the class fails to initialize. The throw keyword only
            // tells the compiler the block ends here.
            throw rethrow(e);        }
    }
    
    public PasswordBoxReflector() throws ClassNotFoundException {
        super((cachedPasswordBoxClass != null) ? cachedPasswordBoxClass : (cachedPasswordBoxClass = Class.forName("javafx.scene.control.PasswordBox")), SUPPER_CLASSES, Profile.common);
    }

    protected FXObject construct() {
        // Builds a new object on each call; nothing is cached.
        return new PasswordBox(true);
    }

    public FXProperty[][] getProperties() {
        // Returns the shared static table itself, not a copy, so any change a caller makes is seen
        // by every instance.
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
