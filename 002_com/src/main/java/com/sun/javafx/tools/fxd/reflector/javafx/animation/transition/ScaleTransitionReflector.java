/*
 * Describes the ScaleTransition class to the fxd loader. It holds a static table of ten property
 * descriptors, and each is tied by an index to a branch of one shared accessor that reads or
 * writes the matching field on a live object. Static initialization fills that table, caches the
 * Class objects it resolves by name, and builds the superclass list; the constructor passes the
 * target class and that list to FXClassReflector. getProperties and getFunctions return arrays
 * ordered from ScaleTransition out through Transition to Timeline.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.animation.transition;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.animation.TimelineReflector;

import javafx.animation.transition.ScaleTransition;

/**
 * Reflection info for javafx.animation.transition.ScaleTransition
 *
 */
public class ScaleTransitionReflector extends FXClassReflector {
    
   /**
    * Class caches filled through the x != null ? x : (x = Class.forName(...)) idiom; the nine
    * fields from fromXClass to byZClass all end up holding the same java.lang.Float class object.
    */
   private static Class scaleTransitionClass;
   private static Class durationClass;
   private static Class fromXClass;
   private static Class fromYClass;
   private static Class fromZClass;
   private static Class toXClass;
   private static Class toYClass;
   private static Class toZClass;
   private static Class byXClass;
   private static Class byYClass;
   private static Class byZClass;
   private static Class transitionClass;
   private static Class timelineClass;

    /**
     * One accessor shared by every entry in DECLARED_PROPERTIES; varIndex is the last FXProperty
     * constructor argument, so case n must handle the property stored at slot n.
     */
    protected final static Accessor ACCESSOR = new Accessor() {
        public Object getValue(
                final FXObject obj, final int varIndex) {
            // Float scales are boxed into java.lang.Float, while duration is returned as the
            // getter gives it; an index outside 0..9 throws a RuntimeException with no message.
            switch (varIndex) {
               case 0:
                  return ((ScaleTransition)obj).get$duration();
               case 1:
                  {
                  float v = ((ScaleTransition)obj).get$fromX();
                  return (new java.lang.Float(v)); 
                 }
               case 2:
                  {
                  float v = ((ScaleTransition)obj).get$fromY();
                  return (new java.lang.Float(v)); 
                 }
               case 3:
                  {
                  float v = ((ScaleTransition)obj).get$fromZ();
                  return (new java.lang.Float(v)); 
                 }
               case 4:
                  {
                  float v = ((ScaleTransition)obj).get$toX();
                  return (new java.lang.Float(v)); 
                 }
               case 5:
                  {
                  float v = ((ScaleTransition)obj).get$toY();
                  return (new java.lang.Float(v)); 
                 }
               case 6:
                  {
                  float v = ((ScaleTransition)obj).get$toZ();
                  return (new java.lang.Float(v)); 
                 }
               case 7:
                  {
                  float v = ((ScaleTransition)obj).get$byX();
                  return (new java.lang.Float(v)); 
                 }
               case 8:
                  {
                  float v = ((ScaleTransition)obj).get$byY();
                  return (new java.lang.Float(v)); 
                 }
               case 9:
                  {
                  float v = ((ScaleTransition)obj).get$byZ();
                  return (new java.lang.Float(v)); 
                 }
                default:
                    throw new RuntimeException();
            }
        }


        public void setValue(
                final FXObject obj, final Object value, final int varIndex) {
            // Each float case accepts any Number and narrows it through floatValue, so an Integer
            // 2 is stored as 2.0f and a Double 0.1 becomes the nearest float; any other type fails
            // with ClassCastException, and duration must be a javafx.lang.Duration.
            switch (varIndex) {
               case 0:
                  {
                  ((ScaleTransition)obj).set$duration((javafx.lang.Duration)value);
                  return;
                 }
               case 1:
                  {
                  ((ScaleTransition)obj).set$fromX(((java.lang.Number)value).floatValue());
                  return;
                 }
               case 2:
                  {
                  ((ScaleTransition)obj).set$fromY(((java.lang.Number)value).floatValue());
                  return;
                 }
               case 3:
                  {
                  ((ScaleTransition)obj).set$fromZ(((java.lang.Number)value).floatValue());
                  return;
                 }
               case 4:
                  {
                  ((ScaleTransition)obj).set$toX(((java.lang.Number)value).floatValue());
                  return;
                 }
               case 5:
                  {
                  ((ScaleTransition)obj).set$toY(((java.lang.Number)value).floatValue());
                  return;
                 }
               case 6:
                  {
                  ((ScaleTransition)obj).set$toZ(((java.lang.Number)value).floatValue());
                  return;
                 }
               case 7:
                  {
                  ((ScaleTransition)obj).set$byX(((java.lang.Number)value).floatValue());
                  return;
                 }
               case 8:
                  {
                  ((ScaleTransition)obj).set$byY(((java.lang.Number)value).floatValue());
                  return;
                 }
               case 9:
                  {
                  ((ScaleTransition)obj).set$byZ(((java.lang.Number)value).floatValue());
                  return;
                 }
                default:
                    throw new RuntimeException();
            }
        }
    };       
    /**
     * Sized to exactly ten entries; adding a property means growing this array, adding matching
     * cases to both accessor methods, and keeping the slot, the accessor index and the case number
     * equal.
     */
    public final static FXProperty[] DECLARED_PROPERTIES = new FXProperty[10];    
    static {
        try {
            // Invoked ahead of every VOFF$ read below, since each descriptor takes its offset from
            // a ScaleTransition.VOFF$ field.
            ScaleTransition.VCNT$();
            DECLARED_PROPERTIES[0] = new FXProperty("duration", //NOI18N
             durationClass != null? durationClass : (durationClass = Class.forName("javafx.lang.Duration")), //NOI18N
             ScaleTransition.VOFF$duration, false, Profile.common, 0, 
             ACCESSOR, 0); 
            // Example: fromX sits at slot 1 with accessor index 1, so getValue case 1 calls
            // get$fromX and setValue case 1 calls set$fromX.
            DECLARED_PROPERTIES[1] = new FXProperty("fromX", //NOI18N
             fromXClass != null? fromXClass : (fromXClass = Class.forName("java.lang.Float")), //NOI18N
             ScaleTransition.VOFF$fromX, false, Profile.common, 0, 
             ACCESSOR, 1); 
            DECLARED_PROPERTIES[2] = new FXProperty("fromY", //NOI18N
             fromYClass != null? fromYClass : (fromYClass = Class.forName("java.lang.Float")), //NOI18N
             ScaleTransition.VOFF$fromY, false, Profile.common, 0, 
             ACCESSOR, 2); 
            DECLARED_PROPERTIES[3] = new FXProperty("fromZ", //NOI18N
             fromZClass != null? fromZClass : (fromZClass = Class.forName("java.lang.Float")), //NOI18N
             ScaleTransition.VOFF$fromZ, false, Profile.common, 0, 
             ACCESSOR, 3); 
            DECLARED_PROPERTIES[4] = new FXProperty("toX", //NOI18N
             toXClass != null? toXClass : (toXClass = Class.forName("java.lang.Float")), //NOI18N
             ScaleTransition.VOFF$toX, false, Profile.common, 0, 
             ACCESSOR, 4); 
            DECLARED_PROPERTIES[5] = new FXProperty("toY", //NOI18N
             toYClass != null? toYClass : (toYClass = Class.forName("java.lang.Float")), //NOI18N
             ScaleTransition.VOFF$toY, false, Profile.common, 0, 
             ACCESSOR, 5); 
            DECLARED_PROPERTIES[6] = new FXProperty("toZ", //NOI18N
             toZClass != null? toZClass : (toZClass = Class.forName("java.lang.Float")), //NOI18N
             ScaleTransition.VOFF$toZ, false, Profile.common, 0, 
             ACCESSOR, 6); 
            DECLARED_PROPERTIES[7] = new FXProperty("byX", //NOI18N
             byXClass != null? byXClass : (byXClass = Class.forName("java.lang.Float")), //NOI18N
             ScaleTransition.VOFF$byX, false, Profile.common, 0, 
             ACCESSOR, 7); 
            DECLARED_PROPERTIES[8] = new FXProperty("byY", //NOI18N
             byYClass != null? byYClass : (byYClass = Class.forName("java.lang.Float")), //NOI18N
             ScaleTransition.VOFF$byY, false, Profile.common, 0, 
             ACCESSOR, 8); 
            DECLARED_PROPERTIES[9] = new FXProperty("byZ", //NOI18N
             byZClass != null? byZClass : (byZClass = Class.forName("java.lang.Float")), //NOI18N
             ScaleTransition.VOFF$byZ, false, Profile.common, 0, 
             ACCESSOR, 9); 
        } catch (Throwable t) {
            // A ClassNotFoundException from Class.forName escapes here unchecked; because it
            // leaves a static initializer, the JVM reports it as ExceptionInInitializerError, and
            // later uses of the class fail with NoClassDefFoundError.
            throw rethrow(t);
        }
    }
    
    /**
     * Ordered from the most specific class outward, the same order as SUPPER_CLASSES; reading
     * TransitionReflector.DECLARED_PROPERTIES here triggers that class's static initialization.
     */
    protected final static FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES, TransitionReflector.DECLARED_PROPERTIES, TimelineReflector.DECLARED_PROPERTIES,};
        
    /**
     * Empty, so ALL_FUNCTIONS contributes only the Transition and Timeline tables.
     */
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
            // The throw rethrow(t) form lets the compiler see that the catch block never completes
            // normally, which keeps the blank final SUPPER_CLASSES definitely assigned.
            throw rethrow(t);
        }
    }
    
    /**
     * Resolving ScaleTransition by name can throw ClassNotFoundException, which this constructor
     * declares; the class and the superclass list go to FXClassReflector with the common profile.
     */
    public ScaleTransitionReflector() throws java.lang.ClassNotFoundException {
        super(scaleTransitionClass != null? scaleTransitionClass : (scaleTransitionClass = Class.forName(
                "javafx.animation.transition.ScaleTransition")), 
                SUPPER_CLASSES, Profile.common);
    }
    
    protected FXObject construct() 
    {
        return new ScaleTransition(true);
    }
    
    
    /**
     * Returns the shared static array itself, so a caller that writes into it changes what every
     * instance of this reflector returns.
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
