/*
 * Describes AreaChart to the FX class reflector through four properties of its own: the two axes,
 * the data series sequence and the data opacity, each selected by index 0 to 3 in a shared
 * accessor. Its property and function tables stack this class's declared entries above those of
 * XYChart, Chart, Parent and Node. That is the same chain listed in SUPPER_CLASSES and handed to
 * the base constructor. The accessor is assigned first because static blocks run in source order
 * and each descriptor carries it.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.chart.AreaChart;
import javafx.scene.chart.part.ValueAxis;

public class AreaChartReflector extends FXClassReflector {

    protected static final Accessor ACCESSOR;
    
    static {
        try {
            // Invoking a static method forces AreaChart's class initialization before the accessor
            // is created.
            AreaChart.VCNT$();
            ACCESSOR = new FXClassReflector.Accessor() {
                @Override
                public Object getValue(FXObject fxobj, int index) {
                    switch (index) {
                        case 0: {
                            return ((AreaChart) fxobj).get$xAxis();
                        }
                        case 1: {
                            return ((AreaChart) fxobj).get$yAxis();
                        }
                        case 2: {
                            return ((AreaChart) fxobj).get$data();
                        }
                        case 3: {
                            // The float is boxed so the value matches the java.lang.Float type
                            // declared for dataOpacity.
                            float val = ((AreaChart) fxobj).get$dataOpacity();
                            return new Float(val);
                        }
                        default: throw new RuntimeException();
                    }
                }
                @Override
                public void setValue(FXObject fxobj, Object value, int index) {
                    switch (index) {
                        // Axis values must be ValueAxis instances or null; anything else makes the
                        // cast throw ClassCastException.
                        case 0: {
                            ((AreaChart) fxobj).set$xAxis((ValueAxis) value);
                            break;
                        }
                        case 1: {
                            ((AreaChart) fxobj).set$yAxis((ValueAxis) value);
                            break;
                        }
                        // data is replaced as a whole sequence through its VOFF$data offset rather
                        // than a typed setter. A non-Sequence value throws ClassCastException.
                        case 2: {
                            Sequences.set(fxobj, AreaChart.VOFF$data, (Sequence) value);
                            break;
                        }
                        // Any Number is accepted; for example, Integer 1 becomes 1.0f, while null
                        // throws NullPointerException.
                        case 3: {
                            ((AreaChart) fxobj).set$dataOpacity(((Number) value).floatValue());
                            break;
                        }
                        default: throw new RuntimeException();
                    }
                }
            };
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;

    static Class fL0;
    static Class fL1;
    static Class fL2;
    static Class fL3;

    static {
        try {
            // Index arguments 0 to 3 must match the accessor cases. Only data has the boolean flag
            // set, and only data is written through Sequences.set. Its element type is the nested
            // class AreaChart$Series, named in the binary $ form that Class.forName requires.
            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[] {
                new FXClassReflector.FXProperty(
                        "xAxis",
                        (fL0 == null) ? (fL0 = Class.forName("javafx.scene.chart.part.ValueAxis")) : fL0,
                        AreaChart.VOFF$xAxis,
                        false,
                        Profile.common,
                        0,
                        ACCESSOR,
                        0),
                new FXClassReflector.FXProperty(
                        "yAxis",
                        (fL1 == null) ? (fL1 = Class.forName("javafx.scene.chart.part.ValueAxis")) : fL1,
                        AreaChart.VOFF$yAxis,
                        false,
                        Profile.common,
                        0,
                        ACCESSOR,
                        1),
                new FXClassReflector.FXProperty(
                        "data",
                        (fL2 == null) ? (fL2 = Class.forName("javafx.scene.chart.AreaChart$Series")) : fL2,
                        AreaChart.VOFF$data,
                        true,
                        Profile.common,
                        0,
                        ACCESSOR,
                        2),                        
                new FXClassReflector.FXProperty(
                        "dataOpacity",
                        (fL3 == null) ? (fL3 = Class.forName("java.lang.Float")) : fL3,
                        AreaChart.VOFF$dataOpacity,
                        false,
                        Profile.common,
                        0,
                        ACCESSOR,
                        3)
            };
        } catch (Throwable t) {
            throw rethrow(t);
        }     
    }

    /**
     * Rows run from AreaChart up to Node, matching SUPPER_CLASSES. Touching each reflector's
     * DECLARED_PROPERTIES initializes that reflector class first.
     */
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES = new FXClassReflector.FXProperty[][] {
        DECLARED_PROPERTIES, XYChartReflector.DECLARED_PROPERTIES, ChartReflector.DECLARED_PROPERTIES, ParentReflector.DECLARED_PROPERTIES, NodeReflector.DECLARED_PROPERTIES
    };

    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    
    static {
        DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[] { 
        };
    }

    /**
     * Rows follow the same order as ALL_PROPERTIES; AreaChart's own row is empty.
     */
    protected static final FXFunction[][] ALL_FUNCTIONS = new FXFunction[][] {
        DECLARED_FUNCTIONS, XYChartReflector.DECLARED_FUNCTIONS, ChartReflector.DECLARED_FUNCTIONS, ParentReflector.DECLARED_FUNCTIONS, NodeReflector.DECLARED_FUNCTIONS
    };

    protected static final Class[] SUPPER_CLASSES;

    static Class fL5;
    static Class fL6;
    static Class fL7;
    static Class fL8;

    static {
        try {
            // The order runs from the nearest supertype outward, matching the inherited rows of
            // ALL_PROPERTIES and ALL_FUNCTIONS.
            SUPPER_CLASSES = new Class[] {
                (fL5 == null) ? (fL5 = Class.forName("javafx.scene.chart.XYChart")) : fL5,
                (fL6 == null) ? (fL6 = Class.forName("javafx.scene.chart.Chart")) : fL6,
                (fL7 == null) ? (fL7 = Class.forName("javafx.scene.Parent")) : fL7,
                (fL8 == null) ? (fL8 = Class.forName("javafx.scene.Node")) : fL8
            };
        } catch (Throwable t) {
            // A failed lookup escapes as ExceptionInInitializerError, leaving AreaChartReflector
            // uninitialized.
            throw rethrow(t);
        }
        
    }
    
    /**
     * This caches the AreaChart Class; it stays null until the first constructor call fills it.
     */
    static Class fL4;
    
    public AreaChartReflector() throws ClassNotFoundException {
        super((fL4 == null) ? (fL4 = Class.forName("javafx.scene.chart.AreaChart")) : fL4, SUPPER_CLASSES, Profile.common);
    }

    @Override
    protected FXObject construct() {
        // Each call returns a new AreaChart built with the boolean constructor argument true.
        return new AreaChart(true);
    }

    public FXProperty[][] getProperties() {
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        // This returns the shared static array rather than a copy, so changes through it affect
        // every instance.
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable unchanged, bypassing checked-exception rules.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This never returns normally. The return type only lets callers write throw rethrow(t),
        // keeping the static final fields definitely assigned.
        throw (T) thrown;
    }
}
