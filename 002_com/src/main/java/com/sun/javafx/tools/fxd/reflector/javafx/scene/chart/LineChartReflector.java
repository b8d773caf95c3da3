/*
 * Describes LineChart to the loader with fixed tables rather than reflection. The static
 * initializer builds one anonymous Accessor that reads and writes six LineChart variables by
 * integer id. It also builds an FXProperty per variable that ties name, type and offset to that
 * id, and arrays that chain these tables with the XYChart, Chart, Parent and Node reflectors'
 * tables. Each reflector instance registers the LineChart class with that superclass list, creates
 * charts through construct(), and returns the shared chained arrays from its getters.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.chart.LineChart;
import javafx.scene.chart.part.ValueAxis;
import javafx.scene.effect.Effect;

/**
 * LineChartReflector
 *
 */
public class LineChartReflector extends FXClassReflector {

    /**
     * Class objects are looked up with Class.forName only when their field is still null and then
     * reused; xAxisClass and yAxisClass are separate fields, so ValueAxis is resolved once for
     * each.
     */
    static Class lineChartClass = null;

    static Class xAxisClass = null;

    static Class yAxisClass = null;

    static Class seriesClass = null;

    static Class booleanClass = null;

    static Class effectClass = null;

    static Class floatClass = null;

    static Class xyChartClass = null;

    static Class chartClass = null;

    static Class parentClass = null;

    static Class nodeClass = null;

    /**
     * One accessor serves all six declared properties; the varId passed in selects the variable.
     */
    protected final static Accessor ACCESSOR;

    public final static FXProperty[] DECLARED_PROPERTIES;

    protected final static FXProperty[][] ALL_PROPERTIES;

    public final static  FXFunction[] DECLARED_FUNCTIONS;

    protected final static  FXFunction[][] ALL_FUNCTIONS;

    protected final static Class[] SUPPER_CLASSES;

    static {
        try {
            // Variable offsets must be initialised before VOFF$ values are read
            LineChart.VCNT$();

            ACCESSOR = new Accessor() {
                // Case numbers must match the last FXProperty argument below, so both lists change
                // together. Primitive values are boxed on the way out, e.g. a dataOpacity of 0.5f
                // returns a Float holding 0.5.
                public Object getValue(final FXObject obj, final int varId) {
                    switch(varId) {
                        case 0: {return ((LineChart) obj).get$xAxis();}
                        case 1: {return ((LineChart) obj).get$yAxis();}
                        case 2: {return ((LineChart) obj).get$data();}
                        case 3: {return new Boolean(((LineChart) obj).get$showSymbols());}
                        case 4: {return ((LineChart) obj).get$dataEffect();}
                        case 5: {return new Float(((LineChart) obj).get$dataOpacity());}
                        // Ids outside 0 to 5 are not LineChart variables and fail here.
                        default: {throw new RuntimeException();}
                    }
                }

                // Values are cast to the variable's type, so a wrong type throws
                // ClassCastException, and null for showSymbols or dataOpacity throws
                // NullPointerException when unboxed.
                public void setValue(final FXObject obj, final Object value, final int varId) {
                    switch(varId) {
                        case 0: {((LineChart) obj).set$xAxis((ValueAxis) value);break;}
                        case 1: {((LineChart) obj).set$yAxis((ValueAxis) value);break;}
                        // data has no typed setter here; it is stored through Sequences.set at its
                        // VOFF$data offset, so value must be a Sequence.
                        case 2: {Sequences.set(obj, LineChart.VOFF$data, (Sequence<? extends Object>) value);break;}
                        case 3: {((LineChart) obj).set$showSymbols(((Boolean) value).booleanValue());break;}
                        case 4: {((LineChart) obj).set$dataEffect((Effect) value);break;}
                        // Any Number is accepted and narrowed, e.g. a Double 0.75 is stored as
                        // 0.75f.
                        case 5: {((LineChart) obj).set$dataOpacity(((Number) value).floatValue());break;}
                        default: {throw new RuntimeException();                 }
                    }
                }
            };

            // data is the only entry with true as its fourth argument, and its type is the Series
            // element class rather than a sequence type.
            DECLARED_PROPERTIES = new FXProperty[] {
                new FXProperty("xAxis", ((xAxisClass != null) ? xAxisClass : (xAxisClass = Class.forName("javafx.scene.chart.part.ValueAxis"))), LineChart.VOFF$xAxis, false, Profile.common, 0, ACCESSOR, 0),
                new FXProperty("yAxis", ((yAxisClass != null) ? yAxisClass : (yAxisClass = Class.forName("javafx.scene.chart.part.ValueAxis"))), LineChart.VOFF$yAxis, false, Profile.common, 0, ACCESSOR, 1),
                new FXProperty("data", ((seriesClass != null) ? seriesClass : (seriesClass = Class.forName("javafx.scene.chart.LineChart$Series"))), LineChart.VOFF$data, true, Profile.common, 0, ACCESSOR, 2),
                new FXProperty("showSymbols", ((booleanClass != null) ? booleanClass : (booleanClass = Class.forName("java.lang.Boolean"))), LineChart.VOFF$showSymbols, false, Profile.common, 0, ACCESSOR, 3),
                new FXProperty("dataEffect", ((effectClass != null) ? effectClass : (effectClass = Class.forName("javafx.scene.effect.Effect"))), LineChart.VOFF$dataEffect, false, Profile.common, 0, ACCESSOR, 4),
                new FXProperty("dataOpacity", ((floatClass != null) ? floatClass : (floatClass = Class.forName("java.lang.Float"))), LineChart.VOFF$dataOpacity, false, Profile.common, 0, ACCESSOR, 5)
            };

            // Own table first, then superclasses nearest first, the same order as SUPPER_CLASSES.
            // Reading another reflector's static field initializes that class first.
            ALL_PROPERTIES = new FXProperty[][] {
                DECLARED_PROPERTIES,
                XYChartReflector.DECLARED_PROPERTIES,
                ChartReflector.DECLARED_PROPERTIES,
                ParentReflector.DECLARED_PROPERTIES,
                NodeReflector.DECLARED_PROPERTIES
            };

            // LineChart declares no functions; the empty array still fills the first slot of
            // ALL_FUNCTIONS.
            DECLARED_FUNCTIONS = new FXFunction[0];

            ALL_FUNCTIONS = new FXFunction[][] {
                DECLARED_FUNCTIONS,
                XYChartReflector.DECLARED_FUNCTIONS,
                ChartReflector.DECLARED_FUNCTIONS,
                ParentReflector.DECLARED_FUNCTIONS,
                NodeReflector.DECLARED_FUNCTIONS
            };

            SUPPER_CLASSES = new Class[] {
                ((xyChartClass != null) ? xyChartClass : (xyChartClass = Class.forName("javafx.scene.chart.XYChart"))),
                ((chartClass != null) ? chartClass : (chartClass = Class.forName("javafx.scene.chart.Chart"))),
                ((parentClass != null) ? parentClass : (parentClass = Class.forName("javafx.scene.Parent"))),
                ((nodeClass != null) ? nodeClass : (nodeClass = Class.forName("javafx.scene.Node")))
            };
        } catch (Throwable error) {
            // Writing throw tells the compiler the block ends abruptly, so the final fields count
            // as assigned. The original throwable, even a checked ClassNotFoundException, leaves
            // the static initializer and class initialization fails.
            throw rethrow(error);
        }
    }

    public LineChartReflector() throws ClassNotFoundException {
        // The LineChart class is resolved on the first construction and cached for later ones.
        super(((lineChartClass != null) ? lineChartClass : (lineChartClass = Class.forName("javafx.scene.chart.LineChart"))), SUPPER_CLASSES, Profile.common);
    }

    // Construct new instance of LineChart
    protected FXObject construct() {
        return new LineChart(true);
    }

    public FXProperty[][] getProperties() {
        // The shared static array itself is returned, so every instance hands out the same tables.
        return ALL_PROPERTIES;
    }

    public FXFunction[][] getFunctions() {
        return ALL_FUNCTIONS;
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at run time, so the throwable is
        // rethrown unchanged without being wrapped; the RuntimeException return type is never
        // produced.
        throw (T) thrown;
    }
}
