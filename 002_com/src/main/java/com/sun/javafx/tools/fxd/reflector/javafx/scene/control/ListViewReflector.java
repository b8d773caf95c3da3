/*
 * Exposes ListView's three own properties, items, vertical and pannable, to the FXClassReflector
 * base, each tied by index to a case in the shared ACCESSOR. items is declared as a sequence of
 * Object and is written by offset through Sequences.set instead of a typed setter, while the two
 * flags go through set$ methods. The combined tables put ListView's entries ahead of Control,
 * Parent and Node, the same order as SUPPER_CLASSES.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Control;
import javafx.scene.control.ListView;

public class ListViewReflector extends FXClassReflector {

    static {
        // Executes before ACCESSOR and DECLARED_PROPERTIES read the ListView.VOFF$ fields, because
        // static initializers run in textual order.
        ListView.VCNT$(); // force class initialization
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // FXProperty definitions
    //
    ////////////////////////////////////////////////////////////////////////////

    // optimal property accessor
    protected static final FXClassReflector.Accessor ACCESSOR =
            new FXClassReflector.Accessor() {

                // Indices 0 to 2 match the last argument of each FXProperty below, and the two
                // boolean flags are boxed before they are returned.
                @Override
                public Object getValue(FXObject obj, int varIndex) {
                    switch (varIndex) {
                        // items is returned as get$items yields it, with no copying or wrapping at
                        // this point.
                        case 0:
                            return ((ListView) obj).get$items();
                        case 1: {
                            boolean vertical = ((ListView) obj).get$vertical();
                            return new Boolean(vertical);
                        }
                        case 2: {
                            boolean pannable = ((ListView) obj).get$pannable();
                            return new Boolean(pannable);
                        }
                        // Any index outside 0 to 2 throws.
                        default:
                            throw new RuntimeException();
                    }
                }

                // Index 0 writes the whole sequence through Sequences.set, keyed by
                // ListView.VOFF$items, so the value must be a Sequence or the cast throws
                // ClassCastException.
                @Override
                public void setValue(FXObject obj, Object value, int varIndex) {
                    switch (varIndex) {
                        case 0:
                            Sequences.set(obj, ListView.VOFF$items, (Sequence) value);
                            break;
                        // Cases 1 and 2 cast to Boolean, so a value of any other class throws
                        // ClassCastException.
                        case 1:
                            ((ListView) obj).set$vertical((Boolean) value);
                            break;
                        case 2:
                            ((ListView) obj).set$pannable((Boolean) value);
                            break;
                        default:
                            throw new RuntimeException();
                    }
                }
            };

    /**
     * items is flagged as a sequence with element type Object, so no element class is singled out,
     * while the flags use Boolean.class; switch indices 0, 1 and 2 follow array order.
     */
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES =
            new FXClassReflector.FXProperty[]{
                new FXClassReflector.FXProperty("items",
                        Object.class, ListView.VOFF$items,
                        true /* sequence */,
                        Profile.common,
                        0,
                        ACCESSOR, 0),
                new FXClassReflector.FXProperty("vertical",
                        Boolean.class, ListView.VOFF$vertical,
                        false /* not sequence */,
                        Profile.common,
                        0,
                        ACCESSOR, 1),
                new FXClassReflector.FXProperty("pannable",
                        Boolean.class, ListView.VOFF$pannable,
                        false /* not sequence */,
                        Profile.common,
                        0,
                        ACCESSOR, 2),
            };

    /**
     * Own properties come first, then each ancestor nearest-first.
     */
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES =
            new FXClassReflector.FXProperty[][]{
                DECLARED_PROPERTIES,
                ControlReflector.DECLARED_PROPERTIES,
                ParentReflector.DECLARED_PROPERTIES,
                NodeReflector.DECLARED_PROPERTIES
            };

    ////////////////////////////////////////////////////////////////////////////
    //
    // FXFunction definitions
    //
    ////////////////////////////////////////////////////////////////////////////

    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS =
            new FXClassReflector.FXFunction[]{
            };

    /**
     * ListView declares no functions, so the entries here come only from the three ancestor
     * tables.
     */
    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS =
            new FXClassReflector.FXFunction[][]{
                DECLARED_FUNCTIONS,
                ControlReflector.DECLARED_FUNCTIONS,
                ParentReflector.DECLARED_FUNCTIONS,
                NodeReflector.DECLARED_FUNCTIONS,
            };

    ////////////////////////////////////////////////////////////////////////////
    //
    // Inheritance definition
    //
    ////////////////////////////////////////////////////////////////////////////

    protected static final Class[] SUPPER_CLASSES = new Class[]{
                Control.class,
                Parent.class,
                Node.class
            };

    ////////////////////////////////////////////////////////////////////////////
    //
    // FXClassReflector do it thing
    //
    ////////////////////////////////////////////////////////////////////////////

    public ListViewReflector() throws ClassNotFoundException {
        // Passes ListView, its ancestors nearest-first and Profile.common to the base class;
        // callers must handle ClassNotFoundException.
        super(ListView.class, SUPPER_CLASSES, Profile.common);
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // FXClassReflector abstract methods
    //
    ////////////////////////////////////////////////////////////////////////////

    @Override
    protected FXObject construct() {
        // Returns a new ListView on each call through its boolean constructor.
        return new ListView(true);
    }

    /**
     * Returns the shared static array itself.
     */
    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    /**
     * Returns the shared static function table.
     */
    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
