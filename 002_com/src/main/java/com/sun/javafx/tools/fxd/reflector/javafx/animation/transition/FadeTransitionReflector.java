/*
 * Describes the fade transition type to the FXD loader with four properties of its own: a Duration
 * and three floats. Its static block forces the fade class to initialize and builds an index-based
 * Accessor. It then chains its own arrays ahead of those of the transition and timeline
 * reflectors, so the loader sees inherited properties too. SUPPER_CLASSES lists the same two
 * ancestors in the same order. Any failed lookup aborts class initialization through rethrow.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.animation.transition;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

public class FadeTransitionReflector extends FXClassReflector {
    
    protected final static Accessor ACCESSOR;
    
    public final static FXProperty[] DECLARED_PROPERTIES;
    
    protected final static FXProperty[][] ALL_PROPERTIES;
    
    public final static FXFunction[] DECLARED_FUNCTIONS;
    
    protected final static FXFunction[][] ALL_FUNCTIONS;
    
    protected final static Class[] SUPPER_CLASSES;
    
    static Class fadeTransitionClass;
    static Class durationClass;
    static Class fromValueClass;
    static Class toValueClass;
    static Class byValueClass;
    static Class transitionClass;
    /**
     * Each cached Class stays null until its first lookup below fills it.
     */
    static Class timelineClass;
    
    static{
        try{
            // Forces the fade class to initialize before its VOFF$ offsets are read.
            javafx.animation.transition.FadeTransition.VCNT$();
            
            ACCESSOR = new Accessor() {
                public Object getValue(FXObject fxobject, int offset) {
                    
                    switch(offset){
                        // The duration is already an object and is returned as is, without boxing.
                        case 0: return ((javafx.animation.transition.FadeTransition)fxobject).get$duration();
                        case 1: {
                            float f = ((javafx.animation.transition.FadeTransition)fxobject).get$fromValue();
                            // Float results are boxed; for example, a fromValue of 0.5f comes back
                            // as Float 0.5.
                            return new Float(f);
                        }
                        case 2: {
                            float f = ((javafx.animation.transition.FadeTransition)fxobject).get$toValue();
                            return new Float(f);
                        }
                        case 3: {
                            float f = ((javafx.animation.transition.FadeTransition)fxobject).get$byValue();
                            return new Float(f);
                        }
                        
                        // Indices outside 0 to 3 throw; inherited properties are not routed
                        // through this accessor.
                        default: throw new RuntimeException();
                    }
                }
                
                public void setValue(FXObject fxobject, Object value, int offset) {
                    
                    switch(offset){
                        case 0: 
                            ((javafx.animation.transition.FadeTransition)fxobject).set$duration((javafx.lang.Duration)value); 
                            break;
                        case 1: 
                            ((javafx.animation.transition.FadeTransition)fxobject).set$fromValue(((Number)value).floatValue()); 
                            break;
                        case 2: 
                            ((javafx.animation.transition.FadeTransition)fxobject).set$toValue(((Number)value).floatValue()); 
                            break;
                        case 3: 
                            ((javafx.animation.transition.FadeTransition)fxobject).set$byValue(((Number)value).floatValue()); 
                            break;
                            
                        default: throw new RuntimeException();
                            
                    }
                }
                
            };
            
            // The last argument of each entry is its case number in ACCESSOR above, so reordering
            // one side requires reordering the other.
            DECLARED_PROPERTIES = new FXProperty[] {
                
                new FXProperty("duration", (durationClass!=null)?durationClass:(durationClass=Class.forName("javafx.lang.Duration")),javafx.animation.transition.FadeTransition.VOFF$duration, false, Profile.common, 0, ACCESSOR, 0),
                new FXProperty("fromValue", (fromValueClass!=null)?fromValueClass:(fromValueClass=Class.forName("java.lang.Float")),javafx.animation.transition.FadeTransition.VOFF$fromValue, false, Profile.common, 0, ACCESSOR, 1),
                new FXProperty("toValue", (toValueClass!=null)?toValueClass:(toValueClass=Class.forName("java.lang.Float")),javafx.animation.transition.FadeTransition.VOFF$toValue, false, Profile.common, 0, ACCESSOR, 2),
                new FXProperty("byValue", (byValueClass!=null)?byValueClass:(byValueClass=Class.forName("java.lang.Float")),javafx.animation.transition.FadeTransition.VOFF$byValue, false, Profile.common, 0, ACCESSOR, 3),
                
            };
            
            // Order runs from most specific to most general: own, then transition, then timeline.
            // Reading the other reflectors' static fields triggers their static initialization, so
            // a failure there surfaces here.
            ALL_PROPERTIES = new FXProperty[][] {
                
                DECLARED_PROPERTIES,        com.sun.javafx.tools.fxd.reflector.javafx.animation.transition.TransitionReflector.DECLARED_PROPERTIES,        com.sun.javafx.tools.fxd.reflector.javafx.animation.TimelineReflector.DECLARED_PROPERTIES,
                
            };
            
            DECLARED_FUNCTIONS = new FXFunction[] {
                
            };
            
            ALL_FUNCTIONS = new FXFunction[][] {
                
                DECLARED_FUNCTIONS,        com.sun.javafx.tools.fxd.reflector.javafx.animation.transition.TransitionReflector.DECLARED_FUNCTIONS,        com.sun.javafx.tools.fxd.reflector.javafx.animation.TimelineReflector.DECLARED_FUNCTIONS,
                
            };
            
            // Same ancestor order as in ALL_PROPERTIES, each Class cached on first lookup.
            SUPPER_CLASSES = new Class[] {
                
                (transitionClass!=null)?transitionClass:(transitionClass=Class.forName("javafx.animation.transition.Transition")),
                (timelineClass!=null)?timelineClass:(timelineClass=Class.forName("javafx.animation.Timeline")),
                
            };
        }catch(Throwable t){
            // Rethrowing unchanged keeps the original exception type, and the throw keyword keeps
            // the final fields definitely assigned.
            throw rethrow(t);
        }
    }
    
    public FadeTransitionReflector() throws ClassNotFoundException {
        // The fade Class is looked up once and reused by later instances.
        super(fadeTransitionClass!=null?fadeTransitionClass : (fadeTransitionClass=Class.forName("javafx.animation.transition.FadeTransition")), SUPPER_CLASSES, Profile.common);
    }
    
    protected FXObject construct() {
        // Returns a fresh instance on every call.
        return new javafx.animation.transition.FadeTransition(true);
    }
    
    public FXProperty[][] getProperties() {
        // Returns the shared static arrays rather than copies.
        return ALL_PROPERTIES;
    }
    
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
    
    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast does no run-time check, so checked exceptions pass through undeclared.
        throw (T) thrown;
    }
    
}
