/*
 * Lets the FXD loader read and write the six float coordinates of a QuadCurve (start, control and
 * end points) alongside the inherited Shape and Node properties. Each FXProperty stores an index
 * from 0 to 5 that the shared ACCESSOR's switch maps to one coordinate getter or setter. Values
 * travel as Float objects on reads and as any Number on writes. The static initializer fills the
 * property tables before any constructor runs, and construct() makes the QuadCurve instances that
 * are being described.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;

import javafx.scene.shape.QuadCurve;

public class QuadCurveReflector extends FXClassReflector {

    /**
     * Indexes 0 to 5 run startX, startY, controlX, controlY, endX and endY, in the order of the
     * descriptors below; anything else throws RuntimeException.
     */
    protected static final Accessor ACCESSOR = new Accessor() {

        @Override
        public Object getValue(FXObject obj, int varIndex) {
            switch (varIndex) {
                case 0: {
                    // Each primitive float is boxed into a new Float, so the caller always gets an
                    // object.
                    return new Float(((QuadCurve) obj).get$startX());
                }
                case 1: {
                    return new Float(((QuadCurve) obj).get$startY());
                }
                case 2: {
                    return new Float(((QuadCurve) obj).get$controlX());
                }
                case 3: {
                    return new Float(((QuadCurve) obj).get$controlY());
                }
                case 4: {
                    return new Float(((QuadCurve) obj).get$endX());
                }
                case 5: {
                    return new Float(((QuadCurve) obj).get$endY());
                }
            }
            throw new RuntimeException();
        }

        @Override
        public void setValue(FXObject obj, Object value, int varIndex) {
            switch (varIndex) {
                case 0: {
                    ((QuadCurve) obj).set$startX(((Number) value).floatValue());
                    return;
                }
                case 1: {
                    ((QuadCurve) obj).set$startY(((Number) value).floatValue());
                    return;
                }
                case 2: {
                    ((QuadCurve) obj).set$controlX(((Number) value).floatValue());
                    return;
                }
                case 3: {
                    ((QuadCurve) obj).set$controlY(((Number) value).floatValue());
                    return;
                }
                case 4: {
                    ((QuadCurve) obj).set$endX(((Number) value).floatValue());
                    return;
                }
                case 5: {
                    ((QuadCurve) obj).set$endY(((Number) value).floatValue());
                    return;
                }
                default:
                    throw new RuntimeException();
            }
        }
    };

    public final static FXProperty[] DECLARED_PROPERTIES;


    protected final static FXProperty[][] ALL_PROPERTIES;

    public final static FXFunction[] DECLARED_FUNCTIONS = new FXFunction[]{};
    protected final static FXFunction[][] ALL_FUNCTIONS;

    protected final static Class[] SUPPER_CLASSES;


    static Class quadCurveClass;
    static Class startXClass;
    static Class startYClass;
    static Class controlXClass;
    static Class controlYClass;
    static Class endXClass;
    static Class endYClass;
    static Class shapeClass;
    static Class nodeClass;


    static {
        try {
            QuadCurve.VCNT$();
            // Each coordinate keeps its own class field, yet all six resolve java.lang.Float; the
            // false flag marks them as single values, not sequences.
            DECLARED_PROPERTIES = new FXProperty[]{
                new FXProperty("startX",
                (null == startXClass) ? (startXClass = Class.forName("java.lang.Float")) : startXClass,
                QuadCurve.VOFF$startX, false, Profile.common, 0, ACCESSOR, 0),
                new FXProperty("startY",
                (null == startYClass) ? (startYClass = Class.forName("java.lang.Float")) : startYClass,
                QuadCurve.VOFF$startY, false, Profile.common, 0, ACCESSOR, 1),
                new FXProperty("controlX",
                (null == controlXClass) ? (controlXClass = Class.forName("java.lang.Float")) : controlXClass,
                QuadCurve.VOFF$controlX, false, Profile.common, 0, ACCESSOR, 2),
                new FXProperty("controlY",
                (null == controlYClass) ? (controlYClass = Class.forName("java.lang.Float")) : controlYClass,
                QuadCurve.VOFF$controlY, false, Profile.common, 0, ACCESSOR, 3),
                new FXProperty("endX",
                (null == endXClass) ? (endXClass = Class.forName("java.lang.Float")) : endXClass,
                QuadCurve.VOFF$endX, false, Profile.common, 0, ACCESSOR, 4),
                new FXProperty("endY",
                (null == endYClass) ? (endYClass = Class.forName("java.lang.Float")) : endYClass,
                QuadCurve.VOFF$endY, false, Profile.common, 0, ACCESSOR, 5),
            };

            // Nearest class first: QuadCurve's six properties, then Shape's, then Node's, matching
            // the order of SUPPER_CLASSES.
            ALL_PROPERTIES = new FXProperty[][]{
                DECLARED_PROPERTIES,
                ShapeReflector.DECLARED_PROPERTIES,
                NodeReflector.DECLARED_PROPERTIES,};

            // QuadCurve adds no functions of its own, so only the superclass rows contribute.
            ALL_FUNCTIONS = new FXFunction[][]{
                DECLARED_FUNCTIONS,
                ShapeReflector.DECLARED_FUNCTIONS,
                NodeReflector.DECLARED_FUNCTIONS,};
            SUPPER_CLASSES = new Class[]{
                (null == shapeClass) ? (shapeClass = Class.forName("javafx.scene.shape.Shape")) : shapeClass,
                (null == nodeClass) ? (nodeClass = Class.forName("javafx.scene.Node")) : nodeClass,};
        } catch (Throwable thrown) {
            // A failed class lookup propagates unchanged and becomes ExceptionInInitializerError,
            // after which this reflector class cannot be used.
            throw rethrow(thrown);
        }
    }

    public QuadCurveReflector() throws ClassNotFoundException {
        // SUPPER_CLASSES is already filled by the static initializer here; quadCurveClass is
        // loaded on the first construction and reused later.
        super((null == quadCurveClass) ? (quadCurveClass = Class.forName("javafx.scene.shape.QuadCurve")) : quadCurveClass, SUPPER_CLASSES, Profile.common);
    }

    @Override
    protected FXObject construct() {
        return new QuadCurve(true);
    }

    public FXProperty[][] getProperties() {
        // The shared static array is returned itself, so every caller and instance sees the same
        // table.
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
