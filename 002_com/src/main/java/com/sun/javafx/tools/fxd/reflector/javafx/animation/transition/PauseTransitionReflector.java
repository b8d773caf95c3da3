/*
 * Exposes the single duration property of PauseTransition, plus the properties and functions
 * inherited through Transition and Timeline, as reflection tables built in the static initializer.
 * A one-case accessor reads and writes duration by index 0. The class chain lists Transition
 * before Timeline, and both property and function chains follow that order after this class's own
 * entries. Class objects are resolved lazily by name and cached. Instances are created through
 * construct.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.animation.transition;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.animation.TimelineReflector;

import javafx.lang.Duration;

public class PauseTransitionReflector extends FXClassReflector {

    /**
     * Handles only index 0; every other index throws RuntimeException from either method.
     */
    protected final static FXClassReflector.Accessor ACCESSOR;
    public final static FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
    protected final static FXClassReflector.FXProperty[][] ALL_PROPERTIES;
    public final static FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    protected final static FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
    protected final static java.lang.Class[] SUPPER_CLASSES;
    /*
    * Cached output classes
    */
    static java.lang.Class pauseTransitionClass;
    static java.lang.Class durationClass;
    static java.lang.Class transitionClass;
    static java.lang.Class timelineClass;
    
    static {
        try {
            // Runs before the property table reads PauseTransition.VOFF$duration.
            javafx.animation.transition.PauseTransition.VCNT$();
            ACCESSOR = new FXClassReflector.Accessor() {
                public java.lang.Object getValue(FXObject obj, int varIndex) {
                    switch(varIndex) {
                        // Only the duration getter exists, so any index but 0 leaves the switch
                        // and reaches the throw below.
                        case 0: return (javafx.lang.Duration)((javafx.animation.transition.PauseTransition)obj).get$duration();
                    }
                    throw new RuntimeException();
                }
                public void setValue(FXObject obj, java.lang.Object value, int varIndex) {
                    switch(varIndex) {
                        // A non-Duration value fails the cast with ClassCastException; a null
                        // value passes through to set$duration.
                        case 0: ((javafx.animation.transition.PauseTransition)obj).set$duration(((Duration)value)); break;
                        default: throw new RuntimeException();
                    }
                }
            };
            // The trailing 0 ties this entry to case 0 of ACCESSOR.
            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[]{
                new FXClassReflector.FXProperty("duration", PauseTransitionReflector.getDurationClass(), 
                    javafx.animation.transition.PauseTransition.VOFF$duration, false, Profile.common, 0, ACCESSOR, 0)
            };
            // Own properties first, then Transition's, then Timeline's; the two inherited arrays
            // come from their reflectors' static fields, so those reflectors are initialized when
            // this array is built.
            ALL_PROPERTIES = new FXClassReflector.FXProperty[][]{
                    DECLARED_PROPERTIES,
                    TransitionReflector.DECLARED_PROPERTIES, TimelineReflector.DECLARED_PROPERTIES
            };
            // No declared functions, leaving an empty first row in ALL_FUNCTIONS.
            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[]{
            };
            ALL_FUNCTIONS = new FXClassReflector.FXFunction[][]{
                    DECLARED_FUNCTIONS,
                    TransitionReflector.DECLARED_FUNCTIONS, TimelineReflector.DECLARED_FUNCTIONS
            };
            SUPPER_CLASSES = new java.lang.Class[]{PauseTransitionReflector.getTransitionClass(), PauseTransitionReflector.getTimelineClass()
            };
        } catch (Throwable undeclared$) {
            // Rethrows without wrapping, so a ClassNotFoundException from a getter below leaves
            // the static block unchanged.
            throw rethrow$(undeclared$);
        }
    }

    public PauseTransitionReflector() throws ClassNotFoundException {
        // Loads PauseTransition here on first construction; SUPPER_CLASSES is already filled by
        // the static block.
        super(PauseTransitionReflector.getPauseTransitionClass(), SUPPER_CLASSES, Profile.common);
    }
    
    /*
    * Outputclass type reflection info
    */
    private static java.lang.Class getPauseTransitionClass() throws ClassNotFoundException {
        // A null field means not yet loaded; once set it is returned on every later call.
        return (pauseTransitionClass != null)? pauseTransitionClass : (pauseTransitionClass = Class.forName("javafx.animation.transition.PauseTransition"));
    }
    private static java.lang.Class getDurationClass() throws ClassNotFoundException {
        return (durationClass != null)? durationClass : (durationClass = Class.forName("javafx.lang.Duration"));
    }
    private static java.lang.Class getTransitionClass() throws ClassNotFoundException {
        return (transitionClass != null)? transitionClass : (transitionClass = Class.forName("javafx.animation.transition.Transition"));
    }
    private static java.lang.Class getTimelineClass() throws ClassNotFoundException {
        return (timelineClass != null)? timelineClass : (timelineClass = Class.forName("javafx.animation.Timeline"));
    }

    @Override
    protected FXObject construct() {
        // Builds a new PauseTransition each time, passing true to its constructor.
        return new javafx.animation.transition.PauseTransition(true);
    }

    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
