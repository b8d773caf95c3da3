/*
 * Describes ProgressBar to the fxd loader's reflection layer. ProgressBar declares no variables or
 * functions of its own, so both declared tables are empty. Every property it exposes comes from
 * the ProgressIndicator, Control, Parent and Node rows of ALL_PROPERTIES. The static block runs
 * once, calling ProgressBar.VCNT$() first and then filling the tables and the supertype list
 * before any instance is built. construct makes instances, and the getters return the shared
 * tables.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.control.ProgressBar;

public class ProgressBarReflector extends FXClassReflector {    
    protected static final Accessor ACCESSOR;    
    public static final FXProperty[] DECLARED_PROPERTIES;    
    protected static final FXProperty[][] ALL_PROPERTIES;    
    public static final FXFunction[] DECLARED_FUNCTIONS;    
    protected static final FXFunction[][] ALL_FUNCTIONS;    
    protected static final Class[] SUPPER_CLASSES;    
    static Class cachedProgressBarClass;    
    static Class cachedProgressIndicatorClass;    
    static Class cachedControlClass;    
    static Class cachedParentClass;    
    static Class cachedNodeClass;    
    static {        
        try {            
            ProgressBar.VCNT$();            
            // With no cases, both methods throw RuntimeException for every index, and no property
            // in this class uses this accessor.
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
            // The ProgressIndicator row supplies progress. Reading that field starts
            // ProgressIndicatorReflector's static initialization if it has not yet run.
            ALL_PROPERTIES = new FXProperty[][] { DECLARED_PROPERTIES, ProgressIndicatorReflector.DECLARED_PROPERTIES, ControlReflector.DECLARED_PROPERTIES, ParentReflector.DECLARED_PROPERTIES, NodeReflector.DECLARED_PROPERTIES };            
            DECLARED_FUNCTIONS = new FXFunction[] {  };            
            ALL_FUNCTIONS = new FXFunction[][] { DECLARED_FUNCTIONS, ProgressIndicatorReflector.DECLARED_FUNCTIONS, ControlReflector.DECLARED_FUNCTIONS, ParentReflector.DECLARED_FUNCTIONS, NodeReflector.DECLARED_FUNCTIONS };            
            // The supertypes are listed nearest first, in the same order as the rows after the
            // first in ALL_PROPERTIES.
            SUPPER_CLASSES = new Class[] { (cachedProgressIndicatorClass != null) ? cachedProgressIndicatorClass : (cachedProgressIndicatorClass = Class.forName("javafx.scene.control.ProgressIndicator")), (cachedControlClass != null) ? cachedControlClass : (cachedControlClass = Class.forName("javafx.scene.control.Control")), (cachedParentClass != null) ? cachedParentClass : (cachedParentClass = Class.forName("javafx.scene.Parent")), (cachedNodeClass != null) ? cachedNodeClass : (cachedNodeClass = Class.forName("javafx.scene.Node")) };        
        } catch (Throwable e) {            
            // A failure such as ClassNotFoundException leaves ProgressBarReflector uninitialized.
            // The throw keyword only marks the end of the block for the compiler.
            throw rethrow(e);        }
    }
    
    public ProgressBarReflector() throws ClassNotFoundException {
        // Passes the ProgressBar class, the supertype list and the common profile to the base
        // reflector.
        super((cachedProgressBarClass != null) ? cachedProgressBarClass : (cachedProgressBarClass = Class.forName("javafx.scene.control.ProgressBar")), SUPPER_CLASSES, Profile.common);
    }

    protected FXObject construct() {
        // Builds a new object on each call.
        return new ProgressBar(true);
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
