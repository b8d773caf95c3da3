/*
 * Describes five ValueAxis variables, the upper and lower bound and the minor tick length,
 * visibility and count, to the reflective loader, each with a name, boxed type, offset and
 * profile. One anonymous Accessor reads and writes them by index, boxing primitives on read and
 * converting values on write. Property and function tables list this class first, then Axis,
 * Parent and Node, the same order as the superclass array handed to the base constructor.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart.part;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.chart.part.ValueAxis;

public class ValueAxisReflector extends FXClassReflector {
    // Dependent classes
    static Class valueAxisClass;
    /**
     * Each cache starts null and is set by the ternary in the initializer that names it, so the
     * three Float lookups happen separately.
     */
    static Class upperBoundClass;
    static Class lowerBoundClass;
    static Class minorTickLengthClass;
    static Class minorTickVisibleClass;
    static Class minorTickCountClass;
    static Class axisClass;
    static Class parentClass;
    static Class nodeClass;

    static {
        // Runs before the property table below reads the ValueAxis offsets, because static
        // initializers execute in textual order.
        ValueAxis.VCNT$();
    }

    protected final static Accessor ACCESSOR = new Accessor() {
        @Override
        public Object getValue(FXObject owner, int varNum) {
            // The index matches the last FXProperty argument: 0 upperBound, 1 lowerBound, 2
            // minorTickLength, 3 minorTickVisible, 4 minorTickCount; any other index throws a bare
            // RuntimeException.
            switch (varNum) {
                case 0: {
                    float val = ((ValueAxis) owner).get$upperBound();

                    return new Float(val);
                }
                case 1: {
                    float val = ((ValueAxis) owner).get$lowerBound();

                    return new Float(val);
                }
                case 2: {
                    float val = ((ValueAxis) owner).get$minorTickLength();

                    return new Float(val);
                }
                case 3: {
                    boolean val = ((ValueAxis) owner).get$minorTickVisible();

                    return new Boolean(val);
                }
                case 4: {
                    int val = ((ValueAxis) owner).get$minorTickCount();

                    return new Integer(val);
                }
                default: throw new RuntimeException();
            }
        }
        @Override
        public void setValue(FXObject owner, Object value, int varNum) {
            switch (varNum) {
                case 0:
                    ((ValueAxis) owner).set$upperBound(((Number) value).floatValue());
                    break;
                case 1:
                    ((ValueAxis) owner).set$lowerBound(((Number) value).floatValue());
                    break;
                case 2:
                    ((ValueAxis) owner).set$minorTickLength(((Number) value).floatValue());
                    break;
                case 3:
                    ((ValueAxis) owner).set$minorTickVisible((Boolean) value);
                    break;
                case 4:
                    ((ValueAxis) owner).set$minorTickCount((Integer) value);
                    break;
                default: throw new RuntimeException();
            }
        }
    };
    public final static FXProperty[] DECLARED_PROPERTIES = {
        new FXProperty("upperBound", (upperBoundClass != null) ? upperBoundClass : (upperBoundClass = loadClass("java.lang.Float")), ValueAxis.VOFF$upperBound, false, Profile.common, 0, ACCESSOR, 0),
        new FXProperty("lowerBound", (lowerBoundClass != null) ? lowerBoundClass : (lowerBoundClass = loadClass("java.lang.Float")), ValueAxis.VOFF$lowerBound, false, Profile.common, 0, ACCESSOR, 1),
        new FXProperty("minorTickLength", (minorTickLengthClass != null) ? minorTickLengthClass : (minorTickLengthClass = loadClass("java.lang.Float")), ValueAxis.VOFF$minorTickLength, false, Profile.common, 0, ACCESSOR, 2),
        new FXProperty("minorTickVisible", (minorTickVisibleClass != null) ? minorTickVisibleClass : (minorTickVisibleClass = loadClass("java.lang.Boolean")), ValueAxis.VOFF$minorTickVisible, false, Profile.common, 0, ACCESSOR, 3),
        new FXProperty("minorTickCount", (minorTickCountClass != null) ? minorTickCountClass : (minorTickCountClass = loadClass("java.lang.Integer")), ValueAxis.VOFF$minorTickCount, false, Profile.common, 0, ACCESSOR, 4)
    };
    /**
     * Own properties come first, then the Axis, Parent and Node reflectors' tables; naming those
     * reflectors runs their static initializers.
     */
    protected final static FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES, AxisReflector.DECLARED_PROPERTIES, ParentReflector.DECLARED_PROPERTIES, NodeReflector.DECLARED_PROPERTIES
    };

    public ValueAxisReflector() throws ClassNotFoundException {
        // Class.forName is called directly because the constructor declares
        // ClassNotFoundException, and the result is cached; SUPPER_CLASSES is already built, since
        // static initialization finishes before any constructor runs.
        super((valueAxisClass != null) ? valueAxisClass : (valueAxisClass = Class.forName("javafx.scene.chart.part.ValueAxis")), SUPPER_CLASSES, Profile.common);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }
    public final static FXFunction[] DECLARED_FUNCTIONS = {
    };

    /**
     * With no declared functions, the entries come only from the superclass reflectors.
     */
    protected final static FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS, AxisReflector.DECLARED_FUNCTIONS, ParentReflector.DECLARED_FUNCTIONS, NodeReflector.DECLARED_FUNCTIONS
    };

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }
    /**
     * Lists Axis, Parent and Node in the same order as the trailing tables of ALL_PROPERTIES and
     * ALL_FUNCTIONS.
     */
    protected final static Class[] SUPPER_CLASSES = {
        (axisClass != null) ? axisClass : (axisClass = loadClass("javafx.scene.chart.part.Axis")),
        (parentClass != null) ? parentClass : (parentClass = loadClass("javafx.scene.Parent")),
        (nodeClass != null) ? nodeClass : (nodeClass = loadClass("javafx.scene.Node"))
    };

    // Loads a class for the static initializers, passing any failure on unchecked
    private static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * T is inferred as RuntimeException at the call, so a checked exception passes through
     * unchanged and undeclared, surfacing from a static initializer as
     * ExceptionInInitializerError; the return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
