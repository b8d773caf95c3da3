/*
 * Describes Cell to the FXD loader with one declared property, node, typed as Node and read and
 * written through ACCESSOR at index 0. Its property and function tables put Cell's own list first,
 * then the declared lists of Control, Parent and Node, matching the order of SUPPER_CLASSES.
 * Everything is built once in the static block, and the constructor passes the loaded class and
 * superclasses to FXClassReflector. No construct() override appears here.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.Node;
import javafx.scene.control.Cell;

/**
 * Reflector for class javafx.scene.control.Cell
 */
public class CellReflector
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

    static Class nodeClass;
    /**
     * controlClass, parentClass and nodeSuperClass cache the superclass lookups. nodeSuperClass
     * holds the same Node class as nodeClass, but under a separate field.
     */
    static Class controlClass;
    static Class parentClass;
    static Class nodeSuperClass;

    static
    {
        // Class.forName failures are checked exceptions, so the whole block funnels any throwable
        // through rethrow.
        try {
        Cell.VCNT$();

        ACCESSOR = new Accessor() {
            @Override
            public Object getValue(FXObject loc, int index) {
                switch(index) {
                    // Index 0 is the only valid one, and it must match the last argument of the
                    // node FXProperty below.
                    case 0: return ((Cell)loc).get$node();
                    default: throw new RuntimeException();
                }
            }

            @Override
            public void setValue(FXObject loc, Object value, int index) {
                switch (index) {
                    // Here return does what break does in the other reflectors, ending the call
                    // after one setter call. A non-Node value fails the cast with
                    // ClassCastException.
                    case 0: ((Cell)loc).set$node( (Node) value);
                        return;
                    default: throw new RuntimeException();
                }
            }
        };

        DECLARED_PROPERTIES =
            new FXProperty[] {
                new FXProperty("node", nodeClass != null ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node")), 
                    Cell.VOFF$node, false, Profile.common, 0, ACCESSOR, 0),};

        // Row 0 is Cell's list, and rows 1 to 3 pair with SUPPER_CLASSES entries 0 to 2.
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

        // Control comes first as the nearest superclass, then Parent, then Node.
        SUPPER_CLASSES = new Class[] {
            controlClass != null ? controlClass : (controlClass = Class.forName("javafx.scene.control.Control")),
            parentClass != null ? parentClass : (parentClass = Class.forName("javafx.scene.Parent")),
            nodeSuperClass != null ? nodeSuperClass : (nodeSuperClass = Class.forName("javafx.scene.Node"))};
        } catch (Throwable t) {
            // Throwing the result lets the compiler see the catch ending abruptly, keeping the
            // final fields definitely assigned.
            throw rethrow(t);
        }
    }

    /** Creates a new instance of CellReflector */
    public CellReflector() throws java.lang.ClassNotFoundException {
        // If Cell cannot be found, construction fails with ClassNotFoundException before
        // FXClassReflector is entered.
        super(loadSelfClass(), SUPPER_CLASSES, Profile.common);
    }

    /** Load the reflected class. Cache it in the static selfClass */
    private static Class loadSelfClass() throws java.lang.ClassNotFoundException {
        Class cl; // Assign to local var then cache
        // Only a call that finds the cache empty loads Cell by name; later calls reuse the stored
        // Class.
        if ((cl = selfClass) == null) {
            selfClass = cl = Class.forName("javafx.scene.control.Cell");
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
        // The cast to T is erased, so the throwable leaves unchanged even when it is checked.
        throw (T) t;
    }

}
