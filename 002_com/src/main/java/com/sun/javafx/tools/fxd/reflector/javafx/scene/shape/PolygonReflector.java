/*
 * Exposes the Polygon scene class to the FXD loader through one property, points, a sequence whose
 * element type is Float. The property tables and function tables put Polygon's own entries ahead
 * of those declared by ShapeReflector and NodeReflector. FXProperty carries index 0 and the shared
 * ACCESSOR, whose switch maps that index to reading or replacing the points sequence. construct()
 * creates the Polygon instances that these descriptors act on.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;

import javafx.scene.shape.Polygon;

public class PolygonReflector extends FXClassReflector {

    /**
     * Only index 0, points, is known; any other index throws RuntimeException on both get and set.
     */
    protected static final Accessor ACCESSOR = new Accessor() {

        @Override
        public Object getValue(FXObject obj, int varIndex) {
            switch (varIndex) {
                case 0: {
                    return ((Polygon) obj).get$points();
                }
            }
            throw new RuntimeException();
        }

        @Override
        public void setValue(FXObject obj, Object value, int varIndex) {
            switch (varIndex) {
                case 0: {
                    // The whole points sequence is replaced through Sequences.set at the
                    // VOFF$points offset; a non-Sequence value fails with ClassCastException.
                    Sequences.set(obj, Polygon.VOFF$points,
                            (Sequence) value);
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


    static Class polygonClass;
    static Class floatClass;
    static Class shapeClass;
    static Class nodeClass;


    static {
        try {
            Polygon.VCNT$();
            // Float is the element type of the sequence, and the true flag here goes with the
            // sequence-valued property.
            DECLARED_PROPERTIES = new FXProperty[]{

                new FXProperty("points",
                (null == floatClass) ? (floatClass = Class.forName("java.lang.Float")) : floatClass,
                Polygon.VOFF$points, true, Profile.common, 0, ACCESSOR, 0),};

            ALL_PROPERTIES = new FXProperty[][]{
                DECLARED_PROPERTIES,
                ShapeReflector.DECLARED_PROPERTIES,
                NodeReflector.DECLARED_PROPERTIES,};

            // Polygon declares no functions of its own, so the first row is empty and only Shape's
            // and Node's functions are listed.
            ALL_FUNCTIONS = new FXFunction[][]{
                DECLARED_FUNCTIONS,
                ShapeReflector.DECLARED_FUNCTIONS,
                NodeReflector.DECLARED_FUNCTIONS,};
            SUPPER_CLASSES = new Class[]{
                (null == shapeClass) ? (shapeClass = Class.forName("javafx.scene.shape.Shape")) : shapeClass,
                (null == nodeClass) ? (nodeClass = Class.forName("javafx.scene.Node")) : nodeClass,};
        } catch (Throwable thrown) {
            // Checked failures from Class.forName propagate unchanged and surface as
            // ExceptionInInitializerError when the class is first initialized.
            throw rethrow(thrown);
        }
    }

    public PolygonReflector() throws ClassNotFoundException {
        // polygonClass is filled on the first construction and reused by later ones.
        super((null == polygonClass) ? (polygonClass = Class.forName("javafx.scene.shape.Polygon")) : polygonClass, SUPPER_CLASSES, Profile.common);
    }

    @Override
    protected FXObject construct() {
        return new Polygon(true);
    }

    public FXProperty[][] getProperties() {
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
