/*
 * Describes ButtonBase to the FXD loader; it declares no properties or functions of its own. It
 * reports Control, Parent and Node as superclasses and chains their declared tables behind its own
 * empty ones. All tables and the superclass Class objects are built once in the static block. The
 * constructor then passes the loaded class and SUPPER_CLASSES to FXClassReflector. No construct()
 * override appears here, so instance creation is left to the superclass.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.control.ButtonBase;

/**
 * Reflector for class javafx.scene.control.ButtonBase
 */
public class ButtonBaseReflector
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

    /**
     * These fields cache the Class.forName results used while building SUPPER_CLASSES.
     */
    static Class controlClass;
    static Class parentClass;
    static Class nodeClass;

    static
    {
        // Class.forName throws the checked ClassNotFoundException, which a static initializer
        // cannot declare. The catch therefore routes any failure through rethrow. A failure that
        // is not an Error then reaches callers as ExceptionInInitializerError.
        try {
        ButtonBase.VCNT$();

        ACCESSOR = new Accessor() {
            @Override
            public Object getValue(FXObject loc, int index) {
                switch(index) {
                    // ButtonBase declares no properties, so every index throws.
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

        // Row 0 is this class's own list, and rows 1 to 3 follow the SUPPER_CLASSES order Control,
        // Parent, Node. Reading the other reflectors' static fields initializes those classes
        // first.
        ALL_PROPERTIES = new FXProperty[][] {
            DECLARED_PROPERTIES,
            ControlReflector.DECLARED_PROPERTIES,
            ParentReflector.DECLARED_PROPERTIES,
            NodeReflector.DECLARED_PROPERTIES };

        DECLARED_FUNCTIONS =
            new FXFunction[] {};

        ALL_FUNCTIONS = new FXFunction[][] {
            DECLARED_FUNCTIONS,
            ControlReflector.DECLARED_FUNCTIONS,
            ParentReflector.DECLARED_FUNCTIONS,
            NodeReflector.DECLARED_FUNCTIONS };

        // Each ternary finds its field still null on this single run, so each entry is loaded by
        // name and stored.
        SUPPER_CLASSES = new Class[] {
            controlClass != null ? controlClass : (controlClass = Class.forName("javafx.scene.control.Control")),
            parentClass != null ? parentClass : (parentClass = Class.forName("javafx.scene.Parent")),
            nodeClass != null ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node"))};
        } catch (Throwable t) {
            // Writing this as a throw lets the compiler see the catch ending abruptly, which keeps
            // the final fields definitely assigned.
            throw rethrow(t);
        }
    }

    /** Creates a new instance of ButtonBaseReflector */
    public ButtonBaseReflector() throws java.lang.ClassNotFoundException {
        super(loadSelfClass(), SUPPER_CLASSES, Profile.common);
    }

    /** Load the reflected class. Cache it in the static selfClass */
    private static Class loadSelfClass() throws java.lang.ClassNotFoundException {
        Class cl; // Assign to local var then cache
        if ((cl = selfClass) == null) {
            selfClass = cl = Class.forName("javafx.scene.control.ButtonBase");
        }
        return cl;
    }
 


    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    //-------------------------------------------------------------
    /** Functions of the reflected class and its superclasses */
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    /** Rethrows any throwable unchanged, checked ones included */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable leaves unchanged whether checked or not. The declared return value is
        // never produced.
        throw (T) t;
    }

}
