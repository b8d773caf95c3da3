/*
 * Describes ProgressIndicator to the fxd loader's reflection layer, including its one declared
 * variable, progress. The static block runs once, calling ProgressIndicator.VCNT$() before reading
 * VOFF$progress, then building the accessor, the tables and the supertype list. Reads and writes
 * of progress go from its FXProperty through ACCESSOR at index 0. ALL_PROPERTIES puts progress
 * first, followed by the Control, Parent and Node rows. ProgressBarReflector reads
 * DECLARED_PROPERTIES from here.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.control.ProgressIndicator;

public class ProgressIndicatorReflector extends FXClassReflector {
    protected static final Accessor ACCESSOR;    
    public static final FXProperty[] DECLARED_PROPERTIES;    
    protected static final FXProperty[][] ALL_PROPERTIES;    
    public static final FXFunction[] DECLARED_FUNCTIONS;    
    protected static final FXFunction[][] ALL_FUNCTIONS;    
    protected static final Class[] SUPPER_CLASSES;    
    static Class cachedProgressIndicatorClass;    
    static Class cachedFloatClass;    
    static Class cachedControlClass;    
    static Class cachedParentClass;    
    static Class cachedNodeClass;    
    static {        
        try {            
            ProgressIndicator.VCNT$();            
            ACCESSOR = new Accessor() {
                public Object getValue(FXObject obj, int varIndex) {
                    switch(varIndex) {
                        // progress is read as a primitive float and boxed to Float for the Object
                        // return type.
                        case 0: return new Float(((ProgressIndicator)obj).get$progress());
                    }
                    // Only index 0 exists, so any other index throws.
                    throw new RuntimeException();
                }
            
                public void setValue(FXObject obj, Object value, int varIndex) {
                    switch(varIndex) {
                        // Any Number is accepted and narrowed by floatValue: a Double 0.75 is
                        // stored as 0.75f and an Integer 1 as 1.0f. A String fails the cast, and
                        // null throws when floatValue is called.
                        case 0: ((ProgressIndicator)obj).set$progress(((Number)(value)).floatValue()); return;
                    }
                    throw new RuntimeException();
                }
            
            };            
            // The final argument 0 selects the progress case in ACCESSOR.
            DECLARED_PROPERTIES = new FXProperty[] { new FXProperty("progress", (cachedFloatClass != null) ? cachedFloatClass : (cachedFloatClass = Class.forName("java.lang.Float")), ProgressIndicator.VOFF$progress, false, Profile.common, 0, ACCESSOR, 0) };            
            // The direct supertype is Control, so there is no intermediate row between this class
            // and ControlReflector.
            ALL_PROPERTIES = new FXProperty[][] { DECLARED_PROPERTIES, ControlReflector.DECLARED_PROPERTIES, ParentReflector.DECLARED_PROPERTIES, NodeReflector.DECLARED_PROPERTIES };            
            DECLARED_FUNCTIONS = new FXFunction[] {  };            
            ALL_FUNCTIONS = new FXFunction[][] { DECLARED_FUNCTIONS, ControlReflector.DECLARED_FUNCTIONS, ParentReflector.DECLARED_FUNCTIONS, NodeReflector.DECLARED_FUNCTIONS };            
            // The supertypes are listed nearest first, matching the rows after the first in
            // ALL_PROPERTIES.
            SUPPER_CLASSES = new Class[] { (cachedControlClass != null) ? cachedControlClass : (cachedControlClass = Class.forName("javafx.scene.control.Control")), (cachedParentClass != null) ? cachedParentClass : (cachedParentClass = Class.forName("javafx.scene.Parent")), (cachedNodeClass != null) ? cachedNodeClass : (cachedNodeClass = Class.forName("javafx.scene.Node")) };        
        } catch (Throwable e) {            
            // Any failure, checked or not, leaves the static block through rethrow and the class
            // fails to initialize.
            throw rethrow(e);        }
    }
    
    public ProgressIndicatorReflector() throws ClassNotFoundException {
        super((cachedProgressIndicatorClass != null) ? cachedProgressIndicatorClass : (cachedProgressIndicatorClass = Class.forName("javafx.scene.control.ProgressIndicator")), SUPPER_CLASSES, Profile.common);
    }

    protected FXObject construct() {
        // Builds a new object on each call.
        return new ProgressIndicator(true);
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
