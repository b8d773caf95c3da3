/*
 * Describes IndexedCell to the fxd loader's reflection layer. IndexedCell adds no properties or
 * functions of its own, so it relies entirely on those of Cell, Control, Parent and Node. Its
 * accessor has no cases, the Class object is looked up by name once and cached, and construct
 * supplies fresh instances.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.control;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.control.IndexedCell;

public class IndexedCellReflector extends FXClassReflector {

    protected static final FXClassReflector.Accessor ACCESSOR;

    static {
        IndexedCell.VCNT$();
        
        // IndexedCell declares no properties of its own
        ACCESSOR = new FXClassReflector.Accessor() {
            // Every index, 0 included, reaches the default and throws, as does setValue below; no
            // property refers to this accessor, since DECLARED_PROPERTIES is empty.
            public Object getValue(FXObject obj, int varNum) {
                switch (varNum) {
                default:
                    throw new RuntimeException();
                }
            }
            public void setValue(FXObject obj, Object val, int varNum) {
                switch (varNum) {
                default:
                     throw new RuntimeException();
                }
            }
        };
    }
    
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES = {
    };

    /**
     * The empty own group comes first, so every property reported comes from Cell, Control, Parent
     * or Node, in that order.
     */
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES,
        CellReflector.DECLARED_PROPERTIES,
        ControlReflector.DECLARED_PROPERTIES,
        ParentReflector.DECLARED_PROPERTIES,
        NodeReflector.DECLARED_PROPERTIES,
    };
    
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS = {
    };

    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS,
        CellReflector.DECLARED_FUNCTIONS,
        ControlReflector.DECLARED_FUNCTIONS,
        ParentReflector.DECLARED_FUNCTIONS,
        NodeReflector.DECLARED_FUNCTIONS,
    };
    
    /**
     * Ancestors nearest first, mirroring the order of the groups in ALL_PROPERTIES and
     * ALL_FUNCTIONS.
     */
    protected static final Class[] SUPPER_CLASSES = {
        javafx.scene.control.Cell.class,
            javafx.scene.control.Control.class,
            javafx.scene.Parent.class,
            javafx.scene.Node.class,
            };

    static Class indexedCellClass;

    public IndexedCellReflector() throws ClassNotFoundException {
        super(loadIndexedCellClass(), SUPPER_CLASSES, Profile.common);
    }

    @Override
    protected FXObject construct() {
        // Returns a new IndexedCell on each call, passing true to its constructor.
        return new IndexedCell(true);
    }

    /**
     * The first successful lookup is stored in indexedCellClass and reused; a failed lookup stores
     * nothing and is retried on the next call.
     */
    private static Class loadIndexedCellClass() throws ClassNotFoundException {
        if (indexedCellClass != null) {
            return indexedCellClass;
        }

        indexedCellClass = Class.forName("javafx.scene.control.IndexedCell");

        return indexedCellClass;
    }

    /**
     * Returns the shared static array, not a copy.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

}
