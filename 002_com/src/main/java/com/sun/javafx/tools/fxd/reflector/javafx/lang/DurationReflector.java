/*
 * Gives the FXD loader reflection data for the Duration class, with empty tables: no properties,
 * no functions and no superclasses. Its accessor therefore rejects every index, while the
 * reflector can still resolve the class and create instances through construct().
 */
package com.sun.javafx.tools.fxd.reflector.javafx.lang;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.lang.Duration;

/**
 * Reflection data for {@link Duration}.
 */
 public class DurationReflector extends FXClassReflector {

    protected static final Accessor ACCESSOR;
    public static final FXProperty[] DECLARED_PROPERTIES;
    protected static final FXProperty[][] ALL_PROPERTIES;

    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;

    protected static final Class[] SUPPER_CLASSES = new Class[]{
        
    };

    static {
        Duration.VCNT$();
        ACCESSOR = new Accessor() {

            // The switch has no cases, so every call throws RuntimeException whatever the index.
            public Object getValue(FXObject obj, int varIndex) {
                switch (varIndex) {
                }
                throw new RuntimeException();
            }

            // Only the default branch exists, so any write throws RuntimeException.
            public void setValue(FXObject obj, Object value, int varIndex) {
                switch (varIndex) {
                    default:
                        throw new RuntimeException();
                }
            }
        };
        
        DECLARED_PROPERTIES = new FXProperty[]{
            
        };
        // Both nested tables hold a single empty array, so getProperties() and getFunctions() each
        // return one table with nothing in it.
        ALL_PROPERTIES = new FXProperty[][]{
            DECLARED_PROPERTIES,
        };
        
        DECLARED_FUNCTIONS = new FXFunction[]{
            
        };
        ALL_FUNCTIONS = new FXFunction[][] {
            DECLARED_FUNCTIONS
        };
    }

    public DurationReflector() throws java.lang.ClassNotFoundException {
        super(loadDurationClass(), SUPPER_CLASSES, Profile.common);
    }

    protected FXObject construct() {
        return new javafx.lang.Duration(true);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    static Class durationClass;
    /**
     * Looks up javafx.lang.Duration once and reuses the cached Class after that; a
     * ClassNotFoundException reaches the constructor's caller.
     */
    private static Class loadDurationClass() throws java.lang.ClassNotFoundException {
        return (durationClass != null)
            ? durationClass 
            : (durationClass = Class.forName("javafx.lang.Duration"));
    }

}
