/*
 * Describes the parallel transition type to the FXD loader with one sequence property of
 * timelines. The static block forces that type to initialize, builds a one-case Accessor, and
 * lists the property. It then chains its arrays ahead of the transition and timeline reflectors'
 * arrays. SUPPER_CLASSES names those two ancestors in the same order, and any failed lookup aborts
 * class initialization.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.animation.transition;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

public class ParallelTransitionReflector extends FXClassReflector {
    
    protected final static Accessor ACCESSOR;
    
    public final static FXProperty[] DECLARED_PROPERTIES;
    
    protected final static FXProperty[][] ALL_PROPERTIES;
    
    public final static FXFunction[] DECLARED_FUNCTIONS;
    
    protected final static FXFunction[][] ALL_FUNCTIONS;
    
    protected final static Class[] SUPPER_CLASSES;
    
    static Class parallelTransitionClass;
    static Class contentClass;
    static Class transitionClass;
    static Class timelineClass;
    
    static{
        try{
            // Initializes the parallel transition class before its VOFF$content offset is read.
            javafx.animation.transition.ParallelTransition.VCNT$();
            
            ACCESSOR = new Accessor() {
                public Object getValue(FXObject fxobject, int offset) {
                    
                    switch(offset){
                        // The content sequence is returned as is; index 0 is the only valid index
                        // for this accessor.
                        case 0: return ((javafx.animation.transition.ParallelTransition)fxobject).get$content();
                        
                        default: throw new RuntimeException();
                    }
                }
                
                public void setValue(FXObject fxobject, Object value, int offset) {
                    
                    switch(offset){
                        case 0: 
                            // Content is written through Sequences.set at its field offset, so the
                            // value must be a Sequence.
                            Sequences.set(fxobject, javafx.animation.transition.ParallelTransition.VOFF$content, (Sequence)value);
                            break;
                            
                        default: throw new RuntimeException();
                            
                    }
                }
                
            };
            
            // The element class is Timeline, and the true flag marks content as a sequence, as
            // with keyFrames in the timeline reflector. Its index 0 matches the single accessor
            // case.
            DECLARED_PROPERTIES = new FXProperty[] {
                
                new FXProperty("content", (contentClass!=null)?contentClass:(contentClass=Class.forName("javafx.animation.Timeline")),javafx.animation.transition.ParallelTransition.VOFF$content, true, Profile.common, 0, ACCESSOR, 0),
                
            };
            
            // Reading the other reflectors' DECLARED_PROPERTIES initializes those classes first;
            // own properties come before inherited ones.
            ALL_PROPERTIES = new FXProperty[][] {
                
                DECLARED_PROPERTIES,        com.sun.javafx.tools.fxd.reflector.javafx.animation.transition.TransitionReflector.DECLARED_PROPERTIES,        com.sun.javafx.tools.fxd.reflector.javafx.animation.TimelineReflector.DECLARED_PROPERTIES,
                
            };
            
            DECLARED_FUNCTIONS = new FXFunction[] {
                
            };
            
            ALL_FUNCTIONS = new FXFunction[][] {
                
                DECLARED_FUNCTIONS,        com.sun.javafx.tools.fxd.reflector.javafx.animation.transition.TransitionReflector.DECLARED_FUNCTIONS,        com.sun.javafx.tools.fxd.reflector.javafx.animation.TimelineReflector.DECLARED_FUNCTIONS,
                
            };
            
            // Ancestors are listed in the same order as the property and function arrays.
            SUPPER_CLASSES = new Class[] {
                
                (transitionClass!=null)?transitionClass:(transitionClass=Class.forName("javafx.animation.transition.Transition")),
                (timelineClass!=null)?timelineClass:(timelineClass=Class.forName("javafx.animation.Timeline")),
                
            };
        }catch(Throwable t){
            // Rethrows the original failure unchanged, and the throw keyword keeps the final
            // fields definitely assigned.
            throw rethrow(t);
        }
    }
    
    public ParallelTransitionReflector() throws ClassNotFoundException {
        // The Class lookup runs only while the cached field is null.
        super(parallelTransitionClass!=null?parallelTransitionClass : (parallelTransitionClass=Class.forName("javafx.animation.transition.ParallelTransition")), SUPPER_CLASSES, Profile.common);
    }
    
    protected FXObject construct() {
        // Each call builds a new instance.
        return new javafx.animation.transition.ParallelTransition(true);
    }
    
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
    
    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions pass through undeclared.
        throw (T) thrown;
    }
    
}
