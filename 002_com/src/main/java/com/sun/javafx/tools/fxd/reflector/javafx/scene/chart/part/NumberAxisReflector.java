/*
 * Describes the NumberAxis class to a reflection-based loader, which exposes a single own
 * property, tickUnit. Its ancestors are ValueAxis, Axis, Parent and Node, whose property and
 * function tables follow its own. The one-case ACCESSOR reads tickUnit as a boxed Float and writes
 * it from any Number. All tables are static and built in textual order after NumberAxis.VCNT$ has
 * set up the offset used for tickUnit.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart.part;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.chart.part.NumberAxis;

public class NumberAxisReflector extends FXClassReflector {
    static Class numberAxisClass;
    static Class tickUnitClass;
    static Class valueAxisClass;
    static Class axisClass;
    static Class parentClass;
    static Class nodeClass;

    public NumberAxisReflector() throws ClassNotFoundException {
        // loadNumberAxisClass is static so it can run inside the super call, after SUPPER_CLASSES
        // has been filled by static initialization.
        super(loadNumberAxisClass(), SUPPER_CLASSES, Profile.common);
    }

    private static Class loadNumberAxisClass() throws ClassNotFoundException {
        // The first successful lookup is cached in numberAxisClass. A failure leaves it null and
        // propagates ClassNotFoundException to the constructor.
        if (numberAxisClass == null) {
            numberAxisClass = Class.forName("javafx.scene.chart.part.NumberAxis");
        }
        return numberAxisClass;
    }

    // Class.forName for the static initializers, passing a failure on unchanged
    private static Class findClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw rethrow$(e);
        }
    }

    protected FXObject construct() {
        // Returns a new NumberAxis built with its boolean constructor, ready for the accessor
        // below.
        return new NumberAxis(true);
    }

    // initialize the variable offsets used below
    static {
        NumberAxis.VCNT$();
    }

    protected static final NumberAxisReflector.Accessor ACCESSOR = new NumberAxisReflector.Accessor() {
        public Object getValue(FXObject obj, int varIndex) {
            // Only index 0 is valid here. Any other index, including ones that belong to ancestor
            // tables, throws a RuntimeException with no message.
            switch (varIndex) {
                case NUMBERAXIS_TICK_UNIT:
                {
                    float __value = ((javafx.scene.chart.part.NumberAxis) obj).get$tickUnit();
                    return new Float(__value);
                }
                default:
                    throw new RuntimeException();
            }
        }

        public void setValue(FXObject obj, Object value, int varIndex) {
            switch (varIndex) {
                // Any Number is narrowed with floatValue, so a Double 0.5 is stored as 0.5f. A
                // null value fails with NullPointerException on unboxing.
                case NUMBERAXIS_TICK_UNIT:
                    ((javafx.scene.chart.part.NumberAxis) obj).set$tickUnit(((Number) value).floatValue());
                    break;
                default:
                    throw new RuntimeException();
            }
        }
    };
    /**
     * tickUnit's index, shared by its FXProperty entry and both accessor switches.
     */
    protected static final int NUMBERAXIS_TICK_UNIT = 0;
    /**
     * The type is cached in tickUnitClass on first use. The fourth argument is false because
     * tickUnit is a single float, not a sequence.
     */
    public static final FXProperty[] DECLARED_PROPERTIES = {
        new FXProperty("tickUnit", ((tickUnitClass != null) ? tickUnitClass : (tickUnitClass = findClass("java.lang.Float"))), javafx.scene.chart.part.NumberAxis.VOFF$tickUnit, false, Profile.common, 0, ACCESSOR, NUMBERAXIS_TICK_UNIT)
    };
    /**
     * Own properties first, then each ancestor's table in the same nearest-first order as
     * SUPPER_CLASSES.
     */
    protected static final FXProperty[][] ALL_PROPERTIES = {
        DECLARED_PROPERTIES,
        ValueAxisReflector.DECLARED_PROPERTIES,
        AxisReflector.DECLARED_PROPERTIES,
        ParentReflector.DECLARED_PROPERTIES,
        NodeReflector.DECLARED_PROPERTIES
    };

    public static final FXFunction[] DECLARED_FUNCTIONS = {
    };
    protected static final FXFunction[][] ALL_FUNCTIONS = {
        DECLARED_FUNCTIONS,
        ValueAxisReflector.DECLARED_FUNCTIONS,
        AxisReflector.DECLARED_FUNCTIONS,
        ParentReflector.DECLARED_FUNCTIONS,
        NodeReflector.DECLARED_FUNCTIONS
    };
    /**
     * All four ancestor classes are resolved through findClass, so any missing class stops class
     * initialization with its ClassNotFoundException.
     */
    protected static final Class[] SUPPER_CLASSES = {
        ((valueAxisClass != null) ? valueAxisClass : (valueAxisClass = findClass("javafx.scene.chart.part.ValueAxis"))),
        ((axisClass != null) ? axisClass : (axisClass = findClass("javafx.scene.chart.part.Axis"))),
        ((parentClass != null) ? parentClass : (parentClass = findClass("javafx.scene.Parent"))),
        ((nodeClass != null) ? nodeClass : (nodeClass = findClass("javafx.scene.Node")))
    };
    /**
     * Returns the shared static array itself, so a change made through it affects every instance.
     */
    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    /**
     * T is inferred as RuntimeException where findClass calls this, so a checked exception passes
     * through undeclared. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
