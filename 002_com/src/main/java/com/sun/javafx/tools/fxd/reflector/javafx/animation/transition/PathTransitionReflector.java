/*
 * Describes the PathTransition class to a class-reflection loader through static tables built once
 * when this class initializes. It lists three properties (duration, path, orientation), each bound
 * to a shared accessor by an index that selects the matching getter or setter. The property and
 * function chains put this class's own entries first, then those of TransitionReflector and
 * TimelineReflector, in the same order as SUPPER_CLASSES. Class objects are looked up by name on
 * first use and cached in static fields. Any failure while the tables are built propagates out of
 * class initialization, so the reflector class cannot be used.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.animation.transition;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.animation.TimelineReflector;

import javafx.lang.Duration;

public class PathTransitionReflector extends FXClassReflector {

    /**
     * Shared by all three declared properties; the int index stored in each FXProperty is what
     * picks the case in getValue and setValue.
     */
    protected final static FXClassReflector.Accessor ACCESSOR;
    /**
     * Public so that other reflectors can splice these entries into their own chains, as this
     * class does with TransitionReflector's and TimelineReflector's arrays.
     */
    public final static FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
    protected final static FXClassReflector.FXProperty[][] ALL_PROPERTIES;
    public final static FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    protected final static FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
    /**
     * Transition first, then Timeline, matching the order in which their property and function
     * arrays follow this class's arrays.
     */
    protected final static java.lang.Class[] SUPPER_CLASSES;
    /*
    * Cached output classes
    */
    static java.lang.Class pathTransitionClass;
    static java.lang.Class durationClass;
    static java.lang.Class animationPathClass;
    static java.lang.Class orientationTypeClass;
    static java.lang.Class transitionClass;
    static java.lang.Class timelineClass;
    
    static {
        try {
            // Called before anything reads the VOFF$ constants that the property table passes to
            // each FXProperty.
            javafx.animation.transition.PathTransition.VCNT$();
            ACCESSOR = new FXClassReflector.Accessor() {
                public java.lang.Object getValue(FXObject obj, int varIndex) {
                    switch(varIndex) {
                        // Index 0 is duration, 1 is path, 2 is orientation, the same numbers given
                        // as the last FXProperty argument below.
                        case 0: return (javafx.lang.Duration)((javafx.animation.transition.PathTransition)obj).get$duration();
                        case 1: return (javafx.animation.transition.AnimationPath)((javafx.animation.transition.PathTransition)obj).get$path();
                        case 2: return (javafx.animation.transition.OrientationType)((javafx.animation.transition.PathTransition)obj).get$orientation();
                    }
                    // Reached for any index outside 0 to 2, so a property bound with a wrong index
                    // fails at access time rather than returning null.
                    throw new RuntimeException();
                }
                public void setValue(FXObject obj, java.lang.Object value, int varIndex) {
                    switch(varIndex) {
                        // The value is cast to the property's type; a value of any other type
                        // throws ClassCastException, while null passes the cast and is handed to
                        // the setter.
                        case 0: ((javafx.animation.transition.PathTransition)obj).set$duration(((Duration)value)); break;
                        case 1: ((javafx.animation.transition.PathTransition)obj).set$path(((javafx.animation.transition.AnimationPath)value)); break;
                        case 2: ((javafx.animation.transition.PathTransition)obj).set$orientation(((javafx.animation.transition.OrientationType)value)); break;
                        default: throw new RuntimeException();
                    }
                }
            };
            // Each entry's last argument must equal the accessor case for the same property;
            // changing the order here without changing the switch would make the getter and setter
            // read the wrong property.
            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[]{
                new FXClassReflector.FXProperty("duration", PathTransitionReflector.getDurationClass(), 
                    javafx.animation.transition.PathTransition.VOFF$duration, false, Profile.common, 0, ACCESSOR, 0),
                new FXClassReflector.FXProperty("path", PathTransitionReflector.getAnimationPathClass(), 
                    javafx.animation.transition.PathTransition.VOFF$path, false, Profile.common, 0, ACCESSOR, 1),
                new FXClassReflector.FXProperty("orientation", PathTransitionReflector.getOrientationTypeClass(), 
                    javafx.animation.transition.PathTransition.VOFF$orientation, false, Profile.common, 0, ACCESSOR, 2)
            };
            ALL_PROPERTIES = new FXClassReflector.FXProperty[][]{
                    DECLARED_PROPERTIES,
                    TransitionReflector.DECLARED_PROPERTIES, TimelineReflector.DECLARED_PROPERTIES
            };
            // PathTransition declares no functions of its own, so the function chain only carries
            // the inherited arrays.
            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[]{
            };
            ALL_FUNCTIONS = new FXClassReflector.FXFunction[][]{
                    DECLARED_FUNCTIONS,
                    TransitionReflector.DECLARED_FUNCTIONS, TimelineReflector.DECLARED_FUNCTIONS
            };
            SUPPER_CLASSES = new java.lang.Class[]{PathTransitionReflector.getTransitionClass(), PathTransitionReflector.getTimelineClass()
            };
        } catch (Throwable undeclared$) {
            // Needed as a throw so the compiler sees this path end abruptly and accepts the final
            // fields as definitely assigned; the original Throwable leaves unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    public PathTransitionReflector() throws ClassNotFoundException {
        // Resolves the PathTransition class here, since the static block never loads it; a missing
        // class surfaces as ClassNotFoundException from this constructor.
        super(PathTransitionReflector.getPathTransitionClass(), SUPPER_CLASSES, Profile.common);
    }
    
    /*
    * Outputclass type reflection info
    */
    private static java.lang.Class getPathTransitionClass() throws ClassNotFoundException {
        // The first call loads the class by name and stores it; later calls return the stored
        // Class without another lookup.
        return (pathTransitionClass != null)? pathTransitionClass : (pathTransitionClass = Class.forName("javafx.animation.transition.PathTransition"));
    }
    private static java.lang.Class getDurationClass() throws ClassNotFoundException {
        return (durationClass != null)? durationClass : (durationClass = Class.forName("javafx.lang.Duration"));
    }
    private static java.lang.Class getAnimationPathClass() throws ClassNotFoundException {
        return (animationPathClass != null)? animationPathClass : (animationPathClass = Class.forName("javafx.animation.transition.AnimationPath"));
    }
    private static java.lang.Class getOrientationTypeClass() throws ClassNotFoundException {
        return (orientationTypeClass != null)? orientationTypeClass : (orientationTypeClass = Class.forName("javafx.animation.transition.OrientationType"));
    }
    private static java.lang.Class getTransitionClass() throws ClassNotFoundException {
        return (transitionClass != null)? transitionClass : (transitionClass = Class.forName("javafx.animation.transition.Transition"));
    }
    private static java.lang.Class getTimelineClass() throws ClassNotFoundException {
        return (timelineClass != null)? timelineClass : (timelineClass = Class.forName("javafx.animation.Timeline"));
    }

    @Override
    protected FXObject construct() {
        return new javafx.animation.transition.PathTransition(true);
    }

    public FXClassReflector.FXProperty[][] getProperties() {
        // Returns the static array itself, so every caller sees the same arrays, and a change made
        // through one caller is seen by all.
        return ALL_PROPERTIES;
    }

    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any Throwable, checked or not, is thrown as is; the
        // method never actually returns.
        throw (T) thrown;
    }
}
