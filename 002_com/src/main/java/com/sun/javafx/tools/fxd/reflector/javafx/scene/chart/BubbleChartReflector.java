/*
 * Describes BubbleChart to the FXD loader. A static initializer builds one Accessor that reads and
 * writes six BubbleChart properties by integer id. It wraps each property in an FXProperty that
 * carries its name, value type, VOFF$ offset and that id, then chains these tables after those of
 * XYChart, Chart, Parent and Node. All instances share these static tables, so the constructor
 * only hands the loaded class and its ancestors to FXClassReflector, and construct() supplies new
 * BubbleChart objects.
 */
package com.sun.javafx.tools.fxd.reflector.javafx.scene.chart;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.tools.fxd.loader.FXClassReflector;
import com.sun.javafx.tools.fxd.loader.Profile;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.ParentReflector;

import javafx.scene.chart.BubbleChart;
import javafx.scene.chart.part.ValueAxis;

public class BubbleChartReflector extends FXClassReflector {
    protected static final FXClassReflector.Accessor ACCESSOR;
    public static final FXClassReflector.FXProperty[] DECLARED_PROPERTIES;
    protected static final FXClassReflector.FXProperty[][] ALL_PROPERTIES;
    public static final FXClassReflector.FXFunction[] DECLARED_FUNCTIONS;
    protected static final FXClassReflector.FXFunction[][] ALL_FUNCTIONS;
    protected static final Class[] SUPPER_CLASSES;
    /**
     * Each of these fields caches a Class after its first Class.forName lookup; xAxisClass and
     * yAxisClass both end up holding ValueAxis.
     */
    static Class bubbleChartClass;
    static Class xAxisClass;
    static Class yAxisClass;
    static Class seriesClass;
    static Class dataOpacityClass;
    static Class scaleBubbleRadiusUsingAxisClass;
    static Class radiusScaleClass;
    static Class xyChartClass;
    static Class chartClass;
    static Class parentClass;
    static Class nodeClass;
    
    public BubbleChartReflector() throws ClassNotFoundException {
        // The static initializer has finished before any constructor runs, so SUPPER_CLASSES is
        // already filled; bubbleChartClass is loaded here only if it is still null.
        super((BubbleChartReflector.bubbleChartClass == null) ? (BubbleChartReflector.bubbleChartClass = Class.forName("javafx.scene.chart.BubbleChart")) : BubbleChartReflector.bubbleChartClass, BubbleChartReflector.SUPPER_CLASSES, Profile.common);
    }
    
    protected FXObject construct() {
        // Every call returns a new chart; nothing is cached between calls.
        return new BubbleChart(true);
    }
    
    public FXClassReflector.FXProperty[][] getProperties() {
        // Returns the shared static array itself, with BubbleChart's own properties first and then
        // each ancestor's in SUPPER_CLASSES order; changing its contents changes it for every
        // instance.
        return BubbleChartReflector.ALL_PROPERTIES;
    }
    
    public FXClassReflector.FXFunction[][] getFunctions() {
        return BubbleChartReflector.ALL_FUNCTIONS;
    }
    
    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        try {
            // Invoking a static method forces BubbleChart to initialize before its VOFF$ constants
            // are read below.
            BubbleChart.VCNT$();
            ACCESSOR = new FXClassReflector.Accessor() {
                // The id is the last argument of the matching FXProperty built below. Primitive
                // float and boolean values come back boxed, and any id outside 0 to 5 throws a
                // RuntimeException with no message.
                public Object getValue(final FXObject obj, final int id) {
                    switch (id) {
                        case 0: {
                            return ((BubbleChart)obj).get$xAxis();
                        }
                        case 1: {
                            return ((BubbleChart)obj).get$yAxis();
                        }
                        case 2: {
                            return ((BubbleChart)obj).get$data();
                        }
                        case 3: {
                            return new Float(((BubbleChart)obj).get$dataOpacity());
                        }
                        case 4: {
                            return new Boolean(((BubbleChart)obj).get$scaleBubbleRadiusUsingAxis());
                        }
                        case 5: {
                            return new Float(((BubbleChart)obj).get$radiusScale());
                        }
                        default: {
                            throw new RuntimeException();
                        }
                    }
                }
                
                // Numeric ids accept any Number and narrow it with floatValue, so an Integer 2
                // becomes 2.0f; a null value fails on unboxing for ids 3 to 5.
                public void setValue(final FXObject obj, final Object value, final int id) {
                    switch (id) {
                        case 0: {
                            ((BubbleChart)obj).set$xAxis((ValueAxis)value);
                            break;
                        }
                        case 1: {
                            ((BubbleChart)obj).set$yAxis((ValueAxis)value);
                            break;
                        }
                        case 2: {
                            // The data sequence is replaced as a whole through its VOFF$ offset
                            // rather than through a typed setter.
                            Sequences.set(obj, BubbleChart.VOFF$data, (Sequence)value);
                            break;
                        }
                        case 3: {
                            ((BubbleChart)obj).set$dataOpacity(((Number)value).floatValue());
                            break;
                        }
                        case 4: {
                            ((BubbleChart)obj).set$scaleBubbleRadiusUsingAxis((Boolean)value);
                            break;
                        }
                        case 5: {
                            ((BubbleChart)obj).set$radiusScale(((Number)value).floatValue());
                            break;
                        }
                        default: {
                            throw new RuntimeException();
                        }
                    }
                }
            };
            // ACCESSOR must already be assigned here because every property holds it. The data
            // entry is the only one whose fourth argument is true, and its type is the element
            // class BubbleChart$Series rather than a sequence type.
            DECLARED_PROPERTIES = new FXClassReflector.FXProperty[] {new FXClassReflector.FXProperty("xAxis", (xAxisClass == null) ? (xAxisClass = Class.forName("javafx.scene.chart.part.ValueAxis")) : xAxisClass, BubbleChart.VOFF$xAxis, false, Profile.common, 0, BubbleChartReflector.ACCESSOR, 0), new FXClassReflector.FXProperty("yAxis", (yAxisClass == null) ? (yAxisClass = Class.forName("javafx.scene.chart.part.ValueAxis")) : yAxisClass, BubbleChart.VOFF$yAxis, false, Profile.common, 0, BubbleChartReflector.ACCESSOR, 1), new FXClassReflector.FXProperty("data", (seriesClass == null) ? (seriesClass = Class.forName("javafx.scene.chart.BubbleChart$Series")) : seriesClass, BubbleChart.VOFF$data, true, Profile.common, 0, BubbleChartReflector.ACCESSOR, 2), new FXClassReflector.FXProperty("dataOpacity", (dataOpacityClass == null) ? (dataOpacityClass = Class.forName("java.lang.Float")) : dataOpacityClass, BubbleChart.VOFF$dataOpacity, false, Profile.common, 0, BubbleChartReflector.ACCESSOR, 3), new FXClassReflector.FXProperty("scaleBubbleRadiusUsingAxis", (scaleBubbleRadiusUsingAxisClass == null) ? (scaleBubbleRadiusUsingAxisClass = Class.forName("java.lang.Boolean")) : scaleBubbleRadiusUsingAxisClass, BubbleChart.VOFF$scaleBubbleRadiusUsingAxis, false, Profile.common, 0, BubbleChartReflector.ACCESSOR, 4), new FXClassReflector.FXProperty("radiusScale", (radiusScaleClass == null) ? (radiusScaleClass = Class.forName("java.lang.Float")) : radiusScaleClass, BubbleChart.VOFF$radiusScale, false, Profile.common, 0, BubbleChartReflector.ACCESSOR, 5) };
            // Reading the other reflectors' DECLARED_PROPERTIES initializes those classes first;
            // the row order after this class matches SUPPER_CLASSES.
            ALL_PROPERTIES = new FXClassReflector.FXProperty[][] { BubbleChartReflector.DECLARED_PROPERTIES, XYChartReflector.DECLARED_PROPERTIES, ChartReflector.DECLARED_PROPERTIES, ParentReflector.DECLARED_PROPERTIES, NodeReflector.DECLARED_PROPERTIES };
            // BubbleChart declares no functions of its own, so its row is empty while the ancestor
            // rows still follow.
            DECLARED_FUNCTIONS = new FXClassReflector.FXFunction[0];
            ALL_FUNCTIONS = new FXClassReflector.FXFunction[][] { BubbleChartReflector.DECLARED_FUNCTIONS, XYChartReflector.DECLARED_FUNCTIONS, ChartReflector.DECLARED_FUNCTIONS, ParentReflector.DECLARED_FUNCTIONS, NodeReflector.DECLARED_FUNCTIONS };
            SUPPER_CLASSES = new Class[] { (xyChartClass == null) ? (xyChartClass = Class.forName("javafx.scene.chart.XYChart")) : xyChartClass, (chartClass == null) ? (chartClass = Class.forName("javafx.scene.chart.Chart")) : chartClass, (parentClass == null) ? (parentClass = Class.forName("javafx.scene.Parent")) : parentClass, (nodeClass == null) ? (nodeClass = Class.forName("javafx.scene.Node")) : nodeClass };
        } catch (Throwable thrown) {
            // A Throwable escaping a static initializer reaches the caller as
            // ExceptionInInitializerError unless it is already an Error; later uses of this class
            // then fail with NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }
}
