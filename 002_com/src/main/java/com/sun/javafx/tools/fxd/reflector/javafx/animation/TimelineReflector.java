/*
 * Describes the animation timeline type to the FXD loader as a fixed table of eight properties and
 * no functions. The static block first forces the timeline class to initialize. It then builds one
 * shared Accessor and lists the properties, each tied to an accessor index. Last it wraps the
 * table in the nested arrays that getProperties and getFunctions return. Subclass reflectors in
 * the transition package reuse DECLARED_PROPERTIES and DECLARED_FUNCTIONS from here, so changing
 * them changes what those reflectors expose too. A failure in any lookup aborts class
 * initialization through rethrow.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.animation;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

public class TimelineReflector extends FXClassReflector {
    
    /**
     * One Accessor serves every property of this class and picks the field by integer index. The
     * last argument of each FXProperty below selects the switch case, so the indices and cases
     * must stay in step.
     */
    protected final static Accessor ACCESSOR;
    
    public final static FXProperty[] DECLARED_PROPERTIES;
    
    protected final static FXProperty[][] ALL_PROPERTIES;
    
    public final static FXFunction[] DECLARED_FUNCTIONS;
    
    protected final static FXFunction[][] ALL_FUNCTIONS;
    
    /**
     * Empty here, so ALL_PROPERTIES and ALL_FUNCTIONS each hold only this class's own declared
     * array.
     */
    protected final static Class[] SUPPER_CLASSES;
    
    /**
     * Cached Class lookups, null until the first conditional expression that uses them calls
     * Class.forName and stores the result.
     */
    static Class timelineClass;
    static Class indefiniteClass;
    static Class rateClass;
    static Class timeClass;
    static Class interpolateClass;
    static Class repeatCountClass;
    static Class autoReverseClass;
    static Class keyFrameClass;
    static Class framerateClass;
    
    static{
        try{
            // Calling a static method forces the timeline class to initialize before any of its
            // VOFF$ offsets are read below.
            javafx.animation.Timeline.VCNT$();
            
            ACCESSOR = new Accessor() {
                public Object getValue(FXObject fxobject, int offset) {
                    
                    switch(offset){
                        case 0: {
                            // INDEFINITE comes from a static getter, so this case ignores fxobject
                            // entirely.
                            int i = javafx.animation.Timeline.get$INDEFINITE();
                            return new Integer(i);
                        }
                        case 1: {
                            // Primitive results are boxed because getValue returns Object; for
                            // example, a rate of 1.0f comes back as Float 1.0.
                            float f = ((javafx.animation.Timeline)fxobject).get$rate();
                            return new Float(f);
                        }
                        case 2: return ((javafx.animation.Timeline)fxobject).get$time();
                        case 3: {
                            boolean f = ((javafx.animation.Timeline)fxobject).get$interpolate();
                            return new Boolean(f);
                        }
                        case 4: {
                            float f = ((javafx.animation.Timeline)fxobject).get$repeatCount();
                            return new Float(f);
                        }
                        case 5: {
                            boolean f = ((javafx.animation.Timeline)fxobject).get$autoReverse();
                            return new Boolean(f);
                        }
                        case 6: return ((javafx.animation.Timeline)fxobject).get$keyFrames();
                        case 7: {
                            float f = ((javafx.animation.Timeline)fxobject).get$framerate();
                            return new Float(f);
                        }
                        // Any index outside 0 to 7 fails with an unchecked exception.
                        default: throw new RuntimeException();
                    }
                }
                
                public void setValue(FXObject fxobject, Object value, int offset) {
                    
                    switch(offset){
                        // Index 0 has no setter, so writes to INDEFINITE are ignored without
                        // error.
                        case 0: break;
                        case 1: 
                            ((javafx.animation.Timeline)fxobject).set$rate(((Number)value).floatValue()); 
                            break;
                        case 2: 
                            ((javafx.animation.Timeline)fxobject).set$time((javafx.lang.Duration)value); 
                            break;
                        case 3: 
                            ((javafx.animation.Timeline)fxobject).set$interpolate(((Boolean)value).booleanValue()); 
                            break;
                        case 4: 
                            ((javafx.animation.Timeline)fxobject).set$repeatCount(((Number)value).floatValue()); 
                            break;
                        case 5: 
                            ((javafx.animation.Timeline)fxobject).set$autoReverse(((Boolean)value).booleanValue()); 
                            break;
                        case 6: 
                            // The sequence property is written through Sequences.set using the
                            // field offset rather than a typed setter, and the value must be a
                            // Sequence.
                            Sequences.set(fxobject, javafx.animation.Timeline.VOFF$keyFrames, (Sequence)value);
                            break;
                        case 7: 
                            ((javafx.animation.Timeline)fxobject).set$framerate(((Number)value).floatValue()); 
                            break;
                            
                        default: throw new RuntimeException();
                            
                    }
                }
                
            };
            
            // The INDEFINITE entry passes -1024 where the others pass a VOFF$ offset, and 3 where
            // the others pass 0. Only keyFrames passes true in the boolean slot, matching its
            // Sequence-based accessor case.
            DECLARED_PROPERTIES = new FXProperty[] {
                
                new FXProperty("INDEFINITE", (indefiniteClass!=null)?indefiniteClass:(indefiniteClass=Class.forName("java.lang.Integer")),-1024, false, Profile.common, 3, ACCESSOR, 0),
                new FXProperty("rate", (rateClass!=null)?rateClass:(rateClass=Class.forName("java.lang.Float")),javafx.animation.Timeline.VOFF$rate, false, Profile.common, 0, ACCESSOR, 1),
                new FXProperty("time", (timeClass!=null)?timeClass:(timeClass=Class.forName("javafx.lang.Duration")),javafx.animation.Timeline.VOFF$time, false, Profile.common, 0, ACCESSOR, 2),
                new FXProperty("interpolate", (interpolateClass!=null)?interpolateClass:(interpolateClass=Class.forName("java.lang.Boolean")),javafx.animation.Timeline.VOFF$interpolate, false, Profile.common, 0, ACCESSOR, 3),
                new FXProperty("repeatCount", (repeatCountClass!=null)?repeatCountClass:(repeatCountClass=Class.forName("java.lang.Float")),javafx.animation.Timeline.VOFF$repeatCount, false, Profile.common, 0, ACCESSOR, 4),
                new FXProperty("autoReverse", (autoReverseClass!=null)?autoReverseClass:(autoReverseClass=Class.forName("java.lang.Boolean")),javafx.animation.Timeline.VOFF$autoReverse, false, Profile.common, 0, ACCESSOR, 5),
                new FXProperty("keyFrames", (keyFrameClass!=null)?keyFrameClass:(keyFrameClass=Class.forName("javafx.animation.KeyFrame")),javafx.animation.Timeline.VOFF$keyFrames, true, Profile.common, 0, ACCESSOR, 6),
                new FXProperty("framerate", (framerateClass!=null)?framerateClass:(framerateClass=Class.forName("java.lang.Float")),javafx.animation.Timeline.VOFF$framerate, false, Profile.common, 0, ACCESSOR, 7),
                
            };
            
            ALL_PROPERTIES = new FXProperty[][] {
                
                DECLARED_PROPERTIES,
                
            };
            
            DECLARED_FUNCTIONS = new FXFunction[] {
                
            };
            
            ALL_FUNCTIONS = new FXFunction[][] {
                
                DECLARED_FUNCTIONS,
                
            };
            
            SUPPER_CLASSES = new Class[] {
                
            };
        }catch(Throwable t){
            // Writing throw in front of rethrow shows the compiler that this path ends, so the
            // final static fields still count as definitely assigned.
            throw rethrow(t);
        }
    }
    
    public TimelineReflector() throws ClassNotFoundException {
        // The class lookup is cached in a static field, so later instances skip Class.forName.
        super(timelineClass!=null?timelineClass : (timelineClass=Class.forName("javafx.animation.Timeline")), SUPPER_CLASSES, Profile.common);
    }
    
    protected FXObject construct() {
        // Each call returns a new, separate instance built with the boolean-argument constructor.
        return new javafx.animation.Timeline(true);
    }
    
    public FXProperty[][] getProperties() {
        // Returns the shared static array itself, so a caller that edits it changes the result for
        // every reflector instance.
        return ALL_PROPERTIES;
    }
    
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
    
    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and does no check at run time, so a checked exception such as
        // ClassNotFoundException escapes unchanged. No value is ever returned; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
    
}
