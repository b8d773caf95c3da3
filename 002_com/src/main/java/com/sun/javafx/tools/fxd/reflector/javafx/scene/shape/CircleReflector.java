/*
 * Describes the Circle shape to a reflective loader through three float properties, centerX,
 * centerY and radius. One Accessor switches on the slot numbers 0 to 2 that each FXProperty
 * carries. The tables chain Circle's level with the ShapeReflector and NodeReflector levels, in
 * the order of the super classes. All of this is built once in the static initializer.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;

import javafx.scene.shape.Circle;

public class CircleReflector extends FXClassReflector {

    /**
     * Each cache is filled by Class.forName only while it is null and reused afterwards.
     */
    static Class circleClass;
    static Class centerXClass;
    static Class centerYClass;
    static Class radiusClass;
    static Class shapeClass;
    static Class nodeClass;

    /** Accessor */
    protected static final Accessor ACCESSOR;

    /** Properties */
    public static final FXProperty[] DECLARED_PROPERTIES;
    protected static final FXProperty[][] ALL_PROPERTIES;

    /** Functions */
    public static final FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXFunction[][] ALL_FUNCTIONS;

    /** Super classes */
    protected static final Class[] SUPPER_CLASSES;

    static {
        // Class.forName throws a checked exception, so the setup is wrapped and any failure goes
        // to rethrow.
        try {
            Circle.VCNT$();

            ACCESSOR = new Accessor() {
                // Boxes each float as Float, so slot 2 on a circle whose radius is 4 yields Float
                // 4.0; any other slot throws a RuntimeException with no message.
                public Object getValue(FXObject obj, int varIndex) {
                    switch (varIndex) {
                    case 0:
                        float v0 = ((Circle)obj).get$centerX();
                        return new Float(v0);
                    case 1:
                        float v1 = ((Circle)obj).get$centerY();
                        return new Float(v1);
                    case 2:
                        float v2 = ((Circle)obj).get$radius();
                        return new Float(v2);
                    }
                    throw new RuntimeException();
                }
                // Any Number is narrowed with floatValue, so Integer 3 becomes 3.0f; null throws
                // NullPointerException and a non-Number throws ClassCastException.
                public void setValue(FXObject obj, Object value, int varIndex) {
                    switch (varIndex) {
                    case 0:
                        ((Circle)obj).set$centerX(((Number) value).floatValue());
                        return;
                    case 1:
                        ((Circle)obj).set$centerY(((Number) value).floatValue());
                        return;
                    case 2:
                        ((Circle)obj).set$radius(((Number) value).floatValue());
                        return;
                    }
                    throw new RuntimeException();
                }
            };

            // The trailing slot numbers 0 to 2 must match the Accessor cases; swapping entries
            // would route a name to the wrong field.
            DECLARED_PROPERTIES = new FXProperty[] {
                // Variable: centerX
                new FXProperty("centerX",  /** Name */ centerXClass != null ? centerXClass : (centerXClass = Class.forName("java.lang.Float")), /** Type */Circle.VOFF$centerX, /** Offset */
                        false, Profile.common, 0, ACCESSOR, 0 /** Variable Index */),

                // Variable: centerY
                new FXProperty("centerY",  /** Name */ centerYClass != null ? centerYClass : (centerYClass = Class.forName("java.lang.Float")), /** Type */Circle.VOFF$centerY, /** Offset */
                        false, Profile.common, 0, ACCESSOR, 1 /** Variable Index */),

                // Variable: radius
                new FXProperty("radius",  /** Name */ radiusClass != null ? radiusClass : (radiusClass = Class.forName("java.lang.Float")), /** Type */Circle.VOFF$radius, /** Offset */
                        false, Profile.common, 0, ACCESSOR, 2 /** Variable Index */),
            };

            // Levels run from Circle outward, matching SUPPER_CLASSES, and reading the other
            // reflectors' fields runs their static initializers.
            ALL_PROPERTIES = new FXProperty[][] {
                DECLARED_PROPERTIES,
                ShapeReflector.DECLARED_PROPERTIES,
                NodeReflector.DECLARED_PROPERTIES,
            };

            DECLARED_FUNCTIONS = new FXFunction[] {
            };
            ALL_FUNCTIONS = new FXFunction[][] {
                DECLARED_FUNCTIONS,
                ShapeReflector.DECLARED_FUNCTIONS,
                NodeReflector.DECLARED_FUNCTIONS,
            };

            SUPPER_CLASSES = new Class[] { shapeClass != null ? shapeClass : (shapeClass = Class.forName("javafx.scene.shape.Shape")),
            nodeClass != null ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node")),
            };
        } catch (Throwable undeclared) {
            // The throw keyword lets the compiler treat the final fields as assigned on this
            // abrupt path.
            throw rethrow(undeclared);
        }
    }

    /**
     * Only the lookup of the Circle class can fail here.
     */
    public CircleReflector() throws ClassNotFoundException {
        super( circleClass != null ? circleClass :
                (circleClass = Class.forName("javafx.scene.shape.Circle")),
                SUPPER_CLASSES, Profile.common          );
    }

    protected FXObject construct() {
        return new Circle(true);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable without wrapping it, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast performs no check, so checked exceptions pass unwrapped.
        throw (T) thrown;
    }
}
