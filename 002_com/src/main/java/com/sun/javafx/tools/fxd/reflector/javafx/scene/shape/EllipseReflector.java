/*
 * Describes the Ellipse scene class with four float properties, centerX, centerY, radiusX and
 * radiusY, stacked on the Shape and Node tiers. The static initializer makes one Accessor that
 * switches on indexes 0 to 3, descriptors that carry those indexes, and tables ordered from
 * Ellipse up to Node. The constructor passes the Ellipse class, the superclass list and the common
 * profile to FXClassReflector. Static setup failures are rethrown unwrapped, so the class fails to
 * initialize.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;

public class EllipseReflector extends FXClassReflector {
    protected final static Accessor ACCESSOR;
    public final static FXProperty[] DECLARED_PROPERTIES;
    protected final static FXProperty[][] ALL_PROPERTIES;
    public final static FXFunction[] DECLARED_FUNCTIONS;
    protected final static FXFunction[][] ALL_FUNCTIONS;
    protected final static Class[] SUPPER_CLASSES;

    static Class ellipseClass;

    static Class centerXClass;
    static Class centerYClass;
    static Class radiusXClass;
    static Class radiusYClass;

    static Class shapeClass;
    static Class nodeClass;

    static {
        try {
            // Loads and initializes Ellipse before its VOFF$ fields are read below.
            javafx.scene.shape.Ellipse.VCNT$();

            ACCESSOR = new Accessor() {
                @Override
                public Object getValue(FXObject obj, int index) {
                    // Getters yield floats that are boxed, for example a radiusX of 4.0f comes
                    // back as Float 4.0.
                    float res;
                    switch (index) {
                        case 0:
                            res = ((javafx.scene.shape.Ellipse) obj).get$centerX();
                            return new Float(res);
                        case 1:
                            res = ((javafx.scene.shape.Ellipse) obj).get$centerY();
                            return new Float(res);
                        case 2:
                            res = ((javafx.scene.shape.Ellipse) obj).get$radiusX();
                            return new Float(res);
                        case 3:
                            res = ((javafx.scene.shape.Ellipse) obj).get$radiusY();
                            return new Float(res);
                        // Any index other than 0 to 3 throws a RuntimeException with no message.
                        default:
                            throw new RuntimeException();
                    }
                }

                @Override
                public void setValue(FXObject obj, Object value, int index) {
                    // Any Number is accepted and narrowed by floatValue, so Integer 5 sets 5.0f;
                    // null gives NullPointerException and a non-Number gives ClassCastException.
                    switch (index) {
                        case 0:
                            ((javafx.scene.shape.Ellipse) obj).set$centerX(((Number) value).floatValue());
                            break;
                        case 1:
                            ((javafx.scene.shape.Ellipse) obj).set$centerY(((Number) value).floatValue());
                            break;
                        case 2:
                            ((javafx.scene.shape.Ellipse) obj).set$radiusX(((Number) value).floatValue());
                            break;
                        case 3:
                            ((javafx.scene.shape.Ellipse) obj).set$radiusY(((Number) value).floatValue());
                            break;
                        default:
                            throw new RuntimeException();
                    }
                }
            };


            // Radii follow the centre at indexes 2 and 3; each trailing index must agree with the
            // switch cases in both accessor methods.
            DECLARED_PROPERTIES = new FXProperty[]{
                    new FXProperty("centerX", centerXClass != null ? centerXClass : (centerXClass = Class.forName("java.lang.Float")),
                            javafx.scene.shape.Ellipse.VOFF$centerX, false, Profile.common, 0, ACCESSOR, 0),
                    new FXProperty("centerY", centerYClass != null ? centerYClass : (centerYClass = Class.forName("java.lang.Float")),
                            javafx.scene.shape.Ellipse.VOFF$centerY, false, Profile.common, 0, ACCESSOR, 1),
                    new FXProperty("radiusX", radiusXClass != null ? radiusXClass : (radiusXClass = Class.forName("java.lang.Float")),
                            javafx.scene.shape.Ellipse.VOFF$radiusX, false, Profile.common, 0, ACCESSOR, 2),
                    new FXProperty("radiusY", radiusYClass != null ? radiusYClass : (radiusYClass = Class.forName("java.lang.Float")),
                            javafx.scene.shape.Ellipse.VOFF$radiusY, false, Profile.common, 0, ACCESSOR, 3),
            };


            // This class first, then Shape and Node, in the same order as SUPPER_CLASSES; reading
            // the other reflectors' fields runs their static setup first.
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

            // Each name is resolved with Class.forName, and a missing class is rethrown by the
            // catch.
            SUPPER_CLASSES = new Class[]{
                    shapeClass != null ? shapeClass : (shapeClass = Class.forName("javafx.scene.shape.Shape")),
                    nodeClass != null ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node"))
            };
        } catch (Throwable thrown) {
            // A throw statement ends the catch abruptly, which keeps the blank finals definitely
            // assigned.
            throw rethrow(thrown);
        }
    }

    /**
     * Resolves the Ellipse class by name on first use and caches it, hence the declared
     * ClassNotFoundException.
     */
    public EllipseReflector() throws ClassNotFoundException {
        super(ellipseClass != null ? ellipseClass : (ellipseClass = Class.forName("javafx.scene.shape.Ellipse")),
                SUPPER_CLASSES, Profile.common);
    }

    @Override
    protected FXObject construct() {
        // Objects built here fit the cast to Ellipse that ACCESSOR makes.
        return new javafx.scene.shape.Ellipse(true);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    /**
     * Returns the shared static array; writes to it are seen by every instance.
     */
    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so checked throwables escape the static
        // initializer unchanged.
        throw (T) thrown;
    }
}
