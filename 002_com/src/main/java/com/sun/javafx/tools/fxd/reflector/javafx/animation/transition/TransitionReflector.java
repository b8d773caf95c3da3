/*
 * Describes the Transition class to the fxd loader through two properties, node and interpolator.
 * Each is bound by index to a case in one shared accessor, which casts the value and calls the
 * matching get$ or set$ method. ScaleTransitionReflector and SequentialTransitionReflector read
 * its DECLARED_PROPERTIES and DECLARED_FUNCTIONS and place them after their own tables. Static
 * initialization resolves classes by name and caches them, and any failure there escapes
 * unchecked.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.animation.transition;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.animation.TimelineReflector;

import javafx.animation.transition.Transition;

/**
 * Reflection info for javafx.animation.transition.Transition
 *
 */
public class TransitionReflector extends FXClassReflector {
    
   private static Class transitionClass;
   private static Class nodeClass;
   private static Class interpolatorClass;
   private static Class timelineClass;

    /**
     * Index 0 is node and index 1 is interpolator, matching both the DECLARED_PROPERTIES slot and
     * the last FXProperty argument.
     */
    protected final static Accessor ACCESSOR = new Accessor() {
        public Object getValue(
                final FXObject obj, final int varIndex) {
            switch (varIndex) {
               case 0:
                  return ((Transition)obj).get$node();
               case 1:
                  return ((Transition)obj).get$interpolator();
                default:
                    throw new RuntimeException();
            }
        }


        public void setValue(
                final FXObject obj, final Object value, final int varIndex) {
            // Casts to Node or Interpolator, so a value of another type fails with
            // ClassCastException; an index other than 0 or 1 throws RuntimeException.
            switch (varIndex) {
               case 0:
                  {
                  ((Transition)obj).set$node((javafx.scene.Node)value);
                  return;
                 }
               case 1:
                  {
                  ((Transition)obj).set$interpolator((javafx.animation.Interpolator)value);
                  return;
                 }
                default:
                    throw new RuntimeException();
            }
        }
    };       
    /**
     * Public because subclass reflectors splice this array into their own ALL_PROPERTIES; the
     * static block just below fills both slots.
     */
    public final static FXProperty[] DECLARED_PROPERTIES = new FXProperty[2];    
    static {
        try {
            // Invoked before Transition.VOFF$node and Transition.VOFF$interpolator are read.
            Transition.VCNT$();
            DECLARED_PROPERTIES[0] = new FXProperty("node", //NOI18N
             nodeClass != null? nodeClass : (nodeClass = Class.forName("javafx.scene.Node")), //NOI18N
             Transition.VOFF$node, false, Profile.common, 0, 
             ACCESSOR, 0); 
            DECLARED_PROPERTIES[1] = new FXProperty("interpolator", //NOI18N
             interpolatorClass != null? interpolatorClass : (interpolatorClass = Class.forName("javafx.animation.Interpolator")), //NOI18N
             Transition.VOFF$interpolator, false, Profile.common, 0, 
             ACCESSOR, 1); 
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Only Timeline's table follows, since Timeline is the single entry in SUPPER_CLASSES.
     */
    protected final static FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES, TimelineReflector.DECLARED_PROPERTIES,};
        
    public final static FXFunction[] DECLARED_FUNCTIONS = {};
    
    protected final static FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS, TimelineReflector.DECLARED_FUNCTIONS,};


    protected final static Class[] SUPPER_CLASSES;
    static {
        try {
            SUPPER_CLASSES = new Class[] {
                timelineClass != null? timelineClass : (timelineClass = Class.forName(
                        "javafx.animation.Timeline")),};
        } catch (Throwable t) {
            // Rethrowing keeps the blank final SUPPER_CLASSES definitely assigned, and a missing
            // Timeline class surfaces as ExceptionInInitializerError.
            throw rethrow(t);
        }
    }
    
    public TransitionReflector() throws java.lang.ClassNotFoundException {
        super(transitionClass != null? transitionClass : (transitionClass = Class.forName(
                "javafx.animation.transition.Transition")), 
                SUPPER_CLASSES, Profile.common);
    }
    
    
    /**
     * Returns the shared static array, not a copy.
     */
    public FXProperty[][] getProperties(){
        return ALL_PROPERTIES;
    }
        
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;  
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
