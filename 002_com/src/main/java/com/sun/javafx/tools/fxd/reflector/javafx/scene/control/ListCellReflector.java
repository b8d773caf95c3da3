/*
 * Gives ListCell a reflector with no properties or functions of its own, so everything it reports
 * comes from its ancestors IndexedCell, Cell, Control, Parent and Node. Those ancestors appear in
 * that order in both combined tables and in SUPPER_CLASSES. The accessor has only a default
 * branch, since no entry in this class's DECLARED_PROPERTIES refers to it, and construct()
 * supplies new ListCell instances.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Cell;
import javafx.scene.control.Control;
import javafx.scene.control.IndexedCell;
import javafx.scene.control.ListCell;

public class ListCellReflector extends FXClassReflector {

    static {
        // Runs before the static tables below are built, since static initializers execute in
        // textual order.
        ListCell.VCNT$(); // force class initialization
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // FXProperty definitions
    //
    ////////////////////////////////////////////////////////////////////////////

    // optimal property accessor
    protected static final FXClassReflector.Accessor ACCESSOR =
            new FXClassReflector.Accessor() {

                // Every index throws RuntimeException, so adding a property to DECLARED_PROPERTIES
                // needs a matching case here and in setValue.
                @Override
                public Object getValue(FXObject obj, int varIndex) {
                    switch (varIndex) {
                        default:
                            throw new RuntimeException();
                    }
                }

                // As with getValue, any index throws, so no value can be written through this
                // accessor.
                @Override
                public void setValue(FXObject obj, Object value, int varIndex) {
                    switch (varIndex) {
                        default:
                            throw new RuntimeException();
                    }
                }
            };

    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES =
            new FXClassReflector.FXProperty[]{
            };

    /**
     * Six tables, with the class's own first and then each ancestor nearest-first; the own table
     * is empty, so only inherited properties appear.
     */
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES =
            new FXClassReflector.FXProperty[][]{
                DECLARED_PROPERTIES,
                IndexedCellReflector.DECLARED_PROPERTIES,
                CellReflector.DECLARED_PROPERTIES,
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
     * Uses the same ordering as ALL_PROPERTIES, and ListCell's own function table is empty.
     */
    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS =
            new FXClassReflector.FXFunction[][]{
                DECLARED_FUNCTIONS,
                IndexedCellReflector.DECLARED_FUNCTIONS,
                CellReflector.DECLARED_FUNCTIONS,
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
                IndexedCell.class,
                Cell.class,
                Control.class,
                Parent.class,
                Node.class
            };

    ////////////////////////////////////////////////////////////////////////////
    //
    // FXClassReflector do it thing
    //
    ////////////////////////////////////////////////////////////////////////////

    public ListCellReflector() throws ClassNotFoundException {
        // The ancestors are passed nearest-first, matching the order of the combined tables.
        super(ListCell.class, SUPPER_CLASSES, Profile.common);
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // FXClassReflector abstract methods
    //
    ////////////////////////////////////////////////////////////////////////////

    @Override
    protected FXObject construct() {
        // Returns a new ListCell on each call through its boolean constructor.
        return new ListCell(true);
    }

    /**
     * Returns the shared static array, not a copy.
     */
    public FXClassReflector.FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    /**
     * Likewise returns the shared static function table.
     */
    public FXClassReflector.FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
}
