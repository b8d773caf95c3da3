/*
 * Describes the Behavior class to the FXD loader as an FXClassReflector that exposes no
 * properties, no functions and no superclasses. The static block builds the tables once, and the
 * constructor and getters then hand them out. construct() gives the loader new Behavior objects.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

import javafx.scene.control.Behavior;

public class BehaviorReflector
       extends FXClassReflector 
{
    static Class selfClass;
    protected static final Class [] SUPPER_CLASSES;

    protected static final Accessor ACCESSOR;
    public static final FXProperty[] DECLARED_PROPERTIES;

    protected static final FXProperty[][] ALL_PROPERTIES;

    //-------------------------------------------------------------
    public static final FXFunction[] DECLARED_FUNCTIONS;

    protected static final FXFunction[][] ALL_FUNCTIONS;

    static
    {
        // Calling a static method of Behavior initializes that class before any of the reflector's
        // tables are built.
        Behavior.VCNT$();

        // No properties are declared, so every index is out of range and both methods throw
        // RuntimeException on any call.
        ACCESSOR = new Accessor() {
            @Override
            public Object getValue(FXObject loc, int index) {
                switch(index) {
                    default: throw new RuntimeException();
                }
            }

            @Override
            public void setValue(FXObject loc, Object value, int index) {
                switch (index) {
                    default: throw new RuntimeException();
                }
            }
        };

        DECLARED_PROPERTIES =
            new FXProperty[] {};

        // There is a single row, this class's own empty list, because no superclass lists follow
        // it.
        ALL_PROPERTIES = new FXProperty[][] {
            DECLARED_PROPERTIES };

        DECLARED_FUNCTIONS =
            new FXFunction[] {};

        ALL_FUNCTIONS = new FXFunction[][] {
            DECLARED_FUNCTIONS };

        SUPPER_CLASSES = new Class[] {
            };
    }

    /** Creates a new instance of BehaviorReflector */
    public BehaviorReflector() throws java.lang.ClassNotFoundException {
        // loadSelfClass() runs before the superclass constructor, so a missing Behavior class
        // makes construction fail with ClassNotFoundException.
        super(loadSelfClass(), SUPPER_CLASSES, Profile.common);
    }
    

    /** Load the reflected class. Cache it in the static selfClass */
    private static Class loadSelfClass() throws java.lang.ClassNotFoundException {
        Class cl; // Assign to local var then cache
        // The cache is read once into cl; only a call that finds it empty loads the class by name,
        // and later calls reuse the stored Class.
        if ((cl = selfClass) == null) {
            selfClass = cl = Class.forName("javafx.scene.control.Behavior");
        }
        return cl;
    }

    //-------------------------------------------------------------
    /** Create instances of the reflected class */
    protected FXObject construct() {
        // Passes true to Behavior's constructor so the loader gets a fresh instance.
        return new Behavior(true);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    //-------------------------------------------------------------
    /** Functions of the reflected class and its superclasses */
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

}
