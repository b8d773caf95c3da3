/*
 * Describes the CubicCurveTo path element, whose only listed superclass is PathElement, through
 * six float properties for two control points and an end point. The static initializer builds one
 * Accessor that switches on an index from 0 to 5, descriptors that carry those indexes, and
 * two-tier property and function tables. The constructor gives FXClassReflector the CubicCurveTo
 * class, the one-entry superclass list and the common profile. A failure anywhere in static setup
 * is rethrown as is and leaves the class uninitialized.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;

public class CubicCurveToReflector extends FXClassReflector {
    protected final static Accessor ACCESSOR;
    public final static FXProperty[] DECLARED_PROPERTIES;
    protected final static FXProperty[][] ALL_PROPERTIES;
    public final static FXFunction[] DECLARED_FUNCTIONS;
    protected final static FXFunction[][] ALL_FUNCTIONS;
    protected final static Class[] SUPPER_CLASSES;

    static Class cubicCurveToClass;

    static Class controlX1Class;
    static Class controlY1Class;
    static Class controlX2Class;
    static Class controlY2Class;
    static Class xClass;
    static Class yClass;

    static Class pathElementClass;

    static {
        try {
            // Loads and initializes CubicCurveTo before its VOFF$ fields are read; a failure here
            // reaches the catch below.
            javafx.scene.shape.CubicCurveTo.VCNT$();

            ACCESSOR = new Accessor() {
                @Override
                public Object getValue(FXObject obj, int index) {
                    // Every getter yields a float that is boxed, so a controlX1 of 2.0f returns
                    // Float 2.0.
                    float res;
                    switch (index) {
                        case 0:
                            res = ((javafx.scene.shape.CubicCurveTo) obj).get$controlX1();
                            return new Float(res);
                        case 1:
                            res = ((javafx.scene.shape.CubicCurveTo) obj).get$controlY1();
                            return new Float(res);
                        case 2:
                            res = ((javafx.scene.shape.CubicCurveTo) obj).get$controlX2();
                            return new Float(res);
                        case 3:
                            res = ((javafx.scene.shape.CubicCurveTo) obj).get$controlY2();
                            return new Float(res);
                        case 4:
                            res = ((javafx.scene.shape.CubicCurveTo) obj).get$x();
                            return new Float(res);
                        case 5:
                            res = ((javafx.scene.shape.CubicCurveTo) obj).get$y();
                            return new Float(res);
                        // Only indexes 0 to 5 exist; 6 or more, or a negative index, throws a
                        // RuntimeException with no message.
                        default:
                            throw new RuntimeException();
                    }
                }

                @Override
                public void setValue(FXObject obj, Object value, int index) {
                    // Accepts any Number through floatValue, so Long 7 is stored as 7.0f; null
                    // throws NullPointerException and a non-Number throws ClassCastException.
                    switch (index) {
                        case 0:
                            ((javafx.scene.shape.CubicCurveTo) obj).set$controlX1(((Number) value).floatValue());
                            break;
                        case 1:
                            ((javafx.scene.shape.CubicCurveTo) obj).set$controlY1(((Number) value).floatValue());
                            break;
                        case 2:
                            ((javafx.scene.shape.CubicCurveTo) obj).set$controlX2(((Number) value).floatValue());
                            break;
                        case 3:
                            ((javafx.scene.shape.CubicCurveTo) obj).set$controlY2(((Number) value).floatValue());
                            break;
                        case 4:
                            ((javafx.scene.shape.CubicCurveTo) obj).set$x(((Number) value).floatValue());
                            break;
                        case 5:
                            ((javafx.scene.shape.CubicCurveTo) obj).set$y(((Number) value).floatValue());
                            break;
                        default:
                            throw new RuntimeException();
                    }
                }
            };


            // x and y use indexes 4 and 5, after the four control coordinates; each index must
            // match its switch case in both getValue and setValue.
            DECLARED_PROPERTIES = new FXProperty[]{
                    new FXProperty("controlX1", controlX1Class != null ? controlX1Class : (controlX1Class = Class.forName("java.lang.Float")),
                            javafx.scene.shape.CubicCurveTo.VOFF$controlX1, false, Profile.common, 0, ACCESSOR, 0),
                    new FXProperty("controlY1", controlY1Class != null ? controlY1Class : (controlY1Class = Class.forName("java.lang.Float")),
                            javafx.scene.shape.CubicCurveTo.VOFF$controlY1, false, Profile.common, 0, ACCESSOR, 1),
                    new FXProperty("controlX2", controlX2Class != null ? controlX2Class : (controlX2Class = Class.forName("java.lang.Float")),
                            javafx.scene.shape.CubicCurveTo.VOFF$controlX2, false, Profile.common, 0, ACCESSOR, 2),
                    new FXProperty("controlY2", controlY2Class != null ? controlY2Class : (controlY2Class = Class.forName("java.lang.Float")),
                            javafx.scene.shape.CubicCurveTo.VOFF$controlY2, false, Profile.common, 0, ACCESSOR, 3),
                    new FXProperty("x", xClass != null ? xClass : (xClass = Class.forName("java.lang.Float")),
                            javafx.scene.shape.CubicCurveTo.VOFF$x, false, Profile.common, 0, ACCESSOR, 4),
                    new FXProperty("y", yClass != null ? yClass : (yClass = Class.forName("java.lang.Float")),
                            javafx.scene.shape.CubicCurveTo.VOFF$y, false, Profile.common, 0, ACCESSOR, 5),
            };


            // Only two tiers, this class then PathElement; reading PathElementReflector's field
            // runs its static setup first.
            ALL_PROPERTIES = new FXProperty[][]{
                    DECLARED_PROPERTIES,
                    PathElementReflector.DECLARED_PROPERTIES
            };

            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[]{
            };

            // The own tier is empty, so any functions come only from PathElementReflector.
            ALL_FUNCTIONS = new FXClassReflector.FXFunction[][]{
                    DECLARED_FUNCTIONS,
                    PathElementReflector.DECLARED_FUNCTIONS
            };

            SUPPER_CLASSES = new Class[]{
                    pathElementClass != null ? pathElementClass : (pathElementClass = Class.forName("javafx.scene.shape.PathElement"))
            };
        } catch (Throwable thrown) {
            // The throw keeps the final static fields definitely assigned, and checked exceptions
            // such as ClassNotFoundException pass through unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The class lookup runs on first construction only and is cached afterwards.
     */
    public CubicCurveToReflector() throws ClassNotFoundException {
        super(cubicCurveToClass != null ? cubicCurveToClass : (cubicCurveToClass = Class.forName("javafx.scene.shape.CubicCurveTo")),
                SUPPER_CLASSES, Profile.common);
    }

    @Override
    protected FXObject construct() {
        // The result matches the cast to CubicCurveTo that ACCESSOR applies to every object.
        return new javafx.scene.shape.CubicCurveTo(true);
    }

    /**
     * Hands out the shared static array itself rather than a copy.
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
        // T is inferred as RuntimeException at the call site, so the static initializer compiles
        // while checked throwables still escape unchanged.
        throw (T) thrown;
    }
}
