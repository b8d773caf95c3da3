/*
 * Describes the CubicCurve scene class to the reflection layer of the fxd loader. The static
 * initializer builds one Accessor that dispatches by index, eight float property descriptors that
 * each carry an index into it, and tables that list these ahead of the Shape and Node entries. The
 * constructor gives FXClassReflector the CubicCurve class, the superclass list and the common
 * profile, and getProperties and getFunctions return the shared tables. Any failure during static
 * setup is rethrown unwrapped, so the class fails to initialize.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;

public class CubicCurveReflector extends FXClassReflector {
    /**
     * Shared by all eight descriptors: the int each descriptor passes last must equal the switch
     * case that reads and writes the same field.
     */
    protected final static Accessor ACCESSOR;
    public final static FXProperty[] DECLARED_PROPERTIES;
    protected final static FXProperty[][] ALL_PROPERTIES;
    public final static FXFunction[] DECLARED_FUNCTIONS;
    protected final static FXFunction[][] ALL_FUNCTIONS;
    protected final static Class[] SUPPER_CLASSES;

    static Class cubicCurveClass;

    static Class startXClass;
    static Class startYClass;
    static Class controlX1Class;
    static Class controlY1Class;
    static Class controlX2Class;
    static Class controlY2Class;
    static Class endXClass;
    static Class endYClass;

    static Class shapeClass;
    static Class nodeClass;

    static {
        try {
            // Calling a static method loads and initializes CubicCurve before its VOFF$ fields are
            // read below, and any failure lands in the catch.
            javafx.scene.shape.CubicCurve.VCNT$();

            ACCESSOR = new Accessor() {
                @Override
                public Object getValue(FXObject obj, int index) {
                    // Each case boxes the getter's float, for example a startX of 10.5f comes back
                    // as Float 10.5.
                    float res;
                    switch (index) {
                        case 0:
                            res = ((javafx.scene.shape.CubicCurve) obj).get$startX();
                            return new Float(res);
                        case 1:
                            res = ((javafx.scene.shape.CubicCurve) obj).get$startY();
                            return new Float(res);
                        case 2:
                            res = ((javafx.scene.shape.CubicCurve) obj).get$controlX1();
                            return new Float(res);
                        case 3:
                            res = ((javafx.scene.shape.CubicCurve) obj).get$controlY1();
                            return new Float(res);
                        case 4:
                            res = ((javafx.scene.shape.CubicCurve) obj).get$controlX2();
                            return new Float(res);
                        case 5:
                            res = ((javafx.scene.shape.CubicCurve) obj).get$controlY2();
                            return new Float(res);
                        case 6:
                            res = ((javafx.scene.shape.CubicCurve) obj).get$endX();
                            return new Float(res);
                        case 7:
                            res = ((javafx.scene.shape.CubicCurve) obj).get$endY();
                            return new Float(res);
                        // Indexes outside 0 to 7 name no property and fail with a RuntimeException
                        // that has no message.
                        default:
                            throw new RuntimeException();
                    }
                }

                @Override
                public void setValue(FXObject obj, Object value, int index) {
                    // value may be any Number and is narrowed with floatValue, so Integer 3
                    // becomes 3.0f and Double 0.1 the nearest float; null gives
                    // NullPointerException and a non-Number gives ClassCastException.
                    switch (index) {
                        case 0:
                            ((javafx.scene.shape.CubicCurve) obj).set$startX(((Number) value).floatValue());
                            break;
                        case 1:
                            ((javafx.scene.shape.CubicCurve) obj).set$startY(((Number) value).floatValue());
                            break;
                        case 2:
                            ((javafx.scene.shape.CubicCurve) obj).set$controlX1(((Number) value).floatValue());
                            break;
                        case 3:
                            ((javafx.scene.shape.CubicCurve) obj).set$controlY1(((Number) value).floatValue());
                            break;
                        case 4:
                            ((javafx.scene.shape.CubicCurve) obj).set$controlX2(((Number) value).floatValue());
                            break;
                        case 5:
                            ((javafx.scene.shape.CubicCurve) obj).set$controlY2(((Number) value).floatValue());
                            break;
                        case 6:
                            ((javafx.scene.shape.CubicCurve) obj).set$endX(((Number) value).floatValue());
                            break;
                        case 7:
                            ((javafx.scene.shape.CubicCurve) obj).set$endY(((Number) value).floatValue());
                            break;
                        default:
                            throw new RuntimeException();
                    }
                }
            };


            // The trailing int of each descriptor is its accessor index; changing one without the
            // matching switch case would route that property to another field.
            DECLARED_PROPERTIES = new FXProperty[]{
                    new FXProperty("startX", startXClass != null ? startXClass : (startXClass = Class.forName("java.lang.Float")),
                            javafx.scene.shape.CubicCurve.VOFF$startX, false, Profile.common, 0, ACCESSOR, 0),
                    new FXProperty("startY", startYClass != null ? startYClass : (startYClass = Class.forName("java.lang.Float")),
                            javafx.scene.shape.CubicCurve.VOFF$startY, false, Profile.common, 0, ACCESSOR, 1),
                    new FXProperty("controlX1", controlX1Class != null ? controlX1Class : (controlX1Class = Class.forName("java.lang.Float")),
                            javafx.scene.shape.CubicCurve.VOFF$controlX1, false, Profile.common, 0, ACCESSOR, 2),
                    new FXProperty("controlY1", controlY1Class != null ? controlY1Class : (controlY1Class = Class.forName("java.lang.Float")),
                            javafx.scene.shape.CubicCurve.VOFF$controlY1, false, Profile.common, 0, ACCESSOR, 3),
                    new FXProperty("controlX2", controlX2Class != null ? controlX2Class : (controlX2Class = Class.forName("java.lang.Float")),
                            javafx.scene.shape.CubicCurve.VOFF$controlX2, false, Profile.common, 0, ACCESSOR, 4),
                    new FXProperty("controlY2", controlY2Class != null ? controlY2Class : (controlY2Class = Class.forName("java.lang.Float")),
                            javafx.scene.shape.CubicCurve.VOFF$controlY2, false, Profile.common, 0, ACCESSOR, 5),
                    new FXProperty("endX", endXClass != null ? endXClass : (endXClass = Class.forName("java.lang.Float")),
                            javafx.scene.shape.CubicCurve.VOFF$endX, false, Profile.common, 0, ACCESSOR, 6),
                    new FXProperty("endY", endYClass != null ? endYClass : (endYClass = Class.forName("java.lang.Float")),
                            javafx.scene.shape.CubicCurve.VOFF$endY, false, Profile.common, 0, ACCESSOR, 7),
            };


            // Reading ShapeReflector and NodeReflector static fields runs their static setup
            // first, so their tables are filled before they are placed here.
            ALL_PROPERTIES = new FXProperty[][]{
                    DECLARED_PROPERTIES,
                    ShapeReflector.DECLARED_PROPERTIES,
                    NodeReflector.DECLARED_PROPERTIES
            };

            // Empty, so only the inherited tiers of ALL_FUNCTIONS can hold entries.
            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[]{
            };

            ALL_FUNCTIONS = new FXClassReflector.FXFunction[][]{
                    DECLARED_FUNCTIONS,
                    ShapeReflector.DECLARED_FUNCTIONS,
                    NodeReflector.DECLARED_FUNCTIONS
            };

            // Nearest superclass first, the same order as the tiers above; a class missing by name
            // throws from here.
            SUPPER_CLASSES = new Class[]{
                    shapeClass != null ? shapeClass : (shapeClass = Class.forName("javafx.scene.shape.Shape")),
                    nodeClass != null ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node"))
            };
        } catch (Throwable thrown) {
            // Written as a throw so the catch ends abruptly; otherwise the blank final static
            // fields would not be definitely assigned on this path.
            throw rethrow(thrown);
        }
    }

    /**
     * The CubicCurve class is looked up by name on first construction and cached, which is why
     * ClassNotFoundException is declared.
     */
    public CubicCurveReflector() throws ClassNotFoundException {
        super(cubicCurveClass != null ? cubicCurveClass : (cubicCurveClass = Class.forName("javafx.scene.shape.CubicCurve")),
                SUPPER_CLASSES, Profile.common);
    }

    @Override
    protected FXObject construct() {
        // ACCESSOR casts every object it gets to CubicCurve, and objects built here fit that cast.
        return new javafx.scene.shape.CubicCurve(true);
    }

    /**
     * Returns the shared static table, not a copy, so changes made through it affect every
     * instance.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the initializer's call T is inferred as RuntimeException, so no checked exception
        // needs declaring, and the unchecked cast lets the original throwable through unchanged.
        throw (T) thrown;
    }
}
