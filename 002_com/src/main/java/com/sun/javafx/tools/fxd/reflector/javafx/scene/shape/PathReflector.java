/*
 * Describes the Path scene class to the FXD loader: its own fillRule and elements properties,
 * joined with the property and function tables of Shape and Node. The static initializer builds
 * FXProperty descriptors, each carrying the shared ACCESSOR and an index. The accessor's switch
 * turns that index back into a typed read or write on a Path. The constructor passes the Path
 * class and its superclasses to FXClassReflector, and construct() supplies new Path instances.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;

import javafx.scene.shape.FillRule;
import javafx.scene.shape.Path;

public class PathReflector extends FXClassReflector {

    /**
     * Index 0 is fillRule and index 1 is elements, matching the last argument of each FXProperty
     * below; any other index throws RuntimeException when reading or writing.
     */
    protected static final Accessor ACCESSOR = new Accessor() {

        @Override
        public Object getValue(FXObject obj, int varIndex) {
            switch (varIndex) {
                case 0: {
                    return ((Path) obj).get$fillRule();
                }
                case 1: {
                    return ((Path) obj).get$elements();
                }
            }
            throw new RuntimeException();
        }

        @Override
        public void setValue(FXObject obj, Object value, int varIndex) {
            switch (varIndex) {
                case 0: {
                    ((Path) obj).set$fillRule((FillRule) value);
                    return;
                }
                case 1: {
                    // elements is written through Sequences.set at the VOFF$elements offset
                    // instead of through a setter; a value that is not a Sequence fails with
                    // ClassCastException.
                    Sequences.set(obj, Path.VOFF$elements,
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


    static Class pathClass;
    static Class fillRuleClass;
    static Class elementClass;
    static Class shapeClass;
    static Class nodeClass;


    static {
        try {
            Path.VCNT$();
            // The flag after each offset is true only for the sequence property, whose type is
            // given as the element class PathElement rather than Sequence.
            DECLARED_PROPERTIES = new FXProperty[]{
                new FXProperty("fillRule",
                (null == fillRuleClass) ? (fillRuleClass = Class.forName("javafx.scene.shape.FillRule")) : fillRuleClass,
                Path.VOFF$fillRule, false, Profile.common, 0, ACCESSOR, 0),
                new FXProperty("elements",
                (null == elementClass) ? (elementClass = Class.forName("javafx.scene.shape.PathElement")) : elementClass,
                Path.VOFF$elements, true, Profile.common, 0, ACCESSOR, 1),
            };

            // Own properties come first, then Shape's and Node's, in the same nearest-first order
            // as SUPPER_CLASSES.
            ALL_PROPERTIES = new FXProperty[][]{
                DECLARED_PROPERTIES,
                ShapeReflector.DECLARED_PROPERTIES,
                NodeReflector.DECLARED_PROPERTIES,};

            ALL_FUNCTIONS = new FXFunction[][]{
                DECLARED_FUNCTIONS,
                ShapeReflector.DECLARED_FUNCTIONS,
                NodeReflector.DECLARED_FUNCTIONS,};
            SUPPER_CLASSES = new Class[]{
                (null == shapeClass) ? (shapeClass = Class.forName("javafx.scene.shape.Shape")) : shapeClass,
                (null == nodeClass) ? (nodeClass = Class.forName("javafx.scene.Node")) : nodeClass,};
        } catch (Throwable thrown) {
            // A failure such as a missing class escapes unchanged, and the JVM reports a non-Error
            // as ExceptionInInitializerError; the throw keyword tells the compiler the block ends
            // abruptly, so the final fields need no value on this path.
            throw rethrow(thrown);
        }
    }

    public PathReflector() throws ClassNotFoundException {
        // The static initializer has already run, so SUPPER_CLASSES is set; pathClass is loaded on
        // the first construction and reused afterwards.
        super((null == pathClass) ? (pathClass = Class.forName("javafx.scene.shape.Path")) : pathClass, SUPPER_CLASSES, Profile.common);
    }

    @Override
    protected FXObject construct() {
        return new Path(true);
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
