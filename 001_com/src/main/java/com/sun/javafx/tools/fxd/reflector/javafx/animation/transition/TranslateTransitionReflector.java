/*
 * Gives the loader typed access to TranslateTransition. A static block builds one shared Accessor
 * that maps integer ids to the typed getters and setters, builds property descriptors that point
 * at it, and builds tables that chain in the Transition and Timeline reflectors. Every instance
 * returns these same shared arrays.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.animation.transition;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.animation.TimelineReflector;

import javafx.animation.Timeline;
import javafx.animation.transition.Transition;
import javafx.animation.transition.TranslateTransition;
import javafx.lang.Duration;

public class TranslateTransitionReflector extends FXClassReflector {
    protected static Accessor ACCESSOR;
    public static FXProperty[] DECLARED_PROPERTIES;
    protected static FXProperty[][] ALL_PROPERTIES;
    public static FXFunction[] DECLARED_FUNCTIONS;
    protected static FXFunction[][] ALL_FUNCTIONS;
    protected static Class[] SUPPER_CLASSES;

    static {
        // This runs before any VOFF$ value is read below, so whatever it sets up on
        // TranslateTransition is in place when those offsets are copied into the descriptors.
        TranslateTransition.VCNT$();
        // Ids follow DECLARED_PROPERTIES: 0 duration, then fromX, fromY, toX, toY, byX and byY.
        ACCESSOR = new Accessor() {
            public Object getValue(FXObject obj, int id) {
                // An object of any other type fails here with ClassCastException. Numeric
                // properties come back boxed as Float, which matches the Float.class types
                // declared in the descriptors.
                final TranslateTransition t = (TranslateTransition) obj;
                switch (id) {
                    case 0: return t.get$duration();
                    case 1: return Float.valueOf(t.get$fromX());
                    case 2: return Float.valueOf(t.get$fromY());
                    case 3: return Float.valueOf(t.get$toX());
                    case 4: return Float.valueOf(t.get$toY());
                    case 5: return Float.valueOf(t.get$byX());
                    case 6: return Float.valueOf(t.get$byY());
                    // An id outside 0 to 6, such as 7, means a descriptor and this switch
                    // disagree, so the call fails.
                    default: throw new RuntimeException();
                }
            }

            public void setValue(FXObject obj, Object value, int id) {
                final TranslateTransition t = (TranslateTransition) obj;
                // Numbers are narrowed through floatValue, so Integer 3 becomes 3.0f and Double
                // 0.1 is rounded to the nearest float. A null value fails with
                // NullPointerException for ids 1 to 6.
                switch (id) {
                    case 0: t.set$duration((Duration) value); break;
                    case 1: t.set$fromX(((Number) value).floatValue()); break;
                    case 2: t.set$fromY(((Number) value).floatValue()); break;
                    case 3: t.set$toX(((Number) value).floatValue()); break;
                    case 4: t.set$toY(((Number) value).floatValue()); break;
                    case 5: t.set$byX(((Number) value).floatValue()); break;
                    case 6: t.set$byY(((Number) value).floatValue()); break;
                    default: throw new RuntimeException();
                }
            }
        };
        // The last argument of each descriptor is the id that ACCESSOR switches on, so adding a
        // property needs a new case in both switches.
        DECLARED_PROPERTIES = new FXProperty[] {
            new FXProperty("duration", Duration.class, TranslateTransition.VOFF$duration, false, Profile.common, 0, ACCESSOR, 0),
            new FXProperty("fromX", Float.class, TranslateTransition.VOFF$fromX, false, Profile.common, 0, ACCESSOR, 1),
            new FXProperty("fromY", Float.class, TranslateTransition.VOFF$fromY, false, Profile.common, 0, ACCESSOR, 2),
            new FXProperty("toX", Float.class, TranslateTransition.VOFF$toX, false, Profile.common, 0, ACCESSOR, 3),
            new FXProperty("toY", Float.class, TranslateTransition.VOFF$toY, false, Profile.common, 0, ACCESSOR, 4),
            new FXProperty("byX", Float.class, TranslateTransition.VOFF$byX, false, Profile.common, 0, ACCESSOR, 5),
            new FXProperty("byY", Float.class, TranslateTransition.VOFF$byY, false, Profile.common, 0, ACCESSOR, 6)
        };
        // Rows run from this class outward, in the same order as SUPPER_CLASSES. The other
        // reflectors' arrays are captured as they stand at this moment, so a later reassignment of
        // those fields is not seen here.
        ALL_PROPERTIES = new FXProperty[][] {
            DECLARED_PROPERTIES, TransitionReflector.DECLARED_PROPERTIES, TimelineReflector.DECLARED_PROPERTIES};
        // This is an empty array rather than null, so the first row of ALL_FUNCTIONS has length
        // zero.
        DECLARED_FUNCTIONS = new FXFunction[] {};
        ALL_FUNCTIONS = new FXFunction[][] {
            DECLARED_FUNCTIONS, TransitionReflector.DECLARED_FUNCTIONS, TimelineReflector.DECLARED_FUNCTIONS};
        SUPPER_CLASSES = new Class[] {Transition.class, Timeline.class};
    }
    
    public TranslateTransitionReflector() {
        super(TranslateTransition.class, SUPPER_CLASSES, Profile.common);
    }

    @Override // FXClassReflector -----------------------------------------------
    protected FXObject construct() {
        return new TranslateTransition(true);
    }
    
    /**
     * This returns the shared static array itself, so a caller that writes into it changes the
     * result for every instance.
     */
    @Override // FXClassReflector -----------------------------------------------
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    
    @Override // FXClassReflector -----------------------------------------------
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

}
