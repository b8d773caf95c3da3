/*
 * Reflects RotateTransition's five declared properties (duration, axis, fromAngle, toAngle,
 * byAngle) for a class loader, using static tables filled once during class initialization. One
 * anonymous accessor routes reads and writes by property index, boxing the three float angles as
 * Float on read and converting any Number to float on write. Own properties and functions come
 * first in the chains, followed by those of TransitionReflector and TimelineReflector, matching
 * the Transition-then-Timeline order of SUPPER_CLASSES. Each Class object is looked up by name
 * once and cached in a static field. A failure during initialization propagates out of the static
 * block unwrapped.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.animation.transition;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.animation.TimelineReflector;

import javafx.lang.Duration;

public class RotateTransitionReflector extends FXClassReflector {

    protected final static FXClassReflector.Accessor ACCESSOR;
    public final static FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
    protected final static FXClassReflector.FXProperty[][] ALL_PROPERTIES;
    public final static FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    protected final static FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
    protected final static java.lang.Class[] SUPPER_CLASSES;
    /*
    * Cached output classes
    */
    static java.lang.Class rotateTransitionClass;
    static java.lang.Class durationClass;
    static java.lang.Class point3DClass;
    /**
     * The three angle fields all end up holding java.lang.Float, each cached separately by its own
     * getter.
     */
    static java.lang.Class fromAngleClass;
    static java.lang.Class toAngleClass;
    static java.lang.Class byAngleClass;
    static java.lang.Class transitionClass;
    static java.lang.Class timelineClass;
    
    static {
        try {
            // Invoked ahead of reading the VOFF$ offsets used in the property table.
            javafx.animation.transition.RotateTransition.VCNT$();
            ACCESSOR = new FXClassReflector.Accessor() {
                public java.lang.Object getValue(FXObject obj, int varIndex) {
                    switch(varIndex) {
                        case 0: return (javafx.lang.Duration)((javafx.animation.transition.RotateTransition)obj).get$duration();
                        // Indexes: 0 duration, 1 axis, 2 fromAngle, 3 toAngle, 4 byAngle; these
                        // must match the last FXProperty argument for each property.
                        case 1: return (javafx.geometry.Point3D)((javafx.animation.transition.RotateTransition)obj).get$axis();
                        // The angle getters return primitive float, so the value is boxed to a new
                        // Float to fit the Object return type.
                        case 2: return new java.lang.Float(((javafx.animation.transition.RotateTransition)obj).get$fromAngle());
                        case 3: return new java.lang.Float(((javafx.animation.transition.RotateTransition)obj).get$toAngle());
                        case 4: return new java.lang.Float(((javafx.animation.transition.RotateTransition)obj).get$byAngle());
                    }
                    // Any index outside 0 to 4 ends here.
                    throw new RuntimeException();
                }
                public void setValue(FXObject obj, java.lang.Object value, int varIndex) {
                    switch(varIndex) {
                        case 0: ((javafx.animation.transition.RotateTransition)obj).set$duration(((Duration)value)); break;
                        // Axis is set from a Point3D cast; any other type throws
                        // ClassCastException.
                        case 1: ((javafx.animation.transition.RotateTransition)obj).set$axis(((javafx.geometry.Point3D)value)); break;
                        // Accepts any Number, so an Integer 90 becomes 90.0f and a Double 45.5
                        // becomes 45.5f; a null value throws NullPointerException on floatValue,
                        // unlike the object-typed duration and axis.
                        case 2: ((javafx.animation.transition.RotateTransition)obj).set$fromAngle(((Number)value).floatValue()); break;
                        case 3: ((javafx.animation.transition.RotateTransition)obj).set$toAngle(((Number)value).floatValue()); break;
                        case 4: ((javafx.animation.transition.RotateTransition)obj).set$byAngle(((Number)value).floatValue()); break;
                        default: throw new RuntimeException();
                    }
                }
            };
            // The angle properties are declared with the Float class, matching the boxed values
            // getValue returns for indexes 2 to 4.
            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[]{
                new FXClassReflector.FXProperty("duration", RotateTransitionReflector.getDurationClass(), 
                    javafx.animation.transition.RotateTransition.VOFF$duration, false, Profile.common, 0, ACCESSOR, 0),
                new FXClassReflector.FXProperty("axis", RotateTransitionReflector.getPoint3DClass(), 
                    javafx.animation.transition.RotateTransition.VOFF$axis, false, Profile.common, 0, ACCESSOR, 1),
                new FXClassReflector.FXProperty("fromAngle", RotateTransitionReflector.getFromAngleClass(), 
                    javafx.animation.transition.RotateTransition.VOFF$fromAngle, false, Profile.common, 0, ACCESSOR, 2),
                new FXClassReflector.FXProperty("toAngle", RotateTransitionReflector.getToAngleClass(), 
                    javafx.animation.transition.RotateTransition.VOFF$toAngle, false, Profile.common, 0, ACCESSOR, 3),
                new FXClassReflector.FXProperty("byAngle", RotateTransitionReflector.getByAngleClass(), 
                    javafx.animation.transition.RotateTransition.VOFF$byAngle, false, Profile.common, 0, ACCESSOR, 4)
            };
            // Chain order is this class, then Transition, then Timeline; code walking these rows
            // sees a name declared here before any inherited one.
            ALL_PROPERTIES = new FXClassReflector.FXProperty[][]{
                    DECLARED_PROPERTIES,
                    TransitionReflector.DECLARED_PROPERTIES, TimelineReflector.DECLARED_PROPERTIES
            };
            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[]{
            };
            // Only inherited function arrays carry entries, since DECLARED_FUNCTIONS is empty.
            ALL_FUNCTIONS = new FXClassReflector.FXFunction[][]{
                    DECLARED_FUNCTIONS,
                    TransitionReflector.DECLARED_FUNCTIONS, TimelineReflector.DECLARED_FUNCTIONS
            };
            // Filled last, so a lookup failure for Transition or Timeline still aborts
            // initialization after the other tables are set.
            SUPPER_CLASSES = new java.lang.Class[]{RotateTransitionReflector.getTransitionClass(), RotateTransitionReflector.getTimelineClass()
            };
        } catch (Throwable undeclared$) {
            // Used with throw so the final fields count as definitely assigned; the caught
            // Throwable is rethrown as is.
            throw rethrow$(undeclared$);
        }
    }

    public RotateTransitionReflector() throws ClassNotFoundException {
        // The RotateTransition class itself is first loaded here, not in the static block.
        super(RotateTransitionReflector.getRotateTransitionClass(), SUPPER_CLASSES, Profile.common);
    }
    
    /*
    * Outputclass type reflection info
    */
    private static java.lang.Class getRotateTransitionClass() throws ClassNotFoundException {
        return (rotateTransitionClass != null)? rotateTransitionClass : (rotateTransitionClass = Class.forName("javafx.animation.transition.RotateTransition"));
    }
    private static java.lang.Class getDurationClass() throws ClassNotFoundException {
        return (durationClass != null)? durationClass : (durationClass = Class.forName("javafx.lang.Duration"));
    }
    private static java.lang.Class getPoint3DClass() throws ClassNotFoundException {
        return (point3DClass != null)? point3DClass : (point3DClass = Class.forName("javafx.geometry.Point3D"));
    }
    private static java.lang.Class getFromAngleClass() throws ClassNotFoundException {
        // Although named for the angle, this resolves the wrapper class Float, the same class as
        // the other two angle getters.
        return (fromAngleClass != null)? fromAngleClass : (fromAngleClass = Class.forName("java.lang.Float"));
    }
    private static java.lang.Class getToAngleClass() throws ClassNotFoundException {
        return (toAngleClass != null)? toAngleClass : (toAngleClass = Class.forName("java.lang.Float"));
    }
    private static java.lang.Class getByAngleClass() throws ClassNotFoundException {
        return (byAngleClass != null)? byAngleClass : (byAngleClass = Class.forName("java.lang.Float"));
    }
    private static java.lang.Class getTransitionClass() throws ClassNotFoundException {
        return (transitionClass != null)? transitionClass : (transitionClass = Class.forName("javafx.animation.transition.Transition"));
    }
    private static java.lang.Class getTimelineClass() throws ClassNotFoundException {
        return (timelineClass != null)? timelineClass : (timelineClass = Class.forName("javafx.animation.Timeline"));
    }

    @Override
    protected FXObject construct() {
        // Builds a new RotateTransition on each call, passing true to its constructor.
        return new javafx.animation.transition.RotateTransition(true);
    }

    public FXClassReflector.FXProperty[][] getProperties() {
        // Returns the shared static array, not a copy.
        return ALL_PROPERTIES;
    }

    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the Throwable is thrown with its own type.
        throw (T) thrown;
    }
}
