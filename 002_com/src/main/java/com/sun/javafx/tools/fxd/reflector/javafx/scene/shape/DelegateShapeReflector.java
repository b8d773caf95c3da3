/*
 * Describes DelegateShape, which adds one object-valued property, shape, to the Shape and Node
 * tiers. Unlike the float reflectors, its Accessor passes values through without boxing or number
 * conversion, only casting on write. Static setup builds the accessor, the one descriptor, the
 * tiered tables and the superclass list, and it rethrows any failure unwrapped.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;

public class DelegateShapeReflector extends FXClassReflector {
    protected final static Accessor ACCESSOR;
    public final static FXProperty[] DECLARED_PROPERTIES;
    protected final static FXProperty[][] ALL_PROPERTIES;
    public final static FXFunction[] DECLARED_FUNCTIONS;
    protected final static FXFunction[][] ALL_FUNCTIONS;
    protected final static Class[] SUPPER_CLASSES;

    static Class delegateShapeClass;

    static Class shapePropertyClass;

    static Class shapeSuperClass;
    static Class nodeClass;

    static {
        try {
            // Initializes DelegateShape before its VOFF$shape field is read.
            javafx.scene.shape.DelegateShape.VCNT$();

            ACCESSOR = new Accessor() {
                @Override
                public Object getValue(FXObject obj, int index) {
                    // The stored Shape is returned as is, with no boxing, and may be null.
                    switch (index) {
                        case 0:
                            return ((javafx.scene.shape.DelegateShape) obj).get$shape();
                        default:
                            throw new RuntimeException();
                    }
                }

                @Override
                public void setValue(FXObject obj, Object value, int index) {
                    // A null value passes the cast and goes to set$shape; anything that is not a
                    // Shape throws ClassCastException.
                    switch (index) {
                        case 0:
                            ((javafx.scene.shape.DelegateShape) obj).set$shape((javafx.scene.shape.Shape) value);
                            break;
                        default:
                            throw new RuntimeException();
                    }
                }
            };


            // The property type is the Shape class rather than Float, under accessor index 0.
            DECLARED_PROPERTIES = new FXProperty[]{
                    new FXProperty("shape", shapePropertyClass != null ? shapePropertyClass : (shapePropertyClass = Class.forName("javafx.scene.shape.Shape")),
                            javafx.scene.shape.DelegateShape.VOFF$shape, false, Profile.common, 0, ACCESSOR, 0),
            };


            ALL_PROPERTIES = new FXProperty[][]{
                    DECLARED_PROPERTIES,
                    ShapeReflector.DECLARED_PROPERTIES,
                    NodeReflector.DECLARED_PROPERTIES
            };

            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[]{
            };

            ALL_FUNCTIONS = new FXClassReflector.FXFunction[][]{
                    DECLARED_FUNCTIONS,
                    ShapeReflector.DECLARED_FUNCTIONS,
                    NodeReflector.DECLARED_FUNCTIONS
            };

            // shapeSuperClass caches Shape separately from shapePropertyClass, although both hold
            // the same class.
            SUPPER_CLASSES = new Class[]{
                    shapeSuperClass != null ? shapeSuperClass : (shapeSuperClass = Class.forName("javafx.scene.shape.Shape")),
                    nodeClass != null ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node"))
            };
        } catch (Throwable thrown) {
            // The throw keeps the final static fields definitely assigned and lets checked
            // exceptions through unwrapped.
            throw rethrow(thrown);
        }
    }

    public DelegateShapeReflector() throws ClassNotFoundException {
        super(delegateShapeClass != null ? delegateShapeClass : (delegateShapeClass = Class.forName("javafx.scene.shape.DelegateShape")),
                SUPPER_CLASSES, Profile.common);
    }

    /**
     * ACCESSOR casts to DelegateShape, which the object built here satisfies.
     */
    @Override
    protected FXObject construct() {
        return new javafx.scene.shape.DelegateShape(true);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
