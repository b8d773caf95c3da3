/*
 * Describes SequentialTransition to the fxd loader with a single property, content, which is
 * declared with the Timeline class. The static initializer builds that descriptor and the
 * superclass list, and ACCESSOR reads or writes content on live objects under index 0. The
 * property and function tables it returns put this class's own entries first, followed by the
 * Transition and Timeline tables.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.animation.transition;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.animation.TimelineReflector;

import javafx.animation.transition.SequentialTransition;

/**
 * Reflection info for javafx.animation.transition.SequentialTransition
 *
 */
public class SequentialTransitionReflector extends FXClassReflector {
    
   /**
    * Class caches filled on first use; contentClass holds Timeline, the type the content
    * descriptor is declared with.
    */
   private static Class sequentialTransitionClass;
   private static Class contentClass;
   private static Class transitionClass;
   private static Class timelineClass;

    protected final static Accessor ACCESSOR = new Accessor() {
        public Object getValue(
                final FXObject obj, final int varIndex) {
            switch (varIndex) {
               case 0:
                  // Returns the content sequence exactly as the getter gives it.
                  return ((SequentialTransition)obj).get$content();
                default:
                    throw new RuntimeException();
            }
        }


        public void setValue(
                final FXObject obj, final Object value, final int varIndex) {
            switch (varIndex) {
               case 0:
                   {
                       // Replaces the whole sequence through Sequences.set at the VOFF$content
                       // offset rather than through a set$ method; a value that is not a Sequence
                       // fails with ClassCastException.
                       Sequences.set(obj, SequentialTransition.VOFF$content, 
                                                        (com.sun.javafx.runtime.sequence.Sequence)value);
                       return;                      
                   }
                default:
                    // Any index other than 0 is rejected, because content is the only property
                    // this accessor serves.
                    throw new RuntimeException();
            }
        }
    };       
    public final static FXProperty[] DECLARED_PROPERTIES = new FXProperty[1];    
    static {
        try {
            // Invoked before SequentialTransition.VOFF$content is read in the descriptor below.
            SequentialTransition.VCNT$();
            // The only descriptor in these reflectors that passes true as its fourth argument; the
            // scalar properties pass false.
            DECLARED_PROPERTIES[0] = new FXProperty("content", //NOI18N
             contentClass != null? contentClass : (contentClass = Class.forName("javafx.animation.Timeline")), //NOI18N
             SequentialTransition.VOFF$content, true, Profile.common, 0, 
             ACCESSOR, 0); 
        } catch (Throwable t) {
            // Failures here leave the static initializer and surface as
            // ExceptionInInitializerError.
            throw rethrow(t);
        }
    }
    
    /**
     * Own property first, then Transition's and Timeline's, in the same order as SUPPER_CLASSES.
     */
    protected final static FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES, TransitionReflector.DECLARED_PROPERTIES, TimelineReflector.DECLARED_PROPERTIES,};
        
    public final static FXFunction[] DECLARED_FUNCTIONS = {};
    
    protected final static FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS, TransitionReflector.DECLARED_FUNCTIONS, TimelineReflector.DECLARED_FUNCTIONS,};


    protected final static Class[] SUPPER_CLASSES;
    static {
        try {
            SUPPER_CLASSES = new Class[] {
                transitionClass != null? transitionClass : (transitionClass = Class.forName(
                        "javafx.animation.transition.Transition")),
                timelineClass != null? timelineClass : (timelineClass = Class.forName(
                        "javafx.animation.Timeline")),};
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Class.forName may throw ClassNotFoundException, which the constructor declares rather than
     * handles.
     */
    public SequentialTransitionReflector() throws java.lang.ClassNotFoundException {
        super(sequentialTransitionClass != null? sequentialTransitionClass : (sequentialTransitionClass = Class.forName(
                "javafx.animation.transition.SequentialTransition")), 
                SUPPER_CLASSES, Profile.common);
    }
    
    protected FXObject construct() 
    {
        return new SequentialTransition(true);
    }
    
    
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
